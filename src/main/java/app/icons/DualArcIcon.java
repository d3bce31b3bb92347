/*
 * Draws a left-right symmetric glyph of crescent arc bands over two mirrored side shapes, all
 * placed in fractions of innerWidth inside strokeRect. onDraw hands off to the inherited
 * drawStyled. drawOutline strokes three arcs and two hooked lines, while drawContent and
 * drawOverlay fill the same two upper bands, the lower band from drawBottomArc and both halves;
 * only drawContent shades the bands with gradients. Every shape rebuilds the shared path after a
 * reset, but paint state set by one method carries into the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class DualArcIcon extends IconView {
    /**
     * Scratch radius reused in drawOutline for three circles: 0.295, then 0.2225, then 0.1025
     * innerWidth.
     */
    private float radius;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        radius = innerWidth * 0.295F;
        // rectY serves as a scratch rectangle and is set again before every arc, so its earlier
        // contents never matter here.
        RectF rect = rectY;
        RectF outer = strokeRect;
        rect.set(outer.centerX() - radius, outer.centerY() - radius, outer.centerX() + radius, outer.centerY() + radius);
        path.reset();
        // Angles run clockwise from 3 o'clock, so 195 to 345 degrees is the upper arc and 53 to
        // 127 below is the lower arc of the same circle.
        path.addArc(rect, 195F, 150F);
        canvas.drawPath(path, paint);
        path.reset();
        path.addArc(rect, 53F, 74F);
        canvas.drawPath(path, paint);
        radius = innerWidth * 0.2225F;
        rect.set(outer.centerX() - radius, outer.centerY() - radius, outer.centerX() + radius, outer.centerY() + radius);
        path.reset();
        // The inner arc is centered on 270 degrees like the outer upper arc but is 12 degrees
        // shorter.
        path.addArc(rect, 201F, 138F);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        radius = innerWidth * 0.1025F;

        // left side: line ending in a hook, then a short bar below it
        path.reset();
        path.moveTo(outer.centerX() - innerWidth * 0.52F, outer.centerY() - innerWidth * 0.0225F);
        path.lineTo(outer.centerX() - innerWidth * 0.15F, outer.centerY() - innerWidth * 0.0225F);
        // The hook circle is centered at cx - 0.15w, cy + 0.08w with radius 0.1025w, so its top
        // lies exactly where the line ends: with innerWidth 100, the line ends at cy - 2.25 and
        // the circle top is cy + 8 - 10.25 = cy - 2.25.
        float hookLeft = outer.centerX() - innerWidth * 0.15F - radius;
        float hookTop = (outer.centerY() + innerWidth * 0.08F) - radius;
        float hookRight = outer.centerX() - innerWidth * 0.15F + radius;
        float hookBottom = (outer.centerY() + innerWidth * 0.08F) + radius;
        rect.set(hookLeft, hookTop, hookRight, hookBottom);
        // Starting at the top (270) and sweeping 260 clockwise ends at 170 degrees, just below the
        // circle's leftmost point, which leaves the gap across the upper-left quarter.
        path.addArc(rect, 270F, 260F);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(outer.centerX() - innerWidth * 0.11F, outer.centerY() + innerWidth * 0.055F);
        path.lineTo(outer.centerX() - innerWidth * 0.41F, outer.centerY() + innerWidth * 0.055F);
        canvas.drawPath(path, paint);

        // right side, mirrored
        path.reset();
        // Every x offset is the left side's offset with its sign flipped, so the two sides must be
        // edited together to keep the glyph symmetric.
        path.moveTo(outer.centerX() + innerWidth * 0.52F, outer.centerY() - innerWidth * 0.0225F);
        path.lineTo(outer.centerX() + innerWidth * 0.15F, outer.centerY() - innerWidth * 0.0225F);
        float rightHookLeft = outer.centerX() + innerWidth * 0.15F - radius;
        float rightHookTop = (outer.centerY() + innerWidth * 0.08F) - radius;
        float rightHookRight = outer.centerX() + innerWidth * 0.15F + radius;
        float rightHookBottom = (outer.centerY() + innerWidth * 0.08F) + radius;
        rect.set(rightHookLeft, rightHookTop, rightHookRight, rightHookBottom);
        // The negative sweep turns counterclockwise from the top and ends at 10 degrees, which
        // mirrors the left hook's 170.
        path.addArc(rect, 270F, -260F);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(outer.centerX() + innerWidth * 0.11F, outer.centerY() + innerWidth * 0.055F);
        path.lineTo(outer.centerX() + innerWidth * 0.41F, outer.centerY() + innerWidth * 0.055F);
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF outercalc = strokeRect;
        // shader runs left to right across 0.2 innerWidth each side of center, while altShader
        // runs right to left across 0.15, so the outer and inner bands shade in opposite
        // directions.
        setLinearShader(outercalc.centerX() - innerWidth * 0.2F, outercalc.centerY(), outercalc.centerX() + innerWidth * 0.2F, outercalc.centerY(), 0.0F, 1.0F);
        setAltLinearShader(outercalc.centerX() + innerWidth * 0.15F, outercalc.centerY(), outercalc.centerX() - innerWidth * 0.15F, outercalc.centerY(), 0.0F, 1.0F);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftHalf(canvas);
        drawRightHalf(canvas);
        paint.setShader(shader);
        path.reset();
        // Outer band: the first arc runs over the top of one oval from 194 degrees; then comes a
        // line, then an arc back from 340 degrees on a slightly smaller oval, and closing joins
        // the ends into a crescent. For a 100 by 100 strokeRect with innerWidth 100, the first
        // oval is 54 wide by 53 tall.
        path.addArc(outercalc.left + innerWidth * 0.23F, outercalc.top + innerWidth * 0.21F, outercalc.right - innerWidth * 0.23F, outercalc.bottom - innerWidth * 0.26F, 194F, 151F);
        path.lineTo(outercalc.right - innerWidth * 0.27F, outercalc.top + innerWidth * 0.41F);
        // With forceMoveTo false, the arc joins the current point with a line instead of opening a
        // new contour, so the band stays one closed outline.
        path.arcTo(outercalc.left + 0.255F * innerWidth, outercalc.top + innerWidth * 0.24F, outercalc.right - innerWidth * 0.255F, outercalc.bottom - innerWidth * 0.26F, 340F, -142F, false);
        path.close();
        canvas.drawPath(path, paint);
        paint.setShader(altShader);
        path.reset();
        path.addArc(outercalc.left + innerWidth * 0.29F, outercalc.top + innerWidth * 0.27F, outercalc.right - innerWidth * 0.29F, outercalc.bottom - innerWidth * 0.34F, 195F, 149F);
        path.lineTo(outercalc.right - innerWidth * 0.34F, outercalc.top + innerWidth * 0.41F);
        path.arcTo(outercalc.left + innerWidth * 0.315F, outercalc.top + innerWidth * 0.31F, outercalc.right - innerWidth * 0.315F, outercalc.bottom - innerWidth * 0.3F, 330F, -123F, false);
        path.close();
        canvas.drawPath(path, paint);
        paint.setShader(shader);
        drawBottomArc(canvas);
        // Reset clears both shaders and the style from the shared paint; antialiasing is
        // re-enabled because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        path.reset();
        // These are the same bands as in drawContent. arcTo on an empty path starts the contour at
        // the arc's first point, as addArc does, and here both bands are filled flat in the
        // secondary color.
        path.arcTo(strokeRect.left + 0.23F * innerWidth, strokeRect.top + innerWidth * 0.21F, strokeRect.right - innerWidth * 0.23F, strokeRect.bottom - innerWidth * 0.26F, 194F, 151F, false);
        path.lineTo(strokeRect.right - innerWidth * 0.27F, strokeRect.top + innerWidth * 0.41F);
        path.arcTo(strokeRect.left + 0.255F * innerWidth, strokeRect.top + 0.24F * innerWidth, strokeRect.right - 0.255F * innerWidth, strokeRect.bottom - 0.26F * innerWidth, 340F, -142F, false);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.arcTo(strokeRect.left + 0.29F * innerWidth, strokeRect.top + 0.27F * innerWidth, strokeRect.right - 0.29F * innerWidth, strokeRect.bottom - 0.34F * innerWidth, 195F, 149F, false);
        path.lineTo(strokeRect.right - innerWidth * 0.34F, strokeRect.top + innerWidth * 0.41F);
        path.arcTo(strokeRect.left + innerWidth * 0.315F, strokeRect.top + innerWidth * 0.31F, strokeRect.right - innerWidth * 0.315F, strokeRect.bottom - innerWidth * 0.3F, 330F, -123F, false);
        path.close();
        canvas.drawPath(path, paint);
        // The order differs from drawContent only in that the halves come last instead of first.
        drawBottomArc(canvas);
        drawLeftHalf(canvas);
        drawRightHalf(canvas);

    }

    /**
     * Draws two closed shapes measured from strokeRect's left, top and bottom edges rather than
     * its center. One is a curved outline that starts at the far left, 0.435 innerWidth down. The
     * other is a rounded bar from 0.12 to 0.41 innerWidth in from the left, between 0.5 and 0.555
     * down. Color, style and shader come from whatever the paint already holds.
     */
    public final void drawLeftHalf(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.01F, strokeRect.top + innerWidth * 0.435F);
        path.lineTo(strokeRect.left + innerWidth * 0.3F, strokeRect.top + innerWidth * 0.435F);
        path.quadTo(strokeRect.left + innerWidth * 0.44F, strokeRect.top + innerWidth * 0.42F, strokeRect.left + 0.475F * innerWidth, strokeRect.top + 0.52F * innerWidth);
        path.quadTo(strokeRect.left + 0.5F * innerWidth, strokeRect.bottom - 0.36F * innerWidth, strokeRect.left + innerWidth * 0.4F, strokeRect.bottom - innerWidth * 0.325F);
        path.quadTo(strokeRect.left + 0.27F * innerWidth, strokeRect.bottom - innerWidth * 0.305F, strokeRect.left + innerWidth * 0.24F, strokeRect.bottom - innerWidth * 0.43F);
        path.lineTo(strokeRect.left + innerWidth * 0.295F, strokeRect.bottom - innerWidth * 0.43F);
        path.quadTo(strokeRect.left + innerWidth * 0.3F, strokeRect.bottom - innerWidth * 0.38F, strokeRect.left + 0.37F * innerWidth, strokeRect.bottom - innerWidth * 0.375F);
        path.quadTo(strokeRect.left + innerWidth * 0.425F, strokeRect.bottom - 0.38F * innerWidth, strokeRect.left + 0.43F * innerWidth, strokeRect.bottom - innerWidth * 0.43F);
        path.quadTo(strokeRect.left + innerWidth * 0.435F, strokeRect.bottom - innerWidth * 0.525F, strokeRect.left + innerWidth * 0.3F, strokeRect.bottom - innerWidth * 0.515F);
        path.lineTo(strokeRect.left + innerWidth * 0.05F, strokeRect.bottom - innerWidth * 0.515F);
        path.quadTo(strokeRect.left + innerWidth * 0.01F, strokeRect.bottom - innerWidth * 0.535F, strokeRect.left + innerWidth * 0.01F, strokeRect.top + innerWidth * 0.435F);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.12F, strokeRect.top + innerWidth * 0.5F);
        path.lineTo(strokeRect.left + innerWidth * 0.36F, strokeRect.top + innerWidth * 0.5F);
        path.quadTo(strokeRect.left + innerWidth * 0.41F, strokeRect.top + innerWidth * 0.515F, strokeRect.left + innerWidth * 0.41F, strokeRect.top + innerWidth * 0.555F);
        path.lineTo(strokeRect.left + innerWidth * 0.17F, strokeRect.top + innerWidth * 0.555F);
        path.quadTo(strokeRect.left + innerWidth * 0.13F, strokeRect.top + innerWidth * 0.555F, strokeRect.left + 0.12F * innerWidth, strokeRect.top + 0.5F * innerWidth);
        path.close();
        canvas.drawPath(path, paint);

    }

    /**
     * Mirror of drawLeftHalf: each x is measured inward from strokeRect.right by the same fraction
     * and each y is unchanged, so a change to one half must be copied to the other.
     */
    public final void drawRightHalf(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.right - innerWidth * 0.01F, strokeRect.top + innerWidth * 0.435F);
        path.lineTo(strokeRect.right - innerWidth * 0.3F, strokeRect.top + innerWidth * 0.435F);
        path.quadTo(strokeRect.right - innerWidth * 0.44F, strokeRect.top + innerWidth * 0.42F, strokeRect.right - 0.475F * innerWidth, strokeRect.top + 0.52F * innerWidth);
        path.quadTo(strokeRect.right - 0.5F * innerWidth, strokeRect.bottom - 0.36F * innerWidth, strokeRect.right - innerWidth * 0.4F, strokeRect.bottom - innerWidth * 0.325F);
        path.quadTo(strokeRect.right - 0.27F * innerWidth, strokeRect.bottom - innerWidth * 0.305F, strokeRect.right - innerWidth * 0.24F, strokeRect.bottom - innerWidth * 0.43F);
        path.lineTo(strokeRect.right - innerWidth * 0.295F, strokeRect.bottom - innerWidth * 0.43F);
        path.quadTo(strokeRect.right - innerWidth * 0.3F, strokeRect.bottom - innerWidth * 0.38F, strokeRect.right - 0.37F * innerWidth, strokeRect.bottom - innerWidth * 0.375F);
        path.quadTo(strokeRect.right - innerWidth * 0.425F, strokeRect.bottom - 0.38F * innerWidth, strokeRect.right - innerWidth * 0.43F, strokeRect.bottom - innerWidth * 0.43F);
        path.quadTo(strokeRect.right - innerWidth * 0.435F, strokeRect.bottom - innerWidth * 0.525F, strokeRect.right - innerWidth * 0.3F, strokeRect.bottom - innerWidth * 0.515F);
        path.lineTo(strokeRect.right - innerWidth * 0.05F, strokeRect.bottom - innerWidth * 0.515F);
        path.quadTo(strokeRect.right - innerWidth * 0.01F, strokeRect.bottom - innerWidth * 0.535F, strokeRect.right - 0.01F * innerWidth, strokeRect.top + innerWidth * 0.435F);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(strokeRect.right - innerWidth * 0.12F, strokeRect.top + innerWidth * 0.5F);
        path.lineTo(strokeRect.right - innerWidth * 0.36F, strokeRect.top + innerWidth * 0.5F);
        path.quadTo(strokeRect.right - innerWidth * 0.41F, strokeRect.top + innerWidth * 0.515F, strokeRect.right - innerWidth * 0.41F, strokeRect.top + innerWidth * 0.555F);
        path.lineTo(strokeRect.right - innerWidth * 0.17F, strokeRect.top + innerWidth * 0.555F);
        path.quadTo(strokeRect.right - innerWidth * 0.13F, strokeRect.top + innerWidth * 0.555F, strokeRect.right - 0.12F * innerWidth, strokeRect.top + 0.5F * innerWidth);
        path.close();
        canvas.drawPath(path, paint);

    }

    /**
     * Lower band: an arc from 50 to 130 degrees along the bottom of an oval, a line inward, then
     * an arc back from 119 degrees sweeping -60 on a smaller oval, closed into a thin crescent.
     * drawContent fills it with the left-to-right gradient, and drawOverlay fills it flat.
     */
    public final void drawBottomArc(Canvas canvas) {
        path.reset();
        path.arcTo(strokeRect.left + innerWidth * 0.23F, strokeRect.top + innerWidth * 0.21F, strokeRect.right - innerWidth * 0.23F, strokeRect.bottom - innerWidth * 0.23F, 50F, 80F, false);
        path.lineTo(strokeRect.left + innerWidth * 0.38F, strokeRect.bottom - innerWidth * 0.3F);
        path.arcTo(strokeRect.left + innerWidth * 0.26F, strokeRect.top + innerWidth * 0.21F, strokeRect.right - innerWidth * 0.26F, strokeRect.bottom - innerWidth * 0.265F, 119F, -60F, false);
        path.close();
        canvas.drawPath(path, paint);

    }

    public DualArcIcon(Context context, IconConfig config) {
        super(context, config);

    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // This icon passes the fixed pair 13 and 45 to the inherited setAngleState, where
        // CameraIcon2 passes 21 and 0.
        setAngleState(13, 45);

    }
}
