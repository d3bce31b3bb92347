/*
 * Builds the rows of a page listing gestures with their current shortcuts. Each row shows a tinted
 * icon, the gesture label and the label of the current setting key, and a tap opens the style 1
 * shortcut picker for that gesture. buildItem reads context, sizes, colours and typeface from
 * ThemedOptionsBase, so these need values before it runs. canDrag resets launcher views and
 * refuses, and canDrop refuses.
 */
package app.shortcut2;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.options.ThemedOptionsBase;
import app.util.LauncherUtils;
import app.util.StateChecker;
import app.widget.tabs.FramedPanelView;

import java.util.ArrayList;

public final class ShortcutSelectionPage extends ThemedOptionsBase implements StateChecker {
   public ShortcutSelectionPage() {
      this.shortcuts = new ArrayList<>();
   }

   /**
    * Each call resets the launcher views as a side effect before refusing the drag.
    */
   @Override public final boolean canDrag() {
      LauncherUtils.resetLauncherViews();
      return false;
   }

   @Override public final boolean canDrop() {
      return false;
   }

   /**
    * gesture is the name handed to the picker (such as "SWIPE_UP"), and currentSetting is a key
    * such as "DIALER" that is shown as its label.
    */
   public final FramedPanelView buildItem(int drawableRes, String label, String gesture, String currentSetting) {
      FramedPanelView layout = new FramedPanelView(this.context, this.screenWidth * 96 / 100, this.itemWidth);
      ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(this.screenWidth * 96 / 100, this.itemWidth);
      layout.setLayoutParams(params);
      int p = this.screenWidth;
      // At screenWidth 1080 the margins are 21 left, 21 top and 10 bottom.
      params.setMargins(p * 2 / 100, p / 50, 0, p / 100);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setBackgroundColor(0);
      // 17 is Gravity.CENTER.
      layout.setGravity(17);
      int iconSize = this.screenWidth;
      // Overwrites the shared itemPadding field; at 1080 it is 108, used as both the icon's side
      // and the text's left padding, and the icon's inner padding is 15.
      this.itemPadding = iconSize / 10;
      int iconSize2 = iconSize / 70;
      ImageView icon = new ImageView(this.context);
      int size = this.itemPadding;
      icon.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
      icon.setX(this.screenWidth * 2 / 100.0F);
      layout.addView(icon);
      icon.setImageResource(drawableRes);
      icon.setPadding(iconSize2, iconSize2, iconSize2, iconSize2);
      StringBuilder colorBuilder = new StringBuilder("#");
      colorBuilder.append(this.dividerColorHex);
      // Tints the icon with dividerColorHex prefixed by "#"; Color.parseColor throws
      // IllegalArgumentException if that is not a valid colour.
      icon.setColorFilter(Color.parseColor(colorBuilder.toString()));
      LinearLayout textContainer = new LinearLayout(this.context);
      RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-1, -2);
      textContainer.setLayoutParams(containerParams);
      textContainer.setOrientation(LinearLayout.VERTICAL);
      textContainer.setBackgroundColor(0);
      layout.addView(textContainer);
      TextView title = new TextView(this.context);
      LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2, 1.0F);
      title.setLayoutParams(titleParams);
      title.setText(label);
      int itemPad = this.itemPadding;
      int verticalPad = this.padding / 2;
      // Right padding is 1.5 times the left: 108 left and 162 right at width 1080.
      title.setPadding(itemPad, verticalPad, itemPad * 3 / 2, verticalPad);
      // 8388611 is Gravity.START.
      title.setGravity(8388611);
      LauncherUtils.applyTextStyle(title, 18, this.textColor, this.textColorHex, this.typeface, 0);
      textContainer.addView(title);
      TextView subtitle = new TextView(this.context);
      subtitle.setLayoutParams(titleParams);
      Context resourceContainer = this.context;
      subtitle.setText(LauncherUtils.getSettingLabel(resourceContainer, currentSetting));
      int subPad = this.itemPadding;
      int subVerticalPad = this.padding / 2;
      subtitle.setPadding(subPad, subVerticalPad, subPad * 3 / 2, subVerticalPad);
      subtitle.setGravity(8388611);
      LauncherUtils.applyTextStyle(subtitle, 10, this.textColor, this.textColorHex, this.typeface, 0);
      textContainer.addView(subtitle);
      // Variant 1 makes the click open ShortcutSettingsPage in its style 1, with ShutterHolder
      // rows.
      ShortcutClickListener clickListener = new ShortcutClickListener(gesture, 1);
      layout.setOnClickListener(clickListener);
      return layout;
   }
}
