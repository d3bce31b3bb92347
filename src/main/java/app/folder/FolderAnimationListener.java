package app.folder;

import android.view.animation.Animation;

import app.ui.FolderPanel;
import app.util.LauncherUtils;

/**
 * End of the folder popup's slide-down (kind 1): the popup is removed and the home shows again.
 */
public final class FolderAnimationListener implements Animation.AnimationListener {
    public final int kind;

    public FolderAnimationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        FolderPanel.closing = false;
        LauncherUtils.resetLauncherViews();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
