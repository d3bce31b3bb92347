/*
 * Draws app icons through IconLoader.loadIcon and LauncherUtils.createPackageView under
 * ThemePreset styles and checks the bitmaps that come back. A known package gets a full-size
 * drawing in several colours, an unknown one gets the BlankIcon plate plus a log line under the
 * PramMiss tag, and loadIcon returns null where the caller is to keep the app's own icon. The
 * pixel checks compare plates at one point and count pure white pixels to measure the glyph. A
 * fresh launcher activity is set up before each test, because every call here takes it as context
 * and reads its iconSize.
 */
package app.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.config.IconConfig;
import app.config.ThemePreset;
import app.launcher.util.LauncherUtils;

import com.lw.striplauncher.Launcher;

import java.util.HashSet;
import java.util.Set;

import mathutil.IconLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** Job 1 and 2 of the icon part: an app's drawn icon, by package, in the chosen style. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PackageIconTest {

    private Launcher launcher;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    @Test
    public void knownPackageGetsItsDrawnIconInTheChosenStyle() {
        // With the last argument true, loadIcon returns a drawing for this package; with false, as
        // in anotherThemeKeepsTheAppsOwnIcon, it returns null.
        Bitmap icon = bitmap(IconLoader.loadIcon(launcher, "com.camerasideas.instashot", "Main", new ThemePreset(0), null, true));
        assertEquals(launcher.iconSize, icon.getWidth());
        // The plate and a glyph in other colours, not one flat fill.
        assertTrue(colours(icon) > 3);
    }

    @Test
    public void unknownPackageGetsTheBlankIconAndIsLogged() {
        IconConfig style = new ThemePreset(0);
        // createPackageView takes the package name with its dots replaced by underscores.
        Bitmap unknown = bitmap(LauncherUtils.createPackageView("org_example_nothing", launcher, style));
        Bitmap blank = LauncherUtils.viewToDrawable(launcher, new BlankIcon(launcher, style), launcher.iconSize).getBitmap();
        assertTrue(unknown.sameAs(blank));
        // The missed name itself is the log message, so it is matched exactly.
        assertTrue(ShadowLog.getLogsForTag("PramMiss").stream().anyMatch(l -> l.msg.equals("org_example_nothing")));
        // Checked in the same style, so the blank comparison above is shown to tell a drawing
        // apart from the plate.
        Bitmap known = bitmap(LauncherUtils.createPackageView("com_camerasideas_instashot", launcher, style));
        assertFalse(known.sameAs(blank));
    }

    // Styles 33 and 35 draw the glyph alone: an app without a drawing of its own keeps its own
    // icon there (null sends the caller to it), and keeps the blank plate where there is one.
    @Test
    public void everyAppShowsAnIconInEveryStyle() {
        for (int style : new int[] {33, 35}) {
            // createStyleByIndex comes from the misc LauncherUtils, not the one imported here.
            assertNull(IconLoader.loadIcon(launcher, "org.example.nothing", "Main", app.launcher.misc.LauncherUtils.createStyleByIndex(style), null, true));
        }
        // Under preset 0 the same unknown package still gets a drawable: the blank plate.
        assertTrue(IconLoader.loadIcon(launcher, "org.example.nothing", "Main", new ThemePreset(0), null, true) != null);
        // Chrome's letters (CurveIcon) are whole, the B's lower left corner filled, and stay on the
        // plate: no bar runs down to its bottom edge.
        CurveIcon icon = new CurveIcon(launcher, new ThemePreset(0));
        Bitmap chrome = LauncherUtils.viewToDrawable(launcher, icon, launcher.iconSize).getBitmap();
        // A point 5% of the inner width in from the stroke rect's left edge and 45% of it down
        // must be pure white, the glyph's colour here.
        assertEquals(0xFFFFFFFF, chrome.getPixel((int) (icon.strokeRect.left + icon.innerWidth * 0.05f), (int) (icon.strokeRect.top + icon.innerWidth * 0.45f)));
        int low = 0;
        // Scans the bottom tenth of the bitmap; for a 200 pixel icon that is rows 180 to 199.
        for (int y = chrome.getHeight() * 9 / 10; y < chrome.getHeight(); y++) {
            for (int x = 0; x < chrome.getWidth(); x++) {
                low += chrome.getPixel(x, y) == 0xFFFFFFFF ? 1 : 0;
            }
        }
        assertEquals(0, low);
    }

    @Test
    public void anotherThemeKeepsTheAppsOwnIcon() {
        // With the last flag false, loadIcon gives no drawing even for a known package, which
        // leaves the app's own icon in place.
        assertNull(IconLoader.loadIcon(launcher, "com.camerasideas.instashot", "Main", new ThemePreset(0), null, false));
    }

    @Test
    public void twoStylesGiveDifferentPlates() {
        // Preset 0 draws style 0 (a flat rounded square), preset 1 style 13 (a gradient fill).
        Bitmap flat = bitmap(LauncherUtils.createPackageView("com_camerasideas_instashot", launcher, new ThemePreset(0)));
        Bitmap gradient = bitmap(LauncherUtils.createPackageView("com_camerasideas_instashot", launcher, new ThemePreset(1)));
        // A point a tenth of the width in from the left edge, at mid height, is where the two
        // plates are compared.
        int x = flat.getWidth() / 10;
        int y = flat.getHeight() / 2;
        // The alpha byte, the top 8 bits, must be non-zero, so the point lies on the plate and not
        // on transparency.
        assertNotEquals(0, flat.getPixel(x, y) >>> 24);
        assertNotEquals(flat.getPixel(x, y), gradient.getPixel(x, y));
    }

    @Test
    public void moreIconPaddingDrawsASmallerGlyph() {
        IconConfig tight = new ThemePreset(0);
        IconConfig loose = new ThemePreset(0);
        // Only the loose copy's scale is raised; both copies start from the same preset value.
        loose.scale = tight.scale + 0.2f;
        int tightGlyph = whitePixels(bitmap(LauncherUtils.createPackageView("com_camerasideas_instashot", launcher, tight)));
        int looseGlyph = whitePixels(bitmap(LauncherUtils.createPackageView("com_camerasideas_instashot", launcher, loose)));
        assertTrue(looseGlyph > 0);
        // More padding leaves fewer pure white glyph pixels, while some of the glyph must still
        // show.
        assertTrue(tightGlyph > looseGlyph);
    }

    /**
     * Counts only pixels exactly equal to opaque white, the glyph's colour; edge pixels blended
     * with the plate are not counted.
     */
    private static int whitePixels(Bitmap bitmap) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == 0xFFFFFFFF) {
                    count++;
                }
            }
        }
        return count;
    }

    private static Bitmap bitmap(Drawable drawable) {
        return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Samples every second pixel in each direction, a quarter of them, and counts the distinct
     * colours; this is enough to tell a glyph on a plate from one flat fill.
     */
    private static int colours(Bitmap bitmap) {
        Set<Integer> seen = new HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                seen.add(bitmap.getPixel(x, y));
            }
        }
        return seen.size();
    }
}
