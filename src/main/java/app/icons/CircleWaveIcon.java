/*
 * Draws a round icon from a three-quarter circular band with a curved lower-left corner and an
 * inner closed curved shape, in three variants: filled with a gradient on the inner shape,
 * outlined with an extra circle, and an overlay that sets no color. Each variant first builds the
 * band through drawHandle, then resets rectY to a square inset by a quarter of innerWidth and
 * passes its width to drawWave. Both helpers reuse the shared path, paint and rectY, so this order
 * must be kept.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;

public final class CircleWaveIcon extends IconView {
    public CircleWaveIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas c) {
        RectF r = bounds;
        // The gradient runs from a quarter of innerWidth left of and a tenth above the center to
        // 0.15 of innerWidth right of it; with innerWidth 100 and center (50, 50) that is (25, 40)
        // to (65, 50).
        float x0 = r.centerX() - innerWidth * 0.25f;
        float y0 = r.centerY() - innerWidth * 0.1f;
        float x1 = r.centerX() + innerWidth * 0.15f;
        float y1 = r.centerY() + innerWidth * 0f;
        setLinearShader(x0, y0, x1, y1, 0f, 1f);
        rectY.set(r.left, r.top, r.right, r.bottom);

        Paint p = paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, p);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0f);
        path.reset();

        drawHandle(c, rectY);

        p.setStyle(Paint.Style.FILL);
        // drawHandle leaves its band in path, so this circle of radius 0.45·innerWidth joins it;
        // under even-odd fill the inside of the circle stays empty and only the ring out to the
        // 0.49 arc and the lower-left corner are painted. The shader is set only afterwards, so
        // the band keeps the flat secondary color.
        path.addCircle(r.centerX(), r.centerY(), innerWidth * 0.45f, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, p);
        p.setShader(shader);

        float inset = 0.25f;
        // drawHandle overwrote rectY, so it is set again to the bounds shrunk by a quarter of
        // innerWidth per side; with bounds width 100 and innerWidth 100 the wave size is 50.
        rectY.set(r.left + innerWidth * inset, r.top + innerWidth * inset, r.right - innerWidth * inset, r.bottom - innerWidth * inset);
        p.setStyle(Paint.Style.FILL);
        drawWave(rectY.width(), c, rectY);

        // Resetting the shared paint stops the shader, style and color from leaking into later
        // draws; anti-aliasing is turned back on because reset clears it.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        RectF r = bounds;
        float cx = baseX = r.centerX();
        float cy = centerY = r.centerY();
        float rad = halfWidth = innerWidth * 0.5f;
        Paint p = paint;
        p.setStrokeWidth(strokeWidth);
        ColorUtil.applyHexColor(IconPaintHelper.styleWithPrefix(p, Paint.Style.STROKE, "#"), tertiaryColor, p);
        p.setStrokeCap(Paint.Cap.ROUND);
        // The extra circle's radius is 0.89 of half the inner width, 0.445·innerWidth, just inside
        // the band's 0.49 arc.
        c.drawCircle(cx, cy, rad * 0.89f, p);

        rectY.set(r.left, r.top, r.right, r.bottom);
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, p);

        path.reset();
        drawHandle(c, rectY);

        float inset = 0.25f;
        rectY.set(r.left + innerWidth * inset, r.top + innerWidth * inset, r.right - innerWidth * inset, r.bottom - innerWidth * inset);
        drawWave(rectY.width(), c, rectY);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        // Repeats drawContent's shapes without setting a color or shader, so they take whatever
        // the paint already carries.
        RectF r = bounds;
        rectY.set(r.left, r.top, r.right, r.bottom);

        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0f);
        path.reset();

        drawHandle(c, rectY);

        p.setStyle(Paint.Style.FILL);
        path.addCircle(r.centerX(), r.centerY(), innerWidth * 0.45f, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, p);

        float inset = 0.25f;
        rectY.set(r.left + innerWidth * inset, r.top + innerWidth * inset, r.right - innerWidth * inset, r.bottom - innerWidth * inset);
        p.setStyle(Paint.Style.FILL);
        drawWave(rectY.width(), c, rectY);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(0x18, 0);
    }

    // Three-quarter circle closed by a curved bottom-left corner
    public final void drawHandle(Canvas c, RectF r) {
        path.reset();
        // Callers here pass rectY itself as r; because the new square is centered on r's center,
        // r.centerX() and r.centerY() read afterwards still give the icon center.
        rectY.set(r.centerX() - innerWidth * 0.49f, r.centerY() - innerWidth * 0.49f,
                r.centerX() + innerWidth * 0.49f, r.centerY() + innerWidth * 0.49f);
        // Android angles start at the right and grow clockwise, so a 270° sweep from 180° starts
        // at the left point, passes the top and right, and ends at the bottom.
        path.addArc(rectY, 180f, 270f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.49f, r.centerY(), path, r.centerX() - innerWidth * 0.4f);
        path.quadTo(r.centerX() - innerWidth * 0.48f, r.centerY() + innerWidth * 0.48f, r.centerX() - innerWidth * 0.49f, r.centerY() + innerWidth * 0.4f);
        path.close();
        c.drawPath(path, paint);
    }

    /**
     * Every point is a fraction of size measured from r's edges, and the contour ends where it
     * began at (left+0.0375·size, top+0.18·size); the paint style is whatever the caller set.
     */
    public final void drawWave(float size, final Canvas c, final RectF r) {
        path.reset();
        path.moveTo(r.left + size * 0.0375f, r.top + size * 0.18f);
        path.quadTo(r.left + size * 0.035f, r.top + size * 0.34f, r.left + size * 0.14f, r.centerY());

        path.quadTo(r.left + size * 0.375f, PathHelper.curveY(size, 35.75f, 100f, r.centerY()), r.right - size * 0.25f, r.bottom - size * 0.025f);
        path.quadTo(r.right - size * 0.18f, r.bottom - size * 0.01f, r.right - size * 0.15f, r.bottom - size * 0.025f);
        path.quadTo(r.right - size * 0.005f, r.bottom - size * 0.11f, r.right - size * 0.03f, r.bottom - size * 0.2f);

        path.quadTo(r.right - size * 0.1f, r.bottom - size * 0.365f, r.right - size * 0.25f, r.bottom - size * 0.34f);
        path.quadTo(r.right - size * 0.275f, r.bottom - size * 0.335f, r.right - size * 0.3f, r.bottom - size * 0.31f);

        path.quadTo(r.right - size * 0.355f, r.bottom - size * 0.24f, r.right - size * 0.44f, r.bottom - size * 0.31f);
        path.quadTo(r.right - size * 0.57f, r.bottom - size * 0.4f, r.right - size * 0.72f, r.bottom - size * 0.61f);
        path.quadTo(r.right - size * 0.745f, r.bottom - size * 0.65f, r.right - size * 0.65f, r.bottom - size * 0.72f);
        path.quadTo(r.right - size * 0.615f, r.bottom - size * 0.76f, r.right - size * 0.665f, r.bottom - size * 0.85f);
        path.quadTo(r.right - size * 0.707f, r.bottom - size * 0.93f, r.right - size * 0.75f, r.bottom - size * 0.95f);

        path.quadTo(r.left + size * 0.2f, r.top + size * 0.0175f, r.left + size * 0.15f, r.top + size * 0.045f);
        path.quadTo(r.left + size * 0.045f, r.top + size * 0.105f, r.left + size * 0.0375f, r.top + size * 0.18f);
        path.close();

        c.drawPath(path, paint);
    }
}
