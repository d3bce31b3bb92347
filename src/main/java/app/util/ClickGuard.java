/*
 * Callers of INSTANCE share one timestamp, so a tap accepted anywhere blocks every caller for the
 * interval.
 */
package app.util;

import android.os.SystemClock;

/**
 * Drops taps that follow the last accepted one within half a second.
 */
public final class ClickGuard {
    public static final ClickGuard INSTANCE = new ClickGuard();
    static final long INTERVAL_MS = 500L;

    /**
     * Starting at minus the interval lets the very first call pass, even just after boot.
     */
    private long lastClick = -INTERVAL_MS;

    public final boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL_MS) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
