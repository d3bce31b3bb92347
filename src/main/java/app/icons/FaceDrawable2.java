/*
 * Draws a face icon (a head outline, two eyes, a crescent mouth, two dots and small curls) in
 * three styles on top of IconView. drawOverlay fills one combined path with even-odd filling, so
 * the features become holes. drawOutline strokes a wireframe and then fills the eyes, and
 * drawContent fills the head and then shades the eyes and mouth with two gradient shaders. All
 * geometry scales with innerWidth and is placed relative to strokeRect. The helpers share the
 * inherited path, paint and the scratch fields numI to numS: among them only drawOutlineAndDots
 * resets the path, the others append to it, and drawEyeRing is the one that draws it, so the style
 * methods depend on the order they call them in.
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
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class FaceDrawable2 extends IconView {
    /**
     * Scratch values for the helper that runs last: centre x values, a centre y, a radius and one
     * point on a circle. Each helper overwrites them, so a value is only meaningful inside the
     * call that set it.
     */
    private float numI;
    private float numJ;
    private float numK;
    private float numL;
    private float numR;
    private float numS;
    public FaceDrawable2(Context c, IconConfig cfg) { super(c, cfg); }
    @Override public void setColorForIP13(Canvas canvas) { setAngleState(21, 135); }

    /**
     * super.onDraw paints first, so whatever drawStyled adds lands on top of it.
     */
    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override public final void drawOverlay(Canvas canvas) { // outline
        // head silhouette with eyes and mouth cut out using EVEN_ODD
        drawOutlineAndDots(canvas);
        // The eye contours are appended to the head path that drawOutlineAndDots just built,
        // without a reset, and drawEyeRing adds the mouth and curls before drawing everything in
        // one call.
        drawArcPair();
        // Fill type is read when the path is drawn, so it still applies to contours added earlier;
        // the two dots are drawn as separate circles and are not cut.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawEyeRing(canvas);
    }

    @Override public final void drawOutline(Canvas canvas) { // wireframe
        // The first group of short strokes uses tertiaryColor; secondaryColor is applied later for
        // the head contour.
        ColorUtil.setColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        // short vertical strokes across the middle
        PathHelper.moveToAbove(innerWidth, 0.025F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth*0.115F);
        // Each lineToMid result, shifted by a multiple of innerWidth, becomes the start x of the
        // next stroke, so these calls are chained and cannot be reordered; start offsets 0.115,
        // 0.185, 0.255 and line targets 0.14, 0.21, 0.28 both step by 0.07 of innerWidth on each
        // side.
        float x = IconPaths.lineToMid(strokeRect, path, strokeRect.centerX() - innerWidth*0.14F) - innerWidth*0.185F;
        PathHelper.moveToAbove(innerWidth, 0.025F, strokeRect.centerY(), path, x);
        x = IconPaths.lineToMid(strokeRect, path, strokeRect.centerX() - innerWidth*0.21F) - innerWidth*0.255F;
        PathHelper.moveToAbove(innerWidth, 0.025F, strokeRect.centerY(), path, x);
        x = IconPaths.lineToMid(strokeRect, path, strokeRect.centerX() - innerWidth*0.28F) + innerWidth*0.115F;
        PathHelper.moveToAbove(innerWidth, 0.025F, strokeRect.centerY(), path, x);
        x = IconPaths.lineToMid(strokeRect, path, strokeRect.centerX() + innerWidth*0.14F) + innerWidth*0.185F;
        PathHelper.moveToAbove(innerWidth, 0.025F, strokeRect.centerY(), path, x);
        x = IconPaths.lineToMid(strokeRect, path, strokeRect.centerX() + innerWidth*0.21F) + innerWidth*0.255F;
        PathHelper.moveToAbove(innerWidth, 0.025F, strokeRect.centerY(), path, x);
        // The last result minus 0.05 of innerWidth is where the curve just below centre begins.
        x = IconPaths.lineToMid(strokeRect, path, strokeRect.centerX() + innerWidth*0.28F) - innerWidth*0.05F;
        // nose and mouth curves
        PathHelper.moveToBelow(innerWidth, 0.01F, strokeRect.centerY(), path, x);
        // The control point sits 0.05 of innerWidth below centre while the end is only 0.01 below,
        // so the curve sags downward (y grows down on the canvas).
        path.quadTo(strokeRect.centerX(), strokeRect.centerY() + innerWidth*0.05F, strokeRect.centerX() + innerWidth*0.05F, strokeRect.centerY() + innerWidth*0.01F);
        // Two short dips 0.44 of innerWidth below centre, each spanning 0.24 to 0.14 of innerWidth
        // from centre and pulled 0.04 lower by its control point.
        PathHelper.moveToBelow(innerWidth, 0.44F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth*0.24F);
        path.quadTo(strokeRect.centerX() - innerWidth*0.19F, strokeRect.centerY() + innerWidth*0.48F, strokeRect.centerX() - innerWidth*0.14F, strokeRect.centerY() + innerWidth*0.44F);
        PathHelper.moveToBelow(innerWidth, 0.44F, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth*0.24F);
        path.quadTo(strokeRect.centerX() + innerWidth*0.19F, strokeRect.centerY() + innerWidth*0.48F, strokeRect.centerX() + innerWidth*0.14F, strokeRect.centerY() + innerWidth*0.44F);
        StringBuilder builder = SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
        // The returned builder is handed on with secondaryColor, and the value returned here is
        // the x the head contour starts from.
        x = IconPaths.applyColorAndReset(builder, secondaryColor, paint, path, strokeRect);
        // head contour
        PathHelper.moveToBelow(innerWidth, 0.01F, strokeRect.top, path, x);
        // Eight cubics trace the head: the right half uses strokeRect.right minus an offset, the
        // left half strokeRect.left plus the same offset. At top+0.5w this contour is at
        // right−0.14w, while the silhouette in drawOutlineAndDots is at right−0.15w, so the stroke
        // sits about 0.01w outside it.
        path.cubicTo(strokeRect.right - innerWidth*0.2F, strokeRect.top + innerWidth*0.02F, strokeRect.right - innerWidth*0.11F, strokeRect.top + innerWidth*0.25F, strokeRect.right - innerWidth*0.14F, strokeRect.top + innerWidth*0.5F);
        path.cubicTo(strokeRect.right - innerWidth*0.16F, strokeRect.top + innerWidth*0.62F, strokeRect.right - innerWidth*0.1F, strokeRect.top + innerWidth*0.72F, strokeRect.right - innerWidth*0.1F, strokeRect.top + innerWidth*0.85F);
        path.cubicTo(strokeRect.right - innerWidth*0.1F, strokeRect.top + innerWidth*0.92F, strokeRect.right - innerWidth*0.15F, strokeRect.top + innerWidth*0.96F, strokeRect.right - innerWidth*0.23F, strokeRect.top + innerWidth*0.93F);
        path.cubicTo(strokeRect.right - innerWidth*0.4F, strokeRect.top + innerWidth*0.89F, strokeRect.right - innerWidth*0.36F, strokeRect.top + innerWidth*0.97F, strokeRect.centerX(), strokeRect.top + innerWidth*0.99F);
        path.cubicTo(strokeRect.left + innerWidth*0.36F, strokeRect.top + innerWidth*0.97F, strokeRect.left + innerWidth*0.4F, strokeRect.top + innerWidth*0.89F, strokeRect.left + innerWidth*0.23F, strokeRect.top + innerWidth*0.93F);
        path.cubicTo(strokeRect.left + innerWidth*0.15F, strokeRect.top + innerWidth*0.96F, strokeRect.left + innerWidth*0.1F, strokeRect.top + innerWidth*0.92F, strokeRect.left + innerWidth*0.1F, strokeRect.top + innerWidth*0.85F);
        path.cubicTo(strokeRect.left + innerWidth*0.1F, strokeRect.top + innerWidth*0.72F, strokeRect.left + innerWidth*0.16F, strokeRect.top + innerWidth*0.62F, strokeRect.left + innerWidth*0.14F, strokeRect.top + innerWidth*0.5F);
        path.cubicTo(strokeRect.left + innerWidth*0.11F, strokeRect.top + innerWidth*0.25F, strokeRect.left + innerWidth*0.2F, strokeRect.top + innerWidth*0.03F, strokeRect.centerX(), strokeRect.top + innerWidth*0.01F);
        // filled eyes
        numI = IconPaths.closeDrawAndReset(path, canvas, path, paint, strokeRect) - innerWidth*0.175F;
        numJ = strokeRect.centerX() + innerWidth*0.17F;
        numK = strokeRect.centerY() - innerWidth*0.173F;
        numL = innerWidth*0.06F;
        rectK.set(numI-numL, numK-numL, numI+numL, numK+numL);
        rectL.set(numJ-numL, numK-numL, numJ+numL, numK+numL);
        // The point at 240 degrees on the left eye circle, which is where the arc below starts.
        numS = (float) (SharedHelpers.circleDx(240.0, numL) + numI);
        numR = PathRenderer.sinOffset(240.0, numL) + numK;
        path.reset();
        // A 305-degree sweep from 240 ends at 185 degrees, leaving a 55-degree gap; forceMoveTo
        // true begins a new contour.
        path.arcTo(rectK, 240.0F, 305.0F, true);
        // Closes the gap with a curve back to the 240-degree point, bowed by a control point
        // 0.016w right and 0.035w down.
        path.quadTo(numS + innerWidth*0.016F, numR + innerWidth*0.035F, numS, numR);
        numS = (float) (SharedHelpers.circleDx(240.0, numL) + numJ);
        numR = PathRenderer.sinOffset(240.0, numL) + numK;
        path.arcTo(rectL, 240.0F, 305.0F, true);
        path.quadTo(numS + innerWidth*0.016F, numR + innerWidth*0.035F, numS, numR);
        // close() only touches the second eye's contour; the first already ends at its own start
        // point.
        path.close();
        // The eyes are filled, not stroked, in secondaryColor.
        paint.setStrokeWidth(0.0F);
        DrawHelper.setStyleAndColor(paint, Paint.Style.FILL, "#", secondaryColor);
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override public final void drawContent(Canvas canvas) { // filled
        // gradient shaders for the eyes and the mouth
        setLinearShader(strokeRect.centerX(), strokeRect.centerY()-innerWidth*0.19F, strokeRect.centerX(), strokeRect.centerY()-innerWidth*0.14F, 0.0F, 1.0F);
        // The mouth gradient runs from cy−0.07w to cy−0.03w, above the crescent's lowest point at
        // cy−0.005w.
        setAltLinearShader(strokeRect.centerX(), strokeRect.centerY()-innerWidth*0.07F, strokeRect.centerX(), strokeRect.centerY()-innerWidth*0.03F, 0.0F, 1.0F);
        // head and cheeks
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The dots are drawn at once in this colour; the head contour is left in path for the next
        // line.
        drawOutlineAndDots(canvas);
        canvas.drawPath(path, paint);
        // eyes
        paint.setShader(shader);
        // Needed because drawArcPair appends; without the reset, the head would be redrawn with
        // the eye gradient.
        path.reset();
        drawArcPair();
        canvas.drawPath(path, paint);
        // mouth and lashes
        paint.setShader(altShader);
        path.reset();
        drawEyeRing(canvas);
        // Clears the shader and every other setting so later drawing with the shared paint does
        // not inherit altShader; anti-aliasing is then switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    // Small curl starting at (sx, sy); the right variant is mirrored horizontally.
    public final void drawLeftLash(float sx, float sy) {
        // moveTo starts a separate contour, so each curl is not joined to the one before; the curl
        // is only added to the path, not drawn.
        path.moveTo(sx, sy);
        // The first curve bulges up and right and ends 0.01w right of and below the start; the
        // second swings down and left back to (sx, sy).
        path.cubicTo(sx + 0.02F*innerWidth, sy - 0.020F*innerWidth, sx + 0.020F*innerWidth, sy, sx + 0.010F*innerWidth, sy + 0.010F*innerWidth);
        path.cubicTo(sx, sy + 0.030F*innerWidth, sx - 0.030F*innerWidth, sy + 0.030F*innerWidth, sx, sy);
        path.close();
    }
    public final void drawRightLash(float sx, float sy) {
        path.moveTo(sx, sy);
        path.cubicTo(sx - 0.02F*innerWidth, sy - 0.020F*innerWidth, sx - 0.020F*innerWidth, sy, sx - 0.010F*innerWidth, sy + 0.010F*innerWidth);
        path.cubicTo(sx, sy + 0.030F*innerWidth, sx + 0.030F*innerWidth, sy + 0.030F*innerWidth, sx, sy);
        path.close();
    }



    // Two eyes, each an open circular arc closed by a short curve.
    public final void drawArcPair() {
        // The caller resets the path first when the eyes should stand alone.
        numI = strokeRect.centerX() - innerWidth*0.17F;
        numJ = strokeRect.centerX() + innerWidth*0.17F;
        numK = strokeRect.centerY() - innerWidth*0.173F;
        numL = innerWidth*0.05F;
        rectK.set(numI-numL, numK-numL, numI+numL, numK+numL);
        rectL.set(numJ-numL, numK-numL, numJ+numL, numK+numL);
        numS = (float) (SharedHelpers.circleDx(240.0, numL) + numI);
        numR = PathRenderer.sinOffset(240.0, numL) + numK;
        path.arcTo(rectK, 240.0F, 305.0F, true);
        path.quadTo(numS + innerWidth*0.016F, numR + innerWidth*0.035F, numS, numR);
        numS = (float) (SharedHelpers.circleDx(240.0, numL) + numJ);
        numR = PathRenderer.sinOffset(240.0, numL) + numK;
        path.arcTo(rectL, 240.0F, 305.0F, true);
        path.quadTo(numS + innerWidth*0.016F, numR + innerWidth*0.035F, numS, numR);
        path.close();
    }

    // Head silhouette plus two round marks at the bottom
    public final void drawOutlineAndDots(Canvas canvas) {
        // The dots go straight to the canvas with the current paint, before the reset, so they are
        // never part of the path.
        canvas.drawCircle(strokeRect.centerX()-innerWidth*0.18F, strokeRect.bottom-innerWidth*0.12F, innerWidth*0.07F, paint);
        canvas.drawCircle(strokeRect.centerX()+innerWidth*0.18F, strokeRect.bottom-innerWidth*0.12F, innerWidth*0.07F, paint);
        // Discards anything the path held before this call.
        path.reset();
        // Starts 0.02w below the top centre, goes down the right side to (cx, top+0.98w) and
        // returns up the mirrored left side.
        PathHelper.moveToBelow(innerWidth, 0.02F, strokeRect.top, path, strokeRect.centerX());
        path.cubicTo(strokeRect.right-innerWidth*0.2F, strokeRect.top+innerWidth*0.03F, strokeRect.right-innerWidth*0.11F, strokeRect.top+innerWidth*0.25F, strokeRect.right-innerWidth*0.15F, strokeRect.top+innerWidth*0.5F);
        path.cubicTo(strokeRect.right-innerWidth*0.18F, strokeRect.top+innerWidth*0.62F, strokeRect.right-innerWidth*0.08F, strokeRect.top+innerWidth*0.72F, strokeRect.right-innerWidth*0.11F, strokeRect.top+innerWidth*0.85F);
        path.cubicTo(strokeRect.right-innerWidth*0.12F, strokeRect.top+innerWidth*0.94F, strokeRect.right-innerWidth*0.19F, strokeRect.top+innerWidth*0.94F, strokeRect.right-innerWidth*0.25F, strokeRect.top+innerWidth*0.91F);
        path.cubicTo(strokeRect.right-innerWidth*0.4F, strokeRect.top+innerWidth*0.88F, strokeRect.right-innerWidth*0.36F, strokeRect.top+innerWidth*0.96F, strokeRect.centerX(), strokeRect.top+innerWidth*0.98F);
        path.cubicTo(strokeRect.left+innerWidth*0.36F, strokeRect.top+innerWidth*0.96F, strokeRect.left+innerWidth*0.4F, strokeRect.top+innerWidth*0.88F, strokeRect.left+innerWidth*0.25F, strokeRect.top+innerWidth*0.91F);
        path.cubicTo(strokeRect.left+innerWidth*0.19F, strokeRect.top+innerWidth*0.94F, strokeRect.left+innerWidth*0.12F, strokeRect.top+innerWidth*0.94F, strokeRect.left+innerWidth*0.11F, strokeRect.top+innerWidth*0.85F);
        path.cubicTo(strokeRect.left+innerWidth*0.08F, strokeRect.top+innerWidth*0.72F, strokeRect.left+innerWidth*0.18F, strokeRect.top+innerWidth*0.62F, strokeRect.left+innerWidth*0.15F, strokeRect.top+innerWidth*0.5F);
        path.cubicTo(strokeRect.left+innerWidth*0.11F, strokeRect.top+innerWidth*0.25F, strokeRect.left+innerWidth*0.2F, strokeRect.top+innerWidth*0.03F, strokeRect.centerX(), strokeRect.top+innerWidth*0.02F);
        path.close();
    }

    // Mouth made of two arcs, then three curls on each side; draws the result.
    public final void drawEyeRing(Canvas canvas) {
        // Here numJ holds a y value, not the x it holds in the other helpers.
        numI = strokeRect.centerX();
        numJ = strokeRect.centerY() - innerWidth*0.095F;
        // The lower circle's centre is 0.015w below the upper one, and both have radius 0.075w.
        numK = strokeRect.centerY() - innerWidth*0.08F;
        numL = innerWidth*0.075F;
        rectK.set(numI-numL, numK-numL, numI+numL, numK+numL);
        rectL.set(numI-numL, numJ-numL, numI+numL, numJ+numL);
        // The point at 131 degrees on the upper circle, where the return arc begins.
        numS = (float) (SharedHelpers.circleDx(131.0, numL) + numI);
        numR = PathRenderer.sinOffset(131.0, numL) + numJ;
        // Angles run clockwise from +x, so 45 to 135 degrees is the bottom of the lower circle.
        path.arcTo(rectK, 45.0F, 90.0F, true);
        path.quadTo(numS - innerWidth*0.01F, numR + innerWidth*0.005F, numS, numR);
        // forceMoveTo false keeps this arc in the same contour; it runs back from 131 to 47
        // degrees.
        path.arcTo(rectL, 131.0F, -84.0F, false);
        // The 45-degree point on the lower circle is the contour's start. At the bottom the
        // crescent is 0.015w thick (cy−0.005w versus cy−0.02w).
        numS = (float) (SharedHelpers.circleDx(45.0, numL) + numI);
        numR = PathRenderer.sinOffset(45.0, numL) + numK;
        path.quadTo(numS + innerWidth*0.01F, numR - innerWidth*0.01F, numS, numR);
        path.close();
        // Three curls per side, 0.04w apart and 0.24 to 0.32 of innerWidth in from each edge, at
        // top+0.44w.
        drawLeftLash(strokeRect.left+innerWidth*0.24F, strokeRect.top+innerWidth*0.44F);
        drawLeftLash(strokeRect.left+innerWidth*0.28F, strokeRect.top+innerWidth*0.44F);
        drawLeftLash(strokeRect.left+innerWidth*0.32F, strokeRect.top+innerWidth*0.44F);
        drawRightLash(strokeRect.right-innerWidth*0.24F, strokeRect.top+innerWidth*0.44F);
        drawRightLash(strokeRect.right-innerWidth*0.28F, strokeRect.top+innerWidth*0.44F);
        drawRightLash(strokeRect.right-innerWidth*0.32F, strokeRect.top+innerWidth*0.44F);
        // Draws everything the path holds, including contours the caller added before this method.
        canvas.drawPath(path, paint);
    }
}
