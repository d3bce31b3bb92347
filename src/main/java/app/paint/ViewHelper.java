/*
 * Every colour helper goes through parseHexColor, so each one extends the caller's prefix and lets
 * Color.parseColor throw IllegalArgumentException on malformed text before the view changes. The
 * rest build RelativeLayout params, set text from launcher resources, or attach a
 * KeypadClickListener carrying a screen and a key code.
 */
package app.paint;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.striplauncher.Launcher;

import app.launcher.ui2.KeypadClickListener;
import app.lock.ui.LockedAppsScreen;

/**
 * Small view helpers of the settings pages. The StringBuilder arguments hold the colour prefix
 * ("#", or "#" plus an alpha) that the hex value is appended to.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setTextResource(Launcher launcher, int resId, TextView view) {
        view.setText(launcher.getString(resId));
    }

    /**
     * Example: prefix "#80" and hex "000000" give "#80000000", black at half alpha. The prefix now
     * holds that text, so reusing the builder yields an unparsable colour.
     */
    public static int parseHexColor(StringBuilder prefix, String hex) {
        prefix.append(hex);
        return Color.parseColor(prefix.toString());
    }

    public static void applyLinearBackground(StringBuilder prefix, String hex, View view) {
        view.setBackgroundColor(parseHexColor(prefix, hex));
    }

    public static void applyRelativeBackground(StringBuilder prefix, String hex, View view) {
        view.setBackgroundColor(parseHexColor(prefix, hex));
    }

    public static void applyImageTint(StringBuilder prefix, String hex, ImageView view) {
        view.setColorFilter(parseHexColor(prefix, hex));
    }

    public static void applyTextColor(StringBuilder prefix, String hex, TextView view) {
        view.setTextColor(parseHexColor(prefix, hex));
    }

    /**
     * Multiplies then divides in ints: scaleAndAdd(720, 3, 10, 5) = 216 + 5 = 221, and a divisor
     * of 0 throws ArithmeticException.
     */
    public static int scaleAndAdd(int value, int multiplier, int divisor, int add) {
        return value * multiplier / divisor + add;
    }

    public static void applyCenteredParams(int width, int height, int rule1, int rule2, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule1);
        params.addRule(rule2);
        view.setLayoutParams(params);
    }

    public static void applyRelativeTextParams(int width, int height, int rule, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        view.setLayoutParams(params);
    }

    public static void configureLinearLayout(LinearLayout layout, ViewGroup.LayoutParams params, int gravity, int orientation) {
        layout.setLayoutParams(params);
        layout.setGravity(gravity);
        layout.setOrientation(orientation);
    }

    /**
     * Each view gets its own listener holding the screen and its code, so one screen can serve
     * many keys.
     */
    public static void setKeypadListener(LockedAppsScreen screen, int code, View view) {
        view.setOnClickListener(new KeypadClickListener(screen, code));
    }
}
