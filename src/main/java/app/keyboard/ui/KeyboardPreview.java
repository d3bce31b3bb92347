/*
 * Keyboard preview page whose drag and drop checks both depend on the ready flag. When ready, both
 * allow, and canDrag also sets the system bars to the page background. Otherwise canDrag resets
 * launcher views and canDrop dismisses the top view. addLabel places centered text in
 * contentContainer.
 */
package app.keyboard.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;

import app.settings.list.KeyboardPage;
import app.util.LauncherUtils;
import app.util.StateChecker;

public final class KeyboardPreview extends KeyboardPage implements StateChecker {

    /**
     * ready starts false, so both checks refuse until it becomes true.
     */
    public KeyboardPreview() {
        this.ready = false;
    }

    @Override
    public final boolean canDrag() {
        if (this.ready) {
            // activating colors if building finished
            LauncherUtils.setSystemBarColors(this.backgroundColorHex, this.backgroundColorHex);
            return true;
        }
        LauncherUtils.resetLauncherViews();
        return false;
    }

    /**
     * contentContainer must already be set, as KeyboardItemHolder.onClick does before calling
     * this; the label uses the fixed FFFFFF string with the given typeface in bold.
     */
    public final void addLabel(Launcher context, Typeface typeface, String label) {
        LinearLayout backLayout = new LinearLayout(context);
        backLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        backLayout.setOrientation(LinearLayout.HORIZONTAL);
        backLayout.setGravity(Gravity.CENTER);
        contentContainer.addView(backLayout);

        TextView viewText = new TextView(context);
        viewText.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        viewText.setText(label);
        viewText.setGravity(Gravity.CENTER);
        viewText.setBackgroundColor(Color.TRANSPARENT);
        LauncherUtils.applyTextStyle(viewText, 16, textColor, "FFFFFF", typeface, Typeface.BOLD);
        backLayout.addView(viewText);
    }

    @Override
    public final boolean canDrop() {
        if (this.ready)
            return true;

        Launcher.instance.dismissTopView();
        return false;
    }
}
