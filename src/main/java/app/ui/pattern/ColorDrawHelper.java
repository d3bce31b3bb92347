/*
 * Forwards to DrawHelper.setColorDraw, passing all five arguments through unchanged and in the
 * same order.
 */
package app.ui.pattern;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class ColorDrawHelper {

    private ColorDrawHelper() {
    }

    public static void _setColorDraw(String color, Paint paint, Canvas canvas, Path path, Paint drawPaint) {
        DrawHelper.setColorDraw(color, paint, canvas, path, drawPaint);
    }
}
