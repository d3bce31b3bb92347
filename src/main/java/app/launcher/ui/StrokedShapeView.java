/*
 * A LinearLayout that paints a rounded outline around its children each time it draws, in a colour
 * given as hex without the '#'.
 */
package app.launcher.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.LinearLayout;

/**
 * Button row outlined by a rounded rectangle in the given colour (hex without '#'); the children
 * are laid out inside it.
 */
public class StrokedShapeView extends LinearLayout {
    public final String colorHex;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public StrokedShapeView(Context context, String colorHex) {
        super(context);
        this.colorHex = colorHex;
        paint.setStyle(Paint.Style.STROKE);
        // LinearLayout skips onDraw by default, so without this the outline would never be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a sixtieth of the width and is kept inside the bounds.
        float stroke = Math.max(1, getWidth() / 60);
        paint.setStrokeWidth(stroke);
        // The colour is parsed on every draw; a colorHex that is not six or eight hex digits makes
        // parseColor throw here.
        paint.setColor(Color.parseColor("#" + colorHex));
        // A stroke is centred on the rectangle's edge, so insetting by half its width keeps the
        // whole line inside the view.
        rect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        // A height of 80 gives a corner radius of 20.
        float radius = getHeight() / 4f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
