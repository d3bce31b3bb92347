/*
 * Draws a filled disc and a stroked ring of the same radius, centred in the view, in colours given
 * as hex strings without the leading hash.
 */
package app.assistant;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.lw.striplauncher.Launcher;

/**
 * The ring around the listening area: a disc in the page background edged by a ring in the
 * highlight colour.
 */
public final class MicRingView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public MicRingView(Launcher context, int size, String ringHex, String backgroundHex) {
        super(context);
        this.size = size;
        fill.setStyle(Paint.Style.FILL);
        // parseColor throws IllegalArgumentException on malformed hex, so a bad colour fails here
        // at construction.
        fill.setColor(Color.parseColor("#" + backgroundHex));
        ring.setStyle(Paint.Style.STROKE);
        // The stroke width scales with size: size 400 gives a 10 px ring.
        ring.setStrokeWidth(size / 40f);
        ring.setColor(Color.parseColor("#" + ringHex));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius uses the smaller of size and the view's shorter side, less the full stroke
        // width so the ring's outer half stays in bounds. A 400 px view with size 400 gives 200 −
        // 10 = 190.
        float radius = Math.min(size, Math.min(getWidth(), getHeight())) / 2f - ring.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, fill);
        canvas.drawCircle(cx, cy, radius, ring);
    }
}
