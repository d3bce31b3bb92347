/*
 * Singleton registry that links status sources to the views that show them. Views register
 * themselves in lists that are created lazily; refreshWidgets and reloadIcons walk those lists to
 * redraw. The set*Icon methods tint the Wi-Fi, data and Bluetooth icons on the home dial. Each of
 * those setters casts statusView to DialView2, so any status view that is set must be one.
 */
package app.util;

import android.graphics.PorterDuff;
import android.util.Log;

import com.lw.striplauncher.R;

import app.listener.BluetoothListener;
import app.clock.ClockListener;
import app.dial.DialView2;
import app.drawer.AllAppsPanel;
import app.icon2.AppItemHost;
import app.icon2.IconView;
import app.launcher.ui.LauncherItem;
import app.data.DataListener;
import app.signal.SignalListener;
import app.paint.ColorUtil;
import app.theme.ThemeAware;
import app.ui.status.StatusView;
import app.wallpaper.callback.WallpaperCallback;

import java.util.ArrayList;

public final class StatusIconUpdater {
    public static final StatusIconUpdater instance = new StatusIconUpdater();
    public SignalListener signalListener;
    public DataListener dataListener;
    public BluetoothListener bluetoothListener;
    public ClockListener clockListener;
    public StatusView statusView;
    /**
     * reloadIcons casts each host to IconView, so only IconView instances may be added here.
     */
    public ArrayList iconHosts;
    public ArrayList statusListeners;
    public ArrayList otherListeners;
    public ArrayList wallpaperCallbacks;
    public ArrayList spinners;
    public AllAppsPanel appsPanel;

    /**
     * Each list stays null until its first registration, and the walkers check for null.
     * Duplicates are not filtered, so a listener registered twice is refreshed twice.
     */
    public final void addStatusListener(LauncherItem listener) {
        if (statusListeners == null) {
            statusListeners = new ArrayList<>();
        }
        statusListeners.add(listener);
    }

    /**
     * The home dial's clock and marker; the tick refreshes them each new minute.
     */
    public final void addListener(ThemeAware listener) {
        if (otherListeners == null) {
            otherListeners = new ArrayList<>();
        }
        otherListeners.add(listener);
    }

    public final void addWallpaperCallback(WallpaperCallback callback) {
        if (wallpaperCallbacks == null) {
            wallpaperCallbacks = new ArrayList<>();
        }
        wallpaperCallbacks.add(callback);
    }

    /**
     * Nothing happens while no status view is set. The drawable is loaded on first use and kept on
     * the dial. Enabled tints it with "#" plus the dial's colorHex, disabled tints it with -1. The
     * dial is redrawn only while attached.
     */
    public final void setBluetoothIcon(boolean enabled) {
        StatusView statusView = this.statusView;
        if (statusView != null) {
            DialView2 dialView = (DialView2) statusView;
            if (dialView.bluetoothIcon == null) {
                dialView.bluetoothIcon = dialView.getResources().getDrawable(R.drawable.bluetooth);
            }
            if (enabled) {
                dialView.bluetoothIcon.setColorFilter(ColorUtil.parseColor(new StringBuilder("#"), dialView.colorHex), PorterDuff.Mode.SRC_ATOP);
            } else {
                dialView.bluetoothIcon.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
            }
            if (dialView.attached) {
                dialView.invalidate();
            }
        }
    }

    /**
     * Same steps as setBluetoothIcon, applied to the dial's data icon.
     */
    public final void setDataIcon(boolean enabled) {
        StatusView statusView = this.statusView;
        if (statusView != null) {
            DialView2 dialView = (DialView2) statusView;
            if (dialView.dataIcon == null) {
                dialView.dataIcon = dialView.getResources().getDrawable(R.drawable.data);
            }
            if (enabled) {
                dialView.dataIcon.setColorFilter(ColorUtil.parseColor(new StringBuilder("#"), dialView.colorHex), PorterDuff.Mode.SRC_ATOP);
            } else {
                dialView.dataIcon.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
            }
            if (dialView.attached) {
                dialView.invalidate();
            }
        }
    }

    /**
     * Refreshes each registered icon in insertion order, logging its app name first; a null host
     * list does nothing.
     */
    public final void reloadIcons() {
        ArrayList iconHosts = this.iconHosts;
        if (iconHosts != null) {
            for (AppItemHost host : (ArrayList<AppItemHost>) iconHosts) {
                IconView iconView = (IconView) host;
                Log.d("Jordan", "Reloading for icon: " + iconView.getConfiguredApp().appName);
                iconView.refresh();
            }
        }
    }

    /**
     * Each registered callback's onApply runs in insertion order, then each status listener
     * refreshes; nothing happens while none are registered.
     */
    public final void refreshWidgets() {
        ArrayList wallpaperCallbacks = this.wallpaperCallbacks;
        if (wallpaperCallbacks != null) {
            for (WallpaperCallback callback : (ArrayList<WallpaperCallback>) wallpaperCallbacks) {
                callback.onApply();
            }
        }
        if (statusListeners != null) {
            for (LauncherItem listener : (ArrayList<LauncherItem>) statusListeners) {
                listener.refresh();
            }
        }
    }

    /**
     * Same steps as setBluetoothIcon, applied to the dial's Wi-Fi icon.
     */
    public final void setWifiIcon(boolean enabled) {
        StatusView statusView = this.statusView;
        if (statusView != null) {
            DialView2 dialView = (DialView2) statusView;
            if (dialView.wifiIcon == null) {
                dialView.wifiIcon = dialView.getResources().getDrawable(R.drawable.wifi);
            }
            if (enabled) {
                dialView.wifiIcon.setColorFilter(ColorUtil.parseColor(new StringBuilder("#"), dialView.colorHex), PorterDuff.Mode.SRC_ATOP);
            } else {
                dialView.wifiIcon.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
            }
            if (dialView.attached) {
                dialView.invalidate();
            }
        }
    }
}
