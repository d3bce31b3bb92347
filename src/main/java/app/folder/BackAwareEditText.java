package app.folder;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

import app.ui.FolderPanel;

/**
 * The folder name field: pressing back while it is being edited keeps the typed name, as the
 * rename button does, instead of only closing the keyboard.
 */
public final class BackAwareEditText extends EditText {
    public final FolderPanel panel;
    public final int kind;

    public BackAwareEditText(FolderPanel panel, Context context, int kind) {
        super(context);
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && hasFocus()) {
            panel.editIcon.performClick();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
