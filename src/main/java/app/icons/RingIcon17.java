/*
 * Draws a ring icon: an open outer ring that hooks inward and joins an inner circle and a middle
 * arc, with a solid dot at the centre. Each pass sets baseX, centerY and halfWidth before drawing,
 * and drawArcShape reads them, so they must be assigned first. drawContent fills the ring in a
 * flat colour and the dot with a gradient, drawOverlay strokes the ring and fills the dot, and
 * drawOutline builds its own smaller variant at 0.465 of innerWidth.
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

/**
 * Ring icon drawn from arcs and quadratic curves around a centre dot.
 */
public final class RingIcon17 extends IconView {

    public RingIcon17(Context context, IconConfig config) {
        super(context, config);
        // Gives the view its own RectF, because every pass calls tmpRect.set before adding arcs.
        tmpRect = new RectF();
    }

    @Override
    public void setColorForIP13(Canvas canvas) { setAngleState(8, 45); }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = strokeRect;
        // A horizontal gradient spanning a quarter of innerWidth on each side of centre.
        setLinearShader(
                bounds.centerX() - innerWidth * 0.25f, bounds.centerY(),
                bounds.centerX() + innerWidth * 0.25f, bounds.centerY(),
                0f, 1f);

        baseX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        p.setStrokeWidth(innerWidth / 250f);
        p.setColor(Color.parseColor("#" + secondaryColor));

        drawArcShape(canvas);
        // Discards the ring contours so the gradient fills only the dot.
        path.reset();
        p.setStyle(Paint.Style.FILL);
        p.setShader(shader);
        // The dot radius is 0.3 of halfWidth, which is 0.15 of innerWidth: 30 px at innerWidth
        // 200.
        path.addCircle(baseX, centerY, halfWidth * 0.3f, Path.Direction.CW);
        canvas.drawPath(path, p);

        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, p);

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // At 0.465 instead of 0.5, the outline figure is 7% smaller than the content and overlay
        // figures.
        halfWidth = innerWidth * 0.465f;

        ColorUtil.applyColor("#", tertiaryColor, p);
        path.reset();
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        // addArc starts a new contour; 60° plus 313° ends 13° past three o'clock, where the
        // quadratics turn the line back inward.
        path.addArc(tmpRect, 60f, 313f);
        path.quadTo(
                baseX + halfWidth * 0.96f, centerY + halfWidth * 0.425f,
                baseX + halfWidth * 0.75f, centerY + halfWidth * 0.45f);
        path.quadTo(
                baseX + halfWidth * 0.5f, centerY + halfWidth * 0.45f,
                baseX + halfWidth * 0.5f, centerY + halfWidth * 0.1f);
        canvas.drawPath(path, p);

        path.reset();
        tmpRect.set(
                baseX - halfWidth * 0.505f, centerY - halfWidth * 0.505f,
                baseX + halfWidth * 0.505f, centerY + halfWidth * 0.505f);
        // A full 360° sweep makes a whole circle of radius 0.505 halfWidth, about 47 px when
        // halfWidth is 93.
        path.addArc(tmpRect, 47.5f, 360f);
        DrawHelper.appendColorReset(
                com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, p, "#"),
                secondaryColor, p, path);
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        // Adds the lower part of the outer circle, from 60° through the bottom and left side to
        // 210°.
        path.addArc(tmpRect, 60f, 150f);
        canvas.drawPath(path, p);

        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = paint;
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, p);

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        p.setStyle(Paint.Style.STROKE);
        // With innerWidth 250 this gives a 1 px stroke.
        p.setStrokeWidth(innerWidth / 250f);
        drawArcShape(canvas);
        p.setStyle(Paint.Style.FILL);
        // The circle is appended to the path that still holds the ring, so both are filled, and
        // under even-odd any area enclosed by an even number of contours stays unpainted. The fill
        // type stays on the shared path through later resets.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(baseX, centerY, halfWidth * 0.3f, Path.Direction.CW);
        canvas.drawPath(path, p);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    // Builds and draws the open ring outline
    public final void drawArcShape(Canvas canvas) {
        path.reset();
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);

        // The outer arc from 55° sweeping 308° ends at 363°, just below three o'clock; the two
        // quadratics then hook inward to 0.35 halfWidth right of and below centre.
        path.addArc(tmpRect, 55f, 308f);

        path.quadTo(
                baseX + halfWidth * 0.96f, centerY + halfWidth * 0.425f,
                baseX + halfWidth * 0.75f, centerY + halfWidth * 0.5f);
        path.quadTo(
                baseX + halfWidth * 0.5f, centerY + halfWidth * 0.575f,
                baseX + halfWidth * 0.35f, centerY + halfWidth * 0.35f);

        tmpRect.set(
                baseX - halfWidth * 0.505f, centerY - halfWidth * 0.505f,
                baseX + halfWidth * 0.505f, centerY + halfWidth * 0.505f);
        // arcTo joins the hook to the inner circle's start at 47.5° with a straight segment, then
        // sweeps 320° clockwise.
        path.arcTo(tmpRect, 47.5f, 320f);

        path.quadTo(
                baseX + halfWidth * 0.475f, centerY + halfWidth * 0.275f,
                baseX + halfWidth * 0.65f, centerY + halfWidth * 0.3f);
        path.quadTo(
                baseX + halfWidth * 0.785f, centerY + halfWidth * 0.275f,
                baseX + halfWidth * 0.8f, centerY + halfWidth * 0.1f);

        // Middle circle at 0.805 halfWidth; with halfWidth 100 the three radii are 100, 80.5 and
        // 50.5.
        tmpRect.set(
                baseX - halfWidth * 0.805f, centerY - halfWidth * 0.805f,
                baseX + halfWidth * 0.805f, centerY + halfWidth * 0.805f);
        // The negative sweep runs counter-clockwise from 360° back to 57°, and close adds the last
        // edge back to the outer arc's start at 55°.
        path.arcTo(tmpRect, 360f, -303f);
        path.close();

        canvas.drawPath(path, paint);
    }
}
