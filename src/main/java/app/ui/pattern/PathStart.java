/*
 * Starts a new contour at x, at c minus or plus a*b; for example c=100, a=2, b=5 gives y 90 or
 * 110.
 */
package app.ui.pattern;

import android.graphics.Path;

public final class PathStart {

    private PathStart() {
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
