/*
 * Computes d minus a·b/c; for example, a=2, b=30, c=4, d=100 gives 85.
 */
package geometry;


public final class BoundsMath {

    private BoundsMath() {
    }

    public static float subtractScaled(float a, float b, float c, float d) {
        return d - a * b / c;
    }
}
