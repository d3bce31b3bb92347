/*
 * Tests the home dial page, the LauncherPanelFragment, through a fully set-up Launcher: the
 * quick-settings arc's touch targets, the brightness step buttons, the recent-app and bound-slot
 * icons, and the date dial. Views are reached through static holders such as
 * StatusIconUpdater.instance and through listener types read from Robolectric shadows. Stored
 * state passes from one launcher instance to the next through preferences. The @After hook clears
 * that state via AppsTestSupport.reset, so one test's recent apps or slots do not carry into the
 * next.
 */
package app.launcher.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.drawer.AppsTestSupport;
import app.icon2.IconView;
import app.dial.DateDial;
import app.dial.DialView2;
import app.dial.QuickSettingsTouch;
import app.util.StatusIconUpdater;

@RunWith(RobolectricTestRunner.class)
public class HomeDialTest {

    @After
    public void clearPreferences() {
        AppsTestSupport.reset();
    }

    // The home dial page as it stands now: the last one made.
    private static LauncherPanelFragment homeDial(Launcher launcher) {
        LauncherPanelFragment dial = null;
        for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LauncherPanelFragment) {
                dial = (LauncherPanelFragment) fragment;
            }
        }
        // An AssertionError here gives a clear failure instead of a null pointer further on.
        if (dial == null) {
            throw new AssertionError("no home dial page");
        }
        return dial;
    }

    /**
     * Returns the first direct child of root whose click listener is a BrightnessStepListener with
     * the given mode: 0 is the + step and 1 the − step, as the brightness test shows. Nested
     * groups are not searched.
     */
    private static View brightnessButton(ViewGroup root, int mode) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View.OnClickListener listener = shadowOf(root.getChildAt(i)).getOnClickListener();
            if (listener instanceof BrightnessStepListener && ((BrightnessStepListener) listener).mode == mode) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no brightness button " + mode);
    }

    // The quick-settings arc opens the wifi and bluetooth settings from their icons.
    @Test
    public void quickSettingsIconsOpenTheirSettings() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The arc is the status view that StatusIconUpdater holds. Its touch listener carries the
        // width, height, icon size and padding from which the press points below are computed.
        DialView2 arc = (DialView2) StatusIconUpdater.instance.statusView;
        QuickSettingsTouch touch = (QuickSettingsTouch) shadowOf(arc).getOnTouchListener();
        // Each settings action gets an activity in the shadow package manager, so its intent
        // resolves during the test.
        for (String action : new String[]{Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.android.settings";
            info.activityInfo.name = action;
            shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
        }
        // The wifi point is a tenth of the width plus half an icon in from the right edge, and a
        // quarter icon plus a 24th of the height above the middle. For a 1000 by 480 arc with 100
        // px icons, that is x = 1000 - 100 - 50 = 850 and y = 240 - 25 - 20 = 195.
        press(arc, touch.width - touch.width / 10 - touch.iconSize / 2, touch.height / 2 - touch.iconSize / 4 - touch.height / 24);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(launcher).getNextStartedActivity().getAction());
        // The bluetooth point is a quarter of the width, padding/30 and half an icon in from the
        // right, and a quarter icon below the middle less a 20th of the height. With the sizes
        // above and a padding of 60, that is x = 1000 - 250 - 2 - 50 = 698 and y = 240 + 25 - 24 =
        // 241.
        press(arc, touch.width - touch.width / 4 - touch.padding / 30 - touch.iconSize / 2, touch.height / 2 + touch.iconSize / 4 - touch.height / 20);
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(launcher).getNextStartedActivity().getAction());
    }

    /**
     * Sends a down and an up 50 ms apart at the same point straight to the view's touch listener,
     * then advances the main looper half a second so that any posted work runs before the caller
     * checks the result.
     */
    private static void press(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        shadowOf(view).getOnTouchListener().onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(view).getOnTouchListener().onTouch(view, MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    // Without the write-settings grant the + button asks for it; with it, + and − step the system
    // brightness by 25 within 25..255.
    @Test
    public void brightnessButtonsStepTheSystemBrightness() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LauncherPanelFragment dial = homeDial(launcher);
        AppOpsManager appOps = (AppOpsManager) launcher.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED for OP_WRITE_SETTINGS denies the write-settings grant, so a click on + must
        // send the user to ACTION_MANAGE_WRITE_SETTINGS instead of changing the brightness.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), launcher.getPackageName(), AppOpsManager.MODE_ERRORED);
        brightnessButton(dial.rootLayout, 0).performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(launcher).getNextStartedActivity().getAction());

        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), launcher.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The system setting and the fragment's brightness field are both set to 240, so the two
        // agree before any step is taken.
        Settings.System.putInt(launcher.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 240);
        dial.brightness = 240;
        brightnessButton(dial.rootLayout, 0).performClick();
        // 240 + 25 would be 265, so the step is capped at 255.
        assertEquals(255, Settings.System.getInt(launcher.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        brightnessButton(dial.rootLayout, 1).performClick();
        brightnessButton(dial.rootLayout, 1).performClick();
        // From 255, two − steps give 230 and then 205.
        assertEquals(205, Settings.System.getInt(launcher.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(launcher.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        // The window's own screenBrightness follows the value divided by 255, here 205/255 ≈
        // 0.804.
        assertEquals(205 / 255f, launcher.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    /**
     * Collects every IconView under view into found, depth-first and in layout order; the children
     * of an IconView are not searched.
     */
    private static void icons(View view, List<IconView> found) {
        if (view instanceof IconView) {
            found.add((IconView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                icons(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static String recent(String label, String pkg, String activity) {
        return android.util.Base64.encodeToString(label.getBytes(), android.util.Base64.NO_WRAP) + "##" + pkg + "##" + activity;
    }

    // The dial holds one icon per recent app, none while there are none, and a tap opens the app.
    @Test
    public void recentAppsShowOnTheDialAndOpen() {
        Launcher first = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<IconView> none = new ArrayList<>();
        // A fresh launcher has no recent apps, so the dial holds no icons.
        icons(homeDial(first).rootLayout, none);
        assertEquals(0, none.size());

        first.preferences.putString(R.string.pref_key__recent_apps, recent("Maps", "com.example.maps", "com.example.maps.Main") + "//" + recent("Mail", "com.example.mail", "com.example.mail.Inbox"));
        // A second launcher is built after the preference is written, so its dial is made from the
        // stored list.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<IconView> shown = new ArrayList<>();
        icons(homeDial(launcher).rootLayout, shown);
        assertEquals(2, shown.size());
        // The icons follow the stored order, so index 1 is the Mail entry, and tapping it starts
        // com.example.mail.Inbox.
        shown.get(1).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.example.mail", started.getComponent().getPackageName());
        assertEquals("com.example.mail.Inbox", started.getComponent().getClassName());
    }

    // The date dial shows today's day of the month and weekday.
    @Test
    public void dateDialShowsToday() {
        Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The date dial is the data listener registered with StatusIconUpdater.
        DateDial date = (DateDial) StatusIconUpdater.instance.dataListener;
        assertNotNull(date);
        // updateDate is called directly so that day holds the current value whether or not a tick
        // has run yet.
        date.updateDate();
        assertEquals(new SimpleDateFormat("dd", Locale.getDefault()).format(new Date()), date.day);
    }

    /**
     * The current home dial's icons in layout order; names maps them to app names in the same
     * order.
     */
    private static List<IconView> slots(Launcher launcher) {
        List<IconView> shown = new ArrayList<>();
        icons(homeDial(launcher).rootLayout, shown);
        return shown;
    }

    private static List<String> names(Launcher launcher) {
        List<String> names = new ArrayList<>();
        for (IconView icon : slots(launcher)) {
            names.add(icon.getAppName());
        }
        return names;
    }

    // Apps launched from the drawer show on the dial on return home; an app bound to a slot and a
    // folder made in a slot keep their slots through a refresh and a restart, the recent apps
    // filling the other slots.
    @Test
    public void slotsShowLaunchedAppsAndKeepBoundAppsAndFolders() {
        AppsTestSupport.start();
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = controller.get();
        AppsTestSupport.idle();
        // The launcher is paused before the drawer clicks and resumed after them, like leaving
        // home to open an app and coming back.
        controller.pause();
        new com.google.android.gms.common.internal.AppCallbacks(null, 8).onAppClick(AppsTestSupport.installed("Camera"));
        new com.google.android.gms.common.internal.AppCallbacks(null, 8).onAppClick(AppsTestSupport.installed("Maps"));
        controller.resume();
        AppsTestSupport.idle();
        // The most recent launch comes first: Maps, launched after Camera, leads.
        assertEquals(List.of("Maps", "Camera"), names(launcher));

        // Clock is bound to home slot 1, then a long press on slot 0 followed by the overlay's
        // create-folder item makes a folder in that slot.
        AppsTestSupport.putOnHome(1, AppsTestSupport.installed("Clock"));
        slots(launcher).get(0).performLongClick();
        AppsTestSupport.press(launcher.overlayContainer, launcher.getString(R.string.create_folder));
        launcher.refreshScreen();
        AppsTestSupport.idle();
        // After the refresh, the folder and Clock hold slots 0 and 1, and the recent apps fill the
        // slots after them in recency order.
        assertEquals(List.of("Folder", "Clock", "Maps", "Camera"), names(launcher));
        // A new launcher built from storage must show the same four slots, so the bindings survive
        // a restart.
        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        AppsTestSupport.idle();
        assertEquals(List.of("Folder", "Clock", "Maps", "Camera"), names(again));
    }
}
