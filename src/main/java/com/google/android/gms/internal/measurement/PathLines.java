/*
 * Line steps to (x, c + a * b) or (x, c - a * b). Several names share each formula, so any of them
 * gives the same point.
 */
package com.google.android.gms.internal.measurement;

import android.graphics.Path;

public final class PathLines {

    private PathLines() {
    }

    public static void lineAbove(float a, float b, float c, Path path, float x) {
        // With a 3, b 4 and c 50, the minus forms land at y 38, which is 12 px higher on a Canvas,
        // and the plus forms at 62.
        path.lineTo(x, c - a * b);
    }

    public static void lineBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToScaled(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }
}
