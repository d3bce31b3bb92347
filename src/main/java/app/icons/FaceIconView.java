/*
 * Draws a vector icon in three passes (drawContent, drawOutline, drawOverlay), each sizing every
 * shape from strokeRect's centre and innerWidth so the drawing scales with the view. All passes
 * share the inherited Path and Paint plus the scratch rectangle rectY. Each pass therefore either
 * resets the path or deliberately keeps earlier contours, and the order of build, draw and reset
 * calls decides what each canvas.drawPath covers. drawEyes and drawMouth only add contours to the
 * shared path and never touch a canvas. drawHair resets the path and draws at once, using whatever
 * colour, shader and style the paint holds at that moment.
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
import app.ui.pattern.PathHelper;
import app.ui.pattern.PathStart;
import com.google.android.gms.internal.measurement.PathLines;

public final class FaceIconView extends IconView {
    public FaceIconView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;

        // The gradient runs vertically through the centre; with innerWidth 100 it goes from 15
        // above centre to 13 below, mapped to positions 0 and 1.
        var x0 = rect.centerX();
        var y0 = rect.centerY() - innerWidth * 0.15f;
        var x1 = rect.centerX();
        var y1 = rect.centerY() + innerWidth * 0.13f;
        this.setLinearShader(x0, y0, x1, y1, 0f, 1f);

        var paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        var path = this.path;
        path.reset();

        // The base circle is offset left of centre; with innerWidth 100 its centre is 12.5 left of
        // centre and its radius 36.5, so it spans centreX-49 to centreX+24.
        x0 = rect.centerX() - innerWidth * 0.125f;
        y0 = rect.centerY();
        var r = innerWidth * 0.365f;
        path.addCircle(x0, y0, r, Path.Direction.CW);
        // The circle must be drawn before drawHair, because drawHair resets the shared path and
        // would discard it.
        canvas.drawPath(path, paint);

        // The hair is drawn before the shader is attached to the paint, so it uses the colour just
        // applied rather than the gradient.
        drawHair(canvas);

        paint.setShader(this.shader);

        path.reset(); // mouth
        drawMouth();

        // The mouth contours are already in the path when this helper runs; its returned builder
        // then gets secondaryColor appended and is parsed into the colour for the eyes.
        paint.setColor(Color.parseColor(PathHelper.drawAndStartBuilder(canvas, path, paint, true,
                "#").append(secondaryColor).toString()));

        // Without this reset, the eye circles would be added to the mouth contours and both would
        // be drawn together.
        path.reset(); // eyes
        drawEyes();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        var paint = this.paint;

        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);

        var path = this.path;
        path.reset();

        // rectY becomes the bounding box of the base circle (centre X minus 0.125 innerWidth,
        // radius 0.365 innerWidth); drawMouth overwrites rectY later, but both arcs are already in
        // the path by then.
        var rect = this.rectY;
        var x0 = this.strokeRect.centerX();
        var y0 = this.strokeRect.centerY();
        var r = this.innerWidth * 0.365f;
        var x1 = this.strokeRect.centerX();
        var y1 = this.strokeRect.centerY();
        rect.set(x0 - innerWidth * 0.125f - r, y0 - r,
        x1 - innerWidth * 0.125f + r, y1 + r);
        // Angles run clockwise from the positive x axis, so 30 to 150 is the lower arc and -30 to
        // -150 the upper one, leaving 60-degree gaps at the left and right sides.
        path.addArc(rect, 30, 120);
        path.addArc(rect, -30, -120);

        canvas.drawPath(path, paint);

        // A stroke width of 0 draws hairlines one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0f);
        paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#")
                .append(tertiaryColor).toString()));
        // Clears the arcs so only the mouth is stroked in tertiaryColor.
        path.reset();

        this.drawMouth();

        canvas.drawPath(path, paint);

        // The path is not reset here, so this fill covers the mouth contours and the eye circles
        // together; even-odd decides which overlapping areas stay unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);

        this.drawEyes();

        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + secondaryColor));

        // Runs last because it resets the path, and it draws with the filled style and
        // secondaryColor set just before.
        drawHair(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        var paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        var path = this.path;
        path.reset();

        var rect = this.strokeRect;
        var x0 = rect.centerX() - innerWidth * 0.125f;
        var y0 = rect.centerY();
        var r = innerWidth * 0.365f;
        // Same circle as drawContent, stroked as a hairline.
        path.addCircle(x0, y0, r, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // The circle is still in the path when the mouth is added, so one even-odd fill covers
        // both and the mouth areas inside the circle are left as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawMouth();
        canvas.drawPath(path, paint);

        // Reset so the eyes are filled alone, without the circle and mouth.
        path.reset();
        drawEyes();
        canvas.drawPath(path, paint);

        // drawHair resets the path itself and draws with the current filled paint.
        drawHair(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);

    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(28, 45);

    }

    public final void drawEyes() {
        var path = this.path;

        var rect = this.strokeRect;
        // With innerWidth 100 the two eyes sit on the centre line at centreX-35.75 and centreX+20,
        // each with radius 4, so both lie inside the base circle.
        var x0 = rect.centerX() - innerWidth * 0.3575f;
        var y0 = rect.centerY() - 0f;
        var r = innerWidth * 0.04f;
        path.addCircle(x0, y0, r, Path.Direction.CW);

        var x1 = rect.centerX();
        var y1 = rect.centerY();
        var r1 = innerWidth * 0.04f;
        path.addCircle(x1 + 0.2f * innerWidth, y1 + 0f, r1, Path.Direction.CW);
    }

    // Helper arguments: (innerWidth, vertical offset factor, centerY, path, x)
    public final void drawMouth() {
        var path = this.path;
        var rect = this.strokeRect;
        // Coordinates are relative to centre; with innerWidth 100 this first group keeps x between
        // centreX-44.5 and centreX-40 before the arc.
        PathStart.moveToAbove(innerWidth, 0.065f, rect.centerY(), path, rect.centerX() + (- 0.4f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.085f, rect.centerY(), path, rect.centerX() + (- 0.4f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.07f, rect.centerY(), path, rect.centerX() + (- 0.445f * innerWidth));
        PathLines.lineToBelow(innerWidth, 0.12f, rect.centerY(), path, rect.centerX() + (- 0.445f * innerWidth));
        PathLines.lineToBelow(innerWidth, 0.12f, rect.centerY(), path, rect.centerX() + (- 0.4f * innerWidth));
        PathLines.lineToBelow(innerWidth, 0.065f, rect.centerY(), path, rect.centerX() + (- 0.4f * innerWidth));

        var rectY = this.rectY;
        // The arc box is centred at centreX-0.35 innerWidth with radii 0.08 and 0.085 innerWidth;
        // arcTo draws a line from the current point to the arc start at 127 degrees, then sweeps
        // 257 degrees anticlockwise.
        rectY.set(rect.centerX() + (- 0.43f * innerWidth), rect.centerY() - 0.085f * innerWidth,
                rect.centerX() + (- 0.27f * innerWidth), rect.centerY() + 0.085f * innerWidth);
        path.arcTo(rectY, 127, -257);
        // Closing joins the arc end back to the first point of this group, so the group fills as
        // one closed shape.
        path.close();

        PathStart.moveToBelow(innerWidth, 0.08f, rect.centerY(), path, rect.centerX() + (- 0.255f * innerWidth));
        PathLines.lineToBelow(innerWidth, 0.08f, rect.centerY(), path, rect.centerX() + (- 0.205f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.125f, rect.centerY(), path, rect.centerX() + (- 0.205f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.1075f, rect.centerY(), path, rect.centerX() + (- 0.255f * innerWidth));
        PathHelper.lineToBelowAndClose(innerWidth, 0.08f, rect.centerY(), path, rect.centerX() + (- 0.255f * innerWidth));
        PathStart.moveToAbove(innerWidth, 0.065f, rect.centerY(), path, rect.centerX() + (- 0.185f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.08f, rect.centerY(), path, rect.centerX() + (- 0.1375f * innerWidth));
        PathLines.lineToBelow(innerWidth, 0.01f, rect.centerY(), path, rect.centerX() + (- 0.1375f * innerWidth));

        rectY.set(rect.centerX() + (- 0.1375f * innerWidth), rect.centerY() + (- 0.0275f * innerWidth),
                rect.centerX() + (- 0.0775f * innerWidth), rect.centerY() + 0.0375f * innerWidth);
        // The half-turn from 180 back to 0 over a box 0.06 innerWidth wide and 0.065 tall adds a
        // rounded dip between x offsets -0.1375 and -0.0775.
        path.arcTo(rectY, 180, -180);

        PathLines.lineToAbove(innerWidth, 0.065f, rect.centerY(), path, rect.centerX() + (- 0.0775f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.085f, rect.centerY(), path, rect.centerX() + (- 0.03f * innerWidth));
        PathLines.lineToBelow(innerWidth, 0.01f, rect.centerY(), path, rect.centerX() + (- 0.03f * innerWidth));

        rectY.set(rect.centerX() + (- 0.185f * innerWidth), rect.centerY() + (- 0.0675f * innerWidth),
                rect.centerX() + (- 0.03f * innerWidth), rect.centerY() + 0.0825f * innerWidth);
        // This box is wider (0.155 innerWidth) and spans -0.0675 to 0.0825 innerWidth around
        // centreY; sweeping 170 degrees clockwise from 0 curves back toward the group's left edge
        // at x offset -0.185.
        path.arcTo(rectY, 0, 170);

        PathHelper.lineToAboveAndClose(innerWidth, 0.065f, rect.centerY(), path, rect.centerX() + (- 0.185f * innerWidth));

        PathStart.moveToAbove(innerWidth, 0.1075f, rect.centerY(), path, rect.centerX() + (0.02f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.125f, rect.centerY(), path, rect.centerX() + (0.065f  * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.0825f, rect.centerY(), path, rect.centerX() + (0.065f  * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.0825f, rect.centerY(), path, rect.centerX() + (0.105f  * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.04f, rect.centerY(), path, rect.centerX() + (0.105f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.04f, rect.centerY(), path, rect.centerX() + (0.065f * innerWidth));
        PathLines.lineToBelow(innerWidth, 0.02f, rect.centerY(), path, rect.centerX() + (0.065f * innerWidth));

        rectY.set(rect.centerX() + (0.065f * innerWidth), rect.centerY() + (-0.0f * innerWidth),
                rect.centerX() + (0.105f * innerWidth), rect.centerY() + 0.0375f * innerWidth);
        // The box is 0.04 innerWidth wide and 0.0375 tall, so this quarter arc from 180 to 90
        // rounds an inner corner between x offsets 0.065 and 0.105.
        path.arcTo(rectY, 180, -90);

        PathLines.lineToBelow(innerWidth, 0.0375f, rect.centerY(), path, rect.centerX() + (0.105f * innerWidth));
        PathLines.lineToBelow(innerWidth, 0.0775f, rect.centerY(), path, rect.centerX() + (0.105f * innerWidth));
        PathLines.lineToBelow(innerWidth, 0.0775f, rect.centerY(), path, rect.centerX() + (0.075f * innerWidth));

        rectY.set(rect.centerX() + (0.0175f * innerWidth), rect.centerY() + (-0.0325f * innerWidth),
                rect.centerX() + (0.13f * innerWidth), rect.centerY() + 0.0775f* innerWidth);
        // The larger box from x offset 0.0175 to 0.13 gives the outer curve of the same group, a
        // clockwise quarter from 90 to 180.
        path.arcTo(rectY, 90, 90);

        PathLines.lineToAbove(innerWidth, 0.04f, rect.centerY(), path, rect.centerX() + (0.0175f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.04f, rect.centerY(), path, rect.centerX() + (-0.015f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.0825f, rect.centerY(), path, rect.centerX() + (-0.015f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.0825f, rect.centerY(), path, rect.centerX() + (0.02f  * innerWidth));
        PathHelper.lineToAboveAndClose(innerWidth, 0.1075f, rect.centerY(), path, rect.centerX() + (0.02f * innerWidth));

        PathStart.moveToAbove(innerWidth, 0.085f, rect.centerY(), path, rect.centerX() + (0.2f * innerWidth));

        rectY.set(rect.centerX() + (0.115f * innerWidth), rect.centerY() + (-0.085f * innerWidth),
                rect.centerX() + (0.285f * innerWidth), rect.centerY() + 0.085f * innerWidth);
        // The box is centred at centreX+0.2 innerWidth with radius 0.085, and the sweep runs
        // anticlockwise from 292 to 69 degrees.
        path.arcTo(rectY, 292, -223);

        // This box equals the base circle's bounds (x offsets -0.49 to 0.24, radius 0.365), so the
        // last arc follows the circle edge; with innerWidth 100 the arc starts near centreX+23.1,
        // centreY+7.9.
        rectY.set(rect.centerX() + (-0.49f * innerWidth), rect.centerY() + (-0.365f * innerWidth),
                rect.centerX() + (0.24f * innerWidth), rect.centerY() + 0.365f * innerWidth);
        path.arcTo(rectY, 12.5f, -25);
        path.close();
    }

    /**
     * The shared path is reset first, so callers must draw anything already in the path before
     * calling this.
     */
    public final void drawHair(Canvas canvas) {
        var path = this.path;
        path.reset();

        var rect = this.strokeRect;
        // With innerWidth 100 every x here lies between centreX+26.5 and centreX+48.75, right of
        // the base circle's edge at centreX+24.
        PathStart.moveToAbove(innerWidth, 0.17f, rect.centerY(), path, rect.centerX() + (0.29f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.1825f, rect.centerY(), path, rect.centerX() + (0.325f * innerWidth));
        PathLines.lineToAbove(innerWidth, 0.1475f, rect.centerY(), path, rect.centerX() + 0.325f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.1475f, rect.centerY(), path, rect.centerX() + 0.3875f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.07f, rect.centerY(), path, rect.centerX() + 0.42f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.1475f, rect.centerY(), path, rect.centerX() + 0.45f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.1475f, rect.centerY(), path, rect.centerX() + 0.4875f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.02f, rect.centerY(), path, rect.centerX() + 0.435f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.02f, rect.centerY(), path, rect.centerX() + 0.405f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.12f, rect.centerY(), path, rect.centerX() + 0.365f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.12f, rect.centerY(), path, rect.centerX() + 0.325f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.07f, rect.centerY(), path, rect.centerX() + 0.325f * innerWidth);
        // The quadratic uses control point (centreX+32.25, centreY-4.75) and ends at
        // (centreX+34.5, centreY-5) for innerWidth 100, rounding the corner instead of a sharp
        // turn.
        path.quadTo(rect.centerX() + 0.3225f * innerWidth, rect.centerY() - 0.0475f * innerWidth,
                rect.centerX() + 0.3450f * innerWidth, rect.centerY() - 0.05f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.05f, rect.centerY(), path, rect.centerX() + 0.3575f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.02f, rect.centerY(), path, rect.centerX() + 0.3575f * innerWidth);

        // The control point lies near the lowest part of the shape, so the edge curves back up to
        // x offset 0.29 at 0.07 innerWidth above centre.
        path.quadTo(rect.centerX() + 0.29f * innerWidth, rect.centerY() - 0.0125f * innerWidth,
                rect.centerX() + 0.29f * innerWidth, rect.centerY() - 0.07f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.12f, rect.centerY(), path, rect.centerX() + 0.29f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.12f, rect.centerY(), path, rect.centerX() + 0.265f * innerWidth);
        PathLines.lineToAbove(innerWidth, 0.1475f, rect.centerY(), path, rect.centerX() + 0.265f * innerWidth);
        PathHelper.lineToAboveAndClose(innerWidth, 0.1475f, rect.centerY(), path, rect.centerX() + 0.29f * innerWidth);

        // Draws with this.paint as the caller left it, so colour, shader, style and fill type come
        // from the calling pass.
        canvas.drawPath(path, this.paint);
    }
}
