/*
 * Sets a paint's style and returns a new StringBuilder seeded with the prefix, into which a hex
 * colour is appended later.
 */
package app.icons;

import android.graphics.Paint;

public final class PaintStyleHelper {

    private PaintStyleHelper() {
    }

    public static StringBuilder applyStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setStyleBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
