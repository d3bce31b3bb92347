/*
 * Subclass of SecurityAnswerScreen whose canDrag resets the launcher views and returns false,
 * while canDrop returns false with no other action.
 */
package app.lock.ui;

import app.lock.SecurityAnswerScreen;
import app.util.LauncherUtils;
import app.util.StateChecker;

public final class SecuritySetupScreen extends SecurityAnswerScreen implements StateChecker {
    @Override
    public final boolean canDrag() {
        LauncherUtils.resetLauncherViews();
        return false;
    }

    @Override
    public final boolean canDrop() {
        return false;
    }
}
