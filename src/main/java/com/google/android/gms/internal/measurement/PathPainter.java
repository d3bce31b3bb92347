/*
 * Draws a finished path with the paint, empties the path and returns a new builder seeded with the
 * given prefix.
 */
package com.google.android.gms.internal.measurement;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathPainter {

    private PathPainter() {
    }

    public static StringBuilder convert(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        return new StringBuilder(prefix);
    }
}
