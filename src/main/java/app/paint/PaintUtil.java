/*
 * Static helpers that append a hex string to the caller's prefix builder, parse the text with
 * Color.parseColor and set it on a Paint; the builder keeps the appended text, so each call needs
 * a fresh prefix.
 */
package app.paint;

import android.graphics.Color;
import android.graphics.Paint;

public final class PaintUtil {

    private PaintUtil() {
    }

    public static void applyColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static void setColorFromHex(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static void setColorHex(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }
}
