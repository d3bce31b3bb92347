/*
 * Draws a cog-style icon: a rounded-square ring around a small rounded square, in the three modes
 * IconView subclasses supply. drawContent fills the ring plainly and the centre square with a
 * gradient, drawOverlay repeats those fills with whatever paint state is current, and drawOutline
 * traces both shapes with quadratic corners. Every method shares the inherited paint, path and
 * rectY fields and recomputes its geometry from innerWidth, so each one resets the path before
 * adding shapes.
 */
package app.icons;

import app.paint.ColorUtil;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.ui.pattern.DrawHelper;
import app.base.IconView;
import app.config.IconConfig;

/** 图标：外框圆角方形 + 中心圆角方块 */
public final class CogIcon extends IconView {

    public CogIcon(Context ctx, IconConfig config) { super(ctx, config); }

    @Override public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        float ringSpan = innerWidth * 0.25f;
        float cogSpan = innerWidth * 0.2f;
        // The gradient runs horizontally through the centre, from 0.25 innerWidth left of it to
        // 0.2 innerWidth right; with innerWidth 100 that is x from -25 to +20 around the centre.
        setLinearShader(r.centerX() - ringSpan, r.centerY(),
                r.centerX() + cogSpan, r.centerY(), 0f, 1f);
        drawOuterRing(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The shader is attached only after drawOuterRing has run, so only the centre square gets
        // the gradient.
        paint.setShader(shader);
        drawInnerRect(canvas);
        // Paint.reset also clears anti-aliasing, so it is switched back on before the next draw.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawOutline(Canvas canvas) {
        // 外框轮廓
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // The outline is centred on bounds, while the filled shapes use strokeRect.
        spareG = bounds.centerX();
        spareH = bounds.centerY();
        path.reset();
        DrawHelper.moveToOffset(innerWidth, 0.4f, spareH, path, spareG + innerWidth * 0.497f);
        // Each quadTo turns one corner: the control point sits 0.488 innerWidth out on both axes
        // and the curve ends 0.4 innerWidth along the next edge, rounding the corner by about 0.1
        // innerWidth; the path goes right edge, bottom, left, then top.
        path.quadTo(spareG + innerWidth * 0.488f, spareH + innerWidth * 0.488f,
                spareG + innerWidth * 0.400f, spareH + innerWidth * 0.493f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.493f, spareH, path, spareG - innerWidth * 0.400f);
        path.quadTo(spareG - innerWidth * 0.488f, spareH + innerWidth * 0.488f,
                spareG - innerWidth * 0.497f, spareH + innerWidth * 0.400f);
        SharedHelpers.lineToMulSub(innerWidth, 0.4f, spareH, path, spareG - innerWidth * 0.497f);
        path.quadTo(spareG - innerWidth * 0.488f, spareH - innerWidth * 0.488f,
                spareG - innerWidth * 0.400f, spareH - innerWidth * 0.495f);
        SharedHelpers.lineToMulSub(innerWidth, 0.495f, spareH, path, spareG + innerWidth * 0.400f);
        path.quadTo(spareG + innerWidth * 0.488f, spareH - innerWidth * 0.488f,
                spareG + innerWidth * 0.497f, spareH - innerWidth * 0.400f);
        DrawHelper.appendColorReset(DrawHelper.finishPath(path, canvas, path, paint, "#"), tertiaryColor, paint, path);
        // 中心圆角方块
        DrawHelper.moveToNegOffset(innerWidth, 0.155f, spareH, path, spareG + innerWidth * 0.090f);
        // The centre square uses the same scheme at a smaller scale: straight edges stop 0.09
        // innerWidth from the centre lines and the corners bend through control points at 0.154,
        // giving a block about 0.31 innerWidth wide.
        path.quadTo(spareG + innerWidth * 0.154f, spareH - innerWidth * 0.154f,
                spareG + innerWidth * 0.156f, spareH - innerWidth * 0.090f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.09f, spareH, path, spareG + innerWidth * 0.156f);
        path.quadTo(spareG + innerWidth * 0.154f, spareH + innerWidth * 0.154f,
                spareG + innerWidth * 0.090f, spareH + innerWidth * 0.154f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.154f, spareH, path, spareG - innerWidth * 0.090f);
        path.quadTo(spareG - innerWidth * 0.154f, spareH + innerWidth * 0.154f,
                spareG - innerWidth * 0.158f, spareH + innerWidth * 0.090f);
        SharedHelpers.lineToMulSub(innerWidth, 0.09f, spareH, path, spareG - innerWidth * 0.158f);
        path.quadTo(spareG - innerWidth * 0.154f, spareH - innerWidth * 0.154f,
                spareG - innerWidth * 0.090f, spareH - innerWidth * 0.154f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        drawOuterRing(canvas);
        paint.setStyle(Paint.Style.FILL);
        drawInnerRect(canvas);
    }

    @Override public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawStyled(canvas); }
    @Override public void setColorForIP13(Canvas canvas) { setAngleState(14, 0); }

    /**
     * Adds one rounded square of half-side 0.135 innerWidth with corner radius 0.025 innerWidth,
     * so with innerWidth 100 it is 27 wide with 2.5 corners; the caller picks the style and
     * shader.
     */
    public final void drawInnerRect(Canvas canvas) {
        path.reset();
        rectY.set(strokeRect.centerX() - innerWidth * 0.135f,
                strokeRect.centerY() - innerWidth * 0.135f,
                strokeRect.centerX() + innerWidth * 0.135f,
                strokeRect.centerY() + innerWidth * 0.135f);
        path.addRoundRect(rectY, innerWidth * 0.025f, innerWidth * 0.025f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes the outer rounded square, then adds the inner one to the same path and fills with
     * EVEN_ODD, so only the band between them is filled.
     */
    public final void drawOuterRing(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        // 外框
        path.reset();
        paint.setStyle(Paint.Style.STROKE);
        rectY.set(strokeRect.centerX() - innerWidth * 0.49f,
                strokeRect.centerY() - innerWidth * 0.49f,
                strokeRect.centerX() + innerWidth * 0.49f,
                strokeRect.centerY() + innerWidth * 0.49f);
        path.addRoundRect(rectY, innerWidth * 0.150f, innerWidth * 0.150f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // 内框（奇偶填充形成环）
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the fill covers both squares; with innerWidth 100 the
        // outer spans ±49 (radius 15) and the hole ±31 (radius 5), leaving a band 18 wide.
        rectY.set(strokeRect.centerX() - innerWidth * 0.31f,
                strokeRect.centerY() - innerWidth * 0.31f,
                strokeRect.centerX() + innerWidth * 0.31f,
                strokeRect.centerY() + innerWidth * 0.31f);
        path.addRoundRect(rectY, innerWidth * 0.05f, innerWidth * 0.05f, Path.Direction.CW);
        // Path.reset keeps the fill type, so EVEN_ODD stays set on the shared path for later
        // draws; a single non-overlapping shape fills the same either way.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
