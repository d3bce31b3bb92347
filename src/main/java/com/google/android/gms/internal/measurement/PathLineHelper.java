/*
 * Provides draw-and-flush steps, plus line steps to heights a * b away from a reference c, for
 * shapes drawn one colour at a time.
 */
package com.google.android.gms.internal.measurement;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathLineHelper {

    private PathLineHelper() {
    }

    public static StringBuilder drawAndStartBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        // Afterwards the path is empty and the returned builder is new, so neither the shape nor
        // the colour text carries over.
        path.reset();
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathThenBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        return new StringBuilder(prefix);
    }

    public static void lineToAddMul(float a, float b, float c, Path path, float x) {
        // a 3, b 4 and c 50 give y 62; the two Sub forms give 38 with the same numbers.
        path.lineTo(x, c + a * b);
    }

    public static void lineToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToSubMul(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }
}
