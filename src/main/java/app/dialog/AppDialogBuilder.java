/*
 * Builds the app options overlay as a view tree and hands back its root for the caller to show. A
 * full-screen scrim holds a centred framed dialog; inside it a column stacks the title, the
 * app-info row, a spacer and the uninstall row. All sizes derive from the launcher's screen width,
 * so the dialog scales with the screen. Each row gets a listener carrying the app's package, plus
 * the activity for uninstall.
 */
package app.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.drawer.ActionClickListener;
import app.drawer.OpenClickListener;
import app.drawer.PairActionClickListener;
import app.menu.SearchPanel;
import app.util.LauncherUtils;

/**
 * The options dialog of an app long-pressed in the drawer (kind 1): the app's name over an
 * "App info" and an "Uninstall app" button; a tap beside the dialog closes it.
 */
public final class AppDialogBuilder {
    public final int kind;

    public AppDialogBuilder(int kind) {
        this.kind = kind;
    }

    public final View build(String label, String packageName, String activityName) {
        Launcher launcher = Launcher.instance;
        // Sizes for a 1080 px wide screen: dialog 864, rows 691, row height 154, padding 27
        // (integer division).
        int width = launcher.screenWidth * 80 / 100;
        int rowWidth = width * 80 / 100;
        int rowHeight = launcher.screenWidth / 7;
        int padding = launcher.screenWidth / 40;
        RelativeLayout root = new RelativeLayout(launcher);
        // -1 is MATCH_PARENT, so the scrim covers the whole screen.
        root.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // A translucent black scrim dims the screen behind the dialog.
        root.setBackgroundColor(Color.parseColor("#D9000000"));
        root.setOnClickListener(new ActionClickListener(0));
        BindAppDialog dialog = new BindAppDialog(width, -2, launcher, launcher.getThemeColor());
        // -2 is WRAP_CONTENT, so the dialog's height follows its rows.
        RelativeLayout.LayoutParams dialogParams = new RelativeLayout.LayoutParams(width, -2);
        // The dialog is centred both ways on the scrim.
        dialogParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        dialog.setLayoutParams(dialogParams);
        // A clickable dialog takes the taps that land on it, so only taps outside it reach the
        // scrim's listener.
        dialog.setClickable(true);
        root.addView(dialog);
        LinearLayout column = new LinearLayout(launcher);
        column.setLayoutParams(new RelativeLayout.LayoutParams(width, -2));
        column.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is twice the top padding.
        column.setPadding(0, padding, 0, padding * 2);
        dialog.addView(column);
        TextView title = new TextView(launcher);
        title.setLayoutParams(new LinearLayout.LayoutParams(width, -2));
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding * 2);
        // Title text is styled with the launcher's font size and typeface.
        LauncherUtils.applyTextStyle(title, 18, launcher.getFontSize(), "FFFFFF", launcher.getTypeface(), 1);
        title.setText(label);
        column.addView(title);
        View appInfo = SearchPanel.createMenuItem(launcher, launcher.getTypeface(), padding, width, rowWidth, rowHeight, R.drawable.ic_appinfo, launcher.getString(R.string.appInfo), launcher.getThemeColor(), launcher.getFontSize(), "FFFFFF");
        // The app-info row gets only the package name.
        appInfo.setOnClickListener(new OpenClickListener(packageName, 0));
        column.addView(appInfo);
        View space = new View(launcher);
        // A gap one padding tall separates the two rows.
        space.setLayoutParams(new LinearLayout.LayoutParams(width, padding));
        column.addView(space);
        View uninstall = SearchPanel.createMenuItem(launcher, launcher.getTypeface(), padding, width, rowWidth, rowHeight, R.drawable.ic_delete, launcher.getString(R.string.uninstallApp), launcher.getThemeColor(), launcher.getFontSize(), "FFFFFF");
        // The uninstall row gets both the package and the activity name.
        uninstall.setOnClickListener(new PairActionClickListener(packageName, activityName, 0));
        column.addView(uninstall);
        // Only the root is returned; the caller must add it to a view hierarchy.
        return root;
    }
}
