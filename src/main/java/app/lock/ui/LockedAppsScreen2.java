package app.lock.ui;

import com.lw.striplauncher.Launcher;

import app.lock.LockedAppsBase;
import app.util.RsaDecrypter;
import app.util.StateChecker;

public final class LockedAppsScreen2 extends LockedAppsBase implements StateChecker {
    // Saves the locked apps only when the list was changed; the page then closes like any other.
    @Override
    public final boolean canDrag() {
        // The flag is cleared before saving, so a second call without new taps neither saves nor
        // refreshes again.
        if (RsaDecrypter.lockedAppsChanged) {
            RsaDecrypter.lockedAppsChanged = false;
            saveLockedApps();
            Launcher.instance.refreshScreen();
        }
        return false;
    }
}
