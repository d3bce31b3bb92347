/*
 * Opens one of two links held by the launcher in whatever app handles ACTION_VIEW, after passing
 * the stored value through RsaDecrypter.decrypt. Each method starts the activity on the inherited
 * context and catches any exception raised by decoding, parsing or starting it.
 */
package weblinks;

import android.content.Intent;
import android.net.Uri;

import app.paint.BasePage;
import app.util.RsaDecrypter;

import com.lw.striplauncher.Launcher;

public abstract class WebLinkHandler extends BasePage {

    public final void openPrimaryLink() {
        try {
            Intent openPrimaryURL = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(RsaDecrypter.decrypt(Launcher.instance.primaryLink))); //the target url
            context.startActivity(openPrimaryURL);
        } catch (Exception e) {
            // Failures are printed here, whereas openSecondaryLink drops them without output.
            e.printStackTrace();
        }
    }
    public final void openSecondaryLink() {
        try {
            Intent openSecondaryURL = new Intent(android.content.Intent.ACTION_VIEW, Uri
                    .parse(RsaDecrypter.decrypt(Launcher.instance.secondaryLink)));
            context.startActivity(openSecondaryURL);
        } catch (Exception e){}
    }
}
