/*
 * Computes d plus a·b/c; for example, a=3, b=4, c=2, d=10 gives 16.
 */
package mathutil;


public final class MathUtil {

    private MathUtil() {
    }

    public static float scaledOffset(float a, float b, float c, float d) {
        return d + a * b / c;
    }
}
