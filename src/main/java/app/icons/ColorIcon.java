/*
 * Draws an icon made of a horizontal row of oval rings inside strokeRect, with every size and
 * offset scaled from innerWidth. drawContent fills the two end ovals with left and right gradient
 * shaders and then calls drawRings. drawOutline draws ovals and joining lines in the secondary and
 * tertiary colours, and drawOverlay calls drawRings alone. All methods share the inherited paint,
 * path and rectY and the scratch fields spareG, spareH and halfWidth. Each step sets these just
 * before reading them, so a later step inherits whatever an earlier one left.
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

public final class ColorIcon extends IconView {
    public ColorIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // The left gradient runs along the centre line from 0.5 to 0.325 of innerWidth left of
        // centre. With innerWidth 200 that is cx-100 to cx-65, covering the left inner oval
        // centred at cx-75.6.
        setLinearShader(rectF.centerX() - (this.innerWidth * 0.5f), rectF.centerY(), rectF.centerX() - (this.innerWidth * 0.325f), rectF.centerY(), 0.5f, 1.0f);
        // Mirror of the left gradient for the right end, from 0.32 to 0.5 of innerWidth right of
        // centre.
        setAltLinearShader(rectF.centerX() + (0.32f * this.innerWidth), rectF.centerY(), rectF.centerX() + (this.innerWidth * 0.5f), rectF.centerY(), 0.5f, 1.0f);
        spareG = rectF.centerX() - (0.378f * this.innerWidth);
        // spareH, the row's y just above centre, is set once here and also used by the right oval
        // below, which does not recompute it.
        spareH = rectF.centerY() - (this.innerWidth * 0.031f);
        halfWidth = this.innerWidth * 0.095f;
        Paint paint = this.paint;
        paint.setShader(this.shader);
        spareG = rectF.centerX() - (0.378f * this.innerWidth);
        paint.setStyle(Paint.Style.FILL);
        float f12 = this.innerWidth * 0.062f;
        halfWidth = f12;
        // Ovals are 1.27 times wider than tall. With innerWidth 200, f12 is 12.4, giving a 31.5 by
        // 24.8 box around (spareG, spareH).
        this.rectY.set(spareG - (1.27f * f12), spareH - f12, spareG + (f12 * 1.27f), spareH + f12);
        Path path = this.path;
        // A 0 to 360 degree arc adds the whole oval as one closed contour.
        path.addArc(this.rectY, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        paint.setShader(this.altShader);
        // Resetting the path keeps the left oval out of the right oval's gradient fill.
        path.reset();
        spareG = rectF.centerX() + (0.378f * this.innerWidth);
        float f16 = this.innerWidth * 0.062f;
        halfWidth = f16;
        this.rectY.set(spareG - (1.27f * f16), spareH - f16, spareG + (f16 * 1.27f), spareH + f16);
        path.addArc(this.rectY, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        // reset clears the shader and the anti-alias flag together, so anti-aliasing is turned
        // back on before the rings are drawn in a flat colour.
        paint.reset();
        paint.setAntiAlias(true);
        // secondaryColor must be hex digits without the '#'. Color.parseColor throws
        // IllegalArgumentException on anything it cannot parse.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // Rings are drawn last so they sit over the gradient fills.
        drawRings(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF rectF = this.rectY;
        RectF rectF2 = this.strokeRect;
        float centerX = rectF2.centerX();
        float centerY = rectF2.centerY();
        float centerX2 = rectF2.centerX();
        // First outline oval, centred 0.385 of innerWidth left of centre and 0.03 above, with
        // half-extents 0.09 by 0.075. With innerWidth 200 its box spans cx-95 to cx-59 and cy-21
        // to cy+9.
        rectF.set(centerX - (this.innerWidth * 0.385f) - (this.innerWidth * 0.09f), centerY - (this.innerWidth * 0.03f) - (this.innerWidth * 0.075f), centerX2 - (this.innerWidth * 0.385f) + (this.innerWidth * 0.09f), rectF2.centerY() - (this.innerWidth * 0.03f) + (this.innerWidth * 0.075f));
        path.addArc(rectF, 0.0f, 360.0f);
        // The value returned here takes the place of strokeRect's centre x on the left edge of the
        // next oval, which sits 0.12 of innerWidth left of centre.
        float f11 = PathHelper.drawAndGetCenterX(canvas, path, paint, rectF2);
        float centerY2 = rectF2.centerY();
        float centerX3 = rectF2.centerX();
        float centerY3 = rectF2.centerY();
        rectF.set(f11 - (0.12f * this.innerWidth) - (this.innerWidth * 0.09f), centerY2 - (this.innerWidth * 0.03f) - (this.innerWidth * 0.075f), (centerX3 - (this.innerWidth * 0.12f)) + (this.innerWidth * 0.09f), centerY3 - (this.innerWidth * 0.03f) + (this.innerWidth * 0.075f));
        path.addArc(rectF, 0.0f, 360.0f);
        float b10 = PathHelper.drawAndGetCenterX(canvas, path, paint, rectF2);
        float centerY4 = rectF2.centerY();
        // Both helper calls get the row y, 0.03 of innerWidth above centre, and an x 0.1 of
        // innerWidth left of the second oval's centre, scaled by the factors 0.085 and 0.1475.
        DrawHelper.moveToMulSub(this.innerWidth, 0.085f, centerY4 - (this.innerWidth * 0.03f), path, (b10 - (this.innerWidth * 0.12f)) - (this.innerWidth * 0.1f));
        float centerY5 = rectF2.centerY();
        float f21 = centerY5 - (this.innerWidth * 0.03f);
        float centerX4 = rectF2.centerX();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.1475f, f21, path, (centerX4 - (0.12f * this.innerWidth)) - (this.innerWidth * 0.1f));
        String l4 = com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#").toString();
        // tertiaryColor is handed to the paint together with the '#' prefix string from the
        // previous call before the remaining shapes are drawn.
        float e4 = DrawHelpers.drawWithColor(l4, this.tertiaryColor, paint, path, rectF2);
        float centerY6 = rectF2.centerY();
        float centerX5 = rectF2.centerX();
        float centerY7 = rectF2.centerY();
        // Third oval, 0.15 of innerWidth right of centre, with the same half-extents as the
        // others.
        rectF.set((0.15f * this.innerWidth) + e4 - (this.innerWidth * 0.09f), centerY6 - (this.innerWidth * 0.03f) - (this.innerWidth * 0.075f), (centerX5 + (0.15f * this.innerWidth) + (this.innerWidth * 0.09f)), centerY7 - (this.innerWidth * 0.03f) + (this.innerWidth * 0.075f));
        path.addArc(rectF, 0.0f, 360.0f);
        float f27 = PathHelper.drawAndGetCenterX(canvas, path, paint, rectF2);
        float centerY8 = rectF2.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.085f, centerY8 - (this.innerWidth * 0.03f), path, (f27 + (0.15f * this.innerWidth)) - (this.innerWidth * 0.1f));
        float centerY9 = rectF2.centerY();
        float f33 = centerY9 - (this.innerWidth * 0.03f);
        float centerX6 = rectF2.centerX();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.1475f, f33, path, (centerX6 + (0.15f * this.innerWidth)) - (this.innerWidth * 0.1f));
        float f35 = PathHelper.drawAndGetCenterX(canvas, path, paint, rectF2);
        float centerY10 = rectF2.centerY();
        float centerX7 = rectF2.centerX();
        float centerY11 = rectF2.centerY();
        // Last oval, mirroring the first at 0.385 of innerWidth right of centre. It is drawn
        // directly rather than through the helper.
        rectF.set((0.385f * this.innerWidth) + f35 - (this.innerWidth * 0.09f), centerY10 - (this.innerWidth * 0.03f) - (this.innerWidth * 0.075f), (centerX7 + (0.385f * this.innerWidth) + (this.innerWidth * 0.09f)), centerY11 - (this.innerWidth * 0.03f) + (this.innerWidth * 0.075f));
        path.addArc(rectF, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // drawRings sets only the paint style, so these rings take whatever colour the paint holds
        // when this pass runs.
        drawRings(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base view draws first, so drawStyled paints over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used. This only passes the fixed values 24 and 0 to setAngleState.
        setAngleState(24, 0);
    }

    // Draws the row of rings; each ring is stroked, then its centre is filled with even-odd fill.
    public final void drawRings(Canvas canvas) {
        Paint paint = this.paint;
        Paint.Style stroke = Paint.Style.STROKE;
        paint.setStyle(stroke);
        RectF rectF = this.strokeRect;
        // First ring, 0.378 of innerWidth left of centre. spareH is stored here and reused by
        // every later ring.
        spareG = rectF.centerX() - (this.innerWidth * 0.378f);
        float f8 = rectF.centerY() - (0.031f * this.innerWidth);
        spareH = f8;
        float f10 = this.innerWidth * 0.095f;
        halfWidth = f10;
        RectF rectF2 = this.rectY;
        // The outer oval uses 0.095 of innerWidth. With innerWidth 200, its half-height is 19 and
        // its half-width is 24.1.
        rectF2.set(spareG - (f10 * 1.27f), f8 - f10, spareG + (f10 * 1.27f), f8 + f10);
        Path path = this.path;
        path.reset();
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        Paint.Style fill = Paint.Style.FILL;
        paint.setStyle(fill);
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        // The path still holds the outer oval. Adding the inner oval and filling with even-odd
        // fills the band between them and leaves the inner oval empty.
        path.setFillType(evenOdd);
        float f12 = this.innerWidth * 0.062f;
        halfWidth = f12;
        rectF2.set(spareG - (f12 * 1.27f), spareH - f12, spareG + (f12 * 1.27f), spareH + f12);
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);

        paint.setStyle(stroke);
        float f16 = rectF.centerX() - (0.127f * this.innerWidth);
        spareG = f16;
        float f17 = this.innerWidth * 0.095f;
        halfWidth = f17;
        rectF2.set(f16 - (f17 * 1.27f), spareH - f17, f16 + (f17 * 1.27f), spareH + f17);
        path.reset();
        // The arc starts at 228 degrees and sweeps 264, ending at 132. That leaves a 96 degree gap
        // centred on the left side at 180 degrees.
        path.addArc(rectF2, 228.0f, 264.0f);
        // The line points sit 0.85 and 1.25 times halfWidth left of the ring centre, so halfWidth
        // must still hold the outer size here. With halfWidth 19, those x offsets are 16.15 and
        // 23.75.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 1.55f, spareH, path, spareG - (halfWidth * 0.85f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 1.55f, spareH, path, spareG - (halfWidth * 1.25f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.9f, spareH, path, spareG - (halfWidth * 1.25f));
        PathHelper.lineToScaled(halfWidth, 0.9f, spareH, path, spareG - (halfWidth * 0.85f));
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.setFillType(evenOdd);
        // The path is not reset after stroking, so the even-odd fill combines the gapped outline
        // with the inner oval.
        float f19 = this.innerWidth * 0.062f;
        halfWidth = f19;
        rectF2.set(spareG - (f19 * 1.27f), spareH - f19, spareG + (f19 * 1.27f), spareH + f19);
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);

        paint.setStyle(stroke);
        // Third ring, 0.125 of innerWidth right of centre, built like the second with its gap also
        // facing left.
        float f23 = rectF.centerX() + (0.125f * this.innerWidth);
        spareG = f23;
        float f24 = this.innerWidth * 0.095f;
        halfWidth = f24;
        rectF2.set(f23 - (f24 * 1.27f), spareH - f24, f23 + (f24 * 1.27f), spareH + f24);
        path.reset();
        path.addArc(rectF2, 228.0f, 264.0f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 1.55f, spareH, path, spareG - (halfWidth * 0.85f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 1.55f, spareH, path, spareG - (halfWidth * 1.25f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.9f, spareH, path, spareG - (halfWidth * 1.25f));
        PathHelper.lineToScaled(halfWidth, 0.9f, spareH, path, spareG - (0.85f * halfWidth));
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.setFillType(evenOdd);
        float f26 = this.innerWidth * 0.062f;
        halfWidth = f26;
        rectF2.set(spareG - (f26 * 1.27f), spareH - f26, spareG + (f26 * 1.27f), spareH + f26);
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);

        paint.setStyle(stroke);
        // Right-end ring with a closed outline like the first, at 0.378 of innerWidth right of
        // centre.
        float f30 = rectF.centerX() + (this.innerWidth * 0.378f);
        spareG = f30;
        float f31 = this.innerWidth * 0.095f;
        halfWidth = f31;
        rectF2.set(f30 - (f31 * 1.27f), spareH - f31, f30 + (f31 * 1.27f), spareH + f31);
        path.reset();
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.setFillType(evenOdd);
        float f33 = this.innerWidth * 0.062f;
        halfWidth = f33;
        rectF2.set(spareG - (f33 * 1.27f), spareH - f33, spareG + (f33 * 1.27f), spareH + f33);
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);

        paint.setStyle(stroke);
        float f37 = rectF.centerX() + (this.innerWidth * 0.378f);
        spareG = f37;
        float f38 = this.innerWidth * 0.095f;
        halfWidth = f38;
        rectF2.set(f37 - (f38 * 1.27f), spareH - f38, f37 + (f38 * 1.27f), spareH + f38);
        path.reset();
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.setFillType(evenOdd);
        float f40 = this.innerWidth * 0.062f;
        halfWidth = f40;
        rectF2.set(spareG - (f40 * 1.27f), spareH - f40, spareG + (1.27f * f40), spareH + f40);
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
    }
}
