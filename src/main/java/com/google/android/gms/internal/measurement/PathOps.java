/*
 * Steps for drawing a figure colour by colour. A colour string built in a StringBuilder is parsed
 * onto the paint. The path is then filled with moves and lines at heights a * b away from a
 * reference c. A flush draws the path, empties it and starts the next colour string. The moves
 * open new contours and the lines extend them.
 */
package com.google.android.gms.internal.measurement;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathOps {

    private PathOps() {
    }

    public static void applyColorToPath(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        // Color.parseColor reads the builder's whole text. It throws IllegalArgumentException if
        // that text is not a colour, for example a "#" prefix joined to a hex of the wrong length.
        paint.setColor(Color.parseColor(builder.toString()));
        // The reset comes after the colour is set, so the path holds only the shape drawn in that
        // colour.
        path.reset();
    }

    public static void beginScaled(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static StringBuilder drawAndBeginColor(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        // Only path is closed and only target is drawn. Unlike the other flush steps, neither path
        // is reset here.
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawThenBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        return new StringBuilder(prefix);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void moveScaled(float a, float b, float c, Path path, float x) {
        // moveTo opens a new contour with no line from the last point; a 2, b 5 and c 100 start it
        // at y 110.
        path.moveTo(x, c + a * b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToMulAdd(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }
}
