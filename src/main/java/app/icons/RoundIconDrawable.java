/*
 * Draws a vector icon onto a Canvas, with every coordinate taken as a fraction of innerWidth
 * measured from the centre of strokeRect: a curved shape above the centre and a row of small
 * glyphs at centerY + 0.392 innerWidth. drawLeftHalf builds the upper shape, drawRightPanel the
 * glyphs on the left and middle of the row, and drawOutlineArcs the two glyphs on the right. The
 * entry points drawContent, drawOutline and drawOverlay combine these helpers with different paint
 * settings. Every helper rewrites the inherited spareG, spareH and halfWidth fields and the shared
 * path, tmpRect and paint, so each one sets them afresh before use and none relies on values left
 * by another.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathLines;
import mathutil.PathRenderer;

/**
 * Icon made of a shape in the upper half and a row of glyph paths along the bottom.
 */
public final class RoundIconDrawable extends IconView {
    public RoundIconDrawable(Context context, IconConfig iconConfig) { super(context, iconConfig); }

    /**
     * Builds two gradients from the same geometry the helpers use. It then draws the glyph row,
     * the upper shape and the right-hand glyphs with three different paint states, and finally
     * resets the paint so the next pass starts from defaults.
     */
    @Override public final void drawContent(Canvas canvas) {
        final RectF rect = this.strokeRect;
        // Use local aliases for readability
        final float w = this.innerWidth;

        // Centre of the upper shape; the gradient spans 0.22 innerWidth on each side of it,
        // narrower than the 0.27 half-size drawLeftHalf uses. With innerWidth 200 and centre (100,
        // 100) the centre is (99.4, 64) and the gradient runs from x 143.4 to x 55.4.
        spareG = rect.centerX() - w * 0.003F;
        spareH = rect.centerY() - w * 0.18F;
        halfWidth = w * 0.22F;
        float gLeft = spareG - halfWidth;
        float gRight = spareG + halfWidth;
        float hTop = spareH;
        float hBottom = spareH;
        // Start and end share one y and the start is the right edge, so the colour ramp runs
        // horizontally from right to left across the shape.
        setLinearShader(gRight, hTop, gLeft, hBottom, 0.0F, 1.0F);

        // The second gradient sits on the right-hand glyph at the row's y. Here x is fixed and y
        // spans 0.05 innerWidth above and below, giving a vertical top-to-bottom ramp 20 units
        // tall when innerWidth is 200.
        spareG = rect.centerX() + w * 0.22F;
        spareH = rect.centerY() + w * 0.392F;
        halfWidth = w * 0.05F;
        gLeft = spareG;
        gRight = spareG;
        hTop = spareH - halfWidth;
        hBottom = spareH + halfWidth;
        setAltLinearShader(gLeft, hTop, gRight, hBottom, 0.0F, 1.0F);

        Paint paint = this.paint;
        // Colour strings are stored without the leading hash that Color.parseColor needs; a
        // malformed value makes parseColor throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));

        // The left part of the glyph row is drawn before either shader is attached in this method,
        // so it takes the paint's colour and whatever shader state the paint already holds.
        drawRightPanel(canvas);
        paint.setShader(this.shader);
        drawLeftHalf(canvas);
        // drawOutlineArcs sets the paint style itself, so only the shader has to change here.
        paint.setShader(this.altShader);
        drawOutlineArcs(canvas);
        // reset clears shader, colour, style and anti-aliasing together, which is why
        // anti-aliasing is turned back on straight after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Fills the glyph row in the secondary colour and strokes the outline of the upper shape in
     * the tertiary colour. It then fills the right-hand glyphs in the colour the paint still
     * holds, the tertiary one.
     */
    @Override public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawRightPanel(canvas);

        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);

        // Draw left-half outline
        RectF rect = this.strokeRect;
        // Same construction as drawLeftHalf but with different constants: the arcs start at 270
        // and 289 degrees with sweeps of 146 and 155 instead of 264 and 284 with 170 each, and
        // several inner offsets differ by 0.05 to 0.1 halfWidth. The stroked outline therefore
        // traces its own contour, and editing one method does not change the other.
        spareG = rect.centerX() - this.innerWidth * 0.003F;
        spareH = rect.centerY() - this.innerWidth * 0.18F;
        halfWidth = this.innerWidth * 0.27F;
        RectF tmpRect = this.tmpRect;
        float left = spareG - halfWidth;
        float top = spareH - halfWidth;
        float right = spareG + halfWidth;
        float bottom = spareH + halfWidth;
        tmpRect.set(left, top, right, bottom);
        Path path = this.path;
        path.reset();

        float startX = spareG - halfWidth;
        float startY = spareH + halfWidth;
        // Starts at the bottom-left corner of the square, runs up its left edge, then along the
        // top to 0.45 halfWidth right of centre.
        path.moveTo(startX, startY);
        float lineEndX = spareG - halfWidth;
        float lineEndY = spareH - halfWidth;
        path.lineTo(lineEndX, lineEndY);
        float lineEndX2 = spareG + 0.45F * halfWidth;
        path.lineTo(lineEndX2, spareH - halfWidth);

        spareG = rect.centerX() + this.innerWidth * 0.132F;
        spareH = rect.centerY() - this.innerWidth * 0.315F;
        halfWidth = this.innerWidth * 0.135F;
        tmpRect = this.tmpRect;
        float arcLeft = spareG - halfWidth;
        float arcTop = spareH - halfWidth;
        float arcRight = spareG + halfWidth;
        float arcBottom = spareH + halfWidth;
        tmpRect.set(arcLeft, arcTop, arcRight, arcBottom);
        // Android measures arc angles clockwise from the positive x axis, so 270 is the top of the
        // circle. arcTo first adds a straight line from the current point to the arc's start.
        float startAngle = 270.0F;
        float sweepAngle = 146.0F;
        path.arcTo(this.tmpRect, startAngle, sweepAngle);

        // Only spareH and halfWidth change, so the second arc shares the first arc's x centre and
        // sits 0.265 innerWidth lower.
        spareH = rect.centerY() - this.innerWidth * 0.05F;
        halfWidth = this.innerWidth * 0.14F;
        tmpRect = this.tmpRect;
        arcLeft = spareG - halfWidth;
        arcTop = spareH - halfWidth;
        arcRight = spareG + halfWidth;
        arcBottom = spareH + halfWidth;
        tmpRect.set(arcLeft, arcTop, arcRight, arcBottom);
        startAngle = 289.0F;
        sweepAngle = 155.0F;
        path.arcTo(this.tmpRect, startAngle, sweepAngle);

        // Restores the upper-shape centre and half-size, because the following offsets are
        // fractions of the 0.27 innerWidth square rather than of the arcs.
        spareG = rect.centerX() - this.innerWidth * 0.003F;
        spareH = rect.centerY() - this.innerWidth * 0.18F;
        halfWidth = this.innerWidth * 0.27F;
        lineEndX = spareG - 0.26F * halfWidth;
        float lineEndY2 = spareH + halfWidth;
        path.lineTo(lineEndX, lineEndY2);
        // Each PathLines and PathRenderer call receives the half-size, a fraction, the square's
        // centre y, the path and an absolute x, so every point stays proportional to innerWidth.
        PathLines.lineBelow(halfWidth, 0.75F, spareH, path, spareG - 0.26F * halfWidth);
        path.quadTo(spareG - 0.24F * halfWidth, spareH + 0.62F * halfWidth,
                spareG - 0.155F * halfWidth, spareH + 0.6F * halfWidth);
        PathLines.lineBelow(halfWidth, 0.6F, spareH, path, spareG + 0.275F * halfWidth);
        path.quadTo(spareG + 0.34F * halfWidth, spareH + 0.6F * halfWidth,
                spareG + 0.355F * halfWidth, spareH + 0.55F * halfWidth);
        PathLines.lineBelow(halfWidth, 0.29F, spareH, path, spareG + 0.45F * halfWidth);
        PathLines.lineBelow(halfWidth, 0.29F, spareH, path, spareG - 0.11F * halfWidth);
        path.quadTo(spareG - 0.21F * halfWidth, spareH + 0.3F * halfWidth,
                spareG - 0.26F * halfWidth, spareH + 0.33F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.12F, spareH, path, spareG - 0.26F * halfWidth);
        path.quadTo(spareG - 0.23F * halfWidth, spareH - 0.23F * halfWidth,
                spareG - 0.13F * halfWidth, spareH - 0.25F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.25F, spareH, path, spareG + 0.39F * halfWidth);
        path.quadTo(spareG + 0.45F * halfWidth, spareH - 0.25F * halfWidth,
                spareG + 0.47F * halfWidth, spareH - 0.31F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.56F, spareH, path, spareG + 0.55F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.56F, spareH, path, spareG - 0.62F * halfWidth);
        PathRenderer.finishShape(spareH, halfWidth, path, spareG - 0.62F * halfWidth);

        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        drawOutlineArcs(canvas);
    }

    /**
     * Draws the three parts with the paint's current colour and shader, setting neither. Because
     * drawOutlineArcs runs last, the paint is left in FILL style with stroke width 0.
     */
    @Override public final void drawOverlay(Canvas canvas) {
        drawLeftHalf(canvas);
        drawRightPanel(canvas);
        drawOutlineArcs(canvas);
    }

    /**
     * The canvas is ignored; the call only passes the fixed pair 27 and 45 to setAngleState.
     */
    @Override public void setColorForIP13(Canvas canvas) { this.setAngleState(27, 45); }

    /**
     * Whatever super.onDraw paints lies beneath drawStyled's output; swapping the calls would put
     * it on top.
     */
    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    /**
     * Builds and fills the upper shape as one path. It starts from a square of half-size 0.27
     * innerWidth centred 0.003 innerWidth left of and 0.18 innerWidth above the rect centre,
     * follows two stacked 170-degree arcs, and returns through a chain of line and quadratic
     * segments. With innerWidth 200 and centre (100, 100) the square spans x 45.4 to 153.4 and y
     * 10 to 118.
     */
    public final void drawLeftHalf(Canvas canvas) {
        RectF rect = this.strokeRect;
        spareG = rect.centerX() - this.innerWidth * 0.003F;
        spareH = rect.centerY() - this.innerWidth * 0.18F;
        halfWidth = this.innerWidth * 0.27F;
        RectF tmpRect = this.tmpRect;
        float left = spareG - halfWidth;
        float top = spareH - halfWidth;
        float right = spareG + halfWidth;
        float bottom = spareH + halfWidth;
        tmpRect.set(left, top, right, bottom);
        Path path = this.path;
        path.reset();
        float startX = spareG - halfWidth;
        float startY = spareH + halfWidth;
        path.moveTo(startX, startY);
        float lineEndX = spareG - halfWidth;
        float lineEndY = spareH - halfWidth;
        path.lineTo(lineEndX, lineEndY);
        float lineEndX2 = spareG + 0.45F * halfWidth;
        path.lineTo(lineEndX2, spareH - halfWidth);
        // First arc has centre (cx + 0.132 w, cy - 0.315 w) and radius 0.135 w. With innerWidth
        // 200 that is centre (126.4, 37) and radius 27, starting at 264 degrees, just left of the
        // circle's top.
        spareG = rect.centerX() + this.innerWidth * 0.132F;
        spareH = rect.centerY() - this.innerWidth * 0.315F;
        halfWidth = this.innerWidth * 0.135F;
        tmpRect = this.tmpRect;
        float arcLeft = spareG - halfWidth;
        float arcTop = spareH - halfWidth;
        float arcRight = spareG + halfWidth;
        float arcBottom = spareH + halfWidth;
        tmpRect.set(arcLeft, arcTop, arcRight, arcBottom);
        path.arcTo(this.tmpRect, 264.0F, 170.0F);
        // The first arc ends at 434, i.e. 74 degrees, near (133.8, 63.0). This arc, centred at y
        // 90 with radius 28, starts at 284 near (133.2, 62.8), so the two arcs meet almost without
        // a gap.
        spareH = rect.centerY() - this.innerWidth * 0.05F;
        halfWidth = this.innerWidth * 0.14F;
        tmpRect = this.tmpRect;
        arcLeft = spareG - halfWidth;
        arcTop = spareH - halfWidth;
        arcRight = spareG + halfWidth;
        arcBottom = spareH + halfWidth;
        tmpRect.set(arcLeft, arcTop, arcRight, arcBottom);
        path.arcTo(this.tmpRect, 284.0F, 170.0F);
        // Restores the square's centre and half-size for the remaining offsets, as in drawOutline.
        spareG = rect.centerX() - this.innerWidth * 0.003F;
        spareH = rect.centerY() - this.innerWidth * 0.18F;
        halfWidth = this.innerWidth * 0.27F;
        lineEndX = spareG - 0.21F * halfWidth;
        float lineEndY2 = spareH + halfWidth;
        path.lineTo(lineEndX, lineEndY2);
        PathLines.lineBelow(halfWidth, 0.65F, spareH, path, spareG - 0.21F * halfWidth);
        path.quadTo(spareG - 0.19F * halfWidth, spareH + 0.52F * halfWidth,
                spareG - 0.105F * halfWidth, spareH + 0.5F * halfWidth);
        PathLines.lineBelow(halfWidth, 0.5F, spareH, path, spareG + 0.325F * halfWidth);
        path.quadTo(spareG + 0.39F * halfWidth, spareH + 0.5F * halfWidth,
                spareG + 0.405F * halfWidth, spareH + 0.45F * halfWidth);
        PathLines.lineBelow(halfWidth, 0.19F, spareH, path, spareG + 0.55F * halfWidth);
        PathLines.lineBelow(halfWidth, 0.19F, spareH, path, spareG - 0.06F * halfWidth);
        path.quadTo(spareG - 0.16F * halfWidth, spareH + 0.2F * halfWidth,
                spareG - 0.21F * halfWidth, spareH + 0.34F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.12F, spareH, path, spareG - 0.21F * halfWidth);
        path.quadTo(spareG - 0.18F * halfWidth, spareH - 0.23F * halfWidth,
                spareG - 0.08F * halfWidth, spareH - 0.25F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.25F, spareH, path, spareG + 0.44F * halfWidth);
        path.quadTo(spareG + 0.5F * halfWidth, spareH - 0.25F * halfWidth,
                spareG + 0.52F * halfWidth, spareH - 0.31F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.56F, spareH, path, spareG + 0.66F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.56F, spareH, path, spareG - 0.57F * halfWidth);
        PathRenderer.finishShape(spareH, halfWidth, path, spareG - 0.57F * halfWidth);

        // The paint is used exactly as the caller left it; only the path contents are set here.
        canvas.drawPath(path, paint);
    }

    /**
     * Draws five glyphs in a row at y = cy + 0.392 w, each sized by halfWidth 0.069 w. Four go
     * through drawPath calls and one is handed to DrawHelpers.closeAndDraw, all reusing this.path.
     * With innerWidth 200 and centre (100, 100) the row sits at y 178.4 and each glyph reaches
     * 13.8 above and below it.
     */
    public final void drawRightPanel(Canvas canvas) {
        RectF rect = this.strokeRect;
        spareG = rect.centerX() - this.innerWidth * 0.367F;
        spareH = rect.centerY() + this.innerWidth * 0.392F;
        halfWidth = this.innerWidth * 0.069F;
        Path path = this.path;
        path.reset();
        float mx1 = spareG - 0.7F * halfWidth;
        float my1 = spareH - halfWidth;
        path.moveTo(mx1, my1);
        float mx2 = spareG - 0.7F * halfWidth;
        float my2 = spareH + halfWidth;
        path.lineTo(mx2, my2);
        float mx3 = spareG - 0.2F * halfWidth;
        float my3 = spareH + halfWidth;
        path.lineTo(mx3, my3);
        PathLines.lineBelow(halfWidth, 0.25F, spareH, path, spareG - 0.2F * halfWidth);
        PathLines.lineBelow(halfWidth, 0.25F, spareH, path, spareG + 0.63F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.15F, spareH, path, spareG + 0.63F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.15F, spareH, path, spareG - 0.2F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.6F, spareH, path, spareG - 0.2F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.6F, spareH, path, spareG + 0.73F * halfWidth);
        PathRenderer.finishGlyph(spareH, halfWidth, path, spareG + 0.73F * halfWidth);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // Only spareG changes; spareH and halfWidth carry over from the first glyph. This glyph's
        // x offsets are fractions of innerWidth, not halfWidth: it spans 0.072 w to 0.104 w right
        // of spareG, 6.4 units wide when innerWidth is 200.
        spareG = rect.centerX() - this.innerWidth * 0.363F;
        path.reset();
        float mx15 = spareG + 0.072F * this.innerWidth;
        float my15 = spareH - halfWidth;
        path.moveTo(mx15, my15);
        float mx16 = spareG + 0.072F * this.innerWidth;
        float my16 = spareH + halfWidth;
        path.lineTo(mx16, my16);
        float mx17 = spareG + 0.104F * this.innerWidth;
        float my17 = spareH + halfWidth;
        path.lineTo(mx17, my17);
        float mx18 = spareG + 0.104F * this.innerWidth;
        PathRenderer.finishGlyph(spareH, halfWidth, path, mx18);
        canvas.drawPath(path, paint);

        // The third glyph is traced as a single outline between its right edge at +0.8 halfWidth
        // and its left edge at -0.83 halfWidth, with inner x positions at ±0.36 and ±0.38
        // halfWidth.
        spareG = rect.centerX() - this.innerWidth * 0.173F;
        path.reset();
        path.moveTo(spareG + 0.8F * halfWidth, spareH - halfWidth);
        path.lineTo(spareG + 0.8F * halfWidth, spareH + halfWidth);
        path.lineTo(spareG + 0.38F * halfWidth, spareH + halfWidth);
        PathLines.lineAbove(halfWidth, 0.15F, spareH, path, spareG - 0.36F * halfWidth);
        path.lineTo(spareG - 0.36F * halfWidth, spareH + halfWidth);
        path.lineTo(spareG - 0.83F * halfWidth, spareH + halfWidth);
        path.lineTo(spareG - 0.83F * halfWidth, spareH - halfWidth);
        path.lineTo(spareG - 0.8F * halfWidth, spareH - halfWidth);
        path.lineTo(spareG - 0.38F * halfWidth, spareH - halfWidth);
        PathLines.lineBelow(halfWidth, 0.15F, spareH, path, spareG + 0.36F * halfWidth);
        PathRenderer.finishGlyph(spareH, halfWidth, path, spareG + 0.36F * halfWidth);
        canvas.drawPath(path, paint);

        // The fourth glyph is a closed chain of quadratic curves that is point-symmetric about its
        // centre. Each control and end point in the second five curves is the negated offset of
        // one in the first five.
        spareG = rect.centerX() - this.innerWidth * 0.039F;
        path.reset();
        DrawHelper.moveAbove(halfWidth, 0.45F, spareH, path, spareG + 0.8F * halfWidth);
        path.quadTo(spareG + 0.75F * halfWidth, spareH - 0.95F * halfWidth,
                spareG, spareH - 1.02F * halfWidth);
        path.quadTo(spareG - 0.75F * halfWidth, spareH - 0.95F * halfWidth,
                spareG - 0.8F * halfWidth, spareH - 0.45F * halfWidth);
        path.quadTo(spareG - 0.8F * halfWidth, spareH + 0.14F * halfWidth,
                spareG + 0.25F * halfWidth, spareH + 0.27F * halfWidth);
        path.quadTo(spareG + 0.45F * halfWidth, spareH + 0.44F * halfWidth,
                spareG + 0.25F * halfWidth, spareH + 0.6F * halfWidth);
        path.quadTo(spareG - 0.3F * halfWidth, spareH + 0.68F * halfWidth,
                spareG - 0.35F * halfWidth, spareH + 0.45F * halfWidth);
        PathLines.lineBelow(halfWidth, 0.45F, spareH, path, spareG - 0.8F * halfWidth);
        path.quadTo(spareG - 0.75F * halfWidth, spareH + 0.95F * halfWidth,
                spareG, spareH + 1.02F * halfWidth);
        path.quadTo(spareG + 0.75F * halfWidth, spareH + 0.95F * halfWidth,
                spareG + 0.8F * halfWidth, spareH + 0.45F * halfWidth);
        path.quadTo(spareG + 0.8F * halfWidth, spareH - 0.14F * halfWidth,
                spareG - 0.25F * halfWidth, spareH - 0.27F * halfWidth);
        path.quadTo(spareG - 0.45F * halfWidth, spareH - 0.44F * halfWidth,
                spareG - 0.25F * halfWidth, spareH - 0.6F * halfWidth);
        path.quadTo(spareG + 0.3F * halfWidth, spareH - 0.68F * halfWidth,
                spareG + 0.35F * halfWidth, spareH - 0.45F * halfWidth);
        // The returned value becomes the base x for the fifth glyph, placed 0.09 innerWidth to its
        // right. That glyph's position therefore depends on this helper's result rather than on
        // the rect centre alone.
        float edx = DrawHelpers.closeAndDraw(path, canvas, path, paint, rect);
        spareG = edx + this.innerWidth * 0.09F;
        path.reset();
        // The fifth glyph's right side steps in and out at 0.6 and 0.2 halfWidth from the row
        // centre, between x offsets +0.7 or +0.62 and -0.32.
        float mx26 = spareG - 0.73F * halfWidth;
        float my26 = spareH - halfWidth;
        path.moveTo(mx26, my26);
        float mx27 = spareG - 0.73F * halfWidth;
        float my27 = spareH + halfWidth;
        path.lineTo(mx27, my27);
        float mx28 = spareG + 0.7F * halfWidth;
        float my28 = spareH + halfWidth;
        path.lineTo(mx28, my28);
        PathLines.lineBelow(halfWidth, 0.6F, spareH, path, spareG + 0.7F * halfWidth);
        PathLines.lineBelow(halfWidth, 0.6F, spareH, path, spareG - 0.32F * halfWidth);
        PathLines.lineBelow(halfWidth, 0.2F, spareH, path, spareG - 0.32F * halfWidth);
        PathLines.lineBelow(halfWidth, 0.2F, spareH, path, spareG + 0.62F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.2F, spareH, path, spareG + 0.62F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.2F, spareH, path, spareG - 0.32F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.6F, spareH, path, spareG - 0.32F * halfWidth);
        PathLines.lineAbove(halfWidth, 0.6F, spareH, path, spareG + 0.7F * halfWidth);
        PathRenderer.finishGlyph(spareH, halfWidth, path, spareG + 0.7F * halfWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the two right-hand glyphs of the row, at cx + 0.22 w and cx + 0.348 w. The first
     * combines an outer contour ending in an arc with a separate inner arc contour under the
     * even-odd rule, so wherever the two overlap the area is left unfilled.
     */
    public final void drawOutlineArcs(Canvas canvas) {
        Paint paint = this.paint;
        // Style switches to FILL before either drawPath, so both glyphs are filled; the paint
        // still leaves this method with stroke width 0.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0F);
        RectF rect = this.strokeRect;
        spareG = rect.centerX() + this.innerWidth * 0.22F;
        spareH = rect.centerY() + this.innerWidth * 0.392F;
        halfWidth = this.innerWidth * 0.069F;
        Path path = this.path;
        path.reset();
        // The first glyph starts at its top-left, 0.8 halfWidth left of centre, and runs down to
        // the bottom of the row.
        float mx1 = spareG - 0.8F * halfWidth;
        float my1 = spareH - halfWidth;
        path.moveTo(mx1, my1);
        float mx2 = spareG - 0.8F * halfWidth;
        float my2 = spareH + halfWidth;
        path.lineTo(mx2, my2);
        float mx3 = spareG - 0.32F * halfWidth;
        float my3 = spareH + halfWidth;
        path.lineTo(mx3, my3);
        PathLines.lineBelow(halfWidth, 0.25F, spareH, path, spareG - 0.32F * halfWidth);
        PathLines.lineBelow(halfWidth, 0.25F, spareH, path, spareG - 0.05F * halfWidth);
        float mx6 = spareG + 0.35F * halfWidth;
        float my6 = spareH + halfWidth;
        path.lineTo(mx6, my6);
        float mx7 = spareG + 0.9F * halfWidth;
        float my7 = spareH + halfWidth;
        path.lineTo(mx7, my7);
        PathLines.lineBelow(halfWidth, 0.2F, spareH, path, spareG + 0.4F * halfWidth);
        // The arc circle is centred at (cx + 0.232 w, cy + 0.367 w) with radius 0.0425 w, which is
        // (146.4, 173.4) and 8.5 for innerWidth 200 and centre (100, 100). The -155 sweep runs
        // counterclockwise from 65 degrees.
        spareG = rect.centerX() + this.innerWidth * 0.232F;
        spareH = rect.centerY() + this.innerWidth * 0.367F;
        halfWidth = this.innerWidth * 0.0425F;
        RectF tmpRect = this.tmpRect;
        float mx9 = spareG - halfWidth;
        float my9 = spareH - halfWidth;
        float mx10 = spareG + halfWidth;
        float my10 = spareH + halfWidth;
        tmpRect.set(mx9, my9, mx10, my10);
        float startAngle = 65.0F;
        float sweepAngle = -155.0F;
        path.arcTo(this.tmpRect, startAngle, sweepAngle);
        // close joins the arc's end back to the contour's first point; addArc below always starts
        // a new contour.
        path.close();
        paint.setStyle(Paint.Style.FILL);
        // Fill type belongs to the path object, and Path.reset does not change it. This even-odd
        // setting therefore stays on the shared path for every later shape drawn with it.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The inner circle sits 0.008 w left of the outer arc's centre at the same y, with radius
        // 0.018 w, which is 3.6 when innerWidth is 200. It starts at 280 degrees and sweeps 160
        // clockwise.
        spareG = rect.centerX() + this.innerWidth * 0.224F;
        halfWidth = this.innerWidth * 0.018F;
        tmpRect = this.tmpRect;
        float mx11 = spareG - halfWidth;
        float my11 = spareH - halfWidth;
        float mx12 = spareG + halfWidth;
        float my12 = spareH + halfWidth;
        tmpRect.set(mx11, my11, mx12, my12);
        float startAngle2 = 280.0F;
        float sweepAngle2 = 160.0F;
        path.addArc(this.tmpRect, startAngle2, sweepAngle2);
        // Restores the row centre and glyph half-size; spareH must be back at cy + 0.392 w because
        // the second glyph reuses it without setting it.
        spareG = rect.centerX() + this.innerWidth * 0.22F;
        spareH = rect.centerY() + this.innerWidth * 0.392F;
        halfWidth = this.innerWidth * 0.069F;
        // These two calls differ from the rest: they receive innerWidth rather than halfWidth, the
        // inner circle's centre y read back from tmpRect, and an x 0.32 halfWidth left of the
        // glyph centre. The second goes through PathHelper instead of PathLines.
        float qx1 = spareG - halfWidth * 0.32F;
        float centerY = this.tmpRect.centerY();
        PathLines.lineBelow(this.innerWidth, 0.018F, centerY, path, qx1);
        float qx2 = spareG - halfWidth * 0.32F;
        centerY = this.tmpRect.centerY();
        PathHelper.lineAbove(this.innerWidth, 0.018F, centerY, path, qx2);
        canvas.drawPath(path, paint);
        // For the second glyph only spareG moves, to cx + 0.348 w. Its outline runs from the
        // top-left down to the bottom, across, and back up to the top-right, each side slanting
        // inward by 0.6 halfWidth.
        spareG = rect.centerX() + this.innerWidth * 0.348F;
        path.reset();
        float mx13 = spareG - 0.9F * halfWidth;
        float my13 = spareH - halfWidth;
        path.moveTo(mx13, my13);
        float mx14 = spareG - 0.3F * halfWidth;
        float my14 = spareH + halfWidth;
        path.lineTo(mx14, my14);
        float mx15 = spareG + 0.3F * halfWidth;
        float my15 = spareH + halfWidth;
        path.lineTo(mx15, my15);
        float mx16 = spareG + 0.9F * halfWidth;
        float my16 = spareH - halfWidth;
        path.lineTo(mx16, my16);
        float mx17 = spareG + 0.42F * halfWidth;
        float my17 = spareH - halfWidth;
        path.lineTo(mx17, my17);
        // The inner vertex lies at the glyph's centre x; the outline then closes toward x spareG -
        // 0.42 halfWidth, matching the +0.42 top point on the other side.
        PathLines.lineBelow(halfWidth, 0.45F, spareH, path, spareG);
        PathRenderer.finishGlyph(spareH, halfWidth, path, spareG - 0.42F * halfWidth);

        // The fill type is still EVEN_ODD here, because the reset at the start of this glyph left
        // it unchanged.
        canvas.drawPath(path, paint);
    }
}
