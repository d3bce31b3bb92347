/*
 * Draws a vector icon on a canvas in three styles that the IconView base class calls: drawOverlay,
 * drawContent and drawOutline. drawLockBody is shared by the overlay and content passes. It draws
 * two rounded bars, a curved outline, a body with rounded bottom corners and an inner rounded
 * rectangle, all placed as fractions of innerWidth from the edges of strokeRect, so the icon
 * scales with the view. All passes reuse the inherited paint, path and tmpRect, so each step
 * resets or overwrites them before use.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.paint.ColorUtil;
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import app.base.IconView;
import app.config.IconConfig;

public final class LockIcon extends IconView {

    public LockIcon(Context context, IconConfig styleConfig) {
        super(context, styleConfig);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Passing false makes drawLockBody cut the inner rectangle out with an even-odd fill
        // instead of shading it; no colour is set here, so the paint's current colour is used.
        drawLockBody(canvas, false);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // These four values set the gradient axis. For innerWidth 100 centred at (50,50), it runs
        // from (48,49) to (60,80), down and slightly right.
        float spareA = rect.centerX() - this.innerWidth * 0.02f;
        float spareB = rect.centerY() - this.innerWidth * 0.01f;
        float spareC = rect.centerX() + this.innerWidth * 0.1f;
        float spareD = rect.centerY() + this.innerWidth * 0.3f;
        setLinearShader(spareA, spareB, spareC, spareD, 0.0f, 1.0f);
        Paint paint = this.paint;
        // The secondary colour applies to the outer shapes; drawLockBody then installs this.shader
        // itself before the inner rectangle.
        ColorUtil.setHexColor(new StringBuilder("#"), this.secondaryColor, paint);
        drawLockBody(canvas, true);
        // The reset clears the shader that drawLockBody left on the paint, so later passes don't
        // inherit it. The reset also clears anti-aliasing, so it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.setHexColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rect = this.strokeRect;
        // The centre and half width are stored in fields that the following calls read back; every
        // coordinate below is baseX or centerY plus a multiple of halfWidth. For innerWidth 100,
        // halfWidth is 50 and the circle radius is 49.75.
        this.baseX = rect.centerX();
        float centerY = rect.centerY();
        this.centerY = centerY;
        float halfWidth = this.innerWidth * 0.5f;
        this.halfWidth = halfWidth;
        canvas.drawCircle(this.baseX, centerY, halfWidth * 0.995f, paint);
        // The three lines and the curve are drawn in the tertiary colour over the circle. No style
        // is set here, so the circle and lines use the paint's current style.
        ColorUtil.setHexColor(new StringBuilder("#"), this.tertiaryColor, paint);
        canvas.drawLine(
                this.baseX - (this.halfWidth * 0.495f),
                this.centerY - (this.halfWidth * 0.265f),
                this.baseX + (this.halfWidth * 0.45f),
                this.centerY - (this.halfWidth * 0.265f),
                paint
        );
        // A near-vertical line at 0.1825 half widths right of centre, from just above the centre
        // to 0.66 half widths below.
        canvas.drawLine(
                this.baseX + (this.halfWidth * 0.1825f),
                this.centerY - (this.halfWidth * 0.25f),
                this.baseX + (this.halfWidth * 0.1825f),
                this.centerY + (this.halfWidth * 0.66f),
                paint
        );
        // A diagonal line that starts next to the top of the vertical line and climbs up and to
        // the left to 0.705 half widths above centre.
        canvas.drawLine(
                this.baseX + (this.halfWidth * 0.19f),
                this.centerY - (this.halfWidth * 0.25f),
                this.baseX - (this.halfWidth * 0.225f),
                this.centerY - (this.halfWidth * 0.705f),
                paint
        );
        Path path = this.path;
        // The path is shared with drawLockBody and the other passes, so it is cleared before the
        // new contour is built.
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.25f, this.centerY, path, this.baseX - (this.halfWidth * 0.28f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.15f, this.centerY, path, this.baseX - (this.halfWidth * 0.28f));
        path.quadTo(this.baseX - (this.halfWidth * 0.15f), this.centerY + (this.halfWidth * 0.525f), this.baseX + (this.halfWidth * 0.185f), this.centerY + (this.halfWidth * 0.305f));
        PathRenderer.drawPathAntiAlias(canvas, path, paint, true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(30, 90);
    }

    /**
     * The two bars go straight to the canvas, and the remaining shapes are collected in the shared
     * path. Corner radii scale with bounds.width(), not innerWidth; for a bounds width of 200 the
     * small radius is 3. The fill flag only changes how the inner rectangle combines with the
     * body.
     */
    public final void drawLockBody(Canvas canvas, boolean fill) {
        float slotLeft = this.innerWidth * 0.6f;
        float slotTop = this.innerWidth * 0.35f;
        float slotRight = this.innerWidth * 0.702f;
        float slotBottomInset = this.innerWidth * 0.012f;
        Paint paint = this.paint;
        Path path = this.path;
        RectF rectF = this.tmpRect;
        RectF rectF1 = this.strokeRect;
        RectF bounds = this.bounds;
        float cornerRadiusX = bounds.width() * 0.015f;
        float cornerRadiusY = bounds.width() * 0.015f;
        // A wide bar from 0.205 to 0.805 innerWidth across and from 0.298 to 0.39 innerWidth down.
        rectF.set(rectF1.left + (this.innerWidth * 0.205f), rectF1.top + (this.innerWidth * 0.298f), rectF1.left + (this.innerWidth * 0.805f), rectF1.top + (this.innerWidth * 0.39f));
        canvas.drawRoundRect(rectF, cornerRadiusX, cornerRadiusY, paint);
        // A narrow upright bar whose bottom edge is measured up from strokeRect.bottom, so its
        // height follows the rectangle's height rather than innerWidth.
        this.tmpRect.set(rectF1.left + slotLeft, rectF1.top + slotTop, rectF1.left + slotRight, rectF1.bottom - slotBottomInset);
        canvas.drawRoundRect(this.tmpRect, bounds.width() * 0.015f, bounds.width() * 0.015f, paint);
        path.reset();
        // The curve climbs from (0.545, 0.3) up to a flat top at 0.009 innerWidth below the top
        // edge, then descends to (0.645, 0.3) through a chain of quadratic segments.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.3f, rectF1.top, path, rectF1.left + (this.innerWidth * 0.545f));
        path.quadTo(rectF1.left + (this.innerWidth * 0.489f), rectF1.top + (this.innerWidth * 0.25f), rectF1.left + (this.innerWidth * 0.365f), rectF1.top + (this.innerWidth * 0.06f));
        path.quadTo(rectF1.left + (this.innerWidth * 0.33f), rectF1.top + (this.innerWidth * 0.009f), rectF1.left + (this.innerWidth * 0.38f), rectF1.top + (this.innerWidth * 0.009f));
        path.quadTo(rectF1.left + (this.innerWidth * 0.4f), rectF1.top + (this.innerWidth * 0.009f), rectF1.left + (this.innerWidth * 0.43f), rectF1.top + (this.innerWidth * 0.009f));
        path.quadTo(rectF1.left + (this.innerWidth * 0.46f), rectF1.top + (this.innerWidth * 0.009f), rectF1.left + (this.innerWidth * 0.468f), rectF1.top + (this.innerWidth * 0.03f));
        path.quadTo(rectF1.left + (this.innerWidth * 0.503f), rectF1.top + (this.innerWidth * 0.09f), rectF1.left + (this.innerWidth * 0.54f), rectF1.top + (this.innerWidth * 0.15f));
        path.quadTo(rectF1.left + (this.innerWidth * 0.585f), rectF1.top + (this.innerWidth * 0.22f), rectF1.left + (this.innerWidth * 0.62f), rectF1.top + (this.innerWidth * 0.28f));
        path.quadTo(rectF1.left + (this.innerWidth * 0.631f), rectF1.top + (this.innerWidth * 0.295f), rectF1.left + (this.innerWidth * 0.645f), rectF1.top + (this.innerWidth * 0.3f));
        DrawHelper.closeDrawReset(path, canvas, path, paint);
        RectF rectF2 = this.tmpRect;
        RectF rectF3 = this.strokeRect;
        RectF bounds1 = this.bounds;
        rectF2.set(rectF3.left + (this.innerWidth * 0.297f), rectF3.top + (this.innerWidth * 0.35f), rectF3.left + (this.innerWidth * 0.618f), rectF3.bottom - (this.innerWidth * 0.19f));
        // Path.addRoundRect reads the eight radii as x/y pairs for top-left, top-right,
        // bottom-right and bottom-left. The top corners are therefore square, bottom-right uses
        // 0.085 and bottom-left uses 0.115 of the bounds width.
        float[] radii = new float[]{0.0f,0.0f,0.0f,0.0f,bounds1.width()*0.085f,bounds1.width()*0.085f,bounds1.width()*0.115f,bounds1.width()*0.115f};
        RectF rectF4 = this.tmpRect;
        path.addRoundRect(rectF4, radii, Path.Direction.CW);
        // Filled: draw the outer body now and switch to the shader for the inner part.
        // Otherwise the inner part is cut out of the body with an even-odd fill.
        if (fill) {
            canvas.drawPath(path, paint);
            paint.setShader(this.shader);
            path.reset();
        } else {
            path.setFillType(Path.FillType.EVEN_ODD);
        }
        RectF rectF5 = this.tmpRect;
        RectF rectF6 = this.strokeRect;
        RectF bounds2 = this.bounds;
        rectF5.set(rectF6.left + (this.innerWidth * 0.4f), rectF6.top + (this.innerWidth * 0.388f), rectF6.left + (this.innerWidth * 0.6f), rectF6.bottom - (this.innerWidth * 0.285f));
        // The top corner radii are a fixed 7 pixels at any size, while the bottom ones scale with
        // the bounds width.
        float[] radii1 = new float[]{7.000f,7.000f,7.000f,7.000f,bounds2.width()*0.060f,bounds2.width()*0.060f,bounds2.width()*0.056f,bounds2.width()*0.056f};
        path.addRoundRect(this.tmpRect, radii1, Path.Direction.CW);
        // When filled, the path now holds only the inner rectangle, drawn with the shader still
        // set on the paint. Otherwise it holds the body and inner rectangle drawn once, with the
        // overlap left empty.
        canvas.drawPath(path, paint);
    }
}
