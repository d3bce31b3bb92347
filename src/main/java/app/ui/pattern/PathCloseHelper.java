/*
 * Adds one straight edge to (x, c + a*b), then closes the contour back to its first point so the
 * shape can be filled.
 */
package app.ui.pattern;

import android.graphics.Path;

public final class PathCloseHelper {

    private PathCloseHelper() {
    }

    public static void lineToAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }
}
