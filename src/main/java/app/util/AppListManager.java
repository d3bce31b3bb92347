/*
 * Holds the launcher's list of launchable apps and the caches used to build it. startLoad or
 * reloadApps starts an AppLoadTask. That task reads iconPack, systemTheme and currentTheme from
 * this object, fills labelCache and the shared Launcher.iconCache, and on completion replaces apps
 * and calls the registered listeners. Cached entries are keyed by activity name, "##", then
 * package name. loadIcon resolves a single icon on demand, with fallbacks, outside the load.
 * loadTask holds only the most recent load.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.config.IconConfig;
import mathutil.IconLoader;
import app.launcher.misc.LauncherUtils;
import app.model.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AppListManager {
    public static AppListManager instance;
    public AppsListener appsListener;
    public AppsListener secondAppsListener;
    /**
     * Most recent load task; its status decides whether startLoad or reloadApps starts another.
     */
    public AsyncTask loadTask;
    public LoadFinishedListener loadFinishedListener;
    public IconConfig iconPack;
    /**
     * Set by AppLoadTask.onPreExecute before each load; when true, cacheIcon skips the icon pack
     * and uses the activity's own icon.
     */
    public boolean systemTheme;
    /**
     * True when the icon pack setting equals the current theme name; passed to IconLoader for each
     * icon.
     */
    public boolean currentTheme;
    // The item picked in the app list; cleared when the launcher returns home.
    public Object selection;
    /**
     * Label per activity##package key, kept across loads so each activity's label is read from
     * PackageManager only once per manager.
     */
    public final HashMap labelCache;
    public List apps;
    public final Context context;
    public final PackageManager packageManager;

    public AppListManager(Context context) {
        new ArrayList<>();
        labelCache = new HashMap<>();
        apps = new ArrayList<>();
        new ArrayList<>();
        this.context = context;
        packageManager = context.getPackageManager();
    }

    /**
     * Looks up Launcher.iconCache under activity##package, e.g. activity "a.Main" in package "a"
     * gives "a.Main##a"; returns null when nothing is stored.
     */
    public static Drawable getCachedIcon(String packageName, String activityName) {
        HashMap iconCache = Launcher.iconCache;
        if (iconCache.get(activityName + "##" + packageName) != null) {
            return (Drawable) iconCache.get(activityName + "##" + packageName);
        }
        return null;
    }

    /**
     * Tries IconLoader with the current icon pack first, then the icon of the resolved activity.
     * Any exception in either step, such as a component that no longer resolves, yields the
     * platform default app icon instead.
     */
    public final Drawable loadIcon(Context context, String activityName, String packageName) {
        Drawable drawable;
        try {
            drawable = IconLoader.loadIcon(context, packageName, activityName, iconPack, null,
                    Launcher.instance.getIconPack().equals(Launcher.instance.getThemeName()));
            if (drawable == null) {
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, activityName));
                drawable = packageManager.resolveActivity(intent, 0).activityInfo.loadIcon(packageManager);
            }
        } catch (Exception e) {
            drawable = context.getResources().getDrawable(android.R.drawable.sym_def_app_icon);
        }
        return drawable;
    }

    /**
     * A running task is cancelled without interrupting it and replaced by a fresh one. A task that
     * is still pending is left alone and nothing new starts. With no task, or a finished one, a
     * new task starts.
     */
    public final void startLoad() {
        AsyncTask task = loadTask;
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            if (loadTask.getStatus() == AsyncTask.Status.RUNNING) {
                loadTask.cancel(false);
                loadTask = new AppLoadTask(this).execute();
            }
        } else {
            loadTask = new AppLoadTask(this).execute();
        }
    }

    /**
     * With the system theme the icon pack is skipped; otherwise IconLoader is tried, and a null
     * result falls back to the activity's own icon. The result replaces any entry under the app's
     * component key.
     */
    public final void cacheIcon(ResolveInfo info, AppInfo app, IconConfig config, boolean systemTheme, boolean currentTheme) {
        Drawable drawable;
        if (!systemTheme) {
            drawable = IconLoader.loadIcon(context, app.packageName, app.activityName, config, app, currentTheme);
        } else {
            drawable = null;
        }
        Drawable icon = drawable == null ? info.activityInfo.loadIcon(packageManager) : drawable;
        Launcher.iconCache.put(app.getComponentKey(), icon);
    }

    /**
     * Acts only when the icon pack setting names the current theme: builds the icon style from the
     * stored index, then applies the stored padding and colour index to it.
     */
    public final void applyIconPack() {
        if (Launcher.instance.getIconPack().equals(Launcher.instance.getThemeName())) {
            IconConfig config = LauncherUtils.createStyleByIndex(Setup.getInstance().settings.getInt(R.string.pref_key__icon_pack_no, 0));
            this.iconPack = config;
            config.scale = Setup.getInstance().settings.getIconPackPadding();
            this.iconPack.selectedIndex = Setup.getInstance().settings.getInt(R.string.pref_key__ip_clr_arr_index, 0);
            Setup.getInstance().settings.setIconPackPadding(this.iconPack.scale);
        }
    }

    /**
     * Same decision as startLoad: a running load is replaced, a pending one is left alone, and
     * otherwise a new load starts.
     */
    public final void reloadApps() {
        AsyncTask task = loadTask;
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            if (loadTask.getStatus() == AsyncTask.Status.RUNNING) {
                loadTask.cancel(false);
                loadTask = new AppLoadTask(this).execute();
            }
        } else {
            loadTask = new AppLoadTask(this).execute();
        }
    }
}
