/*
 * Draws a thick C-shaped ring open at the bottom with an upward triangle in the opening; the
 * filled variant also puts a gradient disc inside the ring and a trapezoid behind the triangle.
 * drawContent fills disc and trapezoid with a horizontal gradient, then ring and triangle in the
 * secondary color. drawOutline strokes an open arc in the secondary color and the triangle in the
 * tertiary color. drawOverlay draws ring and triangle with the current paint. Each method that
 * sets centerY puts it 0.01 × innerWidth above the view center, keeping all circles concentric.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public final class SignalIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        setLinearShader(
                strokeRect.centerX() - innerWidth * 0.25f,
                strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * 0.25f,
                strokeRect.centerY(),
                0f,
                1f
        );

        paint.setShader(shader);

        // Radius 0.24 × innerWidth equals the ring's inner radius in buildRingPath, so the disc
        // fills the ring's hole.
        halfWidth = innerWidth * 0.24f;

        centerY = strokeRect.centerY() - innerWidth * 0.01f;
        rectY.set(
                strokeRect.centerX() - halfWidth,
                centerY - halfWidth,
                strokeRect.centerX() + halfWidth,
                centerY + halfWidth
        );
        path.reset();
        path.addArc(
                rectY,
                0f,
                360f
        );

        // Trapezoid below the disc, 0.68 × innerWidth wide at +0.15 narrowing to 0.58 at +0.49; it
        // shares the disc's path so both fill in one call.
        path.moveTo(
                strokeRect.centerX() - innerWidth * 0.29f,
                strokeRect.centerY() + innerWidth * 0.49f
        );
        path.lineTo(
                strokeRect.centerX() - innerWidth * 0.34f,
                strokeRect.centerY() + innerWidth * 0.15f
        );
        path.lineTo(
                strokeRect.centerX() + innerWidth * 0.34f,
                strokeRect.centerY() + innerWidth * 0.15f
        );
        path.lineTo(
                strokeRect.centerX() + innerWidth * 0.29f,
                strokeRect.centerY() + innerWidth * 0.49f
        );

        // draws the filled shape and returns a "#" prefix for the next color
        paint.setColor(Color.parseColor(DrawHelper.drawFilledPath(canvas, path, paint, true, "#").append(secondaryColor).toString()));

        // Ring and triangle are drawn after the disc and trapezoid, so they paint over any
        // overlap.
        buildRingPath(canvas);
        buildCrossPath(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        centerY = strokeRect.centerY() - innerWidth * 0.01f;
        // Pulling the radius in by half the stroke keeps the stroke's outer edge at 0.49 ×
        // innerWidth, the outer radius buildRingPath fills; innerWidth 100 and strokeWidth 6 give
        // radius 46.
        halfWidth = innerWidth * 0.49f - strokeWidth / 2f;

        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);

        tmpRect.set(
                strokeRect.centerX() - halfWidth,
                centerY - halfWidth,
                strokeRect.centerX() + halfWidth,
                centerY + halfWidth
        );

        // 260 degrees clockwise from 140 ends at 40, leaving a 100-degree gap at the bottom where
        // the triangle sits.
        float startAngle = 140f;
        float sweepAngle = 260f;

        canvas.drawArc(tmpRect, startAngle,sweepAngle,false,paint);

        // The tertiary color and round joins affect only the triangle, since the arc is already
        // drawn.
        ColorUtil.setPaintColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);
        buildCrossPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        buildRingPath(canvas);
        buildCrossPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(42, 45);
    }

    /**
     * Fills the band between radii 0.49 and 0.24 × innerWidth, open at the bottom, as one closed
     * contour: outer arc, a line inward, inner arc back, then close; innerWidth 100 gives radii 49
     * and 24.
     */
    public final void buildRingPath(Canvas canvas) {
        centerY = strokeRect.centerY() - innerWidth * 0.01f;

        path.reset();

        halfWidth = innerWidth * 0.49f;

        spareDouble = 52.0;
        spareC = (float) (com.google.android.gms.internal.measurement.SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX()));
        spareD = (float) (com.google.android.gms.internal.measurement.SharedHelpers.circleY(spareDouble, halfWidth, centerY));
        path.moveTo(spareC, spareD);
        rectY.set(
                strokeRect.centerX() - halfWidth,
                centerY - halfWidth,
                strokeRect.centerX() + halfWidth,
                centerY + halfWidth
        );
        // arcTo connects from the point above to the arc's start at 52 degrees, then sweeps
        // counter-clockwise over the top to 128.
        path.arcTo(rectY, 52, -284);

        halfWidth = innerWidth * 0.24f;

        spareDouble = 130.0;
        spareC = (float) (com.google.android.gms.internal.measurement.SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX()));
        spareD = (float) (com.google.android.gms.internal.measurement.SharedHelpers.circleY(spareDouble, halfWidth, centerY));
        path.lineTo(spareC, spareD);
        rectY.set(
                strokeRect.centerX() - halfWidth,
                centerY - halfWidth,
                strokeRect.centerX() + halfWidth,
                centerY + halfWidth
        );
        // The inner arc starts at 130, 2 degrees past the outer end, and runs 280 clockwise to 50;
        // close joins it back to the outer start at 52.
        path.arcTo(rectY, 130, 280f);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Traces a closed triangle with its apex 0.11 × innerWidth below center and its base on +0.49,
     * 0.29 to each side; innerWidth 100 gives apex (0, 11) and base from (−29, 49) to (29, 49).
     */
    public final void buildCrossPath(Canvas canvas) {
        path.reset();

        path.moveTo(
                strokeRect.centerX(),
                strokeRect.centerY() + innerWidth * 0.11f
        );
        path.lineTo(
                strokeRect.centerX() + innerWidth * 0.29f,
                strokeRect.centerY() + innerWidth * 0.49f
        );
        path.lineTo(
                strokeRect.centerX() - innerWidth * 0.29f,
                strokeRect.centerY() + innerWidth * 0.49f
        );
        path.lineTo(
                strokeRect.centerX(),
                strokeRect.centerY() + innerWidth * 0.11f
        );

        canvas.drawPath(path, paint);
    }

    public SignalIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
