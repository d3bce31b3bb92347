/*
 * Stand-in for Google's User Messaging Platform (consent), which no registry here serves:
 * consent never allows ads, and a form is dismissed as soon as it is asked for.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Dismisses at once with no error; UMP shows the form first.
        listener.onConsentFormDismissed(null);
    }
}
