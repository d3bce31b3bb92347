/*
 * Robolectric tests of the hidden-apps settings page. They install sample apps, open the page
 * through SettingsNavigator or a press on its label, tick apps in the picker and leave it. They
 * then check AppConstants' hidden set, the drawer, the quick search, the recent apps and the
 * password lock. show lays a view out at screen size so that findViewByPosition returns children,
 * and a list has to be shown again after each scroll.
 */
package app.applist;

import static app.drawer.AppsTestSupport.clicker;
import static app.drawer.AppsTestSupport.idle;
import static app.drawer.AppsTestSupport.install;
import static app.drawer.AppsTestSupport.installed;
import static app.drawer.AppsTestSupport.press;
import static app.drawer.AppsTestSupport.show;
import static app.drawer.AppsTestSupport.start;
import static app.drawer.AppsTestSupport.tap;
import static app.paint.SettingsTestSupport.reopen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.db.AppConstants;
import app.folder.PrivacyActionListener;
import app.list2.SearchBarView;
import app.menu.SearchPanel;
import app.paint.SettingsNavigator;

@RunWith(RobolectricTestRunner.class)
public class HiddenAppsTest {

    @After
    public void clearPreferences() {
        // Runs after every test, so hidden apps and preferences written by one test do not reach
        // the next.
        app.drawer.AppsTestSupport.reset();
    }

    /** Ticks Camera (row 1) and Maps (row 4, after the launcher's own entry) in the picker. */
    private static void tickCameraAndMaps(Launcher launcher, PasswordSetupPanel page) {
        // The picker is laid out before the first tap so that row 1 exists as a view.
        show(page.rootLayout, launcher.screenWidth, launcher.screenHeight);
        tap(page.appPickerList.getLayoutManager().findViewByPosition(1));
        // Row 4 exists only after the scroll and a fresh layout, which is why show is called
        // again.
        page.appPickerList.scrollToPosition(4);
        show(page.rootLayout, launcher.screenWidth, launcher.screenHeight);
        tap(page.appPickerList.getLayoutManager().findViewByPosition(4));
    }

    // Apps ticked in the picker are hidden when the picker is left; the hidden-apps grid draws
    // each whole name, a hidden app still starts from it (without joining the recent apps), and
    // its remove button unhides it.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void appsAreHiddenUsedAndUnhidden() {
        install("com.example.recorder", "Voice Recorder");
        Launcher launcher = start();
        SettingsNavigator.navigateToSettings("HIDDEN_APPS");
        idle();
        PasswordSetupPanel page = (PasswordSetupPanel) launcher.activePage;
        // The listener is clicked directly to bring up the picker whose rows are ticked next.
        new PrivacyActionListener(6, page, launcher).onClick(null);
        tickCameraAndMaps(launcher, page);
        // Row 6 is the Voice Recorder installed at the start, which is why it appears in the
        // expected hidden set.
        page.appPickerList.scrollToPosition(6);
        show(page.rootLayout, launcher.screenWidth, launcher.screenHeight);
        tap(page.appPickerList.getLayoutManager().findViewByPosition(6));
        // Leaving the picker with back commits the ticks, and idle runs the work that this posts.
        launcher.onBackPressed();
        idle();
        Set<String> hidden = new HashSet<>();
        hidden.add(installed("Camera").getComponentKey());
        hidden.add(installed("Maps").getComponentKey());
        hidden.add(installed("Voice Recorder").getComponentKey());
        // The hidden set stores component keys, so the expected set is built from the installed
        // entries rather than from names.
        assertEquals(hidden, AppConstants.instance.getHiddenApps());
        // The hidden-apps grid holds one cell per hidden app, in the order Camera, Maps, Voice
        // Recorder.
        assertEquals(3, page.hiddenAppsList.getAdapter().getItemCount());

        show(page.rootLayout, launcher.screenWidth, launcher.screenHeight);
        ViewGroup camera = (ViewGroup) page.hiddenAppsList.getLayoutManager().findViewByPosition(0);
        // A cell is a quarter of the screen; its icon and, under it, its name fit the icon view.
        app.icon2.IconView icon = (app.icon2.IconView) camera.getChildAt(0);
        assertTrue(camera.getWidth() == launcher.screenWidth / 4 && icon.iconSize <= icon.getWidth() && icon.textY < icon.getHeight());
        // The icon view cuts the name to its width, which holds "Voice Recorder" whole, and the
        // name stands inside the cell.
        ViewGroup recorder = (ViewGroup) page.hiddenAppsList.getLayoutManager().findViewByPosition(2);
        icon = (app.icon2.IconView) recorder.getChildAt(0);
        assertTrue(icon.textPaint.measureText("Voice Recorder") <= icon.getWidth() && icon.getTop() + icon.textY < recorder.getHeight());
        // Tapping the icon, the cell's first child, starts the hidden app's own activity.
        tap(camera.getChildAt(0));
        assertEquals("com.example.camera.Main", shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // Recent apps are still null, so a launch from this grid is not recorded.
        assertNull(launcher.preferences.getRecentApps());

        ViewGroup maps = (ViewGroup) page.hiddenAppsList.getLayoutManager().findViewByPosition(1);
        // The cell's second child is its remove button; Maps is dropped from the expected set to
        // match.
        tap(maps.getChildAt(1));
        hidden.remove(installed("Maps").getComponentKey());
        assertEquals(hidden, AppConstants.instance.getHiddenApps());
    }

    // Apps hidden from Settings leave the drawer and the quick search once the hidden-apps page
    // is left, and come back when unhidden. A launched app that is then hidden leaves at once the
    // recent apps that the quick search and the drawer's search show before anything is typed.
    @Test
    public void hidingAndUnhidingShowInDrawerAndSearch() {
        Launcher launcher = start();
        // A fresh search panel is shown and filtered to "cam", so Camera is its first result.
        SearchPanel search = new SearchPanel();
        search.show();
        search.searchInput.setText("cam");
        show(search.containerLayout, launcher.screenWidth, launcher.screenHeight);
        tap(search.resultList.getLayoutManager().findViewByPosition(0));
        // Back on the launcher: it is resumed, and its recent apps hold Camera.
        ReflectionHelpers.callInstanceMethod(launcher, "onResume");
        reopen(launcher);
        // This opens the hidden-apps page, which becomes activePage.
        press(launcher.overlayContainer, launcher.getString(R.string.app_hide));
        PasswordSetupPanel page = (PasswordSetupPanel) launcher.activePage;
        // The add button brings up the picker again.
        tap(page.addButton);
        tickCameraAndMaps(launcher, page);
        // The first back leaves the picker and commits the ticks; the second leaves the
        // hidden-apps page, after which the drawer reloads.
        launcher.onBackPressed();
        launcher.onBackPressed();
        idle();
        // Four apps remain in the drawer with Camera and Maps hidden; unhiding Maps later brings
        // the count to five.
        assertEquals(4, launcher.allAppsPanel.apps.size());
        search = new SearchPanel();
        search.show();
        // Nothing is listed before any text is typed, so Camera has left the recent apps; typing
        // "ma" also lists nothing.
        assertEquals(0, search.menuState.getItemCount());
        search.searchInput.setText("ma");
        assertEquals(0, search.menuState.getItemCount());
        // The drawer's search bar is touched, which opens its search.
        SearchBarView bar = launcher.allAppsPanel.searchBox;
        show(bar, launcher.screenWidth, launcher.screenHeight);
        float x = bar.barBounds.centerX(), y = bar.barBounds.centerY();
        // A down and an up at the bar's centre, 50 ms apart, go through the bar's touch listener
        // as a tap.
        shadowOf(bar).getOnTouchListener().onTouch(bar, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(bar).getOnTouchListener().onTouch(bar, MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(bar.searchOpen);
        // The drawer's own recent list is also empty.
        assertEquals(0, launcher.allAppsPanel.recentAdapter.items.size());

        SettingsNavigator.navigateToSettings("HIDDEN_APPS");
        idle();
        page = (PasswordSetupPanel) launcher.activePage;
        show(page.rootLayout, launcher.screenWidth, launcher.screenHeight);
        // Position 1 of the grid is Maps, and its second child removes it from the hidden set.
        tap(((ViewGroup) page.hiddenAppsList.getLayoutManager().findViewByPosition(1)).getChildAt(1));
        // Home: the launcher is handed a new intent.
        ReflectionHelpers.callInstanceMethod(launcher, "onNewIntent",
                ClassParameter.from(Intent.class, new Intent()));
        // After the new intent and idle, the drawer has reloaded and Maps is back.
        idle();
        assertEquals(5, launcher.allAppsPanel.apps.size());
    }

    // "Set password" asks for the device credential; given, the password guards the page, which
    // stays open once, and opening the page again asks for the credential.
    @Test
    public void passwordSetByCredentialGuardsThePage() {
        Launcher launcher = start();
        ShadowKeyguardManager keyguard = shadowOf((KeyguardManager) launcher.getSystemService("keyguard"));
        // Both flags are set so that the device counts as having a credential to ask for.
        keyguard.setIsKeyguardSecure(true);
        keyguard.setIsDeviceSecure(true);
        SettingsNavigator.navigateToSettings("HIDDEN_APPS");
        idle();
        PasswordSetupPanel page = (PasswordSetupPanel) launcher.activePage;
        // The predicate accepts any listener, so the first MenuClickListener on the page is
        // tapped, which opens the menu holding the "set password" entry.
        tap(clicker(page.rootLayout, MenuClickListener.class, l -> true));
        press(page.rootLayout, launcher.getString(R.string.setPass));
        Intent credential = shadowOf(launcher).getNextStartedActivity();
        // Returning RESULT_OK acts as a confirmed credential.
        shadowOf(launcher).receiveResult(credential, Activity.RESULT_OK, null);
        idle();
        assertTrue(launcher.preferences.isHiddenAppLockDone());
        // The page's tag appears exactly once in the view stack, so confirming the credential did
        // not push the page a second time.
        assertEquals(1, Collections.frequency(Launcher.viewStack, "HIDDEN_APP"));

        launcher.onBackPressed();
        SettingsNavigator.navigateToSettings("HIDDEN_APPS");
        idle();
        // Opening the page again starts an activity for result with request code 241 instead of
        // showing the page straight away.
        assertEquals(241, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
    }
}
