/*
 * Draws a rounded-rectangle badge with a frame, slanted strips and a central arch, scaled from
 * innerWidth around the centre of strokeRect. Each entry point first writes baseX, centerY and
 * halfWidth, and drawBadgeBody and drawHighlightPath then read those fields, so the fields must be
 * set before either helper runs. drawContent fills a gradient rounded rectangle and overlays the
 * frame and arch in secondaryColor, and drawOverlay draws only the frame and arch. drawOutline
 * draws a slightly smaller tertiaryColor rectangle and traces the strips and arch as
 * secondaryColor strokes. All methods share one Path, one Paint and tmpRect.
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
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

/**
 * 圆角徽章画子项图标
 * <p>
 * 内填充：渐变填充的圆角矩形，secondaryColor 绘制徽章细节
 * 外轮廓：tertiaryColor 圆角矩形 + secondaryColor 描边线条
 */
public final class RoundedBadgeIcon extends IconView {

    public RoundedBadgeIcon(Context context, IconConfig config) {
        super(context, config);
        // tmpRect is allocated here because every drawing method reuses it for the badge
        // rectangles.
        tmpRect = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        // Horizontal gradient across the middle half of the width: with centre x 50 and innerWidth
        // 100 it runs from x 25 to x 75.
        setLinearShader(r.centerX() - 0.25f * innerWidth, r.centerY(),
                r.centerX() + 0.25f * innerWidth, r.centerY(), 0f, 1f);

        baseX = r.centerX();
        centerY = r.centerY();
        // halfWidth of 0.5·innerWidth matches drawOverlay, so the content and the overlay line up.
        halfWidth = 0.5f * innerWidth;

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        Path path = this.path;
        path.reset();
        // The rect is 1.7·halfWidth wide and 1.9·halfWidth tall with corner radius halfWidth/10.
        // innerWidth 100 gives 85 by 95 with radius 5, the same outer rect that drawBadgeBody
        // strokes.
        tmpRect.set(baseX - 0.85f * halfWidth, centerY - 0.95f * halfWidth,
                baseX + 0.85f * halfWidth, centerY + 0.95f * halfWidth);
        path.addRoundRect(tmpRect, halfWidth / 10, halfWidth / 10, Path.Direction.CCW);
        canvas.drawPath(path, paint);

        // The reset removes the gradient shader so the badge lines use flat secondaryColor. The
        // stroke width is innerWidth/250, which is 0.4 at innerWidth 100.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth / 250);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // drawBadgeBody draws its first rect with this STROKE style before switching to FILL, and
        // drawHighlightPath sets FILL itself, so this order matters.
        drawBadgeBody(canvas);
        drawHighlightPath(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF r = strokeRect;
        // Grows strokeRect by 3% of its width, 3 units for a 100-wide rect, before the centre is
        // read.
        expandStrokeRect(r.width() * 0.03f);

        Paint paint = this.paint;
        baseX = PathHelper.applyColorGetCenterX(new StringBuilder("#"), tertiaryColor, paint, r);
        centerY = r.centerY();
        // A halfWidth of 0.465·innerWidth makes this rect 93% of the content rect: innerWidth 100
        // gives 79.05 by 88.35 with radius 4.65.
        halfWidth = 0.465f * innerWidth;
        Path path = this.path;
        path.reset();
        tmpRect.set(baseX - 0.85f * halfWidth, centerY - 0.95f * halfWidth,
                baseX + 0.85f * halfWidth, centerY + 0.95f * halfWidth);
        // The rect is drawn straight onto the canvas in tertiaryColor with the paint's current
        // style.
        canvas.drawRoundRect(tmpRect, halfWidth / 10, halfWidth / 10, paint);

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // These three stroked lines use the same y factors as the strip edges in drawBadgeBody
        // (0.75 to 0.45, 0.675 to 0.55, 0.375 to 0.45) but stop at ±0.7·halfWidth instead of
        // ±0.85.
        DrawHelper.startBelow(halfWidth, 0.75f, centerY, path, baseX - 0.7f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.45f, centerY, path, baseX + 0.7f * halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.startAbove(halfWidth, 0.675f, centerY, path, baseX - 0.7f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.55f, centerY, path, baseX - 0.25f * halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.startAbove(halfWidth, 0.375f, centerY, path, baseX + 0.7f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, baseX + 0.365f * halfWidth);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // These are the same five curves as the outer edge of drawHighlightPath, drawn as a
        // stroke, so the outline shows the arch as a single line.
        path.moveTo(baseX - 0.1f * halfWidth, centerY + 0.645f * halfWidth);
        path.quadTo(baseX - 0.05f * halfWidth, centerY + 0.235f * halfWidth, baseX - 0.4f * halfWidth, centerY + 0.2f * halfWidth);
        path.quadTo(baseX - 0.6f * halfWidth, centerY - 0.285f * halfWidth, baseX - 0.3f * halfWidth, centerY - 0.545f * halfWidth);
        path.quadTo(baseX, centerY - 0.765f * halfWidth, baseX + 0.3f * halfWidth, centerY - 0.545f * halfWidth);
        path.quadTo(baseX + 0.6f * halfWidth, centerY - 0.285f * halfWidth, baseX + 0.4f * halfWidth, centerY + 0.21f * halfWidth);
        path.quadTo(baseX + 0.05f * halfWidth, centerY + 0.205f * halfWidth, baseX + 0.1f * halfWidth, centerY + 0.625f * halfWidth);
        canvas.drawPath(path, paint);
        // Leaves the shared paint anti-aliased, with default style and stroke width, for the next
        // drawing pass.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF r = strokeRect;
        // The fields are set as in drawContent so the overlay lines land on the content badge.
        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = 0.5f * innerWidth;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth / 250);
        drawBadgeBody(canvas);
        drawHighlightPath(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 0);
    }

    //==================== 内部路径 ====================

    public final void drawHighlightPath(Canvas canvas) {
        // 中央双线闭合图形
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // The fill type is whatever drawBadgeBody left on the shared path (EVEN_ODD when called
        // from drawContent and drawOverlay), since Path.reset keeps it.
        Path path = this.path;
        path.reset();
        DrawHelper.startBelow(halfWidth, 0.645f, centerY, path, baseX - 0.05f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.645f, centerY, path, baseX - 0.1f * halfWidth);
        // One closed contour: the outer arch curves from x −0.4 over the top to (0.1,
        // 0.625)·halfWidth, then returns along a smaller arch to form a thin filled band. With
        // halfWidth 50 and centre (50,50), the outer top control point is (50, 11.75) and the
        // inner one is (50, 15.25).
        path.quadTo(baseX - 0.05f * halfWidth, centerY + 0.235f * halfWidth, baseX - 0.4f * halfWidth, centerY + 0.2f * halfWidth);
        path.quadTo(baseX - 0.6f * halfWidth, centerY - 0.285f * halfWidth, baseX - 0.3f * halfWidth, centerY - 0.545f * halfWidth);
        path.quadTo(baseX, centerY - 0.765f * halfWidth, baseX + 0.3f * halfWidth, centerY - 0.545f * halfWidth);
        path.quadTo(baseX + 0.6f * halfWidth, centerY - 0.285f * halfWidth, baseX + 0.4f * halfWidth, centerY + 0.21f * halfWidth);
        path.quadTo(baseX + 0.05f * halfWidth, centerY + 0.205f * halfWidth, baseX + 0.1f * halfWidth, centerY + 0.625f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.635f, centerY, path, baseX + 0.05f * halfWidth);
        path.quadTo(baseX, centerY + 0.18f * halfWidth, baseX + 0.375f * halfWidth, centerY + 0.16f * halfWidth);
        path.quadTo(baseX + 0.525f * halfWidth, centerY - 0.285f * halfWidth, baseX + 0.25f * halfWidth, centerY - 0.515f * halfWidth);
        path.quadTo(baseX, centerY - 0.695f * halfWidth, baseX - 0.25f * halfWidth, centerY - 0.515f * halfWidth);
        path.quadTo(baseX - 0.525f * halfWidth, centerY - 0.285f * halfWidth, baseX - 0.375f * halfWidth, centerY + 0.16f * halfWidth);
        path.quadTo(baseX - 0.015f * halfWidth, centerY + 0.18f * halfWidth, baseX - 0.05f * halfWidth, centerY + 0.645f * halfWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawBadgeBody(Canvas canvas) {
        // 徽章外框
        Path path = this.path;
        // The first rect is drawn with the caller's paint style (STROKE in drawContent and
        // drawOverlay), which gives the thin outer border.
        path.reset();
        tmpRect.set(baseX - 0.85f * halfWidth, centerY - 0.95f * halfWidth,
                baseX + 0.85f * halfWidth, centerY + 0.95f * halfWidth);
        path.addRoundRect(tmpRect, halfWidth / 10, halfWidth / 10, Path.Direction.CCW);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // 内框镂空
        paint.setStyle(Paint.Style.FILL);
        tmpRect.set(baseX - 0.8f * halfWidth, centerY - 0.9f * halfWidth,
                baseX + 0.8f * halfWidth, centerY + 0.9f * halfWidth);
        // The inner rect is inset by 0.05·halfWidth per side (2.5 at halfWidth 50) and added to
        // the same path as the outer rect, so EVEN_ODD fills only the band between them.
        path.addRoundRect(tmpRect, halfWidth / 12, halfWidth / 12, Path.Direction.CCW);
        path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.drawAndReset(canvas, path, paint, Paint.Style.FILL);

        // 底部斜条
        DrawHelper.startBelow(halfWidth, 0.75f, centerY, path, baseX - 0.85f * halfWidth);
        // This strip spans the full frame width of ±0.85·halfWidth; its y factors pair up as
        // 0.75/0.8 on the left and 0.45/0.5 on the right, so each end is 0.05·halfWidth thick.
        SharedHelpers.lineToMulAdd(halfWidth, 0.45f, centerY, path, baseX + 0.85f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.5f, centerY, path, baseX + 0.85f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.8f, centerY, path, baseX - 0.85f * halfWidth);
        PathRenderer.drawAndReset(canvas, path, paint, Paint.Style.FILL);

        DrawHelper.startAbove(halfWidth, 0.675f, centerY, path, baseX - 0.85f * halfWidth);
        // The upper-left strip ends at x −0.225 and −0.3·halfWidth, short of the centre line; the
        // upper-right strip below starts at the right edge and ends at +0.325 and +0.375.
        SharedHelpers.lineToMulSub(halfWidth, 0.55f, centerY, path, baseX - 0.225f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.51f, centerY, path, baseX - 0.3f * halfWidth);
        PathHelper.endAbove(halfWidth, 0.625f, centerY, path, baseX - 0.85f * halfWidth);
        // The paint style is still the FILL set above, and the path is reset by hand before the
        // next strip.
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.startAbove(halfWidth, 0.375f, centerY, path, baseX + 0.85f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, baseX + 0.325f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.4f, centerY, path, baseX + 0.375f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.325f, centerY, path, baseX + 0.85f * halfWidth);
        canvas.drawPath(path, paint);
    }
}
