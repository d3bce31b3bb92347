/*
 * Paint and path steps for drawing icons, in two kinds. One sets the paint's style and returns a
 * builder seeded with a prefix. The other appends a hex to that builder, parses the result into
 * the paint's colour, clears the path and returns an x from which to start the next shape. The
 * style step comes first, because it makes the builder the colour step appends to.
 */
package app.icons;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class IconPaintHelper {

    private IconPaintHelper() {
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string before path.reset
     * runs, so a failed call leaves the path as it was.
     */
    public static float appendColorAndReset(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static float applyColorAndReset(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    /**
     * Returns bounds.left rather than the middle, for a shape that starts at the left edge: bounds
     * from 10 to 110 give 10, where centerX would give 60.
     */
    public static float applyColorAndStartX(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.left;
    }

    public static float applyColorGetCenterX(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    /**
     * Each call makes a new builder. The paint's style changes at once and holds for every later
     * draw with it until it is set again.
     */
    public static StringBuilder startColor(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styleColorBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styleWithPrefix(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
