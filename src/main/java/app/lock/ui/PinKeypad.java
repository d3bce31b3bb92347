/*
 * PIN keypad on PasswordEntryBase that builds its own keys and a hidden confirmation panel. The
 * constructor clears four digits and savedPassword and sets awaitingConfirm to true. canDrag
 * resets the launcher views and returns false, while canDrop refreshes the launcher screen and
 * returns true. Each key is a padded cell added to the row, holding a square GradientFrameView at
 * 80% of the key height with an image or label at 70%. showPasswordChanged adds a centred panel to
 * the given root with a message and a continue button whose taps go to PinPadClickListener.
 */
package app.lock.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.icons2.LogoView;
import app.launcher.ui2.GradientFrameView;
import app.launcher.ui2.PinPadClickListener;
import app.lock.PasswordEntryBase;
import app.paint.ColorUtil;
import app.util.LauncherUtils;
import app.util.StateChecker;
import app.widget.tabs.DrawerTabView;

public final class PinKeypad extends PasswordEntryBase implements StateChecker {
    public PinKeypad() {
        this.digit1 = "";
        this.digit2 = "";
        this.digit3 = "";
        this.digit4 = "";
        this.savedPassword = "";
        this.awaitingConfirm = true;
    }

    @Override
    public final boolean canDrag() {
        LauncherUtils.resetLauncherViews();
        return false;
    }

    @Override
    public final boolean canDrop() {
        Launcher.instance.refreshScreen();
        Launcher.instance.refreshScreen();
        return true;
    }

    public final LinearLayout addImageKey(LinearLayout row, Drawable icon, int width, int height) {
        LinearLayout cell = new LinearLayout(this.context);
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
        int innerPad = (7 * this.padding) / 2;
        ImageView img = new ImageView(Launcher.instance);
        // A 200 px key gives a 160 px frame and a 140 px image; the 28 px insets from padding 8
        // leave 84 px for the drawable.
        int imgSize = (70 * height) / 100;
        img.setLayoutParams(new LinearLayout.LayoutParams(imgSize, imgSize));
        img.setPadding(innerPad, innerPad, innerPad, innerPad);
        img.setImageDrawable(icon);
        // parseColor throws IllegalArgumentException for a fontColor that is not valid hex.
        img.setColorFilter(Color.parseColor("#" + this.fontColor));
        frame.addView(img);
        return cell;
    }

    public final LinearLayout addTextKey(LinearLayout row, String text, int width, int height) {
        LinearLayout cell = new LinearLayout(this.context);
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
        TextView label = new TextView(this.context);
        // Same 70% square as the image keys, 140 px for a 200 px key.
        int labelSize = (70 * height) / 100;
        label.setLayoutParams(new LinearLayout.LayoutParams(labelSize, labelSize));
        label.setText(text);
        LauncherUtils.applyTextStyle(label, 18, this.fontSize, this.fontColor, this.typeface, 0);
        label.setGravity(17);
        label.setBackgroundColor(0);
        frame.addView(label);
        return cell;
    }

    public final void showPasswordChanged(RelativeLayout root) {
        // The panel is 90% by 30% of the screen: 972 by 576 px on a 1080 by 1920 screen.
        this.successLayout = new LogoView((9 * this.screenWidth) / 10, (3 * this.screenHeight) / 10, 1, this.context, this.fontName);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((9 * this.screenWidth) / 10, (3 * this.screenHeight) / 10);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, so the panel sits in the middle of root.
        lp.addRule(13);
        this.successLayout.setLayoutParams(lp);
        ColorUtil.applyBackgroundColor(new StringBuilder("#"), this.backgroundColor, this.successLayout);
        // The panel is added hidden; it stays off screen until something makes successLayout
        // visible again.
        this.successLayout.setVisibility(View.GONE);
        this.successLayout.setGravity(17);
        this.successLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.successLayout);
        LinearLayout textPanel = new LinearLayout(this.context);
        // Full width (-1 is MATCH_PARENT) and 70% of the panel height: 7*576/10 = 403 px for the
        // 576 px panel above.
        textPanel.setLayoutParams(new RelativeLayout.LayoutParams(-1, (7 * ((3 * this.screenHeight) / 10)) / 10));
        textPanel.setGravity(17);
        textPanel.setOrientation(LinearLayout.VERTICAL);
        // Alpha 00 makes this background fully transparent.
        textPanel.setBackgroundColor(Color.parseColor("#00FF00ff"));
        this.successLayout.addView(textPanel);
        TextView msgText = new TextView(this.context);
        // 75% of the screen width with wrap-content height (-2); the text is capped at three lines
        // below.
        RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams((75 * this.screenWidth) / 100, -2);
        msgText.setLayoutParams(msgLp);
        msgLp.setMargins(0, this.smallTextSize, 0, this.smallTextSize);
        msgLp.addRule(14);
        msgText.setText(this.context.getResources().getString(R.string.passChanged));
        msgText.setGravity(17);
        msgText.setBackgroundColor(0);
        LauncherUtils.applyTextStyle(msgText, 18, this.fontSize, this.fontColor, this.typeface, 0);
        textPanel.addView(msgText);
        msgText.setMaxLines(3);
        // The tab is 45% by 6% of the screen, 486 by 115 px at 1080 by 1920, with a bottom margin
        // of one and a half smallTextSize.
        DrawerTabView tab = new DrawerTabView((45 * this.screenWidth) / 100, (6 * this.screenHeight) / 100, this.context, this.fontName);
        LinearLayout.LayoutParams tabLp =
                new LinearLayout.LayoutParams((45 * this.screenWidth) / 100, (6 * this.screenHeight) / 100);
        tabLp.setMargins(0, 0, 0, (3 * this.smallTextSize) / 2);
        tab.setLayoutParams(tabLp);
        tab.setGravity(17);
        tab.setBackgroundColor(0);
        textPanel.addView(tab);
        TextView contBtn = new TextView(this.context);
        // The continue label is 45% by 7% of the screen, 486 by 134 px at 1080 by 1920; rules 14
        // and 12 are CENTER_HORIZONTAL and ALIGN_PARENT_BOTTOM.
        RelativeLayout.LayoutParams contLp = new RelativeLayout.LayoutParams((45 * this.screenWidth) / 100, (7 * this.screenHeight) / 100);
        contBtn.setLayoutParams(contLp);
        contLp.addRule(14);
        contLp.addRule(12);
        contBtn.setText(this.context.getResources().getString(R.string.continu));
        contBtn.setGravity(17);
        // The button text is fixed to the hex FFFFFF instead of following fontColor.
        LauncherUtils.applyTextStyle(contBtn, 16, this.fontSize, "FFFFFF", this.typeface, 0);
        tab.addView(contBtn);
        contBtn.setOnClickListener(new PinPadClickListener(this, 4));
    }
}
