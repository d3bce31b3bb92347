/*
 * Feeds a RecyclerView with one row per item in the given list, and each row shows the item's
 * name. The mode picks the row container. Mode 0 wraps a left-aligned label in a ShapeView built
 * with the title. Any other mode wraps a centred label in a ShutterPanelView with a top margin.
 * Binding stores the row's adapter position as a view tag, and LanguageViewHolder reads it back on
 * a tap to find the chosen item in this same list, using this adapter's public activity, context
 * and preferences fields.
 */
package app.language;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.model.LanguageItem;
import app.paint.ShapeView;
import app.util.AppPreferences;
import app.util.LauncherUtils;

import app.widget.tabs.ShutterPanelView;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter {
   public final Activity activity;
   public final int mode;
   public final AppPreferences preferences;
   public final String title;
   public final int width;
   public final Context context;
   public final Typeface typeface;
   public final int textSize;
   public final ArrayList items;

   public LanguageAdapter(Launcher launcherActivity, Launcher activity, int width, String title, int textSize, ArrayList items, AppPreferences preferences, Typeface typeface, int mode) {
      super();
      this.mode = mode;
      this.context = launcherActivity;
      this.activity = activity;
      this.width = width;
      this.title = title;
      this.textSize = textSize;
      this.items = items;
      this.preferences = preferences;
      this.typeface = typeface;
   }

   @Override
   public final int getItemCount() {
      ArrayList items = this.items;
      // Both branches return the list size, so the mode has no effect on the count.
      switch (this.mode) {
         case 1:
            return items.size();
         default:
            return items.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       ArrayList items = this.items;
       switch (this.mode) {
         case 0:
            LanguageViewHolder languageHolder = (LanguageViewHolder)holder;
            // The passed position is replaced by the holder's own adapter position. The range
            // check skips binding when that is -1 (no position) or past the list end, which leaves
            // the row's previous text and tag in place.
            position = languageHolder.getAdapterPosition();
            if (items != null && position >= 0 && position < items.size()) {
               String name = ((LanguageItem)items.get(position)).name;
               languageHolder.label.setText(name);
               // The click handler unboxes this tag to pick the item, so a row that was never
               // bound has no tag to read.
               languageHolder.itemView.setTag(R.string.TAG_POSITION, position);
            }

            return;
         default:
            // Binding is the same as in mode 0; only the row container made in onCreateViewHolder
            // differs.
            LanguageViewHolder panelHolder = (LanguageViewHolder)holder;
            position = panelHolder.getAdapterPosition();
            if (items != null && position >= 0 && position < items.size()) {
               String name = ((LanguageItem)items.get(position)).name;
               panelHolder.label.setText(name);
               panelHolder.itemView.setTag(R.string.TAG_POSITION, position);
            }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       Context context;
       int fullWidth;
       int rowHeight;
       int spacing;
       int itemWidth;
       int itemHeight;
       int padding;
       ShutterPanelView panelView;
       ShapeView shapeView;
       TextView label;
       switch (this.mode) {
         case 0:
            context = this.context;
            fullWidth = this.width;
            // Sizes all scale with the width: 720 gives rowHeight 120, spacing 12, itemWidth 691
            // (720*96/100 with the fraction dropped), itemHeight 144, side padding 36 and top
            // padding 24.
            rowHeight = fullWidth / 6;
            spacing = fullWidth / 60;
            itemWidth = fullWidth * 96 / 100;
            itemHeight = rowHeight * 120 / 100;
            shapeView = new ShapeView(itemWidth, itemHeight, 2, this.context, this.title);
            shapeView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
            shapeView.setBackgroundColor(0);
            label = new TextView(context);
            // -1 is MATCH_PARENT, so the label spans the row while its height is one rowHeight,
            // shorter than the 1.2 times taller container.
            label.setLayoutParams(new LinearLayout.LayoutParams(-1, rowHeight));
            // Gravity 19 is CENTER_VERTICAL with LEFT.
            label.setGravity(19);
            padding = spacing * 3;
            label.setPadding(padding, spacing * 2, padding, 0);
            LauncherUtils.applyTextStyle(label, 14, this.textSize, "ffffff", this.typeface, 0);
            shapeView.addView(label);
            // LanguageViewHolder takes child 0 as its label, so the label has to be the first
            // child added to the container.
            return new LanguageViewHolder(this, shapeView);
         default:
            context = this.context;
            fullWidth = this.width;
            rowHeight = fullWidth / 6;
            spacing = fullWidth / 60;
            itemWidth = fullWidth * 96 / 100;
            itemHeight = rowHeight * 120 / 100;
            panelView = new ShutterPanelView(context, itemWidth, itemHeight);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            panelView.setLayoutParams(params);
            // The margin is set on the params object already given to the panel, which gives each
            // panel row a top gap of one spacing unit.
            params.setMargins(0, spacing, 0, 0);
            panelView.setBackgroundColor(0);
            label = new TextView(context);
            label.setLayoutParams(new LinearLayout.LayoutParams(-1, rowHeight));
            // Gravity 17 is CENTER, so panel rows centre their text, unlike the left-aligned rows
            // of mode 0.
            label.setGravity(17);
            padding = spacing * 3;
            label.setPadding(padding, spacing * 2, padding, 0);
            LauncherUtils.applyTextStyle(label, 14, this.textSize, "ffffff", this.typeface, 0);
            panelView.addView(label);
            return new LanguageViewHolder(this, panelView);

      }
   }

}
