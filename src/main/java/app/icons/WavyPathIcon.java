/*
 * Draws a thick zigzag band on the left of strokeRect and, on the right, an outline with two
 * rounded bulges holding two inner counters. All points are offsets from strokeRect's top-left
 * corner in units of the inherited innerWidth, which this class reads but never sets. drawRidges
 * resets the shared path and draws at once, and drawTopCurve resets path and builds the outer
 * outline without drawing. drawBottomCurve then appends the counters, so it must follow
 * drawTopCurve on the same path. drawContent fills outline and counters separately, while
 * drawOverlay fills them together with even-odd so the counters become holes.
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
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

public final class WavyPathIcon extends IconView {
    private float offset1;


    public WavyPathIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(4, 135);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        baseX = r.centerX();
        centerY = r.centerY();

        offset1 = innerWidth * 0.5f;

        // Gradient axis runs from strokeRect's top-right to its bottom-left corner; it is attached
        // only for the counters below.
        setLinearShader(r.right, r.top, r.left, r.bottom, 0.3f, 0.4f);

        var paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawRidges(canvas);

        drawTopCurve();

        Path pth = path;
        canvas.drawPath(pth, paint);
        // Needed because drawBottomCurve appends instead of resetting; without it the outer
        // outline would be drawn again under the gradient.
        pth.reset();

        drawBottomCurve();

        paint.setShader(shader);

        // The counters are painted over the flat outline, not cut out of it as in drawOverlay.
        canvas.drawPath(pth, paint);


        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public final void drawOutline(Canvas canvas) {

        {
            paint.setColor(Color.parseColor("#" + tertiaryColor));
            // Round caps and joins affect only stroked drawing, and they stay on paint afterwards
            // because this method never resets paint.
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);

            Paint pnt = paint;

            Path path1 = path;
            path1.reset();

            final RectF rl = strokeRect;
            // Open five-point polyline alternating between y 0.28 and 0.715 across x 0.045 to 0.6,
            // a single-line counterpart of the ridge band.
            path1.moveTo(rl.left + innerWidth * 0.045f,
                    rl.top + innerWidth * 0.28f);
            path1.lineTo(rl.left + innerWidth * 0.185f,
                    rl.top + innerWidth * 0.715f);
            path1.lineTo(rl.left + innerWidth * 0.32f,
                    rl.top + innerWidth * 0.28f);
            path1.lineTo(rl.left + innerWidth * 0.46f,
                    rl.top + innerWidth * 0.715f);
            path1.lineTo(rl.left + innerWidth * 0.6f,
                    rl.top + innerWidth * 0.28f);

            PathHelper.drawReset(
                    com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path1, pnt, "#"),
                    secondaryColor, pnt, path1);

            // Outline variant: from the bottom-left it goes up x 0.7, across the top to 0.85,
            // bulges to (0.89, 0.49) and again to (0.88, 0.715), then returns only to x 0.78. That
            // leaves a 0.08*innerWidth gap on the bottom edge, from x 70 to 78 when innerWidth is
            // 100.
            path1.moveTo(rl.left + innerWidth * 0.7f,
                    rl.top + innerWidth * 0.715f);
            path1.lineTo(rl.left + innerWidth * 0.7f,
                    rl.top + innerWidth * 0.28f);
            path1.lineTo(rl.left + innerWidth * 0.85f,
                    rl.top + innerWidth * 0.28f);
            path1.cubicTo(rl.left + innerWidth * 0.99f,
                    rl.top + innerWidth * 0.3f,
                    rl.left + innerWidth * 0.99f,
                    rl.top + innerWidth * 0.46f,
                    rl.left + innerWidth * 0.89f,
                    rl.top + innerWidth * 0.49f);
            path1.cubicTo(rl.left + innerWidth * 1.01f,
                    rl.top + innerWidth * 0.53f,
                    rl.left + innerWidth * 1.02f,
                    rl.top + innerWidth * 0.68f,
                    rl.left + innerWidth * 0.88f,
                    rl.top + innerWidth * 0.715f);
            path1.lineTo(rl.left + innerWidth * 0.78f,
                    rl.top + innerWidth * 0.715f);

            PathRenderer.renderPath(canvas, path1, pnt, true);
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawRidges(canvas);
        drawTopCurve();
        drawBottomCurve();
        // drawTopCurve has already reset path, discarding the drawn ridges, and drawBottomCurve
        // appended the counters. Even-odd leaves each counter unfilled because points inside it
        // are enclosed by two contours. Path.reset keeps the fill type, so even-odd stays on the
        // shared path for later draws.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds without drawing an outline spanning y 0.28 to 0.725, with a straight top and bottom
     * starting at x 0.66 and two cubic bulges on the right meeting at (0.92, 0.49). A fill closes
     * the open end back to the start.
     */
    public final void drawTopCurve() {
        Path pth = path;
        pth.reset();

        final RectF r = strokeRect;

        pth.moveTo(
                r.left + innerWidth * 0.66f,
                r.top + innerWidth * 0.28f);
        pth.lineTo(
                r.left + innerWidth * 0.85f,
                r.top + innerWidth * 0.28f);
        pth.cubicTo(
                r.left + innerWidth * 0.99f,
                r.top + innerWidth * 0.3f,
                r.left + innerWidth * 0.99f,
                r.top + innerWidth * 0.46f,
                r.left + innerWidth * 0.92f,
                r.top + innerWidth * 0.49f);
        pth.cubicTo(
                r.left + innerWidth * 1.01f,
                r.top + innerWidth * 0.53f,
                r.left + innerWidth * 1.02f,
                r.top + innerWidth * 0.68f,
                r.left + innerWidth * 0.88f,
                r.top + innerWidth * 0.725f);
        pth.lineTo(r.left + innerWidth * 0.66f, r.top + innerWidth * 0.725f);
    }


    // Appends two inner shapes to the current path without resetting it
    public final void drawBottomCurve() {
        Path pth = path;

        final RectF rl = strokeRect;
        // First counter spans y 0.35 to 0.47 and the second 0.53 to 0.65, both starting at x 0.735
        // and bulging right; both lie inside drawTopCurve's outline, which lets even-odd filling
        // turn them into holes.
        pth.moveTo(rl.left + innerWidth * 0.735f,
                rl.top + innerWidth * 0.35f);
        pth.lineTo(rl.left + innerWidth * 0.85f,
                rl.top + innerWidth * 0.35f);
        pth.cubicTo(
                rl.left + innerWidth * 0.91f,
                rl.top + innerWidth * 0.37f,
                rl.left + innerWidth * 0.91f,
                rl.top + innerWidth * 0.45f,
                rl.left + innerWidth * 0.85f,
                rl.top + innerWidth * 0.47f);
        pth.lineTo(rl.left + innerWidth * 0.735f,
                rl.top + innerWidth * 0.47f);
        pth.moveTo(rl.left + innerWidth * 0.735f,
                rl.top + innerWidth * 0.53f);
        pth.lineTo(rl.left + innerWidth * 0.87f,
                rl.top + innerWidth * 0.53f);
        pth.cubicTo(rl.left + innerWidth * 0.93f,
                rl.top + innerWidth * 0.55f,
                rl.left + innerWidth * 0.93f,
                rl.top + innerWidth * 0.63f,
                rl.left + innerWidth * 0.87f,
                rl.top + innerWidth * 0.65f);
        pth.lineTo(rl.left + innerWidth * 0.735f,
                rl.top + innerWidth * 0.65f);
    }

    /**
     * Thick W-like band: the top edge dips twice from y 0.28 to 0.62, and the bottom edge runs at
     * 0.725 with a peak up to (0.32, 0.4). The fill closes the contour from (0.14, 0.725) back to
     * the start.
     */
    public final void drawRidges(Canvas canvas) {
        Path path1 = this.path;
        path1.reset();

        final RectF rl = strokeRect;

        path1.moveTo(rl.left + innerWidth * 0.01f,
                rl.top + innerWidth * 0.28f);
        path1.lineTo(rl.left + innerWidth * 0.09f,
                rl.top + innerWidth * 0.28f);
        path1.lineTo(rl.left + innerWidth * 0.185f,
                rl.top + innerWidth * 0.62f);
        path1.lineTo(rl.left + innerWidth * 0.285f,
                rl.top + innerWidth * 0.28f);
        path1.lineTo(rl.left + innerWidth * 0.355f,
                rl.top + innerWidth * 0.28f);
        path1.lineTo(rl.left + innerWidth * 0.455f,
                rl.top + innerWidth * 0.62f);
        path1.lineTo(rl.left + innerWidth * 0.555f,
                rl.top + innerWidth * 0.28f);
        path1.lineTo(rl.left + innerWidth * 0.635f,
                rl.top + innerWidth * 0.28f);
        path1.lineTo(rl.left + innerWidth * 0.5f,
                rl.top + innerWidth * 0.725f);
        path1.lineTo(rl.left + innerWidth * 0.42f,
                rl.top + innerWidth * 0.725f);
        path1.lineTo(rl.left + innerWidth * 0.32f,
                rl.top + innerWidth * 0.4f);
        path1.lineTo(rl.left + innerWidth * 0.225f,
                rl.top + innerWidth * 0.725f);
        path1.lineTo(rl.left + innerWidth * 0.14f,
                rl.top + innerWidth * 0.725f);

        canvas.drawPath(path1, paint);
    }
}
