/*
 * Drawing steps for icon paths. A shape starts by setting the paint's style and seeding a colour
 * builder. The hex is then appended to recolour the paint and clear the path. Points are added,
 * some by lineTo at the bounds' vertical middle, and the shape ends by closing and drawing. The
 * caller owns the paint, path and builder, and each step changes them in place, so every step sees
 * what the last one left.
 */
package app.icons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class IconPathUtil {

    private IconPathUtil() {
    }

    /**
     * The append comes before the parse: prefix "#" plus hex "1E88E5" gives "#1E88E5". The path is
     * reset only after the colour parses, so a bad hex throws and leaves the path untouched.
     */
    public static float applyColor(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static float applyColorAndCenterX(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static float applyColorAndGetCenterX(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static float applyColorAndReset(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    /**
     * Closes path but draws target. When the two are the same object, the closing segment back to
     * the contour's start is part of what is drawn.
     */
    public static float drawGetCenterX(Path path, Canvas canvas, Path target, Paint paint, RectF bounds) {
        path.close();
        canvas.drawPath(target, paint);
        return bounds.centerX();
    }

    public static float drawPathReturnCenterX(Path path, Canvas canvas, Path target, Paint paint, RectF bounds) {
        path.close();
        canvas.drawPath(target, paint);
        return bounds.centerX();
    }

    /**
     * Adds a straight segment to x at the bounds' vertical middle: top 0 and bottom 40 with x 30
     * add a line to (30, 20). The returned value is the middle x, not the x passed in.
     */
    public static float lineToCenterY(RectF bounds, Path path, float x) {
        path.lineTo(x, bounds.centerY());
        return bounds.centerX();
    }

    public static float nextSegmentX(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static float prepareNextSegment(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static float resetWithColor(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    /**
     * The style holds for every later draw with this paint, so FILL or STROKE must be set before
     * each shape that needs a different one.
     */
    public static StringBuilder styleWithPrefix(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder styledColorBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
