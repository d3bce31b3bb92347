/*
 * Draws an icon of arcs on two circle pairs centered 28% of innerWidth in from each side of
 * strokeRect. drawContent first draws the full outline from drawOutline29 in the secondary color,
 * then attaches a horizontal gradient and draws a second path on the right pair. All methods share
 * the inherited path, rectangles and scratch coordinates, and overwrite them as they go.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class ArcIcon4 extends IconView {
    @Override public final void drawContent(Canvas canvas) {
        // With innerWidth 100 the gradient spans 42.5 px, running horizontally from the rect
        // center to the right.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY(), strokeRect.centerX() + innerWidth * 0.425f, strokeRect.centerY(), 0, 1);

        paint.setColor(Color.parseColor("#" + secondaryColor));

        // Runs before the shader is attached, so this outline uses the plain secondary color.
        drawOutline29(canvas);

        paint.setShader(shader);

        paint.setDither(true);

        /* ------------------------------------------------------------------------------------- */

        spareJ = strokeRect.right - innerWidth * 0.28f; centerY = strokeRect.left + innerWidth * 0.5f;
        halfWidth = innerWidth * 0.250f;
        spareO = innerWidth *0.115f;

        path.reset();

        rectL.set(spareJ - spareO, centerY - spareO, spareJ + spareO, centerY + spareO);

        // forceMoveTo true starts the contour at the arc's own start, 220 degrees, and sweeps 260
        // degrees clockwise round the small right circle.
        path.arcTo(rectL, 220, 260, true);

        path.quadTo(strokeRect.left + innerWidth * 0.65f, strokeRect.top + innerWidth * 0.6f, strokeRect.left + innerWidth * 0.59f, strokeRect.top + innerWidth * 0.56f);

        path.lineTo(strokeRect.left + innerWidth * 0.53f, strokeRect.top + innerWidth * 0.67f);

        rectL.set(spareJ - halfWidth, centerY - halfWidth, spareJ + halfWidth, centerY + halfWidth);

        // A straight segment joins the last point to 138 degrees on the large circle, and the
        // negative sweep then runs 275 degrees counter-clockwise.
        path.arcTo(rectL, 138, -275);

        rectK.set(spareI - spareO, centerY - spareO, spareI + spareO, centerY + spareO);

        // close joins the large arc's end back to the small arc's start, sealing the region the
        // gradient fills.
        path.close();

        canvas.drawPath(path, paint);

        /* ------------------------------------------------------------------------------------- */

        paint.reset();paint.setAntiAlias(true);
    }

    /**
     * Resets the shared path before building, so contours from an earlier pass or draw are not
     * drawn again and the path does not grow with each redraw.
     */
    public final void drawOutline29(Canvas canvas) {
        // With innerWidth 100 on a rect from 0 to 100, spareI is 28 and spareJ is 72.
        spareI = strokeRect.left + innerWidth * 0.28f; spareJ = strokeRect.right - innerWidth * 0.28f;
        centerY = strokeRect.left + innerWidth * 0.5f;
        halfWidth = innerWidth * 0.250f;
        spareO = innerWidth * 0.115f;
        // rectK and rectL are set again later for the opposite radii, so each must be used before
        // it is overwritten.
        rectK.set(spareI - halfWidth, centerY - halfWidth, spareI + halfWidth, centerY + halfWidth);
        rectL.set(spareJ - spareO, centerY - spareO, spareJ + spareO, centerY + spareO);

        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.45f, strokeRect.top + innerWidth * 0.3f);

        // addArc opens a new contour, sweeping 275 degrees counter-clockwise from 310 on the large
        // left circle.
        path.addArc(rectK, 310, -275);

        path.arcTo(rectL, 220, 260);

        path.quadTo(strokeRect.left + innerWidth * 0.65f, strokeRect.top + innerWidth * 0.6f, strokeRect.left + innerWidth * 0.59f, strokeRect.top + innerWidth * 0.56f);

        path.lineTo(strokeRect.left + innerWidth * 0.53f, strokeRect.top + innerWidth * 0.67f);

        rectL.set(spareJ - halfWidth, centerY - halfWidth, spareJ + halfWidth, centerY + halfWidth);

        path.arcTo(rectL, 138, -275);

        rectK.set(spareI - spareO, centerY - spareO, spareI + spareO, centerY + spareO);

        path.arcTo(rectK, 40, 277);

        path.close();

        canvas.drawPath(path, paint);
    }

    @Override public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        baseX = strokeRect.centerX();

        /* ------------------------------------------------------------------------------------- */

        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        // With a 100 px square at the origin, the arc centers at (86.125, 0.35) with radius 21.5:
        // 72.25% of the half-width right of center and 99.3% of the half-height above it.
        spareI = baseX + (((strokeRect.right - strokeRect.centerX()) * ((100f - 27.75f) * 0.01f)));
        spareN = centerY - (((strokeRect.centerY() - strokeRect.top) * ((100 - 0.7f) * 0.01f)));
        spareP = halfWidth * 0.430f;
        canvas.drawArc(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 55, 260, false, paint);

        paint.setColor(Color.parseColor("#" + secondaryColor));

        spareI = baseX + (((strokeRect.right - strokeRect.centerX()) * ((100f - 26.75f) * 0.01f)));
        spareN = centerY - (((strokeRect.centerY() - strokeRect.top) * ((100 - 0.35f) * 0.01f)));
        spareP = halfWidth * 0.440f;

        path.reset();
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 146, -275, false);

        path.lineTo(baseX - halfWidth * 0.205f, centerY + halfWidth * 0.276f);

        canvas.drawPath(path, paint);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        drawOutline29(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);drawStyled(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        setAngleState(34, 0);
    }

    public ArcIcon4(Context context, IconConfig config) {
        super(context, config);
    }
}
