/*
 * Handles clicks on the wallpaper settings page, choosing the behavior from an integer action code
 * fixed at construction. Code 0 closes the top view, 1 applies the current brightness, 2 restores
 * the preview's default brightness and applies it, and any other code hides the progress overlay.
 */
package app.wallpaper.ui;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.util.LauncherUtils;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final WallpaperSettingsPage owner;

    public ButtonClickListener(WallpaperSettingsPage owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WallpaperSettingsPage page = owner;
        switch (action) {
            case 0:
                Launcher.instance.dismissTopView();
                return;
            case 1:
                new WallpaperApplyTask(page, page.brightness).execute();
                return;
            case 2:
                // The field is overwritten before the task starts, so the page's stored value and
                // the applied value agree.
                page.brightness = page.previewView.getDefaultBrightness();
                new WallpaperApplyTask(page, page.brightness).execute();
                return;
            default:
                // The null check lets this branch run even before buildView has created the
                // overlay.
                if (page.progressLayout != null) {
                    page.progressLayout.removeAllViews();
                    page.progressLayout.setVisibility(View.GONE);
                }
                LauncherUtils.resetLauncherViews();
                // Restores transparent system bars, undoing the dark D9000000 tint that
                // WallpaperApplyTask sets while applying.
                LauncherUtils.setSystemBarColors("00000000", "00000000");
        }
    }
}
