/*
 * Counts taps, returning true on every tenth and otherwise rescheduling resetTask to run 2000 ms
 * after the latest tap.
 */
package app.util;

import android.os.Handler;

public final class TapCounter {
    public static final TapCounter instance;
    public int count = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class.
     */
    public Handler handler = new Handler();
    public androidx.activity.ViewRefreshRunnable resetTask = new androidx.activity.ViewRefreshRunnable(this, 28);

    static {
        instance = new TapCounter();
    }

    // Returns true once ten taps have been counted
    public final boolean registerTap() {
        ++this.count;
        // Cancelling first keeps at most one resetTask pending, and after the tenth tap none is
        // pending.
        this.handler.removeCallbacks(this.resetTask);
        if (this.count >= 10) {
            this.count = 0;
            return true;
        } else {
            this.handler.postDelayed(this.resetTask, 2000L);
            return false;
        }
    }
}
