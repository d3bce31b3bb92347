/*
 * Recolours a paint from a prefix builder plus a hex, empties the path and hands back the bounds'
 * centre x for placing the next shape.
 */
package app.icons;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class IconPaintUtil {

    private IconPaintUtil() {
    }

    /**
     * Bounds from 0 to 48 return 24. After the reset the path is empty, so drawing it shows
     * nothing until new points are added.
     */
    public static float applyColorAndCenterX(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static float beginColoredPath(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }
}
