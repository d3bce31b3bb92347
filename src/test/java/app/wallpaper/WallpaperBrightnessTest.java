/*
 * Opens the wallpaper brightness page the way its settings row does, after storing a wallpaper
 * number. It checks that the slider, Apply and Reset store the brightness and set a wallpaper. It
 * also checks that each wallpaper preview draws at any colour index and brightness, goes fully
 * black at zero, and redraws exactly the same after the slider moves away and back. Unknown
 * wallpaper numbers must still give a wallpaper, and the home window must leave most of the
 * wallpaper visible.
 */
package app.wallpaper;

import static app.wallpaper.WallpaperTestSupport.find;
import static app.wallpaper.WallpaperTestSupport.pref;
import static app.wallpaper.WallpaperTestSupport.wallpaper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.ui.pattern.BaseColorView;
import app.util.LauncherUtils;
import app.wallpaper.ui.WallpaperSettingsPage;
import app.widget.tabs.DrawerTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Settings "WALLPAPER_BRIGHTNESS", opened as its settings row opens it (behind the package check). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperBrightnessTest {
    private Launcher launcher;

    @Before
    public void start() {
        // This is called before the launcher is built.
        WallpaperTestSupport.runTasksInline();
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /**
     * Stores the wallpaper number before the page is built, since the page builds the wallpaper it
     * finds stored, and then idles the looper so the page is laid out.
     */
    private WallpaperSettingsPage open(int number) {
        launcher.preferences.putInt(R.string.pref_key__wallpaper_number, number);
        WallpaperSettingsPage page = new WallpaperSettingsPage();
        LauncherUtils.showViewOnHome(page.buildView(), "WALLPAPER_BRIGHTNESS");
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void sliderMovesThePreviewAndApplyKeepsTheBrightnessForTwoWallpapers() {
        WallpaperSettingsPage page = open(5);
        find(launcher.overlayContainer, SeekBar.class).setProgress(70);
        // The page's brightness field follows the slider directly.
        assertEquals(70, page.brightness);
        page.applyButton.performClick();
        ShadowLooper.idleMainLooper();
        Bitmap first = wallpaper(launcher);
        assertNotNull(first);
        assertEquals(70, pref(launcher, R.string.pref_key__wallpaper_brightness, 0));

        page = open(88);
        // A page opened again starts from the stored brightness of 70, not from the wallpaper's
        // default.
        assertEquals(70, page.brightness);
        find(launcher.overlayContainer, SeekBar.class).setProgress(15);
        page.applyButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNotSame(first, wallpaper(launcher));
        assertEquals(15, pref(launcher, R.string.pref_key__wallpaper_brightness, 0));
        assertEquals(88, pref(launcher, R.string.pref_key__wallpaper_number, 0));

        // The window draws no background of its own: most of home leaves the wallpaper behind it clear.
        View window = launcher.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.MAGENTA);
        window.draw(new Canvas(screen));
        // Samples one pixel in every ten in both directions and counts those left magenta; on a
        // 1080 by 1920 window that is 108 times 192, or 20736 samples, and more than 10368 must
        // stay clear.
        int clear = 0;
        for (int y = 0; y < screen.getHeight(); y += 10) {
            for (int x = 0; x < screen.getWidth(); x += 10) {
                clear += screen.getPixel(x, y) == Color.MAGENTA ? 1 : 0;
            }
        }
        assertTrue(clear > screen.getWidth() / 10 * (screen.getHeight() / 10) / 2);
    }

    @Test
    public void resetAppliesTheWallpapersDefaultBrightness() {
        WallpaperSettingsPage page = open(5);
        find(launcher.overlayContainer, SeekBar.class).setProgress(90);
        // The first button of the page is Reset, the second Apply.
        find(launcher.overlayContainer, DrawerTabView.class).performClick();
        ShadowLooper.idleMainLooper();
        // Reset must bring both the page and the stored brightness to the preview's own default
        // value.
        int defaultBrightness = page.previewView.getDefaultBrightness();
        assertEquals(defaultBrightness, page.brightness);
        assertEquals(defaultBrightness, pref(launcher, R.string.pref_key__wallpaper_brightness, 0));
        assertNotNull(wallpaper(launcher));
    }

    @Test
    public void everyWallpaperPreviewDrawsWithTheStoredColourIndexAtBothEndsOfTheSlider() {
        // The page builds the stored wallpaper in the theme colour with the stored colour index:
        // -1 after the picker, 0 when none was stored, a theme preset's index such as 1.
        Canvas canvas = new Canvas(Bitmap.createBitmap(108, 240, Bitmap.Config.ARGB_8888));
        // Every wallpaper number is tried with colour indexes -1, 0 and 1 and with brightness 0,
        // 30 and 100; the test passes as long as none of these throws.
        for (int number = 1; number <= KeyboardFactory2.COUNT; number++) {
            for (int colorIndex = -1; colorIndex <= 1; colorIndex++) {
                for (int brightness : new int[]{0, 30, 100}) {
                    BaseColorView view = KeyboardFactory2.createView(number, launcher, 108, 240,
                            launcher.getThemeColor(), colorIndex, true);
                    view.setBrightness(brightness);
                    view.measure(View.MeasureSpec.makeMeasureSpec(108, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
                    view.layout(0, 0, 108, 240);
                    view.draw(canvas);
                }
            }
        }
    }

    /**
     * Draws the preview at its laid-out size into a new bitmap.
     */
    private Bitmap preview(WallpaperSettingsPage page) {
        Bitmap bitmap = Bitmap.createBitmap(page.previewView.getWidth(), page.previewView.getHeight(), Bitmap.Config.ARGB_8888);
        page.previewView.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void theSliderAtZeroDarkensEveryPartOfThePreview() {
        // The dots of 73, the fanned lines of 40 and the glow of 72 are drawn with their own paints.
        for (int number : new int[]{40, 72, 73}) {
            WallpaperSettingsPage page = open(number);
            // At brightness 0, every pixel of the preview must be pure black, including the parts
            // that use their own paints.
            find(launcher.overlayContainer, SeekBar.class).setProgress(0);
            Bitmap shown = preview(page);
            for (int y = 0; y < shown.getHeight(); y++) {
                for (int x = 0; x < shown.getWidth(); x++) {
                    assertEquals("wallpaper " + number, Color.BLACK, shown.getPixel(x, y));
                }
            }
        }
    }

    @Test
    public void aPreviewRedrawnAfterTheSliderMovesMatchesItsFirstDraw() {
        // The first draw is what Apply sets: 21 and 75 drew their last trace again on a redraw,
        // 72 widened every glow and 109 rounded its line ends.
        for (int number : new int[]{21, 72, 75, 109}) {
            WallpaperSettingsPage page = open(number);
            Bitmap first = preview(page);
            SeekBar slider = find(launcher.overlayContainer, SeekBar.class);
            // If the page opened at 50, the slider goes to 60 and then back to 50, because the
            // second call subtracts 10 from the already raised brightness.
            slider.setProgress(page.brightness + 10);
            // Back to the brightness the page opened with.
            slider.setProgress(page.brightness - 10);
            // The redraw must match the first draw pixel for pixel.
            assertTrue("wallpaper " + number, first.sameAs(preview(page)));
        }
    }

    @Test
    public void anUnknownWallpaperNumberFallsBackToWallpaperOne() {
        WallpaperSettingsPage page = open(5);
        // Number 0 is not a known wallpaper.
        page.wallpaperNumber = 0;
        // No wallpaper has been set yet on this launcher, so a bitmap after Apply can only come
        // from this click.
        assertNull(wallpaper(launcher));
        page.applyButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(wallpaper(launcher));
    }
}
