/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: it
 * answers the calls the launcher makes, and no ad ever fills.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
