/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: it
 * answers the calls the launcher makes, and no ad ever fills.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Posts an empty status at once, whereas the real SDK first initializes its adapters.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
