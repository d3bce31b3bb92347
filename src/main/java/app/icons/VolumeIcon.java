/*
 * Draws an icon from filled bar groups and stroked outline glyphs, all sized as fractions of
 * innerWidth. Bars are placed from strokeRect's left, top and bottom: drawLeftBars and
 * drawRightBar each add their own bars, then call drawBars for a U-shaped cluster at a given
 * offset. drawContent fills the left group flat and the right group with a gradient, drawOverlay
 * repeats both with the caller's paint, and drawOutline strokes stems and, through drawWave,
 * U-shapes around the centre of bounds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class VolumeIcon extends IconView {
    /**
     * drawWave overwrites anchorY and anchorSize, so drawOutline sets all three again before its
     * second stem.
     */
    private float anchorSize;
    private float anchorX;
    private float anchorY;

    public VolumeIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float left = strokeRect.centerX() - innerWidth * 0.02f;
        float top = strokeRect.centerY() - innerWidth * 0.01f;
        float right = strokeRect.centerX() + innerWidth * 0.01f;
        float bottom = strokeRect.centerY() + innerWidth * 0.25f;
        // With innerWidth 100 and centre (50,50) the gradient runs from (48,49) to (51,75).
        setLinearShader(left, top, right, bottom, 0, 1);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        drawLeftBars(canvas);
        // The shader goes on only after drawLeftBars, so just the right bar and its cluster take
        // the gradient; Android paints a shader in place of the paint's colour.
        paint.setShader(shader);
        drawRightBar(canvas);
        // Reset drops the shader and fill style so later drawing starts from a plain anti-aliased
        // paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        expandStrokeRect(-strokeRect.width() * 0.02f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // With innerWidth 100, r is 20: the stem at x - 10 runs 21.6 above and below the centre
        // line, and the hooked stroke leaves it 5.2 above that line and turns down at x + 10.
        anchorX = bounds.centerX() - innerWidth * 0.395f;
        anchorY = bounds.centerY() - innerWidth * 0.003f;
        anchorSize = innerWidth * 0.2f;
        float x = anchorX;
        float y = anchorY;
        float r = anchorSize;
        path.reset();
        path.moveTo(x - r / 2, y - 1.08f * r);
        path.lineTo(x - r / 2, y + 1.08f * r);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(x - r / 2, y - 0.26f * r);
        path.lineTo(x + 0.39f * r, y - 0.26f * r);
        path.quadTo(x + r / 2, y - 0.26f * r, x + r / 2, y - 0.06f * r);
        path.lineTo(x + r / 2, y + 1.08f * r);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Waves use tertiaryColor, so secondaryColor is set again before the next stem.
        drawWave(canvas, bounds.centerX()
                - innerWidth * 0.065f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        anchorX = bounds.centerX() + innerWidth * 0.176f;
        anchorY = bounds.centerY() - innerWidth * 0.003f;
        anchorSize = innerWidth * 0.2f;
        x = anchorX;
        y = anchorY;
        r = anchorSize;
        path.reset();
        path.moveTo(x, y - 1.08f * r);
        path.lineTo(x, y + 1.08f * r);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawWave(canvas, bounds.centerX()
                + innerWidth * 0.405f);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawLeftBars(canvas);
        drawRightBar(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(40, 0);
    }

    public final void drawLeftBars(Canvas canvas) {
        float pad = innerWidth * 0.31f;
        float left = strokeRect.left;
        float y1 = strokeRect.top + pad;
        float y2 = strokeRect.bottom - pad;
        tmpRect.set(left + innerWidth * 0.018f, y1, left + innerWidth * 0.109f, y2);
        // Radius 0 draws a plain rectangle.
        canvas.drawRoundRect(tmpRect, 0f, 0f, paint);
        y1 = strokeRect.top + innerWidth * 0.5f;
        tmpRect.set(left + innerWidth * 0.19f, y1, left + innerWidth * 0.275f, y2);
        canvas.drawRoundRect(tmpRect, 0f, 0f, paint);
        pad = innerWidth * 0.5f;
        y1 = strokeRect.top + innerWidth * 0.419f;
        y2 = strokeRect.bottom - pad;
        tmpRect.set(left + innerWidth * 0.109f, y1, left + innerWidth * 0.19f, y2);
        canvas.drawRoundRect(tmpRect, 0f, 0f, paint);
        // The wedge rect is widened left and down by its own width, 0.085 innerWidth; sweeping
        // from 5 to -95 degrees fills its upper-right quarter, overrunning by 5 degrees at each
        // end.
        tmpRect.set(left + innerWidth * 0.19f, y1, left + innerWidth * 0.275f, y2);
        // widen the rect to the left and down so the arc forms a rounded corner
        tmpRect.set(
                tmpRect.left - tmpRect.width(), tmpRect.top,
                tmpRect.right, tmpRect.bottom + tmpRect.width());
        canvas.drawArc(tmpRect, 5, -100, true, paint);
        drawBars(canvas, 0);
    }

    /**
     * A tall bar at 0.601 to 0.688 innerWidth from the left, as tall as the first left bar, then
     * the cluster shifted 0.415 innerWidth right.
     */
    public final void drawRightBar(Canvas canvas) {
        float pad = innerWidth * 0.31f;
        float y1 = strokeRect.top + pad;
        float y2 = strokeRect.bottom - pad;
        float left = strokeRect.left + innerWidth * 0.601f;
        float right = strokeRect.left + innerWidth * 0.688f;
        tmpRect.set(left, y1, right, y2);
        canvas.drawRoundRect(tmpRect, 0f, 0f, paint);
        drawBars(canvas, innerWidth * 0.415f);
    }

    // U-shaped stroke centred horizontally on x
    public final void drawWave(Canvas canvas, float x) {
        // With innerWidth 100, r is 18.7: the arms start 9.35 above the centre line and the flat
        // bottom lies about 17.7 below it.
        anchorY = bounds.centerY() - innerWidth * 0.003f;
        anchorSize = innerWidth * 0.187f;
        float y = anchorY;
        float r = anchorSize;
        path.reset();
        path.moveTo(x - r / 2, y - 0.5f * r);
        path.lineTo(x - r / 2, y + 0.7f * r);
        path.quadTo(x - r / 2, y + 0.93f * r, x - r * 0.2f, y + 0.945f * r);
        path.lineTo(x + r * 0.2f, y + 0.945f * r);
        path.quadTo(x + r / 2, y + 0.93f * r, x + r / 2, y + 0.7f * r);
        path.lineTo(x + r / 2, y - 0.5f * r);
        canvas.drawPath(path, paint);
    }

    /**
     * Two uprights and a bottom link, then two pie wedges rounding the bottom: -5 to 95 degrees
     * covers the lower-right quarter, 85 to 185 the lower-left, the two overlapping around 90.
     */
    public final void drawBars(Canvas canvas, float offset) {
        // pad ends the link and wedges 0.31 innerWidth above strokeRect.bottom, level with the
        // bottom of the tall bars.
        float pad = innerWidth * 0.31f;
        float left = strokeRect.left + offset;
        float y1 = strokeRect.top + innerWidth * 0.419f;
        float y2 = strokeRect.bottom - innerWidth * 0.4f;
        tmpRect.set(left + innerWidth * 0.31f, y1, left + innerWidth * 0.401f, y2);
        canvas.drawRoundRect(tmpRect, 0f, 0f, paint);
        tmpRect.set(left + innerWidth * 0.48f, y1, left + innerWidth * 0.561f, y2);
        canvas.drawRoundRect(tmpRect, 0f, 0f, paint);
        y1 = strokeRect.bottom - innerWidth * 0.4f;
        y2 = strokeRect.bottom - pad;
        tmpRect.set(left + innerWidth * 0.4f, y1, left + innerWidth * 0.48f, y2);
        canvas.drawRoundRect(tmpRect, 0f, 0f, paint);
        y1 = strokeRect.bottom - innerWidth * 0.49f;
        y2 = strokeRect.bottom - pad;
        tmpRect.set(left + innerWidth * 0.395f, y1, left + innerWidth * 0.561f, y2);
        canvas.drawArc(
                tmpRect, -5, 100, true, paint);
        tmpRect.set(left + innerWidth * 0.31f, y1, left + innerWidth * 0.492f, y2);
        canvas.drawArc(
                tmpRect, 85, 100, true, paint);
    }
}
