/*
 * Draws one icon onto a Canvas by building shapes in the shared path and rectY and scaling every
 * coordinate from strokeRect and innerWidth. drawContent and drawOverlay both run drawCorners and
 * then the two bar methods. drawContent fills in secondaryColor and then switches to two
 * linear-gradient shaders for the bars. drawOutline paints its own set of rounded rectangles and
 * 270° arc shapes. The bar methods set no stroke style of their own, so they need drawCorners to
 * run first and leave the paint in round-capped stroke mode.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class ArcPanelIcon extends IconView {

    public ArcPanelIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(13, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The canvas paints in call order, so anything drawStyled draws lands on top of what
        // super.onDraw drew.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient axis runs horizontally from the centre to 0.45·innerWidth right of it. With
        // innerWidth 100 and strokeRect spanning 0–100, it covers x 50–95, which contains the
        // right bar's x 62–89.
        setLinearShader(
                strokeRect.centerX(),
                strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * 0.45F,
                strokeRect.centerY(),
                0F,
                1F
        );

        // This is the mirror axis, from 0.45·innerWidth left of the centre to the centre. In the
        // same example it spans x 5–50 and covers the left bar at x 11–38.
        setAltLinearShader(
                strokeRect.centerX() - innerWidth * 0.45F,
                strokeRect.centerY(),
                strokeRect.centerX(),
                strokeRect.centerY(),
                0F,
                1F
        );

        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException unless "#" plus secondaryColor forms a
        // valid colour string. The solid colour reaches only drawCorners, because the shader is
        // attached afterwards.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawCorners(canvas);

        // The shader is set after drawCorners so the corners stay solid. The bars reuse the stroke
        // style, round cap and width that drawCorners left on the paint.
        paint.setShader(shader);
        drawRightBar(canvas);

        paint.setShader(altShader);
        drawLeftBar(canvas);

        // reset() clears the shader, style, cap, stroke width and flags, so anti-aliasing must be
        // turned back on. The next draw then starts from default paint state.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        float h = innerWidth * 0.42F;

        // The two rounded rectangles in secondaryColor use a corner radius of 0.2·innerWidth. At
        // innerWidth 100, relative to strokeRect's top-left, the first spans x 6–43 and y 25.5–42,
        // and the second spans x 57–95 and y 57–73.
        rectY.set(
                strokeRect.left + innerWidth * 0.06F,
                strokeRect.top + innerWidth * 0.255F,
                strokeRect.left + innerWidth * 0.43F,
                strokeRect.top + h
        );
        canvas.drawRoundRect(rectY, innerWidth * 0.2F, innerWidth * 0.2F, paint);

        rectY.set(
                strokeRect.left + innerWidth * 0.57F,
                strokeRect.top + innerWidth * 0.57F,
                strokeRect.left + innerWidth * 0.95F,
                strokeRect.top + innerWidth * 0.73F
        );
        canvas.drawRoundRect(rectY, innerWidth * 0.2F, innerWidth * 0.2F, paint);

        // The next two rectangles are tall ones in tertiaryColor. At innerWidth 100 they span x
        // 57–73, y 5–42 and x 26.9–42.5, y 56.5–94.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);

        rectY.set(
                strokeRect.left + innerWidth * 0.57F,
                strokeRect.top + innerWidth * 0.05F,
                strokeRect.left + innerWidth * 0.73F,
                strokeRect.top + innerWidth * 0.42F
        );
        canvas.drawRoundRect(rectY, innerWidth * 0.2F, innerWidth * 0.2F, paint);

        rectY.set(
                strokeRect.left + innerWidth * 0.269F,
                strokeRect.top + innerWidth * 0.565F,
                strokeRect.left + innerWidth * 0.425F,
                strokeRect.top + innerWidth * 0.94F
        );
        canvas.drawRoundRect(rectY, innerWidth * 0.2F, innerWidth * 0.2F, paint);

        Path path = this.path;
        path.reset();

        float side = innerWidth * 0.17F;
        rectY.set(
                strokeRect.left + innerWidth * 0.018F,
                strokeRect.top + innerWidth * 0.57F,
                strokeRect.left + innerWidth * 0.17F,
                strokeRect.top + innerWidth * 0.73F
        );

        // The move receives x = left + 0.17·innerWidth and fraction 0.57, which are this oval's
        // right edge and top. arcTo with forceMoveTo false adds a straight line to the 0° start,
        // the right-edge midpoint, and then sweeps 270° clockwise through the bottom and left
        // edges to the top.
        DrawHelper.moveToMulAdd(
                innerWidth,
                0.57F,
                strokeRect.top,
                path,
                strokeRect.left + side
        );
        path.arcTo(rectY, 0F, 270F);
        DrawHelper.closeDrawReset(path, canvas, path, paint);

        rectY.set(
                strokeRect.left + innerWidth * 0.825F,
                strokeRect.top + innerWidth * 0.255F,
                strokeRect.left + innerWidth * 0.983F,
                strokeRect.top + innerWidth * 0.415F
        );

        // The same pattern is rotated here. The move values are the oval's left edge and bottom,
        // and the arc starts at 180°, the left-edge midpoint.
        DrawHelper.moveToMulAdd(
                innerWidth,
                0.415F,
                strokeRect.top,
                path,
                strokeRect.left + innerWidth * 0.825F
        );
        path.arcTo(rectY, 180F, 270F);
        DrawHelper.applyPathColor(DrawHelper.closeDraw(path, canvas, path, paint, "#"), secondaryColor, paint, path);

        rectY.set(
                strokeRect.left + innerWidth * 0.575F,
                strokeRect.top + innerWidth * 0.84F,
                strokeRect.left + innerWidth * 0.735F,
                strokeRect.top + innerWidth * 0.999F
        );

        // The move values 0.575 and 0.84 are this oval's left edge and top, and the 270° start is
        // the top midpoint.
        DrawHelper.moveToMulAdd(
                innerWidth,
                0.84F,
                strokeRect.top,
                path,
                strokeRect.left + innerWidth * 0.575F
        );
        path.arcTo(rectY, 270F, 270F);
        DrawHelper.closeDrawReset(path, canvas, path, paint);

        rectY.set(
                strokeRect.left + innerWidth * 0.26F,
                strokeRect.top + innerWidth * 0.001F,
                strokeRect.left + innerWidth * 0.425F,
                strokeRect.top + innerWidth * 0.16F
        );

        // The move values are this oval's right edge and bottom, and the 90° start is the bottom
        // midpoint.
        DrawHelper.moveToMulAdd(
                innerWidth,
                0.16F,
                strokeRect.top,
                path,
                strokeRect.left + innerWidth * 0.425F
        );
        path.arcTo(rectY, 90F, 270F);
        DrawHelper.closeDrawResetAntiAlias(path, canvas, path, paint, true);
    }

    /**
     * Uses the same order as drawContent but never changes colour or shader. The bars still take
     * their stroke settings from drawCorners.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawCorners(canvas);

        drawRightBar(canvas);

        drawLeftBar(canvas);
    }

    /**
     * Fills four 270° circle arcs, each with a straight tail, and then strokes two short
     * round-capped segments. It leaves the paint in STROKE mode with round caps and width
     * 0.178·innerWidth, which drawRightBar and drawLeftBar depend on.
     */
    public final void drawCorners(Canvas canvas) {
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();

        // halfWidth is the radius of each corner circle. Every rectY below is a square of side
        // 0.2·innerWidth, offset 0.12 and 0.37 innerWidth from the centre, with one square per
        // quadrant.
        halfWidth = innerWidth * 0.1F;

        // FILL is set explicitly because an earlier drawCorners call may have left the paint in
        // STROKE mode.
        paint.setStyle(Paint.Style.FILL);

        rectY.set(
                strokeRect.centerX() - innerWidth * 0.12F - halfWidth,
                strokeRect.centerY() - innerWidth * 0.37F - halfWidth,
                strokeRect.centerX() - innerWidth * 0.12F + halfWidth,
                strokeRect.centerY() - innerWidth * 0.37F + halfWidth
        );

        Path path = this.path;
        path.reset();
        // addArc starts a new contour at 90° (the bottom) and sweeps clockwise to 360° (the right
        // edge). If strokeRect's width equals innerWidth, that end lies at x = left +
        // 0.48·innerWidth, the same x passed to the tail helper.
        path.addArc(rectY, 90F, 270F);
        PathHelper.lineToMulAdd(innerWidth, 0.235F, strokeRect.top,
                path, strokeRect.left + innerWidth * 0.48F);
        canvas.drawPath(path, paint);

        rectY.set(
                strokeRect.centerX() + innerWidth * 0.12F - halfWidth,
                strokeRect.centerY() + innerWidth * 0.37F - halfWidth,
                strokeRect.centerX() + innerWidth * 0.12F + halfWidth,
                strokeRect.centerY() + innerWidth * 0.37F + halfWidth
        );
        path.reset();
        // The start is 270°, so the arc ends at 180°, the left edge, at centreX + 0.02·innerWidth.
        // Under the same width assumption this equals right − 0.48·innerWidth, the x handed to the
        // tail.
        path.addArc(rectY, 270F, 270F);
        PathHelper.lineToMulSub(innerWidth, 0.235F, strokeRect.bottom,
                path, strokeRect.right - innerWidth * 0.48F);
        canvas.drawPath(path, paint);

        rectY.set(
                strokeRect.centerX() - innerWidth * 0.37F - halfWidth,
                strokeRect.centerY() + innerWidth * 0.12F - halfWidth,
                strokeRect.centerX() - innerWidth * 0.37F + halfWidth,
                strokeRect.centerY() + innerWidth * 0.12F + halfWidth
        );
        path.reset();
        // Starting at 0°, this arc ends at 270°, the circle's top.
        path.addArc(rectY, 0, 270F);
        PathHelper.lineToMulSub(innerWidth, 0.48F, strokeRect.bottom,
                path, strokeRect.left + innerWidth * 0.235F);
        canvas.drawPath(path, paint);

        rectY.set(
                strokeRect.centerX() + innerWidth * 0.37F - halfWidth,
                strokeRect.centerY() - innerWidth * 0.12F - halfWidth,
                strokeRect.centerX() + innerWidth * 0.37F + halfWidth,
                strokeRect.centerY() - innerWidth * 0.12F + halfWidth
        );
        path.reset();
        // Starting at 180°, this arc ends at 90°, the circle's bottom.
        path.addArc(rectY, 180F, 270F);
        PathHelper.lineToMulAdd(innerWidth, 0.48F, strokeRect.top,
                path, strokeRect.right - innerWidth * 0.235F);
        canvas.drawPath(path, paint);

        // Round caps extend each stroked segment by half the stroke width (0.089·innerWidth)
        // beyond its endpoints.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth * 0.178F);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.11F, strokeRect.top,
                path, strokeRect.right - innerWidth * 0.375F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.38F, strokeRect.top,
                path, strokeRect.right - innerWidth * 0.375F);
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.11F, strokeRect.bottom,
                path, strokeRect.left + innerWidth * 0.375F);
        SharedHelpers.lineToMulSub(innerWidth, 0.38F, strokeRect.bottom,
                path, strokeRect.left + innerWidth * 0.375F);
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes one segment using whatever style, cap, width and shader the paint already holds, and
     * sets none of them itself. With innerWidth 100 and the right edge at 100, its x runs from 89
     * to 62.
     */
    public final void drawRightBar(Canvas canvas) {
        Path path = this.path;
        path.reset();

        DrawHelper.moveToMulSub(innerWidth, 0.375F, strokeRect.bottom,
                path, strokeRect.right - innerWidth * 0.11F);
        SharedHelpers.lineToMulSub(innerWidth, 0.375F, strokeRect.bottom,
                path, strokeRect.right - innerWidth * 0.38F);
        canvas.drawPath(path, paint);
    }

    /**
     * This mirrors drawRightBar; in the same example its x runs from 11 to 38.
     */
    public final void drawLeftBar(Canvas canvas) {
        Path path = this.path;
        path.reset();

        DrawHelper.moveToMulAdd(innerWidth, 0.375F, strokeRect.top,
                path, strokeRect.left + innerWidth * 0.11F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.375F, strokeRect.top,
                path, strokeRect.left + innerWidth * 0.38F);
        canvas.drawPath(path, paint);
    }

}
