/*
 * Holds shared references to AppPreferences and the AppListManager singleton. The manager is
 * created on the first construction and reused afterwards.
 */
package app.util;

import app.db.AppConstants;
import com.lw.striplauncher.Launcher;

public final class Setup {

    public static Setup instance;
    public final AppPreferences settings;
    public final AppListManager model;

    public Setup(Launcher app) {
        settings = AppPreferences.instance;
        String tag = AppConstants.TAG;
        if(AppListManager.instance==null){
            AppListManager.instance = new AppListManager(app);
        }

        model = AppListManager.instance;
    }

    /**
     * Throws until something assigns the static instance field; the constructor itself does not
     * set it.
     */
    public static Setup getInstance() {
        if(instance==null) {
            throw new RuntimeException("Setup has not been initialised!");
        }
        return instance;
    }
}
