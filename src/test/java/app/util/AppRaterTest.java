/*
 * Tests the rate-the-app prompt driven by LauncherUtils.showAppRaterIfNeeded. Each call adds one
 * to a running count, and the dialog opens once that count reaches the target. Closing it with
 * back resets the count and moves the target out to 30. Rating opens the store page and stops the
 * prompt for good, and a home intent also closes an open dialog. startDue sets the three
 * preferences, so every test starts just at the point where the dialog is due.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

    /**
     * Searches the view tree depth-first and returns the first TextView whose text is exactly the
     * one given, or null when none matches.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starts the launcher and then sets rating-not-done, with target and running count both at 15,
     * so the next call shows the dialog.
     */
    private static Launcher startDue(ActivityController<Launcher> controller) {
        Launcher launcher = controller.setup().get();
        launcher.preferences.putBoolean(R.string.pref_key__is_rating_done, false);
        launcher.preferences.putInt(R.string.pref_key__app_rater_target_index, 15);
        launcher.preferences.putInt(R.string.pref_key__app_rater_running_index, 15);
        return launcher;
    }

    // Below the target a call only counts; at the target the dialog is the page on top, and back
    // closes it and asks again after 30 more.
    @Test
    public void raterCountsUpThenBackClosesTheDialogAndPutsItOff() {
        Launcher launcher = startDue(Robolectric.buildActivity(Launcher.class));
        // With the count at 14, one call only raises it to 15 and no page is pushed.
        launcher.preferences.putInt(R.string.pref_key__app_rater_running_index, 14);
        LauncherUtils.showAppRaterIfNeeded();
        assertTrue(Launcher.viewStack.isEmpty());
        assertEquals(15, launcher.preferences.getInt(R.string.pref_key__app_rater_running_index, 0));

        // Now the count equals the target of 15, so this call opens the dialog as the top page.
        LauncherUtils.showAppRaterIfNeeded();
        assertEquals("APP_RATER_DIALOG", Launcher.viewStack.peek());
        launcher.onBackPressed();
        assertTrue(Launcher.viewStack.isEmpty());
        assertEquals(0, launcher.overlayContainer.getChildCount());
        // After back, the target is 30 and the count is back at 0, so the dialog waits another
        // thirty calls.
        assertEquals(30, launcher.preferences.getInt(R.string.pref_key__app_rater_target_index, 0));
        assertEquals(0, launcher.preferences.getInt(R.string.pref_key__app_rater_running_index, -1));
    }

    // Rate opens the store page and the dialog never comes back; home closes the dialog too.
    @Test
    public void rateOpensTheStoreOnceAndForAll() {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class);
        Launcher launcher = startDue(controller);
        LauncherUtils.showAppRaterIfNeeded();
        // The dialog is the first child of the first overlay child.
        ViewGroup dialog = (ViewGroup) ((ViewGroup) launcher.overlayContainer.getChildAt(0)).getChildAt(0);
        TextView rate = null;
        // Only child groups are searched, and a later match replaces an earlier one.
        for (int i = 0; i < dialog.getChildCount(); i++) {
            if (dialog.getChildAt(i) instanceof ViewGroup) {
                TextView found = findText(dialog.getChildAt(i), launcher.getString(R.string.rateUs));
                rate = found != null ? found : rate;
            }
        }
        rate.performClick();
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent's data must end with id= followed by this app's package name.
        assertTrue(store.getData().toString().endsWith("id=" + launcher.getPackageName()));
        assertTrue(Launcher.viewStack.isEmpty());
        // The rating is now recorded as done, so another call must not open the dialog.
        LauncherUtils.showAppRaterIfNeeded();
        assertTrue(Launcher.viewStack.isEmpty());

        // Clears the done flag and puts the count at 30, so the next call opens the dialog again
        // for the home check below.
        launcher.preferences.putBoolean(R.string.pref_key__is_rating_done, false);
        launcher.preferences.putInt(R.string.pref_key__app_rater_running_index, 30);
        LauncherUtils.showAppRaterIfNeeded();
        // Sends a main intent to the running launcher, as pressing home does, which must close the
        // dialog and empty the stack.
        controller.newIntent(new Intent(Intent.ACTION_MAIN));
        assertTrue(Launcher.viewStack.isEmpty());
        assertFalse(launcher.overlayContainer.getChildCount() > 0);
    }
}
