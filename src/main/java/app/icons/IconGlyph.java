/*
 * Draws a two-colour icon onto a Canvas, sized from the inherited strokeRect and innerWidth.
 * drawContent fills a central bar with a horizontal linear gradient, resets the paint, and then
 * fills two arrow shapes in the secondary colour through drawOutline13. The second arrow is the
 * first one turned 180° about the centre. drawOutline strokes two round-capped arcs, each ending
 * in an arrowhead. Every method uses the same inherited paint, path, rectY, rectL and scratch
 * fields, so each one overwrites the geometry that the one before it left behind.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class IconGlyph extends IconView {

    public IconGlyph(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;

        float left, right;

        // The gradient runs across the middle half of the icon. With centerX 50 and innerWidth
        // 100, it goes from x 25 to x 75.
        left = rectF.centerX() - 0.25f * innerWidth;
        right = rectF.centerX() + 0.25f * innerWidth;
        setLinearShader(left, rectF.centerY(), right, rectF.centerY(), 0, 1);
        paint.setShader(shader);
        // Main bar: 0.28·innerWidth wide and 0.5·innerWidth tall, centred. With the numbers above,
        // it spans x 36..64.
        canvas.drawRect(rectF.centerX() - 0.14f * innerWidth, rectF.centerY() - 0.25f * innerWidth,
                rectF.centerX() + 0.14f * innerWidth, rectF.centerY() + 0.25f * innerWidth, paint);

        // A thin tab on the upper half of the bar's left edge and another on the lower half of its
        // right edge give the bar a point-symmetric outline, like the arrows.
        canvas.drawRect(rectF.centerX() - 0.18f * innerWidth, rectF.centerY() - 0.25f * innerWidth,
                rectF.centerX() - 0.14f * innerWidth, rectF.centerY(), paint);

        canvas.drawRect(rectF.centerX() + 0.14f * innerWidth, rectF.centerY(),
                rectF.centerX() + 0.18f * innerWidth, rectF.centerY() + 0.25f * innerWidth, paint);

        // The reset clears the gradient shader. Without it, the arrows would be painted with the
        // gradient and not with the flat secondary colour.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline13(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Sets a round cap and the tertiary colour for the first stroked arc.
        ColorUtil.setColor(DrawHelper.withStrokeCap(paint, Paint.Cap.ROUND, "#"), tertiaryColor, paint);
        float left;
        // Arc centre sits up and to the left of the middle. With innerWidth 100 and a centre of
        // (50, 50), spareG is 37.6, spareH is 38.2 and halfWidth is 27.
        spareG = strokeRect.centerX() - innerWidth * 0.124f;
        spareH = strokeRect.centerY() - innerWidth * 0.118f;
        halfWidth = innerWidth * 0.27f;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        path.moveTo(spareG + 0.57f * halfWidth, spareH + halfWidth);
        // Android measures angles clockwise from +x, so this sweep runs from the bottom of the
        // circle through its left side to the top. arcTo adds a short joining line from the start
        // point at 0.57·halfWidth.
        path.arcTo(rectY, 90, 180);
        // The stroke continues along the top to the arrow tip at x spareG+1.9·halfWidth, which is
        // 88.9 in the example.
        path.lineTo(spareG + 1.9f * halfWidth, spareH - halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        // The two arrowhead barbs are separate paths that both end or start at the tip.
        PathHelper.moveToMulSub(halfWidth, 1.4f, spareH, path, spareG + 1.45f * halfWidth);
        path.lineTo(spareG + 1.9f * halfWidth, spareH - halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(spareG + 1.9f * halfWidth, spareH - halfWidth);
        path.lineTo(spareG + 1.47f * halfWidth, spareH - 0.61f * halfWidth);
        // The returned value becomes the x base of the second arc. The secondary colour and
        // strokeRect are handed over with it.
        left = DrawHelper.strokeOffset(
                com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"),
                secondaryColor, paint, strokeRect);

        spareG = left + innerWidth * 0.076f;
        spareH = strokeRect.centerY() + innerWidth * 0.141f;
        halfWidth = innerWidth * 0.258f;
        // The second arc is built from the same recipe below the middle, with its centre offset
        // and radius recomputed.
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        path.moveTo(spareG - 0.295f * halfWidth, spareH - halfWidth);
        // Starts at the top of the circle and sweeps clockwise through its right side to the
        // bottom, so it curves opposite to the first arc.
        path.arcTo(rectY, 270, 180);
        path.lineTo(spareG - 1.67f * halfWidth, spareH + halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToMulAdd(halfWidth, 1.37f, spareH, path, spareG - 1.285f * halfWidth);
        path.lineTo(spareG - 1.67f * halfWidth, spareH + halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(spareG - 1.67f * halfWidth, spareH + halfWidth);
        path.lineTo(spareG - 1.265f * halfWidth, spareH + 0.61f * halfWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws only the two filled arrows, with whatever paint state is current.
        drawOutline13(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Sets the angle state to 23 and 90 and leaves the canvas untouched.
        setAngleState(23, 90);
    }

    /**
     * Builds each arrow as one closed path: a shaft, an arrowhead pointing right, a small inner
     * arc and a quad curve, then an outer arc back to the start.
     */
    public final void drawOutline13(Canvas canvas) {
        // Shape anchored at the top-left corner
        baseX = strokeRect.left + innerWidth * 0.39f;
        centerY = strokeRect.top + innerWidth * 0.38f;
        halfWidth = innerWidth * 0.265f;
        // rectY must be set before baseX, centerY and halfWidth are reused for the smaller rectL,
        // because both rectangles come from the same scratch fields.
        rectY.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        baseX = strokeRect.left + innerWidth * 0.45f;
        centerY = strokeRect.top + innerWidth * 0.402f;
        halfWidth = innerWidth * 0.113f;
        rectL.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        path.reset();
        PathHelper.moveToMulAdd(innerWidth, 0.115f, strokeRect.top, path, strokeRect.left + innerWidth * 0.4f);
        path.lineTo(strokeRect.left + innerWidth * 0.64f, strokeRect.top + innerWidth * 0.115f);
        path.lineTo(strokeRect.left + innerWidth * 0.64f, strokeRect.top + innerWidth * 0.01f);
        // Arrowhead tip at 0.87·innerWidth from the left. Its barbs reach from 0.01 to 0.39 of
        // innerWidth down from the top.
        path.lineTo(strokeRect.left + innerWidth * 0.87f, strokeRect.top + innerWidth * 0.2f);
        path.lineTo(strokeRect.left + innerWidth * 0.64f, strokeRect.top + innerWidth * 0.39f);
        path.lineTo(strokeRect.left + innerWidth * 0.64f, strokeRect.top + innerWidth * 0.29f);
        path.lineTo(strokeRect.left + innerWidth * 0.46f, strokeRect.top + innerWidth * 0.29f);
        path.arcTo(rectL, 260, -145);
        path.lineTo(strokeRect.left + innerWidth * 0.512f, strokeRect.top + innerWidth * 0.565f);
        path.quadTo(strokeRect.left + innerWidth * 0.55f,
                strokeRect.top + innerWidth * 0.58f,
                strokeRect.left + innerWidth * 0.53f,
                strokeRect.top + innerWidth * 0.605f);
        path.lineTo(strokeRect.left + innerWidth * 0.25f, strokeRect.top + innerWidth * 0.605f);
        path.arcTo(rectY, 122, 150);
        path.close();
        canvas.drawPath(path, paint);
        // Same shape mirrored into the bottom-right corner
        baseX = strokeRect.right - innerWidth * 0.39f;
        centerY = strokeRect.bottom - innerWidth * 0.38f;
        halfWidth = innerWidth * 0.265f;
        rectY.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        baseX = strokeRect.right - innerWidth * 0.45f;
        centerY = strokeRect.bottom - innerWidth * 0.402f;
        halfWidth = innerWidth * 0.113f;
        rectL.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        path.reset();
        PathHelper.moveToMulSub(innerWidth, 0.115f, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.4f);
        path.lineTo(strokeRect.right - innerWidth * 0.64f, strokeRect.bottom - innerWidth * 0.115f);
        path.lineTo(strokeRect.right - innerWidth * 0.64f, strokeRect.bottom - innerWidth * 0.01f);
        path.lineTo(strokeRect.right - innerWidth * 0.87f, strokeRect.bottom - innerWidth * 0.2f);
        path.lineTo(strokeRect.right - innerWidth * 0.64f, strokeRect.bottom - innerWidth * 0.39f);
        path.lineTo(strokeRect.right - innerWidth * 0.64f, strokeRect.bottom - innerWidth * 0.29f);
        path.lineTo(strokeRect.right - innerWidth * 0.46f, strokeRect.bottom - innerWidth * 0.29f);
        path.arcTo(rectL, 80, -145);
        path.lineTo(strokeRect.right - innerWidth * 0.512f, strokeRect.bottom - innerWidth * 0.565f);
        path.quadTo(strokeRect.right - innerWidth * 0.55f,
                strokeRect.bottom - innerWidth * 0.58f,
                strokeRect.right - innerWidth * 0.53f,
                strokeRect.bottom - innerWidth * 0.605f);
        path.lineTo(strokeRect.right - innerWidth * 0.25f, strokeRect.bottom - innerWidth * 0.605f);
        path.arcTo(rectY, 302, 150);
        path.close();
        canvas.drawPath(path, paint);
    }
}
