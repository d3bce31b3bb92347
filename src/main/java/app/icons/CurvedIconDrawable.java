/*
 * Draws a curved two-lobed icon made from quadratic curves whose control points are fractions of
 * half the inner width, measured from the centre of the stroke rectangle. Every drawing method
 * first stores the centre and the half width in the fields baseX, centerY and halfWidth, and
 * drawBody reads them, so those fields must be set before drawBody runs. The outline mode strokes
 * the left contour in one colour and the right contour in another. The content mode fills the
 * whole body with a solid colour and then paints its right part again with a vertical gradient.
 * The overlay mode fills only the body. The inherited path and paint are shared and reset between
 * steps.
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

public final class CurvedIconDrawable extends IconView {

    public CurvedIconDrawable(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor(new StringBuilder("#").append(tertiaryColor).toString()));
        // Round caps soften the ends of the two open contours, which are stroked without being
        // closed.
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rect = this.strokeRect;
        // These three fields are recomputed on every call, so a resize of the stroke rectangle is
        // picked up at the next draw; drawBody depends on them.
        this.baseX = rect.centerX();
        float f9 = this.strokeRect.centerY();
        this.centerY = f9;
        this.halfWidth = this.innerWidth * 0.5F;
        Path path1 = this.path;
        path1.reset();
        // The first contour uses only negative x offsets and so stays on the left half; with
        // halfWidth 100 and centre (100, 100) it starts at (90, 155).
        path1.moveTo(this.baseX - this.halfWidth * 0.1F, this.halfWidth * 0.55F + f9);
        path1.quadTo(this.baseX - this.halfWidth * 0.525F, this.halfWidth * 0.425F + f9, this.baseX - 0.7F * this.halfWidth, this.halfWidth * 0.1F + f9);
        path1.lineTo(this.baseX - this.halfWidth * 0.95F, f9 - this.halfWidth * 0.405F);
        path1.quadTo(this.baseX - 1.05F * this.halfWidth, f9 - this.halfWidth * 0.545F, this.baseX - 0.85F * this.halfWidth, f9 - this.halfWidth * 0.515F);
        path1.quadTo(this.baseX - 0.7F * this.halfWidth, f9 - this.halfWidth * 0.505F, this.baseX - 0.65F * this.halfWidth, f9 - this.halfWidth * 0.425F);
        path1.quadTo(this.baseX - 0.45F * this.halfWidth, f9 - 0.275F * this.halfWidth, this.baseX - 0.35F * this.halfWidth, f9 - this.halfWidth * 0.08F);
        path1.quadTo(this.baseX - 0.265F * this.halfWidth, f9 + 0.03F * this.halfWidth, this.baseX - 0.225F * this.halfWidth, f9 - this.halfWidth * 0.08F);
        path1.lineTo(this.baseX - this.halfWidth * 0.225F, f9 - this.halfWidth * 0.405F);
        path1.quadTo(this.baseX - 0.275F * this.halfWidth, f9 - 0.5F * this.halfWidth, this.baseX - 0.35F * this.halfWidth, f9 - this.halfWidth * 0.475F);
        path1.quadTo(this.baseX - 0.35F * this.halfWidth, f9 - this.halfWidth * 0.55F, this.baseX - 0.25F * this.halfWidth, f9 - this.halfWidth * 0.565F);
        path1.lineTo(this.baseX - this.halfWidth * 0.105F, f9 - this.halfWidth * 0.565F);
        canvas.drawPath(path1, paint);
        // The second contour uses mostly positive x offsets and is drawn in the secondary colour,
        // so the two halves can differ in colour.
        paint.setColor(Color.parseColor(new StringBuilder("#").append(this.secondaryColor).toString()));
        path1.reset();
        path1.moveTo(this.baseX + this.halfWidth * 0.05F, f9 - this.halfWidth * 0.565F);
        path1.quadTo(this.baseX + 0.165F * this.halfWidth, f9 - 0.575F * this.halfWidth, this.baseX + 0.16F * this.halfWidth, f9 - this.halfWidth * 0.425F);
        // this.path is the same object as path1, and this.centerY holds the same value as f9, so
        // this segment continues the current contour.
        this.path.lineTo(this.baseX + this.halfWidth * 0.16F, this.centerY - this.halfWidth * 0.105F);
        path1.quadTo(this.baseX + 0.185F * this.halfWidth, f9 + 0.06F * this.halfWidth, this.baseX + 0.306F * this.halfWidth, f9 - this.halfWidth * 0.105F);
        path1.quadTo(this.baseX + 0.435F * this.halfWidth, f9 - 0.25F * this.halfWidth, this.baseX + 0.46F * this.halfWidth, f9 - this.halfWidth * 0.375F);
        path1.quadTo(this.baseX + 0.475F * this.halfWidth, f9 - this.halfWidth * 0.515F, this.baseX + 0.6F * this.halfWidth, f9 - this.halfWidth * 0.515F);
        path1.lineTo(this.baseX + this.halfWidth * 0.875F, this.centerY - this.halfWidth * 0.515F);
        path1.quadTo(this.baseX + 1.05F * this.halfWidth, f9 - this.halfWidth * 0.515F, this.baseX + 0.95F * this.halfWidth, f9 - this.halfWidth * 0.385F);
        path1.lineTo(0.675F * this.halfWidth + this.baseX, this.centerY - 0.01F * this.halfWidth);
        path1.quadTo(this.baseX + 0.605F * this.halfWidth, f9 + 0.09F * this.halfWidth, this.baseX + 0.695F * this.halfWidth, f9 + 0.15F * this.halfWidth);
        path1.lineTo(this.baseX + this.halfWidth * 0.95F, f9 + 0.405F * this.halfWidth);
        path1.quadTo(this.baseX + 1.05F * this.halfWidth, f9 + 0.545F * this.halfWidth, this.baseX + 0.85F * this.halfWidth, f9 + 0.55F * this.halfWidth);
        path1.lineTo(this.baseX + 0.65F * this.halfWidth, f9 + 0.55F * this.halfWidth);
        path1.quadTo(this.baseX + 0.505F * this.halfWidth, f9 + 0.565F * this.halfWidth, this.baseX + 0.435F * this.halfWidth, f9 + this.halfWidth * 0.45F);
        path1.lineTo(this.baseX + 0.335F * this.halfWidth, f9 + 0.35F * this.halfWidth);
        path1.quadTo(this.baseX + 0.235F * this.halfWidth, f9 + 0.225F * this.halfWidth, this.baseX + 0.175F * this.halfWidth, f9 + this.halfWidth * 0.35F);
        path1.lineTo(this.baseX + 0.1625F * this.halfWidth, f9 + this.halfWidth * 0.45F);
        path1.quadTo(this.baseX + 0.15F * this.halfWidth, f9 + 0.555F * this.halfWidth, this.baseX + 0.05F * this.halfWidth, f9 + this.halfWidth * 0.565F);
        canvas.drawPath(path1, paint);
        // Resetting clears the round cap and colour so later draws start from defaults with
        // anti-aliasing on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // A fixed pair of values is passed to setAngleState, and the canvas is not used.
        setAngleState(18, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        float f9 = this.strokeRect.centerY();
        this.centerY = f9;
        this.halfWidth = this.innerWidth * 0.5F;
        // The gradient runs straight up from the bottom edge to 0.1 of innerWidth above the
        // centre; with innerWidth 200 and centre (100, 100) it spans y from the bottom edge to 80
        // along x = 100.
        setLinearShader(this.baseX, rect.bottom, this.baseX, f9 - this.innerWidth * 0.1F, 0.0F, 1.0F);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(new StringBuilder("#").append(this.secondaryColor).toString()));
        // The full body is filled with the solid colour first, because the shader is attached only
        // after this call.
        drawBody(canvas);
        this.paint.setShader(this.shader);
        Path path1 = this.path;
        path1.reset();
        // This closed contour repeats the right-hand segments of drawBody, from (+0.195, +0.315)
        // round to (+0.2, −0.05) in halfWidth units, so the gradient covers that part of the body
        // already filled.
        path1.moveTo(this.baseX + this.halfWidth * 0.195F, this.halfWidth * 0.315F + f9);
        path1.quadTo(this.baseX + this.halfWidth * 0.205F, f9 + this.halfWidth * 0.205F, this.baseX + this.halfWidth * 0.315F, f9 + this.halfWidth * 0.285F);
        path1.quadTo(this.baseX + this.halfWidth * 0.425F, 0.35F * this.halfWidth + f9, this.baseX + this.halfWidth * 0.65F, this.halfWidth * 0.605F + f9);
        path1.lineTo(this.baseX + this.halfWidth * 0.95F, this.halfWidth * 0.605F + f9);
        path1.quadTo(this.baseX + 1.03F * this.halfWidth, f9 + this.halfWidth * 0.575F, this.baseX + 0.98F * this.halfWidth, f9 + this.halfWidth * 0.475F);
        path1.lineTo(this.baseX + this.halfWidth * 0.655F, this.halfWidth * 0.08F + f9);
        path1.quadTo(this.baseX + 0.625F * this.halfWidth, f9 + 0.04F * this.halfWidth, this.baseX + this.halfWidth * 0.655F, f9);
        path1.lineTo(this.baseX + 0.94F * this.halfWidth, f9 - this.halfWidth * 0.475F);
        path1.quadTo(this.baseX + 0.975F * this.halfWidth, f9 - this.halfWidth * 0.605F, this.baseX + 0.875F * this.halfWidth, f9 - this.halfWidth * 0.605F);
        path1.lineTo(this.baseX + 0.65F * this.halfWidth, f9 - this.halfWidth * 0.605F);
        path1.quadTo(this.baseX + 0.575F * this.halfWidth, f9 - this.halfWidth * 0.605F, this.baseX + 0.56F * this.halfWidth, f9 - this.halfWidth * 0.525F);
        path1.quadTo(this.baseX + 0.425F * this.halfWidth, f9 - 0.205F * this.halfWidth, this.baseX + 0.26F * this.halfWidth, f9 - this.halfWidth * 0.05F);
        path1.quadTo(this.baseX + 0.225F * this.halfWidth, f9 - this.halfWidth * 0.01F, this.baseX + 0.2F * this.halfWidth, f9 - this.halfWidth * 0.05F);
        // Closing joins the last point back to the start, which gives a closed outline for the
        // filled region.
        path1.close();
        canvas.drawPath(this.path, this.paint);
        // Clearing the paint removes the shader so it does not carry into later drawing.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        paint.setColor(Color.parseColor(new StringBuilder("#").append(this.secondaryColor).toString()));
        paint.setStyle(style);
        RectF rectF = this.strokeRect;
        // The geometry fields are refreshed here because drawBody reads them, and overlay mode may
        // run without the other modes having set them first.
        this.baseX = rectF.centerX();
        float f = this.strokeRect.centerY();
        this.centerY = f;
        this.halfWidth = this.innerWidth * 0.5F;
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds and fills one closed contour through both lobes, going clockwise from the upper left
     * across the bottom, up the right lobe and back along the top, then draws it with the current
     * paint. The paint's style and colour are set by the caller.
     */
    public final void drawBody(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // With halfWidth 100 and centre (100, 100) the contour starts at (30, 40); all points stay
        // within about 1.03 half widths of the centre horizontally and 0.605 vertically.
        path.moveTo(this.baseX - this.halfWidth * 0.7F, this.centerY - this.halfWidth * 0.6F);
        path.lineTo(this.baseX - this.halfWidth * 0.93F, this.centerY - this.halfWidth * 0.6F);
        path.quadTo(this.baseX - 1.03F * this.halfWidth, this.centerY - this.halfWidth * 0.575F, this.baseX - 0.98F * this.halfWidth, this.centerY - this.halfWidth * 0.45F);
        path.quadTo(this.baseX - 0.625F * this.halfWidth, this.centerY + 0.55F * this.halfWidth, this.baseX + 0.1F * this.halfWidth, this.centerY + this.halfWidth * 0.605F);
        path.quadTo(this.baseX + 0.175F * this.halfWidth, this.centerY + this.halfWidth * 0.605F, this.baseX + 0.195F * this.halfWidth, this.centerY + this.halfWidth * 0.525F);
        path.lineTo(this.baseX + 0.195F * this.halfWidth, this.centerY + this.halfWidth * 0.315F);
        path.quadTo(this.baseX + 0.205F * this.halfWidth, this.centerY + 0.205F * this.halfWidth, this.baseX + 0.315F * this.halfWidth, this.centerY + this.halfWidth * 0.285F);
        path.quadTo(this.baseX + 0.425F * this.halfWidth, this.centerY + 0.35F * this.halfWidth, this.baseX + 0.65F * this.halfWidth, this.centerY + this.halfWidth * 0.605F);
        path.lineTo(this.baseX + 0.95F * this.halfWidth, this.centerY + this.halfWidth * 0.605F);
        path.quadTo(this.baseX + 1.03F * this.halfWidth, this.centerY + this.halfWidth * 0.575F, this.baseX + 0.98F * this.halfWidth, this.centerY + this.halfWidth * 0.475F);
        path.lineTo(this.baseX + this.halfWidth * 0.655F, this.centerY + this.halfWidth * 0.08F);
        path.quadTo(this.baseX + 0.625F * this.halfWidth, this.centerY + 0.04F * this.halfWidth, this.baseX + this.halfWidth * 0.655F, this.centerY);
        path.lineTo(this.baseX + 0.94F * this.halfWidth, this.centerY - this.halfWidth * 0.475F);
        path.quadTo(this.baseX + 0.975F * this.halfWidth, this.centerY - this.halfWidth * 0.605F, this.baseX + 0.875F * this.halfWidth, this.centerY - this.halfWidth * 0.605F);
        path.lineTo(this.baseX + 0.65F * this.halfWidth, this.centerY - this.halfWidth * 0.605F);
        path.quadTo(this.baseX + 0.575F * this.halfWidth, this.centerY - this.halfWidth * 0.605F, this.baseX + 0.56F * this.halfWidth, this.centerY - this.halfWidth * 0.525F);
        path.quadTo(this.baseX + 0.425F * this.halfWidth, this.centerY - 0.205F * this.halfWidth, this.baseX + 0.26F * this.halfWidth, this.centerY - this.halfWidth * 0.05F);
        path.quadTo(this.baseX + 0.225F * this.halfWidth, this.centerY - this.halfWidth * 0.01F, this.baseX + 0.2F * this.halfWidth, this.centerY - this.halfWidth * 0.05F);
        // From here the contour rises along x = +0.2 to the top edge, crosses to the left and
        // comes down through x = −0.195, which forms the gap between the two lobes.
        path.lineTo(this.baseX + 0.2F * this.halfWidth, this.centerY - this.halfWidth * 0.525F);
        path.quadTo(this.baseX + 0.205F * this.halfWidth, this.centerY - this.halfWidth * 0.575F, this.baseX + 0.15F * this.halfWidth, this.centerY - this.halfWidth * 0.605F);
        path.lineTo(this.baseX - 0.225F * this.halfWidth, this.centerY - this.halfWidth * 0.605F);
        path.quadTo(this.baseX - 0.305F * this.halfWidth, this.centerY - 0.575F * this.halfWidth, this.baseX - 0.25F * this.halfWidth, this.centerY - this.halfWidth * 0.505F);
        path.lineTo(this.baseX - this.halfWidth * 0.195F, this.centerY - this.halfWidth * 0.405F);
        path.lineTo(this.baseX - this.halfWidth * 0.195F, this.centerY + this.halfWidth * 0.03F);
        path.quadTo(this.baseX - this.halfWidth * 0.205F, this.centerY + this.halfWidth * 0.1F, this.baseX - 0.295F * this.halfWidth, this.centerY + this.halfWidth * 0.01F);
        path.quadTo(this.baseX - this.halfWidth * 0.505F, this.centerY - 0.205F * this.halfWidth, this.baseX - 0.59F * this.halfWidth, this.centerY - this.halfWidth * 0.505F);
        path.quadTo(this.baseX - 0.61F * this.halfWidth, this.centerY - 0.605F * this.halfWidth, this.baseX - 0.7F * this.halfWidth, this.centerY - this.halfWidth * 0.6F);
        // Closing returns to the starting point near the upper left so the fill has no open seam.
        path.close();
        canvas.drawPath(this.path, this.paint);
    }

}
