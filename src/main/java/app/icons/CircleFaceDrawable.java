/*
 * Draws a ring with a hollow tail hanging from its lower left, and a double ring inside it.
 * drawBody stores the ring centre (spareI, spareN) and radius spareP in fields and fills the outer
 * shape. drawRings reads those fields, so it must run after drawBody in the same pass, which
 * drawContent and drawOverlay both do. drawOutline overwrites baseX, centerY and halfWidth on its
 * own, different scale and draws a simpler stroked version.
 */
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
 * 圆形图标
 * 带尾部的开口圆环主体，内部用 EVEN_ODD 绘制同心双环。
 */
public final class CircleFaceDrawable extends IconView {

    /**
     * 绘制主体（填充与覆盖模式共用）。
     * 计算并保存圆心与半径，供 drawRings 使用。
     */
    public final void drawBody(Canvas canvas) {
        RectF r = strokeRect;
        baseX = r.centerX();
        centerY = r.centerY();
        // Here halfWidth is half of innerWidth, unlike drawOutline. With innerWidth 100, halfWidth
        // is 50 and spareP below is 36.25.
        halfWidth = innerWidth * 0.5f;
        spareI = DrawHelper.scaledOffsetX(r, 1.80f, 100.0f, baseX);
        spareN = DrawHelper.scaledOffsetY(r, 11.0f, 100.0f, centerY);
        spareP = halfWidth * 0.725f;
        path.reset();

        // 左下尾部，随后接开口圆弧
        PathHelper.moveToMulSub(spareP, 0.10f, spareN, path, spareI - spareP);
        // The tail's left edge runs down x = spareI - spareP to spareN + 1.35 spareP. The three
        // quads round its bottom, lowest near spareN + 1.675 spareP.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(spareP, 1.35f, spareN, path, spareI - spareP);
        path.quadTo(spareI - spareP, spareN + spareP * 1.55f,
                spareI - spareP * 0.80f, spareN + spareP * 1.625f);
        path.quadTo(spareI - spareP * 0.70f, spareN + spareP * 1.675f,
                spareI - spareP * 0.50f, spareN + spareP * 1.625f);
        path.quadTo(spareI - spareP * 0.305f, spareN + spareP * 1.525f,
                spareI - spareP * 0.30f, spareN + spareP * 1.35f);
        path.lineTo(spareI - spareP * 0.30f, spareN + spareP);
        float r2 = spareP;
        // The arc starts at 107.5 degrees, about (spareI - 0.30r, spareN + 0.95r), just past the
        // tail's last point. It sweeps back to 184.5 degrees, about (spareI - r, spareN - 0.08r),
        // skipping the 77 degrees where the tail joins. With false, arcTo links to the tail by a
        // line instead of opening a new contour.
        path.arcTo(spareI - r2, spareN - r2, spareI + r2, spareN + r2, 107.5f, -283.0f, false);
        path.close();

        // 填充
        paint.setStyle(android.graphics.Paint.Style.FILL);
        // Fill type covers the whole path, so it also governs the outline already closed. The
        // circle and inner tail added next become holes, which leaves a band 0.24 spareP wide.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(spareI, spareN, spareP * 0.76f, Path.Direction.CW);
        // The inner tail contour lies between spareI - 0.775 and spareI - 0.53 spareP and hollows
        // the outer tail. The fill closes it implicitly.
        PathHelper.moveToMulAdd(spareP, 0.65f, spareN, path, spareI - spareP * 0.775f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(spareP, 1.30f, spareN, path, spareI - spareP * 0.775f);
        path.quadTo(spareI - spareP * 0.775f, spareN + spareP * 1.35f,
                spareI - spareP * 0.725f, spareN + spareP * 1.40f);
        path.quadTo(spareI - spareP * 0.65f, spareN + spareP * 1.45f,
                spareI - spareP * 0.585f, spareN + spareP * 1.40f);
        path.quadTo(spareI - spareP * 0.535f, spareN + spareP * 1.35f,
                spareI - spareP * 0.53f, spareN + spareP * 1.30f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(spareP, 0.865f, spareN, path, spareI - spareP * 0.53f);
        path.quadTo(spareI - spareP * 0.65f, spareN + spareP * 0.795f,
                spareI - spareP * 0.775f, spareN + spareP * 0.65f);
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制同心双环（EVEN_ODD）。
     */
    public final void drawRings(Canvas canvas) {
        // Uses the spareI, spareN and spareP values drawBody left behind. Even-odd filling leaves
        // an annulus from 0.30 to 0.56 spareP, inside drawBody's 0.76 spareP hole.
        path.reset();
        path.addCircle(spareI, spareN, spareP * 0.56f, Path.Direction.CW);
        path.addCircle(spareI, spareN, spareP * 0.30f, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override public final void drawContent(Canvas canvas) {
        // Only the rings get the gradient. The shader is attached after drawBody, so the body is
        // painted in solid secondaryColor.
        setLinearShader(strokeRect.centerX() - innerWidth * 0.20f,
                        strokeRect.centerY() - innerWidth * 0.10f,
                        strokeRect.centerX() + innerWidth * 0.10f,
                        strokeRect.centerY() + innerWidth * 0.20f,
                        0f, 1f);
        // Color.parseColor throws IllegalArgumentException if secondaryColor is not a valid colour
        // string.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
        paint.setShader(shader);
        drawRings(canvas);
        // Reset clears the shader, the style and all flags, so anti-aliasing has to be switched
        // back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * 描边模式：两个同心圆，再加一段圆角端点的路径。
     */
    @Override public final void drawOutline(Canvas canvas) {
        // Here halfWidth is the full innerWidth and centerY is shifted down by a scaled offset.
        // These writes replace what drawBody stored. With innerWidth 100, the circles below have
        // radii 17 and 36.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        RectF r = strokeRect;
        baseX = r.centerX();
        centerY = DrawHelper.scaledOffsetY(r, 14.0f, 100.0f, r.centerY());
        halfWidth = innerWidth;
        canvas.drawCircle(baseX, centerY, halfWidth * 0.17f, paint);

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        canvas.drawCircle(baseX, centerY, halfWidth * 0.36f, paint);

        // Round caps finish the open tail stroke. It runs from centerY + 0.14 halfWidth down to a
        // bottom near 0.635 and back up to 0.35.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathHelper.moveToMulAdd(halfWidth, 0.14f, centerY, path, baseX - halfWidth * 0.335f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.54f, centerY, path, baseX - halfWidth * 0.335f);
        path.quadTo(baseX - halfWidth * 0.325f, centerY + halfWidth * 0.625f,
                baseX - halfWidth * 0.25f, centerY + halfWidth * 0.635f);
        path.quadTo(baseX - halfWidth * 0.15f, centerY + halfWidth * 0.625f,
                baseX - halfWidth * 0.15f, centerY + halfWidth * 0.54f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.35f, centerY, path, baseX - halfWidth * 0.15f);
        PathRenderer.drawPathOutline(canvas, path, paint, true);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        // Draws with whatever colour and shader the caller left on paint. drawBody itself forces
        // FILL.
        drawBody(canvas);
        drawRings(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public CircleFaceDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        // Only sets the angle state. The canvas is not used.
        setAngleState(16, 270);
    }
}
