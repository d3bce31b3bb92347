/*
 * Draws a ring-and-bracket icon made of a stroked outer ring, a filled band between two concentric
 * circles, and rounded bars and small patches near the corners of strokeRect. drawCornerBrackets
 * and drawRings are the shared pieces: drawContent runs them with a horizontal linear shader on
 * the rings, and drawOverlay runs them without one. drawOutline draws a plain circle in
 * secondaryColor and then corner segments in tertiaryColor. All of them reuse the inherited paint,
 * path and tmpRect, so each step resets or overwrites these before use. drawContent and
 * drawOutline also store the center and a size in the inherited baseX, centerY and halfWidth
 * fields.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.LineHelper;

/**
 * Every size is a fraction of innerWidth placed relative to strokeRect.
 */
public final class RingFrameShape extends IconView {
    /**
     * Holds the bracket corner radius that drawCornerBrackets last set, 0.09 of innerWidth.
     */
    private float cornerRadius;

    public RingFrameShape(Context context, IconConfig config) {

        super(context, config);
    }

    /**
     * Only records an angle state through setAngleState; the canvas argument is not read.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {

        this.setAngleState(12, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        RectF bounds = this.strokeRect;
        float cx = bounds.centerX();
        float cy = bounds.centerY();

        // With innerWidth 200, width is 100, so the shader runs horizontally from cx - 50 to cx +
        // 25 at the center height.
        float width = this.innerWidth * 0.5f;

        // Stores the center and half of innerWidth in the shared fields. drawOutline writes a
        // different size into halfWidth, so the stored value depends on which of the two ran last.
        this.baseX = cx;
        this.centerY = cy;
        this.halfWidth = width;

        float startX = cx - width * 0.5f;
        float startY = cy;
        float endX = cx + width * 0.25f;
        float endY = cy;
        float radius = 0.0f;
        float offset = 1.0f;

        this.setLinearShader(startX, startY, endX, endY, radius, offset);

        // The brackets are drawn before the shader is put on the paint.
        this.drawCornerBrackets(canvas);

        Paint paint = this.paint;
        paint.setShader(this.shader);
        this.drawRings(canvas);

        // reset also clears anti-aliasing, so it is turned back on. Clearing the shader keeps the
        // gradient out of anything drawn later with this paint.
        paint.reset();
        paint.setAntiAlias(true);

    }

    /**
     * Draws a plain circle with radius 0.2 of innerWidth, then corner segments in tertiaryColor.
     */
    @Override
    public final void drawOutline(Canvas canvas) {

        Paint paint = this.paint;
        String hex = "#";
        StringBuilder builder = new StringBuilder(hex);
        String outlineColor = this.secondaryColor;
        ColorUtil.applyColor(builder, outlineColor, paint);

        RectF bounds = this.strokeRect;
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        float radius = this.innerWidth * 0.2f;

        this.baseX = cx;
        this.centerY = cy;
        this.halfWidth = radius;

        // tmpRect is shared scratch space, and its contents are replaced here.
        RectF outlineRect = this.tmpRect;
        outlineRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float startAngle = 0.0f;
        float sweepAngle = 360.0f;
        boolean useCenter = false;
        // A 360-degree sweep with useCenter false draws the whole circle without lines to its
        // center.
        canvas.drawArc(outlineRect, startAngle, sweepAngle, useCenter, paint);

        String tertiaryColor = this.tertiaryColor;
        ColorUtil.applyColor(new StringBuilder(hex), tertiaryColor, paint);

        Path path = this.path;
        path.reset();

        // The corner segments come from the helper calls plus quadTo curves, and each quadTo
        // starts wherever the previous helper call left the pen.
        float baseX = bounds.left;
        float baseY = bounds.top;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.11f, baseY, path, baseX);

        float curveX = bounds.left + innerWidth * 0.8f;
        float curveY = bounds.top;
        LineHelper.lineToMulAdd(this.innerWidth, 0.11f, curveY, path, curveX);

        float q1x = bounds.left + innerWidth * 0.9f;
        float q1y = bounds.top + innerWidth * 0.11f;
        float q2x = bounds.left + innerWidth * 0.9f;
        float q2y = bounds.top + innerWidth * 0.2f;
        // With left 0, top 0 and innerWidth 100, the curve bends through control point (90, 11)
        // and ends at (90, 20).
        path.quadTo(q1x, q1y, q2x, q2y);

        float finalCurveX = bounds.left + innerWidth * 0.9f;
        float finalCurveY = bounds.top;
        LineHelper.lineToMulAdd(this.innerWidth, 0.73f, finalCurveY, path, finalCurveX);

        float moveX = bounds.left + innerWidth * 0.12f;
        float moveY = bounds.top;
        path.moveTo(moveX, moveY);

        float closeCurveX = bounds.left + innerWidth * 0.12f;
        float closeCurveY = bounds.top;
        LineHelper.lineToMulAdd(this.innerWidth, 0.11f, closeCurveY, path, closeCurveX);

        float rightX = bounds.right;
        float rightY = bounds.bottom;
        DrawHelper.moveToMulSub(this.innerWidth, 0.12f, rightY, path, rightX);

        float backX = bounds.right - innerWidth * 0.79f;
        float backY = bounds.bottom;
        LineHelper.lineToMulSub(this.innerWidth, 0.12f, backY, path, backX);

        float q3x = bounds.right - innerWidth * 0.88f;
        float q3y = bounds.bottom - innerWidth * 0.12f;
        float q4x = bounds.right - innerWidth * 0.88f;
        float q4y = bounds.bottom - innerWidth * 0.2f;
        path.quadTo(q3x, q3y, q4x, q4y);

        float finalBackX = bounds.right - innerWidth * 0.88f;
        float finalBackY = bounds.bottom;
        LineHelper.lineToMulSub(this.innerWidth, 0.75f, finalBackY, path, finalBackX);

        float closeRightX = bounds.right - innerWidth * 0.1f;
        float closeRightY = bounds.bottom;
        DrawHelper.moveToMulSub(this.innerWidth, 0.01f, closeRightY, path, closeRightX);

        float returnX = bounds.right - innerWidth * 0.1f;
        float returnY = bounds.bottom;
        LineHelper.lineToMulSub(this.innerWidth, 0.12f, returnY, path, returnX);

        canvas.drawPath(path, paint);

    }

    /**
     * Draws the same brackets and rings as drawContent, but no shader is set here.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {

        this.drawCornerBrackets(canvas);
        this.drawRings(canvas);

    }

    /**
     * Strokes a circle with radius 0.23 of innerWidth, then adds a circle with radius 0.14 and
     * fills the combined path even-odd. This fills the band between the two radii, for example 14
     * to 23 px when innerWidth is 100.
     */
    public final void drawRings(Canvas canvas) {

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);

        RectF ringRect = this.tmpRect;
        RectF bounds = this.strokeRect;

        float left = bounds.centerX() - innerWidth * 0.23f;
        float top = bounds.centerY() - innerWidth * 0.23f;
        float right = bounds.centerX() + innerWidth * 0.23f;
        float bottom = bounds.centerY() + innerWidth * 0.23f;
        ringRect.set(left, top, right, bottom);

        Path ringPath = this.path;
        ringPath.reset();
        ringPath.addArc(ringRect, 0.0f, 360.0f);

        canvas.drawPath(ringPath, paint);

        // The first circle is still in the path, so with even-odd filling only the area between
        // the two concentric circles is filled.
        paint.setStyle(Paint.Style.FILL);
        ringPath.setFillType(Path.FillType.EVEN_ODD);

        // This reuses the same tmpRect as ringRect. The outer arc is already stored in the path,
        // so changing the rectangle does not move it.
        RectF innerRect = this.tmpRect;
        float innerLeft = bounds.centerX() - innerWidth * 0.14f;
        float innerTop = bounds.centerY() - innerWidth * 0.14f;
        float innerRight = bounds.centerX() + innerWidth * 0.14f;
        float innerBottom = bounds.centerY() + innerWidth * 0.14f;
        innerRect.set(innerLeft, innerTop, innerRight, innerBottom);

        ringPath.addArc(innerRect, 0.0f, 360.0f);

        canvas.drawPath(ringPath, paint);

    }

    /**
     * Draws four bars with one rounded corner each, then two small square patches. The path is
     * cleared before every piece and each piece is drawn on its own, all in secondaryColor.
     */
    public final void drawCornerBrackets(Canvas canvas) {

        Path bracketPath = this.path;
        bracketPath.reset();

        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);

        float arcRadius = this.innerWidth * 0.09f;
        this.cornerRadius = arcRadius;

        // Top bar
        RectF tmp = this.tmpRect;
        RectF bounds = this.strokeRect;
        tmp.set(bounds.left, bounds.top + this.innerWidth * 0.085f, bounds.right - this.innerWidth * 0.085f, bounds.top + this.innerWidth * 0.18f);

        // addRoundRect reads the radii as x/y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the top-right corner of this bar is rounded.
        float[] radii = new float[]{0f, 0f, arcRadius, arcRadius, 0f, 0.0f, 0f, 0f};
        bracketPath.reset();
        bracketPath.addRoundRect(this.tmpRect, radii, Path.Direction.CW);
        canvas.drawPath(bracketPath, paint);

        // Right bar
        tmp = this.tmpRect;
        tmp.set(bounds.right - this.innerWidth * 0.18f, bounds.top + this.innerWidth * 0.085f, bounds.right - this.innerWidth * 0.085f, bounds.top + this.innerWidth * 0.735f);

        radii = new float[]{0f, 0f, arcRadius, arcRadius, 0f, 0.0f, 0f, 0f};
        bracketPath.reset();
        bracketPath.addRoundRect(this.tmpRect, radii, Path.Direction.CW);
        canvas.drawPath(bracketPath, paint);

        // Bottom bar
        tmp = this.tmpRect;
        tmp.set(bounds.right, bounds.bottom - this.innerWidth * 0.085f, bounds.left + this.innerWidth * 0.085f, bounds.bottom - this.innerWidth * 0.18f);

        // Here only the last pair is non-zero, so only the bottom-left corner is rounded.
        radii = new float[]{0f, 0f, 0f, 0f, 0f, 0.0f, arcRadius, arcRadius};
        bracketPath.reset();
        bracketPath.addRoundRect(this.tmpRect, radii, Path.Direction.CW);
        canvas.drawPath(bracketPath, paint);

        // Left bar
        tmp = this.tmpRect;
        tmp.set(bounds.left + this.innerWidth * 0.18f, bounds.bottom - this.innerWidth * 0.085f, bounds.left + this.innerWidth * 0.085f, bounds.bottom - this.innerWidth * 0.735f);

        radii = new float[]{0f, 0f, 0f, 0f, 0f, 0.0f, arcRadius, arcRadius};
        bracketPath.reset();
        bracketPath.addRoundRect(this.tmpRect, radii, Path.Direction.CW);
        canvas.drawPath(bracketPath, paint);

        // Top-left patch
        tmp = this.tmpRect;
        // With left 0, top 0 and innerWidth 100, this patch covers x 8.5 to 17.8 and y 1 to 9.
        tmp.set(bounds.left + this.innerWidth * 0.085f, bounds.top + this.innerWidth * 0.01f, bounds.left + this.innerWidth * 0.178f, bounds.top + this.innerWidth * 0.09f);

        bracketPath.reset();
        bracketPath.addRect(this.tmpRect, Path.Direction.CW);
        canvas.drawPath(bracketPath, paint);

        // Bottom-right patch
        tmp = this.tmpRect;
        tmp.set(bounds.right - this.innerWidth * 0.085f, bounds.bottom - this.innerWidth * 0.01f, bounds.right - this.innerWidth * 0.178f, bounds.bottom - this.innerWidth * 0.09f);

        bracketPath.reset();
        bracketPath.addRect(this.tmpRect, Path.Direction.CW);
        canvas.drawPath(bracketPath, paint);

    }

    /**
     * The inherited onDraw runs first, then drawStyled, in that order.
     */
    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        this.drawStyled(canvas);

    }

}
