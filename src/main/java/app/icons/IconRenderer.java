/*
 * Draws a multi-part vector icon on an Android Canvas, building each part with the base view's
 * shared Path and Paint and sizing it as fractions of innerWidth around strokeRect's center.
 * drawContent, drawOverlay and drawOutline each rotate the canvas by -45 degrees about that
 * center, call the six part methods in one fixed order, and then restore the canvas. They differ
 * only in how they prepare the paint: a gradient shader, no change at all, or alternating flat
 * colors. The part methods pass positions through the mutable fields spareG and spareH, and some
 * of them read the spareH that the previous method left behind, so the call order is part of the
 * geometry. drawTopLeaf and drawTail also place a later piece from the value returned by a closing
 * helper call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;
import app.paint.ColorUtil;

/**
 * Overrides IconView's drawing hooks; every field the geometry reads (strokeRect, innerWidth,
 * spareG, spareH, halfWidth, rectY, path, paint, shader and the color strings) comes from the base
 * class, so the icon scales with whatever size the base assigns to innerWidth.
 */
public final class IconRenderer extends IconView {

    /**
     * Passes context and config straight to IconView and sets up no state of its own.
     */
    public IconRenderer(Context context, IconConfig config) {
        super(context, config);
    }

    // ================================================================
    // 主层
    // ================================================================
    @Override
    public final void drawContent(Canvas canvas) {

        RectF r = strokeRect;

        // ── 线性渐变 ─────────────────────────────────────────────
        setLinearShader(r.centerX() - innerWidth * 0.15f, r.centerY() + innerWidth * 0.05f, r.centerX(), r.centerY() + innerWidth * 0.35f, 0f, 1f);
        // The shader set up above is not attached yet. The shared paint first gets a flat color
        // parsed from secondaryColor, which must be hex digits without a '#' because one is
        // prepended here; Color.parseColor throws IllegalArgumentException on anything it cannot
        // parse. With innerWidth 100, the gradient runs from (cx - 15, cy + 5) to (cx, cy + 35).
        Paint paint1 = paint;
        paint1.setColor(Color.parseColor("#" + secondaryColor));
        // This save pairs with the restore at the end of the method. The -45 degree turn about the
        // rect center applies to every part drawn in between, so all part coordinates are in the
        // rotated frame.
        canvas.save();
        canvas.rotate(-45f, r.centerX(), r.centerY());
        // Frame, left stroke, ring and top leaf are drawn with the flat color only. The order also
        // feeds the geometry: drawLeftStroke reads the spareH that drawFrame leaves, and
        // drawTopLeaf reads the one drawRing leaves.
        drawFrame(canvas);
        drawLeftStroke(canvas);
        drawRing(canvas);
        drawTopLeaf(canvas);
        // From here on the paint carries the shader, so only the bottom bars and the tail get the
        // gradient; moving this line changes which parts are shaded. The gradient end points are
        // taken in the canvas's current, rotated coordinates when each path is drawn.
        paint1.setShader(shader);
        drawBottomBars(canvas);
        drawTail(canvas);
        // restore returns only the canvas matrix to its saved state; color and shader changes made
        // on paint are not canvas state and stay on the paint.
        canvas.restore();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws the same six parts, in the same order and with the same rotation as drawContent,
        // but sets no color, style or shader. The result depends entirely on the state the shared
        // paint is in when this is called.
        canvas.save();
        RectF r = strokeRect;
        canvas.rotate(-45f, r.centerX(), r.centerY());
        drawFrame(canvas);
        drawLeftStroke(canvas);
        drawRing(canvas);
        drawTopLeaf(canvas);
        drawBottomBars(canvas);
        drawTail(canvas);
        canvas.restore();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // onDraw calls none of the part methods itself; it runs the base onDraw first and then
        // drawStyled, both inherited from IconView.
        super.onDraw(canvas);
        drawStyled(canvas);
    }


    // ================================================================
    // 框架
    // ================================================================
    public final void drawFrame(Canvas canvas) {

        // Builds five paths one after another on the shared path object. Each is reset, built and
        // drawn right away, because the next step reuses the same object.
        final RectF rect = strokeRect;
        spareG = rect.centerX();
        spareH = rect.centerY();
        Path path1 = path;
        Paint paint1 = paint;

        // 1. 主线
        path1.reset();
        // First of three strokes that share the top factor 0.354 and differ only in their x
        // column. With innerWidth 200 and center x 100, this column is 100 - 45 = 55, and the
        // quadTo bends it to x 100 - 38 = 62 at y = spareH - 68 before the end point.
        DrawHelper.moveToMulSub(innerWidth, 0.354f, spareH, path1, spareG - innerWidth * 0.225f);
        SharedHelpers.lineToMulSub(innerWidth, 0.295f, spareH, path1, spareG - innerWidth * 0.225f);
        SharedHelpers.lineToMulSub(innerWidth, 0.295f, spareH, path1, spareG - innerWidth * 0.210f);
        path1.quadTo(spareG - innerWidth * 0.210f, spareH - innerWidth * 0.320f, spareG - innerWidth * 0.19f, spareH - innerWidth * 0.34f);
        PathHelper.addEndPoint(innerWidth, 0.354f, spareH, path1, spareG - innerWidth * 0.190f);

        canvas.drawPath(path1, paint1);

        // 2. 中层线
        path1.reset();
        // The middle stroke steps outward from spareG - 0.183w to - 0.197w, then across to -
        // 0.122w and - 0.115w. The width of that step comes from these offsets, not from any
        // separate width field.
        DrawHelper.moveToMulSub(innerWidth, 0.354f, spareH, path1, spareG - innerWidth * 0.183f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2075f, spareH, path1, spareG - innerWidth * 0.183f);
        SharedHelpers.lineToMulSub(innerWidth, 0.195f, spareH, path1, spareG - innerWidth * 0.197f);
        SharedHelpers.lineToMulSub(innerWidth, 0.188f, spareH, path1, spareG - innerWidth * 0.190f);
        SharedHelpers.lineToMulSub(innerWidth, 0.188f, spareH, path1, spareG - innerWidth * 0.122f);
        SharedHelpers.lineToMulSub(innerWidth, 0.195f, spareH, path1, spareG - innerWidth * 0.115f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2075f, spareH, path1, spareG - innerWidth * 0.129f);
        PathHelper.addEndPoint(innerWidth, 0.354f, spareH, path1, spareG - innerWidth * 0.129f);

        canvas.drawPath(path1, paint1);

        // 3. 内部细线
        path1.reset();
        // The inner stroke has the same form as the first stroke at columns - 0.085w and - 0.105w.
        // Its quadTo ends farther from the center, while the first one ends nearer, so the two
        // curves bend toward each other.
        DrawHelper.moveToMulSub(innerWidth, 0.354f, spareH, path1, spareG - innerWidth * 0.085f);
        SharedHelpers.lineToMulSub(innerWidth, 0.295f, spareH, path1, spareG - innerWidth * 0.085f);
        SharedHelpers.lineToMulSub(innerWidth, 0.295f, spareH, path1, spareG - innerWidth * 0.105f);
        path1.quadTo(spareG - innerWidth * 0.105f, spareH - innerWidth * 0.320f, spareG - innerWidth * 0.120f, spareH - innerWidth * 0.340f);
        PathHelper.addEndPoint(innerWidth, 0.354f, spareH, path1, spareG - innerWidth * 0.120f);

        canvas.drawPath(path1, paint1);

        // 4. 外轮廓
        spareG = rect.centerX() + innerWidth * 0.002f;
        // spareH moves to 0.2705w above the center, and this value outlives drawFrame:
        // drawLeftStroke, which every entry point calls next, sets only spareG and reuses it. With
        // innerWidth 100, the anchors become (cx + 0.2, cy - 27.05).
        spareH = rect.centerY() - innerWidth * 0.2705f;
        path1.reset();
        // Each factor and x pair appears once with a Sub helper and once with an Add helper, in
        // reverse order, so the outline visits every column twice as it loops around spareH.
        DrawHelper.moveToMulSub(innerWidth, 0.083f, spareH, path1, spareG - innerWidth * 0.07500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0830f, spareH, path1, spareG - innerWidth * 0.01100f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0730f, spareH, path1, spareG - innerWidth * 0.00500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0650f, spareH, path1, spareG - innerWidth * 0.01600f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0650f, spareH, path1, spareG - innerWidth * 0.01600f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0730f, spareH, path1, spareG - innerWidth * 0.00500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0830f, spareH, path1, spareG - innerWidth * 0.01100f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0830f, spareH, path1, spareG - innerWidth * 0.07500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0730f, spareH, path1, spareG - innerWidth * 0.08100f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0650f, spareH, path1, spareG - innerWidth * 0.07000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0650f, spareH, path1, spareG - innerWidth * 0.07000f);
        PathHelper.addEndPoint(innerWidth, 0.0730f, spareH, path1, spareG - innerWidth * 0.08100f);

        canvas.drawPath(path1, paint1);

        // 镜像内环
        path1.reset();
        // This outline roughly reflects the previous one across spareG (for example - 0.075w
        // against + 0.070w). It adds a narrow inner detour with factors 0.010 and 0.006 between x
        // offsets + 0.011w and - 0.008w.
        DrawHelper.moveToMulSub(innerWidth, 0.083f, spareH, path1, spareG + innerWidth * 0.07000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0830f, spareH, path1, spareG + innerWidth * 0.00600f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0730f, spareH, path1, spareG);
        SharedHelpers.lineToMulSub(innerWidth, 0.0650f, spareH, path1, spareG + innerWidth * 0.01100f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0100f, spareH, path1, spareG + innerWidth * 0.01100f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0100f, spareH, path1, spareG - innerWidth * 0.00800f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0060f, spareH, path1, spareG - innerWidth * 0.00800f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0060f, spareH, path1, spareG + innerWidth * 0.01100f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0650f, spareH, path1, spareG + innerWidth * 0.01100f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0730f, spareH, path1, spareG);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0830f, spareH, path1, spareG + innerWidth * 0.00600f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0830f, spareH, path1, spareG + innerWidth * 0.07000f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0730f, spareH, path1, spareG + innerWidth * 0.07600f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0650f, spareH, path1, spareG + innerWidth * 0.06500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0650f, spareH, path1, spareG + innerWidth * 0.06500f);
        PathHelper.addEndPoint(innerWidth, 0.0730f, spareH, path1, spareG + innerWidth * 0.07600f);

        canvas.drawPath(path1, paint1);

    }


    // ================================================================
    // 左部细条
    // ================================================================
    public final void drawLeftStroke(Canvas canvas) {

        // Sets only spareG, 0.165w right of center, and takes spareH as it stands. After drawFrame
        // that is cy - 0.2705w; called first or alone, the shapes would land on whatever row
        // spareH last held.
        final RectF rect = strokeRect;
        spareG = rect.centerX() + innerWidth * 0.165f;
        Path path1 = path;
        Paint paint1 = paint;

        // 主线
        path1.reset();
        // With innerWidth 100 and center x 50, spareG is 66.5, so this outline spans x from 66.5 -
        // 8.1 = 58.4 to 66.5 - 1.5 = 65.
        DrawHelper.moveToMulSub(innerWidth, 0.083f, spareH, path1, spareG - innerWidth * 0.07500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0830f, spareH, path1, spareG - innerWidth * 0.01500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0830f, spareH, path1, spareG - innerWidth * 0.01500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0830f, spareH, path1, spareG - innerWidth * 0.07500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0730f, spareH, path1, spareG - innerWidth * 0.08100f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0650f, spareH, path1, spareG - innerWidth * 0.07000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0650f, spareH, path1, spareG - innerWidth * 0.07000f);
        PathHelper.addEndPoint(innerWidth, 0.0730f, spareH, path1, spareG - innerWidth * 0.08100f);

        canvas.drawPath(path1, paint1);

        // 内层线
        path1.reset();
        // Two side pieces follow that use the same numbers. The first uses Sub helpers and spareH
        // minus offsets in its quadTo; the second uses Add helpers and spareH plus offsets.
        DrawHelper.moveToMulSub(innerWidth, 0.083f, spareH, path1, spareG - innerWidth * 0.00500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0830f, spareH, path1, spareG + innerWidth * 0.04500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0380f, spareH, path1, spareG + innerWidth * 0.04500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0300f, spareH, path1, spareG + innerWidth * 0.03800f);
        path1.quadTo(spareG + innerWidth * 0.02500f, spareH - innerWidth * 0.060f, spareG - innerWidth * 0.00500f, spareH - innerWidth * 0.068f);
        // No path.reset() comes before the next moveTo, so the second piece starts from whatever
        // state closeDrawReset leaves; keep each use of it followed by a fresh moveTo.
        DrawHelper.closeDrawReset(path1, canvas, path1, paint1);
        DrawHelper.moveToMulAdd(innerWidth, 0.0830f, spareH, path1, spareG - innerWidth * 0.00500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0830f, spareH, path1, spareG + innerWidth * 0.04500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0380f, spareH, path1, spareG + innerWidth * 0.04500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0300f, spareH, path1, spareG + innerWidth * 0.03800f);
        path1.quadTo(spareG + innerWidth * 0.02500f, spareH + innerWidth * 0.060f, spareG - innerWidth * 0.00500f, spareH + innerWidth * 0.068f);
        DrawHelper.closeDrawReset(path1, canvas, path1, paint1);

        // A third piece sits between the two side pieces, with x offsets from - 0.005w to +
        // 0.025w, and is drawn once with a plain drawPath.
        DrawHelper.moveToMulSub(innerWidth, 0.040f, spareH, path1, spareG + innerWidth * 0.01800f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0330f, spareH, path1, spareG + innerWidth * 0.02500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0260f, spareH, path1, spareG + innerWidth * 0.02500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0330f, spareH, path1, spareG + innerWidth * 0.01800f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0260f, spareH, path1, spareG + innerWidth * 0.00800f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0140f, spareH, path1, spareG + innerWidth * 0.00800f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0050f, spareH, path1, spareG - innerWidth * 0.00500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0080f, spareH, path1, spareG - innerWidth * 0.00500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0170f, spareH, path1, spareG + innerWidth * 0.00800f);
        PathHelper.addEndPoint(innerWidth, 0.0300f, spareH, path1, spareG + innerWidth * 0.00800f);

        canvas.drawPath(path1, paint1);

    }


    // ================================================================
    // 左部主树叶
    // ================================================================
    public final void drawTopLeaf(Canvas canvas) {
        // Like drawLeftStroke, this method sets spareG but not spareH at first. In every entry
        // point it runs right after drawRing, which leaves spareH at cy + 0.2785w, so the leaf
        // outline and side pieces sit on that row.
        final RectF rect = strokeRect;
        spareG = rect.centerX() - innerWidth * 0.110f;
        Path path1 = path;
        Paint paint1 = paint;

        // ── 主轮廓 ──────────────────────────────────────────────
        path1.reset();
        // The leaf outline, side pieces and middle piece repeat drawLeftStroke's layout with
        // slightly larger numbers (factor 0.088 against 0.083, + 0.047w against + 0.045w), shifted
        // to spareG = cx - 0.11w.
        DrawHelper.moveToMulSub(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.07500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.01500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.01500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.07500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0780f, spareH, path1, spareG - innerWidth * 0.08300f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0650f, spareH, path1, spareG - innerWidth * 0.07000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0700f, spareH, path1, spareG - innerWidth * 0.07000f);
        PathHelper.addEndPoint(innerWidth, 0.0780f, spareH, path1, spareG - innerWidth * 0.08300f);

        canvas.drawPath(path1, paint1);

        // ── 侧面片 ──────────────────────────────────────────────
        path1.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.00500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0880f, spareH, path1, spareG + innerWidth * 0.04700f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0410f, spareH, path1, spareG + innerWidth * 0.04700f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0320f, spareH, path1, spareG + innerWidth * 0.03800f);
        path1.quadTo(spareG + innerWidth * 0.02500f, spareH - innerWidth * 0.065f, spareG - innerWidth * 0.00500f, spareH - innerWidth * 0.073f);
        // As in drawLeftStroke, the next contour starts with a moveTo and no explicit reset.
        DrawHelper.closeDrawReset(path1, canvas, path1, paint1);

        DrawHelper.moveToMulAdd(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.00500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0880f, spareH, path1, spareG + innerWidth * 0.04700f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0410f, spareH, path1, spareG + innerWidth * 0.04700f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0320f, spareH, path1, spareG + innerWidth * 0.03800f);
        path1.quadTo(spareG + innerWidth * 0.02500f, spareH + innerWidth * 0.065f, spareG - innerWidth * 0.00500f, spareH + innerWidth * 0.073f);
        DrawHelper.closeDrawReset(path1, canvas, path1, paint1);

        DrawHelper.moveToMulSub(innerWidth, 0.0400f, spareH, path1, spareG + innerWidth * 0.01800f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0330f, spareH, path1, spareG + innerWidth * 0.02500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0260f, spareH, path1, spareG + innerWidth * 0.02500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0330f, spareH, path1, spareG + innerWidth * 0.01800f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0260f, spareH, path1, spareG + innerWidth * 0.00800f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0140f, spareH, path1, spareG + innerWidth * 0.00800f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0050f, spareH, path1, spareG - innerWidth * 0.00500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0080f, spareH, path1, spareG - innerWidth * 0.00500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0170f, spareH, path1, spareG + innerWidth * 0.00800f);
        PathHelper.addEndPoint(innerWidth, 0.0300f, spareH, path1, spareG + innerWidth * 0.00800f);

        canvas.drawPath(path1, paint1);

        // ── 图标核心壳 A ─────────────────────────────────────────────

        // 中心壳
        spareG = rect.centerX() + innerWidth * 0.031f;
        // Core shell A keeps spareH and moves spareG to cx + 0.031w. Its outline adds one inward
        // step on the Add side (factor 0.065 up to 0.078 at - 0.002w) that the leaf outline does
        // not have.
        path1.reset();

        DrawHelper.moveToMulSub(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.07500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.01500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0650f, spareH, path1, spareG - innerWidth * 0.01500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0780f, spareH, path1, spareG - innerWidth * 0.00200f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.01400f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.07500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0780f, spareH, path1, spareG - innerWidth * 0.08300f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0650f, spareH, path1, spareG - innerWidth * 0.07000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0700f, spareH, path1, spareG - innerWidth * 0.07000f);
        PathHelper.addEndPoint(innerWidth, 0.0780f, spareH, path1, spareG - innerWidth * 0.08300f);

        canvas.drawPath(path1, paint1);

        // 半环
        spareH = spareH - innerWidth * 0.0330f;
        // spareH is shifted up by 0.033w and stays shifted until shell B sets it again below. With
        // innerWidth 100, halfWidth is 5.5.
        halfWidth = innerWidth * 0.0550f;
        // The oval is slightly wider on the right than on the left. With halfWidth 5.5, it spans
        // spareG - 6.6 to spareG + 6.82 across and spareH - 5.5 to spareH + 5.5 down.
        rectY.set(spareG - halfWidth * 1.20f, spareH - halfWidth, spareG + halfWidth * 1.24f, spareH + halfWidth);

        path1.reset();
        // addArc starts a new contour at 93 degrees and sweeps back 186 degrees, through 0 to -93,
        // which traces the right side of the oval. The lines and curves that follow continue from
        // the arc's end point.
        path1.addArc(rectY, 93f, -186f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0380f, spareH, path1, spareG - innerWidth * 0.00300f);
        path1.quadTo(spareG + innerWidth * 0.00900f, spareH - innerWidth * 0.038f, spareG + innerWidth * 0.00900f, spareH - innerWidth * 0.030f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0300f, spareH, path1, spareG + innerWidth * 0.00900f);
        // Both quadTo calls turn around x = spareG + 0.009w, bringing the inner edge of the half
        // ring back near x = spareG - 0.003w, where it started.
        path1.quadTo(spareG + innerWidth * 0.00900f, spareH + innerWidth * 0.038f, spareG - innerWidth * 0.00300f, spareH + innerWidth * 0.038f);
        // the next shell is placed relative to the value returned here
        float anchorX = DrawHelpers.closeAndDraw(path1, canvas, path1, paint1, rect);


        // ── 图标核心壳 B ─────────────────────────────────────────────


        spareG = innerWidth * 0.463f + anchorX;
        // Shell B takes its x from the returned anchor instead of the rect, and sits 0.55w below
        // center. With innerWidth 100 and an anchor of 40, spareG is 86.3 and spareH is cy + 55.
        spareH = rect.centerY() + innerWidth * 0.55f;

        // 1. 主线
        path1.reset();
        // These three strokes repeat drawFrame's first three with the top factor raised from 0.354
        // to 0.359 and the shoulder factor from 0.295 to 0.300, which makes them slightly taller.
        DrawHelper.moveToMulSub(innerWidth, 0.359f, spareH, path1, spareG - innerWidth * 0.225f);
        SharedHelpers.lineToMulSub(innerWidth, 0.300f, spareH, path1, spareG - innerWidth * 0.225f);
        SharedHelpers.lineToMulSub(innerWidth, 0.300f, spareH, path1, spareG - innerWidth * 0.212f);
        path1.quadTo(spareG - innerWidth * 0.212f, spareH - innerWidth * 0.325f, spareG - innerWidth * 0.192f, spareH - innerWidth * 0.345f);
        PathHelper.addEndPoint(innerWidth, 0.359f, spareH, path1, spareG - innerWidth * 0.192f);

        canvas.drawPath(path1, paint1);

        // 2. 中层线
        path1.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.359f, spareH, path1, spareG - innerWidth * 0.183f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2025f, spareH, path1, spareG - innerWidth * 0.183f);
        SharedHelpers.lineToMulSub(innerWidth, 0.190f, spareH, path1, spareG - innerWidth * 0.197f);
        SharedHelpers.lineToMulSub(innerWidth, 0.183f, spareH, path1, spareG - innerWidth * 0.190f);
        SharedHelpers.lineToMulSub(innerWidth, 0.183f, spareH, path1, spareG - innerWidth * 0.122f);
        SharedHelpers.lineToMulSub(innerWidth, 0.190f, spareH, path1, spareG - innerWidth * 0.115f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2025f, spareH, path1, spareG - innerWidth * 0.129f);
        PathHelper.addEndPoint(innerWidth, 0.359f, spareH, path1, spareG - innerWidth * 0.129f);

        canvas.drawPath(path1, paint1);

        // 3. 内部细线
        path1.reset();
        // The columns here are - 0.085w and - 0.100w, against - 0.085w and - 0.105w in drawFrame,
        // which narrows this stroke.
        DrawHelper.moveToMulSub(innerWidth, 0.359f, spareH, path1, spareG - innerWidth * 0.085f);
        SharedHelpers.lineToMulSub(innerWidth, 0.300f, spareH, path1, spareG - innerWidth * 0.085f);
        SharedHelpers.lineToMulSub(innerWidth, 0.300f, spareH, path1, spareG - innerWidth * 0.100f);
        path1.quadTo(spareG - innerWidth * 0.100f, spareH - innerWidth * 0.325f, spareG - innerWidth * 0.115f, spareH - innerWidth * 0.345f);
        PathHelper.addEndPoint(innerWidth, 0.359f, spareH, path1, spareG - innerWidth * 0.115f);

        canvas.drawPath(path1, paint1);
    }


    // ================================================================
    // 底部条
    // ================================================================
    public final void drawBottomBars(Canvas canvas) {
        // Sets both anchors itself, so this method does not depend on earlier calls. The spareH it
        // leaves, cy - 0.002w, is the row drawTail uses next.
        final RectF rect = strokeRect;
        spareG = rect.centerX() - innerWidth * 0.425f;
        spareH = rect.centerY() - innerWidth * 0.002f;
        Path path1 = path;
        Paint paint1 = paint;

        // 底部条1
        path1.reset();
        // Bars 1 and 2 are mirror images about spareG: bar 1 subtracts offsets from 0.003w to
        // 0.15w and bar 2 adds them. With innerWidth 100, spareG is cx - 42.5, so bar 1 spans cx -
        // 57.5 to cx - 42.8 and bar 2 spans cx - 42.2 to cx - 27.5.
        DrawHelper.moveToMulSub(innerWidth, 0.155f, spareH, path1, spareG - innerWidth * 0.01500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.14000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1400f, spareH, path1, spareG - innerWidth * 0.15000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1200f, spareH, path1, spareG - innerWidth * 0.12700f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1200f, spareH, path1, spareG - innerWidth * 0.12700f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1400f, spareH, path1, spareG - innerWidth * 0.15000f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.14000f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.01500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1400f, spareH, path1, spareG - innerWidth * 0.00300f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1200f, spareH, path1, spareG - innerWidth * 0.02600f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1200f, spareH, path1, spareG - innerWidth * 0.02600f);
        PathHelper.addEndPoint(innerWidth, 0.1400f, spareH, path1, spareG - innerWidth * 0.00300f);

        canvas.drawPath(path1, paint1);

        // 底部条2
        path1.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.1550f, spareH, path1, spareG + innerWidth * 0.01500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1550f, spareH, path1, spareG + innerWidth * 0.14000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1400f, spareH, path1, spareG + innerWidth * 0.15000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1200f, spareH, path1, spareG + innerWidth * 0.12700f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1200f, spareH, path1, spareG + innerWidth * 0.12700f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1400f, spareH, path1, spareG + innerWidth * 0.15000f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1550f, spareH, path1, spareG + innerWidth * 0.14000f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1550f, spareH, path1, spareG + innerWidth * 0.01500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1400f, spareH, path1, spareG + innerWidth * 0.00300f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1200f, spareH, path1, spareG + innerWidth * 0.02600f);
        // Bar 2 differs from bar 1 by a small inset near spareG, with factors 0.010 and 0.014
        // between + 0.026w and - 0.012w, before it closes back toward its start.
        SharedHelpers.lineToMulAdd(innerWidth, 0.0100f, spareH, path1, spareG + innerWidth * 0.02600f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0100f, spareH, path1, spareG - innerWidth * 0.01200f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0140f, spareH, path1, spareG - innerWidth * 0.01200f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0140f, spareH, path1, spareG + innerWidth * 0.02600f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1200f, spareH, path1, spareG + innerWidth * 0.02600f);
        PathHelper.addEndPoint(innerWidth, 0.1400f, spareH, path1, spareG + innerWidth * 0.00300f);

        canvas.drawPath(path1, paint1);

        // 底部条主条
        spareG = rect.centerX() + innerWidth * 0.176f;
        // The main bar moves to 0.176w right of center, and spareH gets the same value as before,
        // keeping it on the bars' row.
        spareH = rect.centerY() - innerWidth * 0.002f;
        path1.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.1550f, spareH, path1, spareG + innerWidth * 0.02600f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1550f, spareH, path1, spareG + innerWidth * 0.14000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1400f, spareH, path1, spareG + innerWidth * 0.15000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1200f, spareH, path1, spareG + innerWidth * 0.12700f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1200f, spareH, path1, spareG + innerWidth * 0.12700f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1400f, spareH, path1, spareG + innerWidth * 0.15000f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1550f, spareH, path1, spareG + innerWidth * 0.14000f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1550f, spareH, path1, spareG + innerWidth * 0.01500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1400f, spareH, path1, spareG + innerWidth * 0.00300f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1200f, spareH, path1, spareG + innerWidth * 0.02600f);
        // After the mirrored right half, the outline turns into a longer left arm that reaches
        // spareG - 0.18w, with a quadTo rounding the corner near - 0.05w.
        SharedHelpers.lineToMulSub(innerWidth, 0.0780f, spareH, path1, spareG + innerWidth * 0.02600f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1500f, spareH, path1, spareG - innerWidth * 0.04250f);
        path1.quadTo(spareG - innerWidth * 0.05250f, spareH + innerWidth * 0.162f, spareG - innerWidth * 0.06100f, spareH + innerWidth * 0.150f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1240f, spareH, path1, spareG - innerWidth * 0.15200f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1400f, spareH, path1, spareG - innerWidth * 0.18000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.17000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.05400f);
        PathHelper.addEndPoint(innerWidth, 0.0320f, spareH, path1, spareG - innerWidth * 0.01200f);

        canvas.drawPath(path1, paint1);

        // 子件
        path1.reset();
        // The sub piece starts at the arm's outermost column (- 0.18w, factor 0.14) but with the
        // Add helper, so it lines up with the arm's Sub-side points on the other side of spareH.
        DrawHelper.moveToMulAdd(innerWidth, 0.1400f, spareH, path1, spareG - innerWidth * 0.18000f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.17000f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.09500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1400f, spareH, path1, spareG - innerWidth * 0.08500f);
        path1.quadTo(spareG - innerWidth * 0.11500f, spareH + innerWidth * 0.120f, spareG - innerWidth * 0.11800f, spareH + innerWidth * 0.090f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0200f, spareH, path1, spareG - innerWidth * 0.11800f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0600f, spareH, path1, spareG - innerWidth * 0.14500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0900f, spareH, path1, spareG - innerWidth * 0.14500f);
        path1.quadTo(spareG - innerWidth * 0.14700f, spareH + innerWidth * 0.120f, spareG - innerWidth * 0.18000f, spareH + innerWidth * 0.140f);

        // This contour ends on a quadTo with no close or end helper. When the paint style is FILL,
        // drawPath fills an open contour as if it were closed.
        canvas.drawPath(path1, paint1);

    }


    // ================================================================
    // 尾部
    // ================================================================
    public final void drawTail(Canvas canvas) {

        // Sets spareG 0.133w left of center and reuses spareH. In every entry point drawBottomBars
        // runs just before this, leaving spareH at cy - 0.002w.
        final RectF rect = strokeRect;
        spareG = rect.centerX() - innerWidth * 0.133f;
        halfWidth = innerWidth * 0.139f;
        // With innerWidth 100, halfWidth is 13.9, so the oval is 27.8 wide and about 32.8 tall
        // (13.9 × 1.18 each way), centered on (spareG, spareH).
        rectY.set(spareG - halfWidth, spareH - halfWidth * 1.18f, spareG + halfWidth, spareH + halfWidth * 1.18f);

        Path path1 = path;
        path1.reset();
        // The arc runs from 94 to 266 degrees, the left side of the oval. The lines and curves
        // that follow come back along x between spareG - 0.01w and - 0.03w, and close() then joins
        // the path to the arc's start.
        path1.addArc(rectY, 94f, 172f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1350f, spareH, path1, spareG - innerWidth * 0.01000f);
        path1.quadTo(spareG - innerWidth * 0.02500f, spareH - innerWidth * 0.130f, spareG - innerWidth * 0.03000f, spareH - innerWidth * 0.115f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1150f, spareH, path1, spareG - innerWidth * 0.03000f);
        path1.quadTo(spareG - innerWidth * 0.02500f, spareH + innerWidth * 0.130f, spareG - innerWidth * 0.01000f, spareH + innerWidth * 0.135f);
        path1.close();
        Paint paint1 = paint;
        canvas.drawPath(path1, paint1);

        path1.reset();
        // The second half mirrors the first: the arc from 86 degrees sweeping back to -86 covers
        // the right side, and every x offset flips from minus to plus.
        path1.addArc(rectY, 86f, -172f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1350f, spareH, path1, spareG + innerWidth * 0.01000f);
        path1.quadTo(spareG + innerWidth * 0.02500f, spareH - innerWidth * 0.130f, spareG + innerWidth * 0.03000f, spareH - innerWidth * 0.115f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1150f, spareH, path1, spareG + innerWidth * 0.03000f);
        path1.quadTo(spareG + innerWidth * 0.02500f, spareH + innerWidth * 0.130f, spareG + innerWidth * 0.01000f, spareH + innerWidth * 0.135f);
        // the core bar is placed relative to the value returned here
        float anchorX = DrawHelpers.closeAndDraw(path1, canvas, path1, paint1, rect);

        // 尾部核心条
        spareG = innerWidth * 0.49f + anchorX;
        // The core bar is placed from the returned anchor. With innerWidth 100 and an anchor of
        // 20, spareG is 49 + 20 = 69.
        path1.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.02300f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.14000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1400f, spareH, path1, spareG - innerWidth * 0.15000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1200f, spareH, path1, spareG - innerWidth * 0.12700f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1200f, spareH, path1, spareG - innerWidth * 0.12700f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1400f, spareH, path1, spareG - innerWidth * 0.15000f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.14000f);
        // Unlike the bars in drawBottomBars, this bar has only its left half, with points from -
        // 0.023w to - 0.15w, and it ends with addEndPointOffset instead of addEndPoint.
        PathHelper.addEndPointOffset(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.02300f);

        canvas.drawPath(path1, paint1);

        // 尾部核心子片
        path1.reset();
        // These two side pieces follow drawLeftStroke's mirrored pattern with larger numbers
        // (factor 0.155, x up to + 0.085w). Each is finished by closeDrawReset before the next
        // moveTo.
        DrawHelper.moveToMulSub(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.00700f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1550f, spareH, path1, spareG + innerWidth * 0.08500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0610f, spareH, path1, spareG + innerWidth * 0.08500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0610f, spareH, path1, spareG + innerWidth * 0.06500f);
        path1.quadTo(spareG + innerWidth * 0.05500f, spareH - innerWidth * 0.121f, spareG - innerWidth * 0.00700f, spareH - innerWidth * 0.131f);
        DrawHelper.closeDrawReset(path1, canvas, path1, paint1);

        DrawHelper.moveToMulAdd(innerWidth, 0.1550f, spareH, path1, spareG - innerWidth * 0.00700f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1550f, spareH, path1, spareG + innerWidth * 0.08500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0610f, spareH, path1, spareG + innerWidth * 0.08500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0610f, spareH, path1, spareG + innerWidth * 0.06500f);
        path1.quadTo(spareG + innerWidth * 0.05500f, spareH + innerWidth * 0.121f, spareG - innerWidth * 0.00700f, spareH + innerWidth * 0.131f);
        DrawHelper.closeDrawReset(path1, canvas, path1, paint1);

        // The last piece is a narrow shape between factors 0.013 and 0.07 around spareG. It is
        // passed to PathRenderer.renderPath instead of canvas.drawPath.
        DrawHelper.moveToMulSub(innerWidth, 0.0130f, spareH, path1, spareG - innerWidth * 0.00700f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0130f, spareH, path1, spareG - innerWidth * 0.00700f);
        path1.quadTo(spareG + innerWidth * 0.01600f, spareH + innerWidth * 0.013f, spareG + innerWidth * 0.03000f, spareH + innerWidth * 0.062f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0520f, spareH, path1, spareG + innerWidth * 0.04700f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0520f, spareH, path1, spareG + innerWidth * 0.04700f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0700f, spareH, path1, spareG + innerWidth * 0.03000f);
        path1.quadTo(spareG + innerWidth * 0.01600f, spareH - innerWidth * 0.017f, spareG - innerWidth * 0.00700f, spareH - innerWidth * 0.013f);
        PathRenderer.renderPath(canvas, path1, paint1, true);

        // Runs after the last tail piece is drawn, passing FILL, a '#' prefix and secondaryColor,
        // so whatever it does to paint1 cannot change any shape drawn by this method.
        ColorUtil.applyColor(DrawHelpers.setStyleBuilder(paint1, Paint.Style.FILL, "#"), secondaryColor, paint1);
    }


    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; the override only passes 15 and 90 to setAngleState.
        setAngleState(15, 90);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Forces FILL style and then switches colors: the frame in secondaryColor, the left stroke
        // and ring in tertiaryColor, the top leaf and bottom bars in secondaryColor, and the tail
        // in tertiaryColor. It neither attaches nor clears a shader, and both color strings must
        // parse once '#' is prepended.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        canvas.save();
        // Uses the same rotation and part order as the other entry points, which the shared spareG
        // and spareH values need.
        canvas.rotate(-45, strokeRect.centerX(), strokeRect.centerY());
        drawFrame(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawLeftStroke(canvas);
        drawRing(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopLeaf(canvas);

        drawBottomBars(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawTail(canvas);
        canvas.restore();
        // Reset paint state
        paint.reset();
        // The reset above returns the shared paint to its defaults, dropping style, color and any
        // shader, and anti-aliasing is then turned on again explicitly. Anything that draws with
        // paint afterwards must set its own color and style.
        paint.setAntiAlias(true);
    }


    // ================================================================
    // 圆形
    // ================================================================
    public final void drawRing(Canvas canvas) {
        // Sets both anchors itself, placing the first outline 0.271w left of and 0.2785w below the
        // center. The spareH it leaves is the row drawTopLeaf reuses.
        final RectF rect = strokeRect;
        spareG = rect.centerX() - innerWidth * 0.271f;
        spareH = rect.centerY() + innerWidth * 0.2785f;

        Path path1 = path;
        path1.reset();
        // With innerWidth 100, this outline's right edge sits at spareG - 1.2 and its leftmost
        // point at spareG - 8.1.
        DrawHelper.moveToMulSub(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.07500f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.01200f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.01200f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0880f, spareH, path1, spareG - innerWidth * 0.07500f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0780f, spareH, path1, spareG - innerWidth * 0.08100f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0700f, spareH, path1, spareG - innerWidth * 0.07000f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0700f, spareH, path1, spareG - innerWidth * 0.07000f);
        PathHelper.addEndPoint(innerWidth, 0.0780f, spareH, path1, spareG - innerWidth * 0.08100f);

        Paint paint1 = paint;
        canvas.drawPath(path1, paint1);

        // 外环
        halfWidth = innerWidth * 0.0745f;

        rectY.set(spareG - halfWidth, spareH - halfWidth * 1.18f, spareG + halfWidth, spareH + halfWidth * 1.18f);

        path1.reset();
        // A 180 degree sweep from 270 covers the top, the right side and the bottom of the oval.
        // The path then runs back between x = spareG and spareG + 0.0125w, and close() returns it
        // to the top of the arc.
        path1.addArc(rectY, 270f, 180f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0745f, spareH, path1, spareG);
        path1.quadTo(spareG + innerWidth * 0.01050f, spareH + innerWidth * 0.0715f, spareG + innerWidth * 0.01250f, spareH + innerWidth * 0.065f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0650f, spareH, path1, spareG + innerWidth * 0.01250f);
        path1.quadTo(spareG + innerWidth * 0.01050f, spareH - innerWidth * 0.0715f, spareG, spareH - innerWidth * 0.0745f);
        path1.close();
        canvas.drawPath(path1, paint1);

        // 内环
        spareH = rect.centerY() + innerWidth * 0.2785f;
        // The inner ring moves 0.17w right of center on the same row. spareH is set to the value
        // it already holds, which keeps this row tied to the outline above.
        spareG = rect.centerX() + innerWidth * 0.170f;
        // halfWidth is 0.078w, so with innerWidth 100 the oval spans 15.6 across and about 18.4
        // down.
        halfWidth = innerWidth * 0.078f;

        rectY.set(spareG - halfWidth, spareH - halfWidth * 1.18f, spareG + halfWidth, spareH + halfWidth * 1.18f);

        path1.reset();
        // The left half runs from 94 to 266 degrees, built the same way as the first half of the
        // tail but smaller.
        path1.addArc(rectY, 94f, 172f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0770f, spareH, path1, spareG - innerWidth * 0.00500f);
        path1.quadTo(spareG - innerWidth * 0.01400f, spareH - innerWidth * 0.077f, spareG - innerWidth * 0.01700f, spareH - innerWidth * 0.067f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0670f, spareH, path1, spareG - innerWidth * 0.01700f);
        path1.quadTo(spareG - innerWidth * 0.01400f, spareH + innerWidth * 0.077f, spareG - innerWidth * 0.00500f, spareH + innerWidth * 0.077f);
        DrawHelper.closeDrawReset(path1, canvas, path1, paint1);

        // addArc begins its own contour, so the right half is built straight after closeDrawReset,
        // then closed and drawn directly here.
        path1.addArc(rectY, 86f, -172f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0770f, spareH, path1, spareG + innerWidth * 0.00500f);
        path1.quadTo(spareG + innerWidth * 0.01400f, spareH - innerWidth * 0.077f, spareG + innerWidth * 0.01700f, spareH - innerWidth * 0.067f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0670f, spareH, path1, spareG + innerWidth * 0.01700f);
        path1.quadTo(spareG + innerWidth * 0.01400f, spareH + innerWidth * 0.077f, spareG + innerWidth * 0.00500f, spareH + innerWidth * 0.077f);
        path1.close();
        canvas.drawPath(path1, paint1);

    }


}
