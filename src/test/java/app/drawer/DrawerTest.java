/*
 * Tests the app drawer end to end: loading and sorting installed apps, letter sections, grid
 * versus list mode, search with recent apps, launch recording, icon sizing, uninstall from the
 * options page, notification badges and their colour. Each test starts the Launcher through
 * AppsTestSupport.start(). Most then build an AllAppsPanel on a fresh RelativeLayout laid out at
 * screen size, so recycler rows and the search bar's hit rectangles exist. Touches go straight to
 * the view's TouchHandler at the centre of one of those rectangles. Results are read from the
 * shared Setup model, AppConstants, the launcher's preferences and the shadow activity's queue of
 * started intents.
 */
package app.drawer;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.db.AppConstants;
import app.list2.SearchBarView;
import app.list2.TouchHandler;
import app.model.AppInfo;
import app.notes.DispatchClickListener;
import app.paint.SettingsTestSupport;
import app.util.RsaDecrypter;
import app.util.Setup;
import ui.sections.SectionGridView;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Clears stored choices such as the list type and the recent apps, so they do not carry into
     * the next test.
     */
    @After
    public void clearPreferences() {
        app.drawer.AppsTestSupport.reset();
    }

    /**
     * Casts each element of the raw list to AppInfo, so a list holding anything else fails with
     * ClassCastException.
     */
    private static List<String> labels(List apps) {
        List<String> out = new ArrayList<>();
        for (Object app : apps) {
            out.add(((AppInfo) app).appName);
        }
        return out;
    }

    /**
     * The panel gets a new root of its own, apart from launcher.allAppsPanel. Laying that root out
     * at screen size makes rows and the bar's bounds exist before a test reads them.
     */
    private static AllAppsPanel drawer(Launcher launcher) {
        RelativeLayout root = new RelativeLayout(launcher);
        AllAppsPanel panel = new AllAppsPanel(root);
        show(root, launcher.screenWidth, launcher.screenHeight);
        return panel;
    }

    /**
     * Sends a down and an up, stamped 0 and 50 ms, at the centre of area, then idles. The cast
     * fails if the view's touch listener is not a TouchHandler.
     */
    private static void touch(View view, RectF area) {
        TouchHandler handler = (TouchHandler) shadowOf(view).getOnTouchListener();
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, area.centerX(), area.centerY(), 0);
        MotionEvent up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, area.centerX(), area.centerY(), 0);
        handler.onTouch(view, down);
        handler.onTouch(view, up);
        idle();
    }

    // The installed apps load sorted by label (digits first); an app hidden later drops out of
    // the next load.
    @Test
    public void appsLoadSortedAndHiddenAppsStayOut() {
        Launcher launcher = start();
        // "2048" leads because digits sort before letters. "Launcher" is the launcher's own entry,
        // listed with the five installed apps.
        assertEquals(Arrays.asList("2048", "Camera", "Clock", "Launcher", "Maps", "Notes"), labels(Setup.getInstance().model.apps));

        // Index 4 is Maps in the sorted list just checked.
        AppInfo maps = (AppInfo) Setup.getInstance().model.apps.get(4);
        AppConstants.instance.saveHiddenApps(Arrays.asList(maps));
        // Saving the hidden list alone does not change the model. The change shows only after
        // reloadApps and the idle that lets the load finish.
        Setup.getInstance().model.reloadApps();
        idle();
        assertEquals(Arrays.asList("2048", "Camera", "Clock", "Launcher", "Notes"), labels(Setup.getInstance().model.apps));
    }

    // The drawer groups the apps by first letter ("#" for digits); the list button switches the
    // drawer to rows, and the choice outlives a restart of the launcher.
    @Test
    public void drawerSectionsAndListTypeIsKept() {
        Launcher launcher = start();
        AllAppsPanel panel = drawer(launcher);
        List<String> letters = new ArrayList<>();
        // Each section row is a HashMap holding the letter under SECTION_ALPHABET and its apps
        // under SECTION_LIST.
        for (Object row : panel.sectionRows) {
            letters.add((String) ((HashMap) row).get("SECTION_ALPHABET"));
        }
        // "#" gathers 2048, and Camera and Clock share "C". The row at index 1 therefore holds 2
        // apps, which the next line checks.
        assertEquals(Arrays.asList("#", "C", "L", "M", "N"), letters);
        assertEquals(2, ((List) ((HashMap) panel.sectionRows.get(1)).get("SECTION_LIST")).size());
        assertNotNull(panel.gridAdapter);

        SearchBarView bar = panel.searchBox;
        touch(bar, bar.listButtonBounds);
        // After the list button the grid adapter is gone and a list adapter is set, so only one
        // mode is live at a time.
        assertNull(panel.gridAdapter);
        assertNotNull(panel.listAdapter);
        assertEquals("LIST_TYPE", launcher.appListType);

        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        // A second Launcher built in the same test still reports "LIST_TYPE", so the choice
        // survives a new activity.
        assertEquals("LIST_TYPE", again.getAppListType());
    }

    // Opening the search shows the recent apps; typing filters every app by name, case aside,
    // and clearing the text (an empty search) brings the recent apps back; back closes it. The
    // "Recent apps" title, which the code gives no colour, reads on the drawer's black page.
    @Test
    public void searchShowsRecentAppsBeforeTyping() {
        start();
        // Clicks Maps, index 4, through AppCallbacks so it is recorded as a recent app. The second
        // argument, 7, is passed as given.
        new AppCallbacks(null, 7).onAppClick((AppInfo) Setup.getInstance().model.apps.get(4));
        // Back on the launcher later, its recent apps hold Maps, and not the home slots' apps.
        putOnHome(0, installed("Camera"));
        // A fresh Launcher, so the recent apps are read as they stand at start-up.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        idle();
        AllAppsPanel panel = drawer(launcher);
        SearchBarView bar = panel.searchBox;

        touch(bar, bar.barBounds);
        assertTrue(bar.searchOpen);
        assertEquals(View.VISIBLE, panel.appsContainer.getVisibility());
        // Before any typing, recentAdapter holds the recent apps; once text is typed it holds the
        // filtered apps instead.
        assertEquals(Arrays.asList("Maps"), labels(panel.recentAdapter.items));
        int title = panel.recentTitle.getCurrentTextColor();
        // The title must be mostly opaque (alpha above 0xB0, 176 of 255) and light (luminance
        // above 0.5) to read on black.
        assertTrue(Color.alpha(title) > 0xB0 && Color.luminance(title) > 0.5f);

        // "cL" in mixed case matches only Clock. "ca" matches only Camera, because no other label
        // contains that pair of letters.
        bar.searchInput.setText("cL");
        assertEquals(Arrays.asList("Clock"), labels(panel.recentAdapter.items));
        bar.searchInput.setText("ca");
        assertEquals(Arrays.asList("Camera"), labels(panel.recentAdapter.items));
        // Empty text brings back the recent list rather than every app.
        bar.searchInput.setText("");
        assertEquals(Arrays.asList("Maps"), labels(panel.recentAdapter.items));

        touch(bar, bar.backButtonBounds);
        assertEquals(View.VISIBLE, panel.bottomContainer.getVisibility());

        // The device's back closes the search as the bar's back does.
        touch(bar, bar.barBounds);
        launcher.onBackPressed();
        assertFalse(bar.searchOpen);
        assertEquals(View.VISIBLE, panel.bottomContainer.getVisibility());
    }

    // A tap on a drawer app starts it and puts it first in the recent apps, which keep the eight
    // latest without repeats.
    @Test
    public void launchRecordsRecentAppsUpToEight() {
        // Six extra apps, plus start()'s five and the Launcher entry, make 12 apps: more than the
        // eight recents kept.
        for (int i = 0; i < 6; i++) {
            install("com.example.extra" + i, "Extra " + i);
        }
        Launcher launcher = start();
        List apps = Setup.getInstance().model.apps;
        assertEquals(12, apps.size());
        ShadowActivity activity = shadowOf(launcher);
        for (int i = 0; i < apps.size(); i++) {
            // Each click must start exactly that app's activity. getNextStartedActivity removes
            // the intent from the queue, so the next turn reads the next one.
            new AppCallbacks(null, 8).onAppClick((AppInfo) apps.get(i));
            Intent started = activity.getNextStartedActivity();
            assertEquals(((AppInfo) apps.get(i)).activityName, started.getComponent().getClassName());
        }
        // After the loop the recents are indices 11 down to 4, newest first. Clicking 5 again
        // moves it to the front without a repeat: 5, 11, 10, 9, 8, 7, 6, 4. That gives eight
        // entries with 11 second.
        new AppCallbacks(null, 8).onAppClick((AppInfo) apps.get(5));
        // The recents are stored as one string with entries joined by "//". Each entry ends with
        // package + "##" + activity.
        String[] recent = launcher.preferences.getRecentApps().split("//");
        assertEquals(8, recent.length);
        assertTrue(recent[0].endsWith(((AppInfo) apps.get(5)).packageName + "##" + ((AppInfo) apps.get(5)).activityName));
        assertTrue(recent[1].contains(((AppInfo) apps.get(11)).packageName));
    }

    // The drawer's grid and a home cell draw each app's cached icon at a size inside the cell.
    @Test
    public void drawerAndHomeCellsDrawTheCachedIcon() {
        Launcher launcher = start();
        AllAppsPanel panel = drawer(launcher);
        SectionGridView section = (SectionGridView) panel.appsRecycler.getLayoutManager().findViewByPosition(1);
        // The cache key is activity class + "##" + package. The icon's bounds must be wider than
        // half the grid's iconSize but narrower than iconSize.
        android.graphics.Rect drawn = Launcher.iconCache.get("com.example.camera.Main##com.example.camera").getBounds();
        assertTrue(drawn.width() > section.iconSize / 2 && drawn.width() < section.iconSize);

        putOnHome(0, installed("Camera"));
        app.icon2.IconView cell = homeIcon(0);
        drawn = cell.getConfiguredApp().icon.getBounds();
        // The home cell is 200 px wide, so the icon must start right of 0, end left of 200, and be
        // wider than 100.
        assertTrue(drawn.left > 0 && drawn.width() > 200 / 2 && drawn.right < 200);
    }

    // A long press on a drawer app opens its options; "Uninstall app" asks the system with
    // request 1004, and the result reloads the drawer without the removed app.
    @Test
    public void uninstallFromOptionsReloadsTheList() {
        Launcher launcher = start();
        AllAppsPanel panel = drawer(launcher);
        SectionGridView section = (SectionGridView) panel.appsRecycler.getLayoutManager().findViewByPosition(1);
        TouchHandler handler = (TouchHandler) shadowOf(section).getOnTouchListener();
        // Aims the grid's touch fields at the centre of its first cell, startX plus half a cell
        // width and half a cell height down. onActivate then acts on that cell as a long press
        // would.
        section.touchX = section.startX + section.cellWidth / 2f;
        section.touchY = section.cellHeight / 2f;
        handler.onActivate();
        idle();
        // "APP_LIST_DIALOG" on top of viewStack is the options page for the pressed app, Camera
        // here, as the package in the uninstall request shows.
        assertEquals("APP_LIST_DIALOG", Launcher.viewStack.peek());

        press(launcher.overlayContainer, launcher.getString(R.string.uninstallApp));
        ShadowActivity.IntentForResult request = shadowOf(launcher).getNextStartedActivityForResult();
        // Uninstall goes through startActivityForResult with request 1004, and the intent's data
        // is a package: URI naming the app.
        assertEquals(1004, request.requestCode);
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.intent.getAction());
        assertEquals("package:com.example.camera", request.intent.getDataString());

        // Removes both the package and its launcher entry before the result arrives; otherwise the
        // reload would still find Camera.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.example.camera");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), "com.example.camera");
        // Returning RESULT_OK for the captured request hands the launcher its activity result,
        // after which the model must lack Camera.
        shadowOf(launcher).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(Arrays.asList("2048", "Clock", "Launcher", "Maps", "Notes"), labels(Setup.getInstance().model.apps));
    }

    // Two notifications posted for Camera redraw the drawer's grid with the new badge count at
    // once, and a third redraws its list after the switch to rows.
    @Test
    public void notificationsRedrawTheDrawerBadges() {
        Launcher launcher = start();
        AllAppsPanel panel = drawer(launcher);
        // Builds the notification listener service. addActiveNotification makes the shadow report
        // these notes as active, and null is passed as the posted notification.
        com.lw.striplauncher.utils.NLService service = Robolectric.buildService(com.lw.striplauncher.utils.NLService.class).create().get();
        android.app.Notification note = new android.app.Notification();
        View grid = panel.appsRecycler.getChildAt(1);
        assertTrue(grid instanceof SectionGridView);
        shadowOf(service).addActiveNotification("com.example.camera", 1, note);
        shadowOf(service).addActiveNotification("com.example.camera", 2, note);
        service.onNotificationPosted(null);
        idle();
        // Two active notes for Camera give a count of 2 in iconMap.
        assertEquals(Integer.valueOf(2), app.util.RsaDecrypter.iconMap.get("com.example.camera"));
        // wasInvalidated shows the grid asked to be redrawn; no draw has to happen here.
        assertTrue(shadowOf(grid).wasInvalidated());

        touch(panel.searchBox, panel.searchBox.listButtonBounds);
        // After the switch to rows the recycler is laid out again, so its child at 1 is the list
        // view.
        show((View) panel.appsRecycler.getParent(), launcher.screenWidth, launcher.screenHeight);
        View list = panel.appsRecycler.getChildAt(1);
        assertTrue(list instanceof ui.applist.AppListView);
        // Clears the flag so the next check sees only the redraw caused by the third notification.
        shadowOf(list).clearWasInvalidated();
        shadowOf(service).addActiveNotification("com.example.camera", 3, note);
        service.onNotificationPosted(null);
        idle();
        assertTrue(shadowOf(list).wasInvalidated());
    }

    // A notification colour picked in the settings shows on the drawer's badges, in the grid and
    // after the switch to rows.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDrawersBadgesTakeTheNotificationColour() {
        Launcher launcher = start();
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put("com.example.camera", 2);
        // Sets the badge counts directly, so Camera has a badge of 2 to draw without going through
        // the service.
        RsaDecrypter.iconMap = counts;
        SettingsTestSupport.reopen(launcher);
        tap(text(launcher.overlayContainer, launcher.getString(R.string.notification)));
        View page = AppsTestSupport.topPage(launcher);
        show(page, launcher.screenWidth, launcher.screenHeight);
        press(page, launcher.getString(R.string.notification_color));
        // Taps the colour entry whose DispatchClickListener has noteSeq 2. The launcher must then
        // store "0BD318".
        tap(AppsTestSupport.clicker(AppsTestSupport.topPage(launcher), DispatchClickListener.class, l -> l.noteSeq == 2));
        assertEquals("0BD318", launcher.getNotificationColor());

        AllAppsPanel panel = launcher.allAppsPanel;
        show((View) panel.searchBox.getParent(), launcher.screenWidth, launcher.screenHeight);
        // Looks for the stored colour with full alpha, 0xFF0BD318, among the pixels drawn by the
        // grid at position 1.
        assertTrue(drawsColour(panel.appsLayoutManager.findViewByPosition(1), 0xFF0BD318));
        touch(panel.searchBox, panel.searchBox.listButtonBounds);
        show((View) panel.searchBox.getParent(), launcher.screenWidth, launcher.screenHeight);
        View list = panel.appsRecycler.getChildAt(1);
        assertTrue(list instanceof ui.applist.AppListView);
        assertTrue(drawsColour(list, 0xFF0BD318));
    }

    /**
     * Draws the view into a bitmap of its own size and scans every pixel for an exact match. The
     * view must be laid out first, since a zero width or height makes createBitmap throw.
     */
    private static boolean drawsColour(View view, int colour) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        return Arrays.stream(pixels).anyMatch(p -> p == colour);
    }
}
