/*
 * Two drawing helpers. appendAlphaColor appends the hex that ColorUtil gives for alpha minus step,
 * then appends hex, and returns the builder's whole text, so anything already in the builder stays
 * in front. drawResetSub draws the path, empties it so it can be reused, and returns a minus b.
 */
package render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.paint.ColorUtil;

public final class RenderHelper {

    private RenderHelper() {
    }

    public static String appendAlphaColor(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    public static float drawResetSub(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        path.reset();
        return a - b;
    }
}
