// The stand-in for the icons whose art is missing from the first commit: one solid circle in the
// icon's own colour on the chosen style's plate.
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.base.IconView;
import app.config.IconConfig;

/**
 * Fills every drawing layer with one solid circle in a colour fixed at construction.
 */
public abstract class PlaceholderIcon extends IconView {
    /**
     * A packed ARGB int, parsed once so that drawing never parses.
     */
    private final int color;

    public PlaceholderIcon(Context context, IconConfig config, String color) {
        super(context, config);
        // A malformed colour string throws IllegalArgumentException here, when the view is built,
        // not when it draws.
        this.color = Color.parseColor(color);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawStyled runs after super.onDraw, so anything it paints lands over the base drawing.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0, 0);
    }

    /**
     * All three layer hooks draw the same circle, so the picture is the same whichever of them
     * drawStyled calls.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        drawShape(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        drawShape(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawShape(canvas);
    }

    private void drawShape(Canvas canvas) {
        // The paint is shared with the base class, and a shader left on it would take the place of
        // the colour set below.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The circle is centred on strokeRect; an innerWidth of 100 gives radius 30, a circle 60
        // wide.
        canvas.drawCircle(strokeRect.centerX(), strokeRect.centerY(), innerWidth * 0.3f, paint);
    }
}
