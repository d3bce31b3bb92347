/*
 * Draws a circular leaf badge: a ring around a leaf shape whose outline, body, cut-out spots and
 * vein are all built on one reused Path. Three drawing variants override the base view's hooks: an
 * outline pass in the secondary and tertiary colors, a content pass that strokes the ring flat and
 * paints the leaf with a linear gradient, and an overlay pass that uses whatever paint state the
 * caller left. Every coordinate is a fraction of innerWidth measured from strokeRect's left and
 * top, so the drawing scales with those inherited fields. The shared paint and path fields are
 * changed by each call and not restored, except at the end of the content pass.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import mathutil.PathRenderer;

/**
 * Each drawing method changes the inherited paint and path in place, so the style, color and
 * stroke width seen by a later call depend on which calls ran before it.
 */
public final class LeafIcon39
        extends app.base.IconView {
    @Override
    public final void drawOutline(Canvas canvas) {
        // The color field is prefixed with '#', so it must hold bare hex digits; Color.parseColor
        // throws IllegalArgumentException for anything it cannot parse.
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.paint.setStyle(Paint.Style.STROKE);
        // This circle's radius is 0.49 of innerWidth, slightly larger than the 0.48 ring of the
        // other passes, and no stroke width is set here, so it uses whatever width the paint
        // already holds.
        canvas.drawCircle(this.strokeRect.centerX(), this.strokeRect.centerY(), this.innerWidth * 0.49f, this.paint);
        this.paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        // drawLeafPath sets its own styles, first stroke and then fill, and leaves the paint in
        // FILL style after it returns.
        drawLeafPath(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs horizontally through the center across half the inner width; with
        // innerWidth 100 and a center x of 60 it spans from x 35 to x 85.
        this.setLinearShader(this.strokeRect.centerX() - this.innerWidth * 0.25f, this.strokeRect.centerY(), this.strokeRect.centerX() + this.innerWidth * 0.25f, this.strokeRect.centerY(), 0.0f, 1.0f);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // The ring is drawn before the shader is attached, so it gets the flat secondary color; it
        // also sets the stroke width that the leaf outline stroke then reuses.
        drawRingStroke2(canvas);
        // The shader is attached only for the leaf, which is why it comes after the ring.
        this.paint.setShader(this.shader);
        drawLeafPath(canvas);
        // Reset clears the shader, style, stroke width and anti-aliasing, so later passes do not
        // inherit the gradient; anti-aliasing is turned back on because reset disables it.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color or shader is set here, so the ring and the leaf use the paint exactly as the
        // caller configured it.
        drawRingStroke2(canvas);
        drawLeafPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so the styled drawing paints on top of it.
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is ignored; only fixed values are forwarded to the base class.
        this.setAngleState(7, 45);
    }

    // Draws the leaf path.
    public final void drawLeafPath(Canvas canvas) {
        // Every point is left + fx*innerWidth horizontally and top + 0.12*innerWidth +
        // fy*innerWidth vertically, so the whole leaf sits 0.12 of the width lower than its raw
        // fractions; with innerWidth 100, left 10 and top 20 the start point (0.22, 0.305) lands
        // at (32, 62.5).
        this.paint.setStyle(Paint.Style.STROKE);
        // The path is a shared field, so without this reset the subpaths from the previous frame
        // would accumulate and be drawn again.
        this.path.reset();
        // This first contour ends at its own start point, so it forms a closed outline that is
        // stroked with the current stroke width.
        path.moveTo(0.22f * this.innerWidth + this.strokeRect.left, 0.305f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.6f * this.innerWidth + this.strokeRect.left, 0.165f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.77f * this.innerWidth + this.strokeRect.left, 0.225f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.83f * this.innerWidth + this.strokeRect.left, 0.235f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.81f * this.innerWidth + this.strokeRect.left, 0.35f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.805f * this.innerWidth + this.strokeRect.left, 0.25f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.765f * this.innerWidth + this.strokeRect.left, 0.235f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.788f * this.innerWidth + this.strokeRect.left, 0.25f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.765f * this.innerWidth + this.strokeRect.left, 0.49f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.745f * this.innerWidth + this.strokeRect.left, 0.5f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.675f * this.innerWidth + this.strokeRect.left, 0.47f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.655f * this.innerWidth + this.strokeRect.left, 0.51f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.62f * this.innerWidth + this.strokeRect.left, 0.51f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.575f * this.innerWidth + this.strokeRect.left, 0.51f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.595f * this.innerWidth + this.strokeRect.left, 0.468f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.48f * this.innerWidth + this.strokeRect.left, 0.46f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.37f * this.innerWidth + this.strokeRect.left, 0.475f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.368f * this.innerWidth + this.strokeRect.left, 0.51f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.32f * this.innerWidth + this.strokeRect.left, 0.52f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.285f * this.innerWidth + this.strokeRect.left, 0.51f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.295f * this.innerWidth + this.strokeRect.left, 0.495f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.18f * this.innerWidth + this.strokeRect.left, 0.545f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.185f * this.innerWidth + this.strokeRect.left, 0.46f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.17f * this.innerWidth + this.strokeRect.left, 0.325f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.22f * this.innerWidth + this.strokeRect.left, 0.305f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        // In the content and overlay passes the stroke width is 0.03 of innerWidth, left there by
        // drawRingStroke2.
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        // The path is not reset, so the stroked outline contour stays in it and takes part in the
        // fills that follow.
        path.moveTo(0.25f * this.innerWidth + this.strokeRect.left, 0.31f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.53f * this.innerWidth + this.strokeRect.left, 0.225f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.685f * this.innerWidth + this.strokeRect.left, 0.23f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.675f * this.innerWidth + this.strokeRect.left, 0.335f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.76f * this.innerWidth + this.strokeRect.left, 0.385f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.lineTo(0.76f * this.innerWidth + this.strokeRect.left, 0.395f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.72f * this.innerWidth + this.strokeRect.left, 0.405f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.73f * this.innerWidth + this.strokeRect.left, 0.44f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.73f * this.innerWidth + this.strokeRect.left, 0.455f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.755f * this.innerWidth + this.strokeRect.left, 0.455f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.lineTo(0.753f * this.innerWidth + this.strokeRect.left, 0.477f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.73f * this.innerWidth + this.strokeRect.left, 0.47f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.68f * this.innerWidth + this.strokeRect.left, 0.455f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.68f * this.innerWidth + this.strokeRect.left, 0.425f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.65f * this.innerWidth + this.strokeRect.left, 0.42f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.625f * this.innerWidth + this.strokeRect.left, 0.425f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.595f * this.innerWidth + this.strokeRect.left, 0.45f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.5f * this.innerWidth + this.strokeRect.left, 0.435f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.375f * this.innerWidth + this.strokeRect.left, 0.455f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.365f * this.innerWidth + this.strokeRect.left, 0.435f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.345f * this.innerWidth + this.strokeRect.left, 0.43f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.315f * this.innerWidth + this.strokeRect.left, 0.435f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.298f * this.innerWidth + this.strokeRect.left, 0.467f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.27f * this.innerWidth + this.strokeRect.left, 0.483f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.21f * this.innerWidth + this.strokeRect.left, 0.491f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.2f * this.innerWidth + this.strokeRect.left, 0.463f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.205f * this.innerWidth + this.strokeRect.left, 0.4f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.195f * this.innerWidth + this.strokeRect.left, 0.325f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.25f * this.innerWidth + this.strokeRect.left, 0.31f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        // These small closed subpaths are added to the same path. Under the even-odd rule set
        // below, a point is painted only when it lies inside an odd number of the accumulated
        // subpaths, including the outline contour, so nesting depth decides what is filled and
        // what is left open.
        path.moveTo(0.703f * this.innerWidth + this.strokeRect.left, 0.235f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.78f * this.innerWidth + this.strokeRect.left, 0.22f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.755f * this.innerWidth + this.strokeRect.left, 0.365f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.7f * this.innerWidth + this.strokeRect.left, 0.33f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.703f * this.innerWidth + this.strokeRect.left, 0.235f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.moveTo(0.645f * this.innerWidth + this.strokeRect.left, 0.438f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.602f * this.innerWidth + this.strokeRect.left, 0.445f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.605f * this.innerWidth + this.strokeRect.left, 0.49f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.625f * this.innerWidth + this.strokeRect.left, 0.505f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.66f * this.innerWidth + this.strokeRect.left, 0.47f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.677f * this.innerWidth + this.strokeRect.left, 0.435f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.645f * this.innerWidth + this.strokeRect.left, 0.44f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.moveTo(0.345f * this.innerWidth + this.strokeRect.left, 0.448f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.304f * this.innerWidth + this.strokeRect.left, 0.458f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.305f * this.innerWidth + this.strokeRect.left, 0.5f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.33f * this.innerWidth + this.strokeRect.left, 0.515f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.36f * this.innerWidth + this.strokeRect.left, 0.48f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.37f * this.innerWidth + this.strokeRect.left, 0.447f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.345f * this.innerWidth + this.strokeRect.left, 0.45f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.moveTo(0.755f * this.innerWidth + this.strokeRect.left, 0.412f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.lineTo(0.755f * this.innerWidth + this.strokeRect.left, 0.445f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.725f * this.innerWidth + this.strokeRect.left, 0.428f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.755f * this.innerWidth + this.strokeRect.left, 0.412f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        // Because Path.reset does not change the fill type, even-odd stays in effect on this path
        // for later calls too.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The style is passed explicitly as FILL, which matches the paint style already set above.
        mathutil.PathRenderer.drawPathWithStyle(canvas, this.path, this.paint, Paint.Style.FILL);
        // The vein is appended without a reset, so the drawPath below renders every subpath
        // accumulated so far plus this one, filled with even-odd.
        path.moveTo(0.21f * this.innerWidth + this.strokeRect.left, 0.41f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.46f * this.innerWidth + this.strokeRect.left, 0.29f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.635f * this.innerWidth + this.strokeRect.left, 0.35f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        path.quadTo(0.5f * this.innerWidth + this.strokeRect.left, 0.32f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top), 0.21f * this.innerWidth + this.strokeRect.left, 0.41f * this.innerWidth + (this.innerWidth * 0.12f + this.strokeRect.top));
        // The paint is left in FILL style for the caller.
        canvas.drawPath(this.path, this.paint);
    }

    public final void drawRingStroke2(Canvas canvas) {
        // With innerWidth 100 the stroke is 3 wide and the radius is 48, so the ring covers from
        // 46.5 to 49.5 pixels from the center.
        this.paint.setStrokeWidth(this.innerWidth * 0.03f);
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(this.strokeRect.centerX(), this.strokeRect.centerY(), this.innerWidth * 0.48f, this.paint);
    }

    /**
     * Nothing is set up here beyond what the base constructor does with the context and config.
     */
    public LeafIcon39(Context context, app.config.IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
