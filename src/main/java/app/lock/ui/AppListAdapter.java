/*
 * Supplies RecyclerView rows for a list of apps that can each be locked, with listType choosing
 * one of two row designs. Design 0 is a ShapeView row with an IconView and a lock ImageView,
 * served by AppItemHolder. Any other value builds a ShutterPanelView row with a PolygonIconView
 * and a lock ImageView, served by LockToggleHolder. Sizes are percentages of screenWidth or
 * multiples of the configured icon size. Each bound row gets its position and lock flag as view
 * tags, and the holders change AppInfo.locked in place in the shared apps list.
 */
package app.lock.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.icon2.IconView;
import app.launcher.ui2.LockToggleHolder;
import app.paint.ColorUtil;
import app.paint.ShapeView;
import app.util.IconConfig;
import app.widget.tabs.ShutterPanelView;

import app.model.AppInfo;


import app.views.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import launcher.action.PolygonIconView;

public final class AppListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Raw list of AppInfo entries; every read casts, so an element of another type throws
     * ClassCastException at bind time.
     */
    public final List apps;
    public final Context context;
    public final int listType;
    public final IconConfig sizes;
    /**
     * Hex colour without the leading '#', which each use prepends before parsing.
     */
    public final String tintColor;
    /**
     * Fixed hex colour, also without '#'; passed to each ShapeView row and used for unlocked icons
     * in the second design.
     */
    public final String defaultTintColor;
    public final int screenWidth;

    public AppListAdapter(Launcher context, Launcher activity, ArrayList apps, int screen, IconConfig sizes, String tint) {
        this.listType = 1;
        this.context = context;
        this.activity = activity;
        this.apps = apps;
        this.screenWidth = screen;
        this.sizes = sizes;
        this.tintColor = tint;
        this.defaultTintColor = "dad8db";
    }

    @Override
    public final int getItemCount() {
        switch (this.listType) {
            case 0: {
                return this.apps.size();
            }
            default: {
                return this.apps.size();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        switch (this.listType) {
            case 0: {
                // With screenWidth 1080 the row is 103680/100 = 1036 px wide, and the 21.6 px
                // shift set below leaves about 2% at each side; an icon size of 100 gives a height
                // of 135.
                int rowWidth = (96 * this.screenWidth) / 100;
                int rowHeight = (int) (this.sizes.iconSize * 1.35F);
                ShapeView row = new ShapeView(rowWidth, rowHeight, 0, this.context, this.defaultTintColor);
                int rowLayoutHeight = (int) (this.sizes.iconSize * 1.35F);
                row.setLayoutParams(new LinearLayout.LayoutParams(rowWidth, rowLayoutHeight));
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(17);
                row.setX((2 * this.screenWidth) / 100.0F);
                row.setBackgroundColor(0);
                IconView icon = ColorUtils.createIconView(this.context, this.sizes, Launcher.instance.iconStyle);
                icon.setListType("LIST_TYPE");
                // The icon takes 78% of the width (842 px at 1080) and the lock image 11% (118
                // px), so together they fit inside the 96% row.
                icon.setLayoutParams(new RelativeLayout.LayoutParams((int) (this.screenWidth * 0.78), this.sizes.iconSize));
                icon.setBackgroundColor(0);
                row.addView(icon);
                int lockSize = (11 * this.screenWidth) / 100;
                ImageView lockImg = new ImageView(this.context);
                lockImg.setLayoutParams(new LinearLayout.LayoutParams(lockSize, lockSize));
                row.addView(lockImg);
                return new AppItemHolder(this, row);
            }
            default: {
                int applistWidth = (96 * this.screenWidth) / 100;
                // A sixth of the screen width, 180 px at 1080; the margins below add 21 px at each
                // side and 10 px above and below.
                int applistHeight = this.screenWidth / 6;
                ShutterPanelView pnl = new ShutterPanelView(this.context, applistWidth, applistHeight);
                LinearLayout.LayoutParams applistLParam = new LinearLayout.LayoutParams(applistWidth, applistHeight);
                pnl.setLayoutParams(applistLParam);
                // The params object is already attached to pnl, so changing its margins here still
                // takes effect at layout.
                applistLParam.setMargins((2 * this.screenWidth) / 100, this.screenWidth / 100, (2 * this.screenWidth) / 100, this.screenWidth / 100);
                pnl.setOrientation(LinearLayout.HORIZONTAL);
                // 16 is Gravity.CENTER_VERTICAL, so the icon and lock sit on the row's vertical
                // middle.
                pnl.setGravity(16);
                pnl.setBackgroundColor(0);
                PolygonIconView wrap = new PolygonIconView(this.context, this.sizes, 0);
                wrap.setListType("LIST_TYPE");
                int applistSizeR1 = (80 * this.screenWidth) / 100;
                int applistSizeR2 = this.sizes.iconSize;
                RelativeLayout.LayoutParams rLParam = new RelativeLayout.LayoutParams(applistSizeR1, applistSizeR2);
                wrap.setLayoutParams(rLParam);
                wrap.setX((2 * this.screenWidth) / 100.0F);
                // Alpha 00 in this #AARRGGBB string makes the background fully transparent.
                wrap.setBackgroundColor(Color.parseColor("#00FF00FF"));
                pnl.addView(wrap);
                // 9% of the width, 97 px at 1080, with a tenth of that (9 px) as padding on each
                // side of the lock image.
                int lockSize = (9 * this.screenWidth) / 100;
                ImageView adImg = new ImageView(this.context);
                adImg.setLayoutParams(new LinearLayout.LayoutParams(lockSize, lockSize));
                adImg.setX((3 * this.screenWidth) / 100.0F);
                adImg.setPadding(lockSize / 10, lockSize / 10, lockSize / 10, lockSize / 10);
                adImg.setBackgroundColor(Color.parseColor("#00FF0000"));
                pnl.addView(adImg);
                return new LockToggleHolder(this, pnl);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.listType) {
            case 0: {
                AppItemHolder vh = (AppItemHolder) holder;
                // The holder's current adapter position is used instead of the passed one. It is
                // -1 (RecyclerView.NO_POSITION) when no position is known, and the bounds check
                // then leaves the row unbound.
                int adapterPosition = vh.getAdapterPosition();
                List items = this.apps;
                if (items != null && adapterPosition >= 0 && adapterPosition < items.size()) {
                    int tagPosition = adapterPosition;
                    View itemView = vh.itemView;
                    // The position and locked flag written here are what AppItemHolder.onClick
                    // reads back when the row is tapped.
                    itemView.setTag(R.string.TAG_POSITION, tagPosition);
                    itemView.setTag(R.string.TAG_APP_NAME, ((AppInfo) this.apps.get(adapterPosition)).appName);
                    itemView.setTag(R.string.TAG_APP_PACKAGE_NAME, ((AppInfo) this.apps.get(adapterPosition)).packageName);
                    itemView.setTag(R.string.TAG_APP_ACTIVITY_NAME, ((AppInfo) this.apps.get(adapterPosition)).activityName);
                    if (((AppInfo) this.apps.get(adapterPosition)).locked) {
                        itemView.setTag(R.string.TAG_TRUE_FALSE, ((AppInfo) this.apps.get(adapterPosition)).locked);
                        vh.lockIcons.setImageResource(R.drawable.ic_lock);
                        ColorUtil.applyColorFilter(new StringBuilder("#"), this.tintColor, vh.lockIcons);
                    } else {
                        itemView.setTag(R.string.TAG_TRUE_FALSE, ((AppInfo) this.apps.get(adapterPosition)).locked);
                        vh.lockIcons.setImageResource(R.drawable.ic_unlock);
                        ColorUtil.applyColorFilter(new StringBuilder("#"), this.tintColor, vh.lockIcons);
                    }

                    vh.appItem.setConfiguredApp((AppInfo) this.apps.get(adapterPosition));
                }
                return;
            }
            default: {
                LockToggleHolder lockToggle = (LockToggleHolder) holder;
                int adapterPosition = lockToggle.getAdapterPosition();
                List items = this.apps;
                if (items != null && adapterPosition >= 0 && adapterPosition < items.size()) {
                    int tagPosition = adapterPosition;
                    View itemView = lockToggle.itemView;
                    itemView.setTag(R.string.TAG_POSITION, tagPosition);
                    if (((AppInfo) this.apps.get(adapterPosition)).locked) {
                        itemView.setTag(R.string.TAG_TRUE_FALSE, ((AppInfo) this.apps.get(adapterPosition)).locked);
                        lockToggle.lockIcon.setImageResource(R.drawable.icon_new_lock);
                        ColorUtil.applyColorFilter(new StringBuilder("#"), this.tintColor, lockToggle.lockIcon);
                    } else {
                        itemView.setTag(R.string.TAG_TRUE_FALSE, ((AppInfo) this.apps.get(adapterPosition)).locked);
                        lockToggle.lockIcon.setImageResource(R.drawable.icon_new_unlock);
                        // Unlocked toggles in this design use defaultTintColor, so only locked
                        // ones follow the configurable tintColor.
                        ColorUtil.applyColorFilter(new StringBuilder("#"), this.defaultTintColor, lockToggle.lockIcon);
                    }

                    lockToggle.lockToggle.setConfiguredApp((AppInfo) this.apps.get(adapterPosition));
                }
            }
        }
    }
}
