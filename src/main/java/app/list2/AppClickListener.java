/*
 * Callback that receives the AppInfo of the tapped drawer entry.
 */
package app.list2;

import app.model.AppInfo;

/**
 * Told which app a drawer cell or row was tapped on.
 */
public interface AppClickListener {
    void onAppClick(AppInfo app);
}
