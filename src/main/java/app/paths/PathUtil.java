/*
 * Small Path helpers that move to a point whose y is offset from c by the product a*b.
 */
package app.paths;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathUtil {

    private PathUtil() {
    }

    /**
     * Closes path, draws target with paint, then empties path so the next shape can be built in
     * the same object.
     */
    public static void closeDrawAndReset(Path path, Canvas canvas, Path target, Paint paint) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
    }

    /**
     * With a=2, b=3 and c=10 the point is (x, 16); the subtracting version below gives (x, 4).
     */
    public static void moveToMulAdd(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToMulSub(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }
}
