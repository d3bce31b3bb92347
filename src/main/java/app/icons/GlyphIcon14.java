/*
 * Draws one glyph icon onto a Canvas in three passes that share one layout: the content, outline
 * and overlay passes each set centerX, centerY and radius, choose colours, then run the same three
 * shape builders. Every point the builders compute directly is centerX or centerY plus or minus a
 * multiple of radius, so the whole glyph scales with innerWidth. The builders rebuild the
 * inherited path and the single arcRect and draw with the inherited paint, so a pass must set the
 * centre, radius, style and colour before calling them. Each pass ends by resetting the paint and
 * turning anti-aliasing back on, so the next pass starts from a known paint state.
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
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

/**
 * Keeps the per-pass geometry in fields rather than parameters, so each builder reads whatever
 * centre and radius the last pass wrote.
 */
public final class GlyphIcon14 extends IconView {
    /**
     * Scratch bounds shared by every arc in all three builders; each arc step sets it just before
     * use, so no value carries over from one arc to the next, and drawing never allocates a
     * rectangle.
     */
    private RectF arcRect;
    /**
     * Horizontal centre for the current pass; the outline pass takes it from a helper call instead
     * of reading the bounds directly.
     */
    private float centerX;
    /**
     * Scale unit for every offset in the builders, set at the start of each pass.
     */
    private float radius;

    /**
     * Creates the scratch rectangle once; centerX and radius stay zero until a pass sets them, so
     * a builder run before any pass would collapse every radius-scaled offset to nothing.
     */
    public GlyphIcon14(Context context, IconConfig config) {
        super(context, config);
        this.arcRect = new RectF();
    }

    /**
     * Fills the glyph with a horizontal gradient: the detail strokes are drawn first in the solid
     * secondary colour, and only then is the shader put on the paint for the arc shape and the
     * rings.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.strokeRect;
        // The gradient axis runs horizontally through the centre and spans half of innerWidth:
        // with centre x 150 and innerWidth 200 it runs from x 100 to x 200 at the vertical centre.
        this.setLinearShader(bounds.centerX() - this.innerWidth * 0.25F, bounds.centerY(), bounds.centerX() + this.innerWidth * 0.25F, bounds.centerY(), 0.0F, 1.0F);
        this.centerX = bounds.centerX();
        this.centerY = bounds.centerY();
        // Must be set before any builder runs, since every offset is a multiple of it; innerWidth
        // 200 gives 100.
        this.radius = this.innerWidth * 0.5F;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // Stroke width scales with size: innerWidth 200 gives 0.8.
        this.paint.setStrokeWidth(this.innerWidth / 250.0F);
        // The colour string gets a '#' prefix before parsing; Color.parseColor throws
        // IllegalArgumentException for a string it does not accept, which ends the pass before
        // anything is drawn.
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.drawDetailedStrokes(canvas);
        // Attached only after the strokes are drawn, so they keep the flat colour; while a
        // non-null shader is on the paint, Android takes the fill from the shader instead of the
        // colour. The paint style the strokes leave behind also carries into the two builders that
        // follow.
        paint.setShader(this.shader);
        this.drawArcShape(canvas);
        this.drawRingArcs(canvas);
        // reset clears style, colour, shader, stroke width and the anti-alias flag, which is why
        // the flag is set again straight after.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    /**
     * Draws the glyph slightly larger in the tertiary colour: the stroke rectangle is grown first,
     * radius is a smaller share of innerWidth, and the arc shape and rings are drawn before the
     * colour switches for the detail strokes.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.strokeRect;
        // The growth amount is 3% of the width read before the call: a width of 200 gives 6.
        this.expandStrokeRect(bounds.width() * 0.03F);
        Paint paint = this.paint;
        // sets the tertiary colour on the paint and yields the horizontal centre
        this.centerX = PathHelper.applyColorCenterX(new StringBuilder("#"), this.tertiaryColor, paint, bounds);
        // Read from bounds, the rectangle captured before the expansion call.
        this.centerY = bounds.centerY();
        // Uses a smaller factor than the other passes (0.465 against 0.5), so with innerWidth 200
        // the glyph is drawn at radius 93 instead of 100.
        this.radius = this.innerWidth * 0.465F;
        // No stroke width is set in this pass, so any stroked part uses whatever width the paint
        // holds at this point.
        paint.setStyle(Paint.Style.FILL);
        this.drawArcShape(canvas);
        this.drawRingArcs(canvas);
        // Only the detail strokes get the secondary colour; the shapes drawn above keep the
        // tertiary one.
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.drawDetailedStrokes(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    /**
     * Draws all three parts in the secondary colour at full radius, attaching no shader here, in
     * the order shape, rings, strokes; unlike the content pass, the strokes come last.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        RectF bounds = this.strokeRect;
        this.centerX = bounds.centerX();
        this.centerY = bounds.centerY();
        this.radius = this.innerWidth * 0.5F;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(this.innerWidth / 250.0F);
        this.drawArcShape(canvas);
        this.drawRingArcs(canvas);
        this.drawDetailedStrokes(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Lets the base view draw first, then delegates to the inherited drawStyled.
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    /**
     * Overrides the base hook with a fixed setAngleState(23, 45) call and ignores the canvas
     * argument.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(23, 45);
    }

    /**
     * Builds two closed outlines offset from the point (centerX - 0.7·radius, centerY -
     * 0.1·radius) and fills each with the current paint. Each outline is a band: an outer arc,
     * then connecting curves and lines, then an inner arc traced in the opposite direction, so the
     * fill lies between the two arcs.
     */
    public final void drawArcShape(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.arcRect;
        // A circle 0.66·radius across: x from centerX - 0.985·radius to centerX - 0.325·radius, y
        // from centerY - 0.52·radius to centerY + 0.14·radius. With radius 100 and centre (150,
        // 150) that is (51.5, 98) to (117.5, 164).
        rect.set(this.centerX - this.radius * 0.7F - this.radius * 0.285F, this.centerY - this.radius * 0.1F - this.radius * 0.42F, this.centerX - this.radius * 0.7F + this.radius * 0.375F, this.centerY - this.radius * 0.1F + this.radius * 0.24F);
        // addArc starts a new contour; Android measures angles clockwise from the positive x axis,
        // so a sweep of -255 runs counter-clockwise from 308° to 53°.
        path.addArc(rect, 308.0F, -255.0F);
        path.quadTo(this.centerX - this.radius * 0.7F + this.radius * 0.335F, this.centerY, this.centerX - this.radius * 0.7F + this.radius * 0.325F, this.centerY - this.radius * 0.23F);
        SharedHelpers.lineToMulSub(this.radius, 0.23F, this.centerY, path, this.centerX - this.radius * 0.7F + this.radius * 0.05F);
        SharedHelpers.lineToMulSub(this.radius, 0.18F, this.centerY, path, this.centerX - this.radius * 0.7F + this.radius * 0.05F);
        SharedHelpers.lineToMulSub(this.radius, 0.18F, this.centerY, path, this.centerX - this.radius * 0.7F + this.radius * 0.27F);
        // Set before the quadTo below, which does not read it; it only has to be ready for the
        // arcTo after that. This inner oval is 0.57 by 0.56 radius, so it is slightly wider than
        // tall.
        rect.set(this.centerX - this.radius * 0.7F - this.radius * 0.235F, this.centerY - this.radius * 0.1F - this.radius * 0.37F, this.centerX - this.radius * 0.7F + this.radius * 0.335F, this.centerY - this.radius * 0.1F + this.radius * 0.19F);
        path.quadTo(this.centerX - this.radius * 0.7F + this.radius * 0.275F, this.centerY, this.centerX - this.radius * 0.7F + this.radius * 0.19F, this.centerY + this.radius * 0.055F);
        // arcTo first joins the current point to the arc start with a straight line, then sweeps
        // +255° from 60° to 315°, the opposite direction to the outer arc.
        path.arcTo(rect, 60.0F, 255.0F);
        // Joins back to the start of the outer arc at 308°, sealing the band.
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // The second outline must start on an empty path; otherwise the first would be filled a
        // second time along with it.
        path.reset();
        DrawHelper.beginPath(this.radius, 0.275F, this.centerY - this.radius * 0.1F, path, this.centerX - this.radius * 0.7F + this.radius * 0.245F);
        path.quadTo(this.centerX - this.radius * 0.7F + this.radius * 0.155F, this.centerY - this.radius * 0.1F - this.radius * 0.345F, this.centerX - this.radius * 0.7F + this.radius * 0.065F, this.centerY - this.radius * 0.1F - this.radius * 0.345F);
        rect.set(this.centerX - this.radius * 0.7F - this.radius * 0.205F, this.centerY - this.radius * 0.1F - this.radius * 0.345F, this.centerX - this.radius * 0.7F + this.radius * 0.275F, this.centerY - this.radius * 0.1F + this.radius * 0.16F);
        // Oval of 0.48 by 0.505 radius; the arc runs back from 275° to 35°.
        path.arcTo(rect, 275.0F, -240.0F);
        path.quadTo(this.centerX - this.radius * 0.7F + this.radius * 0.25F, this.centerY - this.radius * 0.1F - this.radius * 0.025F, this.centerX - this.radius * 0.7F + this.radius * 0.235F, this.centerY - this.radius * 0.1F - this.radius * 0.055F);
        SharedHelpers.lineToMulSub(this.radius, 0.055F, this.centerY - this.radius * 0.1F, path, this.centerX - this.radius * 0.7F + this.radius * 0.05F);
        SharedHelpers.lineToMulSub(this.radius, 0.005F, this.centerY - this.radius * 0.1F, path, this.centerX - this.radius * 0.7F + this.radius * 0.05F);
        SharedHelpers.lineToMulSub(this.radius, 0.005F, this.centerY - this.radius * 0.1F, path, this.centerX - this.radius * 0.7F + this.radius * 0.185F);
        rect.set(this.centerX - this.radius * 0.7F - this.radius * 0.155F, this.centerY - this.radius * 0.1F - this.radius * 0.29F, this.centerX - this.radius * 0.7F + this.radius * 0.21F, this.centerY - this.radius * 0.1F + this.radius * 0.11F);
        // Runs forward from 25° to 265° on an oval of 0.365 by 0.4 radius, again opposite to the
        // previous arc.
        path.arcTo(rect, 25.0F, 240.0F);
        path.quadTo(this.centerX - this.radius * 0.7F + this.radius * 0.155F, this.centerY - this.radius * 0.1F - this.radius * 0.31F, this.centerX - this.radius * 0.7F + this.radius * 0.235F, this.centerY - this.radius * 0.1F - this.radius * 0.225F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a row of small figures below the centre, each on its own base point at centerY +
     * 0.44·radius or centerY + 0.5·radius, with x bases from centerX - 0.74·radius to centerX +
     * 0.85·radius. The first figure uses the style the caller set; after that the method switches
     * the paint style itself and does not restore the caller's style.
     */
    public final void drawDetailedStrokes(Canvas canvas) {
        Path path = this.path;
        path.reset();
        path.reset();
        // First figure around x centerX - 0.74·radius; its x offsets come in mirrored pairs
        // (±0.135, ±0.09 and ±0.02 radius).
        DrawHelper.beginPath(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F - this.radius * 0.135F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F - this.radius * 0.135F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F - this.radius * 0.09F);
        SharedHelpers.lineToMulSub(this.radius, 0.06F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F - this.radius * 0.09F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F - this.radius * 0.02F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F + this.radius * 0.02F);
        SharedHelpers.lineToMulSub(this.radius, 0.06F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F + this.radius * 0.09F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F + this.radius * 0.09F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F + this.radius * 0.135F);
        SharedHelpers.lineToMulSub(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F + this.radius * 0.135F);
        SharedHelpers.lineToMulSub(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F + this.radius * 0.08F);
        SharedHelpers.lineToMulAdd(this.radius, 0.07F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F);
        PathHelper.endPath(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX - this.radius * 0.74F - this.radius * 0.08F);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // Stroke width 0 makes Android draw a one-pixel hairline at any scale, so the next figure
        // is an outline whose thickness does not grow with radius.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0F);
        path.reset();
        RectF rect = this.arcRect;
        // Oval of 0.21 by 0.23 radius around (centerX - 0.44·radius, centerY + 0.5·radius); the
        // outer arc runs from 45° to 320°.
        rect.set(this.centerX - this.radius * 0.44F - this.radius * 0.11F, this.centerY + this.radius * 0.5F - this.radius * 0.13F, this.centerX - this.radius * 0.44F + this.radius * 0.1F, this.centerY + this.radius * 0.5F + this.radius * 0.1F);
        path.addArc(rect, 45.0F, 275.0F);
        SharedHelpers.lineToMulSub(this.radius, 0.01F, this.centerY + this.radius * 0.5F, path, this.centerX - this.radius * 0.44F + this.radius * 0.08F);
        SharedHelpers.lineToMulSub(this.radius, 0.01F, this.centerY + this.radius * 0.5F, path, this.centerX - this.radius * 0.44F - this.radius * 0.05F);
        rect.set(this.centerX - this.radius * 0.44F - this.radius * 0.065F, this.centerY + this.radius * 0.5F - this.radius * 0.13F, this.centerX - this.radius * 0.44F + this.radius * 0.1F, this.centerY + this.radius * 0.5F + this.radius * 0.045F);
        // The inner arc runs back from 160° to 45°, opposite to the outer one.
        path.arcTo(rect, 160.0F, -115.0F);
        path.close();
        canvas.drawPath(path, paint);
        // The path is not reset here: the arc added below joins the closed outline that was just
        // stroked, and with the even-odd rule in fill style, areas covered by both contours stay
        // unpainted while areas covered by only one are filled. Path.reset keeps the fill type, so
        // even-odd stays in force for the later figures in this method.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        rect.set(this.centerX - this.radius * 0.44F - this.radius * 0.065F, this.centerY + this.radius * 0.5F - this.radius * 0.095F, this.centerX - this.radius * 0.44F + this.radius * 0.035F, this.centerY + this.radius * 0.5F + this.radius * 0.045F);
        // Adds an arc from 200° to 340° on an oval of 0.1 by 0.14 radius; closing it gives a
        // segment bounded by the chord.
        path.addArc(rect, 200.0F, 140.0F);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.reset();
        // Third figure around x centerX - 0.14·radius; none of the helpers here receives the
        // paint, so the fill style set above still applies when it is drawn.
        DrawHelper.beginPath(this.radius, 0.12F, this.centerY + this.radius * 0.5F, path, this.centerX - this.radius * 0.14F - this.radius * 0.165F);
        SharedHelpers.lineToMulAdd(this.radius, 0.09F, this.centerY + this.radius * 0.5F, path, this.centerX - this.radius * 0.14F - this.radius * 0.165F);
        SharedHelpers.lineToMulAdd(this.radius, 0.09F, this.centerY + this.radius * 0.5F, path, this.centerX - this.radius * 0.14F - this.radius * 0.11F);
        SharedHelpers.lineToMulSub(this.radius, 0.07F, this.centerY + this.radius * 0.5F, path, this.centerX - this.radius * 0.14F - this.radius * 0.11F);
        path.quadTo(this.centerX - this.radius * 0.14F - this.radius * 0.08F, this.centerY + this.radius * 0.5F - this.radius * 0.09F, this.centerX - this.radius * 0.14F - this.radius * 0.05F, this.centerY + this.radius * 0.5F - this.radius * 0.08F);
        SharedHelpers.lineToMulSub(this.radius, 0.13F, this.centerY + this.radius * 0.5F, path, this.centerX - this.radius * 0.14F - this.radius * 0.05F);
        path.quadTo(this.centerX - this.radius * 0.14F - this.radius * 0.09F, this.centerY + this.radius * 0.5F - this.radius * 0.13F, this.centerX - this.radius * 0.14F - this.radius * 0.13F, this.centerY + this.radius * 0.5F - this.radius * 0.1F);
        PathHelper.endPath(this.radius, 0.12F, this.centerY + this.radius * 0.5F, path, this.centerX - this.radius * 0.14F - this.radius * 0.13F);
        canvas.drawPath(path, paint);
        path.reset();
        // Two arcs on different ovals form one band: the outer runs back from 300° to 60°, and the
        // inner runs forward from 50° to 310°.
        rect.set(this.centerX - this.radius * 0.05F - this.radius * 0.11F, this.centerY + this.radius * 0.5F - this.radius * 0.13F, this.centerX - this.radius * 0.05F + this.radius * 0.11F, this.centerY + this.radius * 0.5F + this.radius * 0.085F);
        path.addArc(rect, 300.0F, -240.0F);
        rect.set(this.centerX - this.radius * 0.05F - this.radius * 0.065F, this.centerY + this.radius * 0.5F - this.radius * 0.095F, this.centerX - this.radius * 0.05F + this.radius * 0.075F, this.centerY + this.radius * 0.5F + this.radius * 0.05F);
        path.arcTo(rect, 50.0F, 260.0F);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.reset();
        // Fourth figure around x centerX + 0.24·radius; the next figure repeats these x offsets at
        // centerX + 0.7·radius, and only its start and end factors differ.
        DrawHelper.beginPath(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.24F - this.radius * 0.175F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.24F - this.radius * 0.175F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.24F - this.radius * 0.135F);
        SharedHelpers.lineToMulSub(this.radius, 0.01F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.24F - this.radius * 0.135F);
        path.quadTo(this.centerX + this.radius * 0.24F - this.radius * 0.095F, this.centerY + this.radius * 0.44F - this.radius * 0.04F, this.centerX + this.radius * 0.24F - this.radius * 0.055F, this.centerY + this.radius * 0.44F - this.radius * 0.01F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.24F - this.radius * 0.055F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.24F - this.radius * 0.005F);
        SharedHelpers.lineToMulSub(this.radius, 0.03F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.24F - this.radius * 0.005F);
        path.quadTo(this.centerX + this.radius * 0.24F - this.radius * 0.065F, this.centerY + this.radius * 0.44F - this.radius * 0.09F, this.centerX + this.radius * 0.24F - this.radius * 0.125F, this.centerY + this.radius * 0.44F - this.radius * 0.05F);
        PathHelper.endPath(this.radius, 0.15F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.24F - this.radius * 0.125F);
        canvas.drawPath(path, paint);
        path.reset();
        path.reset();
        DrawHelper.beginPath(this.radius, 0.07F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.7F - this.radius * 0.175F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.7F - this.radius * 0.175F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.7F - this.radius * 0.135F);
        SharedHelpers.lineToMulSub(this.radius, 0.01F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.7F - this.radius * 0.135F);
        path.quadTo(this.centerX + this.radius * 0.7F - this.radius * 0.095F, this.centerY + this.radius * 0.44F - this.radius * 0.04F, this.centerX + this.radius * 0.7F - this.radius * 0.055F, this.centerY + this.radius * 0.44F - this.radius * 0.01F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.7F - this.radius * 0.055F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.7F - this.radius * 0.005F);
        SharedHelpers.lineToMulSub(this.radius, 0.03F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.7F - this.radius * 0.005F);
        path.quadTo(this.centerX + this.radius * 0.7F - this.radius * 0.065F, this.centerY + this.radius * 0.44F - this.radius * 0.09F, this.centerX + this.radius * 0.7F - this.radius * 0.125F, this.centerY + this.radius * 0.44F - this.radius * 0.05F);
        PathHelper.endPath(this.radius, 0.065F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.7F - this.radius * 0.125F);
        canvas.drawPath(path, paint);
        path.reset();
        path.reset();
        // Sixth figure around x centerX + 0.85·radius. It is made mostly of straight edges and is
        // passed to PathRenderer with STROKE, while the figures around it are filled.
        DrawHelper.beginPath(this.radius, 0.03F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F - this.radius * 0.08F);
        SharedHelpers.lineToMulAdd(this.radius, 0.11F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F - this.radius * 0.08F);
        path.quadTo(this.centerX + this.radius * 0.8F - this.radius * 0.04F, this.centerY + this.radius * 0.44F + this.radius * 0.14F, this.centerX + this.radius * 0.85F + this.radius * 0.02F, this.centerY + this.radius * 0.44F + this.radius * 0.14F);
        SharedHelpers.lineToMulAdd(this.radius, 0.1F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F + this.radius * 0.02F);
        SharedHelpers.lineToMulAdd(this.radius, 0.1F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F - this.radius * 0.04F);
        SharedHelpers.lineToMulSub(this.radius, 0.03F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F - this.radius * 0.04F);
        SharedHelpers.lineToMulSub(this.radius, 0.03F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F + this.radius * 0.02F);
        SharedHelpers.lineToMulSub(this.radius, 0.07F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F + this.radius * 0.02F);
        SharedHelpers.lineToMulSub(this.radius, 0.07F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F - this.radius * 0.03F);
        SharedHelpers.lineToMulSub(this.radius, 0.11F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F - this.radius * 0.03F);
        SharedHelpers.lineToMulSub(this.radius, 0.1F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F - this.radius * 0.08F);
        SharedHelpers.lineToMulSub(this.radius, 0.07F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F - this.radius * 0.08F);
        SharedHelpers.lineToMulSub(this.radius, 0.07F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F - this.radius * 0.11F);
        PathHelper.endPath(this.radius, 0.03F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.85F - this.radius * 0.11F);
        PathRenderer.drawWithStyle(canvas, path, paint, Paint.Style.STROKE);
        // Seventh figure around (centerX + 0.45·radius, centerY + 0.44·radius); it is handed to
        // PathHelper.flushPathWithStyle with FILL.
        DrawHelper.beginPath(this.radius, 0.06F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.45F - this.radius * 0.15F);
        path.quadTo(this.centerX + this.radius * 0.45F - this.radius * 0.03F, this.centerY + this.radius * 0.44F - this.radius * 0.11F, this.centerX + this.radius * 0.45F + this.radius * 0.02F, this.centerY + this.radius * 0.44F + this.radius * 0.01F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.45F + this.radius * 0.02F);
        SharedHelpers.lineToMulAdd(this.radius, 0.14F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.45F - this.radius * 0.03F);
        SharedHelpers.lineToMulAdd(this.radius, 0.11F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.45F - this.radius * 0.03F);
        path.quadTo(this.centerX + this.radius * 0.45F - this.radius * 0.16F, this.centerY + this.radius * 0.44F + this.radius * 0.18F, this.centerX + this.radius * 0.45F - this.radius * 0.16F, this.centerY + this.radius * 0.44F + this.radius * 0.06F);
        path.quadTo(this.centerX + this.radius * 0.45F - this.radius * 0.14F, this.centerY + this.radius * 0.44F - this.radius * 0.005F, this.centerX + this.radius * 0.45F - this.radius * 0.03F, this.centerY + this.radius * 0.44F + this.radius * 0.02F);
        path.quadTo(this.centerX + this.radius * 0.45F - this.radius * 0.02F, this.centerY + this.radius * 0.44F - this.radius * 0.05F, this.centerX + this.radius * 0.45F - this.radius * 0.15F, this.centerY + this.radius * 0.44F - this.radius * 0.02F);
        PathHelper.flushPathWithStyle(path, canvas, path, paint, Paint.Style.FILL);
        // The last contour is added through beginSubpath and filled by the drawPath at the end;
        // under even-odd, any area it shares with other contours still in the path is left
        // unpainted.
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.beginSubpath(this.radius, 0.04F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.45F - this.radius * 0.04F);
        SharedHelpers.lineToMulAdd(this.radius, 0.09F, this.centerY + this.radius * 0.44F, path, this.centerX + this.radius * 0.45F - this.radius * 0.04F);
        path.quadTo(this.centerX + this.radius * 0.45F - this.radius * 0.13F, this.centerY + this.radius * 0.44F + this.radius * 0.13F, this.centerX + this.radius * 0.45F - this.radius * 0.11F, this.centerY + this.radius * 0.44F + this.radius * 0.06F);
        path.quadTo(this.centerX + this.radius * 0.45F - this.radius * 0.09F, this.centerY + this.radius * 0.44F + this.radius * 0.03F, this.centerX + this.radius * 0.45F - this.radius * 0.04F, this.centerY + this.radius * 0.44F + this.radius * 0.04F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws three groups of concentric arc bands in a row above the centre, around (centerX -
     * 0.14·radius, centerY - 0.18·radius), (centerX + 0.18·radius, centerY - 0.125·radius) and
     * (centerX + 0.74·radius, centerY - 0.125·radius). Every oval here is a square, so each arc is
     * circular, and each band pairs an arc at one radius with an arc at a smaller radius traced
     * the other way.
     */
    public final void drawRingArcs(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.arcRect;
        // Outer circle of radius 0.205·radius: 20.5 px at radius 100. The inner arc uses 15 px,
        // which leaves a band 5.5 px thick.
        rect.set(this.centerX - this.radius * 0.14F - this.radius * 0.205F, this.centerY - this.radius * 0.18F - this.radius * 0.205F, this.centerX - this.radius * 0.14F + this.radius * 0.205F, this.centerY - this.radius * 0.18F + this.radius * 0.205F);
        // Sweeps counter-clockwise from 308° to 188°. The inner arc then runs clockwise from 190°
        // to 310°, so the two arcs' ends fall within a few degrees of each other.
        path.addArc(rect, 308.0F, -120.0F);
        SharedHelpers.lineToMulAdd(this.radius, 0.305F, this.centerY - this.radius * 0.18F, path, this.centerX - this.radius * 0.14F - this.radius * 0.205F);
        SharedHelpers.lineToMulAdd(this.radius, 0.305F, this.centerY - this.radius * 0.18F, path, this.centerX - this.radius * 0.14F - this.radius * 0.15F);
        SharedHelpers.lineToMulSub(this.radius, 0.025F, this.centerY - this.radius * 0.18F, path, this.centerX - this.radius * 0.14F - this.radius * 0.15F);
        rect.set(this.centerX - this.radius * 0.14F - this.radius * 0.15F, this.centerY - this.radius * 0.18F - this.radius * 0.15F, this.centerX - this.radius * 0.14F + this.radius * 0.15F, this.centerY - this.radius * 0.18F + this.radius * 0.15F);
        path.arcTo(rect, 190.0F, 120.0F);
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        // Second band on the same centre, with radii 0.125 and 0.0795; at radius 100 it is 4.55 px
        // thick and sits inside the first band.
        rect.set(this.centerX - this.radius * 0.14F - this.radius * 0.125F, this.centerY - this.radius * 0.18F - this.radius * 0.125F, this.centerX - this.radius * 0.14F + this.radius * 0.125F, this.centerY - this.radius * 0.18F + this.radius * 0.125F);
        path.addArc(rect, 308.0F, -120.0F);
        SharedHelpers.lineToMulAdd(this.radius, 0.305F, this.centerY - this.radius * 0.18F, path, this.centerX - this.radius * 0.14F - this.radius * 0.125F);
        SharedHelpers.lineToMulAdd(this.radius, 0.305F, this.centerY - this.radius * 0.18F, path, this.centerX - this.radius * 0.14F - this.radius * 0.08F);
        SharedHelpers.lineToMulSub(this.radius, 0.015F, this.centerY - this.radius * 0.18F, path, this.centerX - this.radius * 0.14F - this.radius * 0.08F);
        rect.set(this.centerX - this.radius * 0.14F - this.radius * 0.0795F, this.centerY - this.radius * 0.18F - this.radius * 0.0795F, this.centerX - this.radius * 0.14F + this.radius * 0.0795F, this.centerY - this.radius * 0.18F + this.radius * 0.0795F);
        path.arcTo(rect, 190.0F, 120.0F);
        DrawHelper.flushPath(path, canvas, path, paint);
        // Second centre: the outer arc (radius 0.255) runs back from 350° to 65°, and the inner
        // arc (radius 0.205) runs forward from 60° to 350°.
        rect.set(this.centerX + this.radius * 0.18F - this.radius * 0.255F, this.centerY - this.radius * 0.125F - this.radius * 0.255F, this.centerX + this.radius * 0.18F + this.radius * 0.255F, this.centerY - this.radius * 0.125F + this.radius * 0.255F);
        // addArc starts a fresh contour, whatever the flush call left in the path.
        path.addArc(rect, 350.0F, -285.0F);
        rect.set(this.centerX + this.radius * 0.18F - this.radius * 0.205F, this.centerY - this.radius * 0.125F - this.radius * 0.205F, this.centerX + this.radius * 0.18F + this.radius * 0.205F, this.centerY - this.radius * 0.125F + this.radius * 0.205F);
        path.arcTo(rect, 60.0F, 290.0F);
        SharedHelpers.lineToMulAdd(this.radius, 0.305F, this.centerY - this.radius * 0.18F, path, this.centerX + this.radius * 0.18F + this.radius * 0.205F);
        PathHelper.endArcPath(this.radius, 0.305F, this.centerY - this.radius * 0.18F, path, this.centerX + this.radius * 0.18F + this.radius * 0.255F);
        canvas.drawPath(path, paint);
        path.reset();
        // Same centre with radii 0.175 and 0.13: the outer arc runs back from 350° to 60°, and the
        // inner arc runs from 55° to 350°.
        rect.set(this.centerX + this.radius * 0.18F - this.radius * 0.175F, this.centerY - this.radius * 0.125F - this.radius * 0.175F, this.centerX + this.radius * 0.18F + this.radius * 0.175F, this.centerY - this.radius * 0.125F + this.radius * 0.175F);
        path.addArc(rect, 350.0F, -290.0F);
        rect.set(this.centerX + this.radius * 0.18F - this.radius * 0.13F, this.centerY - this.radius * 0.125F - this.radius * 0.13F, this.centerX + this.radius * 0.18F + this.radius * 0.13F, this.centerY - this.radius * 0.125F + this.radius * 0.13F);
        path.arcTo(rect, 55.0F, 295.0F);
        SharedHelpers.lineToMulAdd(this.radius, 0.305F, this.centerY - this.radius * 0.18F, path, this.centerX + this.radius * 0.18F + this.radius * 0.13F);
        PathHelper.endArcPath(this.radius, 0.305F, this.centerY - this.radius * 0.18F, path, this.centerX + this.radius * 0.18F + this.radius * 0.175F);
        canvas.drawPath(path, paint);
        path.reset();
        // Third centre: the outer arc sweeps 295° counter-clockwise from 152°, passing 0° and
        // ending at 217°; the straight edges that follow use x base centerX + 0.58·radius.
        rect.set(this.centerX + this.radius * 0.74F - this.radius * 0.255F, this.centerY - this.radius * 0.125F - this.radius * 0.255F, this.centerX + this.radius * 0.74F + this.radius * 0.255F, this.centerY - this.radius * 0.125F + this.radius * 0.255F);
        path.addArc(rect, 152.0F, -295.0F);
        SharedHelpers.lineToMulSub(this.radius, 0.18F, this.centerY, path, this.centerX + this.radius * 0.58F - this.radius * 0.125F);
        SharedHelpers.lineToMulAdd(this.radius, 0.075F, this.centerY - this.radius * 0.18F, path, this.centerX + this.radius * 0.58F - this.radius * 0.125F);
        SharedHelpers.lineToMulSub(this.radius, 0.05F, this.centerY - this.radius * 0.18F, path, this.centerX + this.radius * 0.58F - this.radius * 0.025F);
        rect.set(this.centerX + this.radius * 0.74F - this.radius * 0.205F, this.centerY - this.radius * 0.125F - this.radius * 0.205F, this.centerX + this.radius * 0.74F + this.radius * 0.205F, this.centerY - this.radius * 0.125F + this.radius * 0.205F);
        // Sweeps 298° clockwise from 220°, passing 0° and ending at 158°.
        path.arcTo(rect, 220.0F, 298.0F);
        DrawHelper.flushPath(path, canvas, path, paint);
        rect.set(this.centerX + this.radius * 0.74F - this.radius * 0.175F, this.centerY - this.radius * 0.125F - this.radius * 0.175F, this.centerX + this.radius * 0.74F + this.radius * 0.175F, this.centerY - this.radius * 0.125F + this.radius * 0.175F);
        // Radius 0.175 from 162° back round to 217°; the inner arc (radius 0.13) then runs 320°
        // from 218° round to 178°.
        path.addArc(rect, 162.0F, -305.0F);
        SharedHelpers.lineToMulAdd(this.radius, 0.125F, this.centerY - this.radius * 0.18F, path, this.centerX + this.radius * 0.58F - this.radius * 0.125F);
        SharedHelpers.lineToMulAdd(this.radius, 0.19F, this.centerY - this.radius * 0.18F, path, this.centerX + this.radius * 0.58F - this.radius * 0.125F);
        SharedHelpers.lineToMulSub(this.radius, 0.02F, this.centerY - this.radius * 0.18F, path, this.centerX + this.radius * 0.58F + this.radius * 0.05F);
        rect.set(this.centerX + this.radius * 0.74F - this.radius * 0.13F, this.centerY - this.radius * 0.125F - this.radius * 0.13F, this.centerX + this.radius * 0.74F + this.radius * 0.13F, this.centerY - this.radius * 0.125F + this.radius * 0.13F);
        path.arcTo(rect, 218.0F, 320.0F);
        DrawHelper.flushPath(path, canvas, path, paint);
        // Two straight-edged figures span x offsets -0.255 to -0.205 and -0.175 to -0.13 from the
        // third centre. These match the outer and inner radii of its two bands, so each figure
        // lines up with the left sides of its band's circles.
        DrawHelper.beginPath(this.radius, 0.435F, this.centerY - this.radius * 0.125F, path, this.centerX + this.radius * 0.74F - this.radius * 0.255F);
        SharedHelpers.lineToMulSub(this.radius, 0.435F, this.centerY - this.radius * 0.125F, path, this.centerX + this.radius * 0.74F - this.radius * 0.205F);
        SharedHelpers.lineToMulSub(this.radius, 0.18F, this.centerY - this.radius * 0.125F, path, this.centerX + this.radius * 0.74F - this.radius * 0.205F);
        PathHelper.endPath(this.radius, 0.14F, this.centerY - this.radius * 0.125F, path, this.centerX + this.radius * 0.74F - this.radius * 0.255F);
        canvas.drawPath(path, paint);
        path.reset();
        path.reset();
        DrawHelper.beginPath(this.radius, 0.435F, this.centerY - this.radius * 0.125F, path, this.centerX + this.radius * 0.74F - this.radius * 0.175F);
        SharedHelpers.lineToMulSub(this.radius, 0.435F, this.centerY - this.radius * 0.125F, path, this.centerX + this.radius * 0.74F - this.radius * 0.13F);
        SharedHelpers.lineToMulSub(this.radius, 0.26F, this.centerY - this.radius * 0.125F, path, this.centerX + this.radius * 0.74F - this.radius * 0.13F);
        PathHelper.endPath(this.radius, 0.22F, this.centerY - this.radius * 0.125F, path, this.centerX + this.radius * 0.74F - this.radius * 0.175F);
        canvas.drawPath(path, paint);
    }
}
