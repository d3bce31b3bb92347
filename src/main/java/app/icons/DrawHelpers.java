package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class DrawHelpers {

    // Values outside 1..5 throw a NullPointerException
    public static boolean isTerminalState(int state) {
        switch (state) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
            case 5:
                return true;
            default:
                // throw null raises a NullPointerException.
                throw null;
        }
    }

    public static double cosOffset(double value, double factor, double offset) {
        return Math.cos(value) * factor + offset;
    }

    /**
     * Closes path but draws target; callers pass the same path for both so the closed shape is
     * drawn.
     */
    public static float closeAndDraw(Path path, Canvas canvas, Path target, Paint paint, RectF bounds) {
        path.close();
        canvas.drawPath(target, paint);
        return bounds.centerX();
    }

    public static float lineToCenterY(RectF bounds, Path target, float x) {
        target.lineTo(x, bounds.centerY());
        return bounds.centerX();
    }

    /**
     * Appends the color to the prefix, which must carry "#" and optional alpha, then clears the
     * path; it returns the center x so callers can chain an x coordinate.
     */
    public static float appendColorAndReset(StringBuilder prefix, String color, Paint paint, Path path, RectF bounds) {
        prefix.append(color);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static StringBuilder setStyleBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
