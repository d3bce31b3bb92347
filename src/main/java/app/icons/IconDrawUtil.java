/*
 * Sets a paint's fill or stroke style and returns a fresh StringBuilder seeded with the prefix,
 * ready for a colour hex to be appended.
 */
package app.icons;

import android.graphics.Paint;

public final class IconDrawUtil {

    private IconDrawUtil() {
    }

    public static StringBuilder drawStyleSetting(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
