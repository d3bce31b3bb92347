/*
 * Offers three small helpers: string concatenation, d plus a*b/c in float, and the int form d
 * minus a*b/c with truncation.
 */
package app.ui.pattern;


public final class PatternMath {

    private PatternMath() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static float scaledSum(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static int subMulDiv(int a, int b, int c, int d) {
        return d - a * b / c;
    }
}
