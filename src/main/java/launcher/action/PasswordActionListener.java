/*
 * Dismisses the no-password overlay of a PasswordSetupPanel and refreshes the launcher screen;
 * action 0 also opens the system screen for setting a new device password through
 * DevicePolicyManager.ACTION_SET_NEW_PASSWORD, while any other action only dismisses.
 */
package launcher.action;

import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.view.View;

import app.applist.PasswordSetupPanel;

import com.lw.striplauncher.Launcher;

public final class PasswordActionListener implements View.OnClickListener {
    public final int action;
    public final PasswordSetupPanel screen;

    public PasswordActionListener(PasswordSetupPanel screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View inclination) {
        switch (action) {
            case 0:
                // The overlay is removed before the password settings activity is started from the
                // panel's context.
                screen.removeOptionRow(screen.noPasswordOverlay);
                Intent passwordSettings = new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
                screen.context.startActivity(passwordSettings);
                Launcher.instance.refreshScreen();
                break;

            default:
                screen.removeOptionRow(screen.noPasswordOverlay);
                Launcher.instance.refreshScreen();
                break;
        }
    }
}
