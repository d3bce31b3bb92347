/*
 * Routes taps on one overlay page's buttons by the kind given at construction. All three kinds act
 * on the same OverlayPanel: kind 1 opens its dialog, kind 2 hides it, and every other kind goes
 * through the back path.
 */
package app.color;

import android.view.View;

import app.ui.overlay.OverlayPanel;

/**
 * Buttons of the notification colour page: kind 0 is back, kind 1 ("more colours") opens the
 * colour picker, kind 2 (OK under "colour applied") closes the message.
 */
public final class PageClickListener implements View.OnClickListener {
    public final OverlayPanel page;
    public final int kind;

    public PageClickListener(OverlayPanel page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                page.showDialog();
                return;
            case 2:
                page.hide();
                return;
            default:
                // Any kind other than 1 or 2, including 0, lands here. The overlay is dismissed
                // only when canDrop() returns false; otherwise the tap does nothing further here.
                if (!page.canDrop()) {
                    page.dismissOverlay();
                }
                return;
        }
    }
}
