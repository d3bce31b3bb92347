/*
 * Checks what the launcher's one-second tick refreshes: the CurvedTimeView held in
 * Launcher.viewHolder, the wifi icon on the DialView2 arc that StatusIconUpdater holds, the
 * BatteryView, and the dial clock registered in StatusIconUpdater.otherListeners. The tests change
 * device state through Robolectric (wifi on and off, the 12/24 h setting, battery capacity),
 * advance the main looper's virtual clock, and then read the widgets' fields.
 */
package app.launcher.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;

import com.lw.striplauncher.Launcher;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dial.BatteryView;
import app.dial.CurvedTimeView;
import app.dial.DialView2;
import app.util.StatusIconUpdater;

@RunWith(RobolectricTestRunner.class)
public class StripTickTest {

    // The one-second tick writes the time into the clock widget and, from its fifth run, tints the
    // wifi icon of the arc in the theme colour while wifi is on and white once it is off.
    @Test
    public void tickRefreshesTheClockAndTheStatusIcons() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        WifiManager wifi = (WifiManager) launcher.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // Six seconds let more than five ticks run, past the point from which the arc's wifi tint
        // is applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        CurvedTimeView clock = (CurvedTimeView) Launcher.viewHolder.timeView;
        assertEquals(DateFormat.format("mm", Calendar.getInstance()).toString(), clock.minuteText);
        DialView2 arc = (DialView2) StatusIconUpdater.instance.statusView;
        assertNotNull(arc);
        // While wifi is on, the filter is the theme colour over SRC_ATOP; getThemeColor() returns
        // hex digits without the leading "#", which is added here.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#" + launcher.getThemeColor()), PorterDuff.Mode.SRC_ATOP), arc.wifiIcon.getColorFilter());

        wifi.setWifiEnabled(false);
        // Two more seconds give at least one tick that sees wifi off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), arc.wifiIcon.getColorFilter());
    }

    // A new minute brings the strip clock to the 12/24 h setting and the battery widget to the
    // battery level, and redraws the home dial's clock that the dial registered for the tick.
    @Test
    public void newMinuteRefreshesStripClockBatteryAndDial() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // twelve is true when the current format is 24-hour, and the setting is then switched to
        // the other format. The check therefore shows that the clock follows a change, not just
        // its first value.
        boolean twelve = DateFormat.is24HourFormat(launcher);
        Settings.System.putString(launcher.getContentResolver(), Settings.System.TIME_12_24, twelve ? "12" : "24");
        BatteryManager battery = (BatteryManager) launcher.getSystemService(Context.BATTERY_SERVICE);
        // A capacity of 42 is expected to appear as "42%".
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);
        View dialClock = (View) StatusIconUpdater.instance.otherListeners.get(0);
        // The invalidation flag is cleared, so only a redraw caused by the next tick counts.
        shadowOf(dialClock).clearWasInvalidated();
        // A lastMinute of -1 matches no real minute, so the next tick treats the minute as new and
        // runs the once-a-minute refresh.
        Launcher.lastMinute = -1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CurvedTimeView clock = (CurvedTimeView) Launcher.viewHolder.timeView;
        // With the 12 h setting, 15:07 gives hourText "03" and amPm from "aa", for example "PM";
        // with 24 h it gives "15" and an empty amPm.
        assertEquals(DateFormat.format(twelve ? "hh" : "HH", Calendar.getInstance()).toString(), clock.hourText);
        assertEquals(twelve ? DateFormat.format("aa", Calendar.getInstance()).toString() : "", clock.amPm);
        assertEquals("42%", ((BatteryView) Launcher.viewHolder.batteryView).levelText);
        assertTrue(shadowOf(dialClock).wasInvalidated());
    }
}
