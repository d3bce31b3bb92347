/*
 * Opens or closes overlays on a PasswordSetupPanel depending on the action code. Action 0 builds
 * the set-password panel and adds it to the root layout; action 1 removes it and clears the
 * reference, so a later action 0 builds a fresh one. Any other code removes the no-password
 * overlay, and both removals refresh the launcher screen.
 */
package launcher.action;

import android.view.View;
import android.widget.RelativeLayout;

import app.applist.PasswordSetupPanel;

import com.lw.striplauncher.Launcher;

public final class PanelToggleListener implements View.OnClickListener {
    public final int action;
    public final PasswordSetupPanel screen;

    public PanelToggleListener(PasswordSetupPanel screen, int index) {
        this.action = index;
        this.screen = screen;
    }

    @Override
    public final void onClick(View inclination) {
        switch (action) {
            case 0:
                // The null check keeps repeated taps from adding a second panel.
                if (screen.passwordOverlay == null) {
                    RelativeLayout set_password_root_holder = screen.buildSetPasswordPanel();
                    screen.passwordOverlay = set_password_root_holder;
                    screen.rootLayout.addView(set_password_root_holder);
                }
                break;

            case 1:
                PasswordSetupPanel _this = screen;
                _this.removeOptionRow(_this.passwordOverlay);
                _this.passwordOverlay = null;
                Launcher.instance.refreshScreen();
                break;

            default:
                screen.removeOptionRow(screen.noPasswordOverlay);
                Launcher.instance.refreshScreen();
                break;
        }
    }
}
