/*
 * Draws a ring that opens at the bottom, with a slanted four-cornered shape inside it, all sized
 * from innerWidth around the centre of strokeRect. drawContent fills the ring in secondaryColor
 * and the inner shape with a vertical gradient. drawOverlay fills both with whatever the paint
 * already holds. drawOutline strokes a single open arc and then fills the inner shape in
 * tertiaryColor. Both drawing helpers reset the shared path first, so either can run first.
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

public final class CurvedLeafIcon extends IconView {

    public CurvedLeafIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = strokeRect;
        // The gradient runs from halfWidth above the centre to 0.3 × halfWidth below it. With
        // innerWidth 100 and a centre y of 100, that is y 50 to y 115.
        baseX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5F;
        setLinearShader(baseX, centerY - halfWidth, baseX, centerY + halfWidth * 0.3F, 0.5F, 1.0F);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawOuterRing(canvas);
        // The shader is attached only after the ring has been drawn, so the ring stays a solid
        // colour.
        paint.setShader(shader);
        drawInnerStrokes(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(PathHelper.applyStrokeCap(paint, Paint.Cap.ROUND, "#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF bounds = this.strokeRect;
        float left = bounds.left;
        float width = this.innerWidth;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        // The arc starts at 139° and sweeps 262°, ending at 401° (that is, 41°), which leaves a
        // 98° gap around the bottom. The oval is inset 0.01w at the sides, its top is moved 0.1w
        // down, and its bottom is extended 0.06w.
        path.arcTo(left + width * 0.01F, top + width * 0.1F, right - width * 0.01F, bottom - width * 0.01F + width * 0.07F, 139.0F, 262.0F, false);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Butt caps are restored before the inner shape is filled in tertiaryColor.
        paint.setColor(Color.parseColor(PathHelper.applyStrokeCap(paint, Paint.Cap.BUTT, "#").append(this.tertiaryColor).toString()));
        drawInnerStrokes(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawOuterRing(canvas);
        drawInnerStrokes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }

    /**
     * Fills a band between two concentric circles of radius 0.475w and 0.375w. Both circles are
     * centred 0.075w below the centre, and the band is left open around the bottom.
     */
    public final void drawOuterRing(Canvas canvas) {
        RectF rectF = this.rectY;
        RectF bounds = this.strokeRect;
        float left = bounds.centerX() - innerWidth * 0.475F;
        float top = bounds.centerY() + innerWidth * 0.075F - innerWidth * 0.475F;
        float right = bounds.centerX() + innerWidth * 0.475F;
        float bottom = bounds.centerY() + innerWidth * 0.075F + innerWidth * 0.475F;
        rectF.set(left, top, right, bottom);
        Path path = this.path;
        path.reset();
        // The outer arc runs from 141° to 398°.
        path.addArc(rectF, 141.0F, 257.0F);
        float centerX = bounds.centerX() + innerWidth * 0.275F;
        float centerY = bounds.centerY() + innerWidth * 0.41F;
        float centerX1 = bounds.centerX() + innerWidth * 0.288F;
        float centerY1 = bounds.centerY() + innerWidth * 0.315F;
        // This quad lands on the start of the inner arc. With innerWidth 100, 37.5·cos 40° ≈ 28.7
        // and 37.5·sin 40° + 7.5 ≈ 31.6, which gives (0.288w, 0.315w), so arcTo adds no visible
        // connecting line.
        path.quadTo(centerX, centerY, centerX1, centerY1);
        // Inner arc runs backwards so the ring closes into a band
        rectF.set(bounds.centerX() - innerWidth * 0.375F, bounds.centerY() + innerWidth * 0.075F - innerWidth * 0.375F, bounds.centerX() + innerWidth * 0.375F, bounds.centerY() + innerWidth * 0.075F + innerWidth * 0.375F);
        path.arcTo(rectF, 40.0F, -257.0F);
        // The inner arc ends at 143°. This quad returns to the outer arc's start at 141°, which is
        // (−0.369w, 0.374w), so close only joins points that almost meet.
        float centerX2 = bounds.centerX() - innerWidth * 0.27F;
        float centerY2 = bounds.centerY() + innerWidth * 0.41F;
        float centerX3 = bounds.centerX() - innerWidth * 0.368F;
        float centerY3 = bounds.centerY() + innerWidth * 0.375F;
        path.quadTo(centerX2, centerY2, centerX3, centerY3);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds a four-point path and leaves it open. Under FILL, Android fills it as if it were
     * closed. With innerWidth 100, the corners relative to the centre are (17, −15.5), (22.5,
     * −10), (−1, 17) and (−10.2, 8.3).
     */
    public final void drawInnerStrokes(Canvas canvas) {
        Path path = this.path;
        float centerY;
        float centerX;
        path.reset();
        RectF bounds = this.strokeRect;
        centerX = bounds.centerX() + innerWidth * 0.17F;
        centerY = bounds.centerY();
        DrawHelper.moveToAbove(innerWidth, 0.155F, centerY, path, centerX);
        centerX = bounds.centerX() + innerWidth * 0.225F;
        centerY = bounds.centerY();
        SharedHelpers.lineToMulSub(innerWidth, 0.1F, centerY, path, centerX);
        centerX = bounds.centerX() - innerWidth * 0.01F;
        centerY = bounds.centerY();
        SharedHelpers.lineToMulAdd(innerWidth, 0.17F, centerY, path, centerX);
        centerX = bounds.centerX() - innerWidth * 0.102F;
        centerY = bounds.centerY();
        PathHelper.lineToBelow(innerWidth, 0.083F, centerY, path, centerX);
        canvas.drawPath(path, paint);
    }
}
