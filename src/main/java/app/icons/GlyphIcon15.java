/*
 * Draws a glyph made of two filled shapes, a lower one measured in halves of innerWidth and an
 * upper one measured in whole innerWidth, both from the centre of bounds, plus an outline version
 * measured from the centre of strokeRect. drawContent fills the lower shape in the secondary
 * colour and the upper one with a horizontal gradient, while drawOverlay draws both shapes with
 * whatever paint state the caller left. Every drawing method reuses the inherited path and paint
 * and resets the path before each shape, so calls must not interleave.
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

public final class GlyphIcon15 extends app.base.IconView {

    public GlyphIcon15(Context context, app.config.IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing runs before drawStyled, so anything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the fixed pair 3 and 45 to setAngleState.
        setAngleState(3, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Both ends share strokeRect's centre y, so the axis given is horizontal. It runs from 0.5
        // innerWidth left of centre to 0.3 right; with innerWidth 100 that spans 80 px, at
        // positions 0 and 1.
        float startX = strokeRect.centerX() - (0.5f * innerWidth);
        float startY = strokeRect.centerY();
        float endX = strokeRect.centerX() + (0.3f * innerWidth);
        setLinearShader(startX, startY, endX, strokeRect.centerY(), 0.0f, 1.0f);

        Paint paint = this.paint;
        // The lower shape is filled in the plain secondary colour before the shader is attached,
        // so only the upper shape, drawn on top, takes the gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLowerPart(canvas);
        paint.setShader(shader);
        drawUpperPart(canvas);
        // reset clears the shader and colour for later drawing, so anti-aliasing has to be
        // switched back on explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawLowerPart(canvas);
        drawUpperPart(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The colour and round cap stay on the shared paint after this method returns.
        Paint paint = this.paint;
        String str = "#";
        paint.setColor(Color.parseColor(str + secondaryColor));

        paint.setStrokeCap(Paint.Cap.ROUND);
        Path path = this.path;
        path.reset();

        float xCenter = strokeRect.centerX();
        float yCenter = strokeRect.centerY();
        float strokeW = innerWidth;
        // With innerWidth 100, this first segment runs at centre x + 49, from 26.25 below the
        // centre up to 31.5 above it.
        path.moveTo(xCenter + (0.49f * strokeW),
                yCenter + (0.2625f * strokeW));
        path.lineTo(strokeRect.centerX() + (0.49f * strokeW),
                strokeRect.centerY() - (0.315f * strokeW));

        // The x returned by PathHelper.lineEndX is used as the base of the next moveTo, offset by
        // the same 0.49 innerWidth, instead of strokeRect's centre.
        float lineEndX = app.ui.pattern.PathHelper.lineEndX(canvas, path, paint, strokeRect);
        path.moveTo(lineEndX + (0.49f * strokeW),
                strokeRect.centerY() - (0.315f * strokeW));

        path.lineTo(strokeRect.centerX() - (0.07f * strokeW),
                strokeRect.centerY() - (0.315f * strokeW));

        path.lineTo(strokeRect.centerX() - (0.17f * strokeW),
                strokeRect.centerY() - (0.405f * strokeW));

        path.lineTo(strokeRect.centerX() - (0.4775f * strokeW),
                strokeRect.centerY() - (0.405f * strokeW));

        float nodeEndLX = app.ui.pattern.PathHelper.lineEndX(canvas, path, paint, strokeRect);
        path.moveTo(nodeEndLX - (0.49f * strokeW),
                strokeRect.centerY() - (0.405f * strokeW));

        path.lineTo(strokeRect.centerX() - (0.49f * strokeW),
                strokeRect.centerY() - (0.16f * strokeW));

        lineEndX = app.ui.pattern.PathHelper.lineEndX(canvas, path, paint, strokeRect);
        path.moveTo(lineEndX - (0.49f * strokeW),
                strokeRect.centerY() - (0.16f * strokeW));

        path.lineTo(strokeRect.centerX() + (0.355f * strokeW),
                strokeRect.centerY() - (0.16f * strokeW));

        // remaining segment is drawn in the tertiary colour
        canvas.drawPath(path, paint);
        // The first path has already been painted, and the reset keeps its segments from being
        // drawn a second time in the tertiary colour.
        paint.setColor(Color.parseColor(str + tertiaryColor));
        path.reset();

        path.moveTo(strokeRect.centerX() + (0.49f * strokeW),
                strokeRect.centerY() + (0.405f * strokeW));

        path.lineTo(strokeRect.centerX() - (0.4f * strokeW),
                strokeRect.centerY() + (0.405f * strokeW));

        // The control point sits near the lower-left corner, which rounds that corner before the
        // edge climbs to 0.02 innerWidth above centre.
        path.quadTo(strokeRect.centerX() - (0.485f * strokeW), strokeRect.centerY() + (0.4f * strokeW),
                strokeRect.centerX() - (0.49f * strokeW), strokeRect.centerY() + (0.31f * strokeW));
        path.lineTo(strokeRect.centerX() - (0.49f * strokeW),
                strokeRect.centerY() - (0.02f * strokeW));

        canvas.drawPath(path, paint);
    }

    public final void drawLowerPart(Canvas canvas) {
        // halfWidth is a field, so other code that reads it sees this value. With innerWidth 100
        // it becomes 50, and the first point lands 38 left of and 10 above the centre of bounds.
        halfWidth = innerWidth * 0.5f;
        Path path = this.path;
        path.reset();

        path.moveTo(bounds.centerX() - (0.76f * halfWidth),
                bounds.centerY() - (0.2f * halfWidth));
        path.lineTo(bounds.centerX() - (0.98f * halfWidth),
                bounds.centerY() + (0.62f * halfWidth));
        path.quadTo(bounds.centerX() - (0.96f * halfWidth), bounds.centerY() + (0.795f * halfWidth),
                bounds.centerX() - (0.75f * halfWidth), bounds.centerY() + (0.755f * halfWidth));
        path.lineTo(bounds.centerX() + (0.5f * halfWidth),
                bounds.centerY() + (0.755f * halfWidth));
        path.quadTo(bounds.centerX() + (0.75f * halfWidth), bounds.centerY() + (0.78f * halfWidth),
                bounds.centerX() + (0.775f * halfWidth), bounds.centerY() + (0.52f * halfWidth));

        path.lineTo(bounds.centerX() + (0.96f * halfWidth),
                bounds.centerY() - (0.15f * halfWidth));

        path.quadTo(bounds.centerX() + (1f * halfWidth), bounds.centerY()-(0.31f * halfWidth),
                bounds.centerX() + (0.82f* halfWidth), bounds.centerY() - (0.315f * halfWidth));

        path.lineTo(bounds.centerX() - (0.575f * halfWidth),
                bounds.centerY() - (0.315f * halfWidth));

        path.quadTo(bounds.centerX() - (0.705f * halfWidth), bounds.centerY()-(0.31f * halfWidth),
                bounds.centerX() - (0.7635f * halfWidth), bounds.centerY() - (0.19f * halfWidth));

        // Drawn with the caller's paint: the solid secondary colour in drawContent, or unchanged
        // state in drawOverlay.
        canvas.drawPath(path, super.paint);
    }

    public final void drawUpperPart(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float xCenter = bounds.centerX();
        float yCenter = bounds.centerY();
        path.moveTo(xCenter - (0.49f * innerWidth),
                yCenter + (0.21f * innerWidth));

        path.lineTo(bounds.centerX() - (0.49f * innerWidth),
                bounds.centerY() - (0.32f * innerWidth));

        // rectY is reused as the oval for both top-left arcs and then re-set for the right-hand
        // one. With innerWidth 100 and the centre at (50,50), it spans x 0.75 to 26.5 and y 10.75
        // to 30.
        RectF oval = rectY;
        xCenter = bounds.centerX();
        yCenter = bounds.centerY();
        oval.set(xCenter - (0.4925f * innerWidth), yCenter - (0.3925f * innerWidth),
                xCenter - (0.235f * innerWidth), yCenter - (0.2f * innerWidth));
        // arcTo without forceMoveTo joins the current point to the arc's start with a straight
        // line. Angles count clockwise from the positive x axis, so 200 to 245 curves the
        // upper-left corner and 300 to 345 the upper-right one.
        path.arcTo(oval, 200, 45f);

        path.lineTo(bounds.centerX() - (0.32f * innerWidth),
                bounds.centerY() - (0.385f * innerWidth));

        path.arcTo(oval, 300, 45f);

        path.lineTo(bounds.centerX() - (0.2375f * innerWidth),
                bounds.centerY() - (0.27f * innerWidth));

        path.lineTo(bounds.centerX() + (0.28f * innerWidth),
                bounds.centerY() - (0.27f * innerWidth));

        oval.set(bounds.centerX() + (0.18f * innerWidth), bounds.centerY() - (0.27f * innerWidth),
                bounds.centerX() + (0.38f * innerWidth), bounds.centerY() - (0.07f * innerWidth));

        // A 75 degree sweep from 280 turns the shape down around its right end, inside the oval
        // that spans 0.18 to 0.38 innerWidth right of centre.
        path.arcTo(oval, 280, 75f);

        path.lineTo(bounds.centerX() - (0.3f * innerWidth),
                bounds.centerY() - (0.175f * innerWidth));

        path.quadTo(bounds.centerX() - (0.38f * innerWidth), bounds.centerY() - (0.1775f * innerWidth),
                bounds.centerX() - (0.4125f * innerWidth), bounds.centerY() - (0.07f * innerWidth));

        path.lineTo(bounds.centerX() - (0.49f * innerWidth),
                bounds.centerY() + (0.22f * innerWidth));

        // The path ends on its starting point, 0.21 innerWidth below centre, without calling
        // close.
        path.lineTo(bounds.centerX() - (0.49f * innerWidth),
                bounds.centerY() + (0.21f * innerWidth));

        canvas.drawPath(path, super.paint);
    }
}
