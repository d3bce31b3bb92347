/*
 * Background job that builds the sorted list of launchable apps for an AppListManager.
 * onPreExecute runs on the main thread: it gives the task a new result list and refreshes the
 * manager's theme flags and icon pack. doInBackground queries MAIN/LAUNCHER activities, fills the
 * label and icon caches and leaves out hidden apps. onPostExecute hands the list to the manager
 * and its listeners; a cancelled task clears its list and never publishes it.
 */
package app.util;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import com.lw.striplauncher.Launcher;

import app.db.AppConstants;
import app.model.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public final class AppLoadTask extends AsyncTask {
    public ArrayList apps;
    public final AppListManager manager;

    public AppLoadTask(AppListManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        System.currentTimeMillis();
        // Hidden keys use the same activity##package form as the label cache; a null set hides
        // nothing.
        HashSet hiddenApps = AppConstants.instance.getHiddenApps();
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        AppListManager manager = this.manager;
        for (ResolveInfo info : manager.packageManager.queryIntentActivities(intent, 0)) {
            ActivityInfo activityInfo = info.activityInfo;
            String packageName = activityInfo.packageName;
            String name = activityInfo.name;
            HashMap labelCache = manager.labelCache;
            String label;
            if (labelCache.get(name + "##" + packageName) != null) {
                label = (String) labelCache.get(name + "##" + packageName);
            } else {
                label = null;
            }
            if (label == null) {
                label = info.activityInfo.loadLabel(manager.packageManager).toString();
                // An empty label is replaced by a fixed placeholder string, which is cached like
                // any other label so PackageManager is not asked again.
                if (label.isEmpty()) {
                    label = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
                }
                labelCache.put(name + "##" + packageName, label);
            }
            AppInfo app = new AppInfo();
            app.appName = label;
            app.packageName = packageName;
            app.activityName = name;
            // Icons are cached for hidden apps too, and only when no entry exists, so a changed
            // icon pack affects only activities not yet in the cache.
            if (Launcher.iconCache.get(app.getComponentKey()) == null) {
                manager.cacheIcon(info, app, manager.iconPack, manager.systemTheme, manager.currentTheme);
            }
            if (hiddenApps != null && hiddenApps.contains(name + "##" + packageName)) {
                continue;
            }
            apps.add(app);
        }
        // Sorting happens once, after every visible app has been added.
        Collections.sort(apps, LauncherUtils.labelComparator);
        return null;
    }

    @Override
    public final void onCancelled() {
        // The partial list is dropped; AsyncTask does not call onPostExecute for a cancelled task.
        apps = null;
        super.onCancelled();
    }

    @Override
    public final void onPostExecute(Object result) {
        // If the launcher activity is already destroyed, the result is dropped and no listener is
        // called.
        if (Launcher.instance.isDestroyed()) {
            return;
        }
        ArrayList loadedApps = apps;
        AppListManager manager = this.manager;
        // After manager.apps is replaced, the listeners run in a fixed order: appsListener,
        // secondAppsListener, then loadFinishedListener, each skipped when null.
        manager.apps = loadedApps;
        AppsListener appsListener = manager.appsListener;
        if (appsListener != null) {
            appsListener.onAppsLoaded(loadedApps);
        }
        AppsListener secondAppsListener = manager.secondAppsListener;
        if (secondAppsListener != null) {
            secondAppsListener.onAppsLoaded(loadedApps);
        }
        LoadFinishedListener loadFinishedListener = manager.loadFinishedListener;
        if (loadFinishedListener != null) {
            loadFinishedListener.onLoadFinished();
        }
        super.onPostExecute(result);
    }

    @Override
    public final void onPreExecute() {
        System.currentTimeMillis();
        apps = new ArrayList<>();
        // doInBackground reads these flags through the manager, so they must be set here, before
        // the background step starts.
        boolean systemTheme = Launcher.instance.getIconPack().equals("SYSTEM");
        AppListManager manager = this.manager;
        manager.systemTheme = systemTheme;
        manager.currentTheme = Launcher.instance.getIconPack().equals(Launcher.instance.getThemeName());
        manager.applyIconPack();
        super.onPreExecute();
    }
}
