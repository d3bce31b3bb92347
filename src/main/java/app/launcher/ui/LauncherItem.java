/*
 * Lets the status updater redraw any strip widget through one call, without knowing its class.
 */
package app.launcher.ui;

/**
 * A strip widget that redraws itself when the status updater refreshes the widgets.
 */
public interface LauncherItem {
    void refresh();
}
