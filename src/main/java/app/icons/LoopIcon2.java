/*
 * Paints two curved bands whose coordinates are all fractions of the inherited innerWidth, placed
 * relative to strokeRect. drawLowerLoop and drawUpperLoop each rebuild the shared path field and
 * fill it with the current paint. Callers therefore choose the colour or shader before calling
 * them. drawContent fills the lower band with a gradient shader and the upper band with
 * secondaryColor, while drawOverlay fills both bands in secondaryColor. drawOutline uses the
 * inherited baseX, centerY, halfWidth and tmpRect fields as scratch space and builds two separate
 * shapes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class LoopIcon2 extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        // The gradient axis is vertical, from 0.45·innerWidth to 0.15·innerWidth above the centre.
        // With innerWidth 100 it runs from centreY−45 to centreY−15, across the top of the lower
        // band, whose arcs reach centreY−48.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * .45f
                , strokeRect.centerX(), strokeRect.centerY() - innerWidth * .15f, 0f, 1);

        paint.setShader(shader);
        drawLowerLoop(canvas);

        // reset() removes the shader set above, which would otherwise override any colour. It also
        // turns off anti-aliasing, so that is switched back on before the upper band gets its
        // solid fill.
        paint.reset();
        paint.setAntiAlias(true);
        // secondaryColor is expected to hold hex digits without the leading #. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperLoop(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        // The first contour follows a circle of radius 0.3·innerWidth. With innerWidth 100 and
        // strokeRect at the origin, tmpRect becomes (1, 2.5, 61, 62.5).
        baseX = strokeRect.left + innerWidth * 0.31f;
        centerY = strokeRect.top + innerWidth * 0.325f;
        halfWidth = innerWidth * 0.3f;

        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth
                , centerY + halfWidth);
        path.reset();
        // forceMoveTo=true starts a new contour at 135° (lower left; angles grow clockwise from 3
        // o'clock). It sweeps to 270°, the circle's top at (31, 2.5), which is exactly the next
        // lineTo target.
        path.arcTo(tmpRect, 135, 135, true);

        path.lineTo(strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.025f);
        path.lineTo(strokeRect.left + innerWidth * 0.620f, strokeRect.top + innerWidth * 0.025f);

        baseX = strokeRect.left + innerWidth * 0.62f;
        centerY = strokeRect.top + innerWidth * 0.325f;
        halfWidth = innerWidth * 0.3f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth
                , centerY + halfWidth);
        // Starting at 270° puts the arc's start on the top edge just reached. The 77° clockwise
        // sweep then bends the outline down the right side, and the fill closes the open contour
        // implicitly.
        path.arcTo(tmpRect, 270, 77, false);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        canvas.drawPath(path, paint);

        // The second shape is drawn over the first. It starts with an explicit moveTo because
        // every later arcTo passes forceMoveTo=false, which joins each arc to the current point.
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.52f, strokeRect.top + innerWidth * 0.930f);
        path.lineTo(strokeRect.left + innerWidth * 0.52f, strokeRect.top + innerWidth * 0.76f);
        path.lineTo(strokeRect.left + innerWidth * 0.690f, strokeRect.top + innerWidth * 0.760f);

        baseX = strokeRect.left + innerWidth * 0.69f;
        centerY = strokeRect.centerY() - innerWidth * 0.04f;
        halfWidth = innerWidth * 0.3f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth
                , centerY + halfWidth);
        // 90° is the circle's bottom. The negative sweep runs counter-clockwise through the right
        // side up to the top.
        path.arcTo(tmpRect, 90, -180, false);

        path.lineTo(strokeRect.left + innerWidth * 0.39f, strokeRect.top + innerWidth * 0.16f);

        baseX = strokeRect.left + innerWidth * 0.39f;
        centerY = strokeRect.centerY() - innerWidth * 0.04f;
        halfWidth = innerWidth * 0.3f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth
                , centerY + halfWidth);
        path.arcTo(tmpRect, 270, -130, false);

        path.lineTo(strokeRect.left + innerWidth * 0.46f, strokeRect.top + innerWidth * 0.940f);
        // The control point at y=1.01·innerWidth lies below both ends, so the curve rounds the
        // bottom tip back to the moveTo point before close().
        path.quadTo(strokeRect.left + innerWidth * 0.52f, strokeRect.top + innerWidth * 1.01f,
                strokeRect.left + innerWidth * 0.52f, strokeRect.top + innerWidth * 0.93f);
        path.close();

        paint.setColor(Color.parseColor("#" + secondaryColor));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperLoop(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLowerLoop(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Passes two fixed values to setAngleState; the canvas is not used.
     */
    @Override
    public void setColorForIP13(final Canvas canvas) {
        setAngleState(13, 45);
    }

    public final void drawUpperLoop(Canvas canvas) {
        final Path path = this.path;
        path.reset();
        // After reset() the current point is (0,0) in canvas coordinates. This first moveTo starts
        // the contour at the top of the arc instead of at that origin.
        path.moveTo(strokeRect.centerX() + innerWidth * 0.20f, strokeRect.centerY() - innerWidth * 0.335f);

        // This box is 0.595w wide, and its top midpoint is at x=(−0.100+0.495)/2=0.1975w. The
        // moveTo above therefore lands 0.0025w from the arc start, and arcTo's joining line is
        // almost zero length.
        rectY.set(strokeRect.centerX() - innerWidth * 0.100f, strokeRect.centerY() - innerWidth * 0.335f
                , strokeRect.centerX() + innerWidth * 0.495f, strokeRect.centerY() + innerWidth * 0.2585f);

        // The arc sweeps 180° clockwise from the top to the box's bottom midpoint (0.1975w,
        // 0.2585w). The next lineTo continues from there along the same y.
        path.arcTo(rectY, 270, 180, false);

        path.lineTo(strokeRect.centerX() + innerWidth * 0.02f, strokeRect.centerY() + innerWidth * 0.2585f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.02f, strokeRect.centerY() + innerWidth * 0.45f);

        final float controlX1 = strokeRect.centerX() + innerWidth * 0.02f, controlY1 = strokeRect.centerY() + innerWidth * 0.52f
                , endX1 = strokeRect.centerX() - innerWidth * 0.045f, endY1 = strokeRect.centerY() + innerWidth * 0.45f;

        path.quadTo(controlX1, controlY1, endX1, endY1);

        path.lineTo(strokeRect.centerX() - innerWidth * 0.345f, strokeRect.centerY() + innerWidth * 0.15f);

        rectY.set(strokeRect.centerX() - innerWidth * 0.410f, strokeRect.centerY() - innerWidth * 0.335f
                , strokeRect.centerX() + innerWidth * 0.18f, strokeRect.centerY() + innerWidth * 0.26f);

        // Clockwise from 150° to 270° climbs the left side to this box's top, at x=−0.115w.
        // close() then draws the straight edge back to the first point.
        path.arcTo(rectY, 150, 120, false);

        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawLowerLoop(Canvas canvas) {
        final Path path = this.path;
        // No moveTo is needed here, because addArc always begins a new contour at the arc's start.
        path.reset();

        rectY.set(strokeRect.centerX() - innerWidth * 0.490f, strokeRect.centerY() - innerWidth * 0.48f
                , strokeRect.centerX() + innerWidth * 0.100f, strokeRect.centerY() + innerWidth * 0.115f);

        // With the box spanning −0.49w..0.10w, the arc ends at its top midpoint (−0.195w, −0.48w).
        // The next lineTo then runs along y=−0.48w.
        path.addArc(rectY, 150, 120);

        path.lineTo(strokeRect.centerX() + innerWidth * 0.15f, strokeRect.centerY() - innerWidth * 0.480f);

        rectY.set(strokeRect.centerX() - innerWidth * 0.18f, strokeRect.centerY() - innerWidth * 0.48f
                , strokeRect.centerX() + innerWidth * 0.410f, strokeRect.centerY() + innerWidth * 0.115f);

        path.arcTo(rectY, 270, 65, false);

        float controlX = strokeRect.centerX() + innerWidth * 0.285f, controlY = strokeRect.centerY() - innerWidth * 0.385f
                , endX = strokeRect.centerX() + innerWidth * 0.125f, endY = strokeRect.centerY() - innerWidth * 0.375f;

        path.quadTo(controlX, controlY, endX, endY);

        path.lineTo(strokeRect.centerX() - innerWidth * 0.175f, strokeRect.centerY() - innerWidth * 0.375f);

        rectY.set(strokeRect.centerX() - innerWidth * 0.440f, strokeRect.centerY() - innerWidth * 0.378f
                , strokeRect.centerX() + innerWidth * 0.18f, strokeRect.centerY() + innerWidth * 0.26f);

        // The negative sweep goes counter-clockwise, from 265° (just left of the top) down to
        // 175°, forming the band's inner edge.
        path.arcTo(rectY, 265, -90, false);

        path.close();
        canvas.drawPath(path, paint);
    }

    public LoopIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
