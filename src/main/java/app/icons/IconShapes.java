/*
 * Closes a path back to its contour's start, draws the target path with the paint and returns the
 * bounds' centre x.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class IconShapes {

    private IconShapes() {
    }

    public static float drawThenCenterX(Path path, Canvas canvas, Path target, Paint paint, RectF bounds) {
        path.close();
        canvas.drawPath(target, paint);
        return bounds.centerX();
    }
}
