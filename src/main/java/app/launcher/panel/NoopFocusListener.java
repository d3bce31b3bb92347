/*
 * Focus listener with an empty callback, so attaching it makes focus changes do nothing.
 */
package app.launcher.panel;

import android.view.View;

public final class NoopFocusListener implements View.OnFocusChangeListener {
   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
   }
}
