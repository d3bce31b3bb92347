/*
 * When mode is 3, sets the bind-app page's keyboardShown flag on each global layout pass; other
 * modes do nothing.
 */
package androidx.appcompat.view.menu;

import android.view.View;
import android.view.ViewTreeObserver;

import app.bindapp.BindAppView;

/**
 * App layout callback R8 parked here (mode 3): tells the bind-app page whether the soft keyboard
 * is up, from how much of the window its root no longer covers.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final int mode;

    public KeyboardVisibilityListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onGlobalLayout() {
        if (mode == 3) {
            BindAppView view = (BindAppView) owner;
            View layout = view.slidingLayout;
            // Counts as shown when the root is taller than the sliding layout by more than a
            // quarter of the root's height. Root 2000 with layout 1400 gives 600 > 500, so true;
            // layout 1600 gives 400, so false. The quarter is rounded down by integer division.
            view.keyboardShown = layout.getRootView().getHeight() - layout.getHeight() > layout.getRootView().getHeight() / 4;
        }
    }
}
