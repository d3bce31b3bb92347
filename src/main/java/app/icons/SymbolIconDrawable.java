/*
 * Draws a glyph from two contours, an upper and a lower one, built on the shared path at offsets
 * from the centre of strokeRect scaled by innerWidth. drawContent fills the lower contour in solid
 * secondaryColor and the upper one with a vertical linear gradient. drawOverlay draws both with
 * the paint exactly as it stands. drawOutline builds its own pair of contours and colours them
 * through helper calls. Each contour method resets the path first, so call order matters only for
 * the state of the shared paint.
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

public final class SymbolIconDrawable extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        float strokeRectCenterX = strokeRect.centerX();
        float strokeRectCenterY = strokeRect.centerY();

        float innerWidth = this.innerWidth;

        // The gradient runs vertically at centerX from cy+0.15w to cy+0.35w; with innerWidth 200
        // that is cy+30 to cy+70. It is only built here and is attached to the paint after the
        // lower part is drawn.
        setLinearShader(strokeRectCenterX, strokeRectCenterY + (innerWidth * 0.15f), strokeRect.centerX(), strokeRect.centerY() + (innerWidth * 0.35f), 0.0f, 1.0f);
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.secondaryColor);
        // As with any parseColor input, secondaryColor must be bare hex digits, or an
        // IllegalArgumentException is thrown.
        paint.setColor(Color.parseColor(sb.toString()));
        drawLowerPart(canvas);
        // A shader overrides the paint colour, so the upper part takes the gradient while the
        // lower part keeps solid secondaryColor. No style is set here, so both parts rely on the
        // paint's current style; a freshly reset Paint is FILL.
        paint.setShader(this.shader);
        drawUpperPart(canvas);
        // Clearing the paint also detaches the shader, so later draws are not tinted by it;
        // anti-aliasing has to be switched back on after the reset.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        float centerX = strokeRect.centerX();
        float innerWidth = this.innerWidth;
        float moveToX = centerX - (0.056f * innerWidth);
        float top = strokeRect.top;
        // Unlike the other contours, this one starts from a y based on strokeRect.top rather than
        // the centre. It then visits x offsets of +0.217w, +0.054w, -0.056w, -0.166w and -0.329w
        // from centerX.
        DrawHelper.moveToMulAdd(innerWidth, 0.03f, top, path, moveToX);
        float lineTo2 = strokeRect.centerX() + (this.innerWidth * 0.217f);
        float centerY1 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.057f, centerY1, path, lineTo2);
        float lineTo3 = strokeRect.centerX() + (this.innerWidth * 0.054f);
        float centerY = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.057f, centerY, path, lineTo3);
        float lineTo6 = strokeRect.centerX() - (this.innerWidth * 0.056f);
        float centerY2 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.14f, centerY2, path, lineTo6);
        float lineTo9 = strokeRect.centerX() - (this.innerWidth * 0.166f);
        float centerY3 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.057f, centerY3, path, lineTo9);
        float lineTo12 = strokeRect.centerX() - (this.innerWidth * 0.329f);
        float centerY4 = strokeRect.centerY();
        PathHelper.lineToMulAdd(this.innerWidth, 0.057f, centerY4, path, lineTo12);
        // The first contour is handed to these helpers together with the canvas, paint and
        // tertiaryColor. The float they return becomes the x base of the second contour, whose
        // start adds 0.1375w to it and is based on strokeRect.bottom.
        float secondStartX = DrawHelpers.appendColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.tertiaryColor, paint, path, strokeRect);
        float innerWidth2 = this.innerWidth;
        DrawHelper.moveToMulSub(innerWidth2, 0.001f, strokeRect.bottom, path, (innerWidth2 * 0.1375f) + secondStartX);
        float lineTo14 = strokeRect.centerX() - (this.innerWidth * 0.062f);
        float centerY5 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.105f, centerY5, path, lineTo14);
        float lineTo17 = strokeRect.centerX() + (this.innerWidth * 0.054f);
        float centerY6 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.106f, centerY6, path, lineTo17);
        float lineTo20 = strokeRect.centerX() + (this.innerWidth * 0.1375f);
        float centerY7 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.25f, centerY7, path, lineTo20);
        float lineTo23 = strokeRect.centerX() + (this.innerWidth * 0.214f);
        float centerY8 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.106f, centerY8, path, lineTo23);
        float lineTo25 = strokeRect.centerX() + (this.innerWidth * 0.337f);
        float centerY9 = strokeRect.centerY();
        PathHelper.lineToMulAdd(this.innerWidth, 0.106f, centerY9, path, lineTo25);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawLowerPart(canvas);
        drawUpperPart(canvas);
    }

    @Override // app.base.IconView
    public final void onDraw(Canvas canvas) {
        // Nothing in this class calls the three draw overrides directly; this override only adds
        // drawStyled after the base pass.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        setAngleState(15, 90);
    }

    /**
     * With innerWidth 200 and centre (100,100), the x values visited are 147, 173, 130, 88, 113
     * and 130. Every y is based on centerY, with factors from 0.075w up to 0.49w.
     */
    public final void drawUpperPart(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float centerX = rectF.centerX();
        float moveToX = centerX + (0.235f * this.innerWidth);
        float centerY = rectF.centerY();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.075f, centerY, path, moveToX);
        float lineTo2 = rectF.centerX() + (0.365f * this.innerWidth);
        float centerY1 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.075f, centerY1, path, lineTo2);
        float lineTo6 = rectF.centerX() + (0.15f * this.innerWidth);
        float centerY2 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.49f, centerY2, path, lineTo6);
        float lineTo9 = rectF.centerX() - (0.06f * this.innerWidth);
        float centerY3 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.075f, centerY3, path, lineTo9);
        float lineTo12 = rectF.centerX() + (0.065f * this.innerWidth);
        float centerY4 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.075f, centerY4, path, lineTo12);
        float lineTo14 = rectF.centerX() + (0.15f * this.innerWidth);
        float centerY5 = rectF.centerY();
        PathHelper.lineToMulAdd(this.innerWidth, 0.24f, centerY5, path, lineTo14);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
    }

    /**
     * With innerWidth 200 and centre (100,100), the x values visited are 90, 147, 113, 90, 67 and
     * 32. The second point takes the same x (cx+0.235w) and factor (0.075w) as the upper contour's
     * start.
     */
    public final void drawLowerPart(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float moveToX = rectF.centerX() - (0.05f * this.innerWidth);
        float centerY = rectF.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.49f, centerY, path, moveToX);
        float lineTo2 = rectF.centerX() + (0.235f * this.innerWidth);
        float centerY1 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.075f, centerY1, path, lineTo2);
        float lineTo6 = rectF.centerX() + (0.065f * this.innerWidth);
        float centerY2 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.075f, centerY2, path, lineTo6);
        float lineTo9 = rectF.centerX() - (0.05f * this.innerWidth);
        float centerY3 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.155f, centerY3, path, lineTo9);
        float lineTo12 = rectF.centerX() - (0.165f * this.innerWidth);
        float centerY4 = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.075f, centerY4, path, lineTo12);
        float lineTo15 = rectF.centerX() - (0.34f * this.innerWidth);
        float centerY5 = rectF.centerY();
        PathHelper.lineToMulAdd(this.innerWidth, 0.075f, centerY5, path, lineTo15);
        // This uses the paint field directly. Under drawContent, only the solid colour has been
        // set when this runs, not yet the shader.
        canvas.drawPath(path, paint);
    }

    public SymbolIconDrawable(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
