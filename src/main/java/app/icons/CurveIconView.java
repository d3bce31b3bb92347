/*
 * Draws a looped figure: an outer band made of two quadratic curves joined by a nearly full
 * elliptical arc, and a spiral of eight quadratic curves inside it. Both shapes begin with the
 * same helper call at x = centerX - 0.13·innerWidth. Coordinates are fractions of innerWidth
 * around the center of strokeRect. The arc bounds are strokeRect inset by half of halfWidth, so
 * halfWidth must be set before the loop is built. drawContent fills the loop with a gradient and
 * then strokes the loop and the spiral, drawOverlay only strokes them, and drawOutline draws the
 * spiral and then the loop split into separate arc pieces through helper calls.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CurveIconView extends IconView {
    public CurveIconView(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Starts at the shared start point, curves to (centerX - 0.23w, centerY + 0.405w), sweeps an
     * arc around the top, and curves back to (centerX - 0.13w, centerY + 0.4075w), which uses the
     * same x and factor as the start call. close() then joins the two ends.
     */
    public final void drawOuterLoop(Canvas canvas) {
        this.path.reset();
        DrawHelper.moveToBelow(this.innerWidth, 0.4075f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.13f));
        this.path.quadTo(
                this.strokeRect.centerX() - (this.innerWidth * 0.18f),
                this.strokeRect.centerY() + (0.42f * this.innerWidth),
                this.strokeRect.centerX() - (this.innerWidth * 0.23f),
                this.strokeRect.centerY() + (0.405f * this.innerWidth));
        // Insets strokeRect by halfWidth/2 on each side, so a stroke of width halfWidth, which is
        // centered on the path, keeps its outer edge on strokeRect. The 0.01·innerWidth shift
        // moves the whole oval down. Float division keeps the half pixel when halfWidth is odd.
        this.tmpRect.set(
                this.strokeRect.left + (this.halfWidth / 2.0f),
                this.strokeRect.top + (this.halfWidth / 2.0f) + (this.innerWidth * 0.01f),
                this.strokeRect.right - (this.halfWidth / 2.0f),
                this.strokeRect.bottom - (this.halfWidth / 2.0f) + (this.innerWidth * 0.01f));
        // Android angles start at 3 o'clock and grow clockwise, so 125° plus a 310° sweep ends at
        // 75°, leaving a 50° gap at the bottom. The three-argument arcTo draws a straight line
        // from the current point to the arc's start.
        this.path.arcTo(this.tmpRect, 125.0f, 310.0f);
        this.path.quadTo(
                this.strokeRect.centerX() - (this.innerWidth * 0.02f),
                this.strokeRect.centerY() + (0.47f * this.innerWidth),
                this.strokeRect.centerX() - (this.innerWidth * 0.13f),
                this.strokeRect.centerY() + (0.4075f * this.innerWidth));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Chains eight quadratic curves: up the left side to (centerX, centerY - 0.285w), down the
     * right side, inward to (centerX, centerY - 0.125w), and down to (centerX - 0.11w, centerY +
     * 0.4075w). close() then adds a 0.02·innerWidth line back to the start; with innerWidth 200
     * that line is 4 px long.
     */
    public final void drawSpiral(Canvas canvas) {
        this.path.reset();
        DrawHelper.moveToBelow(this.innerWidth, 0.4075f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.13f));
        this.path.quadTo(
                this.strokeRect.centerX() - (this.innerWidth * 0.325f),
                this.strokeRect.centerY() + (this.innerWidth * 0.2f),
                this.strokeRect.centerX() - (this.innerWidth * 0.2875f),
                this.strokeRect.centerY() + (this.innerWidth * 0.0f));
        this.path.quadTo(
                this.strokeRect.centerX() - (this.innerWidth * 0.26f),
                this.strokeRect.centerY() - (this.innerWidth * 0.2525f),
                this.strokeRect.centerX(),
                this.strokeRect.centerY() - (this.innerWidth * 0.285f));
        this.path.quadTo(
                this.strokeRect.centerX() + (this.innerWidth * 0.26f),
                this.strokeRect.centerY() - (this.innerWidth * 0.2525f),
                this.strokeRect.centerX() + (this.innerWidth * 0.2875f),
                this.strokeRect.centerY() + (this.innerWidth * 0.0f));
        this.path.quadTo(
                this.strokeRect.centerX() + (this.innerWidth * 0.27f),
                this.strokeRect.centerY() + (this.innerWidth * 0.2f),
                this.strokeRect.centerX() + (this.innerWidth * 0.15f),
                this.strokeRect.centerY() + (this.innerWidth * 0.27f));
        this.path.quadTo(
                this.strokeRect.centerX() - (this.innerWidth * 0.03f),
                this.strokeRect.centerY() + (this.innerWidth * 0.33f),
                this.strokeRect.centerX() - (this.innerWidth * 0.09f),
                this.strokeRect.centerY() + (this.innerWidth * 0.15f));
        this.path.quadTo(
                this.strokeRect.centerX() - (this.innerWidth * 0.13f),
                this.strokeRect.centerY() - (this.innerWidth * 0.1f),
                this.strokeRect.centerX(),
                this.strokeRect.centerY() - (this.innerWidth * 0.125f));
        this.path.quadTo(
                this.strokeRect.centerX() + (this.innerWidth * 0.115f),
                this.strokeRect.centerY() - (this.innerWidth * 0.1f),
                this.strokeRect.centerX() + (this.innerWidth * 0.075f),
                this.strokeRect.centerY() + (this.innerWidth * 0.15f));
        this.path.quadTo(
                this.strokeRect.centerX() + (this.innerWidth * 0.05f),
                this.strokeRect.centerY() + (this.innerWidth * 0.3f),
                this.strokeRect.centerX() - (this.innerWidth * 0.11f),
                this.strokeRect.centerY() + (0.4075f * this.innerWidth));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs vertically over ±0.2·innerWidth around centerY, and the fill of the
        // outer loop uses it.
        setLinearShader(
                this.strokeRect.centerX(),
                this.strokeRect.centerY() - (this.innerWidth * 0.2f),
                this.strokeRect.centerX(),
                this.strokeRect.centerY() + (this.innerWidth * 0.2f),
                0.0f,
                1.0f);
        // Sets the shared stroke width before drawOuterLoop uses it for the arc inset. The cast
        // truncates, so innerWidth 210 gives 12, not 12.6.
        this.halfWidth = (int) (this.innerWidth * 0.06f);
        this.paint.setShader(this.shader);
        this.paint.setStyle(Paint.Style.FILL);
        drawOuterLoop(canvas);
        // Paint.reset drops the shader and anti-aliasing, so the strokes that follow are drawn in
        // secondaryColor with anti-aliasing turned back on.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(this.halfWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // Strokes the same loop on top of its gradient fill to give it an edge.
        drawOuterLoop(canvas);
        drawSpiral(canvas);
    }

    @Override // app.base.IconView
    public final void drawOutline(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawSpiral(canvas);
        this.path.reset();
        DrawHelper.moveToBelow(this.innerWidth, 0.4075f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.13f));
        this.path.quadTo(
                this.strokeRect.centerX() - (this.innerWidth * 0.195f),
                this.strokeRect.centerY() + (0.45f * this.innerWidth),
                this.strokeRect.centerX() - (this.innerWidth * 0.27f),
                this.strokeRect.centerY() + (0.43f * this.innerWidth));
        this.tmpRect.set(
                this.strokeRect.left + (this.halfWidth / 2.0f),
                this.strokeRect.top + (this.halfWidth / 2.0f) + (this.innerWidth * 0.01f),
                this.strokeRect.right - (this.halfWidth / 2.0f),
                this.strokeRect.bottom - (this.halfWidth / 2.0f) + (this.innerWidth * 0.01f));
        this.path.arcTo(this.tmpRect, 125.0f, 30.0f);
        // Java evaluates arguments left to right, so drawCapAngle runs on the path as built so far
        // before moveToBelow runs, and its return value replaces centerX as the base for the
        // -0.13·innerWidth offset.
        DrawHelper.moveToBelow(this.innerWidth, 0.4075f, this.strokeRect.centerY(), this.path,
                PathHelper.drawCapAngle(canvas, this.path, this.paint, this.strokeRect) - (this.innerWidth * 0.13f));
        this.path.quadTo(
                this.strokeRect.centerX() - (this.innerWidth * 0.02f),
                this.strokeRect.centerY() + (0.47f * this.innerWidth),
                this.strokeRect.centerX() + (this.innerWidth * 0.11f),
                this.strokeRect.centerY() + (this.innerWidth * 0.49f));
        this.tmpRect.set(
                this.strokeRect.left + (this.halfWidth / 2.0f),
                this.strokeRect.top + (this.halfWidth / 2.0f) + (this.innerWidth * 0.01f),
                this.strokeRect.right - (this.halfWidth / 2.0f),
                this.strokeRect.bottom - (this.halfWidth / 2.0f) + (this.innerWidth * 0.01f));
        // The negative sweep runs counterclockwise, from 75° back to 45°.
        this.path.arcTo(this.tmpRect, 75.0f, -30.0f);
        // drawAndStartColor runs first on the current path and paint, and its result is passed to
        // appendColorReset together with tertiaryColor.
        DrawHelper.appendColorReset(
                SharedHelpers.drawAndStartColor(canvas, this.path, this.paint, "#"),
                this.tertiaryColor,
                this.paint,
                this.path);
        this.tmpRect.set(
                this.strokeRect.left + (this.halfWidth / 2.0f),
                this.strokeRect.top + (this.halfWidth / 2.0f) + (this.innerWidth * 0.01f),
                this.strokeRect.right - (this.halfWidth / 2.0f),
                this.strokeRect.bottom - (this.halfWidth / 2.0f) + (this.innerWidth * 0.01f));
        // This arc, 165° plus a 230° sweep, covers the top of the oval. The three-argument arcTo
        // draws a line to its start from wherever the path currently ends.
        this.path.arcTo(this.tmpRect, 165.0f, 230.0f);
        canvas.drawPath(this.path, this.paint);
    }

    @Override // app.base.IconView
    public final void drawOverlay(Canvas canvas) {
        // Sets halfWidth here too so that the loop's inset and the stroke width match even when
        // drawContent has not run.
        this.halfWidth = (int) (this.innerWidth * 0.06f);
        this.paint.setStrokeWidth(this.halfWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        drawOuterLoop(canvas);
        drawSpiral(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes this view's fixed pair 10 and 0 to setAngleState.
        setAngleState(10, 0);
    }
}
