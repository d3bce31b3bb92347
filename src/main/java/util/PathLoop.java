/*
 * drawAndStep closes path, draws target (which need not be the same path), empties path for reuse,
 * and returns a plus b.
 */
package util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathLoop {

    private PathLoop() {
    }

    public static int drawAndStep(Path path, Canvas canvas, Path target, Paint paint, int a, int b) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        return a + b;
    }
}
