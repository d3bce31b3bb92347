/*
 * Handles the two buttons of a hidden-app row built by AppItemHolder. Index 0 launches the app
 * named by the icon's tags and the adapter's AppInfo list. Any other index stores that app's
 * component key in the PasswordSetupPanel host's colorHex field, calls unhideSelectedApps and
 * refreshes the list.
 */
package launcher.action;

import app.applist.PasswordSetupPanel;
import app.bindapp.AppListAdapter;
import app.model.AppInfo;
import app.util.LauncherUtils;
import app.util.RsaDecrypter;

import android.view.View;

import com.bumptech.glide.LaunchRequest;
import com.lw.striplauncher.R;

public final class OptionClickListener implements View.OnClickListener {
    public final int index;
    public final AppItemHolder holder;

    public OptionClickListener(AppItemHolder holder, int i) {
        this.index = i;
        this.holder = holder;
    }

    @Override
    public final void onClick(View inclination) {
        switch (index) {
            case 0:
                // Position and label come from tags on the clicked icon, while package and
                // activity come from the adapter list at that position, so the position tag must
                // match the list order.
                int clickedIndex = ((Integer) inclination.getTag(R.string.TAG_HIDEAPP_POSITION));
                String name = (String) inclination.getTag(R.string.TAG_APP_NAME);
                String pkgName = ((AppInfo)
                        holder.adapter.apps
                                .get(clickedIndex)).packageName;
                String className = ((AppInfo)
                        holder.adapter.apps

                                .get(clickedIndex)).activityName;

                LaunchRequest appInfo = new LaunchRequest();
                appInfo.label = name;
                appInfo.packageName = pkgName;
                appInfo.activityName = className;
                appInfo.skipRecents = true;

                // The static launchRequested flag is raised before launchLockedApp is called, so
                // code reading it during the launch sees true.
                RsaDecrypter.launchRequested = true;
                LauncherUtils.launchLockedApp(appInfo, null);
                break;

            default:
                // This branch reads the position from the holder's iconView rather than from the
                // clicked button, so the remove button needs no position tag of its own.
                int selectedIndex = (Integer) holder.iconView.getTag(R.string.TAG_POSITION);
                AppInfo selectedApp = (AppInfo) holder.adapter.apps
                        .get(selectedIndex);

                AppListAdapter parentAdapter = holder.adapter;
                PasswordSetupPanel host =
                        (PasswordSetupPanel) parentAdapter.host;
                host.colorHex = selectedApp.getComponentKey();
                host.unhideSelectedApps();
                // Every row is rebound after the host has changed its state, since positions in
                // the list may no longer match.
                parentAdapter.notifyDataSetChanged();
                break;
        }
    }
}
