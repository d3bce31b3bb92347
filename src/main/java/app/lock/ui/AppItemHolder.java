/*
 * Backs one row of the lockable app list. A tap reads the row's position and locked flag from the
 * view tags that AppListAdapter.onBindViewHolder writes. It then flips that app's AppInfo.locked
 * in the adapter's shared apps list, swaps the lock image and rewrites the tag. Finally it raises
 * RsaDecrypter.lockedAppsChanged, which LockedAppsScreen2.canDrag checks before saving.
 */
package app.lock.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lw.striplauncher.R;

import app.icon2.IconView;
import app.paint.ShapeView;
import app.util.RsaDecrypter;

import app.model.AppInfo;

import androidx.recyclerview.widget.RecyclerView;

public final class AppItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final AppListAdapter adapter;
    public final IconView appItem;
    public final ImageView lockIcons;

    public AppItemHolder(AppListAdapter adapter, ShapeView shapeView) {
        super(shapeView);
        this.adapter = adapter;
        // The row must hold the IconView at child 0 and the lock ImageView at child 1, the order
        // AppListAdapter adds them in; otherwise these casts throw.
        this.appItem = (IconView) shapeView.getChildAt(0);
        this.lockIcons = (ImageView) shapeView.getChildAt(1);
        shapeView.setOnClickListener(this);
        shapeView.setOnLongClickListener(this);
    }

    // Toggles the lock state of the tapped app; any failure closes the activity.
    @Override
    public final void onClick(View v) {
        AppListAdapter adapter = this.adapter;
        try {
            // A missing tag makes this unboxing throw, which lands in the catch below.
            int pos = (Integer) v.getTag(R.string.TAG_POSITION);
            boolean isLocked = (Boolean) v.getTag(R.string.TAG_TRUE_FALSE);
            ImageView applock = this.lockIcons;
            if (isLocked) {
                applock.setImageResource(R.drawable.ic_unlock);
                applock.setColorFilter(Color.parseColor("#" + adapter.tintColor));
                ((AppInfo) adapter.apps.get(pos)).locked = false;
            } else {
                applock.setImageResource(R.drawable.ic_lock);
                applock.setColorFilter(Color.parseColor("#" + adapter.tintColor));
                ((AppInfo) adapter.apps.get(pos)).locked = true;
            }
            // The tag is rewritten from the model, so a second tap before the next bind reads the
            // new state and flips it back.
            this.itemView.setTag(R.string.TAG_TRUE_FALSE, Boolean.valueOf(((AppInfo) adapter.apps.get(pos)).locked));
            RsaDecrypter.lockedAppsChanged = true;
        } catch (Exception e) {
            adapter.activity.finish();
        }
    }

    /**
     * Returning true consumes the long press, so it does not also fire onClick.
     */
    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
