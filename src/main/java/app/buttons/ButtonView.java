/*
 * A RelativeLayout that draws its own stroked pill outline, reading its colour from colorHex on
 * every draw.
 */
package app.buttons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.RelativeLayout;

/**
 * A rounded button outline in the accent colour; the caller puts the icon inside it.
 */
public final class ButtonView extends RelativeLayout {
    public String colorHex;
    public final Paint paint;
    public final RectF rect = new RectF();

    public ButtonView(int width, int height, Context context, String colorHex) {
        super(context);
        this.colorHex = colorHex;
        // Layouts skip onDraw by default, and without this the outline would never appear.
        setWillNotDraw(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is a thirtieth of the width given at construction, at least 1: width 90 gives
        // 3 px.
        paint.setStrokeWidth(Math.max(1, width / 30));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The colour is read on each draw, so changing colorHex and invalidating recolours the
        // outline; a malformed hex throws here.
        paint.setColor(Color.parseColor("#" + colorHex));
        float inset = paint.getStrokeWidth();
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // A corner radius of half the height makes both ends semicircles.
        canvas.drawRoundRect(rect, getHeight() / 2f, getHeight() / 2f, paint);
    }
}
