/*
 * Logs the lifecycle of a shown interstitial under the "Checkads" tag. On dismissal or a failure
 * to show, it clears Launcher.instance.interstitialAd, so the launcher holds no ad until another
 * load succeeds; a successful show only logs.
 */
package app.launcher;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lw.striplauncher.Launcher;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

    /**
     * Holds no state; every callback acts on the static Launcher.instance.
     */
    public InterstitialFullScreenCallback() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("Checkads", "The ad was dismissed.");
        Launcher launcher = Launcher.instance;
        Launcher.instance.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Checkads", "The ad failed to show.");
        Launcher launcher = Launcher.instance;
        Launcher.instance.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("Checkads", "The ad was shown.");
    }
}
