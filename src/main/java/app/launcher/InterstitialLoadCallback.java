/*
 * Receives the result of an interstitial load. Success stores the ad in
 * Launcher.instance.interstitialAd and attaches an InterstitialFullScreenCallback, which clears
 * that slot after the ad is dismissed or fails to show; failure nulls the slot at once. Both paths
 * clear adLoading on the held launcher, not on Launcher.instance.
 */
package app.launcher;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lw.striplauncher.Launcher;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Launcher launcher;

    public InterstitialLoadCallback(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Launcher launcher = Launcher.instance;
        Launcher.instance.interstitialAd = null;
        this.launcher.adLoading = false;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        Launcher.instance.interstitialAd = interstitialAd;
        this.launcher.adLoading = false;
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback());
    }
}
