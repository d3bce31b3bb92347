/*
 * A single callback, updateDate, that tells the implementer to refresh its date.
 */
package app.data;

/**
 * The date dial, refreshed by the status updater on each tick.
 */
public interface DataListener {
    void updateDate();
}
