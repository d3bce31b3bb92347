/*
 * Draws a brightness dial as a 70 degree band of arcs around the view's bottom-left corner, with
 * tick marks, a translucent level arc and a curved label. refreshBrightness turns the system
 * screen brightness into brightnessAngle, and onDraw only reads that field, so the dial is only as
 * fresh as the last refreshBrightness call. Attaching marks the view and posts a delayed runnable
 * built with this view. Each arc is drawn by resetting the one shared RectF to a new inset.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import app.paint.ColorUtil;
import app.signal.SignalListener;
import app.util.CollatorComparator;
import app.util.LauncherUtils;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

public final class BrightnessView extends RelativeLayout implements SignalListener {
    public final RectF arcBounds;
    public final Context context;
    public String colorHex;
    public String label;
    public boolean attached;
    public int brightnessAngle;
    public final Paint strokePaint;
    public final TextPaint textPaint;
    public final Path textPath;
    public Typeface typeface;
    public final int width;
    public int height;
    public final int unit;

    public BrightnessView(int w, int h, Context context, Typeface typeface, String colorHex) {
        super(context);
        this.colorHex = "";
        this.label = "";
        attached = false;
        this.context = context;
        width = w;
        height = h;
        // unit is 1/60 of the width and sets every inset and stroke, so width 600 gives unit 10.
        unit = width / 60;
        // Doubling height makes each bounds rectangle, from -width to width and from 0 to 2h,
        // centered on (0, h), the bottom-left corner of a view h high.
        height = h * 2;
        this.colorHex = colorHex;
        this.typeface = typeface;
        arcBounds = new RectF();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint = strokePaint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.0f);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPath = new Path();
        label = context.getResources().getString(R.string.brightness);
    }

    /**
     * Reads 'screen_brightness' from Settings.System without invalidating. For example, 128 gives
     * -(128 * 70) / 255 = -35, truncated toward zero, and a missing setting gives 0 and an empty
     * level arc.
     */
    public final void refreshBrightness() {

        CollatorComparator collatorComparator = LauncherUtils.labelComparator;
        float brightness;
        try {
            brightness = (float) Settings.System.getInt(Launcher.instance.getContentResolver(), "screen_brightness");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            brightness = 0.0f;
        }
        // Maps 0..255 onto a 70 degree sweep, drawn counter-clockwise
        brightnessAngle = -(((int) brightness) * 70) / 255;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        new Handler().postDelayed(new androidx.activity.ViewRefreshRunnable(this, 19), 350L);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint strokePaint = this.strokePaint;
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        // The full color is applied again at the start of each draw because the level arc below
        // leaves the shared paint translucent.
        ColorUtil.setColorFromBuilder(sb, colorHex, strokePaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        int unit = this.unit;
        strokePaint.setStrokeWidth(unit / 2);

        int inset = unit * 6;
        RectF bounds = this.arcBounds;
        int width = this.width;
        int height = this.height;
        bounds.set(-width + inset, inset, width - inset, height - inset);
        // Angle 270 points straight up and sweeps run clockwise, so 270 to 340 covers the 70
        // degrees from the top toward the right.
        canvas.drawArc(bounds, 270, 70, false, strokePaint);

        int inset2 = unit * 10;
        bounds.set(-width + inset2, inset2, width - inset2, height - inset2);
        canvas.drawArc(bounds, 270, 70, false, strokePaint);

        strokePaint.setStrokeWidth(inset2);

        int inset3 = unit * 5;
        bounds.set(-width + inset3, inset3, width - inset3, height - inset3);
        // Short thick marks sit at both ends of the range, 270 and 340.
        canvas.drawArc(bounds, 270, 0.5f, false, strokePaint);
        canvas.drawArc(bounds, 340, 0.5f, false, strokePaint);

        strokePaint.setStrokeWidth(unit * 2f);

        int inset4 = unit * 11;
        bounds.set(-width + inset4, inset4, width - inset4, height - inset4);
        // The inclusive bound gives 71 minor ticks, one per degree.
        for (int i = 0; i <= 70; i++) {
            canvas.drawArc(bounds, i + 270, 0.5f, false, strokePaint);
        }

        strokePaint.setStrokeWidth(unit * 4f);

        int inset5 = unit * 12;
        bounds.set(-width + inset5, inset5, width - inset5, height - inset5);
        // Major ticks fall at 0, 14, 28, 42, 56 and 70 degrees past 270, six in all.
        for (int i = 0; i <= 70; i += 14) {
            canvas.drawArc(bounds, i + 270, 0.5f, false, strokePaint);
        }

        strokePaint.setStrokeWidth(unit * 4f);
        strokePaint.setColor(Color.parseColor("#66" + colorHex));

        int inset6 = unit * 8;
        bounds.set(-width + inset6, inset6, width - inset6, height - inset6);
        // Starting at 340 with a negative sweep fills back toward 270, so an angle of -35 covers
        // 340 to 305.
        canvas.drawArc(bounds, 340, brightnessAngle, false, strokePaint);

        TextPaint textPaint = this.textPaint;
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(width / 12);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typeface);

        int inset7 = unit * 3;
        bounds.set(-width + inset7, inset7, width - inset7, height - inset7);
        Path textPath = this.textPath;
        textPath.reset();
        // The label follows the outermost arc, inset 3 units, and is centered along its 70
        // degrees.
        textPath.addArc(bounds, 270, 70);
        canvas.drawTextOnPath(label, textPath, 0, 0, textPaint);
    }

}
