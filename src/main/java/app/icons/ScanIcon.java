package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import app.base.IconView;
import app.config.IconConfig;

/**
 * Icon drawn from a ring-shaped body with a dial inside it. The three draw passes share the
 * inherited path, paint and fields baseX, centerY and halfWidth, so each pass resets them before
 * it uses them.
 */
public final class ScanIcon extends IconView {

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Sets up a vertical gradient that starts 0.1 of innerWidth above the centre and ends 0.25
     * below it, for example from cy-10 to cy+25 when innerWidth is 100.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        android.graphics.RectF rectF = this.strokeRect;
        android.graphics.Paint paint = this.paint;
        float centerX = rectF.centerX();
        float centerY = rectF.centerY() - (this.innerWidth * 0.1f);
        float centerX2 = rectF.centerX();
        float centerY2 = rectF.centerY() + (this.innerWidth * 0.25f);
        // The gradient must be built before paint.setShader, because the shader field is what gets
        // attached to the paint.
        setLinearShader(centerX, centerY, centerX2, centerY2, 0.0f, 1.0f);
        // The return value of appendColorStart becomes the ring's horizontal origin, so the ring
        // is centred wherever that helper places it.
        this.baseX = app.ui.pattern.PathHelper.appendColorStart(new java.lang.StringBuilder("#"), this.secondaryColor, paint, rectF);
        this.centerY = rectF.centerY();
        // drawRing and drawDial both scale from halfWidth, so it is set to half of innerWidth
        // before either of them runs.
        this.halfWidth = this.innerWidth * 0.5f;
        drawRing(canvas);
        // The ring is drawn before the shader is set, so only the dial is painted with the
        // gradient.
        paint.setShader(this.shader);
        // drawDial appends to the path without resetting it first, so the path has to be cleared
        // here.
        this.path.reset();
        drawDial(canvas);
    }

    /**
     * Draws the decorative strokes in the tertiary color. Each shape reuses baseX, centerY and
     * halfWidth as scratch values, so the order of the assignments matters.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        app.paint.ColorUtil.appendColorPaint(new java.lang.StringBuilder("#"), this.tertiaryColor, paint);
        android.graphics.RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX() - (this.innerWidth * 0.327f);
        this.centerY = (this.innerWidth * 0.002f) + rectF.centerY();
        float f = this.innerWidth * 0.04f;
        this.halfWidth = f;
        android.graphics.Path path = this.path;
        path.reset();
        float f2 = this.baseX;
        float f3 = this.centerY;
        android.graphics.Path.Direction direction = android.graphics.Path.Direction.CW;
        path.addCircle(f2, f3, f, direction);
        canvas.drawPath(path, paint);
        this.centerY = rectF.centerY() + (this.innerWidth * 0.195f);
        path.reset();
        path.addCircle(this.baseX, this.centerY, this.halfWidth, direction);
        canvas.drawPath(path, paint);
        // The three short strokes after this circle are measured from its centre and radius.
        this.baseX = rectF.centerX() + (this.innerWidth * 0.17f);
        this.centerY = rectF.centerY() + (this.innerWidth * 0.15f);
        this.halfWidth = this.innerWidth * 0.213f;
        path.reset();
        path.addCircle(this.baseX, this.centerY, this.halfWidth, direction);
        canvas.drawPath(path, paint);
        path.reset();
        float f4 = this.baseX;
        float f5 = this.halfWidth;
        float f6 = this.centerY;
        app.ui.pattern.DrawHelper.moveToMulSub(f5, 0.535f, f6, path, f4 - (f5 * 0.85f));
        float f7 = this.baseX;
        float f8 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.z(f8, 0.535f, f6, path, f7 + (0.85f * f8));
        canvas.drawPath(path, paint);
        path.reset();
        float f9 = this.baseX;
        float f10 = this.halfWidth;
        float f11 = this.centerY;
        app.ui.pattern.DrawHelper.moveToMulSub(f10, 0.158f, f11, path, f9 - (f10 * 0.95f));
        float f12 = this.baseX;
        float f13 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.z(f13, 0.158f, f11, path, f12 + (f13 * 0.95f));
        canvas.drawPath(path, paint);
        path.reset();
        float f14 = this.baseX;
        float f15 = this.halfWidth;
        float f16 = this.centerY;
        app.ui.pattern.DrawHelper.moveToMulAdd(f15, 0.21f, f16, path, f14 - (f15 * 0.95f));
        float f17 = this.baseX;
        float f18 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.p(f18, 0.21f, f16, path, (f18 * 0.95f) + f17);
        canvas.drawPath(path, paint);
        path.reset();
        float f19 = this.baseX;
        float f20 = this.halfWidth;
        float f21 = this.centerY;
        app.ui.pattern.DrawHelper.moveToMulAdd(f20, 0.6f, f21, path, f19 - (f20 * 0.8f));
        float f22 = this.baseX;
        float f23 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.p(f23, 0.6f, f21, path, (f23 * 0.8f) + f22);
        // The value returned by appendColorStart also serves as an x origin here, so this circle's
        // position depends on what that helper returns.
        this.baseX = app.ui.pattern.PathHelper.appendColorStart(com.google.android.gms.internal.measurement.a_2.l(canvas, path, paint, "#"), this.secondaryColor, paint, rectF) + (this.innerWidth * 0.4f);
        this.centerY = rectF.centerY() - (this.innerWidth * 0.431f);
        this.halfWidth = this.innerWidth * 0.054f;
        path.reset();
        path.addCircle(this.baseX, this.centerY, this.halfWidth, direction);
        canvas.drawPath(path, paint);
        float centerX = rectF.centerX() - (this.innerWidth * 0.343f);
        this.baseX = centerX;
        float centerY = rectF.centerY() - (this.innerWidth * 0.17f);
        this.centerY = centerY;
        float f24 = this.innerWidth * 0.07f;
        this.halfWidth = f24;
        this.rectY.set(centerX - f24, centerY - f24, centerX + f24, centerY + f24);
        path.reset();
        // Draws a half circle from 0 to -180 degrees, which is the upper half on a y-down canvas.
        path.addArc(this.rectY, 0.0f, -180.0f);
        canvas.drawPath(path, paint);
        path.reset();
        float f25 = this.baseX;
        float f26 = this.innerWidth;
        float f27 = this.centerY;
        app.ui.pattern.DrawHelper.moveToMulSub(f26, 0.053f, f27, path, f25 + (f26 * 0.05f));
        float centerX2 = (this.innerWidth * 0.34f) + rectF.centerX();
        float centerY2 = rectF.centerY();
        com.google.android.gms.internal.measurement.a_2.z(this.innerWidth, 0.415f, centerY2, path, centerX2);
        canvas.drawPath(path, paint);
        this.baseX = rectF.centerX();
        this.centerY = (this.innerWidth * 0.158f) + rectF.centerY();
        this.halfWidth = this.innerWidth * 0.11f;
        path.reset();
        float f28 = this.baseX;
        float f29 = this.innerWidth;
        float f30 = this.centerY;
        float f31 = this.halfWidth;
        // A rounded rectangle as wide as innerWidth and 0.654 of innerWidth tall, centred 0.158 of
        // innerWidth below the middle, with corner radius 0.11 of innerWidth.
        path.addRoundRect(f28 - (f29 * 0.5f), f30 - (f29 * 0.327f), f28 + (f29 * 0.5f), f30 + (f29 * 0.327f), f31, f31, direction);
        canvas.drawPath(path, paint);
    }

    /**
     * The stroked version draws the same ring and dial in the secondary color, with round caps.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        app.paint.ColorUtil.appendColorPaint(app.ui.pattern.PathHelper.setCapColor(paint, android.graphics.Paint.Cap.ROUND, "#"), this.secondaryColor, paint);
        android.graphics.RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        drawRing(canvas);
        // The dial is filled using even-odd, so the inner arc cuts a hole in the outer arc.
        paint.setStyle(android.graphics.Paint.Style.FILL);
        this.path.setFillType(android.graphics.Path.FillType.EVEN_ODD);
        drawDial(canvas);
    }

    /**
     * Passes fixed angle-state values for this icon.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(2, 90);
    }

    public ScanIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Appends the dial to this.path and draws it. The caller has to reset the path first. spareI,
     * spareN and spareP are scratch values for the centre and radius.
     */
    public final void drawDial(Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        android.graphics.RectF rectF = this.strokeRect;
        this.spareI = app.ui.pattern.PathHelper.pointOnArcX(rectF, 32.5f, 100.0f, this.baseX);
        this.spareN = this.centerY;
        float f = this.halfWidth * 0.115f;
        this.spareP = f;
        android.graphics.Path path = this.path;
        android.graphics.Path.Direction direction = android.graphics.Path.Direction.CW;
        // The first two circles share spareI, and spareN moves between them, so the two dots sit
        // one above the other.
        path.addCircle(this.spareI, this.spareN, f, direction);
        this.spareN = app.ui.pattern.PathHelper.pointOnArcY(rectF, 19.25f, 100.0f, this.centerY);
        path.addCircle(this.spareI, this.spareN, this.spareP, direction);
        this.spareI = app.ui.pattern.PathHelper.offsetX(rectF, 17.0f, 100.0f, this.baseX);
        float pointOnArcY = app.ui.pattern.PathHelper.pointOnArcY(rectF, 15.25f, 100.0f, this.centerY);
        this.spareN = pointOnArcY;
        float f2 = this.halfWidth * 0.435f;
        this.spareP = f2;
        android.graphics.RectF rectF2 = this.rectY;
        float f3 = this.spareI;
        rectF2.set(f3 - f2, pointOnArcY - f2, f3 + f2, pointOnArcY + f2);
        // Sweeps 359.99 degrees forward and then 359.99 degrees backward, making an annulus. A
        // full 360-degree sweep would close into a degenerate arc. This depends on an even-odd or
        // opposite-winding fill.
        path.addArc(rectF2, 0.0f, 359.99f);
        float f4 = this.halfWidth * 0.35f;
        this.spareP = f4;
        float f5 = this.spareI;
        float f6 = this.spareN;
        rectF2.set(f5 - f4, f6 - f4, f5 + f4, f6 + f4);
        path.arcTo(rectF2, 0.0f, -359.99f);
        path.close();
        float f7 = this.spareI;
        float f8 = this.halfWidth;
        float f9 = this.spareN;
        // Every stroke below uses the annulus centre spareN (f9) as its vertical origin, scaled by
        // halfWidth.
        app.ui.pattern.DrawHelper.moveToMulSub(f8, 0.045f, f9, path, f7 - (f8 * 0.3275f));
        float f10 = this.spareI;
        float f11 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.p(f11, 0.045f, f9, path, f10 - (f11 * 0.3275f));
        float f12 = this.spareI;
        float f13 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.p(f13, 0.045f, f9, path, f12 + (f13 * 0.3275f));
        float f14 = this.spareI;
        float f15 = this.halfWidth;
        app.ui.pattern.PathHelper.lineToSubAdd(f15, 0.045f, f9, path, f14 + (f15 * 0.3275f));
        float f16 = this.spareI;
        float f17 = this.halfWidth;
        app.ui.pattern.DrawHelper.moveToMulSub(f17, 0.115f, f9, path, f16 - (f17 * 0.31f));
        float f18 = this.spareI;
        float f19 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.z(f19, 0.115f, f9, path, f18 + (f19 * 0.31f));
        float f20 = this.spareI;
        float f21 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.z(f21, 0.195f, f9, path, f20 + (f21 * 0.265f));
        float f22 = this.spareI;
        float f23 = this.halfWidth;
        app.ui.pattern.PathHelper.lineToSubAdd(f23, 0.195f, f9, path, f22 - (f23 * 0.265f));
        float f24 = this.spareI;
        float f25 = this.halfWidth;
        app.ui.pattern.DrawHelper.moveToMulAdd(f25, 0.115f, f9, path, f24 - (f25 * 0.31f));
        float f26 = this.spareI;
        float f27 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.p(f27, 0.115f, f9, path, f26 + (f27 * 0.31f));
        float f28 = this.spareI;
        float f29 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.p(f29, 0.195f, f9, path, f28 + (f29 * 0.265f));
        float f30 = this.spareI;
        float f31 = this.halfWidth;
        app.ui.pattern.PathHelper.lineToMulSub(f31, 0.195f, f9, path, f30 - (0.265f * f31));
        float f32 = this.spareI;
        float f33 = this.halfWidth;
        app.ui.pattern.DrawHelper.moveToMulSub(f33, 0.25f, f9, path, f32 - (f33 * 0.215f));
        float f34 = this.spareI;
        float f35 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.z(f35, 0.25f, f9, path, f34 + (f35 * 0.215f));
        float f36 = this.spareI;
        float f37 = this.halfWidth;
        path.quadTo(f36, f9 - (f37 * 0.42f), f36 - (0.215f * f37), f9 - (f37 * 0.25f));
        float f38 = this.spareI;
        float f39 = this.halfWidth;
        app.ui.pattern.DrawHelper.moveToMulAdd(f39, 0.25f, f9, path, f38 - (f39 * 0.215f));
        float f40 = this.spareI;
        float f41 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.p(f41, 0.25f, f9, path, f40 + (f41 * 0.215f));
        float f42 = this.spareI;
        float f43 = this.halfWidth;
        path.quadTo(f42, (f43 * 0.42f) + f9, f42 - (f43 * 0.215f), (f43 * 0.25f) + f9);
        // The last argument is true, which closes the path before it is drawn.
        mathutil.PathRenderer.drawClosedPath(canvas, path, paint, true);
    }

    /**
     * Resets the path and traces the ring body outline with quadratic curves, measured from baseX,
     * centerY and halfWidth.
     */
    public final void drawRing(Canvas canvas) {
        android.graphics.Path path = this.path;
        path.reset();
        float f = this.baseX;
        float f2 = this.halfWidth;
        float f3 = this.centerY;
        app.ui.pattern.DrawHelper.moveToMulSub(f2, 0.15f, f3, path, f - (f2 * 0.997f));
        float f4 = this.baseX;
        float f5 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.p(f5, 0.775f, f3, path, f4 - (f5 * 0.997f));
        float f6 = this.baseX;
        float f7 = this.halfWidth;
        float f8 = this.centerY;
        path.quadTo(f6 - (f7 * 0.957f), f3 + (f7 * 0.95f), f6 - (f7 * 0.8f), (f7 * 0.96f) + f3);
        float f9 = this.baseX;
        float f10 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.p(f10, 0.96f, f3, path, (f10 * 0.825f) + f9);
        float f11 = this.baseX;
        float f12 = this.halfWidth;
        float f13 = this.centerY;
        path.quadTo((f12 * 0.947f) + f11, f8 + (f12 * 0.925f), (f12 * 0.995f) + f11, f13 + (f12 * 0.775f));
        float f14 = this.baseX;
        float f15 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.z(f15, 0.15f, f8, path, f14 + (f15 * 0.995f));
        float f16 = this.baseX;
        float f17 = this.halfWidth;
        float f18 = this.centerY;
        path.quadTo((f17 * 0.967f) + f16, f13 - (f17 * 0.305f), f16 + (f17 * 0.825f), f18 - (f17 * 0.35f));
        float f19 = this.baseX;
        float f20 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.z(f20, 0.35f, f18, path, f19 - (0.545f * f20));
        float f21 = this.baseX;
        float f22 = this.halfWidth;
        float f23 = this.centerY;
        path.quadTo(f21 - (f22 * 0.54f), f18 - (f22 * 0.375f), f21 - (f22 * 0.55f), f23 - (f22 * 0.41f));
        float f24 = this.baseX;
        float f25 = this.halfWidth;
        com.google.android.gms.internal.measurement.a_2.z(f25, 0.78f, f23, path, f24 + (f25 * 0.7f));
        // Overwrites spareI, spareN and spareP, which drawDial later sets again itself.
        this.spareI = app.ui.pattern.PathHelper.offsetX(this.strokeRect, 40.0f, 100.0f, this.baseX);
        float offsetY = app.ui.pattern.PathHelper.offsetY(this.strokeRect, 42.5f, 100.0f, this.centerY);
        this.spareN = offsetY;
        float f26 = this.halfWidth * 0.115f;
        this.spareP = f26;
        // A reverse arc of -295 degrees cuts a rounded notch into the ring's edge. forceMoveTo is
        // false, so the arc joins the current contour.
        path.arcTo(this.spareI - f26, offsetY - f26, this.spareI + f26, offsetY + f26, 120.0f, -295.0f, false);
        float f27 = this.baseX;
        float f28 = this.halfWidth;
        float f29 = this.centerY;
        com.google.android.gms.internal.measurement.a_2.z(f28, 0.49f, f29, path, f27 - (f28 * 0.625f));
        float f30 = this.baseX;
        float f31 = this.halfWidth;
        float f32 = this.centerY;
        path.quadTo(f30 - (f31 * 0.81f), f29 - (f31 * 0.535f), f30 - (f31 * 0.83f), f32 - (f31 * 0.35f));
        float f33 = this.baseX;
        float f34 = this.halfWidth;
        float f35 = this.centerY;
        path.quadTo(f33 - (f34 * 0.967f), f32 - (f34 * 0.305f), f33 - (f34 * 0.997f), f35 - (f34 * 0.15f));
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
