/*
 * Draws a three-part icon inside strokeRect, scaled by innerWidth: a top cap and a bottom cap
 * traced by drawOutline10, and a band between them whose top and bottom edges copy the caps'
 * facing curves so the pieces meet without a seam. drawContent paints the caps in secondaryColor
 * and then the band with the linear gradient from setLinearShader. drawOverlay repeats only the
 * caps with whatever the paint already holds. drawOutline builds its own strokes around the rect's
 * centre from the shared fields baseX, centerY and halfWidth, which it sets first. Every shape
 * reuses the single path and paint fields, so the path is reset before each new shape.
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
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

public final class DropIcon2 extends IconView {
    /**
     * The caps are drawn first in solid secondaryColor, and the shader is attached only after
     * drawOutline10 returns, so the caps keep the flat color and only the band gets the gradient;
     * the shader is still on the paint when this returns.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        float centerX = rect.centerX();
        // The gradient runs horizontally at the vertical centre, from 0.32 innerWidth right of
        // centre to 0.32 innerWidth left of it; with innerWidth 100 and centerX 60 that is x 92 to
        // x 28, so stop 0 is on the right.
        setLinearShader(this.innerWidth * 0.32F + centerX, rect.centerY(), rect.centerX() - this.innerWidth * 0.32F, rect.centerY(), 0.0F, 1.0F);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // This call uses the paint exactly as it is, so the color has to be set before it and the
        // shader attached after it.
        drawOutline10(canvas);
        paint.setShader(shader);
        Path path = this.path;
        path.reset();
        float right = rect.right;
        float size = this.innerWidth;
        // The band starts at right − 0.14w, factor 0.47 from top, the same start as the top cap in
        // drawOutline10, and the quad below copies that cap's lower curve; changing one without
        // the other opens a gap or an overlap.
        PathHelper.moveToBelow(size, 0.47F, rect.top, path, right - size * 0.14F);
        float right1 = rect.right;
        float size1 = this.innerWidth;
        float top = rect.top;
        path.quadTo(right1 - size1 * 0.5F, 0.55F * size1 + top, size1 * 0.14F + rect.left, size1 * 0.47F + top);
        float left = rect.left;
        float size2 = this.innerWidth;
        // Down the left side to left + 0.15w with factor 0.4 from bottom, the point where the
        // bottom cap's left curve ends.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size2, 0.4F, rect.bottom, path, size2 * 0.15F + left);
        float left1 = rect.left;
        float size3 = this.innerWidth;
        float bottom = rect.bottom;
        path.quadTo(0.14F * size3 + left1, bottom - size3 * 0.48F, size3 * 0.18F + left1, bottom - size3 * 0.47F);
        float right2 = rect.right;
        float size4 = this.innerWidth;
        float bottom1 = rect.bottom;
        // Same control point, right − 0.5w and bottom − 0.42w, as the bottom cap's upper curve in
        // drawOutline10, traced left to right here instead of right to left.
        path.quadTo(right2 - 0.5F * size4, bottom1 - 0.42F * size4, right2 - 0.18F * size4, bottom1 - size4 * 0.47F);
        float right3 = rect.right;
        float size5 = this.innerWidth;
        float bottom2 = rect.bottom;
        path.quadTo(right3 - 0.15F * size5, bottom2 - 0.48F * size5, right3 - 0.155F * size5, bottom2 - size5 * 0.4F);
        // Closing returns to the start on the right, so the band's right edge is a straight
        // segment from right − 0.155w back up to right − 0.14w.
        PathHelper.closeAndDraw(path, canvas, path, paint, true);
    }

    /**
     * Builds two stroke outlines in units of halfWidth, half of innerWidth, around the rect's
     * centre; with innerWidth 100 halfWidth is 50, so the lower outline starts 33.75 left of
     * centre.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rect = this.strokeRect;
        // These shared fields are refreshed on every call and all points below are read back from
        // them, so they must be set before the path is built.
        this.baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5F;
        Path path = this.path;
        path.reset();
        float x = this.baseX;
        float h = halfWidth;
        // Lower outline: down the left side to the bottom tip at the centre line, then a new
        // contour from that same tip traces the right side, leaving two open strokes instead of
        // one joined line.
        PathHelper.moveToBelow(h, 0.2F, centerY, path, x - h * 0.675F);
        float x1 = this.baseX;
        float h1 = halfWidth;
        float y1 = centerY;
        path.quadTo(x1 - h1 * 0.675F, h1 * 0.8F + y1, x1 - h1 * 0.1F, h1 * 0.9F + y1);
        float x2 = this.baseX;
        float y2 = centerY;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.975F, y2, path, x2);
        float x3 = this.baseX;
        float y3 = centerY;
        PathHelper.moveToBelow(halfWidth, 0.975F, y3, path, x3);
        float x4 = this.baseX;
        float h4 = halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(h4, 0.9F, centerY, path, 0.1F * h4 + x4);
        float x5 = this.baseX;
        float h5 = halfWidth;
        float y5 = centerY;
        path.quadTo(0.65F * h5 + x5, 0.8F * h5 + y5, h5 * 0.675F + x5, h5 * 0.2F + y5);
        float x6 = this.baseX;
        float h6 = halfWidth;
        float y6 = centerY;
        // The top of the lower outline is a shallow arch from x + 0.55h to x − 0.55h whose control
        // point dips to y + 0.185h; the shape returns to its start by curve, not by close().
        path.quadTo(0.695F * h6 + x6, h6 * 0.04F + y6, h6 * 0.55F + x6, h6 * 0.095F + y6);
        float x7 = this.baseX;
        float y7 = centerY;
        float h7 = halfWidth;
        path.quadTo(x7, 0.185F * h7 + y7, x7 - 0.55F * h7, h7 * 0.095F + y7);
        float x8 = this.baseX;
        float h8 = halfWidth;
        float y8 = centerY;
        path.quadTo(x8 - 0.705F * h8, 0.04F * h8 + y8, x8 - h8 * 0.675F, h8 * 0.2F + y8);
        // Between the two outlines the canvas, path, paint and secondaryColor pass through these
        // helpers, so the upper outline is built on whatever path and paint state they leave.
        PathHelper.applyColorAndReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path);
        float x9 = this.baseX;
        float h9 = halfWidth;
        // Upper outline: an edge from x − 0.675h to x + 0.675h just above centre, up the right
        // side to a point at x − 0.12h, y − 0.98h, then a second contour from that point back down
        // the left side to the start.
        PathHelper.moveToAbove(h9, 0.075F, centerY, path, x9 - h9 * 0.675F);
        float x10 = this.baseX;
        float y10 = centerY;
        float h10 = halfWidth;
        path.quadTo(x10, 0.0705F * h10 + y10, h10 * 0.675F + x10, y10 - h10 * 0.075F);
        float x11 = this.baseX;
        float h11 = halfWidth;
        float y11 = centerY;
        path.quadTo(h11 * 0.75F + x11, y11 - h11 * 0.08F, h11 * 0.76F + x11, y11 - h11 * 0.175F);
        float x12 = this.baseX;
        float h12 = halfWidth;
        float y12 = centerY;
        path.quadTo(0.775F * h12 + x12, y12 - 0.68F * h12, 0.125F * h12 + x12, y12 - h12 * 0.76F);
        float x13 = this.baseX;
        float h13 = halfWidth;
        float y13 = centerY;
        path.quadTo(0.02F * h13 + x13, y13 - 0.975F * h13, x13 - h13 * 0.12F, y13 - h13 * 0.98F);
        float x14 = this.baseX;
        float h14 = halfWidth;
        PathHelper.moveToAbove(h14, 0.98F, centerY, path, x14 - 0.12F * h14);
        float x15 = this.baseX;
        float h15 = halfWidth;
        float y15 = centerY;
        path.quadTo(x15 - 0.05F * h15, y15 - 0.875F * h15, x15 - 0.105F * h15, y15 - h15 * 0.77F);
        float x16 = this.baseX;
        float h16 = halfWidth;
        float y16 = centerY;
        path.quadTo(x16 - 0.63F * h16, y16 - 0.725F * h16, x16 - 0.75F * h16, y16 - h16 * 0.35F);
        float x17 = this.baseX;
        float h17 = halfWidth;
        float y17 = centerY;
        path.quadTo(x17 - 0.805F * h17, y17 - 0.08F * h17, x17 - 0.675F * h17, y17 - h17 * 0.075F);
        PathRenderer.drawAndReset(canvas, path, paint, true);
    }

    /**
     * Draws only the two caps, in whatever color, shader and style the paint already holds.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawOutline10(canvas);
    }

    /**
     * The base drawing runs first so drawStyled paints over it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Passes the fixed pair 25 and 90 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(25, 90);
    }

    /**
     * Draws the top cap, then the bottom cap, with the caller's paint unchanged and the shared
     * path reset between them; every point is a rect edge plus or minus a fraction of innerWidth.
     */
    public final void drawOutline10(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float right = rect.right;
        float size = this.innerWidth;
        PathHelper.moveToBelow(size, 0.47F, rect.top, path, right - size * 0.14F);
        float right1 = rect.right;
        float size1 = this.innerWidth;
        float top = rect.top;
        // Edge shared with the band in drawContent: same start, control and end points.
        path.quadTo(right1 - size1 * 0.5F, 0.55F * size1 + top, size1 * 0.14F + rect.left, size1 * 0.47F + top);
        float left = rect.left;
        float size2 = this.innerWidth;
        float top1 = rect.top;
        path.quadTo(size2 * 0.07F + left, size2 * 0.38F + top1, size2 * 0.18F + left, size2 * 0.23F + top1);
        float left1 = rect.left;
        float size3 = this.innerWidth;
        float top2 = rect.top;
        path.quadTo(size3 * 0.285F + left1, 0.12F * size3 + top2, 0.44F * size3 + left1, size3 * 0.125F + top2);
        float left2 = rect.left;
        float size4 = this.innerWidth;
        float top3 = rect.top;
        // This pair rises to a peak 0.01w below top at left + 0.435w and comes back down to 0.13w
        // below top at right − 0.435w.
        path.quadTo(size4 * 0.47F + left2, 0.08F * size4 + top3, size4 * 0.435F + left2, size4 * 0.01F + top3);
        float left3 = rect.left;
        float size5 = this.innerWidth;
        float top4 = rect.top;
        path.quadTo(size5 * 0.5F + left3, size5 * 0.02F + top4, rect.right - 0.435F * size5, size5 * 0.13F + top4);
        float right2 = rect.right;
        float size6 = this.innerWidth;
        float top5 = rect.top;
        path.quadTo(right2 - 0.285F * size6, 0.125F * size6 + top5, right2 - 0.185F * size6, size6 * 0.23F + top5);
        float right3 = rect.right;
        float size7 = this.innerWidth;
        float top6 = rect.top;
        path.quadTo(right3 - 0.07F * size7, 0.38F * size7 + top6, right3 - size7 * 0.14F, size7 * 0.47F + top6);
        // The top cap is closed and drawn before the reset below, which clears it so the bottom
        // cap is drawn on its own.
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        float right4 = rect.right;
        float size8 = this.innerWidth;
        // The bottom cap starts at right − 0.18w, factor 0.47 above bottom, where the band's lower
        // curve ends, and follows that curve back to the left.
        PathHelper.moveToAbove(size8, 0.47F, rect.bottom, path, right4 - size8 * 0.18F);
        float right5 = rect.right;
        float size9 = this.innerWidth;
        float bottom = rect.bottom;
        path.quadTo(right5 - size9 * 0.5F, bottom - 0.42F * size9, size9 * 0.18F + rect.left, bottom - size9 * 0.47F);
        float left4 = rect.left;
        float size10 = this.innerWidth;
        float bottom1 = rect.bottom;
        path.quadTo(size10 * 0.14F + left4, bottom1 - size10 * 0.48F, size10 * 0.15F + left4, bottom1 - size10 * 0.4F);
        float left5 = rect.left;
        float size11 = this.innerWidth;
        float bottom2 = rect.bottom;
        path.quadTo(size11 * 0.14F + left5, bottom2 - 0.14F * size11, size11 * 0.45F + left5, bottom2 - size11 * 0.06F);
        float right6 = rect.right;
        float size12 = this.innerWidth;
        // Two straight steps across the bottom: to the middle at factor 0.02 above bottom, then up
        // to factor 0.06 at right − 0.45w, matching the left side's end at left + 0.45w.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size12, 0.02F, rect.bottom, path, right6 - 0.5F * size12);
        float right7 = rect.right;
        float size13 = this.innerWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size13, 0.06F, rect.bottom, path, right7 - 0.45F * size13);
        float right8 = rect.right;
        float size14 = this.innerWidth;
        float bottom3 = rect.bottom;
        path.quadTo(right8 - size14 * 0.15F, bottom3 - 0.135F * size14, right8 - 0.155F * size14, bottom3 - size14 * 0.4F);
        float right9 = rect.right;
        float size15 = this.innerWidth;
        float bottom4 = rect.bottom;
        path.quadTo(right9 - 0.15F * size15, bottom4 - 0.48F * size15, right9 - size15 * 0.18F, bottom4 - size15 * 0.47F);
        // The last curve ends at right − 0.18w, bottom − 0.47w, the contour's own start, so it is
        // drawn without a close() call.
        canvas.drawPath(path, paint);
    }

    public DropIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
