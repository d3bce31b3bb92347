/*
 * Settings list entry that also holds the TextView a font-size listener restyles.
 */
package app.settings.ui;

import android.widget.TextView;

import app.settings.list.SettingsList;

public final class FontSizeHolder extends SettingsList {
    public TextView textView;

    public FontSizeHolder(int id) {
        super(id);
    }
}
