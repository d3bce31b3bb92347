/*
 * Draws a leaf icon from hand-placed quadratic curves, each point measured from bounds.left and
 * bounds.top or from the bounds centre in fractions of innerWidth. drawContent, drawOutline and
 * drawOverlay all paint the same four shapes through drawLeafOutline, drawUpperVein, drawLowerVein
 * and drawStem: a rounded frame with the leaf body, an upper vein, a lower vein and a stem. They
 * differ only in the colour, style and shader set on the shared paint before each call. Each shape
 * method rebuilds the shared path from scratch, but only drawLeafOutline sets a style itself, and
 * it leaves the paint in FILL. The vein and stem methods keep whatever style and colour the caller
 * left, so the set-up line before each call decides how the shape looks.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class LeafIcon15 extends IconView {

    //
    // ======================== DRAW CONTENT ========================
    //
    @Override
    public final void drawContent(Canvas canvas) {

        //
        // ================= SHADER AREA =================
        //
        {
            // Gradient box for the upper vein: with the centre at (50, 50) and innerWidth 100 it
            // spans x 40 to 70 and y 30 to 65.
            float left    = bounds.centerX() - innerWidth * 0.10f;
            float top     = bounds.centerY() - innerWidth * 0.20f;
            float right   = bounds.centerX() + innerWidth * 0.20f;
            float bottom  = bounds.centerY() + innerWidth * 0.15f;

            setLinearShader(left, top, right, bottom, 0.00f, 1.00f);

            // Box used with altShader for the lower vein: the same example gives x 30 to 55 and y
            // 0 to 60, reaching the top of the inner area.
            left    = bounds.centerX() - innerWidth * 0.20f;
            top     = bounds.centerY() - innerWidth * 0.50f;
            right   = bounds.centerX() + innerWidth * 0.05f;
            bottom  = bounds.centerY() + innerWidth * 0.10f;

            setAltLinearShader(left, top, right, bottom, 0.00f, 1.00f);
        }

        //
        // ================= POLISHED LEAF =================
        //
        {

            // drawLeafOutline leaves the paint in FILL, so both veins below are filled, each with
            // its own gradient rather than the secondary colour.
            paint.setColor(Color.parseColor("#" + secondaryColor)); drawLeafOutline(canvas);

            paint.setShader(shader); drawUpperVein(canvas);

            paint.setShader(altShader); drawLowerVein(canvas);

            // Clears the vein gradient and colour before the stem gets its own shader.
            paint.reset();

            // The stem box is a band the full innerWidth wide, running from the centre line down
            // by 0.10 innerWidth; the earlier example gives x 0 to 100 and y 50 to 60. It is built
            // only after both veins are drawn, and its last two arguments are swapped against the
            // vein shaders.
            float left    = bounds.centerX() - innerWidth * 0.50f;
            float top     = bounds.centerY();
            float right   = bounds.centerX() + innerWidth * 0.50f;
            float bottom  = bounds.centerY() + innerWidth * 0.10f;

            setLinearShader(left, top, right, bottom, 1.00f, 0.00f);

            paint.setShader(shader); drawStem(canvas);

            paint.reset();

            // Paint.reset() restores default flags, which leave anti-aliasing off, so it is
            // switched back on for later draws with this paint.
            paint.setAntiAlias(true);
        }
    }

    //
    // ======================== DRAW OUTLINE ========================
    //
    @Override
    public final void drawOutline(Canvas canvas) {

        // The frame and leaf body take the secondary colour; drawLeafOutline strokes the frame and
        // then fills both contours itself.
        paint.setColor(Color.parseColor("#" + secondaryColor)); drawLeafOutline(canvas);

        paint.setColor(Color.parseColor("#" + tertiaryColor));

        // Needed because drawLeafOutline ends in FILL; without it the veins and stem would be
        // filled solid rather than outlined. The stroke width is whatever the paint already
        // carries.
        paint.setStyle(Paint.Style.STROKE);
 
        drawUpperVein(canvas); drawLowerVein(canvas); drawStem(canvas);
    }

    //
    // ======================== DRAW OVERLAY ========================
    //
    @Override
    public final void drawOverlay(Canvas canvas) {

        // No colour or style is set first, so the frame and leaf take the paint's state on entry;
        // afterwards the paint is in FILL, so the three shapes below are filled.
        drawLeafOutline(canvas);
 
        // Alpha bytes CC, B3 and 99 (204, 179 and 153 of 255, about 80%, 70% and 60%) fade the
        // upper vein, lower vein and stem in turn. The prefix yields #AARRGGBB only when
        // secondaryColor is six hex digits; Color.parseColor throws IllegalArgumentException on
        // other lengths.
        paint.setColor(Color.parseColor("#CC" + secondaryColor)); drawUpperVein(canvas);

        paint.setColor(Color.parseColor("#B3" + secondaryColor)); drawLowerVein(canvas);

        paint.setColor(Color.parseColor("#99" + secondaryColor)); drawStem(canvas);
    }

    //
    // ================= DRAW ALL ==================
    //
    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawStyled paints on top of it.
        super.onDraw(canvas); drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes this icon's fixed values 37 and 0 to setAngleState; PatternIcon passes 43 and 45.
        setAngleState(37, 0);
    }

    public LeafIcon15 (Context mContext, IconConfig config) { super(mContext, config); }

    // Strokes the rounded frame, then fills the leaf body; the path is not reset in between.
    public final void drawLeafOutline(Canvas canvas) {

        paint.setStyle(Paint.Style.STROKE);

        // The frame contour runs clockwise. With bounds.left 0, top 0 and innerWidth 100, it
        // starts at (26, 1), lines to (56, -1) slightly above bounds.top, then curves to the right
        // midpoint (98.7, 50). It goes down to (56, bottom - 1), across to (26, bottom + 1) and up
        // to the left midpoint (1, bottom - 50), then ends on its start point, so it closes
        // without close().
        path.reset();

        float left      = bounds.left;
        float top       = bounds.top + innerWidth * 0.01f;
        path.moveTo(left + innerWidth * 0.26f, top);

        left    = bounds.left;
        top     = bounds.top - innerWidth * 0.01f;
        path.lineTo(left + innerWidth * 0.56f, top);

        left    = bounds.left ;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.955f,
            top + innerWidth * 0.05f,
            left + innerWidth * 0.987f,
            top + innerWidth * 0.50f
        );

        left    = bounds.left;
        top     = bounds.bottom;
        path.quadTo(
            left + innerWidth * 0.955f,
            top - innerWidth * 0.05f,
            left + innerWidth * 0.56f,
            top - innerWidth * 0.01f
        );

        left        = bounds.left;
        top         = bounds.bottom + innerWidth * 0.01f;
        path.lineTo(left + innerWidth * 0.26f, top);

        left    = bounds.left;
        top     = bounds.bottom;
        path.quadTo(
            left - innerWidth * 0.01f,
            top - innerWidth * 0.01f,
            left + innerWidth * 0.01f,
            top - innerWidth * 0.50f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left - innerWidth * 0.01f,
            top + innerWidth * 0.01f,
            left + innerWidth * 0.26f,
            top + innerWidth * 0.01f
        );

        canvas.drawPath(path, paint);

        // Switching to FILL without a reset makes the next drawPath cover both contours, the
        // already stroked frame and the leaf body, under the path's current fill type.
        paint.setStyle(Paint.Style.FILL);

        // In the same example the body starts at (23.7, 19.8) and curves down the left to (23,
        // 80), along the bottom through (43, 88.5) and (72, 70.2), up to (82.6, 43) and back
        // across the top through (40, 15). It ends at (23.7, 20), 0.2 below the start, and close()
        // joins that small gap.
        left    = bounds.left + innerWidth * 0.237f;
        top     = bounds.top + innerWidth * 0.198f;
        path.moveTo(left, top);

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.08f,
            top + innerWidth * 0.50f,
            left + innerWidth * 0.23f,
            top + innerWidth * 0.80f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.285f,
            top + innerWidth * 0.906f,
            left + innerWidth * 0.43f,
            top + innerWidth * 0.885f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.55f,
            top + innerWidth * 0.85f,
            left + innerWidth * 0.72f,
            top + innerWidth * 0.702f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.84f,
            top + innerWidth * 0.59f,
            left + innerWidth * 0.826f,
            top + innerWidth * 0.43f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.75f,
            top + innerWidth * 0.24f,
            left + innerWidth * 0.40f,
            top + innerWidth * 0.15f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.30f,
            top + innerWidth * 0.13f,
            left + innerWidth * 0.237f,
            top + innerWidth * 0.20f
        );

        path.close();

        canvas.drawPath(path, paint);
    }

    public final void drawUpperVein(Canvas canvas) {

        // Starting from an empty path keeps the leaf outline from being drawn again. The loop
        // starts and ends at (0.305, 0.30) innerWidth from the top-left and swings out as far as x
        // 0.845, so even a stroke shows a closed outline.
        path.reset();

        float left      = bounds.left;
        float top       = bounds.top + innerWidth * 0.30f;
        path.moveTo(left + innerWidth * 0.305f, top);

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.325f,
            top + innerWidth * 0.15f,
            left + innerWidth * 0.69f,
            top + innerWidth * 0.43f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.845f,
            top + innerWidth * 0.56f,
            left + innerWidth * 0.71f,
            top + innerWidth * 0.705f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.88f,
            top + innerWidth * 0.60f,
            left + innerWidth * 0.82f,
            top + innerWidth * 0.41f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.79f,
            top + innerWidth * 0.31f,
            left + innerWidth * 0.60f,
            top + innerWidth * 0.21f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.337f,
            top + innerWidth * 0.09f,
            left + innerWidth * 0.305f,
            top + innerWidth * 0.30f
        );

        canvas.drawPath(path, paint);
    }
            
    public final void drawLowerVein(Canvas canvas) {

        // The lower vein starts at (0.423, 0.74) and rises along the left to a top near (0.46,
        // 0.165). It swings out to x 0.145 and back down, ending at (0.42, 0.74), 0.003 innerWidth
        // left of the start. A fill joins those points itself, while a stroke leaves that last
        // short edge undrawn.
        path.reset();

        float left      = bounds.left;
        float top       = bounds.top + innerWidth * 0.74f;
        path.moveTo(left + innerWidth * 0.423f, top);

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.29f,
            top + innerWidth * 0.77f,
            left + innerWidth * 0.285f,
            top + innerWidth * 0.505f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.265f,
            top + innerWidth * 0.163f,
            left + innerWidth * 0.46f,
            top + innerWidth * 0.165f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.28f,
            top + innerWidth * 0.10f,
            left + innerWidth * 0.203f,
            top + innerWidth * 0.25f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.145f,
            top + innerWidth * 0.40f,
            left + innerWidth * 0.15f,
            top + innerWidth * 0.50f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.138f,
            top + innerWidth * 0.90f,
            left + innerWidth * 0.42f,
            top + innerWidth * 0.74f
        );

        canvas.drawPath(path, paint);
    }
            
    public final void drawStem(Canvas canvas) {

        // The loop starts and ends at (0.72, 0.46) innerWidth from the top-left. It sweeps
        // down-left to (0.20, 0.75), runs along the bottom to (0.60, 0.795) and comes back up the
        // right side, so its ends meet without close().
        path.reset();

        float left      = bounds.left;
        float top       = bounds.top + innerWidth * 0.46f;
        path.moveTo(left + innerWidth * 0.72f, top);

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.76f,
            top + innerWidth * 0.52f,
            left + innerWidth * 0.60f,
            top + innerWidth * 0.63f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.295f,
            top + innerWidth * 0.855f,
            left + innerWidth * 0.20f,
            top + innerWidth * 0.75f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.23f,
            top + innerWidth * 0.88f,
            left + innerWidth * 0.37f,
            top + innerWidth * 0.895f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.47f,
            top + innerWidth * 0.897f,
            left + innerWidth * 0.60f,
            top + innerWidth * 0.795f
        );

        left    = bounds.left;
        top     = bounds.top;
        path.quadTo(
            left + innerWidth * 0.88f,
            top + innerWidth * 0.615f,
            left + innerWidth * 0.72f,
            top + innerWidth * 0.46f
        );

        canvas.drawPath(path, paint);
    }

}
