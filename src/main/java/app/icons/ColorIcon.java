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
        // Each shader spans the outer edge of one end ring. With size 100 the left gradient runs
        // from centerX-50 to centerX-32.5, and the right one from centerX+32 to centerX+50.
        RectF rectF = this.strokeRect;
        setLinearShader(rectF.centerX() - (this.innerWidth * 0.5f), rectF.centerY(), rectF.centerX() - (this.innerWidth * 0.325f), rectF.centerY(), 0.5f, 1.0f);
        float f8 = this.innerWidth;
        setAltLinearShader(rectF.centerX() + (0.32f * f8), rectF.centerY(), rectF.centerX() + (f8 * 0.5f), rectF.centerY(), 0.5f, 1.0f);
        float f10 = this.innerWidth;
        spareG = rectF.centerX() - (0.378f * f10);
        // spareH is set only here in this method. Both filled ellipses below reuse it, so they
        // share one vertical centre, 0.031*size above the stroke rect's centre.
        spareH = rectF.centerY() - (f10 * 0.031f);
        halfWidth = f10 * 0.095f;
        Paint paint = this.paint;
        paint.setShader(this.shader);
        float f11 = this.innerWidth;
        spareG = rectF.centerX() - (0.378f * f11);
        paint.setStyle(Paint.Style.FILL);
        // The inner ellipse has a half-height of 0.062*size and a half-width 1.27 times that. With
        // size 100 it spans 7.874 by 6.2 on each side of its centre.
        float f12 = f11 * 0.062f;
        halfWidth = f12;
        float f13 = spareG;
        float f14 = spareH;
        this.rectY.set(f13 - (1.27f * f12), f14 - f12, f13 + (f12 * 1.27f), f14 + f12);
        Path path = this.path;
        path.addArc(this.rectY, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        // The right ellipse uses the second shader, and the path is cleared so the left ellipse is
        // not painted again.
        paint.setShader(this.altShader);
        path.reset();
        float f15 = this.innerWidth;
        spareG = rectF.centerX() + (0.378f * f15);
        float f16 = f15 * 0.062f;
        halfWidth = f16;
        float f17 = spareG;
        float f18 = spareH;
        this.rectY.set(f17 - (1.27f * f16), f18 - f16, f17 + (f16 * 1.27f), f18 + f16);
        path.addArc(this.rectY, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        // Resetting clears the shader and style, so the rings drawn next use only the flat
        // secondary colour. Anti-aliasing has to be turned back on after the reset.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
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
        float f7 = this.innerWidth;
        float centerY = rectF2.centerY();
        float f8 = this.innerWidth;
        float centerX2 = rectF2.centerX();
        float f10 = this.innerWidth;
        // The rect is reused for every ellipse in this method. Each one has a half-width of
        // 0.09*size and a half-height of 0.075*size, centred 0.03*size above the rect's centre.
        rectF.set(centerX - (f7 * 0.385f) - (f7 * 0.09f), centerY - (f8 * 0.03f) - (f8 * 0.075f), centerX2 - (f10 * 0.385f) + (f10 * 0.09f), rectF2.centerY() - (f10 * 0.03f) + (f10 * 0.075f));
        path.addArc(rectF, 0.0f, 360.0f);
        // The value returned here becomes the x base of the next ellipse, in place of centerX. The
        // steps must therefore keep this order.
        float f11 = PathHelper.drawAndGetCenterX(canvas, path, paint, rectF2);
        float f12 = this.innerWidth;
        float centerY2 = rectF2.centerY();
        float f13 = this.innerWidth;
        float centerX3 = rectF2.centerX();
        float f14 = this.innerWidth;
        float centerY3 = rectF2.centerY();
        float f15 = this.innerWidth;
        rectF.set(f11 - (0.12f * f12) - (f12 * 0.09f), centerY2 - (f13 * 0.03f) - (f13 * 0.075f), (centerX3 - (f14 * 0.12f)) + (f14 * 0.09f), centerY3 - (f15 * 0.03f) + (f15 * 0.075f));
        path.addArc(rectF, 0.0f, 360.0f);
        float b10 = PathHelper.drawAndGetCenterX(canvas, path, paint, rectF2);
        float f16 = this.innerWidth;
        float centerY4 = rectF2.centerY();
        float f17 = this.innerWidth;
        DrawHelper.moveToMulSub(f17, 0.085f, centerY4 - (f17 * 0.03f), path, (b10 - (f16 * 0.12f)) - (f16 * 0.1f));
        float centerY5 = rectF2.centerY();
        float f20 = this.innerWidth;
        float f21 = centerY5 - (f20 * 0.03f);
        float centerX4 = rectF2.centerX();
        float f22 = this.innerWidth;
        com.google.android.gms.internal.measurement.a_2.p(f20, 0.1475f, f21, path, (centerX4 - (0.12f * f22)) - (f22 * 0.1f));
        String l4 = com.google.android.gms.internal.measurement.a_2.l(canvas, path, paint, "#").toString();
        // This value serves as the x base for the ellipse at +0.15*size, and the tertiary colour
        // is applied from here on.
        float e4 = DrawHelpers.drawWithColor(l4, this.tertiaryColor, paint, path, rectF2);
        float f23 = this.innerWidth;
        float centerY6 = rectF2.centerY();
        float f24 = this.innerWidth;
        float centerX5 = rectF2.centerX();
        float f25 = this.innerWidth;
        float centerY7 = rectF2.centerY();
        float f26 = this.innerWidth;
        rectF.set((0.15f * f23) + e4 - (f23 * 0.09f), centerY6 - (f24 * 0.03f) - (f24 * 0.075f), (centerX5 + (0.15f * f25) + (f25 * 0.09f)), centerY7 - (f26 * 0.03f) + (f26 * 0.075f));
        path.addArc(rectF, 0.0f, 360.0f);
        float f27 = PathHelper.drawAndGetCenterX(canvas, path, paint, rectF2);
        float f28 = this.innerWidth;
        float centerY8 = rectF2.centerY();
        float f29 = this.innerWidth;
        DrawHelper.moveToMulSub(f29, 0.085f, centerY8 - (f29 * 0.03f), path, (f27 + (0.15f * f28)) - (f28 * 0.1f));
        float f30 = this.innerWidth;
        float centerY9 = rectF2.centerY();
        float f32 = this.innerWidth;
        float f33 = centerY9 - (f32 * 0.03f);
        float centerX6 = rectF2.centerX();
        com.google.android.gms.internal.measurement.a_2.p(f32, 0.1475f, f33, path, (centerX6 + (0.15f * f30)) - (f30 * 0.1f));
        float f35 = PathHelper.drawAndGetCenterX(canvas, path, paint, rectF2);
        float f36 = this.innerWidth;
        float centerY10 = rectF2.centerY();
        float f37 = this.innerWidth;
        float centerX7 = rectF2.centerX();
        float f38 = this.innerWidth;
        float centerY11 = rectF2.centerY();
        float f39 = this.innerWidth;
        rectF.set((0.385f * f36) + f35 - (f36 * 0.09f), centerY10 - (f37 * 0.03f) - (f37 * 0.075f), (centerX7 + (0.385f * f38) + (f38 * 0.09f)), centerY11 - (f39 * 0.03f) + (f39 * 0.075f));
        path.addArc(rectF, 0.0f, 360.0f);
        // The last ellipse sits at +0.385*size, mirroring the first at -0.385*size.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawRings(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(24, 0);
    }

    // Draws the row of rings; each ring is stroked, then its centre is filled with even-odd fill.
    public final void drawRings(Canvas canvas) {
        Paint paint = this.paint;
        Paint.Style stroke = Paint.Style.STROKE;
        paint.setStyle(stroke);
        RectF rectF = this.strokeRect;
        spareG = rectF.centerX() - (this.innerWidth * 0.378f);
        float f7 = this.innerWidth;
        float f8 = rectF.centerY() - (0.031f * f7);
        spareH = f8;
        float f10 = f7 * 0.095f;
        halfWidth = f10;
        RectF rectF2 = this.rectY;
        float f11 = spareG;
        rectF2.set(f11 - (f10 * 1.27f), f8 - f10, f11 + (f10 * 1.27f), f8 + f10);
        Path path = this.path;
        // Resetting here stops outlines from an earlier draw leaking into this ring, because the
        // path is shared.
        path.reset();
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        Paint.Style fill = Paint.Style.FILL;
        paint.setStyle(fill);
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        path.setFillType(evenOdd);
        float f12 = this.innerWidth * 0.062f;
        halfWidth = f12;
        float f13 = spareG;
        float f14 = spareH;
        rectF2.set(f13 - (f12 * 1.27f), f14 - f12, f13 + (f12 * 1.27f), f14 + f12);
        // The path is deliberately not reset before this step, since the even-odd fill needs both
        // ellipses in one path.
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);

        paint.setStyle(stroke);
        float f15 = this.innerWidth;
        // The ring centres are at -0.378, -0.127, +0.125 and +0.378 of size from the centre. The
        // two inner rings are not exactly symmetric.
        float f16 = rectF.centerX() - (0.127f * f15);
        spareG = f16;
        float f17 = f15 * 0.095f;
        halfWidth = f17;
        float f18 = spareH;
        rectF2.set(f16 - (f17 * 1.27f), f18 - f17, f16 + (f17 * 1.27f), f18 + f17);
        path.reset();
        // The arc starts at 228 degrees and sweeps 264, which leaves a 96-degree gap. The segments
        // that follow are placed from spareG and halfWidth, so both must be set before this call.
        path.addArc(rectF2, 228.0f, 264.0f);
        com.google.android.gms.internal.measurement.a_2.p(halfWidth, 1.55f, spareH, path, spareG - (halfWidth * 0.85f));
        com.google.android.gms.internal.measurement.a_2.p(halfWidth, 1.55f, spareH, path, spareG - (halfWidth * 1.25f));
        com.google.android.gms.internal.measurement.a_2.z(halfWidth, 0.9f, spareH, path, spareG - (halfWidth * 1.25f));
        // This step closes the added shape back near 0.85*halfWidth left of centre, so the stroke
        // ends where the first segment began.
        PathHelper.lineToScaled(halfWidth, 0.9f, spareH, path, spareG - (halfWidth * 0.85f));
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.setFillType(evenOdd);
        // halfWidth is overwritten with the inner size here, after the open segments have used the
        // outer value. Moving this line earlier would shrink those segments.
        float f19 = this.innerWidth * 0.062f;
        halfWidth = f19;
        float f20 = spareG;
        float f21 = spareH;
        rectF2.set(f20 - (f19 * 1.27f), f21 - f19, f20 + (f19 * 1.27f), f21 + f19);
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);

        paint.setStyle(stroke);
        float f22 = this.innerWidth;
        float f23 = rectF.centerX() + (0.125f * f22);
        spareG = f23;
        float f24 = f22 * 0.095f;
        halfWidth = f24;
        float f25 = spareH;
        rectF2.set(f23 - (f24 * 1.27f), f25 - f24, f23 + (f24 * 1.27f), f25 + f24);
        path.reset();
        // This ring repeats the one at -0.127, with the same gap and segments, shifted to +0.125.
        path.addArc(rectF2, 228.0f, 264.0f);
        com.google.android.gms.internal.measurement.a_2.p(halfWidth, 1.55f, spareH, path, spareG - (halfWidth * 0.85f));
        com.google.android.gms.internal.measurement.a_2.p(halfWidth, 1.55f, spareH, path, spareG - (halfWidth * 1.25f));
        com.google.android.gms.internal.measurement.a_2.z(halfWidth, 0.9f, spareH, path, spareG - (halfWidth * 1.25f));
        PathHelper.lineToScaled(halfWidth, 0.9f, spareH, path, spareG - (0.85f * halfWidth));
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.setFillType(evenOdd);
        float f26 = this.innerWidth * 0.062f;
        halfWidth = f26;
        float f27 = spareG;
        float f28 = spareH;
        rectF2.set(f27 - (f26 * 1.27f), f28 - f26, f27 + (f26 * 1.27f), f28 + f26);
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);

        paint.setStyle(stroke);
        float f29 = this.innerWidth;
        // The ring at +0.378 is a closed ellipse with no gap, like the first ring.
        float f30 = rectF.centerX() + (f29 * 0.378f);
        spareG = f30;
        float f31 = f29 * 0.095f;
        halfWidth = f31;
        float f32 = spareH;
        rectF2.set(f30 - (f31 * 1.27f), f32 - f31, f30 + (f31 * 1.27f), f32 + f31);
        path.reset();
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.setFillType(evenOdd);
        float f33 = this.innerWidth * 0.062f;
        halfWidth = f33;
        float f34 = spareG;
        float f35 = spareH;
        rectF2.set(f34 - (f33 * 1.27f), f35 - f33, f34 + (f33 * 1.27f), f35 + f33);
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);

        paint.setStyle(stroke);
        float f36 = this.innerWidth;
        // This draws the ring at +0.378 a second time with the same geometry, so it paints over
        // the same pixels.
        float f37 = rectF.centerX() + (f36 * 0.378f);
        spareG = f37;
        float f38 = f36 * 0.095f;
        halfWidth = f38;
        float f39 = spareH;
        rectF2.set(f37 - (f38 * 1.27f), f39 - f38, f37 + (f38 * 1.27f), f39 + f38);
        path.reset();
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.setFillType(evenOdd);
        float f40 = this.innerWidth * 0.062f;
        halfWidth = f40;
        float f41 = spareG;
        float f42 = spareH;
        rectF2.set(f41 - (f40 * 1.27f), f42 - f40, f41 + (1.27f * f40), f42 + f40);
        path.addArc(rectF2, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
    }
}
