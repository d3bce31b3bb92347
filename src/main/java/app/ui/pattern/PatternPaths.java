/*
 * Pairs path steps with int arithmetic that truncates on division. The path steps are draw then
 * reset, start a contour, or reset alone, and one method is arithmetic only.
 */
package app.ui.pattern;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PatternPaths {

    private PatternPaths() {
    }

    /**
     * For example 9,4 returns 2, after the path has been drawn and emptied.
     */
    public static int drawAndResetDivided(Canvas canvas, Path path, Paint paint, int a, int b) {
        canvas.drawPath(path, paint);
        path.reset();
        return a / b;
    }

    public static int drawAndResetScaled(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        path.reset();
        return a * b / c;
    }

    public static int moveToThenScale(Path path, float x, int y, int i, int j, int k) {
        path.moveTo(x, y);
        return i * j / k;
    }

    public static int moveToThenScale(Path path, int x, int y, int i, int j, int k) {
        path.moveTo(x, y);
        return i * j / k;
    }

    /**
     * Returns d plus a*b/c: 7,3,2,1 gives 11.
     */
    public static int mulDiv(int a, int b, int c, int d) {
        return d + a * b / c;
    }

    /**
     * The path is cleared first; 5,3,2 gives 7.
     */
    public static int resetAndScale(Path path, int a, int b, int c) {
        path.reset();
        return a * b / c;
    }
}
