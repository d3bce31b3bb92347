/*
 * Prepares a paint for the next shape by setting its style, and returns a fresh builder seeded
 * with the prefix, into which the colour hex is later appended.
 */
package app.icons;

import android.graphics.Paint;

public final class PaintSetup {

    private PaintSetup() {
    }

    /**
     * A new builder comes back on every call, so two shapes never share the colour text.
     */
    public static StringBuilder applyStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setStyleAndPrefix(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styledBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder withStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
