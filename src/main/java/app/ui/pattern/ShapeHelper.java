/*
 * Ends a contour with a line to c plus a*b and then closes it, or lines to c minus a*b.
 */
package app.ui.pattern;

import android.graphics.Path;

public final class ShapeHelper {

    private ShapeHelper() {
    }

    public static void finishShape(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void lineToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }
}
