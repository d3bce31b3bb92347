/*
 * Supplies RecyclerView rows for a settings menu, one row per PageItem in the given list, with
 * every size derived from the launcher's screen width. onCreateViewHolder builds a horizontal row
 * holding an icon followed by a label. For view type 0 that row is an OrnamentView wrapped in
 * MenuItemHolder; for any other type it is a FramedPanelView wrapped in SettingsRowHolder.
 * onBindViewHolder then fills the row from the item at its position. Each row carries the item's
 * value as a tag under R.string.TAG_CLICK, which click handling such as MenuItemHolder reads to
 * pick an action; the constructor fixes viewType at 1, so the panel branch is the one taken.
 */
package app.settings;

import android.view.ViewGroup;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.paint.PageItem;

import app.ui.ornament.OrnamentView;

import app.ui.settings.SettingsRowHolder;

import app.util.AppPreferences;
import app.util.LauncherUtils;
import app.util.Setup;

import app.widget.tabs.FramedPanelView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;


import java.util.ArrayList;
import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter {

    /**
     * Elements are cast to PageItem when bound: label gives the row text, position the drawable
     * resource id, and value the click tag.
     */
    public final List items;
    public final Launcher launcher;
    public final int iconSize;
    public final int textColor;
    public final int screenWidth;
    public final Typeface typeface;
    public final String theme;
    /**
     * Row height is a fifth of the screen width and icons are a tenth, e.g. 216 px rows with 108
     * px icons on a 1080 px wide screen.
     */
    public final int itemHeight;
    /**
     * Initial text given to applyTextStyle for every new row in both branches; binding then
     * replaces it with the item's label.
     */
    public final String label;
    public final String caption;
    /**
     * Hex digits without the leading '#', which is prepended before Color.parseColor in the
     * OrnamentView branch; a malformed value makes parseColor throw IllegalArgumentException.
     */
    public final String iconColor;
    public final  AppPreferences settings;
    public final RelativeLayout container;
    public final SettingsOverlays helper;
    public final int viewType;

    /**
     * Sizes, typeface and theme are read once from Launcher.instance here, so the launcher must be
     * set up before the adapter is built.
     */
    public MenuAdapter(ArrayList itemList, String label, String buyNow, String iconColor, RelativeLayout container,SettingsOverlays helper, int pageNo0) {
        this.viewType = 1;
        this.items = (List) itemList;
        this.launcher = Launcher.instance;
        this.screenWidth = this.launcher.screenWidth;
        this.typeface = this.launcher.getTypeface();
        this.textColor = Launcher.instance.getFontSize();
        this.iconSize = Launcher.instance.screenWidth / 10;
        this.itemHeight = this.screenWidth / 5;
        this.label = label;
        this.caption = buyNow;
        this.iconColor = iconColor;
        this.settings = Setup.getInstance().settings;
        this.container = container;
        this.helper = helper;
        this.theme = Launcher.instance.getThemeName();
    }


    @Override
    public final int getItemCount() {
        // For every view type the count equals the size of the item list.
        int type = this.viewType;
        List list = this.items;
        switch (type) {

            default:
                return list.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // A single view type is reported, and onCreateViewHolder switches on the viewType field
        // rather than on this value.
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Launcher activity = this.launcher;
        int type = this.viewType;
        int icon = this.iconSize;
        int rowHeight = this.itemHeight;
        int width = this.screenWidth;
        switch (type) {
            case 0: {
                // Rows take 96% of the screen width and are shifted right by 2%, which centres
                // them: on a 1080 px screen a row is 1036 px wide (integer division of 1036.8) at
                // x 21.6.
                int rowWidth = width * 96 / 100;
                OrnamentView row = new OrnamentView(activity, rowWidth, this.itemHeight, this.theme, this.caption, this.settings);
                row.setLayoutParams(new RelativeLayout.LayoutParams(rowWidth, rowHeight));
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setBackgroundColor(0);
                row.setX(width * 2 / 100.0f);
                // 17 is Gravity.CENTER. The icon is added before the text because MenuItemHolder
                // reads them back as children 0 and 1.
                row.setGravity(17);
                ImageView imageView = new ImageView(activity);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(icon, icon));
                // The icon is offset by 27.5% of the row height, e.g. 59.4 px for a 216 px row.
                imageView.setX(rowHeight * 27.5f / 100.0f);
                row.addView(imageView);
                imageView.setColorFilter(Color.parseColor("#" + iconColor));
                TextView textView = new TextView(activity);
                // Match-parent width, wrap-content height and weight 1 let the label fill what the
                // icon leaves; 8388611 below is Gravity.START.
                textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0f));
                // Left padding of two icon widths and right padding of one and a half, e.g. 216 px
                // and 162 px at 1080.
                textView.setPadding(icon * 2, 0, icon * 3 / 2, 0);
                textView.setGravity(8388611);
                LauncherUtils.applyTextStyle(textView, 14, this.textColor, label, this.typeface, 0);
                row.addView(textView);
                return new MenuItemHolder(this, row);
            }

            default: {
                // Uses the same 96% width and 2% offset as the other branch, plus a top margin of
                // width/40 (27 px at 1080) that spaces consecutive rows.
                FramedPanelView panel = new FramedPanelView(activity, width * 96 / 100, rowHeight);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width * 96 / 100, rowHeight);
                panel.setLayoutParams(layoutParams);
                panel.setOrientation(LinearLayout.HORIZONTAL);
                panel.setBackgroundColor(0);
                layoutParams.setMargins(0, width / 40, 0, 0);
                panel.setX(((float) (width * 2)) / 100.0f);
                panel.setGravity(17);
                // Icon padding of width/60 (18 px at 1080) shrinks the drawn image inside its 108
                // px box; this branch tints it white and ignores iconColor.
                int padding = this.screenWidth / 60;
                ImageView imageView = new ImageView(activity);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(icon, icon));
                imageView.setX(width * 3 / 100.0f);
                panel.addView(imageView);
                imageView.setPadding(padding, padding, padding, padding);
                imageView.setColorFilter(Color.parseColor("#ffffff"));
                TextView textView = new TextView(activity);
                textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0f));
                // Text padding is one icon width on the left, one and a half on the right, and 2%
                // of the width top and bottom, e.g. 108, 21, 162 and 21 px at 1080.
                textView.setPadding(icon, (width * 2) / 100, (icon * 3) / 2, (width * 2) / 100);
                textView.setGravity(8388611);
                LauncherUtils.applyTextStyle(textView, 16, this.textColor, label, this.typeface, 0);
                panel.addView(textView);
                return new SettingsRowHolder(this, panel);
            }
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        int type = this.viewType;
        List list = this.items;
        switch (type) {
            case 0: {
                // The holder's current adapter position is used instead of i. The bounds check
                // skips binding when that position is -1 or past the list end, leaving the row's
                // earlier content in place.
                int index = viewHolder.getAdapterPosition();
                if (list != null && index >= 0 && index < list.size()) {
                    MenuItemHolder menuItemHolder = (MenuItemHolder) viewHolder;
                    menuItemHolder.title.setText(((PageItem) list.get(index)).label);
                    menuItemHolder.icon.setImageResource(((PageItem) list.get(index)).position);
                    // The value stored under TAG_CLICK is the string that MenuItemHolder.onClick
                    // switches on.
                    menuItemHolder.itemView.setTag(R.string.TAG_CLICK, ((PageItem) list.get(index)).value);
                }
                return;
            }

            default: {
                // Same binding as the type 0 case, done through SettingsRowHolder's title and icon
                // views.
                int index = viewHolder.getAdapterPosition();
                if (list != null && index >= 0 && index < list.size()) {
                    SettingsRowHolder settingsRowHolder = (SettingsRowHolder) viewHolder;
                    settingsRowHolder.titleView.setText(((PageItem) list.get(index)).label);
                    settingsRowHolder.iconView.setImageResource(((PageItem) list.get(index)).position);
                    settingsRowHolder.itemView.setTag(R.string.TAG_CLICK, ((PageItem) list.get(index)).value);
                }
                return;
            }
        }
    }
}
