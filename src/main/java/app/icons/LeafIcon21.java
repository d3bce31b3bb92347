/*
 * Draws three closed quadratic-curve shapes placed around strokeRect's centre and scaled by
 * innerWidth: a body, a band along the left and top edge, and a vein. Each drawing method resets
 * the shared path, builds its shape and draws it at once with the current paint. The call order is
 * therefore the paint order, and later shapes cover earlier ones. drawContent fills body and edge
 * in the secondary colour and the vein with a gradient. drawOutline uses secondary for body and
 * vein and tertiary for the edge. drawOverlay draws all three in secondary.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class LeafIcon21 extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        // The gradient axis runs right to left at centre height, from 0.4 innerWidth right of
        // centre to 0.4 left; with innerWidth 100 that is +40 to -40.
        setLinearShader(
                rectF.centerX() + innerWidth * 0.40F, rectF.centerY(),
                rectF.centerX() - innerWidth * 0.40F, rectF.centerY(),
                0.0F, 1.0F
        );

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeafBody(canvas);
        drawLeafEdge(canvas);

        // Only the vein gets the shader, since body and edge are already drawn.
        paint.setShader(shader);
        drawLeafVein(canvas);

        // Resetting drops the shader for later passes; anti-aliasing must then be turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        // Style is forced to FILL only here; drawContent and drawOverlay use whatever style the
        // paint already has.
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawLeafBody(canvas);
        drawLeafVein(canvas);

        // The edge is drawn last, in tertiary, over the body and vein.
        p.setColor(Color.parseColor("#" + tertiaryColor));
        drawLeafEdge(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Only the colour is set; style and other paint settings come from the paint's current
        // state.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeafBody(canvas);
        drawLeafVein(canvas);
        drawLeafEdge(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(8, 45);
    }

    public final void drawLeafBody(Canvas canvas) {
        Path pa = path;
        pa.reset();
        RectF rectF = strokeRect;
        DrawHelper.moveTo(innerWidth, 0.32F, rectF.centerY(), pa, rectF.centerX() - innerWidth * 0.195F);
        // The bottom curve passes near centreY + 0.431 innerWidth: at its midpoint 0.25 * 0.4 +
        // 0.5 * 0.46 + 0.25 * 0.405 = 0.431, so about 43 below centre at innerWidth 100.
        pa.quadTo(rectF.centerX() - innerWidth * 0.150F, rectF.centerY() + innerWidth * 0.36F,
                rectF.centerX() - innerWidth * 0.085F, rectF.centerY() + innerWidth * 0.4F);
        pa.quadTo(rectF.centerX(), rectF.centerY() + innerWidth * 0.46F,
                rectF.centerX() + innerWidth * 0.078F, rectF.centerY() + innerWidth * 0.405F);
        pa.quadTo(rectF.centerX() + innerWidth * 0.310F, rectF.centerY() + innerWidth * 0.250F,
                rectF.centerX() + innerWidth * 0.405F, rectF.centerY() + innerWidth * 0.100F);
        // The helper's return value becomes the x base for the next control point in place of
        // strokeRect's centre.
        float centerX = PathHelper.quadToCenterY(rectF, pa,
                rectF.centerX() + innerWidth * 0.440F, rectF.centerY() + innerWidth * 0.050F,
                rectF.centerX() + innerWidth * 0.465F);
        pa.quadTo(centerX + innerWidth * 0.530F, rectF.centerY() - innerWidth * 0.13F,
                rectF.centerX() + innerWidth * 0.450F, rectF.centerY() - innerWidth * 0.285F);
        pa.quadTo(rectF.centerX() + innerWidth * 0.425F, rectF.centerY() - innerWidth * 0.335F,
                rectF.centerX() + innerWidth * 0.380F, rectF.centerY() - innerWidth * 0.285F);
        // A straight segment returns to the start's x, centre minus 0.195 innerWidth; the last
        // quad and close end on the start point.
        SharedHelpers.lineToMulAdd(innerWidth, 0.29F, rectF.centerY(), pa, rectF.centerX() - innerWidth * 0.195F);
        pa.quadTo(rectF.centerX() - innerWidth * 0.205F, rectF.centerY() + innerWidth * 0.305F,
                rectF.centerX() - innerWidth * 0.195F, rectF.centerY() + innerWidth * 0.32F);
        pa.close();
        canvas.drawPath(pa, paint);
    }

    public final void drawLeafEdge(Canvas canvas) {
        Path pa = path;
        pa.reset();
        RectF rectF = strokeRect;
        // The band runs up the left side from near centre height and across the top, ending at
        // (-0.05, -0.359) of innerWidth from centre.
        DrawHelper.moveTo(innerWidth, 0.005F, rectF.centerY(), pa, rectF.centerX() - innerWidth * 0.415F);
        pa.quadTo(rectF.centerX() - innerWidth * 0.459F, rectF.centerY() + innerWidth * 0.039F,
                rectF.centerX() - innerWidth * 0.475F, rectF.centerY() - innerWidth * 0.010F);
        pa.quadTo(rectF.centerX() - innerWidth * 0.495F, rectF.centerY() - innerWidth * 0.060F,
                rectF.centerX() - innerWidth * 0.500F, rectF.centerY() - innerWidth * 0.110F);
        // This curve holds the leftmost point: at its midpoint x is 0.25 * -0.5 + 0.5 * -0.505 +
        // 0.25 * -0.488 = -0.4995, so about 50 left of centre at innerWidth 100.
        pa.quadTo(rectF.centerX() - innerWidth * 0.505F, rectF.centerY() - innerWidth * 0.160F,
                rectF.centerX() - innerWidth * 0.488F, rectF.centerY() - innerWidth * 0.220F);
        pa.quadTo(rectF.centerX() - innerWidth * 0.475F, rectF.centerY() - innerWidth * 0.270F,
                rectF.centerX() - innerWidth * 0.430F, rectF.centerY() - innerWidth * 0.325F);
        pa.quadTo(rectF.centerX() - innerWidth * 0.370F, rectF.centerY() - innerWidth * 0.390F,
                rectF.centerX() - innerWidth * 0.310F, rectF.centerY() - innerWidth * 0.411F);
        pa.quadTo(rectF.centerX() - innerWidth * 0.160F, rectF.centerY() - innerWidth * 0.460F,
                rectF.centerX() - innerWidth * 0.050F, rectF.centerY() - innerWidth * 0.395F);
        pa.quadTo(rectF.centerX() - innerWidth * 0.030F, rectF.centerY() - innerWidth * 0.380F,
                rectF.centerX() - innerWidth * 0.050F, rectF.centerY() - innerWidth * 0.359F);
        // close draws a straight line from (-0.05, -0.359) back to the start near (-0.415, 0) of
        // innerWidth, forming the band's inner side.
        pa.close();
        canvas.drawPath(pa, paint);
    }

    public final void drawLeafVein(Canvas canvas) {
        Path pa = path;
        pa.reset();
        RectF rectF = strokeRect;
        // The vein starts low on the left and curves up-left to (-0.425, +0.05) of innerWidth from
        // centre, positive y being downward.
        DrawHelper.moveTo(innerWidth, 0.27F, rectF.centerY(), pa, rectF.centerX() - innerWidth * 0.210F);
        pa.quadTo(rectF.centerX() - innerWidth * 0.235F, rectF.centerY() + innerWidth * 0.295F,
                rectF.centerX() - innerWidth * 0.255F, rectF.centerY() + innerWidth * 0.275F);
        pa.quadTo(rectF.centerX() - innerWidth * 0.350F, rectF.centerY() + innerWidth * 0.200F,
                rectF.centerX() - innerWidth * 0.420F, rectF.centerY() + innerWidth * 0.080F);
        pa.quadTo(rectF.centerX() - innerWidth * 0.430F, rectF.centerY() + innerWidth * 0.065F,
                rectF.centerX() - innerWidth * 0.425F, rectF.centerY() + innerWidth * 0.050F);
        // A straight segment crosses to x = centre minus 0.04 innerWidth, after which the curves
        // sweep right to end at (+0.39, -0.33); close joins back to the start.
        SharedHelpers.lineToMulSub(innerWidth, 0.33F, rectF.centerY(), pa, rectF.centerX() - innerWidth * 0.040F);
        pa.quadTo(rectF.centerX() + innerWidth * 0.080F, rectF.centerY() - innerWidth * 0.450F,
                rectF.centerX() + innerWidth * 0.210F, rectF.centerY() - innerWidth * 0.435F);
        pa.quadTo(rectF.centerX() + innerWidth * 0.300F, rectF.centerY() - innerWidth * 0.430F,
                rectF.centerX() + innerWidth * 0.390F, rectF.centerY() - innerWidth * 0.360F);
        pa.quadTo(rectF.centerX() + innerWidth * 0.400F, rectF.centerY() - innerWidth * 0.345F,
                rectF.centerX() + innerWidth * 0.390F, rectF.centerY() - innerWidth * 0.330F);
        pa.close();
        canvas.drawPath(pa, paint);
    }

    public LeafIcon21(Context context, IconConfig config) {
        super(context, config);
    }

}
