/*
 * View holder for mode 0 of AppListAdapter that reacts to taps on one app icon. onClick reads the
 * TAG_POSITION tag that onBindViewHolder wrote and indexes the adapter's app list with it. If the
 * adapter has a container, the tapped app is saved onto that IconView and a toast names it. If
 * not, the adapter's action string picks a launcher widget, and a "changed" flag plus the app's
 * component key are written to the Setup settings. Each path then hides keyboards and resets the
 * launcher views, except when the save throws or the action is null.
 */
package app.bindapp;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.R;

import app.util.LauncherUtils;
import app.util.Setup;


import app.model.AppInfo;

import app.icon2.IconView;

public final class AppListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final IconView appView;
    public final AppListAdapter adapter;

    public AppListHolder(AppListAdapter adapter, IconView view) {
        super(view);

        this.adapter = adapter;
        this.appView = view;

        // Only the icon view carries the listener, so onClick always receives that view, whose
        // tags were set during binding.
        appView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view11) {
        // Requires the view to have been bound; a missing tag makes the unboxing throw
        // NullPointerException outside the try block.
        int mPosition = (Integer) view11.getTag(R.string.TAG_POSITION);
        final AppListAdapter adapter = this.adapter;
        final View container = adapter.container;
        final Context context = adapter.context;
        if (container != null) {
            // Any exception from saving, hiding keyboards, resetting or the toast is swallowed;
            // the later steps of the block are then skipped.
            try {
                LauncherUtils.saveIconApp((AppInfo) adapter.apps.get(mPosition), (IconView) adapter.container);
                LauncherUtils.hideAllKeyboards();
                LauncherUtils.resetLauncherViews();
                // The message is the bound app name, a space, then the changedAppMsg string.
                Toast.makeText(context, view11.getTag(R.string.TAG_APP_NAME) + " " + context.getResources().getString(R.string.changedAppMsg), Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
        } else {
            String action = adapter.action;
            // With a null action the tap does nothing at all; an unmatched action string writes
            // nothing but still hides keyboards and resets views.
            if (action != null) {
                switch (action) {
                    case "BATTERY":
                        // Each case writes two keys: a flag that the default was changed, then the
                        // app's component key for that widget.
                        Setup.getInstance().settings.putBoolean(R.string.pref_key__is_default_battery_changed, true);
                        Setup.getInstance().settings.putString(R.string.pref_key__default_battery_activity_pkg, ((AppInfo) adapter.apps.get(mPosition)).getComponentKey());
                        break;
                    case "MAP":
                        Setup.getInstance().settings.putBoolean(R.string.pref_key__is_default_map_changed, true);
                        Setup.getInstance().settings.putString(R.string.pref_key__default_map_activity_pkg, ((AppInfo) adapter.apps.get(mPosition)).getComponentKey());
                        break;
                    case "CLOCK":
                        Setup.getInstance().settings.putBoolean(R.string.pref_key__is_default_clock_changed, true);
                        Setup.getInstance().settings.putString(R.string.pref_key__default_clock_activity_pkg, ((AppInfo) adapter.apps.get(mPosition)).getComponentKey());
                        break;
                    case "MEMORY":
                        Setup.getInstance().settings.putBoolean(R.string.pref_key__is_default_memory_changed, true);
                        Setup.getInstance().settings.putString(R.string.pref_key__default_memory_activity_pkg, ((AppInfo) adapter.apps.get(mPosition)).getComponentKey());
                        break;
                    case "BRIGHTNESS":
                        Setup.getInstance().settings.putBoolean(R.string.pref_key__is_default_brightness_changed, true);
                        Setup.getInstance().settings.putString(R.string.pref_key__default_brightness_activity_pkg, ((AppInfo) adapter.apps.get(mPosition)).getComponentKey());
                        break;
                    case "CALENDER":
                        Setup.getInstance().settings.putBoolean(R.string.pref_key__is_default_calender_changed, true);
                        Setup.getInstance().settings.putString(R.string.pref_key__default_calender_activity_pkg, ((AppInfo) adapter.apps.get(mPosition)).getComponentKey());
                        break;
                }
                LauncherUtils.hideAllKeyboards();
                LauncherUtils.resetLauncherViews();
            }
        }
    }
}
