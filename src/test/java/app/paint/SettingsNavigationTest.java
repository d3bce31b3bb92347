package app.paint;

import static app.paint.SettingsTestSupport.idle;
import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.tap;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsNavigationTest {

    // Each row of the settings list opens its page over the list, and back returns to the list;
    // a key no page answers to changes nothing.
    @Test
    public void rowsOpenTheirPagesAndBackReturnsToTheList() {
        Launcher launcher = startWithSettings();
        String[] rows = {launcher.getString(R.string.language), launcher.getString(R.string.about),
                launcher.getString(R.string.keyboard)};
        String[] keys = {"LANGUAGE", "ABOUT", "APPLY_KEYBOARD"};
        for (int i = 0; i < rows.length; i++) {
            tap(text(launcher.overlayContainer, rows[i]));
            assertEquals(keys[i], Launcher.viewStack.peek());
            assertEquals(1, launcher.popupContainer.getChildCount());
            launcher.onBackPressed();
            idle();
            assertEquals("SETTING", Launcher.viewStack.peek());
            assertEquals(0, launcher.popupContainer.getChildCount());
            assertTrue(text(launcher.overlayContainer, rows[0]).isShown());
        }

        SettingsNavigator.navigateToSettings("NO_SUCH_PAGE");
        assertEquals(1, Launcher.viewStack.size());
        assertEquals(0, launcher.popupContainer.getChildCount());
    }
}
