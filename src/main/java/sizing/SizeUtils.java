/*
 * Returns d plus a times b divided by c, in integers: the product comes first and the division
 * truncates, so (7, 3, 2, 1) gives 1 + 21 / 2 = 11.
 */
package sizing;


public final class SizeUtils {

    private SizeUtils() {
    }

    public static int scaleAdd(int a, int b, int c, int d) {
        return d + a * b / c;
    }
}
