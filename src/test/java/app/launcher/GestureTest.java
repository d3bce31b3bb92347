/*
 * Feeds synthetic touch events straight to the home page's touch listener and checks which
 * shortcut each gesture runs, reading started activities from the Robolectric shadow. The shortcut
 * name for each gesture is stored in the preferences before any touch.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    private static void touch(View page, int action, long down, long time, float y) {
        // Every event is at x 300 with no meta state; only the y position and the times differ
        // between gestures.
        MotionEvent event = MotionEvent.obtain(down, time, action, 300f, y, 0);
        // The listener is called directly, without view dispatch, and the event is recycled
        // afterwards because obtain takes it from a pool.
        shadowOf(page).getOnTouchListener().onTouch(page, event);
        event.recycle();
    }

    // A swipe down, a double tap and a swipe up on the home page run the shortcuts the gesture
    // settings chose for them.
    @Test
    public void homeGesturesRunTheirChosenShortcuts() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.preferences.putString(R.string.pref_key__swipe_down_shortcut, "OPEN_SYSTEM_SETTING");
        launcher.preferences.putString(R.string.pref_key__double_tap_shortcut, "DIALER");
        launcher.preferences.putString(R.string.pref_key__swipe_up_shortcut, "QUICK_SEARCH");
        // The home page is the entry at index cellHeight in pageViews, the same index the pager
        // opens on.
        View page = launcher.pageViews.get(launcher.theme.cellHeight);
        ShadowActivity activity = shadowOf(launcher);

        // Down at y 200 and up at 800 within 20 ms is a 600 pixel drag downward.
        touch(page, MotionEvent.ACTION_DOWN, 1000, 1000, 200f);
        touch(page, MotionEvent.ACTION_MOVE, 1000, 1010, 500f);
        touch(page, MotionEvent.ACTION_UP, 1000, 1020, 800f);
        assertEquals(Settings.ACTION_SETTINGS, activity.getNextStartedActivity().getAction());

        // Two taps at the same spot, with the second down 100 ms after the first up, make the
        // double tap.
        touch(page, MotionEvent.ACTION_DOWN, 2000, 2000, 400f);
        touch(page, MotionEvent.ACTION_UP, 2000, 2050, 400f);
        touch(page, MotionEvent.ACTION_DOWN, 2150, 2150, 400f);
        touch(page, MotionEvent.ACTION_UP, 2150, 2200, 400f);
        assertEquals(Intent.ACTION_DIAL, activity.getNextStartedActivity().getAction());

        // The drag from y 800 to 200 is the upward swipe. Quick search opens as an in-launcher
        // page, so no activity starts and QUICK_SEARCH tops the view stack.
        touch(page, MotionEvent.ACTION_DOWN, 3000, 3000, 800f);
        touch(page, MotionEvent.ACTION_MOVE, 3000, 3010, 500f);
        touch(page, MotionEvent.ACTION_UP, 3000, 3020, 200f);
        assertNull(activity.getNextStartedActivity());
        assertEquals("QUICK_SEARCH", Launcher.viewStack.peek());
    }
}
