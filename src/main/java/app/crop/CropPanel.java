/*
 * Page hosting a CropView and its progress view. canDrag resets the launcher views and refuses the
 * drag, while canDrop closes the top view, refreshes the screen and accepts; ClickHandler index 0
 * uses canDrop to close this page.
 */
package app.crop;

import android.widget.RelativeLayout;

import app.paint.BasePage;

import app.util.LauncherUtils;

import app.util.StateChecker;

import com.lw.striplauncher.Launcher;

/**
 * Page that hosts a {@link CropView}.
 */
public final class CropPanel extends BasePage implements StateChecker {
    public RelativeLayout progressView;

    public CropView cropView;

    @Override
    public boolean canDrag() {
        LauncherUtils.resetLauncherViews();
        return false;
    }

    @Override
    public boolean canDrop() {
        Launcher.instance.dismissTopView();
        Launcher.instance.refreshScreen();
        return true;
    }
}
