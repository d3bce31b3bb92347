/*
 * Static helpers that add one last line to a path and close it. Each line ends at x, with a y of c
 * plus or minus a times b, and closing draws back to the start of the contour.
 */
package paths;

import android.graphics.Path;

public final class PathCloser {

    private PathCloser() {
    }

    public static void lineToMulAddClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void lineToMulSubClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }
}
