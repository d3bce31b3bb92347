/*
 * Static helpers shared by the wallpaper tests; the private constructor keeps the class from being
 * instantiated. They read results from Robolectric shadows and from launcher preferences, not from
 * the screen. find walks a view tree depth first, and waitFor pumps the main looper while work
 * finishes elsewhere.
 */
package app.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.lw.striplauncher.Launcher;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.function.BooleanSupplier;

/** Shared steps of the wallpaper tests: finding views, running tasks, reading the set wallpaper. */
final class WallpaperTestSupport {
    private WallpaperTestSupport() {
    }

    /** AsyncTasks then run their background part on the calling thread. */
    static void runTasksInline() {
        // The executor is replaced for every AsyncTask started after this call, so it has to be
        // installed before the tasks are created.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static Bitmap wallpaper(Launcher launcher) {
        // This reads what the shadow WallpaperManager holds for the home screen (FLAG_SYSTEM). It
        // is null until a wallpaper has been set.
        return shadowOf(WallpaperManager.getInstance(launcher)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    static int pref(Launcher launcher, int key, int fallback) {
        return launcher.preferences.getInt(key, fallback);
    }

    static <T extends View> T find(View root, Class<T> type) {
        // The search is pre-order, so a matching root wins over its children. isShown also checks
        // ancestors, so a hidden subtree is walked but yields nothing.
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, for work finishing on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // It waits at most 200 rounds of 25 ms, about 5 seconds, and returns quietly on timeout,
        // so callers must assert the condition themselves. The final idle runs work posted by the
        // last change.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }
}
