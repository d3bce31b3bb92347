/*
 * A single callback, refreshClock, that tells the implementer to redraw itself.
 */
package app.clock;

/**
 * The battery widget, refreshed by the status updater on each tick.
 */
public interface ClockListener {
    void refreshClock();
}
