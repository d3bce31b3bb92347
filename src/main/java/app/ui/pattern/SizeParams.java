/*
 * Closes and draws shapes, and sets paint style and colour.
 */
package app.ui.pattern;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class SizeParams {

    private SizeParams() {
    }

    /**
     * The style changes only after the draw, so it affects later draws with this paint.
     */
    public static void drawAndSetStyle(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void lineToAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    /**
     * prefix and hex are joined before Color.parseColor, which throws IllegalArgumentException on
     * a colour it cannot parse.
     */
    public static void setStyleAndColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }
}
