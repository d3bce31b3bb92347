/*
 * Password pad on PasswordSetupScreen. The constructor clears four digit fields, canDrag resets
 * the launcher views and returns false, and canDrop returns false with no other action. Each key
 * builder adds a transparent LinearLayout cell to the given row and nests a square
 * GradientFrameView inside it. It then places a tinted image or a styled label in that frame and
 * returns the attached cell.
 */
package app.lock.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;

import app.launcher.ui2.GradientFrameView;
import app.lock.PasswordSetupScreen;
import app.util.LauncherUtils;
import app.util.StateChecker;

public final class PasswordPad extends PasswordSetupScreen implements StateChecker {
    public PasswordPad() {
        this.digit1 = "";
        this.digit2 = "";
        this.digit3 = "";
        this.digit4 = "";
    }

    @Override
    public final boolean canDrag() {
        LauncherUtils.resetLauncherViews();
        return false;
    }

    @Override
    public final boolean canDrop() {
        return false;
    }

    public final LinearLayout addImageKey(LinearLayout row, Drawable icon, int width, int height) {
        // For padding 6 this is 7*6/2 = 21 px on every side of the icon.
        int innerPad = (7 * this.padding) / 2;
        LinearLayout cell = new LinearLayout(Launcher.instance);
        cell.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        cell.setGravity(17);
        cell.setBackgroundColor(0);
        cell.setOrientation(LinearLayout.VERTICAL);
        row.addView(cell);
        int frameSize = (80 * height) / 100;
        GradientFrameView frame = new GradientFrameView(Launcher.instance, frameSize, frameSize, 0);
        frame.setLayoutParams(new LinearLayout.LayoutParams(frameSize, frameSize));
        frame.setGravity(17);
        frame.setBackgroundColor(0);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setPadding(this.padding, this.padding, this.padding, this.padding);
        cell.addView(frame);
        ImageView img = new ImageView(Launcher.instance);
        // The image is as large as the frame itself, 80% of the key height: 120 px for a 150 px
        // key.
        img.setLayoutParams(new LinearLayout.LayoutParams(frameSize, frameSize));
        img.setPadding(innerPad, innerPad, innerPad, innerPad);
        img.setImageDrawable(icon);
        // parseColor throws IllegalArgumentException if fontColor is not a valid hex colour, and
        // nothing here catches it.
        img.setColorFilter(Color.parseColor("#" + this.fontColor));
        frame.addView(img);
        return cell;
    }

    public final LinearLayout addTextKey(LinearLayout row, String text, int width, int height) {
        LinearLayout cell = new LinearLayout(Launcher.instance);
        cell.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        cell.setGravity(17);
        cell.setBackgroundColor(0);
        cell.setOrientation(LinearLayout.VERTICAL);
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
        // The label also fills the whole frame square and relies on centre gravity to place the
        // text.
        label.setLayoutParams(new LinearLayout.LayoutParams(frameSize, frameSize));
        label.setText(text);
        label.setGravity(17);
        LauncherUtils.applyTextStyle(label, 20, this.fontSize, this.fontColor, this.typeface, 0);
        frame.addView(label);
        return cell;
    }
}
