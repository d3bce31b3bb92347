/*
 * Fades the launcher overlay in or out and uses the static RsaDecrypter.loaded as a shared flag. A
 * fade-in sets a faint white tint on the pager and the flag at start, then shows the overlay at
 * the end. A fade-out clears the tint and the flag at the end, which then lets the last block
 * clear the pager's animation and hide the overlay. After a fade-in that last block runs only if
 * the flag was cleared elsewhere before the animation ended.
 */
package app.launcher;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

import com.lw.striplauncher.Launcher;

import app.util.RsaDecrypter;

public final class OverlayFadeListener implements Animation.AnimationListener {
    public final boolean fadeIn;

    public OverlayFadeListener(boolean fadeIn1) {
        fadeIn = fadeIn1;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (fadeIn) {
            Launcher launcher = Launcher.instance;
            Launcher.instance.overlayView.setVisibility(View.VISIBLE);
        }

        if (!fadeIn) {
            Launcher launcher2 = Launcher.instance;
            Launcher.instance.viewPager.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            RsaDecrypter.loaded = false;
        }

        if (!RsaDecrypter.loaded) {
            Launcher launcher3 = Launcher.instance;
            Launcher.instance.viewPager.clearAnimation();
            Launcher.instance.overlayView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (fadeIn) {
            Launcher launcher = Launcher.instance;
            Launcher.instance.viewPager.setBackgroundColor(Color.parseColor("#33FFFFFF"));
            RsaDecrypter.loaded = true;
        }
    }
}
