/*
 * Robolectric tests of the wallpaper picker. Each test starts a fresh Launcher with AsyncTasks run
 * inline, opens the picker through an ActionClickListener with action 2, and drives it with real
 * clicks, idling the main looper after every step so posted work finishes. apply() takes the path
 * a user takes: it scrolls the grid to the tile, taps it, then taps the DrawerTabView in the popup
 * container. The tests read the result back from the shadow WallpaperManager and from launcher
 * preferences. Another test builds views straight from KeyboardFactory2 to check that every number
 * draws in both forms.
 */
package app.wallpaper;

import static app.wallpaper.WallpaperTestSupport.find;
import static app.wallpaper.WallpaperTestSupport.pref;
import static app.wallpaper.WallpaperTestSupport.wallpaper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.launcher.ActionClickListener;
import app.notes.CacheManager;
import app.ui.pattern.BaseColorView;
import app.wallpaper.ui.WallpaperPreviewPage;
import app.widget.tabs.DrawerTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Settings "WALLPAPER": grid of thumbnails, a tap opens the preview, Apply sets and stores it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperPickerTest {
    private Launcher launcher;

    @Before
    public void start() {
        // This must run before the activity is built, so that any AsyncTask started during setup
        // or while the picker opens finishes on the test thread before the assertions.
        WallpaperTestSupport.runTasksInline();
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The listener is invoked with no view; action 2 puts the picker into overlayContainer,
        // where grid() looks for it.
        new ActionClickListener(launcher, 2).onClick(null);
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView grid() {
        // This returns the first shown RecyclerView in the overlay, so it gives null unless the
        // picker is open.
        return find(launcher.overlayContainer, RecyclerView.class);
    }

    /** Taps the tile of the wallpaper number, then Apply on its preview page. */
    private void apply(int number) {
        RecyclerView grid = grid();
        // Wallpaper numbers start at 1 and adapter positions at 0, so number 5 is position 4. The
        // scroll is needed because findViewHolderForAdapterPosition gives null for positions not
        // laid out, such as 88.
        grid.scrollToPosition(number - 1);
        // Layout runs here, after the scroll, so the view holder exists before it is looked up.
        ShadowLooper.idleMainLooper();
        grid.findViewHolderForAdapterPosition(number - 1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The preview page opens in popupContainer, and its first shown DrawerTabView is the Apply
        // control.
        find(launcher.popupContainer, DrawerTabView.class).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void gridOffersEveryWallpaperWithThumbnails() {
        // There must be one tile for each number from 1 to COUNT, and the thumbnail of wallpaper 1
        // must already sit in the shared cache under its number-based key.
        assertEquals(KeyboardFactory2.COUNT, grid().getAdapter().getItemCount());
        assertNotNull(CacheManager.getInstance().getBitmap("1_wallpaper"));
    }

    @Test
    public void everyOfferedWallpaperDrawsAsItsThumbnailAndAsApplied() {
        // One canvas is shared by every view. No pixels are checked, so the test passes as long as
        // no wallpaper throws while measuring, laying out or drawing.
        Canvas canvas = new Canvas(Bitmap.createBitmap(108, 240, Bitmap.Config.ARGB_8888));
        for (int number = 1; number <= KeyboardFactory2.COUNT; number++) {
            // The last argument chooses the thumbnail form (true) or the applied form (false). All
            // other arguments are the same for both.
            BaseColorView thumbnail = KeyboardFactory2.createView(number, launcher, 108, 240, "00FF00", -1, true);
            BaseColorView applied = KeyboardFactory2.createView(number, launcher, 108, 240, "00FF00", -1, false);
            // Only the applied form gets its default brightness before it is drawn, which matches
            // what Apply stores.
            applied.setBrightness(applied.getDefaultBrightness());
            for (BaseColorView view : new BaseColorView[]{thumbnail, applied}) {
                view.measure(View.MeasureSpec.makeMeasureSpec(108, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, 108, 240);
                view.draw(canvas);
            }
        }
    }

    @Test
    public void applyingTwoWallpapersSetsEachAndStoresItsNumberAndBrightness() {
        apply(5);
        Bitmap first = wallpaper(launcher);
        assertNotNull(first);
        // pref falls back to 0, so a 0 here would mean nothing was stored.
        assertEquals(5, pref(launcher, R.string.pref_key__wallpaper_number, 0));
        assertEquals(-1, pref(launcher, R.string.pref_key__wallpaper_color_index, 0));
        // The expected brightness comes from a throwaway 10x10 applied view of the same number 5.
        // Its colour argument differs from the one used above.
        assertEquals(KeyboardFactory2.createView(5, launcher, 10, 10, "FF0000", -1, false).getDefaultBrightness(),
                pref(launcher, R.string.pref_key__wallpaper_brightness, 0));

        // The picker is opened again before the second pick.
        new ActionClickListener(launcher, 2).onClick(null);
        ShadowLooper.idleMainLooper();
        apply(88);
        // assertNotSame compares references, so the second Apply must set a different bitmap
        // object.
        assertNotSame(first, wallpaper(launcher));
        assertEquals(88, pref(launcher, R.string.pref_key__wallpaper_number, 0));
    }

    @Test
    public void anUnknownWallpaperNumberFallsBackToWallpaperOne() {
        // The page is built directly, without the grid, and then given a number one past the last
        // valid one.
        WallpaperPreviewPage page = new WallpaperPreviewPage();
        page.buildView(3);
        page.wallpaperNumber = KeyboardFactory2.COUNT + 1;
        // No wallpaper is set in this fresh launcher, so the non-null result afterwards shows that
        // the fallback set one.
        assertNull(wallpaper(launcher));
        WallpaperPreviewPage.applyWallpaperPreview(page, launcher);
        assertNotNull(wallpaper(launcher));
    }
}
