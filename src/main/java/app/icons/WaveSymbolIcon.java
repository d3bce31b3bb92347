/*
 * Paints a rounded outline shape whose top edge dips slightly, with two mirror-image closed curves
 * in the lower half. The outline comes from drawTopEdge, and the two curves come from
 * drawLeftCurve and drawRightCurve. Each right-side coordinate is the left-side one mirrored about
 * the rect, using `strokeRect.right` in place of `strokeRect.left`. drawContent, drawOutline and
 * drawOverlay combine these pieces with different colors, shaders and fill rules through the
 * inherited `paint` and `path`.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Wave Symbol Icon — rounded outline with two mirrored curves.
 */
public final class WaveSymbolIcon extends IconView {
    private float _x;
    private float _y;
    /**
     * Half of innerWidth. drawOutline measures its mirrored shapes in fractions of this value.
     */
    private float r;

    public WaveSymbolIcon(Context ctx, IconConfig i) {
        super(ctx, i);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(9, 45);
    }

    @Override
    public final void drawContent(Canvas c) {
        setLinearShader(
            strokeRect.centerX(), strokeRect.centerY() + (innerWidth * 0.05f),
            strokeRect.centerX(), strokeRect.centerY() + (innerWidth * 0.2f),
            0.0f, 1.0f
        );

        // The shader is attached only after the outline has been drawn, so the outline gets the
        // flat secondary color and the two curves get the gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopEdge(c);

        paint.setShader(shader);

        // The curve helpers only append to `path`, so it is reset before each one to keep each
        // curve in its own draw.
        path.reset();
        drawLeftCurve();
        c.drawPath(path, paint);

        path.reset();
        drawRightCurve();
        c.drawPath(path, paint);

        // Clears the shader so later passes do not inherit the gradient, and turns anti-aliasing
        // back on because reset() clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        _x = strokeRect.centerX();
        _y = strokeRect.centerY();
        // With innerWidth 200, r is 100, so the left shape starts 52.5 pixels left of center and
        // reaches out to 60.5 at its widest.
        r = innerWidth * 0.5f;

        drawTopEdge(c);

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        path.reset();

        DrawHelper.moveToBelow(r, 0.02f, _y, path, _x - (r * 0.525f));
        path.quadTo(_x - (r * 0.35f), _y - (r * 0.01f), _x - (r * 0.2f), _y + (r * 0.08f));
        path.quadTo(_x - (r * 0.075f), _y + (r * 0.135f), _x - (r * 0.16f), _y + (r * 0.25f));
        path.quadTo(_x - (r * 0.25f), _y + (r * 0.385f), _x - (r * 0.35f), _y + (r * 0.365f));
        path.quadTo(_x - (r * 0.505f), _y + (r * 0.365f), _x - (r * 0.605f), _y + (r * 0.15f));
        path.quadTo(_x - (r * 0.65f), _y + (r * 0.04f), _x - (r * 0.525f), _y + (r * 0.02f));

        DrawHelper.closeDrawReset(path, c, path, paint);

        // This is the same contour as the left one, mirrored: each x offset is added to `_x`
        // instead of subtracted.
        DrawHelper.moveToBelow(r, 0.02f, _y, path, _x + (r * 0.525f));
        path.quadTo(_x + (r * 0.35f), _y - (r * 0.01f), _x + (r * 0.2f), _y + (r * 0.08f));
        path.quadTo(_x + (r * 0.075f), _y + (r * 0.135f), _x + (r * 0.16f), _y + (r * 0.25f));
        path.quadTo(_x + (r * 0.25f), _y + (r * 0.385f), _x + (r * 0.35f), _y + (r * 0.365f));
        path.quadTo(_x + (r * 0.505f), _y + (r * 0.365f), _x + (r * 0.605f), _y + (r * 0.15f));
        path.quadTo(_x + (r * 0.65f), _y + (r * 0.04f), _x + (r * 0.525f), _y + (r * 0.02f));
        path.close();

        c.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        // drawTopEdge resets the path and draws it, but does not clear it afterwards. Its closed
        // outline therefore stays in `path` when the two curves are appended.
        drawTopEdge(c);

        paint.setStyle(Paint.Style.FILL);
        drawLeftCurve();
        drawRightCurve();

        // The path now holds the outline plus both curves. Under even-odd fill, any part of a
        // curve that lies inside the outline is left unpainted and shows as a cutout.
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, paint);
    }

    /**
     * Draws the outline with whatever color, style and shader the caller set on `paint`. The
     * vertical fractions are scaled by innerWidth as well, so the shape assumes a square rect.
     */
    public final void drawTopEdge(Canvas c) {
        path.reset();

        float width = innerWidth;
        float height = innerWidth;
        DrawHelper.moveToBelow(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + (width * 0.12f));
        // The top edge runs between points 12% in from each side, and its control point sits 7%
        // below the top, so the edge sags slightly in the middle.
        path.quadTo(strokeRect.left + (0.5f * width), strokeRect.top + (height * 0.07f), strokeRect.right - (width * 0.12f), strokeRect.top + (0.01f * height));
        SharedHelpers.lineToMulAdd(innerWidth, 0.08f, strokeRect.top, path, strokeRect.right - (width * 0.035f));
        path.quadTo(strokeRect.right - (width * 0.03f), strokeRect.top + (0.5f * height), strokeRect.right - (width * 0.16f), strokeRect.bottom - (0.16f * height));
        // The two lower quads meet at the bottom center, 1% above the rect bottom.
        path.quadTo(strokeRect.right - (width * 0.27f), strokeRect.bottom - (0.036f * height), strokeRect.right - (0.5f * width), strokeRect.bottom - (0.01f * height));
        path.quadTo(strokeRect.left + (width * 0.27f), strokeRect.bottom - (0.036f * height), strokeRect.left + (width * 0.16f), strokeRect.bottom - (0.16f * height));
        path.quadTo(strokeRect.left + (width * 0.03f), strokeRect.top + (0.5f * height), strokeRect.left + (width * 0.035f), strokeRect.top + (0.08f * height));
        path.close();

        c.drawPath(path, paint);
    }

    /**
     * Appends one contour to `path` without resetting or drawing it, so the caller decides when
     * the path is cleared and painted. The contour starts and ends at x 0.17 and 0.4 above the
     * bottom (fractions of innerWidth).
     */
    public final void drawLeftCurve() {
        float width = innerWidth;
        float height = innerWidth;
        DrawHelper.moveToAbove(innerWidth, 0.4f, strokeRect.bottom, path, strokeRect.left + (0.17f * width));
        path.quadTo(strokeRect.left + (0.22f * width), strokeRect.bottom - (0.33f * height), strokeRect.left + (0.33f * width), strokeRect.bottom - (0.313f * height));
        path.quadTo(strokeRect.left + (0.385f * width), strokeRect.bottom - (0.31f * height), strokeRect.left + (0.428f * width), strokeRect.bottom - (0.38f * height));
        path.quadTo(strokeRect.left + (0.465f * width), strokeRect.bottom - (0.48f * height), strokeRect.left + (0.37f * width), strokeRect.bottom - (0.504f * height));
        path.quadTo(strokeRect.left + (0.21f * width), strokeRect.bottom - (0.545f * height), strokeRect.left + (0.17f * width), strokeRect.bottom - (0.5f * height));
        path.quadTo(strokeRect.left + (0.15f * width), strokeRect.bottom - (0.45f * height), strokeRect.left + (0.17f * width), strokeRect.bottom - (0.4f * height));
    }

    public final void drawRightCurve() {
        float width = innerWidth;
        float height = innerWidth;
        DrawHelper.moveToAbove(innerWidth, 0.4f, strokeRect.bottom, path, strokeRect.right - (0.17f * width));
        path.quadTo(strokeRect.right - (0.22f * width), strokeRect.bottom - (0.33f * height), strokeRect.right - (0.33f * width), strokeRect.bottom - (0.313f * height));
        path.quadTo(strokeRect.right - (0.385f * width), strokeRect.bottom - (0.31f * height), strokeRect.right - (0.428f * width), strokeRect.bottom - (0.38f * height));
        path.quadTo(strokeRect.right - (0.465f * width), strokeRect.bottom - (0.48f * height), strokeRect.right - (0.37f * width), strokeRect.bottom - (0.504f * height));
        path.quadTo(strokeRect.right - (0.21f * width), strokeRect.bottom - (0.545f * height), strokeRect.right - (0.17f * width), strokeRect.bottom - (0.5f * height));
        path.quadTo(strokeRect.right - (0.15f * width), strokeRect.bottom - (0.45f * height), strokeRect.right - (0.17f * width), strokeRect.bottom - (0.4f * height));
    }
}
