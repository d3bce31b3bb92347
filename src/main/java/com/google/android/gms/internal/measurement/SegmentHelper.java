/*
 * Draws and empties a finished path, seeds the next colour string, and adds lines a * b above or
 * below height c.
 */
package com.google.android.gms.internal.measurement;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class SegmentHelper {

    private SegmentHelper() {
    }

    public static StringBuilder drawAndStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        return new StringBuilder(prefix);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        // a 2, b 5 and c 100: above gives y 90, below gives y 110.
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }
}
