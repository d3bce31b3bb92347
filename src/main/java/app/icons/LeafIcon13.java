/*
 * Draws a two-part filled glyph on a canvas. Every coordinate is strokeRect.left or strokeRect.top
 * plus a fraction of innerWidth, so the shape scales with innerWidth. drawUpperStroke and
 * drawLowerStroke each rebuild the shared path field and fill it with the shared paint, so the
 * paint's color or shader at call time decides how they look. drawContent paints the upper part in
 * secondaryColor and the lower part with a linear gradient. drawOverlay draws both parts with the
 * paint as it stands, and drawOutline draws two sets of open paths in tertiaryColor and
 * secondaryColor.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class LeafIcon13 extends IconView {

    public LeafIcon13(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only hands fixed values to setAngleState; nothing is drawn on the canvas here.
        setAngleState(23, 225);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float centerX = strokeRect.centerX();
        float centerY = strokeRect.centerY();
        // The stroke rectangle's center is also kept in spareG and spareH on the base view, so it
        // outlives this call.
        spareG = centerX;
        spareH = centerY;

        float width = innerWidth;
        // The gradient runs horizontally leftward, from a tenth to half of innerWidth left of
        // center; e.g. a center of 50 and an innerWidth of 100 give x 40 to x 0 along the center
        // line.
        setLinearShader(centerX - width * 0.1f, centerY, centerX - width * 0.5f, centerY, 0.f, 1.f);

        // The upper part is drawn first with a plain color, and the shader is attached only
        // afterwards, so the gradient affects just the lower part.
        paint.setColor(Color.parseColor('#' + secondaryColor));
        drawUpperStroke(canvas);

        paint.setShader(shader);
        drawLowerStroke(canvas);

        // Reset clears the shader and color so later drawing on this shared paint is not tinted by
        // the gradient; anti-aliasing must be turned back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color or shader is set here, so both parts take whatever the paint holds when the
        // overlay is drawn.
        drawUpperStroke(canvas);
        drawLowerStroke(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor('#' + secondaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // The first open path is drawn in tertiaryColor; the round cap and join set above stay in
        // effect for both paths.
        paint.setColor(Color.parseColor('#' + tertiaryColor));

        Path path = this.path;
        path.reset();

        // A three-point polyline: with left and top at 0 and innerWidth 100 it runs from (1,18) to
        // (28,32) to (28,38).
        path.moveTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.18f);
        path.lineTo(strokeRect.left + innerWidth * 0.28f, strokeRect.top + innerWidth * 0.32f);
        path.lineTo(strokeRect.left + innerWidth * 0.28f, strokeRect.top + innerWidth * 0.38f);

        canvas.drawPath(path, paint);
        path.reset();
        // The second path is drawn in secondaryColor; its two contours are never closed, so how
        // they look depends on the paint style left from earlier drawing.
        paint.setColor(Color.parseColor('#' + secondaryColor));

        path.moveTo(strokeRect.left + innerWidth * 0.28f, strokeRect.top + innerWidth * 0.48f);
        path.lineTo(strokeRect.left + innerWidth * 0.28f, strokeRect.top + innerWidth * 0.65f);
        path.cubicTo(strokeRect.left + innerWidth * 0.3f, strokeRect.top + innerWidth * 0.87f,
                strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.85f,
                strokeRect.left + innerWidth * 0.595f, strokeRect.top + innerWidth * 0.74f);
        path.lineTo(strokeRect.left + innerWidth * 0.63f, strokeRect.top + innerWidth * 0.44f);

        // moveTo starts a second contour at the cubic's end point (0.595, 0.74), so the curve
        // branches from there instead of continuing from (0.63, 0.44).
        path.moveTo(strokeRect.left + innerWidth * 0.595f, strokeRect.top + innerWidth * 0.74f);
        path.quadTo(strokeRect.left + innerWidth * 0.85f, strokeRect.top + innerWidth * 0.93f,
                strokeRect.left + innerWidth * 0.93f, strokeRect.top + innerWidth * 0.66f);
        path.lineTo(strokeRect.left + innerWidth * 0.985f, strokeRect.top + innerWidth * 0.34f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Fills a closed outline whose bottom edge at y 0.615 of innerWidth overlaps the upper
     * stroke's top edge at 0.61, so the two parts meet with no gap between them.
     */
    public final void drawLowerStroke(Canvas canvas) {
        Path path = this.path;
        // Reset is required because path is shared with the other drawing methods; without it the
        // previous shape would be filled again along with this one.
        path.reset();

        path.moveTo(strokeRect.left + innerWidth * 0.03f, strokeRect.top + innerWidth * 0.327f);
        // The control point sits 0.01 of innerWidth left of strokeRect.left, rounding this corner
        // slightly outside the rectangle.
        path.quadTo(strokeRect.left - innerWidth * 0.01f, strokeRect.top + innerWidth * 0.317f,
                strokeRect.left + innerWidth * 0.007f, strokeRect.top + innerWidth * 0.27f);
        path.lineTo(strokeRect.left + innerWidth * 0.038f, strokeRect.top + innerWidth * 0.17f);
        path.quadTo(strokeRect.left + innerWidth * 0.047f, strokeRect.top + innerWidth * 0.147f,
                strokeRect.left + innerWidth * 0.07f, strokeRect.top + innerWidth * 0.16f);
        path.lineTo(strokeRect.left + innerWidth * 0.34f, strokeRect.top + innerWidth * 0.278f);
        path.quadTo(strokeRect.left + innerWidth * 0.385f, strokeRect.top + innerWidth * 0.296f,
                strokeRect.left + innerWidth * 0.379f, strokeRect.top + innerWidth * 0.33f);
        path.lineTo(strokeRect.left + innerWidth * 0.354f, strokeRect.top + innerWidth * 0.615f);
        path.lineTo(strokeRect.left + innerWidth * 0.191f, strokeRect.top + innerWidth * 0.615f);
        path.lineTo(strokeRect.left + innerWidth * 0.2f, strokeRect.top + innerWidth * 0.412f);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Fills one closed contour that starts at y 0.61 of innerWidth, winds right along the top and
     * returns along a curved bottom edge that reaches about y 0.9.
     */
    public final void drawUpperStroke(Canvas canvas) {
        Path path = this.path;
        path.reset();

        path.moveTo(strokeRect.left + innerWidth * 0.192f, strokeRect.top + innerWidth * 0.61f);
        path.lineTo(strokeRect.left + innerWidth * 0.3541f, strokeRect.top + innerWidth * 0.61f);
        path.quadTo(strokeRect.left + innerWidth * 0.342f, strokeRect.top + innerWidth * 0.67f,
                strokeRect.left + innerWidth * 0.39f, strokeRect.top + innerWidth * 0.7f);
        path.quadTo(strokeRect.left + innerWidth * 0.462f, strokeRect.top + innerWidth * 0.72f,
                strokeRect.left + innerWidth * 0.493f, strokeRect.top + innerWidth * 0.62f);
        path.lineTo(strokeRect.left + innerWidth * 0.517f, strokeRect.top + innerWidth * 0.48f);
        path.quadTo(strokeRect.left + innerWidth * 0.525f, strokeRect.top + innerWidth * 0.445f,
                strokeRect.left + innerWidth * 0.55f, strokeRect.top + innerWidth * 0.445f);
        path.lineTo(strokeRect.left + innerWidth * 0.657f, strokeRect.top + innerWidth * 0.445f);
        path.quadTo(strokeRect.left + innerWidth * 0.675f, strokeRect.top + innerWidth * 0.445f,
                strokeRect.left + innerWidth * 0.676f, strokeRect.top + innerWidth * 0.465f);
        path.lineTo(strokeRect.left + innerWidth * 0.668f, strokeRect.top + innerWidth * 0.635f);
        path.quadTo(strokeRect.left + innerWidth * 0.668f, strokeRect.top + innerWidth * 0.67f,
                strokeRect.left + innerWidth * 0.7f, strokeRect.top + innerWidth * 0.695f);
        path.quadTo(strokeRect.left + innerWidth * 0.72f, strokeRect.top + innerWidth * 0.71f,
                strokeRect.left + innerWidth * 0.75f, strokeRect.top + innerWidth * 0.703f);
        path.quadTo(strokeRect.left + innerWidth * 0.81f, strokeRect.top + innerWidth * 0.692f,
                strokeRect.left + innerWidth * 0.813f, strokeRect.top + innerWidth * 0.62f);
        path.lineTo(strokeRect.left + innerWidth * 0.838f, strokeRect.top + innerWidth * 0.41f);
        path.quadTo(strokeRect.left + innerWidth * 0.84f, strokeRect.top + innerWidth * 0.38f,
                strokeRect.left + innerWidth * 0.89f, strokeRect.top + innerWidth * 0.367f);
        path.quadTo(strokeRect.left + innerWidth * 0.92f, strokeRect.top + innerWidth * 0.357f,
                strokeRect.left + innerWidth * 0.96f, strokeRect.top + innerWidth * 0.363f);
        // These are the only points measured from strokeRect.right rather than the left edge, so
        // this edge follows the rectangle's right side even if its width differs from innerWidth.
        path.quadTo(strokeRect.right - innerWidth * 0.002f, strokeRect.top + innerWidth * 0.37f,
                strokeRect.right - innerWidth * 0.002f, strokeRect.top + innerWidth * 0.39f);
        path.lineTo(strokeRect.left + innerWidth * 0.967f, strokeRect.top + innerWidth * 0.64f);
        path.quadTo(strokeRect.left + innerWidth * 0.95f, strokeRect.top + innerWidth * 0.77f,
                strokeRect.left + innerWidth * 0.825f, strokeRect.top + innerWidth * 0.833f);
        path.quadTo(strokeRect.left + innerWidth * 0.66f, strokeRect.top + innerWidth * 0.912f,
                strokeRect.left + innerWidth * 0.558f, strokeRect.top + innerWidth * 0.804f);
        path.quadTo(strokeRect.left + innerWidth * 0.37f, strokeRect.top + innerWidth * 0.935f,
                strokeRect.left + innerWidth * 0.23f, strokeRect.top + innerWidth * 0.803f);
        path.quadTo(strokeRect.left + innerWidth * 0.187f, strokeRect.top + innerWidth * 0.755f,
                strokeRect.left + innerWidth * 0.19f, strokeRect.top + innerWidth * 0.67f);

        // close joins the last point (0.19, 0.67) back to the start at (0.192, 0.61).
        path.close();
        canvas.drawPath(path, paint);
    }
}
