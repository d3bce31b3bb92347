/*
 * Adds a last line to a point offset from c by a*b and closes the path, ending a shape in one
 * call.
 */
package app.ui.pattern;

import android.graphics.Path;

public final class ClosedPathHelper {

    private ClosedPathHelper() {
    }

    /**
     * a=2, b=5 and c=100 end the shape at (x, 90); the "FromTop" version below ends it at (x,
     * 110).
     */
    public static void lineToFromBottomAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void lineToFromTopAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }
}
