/*
 * Draws a vector glyph on a Canvas by building outlines in the inherited shared path and paint,
 * with each coordinate given as a fraction of innerWidth, offset from a strokeRect edge or a
 * center point. drawTopCurve, drawBottomCurve and drawRightCurve each build one part and draw it
 * with whatever style, color and shader the caller left on paint. drawOverlay and drawContent call
 * these three in the same order with different paint setups, and drawOutline draws separate shapes
 * in the secondary and tertiary colors. Because path and paint are shared, each step resets or
 * reconfigures them before drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class GlyphIcon11 extends IconView {

    public GlyphIcon11(Context context, IconConfig cfg) {
        super(context, cfg);
    }

    /**
     * Appends two subpaths without resetting path, so the caller decides what path already holds.
     * The first is a closed outer outline. The second runs two lines, then arcTo with forceMoveTo
     * false joins a line to the arc start and sweeps 300 degrees counterclockwise from 50 to 110
     * degrees before close. Under the EVEN_ODD fill set by the callers, the second subpath is cut
     * out of the first. With innerWidth 100 and strokeRect.left 10, the first x is 10 + 23 = 33.
     */
    public final void drawBottomCurve(Canvas canvas) {
        path.moveTo(strokeRect.left + innerWidth * 0.23f, strokeRect.bottom - innerWidth * 0.21f);
        path.lineTo(strokeRect.left + innerWidth * 0.63f, strokeRect.bottom - innerWidth * 0.21f);
        path.quadTo(
                strokeRect.left + innerWidth * 0.76f, strokeRect.bottom - innerWidth * 0.22f,
                strokeRect.left + innerWidth * 0.76f, strokeRect.bottom - innerWidth * 0.33f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.745f, strokeRect.bottom - innerWidth * 0.43f,
                strokeRect.left + innerWidth * 0.685f, strokeRect.bottom - innerWidth * 0.435f
        );

        path.quadTo(strokeRect.left + innerWidth * 0.63f, strokeRect.bottom - innerWidth * 0.58f,
                strokeRect.left + innerWidth * 0.5f, strokeRect.bottom - innerWidth * 0.53f);
        path.quadTo(strokeRect.left + innerWidth * 0.42f, strokeRect.bottom - innerWidth * 0.65f,
                strokeRect.left + innerWidth * 0.3f, strokeRect.bottom - innerWidth * 0.605f);
        path.quadTo(strokeRect.left + innerWidth * 0.18f, strokeRect.bottom - innerWidth * 0.57f,
                strokeRect.left + innerWidth * 0.185f, strokeRect.bottom - innerWidth * 0.44f);
        path.quadTo(strokeRect.left + innerWidth * 0.11f, strokeRect.bottom - innerWidth * 0.398f,
                strokeRect.left + innerWidth * 0.113f, strokeRect.bottom - innerWidth * 0.305f);
        // Ends exactly on the moveTo point, so the outer outline closes without an explicit close.
        path.quadTo(strokeRect.left + innerWidth * 0.12f, strokeRect.bottom - innerWidth * 0.230f,
                strokeRect.left + innerWidth * 0.23f, strokeRect.bottom - innerWidth * 0.21f);
        path.moveTo(strokeRect.left + innerWidth * 0.35f, strokeRect.bottom - innerWidth * 0.3f);
        path.lineTo(strokeRect.left + innerWidth * 0.445f, strokeRect.bottom - innerWidth * 0.3f);
        path.lineTo(strokeRect.left + innerWidth * 0.415f, strokeRect.bottom - innerWidth * 0.4f);
        // The oval's top is measured from strokeRect.top and its bottom from strokeRect.bottom, so
        // its height depends on strokeRect's height as well as innerWidth.
        path.arcTo(strokeRect.left + innerWidth * 0.35f, strokeRect.top + innerWidth * 0.51f, strokeRect.right - innerWidth * 0.55f, strokeRect.bottom - innerWidth * 0.4f, 50f, -300f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Resets path and traces one outline: across the top, down to a step at 0.374, out to the
     * right edge, round the bottom-right corner, back along the bottom and up the left side in
     * curves to the start. The path ends on its start point but is not closed, so a STROKE draw
     * has no join there, while a FILL draw closes it implicitly.
     */
    public final void drawTopCurve(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.27f, strokeRect.top + innerWidth * 0.035f);
        path.lineTo(strokeRect.left + innerWidth * 0.58f, strokeRect.top + innerWidth * 0.035f);
        path.lineTo(strokeRect.left + innerWidth * 0.58f, strokeRect.top + innerWidth * 0.374f);
        path.lineTo(strokeRect.right - innerWidth * 0.01f, strokeRect.top + innerWidth * 0.374f);
        path.lineTo(strokeRect.right - innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.1f);
        path.quadTo(
                strokeRect.right - innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.04f,
                strokeRect.right - innerWidth * 0.1f, strokeRect.bottom - innerWidth * 0.04f
        );
        path.lineTo(strokeRect.left + innerWidth * 0.28f, strokeRect.bottom - innerWidth * 0.04f);
        path.quadTo(
                strokeRect.left + innerWidth * 0.2f, strokeRect.bottom - innerWidth * 0.04f,
                strokeRect.left + innerWidth * 0.215f, strokeRect.bottom - innerWidth * 0.16f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.026f, strokeRect.bottom - innerWidth * 0.16f,
                strokeRect.left + innerWidth * 0.015f, strokeRect.bottom - innerWidth * 0.3f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.015f, strokeRect.bottom - innerWidth * 0.42f,
                strokeRect.left + innerWidth * 0.1f, strokeRect.bottom - innerWidth * 0.46f
        );
        path.quadTo(strokeRect.left + innerWidth * 0.090f, strokeRect.top + innerWidth * 0.41f,
                strokeRect.left + innerWidth * 0.218f, strokeRect.top + innerWidth * 0.35f);
        path.lineTo(strokeRect.left + innerWidth * 0.218f, strokeRect.top + innerWidth * 0.10f);
        path.quadTo(
                strokeRect.left + innerWidth * 0.218f, strokeRect.top + innerWidth * 0.035f,
                strokeRect.left + innerWidth * 0.27f, strokeRect.top + innerWidth * 0.035f
        );
        canvas.drawPath(path, paint);
    }

    /**
     * Resets path and builds an open two-segment polyline. Both callers draw it with FILL style,
     * which closes the three points into a filled triangle.
     */
    public final void drawRightCurve(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.right - innerWidth * 0.02f, strokeRect.top + innerWidth * 0.32f);
        path.lineTo(strokeRect.right - innerWidth * 0.354f, strokeRect.top + innerWidth * 0.32f);
        path.lineTo(strokeRect.right - innerWidth * 0.354f, strokeRect.top + innerWidth * 0.037f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The color string is joined to '#' so Color.parseColor reads it as hex; a string it
        // cannot parse makes parseColor throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // This outline is centered on bounds, while the tertiary shapes below use strokeRect's
        // center.
        spareG = bounds.centerX();
        spareH = bounds.centerY();
        path.reset();
        // Starts partway up the left edge and ends at spareH + 0.18 on the same edge, leaving that
        // stretch open; the top-right corner is cut diagonally from x 0.166 to y -0.209.
        path.moveTo(spareG - innerWidth * 0.36f, spareH - innerWidth * 0.09f);
        path.lineTo(spareG - innerWidth * 0.36f, spareH - innerWidth * 0.41f);
        path.quadTo(spareG - innerWidth * 0.36f, spareH - innerWidth * 0.494f,
                spareG - innerWidth * 0.29f, spareH - innerWidth * 0.494f);
        path.lineTo(spareG + innerWidth * 0.166f, spareH - innerWidth * 0.494f);
        path.lineTo(spareG + innerWidth * 0.432f, spareH - innerWidth * 0.209f);
        path.lineTo(spareG + innerWidth * 0.432f, spareH + innerWidth * 0.41f);
        path.quadTo(spareG + innerWidth * 0.432f, spareH + innerWidth * 0.494f,
                spareG + innerWidth * 0.36f, spareH + innerWidth * 0.494f);
        path.lineTo(spareG - innerWidth * 0.29f, spareH + innerWidth * 0.494f);
        path.quadTo(spareG - innerWidth * 0.36f, spareH + innerWidth * 0.494f,
                spareG - innerWidth * 0.36f, spareH + innerWidth * 0.41f);
        path.lineTo(spareG - innerWidth * 0.36f, spareH + innerWidth * 0.18f);
        canvas.drawPath(path, paint);
        // Second stroke: drops from the top edge at x 0.153 and curves into a line that meets the
        // right edge at -0.195.
        path.reset();
        path.moveTo(spareG + innerWidth * 0.153f, spareH - innerWidth * 0.494f);
        path.lineTo(spareG + innerWidth * 0.153f, spareH - innerWidth * 0.25f);
        path.quadTo(spareG + innerWidth * 0.16f, spareH - innerWidth * 0.2f,
                spareG + innerWidth * 0.22f, spareH - innerWidth * 0.195f);
        path.lineTo(spareG + innerWidth * 0.432f, spareH - innerWidth * 0.195f);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Each arc below reuses rectY as a square of side 2 * halfWidth around (spareG, spareH);
        // with innerWidth 100 this first box is 31.6 wide.
        spareG = strokeRect.centerX() - innerWidth * 0.275f;
        spareH = strokeRect.centerY() + innerWidth * 0.047f;
        halfWidth = innerWidth * 0.158f;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        // addArc starts at 90 degrees, the bottom point since Android angles run clockwise with y
        // down, and sweeps 183 degrees through the left; each arcTo adds a line from the previous
        // end to its own start, and close links the third arc back to the first.
        path.addArc(rectY, 90, 183);
        spareG = strokeRect.centerX() - innerWidth * 0.113f;
        spareH = strokeRect.centerY() - innerWidth * 0.017f;
        halfWidth = innerWidth * 0.18f;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.arcTo(rectY, 212, 134.2f);
        spareG = strokeRect.centerX() + innerWidth * 0.075f;
        spareH = strokeRect.centerY() + innerWidth * 0.072f;
        halfWidth = innerWidth * 0.132f;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.arcTo(rectY, 268, 180);
        path.close();
        canvas.drawPath(path, paint);
        // A short vertical bar with a filled dot 0.072 above its center; the switch to FILL for
        // the dot stays on paint after this method returns.
        spareG = strokeRect.centerX() - innerWidth * 0.103f;
        spareH = strokeRect.centerY() + innerWidth * 0.05f;
        path.reset();
        path.moveTo(spareG, spareH - innerWidth * 0.04f);
        path.lineTo(spareG, spareH + innerWidth * 0.042f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        halfWidth = innerWidth * 0.041f;
        path.reset();
        path.addCircle(spareG, spareH - innerWidth * 0.072f, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The top outline is stroked, while the bottom and right parts are filled.
        paint.setStyle(Paint.Style.STROKE);
        drawTopCurve(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Makes drawBottomCurve's inner subpath a hole; Path.reset keeps the fill type, so later
        // drawRightCurve also inherits it.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawBottomCurve(canvas);
        paint.setStyle(Paint.Style.FILL);
        drawRightCurve(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Both gradients run horizontally at center height: shader spans centerX + 0.1w to + 0.45w
        // for the right part, altShader centerX - 0.2w to + 0.15w for the bottom part, and both
        // are built before setShader reads them below.
        setLinearShader(strokeRect.centerX() + innerWidth * 0.1f, strokeRect.centerY(), strokeRect.centerX() + innerWidth * 0.45f, strokeRect.centerY(), 0, 1);
        setAltLinearShader(strokeRect.centerX() - innerWidth * 0.2f, strokeRect.centerY(), strokeRect.centerX() + innerWidth * 0.15f, strokeRect.centerY(), 0, 1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopCurve(canvas);
        paint.setShader(altShader);
        paint.setStyle(Paint.Style.FILL);
        // Set before the reset because Path.reset clears contours but not the fill type; the reset
        // also gives drawBottomCurve an empty path to append to.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();
        drawBottomCurve(canvas);
        paint.setShader(shader);
        drawRightCurve(canvas);
        // paint.reset clears the shader, style, color and flags this method left, so antialiasing
        // must be turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores canvas and only forwards the fixed pair 36, 45 to setAngleState.
        setAngleState(36, 45);
    }
}
