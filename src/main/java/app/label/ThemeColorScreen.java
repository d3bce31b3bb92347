package app.label;

import com.lw.striplauncher.Launcher;

import app.util.LauncherUtils;
import app.util.StateChecker;

import app.anim.AnimationHolder;

import app.handler.BaseHandler;

public final class ThemeColorScreen extends BaseHandler implements StateChecker {
    @Override
    public final boolean canDrag() {
        // The running animation is cancelled before the busy check, so it stops even when the drag
        // is refused.
        AnimationHolder animationHolder = this.animation;
        if (animationHolder != null) {
            animationHolder.animator.cancel();
        }
        if (busy) {
            return true;
        }
        LauncherUtils.isMobileDataEnabled();
        return false;
    }
    @Override
    public final boolean canDrop() {
        if (busy) {
            return true;
        }
        // The page closes only when not busy; a busy state returns true and leaves it open.
        Launcher.instance.closePage();
        return false;
    }
}
