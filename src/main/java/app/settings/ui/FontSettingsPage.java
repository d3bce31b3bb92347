/*
 * Implements StateChecker so that dragging is always refused after runPostAction runs, while the
 * answer for dropping comes from handleSelection.
 */
package app.settings.ui;

import app.util.StateChecker;

import app.settings.list.SettingsList;

import java.util.ArrayList;

public final class FontSettingsPage extends SettingsList implements StateChecker {

    public final int mode;

    public final ArrayList items2 = new ArrayList<>();

    public FontSettingsPage() {
        super(3);
        // mode is always 1, so every switch on it takes the default branch, and the branches
        // behave identically anyway.
        mode = 1;
    }

    @Override
    public final boolean canDrag() {
        switch(mode) {
            case 0: {
                runPostAction();
                return false;
            }

            default: {
                runPostAction();
                return false;
            }
        }
    }

    @Override
    public final boolean canDrop() {
        switch(mode) {
            case 0: {
                return handleSelection();
            }

            default: {
                return handleSelection();
            }
        }
    }

}
