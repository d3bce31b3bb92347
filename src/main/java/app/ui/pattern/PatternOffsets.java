/*
 * Returns d plus a*b/c; a c of zero yields infinity or NaN.
 */
package app.ui.pattern;


public final class PatternOffsets {

    private PatternOffsets() {
    }

    public static float fromEnd(float a, float b, float c, float d) {
        return d + a * b / c;
    }
}
