/*
 * Draws a leaf-shaped icon from the shared Path and Paint, placing every point as a fraction of
 * innerWidth away from strokeRect's top-left or its centre. drawContent fills the leaf outline
 * with the secondary color, then fills a vein shape with a horizontal linear gradient. drawOutline
 * builds a larger leaf around the view centre, then a small inner shape filled after the tertiary
 * color is applied. drawOverlay rebuilds the outline and appends the vein into the same path with
 * even-odd filling, so the vein shows as a hole in the leaf. buildLeafOutline and drawVeinCurve
 * share the path, and only buildLeafOutline resets it.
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
import app.ui.pattern.PathHelper;

public final class LeafIcon17 extends IconView {
    /**
     * Set to the strokeRect centre at the start of drawOutline and used as the origin for every
     * point in that method.
     */
    private float anchorX;
    private float anchorY;

    public LeafIcon17(Context context, IconConfig config) {
        super(context, config);
    }

    // -------------------------------------------------------------------------------------------- //
    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    // -------------------------------------------------------------------------------------------- //
    // #region Theme & Sizing

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(19, 45);
    }

    // #endregion

    // -------------------------------------------------------------------------------------------- //
    // #region Content Rendering

    @Override
    public final void drawContent(Canvas c) {
        float leafCenterX = strokeRect.centerX();

        // The gradient runs horizontally along the centre line, from 0.15 of innerWidth left of
        // centre to 0.1 right of it, a span of 0.25 of innerWidth.
        setLinearShader(
                leafCenterX - innerWidth * 0.15F, strokeRect.centerY(),
                leafCenterX + innerWidth * 0.1F, strokeRect.centerY(),
                0, 1
        );

        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // color string it recognises.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // Filling draws the outline as closed even though buildLeafOutline adds no close call.
        buildLeafOutline();
        c.drawPath(path, paint);

        paint.setShader(shader);
        // drawVeinCurve appends without resetting, so this reset keeps the leaf outline out of the
        // gradient fill.
        path.reset();
        drawVeinCurve(c);

        // reset drops the shader along with every other paint setting, so anti-aliasing is
        // switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    // #endregion

    // -------------------------------------------------------------------------------------------- //
    // #region Outline Rendering

    @Override
    public final void drawOutline(Canvas c) {
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);

        anchorX = strokeRect.centerX();
        anchorY = strokeRect.centerY();

        path.reset();
        // The outer outline uses the centre as origin, with points about 0.49 of innerWidth to
        // either side, so it spans close to the full inner width.
        PathHelper.moveToMulSub(innerWidth, 0.050F, anchorY, path, anchorX - innerWidth * 0.490F);
        path.quadTo(
                anchorX - innerWidth * 0.510F,
                anchorY - innerWidth * 0.278F,
                anchorX - innerWidth * 0.290F,
                anchorY - innerWidth * 0.320F
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.385F, anchorY, path, anchorX + innerWidth * 0.180F);
        path.quadTo(
                anchorX + innerWidth * 0.410F,
                anchorY - innerWidth * 0.430F,
                anchorX + innerWidth * 0.460F,
                anchorY - innerWidth * 0.220F
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.060F, anchorY, path, anchorX + innerWidth * 0.495F);
        path.quadTo(
                anchorX + innerWidth * 0.499F,
                anchorY + innerWidth * 0.310F,
                anchorX + innerWidth * 0.295F,
                anchorY + innerWidth * 0.325F
        );
        path.quadTo(
                anchorX - innerWidth * 0.100F,
                anchorY + innerWidth * 0.345F,
                anchorX - innerWidth * 0.185F,
                anchorY + innerWidth * 0.395F
        );
        path.quadTo(
                anchorX - innerWidth * 0.390F,
                anchorY + innerWidth * 0.445F,
                anchorX - innerWidth * 0.440F,
                anchorY + innerWidth * 0.250F
        );
        path.quadTo(
                anchorX - innerWidth * 0.467F,
                anchorY + innerWidth * 0.150F,
                anchorX - innerWidth * 0.490F,
                anchorY - innerWidth * 0.050F
        );
        // The helper's return value is the builder that setPaintColor receives, and tertiaryColor
        // then colors the inner shape drawn below.
        ColorUtil.setPaintColor(PathHelper.closeDrawBuilder(path, c, path, paint, "#"), tertiaryColor, paint);

        // The inner shape is filled, and its points stay within 0.175 of innerWidth of the centre,
        // inside the outer outline.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        PathHelper.moveToMulSub(innerWidth, 0.086F, anchorY, path, anchorX - innerWidth * 0.107F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.100F, anchorY, path, anchorX - innerWidth * 0.085F);
        path.quadTo(
                anchorX - innerWidth * 0.073F,
                anchorY + innerWidth * 0.150F,
                anchorX - innerWidth * 0.020F,
                anchorY + innerWidth * 0.122F
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.013F, anchorY, path, anchorX + innerWidth * 0.145F);
        path.quadTo(
                anchorX + innerWidth * 0.175F,
                anchorY - innerWidth * 0.022F,
                anchorX + innerWidth * 0.135F,
                anchorY - innerWidth * 0.049F
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.117F, anchorY, path, anchorX - innerWidth * 0.063F);
        // This last curve ends 0.107 left of and 0.086 above the centre, matching the values
        // passed to the starting helper call, so close adds no visible extra edge.
        path.quadTo(
                anchorX - innerWidth * 0.097F,
                anchorY - innerWidth * 0.123F,
                anchorX - innerWidth * 0.107F,
                anchorY - innerWidth * 0.086F
        );
        path.close();
        c.drawPath(path, paint);
    }

    // #endregion

    // -------------------------------------------------------------------------------------------- //
    // #region Overlay & Detail Rendering

    @Override
    public final void drawOverlay(Canvas c) {
        buildLeafOutline();
        paint.setStyle(Paint.Style.FILL);
        // buildLeafOutline leaves the outline in the path and the vein is appended to it; with
        // even-odd filling, the vein (x 0.39 to 0.682, y 0.36 to 0.64 of innerWidth) sits inside
        // the leaf and is cut out.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawVeinCurve(c);
    }

    // #endregion

    // -------------------------------------------------------------------------------------------- //
    // #region Layer Engine

    public final void buildLeafOutline() {
        // This is the only place in the class that resets the path before adding a shape, so
        // anything built earlier is dropped.
        path.reset();
        PathHelper.moveToMulAdd(innerWidth, 0.170F, strokeRect.top, path, strokeRect.left + innerWidth * 0.210F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.095F, strokeRect.top, path, strokeRect.left + innerWidth * 0.750F);
        path.quadTo(
                strokeRect.left + innerWidth * 0.900F,
                strokeRect.top + innerWidth * 0.100F,
                strokeRect.left + innerWidth * 0.945F,
                strokeRect.top + innerWidth * 0.230F
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.960F,
                strokeRect.top + innerWidth * 0.260F,
                strokeRect.left + innerWidth * 0.985F,
                strokeRect.top + innerWidth * 0.480F
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.990F,
                strokeRect.top + innerWidth * 0.580F,
                strokeRect.left + innerWidth * 0.987F,
                strokeRect.top + innerWidth * 0.637F
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.970F,
                strokeRect.top + innerWidth * 0.780F,
                strokeRect.left + innerWidth * 0.790F,
                strokeRect.top + innerWidth * 0.820F
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.480F,
                strokeRect.top + innerWidth * 0.820F,
                strokeRect.left + innerWidth * 0.320F,
                strokeRect.top + innerWidth * 0.885F
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.110F,
                strokeRect.top + innerWidth * 0.920F,
                strokeRect.left + innerWidth * 0.070F,
                strokeRect.top + innerWidth * 0.780F
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.030F,
                strokeRect.top + innerWidth * 0.620F,
                strokeRect.left + innerWidth * 0.010F,
                strokeRect.top + innerWidth * 0.420F
        );
        // The last curve ends at left + 0.21 and top + 0.17 of innerWidth, the values given to the
        // starting helper call, so the outline returns to its start.
        path.quadTo(
                strokeRect.left + innerWidth * 0.005F,
                strokeRect.top + innerWidth * 0.220F,
                strokeRect.left + innerWidth * 0.210F,
                strokeRect.top + innerWidth * 0.170F
        );
    }

    /**
     * Appends to whatever the path holds; drawContent resets the path first, while drawOverlay
     * keeps the leaf outline in it.
     */
    public final void drawVeinCurve(Canvas c) {
        PathHelper.moveToMulAdd(innerWidth, 0.360F, strokeRect.top, path, strokeRect.left + innerWidth * 0.400F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.445F, strokeRect.top, path, strokeRect.left + innerWidth * 0.640F);
        path.quadTo(
                strokeRect.left + innerWidth * 0.682F,
                strokeRect.top + innerWidth * 0.465F,
                strokeRect.left + innerWidth * 0.640F,
                strokeRect.top + innerWidth * 0.490F
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.620F, strokeRect.top, path, strokeRect.left + innerWidth * 0.450F);
        path.quadTo(
                strokeRect.left + innerWidth * 0.420F,
                strokeRect.top + innerWidth * 0.640F,
                strokeRect.left + innerWidth * 0.420F,
                strokeRect.top + innerWidth * 0.610F
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.380F, strokeRect.top, path, strokeRect.left + innerWidth * 0.393F);
        // The final curve ends at 0.40 and 0.36 of innerWidth, the vein's starting values, so the
        // shape is closed when filled.
        path.quadTo(
                strokeRect.left + innerWidth * 0.390F,
                strokeRect.top + innerWidth * 0.360F,
                strokeRect.left + innerWidth * 0.400F,
                strokeRect.top + innerWidth * 0.360F
        );
        // Draws with the caller's current paint, so drawContent fills with the gradient and
        // drawOverlay uses the fill style it set before calling.
        c.drawPath(path, paint);
    }

    // #endregion
}
