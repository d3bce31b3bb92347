/*
 * Runs on each global layout pass after ad initialization and performs the consent step once.
 * consentRequested.getAndSet(true) returns false only for the first caller, so later passes return
 * early; the canRequestAds result is not used.
 */
package app.launcher;

import android.view.ViewTreeObserver;

import com.lw.striplauncher.Launcher;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final InitCompleteListener holder;

    public LayoutReadyListener(InitCompleteListener initCompleteListener) {
        this.holder = initCompleteListener;
    }

    @Override
    public final void onGlobalLayout() {
        Launcher launcher = this.holder.launcher;
        if (launcher.consentRequested.getAndSet(true)) {
            return;
        }
        launcher.consentManager.consentInformation.canRequestAds();
    }
}
