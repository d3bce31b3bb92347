/*
 * Builds the list rows for the shortcut picker and the icon cells for a hidden-app grid, using one
 * adapter with a variant fixed at construction. The nine-argument constructor takes its variant
 * from its last argument and stores a list of setting keys, an AppPreferences and a gesture name.
 * The eight-argument constructor fixes variant 2 and stores an AppInfo list and an IconConfig.
 * Fields are typed Object and mean different things per variant, so getItemCount,
 * onCreateViewHolder and onBindViewHolder each cast them by the same switch and must stay in step.
 */
package app.shortcut2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.applist.HiddenAppViewHolder;
import app.applist.PasswordSetupPanel;
import app.views.ColorUtils;
import app.icon2.IconView;
import app.model.AppInfo;
import app.paint.ShapeView;
import app.shutter.ShutterHolder;
import app.util.AppPreferences;
import app.util.IconConfig;
import app.util.LauncherUtils;
import app.widget.tabs.ShutterPanelView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Variants 0 and 1 list shortcut choices as text rows; variant 2 shows a grid of app icons.
 */
public final class ShortcutAdapter extends RecyclerView.Adapter {
   /**
    * Drives every switch below; any value other than 0 or 1 takes the default (icon grid)
    * branches.
    */
   public final int variant;
   public final Context context;
   /**
    * Base length for all row and margin sizes; ShortcutSettingsPage passes its screenWidth.
    */
   public final int size;
   /**
    * Holds the page's fontName string, handed to ShapeView in variant 0; in variant 2 it holds a
    * Launcher that no shown method reads.
    */
   public final Object title;
   public final int accent;
   /**
    * The list of setting keys in variants 0 and 1, or the IconConfig in variant 2.
    */
   public final Object items;
   /**
    * The AppPreferences that ShortcutHolder writes the chosen key into; holds a PasswordSetupPanel
    * in variant 2.
    */
   public final Object listener;
   public final Object typeface;
   /**
    * The gesture name ShortcutHolder switches on in variants 0 and 1, or the list of AppInfo shown
    * in variant 2.
    */
   public final Object action;

   /**
    * The last argument becomes the variant, and the String before it becomes action, the gesture
    * the picked key is saved for.
    */
   public ShortcutAdapter(Launcher context, int size, String title, int accent, ArrayList items, AppPreferences listener, Typeface typeface, String addToList, int shortcuts) {
      super();
      this.variant = shortcuts;
      this.context = context;
      this.size = size;
      this.title = title;
      this.accent = accent;
      this.items = items;
      this.listener = listener;
      this.typeface = typeface;
      this.action = addToList;
   }

   /**
    * Arguments land in fields of other meaning: list goes to action and config goes to items, as
    * the variant 2 branches expect.
    */
   public ShortcutAdapter(Launcher context, Launcher startIconBoost, ArrayList list, int size, int foregroundColor, IconConfig config, PasswordSetupPanel hiddenAppPanel, RelativeLayout appsLayout) {
      super();
      this.variant = 2;
      this.context = context;
      this.title = startIconBoost;
      this.action = list;
      this.items = config;
      this.listener = hiddenAppPanel;
      this.typeface = appsLayout;
      this.size = size;
      this.accent = foregroundColor;
   }

   /**
    * Row count comes from the key list in variants 0 and 1 (five rows from ShortcutSettingsPage)
    * and from the AppInfo list otherwise.
    */
   @Override public final int getItemCount() {
      switch(this.variant) {
         case 0:
            return ((ArrayList) this.items).size();
         case 1:
            return ((ArrayList) this.items).size();
         default:
            return ((List) this.action).size();
      }
   }

   @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context context = this.context;
      int size = this.size;
      switch(this.variant) {
         case 0: {
            // Example with size 1080: itemSize 180, padding 18, shape 1036 by 216, so the text row
            // leaves 36 px of the shape below it.
            int itemSize = size / 6;
            int padding = size / 60;
            Context shapeViewContext;
            int shapeWidth = size * 96 / 100;
            int shapeHeight = itemSize * 120 / 100;
            // The TextView must be the ShapeView's first child, because ShortcutHolder takes its
            // label from getChildAt(0).
            ShapeView borderShape = new ShapeView(shapeWidth, shapeHeight, 0, shapeViewContext = context, (String) this.title);
            borderShape.setLayoutParams(new LinearLayout.LayoutParams(shapeWidth, shapeHeight));
            borderShape.setBackgroundColor(0);

            TextView textItem = new TextView(context);
            textItem.setLayoutParams(new LinearLayout.LayoutParams(-1, itemSize));
            textItem.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            textItem.setPadding(padding * 3, padding * 2, padding * 3, 0);
            LauncherUtils.applyTextStyle(textItem, 14, this.accent, "ffffff", (Typeface) this.typeface, 0);
            borderShape.addView(textItem);

            return new ShortcutHolder(this, borderShape);
         }
         case 1: {
            // Same sizes as variant 0, but in a ShutterPanelView with centred text and vertical
            // margins of size/100 (10 px at 1080).
            int itemSize = size / 6;
            int padding = size / 60;
            int panelWidth = size * 96 / 100;
            int panelHeight = itemSize * 120 / 100;
            ShutterPanelView panel = new ShutterPanelView(context, panelWidth, panelHeight);
            ViewGroup.MarginLayoutParams panelParams = new LinearLayout.LayoutParams(panelWidth, panelHeight);
            int margin = size / 100;
            panelParams.setMargins(0, margin, 0, margin);
            panel.setLayoutParams(panelParams);
            panel.setBackgroundColor(0);

            TextView textItem = new TextView(context);
            textItem.setLayoutParams(new LinearLayout.LayoutParams(-1, itemSize));
            textItem.setGravity(Gravity.CENTER);
            textItem.setPadding(padding * 3, padding * 2, padding * 3, 0);
            LauncherUtils.applyTextStyle(textItem, 14, this.accent, "ffffff", (Typeface) this.typeface, 0);
            panel.addView(textItem);

            return new ShutterHolder(this, panel);
         }
         default: {
            // At size 1080 each icon cell gets a 54 px margin on every side.
            int margin = size * 5 / 100;
            // Reads the icon style from the static Launcher.instance, which must already be set.
            IconView iconView = ColorUtils.createIconView(context, (IconConfig) this.items, Launcher.instance.iconStyle);
            IconConfig config = (IconConfig) this.items;
            int width = config.width;
            // The grid cell view draws its name 1.25 of its widths down, so it is 1.3 widths tall.
            int height = config.width * 130 / 100;
            ViewGroup.MarginLayoutParams iconParams = new RelativeLayout.LayoutParams(width, height);
            iconView.setLayoutParams(iconParams);
            // The params object is the one the view holds, so margins set after setLayoutParams
            // still apply at layout.
            iconParams.setMargins(margin, margin, margin, margin);
            return new HiddenAppViewHolder(this, iconView);
         }
      }
   }

   @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Context context = this.context;
      switch(this.variant) {
         case 0: {
            ShortcutHolder textHolder = (ShortcutHolder) holder;
            // Uses the holder's current adapter position instead of the position argument; the
            // bounds check skips binding when it is -1 (NO_POSITION) or past the end.
            int adapterPos = textHolder.getAdapterPosition();
            if (this.items != null && adapterPos >= 0 && adapterPos < ((ArrayList) this.items).size()) {
               // The row shows a label derived from the key, while the raw key goes into the
               // TAG_CLICK tag that ShortcutHolder.onClick reads back.
               String title = LauncherUtils.getSettingLabel(context, (String) ((ArrayList) this.items).get(adapterPos));
               textHolder.label.setText(title);
               Object propertyEnum = ((ArrayList) this.items).get(adapterPos);
               textHolder.itemView.setTag(R.string.TAG_CLICK, propertyEnum);
            }
            return;
         }
         case 1: {
            ShutterHolder shutterHolder = (ShutterHolder) holder;
            int adapterPos = shutterHolder.getAdapterPosition();
            // Same binding as variant 0, but for the ShutterHolder's label.
            if (this.items != null && adapterPos >= 0 && adapterPos < ((ArrayList) this.items).size()) {
               String title = LauncherUtils.getSettingLabel(context, (String) ((ArrayList) this.items).get(adapterPos));
               shutterHolder.label.setText(title);
               Object propertyEnum = ((ArrayList) this.items).get(adapterPos);
               shutterHolder.itemView.setTag(R.string.TAG_CLICK, propertyEnum);
            }
            return;
         }
         default: {
            HiddenAppViewHolder appHolder = (HiddenAppViewHolder) holder;
            int adapterPos = appHolder.getAdapterPosition();
            List apps = (List) this.action;
            View itemView = appHolder.itemView;
            if (apps != null && adapterPos >= 0 && adapterPos < apps.size()) {
               AppInfo app = (AppInfo) apps.get(adapterPos);
               appHolder.appView.setConfiguredApp(app);
               // App name, package and activity are copied onto the view's tags so code that has
               // only the view can read them.
               itemView.setTag(R.string.TAG_APP_NAME, ((AppInfo) apps.get(adapterPos)).appName);
               itemView.setTag(R.string.TAG_APP_PACKAGE_NAME, ((AppInfo) apps.get(adapterPos)).packageName);
               itemView.setTag(R.string.TAG_APP_ACTIVITY_NAME, ((AppInfo) apps.get(adapterPos)).activityName);
            }
            // Set outside the bounds check, so the tag can hold -1 when the position is unknown.
            itemView.setTag(R.string.TAG_HIDEAPP_POSITION, Integer.valueOf(adapterPos));
            return;
         }
      }
   }
}
