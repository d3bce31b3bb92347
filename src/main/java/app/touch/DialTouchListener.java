/*
 * Turns gestures detected by the PinchGestureListener base into launcher gesture codes: scroll 1,
 * long tap 2, pinch in 3, pinch out 4, fling 5. A press inside the widget's bounds opens something
 * chosen by mode.
 */
package app.touch;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.AppPreferences;
import app.util.LauncherUtils;

/**
 * Gestures on the strip widgets, like WidgetTouchHandler: swipes and pinches go to the launcher's
 * gestures, and a press inside the view opens what the widget shows. Mode 1 is the apps label,
 * mode 2 the date dial (the bound app or the calendar), modes 3 to 7 the weather widgets (the
 * weather page).
 */
public final class DialTouchListener extends app.util.PinchGestureListener {
    public final View host;
    /**
     * This context is used both to check that a calendar resolves and to start it.
     */
    public final Context appContext;
    /**
     * width and height bound the area where a press counts, in the view's own coordinates.
     */
    public final int width;
    public final int height;
    public final int mode;

    public DialTouchListener(View host, Context context, int width, int height, int mode) {
        super(context);
        this.host = host;
        this.appContext = context;
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    @Override
    public final void onScroll() {
        Launcher.instance.onGesture(1);
    }

    @Override
    public final void onFling() {
        Launcher.instance.onGesture(5);
    }

    @Override
    public final void onPinchIn() {
        Launcher.instance.onGesture(3);
    }

    @Override
    public final void onPinchOut() {
        Launcher.instance.onGesture(4);
    }

    @Override
    public final void onLongTap() {
        Launcher.instance.onGesture(2);
    }

    @Override
    public final void onTouchMove(MotionEvent event) {
        // Only a first-finger down triggers an open, so the action happens on press rather than
        // release; moves and ups do nothing here.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        float x = event.getX();
        float y = event.getY();
        // The bounds are strict, so a press exactly on an edge, such as x = 0 or x = width, opens
        // nothing.
        if (!(x > 0.0f && x < width && y > 0.0f && y < height)) {
            return;
        }
        switch (mode) {
            case 1:
                Launcher.instance.openDrawer();
                return;
            case 2:
                // Once the user has picked a calendar app, its saved encoded key is launched
                // instead of the system calendar.
                if (AppPreferences.instance.getBoolean(R.string.pref_key__is_default_calender_changed, false)) {
                    LauncherUtils.launchAppFromEncodedKey(AppPreferences.instance.getString(R.string.pref_key__default_calender_activity_pkg, ""));
                    return;
                }
                Intent calendar = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR);
                calendar.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Checking resolveActivity first means that with no calendar app installed nothing
                // starts, instead of startActivity throwing ActivityNotFoundException.
                if (appContext.getPackageManager().resolveActivity(calendar, 0) != null) {
                    appContext.startActivity(calendar);
                }
                return;
            default:
                // Every mode other than 1 and 2 opens the weather page.
                LauncherUtils.showPage(app.launcher.misc.LauncherUtils.createWeatherView(), "WEATHER");
        }
    }
}
