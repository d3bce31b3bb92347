/*
 * Paints a fixed icon from Android Path contours scaled by the inherited innerWidth and placed
 * relative to strokeRect's left, center and right. drawBody builds a lower row of four shapes and
 * drawFace builds an upper row of four. drawContent, drawOutline and drawOverlay call both with
 * different paint setups. The float fields and arcBounds are scratch values that the two draw
 * methods share and overwrite, and each method assigns them before it reads them. The inherited
 * path is reset between shapes, which keeps its fill type, so once EVEN_ODD is set it stays in
 * force for later shapes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import mathutil.MathUtil;
import paths.PathCloser;
import app.ui.pattern.PathHelper;
import app.base.IconView;

/** Icon view that draws a fixed shape built from filled and stroked paths. */
public final class ShapeIconView7 extends IconView {
    /**
     * Reused for every arc and circle bounds instead of allocating a RectF during drawing; it is
     * overwritten each time before use.
     */
    private RectF arcBounds = new RectF();
    /**
     * Vertical reference for every shape in drawFace: strokeRect.centerY() minus 0.205 of
     * innerWidth.
     */
    private float baseY;
    private float centerX;
    private float centerY5;
    private float radius;
    /**
     * Set to 0.01 of innerWidth in drawFace and subtracted from the x coordinates of the leftmost
     * upper shape only.
     */
    private float strokeOffset;

    public ShapeIconView7(final Context context, final IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Draws the lower row in the secondary color first, then sets a shader on the paint so that
     * only the upper row uses it. Color.parseColor throws IllegalArgumentException if '#' plus
     * secondaryColor is not a color string it accepts.
     */
    @Override
    public void drawContent(final Canvas canvas) {
        paint.setColor(Color.parseColor('#' + secondaryColor));
        drawBody(canvas);
        // The locals named baseY and baseX are really the start x and y of a horizontal line
        // through the vertical center; with innerWidth 100 it runs from 50 left of center to 17.5
        // right of center.
        final float baseY = strokeRect.centerX() - innerWidth * 0.5f;
        final float baseX = strokeRect.centerY();
        final float endX = strokeRect.centerX() + innerWidth * 0.175f;
        final float endY = strokeRect.centerY();

        setLinearShader(baseY, baseX, endX, endY, 0.5f, 1f);

        paint.setShader(shader);

        drawFace(canvas);

        // Clears the shader, color and style so later drawing does not pick them up, then restores
        // anti-aliasing, which reset also turns off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws both rows with flat colors and no shader: the lower row in secondaryColor and the
     * upper row in tertiaryColor.
     */
    @Override
    public void drawOutline(final Canvas canvas) {
        paint.setColor(Color.parseColor('#' + secondaryColor));
        drawBody(canvas);
        paint.setColor(Color.parseColor('#' + tertiaryColor));
        drawFace(canvas);
    }

    /**
     * Sets no color and no style first, so both rows use the paint's current state; drawFace runs
     * before drawBody here, which is why drawFace sets EVEN_ODD itself.
     */
    @Override
    public void drawOverlay(final Canvas canvas) {
        drawFace(canvas);
        drawBody(canvas);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the base view's own drawing.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        // The canvas is not used; the method only forwards two fixed values to setAngleState.
        setAngleState(23, 90);
    }

    /**
     * Draws four shapes in a row below the vertical center: a filled outline, a stroked arc with a
     * circle filled inside it, a second filled outline and a closed curve made of quadratic
     * segments.
     */
    public final void drawBody(final Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // A stroke width of 0 is Android's hairline mode, so the strokes drawn later in this
        // method are one pixel wide at any scale.
        paint.setStrokeWidth(0f);

        // Worked example with strokeRect.left 0, centerY 50 and innerWidth 100: centerX is 13.5
        // and centerY5 is 69.5, so the shape's x coordinates are 3 and 24 (plus or minus 0.105 of
        // the width) and 8 (minus 0.055).
        centerX = strokeRect.left + innerWidth * 0.135f;
        centerY5 = strokeRect.centerY() + innerWidth * 0.195f;

        path.reset();
        // Each helper call receives innerWidth, a fraction of it, the current center y, the path
        // and an x coordinate already worked out relative to centerX.
        PathHelper.moveToMulSub(this.innerWidth, 0.155f, centerY5, this.path, centerX - this.innerWidth * 0.105f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.155f, centerY5, this.path, centerX + this.innerWidth * 0.105f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.105f, centerY5, this.path, centerX + this.innerWidth * 0.105f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.105f, centerY5, this.path, centerX - this.innerWidth * 0.055f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.025f, centerY5, this.path, centerX - this.innerWidth * 0.055f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.025f, centerY5, this.path, centerX + this.innerWidth * 0.105f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.025f, centerY5, this.path, centerX + this.innerWidth * 0.105f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.025f, centerY5, this.path, centerX - this.innerWidth * 0.055f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.105f, centerY5, this.path, centerX - this.innerWidth * 0.055f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.105f, centerY5, this.path, centerX + this.innerWidth * 0.105f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.155f, centerY5, this.path, centerX + this.innerWidth * 0.105f);
        PathCloser.lineToMulAddClose(this.innerWidth, 0.155f, centerY5, this.path, centerX - this.innerWidth * 0.105f);
        canvas.drawPath(path, paint);

        // The paint keeps a stroke width of 0, so this contour is drawn as a hairline.
        paint.setStyle(Paint.Style.STROKE);
        centerX = strokeRect.centerX() - innerWidth * 0.1f;
        centerY5 = strokeRect.centerY() + innerWidth * 0.235f;

        radius = innerWidth * 0.12f;
        arcBounds.set(centerX - radius, centerY5 - radius, centerX + radius, centerY5 + radius);

        path.reset();
        // Android angles run clockwise from the positive x axis, so the arc starts at 60 degrees
        // and sweeps 240 degrees to 300, leaving an opening on the right where the curves and
        // lines that follow attach.
        path.addArc(arcBounds, 60, 240);
        path.quadTo(centerX + innerWidth * 0.085f, centerY5 - innerWidth * 0.09f, centerX + innerWidth * 0.08f, centerY5 - innerWidth * 0.12f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.12f, centerY5, this.path, centerX + this.innerWidth * 0.13f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.12f, centerY5, this.path, centerX + this.innerWidth * 0.13f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.12f, centerY5, this.path, centerX + this.innerWidth * 0.08f);
        path.quadTo(centerX + innerWidth * 0.085f, centerY5 + innerWidth * 0.09f, centerX + innerWidth * 0.06f, centerY5 + innerWidth * 0.1035f);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The path is not reset, so this fill covers the arc contour (closed implicitly) together
        // with the circle, and under the even-odd rule any area that both cover stays unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        radius = innerWidth * 0.07f;
        path.addCircle(centerX, centerY5, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);


        // Third lower shape, right of center on the same 0.195 baseline as the first; the paint is
        // still in FILL style.
        centerX = strokeRect.centerX() + innerWidth * 0.14f;
        centerY5 = strokeRect.centerY() + innerWidth * 0.195f;

        path.reset();
        PathHelper.moveToMulSub(this.innerWidth, 0.14f, centerY5, this.path, centerX - this.innerWidth * 0.03f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.14f, centerY5, this.path, centerX + this.innerWidth * 0.02f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.075f, centerY5, this.path, centerX + this.innerWidth * 0.02f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.075f, centerY5, this.path, centerX + this.innerWidth * 0.08f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.025f, centerY5, this.path, centerX + this.innerWidth * 0.08f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.025f, centerY5, this.path, centerX + this.innerWidth * 0.02f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.1f, centerY5, this.path, centerX + this.innerWidth * 0.02f);
        path.quadTo(centerX + innerWidth * 0.02f, centerY5 + innerWidth * 0.11f, centerX + innerWidth * 0.03f, centerY5 + innerWidth * 0.11f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.11f, centerY5, this.path, centerX + this.innerWidth * 0.08f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.16f, centerY5, this.path, centerX + this.innerWidth * 0.08f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.16f, centerY5, this.path, centerX);
        path.quadTo(centerX - innerWidth * 0.035f, centerY5 + innerWidth * 0.155f, centerX - innerWidth * 0.03f, centerY5 + innerWidth * 0.11f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.025f, centerY5, this.path, centerX - this.innerWidth * 0.03f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.025f, centerY5, this.path, centerX - this.innerWidth * 0.07f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.075f, centerY5, this.path, centerX - this.innerWidth * 0.07f);
        PathCloser.lineToMulSubClose(this.innerWidth, 0.075f, centerY5, this.path, centerX - this.innerWidth * 0.03f);
        canvas.drawPath(path, paint);


        // The fourth shape sits near the right edge on the same 0.235 baseline as the arc shape.
        centerX = strokeRect.centerX() + innerWidth * 0.365f;
        centerY5 = strokeRect.centerY() + innerWidth * 0.235f;

        path.reset();
        PathHelper.moveToMulSub(this.innerWidth, 0.04f, centerY5, this.path, centerX + this.innerWidth * 0.105f);
        path.quadTo(centerX + innerWidth * 0.11f, centerY5 - innerWidth * 0.08f, centerX + innerWidth * 0.06f, centerY5 - innerWidth * 0.11f);
        path.quadTo(centerX, centerY5 - innerWidth * 0.135f, centerX - innerWidth * 0.06f, centerY5 - innerWidth * 0.11f);
        path.quadTo(centerX - innerWidth * 0.11f, centerY5 - innerWidth * 0.08f, centerX - innerWidth * 0.105f, centerY5 - innerWidth * 0.04f);
        path.quadTo(centerX - innerWidth * 0.1f, centerY5 + innerWidth * 0.01f, centerX - innerWidth * 0.03f, centerY5 + innerWidth * 0.02f);
        path.quadTo(centerX + innerWidth * 0.09f, centerY5 + innerWidth * 0.035f, centerX + innerWidth * 0.03f, centerY5 + innerWidth * 0.07f);
        path.quadTo(centerX + innerWidth * 0.02f, centerY5 + innerWidth * 0.077f, centerX, centerY5 + innerWidth * 0.075f);
        path.quadTo(centerX - innerWidth * 0.05f, centerY5 + innerWidth * 0.075f, centerX - innerWidth * 0.05f, centerY5 + innerWidth * 0.045f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.04f, centerY5, this.path, centerX - this.innerWidth * 0.105f);
        path.quadTo(centerX - innerWidth * 0.11f, centerY5 + innerWidth * 0.08f, centerX - innerWidth * 0.06f, centerY5 + innerWidth * 0.11f);
        path.quadTo(centerX, centerY5 + innerWidth * 0.135f, centerX + innerWidth * 0.06f, centerY5 + innerWidth * 0.11f);
        path.quadTo(centerX + innerWidth * 0.11f, centerY5 + innerWidth * 0.08f, centerX + innerWidth * 0.105f, centerY5 + innerWidth * 0.04f);
        path.quadTo(centerX + innerWidth * 0.1f, centerY5 - innerWidth * 0.01f, centerX + innerWidth * 0.03f, centerY5 - innerWidth * 0.02f);
        path.quadTo(centerX - innerWidth * 0.09f, centerY5 - innerWidth * 0.035f, centerX - innerWidth * 0.03f, centerY5 - innerWidth * 0.07f);
        path.quadTo(centerX - innerWidth * 0.02f, centerY5 - innerWidth * 0.077f, centerX, centerY5 - innerWidth * 0.075f);
        path.quadTo(centerX + innerWidth * 0.05f, centerY5 - innerWidth * 0.075f, centerX + innerWidth * 0.05f, centerY5 - innerWidth * 0.045f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the upper row of four shapes around baseY, with the center shape varying in style and
     * the rightmost shape using strokeRect.right.
     */
    public final void drawFace(final Canvas canvas) {
        strokeOffset = innerWidth * 0.01f;

        // With centerY 50 and innerWidth 100, baseY is 29.5.
        baseY = strokeRect.centerY() - innerWidth * 0.205f;

        // No style is set here, so the first shape uses whatever style the paint already has;
        // after drawBody that is FILL.
        paint.setStrokeWidth(0f);

        path.reset();
        PathHelper.moveToMulSub(this.innerWidth, 0.165f, baseY, this.path, strokeRect.left + innerWidth * 0.025f - strokeOffset);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.08f, baseY, this.path, strokeRect.left + innerWidth * 0.025f - strokeOffset);
        path.quadTo(strokeRect.left + innerWidth * 0.025f - strokeOffset, baseY + innerWidth * 0.1f, MathUtil.scaledOffset(innerWidth, 0.04f, strokeRect.left, strokeOffset), baseY + innerWidth * 0.12f);
        path.quadTo(strokeRect.left + innerWidth * 0.125f - strokeOffset, baseY + innerWidth * 0.215f, MathUtil.scaledOffset(innerWidth, 0.235f, strokeRect.left, strokeOffset), baseY + innerWidth * 0.15f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.17f, baseY, this.path, strokeRect.left + innerWidth * 0.235f - strokeOffset);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.17f, baseY, this.path, strokeRect.left + innerWidth * 0.285f - strokeOffset);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, baseY, this.path, strokeRect.left + innerWidth * 0.285f - strokeOffset);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, baseY, this.path, strokeRect.left + innerWidth * 0.235f - strokeOffset);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, baseY, this.path, strokeRect.left + innerWidth * 0.235f - strokeOffset);
        path.quadTo(strokeRect.left + innerWidth * 0.235f - strokeOffset, baseY + innerWidth * 0.08f, MathUtil.scaledOffset(innerWidth, 0.223f, strokeRect.left, strokeOffset), baseY + innerWidth * 0.095f);
        path.quadTo(strokeRect.left + innerWidth * 0.15f - strokeOffset, baseY + innerWidth * 0.15f, MathUtil.scaledOffset(innerWidth, 0.093f, strokeRect.left, strokeOffset), baseY + innerWidth * 0.1f);
        path.quadTo(strokeRect.left + innerWidth * 0.075f - strokeOffset, baseY + innerWidth * 0.08f, MathUtil.scaledOffset(innerWidth, 0.075f, strokeRect.left, strokeOffset), baseY + innerWidth * 0.07f);
        PathCloser.lineToMulSubClose(this.innerWidth, 0.165f, baseY, this.path, strokeRect.left + innerWidth * 0.075f - strokeOffset);
        canvas.drawPath(path, paint);

        // The ring's center sits just left of the horizontal center, 0.048 of the width below
        // baseY.
        paint.setStyle(Paint.Style.STROKE);
        centerX = strokeRect.centerX() - innerWidth * 0.053f;
        centerY5 = baseY + innerWidth * 0.048f;

        radius = innerWidth * 0.123f;
        arcBounds.set(centerX - radius, centerY5 - radius, centerX + radius, centerY5 + radius);

        path.reset();
        PathHelper.moveToMulAdd(this.innerWidth, 0.17f, baseY, this.path, strokeRect.left + innerWidth * 0.322f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, baseY, this.path, strokeRect.left + innerWidth * 0.322f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.165f, baseY, this.path, strokeRect.left + innerWidth * 0.368f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.06f, baseY, this.path, strokeRect.left + innerWidth * 0.368f);
        // arcTo with no forceMoveTo joins the current point to the arc start with a straight line;
        // the arc sweeps 260 degrees clockwise from 230 and ends at 130.
        path.arcTo(arcBounds, 230, 260);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.155f, baseY, this.path, strokeRect.left + innerWidth * 0.368f);
        PathCloser.lineToMulAddClose(this.innerWidth, 0.17f, baseY, this.path, strokeRect.left + innerWidth * 0.368f);
        canvas.drawPath(path, paint);

        radius = innerWidth * 0.078f;
        paint.setStyle(Paint.Style.FILL);
        // Set again here because drawOverlay calls drawFace before drawBody has set it. The inner
        // circle has radius 0.078 against the 0.123 arc, so even-odd leaves their overlap
        // unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(centerX, centerY5, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // Only x moves for the next shape; centerY5 is still baseY plus 0.048 of the width, so
        // both ring shapes share one row.
        centerX = strokeRect.centerX() + innerWidth * 0.215f;

        radius = innerWidth * 0.123f;
        arcBounds.set(centerX - radius, centerY5 - radius, centerX + radius, centerY5 + radius);

        path.reset();
        // The outer arc runs from 33 degrees to 9 degrees past a full turn, leaving a 24 degree
        // gap on the right.
        path.addArc(arcBounds, 33, 336);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0195f, centerY5, this.path, centerX - innerWidth * 0.0745f);
        path.quadTo(centerX - innerWidth * 0.08f, centerY5, centerX - innerWidth * 0.0735f, centerY5 - innerWidth * 0.0225f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0225f, centerY5, this.path, centerX + innerWidth * 0.0735f);
        radius = innerWidth * 0.077f;
        arcBounds.set(centerX - radius, centerY5 - radius, centerX + radius, centerY5 + radius);
        // The negative sweep turns counterclockwise from -19 to -329 degrees on a smaller radius,
        // so the outer and inner edges of this open ring run in opposite directions.
        path.arcTo(arcBounds, -19, -310);
        PathHelper.closeDrawReset(this.path, canvas, path, paint);


        // Positioned from strokeRect.right: with right 100 and innerWidth 100, the vertical
        // strokes sit at x 85.75 and 90.7.
        PathHelper.moveToMulSub(this.innerWidth, 0.075f, baseY, this.path, strokeRect.right - innerWidth * 0.1425f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.17f, baseY, this.path, strokeRect.right - innerWidth * 0.1425f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.17f, baseY, this.path, strokeRect.right - innerWidth * 0.093f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.015f, baseY, this.path, strokeRect.right - innerWidth * 0.093f);
        path.quadTo(strokeRect.right - innerWidth * 0.093f, baseY - innerWidth * 0.02f, strokeRect.right - innerWidth * 0.0525f, baseY - innerWidth * 0.03f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.03f, baseY, this.path, strokeRect.right - innerWidth * 0.025f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.075f, baseY, this.path, strokeRect.right - innerWidth * 0.025f);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.075f, baseY, this.path, strokeRect.right - innerWidth * 0.06f);
        path.quadTo(strokeRect.right - innerWidth * 0.075f, baseY - innerWidth * 0.075f, strokeRect.right - innerWidth * 0.093f, baseY - innerWidth * 0.06f);
        PathCloser.lineToMulSubClose(this.innerWidth, 0.075f, baseY, this.path, strokeRect.right - innerWidth * 0.093f);
        // Still drawn in FILL style, which was set for the circle above.
        canvas.drawPath(path, paint);
    }
}
