/*
 * Draws a battery gauge in the rightmost size pixels of the view, with the charge-state text at
 * the left and a percentage box between them. refreshClock reads the charging flag and capacity
 * into chargeState, level and levelText, and onDraw only paints those fields, so refreshClock must
 * run before a draw for the values to be current. Attaching marks the view and posts a delayed
 * runnable built with this view. One Paint is reused for every shape and is reset partway through
 * onDraw.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Handler;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import app.clock.ClockListener;
import app.icons.DrawHelpers;
import app.paint.ColorUtil;
import app.util.LauncherUtils;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import mathutil.PathRenderer;

public final class BatteryView extends RelativeLayout implements ClockListener {
    public static final int ZERO;
    public float touchX;
    public final Context context;
    public final CornerPathEffect cornerEffect;
    public String colorHex;
    public String levelText;
    public boolean attached = false;
    public int level;
    public final Paint strokePaint;
    public final TextPaint textPaint;
    public Typeface typeface;
    public String chargeState;
    public final int width;
    public final int height;
    public int strokeWidth;
    public final int size;
    public int tickWidth;
    public int fillWidth;
    public final Path path;
    public String chargingText = "";
    public String dischargingText = "";

    public BatteryView(Context context, int width, int height, String colorHex,
                       int rateWidth, Typeface typeface) {
        super(context);
        this.chargeState = "";
        this.levelText = "";
        this.context = context;
        this.width = width;
        this.height = height;
        size = rateWidth;
        this.typeface = typeface;
        this.colorHex = colorHex;
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        cornerEffect = new CornerPathEffect(30);
        path = new Path();

        chargingText = context.getResources().getString(R.string.charging);
        dischargingText = context.getResources().getString(R.string.disCharging);
        setOnTouchListener(new WidgetTouchHandler(this, context, width, height, context, 1));
    }

    public final void refreshClock() {
        if (LauncherUtils.isDeviceCharging()) {
            chargeState = chargingText;
        } else {
            chargeState = dischargingText;
        }

        // Falls back to 50% when the launcher or the battery service is unavailable
        Context launcher = Launcher.instance;
        float batteryPercent = 50.0f;
        if (launcher != null) {
            try {
                BatteryManager batteryManager = (BatteryManager) launcher.getSystemService(Context.BATTERY_SERVICE);
                batteryPercent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            } catch (Exception ignored) {
            }
        }
        level = (int) batteryPercent;
        // Builds the label as the level followed by a percent sign, so 73 gives '73%'.
        StringBuilder sb = new StringBuilder();
        sb.append(level);
        sb.append("%");
        levelText = sb.toString();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // new Handler() binds to the current thread's looper, so the runnable runs on the thread
        // that attached the view, 350 ms later.
        new Handler().postDelayed(new androidx.activity.ViewRefreshRunnable(this, 18), 350L);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The gauge spans x from offset to width, and every gauge x below adds offset; for
        // example, width 600 and size 200 give offset 400.
        int offset = width - size;
        // Sizes scale with size: for size 200, tickWidth is 5, strokeWidth 2 and tipWidth 20.
        tickWidth = size / 40;
        strokeWidth = size / 80;
        Paint paint = strokePaint;
        paint.setStrokeWidth(strokeWidth);
        Paint.Style stroke = Paint.Style.STROKE;
        ColorUtil.setColorFromBuilder(DrawHelpers.setStyleBuilder(paint, stroke, "#"), colorHex, paint);

        int tipWidth = size / 10;
        // Bar length is the body length times the level percent; with size 200, tipWidth 20 and
        // strokeWidth 2 (strokeWidth / 4 is 0 in integer math), level 50 gives 180 * 50 / 100 = 90
        // px.
        fillWidth = (size - tipWidth - strokeWidth / 4) * level / 100;
        ColorUtil.setColorFromBuilder(new StringBuilder("#CC"), colorHex, paint);

        // The stroke nearly fills the height, so the horizontal line reads as a solid bar; height
        // 50 and tickWidth 5 give 2 + (50 - 6) = 46.
        paint.setStrokeWidth(tickWidth / 2 + (height - tickWidth * 5 / 4));
        paint.setStyle(stroke);

        // Level bar, drawn from the right edge towards the tip
        path.reset();
        path.moveTo(size - strokeWidth * 5 / 4 + offset, height / 2);
        // With the numbers above, the bar runs from x 198 down to 110 plus offset, leaving the
        // left part of the body empty.
        path.lineTo(strokeWidth / 4 + size - fillWidth + offset, height / 2);
        ColorUtil.setColorFromBuilder(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), colorHex, paint);

        paint.setStrokeWidth(tickWidth / 3);
        paint.setStyle(stroke);
        paint.setStyle(stroke);
        ColorUtil.setColorFromBuilder(new StringBuilder("#"), colorHex, paint);
        paint.setStrokeWidth(tickWidth / 2);

        // Battery outline
        path.reset();
        float tickX = size / 2 + offset;
        path.moveTo(tickX, strokeWidth);
        path.lineTo(size - strokeWidth + offset, strokeWidth);
        path.lineTo(size - strokeWidth + offset, height - strokeWidth);
        // The outline's left edge sits tipWidth past offset, which leaves room for the tip drawn
        // to its left at offset + size / 20.
        float lineTestX = tipWidth + offset;
        float lineTestY = PathRenderer.cubicY(path, lineTestX, height - strokeWidth, height, 2, 3);
        path.lineTo(lineTestX, lineTestY + tickWidth);
        path.lineTo(lineTestX, strokeWidth);
        path.lineTo(tickX, strokeWidth);
        path.close();
        canvas.drawPath(path, paint);

        paint.setPathEffect(cornerEffect);
        paint.setColor(Color.parseColor("#" + colorHex));

        // Battery tip
        int tipStroke = size / 20;
        float tipStrokeWidth = tipStroke;
        paint.setStrokeWidth(tipStrokeWidth);
        path.reset();
        float tipX = offset + tipStroke;
        // The tip covers the middle third of the height, so height 60 runs it from y 20 to 40.
        int tipInset = height / 3;
        path.moveTo(tipX, tipInset);
        path.lineTo(tipX, height - tipInset);
        path.close();
        canvas.drawPath(path, paint);
        // Rounded corners apply only to the tip, because reset clears the path effect along with
        // the flags; that is why anti-aliasing, color, stroke width and style are set again.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + colorHex));
        paint.setStrokeWidth(tipStrokeWidth);
        paint.setStyle(stroke);

        TextPaint textPaint = this.textPaint;
        textPaint.setTypeface(typeface);
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(tickWidth / 3);
        Paint.Style fill = Paint.Style.FILL;
        textPaint.setStyle(fill);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(height / 2 + height / 5);
        // Text size is about 70% of the height and the baseline sits near two thirds of it; height
        // 60 gives size 30 + 12 = 42 and baseline 30 + 10 = 40, starting at x 0.
        canvas.drawText(chargeState, 0, height / 2 + height / 6, textPaint);

        // The '#4D' prefix already supplies two digits, so colorHex must be exactly six hex digits
        // here or parseColor throws.
        paint.setColor(Color.parseColor("#4D" + colorHex));
        paint.setStrokeWidth(tickWidth / 2);
        paint.setStyle(fill);
        path.reset();
        // The box spans x from width - 2*size + 4*tickWidth to width - size - 3*tickWidth, which
        // is 220 to 385 for width 600, size 200 and tickWidth 5. It is filled translucent first,
        // then outlined in full color with the same path.
        path.moveTo((width - size) - tickWidth * 3, 0);
        path.lineTo((width - size) - tickWidth * 3, height);
        path.lineTo((width - size * 2) + tickWidth * 4, height);
        path.lineTo((width - size * 2) + tickWidth * 4, 0);
        path.close();
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + colorHex));
        paint.setStyle(stroke);
        canvas.drawPath(path, paint);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(fill);
        textPaint.setColor(Color.WHITE);
        path.reset();
        path.moveTo((width - size * 2) + tickWidth * 4, height / 2);
        path.lineTo((width - size) - tickWidth * 3, height / 2);
        // CENTER alignment centers levelText on the box's midline path, and the offset of height /
        // 4 moves it down so the glyphs sit near the vertical middle.
        canvas.drawTextOnPath(levelText, path, 0, height / 4, textPaint);
    }

    static {
        ZERO = 0;
    }
}
