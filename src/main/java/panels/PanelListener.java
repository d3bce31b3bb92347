/*
 * Declares a single callback with no arguments and no result; each implementing panel decides what
 * redrawing involves.
 */
package panels;

/**
 * A panel that can be told to redraw its content.
 */
public interface PanelListener {
    void refresh();
}
