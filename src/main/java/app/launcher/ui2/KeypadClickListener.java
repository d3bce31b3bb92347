/*
 * Handles taps on the locked-apps PIN pad, one listener per key, with keyIndex choosing the
 * action. Digit keys pass a one-character string to enterDigit. Index 1 closes the top view, 3
 * clears the latest filled of the four digit slots, and 4 starts the forgot-password flow. Every
 * key except 4 also vibrates and plays the image_click animation on the tapped view. Mapping: 0
 * gives "9", 2 gives "0", 5 to 11 give "1" to "7", and every other index gives "8".
 */
package app.launcher.ui2;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.lock.ClickFeedback;
import app.lock.ui.LockedAppsScreen;
import app.util.LauncherUtils;

public final class KeypadClickListener implements View.OnClickListener {
    /**
     * Screen that owns the four digit fields, prefs and enterDigit used here.
     */
    public final LockedAppsScreen pinPad;
    /**
     * Key position, not the digit: index 7 enters "3" and index 0 enters "9".
     */
    public final int keyIndex;

    public KeypadClickListener(LockedAppsScreen pinPad, int keyIndex) {
        this.keyIndex = keyIndex;
        this.pinPad = pinPad;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int key = this.keyIndex;
        LockedAppsScreen pinPad = this.pinPad;
        switch (key) {
            case 0: {
                pinPad.enterDigit("9");
                Launcher launcher = Launcher.instance;
                ClickFeedback.vibrate(); // app.lock.ClickFeedback.vibrate
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            }
            case 1:
                // Closes the top view without touching the entered digits.
                Launcher.instance.dismissTopView();
                // Throws NullPointerException if pinPad is null, after the dismissal has already
                // happened.
                pinPad.getClass();
                ClickFeedback.vibrate(); // app.lock.ClickFeedback.vibrate
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 2:
                pinPad.enterDigit("0");
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                ClickFeedback.vibrate(); // app.lock.ClickFeedback.vibrate
                return;
            case 3:
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                pinPad.getClass();
                ClickFeedback.vibrate(); // app.lock.ClickFeedback.vibrate
                // backspace: clear the last entered digit
                if (!com.google.android.gms.internal.measurement.SharedHelpers.hasText(pinPad.fourthDigit, "_")) {
                    pinPad.fourthDigit.setText("_");
                    return;
                } else if (!com.google.android.gms.internal.measurement.SharedHelpers.hasText(pinPad.thirdDigit, "_")) {
                    pinPad.thirdDigit.setText("_");
                    return;
                } else if (!com.google.android.gms.internal.measurement.SharedHelpers.hasText(pinPad.secondDigit, "_")) {
                    pinPad.secondDigit.setText("_");
                    return;
                } else if (!com.google.android.gms.internal.measurement.SharedHelpers.hasText(pinPad.firstDigit, "_")) {
                    pinPad.firstDigit.setText("_");
                    return;
                } else {
                    return;
                }
            case 4: // forgot pass
                // The flag is written before the reset view is shown, and this key gives no
                // vibration or animation.
                pinPad.prefs.putBoolean(R.string.pref_key__is_password_changed,true);
                // The reset view is shown on home under the tag "FORGOT_PASSWORD".
                LauncherUtils.showViewOnHome(app.launcher.util.LauncherUtils.buildPasswordResetView(),"FORGOT_PASSWORD");
                return;
            case 5: {
                // Indices 5 to 11 enter "1" to "7" in order: index n enters n - 4.
                pinPad.enterDigit("1");
                Launcher launcher = Launcher.instance;
                ClickFeedback.vibrate(); // app.lock.ClickFeedback.vibrate
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            }
            case 6: {
                pinPad.enterDigit("2");
                Launcher launcher = Launcher.instance;
                ClickFeedback.vibrate(); // app.lock.ClickFeedback.vibrate
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            }
            case 7: {
                pinPad.enterDigit("3");
                Launcher launcher = Launcher.instance;
                ClickFeedback.vibrate(); // app.lock.ClickFeedback.vibrate
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            }
            case 8: {
                pinPad.enterDigit("4");
                Launcher launcher = Launcher.instance;
                ClickFeedback.vibrate(); // app.lock.ClickFeedback.vibrate
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            }
            case 9: {
                pinPad.enterDigit("5");
                Launcher launcher = Launcher.instance;
                ClickFeedback.vibrate(); // app.lock.ClickFeedback.vibrate
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            }
            case 10: {
                pinPad.enterDigit("6");
                Launcher launcher = Launcher.instance;
                ClickFeedback.vibrate(); // app.lock.ClickFeedback.vibrate
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            }
            case 11: {
                pinPad.enterDigit("7");
                Launcher launcher = Launcher.instance;
                ClickFeedback.vibrate(); // app.lock.ClickFeedback.vibrate
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            }
            // Catches index 12 and any other unlisted value, so an out-of-range key index still
            // enters "8" rather than doing nothing.
            default: {
                pinPad.enterDigit("8");
                Launcher launcher = Launcher.instance;
                ClickFeedback.vibrate(); // app.lock.ClickFeedback.vibrate
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            }
        }
    }
}
