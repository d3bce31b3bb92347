/*
 * Static one-liners with no state of their own. Each acts only on its arguments, changing the
 * caller's Path, Paint, StringBuilder, list or view. The degree-based circle helpers convert with
 * Math.toRadians, while sinOffset expects radians already.
 */
package com.google.android.gms.internal.measurement;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.model.LanguageItem;
import app.paint.ColorUtil;
import app.util.RsaDecrypter;

/**
 * The app's own shared one-line helpers: path steps measured from a centre line, polar
 * coordinates, paint and string builders. The release build collected them here from call
 * sites all over the app.
 */
public final class SharedHelpers {

    private SharedHelpers() {
    }

    /** Line to (x, c + a * b): a step below the reference line c. */
    public static void lineToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /** Line to (x, c - a * b): a step above the reference line c. */
    public static void lineToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * Draws the finished path, clears it for the next shape and starts the next colour string
     * with the given prefix (usually "#").
     */
    public static StringBuilder drawAndStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        // The path is reset after drawing so the next shape does not paint this one again. The
        // caller's old builder is left alone and a new one is returned.
        path.reset();
        return new StringBuilder(prefix);
    }

    /** x of the point at angle degrees on a circle of radius r around cx. */
    public static double circleX(double degrees, double r, double cx) {
        // 90 degrees with radius 10 around 50 gives about 50, because cos 90 is near 0 in floating
        // point; circleY gives 60 for the same input.
        return Math.cos(Math.toRadians(degrees)) * r + cx;
    }

    /** y of the point at angle degrees on a circle of radius r around cy. */
    public static double circleY(double degrees, double r, double cy) {
        return Math.sin(Math.toRadians(degrees)) * r + cy;
    }

    /** y of the point at an angle already in radians; DrawHelpers.cosOffset is its x twin. */
    public static double sinOffset(double radians, double r, double cy) {
        // π/2 with r 10 around 50 gives 60, the same as circleY(90, 10, 50).
        return Math.sin(radians) * r + cy;
    }

    /** x offset of the point at angle degrees on a circle of radius r. */
    public static double circleDx(double degrees, double r) {
        // Works like circleX without the centre: 60 degrees and radius 10 give about 5.
        return Math.cos(Math.toRadians(degrees)) * r;
    }

    /** Colour text such as "#" + alpha byte of 20 percent ("33") + "ffffff". */
    public static String colorWithAlpha(int percent, StringBuilder builder, String suffix) {
        // The caller's builder is changed in place, so two calls on the same builder append twice.
        builder.append(ColorUtil.toAlphaHex(percent));
        builder.append(suffix);
        return builder.toString();
    }

    /** Adds one language (display name and locale code) to a language list. */
    public static void addLanguage(String name, String code, ArrayList list) {
        // The list is a raw ArrayList, so the element type is not checked at compile time.
        list.add(new LanguageItem(name, code));
    }

    /** Gives the view layout params of the given size for a RelativeLayout parent. */
    public static void setRelativeSize(int width, int height, View view) {
        // The params are new on each call and replace any margins or rules the view had.
        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    /** Sets the style of a finished paint and returns a new paint with the given flags. */
    public static Paint styleAndNewPaint(Paint paint, Paint.Style style, int flags) {
        paint.setStyle(style);
        // Only the old paint gets the style. The returned paint is blank apart from its flags, so
        // it still needs its own colour and style.
        return new Paint(flags);
    }

    /** Whether the text shown by the view equals the given text. */
    public static boolean hasText(TextView view, String text) {
        // Compares by content and is case-sensitive.
        return view.getText().toString().equals(text);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        // Appends in argument order to the caller's builder and returns nothing.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String concat(String first, String second, String third) {
        // Plain String concatenation; a null part appears as "null".
        return first + second + third;
    }

    /** Sets up a link row: layout params, text size, gravity and the text, which is stored encrypted. */
    public static void setUpLinkRow(TextView view, ViewGroup.LayoutParams params, int textSize, int gravity, String encrypted) {
        view.setLayoutParams(params);
        view.setTextSize(textSize);
        view.setGravity(gravity);
        // The text shown is whatever RsaDecrypter.decrypt returns for the stored value.
        view.setText(RsaDecrypter.decrypt(encrypted));
    }

}
