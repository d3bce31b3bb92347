/*
 * Hides the keyboards for any editor action, whatever the kind.
 */
package app.bindapp;

import android.view.KeyEvent;
import android.widget.TextView;

import app.util.LauncherUtils;

/**
 * The search key of the bind-app page's keyboard only closes the keyboard; the list filters as
 * the text changes.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;

    public SearchEditorActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        LauncherUtils.hideAllKeyboards();
        // Returning true consumes the action, so the editor's default handling for it does not
        // run.
        return true;
    }
}
