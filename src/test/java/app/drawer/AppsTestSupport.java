/*
 * Shared helpers for the Robolectric tests. They cover fake installs in the shadow package
 * manager, a Launcher start with a fixed set of apps, idling the main looper after taps, searching
 * the view tree by text, type or click listener, and reading or writing home slots through
 * AppConstants. Tests usually call start() first, then find views with all, text or clicker and
 * act with tap or press; each of these idles so posted work finishes. show() must run before
 * anything reads sizes, bounds or rows from a layout manager. reset() clears the shared
 * preferences; each test class calls it after every test, and start() calls it when a Launcher
 * already exists.
 */
package app.drawer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Installs apps in Robolectric's package manager, starts the Launcher and finds views to tap.
 */
public final class AppsTestSupport {
    /**
     * Private constructor: the class holds only static helpers.
     */
    private AppsTestSupport() {
    }

    /** Installs a launchable app; its activity is pkg + ".Main". */
    public static void install(String pkg, String label) {
        // Each install adds a PackageInfo, so the app can be found or removed by package name. It
        // also adds a ResolveInfo for the MAIN/LAUNCHER intent, which is what a query for
        // launchable activities returns.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = app;
        pm.installPackage(info);
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        // The activity class is pkg + ".Main", so the icon cache key for Camera becomes
        // "com.example.camera.Main##com.example.camera".
        activity.name = pkg + ".Main";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = app;
        activity.exported = true;
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = activity;
        resolve.nonLocalizedLabel = label;
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolve);
    }

    /**
     * Installs Camera, Maps, Clock, Notes and 2048 (in that order, so unsorted), then starts the
     * Launcher; with the launcher's own entry, Launcher, six apps are listed.
     */
    public static Launcher start() {
        // Makes AsyncTasks run at once on the calling thread, so background work started through
        // AsyncTask ends inside setup() and idle() instead of waiting on an executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A non-null Launcher.instance means a Launcher already ran in this process. Its stored
        // preferences are cleared before the new one starts.
        if (Launcher.instance != null) {
            reset();
        }
        // Apps a test installs before calling start() stay alongside these five.
        // launchRecordsRecentAppsUpToEight relies on this to reach twelve apps.
        install("com.example.camera", "Camera");
        install("com.example.maps", "Maps");
        install("com.example.clock", "Clock");
        install("com.example.notes", "Notes");
        install("com.example.game", "2048");
        // setup() takes the activity through create, start, resume and visible. idle() then runs
        // what those steps posted to the main looper.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        idle();
        return launcher;
    }

    /**
     * Runs the tasks on the paused main looper that are due now. Delayed tasks stay queued, which
     * is why some tests use idleFor instead.
     */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    public static void tap(View view) {
        // performClick calls the click listener straight away, skipping touch handling. The idle
        // afterward runs whatever the listener posted.
        view.performClick();
        idle();
    }

    /** Lays the view out at the given size and draws it once, as the screen would. */
    public static void show(View view, int width, int height) {
        // EXACTLY specs force the given size whatever the view would ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        // Math.max(1, …) keeps createBitmap from throwing on a zero width or height.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888)));
    }

    public static TextView text(View root, String text) {
        for (View v : all(root)) {
            // contentEquals compares characters, so styled text with the same characters matches.
            // The first match in depth-first order wins.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        // Thrown as AssertionError so a missing label fails the test rather than returning null.
        throw new AssertionError("no text " + text);
    }

    /**
     * Keeps the depth-first order of all(root), so index 0 is the match nearest the top of the
     * tree.
     */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (View v : all(root)) {
            if (type.isInstance(v)) {
                out.add(type.cast(v));
            }
        }
        return out;
    }

    /**
     * Pre-order walk: the root comes first, and each parent comes before its children, which are
     * visited in index order.
     */
    public static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The page on top: the last popup, else the overlay page. */
    public static View topPage(Launcher launcher) {
        // Popups sit above the overlay, so they are checked first; the last child is the newest
        // popup. With no popups and an empty overlay, getChildAt(0) gives null.
        if (launcher.popupContainer.getChildCount() > 0) {
            return launcher.popupContainer.getChildAt(launcher.popupContainer.getChildCount() - 1);
        }
        return launcher.overlayContainer.getChildAt(0);
    }
    /** The first view under root whose click listener is of this type and passes the test. */
    public static <L> View clicker(View root, Class<L> type, java.util.function.Predicate<L> test) {
        for (View v : all(root)) {
            // Reads the listener through the shadow, since View offers no getter for it. A view
            // without a listener gives null, which isInstance rejects.
            Object listener = org.robolectric.Shadows.shadowOf(v).getOnClickListener();
            if (type.isInstance(listener) && test.test(type.cast(listener))) {
                return v;
            }
        }
        throw new AssertionError("no view clicks " + type.getSimpleName());
    }

    /** A home icon for slot iconNo, made as the home pages make theirs (tap and long press on). */
    public static app.icon2.IconView homeIcon(int iconNo) {
        // Builds a 200 by 200 icon config and lays the icon out at that same size. The tests
        // compare the drawn icon's bounds against 200.
        app.util.IconConfig config = app.launcher.panel.LauncherPanelFragment.makeIconConfig(200, 200, 0, 0, null);
        // Reads the home apps afresh on every call, so an icon made after putOnHome or a folder
        // change reflects the slot as last saved.
        app.icon2.IconView icon = app.util.LauncherUtils.createIconView(app.db.AppConstants.instance.getHomeApps(), iconNo, config);
        show(icon, 200, 200);
        return icon;
    }

    /** The icons of the home dial on the strip on screen, in slot order. */
    public static List<app.icon2.IconView> dialIcons(Launcher launcher) {
        for (androidx.fragment.app.Fragment page : launcher.getSupportFragmentManager().getFragments()) {
            // Only a panel fragment whose view is attached with the pager as its direct parent
            // counts. Fragments with no view are skipped.
            if (page instanceof app.launcher.panel.LauncherPanelFragment && page.getView() != null && page.getView().getParent() == launcher.theme.pager) {
                return all(page.getView(), app.icon2.IconView.class);
            }
        }
        throw new AssertionError("no home dial on screen");
    }

    /** Puts an app on home slot iconNo. */
    public static void putOnHome(int iconNo, app.model.AppInfo info) {
        // Copies name, package and activity into a new AppInfo of type "ICON" for the slot, so the
        // saved entry is a plain app whatever info held.
        app.db.AppConstants.instance.saveApp(new app.model.AppInfo(iconNo, info.appName, info.packageName, info.activityName, "ICON", null, null), null);
    }

    public static app.model.AppInfo installed(String label) {
        // Searches the loaded model, so start() must have run first. Labels must match exactly,
        // case included.
        for (Object info : app.util.Setup.getInstance().model.apps) {
            if (((app.model.AppInfo) info).appName.equals(label)) {
                return (app.model.AppInfo) info;
            }
        }
        throw new AssertionError(label);
    }
    /** Taps the text as a finger would: the nearest view holding it that takes clicks. */
    public static void press(View root, String label) {
        View view = text(root, label);
        // Walks up from the text to the first ancestor with a click listener, stopping at the top
        // of the tree if none has one, and taps that view.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }
    /** The preferences object outlives a test: what a test stored is cleared before the next. */
    public static void reset() {
        // commit() writes synchronously, so the next Launcher reads empty preferences.
        app.util.AppPreferences.instance.prefs.edit().clear().commit();
    }
}
