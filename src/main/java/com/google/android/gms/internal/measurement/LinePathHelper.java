/*
 * Adds lines to a point a * b above or below height c. Canvas y grows downward, so subtracting
 * moves the point up.
 */
package com.google.android.gms.internal.measurement;

import android.graphics.Path;

public final class LinePathHelper {

    private LinePathHelper() {
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }
}
