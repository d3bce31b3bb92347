/*
 * Gives points on a circle: the cos or sin of an angle in radians, scaled by the radius, shifted
 * by the centre and cast to float. For example, angle 0, radius 10 and centre 50 give 60. The
 * methods differ only in their parameter types.
 */
package geometry;


public final class TrigUtils {

    private TrigUtils() {
    }

    public static float cosOffset(double angle, double radius, double center) {
        return (float) (Math.cos(angle) * radius + center);
    }

    public static float pointX(double angle, float radius, float center) {
        return (float) (Math.cos(angle) * radius + center);
    }

    public static float polarX(double angle, float radius, double center) {
        return (float) (Math.cos(angle) * radius + center);
    }

    public static float polarY(double angle, float radius, float center) {
        return (float) (Math.sin(angle) * radius + center);
    }
}
