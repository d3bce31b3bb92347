/*
 * Sets the stroke cap on the given Paint in place and returns a new StringBuilder holding prefix.
 */
package app.util;

import android.graphics.Paint;

public final class CapUtil {

    private CapUtil() {
    }

    public static StringBuilder applyCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }
}
