/*
 * Line steps and draw-and-flush steps for paths, plus two int helpers that add a line and return a
 * number derived from three ints. Their float and int overloads differ only in the type of x.
 */
package com.google.android.gms.internal.measurement;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathSegments {

    private PathSegments() {
    }

    public static int curveX(Path path, float x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        // Adds the line, then returns k - i * j: i 3, j 4 and k 20 give 8. The int product can
        // overflow for large inputs.
        return k - i * j;
    }

    public static int curveX(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return k - i * j;
    }

    public static int curveY(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        // Returns i * j / k with int division: i 3, j 4 and k 20 give 0, and k 0 throws
        // ArithmeticException.
        return i * j / k;
    }

    public static int curveY(Path path, float x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    public static StringBuilder drawAndStartBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        // The path is emptied after drawing, so the next shape starts clean.
        path.reset();
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        return new StringBuilder(prefix);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToBottomMul(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToTopMul(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }
}
