/*
 * Draws a rounded shape notched at the top, with a tilted oval on each side, plus a line-art
 * variant. drawLeafShape2 builds and draws the main shape and stores baseX, centerY and halfWidth.
 * drawRotatedOvals reads those fields, so it must run after drawLeafShape2, as it does in both
 * drawContent and drawOverlay. drawContent fills the main shape with a horizontal gradient and the
 * ovals in plain secondaryColor, and drawOverlay draws both with the paint as the caller left it.
 * drawOutline draws a zigzag path and a separate tertiaryColor line.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.paint.PaintUtils;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.base.IconView;
import app.config.IconConfig;

public final class RotatedOvalGlyph extends IconView {

    public RotatedOvalGlyph(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectR = this.strokeRect;
        // The gradient spans from half of innerWidth left of centre to 0.225 of it right of
        // centre.
        setLinearShader(rectR.centerX() - (this.innerWidth * 0.5f), rectR.centerY(), rectR.centerX() + (this.innerWidth * 0.225f), rectR.centerY(), 0.5f, 1.0f);
        Paint paint = this.paint;
        paint.setShader(this.shader);
        drawLeafShape2(canvas);
        // reset removes the gradient so the ovals take the flat colour set next. Anti-aliasing has
        // to be set again because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
        PaintUtils.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawRotatedOvals(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        PaintUtils.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rectR = this.strokeRect;
        this.baseX = rectR.centerX();
        this.centerY = rectR.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        // An open zigzag through peaks 0.525 to 0.65 of halfWidth above centre and a valley 0.55
        // to 0.625 below, ending 0.98 right of baseX. Round caps shape its open ends.
        DrawHelper.moveToAbove(this.halfWidth, 0.525f, this.centerY, path, this.baseX - (this.halfWidth * 0.565f));
        path.quadTo(this.baseX - (this.halfWidth * 0.475f), this.centerY - (this.halfWidth * 0.65f), this.baseX - (this.halfWidth * 0.415f), this.centerY - (this.halfWidth * 0.525f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.55f, this.centerY, path, this.baseX - (this.halfWidth * 0.05f));
        path.quadTo(this.baseX - (this.halfWidth * 0.015f), this.centerY + (this.halfWidth * 0.625f), this.baseX + (this.halfWidth * 0.03f), this.centerY + (this.halfWidth * 0.55f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.525f, this.centerY, path, this.baseX + (this.halfWidth * 0.435f));
        path.quadTo(this.baseX + (this.halfWidth * 0.515f), this.centerY - (this.halfWidth * 0.65f), this.baseX + (this.halfWidth * 0.585f), this.centerY - (this.halfWidth * 0.525f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.65f, this.centerY, path, this.baseX + (this.halfWidth * 0.98f));
        PaintUtils.applyColor(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.tertiaryColor, paint);
        // A line from lower left (0.995 left, 0.65 below) up to (0.625 left, 0.315 above), drawn
        // in tertiaryColor.
        canvas.drawLine(this.baseX - (this.halfWidth * 0.995f), this.centerY + (this.halfWidth * 0.65f), this.baseX - (this.halfWidth * 0.625f), this.centerY - (this.halfWidth * 0.315f), paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawLeafShape2(canvas);
        drawRotatedOvals(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(5, 0);
    }

    // Two ovals on either side of baseX, tilted in opposite directions
    public final void drawRotatedOvals(Canvas canvas) {
        float x = this.baseX;
        RectF rectR = this.strokeRect;
        // spareI and spareN hold the current oval centre. Each oval is drawn on a canvas rotated
        // about that centre.
        this.spareI = PathHelper.subtractWidthPercent(rectR, 33.5f, 100.0f, x);
        this.spareN = this.centerY;
        canvas.save();
        // Positive degrees turn clockwise on screen because y grows downward. save and restore
        // keep this rotation from affecting the second oval and any later drawing.
        canvas.rotate(22.0f, this.spareI, this.spareN);
        float left = this.spareI - (this.halfWidth * 0.225f);
        float top = this.spareN - (this.halfWidth * 0.7f);
        // The box is 0.45 by 1.4 of halfWidth: for halfWidth 50, that is 22.5 wide and 70 tall
        // before rotation.
        canvas.drawOval(left, top, this.spareI + (0.225f * this.halfWidth), this.spareN + (0.7f * this.halfWidth), this.paint);
        canvas.restore();
        // The right oval uses 34 per cent rather than 33.5 and tilts the other way, by 20 degrees.
        // spareN still holds centerY.
        this.spareI = PathHelper.addWidthPercent(rectR, 34.0f, 100.0f, this.baseX);
        canvas.save();
        canvas.rotate(-20.0f, this.spareI, this.spareN);
        float left2 = this.spareI - (this.halfWidth * 0.225f);
        float top2 = this.spareN - (this.halfWidth * 0.7f);
        canvas.drawOval(left2, top2, this.spareI + (0.225f * this.halfWidth), this.spareN + (0.7f * this.halfWidth), this.paint);
        canvas.restore();
    }

    public final void drawLeafShape2(Canvas canvas) {
        RectF rectR = this.strokeRect;
        this.baseX = rectR.centerX();
        this.centerY = rectR.centerY();
        // drawRotatedOvals also reads these three fields.
        this.halfWidth = this.innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(this.halfWidth, 0.025f, this.centerY, path, this.baseX);
        path.quadTo(this.baseX - (this.halfWidth * 0.145f), this.centerY - (this.halfWidth * 0.525f), this.baseX - (this.halfWidth * 0.4f), this.centerY - (this.halfWidth * 0.65f));
        path.lineTo(this.baseX - (this.halfWidth * 0.45f), this.centerY);
        path.quadTo(this.baseX - (this.halfWidth * 0.35f), this.centerY + (this.halfWidth * 0.35f), this.baseX - (this.halfWidth * 0.12f), this.centerY + (this.halfWidth * 0.605f));
        // For the bottom tip, the curve from (-0.12, 0.605) to (0.12, 0.605) with its control
        // point at 0.705 reaches 0.25·0.605 + 0.5·0.705 + 0.25·0.605 = 0.655 of halfWidth below
        // centre at its midpoint. For halfWidth 50 that is 32.75.
        path.quadTo(this.baseX, this.centerY + (this.halfWidth * 0.705f), this.baseX + (this.halfWidth * 0.12f), this.centerY + (this.halfWidth * 0.605f));
        path.quadTo(this.baseX + (this.halfWidth * 0.35f), this.centerY + (this.halfWidth * 0.35f), this.baseX + (this.halfWidth * 0.45f), this.centerY);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.65f, this.centerY, path, this.baseX + (this.halfWidth * 0.42f));
        // The shape comes back down to a point only 0.025 of halfWidth above centre, between side
        // lobes that rise to 0.65 above; this forms the notch at the top.
        path.quadTo(this.baseX + (this.halfWidth * 0.145f), this.centerY - (this.halfWidth * 0.525f), this.baseX, this.centerY - (this.halfWidth * 0.025f));
        path.close();
        canvas.drawPath(path, this.paint);
    }

}
