/*
 * Paints the frame itself and leaves the children to RelativeLayout. onDraw sizes the box from the
 * view's current width, so the frame follows any layout size.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.RelativeLayout;

/**
 * The frame of the launcher's small dialogs: a dark rounded box outlined in the theme colour.
 */
public final class BindAppDialog extends RelativeLayout {
    public final int frameWidth;
    public final int frameHeight;
    public final String colorHex;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF frame = new RectF();

    public BindAppDialog(int frameWidth, int frameHeight, Context context, String colorHex) {
        super(context);
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.colorHex = colorHex;
        // ViewGroups skip onDraw by default; without this call, the frame would never draw.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The inset keeps the 3 px stroke inside the bounds. On an 864 px wide dialog, the inset
        // is 14.4 and the radius is 43.2.
        float inset = getWidth() / 60.0f;
        float radius = getWidth() / 20.0f;
        frame.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStyle(Paint.Style.FILL);
        // The dark fill is painted first, so the outline on the same rectangle sits on top of it.
        paint.setColor(Color.parseColor("#E6000000"));
        canvas.drawRoundRect(frame, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        // colorHex is hex digits without "#". A malformed value throws while drawing.
        paint.setColor(Color.parseColor("#" + colorHex));
        canvas.drawRoundRect(frame, radius, radius, paint);
        // Children are drawn after onDraw, so they appear over the frame.
        super.onDraw(canvas);
    }
}
