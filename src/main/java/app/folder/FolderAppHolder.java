package app.folder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.icon2.IconView;
import app.util.LauncherUtils;

/**
 * A suggested app's icon (AppListAdapter2 kind 0): a tap launches it.
 */
public final class FolderAppHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppListAdapter2 adapter;
    public final IconView item;

    public FolderAppHolder(AppListAdapter2 adapter, IconView item) {
        super(item);
        this.adapter = adapter;
        this.item = item;
        item.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        com.bumptech.glide.LaunchRequest request = new com.bumptech.glide.LaunchRequest();
        request.label = view.getTag(R.string.TAG_APP_NAME);
        request.packageName = view.getTag(R.string.TAG_APP_PACKAGE_NAME);
        request.activityName = view.getTag(R.string.TAG_APP_ACTIVITY_NAME);
        request.skipRecents = false;
        LauncherUtils.resetLauncherViews();
        LauncherUtils.launchLockedApp(request, Launcher.instance.viewPager);
    }
}
