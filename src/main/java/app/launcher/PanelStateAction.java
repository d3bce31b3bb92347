/*
 * Routes gestures detected by PinchGestureListener to Launcher.onGesture with a fixed code: scroll
 * 1, long tap 2, pinch in 3, pinch out 4, fling 5. Each callback resolves the receiving launcher
 * the same way from mode and target, so a new gesture needs the same switch with its own code.
 */
package app.launcher;

import com.lw.striplauncher.Launcher;

import app.util.PinchGestureListener;

public final class PanelStateAction extends PinchGestureListener {

    /**
     * Selects how target is read. 0 means target is the Launcher itself; any other value means
     * target is a LauncherPagerAdapter whose source is the Launcher.
     */
    public final int mode;
    /**
     * Must agree with mode; a mismatched object throws ClassCastException on the first gesture,
     * and so does a LauncherPagerAdapter whose source is not a Launcher.
     */
    public final Object target;


    /**
     * The launcher argument goes only to the PinchGestureListener superclass; the callbacks here
     * always resolve the receiver from target.
     */
    public PanelStateAction(Object target, Launcher launcher, int mode) {
        super(launcher);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFling() {
        // The casts are redone on every call, so in the adapter case the source held at gesture
        // time is the one that receives the code.
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Launcher fling action
                Launcher launcher = (Launcher) target;
                launcher.onGesture(5);
                return;
            default:
                // LauncherPagerAdapter -> Launcher fling action
                Launcher pagerLauncher = (Launcher) ((LauncherPagerAdapter) target).source;
                pagerLauncher.onGesture(5);
                return;
        }
    }

    @Override
    public final void onScroll() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Launcher scroll action
                Launcher launcher = (Launcher) target;
                launcher.onGesture(1);
                return;
            default:
                // LauncherPagerAdapter -> Launcher scroll action
                Launcher pagerLauncher = (Launcher) ((LauncherPagerAdapter) target).source;
                pagerLauncher.onGesture(1);
                return;
        }
    }

    @Override
    public final void onPinchOut() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Launcher pinch out action
                Launcher launcher = (Launcher) target;
                launcher.onGesture(4);
                return;
            default:
                // LauncherPagerAdapter -> Launcher pinch out action
                Launcher pagerLauncher = (Launcher) ((LauncherPagerAdapter) target).source;
                pagerLauncher.onGesture(4);
                return;
        }
    }

    @Override
    public final void onLongTap() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Launcher long tap action
                Launcher launcher = (Launcher) target;
                launcher.onGesture(2);
                return;
            default:
                // LauncherPagerAdapter -> Launcher long tap action
                Launcher pagerLauncher = (Launcher) ((LauncherPagerAdapter) target).source;
                pagerLauncher.onGesture(2);
                return;
        }
    }

    @Override
    public final void onPinchIn() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Launcher pinch in action
                Launcher launcher = (Launcher) target;
                launcher.onGesture(3);
                return;
            default:
                // LauncherPagerAdapter -> Launcher pinch in action
                Launcher pagerLauncher = (Launcher) ((LauncherPagerAdapter) target).source;
                pagerLauncher.onGesture(3);
                return;
        }
    }
}
