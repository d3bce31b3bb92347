package app.paint;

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
    private SettingsTestSupport() {
    }

    public static Launcher startWithSettings() {
        // Background tasks run at once, their results on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.overlayContainer.addView(ColorUtils.createSettingsView());
        Launcher.viewStack.push("SETTING");
        idle();
        return launcher;
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The first view under root showing exactly this text. */
    public static TextView text(View root, String text) {
        for (View v : all(root)) {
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

    public static View page(Launcher launcher) {
        return launcher.popupContainer.getChildAt(launcher.popupContainer.getChildCount() - 1);
    }
}
