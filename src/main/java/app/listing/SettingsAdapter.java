/*
 * An OverlayPanel that is also a StateChecker; the constructor passes type straight to
 * OverlayPanel.
 */
package app.listing;

import app.ui.overlay.OverlayPanel;

import app.util.StateChecker;

public final class SettingsAdapter extends OverlayPanel implements StateChecker {

    public SettingsAdapter(int type) {
        super(type);
    }
}
