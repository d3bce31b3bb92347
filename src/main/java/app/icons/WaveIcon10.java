/*
 * Draws an icon made of two wave-like shapes, one built from the left edge of `strokeRect` and one
 * from the right, with every coordinate an offset from `strokeRect` scaled by `innerWidth`.
 * `drawContent` fills the left shape in `secondaryColor` and the right one with a diagonal
 * gradient. `drawOutline` draws line work first in `tertiaryColor`, then in `secondaryColor` with
 * a round cap. `drawOverlay` draws both shapes with the caller's paint. All routines share the
 * inherited path and paint, and each shape routine resets the path before building it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class WaveIcon10
        extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        // The shader line runs down and to the right from just left of and above centre. With
        // `innerWidth` 100 and centre (50, 50), it goes from (49, 40) to (85, 51).
        float shaderLeft = r.centerX() - innerWidth * 0.01f;
        float shaderTop = r.centerY() - innerWidth * 0.1f;
        float shaderRight = r.centerX() + innerWidth * 0.35f;
        float shaderBottom = r.centerY() + innerWidth * 0.01f;
        setLinearShader(
                shaderLeft,
                shaderTop,
                shaderRight,
                shaderBottom,
                0.4f,
                1f
        );

        // First wave in the plain color, second one with the gradient shader
        Paint paint = this.paint;
        // Set once before either wave; both fills depend on it.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopWave(canvas);

        paint.setShader(shader);

        drawBottomWave(canvas);

        // `reset` also clears the shader, so later passes do not inherit the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // No style or width is set before this first stroke, so it uses whatever style the paint
        // already has.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);

        Path path = this.path;
        path.reset();

        RectF r = strokeRect;
        // The first contour runs along the top right. With `innerWidth` 100 and `strokeRect` at
        // the origin, its quadratic ends at (98, 27), and the next curve dips toward a control
        // point at (72, 86.5).
        PathHelper.moveToMulAdd(innerWidth, 0.2f, r.top, path, r.right - innerWidth * 0.237f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2f, r.top, path, r.right - innerWidth * 0.04f);
        path.quadTo(
                r.right - innerWidth * 0.001f + innerWidth * 0.02f,
                r.top + innerWidth * 0.2f,
                r.right - innerWidth * 0.02f,
                r.top + innerWidth * 0.27f
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.76f, r.top, path, r.right - innerWidth * 0.245f);
        path.quadTo(
                r.right - innerWidth * 0.28f,
                r.top + innerWidth * 0.865f,
                r.right - innerWidth * 0.34f,
                r.top + innerWidth * 0.76f
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.59f, r.top, path, r.right - innerWidth * 0.43f);
        canvas.drawPath(path, paint);

        // Switches the paint to a round cap and `secondaryColor` through the helpers, which also
        // receive the path before the next contour starts.
        PathHelper.applyColorAndReset(
                DrawHelper.setCapBuilder(paint, Paint.Cap.ROUND, "#"),
                secondaryColor,
                paint,
                path
        );

        PathHelper.moveToMulAdd(innerWidth, 0.2f, r.top, path, r.right - innerWidth * 0.33f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2f, r.top, path, r.right - innerWidth * 0.4f);

        r = strokeRect;
        SharedHelpers.lineToMulAdd(innerWidth, 0.83f, r.top, path, r.left + innerWidth * 0.282f);
        canvas.drawPath(path, paint);

        // Reset so the left contour is not stroked again together with the segment just drawn.
        path.reset();
        PathHelper.moveToMulAdd(innerWidth, 0.83f, r.top, path, r.left + innerWidth * 0.27f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.3f, r.top, path, r.left + innerWidth * 0.025f);
        // The control x is `r.left` + 0.01w - 0.06w, which is 0.05·`innerWidth` outside
        // `strokeRect`; this rounds the corner past the left edge.
        path.quadTo(
                r.left + innerWidth * 0.01f - innerWidth * 0.06f,
                r.top + innerWidth * 0.165f,
                r.left + innerWidth * 0.12f,
                r.top + innerWidth * 0.17f
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.17f, r.top, path, r.left + innerWidth * 0.32f);
        path.quadTo(
                r.left + innerWidth * 0.437f,
                r.top + innerWidth * 0.165f,
                r.left + innerWidth * 0.435f,
                r.top + innerWidth * 0.272f
        );
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Each wave resets the path itself, so no reset is needed between them.
        drawTopWave(canvas);
        drawBottomWave(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(32, 45);
    }

    /**
     * Builds the left shape: down the left side to a dip, up a diagonal to a hook near
     * 0.72·`innerWidth`, then back through an inner zigzag. The last curve ends at (0.37,
     * 0.165)·`innerWidth` from the top-left, the values passed to the opening move. Style is not
     * touched, so the shape is filled or stroked as the paint is set.
     */
    public final void drawTopWave(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF r = strokeRect;
        PathHelper.moveToMulAdd(innerWidth, 0.165f, r.top, path, r.left + innerWidth * 0.37f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.165f, r.top, path, r.left + innerWidth * 0.07f);
        path.quadTo(
                r.left - innerWidth * 0.017f,
                r.top + innerWidth * 0.165f,
                r.left + innerWidth * 0.025f,
                r.top + innerWidth * 0.28f
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.78f, r.top, path, r.left + innerWidth * 0.265f);
        // With `innerWidth` 100 and `strokeRect` at the origin, the control point (33, 90) lies
        // below the end point (40, 78), which rounds the bottom of the dip.
        path.quadTo(
                r.left + innerWidth * 0.33f,
                r.top + innerWidth * 0.9f,
                r.left + innerWidth * 0.4f,
                r.top + innerWidth * 0.78f
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.24f, r.top, path, r.left + innerWidth * 0.66f);
        path.quadTo(
                r.left + innerWidth * 0.69f,
                r.top + innerWidth * 0.19f,
                r.left + innerWidth * 0.72f,
                r.top + innerWidth * 0.16f
        );
        // Turns back from the hook tip at (0.72, 0.16)·`innerWidth`, starting the return along the
        // inside.
        path.quadTo(
                r.left + innerWidth * 0.59f,
                r.top + innerWidth * 0.13f,
                r.left + innerWidth * 0.52f,
                r.top + innerWidth * 0.25f
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.63f, r.top, path, r.left + innerWidth * 0.33f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.31f, r.top, path, r.left + innerWidth * 0.175f);
        path.quadTo(
                r.left + innerWidth * 0.15f,
                r.top + innerWidth * 0.275f,
                r.left + innerWidth * 0.195f,
                r.top + innerWidth * 0.28f
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.28f, r.top, path, r.left + innerWidth * 0.33f);
        path.quadTo(
                r.left + innerWidth * 0.38f,
                r.top + innerWidth * 0.28f,
                r.left + innerWidth * 0.42f,
                r.top + innerWidth * 0.365f
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.237f, r.top, path, r.left + innerWidth * 0.49f);
        path.quadTo(
                r.left + innerWidth * 0.44f,
                r.top + innerWidth * 0.165f,
                r.left + innerWidth * 0.37f,
                r.top + innerWidth * 0.165f
        );
        canvas.drawPath(path, paint);
    }

    /**
     * Mirrors the outer part of `drawTopWave` about the vertical centre line of `strokeRect`:
     * offsets such as 0.07, 0.025, 0.33 and 0.4 are taken from `r.right` instead of `r.left`. In
     * the middle, a zigzag between 0.41 and 0.48 replaces the top wave's hook.
     */
    public final void drawBottomWave(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF r = strokeRect;
        PathHelper.moveToMulAdd(innerWidth, 0.165f, r.top, path, r.right - innerWidth * 0.25f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.165f, r.top, path, r.right - innerWidth * 0.07f);
        // The control x of `r.right` + 0.017·`innerWidth` lies just outside `strokeRect`, matching
        // the top wave's `r.left` - 0.017·`innerWidth`.
        path.quadTo(
                r.right + innerWidth * 0.017f,
                r.top + innerWidth * 0.17f,
                r.right - innerWidth * 0.025f,
                r.top + innerWidth * 0.28f
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.78f, r.top, path, r.right - innerWidth * 0.255f);
        path.quadTo(
                r.right - innerWidth * 0.33f,
                r.top + innerWidth * 0.9f,
                r.right - innerWidth * 0.4f,
                r.top + innerWidth * 0.78f
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.59f, r.top, path, r.right - innerWidth * 0.48f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.47f, r.top, path, r.right - innerWidth * 0.41f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.63f, r.top, path, r.right - innerWidth * 0.32f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.31f, r.top, path, r.right - innerWidth * 0.175f);
        path.quadTo(
                r.right - innerWidth * 0.15f,
                r.top + innerWidth * 0.275f,
                r.right - innerWidth * 0.195f,
                r.top + innerWidth * 0.28f
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.28f, r.top, path, r.right - innerWidth * 0.325f);
        // The final curve returns to (`r.right` - 0.25·`innerWidth`) with factor 0.165, the values
        // passed to the opening move.
        path.quadTo(
                r.right - innerWidth * 0.3f,
                r.top + innerWidth * 0.2f,
                r.right - innerWidth * 0.25f,
                r.top + innerWidth * 0.165f
        );
        canvas.drawPath(path, paint);
    }

    public WaveIcon10(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
