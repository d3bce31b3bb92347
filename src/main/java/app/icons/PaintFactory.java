/*
 * Each call switches an existing paint's style and returns a new StringBuilder seeded with the
 * prefix. That builder is the start of a colour string: the recolouring steps append a hex to it
 * and parse it. With a "#" prefix, it must later get six or eight hex digits to parse.
 */
package app.icons;

import android.graphics.Paint;

public final class PaintFactory {

    private PaintFactory() {
    }

    /**
     * The style change lasts on the paint until it is set again, and is shared by every shape
     * drawn with it afterwards.
     */
    public static StringBuilder applyStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder createStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder createStyleBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder prepare(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setStyleBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styleAndStartColor(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styleBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styledColorBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
