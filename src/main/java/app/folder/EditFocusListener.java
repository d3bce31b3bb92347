package app.folder;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lw.striplauncher.R;

import app.ui.FolderPanel;

/**
 * While the folder name has focus, the keyboard shows and the rename button (a tick) sits beside
 * the name.
 */
public final class EditFocusListener implements View.OnFocusChangeListener {
    public final FolderPanel panel;
    public final int width;
    public final int buttonSize;
    public final int kind;

    public EditFocusListener(FolderPanel panel, int width, int buttonSize, int kind) {
        this.panel = panel;
        this.width = width;
        this.buttonSize = buttonSize;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        panel.editIcon.setImageResource(R.drawable.right_check);
        panel.editIcon.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
