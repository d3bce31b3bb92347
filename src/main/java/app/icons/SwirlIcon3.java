/*
 * Draws one narrow, wavy closed band that runs from the top of strokeRect to its bottom, with
 * coordinates given as fractions of innerWidth. drawContent and drawOverlay both draw that band
 * through drawCurve, drawContent with a bottom-to-top gradient. drawOutline instead draws two arcs
 * on a circle around the centre and then a separate, shorter filled band made of cubic curves.
 * onDraw runs the base drawing and then drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class SwirlIcon3 extends IconView {

    public SwirlIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient line is vertical, starting half of innerWidth below the centre and ending
        // half above it.
        setLinearShader(strokeRect.centerX(),
                strokeRect.centerY() + innerWidth * 0.5f,
                strokeRect.centerX(),
                strokeRect.centerY() - innerWidth * 0.5f,
                0, 1);
        paint.setShader(shader);
        drawCurve(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // Because 0.497 is slightly under half, the circle's bounding square fits just inside
        // innerWidth.
        halfWidth = innerWidth * 0.497f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        // Arcs are drawn without connecting to the centre. The first arc runs clockwise from 100
        // degrees through 355, and the second from 5 through 90, which leaves 10-degree gaps near
        // the right and near the bottom.
        canvas.drawArc(tmpRect, 100, 255, false, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        canvas.drawArc(tmpRect, 5, 85, false, paint);
        // The arcs keep the caller's stroke settings, and only the band below is drawn as a fill.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Runs from (0.54, 0.1) down to (0.45, 0.9) and back with crossed control points, so the
        // band is widest in the middle and pointed at both ends.
        path.moveTo(strokeRect.left + 0.54f * innerWidth, strokeRect.top + 0.1f * innerWidth);
        path.cubicTo(strokeRect.left + 0.44f * innerWidth, strokeRect.top + 0.3f * innerWidth, strokeRect.left + 0.67f * innerWidth, strokeRect.top + 0.6f * innerWidth, strokeRect.left + 0.45f * innerWidth, strokeRect.top + 0.9f * innerWidth);
        path.cubicTo(strokeRect.left + 0.55f * innerWidth, strokeRect.top + 0.6f * innerWidth, strokeRect.left + 0.33f * innerWidth, strokeRect.top + 0.35f * innerWidth, strokeRect.left + 0.54f * innerWidth, strokeRect.top + 0.1f * innerWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }

    /**
     * The down stroke uses offsets from left and bottom, while the return stroke's control points
     * use strokeRect.right. The band's width therefore depends on strokeRect's width as well as on
     * innerWidth. The band reaches from 0.01 of innerWidth below the top to 0.01 above the bottom.
     */
    public final void drawCurve(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.left + 0.54f * innerWidth, strokeRect.top + 0.01f * innerWidth);
        path.quadTo(strokeRect.left + 0.4f * innerWidth, strokeRect.top + 0.25f * innerWidth, strokeRect.left + 0.45f * innerWidth, strokeRect.top + 0.50f * innerWidth);
        path.quadTo(strokeRect.left + 0.5f * innerWidth, strokeRect.bottom - 0.25f * innerWidth, strokeRect.left + 0.43f * innerWidth, strokeRect.bottom - 0.01f * innerWidth);
        path.quadTo(strokeRect.right - 0.43f * innerWidth, strokeRect.bottom - 0.25f * innerWidth,
                strokeRect.left + 0.53f * innerWidth, strokeRect.bottom - 0.5f * innerWidth);
        path.quadTo(strokeRect.right - 0.52f * innerWidth, strokeRect.top + 0.25f * innerWidth,
                strokeRect.left + 0.54f * innerWidth, strokeRect.top + 0.01f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
    }
}
