package app.folder;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.HashMap;
import java.util.List;

import app.icon2.IconView;
import app.model.AppInfo;
import app.paint.ShapeView;
import app.util.IconConfig;
import app.views.ColorUtils;

/**
 * All apps with a check box each, for choosing a folder's apps; checkedApps holds the apps ticked
 * so far, keyed by component key. Mode 1 draws the rows a little smaller.
 */
public final class FolderAppAdapter extends RecyclerView.Adapter<FolderItemHolder> {
    public final Launcher activity = Launcher.instance;
    public final List apps;
    public final IconConfig config;
    public final HashMap<String, AppInfo> checkedApps;
    public final int mode;

    public FolderAppAdapter(List apps, IconConfig config, HashMap<String, AppInfo> checkedApps, int mode) {
        this.apps = apps;
        this.config = config;
        this.checkedApps = checkedApps;
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        return apps == null ? 0 : apps.size();
    }

    @Override
    public final FolderItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int rowWidth = activity.screenWidth * 96 / 100;
        int rowHeight = (mode == 0 ? config.height : config.height * 120 / 100);
        ShapeView row = new ShapeView(rowWidth, rowHeight, 0, activity, activity.getThemeColor());
        row.setLayoutParams(new LinearLayout.LayoutParams(rowWidth, rowHeight));
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(16);
        row.setX(activity.screenWidth * 2 / 100.0f);
        row.setBackgroundColor(0);
        IconView icon = ColorUtils.createIconView(activity, config, activity.iconStyle);
        icon.setListType("LIST_TYPE");
        icon.setLayoutParams(new RelativeLayout.LayoutParams(activity.screenWidth * 78 / 100, config.height));
        icon.setBackgroundColor(0);
        row.addView(icon);
        CheckBox checkBox = new CheckBox(activity);
        checkBox.setClickable(false);
        row.addView(checkBox);
        return new FolderItemHolder(this, row);
    }

    @Override
    public final void onBindViewHolder(FolderItemHolder holder, int position) {
        AppInfo app = (AppInfo) apps.get(position);
        holder.itemView.setTag(R.string.TAG_POSITION, position);
        holder.itemView.setTag(R.string.TAG_APP_NAME, app.appName);
        holder.itemView.setTag(R.string.TAG_APP_PACKAGE_NAME, app.packageName);
        holder.itemView.setTag(R.string.TAG_APP_ACTIVITY_NAME, app.activityName);
        holder.checkBox.setChecked(checkedApps.containsKey(app.getComponentKey()));
        holder.appView.setConfiguredApp(app);
    }
}
