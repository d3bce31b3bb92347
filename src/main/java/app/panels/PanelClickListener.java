/*
 * Whatever its kind, a click on this listener always calls removeActiveView on the notification
 * panel it was built with.
 */
package app.panels;

import android.view.View;

import ui.notification.NotificationPanel;

/**
 * A tap on the dimmed backdrop of a notification-settings card (kind 1 the on/off card, kind 2 the
 * dot/count card) closes the card.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final NotificationPanel panel;
    public final int kind;

    public PanelClickListener(NotificationPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        panel.removeActiveView();
    }
}
