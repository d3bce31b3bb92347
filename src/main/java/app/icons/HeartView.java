/*
 * Draws a heart-shaped icon on a Canvas using the path, paint and strokeRect fields the view
 * inherits, with every coordinate scaled from innerWidth and the rect's edges. buildLeftHalf
 * resets the path and traces from near the top centre down the left side to the bottom point.
 * buildRightHalf appends the right side back up toward the top centre without resetting, so it
 * must run after the path's current point has been set. drawContent, drawOutline and drawOverlay
 * all reuse the same path and paint, overwriting each other's contents.
 */
package app.icons;

import android.content.Context;
import app.base.IconView;
import app.config.IconConfig;

public final class HeartView extends IconView {

    @Override
    public void setColorForIP13(android.graphics.Canvas canvas) {
        // Only records the angle state; nothing is drawn on the canvas here.
        setAngleState(36, 180);
    }

    // Left half is filled with the secondary colour, right half with the gradient shader.
    @Override
    public final void drawContent(android.graphics.Canvas canvas) {

        android.graphics.RectF rect = this.strokeRect;
        // baseX, centerY and halfWidth are stored on the view rather than kept local, so later
        // reads of these fields see this call's values.
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = innerWidth * 0.5F;

        // The gradient runs vertically along the centre line from rect.top to rect.bottom; it is
        // built here but attached to the paint only after the left half is drawn.
        setLinearShader(
                this.baseX, rect.top, this.baseX, rect.bottom, 0.3F, 0.8F
        );

        android.graphics.Paint paint = this.paint;
        // secondaryColor is expected without a leading '#'; a value parseColor cannot read throws
        // IllegalArgumentException.
        paint.setColor(android.graphics.Color.parseColor("#" + secondaryColor));

        buildLeftHalf();


        android.graphics.Path path = this.path;
        // Closing joins the bottom point back to the top-centre start, so the left half fills as a
        // closed shape.
        path.close();

        canvas.drawPath(path, paint);
        // The colour set above stays on the paint, but the shader takes over for the next fill.
        paint.setShader(shader);

        path.reset();

        // buildRightHalf does not move the pen, so the path is first started at the bottom centre,
        // where the left half ended.
        app.ui.pattern.PathBuilder.moveToFromBottom(innerWidth, 0.01F, rect.bottom, path, rect.centerX());
        buildRightHalf();

        canvas.drawPath(path, paint);
        // Resetting clears the shader and colour so later draws start from a plain anti-aliased
        // paint.
        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public final void drawOutline(android.graphics.Canvas canvas) {
        android.graphics.Paint paint = this.paint;
        app.paint.ColorUtil.appendColor(
                new StringBuilder("#"),
                this.tertiaryColor,
                paint
        );
        android.graphics.Path path = this.path;
        path.reset();
        android.graphics.RectF rect = this.strokeRect;
        // Upper arc: up the left side, over the top centre and down the right side, drawn as an
        // open stroke.
        app.ui.pattern.PathBuilder.moveToFromTop(innerWidth, 0.46F, rect.top, path, rect.left + innerWidth * 0.06F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.15F, rect.top, path, rect.left + innerWidth * 0.06F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.01F, rect.top, path, rect.centerX());
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.15F, rect.top, path, rect.right - innerWidth * 0.06F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.46F, rect.top, path, rect.right - innerWidth * 0.06F);

        // Left part is drawn in the tertiary colour, the rest in the secondary colour.
        app.ui.pattern.PathBuilder.applyColor(
                com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"),
                secondaryColor,
                paint,
                path
        );
        // The lower part is a separate path: a short segment on the right side, then two quadratic
        // curves meeting at the bottom point. With innerWidth 100 and a 0..100 rect, the curves
        // meet at (50, 99), with control points at (85, 86) and (15, 86).
        app.ui.pattern.PathBuilder.moveToFromTop(innerWidth, 0.5F, rect.top, path, rect.right - innerWidth * 0.06F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.55F, rect.top, path, rect.right - innerWidth * 0.06F);

        path.quadTo(rect.right - 0.15F * innerWidth, rect.bottom - 0.14F * innerWidth, rect.centerX(), rect.bottom - 0.01F * innerWidth);

        path.quadTo(rect.left + 0.15F * innerWidth, rect.bottom - 0.14F * innerWidth, rect.left + 0.06F * innerWidth, rect.top + 0.55F * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.5F, rect.top, path, rect.left + 0.06F * innerWidth);
        mathutil.PathRenderer.closeDrawReset(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(android.graphics.Canvas canvas) {
        // Left then right traces the whole heart in one path, drawn with whatever paint state is
        // current.
        buildLeftHalf();
        buildRightHalf();
        canvas.drawPath(path, paint);
    }


    @Override
    public final void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Resets the path, so any earlier contents are lost, and ends at the bottom point (centerX,
     * bottom - 0.01 * innerWidth).
     */
    public final void buildLeftHalf() {
        android.graphics.Path path = this.path;
        path.reset();
        android.graphics.RectF rect = this.strokeRect;
        app.ui.pattern.PathBuilder.moveToFromTop(innerWidth, 0.01F, rect.top, path, rect.centerX());
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.15F, rect.top, path, rect.left + 0.06F * innerWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.5F, rect.top, path, rect.left + 0.06F * innerWidth);

        // With innerWidth 100 and a 0..100 rect, the control point is (15, 86) and the end point
        // is (50, 99).
        path.quadTo(
                rect.left + 0.15F * innerWidth,
                rect.bottom - 0.14F * innerWidth,
                rect.centerX(),
                rect.bottom - 0.01F * innerWidth
        );
    }

    public final void buildRightHalf() {
        android.graphics.Path path = this.path;
        android.graphics.RectF rect = this.strokeRect;
        // Continues from the path's current point, so the caller must already have set one, as
        // buildLeftHalf or a moveTo does.
        path.quadTo(
                rect.right - 0.15F * innerWidth,
                rect.bottom - 0.14F * innerWidth,
                rect.right - 0.06F * innerWidth,
                rect.top + 0.5F * innerWidth
        );

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.15F, rect.top, path, rect.right - 0.06F * innerWidth);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
                this.innerWidth,
                0.01F,
                rect.top,
                path,
                rect.centerX()
        );

    }

    public HeartView(Context context, IconConfig config) {
        super(context, config);
    }
}
