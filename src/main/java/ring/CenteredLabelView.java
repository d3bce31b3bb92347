/*
 * Draws two centred lines of text: the temperature in colorHex, with the city in white below it.
 * refresh reads the stored values, formats them into strings and invalidates the view, while
 * onDraw only paints those cached strings. A change to the stored weather therefore shows only
 * after refresh is called.
 */
package ring;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import app.launcher.ui.LauncherItem;
import app.util.AppPreferences;

/**
 * The current temperature and city in the middle of the weather ring, read again from the stored
 * weather on each refresh.
 */
public final class CenteredLabelView extends RelativeLayout implements LauncherItem {
    public String colorHex;
    public final Paint paint;
    public String temperature = "";
    public String city = "";

    public CenteredLabelView(Context context, int width, int height, String colorHex) {
        super(context);
        this.colorHex = colorHex;
        setWillNotDraw(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is a quarter of the view height, but never below 1, so a height of zero
        // still gives a usable paint.
        paint.setTextSize(Math.max(1, height / 4f));
        // Calling refresh in the constructor fills both strings before the first draw.
        refresh();
    }

    public final void refresh() {
        AppPreferences prefs = AppPreferences.instance;
        int current = prefs.getTempCurrent();
        // The weather is stored in Celsius; the page shows it in the unit the user chose.
        if ("F".equals(prefs.getTempUnit())) {
            // The conversion uses integer arithmetic and truncates toward zero. For example, 21
            // becomes 189 / 5 = 37, plus 32 gives 69°F; and -3 becomes -27 / 5 = -5, plus 32 gives
            // 27°F.
            temperature = (current * 9 / 5 + 32) + "°F";
        } else {
            temperature = current + "°C";
        }
        city = prefs.getTempCity();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The colour is parsed on every draw, so assigning a new colorHex takes effect at the next
        // invalidate.
        paint.setColor(Color.parseColor("#" + colorHex));
        canvas.drawText(temperature, cx, cy, paint);
        paint.setColor(Color.WHITE);
        // The city's baseline sits one text size below the temperature's baseline, which is at the
        // vertical centre.
        canvas.drawText(city, cx, cy + paint.getTextSize(), paint);
    }
}
