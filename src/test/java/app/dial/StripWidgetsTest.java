/*
 * Checks the strip's battery and clock widgets under Robolectric. Each test starts the Launcher
 * and feeds the widget a system state: battery capacity from the shadow BatteryManager plus charge
 * status from a sticky broadcast, or the current time. It then asks the widget to refresh and
 * compares the widget's text fields with what that state should give. Taps go straight to the
 * widget's own touch listener as a down and up pair. The main looper is then idled, and the intent
 * the widget started is read from the shadow activity's queue.
 */
package app.dial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.AlarmClock;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.bindapp.BindAppView;
import app.drawer.AppsTestSupport;

@RunWith(RobolectricTestRunner.class)
public class StripWidgetsTest {

    /**
     * Runs after every test. The preferences object lives on in the process, so without this an
     * app bound to the battery widget here would still be bound in the next test.
     */
    @After
    public void clearPreferences() {
        AppsTestSupport.reset();
    }

    /**
     * Calls the view's touch listener directly rather than dispatching the event, so only the
     * widget's own hit logic decides. The up event is stamped 50 ms after the down; the long press
     * further down instead sends a down alone and waits a second.
     */
    private static void press(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        shadowOf(view).getOnTouchListener().onTouch(view, down);
        shadowOf(view).getOnTouchListener().onTouch(view, up);
        // Idling 500 ms runs work the listener posted with a delay before the caller checks which
        // activity was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Registers a fake activity for the bare action intent, so resolving new Intent(action) finds
     * something. The package is a fixed settings package, and the class name simply reuses the
     * action string.
     */
    private static void resolvable(Context context, String action) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = action;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
    }

    // The battery widget shows the level and whether the phone charges, and a tap on it opens the
    // battery usage screen; a press beside the widget's box opens nothing.
    @Test
    public void batteryShowsLevelAndChargeAndOpensBatteryUsage() {
        AppsTestSupport.install("com.example.calculator", "Calculator");
        Launcher launcher = AppsTestSupport.start();
        BatteryView battery = (BatteryView) Launcher.viewHolder.batteryView;
        BatteryManager manager = (BatteryManager) launcher.getSystemService(Context.BATTERY_SERVICE);
        // The level comes from the capacity property and the charge status from the sticky
        // ACTION_BATTERY_CHANGED extra. The test sets both because it asserts both levelText and
        // chargeState.
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 73);
        launcher.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        // Asks the widget to read the state just set. The asserts then check its text fields, not
        // drawn pixels.
        battery.refreshClock();
        assertEquals("73%", battery.levelText);
        assertEquals(launcher.getString(R.string.charging), battery.chargeState);

        // A second round with 18 and discharging shows that both fields are replaced, not kept
        // from the 73 / charging round.
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 18);
        launcher.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        battery.refreshClock();
        assertEquals("18%", battery.levelText);
        assertEquals(launcher.getString(R.string.disCharging), battery.chargeState);

        resolvable(launcher, Intent.ACTION_POWER_USAGE_SUMMARY);
        ShadowActivity activity = shadowOf(launcher);
        // An x of -5 lies left of the view's box, so this press must start nothing.
        // getNextStartedActivity gives null when no intent is queued.
        press(battery, -5f, 5f);
        assertNull(activity.getNextStartedActivity());
        // A quarter of the width and half the height falls inside the box, so this tap must open
        // the power usage screen registered above.
        press(battery, battery.width / 4f, battery.height / 2f);
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, activity.getNextStartedActivity().getAction());

        // A long press opens the app picker that binds another app to the widget; the strip stays
        // on the tab it showed, and a tap on the widget on screen starts the app picked.
        AppsTestSupport.tap(launcher.theme.tabs.getTabAt(0).view);
        long now = android.os.SystemClock.uptimeMillis();
        // A down with no up, followed by a one-second idle, is the long press that opens the
        // bind-app picker.
        shadowOf(battery).getOnTouchListener().onTouch(battery, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, battery.width / 4f, battery.height / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The top of viewStack names the shown page. A single overlay child means the picker is
        // the only page on screen.
        assertEquals("BIND_VIEW", Launcher.viewStack.peek());
        assertEquals(1, launcher.overlayContainer.getChildCount());
        BindAppView picker = (BindAppView) launcher.activePage;
        // Opens the search by tapping the field's parent. Typing "calc" leaves Calculator as the
        // only installed label containing those letters, so it sits at position 0.
        AppsTestSupport.tap((View) picker.searchEdit.getParent());
        picker.searchEdit.setText("calc");
        // The picker's list must be laid out before findViewByPosition can return a row.
        AppsTestSupport.show(picker.rootView, launcher.screenWidth, launcher.screenHeight);
        AppsTestSupport.tap(picker.appList.getLayoutManager().findViewByPosition(0));
        assertEquals(0, launcher.theme.pager.getCurrentItem());
        // Fetches the widget from viewHolder again before tapping. The same tap that opened power
        // usage now starts the calculator package.
        battery = (BatteryView) Launcher.viewHolder.batteryView;
        press(battery, battery.width / 4f, battery.height / 2f);
        assertEquals("com.example.calculator", activity.getNextStartedActivity().getComponent().getPackageName());
    }

    // The clock widget shows the time, and a tap on it opens the alarms.
    @Test
    public void clockShowsTheTimeAndOpensTheAlarms() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        CurvedTimeView clock = (CurvedTimeView) Launcher.viewHolder.timeView;
        // The expected strings are formatted from a Calendar taken just after updateTime. HH or hh
        // is chosen by the same 24-hour setting, so the test holds under either setting.
        clock.updateTime();
        Calendar now = Calendar.getInstance();
        assertEquals(DateFormat.format("mm", now).toString(), clock.minuteText);
        String hours = DateFormat.is24HourFormat(launcher) ? "HH" : "hh";
        assertEquals(DateFormat.format(hours, now).toString(), clock.hourText);

        resolvable(launcher, AlarmClock.ACTION_SHOW_ALARMS);
        // Presses at an eighth of the screen width across and an eighteenth of it down, a point on
        // the clock. The intent started must be the alarms action registered just before.
        press(clock, launcher.screenWidth / 8f, launcher.screenWidth / 18f);
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());
    }
}
