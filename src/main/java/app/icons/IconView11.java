/*
 * Draws one icon onto an Android Canvas in three passes that share the inherited path, paint,
 * strokeRect and innerWidth: a shaded content pass, a plain overlay pass and an outline pass. The
 * content and overlay passes use the same four shape helpers: drawOutline31 resets path and draws
 * the rounded body, while drawTopScallops, drawTopArc and drawBottomEdge append to path without
 * resetting it. Each caller therefore decides when to reset path, and any subpaths left in place
 * are filled together under EVEN_ODD parity. drawOutline builds a tailed bubble, a grid of four
 * strokes and a curved stroke from the inherited baseX, centerY and halfWidth fields, and
 * overwrites those fields as it goes.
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
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class IconView11 extends IconView {
    @Override
    public void drawContent(Canvas canvas) {
        // The shader runs horizontally from 0.3 innerWidth left of the centre to 0.3 right of it,
        // so with innerWidth 100 and a centre x of 50 it spans x 20 to 80 at the centre height.
        float centerX = strokeRect.centerX() - innerWidth * 0.3f;
        float centerY = strokeRect.centerY();
        setLinearShader(centerX, centerY, strokeRect.centerX() + innerWidth * 0.3f, strokeRect.centerY(), 0f, 1f);
        // The body is drawn in a flat colour parsed from "#" plus secondaryColor, before the
        // shader is attached, in whatever style paint already holds.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline31(canvas);
        // From here on paint carries the shader, and a stroke width of 0 gives a hairline stroke.
        paint.setShader(shader);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        path.reset();
        drawTopScallops();
        // The path is not reset after this stroke, so the fill below covers the tabbed outline as
        // well.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // drawTopArc's rectangle (0.28 to 0.34 below top) lies inside the tabbed body's band (0.21
        // to 0.41), so EVEN_ODD paints it as a hole rather than filling over it.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawTopArc();
        canvas.drawPath(path, paint);
        // drawBottomEdge appends to path and draws whatever path holds, so without this reset the
        // tabs and slot would be drawn a second time.
        path.reset();
        drawBottomEdge(canvas);
        // Restores a plain anti-aliased paint so the shader and fill style do not carry into later
        // drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void drawOutline(Canvas canvas) {
        ColorUtil.startDrawBuilder(new StringBuilder("#"), secondaryColor, paint);
        baseX = strokeRect.centerX();
        // With innerWidth 100, halfWidth is 43.8 and the centre sits 6.35 above the rect centre;
        // the straight sides run 0.555 × 43.8 ≈ 24.3 above and below that centre.
        centerY = strokeRect.centerY() - innerWidth * 0.0635f;
        halfWidth = innerWidth * 0.438f;
        path.reset();
        // Traces a rounded box clockwise from the top right, with a pointed tail at the bottom
        // centre whose control point lies 1.39 halfWidth below centre; the top edge is left open
        // when the path is handed to DrawHelper.closeDrawBuilder.
        path.moveTo(baseX + halfWidth * 0.57f, centerY - halfWidth * 0.985f);
        path.quadTo(baseX + halfWidth * 0.95f, centerY - halfWidth * 0.935f, baseX + halfWidth, centerY - halfWidth * 0.555f);
        path.lineTo(baseX + halfWidth, centerY + halfWidth * 0.555f);
        path.quadTo(baseX + halfWidth * 0.95f, centerY + halfWidth * 0.935f, baseX + halfWidth * 0.57f, centerY + halfWidth * 0.985f);
        path.lineTo(baseX + halfWidth * 0.26f, centerY + halfWidth * 0.985f);
        path.quadTo(baseX + halfWidth * 0.16f, centerY + halfWidth * 0.985f, baseX + halfWidth * 0.107f, centerY + halfWidth * 1.15f);
        path.quadTo(baseX, centerY + halfWidth * 1.39f, baseX - halfWidth * 0.107f, centerY + halfWidth * 1.15f);
        path.quadTo(baseX - halfWidth * 0.16f, centerY + halfWidth * 0.985f, baseX - halfWidth * 0.26f, centerY + halfWidth * 0.985f);
        path.lineTo(baseX - halfWidth * 0.57f, centerY + halfWidth * 0.985f);
        path.quadTo(baseX - halfWidth * 0.95f, centerY + halfWidth * 0.935f, baseX - halfWidth, centerY + halfWidth * 0.555f);
        path.lineTo(baseX - halfWidth, centerY - halfWidth * 0.555f);
        path.quadTo(baseX - halfWidth * 0.95f, centerY - halfWidth * 0.935f, baseX - halfWidth * 0.57f, centerY - halfWidth * 0.985f);
        // The float returned by PathHelper.fitToRect becomes the x centre of the four strokes
        // below, so they follow that result rather than strokeRect's centre.
        baseX = PathHelper.fitToRect(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), tertiaryColor, paint, strokeRect);
        centerY = strokeRect.centerY() - innerWidth * 0.195f;
        halfWidth = innerWidth * 0.165f;
        path.reset();
        // The four strokes form a grid: horizontals 0.41 halfWidth above and 0.44 below centre,
        // and verticals 0.41 halfWidth to either side. With innerWidth 100, halfWidth is 16.5 and
        // each stroke is 33 long.
        path.moveTo(baseX - halfWidth, centerY - halfWidth * 0.41f);
        path.lineTo(baseX + halfWidth, centerY - halfWidth * 0.41f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(baseX - halfWidth, centerY + halfWidth * 0.44f);
        path.lineTo(baseX + halfWidth, centerY + halfWidth * 0.44f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(baseX - halfWidth * 0.41f, centerY - halfWidth);
        path.lineTo(baseX - halfWidth * 0.41f, centerY + halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(baseX + halfWidth * 0.41f, centerY - halfWidth);
        path.lineTo(baseX + halfWidth * 0.41f, centerY + halfWidth);
        canvas.drawPath(path, paint);
        // Round caps affect only the curve below, because the grid strokes have already been
        // drawn.
        paint.setStrokeCap(Paint.Cap.ROUND);
        // baseX goes back to the rect centre, dropping the fitted value, and the curve sits 0.195
        // innerWidth below centre, mirroring the grid's offset above.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY() + innerWidth * 0.195f;
        halfWidth = innerWidth * 0.165f;
        path.reset();
        // The ends lie 1.7 halfWidth left and 1.66 halfWidth right at 0.96 above centre, and the
        // control point 0.98 below centre bends the curve downward.
        path.moveTo(baseX - halfWidth * 1.7f, centerY - halfWidth * 0.96f);
        path.quadTo(baseX, centerY + halfWidth * 0.98f, baseX + halfWidth * 1.66f, centerY - halfWidth * 0.96f);
        canvas.drawPath(path, paint);
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        ColorUtil.startDrawBuilder(new StringBuilder("#"), secondaryColor, paint);
        // Hairline stroke for the body outline; no shader is set in this pass.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        drawOutline31(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // No path.reset separates these steps, so the body stays in path and the tabs, slot and
        // crescent are appended to it. The single drawPath inside drawBottomEdge then fills all
        // four subpaths together under EVEN_ODD, where each overlapping layer flips between filled
        // and empty.
        drawTopScallops();
        drawTopArc();
        drawBottomEdge(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(34, 45);
    }

    /**
     * Appends a crescent: a shallow upper curve between the 0.25 insets at 0.48 above bottom,
     * small caps out to the 0.21 insets, and a deeper lower curve back, ending on the start point.
     * Callers must reset path first unless earlier subpaths should be drawn too.
     */
    public final void drawBottomEdge(Canvas canvas) {
        path.moveTo(strokeRect.left + innerWidth * 0.25f, strokeRect.bottom - innerWidth * 0.48f);
        path.quadTo(strokeRect.left + innerWidth * 0.5f, strokeRect.bottom - innerWidth * 0.23f, strokeRect.right - innerWidth * 0.25f, strokeRect.bottom - innerWidth * 0.48f);
        path.quadTo(strokeRect.right - innerWidth * 0.145f, strokeRect.bottom - innerWidth * 0.51f, strokeRect.right - innerWidth * 0.21f, strokeRect.bottom - innerWidth * 0.415f);
        path.quadTo(strokeRect.right - innerWidth * 0.5f, strokeRect.bottom - innerWidth * 0.14f, strokeRect.left + innerWidth * 0.21f, strokeRect.bottom - innerWidth * 0.415f);
        path.quadTo(strokeRect.left + innerWidth * 0.15f, strokeRect.bottom - innerWidth * 0.52f, strokeRect.left + innerWidth * 0.25f, strokeRect.bottom - innerWidth * 0.48f);
        canvas.drawPath(path, paint);
    }

    /**
     * Appends a rectangle between the 0.47 insets, 0.28 to 0.34 below top. Three corners are added
     * here, and PathHelper.endPolygon receives the fourth corner's factors, 0.34 and the left 0.47
     * inset.
     */
    public final void drawTopArc() {
        path.moveTo(strokeRect.left + innerWidth * 0.47f, strokeRect.top + innerWidth * 0.28f);
        path.lineTo(strokeRect.right - innerWidth * 0.47f, strokeRect.top + innerWidth * 0.28f);
        path.lineTo(strokeRect.right - innerWidth * 0.47f, strokeRect.top + innerWidth * 0.34f);
        PathHelper.endPolygon(innerWidth, 0.34f, strokeRect.top, path, strokeRect.left + innerWidth * 0.47f);
    }

    /**
     * Appends a stepped outline: a body between the 0.39 insets, 0.21 to 0.41 below top, with
     * eight square tabs, two per side, traced clockwise from the top-left tab. With innerWidth 100
     * and a 100-wide rect, the body spans x 39 to 61 and the tabs reach x 32 and 68 and y 14 and
     * 48.
     */
    public final void drawTopScallops() {
        path.moveTo(strokeRect.left + innerWidth * 0.39f, strokeRect.top + innerWidth * 0.14f);
        path.lineTo(strokeRect.left + innerWidth * 0.47f, strokeRect.top + innerWidth * 0.14f);
        path.lineTo(strokeRect.left + innerWidth * 0.47f, strokeRect.top + innerWidth * 0.21f);
        path.lineTo(strokeRect.right - innerWidth * 0.47f, strokeRect.top + innerWidth * 0.21f);
        path.lineTo(strokeRect.right - innerWidth * 0.47f, strokeRect.top + innerWidth * 0.14f);
        path.lineTo(strokeRect.right - innerWidth * 0.39f, strokeRect.top + innerWidth * 0.14f);
        path.lineTo(strokeRect.right - innerWidth * 0.39f, strokeRect.top + innerWidth * 0.21f);
        path.lineTo(strokeRect.right - innerWidth * 0.32f, strokeRect.top + innerWidth * 0.21f);
        path.lineTo(strokeRect.right - innerWidth * 0.32f, strokeRect.top + innerWidth * 0.28f);
        path.lineTo(strokeRect.right - innerWidth * 0.39f, strokeRect.top + innerWidth * 0.28f);
        path.lineTo(strokeRect.right - innerWidth * 0.39f, strokeRect.top + innerWidth * 0.34f);
        path.lineTo(strokeRect.right - innerWidth * 0.32f, strokeRect.top + innerWidth * 0.34f);
        path.lineTo(strokeRect.right - innerWidth * 0.32f, strokeRect.top + innerWidth * 0.41f);
        path.lineTo(strokeRect.right - innerWidth * 0.39f, strokeRect.top + innerWidth * 0.41f);
        path.lineTo(strokeRect.right - innerWidth * 0.39f, strokeRect.top + innerWidth * 0.48f);
        path.lineTo(strokeRect.right - innerWidth * 0.47f, strokeRect.top + innerWidth * 0.48f);
        path.lineTo(strokeRect.right - innerWidth * 0.47f, strokeRect.top + innerWidth * 0.41f);
        path.lineTo(strokeRect.left + innerWidth * 0.47f, strokeRect.top + innerWidth * 0.41f);
        path.lineTo(strokeRect.left + innerWidth * 0.47f, strokeRect.top + innerWidth * 0.48f);
        path.lineTo(strokeRect.left + innerWidth * 0.39f, strokeRect.top + innerWidth * 0.48f);
        path.lineTo(strokeRect.left + innerWidth * 0.39f, strokeRect.top + innerWidth * 0.41f);
        path.lineTo(strokeRect.left + innerWidth * 0.32f, strokeRect.top + innerWidth * 0.41f);
        path.lineTo(strokeRect.left + innerWidth * 0.32f, strokeRect.top + innerWidth * 0.34f);
        path.lineTo(strokeRect.left + innerWidth * 0.39f, strokeRect.top + innerWidth * 0.34f);
        path.lineTo(strokeRect.left + innerWidth * 0.39f, strokeRect.top + innerWidth * 0.28f);
        path.lineTo(strokeRect.left + innerWidth * 0.32f, strokeRect.top + innerWidth * 0.28f);
        path.lineTo(strokeRect.left + innerWidth * 0.32f, strokeRect.top + innerWidth * 0.21f);
        // The closing corner (left 0.39 inset, 0.21 below top) is passed to endPolygon rather than
        // added here.
        PathHelper.endPolygon(innerWidth, 0.21f, strokeRect.top, path, strokeRect.left + innerWidth * 0.39f);
    }

    /**
     * Resets path, then traces the rounded body inset 0.05 on each side, from 0.01 below top down
     * to a bottom edge with a small centred tab; the last curve returns to the start point, and
     * paint is used as it stands.
     */
    public final void drawOutline31(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.25f, strokeRect.top + innerWidth * 0.01f);
        path.lineTo(strokeRect.right - innerWidth * 0.25f, strokeRect.top + innerWidth * 0.01f);
        path.quadTo(strokeRect.right - innerWidth * 0.04f, strokeRect.top + innerWidth * 0.03f, strokeRect.right - innerWidth * 0.05f, strokeRect.top + innerWidth * 0.25f);
        path.lineTo(strokeRect.right - innerWidth * 0.05f, strokeRect.bottom - innerWidth * 0.33f);
        path.quadTo(strokeRect.right - innerWidth * 0.05f, strokeRect.bottom - innerWidth * 0.1f, strokeRect.right - innerWidth * 0.38f, strokeRect.bottom - innerWidth * 0.13f);
        path.quadTo(strokeRect.right - innerWidth * 0.43f, strokeRect.bottom - innerWidth * 0.12f, strokeRect.right - innerWidth * 0.44f, strokeRect.bottom - innerWidth * 0.08f);
        // The control y is bottom − 0.01w + 0.07w = bottom + 0.06w. With w = 100 the ends sit 8
        // above bottom, and the curve's lowest point is (−8 + 2·6 − 8) / 4 = −1, that is 1 above
        // bottom.
        path.quadTo(strokeRect.right - innerWidth * 0.5f, strokeRect.bottom - innerWidth * 0.01f + innerWidth * 0.07f, strokeRect.right - innerWidth * 0.56f, strokeRect.bottom - innerWidth * 0.08f);
        path.quadTo(strokeRect.left + innerWidth * 0.43f, strokeRect.bottom - innerWidth * 0.12f, strokeRect.left + innerWidth * 0.38f, strokeRect.bottom - innerWidth * 0.13f);
        path.quadTo(strokeRect.left + innerWidth * 0.05f, strokeRect.bottom - innerWidth * 0.1f, strokeRect.left + innerWidth * 0.05f, strokeRect.bottom - innerWidth * 0.33f);
        path.lineTo(strokeRect.left + innerWidth * 0.05f, strokeRect.top + innerWidth * 0.25f);
        path.quadTo(strokeRect.left + innerWidth * 0.04f, strokeRect.top + innerWidth * 0.03f, strokeRect.left + innerWidth * 0.25f, strokeRect.top + innerWidth * 0.01f);
        canvas.drawPath(path, paint);
    }

    public IconView11(Context context, IconConfig iconSpec) {
        super(context, iconSpec);
    }
}
