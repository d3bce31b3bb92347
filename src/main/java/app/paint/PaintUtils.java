/*
 * Static paint helpers: one colours a Paint from a prefix builder plus hex, and the other returns
 * d - a*b/c in floats, e.g. insetEnd(4, 5, 2, 20) = 10.
 */
package app.paint;

import android.graphics.Color;
import android.graphics.Paint;

public final class PaintUtils {

    private PaintUtils() {
    }

    public static void applyColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static float insetEnd(float a, float b, float c, float d) {
        return d - a * b / c;
    }
}
