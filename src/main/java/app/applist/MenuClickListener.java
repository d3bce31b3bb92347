/*
 * Handles taps on PasswordSetupPanel's overlays and buttons, with the action code fixed at
 * construction choosing what a tap does. Codes 0, 1, 4 and 5, and any code not listed, remove an
 * overlay through removeOptionRow and then refresh the system bars. Code 2 either saves the
 * hidden-app selection or reloads the app model and launcher. Code 3 opens the set-password panel.
 */
package app.applist;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;

import app.util.Setup;

public final class MenuClickListener implements View.OnClickListener {
    public final PasswordSetupPanel menu;
    public final int action;

    public MenuClickListener(PasswordSetupPanel menuView, int i) {
        this.action = i;
        this.menu = menuView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PasswordSetupPanel menu2 = this.menu;
        switch (i) {
            case 0:
                menu2.removeOptionRow(menu2.noPasswordOverlay);
                // Opens the system screen for setting a new device password, using the standard
                // DevicePolicyManager action string.
                menu2.context.startActivity(new Intent("android.app.action.SET_NEW_PASSWORD"));
                Launcher.instance.updateSystemBars();
                return;
            case 1:
                menu2.removeOptionRow(menu2.noPasswordOverlay);
                Launcher.instance.updateSystemBars();
                return;
            case 2:
                // With the selection list showing, this saves the
                // hidden apps and returns to the menu; otherwise it reloads the app model and
                // views.
                if (menu2.appPickerList.getVisibility() == View.VISIBLE) {
                    menu2.hideSelectedApps();
                    menu2.appPickerList.setVisibility(View.GONE);
                    menu2.addButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Launcher.instance.getClass();
                    Setup.getInstance().model.reloadApps();
                    Launcher.instance.reloadLauncher();
                    Launcher.instance.refreshScreen();
                    return;
                }
            case 3:
                // The null check stops a second tap from stacking another panel; case 5 clears the
                // field so the panel can be built again.
                if (menu2.passwordOverlay == null) {
                    RelativeLayout passwordPanel = menu2.buildSetPasswordPanel();
                    menu2.passwordOverlay = passwordPanel;
                    menu2.rootLayout.addView(passwordPanel);
                    return;
                }
                return;
            case 4:
                menu2.removeOptionRow(menu2.optionsOverlay);
                Launcher.instance.updateSystemBars();
                return;
            case 5:
                menu2.removeOptionRow(menu2.passwordOverlay);
                menu2.passwordOverlay = null;
                Launcher.instance.updateSystemBars();
                return;
            default:
                // Any code not listed behaves like code 1.
                menu2.removeOptionRow(menu2.noPasswordOverlay);
                Launcher.instance.updateSystemBars();
                return;
        }
    }
}
