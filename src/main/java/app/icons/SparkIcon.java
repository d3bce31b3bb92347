/*
 * Draws a glyph made of two gradient-filled slivers and one closed curve, scaled from innerWidth
 * around strokeRect's centre. drawCurve, which drawContent and drawOverlay share, reads baseX,
 * centerY and halfWidth, so each caller sets them first. drawContent shifts baseX 0.05 innerWidth
 * left of centre, while drawOverlay keeps it centred. drawOutline instead traces two open outlines
 * in the tertiary and secondary colours. The inherited path, paint and scratch fields carry over
 * between steps, so each shape starts from a reset path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class SparkIcon extends IconView {
    public SparkIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();
        // Two opposite vertical gradients. shader runs down from 0.5 innerWidth above centre to
        // 0.4 below, and altShader runs up from 0.5 below to 0.5 above. With innerWidth 100 that
        // is cy-50 to cy+40, and cy+50 to cy-50.
        setLinearShader(spareG, spareH - (0.5f * innerWidth), spareG, spareH + (0.4f * innerWidth), 0.0f, 1.0f);
        setAltLinearShader(spareG, spareH + (0.5f * innerWidth), spareG, spareH - (0.5f * innerWidth), 0.0f, 1.0f);
        paint.setShader(shader);
        // The slivers use a larger scale than the curve: halfWidth is 0.95 innerWidth here against
        // 0.485 later. spareG is also moved 0.005 innerWidth left, while spareH stays at the
        // centre set above.
        halfWidth = 0.95f * innerWidth;
        spareG = strokeRect.centerX() - (0.005f * innerWidth);
        path.reset();
        PathHelper.moveToAbove(halfWidth, 0.465f, spareH, path, spareG - (0.08f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.456f, spareH, path, spareG - (0.16f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.18f, spareH, path, spareG - (0.085f * halfWidth));
        DrawHelper.lineToOffsetAndClose(halfWidth, 0.065f, spareH, path, spareG - (0.015f * halfWidth));
        canvas.drawPath(path, paint);
        // The second shape uses the reversed gradient. Its two quadTo segments bulge to the right
        // of spareG: with halfWidth 95 the first control point sits 53.2 to the right.
        paint.setShader(altShader);
        path.reset();
        PathHelper.moveToAbove(halfWidth, 0.496f, spareH, path, spareG + (0.432f * halfWidth));
        path.quadTo(spareG + (0.56f * halfWidth), spareH - (0.355f * halfWidth), spareG + (0.445f * halfWidth), spareH - (0.06f * halfWidth));
        path.quadTo(spareG + (0.282f * halfWidth), spareH + (0.33f * halfWidth), spareG + (0.11f * halfWidth), spareH + (0.496f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.496f, spareH, path, spareG + (0.03f * halfWidth));
        DrawHelper.lineToAboveAndClose(halfWidth, 0.482f, spareH, path, spareG + (0.36f * halfWidth));
        // drawPathAndBuilder receives the finished second shape. The "#" builder it returns is
        // completed with secondaryColor and parsed to give the colour for the curve that follows.
        paint.setColor(Color.parseColor(DrawHelper.drawPathAndBuilder(canvas, path, paint, true, "#").append(secondaryColor).toString()));
        centerY = strokeRect.centerY();
        halfWidth = 0.485f * innerWidth;
        // The curve uses halfWidth 0.485 innerWidth and a baseX 0.05 innerWidth left of centre, so
        // with innerWidth 200 it sits 10 px further left than in drawOverlay.
        baseX = strokeRect.centerX() - (0.05f * innerWidth);
        drawCurve(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.setPaintColor(new StringBuilder("#"), tertiaryColor, paint);
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = 0.485f * innerWidth;
        path.reset();
        // The first open outline runs along the bottom and up the right side in the tertiary
        // colour. Its quadTo points stay within a few hundredths of halfWidth of drawCurve's, for
        // example 0.712 here against 0.7.
        PathHelper.moveToBelow(halfWidth, 0.983f, centerY, path, baseX - (0.405f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.983f, centerY, path, baseX + (0.15f * halfWidth));
        path.quadTo(baseX + (0.525f * halfWidth), centerY + (0.5f * halfWidth), baseX + (0.712f * halfWidth), centerY + (0.1f * halfWidth));
        path.quadTo(baseX + (0.91f * halfWidth), centerY - (0.3f * halfWidth), baseX + (0.913f * halfWidth), centerY - (0.5f * halfWidth));
        path.quadTo(baseX + (0.925f * halfWidth), centerY - (0.65f * halfWidth), baseX + (0.875f * halfWidth), centerY - (0.813f * halfWidth));
        // The first outline goes to drawAndStartColor with canvas and paint. The builder it
        // returns, secondaryColor and path then go to applyColorAndResetPath before the second
        // outline begins.
        PathHelper.applyColorAndResetPath(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path);
        // The second outline goes around the top and the left tail, ending 0.455 halfWidth left of
        // baseX, close to where the first outline began at 0.405.
        PathHelper.moveToAbove(halfWidth, 0.86f, centerY, path, baseX + (0.855f * halfWidth));
        path.quadTo(baseX + (0.83f * halfWidth), centerY - (0.93f * halfWidth), baseX + (0.775f * halfWidth), centerY - (0.99f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.99f, centerY, path, baseX + (0.775f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.83f, centerY, path, baseX + (0.19f * halfWidth));
        path.quadTo(baseX + (0.335f * halfWidth), centerY - (0.54f * halfWidth), baseX + (0.185f * halfWidth), centerY - (0.2f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.365f, centerY, path, baseX - (0.079f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.915f, centerY, path, baseX - (0.23f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.865f, centerY, path, baseX - (0.915f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.983f, centerY, path, baseX - (0.62f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.983f, centerY, path, baseX - (0.455f * halfWidth));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // The stroke width scales with size: innerWidth 150 gives 1 px.
        paint.setStrokeWidth(innerWidth / 150.0f);
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = 0.485f * innerWidth;
        drawCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 0);
    }

    /**
     * Resets path itself, so callers only need to set baseX, centerY and halfWidth. The closed
     * outline reaches about 0.9 halfWidth either side of baseX, from the start at 0.9 on the left
     * to the control point at 0.925 on the right.
     */
    public final void drawCurve(Canvas canvas) {
        path.reset();
        PathHelper.moveToAbove(halfWidth, 0.85f, centerY, path, baseX - (0.9f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.95f, centerY, path, baseX - (0.6f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 0.95f, centerY, path, baseX + (0.15f * halfWidth));
        path.quadTo(baseX + (0.525f * halfWidth), centerY + (0.5f * halfWidth), baseX + (0.7f * halfWidth), centerY + (0.1f * halfWidth));
        path.quadTo(baseX + (0.9f * halfWidth), centerY - (0.35f * halfWidth), baseX + (0.9f * halfWidth), centerY - (0.5f * halfWidth));
        path.quadTo(baseX + (0.925f * halfWidth), centerY - (0.85f * halfWidth), baseX + (0.775f * halfWidth), centerY - (0.975f * halfWidth));
        SharedHelpers.lineToMulSub(halfWidth, 0.875f, centerY, path, baseX + (0.25f * halfWidth));
        path.quadTo(baseX + (0.175f * halfWidth), centerY - (0.85f * halfWidth), baseX + (0.205f * halfWidth), centerY - (0.725f * halfWidth));
        path.quadTo(baseX + (0.275f * halfWidth), centerY - (0.25f * halfWidth), baseX - (0.07f * halfWidth), centerY + (0.3f * halfWidth));
        DrawHelper.lineToAboveAndClose(halfWidth, 0.915f, centerY, path, baseX - (0.215f * halfWidth));
        canvas.drawPath(path, paint);
    }
}
