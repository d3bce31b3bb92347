/*
 * Binds a settings list row: the icon and title views come from the row's first two children, and
 * the holder listens for clicks on the row. A click reads the row's string tag, maps it to a
 * choice number, then takes one of several actions. It adds an overlay built by the adapter's
 * SettingsOverlays to the adapter's container, opens date settings, or shows a new wallpaper
 * settings page on the home screen.
 */
package app.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lw.striplauncher.R;

import app.util.LauncherUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.ui.WallpaperSettingsPage;

import app.settings.MenuAdapter;

import app.settings.SettingsOverlays;

import app.widget.tabs.FramedPanelView;

/**
 * Settings row view holder
 */
public final class SettingsRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView iconView;
    public final TextView titleView;
    public final MenuAdapter presenter;

    public SettingsRowHolder(MenuAdapter presenter, FramedPanelView rowView) {
        super(rowView);
        this.presenter = presenter;
        // The row must have an ImageView at child 0 and a TextView at child 1, or these casts
        // throw ClassCastException.
        this.iconView = (ImageView) rowView.getChildAt(0);
        this.titleView = (TextView) rowView.getChildAt(1);
        // The holder is the row's own listener, so the view passed to onClick is the row itself.
        rowView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The tag must be a String; switching on a null String throws NullPointerException, so
        // every clickable row needs this tag set.
        String action = (String) view.getTag(R.string.TAG_CLICK);
        MenuAdapter menuAdapter = this.presenter;
        // Tags that match no case keep -1, which reaches the default branch and does nothing.
        int choice = -1;
        switch (action) {
            case "DARK_MODE":
                choice = 0;
                break;
            case "RESET":
                choice = 1;
                break;
            case "TIME_FORMAT":
                choice = 2;
                break;
            case "WALLPAPER_BRIGHTNESS":
                choice = 3;
                break;
            case "RESTART":
                choice = 4;
                break;
            case "BATTERY_SAVER":
                choice = 5;
                break;
            default:
                break;
        }
        SettingsOverlays overlays = menuAdapter.helper;
        ViewGroup container = menuAdapter.container;
        switch (choice) {
            case 0:
                container.addView(overlays.createDarkModeOverlay());
                return;
            case 1:
                container.addView(overlays.createResetOverlay());
                return;
            case 2:
                LauncherUtils.openDateSettings();
                return;
            case 3:
                // A new WallpaperSettingsPage is built on each click, and the tag string is passed
                // along with its view.
                LauncherUtils.showViewOnHome(new WallpaperSettingsPage().buildView(), action);
                return;
            case 4:
                container.addView(overlays.createRestartOverlay());
                return;
            case 5:
                container.addView(overlays.createBatterySaverOverlay());
                return;
            default:
                return;
        }
    }
}
