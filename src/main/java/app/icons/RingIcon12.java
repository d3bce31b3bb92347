/*
 * Draws two translucent blobs offset diagonally, a C-shaped band left of centre and a ring right
 * of centre, in filled, outlined and overlay variants. The helpers pass a centre (spareG, spareH)
 * and a radius (halfWidth) through inherited fields, and each helper overwrites them, so call
 * order decides where later shapes land. Only drawWave resets path itself; the other helpers
 * append to whatever contours the caller left.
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

public final class RingIcon12 extends IconView {
    public RingIcon12(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient is vertical: x stays at the band's centre while y spans 0.12 innerWidth
        // either side. With centre y 50 and innerWidth 100, it runs from 36.9 to 60.9.
        float minX = bounds.centerX() - innerWidth * 0.16f;
        spareG = minX;
        float centerY = bounds.centerY() - innerWidth * 0.011f;
        spareH = centerY;
        float shaderRadius = innerWidth * 0.12f;
        halfWidth = shaderRadius;
        setLinearShader(minX, centerY - shaderRadius, spareG, spareH + halfWidth, 0f, 1f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        this.drawWave(bounds.centerX(), bounds.centerY() - innerWidth * 0.03f, canvas);
        this.drawWave(bounds.centerX() - innerWidth * 0.03f, bounds.centerY() + innerWidth * 0.03f, canvas);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        path.reset();
        buildArcPath();
        canvas.drawPath(path, paint);
        // Stroke width 0 is a hairline, so the right circle gets only a thin edge here.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        path.reset();
        drawInnerCircle(canvas);
        // path still holds the right circle, and spareG/spareH now point at its centre. Adding the
        // dot and filling even-odd therefore paints a ring with radii 0.152 and 0.085 of
        // innerWidth.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawCenterDot(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        RectF rectF = bounds;
        drawWave(rectF.centerX(), rectF.centerY() - innerWidth * 0.03f, canvas);
        drawWave(rectF.centerX() - innerWidth * 0.03f, rectF.centerY() + innerWidth * 0.03f, canvas);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        // The arc has radius 0.1285 innerWidth and leaves a gap from 314 to 362 degrees (upper
        // right). The line drawn next runs from near the centre to the rim just below that gap.
        spareG = rectF.centerX() - innerWidth * 0.16f;
        spareH = rectF.centerY() - innerWidth * 0.011f;
        float ovalWidthHalf = innerWidth * 0.1285f;
        halfWidth = ovalWidthHalf;
        tmpRect.set(spareG - ovalWidthHalf, spareH - ovalWidthHalf, spareG + ovalWidthHalf, spareH + ovalWidthHalf);
        path.reset();
        path.addArc(tmpRect, 2f, 312f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(spareG + halfWidth * 0.07f, spareH - halfWidth * 0.01f);
        path.lineTo(spareG + halfWidth * 0.98f, spareH - halfWidth * 0.01f);
        canvas.drawPath(path, paint);
        spareG = rectF.centerX() + innerWidth * 0.164f;
        spareH = rectF.centerY() - innerWidth * 0.011f;
        halfWidth = innerWidth * 0.1185f;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        // path is not reset after drawWave, so the even-odd fill below combines the wave, band and
        // circle in the wave's translucent colour; overlapping areas stay empty. drawCenterDot
        // then fills a lone circle on a fresh path.
        this.drawWave(bounds.centerX(), bounds.centerY() - this.innerWidth * 0.03f, canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        buildArcPath();
        drawInnerCircle(canvas);
        path.reset();
        drawCenterDot(canvas);
        paint.setStyle(Paint.Style.STROKE);
        this.drawWave(bounds.centerX() - innerWidth * 0.03f, bounds.centerY() + innerWidth * 0.03f, canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        buildArcPath();
        this.drawInnerCircle(canvas);
        path.reset();
        drawCenterDot(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(34, 0);
    }

    /**
     * Appends, without resetting, a contour around the band between radii 0.162 and 0.095 of
     * innerWidth, which are 16.2 and 9.5 at width 100. It runs clockwise along the outer circle
     * from 2 to 312 degrees, then back along the inner oval from 314 to 16 degrees.
     */
    public final void buildArcPath() {
        spareG = bounds.centerX() - innerWidth * 0.16f;
        spareH = bounds.centerY() - innerWidth * 0.011f;
        float ovalWidthHalf = innerWidth * 0.162f;
        halfWidth = ovalWidthHalf;
        tmpRect.set(spareG - ovalWidthHalf, spareH - ovalWidthHalf, spareG + ovalWidthHalf, spareH + ovalWidthHalf);
        path.moveTo(spareG + halfWidth * 0.83f, spareH - halfWidth * 0.21f);
        path.quadTo(
                spareG + halfWidth, spareH - halfWidth * 0.15f,
                spareG + halfWidth, spareH + halfWidth * 0.03f
        );
        path.arcTo(tmpRect, 2f, 310f);
        path.quadTo(
                spareG + halfWidth * 0.77f, spareH - halfWidth * 0.42f,
                spareG + halfWidth * 0.43f, spareH - halfWidth * 0.43f
        );
        halfWidth = innerWidth * 0.095f;
        tmpRect.set(spareG - halfWidth, spareH - (1.03f * halfWidth), spareG + halfWidth, spareH + halfWidth);
        path.arcTo(tmpRect, 314f, -298f);
        path.lineTo(spareG + halfWidth * 0.1f, spareH + halfWidth * 0.27f);
        path.quadTo(spareG - halfWidth * 0.35f, spareH - halfWidth * 0.007f,
                spareG + halfWidth * 0.1f, spareH - halfWidth * 0.33f);
        path.close();
    }

    /**
     * Draws at the centre the previous helper left and adds to the existing path, so the result
     * depends on call order.
     */
    public final void drawCenterDot(Canvas canvas) {
        halfWidth = innerWidth * 0.085f;
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public final void drawInnerCircle(Canvas canvas) {
        float circleX = bounds.centerX() + innerWidth * 0.164f;
        spareG = circleX;
        spareH = bounds.centerY() - innerWidth * 0.011f;
        halfWidth = innerWidth * 0.152f;
        path.addCircle(circleX, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Eight quadratic segments form one loop that ends where it began; the reset drops whatever
     * the caller's path held. The "#B3" prefix assumes secondaryColor is six hex digits, and
     * parseColor throws otherwise.
     */
    public final void drawWave(float centerX, float centerY, Canvas canvas) {
        // secondary color at 0xB3 alpha
        paint.setColor(Color.parseColor("#B3" + secondaryColor));
        halfWidth = innerWidth * 0.46f;
        path.reset();
        path.moveTo(centerX - halfWidth * 0.8f, centerY - halfWidth * 0.6f);
        path.quadTo(centerX - halfWidth, centerY + halfWidth * 0.005f,
                centerX - halfWidth * 0.785f, centerY + halfWidth * 0.65f);
        path.quadTo(centerX - halfWidth * 0.715f, centerY + halfWidth * 0.8f,
                centerX - halfWidth * 0.5f, centerY + halfWidth * 0.895f);
        path.quadTo(centerX - halfWidth * 0.3f, centerY + halfWidth * 0.962f,
                centerX - halfWidth * 0.1f, centerY + halfWidth * 0.895f);
        path.quadTo(centerX + halfWidth * 0.4f, centerY + halfWidth * 0.73f,
                centerX + halfWidth * 0.795f, centerY + halfWidth * 0.34f);
        path.quadTo(centerX + halfWidth * 1.125f, centerY - halfWidth * 0.005f,
                centerX + halfWidth * 0.795f, centerY - halfWidth * 0.342f);
        path.quadTo(centerX + halfWidth * 0.38f, centerY - halfWidth * 0.752f,
                centerX - halfWidth * 0.15f, centerY - halfWidth * 0.912f);
        path.quadTo(centerX - halfWidth * 0.35f, centerY - halfWidth * 0.97f,
                centerX - halfWidth * 0.55f, centerY - halfWidth * 0.88f);
        path.quadTo(centerX - halfWidth * 0.73f, centerY - halfWidth * 0.8f,
                centerX - halfWidth * 0.8f, centerY - halfWidth * 0.6f);
        canvas.drawPath(path, paint);
    }
}
