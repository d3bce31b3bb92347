/*
 * Draws one fixed vector icon whose coordinates are all fractions of the inherited innerWidth,
 * offset from the centre, left, top, bottom or right of the inherited strokeRect, so the drawing
 * scales with that width. drawOutline builds line-and-curve strokes on the shared path in batches.
 * Between batches it calls helpers with a color value, secondaryColor or tertiaryColor, and it
 * draws the final batch itself. drawContent fills a group of closed shapes in plain
 * secondaryColor, then draws a rectangle and a polygon with a linear shader, and resets the paint
 * afterwards. drawOverlay draws the same two groups in the opposite order with the paint left as
 * it is.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Supplies only geometry on top of IconView, which owns paint, path, shader, strokeRect, tmpRect,
 * innerWidth, halfWidth and the color fields used below.
 */
public final class GlyphView8 extends IconView {
    /**
     * Centre x of the circle arc in drawOutline, rewritten on every call as centerX - 0.055 *
     * innerWidth and read only within that same call.
     */
    private float arcCenterX;
    /**
     * Centre y of that arc: strokeRect.centerY() + 0.39 * innerWidth, so with centerY 50 and
     * innerWidth 100 it is 89.
     */
    private float arcCenterY;
    /**
     * Vertical radius of the arc oval, set to the same 0.095 * innerWidth as the inherited
     * halfWidth, so the oval is a circle.
     */
    private float halfHeight;

    /**
     * Hands context and config straight to IconView; no geometry is computed here because every
     * coordinate is derived from innerWidth at draw time.
     */
    public GlyphView8(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is ignored; the override only forwards the fixed pair 40, 45 to the
        // inherited setAngleState.
        setAngleState(40, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds the outline drawing in four color batches on the one shared path; the path is reset
     * first so shapes left by other methods are not stroked again.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        // A "#"-prefixed builder paired with a color field is how the paint color is set here,
        // matching Color.parseColor's "#" plus hex digits format.
        StringBuilder append = new StringBuilder("#");
        ColorUtil.setPaintColor(append, secondaryColor, paint);
        path.reset();
        RectF rectF = this.strokeRect;
        float centerX = rectF.centerX();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.16f, rectF.top, path, centerX - (0.265f * this.innerWidth));
        float centerX2 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.41f, rectF.top, path, centerX2 - (0.06f * this.innerWidth));
        float centerX3 = rectF.centerX();
        // The one direct lineTo in this batch lands exactly on the rect's top edge, 0.29 *
        // innerWidth right of centre, e.g. (79, 0) for centre x 50, top 0, width 100.
        path.lineTo((0.29f * this.innerWidth) + centerX3, rectF.top);
        float centerX4 = rectF.centerX();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.23f, rectF.top, path, centerX4 - (0.2f * this.innerWidth));
        float centerX5 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.57f, rectF.top, path, centerX5 - (0.2f * this.innerWidth));
        float centerX6 = rectF.centerX();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.23f, rectF.top, path, centerX6 + (0.1f * this.innerWidth));
        float centerX7 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.57f, rectF.top, path, centerX7 + (0.1f * this.innerWidth));
        // Ends the first batch: the path built so far is passed with the canvas and paint, and a
        // new "#" builder comes back for the next color.
        StringBuilder append2 = SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
        // Pairs that builder with tertiaryColor; the returned float takes the place of
        // rectF.centerX() as the x origin for the next stroke only.
        float appendColorAndReset = DrawHelpers.appendColorAndReset(append2, tertiaryColor, paint, path, rectF);
        DrawHelper.moveToMulAdd(this.innerWidth, 0.2f, rectF.top, path, appendColorAndReset + (0.29f * this.innerWidth));
        float centerX8 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.57f, rectF.top, path, centerX8 + (0.29f * this.innerWidth));
        // Second batch boundary: canvas, path and paint are handed over together with
        // secondaryColor, and the strokes after it form the third batch.
        PathHelper.drawPathThenSetColor(canvas, path, paint, "#", secondaryColor);
        float centerX9 = rectF.centerX();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.75f, rectF.top, path, centerX9 - (0.3f * this.innerWidth));
        float centerX10 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.75f, rectF.top, path, centerX10 - (0.39f * this.innerWidth));
        float centerX11 = rectF.centerX();
        float f12 = (0.75f * this.innerWidth) + rectF.top;
        float centerX12 = rectF.centerX();
        float f14 = (0.98f * this.innerWidth) + rectF.top;
        float centerX13 = rectF.centerX();
        // Control points stick out 0.54 * innerWidth left of centre, past the end point at 0.4, so
        // the curve bows outward; with centre 50, top 0, width 100: controls (-4, 75) and (-4,
        // 98), end (10, 98).
        path.cubicTo(centerX11 - (0.54f * this.innerWidth), f12, centerX12 - (0.54f * this.innerWidth), f14, centerX13 - (0.4f * this.innerWidth), (0.98f * this.innerWidth) + rectF.top);
        float centerX14 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.98f, rectF.top, path, centerX14 - (0.32f * this.innerWidth));
        // Bounds of the small circle drawn as an arc below.
        this.arcCenterX = rectF.centerX() - (0.055f * this.innerWidth);
        float centerY = rectF.centerY();
        float f18 = centerY + (0.39f * this.innerWidth);
        this.arcCenterY = f18;
        this.halfWidth = 0.095f * this.innerWidth;
        this.halfHeight = 0.095f * this.innerWidth;
        // With arc centre (44.5, 89) and radius 9.5 the oval is (35, 79.5, 54, 98.5); tmpRect is
        // reused, so it must be set right before arcTo reads it.
        this.tmpRect.set(this.arcCenterX - this.halfWidth, f18 - this.halfHeight, this.arcCenterX + this.halfWidth, f18 + this.halfHeight);
        float centerX15 = rectF.centerX();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.89f, rectF.top, path, centerX15 - (0.14f * this.innerWidth));
        float centerX16 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.89f, rectF.top, path, centerX16 + (0.03f * this.innerWidth));
        // The three-argument arcTo does not force a moveTo, so a straight line joins the current
        // point to the arc start at angle 0, the oval's right-most point. The negative sweep runs
        // counter-clockwise for 330 degrees, leaving open the 30 degrees just below that point.
        path.arcTo(this.tmpRect, 0.0f, -330.0f);
        float centerX17 = rectF.centerX();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.8f, rectF.top, path, centerX17 + (0.356f * this.innerWidth));
        float centerX18 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.995f, rectF.top, path, centerX18 + (0.342f * this.innerWidth));
        float centerX19 = rectF.centerX();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.725f, rectF.top, path, centerX19 + (0.36f * this.innerWidth));
        float centerX20 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.765f, rectF.top, path, centerX20 + (0.358f * this.innerWidth));
        // Third batch boundary, this time with tertiaryColor; the remaining strokes are drawn by
        // the direct drawPath at the end.
        PathHelper.drawPathThenSetColor(canvas, path, paint, "#", tertiaryColor);
        float centerX21 = rectF.centerX();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.995f, rectF.top, path, centerX21 - (0.27f * this.innerWidth));
        float centerX22 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.87f, rectF.top, path, centerX22 - (0.26f * this.innerWidth));
        float centerX23 = rectF.centerX();
        float f29 = (0.79f * this.innerWidth) + rectF.top;
        float centerX24 = rectF.centerX();
        // Control and end point share y = top + 0.79 * innerWidth, so the curve bends only in x
        // before flattening out, e.g. control (26, 79) to end (34, 79) for centre 50, width 100.
        path.quadTo(centerX23 - (0.24f * this.innerWidth), f29, centerX24 - (0.16f * this.innerWidth), (0.79f * this.innerWidth) + rectF.top);
        float centerX25 = rectF.centerX();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.73f, rectF.top, path, centerX25 + (0.26f * this.innerWidth));
        float centerX26 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.98f, rectF.top, path, centerX26 + (0.26f * this.innerWidth));
        float centerX27 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.98f, rectF.top, path, centerX27 + (0.19f * this.innerWidth));
        float centerX28 = rectF.centerX();
        float f35 = (0.98f * this.innerWidth) + rectF.top;
        float centerX29 = rectF.centerX();
        float f37 = (0.8f * this.innerWidth) + rectF.top;
        float centerX30 = rectF.centerX();
        // The first control point stays on the 0.98 line and the second on the 0.8 line, giving a
        // rounded corner from (69, 98) up to (69, 80) for centre 50, top 0, width 100.
        path.cubicTo(centerX28 + (0.07f * this.innerWidth), f35, centerX29 + (0.07f * this.innerWidth), f37, centerX30 + (0.19f * this.innerWidth), (0.8f * this.innerWidth) + rectF.top);
        float centerX31 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.8f, rectF.top, path, centerX31 + (0.26f * this.innerWidth));
        float centerX32 = rectF.centerX();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.73f, rectF.top, path, centerX32 + (0.455f * this.innerWidth));
        float centerX33 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.95f, rectF.top, path, centerX33 + (0.455f * this.innerWidth));
        float centerX34 = rectF.centerX();
        float f43 = (0.97f * this.innerWidth) + rectF.top;
        float centerX35 = rectF.centerX();
        // The end point sits at centre + 0.495 * innerWidth, almost at the right edge when the
        // rect is innerWidth wide, and 0.01 * innerWidth below the control point's line.
        path.quadTo(centerX34 + (0.46f * this.innerWidth), f43, centerX35 + (0.495f * this.innerWidth), (0.98f * this.innerWidth) + rectF.top);
        float centerX36 = rectF.centerX();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.795f, rectF.top, path, centerX36 + (0.415f * this.innerWidth));
        float centerX37 = rectF.centerX();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.795f, rectF.top, path, centerX37 + (0.495f * this.innerWidth));
        // Draws the last batch with the paint exactly as the previous helper call left it.
        canvas.drawPath(path, paint);
    }

    /**
     * Fills closed sub-paths measured from the rect's left, top, bottom and right edges. Style is
     * forced to FILL, but the color, shader and path contents are whatever the caller left in
     * place.
     */
    public final void drawFilledShape(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.strokeRect;
        float f = rectF.left;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.72f, rectF.top, path, f + (0.21f * this.innerWidth));
        float f3 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.72f, rectF.top, path, f3 + (0.13f * this.innerWidth));
        float f5 = rectF.left - (0.03f * this.innerWidth);
        float f6 = (0.72f * this.innerWidth) + rectF.top;
        float f7 = rectF.left - (0.05f * this.innerWidth);
        float f8 = rectF.bottom;
        // Both control points lie left of rectF.left, so the curve bulges outside the rect before
        // reaching the bottom edge; with left 0, top 0, bottom 100, width 100: controls (-3, 72)
        // and (-5, 100), end (11, 100).
        path.cubicTo(f5, f6, f7, f8, (0.11f * this.innerWidth) + rectF.left, f8);
        path.lineTo((0.19f * this.innerWidth) + rectF.left, rectF.bottom);
        float f9 = rectF.left;
        SharedHelpers.lineToMulSub(this.innerWidth, 0.06f, rectF.bottom, path, f9 + (0.19f * this.innerWidth));
        float f11 = rectF.left;
        SharedHelpers.lineToMulSub(this.innerWidth, 0.06f, rectF.bottom, path, f11 + (0.11f * this.innerWidth));
        float f13 = rectF.left;
        float f15 = this.innerWidth * 0.07f;
        float f16 = rectF.bottom;
        float f17 = f13 + (0.03f * this.innerWidth);
        float f18 = rectF.top;
        // f15 is 0.07 * innerWidth, so the first control point sits that far above the bottom
        // edge; the end point returns to the 0.78 line from where the sub-path is closed.
        path.cubicTo(f17, f16 - f15, f13 + (0.04f * this.innerWidth), (0.79f * this.innerWidth) + f18, f13 + (0.12f * this.innerWidth), f18 + (this.innerWidth * 0.78f));
        float f19 = rectF.left;
        PathHelper.lineToAndClose(this.innerWidth, 0.78f, rectF.top, path, f19 + (0.21f * this.innerWidth));
        float f21 = rectF.left;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.77f, rectF.top, path, f21 + (0.343f * this.innerWidth));
        float f23 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.77f, rectF.top, path, f23 + (0.31f * this.innerWidth));
        float f25 = rectF.left;
        float f27 = rectF.top;
        path.quadTo(f25 + (0.24f * this.innerWidth), f27 + (0.775f * this.innerWidth), f25 + (0.23f * this.innerWidth), f27 + (0.84f * this.innerWidth));
        path.lineTo((0.215f * this.innerWidth) + rectF.left, rectF.bottom);
        path.lineTo((0.27f * this.innerWidth) + rectF.left, rectF.bottom);
        float f28 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.86f, rectF.top, path, f28 + (0.28f * this.innerWidth));
        float f30 = rectF.left;
        float f32 = rectF.top;
        path.quadTo(f30 + (0.28f * this.innerWidth), f32 + (0.82f * this.innerWidth), f30 + (0.34f * this.innerWidth), f32 + (0.82f * this.innerWidth));
        // Closes the second sub-path back to its moveTo point, so the fill ends at the straight
        // segments down to the bottom edge.
        path.close();
        float f33 = rectF.left;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.9f, rectF.top, path, f33 + (0.54f * this.innerWidth));
        float f35 = rectF.left;
        float f37 = rectF.top;
        path.cubicTo(f35 + (0.56f * this.innerWidth), f37 + (0.73f * this.innerWidth), f35 + (0.36f * this.innerWidth), (0.73f * this.innerWidth) + f37, (0.335f * this.innerWidth) + f35, (0.88f * this.innerWidth) + f37);
        float f38 = rectF.left;
        float f40 = rectF.top;
        // The two cubics form an upper and a lower lobe: controls at 0.73 * innerWidth above and
        // 1.03 * innerWidth below, the latter past the bottom of a rect innerWidth tall.
        path.cubicTo(f38 + (0.335f * this.innerWidth), f40 + (1.03f * this.innerWidth), f38 + (0.51f * this.innerWidth), (1.03f * this.innerWidth) + f40, f38 + (0.535f * this.innerWidth), (0.92f * this.innerWidth) + f40);
        float f41 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.92f, rectF.top, path, f41 + (0.485f * this.innerWidth));
        float f43 = rectF.left;
        float f45 = rectF.top;
        path.cubicTo(f43 + (0.47f * this.innerWidth), f45 + (0.96f * this.innerWidth), f43 + (0.38f * this.innerWidth), (0.96f * this.innerWidth) + f45, f43 + (0.385f * this.innerWidth), (0.9f * this.innerWidth) + f45);
        path.close();
        float f46 = rectF.left;
        // This small dome, from 0.39 to 0.495 * innerWidth across on the 0.86 line, lies inside
        // the rounded shape closed just before. With width 100 its top is about y 81.5, below that
        // shape's top near 77, so even-odd filling turns it into a hole.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.86f, rectF.top, path, f46 + (0.39f * this.innerWidth));
        float f48 = rectF.left;
        float f50 = rectF.top;
        path.cubicTo(f48 + (0.41f * this.innerWidth), f50 + (0.8f * this.innerWidth), f48 + (0.485f * this.innerWidth), (0.8f * this.innerWidth) + f50, f48 + (0.495f * this.innerWidth), f50 + (this.innerWidth * 0.86f));
        path.close();
        float f51 = rectF.left;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.72f, rectF.top, path, f51 + (0.73f * this.innerWidth));
        float f53 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.77f, rectF.top, path, f53 + (0.728f * this.innerWidth));
        float f55 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.77f, rectF.top, path, f55 + (0.68f * this.innerWidth));
        float f57 = rectF.left;
        float f59 = (0.77f * this.innerWidth) + rectF.top;
        float f60 = rectF.left;
        float f62 = (0.53f * this.innerWidth) + f60;
        float f64 = rectF.bottom;
        // Both control points share x = left + 0.53 * innerWidth, the second on the bottom edge,
        // so the stroke curves down to the bottom at 0.658 * innerWidth.
        path.cubicTo(f57 + (0.53f * this.innerWidth), f59, f62, f64, (0.658f * this.innerWidth) + f60, f64);
        path.lineTo((0.758f * this.innerWidth) + rectF.left, rectF.bottom);
        float f65 = rectF.left;
        PathHelper.lineToAndClose(this.innerWidth, 0.72f, rectF.top, path, f65 + (0.778f * this.innerWidth));
        float f67 = rectF.left;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.82f, rectF.top, path, f67 + (0.72f * this.innerWidth));
        float f69 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.82f, rectF.top, path, f69 + (0.68f * this.innerWidth));
        float f71 = rectF.left;
        float f73 = rectF.top;
        float f74 = f71 + (0.59f * this.innerWidth);
        float f75 = f71 + (0.6f * this.innerWidth);
        float f76 = f73 + (0.948f * this.innerWidth);
        // Ends on the 0.948 line, e.g. (67, 94.8) for left 0, top 0, width 100, and the next call
        // closes the shape from (71, 94.8).
        path.cubicTo(f74, f73 + (0.82f * this.innerWidth), f75, f76, f71 + (0.67f * this.innerWidth), (0.948f * this.innerWidth) + f73);
        float f77 = rectF.left;
        PathHelper.lineToAndClose(this.innerWidth, 0.948f, rectF.top, path, f77 + (0.71f * this.innerWidth));
        float f79 = rectF.left;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.72f, rectF.top, path, f79 + (0.86f * this.innerWidth));
        float f81 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.72f, rectF.top, path, f81 + (0.815f * this.innerWidth));
        float f83 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.77f, rectF.top, path, f83 + (0.814f * this.innerWidth));
        float f85 = rectF.left;
        PathHelper.lineToAndClose(this.innerWidth, 0.77f, rectF.top, path, f85 + (0.859f * this.innerWidth));
        float f87 = rectF.left;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.79f, rectF.top, path, f87 + (0.855f * this.innerWidth));
        float f89 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.79f, rectF.top, path, f89 + (0.81f * this.innerWidth));
        path.lineTo((0.795f * this.innerWidth) + rectF.left, rectF.bottom);
        path.lineTo((0.84f * this.innerWidth) + rectF.left, rectF.bottom);
        path.close();
        float f91 = rectF.left;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.72f, rectF.top, path, f91 + (0.922f * this.innerWidth));
        float f93 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.77f, rectF.top, path, f93 + (0.92f * this.innerWidth));
        float f95 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.77f, rectF.top, path, f95 + (0.89f * this.innerWidth));
        float f97 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.82f, rectF.top, path, f97 + (0.888f * this.innerWidth));
        float f99 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.82f, rectF.top, path, f99 + (0.92f * this.innerWidth));
        float f101 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.92f, rectF.top, path, f101 + (0.913f * this.innerWidth));
        float f103 = rectF.left;
        float f105 = rectF.bottom;
        // Control point at (0.913 * innerWidth, bottom) turns the corner along the bottom edge to
        // x 0.99 * innerWidth.
        path.quadTo(f103 + (0.913f * this.innerWidth), f105, f103 + (0.99f * this.innerWidth), f105);
        float f106 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.95f, rectF.top, path, f106 + (0.99f * this.innerWidth));
        float f108 = rectF.left;
        float f110 = rectF.bottom;
        path.quadTo(f108 + (0.95f * this.innerWidth), f110 - (0.05f * this.innerWidth), f108 + (0.96f * this.innerWidth), f110 - (0.1f * this.innerWidth));
        float f111 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.82f, rectF.top, path, f111 + (0.965f * this.innerWidth));
        float f113 = rectF.right;
        float f114 = rectF.top;
        // This vertex uses rectF.right itself, with no offset, as its x; the later vertices step
        // back 0.03 and 0.028 * innerWidth from it.
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.82f, f114, path, f113);
        float f115 = rectF.right;
        float f116 = rectF.top;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.77f, f116, path, f115);
        float f117 = rectF.right;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.77f, rectF.top, path, f117 - (0.03f * this.innerWidth));
        float f119 = rectF.right;
        PathHelper.lineToAndClose(this.innerWidth, 0.721f, rectF.top, path, f119 - (0.028f * this.innerWidth));
        // The fill type applies to the whole path, so it is set once after every sub-path is
        // added. Areas covered an even number of times, such as the dome inside the rounded shape,
        // stay unpainted.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Paints a rectangle and one closed polygon with the current paint. Neither style nor color is
     * set here, so the result depends on the caller.
     */
    public final void drawStrokeShape(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // Drawn directly, not through path, so it is unaffected by the reset below; with left 0,
        // top 0, width 100 it spans (71, 23) to (82, 58).
        canvas.drawRect(rectF.left + (0.71f * this.innerWidth), rectF.top + (0.23f * this.innerWidth), rectF.left + (0.82f * this.innerWidth), rectF.top + (this.innerWidth * 0.58f), this.paint);
        // Clears whatever earlier methods built so only the polygon below is drawn.
        path.reset();
        float f = rectF.left;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.28f, rectF.top, path, f + (0.24f * this.innerWidth));
        float f3 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.58f, rectF.top, path, f3 + (0.24f * this.innerWidth));
        float f5 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.58f, rectF.top, path, f5 + (0.345f * this.innerWidth));
        float f7 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.415f, rectF.top, path, f7 + (0.345f * this.innerWidth));
        float f9 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.5f, rectF.top, path, f9 + (0.425f * this.innerWidth));
        float f11 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.385f, rectF.top, path, f11 + (0.53f * this.innerWidth));
        float f13 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.58f, rectF.top, path, f13 + (0.53f * this.innerWidth));
        float f15 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.58f, rectF.top, path, f15 + (0.635f * this.innerWidth));
        float f17 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.25f, rectF.top, path, f17 + (0.635f * this.innerWidth));
        float f19 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.065f, rectF.top, path, f19 + (0.8f * this.innerWidth));
        // The only vertex placed on the top edge itself, at x = left + 0.735 * innerWidth. The
        // polygon then runs back down to (42.5, 32) and (25.5, 15) for width 100 before closing at
        // (19, 22).
        path.lineTo((0.735f * this.innerWidth) + rectF.left, rectF.top);
        float f21 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.32f, rectF.top, path, f21 + (0.425f * this.innerWidth));
        float f23 = rectF.left;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.15f, rectF.top, path, f23 + (0.255f * this.innerWidth));
        float f25 = rectF.left;
        PathHelper.lineToAndClose(this.innerWidth, 0.22f, rectF.top, path, f25 + (0.19f * this.innerWidth));
        // Drawn with whatever shader and style the caller set, which in drawContent is FILL plus
        // the linear shader.
        canvas.drawPath(path, paint);
    }

    /**
     * Order matters: the filled shapes are painted in a plain color before the shader is attached,
     * and only the rectangle and polygon get the gradient.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // The gradient runs from centre + (-0.02, -0.15) * innerWidth to centre + (0.1, 0.2) *
        // innerWidth, e.g. (48, 35) to (60, 70) for centre (50, 50) and width 100.
        setLinearShader(rectF.centerX() - (0.02f * this.innerWidth), rectF.centerY() - (0.15f * this.innerWidth), rectF.centerX() + (0.1f * this.innerWidth), rectF.centerY() + (0.2f * this.innerWidth), 0.0f, 1.0f);
        // Color.parseColor throws IllegalArgumentException unless secondaryColor is 6 or 8 hex
        // digits after the "#".
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawFilledShape(canvas);
        // Attached only after drawFilledShape has run; drawFilledShape also set style FILL, which
        // drawStrokeShape then inherits.
        paint.setShader(shader);
        drawStrokeShape(canvas);
        // The reset drops the shader, color and FILL style so later drawing starts clean. It also
        // clears anti-aliasing, hence the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Runs the two shape groups in reverse order compared with drawContent and sets up no color,
     * style or shader, so the inherited paint state decides how both look.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawStrokeShape(canvas);
        drawFilledShape(canvas);
    }
}
