/*
 * Static helpers that set the stroke cap or the style on the caller's Paint in place and return a
 * new StringBuilder seeded with prefix.
 */
package app.ui.pattern.paths;

import android.graphics.Paint;

public final class PaintHelper {

    private PaintHelper() {
    }

    public static StringBuilder setCapAndPrefix(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder withStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
