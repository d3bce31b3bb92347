/*
 * Opens the page-effect picker from its settings label and taps two effect icons in turn. Each tap
 * must store its effect number, 8 for cube and then 1 for zoom, and the static preview pager must
 * have an adapter.
 */
package app.ui.pager;

import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.tap;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class PageEffectPickerTest {

    // The page shows the 9 effects over a preview pager; a tapped effect plays in the preview
    // and is kept for the home pager.
    @Test
    public void aTappedEffectIsPreviewedAndKept() {
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.pager_animation)));
        EffectPicker page = (EffectPicker) launcher.activePage;
        // The preview pager is held in a static field, which must be set once the page is built.
        assertNotNull(EffectPicker.launcherSettings);
        assertNotNull(page.noneIcon);

        app.paint.SettingsTestSupport.tapUp(page.cubeIcon);
        // The second tap must replace the stored value, so the test checks 8 and then 1.
        assertEquals(8, AppPreferences.instance.getPagerAnimationNumber());
        assertNotNull(EffectPicker.launcherSettings.getAdapter());
        app.paint.SettingsTestSupport.tapUp(page.zoomIcon);
        assertEquals(1, AppPreferences.instance.getPagerAnimationNumber());
    }
}
