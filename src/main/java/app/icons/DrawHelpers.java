/*
 * Static drawing helpers for Android Canvas, Path and Paint code. They build colour strings in a
 * StringBuilder and parse them onto a Paint, set a Paint style while seeding a new builder, or
 * append straight segments to a Path and return a coordinate. Several return the centre x of a
 * RectF so the caller can pass that value straight into its next path call, as SplitRingIcon does
 * after recolouring; the class keeps no state of its own.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.paint.ColorUtil;

/**
 * Abstract and holding only static methods, so it is used through the class name.
 */
public abstract class DrawHelpers {

    // Values outside 1..5 throw a NullPointerException
    public static boolean isTerminalState(int state) {
        switch (state) {
            case 1:
            case 2:
            case 3:
                return false;
            // Only 4 and 5 count as terminal; 1 to 3 fall through to false above.
            case 4:
            case 5:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Works in radians; e.g. value 0, factor 10 and offset 5 give 15.0.
     */
    public static double cosOffset(double value, double factor, double offset) {
        return Math.cos(value) * factor + offset;
    }

    /**
     * Closes the contour of path but draws target, then returns the centre x of bounds for the
     * caller's next coordinate.
     */
    public static float closeAndDraw(Path path, Canvas canvas, Path target, Paint paint, RectF bounds) {
        path.close();
        canvas.drawPath(target, paint);
        return bounds.centerX();
    }

    /**
     * Ends the segment on the vertical centre of bounds at the given x, and returns the centre x
     * for chaining.
     */
    public static float lineToCenterY(RectF bounds, Path target, float x) {
        target.lineTo(x, bounds.centerY());
        return bounds.centerX();
    }

    /**
     * Color.parseColor reads the whole accumulated string, so the builder must already hold a
     * prefix such as "#" that makes it parseable; otherwise parseColor throws
     * IllegalArgumentException. The builder is mutated, so reusing it appends again. The path is
     * reset for the next shape, and SplitRingIcon subtracts an offset from the returned centre x
     * to get its next start x.
     */
    public static float appendColorAndReset(StringBuilder prefix, String color, Paint paint, Path path, RectF bounds) {
        prefix.append(color);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Sets the style and returns a fresh builder seeded with prefix, ready for the
     * append-and-parse colour helpers; a new builder per call keeps colours from piling up across
     * calls.
     */
    public static StringBuilder setStyleBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    /**
     * Passes the difference to ColorUtil.toAlphaHex, e.g. alpha 255 and step 55 pass 200; the
     * builder's earlier content stays in front.
     */
    public static void appendAlpha(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    /**
     * Same append, parse, reset and centre-x steps as appendColorAndReset, as are
     * applyColorThenCenterX, colorOffset, recolorAndResetPath and setColorResetCenterX.
     */
    public static float applyColorAndResetPath(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static float applyColorThenCenterX(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    /**
     * Same style-and-builder steps as setStyleBuilder, as are prepareColorBuilder,
     * setStyleAndPrefix, setStyleNewBuilder and styledBuilder.
     */
    public static StringBuilder applyStyle(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    /**
     * Adds two edges from the current point, and close() adds the third back to the contour's
     * first point, so a triangle needs a prior moveTo.
     */
    public static void closeTriangle(Path path, int x1, int y1, int x2, int y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }

    /**
     * y2 stays an int here and is widened to float for lineTo.
     */
    public static void closeTriangle(Path path, float x1, float y1, float x2, int y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }

    public static float colorOffset(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    /**
     * Joins prefix and hex with string concatenation instead of a builder, so no argument is
     * changed; the joined string still has to be parseable.
     */
    public static float drawWithColor(String prefix, String hex, Paint paint, Path path, RectF bounds) {
        paint.setColor(Color.parseColor(prefix + hex));
        path.reset();
        return bounds.centerX();
    }

    /**
     * e.g. a 100, b 0.3 and c 50 put the point at y 80.
     */
    public static void lineMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * The return value does not depend on the path: i * j is computed in int before dividing, the
     * division truncates toward zero and throws ArithmeticException when k is 0; e.g. 7, 3 and 2
     * give 10.
     */
    public static int lineToThenScale(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    /**
     * Returns a - b after the two segments and leaves the path unclosed.
     */
    public static int linesThenMirror(Path path, int x1, int y1, int x2, int y2, int a, int b) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a - b;
    }

    /**
     * Works in radians and narrows to float; e.g. angle π/2, radius 20 and center 50 give 70.0f.
     */
    public static float polarY(double angle, int radius, int center) {
        return (float) (Math.sin(angle) * radius + center);
    }

    public static StringBuilder prepareColorBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static float recolorAndResetPath(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static void set(String color, Paint paint, int value) {
        // Both callers pass a palette entry, which carries its own "#".
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(value);
    }

    public static float setColorResetCenterX(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static StringBuilder setStyleAndPrefix(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setStyleNewBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styledBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
