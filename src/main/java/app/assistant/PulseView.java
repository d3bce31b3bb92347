/*
 * Draws three concentric filled circles in one colour, largest and faintest first, so the
 * overlapping inner ones build up a brighter centre.
 */
package app.assistant;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.lw.striplauncher.Launcher;

/**
 * The pulse behind the microphone ring: three faint circles in the highlight colour, one inside
 * the other, which the page rotates and shakes.
 */
public final class PulseView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;

    public PulseView(Launcher context, String hex) {
        super(context);
        color = Color.parseColor("#" + hex);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius fits the shorter half-side, so the outer circle touches the view's nearer
        // edges.
        float radius = Math.min(cx, cy);
        for (int i = 0; i < 3; i++) {
            paint.setColor(color);
            // setColor also sets alpha, so alpha is applied after it on each pass: the circles get
            // alpha 40, 70 and 100 at radii 1, 0.8 and 0.6 of the outer one.
            paint.setAlpha(40 + 30 * i);
            canvas.drawCircle(cx, cy, radius * (1f - i * 0.2f), paint);
        }
    }
}
