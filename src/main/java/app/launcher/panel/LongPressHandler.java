/*
 * Long-click listener that calls Launcher.handleLongClick for every mode value and always returns
 * false, which reports the long press as not consumed. The mode passed to the constructor is
 * stored but does not change what happens.
 */
package app.launcher.panel;

import android.view.View;

import com.lw.striplauncher.Launcher;

public final class LongPressHandler implements View.OnLongClickListener {
    public final int mode;

    public LongPressHandler(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.mode) {
            case 0:
                Launcher.handleLongClick();
                return false;
            case 1:
                Launcher.handleLongClick();
                return false;
            case 2:
                Launcher.handleLongClick();
                return false;
            case 3:
                Launcher.handleLongClick();
                return false;
            default:
                Launcher.handleLongClick();
                return false;
        }
    }
}
