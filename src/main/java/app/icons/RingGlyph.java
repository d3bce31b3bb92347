package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

/**
 * RingGlyph
 *
 * How it works:
 * - Renders a stylized "ring" glyph:
 *   - two small bars at the left edge, a three-quarter hoop band and a diagonal stroke,
 *   - two circular "pads" featuring nested rings (outer + hole) drawn with EVEN_ODD.
 * - Color & style:
 *   - The content pass fills the pads with the secondary color and the body with the
 *     base class's linear shader; the overlay pass fills both with the secondary color.
 *   - The outline pass draws the linework with round caps and joins.
 * - Layout & geometry:
 *   - Uses innerWidth and strokeRect from the base class.
 *   - Geometry is a mix of explicit paths and RectF+arcTo for circular parts.
 */
public final class RingGlyph extends IconView {
    private float centerX;

    /* ================================================================== *
     * Lifecycle — onDraw                                                 *
     * ================================================================== */

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /* ================================================================== *
     * Specialized passes                                                 *
     * ================================================================== */

    @Override
    public final void drawContent(Canvas canvas) {

        // Gradient across the design — fill for the outer hoop, mask holes
        float sx = strokeRect.centerX() - innerWidth * 0.30f;
        float sy = strokeRect.centerY() - innerWidth * 0.10f;
        float ex = strokeRect.centerX() + innerWidth * 0.10f;
        float ey = strokeRect.centerY() + innerWidth * 0.20f;

        // Rebuild the linear shader for the current geometry
        setLinearShader(sx, sy, ex, ey, 0.0f, 1.0f);

        // Color is set before drawRings so both pads use the secondary color; the shader is
        // attached only after, so the pads never pick up the gradient.
        Paint body = paint;
        body.setColor(Color.parseColor("#" + secondaryColor));
        body.setStyle(Paint.Style.FILL);

        // Draw the rings
        drawRings(canvas);

        // Fill the body with the gradient
        body.setShader(shader);
        // The shader stays on paintLocal until the reset below, so drawBody's fill is the gradient
        // and not the solid color.
        drawBody(canvas);

        // reset() drops the shader, style and color; without it the outline pass would inherit the
        // gradient. Anti-aliasing is restored because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        // No reset happens here, so any cap, join or shader left on paintLocal by an earlier pass
        // carries into these fills.
        Paint pen = paint;
        pen.setStyle(Paint.Style.FILL);
        pen.setColor(Color.parseColor("#" + secondaryColor));

        // Draw the rings
        drawRings(canvas);

        // Fill the ring
        drawBody(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        // Style and stroke width are not set here, so the outline draws with whatever style
        // paintLocal already holds.
        Paint pen = paint;
        pen.setStrokeCap(Paint.Cap.ROUND);
        pen.setStrokeJoin(Paint.Join.ROUND);

        // Left vertical stroke
        pen.setColor(Color.parseColor("#" + tertiaryColor));

        Path line = path;
        line.reset();

        // This bar spans centerY+0.12w to centerY-0.09w at x = centerX-0.46w; with w=100 it is 21
        // px tall.
        line.moveTo(strokeRect.centerX()-innerWidth*0.46f, strokeRect.centerY()+innerWidth*0.12f);
        line.lineTo(strokeRect.centerX()-innerWidth*0.46f, strokeRect.centerY()-innerWidth*0.09f);
        canvas.drawPath(line, pen);

        pen.setColor(Color.parseColor("#" + secondaryColor));

        line.reset();

        line.moveTo(strokeRect.centerX()-innerWidth*0.47f, strokeRect.centerY()+innerWidth*0.02f);
        line.lineTo(strokeRect.centerX()-innerWidth*0.47f, strokeRect.centerY()+innerWidth*0.11f);
        canvas.drawPath(line, pen);

        // This is a square of side 0.23w centered 0.27w left of center. With w=100 it is 23 px,
        // which is 1 px narrower than the 0.24w outer hoop in drawBody.
        rectY.left  = strokeRect.centerX() - innerWidth * 0.27f - innerWidth*0.115f;
        rectY.top   = strokeRect.centerY() - innerWidth * 0.115f;
        rectY.right = strokeRect.centerX() - innerWidth * 0.27f + innerWidth*0.115f;
        rectY.bottom= strokeRect.centerY() + innerWidth*0.115f;

        line.reset();
        // The sweep starts at 90 degrees (bottom) and runs 270 degrees clockwise, leaving the
        // lower-right quarter open where the diagonal stroke sits.
        line.addArc(rectY, 90, 270);
        pen.setColor(Color.parseColor("#" + tertiaryColor));
        canvas.drawPath(line, pen);

        line.reset();

        line.moveTo(strokeRect.centerX()-innerWidth*0.27f, strokeRect.centerY()+innerWidth*0.00f);
        line.lineTo(strokeRect.centerX()-innerWidth*0.27f+innerWidth*0.105f, strokeRect.centerY()+innerWidth*0.1f);
        canvas.drawPath(line, pen);

        // Both circles have radius 0.115w, between the pad radii of 0.12w and 0.08w. The first is
        // centered at +0.05w, while its pad in drawRings sits at +0.055w.
        canvas.drawCircle(strokeRect.centerX()+innerWidth*0.05f,strokeRect.centerY(), innerWidth*0.115f, pen);
        pen.setColor(Color.parseColor("#" + secondaryColor));
        // This draws the same diagonal path a second time in the secondary color, covering the
        // tertiary stroke drawn above.
        canvas.drawPath(line, pen);
        canvas.drawCircle(strokeRect.centerX()+innerWidth*0.365f,strokeRect.centerY(), innerWidth*0.115f, pen);
    }

    /* ================================================================== *
     * Geometry helpers                                                   *
     * ================================================================== */

    /** Left bars, hoop band and diagonal stroke, filled as one path. */
    public final void drawBody(Canvas canvas) {

        Path band = path;
        band.reset();

        // The offsets here are from strokeRect.left/top and not from the center. They match the
        // outline only when strokeRect is square with side innerWidth.
        band.moveTo(strokeRect.left + innerWidth*0.01f, strokeRect.top + innerWidth*0.385f);
        band.lineTo(strokeRect.left + innerWidth*0.01f, strokeRect.top + innerWidth*0.425f);
        band.lineTo(strokeRect.left + innerWidth*0.05f, strokeRect.top + innerWidth*0.425f);
        band.lineTo(strokeRect.left + innerWidth*0.05f, strokeRect.top + innerWidth*0.385f);
        band.close();
        band.moveTo(strokeRect.left + innerWidth*0.01f, strokeRect.top + innerWidth*0.460f);
        band.lineTo(strokeRect.left + innerWidth*0.01f, strokeRect.top + innerWidth*0.62f);
        band.lineTo(strokeRect.left + innerWidth*0.05f, strokeRect.top + innerWidth*0.62f);
        band.lineTo(strokeRect.left + innerWidth*0.05f, strokeRect.top + innerWidth*0.460f);
        band.close();

        centerX = strokeRect.centerX() - innerWidth*0.26f;
        centerY = strokeRect.centerY();
        halfWidth = innerWidth*0.12f;

        tmpRect.set(centerX - halfWidth, centerY - halfWidth, centerX + halfWidth, centerY + halfWidth);
        // forceMoveTo=true starts a new contour at the outer hoop, so it is not joined to the
        // second bar.
        band.arcTo(tmpRect, 90.0f, 270.0f, true);

        halfWidth = innerWidth*0.08f;

        tmpRect.set(centerX - halfWidth, centerY - halfWidth, centerX + halfWidth, centerY + halfWidth);
        // This runs the inner radius backwards from 0 to -270 degrees, back to the start angle.
        // Together with the outer arc it closes one ring-shaped band of thickness 0.04w.
        band.arcTo(tmpRect, 0.0f, -270.0f);

        band.close();

        band.moveTo(strokeRect.left + innerWidth*0.27f, strokeRect.top + innerWidth*0.50f);
        band.lineTo(strokeRect.left + innerWidth*0.37f, strokeRect.top + innerWidth*0.6f);
        band.lineTo(strokeRect.left + innerWidth*0.34f, strokeRect.top + innerWidth*0.63f);
        band.lineTo(strokeRect.left + innerWidth*0.24f, strokeRect.top + innerWidth*0.53f);
        band.close();

        // No fill type is set here, so the default winding rule fills each contour.
        canvas.drawPath(band, paint);
    }

    /**
     * Draw two circular pads with an inner hole in each using a single EVEN_ODD path.
     *
     * - Pads are centered at cx + 0.055 * innerWidth and cx + 0.37 * innerWidth.
     * - Each pad is an outer circle plus an inner circle; EVEN_ODD leaves the inner one open.
     */
    public final void drawRings(Canvas canvas) {
        // The shared path field is reused, so drawBody and drawRings must not run concurrently on
        // the same path.
        Path sq = path;
        sq.reset();

        centerX = strokeRect.centerX() + innerWidth*0.055f;
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.12f;

        tmpRect.set(centerX - halfWidth, centerY - halfWidth, centerX + halfWidth, centerY + halfWidth);
        // A 359-degree sweep is used because Path.arcTo treats a 360-degree sweep as a zero-length
        // arc. close() then covers the 1-degree gap.
        sq.arcTo(tmpRect, 0f, 359f, true);
        sq.close();

        halfWidth = innerWidth * 0.08f;

        tmpRect.set(centerX - halfWidth, centerY - halfWidth, centerX + halfWidth, centerY + halfWidth);
        sq.arcTo(tmpRect, 0f, 359f, true);
        sq.close();

        centerX = strokeRect.centerX() + innerWidth*0.37f;
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.12f;

        tmpRect.set(centerX - halfWidth, centerY - halfWidth, centerX + halfWidth, centerY + halfWidth);
        sq.arcTo(tmpRect, 0f, 359f, true);
        sq.close();

        halfWidth = innerWidth * 0.08f;

        tmpRect.set(centerX - halfWidth, centerY - halfWidth, centerX + halfWidth, centerY + halfWidth);
        sq.arcTo(tmpRect, 0f, 359f, true);
        sq.close();

        // EVEN_ODD makes each inner circle of radius 0.08w a hole inside its 0.12w outer circle.
        // This leaves rings 0.04w thick.
        sq.setFillType(Path.FillType.EVEN_ODD);

        Paint p = paint;
        p.setStyle(Paint.Style.FILL);

        // Draw once so holes cut out cleanly (EVEN_ODD)
        canvas.drawPath(sq, p);
    }

    /* ================================================================== *
     * Config (optional)                                                  *
     * ================================================================== */
    @Override public void setColorForIP13(Canvas canvas) {setAngleState( 13, 45); }

    /** Delegate to base to create the view. */
    public RingGlyph(Context context, IconConfig config) {
        super(context, config);
    }
}
