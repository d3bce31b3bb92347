/*
 * Holds one float helper that returns d plus a*b/c.
 */
package app.ui.pattern;


public final class PathMath {

    private PathMath() {
    }

    public static float offset(float a, float b, float c, float d) {
        return d + a * b / c;
    }
}
