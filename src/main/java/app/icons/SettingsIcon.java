/*
 * Draws a composite vector icon from four routines: drawGearBody, drawGearTeeth, drawGearStroke
 * and drawGearCircles. drawOverlay, drawContent and drawOutline each call all four, in a different
 * order and with a different paint setup. The routines share state only through inherited fields.
 * spareG, spareH and halfWidth hold the current anchor and scale and are overwritten many times,
 * while paint, path and tmpRect are reused. What each routine produces therefore depends on the
 * colour, shader and style its caller left on the paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.paint.ColorUtil;
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.base.IconView;
import app.config.IconConfig;

public final class SettingsIcon extends IconView {

    public SettingsIcon(Context context, IconConfig styleConfig) {
        super(context, styleConfig);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException on malformed input, so secondaryColor
        // must be a valid hex colour without the leading '#'.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.drawGearBody(canvas);
        // Prefixing CC turns a six-digit colour into #AARRGGBB with alpha 204 of 255, about 80%
        // opacity; this only parses when secondaryColor has six hex digits.
        paint.setColor(Color.parseColor("#CC" + this.secondaryColor));
        this.drawGearTeeth(canvas);
        // Full opacity is restored so the stroke shapes and dots, drawn last, sit opaque over the
        // translucent layer.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.drawGearStroke(canvas);
        this.drawGearCircles(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        this.spareG = rect.centerX();
        this.spareH = rect.centerY();
        this.halfWidth = this.innerWidth * 0.300f;
        // The first gradient runs horizontally across ±0.3 innerWidth of the centre. For
        // innerWidth 100 centred at (50,50), it runs from (20,50) to (80,50).
        setLinearShader(this.spareG - this.halfWidth, this.spareH, this.spareG + this.halfWidth, this.spareH, 0.0f, 0.8f);
        this.spareG = rect.centerX() - this.innerWidth * 0.178f;
        this.spareH = rect.centerY() - this.innerWidth * 0.018f;
        this.halfWidth = this.innerWidth * 0.020f;
        // The second gradient is vertical and spans only ±0.02 innerWidth around the same anchor
        // that drawGearStroke starts from (centre minus 0.178 and 0.018 innerWidth).
        setAltLinearShader(this.spareG, this.spareH - this.halfWidth, this.spareG, this.spareH + this.halfWidth, 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.drawGearBody(canvas);
        // The shaders are swapped between routines: the stroke shapes get the narrow vertical
        // gradient and the teeth get the wide horizontal one.
        paint.setShader(this.altShader);
        this.drawGearStroke(canvas);
        paint.setShader(this.shader);
        this.drawGearTeeth(canvas);
        // The reset drops the shader and the FILL style that drawGearTeeth leaves set, so the dots
        // are drawn in plain colour; anti-aliasing must be re-enabled after each reset.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.drawGearCircles(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // FILL is set explicitly because drawGearBody and drawGearCircles set no style of their
        // own. The teeth and stroke shapes use the secondary colour, and the body and dots are
        // drawn over them in the tertiary colour.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.drawGearTeeth(canvas);
        this.drawGearStroke(canvas);
        paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        this.drawGearBody(canvas);
        this.drawGearCircles(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(24, 0);
    }

    public final void drawGearCircles(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The dot grid starts at 0.237 innerWidth left of and 0.284 innerWidth below the centre,
        // with radius 0.033 innerWidth.
        this.spareG = rect.centerX() - this.innerWidth * 0.237f;
        this.spareH = rect.centerY() + this.innerWidth * 0.284f;
        this.halfWidth = this.innerWidth * 0.033f;
        Paint paint = this.paint;
        Path path = this.path;
        float iValue = 0.0f;
        // Two rows of four small dots.
        for (float count = 0.0f; count <= 3.0f; count += 1.0f) {
            path.reset();
            path.addCircle(this.spareG + iValue, this.spareH, this.halfWidth, Path.Direction.CW);
            canvas.drawPath(path, paint);
            path.reset();
            path.addCircle(this.spareG + iValue, this.spareH + this.halfWidth * 2.800f, this.halfWidth, Path.Direction.CW);
            canvas.drawPath(path, paint);
            // Each column steps 2.8 radii, leaving a gap of 0.8 radius between dots. For
            // innerWidth 100, the radius is 3.3 and the columns sit at offsets 0, 9.24, 18.48 and
            // 27.72.
            iValue += this.halfWidth * 2.800f;
        }
        // One larger dot of radius 0.064 innerWidth sits right of centre and low. The reset before
        // each addCircle makes each drawPath draw exactly one circle.
        this.spareG = rect.centerX() + this.innerWidth * 0.212f;
        this.spareH = rect.centerY() + this.innerWidth * 0.315f;
        this.halfWidth = this.innerWidth * 0.064f;
        path.reset();
        path.addCircle(this.spareG, this.spareH, this.halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public final void drawGearStroke(Canvas canvas) {
        RectF rect = this.strokeRect;
        this.spareG = rect.centerX() - this.innerWidth * 0.178f;
        this.spareH = rect.centerY() - this.innerWidth * 0.018f;
        this.halfWidth = this.innerWidth * 0.041f;
        Paint paint = this.paint;
        Path path = this.path;
        paint.setStyle(Paint.Style.STROKE);
        // On Android, a stroke width of 0 draws a hairline one pixel wide regardless of canvas
        // scale.
        paint.setStrokeWidth(0.0f);
        path.reset();
        path.moveTo(this.spareG - (this.halfWidth * 0.750f), this.spareH + this.halfWidth);
        path.lineTo(this.spareG - (this.halfWidth * 0.750f), this.spareH - this.halfWidth);
        path.lineTo(this.spareG + (this.halfWidth * 0.250f), this.spareH - this.halfWidth);
        path.quadTo(this.spareG + (this.halfWidth * 0.750f), ColorUtil.interpolate(this.halfWidth, 90.0f, 100.0f, this.spareH), this.spareG + (this.halfWidth * 0.800f), ColorUtil.interpolate(this.halfWidth, 40.0f, 100.0f, this.spareH));
        path.quadTo(this.spareG + (this.halfWidth * 0.750f), PathHelper.offsetByPercent(this.halfWidth, 15.0f, 100.0f, this.spareH), this.spareG + (this.halfWidth * 0.250f), this.spareH + this.halfWidth / 4.0f);
        PathRenderer.moveToSubMulStep(this.halfWidth, 4.0f, this.spareH, path, this.spareG - (this.halfWidth * 0.350f));
        PathRenderer.lineToSubMul(this.spareH, this.halfWidth, path, this.spareG - (this.halfWidth * 0.350f));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // With even-odd filling, overlapping contours in the same path leave their shared area
        // unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToMulSub(this.halfWidth, 0.700f, this.spareH, path, this.spareG - (this.halfWidth * 0.350f));
        path.lineTo(this.spareG - (this.halfWidth * 0.350f), ColorUtil.interpolate(this.halfWidth, 5.0f, 100.0f, this.spareH));
        path.lineTo(this.spareG + (this.halfWidth * 0.200f), ColorUtil.interpolate(this.halfWidth, 5.0f, 100.0f, this.spareH));
        path.quadTo(this.spareG + (this.halfWidth * 0.710f), this.spareH - this.halfWidth * 0.400f, this.spareG + (this.halfWidth * 0.200f), this.spareH - this.halfWidth * 0.700f);
        PathHelper.closeDrawWithStyle(path, canvas, path, paint, Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);
        this.spareG = rect.centerX() - this.innerWidth * 0.090f;
        // An ellipse 1.7 half widths wide and 2 tall at 0.09 innerWidth left of centre.
        this.tmpRect.set(this.spareG - this.halfWidth * 0.850f, this.spareH - this.halfWidth, this.spareG + this.halfWidth * 0.850f, this.spareH + this.halfWidth);
        path.reset();
        path.addArc(this.tmpRect, 0.0f, 360.0f);
        PathHelper.closeDrawWithStyle(path, canvas, path, paint, Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        this.halfWidth = this.innerWidth * 0.030f;
        // A smaller ellipse with halfWidth 0.03 innerWidth, 1.3 by 2 of it, is centred on the same
        // point.
        this.tmpRect.set(this.spareG - this.halfWidth * 0.650f, this.spareH - this.halfWidth, this.spareG + this.halfWidth * 0.650f, this.spareH + this.halfWidth);
        path.addArc(this.tmpRect, 0.0f, 360.0f);
        this.spareG = DrawHelpers.closeAndDraw(path, canvas, path, paint, rect) - this.innerWidth * 0.010f;
        // The half width goes back to 0.041 innerWidth after the ellipse used 0.03, so the
        // following shapes match the first one's height.
        this.halfWidth = this.innerWidth * 0.041f;
        path.reset();
        path.moveTo(this.spareG - (this.halfWidth * 0.600f), this.spareH - this.halfWidth);
        path.lineTo(this.spareG - (this.halfWidth * 0.600f), this.spareH + this.halfWidth);
        path.lineTo(this.spareG + (this.halfWidth * 0.650f), this.spareH + this.halfWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.700f, this.spareH, path, this.spareG + (this.halfWidth * 0.650f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.700f, this.spareH, path, this.spareG - (this.halfWidth * 0.200f));
        PathRenderer.lineToDivStep(this.spareH, this.halfWidth, path, this.spareG - (this.halfWidth * 0.200f));
        canvas.drawPath(path, paint);
        // A narrow upright bar 0.4 half widths wide at 0.046 innerWidth right of centre.
        this.spareG = rect.centerX() + this.innerWidth * 0.046f;
        path.reset();
        path.moveTo(this.spareG - (this.halfWidth * 0.200f), this.spareH - this.halfWidth);
        path.lineTo(this.spareG - (this.halfWidth * 0.200f), this.spareH + this.halfWidth);
        path.lineTo(this.spareG + (this.halfWidth * 0.200f), this.spareH + this.halfWidth);
        PathRenderer.lineToDivStep(this.spareH, this.halfWidth, path, this.spareG + (this.halfWidth * 0.200f));
        canvas.drawPath(path, paint);
        this.spareG = rect.centerX() + this.innerWidth * 0.112f;
        this.tmpRect.set(this.spareG - this.halfWidth * 0.900f, this.spareH - this.halfWidth, this.spareG + this.halfWidth * 0.900f, this.spareH + this.halfWidth);
        path.reset();
        // Android measures arc angles clockwise from the positive x-axis. Starting at 20° and
        // sweeping 320° ends at 340°, leaving a 40° opening on the right.
        path.addArc(this.tmpRect, 20.000f, 320.000f);
        this.halfWidth = this.innerWidth * 0.030f;
        this.tmpRect.set(this.spareG - this.halfWidth * 0.700f, this.spareH - this.halfWidth, this.spareG + this.halfWidth * 0.700f, this.spareH + this.halfWidth);
        // arcTo draws a line from the outer arc's end to the inner ellipse at 330° and sweeps back
        // 300° to 30°, closing the ring around the right-hand opening.
        path.arcTo(this.tmpRect, 330.000f, -300.000f);
        this.spareG = DrawHelpers.closeAndDraw(path, canvas, path, paint, rect) + this.innerWidth * 0.191f;
        // The last shape is traced as a stepped outline of straight segments at ±0.15 and ±0.7
        // half widths from spareH, 1.3 half widths wide.
        this.halfWidth = this.innerWidth * 0.041f;
        path.reset();
        path.moveTo(this.spareG - (this.halfWidth * 0.650f), this.spareH - this.halfWidth);
        path.lineTo(this.spareG - (this.halfWidth * 0.650f), this.spareH + this.halfWidth);
        path.lineTo(this.spareG + (this.halfWidth * 0.650f), this.spareH + this.halfWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.700f, this.spareH, path, this.spareG + (this.halfWidth * 0.650f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.700f, this.spareH, path, this.spareG - (this.halfWidth * 0.300f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.150f, this.spareH, path, this.spareG - (this.halfWidth * 0.300f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.150f, this.spareH, path, this.spareG + (this.halfWidth * 0.550f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.150f, this.spareH, path, this.spareG + (this.halfWidth * 0.550f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.150f, this.spareH, path, this.spareG - (this.halfWidth * 0.300f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.700f, this.spareH, path, this.spareG - (this.halfWidth * 0.300f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.700f, this.spareH, path, this.spareG + (this.halfWidth * 0.650f));
        PathRenderer.lineToDivStep(this.spareH, this.halfWidth, path, this.spareG + (this.halfWidth * 0.650f));
        canvas.drawPath(path, paint);
    }

    /**
     * The first contour is a hairline outline 1.46 half widths wide (halfWidth 0.48 innerWidth)
     * with curved top corners, reaching from above centre down to spareH plus halfWidth. A filled
     * rounded rectangle follows, anchored 0.018 innerWidth above centre.
     */
    public final void drawGearTeeth(Canvas canvas) {
        RectF rect = this.strokeRect;
        this.spareG = rect.centerX();
        this.spareH = rect.centerY();
        this.halfWidth = this.innerWidth * 0.480f;
        Paint paint = this.paint;
        Path path = this.path;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.535f, this.spareH, path, this.spareG + (this.halfWidth * 0.570f));
        path.quadTo(this.spareG + (this.halfWidth * 0.705f), this.spareH - (this.halfWidth * 0.510f), this.spareG + (this.halfWidth * 0.730f), this.spareH - (this.halfWidth * 0.375f));
        path.lineTo(this.spareG + (this.halfWidth * 0.730f), this.spareH + this.halfWidth);
        path.lineTo(this.spareG - (this.halfWidth * 0.730f), this.spareH + this.halfWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.375f, this.spareH, path, this.spareG - (this.halfWidth * 0.730f));
        path.quadTo(this.spareG - (this.halfWidth * 0.705f), this.spareH - (this.halfWidth * 0.510f), this.spareG - (this.halfWidth * 0.570f), this.spareH - (this.halfWidth * 0.535f));
        this.spareG = DrawHelpers.closeAndDraw(path, canvas, path, paint, rect);
        this.spareH = rect.centerY() - this.innerWidth * 0.018f;
        // For innerWidth 100, halfWidth is 16.5, so the rectangle spans ±27.39 across and ±16.5
        // vertically, with corners curved over 0.17 half widths.
        this.halfWidth = this.innerWidth * 0.165f;
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(this.spareG + (this.halfWidth * 1.490f), this.spareH - this.halfWidth);
        path.quadTo(this.spareG + (this.halfWidth * 1.660f), this.spareH - this.halfWidth, this.spareG + (this.halfWidth * 1.660f), this.spareH - (this.halfWidth * 0.830f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.830f, this.spareH, path, this.spareG + (this.halfWidth * 1.660f));
        path.quadTo(this.spareG + (this.halfWidth * 1.660f), this.spareH + this.halfWidth, this.spareG + (this.halfWidth * 1.490f), this.spareH + this.halfWidth);
        path.lineTo(this.spareG - (this.halfWidth * 1.490f), this.spareH + this.halfWidth);
        path.quadTo(this.spareG - (this.halfWidth * 1.660f), this.spareH + this.halfWidth, this.spareG - (this.halfWidth * 1.660f), this.spareH + this.halfWidth * 0.830f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.830f, this.spareH, path, this.spareG - (this.halfWidth * 1.660f));
        path.quadTo(this.spareG - (this.halfWidth * 1.660f), this.spareH - this.halfWidth, this.spareG - (this.halfWidth * 1.490f), this.spareH - this.halfWidth);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two small shapes above centre in the caller's colour, shader and style, since nothing
     * here changes the paint. For innerWidth 100 the half width is 48: the left shape spans 0.455
     * to 0.205 and the right 0.365 to 0.6 half widths from centre.
     */
    public final void drawGearBody(Canvas canvas) {
        RectF rect = this.strokeRect;
        this.spareG = rect.centerX();
        this.spareH = rect.centerY();
        this.halfWidth = this.innerWidth * 0.480f;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.530f, this.spareH, path, this.spareG - (this.halfWidth * 0.455f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.695f, this.spareH, path, this.spareG - (this.halfWidth * 0.425f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.695f, this.spareH, path, this.spareG - (this.halfWidth * 0.235f));
        PathHelper.moveToMulSubAlt(this.halfWidth, 0.530f, this.spareH, path, this.spareG - (this.halfWidth * 0.205f));
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.530f, this.spareH, path, this.spareG + (this.halfWidth * 0.600f));
        path.lineTo(this.spareG + (this.halfWidth * 0.585f), this.spareH - this.halfWidth);
        path.lineTo(this.spareG + (this.halfWidth * 0.365f), this.spareH - this.halfWidth);
        PathHelper.moveToMulSubAlt(this.halfWidth, 0.530f, this.spareH, path, this.spareG + (this.halfWidth * 0.350f));
        canvas.drawPath(path, paint);
    }
}
