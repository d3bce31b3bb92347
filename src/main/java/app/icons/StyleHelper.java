/*
 * Steps for drawing icons. The style calls set the paint's fill or stroke and seed a new colour
 * builder with a prefix. The colour call then appends the hex to that builder, parses it into the
 * paint, clears the path and returns the bounds' centre x.
 */
package app.icons;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class StyleHelper {

    private StyleHelper() {
    }

    /**
     * The append happens before the parse, so "#" plus "43A047" parses as "#43A047". A bad hex
     * throws before the path is reset.
     */
    public static float appendColorAndReset(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static StringBuilder applyStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setStyleBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styleAndBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styleBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
