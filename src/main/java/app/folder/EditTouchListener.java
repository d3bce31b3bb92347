package app.folder;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the folder name makes it editable and focuses it.
 */
public final class EditTouchListener implements View.OnTouchListener {
    public final int kind;

    public EditTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.setEnabled(true);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
        return false;
    }
}
