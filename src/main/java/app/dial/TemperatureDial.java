/*
 * Draws a weather-forecast dial as a custom layout: accent-colored arc segments on concentric
 * rings, three day labels with temperature ranges written along arcs, and radial tick lines
 * joining segment ends. The constructor fixes the geometry from the passed width and offset,
 * updateData copies weekday names and min/max temperatures from AppPreferences into display
 * strings, and onDraw paints everything from those fields. The WallpaperCallback methods change
 * color, typeface or data and request a redraw only while the view is attached, so values set
 * while detached simply appear at the next draw.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import androidx.activity.ViewRefreshRunnable;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.icons.DrawHelpers;
import app.paint.ColorUtil;
import app.touch.DialTouchListener;
import app.util.AppPreferences;
import app.util.LauncherUtils;
import app.wallpaper.callback.WallpaperCallback;

public final class TemperatureDial extends RelativeLayout implements WallpaperCallback {

    /**
     * Sentinel for the size check in the constructor: geometry and paints are set up unless both
     * width and height equal it.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * arcPaint, arcBounds and textPath are reused for every arc, tick and text run in onDraw, so
     * each step resets or reassigns them before use.
     */
    public Paint arcPaint;
    public TextPaint textPaint;
    public Path textPath;

    /**
     * baseSize is width / 29 with integer division and scales stroke width, text size and text
     * offsets; for width 1080 it is 37.
     */
    public int baseSize;
    public int centerX;
    public int centerY;
    public int diameter;
    /**
     * Scratch radius rewritten several times per onDraw; the tick lines read whatever value it
     * holds last, the inner ring radius.
     */
    public int currentRadius;

    /**
     * Endpoints and angle of the most recent tick line, overwritten for each tick and only used
     * within onDraw.
     */
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public double angle;

    /**
     * Display strings filled by updateData and onReset; they stay empty until one of those runs,
     * so an earlier draw shows blank text.
     */
    public String tempUnit = "";
    public String todayRange = "";
    public String tomorrowRange = "";
    public String dayAfterRange = "";
    public String todayLabel = "";
    public String tomorrowLabel = "";
    public String dayAfterLabel = "";

    public int todayLow;
    public int todayHigh;
    public int tomorrowLow;
    public int tomorrowHigh;
    public int dayAfterLow;
    public int dayAfterHigh;

    /**
     * Tracks window attachment so the setters only call invalidate while the view can draw.
     */
    public boolean attached = false;
    public final AppPreferences source;
    public RectF arcBounds;
    public Typeface typeface;
    public String colorHex;

    public TemperatureDial(Context context, int width, int height, String accentColor, int offsetY, Typeface fontTypeface, AppPreferences prefs) {
        super(context);

        this.typeface = fontTypeface;
        this.colorHex = accentColor;
        this.source = prefs;

        // Example: width 1080 and offsetY 400 give baseSize 37, centerX 540, centerY -200 and
        // diameter 1080, so the arc center lies above the view's top edge while the ring radii,
        // all close to the width, reach down into the view.
        if (width != DEFAULT_VALUE || height != DEFAULT_VALUE) {
            baseSize = (width / 29);
            centerX = (width / 2);
            centerY = (-offsetY / 2);
            diameter = width;

            arcBounds = new RectF();
            arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPath = new Path();
        }
        setOnTouchListener(new DialTouchListener(this, context, width, height, 6));
    }

    @Override
    public final void setTitle(String title) {
        // Stores the incoming string as the accent color hex that onDraw prefixes with "#" when
        // coloring arcs and ticks.
        this.colorHex = title;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onReset() {
        // Refreshes only the weekday labels for offsets 1 to 3; temperatures and range strings
        // keep their old values until onApply.
        this.todayLabel = LauncherUtils.getShortWeekdayName(1);
        this.tomorrowLabel = LauncherUtils.getShortWeekdayName(2);
        this.dayAfterLabel = LauncherUtils.getShortWeekdayName(3);
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onApply() {
        // Reloads every value from preferences before redrawing, unlike onReset.
        updateData();
        if (attached) {
            invalidate();
        }
    }

    public final void updateData() {
        AppPreferences prefs = source;
        prefs.getTempCurrent();
        // The unit decides below whether the stored numbers are shown directly or passed through
        // LauncherUtils.getScaledSize first.
        this.tempUnit = prefs.getTempUnit();

        this.todayLabel = LauncherUtils.getShortWeekdayName(1);
        this.tomorrowLabel = LauncherUtils.getShortWeekdayName(2);
        this.dayAfterLabel = LauncherUtils.getShortWeekdayName(3);

        this.todayLow = prefs.getDay1Min();
        this.todayHigh = prefs.getDay1Max();
        this.tomorrowLow = prefs.getDay2Min();
        this.tomorrowHigh = prefs.getDay2Max();
        this.dayAfterLow = prefs.getDay3Min();
        this.dayAfterHigh = prefs.getDay3Max();

        // The match ignores case but the unit is appended as stored; for unit "C", day-one min 12
        // and max 19 give "12 - 19°C".
        if ("C".equalsIgnoreCase(this.tempUnit)) {
            this.todayRange = this.todayLow + " - " + this.todayHigh + "°" + this.tempUnit;
            this.tomorrowRange = this.tomorrowLow + " - " + this.tomorrowHigh + "°" + this.tempUnit;
            this.dayAfterRange = this.dayAfterLow + " - " + this.dayAfterHigh + "°" + this.tempUnit;
        } else {
            // For any other unit each bound goes through getScaledSize, then is joined with the
            // same " - " and degree format.
            this.todayRange = LauncherUtils.getScaledSize(this.todayLow) + " - " + LauncherUtils.getScaledSize(this.todayHigh) + "°" + this.tempUnit;
            this.tomorrowRange = LauncherUtils.getScaledSize(this.tomorrowLow) + " - " + LauncherUtils.getScaledSize(this.tomorrowHigh) + "°" + this.tempUnit;
            this.dayAfterRange = LauncherUtils.getScaledSize(this.dayAfterLow) + " - " + LauncherUtils.getScaledSize(this.dayAfterHigh) + "°" + this.tempUnit;
        }
    }

    /**
     * @noinspection deprecation
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Posts a ViewRefreshRunnable for this view 350 ms after attachment through a Handler on
        // the calling thread's looper; that no-argument Handler constructor is the deprecated API
        // the tag above refers to.
        new Handler().postDelayed(new ViewRefreshRunnable(this, 26), 350L);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division: baseSize 37 gives a 4-pixel stroke, and baseSize below 8 gives width
        // 0, which Android draws as a one-pixel hairline.
        arcPaint.setStrokeWidth(baseSize / 8);
        arcPaint.setStyle(Paint.Style.STROKE);
        // The color is parsed again on every draw, so a new colorHex from setTitle shows after the
        // next invalidate.
        ColorUtil.applyHexColor(new StringBuilder("#"), colorHex, arcPaint);

        // Canvas angles are degrees clockwise from the positive x axis and a negative sweep runs
        // counter-clockwise, so drawArc(125, -15) covers 110° to 125°; for diameter 1080 this ring
        // has radius 990.
        currentRadius = diameter - (diameter / 12);
        arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);
        canvas.drawArc(arcBounds, 125, -15, false, arcPaint);
        // Two short arcs from 114° to 127° at radii d - d/7 and d - d/6 (926 and 900 for diameter
        // 1080); the 114° tick below joins their common end.
        currentRadius = diameter - (diameter / 7);
        arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);
        canvas.drawArc(arcBounds, 127, -13, false, arcPaint);
        currentRadius = diameter - (diameter / 6);
        arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);
        canvas.drawArc(arcBounds, 127, -13, false, arcPaint);
        // Outer arc from 80° to 110° at radius d - d/25 (1037 for diameter 1080); the 110° tick
        // and the filled dot at 80° mark its two ends.
        currentRadius = diameter - (diameter / 25);
        arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);
        canvas.drawArc(arcBounds, 110, -30, false, arcPaint);
        // Three 12° segments at radius d - d/4 (810), matching the text paths below: day after
        // tomorrow at 88° to 100°, tomorrow at 74° to 86°, today at 60° to 72°.
        currentRadius = diameter - (diameter / 4);
        arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);
        canvas.drawArc(arcBounds, 100, -12, false, arcPaint);
        canvas.drawArc(arcBounds, 86, -12, false, arcPaint);
        canvas.drawArc(arcBounds, 72, -12, false, arcPaint);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(baseSize);
        // -1 is the ARGB int for opaque white, so text stays white whatever the accent color.
        textPaint.setColor(-1);
        textPaint.setTypeface(this.typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text path radius sits 4 * baseSize outside the segment ring, 958 for width 1080, and
        // spans the same 12° as each segment.
        currentRadius = diameter - (diameter / 4) + (4 * baseSize);
        arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);
        textPath.reset();
        textPath.addArc(arcBounds, 88, 12);
        // Align.CENTER centers each string on its path; vOffsets 3 * baseSize / 2 and 7 * baseSize
        // / 2 (55 and 129 for baseSize 37) set the label and range at two distances from the same
        // path.
        canvas.drawTextOnPath(this.dayAfterLabel, textPath, 0, 3 * baseSize / 2, textPaint);
        canvas.drawTextOnPath(this.dayAfterRange, textPath, 0, 7 * baseSize / 2, textPaint);
        textPath.reset();
        textPath.addArc(arcBounds, 74, 12);
        canvas.drawTextOnPath(this.tomorrowLabel, textPath, 0, 3 * baseSize / 2, textPaint);
        canvas.drawTextOnPath(this.tomorrowRange, textPath, 0, 7 * baseSize / 2, textPaint);
        textPath.reset();
        textPath.addArc(arcBounds, 60, 12);
        canvas.drawTextOnPath(this.todayLabel, textPath, 0, 3 * baseSize / 2, textPaint);
        canvas.drawTextOnPath(this.todayRange, textPath, 0, 7 * baseSize / 2, textPaint);
        // Stroke settings are reapplied because the text drawing in between used a separate paint,
        // keeping the inner ring identical to the outer segments.
        arcPaint.setStrokeWidth(baseSize / 8);
        arcPaint.setStyle(Paint.Style.STROKE);
        ColorUtil.applyHexColor(new StringBuilder("#"), colorHex, arcPaint);
        // Inner ring at d - d/4 - d/25 (767 for diameter 1080) repeats the three segments;
        // currentRadius keeps this value for the tick lines below, which need it set here first.
        currentRadius = diameter - (diameter / 4) - (diameter / 25);
        arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);

        canvas.drawArc(arcBounds, 100, -12, false, arcPaint);
        canvas.drawArc(arcBounds, 86, -12, false, arcPaint);
        canvas.drawArc(arcBounds, 72, -12, false, arcPaint);
        // 100°
        double radians = 1.7453292519943295;
        // Each tick passes its angle in radians, a radius and a center coordinate to the helper
        // pair for x and y, then draws from radius d - d/4 to currentRadius, joining matching ends
        // of the two segment rings.
        angle = radians;
        startX = (float) DrawHelpers.cosOffset(radians, (double) (diameter - (diameter / 4)), (double) centerX);
        startY = (float) SharedHelpers.sinOffset(angle, (double) (diameter - (diameter / 4)), (double) centerY);
        endX = (float) DrawHelpers.cosOffset(angle, (double) currentRadius, (double) centerX);
        float lineEndY = (float) SharedHelpers.sinOffset(angle, (double) currentRadius, (double) centerY);
        canvas.drawLine(startX, startY, endX, lineEndY, arcPaint);

        // 88°
        radians = 1.53588974175501;
        angle = radians;
        startX = (float) DrawHelpers.cosOffset(radians, (double) (diameter - (diameter / 4)), (double) centerX);
        startY = (float) SharedHelpers.sinOffset(angle, (double) (diameter - (diameter / 4)), (double) centerY);
        endX = (float) DrawHelpers.cosOffset(angle, (double) currentRadius, (double) centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, (double) currentRadius, (double) centerY);
        canvas.drawLine(startX, startY, endX, lineEndY, arcPaint);

        // 86°
        radians = 1.5009831567151233;
        angle = radians;
        startX = (float) DrawHelpers.cosOffset(radians, (double) (diameter - (diameter / 4)), (double) centerX);
        startY = (float) SharedHelpers.sinOffset(angle, (double) (diameter - (diameter / 4)), (double) centerY);
        endX = (float) DrawHelpers.cosOffset(angle, (double) currentRadius, (double) centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, (double) currentRadius, (double) centerY);
        canvas.drawLine(startX, startY, endX, lineEndY, arcPaint);

        // 74°
        radians = 1.2915436464758039;
        angle = radians;
        startX = (float) DrawHelpers.cosOffset(radians, (double) (diameter - (diameter / 4)), (double) centerX);
        startY = (float) SharedHelpers.sinOffset(angle, (double) (diameter - (diameter / 4)), (double) centerY);
        endX = (float) DrawHelpers.cosOffset(angle, (double) currentRadius, (double) centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, (double) currentRadius, (double) centerY);
        canvas.drawLine(startX, startY, endX, lineEndY, arcPaint);

        // 72°
        radians = 1.2566370614359172;
        angle = radians;
        startX = (float) DrawHelpers.cosOffset(radians, (double) (diameter - (diameter / 4)), (double) centerX);
        startY = (float) SharedHelpers.sinOffset(angle, (double) (diameter - (diameter / 4)), (double) centerY);
        endX = (float) DrawHelpers.cosOffset(angle, (double) currentRadius, (double) centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, (double) currentRadius, (double) centerY);
        canvas.drawLine(startX, startY, endX, lineEndY, arcPaint);

        // 60°
        radians = 1.0471975511965976;
        angle = radians;
        startX = (float) DrawHelpers.cosOffset(radians, (double) (diameter - (diameter / 4)), (double) centerX);
        startY = (float) SharedHelpers.sinOffset(angle, (double) (diameter - (diameter / 4)), (double) centerY);
        endX = (float) DrawHelpers.cosOffset(angle, (double) currentRadius, (double) centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, (double) currentRadius, (double) centerY);
        canvas.drawLine(startX, startY, endX, lineEndY, arcPaint);

        // 110°
        radians = 1.9198621771937625;
        angle = radians;
        // This tick uses the outer radii instead, joining the 80°–110° arc at d - d/25 to the
        // 110°–125° arc at d - d/12.
        startX = (float) DrawHelpers.cosOffset(radians, (double) (diameter - (diameter / 25)), (double) centerX);
        startY = (float) SharedHelpers.sinOffset(angle, (double) (diameter - (diameter / 25)), (double) centerY);
        endX = (float) DrawHelpers.cosOffset(angle, (double) (diameter - (diameter / 12)), (double) centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, (double) (diameter - (diameter / 12)), (double) centerY);
        canvas.drawLine(startX, startY, endX, lineEndY, arcPaint);

        // 114°
        radians = 1.9896753472735356;
        angle = radians;
        // Joins the two 114°–127° arcs at radii d - d/7 and d - d/6.
        startX = (float) DrawHelpers.cosOffset(radians, (double) (diameter - (diameter / 7)), (double) centerX);
        startY = (float) SharedHelpers.sinOffset(angle, (double) (diameter - (diameter / 7)), (double) centerY);
        endX = (float) DrawHelpers.cosOffset(angle, (double) (diameter - (diameter / 6)), (double) centerX);
        lineEndY = (float) SharedHelpers.sinOffset(angle, (double) (diameter - (diameter / 6)), (double) centerY);
        canvas.drawLine(startX, startY, endX, lineEndY, arcPaint);

        // Fill turns the last shape into a solid dot of radius baseSize on the d - d/25 ring;
        // setting STROKE again at the top of onDraw keeps this from carrying into the next frame.
        arcPaint.setStyle(Paint.Style.FILL);
        // 80°
        radians = 1.3962634015954636;
        angle = radians;
        startX = (float) DrawHelpers.cosOffset(radians, (double) (diameter - (diameter / 25)), (double) centerX);
        startY = (float) SharedHelpers.sinOffset(angle, (double) (diameter - (diameter / 25)), (double) centerY);
        canvas.drawCircle(startX, startY, (float) baseSize, arcPaint);
    }
}
