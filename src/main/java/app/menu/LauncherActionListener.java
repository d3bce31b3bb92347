/*
 * Refreshes the launcher's system bars when clicked with action code 1, 4 or 5; any other code
 * makes the click do nothing.
 */
package app.menu;

import android.view.View;

import com.lw.striplauncher.Launcher;

public final class LauncherActionListener implements View.OnClickListener {
    public final int action;

    public LauncherActionListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 1:
            case 4:
            case 5:
                Launcher.instance.updateSystemBars();

        }

    }
}
