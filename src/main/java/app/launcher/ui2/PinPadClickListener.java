/*
 * Handles taps on a PIN keypad, with actionId choosing the key. Mapping: 0 enters "9", 2 enters
 * "0", 6 to 12 enter "1" to "7", and any other value enters "8". Each digit key is followed by
 * vibration and the image_click animation, loaded from the keypad's context. Index 1 dismisses the
 * top view with feedback, 4 and 5 dismiss it without feedback, and 3 clears the latest filled of
 * the four digit slots.
 */
package app.launcher.ui2;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.lock.ui.PinKeypad;

public final class PinPadClickListener implements View.OnClickListener {
    public final PinKeypad keypad;
    /**
     * Offset by one from the other pads: actionId 9 here enters "4", while keyIndex 9 in
     * KeypadClickListener enters "5".
     */
    public final int actionId;

    public PinPadClickListener(PinKeypad keypad, int actionId) {
        this.actionId = actionId;
        this.keypad = keypad;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        PinKeypad keypad = this.keypad;
        switch (action) {
            case 0:
                keypad.enterDigit("9");
                keypad.vibrate();
                // Animations load from keypad.context instead of Launcher.instance.
                view.startAnimation(AnimationUtils.loadAnimation(keypad.context, R.anim.image_click));
                return;
            case 1:
                // Dismisses first, then vibrates and animates the tapped key.
                Launcher.instance.dismissTopView();
                keypad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(keypad.context, R.anim.image_click));
                return;
            case 2:
                keypad.enterDigit("0");
                view.startAnimation(AnimationUtils.loadAnimation(keypad.context, R.anim.image_click));
                keypad.vibrate();
                return;
            case 3:
                view.startAnimation(AnimationUtils.loadAnimation(keypad.context, R.anim.image_click));
                keypad.vibrate();
                // backspace: clear the last entered digit
                if (!com.google.android.gms.internal.measurement.SharedHelpers.hasText(keypad.fourthDigit, "_")) {
                    keypad.fourthDigit.setText("_");
                    return;
                } else if (!com.google.android.gms.internal.measurement.SharedHelpers.hasText(keypad.thirdDigit, "_")) {
                    keypad.thirdDigit.setText("_");
                    return;
                } else if (!com.google.android.gms.internal.measurement.SharedHelpers.hasText(keypad.secondDigit, "_")) {
                    keypad.secondDigit.setText("_");
                    return;
                } else if (!com.google.android.gms.internal.measurement.SharedHelpers.hasText(keypad.firstDigit, "_")) {
                    keypad.firstDigit.setText("_");
                    return;
                } else {
                    return;
                }
            // Indices 4 and 5 do the same thing: getClass throws NullPointerException on a null
            // keypad, and otherwise the top view is dismissed with no vibration or animation.
            case 4:
                keypad.getClass();
                Launcher.instance.dismissTopView();
                return;
            case 5:
                keypad.getClass();
                Launcher.instance.dismissTopView();
                return;
            case 6:
                // Index n from 6 to 12 enters n - 5, so 6 enters "1" and 12 enters "7".
                keypad.enterDigit("1");
                keypad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(keypad.context, R.anim.image_click));
                return;
            case 7:
                keypad.enterDigit("2");
                keypad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(keypad.context, R.anim.image_click));
                return;
            case 8:
                keypad.enterDigit("3");
                keypad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(keypad.context, R.anim.image_click));
                return;
            case 9:
                keypad.enterDigit("4");
                keypad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(keypad.context, R.anim.image_click));
                return;
            case 10:
                keypad.enterDigit("5");
                keypad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(keypad.context, R.anim.image_click));
                return;
            case 11:
                keypad.enterDigit("6");
                keypad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(keypad.context, R.anim.image_click));
                return;
            case 12:
                keypad.enterDigit("7");
                keypad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(keypad.context, R.anim.image_click));
                return;
            // Catches 13 and any unlisted value, so they all enter "8".
            default:
                keypad.enterDigit("8");
                keypad.vibrate();
                view.startAnimation(AnimationUtils.loadAnimation(keypad.context, R.anim.image_click));
                return;
        }
    }
}
