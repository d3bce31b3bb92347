/*
 * Keeps two compound buttons mutually exclusive and reports the chosen badge style to the
 * launcher. Each button gets its own instance, and the instance's kind says which button that is.
 */
package app.panels;

import android.widget.CompoundButton;

import com.lw.striplauncher.Launcher;

import ui.notification.NotificationPanel;

/**
 * The dot/count pair of the notification-type card: checking one unchecks the other and sets the
 * badge style (kind 0 dot, kind 1 count).
 */
public final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationPanel panel;
    public final CompoundButton dotButton;
    public final CompoundButton countButton;
    public final int kind;

    public RadioCheckListener(NotificationPanel panel, CompoundButton dotButton, CompoundButton countButton, int kind) {
        this.panel = panel;
        this.dotButton = dotButton;
        this.countButton = countButton;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecking also fires this listener, including the setChecked(false) call below.
        // Returning early stops that call from clearing the other button again or changing the
        // style.
        if (!isChecked) {
            return;
        }
        (kind == 0 ? countButton : dotButton).setChecked(false);
        Launcher.instance.setNotificationStyle(kind == 1);
    }
}
