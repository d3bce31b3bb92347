/*
 * Holds one text row of ShortcutAdapter variant 0. A tap saves the row's setting key as the
 * shortcut for the adapter's gesture, then refreshes the launcher screen. The key comes from the
 * TAG_CLICK tag set in onBindViewHolder.
 */
package app.shortcut2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.paint.ShapeView;
import app.util.AppPreferences;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

public final class ShortcutHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final ShortcutAdapter adapter;
   public final TextView label;

   public ShortcutHolder(ShortcutAdapter adapter, ShapeView itemView) {
      super(itemView);
      this.adapter = adapter;
      // Relies on ShortcutAdapter adding the TextView as the ShapeView's only child.
      this.label = (TextView) itemView.getChildAt(0);
      itemView.setOnClickListener(this);
   }

   @Override public final void onClick(View view) {
      String settingKey = (String) view.getTag(R.string.TAG_CLICK);
      ShortcutAdapter adapter = this.adapter;
      String action = (String) adapter.action;
      // Store the chosen shortcut under the preference of the gesture being edited
      switch(action) {
         case "SWIPE_UP":
            ((AppPreferences) adapter.listener).putString(R.string.pref_key__swipe_up_shortcut, settingKey);
            break;
         case "SWIPE_DOWN":
            ((AppPreferences) adapter.listener).putString(R.string.pref_key__swipe_down_shortcut, settingKey);
            break;
         case "DOUBLE_TAP":
            ((AppPreferences) adapter.listener).putString(R.string.pref_key__double_tap_shortcut, settingKey);
            break;
      }
      // Runs whether or not a preference was written.
      Launcher.instance.refreshScreen();
   }
}
