/*
 * Two static steps, each adding a straight segment to (x, c + a * b) on the given path.
 */
package com.google.android.gms.internal.measurement;

import android.graphics.Path;

public final class ScaledPathOps {

    private ScaledPathOps() {
    }

    public static void lineToScaledP4(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void moveToMulAddSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }
}
