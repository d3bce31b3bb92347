/*
 * Draws a two-part vector emblem onto a Canvas, sized by the inherited innerWidth and placed
 * relative to the centre of strokeRect. The three rendering hooks (overlay, content and outline)
 * each first call expandStrokeRect with 3% of the bounds width, then hand off to the two
 * path-building methods with different paint setups and in different orders. Both shape methods
 * share the inherited paint, path, spareG and spareH fields. Each one overwrites the anchor point,
 * rebuilds the path, strokes a hairline outline, then fills the same path with even-odd cutouts,
 * leaving paint in FILL style. Any anchor or half-width a caller stored in those fields before
 * calling a shape method is therefore replaced.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.PathLines;

/**
 * The icon variant is rendered only through the IconView hooks overridden here, and it relies on
 * the parent's fields for geometry, colours and paint.
 */
public final class SymbolDrawable2 extends IconView {
    public SymbolDrawable2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas lCanvas) {
        setAngleState(33, 0);
    }

    @Override
    public final void onDraw(Canvas lCanvas) {
        super.onDraw(lCanvas);
        drawStyled(lCanvas);
    }

    @Override
    public final void drawOverlay(Canvas lCanvas) {
        // Passes 3% of the bounds width, so a 200-pixel-wide bounds gives 6. The same call comes
        // first in every drawing hook, before either shape method reads strokeRect.
        expandStrokeRect(bounds.width() * 0.03f);
        drawLowerShape(lCanvas);
        drawUpperShape(lCanvas);
    }

    @Override
    public final void drawContent(Canvas lCanvas) {
        expandStrokeRect(bounds.width() * 0.03f);

        // The gradient coordinates must be taken here, before drawUpperShape reassigns spareG,
        // spareH and halfWidth. For innerWidth 200 and a centre y of 100, spareH is 92 and
        // halfWidth is 17, so the vertical gradient runs from y 75 to y 109.
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY() - (innerWidth * 0.04f);
        halfWidth = innerWidth * 0.085f;
        setLinearShader(spareG, spareH - halfWidth, spareG, spareH + halfWidth, 0f, 1f);

        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // colour it can parse. The shader is attached only after this call, so the upper shape
        // gets the flat secondary colour.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperShape(lCanvas);

        // Only the lower shape gets the gradient. Because it is drawn second, it covers the upper
        // shape wherever they overlap.
        paint.setShader(shader);
        drawLowerShape(lCanvas);
        // The reset clears the shader and every other paint setting, so later draws do not inherit
        // the gradient. Anti-aliasing has to be switched back on explicitly afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas lCanvas) {
        expandStrokeRect(bounds.width() * 0.03f);

        // The lower shape is drawn in the secondary colour first, so the upper shape, in the
        // tertiary colour, ends up on top.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLowerShape(lCanvas);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawUpperShape(lCanvas);
    }

    /**
     * Builds the smaller figure to the right of the centre, plus a curved stroke below the centre.
     * With innerWidth 200 and the centre at (100,100), the first anchor is (177.2, 85), and the
     * outline spans x 162.2 to 192.6.
     */
    public final void drawUpperShape(Canvas lCanvas) {
        spareG = strokeRect.centerX() + innerWidth * 0.386f;
        spareH = strokeRect.centerY() - innerWidth * 0.075f;
        halfWidth = innerWidth * 0.095f;

        // A stroke width of 0 gives Android's hairline stroke, one pixel wide whatever the canvas
        // scale.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);
        path.reset();
        // The last quadTo of this contour ends at the same offsets, -0.038 in x and +0.002 in y,
        // that are given to this starting call, and close then seals the outline.
        DrawHelper.moveToMulAdd(innerWidth, 0.002f, spareH, path, spareG - innerWidth * 0.038f);
        path.quadTo(spareG - innerWidth * 0.055f, spareH - innerWidth * 0.010f, spareG - innerWidth * 0.060f, spareH - innerWidth * 0.045f);
        path.quadTo(spareG - innerWidth * 0.055f, spareH - innerWidth * 0.090f, spareG + innerWidth * 0.010f, spareH - innerWidth * 0.095f);
        path.quadTo(spareG + innerWidth * 0.070f, spareH - innerWidth * 0.091f, spareG + innerWidth * 0.073f, spareH - innerWidth * 0.045f);
        path.quadTo(spareG + innerWidth * 0.075f, spareH - innerWidth * 0.015f, spareG + innerWidth * 0.039f, spareH + innerWidth * 0.002f);
        path.quadTo(spareG + innerWidth * 0.065f, spareH + innerWidth * 0.010f, spareG + innerWidth * 0.065f, spareH + innerWidth * 0.045f);
        path.quadTo(spareG + innerWidth * 0.065f, spareH + innerWidth * 0.092f, spareG - innerWidth * 0.010f, spareH + innerWidth * 0.095f);
        path.quadTo(spareG - innerWidth * 0.070f, spareH + innerWidth * 0.094f, spareG - innerWidth * 0.075f, spareH + innerWidth * 0.045f);
        path.quadTo(spareG - innerWidth * 0.075f, spareH + innerWidth * 0.015f, spareG - innerWidth * 0.038f, spareH + innerWidth * 0.002f);
        path.close();
        lCanvas.drawPath(path, paint);
        // The path is not reset here. The two inner subpaths are appended to the outline just
        // stroked, so the fill below covers the outer contour too.
        paint.setStyle(Paint.Style.FILL);


        // With even-odd filling, any area covered by both the outer contour and an inner subpath
        // is left unfilled. The two inner loops, which lie within x -0.042 to +0.040 of the
        // anchor, therefore show as openings.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The inner subpaths are left open, and the fill closes each one implicitly with a
        // straight edge back to its starting point.
        DrawHelper.moveToMulSub(innerWidth, 0.020f, spareH, path, spareG - innerWidth * 0.008f);
        path.quadTo(spareG + innerWidth * 0.005f, spareH - innerWidth * 0.007f, spareG + innerWidth * 0.020f, spareH - innerWidth * 0.015f);
        path.quadTo(spareG + innerWidth * 0.040f, spareH - innerWidth * 0.030f, spareG + innerWidth * 0.040f, spareH - innerWidth * 0.045f);
        path.quadTo(spareG + innerWidth * 0.040f, spareH - innerWidth * 0.065f, spareG + innerWidth * 0.005f, spareH - innerWidth * 0.065f);
        path.quadTo(spareG - innerWidth * 0.020f, spareH - innerWidth * 0.065f, spareG - innerWidth * 0.020f, spareH - innerWidth * 0.040f);
        path.quadTo(spareG - innerWidth * 0.021f, spareH - innerWidth * 0.030f, spareG - innerWidth * 0.008f, spareH - innerWidth * 0.020f);

        DrawHelper.moveToMulAdd(innerWidth, 0.020f, spareH, path, spareG + innerWidth * 0.008f);
        path.quadTo(spareG - innerWidth * 0.005f, spareH + innerWidth * 0.007f, spareG - innerWidth * 0.018f, spareH + innerWidth * 0.017f);
        path.quadTo(spareG - innerWidth * 0.042f, spareH + innerWidth * 0.030f, spareG - innerWidth * 0.038f, spareH + innerWidth * 0.045f);
        path.quadTo(spareG - innerWidth * 0.040f, spareH + innerWidth * 0.070f, spareG - innerWidth * 0.005f, spareH + innerWidth * 0.070f);

        path.quadTo(spareG + innerWidth * 0.030f, spareH + innerWidth * 0.070f, spareG + innerWidth * 0.030f, spareH + innerWidth * 0.040f);
        path.quadTo(spareG + innerWidth * 0.027f, spareH + innerWidth * 0.032f, spareG + innerWidth * 0.008f, spareH + innerWidth * 0.020f);
        // Fills the outer contour together with both inner subpaths, using the paint colour or
        // shader that the calling hook set up.
        lCanvas.drawPath(path, paint);


        // The anchor goes back to the exact centre, so the curved stroke below is placed
        // independently of the figure above.
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();

        // The path is reset so that the curved band is filled on its own, without the figure's
        // contours. Its last quadTo returns to the start offsets (-0.295, +0.152), so no explicit
        // close is needed.
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.152f, spareH, path, spareG - innerWidth * 0.295f);
        path.quadTo(spareG + innerWidth * 0.002f, spareH + innerWidth * 0.072f, spareG + innerWidth * 0.305f, spareH + innerWidth * 0.089f);
        path.quadTo(spareG + innerWidth * 0.355f, spareH + innerWidth * 0.110f, spareG + innerWidth * 0.310f, spareH + innerWidth * 0.132f);
        path.quadTo(spareG + innerWidth * 0.100f, spareH + innerWidth * 0.115f, spareG - innerWidth * 0.230f, spareH + innerWidth * 0.174f);
        path.quadTo(spareG - innerWidth * 0.260f, spareH + innerWidth * 0.190f, spareG - innerWidth * 0.290f, spareH + innerWidth * 0.175f);
        path.quadTo(spareG - innerWidth * 0.305f, spareH + innerWidth * 0.165f, spareG - innerWidth * 0.295f, spareH + innerWidth * 0.152f);
        lCanvas.drawPath(path, paint);

    }

    /**
     * Builds the wide lower figure around the centre of strokeRect. With innerWidth 200 and the
     * centre at (100,100), its outline runs from x 8 to x 161, to the left of the upper figure's
     * first contour.
     */
    public final void drawLowerShape(Canvas lCanvas) {

        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();

        // The stroke setup is repeated here because this method may run before or after
        // drawUpperShape, and that method leaves paint in FILL style.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0);

        path.reset();
        // A single contour traces the whole outline, mixing quadTo curves with the straight
        // segments added by the PathLines helpers. close then joins the end near (-0.437, +0.087)
        // back to this start.
        DrawHelper.moveToMulSub(innerWidth, 0.02f, spareH, path, spareG - innerWidth * 0.440f);
        path.quadTo(spareG - innerWidth * 0.435f, spareH - innerWidth * 0.040f, spareG - innerWidth * 0.450f, spareH - innerWidth * 0.080f);
        path.quadTo(spareG - innerWidth * 0.460f, spareH - innerWidth * 0.125f, spareG - innerWidth * 0.425f, spareH - innerWidth * 0.130f);
        path.quadTo(spareG - innerWidth * 0.390f, spareH - innerWidth * 0.120f, spareG - innerWidth * 0.390f, spareH - innerWidth * 0.090f);
        path.quadTo(spareG - innerWidth * 0.390f, spareH - innerWidth * 0.050f, spareG - innerWidth * 0.405f, spareH + innerWidth * 0.030f);
        path.quadTo(spareG - innerWidth * 0.412f, spareH + innerWidth * 0.065f, spareG - innerWidth * 0.385f, spareH + innerWidth * 0.046f);

        // The straight segments come from helper calls that take innerWidth, a factor, spareH, the
        // path and an x value. Their y offsets have to stay consistent with the neighbouring
        // quadTo end points, or the outline will jump.
        PathLines.lineToMulAdd(innerWidth, 0.022f, spareH, path, spareG - innerWidth * 0.347f);
        path.quadTo(spareG - innerWidth * 0.360f, spareH - innerWidth * 0.040f, spareG - innerWidth * 0.317f, spareH - innerWidth * 0.075f);
        path.quadTo(spareG - innerWidth * 0.280f, spareH - innerWidth * 0.095f, spareG - innerWidth * 0.250f, spareH - innerWidth * 0.067f);
        path.quadTo(spareG - innerWidth * 0.225f, spareH - innerWidth * 0.015f, spareG - innerWidth * 0.290f, spareH + innerWidth * 0.020f);
        path.quadTo(spareG - innerWidth * 0.307f, spareH + innerWidth * 0.033f, spareG - innerWidth * 0.280f, spareH + innerWidth * 0.037f);
        path.quadTo(spareG - innerWidth * 0.250f, spareH + innerWidth * 0.039f, spareG - innerWidth * 0.212f, spareH - innerWidth * 0.005f);
        path.quadTo(spareG - innerWidth * 0.215f, spareH - innerWidth * 0.045f, spareG - innerWidth * 0.210f, spareH - innerWidth * 0.090f);
        path.quadTo(spareG - innerWidth * 0.200f, spareH - innerWidth * 0.110f, spareG - innerWidth * 0.178f, spareH - innerWidth * 0.102f);
        path.quadTo(spareG - innerWidth * 0.182f, spareH - innerWidth * 0.050f, spareG - innerWidth * 0.179f, spareH - innerWidth * 0.038f);
        path.quadTo(spareG - innerWidth * 0.155f, spareH - innerWidth * 0.105f, spareG - innerWidth * 0.120f, spareH - innerWidth * 0.115f);
        path.quadTo(spareG - innerWidth * 0.100f, spareH - innerWidth * 0.110f, spareG - innerWidth * 0.100f, spareH - innerWidth * 0.095f);
        path.quadTo(spareG - innerWidth * 0.097f, spareH - innerWidth * 0.075f, spareG - innerWidth * 0.100f, spareH - innerWidth * 0.045f);
        path.quadTo(spareG - innerWidth * 0.070f, spareH - innerWidth * 0.120f, spareG - innerWidth * 0.035f, spareH - innerWidth * 0.125f);
        path.quadTo(spareG - innerWidth * 0.015f, spareH - innerWidth * 0.125f, spareG - innerWidth * 0.015f, spareH - innerWidth * 0.105f);
        PathLines.lineToMulSub(innerWidth, 0.022f, spareH, path, spareG - innerWidth * 0.015f);
        path.quadTo(spareG - innerWidth * 0.010f, spareH + innerWidth * 0.007f, spareG + innerWidth * 0.020f, spareH - innerWidth * 0.028f);
        path.quadTo(spareG + innerWidth * 0.012f, spareH - innerWidth * 0.115f, spareG + innerWidth * 0.080f, spareH - innerWidth * 0.132f);
        path.quadTo(spareG + innerWidth * 0.140f, spareH - innerWidth * 0.132f, spareG + innerWidth * 0.146f, spareH - innerWidth * 0.078f);
        path.quadTo(spareG + innerWidth * 0.182f, spareH - innerWidth * 0.070f, spareG + innerWidth * 0.182f, spareH - innerWidth * 0.100f);
        PathLines.lineToMulSub(innerWidth, 0.120f, spareH, path, spareG + innerWidth * 0.182f);
        path.quadTo(spareG + innerWidth * 0.200f, spareH - innerWidth * 0.142f, spareG + innerWidth * 0.225f, spareH - innerWidth * 0.133f);
        path.quadTo(spareG + innerWidth * 0.212f, spareH - innerWidth * 0.100f, spareG + innerWidth * 0.213f, spareH - innerWidth * 0.065f);
        path.quadTo(spareG + innerWidth * 0.243f, spareH - innerWidth * 0.135f, spareG + innerWidth * 0.288f, spareH - innerWidth * 0.135f);
        path.quadTo(spareG + innerWidth * 0.305f, spareH - innerWidth * 0.130f, spareG + innerWidth * 0.305f, spareH - innerWidth * 0.115f);
        path.quadTo(spareG + innerWidth * 0.285f, spareH - innerWidth * 0.010f, spareG + innerWidth * 0.295f, spareH + innerWidth * 0.006f);
        path.quadTo(spareG + innerWidth * 0.270f, spareH + innerWidth * 0.030f, spareG + innerWidth * 0.253f, spareH + innerWidth * 0.005f);
        path.quadTo(spareG + innerWidth * 0.260f, spareH - innerWidth * 0.045f, spareG + innerWidth * 0.262f, spareH - innerWidth * 0.075f);
        path.quadTo(spareG + innerWidth * 0.262f, spareH - innerWidth * 0.100f, spareG + innerWidth * 0.243f, spareH - innerWidth * 0.075f);
        path.quadTo(spareG + innerWidth * 0.215f, spareH - innerWidth * 0.030f, spareG + innerWidth * 0.213f, spareH);
        path.quadTo(spareG + innerWidth * 0.194f, spareH + innerWidth * 0.040f, spareG + innerWidth * 0.174f, spareH);
        PathLines.lineToMulSub(innerWidth, 0.045f, spareH, path, spareG + innerWidth * 0.174f);
        path.quadTo(spareG + innerWidth * 0.154f, spareH - innerWidth * 0.050f, spareG + innerWidth * 0.144f, spareH - innerWidth * 0.040f);
        path.quadTo(spareG + innerWidth * 0.136f, spareH + innerWidth * 0.013f, spareG + innerWidth * 0.080f, spareH + innerWidth * 0.020f);
        path.quadTo(spareG + innerWidth * 0.046f, spareH + innerWidth * 0.020f, spareG + innerWidth * 0.033f, spareH);
        path.quadTo(spareG - innerWidth * 0.035f, spareH + innerWidth * 0.060f, spareG - innerWidth * 0.051f, spareH);
        PathLines.lineToMulSub(innerWidth, 0.060f, spareH, path, spareG - innerWidth * 0.050f);
        path.quadTo(spareG - innerWidth * 0.050f, spareH - innerWidth * 0.085f, spareG - innerWidth * 0.068f, spareH - innerWidth * 0.060f);
        path.quadTo(spareG - innerWidth * 0.087f, spareH - innerWidth * 0.030f, spareG - innerWidth * 0.090f, spareH + innerWidth * 0.022f);
        path.quadTo(spareG - innerWidth * 0.110f, spareH + innerWidth * 0.055f, spareG - innerWidth * 0.128f, spareH + innerWidth * 0.020f);
        path.quadTo(spareG - innerWidth * 0.134f, spareH + innerWidth * 0.010f, spareG - innerWidth * 0.134f, spareH - innerWidth * 0.050f);
        path.quadTo(spareG - innerWidth * 0.134f, spareH - innerWidth * 0.072f, spareG - innerWidth * 0.152f, spareH - innerWidth * 0.045f);
        path.quadTo(spareG - innerWidth * 0.165f, spareH - innerWidth * 0.020f, spareG - innerWidth * 0.170f, spareH + innerWidth * 0.040f);
        path.quadTo(spareG - innerWidth * 0.190f, spareH + innerWidth * 0.060f, spareG - innerWidth * 0.207f, spareH + innerWidth * 0.033f);
        path.quadTo(spareG - innerWidth * 0.290f, spareH + innerWidth * 0.100f, spareG - innerWidth * 0.337f, spareH + innerWidth * 0.043f);
        PathLines.lineToMulAdd(innerWidth, 0.097f, spareH, path, spareG - innerWidth * 0.395f);
        path.quadTo(spareG - innerWidth * 0.425f, spareH + innerWidth * 0.110f, spareG - innerWidth * 0.437f, spareH + innerWidth * 0.087f);
        // The outline is closed, then stroked as a hairline before the fill pass reuses the same
        // path.
        path.close();
        lCanvas.drawPath(path, paint);


        // Switches to filling without resetting the path, so the closed outline stays in it. The
        // two cutout contours added next are combined with it under even-odd filling.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        // The first cutout is a small closed loop near x -0.31 to -0.26 of the centre, left
        // unfilled because it lies inside the outline.
        DrawHelper.moveToMulAdd(innerWidth, 0.0032f, spareH, path, spareG - innerWidth * 0.312f);
        path.quadTo(spareG - innerWidth * 0.255f, spareH - innerWidth * 0.030f, spareG - innerWidth * 0.285f, spareH - innerWidth * 0.052f);
        path.quadTo(spareG - innerWidth * 0.320f, spareH - innerWidth * 0.055f, spareG - innerWidth * 0.312f, spareH + innerWidth * 0.0032f);
        path.close();

        // The second cutout spans x +0.058 to +0.115 and y -0.100 to -0.012 around the centre. It
        // is also enclosed by the outline, so even-odd filling leaves it open.
        DrawHelper.moveToMulSub(innerWidth, 0.047f, spareH, path, spareG + innerWidth * 0.058f);
        path.quadTo(spareG + innerWidth * 0.058f, spareH - innerWidth * 0.012f, spareG + innerWidth * 0.085f, spareH - innerWidth * 0.012f);
        path.quadTo(spareG + innerWidth * 0.105f, spareH - innerWidth * 0.012f, spareG + innerWidth * 0.115f, spareH - innerWidth * 0.047f);
        path.quadTo(spareG + innerWidth * 0.090f, spareH - innerWidth * 0.060f, spareG + innerWidth * 0.085f, spareH - innerWidth * 0.100f);
        path.quadTo(spareG + innerWidth * 0.058f, spareH - innerWidth * 0.090f, spareG + innerWidth * 0.058f, spareH - innerWidth * 0.047f);
        path.close();
        // Fills the outline with both cutouts, using the current paint, which means the gradient
        // when called from drawContent.
        lCanvas.drawPath(path, paint);
    }

}
