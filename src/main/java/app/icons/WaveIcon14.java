/*
 * Draws a vector icon on a Canvas from straight segments and quadratic curves placed as fractions
 * of innerWidth, or of halfWidth set to half of it, around the centre of strokeRect. drawContent
 * fills a shape with a horizontal gradient and then two shapes through helpers given
 * secondaryColor. drawOutline strokes contours through helpers given tertiaryColor and later
 * secondaryColor. drawOverlay fills several closed shapes with whatever paint state it finds. The
 * inherited paint and path and the scratch fields baseX, centerY and halfWidth are shared;
 * drawOutline and drawOverlay each set the scratch fields afresh before use.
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
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class WaveIcon14 extends IconView {
    public WaveIcon14(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override // app.base.IconView
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        float f = rectF.centerX() - (this.innerWidth * 0.25f);
        float centerY = rectF.centerY();
        float centerX = rectF.centerX();
        // The gradient axis is horizontal along the centre line, from cx - 0.25w to cx + 0.1w;
        // with innerWidth 100 and centre x 50 it runs from 25 to 60.
        setLinearShader(f, centerY, (this.innerWidth * 0.1f) + centerX, rectF.centerY(), 0.0f, 0.9f);
        Paint paint = this.paint;
        paint.setShader(this.shader);
        Path path = this.path;
        path.reset();
        float f2 = rectF.centerX() - (this.innerWidth * 0.29f);
        float centerY1 = rectF.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.4875f, centerY1, path, f2);
        float centerX1 = rectF.centerX();
        float f3 = (this.innerWidth * 0.385f) + centerX1;
        float centerY2 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.1f, centerY2, path, f3);
        float centerX2 = rectF.centerX();
        float f4 = (this.innerWidth * 0.5075f) + centerX2;
        float centerY3 = rectF.centerY();
        float f5 = (this.innerWidth * 0.005f) + centerY3;
        float centerX3 = rectF.centerX();
        float f6 = (this.innerWidth * 0.385f) + centerX3;
        float centerY4 = rectF.centerY();
        // The control point at cx + 0.5075w lies beyond the curve's end at cx + 0.385w, so the
        // right end bulges outward, ending at (cx + 0.385w, cy + 0.1w).
        path.quadTo(f4, f5, f6, (this.innerWidth * 0.1f) + centerY4);
        float f7 = rectF.centerX() - (this.innerWidth * 0.29f);
        float centerY5 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.4875f, centerY5, path, f7);
        float f8 = rectF.centerX() - (this.innerWidth * 0.415f);
        float centerY6 = rectF.centerY();
        float f9 = (this.innerWidth * 0.52f) + centerY6;
        float f10 = rectF.centerX() - (this.innerWidth * 0.445f);
        float centerY7 = rectF.centerY();
        // This curve and the next one mirror each other about the centre line (controls at cy +
        // 0.52w and cy - 0.52w), rounding both left corners into the edge at cx - 0.445w.
        path.quadTo(f8, f9, f10, (this.innerWidth * 0.4f) + centerY7);
        float f11 = rectF.centerX() - (this.innerWidth * 0.445f);
        float centerY8 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.4f, centerY8, path, f11);
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.415f), rectF.centerY() - (this.innerWidth * 0.52f), rectF.centerX() - (this.innerWidth * 0.29f), rectF.centerY() - (this.innerWidth * 0.4875f));
        PathRenderer.render(canvas, path, paint, true);
        // The helper receives FILL and secondaryColor; its returned value minus 0.445w gives this
        // shape's first x, the same offset as its third vertex at cx - 0.445w.
        float f12 = DrawHelpers.setColorResetCenterX(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#"), this.secondaryColor, paint, path, rectF) - (this.innerWidth * 0.445f);
        float centerY9 = rectF.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.425f, centerY9, path, f12);
        float f13 = rectF.centerX() - (this.innerWidth * 0.02f);
        float centerY10 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.005f, centerY10, path, f13);
        float f14 = rectF.centerX() - (this.innerWidth * 0.445f);
        float centerY11 = rectF.centerY();
        PathHelper.lineToMulAdd(this.innerWidth, 0.42f, centerY11, path, f14);
        // Subtracting 0.02w matches the x of the previous shape's middle vertex, cx - 0.02w, so
        // the next shape starts at that vertex's x.
        float f15 = PathHelper.drawResetCenterX(canvas, path, paint, rectF) - (this.innerWidth * 0.02f);
        float centerY12 = rectF.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.005f, centerY12, path, f15);
        float centerX4 = rectF.centerX();
        float f16 = (this.innerWidth * 0.1875f) + centerX4;
        float centerY13 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.215f, centerY13, path, f16);
        float centerX5 = rectF.centerX();
        float f17 = (this.innerWidth * 0.385f) + centerX5;
        float centerY14 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.1f, centerY14, path, f17);
        float centerX6 = rectF.centerX();
        float f18 = (this.innerWidth * 0.5075f) + centerX6;
        float centerY15 = rectF.centerY();
        float f19 = (this.innerWidth * 0.005f) + centerY15;
        float centerX7 = rectF.centerX();
        float f20 = (this.innerWidth * 0.385f) + centerX7;
        float centerY16 = rectF.centerY();
        // The same curve as the first shape's right end, so this filled shape follows that rounded
        // edge.
        path.quadTo(f18, f19, f20, (this.innerWidth * 0.1f) + centerY16);
        float centerX8 = rectF.centerX();
        float f21 = (this.innerWidth * 0.19f) + centerX8;
        float centerY17 = rectF.centerY();
        PathHelper.lineToMulAdd(this.innerWidth, 0.21f, centerY17, path, f21);
        // The path is not closed; filling closes it implicitly back to its start.
        canvas.drawPath(path, paint);
    }

    /**
     * halfWidth is 0.5w, so with innerWidth 100 a factor of 0.995 puts x 49.75 left of baseX.
     */
    @Override // app.base.IconView
    public final void drawOutline(Canvas canvas) {
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        Path path = this.path;
        path.reset();
        path.moveTo(this.baseX - (this.halfWidth * 0.995f), this.centerY);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.85f, this.centerY, path, this.baseX - (this.halfWidth * 0.995f));
        // Rounds the top-left corner with control (baseX - 0.97h, cy - 1.07h) ending at (baseX -
        // 0.75h, cy - 0.97h).
        path.quadTo(this.baseX - (this.halfWidth * 0.97f), this.centerY - (this.halfWidth * 1.07f), this.baseX - (this.halfWidth * 0.75f), this.centerY - (this.halfWidth * 0.97f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.51f, this.centerY, path, (0.14f * this.halfWidth) + this.baseX);
        // Starting a new contour in the same path means this segment is stroked in the same draw
        // as the contour above.
        DrawHelper.moveToMulSub(this.halfWidth, 0.675f, this.centerY, path, this.baseX - (this.halfWidth * 0.995f));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.25f, this.centerY, path, (this.halfWidth * 0.7f) + this.baseX);
        // The contours built so far are passed with the canvas and paint to drawAndStartColor, and
        // appendColorReset then receives secondaryColor, so the following segments are built for
        // that colour.
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.secondaryColor, paint, path);
        DrawHelper.moveToMulAdd(this.halfWidth, 0.005f, this.centerY, path, (this.halfWidth * 0.25f) + this.baseX);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.25f, this.centerY, path, (this.halfWidth * 0.7f) + this.baseX);
        canvas.drawPath(path, paint);
        // Cleared so the lower contours are drawn on their own in the current colour.
        path.reset();
        DrawHelper.moveToMulAdd(this.halfWidth, 0.09f, this.centerY, path, this.baseX - (this.halfWidth * 0.995f));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.85f, this.centerY, path, this.baseX - (this.halfWidth * 0.995f));
        // Mirrors the upper corner curve across the centre line: control y is cy + 1.07h instead
        // of cy - 1.07h.
        path.quadTo(this.baseX - (this.halfWidth * 0.97f), (1.07f * this.halfWidth) + this.centerY, this.baseX - (0.75f * this.halfWidth), (this.halfWidth * 0.97f) + this.centerY);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.13f, this.centerY, path, (this.halfWidth * 0.915f) + this.baseX);
        // Control (baseX + 1.1h, cy) rounds the right tip from cy + 0.13h to cy - 0.13h at x baseX
        // + 0.915h.
        path.quadTo((1.1f * this.halfWidth) + this.baseX, this.centerY, (0.915f * this.halfWidth) + this.baseX, this.centerY - (this.halfWidth * 0.13f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.475f, this.centerY, path, (0.225f * this.halfWidth) + this.baseX);
        DrawHelper.moveToMulAdd(this.halfWidth, 0.625f, this.centerY, path, this.baseX - (0.995f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.25f, this.centerY, path, (0.7f * this.halfWidth) + this.baseX);
        canvas.drawPath(path, paint);
    }

    /**
     * Recomputes baseX, centerY and halfWidth, so it does not depend on drawOutline having run; it
     * sets no colour or style on the paint.
     */
    @Override // app.base.IconView
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.875f, this.centerY, path, this.baseX - (this.halfWidth * 0.75f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.05f, this.centerY, path, (this.halfWidth * 0.055f) + this.baseX);
        // Control (baseX + 0.1h, cy) rounds a small right tip ending at (baseX + 0.055h, cy +
        // 0.05h).
        path.quadTo((this.halfWidth * 0.1f) + this.baseX, this.centerY, (0.055f * this.halfWidth) + this.baseX, (this.halfWidth * 0.05f) + this.centerY);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.875f, this.centerY, path, this.baseX - (this.halfWidth * 0.75f));
        // This curve and the next mirror each other about the centre line (controls at cy ±
        // 0.95h), rounding both left corners into the edge at baseX - 0.845h.
        path.quadTo(this.baseX - (this.halfWidth * 0.82f), (this.halfWidth * 0.95f) + this.centerY, this.baseX - (this.halfWidth * 0.845f), (this.halfWidth * 0.875f) + this.centerY);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.875f, this.centerY, path, this.baseX - (0.845f * this.halfWidth));
        path.quadTo(this.baseX - (0.82f * this.halfWidth), this.centerY - (0.95f * this.halfWidth), this.baseX - (0.75f * this.halfWidth), this.centerY - (this.halfWidth * 0.875f));
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        // This shape lies below the centre line; the one built after the second reset repeats it
        // with every y offset negated, mirroring it above.
        DrawHelper.moveToMulAdd(this.halfWidth, 0.925f, this.centerY, path, this.baseX - (this.halfWidth * 0.675f));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.1f, this.centerY, path, (this.halfWidth * 0.15f) + this.baseX);
        path.quadTo((this.halfWidth * 0.2f) + this.baseX, (this.halfWidth * 0.05f) + this.centerY, (this.halfWidth * 0.25f) + this.baseX, (this.halfWidth * 0.1f) + this.centerY);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.275f, this.centerY, path, (this.halfWidth * 0.425f) + this.baseX);
        path.quadTo((this.halfWidth * 0.45f) + this.baseX, (this.halfWidth * 0.3f) + this.centerY, (this.halfWidth * 0.425f) + this.baseX, (this.halfWidth * 0.325f) + this.centerY);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.965f, this.centerY, path, this.baseX - (0.645f * this.halfWidth));
        path.quadTo(this.baseX - (0.695f * this.halfWidth), (0.975f * this.halfWidth) + this.centerY, this.baseX - (this.halfWidth * 0.675f), (this.halfWidth * 0.925f) + this.centerY);
        // The helper receives the path, canvas and paint before the next shape is started on the
        // same path.
        DrawHelper.closeDrawReset(path, canvas, path, paint);
        DrawHelper.moveToMulAdd(this.halfWidth, 0.26f, this.centerY, path, (this.halfWidth * 0.515f) + this.baseX);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.05f, this.centerY, path, (0.31f * this.halfWidth) + this.baseX);
        path.quadTo((this.halfWidth * 0.25f) + this.baseX, this.centerY, (this.halfWidth * 0.3f) + this.baseX, this.centerY - (this.halfWidth * 0.05f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.26f, this.centerY, path, (this.halfWidth * 0.515f) + this.baseX);
        path.quadTo((0.535f * this.halfWidth) + this.baseX, this.centerY - (0.28f * this.halfWidth), (0.55f * this.halfWidth) + this.baseX, this.centerY - (this.halfWidth * 0.26f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.1f, this.centerY, path, (0.825f * this.halfWidth) + this.baseX);
        // Control (baseX + 0.895h, cy) rounds the right tip between cy - 0.1h and cy + 0.1h at x
        // baseX + 0.825h.
        path.quadTo((0.895f * this.halfWidth) + this.baseX, this.centerY, (0.825f * this.halfWidth) + this.baseX, (this.halfWidth * 0.1f) + this.centerY);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.26f, this.centerY, path, (0.55f * this.halfWidth) + this.baseX);
        path.quadTo((0.535f * this.halfWidth) + this.baseX, (0.28f * this.halfWidth) + this.centerY, (0.515f * this.halfWidth) + this.baseX, (this.halfWidth * 0.26f) + this.centerY);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.reset();
        // Mirror of the lower shape: same x values, y offsets subtracted instead of added.
        DrawHelper.moveToMulSub(this.halfWidth, 0.925f, this.centerY, path, this.baseX - (this.halfWidth * 0.675f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.1f, this.centerY, path, (0.15f * this.halfWidth) + this.baseX);
        path.quadTo((this.halfWidth * 0.2f) + this.baseX, this.centerY - (0.05f * this.halfWidth), (this.halfWidth * 0.25f) + this.baseX, this.centerY - (this.halfWidth * 0.1f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.275f, this.centerY, path, (this.halfWidth * 0.425f) + this.baseX);
        path.quadTo((this.halfWidth * 0.45f) + this.baseX, this.centerY - (0.3f * this.halfWidth), (this.halfWidth * 0.425f) + this.baseX, this.centerY - (this.halfWidth * 0.325f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.965f, this.centerY, path, this.baseX - (0.645f * this.halfWidth));
        path.quadTo(this.baseX - (0.695f * this.halfWidth), this.centerY - (0.975f * this.halfWidth), this.baseX - (0.675f * this.halfWidth), this.centerY - (this.halfWidth * 0.925f));
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Ignores the canvas and only passes fixed values to setAngleState.
     */
    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        setAngleState(13, 45);
    }
}
