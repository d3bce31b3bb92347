/*
 * Static arithmetic and paint-colour helpers. Most return d plus or minus a*b/c in int or float.
 * Two append a hex string to a caller's prefix builder and set a paint from the parsed result.
 */
package app.paint;

import android.graphics.Color;
import android.graphics.Paint;

public final class InterpolationUtils {

    private InterpolationUtils() {
    }

    public static void applyColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static float interpolate(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * The int overload multiplies before dividing: interpolate(7, 10, 3, 0) = 70 / 3 = 23, and a c
     * of 0 throws ArithmeticException.
     */
    public static int interpolate(int a, int b, int c, int d) {
        return d + a * b / c;
    }

    public static int interpolateMul(int a, int b, int c, int d) {
        return d + a * b / c;
    }

    /**
     * Example: mulAdd(2, 30, 5, 30) = 60 + 5 + 30 = 95.
     */
    public static int mulAdd(int a, int b, int c, int d) {
        // GridSwatchView's cell edges: a * b + c is the cell's start, d its size.
        return a * b + c + d;
    }

    public static int mulDivAdd(int a, int b, int c, int d) {
        return d + a * b / c;
    }

    /**
     * Float subtraction: offsetByFraction(2f, 25, 100, 10f) = 10 - 0.5 = 9.5.
     */
    public static float offsetByFraction(float a, int b, int c, float d) {
        return d - a * b / c;
    }

    public static int percentOffset(int a, int b, int c, int d) {
        return d + a * b / c;
    }

    public static int scaleAndOffset(int a, int b, int c, int d) {
        return d + a * b / c;
    }

    public static int scaleOffset(int a, int b, int c, int d) {
        return d + a * b / c;
    }

    public static int scaleOffsetAlt(int a, int b, int c, int d) {
        return d + a * b / c;
    }

    public static void setColorFromHex(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static float subtractScaled(float a, float b, float c, float d) {
        return d - a * b / c;
    }
}
