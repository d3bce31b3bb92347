/*
 * Draws a plant-like icon from four filled shapes placed around the centre of strokeRect and sized
 * by innerWidth: an upper curve, a stem outline, a narrow strip of small dots and a lower polygon.
 * drawOutline fills the first two in secondaryColor and the last two in tertiaryColor. drawContent
 * instead paints the upper curve and small dots flat in secondaryColor and the stem and lower
 * polygon with a linear shader. Every shape is rebuilt on the shared inherited path and drawn with
 * the shared paint, so the order of color and shader changes decides how each shape looks.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class PlantIcon extends IconView {
    public PlantIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color or style is set here; all four shapes use the paint state current when this
        // hook runs.
        drawUpperCurve(canvas);
        drawStemCurve(canvas);
        drawSmallDots(canvas);
        drawLowerDots(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Fill style is set explicitly because each shape is a closed outline meant to be filled,
        // not stroked.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperCurve(canvas);
        drawStemCurve(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawSmallDots(canvas);
        drawLowerDots(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs from 0.3·innerWidth left of and 0.15·innerWidth above the centre, to
        // 0.2·innerWidth right of and 0.1·innerWidth below it; with innerWidth 100 that is a
        // vector of (50, 25).
        setLinearShader(strokeRect.centerX() - 0.300f * innerWidth, strokeRect.centerY() - 0.150f * innerWidth, strokeRect.centerX() + 0.200f * innerWidth, strokeRect.centerY() + 0.100f * innerWidth, 0f, 1f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperCurve(canvas);
        drawSmallDots(canvas);
        // The shader is set only after the flat-colored shapes are drawn, so it affects only the
        // stem and the lower polygon.
        paint.setShader(shader);
        drawStemCurve(canvas);
        drawLowerDots(canvas);
        // Clears the shader and all other settings so later drawing with this paint starts fresh;
        // antialiasing is then restored.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }

    /**
     * Six vertices, the first and last both at x = centerX + 0.050·innerWidth. With innerWidth 100
     * the x offsets run +5, −20, −20, −12, −12, +5, so the shape lies mostly left of centre.
     */
    public final void drawLowerDots(Canvas canvas) {
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.1825f, strokeRect.centerY(), path, strokeRect.centerX() + 0.050f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.075f, strokeRect.centerY(), path, strokeRect.centerX() - 0.200f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.0675f, strokeRect.centerY(), path, strokeRect.centerX() - 0.200f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.100f, strokeRect.centerY(), path, strokeRect.centerX() - 0.120f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.270f, strokeRect.centerY(), path, strokeRect.centerX() - 0.120f * innerWidth);
        PathHelper.addTopPoint(innerWidth, 0.200f, strokeRect.centerY(), path, strokeRect.centerX() + 0.050f * innerWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Chains four arcs and two curves into one outline. The three-argument arcTo does not force a
     * move, so each arc after the first is joined to the current point by a straight line. The
     * first arc runs counterclockwise from 262° to 43°, the second from 40° to −3.5°, and the
     * third clockwise from 16° to 91°.
     */
    public final void drawUpperCurve(Canvas canvas) {
        path.reset();
        rectY.set(strokeRect.centerX() - 0.390f * innerWidth, strokeRect.centerY() - 0.2375f * innerWidth, strokeRect.centerX() + 0.390f * innerWidth, strokeRect.centerY() + 0.495f * innerWidth);
        path.arcTo(rectY, 262f, -219f);

        rectY.set(strokeRect.centerX() - 0.390f * innerWidth, strokeRect.centerY() - 0.2375f * innerWidth, strokeRect.centerX() + 0.370f * innerWidth, strokeRect.centerY() + 0.515f * innerWidth);
        path.arcTo(rectY, 40f, -43.5f);

        rectY.set(strokeRect.centerX() - 0.2175f * innerWidth, strokeRect.centerY() - 0.26f * innerWidth, strokeRect.centerX() + 0.375f * innerWidth, strokeRect.centerY() + 0.32f * innerWidth);
        path.arcTo(rectY, 16f, 75f);

        path.quadTo(strokeRect.centerX() - 0.140f * innerWidth, strokeRect.centerY() + 0.335f * innerWidth, strokeRect.centerX() - 0.205f * innerWidth, strokeRect.centerY() + 0.150f * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.225f * innerWidth, strokeRect.centerY() + 0.100f * innerWidth, strokeRect.centerX() - 0.215f * innerWidth, strokeRect.centerY() + 0.000f * innerWidth);
        // rectY still holds the third oval because it is not set again, so this final arc, from
        // 185° to 243°, lies on that same oval.
        path.arcTo(rectY, 185f, 58f);
        canvas.drawPath(path, paint);
    }

    /**
     * Ten vertices that go down one side of a thin strip and back up the other, mirrored about x =
     * centerX + 0.185·innerWidth: 0.180 pairs with 0.190 and 0.080 with 0.290, with matching
     * height fractions. With innerWidth 100 the strip is one unit wide except where it widens to
     * 21 units around the 0.0275 level.
     */
    public final void drawSmallDots(Canvas canvas) {
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.1900f, strokeRect.centerY(), path, strokeRect.centerX() + 0.180f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.060f, strokeRect.centerY(), path, strokeRect.centerX() + 0.180f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0275f, strokeRect.centerY(), path, strokeRect.centerX() + 0.080f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.115f, strokeRect.centerY(), path, strokeRect.centerX() + 0.180f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.300f, strokeRect.centerY(), path, strokeRect.centerX() + 0.180f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.300f, strokeRect.centerY(), path, strokeRect.centerX() + 0.190f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.115f, strokeRect.centerY(), path, strokeRect.centerX() + 0.190f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0275f, strokeRect.centerY(), path, strokeRect.centerX() + 0.290f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.060f, strokeRect.centerY(), path, strokeRect.centerX() + 0.190f * innerWidth);
        PathHelper.addBottomPoint(innerWidth, 0.1900f, strokeRect.centerY(), path, strokeRect.centerX() + 0.190f * innerWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * The outline begins at x = centerX + 0.120·innerWidth with height fraction 0.4775, and the
     * final curve ends at (centerX + 0.120·innerWidth, centerY − 0.4775·innerWidth). The path is
     * not closed explicitly; filling closes it.
     */
    public final void drawStemCurve(Canvas canvas) {
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.4775f, strokeRect.centerY(), path, strokeRect.centerX() + 0.120f * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.200f * innerWidth, strokeRect.centerY() - 0.510f * innerWidth, strokeRect.centerX() + 0.300f * innerWidth, strokeRect.centerY() - 0.450f * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.400f * innerWidth, strokeRect.centerY() - 0.350f * innerWidth, strokeRect.centerX() + 0.300f * innerWidth, strokeRect.centerY() - 0.230f * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.210f * innerWidth, strokeRect.centerY() - 0.160f * innerWidth, strokeRect.centerX() + 0.100f * innerWidth, strokeRect.centerY() - 0.1975f * innerWidth);
        // The only straight segment in the outline; the curves before and after it round off the
        // two leaf-like lobes.
        SharedHelpers.lineToMulSub(innerWidth, 0.2725f, strokeRect.centerY(), path, strokeRect.centerX() - 0.170f * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.250f * innerWidth, strokeRect.centerY() - 0.290f * innerWidth, strokeRect.centerX() - 0.285f * innerWidth, strokeRect.centerY() - 0.240f * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.315f * innerWidth, strokeRect.centerY() - 0.180f * innerWidth, strokeRect.centerX() - 0.260f * innerWidth, strokeRect.centerY() - 0.145f * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.350f * innerWidth, strokeRect.centerY() - 0.170f * innerWidth, strokeRect.centerX() - 0.365f * innerWidth, strokeRect.centerY() - 0.240f * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.385f * innerWidth, strokeRect.centerY() - 0.330f * innerWidth, strokeRect.centerX() - 0.300f * innerWidth, strokeRect.centerY() - 0.410f * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.210f * innerWidth, strokeRect.centerY() - 0.470f * innerWidth, strokeRect.centerX() - 0.080f * innerWidth, strokeRect.centerY() - 0.435f * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.150f * innerWidth, strokeRect.centerY() - 0.350f * innerWidth, strokeRect.centerX() + 0.200f * innerWidth, strokeRect.centerY() - 0.3725f * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.2475f * innerWidth, strokeRect.centerY() - 0.400f * innerWidth, strokeRect.centerX() + 0.225f * innerWidth, strokeRect.centerY() - 0.450f * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.190f * innerWidth, strokeRect.centerY() - 0.490f * innerWidth, strokeRect.centerX() + 0.120f * innerWidth, strokeRect.centerY() - 0.4775f * innerWidth);
        canvas.drawPath(path, paint);
    }
}
