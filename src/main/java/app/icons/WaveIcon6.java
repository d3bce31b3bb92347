/*
 * Draws two separate filled shapes: an upright form in the upper middle and a pair of sloped bands
 * near the bottom. Every point is sized by innerWidth and measured from strokeRect's edges.
 * drawUpperWave and drawLowerWave each clear the shared path before building it and draw at once,
 * so they work in either order. The content rendering paints the upper shape in secondaryColor and
 * the lower one with a vertical gradient. The outline rendering uses secondaryColor and
 * tertiaryColor, and the overlay draws both with the paint as it stands.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class WaveIcon6 extends IconView {

    public WaveIcon6(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas c) {
        final float x = strokeRect.centerX();
        // The gradient runs straight down from 0.05 to 0.5 of innerWidth below the centre; for
        // innerWidth 100 centred at (50, 50) it spans y 55 to 100.
        final float y = strokeRect.centerY() + innerWidth * 0.05f;
        final float x2 = strokeRect.centerX();
        final float y2 = strokeRect.centerY() + innerWidth * 0.5f;
        setLinearShader(x, y, x2, y2,0,1);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperWave(c);
        paint.setShader(shader);
        drawLowerWave(c);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        // FILL is set explicitly so the outline rendering paints solid shapes whatever style the
        // paint held before.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperWave(c);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawLowerWave(c);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        drawUpperWave(c);
        drawLowerWave(c);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        // Passes the fixed pair 8 and 90 to the inherited setAngleState; the canvas is unused.
        setAngleState(8,90);
    }

    /**
     * Builds two closed contours in one path and fills them with a single draw. The right band
     * starts at 0.58 of innerWidth and its curve reaches past strokeRect.right. The left band ends
     * at 0.33 and its curve reaches left of strokeRect.left. All heights are measured up from
     * strokeRect.bottom.
     */
    public final void drawLowerWave(Canvas c) {
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * .58f, strokeRect.bottom - innerWidth * .13f);
        path.lineTo(strokeRect.left + innerWidth * .58f, strokeRect.bottom - innerWidth * 0.22f);
        path.lineTo(strokeRect.left + innerWidth * 0.83f, strokeRect.bottom - innerWidth * 0.31f);
        path.quadTo(strokeRect.left + innerWidth * .92f, strokeRect.bottom - innerWidth * .35f, strokeRect.left + innerWidth * 0.78f, strokeRect.bottom - innerWidth * 0.355f);
        path.lineTo(strokeRect.left + innerWidth * .58f, strokeRect.bottom - innerWidth * 0.288f);
        path.lineTo(strokeRect.left + innerWidth * .576f, strokeRect.bottom - innerWidth * 0.38f);
        path.quadTo(strokeRect.left + innerWidth * 0.74f, strokeRect.bottom - innerWidth * .415f, strokeRect.left + innerWidth * .85f, strokeRect.bottom - innerWidth * .4f);
        path.quadTo(strokeRect.right + innerWidth * .11f, strokeRect.bottom -  innerWidth * .34f, strokeRect.left + innerWidth * .92f,  strokeRect.bottom - innerWidth * .25f);
        path.close();
        // Starting a new contour here keeps the left band apart; without the moveTo, its first
        // line would begin from the right band's start point.
        path.moveTo(strokeRect.left + innerWidth * .33f, strokeRect.bottom - innerWidth * .21f);
        path.lineTo(strokeRect.left + innerWidth * .33f, strokeRect.bottom - innerWidth * .29f);
        path.quadTo(strokeRect.left + innerWidth * .24f, strokeRect.bottom - innerWidth * .245f, strokeRect.left + innerWidth * .17f,  strokeRect.bottom - innerWidth * 0.26f);

        path.quadTo(strokeRect.left + innerWidth * .112f, strokeRect.bottom - innerWidth * .269f, strokeRect.left + innerWidth * .18f,  strokeRect.bottom - innerWidth * 0.3f);
        path.lineTo(strokeRect.left + innerWidth * .33f, strokeRect.bottom - innerWidth * .355f);
        path.lineTo(strokeRect.left + innerWidth * .33f, strokeRect.bottom - innerWidth * .448f);
        path.lineTo(strokeRect.left + innerWidth * .07f, strokeRect.bottom - innerWidth * .35f);
        path.quadTo(strokeRect.left - innerWidth * .07f, strokeRect.bottom - innerWidth * .29f, strokeRect.left + innerWidth * .07f, strokeRect.bottom - innerWidth * .235f);
        path.quadTo(strokeRect.left + innerWidth * 0.2f, strokeRect.bottom - innerWidth * .195f, strokeRect.left + innerWidth * .33f, strokeRect.bottom - innerWidth * .21f);
        path.close();
        c.drawPath(path, paint);

    }

    public final void drawUpperWave(Canvas c) {
        path.reset();
        // The first two points are measured from strokeRect.bottom and the rest from
        // strokeRect.top. The shape's height therefore follows strokeRect's height, while
        // horizontal positions follow innerWidth.
        path.moveTo(strokeRect.left + innerWidth * .533f, strokeRect.bottom - innerWidth * .111f);
        path.lineTo(strokeRect.left + innerWidth * .38f, strokeRect.bottom - innerWidth * 0.16f);
        path.lineTo(strokeRect.left + innerWidth * .38f, strokeRect.top + innerWidth * .111f);
        path.lineTo(strokeRect.left + innerWidth * .62f, strokeRect.top + innerWidth * .185f);
        path.quadTo(strokeRect.left + innerWidth * .8f, strokeRect.top + innerWidth * .25f, strokeRect.left + innerWidth * 0.785f, strokeRect.top + innerWidth * .44f);
        path.quadTo(strokeRect.left + innerWidth * .755f, strokeRect.top + innerWidth * .59f, strokeRect.left + innerWidth * .64f, strokeRect.top + innerWidth * .555f);
        path.lineTo(strokeRect.left + innerWidth * 0.606f, strokeRect.top + innerWidth * .545f);
        path.lineTo(strokeRect.left + innerWidth * 0.606f, strokeRect.top + innerWidth * .27f);
        path.quadTo(strokeRect.left + innerWidth * .555f, strokeRect.top + innerWidth * .2f, strokeRect.left + innerWidth * 0.533f, strokeRect.top + innerWidth  * 0.265f);
        path.close();
        c.drawPath(path, paint);
    }
}
