package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.IconConfig;
import app.base.IconView;

/**
 * Draws a square icon from Android paths whose coordinates are fractions of innerWidth offset from
 * the centre of strokeRect, so the whole drawing scales with that width. drawContent, drawOutline
 * and drawOverlay are three separate render passes. drawContent and drawOverlay share the arc and
 * glyph helpers, which pass state to each other through the shared path and paint, so the order of
 * the helper calls matters.
 */
public final  class PaintedIconDrawable extends IconView {

    public PaintedIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Ignores the canvas and only calls setAngleState(36, 0).
     */
    @Override
    public void setColorForIP13(Canvas canvas){
        setAngleState(36, 0);
    }

    /**
     * Builds a closed rounded-square loop from four quadratic curves. The loop passes through
     * points 0.495·innerWidth from the centre on each axis, with control points near the corners
     * at ±0.52. For innerWidth 100 centred at (50,50), the loop starts at (50,0.5) and curves
     * toward control point (102,-2) to reach (99.5,50).
     */
    public final void drawUpperArc(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // Reset first, so any geometry left by an earlier pass is not stroked again.
        path.reset();
        path.moveTo(strokeRect.centerX(), strokeRect.centerY() - (innerWidth * 0.495f));
        path.quadTo(
                strokeRect.centerX() + (innerWidth * 0.52f), strokeRect.centerY() - (innerWidth * 0.52f),
                strokeRect.centerX() + (innerWidth * 0.495f), strokeRect.centerY()
        );
        path.quadTo(
                strokeRect.centerX() + (innerWidth * 0.52f), strokeRect.centerY() + (innerWidth * 0.52f),
                strokeRect.centerX(), strokeRect.centerY() + (innerWidth * 0.495f)
        );
        path.quadTo(
                strokeRect.centerX() - (innerWidth * 0.52f), strokeRect.centerY() + (innerWidth * 0.52f),
                strokeRect.centerX() - (innerWidth * 0.495f), strokeRect.centerY()
        );
        path.quadTo(
                strokeRect.centerX() - (innerWidth * 0.52f), strokeRect.centerY() - (innerWidth * 0.52f),
                strokeRect.centerX(), strokeRect.centerY() - (innerWidth * 0.495f)
        );
        canvas.drawPath(path, paint);
        // The path is left intact, with the paint switched to FILL and the fill type set to
        // EVEN_ODD. The caller's next drawPath on this path therefore fills the shape instead of
        // stroking it.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * Appends a smaller loop at 0.44 (controls at 0.47, last control at 0.455/0.475) without
     * resetting the path or setting a style, so the result depends on what the caller left. In
     * drawOverlay the outer loop is still in the path and the paint is FILL, so the even-odd rule
     * fills only the ring between 0.44 and 0.495. In drawContent the path was reset first, so only
     * the inner loop is filled.
     */
    public final void drawLowerArc(Canvas canvas) {
        // Adds to the current path without resetting it
        path.moveTo(strokeRect.centerX(), strokeRect.centerY() - (innerWidth * 0.44f));
        path.quadTo(
                strokeRect.centerX() + (innerWidth * 0.47f), strokeRect.centerY() - (innerWidth * 0.47f),
                strokeRect.centerX() + (innerWidth * 0.44f), strokeRect.centerY()
        );
        path.quadTo(
                strokeRect.centerX() + (innerWidth * 0.47f), strokeRect.centerY() + (innerWidth * 0.47f),
                strokeRect.centerX(), strokeRect.centerY() + (innerWidth * 0.44f)
        );
        path.quadTo(
                strokeRect.centerX() - (innerWidth * 0.47f), strokeRect.centerY() + (innerWidth * 0.47f),
                strokeRect.centerX() - (innerWidth * 0.44f), strokeRect.centerY()
        );
        path.quadTo(
                strokeRect.centerX() - (innerWidth * 0.455f), strokeRect.centerY() - (innerWidth * 0.475f),
                strokeRect.centerX(), strokeRect.centerY() - (innerWidth * 0.44f)
        );
        canvas.drawPath(path, paint);
    }

    /**
     * Draws three glyphs in a strip from x = -0.31 to +0.3025 of innerWidth. Each glyph is stroked
     * as an outline, then further contours are appended and the whole path is filled with the
     * even-odd rule, which cuts the inner contours out as holes.
     */
    public final void drawDetails(Canvas canvas) {
        // Closed outline of the first glyph: a stem with an arc bowl
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(strokeRect.centerX() - (innerWidth * 0.31f), strokeRect.centerY() - (innerWidth * 0.145f));
        path.lineTo(strokeRect.centerX() - (innerWidth * 0.31f), strokeRect.centerY() + (innerWidth * 0.105f));
        path.lineTo(strokeRect.centerX() - (innerWidth * 0.26f), strokeRect.centerY() + (innerWidth * 0.105f));
        path.lineTo(strokeRect.centerX() - (innerWidth * 0.26f), strokeRect.centerY() + (innerWidth * 0.03f));
        rectY.set(
                strokeRect.centerX() - (innerWidth * 0.3f), strokeRect.centerY() - (innerWidth * 0.145f),
                strokeRect.centerX() - (innerWidth * 0.135f), strokeRect.centerY() + (innerWidth * 0.03f)
        );
        // Android angles run clockwise from the right, so sweeping -180 from 90 goes bottom →
        // right → top. Because arcTo joins from the current point, this adds a line from
        // (-0.26,0.03) to the oval's bottom at (-0.2175,0.03). It then arcs through
        // (-0.135,-0.0575) to (-0.2175,-0.145), and close() returns to the stem top.
        path.arcTo(rectY, 90.0f, -180.0f);
        path.close();
        canvas.drawPath(path, paint);

        // Inner contour of the bowl, cut out by the even-odd fill
        path.moveTo(strokeRect.centerX() - (innerWidth * 0.26f), strokeRect.centerY() - (innerWidth * 0.01f));
        path.lineTo(strokeRect.centerX() - (innerWidth * 0.26f), strokeRect.centerY() - (innerWidth * 0.105f));
        rectY.set(
                strokeRect.centerX() - (innerWidth * 0.255f), strokeRect.centerY() - (innerWidth * 0.105f),
                strokeRect.centerX() - (innerWidth * 0.18f), strokeRect.centerY() - (innerWidth * 0.01f)
        );
        path.arcTo(rectY, 270.0f, 180.0f);
        path.lineTo(strokeRect.centerX() - (innerWidth * 0.26f), strokeRect.centerY() - (innerWidth * 0.01f));
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // Second glyph: a stem joined to an open oval arc
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(strokeRect.centerX() + (innerWidth * 0.045f), strokeRect.centerY() - (innerWidth * 0.07f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.045f), strokeRect.centerY() - (innerWidth * 0.095f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.085f), strokeRect.centerY() - (innerWidth * 0.095f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.085f), strokeRect.centerY() + (innerWidth * 0.1f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.045f), strokeRect.centerY() + (innerWidth * 0.1f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.045f), strokeRect.centerY() + (innerWidth * 0.08f));
        rectY.set(
                strokeRect.centerX() - (innerWidth * 0.125f), strokeRect.centerY() - (innerWidth * 0.095f),
                strokeRect.centerX() + (innerWidth * 0.08f), strokeRect.centerY() + (innerWidth * 0.1f)
        );
        // Starts at 65° (lower right), sweeps clockwise through bottom, left and top, and stops at
        // 310°. This leaves the oval open on its right, where the stem stands.
        path.arcTo(rectY, 65.0f, 245.0f);
        canvas.drawPath(path, paint);

        // Inner oval of the second glyph
        rectY.set(
                strokeRect.centerX() - (innerWidth * 0.085f), strokeRect.centerY() - (innerWidth * 0.055f),
                strokeRect.centerX() + (innerWidth * 0.045f), strokeRect.centerY() + (innerWidth * 0.06f)
        );
        // addArc with a full 360 degrees starts a separate closed oval contour, which the even-odd
        // fill turns into the glyph's hole.
        path.addArc(rectY, 0, 360.0f);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // Third glyph, filled polygon
        path.reset();
        // The polygon is left open, and the fill closes it back to this start point. Its outline
        // is a V whose right arm continues down to y = +0.15.
        path.moveTo(strokeRect.centerX() + (innerWidth * 0.1075f), strokeRect.centerY() - (innerWidth * 0.095f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.1525f), strokeRect.centerY() - (innerWidth * 0.095f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.21f), strokeRect.centerY() + (innerWidth * 0.04f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.2675f), strokeRect.centerY() - (innerWidth * 0.095f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.3025f), strokeRect.centerY() - (innerWidth * 0.095f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.21f), strokeRect.centerY() + (innerWidth * 0.15f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.1675f), strokeRect.centerY() + (innerWidth * 0.15f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.1875f), strokeRect.centerY() + (innerWidth * 0.09f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Reads the centre and half of innerWidth into the shared fields. The gradient line runs from
     * the left edge of the inner area to 0.075·innerWidth right of centre; for innerWidth 100 and
     * centre x 50, that is x 0 to 57.5.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        this.setLinearShader(baseX - halfWidth, centerY, baseX + (halfWidth * 0.15f), centerY, 0.0f, 1.0f);
        // Color.parseColor throws IllegalArgumentException on text it cannot parse. Because "#" is
        // prepended here, secondaryColor must be bare hex digits.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperArc(canvas);
        // drawUpperArc left the paint on FILL with its loop still in the path, so this fills the
        // whole rounded square.
        canvas.drawPath(path, paint);
        // Without this reset, drawLowerArc would add to the outer loop and fill only a ring.
        path.reset();

        drawLowerArc(canvas);
        paint.setShader(shader);

        drawDetails(canvas);
        // Paint.reset clears the shader, style, colour and flags so the next pass starts from
        // defaults, which is why anti-aliasing must be switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws a rounded square at 0.995 of the half-width with corner radius 35% of its width. For
     * innerWidth 100 the square is 99.5 wide with a radius of about 34.8. The glyphs are then
     * stroked as simple lines and circles in tertiaryColor.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setAntiAlias(true);
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        bounds.set(
                baseX - (halfWidth * 0.995f), centerY - (halfWidth * 0.995f),
                baseX + (halfWidth * 0.995f), centerY + (halfWidth * 0.995f));
        canvas.drawRoundRect(bounds, (bounds.width() * 0.35f), (bounds.width() * 0.35f), paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        // Stem of the first glyph
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(strokeRect.centerX() - (innerWidth * 0.315f), strokeRect.centerY() - (innerWidth * 0.155f));
        path.lineTo(strokeRect.centerX() - (innerWidth * 0.315f), strokeRect.centerY() + (innerWidth * 0.108f));
        canvas.drawPath(path, paint);

        // Bowl of the first glyph
        canvas.drawCircle(
                (strokeRect.centerX() - (innerWidth * 0.245f)),
                (strokeRect.centerY() - (innerWidth * 0.058f)),
                (innerWidth * 0.071f),
                paint
        );

        // Oval of the second glyph
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        canvas.drawCircle(
                strokeRect.centerX() - (innerWidth * 0.0225f),
                strokeRect.centerY() + (innerWidth * 0.003f),
                (innerWidth * 0.09f),
                paint
        );

        // Stem of the second glyph, then the two strokes of the third
        path.reset();
        path.moveTo(strokeRect.centerX() + (innerWidth * 0.07f), strokeRect.centerY() - (innerWidth * 0.1f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.07f), strokeRect.centerY() + (innerWidth * 0.108f));
        canvas.drawPath(path, paint);
        // These two lines cross near the bottom. The second is longer and reaches y = +0.165.
        path.moveTo(strokeRect.centerX() + (innerWidth * 0.1325f), strokeRect.centerY() - (innerWidth * 0.0995f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.215f), strokeRect.centerY() + (innerWidth * 0.08f));
        path.moveTo(strokeRect.centerX() + (innerWidth * 0.2975f), strokeRect.centerY() - (innerWidth * 0.0995f));
        path.lineTo(strokeRect.centerX() + (innerWidth * 0.19f), strokeRect.centerY() + (innerWidth * 0.165f));
        canvas.drawPath(path, paint);
    }

    /**
     * Depends on call order. drawUpperArc strokes the outer loop and leaves it in the path with
     * even-odd filling, drawLowerArc then fills the ring, and drawDetails resets the path before
     * drawing the glyphs.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawUpperArc(canvas);
        drawLowerArc(canvas);
        drawDetails(canvas);
    }
}
