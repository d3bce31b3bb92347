/*
 * Static helpers that start a new contour of a Path at x, with y set to base c plus or minus the
 * product a*b.
 */
package app.ui.pattern;

import android.graphics.Path;

public final class MovePointUtil {

    private MovePointUtil() {
    }

    public static void moveToMulAdd(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToMulSub(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }
}
