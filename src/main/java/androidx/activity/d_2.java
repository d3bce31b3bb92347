package androidx.activity;

import android.view.View;

import app.crop.CropPanel;
import app.notes.CacheManager;

/**
 * The app's UI-thread runnables, told apart by kind. Kind 13: the cropped wallpaper is set, so the
 * progress overlay goes and the crop page closes back to the home screen.
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                CropPanel panel = (CropPanel) ((CacheManager) target).cache;
                panel.progressView.setVisibility(View.GONE);
                panel.canDrop();
                return;
            }
        }
    }
}
