/*
 * One listener class serves every button of the rate dialog. The action code fixed at construction
 * picks the branch in onClick, and unknown codes do nothing. Both non-backdrop branches record a
 * rater state, restore the transparent system bars and dismiss the top view before anything else;
 * the rate branch then leaves for the store.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lw.striplauncher.Launcher;

import app.util.LauncherUtils;

/**
 * The rate dialog's taps, told apart by action: 0 the backdrop (ask again later), 1 remind later,
 * 2 rate, which opens the app's store page and never asks again.
 */
public final class RaterClickListener implements View.OnClickListener {
    /**
     * Used only by action 0; the other branches work through the Launcher singleton.
     */
    public final androidx.work.DialogBackOrPageEffect handler;
    public final int action;

    public RaterClickListener(androidx.work.DialogBackOrPageEffect handler, int action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The result of canDrop is ignored, so whether the dialog closes is left to the
                // handler.
                handler.canDrop();
                return;
            case 1:
                LauncherUtils.updateRaterState(0, 1);
                LauncherUtils.applyTransparentSystemBars();
                Launcher.instance.dismissTopView();
                return;
            case 2: {
                LauncherUtils.updateRaterState(0, 3);
                LauncherUtils.applyTransparentSystemBars();
                Launcher.instance.dismissTopView();
                String packageName = Launcher.instance.getAppPackageName();
                try {
                    // The market: scheme needs an installed store app to handle it. When none
                    // exists, ActivityNotFoundException falls back to the web details page for the
                    // same package.
                    Launcher.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    Launcher.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
            }
            default:
                return;
        }
    }
}
