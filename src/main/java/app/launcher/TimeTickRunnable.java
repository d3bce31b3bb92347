/*
 * Once-per-second clock and status poller. While launcher.tickAllowed holds, each run compares the
 * current minute, hour and day with the static last values on Launcher and records which changed
 * in its three flags. Once the tick count reaches 5 it also refreshes wifi, mobile, Bluetooth and
 * network status. It posts a UI refresh when anything changed, then reposts itself through
 * Launcher.handler.
 */
package app.launcher;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.SystemClock;
import android.util.Log;

import com.lw.striplauncher.Launcher;

import app.util.LauncherUtils;

import java.util.Calendar;

public final class TimeTickRunnable implements Runnable {

    public final Launcher launcher;
    public boolean minuteChanged;
    public boolean hourChanged;
    public boolean dayChanged;

    public TimeTickRunnable(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        // Returning here also skips the repost at the end, so ticking stops until
        // launcher.tickRunnable is posted again.
        if (!this.launcher.tickAllowed) {
            Log.d("MyThread: ", "Not allowed");
            return;
        }
        Log.d("MyThread: ", "Running");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int minute = calendar.get(Calendar.MINUTE);
        this.minuteChanged = false;
        this.dayChanged = false;
        this.hourChanged = false;
        if (minute != Launcher.lastMinute) {
            Launcher.lastMinute = minute;
            // The day is only read again when the hour changed; otherwise it keeps the last value.
            int day = Launcher.lastDay;
            this.minuteChanged = true;
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (Launcher.lastHour != hour) {
                Launcher.lastHour = hour;
                this.hourChanged = true;
                day = calendar.get(Calendar.DAY_OF_MONTH);
            }
            if (Launcher.lastDay != day) {
                Launcher.lastDay = day;
                this.dayChanged = true;
            }
        }
        // Nothing here resets tickCount, so once it reaches 5 every later run refreshes status and
        // posts a UI refresh.
        int ticks = Launcher.tickCount + 1;
        Launcher.tickCount = ticks;
        // Status values are refreshed once the tick counter reaches 5
        if (ticks >= 5) {
            Launcher.wifiStatus = LauncherUtils.isWifiEnabled();
            Launcher.mobileStatus = LauncherUtils.isMobileDataEnabled();
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            // A device without Bluetooth has a null default adapter and counts as disabled.
            Launcher.bluetoothEnabled = defaultAdapter != null ? defaultAdapter.isEnabled() : false;
            Launcher.networkType = LauncherUtils.getNetworkType();
        }
        if (this.minuteChanged || this.hourChanged || this.dayChanged || Launcher.tickCount >= 5) {
            Activity activity = Launcher.instance;
            if (activity != null) {
                activity.runOnUiThread(new androidx.activity.ViewRefreshRunnable(this, 12));
            }
        }
        // Schedule the next run at the start of the next full second
        long uptime = SystemClock.uptimeMillis();
        long interval = 1000;
        // Rounds up to the next whole second of uptime. At 12345 ms, 12345 % 1000 is 345, so the
        // next run is at 12345 + 655 = 13000. At exactly 13000 it is 14000, never the same
        // instant.
        long nextTick = uptime + (interval - (uptime % interval));
        Launcher.handler.postAtTime(this.launcher.tickRunnable, nextTick);
    }
}
