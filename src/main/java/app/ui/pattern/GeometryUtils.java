/*
 * Two static arithmetic helpers for drawing code: one starts a Path contour at x with y = c + a/b,
 * the other returns a*b + c + d.
 */
package app.ui.pattern;

import android.graphics.Path;

public final class GeometryUtils {

    private GeometryUtils() {
    }

    public static void moveToDivAdd(float a, int b, float c, Path path, float x) {
        path.moveTo(x, c + a / b);
    }

    public static float scaleAndAdd(float a, int b, float c, float d) {
        return a * b + c + d;
    }
}
