package app.launcher.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.format.DateFormat;

import com.lw.striplauncher.Launcher;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        CurvedTimeView clock = (CurvedTimeView) Launcher.viewHolder.timeView;
        assertEquals(DateFormat.format("mm", Calendar.getInstance()).toString(), clock.minuteText);
        DialView2 arc = (DialView2) StatusIconUpdater.instance.statusView;
        assertNotNull(arc);
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#" + launcher.getThemeColor()), PorterDuff.Mode.SRC_ATOP), arc.wifiIcon.getColorFilter());

        wifi.setWifiEnabled(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), arc.wifiIcon.getColorFilter());
    }
}
