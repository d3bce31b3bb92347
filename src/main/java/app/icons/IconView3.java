/*
 * Draws a layered vector icon onto an Android Canvas by building one shared Path piece by piece
 * from scaled offsets around the centre of strokeRect. drawOuterShape traces three larger glyphs,
 * and each is followed by the same four-point piece. drawInnerShape traces a smaller row between
 * two drawSidePart calls. Both recompute the shared spareG, spareH and halfWidth fields before
 * reading them, so their relative order does not change the shapes. drawContent fills the inner
 * row in a flat colour and the outer glyphs with a gradient, drawOutline fills them in two palette
 * colours, and drawOverlay paints both with whatever the paint already holds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Declares no fields of its own: spareG, spareH, halfWidth, path, paint, shader, strokeRect and
 * innerWidth all come from IconView, so each drawing method here writes state that the next call
 * in the same pass reads.
 */
public final class IconView3 extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        // With innerWidth 100 and strokeRect centred at (200, 200) this gives spareG 167, spareH
        // 191 and halfWidth 7.5, so the shader set next runs vertically from (167, 183.5) to (167,
        // 198.5).
        spareG = strokeRect.centerX() - 0.33f * innerWidth;
        spareH = strokeRect.centerY() - 0.09f * innerWidth;
        halfWidth = 0.075f * innerWidth;
        // The shader has to be computed here because drawInnerShape overwrites all three fields as
        // soon as it runs.
        setLinearShader(spareG, spareH - halfWidth, spareG, spareH + halfWidth, 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The inner row is painted with the flat secondary colour before the shader is attached;
        // attaching it first would give the inner row the gradient as well.
        drawInnerShape(canvas);
        // Once a shader is set, the paint takes its colours from the shader rather than the solid
        // colour, so only the outer glyphs receive the gradient.
        paint.setShader(shader);
        drawOuterShape(canvas);
        // reset() returns the paint to defaults, dropping the shader and the style and stroke
        // width left by the drawing, so anti-aliasing is switched on again explicitly.
        paint.reset(); paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Fill is set up front because the first piece each shape method draws uses whatever style
        // the paint has on entry; both methods only switch to a hairline stroke partway through.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterShape(canvas);
        // Outer glyphs take the secondary colour and the inner row the tertiary one;
        // Color.parseColor throws IllegalArgumentException if "#" plus the stored string is not a
        // valid colour.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawInnerShape(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No colour, style or shader is set here, so the overlay uses whatever state the caller
        // left on paint.
        drawOuterShape(canvas);
        drawInnerShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Anything drawStyled draws lands on top of what the base onDraw drew.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the fixed pair 35, 90 is passed on.
        setAngleState(35,90);
    }

    /**
     * spareH and halfWidth stay fixed for the whole method while spareG steps across three glyph
     * positions. With innerWidth 100 and centre (200, 200), spareH is 189.7, halfWidth 14.5, and
     * spareG takes the values 167, 199.85 and 232.7.
     */
    public final void drawOuterShape(Canvas canvas) {
        spareG = strokeRect.centerX() - 0.33f * innerWidth;
        spareH = strokeRect.centerY() - 0.103f * innerWidth;
        halfWidth = 0.145f * innerWidth;
        path.reset();
        // Each helper call receives halfWidth, a multiplier, spareH, the path and an x coordinate,
        // in that order, and the quadTo calls spell out their offsets as factors of halfWidth.
        DrawHelper.moveToMulSub(halfWidth, 1.07f, spareH, path, spareG - 0.87f * halfWidth);
        
        SharedHelpers.lineToMulSub(halfWidth, 1.07f, spareH, path, spareG + 0.65f * halfWidth);
        path.quadTo(spareG + 0.93f * halfWidth, spareH - halfWidth, spareG + halfWidth, spareH - 0.78f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.78f, spareH, path, spareG + halfWidth);
        path.quadTo(spareG + 0.93f * halfWidth, spareH + halfWidth, spareG + 0.65f * halfWidth, spareH + 1.07f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 1.07f, spareH, path, spareG - halfWidth);

        SharedHelpers.lineToMulAdd(halfWidth, 0.59f, spareH, path, spareG - 0.87f * halfWidth);
        
        SharedHelpers.lineToMulAdd(halfWidth, 0.59f, spareH, path, spareG + 0.37f * halfWidth);
        path.quadTo(spareG + 0.49f * halfWidth, spareH + 0.59f * halfWidth, spareG + 0.49f * halfWidth, spareH + 0.49f * halfWidth);

        SharedHelpers.lineToMulAdd(halfWidth, 0.23f, spareH, path, spareG + 0.49f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.23f, spareH, path, spareG - halfWidth);
        
        SharedHelpers.lineToMulSub(halfWidth, 0.23f, spareH, path, spareG - 0.87f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.23f, spareH, path, spareG + 0.49f * halfWidth);
        
        SharedHelpers.lineToMulSub(halfWidth, 0.49f, spareH, path, spareG + 0.49f * halfWidth);
        path.quadTo(spareG + 0.49f * halfWidth, spareH - 0.59f * halfWidth, spareG + 0.37f * halfWidth, spareH - 0.59f * halfWidth);
        // The first glyph is drawn and the path reset before the next piece, so the four-point
        // piece is not filled together with it.
        PathHelper.lineToMulSubClose(halfWidth, 0.59f, spareH, path, spareG - halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // This four-point piece is repeated with identical offsets after the second and third
        // glyphs, so a change to its shape has to be made in all three places.
        DrawHelper.moveToMulAdd(halfWidth, 1.34f, spareH, path, spareG - 0.875f * halfWidth);

        SharedHelpers.lineToMulAdd(halfWidth, 1.34f, spareH, path, spareG + halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 1.63f, spareH, path, spareG + 0.875f * halfWidth);
        PathHelper.lineToMulAddClose(halfWidth, 1.63f, spareH, path, spareG - halfWidth);
        canvas.drawPath(path, paint);

        // A stroke width of 0 selects Android's hairline stroke, one pixel wide at any canvas
        // scale, so the middle glyph's outline is stroked rather than filled.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);
        // Only spareG moves, so the middle glyph shares spareH and halfWidth with the first. The
        // 0.0015 factor shifts it just left of centre, 0.15 px for innerWidth 100.
        spareG = strokeRect.centerX() - 0.0015f * innerWidth;
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.78f, spareH, path, spareG + halfWidth);

        path.quadTo(spareG + 0.93f * halfWidth, spareH + halfWidth, spareG + 0.65f * halfWidth, spareH + 1.07f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 1.07f, spareH, path, spareG - 0.65f * halfWidth);
        path.quadTo(spareG - 0.93f * halfWidth, spareH + halfWidth, spareG - halfWidth, spareH + 0.78f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.78f, spareH, path, spareG - halfWidth);
        path.quadTo(spareG - 0.93f * halfWidth, spareH - halfWidth, spareG - 0.65f * halfWidth, spareH - 1.07f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 1.07f, spareH, path, spareG + 0.91f * halfWidth);

        SharedHelpers.lineToMulSub(halfWidth, 0.56f, spareH, path, spareG + 0.75f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.56f, spareH, path, spareG - 0.41f * halfWidth);
        path.quadTo(spareG - 0.51f * halfWidth, spareH - 0.56f * halfWidth, spareG - 0.51f * halfWidth, spareH - 0.45f * halfWidth);

        SharedHelpers.lineToMulSub(halfWidth, 0.23f, spareH, path, spareG - 0.51f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.23f, spareH, path, spareG + 0.65f * halfWidth);
        path.quadTo(spareG + 0.95f * halfWidth, spareH - 0.18f * halfWidth, spareG + halfWidth, spareH + 0.07f * halfWidth);
        path.close();
        canvas.drawPath(path, paint);

        // The path is not reset after the stroke above, so this rounded contour is appended to the
        // middle glyph's outline and both are filled together.
        paint.setStyle(Paint.Style.FILL);
        // Under EVEN_ODD, areas covered by both contours cancel and stay unfilled. No line here
        // restores the default WINDING rule, so the setting stays on the shared path for
        // everything drawn later.
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToMulAdd(halfWidth, 0.23f, spareH, path, spareG + 0.4f * halfWidth);

        path.quadTo(spareG + 0.5f * halfWidth, spareH + 0.23f * halfWidth, spareG + 0.5f * halfWidth, spareH + 0.33f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.53f, spareH, path, spareG + 0.5f * halfWidth);
        path.quadTo(spareG + 0.5f * halfWidth, spareH + 0.63f * halfWidth, spareG + 0.4f * halfWidth, spareH + 0.63f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.63f, spareH, path, spareG - 0.4f * halfWidth);
        path.quadTo(spareG - 0.5f * halfWidth, spareH + 0.63f * halfWidth, spareG - 0.5f * halfWidth, spareH + 0.53f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.33f, spareH, path, spareG - 0.5f * halfWidth);
        path.quadTo(spareG - 0.5f * halfWidth, spareH + 0.23f * halfWidth, spareG - 0.4f * halfWidth, spareH + 0.23f * halfWidth);
        DrawHelper.closeDrawReset(path, canvas, path, paint);

        DrawHelper.moveToMulAdd(halfWidth, 1.34f, spareH, path, spareG - 0.875f * halfWidth);

        SharedHelpers.lineToMulAdd(halfWidth, 1.34f, spareH, path, spareG + halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 1.63f, spareH, path, spareG + 0.875f * halfWidth);
        PathHelper.lineToMulAddClose(halfWidth, 1.63f, spareH, path, spareG - halfWidth);
        canvas.drawPath(path, paint);

        // The third glyph at +0.327 innerWidth is filled, because FILL was restored before the
        // middle glyph's inner contour; EVEN_ODD still applies.
        spareG = strokeRect.centerX() + 0.327f * innerWidth;
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.78f, spareH, path, spareG + halfWidth);

        path.quadTo(spareG + 0.93f * halfWidth, spareH + halfWidth, spareG + 0.65f * halfWidth, spareH + 1.07f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 1.07f, spareH, path, spareG - halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.61f, spareH, path, spareG - 0.88f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.63f, spareH, path, spareG + 0.4f * halfWidth);
        path.quadTo(spareG + 0.5f * halfWidth, spareH + 0.63f * halfWidth, spareG + 0.5f * halfWidth, spareH + 0.53f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.33f, spareH, path, spareG + 0.5f * halfWidth);
        path.quadTo(spareG + 0.5f * halfWidth, spareH + 0.23f * halfWidth, spareG + 0.4f * halfWidth, spareH + 0.23f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.23f, spareH, path, spareG - halfWidth);

        SharedHelpers.lineToMulSub(halfWidth, 1.07f, spareH, path, spareG - halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 1.07f, spareH, path, spareG + 0.97f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.61f, spareH, path, spareG + 0.84f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.61f, spareH, path, spareG - 0.41f * halfWidth);
        path.quadTo(spareG - 0.51f * halfWidth, spareH - 0.61f * halfWidth, spareG - 0.51f * halfWidth, spareH - 0.5f * halfWidth);

        SharedHelpers.lineToMulSub(halfWidth, 0.23f, spareH, path, spareG - 0.51f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.23f, spareH, path, spareG + 0.65f * halfWidth);
        path.quadTo(spareG + 0.95f * halfWidth, spareH - 0.18f * halfWidth, spareG + halfWidth, spareH + 0.07f * halfWidth);
        DrawHelper.closeDrawReset(path, canvas, path, paint);

        DrawHelper.moveToMulAdd(halfWidth, 1.34f, spareH, path, spareG - 0.875f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 1.34f, spareH, path, spareG + halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 1.63f, spareH, path, spareG + 0.875f * halfWidth);
        PathHelper.lineToMulAddClose(halfWidth, 1.63f, spareH, path, spareG - halfWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a side part at -0.427 innerWidth, glyphs at -0.26 and -0.093, a glyph placed from the
     * value closeAndDraw returns, three four-point pieces sharing x at +0.24, and a second side
     * part at +0.408. The first drawSidePart call sets the spareH and halfWidth that every later
     * piece reads, so it must stay first.
     */
    public final void drawInnerShape(Canvas canvas) {
        // With innerWidth 100 and centre (200, 200), this call sets spareH to 221.65 and halfWidth
        // to 4.7 and places the side part at x 157.3.
        drawSidePart(canvas, strokeRect.centerX() - 0.427f * innerWidth);
        spareG = strokeRect.centerX() - 0.26f * innerWidth;
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.87f, spareH, path, spareG - 0.65f * halfWidth);

        path.quadTo(spareG - 0.95f * halfWidth, spareH + 0.8f * halfWidth, spareG - halfWidth, spareH + 0.5f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.5f, spareH, path, spareG - halfWidth);

        path.quadTo(spareG - 0.95f * halfWidth, spareH - 0.8f * halfWidth, spareG - 0.65f * halfWidth, spareH - 0.87f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.87f, spareH, path, spareG + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, spareH, path, spareG + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, spareH, path, spareG - 0.31f * halfWidth);

        path.quadTo(spareG - 0.51f * halfWidth, spareH - 0.45f * halfWidth, spareG - 0.51f * halfWidth, spareH - 0.2f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.2f, spareH, path, spareG - 0.51f * halfWidth);
        path.quadTo(spareG - 0.51f * halfWidth, spareH + 0.45f * halfWidth, spareG - 0.31f * halfWidth, spareH + 0.45f * halfWidth);

        SharedHelpers.lineToMulAdd(halfWidth, 0.45f, spareH, path, spareG + halfWidth);
        PathHelper.lineToMulAddClose(halfWidth, 0.87f, spareH, path, spareG + halfWidth);
        canvas.drawPath(path, paint);
        // The second glyph is stroked as a hairline outline. Then, without a reset, its inner
        // rounded contour is appended and filled under EVEN_ODD, the same pattern drawOuterShape
        // uses for its middle glyph.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);

        spareG = strokeRect.centerX() - 0.093f * innerWidth;
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.87f, spareH, path, spareG - 0.65f * halfWidth);

        path.quadTo(spareG - 0.95f * halfWidth, spareH + 0.8f * halfWidth, spareG - halfWidth, spareH + 0.5f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.5f, spareH, path, spareG - halfWidth);

        path.quadTo(spareG - 0.95f * halfWidth, spareH - 0.8f * halfWidth, spareG - 0.65f * halfWidth, spareH - 0.87f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.87f, spareH, path, spareG + 0.65f * halfWidth);
        path.quadTo(spareG + 0.95f * halfWidth, spareH - 0.8f * halfWidth, spareG + halfWidth, spareH - 0.5f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.5f, spareH, path, spareG + halfWidth);

        path.quadTo(spareG + 0.95f * halfWidth, spareH + 0.8f * halfWidth, spareG + 0.65f * halfWidth, spareH + 0.87f * halfWidth);
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToMulSub(halfWidth, 0.45f, spareH, path, spareG - 0.31f * halfWidth);

        path.quadTo(spareG - 0.51f * halfWidth, spareH - 0.45f * halfWidth, spareG - 0.51f * halfWidth, spareH - 0.2f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.2f, spareH, path, spareG - 0.51f * halfWidth);
        path.quadTo(spareG - 0.51f * halfWidth, spareH + 0.45f * halfWidth, spareG - 0.31f * halfWidth, spareH + 0.45f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.45f, spareH, path, spareG + 0.31f * halfWidth);
        path.quadTo(spareG + 0.51f * halfWidth, spareH + 0.45f * halfWidth, spareG + 0.51f * halfWidth, spareH + 0.2f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.2f, spareH, path, spareG + 0.51f * halfWidth);
        path.quadTo(spareG + 0.51f * halfWidth, spareH - 0.45f * halfWidth, spareG + 0.31f * halfWidth, spareH - 0.45f * halfWidth);
        // closeAndDraw receives the path, canvas, paint and strokeRect, and returns an x value;
        // the next glyph is placed 0.074 innerWidth to the right of that value rather than
        // measured from the centre directly.
        float newCenterX = DrawHelpers.closeAndDraw(path, canvas, path, paint, strokeRect);

        spareG = newCenterX + 0.074f * innerWidth;
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.87f, spareH, path, spareG - halfWidth);

        SharedHelpers.lineToMulSub(halfWidth, 0.87f, spareH, path, spareG - halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.87f, spareH, path, spareG + 0.65f * halfWidth);
        path.quadTo(spareG + 0.95f * halfWidth, spareH - 0.8f * halfWidth, spareG + halfWidth, spareH - 0.5f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.07f, spareH, path, spareG + halfWidth);

        path.quadTo(spareG + 0.93f * halfWidth, spareH + 0.2f * halfWidth, spareG + 0.65f * halfWidth, spareH + 0.27f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.27f, spareH, path, spareG + 0.32f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.87f, spareH, path, spareG + halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.87f, spareH, path, spareG + 0.35f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.25f, spareH, path, spareG - 0.2f * halfWidth);

        path.quadTo(spareG - 0.4f * halfWidth, spareH - 0.05f * halfWidth, spareG - 0.2f * halfWidth, spareH - 0.15f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.15f, spareH, path, spareG + 0.45f * halfWidth);
        path.quadTo(spareG + 0.6f * halfWidth, spareH - 0.3f * halfWidth, spareG + 0.45f * halfWidth, spareH - 0.45f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, spareH, path, spareG - 0.5f * halfWidth);
        PathHelper.lineToMulAddClose(halfWidth, 0.87f, spareH, path, spareG - 0.5f * halfWidth);
        canvas.drawPath(path, paint);
        // The three pieces below all use spareG at +0.24 innerWidth, x 224 for innerWidth 100 and
        // centre 200. They differ only in their multipliers and in whether they call the Sub or
        // the Add helpers.
        spareG = strokeRect.centerX() + 0.24f * innerWidth;
        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.87f, spareH, path, spareG - 0.9f * halfWidth);

        SharedHelpers.lineToMulSub(halfWidth, 0.87f, spareH, path, spareG + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.47f, spareH, path, spareG + 0.9f * halfWidth);
        PathHelper.lineToMulSubClose(halfWidth, 0.47f, spareH, path, spareG - halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.2f, spareH, path, spareG - 0.9f * halfWidth);

        SharedHelpers.lineToMulSub(halfWidth, 0.2f, spareH, path, spareG + halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.2f, spareH, path, spareG + 0.9f * halfWidth);
        PathHelper.lineToMulAddClose(halfWidth, 0.2f, spareH, path, spareG - halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.87f, spareH, path, spareG + 0.9f * halfWidth);

        SharedHelpers.lineToMulAdd(halfWidth, 0.87f, spareH, path, spareG - halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.47f, spareH, path, spareG - 0.9f * halfWidth);
        PathHelper.lineToMulAddClose(halfWidth, 0.47f, spareH, path, spareG + halfWidth);
        canvas.drawPath(path, paint);

        // This call sets spareH and halfWidth to the same values the first call did, so nothing
        // else changes. The side part is filled because FILL was set after the hairline glyph.
        drawSidePart(canvas, strokeRect.centerX() + 0.408f * innerWidth);
    }

    /**
     * Fills or strokes one closed contour around x with the paint's current style. Every call
     * overwrites spareH with centerY + 0.2165 innerWidth and halfWidth with 0.047 innerWidth,
     * 21.65 and 4.7 for innerWidth 100, so values a caller set earlier in those fields are lost.
     */
    public final void drawSidePart(Canvas canvas, float x) {
        spareH = strokeRect.centerY() + 0.2165f * innerWidth;
        halfWidth = 0.047f * innerWidth;
        path.reset();
        // In the second run, each quadTo control and end point is the matching point of the first
        // run with both offsets negated. The exception is the last end point, at +0.15 rather than
        // +0.1, so the contour is only close to point-symmetric about (x, spareH).
        DrawHelper.moveToMulAdd(halfWidth, 0.5f, spareH, path, x + halfWidth);

        path.quadTo(x + 0.95f * halfWidth, spareH + 0.8f * halfWidth, x + 0.65f * halfWidth, spareH + 0.87f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.87f, spareH, path, x - halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.45f, spareH, path, x - halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.45f, spareH, path, x + 0.41f * halfWidth);
        path.quadTo(x + 0.61f * halfWidth, spareH + 0.33f * halfWidth, x + 0.41f * halfWidth, spareH + 0.2f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.2f, spareH, path, x - 0.65f * halfWidth);
        path.quadTo(x - 0.95f * halfWidth, spareH + 0.15f * halfWidth, x - halfWidth, spareH - 0.1f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.5f, spareH, path, x - halfWidth);
        path.quadTo(x - 0.95f * halfWidth, spareH - 0.8f * halfWidth, x - 0.65f * halfWidth, spareH - 0.87f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.87f, spareH, path, x + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, spareH, path, x + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, spareH, path, x - 0.41f * halfWidth);
        path.quadTo(x - 0.61f * halfWidth, spareH - 0.33f * halfWidth, x - 0.41f * halfWidth, spareH - 0.2f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.2f, spareH, path, x + 0.65f * halfWidth);
        path.quadTo(x + 0.95f * halfWidth, spareH - 0.15f * halfWidth, x + halfWidth, spareH + 0.15f * halfWidth);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Passes the context and config straight to IconView; every drawing field these methods use
     * belongs to the base class.
     */
    public IconView3(Context context, IconConfig config) {
        super(context, config);
    }
}
