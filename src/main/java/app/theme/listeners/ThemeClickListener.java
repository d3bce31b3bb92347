package app.theme.listeners;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.label.ThemeColorScreen;
import app.paint.SettingsNavigator;

/**
 * Clicks of the theme colour page: 0 back, 1 more colours (the other apps' page), 2 the OK of the
 * "applied" message.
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
                SettingsNavigator.navigateToSettings("MORE_APPS");
                break;
            default:
                screen.container.removeAllViews();
                screen.container.setVisibility(View.GONE);
                Launcher.instance.updateSystemBars();
                break;
        }
    }
}
