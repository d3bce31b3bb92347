/*
 * The kind chosen at construction decides how run reads first and second, so callers must pair
 * each kind with the matching object types.
 */
package app.wallpaper;

import android.util.Log;
import android.view.View;

import app.crop.CropPanel;
import app.crop.CropView;
import app.notes.CacheManager;

/**
 * The crop page's two jobs: kind 5 crops and sets the wallpaper on the crop view's executor; kind 6
 * reports a failure of that on the UI thread and hides the progress overlay, leaving the crop page
 * open so the user can try again.
 */
public final class WallpaperErrorTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public WallpaperErrorTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Only 5 is matched; every other kind takes the failure branch, where first must be a
        // CacheManager whose cache holds a CropPanel and second an Exception, or the casts throw
        // ClassCastException.
        switch (kind) {
            case 5:
                CropView.applyAsWallpaper((CropView) first, (CacheManager) second);
                return;
            default:
                CropPanel panel = (CropPanel) ((CacheManager) first).cache;
                panel.progressView.setVisibility(View.GONE);
                Log.e("CropTrace", "Setting the cropped wallpaper failed", (Exception) second);
        }
    }
}
