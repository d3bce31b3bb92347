/*
 * One listener class serves three controls of ThemeColorScreen, and action chooses what a click
 * does.
 */
package app.theme.listeners;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.dialog.PopupDialog;
import app.label.ThemeColorScreen;
import ui.notification.PanelLoadTask;

/**
 * Clicks of the theme colour page: 0 back, 1 more colours (a colour picker, whose colour is applied
 * as a swatch's is), 2 the OK of the "applied" message.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final ThemeColorScreen screen;
    public final int action;

    public ThemeClickListener(ThemeColorScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                screen.canDrop();
                break;
            case 1:
                // The picked hex goes to a PanelLoadTask for this screen with mode 1; the dialog
                // is built in the constructor and shown at once.
                new PopupDialog(Launcher.instance, hex -> new PanelLoadTask(screen, hex, 1).execute()).dialog.show();
                break;
            default:
                // Empties and hides the message container, then has the launcher update the system
                // bars. Any action other than 0 or 1 lands here.
                screen.container.removeAllViews();
                screen.container.setVisibility(View.GONE);
                Launcher.instance.updateSystemBars();
                break;
        }
    }
}
