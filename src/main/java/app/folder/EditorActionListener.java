package app.folder;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import app.icon2.IconView;
import app.ui.FolderPanel;
import app.util.LauncherUtils;

/**
 * The keyboard's done key on the folder name keeps the typed name, as the rename button does.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final FolderPanel panel;
    public final IconView folder;
    public final Context context;
    public final int kind;

    public EditorActionListener(FolderPanel panel, IconView folder, Context context, int kind) {
        this.panel = panel;
        this.folder = folder;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        LauncherUtils.hideAllKeyboards();
        panel.editIcon.performClick();
        return true;
    }
}
