/*
 * Handles the back tap of a settings page. The action is chosen only by the runtime type of the
 * stored page object: a SettingsList applies its settings, a StateChecker gets canDrop(), and
 * anything else closes the launcher's top view.
 */
package app.common;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.settings.list.SettingsList;
import app.util.StateChecker;

/**
 * The back button of a settings page (codes 7 and 13 fonts, 15 keyboard, 16 language, 17 page
 * effects, 18 wallpapers): a list page applies what it changed and closes, a page with its own
 * back handling gets it, and any other page just closes.
 */
public final class PageClickListener implements View.OnClickListener {
    public final Object page;
    public final int code;

    public PageClickListener(Object page, int code) {
        this.page = page;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // The order of the type checks matters if a page is both kinds, because SettingsList is
        // tested first.
        if (page instanceof SettingsList) {
            ((SettingsList) page).applySettings();
        } else if (page instanceof StateChecker) {
            ((StateChecker) page).canDrop();
        } else {
            // This goes through the shared Launcher.instance, so it needs a live launcher.
            Launcher.instance.dismissTopView();
        }
    }
}
