/*
 * Handles taps on a password-setup keypad, with actionId choosing the key. Mapping: 0 enters "9",
 * 2 enters "0", 5 to 11 enter "1" to "7", and any other value enters "8"; each digit key then
 * vibrates and plays image_click. Index 1 updates the system bars and dismisses the top view
 * twice. Index 3 clears the latest filled of the four digit slots. Index 4 dismisses once with no
 * feedback.
 */
package app.launcher.ui2;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.lock.PasswordSetupScreen;
import app.lock.ui.PasswordPad;

public final class PasswordPadClickListener implements View.OnClickListener {
    public final PasswordPad passwordPad;
    /**
     * Key position, not the digit: 5 enters "1" and 0 enters "9".
     */
    public final int actionId;

    public PasswordPadClickListener(PasswordPad passwordPad, int actionId) {
        this.actionId = actionId;
        this.passwordPad = passwordPad;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        // Used through its PasswordSetupScreen supertype, which supplies enterDigit, vibrate and
        // the four digit fields.
        PasswordSetupScreen passwordPad = this.passwordPad;
        switch (action) {
            case 0:
                passwordPad.enterDigit("9");
                passwordPad.vibrate();
                // Digit keys enter the digit first, then vibrate, then animate the tapped view,
                // with the animation loaded against Launcher.instance.
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 1:
                // System bars are updated before any view is removed; each of the two
                // dismissTopView calls acts on whatever is on top at that moment.
                Launcher.instance.updateSystemBars();
                Launcher.instance.dismissTopView();
                Launcher.instance.dismissTopView();
                passwordPad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 2:
                passwordPad.enterDigit("0");
                passwordPad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 3:
                passwordPad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                // backspace: clear the last entered digit
                if (!com.google.android.gms.internal.measurement.SharedHelpers.hasText(passwordPad.fourthDigit, "_")) {
                    passwordPad.fourthDigit.setText("_");
                    return;
                } else if (!com.google.android.gms.internal.measurement.SharedHelpers.hasText(passwordPad.thirdDigit, "_")) {
                    passwordPad.thirdDigit.setText("_");
                    return;
                } else if (!com.google.android.gms.internal.measurement.SharedHelpers.hasText(passwordPad.secondDigit, "_")) {
                    passwordPad.secondDigit.setText("_");
                    return;
                } else if (!com.google.android.gms.internal.measurement.SharedHelpers.hasText(passwordPad.firstDigit, "_")) {
                    passwordPad.firstDigit.setText("_");
                    return;
                } else {
                    return;
                }
            case 4:
                // Throws NullPointerException if passwordPad is null, before dismissing.
                passwordPad.getClass();
                Launcher.instance.dismissTopView();
                return;
            case 5:
                // Indices 5 to 11 map to "1" to "7": index n enters n - 4, so index 9 enters "5".
                passwordPad.enterDigit("1");
                passwordPad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 6:
                passwordPad.enterDigit("2");
                passwordPad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 7:
                passwordPad.enterDigit("3");
                passwordPad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 8:
                passwordPad.enterDigit("4");
                passwordPad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 9:
                passwordPad.enterDigit("5");
                passwordPad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 10:
                passwordPad.enterDigit("6");
                passwordPad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 11:
                passwordPad.enterDigit("7");
                passwordPad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            // Covers 12 and any unlisted value, so every unknown index enters "8".
            default:
                passwordPad.enterDigit("8");
                passwordPad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
        }
    }
}
