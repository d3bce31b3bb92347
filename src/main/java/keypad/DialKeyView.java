/*
 * Draws a dialer key itself: a stroked ring sized to the view, with the label in white centred
 * inside it. The ring colour is parsed from the stored hex string on every draw, so changing
 * colorHex shows at the next redraw.
 */
package keypad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

/**
 * One round dialer key: a ring in the accent colour with its digit in the middle.
 */
public final class DialKeyView extends RelativeLayout {
    public final String label;
    public String colorHex;
    public final Paint ringPaint;
    public final Paint textPaint;

    public DialKeyView(Context context, int width, int height, String colorHex, Typeface typeface, String label) {
        super(context);
        this.label = label;
        this.colorHex = colorHex;
        // A RelativeLayout skips onDraw by default, so without this call the ring and digit would
        // never be drawn.
        setWillNotDraw(false);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        // This is integer division. A width of 90 gives a 3 px stroke, while any width under 30
        // would give 0 and is raised to 1.
        ringPaint.setStrokeWidth(Math.max(1, width / 30));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(height / 2f);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // colorHex is stored without the leading "#". parseColor throws IllegalArgumentException
        // unless what follows the "#" is 6 or 8 hex digits.
        ringPaint.setColor(Color.parseColor("#" + colorHex));
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The whole stroke width is taken off the radius, so the stroke, which is centred on the
        // circle, stays inside the view.
        canvas.drawCircle(cx, cy, Math.min(cx, cy) - ringPaint.getStrokeWidth(), ringPaint);
        // Putting the baseline a third of the text size below the centre roughly centres a digit.
        // A height of 120 gives size 60 and a baseline 20 px down.
        canvas.drawText(label, cx, cy + textPaint.getTextSize() / 3f, textPaint);
    }
}
