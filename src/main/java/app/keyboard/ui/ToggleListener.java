/*
 * Handles a switch change with one of two actions chosen by kind. Kinds 0 and 2 treat target as a
 * DefaultKeyboardPage: checking detaches its list from its container, unchecking adds it back, and
 * the state is saved under the use-default-keyboard preference. Kind 1 and any other value treat
 * target as a notification panel and open notification settings on either state, also clearing
 * RsaDecrypter.iconMap when unchecked.
 */
package app.keyboard.ui;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.lw.striplauncher.R;

import app.listing.SettingsDialog;
import app.paint.BasePage;
import ui.notification.NotificationPanel;
import app.util.PreferenceStore;
import app.util.RsaDecrypter;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Page the listener acts on; its runtime class must match the casts made for the given kind,
     * or a ClassCastException is thrown.
     */
    public final BasePage target;

    public ToggleListener(BasePage basePage, int type) {
        super();
        this.kind = type;
        target = basePage;
    }
    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                if (isChecked) {
                    // Removal happens only when container is the list's current parent, so a
                    // repeated checked event does nothing.
                    ViewParent list = ((DefaultKeyboardPage) target).list.getParent();
                    if (list == ((DefaultKeyboardPage) target).container) {
                        ((DefaultKeyboardPage) target).container.removeView(((DefaultKeyboardPage) target).list);
                    }
                } else {
                    ((DefaultKeyboardPage) target).container.addView(((DefaultKeyboardPage) target).list);
                }
                // Unchecking calls addView with no parent check, so the list must be detached
                // then; the preference is written after the view change in both states.
                PreferenceStore store = ((DefaultKeyboardPage) target).theme;
                Boolean isChecked2 = isChecked;
                store.putBoolean(R.string.pref_key__use_default_keyboard, isChecked2);
                return;
            }
            case 1: {
                // The panel is cast again to SettingsDialog, so target must be both types.
                NotificationPanel panel = (NotificationPanel) target;
                if (isChecked) {
                    ((SettingsDialog) panel).openNotificationSettings();
                } else {
                    ((SettingsDialog) panel).openNotificationSettings();
                    // The null check lets unchecking run before iconMap exists.
                    if (RsaDecrypter.iconMap != null) {
                        RsaDecrypter.iconMap.clear();
                    }
                }
                return;
            }
            case 2: {
                if (isChecked) {
                    ViewParent list = ((DefaultKeyboardPage) target).list.getParent();
                    if (list == ((DefaultKeyboardPage) target).container) {
                        ((DefaultKeyboardPage) target).container.removeView(((DefaultKeyboardPage) target).list);
                    }
                } else {
                    ((DefaultKeyboardPage) target).container.addView(((DefaultKeyboardPage) target).list);
                }
                PreferenceStore store = ((DefaultKeyboardPage) target).theme;
                Boolean isChecked2 = isChecked;
                store.putBoolean(R.string.pref_key__use_default_keyboard, isChecked2);
                return;
            }
            default: {
                NotificationPanel panel = (NotificationPanel) target;
                if (isChecked) {
                    ((SettingsDialog) panel).openNotificationSettings();
                } else {
                    ((SettingsDialog) panel).openNotificationSettings();
                    if (RsaDecrypter.iconMap != null) {
                        RsaDecrypter.iconMap.clear();
                    }
                }
            }
        }
    }
}
