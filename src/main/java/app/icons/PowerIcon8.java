/*
 * Draws a disc with a squared tab sticking out at its lower right, plus an inner circle of radius
 * 0.29 × innerWidth. drawContent fills disc and tab in the secondary color, then the inner circle
 * with a diagonal gradient. drawOutline strokes rim and tab, then the inner circle in the tertiary
 * color. drawOverlay draws both as one path whose even-odd fill cuts the circle out of the disc.
 * buildArcPath stores the horizontal center in spareG for the inner circle, so it must run first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

public final class PowerIcon8 extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs diagonally from upper right to lower left, 0.2 × innerWidth each way
        // from center.
        setLinearShader(
                strokeRect.centerX() + innerWidth * 0.20f,
                strokeRect.centerY() - innerWidth * 0.20f,
                strokeRect.centerX() - innerWidth * 0.20f,
                strokeRect.centerY() + innerWidth * 0.20f,
                0f,
                1f
        );
        paint.setColor(Color.parseColor("#" + secondaryColor));

        buildArcPath();
        canvas.drawPath(path, paint);

        paint.setShader(shader);

        halfWidth = innerWidth * 0.29f;
        path.reset();
        // Centered like the outer arc (spareG, centerY − 0.005 × innerWidth), so with innerWidth
        // 100 the two are concentric with radii 29 and 47.7.
        path.addCircle(spareG, strokeRect.centerY() - innerWidth * 0.005f, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.483f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);

        // Sweeping counter-clockwise 330 degrees from 32 ends at 62 (32 − 330 = −298), leaving a
        // 30-degree gap at the lower right for the tab; forceMoveTo starts a fresh contour.
        float startAngle = 32f;
        float sweepAngle = -330f;

        path.reset();
        path.arcTo(tmpRect, startAngle, sweepAngle, true);
        // The tab is placed from strokeRect's left and top edges rather than its center: a curve
        // out near the lower-right corner, then straight up to 0.80 × innerWidth.
        path.quadTo(
                strokeRect.left + innerWidth * 0.90f,
                strokeRect.top + innerWidth * 1.01f,
                strokeRect.left + innerWidth * 0.96f,
                strokeRect.top + innerWidth * 0.99f);

        path.lineTo(
                strokeRect.left + innerWidth * 0.963f,
                strokeRect.top + innerWidth * 0.80f
        );

        // Derived from the same 32-degree angle and halfWidth as the arc's start; the last curve
        // ends there with its control point 0.04 × innerWidth lower.
        spareS = (float) (baseX + com.google.android.gms.internal.measurement.SharedHelpers.circleDx(32.0, halfWidth));
        spareR = centerY + PathRenderer.angleOffsetY(32.0, halfWidth);
        path.quadTo(
                spareS,
                spareR + innerWidth * 0.04f,
                spareS,
                spareR
        );
        // draws the outline, switches to the tertiary color and returns the new center x
        baseX = DrawHelper.applyColorAndCenter(PathHelper.drawOutlinePath(path, canvas, path, paint, "#"), tertiaryColor, paint, strokeRect);

        centerY = strokeRect.centerY();

        halfWidth = innerWidth * 0.29f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);

        // A full 360-degree sweep without the center strokes a ring around the center x returned
        // above.
        canvas.drawArc(tmpRect, 0, 360, false, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        buildArcPath();

        halfWidth = innerWidth * 0.29f;
        // Added without a reset so the circle joins the disc path; under EVEN_ODD the overlap
        // counts twice and stays unfilled, leaving a hole.
        path.addCircle(spareG, strokeRect.centerY() - innerWidth * 0.005f, halfWidth, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 225);
    }

    /**
     * Builds but does not draw the closed disc-and-tab path, setting spareG, halfWidth and rectY
     * on the way.
     */
    public final void buildArcPath() {
        spareG = strokeRect.centerX() + innerWidth * 0.002f;
        halfWidth = innerWidth * 0.477f;

        rectY.set(
                spareG - halfWidth,
                strokeRect.centerY() - innerWidth * 0.005f - halfWidth,
                spareG + halfWidth,
                strokeRect.centerY() - innerWidth * 0.005f + halfWidth
        );
        path.reset();
        // 331 degrees clockwise from 62 ends at 33; with innerWidth 100 and radius 47.7 the arc
        // runs from about (22.4, 42.1) to (40.0, 26.0) relative to its center.
        path.addArc(rectY, 62f, 331f);

        path.quadTo(
                spareG + innerWidth * 0.375f,
                strokeRect.centerY() + innerWidth * 0.285f,
                spareG + innerWidth * 0.458f,
                strokeRect.centerY() + innerWidth * 0.295f
        );

        path.lineTo(
                spareG + innerWidth * 0.458f,
                strokeRect.centerY() + innerWidth * 0.480f
        );

        path.quadTo(
                spareG + innerWidth * 0.345f,
                strokeRect.centerY() + innerWidth * 0.490f,
                spareG + innerWidth * 0.235f,
                strokeRect.centerY() + innerWidth * 0.415f
        );
        // Closing joins the tab's last point, (23.5, 41.5) for innerWidth 100, back to the arc's
        // start, sealing the tab against the rim.
        path.close();
    }

    public PowerIcon8(Context context, IconConfig config) {
        super(context, config);
    }
}
