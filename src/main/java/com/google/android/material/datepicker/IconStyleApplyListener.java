/*
 * Kind 9 saves the icon style chosen on the customize screen and redraws every icon in it. The
 * style number goes to both the running launcher and preferences, applyIconPack runs, the cache is
 * emptied and home is rebuilt, and the top page is closed last. Any other kind does nothing here.
 */
package com.google.android.material.datepicker;

import android.view.View;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.config.IconConfig;
import app.customize.CustomizeScreen;
import app.util.AppPreferences;
import app.util.Setup;

/**
 * A click listener of the app (its code was parked in this library package). Kind 9 is the apply
 * button of the icon style page: the style, its colour and its padding are kept, and the icons are
 * loaded again in them.
 */
public final class IconStyleApplyListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IconStyleApplyListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            CustomizeScreen screen = (CustomizeScreen) target;
            IconConfig config = screen.iconConfig;
            AppPreferences prefs = Setup.getInstance().settings;
            // The style is set in memory as well as stored, so code that reads iconPackNumber sees
            // it without a restart.
            Launcher.instance.iconPackNumber = config.presetId;
            prefs.putInt(R.string.pref_key__icon_pack_no, config.presetId);
            prefs.putInt(R.string.pref_key__ip_clr_arr_index, config.selectedIndex);
            prefs.setIconPackPadding(config.scale);
            // A style of this launcher's own icons chooses them over an icon-pack app's.
            prefs.putString(R.string.pref_key__icon_pack, Launcher.instance.getThemeName());
            // This runs only after all the style values and the icon theme name have been stored.
            Setup.getInstance().model.applyIconPack();
            // The load draws only the icons the cache lacks, so the old style's icons go first;
            // the home pages are built again on the new ones.
            Launcher.iconCache.clear();
            Launcher.instance.reloadLauncher();
            Launcher.instance.refreshScreen();
            // The top page is closed last, after the rebuild. With no popup open, dismissTopView
            // also goes back home.
            Launcher.instance.dismissTopView();
        }
    }
}
