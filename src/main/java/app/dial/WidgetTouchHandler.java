/*
 * Turns touches on the dial widgets into launcher gestures and app launches. mode picks the host
 * view that layout is cast to: 0 for TouchTrackView, 1 for BatteryView and any other value for
 * CurvedTimeView, so a mismatched pair throws ClassCastException on tap or touch. Scroll, long
 * tap, pinch in, pinch out and fling pass codes 1 to 5 in that order to
 * Launcher.instance.onGesture, whatever the mode. Tap shows a battery or clock view on home.
 * onTouchMove opens the user's chosen app or a system screen when a touch lands in the hit area.
 */
package app.dial;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.util.CollatorComparator;
import app.util.LauncherUtils;
import app.util.PinchGestureListener;
import app.util.Setup;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

public final class WidgetTouchHandler extends PinchGestureListener {
    public final Context appContext;
    public final RelativeLayout layout;
    public final int width;
    public final int height;

    public final int mode;

    /**
     * width and height bound the hit tests in onTouchMove, and appContext is the context used to
     * resolve and start activities.
     */
    public WidgetTouchHandler(RelativeLayout viewGroup, Context context, int width, int height, Context appContext,
                              int mode) {
        super(context);
        this.mode = mode;

        this.layout = viewGroup;
        this.width = width;
        this.height = height;
        this.appContext = appContext;
    }

    /**
     * Every branch passes the same code, so mode has no effect here; Launcher.instance must
     * already be set.
     */
    @Override
    public final void onFling() {
        switch (mode) {
            case 0:
                Launcher.instance.onGesture(5);
                return;
            case 1:
                Launcher.instance.onGesture(5);
                return;
            default:
                Launcher.instance.onGesture(5);
                return;

        }

    }

    @Override
    public final void onLongTap() {
        switch (mode) {
            case 0:
                Launcher.instance.onGesture(2);
                return;
            case 1:
                Launcher.instance.onGesture(2);
                return;
            default:
                Launcher.instance.onGesture(2);
                return;

        }

    }

    /**
     * The casts check the host type. Modes 0 and 1 show the 'BATTERY' view and any other mode
     * shows the 'CLOCK' view, each tagged 'BIND_VIEW'.
     */
    @Override
    public final void onTap() {
        switch (mode) {
            case 0:
                ((TouchTrackView) layout).getClass();
                LauncherUtils.showViewOnHome(new com.google.android.gms.common.internal.BindAppViewFactory().createView("BATTERY"), "BIND_VIEW");
                return;
            case 1:
                BatteryView batteryView = (BatteryView) layout;
                int batteryZero = BatteryView.ZERO;
                batteryView.getClass();
                LauncherUtils.showViewOnHome(new com.google.android.gms.common.internal.BindAppViewFactory().createView("BATTERY"), "BIND_VIEW");
                return;
            default:
                CurvedTimeView curvedTimeView = (CurvedTimeView) layout;
                int clockZero = CurvedTimeView.ZERO;
                curvedTimeView.getClass();
                LauncherUtils.showViewOnHome(new com.google.android.gms.common.internal.BindAppViewFactory().createView("CLOCK"), "BIND_VIEW");
                return;

        }

    }

    @Override
    public final void onPinchOut() {
        switch (mode) {
            case 0:
                Launcher.instance.onGesture(4);
                return;
            case 1:
                Launcher.instance.onGesture(4);
                return;
            default:
                Launcher.instance.onGesture(4);
                return;

        }

    }

    @Override
    public final void onPinchIn() {
        switch (mode) {
            case 0:
                Launcher.instance.onGesture(3);
                return;
            case 1:
                Launcher.instance.onGesture(3);
                return;
            default:
                Launcher.instance.onGesture(3);
                return;

        }

    }

    @Override
    public final void onScroll() {
        switch (mode) {
            case 0:
                Launcher.instance.onGesture(1);
                return;
            case 1:
                Launcher.instance.onGesture(1);
                return;
            default:
                Launcher.instance.onGesture(1);
                return;

        }

    }

    @Override
    public final void onTouchMove(MotionEvent event) {
        switch (mode) {
            case 0:
                // Only action value 0 is handled. The x is stored on the view and read back, then
                // tested against the open box 0 < x < width and 0 < y < height, so touches exactly
                // on an edge miss.
                if (event.getAction() == 0) {
                    ((TouchTrackView) layout).touchX = event.getX();
                    float y = event.getY();
                    ((TouchTrackView) layout).getClass();
                    float x = ((TouchTrackView) layout).touchX;
                    if (x > 0.0f && x < ((float) width) && y > 0.0f && y < ((float) height)) {
                        // When the user has picked a battery app, its stored key is launched and
                        // the system screen is skipped.
                        if (Setup.getInstance().settings.getBoolean(R.string.pref_key__is_default_battery_changed, false)) {
                            LauncherUtils.launchAppFromEncodedKey(Setup.getInstance().settings.getString(R.string.pref_key__default_battery_activity_pkg, ""));
                            return;
                        }
                        CollatorComparator collatorComparator = LauncherUtils.labelComparator;
                        Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                        intent.addFlags(268435456);
                        // resolveActivity guards startActivity, which throws when no activity
                        // handles the intent; with no match the touch does nothing.
                        if (appContext.getPackageManager().resolveActivity(intent, 0) != null) {
                            appContext.startActivity(intent);
                        }
                    }
                }
                return;
            case 1:
                if (event.getAction() == 0) {
                    ((BatteryView) layout).touchX = event.getX();
                    float batteryY = event.getY();
                    ((BatteryView) layout).getClass();
                    float batteryX = ((BatteryView) layout).touchX;
                    // Hits either the left half or the top of the right quarter
                    if ((batteryX > 0.0f && batteryX < ((float) (width / 2)) && batteryY > 0.0f && batteryY < ((float) height)) || (((float) ((width * 3) / 4)) < batteryX && batteryX < ((float) width) && 0.0f < batteryY && batteryY < ((float) (height / 2)))) {
                        if (Setup.getInstance().settings.getBoolean(R.string.pref_key__is_default_battery_changed, false)) {
                            LauncherUtils.launchAppFromEncodedKey(Setup.getInstance().settings.getString(R.string.pref_key__default_battery_activity_pkg, ""));
                            return;
                        }
                        CollatorComparator collatorComparator2 = LauncherUtils.labelComparator;
                        Intent intent2 = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                        intent2.addFlags(268435456);
                        if (appContext.getPackageManager().resolveActivity(intent2, 0) != null) {
                            appContext.startActivity(intent2);
                        }
                    }
                }
                return;
            default:
                if (event.getAction() == 0) {
                    ((CurvedTimeView) layout).textOffset = event.getX();
                    float clockY = event.getY();
                    ((CurvedTimeView) layout).getClass();
                    // Clock mode keeps the touch x in CurvedTimeView.textOffset rather than in a
                    // touchX field.
                    float clockX = ((CurvedTimeView) layout).textOffset;
                    if (clockX > 0.0f && clockX < ((float) width) && clockY > 0.0f && clockY < ((float) height)) {
                        // The steps follow the battery modes but use the clock preferences and the
                        // alarms intent.
                        if (Setup.getInstance().settings.getBoolean(R.string.pref_key__is_default_clock_changed, false)) {
                            LauncherUtils.launchAppFromEncodedKey(Setup.getInstance().settings.getString(R.string.pref_key__default_clock_activity_pkg, ""));
                            return;
                        }
                        CollatorComparator collatorComparator3 = LauncherUtils.labelComparator;
                        Intent intent3 = new Intent("android.intent.action.SHOW_ALARMS");
                        intent3.addFlags(268435456);
                        if (appContext.getPackageManager().resolveActivity(intent3, 0) != null) {
                            appContext.startActivity(intent3);
                        }
                    }
                }
                return;

        }

    }

}
