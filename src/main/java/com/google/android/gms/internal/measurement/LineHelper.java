/*
 * Path steps for shapes drawn one colour at a time. Line steps go to a height a * b away from the
 * reference c. A flush step draws the path, empties it and starts the next colour string.
 */
package com.google.android.gms.internal.measurement;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class LineHelper {

    private LineHelper() {
    }

    public static StringBuilder drawAndStartHex(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        // The path is emptied after drawing, so the next drawPath does not paint this shape again.
        path.reset();
        return new StringBuilder(prefix);
    }

    public static void lineToMulAdd(float a, float b, float c, Path path, float x) {
        // a 2, b 5 and c 100 give y 110; the Sub versions give 90.
        path.lineTo(x, c + a * b);
    }

    public static void lineToMulAddArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToMulSubArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }
}
