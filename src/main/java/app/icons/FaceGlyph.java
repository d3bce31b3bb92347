/*
 * Draws a single scalable glyph from three path builders that share the base class's one Path and
 * Paint and the baseX, centerY and halfWidth values. Each draw mode first sets those values from
 * strokeRect's centre and innerWidth. It then calls drawFaceParts, buildTailPath and buildBodyPath
 * in its own order, with its own paint style and colour. Every coordinate is the centre plus or
 * minus a multiple of halfWidth, so the glyph scales with innerWidth. buildTailPath and
 * drawFaceParts reset the path before drawing, but buildBodyPath appends, so its output depends on
 * what the previous call left in the path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.Path.FillType;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathOps;

public final class FaceGlyph extends IconView {
    /**
     * Scratch centre and radius for the current arc, rewritten just before each arcTo.
     * buildTailPath also reads them afterwards to place the line that follows its arc.
     */
    private float arcRadius;
    private float arcX;
    private float arcY;

    public FaceGlyph(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
        tmpRect = new RectF();
    }

    @Override public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        // Gradient runs horizontally at centerY, from the rect's left edge to 80% of its width.
        setLinearShader(r.left, r.centerY(), r.width() * 80f / 100f, r.centerY(),
                0.75f, 1f);
        baseX    = r.centerX();
        centerY  = r.centerY();
        // With innerWidth 200, halfWidth is 100, so a factor such as 0.7175 places a point 71.75
        // pixels from the centre.
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Style.FILL);
        // secondaryColor must be a hex colour without the leading '#'; parseColor throws
        // IllegalArgumentException otherwise.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawFaceParts(canvas);
        paint.setStyle(Style.FILL);
        // Scales the stroke with the glyph: innerWidth 250 gives a 1 pixel stroke.
        paint.setStrokeWidth(innerWidth / 250f);
        buildTailPath(canvas);
        // Set after the tail is drawn, so it affects only the body. The fill type is kept across
        // the reset below.
        path.setFillType(FillType.EVEN_ODD);
        paint.setStyle(Style.FILL);
        paint.setShader(this.shader);
        // The reset is required because buildBodyPath appends; without it the tail contour would
        // be filled again with the gradient.
        path.reset(); buildBodyPath(canvas);
        // Clears the gradient and style so the next user of the shared paint starts plain.
        // Anti-aliasing is turned back on because reset drops it.
        paint.reset(); paint.setAntiAlias(true);
    }

    @Override public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, p);
        RectF r = strokeRect;
        baseX    = r.centerX();
        centerY  = r.centerY();
        // 0.485 instead of 0.5 draws the outline 3% smaller: innerWidth 200 gives halfWidth 97.
        halfWidth = innerWidth * 0.485f;
        p.setStyle(Style.FILL);
        drawFaceParts(canvas);
        p.setColor(Color.parseColor("#" + tertiaryColor));
        // buildBodyPath does not reset, so the body is added to the last shape drawFaceParts left
        // in the path and drawn with it in tertiaryColor.
        buildBodyPath(canvas);
        ColorUtil.setColor("#", secondaryColor, p);
        p.setStyle(Style.STROKE);
        // Runs last and resets the path itself, so the tail is stroked alone.
        buildTailPath(canvas);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        Paint p = paint;
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, p);
        RectF r = strokeRect;
        baseX    = r.centerX();
        centerY  = r.centerY();
        halfWidth = innerWidth * 0.5f;
        p.setStyle(Style.STROKE);
        p.setStrokeWidth(innerWidth / 250f);
        buildTailPath(canvas);
        path.setFillType(FillType.EVEN_ODD);
        p.setStyle(Style.FILL);
        buildBodyPath(canvas);
        paint.setStyle(Style.FILL);
        drawFaceParts(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        setAngleState(0x22, 0);
    }

    // Upper shape above the center line; appends to the current path without resetting it.
    public final void buildBodyPath(Canvas canvas) {
        Path p = path;
        float bx = baseX, hw = halfWidth, cy = centerY;
        // First contour, the large outline from x = bx - 0.7175hw. Its left part leaves room for
        // the two smaller contours below.
        DrawHelper.moveToMulSub(hw, 0.405f, cy, p, bx - hw * 0.7175f);
        PathOps.lineToSub(hw, 0.135f, cy, p, bx - hw * 0.7175f);
        PathOps.lineToSub(hw, 0.135f, cy, p, bx - hw * 0.05f);
        p.quadTo(bx + hw * 0.11f,  cy - hw * 0.14f,
                bx + hw * 0.05f,  cy - hw * 0.235f);
        p.quadTo(bx - hw * 0.005f, cy - hw * 0.285f,
                bx - hw * 0.075f, cy - hw * 0.305f);
        p.quadTo(bx - hw * 0.165f, cy - hw * 0.345f,
                bx - hw * 0.075f, cy - hw * 0.37f);
        PathOps.lineToSub(hw, 0.37f, cy, p, bx + hw * 0.1f);
        PathOps.lineToSub(hw, 0.2f, cy, p, bx + hw * 0.1f);
        p.quadTo(bx + hw * 0.09f,  cy - hw * 0.13f,
                bx + hw * 0.15f,  cy - hw * 0.1275f);
        PathOps.lineToSub(hw, 0.1275f, cy, p, bx + hw * 0.585f);
        PathOps.lineToSub(hw, 0.33f, cy, p, bx + hw * 0.735f);
        PathOps.lineToSub(hw, 0.33f, cy, p, bx + hw * 0.68f);
        PathOps.lineToSub(hw, 0.175f, cy, p, bx + hw * 0.56f);
        PathOps.lineToSub(hw, 0.33f, cy, p, bx + hw * 0.45f);
        PathOps.lineToSub(hw, 0.33f, cy, p, bx + hw * 0.215f);
        PathOps.lineToSub(hw, 0.405f, cy, p, bx + hw * 0.215f);
        PathOps.lineToSub(hw, 0.405f, cy, p, bx - hw * 0.155f);
        p.quadTo(bx - hw * 0.35f,  cy - hw * 0.35f,
                bx - hw * 0.165f, cy - hw * 0.25f);
        p.quadTo(bx - hw * 0.125f, cy - hw * 0.225f,
                bx - hw * 0.105f, cy - hw * 0.2225f);
        p.quadTo(bx - hw * 0.025f, cy - hw * 0.19f,
                bx - hw * 0.105f, cy - hw * 0.165f);
        PathOps.lineToSub(hw, 0.165f, cy, p, bx - hw * 0.325f);
        p.quadTo(bx - hw * 0.245f, cy - hw * 0.215f,
                bx - hw * 0.275f, cy - hw * 0.305f);
        p.quadTo(bx - hw * 0.295f, cy - hw * 0.365f,
                bx - hw * 0.41f,  cy - hw * 0.4f);
        p.close();
        // Second contour spans x from -0.605hw to -0.39hw inside the first; under even-odd fill it
        // shows as a hole.
        DrawHelper.moveToMulSub(hw, 0.37f, cy, p, bx - hw * 0.605f);
        PathOps.lineToSub(hw, 0.165f, cy, p, bx - hw * 0.605f);
        PathOps.lineToSub(hw, 0.165f, cy, p, bx - hw * 0.475f);
        p.quadTo(bx - hw * 0.4f,   cy - hw * 0.185f,
                bx - hw * 0.39f,  cy - hw * 0.25f);
        PathOps.lineToSub(hw, 0.3f, cy, p, bx - hw * 0.39f);
        p.quadTo(bx - hw * 0.4f,   cy - hw * 0.38f,
                bx - hw * 0.605f, cy - hw * 0.37f);
        p.close();
        // Third contour spans x from 0.21hw to 0.44hw, inside the first contour's right part, and
        // acts as a hole in the same way.
        DrawHelper.moveToMulSub(hw, 0.305f, cy, p, bx + hw * 0.21f);
        PathOps.lineToSub(hw, 0.185f, cy, p, bx + hw * 0.21f);
        p.quadTo(bx + hw * 0.2f,   cy - hw * 0.155f,
                bx + hw * 0.25f,  cy - hw * 0.16f);
        PathOps.lineToSub(hw, 0.16f, cy, p, bx + hw * 0.44f);
        PathHelper.lineToMulSubClosed(hw, 0.305f, cy, p, bx + hw * 0.34f);
        // Drawn but not reset, so the body stays in the path for whatever runs next.
        canvas.drawPath(p, paint);
    }

    public final void buildTailPath(Canvas canvas) {
        Path p = path;
        p.reset();
        float bx = baseX, hw = halfWidth, cy = centerY;
        DrawHelper.moveToMulSub(hw, 0.75f, cy, p, bx - hw * 0.93f);
        PathOps.lineToAdd(hw, 0.28f, cy, p, bx - hw * 0.93f);
        p.quadTo(bx - hw * 0.935f, cy + hw * 0.325f,
                bx - hw * 0.88f,  cy + hw * 0.325f);
        PathOps.lineToAdd(hw, 0.325f, cy, p, bx + hw * 0.45f);
        // Arc centre (bx + 0.385hw, cy - 0.27hw), radius 0.6hw. Starting at 90° (bottom, y = cy +
        // 0.33hw) and sweeping -180° counterclockwise through 0°, it bulges right to x = bx +
        // 0.985hw and ends at the top, y = cy - 0.87hw.
        arcX = bx + hw * 0.385f;
        arcY = cy - hw * 0.27f;
        arcRadius = hw * 0.6f;
        p.arcTo(arcX - arcRadius, arcY - arcRadius,
                arcX + arcRadius, arcY + arcRadius, 90f, -180f, false);
        // arcY - arcRadius is the arc's end height, cy - 0.87hw, so this line runs straight left
        // along the top.
        p.lineTo(bx - hw * 0.83f, arcY - arcRadius);
        p.quadTo(bx - hw * 0.9f,   cy - hw * 0.85f,
                bx - hw * 0.93f,  cy - hw * 0.75f);
        p.close();
        canvas.drawPath(p, paint);
    }

    // Lower shapes below the center line, each drawn as its own path.
    public final void drawFaceParts(Canvas canvas) {
        Path p = path;
        float bx = baseX, hw = halfWidth, cy = centerY;
        p.reset();
        DrawHelper.moveToMulAdd(hw, 0.605f, cy, p, bx - hw * 0.715f);
        p.quadTo(bx - hw * 0.8f,   cy + hw * 0.55f,
                bx - hw * 0.885f, cy + hw * 0.585f);
        p.quadTo(bx - hw * 0.97f,  cy + hw * 0.675f,
                bx - hw * 0.885f, cy + hw * 0.735f);
        p.quadTo(bx - hw * 0.825f, cy + hw * 0.77f,
                bx - hw * 0.805f, cy + hw * 0.7625f);
        p.quadTo(bx - hw * 0.775f, cy + hw * 0.78f,
                bx - hw * 0.805f, cy + hw * 0.795f);
        p.quadTo(bx - hw * 0.835f, cy + hw * 0.8f,
                bx - hw * 0.895f, cy + hw * 0.77f);
        PathOps.lineToAdd(hw, 0.835f, cy, p, bx - hw * 0.935f);
        p.quadTo(bx - hw * 0.85f,  cy + hw * 0.885f,
                bx - hw * 0.785f, cy + hw * 0.87f);
        p.quadTo(bx - hw * 0.705f, cy + hw * 0.855f,
                bx - hw * 0.71f,  cy + hw * 0.775f);
        p.quadTo(bx - hw * 0.705f, cy + hw * 0.705f,
                bx - hw * 0.825f, cy + hw * 0.675f);
        p.quadTo(bx - hw * 0.865f, cy + hw * 0.65f,
                bx - hw * 0.82f,  cy + hw * 0.64f);
        p.quadTo(bx - hw * 0.8f,   cy + hw * 0.64f,
                bx - hw * 0.75f,  cy + hw * 0.66f);
        p.close();
        // Only an alias of the shared paint; every shape uses the caller's current colour and
        // style.
        Paint eyePaint = paint;
        canvas.drawPath(p, eyePaint);
        p.reset();
        DrawHelper.moveToMulAdd(hw, 0.5f, cy, p, bx - hw * 0.65f);
        PathOps.lineToAdd(hw, 0.58f, cy, p, bx - hw * 0.65f);
        PathOps.lineToAdd(hw, 0.58f, cy, p, bx - hw * 0.685f);
        PathOps.lineToAdd(hw, 0.65f, cy, p, bx - hw * 0.685f);
        PathOps.lineToAdd(hw, 0.65f, cy, p, bx - hw * 0.65f);
        PathOps.lineToAdd(hw, 0.805f, cy, p, bx - hw * 0.65f);
        p.quadTo(bx - hw * 0.64f,  cy + hw * 0.865f,
                bx - hw * 0.565f, cy + hw * 0.865f);
        p.quadTo(bx - hw * 0.535f, cy + hw * 0.865f,
                bx - hw * 0.51f,  cy + hw * 0.855f);
        PathOps.lineToAdd(hw, 0.785f, cy, p, bx - hw * 0.51f);
        p.quadTo(bx - hw * 0.58f,  cy + hw * 0.795f,
                bx - hw * 0.575f, cy + hw * 0.75f);
        PathOps.lineToAdd(hw, 0.65f, cy, p, bx - hw * 0.575f);
        PathOps.lineToAdd(hw, 0.65f, cy, p, bx - hw * 0.5f);
        PathOps.lineToAdd(hw, 0.58f, cy, p, bx - hw * 0.5f);
        PathOps.lineToAdd(hw, 0.58f, cy, p, bx - hw * 0.575f);
        PathHelper.lineToMulSub(hw, 0.5f, cy, p, bx - hw * 0.575f);
        canvas.drawPath(p, eyePaint);
        p.reset();
        DrawHelper.moveToMulAdd(hw, 0.58f, cy, p, bx - hw * 0.455f);
        PathOps.lineToAdd(hw, 0.855f, cy, p, bx - hw * 0.455f);
        PathOps.lineToAdd(hw, 0.855f, cy, p, bx - hw * 0.385f);
        PathOps.lineToAdd(hw, 0.7f, cy, p, bx - hw * 0.385f);
        p.quadTo(bx - hw * 0.375f, cy + hw * 0.655f,
                bx - hw * 0.335f, cy + hw * 0.65f);
        PathOps.lineToAdd(hw, 0.65f, cy, p, bx - hw * 0.29f);
        PathOps.lineToAdd(hw, 0.575f, cy, p, bx - hw * 0.29f);
        p.quadTo(bx - hw * 0.34f,  cy + hw * 0.565f,
                bx - hw * 0.385f, cy + hw * 0.6f);
        PathHelper.lineToMulSub(hw, 0.58f, cy, p, bx - hw * 0.385f);
        canvas.drawPath(p, eyePaint);
        p.reset();
        DrawHelper.moveToMulAdd(hw, 0.74f, cy, p, bx - hw * 0.2f);
        PathOps.lineToAdd(hw, 0.74f, cy, p, bx);
        p.quadTo(bx + hw * 0.025f, cy + hw * 0.6f,
                bx - hw * 0.13f,  cy + hw * 0.5675f);
        arcX = bx - hw * 0.13f;
        arcY = cy + hw * 0.72f;
        arcRadius = hw * 0.15f;
        // Centre (bx - 0.13hw, cy + 0.72hw), radius 0.15hw. The start at 270° is the top point, cy
        // + 0.57hw, almost where the quad ended, so the joining line is tiny. Sweeping -232° ends
        // near (bx - 0.012hw, cy + 0.81hw).
        p.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius,
                270f, -232f, false);
        PathOps.lineToAdd(hw, 0.775f, cy, p, bx - hw * 0.065f);
        p.quadTo(bx - hw * 0.165f, cy + hw * 0.85f,
                bx - hw * 0.2f,   cy + hw * 0.74f);
        // The fill type is set on the shared Path and survives later resets, so every shape drawn
        // after this point, including the body in drawOutline, fills by even-odd rules.
        p.setFillType(FillType.EVEN_ODD);
        // Inner cut-out of the same shape, drawn with even-odd filling
        DrawHelper.lineToMulAdd(hw, 0.69f, cy, p, bx - hw * 0.2f);
        PathOps.lineToAdd(hw, 0.69f, cy, p, bx - hw * 0.07f);
        arcX = bx - hw * 0.1375f;
        arcY = cy + hw * 0.69f;
        arcRadius = hw * 0.065f;
        // The oval's top is pulled in to 0.85 of the radius. From 0° sweeping -180° traces its
        // upper half from right to left, closing the cut-out.
        p.arcTo(arcX - arcRadius, arcY - 0.85f * arcRadius, arcX + arcRadius, arcY + arcRadius,
                0f, -180f, false);
        DrawHelper.drawPathAndReset(p, canvas, p, eyePaint);
        DrawHelper.moveToMulAdd(hw, 0.58f, cy, p, bx + hw * 0.3275f);
        PathOps.lineToAdd(hw, 0.86f, cy, p, bx + hw * 0.3275f);
        PathOps.lineToAdd(hw, 0.86f, cy, p, bx + hw * 0.26f);
        PathOps.lineToAdd(hw, 0.83f, cy, p, bx + hw * 0.26f);
        arcX = bx + hw * 0.175f;
        arcY = cy + hw * 0.72f;
        arcRadius = hw * 0.1375f;
        p.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius,
                60f, 247.5f, false);
        PathHelper.lineToMulSub(hw, 0.58f, cy, p, bx + hw * 0.26f);
        arcX = bx + hw * 0.18f;
        arcY = cy + hw * 0.72f;
        arcRadius = hw * 0.075f;
        // addCircle starts its own contour. Under even-odd fill, this circle (radius 0.075hw)
        // inside the 0.1375hw arc outline becomes a ring about 0.06hw thick.
        p.moveTo(arcX + arcRadius, arcY);
        p.addCircle(arcX, arcY, arcRadius, Direction.CW);
        canvas.drawPath(p, eyePaint);
        p.reset();
        DrawHelper.moveToMulAdd(hw, 0.58f, cy, p, bx + hw * 0.4f);
        PathOps.lineToAdd(hw, 0.86f, cy, p, bx + hw * 0.4f);
        PathOps.lineToAdd(hw, 0.86f, cy, p, bx + hw * 0.47f);
        PathOps.lineToAdd(hw, 0.68f, cy, p, bx + hw * 0.47f);
        arcX = bx + hw * 0.52f;
        arcY = cy + hw * 0.69f;
        arcRadius = hw * 0.05f;
        // Each 180°-to-360° arc is the top half of a 0.05hw circle. The next line drops from its
        // right end, arcX + arcRadius, straight down to cy + 0.86hw.
        p.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius,
                180f, 180f, false);
        PathOps.lineToAdd(hw, 0.86f, cy, p, arcX + arcRadius);
        PathOps.lineToAdd(hw, 0.86f, cy, p, bx + hw * 0.65f);
        PathOps.lineToAdd(hw, 0.68f, cy, p, bx + hw * 0.65f);
        arcX = bx + hw * 0.7f;
        arcY = cy + hw * 0.69f;
        arcRadius = hw * 0.05f;
        p.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius,
                180f, 180f, false);
        PathOps.lineToAdd(hw, 0.86f, cy, p, arcX + arcRadius);
        PathOps.lineToAdd(hw, 0.86f, cy, p, bx + hw * 0.825f);
        PathOps.lineToAdd(hw, 0.68f, cy, p, bx + hw * 0.825f);
        arcX = bx + hw * 0.72f;
        arcY = cy + hw * 0.6725f;
        arcRadius = hw * 0.105f;
        // Two overlapping 0.105hw arcs, centred 0.18hw apart, form the rounded top. The second
        // starts at 330°, so lineTo joins the two arcs automatically.
        p.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius,
                0f, -150f, false);
        arcX = bx + hw * 0.54f;
        arcY = cy + hw * 0.6725f;
        arcRadius = hw * 0.105f;
        p.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius,
                330f, -100f, false);
        PathHelper.lineToMulSub(hw, 0.58f, cy, p, bx + hw * 0.47f);
        // This last shape is drawn without a reset and stays in the path.
        canvas.drawPath(p, eyePaint);
        arcX = bx + hw * 0.55f;
        arcY = cy + hw * 0.6725f;
        arcRadius = hw * 0.1f;
    }
}
