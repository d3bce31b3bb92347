/*
 * Called last, after a load is published and the apps listeners have run.
 */
package app.util;

public interface LoadFinishedListener {
    void onLoadFinished();
}
