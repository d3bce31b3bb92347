/*
 * Sets a paint's style and returns a new StringBuilder seeded with the prefix, to which a colour
 * hex is later appended and parsed.
 */
package app.icons;

import android.graphics.Paint;

public final class IconPaints {

    private IconPaints() {
    }

    public static StringBuilder setStyleBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styledBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
