/*
 * Draws a curved icon from filled paths laid out on the inherited strokeRect, with one shared Path
 * and Paint. drawOutline builds two shapes around the rectangle's center, the first in
 * secondaryColor and the second in tertiaryColor with round caps. drawContent and drawOverlay
 * reuse the same pair of builders, drawTopStrokes and drawBottomStrokes, which place every point
 * at an innerWidth multiple from the rectangle's top-left corner. Because the path and paint are
 * shared, each builder resets the path first and drawContent resets the paint when done.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class CurvedShapeIcon extends IconView {

    // ========================================================================
    // Behavior Overrides
    // ========================================================================

    @Override public void setColorForIP13(Canvas canvas) { setAngleState(27, 90); }

    // ========================================================================
    // Drawing methods
    // ========================================================================

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing comes first, so whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Writes the inherited baseX, centerY, halfWidth and spare fields as scratch values; the spare
     * fields are overwritten for the second arc, so afterward they hold that arc's values.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        final RectF b = strokeRect;
        final Paint p = paint;
        final Path pt = path;

        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, p);

        baseX = b.centerX();
        centerY = b.centerY();
        halfWidth = 0.5f * innerWidth;
        pt.reset();

        PathHelper.moveDown(halfWidth, 0.735f, centerY, pt, baseX - halfWidth * 0.82f);
        SharedHelpers.lineToMulSub(halfWidth, 0.95f, centerY, pt, baseX - halfWidth * 0.59f);
        SharedHelpers.lineToMulSub(halfWidth, 0.95f, centerY, pt, baseX + halfWidth * 0.15f);
        spareI = DrawHelper.offsetByWidthPercent(b, 5.5f, 100, baseX);
        spareN = DrawHelper.offsetUpByHeightPercent(b, 21f, 100, centerY);
        spareP = 0.525f * halfWidth;
        // The oval is a square of side 2 * spareP centered on (spareI, spareN); with innerWidth
        // 100, halfWidth is 50 and spareP 26.25. Angles run clockwise from three o'clock, so
        // starting at 270 and sweeping 180 traces the right half from top to bottom, and
        // forceMoveTo false joins it to the prior point with a line.
        pt.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 270f, 180f, false);
        SharedHelpers.lineToMulAdd(halfWidth, 0.1f, centerY, pt, baseX - halfWidth * 0.305f);
        DrawHelper.lineDownAndClose(halfWidth, 0.735f, centerY, pt, baseX - halfWidth * 0.39f);
        canvas.drawPath(pt, p);

        // The round cap stays on the shared paint after this method returns.
        ColorUtil.setColor(DrawHelper.setStrokeCap(p, Paint.Cap.ROUND, "#"), tertiaryColor, p);

        spareI = DrawHelper.offsetByWidthPercent(b, 18, 100, baseX);
        spareN = DrawHelper.offsetDownByHeightPercent(b, 0.8f, 100, centerY);
        spareP = 0.45f * halfWidth;
        pt.reset();
        // Radius is 0.45 * halfWidth, 22.5 when halfWidth is 50; the sweep runs from 325 to 445,
        // that is 85 degrees, crossing three o'clock.
        pt.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 325f, 120f, false);
        SharedHelpers.lineToMulAdd(halfWidth, 0.45f, centerY, pt, baseX + halfWidth * 0.02f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.935f, centerY, pt, baseX - halfWidth * 0.04f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.935f, centerY, pt, baseX - halfWidth * 0.415f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.85f, centerY, pt, baseX - halfWidth * 0.4f);
        PathRenderer.drawPath(canvas, pt, p, true);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF b = strokeRect;
        final Paint p = paint;

        // With innerWidth 100 the two gradient points are (cx - 2, cy - 10) and (cx + 10, cy +
        // 50), where cx and cy are the rectangle's center.
        setLinearShader(
                b.centerX() - innerWidth * 0.02f,
                b.centerY() - innerWidth * 0.1f,
                b.centerX() + innerWidth * 0.1f,
                b.centerY() + innerWidth * 0.5f,
                0, 1
        );

        // Top strokes take this solid color; the shader is attached only after them, so only the
        // bottom strokes are shaded.
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawTopStrokes(canvas);
        p.setShader(shader);
        drawBottomStrokes(canvas);
        // reset drops the shader, color and flags, so anti-aliasing must be turned on again;
        // without the reset the gradient would stay on the paint for later draws.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both shapes use whatever color, style and shader the paint holds on entry.
        drawTopStrokes(canvas);
        drawBottomStrokes(canvas);
    }

    // ========================================================================
    // Reusable drawing helper methods
    // ========================================================================

    public final void drawBottomStrokes(Canvas canvas) {
        // Every point is b.left or b.top plus an innerWidth multiple, so height scales with width;
        // with innerWidth 100 the first curve bends toward (left + 74, top + 65) and ends at (left
        // + 84, top + 30).
        final RectF b = strokeRect;
        final Paint p = paint;
        final Path pt = path;

        pt.reset();
        PathHelper.moveDown(innerWidth, 0.965f, b.top, pt, b.left + innerWidth * 0.32f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.58f, b.top, pt, b.left + innerWidth * 0.38f);
        pt.quadTo(b.left + innerWidth * 0.74f, b.top + innerWidth * 0.65f, b.left + innerWidth * 0.84f, b.top + innerWidth * 0.3f);
        pt.quadTo(b.left + innerWidth * 0.95f, b.top + innerWidth * 0.42f, b.left + innerWidth * 0.84f, b.top + innerWidth * 0.6f);
        pt.quadTo(b.left + innerWidth * 0.78f, b.top + innerWidth * 0.71f, b.left + innerWidth * 0.53f, b.top + innerWidth * 0.71f);
        DrawHelper.lineDownAndClose(innerWidth, 0.965f, b.top, pt, b.left + innerWidth * 0.495f);
        canvas.drawPath(pt, p);
    }

    public final void drawTopStrokes(Canvas canvas) {
        final RectF b = strokeRect;
        final Paint p = paint;
        final Path pt = path;

        pt.reset();
        PathHelper.moveDown(innerWidth, 0.855f, b.top, pt, b.left + innerWidth * 0.09f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.015f, b.top, pt, b.left + innerWidth * 0.22f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.015f, b.top, pt, b.left + innerWidth * 0.6f);
        pt.quadTo(b.left + innerWidth * 0.8f, b.top + innerWidth * 0.015f, b.left + innerWidth * 0.78f, b.top + innerWidth * 0.28f);
        pt.quadTo(b.left + innerWidth * 0.75f, b.top + innerWidth * 0.5f, b.left + innerWidth * 0.53f, b.top + innerWidth * 0.51f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.53f, b.top, pt, b.left + innerWidth * 0.35f);
        pt.quadTo(b.left + innerWidth * 0.31f, b.top + innerWidth * 0.54f, b.left + innerWidth * 0.27f, b.top + innerWidth * 0.85f);
        // Joins the last curve end, (left + 27, top + 85) at innerWidth 100, back to the starting
        // point.
        pt.close();
        canvas.drawPath(pt, p);
    }

    // ========================================================================
    // Constructor
    // ========================================================================

    public CurvedShapeIcon(Context context, IconConfig config) {
        super(context, config);
    }

}
