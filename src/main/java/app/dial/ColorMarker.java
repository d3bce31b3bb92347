/*
 * Draws a thin filled bar in a colour given as a string. The bar's shape is fixed when the view is
 * built, and the colour is applied to the paint on every draw, so setText only stores the new
 * string and, if the view is attached, asks for a redraw.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.paint.ColorUtil;
import app.theme.ThemeAware;

public final class ColorMarker extends RelativeLayout implements ThemeAware
{
  /**
   * Set on attach and cleared on detach; setText uses it to skip invalidate while the view is
   * off-window.
   */
  public boolean attached;

  public       String color;
  public final Paint  paint;
  public final Path   path;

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

  public ColorMarker(int heightAndWidth, Context context, String color)
  {

    super(context);

    this.attached = false;

    this.color = color;

    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    this.path = new Path();

    // A closed rectangle anchored at the top-left corner, heightAndWidth wide and 2 pixels tall;
    // with 48 it spans x 0 to 48 and y 0 to 2.
    this.path.moveTo((float) 0, (float) 0);
    this.path.lineTo((float) heightAndWidth, (float) 0);
    this.path.lineTo((float) heightAndWidth, (float) 2);
    this.path.lineTo((float) 0, (float) 2);
    this.path.close();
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

    // Re-applying the colour on each draw lets a string changed by setText take effect without
    // rebuilding the paint.
    ColorUtil.applyColor(new StringBuilder("#"), this.color, this.paint);

    this.paint.setStyle(Paint.Style.FILL);

    canvas.drawPath(this.path, this.paint);
  }
}
