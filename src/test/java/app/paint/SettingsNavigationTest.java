/*
 * Checks how the settings list leads to its pages and back. A test starts the Launcher with the
 * list already open, taps a row found by its label, and reads the top of Launcher.viewStack
 * together with the child count of popupContainer. Other rows hand work to other apps, and those
 * are checked through the intents the shadow records. One test renders the App lock page into a
 * bitmap with native graphics and samples the pixels under its title.
 */
package app.paint;

import static app.paint.SettingsTestSupport.idle;
import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.tap;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

import app.keyboard.ui.DefaultKeyboardPage;

@RunWith(RobolectricTestRunner.class)
public class SettingsNavigationTest {

    // Each row of the settings list opens its page over the list, and back returns to the list;
    // a key no page answers to changes nothing.
    @Test
    public void rowsOpenTheirPagesAndBackReturnsToTheList() {
        Launcher launcher = startWithSettings();
        // The row labels and the stack keys are paired by index, so the two arrays must stay in
        // the same order.
        String[] rows = {launcher.getString(R.string.language), launcher.getString(R.string.about),
                launcher.getString(R.string.keyboard)};
        String[] keys = {"LANGUAGE", "ABOUT", "APPLY_KEYBOARD"};
        for (int i = 0; i < rows.length; i++) {
            tap(text(launcher.overlayContainer, rows[i]));
            assertEquals(keys[i], Launcher.viewStack.peek());
            // Each page adds exactly one child to the popup container.
            assertEquals(1, launcher.popupContainer.getChildCount());
            launcher.onBackPressed();
            // The main looper is run so that work posted by back completes before the checks.
            idle();
            assertEquals("SETTING", Launcher.viewStack.peek());
            assertEquals(0, launcher.popupContainer.getChildCount());
            // The first row is checked each round, which shows the list itself is visible again.
            assertTrue(text(launcher.overlayContainer, rows[0]).isShown());
        }

        // With an unknown key, the stack still holds only SETTING and no page is added.
        SettingsNavigator.navigateToSettings("NO_SUCH_PAGE");
        assertEquals(1, Launcher.viewStack.size());
        assertEquals(0, launcher.popupContainer.getChildCount());
    }

    // Back on a page that closes itself, the theme colour page or a skin's preview before Apply,
    // shows the settings list, not home.
    @Test
    public void backOnAPageThatClosesItselfShowsTheList() {
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.themeColor)));
        launcher.onBackPressed();
        assertEquals("SETTING", Launcher.viewStack.peek());
        tap(text(launcher.overlayContainer, launcher.getString(R.string.keyboard)));
        RecyclerView list = ((DefaultKeyboardPage) launcher.activePage).list;
        // measure(0, 0) measures both axes UNSPECIFIED. Layout then gives the list a height of
        // thirty screens, so that every row becomes a child, including the third row tapped next.
        list.measure(0, 0);
        list.layout(0, 0, launcher.screenWidth, launcher.screenHeight * 30);
        tap(list.getChildAt(2));
        launcher.onBackPressed();
        assertEquals("SETTING", Launcher.viewStack.peek());
        assertTrue(text(launcher.overlayContainer, launcher.getString(R.string.keyboard)).isShown());
    }

    // The pages no other view opens have rows: the app lock asks for a new PIN first, the
    // gallery row asks for an image, share and more apps hand over to other apps.
    @Test
    public void appLockGalleryShareAndMoreAppsRows() {
        Launcher launcher = startWithSettings();
        // The shadow is kept to read, in order, the intents that the following rows start.
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(launcher);
        tap(text(launcher.overlayContainer, launcher.getString(R.string.app_lock)));
        assertTrue(text(launcher.popupContainer, launcher.getString(R.string.setPassword)).isShown());
        // Back and idle close the App lock page before the next row is tapped.
        launcher.onBackPressed();
        idle();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.gallery_wallpaper)));
        // The gallery row starts an activity for a result with request code 1.
        assertEquals(1, shadow.getNextStartedActivityForResult().requestCode);
        tap(text(launcher.overlayContainer, launcher.getString(R.string.share_app)));
        // Share goes out wrapped in a chooser intent.
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        tap(text(launcher.overlayContainer, launcher.getString(R.string.more_apps)));
        assertEquals(android.content.Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
        // This row leaves SETTING on top of the stack.
        tap(text(launcher.overlayContainer, launcher.getString(R.string.privacy_settings)));
        assertEquals("SETTING", Launcher.viewStack.peek());
    }

    // The app lock page draws its back arrow and title over its own background.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void appLockPageShowsItsHeader() {
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.app_lock)));
        View page = SettingsTestSupport.page(launcher);
        // The test is annotated with native graphics mode, so drawing into this bitmap produces
        // real pixels.
        Bitmap shot = Bitmap.createBitmap(launcher.screenWidth, launcher.screenHeight, Bitmap.Config.ARGB_8888);
        page.measure(View.MeasureSpec.makeMeasureSpec(shot.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(shot.getHeight(), View.MeasureSpec.EXACTLY));
        page.layout(0, 0, shot.getWidth(), shot.getHeight());
        page.draw(new Canvas(shot));
        View title = text(page, launcher.getString(R.string.setPassword));
        Set<Integer> colours = new HashSet<>();
        // Samples every pixel along the title's middle row. More than one colour means the title's
        // glyphs stand out from the background behind them.
        for (int x = title.getLeft(); x < title.getRight(); x++) {
            colours.add(shot.getPixel(x, title.getTop() + title.getHeight() / 2));
        }
        assertTrue(colours.size() > 1);
    }
}
