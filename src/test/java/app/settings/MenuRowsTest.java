/*
 * Drives the settings page that opens from the miscellaneous label. It checks that the
 * time-format, restart and reset rows each do what they should, and that the dark-mode and
 * battery-saver switches store their values. Every test first builds the page with open(), which
 * also lays out its row list so the row views exist and can be tapped. The rows are reached by
 * their label text, and each tap goes to the label's parent, which is the row view.
 */
package app.settings;

import static app.paint.SettingsTestSupport.all;
import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.tap;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MenuRowsTest {

    /**
     * Taps the miscellaneous label to show the page, then returns the launcher's activePage cast
     * to SettingsOverlays; the cast fails if a different page came up.
     */
    private static SettingsOverlays open(Launcher launcher) {
        tap(text(launcher.overlayContainer, launcher.getString(R.string.miscellaneous)));
        RecyclerView rows = all(launcher.popupContainer, RecyclerView.class).get(0);
        // A RecyclerView makes no child rows until it is measured and laid out, so without these
        // two calls the row labels could not be found by their text.
        rows.measure(0, 0);
        rows.layout(0, 0, launcher.screenWidth, launcher.screenHeight);
        return (SettingsOverlays) launcher.activePage;
    }

    /**
     * Taps the view that contains the given label rather than the label itself.
     */
    private static void tapParentOf(View root, String text) {
        tap((View) text(root, text).getParent());
    }

    // Time format opens the system date settings (nothing happens on a device without that
    // screen); restart asks first and then reloads the launcher; reset asks, and then wants the
    // device credential when the device has one.
    @Test
    public void timeFormatRestartAndResetRows() {
        Launcher launcher = startWithSettings();
        ShadowActivity shadow = shadowOf(launcher);
        SettingsOverlays page = open(launcher);
        // Exactly three rows are expected in the page's item list.
        assertEquals(3, page.itemList.size());

        // At this point nothing is set up to answer the date-settings action, so the tap must
        // start no activity.
        tapParentOf(launcher.popupContainer, launcher.getString(R.string.time_format));
        assertNull(shadow.getNextStartedActivity());
        // After this the date-settings action is answered, so the same tap now has to start an
        // activity with that action.
        app.paint.SettingsTestSupport.answer(launcher, Settings.ACTION_DATE_SETTINGS);
        tapParentOf(launcher.popupContainer, launcher.getString(R.string.time_format));
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadow.getNextStartedActivity().getAction());

        tapParentOf(launcher.popupContainer, launcher.getString(R.string.restart));
        tapParentOf(page.confirmPanel, launcher.getString(R.string.yes));
        // Pressing yes on restart must raise the reload flag; the default passed here is false, so
        // a flag that was never written fails the check.
        assertTrue(AppPreferences.instance.getBoolean(R.string.pref_key__reload_list, false));

        // No credential on this device: the reset goes through at once. "No" asks nothing.
        launcher.overlayContainer.addView(app.views.ColorUtils.createSettingsView());
        Launcher.viewStack.push("SETTING");
        page = open(launcher);
        // Empties the queue of recorded starts, so the null check below only sees a start made by
        // the reset row.
        while (shadow.getNextStartedActivityForResult() != null) {
            // Earlier starts are recorded here too.
        }
        tapParentOf(launcher.popupContainer, launcher.getString(R.string.reset));
        tapParentOf(page.mainLayout, launcher.getString(R.string.no));
        // Answering no clears the confirmation layout, and no credential screen has been
        // requested.
        assertNull(page.mainLayout);
        assertNull(shadow.getNextStartedActivityForResult());

        // Both the keyguard and the device are reported as secure, so the device now has a
        // credential and reset must ask for it.
        shadowOf((KeyguardManager) launcher.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        shadowOf((KeyguardManager) launcher.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        tapParentOf(launcher.popupContainer, launcher.getString(R.string.reset));
        tapParentOf(page.mainLayout, launcher.getString(R.string.yes));
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        // The credential request must use request code 1005.
        assertEquals(1005, asked.requestCode);
    }

    // Dark mode and battery saver are switches: dark mode is kept for the next theme load,
    // battery saver turns the spinning animations off.
    @Test
    public void darkModeAndBatterySaverSwitches() {
        Launcher launcher = startWithSettings();
        SettingsOverlays page = open(launcher);
        // The overlay is added to the page container so that its switch sits inside iconsPanel,
        // where the lookup below finds it.
        page.container.addView(page.createDarkModeOverlay());
        CompoundButton dark = all(page.iconsPanel, CompoundButton.class).get(0);
        // Turning the switch to the opposite of its current state makes the check work whatever
        // the stored dark mode was at the start.
        dark.setChecked(!dark.isChecked());
        assertEquals(dark.isChecked(), AppPreferences.instance.isDarkMode());
        assertTrue(AppPreferences.instance.getBoolean(R.string.pref_key__is_dark_mode_changed, false));

        page.container.addView(page.createBatterySaverOverlay());
        CompoundButton saver = all(page.colorPanel, CompoundButton.class).get(0);
        saver.setChecked(true);
        // Each default passed in is the opposite of the expected value, so the check fails if the
        // switch stored nothing.
        assertFalse(AppPreferences.instance.getBoolean(R.string.pref_key__animation_status, true));
        saver.setChecked(false);
        assertTrue(AppPreferences.instance.getBoolean(R.string.pref_key__animation_status, false));
        // Neither switch is supposed to start an activity.
        Intent none = shadowOf(launcher).getNextStartedActivity();
        assertNull(none);
    }
}
