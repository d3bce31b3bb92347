/*
 * A settings list created with the value 1 whose drag check calls runPostAction and then always
 * refuses the drag.
 */
package app.language;

import app.settings.list.SettingsList;
import app.util.StateChecker;

public final class BackKeyHandler extends SettingsList implements StateChecker {

    public BackKeyHandler() {
        super(1);
    }

    @Override
    public final boolean canDrag() {
        runPostAction();
        return false;
    }

}
