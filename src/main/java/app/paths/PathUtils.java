/*
 * Path and Paint helpers for drawing in steps: set a colour, build a path, draw it, then reset for
 * the next shape.
 */
package app.paths;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathUtils {

    private PathUtils() {
    }

    /**
     * The builder is appended to, never cleared, so its whole content must parse as a colour, e.g.
     * "#" then "FF0000". An unparsable string makes Color.parseColor throw
     * IllegalArgumentException.
     */
    public static void appendColorReset(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    /**
     * paint.reset() drops the colour, style and every other setting, so the anti-alias flag is set
     * again afterwards.
     */
    public static void drawPathAndReset(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * The point's y is a − b; a=100 and b=30 give (x, 70).
     */
    public static void lineToSub(float a, float b, Path path, float x) {
        path.lineTo(x, a - b);
    }

    /**
     * moveToInverseOffset and moveToMulSub reach the same point, and so do moveToOffset and
     * moveToMulAdd.
     */
    public static void moveToInverseOffset(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToMulAdd(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToMulSub(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToOffset(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
