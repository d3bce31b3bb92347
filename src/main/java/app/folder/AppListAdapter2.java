/*
 * Feeds a list of AppInfo entries into a RecyclerView as icon cells, in one of three layouts
 * chosen by the viewType field fixed at construction: 0 for folder contents, 1 for a plain app
 * list, and any other value (2 from the search constructor) for the search grid.
 * onCreateViewHolder builds an IconView sized from the IconConfig and wraps it in that mode's
 * holder class. onBindViewHolder loads the AppInfo at the holder's current adapter position into
 * that view and tags the view with the app's identity. The first constructor keeps the caller's
 * list reference rather than a copy, so the caller's changes to it show up once the adapter is
 * notified.
 */
package app.folder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.views.ColorUtils;
import app.icon2.IconView;
import app.menu.SearchPanel;
import app.model.AppInfo;
import app.ui.AppItemHolder;
import app.ui.FolderPanel;
import app.util.IconConfig;
import app.util.StateChecker;


import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter2 extends RecyclerView.Adapter {
    /**
     * Selects the branch in every switch below. The first constructor takes it from the caller;
     * the search constructor fixes it at 2, which falls to the default branches.
     */
    public final int viewType;
    public final Context context;
    public final IconConfig itemSize;
    public final List items;
    public final RelativeLayout container;
    public final StateChecker host;
    /**
     * Holds the IconView passed to the first constructor, or the string "GRID_TYPE" from the
     * search constructor; only the default branch of onCreateViewHolder reads it, casting it to
     * String.
     */
    public final Object listType;
    /**
     * Left margin in pixels for folder and app cells; the grid branch uses a fixed 20 instead.
     */
    public final int margin;

    public AppListAdapter2(Launcher launcher, List items, IconConfig itemSize, int margin, IconView iconView, RelativeLayout container, FolderPanel folderPanel, int viewType) {
        super();
        this.viewType = viewType;
        this.context = launcher;
        this.items = items;
        this.itemSize = itemSize;
        this.margin = margin;
        this.listType = iconView;
        this.container = container;
        this.host = folderPanel;
    }

    @Override
    public final int getItemCount() {
        List<AppInfo> list = this.items;
        switch (this.viewType) {
            case 0:
                return list.size();
            case 1:
                return list.size();
            default:
                return list.size();
        }
    }

    /**
     * Takes the context and margin from the Launcher singleton and starts with an empty list, so
     * no cells appear until entries are added to items.
     */
    public AppListAdapter2(IconConfig gridItemConfig, RelativeLayout rl_container, SearchPanel searchPanel) {
        super();
        this.viewType = 2;
        this.container = rl_container;
        this.host = searchPanel;
        Launcher launcher = Launcher.instance;
        this.context = launcher;
        this.margin = launcher.iconMargin;
        this.listType = "GRID_TYPE";
        this.itemSize = gridItemConfig;
        this.items = new ArrayList();
    }

    /**
     * Each call creates a fresh IconView with the launcher's current icon style, sized to
     * itemSize's width and height as read at that moment.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int margin = this.margin;
        IconConfig iconConfig = this.itemSize;
        switch (this.viewType) {
            case 0:
                Launcher launcher = Launcher.instance;
                IconView folderIcon = ColorUtils.createIconView(launcher, iconConfig, launcher.iconStyle);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iconConfig.width, iconConfig.height);
                folderIcon.setLayoutParams(layoutParams);
                // Margins are set after the params are attached; this still takes effect because
                // the view holds this same params object and reads it at layout time.
                layoutParams.setMargins(margin, 0, 0, 0);
                return new FolderAppHolder(this, folderIcon);
            case 1:
                Launcher launcher2 = Launcher.instance;
                IconView appIcon = ColorUtils.createIconView(launcher2, iconConfig, launcher2.iconStyle);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(iconConfig.width, iconConfig.height);
                appIcon.setLayoutParams(layoutParams2);
                layoutParams2.setMargins(margin, 0, 0, 0);
                return new AppItemHolder(this, appIcon);
            default:
                IconView menuIcon = ColorUtils.createIconView(this.context, iconConfig, Launcher.instance.iconStyle);
                // Tells the grid icon which list it belongs to, using the string set by the search
                // constructor.
                menuIcon.setListType((String) this.listType);
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(iconConfig.width, iconConfig.height);
                layoutParams3.setMargins(20, 0, 0, 0);
                menuIcon.setLayoutParams(layoutParams3);
                return new app.menu.AppItemHolder(this, menuIcon);
        }
    }

    /**
     * Binds by holder.getAdapterPosition() rather than the position argument; the range checks
     * leave the cell unchanged when that is -1 (RecyclerView.NO_POSITION) or past the end of the
     * list.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        List<AppInfo> list = this.items;
        switch (this.viewType) {
            case 0:
                int adapterPosition = holder.getAdapterPosition();
                if (list != null && adapterPosition >= 0 && adapterPosition < list.size()) {
                    FolderAppHolder folderAppHolder = (FolderAppHolder) holder;
                    IconView iconView = folderAppHolder.item;
                    iconView.setConfiguredApp(list.get(adapterPosition));
                    // The three tags store the app's name, package and activity name on the cell
                    // view under string-resource-id keys, so code holding only the view can read
                    // which app it shows.
                    view.setTag(R.string.TAG_APP_NAME, list.get(adapterPosition).appName);
                    view.setTag(R.string.TAG_APP_PACKAGE_NAME, list.get(adapterPosition).packageName);
                    view.setTag(R.string.TAG_APP_ACTIVITY_NAME, list.get(adapterPosition).activityName);
                    return;
                }
                return;
            case 1:
                int adapterPosition2 = holder.getAdapterPosition();
                if (list != null && adapterPosition2 >= 0 && adapterPosition2 < list.size()) {
                    AppItemHolder appItemHolder = (AppItemHolder) holder;
                    IconView iconView2 = appItemHolder.appView;
                    iconView2.setConfiguredApp(list.get(adapterPosition2));
                    view.setTag(R.string.TAG_APP_NAME, list.get(adapterPosition2).appName);
                    view.setTag(R.string.TAG_APP_PACKAGE_NAME, list.get(adapterPosition2).packageName);
                    view.setTag(R.string.TAG_APP_ACTIVITY_NAME, list.get(adapterPosition2).activityName);
                    return;
                }
                return;
            default:
                // Grid cells were created as app.menu.AppItemHolder in the default branch of
                // onCreateViewHolder, so this cast matches them.
                app.menu.AppItemHolder drawerHolder = (app.menu.AppItemHolder) holder;
                int adapterPosition3 = drawerHolder.getAdapterPosition();
                if (list != null && adapterPosition3 >= 0 && adapterPosition3 < list.size()) {
                    IconView iconView3 = drawerHolder.itemView;
                    iconView3.setConfiguredApp(list.get(adapterPosition3));
                    String appName = list.get(adapterPosition3).appName;
                    view.setTag(R.string.TAG_APP_NAME, appName);
                    view.setTag(R.string.TAG_APP_PACKAGE_NAME, list.get(adapterPosition3).packageName);
                    view.setTag(R.string.TAG_APP_ACTIVITY_NAME, list.get(adapterPosition3).activityName);
                    return;
                }
                return;
        }
    }
}
