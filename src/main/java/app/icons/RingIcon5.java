/*
 * Draws a round glyph: a circle of radius 0.49 innerWidth about the centre of strokeRect and a
 * symmetric closed shape built by buildArcPath, both drawn through the inherited path field.
 * drawContent and drawOverlay fill that shape in different ways, while drawOutline strokes a
 * broken ring and a zigzag mark instead. Because buildArcPath appends rather than resetting, each
 * caller decides what the path holds before it runs.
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

public final class RingIcon5 extends IconView {

    public RingIcon5(Context context, IconConfig config) { super(context, config); }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        float x0 = r.centerX() - innerWidth * 0.25f;
        float y0 = r.centerY() - innerWidth * 0.1f;
        float x1 = r.centerX();
        float y1 = r.centerY() + innerWidth * 0.1f;
        setLinearShader(x0, y0, x1, y1, 0f, 1f);

        Paint p = paint;
        p.setColor(Color.parseColor("#" + secondaryColor));
        // drawCircle uses the paint's current style with no shader; the shader is attached only
        // afterwards, so only the arc shape carries it.
        drawCircle(canvas);
        p.setShader(shader);

        Path path = this.path;
        // Clearing the path here keeps the circle added by drawCircle from being drawn again with
        // the shader.
        path.reset();
        buildArcPath();
        canvas.drawPath(path, p);

        // Resetting removes the shader and anti-aliasing; anti-aliasing is turned back on for
        // later passes.
        p.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        // Round caps and joins give rounded tips at the ring's gaps; they stay on the paint until
        // it is reset.
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);

        p.setColor(Color.parseColor("#" + secondaryColor));
        RectF arcRect = rectY;
        RectF r = strokeRect;
        float cx = r.centerX();
        float cy = r.centerY();
        arcRect.set(cx - innerWidth * 0.5f, cy - innerWidth * 0.5f,
                cx + innerWidth * 0.5f, cy + innerWidth * 0.5f);
        Path path = this.path;
        // The path is reset first, so segments left from an earlier pass are not drawn again
        // with these arcs.
        path.reset();
        // The first arc runs counterclockwise from 265 to 5 degrees and the second clockwise from
        // 275 to 355, leaving two 10-degree gaps, about the top (265–275) and about the right
        // (355–5); addArc starts each as its own contour, so they are not joined.
        path.addArc(arcRect, 265.0f, -260.0f);
        path.addArc(arcRect, 275.0f, 80.0f);
        canvas.drawPath(path, p);

        // inner mark in the tertiary colour
        p.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        // Five points form a zigzag with two peaks 0.32 innerWidth above centre and a dip 0.15
        // below; two curves then run back through the dip to the start, leaving the contour open.
        path.moveTo(r.centerX() - innerWidth * 0.305f, r.centerY() + innerWidth * 0.22f);
        path.lineTo(r.centerX() - innerWidth * 0.14f, r.centerY() - innerWidth * 0.32f);
        path.lineTo(r.centerX(), r.centerY() + innerWidth * 0.15f);
        path.lineTo(r.centerX() + innerWidth * 0.14f, r.centerY() - innerWidth * 0.32f);
        path.lineTo(r.centerX() + innerWidth * 0.305f, r.centerY() + innerWidth * 0.22f);
        path.quadTo(r.centerX() + innerWidth * 0.14f, r.centerY() - innerWidth * 0.18f,
                r.centerX(), r.centerY() + innerWidth * 0.15f);
        path.quadTo(r.centerX() - innerWidth * 0.14f, r.centerY() - innerWidth * 0.18f,
                r.centerX() - innerWidth * 0.305f, r.centerY() + innerWidth * 0.22f);
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        // drawCircle leaves the circle in the path and buildArcPath adds its shape; with EVEN_ODD,
        // areas covered by both are left empty, so the fill shows the disc with the shape cut out.
        // reset() does not change the fill type, so later draws through this path keep it.
        drawCircle(canvas);
        buildArcPath();
        p.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, p);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(13, 270);
    }

    public final void drawCircle(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF r = strokeRect;
        path.addCircle(r.centerX(), r.centerY(), innerWidth * 0.49f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    // appends to the current path without resetting it
    public final void buildArcPath() {
        // The contour runs from the upper-left point down the left side, through two arcs whose
        // boxes mirror each other about the centre, up the right side, down to a point on the
        // centre line at 0.615, and close() returns to the start. Each arcTo first adds a line
        // from the current point to the arc's start.
        Path path = this.path;
        RectF r = strokeRect;
        path.moveTo(r.left + innerWidth * 0.355f, r.top + innerWidth * 0.14f);
        path.lineTo(r.left + innerWidth * 0.17f, r.top + innerWidth * 0.75f);
        path.lineTo(r.left + innerWidth * 0.2f, r.top + innerWidth * 0.75f);
        // The box is 0.31 innerWidth wide, centred 0.355 from the left, and spans 0.01 to 0.55
        // below centre; with innerWidth 100 and left 0 it covers x 20 to 51. Sweeping 150 degrees
        // clockwise from 187 ends at 337.
        rectY.set(r.left + innerWidth * 0.355f - innerWidth * 0.155f,
                r.centerY() + innerWidth * 0.01f,
                r.left + innerWidth * 0.355f + innerWidth * 0.155f,
                r.centerY() + innerWidth * 0.55f);
        path.arcTo(rectY, 187.0f, 150.0f);

        rectY.set(r.right - innerWidth * 0.355f - innerWidth * 0.155f,
                r.centerY() + innerWidth * 0.01f,
                r.right - innerWidth * 0.355f + innerWidth * 0.155f,
                r.centerY() + innerWidth * 0.55f);
        // Mirroring the left arc gives 203 to 353 degrees; the 150.5-degree sweep ends half a
        // degree further, at 353.5.
        path.arcTo(rectY, 203.0f, 150.5f);

        path.lineTo(r.right - innerWidth * 0.17f, r.top + innerWidth * 0.75f);
        path.lineTo(r.right - innerWidth * 0.355f, r.top + innerWidth * 0.14f);
        path.lineTo(r.centerX(), r.top + innerWidth * 0.615f);
        path.close();
    }
}
