/*
 * Stand-in for Google's User Messaging Platform (consent), which no registry here serves:
 * consent never allows ads, and a form is dismissed as soon as it is asked for.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
