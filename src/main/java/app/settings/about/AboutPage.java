/*
 * Sends the About page's rows to SettingsNavigator by string key, and builds its view by handing
 * off to a FontSettingsPage of kind 1.
 */
package app.settings.about;

import android.view.View;
import android.widget.LinearLayout;

import app.fontsettings.FontSettingsPage;
import app.paint.BasePage;
import app.paint.SettingsNavigator;

/**
 * The About page: terms, privacy and version rows. Ten taps on the version open the page of
 * links that is otherwise hidden.
 */
public final class AboutPage extends BasePage {
    public LinearLayout contentLayout;

    public final void openTerms() {
        SettingsNavigator.navigateToSettings("TERMS");
    }

    public final void openPrivacy() {
        SettingsNavigator.navigateToSettings("PRIVACY");
    }

    public final View buildPage() {
        // A new FontSettingsPage is created on every call, so each call returns a freshly built
        // view.
        return new FontSettingsPage(1).createView();
    }
}
