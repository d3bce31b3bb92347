/*
 * Dispatches a click to the PasswordScreen it was built with, picked by actionId: 0 shows the
 * hint, 1 verifies the answer, and any other value dismisses the launcher's top view.
 */
package app.launcher.ui2;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.lock.BasePanel;

public final class ActionClickListener implements View.OnClickListener {
    public final PasswordScreen target;
    public final int actionId;

    public ActionClickListener(PasswordScreen target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        BasePanel basePanel = this.target;
        switch (action) {
            case 0:
                basePanel.showHint();
                break;
            case 1:
                basePanel.verifyAnswer();
                break;
            default:
                // Throws NullPointerException when target is null, before the top view is
                // dismissed.
                basePanel.getClass();
                Launcher.instance.dismissTopView();
                break;
        }
    }
}
