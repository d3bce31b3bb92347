/*
 * Page listing the apps with lock toggles. buildView must run once before the page is shown: it
 * calls BasePage's init, sets the icon sizing for the rows, adds the header and an empty vertical
 * RecyclerView below it, and starts AsyncLoader task 1 with this page. saveLockedApps is the way
 * out: it reads the locked flag of every loaded AppInfo and writes the set of locked component
 * keys.
 */
package app.lock;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.ArrayList;
import java.util.HashSet;

import app.db.AppConstants;
import app.model.AppInfo;
import app.paint.BasePage;
import app.settings.list.AsyncLoader;
import app.util.IconConfig;
import app.util.RsaDecrypter;
import app.util.StateChecker;

/**
 * The page listing every launchable app with a lock toggle; AsyncLoader task 1 fills apps and
 * sets the adapter once the list is loaded.
 */
public abstract class LockedAppsBase extends BasePage implements StateChecker {
    public ArrayList<AppInfo> apps;
    public IconConfig iconConfig;
    public RecyclerView lockedAppsList;

    public final void buildView() {
        init();
        apps = new ArrayList<>();
        iconConfig = new IconConfig();
        iconConfig.iconSize = Launcher.instance.iconSize;
        // Rows take 78 percent of the screen width, for example 842 px on a 1080 px screen, with
        // the launcher's icon size as their height.
        iconConfig.width = screenWidth * 78 / 100;
        iconConfig.height = Launcher.instance.iconSize;
        iconConfig.listIconScale = 70;
        iconConfig.listBadgeScale = 100;
        iconConfig.folderIconScale = 100;
        iconConfig.fontSize = textColor;
        iconConfig.fontColor = textColorHex;
        iconConfig.typeface = typeface;
        iconConfig.colorCode = fontName;
        iconConfig.showLabel = true;
        iconConfig.clickable = true;
        addHeader(context.getString(R.string.apps));
        // Back closes the page through the launcher only when canDrop returns false.
        backIcon.setOnClickListener(view -> {
            if (!canDrop()) {
                Launcher.instance.dismissTopView();
            }
        });
        lockedAppsList = new RecyclerView(context);
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin of one rowHeight keeps the list below the header instead of under it.
        listParams.setMargins(0, rowHeight, 0, 0);
        lockedAppsList.setLayoutParams(listParams);
        lockedAppsList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rootLayout.addView(lockedAppsList);
        // Started last so the list view exists when the loader sets its adapter. The empty
        // argument array means the task takes no parameters.
        new AsyncLoader(this, 1).execute(new String[0]);
    }

    // Back saves the list as home does, and leaves the closing to the launcher.
    @Override
    public boolean canDrop() {
        return canDrag();
    }

    /** Stores the keys of the apps now marked locked and makes launches check them at once. */
    public final void saveLockedApps() {
        // Unlocked apps are left out, and duplicate component keys collapse to one entry in the
        // set.
        HashSet<String> keys = new HashSet<>();
        for (AppInfo app : apps) {
            if (app.locked) {
                keys.add(app.getComponentKey());
            }
        }
        AppConstants.lockedAppPrefs.saveLockedApps(keys);
        // The same set object is both persisted and kept in memory, so it should not be changed
        // after this call.
        RsaDecrypter.pendingKeys = keys;
    }
}
