package app.common;

import android.view.View;

import app.settings.list.SettingsList;
import app.util.StateChecker;

/**
 * The back button of a settings page (codes 7 and 13 fonts, 15 keyboard, 16 language, 17 page
 * effects, 18 wallpapers): a list page applies what it changed and closes, any other page closes
 * as on the home key.
 */
public final class PageClickListener implements View.OnClickListener {
    public final Object page;
    public final int code;

    public PageClickListener(Object page, int code) {
        this.page = page;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (page instanceof SettingsList) {
            ((SettingsList) page).applySettings();
        } else if (page instanceof StateChecker) {
            ((StateChecker) page).canDrop();
        }
    }
}
