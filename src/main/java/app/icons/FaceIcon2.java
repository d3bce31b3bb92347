/*
 * Draws a vector icon inside strokeRect in three variants. drawContent fills a scalloped shape
 * with a gradient and then a row of small shapes in a flat color. drawOverlay fills both in one
 * flat color. drawOutline draws two mirrored arches before the same row. Every coordinate is baseX
 * or centerY plus a fraction of halfWidth, so each public draw method sets these three fields
 * before calling drawCloud or drawLeaf, which only read them; the helpers also share the inherited
 * path and paint and the scratch fields spareH0, spareI0 and spareP, which hold the centre and
 * size of the current arc or shape and are overwritten step by step.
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
import app.paths.PathUtil;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class FaceIcon2 extends IconView {

    public FaceIcon2(Context context, IconConfig config) {
        super(context, config);
        tmpRect = new RectF();
    }

    /**
     * Fills the scalloped shape with the gradient, then the bottom row in flat secondaryColor. The
     * order matters: the shader is installed after applyColor and before drawCloud. paint.reset
     * then drops the shader and anti-aliasing, so the row is filled with the plain color (reset
     * leaves the style at FILL), and anti-aliasing has to be switched back on.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        final RectF strokeRect = this.strokeRect;
        final float left = strokeRect.left;
        final float top = strokeRect.top;
        final float right = strokeRect.right;
        final float bottom = strokeRect.bottom;

        setLinearShader(left, top, right, bottom, 0.2f, 0.8f);

        // Centre and half of innerWidth set the scale for both helpers; for example innerWidth 200
        // gives halfWidth 100, so the cloud's side edges sit at baseX ± 92.5.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // Stroke width scales with the icon: innerWidth 250 gives 1 px, 500 gives 2 px.
        paint.setStrokeWidth(innerWidth / 250f);
        StringBuilder builder = new StringBuilder();
        builder.append("#");
        ColorUtil.applyColor(builder, secondaryColor, paint);
        paint.setShader(shader);
        drawCloud(canvas);


        paint.reset();
        paint.setAntiAlias(true);
        StringBuilder builder1 = new StringBuilder();
        builder1.append("#");
        builder1.append(secondaryColor);
        // Color.parseColor accepts #RRGGBB or #AARRGGBB here and throws IllegalArgumentException
        // for anything else, so secondaryColor must supply the hex digits without a leading '#'.
        paint.setColor(Color.parseColor(builder1.toString()));
        
        drawLeaf(canvas);

    }

    /**
     * Draws two arches, one each side of baseX, in tertiaryColor, then the bottom row filled in
     * secondaryColor, and resets the paint at the end so the next draw starts from defaults with
     * anti-aliasing on. halfWidth is 0.485 of innerWidth rather than 0.5, so every offset, the row
     * included, is 3% smaller: innerWidth 200 gives 97 instead of 100.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder builder = new StringBuilder();
        builder.append("#");
        ColorUtil.applyColor(builder, tertiaryColor, paint);
        final RectF strokeRect = this.strokeRect;
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.485f;
        // Round caps round off the open ends of the arch paths where their legs stop.
        paint.setStrokeCap(Paint.Cap.ROUND);
        Path path = this.path;
        path.reset();

        // Left arch: a leg at x = baseX − 0.78·halfWidth, then an upper half-circle of radius
        // 0.385·halfWidth centred 0.395·halfWidth left of baseX and 0.45·halfWidth above centerY.
        // Starting at 180° and sweeping +180° runs clockwise over the top (270°), from x = −0.78
        // to −0.01 of halfWidth, before the second leg; with forceMoveTo false, arcTo joins the
        // leg to the arc with a line.
        PathUtil.moveToMulAdd(halfWidth, 0.375f, centerY, path, baseX - halfWidth * 0.78f);
        SharedHelpers.lineToMulSub(halfWidth, 0.5f, centerY, path, baseX - halfWidth * 0.78f);

        spareH0 = baseX - halfWidth * 0.395f;
        spareI0 = centerY - halfWidth * 0.45f;
        spareP = halfWidth * 0.385f;
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 180f, 180f, false);
        SharedHelpers.lineToMulAdd(halfWidth, 0.375f, centerY, path, spareH0 + spareP);

        canvas.drawPath(path, paint);
        path.reset();
        // Mirror of the left arch. The arc starts at 0°, its right end at x = +0.78·halfWidth
        // where this leg stands, and sweeps −180° anticlockwise over the top to x =
        // +0.01·halfWidth, so the two arches leave a gap of 0.02·halfWidth at the centre, about
        // 1.9 px when halfWidth is 97.
        PathUtil.moveToMulAdd(halfWidth, 0.375f, centerY, path, baseX + halfWidth * 0.78f);
        SharedHelpers.lineToMulSub(halfWidth, 0.5f, centerY, path, baseX + halfWidth * 0.78f);
        spareH0 = baseX + halfWidth * 0.395f;
        spareI0 = centerY - halfWidth * 0.45f;
        spareP = halfWidth * 0.385f;
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 0, -180f, false);
        SharedHelpers.lineToMulAdd(halfWidth, 0.375f, centerY, path, spareH0 - spareP);
        canvas.drawPath(path, paint);

        // Switches to fill for the row; drawStyleSetting returns the builder that the color digits
        // are then appended to before parsing.
        StringBuilder builder1 = IconDrawUtil.drawStyleSetting(paint, Paint.Style.FILL, "#");
        builder1.append(secondaryColor);
        paint.setColor(Color.parseColor(builder1.toString()));

        drawLeaf(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Fills both shapes in the single color set by applyColor, with no shader set here, drawing
     * the row after the cloud so it lies on top; unlike drawOutline it leaves the paint as it is
     * afterwards.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder builder = new StringBuilder();
        builder.append("#");
        ColorUtil.applyColor(builder, secondaryColor, paint);
        final RectF strokeRect = this.strokeRect;
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);
        drawCloud(canvas);
        drawLeaf(canvas);
    }

    /**
     * Base class drawing runs first, so whatever drawStyled paints lands over it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(5, 45);
    }

    /**
     * Builds one closed contour. The bottom edge runs left to right as three lower half-circles of
     * radius 0.155·halfWidth (centred at −0.77, 0 and +0.77 of halfWidth, 0.27·halfWidth below
     * centerY), alternating with two upper half-circles of radius 0.23·halfWidth (at ±0.3865,
     * 0.425·halfWidth above centerY), linked by vertical lines. The spans nearly touch: the left
     * bump covers −0.925 to −0.615 and the next arch −0.6165 to −0.1565.
     */
    public final void drawCloud(Canvas canvas) {
        Path path = this.path;
        path.reset();
        PathUtil.moveToMulSub(halfWidth, 0.5f, centerY, path, baseX - halfWidth * 0.925f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX - halfWidth * 0.925f);

        spareH0 = baseX - halfWidth * 0.77f;
        spareI0 = centerY + halfWidth * 0.27f;
        spareP = halfWidth * 0.155f;
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 180f, -180f, false);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, spareH0 + spareP);

        spareH0 = baseX - halfWidth * 0.3865f;
        spareI0 = centerY - halfWidth * 0.425f;
        spareP = halfWidth * 0.23f;
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 180f, 180f, false);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, spareH0 + spareP);

        spareH0 = baseX;
        spareI0 = centerY + halfWidth * 0.27f;
        spareP = halfWidth * 0.155f;
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 180f, -180f, false);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, spareH0 + spareP);

        spareH0 = baseX + halfWidth * 0.3865f;
        spareI0 = centerY - halfWidth * 0.425f;
        spareP = halfWidth * 0.23f;
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 180f, 180f, false);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, spareH0 + spareP);

        spareH0 = baseX + halfWidth * 0.77f;
        spareI0 = centerY +  halfWidth * 0.27f;
        spareP = halfWidth * 0.155f;
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 180f, -180f, false);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, spareH0 + spareP);

        // The top is two large arcs of radius 0.525·halfWidth centred at ±0.4·halfWidth,
        // 0.45·halfWidth above centerY. The right one starts at 0°, x = +0.925·halfWidth, and
        // sweeps 139° anticlockwise to 221°; the left one runs from 319° to 180°, x =
        // −0.925·halfWidth, and close() joins that back to the start. With cos 221° ≈ −0.755 and
        // sin ≈ −0.656, the two arcs meet near (±0.004, −0.794)·halfWidth, at the top centre.
        spareH0 = baseX + halfWidth * 0.4f;
        spareI0 = centerY - halfWidth * 0.45f;
        spareP = halfWidth * 0.525f;
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 0f, -139f, false);
        spareH0 = baseX - halfWidth * 0.4f;
        spareI0 = centerY - halfWidth * 0.45f;
        spareP = halfWidth * 0.525f;
        path.arcTo(spareH0 - spareP, spareI0 - spareP, spareH0 + spareP, spareI0 + spareP, 319f, -139f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a row of small filled shapes between about 0.55 and 1.0 of halfWidth below centerY,
     * each drawn as soon as its path is built. Like drawCloud it needs baseX, centerY and
     * halfWidth set by the caller; it overwrites spareH0, spareI0 and spareP and leaves the shared
     * path's fill type even-odd.
     */
    public final void drawLeaf(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // Zigzag shape: vertical strokes at x = −0.925, −0.85, −0.775, −0.70, −0.625 and −0.55 of
        // halfWidth, joined alternately at the bottom (control at centerY + halfWidth) and the top
        // (control at 0.725), then a curved top edge back to the start. The contour is left open;
        // filling treats it as closed.
        PathUtil.moveToMulAdd(halfWidth, 0.775f, centerY, path, baseX - halfWidth * 0.925f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.95f, centerY, path, baseX - halfWidth * 0.925f);
        path.quadTo(baseX - halfWidth * 0.895f, centerY + halfWidth, baseX - halfWidth * 0.85f, centerY + halfWidth * 0.95f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.785f, centerY, path, baseX - halfWidth * 0.85f);
        path.quadTo(baseX - halfWidth * 0.815f, centerY + halfWidth * 0.725f, baseX - halfWidth * 0.775f, centerY + halfWidth * 0.785f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.95f, centerY, path, baseX - halfWidth * 0.775f);
        path.quadTo(baseX - halfWidth * 0.735f, centerY + halfWidth, baseX - halfWidth * 0.700f, centerY + halfWidth * 0.95f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.785f, centerY, path, baseX - halfWidth * 0.700f);
        path.quadTo(baseX - halfWidth * 0.665f, centerY + halfWidth * 0.725f, baseX - halfWidth * 0.625f, centerY + halfWidth * 0.785f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.95f, centerY, path, baseX - halfWidth * 0.625f);
        path.quadTo(baseX - halfWidth * 0.585f, centerY + halfWidth, baseX - halfWidth * 0.55f, centerY + halfWidth * 0.95f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.775f, centerY, path, baseX - halfWidth * 0.55f);
        path.quadTo(baseX - halfWidth * 0.575f, centerY + halfWidth * 0.705f, baseX - halfWidth * 0.625f, centerY + halfWidth * 0.685f);
        path.quadTo(baseX - halfWidth * 0.675f, centerY + halfWidth * 0.665f, baseX - halfWidth * 0.735f, centerY + halfWidth * 0.715f);
        path.quadTo(baseX - halfWidth * 0.75f, centerY + halfWidth * 0.685f, baseX - halfWidth * 0.805f, centerY + halfWidth * 0.675f);
        path.quadTo(baseX - halfWidth * 0.915f, centerY + halfWidth * 0.685f, baseX - halfWidth * 0.925f, centerY + halfWidth * 0.775f);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // First looped shape, centred 0.365·halfWidth left of baseX and 0.835·halfWidth below
        // centerY, sized by spareP = 0.15·halfWidth (15 px for halfWidth 100). Its outer contour
        // includes a left half-circle of radius 0.975·spareP from the top (270°) anticlockwise
        // through 180° to the bottom (90°).
        spareH0 = baseX - halfWidth * 0.365f;
        spareI0 = centerY + halfWidth * 0.835f;
        spareP = halfWidth * 0.150f;
        path.reset();

        PathUtil.moveToMulAdd(spareP, 0.12f, spareI0, path, spareH0 - spareP * 0.45f);
        SharedHelpers.lineToMulAdd(spareP, 0.12f, spareI0, path, spareH0 + spareP * 0.8f);
        path.quadTo(spareH0 + spareP * 0.9f, spareI0 - spareP * 0.8f, spareH0, spareI0 - spareP * 0.98f);
        path.arcTo(spareH0 - spareP * 0.975f, spareI0 - spareP * 0.975f, spareH0 + spareP * 0.975f, spareI0 + spareP * 0.975f, 270f, -180f, false);
        path.quadTo(spareH0 + spareP * 0.650f, spareI0 + spareP * 0.905f, spareH0 + spareP * 0.78f, spareI0 + spareP * 0.680f);
        path.quadTo(spareH0 + spareP * 0.85f, spareI0 + spareP * 0.35f, spareH0 + spareP * 0.5f, spareI0 + spareP * 0.31f);
        path.quadTo(spareH0 - spareP * 0.05f, spareI0 + spareP * 0.795f, spareH0 - spareP * 0.45f, spareI0 + spareP * 0.12f);
        // Even-odd makes the second contour, started below, a hole inside the first. Path.reset
        // keeps the fill type, so this setting also holds for the next copy and for every later
        // use of the shared path.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Inner contour: from 0.17·spareP above the centre up to about 0.625·spareP above it,
        // closed so it bounds the hole.
        PathUtil.moveToMulSub(spareP, 0.17f, spareI0, path, spareH0 - spareP * 0.45f);
        SharedHelpers.lineToMulSub(spareP, 0.17f, spareI0, path, spareH0 + spareP * 0.325f);
        path.quadTo(spareH0 + spareP * 0.35f, spareI0 - spareP * 0.35f, spareH0 + spareP * 0.2f, spareI0 - spareP * 0.5f);
        path.quadTo(spareH0 - spareP * 0.05f, spareI0 - spareP * 0.625f, spareH0 - spareP * 0.25f, spareI0 - spareP * 0.5f);
        path.quadTo(spareH0 - spareP * 0.465f, spareI0 - spareP * 0.405f, spareH0 - spareP * 0.45f, spareI0 - spareP * 0.17f);
        path.close();
        canvas.drawPath(path,paint);
        // Second copy of the looped shape, 0.07·halfWidth left of baseX; spareI0 and spareP are
        // not set again, so they must still hold the values from the first copy, and the even-odd
        // fill type is still in force.
        spareH0 = baseX - halfWidth * 0.07f;

        path.reset();
        PathUtil.moveToMulAdd(spareP, 0.12f, spareI0, path, spareH0 - spareP * 0.45f);
        SharedHelpers.lineToMulAdd(spareP, 0.12f, spareI0, path, spareH0 + spareP * 0.8f);
        path.quadTo(spareH0 + spareP * 0.9f, spareI0 - spareP * 0.8f, spareH0, spareI0 - spareP * 0.98f);
        path.arcTo(spareH0 - spareP * 0.975f, spareI0 - spareP * 0.975f, spareH0 + spareP * 0.975f, spareI0 + spareP * 0.975f, 270f, -180f, false);
        path.quadTo(spareH0 + spareP * 0.650f, spareI0 + spareP * 0.905f, spareH0 + spareP * 0.78f, spareI0 + spareP * 0.680f);
        path.quadTo(spareH0 + spareP * 0.85f, spareI0 + spareP * 0.35f, spareH0 + spareP * 0.5f, spareI0 + spareP * 0.31f);
        path.quadTo(spareH0 - spareP * 0.05f, spareI0 + spareP * 0.775f, spareH0 - spareP * 0.45f, spareI0 + spareP * 0.12f);
        PathUtil.moveToMulSub(spareP, 0.17f, spareI0, path, spareH0 - spareP * 0.45f);
        SharedHelpers.lineToMulSub(spareP, 0.17f, spareI0, path, spareH0 + spareP * 0.325f);
        path.quadTo(spareH0 + spareP * 0.35f, spareI0 - spareP * 0.35f, spareH0 + spareP * 0.2f, spareI0 - spareP * 0.5f);
        path.quadTo(spareH0 - spareP * 0.05f, spareI0 - spareP * 0.625f, spareH0 - spareP * 0.25f, spareI0 - spareP * 0.5f);
        path.quadTo(spareH0 - spareP * 0.465f, spareI0 - spareP * 0.405f, spareH0 - spareP * 0.45f, spareI0 - spareP * 0.17f);
        PathUtil.closeDrawAndReset(path, canvas, path, paint);

        // S-like curve between 0.065 and 0.335 of halfWidth right of baseX, traced through its
        // upper and lower bowls and back to its start at (0.3, 0.725)·halfWidth.
        PathUtil.moveToMulAdd(halfWidth, 0.725f, centerY, path, baseX + halfWidth * 0.3f);
        path.quadTo(baseX + halfWidth * 0.2f, centerY + halfWidth * 0.650f, baseX + halfWidth * 0.10f, centerY + halfWidth * 0.725f);
        path.quadTo(baseX + halfWidth * 0.065f, centerY + halfWidth * 0.775f, baseX + halfWidth * 0.10f, centerY + halfWidth * 0.825f);
        path.quadTo(baseX + halfWidth * 0.15f, centerY + halfWidth * 0.875f, baseX + halfWidth * 0.23f, centerY + halfWidth * 0.875f);
        path.quadTo(baseX + halfWidth * 0.25f, centerY + halfWidth * 0.895f, baseX + halfWidth * 0.23f, centerY + halfWidth * 0.910f);
        path.quadTo(baseX + halfWidth * 0.185f, centerY + halfWidth * 0.925f, baseX + halfWidth * 0.10f, centerY + halfWidth * 0.890f);
        path.quadTo(baseX + halfWidth * 0.07f, centerY + halfWidth * 0.895f, baseX + halfWidth * 0.075f, centerY + halfWidth * 0.945f);
        path.quadTo(baseX + halfWidth * 0.21f, centerY + halfWidth * 1.015f, baseX + halfWidth * 0.30f, centerY + halfWidth * 0.945f);
        path.quadTo(baseX + halfWidth * 0.335f, centerY + halfWidth * 0.885f, baseX + halfWidth * 0.30f, centerY + halfWidth * 0.830f);
        path.quadTo(baseX + halfWidth * 0.25f, centerY + halfWidth * 0.795f, baseX + halfWidth * 0.20f, centerY + halfWidth * 0.800f);
        path.quadTo(baseX + halfWidth * 0.125f, centerY + halfWidth * 0.775f, baseX + halfWidth * 0.20f, centerY + halfWidth * 0.75f);
        path.quadTo(baseX + halfWidth * 0.25f, centerY + halfWidth * 0.75f, baseX + halfWidth * 0.275f, centerY + halfWidth * 0.775f);
        path.quadTo(baseX + halfWidth * 0.315f, centerY + halfWidth * 0.775f, baseX + halfWidth * 0.3f, centerY + halfWidth * 0.725f);
        canvas.drawPath(path, paint);
        path.reset();
        // Two legs, at x = 0.355 to 0.43 and 0.53 to 0.61 of halfWidth, joined by an arch, with a
        // short stem at the top left rising from 0.6 to a control point 0.55·halfWidth below
        // centerY.
        PathUtil.moveToMulAdd(halfWidth, 0.6f, centerY, path, baseX + halfWidth * 0.355f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.95f, centerY, path, baseX + halfWidth * 0.355f);
        path.quadTo(baseX + halfWidth * 0.395f, centerY + halfWidth, baseX + halfWidth * 0.43f, centerY + halfWidth * 0.95f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.805f, centerY, path, baseX + halfWidth * 0.43f);
        path.quadTo(baseX + halfWidth * 0.45f, centerY + halfWidth * 0.76f, baseX + halfWidth * 0.48f, centerY + halfWidth * 0.76f);
        path.quadTo(baseX + halfWidth * 0.535f, centerY + halfWidth * 0.75f, baseX + halfWidth * 0.53f, centerY + halfWidth * 0.805f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.95f, centerY, path, baseX + halfWidth * 0.53f);
        path.quadTo(baseX + halfWidth * 0.57f, centerY + halfWidth, baseX + halfWidth * 0.61f, centerY + halfWidth * 0.95f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.775f, centerY, path, baseX + halfWidth * 0.61f);
        path.quadTo(baseX + halfWidth * 0.61f, centerY + halfWidth * 0.690f, baseX + halfWidth * 0.515f, centerY + halfWidth * 0.675f);
        path.quadTo(baseX + halfWidth * 0.420f, centerY + halfWidth * 0.690f, baseX + halfWidth * 0.43f, centerY + halfWidth * 0.725f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.6f, centerY, path, baseX + halfWidth * 0.43f);
        path.quadTo(baseX + halfWidth * 0.39f, centerY + halfWidth * 0.55f, baseX + halfWidth * 0.355f, centerY + halfWidth * 0.6f);
        canvas.drawPath(path,paint);
        // Last ring, centred 0.79·halfWidth right of baseX: outer radius 0.15·halfWidth around an
        // inner oval 0.9·spareP wide and 1.15·spareP tall; with halfWidth 100 that is radius 15
        // around a 13.5 by 17.25 hole.
        spareH0 = baseX + halfWidth * 0.79f;
        spareI0 = centerY + halfWidth * 0.835f;
        spareP = halfWidth * 0.15f;
        path.reset();
        // ring: the inner oval is cut out by the even-odd fill
        path.addCircle(spareH0, spareI0, spareP, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(spareH0 + spareP * 0.5f, spareI0);
        path.addOval(spareH0 - spareP * 0.45f, spareI0 - spareP * 0.575f, spareH0 + spareP * 0.45f, spareI0 + spareP * 0.575f, Path.Direction.CW);
        canvas.drawPath(path,paint);
    }

}
