/*
 * Draws a round glyph in one of three looks that share the inherited paint, path, rectY,
 * strokeRect and innerWidth: a gradient fill (drawContent), a line drawing (drawOutline) and a
 * cut-out disc (drawOverlay). Every point is strokeRect's centre or an edge, offset by a fraction
 * of innerWidth, so the glyph scales with innerWidth. buildShape rebuilds path as a near-circle
 * with a spur, and drawBody appends a slanted band across the centre. Because drawBody never
 * resets path, each caller decides whether the band is drawn alone or joined to the circle
 * contour.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class ArcGlyphIcon2 extends IconView {
    /**
     * Recomputed on every buildShape call as 0.475 × innerWidth (innerWidth 200 gives 95); no
     * other code in this class reads it.
     */
    private float radius;

    public ArcGlyphIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Horizontal gradient at the centre height, from 0.15 × innerWidth left of centre to 0.20
        // × innerWidth right of it; paint.setShader(shader) is called only after the circle has
        // been drawn.
        setLinearShader(
                strokeRect.centerX() - innerWidth * 0.15f,
                strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * 0.20f,
                strokeRect.centerY(),
                0, 1);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // No style is set before this draw, so the circle uses whatever paint style is current.
        buildShape();
        canvas.drawPath(path, paint);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        // path must be cleared because drawBody appends to it; without the reset, the gradient
        // fill would include the circle contour as well.
        path.reset();
        drawBody(canvas);
        // Resetting paint also drops the shader and the FILL style, so the next drawing starts
        // from default paint with only anti-aliasing restored.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // Square of half-side 0.49 × innerWidth around the centre (innerWidth 100 gives a 98 × 98
        // box). Android measures arc angles in degrees, clockwise from the positive x-axis.
        rectY.set(strokeRect.centerX() - innerWidth * 0.49f, strokeRect.centerY() - innerWidth * 0.49f,
                strokeRect.centerX() + innerWidth * 0.49f, strokeRect.centerY() + innerWidth * 0.49f);
        path.reset();
        // Counter-clockwise sweep from 277° to 132°, over the top and left of the circle, ending
        // at the lower left.
        path.addArc(rectY, 277, -145);
        // These two straight segments form the spur below the lower left of the ring.
        path.lineTo(strokeRect.centerX() - innerWidth * 0.325f, strokeRect.centerY() + innerWidth * 0.490f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.195f, strokeRect.centerY() + innerWidth * 0.4525f);
        // arcTo draws a line from the spur's last point to 113°, then sweeps back to 33° across
        // the lower right; the spur sits in the gap between 132° and 113°.
        path.arcTo(rectY, 113, -80);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        // This remaining right-hand arc runs from 27° back through 0° to 282° in tertiaryColor,
        // leaving gaps of 5° (277°–282°) and 6° (27°–33°) to the secondary arcs.
        path.addArc(rectY, 27, -105);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Filled inner band, a thinner version of drawBody's outline; its last curve ends at this
        // start point, so the fill closes without close().
        path.moveTo(strokeRect.centerX() - innerWidth * 0.1225f, strokeRect.centerY() - innerWidth * 0.080f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.2325f, strokeRect.centerY() + innerWidth * 0.090f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.260f, strokeRect.centerY() + innerWidth * 0.150f,
                strokeRect.centerX() - innerWidth * 0.2f, strokeRect.centerY() + innerWidth * 0.115f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.09f, strokeRect.centerY() + innerWidth * 0.030f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.080f, strokeRect.centerY() + innerWidth * 0.020f,
                strokeRect.centerX() - innerWidth * 0.075f, strokeRect.centerY() + innerWidth * 0.030f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.010f, strokeRect.centerY() + innerWidth * 0.090f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.07f, strokeRect.centerY() + innerWidth * 0.130f,
                strokeRect.centerX() + innerWidth * 0.10f, strokeRect.centerY() + innerWidth * 0.09f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.2075f, strokeRect.centerY() - innerWidth * 0.09f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.220f, strokeRect.centerY() - innerWidth * 0.130f,
                strokeRect.centerX() + innerWidth * 0.175f, strokeRect.centerY() - innerWidth * 0.105f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.07f, strokeRect.centerY() - innerWidth * 0.03f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.050f, strokeRect.centerY() - innerWidth * 0.010f,
                strokeRect.centerX() + innerWidth * 0.0325f, strokeRect.centerY() - innerWidth * 0.030f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.035f, strokeRect.centerY() - innerWidth * 0.080f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.090f, strokeRect.centerY() - innerWidth * 0.125f,
                strokeRect.centerX() - innerWidth * 0.1225f, strokeRect.centerY() - innerWidth * 0.08f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);
        // buildShape resets path and sets secondaryColor itself, so here the circle is stroked.
        buildShape();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // path is not reset, so drawBody appends the band to the circle contour. The band reaches
        // at most 0.305 × innerWidth from centre and the radius is 0.475, so the band lies inside
        // the circle and EVEN_ODD cuts it out of the filled disc. path.reset keeps the fill type,
        // so EVEN_ODD stays in effect for later draws of path.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 13 and 45 to setAngleState; the canvas argument is unused.
        setAngleState(13, 45);
    }

    /**
     * Appends a slanted band and draws path with the current paint. The band is nearly
     * point-symmetric about the centre: each point's offset is negated on the other side, except
     * the outer tips at 0.295 and 0.290. Example: innerWidth 100 and centre (50, 50) start the
     * band at (36, 38).
     */
    public final void drawBody(Canvas canvas) {
        path.moveTo(strokeRect.centerX() - innerWidth * 0.14f, strokeRect.centerY() - innerWidth * 0.120f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.295f, strokeRect.centerY() + innerWidth * 0.120f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.305f, strokeRect.centerY() + innerWidth * 0.170f,
                strokeRect.centerX() - innerWidth * 0.255f, strokeRect.centerY() + innerWidth * 0.155f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.120f, strokeRect.centerY() + innerWidth * 0.050f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.085f, strokeRect.centerY() + innerWidth * 0.020f,
                strokeRect.centerX() - innerWidth * 0.050f, strokeRect.centerY() + innerWidth * 0.055f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.040f, strokeRect.centerY() + innerWidth * 0.127f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.10f, strokeRect.centerY() + innerWidth * 0.162f,
                strokeRect.centerX() + innerWidth * 0.140f, strokeRect.centerY() + innerWidth * 0.120f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.290f, strokeRect.centerY() - innerWidth * 0.120f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.305f, strokeRect.centerY() - innerWidth * 0.170f,
                strokeRect.centerX() + innerWidth * 0.255f, strokeRect.centerY() - innerWidth * 0.155f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.120f, strokeRect.centerY() - innerWidth * 0.050f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.085f, strokeRect.centerY() - innerWidth * 0.020f,
                strokeRect.centerX() + innerWidth * 0.050f, strokeRect.centerY() - innerWidth * 0.055f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.040f, strokeRect.centerY() - innerWidth * 0.127f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.10f, strokeRect.centerY() - innerWidth * 0.162f,
                strokeRect.centerX() - innerWidth * 0.140f, strokeRect.centerY() - innerWidth * 0.120f);
        canvas.drawPath(path, paint);
    }

    /**
     * Resets path and rebuilds the circle contour, so it works whatever an earlier pass left in
     * path; it also sets paint to secondaryColor.
     */
    public final void buildShape() {
        radius = innerWidth * 0.475f;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The circle is raised 0.013 × innerWidth above centre; innerWidth 200 moves it up 2.6
        // units in a 190-unit box.
        rectY.set(strokeRect.centerX() - radius, strokeRect.centerY() - innerWidth * 0.013f - radius,
                strokeRect.centerX() + radius, strokeRect.centerY() - innerWidth * 0.013f + radius);
        path.reset();
        // A clockwise 332° sweep from 135° ends at 107°, leaving a 28° opening at the lower left
        // for the spur.
        path.addArc(rectY, 135, 332);
        // The spur curves out toward strokeRect's bottom-left corner and back up; close() then
        // draws a straight edge back to the arc start at 135°.
        path.quadTo(strokeRect.left + innerWidth * 0.34f, strokeRect.bottom - innerWidth * 0.065f,
                strokeRect.left + innerWidth * 0.31f, strokeRect.bottom - innerWidth * 0.05f);
        path.lineTo(strokeRect.left + innerWidth * 0.25f, strokeRect.bottom - innerWidth * 0.019f);
        path.quadTo(strokeRect.left + innerWidth * 0.19f, strokeRect.bottom + innerWidth * 0.005f,
                strokeRect.left + innerWidth * 0.185f, strokeRect.bottom - innerWidth * 0.05f);
        path.quadTo(strokeRect.left + innerWidth * 0.18f, strokeRect.bottom - innerWidth * 0.165f,
                strokeRect.left + innerWidth * 0.165f, strokeRect.bottom - innerWidth * 0.175f);
        path.close();
    }
}
