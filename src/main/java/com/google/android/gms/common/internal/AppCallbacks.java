/*
 * One object serves four listener interfaces. Each method acts only for the mode values it handles
 * and returns for any other, so the same instance can be registered as any of them. owner is cast
 * to the type its mode needs, so a wrong owner fails with ClassCastException at the first matching
 * callback rather than at construction.
 */
package com.google.android.gms.common.internal;

import app.colorpicker.OnColorSelectListener;
import app.dialog.PopupDialog;
import app.drawer.AllAppsPanel;
import app.list2.AlphabetBar;
import app.list2.AppClickListener;
import app.model.AppInfo;
import app.util.LauncherUtils;

/**
 * App callbacks R8 merged into one class, told apart by mode: 6 scrolls the drawer to the touched
 * letter's section; 7 and 8 launch the app tapped in a drawer cell or row; 14 is the icon colour
 * grid's listener (the grid's touch listener refreshes the owner's preview); 12 applies the colour
 * picked in the notification colour page's picker.
 */
public final class AppCallbacks implements AlphabetBar.OnAllAppsAlphabetListener, AppClickListener, OnColorSelectListener,
        PopupDialog.OnColorPickedListener {
    public final Object owner;
    public final int mode;

    public AppCallbacks(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onAlphabetSelected(int sectionIndex) {
        // sectionIndex is used directly as the adapter position, which is scrolled to with offset
        // 0.
        if (mode == 6) {
            ((AllAppsPanel) owner).appsLayoutManager.scrollToPositionWithOffset(sectionIndex, 0);
        }
    }

    @Override
    public final void onAppClick(AppInfo app) {
        switch (mode) {
            case 7:
            // Cells and rows build the same request from the tapped app's name, package and
            // activity.
            case 8: {
                com.bumptech.glide.LaunchRequest request = new com.bumptech.glide.LaunchRequest();
                request.label = app.appName;
                request.packageName = app.packageName;
                request.activityName = app.activityName;
                request.skipRecents = false;
                LauncherUtils.launchLockedApp(request, null);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onColorPicked(String hex) {
        if (mode == 12) {
            // The picked hex goes to a PanelLoadTask for the owner, cast to OverlayPanel, with 0
            // as its third argument.
            new ui.notification.PanelLoadTask((app.ui.overlay.OverlayPanel) owner, hex, 0).execute();
        }
    }
}
