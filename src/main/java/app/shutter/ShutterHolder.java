/*
 * Binds one shortcut row to a click. The click saves the row's key in preferences under the
 * gesture the adapter is editing, then refreshes the launcher screen.
 */
package app.shutter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.shortcut2.ShortcutAdapter;
import app.util.AppPreferences;
import app.widget.tabs.ShutterPanelView;

/**
 * Row holder of the shortcut choices drawn on shutter panels (ShortcutAdapter variant 1); a click
 * saves the row's shortcut key for the gesture being edited, as ShortcutHolder does for variant 0.
 */
public final class ShutterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ShortcutAdapter adapter;
    public final TextView label;

    public ShutterHolder(ShortcutAdapter adapter, ShutterPanelView itemView) {
        super(itemView);
        this.adapter = adapter;
        // The row's first child must be a TextView, or this cast throws ClassCastException.
        this.label = (TextView) itemView.getChildAt(0);
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The key is read from the clicked view's tag at click time, so the adapter must set the
        // R.string.TAG_CLICK tag when it binds the row.
        String settingKey = (String) view.getTag(R.string.TAG_CLICK);
        // adapter.listener and adapter.action are untyped, so they must hold AppPreferences and a
        // String. A null action makes the switch throw NullPointerException.
        AppPreferences prefs = (AppPreferences) adapter.listener;
        switch ((String) adapter.action) {
            case "SWIPE_UP":
                prefs.putString(R.string.pref_key__swipe_up_shortcut, settingKey);
                break;
            case "SWIPE_DOWN":
                prefs.putString(R.string.pref_key__swipe_down_shortcut, settingKey);
                break;
            case "DOUBLE_TAP":
                prefs.putString(R.string.pref_key__double_tap_shortcut, settingKey);
                break;
            // Any other action saves nothing, but the screen is still refreshed.
            default:
                break;
        }
        Launcher.instance.refreshScreen();
    }
}
