/*
 * Routes app-load and search-bar callbacks back to one AllAppsPanel. When apps finish loading, it
 * regroups the panel's list and only then removes the launcher's busy layout.
 */
package app.drawer;

import android.util.Log;

import com.lw.striplauncher.Launcher;

import app.list2.AppsUpdateListener;
import app.util.AppsListener;

import java.util.List;

public final class AppsListRefresher implements AppsListener, AppsUpdateListener
{
    public final AllAppsPanel panel;

    public AppsListRefresher(AllAppsPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public final void onAppsLoaded(List apps)
    {
        Log.d("Morgan", "AllAppsList remove busy layout");
        panel.populateApps(apps);
        Launcher.instance.removeBusyLayout();
    }
}
