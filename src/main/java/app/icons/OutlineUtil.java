/*
 * Sets the paint's colour from the builder plus a hex, empties the path for the outline and
 * returns the bounds' centre x.
 */
package app.icons;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class OutlineUtil {

    private OutlineUtil() {
    }

    public static float prepareOutline(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }
}
