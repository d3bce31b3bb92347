/*
 * Runs one UI job chosen by kind, casting target to the type that kind expects. The jobs are a
 * tick's clock and status refresh, an equalizer animation that reposts itself, a page-effect
 * preview toggle, first refreshes of dial widgets, weather re-application and a tap-counter reset.
 * The dial kinds call the widget's own refresh method, then redraw only if the view is still
 * attached. The status path reads shared state on Launcher and StatusIconUpdater.instance and
 * sends each listener through refresh, which picks the method by runtime type. Unknown kinds do
 * nothing.
 */
package androidx.activity;

import android.os.Handler;
import android.view.View;

import java.util.Random;

import app.clock.ClockListener;
import app.data.DataListener;
import app.launcher.TimeTickRunnable;
import app.list.EqualizerView;
import app.listener.BluetoothListener;
import app.signal.SignalListener;
import app.theme.ThemeAware;
import app.ui.pager.EffectPicker;
import app.ui.status.StatusView;
import app.util.StatusIconUpdater;
import app.util.TapCounter;
import app.wallpaper.callback.WallpaperCallback;

import com.lw.striplauncher.Launcher;

/**
 * The app's runnables (R8 parked their merged class in this library package), told apart by
 * kind. Kinds 18 to 27 are the dial widgets' first refresh, posted 350 ms after they attach.
 */
public final class ViewRefreshRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewRefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12:
                updateStatusViews((TimeTickRunnable) target);
                return;
            case 14:
                animateEqualizer((EqualizerView) target);
                return;
            case 17: {
                // Replays the chosen page effect on the preview: each run turns to the other page.
                if (EffectPicker.launcherSettings != null) {
                    // Any page other than 0 goes to 0, so even with more than two pages this only
                    // alternates between the first two, with smooth scroll.
                    int page = EffectPicker.launcherSettings.getCurrentItem();
                    EffectPicker.launcherSettings.setCurrentItem(page == 0 ? 1 : 0, true);
                }
                return;
            }
            case 18:
                ((ClockListener) target).refreshClock();
                // The refresh call above always runs; only the invalidate is skipped when the view
                // was detached during the delay.
                redraw();
                return;
            case 19:
                ((SignalListener) target).refreshBrightness();
                redraw();
                return;
            case 20:
                ((BluetoothListener) target).updateTime();
                redraw();
                return;
            case 21:
                ((DataListener) target).updateDate();
                redraw();
                return;
            case 22:
                ((StatusView) target).tintIcons();
                redraw();
                return;
            case 23:
            case 26:
            case 27:
                // onApply reads the weather values again and redraws while attached.
                ((WallpaperCallback) target).onApply();
                return;
            case 28:
                // Two seconds passed without a tap.
                ((TapCounter) target).count = 0;
                return;
            default:
                return;
        }
    }

    /**
     * Requires target to be a View: kinds 18 to 22 cast the same target here after using it as a
     * listener.
     */
    private void redraw() {
        View view = (View) target;
        if (view.isAttachedToWindow()) {
            view.invalidate();
        }
    }

    /**
     * The tick's UI part: the clock widgets follow the minute, the date dial the day, and from the
     * fifth tick on the status icons follow the polled wifi, bluetooth and mobile data state.
     */
    private static void updateStatusViews(TimeTickRunnable tick) {
        StatusIconUpdater updater = StatusIconUpdater.instance;
        // Both flags can be true on one tick, and then the minute refreshes run before the date
        // refresh.
        if (tick.minuteChanged) {
            // The strip's clock and battery stand where the strip builder keeps them.
            refresh(Launcher.viewHolder.timeView);
            refresh(Launcher.viewHolder.batteryView);
            // otherListeners may be null, and then only the strip's clock and battery refresh on a
            // minute change.
            if (updater.otherListeners != null) {
                for (Object listener : updater.otherListeners) {
                    refresh(listener);
                }
            }
        }
        if (tick.dayChanged) {
            refresh(updater.dataListener);
        }
        // Before the fifth tick the icon setters are skipped, so the status icons keep whatever
        // state they already had.
        if (Launcher.tickCount >= 5) {
            updater.setWifiIcon(Launcher.wifiStatus);
            updater.setBluetoothIcon(Launcher.bluetoothEnabled);
            updater.setDataIcon(Launcher.mobileStatus);
            refresh(updater.signalListener);
        }
    }

    private static void refresh(Object listener) {
        // Null entries are skipped, so a missing widget in the holder or updater is allowed.
        if (listener == null) {
            return;
        }
        // If one object implements several listener types, only the first matching branch runs, so
        // this order decides which method is called.
        if (listener instanceof ClockListener) {
            ((ClockListener) listener).refreshClock();
        } else if (listener instanceof BluetoothListener) {
            ((BluetoothListener) listener).updateTime();
        } else if (listener instanceof DataListener) {
            ((DataListener) listener).updateDate();
        } else if (listener instanceof SignalListener) {
            ((SignalListener) listener).refreshBrightness();
        } else if (listener instanceof ThemeAware) {
            ((ThemeAware) listener).refresh();
        }
        // Every non-null listener is cast to View, whether or not it matched a branch above.
        View view = (View) listener;
        if (view.isAttachedToWindow()) {
            view.invalidate();
        }
    }

    /**
     * Draws new random bar levels and runs again shortly, until the view is detached or stopped.
     */
    private void animateEqualizer(EqualizerView view) {
        if (view.detached) {
            return;
        }
        // The Random is created on the first frame and reused on later ones.
        if (view.random == null) {
            view.random = new Random();
        }
        // Each band gets a level from 0 to 4 inclusive.
        view.bandLevelA = view.random.nextInt(5);
        view.bandLevelB = view.random.nextInt(5);
        view.bandLevelC = view.random.nextInt(5);
        view.bandLevelD = view.random.nextInt(5);
        view.bandLevelE = view.random.nextInt(5);
        view.invalidate();
        // Without a handler on the view, a new Handler is made on each frame, bound to the current
        // thread's looper.
        Handler handler = view.handler != null ? view.handler : new Handler();
        // Reposts this same runnable, so the loop repeats every 200 ms until detached is set and
        // the check at the top ends it.
        handler.postDelayed(this, 200L);
    }
}
