/*
 * Draws a quarter-circle temperature gauge centered on the view's bottom-right corner (width,
 * height). Its arcs run from 182° to 268° in Android's clockwise-from-right angle convention,
 * which covers the upper-left quadrant around that corner. updateTempSweep reads the temperature
 * and unit from AppPreferences and turns them into a sweep angle. onDraw then paints a dark track,
 * a colored fill starting at the 225° zero mark, two tick rings, end dots, a curved label and
 * unit-specific scale numbers. The overridden callbacks change color, typeface, label or sweep,
 * and they redraw only while the attached flag set by the window attach and detach callbacks is
 * true.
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
import android.text.TextPaint;
import android.widget.RelativeLayout;

import androidx.activity.ViewRefreshRunnable;

import com.google.android.gms.internal.measurement.SharedHelpers;
import com.lw.striplauncher.R;

import app.icons.DrawHelpers;
import app.paint.ColorUtil;
import app.util.AppPreferences;
import app.util.LauncherUtils;
import app.wallpaper.callback.WallpaperCallback;
import app.touch.DialTouchListener;

/**
 * Every drawing size and position is derived in onDraw from size, diameter, strokeWidth and the
 * center, so resizing means constructing a new instance.
 */
public final class WeatherGaugeView extends RelativeLayout implements WallpaperCallback {
    public final Context context;
    public float gaugeScale;
    public int size;
    public Typeface typeface;
    public int strokeWidth;
    /**
     * centerX and centerY get the full width and height, so every radius is measured from the
     * bottom-right corner rather than from the middle of the view.
     */
    public int centerX;
    public String unit = "";
    public int centerY;
    /**
     * diameter equals width and serves as the base length for every ring. For example, width 400
     * gives a base radius of 800 / 3 = 266 by integer division.
     */
    public int diameter;
    public RectF arcBounds;
    public Paint strokePaint;
    public TextPaint textPaint;
    public Path arcPath;
    public String colorHex;
    public String label = "";
    /**
     * Degrees added to the 225° start of the fill arc: positive values sweep clockwise toward
     * 268°, negative ones toward 182°.
     */
    public float tempSweep;
    /**
     * For units other than "C", this holds the value after LauncherUtils.getScaledSize, not the
     * raw reading.
     */
    public int temperature;
    public final AppPreferences weatherData;
    /**
     * Guards every invalidate() call in the callbacks so that redraws are requested only between
     * attach and detach.
     */
    public boolean attached = false;

    public WeatherGaugeView(int width, int height, Context context, Typeface typeface, AppPreferences weatherData, String colorHex) {
        super(context);
        this.context = context;
        this.colorHex = colorHex;
        this.typeface = typeface;
        this.weatherData = weatherData;
        // The paints, path, bounds and label are created only when at least one dimension is
        // nonzero; onDraw uses all of them.
        if (width != 0 || height != 0) {
            this.size = width;
            // strokeWidth is width / 40. For width 400 that gives 10, so the background track is
            // drawn 40 px wide and the thin rings 2 px wide.
            this.strokeWidth = width / 40;
            this.centerX = width;
            this.centerY = height;
            this.diameter = width;
            this.arcBounds = new RectF();
            this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.textPaint = new TextPaint(1);
            this.arcPath = new Path();

            label = context.getResources().getString(R.string.weather);
        }
        // The touch listener is registered whatever the dimensions are.
        DialTouchListener dialTouchListener = new DialTouchListener(this, this.context, width, height, 7);
        setOnTouchListener(dialTouchListener);
    }

    @Override
    public void setTitle(String title) {
        // The value passed as the title is stored as the color string; onDraw uses it for the fill
        // arc, rings, ticks and dots.
        colorHex = title;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public void onReset() {
        this.label = context.getResources().getString(R.string.weather);
        if (attached) {
            invalidate();
        }
    }

    @Override
    public void onApply() {
        // The sweep is recomputed before invalidating so that the next frame reflects the latest
        // stored temperature and unit.
        updateTempSweep();
        if (attached) {
            invalidate();
        }
    }

    // Maps the current temperature to the sweep angle of the gauge arc, clamped to the scale ends.
    public void updateTempSweep() {
        AppPreferences appPreferences = this.weatherData;

        temperature = appPreferences.getTempCurrent();
        unit = appPreferences.getTempUnit();

        if ("C".equalsIgnoreCase(unit)) {
            // Celsius uses 0.65° of arc per degree: 20 °C gives a sweep of 13°, ending at 238°. 60
            // °C gives 39°, ending at 264°.
            float temp = (float) (temperature * 0.65);
            if (temperature > ZERO) {
                if (temperature <= 60) {
                    tempSweep = temp;
                } else {
                    // 43° is the distance from 225° to the track end at 268° (and to 182° in the
                    // negative branch), so out-of-range readings pin the fill to the end of the
                    // track.
                    tempSweep = 43;
                }
            } else if (temperature >= -60) {
                tempSweep = temp;
            } else {
                tempSweep = -43;
            }
        } else {
            // The temperature field is overwritten here, so the range checks below and in onDraw
            // compare the scaled value.
            temperature = LauncherUtils.getScaledSize(temperature);
            float temp = (float) (temperature * 0.65);
            if (temperature > ZERO) {
                if (temperature <= 120) {
                    // Halving gives 0.325° per unit, matching the 30-unit label spacing. A scaled
                    // value of 80 gives 80 × 0.65 / 2 = 26°.
                    tempSweep = temp / 2;
                } else {
                    tempSweep = 43;
                }
            } else if (temperature >= -120) {
                tempSweep = temp / 2;
            } else {
                tempSweep = -43;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        attached = true;

        // The no-argument Handler binds to the looper of the calling thread, here the UI thread.
        // The runnable is posted 350 ms after attachment.
        Handler handler = new Handler();
        handler.postDelayed(new ViewRefreshRunnable(this, 27), 350);
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is cleared first so that no callback requests a redraw while the view is
        // leaving the window.
        attached = false;
        super.onDetachedFromWindow();
    }

    public static final int ZERO = 0;
    /**
     * Scratch radius that is reassigned several times in onDraw; later steps read whatever value
     * the previous step left.
     */
    public int tickRadius;
    /**
     * Scratch angle in radians, shared by the end ticks, the tick loops and the end dots.
     */
    public double angle;
    public float pointX;
    public float pointY;
    public float endX;
    public int tickStep;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The track is four times strokeWidth, so it sits under the fill arc, which reuses this
        // width.
        strokePaint.setStrokeWidth(strokeWidth * 4);
        strokePaint.setColor(Color.parseColor("#000000"));
        // The track and fill ring sit at 2/3 of diameter plus diameter / 20, just outside the
        // inner ring.
        tickRadius = ((diameter * 2 / 3) + (diameter / 20));
        arcBounds.set(this.centerX - this.tickRadius, this.centerY - this.tickRadius, this.centerX + this.tickRadius, this.centerY + this.tickRadius);
        canvas.drawArc(arcBounds, 182.0f, 86.0f, false, this.strokePaint);
        // The fill color is built from the "#4D" prefix plus colorHex; the thin strokes further
        // down use the "#" prefix instead.
        ColorUtil.setPaintColor(new StringBuilder("#4D"), this.colorHex, this.strokePaint);

        // Every branch draws the same arc from the 225° zero mark, because tempSweep already
        // carries the clamp from updateTempSweep.
        if ("C".equalsIgnoreCase(unit)) {
            if (temperature > ZERO) {
                if (temperature <= 60) {
                    canvas.drawArc(this.arcBounds, 225.0f, this.tempSweep, false, this.strokePaint);
                } else {
                    canvas.drawArc(this.arcBounds, 225.0f, this.tempSweep, false, this.strokePaint);
                }
            } else {
                if (temperature >= -60) {
                    canvas.drawArc(this.arcBounds, 225.0f, this.tempSweep, false, this.strokePaint);
                } else {
                    canvas.drawArc(this.arcBounds, 225.0f, this.tempSweep, false, this.strokePaint);
                }
            }
        } else {
            if (temperature > ZERO) {
                if (temperature <= 120) {
                    canvas.drawArc(this.arcBounds, 225.0f, this.tempSweep, false, this.strokePaint);
                } else {
                    canvas.drawArc(this.arcBounds, 225.0f, this.tempSweep, false, this.strokePaint);
                }
            } else {
                if (temperature >= -120) {
                    canvas.drawArc(this.arcBounds, 225.0f, this.tempSweep, false, this.strokePaint);
                } else {
                    canvas.drawArc(this.arcBounds, 225.0f, this.tempSweep, false, this.strokePaint);
                }
            }
        }

        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Outlines and ticks switch to a quarter of strokeWidth.
        this.strokePaint.setStrokeWidth((float) (this.strokeWidth / 4));
        ColorUtil.setPaintColor(new StringBuilder("#"), this.colorHex, this.strokePaint);
        // Outer ring at 2/3 of diameter plus diameter / 10, which is also where every tick ends.
        this.tickRadius = ((this.diameter * 2 / 3) + (this.diameter / 10));
        this.arcBounds.set(this.centerX - this.tickRadius, this.centerY - this.tickRadius, this.centerX + this.tickRadius, this.centerY + this.tickRadius);
        canvas.drawArc(arcBounds, 182.0f, 86.0f, false, this.strokePaint);

        // The inner ring is at 2/3 of diameter, and tickRadius keeps this value for the end ticks
        // and the major ticks below.
        this.tickRadius = ((diameter * 2 / 3));
        this.arcBounds.set(this.centerX - this.tickRadius, this.centerY - this.tickRadius, this.centerX + this.tickRadius, this.centerY + this.tickRadius);
        canvas.drawArc(arcBounds, 182.0f, 86.0f, false, this.strokePaint);

        // End tick running from the inner ring out to 2/3 of diameter plus diameter / 6, past the
        // outer ring. The same two angles are reused for the end dots below.
        this.angle = 3.1764992386296798d;
        this.pointX = (float) DrawHelpers.cosOffset(angle, tickRadius, centerX);
        this.pointY = (float) SharedHelpers.sinOffset(angle, tickRadius, centerY);
        this.endX = (float) DrawHelpers.cosOffset(angle, (double) (((diameter * 2 / 3) + (diameter / 6))), centerX);
        float endY = (float) SharedHelpers.sinOffset(angle, ((diameter * 2 / 3) + (diameter / 6)), centerY);
        canvas.drawLine(this.pointX, this.pointY, this.endX, endY, this.strokePaint);

        this.angle = 4.677482395344803d;
        this.pointX = (float) DrawHelpers.cosOffset(angle, tickRadius, centerX);
        this.pointY = (float) SharedHelpers.sinOffset(angle, tickRadius, centerY);
        this.endX = (float) DrawHelpers.cosOffset(angle, (double) (((diameter * 2 / 3) + (diameter / 6))), centerX);
        endY = (float) SharedHelpers.sinOffset(angle, ((diameter * 2 / 3) + (diameter / 6)), centerY);
        canvas.drawLine(this.pointX, this.pointY, this.endX, endY, this.strokePaint);

        // The major-tick loop variable shadows the angle field: it counts in degrees, while the
        // field receives the radian conversion.
        this.tickStep = 10;

        // 190° to 260° in steps of 10 gives eight ticks. The bound of 270 minus the step stops the
        // loop before the track end.
        for (int angle = 190; angle <= 270 - this.tickStep; angle += this.tickStep) {
            this.angle = (angle * 3.141592653589793d) / 180.0d;
            // Major ticks start one strokeWidth inside the inner ring, so they cross it.
            this.pointX = (float) DrawHelpers.cosOffset(this.angle, tickRadius - (double) this.strokeWidth, centerX);
            this.pointY = (float) SharedHelpers.sinOffset(this.angle, tickRadius - (double) this.strokeWidth, centerY);
            this.endX = (float) DrawHelpers.cosOffset(this.angle, (double) (((diameter * 2 / 3) + (diameter / 10))), centerX);
            float tickEndY = (float) SharedHelpers.sinOffset(this.angle, ((diameter * 2 / 3) + (diameter / 10)), centerY);
            canvas.drawLine(this.pointX, this.pointY, this.endX, tickEndY, this.strokePaint);
        }

        this.tickStep = 5;
        // 185° to 265° in steps of 5 gives seventeen short ticks between the ring offsets diameter
        // / 15 and diameter / 10. Every second one lands on a major tick.
        for (int angle2 = 185; angle2 <= 270 - this.tickStep; angle2 += this.tickStep) {
            this.angle = (angle2 * 3.141592653589793d) / 180.0d;
            this.pointX = (float) DrawHelpers.cosOffset(this.angle, (double) (((diameter * 2 / 3) + (diameter / 15))), centerX);
            this.pointY = (float) SharedHelpers.sinOffset(this.angle, ((diameter * 2 / 3) + (diameter / 15)), centerY);
            this.endX = (float) DrawHelpers.cosOffset(this.angle, (double) (((diameter * 2 / 3) + (diameter / 10))), centerX);
            float minorEndY = (float) SharedHelpers.sinOffset(this.angle, ((diameter * 2 / 3) + (diameter / 10)), centerY);
            canvas.drawLine(this.pointX, this.pointY, this.endX, minorEndY, this.strokePaint);
        }

        // The dots are filled, with a radius of two thirds of strokeWidth; for strokeWidth 10 that
        // is 20 / 3 = 6 px.
        this.strokePaint.setStyle(Paint.Style.FILL);
        ColorUtil.setPaintColor(new StringBuilder("#"), this.colorHex, this.strokePaint);
        this.angle = 3.1764992386296798d;
        this.pointX = (float) DrawHelpers.cosOffset(this.angle, (double) (((diameter * 2 / 3) + (diameter / 6))), centerX);
        this.pointY = (float) SharedHelpers.sinOffset(this.angle, ((diameter * 2 / 3) + (diameter / 6)), centerY);
        canvas.drawCircle(this.pointX, this.pointY, ((this.strokeWidth * 2) / 3), this.strokePaint);


        this.angle = 4.677482395344803d;
        this.pointX = (float) DrawHelpers.cosOffset(this.angle, (double) (((diameter * 2 / 3) + (diameter / 6))), centerX);
        this.pointY = (float) SharedHelpers.sinOffset(this.angle, ((diameter * 2 / 3) + (diameter / 6)), centerY);
        canvas.drawCircle(this.pointX, this.pointY, ((this.strokeWidth * 2) / 3), this.strokePaint);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // The label size is size / 14, and the color -1 is opaque white in Android's ARGB int
        // format.
        this.textPaint.setTextSize((float) (this.size / 14));
        this.textPaint.setColor(-1);
        this.textPaint.setTypeface(typeface);
        int dialRadius = this.diameter;
        int innerRadius = (dialRadius * 2) / 3;
        // The label ring is 2/3 of diameter plus diameter / 7, laid along the same 182°–268° span
        // as the arcs.
        int labelRadius = innerRadius + (dialRadius / 7);
        this.arcBounds.set((float) (this.centerX - labelRadius), (float) (this.centerY - labelRadius), (float) (this.centerX + labelRadius), (float) (this.centerY + labelRadius));
        this.arcPath.reset();
        this.arcPath.addArc(this.arcBounds, 182.0f, 86.0f);
        canvas.drawTextOnPath(this.label, this.arcPath, 0.0f, 0.0f, this.textPaint);
        // Scale numbers use the smaller size / 25 and keep the white paint and center alignment
        // set above.
        this.textPaint.setTextSize((float) (this.size / 25));

        // This comparison is case-sensitive, while updateTempSweep uses equalsIgnoreCase.
        if ("C".equals(unit)) {
            // The numbers sit just inside the inner ring, at 2/3 of diameter minus diameter / 25.
            // Each sits on its own 10° path segment, and "0" occupies 220°–230°, around the fill
            // arc's 225° start.
            int scaledSize = (diameter * 2 / 3 - diameter / 25);
            TextPaint textPaint = this.textPaint;
            arcPath.reset();
            arcBounds.set((float) (this.centerX - scaledSize), (float) (this.centerY - scaledSize), (float) (this.centerX + scaledSize), (float) (this.centerY + scaledSize));
            // Celsius labels step 15 per 10° segment. For example, 30 °C sweeps 19.5° and ends at
            // 244.5°, inside the 240°–250° segment labeled "30".
            arcPath.addArc(arcBounds, 220.0f, 10.0f);
            canvas.drawTextOnPath("0", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 210.0f, 10.0f);
            canvas.drawTextOnPath("-15", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 200.0f, 10.0f);
            canvas.drawTextOnPath("-30", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 190.0f, 10.0f);
            canvas.drawTextOnPath("-45", this.arcPath, 0.0f, 0.0f, textPaint);
            arcPath.reset();
            arcPath.addArc(arcBounds, 180.0f, 10.0f);
            canvas.drawTextOnPath("-60", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 230.0f, 10.0f);
            canvas.drawTextOnPath("15", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 240.0f, 10.0f);
            canvas.drawTextOnPath("30", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 250.0f, 10.0f);
            canvas.drawTextOnPath("45", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 260.0f, 10.0f);
            canvas.drawTextOnPath("60", this.arcPath, 0.0f, 0.0f, textPaint);
        } else {
            // For any other unit the labels step 30 per 10° segment, matching the halved sweep
            // factor: a scaled value of 60 sweeps 19.5° to the "60" segment at 240°–250°.
            int scaledSize = (diameter * 2 / 3 - diameter / 25);
            TextPaint textPaint = this.textPaint;
            arcPath.reset();
            arcBounds.set((float) (this.centerX - scaledSize), (float) (this.centerY - scaledSize), (float) (this.centerX + scaledSize), (float) (this.centerY + scaledSize));
            arcPath.addArc(arcBounds, 220.0f, 10.0f);
            canvas.drawTextOnPath("0", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 210.0f, 10.0f);
            canvas.drawTextOnPath("-30", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 200.0f, 10.0f);
            canvas.drawTextOnPath("-60", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 190.0f, 10.0f);
            canvas.drawTextOnPath("-90", this.arcPath, 0.0f, 0.0f, textPaint);
            arcPath.reset();
            arcPath.addArc(arcBounds, 180.0f, 10.0f);
            canvas.drawTextOnPath("-120", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 230.0f, 10.0f);
            canvas.drawTextOnPath("30", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 240.0f, 10.0f);
            canvas.drawTextOnPath("60", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 250.0f, 10.0f);
            canvas.drawTextOnPath("90", this.arcPath, 0.0f, 0.0f, textPaint);
            this.arcPath.reset();
            this.arcPath.addArc(this.arcBounds, 260.0f, 10.0f);
            canvas.drawTextOnPath("120", this.arcPath, 0.0f, 0.0f, textPaint);
        }
    }
}
