/*
 * Draws a flame from a curved body and an inner stroke made of two small arcs joined by lines, in
 * three variants. drawContent fills the body in secondaryColor and the inner stroke with a
 * horizontal gradient. drawOutline strokes separate curves in two colors. drawOverlay repeats body
 * and inner stroke with whatever paint the caller left. drawFlameBody stores baseX, centerY and
 * halfWidth for the left arc, and drawFlameArc reads them and then overwrites them for the right
 * arc, so the body must run before each arc pass.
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
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathLineHelper;

public final class FlameIcon2 extends IconView {
    public FlameIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = rectL;

        // Create shader gradient
        float x1 = r.centerX() - (innerWidth * 0.20F);
        float y1 = r.centerY();
        float x2 = r.centerX() + (innerWidth * 0.20F);
        float y2 = r.centerY();
        setLinearShader(x1, y1, x2, y2, 0.00F, 1.00F);

        // Flame body
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawFlameBody(canvas);

        // Flame arc
        paint.setShader(shader);
        drawFlameArc(canvas);

        // Reset paint
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Setup
        Paint p = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        p.setStrokeCap(Paint.Cap.ROUND);
        Path path = this.path;
        path.reset();

        // First, draw the main flame shape
        RectF r = rectL;
        // The middle three points nearly mirror around centerX: the point at -0.345 is flanked by
        // points at +0.4075 and -0.405, both at -0.350. The last end at -0.25, +0.20 breaks the
        // symmetry.
        path.moveTo(
                r.centerX() + (innerWidth * 0.420F), r.centerY()
        );
        path.quadTo(
                r.centerX() + (innerWidth * 0.560F), r.centerY() - (innerWidth * 0.190F),
                r.centerX() + (innerWidth * 0.4075F), r.centerY() - (innerWidth * 0.350F)
        );
        path.quadTo(
                r.centerX() + (innerWidth * 0.190F), r.centerY() - (innerWidth * 0.5275F),
                r.centerX(), r.centerY() - (innerWidth * 0.345F)
        );
        path.quadTo(
                r.centerX() - (innerWidth * 0.190F), r.centerY() - (innerWidth * 0.5275F),
                r.centerX() - (innerWidth * 0.405F), r.centerY() - (innerWidth * 0.350F)
        );
        path.quadTo(
                r.centerX() - (innerWidth * 0.630F), r.centerY() - (innerWidth * 0.160F),
                r.centerX() - (innerWidth * 0.250F), r.centerY() + (innerWidth * 0.200F)
        );
        // The helper's float result, moved 0.17 innerWidth left, becomes the x passed to the next
        // moveToAddMul, so the inner stroke is positioned relative to that result.
        float startX = DrawHelpers.appendColorAndReset(
                PathLineHelper.drawAndStartBuilder(canvas, path, p, "#"), tertiaryColor, p, path, r
        );
        startX -= innerWidth * 0.17F;

        // Then, draw the inner flame shape
        DrawHelper.moveToAddMul(innerWidth, 0.27F, r.centerY(), path, startX);
        PathLineHelper.lineToAddMul(innerWidth, 0.44F, r.centerY(), path, r.centerX());
        PathLineHelper.lineToAddMul(innerWidth, 0.08F, r.centerY(), path, r.centerX() + (innerWidth * 0.36F));
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draw flame shape
        drawFlameBody(canvas);
        drawFlameArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(37, 90);
    }

    // ===========================================================================================
    // Helpers
    // ===========================================================================================

    public final void drawFlameBody(Canvas canvas) {
        // Define flame position
        RectF r = rectL;
        // drawFlameArc reads these three fields for its left arc. With innerWidth 100, left 0 and
        // centerY 50 they give center (37, 73) and half width 5.5.
        baseX = r.left + (innerWidth * 0.37F);
        centerY = r.centerY() + (innerWidth * 0.23F);
        halfWidth = innerWidth * 0.055F;

        // Draw the main flame shape
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAddMul(innerWidth, 0.69F, r.top, path, r.left + (innerWidth * 0.255F));
        // The control points at -0.12 and 1.050 innerWidth lie outside rectL horizontally, while
        // each curve's end points stay inside it.
        path.cubicTo(
                r.left + (innerWidth * 0.010F), r.top + (innerWidth * 0.500F),
                r.left - (innerWidth * 0.120F), r.top + (innerWidth * 0.220F),
                r.left + (innerWidth * 0.250F), r.top + (innerWidth * 0.070F)
        );
        path.quadTo(
                r.left + (innerWidth * 0.410F), r.top + (innerWidth * 0.050F),
                r.left + (innerWidth * 0.500F), r.top + (innerWidth * 0.150F)
        );
        path.quadTo(
                r.right - (innerWidth * 0.410F), r.top + (innerWidth * 0.050F),
                r.left + (innerWidth * 0.750F), r.top + (innerWidth * 0.070F)
        );
        path.cubicTo(
                r.left + (innerWidth * 0.990F), r.top + (innerWidth * 0.100F),
                r.left + (innerWidth * 1.050F), r.top + (innerWidth * 0.450F),
                r.left + (innerWidth * 0.890F), r.top + (innerWidth * 0.540F)
        );
        path.quadTo(
                r.left + (innerWidth * 0.820F), r.top + (innerWidth * 0.410F),
                r.left + (innerWidth * 0.687F), r.top + (innerWidth * 0.500F)
        );
        PathLineHelper.lineToAddMul(innerWidth, 0.68F, r.top, path, r.left + (innerWidth * 0.5F));
        path.quadTo(
                r.left + (innerWidth * 0.350F), r.top + (innerWidth * 0.540F),
                r.left + (innerWidth * 0.255F), r.top + (innerWidth * 0.690F)
        );
        canvas.drawPath(path, paint);
    }

    /**
     * Needs drawFlameBody to have set baseX, centerY and halfWidth first, and replaces them with
     * the right arc values. A second call with no body call in between would therefore draw the
     * left arc where the right arc goes.
     */
    public final void drawFlameArc(Canvas canvas) {
        // Draw the inner flame shape
        Path path = this.path;
        path.reset();
        RectF rectY = this.rectY;

        // Left arc
        rectY.set(
                baseX - halfWidth, centerY - halfWidth,
                baseX + halfWidth, centerY + halfWidth
        );
        path.reset();
        // forceMoveTo true starts a new contour at the 135 degree point instead of joining from
        // the current point, and the 180 degree sweep ends at 315.
        path.arcTo(rectY, 135F, 180F, true);

        // Inner shape
        RectF r = rectL;
        PathLineHelper.lineToAddMul(innerWidth, 0.780F, r.top, path, r.centerX());
        // With innerWidth 100, left 0 and centerY 50 the right arc is centered at (77.6, 58.5);
        // its half width is again 5.5.
        baseX = r.left + (innerWidth * 0.776F);
        centerY = r.centerY() + (innerWidth * 0.085F);
        halfWidth = innerWidth * 0.055F;

        // Right arc
        rectY.set(
                baseX - halfWidth, centerY - halfWidth,
                baseX + halfWidth, centerY + halfWidth
        );
        // Without forceMoveTo, arcTo first draws a line from the current point to the 225 degree
        // point, so the inner stroke stays one connected path; the arc ends at 45 degrees.
        path.arcTo(rectY, 225F, 180F);
        PathHelper.lineToDivAdd(innerWidth, 0.930F, r.top, path, r.centerX());
        canvas.drawPath(path, paint);
    }
}
