/*
 * Draws a wedge whose colour fades along a sweep gradient, plus a thin tick at its edge, and can
 * spin it without end. The gradient is built from the colour string in the constructor and rebuilt
 * by setText, and onDraw only uses the stored shader and paint. When rotate is set, attaching
 * starts a linear rotation of 10 seconds per turn about the given pivot; otherwise any running
 * animation is cleared.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import app.launcher.ui.LauncherItem;
import app.paint.ColorUtil;
import app.theme.ThemeAware;
import app.ui.pattern.PathHelper;

public final class GradientSpinner extends RelativeLayout implements LauncherItem, ThemeAware
{
  public final RotateAnimation spinAnimation;

  public       boolean        attached;
  public       boolean        rotate;
  public       int[]          colors;
  public       float[]        positions;
  public final int            centerX;
  public final int            centerY;
  public final RectF          bounds;
  public       String         color;
  public final Paint          paint;
  public       SweepGradient  gradient;

  @Override
  public final void setText(String color)
  {
    this.color = color;

    // Rebuilt on each call, so these colours and positions must match the constructor's;
    // SweepGradient throws IllegalArgumentException when the two arrays differ in length.
    this.colors = new int[]{
            PathHelper.parseColor("#", color),
            PathHelper.parseColor("#1A", color),
            PathHelper.parseColor("#59", color),
            PathHelper.parseColor("#8C", color),
            PathHelper.parseColor("#D9", color),
            PathHelper.parseColor("#D9", color)
    };

    // The sweep starts at 3 o'clock, so 0.75 maps to 270 degrees (12 o'clock), and 0.9166667 maps
    // to 330 degrees, which is -30 — the exact span of the wedge drawn in onDraw.
    this.positions = new float[]{
            0.0F,
            0.75F,
            0.8055556F,
            0.8611111F,
            0.9166667F,
            1.0F
    };

    this.gradient = new SweepGradient(this.centerX, this.centerY, this.colors, this.positions);

    if(this.attached)
    {
      this.invalidate();
    }
  }

  @Override
  public final void setTypeface(Typeface typeface)
  {
  }

  @Override
  public final void refresh()
  {
  }

  public GradientSpinner(Context context, String color, int width, int height, boolean rotate, float pivotX, float pivotY)
  {

    super(context);

    this.attached = false;
    this.color = color;
    this.rotate = rotate;

    // This constructor treats pivotX and pivotY as absolute pixel positions within the view.
    this.spinAnimation = new RotateAnimation(0.0F, 360.0F, pivotX, pivotY);

    this.spinAnimation.setInterpolator(new LinearInterpolator());

    // -1 repeats forever.
    this.spinAnimation.setRepeatCount(-1);

    this.spinAnimation.setDuration(10000L);

    this.bounds = new RectF();

    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Integer division: width 720 gives 720 / 60 / 4 = 3.
    this.paint.setStrokeWidth((float) (width / 60 / 4));

    this.centerX = width / 2;

    this.centerY = height / 2;

    // Inset by that same stroke amount; with width and height 720 the circle is centred at (360,
    // 360) with radius 357.
    this.bounds.set(
            (float)(this.centerX - (this.centerX - width / 60 / 4)),
            (float)(this.centerY - (this.centerX - width / 60 / 4)),
            (float)(this.centerX + (this.centerX - width / 60 / 4)),
            (float)(this.centerY + (this.centerX - width / 60 / 4))
    );

    this.colors = new int[]{
            PathHelper.parseColor("#", color),
            PathHelper.parseColor("#1A", color),
            PathHelper.parseColor("#59", color),
            PathHelper.parseColor("#8C", color),
            PathHelper.parseColor("#D9", color),
            PathHelper.parseColor("#D9", color)
    };

    this.positions = new float[]{
            0.0F,
            0.75F,
            0.8055556F,
            0.8611111F,
            0.9166667F,
            1.0F
    };

    this.gradient = new SweepGradient(this.centerX, this.centerY, this.colors, this.positions);
  }

  @Override
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();

    this.attached = true;

    if(this.rotate)
    {
      RotateAnimation r = this.spinAnimation;

      if(r != null)
      {
        this.startAnimation(r);
      }
    }
    else
    {
      this.clearAnimation();
    }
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

    ColorUtil.applyColor(new StringBuilder("#"), this.color, this.paint);

    this.paint.setStyle(Paint.Style.FILL);

    this.paint.setStyle(Paint.Style.FILL);

    // With a shader set, the wedge takes its colours from the gradient rather than the plain
    // colour just applied.
    this.paint.setShader(this.gradient);

    // Filled sector from 12 o'clock, -90 degrees, clockwise by 60 to -30; true joins both ends to
    // the centre.
    canvas.drawArc(this.bounds, -90.0F, 60.0F, true, this.paint);

    // Reset clears the shader so the tick uses the plain colour; it also returns style and stroke
    // width to their defaults, so anti-aliasing is set again.
    this.paint.reset();

    this.paint.setAntiAlias(true);

    ColorUtil.applyColor(new StringBuilder("#"), this.color, this.paint);

    this.paint.setStyle(Paint.Style.STROKE);

    // A 1-degree stroke just past the wedge's end at -30 degrees.
    canvas.drawArc(this.bounds, -29.0F, 1.0F, false, this.paint);
  }
}
