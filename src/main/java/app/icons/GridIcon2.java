/*
 * Draws an icon of two quadrilaterals placed from strokeRect's top-left corner and scaled by
 * innerWidth on both axes: a slanted band rising from the bottom-left to a top apex, and a smaller
 * shape at the bottom right. drawContent paints the band flat and the lower shape with a diagonal
 * gradient. drawOutline paints slightly inset copies in two colors, and drawOverlay draws both
 * shapes with the paint as it stands.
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

public final class GridIcon2 extends IconView {
    public GridIcon2(Context c, IconConfig cfg) {
        super(c, cfg);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override public final void drawContent(Canvas c) {
        RectF r = strokeRect;
        setLinearShader(
                r.centerX() - innerWidth * 0.01f,
                r.centerY() - innerWidth * 0.01f,
                r.centerX() + innerWidth * 0.20f,
                r.centerY() + innerWidth * 0.50f,
                0, 1
                       );
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperStrokes(c);
        // The shader is attached only after the band is drawn, so the gradient covers just the
        // lower shape; the reset then removes it and antialiasing is restored.
        paint.setShader(shader);
        drawLowerStrokes(c);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * No color, style or shader is set here, so both shapes take whatever state the shared paint
     * was left in.
     */
    @Override
    public final void drawOverlay(Canvas c) {
        drawUpperStrokes(c);
        drawLowerStrokes(c);
    }

    /**
     * The top shape is drawn in tertiaryColor and the bottom in secondaryColor, each inside its
     * content counterpart; with innerWidth 100 the apex sits at y 10 instead of 7, and the bottom
     * shape's top edge at y 63 instead of 59.
     */
    @Override
    public final void drawOutline(Canvas c) {
        Paint p = paint;
        p.setColor(Color.parseColor("#" + tertiaryColor));
        Path path = this.path;
        path.reset();
        RectF r = strokeRect;
        float l = r.left;
        float t = r.top;
        float i = innerWidth;

        // Top Outline
        path.moveTo(l + i * 0.50f, t + i * 0.10f);
        path.lineTo(l + i * 0.03f, t + i * 0.91f);
        path.lineTo(l + i * 0.30f, t + i * 0.91f);
        path.lineTo(l + i * 0.63f, t + i * 0.33f);

        c.drawPath(path, p);
        p.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        // Bottom Outline
        path.moveTo(l + i * 0.55f, t + i * 0.63f);
        path.lineTo(l + i * 0.82f, t + i * 0.63f); // top edge
        path.lineTo(l + i * 0.98f, t + i * 0.91f); // right edge
        path.lineTo(l + i * 0.71f, t + i * 0.91f); // Base edge

        c.drawPath(path, p);
    }

    /**
     * With innerWidth 100 and the rect corner at the origin, the band's corners are (0.1, 91),
     * (50, 7), (66, 32) and (32.5, 91); the path is left open, and a fill closes it back to the
     * start.
     */
    public final void drawUpperStrokes(Canvas c) {
        Path p = path;
        p.reset();
        RectF r = strokeRect;
        float l = r.left;
        float t = r.top;
        float i = innerWidth;

        p.moveTo(l + i * 0.001f, t + i * 0.91f);
        p.lineTo(l + i * 0.50f, t + i * 0.07f);
        p.lineTo(l + i * 0.66f, t + i * 0.32f);
        p.lineTo(l + i * 0.325f, t + i * 0.91f);

        c.drawPath(p, paint);
    }

    public final void drawLowerStrokes(Canvas c) {
        Path p = path;
        p.reset();
        RectF r = strokeRect;
        float l = r.left;
        float t = r.top;
        float i = innerWidth;

        p.moveTo(l + i * 0.50f, t + i * 0.59f);
        p.lineTo(l + i * 0.81f, t + i * 0.59f);
        p.lineTo(l + i * 0.999f, t + i * 0.91f);
        p.lineTo(l + i * 0.670f, t + i * 0.91f);

        c.drawPath(p, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(25, 0);
    }
}
