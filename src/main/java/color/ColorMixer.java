/*
 * Blends colours through the platform's ArgbEvaluator; the private constructor stops anyone making
 * an instance.
 */
package color;

import android.animation.ArgbEvaluator;

public final class ColorMixer {

    private ColorMixer() {
    }

    /** Blends two ARGB colours by the given fraction (0 gives start, 1 gives end). */
    public static int mix(Float fraction, int start, int end) {
        // evaluate returns Object, so the result is cast to Integer and unboxed.
        return (Integer) new ArgbEvaluator().evaluate(fraction, start, end);
    }
}
