/*
 * Draws a date dial: the day of the month in a small circle near the top left, and the month and
 * weekday names laid along an arc, framed by decorative arcs, tick lines and a dot. updateDate
 * fills the three text fields from the current time and a language preference, and onDraw only
 * reads them, so new text appears after the next redraw. All geometry comes from the constructor's
 * width, through unit (width / 29) and concentric radii that are fractions of diameter around a
 * centre placed at half the negated top padding. Attaching marks the view attached and posts a
 * delayed runnable, and touches go to a DialTouchListener.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.data.DataListener;
import app.icons.DrawHelpers;
import app.touch.DialTouchListener;
import app.util.AppPreferences;
import app.util.LauncherUtils;
import app.util.PreferenceStore;

public final class DateDial extends RelativeLayout implements DataListener
{
  public static final int zero = 0;

  /**
   * Empty until updateDate runs, so a draw before then shows no text.
   */
  public String day = "";
  public String weekday = "";
  public String month = "";

  public            boolean   attached;
  public            float     touchY;
  public            float     touchX;
  public            int       width;
  public            int       unit;
  public            int       centerX;
  public            int       centerY;
  /**
   * Set to the full width and used as the base radius: each ring is diameter minus a fraction of
   * it.
   */
  public            int       diameter;
  /**
   * Scratch value overwritten for each ring; later steps read whatever value was set last.
   */
  public            int       arcRadius;
  public            float     startY;
  /**
   * Scratch values for the tick lines; startRadius and endRadius hold the x values cosOffset
   * returns around centerX, and startY holds the matching y value.
   */
  public            double    angle;
  public            float     startRadius;
  public            float     endRadius;
  public            String    color;
  public            Typeface  typeface;
  public            Path      textPath;
  public            TextPaint textPaint;
  public            RectF     arcBounds;

  public DateDial(int width, int height, int dialPaddingTop, Context context, Typeface typeface, String color)
  {
    super(context);

    this.attached = false;

    this.color = color;

    this.typeface = typeface;

    // Geometry and paints are built only when at least one dimension is non-zero.
    if(width != zero || height != zero)
    {
      this.width = width;
      // With width 580, unit is 20, centerX is 290 and diameter is 580.
      this.unit = this.width / 29;
      this.centerX = width / 2;
      // With a positive top padding, the centre sits above the view's top edge, so only the lower
      // part of each large ring is visible.
      this.centerY = (-dialPaddingTop) / 2;
      this.diameter = width;

      this.arcBounds = new RectF();

      this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      this.textPath = new Path();
    }

    this.setOnTouchListener(new DialTouchListener(this, context, width, height, 2));
  }

  public final void updateDate()
  {
    String m;

    Locale l;

    Date monthDate = Calendar.getInstance().getTime();

    PreferenceStore preferenceStore = AppPreferences.instance;

    // With the language preference "en", the month is formatted in English, localized, and
    // shortened.
    if(preferenceStore.getString(R.string.pref_key__language_code, "").equals("en"))
    {
      m = new SimpleDateFormat("MMMM", l = Locale.ENGLISH).format(monthDate.getTime());

      // A localized name of three or more characters is cut to its first three; a shorter one is
      // kept whole.
      if(LauncherUtils.getLocalizedMonth(m).length() >= 3)
      {
        m = LauncherUtils.getLocalizedMonth(new SimpleDateFormat("MMMM", l).format(monthDate.getTime())).substring(0, 3);
      }
      else
      {
        m = LauncherUtils.getLocalizedMonth(new SimpleDateFormat("MMMM", l).format(monthDate.getTime()));
      }
    }
    else
    {
      // For any other language, the full localized name is kept without shortening.
      m = LauncherUtils.getLocalizedMonth(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(monthDate.getTime()));
    }

    this.month = m;

    Date dateDay = Calendar.getInstance().getTime();

    // "dd" always gives two digits, so the 5th becomes "05".
    this.day = new SimpleDateFormat("dd", Locale.getDefault()).format(dateDay.getTime());

    Date dateWeekDay = Calendar.getInstance().getTime();

    String w;

    // In both branches the weekday is formatted in English and then passed through
    // getLocalizedWeekday.
    if(preferenceStore.getString(R.string.pref_key__language_code, "").equals("en"))
    {
      w = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(dateWeekDay.getTime());

      w = LauncherUtils.getLocalizedWeekday(w);
    }
    else
    {
      w = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(dateWeekDay.getTime());

      w = LauncherUtils.getLocalizedWeekday(w);
    }

    this.weekday = w;
  }

  @Override
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();

    // After marking the view attached, a runnable is posted to run 350 ms later on a Handler bound
    // to the calling thread's looper.
    this.attached = true;

    (new Handler()).postDelayed(new androidx.activity.ViewRefreshRunnable(this, 21), 350);
  }

  @Override
  public final void onDetachedFromWindow()
  {
    this.attached = false;

    super.onDetachedFromWindow();
  }

  @Override
  public final void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);

    Paint.Style style;

    // Integer division: with unit 20 the stroke is 20 / 8 = 2 pixels, and any unit below 8 gives
    // 0.
    this.textPaint.setStrokeWidth((float) (this.unit / 8 * 1));

    // STROKE is kept in style so later steps can switch back to it after filling text.
    this.textPaint.setStyle(style = Paint.Style.STROKE);

    // Color.parseColor needs color to be bare hex digits such as "FF8800"; any other form throws
    // IllegalArgumentException.
    this.textPaint.setColor(Color.parseColor('#' + this.color));

    // With unit 20 and width 580, the circle is centred at (58, 35) with radius 30.
    canvas.drawCircle((float) (this.width / 10 * 1), (float) (this.unit * 3 / 2 + this.unit / 4), (float) (this.unit * 3 / 2), this.textPaint);

    this.textPath.reset();

    // A horizontal line through the circle's centre, 28 to 88 in the example, so centre-aligned
    // text on it lands mid-circle; the vertical offset of unit / 2 drops the baseline by half a
    // unit.
    this.textPath.moveTo((float) (this.width / 10 - this.unit * 3 / 2), (float) (this.unit * 3 / 2 + this.unit / 4));

    this.textPath.lineTo((float) (this.width / 10 + this.unit * 3 / 2), (float) (this.unit * 3 / 2 + this.unit / 4));

    this.textPaint.setStyle(Paint.Style.FILL);

    this.textPaint.setTextSize((float) this.unit);

    // -1 is opaque white, which the text uses while rings and ticks use the themed colour.
    this.textPaint.setColor(-1);

    this.textPaint.setTypeface(this.typeface);

    this.textPaint.setTextAlign(Paint.Align.CENTER);

    canvas.drawTextOnPath(this.day, this.textPath, 0.0F, (float) (this.unit / 2), this.textPaint);

    this.textPaint.setStrokeWidth((float) (this.unit / 8));

    this.textPaint.setStyle(style);

    this.textPaint.setColor(Color.parseColor('#' + this.color));

    // First ring: 580 - 48 = 532 in the example.
    this.arcRadius = this.diameter - this.diameter / 12;

    this.arcBounds.set(
            (float)(this.centerX - this.arcRadius),
            (float)(this.centerY - this.arcRadius),
            (float)(this.centerX + this.arcRadius),
            (float)(this.centerY + this.arcRadius)
    );

    // Canvas angles run clockwise from the positive x axis, so starting at 125 with a sweep of -15
    // covers 110 to 125 degrees, below and left of the centre.
    canvas.drawArc(this.arcBounds, 125.0F, -15.0F, false, this.textPaint);

    this.arcRadius = this.diameter - this.diameter / 7;

    this.arcBounds.set(
            (float)(this.centerX - this.arcRadius),
            (float)(this.centerY - this.arcRadius),
            (float)(this.centerX + this.arcRadius),
            (float)(this.centerY + this.arcRadius)
    );

    canvas.drawArc(this.arcBounds, 127.0F, -13.0F, false, this.textPaint);

    this.arcRadius = this.diameter - this.diameter / 6;

    this.arcBounds.set(
            (float)(this.centerX - this.arcRadius),
            (float)(this.centerY - this.arcRadius),
            (float)(this.centerX + this.arcRadius),
            (float)(this.centerY + this.arcRadius)
    );

    canvas.drawArc(this.arcBounds, 127.0F, -13.0F, false, this.textPaint);

    // Outermost ring, 580 - 23 = 557 in the example; these bounds stay in arcBounds and are reused
    // by the text path below.
    this.arcRadius = this.diameter - this.diameter / 25;

    this.arcBounds.set(
            (float)(this.centerX - this.arcRadius),
            (float)(this.centerY - this.arcRadius),
            (float)(this.centerX + this.arcRadius),
            (float)(this.centerY + this.arcRadius)
    );

    // Covers 80 to 110 degrees, an arc centred straight below the centre.
    canvas.drawArc(this.arcBounds, 110.0F, -30.0F, false, this.textPaint);

    this.textPaint.setStyle(Paint.Style.FILL);

    this.textPaint.setTextSize((float) this.unit);

    this.textPaint.setColor(-1);

    this.textPaint.setTypeface(this.typeface);

    this.textPaint.setTextAlign(Paint.Align.CENTER);

    this.textPath.reset();

    // Must follow the outermost ring's bounds and come before arcBounds changes; the path runs
    // from 110 to 80 degrees, so text reads left to right along the bottom.
    this.textPath.addArc(this.arcBounds, 110.0F, -30.0F);

    // The negative offset lifts the month half a unit toward the centre; the weekday below is
    // pushed one unit outward.
    canvas.drawTextOnPath(this.month, this.textPath, 0.0F, (float) (-this.unit / 2 * 1), this.textPaint);

    canvas.drawTextOnPath(this.weekday, this.textPath, 0.0F, (float) this.unit, this.textPaint);

    this.textPaint.setStrokeWidth((float) (this.unit / 8));

    // Switches back to the saved STROKE style for the ring segments and ticks.
    this.textPaint.setStyle(style);

    this.textPaint.setColor(Color.parseColor('#' + this.color));

    // Three 12-degree segments covering 88–100, 74–86 and 60–72, leaving 2-degree gaps; 580 - 145
    // = 435 in the example.
    this.arcRadius = this.diameter - this.diameter / 4;

    this.arcBounds.set(
            (float)(this.centerX - this.arcRadius),
            (float)(this.centerY - this.arcRadius),
            (float)(this.centerX + this.arcRadius),
            (float)(this.centerY + this.arcRadius)
    );

    canvas.drawArc(this.arcBounds, 100.0F, -12.0F, false, this.textPaint);

    canvas.drawArc(this.arcBounds, 86.0F, -12.0F, false, this.textPaint);

    canvas.drawArc(this.arcBounds, 72.0F, -12.0F, false, this.textPaint);

    // Inner partner ring, 412 in the example; this value stays in arcRadius and is the end radius
    // of the next six tick lines.
    this.arcRadius = this.diameter - this.diameter / 4 - this.diameter / 25;

    this.arcBounds.set(
            (float)(this.centerX - this.arcRadius),
            (float)(this.centerY - this.arcRadius),
            (float)(this.centerX + this.arcRadius),
            (float)(this.centerY + this.arcRadius)
    );

    canvas.drawArc(this.arcBounds, 100.0F, -12.0F, false, this.textPaint);

    canvas.drawArc(this.arcBounds, 86.0F, -12.0F, false, this.textPaint);

    canvas.drawArc(this.arcBounds, 72.0F, -12.0F, false, this.textPaint);

    // Each tick joins two points that cosOffset and sinOffset compute from the same angle: one on
    // the diameter / 4 ring and one at arcRadius, linking the two segmented rings.
    this.angle = 1.7453292519943295D;

    this.startRadius = (float)DrawHelpers.cosOffset(this.angle, this.diameter - this.diameter / 4, (double)this.centerX);
    this.startY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)(this.diameter - this.diameter / 4), (double)this.centerY);

    this.endRadius = (float)DrawHelpers.cosOffset(this.angle, this.arcRadius, (double)this.centerX);
    float endY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)this.arcRadius, (double)this.centerY);

    canvas.drawLine(this.startRadius, this.startY, this.endRadius, endY, this.textPaint);

    this.angle = 1.53588974175501D;

    this.startRadius = (float)DrawHelpers.cosOffset(this.angle, this.diameter - this.diameter / 4, (double)this.centerX);
    this.startY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)(this.diameter - this.diameter / 4), (double)this.centerY);

    this.endRadius = (float)DrawHelpers.cosOffset(this.angle, this.arcRadius, (double)this.centerX);
    endY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)this.arcRadius, (double)this.centerY);

    canvas.drawLine(this.startRadius, this.startY, this.endRadius, endY, this.textPaint);

    this.angle = 1.5009831567151233D;

    this.startRadius = (float)DrawHelpers.cosOffset(this.angle, this.diameter - this.diameter / 4, (double)this.centerX);
    this.startY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)(this.diameter - this.diameter / 4), (double)this.centerY);

    this.endRadius = (float)DrawHelpers.cosOffset(this.angle, this.arcRadius, (double)this.centerX);
    endY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)this.arcRadius, (double)this.centerY);

    canvas.drawLine(this.startRadius, this.startY, this.endRadius, endY, this.textPaint);

    this.angle = 1.2915436464758039D;

    this.startRadius = (float)DrawHelpers.cosOffset(this.angle, this.diameter - this.diameter / 4, (double)this.centerX);
    this.startY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)(this.diameter - this.diameter / 4), (double)this.centerY);

    this.endRadius = (float)DrawHelpers.cosOffset(this.angle, this.arcRadius, (double)this.centerX);
    endY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)this.arcRadius, (double)this.centerY);

    canvas.drawLine(this.startRadius, this.startY, this.endRadius, endY, this.textPaint);

    this.angle = 1.2566370614359172D;

    this.startRadius = (float)DrawHelpers.cosOffset(this.angle, this.diameter - this.diameter / 4, (double)this.centerX);
    this.startY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)(this.diameter - this.diameter / 4), (double)this.centerY);

    this.endRadius = (float)DrawHelpers.cosOffset(this.angle, this.arcRadius, (double)this.centerX);
    endY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)this.arcRadius, (double)this.centerY);

    canvas.drawLine(this.startRadius, this.startY, this.endRadius, endY, this.textPaint);

    this.angle = 1.0471975511965976D;

    this.startRadius = (float)DrawHelpers.cosOffset(this.angle, this.diameter - this.diameter / 4, (double)this.centerX);
    this.startY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)(this.diameter - this.diameter / 4), (double)this.centerY);

    this.endRadius = (float)DrawHelpers.cosOffset(this.angle, this.arcRadius, (double)this.centerX);
    endY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)this.arcRadius, (double)this.centerY);

    canvas.drawLine(this.startRadius, this.startY, this.endRadius, endY, this.textPaint);

    // This tick instead links the outermost ring (diameter / 25) to the first ring (diameter /
    // 12).
    this.angle = 1.9198621771937625D;

    this.startRadius = (float)DrawHelpers.cosOffset(this.angle, this.diameter - this.diameter / 25, (double)this.centerX);
    this.startY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)(this.diameter - this.diameter / 25), (double)this.centerY);

    this.endRadius = (float)DrawHelpers.cosOffset(this.angle, this.diameter - this.diameter / 12, (double)this.centerX);
    endY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)(this.diameter - this.diameter / 12), (double)this.centerY);

    canvas.drawLine(this.startRadius, this.startY, this.endRadius, endY, this.textPaint);

    // Links the diameter / 7 and diameter / 6 rings.
    this.angle = 1.9896753472735356D;

    this.startRadius = (float)DrawHelpers.cosOffset(this.angle, this.diameter - this.diameter / 7, (double)this.centerX);
    this.startY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)(this.diameter - this.diameter / 7), (double)this.centerY);

    this.endRadius = (float)DrawHelpers.cosOffset(this.angle, this.diameter - this.diameter / 6, (double)this.centerX);
    endY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)(this.diameter - this.diameter / 6), (double)this.centerY);

    canvas.drawLine(this.startRadius, this.startY, this.endRadius, endY, this.textPaint);

    this.textPaint.setStyle(Paint.Style.FILL);

    // Fill style turns the last circle into a solid dot of radius unit on the outermost ring.
    this.angle = 1.3962634015954636D;

    this.startRadius = (float)DrawHelpers.cosOffset(this.angle, this.diameter - this.diameter / 25, (double)this.centerX);
    this.startY = (float)com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(this.angle, (double)(this.diameter - this.diameter / 25), (double)this.centerY);

    canvas.drawCircle(this.startRadius, this.startY, this.unit, this.textPaint);
  }
}
