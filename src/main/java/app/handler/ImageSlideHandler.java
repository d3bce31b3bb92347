package app.handler;

import android.view.View;

import app.util.LauncherUtils;

/**
 * The settings icon in the middle of the home dial (action 20) opens the launcher settings.
 */
public final class ImageSlideHandler implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public ImageSlideHandler(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 20:
                LauncherUtils.openSettingsScreen();
                return;
            default:
                return;
        }
    }
}
