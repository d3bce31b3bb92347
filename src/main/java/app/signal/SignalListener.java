/*
 * A single-method callback for redrawing a brightness display.
 */
package app.signal;

/**
 * The brightness gauge, refreshed by the status updater on each tick.
 */
public interface SignalListener {
    void refreshBrightness();
}
