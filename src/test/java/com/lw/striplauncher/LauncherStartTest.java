/*
 * Robolectric checks on what a newly built Launcher shows and records: the size and start item of
 * the home pager, the consent and ad flags around an app launch, the recent-apps list after a
 * resume, and the strip's tab icons. Each test builds its own activity and idles the main looper
 * so posted setup work finishes before the assertions.
 */
package com.lw.striplauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.util.LauncherUtils;

@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {
    @Test
    public void startShowsTheHomePagerOnTheThemePage() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertSame(launcher, Launcher.instance);
        assertTrue(launcher.viewPager.isShown());
        // The pager's page count and start item are compared with fields of the launcher's theme,
        // not with fixed numbers.
        assertEquals(launcher.theme.cellWidth, launcher.viewPager.getAdapter().getCount());
        assertEquals(launcher.theme.cellHeight, launcher.viewPager.getCurrentItem());
        assertTrue(launcher.viewPager.getChildCount() > 0);
    }

    @Test
    public void aLaunchSetsTheAdGateAndRecordsTheRecentApp() {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = controller.get();
        ShadowLooper.idleMainLooper();
        // consentRequested is already set by setup, before any app is launched.
        assertTrue(launcher.consentRequested.get());

        com.bumptech.glide.LaunchRequest request = new com.bumptech.glide.LaunchRequest();
        request.label = "Clock";
        request.packageName = "com.example.clock";
        request.activityName = "com.example.clock.Main";
        // launchApp is not passed this launcher; the start intent is read from this launcher's
        // shadow, so the launch must go through this activity.
        LauncherUtils.launchApp(request);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.example.clock", started.getComponent().getPackageName());
        // After a launch, the can_show_ads preference must be true; it falls back to false if it
        // was never written.
        assertTrue(launcher.preferences.getBoolean(R.string.pref_key__can_show_ads, false));

        // The recent-apps list is checked after a pause and resume, with the launched label
        // expected at its head.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("Clock", launcher.appList.get(0).appName);
    }

    @Test
    public void eachStripTabShowsThePlaceholderOfItsOwnPage() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Pager order: home, music, weather, dialer, quotes, notes.
        int[] images = {R.drawable.tab_home, R.drawable.tab_music, R.drawable.tab_weather, R.drawable.tab_dial, R.drawable.tab_quotes, R.drawable.tab_notes};
        for (int i = 0; i < images.length; i++) {
            ImageView tab = (ImageView) launcher.theme.tabs.getTabAt(i).getCustomView();
            // getCreatedFromResId gives the drawable resource each tab's icon was loaded from,
            // checked by tab index.
            assertEquals(images[i], shadowOf(tab.getDrawable()).getCreatedFromResId());
        }
    }
}
