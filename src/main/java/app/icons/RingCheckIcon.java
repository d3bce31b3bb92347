/*
 * Draws a circular badge holding three stacked crescent curves, each built by a method that
 * appends to the shared path. The builders read halfWidth and centerY, and buildUpperCurve and
 * buildFaceCurve each move centerY down first. Callers therefore reset centerY and call lower,
 * upper, face in that order, which places the curves at offsets 0, 0.17 and 0.32 of innerWidth.
 * drawContent paints a disc and gradient-filled curves, drawOutline draws a split ring and fills
 * the curves in two colors, and drawOverlay cuts the curves out of the disc with even-odd filling.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class RingCheckIcon extends IconView {
    public RingCheckIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 90);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // With innerWidth 100 the gradient runs from (cx - 25, cy - 2) to (cx + 45, cy + 5),
        // left-above to right-below the center.
        float x0 = strokeRect.centerX() - innerWidth * 0.250f;
        float y0 = strokeRect.centerY() - innerWidth * 0.020f;
        float x1 = strokeRect.centerX() + innerWidth * 0.450f;
        float y1 = strokeRect.centerY() + innerWidth * 0.050f;
        setLinearShader(x0, y0, x1, y1, 0, 1);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The disc is drawn with the flat secondary color before the shader is attached, so only
        // the curves get the gradient.
        drawCircleBackground(canvas);
        paint.setShader(shader);

        // halfWidth is 0.48 of innerWidth here but 0.5 in drawOutline, so these curves come out
        // slightly smaller. centerY must be reset because the builders shift it.
        halfWidth = innerWidth * 0.480f;
        centerY = strokeRect.centerY();
        paint.setStyle(Paint.Style.FILL);

        // All three curves go into one path and are filled by a single drawPath call.
        path.reset();
        buildLowerCurve();
        buildUpperCurve();
        buildFaceCurve();
        canvas.drawPath(path, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.500f;
        // Both ring arcs use radius 0.975 halfWidth. The first starts at 274 degrees and sweeps 82
        // (274 - 192), ending at 356. The second runs from 3 to 266, leaving gaps of 7 and 8
        // degrees between the pieces.
        spareP = 0.975f * halfWidth;

        path.reset();
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP, 274f,
                274f - 192f, false);  // Draw arc
        ColorUtil.applyHexColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        spareP = 0.975f * halfWidth;
        path.reset();
        path.arcTo(baseX - spareP, centerY - spareP, baseX + spareP, centerY + spareP, 3f,
                263f, false);  // Draw arc
        canvas.drawPath(path, paint);

        // filling
        paint.setStyle(Paint.Style.FILL);
        // The lower curve is filled alone in the tertiary color, at the unshifted centerY.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        buildLowerCurve();
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        buildUpperCurve();
        PathHelper.drawColorPath(canvas, path, paint,"#", tertiaryColor);

        // The face curve is appended without resetting the path, and after buildUpperCurve's
        // shift, so it sits 0.32 innerWidth below the starting centerY.
        buildFaceCurve();
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A zero stroke width with STROKE style draws the circle as a hairline one pixel wide,
        // whatever the canvas scale.
        paint.setStrokeWidth(0f);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawCircleBackground(canvas);

        halfWidth = innerWidth * 0.480f;
        centerY = strokeRect.centerY();
        paint.setStyle(Paint.Style.FILL);

        // The path is not reset, so it still holds the circle added by drawCircleBackground, and
        // the curves are appended to it.
        buildLowerCurve();

        buildUpperCurve();

        buildFaceCurve();
        // With even-odd filling, areas where the curves overlap the disc stay unpainted, so the
        // curves show as cut-outs of the filled circle.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Shifts centerY down by 0.17 innerWidth, then traces a crescent. A quadratic bulges upward
     * from the left end to the right end, a small end-cap arc follows, then a flatter quadratic
     * returns, and a 200-degree cap closes the left end. The shift stays in the field, which is
     * what positions a following buildFaceCurve.
     */
    public final void buildUpperCurve() {
        centerY += innerWidth * 0.170f;
        DrawHelper.moveToAbove(halfWidth, 0.4f, centerY, path, strokeRect.centerX() - halfWidth * 0.57f);
        path.quadTo(strokeRect.centerX(), centerY - halfWidth * 0.575f,
                strokeRect.centerX() + halfWidth * 0.570f, centerY - halfWidth * 0.2625f);
        // The cap box has a half-size of 0.06 halfWidth, so with halfWidth 48 the cap radius is
        // about 2.9 units.
        rectY.set(strokeRect.centerX() + halfWidth * 0.510f - 0.060f * halfWidth,
                centerY - halfWidth * 0.230f - 0.060f * halfWidth,
                strokeRect.centerX() + halfWidth * 0.510f + 0.060f * halfWidth,
                centerY - halfWidth * 0.225f + 0.060f * halfWidth);
        // The two-rectangle arcTo form connects the current point to the arc start with a line, so
        // the cap joins the quadratic without a gap.
        path.arcTo(rectY, 290, 180);
        path.quadTo(strokeRect.centerX(), centerY - halfWidth * 0.450f,
                strokeRect.centerX() - halfWidth * 0.550f, centerY - halfWidth * 0.2600f);
        rectY.set(strokeRect.centerX() - halfWidth * 0.57f - 0.060f * halfWidth,
                centerY - halfWidth * 0.34f - 0.060f * halfWidth,
                strokeRect.centerX() - halfWidth * 0.57f + 0.060f * halfWidth,
                centerY - halfWidth * 0.32f + 0.060f * halfWidth);
        path.arcTo(rectY, 70, 200);
    }

    /**
     * Traces the widest crescent, with ends near -0.625 and +0.685 halfWidth and caps of 0.07
     * halfWidth. It leaves centerY unchanged, so it draws at whatever centerY the caller set.
     */
    public final void buildLowerCurve() {
        DrawHelper.moveToAbove(halfWidth, 0.4f, centerY, path, strokeRect.centerX() - 0.625f * halfWidth);
        path.quadTo(strokeRect.centerX(), centerY - halfWidth * 0.575f,
                strokeRect.centerX() + halfWidth * 0.685f, centerY - halfWidth * 0.2500f);
        rectY.set(strokeRect.centerX() + halfWidth * 0.660f - 0.070f * halfWidth,
                centerY - halfWidth * 0.185f - 0.070f * halfWidth,
                strokeRect.centerX() + halfWidth * 0.660f + 0.070f * halfWidth,
                centerY - halfWidth * 0.190f + 0.070f * halfWidth);
        path.arcTo(rectY, 270, 200);
        path.quadTo(strokeRect.centerX(), centerY - halfWidth * 0.450f,
                strokeRect.centerX() - halfWidth * 0.600f, centerY - halfWidth * 0.260f);
        rectY.set(strokeRect.centerX() - halfWidth * 0.62f - 0.070f * halfWidth,
                centerY - halfWidth * 0.33f - 0.070f * halfWidth,
                strokeRect.centerX() - halfWidth * 0.62f + 0.070f * halfWidth,
                centerY - halfWidth * 0.33f + 0.070f * halfWidth);
        path.arcTo(rectY, 90, 200);
    }

    /**
     * Moves centerY a further 0.15 innerWidth down and traces the narrowest crescent, with
     * 180-degree caps of 0.05 halfWidth. Called after buildUpperCurve it lands 0.32 innerWidth
     * below the starting centerY, which is 32 units when innerWidth is 100.
     */
    public final void buildFaceCurve() {
        centerY += innerWidth * 0.150f;
        DrawHelper.moveToAbove(halfWidth, 0.42f, centerY, path, strokeRect.centerX() - 0.53f * halfWidth);
        path.quadTo(strokeRect.centerX(), centerY - halfWidth * 0.575f,
                strokeRect.centerX() + halfWidth * 0.430f, centerY - halfWidth * 0.280f);
        rectY.set(strokeRect.centerX() + halfWidth * 0.420f - 0.050f * halfWidth,
                centerY - halfWidth * 0.230f - 0.050f * halfWidth,
                strokeRect.centerX() + halfWidth * 0.420f + 0.050f * halfWidth,
                centerY - halfWidth * 0.225f + 0.050f * halfWidth);
        path.arcTo(rectY, 270, 180);
        path.quadTo(strokeRect.centerX(), centerY - halfWidth * 0.450f,
                strokeRect.centerX() - halfWidth * 0.500f, centerY - halfWidth * 0.290f);
        rectY.set(strokeRect.centerX() - halfWidth * 0.52f - 0.050f * halfWidth,
                centerY - halfWidth * 0.370f - 0.050f * halfWidth,
                strokeRect.centerX() - halfWidth * 0.52f + 0.050f * halfWidth,
                centerY - halfWidth * 0.345f + 0.050f * halfWidth);
        path.arcTo(rectY, 90, 180);
    }

    /**
     * Resets the path before adding the circle but leaves the circle in it after drawing, which
     * drawOverlay relies on. The radius is 0.475 innerWidth, just inside the 0.4875 innerWidth
     * radius of the outline ring arcs.
     */
    public final void drawCircleBackground(Canvas canvas) {
        path.reset();
        path.addCircle(strokeRect.centerX(), strokeRect.centerY(), innerWidth * 0.475f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
