/*
 * Static helpers that each make one Path or Canvas call and then return arithmetic on other
 * arguments, so a drawing routine can extend a path and work out its next coordinate in a single
 * expression. The Canvas variants draw the path as it stands, and most of them then reset it.
 * Integer division truncates and throws ArithmeticException when the divisor is zero.
 */
package app.ui.pattern;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathSteps {

    private PathSteps() {
    }

    /**
     * Draws, empties path, and returns a fresh builder holding prefix, ready for colour text to be
     * appended.
     */
    public static StringBuilder drawAndPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        return new StringBuilder(prefix);
    }

    /**
     * Draws without resetting, then returns a*b/c; for example 7,3,2 gives 10.
     */
    public static int drawMulDiv(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        return a * b / c;
    }

    /**
     * Same draw, reset and seeding steps as drawAndPrefix.
     */
    public static StringBuilder drawPath(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        return new StringBuilder(prefix);
    }

    /**
     * Truncates toward zero: 7,2 gives 3.
     */
    public static int drawResetDiv(Canvas canvas, Path path, Paint paint, int a, int b) {
        canvas.drawPath(path, paint);
        path.reset();
        return a / b;
    }

    /**
     * The product is int and wraps on overflow.
     */
    public static int drawResetSubMul(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        path.reset();
        return c - a * b;
    }

    /**
     * The returned c+d does not depend on the point drawn.
     */
    public static float lineThenAdd(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    /**
     * For example c=100, a=0.5, b=40 lines to y 120.
     */
    public static void lineTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Subtracting form: y is c minus a*b.
     */
    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * y is a minus b, with no scaling.
     */
    public static void lineToAbove(float a, float b, Path path, float x) {
        path.lineTo(x, a - b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Int coordinates widen to float; i=9, j=4, k=1 returns 3.
     */
    public static int lineToDivAdd(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i / j + k;
    }

    public static int lineToDivAdd(Path path, float x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i / j + k;
    }

    /**
     * The line is added before the division, so a zero j throws after the path has already been
     * extended.
     */
    public static int lineToDivSub(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i / j - k;
    }

    public static int lineToDivSub(Path path, float x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i / j - k;
    }

    public static void lineToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Multiplies first: 5,3,2 gives 7, where dividing first would give 6.
     */
    public static int lineToMulDiv(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    public static int lineToMulDiv(Path path, float x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    public static void lineToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static float lineToNext(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    /**
     * For example i=7, j=2, k=10 returns 7.
     */
    public static int lineToSubDiv(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return k - i / j;
    }

    public static int lineToSubDiv(Path path, float x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return k - i / j;
    }

    public static int lineToSubMul(Path path, float x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return k - i * j;
    }

    public static int lineToSubMul(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return k - i * j;
    }

    /**
     * Starts a new contour at (x, y), then computes i*j/k.
     */
    public static int moveToMulDiv(Path path, int x, int y, int i, int j, int k) {
        path.moveTo(x, y);
        return i * j / k;
    }

    public static int moveToMulDiv(Path path, float x, int y, int i, int j, int k) {
        path.moveTo(x, y);
        return i * j / k;
    }

    public static int moveToSubMul(Path path, float x, int y, int i, int j, int k) {
        path.moveTo(x, y);
        return k - i * j;
    }

    /**
     * Pure arithmetic: 7,3,2,1 gives 21/2-1 = 9.
     */
    public static int mulDivSub(int a, int b, int c, int d) {
        return a * b / c - d;
    }

    /**
     * Empties path before returning a*b/c; nothing is drawn.
     */
    public static int resetMulDiv(Path path, int a, int b, int c) {
        path.reset();
        return a * b / c;
    }

    /**
     * Opens a contour at x, at c plus a*b.
     */
    public static void startFigure(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void startInnerFigure(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * Continues the contour to c minus a*b.
     */
    public static void stepMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * c minus the truncated a/b, minus d: 7,2,20,1 gives 16.
     */
    public static int subDivSub(int a, int b, int c, int d) {
        return c - a / b - d;
    }

    /**
     * d minus a*b/c: 7,3,2,20 gives 10.
     */
    public static int subMulDiv(int a, int b, int c, int d) {
        return d - a * b / c;
    }
}
