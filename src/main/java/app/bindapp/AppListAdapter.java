/*
 * RecyclerView adapter over a list of AppInfo items that has two layouts, chosen by the final mode
 * field that each constructor fixes. The Launcher constructor sets mode 0, where each item is a
 * bare IconView wrapped in an AppListHolder. The PasswordSetupPanel constructor sets mode 1, where
 * each item is a RelativeLayout holding an icon view and a red round close badge, wrapped in an
 * AppItemHolder. onBindViewHolder casts the holder by the same mode, so a holder is only ever
 * bound by the adapter that created it. Binding copies the position and the app's name, package
 * and activity into view tags keyed by string resource ids, which AppListHolder.onClick reads
 * back.
 */
package app.bindapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.IconConfig;


import app.views.ColorUtils;

import app.icon2.IconView;

import launcher.action.AppItemHolder;

import app.applist.PasswordSetupPanel;

import app.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying a list of installed apps with support for multiple layout modes.
 */

public final class AppListAdapter extends RecyclerView.Adapter {

    /**
     * Items are cast to AppInfo when bound, so every element must be an AppInfo; after replacing
     * or changing this list the RecyclerView must be notified before it sees the new contents.
     */
    public List apps;
    /**
     * A Launcher in mode 0 and a PasswordSetupPanel in mode 1.
     */
    public final Object host;
    /**
     * In mode 0, "GRID_TYPE" selects cell-sized items and any other value selects full-width rows;
     * it is also handed to each IconView.
     */
    public final String listType;
    /**
     * Read by AppListHolder.onClick when container is null, to choose which default-activity
     * preference the tapped app is written to.
     */
    public final String action;
    public final Context context;
    /**
     * Pixel width and height of one icon cell, used to size each item view.
     */
    public final IconConfig cellSize;
    /**
     * Base width in pixels from which item margins, badge cell size and close icon size are all
     * derived as fractions.
     */
    public final int width;
    /**
     * When non-null, AppListHolder.onClick casts it to IconView and saves the tapped app onto it
     * instead of writing a preference.
     */
    public final View container;
    /**
     * 0 or 1, fixed by whichever constructor runs; it picks the branch in all three adapter
     * callbacks.
     */
    public final int mode;

    /**
     * General constructor to pass all parameters.
     */
    public AppListAdapter(Launcher context, Launcher host, List apps, int width, String listType, IconConfig cellSize, IconView container, String action) {
        // Mode 0: context and host are both Launcher objects, and container is an IconView.
        mode = 0;
        this.context = context;
        this.host = host;
        this.apps = apps;
        this.width = width;
        this.listType = listType;
        this.cellSize = cellSize;
        this.container = container;
        this.action = action;
    }

    @Override
    public final int getItemCount() {
        // Both branches give the list size, so apps must be non-null whenever the RecyclerView
        // asks for the count.
        switch (mode) {
            case 0:
                return apps.size();
            default:
                return apps.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter position is read from the holder and the position argument is ignored; it
        // can be -1 while the item is being removed, so the range check skips binding and the
        // recycled view keeps its old app and tags.
        switch (mode) {
            case 0:
                AppListHolder ih = (AppListHolder) holder;
                int mPosition = ih.getAdapterPosition();
                if (apps != null && mPosition >= 0 && mPosition < apps.size()) {
                    final AppInfo info = (AppInfo) apps.get(mPosition);
                    ih.appView.setConfiguredApp(info);
                    // AppListHolder.onClick reads TAG_POSITION to index apps and TAG_APP_NAME for
                    // its toast, so both must be set here.
                    ih.itemView.setTag(R.string.TAG_POSITION, mPosition);
                    ih.itemView.setTag(R.string.TAG_APP_NAME, ((AppInfo) apps.get(mPosition)).appName);
                    ih.itemView.setTag(R.string.TAG_APP_PACKAGE_NAME, ((AppInfo) apps.get(mPosition)).packageName);
                    ih.itemView.setTag(R.string.TAG_APP_ACTIVITY_NAME, ((AppInfo) apps.get(mPosition)).activityName);
                }
                break;
            default:
                // In mode 1 the tags go on the holder's iconView rather than on the item root.
                AppItemHolder holder2 = (AppItemHolder) holder;
                int position1 = holder2.getAdapterPosition();
                final IconView iconView = holder2.iconView;
                if (apps != null && position1 >= 0 && position1 < apps.size()) {
                    iconView.setConfiguredApp((AppInfo) apps.get(position1));
                    iconView.setTag(R.string.TAG_POSITION, position1);
                    iconView.setTag(R.string.TAG_APP_NAME, ((AppInfo) apps.get(position1)).appName);
                    iconView.setTag(R.string.TAG_APP_PACKAGE_NAME, ((AppInfo) apps.get(position1)).packageName);
                    iconView.setTag(R.string.TAG_APP_ACTIVITY_NAME, ((AppInfo) apps.get(position1)).activityName);
                }
                // Set outside the range check, so it can hold -1 when the adapter position is
                // unavailable.
                iconView.setTag(R.string.TAG_HIDEAPP_POSITION, position1);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (mode) {
            case 0:
                // Side margins are 4% of width; a width of 1000 gives 40 px, and in grid mode 40 /
                // 6 = 6 px above and below.
                int iconSpacing = width * 4 / 100;
                final IconView iconView = ColorUtils.createIconView(context, cellSize, Launcher.instance.iconStyle);
                iconView.setListType(listType);
                ViewGroup.MarginLayoutParams params;
                if (listType.equals("GRID_TYPE")) {
                    // Items are 1.15 cell heights tall, so a cell height of 200 gives 230 px; grid
                    // items are one cell wide.
                    params = new RelativeLayout.LayoutParams(cellSize.width, cellSize.height * 115 / 100);
                    params.setMargins(iconSpacing, iconSpacing / 6, iconSpacing, iconSpacing / 6);
                } else {
                    // List rows take the full base width.
                    params = new RelativeLayout.LayoutParams(width, cellSize.height * 115 / 100);
                    params.setMargins(iconSpacing, 0, iconSpacing, 0);
                }
                iconView.setLayoutParams(params);
                final AppListHolder appListHolder = new AppListHolder(this, iconView);
                return appListHolder;
            default:
                int padding = width * 20 / 100;
                // One percent of width, the unit for the close icon's margins and padding; a width
                // of 1000 gives 10 px.
                int padding1 = width / 100;


                // Create RelativeLayout
                final RelativeLayout relativeLayout = new RelativeLayout(context);
                // Each badge cell is a quarter of the width wide and, as its icon view, 1.3 of that
                // tall, so a width of 1000 gives 250 by 325 px.
                relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(width / 4, width / 4 * 130 / 100));

                // Create ImageView (Close Icon)
                int iconSize = width * 5 / 100;
                ImageView closeIcon = new ImageView(context);
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
                imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);  // Align to right
                closeIcon.setLayoutParams(imageParams);
                closeIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_close, context.getTheme()));
                // The margins are set on the params object already given to the icon, so they
                // still apply at the next layout; for a width of 1000 they are 10, 20, 50 and 10
                // px.
                imageParams.setMargins(padding1, padding1 * 2, padding1 * 5, padding1); // Adjust margins
                closeIcon.setColorFilter(Color.parseColor("#FFFFFF"));   // Set color filter
                // Integer division makes this padding 0 whenever width is below 400.
                closeIcon.setPadding(padding1 / 4, padding1 / 4, padding1 / 4, padding1 / 4);        // Set padding

                // Set background drawable
                GradientDrawable gradientDrawable = new GradientDrawable();
                // A red oval with a zero-width stroke sits behind the white-tinted close glyph,
                // drawing a red dot with no ring.
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(Color.parseColor("#FF0000"));
                gradientDrawable.setStroke(0, Color.parseColor("#00000000"));
                closeIcon.setBackground(gradientDrawable);

                // Create IconView (Generic View)
                final View childView1 = ColorUtils.createIconView(context, cellSize, 999);
                // A grid cell view draws its name 1.25 of its widths down, so it is 1.3 widths tall.
                RelativeLayout.LayoutParams enabledViewParams = new RelativeLayout.LayoutParams(cellSize.width, cellSize.width * 130 / 100);
                // The centring rule is added to this same params object afterwards, which still
                // takes effect.
                childView1.setLayoutParams(enabledViewParams);
                enabledViewParams.addRule(RelativeLayout.CENTER_IN_PARENT); // Center in RelativeLayout

                // Add views to RelativeLayout
                relativeLayout.addView(childView1);
                // Added after the icon view, so RelativeLayout draws the badge on top of it.
                relativeLayout.addView(closeIcon);
                final AppItemHolder appItemHolder = new AppItemHolder(this, relativeLayout);
                return appItemHolder;
        }
    }

    /**
     * Constructor for the second mode, where each item gets a close badge.
     */
    public AppListAdapter(ArrayList apps, int width, PasswordSetupPanel host, RelativeLayout container, String listType, String action, IconConfig cellSize) {
        // Mode 1: the context comes from Launcher.instance, so the launcher must be created before
        // this adapter.
        mode = 1;
        this.listType = listType;
        this.context = Launcher.instance;
        this.apps = apps;
        this.width = width;
        this.cellSize = cellSize;
        this.host = host;
        this.container = container;
        this.action = action;
    }
}
