/*
 * Draws a circle of radius 0.47·innerWidth around strokeRect's centre, a closed five-corner shape
 * near the top middle, and five open polylines that each pass through two of that shape's corners.
 * Every point is strokeRect.centerX or strokeRect.top plus a fraction of innerWidth, so the
 * drawing scales with innerWidth. drawContent, drawOutline and drawOverlay combine drawRingPath
 * and drawTickPath under different paint settings. Both helpers rebuild the one shared path after
 * reset, so either can be called first. onDraw runs the base draw and then drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class RingIconV4 extends IconView {
    public RingIconV4(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs down the centre line from the shape's top corner (0.305) to its bottom
        // edge (0.665), so the shading spans exactly the five-corner shape; with innerWidth 100
        // and top 0 that is y 30.5 to 66.5.
        float x1 = strokeRect.centerX();
        float y1 = strokeRect.top + innerWidth * 0.305f;
        float x2 = strokeRect.centerX();
        float y2 = strokeRect.top + innerWidth * 0.665f;
        setLinearShader(x1, y1, x2, y2, 0.3f, 1f);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(strokeRect.centerX(), strokeRect.centerY(), innerWidth * 0.47f, paint);
        // The shape is drawn before paint.reset, so it still uses the gradient and
        // FILL_AND_STROKE. It is drawn after the circle, so it lies on top of it.
        drawTickPath(canvas);
        // reset clears the shader, style and flags, so anti-aliasing must be turned on again
        // before the ring lines are stroked.
        paint.reset();
        paint.setAntiAlias(true);
        // Color.parseColor throws IllegalArgumentException unless secondaryColor is 6 or 8 hex
        // digits, since it is prefixed with '#'.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 3% of innerWidth, e.g. 3 when innerWidth is 100. Half of it lies outside
        // the 0.47 radius, so the circle's stroke reaches 48.5 from the centre.
        paint.setStrokeWidth(innerWidth * 0.03f);
        drawRingPath(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The ring is stroked in secondaryColor, then the shape's outline in tertiaryColor. Style,
        // width and round cap stay the same for both; only the colour changes between the two
        // calls.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth * 0.03f);
        drawRingPath(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawTickPath(canvas);
        // The paint is left reset with anti-aliasing on, so later draws do not inherit the stroke
        // width, cap or colour.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No colour is set here, so both parts take the colour the paint already holds. The ring
        // is stroked and the shape filled, and the paint is left with FILL style.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth * 0.03f);
        drawRingPath(canvas);
        paint.setStyle(Paint.Style.FILL);
        drawTickPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void drawRingPath(Canvas canvas) {
        // Adds the full circle clockwise, then five polylines, each begun with moveTo, so nothing
        // joins them to the circle or to each other. The first runs through (centerX, top+0.305w)
        // and (centerX−0.18w, top+0.445w), which are two corners of drawTickPath's shape, so the
        // lines meet it exactly.
        path.reset();
        path.addCircle(strokeRect.centerX(), strokeRect.centerY(), innerWidth * 0.47f, Path.Direction.CW);
        path.moveTo(strokeRect.centerX() - innerWidth * 0.17f, strokeRect.top + innerWidth * 0.07f);
        path.lineTo(strokeRect.centerX(), strokeRect.top + innerWidth * 0.145f);
        path.lineTo(strokeRect.centerX(), strokeRect.top + innerWidth * 0.305f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.18f, strokeRect.top + innerWidth * 0.445f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.34f, strokeRect.top + innerWidth * 0.4f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.35f, strokeRect.top + innerWidth * 0.2f);
        path.moveTo(strokeRect.centerX() + innerWidth * 0.18f, strokeRect.top + innerWidth * 0.075f);
        path.lineTo(strokeRect.centerX(), strokeRect.top + innerWidth * 0.145f);
        path.lineTo(strokeRect.centerX(), strokeRect.top + innerWidth * 0.305f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.18f, strokeRect.top + innerWidth * 0.445f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.33f, strokeRect.top + innerWidth * 0.37f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.335f, strokeRect.top + innerWidth * 0.18f);
        path.moveTo(strokeRect.centerX() - innerWidth * 0.46f, strokeRect.top + innerWidth * 0.53f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.34f, strokeRect.top + innerWidth * 0.4f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.18f, strokeRect.top + innerWidth * 0.445f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.115f, strokeRect.top + innerWidth * 0.665f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.198f, strokeRect.top + innerWidth * 0.793f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.39f, strokeRect.top + innerWidth * 0.75f);
        path.moveTo(strokeRect.centerX() + innerWidth * 0.46f, strokeRect.top + innerWidth * 0.50f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.33f, strokeRect.top + innerWidth * 0.37f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.18f, strokeRect.top + innerWidth * 0.445f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.665f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.22f, strokeRect.top + innerWidth * 0.773f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.41f, strokeRect.top + innerWidth * 0.73f);
        // This last polyline crosses the shape's bottom edge, joining its two lower corners at y
        // 0.665w.
        path.moveTo(strokeRect.centerX() - innerWidth * 0.1f, strokeRect.top + innerWidth * 0.96f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.198f, strokeRect.top + innerWidth * 0.793f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.115f, strokeRect.top + innerWidth * 0.665f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.665f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.22f, strokeRect.top + innerWidth * 0.773f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.12f, strokeRect.top + innerWidth * 0.955f);
        canvas.drawPath(path, paint);
    }

    public final void drawTickPath(Canvas canvas) {
        // close() adds the edge from the left corner back to the top corner, so the five points
        // fill and stroke as one contour. With innerWidth 100, top 0 and centerX 50, the corners
        // are (50,30.5), (68,44.5), (61,66.5), (38.5,66.5) and (32,44.5).
        path.reset();
        path.moveTo(strokeRect.centerX(), strokeRect.top + innerWidth * 0.305f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.18f, strokeRect.top + innerWidth * 0.445f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.665f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.115f, strokeRect.top + innerWidth * 0.665f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.18f, strokeRect.top + innerWidth * 0.445f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
