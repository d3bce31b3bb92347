/*
 * Passes a tap on a folder panel backdrop to the panel. Kind 1 removes the overlay; any other kind
 * hides the panel.
 */
package app.ui;

import android.view.View;

/**
 * Taps on the folder popup's dimmed parts: kind 0 (around the popup) closes the popup, kind 1
 * (around the remove/app info card) closes only the card.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final FolderPanel panel;
    public final int kind;

    public PanelClickListener(FolderPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            panel.removeOverlay();
        } else if (!FolderPanel.closing) {
            panel.hidePanel();
        }
    }
}
