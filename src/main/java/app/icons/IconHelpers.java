/*
 * Steps for drawing icon shapes one at a time. A paint's style is set and a colour builder is
 * seeded with a prefix. The hex is then appended, the paint is recoloured and the path is cleared.
 * Points can also be placed on a circle.
 */
package app.icons;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class IconHelpers {

    private IconHelpers() {
    }

    /**
     * The whole builder is parsed after the append, so each builder takes one append only; a
     * second would give a string that Color.parseColor rejects.
     */
    public static float appendColorAndReset(StringBuilder builder, String hex, Paint paint, Path path, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return bounds.centerX();
    }

    /**
     * Gives one coordinate of a point on a circle, with the angle in radians as Math.cos takes it:
     * angle 0, radius 20 and center 50 give 70.
     */
    public static float cosOffset(double angle, float radius, float center) {
        return (float) (Math.cos(angle) * radius + center);
    }

    public static StringBuilder setStyleBuilder(Paint paint, Paint.Style style, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
