/*
 * Draws a temperature dial made of a small circle holding the current temperature, a condition
 * line, three weekday labels with min–max ranges on arc segments, and decorative arcs, ticks and a
 * dot. updateFromData copies values from AppPreferences into the string and int fields, and
 * onApply runs it and then requests a redraw. onDraw only reads those fields, so the text it shows
 * is whatever the last update or reset left there. The stroke colour comes from titleText, which
 * is parsed as hex colour digits. The attached flag, set by the window callbacks, decides whether
 * setters invalidate.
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

import com.lw.striplauncher.R;

import app.touch.DialTouchListener;
import app.util.AppPreferences;
import app.util.LauncherUtils;
import app.wallpaper.callback.WallpaperCallback;

public final class TemperatureDialView extends RelativeLayout implements WallpaperCallback
{
  public static final int NONE = 0;
  /**
   * The first forecast arc starts at threeTitlesRotation and each later one starts
   * threeTitlesRotationOffset degrees earlier. With a sweep of -12, they cover 100→88, 86→74 and
   * 72→60, which are the angles of the tick lines in onDraw.
   */
  private final static int
    START = 125,
    threeTitlesRotation = 100,
    threeTitlesRotationOffset = 14;

  private static final String degrees = "°";
  /**
   * titleText is never drawn as text; onDraw prefixes it with "#" and passes it to
   * Color.parseColor, so it must hold colour digits that method accepts.
   */
  public String
    titleText,
    unit = "",
    range1 = "",
    range2 = "",
    range3 = "",
    label1 = "",
    label2 = "",
    label3 = "",
    conditionText = "",
    currentTxt = "";
  public float
    startX, startY, endX, dwidth, labelScale;
  public int
    size, centerX, centerY, currentRadius, strokeUnit, diameter;
  /**
   * d1, d2 and d3 hold the min (l) and max (h) of forecast days 4, 5 and 6 from the preferences.
   */
  public int currentTmp, d1h, d1l, d2h, d2l, d3h, d3l;
  public double angle;
  public TextPaint textPaint;
  public Path textPath;
  public RectF arcBounds;
  public Paint strokePaint;
  public Typeface typeface;
  public boolean attached = false;
  public final AppPreferences dataSource;

  public TemperatureDialView(Context context, int width, int height, String title, int compassRowCount, Typeface type, AppPreferences appPreferences)
  {
    super(context);
    typeface = type;
    titleText = title;
    dataSource = appPreferences;

    // The sizes, paints, path and bounds that onDraw uses are set only in this branch, so a view
    // built with width and height both zero must not be drawn. For example, width 580 gives
    // strokeUnit 20 and centerX 290. centerY is negative, which puts the arc centre above the
    // view.
    if (width != 0 || height != 0) {
      size = width;
      strokeUnit = size / 29;
      centerX = width / 2;
      centerY = -compassRowCount / 2;
      diameter = width;
      arcBounds = new RectF();
      strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      textPath = new Path();
    }
    // The listener gets width, height and 4, where ConditionTextView passes size, compassRowCount
    // and 5.
    setOnTouchListener(new DialTouchListener(this, context, width, height, 4));
  }

  @Override
  public final void setTitle(String title) {
    titleText = title;
    if (attached) invalidate();
  }

  @Override
  public final void setTypeface(Typeface type) {
    typeface = type;
    if (attached) invalidate();
  }

  @Override
  public final void onReset() {
    // Only the weekday labels are refreshed here; the ranges and temperatures keep their last
    // values.
    label1 = LauncherUtils.getShortWeekdayName(4);
    label2 = LauncherUtils.getShortWeekdayName(5);
    label3 = LauncherUtils.getShortWeekdayName(6);
    if (attached) invalidate();
  }

  @Override
  public final void onApply() {
    updateFromData();
    if (attached) invalidate();
  }

  public final void updateFromData()
  {
    final AppPreferences data = dataSource;
    final String deg = degrees;
    currentTmp = data.getTempCurrent();
    unit = data.getTempUnit();
    // "Clear" is the text used when the preference holds no condition.
    conditionText = data.getString(R.string.pref_key__temp_condition, "Clear");
    label1 = LauncherUtils.getShortWeekdayName(4);
    label2 = LauncherUtils.getShortWeekdayName(5);
    label3 = LauncherUtils.getShortWeekdayName(6);
    d1l = data.getDay4Min();
    d1h = data.getDay4Max();
    d2l = data.getDay5Min();
    d2h = data.getDay5Max();
    d3l = data.getDay6Min();
    d3h = data.getDay6Max();
    // Celsius values are shown as stored, while any other unit passes each number through
    // LauncherUtils.getScaledSize. For example, with unit "C", d1l 12 and d1h 19, range1 becomes
    // "12 - 19°C", with the degree sign only after the high value.
    if ("C".equalsIgnoreCase(unit))
    {
      currentTxt = currentTmp + deg + unit;
      range1 = d1l + " - " + d1h + deg + unit;
      range2 = d2l + " - " + d2h + deg + unit;
      range3 = d3l + " - " + d3h + deg + unit;
    } else {
      currentTxt = LauncherUtils.getScaledSize(currentTmp) + deg + unit;
      range1 = LauncherUtils.getScaledSize(d1l) + " - " + LauncherUtils.getScaledSize(d1h) + deg + unit;
      range2 = LauncherUtils.getScaledSize(d2l) + " - " + LauncherUtils.getScaledSize(d2h) + deg + unit;
      range3 = LauncherUtils.getScaledSize(d3l) + " - " + LauncherUtils.getScaledSize(d3h) + deg + unit;
    }

  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
    new Handler().postDelayed(() -> invalidate(), 350);
  }

  @Override
  public final void onDetachedFromWindow() {
    attached = false;
    super.onDetachedFromWindow();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // onDraw sets the stroke width, style and colour again before each group of strokes because a
    // previous frame ends with the style set to FILL.
    strokePaint.setStrokeWidth(strokeUnit / 8);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(Color.parseColor("#" + titleText));
    // With strokeUnit 20 and size 580, the circle is centred at (58, 35) with radius 30. The path
    // below runs across its diameter at the same y, so the centred temperature text sits inside
    // it.
    canvas.drawCircle(size / 10, strokeUnit * 3 / 2 + strokeUnit / 4, strokeUnit * 3 / 2, strokePaint);
    textPath.reset();
    textPath.moveTo(size / 10 - strokeUnit * 3 / 2, strokeUnit * 3 / 2 + strokeUnit / 4);
    textPath.lineTo(size / 10 + strokeUnit * 3 / 2, strokeUnit * 3 / 2 + strokeUnit / 4);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTextSize(strokeUnit);
    textPaint.setColor(Color.WHITE);
    textPaint.setTypeface(typeface);
    textPaint.setTextAlign(Paint.Align.CENTER);
    canvas.drawTextOnPath(currentTxt, textPath, 0, strokeUnit / 2, textPaint);


    strokePaint.setStrokeWidth(strokeUnit / 8);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(Color.parseColor("#" + titleText));

    // The radii are fractions short of the full width because the centre lies above the view, so
    // only the lower part of each large circle falls on screen.
    currentRadius = diameter - diameter / 12;
    arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);
    // drawArc angles are in degrees clockwise from the positive x axis, and a negative sweep runs
    // back toward smaller angles. 125 with -15 ends at 110, and 127 with -13 ends at 114, which is
    // where the 110° and 114° ticks are drawn.
    canvas.drawArc(arcBounds, START, -15, false, strokePaint);

    currentRadius = diameter - diameter / 7;
    arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);
    canvas.drawArc(arcBounds, START  + 2, -13, false, strokePaint);

    currentRadius = diameter - diameter / 6;
    arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);
    canvas.drawArc(arcBounds, START + 2, -13, false, strokePaint);

    currentRadius = diameter - diameter / 25;
    arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);
    canvas.drawArc(arcBounds, 110, -30, false, strokePaint);

    currentRadius = diameter - diameter / 4;
    arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);
    canvas.drawArc(arcBounds, threeTitlesRotation, -12, false, strokePaint);
    canvas.drawArc(arcBounds, threeTitlesRotation - threeTitlesRotationOffset, -12, false, strokePaint);
    canvas.drawArc(arcBounds, threeTitlesRotation - threeTitlesRotationOffset * 2, -12, false, strokePaint);

    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTextSize(strokeUnit);
    textPaint.setColor(Color.WHITE);

    textPaint.setTextAlign(Paint.Align.CENTER);
    textPath.reset();
    textPath.addArc(arcBounds, threeTitlesRotation, -12);
    // The label and range follow the same 12° arc, offset from it by 1.5 and 3.5 strokeUnits.
    canvas.drawTextOnPath(label1, textPath, 0, strokeUnit * 3 / 2, textPaint );
    canvas.drawTextOnPath(range1, textPath, 0, strokeUnit * 7 / 2, textPaint );

    textPath.reset();
    textPath.addArc(arcBounds, threeTitlesRotation - threeTitlesRotationOffset, -12);
    canvas.drawTextOnPath(label2, textPath, 0, strokeUnit * 3 / 2, textPaint );
    canvas.drawTextOnPath(range2, textPath, 0, strokeUnit * 7 / 2, textPaint );

    textPath.reset();
    textPath.addArc(arcBounds, threeTitlesRotation - threeTitlesRotationOffset * 2, -12);
    canvas.drawTextOnPath(label3, textPath, 0, strokeUnit * 3 / 2, textPaint );
    canvas.drawTextOnPath(range3, textPath, 0, strokeUnit * 7 / 2, textPaint );

    textPath.reset();
    textPath.moveTo(size/2 - size/4, strokeUnit * 2);
    textPath.lineTo(size/2 + size/4, strokeUnit * 2);
    // With zero offsets, the condition text sits on the line from size/4 to 3·size/4 at height
    // 2·strokeUnit.
    canvas.drawTextOnPath(conditionText, textPath, NONE, NONE, textPaint);

    strokePaint.setStrokeWidth(strokeUnit / 8);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(Color.parseColor("#" + titleText));

    // This inner ring is diameter/25 short of the label ring, and the ticks below join the two
    // rings at each arc end.
    currentRadius = diameter - diameter / 4 - diameter / 25;
    arcBounds.set(centerX - currentRadius, centerY - currentRadius, centerX + currentRadius, centerY + currentRadius);
    canvas.drawArc(arcBounds, threeTitlesRotation, -12, false, strokePaint);
    canvas.drawArc(arcBounds, threeTitlesRotation - threeTitlesRotationOffset, -12, false, strokePaint);
    canvas.drawArc(arcBounds, threeTitlesRotation - threeTitlesRotationOffset * 2, -12, false, strokePaint);

    // tick marks at the arc ends; angles in radians, points on the circle around (centerX, centerY)
    float endY;

    angle = 1.7453292519943295; // 100 degrees
    // Each point is the centre plus r·(cos, sin). Adding sin moves downward because canvas y grows
    // downward.
    startX = (float)(Math.cos(angle) * (diameter - diameter / 4) + centerX);
    startY = (float)(Math.sin(angle) * (diameter - diameter / 4) + centerY);
    endX = (float)(Math.cos(angle) * currentRadius + centerX);
    endY = (float)(Math.sin(angle) * currentRadius + centerY);
    canvas.drawLine(startX, startY, endX, endY, strokePaint);

    angle = 1.53588974175501; // 88 degrees
    startX = (float)(Math.cos(angle) * (diameter - diameter / 4) + centerX);
    startY = (float)(Math.sin(angle) * (diameter - diameter / 4) + centerY);
    endX = (float)(Math.cos(angle) * currentRadius + centerX);
    endY = (float)(Math.sin(angle) * currentRadius + centerY);
    canvas.drawLine(startX, startY, endX, endY, strokePaint);

    angle = 1.5009831567151233; // 86 degrees
    startX = (float)(Math.cos(angle) * (diameter - diameter / 4) + centerX);
    startY = (float)(Math.sin(angle) * (diameter - diameter / 4) + centerY);
    endX = (float)(Math.cos(angle) * currentRadius + centerX);
    endY = (float)(Math.sin(angle) * currentRadius + centerY);
    canvas.drawLine(startX, startY, endX, endY, strokePaint);

    angle = 1.2915436464758039; // 74 degrees
    startX = (float)(Math.cos(angle) * (diameter - diameter / 4) + centerX);
    startY = (float)(Math.sin(angle) * (diameter - diameter / 4) + centerY);
    endX = (float)(Math.cos(angle) * currentRadius + centerX);
    endY = (float)(Math.sin(angle) * currentRadius + centerY);
    canvas.drawLine(startX, startY, endX, endY, strokePaint);

    angle = 1.2566370614359172; // 72 degrees
    startX = (float)(Math.cos(angle) * (diameter - diameter / 4) + centerX);
    startY = (float)(Math.sin(angle) * (diameter - diameter / 4) + centerY);
    endX = (float)(Math.cos(angle) * currentRadius + centerX);
    endY = (float)(Math.sin(angle) * currentRadius + centerY);
    canvas.drawLine(startX, startY, endX, endY, strokePaint);

    angle = 1.0471975511965976; // 60 degrees
    startX = (float)(Math.cos(angle) * (diameter - diameter / 4) + centerX);
    startY = (float)(Math.sin(angle) * (diameter - diameter / 4) + centerY);
    endX = (float)(Math.cos(angle) * currentRadius + centerX);
    endY = (float)(Math.sin(angle) * currentRadius + centerY);
    canvas.drawLine(startX, startY, endX, endY, strokePaint);

    angle = 1.9198621771937625; // 110 degrees
    // This tick joins the outer 110→80 arc at radius diameter − diameter/25 to the end of the
    // 125→110 arc.
    startX = (float)(Math.cos(angle) * (diameter - diameter / 25) + centerX);
    startY = (float)(Math.sin(angle) * (diameter - diameter / 25) + centerY);
    endX = (float)(Math.cos(angle) * (diameter - diameter / 12) + centerX);
    endY = (float)(Math.sin(angle) * (diameter - diameter / 12) + centerY);
    canvas.drawLine(startX, startY, endX, endY, strokePaint);

    angle = 1.9896753472735356; // 114 degrees
    // This tick joins the ends of the two 127→114 arcs, at radii diameter/7 and diameter/6 short
    // of the diameter.
    startX = (float)(Math.cos(angle) * (diameter - diameter / 7) + centerX);
    startY = (float)(Math.sin(angle) * (diameter - diameter / 7) + centerY);
    endX = (float)(Math.cos(angle) * (diameter - diameter / 6) + centerX);
    endY = (float)(Math.sin(angle) * (diameter - diameter / 6) + centerY);
    canvas.drawLine(startX, startY, endX, endY, strokePaint);

      // FILL makes the last circle a solid dot, and the style stays FILL on the shared paint until
      // the next frame sets STROKE again.
      strokePaint.setStyle(Paint.Style.FILL);

      angle = 1.3962634015954636; // 80 degrees
      // The dot sits on the outer ring at 80°, where the 110→80 arc ends, with radius strokeUnit.
      startX = (float)(Math.cos(angle) * (diameter - diameter / 25) + centerX);
      startY = (float)(Math.sin(angle) * (diameter - diameter / 25) + centerY);
      canvas.drawCircle(startX, startY, strokeUnit, strokePaint);
  }
}
