/*
 * Gives a vertical offset on a circle as sin(degrees) times the radius; 30° at radius 10 gives 5.
 */
package mathutil;


public final class ArcMath {

    private ArcMath() {
    }

    public static float arcY(int degrees, float radius) {
        return (float) (Math.sin(Math.toRadians(degrees)) * radius);
    }
}
