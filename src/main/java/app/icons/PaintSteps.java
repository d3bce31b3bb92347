/*
 * Paired drawing steps: one sets the paint's style and seeds a colour builder, and the other
 * appends the hex, recolours the paint, clears the path and returns the centre x.
 */
package app.icons;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class PaintSteps {

    private PaintSteps() {
    }

    /**
     * The builder must hold only the prefix when this runs, since the whole text is parsed after
     * the append.
     */
    public static float recolorCenterX(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    public static StringBuilder styledPrefix(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
