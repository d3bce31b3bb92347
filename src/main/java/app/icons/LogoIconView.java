/*
 * Draws a vector logo on an Android Canvas from hard-coded shapes. Each coordinate is a fraction
 * of the icon's size added to a point of its bounding rectangle, so the art scales with the view.
 * The outer view builds three paths in turn into one inherited Path: an outlined body, a row of
 * small shapes near the bottom, and a set of detail shapes in the upper half. It paints them in
 * three modes: gradient content, flat outline and a bare overlay. The nested Variant paints a
 * different design the same way from its own three path methods. Every build method resets the
 * shared path, so each path must be drawn before the next one is built, and the shared paint
 * carries style, colour and fill type from one draw into the next.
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
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

/**
 * Draws from strokeRect and innerWidth, reusing the inherited path and paint in all three draw
 * modes.
 */
public final class LogoIconView extends app.base.IconView {
    /**
     * Lets the base class paint first and then calls drawStyled, so whatever that produces lands
     * on top of the base drawing.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Ignores the canvas and passes the fixed pair (38, 0) to setAngleState; the nested Variant
     * passes (27, 135).
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(38, 0);
    }

    /**
     * Content mode paints the body and the bottom row, then the detail shapes after the shader is
     * attached, and finally resets the shared paint.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        final float w = innerWidth;
        final RectF rect = strokeRect;
        // Records the centre of strokeRect and half the inner width in inherited fields before any
        // path is built; with innerWidth 200, halfWidth becomes 100.
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = w * 0.5f;
        // The gradient runs vertically through the centre from 0.1 to 0.565 of the width below
        // rect.top, which is exactly the span of the detail path; with top 0 and w 200 that is y
        // 20 to y 113.
        setLinearShader(rect.centerX(), rect.top + 0.1f*w, rect.centerX(), rect.top + 0.565f*w, 0.2f, 1f);
        // secondaryColor is appended after '#', so it must hold only the hex digits;
        // Color.parseColor throws IllegalArgumentException on anything it cannot parse.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildBodyPath();
        // Even-odd turns the body's inner contour into a hole, leaving a band. Path.reset keeps
        // the fill type, so the paths later built into the same object are filled even-odd as
        // well.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Built only after the body is drawn, because it overwrites the same path object.
        buildInnerPath();
        canvas.drawPath(path, paint);
        // Only the detail draw follows this call, so it is the one painted through the shader.
        paint.setShader(shader);
        buildDetailPath();
        canvas.drawPath(path, paint);
        // Paint.reset also clears anti-aliasing along with colour, style and shader, so
        // anti-aliasing is switched back on for the next user of the shared paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Outline mode fills the body and the bottom row with the secondary colour, then sends the
     * detail shapes in the tertiary colour through PathRenderer instead of a plain drawPath.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        // Set explicitly so the body fills whatever style the shared paint carries in.
        paint.setStyle(Paint.Style.FILL);
        buildBodyPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        buildInnerPath();
        canvas.drawPath(path, paint);

        // The colour changes only after both secondary-coloured paths are drawn; moving this
        // earlier would recolour them.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        buildDetailPath();
        PathRenderer.drawAntiAliased(canvas, path, paint, true);
    }

    /**
     * Overlay mode sets no colour, style or shader, so all three paths use whatever state the
     * shared paint has on entry. Here the detail path is drawn before the bottom row, unlike the
     * other two modes.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        buildBodyPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        buildDetailPath();
        canvas.drawPath(path, paint);
        buildInnerPath();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds two closed contours around the vertical axis at rect.centerX(). The outer
     * four-pointed outline has tips 0.005w and 0.66w down and 0.33w to each side; the inner one
     * has tips at 0.03w, 0.63w and 0.3w. Filled even-odd, only the band between them is painted;
     * with w 100 the band is 2.5 units thick at the top and 3 at the sides and bottom.
     */
    public final void buildBodyPath() {
        float w = innerWidth;
        RectF rect = this.strokeRect;
        path.reset();
        // Helper points are given as (x, rect.top + w * fraction)
        PathHelper.moveToScaled(w, 0.005f, rect.top, path, rect.centerX() - 0.02f*w);
        // Each outer tip is a short flat edge rather than a point: 0.04w wide at top and bottom
        // (centreX ± 0.02w) and 0.035w tall at the sides (0.315w to 0.35w).
        SharedHelpers.lineToMulAdd(w, 0.005f, rect.top, path, rect.centerX() + 0.02f*w);
        path.quadTo(rect.centerX() + 0.07f*w, rect.top + 0.245f*w, rect.centerX() + 0.33f*w, rect.top + 0.315f*w);
        SharedHelpers.lineToMulAdd(w, 0.35f, rect.top, path, rect.centerX() + 0.33f*w);
        path.quadTo(rect.centerX() + 0.07f*w, rect.top + 0.42f*w, rect.centerX() + 0.02f*w, rect.top + 0.66f*w);
        SharedHelpers.lineToMulAdd(w, 0.66f, rect.top, path, rect.centerX() - 0.02f*w);
        path.quadTo(rect.centerX() - 0.07f*w, rect.top + 0.42f*w, rect.centerX() - 0.33f*w, rect.top + 0.35f*w);
        SharedHelpers.lineToMulAdd(w, 0.315f, rect.top, path, rect.centerX() - 0.33f*w);
        path.quadTo(rect.centerX() - 0.07f*w, rect.top + 0.245f*w, rect.centerX() - 0.02f*w, rect.top + 0.005f*w);
        path.close();
        // The inner contour runs in the opposite direction to the outer one; with even-odd filling
        // the direction does not affect the result.
        PathHelper.moveToScaled(w, 0.03f, rect.top, path, rect.centerX());
        path.quadTo(rect.centerX() - 0.05f*w, rect.top + 0.25f*w, rect.centerX() - 0.3f*w, rect.top + 0.33f*w);
        path.quadTo(rect.centerX() - 0.05f*w, rect.top + 0.41f*w, rect.centerX(), rect.top + 0.63f*w);
        path.quadTo(rect.centerX() + 0.05f*w, rect.top + 0.41f*w, rect.centerX() + 0.3f*w, rect.top + 0.33f*w);
        path.quadTo(rect.centerX() + 0.05f*w, rect.top + 0.25f*w, rect.centerX(), rect.top + 0.03f*w);
        path.close();
    }

    /**
     * Builds six closed contours in a row below the body, measured from rect.left rather than the
     * centre. They span 0.04w to 0.965w across and 0.8w to 0.995w down, while the body's lowest
     * point is 0.66w.
     */
    public final void buildInnerPath() {
        float w = innerWidth;
        RectF rect = this.strokeRect;
        path.reset();
        // Straight-edged contour between 0.04w and 0.21w across.
        PathHelper.moveToScaled(w, 0.8f, rect.top, path, rect.left + 0.04f*w);
        SharedHelpers.lineToMulAdd(w, 0.8f, rect.top, path, rect.left + 0.2f*w);
        SharedHelpers.lineToMulAdd(w, 0.835f, rect.top, path, rect.left + 0.2f*w);
        SharedHelpers.lineToMulAdd(w, 0.95f, rect.top, path, rect.left + 0.105f*w);
        SharedHelpers.lineToMulAdd(w, 0.95f, rect.top, path, rect.left + 0.21f*w);
        SharedHelpers.lineToMulAdd(w, 0.995f, rect.top, path, rect.left + 0.21f*w);
        SharedHelpers.lineToMulAdd(w, 0.995f, rect.top, path, rect.left + 0.04f*w);
        SharedHelpers.lineToMulAdd(w, 0.96f, rect.top, path, rect.left + 0.04f*w);
        SharedHelpers.lineToMulAdd(w, 0.84f, rect.top, path, rect.left + 0.135f*w);
        DrawHelper.lineToAndClose(w, 0.84f, rect.top, path, rect.left + 0.04f*w);
        // U-shaped band traced as one contour: down the inner left edge, under the inner cubic, up
        // and across the top, down the outer right edge and back under the outer cubic. A cubic
        // whose two control points share a y value bottoms out three quarters of the way toward
        // them. That gives 0.92 + 0.75 × 0.1 = 0.995 for the outer edge, the same baseline as the
        // straight contours, and 0.92 + 0.75 × 0.04 = 0.95 for the inner edge.
        PathHelper.moveToScaled(w, 0.80f, rect.top, path, rect.left + 0.235f*w);
        SharedHelpers.lineToMulAdd(w, 0.8f, rect.top, path, rect.left + 0.288f*w);
        SharedHelpers.lineToMulAdd(w, 0.92f, rect.top, path, rect.left + 0.288f*w);
        path.cubicTo(rect.left + 0.288f*w, rect.top + 0.96f*w, rect.left + 0.365f*w, rect.top + 0.96f*w,
                rect.left + 0.365f*w, rect.top + 0.92f*w);
        SharedHelpers.lineToMulAdd(w, 0.8f, rect.top, path, rect.left + 0.365f*w);
        SharedHelpers.lineToMulAdd(w, 0.8f, rect.top, path, rect.left + 0.415f*w);
        SharedHelpers.lineToMulAdd(w, 0.92f, rect.top, path, rect.left + 0.415f*w);
        path.cubicTo(rect.left + 0.415f*w, rect.top + 1.02f*w, rect.left + 0.235f*w, rect.top + 1.02f*w,
                rect.left + 0.235f*w, rect.top + 0.92f*w);
        path.close();
        // Outline with a rounded bump on the right from the cubic (controls at 0.64w) and a stem
        // 0.455w to 0.505w wide reaching down to 0.995w.
        PathHelper.moveToScaled(w, 0.80f, rect.top, path, rect.left + 0.455f*w);
        SharedHelpers.lineToMulAdd(w, 0.8f, rect.top, path, rect.left + 0.55f*w);
        path.cubicTo(rect.left + 0.64f*w, rect.top + 0.8f*w, rect.left + 0.64f*w, rect.top + 0.94f*w,
                rect.left + 0.55f*w, rect.top + 0.94f*w);
        SharedHelpers.lineToMulAdd(w, 0.94f, rect.top, path, rect.left + 0.505f*w);
        SharedHelpers.lineToMulAdd(w, 0.995f, rect.top, path, rect.left + 0.505f*w);
        DrawHelper.lineToAndClose(w, 0.995f, rect.top, path, rect.left + 0.455f*w);
        // Lies wholly inside the previous contour (x 0.505w to about 0.564w, y 0.84w to 0.9w);
        // because the fill type stays even-odd after path.reset, it becomes a hole in that shape.
        PathHelper.moveToScaled(w, 0.84f, rect.top, path, rect.left + 0.505f*w);
        SharedHelpers.lineToMulAdd(w, 0.84f, rect.top, path, rect.left + 0.53f*w);
        path.cubicTo(rect.left + 0.575f*w, rect.top + 0.84f*w, rect.left + 0.575f*w, rect.top + 0.9f*w,
                rect.left + 0.53f*w, rect.top + 0.9f*w);
        DrawHelper.lineToAndClose(w, 0.90f, rect.top, path, rect.left + 0.505f*w);
        // Arm ends alternate slightly (0.78w/0.778w, 0.767w/0.765w, 0.79w/0.788w), giving each arm
        // a small slant; the closing quad rounds the bottom-left corner back to the start.
        PathHelper.moveToScaled(w, 0.80f, rect.top, path, rect.left + 0.645f*w);
        SharedHelpers.lineToMulAdd(w, 0.8f, rect.top, path, rect.left + 0.78f*w);
        SharedHelpers.lineToMulAdd(w, 0.84f, rect.top, path, rect.left + 0.778f*w);
        SharedHelpers.lineToMulAdd(w, 0.84f, rect.top, path, rect.left + 0.695f*w);
        SharedHelpers.lineToMulAdd(w, 0.875f, rect.top, path, rect.left + 0.695f*w);
        SharedHelpers.lineToMulAdd(w, 0.875f, rect.top, path, rect.left + 0.767f*w);
        SharedHelpers.lineToMulAdd(w, 0.915f, rect.top, path, rect.left + 0.765f*w);
        SharedHelpers.lineToMulAdd(w, 0.915f, rect.top, path, rect.left + 0.695f*w);
        SharedHelpers.lineToMulAdd(w, 0.95f, rect.top, path, rect.left + 0.695f*w);
        SharedHelpers.lineToMulAdd(w, 0.95f, rect.top, path, rect.left + 0.79f*w);
        SharedHelpers.lineToMulAdd(w, 0.995f, rect.top, path, rect.left + 0.788f*w);
        SharedHelpers.lineToMulAdd(w, 0.995f, rect.top, path, rect.left + 0.695f*w);
        path.quadTo(rect.left + 0.64f*w, rect.top + 0.995f*w, rect.left + 0.645f*w, rect.top + 0.95f*w);
        path.close();
        // Same outline as the previous contour shifted right by 0.175w: 0.645w becomes 0.82w,
        // 0.78w becomes 0.955w, and so on for every point, including the quad's control point.
        PathHelper.moveToScaled(w, 0.80f, rect.top, path, rect.left + 0.82f*w);
        SharedHelpers.lineToMulAdd(w, 0.8f, rect.top, path, rect.left + 0.955f*w);
        SharedHelpers.lineToMulAdd(w, 0.84f, rect.top, path, rect.left + 0.953f*w);
        SharedHelpers.lineToMulAdd(w, 0.84f, rect.top, path, rect.left + 0.87f*w);
        SharedHelpers.lineToMulAdd(w, 0.875f, rect.top, path, rect.left + 0.87f*w);
        SharedHelpers.lineToMulAdd(w, 0.875f, rect.top, path, rect.left + 0.942f*w);
        SharedHelpers.lineToMulAdd(w, 0.915f, rect.top, path, rect.left + 0.94f*w);
        SharedHelpers.lineToMulAdd(w, 0.915f, rect.top, path, rect.left + 0.87f*w);
        SharedHelpers.lineToMulAdd(w, 0.95f, rect.top, path, rect.left + 0.87f*w);
        SharedHelpers.lineToMulAdd(w, 0.95f, rect.top, path, rect.left + 0.965f*w);
        SharedHelpers.lineToMulAdd(w, 0.995f, rect.top, path, rect.left + 0.963f*w);
        SharedHelpers.lineToMulAdd(w, 0.995f, rect.top, path, rect.left + 0.87f*w);
        path.quadTo(rect.left + 0.815f*w, rect.top + 0.995f*w, rect.left + 0.82f*w, rect.top + 0.95f*w);
        path.close();
    }

    /**
     * Builds three closed contours centred on rect.centerX(). A small left piece sits between 0.1w
     * and 0.21w down. A long diagonal strip runs from the upper right (centreX + 0.215w at 0.21w)
     * to the lower left (centreX − 0.215w at 0.455w). A small right piece sits between 0.452w and
     * 0.565w.
     */
    public final void buildDetailPath() {
        float w = innerWidth;
        RectF rect = this.strokeRect;
        path.reset();
        PathHelper.moveToScaled(w, 0.21f, rect.top, path, rect.centerX() - 0.13f*w);
        path.quadTo(rect.centerX() - 0.093f*w, rect.top + 0.18f*w, rect.centerX() - 0.05f*w, rect.top + 0.1f*w);
        SharedHelpers.lineToMulAdd(w, 0.1f, rect.top, path, rect.centerX() - 0.205f*w);
        DrawHelper.lineToAndClose(w, 0.21f, rect.top, path, rect.centerX() - 0.21f*w);
        // The strip's long edges are the straight run from centreX + 0.215w at 0.21w to centreX −
        // 0.086w at 0.505w, and the run from centreX − 0.175w at 0.415w back up to centreX +
        // 0.085w at 0.157w. Short quads join them to the flat caps at 0.1w and 0.565w.
        PathHelper.moveToScaled(w, 0.1f, rect.top, path, rect.centerX() + 0.05f*w);
        SharedHelpers.lineToMulAdd(w, 0.1f, rect.top, path, rect.centerX() + 0.205f*w);
        SharedHelpers.lineToMulAdd(w, 0.21f, rect.top, path, rect.centerX() + 0.215f*w);
        SharedHelpers.lineToMulAdd(w, 0.505f, rect.top, path, rect.centerX() - 0.086f*w);
        path.quadTo(rect.centerX() - 0.065f*w, rect.top + 0.53f*w, rect.centerX() - 0.05f*w, rect.top + 0.565f*w);
        SharedHelpers.lineToMulAdd(w, 0.565f, rect.top, path, rect.centerX() - 0.205f*w);
        SharedHelpers.lineToMulAdd(w, 0.455f, rect.top, path, rect.centerX() - 0.215f*w);
        SharedHelpers.lineToMulAdd(w, 0.415f, rect.top, path, rect.centerX() - 0.175f*w);
        SharedHelpers.lineToMulAdd(w, 0.157f, rect.top, path, rect.centerX() + 0.085f*w);
        path.quadTo(rect.centerX() + 0.063f*w, rect.top + 0.13f*w, rect.centerX() + 0.05f*w, rect.top + 0.1f*w);
        path.close();
        // The right piece roughly reverses the left one: its quad curves from centreX + 0.135w at
        // 0.452w to centreX + 0.05w at the bottom cap height of 0.565w.
        PathHelper.moveToScaled(w, 0.452f, rect.top, path, rect.centerX() + 0.135f*w);
        path.quadTo(rect.centerX() + 0.09f*w, rect.top + 0.49f*w, rect.centerX() + 0.05f*w, rect.top + 0.565f*w);
        SharedHelpers.lineToMulAdd(w, 0.565f, rect.top, path, rect.centerX() + 0.205f*w);
        DrawHelper.lineToAndClose(w, 0.452f, rect.top, path, rect.centerX() + 0.21f*w);
    }

    /**
     * Forwards context and config to IconView; all geometry is computed at draw time from the
     * inherited rects.
     */
    public LogoIconView(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Second design on the same base class, measured from bounds and iconSize instead of
     * strokeRect and innerWidth: an outline band with a peaked top, a row of shapes in its lower
     * half, and a small group near its right edge.
     */
    public static final class Variant extends IconView {
        /**
         * Written from bounds and iconSize by drawContent.
         */
        private float contentCenterX;
        private float contentCenterY;
        private float contentRadius;
        /**
         * Written from the strokeRect centre by drawOutline.
         */
        private float outlineCenterX;
        private float outlineCenterY;
        /**
         * Reused by drawHighlight for its arc, so no RectF is allocated on each draw.
         */
        private final RectF arcBounds = new RectF();

        /**
         * Content mode draws the band and the lower shapes in the secondary colour, then the
         * right-hand group through the shader, then resets the paint.
         */
        @Override
        public final void drawContent(Canvas canvas) {
            RectF rect = bounds;
            contentCenterX = rect.centerX();
            float centerY = rect.centerY();
            contentCenterY = centerY;
            float s = iconSize;
            // Half the icon size; with iconSize 200 this is 100.
            contentRadius = s * 0.5f;

            // Vertical gradient from 0.03 of iconSize above the centre to 0.17 below it; with
            // centre y 100 and size 200 that is y 94 to y 134, covering the lower-row and
            // right-hand shapes.
            setLinearShader(contentCenterX, centerY - s * 0.03f, contentCenterX, centerY + s * 0.17f, 0.2f, 1.0f);

            paint.setColor(Color.parseColor("#" + secondaryColor));
        
            // drawStroke leaves the paint in FILL style, so drawOutline28 starts filled. The
            // shader is attached only after both calls, so drawHighlight alone uses it.
            drawStroke(canvas);
            drawOutline28(canvas);
        
            paint.setShader(shader);
            drawHighlight(canvas);
            // Clears the shader so it cannot reach later users of the shared paint; anti-aliasing,
            // cleared with it, is turned back on.
            paint.reset();
            paint.setAntiAlias(true);
        }

        /**
         * Outline mode draws the band in the secondary colour and both shape groups in the
         * tertiary colour. The strokeRect centre is recorded, but the helpers still measure from
         * bounds.
         */
        @Override
        public final void drawOutline(Canvas canvas) {
            paint.setColor(Color.parseColor("#" + secondaryColor));
            RectF ig = strokeRect;
            outlineCenterX = ig.centerX();
            outlineCenterY = ig.centerY();
        
            drawStroke(canvas);
            paint.setColor(Color.parseColor("#" + tertiaryColor));
            drawOutline28(canvas);
            drawHighlight(canvas);
        }

        /**
         * Sets no colour or shader and draws with whatever paint state it is given; each helper
         * sets styles itself.
         */
        @Override
        public final void drawOverlay(Canvas canvas) {
            drawStroke(canvas);
            drawOutline28(canvas);
            drawHighlight(canvas);
        }

        /**
         * Same order as the outer view: base drawing first, styled drawing on top.
         */
        @Override
        public final void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            drawStyled(canvas);
        }

        /**
         * Paints four shapes between −0.3775 and +0.22 of iconSize across and −0.04 to +0.1625
         * down from the centre. A stroke width of 0 makes the stroked passes Android hairlines,
         * one pixel wide at any scale.
         */
        public final void drawOutline28(Canvas canvas) {
            paint.setStrokeWidth(0f);
            paint.setStyle(Paint.Style.FILL);
        
            Path p = path;
            p.reset();
        
            RectF rawRect = bounds;
            // Open six-point polyline; drawn with FILL, it is closed implicitly back to the start,
            // giving an L-shaped piece.
            p.moveTo(rawRect.centerX() - iconSize * 0.3775f, rawRect.centerY() - iconSize * 0.04f);
            p.lineTo(rawRect.centerX() - iconSize * 0.3325f, rawRect.centerY() - iconSize * 0.04f);
            p.lineTo(rawRect.centerX() - iconSize * 0.3325f, rawRect.centerY() + iconSize * 0.125f);
            p.lineTo(rawRect.centerX() - iconSize * 0.265f, rawRect.centerY() + iconSize * 0.125f);
            p.lineTo(rawRect.centerX() - iconSize * 0.265f, rawRect.centerY() + iconSize * 0.1625f);
            p.lineTo(rawRect.centerX() - iconSize * 0.3775f, rawRect.centerY() + iconSize * 0.1625f);
            canvas.drawPath(p, paint);
        
            // The rounded rectangle spanning −0.2475 to −0.1175 across and −0.0025 to +0.1625 down
            // is first drawn as a hairline edge.
            paint.setStyle(Paint.Style.STROKE);
            p.reset();
        
            p.moveTo(rawRect.centerX() - iconSize * 0.1825f, rawRect.centerY() + iconSize * 0.1625f);
            p.lineTo(rawRect.centerX() - iconSize * 0.14f, rawRect.centerY() + iconSize * 0.1625f);
            p.quadTo(rawRect.centerX() - iconSize * 0.12f, rawRect.centerY() + iconSize * 0.1575f, rawRect.centerX() - iconSize * 0.1175f, rawRect.centerY() + iconSize * 0.14f);
            p.lineTo(rawRect.centerX() - iconSize * 0.1175f, rawRect.centerY() + iconSize * 0.02f);
            p.quadTo(rawRect.centerX() - iconSize * 0.1175f, rawRect.centerY() + iconSize * 0.0025f, rawRect.centerX() - iconSize * 0.14f, rawRect.centerY() - iconSize * 0.0025f);
            p.lineTo(rawRect.centerX() - iconSize * 0.225f, rawRect.centerY() - iconSize * 0.0025f);
            p.quadTo(rawRect.centerX() - iconSize * 0.245f, rawRect.centerY() + iconSize * 0.0025f, rawRect.centerX() - iconSize * 0.2475f, rawRect.centerY() + iconSize * 0.02f);
            p.lineTo(rawRect.centerX() - iconSize * 0.2475f, rawRect.centerY() + iconSize * 0.14f);
            p.quadTo(rawRect.centerX() - iconSize * 0.245f, rawRect.centerY() + iconSize * 0.1575f, rawRect.centerX() - iconSize * 0.2275f, rawRect.centerY() + iconSize * 0.1625f);
            p.close();
            canvas.drawPath(p, paint);

            // Inner contour, filled together with the outer one (even-odd)
            p.moveTo(rawRect.centerX() - iconSize * 0.16255f, rawRect.centerY() + iconSize * 0.1225f);
            p.lineTo(rawRect.centerX() - iconSize * 0.2025f, rawRect.centerY() + iconSize * 0.1225f);
            p.lineTo(rawRect.centerX() - iconSize * 0.2025f, rawRect.centerY() + iconSize * 0.035f);
            p.lineTo(rawRect.centerX() - iconSize * 0.1625f, rawRect.centerY() + iconSize * 0.035f);
            p.lineTo(rawRect.centerX() - iconSize * 0.16255f, rawRect.centerY() + iconSize * 0.1225f);
        
            // The even-odd refill paints the rounded rectangle minus the inner rectangle (−0.2025
            // to −0.1625 across, 0.035 to 0.1225 down), a ring 0.045 of iconSize wide at the
            // sides.
            paint.setStyle(Paint.Style.FILL);
            // This fill type survives the p.reset below and the resets in the other helpers, since
            // Path.reset keeps it.
            p.setFillType(Path.FillType.EVEN_ODD);
            canvas.drawPath(p, paint);
        
            paint.setStyle(Paint.Style.FILL);
            p.reset();
        
            // One outline of three uprights (−0.0925..−0.0475, −0.02..+0.0175, +0.045..+0.09)
            // rising from a bottom bar between 0.125 and 0.1625, with rounded lower corners. It
            // ends at its own start point.
            p.moveTo(rawRect.centerX(), rawRect.centerY() + iconSize * 0.15f);
            p.quadTo(rawRect.centerX() - iconSize * 0.005f, rawRect.centerY() + iconSize * 0.16f, rawRect.centerX() - iconSize * 0.02f, rawRect.centerY() + iconSize * 0.1625f);
            p.lineTo(rawRect.centerX() - iconSize * 0.07f, rawRect.centerY() + iconSize * 0.1625f);
            p.quadTo(rawRect.centerX() - iconSize * 0.0925f, rawRect.centerY() + iconSize * 0.16f, rawRect.centerX() - iconSize * 0.0925f, rawRect.centerY() + iconSize * 0.145f);
            p.lineTo(rawRect.centerX() - iconSize * 0.0925f, rawRect.centerY() - iconSize * 0.0025f);
            p.lineTo(rawRect.centerX() - iconSize * 0.0475f, rawRect.centerY() - iconSize * 0.0025f);
            p.lineTo(rawRect.centerX() - iconSize * 0.0475f, rawRect.centerY() + iconSize * 0.125f);
            p.lineTo(rawRect.centerX() - iconSize * 0.02f, rawRect.centerY() + iconSize * 0.125f);
            p.lineTo(rawRect.centerX() - iconSize * 0.02f, rawRect.centerY() - iconSize * 0.0025f);
            p.lineTo(rawRect.centerX() + iconSize * 0.0175f, rawRect.centerY() - iconSize * 0.0025f);
            p.lineTo(rawRect.centerX() + iconSize * 0.0175f, rawRect.centerY() + iconSize * 0.125f);
            p.lineTo(rawRect.centerX() + iconSize * 0.045f, rawRect.centerY() + iconSize * 0.125f);
            p.lineTo(rawRect.centerX() + iconSize * 0.045f, rawRect.centerY() - iconSize * 0.0025f);
            p.lineTo(rawRect.centerX() + iconSize * 0.09f, rawRect.centerY() - iconSize * 0.0025f);
            p.lineTo(rawRect.centerX() + iconSize * 0.09f, rawRect.centerY() + iconSize * 0.145f);
            p.quadTo(rawRect.centerX() + iconSize * 0.0875f, rawRect.centerY() + iconSize * 0.16f, rawRect.centerX() + iconSize * 0.07f, rawRect.centerY() + iconSize * 0.1625f);
            p.lineTo(rawRect.centerX() + iconSize * 0.02f, rawRect.centerY() + iconSize * 0.1625f);
            p.quadTo(rawRect.centerX() + iconSize * 0.0f, rawRect.centerY() + iconSize * 0.16f, rawRect.centerX(), rawRect.centerY() + iconSize * 0.15f);
            canvas.drawPath(p, paint);

            // p is not reset before this contour, so the drawPath below repaints the three-upright
            // shape together with this one. Both are filled even-odd, and they do not overlap:
            // that shape ends at +0.09 and this one starts at +0.1175.
            p.moveTo(rawRect.centerX() + iconSize * 0.1175f, rawRect.centerY() + iconSize * 0.1625f);
            p.lineTo(rawRect.centerX() + iconSize * 0.22f, rawRect.centerY() + iconSize * 0.1625f);
            p.lineTo(rawRect.centerX() + iconSize * 0.22f, rawRect.centerY() + iconSize * 0.125f);
            p.lineTo(rawRect.centerX() + iconSize * 0.16f, rawRect.centerY() + iconSize * 0.125f);
            p.lineTo(rawRect.centerX() + iconSize * 0.16f, rawRect.centerY() + iconSize * 0.0975f);
            p.lineTo(rawRect.centerX() + iconSize * 0.22f, rawRect.centerY() + iconSize * 0.0975f);
            p.lineTo(rawRect.centerX() + iconSize * 0.22f, rawRect.centerY() + iconSize * 0.0625f);
            p.lineTo(rawRect.centerX() + iconSize * 0.16f, rawRect.centerY() + iconSize * 0.0625f);
            p.lineTo(rawRect.centerX() + iconSize * 0.16f, rawRect.centerY() + iconSize * 0.035f);
            p.lineTo(rawRect.centerX() + iconSize * 0.22f, rawRect.centerY() + iconSize * 0.035f);
            p.lineTo(rawRect.centerX() + iconSize * 0.22f, rawRect.centerY() - iconSize * 0.0025f);
            // Left open; filling closes it down the spine at +0.1175, giving a spine with three
            // arms out to +0.22 at the top, the middle (0.0625 to 0.0975) and the bottom.
            p.lineTo(rawRect.centerX() + iconSize * 0.1175f, rawRect.centerY() - iconSize * 0.0025f);
        
            canvas.drawPath(p, paint);
        }

        /**
         * Draws the peaked band. The outer contour rises from 0.225 below the centre to a peak
         * 0.225 above it, with stepped shoulders at ±0.41 and ±0.255. It is stroked first with the
         * paint's current width, which this method does not set, and then filled even-odd together
         * with a parallel inner contour.
         */
        public final void drawStroke(Canvas canvas) {
            paint.setStyle(Paint.Style.STROKE);
            Path p = path;
            p.reset();
        
            RectF rawRect = bounds;
            // The outer contour is not closed, so the stroke pass has no bottom edge, while the
            // fill pass closes it implicitly.
            p.moveTo(rawRect.centerX() + iconSize * 0.4875f, rawRect.centerY() + iconSize * 0.225f);
            p.lineTo(rawRect.centerX() + iconSize * 0.4875f, rawRect.centerY() - iconSize * 0.075f);
            p.lineTo(rawRect.centerX() + iconSize * 0.41f, rawRect.centerY() - iconSize * 0.075f);
            p.lineTo(rawRect.centerX() + iconSize * 0.41f, rawRect.centerY() - iconSize * 0.1175f);
            p.lineTo(rawRect.centerX() + iconSize * 0.255f, rawRect.centerY() - iconSize * 0.1175f);
            p.lineTo(rawRect.centerX(), rawRect.centerY() - iconSize * 0.225f);
            p.lineTo(rawRect.centerX() - iconSize * 0.255f, rawRect.centerY() - iconSize * 0.1175f);
            p.lineTo(rawRect.centerX() - iconSize * 0.41f, rawRect.centerY() - iconSize * 0.1175f);
            p.lineTo(rawRect.centerX() - iconSize * 0.41f, rawRect.centerY() - iconSize * 0.075f);
            p.lineTo(rawRect.centerX() - iconSize * 0.4875f, rawRect.centerY() - iconSize * 0.075f);
            p.lineTo(rawRect.centerX() - iconSize * 0.4875f, rawRect.centerY() + iconSize * 0.225f);
            canvas.drawPath(p, paint);

            // The path is not reset: the inner contour is filled together with the outer one (even-odd)
            p.moveTo(rawRect.centerX() + iconSize * 0.4675f, rawRect.centerY() + iconSize * 0.2025f);
            p.lineTo(rawRect.centerX() + iconSize * 0.4675f, rawRect.centerY() - iconSize * 0.055f);
            p.lineTo(rawRect.centerX() + iconSize * 0.39f, rawRect.centerY() - iconSize * 0.055f);
            p.lineTo(rawRect.centerX() + iconSize * 0.39f, rawRect.centerY() - iconSize * 0.1f);
            p.lineTo(rawRect.centerX() + iconSize * 0.245f, rawRect.centerY() - iconSize * 0.1f);
            p.lineTo(rawRect.centerX(), rawRect.centerY() - iconSize * 0.2025f);
            p.lineTo(rawRect.centerX() - iconSize * 0.245f, rawRect.centerY() - iconSize * 0.1f);
            p.lineTo(rawRect.centerX() - iconSize * 0.39f, rawRect.centerY() - iconSize * 0.1f);
            p.lineTo(rawRect.centerX() - iconSize * 0.39f, rawRect.centerY() - iconSize * 0.055f);
            p.lineTo(rawRect.centerX() - iconSize * 0.4675f, rawRect.centerY() - iconSize * 0.055f);
            p.lineTo(rawRect.centerX() - iconSize * 0.4675f, rawRect.centerY() + iconSize * 0.2025f);
            p.lineTo(rawRect.centerX() + iconSize * 0.4675f, rawRect.centerY() + iconSize * 0.2025f);
        
            // The band thickness is the gap between the contours: 0.02 of iconSize at the sides
            // (0.4875 vs 0.4675) and 0.0225 at the bottom and peak; with iconSize 200 that is 4
            // and 4.5 pixels.
            paint.setStyle(Paint.Style.FILL);
            p.setFillType(Path.FillType.EVEN_ODD);
            canvas.drawPath(p, paint);
        }

        /**
         * Paints the right-hand group between +0.2325 and +0.4075 of iconSize: a short corner, a
         * curved closed shape, a hairline circle and a small hairline mark. Each caller runs
         * drawOutline28 first, so the first part is drawn in FILL style with even-odd filling.
         */
        public final void drawHighlight(Canvas canvas) {
            paint.setStrokeWidth(0f);
            Path p = path;
            p.reset();
        
            RectF rawRect = bounds;
            // Four-point open polyline, closed implicitly when filled.
            p.moveTo(rawRect.centerX() + iconSize * 0.27f, rawRect.centerY() - iconSize * 0.0375f);
            p.lineTo(rawRect.centerX() + iconSize * 0.2325f, rawRect.centerY() - iconSize * 0.0375f);
            p.lineTo(rawRect.centerX() + iconSize * 0.2325f, rawRect.centerY() + iconSize * 0.0075f);
            p.lineTo(rawRect.centerX() + iconSize * 0.26f, rawRect.centerY() + iconSize * 0.0075f);
        
            canvas.drawPath(p, paint);
            // The path is not reset here, so the next drawPath paints the corner a second time
            // along with the curved shape.
            float dx = rawRect.centerX();
            // Closed curve built from quads, starting and ending at (+0.3775, +0.045) and reaching
            // left to +0.24.
            p.moveTo(dx + iconSize * 0.3775f, rawRect.centerY() + iconSize * 0.045f);
            p.lineTo(rawRect.centerX() + iconSize * 0.3775f, rawRect.centerY() + iconSize * 0.01f);
        
            p.quadTo(rawRect.centerX() + iconSize * 0.335f, rawRect.centerY() - iconSize * 0.02f, rawRect.centerX() + iconSize * 0.29f, rawRect.centerY() - iconSize * 0.0025f);
            p.quadTo(rawRect.centerX() + iconSize * 0.24f, rawRect.centerY() + iconSize * 0.035f, rawRect.centerX() + iconSize * 0.28f, rawRect.centerY() + iconSize * 0.0825f);
            p.quadTo(rawRect.centerX() + iconSize * 0.32f, rawRect.centerY() + iconSize * 0.105f, rawRect.centerX() + iconSize * 0.33f, rawRect.centerY() + iconSize * 0.1075f);
            p.quadTo(rawRect.centerX() + iconSize * 0.35f, rawRect.centerY() + iconSize * 0.1275f, rawRect.centerX() + iconSize * 0.32f, rawRect.centerY() + iconSize * 0.135f);
            p.quadTo(rawRect.centerX() + iconSize * 0.3f, rawRect.centerY() + iconSize * 0.13f, rawRect.centerX() + iconSize * 0.265f, rawRect.centerY() + iconSize * 0.1175f);
            p.lineTo(rawRect.centerX() + iconSize * 0.265f, rawRect.centerY() + iconSize * 0.16f);
            p.quadTo(rawRect.centerX() + iconSize * 0.32f, rawRect.centerY() + iconSize * 0.175f, rawRect.centerX() + iconSize * 0.35f, rawRect.centerY() + iconSize * 0.1675f);
            p.quadTo(rawRect.centerX() + iconSize * 0.4075f, rawRect.centerY() + iconSize * 0.135f, rawRect.centerX() + iconSize * 0.365f, rawRect.centerY() + iconSize * 0.0825f);
            p.quadTo(rawRect.centerX() + iconSize * 0.34f, rawRect.centerY() + iconSize * 0.07f, rawRect.centerX() + iconSize * 0.31f, rawRect.centerY() + iconSize * 0.0525f);
            p.quadTo(rawRect.centerX() + iconSize * 0.3f, rawRect.centerY() + iconSize * 0.035f, rawRect.centerX() + iconSize * 0.32f, rawRect.centerY() + iconSize * 0.0275f);
            p.quadTo(rawRect.centerX() + iconSize * 0.35f, rawRect.centerY() + iconSize * 0.03f, rawRect.centerX() + iconSize * 0.3775f, rawRect.centerY() + iconSize * 0.045f);
            p.close();
        
            canvas.drawPath(p, paint);
            // Combined with the zero width set at the top, this makes the circle and the last path
            // hairlines; with iconSize 200 the circle has radius 2.5 pixels and is centred 80
            // right of and 1.8 below the centre.
            paint.setStyle(Paint.Style.STROKE);
        
            canvas.drawCircle(rawRect.centerX() + iconSize * 0.4f, rawRect.centerY() + iconSize * 0.009f, iconSize * 0.0125f, paint);
        
            p.reset();
        
            p.moveTo(rawRect.centerX() + iconSize * 0.395f, rawRect.centerY() + iconSize * 0.017f);
            p.lineTo(rawRect.centerX() + iconSize * 0.395f, rawRect.centerY());
            dx = rawRect.centerX();
            p.lineTo(dx + iconSize * 0.4f, rawRect.centerY());
        
            arcBounds.set(rawRect.centerX() + iconSize * 0.395f, rawRect.centerY(), rawRect.centerX() + iconSize * 0.405f, rawRect.centerY() + iconSize * 0.009f);
            // arcBounds is 0.01 wide and 0.009 tall. Starting at 270°, its top middle, which
            // equals the current point (+0.4, 0), and sweeping 180° clockwise draws its right half
            // to the bottom middle (+0.4, +0.009), so arcTo adds no joining line.
            p.arcTo(arcBounds, 270, 180);
            // Goes back left to +0.395, out again to +0.4 and diagonally to +0.405 at +0.017; the
            // path stays open and is only stroked.
            p.lineTo(rawRect.centerX() + iconSize * 0.395f, rawRect.centerY() + iconSize * 0.009f);
            p.lineTo(rawRect.centerX() + iconSize * 0.4f, rawRect.centerY() + iconSize * 0.009f);
            p.lineTo(rawRect.centerX() + iconSize * 0.405f, rawRect.centerY() + iconSize * 0.017f);
        
            canvas.drawPath(p, paint);
        }

        /**
         * Ignores the canvas and passes the fixed pair (27, 135) to setAngleState.
         */
        @Override
        public void setColorForIP13(Canvas canvas) {
            setAngleState(27, 135);
        }

        /**
         * Only forwards to IconView; geometry comes from bounds and iconSize at draw time.
         */
        public Variant(Context context, IconConfig iconConfig) {
            super(context, iconConfig);
        }
    }
}
