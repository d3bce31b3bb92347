/*
 * Draws a coffee-cup glyph on an Android Canvas, with every coordinate written as a fraction of
 * innerWidth offset from strokeRect, so the figure scales with the view. drawContent and
 * drawOverlay both build on drawCupBody and drawHandle. drawContent first gives the body a solid
 * secondary color and the handle a linear shader, then restores the paint afterwards. drawOutline
 * instead strokes a separate set of shapes, first in the secondary color and then in the tertiary
 * color. All methods share the inherited paint, path and rectY and the scratch fields spareG,
 * spareH and halfWidth, and each method assigns the scratch fields before reading them, so they
 * carry nothing from one method to the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class CoffeeIcon extends IconView {

    /**
     * Paints the filled version. The shader spans horizontally from 0.2 to 0.45 of innerWidth
     * right of centre: with innerWidth 100 and centre x 50 it runs from x 70 to x 95. drawCupBody
     * runs before the shader is attached, so only the handle gets the gradient.
     */
    @Override
    public final void drawContent(final Canvas canvas) {
        final var r = strokeRect;
        setLinearShader(r.centerX() + innerWidth * 0.2F, r.centerY(),
                r.centerX() + innerWidth * 0.45F, r.centerY(), 0F, 1F);
        // secondaryColor is appended after '#', so it must be bare hex digits; any other text
        // makes Color.parseColor throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawCupBody(canvas);
        paint.setShader(shader);
        drawHandle(canvas);
        // Paint.reset clears the shader, color and style, so later drawing with the shared paint
        // does not inherit the gradient; it also turns anti-aliasing off, which the next line
        // restores.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Strokes the outline version. The cup wall and rounded base, the handle and an open arc near
     * the top use the secondary color; after the switch to tertiaryColor come a three-sided frame
     * on the left, two short lines and a circle near the top right. Round caps and joins are set
     * first so open stroke ends are rounded.
     */
    @Override
    public final void drawOutline(final Canvas canvas) {
        final var p = paint;
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        final var path = this.path;
        // The shared path may still hold contours from another method; without this reset they
        // would be stroked again in this color.
        path.reset();
        final var r = strokeRect;
        DrawHelper.moveToMulAdd(innerWidth, 0.388F, r.top, path, r.left + innerWidth * 0.52F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.388F, r.top, path, r.right - innerWidth * 0.215F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.73F, r.top, path, r.right - innerWidth * 0.215F);
        // With forceMoveTo false, arcTo first joins the side line to the arc start with a straight
        // segment. The arc starts at 0° and sweeps 174° clockwise, running from the oval's right
        // end under its bottom to just short of its left end, which forms the cup's base.
        path.arcTo(r.left + innerWidth * 0.30F,
                r.top + innerWidth * 0.57F,
                r.right - innerWidth * 0.22F,
                r.bottom - innerWidth * 0.04F, 0F, 174F, false);
        canvas.drawPath(path, p);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.388F, r.top, path, r.right - innerWidth * 0.215F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.388F, r.top, path, r.right - innerWidth * 0.01F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.69F, r.top, path, r.right - innerWidth * 0.01F);
        // The curve brings the handle back to x = right - 0.22w, right next to the cup wall at
        // right - 0.215w.
        path.quadTo(r.right - innerWidth * 0.04F, r.top + innerWidth * 0.86F,
                r.right - innerWidth * 0.22F, r.top + innerWidth * 0.81F);
        canvas.drawPath(path, p);
        path.reset();
        // On an empty path arcTo begins with a move to the arc start, so no joining line appears.
        // The 287° sweep from 166° ends at 93°, leaving an opening between 93° and 166° in the
        // lower left of the oval.
        path.arcTo(r.left + innerWidth * 0.39F,
                r.top + innerWidth * 0.032F,
                r.right - innerWidth * 0.305F,
                r.bottom - innerWidth * 0.66F, 166F, 287F, false);
        // The builder returned here is passed, together with tertiaryColor, to the next helper, so
        // the color change is chained through it.
        StringBuilder colorBuilder = com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, p, "#");
        String tertiaryColor = this.tertiaryColor;
        DrawHelper.applyColorResetPath(colorBuilder, tertiaryColor, p, path);
        // The four points pair the factor 0.255 against r.top and r.bottom with x values left +
        // 0.01w and left + 0.5w, tracing three sides of a frame that is left open.
        DrawHelper.moveToMulAdd(innerWidth, 0.255F, r.top, path, r.left + innerWidth * 0.01F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.255F, r.bottom, path, r.left + innerWidth * 0.01F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.255F, r.bottom, path, r.left + innerWidth * 0.5F);
        PathHelper.lineToMulAdd(innerWidth, 0.255F, r.top, path, r.left + innerWidth * 0.5F);
        canvas.drawPath(path, p);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.39F, r.top, path, r.left + innerWidth * 0.145F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.39F, r.top, path, r.left + innerWidth * 0.36F);
        canvas.drawPath(path, p);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.39F, r.top, path, r.left + innerWidth * 0.25F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.617F, r.top, path, r.left + innerWidth * 0.25F);
        PathHelper.drawAndApplyColor(canvas, path, p, "#", tertiaryColor);
        // The circle has radius 0.1w and its centre is 0.13w in from the right and 0.24w down;
        // with innerWidth 100 its radius is 10. It is drawn with the paint exactly as the
        // preceding helper left it.
        canvas.drawCircle(r.right - innerWidth * 0.13F, r.top + innerWidth * 0.24F, innerWidth * 0.1F, p);
    }

    /**
     * Draws the same shapes as drawContent with whatever color and shader the paint already
     * carries. On return the paint style is FILL, because drawCupBody sets it last.
     */
    @Override
    public final void drawOverlay(final Canvas canvas) {
        drawCupBody(canvas);
        drawHandle(canvas);
    }

    /**
     * Fills two shapes right of centre with the current paint: a circle of radius 0.095w, then a
     * closed outline whose lower edge curves back to the left. With r.right 100, centre y 50 and
     * innerWidth 100, the circle sits at (84.5, 23.7) with radius 9.5. spareG and spareH are
     * reassigned before the second shape.
     */
    public final void drawHandle(final Canvas canvas) {
        final var r = strokeRect;
        spareG = r.right - innerWidth * 0.155F;
        spareH = r.centerY() - innerWidth * 0.263F;
        halfWidth = innerWidth * 0.095F;
        final var path = this.path;
        final var p = paint;
        path.reset();
        // addCircle adds a complete closed contour, so no close() call is needed.
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, p);
        spareG = r.right - innerWidth * 0.113F;
        spareH = r.centerY() - innerWidth * 0.022F;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.084F, spareH, path, spareG - innerWidth * 0.095F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.084F, spareH, path, spareG + innerWidth * 0.095F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.19F, spareH, path, spareG + innerWidth * 0.095F);
        path.quadTo(spareG + innerWidth * 0.075F, spareH + innerWidth * 0.345F,
                spareG - innerWidth * 0.101F, spareH + innerWidth * 0.305F);
        // This point lies 0.002w left of the start x, spareG - 0.095w; a fill treats the open
        // contour as closed, so the remaining gap is bridged.
        PathHelper.lineToMulAdd(innerWidth, 0.28F, spareH, path, spareG - innerWidth * 0.097F);
        canvas.drawPath(path, p);
    }

    /**
     * Draws three pieces in order: a closed body shape, a circular arc with a curved tail above
     * it, and a rounded square frame with a mark cut into it. The frame is stroked and the mark
     * filled, so whatever style the caller set is replaced by FILL on return.
     */
    public final void drawCupBody(final Canvas canvas) {
        final var r = strokeRect;
        spareG = r.centerX() + innerWidth * 0.156F;
        spareH = r.centerY() - innerWidth * 0.022F;
        final var path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.084F, spareH, path, spareG - innerWidth * 0.095F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.084F, spareH, path, spareG + innerWidth * 0.095F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.27F, spareH, path, spareG + innerWidth * 0.095F);
        path.quadTo(spareG + innerWidth * 0.075F, spareH + innerWidth * 0.435F,
                spareG - innerWidth * 0.095F, spareH + innerWidth * 0.465F);
        path.quadTo(spareG - innerWidth * 0.265F, spareH + innerWidth * 0.48F,
                spareG - innerWidth * 0.322F, spareH + innerWidth * 0.292F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.292F, spareH, path, spareG - innerWidth * 0.185F);
        path.quadTo(spareG - innerWidth * 0.1F, spareH + innerWidth * 0.28F,
                spareG - innerWidth * 0.095F, spareH + innerWidth * 0.19F);
        // close() adds the straight left edge from the last curve end, at spareH + 0.19w, back up
        // to the start at spareH - 0.084w.
        path.close();
        final var p = paint;
        canvas.drawPath(path, p);
        spareG = r.centerX() + innerWidth * 0.03F;
        spareH = r.centerY() - innerWidth * 0.305F;
        halfWidth = innerWidth * 0.138F;
        // rectY is a square of side 2 × 0.138w, so addArc traces a circular arc. Starting at 184°
        // and sweeping 254°, it ends at 78°, leaving the lower left open.
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        path.addArc(rectY, 184F, 254F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.09F, spareH, path, spareG + innerWidth * 0.0285F);
        path.quadTo(spareG + innerWidth * 0.02F, spareH + innerWidth * 0.005F,
                spareG - innerWidth * 0.06F, spareH - innerWidth * 0.01F);
        // The value returned by the helper, less 0.232w, becomes the frame's anchor x.
        spareG = IconPathUtil.drawGetCenterX(path, canvas, path, p, r) - innerWidth * 0.232F;
        spareH = r.centerY() - innerWidth * 0.021F;
        // Each corner pairs a 0.195 offset with 0.255 on the other axis, using a control point at
        // 0.25. The frame is therefore a square of half-side 0.255w with corners rounded over
        // 0.06w; with innerWidth 100 it is 51 units wide.
        p.setStyle(Paint.Style.STROKE);
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.255F, spareH, path, spareG + innerWidth * 0.195F);
        path.quadTo(spareG + innerWidth * 0.25F, spareH - innerWidth * 0.25F,
                spareG + innerWidth * 0.255F, spareH - innerWidth * 0.195F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.195F, spareH, path, spareG + innerWidth * 0.255F);
        path.quadTo(spareG + innerWidth * 0.25F, spareH + innerWidth * 0.25F,
                spareG + innerWidth * 0.195F, spareH + innerWidth * 0.25F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.25F, spareH, path, spareG - innerWidth * 0.195F);
        path.quadTo(spareG - innerWidth * 0.25F, spareH + innerWidth * 0.25F,
                spareG - innerWidth * 0.255F, spareH + innerWidth * 0.195F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.195F, spareH, path, spareG - innerWidth * 0.255F);
        path.quadTo(spareG - innerWidth * 0.25F, spareH - innerWidth * 0.25F,
                spareG - innerWidth * 0.195F, spareH - innerWidth * 0.25F);
        path.close();
        canvas.drawPath(path, p);
        p.setStyle(Paint.Style.FILL);
        // The mark is added to the frame path; even-odd filling leaves it cut out
        path.setFillType(Path.FillType.EVEN_ODD);
        // The x offsets ±0.02w bound a narrow stem 0.04w wide and ±0.105w a bar 0.21w wide, giving
        // an eight-vertex mark.
        DrawHelper.moveToMulSub(innerWidth, 0.085F, spareH, path, spareG - innerWidth * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.125F, spareH, path, spareG - innerWidth * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.125F, spareH, path, spareG + innerWidth * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.085F, spareH, path, spareG + innerWidth * 0.02F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.085F, spareH, path, spareG + innerWidth * 0.105F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.125F, spareH, path, spareG + innerWidth * 0.105F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.125F, spareH, path, spareG - innerWidth * 0.105F);
        PathHelper.lineToMulSub(innerWidth, 0.085F, spareH, path, spareG - innerWidth * 0.105F);
        canvas.drawPath(path, p);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Drawing the base class's output first puts the glyph on top of it, because Canvas paints
        // in call order.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public CoffeeIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setAngleState(27, 0);
    }
}
