/*
 * Fetches the User Messaging Platform consent information once, at construction, and keeps it in a
 * final field for later reads.
 */
package app.consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds the consent information that decides whether ads may be requested.
 */
public final class ConsentManager {
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        // The consent object comes from the platform for this context.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }
}
