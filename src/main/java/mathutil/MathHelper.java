/*
 * Computes d minus a·b/c; for example, a=3, b=4, c=2, d=10 gives 4.
 */
package mathutil;


public final class MathHelper {

    private MathHelper() {
    }

    public static float centerMinus(float a, float b, float c, float d) {
        return d - a * b / c;
    }
}
