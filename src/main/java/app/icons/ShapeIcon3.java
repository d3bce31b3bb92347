/*
 * Draws a fixed icon made of filled vector paths scaled from innerWidth: a head group above the
 * centre and a row of six smaller shapes on a shared baseline below it. drawContent, drawOutline
 * and drawOverlay lay out the same shapes in the same order and differ in how they colour the
 * head: a linear gradient shader, tertiaryColor, or secondaryColor. In all three the smaller
 * shapes use secondaryColor. Every shape helper starts by resetting the shared path and writes its
 * vertical anchor into the shared spareH field (drawHead also uses spareG). Callers set colour,
 * style and stroke width before each call, though drawHook and drawRing switch the paint to FILL
 * themselves.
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

public final class ShapeIcon3 extends IconView {

    public ShapeIcon3(Context context, IconConfig config) {
        super(context, config);
        // tmpRect is created once here so drawHook and drawRing can reuse it on every draw instead
        // of allocating a rectangle each frame.
        tmpRect = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; the method only passes fixed values to setAngleState.
        setAngleState(4, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF b = bounds;
        // The gradient spans 0.75 innerWidth either side of centre horizontally. Its vertical
        // extent uses strokeWidth as it stands on entry, because strokeWidth is only reassigned
        // for the head two lines below.
        setLinearShader(b.centerX() - innerWidth * .75f, b.centerY() - strokeWidth / 2f, b.centerX() + innerWidth * .75f, b.centerY() + strokeWidth / 2f, 0f, .75f);
        paint.setStyle(Paint.Style.FILL);
        strokeWidth = innerWidth * 1.25f;
        paint.setShader(shader);
        drawHead(canvas, strokeWidth);
        // reset clears the shader, style and anti-aliasing. Without it the shader would take
        // precedence over setColor and tint the small shapes too, so anti-aliasing has to be
        // turned back on right after.
        paint.reset();
        paint.setAntiAlias(true);

        // parseColor expects secondaryColor as hex digits without '#'. A malformed value throws
        // IllegalArgumentException in the middle of drawing.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        // Small shapes use size 0.85 innerWidth and share the baseline centerY + 0.36 size. With
        // size 85 the x anchors from centerX are -40.8 (loop), -23.8 (hook), -8.5 (ring), +9.775
        // (hook and wedge), +30.6 (tail) and +40.8 (loop).
        strokeWidth = innerWidth * .85f;
        drawLoop(strokeWidth, b.centerX() - strokeWidth * .48f, canvas);
        drawLoop(strokeWidth, b.centerX() + strokeWidth * .48f, canvas);
        // A stroke width of 0 is a one-pixel hairline, so the first drawHook pass only outlines
        // the outer contour.
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);
        drawHook(strokeWidth, b.centerX() - strokeWidth * .28f, canvas);
        
        // drawHook leaves the paint in FILL, so STROKE must be set again before the second hook.
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);
        drawHook(strokeWidth, b.centerX() + strokeWidth * .115f, canvas);
        paint.setStyle(Paint.Style.FILL);
        // The wedge uses the same x anchor as the second hook, so the two are placed together.
        drawWedge(strokeWidth, b.centerX() + strokeWidth * .115f, canvas);
        
        paint.setStyle(Paint.Style.FILL);
        paint.setStyle(Paint.Style.FILL);
        // The tail path is left open, so it needs FILL: filling closes the contour implicitly,
        // whereas stroking would leave the last edge undrawn.
        drawCurvedTail(strokeWidth, b.centerX() + strokeWidth * .36f, canvas);
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);
        // drawRing sets FILL itself before drawing, so the ring is filled whatever style is set
        // here.
        drawRing(strokeWidth, b.centerX() - strokeWidth * .1f, canvas);
        // This final reset clears the FILL style and secondary colour left by the small shapes.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Uses the same layout as drawContent without the gradient: the head is in tertiaryColor and
     * the rest in secondaryColor. Unlike drawContent it ends without resetting the paint, so the
     * last colour and style stay on it.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        strokeWidth = innerWidth * 1.25f;
        drawHead(canvas, strokeWidth);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        strokeWidth = innerWidth * .85f;
        drawLoop(strokeWidth, bounds.centerX() - strokeWidth * .48f, canvas);
        drawLoop(strokeWidth, bounds.centerX() + strokeWidth * .48f, canvas);
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);
        drawHook(strokeWidth, bounds.centerX() - strokeWidth * .28f, canvas);
        
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);
        drawHook(strokeWidth, bounds.centerX() + strokeWidth * .115f, canvas);
        paint.setStyle(Paint.Style.FILL);
        drawWedge(strokeWidth, bounds.centerX() + strokeWidth * .115f, canvas);
        
        paint.setStyle(Paint.Style.FILL);
        paint.setStyle(Paint.Style.FILL);
        drawCurvedTail(strokeWidth, bounds.centerX() + strokeWidth * .36f, canvas);
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);
        drawRing(strokeWidth, bounds.centerX() - strokeWidth * .1f, canvas);
    }

    /**
     * Draws everything, head included, in secondaryColor. Stroke width is never set here, so the
     * hook outlines use whatever stroke width the paint carries on entry.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        strokeWidth = innerWidth * 1.25f;
        drawHead(canvas, strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        strokeWidth = innerWidth * .85f;
        drawLoop(strokeWidth, bounds.centerX() - strokeWidth * .48f, canvas);
        drawLoop(strokeWidth, bounds.centerX() + strokeWidth * .48f, canvas);
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.STROKE);
        drawHook(strokeWidth, bounds.centerX() - strokeWidth * .28f, canvas);
        paint.setStyle(Paint.Style.STROKE);
        drawHook(strokeWidth, bounds.centerX() + strokeWidth * .115f, canvas);
        paint.setStyle(Paint.Style.FILL);
        drawWedge(strokeWidth, bounds.centerX() + strokeWidth * .115f, canvas);
        paint.setStyle(Paint.Style.FILL);
        drawCurvedTail(strokeWidth, bounds.centerX() + strokeWidth * .36f, canvas);
        paint.setStyle(Paint.Style.STROKE);
        drawRing(strokeWidth, bounds.centerX() - strokeWidth * .1f, canvas);
    }

    /**
     * Builds one closed outline of quadratic curves around (absXOrigin, centerY + 0.36 absSize)
     * and draws it with the current paint. Every point is the origin plus a fraction of absSize,
     * so the shape scales linearly. With absSize 85 the end points lie within about -7.2 to +7.9
     * horizontally and ±8.5 vertically. drawHead reuses these same coefficients for its outer
     * contour.
     */
    public final void drawLoop(float absSize, float absXOrigin, Canvas canvas) {
        float size = absSize;

        // spareH is a shared field that every helper overwrites, so its value only holds while
        // this method runs.
        spareH = bounds.centerY() + 0.36f * size;
        path.reset();
        float originY = spareH;

        // Punto inicial
        path.moveTo (absXOrigin + 0.080f * size, originY - 0.100f * size);

        path.quadTo (absXOrigin + 0.010f * size, originY - 0.115f * size,
                absXOrigin - 0.040f * size, originY - 0.100f * size);

        path.quadTo (absXOrigin - 0.092f * size, originY - 0.082f * size,
                absXOrigin - 0.085f * size, originY - 0.030f * size);

        path.quadTo (absXOrigin - 0.075f * size, originY + 0.020f * size,
                absXOrigin + 0.020f * size, originY + 0.026f * size);

        path.quadTo (absXOrigin + 0.040f * size, originY + 0.028f * size,
                absXOrigin + 0.038f * size, originY + 0.042f * size);

        path.quadTo (absXOrigin + 0.035f * size, originY + 0.054f * size,
                absXOrigin + 0.020f * size, originY + 0.054f * size);

        path.quadTo (absXOrigin, originY + 0.057f * size,
                absXOrigin - 0.052f * size, originY + 0.052f * size);
        path.quadTo (absXOrigin - 0.088f * size, originY + 0.053f * size,
                absXOrigin - 0.080f * size, originY + 0.100f * size);

        path.quadTo (absXOrigin - 0.010f * size, originY + 0.113f * size,
                absXOrigin + 0.040f * size, originY + 0.100f * size);

        path.quadTo (absXOrigin + 0.100f * size, originY + 0.082f * size,
                absXOrigin + 0.093f * size, originY + 0.030f * size);

        path.quadTo (absXOrigin + 0.085f * size, originY - 0.024f * size,
                absXOrigin - 0.020f * size, originY - 0.031f * size);

        path.quadTo (absXOrigin - 0.032f * size, originY - 0.033f * size,
                absXOrigin - 0.031f * size, originY - 0.043f * size);
        path.quadTo (absXOrigin - 0.030f * size, originY - 0.055f * size,
                absXOrigin - 0.015f * size, originY - 0.055f * size);
        path.quadTo (absXOrigin, originY - 0.058f * size,
                absXOrigin + 0.052f * size, originY - 0.053f * size);

        // Cierre de vuelta al punto inicial
        path.quadTo (absXOrigin + 0.086f * size, originY - 0.055f * size,
                absXOrigin + 0.080f * size, originY - 0.100f * size);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Traces a crossbar from -0.145 to +0.025 absSize between y -0.1 and -0.06, joined to a stem
     * 0.05 absSize wide (x -0.09 to -0.04) that reaches down to +0.1. The ends are rounded.
     * Coordinates are relative to (absXOrigin, centerY + 0.36 absSize).
     */
    public final void drawCurvedTail(float absSize, float absXOrigin, Canvas canvas) {
        float size = absSize;
        spareH = bounds.centerY() + 0.360f * size;
        
        path.reset();
        float originX = absXOrigin, originY = spareH;

        // Punto inicial izquierdo
        path.moveTo (originX - 0.090f * size, originY + 0.100f * size);

        // Subida vertical izquierda
        path.lineTo (originX - 0.090f * size, originY - 0.060f * size);

        path.lineTo (originX - 0.145f * size, originY - 0.060f * size);

        path.quadTo (originX - 0.145f * size, originY - 0.080f * size,
                originX - 0.135f * size, originY - 0.100f * size);

        path.lineTo (originX + 0.025f * size, originY - 0.100f * size);

        path.quadTo (originX + 0.025f * size, originY - 0.080f * size,
                originX + 0.018f * size, originY - 0.060f * size);

        path.lineTo (originX - 0.040f * size, originY - 0.060f * size);
        path.lineTo (originX - 0.040f * size, originY + 0.080f * size);

        // Vuelta al punto inicial con pequeña curva
        path.quadTo (originX - 0.040f * size, originY + 0.090f * size,
                originX - 0.090f * size, originY + 0.100f * size);

        canvas.drawPath(path, paint);
    }

    /**
     * Builds a four-sided slanted shape. Its top edge lies on the baseline from -0.0345 to +0.015
     * absSize, its bottom reaches +0.1 absSize, and its lower-right corner is rounded. At size 85
     * the top edge is about 4.2 wide.
     */
    public final void drawWedge (float absSize, float absXOrigin, Canvas canvas) {
        float size = absSize;

        spareH = bounds.centerY() + size * .36f;
        path.reset();

        path.moveTo(absXOrigin + 0.015f * size, spareH);

        // Extremo derecho
        path.lineTo(absXOrigin + 0.0875f * size, spareH + 0.085f * size);

        // Esquina redondeada
        path.quadTo(absXOrigin + 0.065f * size, spareH + 0.10f * size, absXOrigin + 0.045f * size, spareH + 0.10f * size);

        // Extremo izquierdo
        path.lineTo(absXOrigin - 0.0345f * size, spareH);

        // Cerrar cuña
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Draws in two passes on one path. First the outer contour (a vertical pole joined to a
     * half-round bowl at its top) is drawn with the paint as the caller set it. Then, without a
     * reset, an inner contour is appended and the whole path is filled with EVEN_ODD so the inner
     * part becomes a hole. Afterwards the paint stays in FILL, and the path keeps the EVEN_ODD
     * fill type, since Path.reset does not change the fill type.
     */
    public final void drawHook(float absSize, float absXOrigin, Canvas canvas) {
        float size = absSize;
        spareH = bounds.centerY() + size * .360f;
        float originX = absXOrigin;
        
        path.reset();

        // --------------------
        // PALO VERTICAL
        // --------------------
        float poleW = 0.035f * size;
        float fy = spareH;

        path.moveTo (originX - 0.09f * size, fy + 0.10f * size);
        path.lineTo (originX - 0.09f * size, fy - 0.10f * size);
        path.lineTo (originX + poleW, fy - 0.10f * size);

        // Redondeo superior derecho
        tmpRect.set(originX - 0.0175f * size, fy - 0.10f * size, originX + 0.085f * size, fy + 0.025f * size);
        // Arc angles run clockwise from three o'clock, so 270 is the top of tmpRect and a
        // 180-degree sweep passes the right side to end at the bottom, at +0.025 absSize. arcTo
        // first adds a line from the current point to the arc start; the rect's centre x is
        // +0.03375 absSize, almost equal to poleW, so that joint is nearly invisible.
        path.arcTo(tmpRect, 270f, 180f);

        path.lineTo (originX - 0.045f * size, fy + 0.025f * size);
        path.lineTo (originX - 0.045f * size, fy + 0.085f * size);

        path.quadTo (originX - 0.07f * size, fy + 0.10f * size,
                originX - 0.090f * size, fy + 0.10f * size);

        path.close();
        canvas.drawPath(path, paint);

        // --------------------
        // HUECO INTERIOR (EVEN_ODD, sin reiniciar el path)
        // --------------------
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        
        float hk = spareH;

        float xIn = originX - 0.040f * size;

        // The inner contour spans x -0.04 to +0.035 absSize and y -0.065 to -0.01 absSize, which
        // lies inside the outer bowl's -0.1 to +0.025 range.
        path.moveTo (xIn, hk - 0.015f * size);
        path.lineTo (xIn, hk - 0.060f * size);
        path.lineTo (originX + 0.015f * size, hk - 0.060f * size);

        rectI.set(  xIn,
                hk - 0.065f * size,
                originX + poleW,
                hk - 0.01f * size
        );
        // The arc starts at 310 degrees (upper right) and sweeps 110 degrees clockwise to 60
        // degrees (lower right). This rounds the hole's right side, and close then returns to
        // (xIn, hk - 0.015 size).
        path.arcTo(rectI, 310f, 110f);

        path.close();
        // This second draw fills the outer contour minus the hole over the first pass's outline.
        canvas.drawPath(path, paint);

    }

    /**
     * Builds an outer and an inner ellipse as two full contours and fills them with EVEN_ODD so
     * the inner one is a hole. With absSize 85 the outer ellipse is 16.15 wide by 17.425 tall and
     * the inner one 8.5 by 10.2.
     */
    public final void drawRing(float absSize, float absXOrigin, Canvas canvas) {
        float size = absSize;

        spareH = bounds.centerY() + size * .36f;
        path.reset();

        // ringSize only fixes the outer right and top edges. The left and bottom edges use their
        // own fractions, so the outer ellipse's centre sits at +0.01 absSize, not on absXOrigin.
        float ringSize = size * 0.105f;

        // Outer Circle
        tmpRect.set(
                absXOrigin - 0.085f * size, spareH - ringSize,
                absXOrigin + ringSize, spareH + 0.10f * size
        );
        path.addArc(tmpRect, 0f, 360f);

        // This overrides the STROKE style that callers set before drawRing, so the ring is always
        // filled.
        paint.setStyle(Paint.Style.FILL);

        path.setFillType(Path.FillType.EVEN_ODD);

        // Inner Circle (hole)
        tmpRect.set(
                absXOrigin - 0.04f * size, spareH - 0.0625f * size,
                absXOrigin + 0.06f * size, spareH + 0.0575f * size
        );
        path.addArc(tmpRect, 0f, 360f);

        canvas.drawPath(path, paint);
    }

    /**
     * Draws three separate paths above the centre, each with its own anchor in spareG/spareH: an
     * outer outline with the same coefficients as drawLoop, a rounded vertical bar, and a polygon
     * on the right. Each part resets the path and is drawn on its own, so a shader on the paint
     * covers all three in the same canvas coordinates.
     */
    public final void drawHead(Canvas canvas, float absSize) {
        float size = absSize;

        // Punto de origen de la cabeza
        spareG = bounds.centerX() - 0.190f * size;
        // With size 125 (innerWidth 100) the first anchor is centerX - 23.75, centerY - 16.5.
        spareH = bounds.centerY() - 0.132f * size;
        float hot0X = spareG, hot0Y = spareH;

        //---------------------------------------------------
        // 1) CONTORNO EXTERIOR
        //---------------------------------------------------
        path.reset();
        path.moveTo(hot0X + 0.080f * size, hot0Y - 0.100f * size);

        path.quadTo(
                hot0X + 0.010f * size, hot0Y - 0.115f * size,
                hot0X - 0.040f * size, hot0Y - 0.100f * size
        );

        path.quadTo(
                hot0X - 0.092f * size, hot0Y - 0.082f * size,
                hot0X - 0.085f * size, hot0Y - 0.030f * size
        );

        path.quadTo(
                hot0X - 0.075f * size, hot0Y + 0.020f * size,
                hot0X + 0.020f * size, hot0Y + 0.026f * size
        );

        path.quadTo(
                hot0X + 0.040f * size, hot0Y + 0.028f * size,
                hot0X + 0.038f * size, hot0Y + 0.042f * size
        );

        path.quadTo(
                hot0X + 0.035f * size, hot0Y + 0.054f * size,
                hot0X + 0.020f * size, hot0Y + 0.054f * size
        );

        path.quadTo(
                hot0X, hot0Y + 0.057f * size,
                hot0X - 0.052f * size, hot0Y + 0.052f * size
        );

        path.quadTo(
                hot0X - 0.088f * size, hot0Y + 0.053f * size,
                hot0X - 0.080f * size, hot0Y + 0.100f * size
        );

        path.quadTo(
                hot0X - 0.010f * size, hot0Y + 0.113f * size,
                hot0X + 0.040f * size, hot0Y + 0.100f * size
        );

        path.quadTo(
                hot0X + 0.100f * size, hot0Y + 0.082f * size,
                hot0X + 0.093f * size, hot0Y + 0.030f * size
        );

        path.quadTo(
                hot0X + 0.085f * size, hot0Y - 0.024f * size,
                hot0X - 0.020f * size, hot0Y - 0.031f * size
        );

        path.quadTo(
                hot0X - 0.032f * size, hot0Y - 0.033f * size,
                hot0X - 0.031f * size, hot0Y - 0.043f * size
        );
        path.quadTo(
                hot0X - 0.030f * size, hot0Y - 0.055f * size,
                hot0X - 0.015f * size, hot0Y - 0.055f * size
        );
        path.quadTo(
                hot0X, hot0Y - 0.058f * size,
                hot0X + 0.052f * size, hot0Y - 0.053f * size
        );
        path.quadTo(
                hot0X + 0.086f * size, hot0Y - 0.055f * size,
                hot0X + 0.080f * size, hot0Y - 0.100f * size
        );

        // Cerrar
        path.close();
        canvas.drawPath(path, paint);
        //--------------------
        // 2) RANURA
        //--------------------
        spareG = bounds.centerX() - 0.051f * size;
        spareH = bounds.centerY() - 0.170f * size;
        hot0X = spareG;
        hot0Y = spareH;

        path.reset();

        path.moveTo(
                hot0X + 0.029f * size, hot0Y - 0.141f * size
        );
        path.lineTo(
                hot0X + 0.029f * size, hot0Y + 0.115f * size
        );
        path.quadTo(
                hot0X + 0.029f * size, hot0Y + 0.139f * size,
                hot0X, hot0Y + 0.141f * size
        );
        path.lineTo(
                hot0X - 0.029f * size, hot0Y + 0.141f * size
        );
        path.lineTo(
                hot0X - 0.029f * size, hot0Y - 0.110f * size
        );
        path.quadTo(
                hot0X - 0.029f * size, hot0Y - 0.139f * size,
                hot0X, hot0Y - 0.142f * size
        );
        path.close();
        canvas.drawPath(path, paint);

        //--------------------
        // 3) FORMA DERECHA
        //--------------------
        spareG = bounds.centerX() + 0.140f * size;
        spareH = bounds.centerY() - 0.100f * size;
        hot0X = spareG;
        hot0Y = spareH;

        path.reset();

        path.moveTo(
                hot0X - 0.160f * size, hot0Y - 0.040f * size
        );
        path.lineTo(
                hot0X - 0.077f * size, hot0Y - 0.130f * size
        );
        path.quadTo(
                hot0X - 0.055f * size, hot0Y - 0.151f * size,
                hot0X - 0.013f * size, hot0Y - 0.140f * size
        );

        path.lineTo(
                hot0X + 0.057f * size, hot0Y - 0.020f * size
        );
        path.lineTo(
                hot0X + 0.103f * size, hot0Y - 0.125f * size
        );

        path.quadTo(
                hot0X + 0.120f * size, hot0Y - 0.151f * size,
                hot0X + 0.163f * size, hot0Y - 0.135f * size
        );
        path.lineTo(
                hot0X + 0.045f * size, hot0Y + 0.127f * size
        );
        path.quadTo(
                hot0X + 0.028f * size, hot0Y + 0.153f * size,
                hot0X - 0.016f * size, hot0Y + 0.135f * size
        );
        path.lineTo(
                hot0X + 0.031f * size, hot0Y + 0.035f * size
        );
        path.lineTo(
                hot0X - 0.047f * size, hot0Y - 0.087f * size
        );
        path.lineTo(
                hot0X - 0.094f * size, hot0Y - 0.035f * size
        );
        path.lineTo(
                hot0X - 0.027f * size, hot0Y + 0.064f * size
        );
        path.quadTo(
                hot0X - 0.080f * size, hot0Y + 0.085f * size,
                hot0X - 0.103f * size, hot0Y + 0.050f * size
        );

        // Closes
        path.close();
        // When this returns, path, spareG and spareH still hold this last part; the next helper
        // resets and overwrites them.
        canvas.drawPath(path, paint);
    }
}
