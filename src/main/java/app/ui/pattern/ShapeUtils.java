/*
 * Opens a contour at c minus a*b, and sets a paint's stroke cap while returning a fresh builder
 * seeded with prefix.
 */
package app.ui.pattern;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShapeUtils {

    private ShapeUtils() {
    }

    public static void moveToRatio(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static StringBuilder setCapColor(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }
}
