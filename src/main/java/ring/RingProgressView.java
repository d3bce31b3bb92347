/*
 * Draws a single stroked circle from public fields that its owner sets. Nothing is drawn until
 * paint is assigned, and every draw applies the current ringThickness and label colour to that
 * paint.
 */
package ring;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;

/**
 * The outer ring of the weather page, drawn in the colour held in label; the centre label and
 * the spinner sit inside it.
 */
public final class RingProgressView extends RelativeLayout {
    public boolean animated;
    public int ringThickness;
    public String label;
    public float centerX;
    public float centerY;
    public float radius;
    public Paint paint;

    public RingProgressView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) {
            return;
        }
        // The style, width and colour are set on the paint at each draw, so changes to
        // ringThickness or label show at the next redraw.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringThickness);
        paint.setColor(Color.parseColor("#" + label));
        // Taking half the stroke off the radius keeps the ring's outer edge on radius. For
        // example, a radius of 100 with thickness 10 draws at 95, so the stroke covers 90 to 100.
        canvas.drawCircle(centerX, centerY, radius - ringThickness / 2f, paint);
    }
}
