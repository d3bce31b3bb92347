/*
 * An integer arithmetic helper for sizes.
 */
package app.sizing;


public final class SizeMath {

    private SizeMath() {
    }

    /**
     * Computes d + a*b/c with integer division after the multiply, so (5, 3, 2, 1) gives 1 + 7 =
     * 8. A c of zero throws ArithmeticException.
     */
    public static int scaledDifference(int a, int b, int c, int d) {
        return d + a * b / c;
    }
}
