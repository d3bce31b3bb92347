/*
 * Abstract base page for the notification settings screen. It builds the three setting rows and
 * picks dark or light colours from the theme, then manages two optional overlay views, primaryView
 * and secondaryView, that can be attached to container. Each removal detaches the view only when
 * it is really a child of container, clears the field and refreshes the system bars through
 * Launcher.instance. It also checks notification-listener access, opens the system access screen,
 * and saves the notification style chosen from a pair of radio buttons.
 */
package ui.notification;

import app.paint.BasePage;
import app.paint.PageItem;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;
import com.lw.striplauncher.utils.NLService;

import app.util.LauncherUtils;

import java.util.ArrayList;

public abstract class NotificationPanel extends BasePage {
   public String backgroundColor;
   public String borderColor;
   public RelativeLayout container;
   public String foregroundColor;
   public ArrayList items;
   public RelativeLayout primaryView;
   public RelativeLayout secondaryView;
   public String textColor3;

   /**
    * The secure setting holds the enabled listeners as flattened component names, and a substring
    * match finds this app's service. A null setting counts as disabled.
    */
   public static boolean isListenerDisabled(Launcher context) {
      ComponentName listenerComponent = new ComponentName(context, NLService.class);
      String enabledListeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
      boolean isEnabled = enabledListeners != null && enabledListeners.contains(listenerComponent.flattenToString());
      return !isEnabled;
   }

   // removes the first attached view it finds and reports whether one was removed
   public final boolean removeActiveView() {
      RelativeLayout primaryView = this.primaryView;
      // The parent check keeps a view that was detached elsewhere from being treated as open.
      if (primaryView != null && primaryView.getParent() != null && this.primaryView.getParent() == this.container) {
         this.container.removeView(this.primaryView);
         this.primaryView = null;
         Launcher.instance.updateSystemBars();
         return true;
      }

      RelativeLayout secondaryView = this.secondaryView;
      if (secondaryView != null && secondaryView.getParent() != null && this.secondaryView.getParent() == this.container) {
         this.container.removeView(this.secondaryView);
         this.secondaryView = null;
         Launcher.instance.updateSystemBars();
         return true;
      }

      // System bars are refreshed even when nothing was removed.
      Launcher.instance.updateSystemBars();
      return false;
   }

   /**
    * Closes primaryView only; unlike removeActiveView it leaves the bars alone when nothing is
    * attached.
    */
   public final void removeFirstView() {
      RelativeLayout container = this.container;
      if (container != null) {
         RelativeLayout firstView = this.primaryView;
         if (firstView != null && firstView.getParent() == this.container) {
            this.container.removeView(this.primaryView);
            this.primaryView = null;
            Launcher.instance.updateSystemBars();
         }
      }

   }

   /**
    * Returning true means an open overlay was closed instead of the page handling the event.
    */
   public boolean canDrop() {
      return this.removeActiveView();
   }

   public final void removeSecondView() {
      RelativeLayout container = this.container;
      if (container != null) {
         RelativeLayout secondView = this.secondaryView;
         if (secondView != null && secondView.getParent() == this.container) {
            this.container.removeView(this.secondaryView);
            this.secondaryView = null;
            Launcher.instance.updateSystemBars();
         }
      }

   }

   /**
    * The drawable resource id is stored in position, and each new item starts disabled and not
    * visible; items must already exist, as initItems sets it up.
    */
   public final void addItem(int res, String label, String description) {
      PageItem item = new PageItem();
      item.label = label;
      item.value = description;
      item.position = res;
      item.enabled = false;
      item.visible = false;
      this.items.add(item);
   }

   public final void initItems() {
      // Base-page setup runs before the items list is created and before theme is read below.
      this.init();
      this.items = new ArrayList();
      this.addItem(R.drawable.ic_notification, Launcher.instance.getResources().getString(R.string.notification), "NOTIFICATION");
      this.addItem(R.drawable.setting_ic_notification_color, Launcher.instance.getResources().getString(R.string.notification_color), "NOTIFICATION_COLOR");
      this.addItem(R.drawable.setting_ic_notification_type, Launcher.instance.getResources().getString(R.string.notification_type), "NOTIFICATION_TYPE");
      // Dark mode pairs a black foreground with white text on a dark grey background; light mode
      // reverses them.
      if (this.theme.isDarkMode()) {
         this.foregroundColor = "000000";
         this.textColor3 = "FFFFFF";
         this.borderColor = "D3D3D3";
         this.backgroundColor = "282828";
      } else {
         this.foregroundColor = "FFFFFF";
         this.textColor3 = "000000";
         this.borderColor = "000000";
         this.backgroundColor = "E8E8E8";
      }

      // The same foreground colour is passed for both bars, so it must be set above before this
      // call.
      LauncherUtils.setSystemBarColors(this.foregroundColor, this.foregroundColor);
      LauncherUtils.applyLanguage();
   }

   public final void openNotificationSettings() {
      Intent notificationAccessIntent = new Intent();
      notificationAccessIntent.setAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the settings screen opens in its own task.
      notificationAccessIntent.addFlags(268435456);
      // resolveActivity returns null when no app on the device handles the action; then nothing is
      // started and primaryView stays open.
      boolean canOpenSettings = this.context.getPackageManager().resolveActivity(notificationAccessIntent, 0) != null;
      if (canOpenSettings) {
         RelativeLayout container = this.container;
         if (container != null) {
            RelativeLayout firstView = this.primaryView;
            if (firstView != null && firstView.getParent() == this.container) {
               this.container.removeView(this.primaryView);
               this.primaryView = null;
            }
         }

         this.context.startActivity(notificationAccessIntent);
      }

      Launcher.instance.updateSystemBars();
   }

   /**
    * radio2 checked sets style true and unchecks radio1; otherwise style false. Either way the
    * notification views refresh and secondaryView closes.
    */
   public final void updateRadioPair(AppCompatRadioButton radio1, AppCompatRadioButton radio2) {
      if (radio2.isChecked()) {
         radio1.setChecked(false);
         Launcher.instance.setNotificationStyle(true);
      } else {
         Launcher.instance.setNotificationStyle(false);
      }

      Launcher.refreshNotificationViews();
      RelativeLayout container = this.container;
      if (container != null) {
         RelativeLayout secondView = this.secondaryView;
         if (secondView != null && secondView.getParent() == this.container) {
            this.container.removeView(this.secondaryView);
            this.secondaryView = null;
            Launcher.instance.updateSystemBars();
         }
      }

   }

   /**
    * Mirror of updateRadioPair: radio1 checked sets style false and unchecks radio2; otherwise
    * style true.
    */
   public final void updateRadioPairReversed(AppCompatRadioButton radio1, AppCompatRadioButton radio2) {
      if (radio1.isChecked()) {
         radio2.setChecked(false);
         Launcher.instance.setNotificationStyle(false);
      } else {
         Launcher.instance.setNotificationStyle(true);
      }

      Launcher.refreshNotificationViews();
      RelativeLayout container = this.container;
      if (container != null) {
         RelativeLayout secondView = this.secondaryView;
         if (secondView != null && secondView.getParent() == this.container) {
            this.container.removeView(this.secondaryView);
            this.secondaryView = null;
            Launcher.instance.updateSystemBars();
         }
      }

   }
}
