/*
 * Opens the theme colour page from the settings overlay and checks what a tapped swatch does to
 * the launcher's theme colour, the stored preference, the page's busy flag, the view stack and the
 * plates of cached drawer icons. The page's colours are hex strings without a leading #, which is
 * why the last test adds one before parsing. Another test opens the more-colours picker dialog and
 * checks that its sample text reads against its background.
 */
package app.label;

import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.tap;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.drawer.AppsTestSupport;
import app.paint.SettingsTestSupport;
import app.util.AppListManager;
import app.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorTest {

    private static View swatch(ThemeColorScreen page, int index) {
        ScrollView scroll = SettingsTestSupport.all(page.rootLayout, ScrollView.class).get(0);
        ViewGroup grid = (ViewGroup) scroll.getChildAt(0);
        // Swatches sit in rows of five inside the page's first ScrollView; index 34 is row 6,
        // column 4, and the first child of each cell is the swatch that is tapped.
        ViewGroup row = (ViewGroup) grid.getChildAt(index / 5);
        return ((ViewGroup) row.getChildAt(index % 5)).getChildAt(0);
    }

    // The page offers 35 swatches; a tap applies that colour to the launcher, keeps it, and (on
    // Android 12 and later) closes the settings so the home shows in the new colour. While a
    // colour is being applied, back leaves the page open.
    @Test
    public void aSwatchAppliesItsColourToTheLauncher() {
        Launcher launcher = startWithSettings();
        // 3 and 34 cover an early swatch and the last of the 35.
        for (int index : new int[] {3, 34}) {
            // The settings are reopened each round because the previous tap closed them and
            // emptied the view stack.
            app.paint.SettingsTestSupport.reopen(launcher);
            tap(text(launcher.overlayContainer, launcher.getString(R.string.themeColor)));
            ThemeColorScreen page = (ThemeColorScreen) launcher.activePage;
            assertEquals(35, page.colors.size());
            tap(swatch(page, index));
            assertEquals(page.colors.get(index), launcher.getThemeColor());
            assertEquals(page.colors.get(index), AppPreferences.instance.getString(R.string.pref_key__theme_color, ""));
            assertFalse(page.busy);
            assertTrue(Launcher.viewStack.isEmpty());
        }

        app.paint.SettingsTestSupport.reopen(launcher);
        tap(text(launcher.overlayContainer, launcher.getString(R.string.themeColor)));
        ThemeColorScreen page = (ThemeColorScreen) launcher.activePage;
        // busy is set directly, as it is while a colour is being applied; back must then leave
        // THEME_COLOR on top of the stack.
        page.busy = true;
        launcher.onBackPressed();
        assertEquals("THEME_COLOR", Launcher.viewStack.peek());
    }

    // "More theme colour" opens the colour picker; its sample writes the hex in a colour that reads
    // on the colour itself, here white.
    @Test
    public void thePickersSampleReadsOnALightColour() {
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.themeColor)));
        tap(text(((ThemeColorScreen) launcher.activePage).rootLayout, launcher.getString(R.string.more) + " " + launcher.getString(R.string.themeColor)));
        // The picker is a dialog, so its views are found from the latest dialog's content root and
        // not from the launcher's overlay.
        View content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Setting the second SeekBar to 0 must make the sample read #FFFFFF.
        SettingsTestSupport.all(content, SeekBar.class).get(1).setProgress(0);
        TextView sample = SettingsTestSupport.all(content, TextView.class).get(0);
        assertEquals("#FFFFFF", sample.getText().toString());
        // The contrast between the text and the sample's own background colour must exceed 3.
        assertTrue(SettingsTestSupport.contrast(sample.getCurrentTextColor(), ((ColorDrawable) sample.getBackground()).getColor()) > 3);
    }

    // The drawer's icons stand on plates in the theme colour; a swatch recolours them at once.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSwatchRecoloursTheDrawersIconsAtOnce() {
        // AppsTestSupport.start gives a launcher with example apps in the drawer, so a cached
        // camera icon is there to read back.
        Launcher launcher = AppsTestSupport.start();
        SettingsTestSupport.reopen(launcher);
        tap(text(launcher.overlayContainer, launcher.getString(R.string.themeColor)));
        ThemeColorScreen page = (ThemeColorScreen) launcher.activePage;
        tap(swatch(page, 3));
        // The cache is read right after the tap, with no idle in between, so the recolouring must
        // already be done.
        BitmapDrawable camera = (BitmapDrawable) AppListManager.getCachedIcon("com.example.camera", "com.example.camera.Main");
        int middle = camera.getBitmap().getWidth() / 2;
        // The centre pixel is taken to lie on the plate and must equal the swatch colour exactly.
        assertEquals(Color.parseColor("#" + page.colors.get(3)), camera.getBitmap().getPixel(middle, middle));
    }
}
