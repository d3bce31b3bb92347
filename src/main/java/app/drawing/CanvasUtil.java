/*
 * Draws a path, clears it so the same Path object can be reused, and sets the paint style for the
 * next shape.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class CanvasUtil {

    private CanvasUtil() {
    }

    public static void drawPathAndReset(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        // The path is drawn with the paint's current style; the new style only applies to later
        // draws.
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void drawResetAndStyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }
}
