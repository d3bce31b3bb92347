/*
 * Covers rebinding a home slot through the long-press dialog and the BIND_APP picker. The
 * AppsTestSupport helpers install fake apps, lay views out at screen size and tap them. The first
 * test follows one slot from the dialog, through search, to the home app that gets stored. The
 * second does the same on a dial slot, then pauses and resumes the activity to see how recent apps
 * merge with the picked app. Preferences are reset after each test because both tests write slots.
 */
package app.bindapp;

import static app.drawer.AppsTestSupport.dialIcons;
import static app.drawer.AppsTestSupport.homeIcon;
import static app.drawer.AppsTestSupport.idle;
import static app.drawer.AppsTestSupport.install;
import static app.drawer.AppsTestSupport.installed;
import static app.drawer.AppsTestSupport.putOnHome;
import static app.drawer.AppsTestSupport.show;
import static app.drawer.AppsTestSupport.start;
import static app.drawer.AppsTestSupport.press;
import static app.drawer.AppsTestSupport.tap;
import static app.drawer.AppsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.db.AppConstants;
import app.icon2.IconView;
import app.model.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class BindAppTest {

    @After
    public void clearPreferences() {
        // Both tests store a picked app in a slot, so without this reset the next test would start
        // from the changed slot.
        app.drawer.AppsTestSupport.reset();
    }

    // A long press on a home app shows its name beside the rows and offers "Change app"; the
    // picker lists every app, its search narrows them down, and the tapped app takes the slot.
    // The picker is opaque.
    @Test
    public void changeAppBindsThePickedAppToTheSlot() {
        Launcher launcher = start();
        putOnHome(1, installed("Camera"));
        IconView icon = homeIcon(1);
        icon.performLongClick();
        assertEquals("BIND_APP_DIALOG", Launcher.viewStack.peek());
        // Views are measured and laid out at screen size first. Until then their positions are
        // zero and the left-of checks below could not hold.
        show(launcher.overlayContainer, launcher.screenWidth, launcher.screenHeight);
        // The name fills the dialog's left half; each row stands right of it.
        View name = text(launcher.overlayContainer, "Camera");
        for (int row : new int[] {R.string.changeApp, R.string.create_folder, R.string.appInfo}) {
            // Each row's parent is the row container, and its x must start at or past the right
            // edge of the name.
            assertTrue(((View) text(launcher.overlayContainer, launcher.getString(row)).getParent()).getX() >= name.getRight());
        }

        press(launcher.overlayContainer, launcher.getString(R.string.changeApp));
        assertEquals("BIND_APP", Launcher.viewStack.peek());
        BindAppView page = (BindAppView) launcher.activePage;
        // The picker hides the home pages under it.
        assertEquals(255, ((android.graphics.drawable.ColorDrawable) page.rootView.getBackground()).getAlpha());
        // Six apps are listed while the query is empty. The query "ma" leaves a single app, which
        // the tap below shows to be Maps.
        assertEquals(6, page.adapter.getItemCount());
        tap(page.searchEdit.getParent() instanceof View ? (View) page.searchEdit.getParent() : page.searchEdit);
        page.searchEdit.setText("ma");
        assertEquals(1, page.adapter.getItemCount());

        show(page.rootView, launcher.screenWidth, launcher.screenHeight);
        // A cell fits its column of the four and draws its icon and, under it, its name.
        IconView cell = (IconView) page.appList.getLayoutManager().findViewByPosition(0);
        // A quarter of the list width is one column of a four-column grid. An iconSize above zero
        // and a textY inside the cell show that both icon and label were laid out.
        assertTrue(cell.getRight() <= page.appList.getWidth() / 4 && cell.iconSize > 0 && cell.textY < cell.getHeight());
        tap(page.appList.getLayoutManager().findViewByPosition(0));
        // Slot 1 of the stored home apps is the slot long-pressed above. The picked package must
        // land there, and the same IconView must now show the new name.
        AppInfo slot = AppConstants.instance.getHomeApps().get(1);
        assertEquals("com.example.maps", slot.packageName);
        assertEquals("Maps", icon.getAppName());
    }

    private static List<String> names(List<IconView> icons) {
        List<String> names = new ArrayList<>();
        for (IconView icon : icons) {
            names.add(icon.getAppName());
        }
        return names;
    }

    // On the HOME tab, an app picked for a dial slot shows there at once, the strip stays on its
    // tab, and a tap on the slot starts it; back home, the recent apps pass over it, so it stands
    // once on the dial.
    @Test
    public void pickedAppShowsOnTheDialAtOnceAndStandsOnce() {
        install("com.example.calculator", "Calculator");
        install("com.example.zebra", "Zebra");
        start();
        // This click on Camera is made before a second launcher is built, and that launcher's
        // first tab then shows Camera as the only dial app.
        new com.google.android.gms.common.internal.AppCallbacks(null, 8).onAppClick(installed("Camera"));
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        Launcher launcher = controller.get();
        idle();
        // Tab 0 is the strip's HOME tab. The pager index checked after the pick is also 0, so
        // binding must not move the strip.
        tap(launcher.theme.tabs.getTabAt(0).view);
        assertEquals(List.of("Camera"), names(dialIcons(launcher)));

        dialIcons(launcher).get(0).performLongClick();
        press(launcher.overlayContainer, launcher.getString(R.string.changeApp));
        BindAppView page = (BindAppView) launcher.activePage;
        tap((View) page.searchEdit.getParent());
        page.searchEdit.setText("ma");
        show(page.rootView, launcher.screenWidth, launcher.screenHeight);
        tap(page.appList.getLayoutManager().findViewByPosition(0));
        assertEquals(0, launcher.theme.pager.getCurrentItem());
        assertEquals(List.of("Maps"), names(dialIcons(launcher)));
        dialIcons(launcher).get(0).performClick();
        // Tapping the dial icon must start the picked package, not the slot's former app.
        assertEquals("com.example.maps", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());

        // Pausing and resuming reloads the dial. Camera comes back after Maps, and Maps, started
        // just above, still appears only once.
        controller.pause().resume();
        idle();
        assertEquals(List.of("Maps", "Camera"), names(dialIcons(launcher)));
    }
}
