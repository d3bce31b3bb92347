/*
 * Handles taps on the wallpaper preview page and picks the work by the action code fixed at
 * construction.
 */
package app.wallpaper.ui;

import android.view.View;

import app.settings.list.AsyncLoader;
import app.util.LauncherUtils;

/**
 * The preview page's buttons: 1 applies the wallpaper, 2 closes the result card and goes home.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final WallpaperPreviewPage page;
    public final int action;

    public PreviewClickListener(WallpaperPreviewPage page, int action) {
        this.page = page;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 1:
                // Apply hands this page to an AsyncLoader as task 2 and starts it with an empty
                // argument array. The return skips the reset below.
                new AsyncLoader(page, 2).execute(new Void[0]);
                return;
            // Every code other than 1 lands here, including the OK label's 2.
            default:
                page.progressLayout.removeAllViews();
                page.progressLayout.setVisibility(View.GONE);
                LauncherUtils.resetLauncherViews();
        }
    }
}
