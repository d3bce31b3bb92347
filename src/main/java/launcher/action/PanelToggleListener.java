package launcher.action;

import android.view.View;
import android.widget.RelativeLayout;

import app.applist.PasswordSetupPanel;

import com.lw.striplauncher.Launcher;

/**
 * Action 0 adds the set-password panel once, action 1 removes it, and any other action closes
 * panel D.
 */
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
                // The null check stops a second tap from adding a duplicate panel.
                if (screen.containerC == null) {
                    RelativeLayout set_password_root_holder = screen.buildSetPasswordPanel();
                    screen.containerC = set_password_root_holder;
                    screen.containerA.addView(set_password_root_holder);
                }
                break;

            case 1:
                PasswordSetupPanel _this = screen;
                _this.detachFromContainer(_this.containerC);
                // Clearing the field lets action 0 build the panel again later.
                _this.containerC = null;
                Launcher.instance.refreshScreen();
                break;

            default:
                screen.detachFromContainer(screen.containerD);
                Launcher.instance.refreshScreen();
                break;
        }
    }
}
