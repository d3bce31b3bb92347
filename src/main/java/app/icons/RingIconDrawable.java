/*
 * Draws a ring icon from three filled or stroked paths: a left lobe, a right lobe and a ring dial
 * with a bracket, all placed as fractions of innerWidth around the center of strokeRect.
 * drawContent fills the lobes with the secondary color and paints the dial with a vertical
 * gradient. drawOutline fills the lobes and strokes a simplified ring in the tertiary color.
 * drawOverlay redraws the three parts with whatever paint the caller left. Every helper recomputes
 * the shared spareG, spareH and halfWidth fields and resets the shared path before use, so each
 * one's result does not depend on the previous call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class RingIconDrawable extends IconView {

    public RingIconDrawable(Context context, IconConfig iconConfiguration) {
        super(context, iconConfiguration);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(36, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The dial center sits 0.032·innerWidth right of strokeRect's center, matching the center
        // that drawRingDial computes.
        float x0 = strokeRect.centerX();
        spareG = x0 + 0.032f * innerWidth;
        float y0 = strokeRect.centerY();
        spareH = y0;
        // The gradient runs vertically across 2·r = 0.14·innerWidth around the center; with
        // innerWidth 100 and center y 50 it spans y 43 to 57.
        halfWidth = 0.07f * innerWidth;
        float r = halfWidth;

        // The shader is built before the lobe helpers overwrite spareG, spareH and halfWidth, so
        // it uses the dial's center and radius.
        setLinearShader(spareG, y0 - r, spareG, y0 + r, 0f, 1f);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftLobe(canvas);
        drawRightLobe(canvas);

        // The shader is attached only after both lobes are drawn, so the lobes keep the flat
        // secondary color and only the dial gets the gradient.
        paint.setShader(shader);
        drawRingDial(canvas);

        // Resetting clears the shader and the stroke or fill style left by drawRingDial; reset
        // also turns anti-aliasing off, so it is enabled again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        /* --- Fill both lobes with the secondary color --- */
        paint.setStyle(Paint.Style.FILL);
        // The lobes are filled before the stroke settings are applied, so they stay solid shapes
        // and are not outlined.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftLobe(canvas);
        drawRightLobe(canvas);

        /* --- Draw outline stroke with tertiary color --- */
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        // Draw ring outer circle
        float x1 = strokeRect.centerX();
        spareG = x1 + 0.032f * innerWidth;
        float y1 = strokeRect.centerY();
        spareH = y1;
        // The outer circle has radius 0.105·innerWidth around the same offset center the dial
        // uses.
        halfWidth = 0.105f * innerWidth;
        tmpRect.set(
                spareG - halfWidth,
                spareH - halfWidth,
                spareG + halfWidth,
                spareH + halfWidth);
        path.reset();
        path.addArc(tmpRect, 0f, 360f);
        canvas.drawPath(path, paint);

        // Draw vertical bar beside the ring
        halfWidth = 0.128f * innerWidth;
        path.reset();
        // The bar sits at spareG + 0.86·halfWidth; with innerWidth 100 that is 11.008 right of
        // center, spanning 12.416 above and below it.
        path.moveTo(
                spareG + halfWidth * 0.86f,
                spareH - halfWidth * 0.97f);
        path.lineTo(
                spareG + halfWidth * 0.86f,
                spareH + halfWidth * 0.97f);
        canvas.drawPath(path, paint);

        //Draw ring center solid circle
        paint.setStyle(Paint.Style.FILL);
        // The method returns with the paint left in FILL style and the tertiary color, without
        // resetting it.
        halfWidth = 0.056f * innerWidth;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color, style or shader is set here, so all three parts use the caller's paint state.
        drawLeftLobe(canvas);
        drawRingDial(canvas);
        drawRightLobe(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * The ring is stroked with width 0, which Android draws as a one-pixel hairline whatever the
     * canvas scale, and then the center circles are filled.
     */
    public final void drawRingDial(Canvas canvas) {
        /* --- Draw the open ring and its bracket with stroke --- */
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);

        float centerX = strokeRect.centerX();
        spareG = centerX + 0.032f * innerWidth;
        float centerY = strokeRect.centerY();
        spareH = centerY;
        halfWidth = 0.128f * innerWidth;
        // The oval's right edge is pulled in to 0.87·halfWidth; with innerWidth 100 and centerX
        // 50, spareG is 53.2, halfWidth 12.8, and the oval spans x 40.4 to about 64.34.
        tmpRect.set(spareG - halfWidth,
                spareH - halfWidth,
                spareG + halfWidth * 0.87f,
                spareH + halfWidth);
        path.reset();
        // Android measures angles clockwise from the positive x axis, so the arc starts at lower
        // right (45°) and ends at upper right (315°), leaving an opening that faces the bracket.
        path.addArc(tmpRect, 45f, 270f);
        // These lines continue from the arc's end and trace three sides of a rectangle from x 0.62
        // to 1.1 halfWidth. The path is stroked open.
        path.lineTo(spareG + halfWidth * 0.62f, spareH - halfWidth * 0.97f);
        path.lineTo(spareG + halfWidth * 1.1f, spareH - halfWidth * 0.97f);
        path.lineTo(spareG + halfWidth * 1.1f, spareH + halfWidth * 0.97f);
        path.lineTo(spareG + halfWidth * 0.62f, spareH + halfWidth * 0.97f);
        canvas.drawPath(path, paint);

        /* --- Draw ring center --- */
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the outer circle is added to the arc and bracket contour,
        // and the whole path is filled under the even-odd rule.
        path.setFillType(Path.FillType.EVEN_ODD);

        // Draw center outer circle
        spareG = strokeRect.centerX() + 0.035f * innerWidth;
        halfWidth = 0.073f * innerWidth;
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // Draw center inner circle
        halfWidth = 0.056f * innerWidth;
        // Resetting before the inner circle fills it on its own as a second solid disc of radius
        // 0.056·innerWidth.
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws one contour in halfWidth units around a center 0.287·innerWidth left of strokeRect's
     * center. It is 2.82 units wide, with two notches rising from the bottom edge under curved
     * arches. The path is left open; filling closes it back to the start.
     */
    public final void drawLeftLobe(Canvas canvas) {
        spareG = strokeRect.centerX() - 0.287f * innerWidth;
        spareH = strokeRect.centerY();
        halfWidth = 0.125f * innerWidth;
        path.reset();
        path.moveTo(
                spareG - halfWidth * 1.41f,
                spareH + halfWidth);
        path.lineTo(
                spareG - halfWidth * 1.41f,
                spareH - halfWidth);
        path.lineTo(
                spareG - halfWidth * 0.90f,
                spareH - halfWidth);
        path.lineTo(
                spareG - halfWidth * 0.90f,
                spareH - halfWidth * 0.74f);
        path.quadTo(
                spareG - halfWidth * 0.10f,
                spareH - halfWidth * 1.33f,
                spareG + halfWidth * 0.22f,
                spareH - halfWidth * 0.74f);
        path.quadTo(
                spareG + halfWidth * 1.18f,
                spareH - halfWidth * 1.38f,
                spareG + halfWidth * 1.41f,
                spareH - halfWidth * 0.60f);
        path.lineTo(
                spareG + halfWidth * 1.41f,
                spareH + halfWidth);
        path.lineTo(
                spareG + halfWidth * 0.88f,
                spareH + halfWidth);
        path.lineTo(
                spareG + halfWidth * 0.88f,
                spareH - halfWidth * 0.30f);
        // The arch tops this notch between x 0.25 and 0.88; the matching notch on the left spans
        // −0.88 to −0.28.
        path.quadTo(
                spareG + halfWidth * 0.79f,
                spareH - halfWidth * 0.70f,
                spareG + halfWidth * 0.25f,
                spareH - halfWidth * 0.23f);
        path.lineTo(
                spareG + halfWidth * 0.25f,
                spareH + halfWidth);
        path.lineTo(
                spareG - halfWidth * 0.28f,
                spareH + halfWidth);
        path.lineTo(
                spareG - halfWidth * 0.28f,
                spareH - halfWidth * 0.30f);
        path.quadTo(
                spareG - halfWidth * 0.35f,
                spareH - halfWidth * 0.70f,
                spareG - halfWidth * 0.88f,
                spareH - halfWidth * 0.23f);
        path.lineTo(
                spareG - halfWidth * 0.88f,
                spareH + halfWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * The contour is symmetric about both axes of its center, 0.333·innerWidth right of
     * strokeRect's center. Its top and bottom edges dip to ±0.31·halfWidth at the middle and its
     * sides pinch in to ±0.39·halfWidth.
     */
    public final void drawRightLobe(Canvas canvas) {
        float x1 = strokeRect.centerX();
        spareG = x1 + 0.333f * innerWidth;
        spareH = strokeRect.centerY();
        halfWidth = 0.124f * innerWidth;
        path.reset();
        path.moveTo(
                spareG - halfWidth * 0.54f,
                spareH - halfWidth);
        path.quadTo(
                spareG - halfWidth * 0.30f,
                spareH - halfWidth * 0.61f,
                spareG,
                spareH - halfWidth * 0.31f);
        path.quadTo(
                spareG + halfWidth * 0.30f,
                spareH - halfWidth * 0.61f,
                spareG + halfWidth * 0.54f,
                spareH - halfWidth);
        path.lineTo(
                spareG + halfWidth * 1.18f,
                spareH - halfWidth);
        path.quadTo(
                spareG + halfWidth * 0.93f,
                spareH - halfWidth * 0.61f,
                spareG + halfWidth * 0.39f,
                spareH);
        path.quadTo(
                spareG + halfWidth * 0.93f,
                spareH + halfWidth * 0.61f,
                spareG + halfWidth * 1.18f,
                spareH + halfWidth);
        path.lineTo(
                spareG + halfWidth * 0.54f,
                spareH + halfWidth);
        path.quadTo(
                spareG + halfWidth * 0.30f,
                spareH + halfWidth * 0.61f,
                spareG,
                spareH + halfWidth * 0.31f);
        path.quadTo(
                spareG - halfWidth * 0.30f,
                spareH + halfWidth * 0.61f,
                spareG - halfWidth * 0.54f,
                spareH + halfWidth);
        path.lineTo(
                spareG - halfWidth * 1.18f,
                spareH + halfWidth);
        path.quadTo(
                spareG - halfWidth * 0.93f,
                spareH + halfWidth * 0.61f,
                spareG - halfWidth * 0.39f,
                spareH);
        path.quadTo(
                spareG - halfWidth * 0.93f,
                spareH - halfWidth * 0.61f,
                spareG - halfWidth * 1.18f,
                spareH - halfWidth);
        // Closing joins the last curve's end at (−1.18, −1) back to the start at (−0.54, −1) along
        // the top edge.
        path.close();
        canvas.drawPath(path, paint);
    }
}
