/*
 * Draws a layered switch-style glyph from Android Canvas paths in three passes: drawContent fills
 * the shapes with gradient shaders, drawOutline traces a slightly larger silhouette, and
 * drawOverlay fills the same shapes in the secondary color. The inherited fields spareG, spareH
 * and spareW serve as a shared scratch center x, center y and radius. Each caller sets them just
 * before calling drawArcTail, drawWavePath or drawCurveLeft, and those helpers overwrite them, so
 * every later call must set them again. All shapes are built in the one shared path, scaled by
 * innerWidth and placed relative to strokeRect.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathOps;

public final class SwitchIcon extends IconView {
    /**
     * lf and topY hold strokeRect's center as measured by drawContent, and only its shader setup
     * reads them.
     */
    private float lf;
    private float topY;

    /**
     * Builds the right-hand ring: an open stroke joined to a large arc and closed, then a small
     * circle added to the same path and filled.
     */
    public final void drawCurveLeft(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        final float inner = this.innerWidth;
        // The opening segment reads the caller's spareG and spareH, so it must run before they are
        // replaced below for the oval.
        DrawHelper.moveToMulSub(inner, 0.322f, spareH, path, spareG - inner * 0.09f);
        final float baseX = spareG;
        final float baseY = spareH;
        path.quadTo(baseX - inner * 0.065f, baseY + inner * 0.01f, baseX - inner * 0.087f, baseY + inner * 0.345f);
        PathOps.lineToBelow(inner, 0.345f, spareH, path, spareG + inner * 0.07f);

        RectF rect = strokeRect;
        // With innerWidth 100 and center (50,50), the point becomes (76,62.8) and spareW becomes
        // 19, giving an oval from (56.43,39.05) to (95,85.6).
        spareG = rect.centerX() + innerWidth * 0.26f;
        spareH = rect.centerY() + innerWidth * 0.128f;
        spareW = innerWidth * 0.19f;
        RectF oval = rectY;
        oval.set(spareG - spareW * 1.03f, spareH - spareW * 1.25f, spareG + spareW, spareH + spareW * 1.2f);
        // arcTo without forceMoveTo joins the current point to the arc start with a straight line,
        // then sweeps counter-clockwise from 129 to 232 degrees.
        path.arcTo(oval, 129f, -257f);
        path.quadTo(spareG - innerWidth * 0.125f, spareH - innerWidth * 0.3f,
                spareG - innerWidth * 0.118f, spareH - innerWidth * 0.468f);

        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset before the circle is added, so under even-odd the fill covers the
        // closed contour and the circle but leaves their overlap empty.
        path.setFillType(Path.FillType.EVEN_ODD);

        // Same example: center (71,62) and spareW 9, so the circle's box runs from (62.9,53) to
        // (79.1,71).
        spareG = rect.centerX() + innerWidth * 0.21f;
        spareH = rect.centerY() + innerWidth * 0.12f;
        spareW = innerWidth * 0.09f;
        oval.set(spareG - spareW * 0.9f, spareH - spareW, spareG + spareW * 0.9f, spareH + spareW);
        path.addArc(oval, 0f, 360f);
        canvas.drawPath(path, paint);
    }

    /**
     * Uses the caller's spareG, spareH and spareW as a big arc's center and radius. It keeps
     * spareH, moves spareG left and shrinks spareW for a small inner arc, joining both into one
     * closed shape drawn with the paint as it stands.
     */
    public final void drawArcTail(Canvas canvas) {
        RectF rect = rectY;
        rect.set(spareG - spareW, spareH - spareW,
                spareG + spareW, spareH + spareW);
        Path path = this.path;
        path.reset();
        // From drawContent with innerWidth 100 and center (50,50), the box is (5.5,37.6) to
        // (52.5,84.6), and the 59 to 303 degree sweep leaves the right side open.
        path.addArc(rect, 59f, 244);
        RectF sr = strokeRect;
        spareG = sr.centerX() - innerWidth * 0.19f;
        
        spareW = innerWidth * 0.085f;
        final float w = spareW, bx = spareG, by = spareH;
        rect.set(bx - w * 1.1f, by - w * 1.02f, bx + w * 1.2f, by + w * 1.f);
        
        // A straight line joins the big arc's end to this arc, which runs counter-clockwise from
        // 310 to 45 degrees.
        path.arcTo(rect, 310.f, -265f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(6, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // 更新基准点坐标
        RectF rect = this.strokeRect;
        lf = rect.centerX();
        topY = rect.centerY();

        // 设置渐变着色器
        final float halfWidth = 0.5f * innerWidth;
        spareW = halfWidth;
        // Both gradients run horizontally at center height from half a width left of center. With
        // innerWidth 100 and lf 50, the first spans x 0..37.5 and the second x 0..87.5.
        setLinearShader(lf - halfWidth, topY, lf - halfWidth * 0.25f, topY, 0.25f, 1.f);
        setAltLinearShader(lf - halfWidth, topY, lf + halfWidth * 0.75f, topY, 0.25f, 1.f);

        // 绘制主体
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // The shader is set after the color so that the tail is painted with the gradient.
        paint.setShader(shader);
        spareG = strokeRect.centerX() - innerWidth * 0.21f;
        
        spareH = strokeRect.centerY() + innerWidth * 0.111f;
        spareW = innerWidth * 0.235f;
        drawArcTail(canvas);

        // 绘制波浪
        paint.setShader(altShader);
        // The wave takes the second gradient and is anchored exactly at the center.
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();
        drawWavePath(canvas);

        // 绘制环
        paint.reset();
        paint.setAntiAlias(true);
        final float left = PathHelper.applyColorAndCenterX(PaintStyles.withStyle(paint, Paint.Style.FILL, "#"), secondaryColor, paint, rect);
        // The value returned by the color helper chain is the x anchor, and drawCurveLeft starts
        // 0.06 innerWidth to the right of it.
        spareG = left + innerWidth * 0.06f;
        spareH = rect.centerY();
        drawCurveLeft(canvas);
    }

    /**
     * Builds two contours from the caller's anchor and fills both in one draw: a thin band from
     * near strokeRect's left edge, and a hooked tail from 0.14 innerWidth right of the anchor out
     * to near the right edge.
     */
    public final void drawWavePath(Canvas canvas) {
        Path path = this.path;
        path.reset();
        final float inner = this.innerWidth;
        RectF rect = strokeRect;
        DrawHelper.moveToMulSub(inner, 0.167f, spareH, path, rect.left + inner * 0.01f);
        final float bx = spareG, by = spareH;
        path.quadTo(bx - inner * 0.29f, by - inner * 0.125f, bx - inner * 0.025f, by - inner * 0.152f);
        PathOps.lineToAbove(inner, 0.192f, by, path, bx - inner * 0.025f);
        // This ends back at the starting x, so the left band meets its start without close();
        // close() below acts only on the second contour.
        path.quadTo(bx - inner * 0.32f, by - inner * 0.162f, rect.left + inner * 0.01f, by - inner * 0.167f);

        DrawHelper.moveToMulSub(inner, 0.24f, spareH, path, bx + inner * 0.14f);
        PathOps.lineToAbove(inner, 0.174f, spareH, path, bx + innerWidth * 0.14f);
        path.quadTo(bx + inner * 0.27f, by - inner * 0.185f, rect.right - inner * 0.01f, by - inner * 0.245f);
        path.quadTo(bx + inner * 0.265f, by - inner * 0.235f, bx + inner * 0.273f, by - inner * 0.348f);
        path.quadTo(bx + inner * 0.23f, by - inner * 0.28f, bx + inner * 0.14f, by - inner * 0.24f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        RectF strokeRect = this.strokeRect;
        spareG = strokeRect.centerX();
        // This is raised 0.04 innerWidth above center, so the outline sits above the wave that is
        // drawn at center.
        spareH = strokeRect.centerY() - innerWidth * 0.04f;
        Path path = this.path;
        path.reset();

        // start
        DrawHelper.moveToMulSub(innerWidth, 0.154f, spareH, path, strokeRect.left - innerWidth * 0.01f);
        PathOps.lineToAbove(innerWidth, 0.157f, spareH, path, spareG + innerWidth * 0.02f);
        path.quadTo(spareG + innerWidth * 0.27f, spareH - innerWidth * 0.175f,
                strokeRect.right + innerWidth * 0.005f, spareH - innerWidth * 0.245f);
        path.quadTo(spareG + innerWidth * 0.305f, spareH - innerWidth * 0.212f,
                spareG + innerWidth * 0.29f, spareH - innerWidth * 0.37f);
        PathOps.lineToAbove(innerWidth, 0.36f, spareH, path, spareG + innerWidth * 0.292f);
        path.quadTo(spareG + innerWidth * 0.26f, spareH - innerWidth * 0.28f,
                spareG + innerWidth * 0.14f, spareH - innerWidth * 0.233f);
        path.quadTo(spareG + innerWidth * 0.02f, spareH - innerWidth * 0.157f,
                strokeRect.left - innerWidth * 0.01f, spareH - innerWidth * 0.154f);
        final float left = PathHelper.applyColorAndCenterX(PathOps.drawPathAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, strokeRect);
        spareG = left - innerWidth * 0.25f;
        spareH = strokeRect.centerY() + innerWidth * 0.13f;
        spareW = innerWidth * 0.248f;

        RectF rect = this.rectY;
        final float bx = spareG, by = spareH, w = spareW;
        rect.set(bx - w, by - w, bx + w, by + w);
        path.reset();
        // The angles match drawArcTail's first arc, but this radius is 0.248 rather than 0.235
        // innerWidth and the center sits 0.25 innerWidth left of the anchor.
        path.addArc(rect, 59, 244);
        canvas.drawPath(path, paint);
        spareG = strokeRect.centerX() + innerWidth * 0.165f;
        spareH = strokeRect.centerY();
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.36f, spareH, path, spareG - innerWidth * 0.09f);
        // Both ends share one x, so this draws a vertical stem.
        PathOps.lineToBelow(innerWidth, 0.40f, spareH, path, spareG - innerWidth * 0.09f);
        canvas.drawPath(path, paint);

        spareG = strokeRect.centerX() + innerWidth * 0.30f;
        spareH = strokeRect.centerY() + innerWidth * 0.148f;
        spareW = innerWidth * 0.195f;

        rect.set(spareG - spareW * 1.05f, spareH - spareW * 1.25f, spareG + spareW * 1.01f, spareH + spareW * 1.2f);
        // The path is not reset, so the stem is drawn again with this oval, which is slightly
        // larger than the one drawCurveLeft arcs around.
        path.addArc(rect, 0, 360);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        final Paint paint = this.paint;
        ColorUtil.applyColor(PaintStyles.withStyle(paint, Paint.Style.FILL, "#"), secondaryColor, paint);
        RectF rect = strokeRect;
        spareG = rect.centerX();
        spareH = rect.centerY();
        drawWavePath(canvas);

        // This is the same tail placement as in drawContent, so the overlay lines up with the
        // gradient layer.
        spareG = rect.centerX() - innerWidth * 0.21f;
        spareH = rect.centerY() + innerWidth * 0.111f;
        spareW = innerWidth * 0.235f;
        drawArcTail(canvas);
        // drawCurveLeft strokes its ring and then switches to fill for the inner circle, leaving
        // the paint in fill style.
        paint.setStyle(Paint.Style.STROKE);

        spareG = rect.centerX() + innerWidth * 0.06f;
        spareH = rect.centerY();
        drawCurveLeft(canvas);
    }

    public SwitchIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
