/*
 * Draws an icon from Android Path contours whose points are fractions of innerWidth measured from
 * strokeRect's edges or centre. drawContent draws the outline shape in the secondary color, then
 * draws the detail shape with the gradient shader, and drawOverlay runs the same two steps with
 * the paint left as it is. drawOutline builds a mirror-symmetric outer contour and hands it to
 * helper calls before building an inner curve. All steps share the inherited paint, path and
 * rectY, so each path-building method resets the path first and relies on call order for paint
 * state.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class ScrollIcon extends IconView {
    public ScrollIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        // Only records the angle state 39 and 90; nothing is drawn on this canvas.
        setAngleState(39, 90);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float gradientStartX;
        float gradientStartY;
        float gradientEndX;
        float gradientEndY;

        // The gradient is vertical, running from below the centre up to above it: with innerWidth
        // 100 and centre y 50, start y is 80 and end y is 40.
        gradientStartX = strokeRect.centerX();
        gradientStartY = strokeRect.centerY() + innerWidth * 0.3f;
        gradientEndX = strokeRect.centerX();
        gradientEndY = strokeRect.centerY() - innerWidth * 0.1f;

        setLinearShader(gradientStartX, gradientStartY,
                gradientEndX, gradientEndY
                , 0, 1);

        // The outline shape is drawn before the shader is attached, so it stays a flat secondary
        // color while the detail gets the gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawStrokeOutline(canvas);

        paint.setShader(shader);
        drawStrokeDetail(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        paint.setColor(Color.parseColor("#" + secondaryColor));

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        path.reset();
        // Each left point at left + k·innerWidth has a twin at right − k·innerWidth, so the outer
        // contour is symmetric about strokeRect's vertical centre line.
        path.moveTo(strokeRect.left + innerWidth * 0.45f, strokeRect.top + innerWidth * 0.88f);
        path.cubicTo(
                strokeRect.left + innerWidth * 0.33f, strokeRect.top + innerWidth * 1.05f,
                strokeRect.left + innerWidth * 0.02f, strokeRect.top + innerWidth * 1.03f,
                strokeRect.left + innerWidth * 0.055f, strokeRect.top + innerWidth * 0.76f
        );
        path.lineTo(strokeRect.left + innerWidth * 0.36f, strokeRect.top + innerWidth * 0.09f);
        path.cubicTo(
                strokeRect.left + innerWidth * 0.42f, strokeRect.top - innerWidth * 0.03f,
                strokeRect.right - innerWidth * 0.42f, strokeRect.top - innerWidth * 0.03f,
                strokeRect.right - innerWidth * 0.36f, strokeRect.top + innerWidth * 0.09f
        );
        path.lineTo(strokeRect.right - innerWidth * 0.055f, strokeRect.top + innerWidth * 0.76f);
        path.cubicTo(
                strokeRect.right - innerWidth * 0.02f, strokeRect.top + innerWidth * 1.03f,
                strokeRect.right - innerWidth * 0.33f, strokeRect.top + innerWidth * 1.05f,
                strokeRect.right - innerWidth * 0.45f, strokeRect.top + innerWidth * 0.88f
        );

        // lineX comes back from the chained helpers, which receive the outer path, the paint and
        // tertiaryColor; the inner curve below starts at that x.
        float lineX = DrawHelpers.appendColorAndReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(c, path, paint, "#"), tertiaryColor, paint, path, strokeRect);

        // The inner curve rises from 0.81 to 0.5 of innerWidth below the top, arches over through
        // control points at 0.34, and comes back down to strokeRect's centre x.
        path.moveTo(lineX, strokeRect.top + innerWidth * 0.81f);
        path.quadTo(strokeRect.left + innerWidth * 0.36f, strokeRect.top + innerWidth * 0.68f,
                strokeRect.left + innerWidth * 0.35f, strokeRect.top + innerWidth * 0.5f);
        path.cubicTo(
                strokeRect.left + innerWidth * 0.36f, strokeRect.top + innerWidth * 0.34f,
                strokeRect.right - innerWidth * 0.36f, strokeRect.top + innerWidth * 0.34f,
                strokeRect.right - innerWidth * 0.35f, strokeRect.top + innerWidth * 0.5f
        );
        path.quadTo(strokeRect.right - innerWidth * 0.36f, strokeRect.top + innerWidth * 0.68f,
                strokeRect.centerX(), strokeRect.top + innerWidth * 0.81f);
        c.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawStrokeOutline(canvas);
        drawStrokeDetail(canvas);
    }

    /**
     * 描边的常规绘制
     */
    public final void drawStrokeOutline(Canvas c) {
        // Strokes the first contour, then appends a second, smaller contour to the same path
        // without resetting, and fills both with even-odd, so any region covered by both contours
        // is left unpainted.
        final var p = paint;
        p.setStyle(Paint.Style.STROKE);

        path.reset();
        // rectY is one shared RectF reused as the bounds of every arc, and each arcTo reads it
        // right after it is set.
        final var rectf = rectY;


        path.moveTo(
                strokeRect.centerX() - innerWidth * 0.43f, strokeRect.centerY() + innerWidth * 0.18f);
        path.lineTo(
                strokeRect.centerX() - innerWidth * 0.2f, strokeRect.centerY() - innerWidth * 0.3f);
        rectf.set(strokeRect.centerX() - innerWidth * 0.165f, strokeRect.centerY() - innerWidth * 0.49f,
                strokeRect.centerX() + innerWidth * 0.17f, strokeRect.centerY() - innerWidth * 0.155f);
        // Android measures angles clockwise from the positive x axis, so this arc runs from 210°
        // (upper left) through 270° (top) to 334°, rounding the peak; arcTo first adds a line to
        // the arc's start.
        path.arcTo(rectf, 210, 124);

        path.lineTo(
                strokeRect.centerX() + innerWidth * 0.435f, strokeRect.centerY() + innerWidth * 0.18f);
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.505f, strokeRect.centerY() + innerWidth * 0.38f,
                strokeRect.centerX() + innerWidth * 0.35f, strokeRect.centerY() + innerWidth * 0.47f
        );
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.15f, strokeRect.centerY() + innerWidth * 0.555f,
                strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.355f
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.135f, strokeRect.centerY() + innerWidth * 0.5175f,
                strokeRect.centerX() - innerWidth * 0.27f, strokeRect.centerY() + innerWidth * 0.4925f
        );

        rectf.set(
                strokeRect.centerX() - innerWidth * 0.455f, strokeRect.centerY() + innerWidth * 0.07f,
                strokeRect.centerX() - innerWidth * 0.05f, strokeRect.centerY() + innerWidth * 0.4925f
        );
        // Sweeps from 92°, just past the bottom, through the left side to 212°, curving the
        // lower-left corner back up towards the start point.
        path.arcTo(rectf, 92, 120);
        c.drawPath(path, p);

        /*
         * 第二层
         */
        path.moveTo(strokeRect.centerX() - innerWidth * 0.365f, strokeRect.centerY() + innerWidth * 0.18f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.115f, strokeRect.centerY() - innerWidth * 0.33f);
        rectf.set(
                strokeRect.centerX() - innerWidth * 0.1f, strokeRect.centerY() - innerWidth * 0.43f,
                strokeRect.centerX() + innerWidth * 0.105f, strokeRect.centerY() - innerWidth * 0.225f
        );
        path.arcTo(rectf, 218, 118);

        path.lineTo(
                strokeRect.centerX() + innerWidth * 0.3675f, strokeRect.centerY() + innerWidth * 0.18f);
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.45f, strokeRect.centerY() + innerWidth * 0.37f,
                strokeRect.centerX() + innerWidth * 0.28f, strokeRect.centerY() + innerWidth * 0.4275f
        );
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.175f, strokeRect.centerY() + innerWidth * 0.46f,
                strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.27f
        );
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.205f, strokeRect.centerY() + innerWidth * 0.5025f,
                strokeRect.centerX() - innerWidth * 0.34f, strokeRect.centerY() + innerWidth * 0.4f
        );

        rectf.set(
                strokeRect.centerX() - innerWidth * 0.3925f, strokeRect.centerY() + innerWidth * 0.13f,
                strokeRect.centerX() - innerWidth * 0.12f, strokeRect.centerY() + innerWidth * 0.4325f
        );
        path.arcTo(rectf, 130, 80);
        // Ends at the second contour's own start point, closing it with a line instead of close().
        path.lineTo(
                strokeRect.centerX() - innerWidth * 0.365f, strokeRect.centerY() + innerWidth * 0.18f);
        // Style and fill type are set only after both contours exist, so this fill covers the
        // first contour as well as the second.
        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, p);

    }

    /**
     * 描边的细节绘制
     */
    public final void drawStrokeDetail(Canvas c) {

        // Follows the same two-contour pattern as drawStrokeOutline: a closed outer loop is
        // stroked, then a smaller loop is appended and both are filled with even-odd.
        final var p = paint;
        p.setStyle(Paint.Style.STROKE);

        // path of line
        path.reset();
        final var rectf = rectY;

        path.moveTo(strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.355f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.145f, strokeRect.centerY() + innerWidth * 0.17f,
                strokeRect.centerX() - innerWidth * 0.1575f, strokeRect.centerY() + innerWidth * 0.095f);
        rectf.set(
                strokeRect.centerX() - innerWidth * 0.165f, strokeRect.centerY() - innerWidth * 0.13f,
                strokeRect.centerX() + innerWidth * 0.1675f, strokeRect.centerY() + innerWidth * 0.2f
        );
        // A 200° sweep from 170° passes over the top and ends at 10°, just below the right end,
        // leaving a gap at the bottom that the quad and close() bridge.
        path.arcTo(rectf, 170, 200);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.1375f, strokeRect.centerY() + innerWidth * 0.2f,
                strokeRect.centerX() + innerWidth * 0.05f, strokeRect.centerY() + innerWidth * 0.3f);

        path.close();

        c.drawPath(path, p);

        // path of fill
        p.setStyle(Paint.Style.FILL);
        // The fill type is set before the second loop is added, yet it applies to the whole path,
        // first loop included.
        path.setFillType(Path.FillType.EVEN_ODD);

        path.moveTo(strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.265f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.07f, strokeRect.centerY() + innerWidth * 0.17f,
                strokeRect.centerX() - innerWidth * 0.1f, strokeRect.centerY() + innerWidth * 0.07f);
        rectf.set(
                strokeRect.centerX() - innerWidth * 0.1045f, strokeRect.centerY() - innerWidth * 0.07f,
                strokeRect.centerX() + innerWidth * 0.1125f, strokeRect.centerY() + innerWidth * 0.15f
        );
        // Sweeps 231° from 155°, ending at 26°, a little wider than the outer loop's arc.
        path.arcTo(rectf, 155, 231);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.0675f, strokeRect.centerY() + innerWidth * 0.18f,
                strokeRect.centerX() - innerWidth * 0.01f, strokeRect.centerY() + innerWidth * 0.28f);

        path.close();

        c.drawPath(path, p);
    }

}
