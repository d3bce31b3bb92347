/*
 * Opens the font page from the settings list, picks fonts by tapping their samples, and checks the
 * sizes through the radio buttons. It verifies the Launcher's typeface, font name and size, and
 * the values kept in AppPreferences. Fonts are the clickable PatternView samples inside the page's
 * first entry in items2, and the size radios are inside its second.
 */
package app.settings;

import static app.paint.SettingsTestSupport.all;
import static app.paint.SettingsTestSupport.idle;
import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.tap;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioButton;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.fontsettings.PatternView;
import app.notes.DispatchClickListener;
import app.settings.ui.FontListPage;
import app.settings.ui.FontSettingsPage;
import app.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class FontSettingsTest {

    // The font samples of the list page, in list order.
    private static List<View> clickable(View root) {
        // Only PatternView samples that have a click listener are counted; samples that take no
        // taps are skipped.
        List<View> out = new ArrayList<>();
        for (View v : all(root, PatternView.class)) {
            if (v.hasOnClickListeners()) {
                out.add(v);
            }
        }
        return out;
    }

    // The font page offers the 9 asset fonts and 3 sizes; a tapped font becomes the launcher's
    // typeface and is kept, a checked size becomes its text size. Tapping the font in use again
    // leaves it in use.
    @Test
    public void aChosenFontAndSizeApplyToTheLauncher() {
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.font_type)));
        FontSettingsPage page = (FontSettingsPage) launcher.activePage;
        assertEquals(9, page.items.size());

        List<View> fonts = clickable((View) page.items2.get(0));
        assertEquals(9, fonts.size());
        // The page's sample sentence takes the font just tapped, not the one in use before.
        Typeface before = launcher.getTypeface();
        // The list page is reached through the tapped sample's listener, whose target holds the
        // sample text checked next.
        FontListPage fontList = (FontListPage) ((DispatchClickListener) shadowOf(fonts.get(2)).getOnClickListener()).target;
        tap(fonts.get(2));
        // assertNotSame compares by identity, so the sample text must hold a different Typeface
        // object from the one in use before.
        assertNotSame(before, fontList.sampleText.getTypeface());
        assertEquals("fonts/Lato-Regular.ttf", launcher.getFontName());
        assertEquals("fonts/Lato-Regular.ttf", AppPreferences.instance.getString(R.string.pref_key__font_name, ""));
        // The samples are collected again after each tap, so every tap lands on views that are
        // currently in the list.
        fonts = clickable((View) page.items2.get(0));
        tap(fonts.get(7));
        assertEquals("fonts/Roboto-Regular.ttf", launcher.getFontName());
        fonts = clickable((View) page.items2.get(0));
        // Tapping the font already in use a second time leaves the font name unchanged.
        tap(fonts.get(7));
        assertEquals("fonts/Roboto-Regular.ttf", launcher.getFontName());

        List<RadioButton> sizes = all((View) page.items2.get(1), RadioButton.class);
        assertEquals(3, sizes.size());
        // The third radio sets the size to 4 and the second sets it to 2. The looper is run after
        // each check so the change is applied before it is read.
        sizes.get(2).setChecked(true);
        idle();
        assertEquals(4, launcher.getFontSize());
        assertEquals(4, AppPreferences.instance.getInt(R.string.pref_key__font_size, 0));
        sizes.get(1).setChecked(true);
        idle();
        assertEquals(2, launcher.getFontSize());
        assertTrue(sizes.get(1).isChecked());
    }
}
