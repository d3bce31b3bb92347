package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

/**
 * Icon view that draws a ring with a center mark built from quadratic curves and arcs,
 * plus a small tail shape.
 *
 * <p>Three render passes:
 * <ul>
 *   <li>{@link #drawContent(Canvas)} — gradient ring, ring outline, mark and tail
 *   <li>{@link #drawOutline(Canvas)} — two colored arcs, mark and tail
 *   <li>{@link #drawOverlay(Canvas)} — ring, inner circle, mark and tail in one color
 * </ul>
 */
public final class PowerIconView extends IconView {

    public PowerIconView(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Gradient pass: gradient-filled ring, ring outline in the secondary color,
     * the band around the mark, then the tail drawn with the gradient shader.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF iconArea = strokeRect;

        // vertical gradient around the center
        float gradY0 = iconArea.centerY() - innerWidth * 0.15f;
        float gradY1 = iconArea.centerY() + innerWidth * 0.15f;
        setLinearShader(iconArea.centerX(), gradY0, iconArea.centerX(), gradY1, 0F, 1F);
        // The shader must be set before drawRing, because the first ring is filled with the
        // gradient. For a width of 200, the gradient spans from 30 above the center to 30 below
        // it.
        paint.setShader(shader);

        drawRing(canvas, iconArea);

        // ring outline in the secondary color
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // A stroke width of 0 draws a hairline that stays one pixel wide at any scale.
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);
        drawRing(canvas, iconArea);

        // band between the arc and the mark, filled even-odd
        paint.setStyle(Paint.Style.FILL);
        // Even-odd filling lets overlapping loops of the arc and mark leave holes rather than
        // merge into one solid area.
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.startPath(innerWidth, 0.404f, iconArea.centerY(), path, iconArea.centerX() + innerWidth * 0.16f);

        tmpRect.set(
                iconArea.centerX() - innerWidth * 0.435f,
                iconArea.centerY() - innerWidth * 0.435f,
                iconArea.centerX() + innerWidth * 0.435f,
                iconArea.centerY() + innerWidth * 0.435f);
        // The sweep is negative, so the arc runs counter-clockwise through 340 degrees, starting
        // at 291.2 on a circle of radius 0.435 * innerWidth. Because arcTo joins from the current
        // point, the band is closed by the mark that buildMarkPath appends afterwards.
        path.arcTo(tmpRect, 291.2f, -340f);
        buildMarkPath();
        canvas.drawPath(path, paint);

        // tail with the gradient shader
        paint.setShader(shader);

        // The path still holds the band, so it is cleared here to keep the tail from redrawing
        // that shape.
        path.reset();
        buildTailPath();
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    /**
     * Outline pass: two partial arcs in the secondary and tertiary colors,
     * then the mark in the secondary color and the tail in the tertiary color.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        // Insetting by half the stroke width keeps the stroked arcs inside strokeRect.
        tmpRect.set(
                strokeRect.left + strokeWidth / 2,
                strokeRect.top + strokeWidth / 2,
                strokeRect.right - strokeWidth / 2,
                strokeRect.bottom - strokeWidth / 2);

        // short arc at the top
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        // The first arc covers 265 to 335 degrees. The second covers 355 to 245 degrees, wrapping
        // past 360. This leaves 20-degree gaps at both ends.
        canvas.drawArc(tmpRect, 265f, 70f, false, paint);

        // long arc around the rest of the ring
        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);
        canvas.drawArc(tmpRect, 355f, 250f, false, paint);

        PathHelper.applyStyleColor(paint, Paint.Style.FILL, "#", secondaryColor);
        drawInnerMark(canvas);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // The path is cleared first so the tail is not drawn on top of the mark path left by
        // drawInnerMark.
        path.reset();
        buildTailPath();
        canvas.drawPath(path, paint);
    }

    /**
     * Overlay pass without shader: ring, filled inner circle, mark and tail,
     * all in the secondary color.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // ring outline
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);
        RectF iconArea = strokeRect;
        drawRing(canvas, iconArea);

        // filled inner circle
        paint.setStyle(Paint.Style.FILL);
        // With even-odd filling, the circle added here and any shapes that overlap it cancel where
        // they cross. The path is not reset first, so it still holds the ring circle from
        // drawRing.
        path.setFillType(Path.FillType.EVEN_ODD);
        // innerWidth is reassigned from the bounds here, so the inner circle and every mark and
        // tail offset drawn after it scale with iconArea's current width, not with whatever value
        // an earlier pass left behind.
        innerWidth = iconArea.width();

        // A radius of 0.4325 keeps this circle just inside the 0.4975 ring. For a width of 200,
        // that is 86.5 against 99.5.
        path.addCircle(iconArea.centerX(), iconArea.centerY(), innerWidth * 0.4325f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // mark and tail in the secondary color
        paint.reset();
        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawInnerMark(canvas);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The path is not reset before the tail, so the tail is appended to the mark path and
        // filled together with it.
        buildTailPath();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 0);
    }

    /** Draws a CW circle of radius 0.4975 of the given bounds' width, centered in strokeRect. */
    public final void drawRing(Canvas canvas, RectF iconArea) {
        // innerWidth is rewritten on every ring draw, so the mark and tail built after drawRing
        // scale with the width of the rect passed in here. For a width of 200, the ring radius is
        // 99.5.
        innerWidth = iconArea.width();

        path.reset();
        path.addCircle(
                strokeRect.centerX(),
                strokeRect.centerY(),
                innerWidth * 0.4975f,
                Path.Direction.CW
            );

        canvas.drawPath(path, paint);
    }

    /**
     * Appends the mark outline to the path, centered at {@code strokeRect.center()}.
     *
     * <p>All offsets are fractions of {@link #innerWidth} so the mark scales with the icon size.
     */
    public final void buildMarkPath() {
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.22f,
                strokeRect.centerY() - innerWidth * 0.17f,
                strokeRect.centerX() - innerWidth * 0.07f,
                strokeRect.centerY() - innerWidth * 0.1925f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.085f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.095f);

        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.055f,
                strokeRect.centerY() - innerWidth * 0.1925f,
                strokeRect.centerX() + innerWidth * 0.17f,
                strokeRect.centerY() - innerWidth * 0.06f);

        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.25f,
                strokeRect.centerY() + innerWidth * 0.06f,
                strokeRect.centerX() + innerWidth * 0.17f,
                strokeRect.centerY() + innerWidth * 0.19f);

        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.1f,
                strokeRect.centerY() + innerWidth * 0.29f,
                strokeRect.centerX(),
                strokeRect.centerY() + innerWidth * 0.3f);

        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.19f,
                strokeRect.centerY() + innerWidth * 0.305f,
                strokeRect.centerX() - innerWidth * 0.235f,
                strokeRect.centerY() + innerWidth * 0.145f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.12f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.135f);

        tmpRect.set(
                strokeRect.centerX() - innerWidth * 0.145f,
                strokeRect.centerY() - innerWidth * 0.05f,
                strokeRect.centerX() + innerWidth * 0.09f,
                strokeRect.centerY() + innerWidth * 0.1925f);
        // Both arcs sweep counter-clockwise, giving the inner loop of the mark. Their rectangles
        // differ only slightly, so the two arcs trace close, nearly parallel edges.
        path.arcTo(tmpRect, 156f, -210f);

        tmpRect.set(
                strokeRect.centerX() - innerWidth * 0.135f,
                strokeRect.centerY() - innerWidth * 0.04f,
                strokeRect.centerX() + innerWidth * 0.105f,
                strokeRect.centerY() + innerWidth * 0.1925f);
        path.arcTo(tmpRect, 299f, -100f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.0025f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.2175f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.25f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.1525f);

        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.08f,
                strokeRect.centerY() - innerWidth * 0.42f,
                strokeRect.centerX() + innerWidth * 0.16f,
                strokeRect.centerY() - innerWidth * 0.4025f);
    }

    /**
     * Resets the path, builds the mark between two points on its right side
     * via {@link #buildMarkPath()} and draws it.
     */
    public final void drawInnerMark(Canvas canvas) {
        path.reset();
        DrawHelper.startPath(innerWidth, 0.36f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.31f);

        buildMarkPath();
        // The path ends at the same x as its start, 0.31 * innerWidth right of center, so the mark
        // is closed on its right side.
        PathHelper.extendPath(innerWidth, 0.39f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.31f);
        canvas.drawPath(path, paint);
    }

    /** Appends the tail shape to the path, ending back at its start point. */
    public final void buildTailPath() {
        // The tail starts and ends at (center - 0.105w, center - 0.24w), so the shape closes on
        // itself without an explicit close call.
        DrawHelper.startPath(innerWidth, 0.24f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.105f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.24f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.05f);
        path.quadTo(
                strokeRect.centerX() + innerWidth * 0.205f,
                strokeRect.centerY() - innerWidth * 0.24f,
                strokeRect.centerX() + innerWidth * 0.255f,
                strokeRect.centerY() - innerWidth * 0.36f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.355f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.1f);
        path.quadTo(
                strokeRect.centerX() - innerWidth * 0.07f,
                strokeRect.centerY() - innerWidth * 0.35f,
                strokeRect.centerX() - innerWidth * 0.105f,
                strokeRect.centerY() - innerWidth * 0.24f);
    }

}
