/*
 * Turns a tap on the keyboard preview page into one of two things: applying the keyboard through
 * an AsyncLoader, or closing the launcher's top view.
 */
package app.keyboard;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.keyboard.ui.KeyboardPreview;
import app.settings.list.AsyncLoader;

/**
 * Clicks of the keyboard preview page: 1 applies the keyboard; 0 (back) and the OK buttons of the
 * applied (2) and already-applied (3) messages close the page.
 */
public final class KeyboardClickListener implements View.OnClickListener {
    public final KeyboardPreview preview;
    public final int action;

    public KeyboardClickListener(KeyboardPreview preview, int action) {
        this.preview = preview;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only 1 starts the loader, which gets the preview and mode 0; every other value,
        // including one outside 0 to 3, closes the page.
        if (action == 1) {
            new AsyncLoader(preview, 0).execute(new Void[0]);
        } else {
            Launcher.instance.dismissTopView();
        }
    }
}
