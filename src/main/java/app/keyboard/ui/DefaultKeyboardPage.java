/*
 * Settings-list page exposing a container and a list view; canDrag runs the inherited post action
 * and then always reports that dragging is refused.
 */
package app.keyboard.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.list.SettingsList;
import app.util.StateChecker;

public final class DefaultKeyboardPage extends SettingsList implements StateChecker {
    public LinearLayout container;
    public RecyclerView list;

    public DefaultKeyboardPage(int type) {
        super(type);
    }

    @Override
    public final boolean canDrag() {
        this.runPostAction();
        return false;
    }
}
