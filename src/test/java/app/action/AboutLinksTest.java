/*
 * Robolectric tests of the About settings rows. Each test opens settings, triggers a row by
 * tapping its label or through SettingsNavigator, and checks the next intent the launcher started.
 * Started intents are taken from the shadow's queue in order, so each check must directly follow
 * the action that queued its intent. next unwraps chooser intents so the checks see the intent
 * inside them.
 */
package app.action;

import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.tap;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.paint.SettingsNavigator;

@RunWith(RobolectricTestRunner.class)
public class AboutLinksTest {

    private static Intent next(Launcher launcher) {
        // Each call removes the intent it returns from the queue. If nothing was started, it
        // returns null, and the getAction call then fails the test.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // Chooser intents carry the real one inside.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            return intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        return intent;
    }

    // The About rows open their pages in the browser; the page of further links opens only on
    // the tenth tap on the version.
    @Test
    public void aboutRowsOpenTheirLinksAndTheHiddenPageNeedsTenTaps() {
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.about)));
        View page = launcher.popupContainer.getChildAt(0);

        // The tap goes to the row that holds the label, not to the label's text view.
        tap((View) text(page, launcher.getString(R.string.terms_and_conditions)).getParent());
        assertEquals(Intent.ACTION_VIEW, next(launcher).getAction());
        tap((View) text(page, launcher.getString(R.string.privacy_policy)).getParent());
        assertEquals(Intent.ACTION_VIEW, next(launcher).getAction());

        View version = text(page, launcher.getString(R.string.version));
        // The hidden page appears as one extra child of the About page, so comparing child counts
        // detects it.
        int before = ((ViewGroup) page).getChildCount();
        for (int i = 0; i < 9; i++) {
            tap(version);
        }
        // Nine taps leave the page unchanged; only the tenth adds exactly one child.
        assertEquals(before, ((ViewGroup) page).getChildCount());
        tap(version);
        assertEquals(before + 1, ((ViewGroup) page).getChildCount());
    }

    // Rate, share, feedback, more apps, remove ads and default launcher each start their intent.
    @Test
    public void theOtherRowsStartTheirIntents() {
        Launcher launcher = startWithSettings();
        ShadowActivity shadow = shadowOf(launcher);
        tap(text(launcher.overlayContainer, launcher.getString(R.string.rateUs)));
        Intent rate = next(launcher);
        // The rate row points at the store listing of this package.
        assertTrue(rate.getData().toString().startsWith("market://details?id=" + launcher.getPackageName()));

        SettingsNavigator.navigateToSettings("SHARE");
        Intent share = next(launcher);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(launcher.getPackageName()));

        SettingsNavigator.navigateToSettings("MORE_APPS");
        assertEquals(Intent.ACTION_VIEW, next(launcher).getAction());
        SettingsNavigator.navigateToSettings("REMOVE_ADS");
        assertEquals(Intent.ACTION_VIEW, next(launcher).getAction());

        // No app answers these two on the test device, so nothing starts.
        SettingsNavigator.navigateToSettings("FEEDBACK");
        SettingsNavigator.navigateToSettings("DEFAULT_LAUNCHER");
        assertEquals(null, shadow.getNextStartedActivity());
    }
}
