/*
 * Draws a round icon in three styles on the Paint and Path it inherits from IconView: a flat
 * circle with a gradient-filled curved band on top, an outline of four 76° arcs and two nested
 * open curves, and an overlay in which the band is cut out of the circle. drawCircle and
 * appendCurve both write into the shared path, so each caller decides whether to reset it first.
 * The drawing methods overwrite the shared baseX, centerY, halfWidth, spareG and spareH fields
 * before they read them.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathDrawing;

public final class CircleArcIcon4 extends IconView {

    public CircleArcIcon4(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Lets IconView.onDraw run before drawStyled, so anything the base class paints sits
     * underneath this icon.
     */
    @Override
    public final void onDraw(final Canvas canvas) {

        super.onDraw(canvas);

        drawStyled(canvas);
    }

    /**
     * Draws the circle in flat secondaryColor, then the band from appendCurve with the gradient,
     * and finally resets the paint so the next style starts from defaults.
     */
    @Override
    public final void drawContent(final Canvas canvas) {

        final RectF bounds = this.bounds;

        baseX   = bounds.centerX();
        centerY = bounds.centerY();
        // With innerWidth 100, halfWidth is 50, so the gradient below runs from baseX − 25 to
        // baseX + 12.5; it is horizontal because both end points use centerY.
        halfWidth = 0.50F * innerWidth;

        final float startX = baseX - 0.50F * halfWidth;
        final float endX   = baseX + 0.25F * halfWidth;

        setLinearShader(startX, centerY, endX, centerY, 0F, 1F);

        final Paint paint = this.paint;

        // Color.parseColor throws IllegalArgumentException when "#" plus secondaryColor is not a
        // colour string it accepts.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // The circle is drawn before the shader is set, so it takes the flat colour and only the
        // band gets the gradient.
        drawCircle(canvas);

        paint.setShader(shader);

        final Path path = this.path;

        // drawCircle left the circle in the shared path; without this reset the circle would be
        // drawn again with the band under the gradient.
        path.reset();

        appendCurve();

        canvas.drawPath(path, paint);

        // Anti-aliasing is set again right after the reset, so later drawing still gets smooth
        // edges.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the outline style: four arcs around a slightly inset oval, then two nested open curves
     * around its centre, all on the one shared path.
     */
    @Override
    public final void drawOutline(final Canvas canvas) {

        final RectF bounds = this.bounds;

        expandStrokeRect((-0.02F) * bounds.width());

        final Paint paint = this.paint;

        final Paint.Cap   roundCapFill = Paint.Cap.ROUND;

        // spareG, returned by the helper chain, is the x centre for every arc and curve below, and
        // spareH is the y centre.
        spareG = PathHelper.applyColorCenterX(PathHelper.applyCap(paint, roundCapFill, "#"), tertiaryColor, paint, bounds);
        spareH = bounds.centerY();

        // A factor of 0.495 gives 49.5 for innerWidth 100, slightly wider than the 0.49 radius
        // that drawCircle uses.
        halfWidth = 0.495F * innerWidth;

        final float centerYM2  = spareH;
        final float halfWidthM3 = halfWidth;
        final float centerXM1  = spareG;
        final float startAngle = 7F;
        final float sweepAngle = 76F;

        // The oval is not quite symmetric: with halfWidth 49.5 it spans spareG − 49.995 to spareG
        // + 49.7475 and spareH − 49.2525 to spareH + 49.5.
        rectY.set(
            centerXM1 - 1.01F * halfWidthM3,
            centerYM2 - 0.995F * halfWidthM3,
            centerXM1 + 1.005F * halfWidthM3,
            centerYM2 + halfWidthM3
        );

        final Path path = this.path;

        path.reset();

        // Each arc sweeps 76°, and the start angles 7°, 97°, 187° and 277° are 90° apart, so a 14°
        // gap is left before the next arc. Angles run clockwise from the positive x axis because y
        // grows downwards.
        path.addArc(rectY, startAngle, sweepAngle);

        canvas.drawPath(path, paint);

        path.reset();

        path.addArc(rectY, startAngle + 180F, sweepAngle);

        // The 187° arc goes to the helper chain together with secondaryColor, and the 97° arc is
        // then added straight onto the path that chain leaves behind.
        DrawHelper.appendColorReset(PathDrawing.drawAndBegin(canvas, path, paint, "#"), secondaryColor, paint, path);

        path.addArc(rectY, startAngle + 90F, sweepAngle);

        canvas.drawPath(path, paint);

        path.reset();
        path.addArc(rectY, startAngle + 270F, sweepAngle);

        canvas.drawPath(path, paint);

        path.reset();

        // Both curves are placed relative to spareG and spareH and scaled by innerWidth, so they
        // stay centred inside the arcs at any size.
        final float startX = spareG + 0.216F * innerWidth;

        final float cx1  = spareG + 0.333F * innerWidth;
        final float cy1  = spareH - 0.25F * innerWidth;
        final float x2   = spareG + 0.15F * innerWidth;
        final float y2   = spareH - 0.33F * innerWidth;
        final float cx2  = spareG - 0.05F * innerWidth;
        final float cy2  = spareH - 0.38F * innerWidth;
        final float x3   = spareG - 0.234F * innerWidth;
        final float y3   = spareH - 0.15F * innerWidth;
        final float cx3  = spareG - 0.327F * innerWidth;
        final float cy3  = spareH - 0.01F * innerWidth;
        final float x4   = spareG - 0.284F * innerWidth;
        final float y4   = spareH + 0.15F * innerWidth;
        final float cx4  = spareG - 0.227F * innerWidth;
        final float cy4  = spareH + 0.35F * innerWidth;
        final float x5   = spareG;
        final float y5   = spareH + 0.326F * innerWidth;
        final float cx5  = spareG + 0.20F * innerWidth;
        final float cy5  = spareH + 0.28F * innerWidth;
        final float x6   = spareG + 0.251F * innerWidth;
        final float y6   = spareH + 0.126F * innerWidth;

        // The first curve starts at spareG + 0.216·innerWidth, with 0.102 as its y factor. Five
        // segments then wrap around the centre: up to the top near spareH − 0.33, round the left,
        // under the bottom near spareH + 0.326 and back up to spareG + 0.251, spareH + 0.126. The
        // curve stays open on the right.
        DrawHelper.moveToMulSub(innerWidth, 0.102F, spareH, path, startX);

        path.quadTo(cx1, cy1, x2, y2);
        path.quadTo(cx2, cy2, x3, y3);
        path.quadTo(cx3, cy3, x4, y4);
        path.quadTo(cx4, cy4, x5, y5);
        path.quadTo(cx5, cy5, x6, y6);

        // The first curve is drawn, and tertiaryColor is handed to this helper for what follows.
        PathHelper.drawAndRecolor(canvas, path, paint, "#", tertiaryColor);

        final float startX2 = spareG + 0.148F * innerWidth;

        final float cx1_2 = spareG + 0.15F * innerWidth;
        final float cy1_2 = spareH - 0.282F * innerWidth;
        final float x2_2  = spareG + 0.03F * innerWidth;
        final float y2_2  = spareH - 0.252F * innerWidth;
        final float cx2_2 = spareG - 0.135F * innerWidth;
        final float cy2_2 = spareH - 0.195F * innerWidth;
        final float x3_2  = spareG - 0.17F * innerWidth;
        final float y3_2  = spareH;
        final float cx3_2 = spareG - 0.195F * innerWidth;
        final float cy3_2 = spareH + 0.252F * innerWidth;
        final float x4_2  = spareG;
        final float y4_2  = spareH + 0.24F * innerWidth;
        final float cx4_2 = spareG + 0.07F * innerWidth;
        final float cy4_2 = spareH + 0.237F * innerWidth;
        final float x5_2  = spareG + 0.15F * innerWidth;
        final float y5_2  = spareH + 0.15F * innerWidth;

        // The second curve nests inside the first and turns the same way, but uses four segments.
        // It runs from spareG + 0.148·innerWidth to spareG + 0.15, spareH + 0.15.
        DrawHelper.moveToMulSub(innerWidth, 0.172F, spareH, path, startX2);

        path.quadTo(cx1_2, cy1_2, x2_2, y2_2);
        path.quadTo(cx2_2, cy2_2, x3_2, y3_2);
        path.quadTo(cx3_2, cy3_2, x4_2, y4_2);
        path.quadTo(cx4_2, cy4_2, x5_2, y5_2);

        canvas.drawPath(path, paint);
    }

    /**
     * Sets no colour, so both shapes use whatever colour the paint already holds: the circle is
     * stroked, then one path holding both circle and band is filled.
     */
    @Override
    public final void drawOverlay(final Canvas canvas) {

        final Paint paint = this.paint;

        paint.setStyle(Paint.Style.STROKE);

        drawCircle(canvas);

        paint.setStyle(Paint.Style.FILL);

        // appendCurve does not reset the path, so the band is added after the circle that
        // drawCircle left there.
        appendCurve();

        final Path path = this.path;

        // Under EVEN_ODD, points inside both the circle and the band are covered twice and stay
        // unpainted, so the band shows as a hole in the disc. Path.reset keeps the fill type, so
        // this setting stays on the shared path afterwards.
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setAngleState(4, 225);
    }

    /**
     * Appends a band of twelve quadratic segments without resetting the path, measured from the
     * edges of bounds. The outer edge runs from the lower right along the bottom, up the left and
     * over to the top right, turns near right − 0.375, top + 0.395, and the inner edge comes back
     * the same way. Nothing is drawn here; callers draw the path.
     */
    public final void appendCurve() {

        final Path path = this.path;
        final RectF bounds = this.bounds;

        final float startX = bounds.right - 0.28F * innerWidth;

        final float cx1 = bounds.right - 0.32F * innerWidth;
        final float cy1 = bounds.bottom - 0.23F * innerWidth;
        final float x2  = bounds.right - 0.50F * innerWidth;
        final float y2  = bounds.bottom - 0.19F * innerWidth;
        final float cx2 = bounds.left + 0.327F * innerWidth;
        final float cy2 = bounds.bottom - 0.185F * innerWidth;
        final float x3  = bounds.left + 0.285F * innerWidth;
        final float y3  = bounds.bottom - 0.33F * innerWidth;
        final float cx3 = bounds.left + 0.24F * innerWidth;
        final float cy3 = bounds.top + 0.50F * innerWidth;
        final float x4  = bounds.left + 0.32F * innerWidth;
        final float y4  = bounds.top + 0.35F * innerWidth;
        final float cx4 = bounds.left + 0.45F * innerWidth;
        final float cy4 = bounds.top + 0.16F * innerWidth;
        final float x5  = bounds.right - 0.36F * innerWidth;
        final float y5  = bounds.top + 0.20F * innerWidth;
        final float cx5 = bounds.right - 0.20F * innerWidth;
        final float cy5 = bounds.top + 0.26F * innerWidth;
        final float x6  = bounds.right - 0.305F * innerWidth;
        final float y6  = bounds.top + 0.40F * innerWidth;
        final float cx6 = bounds.right - 0.365F * innerWidth;
        final float cy6 = bounds.top + 0.45F * innerWidth;
        final float x7  = bounds.right - 0.375F * innerWidth;
        final float y7  = bounds.top + 0.395F * innerWidth;
        final float cx7 = bounds.right - 0.30F * innerWidth;
        final float cy7 = bounds.top + 0.29F * innerWidth;
        final float x8  = bounds.right - 0.39F * innerWidth;
        final float y8  = bounds.top + 0.245F * innerWidth;
        final float cx8 = bounds.right - 0.48F * innerWidth;
        final float cy8 = bounds.top + 0.22F * innerWidth;
        final float x9  = bounds.left + 0.43F * innerWidth;
        final float y9  = bounds.top + 0.35F * innerWidth;
        final float cx9 = bounds.left + 0.33F * innerWidth;
        final float cy9 = bounds.top + 0.50F * innerWidth;
        final float x10 = bounds.left + 0.385F * innerWidth;
        final float y10 = bounds.bottom - 0.35F * innerWidth;
        final float cx10 = bounds.right - 0.55F * innerWidth;
        final float cy10 = bounds.bottom - 0.195F * innerWidth;
        final float x11 = bounds.right - 0.40F * innerWidth;
        final float y11 = bounds.bottom - 0.29F * innerWidth;
        final float cx11 = bounds.right - 0.33F * innerWidth;
        final float cy11 = bounds.bottom - 0.35F * innerWidth;
        final float x12 = bounds.right - 0.327F * innerWidth;
        final float y12 = bounds.bottom - 0.37F * innerWidth;
        final float cx12 = bounds.right - 0.28F * innerWidth;
        final float cy12 = bounds.bottom - 0.435F * innerWidth;
        final float cx13 = bounds.right - 0.28F * innerWidth;
        final float cy13 = bounds.bottom - 0.39F * innerWidth;

        // The last segment ends at right − 0.28·innerWidth, bottom − 0.39·innerWidth, which
        // matches the x and y factor given here, so the filled band closes without a gap.
        DrawHelper.moveToMulSub(innerWidth, 0.39F, bounds.bottom, path, startX);
        path.quadTo(cx1, cy1, x2, y2);
        path.quadTo(cx2, cy2, x3, y3);
        path.quadTo(cx3, cy3, x4, y4);
        path.quadTo(cx4, cy4, x5, y5);
        path.quadTo(cx5, cy5, x6, y6);
        path.quadTo(cx6, cy6, x7, y7);
        path.quadTo(cx7, cy7, x8, y8);
        path.quadTo(cx8, cy8, x9, y9);
        path.quadTo(cx9, cy9, x10, y10);
        path.quadTo(cx10, cy10, x11, y11);
        path.quadTo(cx11, cy11, x12, y12);
        path.quadTo(cx12, cy12, cx13, cy13);
    }

    /**
     * Rewrites baseX and centerY from bounds, replaces the path with a clockwise circle of radius
     * 0.49·innerWidth (49 for innerWidth 100) and draws it with the paint as the caller set it.
     * The circle stays in the path afterwards, which drawOverlay relies on.
     */
    public final void drawCircle(final Canvas canvas) {

        final RectF bounds = this.bounds;

        baseX = bounds.centerX();
        centerY = bounds.centerY();

        final Path path = this.path;

        path.reset();            // 1. prepare path
        path.addCircle(            // 2. append circle
            baseX,
            centerY,
            0.49F * innerWidth,
            Path.Direction.CW
        );
        canvas.drawPath(path, paint);    // 3. draw circle
    }
}
