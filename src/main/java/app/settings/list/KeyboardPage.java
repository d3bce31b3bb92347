/*
 * Holds the views and numbers that the type-0 AsyncLoader task swaps into container. applyKeyboard
 * records the requested keyboard number and the one currently saved in the theme, builds fresh
 * full-size preview, applied and already-applied layouts, loads the two messages and refreshes the
 * launcher screen.
 */
package app.settings.list;

import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.paint.BasePage;
import app.util.LauncherUtils;

public abstract class KeyboardPage extends BasePage {

    public boolean ready;
    public int keyboardNumber;
    public RelativeLayout keyboardPreview;
    public RelativeLayout appliedPage;
    public RelativeLayout alreadyPage;
    public RelativeLayout container;
    public RelativeLayout contentContainer;

    public String appliedTitle;
    public String alreadyAppliedMessage;
    public int currentNumber;

    /**
     * The layouts built here must exist before a type-0 AsyncLoader runs, since its steps add them
     * to container.
     */
    public final void applyKeyboard(int keyboardNumber) {
        init();
        LauncherUtils.applyLanguage();

        this.keyboardNumber = keyboardNumber;

        currentNumber = theme.getKeyboardNumber();

        // prepare keyboard preview
        keyboardPreview = new RelativeLayout(context);
        // -1 is MATCH_PARENT, so each layout fills its parent.
        keyboardPreview.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));

        // prepare keyboard applied
        appliedPage = new RelativeLayout(context);
        appliedPage.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));

        // prepare keyboard already applied placeholder
        alreadyPage = new RelativeLayout(context);
        com.google.android.gms.internal.measurement.SharedHelpers.setRelativeSize(-1, -1, alreadyPage);

        appliedTitle = context.getResources().getString(R.string.keyboard_applied);
        alreadyAppliedMessage = context.getResources().getString(R.string.already_applied_keyboard);

        Launcher.instance.refreshScreen();
    }
}
