/*
 * Draws an icon from three groups of shapes, all placed around a shared center (baseX, centerY)
 * and scaled by halfWidth: a filled body mostly above the center, two filled shapes below it, and
 * stroked marks below it. drawContent, drawOutline and drawOverlay each expand the stroke rect,
 * set those three fields and configure the paint, then call the helpers. The helpers read those
 * fields and reuse the shared path and paint, so the fields must be set before any helper runs.
 * drawStrokeCurves leaves the paint in stroke style, so a fill after it must set FILL again.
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

public final class BowlIcon extends IconView {
    /**
     * Scratch values for the arc being appended in drawBowlShape; each is reassigned before its
     * arcTo, so nothing carries between arcs or calls.
     */
    private float arcCenterX;
    private float arcCenterY;
    private float arcRadius;

    public BowlIcon(Context c, IconConfig cfg) {
        super(c, cfg);
        this.tmpRect = new RectF();
    }

    @Override public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    @Override public final void drawContent(Canvas c) {
        expandStrokeRect(bounds.width() * 0.02f);
        RectF r = strokeRect;
        float f = r.width();
        // The gradient runs horizontally along r.centerY() from r.left to an x of 60% of the rect
        // width; a width of 200 puts that end at x 120.
        setLinearShader(r.left, r.centerY(), f * 60.0f / 100.0f, r.centerY(), 0.5f, 1f);
        baseX = r.centerX();
        centerY = r.centerY();
        // Every helper offset is a fraction of halfWidth, so innerWidth 200 gives halfWidth 100
        // and puts the body top at centerY - 67.5.
        halfWidth = innerWidth * 0.50f;
        paint.setShader(shader);
        drawLowerCurve(c);
        // Reset drops the gradient, so the body and marks come out in flat secondaryColor; it also
        // restores default flags, which is why antialiasing is set again next.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBowlShape(c);
        drawStrokeCurves(c);
    }

    /**
     * Fills two closed shapes below the center: a wide wedge from the far left to past the center,
     * whose contour ends on its start point without close(), then a small lens under its left
     * half. The reset between them keeps the lens out of the wedge's fill.
     */
    public final void drawLowerCurve(Canvas c) {
        Path p = path;
        p.reset();
        final float hw = halfWidth, bx = baseX, by = centerY;

        p.moveTo(bx - hw * 0.98f, by + hw * 0.24f);
        p.quadTo(bx - hw * 0.55f, by + hw * 0.45f, bx - hw * 0.15f, by + hw * 0.29f);
        p.quadTo(bx + hw * 0.15f, by + hw * 0.130f, bx + hw * 0.35f, by + hw * 0.15f);
        p.quadTo(bx + hw * 0.215f, by + hw * 0.185f, bx + hw * 0.05f, by + hw * 0.38f);
        p.quadTo(bx - hw * 0.15f, by + hw * 0.55f, bx - hw * 0.35f, by + hw * 0.535f);
        p.quadTo(bx - hw * 0.65f, by + hw * 0.55f, bx - hw * 0.98f, by + hw * 0.24f);
        c.drawPath(p, paint);

        p.reset();
        p.moveTo(bx - hw * 0.80f, by + hw * 0.42f);
        p.quadTo(bx - hw * 0.45f, by + hw * 0.675f, bx - hw * 0.10f, by + hw * 0.50f);
        p.quadTo(bx - hw * 0.425f, by + hw * 0.915f, bx - hw * 0.80f, by + hw * 0.42f);
        c.drawPath(p, paint);
    }

    /**
     * The first contour walks the bottom from left to right as three legs with round feet, made by
     * arcs that start at their left point and sweep -180 under to the right. Two arched gaps
     * between the legs reach up to centerY - 0.425*halfWidth, made by arcs that sweep +180 over
     * the top. The contour then comes back along a top edge of three arcs. The second contour, at
     * the right, is two round-topped prongs joined by a U, above a curved lower edge.
     */
    public final void drawBowlShape(Canvas c) {
        Path p = path;
        p.reset();
        final float bx = baseX, by = centerY, hw = halfWidth;

        p.moveTo(bx - 0.9f * hw, by - 0.675f * hw);
        p.lineTo(bx - 0.9f * hw, by);

        arcCenterX = bx - 0.810f * hw;
        arcCenterY = by - 0.030f * hw;
        arcRadius = 0.092f * hw;
        p.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 180f, -180f, false);

        p.lineTo(arcCenterX + arcRadius, by - 0.425f * hw);

        // The ends line up: at halfWidth 100 this gap arc spans x -72 to -47, and the next foot,
        // centered at -37 with radius 10, starts at -47. arcTo with forceMoveTo false bridges any
        // small offset with a straight segment.
        arcCenterX = bx - 0.595f * hw;
        arcCenterY = by - 0.415f * hw;
        arcRadius = 0.125f * hw;
        p.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 180f, 180f, false);

        p.lineTo(arcCenterX + arcRadius, by);

        arcCenterX = bx - 0.370f * hw;
        arcCenterY = by - 0.029f * hw;
        arcRadius = 0.10f * hw;
        p.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 180f, -180f, false);

        p.lineTo(arcCenterX + arcRadius, by - 0.425f * hw);

        arcCenterX = bx - 0.145f * hw;
        arcCenterY = by - 0.415f * hw;
        arcRadius = 0.125f * hw;
        p.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 180f, 180f, false);

        p.lineTo(arcCenterX + arcRadius, by);

        arcCenterX = bx + 0.0765f * hw;
        arcCenterY = by - 0.029f * hw;
        arcRadius = 0.10f * hw;
        p.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 180f, -180f, false);

        p.lineTo(arcCenterX + arcRadius, by - 0.475f * hw);

        // This arc starts at its rightmost point and sweeps 145 degrees counterclockwise over the
        // top; the next two arcs continue leftward, and close() finishes at the starting corner.
        arcCenterX = bx - 0.125f * hw;
        arcCenterY = by - 0.445f * hw;
        arcRadius = 0.3f * hw;
        p.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 0f, -145f, false);

        arcCenterX = bx - 0.550f * hw;
        arcCenterY = by - 0.535f * hw;
        arcRadius = 0.2f * hw;
        p.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 320, -100f, false);

        arcCenterX = bx - 0.805f * hw;
        arcCenterY = by - 0.635f * hw;
        arcRadius = 0.1f * hw;
        p.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 350f, -160f, false);

        p.close();
        c.drawPath(p, paint);

        p.reset();
        p.moveTo(bx + 0.265f * hw, by - 0.675f * hw);
        p.lineTo(bx + 0.265f * hw, by - 0.200f * hw);
        p.quadTo(bx + 0.325f * hw, by + 0.095f * hw, bx + 0.675f * hw, by + 0.040f * hw);
        p.quadTo(bx + 0.65f * hw, by + 0.105f * hw, bx + 0.58f * hw, by + 0.135f * hw);
        p.quadTo(bx + 0.52f * hw, by + 0.175f * hw, bx + 0.53f * hw, by + 0.250f * hw);
        p.quadTo(bx + 0.55f * hw, by + 0.335f * hw, bx + 0.65f * hw, by + 0.330f * hw);
        p.quadTo(bx + 0.85f * hw, by + 0.250f * hw, bx + 0.9f * hw, by + 0.040f * hw);
        p.lineTo(bx + 0.9f * hw, by - 0.675f * hw);

        arcCenterX = bx + 0.8025f * hw;
        arcCenterY = by - 0.650f * hw;
        arcRadius = 0.100f * hw;
        p.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 0f, -180f, false);

        p.lineTo(arcCenterX - arcRadius, by - 0.250f * hw);

        arcCenterX = bx + 0.5825f * hw;
        arcCenterY = by - 0.275f * hw;
        arcRadius = 0.12f * hw;
        p.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 0f, 180f, false);

        p.lineTo(arcCenterX - arcRadius, by - 0.675f * hw);

        arcCenterX = bx + 0.365f * hw;
        arcCenterY = by - 0.650f * hw;
        arcRadius = 0.100f * hw;
        p.arcTo(arcCenterX - arcRadius, arcCenterY - arcRadius, arcCenterX + arcRadius, arcCenterY + arcRadius, 0f, -180f, false);

        p.close();
        c.drawPath(p, paint);
    }

    /**
     * Switches the shared paint to STROKE with round caps and a width of 4.5% of innerWidth, and
     * leaves it that way. The marks below the center are two lines diverging from a nearly shared
     * top with a crossbar, a vertical line, and a chain of five quadratic curves; each is drawn
     * before the path is reset.
     */
    public final void drawStrokeCurves(Canvas c) {
        final Paint ps = paint;
        ps.setStyle(Paint.Style.STROKE);
        ps.setStrokeWidth(innerWidth * 0.045f);
        ps.setStrokeCap(Paint.Cap.ROUND);
        Path p = path;

        p.reset();
        final float hw = halfWidth, by = centerY, bx = baseX;
        p.moveTo(bx + hw * 0.19f, by + hw * 0.485f);
        p.lineTo(bx + 0.05f * hw, by + hw * 0.805f);
        p.moveTo(bx + 0.205f * hw, by + hw * 0.485f);
        p.lineTo(bx + 0.345f * hw, by + hw * 0.805f);
        p.moveTo(bx + 0.105f * hw, by + hw * 0.705f);
        p.lineTo(bx + 0.3f * hw, by + hw * 0.705f);
        c.drawPath(p, ps);
        p.reset();
        p.moveTo(bx + hw * 0.485f, by + hw * 0.475f);
        p.lineTo(bx + 0.485f * hw, by + hw * 0.825f);
        c.drawPath(p, ps);
        p.reset();
        p.moveTo(bx + hw * 0.825f, by + hw * 0.520f);
        p.quadTo(
                bx + hw * 0.745f, by + 0.450f * hw,
                bx + hw * 0.660f, by + hw * 0.520f
                                 );
        p.quadTo(
                bx + hw * 0.620f, by + hw * 0.570f,
                bx + hw * 0.670f, by + hw * 0.615f
                                 );
        p.quadTo(
                bx + hw * 0.720f, by + hw * 0.645f,
                bx + hw * 0.800f, by + hw * 0.660f
                                 );
        p.quadTo(
                bx + hw * 0.870f, by + hw * 0.715f,
                bx + hw * 0.800f, by + 0.775f * hw
                                 );
        p.quadTo(
                bx + hw * 0.700f, by + hw * 0.825f,
                bx + hw * 0.610f, by + hw * 0.740f
                                 );
        c.drawPath(p, ps);
    }

    /**
     * Expands by 4% of bounds width instead of 2% and uses a halfWidth of 0.485 of innerWidth, so
     * the shapes come out slightly smaller; innerWidth 200 gives 97.
     */
    @Override public final void drawOutline(Canvas c) {
        expandStrokeRect(bounds.width() * 0.04f);
        final Paint p = paint;
        p.setColor(Color.parseColor("#" + secondaryColor));
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.485f;
        p.setStyle(Paint.Style.FILL);
        drawBowlShape(c);
        drawStrokeCurves(c);
        p.setColor(Color.parseColor("#" + tertiaryColor));
        // FILL is set again because drawStrokeCurves just set STROKE; without it the lower shapes
        // would be outlined in tertiaryColor instead of filled.
        p.setStyle(Paint.Style.FILL);
        drawLowerCurve(c);
    }

    /**
     * Uses the same sizing as drawContent but sets only secondaryColor and FILL. The marks come
     * last because drawStrokeCurves leaves the paint stroking, which would outline anything drawn
     * after it.
     */
    @Override public final void drawOverlay(Canvas c) {
        expandStrokeRect(bounds.width() * 0.02f);
        final Paint ps = paint;
        ps.setColor(Color.parseColor("#" + secondaryColor));
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.50f;
        ps.setStyle(Paint.Style.FILL);
        ps.setStrokeWidth(innerWidth / 250f);
        drawBowlShape(c);
        drawLowerCurve(c);
        drawStrokeCurves(c);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        setAngleState(17, 0);
    }
}
