/*
 * Drives the keyboard settings page through the launcher's settings overlay. open builds the
 * settings view, pushes its stack entry and taps the keyboard row; applySkin lays out the skin
 * list, taps a row, then taps the preview's content to apply it. The test reads the stored
 * keyboard number and which page the preview shows, then flips the system-keyboard switch.
 */
package app.keyboard;

import static app.paint.SettingsTestSupport.all;
import static app.paint.SettingsTestSupport.idle;
import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.tap;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.keyboard.ui.DefaultKeyboardPage;
import app.keyboard.ui.KeyboardPreview;
import app.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class KeyboardPageTest {

    private static DefaultKeyboardPage open(Launcher launcher) {
        launcher.showHome();
        // The settings view is added and SETTING is pushed directly, not by navigation, before the
        // keyboard row is tapped.
        launcher.overlayContainer.addView(app.views.ColorUtils.createSettingsView());
        Launcher.viewStack.push("SETTING");
        tap(text(launcher.overlayContainer, launcher.getString(R.string.keyboard)));
        return (DefaultKeyboardPage) launcher.activePage;
    }

    private static void applySkin(Launcher launcher, DefaultKeyboardPage page, int row) {
        page.list.measure(0, 0);
        // The list is laid out thirty screens tall so that the row at the given index exists as a
        // child to tap.
        page.list.layout(0, 0, launcher.screenWidth, launcher.screenHeight * 30);
        // Tapping a row opens its KeyboardPreview as the active page.
        tap(page.list.getChildAt(row));
        KeyboardPreview preview = (KeyboardPreview) launcher.activePage;
        tap(preview.contentContainer);
        idle();
    }

    // The page lists the 51 skins; a chosen skin is applied and kept, choosing the one in use
    // says so and keeps it, and the switch hands the fields back to the system keyboard.
    @Test
    public void aSkinIsAppliedAndTheSwitchHandsBackToTheSystemKeyboard() {
        Launcher launcher = startWithSettings();
        DefaultKeyboardPage page = open(launcher);
        RecyclerView list = page.list;
        assertEquals(51, list.getAdapter().getItemCount());

        applySkin(launcher, page, 2);
        // Row 2 stores keyboard number 3, so the stored numbers count from 1.
        assertEquals(3, AppPreferences.instance.getKeyboardNumber());
        KeyboardPreview applied = (KeyboardPreview) launcher.activePage;
        // The first apply shows appliedPage. Applying the same skin again shows alreadyPage and
        // leaves the number unchanged.
        assertTrue(applied.container.getChildAt(0) == applied.appliedPage);

        page = open(launcher);
        applySkin(launcher, page, 2);
        KeyboardPreview again = (KeyboardPreview) launcher.activePage;
        assertTrue(again.container.getChildAt(0) == again.alreadyPage);
        assertEquals(3, AppPreferences.instance.getKeyboardNumber());

        page = open(launcher);
        SwitchCompat toggle = all(page.rootLayout, SwitchCompat.class).get(0);
        toggle.setChecked(true);
        assertTrue(AppPreferences.instance.isUseDefaultKeyboard());
        // Turning the switch on detaches the skin list; turning it off puts the list back in the
        // page's container.
        assertNull(page.list.getParent());
        toggle.setChecked(false);
        assertEquals(page.container, page.list.getParent());
    }
}
