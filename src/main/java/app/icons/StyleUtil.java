/*
 * Sets a paint's style and returns a new StringBuilder seeded with the prefix, for a colour hex to
 * be appended later.
 */
package app.icons;

import android.graphics.Paint;

public final class StyleUtil {

    private StyleUtil() {
    }

    public static StringBuilder applyStyleAndBuild(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setStyleBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
