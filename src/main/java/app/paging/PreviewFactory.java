/*
 * Builds one page view for the page-effect preview, given page 0 or another index. The view is a
 * full-size padded RelativeLayout holding a rounded frame, with the page number centred in it in
 * large, bold, theme-coloured text.
 */
package app.paging;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;

import app.util.LauncherUtils;

/**
 * One page of the page-effect preview: a framed page in the theme colour carrying its number, so
 * that the two pages can be told apart while the effect turns them.
 */
public final class PreviewFactory {
    public final int page;

    public PreviewFactory(int page) {
        this.page = page;
    }

    public final View createView() {
        Launcher launcher = Launcher.instance;
        // A fortieth of the screen width, e.g. 18 px on 720 px, which makes the frame sizes below
        // padding/4 = 4 and padding = 18.
        int padding = launcher.screenWidth / 40;
        RelativeLayout root = new RelativeLayout(launcher);
        root.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        root.setPadding(padding, padding, padding, padding);

        RelativeLayout frame = new RelativeLayout(launcher);
        frame.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Page 0 gets a different fill string from every other page, so the two preview pages
        // differ while the effect turns them.
        LauncherUtils.setRoundedGroupBackground(frame, page == 0 ? "282828" : "000000", launcher.getThemeColor(), padding / 4, padding);
        root.addView(frame);

        TextView number = new TextView(launcher);
        RelativeLayout.LayoutParams numberParams = new RelativeLayout.LayoutParams(-2, -2);
        numberParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        number.setLayoutParams(numberParams);
        number.setGravity(Gravity.CENTER);
        // Shown numbers start at 1: page 0 shows "1".
        number.setText(String.valueOf(page + 1));
        LauncherUtils.applyTextStyle(number, 40, launcher.getFontSize(), launcher.getThemeColor(), launcher.getTypeface(), Typeface.BOLD);
        frame.addView(number);
        return root;
    }
}
