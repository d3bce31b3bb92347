/*
 * Applies two theme presets through LauncherUtils.applyThemeSettings and checks that each one sets
 * a new wallpaper. It also checks the stored wallpaper number and colour index that come from the
 * preset.
 */
package app.wallpaper;

import static app.wallpaper.WallpaperTestSupport.pref;
import static app.wallpaper.WallpaperTestSupport.wallpaper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.launcher.panel.StripLayoutBuilder;
import app.util.LauncherUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A theme preset brings its own wallpaper: number, colour and palette entry. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemePresetWallpaperTest {
    private Launcher launcher;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /**
     * Builds a preset whose tabCount carries the wallpaper number and whose selectedTab carries
     * the colour index, as the preference checks below show; the colour string also fills the
     * preset's name, hex and title fields.
     */
    private StripLayoutBuilder preset(int wallpaperNumber, String color, int colorIndex) {
        StripLayoutBuilder preset = new StripLayoutBuilder();
        preset.fontName = launcher.fontName;
        preset.colorName = color;
        preset.colorHex = color;
        preset.iconName = "FFFFFF";
        preset.title = color;
        preset.tabCount = wallpaperNumber;
        preset.selectedTab = colorIndex;
        return preset;
    }

    @Test
    public void twoPresetsSetTheirWallpapers() {
        LauncherUtils.applyThemeSettings(preset(5, "00FF00", 0));
        Bitmap first = wallpaper(launcher);
        assertNotNull(first);
        // The first preset stores wallpaper number 5.
        assertEquals(5, pref(launcher, R.string.pref_key__wallpaper_number, 0));

        LauncherUtils.applyThemeSettings(preset(88, "FF0000", 1));
        // The second preset must set a new bitmap, with number 88 and colour index 1.
        assertNotSame(first, wallpaper(launcher));
        assertEquals(88, pref(launcher, R.string.pref_key__wallpaper_number, 0));
        assertEquals(1, pref(launcher, R.string.pref_key__wallpaper_color_index, 0));
    }
}
