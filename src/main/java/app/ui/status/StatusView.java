/*
 * Single-method callback: implementers recolour their own icons when tintIcons is called.
 */
package app.ui.status;

/**
 * The quick-settings arc, whose wifi, bluetooth and data icons show the current state.
 */
public interface StatusView {
    void tintIcons();
}
