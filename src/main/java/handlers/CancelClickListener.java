package handlers;

import android.text.Editable;
import android.view.View;

import app.launcher.panel.DialerFragment;

/**
 * The dialer's cancel icon (action 19): removes the last digit of the number.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public CancelClickListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 19:
                Editable text = DialerFragment.number.getText();
                if (text.length() > 0) {
                    text.delete(text.length() - 1, text.length());
                }
                return;
            default:
                return;
        }
    }
}
