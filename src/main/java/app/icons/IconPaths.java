/*
 * Path steps that trace one icon shape after another: recolour and clear, add lines at mid-height,
 * then close and draw. The returned x, either the middle or the left edge, lets the caller chain
 * into the next shape without reading the bounds again.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class IconPaths {

    private IconPaths() {
    }

    public static float applyColorAndReset(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static float applyColorAndStartX(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.left;
    }

    /**
     * The draw comes before the reset; resetting first would draw nothing when path and target are
     * the same object. The reset leaves the path empty for the next shape.
     */
    public static float closeDrawAndReset(Path path, Canvas canvas, Path target, Paint paint, RectF bounds) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        return bounds.centerX();
    }

    public static float drawPathAndGetCenterX(Path path, Canvas canvas, Path target, Paint paint, RectF bounds) {
        path.close();
        canvas.drawPath(target, paint);
        return bounds.centerX();
    }

    /**
     * Bounds with top 10 and bottom 50 put the new point at y 30. The returned value is the middle
     * x, not the x that was passed in.
     */
    public static float lineAndCenterX(RectF bounds, Path path, float x) {
        path.lineTo(x, bounds.centerY());
        return bounds.centerX();
    }

    public static float lineToMid(RectF bounds, Path path, float x) {
        path.lineTo(x, bounds.centerY());
        return bounds.centerX();
    }
}
