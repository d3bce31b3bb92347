/*
 * Holds one row of the app-lock list and toggles that app's locked state when the row is tapped.
 * The row's tags carry its position and current state. A tap flips AppInfo.locked in the adapter's
 * apps list, swaps the lock icon and its tint, stores the new state back in the tag and sets
 * RsaDecrypter.lockedAppsChanged.
 */
package app.launcher.ui2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.R;

import app.icon2.IconView;
import app.lock.ui.AppListAdapter;
import app.model.AppInfo;
import app.util.RsaDecrypter;
import app.widget.tabs.ShutterPanelView;

public final class LockToggleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final IconView lockToggle;
    public final ImageView lockIcon;
    public final AppListAdapter listState;

    public LockToggleHolder(AppListAdapter listState, ShutterPanelView hostView) {
        super(hostView);
        this.listState = listState;
        // Child 0 must be an IconView and child 1 an ImageView, or these casts throw.
        this.lockToggle = (IconView) hostView.getChildAt(0);
        this.lockIcon = (ImageView) hostView.getChildAt(1);
        hostView.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This cast sits outside the try, so a click on a view that is not a LinearLayout is not
        // caught.
        View row = (LinearLayout) view;
        AppListAdapter listState = this.listState;
        try {
            int intValue = ((Integer) row.getTag(R.string.TAG_POSITION)).intValue();
            // Both tags must be set on the row; a missing one throws inside the try, and the catch
            // then finishes the adapter's activity.
            boolean isLocked = (Boolean) row.getTag(R.string.TAG_TRUE_FALSE);
            ImageView imageView = this.lockIcon;
            if (isLocked) {
                imageView.setImageResource(R.drawable.icon_new_unlock);
                imageView.setColorFilter(Color.parseColor("#"+listState.defaultTintColor));
                ((AppInfo) listState.apps.get(intValue)).locked = false;
            } else {
                imageView.setImageResource(R.drawable.icon_new_lock);
                imageView.setColorFilter(Color.parseColor("#"+listState.tintColor));
                ((AppInfo) listState.apps.get(intValue)).locked = true;
            }
            // The tag is reread from the model so the next tap sees the flipped state.
            row.setTag(R.string.TAG_TRUE_FALSE, Boolean.valueOf(((AppInfo) listState.apps.get(intValue)).locked));
            RsaDecrypter.lockedAppsChanged = true;
        } catch (Exception e) {
            listState.activity.finish();
        }
    }
}
