/*
 * A back-button listener that lets the page's open choice close first, and dismisses the whole
 * page only when no choice was open.
 */
package app.alerts;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.listing.SettingsDialog;

/**
 * The back button of the notification settings page (kind 0): it closes the choice open on the
 * page, or else the page.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final SettingsDialog page;
    public final int kind;

    public NotificationClickListener(SettingsDialog page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // removeActiveView reports whether it closed something, and the top view goes only when it
        // did not, so one press never closes both; kind is not read.
        if (!page.removeActiveView()) {
            Launcher.instance.dismissTopView();
        }
    }
}
