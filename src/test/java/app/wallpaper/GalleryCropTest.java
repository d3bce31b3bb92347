/*
 * Feeds images back through the gallery result path and checks the crop page. Each pick encodes a
 * blue bitmap as a PNG, serves it from a content URI and delivers it as an OK result to request 1.
 * It then waits for the crop page to appear. applyAndWait draws the screen, taps Apply, and waits
 * until the wallpaper has changed and the page has closed. The test runs two picks in a row and
 * checks the second crop matches the screen's shape.
 */
package app.wallpaper;

import static app.wallpaper.WallpaperTestSupport.find;
import static app.wallpaper.WallpaperTestSupport.waitFor;
import static app.wallpaper.WallpaperTestSupport.wallpaper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;

import com.lw.striplauncher.Launcher;

import app.crop.CropPanel;
import app.widget.tabs.DrawerTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** Settings "GALLERY": the picked image comes back as result 1, is cropped and set. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryCropTest {
    /**
     * Rebuilt before each test, so every test starts from a new launcher.
     */
    private Launcher launcher;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /** Picks a width x height image as the GALLERY row does and waits for the crop page. */
    private CropPanel pick(String name, int width, int height) throws Exception {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/" + name);
        // Makes the content resolver return these PNG bytes when the URI is opened.
        shadowOf(launcher.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));

        Intent request = new Intent("android.intent.action.GET_CONTENT").setType("image/*");
        // Request code 1 is the one the launcher treats as a gallery pick.
        launcher.startActivityForResult(request, 1);
        // Delivers an OK result for the recorded request, with the image URI as its data.
        shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        // Waits until the crop page is the active page and its crop view is shown.
        waitFor(() -> launcher.activePage instanceof CropPanel && ((CropPanel) launcher.activePage).cropView.isShown());
        return (CropPanel) launcher.activePage;
    }

    private void drawScreen() {
        View root = launcher.getWindow().getDecorView();
        // Draws the whole window into an offscreen bitmap the size of the window.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Draws the crop page, as a device does before it can be tapped, then taps Apply. */
    private Bitmap applyAndWait(Bitmap before) throws InterruptedException {
        drawScreen();
        // Clicks the DrawerTabView that find returns from the popup container.
        find(launcher.popupContainer, DrawerTabView.class).performClick();
        // The page closes on the UI thread after the wallpaper is set, so both are waited for: a
        // pick made before the page closes would take it for the next crop page.
        waitFor(() -> wallpaper(launcher) != before && launcher.activePage == null);
        // Apply must set a new bitmap rather than leave the one passed in.
        assertNotSame(before, wallpaper(launcher));
        return wallpaper(launcher);
    }

    // Two picks in a row are each cropped to the screen and set, and each crop page closes.
    @Test
    public void twoPickedImagesAreCroppedToTheScreenAndSet() throws Exception {
        pick("portrait.png", 400, 800);
        // No wallpaper has been set before the first pick, so null is what the new one is compared
        // against.
        Bitmap first = applyAndWait(null);

        CropPanel second = pick("square.png", 300, 300);
        Bitmap set = applyAndWait(first);
        // The second crop page must have left the window once its wallpaper is set.
        assertFalse(second.rootLayout.isAttachedToWindow());
        DisplayMetrics screen = new DisplayMetrics();
        launcher.getWindowManager().getDefaultDisplay().getRealMetrics(screen);
        // The wallpaper's width-to-height ratio must match the screen's within 0.02; on a 1080 by
        // 1920 screen that is 0.5625, even though the source image is 300 by 300 square.
        assertEquals((float) screen.widthPixels / screen.heightPixels, (float) set.getWidth() / set.getHeight(), 0.02f);
    }
}
