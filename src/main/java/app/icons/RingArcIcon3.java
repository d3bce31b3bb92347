/*
 * Draws a ring with a leaf-like shape inside it, shifted 0.045 innerWidth right of centre.
 * drawContent paints the ring in the solid secondary colour and the leaf with a horizontal
 * gradient, drawOverlay repeats both fills, and drawOutline strokes an open arc, a short arc in
 * its gap and an outline of the inner shape. spareG, spareH and halfWidth are shared scratch
 * fields that each method sets again before it uses them.
 */
package app.icons;

import app.paint.ColorUtil;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.ui.pattern.DrawHelper;
import app.base.IconView;
import app.config.IconConfig;

/** 环形图标：外环 + 内部图形 */
public final class RingArcIcon3 extends IconView {

    public RingArcIcon3(Context ctx, IconConfig config) { super(ctx, config); }

    @Override public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        spareG = r.centerX() + innerWidth * 0.045f;
        spareH = r.centerY();
        halfWidth = innerWidth * 0.20f;
        // The gradient spans 0.2 innerWidth either side of the leaf's centre, with colour stops 0
        // and 0.8.
        setLinearShader(spareG - halfWidth, spareH, spareG + halfWidth, spareH, 0f, 0.8f);
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid colour string, so secondaryColor must be given without a leading '#'.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // drawCircles overwrites spareG and halfWidth, but the shader was already built from them,
        // and drawLeaf sets them again itself.
        drawCircles(canvas);
        paint.setShader(shader);
        drawLeaf(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawOutline(Canvas canvas) {
        // 外圈圆弧
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();
        halfWidth = innerWidth * 0.437f;
        tmpRect.set(spareG - halfWidth, spareH - halfWidth,
                spareG + halfWidth, spareH + halfWidth);
        path.reset();
        // Android measures angles clockwise from the positive x-axis, so the 300° arc starting at
        // 30° leaves a 60° gap centred on the right side.
        path.addArc(tmpRect, 30, 300);
        // 缺口处的短圆弧
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
        // This arc runs from -20° to 20°, inside the gap with 10° left clear at each end.
        path.addArc(tmpRect, -20, 40);
        canvas.drawPath(path, paint);
        // 内部图形轮廓
        spareG = strokeRect.centerX() + innerWidth * 0.045f;
        spareH = strokeRect.centerY();
        halfWidth = innerWidth * 0.28f;
        path.reset();
        // halfWidth is now 0.28 innerWidth, the same scale drawLeaf uses, so this outline matches
        // the filled leaf's proportions.
        DrawHelper.moveToNegOffset(halfWidth, 0.78f, spareH, path, spareG - halfWidth * 0.75f);
        SharedHelpers.lineToMulSub(halfWidth, 0.25f, spareH, path, spareG + halfWidth * 0.42f);
        path.quadTo(spareG + halfWidth * 0.77f, spareH + halfWidth * 0.015f,
                spareG + halfWidth * 0.42f, spareH + halfWidth * 0.28f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.8f, spareH, path, spareG - halfWidth * 0.75f);
        canvas.drawPath(path, paint);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        drawCircles(canvas);
        drawLeaf(canvas);
    }

    @Override public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawStyled(canvas); }

    @Override public void setColorForIP13(Canvas canvas) { setAngleState(38, 0); }

    /**
     * The leaf's right tip lies at spareG + 0.81 halfWidth; with innerWidth 100, halfWidth is 28
     * and the tip is about 27.2 right of strokeRect's centre (4.5 + 22.7).
     */
    public final void drawLeaf(Canvas canvas) {
        RectF r = strokeRect;
        spareG = r.centerX() + innerWidth * 0.045f;
        spareH = r.centerY();
        halfWidth = innerWidth * 0.28f;
        path.reset();
        DrawHelper.moveToNegOffset(halfWidth, 0.49f, spareH, path, spareG - halfWidth * 0.66f);
        path.quadTo(spareG - halfWidth * 0.745f, spareH - halfWidth * 0.505f,
                spareG - halfWidth * 0.76f, spareH - halfWidth * 0.59f);
        SharedHelpers.lineToMulSub(halfWidth, 0.94f, spareH, path, spareG - halfWidth * 0.76f);
        path.quadTo(spareG - halfWidth * 0.76f, spareH - halfWidth * 1.02f,
                spareG - halfWidth * 0.66f, spareH - halfWidth * 0.97f);
        SharedHelpers.lineToMulSub(halfWidth, 0.4f, spareH, path, spareG + halfWidth * 0.6f);
        path.quadTo(spareG + halfWidth * 0.8f, spareH - halfWidth * 0.28f,
                spareG + halfWidth * 0.81f, spareH);
        path.quadTo(spareG + halfWidth * 0.8f, spareH + halfWidth * 0.28f,
                spareG + halfWidth * 0.6f, spareH + halfWidth * 0.4f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.97f, spareH, path, spareG - halfWidth * 0.66f);
        path.quadTo(spareG - halfWidth * 0.76f, spareH + halfWidth * 1.02f,
                spareG - halfWidth * 0.76f, spareH + halfWidth * 0.94f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.59f, spareH, path, spareG - halfWidth * 0.76f);
        path.quadTo(spareG - halfWidth * 0.745f, spareH + halfWidth * 0.505f,
                spareG - halfWidth * 0.66f, spareH + halfWidth * 0.49f);
        // The last two segments cut a notch back in toward the centre before close returns to the
        // start point.
        SharedHelpers.lineToMulAdd(halfWidth, 0.08f, spareH, path, spareG + halfWidth * 0.32f);
        path.quadTo(spareG + halfWidth * 0.44f, spareH + halfWidth * 0.008f,
                spareG + halfWidth * 0.32f, spareH - halfWidth * 0.08f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawCircles(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a hairline one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0);
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();
        halfWidth = innerWidth * 0.48f;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The outer circle stays in the path, so the EVEN_ODD fill paints only the band between
        // radius 0.48 and 0.40 innerWidth; with innerWidth 100 that is a ring 8 wide.
        path.setFillType(Path.FillType.EVEN_ODD);
        halfWidth = innerWidth * 0.40f;
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
