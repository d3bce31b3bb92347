/*
 * Callback that receives each newly loaded, sorted app list.
 */
package app.util;

import java.util.List;

public interface AppsListener {
    void onAppsLoaded(List apps);
}
