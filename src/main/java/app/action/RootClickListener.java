/*
 * Only kind 5 has an effect, resetting the launcher views; any other kind consumes the click and
 * does nothing.
 */
package app.action;

import android.view.View;

import app.util.LauncherUtils;

/**
 * Clicks on the frame of a settings page: 5 is the gestures page's back button, which closes the
 * page; 6 and 7 are taps on the page background, which are only kept from reaching the views
 * underneath.
 */
public final class RootClickListener implements View.OnClickListener {
    public final int kind;

    public RootClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            // resetLauncherViews is the call that closes the page; the clicked view is not used.
            LauncherUtils.resetLauncherViews();
        }
    }
}
