/*
 * Helpers that finish paths and paints, plus one float scaling step.
 */
package app.ui.pattern;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PatternUtils {

    private PatternUtils() {
    }

    /**
     * b promotes to float, so 3,5,2,1 gives 8.5.
     */
    public static float addScaled(float a, int b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * Closes path, draws target, then empties path.
     */
    public static void closeAndDraw(Path path, Canvas canvas, Path target, Paint paint) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
    }

    /**
     * Paint.reset clears every setting, so antiAlias is applied again afterwards; path is closed
     * but not reset.
     */
    public static void closeAndDrawPath(Path path, Canvas canvas, Path target, Paint paint, boolean antiAlias) {
        path.close();
        canvas.drawPath(target, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * The returned a-b ignores the points.
     */
    public static float twoLinesTo(Path path, float x1, float y1, float x2, float y2, float a, float b) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a - b;
    }
}
