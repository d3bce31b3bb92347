/*
 * Sets a paint's style before a shape and returns a new StringBuilder seeded with the prefix. A
 * colour step then appends a hex to that builder and parses it into the paint's colour.
 */
package app.icons;

import android.graphics.Paint;

public final class PaintStyles {

    private PaintStyles() {
    }

    /**
     * The style applies to every draw with this paint until it is set again, so it is set before
     * each shape.
     */
    public static StringBuilder applyStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setStyleBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styleAndPrefix(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styledColorBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder withStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
