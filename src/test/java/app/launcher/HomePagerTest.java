package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lw.striplauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
