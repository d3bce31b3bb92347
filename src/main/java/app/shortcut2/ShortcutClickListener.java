/*
 * Opens the shortcut picker for one gesture. A click builds a ShortcutSettingsPage in list style 0
 * when variant is 0 (style 1 otherwise), passes the stored gesture as the page's title, and shows
 * it on home under "SHORTCUT".
 */
package app.shortcut2;

import android.view.View;

import app.util.LauncherUtils;

public final class ShortcutClickListener implements View.OnClickListener {
   public final int variant;
   public final String title;

   public ShortcutClickListener(String title, int variant) {
      this.variant = variant;
      this.title = title;
   }

   @Override public final void onClick(View view) {
      int i = this.variant;
      String title = this.title;
      // ShortcutSelectionPage passes 1, so its rows open the style 1 picker.
      switch(i) {
         case 0:
            ShortcutSettingsPage shortcutSettingsPage = new ShortcutSettingsPage(0);
            LauncherUtils.showViewOnHome(shortcutSettingsPage.buildPage(title), "SHORTCUT");
            break;
         default:
            ShortcutSettingsPage shortcutSettingsPage2 = new ShortcutSettingsPage(1);
            LauncherUtils.showViewOnHome(shortcutSettingsPage2.buildPage(title), "SHORTCUT");
            break;
      }
   }
}
