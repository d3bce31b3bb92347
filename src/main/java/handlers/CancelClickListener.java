/*
 * One class handles a whole family of cancel buttons. The action number fixed at construction
 * picks the branch, and only the folder actions read the owner object.
 */
package handlers;

import android.text.Editable;
import android.view.View;

import com.lw.striplauncher.Launcher;

import app.folder.FolderPanel;
import app.launcher.panel.DialerFragment;

/**
 * Cancel and back buttons, told apart by action: 2 closes the bind-app dialog, 3 and 4 save the
 * folder being edited and close it, 8 and 14 leave the shortcut page, 18 leaves the wallpaper
 * page, and 19 (the dialer's cancel icon) removes the last digit of the number.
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
            case 2:
            case 8:
            case 14:
            case 18:
                Launcher.instance.dismissTopView();
                return;
            // Actions 3 and 4 need a FolderPanel owner, or the cast throws a ClassCastException.
            case 3:
            case 4:
                ((FolderPanel) owner).canDrag();
                return;
            case 19:
                Editable text = DialerFragment.number.getText();
                // An empty number is left alone, since deleting from index -1 would throw.
                if (text.length() > 0) {
                    text.delete(text.length() - 1, text.length());
                }
                return;
            default:
                // Any other action number does nothing.
                return;
        }
    }
}
