/*
 * Click listener for a CropPanel whose index picks the action. Index 0 closes the panel through
 * canDrop. Any other value shows the progress view and queues a WallpaperErrorTask on the crop
 * view's executor, along with a CacheManager bound to the panel.
 */
package app.crop;

import android.view.View;

import app.notes.CacheManager;

import app.wallpaper.WallpaperErrorTask;

public final class ClickHandler implements View.OnClickListener {
    public final int index;

    public final CropPanel owner;

    public ClickHandler(CropPanel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CacheManager onPreviewReadyListener;
        switch (index) {
            case 0:
                owner.canDrop();
                break;

            default:
                owner.progressView.setVisibility(View.VISIBLE);

                CropView cropView = owner.cropView;

                onPreviewReadyListener = new CacheManager(owner, 1);
                // Throws NullPointerException here if the panel has no crop view, before any task
                // is built.
                cropView.getClass();

                WallpaperErrorTask task = new WallpaperErrorTask(5, cropView, onPreviewReadyListener);
                cropView.executor.execute(task);
        }
    }
}
