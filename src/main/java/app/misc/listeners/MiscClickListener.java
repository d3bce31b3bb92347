/*
 * Handles back on a settings overlay page: hideActivePanel reports whether it closed something,
 * and the top launcher view is dismissed only when it did not.
 */
package app.misc.listeners;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.settings.SettingsOverlays;

/**
 * The back button of the miscellaneous page (kind 1): it closes the dialog open on the page, or
 * else the page.
 */
public final class MiscClickListener implements View.OnClickListener {
    public final SettingsOverlays page;
    public final int kind;

    public MiscClickListener(SettingsOverlays page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!page.hideActivePanel()) {
            Launcher.instance.dismissTopView();
        }
    }
}
