/*
 * Gives the y coordinate of a point on a circle: the sine of an angle in radians, times the
 * radius, offset by the centre.
 */
package polar;


public final class PolarMath {

    private PolarMath() {
    }

    public static float pointY(double angle, float radius, float center) {
        return (float) (Math.sin(angle) * radius + center);
    }
}
