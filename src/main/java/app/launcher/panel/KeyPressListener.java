/*
 * Click handler for dialer keys. Each instance binds one key string and a mode; on click it
 * vibrates if the preference allows, then appends the key to the shared static
 * DialerFragment.number only when the key fits the mode. Mode 0 accepts the digits, mode 1 accepts
 * "*", and every other mode accepts "#".
 */
package app.launcher.panel;

import android.content.Context;
import android.view.View;

public final class KeyPressListener implements View.OnClickListener {
   public final String key;
   public final DialerFragment host;
   public final Context context;
   public final int mode;

   public KeyPressListener(DialerFragment host, Context context, String key, int mode) {
      this.mode = mode;
      this.host = host;
      this.context = context;
      this.key = key;
   }

   @Override
   public final void onClick(View view) {
      // Vibration comes before the key check in every mode, so a key that its mode rejects still
      // vibrates when the app-vibration preference is on.
      switch(this.mode) {
         case 0:
            if (StripLayoutBuilder.prefs.isAppVib()) {
               DialerFragment.vibrateIfEnabled(this.host, this.context);
            }

            // Only the ten single-digit strings are appended. For example, key "7" adds 7, while
            // "*" in mode 0 falls to default and changes nothing.
            switch(this.key) {
               case "0":
                  DialerFragment.number.append(this.key);
                  break;
               case "1":
                  DialerFragment.number.append(this.key);
                  break;
               case "2":
                  DialerFragment.number.append(this.key);
                  break;
               case "3":
                  DialerFragment.number.append(this.key);
                  break;
               case "4":
                  DialerFragment.number.append(this.key);
                  break;
               case "5":
                  DialerFragment.number.append(this.key);
                  break;
               case "6":
                  DialerFragment.number.append(this.key);
                  break;
               case "7":
                  DialerFragment.number.append(this.key);
                  break;
               case "8":
                  DialerFragment.number.append(this.key);
                  break;
               case "9":
                  DialerFragment.number.append(this.key);
                  break;
               default:
                  break;
            }
            return;
         case 1:
            if (StripLayoutBuilder.prefs.isAppVib()) {
               DialerFragment.vibrateIfEnabled(this.host, this.context);
            }

            if (this.key.equals("*")) {
               DialerFragment.number.append(this.key);
            }
            return;
         // Any mode other than 0 or 1, such as 2 or -1, lands here and accepts only "#".
         default:
            if (StripLayoutBuilder.prefs.isAppVib()) {
               DialerFragment.vibrateIfEnabled(this.host, this.context);
            }

            if (this.key.equals("#")) {
               DialerFragment.number.append(this.key);
            }
      }
   }
}
