package app.language;

import static app.paint.SettingsTestSupport.all;
import static app.paint.SettingsTestSupport.idle;
import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.tap;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import app.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private static void tapLanguage(Launcher launcher, int index) {
        RecyclerView list = all(launcher.popupContainer, RecyclerView.class).get(0);
        list.measure(0, 0);
        list.layout(0, 0, launcher.screenWidth, launcher.screenHeight * 20);
        tap(list.getChildAt(index));
    }

    // The page lists 42 languages; a chosen one is kept and applied, and leaving the page after
    // a change restarts the launcher. Leaving it without a change only closes the settings.
    @Test
    public void aChosenLanguageIsKeptAppliedAndRestartsTheLauncher() {
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.language)));
        RecyclerView list = all(launcher.popupContainer, RecyclerView.class).get(0);
        assertEquals(42, list.getAdapter().getItemCount());

        for (int index : new int[] {10, 12}) {
            app.paint.SettingsTestSupport.reopen(launcher);
            tap(text(launcher.overlayContainer, launcher.getString(R.string.language)));
            tapLanguage(launcher, index);
            String code = index == 10 ? "fr" : "de";
            assertEquals(code, AppPreferences.instance.getString(R.string.pref_key__language_code, ""));
            assertTrue(AppPreferences.instance.getBoolean(R.string.pref_key__is_language_changed, false));
            assertEquals(code, Locale.getDefault().getLanguage());
        }

        // Unchanged: back closes the settings in this launcher.
        AppPreferences.instance.putBoolean(R.string.pref_key__is_language_changed, false);
        app.paint.SettingsTestSupport.reopen(launcher);
        tap(text(launcher.overlayContainer, launcher.getString(R.string.language)));
        tapBack(launcher);
        assertSame(launcher, Launcher.instance);
        assertTrue(Launcher.viewStack.isEmpty());

        // Changed: back restarts it.
        AppPreferences.instance.putBoolean(R.string.pref_key__is_language_changed, true);
        app.paint.SettingsTestSupport.reopen(launcher);
        tap(text(launcher.overlayContainer, launcher.getString(R.string.language)));
        tapBack(launcher);
        idle();
        assertNotSame(launcher, Launcher.instance);
    }

    private static void tapBack(Launcher launcher) {
        // The header's back icon is the first image of the page.
        tap(all(launcher.popupContainer, android.widget.ImageView.class).get(0));
    }
}
