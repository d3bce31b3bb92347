/*
 * A BasePanel whose StateChecker checks refuse both drag and drop; asking canDrag also resets the
 * launcher views as a side effect.
 */
package app.launcher.ui2;

import app.lock.BasePanel;
import app.util.LauncherUtils;
import app.util.StateChecker;

public final class PasswordScreen extends BasePanel implements StateChecker {
    public int mode;

    public PasswordScreen() {
    }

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
