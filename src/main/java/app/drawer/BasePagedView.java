/*
 * Passes a long press on the pager to the launcher's static long-click handler. No state of the
 * pager is involved.
 */
package app.drawer;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.lw.striplauncher.Launcher;

/**
 * A pager whose long press (through GestureHandler kinds 0 and 2) is the home screen's long press.
 */
public class BasePagedView extends ViewPager {

    public BasePagedView(Context context) {
        super(context);
    }

    public void handleLongPress() {
        // A static call, so it works on the shared launcher regardless of this pager's state.
        Launcher.handleLongClick();
    }
}
