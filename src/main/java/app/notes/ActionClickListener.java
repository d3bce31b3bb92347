/*
 * Click listener that resets the launcher views through LauncherUtils, whatever mode it was built
 * with. The notes delete overlay uses it for its backdrop and its No button.
 */
package app.notes;

import android.view.View;

import app.util.LauncherUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;

    public ActionClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LauncherUtils.resetLauncherViews();
                return;
            default:
                LauncherUtils.resetLauncherViews();
                return;
        }
    }
}
