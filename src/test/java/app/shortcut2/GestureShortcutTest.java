/*
 * Checks the gesture settings. Each gesture row opens a shortcut list on top of the view stack,
 * and the entry tapped there is stored under that gesture's own preference key. The first test
 * walks three parallel arrays, so that index i joins a gesture, its row label, its key and the
 * choice to tap. The second test checks that back closes the shortcut list and leaves only SETTING
 * on the stack.
 */
package app.shortcut2;

import static app.drawer.AppsTestSupport.show;
import static app.drawer.AppsTestSupport.start;
import static app.drawer.AppsTestSupport.press;
import static app.drawer.AppsTestSupport.tap;
import static app.drawer.AppsTestSupport.text;
import static app.drawer.AppsTestSupport.topPage;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.paint.SettingsNavigator;

@RunWith(RobolectricTestRunner.class)
public class GestureShortcutTest {

    @After
    public void clearPreferences() {
        // Runs after every test, so that shortcut choices stored by one test do not reach the
        // next.
        app.drawer.AppsTestSupport.reset();
    }

    // Each gesture row of the gesture settings opens the list of shortcuts; the one tapped is
    // stored for that gesture and shown under it from then on.
    @Test
    public void eachGestureTakesTheShortcutChosenForIt() {
        Launcher launcher = start();
        // The four arrays are read together by index, so they must keep the same length and order.
        String[] gestures = {"swipe_up", "swipe_down", "double_tap"};
        int[] rows = {R.string.swipe_up, R.string.swipe_down, R.string.double_tap};
        int[] keys = {R.string.pref_key__swipe_up_shortcut, R.string.pref_key__swipe_down_shortcut, R.string.pref_key__double_tap_shortcut};
        String[] choices = {"QUICK_SEARCH", "DIALER", "NONE"};
        for (int i = 0; i < gestures.length; i++) {
            // Navigates to the gesture page again on every pass, so each row is pressed from the
            // same starting page.
            SettingsNavigator.navigateToSettings("GESTURE");
            press(launcher.popupContainer, launcher.getString(rows[i]));
            assertEquals("SHORTCUT", Launcher.viewStack.peek());
            View page = topPage(launcher);
            // Lays out the shortcut page at screen size, so its list has views for
            // findViewByPosition to return.
            show(page, launcher.screenWidth, launcher.screenHeight);
            androidx.recyclerview.widget.RecyclerView list = app.drawer.AppsTestSupport.all(page, androidx.recyclerview.widget.RecyclerView.class).get(0);
            // Works out the list position from the fixed order of entries, so DIALER is 2,
            // QUICK_SEARCH is 3 and NONE is 4.
            int position = java.util.Arrays.asList("OPEN_SETTING", "OPEN_SYSTEM_SETTING", "DIALER", "QUICK_SEARCH", "NONE").indexOf(choices[i]);
            tap(list.getLayoutManager().findViewByPosition(position));
            // The default OPEN_SETTING matches none of the choices, so the check passes only if
            // the tap stored the choice.
            assertEquals(choices[i], launcher.preferences.getString(keys[i], "OPEN_SETTING"));
        }
    }

    // The shortcut list opens on top of the gesture page, and back leaves the settings list
    // with the stack naming only it.
    @Test
    public void shortcutListOpensOnTop() {
        Launcher launcher = start();
        app.paint.SettingsTestSupport.reopen(launcher);
        SettingsNavigator.navigateToSettings("GESTURE");
        press(launcher.popupContainer, launcher.getString(R.string.swipe_up));
        // Looks for the shortcut label on the top page, which shows that the shortcut list is what
        // sits on top.
        text(topPage(launcher), launcher.getString(R.string.shortcut));
        launcher.onBackPressed();
        // Back must remove both the shortcut list and the gesture page, leaving an empty popup
        // container and only SETTING on the stack.
        assertEquals("[SETTING]", Launcher.viewStack.toString());
        assertEquals(0, launcher.popupContainer.getChildCount());
    }
}
