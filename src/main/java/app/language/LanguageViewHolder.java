/*
 * Holds one language row and handles taps on it; the constructor takes the row's first child as
 * the label and listens for clicks on the whole row. A tap reads the position tag set during
 * binding, saves a language-changed flag and the chosen item's name and code in the adapter's
 * preferences, applies the language, shows a confirmation toast and rebuilds the launcher screen.
 * If the tag is missing or any of these steps throws, the adapter's activity is finished instead.
 */
package app.language;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.model.LanguageItem;
import app.util.LauncherUtils;
import app.util.PreferenceStore;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final LanguageAdapter adapter;
   public final TextView label;

   public LanguageViewHolder(LanguageAdapter adapter, ViewGroup view) {
      super(view);
      this.adapter = adapter;
      this.label = (TextView)view.getChildAt(0);
      view.setOnClickListener(this);
   }

   @Override
   public final void onClick(View view) {
      LanguageAdapter adapter = this.adapter;

      int position;
      PreferenceStore preferences;
      try {
         // A missing tag makes the Integer unboxing throw, and that path closes the activity.
         position = (Integer)view.getTag(R.string.TAG_POSITION);
         preferences = adapter.preferences;
      } catch (Exception e) {
         adapter.activity.finish();
         return;
      }

      Context context = adapter.context;
      PreferenceStore store = adapter.preferences;
      try {
         preferences.putBoolean(R.string.pref_key__is_language_changed, true);
         store.putString(R.string.pref_key__language_name, ((LanguageItem)adapter.items.get(position)).name);
         store.putString(R.string.pref_key__language_code, ((LanguageItem)adapter.items.get(position)).code);
         LauncherUtils.applyLanguage();
         Toast.makeText(context, context.getResources().getString(R.string.languageset), Toast.LENGTH_SHORT).show();
         LauncherUtils.resetLauncherViews();
         Launcher.instance.refreshScreen();
         Launcher.instance.refreshScreen();
         return;
      } catch (Exception e) {
      }

      // The language could not be applied, so the screen is closed
      adapter.activity.finish();
   }
}
