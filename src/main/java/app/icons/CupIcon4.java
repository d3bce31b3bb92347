/*
 * Draws a cup-shaped icon on a Canvas in three layers: an outer body and a smaller inner shape,
 * both scaled by halfWidth around the centre of strokeRect. Each layer method first sets baseX,
 * centerY and halfWidth, then calls buildBodyPath, which resets the shared path, and then
 * drawHandle, which appends the inner shape and draws. Whether the caller resets the path between
 * those two calls decides whether the inner shape is filled alone or together with the body under
 * one fill rule.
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

public final class CupIcon4 extends IconView {

    public CupIcon4(Context context, IconConfig config) {
        super(context, config);
        tmpRect = new RectF();
    }

    // ── Content layer ──
    // Cup body + inner shape. Horizontal linear gradient left→right.

    @Override
    public final void drawContent(Canvas canvas) {
        RectF stroke = strokeRect;
        // The gradient runs from the left to the right edge of strokeRect at mid-height, so the
        // colour changes only horizontally.
        setLinearShader(stroke.left, stroke.centerY(),
                stroke.right, stroke.centerY(), 0.2f, 0.8f);

        baseX = stroke.centerX();
        centerY = stroke.centerY();
        // buildBodyPath and drawHandle read these three fields, so they must be set first; for
        // example, innerWidth 200 gives halfWidth 100 and puts the body's top edge at centerY -
        // 66.5.
        halfWidth = innerWidth * 0.5f;

        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildBodyPath();
        canvas.drawPath(path, paint);

        // The shader is attached only after the body is drawn, so the body stays a flat colour and
        // only the inner shape gets the gradient; the reset keeps the body contour out of that
        // second fill.
        paint.setShader(shader);
        path.reset();
        drawHandle(canvas);

        // reset clears the shader and colour so the next layer starts fresh, and it also clears
        // antialiasing, which is why that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    // ── Outline accent ──
    // Body in the tertiary color, inner shape in the secondary color.

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        RectF stroke = strokeRect;
        baseX = stroke.centerX();
        centerY = stroke.centerY();
        // 0.485 instead of 0.5 shrinks both shapes by 3 percent, e.g. halfWidth 97 instead of 100
        // for innerWidth 200.
        halfWidth = innerWidth * 0.485f;
        buildBodyPath();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        drawHandle(canvas);
    }

    // ── Overlay layer ──
    // Body + inner shape with even-odd fill.

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        RectF cupStroke = strokeRect;
        baseX = cupStroke.centerX();
        centerY = cupStroke.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);
        buildBodyPath();
        // The path is not reset before drawHandle, so the body and inner shape end up in one path;
        // under even-odd fill the area covered by both is left empty, and the inner shape shows as
        // a hole in the body.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawHandle(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The first argument differs per icon (24 here, 3 and 28 in the other icons), and all
        // three pass 45.
        setAngleState(24, 45);
    }

    // ── Shared cup body outline ──

    public final void buildBodyPath() {
        Path p = this.path;
        p.reset();

        p.moveTo(baseX - halfWidth * 0.825f, centerY - halfWidth * 0.665f);
        p.lineTo(baseX + halfWidth * 0.600f, centerY - halfWidth * 0.665f);
        p.lineTo(baseX + halfWidth * 0.600f, centerY - halfWidth * 0.325f);
        p.lineTo(baseX + halfWidth * 0.950f, centerY - halfWidth * 0.325f);
        p.lineTo(baseX + halfWidth * 0.950f, centerY);

        // These spare fields only hold the current arc's centre and radius, and drawHandle
        // overwrites them, so nothing can rely on them between calls.
        this.spareH0 = baseX;
        this.spareI0 = centerY - halfWidth * 0.090f;
        this.spareP = halfWidth * 0.950f;
        // With forceMoveTo false, arcTo first draws a line up 0.09h to the arc's start at angle 0.
        // Sweeping 180 degrees clockwise on screen then traces the bottom half-circle down to
        // centerY + 0.86h and back up to its left end.
        p.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 0, 180, false);

        p.lineTo(baseX - halfWidth * 0.950f, centerY - halfWidth * 0.550f);

        // The quad rounds the top-left corner back to the start point; the path is left open, and
        // filling closes it implicitly.
        p.quadTo(baseX - halfWidth * 0.950f, centerY - halfWidth * 0.675f,
                baseX - halfWidth * 0.825f, centerY - halfWidth * 0.665f);
    }

    // ── Inner shape: straight top, rounded bottom ──

    public final void drawHandle(Canvas canvas) {
        // Appends to the path without resetting it and always ends by closing and drawing the
        // whole path with the current paint.
        Path p = this.path;

        p.moveTo(baseX - halfWidth * 0.525f, centerY - halfWidth * 0.340f);
        p.lineTo(baseX + halfWidth * 0.580f, centerY - halfWidth * 0.340f);
        p.lineTo(baseX + halfWidth * 0.580f, centerY);

        this.spareH0 = baseX;
        this.spareI0 = centerY - halfWidth * 0.050f;
        this.spareP = halfWidth * 0.580f;
        // Same half-circle pattern as the body: radius 0.58h, centred 0.05h above centre, ending
        // at baseX - 0.58h before the line back up the left side.
        p.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 0, 180, false);

        p.lineTo(baseX - halfWidth * 0.580f, centerY - halfWidth * 0.260f);
        p.quadTo(baseX - halfWidth * 0.585f, centerY - halfWidth * 0.320f,
                baseX - halfWidth * 0.525f, centerY - halfWidth * 0.340f);
        p.close();
        canvas.drawPath(p, paint);
    }
}
