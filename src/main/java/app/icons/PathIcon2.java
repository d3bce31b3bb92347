/*
 * Draws a fixed vector icon onto an Android Canvas, placing every point as an offset from an edge
 * of the inherited strokeRect scaled by innerWidth, so the figure grows and shrinks with the view.
 * drawContent, drawOutline and drawOverlay each combine the same four shape builders (lower body,
 * upper band, top-left curve, top strokes) in their own order and colors. Every builder resets the
 * shared path before adding contours and draws with whatever color, style and shader the caller
 * left on the shared paint, so paint state must be set before a builder runs. drawContent and
 * drawOutline end with paint.reset() so their colors and shader do not carry into later draws.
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

/**
 * Declares no fields of its own: strokeRect, innerWidth, path, paint, shader and the color strings
 * used below all come from IconView, and all drawing here goes through the one path and one paint
 * object.
 */
public final class PathIcon2 extends IconView {
    /**
     * Ignores the canvas argument; its only effect is passing 15 and 180 to the inherited
     * setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(15, 180);
    }

    /**
     * Runs the base view's drawing first, then the inherited drawStyled; nothing in this class
     * calls drawContent, drawOutline or drawOverlay directly.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawStyled(canvas);
    }

    /**
     * The lower body, upper band and top-left curve are drawn in flat secondaryColor, and the
     * gradient shader is attached only after them, so within this method the top strokes are the
     * only shapes painted with it; moving paint.setShader earlier would shade every shape.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        // 设置线性阴影效果
        RectF rectF = strokeRect;
        // The gradient axis runs straight down from the rect's center by a fifth of innerWidth:
        // with a 0..100 rect and innerWidth 80 it goes from (50, 50) to (50, 66).
        setLinearShader(rectF.centerX(), rectF.centerY(), rectF.centerX(), rectF.centerY() + 0.2f * innerWidth, 0, 1);

        // 设置填充颜色
        Paint paint = this.paint;
        // secondaryColor must be hex digits without the leading '#' for parsing to succeed;
        // otherwise Color.parseColor throws IllegalArgumentException and this draw stops.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // 下弯身体
        drawLowerBody(canvas);

        // 上转身体
        drawUpperPart(canvas);

        // 左上角弯曲部分
        drawTopLeftCurve(canvas);

        // 设置阴影
        paint.setShader(shader);

        // 上方笔划
        drawTopStrokes(canvas);

        // reset clears the shader, color, style and anti-alias flag on the shared paint so later
        // users do not inherit the gradient; anti-aliasing is switched back on because reset
        // turned it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the outer arc and the top-left curve in tertiaryColor, then switches to secondaryColor
     * for the lower body and top strokes; the upper band and the shader are not used here.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        // Draw the arc
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        // Angles run clockwise from three o'clock on Android, so starting at 182° and sweeping
        // 176° covers the upper half of the oval, ending at 358°. With a 0..100 rect and
        // innerWidth 100 the oval spans (18.5, 22) to (83, 84).
        path.arcTo(strokeRect.left + 0.185f * innerWidth, strokeRect.top + 0.22f * innerWidth, strokeRect.right - 0.17f * innerWidth, strokeRect.bottom - 0.16f * innerWidth, 182, 176, false);
        // Uses whatever style paint has on entry; the switch to FILL happens only after this draw.
        canvas.drawPath(path, paint);

        // Fill top left curve
        paint.setStyle(Paint.Style.FILL);
        // The top-left curve is filled in tertiaryColor, the same color as the arc, because the
        // color changes only afterwards.
        drawTopLeftCurve(canvas);

        // Draw lower body
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // From here secondaryColor applies, and the FILL style set above stays in effect for the
        // lower body and the top strokes.
        drawLowerBody(canvas);

        // 上方笔划
        drawTopStrokes(canvas);

        // Clears the color and FILL style so they do not leak into later draws, then restores the
        // anti-aliasing that reset turned off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Sets no color, style or shader and does not reset paint afterwards, so all four shapes use
     * whatever paint state the caller prepared, and the path is left holding the top-left curve.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draw lower body
        drawLowerBody(canvas);

        // Draw upper part
        drawUpperPart(canvas);

        // Draw top strokes
        drawTopStrokes(canvas);

        // Draw top left curve
        drawTopLeftCurve(canvas);
    }

    /**
     * Builds one closed band between two arcs: the outer arc runs clockwise from 182° to 358°, a
     * line drops to the inner oval, the inner arc runs back counter-clockwise from 352° through a
     * -167° sweep to 185°, and close joins that end to the outer arc's start.
     */
    public final void drawUpperPart(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        // addArc begins a new contour at the arc's start, so after reset no moveTo is needed.
        // Example: a 0..100 rect with innerWidth 100 gives an outer oval from (17, 21) to (85,
        // 84).
        path.addArc(strokeRect.left + 0.17f * innerWidth, strokeRect.top + 0.21f * innerWidth, strokeRect.right - 0.15f *
                innerWidth, strokeRect.bottom - 0.16f * innerWidth, 182, 176);
        // Connects the outer arc's end, near its right side, to the inner region; at innerWidth
        // 100 on a 0..100 rect this point is (69, 51).
        path.lineTo(strokeRect.right - 0.31f * innerWidth, strokeRect.top + 0.51f * innerWidth);
        // forceMoveTo is false, so arcTo adds a straight segment from (69, 51) to the inner arc's
        // start instead of opening a new contour, keeping the band one closed outline. At that
        // size the inner oval spans (33.5, 38) to (69, 67).
        path.arcTo(strokeRect.left + 0.335f * innerWidth, strokeRect.top + 0.38f * innerWidth, strokeRect.right - 0.31f *
                innerWidth, strokeRect.bottom - 0.33f * innerWidth, 352, -167, false);
        // Closing adds the short segment from the inner arc's end at 185° back to the outer start
        // at 182°, sealing the band's left end.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws three separate filled shapes in a row along the bottom, each drawn before the path is
     * reset for the next: a rectilinear left shape, a middle shape with two holes, and a right
     * shape measured from the right edge. All lie between bottom minus 0.293 and bottom minus
     * 0.015 times innerWidth.
     */
    public final void drawLowerBody(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        // Worked size: with strokeRect 0..100 and innerWidth 100 this first vertex is (15.8,
        // 70.7), and the outline stays within x 15.8..35 and y 70.7..98.5.
        path.moveTo(strokeRect.left + 0.158f * innerWidth, strokeRect.bottom - 0.293f * innerWidth);
        path.lineTo(strokeRect.left + 0.158f * innerWidth, strokeRect.bottom - 0.015f * innerWidth);
        path.lineTo(strokeRect.left + 0.35f * innerWidth, strokeRect.bottom - 0.015f * innerWidth);
        path.lineTo(strokeRect.left + 0.35f * innerWidth, strokeRect.bottom - 0.07f * innerWidth);
        path.lineTo(strokeRect.left + 0.215f * innerWidth, strokeRect.bottom - 0.07f * innerWidth);
        path.lineTo(strokeRect.left + 0.215f * innerWidth, strokeRect.bottom - 0.143f * innerWidth);
        path.lineTo(strokeRect.left + 0.29f * innerWidth, strokeRect.bottom - 0.143f * innerWidth);
        path.lineTo(strokeRect.left + 0.29f * innerWidth, strokeRect.bottom - 0.185f * innerWidth);
        path.lineTo(strokeRect.left + 0.215f * innerWidth, strokeRect.bottom - 0.185f * innerWidth);
        path.lineTo(strokeRect.left + 0.215f * innerWidth, strokeRect.bottom - 0.235f * innerWidth);
        path.lineTo(strokeRect.left + 0.35f * innerWidth, strokeRect.bottom - 0.235f * innerWidth);
        path.lineTo(strokeRect.left + 0.35f * innerWidth, strokeRect.bottom - 0.293f * innerWidth);
        path.close();
        // The first shape is drawn here so the reset below can reuse the same path object for the
        // next one.
        canvas.drawPath(path, paint);

        path.reset();
        // Outer edge of the middle shape: straight left and bottom sides, then two quadratic
        // curves bulging right back up to the top, closed along the top edge.
        path.moveTo(strokeRect.left + 0.4f * innerWidth, strokeRect.bottom - 0.293f * innerWidth);
        path.lineTo(strokeRect.left + 0.4f * innerWidth, strokeRect.bottom - 0.015f * innerWidth);
        path.lineTo(strokeRect.left + 0.55f * innerWidth, strokeRect.bottom - 0.015f * innerWidth);
        path.quadTo(strokeRect.left + 0.67f * innerWidth, strokeRect.bottom - 0.08f * innerWidth, strokeRect.left + 0.59f *
                innerWidth, strokeRect.bottom - 0.16f * innerWidth);
        path.quadTo(strokeRect.left + 0.66f * innerWidth, strokeRect.bottom - 0.25f * innerWidth, strokeRect.left + 0.55f *
                innerWidth, strokeRect.bottom - 0.293f * innerWidth);
        path.close();

        // EVEN_ODD leaves regions covered by two contours unfilled, so the two smaller contours
        // added next become holes. The fill type is a property of the whole path and reset() does
        // not change it, so later shapes built on this shared path, here and in the other
        // builders, also fill even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);

        // Upper hole: x from 0.452 to about 0.555 of innerWidth (the curve's peak), y from bottom
        // minus 0.245 to minus 0.19, lying inside the outer contour.
        path.moveTo(strokeRect.left + 0.452f * innerWidth, strokeRect.bottom - 0.245f * innerWidth);
        path.lineTo(strokeRect.left + 0.452f * innerWidth, strokeRect.bottom - 0.19f * innerWidth);
        path.lineTo(strokeRect.left + 0.54f * innerWidth, strokeRect.bottom - 0.19f * innerWidth);
        path.quadTo(strokeRect.left + 0.57f * innerWidth, strokeRect.bottom - 0.22f * innerWidth, strokeRect.left + 0.54f
                * innerWidth, strokeRect.bottom - 0.245f * innerWidth);
        path.close();

        // Lower hole, same left edge, spanning bottom minus 0.145 to minus 0.07; both holes go to
        // one drawPath call with the outer contour so even-odd can cut them out.
        path.moveTo(strokeRect.left + 0.452f * innerWidth, strokeRect.bottom - 0.145f * innerWidth);
        path.lineTo(strokeRect.left + 0.452f * innerWidth, strokeRect.bottom - 0.07f * innerWidth);
        path.lineTo(strokeRect.left + 0.54f * innerWidth, strokeRect.bottom - 0.07f * innerWidth);
        path.quadTo(strokeRect.left + 0.585f * innerWidth, strokeRect.bottom - 0.11f * innerWidth, strokeRect.left + 0.54f *
                innerWidth, strokeRect.bottom - 0.145f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();

        // Placed from strokeRect.right so it keeps its distance from the right edge: a horizontal
        // bar from right minus 0.36 to right minus 0.139 times innerWidth, with a stem between
        // right minus 0.275 and right minus 0.219 reaching down to bottom minus 0.015.
        path.moveTo(strokeRect.right - 0.36f * innerWidth, strokeRect.bottom - 0.293f * innerWidth);
        path.lineTo(strokeRect.right - 0.139f * innerWidth, strokeRect.bottom - 0.293f * innerWidth);
        path.lineTo(strokeRect.right - 0.139f * innerWidth, strokeRect.bottom - 0.242f * innerWidth);
        path.lineTo(strokeRect.right - 0.219f * innerWidth, strokeRect.bottom - 0.242f * innerWidth);
        path.lineTo(strokeRect.right - 0.219f * innerWidth, strokeRect.bottom - 0.015f * innerWidth);
        path.lineTo(strokeRect.right - 0.275f * innerWidth, strokeRect.bottom - 0.015f * innerWidth);
        path.lineTo(strokeRect.right - 0.275f * innerWidth, strokeRect.bottom - 0.242f * innerWidth);
        path.lineTo(strokeRect.right - 0.36f * innerWidth, strokeRect.bottom - 0.242f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws five filled shapes side by side in the band from top plus 0.53 to top plus 0.685 times
     * innerWidth, the first three measured from the left edge and the last two from the right,
     * each drawn before the path is reset for the next.
     */
    public final void drawTopStrokes(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        // First shape is rectilinear; at innerWidth 100 on a 0..100 rect it spans x 15.8..27 and y
        // 53..68.5.
        path.moveTo(strokeRect.left + 0.158f * innerWidth, strokeRect.top + 0.53f * innerWidth);
        path.lineTo(strokeRect.left + 0.158f * innerWidth, strokeRect.top + 0.685f * innerWidth);
        path.lineTo(strokeRect.left + 0.189f * innerWidth, strokeRect.top + 0.685f * innerWidth);
        path.lineTo(strokeRect.left + 0.189f * innerWidth, strokeRect.top + 0.62f * innerWidth);
        path.lineTo(strokeRect.left + 0.24f * innerWidth, strokeRect.top + 0.62f * innerWidth);
        path.lineTo(strokeRect.left + 0.24f * innerWidth, strokeRect.top + 0.592f * innerWidth);
        path.lineTo(strokeRect.left + 0.189f * innerWidth, strokeRect.top + 0.592f * innerWidth);
        path.lineTo(strokeRect.left + 0.189f * innerWidth, strokeRect.top + 0.562f * innerWidth);
        path.lineTo(strokeRect.left + 0.27f * innerWidth, strokeRect.top + 0.562f * innerWidth);
        path.lineTo(strokeRect.left + 0.27f * innerWidth, strokeRect.top + 0.53f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        // Second shape: straight left and bottom edges, a slanted leg between x 0.355 and 0.417,
        // and a quadratic curve bulging right to about 0.417 before returning to the top, closed
        // along the top edge.
        path.moveTo(strokeRect.left + 0.298f * innerWidth, strokeRect.top + 0.53f * innerWidth);
        path.lineTo(strokeRect.left + 0.298f * innerWidth, strokeRect.top + 0.685f * innerWidth);
        path.lineTo(strokeRect.left + 0.323f * innerWidth, strokeRect.top + 0.685f * innerWidth);
        path.lineTo(strokeRect.left + 0.323f * innerWidth, strokeRect.top + 0.633f * innerWidth);
        path.lineTo(strokeRect.left + 0.355f * innerWidth, strokeRect.top + 0.633f * innerWidth);
        path.lineTo(strokeRect.left + 0.383f * innerWidth, strokeRect.top + 0.685f * innerWidth);
        path.lineTo(strokeRect.left + 0.417f * innerWidth, strokeRect.top + 0.685f * innerWidth);
        path.lineTo(strokeRect.left + 0.387f * innerWidth, strokeRect.top + 0.63f * innerWidth);
        path.quadTo(strokeRect.left + 0.445f * innerWidth, strokeRect.top + 0.58f * innerWidth, strokeRect.left + 0.39f *
                innerWidth, strokeRect.top + 0.53f * innerWidth);
        path.close();

        // Inner contour lying inside the second shape, added to the same path so it can become a
        // hole.
        path.moveTo(strokeRect.left + 0.323f * innerWidth, strokeRect.top + 0.557f * innerWidth);
        path.lineTo(strokeRect.left + 0.323f * innerWidth, strokeRect.top + 0.6f * innerWidth);
        path.lineTo(strokeRect.left + 0.373f * innerWidth, strokeRect.top + 0.6f * innerWidth);
        path.quadTo(strokeRect.left + 0.405f * innerWidth, strokeRect.top + 0.575f * innerWidth, strokeRect.left + 0.373f *
                innerWidth, strokeRect.top + 0.557f * innerWidth);
        path.close();
        // Setting the fill type after the contours still applies to them, since it is read for the
        // whole path at drawPath time; the inner contour is left unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(strokeRect.left + 0.445f * innerWidth, strokeRect.top + 0.53f * innerWidth);
        path.lineTo(strokeRect.left + 0.445f * innerWidth, strokeRect.top + 0.685f * innerWidth);
        path.lineTo(strokeRect.left + 0.555f * innerWidth, strokeRect.top + 0.685f * innerWidth);
        path.lineTo(strokeRect.left + 0.555f * innerWidth, strokeRect.top + 0.655f * innerWidth);
        path.lineTo(strokeRect.left + 0.48f * innerWidth, strokeRect.top + 0.655f * innerWidth);
        path.lineTo(strokeRect.left + 0.48f * innerWidth, strokeRect.top + 0.625f * innerWidth);
        path.lineTo(strokeRect.left + 0.53f * innerWidth, strokeRect.top + 0.625f * innerWidth);
        path.lineTo(strokeRect.left + 0.53f * innerWidth, strokeRect.top + 0.585f * innerWidth);
        path.lineTo(strokeRect.left + 0.48f * innerWidth, strokeRect.top + 0.585f * innerWidth);
        path.lineTo(strokeRect.left + 0.48f * innerWidth, strokeRect.top + 0.56f * innerWidth);
        path.lineTo(strokeRect.left + 0.555f * innerWidth, strokeRect.top + 0.56f * innerWidth);
        path.lineTo(strokeRect.left + 0.555f * innerWidth, strokeRect.top + 0.53f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        // Fourth shape is one closed outline of quadratic curves and a single straight segment,
        // positioned from strokeRect.right; its points and control points lie between right minus
        // 0.425 and right minus 0.297 times innerWidth.
        path.moveTo(strokeRect.right - 0.3f * innerWidth, strokeRect.top + 0.546f * innerWidth);
        path.quadTo(strokeRect.right - 0.39f * innerWidth, strokeRect.top + 0.508f * innerWidth, strokeRect.right - 0.408f *
                innerWidth, strokeRect.top + 0.557f * innerWidth);
        path.quadTo(strokeRect.right - 0.425f * innerWidth, strokeRect.top + 0.62f * innerWidth, strokeRect.right - 0.35f *
                innerWidth, strokeRect.top + 0.625f * innerWidth);
        path.quadTo(strokeRect.right - 0.32f * innerWidth, strokeRect.top + 0.64f * innerWidth, strokeRect.right - 0.35f *
                innerWidth, strokeRect.top + 0.655f * innerWidth);
        path.quadTo(strokeRect.right - 0.375f * innerWidth, strokeRect.top + 0.66f * innerWidth, strokeRect.right - 0.4f *
                innerWidth, strokeRect.top + 0.635f * innerWidth);
        path.lineTo(strokeRect.right - 0.423f * innerWidth, strokeRect.top + 0.665f * innerWidth);
        path.quadTo(strokeRect.right - 0.38f * innerWidth, strokeRect.top + 0.7f * innerWidth, strokeRect.right - 0.35f *
                innerWidth, strokeRect.top + 0.691f * innerWidth);
        path.quadTo(strokeRect.right - 0.297f * innerWidth, strokeRect.top + 0.686f * innerWidth, strokeRect.right - 0.3f *
                innerWidth, strokeRect.top + 0.628f * innerWidth);
        path.quadTo(strokeRect.right - 0.305f * innerWidth, strokeRect.top + 0.598f * innerWidth, strokeRect.right - 0.36f *
                innerWidth, strokeRect.top + 0.588f * innerWidth);
        path.quadTo(strokeRect.right - 0.4f * innerWidth, strokeRect.top + 0.567f * innerWidth, strokeRect.right - 0.36f *
                innerWidth, strokeRect.top + 0.561f * innerWidth);
        path.quadTo(strokeRect.right - 0.34f * innerWidth, strokeRect.top + 0.565f * innerWidth, strokeRect.right - 0.32f *
                innerWidth, strokeRect.top + 0.573f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();

        // Fifth shape is rectilinear, from right minus 0.27 to right minus 0.148 times innerWidth,
        // with notches from top and bottom between right minus 0.24 and right minus 0.18 that
        // leave a crossbar from top plus 0.59 to plus 0.625.
        path.moveTo(strokeRect.right - 0.27f * innerWidth, strokeRect.top + 0.53f * innerWidth);
        path.lineTo(strokeRect.right - 0.27f * innerWidth, strokeRect.top + 0.685f * innerWidth);
        path.lineTo(strokeRect.right - 0.24f * innerWidth, strokeRect.top + 0.685f * innerWidth);
        path.lineTo(strokeRect.right - 0.24f * innerWidth, strokeRect.top + 0.625f * innerWidth);
        path.lineTo(strokeRect.right - 0.18f * innerWidth, strokeRect.top + 0.625f * innerWidth);
        path.lineTo(strokeRect.right - 0.18f * innerWidth, strokeRect.top + 0.685f * innerWidth);
        path.lineTo(strokeRect.right - 0.148f * innerWidth, strokeRect.top + 0.685f * innerWidth);
        path.lineTo(strokeRect.right - 0.148f * innerWidth, strokeRect.top + 0.53f * innerWidth);
        path.lineTo(strokeRect.right - 0.18f * innerWidth, strokeRect.top + 0.53f * innerWidth);
        path.lineTo(strokeRect.right - 0.18f * innerWidth, strokeRect.top + 0.59f * innerWidth);
        path.lineTo(strokeRect.right - 0.24f * innerWidth, strokeRect.top + 0.59f * innerWidth);
        path.lineTo(strokeRect.right - 0.24f * innerWidth, strokeRect.top + 0.53f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills a lens between two quadratic curves sharing both endpoints: the first bows toward the
     * upper right, the second returns bowing toward the lower left.
     */
    public final void drawTopLeftCurve(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        // At innerWidth 100 on a 0..100 rect the shared endpoints are (33, 1) and (51.3, 17).
        path.moveTo(strokeRect.left + 0.33f * innerWidth, strokeRect.top + 0.01f * innerWidth);
        path.quadTo(strokeRect.left + 0.5f * innerWidth, strokeRect.top + 0.01f * innerWidth, strokeRect.left + 0.513f *
                innerWidth, strokeRect.top + 0.17f * innerWidth);
        path.quadTo(strokeRect.left + 0.35f * innerWidth, strokeRect.top + 0.21f * innerWidth, strokeRect.left + 0.33f *
                innerWidth, strokeRect.top + 0.01f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Passes context and config straight to IconView; no drawing state is prepared here.
     */
    public PathIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
