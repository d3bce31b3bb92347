/*
 * Draws a pen lying over a nearly closed ring inside strokeRect, with every size scaled from
 * innerWidth. The three overrides drawContent, drawOutline and drawOverlay build their shapes on
 * the path and paint fields inherited from IconView. drawContent and drawOverlay reuse
 * drawArcStroke for the ring and drawFilledTail for the pen body. drawOutline traces its own
 * coefficients for both, then adds three tertiary strokes. drawArcStroke resets the path after
 * drawing, which leaves it empty for drawFilledTail, so that call order has to hold.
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
import mathutil.PathRenderer;

public final class PenIcon extends IconView {
    public PenIcon(Context c, IconConfig cfg) {
        super(c, cfg);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes fixed values to setAngleState; the canvas is not used.
        setAngleState(17, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then drawStyled runs on the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF area = strokeRect;

        // The ring centre is kept in spareG and spareH. The gradient runs along the diagonal from
        // 0.4·innerWidth below-left of it to 0.4·innerWidth above-right: with innerWidth 100 and
        // centre (50,50) that is (10,90) to (90,10).
        spareG = area.centerX();
        spareH = area.centerY();
        setLinearShader(spareG - innerWidth * 0.4f, spareH + innerWidth * 0.4f,
                spareG + innerWidth * 0.4f, spareH - innerWidth * 0.4f, 0f, 1f);
        // First pass: with FILL and the shader, the open ring path is filled as if closed, and the
        // shader takes over from any solid color on the paint.
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        drawArcStroke(innerWidth, canvas, area);

        // reset drops the shader, the style and antialiasing together, so antialiasing is turned
        // back on before the second, stroked pass over the same ring.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        drawArcStroke(innerWidth, canvas, area);

        // Inset by a quarter of innerWidth on every side: with strokeRect 0..100 and innerWidth
        // 100 this gives 25..75, so drawFilledTail scales its coefficients by a width of 50.
        tmpRect.set(area.left + innerWidth * 0.25f, area.top + innerWidth * 0.25f,
                area.right - innerWidth * 0.25f, area.bottom - innerWidth * 0.25f);
        drawFilledTail(tmpRect.width(), canvas, tmpRect);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        tmpRect.set(strokeRect.left - innerWidth * 0.05f, strokeRect.top - innerWidth * 0.05f,
                strokeRect.right + innerWidth * 0.05f, strokeRect.bottom + innerWidth * 0.05f);
        RectF area = strokeRect;

        float goblet = innerWidth;

        final Paint p = paint;
        // Ring segments in secondaryColor. The first arc spans 45° to 120° (Android angles run
        // clockwise from the positive x axis), then a line heads toward the lower-left corner.
        ColorUtil.appendHashTag(new StringBuilder("#"), super.secondaryColor, p);
        Path path = this.path;
        path.reset();
        path.addArc(area.left + goblet * 0.065f, area.top + goblet * 0.06f, area.right - goblet * 0.065f, area.bottom - goblet * 0.066f, 90 - 90 + 45, 75);
        path.lineTo(area.left + goblet * 0.078f, area.bottom - goblet * 0.078f);
        // start is 149°. arcTo with forceMoveTo false joins the current point to the arc start
        // with a straight line, and the 119.7° sweep ends at 268.7°.
        final float start = 180 - 31;
        path.arcTo(area.left + goblet * 0.065f, area.top + goblet * 0.06f,
                area.right - goblet * 0.065f, area.bottom - goblet * 0.066f, start, 119.7f, false);
        StringBuilder builder = com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, p, "#");
        DrawHelper.appendHashTagReset(builder, super.tertiaryColor, p, path);
        // The tertiary arc starts at 45 + 227 = 272° and sweeps 130° round to 42°, stopping just
        // short of where the first arc began.
        path.addArc(area.left + goblet * 0.065f, area.top + goblet * 0.06f, area.right - goblet * 0.065f, area.bottom - goblet * 0.066f, 90 - 90 + 45 + 227, 130f);
        canvas.drawPath(path, p);

        // Same quarter inset as drawContent, so this pen outline lines up with the body that
        // drawFilledTail fills.
        tmpRect.set(area.left + innerWidth * 0.25f, area.top + innerWidth * 0.25f,
                area.right - innerWidth * 0.25f, area.bottom - innerWidth * 0.25f);
        RectF rr = tmpRect;
        float nib = rr.width();
        // parseColor needs secondaryColor to be a hex color without the leading #; any other
        // string makes it throw IllegalArgumentException.
        p.setColor(Color.parseColor("#" + super.secondaryColor));
        path.reset();
        // Pen body outline: every coordinate is a fraction of nib measured from an edge of rr.
        // With rr 25..75 (nib 50) the start is (75 − 30.65, 75 − 33.5) = (44.35, 41.5). The path
        // runs to the top-left end and back round the bottom-right end with no close().
        path.moveTo(rr.right - 0.613f * nib, rr.bottom - 0.67f * nib);
        path.quadTo(rr.right - 0.535f * nib, rr.bottom - 0.735f * nib,
                rr.right - 0.652f * nib, rr.bottom - 0.85f * nib);
        path.lineTo(rr.left + 0.284f * nib, rr.top + 0.075f * nib);
        path.quadTo(rr.left + 0.23f * nib, rr.top + 0.02f * nib,
                rr.left + 0.15f * nib, rr.top + 0.085f * nib);
        path.quadTo(rr.left + 0.05f * nib, rr.top + 0.15f * nib,
                rr.left + 0.043f * nib, rr.top + 0.22f * nib);
        path.quadTo(rr.left + 0.02f * nib, rr.top + 0.34f * nib,
                rr.left + 0.1f * nib, rr.centerY() + 0.04f * nib);
        path.quadTo(rr.left + 0.26f * nib, rr.centerY() + 0.44f * nib,
                rr.right - 0.25f * nib, rr.bottom - 0.03f * nib);
        path.quadTo(rr.right - 0.19f * nib, rr.bottom - 0.032f * nib,
                rr.right - 0.15f * nib, rr.bottom - 0.058f * nib);
        path.quadTo(rr.right - 0.045f * nib, rr.bottom - 0.12f * nib,
                rr.right - 0.035f * nib, rr.bottom - 0.2f * nib);
        path.quadTo(rr.right - 0.025f * nib, rr.bottom - 0.235f * nib,
                rr.right - 0.065f * nib, rr.bottom - 0.271f * nib);
        path.lineTo(rr.right - 0.222f * nib, rr.bottom - 0.4f * nib);
        path.quadTo(rr.right - 0.27f * nib, rr.bottom - 0.435f * nib,
                rr.right - 0.33f * nib, rr.bottom - 0.375f * nib);
        canvas.drawPath(path, p);
        // Tertiary detail: two short separate segments across the body, then one long line along
        // it.
        p.setColor(Color.parseColor("#" + super.tertiaryColor));
        path.reset();
        path.moveTo(rr.right - 0.37f * nib, rr.bottom - 0.345f * nib);
        path.lineTo(rr.right - 0.42f * nib, rr.bottom - 0.295f * nib);
        canvas.drawPath(path, p);
        path.reset();
        path.moveTo(rr.right - 0.65f * nib, rr.bottom - 0.64f * nib);
        path.lineTo(rr.right - 0.7f * nib, rr.bottom - 0.595f * nib);
        canvas.drawPath(path, p);
        // Round caps apply only from here, so the long line gets them, and the paint keeps them
        // after this method returns.
        p.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // Runs from beside the first short segment to beside the second, linking the two marks
        // along the body.
        path.moveTo(rr.right - 0.423f * nib, rr.bottom - 0.292f * nib);
        path.lineTo(rr.right - (nib * 0.708f), rr.bottom - (nib * 0.589f));
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The ring is stroked first. drawFilledTail then switches the paint to FILL, and that
        // style stays on the shared paint afterwards.
        paint.setStyle(Paint.Style.STROKE);
        RectF area = strokeRect;
        drawArcStroke(innerWidth, canvas, area);
        tmpRect.set(area.left + innerWidth * 0.25f, area.top + innerWidth * 0.25f,
                area.right - innerWidth * 0.25f, area.bottom - innerWidth * 0.25f);
        drawFilledTail(tmpRect.width(), canvas, tmpRect);
    }

    /**
     * Draws the ring in secondaryColor with a stroke width of a tenth of h. It keeps the paint's
     * current style and shader, so the caller decides whether the ring is filled or stroked.
     */
    public final void drawArcStroke(float h, Canvas canvas, RectF area) {
        Paint paint = this.paint;
        paint.setStrokeWidth(h * 0.1f);
        ColorUtil.appendHashTag(new StringBuilder("#"), super.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        // Arc from 150° sweeping 330° to 480°, that is 120°, which leaves a 30° gap at the lower
        // left between 120° and 150°.
        path.addArc(area.left + h * 0.065f, area.top + h * 0.06f, area.right - h * 0.065f,
                area.bottom - h * 0.06f, 180 - 30f, 330f);
        final float radius = h * 0.0815f;
        PathRenderer.lineToOffsetBottom(area.bottom, radius, path, area.left + radius);
        canvas.drawPath(path, paint);
        // Leaving the path empty is what lets drawFilledTail append without a reset of its own.
        path.reset();
    }

    // Fills the pen body outline; appends to the current path without resetting it first.
    public final void drawFilledTail(float h, Canvas canvas, RectF tmpRect) {
        // h is the width of the inset rectangle. The stroke width set here has no effect on a FILL
        // draw, but it stays on the paint.
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        ColorUtil.appendHashTag(new StringBuilder("#"), super.secondaryColor, paint);
        Path path = this.path;
        // The outline starts here and, after close(), ends here: for tmpRect 25..75 and h 50 that
        // point is (26.875, 34).
        path.moveTo(tmpRect.left + h * 0.0375f, tmpRect.top + h * 0.18f);
        path.quadTo(tmpRect.left + h * 0.035f, tmpRect.top + h * 0.34f,
                tmpRect.left + h * 0.14f, tmpRect.centerY());
        path.quadTo(tmpRect.left + h * 0.375f, PathHelper.scaledOffset(h, 35.75f, 100f, tmpRect.centerY()),
                tmpRect.right - h * 0.25f, tmpRect.bottom - h * 0.025f);
        path.quadTo(tmpRect.right - h * 0.18f, tmpRect.bottom - 0.01f * h,
                tmpRect.right - h * 0.15f, tmpRect.bottom - 0.025f * h);
        path.quadTo(tmpRect.right - h * 0.005f, tmpRect.bottom - 0.11f * h,
                tmpRect.right - h * 0.03f, tmpRect.bottom - 0.2f * h);
        path.quadTo(tmpRect.right - h * 0.1f, tmpRect.bottom - 0.365f * h,
                tmpRect.right - h * 0.25f, tmpRect.bottom - 0.34f * h);
        path.quadTo(tmpRect.right - h * 0.275f, tmpRect.bottom - 0.335f * h,
                tmpRect.right - h * 0.3f, tmpRect.bottom - 0.31f * h);
        path.quadTo(tmpRect.right - h * 0.355f, tmpRect.bottom - 0.24f * h,
                tmpRect.right - h * 0.44f, tmpRect.bottom - h * 0.31f);
        path.quadTo(tmpRect.right - h * 0.57f, tmpRect.bottom - h * 0.4f,
                tmpRect.right - h * 0.72f, tmpRect.bottom - h * 0.61f);
        path.quadTo(tmpRect.right - h * 0.745f, tmpRect.bottom - h * 0.65f,
                tmpRect.right - h * 0.65f, tmpRect.bottom - h * 0.72f);
        path.quadTo(tmpRect.right - h * 0.615f, tmpRect.bottom - h * 0.76f,
                tmpRect.right - h * 0.665f, tmpRect.bottom - h * 0.85f);
        // This stretch returns toward the top-left end, reaching (right − 0.75h, bottom − 0.95h),
        // which is (37.5, 27.5) for h 50 and right/bottom 75.
        path.quadTo(tmpRect.right - h * 0.707f, tmpRect.bottom - h * 0.93f,
                tmpRect.right - 0.75f * h, tmpRect.bottom - 0.95f * h);
        path.quadTo(tmpRect.left + h * 0.2f, tmpRect.top + h * 0.0175f,
                tmpRect.left + h * 0.15f, tmpRect.top + h * 0.045f);
        path.quadTo(tmpRect.left + h * 0.045f, tmpRect.top + h * 0.105f,
                tmpRect.left + h * 0.0375f, tmpRect.top + h * 0.18f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
