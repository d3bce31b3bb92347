/*
 * Same as ArrowPathHelper.lineBelowRight: draws a line to (x, a + b) and returns c + d.
 */
package app.ui.pattern;

import android.graphics.Path;

public final class DrawService {

    private DrawService() {
    }

    public static float lineToAddAdd(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }
}
