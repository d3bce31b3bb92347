/*
 * Handles consent form dismissal by reading Launcher.instance into a local; formError is never
 * examined and nothing else happens.
 */
package app.launcher;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.lw.striplauncher.Launcher;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Launcher launcher = Launcher.instance;
    }
}
