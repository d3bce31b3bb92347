/*
 * Draws a figure from three helpers that share the inherited path and paint. drawLeftWave fills
 * three small shapes and then strokes a curve, drawRightWave traces a rounded square, and
 * drawBottomStroke fills two shapes. The helpers set the paint style themselves: drawLeftWave
 * leaves it in STROKE and drawBottomStroke leaves it in FILL, so the style each later call sees
 * depends on call order. drawContent draws the left wave with a gradient and the rest in
 * secondaryColor, drawOutline uses secondaryColor then tertiaryColor, and drawOverlay keeps the
 * caller's color.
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
import com.google.android.gms.internal.measurement.PathLineHelper;

public final class LeafWaveIcon extends IconView {
    public LeafWaveIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = rectL;

        // Create shader gradient
        float x1 = r.centerX() - (innerWidth * 0.02F);
        float y1 = r.centerY() - (innerWidth * 0.10F);
        float x2 = r.centerX() + (innerWidth * 0.20F);
        float y2 = r.centerY() + (innerWidth * 0.40F);
        setLinearShader(x1, y1, x2, y2, 0.00F, 1.00F);

        // Setup
        Paint paint = this.paint;
        paint.setShader(shader);
        // Stroke width is 4.5 for innerWidth 100, and it takes effect on the stroked curve that
        // drawLeftWave ends with.
        paint.setStrokeWidth(innerWidth * 0.045F);

        // Draw left wave
        drawLeftWave(canvas);

        // Setup
        paint.reset();
        // Paint.reset also cleared anti-aliasing, the gradient and the stroke width, so these are
        // set again. The STROKE style set next applies to drawRightWave, while drawBottomStroke
        // switches back to FILL on its own.
        paint.setAntiAlias(true);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeWidth(innerWidth * 0.045F);
        paint.setStyle(Paint.Style.STROKE);

        // Draw right wave
        drawRightWave(canvas);

        // Draw bottom stroke
        drawBottomStroke(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Setup
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // drawLeftWave ends by switching to STROKE, so the right wave drawn after it is stroked,
        // not filled.
        paint.setStyle(Paint.Style.FILL);

        // Left wave outline
        drawLeftWave(canvas);

        // Right wave outline
        drawRightWave(canvas);

        // Setup
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // drawBottomStroke sets FILL as its first step, so its two shapes are filled whatever
        // style is set here.
        paint.setStyle(Paint.Style.STROKE);

        // Draw bottom stroke
        drawBottomStroke(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Setup
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // No color is set here, so the overlay uses whatever color or shader the paint already
        // carries.
        paint.setStrokeWidth(innerWidth * 0.045F);

        // Draw left wave
        drawLeftWave(canvas);

        // Draw right wave
        paint.setStyle(Paint.Style.STROKE);
        drawRightWave(canvas);

        // Draw bottom stroke
        drawBottomStroke(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(26, 0);
    }

    // ===========================================================================================
    // Helpers
    // ===========================================================================================

    public final void drawLeftWave(Canvas canvas) {
        // Setup
        Paint paint = this.paint;
        Path path = this.path;
        RectF r = this.rectL;

        // First, draw the outer shape
        path.reset();
        DrawHelper.moveToSubMul(innerWidth, 0.065F, r.bottom, path, r.left + (innerWidth * 0.455F));
        PathLineHelper.lineToSubMul(innerWidth, 0.155F, r.bottom, path, r.left + (innerWidth * 0.365F));
        PathLineHelper.lineToSubMul(innerWidth, 0.201F, r.bottom, path, r.left + (innerWidth * 0.41F));
        PathHelper.lineToDivSub(innerWidth, 0.11F, r.bottom, path, r.left + (innerWidth * 0.495F));
        canvas.drawPath(path, paint);

        // Then, draw the inner shape
        path.reset();
        DrawHelper.moveToSubMul(innerWidth, 0.17F, r.bottom, path, r.left + (innerWidth * 0.45F));
        PathLineHelper.lineToSubMul(innerWidth, 0.07F, r.bottom, path, r.left + (innerWidth * 0.54F));
        PathLineHelper.lineToSubMul(innerWidth, 0.11F, r.bottom, path, r.left + (innerWidth * 0.59F));
        PathLineHelper.lineToSubMul(innerWidth, 0.2F, r.bottom, path, r.left + (innerWidth * 0.5F));
        PathLineHelper.lineToSubMul(innerWidth, 0.18F, r.bottom, path, r.left + (innerWidth * 0.48F));
        // This quadTo ends at left+0.45, bottom-0.17 innerWidth, the same x and fraction the inner
        // shape started with, which closes it by position. The notch below does the same at 0.54
        // and 0.17.
        path.quadTo(
                r.left + (innerWidth * 0.470F), r.bottom - (innerWidth * 0.165F),
                r.left + (innerWidth * 0.450F), r.bottom - (innerWidth * 0.170F)
        );
        canvas.drawPath(path, paint);

        // Now, draw the notch
        path.reset();
        DrawHelper.moveToSubMul(innerWidth, 0.17F, r.bottom, path, r.left + (innerWidth * 0.54F));
        PathLineHelper.lineToSubMul(innerWidth, 0.115F, r.bottom, path, r.left + (innerWidth * 0.595F));
        PathLineHelper.lineToSubMul(innerWidth, 0.155F, r.bottom, path, r.left + (innerWidth * 0.635F));
        PathLineHelper.lineToSubMul(innerWidth, 0.2F, r.bottom, path, r.left + (innerWidth * 0.585F));
        PathLineHelper.lineToSubMul(innerWidth, 0.185F, r.bottom, path, r.left + (innerWidth * 0.57F));
        path.quadTo(
                r.left + (innerWidth * 0.555F), r.bottom - (innerWidth * 0.170F),
                r.left + (innerWidth * 0.540F), r.bottom - (innerWidth * 0.170F)
        );
        canvas.drawPath(path, paint);

        // Finally, add the bottom stroke
        paint.setStyle(Paint.Style.STROKE);
        // Style switches to STROKE here and stays that way after return, affecting the caller's
        // next draw.
        path.reset();
        DrawHelper.moveToSubMul(innerWidth, 0.22F, r.bottom, path, r.left + (innerWidth * 0.01F));
        // The curve spans from 0.01 innerWidth inside the left edge to 0.01 inside the right edge.
        // Its control point, 0.5 innerWidth left of the right edge at bottom-0.28, lies 0.06 above
        // the end point at bottom-0.22, so the curve bows upward.
        path.quadTo(
                r.right - (innerWidth * 0.500F), r.bottom - (innerWidth * 0.280F),
                r.right - (innerWidth * 0.010F), r.bottom - (innerWidth * 0.220F)
        );
        canvas.drawPath(path, paint);
    }

    public final void drawRightWave(Canvas canvas) {
        // Setup
        Paint paint = this.paint;
        Path path = this.path;
        RectF r = this.rectL;

        // First, draw the outer shape
        path.reset();
        DrawHelper.moveToAddMul(innerWidth, 0.01F, r.top, path, r.left + (innerWidth * 0.18F));
        PathLineHelper.lineToAddMul(innerWidth, 0.01F, r.top, path, r.right - (innerWidth * 0.18F));
        // Each quadTo turns a corner, with its control point 0.03 innerWidth in from both edges
        // and its end 0.18 along the next edge. The last curve ends at left+0.18, top+0.01, the x
        // and fraction of the opening move, but close is never called.
        path.quadTo(
                r.right - (innerWidth * 0.030F), r.top + (innerWidth * 0.030F),
                r.right - (innerWidth * 0.010F), r.top + (innerWidth * 0.180F)
        );
        PathLineHelper.lineToSubMul(innerWidth, 0.18F, r.bottom, path, r.right - (innerWidth * 0.01F));
        path.quadTo(
                r.right - (innerWidth * 0.030F), r.bottom - (innerWidth * 0.030F),
                r.right - (innerWidth * 0.180F), r.bottom - (innerWidth * 0.010F)
        );
        PathLineHelper.lineToSubMul(innerWidth, 0.01F, r.bottom, path, r.left + (innerWidth * 0.18F));
        path.quadTo(
                r.left + (innerWidth * 0.030F), r.bottom - (innerWidth * 0.030F),
                r.left + (innerWidth * 0.010F), r.bottom - (innerWidth * 0.180F)
        );
        PathLineHelper.lineToAddMul(innerWidth, 0.18F, r.top, path, r.left + (innerWidth * 0.01F));
        path.quadTo(
                r.left + (innerWidth * 0.030F), r.top + (innerWidth * 0.030F),
                r.left + (innerWidth * 0.180F), r.top + (innerWidth * 0.010F)
        );
        canvas.drawPath(path, paint);
    }

    public final void drawBottomStroke(Canvas canvas) {
        // Setup
        Paint paint = this.paint;
        Path path = this.path;
        RectF r = this.rectL;
        // FILL is set on every call, overriding the style the caller chose, and is left in place
        // on return.
        paint.setStyle(Paint.Style.FILL);

        // First, draw the left outer shape
        path.reset();
        DrawHelper.moveToAddMul(innerWidth, 0.12F, r.top, path, r.left + (innerWidth * 0.44F));
        PathLineHelper.lineToAddMul(innerWidth, 0.245F, r.top, path, r.left + (innerWidth * 0.31F));
        PathLineHelper.lineToAddMul(innerWidth, 0.3F, r.top, path, r.left + (innerWidth * 0.37F));
        path.quadTo(
                r.left + (innerWidth * 0.440F), r.top + (innerWidth * 0.360F),
                r.left + (innerWidth * 0.420F), r.top + (innerWidth * 0.390F)
        );
        PathHelper.lineToDivAdd(innerWidth, 0.245F, r.top, path, r.left + (innerWidth * 0.57F));
        canvas.drawPath(path, paint);

        // Then, draw the inner shape
        path.reset();
        DrawHelper.moveToAddMul(innerWidth, 0.26F, r.top, path, r.left + (innerWidth * 0.58F));
        PathLineHelper.lineToAddMul(innerWidth, 0.52F, r.top, path, r.left + (innerWidth * 0.31F));
        PathLineHelper.lineToAddMul(innerWidth, 0.645F, r.top, path, r.left + (innerWidth * 0.435F));
        PathHelper.lineToDivAdd(innerWidth, 0.38F, r.top, path, r.left + (innerWidth * 0.7F));
        canvas.drawPath(path, paint);
    }
}
