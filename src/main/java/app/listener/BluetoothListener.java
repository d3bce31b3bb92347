/*
 * Single-method callback; implementers refresh their time display whenever updateTime is called.
 */
package app.listener;

/**
 * The curved clock widget, refreshed by the status updater on each tick.
 */
public interface BluetoothListener {
    void updateTime();
}
