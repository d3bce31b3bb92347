/*
 * Tests the theme-bound preferences wrapper. Each instance reads and writes a shared-preferences
 * file named after its theme, unless a call passes another store. Values stored under the wrong
 * type fall back to the getter's default. Before any weather has been fetched, the day forecasts
 * come out as ranges around the current temperature.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    // The shared preferences are made for the running launcher's theme, so it starts first.
    @Before
    public void startLauncher() {
        // Builds and starts a launcher before each test, since the comment above says the
        // preferences depend on the running launcher's theme.
        Robolectric.buildActivity(Launcher.class).setup();
    }

    /**
     * The running application, used as the context for preferences and resources.
     */
    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    // The preferences file is the theme's name, so two themes keep their own settings.
    @Test
    public void eachThemeKeepsItsOwnFile() {
        AppPreferences strip = new AppPreferences(app(), "STRIP_THEME");
        AppPreferences other = new AppPreferences(app(), "OTHER_THEME");
        strip.putInt(R.string.pref_key__keyboard_number, 7);
        assertEquals(7, strip.getKeyboardNumber());
        // The other theme never stored this key, so it reads the default 1 while the strip theme
        // reads 7.
        assertEquals(1, other.getKeyboardNumber());
        // Reads the raw file named STRIP_THEME, which shows the wrapper wrote to that file and
        // under the resolved key string.
        assertEquals(7, app().getSharedPreferences("STRIP_THEME", Context.MODE_PRIVATE)
                .getInt(app().getString(R.string.pref_key__keyboard_number), 0));
    }

    // A value stored under another type reads as the default instead of throwing.
    @Test
    public void aValueOfAnotherTypeFallsBackToTheDefault() {
        AppPreferences prefs = new AppPreferences(app(), "STRIP_THEME");
        // Strings are stored under keys that the getters read as an int, a boolean and a float, so
        // each getter below returns its default: 9, true and 0.35.
        prefs.putString(R.string.pref_key__pager_animation_number, "3");
        prefs.putString(R.string.pref_key__is_app_vib, "no");
        prefs.putString(R.string.pref_key__icon_pack_padding, "wide");
        assertEquals(9, prefs.getPagerAnimationNumber());
        assertTrue(prefs.isAppVib());
        assertEquals(0.35f, prefs.getIconPackPadding(), 0f);
        // Writing through the typed setter replaces the string, so the next read returns 0.2.
        prefs.setIconPackPadding(0.2f);
        assertEquals(0.2f, prefs.getIconPackPadding(), 0f);
    }

    // An explicit store argument is read and written instead of the theme's file.
    @Test
    public void anExplicitStoreIsUsedInsteadOfTheThemeFile() {
        AppPreferences prefs = new AppPreferences(app(), "STRIP_THEME");
        SharedPreferences other = app().getSharedPreferences("elsewhere", Context.MODE_PRIVATE);
        // The extra argument sends the write to the other file, so the theme's own file still
        // reads false.
        prefs.putBoolean(R.string.pref_key__is_shuffle_on, true, other);
        assertFalse(prefs.isShuffleOn());
        assertTrue(other.getBoolean(app().getString(R.string.pref_key__is_shuffle_on), false));
    }

    // Before any weather is fetched, each day shows a high above and a low below the default
    // current temperature.
    @Test
    public void unsetDaysGetAHighAboveAndALowBelowTheCurrentTemperature() {
        AppPreferences prefs = new AppPreferences(app(), "STRIP_THEME");
        int current = prefs.getTempCurrent();
        // The bounds are checked twenty times over, so a value that changed between reads would
        // still have to stay in range; with a current temperature of 20, a high must fall between
        // 23 and 28 and a low between 13 and 18.
        for (int i = 0; i < 20; i++) {
            int high = prefs.getDay3Max();
            int low = prefs.getDay3Min();
            assertTrue(high >= current + 3 && high <= current + 8);
            assertTrue(low >= current - 7 && low <= current - 2);
        }
    }
}
