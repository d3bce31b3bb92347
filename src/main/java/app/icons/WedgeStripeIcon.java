/*
 * Draws a round badge from four shape helpers, which every pass calls in the same order: outer arc
 * band, inner arc band, two wedges, then a lower band holding glyph strokes. The content, outline
 * and overlay passes use the same geometry and differ only in paint. The content pass puts the
 * base class's horizontal and vertical gradient shaders on stages 2 and 3. The other two passes
 * use solid secondary and tertiary colors, some with alpha prefixes. All helpers share the
 * inherited path, paint and tmpRect and read centerX, centerY and halfWidth, so each pass sets
 * those three before calling them.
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

/**
 * WedgeStripeIcon
 *
 * How it works:
 * - Renders a round badge built from arcs and quadratic curves:
 *   - an outer arc band and an inner arc band,
 *   - two wedge pieces between nested ellipses,
 *   - a rounded lower band with glyph strokes inside it.
 * - Color & style:
 *   - The content pass uses two linear shaders (horizontal and vertical) from the base class.
 *   - The outline and overlay passes use solid colors with different alpha prefixes.
 *   - paintLocal.reset() is called at the end of each pass.
 * - Layout & geometry:
 *   - Uses halfWidth and centerX/centerY, with centerX at 96% of the frame's center X.
 */
public final class WedgeStripeIcon extends IconView {
    /**
     * Horizontal center read by every geometry helper; the helpers never compute it, so a pass
     * that skips setting it draws at whatever the last pass left.
     */
    private float centerX;

    public WedgeStripeIcon(Context context, IconConfig config) {
        super(context, config);
        // Scratch rectangle that every helper overwrites before each arc, so no helper may rely on
        // its earlier contents.
        tmpRect = new RectF();
    }

    /* ================================================================== *
     * Lifecycle — onDraw                                                 *
     * ================================================================== */

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The base class's drawStyled runs after the base onDraw.
        drawStyled(canvas);
    }

    /* ================================================================== *
     * Specialized passes                                                 *
     * ================================================================== */

    @Override
    public final void drawContent(Canvas canvas) {

        // Horizontal gradient across the badge
        float sx = strokeRect.centerX() - innerWidth * 0.25f;
        float sy = strokeRect.centerY();
        float ex = strokeRect.centerX() + innerWidth * 0.25f;
        float ey = strokeRect.centerY();

        // Horizontal gradient spans half of innerWidth around the center: with innerWidth 200 and
        // center X 100 it runs from x 50 to x 150.
        setLinearShader(sx, sy, ex, ey, 0.0f, 1.0f);

        // Vertical gradient across the badge
        float sxA = strokeRect.centerX();
        float syA = strokeRect.centerY() - innerWidth * 0.25f;
        float exA = strokeRect.centerX();
        float eyA = strokeRect.centerY() + innerWidth * 0.25f;

        // Vertical counterpart with the same span, applied to the wedges in stage 3.
        setAltLinearShader(sxA, syA, exA, eyA, 0.0f, 1.0f);

        // Geometry centered just left of center-X
        this.centerX = strokeRect.centerX() * 0.96f;
        // centerX scales the absolute center coordinate, not the width, so the shift depends on
        // where the frame sits. With strokeRect.centerX() at 100, centerX becomes 96. With
        // innerWidth 200, halfWidth is 109 and the outer circle radius is 0.875 * 109 ≈ 95.4.
        this.centerY = strokeRect.centerY();
        this.halfWidth = innerWidth * 0.545f;

        // Solid fill paint for the outer arc
        Paint pen = paint;
        pen.setStyle(Paint.Style.FILL);
        pen.setStrokeWidth(0f);
        pen.setColor(Color.parseColor("#" + secondaryColor));

        // Stage 1: outer arc band.
        drawOuterArc(canvas);

        // Stage 2: inner arc band.
        pen.setStyle(Paint.Style.FILL);
        // Stage 1 stays a solid secondary fill; the shader is attached only from here on.
        pen.setShader(shader);
        drawInnerArc(canvas);

        // Stage 3: wedge pieces.
        pen.setShader(altShader);
        drawWedges(canvas);

        // pen and paint are the same object, so this clears the shader, color and style before the
        // stripes. The color set next is therefore drawn solid, with no gradient.
        paint.reset();
        paint.setAntiAlias(true);

        pen.setColor(Color.parseColor("#" + secondaryColor));

        // Stage 4: lower band and glyph strokes.
        drawStripes(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint pen = paint;

        pen.setColor(Color.parseColor("#" + tertiaryColor));

        // Recompute frame-local geometry (same as fill pass, keeps draws lined up).
        this.centerX = strokeRect.centerX() * 0.96f;
        this.centerY = strokeRect.centerY();
        this.halfWidth = innerWidth * 0.545f;

        pen.setStyle(Paint.Style.STROKE);

        pen.setColor(Color.parseColor("#" + tertiaryColor));
        pen.setColor(Color.parseColor("#" + secondaryColor));
        pen.setStyle(Paint.Style.FILL);

        // The last color set before this call is the secondary one, so the outer band gets the
        // secondary fill.
        drawOuterArc(canvas);

        pen.setColor(Color.parseColor("#" + tertiaryColor));
        drawInnerArc(canvas);

        // The 99 prefix makes the color #AARRGGBB with alpha 0x99 (153 of 255, about 60%). This
        // assumes tertiaryColor holds six hex digits; a longer value makes parseColor throw
        // IllegalArgumentException.
        pen.setColor(Color.parseColor("#99" + tertiaryColor));
        drawWedges(canvas);

        pen.setColor(Color.parseColor("#" + secondaryColor));

        pen.setStyle(Paint.Style.STROKE);
        // A zero stroke width draws hairlines one pixel wide whatever the scale. drawStripes sets
        // STROKE itself anyway.
        pen.setStrokeWidth(0f);

        // Stripes outline (thin geometry)
        drawStripes(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Same geometry, different paint: solid accent fills
        this.centerX = strokeRect.centerX() * 0.96f;
        this.centerY = strokeRect.centerY();
        this.halfWidth = innerWidth * 0.545f;

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth/250f);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // Stage 1: outer arc band.
        drawOuterArc(canvas);

        // Stage 2: inner arc band.
        paint.setColor(Color.parseColor("#80" + secondaryColor));
        // Alpha 0x80 (128 of 255, about 50%) for the inner band; the wedges below use 0xD9 (217,
        // about 85%).
        drawInnerArc(canvas);

        // Stage 3: wedge pieces.
        paint.setColor(Color.parseColor("#D9" + secondaryColor));
        drawWedges(canvas);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeWidth(0f);

        // Stage 4: lower band and glyph strokes.
        drawStripes(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    /* ================================================================== *
     * Geometry helpers                                                   *
     * ================================================================== */

    // Stage 1: outer arc band.
    public final void drawOuterArc(Canvas canvas) {
        Path band = this.path;
        band.reset();
        tmpRect.set(centerX - halfWidth * 0.875f, centerY - halfWidth * 0.875f, centerX + halfWidth * 0.875f, centerY + halfWidth * 0.875f);
        // The arc starts on the outer circle at 40 degrees and sweeps 193 degrees clockwise
        // (Android's y axis points down) to 233 degrees. The three quads then curve inward to
        // (-0.36, -0.335) * halfWidth.
        band.addArc(tmpRect,40.0f,193.0f);
        band.quadTo(centerX-0.47f*halfWidth,centerY -0.735f*halfWidth, centerX-halfWidth*0.495f, centerY -0.675f*halfWidth);
        band.quadTo(centerX-0.68f*halfWidth,centerY -0.295f*halfWidth, centerX-0.43f*halfWidth, centerY -0.435f*halfWidth);
        band.quadTo(centerX-0.34f*halfWidth,centerY -0.495f*halfWidth, centerX-0.36f*halfWidth, centerY -0.335f*halfWidth);
        // Inner ellipse spanning -0.435 to 0.875 horizontally, so its center is 0.22 * halfWidth
        // right of centerX. Its radii are 0.655 and 0.755. arcTo without forceMoveTo draws a line
        // from the last quad end to 205 degrees, then sweeps back 162 degrees to 43 degrees.
        // close() returns to the 40-degree start, which closes the band between circle and
        // ellipse.
        tmpRect.set(centerX - halfWidth * 0.435f, centerY - halfWidth * 0.755f, centerX + halfWidth * 0.875f, centerY + halfWidth * 0.755f);
        band.arcTo(tmpRect, 205.0f,-162f);
        band.close();
        canvas.drawPath(band, paint);
    }

    // Stage 2: inner arc band.
    public final void drawInnerArc(Canvas canvas) {
        Path band = this.path;
        band.reset();
        tmpRect.set(centerX - halfWidth * 0.875f, centerY - halfWidth * 0.875f, centerX + halfWidth * 0.875f, centerY + halfWidth * 0.875f);
        // Walks the outer circle backwards from 320 to 233 degrees, then reuses the quad chain
        // from drawOuterArc so the two bands meet along that curve.
        band.addArc(tmpRect,320.0f,-87.0f);
        band.quadTo(centerX-0.47f*halfWidth,centerY -0.735f*halfWidth, centerX-halfWidth*0.495f, centerY -0.675f*halfWidth);
        band.quadTo(centerX-0.68f*halfWidth,centerY -0.295f*halfWidth, centerX-0.43f*halfWidth, centerY -0.435f*halfWidth);
        band.quadTo(centerX-0.34f*halfWidth,centerY -0.495f*halfWidth, centerX-0.36f*halfWidth, centerY -0.335f*halfWidth);
        tmpRect.set(centerX - halfWidth * 0.435f, centerY - halfWidth * 0.755f, centerX + halfWidth * 0.875f, centerY + halfWidth * 0.755f);
        // Sweeps the same inner ellipse forward from 205 to 315 degrees, which closes the inner
        // band against the outer band's lower edge.
        band.arcTo(tmpRect, 205.0f,110f);
        band.close();
        canvas.drawPath(band, paint);
     }

    // Stage 3: two wedge pieces between the nested ellipses.
    public final void drawWedges(Canvas canvas) {
        Path band = this.path;
        band.reset();
        // First wedge: the wider ellipse from 205 degrees through 365 (5 degrees), then back along
        // the narrower ellipse, which is centered on centerX with radii 0.435 and 0.625, from 6 to
        // -134 degrees.
        tmpRect.set(centerX - halfWidth * 0.435f, centerY - halfWidth * 0.755f, centerX + halfWidth * 0.875f, centerY + halfWidth * 0.755f);
        band.addArc(tmpRect, 205.0f,160f);
        tmpRect.set(centerX - halfWidth * 0.435f, centerY - halfWidth * 0.625f, centerX + halfWidth * 0.435f, centerY + halfWidth * 0.625f);
        band.arcTo(tmpRect, 6.0f,-140f);
        band.close();
        Paint paint = this.paint;
        canvas.drawPath(band, paint);
        // The path is reset between the wedges, so each drawPath fills only its own wedge.
        band.reset();
        tmpRect.set(centerX - halfWidth * 0.435f, centerY - halfWidth * 0.755f, centerX + halfWidth * 0.875f, centerY + halfWidth * 0.755f);
        // Second wedge pairs the wider ellipse from 40 to 140 degrees with the narrower one from
        // 130 back to 50 degrees.
        band.addArc(tmpRect, 40.0f,100f);
        tmpRect.set(centerX - halfWidth * 0.435f, centerY - halfWidth * 0.625f, centerX + halfWidth * 0.435f, centerY + halfWidth * 0.625f);
        band.arcTo(tmpRect,130f,-80f);
        band.close();
        canvas.drawPath(band, paint);
    }

    // Stage 4: rounded lower band outline, glyph strokes, then an EVEN_ODD filled glyph.
    public final void drawStripes(Canvas canvas) {
        Paint paint = this.paint;
        // Stroked until the last glyph; the method leaves the paint on FILL for its caller.
        paint.setStyle(Paint.Style.STROKE);
        Path band = this.path;
        band.reset();
        float offset = 0.04f;
        band.moveTo(centerX+halfWidth*0.975f, centerY+halfWidth*offset);
        band.lineTo(centerX+halfWidth*0.15f, centerY+halfWidth*offset);
        band.quadTo(centerX-halfWidth*0.1f, centerY+halfWidth*offset, centerX-halfWidth*0.1f,centerY+halfWidth*0.375f);
        band.lineTo(centerX-halfWidth*0.1f, centerY+halfWidth*0.52f);
        band.lineTo(centerX+halfWidth*0.7f, centerY+halfWidth*0.52f);
        band.quadTo(centerX+halfWidth*0.975f, centerY+halfWidth*0.52f, centerX+halfWidth*0.975f,centerY+halfWidth*0.1f);
        band.close();
        canvas.drawPath(band, paint);
        // From here the path is not reset, so each drawPath also redraws every earlier subpath,
        // starting with the band outline.
        offset = 0.15f;
        band.moveTo(centerX+halfWidth*0.125f, centerY+halfWidth*offset);
        band.lineTo(centerX+halfWidth*0.125f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.17f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.17f, centerY+halfWidth*0.275f);
        band.lineTo(centerX+halfWidth*0.22f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.27f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.32f, centerY+halfWidth*0.275f);
        band.lineTo(centerX+halfWidth*0.32f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.37f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.37f, centerY+halfWidth*0.15f);
        band.lineTo(centerX+halfWidth*0.32f, centerY+halfWidth*0.15f);
        band.lineTo(centerX+halfWidth*0.24f, centerY+halfWidth*0.34f);
        band.lineTo(centerX+halfWidth*0.17f, centerY+halfWidth*offset);
        band.close();
        canvas.drawPath(band, paint);
        band.moveTo(centerX+halfWidth*0.40f, centerY+halfWidth*offset);
        band.lineTo(centerX+halfWidth*0.40f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.45f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.45f, centerY+halfWidth*offset);
        band.close();
        canvas.drawPath(band, paint);
        band.moveTo(centerX+halfWidth*0.71f, centerY+halfWidth*offset);
        band.lineTo(centerX+halfWidth*0.71f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.76f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.76f, centerY+halfWidth*offset);
        band.close();
        canvas.drawPath(band, paint);
        // The final fill covers everything the path has gathered, the band and all glyph shapes
        // together. Under EVEN_ODD, areas covered an even number of times stay unpainted, so
        // glyphs inside the band show as openings. Path.reset() keeps the fill type, so this path
        // stays EVEN_ODD for later helpers too.
        paint.setStyle(Paint.Style.FILL);
        band.setFillType(Path.FillType.EVEN_ODD);
        band.moveTo(centerX+halfWidth*0.475f, centerY+halfWidth*offset);
        band.lineTo(centerX+halfWidth*0.475f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.525f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.525f, centerY+halfWidth*0.25f);
        band.lineTo(centerX+halfWidth*0.625f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.675f, centerY+halfWidth*0.4f);
        band.lineTo(centerX+halfWidth*0.675f, centerY+halfWidth*0.15f);
        band.lineTo(centerX+halfWidth*0.625f, centerY+halfWidth*0.15f);
        band.lineTo(centerX+halfWidth*0.625f, centerY+halfWidth*0.3f);
        band.lineTo(centerX+halfWidth*0.525f, centerY+halfWidth*offset);
        band.close();
        canvas.drawPath(band, paint);
    }


    /* ================================================================== *
     * Config (optional)                                                  *
     * ================================================================== */

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes 19 and 45 to the base class's setAngleState; the canvas argument is not used.
        setAngleState( 19, 45);
    }

}
