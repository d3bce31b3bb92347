/*
 * Applies a chosen colour in the background while a panel shows a busy state, then updates the UI.
 * onPreExecute and onPostExecute run on the main thread, and runBackgroundWork on a worker thread
 * through doInBackground. Mode 0 treats owner as an OverlayPanel and saves the notification colour
 * after a two-second wait. Any other mode treats owner as a ThemeColorScreen and applies the theme
 * colour. In both modes the pre step swaps a progress view into the panel's container, and the
 * post step removes it and puts back the panel's normal content.
 */
package ui.notification;

import android.os.AsyncTask;
import android.os.Build;
import android.widget.RelativeLayout;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.drawer.AllAppsPanel;
import app.icon2.AppItemHost;
import app.icon2.IconView;
import app.paint.BasePage;
import app.label.ThemeColorScreen;
import app.ui.overlay.OverlayPanel;
import app.util.LauncherUtils;
import app.util.StatusIconUpdater;

import java.util.ArrayList;

// mode 0 works on an OverlayPanel (notification colour), any other mode on a ThemeColorScreen
public final class PanelLoadTask extends AsyncTask<Void, Void, Void> {
   public final int mode;
   public final BasePage owner;
   /**
    * Colour string without a leading #, as it is stored and passed on unchanged.
    */
   public final String colorHex;

   public PanelLoadTask(BasePage owner, String hex, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.colorHex = hex;
   }

   public final void runBackgroundWork() {
      String color = this.colorHex;
      int type = this.mode;
      switch (type) {
         case 0:
            try {
               // An interrupt ends the wait early and is ignored; the colour is still saved.
               Thread.sleep(2000L);
            } catch (InterruptedException e) {
            }

            // Updates the in-memory value and the stored preference; any exception is swallowed,
            // so the post step runs either way.
            try {
               Launcher launcher = Launcher.instance;
               launcher.notificationColor = color;
               launcher.preferences.putString(R.string.pref_key__notification_color, color);
            } catch (Exception e) {
            }
            break;
         default:
            try {
               // Runs on the worker thread; owner must be a ThemeColorScreen or the cast throws,
               // and that exception is swallowed too.
               ThemeColorScreen.applyColor((ThemeColorScreen)this.owner, color);
            } catch (Exception e) {
            }
      }

   }

   public final void applyResult(Void unused) {
      int type = this.mode;
      BasePage panel = this.owner;
      switch (type) {
         case 0:
            super.onPostExecute(unused);
            OverlayPanel p = (OverlayPanel)panel;
            // Clears the flag set in onPreExecute, then replaces the loading view with colorCode
            // at the end of this case.
            p.notHome = false;
            p.scrimLayout.removeAllViews();
            p.scrimLayout.setVisibility(View.VISIBLE);
            StatusIconUpdater u = Launcher.statusIconUpdater;
            String color = Launcher.instance.getNotificationColor();
            ArrayList hosts = u.iconHosts;
            if (hosts != null) {
               // Every host is cast to IconView, so each must be one; each gets the new colour and
               // is redrawn.
               for (AppItemHost host : (ArrayList<AppItemHost>)hosts) {
                  IconView view = (IconView)host;
                  view.themeColor = color;
                  view.invalidate();
               }
            }

            AllAppsPanel allApps = u.appsPanel;
            if (allApps != null) {
               // Refreshes the apps panel sections and, if present, its recent adapter so their
               // items pick up the new colour.
               allApps.updateVisibleSections();
               RecyclerView.Adapter dock = allApps.recentAdapter;
               if (dock != null) {
                  dock.notifyDataSetChanged();
               }
            }

            p.scrimLayout.addView((RelativeLayout)p.colorCode);
            break;
         default:
            super.onPostExecute(unused);
            ThemeColorScreen themePanel = (ThemeColorScreen)panel;
            themePanel.busy = false;
            themePanel.container.removeAllViews();
            themePanel.container.setVisibility(View.VISIBLE);
            Launcher launcher = Launcher.instance;
            launcher.applyThemeColor(this.colorHex);
            // Both branches below clear the container again; only the pre-31 branch adds
            // messageContainer back.
            themePanel.container.addView(themePanel.messageContainer);
            // On API 31 and above the launcher views are reset and the screen refreshed with no
            // message shown; below that the message is shown again before the refresh.
            if (Build.VERSION.SDK_INT >= 31) {
               themePanel.busy = false;
               themePanel.container.removeAllViews();
               themePanel.container.setVisibility(View.VISIBLE);
               Launcher.instance.applyThemeColor(this.colorHex);
               LauncherUtils.resetLauncherViews();
               Launcher.instance.refreshScreen();
            } else {
               themePanel.busy = false;
               themePanel.container.removeAllViews();
               themePanel.container.setVisibility(View.VISIBLE);
               Launcher.instance.applyThemeColor(this.colorHex);
               themePanel.container.addView(themePanel.messageContainer);
               Launcher.instance.refreshScreen();
            }
      }

   }

   @Override
   public final Void doInBackground(Void... unused) {
      this.runBackgroundWork();
      return null;
   }

   @Override
   public final void onPostExecute(Void unused) {
      this.applyResult(unused);
   }

   @Override
   public final void onPreExecute() {
      int type = this.mode;
      BasePage panel = this.owner;
      switch (type) {
         case 0:
            super.onPreExecute();
            OverlayPanel p = (OverlayPanel)panel;
            p.scrimLayout.removeAllViews();
            p.scrimLayout.setVisibility(View.VISIBLE);
            // Shows centerLayout in the scrim while the background wait runs; notHome stays true
            // until applyResult.
            p.scrimLayout.addView(p.centerLayout);
            p.notHome = true;
            break;
         default:
            super.onPreExecute();
            ThemeColorScreen inflater = (ThemeColorScreen)panel;
            inflater.container.removeAllViews();
            inflater.container.setVisibility(View.VISIBLE);
            // busy stays true until applyResult clears it on the main thread.
            inflater.container.addView(inflater.progressContainer);
            inflater.busy = true;
      }

   }
}
