package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lw.striplauncher.Launcher;

import app.list.MusicPlayerBase;
import app.util.RsaDecrypter;
import app.util.StatusIconUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePagerTest {

    // The start builds one page per theme cell and opens on the strip page; with the side app list
    // the first page holds all the apps.
    @Test
    public void startBuildsTheThemePagesAndOpensOnTheStrip() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertTrue(launcher.viewPager.getAdapter() instanceof LauncherPagerAdapter);
        assertEquals(launcher.theme.cellWidth, launcher.viewPager.getAdapter().getCount());
        assertEquals(launcher.theme.cellHeight, launcher.viewPager.getCurrentItem());
        View strip = launcher.pageViews.get(launcher.theme.cellHeight);
        assertSame(launcher.theme.panel, strip);
        assertTrue(strip.isShown());
        assertNotNull(launcher.allAppsPanel);
        assertTrue(shadowOf(strip).getOnTouchListener() instanceof PanelStateAction);
    }

    // Each strip page's views, in order, with their place on the page and their size.
    private static List<String> stripPages(Launcher launcher) {
        List<String> views = new ArrayList<>();
        assertEquals(6, launcher.getSupportFragmentManager().getFragments().size());
        for (Fragment page : launcher.getSupportFragmentManager().getFragments()) {
            assertEquals(launcher.theme.pager.getId(), page.getId());
            addViews(page.getView(), page.getView(), views);
        }
        return views;
    }

    private static void addViews(View page, View view, List<String> views) {
        int[] at = new int[2];
        int[] pageAt = new int[2];
        view.getLocationOnScreen(at);
        page.getLocationOnScreen(pageAt);
        views.add(view.getClass().getSimpleName() + " " + (at[0] - pageAt[0]) + "," + (at[1] - pageAt[1]) + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addViews(page, ((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    // Ten rebuilds and a theme change leave one fragment per strip page, the weather widgets'
    // callbacks of one page, and every page laid out as at start: the music page's bottom row
    // ("00:00") stays at the bottom.
    @Test
    public void rebuildsLeaveOneCopyOfEachStripPageLaidOutAsAtStart() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> atStart = stripPages(launcher);
        View songStart = ((MusicPlayerBase) RsaDecrypter.loadListener.playerView).getSongStartTimeView();
        float bottomRow = songStart.getY();
        launcher.refreshScreen();
        shadowOf(Looper.getMainLooper()).idle();
        // The updater outlives the activity, so its callbacks are counted after a first rebuild.
        int callbacks = Launcher.statusIconUpdater.wallpaperCallbacks.size();
        for (int i = 0; i < 9; i++) {
            launcher.refreshScreen();
            shadowOf(Looper.getMainLooper()).idle();
        }
        launcher.applyThemeColor("2196F3");
        launcher.refreshScreen();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(atStart, stripPages(launcher));
        assertEquals(callbacks, Launcher.statusIconUpdater.wallpaperCallbacks.size());
        assertEquals(bottomRow, songStart.getY(), 0f);
        assertTrue(bottomRow > launcher.screenHeight / 2);
    }

    // Turning the screen makes the launcher again, and its strip pages anew, with no rebuild to
    // empty the status updater, which outlives it: the updater's lists keep none of the views of
    // the launcher that was destroyed, and after two turns hold as many views as before.
    @Test
    public void turningTheScreenLeavesNoViewOfTheOldLauncherWithTheUpdater() {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Launcher old = controller.get();
        StatusIconUpdater updater = Launcher.statusIconUpdater;
        int[] sizes = {updater.statusListeners.size(), updater.otherListeners.size(),
                updater.wallpaperCallbacks.size(), updater.spinners.size()};
        for (int turn = 0; turn < 2; turn++) {
            Configuration turned = new Configuration(controller.get().getResources().getConfiguration());
            turned.orientation = turn == 0 ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
            controller.configurationChange(turned).visible();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotSame(old, controller.get());
        List<List<?>> lists = Arrays.asList(updater.statusListeners, updater.otherListeners,
                updater.wallpaperCallbacks, updater.spinners);
        for (int i = 0; i < lists.size(); i++) {
            assertEquals(sizes[i], lists.get(i).size());
            for (Object view : lists.get(i)) {
                assertNotSame(old, ((View) view).getContext());
            }
        }
    }
}
