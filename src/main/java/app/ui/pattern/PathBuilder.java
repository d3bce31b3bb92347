/*
 * Static helpers used while building shapes on a Path. applyColor finishes a color string held in
 * a StringBuilder, sets it on the Paint and empties the path for the next shape. The two move
 * helpers start a contour at y = c - a*b or y = c + a*b.
 */
package app.ui.pattern;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathBuilder {

    private PathBuilder() {
    }

    public static void applyColor(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        // Parses everything in the builder, not only hex, and Color.parseColor throws
        // IllegalArgumentException for text it cannot read, in which case the path is not reset.
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static void moveToFromBottom(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToFromTop(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
