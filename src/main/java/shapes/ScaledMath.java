/*
 * Returns d plus a times b divided by c, in float arithmetic; a c of zero yields infinity or NaN
 * rather than throwing.
 */
package shapes;


public final class ScaledMath {

    private ScaledMath() {
    }

    public static float addScaled(float a, float b, float c, float d) {
        return d + a * b / c;
    }
}
