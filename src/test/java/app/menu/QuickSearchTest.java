/*
 * Installs ten extra apps, opens the quick search panel, and types queries into it. It checks the
 * eight-result cap, the clear button, the app-info entry offered on a long press, and a tap that
 * starts an app. Results are read from panel.menuState and from the resultList once it has been
 * laid out.
 */
package app.menu;

import static app.drawer.AppsTestSupport.install;
import static app.drawer.AppsTestSupport.show;
import static app.drawer.AppsTestSupport.start;
import static app.drawer.AppsTestSupport.press;
import static app.drawer.AppsTestSupport.tap;
import static app.drawer.AppsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.icon2.IconView;
import app.model.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class QuickSearchTest {

    @After
    public void clearPreferences() {
        // JUnit runs this after every test, including one that failed.
        app.drawer.AppsTestSupport.reset();
    }

    // The quick search shows at most the first eight matching apps; a tap starts one, and a long
    // press offers its app info.
    @Test
    public void quickSearchShowsEightMatchesAndLaunchesOrShowsOptions() {
        // The ten apps are labelled "App 0" to "App 9". The query "app" matches all of them only
        // if search ignores case, as the count of eight expects. Ten matches make the cap, not the
        // number of matches, decide the result.
        for (int i = 0; i < 10; i++) {
            install("com.example.app" + i, "App " + i);
        }
        // The apps are installed before start, so they already exist when the launcher starts.
        Launcher launcher = start();
        SearchPanel panel = new SearchPanel();
        panel.show();
        assertEquals("QUICK_SEARCH", Launcher.viewStack.peek());

        panel.searchInput.setText("app");
        assertEquals(8, panel.menuState.getItemCount());
        assertEquals(View.VISIBLE, panel.clearButton.getVisibility());
        panel.searchInput.setText("cam");
        assertEquals(1, panel.menuState.getItemCount());
        assertEquals("Camera", ((AppInfo) panel.menuState.items.get(0)).appName);

        // Layout creates the result views; findViewByPosition returns null without it.
        show(panel.containerLayout, launcher.screenWidth, launcher.screenHeight);
        View camera = panel.resultList.getLayoutManager().findViewByPosition(0);
        // The result draws its icon and, under it, its name inside its cell.
        assertTrue(((IconView) camera).iconSize > 0 && ((IconView) camera).textY < camera.getHeight());
        camera.performLongClick();
        // The long press brings up options inside the panel's container, where the app-info label
        // is then pressed.
        press(panel.containerLayout, launcher.getString(R.string.appInfo));
        Intent info = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());

        // A new panel is opened because the first one was left showing options, and the search is
        // typed again.
        panel = new SearchPanel();
        panel.show();
        panel.searchInput.setText("cam");
        show(panel.containerLayout, launcher.screenWidth, launcher.screenHeight);
        tap(panel.resultList.getLayoutManager().findViewByPosition(0));
        assertEquals("com.example.camera.Main", shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
