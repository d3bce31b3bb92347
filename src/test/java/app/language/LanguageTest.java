/*
 * Walks through the language page of the settings. Choosing a row stores a language code and a
 * changed flag, after which the settings list and the home pages show text in that language, and
 * going back after a change replaces Launcher.instance with a restarted activity. text is also
 * called on its own, for a string that has to be found on screen. Preferences are reset after each
 * test so that a chosen language does not carry into the next.
 */
package app.language;

import static app.paint.SettingsTestSupport.all;
import static app.paint.SettingsTestSupport.idle;
import static app.paint.SettingsTestSupport.reopen;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import app.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @After
    public void clearPreferences() {
        app.drawer.AppsTestSupport.reset();
    }

    private static void tapLanguage(Launcher launcher, int index) {
        // The language list lives in popupContainer, not in the overlay that holds the settings
        // rows.
        RecyclerView list = all(launcher.popupContainer, RecyclerView.class).get(0);
        list.measure(0, 0);
        // The list is laid out twenty screens tall so that the row at the given index exists as a
        // child to tap.
        list.layout(0, 0, launcher.screenWidth, launcher.screenHeight * 20);
        tap(list.getChildAt(index));
    }

    // The page lists 42 languages. A chosen one is kept and shows in the settings list and on
    // home; leaving the page after a change restarts the launcher, which keeps the choice and
    // clears the change, so a later back without a change only closes the settings.
    @Test
    public void aChosenLanguageShowsAndOutlastsTheRestartItAsksFor() {
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, "Language"));
        RecyclerView list = all(launcher.popupContainer, RecyclerView.class).get(0);
        assertEquals(42, list.getAdapter().getItemCount());

        // Row 10 is français (French), row 3 Chinese traditional: the code, then the words for
        // "Language" and "Add note" (in Chinese 語言 and 新增記事).
        String label = "Language";
        for (String[] pick : new String[][] {{"10", "fr", "Langue", "Ajouter une note"},
                {"3", "zh-rTW", "\u8a9e\u8a00", "\u65b0\u589e\u8a18\u4e8b"}}) {
            reopen(launcher);
            tap(text(launcher.overlayContainer, label));
            tapLanguage(launcher, Integer.parseInt(pick[0]));
            // The stored code keeps the resource qualifier form, as in zh-rTW.
            assertEquals(pick[1], AppPreferences.instance.getString(R.string.pref_key__language_code, ""));
            assertTrue(AppPreferences.instance.getBoolean(R.string.pref_key__is_language_changed, false));
            // The settings row is now titled in the chosen language, so the next round finds it by
            // the new word.
            label = pick[2];
            reopen(launcher);
            // After reopening, the settings show the new word for Language and the home pager
            // shows the new Add note.
            text(launcher.overlayContainer, label);
            text(launcher.viewPager, pick[3]);
        }

        // Changed: back restarts the launcher, which starts in the chosen language.
        tap(text(launcher.overlayContainer, label));
        // The changed flag is still set from the picks, so back restarts the launcher instead of
        // only closing the settings.
        tapBack(launcher);
        idle();
        // The restarted activity is reached through the static instance, since the local reference
        // still points at the old one.
        Launcher restarted = Launcher.instance;
        assertNotSame(launcher, restarted);
        text(restarted.viewPager, "\u65b0\u589e\u8a18\u4e8b");

        // Unchanged since the restart: back closes the settings in this launcher.
        reopen(restarted);
        tap(text(restarted.overlayContainer, label));
        tapBack(restarted);
        // The restart cleared the changed flag, so this back keeps the same instance and empties
        // the view stack.
        assertSame(restarted, Launcher.instance);
        assertTrue(Launcher.viewStack.isEmpty());

        // A new start, in the system's locale as a new process has it, shows the choice too.
        RuntimeEnvironment.setQualifiers("en-rUS");
        text(Robolectric.buildActivity(Launcher.class).setup().get().viewPager, "\u65b0\u589e\u8a18\u4e8b");
    }

    // With no language chosen, the start and the pages that apply the language leave the
    // system's locale, which dates and speech go by.
    @Test
    public void withNoLanguageChosenTheSystemLocaleStays() {
        // The default locale is read before the launcher starts, so any change made by the start
        // or by the page shows in the comparison.
        Locale system = Locale.getDefault();
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, "Language"));
        assertEquals(system, Locale.getDefault());
    }

    private static void tapBack(Launcher launcher) {
        // The header's back icon is the first image of the page.
        tap(all(launcher.popupContainer, android.widget.ImageView.class).get(0));
    }
}
