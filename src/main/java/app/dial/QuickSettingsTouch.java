/*
 * Passes touch gestures on a dial to the launcher, and opens system settings screens when a press
 * lands on one of three icon areas. Each gesture callback from PinchGestureListener forwards a
 * fixed code to Launcher.instance.onGesture, while taps go to Launcher.handleTap. onTouchMove acts
 * only on presses: it stores the press point in the dial view, then tests it against three square
 * boxes whose centres come from width, height, iconSize, padding and the dial's strokeWidth.
 */
package app.dial;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.lw.striplauncher.Launcher;

import app.util.PinchGestureListener;

public final class QuickSettingsTouch extends PinchGestureListener
{
  public final DialView2 dialView;
  public final int       width;
  public final int       iconSize;
  public final int       height;
  public final int       padding;

  public QuickSettingsTouch(DialView2 dialView, Context context, int width, int iconSize, int height, int padding)
  {

    super(context);

    this.dialView = dialView;
    this.width = width;
    this.iconSize = iconSize;
    this.height = height;
    this.padding = padding;
  }

  @Override
  public final void onFling()
  {

    Launcher.instance.onGesture(5);
  }

  @Override
  public final void onTouchMove(MotionEvent event)
  {

    // 0 is MotionEvent.ACTION_DOWN, so moves and releases do nothing here.
    if(event.getAction() == 0)
    {

      DialView2 view = this.dialView;

      // x goes into unusedScaleY and y into unusedScaleX, and both are read back just below.
      view.unusedScaleY = event.getX();
      view.unusedScaleX = event.getY();

      float x1 = this.dialView.unusedScaleY;
      float y1 = this.dialView.unusedScaleX;

      int tb = 0;

      // Each box extends iconSize / 2 - iconSize / 10 around its centre; with width 1000, height
      // 1200 and iconSize 100, this one spans x 810–890 and y 485–565.
      if(x1 > (float) (this.width - this.width / 10 - this.iconSize / 2 - (this.iconSize / 2 - this.iconSize / 10)) && x1 < (float) (this.width - this.width / 10 - this.iconSize / 2 + (this.iconSize / 2 - this.iconSize / 10)) && y1 > (float) (this.height / 2 - this.iconSize / 4 - this.height / 24 - (this.iconSize / 2 - this.iconSize / 10)) && y1 < (float) (this.height / 2 - this.iconSize / 4 - this.height / 24 + (this.iconSize / 2 - this.iconSize / 10)))
      {
        try
        {
          Intent intent = new Intent("android.settings.WIFI_SETTINGS");

          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

          // The activity starts only if one resolves, with flags 0, and any exception is
          // swallowed, so a missing settings screen does nothing.
          if(Launcher.instance.getPackageManager().resolveActivity(intent, tb) != null)
          {
            Launcher.instance.startActivity(intent);
          }
        }
        catch(Exception ignored)
        {
        }
      }

      // The boxes are tested independently, not as else-branches, so a press inside more than one
      // box opens each matching screen.
      if(x1 > (float) (this.width - this.width / 4 - this.padding / 30 - this.iconSize / 2 - (this.iconSize / 2 - this.iconSize / 10)) && x1 < (float) (this.width - this.width / 4 - this.padding / 30 - this.iconSize / 2 + (this.iconSize / 2 - this.iconSize / 10)) && y1 > (float) (this.height / 2 + this.iconSize / 4 - this.height / 20 - (this.iconSize / 2 - this.iconSize / 10)) && y1 < (float) (this.height / 2 + this.iconSize / 4 - this.height / 20 + (this.iconSize / 2 - this.iconSize / 10)))
      {
        try
        {
          Intent intent = new Intent();

          intent.setAction("android.settings.BLUETOOTH_SETTINGS");

          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

          if(Launcher.instance.getPackageManager().resolveActivity(intent, tb) != null)
          {
            Launcher.instance.startActivity(intent);
          }
        }
        catch(Exception ignored)
        {
        }
      }

      // The centre depends on dialView.strokeWidth, so changing the dial's stroke moves this box.
      if(x1 > (float) (this.width - this.width / 2 + this.dialView.strokeWidth / 4 - this.iconSize / 2 - (this.iconSize / 2 - this.iconSize / 10)) && x1 < (float) (this.width - this.width / 2 + this.dialView.strokeWidth / 4 - this.iconSize / 2 + (this.iconSize / 2 - this.iconSize / 10)) && y1 > (float) (this.height / 2 + this.iconSize / 4 - this.height / 20 - (this.iconSize / 2 - this.iconSize / 10)) && y1 < (float) (this.height / 2 + this.iconSize / 4 - this.height / 20 + (this.iconSize / 2 - this.iconSize / 10)))
      {
        try
        {
          Intent intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");

          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

          if(Launcher.instance.getPackageManager().resolveActivity(intent, tb) != null)
          {
            Launcher.instance.startActivity(intent);
          }
        }
        catch(Exception ignored)
        {
        }
      }
    }

  }

  @Override
  public final void onTap()
  {

    Launcher.handleTap();
  }

  @Override
  public final void onScroll()
  {

    Launcher.instance.onGesture(1);
  }

  @Override
  public final void onPinchOut()
  {

    Launcher.instance.onGesture(4);
  }

  @Override
  public final void onLongTap()
  {

    Launcher.instance.onGesture(2);
  }

  @Override
  public final void onPinchIn()
  {

    Launcher.instance.onGesture(3);
  }
}
