/*
 * Turns a tapped app into a launch request carrying its name, package and activity, with
 * skipRecents false. The request then goes to LauncherUtils.launchLockedApp with a null second
 * argument.
 */
package handlers;

import app.model.AppInfo;
import app.util.LauncherUtils;
import ui.sections.SectionClickListener;

/**
 * Click callback of a drawer section grid (mode 29): launches the tapped app.
 */
public final class AppListDialogListener implements SectionClickListener {
    public final Object holder;
    public final int mode;

    public AppListDialogListener(Object holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onAppClick(AppInfo app) {
        // A new request is built on every tap, so no field carries over from one launch to the
        // next.
        com.bumptech.glide.LaunchRequest request = new com.bumptech.glide.LaunchRequest();
        request.label = app.appName;
        request.packageName = app.packageName;
        request.activityName = app.activityName;
        request.skipRecents = false;
        LauncherUtils.launchLockedApp(request, null);
    }
}
