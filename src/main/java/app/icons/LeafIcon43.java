/*
 * Draws a leaf icon in three modes from three shapes: an outer leaf, an inner leaf with a rounded
 * tip, and a vein. All three are traced on one shared Path and painted with one shared Paint.
 * Every coordinate is bounds.left or bounds.top plus a multiple of innerWidth, so the drawing
 * scales with innerWidth. drawContent fills the shapes with plain color and two horizontal
 * gradients, drawOutline uses primaryColor plus secondaryColor for the vein, and drawOverlay fills
 * everything in primaryColor. drawLeafInner rewrites centerX, centerY and radius, so anything that
 * needs the center values must read them before it runs.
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

public final class LeafIcon43 extends IconView {
    private float centerX;
    private RectF ovalRect = new RectF();
    /**
     * centerX and radius are shared between drawContent, which sets them from the bounds center,
     * and drawLeafInner, which repoints them at the inner leaf's tip circle.
     */
    private float radius;

    public LeafIcon43(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.bounds;

        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = innerWidth * 0.50f;

        float cx = centerX;
        float cy = centerY;
        float shiftX = cx - radius;
        // The first gradient spans horizontally from cx−r to cx−0.4r; for example, innerWidth 200
        // gives radius 100 and a span from cx−100 to cx−60.
        setLinearShader(shiftX, cy, cx - radius * 0.40f, cy, 0.0f, 1.0f);

        float graphicRadius = radius;
        float startX = centerX;
        float endX = startX + graphicRadius * 0.700f;
        // The second gradient runs from cx to cx+0.7r, which is cx to cx+70 for radius 100. Both
        // shaders are built here, before drawLeafInner overwrites centerX, centerY and radius.
        setAltLinearShader(startX, cy, endX, cy, 0.0f, 1.0f);

        Paint paint = this.paint;
        // The color text is "#" plus primaryColor; Color.parseColor throws
        // IllegalArgumentException if it cannot read it.
        paint.setColor(Color.parseColor("#" + primaryColor));

        // Outer leaf in plain color, the other parts with their gradients.
        drawLeafOuter(canvas);
        paint.setShader(shader);
        drawLeafInner(canvas);
        paint.setShader(altShader);
        drawLeafVein(canvas);

        // reset() also clears the anti-alias flag and the shader, so anti-aliasing is switched
        // back on right after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(Color.parseColor("#" + primaryColor));
        // The inner leaf is drawn first and the outer one second, so the outer leaf covers the
        // overlap. The vein is drawn last, on top, in secondaryColor. The paint is not reset
        // afterwards.
        drawLeafInner(canvas);
        drawLeafOuter(canvas);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeafVein(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(Color.parseColor("#" + primaryColor));

        // All three shapes share primaryColor, so they merge into one silhouette.
        drawLeafOuter(canvas);
        drawLeafInner(canvas);
        drawLeafVein(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Traces the outer leaf as seven cubic curves. The first starts at x = left+0.15w and the last
     * ends at (left+0.15w, top+0.205w), matching the starting x.
     */
    public final void drawLeafOuter(Canvas canvas) {
        Path ctxPath = this.path;
        ctxPath.reset();

        RectF bounds = this.bounds;

        float cx = bounds.left;
        float cy = bounds.top;
        float hw = innerWidth;
        float sx = cx + hw * 0.15f;
        DrawHelper.moveToMulAdd(hw, 0.205f, cy, ctxPath, sx);

        cx = bounds.left;
        cy = bounds.top;
        hw = innerWidth;
        float c1x = cx + hw * 0.28f;
        float c1y = cy + hw * 0.04f;
        float c2x = cx + hw * 0.515f;
        float c2y = cy + hw * 0.06f;
        float ex = cx + hw * 0.585f;
        float ey = cy + hw * 0.47f;
        ctxPath.cubicTo(c1x, c1y, c2x, c2y, ex, ey);

        cx = bounds.left;
        cy = bounds.top;
        hw = innerWidth;
        c1x = cx + hw * 0.635f;
        c1y = cy + hw * 0.75f;
        c2x = cx + hw * 0.72f;
        c2y = cy + hw * 0.75f;
        ex = cx + hw * 0.78f;
        ey = cy + hw * 0.47f;
        ctxPath.cubicTo(c1x, c1y, c2x, c2y, ex, ey);

        cx = bounds.left;
        cy = bounds.top;
        hw = innerWidth;
        c1x = cx + hw * 0.94f;
        c1y = cy + hw * 0.50f;
        c2x = cx + hw * 0.98f;
        c2y = cy + hw * 0.31f;
        ex = cx + hw * 0.90f;
        ey = cy + hw * 0.23f;
        ctxPath.cubicTo(c1x, c1y, c2x, c2y, ex, ey);

        cx = bounds.left;
        cy = bounds.top;
        hw = innerWidth;
        // This control point lies beyond the width, but a cubic stays inside the hull of its
        // points. The curve itself peaks near 0.986 of innerWidth around t = 0.4–0.5; for example,
        // w = 200 reaches about x = 197.
        c1x = cx + hw * 1.05f;
        c1y = cy + hw * 0.22f;
        c2x = cx + hw * 0.97f;
        c2y = cy + hw * 0.50f;
        ex = cx + hw * 0.92f;
        ey = cy + hw * 0.65f;
        ctxPath.cubicTo(c1x, c1y, c2x, c2y, ex, ey);

        cx = bounds.left;
        cy = bounds.top;
        hw = innerWidth;
        c1x = cx + hw * 0.825f;
        c1y = cy + hw * 0.96f;
        c2x = cx + hw * 0.51f;
        c2y = cy + hw * 0.96f;
        ex = cx + hw * 0.443f;
        ey = cy + hw * 0.65f;
        ctxPath.cubicTo(c1x, c1y, c2x, c2y, ex, ey);

        cx = bounds.left;
        cy = bounds.top;
        hw = innerWidth;
        c1x = cx + hw * 0.35f;
        c1y = cy + hw * 0.24f;
        c2x = cx + hw * 0.32f;
        c2y = cy + hw * 0.24f;
        ex = cx + hw * 0.242f;
        ey = cy + hw * 0.44f;
        ctxPath.cubicTo(c1x, c1y, c2x, c2y, ex, ey);

        cx = bounds.left;
        cy = bounds.top;
        hw = innerWidth;
        c1x = cx + hw * 0.22f;
        c1y = cy + hw * 0.40f;
        c2x = cx + hw * 0.24f;
        c2y = cy + hw * 0.25f;
        ex = cx + hw * 0.15f;
        ey = cy + hw * 0.205f;
        ctxPath.cubicTo(c1x, c1y, c2x, c2y, ex, ey);

        ctxPath.close();
        canvas.drawPath(ctxPath, this.paint);
    }

    public final void drawLeafInner(Canvas canvas) {
        RectF bounds = this.bounds;

        // These writes replace the center values set in drawContent; the next drawContent call
        // recomputes them from the bounds.
        centerX = bounds.left + innerWidth * 0.098f;
        centerY = bounds.top + innerWidth * 0.32f;
        radius = innerWidth * 0.087f;

        // Oval for the rounded tip of the inner leaf.
        float cx = centerX;
        float cy = centerY;
        ovalRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        Path ctxPath = this.path;
        ctxPath.reset();
        // forceMoveTo = true starts a new contour at the arc start. Android angles grow clockwise
        // with y pointing down, so sweeping from 165° to 345° traces the upper half of the tip
        // circle. With w = 200, the center is (19.6, 64), the radius is 17.4, and the arc starts
        // near (2.79, 68.5).
        ctxPath.arcTo(ovalRect, 165.0f, 180.0f, true);

        float cmX = bounds.left;
        float cmY = bounds.top;
        float hw = innerWidth;
        float c1x = cmX + hw * 0.210f;
        float c1y = cmY + hw * 0.50f;
        float c2x = cmX + hw * 0.310f;
        float c2y = cmY + hw * 0.86f;
        float ex = cmX + hw * 0.390f;
        float ey = cmY + hw * 0.57f;
        ctxPath.cubicTo(c1x, c1y, c2x, c2y, ex, ey);

        cmX = bounds.left;
        cmY = bounds.top;
        hw = innerWidth;
        c1x = cmX + hw * 0.430f;
        c1y = cmY + hw * 0.74f;
        ex = cmX + hw * 0.480f;
        ey = cmY + hw * 0.81f;
        ctxPath.quadTo(c1x, c1y, ex, ey);

        cmX = bounds.left;
        cmY = bounds.top;
        hw = innerWidth;
        c1x = cmX + hw * 0.310f;
        c1y = cmY + hw * 0.96f;
        c2x = cmX + hw * 0.080f;
        c2y = cmY + hw * 0.91f;
        ex = cmX + hw * 0.013f;
        ey = cmY + hw * 0.34f;
        ctxPath.cubicTo(c1x, c1y, c2x, c2y, ex, ey);

        // The last curve ends at (left+0.013w, top+0.34w), which is (2.6, 68) for w = 200. close()
        // therefore only bridges the small gap back to the arc start.
        ctxPath.close();
        canvas.drawPath(ctxPath, this.paint);
    }

    /**
     * Traces the vein as three cubics and one quadratic curve, ending at (left+0.52w, top+0.185w),
     * the same point the moveTo gives as its x and factor.
     */
    public final void drawLeafVein(Canvas canvas) {
        Path ctxPath = this.path;
        ctxPath.reset();

        RectF bounds = this.bounds;

        float cx = bounds.left;
        float cy = bounds.top;
        float hw = innerWidth;
        float sx = cx + hw * 0.520f;
        DrawHelper.moveToMulAdd(hw, 0.185f, cy, ctxPath, sx);

        cx = bounds.left;
        cy = bounds.top;
        hw = innerWidth;
        float c1x = cx + hw * 0.650f;
        float c1y = cy + hw * 0.05f;
        float c2x = cx + hw * 0.830f;
        float c2y = cy + hw * 0.10f;
        float ex = cx + hw * 0.905f;
        float ey = cy + hw * 0.320f;
        ctxPath.cubicTo(c1x, c1y, c2x, c2y, ex, ey);

        cx = bounds.left;
        cy = bounds.top;
        hw = innerWidth;
        c1x = cx + hw * 0.920f;
        c1y = cy + hw * 0.380f;
        c2x = cx + hw * 0.840f;
        c2y = cy + hw * 0.505f;
        ex = cx + hw * 0.745f;
        ey = cy + hw * 0.400f;
        ctxPath.cubicTo(c1x, c1y, c2x, c2y, ex, ey);

        cx = bounds.left;
        cy = bounds.top;
        hw = innerWidth;
        c1x = cx + hw * 0.690f;
        c1y = cy + hw * 0.275f;
        c2x = cx + hw * 0.650f;
        c2y = cy + hw * 0.275f;
        ex = cx + hw * 0.610f;
        ey = cy + hw * 0.435f;
        ctxPath.cubicTo(c1x, c1y, c2x, c2y, ex, ey);

        cx = bounds.left;
        cy = bounds.top;
        hw = innerWidth;
        c1x = cx + hw * 0.570f;
        c1y = cy + hw * 0.270f;
        ex = cx + hw * 0.520f;
        ey = cy + hw * 0.185f;
        ctxPath.quadTo(c1x, c1y, ex, ey);

        // The path is never closed. A FILL-style paint still fills it as if closed, and that paint
        // is what drawOutline and drawOverlay set before calling this.
        canvas.drawPath(ctxPath, this.paint);
    }
}
