/*
 * Draws a pattern of crossing diagonal bars, with every point placed from the bounds centre in
 * fractions of innerWidth. drawContent, drawOutline and drawOverlay each start by passing minus 6%
 * of the bounds width to expandStrokeRect, then paint with the inherited paint and path.
 * drawRightBars resets the path before tracing its twelve-point outline, while drawLeftBars
 * appends to whatever the path holds, so each caller decides whether the left bars start fresh or
 * join the right bars. drawOverlay also switches the path to EVEN_ODD, and because Path.reset()
 * keeps the fill type, that setting stays on this path afterwards.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class PatternIcon extends IconView {

    //
    // ======================== DRAW CONTENT ========================
    //
    @Override
    public final void drawContent(Canvas canvas) {

        //
        // ================= SHADER AREA =================
        //
        {
            // For example, a bounds 200 wide gives an argument of -12.
            expandStrokeRect(-bounds.width() * 0.060f);

            // These inherited fields are overwritten here. With innerWidth 100 and centre (50,
            // 50), the gradient spans x 0 to 87.5, because its right end lies only three quarters
            // of halfWidth past the centre. Both y arguments are centerY, so the box has no
            // height.
            baseX       = bounds.centerX();
            centerY     = bounds.centerY();
            halfWidth   = innerWidth * 0.50f;

            setLinearShader(
                baseX - halfWidth, 
                centerY, 
                baseX + (halfWidth * 0.75f),
                centerY, 
                0.50f, 
                1.00f
            );
        }

        //
        // ================= PATTERN FILLED =================
        //
        {

            // The right bars get a solid secondary fill first; drawRightBars resets the path
            // itself.
            paint.setStyle(Paint.Style.FILL); paint.setColor(Color.parseColor("#" + secondaryColor)); drawRightBars(canvas);

            // drawLeftBars does not reset, so this reset keeps the right-bars contour out of the
            // gradient fill; without it, both contours would be filled with the gradient.
            paint.setShader(shader); paint.setStyle(Paint.Style.FILL); path.reset(); drawLeftBars(canvas);

            // Clears the gradient and colour; reset() also leaves anti-aliasing off, so the next
            // line turns it back on.
            paint.reset();

            paint.setAntiAlias(true);
        }
    }

    //
    // ======================== DRAW OUTLINE ========================
    //
    @Override
    public final void drawOutline(Canvas canvas) {

        expandStrokeRect(-bounds.width() * 0.060f);

        paint.setStyle(Paint.Style.FILL);

        // The first tertiary strip runs from just right of centre at (0.036, -0.09) down to the
        // bottom-right at y +0.517. That is beyond the 0.5 half width, so with innerWidth 100 it
        // reaches 51.7 below the centre.
        paint.setColor(Color.parseColor("#" + tertiaryColor)); path.reset();

        float left      = bounds.centerX() + innerWidth * 0.036f;
        float top       = bounds.centerY() - innerWidth * 0.090f;
        path.moveTo(left, top);

        left    = bounds.centerX() + innerWidth * 0.403f;
        top     = bounds.centerY() + innerWidth * 0.517f;
        path.lineTo(left, top);

        left    = bounds.centerX() + innerWidth * 0.483f;
        top     = bounds.centerY() + innerWidth * 0.517f;
        path.lineTo(left, top);

        left    = bounds.centerX() + innerWidth * 0.078f;
        top     = bounds.centerY() + innerWidth * 0.045f;
        path.lineTo(left, top);

        canvas.drawPath(path, paint);
        
        // The path is not reset, so the second drawPath repaints the first strip together with
        // this mirrored one, which runs to the top-left at y -0.517.
        left    = bounds.centerX() - innerWidth * 0.038f;
        top     = bounds.centerY() + innerWidth * 0.090f;
        path.moveTo(left, top);

        left    = bounds.centerX() - innerWidth * 0.403f;
        top     = bounds.centerY() - innerWidth * 0.517f;
        path.lineTo(left, top);

        left    = bounds.centerX() - innerWidth * 0.483f;
        top     = bounds.centerY() - innerWidth * 0.517f;
        path.lineTo(left, top);

        left    = bounds.centerX() - innerWidth * 0.075f;
        top     = bounds.centerY() - innerWidth * 0.040f;
        path.lineTo(left, top);

        path.close(); 

        canvas.drawPath(path, paint);

        // Strokes an open polyline in the secondary colour. It runs from the top-left (-0.42,
        // -0.47) down to (-0.20, +0.47), up to the top-right (0.445, -0.47) and left along the top
        // to (0.23, -0.47); with no close(), its ends stay apart.
        paint.setStrokeWidth(strokeWidth); paint.setStyle(Paint.Style.STROKE); paint.setColor(Color.parseColor("#" + secondaryColor)); path.reset();

        left    = bounds.centerX() - innerWidth * 0.420f;
        top     = bounds.centerY() - innerWidth * 0.470f;
        path.moveTo(left, top);

        left    = bounds.centerX() - innerWidth * 0.200f;
        top     = bounds.centerY() + innerWidth * 0.470f;
        path.lineTo(left, top);

        left    = bounds.centerX() + innerWidth * 0.445f;
        top     = bounds.centerY() - innerWidth * 0.470f;
        path.lineTo(left, top);

        left    = bounds.centerX() + innerWidth * 0.230f;
        top     = bounds.centerY() - innerWidth * 0.470f;
        path.lineTo(left, top);

        canvas.drawPath(path, paint);
    }

    //
    // ======================== DRAW OVERLAY ========================
    //
    @Override
    public final void drawOverlay(Canvas canvas) {

        expandStrokeRect(-bounds.width() * 0.060f);

        // Here the right bars are outlined rather than filled; drawRightBars resets the path
        // first.
        paint.setStyle(Paint.Style.STROKE); paint.setColor(Color.parseColor("#" + secondaryColor)); drawRightBars(canvas);

        // The left bars are appended to the right-bars path without a reset, so the fill covers
        // both contours. Under EVEN_ODD, regions enclosed an even number of times, such as where
        // bars overlap, stay unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);

        paint.setStyle(Paint.Style.FILL); drawLeftBars(canvas);
    }

    //
    // ================= DRAW ALL ==================
    //
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas); drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Fixed values 43 and 45 for this icon, against 37 and 0 in LeafIcon15.
        setAngleState(43, 45);
    }
        
    public PatternIcon (Context mContext, IconConfig config) { super(mContext, config); }

    // Appends to the current path without resetting it.
    public final void drawLeftBars(Canvas canvas) {
        
        // A six-point zigzag: from the top-left (-0.31, -0.41) down to (-0.21, +0.41), up to the
        // top-right (0.34, -0.415), left to (0.24, -0.415), down to (-0.31, +0.41) and right to
        // (-0.21, +0.41). Its lines cross, and it is left open; a fill joins the last point to the
        // first, and the path's fill type decides how the crossings are painted.
        path.moveTo(bounds.centerX() - innerWidth * 0.31f, bounds.centerY() - innerWidth * 0.41f);

        path.lineTo(bounds.centerX() - innerWidth * 0.21f, bounds.centerY() + innerWidth * 0.41f);

        path.lineTo(bounds.centerX() + innerWidth * 0.34f, bounds.centerY() - innerWidth * 0.415f);

        path.lineTo(bounds.centerX() + innerWidth * 0.24f, bounds.centerY() - innerWidth * 0.415f);
        
        path.lineTo(bounds.centerX() - innerWidth * 0.31f, bounds.centerY() + innerWidth * 0.41f);

        path.lineTo(bounds.centerX() - innerWidth * 0.21f, bounds.centerY() + innerWidth * 0.41f);

        canvas.drawPath(path, paint);
    }

    public final void drawRightBars(Canvas canvas) {

        path.reset();

        // Traces four arms that meet near the centre. Each arm ends in a short edge at y ±0.49
        // innerWidth, such as (-0.45, +0.49) to (-0.18, +0.49) at the bottom left, and the inner
        // corners (0.05, 0.14), (0.10, 0.06), (-0.045, -0.13) and (-0.11, -0.04) sit close to the
        // centre.
        float left      = bounds.centerX() - innerWidth * 0.450f;
        float top       = bounds.centerY() + innerWidth * 0.490f;
        path.moveTo(left, top);

        left    = bounds.centerX() - innerWidth * 0.180f;
        top     = bounds.centerY() + innerWidth * 0.490f;
        path.lineTo(left, top);

        left    = bounds.centerX() + innerWidth * 0.050f;
        top     = bounds.centerY() + innerWidth * 0.140f;
        path.lineTo(left, top);

        left    = bounds.centerX() + innerWidth * 0.340f;
        top     = bounds.centerY() + innerWidth * 0.490f;
        path.lineTo(left, top);

        left    = bounds.centerX() + innerWidth * 0.460f;
        top     = bounds.centerY() + innerWidth * 0.490f;
        path.lineTo(left, top);

        left    = bounds.centerX() + innerWidth * 0.100f;
        top     = bounds.centerY() + innerWidth * 0.060f;
        path.lineTo(left, top);

        left    = bounds.centerX() + innerWidth * 0.470f;
        top     = bounds.centerY() - innerWidth * 0.490f;
        path.lineTo(left, top);

        left    = bounds.centerX() + innerWidth * 0.200f;
        top     = bounds.centerY() - innerWidth * 0.490f;
        path.lineTo(left, top);

        left    = bounds.centerX() - innerWidth * 0.045f;
        top     = bounds.centerY() - innerWidth * 0.130f;
        path.lineTo(left, top);

        left    = bounds.centerX() - innerWidth * 0.360f;
        top     = bounds.centerY() - innerWidth * 0.490f;
        path.lineTo(left, top);

        left    = bounds.centerX() - innerWidth * 0.480f;
        top     = bounds.centerY() - innerWidth * 0.490f;
        path.lineTo(left, top);

        left    = bounds.centerX() - innerWidth * 0.110f;
        top     = bounds.centerY() - innerWidth * 0.040f;
        path.lineTo(left, top);

        left    = bounds.centerX() - innerWidth * 0.450f;
        top     = bounds.centerY() + innerWidth * 0.490f;
        // Ends at x of -0.45, y of +0.49, back at the start point, so the last edge returns to it
        // even without close().
        path.lineTo(left, top);

        canvas.drawPath(path, paint);

    }

}
