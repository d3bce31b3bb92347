/*
 * Adds a two-step entry to the keypad base. While awaitingConfirm is set, the next four digits are
 * kept in savedPassword; otherwise they are compared with it. A mismatch drops savedPassword and
 * waits for a fresh first entry.
 */
package app.lock;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the change-PIN pad: the new PIN is typed twice, and when both entries match it replaces
 * the stored one and the "password changed" panel shows.
 */
public abstract class PasswordEntryBase extends ClickFeedback {
    public String savedPassword;
    public boolean awaitingConfirm;
    public LinearLayout successLayout;
    public int smallTextSize;
    public String fontName;

    @Override
    public void init() {
        super.init();
        smallTextSize = screenWidth / 30;
        fontName = launcher.getThemeColor();
    }

    @Override
    public void onPinEntered(String pin) {
        // The slots are emptied after every completed entry, so each step starts from four blanks.
        clearDigits();
        if (awaitingConfirm) {
            savedPassword = pin;
            awaitingConfirm = false;
            return;
        }
        if (!pin.equals(savedPassword)) {
            // The second entry differs from the first: ask for the new PIN again.
            savedPassword = "";
            awaitingConfirm = true;
            vibrate();
            return;
        }
        // The stored PIN changes only when the two entries agree; on a mismatch it is left
        // untouched.
        savePin(pin);
        if (successLayout != null) {
            successLayout.setVisibility(View.VISIBLE);
        }
    }
}
