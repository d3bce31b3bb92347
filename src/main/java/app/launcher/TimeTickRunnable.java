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

    /**
     * Runs once per second to notice clock changes and refresh connectivity status, then posts
     * itself again.
     */
    @Override
    public final void run() {
        // When ticking is not allowed it returns without rescheduling, so the loop stops until
        // something posts it again.
        if (!this.launcher.tickAllowed) {
            Log.d("MyThread: ", "Not allowed");
            return;
        }
        Log.d("MyThread: ", "Running");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Field 12 is Calendar.MINUTE, 11 is HOUR_OF_DAY and 5 is DAY_OF_MONTH.
        int i = calendar.get(12);
        this.minuteChanged = false;
        this.dayChanged = false;
        this.hourChanged = false;
        if (i != Launcher.lastMinute) {
            Launcher.lastMinute = i;
            // The day is only read again when the hour changed; otherwise it keeps the last value.
            int i2 = Launcher.lastDay;
            this.minuteChanged = true;
            int i3 = calendar.get(11);
            if (Launcher.lastHour != i3) {
                Launcher.lastHour = i3;
                this.hourChanged = true;
                i2 = calendar.get(5);
            }
            if (Launcher.lastDay != i2) {
                Launcher.lastDay = i2;
                this.dayChanged = true;
            }
        }
        int i5 = Launcher.tickCount + 1;
        Launcher.tickCount = i5;
        // Status values are refreshed once the tick counter reaches 5
        if (i5 >= 5) {
            Launcher.wifiStatus = LauncherUtils.isWifiEnabled();
            Launcher.mobileStatus = LauncherUtils.isMobileDataEnabled();
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            Launcher.bluetoothEnabled = defaultAdapter != null ? defaultAdapter.isEnabled() : false;
            Launcher.networkType = LauncherUtils.getNetworkType();
        }
        if (this.minuteChanged || this.hourChanged || this.dayChanged || Launcher.tickCount >= 5) {
            Activity activity = Launcher.instance;
            if (activity != null) {
                // The UI update runs on the main thread because this runnable runs on the
                // handler's thread.
                activity.runOnUiThread(new androidx.activity.ViewRefreshRunnable(this, 12));
            }
        }
        // Schedule the next run at the start of the next full second
        long jUptimeMillis = SystemClock.uptimeMillis();
        long j = 1000;
        // Rounds up to the next whole second, e.g. uptime 12345 ms gives 13000 ms. An exact
        // multiple such as 13000 goes on to 14000.
        long j2 = jUptimeMillis + (j - (jUptimeMillis % j));
        Launcher.handler.postAtTime(this.launcher.tickRunnable, j2);
    }
}
