/*
 * Holds one OrnamentView menu row and turns a tap on it into an action chosen by the string tag
 * the adapter bound under R.string.TAG_CLICK. Overlay actions build a view through the adapter's
 * SettingsOverlays and add it to the adapter's container, while the other actions open date
 * settings or show the wallpaper page.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ornament.OrnamentView;

import app.util.LauncherUtils;

import app.wallpaper.ui.WallpaperSettingsPage;

import com.lw.striplauncher.R;

import androidx.recyclerview.widget.RecyclerView;

public final class MenuItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final app.settings.MenuAdapter adapter;
    public final TextView title;
    public final ImageView icon;

    public MenuItemHolder(app.settings.MenuAdapter adapter, OrnamentView view) {
        super(view);
        this.adapter = adapter;
        // Child indices follow the order in which MenuAdapter adds the views, image at 0 and text
        // at 1; any other order would make these casts fail.
        this.title = (TextView) view.getChildAt(1);
        this.icon = (ImageView) view.getChildAt(0);
        view.setOnClickListener((View.OnClickListener) this);
    }

    @Override
    public void onClick(View view) {
        // A row that was never bound has no tag, and switching on a null String throws
        // NullPointerException; a tag that matches no case does nothing.
        String tag = (String) view.getTag(R.string.TAG_CLICK);

        switch (tag) {
            case "RESTART":
                adapter.container.addView(adapter.helper.createRestartOverlay());
                break;
            case "DARK_MODE":
                adapter.container.addView(adapter.helper.createDarkModeOverlay());
                break;
            case "BATTERY_SAVER":
                adapter.container.addView(adapter.helper.createBatterySaverOverlay());
                break;
            case "RESET":
                adapter.container.addView(adapter.helper.createResetOverlay());
                break;
            case "TIME_FORMAT":
                LauncherUtils.openDateSettings();
                break;
            case "WALLPAPER_BRIGHTNESS":
                WallpaperSettingsPage page = new WallpaperSettingsPage();
                // A new WallpaperSettingsPage is built on each tap and shown under the same key as
                // the tag.
                LauncherUtils.showViewOnHome(page.buildView(), "WALLPAPER_BRIGHTNESS");
                break;
        }
    }
}
