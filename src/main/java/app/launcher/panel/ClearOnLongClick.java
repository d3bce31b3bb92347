/*
 * Long-press handler whose int mode picks the action. Mode 0 forwards to Launcher.handleLongClick,
 * and any other mode clears the text of the shared static DialerFragment.number field; both paths
 * return false, leaving the event unconsumed.
 */
package app.launcher.panel;

import android.view.View;

import com.lw.striplauncher.Launcher;

public final class ClearOnLongClick implements View.OnLongClickListener {
   public final int mode;

   public ClearOnLongClick(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean onLongClick(View view) {
      switch(this.mode) {
         case 0:
            Launcher.handleLongClick();
            return false;
         default:
            DialerFragment.number.getText().clear();
            return false;
      }
   }
}
