package com.lw.striplauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {
    @Test
    public void startShowsTheHomePager() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertSame(launcher, Launcher.instance);
        assertTrue(launcher.viewPager.isShown());
        assertSame(launcher.viewPager, launcher.findViewById(launcher.viewPager.getId()));
        assertTrue(launcher.screenWidth > 0);
    }

    @Test
    public void adPathRunsThroughTheStandInWithNoFillAndConsentIsAskedOnce() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(launcher.interstitialAd);
        assertFalse(launcher.adLoading);
        launcher.rootView.requestLayout();
        ShadowLooper.idleMainLooper();
        assertTrue(launcher.consentRequested.get());
        assertEquals(View.VISIBLE, launcher.rootView.getVisibility());
    }
}
