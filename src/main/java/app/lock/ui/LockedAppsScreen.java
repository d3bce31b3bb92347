/*
 * Builds keypad keys on top of ClickFeedback and answers the StateChecker drag and drop checks.
 * The constructor clears eight digit fields to empty strings. canDrag resets the launcher views
 * and canDrop refreshes the launcher screen, and both return false. Each key is a padded
 * LinearLayout cell added to the given row, holding a square GradientFrameView with either a
 * tinted image or a styled label. The cell is returned already attached, and padding, font and
 * colour values come from inherited fields read at build time.
 */
package app.lock.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;

import app.launcher.ui2.GradientFrameView;
import app.lock.ClickFeedback;
import app.paint.ColorUtil;
import app.util.LauncherUtils;
import app.util.StateChecker;

public final class LockedAppsScreen extends ClickFeedback implements StateChecker {
    public LockedAppsScreen() {
        this.digit1 = "";
        this.digit2 = "";
        this.digit3 = "";
        this.digit4 = "";
        this.digit5 = "";
        this.digit6 = "";
        this.digit7 = "";
        this.digit8 = "";
    }

    @Override
    public final boolean canDrag() {
        LauncherUtils.resetLauncherViews();
        return false;
    }

    @Override
    public final boolean canDrop() {
        Launcher.instance.refreshScreen();
        return false;
    }

    public final LinearLayout addImageKey(LinearLayout row, Drawable icon, int width, int height) {
        // Extra inset for the icon inside its image view: padding 8 gives 7*8/2 = 28 px on every
        // side.
        int innerPad = (7 * this.padding) / 2;
        LinearLayout cell = new LinearLayout(Launcher.instance);
        cell.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        cell.setGravity(17);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setPadding(this.padding, this.padding, this.padding, this.padding);
        row.addView(cell);
        // The frame is 80% of the key height and the image 65%. Height 200 gives a 160 px frame
        // and a 130 px image, leaving 130 - 56 = 74 px for the drawable after the 28 px insets.
        int frameSize = (80 * height) / 100;
        GradientFrameView frame = new GradientFrameView(Launcher.instance, frameSize, frameSize, 0);
        frame.setLayoutParams(new LinearLayout.LayoutParams(frameSize, frameSize));
        frame.setGravity(17);
        frame.setBackgroundColor(0);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setPadding(this.padding, this.padding, this.padding, this.padding);
        cell.addView(frame);
        ImageView img = new ImageView(Launcher.instance);
        int imgSize = (65 * height) / 100;
        img.setLayoutParams(new LinearLayout.LayoutParams(imgSize, imgSize));
        img.setImageDrawable(icon);
        // Tinting with fontColor gives image keys the same colour as the text keys' labels.
        ColorUtil.applyColorFilter(new StringBuilder("#"), this.fontColor, img);
        img.setPadding(innerPad, innerPad, innerPad, innerPad);
        frame.addView(img);
        return cell;
    }

    public final LinearLayout addTextKey(LinearLayout row, String text, int width, int height) {
        LinearLayout cell = new LinearLayout(Launcher.instance);
        cell.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        cell.setGravity(17);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setPadding(this.padding, this.padding, this.padding, this.padding);
        row.addView(cell);
        int frameSize = (80 * height) / 100;
        GradientFrameView frame = new GradientFrameView(Launcher.instance, frameSize, frameSize, 0);
        frame.setLayoutParams(new LinearLayout.LayoutParams(frameSize, frameSize));
        frame.setGravity(17);
        frame.setBackgroundColor(0);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setPadding(this.padding, this.padding, this.padding, this.padding);
        cell.addView(frame);
        TextView label = new TextView(Launcher.instance);
        // Same 80% frame and 65% square as the image keys, so text and image keys of equal height
        // line up in a row.
        int labelSize = (65 * height) / 100;
        label.setLayoutParams(new LinearLayout.LayoutParams(labelSize, labelSize));
        label.setText(text);
        label.setGravity(17);
        LauncherUtils.applyTextStyle(label, 20, this.fontSize, this.fontColor, this.typeface, 0);
        label.setBackgroundColor(0);
        label.setPadding(this.padding, this.padding, this.padding, this.padding);
        frame.addView(label);
        return cell;
    }
}
