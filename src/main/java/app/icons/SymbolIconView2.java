/*
 * Draws a two-part symbol icon whose coordinates all come from the stroke rectangle's centre and
 * the inner width. drawOutlineGlyph stores baseX, centerY and halfWidth and paints the left part.
 * drawSolidGlyph and drawOutline read those fields to paint the right part, so every entry point
 * here calls drawOutlineGlyph first. drawContent fills the right part with a linear gradient,
 * drawOutline colours it via primaryColor, and drawOverlay paints both with whatever the paint
 * already holds. All drawing goes through the single Paint and Path fields inherited from
 * IconView.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathCloseHelper;
import app.ui.pattern.PathHelper;

public final class SymbolIconView2 extends IconView {

    public SymbolIconView2(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Paints the left part in secondaryColor and the right part with a gradient. The shader is
     * attached only after drawOutlineGlyph has run, so the left part keeps the flat colour.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs from just up-left of the centre to a point below and right of it. With
        // innerWidth 200 and a centre of (100,100), it goes from (98,98) to (120,160).
        final float startX = strokeRect.centerX() - innerWidth * 0.01f;
        final float startY = strokeRect.centerY() - innerWidth * 0.01f;
        final float endX = innerWidth * 0.1f + strokeRect.centerX();
        final float endY = innerWidth * 0.3f + strokeRect.centerY();
        setLinearShader(startX, startY, endX, endY, 0.0f, 1.0f);
        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutlineGlyph(canvas);
        paint.setShader(shader);
        // A Paint that has a shader takes its colours from the shader, so the secondaryColor set
        // above no longer shows on this part.
        drawSolidGlyph(canvas);
        // reset clears the shader and style left on the shared paint so later drawing does not
        // inherit them. It also turns anti-aliasing off, which is why the next line turns it back
        // on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Outline variant. The left part is drawn in secondaryColor, and the right part is rebuilt
     * with the same geometry as drawSolidGlyph.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutlineGlyph(canvas);
        final Path path = this.path;
        path.reset();
        // These points repeat drawSolidGlyph's first shape. Keep the two in step so the outline
        // variant lines up with the filled one.
        DrawHelper.moveToMulSub(halfWidth, 0.385f, centerY, path, baseX - halfWidth * 0.15f);
        PathHelper.lineToMulSub(halfWidth, 0.385f, centerY, path, halfWidth * 0.2f + baseX);
        path.quadTo(halfWidth * 0.4f + baseX, centerY - 0.38f * halfWidth, 0.4425f * halfWidth + baseX, centerY - halfWidth * 0.2f);
        path.quadTo(halfWidth * 0.43f + baseX, centerY - halfWidth * 0.05f, 0.26f * halfWidth + baseX, centerY - halfWidth * 0.015f);
        path.quadTo(0.43f * halfWidth + baseX, halfWidth * 0.01f + centerY, halfWidth * 0.47f + baseX, halfWidth * 0.15f + centerY);
        PathHelper.lineToMulAdd(halfWidth, 0.25f, centerY, path, 0.47f * halfWidth + baseX);
        path.quadTo(0.475f * halfWidth + baseX, 0.45f * halfWidth + centerY, 0.61f * halfWidth + baseX, halfWidth * 0.37f + centerY);
        path.quadTo(0.4f * halfWidth + baseX, 0.485f * halfWidth + centerY, halfWidth * 0.35f + baseX, halfWidth * 0.25f + centerY);
        PathHelper.lineToMulAdd(halfWidth, 0.11f, centerY, path, 0.35f * halfWidth + baseX);
        path.quadTo(0.31f * halfWidth + baseX, centerY - 0.015f * halfWidth, halfWidth * 0.2f + baseX, centerY - halfWidth * 0.01f);
        PathHelper.lineToMulSub(halfWidth, 0.01f, centerY, path, 0.07f * halfWidth + baseX);
        PathHelper.lineToMulSub(halfWidth, 0.01f, centerY, path, 0.2f * halfWidth + baseX);
        path.quadTo(halfWidth * 0.315f + baseX, centerY - 0.05f * halfWidth, halfWidth * 0.315f + baseX, centerY - halfWidth * 0.12f);
        path.quadTo(0.32f * halfWidth + baseX, centerY - 0.175f * halfWidth, 0.315f * halfWidth + baseX, centerY - halfWidth * 0.25f);
        path.quadTo(0.3f * halfWidth + baseX, centerY - 0.375f * halfWidth, 0.15f * halfWidth + baseX, centerY - halfWidth * 0.385f);
        // Instead of a plain close and draw, the shape is finished through DrawHelper.
        // ColorUtil.applyColor then receives primaryColor and the paint before the remaining
        // pieces are drawn.
        ColorUtil.applyColor(DrawHelper.closeDrawAndPrefix(path, canvas, path, paint, "#"), primaryColor, paint);
        // drawOutlineGlyph left the paint in FILL_AND_STROKE, so the closed shape below is
        // switched to plain fill.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.387f, centerY, path, halfWidth * 0.295f + baseX);
        PathHelper.lineToMulSub(halfWidth, 0.41f, centerY, path, halfWidth * 0.585f + baseX);
        PathHelper.lineToMulAdd(halfWidth, 0.387f, centerY, path, 0.88f * halfWidth + baseX);
        PathHelper.lineToMulAdd(halfWidth, 0.387f, centerY, path, 0.75f * halfWidth + baseX);
        PathCloseHelper.lineToAndClose(halfWidth, 0.25f, centerY, path, 0.525f * halfWidth + baseX);
        canvas.drawPath(path, paint);
        // Horizontal bars at the baseline (+0.387 of halfWidth) and at +0.12. With halfWidth 100,
        // the first bar spans baseX+66.25 to baseX+98.
        canvas.drawLine(0.6625f * halfWidth + baseX, halfWidth * 0.387f + centerY, 0.98f * halfWidth + baseX, halfWidth * 0.387f + centerY, paint);
        canvas.drawLine(0.46f * halfWidth + baseX, halfWidth * 0.12f + centerY, 0.675f * halfWidth + baseX, halfWidth * 0.12f + centerY, paint);
        canvas.drawLine(0.215f * halfWidth + baseX, halfWidth * 0.387f + centerY, 0.37f * halfWidth + baseX, halfWidth * 0.387f + centerY, paint);
        // This diagonal retraces the first edge of the filled shape above, from its baseline
        // corner to its top point.
        canvas.drawLine(0.295f * halfWidth + baseX, 0.387f * halfWidth + centerY, 0.585f * halfWidth + baseX, centerY - halfWidth * 0.41f, paint);
    }

    /**
     * Draws both parts with the paint's current colour, shader and settings. Neither part is
     * recoloured here.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawOutlineGlyph(canvas);
        drawSolidGlyph(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then drawStyled paints over its output.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes 25 and 135 to setAngleState.
        setAngleState(25, 135);
    }

    /**
     * Right part of the icon, made of one curved closed shape, one straight-edged closed shape and
     * several bars. It reads baseX, centerY and halfWidth without setting them, so
     * drawOutlineGlyph must have run in the same pass.
     */
    public final void drawSolidGlyph(Canvas canvas) {
        final Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.385f, centerY, path, baseX - halfWidth * 0.15f);
        PathHelper.lineToMulSub(halfWidth, 0.385f, centerY, path, halfWidth * 0.2f + baseX);
        path.quadTo(halfWidth * 0.4f + baseX, centerY - 0.38f * halfWidth, 0.4425f * halfWidth + baseX, centerY - halfWidth * 0.2f);
        path.quadTo(halfWidth * 0.43f + baseX, centerY - halfWidth * 0.05f, 0.26f * halfWidth + baseX, centerY - halfWidth * 0.015f);
        path.quadTo(0.43f * halfWidth + baseX, halfWidth * 0.01f + centerY, halfWidth * 0.47f + baseX, halfWidth * 0.15f + centerY);
        PathHelper.lineToMulAdd(halfWidth, 0.25f, centerY, path, 0.47f * halfWidth + baseX);
        path.quadTo(0.475f * halfWidth + baseX, 0.45f * halfWidth + centerY, 0.61f * halfWidth + baseX, halfWidth * 0.37f + centerY);
        path.quadTo(0.4f * halfWidth + baseX, 0.485f * halfWidth + centerY, halfWidth * 0.35f + baseX, halfWidth * 0.25f + centerY);
        PathHelper.lineToMulAdd(halfWidth, 0.11f, centerY, path, 0.35f * halfWidth + baseX);
        path.quadTo(0.31f * halfWidth + baseX, centerY - 0.015f * halfWidth, halfWidth * 0.2f + baseX, centerY - halfWidth * 0.01f);
        PathHelper.lineToMulSub(halfWidth, 0.01f, centerY, path, 0.07f * halfWidth + baseX);
        PathHelper.lineToMulSub(halfWidth, 0.01f, centerY, path, 0.2f * halfWidth + baseX);
        path.quadTo(halfWidth * 0.315f + baseX, centerY - 0.05f * halfWidth, halfWidth * 0.315f + baseX, centerY - halfWidth * 0.12f);
        path.quadTo(0.32f * halfWidth + baseX, centerY - 0.175f * halfWidth, 0.315f * halfWidth + baseX, centerY - halfWidth * 0.25f);
        path.quadTo(0.3f * halfWidth + baseX, centerY - 0.375f * halfWidth, 0.15f * halfWidth + baseX, centerY - halfWidth * 0.385f);
        path.close();
        Paint paint = this.paint;
        // This shape is drawn with whatever style the paint holds on entry. After drawOutlineGlyph
        // that style is FILL_AND_STROKE, so the shape's edge is also widened by the stroke width.
        canvas.drawPath(path, paint);
        // From here on the paint fills without stroking. This style stays on the shared paint
        // after the method returns.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.387f, centerY, path, halfWidth * 0.295f + baseX);
        PathHelper.lineToMulSub(halfWidth, 0.41f, centerY, path, halfWidth * 0.585f + baseX);
        PathHelper.lineToMulAdd(halfWidth, 0.387f, centerY, path, 0.88f * halfWidth + baseX);
        PathHelper.lineToMulAdd(halfWidth, 0.387f, centerY, path, 0.75f * halfWidth + baseX);
        PathCloseHelper.lineToAndClose(halfWidth, 0.25f, centerY, path, 0.525f * halfWidth + baseX);
        canvas.drawPath(path, paint);
        canvas.drawLine(0.6625f * halfWidth + baseX, halfWidth * 0.387f + centerY, 0.98f * halfWidth + baseX, halfWidth * 0.387f + centerY, paint);
        canvas.drawLine(0.46f * halfWidth + baseX, halfWidth * 0.12f + centerY, 0.675f * halfWidth + baseX, halfWidth * 0.12f + centerY, paint);
        canvas.drawLine(0.215f * halfWidth + baseX, halfWidth * 0.387f + centerY, 0.37f * halfWidth + baseX, halfWidth * 0.387f + centerY, paint);
        canvas.drawLine(0.295f * halfWidth + baseX, 0.387f * halfWidth + centerY, 0.585f * halfWidth + baseX, centerY - halfWidth * 0.41f, paint);
    }

    /**
     * Sets the geometry fields that the right-part methods depend on, then draws the left part.
     * That part spans x from about -0.97 to +0.155 of halfWidth around baseX.
     */
    public final void drawOutlineGlyph(Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // The stroke scales with the icon: an innerWidth of 200 gives a 2-pixel line.
        paint.setStrokeWidth(innerWidth * 0.01f);
        // Glyph coordinates are relative to the icon centre, scaled by half the icon width.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        final Path path = this.path;
        path.reset();
        // First an open polyline, drawn in stroke style only. It traces the left part's border
        // before the filled pieces go on top.
        DrawHelper.moveToMulSub(halfWidth, 0.15f, centerY, path, baseX - halfWidth * 0.935f);
        PathHelper.lineToMulSub(halfWidth, 0.385f, centerY, path, baseX - halfWidth * 0.935f);
        PathHelper.lineToMulSub(halfWidth, 0.385f, centerY, path, baseX - halfWidth * 0.4f);
        PathHelper.lineToMulAdd(halfWidth, 0.387f, centerY, path, baseX - halfWidth * 0.84f);
        PathHelper.lineToMulAdd(halfWidth, 0.387f, centerY, path, baseX - halfWidth * 0.38f);
        PathHelper.lineToMulAdd(halfWidth, 0.16f, centerY, path, baseX - halfWidth * 0.38f);
        canvas.drawPath(path, paint);
        // The filled pieces are also stroked, so they grow by half the stroke width and meet the
        // polyline without gaps.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.15f, centerY, path, baseX - halfWidth * 0.935f);
        PathHelper.lineToMulSub(halfWidth, 0.385f, centerY, path, baseX - halfWidth * 0.935f);
        PathHelper.lineToMulSub(halfWidth, 0.385f, centerY, path, baseX - 0.725f * halfWidth);
        // The curve returns to the starting point, which closes the upper-left corner piece.
        path.quadTo(baseX - 0.925f * halfWidth, centerY - 0.34f * halfWidth, baseX - 0.935f * halfWidth, centerY - halfWidth * 0.15f);
        DrawHelper.closeDrawAndReset(path, canvas, path, paint);
        DrawHelper.moveToMulSub(halfWidth, 0.385f, centerY, path, baseX - 0.4f * halfWidth);
        PathHelper.lineToMulAdd(halfWidth, 0.387f, centerY, path, baseX - 0.84f * halfWidth);
        PathHelper.lineToMulAdd(halfWidth, 0.387f, centerY, path, baseX - 0.97f * halfWidth);
        PathCloseHelper.lineToAndClose(halfWidth, 0.385f, centerY, path, baseX - 0.535f * halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.387f, centerY, path, baseX - halfWidth * 0.38f);
        PathHelper.lineToMulAdd(halfWidth, 0.16f, centerY, path, baseX - halfWidth * 0.38f);
        path.quadTo(baseX - 0.38f * halfWidth, 0.35f * halfWidth + centerY, baseX - 0.58f * halfWidth, halfWidth * 0.387f + centerY);
        DrawHelper.closeDrawAndReset(path, canvas, path, paint);
        // A single closed outline that covers the middle strokes of the left part. It runs from
        // the baseline up to -0.41 of halfWidth and across to +0.065.
        DrawHelper.moveToMulAdd(halfWidth, 0.387f, centerY, path, baseX - 0.575f * halfWidth);
        PathHelper.lineToMulSub(halfWidth, 0.41f, centerY, path, baseX - 0.285f * halfWidth);
        PathHelper.lineToMulAdd(halfWidth, 0.215f, centerY, path, baseX - halfWidth * 0.05f);
        PathHelper.lineToMulSub(halfWidth, 0.385f, centerY, path, baseX - 0.05f * halfWidth);
        PathHelper.lineToMulSub(halfWidth, 0.385f, centerY, path, halfWidth * 0.065f + baseX);
        PathHelper.lineToMulAdd(halfWidth, 0.387f, centerY, path, 0.065f * halfWidth + baseX);
        PathHelper.lineToMulAdd(halfWidth, 0.387f, centerY, path, baseX - 0.115f * halfWidth);
        PathCloseHelper.lineToAndClose(halfWidth, 0.24f, centerY, path, baseX - 0.345f * halfWidth);
        canvas.drawPath(path, paint);
        // Bars at the baseline and at +0.12 of halfWidth, matching the heights of the right part's
        // bars. With halfWidth 100, the first bar spans baseX-21 to baseX+15.5.
        canvas.drawLine(baseX - 0.21f * halfWidth, halfWidth * 0.387f + centerY, 0.155f * halfWidth + baseX, halfWidth * 0.387f + centerY, paint);
        canvas.drawLine(baseX - 0.475f * halfWidth, halfWidth * 0.12f + centerY, baseX - 0.215f * halfWidth, halfWidth * 0.12f + centerY, paint);
    }
}
