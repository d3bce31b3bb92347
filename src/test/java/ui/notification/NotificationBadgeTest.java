/*
 * Robolectric tests of notification badges. The first test drives an NLService through its
 * shadow's active notifications and reads the per-package counts it writes into the static
 * RsaDecrypter.iconMap. The second opens the notification settings page and checks that the
 * listener-access button starts an activity only once something answers that settings action. It
 * then grants access through Settings.Secure and switches the badge type with a radio pair.
 */
package ui.notification;

import static app.paint.SettingsTestSupport.startWithSettings;
import static app.paint.SettingsTestSupport.tap;
import static app.paint.SettingsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.provider.Settings;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.utils.NLService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listing.SettingsDialog;
import app.util.RsaDecrypter;

@RunWith(RobolectricTestRunner.class)
public class NotificationBadgeTest {

    // The listener counts each app's notifications into the badge map the icons read, and
    // drops an app whose notifications are all gone.
    @Test
    public void theListenerCountsEachAppsNotifications() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        NLService service = Robolectric.buildService(NLService.class).create().get();
        // One notification object is posted under three ids; the counts group them by package, not
        // by distinct object.
        Notification n = new Notification.Builder(launcher, "c").build();
        shadowOf(service).addActiveNotification("com.example.mail", 1, n);
        shadowOf(service).addActiveNotification("com.example.mail", 2, n);
        // The returned key is kept so this notification can be cancelled afterwards.
        String chat = shadowOf(service).addActiveNotification("com.example.chat", 3, n);
        // The counts must exist once the listener connects, built from the notifications already
        // active.
        service.onListenerConnected();
        assertEquals(Integer.valueOf(2), RsaDecrypter.iconMap.get("com.example.mail"));
        assertEquals(Integer.valueOf(1), RsaDecrypter.iconMap.get("com.example.chat"));

        service.cancelNotification(chat);
        // onNotificationRemoved gets null, so the counts must come from the notifications still
        // active, not from the one removed.
        service.onNotificationRemoved(null);
        // A package whose count drops to zero is removed from the map, not kept as 0.
        assertNull(RsaDecrypter.iconMap.get("com.example.chat"));
        assertEquals(Integer.valueOf(2), RsaDecrypter.iconMap.get("com.example.mail"));
    }

    // The settings page asks for listener access until it is granted (where the system has that
    // screen), and the badge type pair switches between counts and dots.
    @Test
    public void listenerAccessAndBadgeType() {
        Launcher launcher = startWithSettings();
        tap(text(launcher.overlayContainer, launcher.getString(R.string.notification)));
        SettingsDialog page = (SettingsDialog) launcher.activePage;
        assertTrue(NotificationPanel.isListenerDisabled(launcher));
        page.openNotificationSettings();
        // When no activity answers the listener-settings action, nothing is started.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        app.paint.SettingsTestSupport.answer(launcher, "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        // After answer has been called for that action, the same call starts an intent carrying
        // it.
        page.openNotificationSettings();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(launcher).getNextStartedActivity().getAction());
        // Access is granted by listing the service's flattened component name under
        // enabled_notification_listeners.
        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(launcher, NLService.class).flattenToString());
        assertFalse(NotificationPanel.isListenerDisabled(launcher));

        AppCompatRadioButton dots = new AppCompatRadioButton(launcher);
        AppCompatRadioButton counts = new AppCompatRadioButton(launcher);
        counts.setChecked(true);
        // The two buttons share no group, so checking dots later leaves counts checked as well;
        // the reversed update must then decide by the dots button and give false.
        page.updateRadioPair(dots, counts);
        assertTrue(launcher.showBadgeCount);
        dots.setChecked(true);
        page.updateRadioPairReversed(dots, counts);
        assertFalse(launcher.showBadgeCount);
    }
}
