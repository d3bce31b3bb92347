/*
 * Draws a wave icon from two circular arcs, a slanted band near the bottom and short rounded
 * strokes along the top, all sized as fractions of innerWidth and placed from strokeRect's edges.
 * drawContent paints the lower shapes in the solid secondary colour and the upper arc with a
 * gradient, while drawOverlay draws both with whatever paint state is current. drawOutline traces
 * a separate figure of two lines and wave shapes around the centre. halfWidth, baseX and centerY
 * are shared scratch fields that each method sets again before use.
 */
package app.icons;

import app.paint.ColorUtil;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import app.base.IconView;
import app.config.IconConfig;

/** 水波图标：线条 + 波浪曲线 */
public final class WaveIcon18 extends IconView {

    public WaveIcon18(Context ctx, IconConfig config) { super(ctx, config); }

    @Override public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        // The gradient runs left to right, from 0.15 innerWidth left of centre to 0.45 innerWidth
        // right.
        setLinearShader(r.centerX() - innerWidth * 0.15f, r.centerY(),
                r.centerX() + innerWidth * 0.45f, r.centerY(), 0, 1);
        // The lower shapes are drawn in this solid colour before the shader is attached, so only
        // drawUpperPath receives the gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLowerPath(canvas);
        paint.setShader(shader);
        drawUpperPath(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawOutline(Canvas canvas) {
        // 顶部两条横线
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // Round caps extend each line by half the stroke width past its end points.
        paint.setStrokeCap(Paint.Cap.ROUND);
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        // With innerWidth 100, halfWidth is 50, so this line spans x from -50 to +17.5 at y -44.1
        // and the next spans x from -42.5 to -4 at y -24.5, both relative to the centre.
        canvas.drawLine(baseX - halfWidth, centerY - halfWidth * 0.8825f,
                baseX + halfWidth * 0.35f, centerY - halfWidth * 0.8825f, paint);
        canvas.drawLine(baseX - halfWidth * 0.85f, centerY - halfWidth * 0.49f,
                baseX - halfWidth * 0.08f, centerY - halfWidth * 0.49f, paint);

        // 下面波浪
        path.reset();
        DrawHelper.moveToOffset(halfWidth, 0.925f, centerY, path, baseX - halfWidth * 0.395f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.45f, centerY, path, baseX + halfWidth * 0.07f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.45f, centerY, path, baseX + halfWidth * 0.47f);
        // This quad bends the wave's right end down to 0.925 halfWidth below the centre, 0.95
        // halfWidth to the right.
        path.quadTo(baseX + halfWidth * 0.885f, centerY + halfWidth * 0.505f,
                baseX + halfWidth * 0.95f, centerY + halfWidth * 0.925f);
        // 左下部分
        DrawHelper.appendColorReset(DrawHelper.finishPath(path, canvas, path, paint, "#"), secondaryColor, paint, path);
        DrawHelper.moveToOffset(halfWidth, 0.45f, centerY, path, baseX - halfWidth * 0.1f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.45f, centerY, path, baseX - halfWidth * 0.75f);
        // Two quads round the lower-left corner, reaching out to about 0.995 halfWidth left before
        // turning back toward the bottom.
        path.quadTo(baseX - halfWidth * 0.995f, centerY + halfWidth * 0.475f,
                baseX - halfWidth * 0.975f, centerY + halfWidth * 0.75f);
        path.quadTo(baseX - halfWidth * 0.875f, centerY + halfWidth * 1.025f,
                baseX - halfWidth * 0.575f, centerY + halfWidth * 0.9f);
        DrawHelper.closeDrawReset(path, canvas, path, paint);
        // 上面波浪
        DrawHelper.moveToOffset(halfWidth, 0.31f, centerY, path, baseX - halfWidth * 0.7f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.31f, centerY, path, baseX + halfWidth * 0.04f);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, baseX + halfWidth * 0.845f);
        // Two quads round the upper-right, bulging out to 1.08 halfWidth before turning back at
        // 0.88 halfWidth above the centre.
        path.quadTo(baseX + halfWidth * 1.08f, centerY - halfWidth * 0.65f,
                baseX + halfWidth * 0.9f, centerY - halfWidth * 0.88f);
        path.quadTo(baseX + halfWidth * 0.705f, centerY - halfWidth * 1.025f,
                baseX + halfWidth * 0.55f, centerY - halfWidth * 0.88f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        // The order is reversed from drawContent, so here the lower shapes paint over the upper
        // arc wherever they overlap.
        drawUpperPath(canvas);
        drawLowerPath(canvas);
    }

    @Override public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawStyled(canvas); }
    @Override public void setColorForIP13(Canvas canvas) { setAngleState(25, 0); }

    public final void drawUpperPath(Canvas canvas) {
        // halfWidth is the arc radius, 0.146 innerWidth; the circle's centre is 0.149 innerWidth
        // in from the right edge.
        halfWidth = innerWidth * 0.146f;
        tmpRect.set(strokeRect.right - innerWidth * 0.149f - halfWidth,
                PathRenderer.offsetMinus(innerWidth, 0.149f, strokeRect.top, halfWidth),
                strokeRect.right - innerWidth * 0.149f + halfWidth,
                DrawHelper.offsetPlus(innerWidth, 0.149f, strokeRect.top, halfWidth));
        path.reset();
        // A 180° clockwise sweep from 225° ends at 45°, the lower right of the circle; because the
        // path was just reset, arcTo begins a new contour at the arc's first point.
        path.arcTo(tmpRect, 225, 180);
        // The end y is bottom minus 0.170 minus 0.146, so bottom minus 0.316 innerWidth.
        path.lineTo(strokeRect.left + innerWidth * 0.525f, strokeRect.bottom - innerWidth * 0.170f - halfWidth);
        PathRenderer.spanTo(strokeRect.bottom - innerWidth * 0.170f, halfWidth, path,
                strokeRect.left + innerWidth * 0.105f);
        canvas.drawPath(path, paint);
    }

    public final void drawLowerPath(Canvas canvas) {
        halfWidth = innerWidth * 0.146f;
        tmpRect.set(PathRenderer.offsetMinus(innerWidth, 0.149f, strokeRect.left, halfWidth),
                strokeRect.bottom - innerWidth * 0.148f - halfWidth,
                DrawHelper.offsetPlus(innerWidth, 0.149f, strokeRect.left, halfWidth),
                strokeRect.bottom - innerWidth * 0.148f + halfWidth);
        path.reset();
        // A 200° clockwise sweep from 55° passes the bottom and left of the circle and stops at
        // 255°, 15° short of straight up.
        path.arcTo(tmpRect, 55, 200);
        PathRenderer.spanTo(strokeRect.bottom - innerWidth * 0.148f, halfWidth, path,
                strokeRect.left + innerWidth * 0.505f);
        canvas.drawPath(path, paint);
        path.reset();
        // This shape starts at the bottom-right corner; rQuadTo offsets are relative to it, so the
        // curve ends 0.35 innerWidth left and 0.294 innerWidth (0.148 plus halfWidth 0.146) up.
        path.moveTo(strokeRect.right, strokeRect.bottom);
        path.rQuadTo(-innerWidth * 0.05f, -innerWidth * 0.148f - halfWidth,
                -innerWidth * 0.35f, -innerWidth * 0.148f - halfWidth);
        // This point has the same y as the rQuadTo end, so the edge is horizontal; the next line
        // then slants back down to the bottom edge.
        path.lineTo(strokeRect.left + innerWidth * 0.537f, strokeRect.bottom - innerWidth * 0.148f - halfWidth);
        path.lineTo(strokeRect.left + innerWidth * 0.235f, strokeRect.bottom);
        DrawHelper.closeDrawReset(path, canvas, path, paint);
        DrawHelper.moveToOffset(innerWidth, 0.115f, strokeRect.top, path, strokeRect.left);
        // The offsets are relative to the current point, so the curve moves 0.14 innerWidth right
        // and 0.115 innerWidth up, with its control point 0.04 innerWidth to the right.
        path.rQuadTo(innerWidth * 0.04f, -innerWidth * 0.115f, innerWidth * 0.14f, -innerWidth * 0.115f);
        path.lineTo(strokeRect.left + innerWidth * 0.695f, strokeRect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.085f, strokeRect.top, path, strokeRect.left + innerWidth * 0.608f);
        path.rQuadTo(-innerWidth * 0.04f, innerWidth * 0.030f, -innerWidth * 0.07f, innerWidth * 0.030f);
        DrawHelper.closeDrawReset(path, canvas, path, paint);
        DrawHelper.moveToOffset(innerWidth, 0.31f, strokeRect.top, path, strokeRect.left + innerWidth * 0.08f);
        // This second top stroke repeats the previous shape 0.08 innerWidth further right, with a
        // rise of 0.110 instead of 0.115 innerWidth.
        path.rQuadTo(innerWidth * 0.040f, -innerWidth * 0.110f, innerWidth * 0.140f, -innerWidth * 0.110f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2f, strokeRect.top, path, strokeRect.left + innerWidth * 0.490f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.28f, strokeRect.top, path, strokeRect.left + innerWidth * 0.410f);
        path.rQuadTo(-innerWidth * 0.03f, innerWidth * 0.03f, -innerWidth * 0.07f, innerWidth * 0.03f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
