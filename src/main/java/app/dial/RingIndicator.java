/*
 * Draws one ring centred in the view, in a colour given as a string, and redraws on a colour
 * change only while attached. The stroke and radius come from the width passed at construction.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.paint.ColorUtil;
import app.theme.ThemeAware;

public final class RingIndicator extends RelativeLayout implements ThemeAware
{
  public boolean attached;

  public       String color;
  public final int    width;
  public final int    height;
  public final int    strokeWidth;
  public final Paint  paint;

  @Override
  public final void setText(String color)
  {

    this.color = color;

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

  public RingIndicator(int w, int h, Context context, String color)
  {

    super(context);

    this.attached = false;

    this.color = color;

    this.width = w;

    this.height = h;

    // With w 600, strokeWidth is 10.
    this.strokeWidth = w / 60;

    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  @Override
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();

    this.attached = true;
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

    this.paint.setStyle(Paint.Style.STROKE);

    // The paint is twice strokeWidth, 20 in the example.
    this.paint.setStrokeWidth((float) (this.strokeWidth * 2));

    // Radius is width / 2 - 3 × strokeWidth, 270 in the example, so the ring's outer edge at 280
    // stays 20 pixels inside half the width; the radius ignores height.
    canvas.drawCircle(
            (float) (this.width / 2),
            (float) (this.height / 2),
            (float) (this.width / 2 - this.strokeWidth * 3),
            this.paint
    );
  }
}
