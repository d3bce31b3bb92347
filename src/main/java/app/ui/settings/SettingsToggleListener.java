/*
 * Reacts to a switch changing state: it sets the status text to the enabled or disabled string,
 * then records the new state. Kind 0 writes the dark-mode preference together with a changed flag.
 * Every other kind passes the state to menu.setAnimationEnabled.
 */
package app.ui.settings;

import app.paint.ColorUtil;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.lw.striplauncher.R;

import app.settings.SettingsOverlays;

/**
 * Settings toggle listener for dark mode and animations (설정 토글 리스너).
 */
public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingsOverlays menu;
    public final TextView statusView;

    public SettingsToggleListener(SettingsOverlays settingsOverlays, TextView statusView, int kind) {
        this.kind = kind;
        this.menu = settingsOverlays;
        this.statusView = statusView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        SettingsOverlays menu = this.menu;
        TextView statusView = this.statusView;
        // Any kind other than 0 is handled as the animation toggle.
        switch (kind) {
            case 0:
                if (isChecked) {
                    ColorUtil.setTextFromRes(menu.launcher, R.string.enabled, statusView);
                } else {
                    ColorUtil.setTextFromRes(menu.launcher, R.string.disabled, statusView);
                }
                // The changed flag is written true on every toggle, including a toggle back to the
                // earlier value.
                menu.theme.putBoolean(R.string.pref_key__dark_mode, isChecked);
                menu.theme.putBoolean(R.string.pref_key__is_dark_mode_changed, true);
                return;
            default:
                if (isChecked) {
                    ColorUtil.setTextFromRes(menu.launcher, R.string.enabled, statusView);
                } else {
                    ColorUtil.setTextFromRes(menu.launcher, R.string.disabled, statusView);
                }
                menu.setAnimationEnabled(isChecked);
                return;
        }
    }
}
