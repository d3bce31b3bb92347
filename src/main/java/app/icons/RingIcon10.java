/*
 * Draws a round icon from two contours centered just below strokeRect's center: drawArcBody builds
 * a large upper arc closed by line and curve segments, and drawRing builds a smaller circle whose
 * edge alternates with short arcs of a lower circle. Both methods use the inherited spareG, spareH
 * and halfWidth fields as a scratch center and radius, so each reassigns them before use. Neither
 * resets path. drawContent and drawOutline reset it between the two calls, while drawOverlay keeps
 * both contours in one path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;

/**
 * Ring icon: an arc body with a bumped ring drawn over it.
 */
public final class RingIcon10 extends IconView {

    public RingIcon10(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Body in the secondary color, ring with a vertical gradient.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        // With innerWidth 100 and center (50,50), the gradient runs along x=50 from y=88 at the
        // bottom to y=18 at the top.
        spareG = r.centerX();
        spareH = r.centerY() + innerWidth * 0.0300f;
        halfWidth = innerWidth * 0.3500f;
        setLinearShader(spareG, spareH + halfWidth, spareG, spareH - halfWidth, 0.0f, 1.0f);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawArcBody(canvas);
        paint.setShader(shader);
        // drawArcBody leaves its contour in path, so clearing it here keeps the gradient fill from
        // covering the body again.
        path.reset();
        drawRing(canvas);
        // Clears the shader from the shared paint; reset also turns off anti-aliasing, so it is
        // restored.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /** Body in the secondary color, ring in the tertiary color. */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawArcBody(canvas);

        // applyColor gets a fresh '#' builder and tertiaryColor for the ring, and the style is
        // forced to FILL.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        drawRing(canvas);
    }

    /**
     * Body as a hairline stroke, then the ring filled with even-odd fill.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a hairline, one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0);
        drawArcBody(canvas);
        paint.setStyle(Paint.Style.FILL);
        // path is not reset, so drawRing appends to the body contour; under EVEN_ODD, areas
        // covered by both contours stay empty.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawRing(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) { super.onDraw(canvas); drawStyled(canvas); }

    @Override
    public void setColorForIP13(Canvas canvas) { setAngleState(28, 0); }

    /** Ring with rotated bumps + closing arc. */
    public final void drawRing(Canvas canvas) {
        RectF r = strokeRect;
        spareG = r.centerX();
        spareH = r.centerY() + innerWidth * 0.0300f;
        // The outer circle has radius 0.385·innerWidth around (centerX, centerY+0.03·innerWidth),
        // for example 77 px when innerWidth is 200.
        halfWidth = innerWidth * 0.3850f;
        DrawHelper.moveBelow(halfWidth, 0.3900f, spareH, path, spareG + halfWidth * 0.6300f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.7700f, spareH, path, spareG + halfWidth * 0.5800f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.7700f, spareH, path, spareG + halfWidth * 0.1100f);
        path.quadTo(spareG, spareH + halfWidth * 0.9000f, spareG - halfWidth * 0.1100f, spareH + halfWidth * 0.7700f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.7700f, spareH, path, spareG - halfWidth * 0.5800f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3900f, spareH, path, spareG - halfWidth * 0.6300f);

        // Alternates arcs of the outer circle with short arcs of a small lower circle
        float angle = 174, swp = 216;
        // The loop runs seven times, for starts 174, 198.8, 223.6, 248.4, 273.2, 298 and 322.8.
        // Each pass adds a 19° outer arc, then a 1° arc of the lower circle at 216°, 234° and so
        // on up to 324°, and arcTo links each to the last with a straight line.
        while (angle <= 334) {
            spareH = r.centerY() + innerWidth * 0.0300f;
            halfWidth = innerWidth * 0.3850f;
            tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
            path.arcTo(tmpRect, angle, 19);
            // The lower circle has radius 0.15·innerWidth and is centered 0.29·innerWidth below
            // centerY.
            spareH = r.centerY() + innerWidth * 0.2900f;
            halfWidth = innerWidth * 0.1500f;
            tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
            path.arcTo(tmpRect, swp, 1);
            angle += 24.8f; swp += 18;
        }
        spareH = r.centerY() + innerWidth * 0.0300f;
        halfWidth = innerWidth * 0.3850f;
        tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // The closing arc starts at 347° and sweeps 20° to end at 7°, before close() joins back to
        // the first point.
        path.arcTo(tmpRect, 347, 20);
        path.close();
        canvas.drawPath(path, paint);
    }

    /** Body: outer arc + quad connectors. No path.reset(). */
    public final void drawArcBody(Canvas canvas) {
        RectF r = strokeRect;
        spareG = r.centerX();
        spareH = r.centerY() + innerWidth * 0.0400f;
        halfWidth = innerWidth * 0.4700f;
        tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // An arc of radius 0.47·innerWidth from 169° across the top to 11°, since 169+202=371.
        path.addArc(tmpRect, 169, 202);
        SharedHelpers.lineToMulAdd(halfWidth, 0.4250f, spareH, path, spareG + halfWidth * 0.6600f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.7900f, spareH, path, spareG + halfWidth * 0.6200f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.7900f, spareH, path, spareG + halfWidth * 0.1100f);
        path.quadTo(spareG, spareH + halfWidth * 0.9000f, spareG - halfWidth * 0.1100f, spareH + halfWidth * 0.7900f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.7900f, spareH, path, spareG - halfWidth * 0.6200f);
        PathHelper.endLineBelow(halfWidth, 0.4250f, spareH, path, spareG - halfWidth * 0.6600f);
        // Draws everything path holds at this point, because path is not reset in this method.
        canvas.drawPath(path, paint);
    }
}
