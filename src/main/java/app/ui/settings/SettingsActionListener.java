/*
 * Handles a click with behaviour fixed by an integer action code given at construction. Each click
 * runs the single branch for that code. The branch removes a settings panel, starts
 * authentication, or restarts or reloads the shared Launcher instance.
 */
package app.ui.settings;

import android.view.View;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.LauncherUtils;

import launcher.overlay.OverlayPanel;

import app.settings.SettingsOverlays;

public final class SettingsActionListener implements View.OnClickListener {
    /**
     * Codes 0 to 7 have branches; any other value falls to the default, which removes the main
     * layout just as code 6 does. Codes 3 and 5 both remove the confirm panel.
     */
    public final int action;
    public final SettingsOverlays menu;

    public SettingsActionListener(SettingsOverlays overlay, int action) {
        this.action = action;
        this.menu = overlay;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OverlayPanel menu = this.menu;
        switch (action) {
            case 0:
                menu.removeIconsPanel();
                return;
            case 1:
                Launcher.instance.restartLauncher();
                return;
            case 2:
                menu.removeColorPanel();
                return;
            case 3:
                menu.removeConfirmPanel();
                return;
            case 4:
                // The reload-list preference is set to true after the views are reset and before
                // reloadLauncher() is called.
                LauncherUtils.resetLauncherViews();
                Launcher launcher = Launcher.instance;
                launcher.preferences.putBoolean(R.string.pref_key__reload_list, true);
                launcher.reloadLauncher();
                return;
            case 5:
                menu.removeConfirmPanel();
                return;
            case 6:
                menu.removeMainLayout();
                return;
            case 7:
                menu.authenticate();
                return;
            default:
                menu.removeMainLayout();
                return;
        }
    }
}
