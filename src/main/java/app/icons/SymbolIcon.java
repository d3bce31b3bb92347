/*
 * Draws a vector icon from three path builders that append contours to the shared path field, with
 * every coordinate given as strokeRect's left, top or bottom edge plus a fraction of innerWidth.
 * getPath0 clears the path and adds a straight-edged outline, a nested pair of rounded rings and a
 * crescent. getPath1 adds six outlines in a lower band, and getPath2 adds one thick band wrapping
 * the right side. drawContent, drawOutline and drawOverlay combine these in different colours.
 * Because only getPath0 resets the path, call order matters. getPath0 also overwrites the shared
 * fields baseX, centerY, halfWidth and spareO.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

/**
 * The geometry is written into inherited scratch state (path, rectK, rectI, baseX, centerY,
 * halfWidth, spareO), so no builder result survives past the next builder call that resets or
 * overwrites it.
 */
public final class SymbolIcon extends IconView {
    private void getPath0() {
        // With innerWidth 100, a = left + 21, b = top + 37, c = 6 and d = 5; the same values are
        // copied into the shared fields for the second rect.
        float a = strokeRect.left + innerWidth * 0.21F, b = strokeRect.top + innerWidth * 0.37F, c = innerWidth * 0.06F, d = innerWidth * 0.05F;
        baseX = a;
        spareO = d;
        halfWidth = c;
        centerY = b;
        // With innerWidth 100, rectK spans x 15..27 and y 32..42 relative to strokeRect's
        // top-left.
        rectK.set(a - c, b - d, a + c, b + d);
        // rectI reuses baseX, halfWidth and spareO but moves its center down to 0.4 of innerWidth
        // (y 35..45 at width 100). rectK must be set before this reassignment because both rects
        // read the same fields.
        centerY = strokeRect.top + innerWidth * 0.4F;
        rectI.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);

        // getPath0 is the only builder that clears the path, so it must run first whenever
        // builders are combined.
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.325F, strokeRect.top, path, strokeRect.left + innerWidth * 0.055F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.325F, strokeRect.top, path, strokeRect.left + innerWidth * 0.15F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.355F, strokeRect.top, path, strokeRect.left + innerWidth * 0.13F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.355F, strokeRect.top, path, strokeRect.left + innerWidth * 0.085F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.45F, strokeRect.top, path, strokeRect.left + innerWidth * 0.085F);
        PathHelper.endContourMulAdd(innerWidth, 0.45F, strokeRect.top, path, strokeRect.left + innerWidth * 0.055F);
        // forceMoveTo true starts a new contour at rectK's left point (0.21 minus 0.06 = 0.15, at
        // y 0.37). The positive 180-degree sweep runs clockwise on screen over the ellipse's top
        // to its right point (0.27, 0.37).
        path.arcTo(rectK, -180, 180, true);
        // The line drops to y 0.4 at x 0.27, which is baseX plus halfWidth and exactly rectI's
        // zero-degree point, so the next arc joins without a gap.
        SharedHelpers.lineToMulAdd(innerWidth, 0.4F, strokeRect.top, path, strokeRect.left + innerWidth * 0.27F);
        // Without forceMoveTo the arc continues from the current point, sweeping through rectI's
        // bottom to its left point (0.15, 0.4). close then draws the short vertical back to (0.15,
        // 0.37), giving a rounded shape 0.32 to 0.45 tall.
        path.arcTo(rectI, 0, 180);
        path.close();

        // Same arcs again at half the radii
        baseX = strokeRect.left + innerWidth * 0.21F;
        centerY = strokeRect.top + innerWidth * 0.37F;
        // With innerWidth 100 the halved sizes give rectK x 18..24, y 34.5..39.5 and rectI y
        // 37.5..42.5, all inside the first pair.
        halfWidth = innerWidth * 0.03F;
        spareO = innerWidth * 0.025F;
        rectK.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
        centerY = strokeRect.top + innerWidth * 0.4F;
        rectI.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
        // This contour lies wholly inside the outer one, so the EVEN_ODD fill type each draw
        // method sets cuts it out as a hole. The line at 0.24 again equals baseX plus the new
        // halfWidth.
        path.arcTo(rectK, -180, 180, true);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4F, strokeRect.top, path, strokeRect.left + innerWidth * 0.24F);
        path.arcTo(rectI, 0, 180);
        path.close();

        // Crescent: the outer cubic bows left to control x 0.255 between (0.395, 0.32) and (0.395,
        // 0.45). The return cubic bows only to 0.31, leaving a curved band that opens to the
        // right.
        DrawHelper.moveToMulAdd(innerWidth, 0.35F, strokeRect.top, path, strokeRect.left + innerWidth * 0.385F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.32F, strokeRect.top, path, strokeRect.left + innerWidth * 0.395F);
        path.cubicTo(strokeRect.left + innerWidth * 0.255F, strokeRect.top + innerWidth * 0.28F,
                strokeRect.left + innerWidth * 0.255F, strokeRect.top + innerWidth * 0.49F,
                strokeRect.left + innerWidth * 0.395F, strokeRect.top + innerWidth * 0.45F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.42F, strokeRect.top, path, strokeRect.left + innerWidth * 0.385F);
        path.cubicTo(strokeRect.left + innerWidth * 0.31F, strokeRect.top + innerWidth * 0.45F,
                strokeRect.left + innerWidth * 0.31F, strokeRect.top + innerWidth * 0.32F,
                strokeRect.left + innerWidth * 0.385F, strokeRect.top + innerWidth * 0.35F);
        path.close();
    }

    /**
     * Appends six contours, one per moveTo, in a band from about y 0.46 to 0.68 below getPath0's
     * shapes. It never resets the path, so whatever the path already holds is kept and drawn with
     * them.
     */
    private void getPath1() {
        // The first contour has two upper arms meeting at a notch at (0.12, 0.59) and a stem
        // running down to y 0.68.
        DrawHelper.moveToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.055F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.085F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.59F, strokeRect.top, path, strokeRect.left + innerWidth * 0.12F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.155F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.185F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.68F, strokeRect.top, path, strokeRect.left + innerWidth * 0.115F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.68F, strokeRect.top, path, strokeRect.left + innerWidth * 0.085F);
        PathHelper.endContourMulAdd(innerWidth, 0.635F, strokeRect.top, path, strokeRect.left + innerWidth * 0.105F);
        // A crescent like getPath0's, built the same way with an outer and an inner cubic, placed
        // lower and further left.
        DrawHelper.moveToMulAdd(innerWidth, 0.54F, strokeRect.top, path, strokeRect.left + innerWidth * 0.285F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.295F);
        path.cubicTo(strokeRect.left + innerWidth * 0.15F, strokeRect.top + innerWidth * 0.46F,
                strokeRect.left + innerWidth * 0.15F, strokeRect.top + innerWidth * 0.68F,
                strokeRect.left + innerWidth * 0.295F, strokeRect.top + innerWidth * 0.63F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.6F, strokeRect.top, path, strokeRect.left + innerWidth * 0.285F);
        path.cubicTo(strokeRect.left + innerWidth * 0.2F, strokeRect.top + innerWidth * 0.64F,
                strokeRect.left + innerWidth * 0.2F, strokeRect.top + innerWidth * 0.5F,
                strokeRect.left + innerWidth * 0.285F, strokeRect.top + innerWidth * 0.54F);
        path.close();
        // Straight-edged shape from x 0.315 to 0.42 whose left side is two quadratic curves
        // through (0.345, 0.63).
        DrawHelper.moveToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.33F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.42F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.63F, strokeRect.top, path, strokeRect.left + innerWidth * 0.42F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.63F, strokeRect.top, path, strokeRect.left + innerWidth * 0.39F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.54F, strokeRect.top, path, strokeRect.left + innerWidth * 0.39F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.54F, strokeRect.top, path, strokeRect.left + innerWidth * 0.36F);
        path.quadTo(strokeRect.left + innerWidth * 0.36F, strokeRect.top + innerWidth * 0.59F,
                strokeRect.left + innerWidth * 0.345F, strokeRect.top + innerWidth * 0.63F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.63F, strokeRect.top, path, strokeRect.left + innerWidth * 0.315F);
        path.quadTo(strokeRect.left + innerWidth * 0.33F, strokeRect.top + innerWidth * 0.6F,
                strokeRect.left + innerWidth * 0.33F, strokeRect.top + innerWidth * 0.51F);
        path.close();

        // Repeats the first contour's points shifted right by 0.385 of innerWidth with the same y
        // values; for example 0.055 becomes 0.44 and 0.185 becomes 0.57.
        DrawHelper.moveToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.44F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.47F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.59F, strokeRect.top, path, strokeRect.left + innerWidth * 0.505F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.54F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.57F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.68F, strokeRect.top, path, strokeRect.left + innerWidth * 0.50F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.68F, strokeRect.top, path, strokeRect.left + innerWidth * 0.47F);
        PathHelper.endContourMulAdd(innerWidth, 0.635F, strokeRect.top, path, strokeRect.left + innerWidth * 0.49F);
        // A top bar from x 0.59 to 0.68 with a stem 0.03 wide running down to y 0.635.
        DrawHelper.moveToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.59F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.68F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.54F, strokeRect.top, path, strokeRect.left + innerWidth * 0.66F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.54F, strokeRect.top, path, strokeRect.left + innerWidth * 0.62F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.635F, strokeRect.top, path, strokeRect.left + innerWidth * 0.62F);
        PathHelper.endContourMulAdd(innerWidth, 0.635F, strokeRect.top, path, strokeRect.left + innerWidth * 0.59F);
        // Two vertical strokes from y 0.51 joined at the bottom by quadratic curves, the outer
        // curve reaching down toward control y 0.65.
        DrawHelper.moveToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.698F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.73F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.58F, strokeRect.top, path, strokeRect.left + innerWidth * 0.73F);
        path.quadTo(strokeRect.left + innerWidth * 0.73F, strokeRect.top + innerWidth * 0.61F,
                strokeRect.left + innerWidth * 0.77F, strokeRect.top + innerWidth * 0.605F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.77F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51F, strokeRect.top, path, strokeRect.left + innerWidth * 0.802F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.63F, strokeRect.top, path, strokeRect.left + innerWidth * 0.802F);
        path.quadTo(strokeRect.left + innerWidth * 0.7F, strokeRect.top + innerWidth * 0.65F,
                strokeRect.left + innerWidth * 0.698F, strokeRect.top + innerWidth * 0.6F);
        path.close();
    }

    /**
     * Appends one closed contour, a band wrapping the right side. The inner edge runs from (0.15,
     * 0.25) over the top, down x 0.89 and back along the bottom. The outer edge returns past x
     * 0.94, with control points 0.05 of innerWidth outside strokeRect's top and bottom.
     */
    private void getPath2() {
        DrawHelper.moveToMulAdd(innerWidth, 0.25F, strokeRect.top, path, strokeRect.left + innerWidth * 0.09F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.25F, strokeRect.top, path, strokeRect.left + innerWidth * 0.15F);
        path.cubicTo(strokeRect.left + innerWidth * 0.49F, strokeRect.top + innerWidth * 0.005F,
                strokeRect.left + innerWidth * 0.505F, strokeRect.top + innerWidth * 0.005F,
                strokeRect.left + innerWidth * 0.833F, strokeRect.top + innerWidth * 0.25F);
        path.quadTo(strokeRect.left + innerWidth * 0.89F, strokeRect.top + innerWidth * 0.3F,
                strokeRect.left + innerWidth * 0.89F, strokeRect.top + innerWidth * 0.4F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.6F, strokeRect.top, path, strokeRect.left + innerWidth * 0.89F);
        path.quadTo(strokeRect.left + innerWidth * 0.89F, strokeRect.top + innerWidth * 0.7F,
                strokeRect.left + innerWidth * 0.833F, strokeRect.top + innerWidth * 0.75F);
        // These control points are measured from strokeRect.bottom, not strokeRect.top, so the
        // lower curve tracks the rect's bottom edge while its endpoints still scale from the top
        // by innerWidth.
        path.cubicTo(strokeRect.left + innerWidth * 0.49F, strokeRect.bottom - innerWidth * 0.005F,
                strokeRect.left + innerWidth * 0.505F, strokeRect.bottom - innerWidth * 0.005F,
                strokeRect.left + innerWidth * 0.15F, strokeRect.top + innerWidth * 0.75F);
        // The short line and quad form the band's lower left tip, turning from the inner edge at
        // (0.085, 0.75) onto the outer edge at (0.105, 0.79).
        SharedHelpers.lineToMulAdd(innerWidth, 0.75F, strokeRect.top, path, strokeRect.left + innerWidth * 0.085F);
        path.quadTo(strokeRect.left + innerWidth * 0.09F, strokeRect.top + innerWidth * 0.78F,
                strokeRect.left + innerWidth * 0.105F, strokeRect.top + innerWidth * 0.79F);
        path.cubicTo(strokeRect.left + innerWidth * 0.505F, strokeRect.bottom + innerWidth * 0.05F,
                strokeRect.left + innerWidth * 0.49F, strokeRect.bottom + innerWidth * 0.05F,
                strokeRect.left + innerWidth * 0.85F, strokeRect.top + innerWidth * 0.815F);
        path.quadTo(strokeRect.left + innerWidth * 0.945F, strokeRect.top + innerWidth * 0.72F,
                strokeRect.left + innerWidth * 0.94F, strokeRect.top + innerWidth * 0.62F);
        path.quadTo(strokeRect.left + innerWidth * 0.95F, strokeRect.top + innerWidth * 0.50F,
                strokeRect.left + innerWidth * 0.94F, strokeRect.top + innerWidth * 0.38F);
        path.quadTo(strokeRect.left + innerWidth * 0.94F, strokeRect.top + innerWidth * 0.28F,
                strokeRect.left + innerWidth * 0.85F, strokeRect.top + innerWidth * 0.19F);
        path.cubicTo(strokeRect.left + innerWidth * 0.505F, strokeRect.top - innerWidth * 0.05F,
                strokeRect.left + innerWidth * 0.49F, strokeRect.top - innerWidth * 0.05F,
                strokeRect.left + innerWidth * 0.105F, strokeRect.top + innerWidth * 0.21F);
        // Rounds the upper left tip the same way and ends at the start point (0.09, 0.25), so
        // close adds no visible segment.
        path.quadTo(strokeRect.left + innerWidth * 0.09F, strokeRect.top + innerWidth * 0.22F,
                strokeRect.left + innerWidth * 0.09F, strokeRect.top + innerWidth * 0.25F);
        path.close();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // baseX, centerY and halfWidth are set here only to feed the shader. getPath0 overwrites
        // them, so setLinearShader must run before it.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5F;
        // With innerWidth 100 and center x 200, the gradient runs horizontally along centerY from
        // x 150 to x 222.5.
        setLinearShader(baseX - halfWidth, centerY, baseX + halfWidth * 0.45F, centerY,
                0.5F, 1.0F);
        Paint paint = this.paint;
        // The first pass fills getPath0 and getPath1 together in the secondary colour.
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        getPath0();
        getPath1();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // The shader is attached only after the first fill, so it applies to getPath2's band
        // alone.
        paint.setShader(shader);
        // getPath2 does not reset the path, so this reset drops the contours already drawn.
        // Path.reset leaves the EVEN_ODD fill type in place.
        path.reset();
        getPath2();
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // Style and tertiary colour are applied in one chain, and only getPath0's shapes are
        // filled in this colour.
        ColorUtil.applyHexColor(PaintSetup.applyStyle(paint, Paint.Style.FILL, "#"), tertiaryColor, paint);
        getPath0();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // The helper receives the secondary colour, the paint and the path before getPath1 and
        // getPath2 append. Neither builder clears the path, so the second fill is whatever the
        // path holds after this call plus their contours.
        DrawHelper.applyHexColorAndReset(new StringBuilder("#"), secondaryColor, paint, path);
        getPath1();
        getPath2();
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        // All three builders run into one path, getPath0 first because it alone resets it. One
        // even-odd fill in the secondary colour then draws everything.
        getPath0();
        getPath1();
        getPath2();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draw runs first, then the inherited drawStyled.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the fixed values 8 and 45 to setAngleState.
        setAngleState(8, 45);
    }

    /**
     * Passes both arguments straight to IconView. The class declares no fields of its own; every
     * draw uses inherited state.
     */
    public SymbolIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
