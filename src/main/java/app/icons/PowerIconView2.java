/*
 * Renders a layered icon onto a Canvas from the path, paint, strokeRect, rectY and innerWidth
 * fields the base view shares, so each method rewrites them in turn. buildFrame resets the path
 * and traces a closed outline along strokeRect. drawArcs appends two mirrored shapes without
 * resetting, so the caller decides whether the frame stays in the same path. drawContent draws the
 * frame and the arcs separately, drawOverlay fills them together, and drawOutline builds an inset,
 * multi-colour variant.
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
import com.google.android.gms.internal.measurement.PathSegments;

public  final class PowerIconView2
extends IconView {
    public PowerIconView2(Context context, IconConfig data) {
        super(context, data);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs vertically from the top to the bottom edge of strokeRect; it is only
        // applied to the arcs after the frame has been drawn in flat colour.
        setLinearShader(this.strokeRect.centerX(), this.strokeRect.top, this.strokeRect.centerX(), this.strokeRect.bottom, 0.0f, 1.0f);
        // Color.parseColor throws IllegalArgumentException unless secondaryColor forms a valid hex
        // colour after the prepended '#'.
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.buildFrame();
        canvas.drawPath(this.path, this.paint);
        this.paint.setShader(this.shader);
        // Clearing the frame here keeps it from being redrawn with the gradient when drawArcs
        // appends to the same path.
        this.path.reset();
        this.drawArcs(canvas);
        // reset() also turns anti-aliasing off, so it is switched back on for the next draw.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Inset the bounds by half the stroke width
        RectF rectF = this.strokeRect;
        // strokeRect is changed in place, so each later use of it sees the inset bounds; with
        // strokeWidth 4 and bounds 0..100 it becomes 2..98 and innerWidth becomes 96.
        rectF.set(rectF.left + this.strokeWidth / 2.0f, rectF.top + this.strokeWidth / 2.0f, rectF.right - this.strokeWidth / 2.0f, rectF.bottom - this.strokeWidth / 2.0f);
        // innerWidth is assigned here and read by buildFrame and drawArcs to scale every offset.
        this.innerWidth = rectF.width();
        Paint paint = this.paint;
        ColorUtil.setPaintColor(new StringBuilder("#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        float f3 = rectF.centerX() + this.innerWidth * 0.5f;
        DrawHelper.moveToAbove(this.innerWidth, 0.075f, rectF.centerY(), path, f3);
        f3 = rectF.centerX() + this.innerWidth * 0.5f;
        PathSegments.lineToAbove(this.innerWidth, 0.35f, rectF.centerY(), path, f3);
        f3 = rectF.centerX() - this.innerWidth * 0.5f;
        PathSegments.lineToAbove(this.innerWidth, 0.35f, rectF.centerY(), path, f3);
        f3 = rectF.centerX() - this.innerWidth * 0.5f;
        PathSegments.lineToBelow(this.innerWidth, 0.35f, rectF.centerY(), path, f3);
        f3 = rectF.centerX() - this.innerWidth * 0.03f;
        PathSegments.lineToBelow(this.innerWidth, 0.35f, rectF.centerY(), path, f3);
        float f6 = PathHelper.drawAndGetCenterX(canvas, path, paint, rectF);
        f6 += this.innerWidth * 0.015f;
        DrawHelper.moveToBelow(this.innerWidth, 0.35f, rectF.centerY(), path, f6);
        f6 = rectF.centerX() + this.innerWidth * 0.5f;
        PathSegments.lineToBelow(this.innerWidth, 0.35f, rectF.centerY(), path, f6);
        f6 = rectF.centerX() + this.innerWidth * 0.5f;
        PathSegments.lineToAbove(this.innerWidth, 0.03f, rectF.centerY(), path, f6);
        StringBuilder builder = PathSegments.drawBuilder(canvas, path, paint, "#");
        f6 = DrawHelpers.appendColorAndReset(builder, this.tertiaryColor, paint, path, rectF) - this.innerWidth * 0.375f;
        DrawHelper.moveToAbove(this.innerWidth, 0.25f, rectF.centerY(), path, f6);
        f6 = rectF.centerX() - this.innerWidth * 0.375f;
        PathSegments.lineToBelow(this.innerWidth, 0.25f, rectF.centerY(), path, f6);
        f6 = rectF.centerX() - this.innerWidth * 0.265f;
        PathSegments.lineToBelow(this.innerWidth, 0.25f, rectF.centerY(), path, f6);
        // Oval spans centerX-0.505w to centerX-0.075w horizontally and centerY±0.25w vertically;
        // with w=96 and centerX=50 that is 1.52 to 42.8.
        this.rectY.set(rectF.centerX() - this.innerWidth * 0.29f - this.innerWidth * 0.215f, rectF.centerY() - this.innerWidth * 0.25f, this.innerWidth * 0.215f + (rectF.centerX() - this.innerWidth * 0.29f), this.innerWidth * 0.25f + rectF.centerY());
        // The negative sweep runs from 87° through 0°, so the curve passes the oval's rightmost
        // point and bulges toward the centre; arcTo first joins the current point to the arc start
        // with a line.
        path.arcTo(this.rectY, 87.0f, -176.0f);
        float f4 = DrawHelpers.appendColorAndReset(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), this.tertiaryColor, paint, path, rectF);
        f4 += this.innerWidth * 0.375f;
        DrawHelper.moveToAbove(this.innerWidth, 0.25f, rectF.centerY(), path, f4);
        f4 = rectF.centerX() + this.innerWidth * 0.375f;
        PathSegments.lineToBelow(this.innerWidth, 0.25f, rectF.centerY(), path, f4);
        f4 = rectF.centerX() + this.innerWidth * 0.265f;
        PathSegments.lineToBelow(this.innerWidth, 0.25f, rectF.centerY(), path, f4);
        // Mirror of the earlier oval across centerX, spanning centerX+0.075w to centerX+0.505w.
        this.rectY.set(this.innerWidth * 0.29f + rectF.centerX() - this.innerWidth * 0.215f, rectF.centerY() - this.innerWidth * 0.25f, this.innerWidth * 0.215f + (0.29f * this.innerWidth + rectF.centerX()), this.innerWidth * 0.25f + rectF.centerY());
        // Start 93° with a positive sweep passes 180°, the oval's leftmost point, mirroring the
        // left curve.
        path.arcTo(this.rectY, 93.0f, 176.0f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        this.buildFrame();
        this.paint.setStyle(Paint.Style.FILL);
        // With even-odd filling, areas enclosed by both the frame and an arc subpath stay
        // unfilled, since buildFrame's outline and drawArcs' shapes share one path here.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.drawArcs(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Base drawing happens first so the styled content paints over it.
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(4, 45);
    }

    public final void buildFrame() {
        Path path = this.path;
        // Reset so the frame starts a fresh path; drawArcs relies on callers for any reset.
        path.reset();
        RectF rectF = this.strokeRect;
        float f = rectF.left;
        float f2 = rectF.top;
        DrawHelper.moveToBelow(this.innerWidth, 0.155f, f2, path, f);
        f = rectF.right;
        f2 = rectF.top;
        PathSegments.lineToBelow(this.innerWidth, 0.155f, f2, path, f);
        f = rectF.right;
        f2 = rectF.bottom;
        PathSegments.lineToAbove(this.innerWidth, 0.155f, f2, path, f);
        f = rectF.left;
        f2 = rectF.bottom;
        PathHelper.lineToRaised(this.innerWidth, 0.155f, f2, path, f);
    }

    public final void drawArcs(Canvas canvas) {
        Path path = this.path;
        RectF rectF = this.strokeRect;
        DrawHelper.moveToBelow(this.innerWidth, 0.24f, rectF.top, path, this.innerWidth * 0.12f + rectF.left);
        PathSegments.lineToAbove(this.innerWidth, 0.24f, rectF.bottom, path, this.innerWidth * 0.12f + rectF.left);
        RectF rectF2 = this.rectY;
        rectF2.set(rectF.left + this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.24f, rectF.left + this.innerWidth * 0.45f, rectF.bottom - this.innerWidth * 0.24f);
        // Sweep of -180 from 90° goes through 0°, so the left half-oval bulges right, away from
        // the left edge.
        path.arcTo(rectF2, 90.0f, -180.0f);
        DrawHelper.moveToBelow(this.innerWidth, 0.24f, rectF.top, path, rectF.right - this.innerWidth * 0.12f);
        PathSegments.lineToAbove(this.innerWidth, 0.24f, rectF.bottom, path, rectF.right - 0.12f * this.innerWidth);
        rectF2.set(rectF.right - this.innerWidth * 0.45f, rectF.top + this.innerWidth * 0.24f, rectF.right - this.innerWidth * 0.01f, rectF.bottom - this.innerWidth * 0.24f);
        // Positive sweep goes through 180°, giving the mirrored half-oval on the right that bulges
        // left.
        path.arcTo(rectF2, 90.0f, 180.0f);
        canvas.drawPath(path, this.paint);
    }
}
