/*
 * Sets a paint's style and returns a new StringBuilder seeded with the prefix for a later colour
 * append.
 */
package app.icons;

import android.graphics.Paint;

public final class PaintColorBuilder {

    private PaintColorBuilder() {
    }

    public static StringBuilder withStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
