/*
 * Draws a symmetric icon from four filled shapes: a pair of mirrored outlines near the top, a
 * round dot between them, a wave-edged centre body and a curved base at the bottom. Every
 * coordinate is a fraction of innerWidth offset from an edge of strokeRect, so the figure scales
 * with those inherited values. Each shape method resets the shared path and draws it at once with
 * whatever colour, style and shader the shared paint holds, so callers must set the paint first.
 * drawOutline and drawContent each set colours per shape group, then reset the paint and turn
 * anti-aliasing back on.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;

public final class ShapeIconDrawable extends IconView {
    /**
     * Draws the four shapes in a fixed order without touching the paint, so they all take the
     * caller's current paint state; later shapes paint over earlier ones where they overlap.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawHeadOutline(canvas);

        drawBaseCurve(canvas);
        drawRoundDot(canvas);

        drawCenterWave(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Color.parseColor throws IllegalArgumentException if secondaryColor or tertiaryColor,
        // once prefixed with '#', is not a valid colour string.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawHeadOutline(canvas);
        drawCenterWave(canvas);

        // The dot and base share the tertiary colour, while the head outline and centre wave take
        // the secondary colour.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawBaseCurve(canvas);
        drawRoundDot(canvas);

        // Paint.reset also clears anti-aliasing, which is why it is switched back on straight
        // after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // horizontal gradient spanning 0.2 of the inner width on each side of the centre
        float startX = strokeRect.centerX() - 0.2f * innerWidth;
        // For example, with strokeRect.centerX() at 100 and innerWidth at 200, the gradient runs
        // from x 60 to x 140 at the rectangle's vertical centre.
        float endX = strokeRect.centerX() + 0.2f * innerWidth;

        setLinearShader(startX, strokeRect.centerY(), endX, strokeRect.centerY(), 0f, 1f);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawHeadOutline(canvas);
        drawBaseCurve(canvas);

        // Attached only after the head and base are drawn, so the gradient applies to the dot and
        // the centre wave alone.
        paint.setShader(shader);

        drawRoundDot(canvas);


        drawCenterWave(canvas);

        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the inherited angle state is changed.
        setAngleState(28, 0);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Runs after the superclass has drawn, so the styled layer lands on top of it.
        drawStyled(canvas);
    }


    /**
     * The y of the opening move and straight lines is given to the helpers as innerWidth, a
     * fraction and strokeRect.top, with the x computed beforehand.
     */
    public final void drawCenterWave(Canvas canvas) {
        path.reset();
        float dx, dy;
        dx = strokeRect.left + innerWidth * 0.32f;
        DrawHelper.moveToMulAdd(innerWidth, 0.41f, strokeRect.top, path, dx);

        dx = strokeRect.left + innerWidth * 0.32f;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.685f, strokeRect.top, path, dx);

        dx = strokeRect.left + innerWidth * 0.335f;
        dy = strokeRect.top + innerWidth * 0.76f;
        float dx1 = strokeRect.left + innerWidth * 0.4f;
        float dy1 = strokeRect.top + innerWidth * 0.775f;
        // Rounds the lower left corner, ending at 0.4 across and 0.775 down.
        path.quadTo(dx, dy, dx1, dy1);

        dx = strokeRect.left + innerWidth * 0.38f;
        dy = strokeRect.top + innerWidth * 0.567f;
        dx1 = strokeRect.left + innerWidth * 0.5f;
        dy1 = strokeRect.top + innerWidth * 0.573f;
        // This quad and the next rise to the mid point at 0.573 and fall again, forming the notch
        // in the lower edge.
        path.quadTo(dx, dy, dx1, dy1);

        dx = strokeRect.right - innerWidth * 0.355f;
        dy = strokeRect.top + innerWidth * 0.567f;
        dx1 = strokeRect.right - innerWidth * 0.385f;
        dy1 = strokeRect.top + innerWidth * 0.775f;
        path.quadTo(dx, dy, dx1, dy1);

        dx = strokeRect.right - innerWidth * 0.33f;
        dy = strokeRect.top + innerWidth * 0.77f;
        dx1 = strokeRect.right - innerWidth * 0.3f;
        dy1 = strokeRect.top + innerWidth * 0.685f;
        path.quadTo(dx, dy, dx1, dy1);

        dx = strokeRect.right - innerWidth * 0.3f;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.41f, strokeRect.top, path, dx);

        dx = strokeRect.right - innerWidth * 0.3f;
        dy = strokeRect.top + innerWidth * 0.3f;
        dx1 = strokeRect.right - innerWidth * 0.4f;
        dy1 = strokeRect.top + innerWidth * 0.295f;
        // These last two curves form the rounded top; the final end point reuses the 0.32 x and
        // the 0.41 fraction of the opening move.
        path.quadTo(dx, dy, dx1, dy1);

        dx = strokeRect.left + innerWidth * 0.3f;
        dy = strokeRect.top + innerWidth * 0.265f;
        dx1 = strokeRect.left + innerWidth * 0.32f;
        dy1 = strokeRect.top + innerWidth * 0.41f;
        path.quadTo(dx, dy, dx1, dy1);

        // The path is left unclosed; under the fill style the gap back to the start is filled as
        // if closed.
        canvas.drawPath(path, paint);
    }

    /**
     * Builds two closed contours in one path and draws both with a single drawPath call.
     */
    public final void drawHeadOutline(Canvas canvas) {
        path.reset();

        DrawHelper.moveToMulAdd(innerWidth, 0.26f, strokeRect.top, path, strokeRect.left + innerWidth * 0.38f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.26f, strokeRect.top, path, strokeRect.left + innerWidth * 0.23f);
        path.quadTo(strokeRect.left + innerWidth * 0.19f, strokeRect.top + innerWidth * 0.23f, strokeRect.left + innerWidth * 0.23f, strokeRect.top + innerWidth * 0.202f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.202f, strokeRect.top, path, strokeRect.left + innerWidth * 0.34f);
        path.quadTo(strokeRect.left + innerWidth * 0.365f, strokeRect.top + innerWidth * 0.205f, strokeRect.left + innerWidth * 0.335f, strokeRect.top + innerWidth * 0.18f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.125f, strokeRect.top, path, strokeRect.left + innerWidth * 0.27f);
        // With forceMoveTo false, the arc is joined to the current point by a straight line rather
        // than opening a new contour.
        path.arcTo(
                strokeRect.left + innerWidth * 0.17f,
                strokeRect.top + innerWidth * 0.012f,
                strokeRect.right - innerWidth * 0.7f,
                strokeRect.bottom - innerWidth * 0.87f,
                62,
                335,
                false
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.2f, strokeRect.top, path, strokeRect.left + innerWidth * 0.39f);
        path.quadTo(strokeRect.left + innerWidth * 0.428f, strokeRect.top + innerWidth * 0.245f, strokeRect.left + innerWidth * 0.38f, strokeRect.top + innerWidth * 0.26f);
        // Closing here ends the left contour, so the following move starts a separate right
        // contour.
        path.close();


        // Mirrors the left contour, measuring x from strokeRect.right, though the offsets are not
        // exact copies of the left ones.
        DrawHelper.moveToMulAdd(innerWidth, 0.26f, strokeRect.top, path, strokeRect.right - innerWidth * 0.36f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.26f, strokeRect.top, path, strokeRect.right - innerWidth * 0.21f);
        path.quadTo(strokeRect.right - innerWidth * 0.17f, strokeRect.top + innerWidth * 0.23f, strokeRect.right - innerWidth * 0.21f, strokeRect.top + innerWidth * 0.202f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.202f, strokeRect.top, path, strokeRect.right - innerWidth * 0.32f);
        path.quadTo(strokeRect.right - innerWidth * 0.345f, strokeRect.top + innerWidth * 0.205f, strokeRect.right - innerWidth * 0.315f, strokeRect.top + innerWidth * 0.18f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.125f, strokeRect.top, path, strokeRect.right - innerWidth * 0.26f);
        // The negative sweep runs the arc in the opposite direction to the left one, matching the
        // mirrored shape.
        path.arcTo(
                strokeRect.left + innerWidth * 0.72f,
                strokeRect.top + innerWidth * 0.012f,
                strokeRect.right - innerWidth * 0.15f,
                strokeRect.bottom - innerWidth * 0.87f,
                120,
                -335,
                false
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.2f, strokeRect.top, path, strokeRect.right - innerWidth * 0.37f);
        path.quadTo(strokeRect.right - innerWidth * 0.408f, strokeRect.top + innerWidth * 0.245f, strokeRect.right - innerWidth * 0.36f, strokeRect.top + innerWidth * 0.26f);
        path.close();

        canvas.drawPath(path, paint);
    }


    /**
     * The dot's oval spans from 0.425 of innerWidth right of the left edge to 0.4 of it in from
     * the right, and from 0.085 below the top to 0.75 above the bottom.
     */
    public final void drawRoundDot(Canvas canvas) {
        path.reset();

        float dx = strokeRect.left + innerWidth * 0.425f;
        float dy = strokeRect.top + innerWidth * 0.085f;
        float dx1 = strokeRect.right - innerWidth * 0.4f;
        float dy1 = strokeRect.bottom - innerWidth * 0.75f;

        // addArc starts a new contour at angle 0 and sweeps 359 degrees around the oval.
        path.addArc(dx, dy, dx1, dy1, 0, 359);
        canvas.drawPath(path, paint);
    }


    /**
     * Uses the subtracting helpers, so the y values here are measured up from strokeRect.bottom
     * instead of down from the top.
     */
    public final void drawBaseCurve(Canvas canvas) {
        path.reset();

        float dx, dy;
        DrawHelper.moveToMulSub(innerWidth, 0.08f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.45f);
        // Draws the left side straight up from 0.08 to 0.32 of innerWidth above the bottom.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.32f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.45f);

        dx = strokeRect.left + innerWidth * 0.47f;
        dy = strokeRect.bottom - innerWidth * 0.38f;
        float dx1 = strokeRect.right - innerWidth * 0.495f;
        float dy1 = strokeRect.bottom - innerWidth * 0.38f;
        path.quadTo(dx, dy, dx1, dy1);

        dx = strokeRect.right - innerWidth * 0.45f;
        dy = strokeRect.bottom - innerWidth * 0.38f;
        dx1 = strokeRect.right - innerWidth * 0.43f;
        dy1 = strokeRect.bottom - innerWidth * 0.32f;
        path.quadTo(dx, dy, dx1, dy1);

        // Draws the right side back down to 0.08 above the bottom.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.08f, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.43f);

        dx = strokeRect.right - innerWidth * 0.44f;
        dy = strokeRect.bottom - innerWidth * 0.01f;
        dx1 = strokeRect.right - innerWidth * 0.495f;
        dy1 = strokeRect.bottom - innerWidth * 0.01f;
        path.quadTo(dx, dy, dx1, dy1);

        dx = strokeRect.left + innerWidth * 0.46f;
        dy = strokeRect.bottom - innerWidth * 0.01f;
        dx1 = strokeRect.left + innerWidth * 0.45f;
        dy1 = strokeRect.bottom - innerWidth * 0.08f;
        // Ends at the start point of the opening move, closing the outline without a path.close
        // call.
        path.quadTo(dx, dy, dx1, dy1);

        canvas.drawPath(path, paint);
    }

    /**
     * Passes the context and config straight to the superclass; no state of its own is set here.
     */
    public ShapeIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }
}
