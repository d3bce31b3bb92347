/*
 * Draws a round icon: a circle filled with a horizontal linear gradient, two half-ring bands
 * separated by narrow slits at the left and right, and a small centre disc. Every method reuses
 * the inherited path, paint, strokeRect and rectY, and sizes its geometry as fractions of
 * innerWidth, so each shape resets the shared path before it is built. onDraw runs the base
 * drawing and then the inherited drawStyled. drawContent and drawOverlay both end in
 * drawRingShape, so the bands and disc are drawn by the same code.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CircleArcIcon2 extends IconView {

    public CircleArcIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed pair 5 and 135 to the inherited angle state; the canvas argument is not
        // used.
        setAngleState(5, 135);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF strokeRect = this.strokeRect;
        final Paint p = paint;
        final float innerWidth = this.innerWidth;
        // The gradient runs horizontally through the centre, from 0.35 innerWidth left of it to
        // 0.45 innerWidth right of it; with innerWidth 100 and centre x 50 that is x 15 to x 95,
        // with 0 and 1 as the last two arguments.
        setLinearShader(strokeRect.centerX() - innerWidth * 0.35f, strokeRect.centerY(), strokeRect.centerX() + innerWidth * 0.45f, strokeRect.centerY(), 0f, 1f);
        p.setShader(shader);
        final Path path = this.path;
        path.reset();
        RectF rectY = this.rectY;
        // Insets the bounds by 1% of innerWidth on each side, the same inset the outer arcs in
        // drawRingShape use, so the gradient disc lines up with the outer edge of the bands.
        rectY.set(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.01f, strokeRect.right - innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.01f);
        path.addArc(rectY, 0f, 360f);
        ColorUtil.applyColor(PathHelper.drawPathColorBuilder(canvas, path, p, true, "#"), secondaryColor, p);
        // FILL is needed here so that drawRingShape fills its closed band contours instead of
        // outlining them.
        p.setStyle(Paint.Style.FILL);
        drawRingShape(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint p = paint;
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        final Path path = this.path;
        path.reset();
        final RectF strokeRect = this.strokeRect;
        final float innerWidth = this.innerWidth;
        // Android angles run clockwise from three o'clock, so starting at 6° with a 168° sweep
        // traces the lower half of an oval that is inset only horizontally, by 3% of innerWidth,
        // and stops at 174°.
        path.arcTo(strokeRect.left + innerWidth * 0.03f, strokeRect.top, strokeRect.right - innerWidth * 0.03f, strokeRect.bottom, 6.0f, 168.0f, false);
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, p, "#"), tertiaryColor, p, path);
        DrawHelper.startSegment(innerWidth, 0.47f, strokeRect.top, path, strokeRect.left + 0.35f * innerWidth);
        // The upper arc runs from 184° to 357°, leaving gaps of about 10° at the left and 9° at
        // the right between the two halves.
        path.arcTo(strokeRect.left + innerWidth * 0.03f, strokeRect.top, strokeRect.right - innerWidth * 0.03f, strokeRect.bottom, 184.0f, 173.0f, false);
        SharedHelpers.lineToMulAdd(innerWidth, 0.47f, strokeRect.top, path, strokeRect.right - 0.34f * innerWidth);
        canvas.drawPath(path, p);
        // The dot has radius 0.15 innerWidth and sits 51% across and 47% down from the top-left;
        // with innerWidth 100 that is radius 15 at (left+51, top+47).
        canvas.drawCircle(strokeRect.left + innerWidth * 0.51f, strokeRect.top + innerWidth * 0.47f, innerWidth * 0.15f, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawRingShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then drawStyled runs on the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Draws the centre disc and two closed bands in whatever style, colour or shader the caller
     * left on paint.
     */
    public final void drawRingShape(Canvas canvas) {
        final Path path = this.path;
        path.reset();
        final RectF strokeRect = this.strokeRect;
        // The centre disc radius is 12% of innerWidth, which is 12 px when innerWidth is 100.
        path.addCircle(strokeRect.centerX(), strokeRect.centerY(), this.innerWidth * 0.120f, Path.Direction.CW);
        final Paint p = paint;
        canvas.drawPath(path, p);
        path.reset();
        final float innerWidth = this.innerWidth;
        // Lower band: the outer arc runs from 2° to 178° with a 0.01 innerWidth inset, then a line
        // goes inward, then the inner arc (0.33 inset) is swept backwards from 176° to 5°, so the
        // contour encloses a band.
        path.arcTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.01f, strokeRect.right - innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.01f, 2.0f, 176.0f, false);
        SharedHelpers.lineToMulSub(innerWidth, 0.485f, strokeRect.bottom, path, strokeRect.left + 0.33f * innerWidth);
        path.arcTo(strokeRect.left + innerWidth * 0.33f, strokeRect.top + innerWidth * 0.33f, strokeRect.right - innerWidth * 0.33f, strokeRect.bottom - innerWidth * 0.33f, 176.0f, -171.0f, false);
        DrawHelper.closeDrawReset(path, canvas, path, p);
        // The upper band mirrors the lower one, 182° to 358° outside and 356° back to 185° inside;
        // the few degrees left between the bands form the slits at the left and right.
        path.arcTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.01f, strokeRect.right - innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.01f, 182.0f, 176.0f, false);
        SharedHelpers.lineToMulAdd(innerWidth, 0.485f, strokeRect.top, path, strokeRect.right - 0.33f * innerWidth);
        path.arcTo(strokeRect.left + innerWidth * 0.33f, strokeRect.top + innerWidth * 0.33f, strokeRect.right - innerWidth * 0.33f, strokeRect.bottom - innerWidth * 0.33f, 356.0f, -171.0f, false);
        path.close();
        canvas.drawPath(path, p);
    }
}
