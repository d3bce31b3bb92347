/*
 * Builds and fills the rows of a RecyclerView in which the user ticks apps from a list of AppInfo
 * items. The mode given to the constructor picks one of two row layouts. Mode 0 builds a ShapeView
 * row holding an IconView and a CheckBox, wrapped in an AppViewHolder. Any other mode builds a
 * ShutterPanelView row holding a PolygonIconView and a CheckBox, wrapped in a CheckableAppHolder.
 * onCreateViewHolder and onBindViewHolder switch on the same mode, so the holder type one creates
 * is the type the other casts to. Binding writes each row's position, name, package, activity and
 * selection into view tags, which AppViewHolder's click handler reads back to flip the item's
 * selected flag in the shared list.
 */
package app.applist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.icon2.IconView;
import app.paint.ShapeView;
import app.util.IconConfig;
import app.widget.tabs.ShutterPanelView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.model.AppInfo;


import java.util.List;

import launcher.action.CheckableAppHolder;
import launcher.action.PolygonIconView;

import app.views.ColorUtils;

public final class AppListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Hex colour digits without a leading '#', taken from layoutConfig.colorCode. Mode 0 prefixes
     * '#' and passes the result to Color.parseColor, which throws IllegalArgumentException unless
     * it forms a valid colour.
     */
    public final String colorHex;
    /**
     * Shared with the holders: binding reads it, and AppViewHolder.onClick writes each item's
     * selected flag back into it, so selections are kept in this list rather than in the recycled
     * views.
     */
    public final List items;
    /**
     * Base in pixels for every row size, margin and offset computed in onCreateViewHolder.
     */
    public final int width;
    public final IconConfig layoutConfig;
    public final String tag;
    /**
     * 0 selects the ShapeView and AppViewHolder rows; every other value selects the
     * ShutterPanelView and CheckableAppHolder rows.
     */
    public final int mode;

    /**
     * layoutConfig must be non-null, since colorCode is read from it whatever the mode.
     */
    public AppListAdapter(Context context, List list, int width, IconConfig layoutConfig, String tag, int mode) {
        super();
        this.mode = mode;
        if (mode != 1) {
            this.context = context;
            this.items = list;
            this.width = width;
            this.layoutConfig = layoutConfig;
            this.tag = tag;
            this.colorHex = layoutConfig.colorCode;
        } else {
            this.context = context;
            this.items = list;
            this.width = width;
            this.layoutConfig = layoutConfig;
            this.tag = tag;
            this.colorHex = layoutConfig.colorCode;
        }
    }

    /**
     * Every mode reports the full list size, so there is one row per item.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            default:
                return this.items.size();
        }
    }

    /**
     * The position comes from getAdapterPosition rather than the argument. If that value is out of
     * range, e.g. -1 (NO_POSITION), or the list is null, the row is left unbound. Each holder cast
     * must match what onCreateViewHolder built for the same mode.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int boundPosition) {
        List<AppInfo> list = this.items;
        switch (this.mode) {
            case 0: {
                AppViewHolder appViewHolder = (AppViewHolder) baseHolder;
                int position = appViewHolder.getAdapterPosition();
                if (list != null && position >= 0 && position < list.size()) {
                    // AppViewHolder.onClick uses this position tag to find the item in items.
                    Integer positionTag = Integer.valueOf(position);
                    View view = appViewHolder.itemView;
                    view.setTag(R.string.TAG_POSITION, positionTag);
                    view.setTag(R.string.TAG_APP_NAME, list.get(position).appName);
                    view.setTag(R.string.TAG_APP_PACKAGE_NAME, list.get(position).packageName);
                    view.setTag(R.string.TAG_APP_ACTIVITY_NAME, list.get(position).activityName);
                    CompoundButton checkBox = appViewHolder.checkBox;
                    // Selection is read with the bind argument boundPosition, while the other tags
                    // use position; both index the same list.
                    if (list.get(boundPosition).selected) {
                        // The stored Boolean is read back on click and negated, so it has to match
                        // both the item's flag and the checkbox state set here.
                        view.setTag(R.string.TAG_TRUE_FALSE, list.get(boundPosition).selected);
                        checkBox.setChecked(true);
                    } else {
                        view.setTag(R.string.TAG_TRUE_FALSE, list.get(boundPosition).selected);
                        checkBox.setChecked(false);
                    }
                    appViewHolder.appView.setConfiguredApp(list.get(position));
                    return;
                }
                return;
            }
            default:
                // Writes the same tags as mode 0 and differs only in the holder type and its icon
                // field.
                CheckableAppHolder checkableAppHolder = (CheckableAppHolder) baseHolder;
                int position = checkableAppHolder.getAdapterPosition();
                if (list != null && position >= 0 && position < list.size()) {
                    Integer positionTag = Integer.valueOf(position);
                    View view = checkableAppHolder.itemView;
                    view.setTag(R.string.TAG_POSITION, positionTag);
                    view.setTag(R.string.TAG_APP_NAME, list.get(position).appName);
                    view.setTag(R.string.TAG_APP_PACKAGE_NAME, list.get(position).packageName);
                    view.setTag(R.string.TAG_APP_ACTIVITY_NAME, list.get(position).activityName);
                    CompoundButton checkBox = checkableAppHolder.checkBox;
                    if (list.get(boundPosition).selected) {
                        view.setTag(R.string.TAG_TRUE_FALSE, list.get(boundPosition).selected);
                        checkBox.setChecked(true);
                    } else {
                        view.setTag(R.string.TAG_TRUE_FALSE, list.get(boundPosition).selected);
                        checkBox.setChecked(false);
                    }
                    checkableAppHolder.iconView.setConfiguredApp(list.get(position));
                    return;
                }
                return;
        }
    }

    /**
     * Builds a fresh row on each call, sizing everything from width and iconConfig.iconSize.
     * Example for mode 0 with width 1000 and iconSize 100: the row is 960 by 135, shifted 20 to
     * the right, and the icon is 830 wide and 100 high.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        IconConfig iconConfig = this.layoutConfig;
        Context context = this.context;
        int width = this.width;
        switch (this.mode) {
            case 0: {
                int rowWidth = (width * 96) / 100;
                int rowHeight = (int) (iconConfig.iconSize * 1.35F);
                ShapeView shapeView = new ShapeView(rowWidth, rowHeight, 0, this.context, this.tag);
                int layoutHeight = (int) (iconConfig.iconSize * 1.35F);
                shapeView.setLayoutParams(new LinearLayout.LayoutParams(rowWidth, layoutHeight));
                shapeView.setOrientation(LinearLayout.HORIZONTAL);
                shapeView.setGravity(Gravity.CENTER);
                shapeView.setX((width * 2) / 100.0F);
                shapeView.setBackgroundColor(Color.TRANSPARENT);
                // Reads the icon style from the Launcher's static instance, which must already be
                // set when rows are created.
                IconView iconView = ColorUtils.createIconView(context, iconConfig, Launcher.instance.iconStyle);
                iconView.setListType("LIST_TYPE");
                iconView.setLayoutParams(new RelativeLayout.LayoutParams((int) (((double) width) * 0.83d), iconConfig.iconSize));
                // Child order matters: AppViewHolder takes child 0 as the IconView and child 1 as
                // the CheckBox, so adding these in another order breaks its casts.
                shapeView.addView(iconView);
                CheckBox checkBox = new CheckBox(context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                // Shifts the box left by the configured padding, pulling it in from the row's
                // right edge.
                checkBox.setX(-iconConfig.padding);
                checkBox.setLayoutParams(layoutParams);
                // The checkbox takes no focus and no clicks, so a tap on it reaches the row's
                // click listener, which toggles it in code.
                checkBox.setFocusable(false);
                checkBox.setFocusableInTouchMode(false);
                checkBox.setClickable(false);
                checkBox.setGravity(Gravity.RIGHT);
                checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + colorHex)));
                shapeView.addView(checkBox);
                return new AppViewHolder(this, shapeView);
            }
            // Example for width 1000: the row is 960 by 166 with left and right margins of 20 and
            // top and bottom margins of 10; the icon is 800 wide with a left margin of 20; the
            // checkbox moves 10 to the right.
            default:
                int rowWidth = (width * 96) / 100;
                int fullWidth = width * 1;
                int rowHeight = fullWidth / 6;
                ShutterPanelView shutterPanelView = new ShutterPanelView(context, rowWidth, rowHeight);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rowWidth, rowHeight);
                // The params object is set on the view before its margins are filled in. Because
                // the view holds that same object, the margins still apply at layout.
                shutterPanelView.setLayoutParams(layoutParams);
                layoutParams.setMargins((width * 2) / 100, fullWidth / 100, (width * 2) / 100, fullWidth / 100);
                shutterPanelView.setOrientation(LinearLayout.HORIZONTAL);
                shutterPanelView.setGravity(Gravity.CENTER_VERTICAL);
                shutterPanelView.setBackgroundColor(Color.TRANSPARENT);
                PolygonIconView polygonIconView = new PolygonIconView(context, iconConfig, 0);
                polygonIconView.setListType("LIST_TYPE");
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams((int) (((double) width) * 0.80d), iconConfig.iconSize);
                polygonIconView.setLayoutParams(layoutParams1);
                polygonIconView.setBackgroundColor(Color.parseColor("#00ff00ff"));
                layoutParams1.setMargins((width * 2) / 100, 0, 0, 0);
                shutterPanelView.addView(polygonIconView);
                CheckBox checkBox = new CheckBox(context);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                // Unlike mode 0, this box moves right by 1% of width and uses a fixed tint instead
                // of colorHex.
                checkBox.setX(width / 100.0F);
                checkBox.setLayoutParams(layoutParams2);
                checkBox.setFocusable(false);
                checkBox.setFocusableInTouchMode(false);
                checkBox.setClickable(false);
                checkBox.setBackgroundColor(Color.parseColor("#000000ff"));
                checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                shutterPanelView.addView(checkBox);
                return new CheckableAppHolder(this, shutterPanelView);
        }
    }
}
