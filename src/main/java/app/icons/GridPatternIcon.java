/*
 * Draws an icon made of a stroked frame with rounded corners, a 3 by 3 grid of dots, an oval ring
 * with a filled inner band, and filled polygon shapes beside the ring. Positions come from the
 * inherited innerWidth and strokeRect and from the shared scratch fields spareG, spareH and
 * halfWidth. drawCurvedOutline and drawRing overwrite those fields, so the dot origin and radius
 * must be set right before each drawDotGrid call. drawContent paints the parts with a flat colour
 * and two gradients, drawOutline draws a separate line-art version, and drawOverlay redraws the
 * three parts with the paint the caller left.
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
import mathutil.PathRenderer;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class GridPatternIcon extends IconView {

    public GridPatternIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed pair 13 and 225 to the inherited angle state; the canvas argument is
        // not used.
        setAngleState(13, 225);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF strokeRect = this.strokeRect;
        final Paint p = paint;
        // Two gradients are prepared first: shader runs diagonally from the top-left corner to the
        // centre, and altShader runs horizontally from the right edge to the left edge along the
        // centre line; both take 0 and 0.8 as their last arguments.
        setLinearShader(strokeRect.left, strokeRect.top, strokeRect.centerX(), strokeRect.centerY(), 0, 0.8f);
        setAltLinearShader(strokeRect.right, strokeRect.centerY(), strokeRect.left, strokeRect.centerY(), 0, 0.8f);
        // The outline is drawn with this flat colour before this method sets any shader on paint.
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawCurvedOutline(canvas);
        p.setShader(shader);
        // Sets the dot grid origin and dot radius for the filled version; with innerWidth 100 the
        // first dot is at (left+8.2, top+15.7) with radius 6.2. These must come after
        // drawCurvedOutline, because that call overwrites spareG and spareH.
        spareG = strokeRect.left + 0.082f * innerWidth;
        spareH = strokeRect.top + 0.157f * innerWidth;
        halfWidth = 0.062f * innerWidth;
        drawDotGrid(canvas);
        p.setShader(altShader);
        drawRing(canvas);
        // Paint.reset clears shader, style, colour and anti-aliasing together, so anti-aliasing
        // has to be turned back on for later draws with this paint.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        final String tertiaryColor = this.tertiaryColor;
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, p);
        p.setStyle(Paint.Style.FILL);
        final RectF strokeRect = this.strokeRect;
        // Shifts the grid up and left of the filled version (0.075 and 0.115 of innerWidth instead
        // of 0.082 and 0.157) while keeping the same dot radius.
        spareG = strokeRect.left + 0.075f * innerWidth;
        spareH = strokeRect.top + 0.115f * innerWidth;
        halfWidth = 0.062f * innerWidth;
        drawDotGrid(canvas);
        p.setStyle(Paint.Style.STROKE);
        // baseX, which comes from these two calls with the paint, the ROUND cap, "#" and
        // secondaryColor, is the x origin for every shape below.
        StringBuilder builder = PathHelper.applyCap(p, Paint.Cap.ROUND, "#");
        baseX = PathHelper.applyColorBaseX(builder, secondaryColor, p, strokeRect);
        centerY = strokeRect.centerY();
        // From here halfWidth holds half of innerWidth, and all x offsets below are fractions of
        // it; with innerWidth 100, 0.942 halfWidth is 47.1 and 0.185 halfWidth is 9.25.
        halfWidth = 0.5f * innerWidth;
        final Path path = this.path;
        path.reset();
        // Builds an open polyline that steps between x offsets 0.942, 0.185 and finally 0.15 of
        // halfWidth from baseX, at vertical fractions 0.4, 0.85 and 0.035 of halfWidth measured
        // from centerY.
        DrawHelper.moveToScaled(halfWidth, 0.400f, centerY, path, baseX + 0.942f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.400f, centerY, path, baseX + 0.185f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.850f, centerY, path, baseX + 0.185f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.850f, centerY, path, baseX + 0.942f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.035f, centerY, path, baseX + 0.942f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.035f, centerY, path, baseX + 0.15f * halfWidth);
        PathHelper.drawPathSetColor(canvas, path, p, "#", tertiaryColor);
        spareI = PathHelper.rectPercentX(strokeRect, 9.25f, 100.0f, baseX);
        spareN = PathHelper.rectPercentY(strokeRect, 26.5f, 100.0f, centerY);
        // The circle radius of 0.3 halfWidth equals 0.15 innerWidth; its centre comes from 9.25%
        // and 26.5% of strokeRect.
        spareP = halfWidth * 0.3f;
        canvas.drawCircle(spareI, spareN, spareP, p);
        // Switches to secondaryColor for the segment groups below, while the style stays STROKE
        // from earlier.
        p.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        // Three separately started segments: a vertical stroke at baseX − 0.99 halfWidth, a
        // diagonal to baseX − 0.61 halfWidth, and a vertical stroke there.
        DrawHelper.startSegment(halfWidth, 0.900f, centerY, path, baseX - 0.99f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.200f, centerY, path, baseX - 0.99f * halfWidth);
        DrawHelper.startSegment(halfWidth, 0.200f, centerY, path, baseX - 0.99f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.900f, centerY, path, baseX - 0.61f * halfWidth);
        DrawHelper.startSegment(halfWidth, 0.900f, centerY, path, baseX - 0.61f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.200f, centerY, path, baseX - 0.61f * halfWidth);
        canvas.drawPath(path, p);
        path.reset();
        // A zigzag of four segments that alternate between vertical fractions 0.2 and 0.875 while
        // passing through x offsets 0.15, 0.335, 0.575, 0.765 and 1.0 of halfWidth; with
        // innerWidth 100 these are 7.5, 16.75, 28.75, 38.25 and 50 right of baseX.
        DrawHelper.startSegment(halfWidth, 0.200f, centerY, path, baseX + 0.150f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.875f, centerY, path, baseX + 0.335f * halfWidth);
        DrawHelper.startSegment(halfWidth, 0.875f, centerY, path, baseX + 0.335f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.200f, centerY, path, baseX + 0.575f * halfWidth);
        DrawHelper.startSegment(halfWidth, 0.200f, centerY, path, baseX + 0.575f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.875f, centerY, path, baseX + 0.765f * halfWidth);
        DrawHelper.startSegment(halfWidth, 0.875f, centerY, path, baseX + 0.765f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.200f, centerY, path, baseX + halfWidth);
        PathRenderer.drawPath(canvas, path, p, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        final RectF strokeRect = this.strokeRect;
        // Uses the same grid origin and radius as drawContent; they are set here because
        // drawDotGrid reads them and earlier calls may have overwritten them.
        spareG = strokeRect.left + 0.082f * innerWidth;
        spareH = strokeRect.top + 0.157f * innerWidth;
        halfWidth = 0.062f * innerWidth;
        drawDotGrid(canvas);
        // The dots take whatever style and shader paint already holds, while drawRing and
        // drawCurvedOutline set their own styles and leave paint in FILL.
        drawRing(canvas);
        drawCurvedOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /*EDGE Path********************************************************************/
    public final void drawCurvedOutline(Canvas canvas) {
        // Draws, with the current colour or shader on paint, a stroked frame with an even-odd fill
        // and then two filled polygon shapes near the ring position. It overwrites spareG, spareH,
        // halfWidth and rectY, and leaves paint in FILL and the shared path in EVEN_ODD.
        final Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        final RectF strokeRect = this.strokeRect;
        // Sets the frame centre, which is (right−23.8, top+32) for innerWidth 100. The straight
        // edges stop at ±0.182, and the quadTo corners carry them out to ±0.225, which rounds each
        // corner by about 0.043 innerWidth.
        spareG = strokeRect.right - 0.2380f * innerWidth;
        spareH = strokeRect.top + 0.3200f * innerWidth;
        final Path path = this.path;
        path.reset();
        DrawHelper.moveToScaled(innerWidth, 0.225f, spareH, path, spareG - 0.182f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.225f, spareH, path, spareG + 0.182f * innerWidth);
        path.quadTo(spareG + 0.218f * innerWidth, spareH - 0.218f * innerWidth, spareG + 0.225f * innerWidth, spareH - 0.182f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.182f, spareH, path, spareG + 0.225f * innerWidth);
        path.quadTo(spareG + 0.218f * innerWidth, spareH + 0.218f * innerWidth, spareG + 0.182f * innerWidth, spareH + 0.225f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.225f, spareH, path, spareG - 0.182f * innerWidth);
        path.quadTo(spareG - 0.218f * innerWidth, spareH + 0.218f * innerWidth, spareG - 0.225f * innerWidth, spareH + 0.182f * innerWidth);
        // After the lower-left corner the contour turns inward to spareH + 0.119 innerWidth, as
        // this quadTo shows, crosses to x +0.12 and comes back at 0.05 before closing through the
        // upper-left corner.
        path.quadTo(spareG - 0.230f * innerWidth, spareH + 0.128f * innerWidth, spareG - 0.182f * innerWidth, spareH + 0.119f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.119f, spareH, path, spareG + 0.120f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.050f, spareH, path, spareG + 0.120f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.050f, spareH, path, spareG - 0.182f * innerWidth);
        path.quadTo(spareG - 0.218f * innerWidth, spareH + 0.042f * innerWidth, spareG - 0.225f * innerWidth, spareH + 0.005f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.182f, spareH, path, spareG - 0.225f * innerWidth);
        path.quadTo(spareG - 0.218f * innerWidth, spareH - 0.218f * innerWidth, spareG - 0.182f * innerWidth, spareH - 0.225f * innerWidth);
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        // The path is not reset, so this fill covers the frame contour together with the new
        // rectangle from x −0.12 to +0.12 innerWidth, and under EVEN_ODD the regions where they
        // overlap cancel. Path.reset keeps the fill type, so EVEN_ODD stays on this.path for every
        // later shape.
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToScaled(innerWidth, 0.12f, spareH, path, spareG - 0.12f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.12f, spareH, path, spareG + 0.12f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.05f, spareH, path, spareG + 0.12f * innerWidth);
        PathHelper.lineToScaled(innerWidth, 0.05f, spareH, path, spareG - 0.12f * innerWidth);
        canvas.drawPath(path, p);

        final RectF rectY = this.rectY;
        // Anchors the second shape at left + 0.146 innerWidth and 0.257 innerWidth below the
        // centre line, the same height as the ring in drawRing.
        spareG = strokeRect.left + 0.146f * innerWidth;
        spareH = strokeRect.centerY() + 0.257f * innerWidth;
        path.reset();
        DrawHelper.startSegment(innerWidth, 0.090f, spareH, path, spareG + 0.126f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.155f, spareH, path, spareG + 0.126f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.155f, spareH, path, spareG + 0.086f * innerWidth);
        path.quadTo(spareG + 0.057f * innerWidth, spareH + 0.155f * innerWidth, spareG + 0.046f * innerWidth, spareH + 0.135f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.135f, spareH, path, spareG + 0.046f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.012f, spareH, path, spareG - 0.052f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.155f, spareH, path, spareG - 0.052f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.155f, spareH, path, spareG - 0.126f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.155f, spareH, path, spareG - 0.126f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.155f, spareH, path, spareG - 0.086f * innerWidth);
        path.quadTo(spareG - 0.057f * innerWidth, spareH - 0.155f * innerWidth, spareG - 0.046f * innerWidth, spareH - 0.135f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.012f, spareH, path, spareG + 0.052f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.155f, spareH, path, spareG + 0.052f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.155f, spareH, path, spareG + 0.126f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.090f, spareH, path, spareG + 0.126f * innerWidth);
        halfWidth = 0.163f * innerWidth;
        spareG = strokeRect.left + 0.41f * innerWidth;
        // This oval has drawRing's centre but is slightly larger (half-width 0.163 instead of
        // 0.148 innerWidth). arcTo without forceMoveTo joins it to the polygon with a line and
        // sweeps backwards from 212° to 148°, across the oval's left side.
        rectY.set(spareG - halfWidth, spareH - halfWidth * 1.05f, spareG + halfWidth, spareH + halfWidth * 1.05f);
        path.arcTo(rectY, 212.0f, -64.0f);
        path.close();
        canvas.drawPath(path, p);

        halfWidth = 0.163f * innerWidth;
        spareG = strokeRect.left + 0.41f * innerWidth;
        rectY.set(spareG - halfWidth, spareH - halfWidth * 1.05f, spareG + halfWidth, spareH + halfWidth * 1.05f);
        path.reset();
        // addArc starts a new contour on the oval's right side, from 313° to 13°, and the lines
        // that follow continue from its end; the shape after it is centred on centerX + 0.251
        // innerWidth, which is 25.1 for innerWidth 100.
        path.addArc(rectY, 313.0f, 60.0f);
        spareG = strokeRect.centerX() + 0.251f * innerWidth;
        SharedHelpers.lineToMulAdd(innerWidth, 0.100f, spareH, path, spareG - 0.163f * innerWidth);
        path.quadTo(spareG - 0.145f * innerWidth, spareH + 0.155f * innerWidth, spareG - 0.100f * innerWidth, spareH + 0.155f * innerWidth);
        path.quadTo(spareG - 0.065f * innerWidth, spareH + 0.155f * innerWidth, spareG - 0.045f * innerWidth, spareH + 0.100f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.045f, spareH, path, spareG);
        SharedHelpers.lineToMulAdd(innerWidth, 0.100f, spareH, path, spareG + 0.045f * innerWidth);
        path.quadTo(spareG + 0.065f * innerWidth, spareH + 0.155f * innerWidth, spareG + 0.100f * innerWidth, spareH + 0.155f * innerWidth);
        path.quadTo(spareG + 0.145f * innerWidth, spareH + 0.155f * innerWidth, spareG + 0.163f * innerWidth, spareH + 0.100f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.154f, spareH, path, spareG + 0.238f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.154f, spareH, path, spareG + 0.146f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.045f, spareH, path, spareG + 0.098f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.154f, spareH, path, spareG + 0.040f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.154f, spareH, path, spareG - 0.040f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.045f, spareH, path, spareG - 0.098f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.154f, spareH, path, spareG - 0.146f * innerWidth);
        PathHelper.lineToScaled(innerWidth, 0.154f, spareH, path, spareG - 0.238f * innerWidth);
        canvas.drawPath(path, p);
    }

    /*DOT *******************************************************************/
    public final void drawDotGrid(Canvas canvas) {
        // Visits a 3 by 3 grid. The bound is exactly two steps, and adding the step twice gives
        // the same float as doubling it, so the third column and row survive rounding. With
        // innerWidth 100 the x offsets are 0, 17.25 and 34.5 and the y offsets are 0, 16.2 and
        // 32.4. The loop expects innerWidth above zero, since the step is a fraction of it.
        for (float i = 0f; i <= innerWidth * 0.1725f * 2; i += innerWidth * 0.1725f)
            for (float j = 0f; j <= innerWidth * 0.162f * 2; j += innerWidth * 0.162f) {
                final Path path = this.path;
                path.reset();
                // Each dot gets its own reset path and draw call, using the style, colour or
                // shader that paint holds.
                path.addCircle(spareG + i, spareH + j, halfWidth, Path.Direction.CW);
                canvas.drawPath(path, paint);
            }
    }

    /*RING***************************************************************************/
    public final void drawRing(Canvas canvas) {
        // Strokes an oval ring and then fills a band inside it; it overwrites spareG, spareH and
        // halfWidth and leaves paint in FILL.
        final Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        final RectF strokeRect = this.strokeRect;
        final float innerWidth = this.innerWidth;

        spareG = strokeRect.left + 0.41f * innerWidth;
        spareH = strokeRect.centerY() + 0.257f * innerWidth;
        halfWidth = 0.148f * innerWidth;

        RectF rectY = this.rectY;
        // The outer oval is not a true circle: with innerWidth 100 it spans 14.8 to each side,
        // 15.54 above and 15.688 below its centre at centerY + 25.7.
        rectY.set(spareG - halfWidth, spareH - halfWidth * 1.05f, spareG + halfWidth, spareH + halfWidth * 1.06f);
        final Path path = this.path;
        path.reset();
        path.addArc(rectY, 0f, 360f);
        path.close();
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.FILL);
        // The stroked oval stays in the path, so adding the smaller oval and filling under
        // EVEN_ODD paints the band between the two ovals and leaves the inner oval empty; for
        // innerWidth 100 the inner oval is 7.5 to each side, 7.875 above and 8.1 below.
        path.setFillType(Path.FillType.EVEN_ODD);
        halfWidth = 0.075f * this.innerWidth;
        rectY.set(spareG - halfWidth, spareH - halfWidth * 1.05f, spareG + halfWidth, spareH + halfWidth * 1.08f);
        path.addArc(rectY, 0f, 360f);
        path.close();
        canvas.drawPath(path, p);
    }
}
