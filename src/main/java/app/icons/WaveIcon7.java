/*
 * Draws a wave-shaped icon from two filled bands whose points are fractions of innerWidth offset
 * from strokeRect's top-left. drawLowerPath and drawUpperPath each reset the shared path and fill
 * it with the current paint, so callers set color or shader first. drawContent fills the lower
 * band in secondaryColor and then the upper band with a horizontal gradient on top. drawOverlay
 * draws the bands in the opposite order, and drawOutline builds two outline contours of its own.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class WaveIcon7 extends IconView {
    public WaveIcon7(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The gradient spans 0.7 × innerWidth through the centre and tilts by only 0.04w; for
        // innerWidth 100 centred at (50, 50) it runs from (15, 48) to (85, 52).
        setLinearShader(strokeRect.centerX() - 0.35f * innerWidth, strokeRect.centerY() - 0.02f * innerWidth,
                strokeRect.centerX() + 0.35f * innerWidth, strokeRect.centerY() + 0.02f * innerWidth,
                0, 1);
        paint.setStyle(Paint.Style.FILL);
        // The lower band is filled with flat secondaryColor before the shader is attached, so only
        // the upper band gets the gradient. Drawing order matters near the ends, where the upper
        // band reaches about 0.4w and the lower band starts at 0.36w.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawLowerPath(canvas);

        paint.setShader(shader);

        drawUpperPath(canvas);
        // reset clears the shader and color so later drawing does not inherit the gradient;
        // anti-aliasing is switched back on.
        paint.reset();
        paint.setAntiAlias(true);

    }


    @Override
    public void drawOutline(Canvas canvas) {
        // The color helper receives a "#" builder, secondaryColor and the paint before the first
        // contour is built.
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();

        //翅膀上的第三层描边
        PathHelper.moveToMulAdd(innerWidth, 0.49f, strokeRect.top, path, 0.18f * innerWidth + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.49f, strokeRect.top, path, 0.01f * innerWidth + strokeRect.left);

        path.quadTo(0.02f * innerWidth + strokeRect.left, 0.72f * innerWidth + strokeRect.top,
                0.2f * innerWidth + strokeRect.left, 0.74f * innerWidth + strokeRect.top);

        path.quadTo(0.3f * innerWidth + strokeRect.left, 0.75f * innerWidth + strokeRect.top,
                0.28f * innerWidth + strokeRect.left, 0.89f * innerWidth + strokeRect.top);
        path.cubicTo(0.33f * innerWidth + strokeRect.left, 0.91f * innerWidth + strokeRect.top,
                0.45f * innerWidth + strokeRect.left, 0.75f * innerWidth + strokeRect.top,
                0.6f * innerWidth + strokeRect.left, 0.755f * innerWidth + strokeRect.top);

        path.cubicTo(0.8f * innerWidth + strokeRect.left, 0.8f * innerWidth + strokeRect.top,
                0.96f * innerWidth + strokeRect.left, 0.73f * innerWidth + strokeRect.top,
                0.99f * innerWidth + strokeRect.left, 0.49f * innerWidth + strokeRect.top);

        // 身体

        SharedHelpers.lineToMulAdd(innerWidth, 0.49f, strokeRect.top, path, 0.82f * innerWidth + strokeRect.left);
        path.cubicTo(0.72f * innerWidth + strokeRect.left, 0.49f * innerWidth + strokeRect.top,
                0.74f * innerWidth + strokeRect.left, 0.38f * innerWidth + strokeRect.top,
                0.68f * innerWidth + strokeRect.left, 0.38f * innerWidth + strokeRect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.385f, strokeRect.top, path, 0.3f * innerWidth + strokeRect.left);
        path.cubicTo(0.28f * innerWidth + strokeRect.left, 0.39f * innerWidth + strokeRect.top,
                0.3f * innerWidth + strokeRect.left, 0.45f * innerWidth + strokeRect.top,
                0.18f * innerWidth + strokeRect.left, 0.49f * innerWidth + strokeRect.top);
        // The first contour goes to the close-and-draw helper, then the color helper receives
        // tertiaryColor before the second contour starts.
        PathHelper.applyColor(PathHelper.closeAndDraw(path, canvas, path, paint, "#"), tertiaryColor, paint, path);

        // 最底部描边
        PathHelper.moveToMulAdd(innerWidth, 0.355f, strokeRect.top, path, 0.18f * innerWidth + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, strokeRect.top, path, 0.01f * innerWidth + strokeRect.left);

        path.quadTo(0.06f * innerWidth + strokeRect.left, 0.18f * innerWidth + strokeRect.top,
                0.2f * innerWidth + strokeRect.left, 0.165f * innerWidth + strokeRect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.11f, strokeRect.top, path, 0.7f * innerWidth + strokeRect.left);
        path.quadTo(0.94f * innerWidth + strokeRect.left, 0.12f * innerWidth + strokeRect.top,
                0.99f * innerWidth + strokeRect.left, 0.29f * innerWidth + strokeRect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.305f, strokeRect.top, path, 0.82f * innerWidth + strokeRect.left);
        path.quadTo(0.76f * innerWidth + strokeRect.left, 0.2f * innerWidth + strokeRect.top,
                0.7f * innerWidth + strokeRect.left, 0.21f * innerWidth + strokeRect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.25f, strokeRect.top, path, 0.27f * innerWidth + strokeRect.left);
        path.quadTo(0.2f * innerWidth + strokeRect.left, 0.26f * innerWidth + strokeRect.top,
                0.18f * innerWidth + strokeRect.left, 0.355f * innerWidth + strokeRect.top);
        path.close();
        canvas.drawPath(path, paint);

    }


    @Override
    public void drawOverlay(Canvas canvas) {
        // Draws the upper band first, then the lower band over it, with the paint as it stands; no
        // color, style or shader is set here.
        drawUpperPath(canvas);
        drawLowerPath(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawStyled draws over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes the fixed values 18 and 45 to setAngleState; the canvas is unused.
        setAngleState(18, 45);

    }

    /**
     * Upper band: resets path, then traces from the left edge along a top edge near 0.1w to the
     * right side at about 0.31w and back along an inner edge near 0.23–0.33w. close() joins
     * (0.16w, 0.387w) to the start. For innerWidth 100 at the origin, the first quadTo ends at
     * (23, 14.2) and a straight line follows to (68, 10).
     */
    public final void drawUpperPath(Canvas canvas) {
        //路径：第二、四上翅
        path.reset();
        PathHelper.moveToMulAdd(innerWidth, 0.4f, strokeRect.top, path, strokeRect.left);
        path.quadTo(0.03f * innerWidth + strokeRect.left, 0.18f * innerWidth + strokeRect.top,
                0.23f * innerWidth + strokeRect.left, 0.142f * innerWidth + strokeRect.top);

        SharedHelpers.lineToMulAdd(innerWidth, 0.1f, strokeRect.top, path, 0.68f * innerWidth + strokeRect.left);
        path.quadTo(0.91f * innerWidth + strokeRect.left, 0.1f * innerWidth + strokeRect.top,
                0.98f * innerWidth + strokeRect.left, 0.313f * innerWidth + strokeRect.top);


        SharedHelpers.lineToMulAdd(innerWidth, 0.33f, strokeRect.top, path, 0.82f * innerWidth + strokeRect.left);

        path.quadTo(0.76f * innerWidth + strokeRect.left, 0.33f * innerWidth + strokeRect.top,
                0.74f * innerWidth + strokeRect.left, 0.28f * innerWidth + strokeRect.top);
        path.quadTo(0.72f * innerWidth + strokeRect.left, 0.23f * innerWidth + strokeRect.top,
                0.64f * innerWidth + strokeRect.left, 0.235f * innerWidth + strokeRect.top);

        SharedHelpers.lineToMulAdd(innerWidth, 0.27f, strokeRect.top, path, 0.3f * innerWidth + strokeRect.left);
        path.quadTo(0.23f * innerWidth + strokeRect.left, 0.28f * innerWidth + strokeRect.top,
                0.22f * innerWidth + strokeRect.left, 0.33f * innerWidth + strokeRect.top);
        path.quadTo(0.2f * innerWidth + strokeRect.left, 0.387f * innerWidth + strokeRect.top,
                0.16f * innerWidth + strokeRect.left, 0.387f * innerWidth + strokeRect.top);
        path.close();
        canvas.drawPath(path, paint);

    }

    /**
     * Lower band: resets path and traces from (0.005w, 0.46w) across a top edge at 0.36w, down the
     * right side, and along a bottom edge whose lowest point is (0.265w, 0.89w). The last quadTo
     * returns to (0.005w, 0.46w), so the contour ends where it began without a close() call.
     */
    public final void drawLowerPath(Canvas canvas) {
        path.reset();
        //路径：第二、四下翅
        PathHelper.moveToMulAdd(innerWidth, 0.46f, strokeRect.top, path, 0.005f * innerWidth + strokeRect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.46f, strokeRect.top, path, 0.18f * innerWidth + strokeRect.left);
        path.quadTo(0.23f * innerWidth + strokeRect.left, 0.46f * innerWidth + strokeRect.top,
                0.26f * innerWidth + strokeRect.left, 0.41f * innerWidth + strokeRect.top);
        path.quadTo(0.27f * innerWidth + strokeRect.left, 0.36f * innerWidth + strokeRect.top,
                0.33f * innerWidth + strokeRect.left, 0.36f * innerWidth + strokeRect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.36f, strokeRect.top, path, 0.67f * innerWidth + strokeRect.left);
        path.quadTo(0.73f * innerWidth + strokeRect.left, 0.36f * innerWidth + strokeRect.top,
                0.74f * innerWidth + strokeRect.left, 0.41f * innerWidth + strokeRect.top);

        path.quadTo(0.77f * innerWidth + strokeRect.left, 0.475f * innerWidth + strokeRect.top,
                0.88f * innerWidth + strokeRect.left, 0.46f * innerWidth + strokeRect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.46f, strokeRect.top, path, 0.995f * innerWidth + strokeRect.left);
        path.quadTo(0.998f * innerWidth + strokeRect.left, 0.75f * innerWidth + strokeRect.top,
                0.72f * innerWidth + strokeRect.left, 0.77f * innerWidth + strokeRect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.77f, strokeRect.top, path, 0.58f * innerWidth + strokeRect.left);
        path.quadTo(0.47f * innerWidth + strokeRect.left, 0.77f * innerWidth + strokeRect.top,
                0.38f * innerWidth + strokeRect.left, 0.85f * innerWidth + strokeRect.top);
        path.quadTo(0.3f * innerWidth + strokeRect.left, 0.91f * innerWidth + strokeRect.top,
                0.265f * innerWidth + strokeRect.left, 0.89f * innerWidth + strokeRect.top);
        path.quadTo(0.3f * innerWidth + strokeRect.left, 0.75f * innerWidth + strokeRect.top,
                0.21f * innerWidth + strokeRect.left, 0.754f * innerWidth + strokeRect.top);

        path.quadTo(0.002f * innerWidth + strokeRect.left, 0.7f * innerWidth + strokeRect.top,
                0.005f * innerWidth + strokeRect.left, 0.46f * innerWidth + strokeRect.top);
        canvas.drawPath(path, paint);
    }
}
