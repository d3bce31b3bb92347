/*
 * Reacts to the end of Mobile Ads initialization. Only mode 0 does anything: it calls
 * onAdsInitialized on the held launcher, then registers a LayoutReadyListener on the root view's
 * tree observer, handing it this object so it can reach the launcher. Other modes return at once.
 */
package app.launcher;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lw.striplauncher.Launcher;

public final class InitCompleteListener implements OnInitializationCompleteListener {

    public final int mode;
    public final Launcher launcher;

    public InitCompleteListener(Launcher launcher, int i) {
        this.mode = i;
        this.launcher = launcher;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.mode) {
            case 0:
                Launcher launcher = this.launcher;
                launcher.onAdsInitialized();
                launcher.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
                return;
            default:
        }
    }
}
