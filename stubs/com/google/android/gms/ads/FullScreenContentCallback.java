/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: it
 * answers the calls the launcher makes, and no ad ever fills.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
