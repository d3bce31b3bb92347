/*
 * Draws a scalable glyph made of a closed outer contour (two straight sides and two curved ones)
 * plus inner bars, arcs, a hook and one filled shape, all placed as fractions of innerWidth from
 * the edges of strokeRect. The drawing passes combine drawOutline11, which traces the outer
 * contour, and drawDetails, which draws the inner marks. Both reset the shared path field before
 * building, so neither sees the other's segments, and both set the stroke width themselves. Colour
 * and style come from the calling pass, except that drawDetails switches to FILL and back to
 * STROKE partway through.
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

public final class FaceIcon6 extends IconView {
    /**
     * Scratch centre of the arc being drawn in drawDetails; each arc overwrites both coordinates
     * before use, so no value carries between arcs or calls.
     */
    private float arcCenterX;
    private float arcCenterY;

    public FaceIcon6(Context context, IconConfig config) { super(context, config); }

    @Override
    public final void drawContent(Canvas canvas) {
        // The two points passed to setLinearShader lie on the horizontal centre line, 0.45
        // innerWidth left and 0.1 innerWidth right of centre; with innerWidth 100 they span 55 px.
        RectF r = strokeRect;
        float x0 = r.centerX() - innerWidth * 0.45f;
        float y0 = r.centerY();
        float x1 = r.centerX() + innerWidth * 0.1f;
        float y1 = r.centerY();
        setLinearShader(x0, y0, x1, y1, 0f, 1f);

        Paint p = paint;
        p.setShader(shader);
        p.setStyle(Paint.Style.FILL);
        // The outline is filled with the shader first; the paint is then reset, which also drops
        // the shader, so the same outline is stroked on top in secondaryColor together with the
        // details.
        drawOutline11(canvas);

        p.reset();
        // reset() clears anti-aliasing as well, so it is switched back on before the stroked pass.
        paint.setAntiAlias(true);
        p.setColor(Color.parseColor("#" + secondaryColor));
        p.setStyle(Paint.Style.STROKE);
        drawOutline11(canvas);
        drawDetails(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // No style is set here, so the outline is filled or stroked according to the paint's
        // current style; after a drawDetails call that style is STROKE.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawOutline11(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDetails(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // drawDetails changes to FILL and back to STROKE internally, so the outline drawn after it
        // is stroked as well.
        paint.setStyle(Paint.Style.STROKE);
        drawDetails(canvas);
        drawOutline11(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(19, 0);
    }

    /**
     * Traces the outer contour: a line down the right, a line across the bottom, then two
     * quadratic curves round the lower-left corner up to the upper left, and close() joins back to
     * the start. With innerWidth 100 and strokeRect (0,0,100,100) the points are (75,22.5),
     * (97.3,78), (26,83.5), (2.1,64), (14,16.3).
     */
    public final void drawOutline11(Canvas canvas) {
        Paint p = paint;
        // The stroke width is 3.6% of innerWidth, so line weight scales with the icon.
        p.setStrokeWidth(innerWidth * 0.036f);
        Path path = this.path;
        path.reset();
        RectF r = strokeRect;
        path.moveTo(r.right - innerWidth * 0.25f, r.top + innerWidth * 0.225f);
        path.lineTo(r.right - innerWidth * 0.027f, r.bottom - innerWidth * 0.22f);
        path.lineTo(r.left + innerWidth * 0.26f, r.bottom - innerWidth * 0.165f);
        path.quadTo(r.left + innerWidth * 0.018f, r.bottom - innerWidth * 0.15f, r.left + innerWidth * 0.021f, r.bottom - innerWidth * 0.36f);
        path.quadTo(r.left + innerWidth * 0.022f, r.bottom - innerWidth * 0.4f, r.left + innerWidth * 0.14f, r.top + innerWidth * 0.163f);
        path.close();
        canvas.drawPath(path, p);
    }

    public final void drawDetails(Canvas canvas) {
        Paint p = paint;
        p.setStrokeWidth(innerWidth * 0.036f);
        Path path = this.path;
        path.reset();
        RectF r = strokeRect;
        // Two vertical bars at 0.42 and 0.48 innerWidth and a short horizontal bar at height 0.362
        // meeting the left bar; each moveTo starts a separate segment, so the bars are not joined.
        path.moveTo(r.left + innerWidth * 0.42f, r.top + innerWidth * 0.27f);
        path.lineTo(r.left + innerWidth * 0.42f, r.top + innerWidth * 0.48f);

        path.moveTo(r.left + innerWidth * 0.48f, r.top + innerWidth * 0.27f);
        path.lineTo(r.left + innerWidth * 0.48f, r.top + innerWidth * 0.75f);

        path.moveTo(r.left + innerWidth * 0.282f, r.top + innerWidth * 0.362f);
        path.lineTo(r.left + innerWidth * 0.42f, r.top + innerWidth * 0.362f);
        canvas.drawPath(path, p);

        // halfWidth serves as each arc's radius and rectY as the square around that circle. With
        // innerWidth 100 and left/top 0 this box is (22.3,24.6)-(34.3,36.6); starting at 180
        // degrees (left point) and sweeping 250 clockwise, the arc passes the top and right and
        // stops at 70 degrees, just short of the bottom.
        halfWidth = innerWidth * 0.06f;
        arcCenterX = r.left + innerWidth * 0.283f;
        arcCenterY = r.top + innerWidth * 0.306f;
        rectY.set(arcCenterX - halfWidth, arcCenterY - halfWidth, arcCenterX + halfWidth, arcCenterY + halfWidth);
        canvas.drawArc(rectY, 180f, 250f, false, p);

        halfWidth = innerWidth * 0.112f;
        arcCenterX = r.left + innerWidth * 0.246f;
        arcCenterY = r.top + innerWidth * 0.458f;
        rectY.set(arcCenterX - halfWidth, arcCenterY - halfWidth, arcCenterX + halfWidth, arcCenterY + halfWidth);
        // A negative sweep runs counterclockwise: from 177 degrees back through the bottom to 297,
        // the upper right.
        canvas.drawArc(rectY, 177.0f, -240.0f, false, p);

        // The closed shape below is filled; a stroke width of 0 has no effect on a filled path.
        p.setStyle(Paint.Style.FILL);
        p.setStrokeWidth(0);

        path.reset();
        path.moveTo(r.left + innerWidth * 0.47f, r.top + innerWidth * 0.618f);
        path.lineTo(r.left + innerWidth * 0.4f, r.top + innerWidth * 0.615f);
        path.quadTo(r.left + innerWidth * 0.36f, r.top + innerWidth * 0.62f,
                r.left + innerWidth * 0.375f, r.top + innerWidth * 0.66f);
        path.lineTo(r.left + innerWidth * 0.405f, r.top + innerWidth * 0.75f);
        path.lineTo(r.left + innerWidth * 0.405f - innerWidth * 0.039f, r.top + innerWidth * 0.75f);
        path.lineTo(r.left + innerWidth * 0.33f, r.top + innerWidth * 0.65f);
        path.quadTo(r.left + innerWidth * 0.32f, r.top + innerWidth * 0.58f,
                r.left + innerWidth * 0.4f, r.top + innerWidth * 0.58f);
        path.lineTo(r.left + innerWidth * 0.47f, r.top + innerWidth * 0.583f);
        path.close();
        canvas.drawPath(path, p);

        // Width and style are restored so the remaining lines are stroked rather than filled;
        // drawDetails therefore returns with the paint in STROKE style.
        p.setStrokeWidth(innerWidth * 0.036f);
        p.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(r.left + innerWidth * 0.38f, r.top + innerWidth * 0.287f);
        path.lineTo(r.right - innerWidth * 0.289f, r.top + innerWidth * 0.288f);
        path.moveTo(r.left + innerWidth * 0.398f, r.top + innerWidth * 0.525f);
        path.lineTo(r.right - innerWidth * 0.195f, r.top + innerWidth * 0.525f);
        path.moveTo(r.left + innerWidth * 0.666f, r.top + innerWidth * 0.27f);
        path.lineTo(r.left + innerWidth * 0.666f, r.top + innerWidth * 0.48f);
        path.moveTo(r.left + innerWidth * 0.672f, r.top + innerWidth * 0.52f);
        path.lineTo(r.left + innerWidth * 0.672f, r.top + innerWidth * 0.75f);
        canvas.drawPath(path, p);

        // A 360-degree sweep draws a full circle of radius 0.065 innerWidth.
        halfWidth = innerWidth * 0.065f;
        arcCenterX = r.left + innerWidth * 0.606f;
        arcCenterY = r.top + innerWidth * 0.659f;
        rectY.set(arcCenterX - halfWidth, arcCenterY - halfWidth, arcCenterX + halfWidth, arcCenterY + halfWidth);
        canvas.drawArc(rectY, 0.0f, 360.0f, false, p);

        // open hook made of two arcs
        path.reset();
        halfWidth = innerWidth * 0.068f;
        arcCenterX = r.left + innerWidth * 0.75f;
        arcCenterY = r.top + innerWidth * 0.663f;
        rectY.set(arcCenterX - halfWidth, arcCenterY - halfWidth, arcCenterX + halfWidth, arcCenterY + halfWidth);
        // The start sits slightly left of the first circle's bottom point; arcTo adds a line to
        // that point (90 degrees) and sweeps counterclockwise round the right side to the top. The
        // second box is 0.01 innerWidth further left, so a short line joins its top before a
        // quarter turn to its left point.
        path.moveTo(arcCenterX - innerWidth * 0.017f, arcCenterY + halfWidth);
        path.arcTo(rectY, 90.0f, -180.0f);
        arcCenterX = r.left + innerWidth * 0.74f;
        rectY.set(arcCenterX - halfWidth, arcCenterY - halfWidth, arcCenterX + halfWidth, arcCenterY + halfWidth);
        path.arcTo(rectY, 270.0f, -90.0f);
        canvas.drawPath(path, p);

        path.reset();
        halfWidth = innerWidth * 0.038f;
        arcCenterX = r.left + innerWidth * 0.575f;
        arcCenterY = r.top + innerWidth * 0.43f;
        rectY.set(arcCenterX - halfWidth, arcCenterY - halfWidth, arcCenterX + halfWidth, arcCenterY + halfWidth);
        // With innerWidth 100 and left/top 0: centre (57.5,43), radius 3.8. A tail runs from x
        // 66.3 to 61.3 at y 36.2, arcTo drops a line to the right point (61.3,43), sweeps
        // clockwise under the centre to (53.7,43), and the last line rises to y 34.2.
        path.moveTo(arcCenterX + halfWidth + innerWidth * 0.05f, r.top + innerWidth * 0.362f);
        path.lineTo(arcCenterX + halfWidth, r.top + innerWidth * 0.362f);
        path.arcTo(rectY, 0.0f, 180.0f);
        path.lineTo(arcCenterX - halfWidth, r.top + innerWidth * 0.342f);
        canvas.drawPath(path, p);
    }
}
