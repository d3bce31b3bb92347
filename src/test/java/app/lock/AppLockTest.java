/*
 * Drives the App lock flow through a running Launcher under Robolectric: choosing and confirming a
 * PIN, storing the security answer, picking apps to lock, and launching a locked app. Digits are
 * entered by tapping the keypad keys that show them on the page currently on top. Outcomes are
 * read from several places: the stored PIN and answer through ClickFeedback and BasePanel, the
 * page stack in Launcher.viewStack, locked keys in RsaDecrypter.pendingKeys, and started
 * activities through the Robolectric shadow. Much of this state is static or kept in preferences,
 * so the order of steps inside each test matters.
 */
package app.lock;

import static app.drawer.AppsTestSupport.all;
import static app.drawer.AppsTestSupport.show;
import static app.drawer.AppsTestSupport.start;
import static app.drawer.AppsTestSupport.press;
import static app.drawer.AppsTestSupport.tap;
import static app.drawer.AppsTestSupport.text;
import static app.drawer.AppsTestSupport.topPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lock.ui.LockedAppsScreen2;
import app.model.AppInfo;
import app.paint.SettingsNavigator;
import app.paint.SettingsTestSupport;
import app.util.RsaDecrypter;
import app.util.Setup;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    @After
    public void clearPreferences() {
        // JUnit runs @After methods whether the test passed or failed, so this reset also follows
        // a failing test.
        app.drawer.AppsTestSupport.reset();
    }

    /** Taps the keypad key showing this digit on the page on top. */
    private static void type(Launcher launcher, String digits) {
        // The top page is looked up again for every digit. When the fourth digit replaces the page
        // with a confirmation page, the following digits land on the new page, so "12341234"
        // enters a PIN and its confirmation in one call.
        for (char digit : digits.toCharArray()) {
            View key = text(topPage(launcher), String.valueOf(digit));
            // The label that shows the digit may not take clicks itself, so the loop climbs to the
            // first ancestor that has a click listener. If no ancestor has one, the loop ends in a
            // cast or null error, not an assertion.
            while (!key.hasOnClickListeners()) {
                key = (View) key.getParent();
            }
            tap(key);
        }
    }

    /**
     * Finds the app by exact label with a linear scan of the model's untyped list; the first match
     * wins. A missing label throws an AssertionError that names the label.
     */
    private static AppInfo app(String label) {
        for (Object app : Setup.getInstance().model.apps) {
            if (((AppInfo) app).appName.equals(label)) {
                return (AppInfo) app;
            }
        }
        throw new AssertionError(label);
    }

    // First use asks for the PIN twice (a second entry that differs starts over), then for the
    // security answer (an empty one shows the hint), then lists the apps; a tapped app is locked
    // once back leaves the page. In the light mode the answer's hint reads on the white page.
    @Test
    public void pinIsSetTwiceThenAppsCanBeLocked() {
        Launcher launcher = start();
        // Dark mode is switched off before the page opens, so the later hint contrast check
        // measures the light page.
        launcher.preferences.putBoolean(R.string.pref_key__dark_mode, false);
        // Opens the page by its key directly, without going through the settings list.
        SettingsNavigator.navigateToSettings("LOCKED_APPS");
        type(launcher, "1234");
        type(launcher, "1235");
        // The mismatched second entry stores nothing, so the saved PIN is still empty and the next
        // two entries count as a fresh first entry and its confirmation.
        assertEquals("", ClickFeedback.getSavedPin());
        type(launcher, "1234");
        type(launcher, "1234");
        assertEquals("1234", ClickFeedback.getSavedPin());

        EditText answer = all(topPage(launcher), EditText.class).get(0);
        // The ratio from SettingsTestSupport.contrast runs from 1 to 21. The hint must stand above
        // 3 against white.
        assertTrue(SettingsTestSupport.contrast(answer.getCurrentHintTextColor(), Color.WHITE) > 3);
        press(topPage(launcher), launcher.getString(R.string.next));
        assertEquals(View.VISIBLE, text(topPage(launcher), launcher.getString(R.string.answerHintNeed)).getVisibility());
        // The same EditText is used again, because the rejected Next keeps the question page in
        // place.
        answer.setText("7");
        press(topPage(launcher), launcher.getString(R.string.next));
        assertEquals("7", BasePanel.getSavedAnswer());
        assertTrue(launcher.preferences.getBoolean(R.string.pref_key__is_app_lock_done, false));

        LockedAppsScreen2 page = (LockedAppsScreen2) launcher.activePage;
        assertEquals(6, page.apps.size());
        // Lays out the page at screen size so the RecyclerView creates its rows;
        // findViewByPosition returns null for a row that has not been laid out.
        show(page.rootLayout, launcher.screenWidth, launcher.screenHeight);
        // A row spans the screen, room for the icon and the name.
        assertTrue(page.lockedAppsList.getLayoutManager().findViewByPosition(1).getWidth() > launcher.screenWidth * 9 / 10);
        tap(page.lockedAppsList.getLayoutManager().findViewByPosition(1));
        // Position 4 may fall below the first screen, so the list is scrolled and laid out again
        // before that row is looked up.
        page.lockedAppsList.scrollToPosition(4);
        show(page.rootLayout, launcher.screenWidth, launcher.screenHeight);
        tap(page.lockedAppsList.getLayoutManager().findViewByPosition(4));
        assertTrue(page.apps.get(1).locked);
        launcher.onBackPressed();
        // The two rows tapped are expected to be Camera and Maps. Their keys reach pendingKeys
        // only after back leaves the page.
        assertTrue(RsaDecrypter.pendingKeys.contains(app("Camera").getComponentKey()));
        assertTrue(RsaDecrypter.pendingKeys.contains(app("Maps").getComponentKey()));
        assertFalse(Launcher.viewStack.contains("LOCKED_APPS"));
    }

    // From the settings list, back on the security question leaves the list and a second back
    // leaves home, the stack naming only what is shown. It leaves no lock: App lock opened again
    // asks for a new PIN, since the lock, with no answer stored, could never be reset.
    @Test
    public void backFromTheQuestionLeavesTheListThenHomeAndNoLock() {
        Launcher launcher = start();
        SettingsTestSupport.reopen(launcher);
        press(launcher.overlayContainer, launcher.getString(R.string.app_lock));
        // Eight digits are the PIN and its confirmation, which leaves the security question on
        // top.
        type(launcher, "12341234");
        launcher.onBackPressed();
        // The stack's toString prints its single remaining entry in brackets.
        assertEquals("[SETTING]", Launcher.viewStack.toString());
        launcher.onBackPressed();
        assertTrue(Launcher.viewStack.isEmpty());
        SettingsTestSupport.reopen(launcher);
        press(launcher.overlayContainer, launcher.getString(R.string.app_lock));
        assertEquals("SET_PASSWORD_VIEW", Launcher.viewStack.peek());
    }

    // Launching a locked app asks for the PIN: a wrong PIN empties the slots and starts nothing,
    // the right one starts the app. "Forgot password?" leads to the security question, whose
    // right answer lets a new PIN be created.
    @Test
    public void lockedAppAsksForThePin() {
        Launcher launcher = start();
        // The state is set up directly instead of through the pages: the PIN, the done flag, the
        // answer stored under ANSWER_KEY, and Camera's key among the locked keys.
        ClickFeedback.savePin("1234");
        launcher.preferences.putBoolean(R.string.pref_key__is_app_lock_done, true);
        launcher.preferences.prefs.edit().putString(BasePanel.ANSWER_KEY, "7").apply();
        RsaDecrypter.pendingKeys.add(app("Camera").getComponentKey());

        // The click goes through onAppClick, and because Camera's key is among the locked keys,
        // the lock screen comes up in place of the app.
        new AppCallbacks(null, 7).onAppClick(app("Camera"));
        assertEquals("LOCKED_SCREEN_VIEW", Launcher.viewStack.peek());
        type(launcher, "9999");
        // The shadow returns null when no activity was started, so this shows that the wrong PIN
        // launched nothing.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        ClickFeedback screen = (ClickFeedback) launcher.activePage;
        // After the wrong PIN, every slot is back to the "_" placeholder.
        assertEquals("_", screen.firstDigit.getText().toString());
        assertEquals("_", screen.fourthDigit.getText().toString());
        type(launcher, "1234");
        // Reading the started intent consumes it, so the later launch check sees only the next
        // start.
        assertEquals("com.example.camera.Main", shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        new AppCallbacks(null, 7).onAppClick(app("Camera"));
        // Only two digits are typed, so the PIN is left unfinished when "Forgot password?" is
        // pressed.
        type(launcher, "12");
        press(topPage(launcher), launcher.getString(R.string.forgotPass));
        assertEquals("FORGOT_PASSWORD", Launcher.viewStack.peek());
        // The reset page is read from the first child of the overlay container, not from the top
        // page.
        View reset = launcher.overlayContainer.getChildAt(0);
        // A wrong answer keeps the question open and shows the hint.
        all(reset, EditText.class).get(0).setText("5");
        press(reset, launcher.getString(R.string.next));
        assertEquals(View.VISIBLE, text(reset, launcher.getString(R.string.answerHintNeed)).getVisibility());
        all(reset, EditText.class).get(0).setText("7");
        press(reset, launcher.getString(R.string.next));
        assertEquals("SET_PASSWORD_VIEW", Launcher.viewStack.peek());

        // The new PIN is stored once typed twice; back on the question leaves it guarding both
        // the locked app and App lock.
        type(launcher, "56785678");
        launcher.onBackPressed();
        new AppCallbacks(null, 7).onAppClick(app("Camera"));
        type(launcher, "5678");
        assertEquals("com.example.camera.Main", shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        SettingsTestSupport.reopen(launcher);
        press(launcher.overlayContainer, launcher.getString(R.string.app_lock));
        // App lock now asks for the stored PIN instead of a new one, and the right PIN opens the
        // list of apps.
        type(launcher, "5678");
        assertEquals("LOCKED_APPS", Launcher.viewStack.peek());
    }
}
