/*
 * Test helpers for the settings pages. One helper starts the Launcher and puts the settings list
 * on the overlay with SETTING pushed on the view stack. Others tap views and then run the main
 * looper. The view finders walk the view tree in pre-order, so the first match is the first one
 * met in that walk. Further helpers register a resolvable intent action, return the top popup
 * page, and compute a colour contrast ratio.
 */
package app.paint;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import app.views.ColorUtils;

/**
 * Starts the Launcher and opens its settings list the way openSettingsScreen does once its
 * package check has passed (the check itself stays shut here), and finds views to tap.
 */
public final class SettingsTestSupport {
    /**
     * The private constructor keeps the class from being instantiated; it only holds static
     * helpers.
     */
    private SettingsTestSupport() {
    }

    public static Launcher startWithSettings() {
        // Background tasks run at once, their results on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() runs the activity through create, start and resume.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        reopen(launcher);
        return launcher;
    }

    /** Closes every page and shows the settings list again. */
    public static void reopen(Launcher launcher) {
        // Going home first drops any pages that are open. A fresh settings view is then added and
        // SETTING pushed, so back works as it does after a real open.
        launcher.showHome();
        launcher.overlayContainer.addView(ColorUtils.createSettingsView());
        Launcher.viewStack.push("SETTING");
        idle();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    public static void tap(View view) {
        view.performClick();
        // Running the main looper lets the work that the click posted finish before the caller
        // checks anything.
        idle();
    }

    /** The first view under root showing exactly this text. */
    public static TextView text(View root, String text) {
        for (View v : all(root)) {
            // contentEquals compares characters, so styled text matches just as plain text does.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no text " + text);
    }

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
     * A pre-order walk that includes the root itself. A RecyclerView contributes only the rows it
     * has laid out.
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

    /** Taps the nearest view from this one up that takes taps. */
    public static void tapUp(View view) {
        View v = view;
        // The same climb as the keypad helper: if no ancestor takes clicks, it fails with a cast
        // or null error.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** Lets the system answer an intent action, as a device with that settings screen would. */
    public static void answer(Launcher launcher, String action) {
        // Registers one resolving activity for an intent with only this action, so lookups for
        // that action find the settings screen.
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "com.android.settings.Screen";
        org.robolectric.Shadows.shadowOf(launcher.getPackageManager())
                .addResolveInfoForIntent(new android.content.Intent(action), info);
    }

    public static View page(Launcher launcher) {
        // The last child is the page added most recently. With no children the index is -1, and
        // getChildAt returns null.
        return launcher.popupContainer.getChildAt(launcher.popupContainer.getChildCount() - 1);
    }

    /** The contrast ratio of two colours, 1 to 21. */
    public static double contrast(int first, int second) {
        // Luminance runs from 0 for black to 1 for white. White against black gives (1 + 0.05) /
        // (0 + 0.05) = 21, and two equal colours give 1.
        float lighter = Math.max(Color.luminance(first), Color.luminance(second));
        float darker = Math.min(Color.luminance(first), Color.luminance(second));
        return (lighter + 0.05) / (darker + 0.05);
    }
}
