/*
 * Draws a scalable icon on an Android Canvas, placing every point as an offset from strokeRect's
 * edges or centre scaled by innerWidth, so the same proportions hold at any view size. drawContent
 * fills two shapes: the first with a linear gradient shader, the second after the paint colour is
 * parsed from secondaryColor. drawOutline builds stacked arch bands, a diagonal stroke and a lower
 * U-shaped band, handing the shared path to helper calls between bands. drawOverlay fills two
 * stripes and two closed pieces with whatever paint state it receives. Every method reuses the
 * inherited path and paint fields, so each resets or continues the path and inherits the paint
 * settings left by the previous step.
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

/**
 * Declares no fields of its own; strokeRect, innerWidth, path, paint, shader and the colour
 * strings all come from IconView, and the drawing methods below only read or mutate them.
 */
public final class IconView2
extends IconView {
    /**
     * Fills two filled regions in sequence on the shared path: a gradient-filled upper block
     * first, then a second shape whose colour comes from secondaryColor, so the second paints over
     * the first where they overlap.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // The gradient runs from (cx-0.4w, cy-0.30w) to (cx+0.01w, cy+0.25w); with innerWidth 100
        // that is 40 left and 30 up to 1 right and 25 down of the centre, a diagonal toward the
        // lower right.
        this.setLinearShader(rectF.centerX() - this.innerWidth * 0.4f, rectF.centerY() - this.innerWidth * 0.30f, rectF.centerX() + this.innerWidth * 0.01f, rectF.centerY() + this.innerWidth * 0.25f, 0f, 1f);
        this.paint.setShader(this.shader);
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // Traces the upper block: with innerWidth 100 and strokeRect at 0..100 it starts at (18,
        // 7), runs to (82, 7), curves round to (99, 27), drops to (99, 60), crosses to (1, 60),
        // rises to (1, 27) and curves back to (18, 7).
        this.path.moveTo(rectF.left + this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.07f);
        this.path.lineTo(rectF.right - this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.07f);
        this.path.quadTo(rectF.right - this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.07f, rectF.right - this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.27f);
        this.path.lineTo(rectF.right - this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.6f);
        // The contour is left open; a FILL draw closes it implicitly from (1, 27)-style end back
        // to the start point, so no close() call is needed for the fill.
        this.path.lineTo(rectF.left + this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.6f);
        this.path.lineTo(rectF.left + this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.27f);
        this.path.quadTo(rectF.left + this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.07f, rectF.left + this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.07f);
        // The value returned by drawAndStartColor, with secondaryColor appended, is parsed by
        // Color.parseColor, so secondaryColor must complete a colour string that parseColor
        // accepts or the call throws IllegalArgumentException.
        this.paint.setColor(Color.parseColor(DrawHelper.drawAndStartColor(canvas, this.path, this.paint, true, "#").append(this.secondaryColor).toString()));
        this.paint.setStyle(Paint.Style.FILL);
        this.path.reset();
        // The second shape mixes top-anchored and bottom-anchored offsets; in a 100-square,
        // bottom-0.57w lands at y 43 while top+0.35w lands at 35, so if strokeRect's height
        // differs from innerWidth these points drift relative to each other.
        this.path.moveTo(rectF.left + this.innerWidth * 0.18f, rectF.bottom - this.innerWidth * 0.07f);
        this.path.lineTo(rectF.right - this.innerWidth * 0.18f, rectF.bottom - this.innerWidth * 0.07f);
        this.path.quadTo(rectF.right - this.innerWidth * 0.01f, rectF.bottom - this.innerWidth * 0.07f, rectF.right - this.innerWidth * 0.01f, rectF.bottom - this.innerWidth * 0.27f);
        this.path.lineTo(rectF.right - this.innerWidth * 0.01f, rectF.bottom - this.innerWidth * 0.57f);
        this.path.lineTo(rectF.right - this.innerWidth * 0.145f, rectF.bottom - this.innerWidth * 0.47f);
        this.path.quadTo(rectF.right - this.innerWidth * 0.25f, rectF.bottom - this.innerWidth * 0.39f, rectF.right - this.innerWidth * 0.41f, rectF.bottom - this.innerWidth * 0.44f);
        this.path.lineTo(rectF.left + this.innerWidth * 0.02f, rectF.bottom - this.innerWidth * 0.565f);
        // From (left+2, bottom-56.5) the contour sweeps up to y top+35 and back across to the
        // right edge, crossing its own earlier segments, so the filled area depends on the paint's
        // fill rule as well as on the points.
        this.path.quadTo(rectF.left + this.innerWidth * 0.075f, rectF.top + this.innerWidth * 0.35f, rectF.left + this.innerWidth * 0.15f, rectF.top + this.innerWidth * 0.35f);
        this.path.lineTo(rectF.right - this.innerWidth * 0.15f, rectF.top + this.innerWidth * 0.35f);
        this.path.quadTo(rectF.right - this.innerWidth * 0.075f, rectF.top + this.innerWidth * 0.35f, rectF.right - this.innerWidth * 0.01f, rectF.bottom - this.innerWidth * 0.57f);
        this.path.lineTo(rectF.right - this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.35f);
        this.path.quadTo(rectF.right - this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.21f, rectF.right - this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.21f);
        this.path.lineTo(rectF.left + this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.21f);
        this.path.quadTo(rectF.left + this.innerWidth * 0.02f, rectF.top + this.innerWidth * 0.21f, rectF.left + this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.35f);
        this.path.lineTo(rectF.left + this.innerWidth * 0.01f, rectF.bottom - this.innerWidth * 0.27f);
        this.path.quadTo(rectF.left + this.innerWidth * 0.01f, rectF.bottom - this.innerWidth * 0.07f, rectF.left + this.innerWidth * 0.18f, rectF.bottom - this.innerWidth * 0.07f);
        // Only this final drawPath is issued here for the second shape; the first shape's drawing
        // goes through the helper call above.
        canvas.drawPath(this.path, this.paint);
        return;
    }

    /**
     * Builds open bands and strokes around the centre, switching colour from tertiaryColor to
     * secondaryColor before the lowest band; the band order matters because each helper call
     * consumes the path built so far.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // For a width of 100 the argument is -2; rectF is read afterwards, so any in-place change
        // expandStrokeRect makes to strokeRect is reflected in every coordinate below.
        this.expandStrokeRect(-rectF.width() * 0.02f);
        // Sets the paint colour for the three arches and the diagonal before any of them is built.
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, this.paint);
        this.path.reset();
        // First arch, with innerWidth 100: from (cx-49.5, cy+4.25) up to cy-27, curving to (cx-32,
        // cy-42.25), across to cx+32 and mirrored down to (cx+49.5, cy+4.25); it is left open.
        this.path.moveTo(rectF.centerX() - this.innerWidth * 0.495f, rectF.centerY() + this.innerWidth * 0.0425f);
        this.path.lineTo(rectF.centerX() - this.innerWidth * 0.495f, rectF.centerY() - this.innerWidth * 0.27f);
        this.path.quadTo(rectF.centerX() - this.innerWidth * 0.49f, rectF.centerY() - this.innerWidth * 0.4275f, rectF.centerX() - this.innerWidth * 0.32f, rectF.centerY() - this.innerWidth * 0.4225f);
        this.path.lineTo(rectF.centerX() + this.innerWidth * 0.32f, rectF.centerY() - this.innerWidth * 0.4225f);
        this.path.quadTo(rectF.centerX() + this.innerWidth * 0.49f, rectF.centerY() - this.innerWidth * 0.4275f, rectF.centerX() + this.innerWidth * 0.495f, rectF.centerY() - this.innerWidth * 0.27f);
        this.path.lineTo(rectF.centerX() + this.innerWidth * 0.495f, rectF.centerY() + this.innerWidth * 0.0425f);
        // each helper call below draws the finished band before the next one starts
        this.path.moveTo(DrawHelper.drawAndCenterX(canvas, this.path, this.paint, rectF) - this.innerWidth * 0.495f, rectF.centerY() - this.innerWidth * 0.15f);
        // Second arch peaks at cy-0.3175w, 0.105w below the first arch's peak at cy-0.4225w, and
        // ends at cy-0.15w on both sides.
        this.path.quadTo(rectF.centerX() - this.innerWidth * 0.49f, rectF.centerY() - this.innerWidth * 0.3225f, rectF.centerX() - this.innerWidth * 0.32f, rectF.centerY() - this.innerWidth * 0.3175f);
        this.path.lineTo(rectF.centerX() + this.innerWidth * 0.32f, rectF.centerY() - this.innerWidth * 0.3175f);
        this.path.quadTo(rectF.centerX() + this.innerWidth * 0.49f, rectF.centerY() - this.innerWidth * 0.3225f, rectF.centerX() + this.innerWidth * 0.495f, rectF.centerY() - this.innerWidth * 0.15f);
        // The helper's return value is used as the x origin here, the role rectF.centerX() plays
        // elsewhere; this third arch peaks at cy-0.1775w and ends at cy-0.01w.
        this.path.moveTo(DrawHelper.drawAndCenterX(canvas, this.path, this.paint, rectF) - this.innerWidth * 0.495f, rectF.centerY() - this.innerWidth * 0.01f);
        this.path.quadTo(rectF.centerX() - this.innerWidth * 0.49f, rectF.centerY() - this.innerWidth * 0.1825f, rectF.centerX() - this.innerWidth * 0.32f, rectF.centerY() - this.innerWidth * 0.1775f);
        this.path.lineTo(rectF.centerX() + this.innerWidth * 0.32f, rectF.centerY() - this.innerWidth * 0.1775f);
        this.path.quadTo(rectF.centerX() + this.innerWidth * 0.49f, rectF.centerY() - this.innerWidth * 0.1825f, rectF.centerX() + this.innerWidth * 0.495f, rectF.centerY() - this.innerWidth * 0.01f);
        // This stroke starts on the right side at cx+0.495w, angles down to (cx+0.28w, cy+0.07w),
        // dips through a curve to cx+0.08w and runs straight back up to (cx-0.495w, cy-0.055w).
        this.path.moveTo(this.innerWidth * 0.495f + DrawHelper.drawAndCenterX(canvas, this.path, this.paint, rectF), rectF.centerY() - this.innerWidth * 0.0425f);
        this.path.lineTo(rectF.centerX() + this.innerWidth * 0.28f, rectF.centerY() + this.innerWidth * 0.07f);
        this.path.quadTo(rectF.centerX() + this.innerWidth * 0.19f, rectF.centerY() + this.innerWidth * 0.1f, rectF.centerX() + this.innerWidth * 0.08f, rectF.centerY() + this.innerWidth * 0.07f);
        this.path.lineTo(rectF.centerX() - this.innerWidth * 0.495f, rectF.centerY() - this.innerWidth * 0.055f);
        // The nested helper calls switch the paint to secondaryColor before this last band, so
        // only the U-shaped band below uses that colour.
        this.path.moveTo(IconPaintUtil.applyColorAndCenterX(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, this.path, this.paint, "#"), this.secondaryColor, this.paint, this.path, rectF) - this.innerWidth * 0.495f, rectF.centerY() - this.innerWidth * 0.0425f);
        // Mirror of the first arch flipped vertically: from cy-0.0425w down to cy+0.27w, curving
        // to the bottom run at cy+0.4225w and back up the right side to cy-0.0425w.
        this.path.lineTo(rectF.centerX() - this.innerWidth * 0.495f, rectF.centerY() + this.innerWidth * 0.27f);
        this.path.quadTo(rectF.centerX() - this.innerWidth * 0.49f, rectF.centerY() + this.innerWidth * 0.4275f, rectF.centerX() - this.innerWidth * 0.32f, rectF.centerY() + this.innerWidth * 0.4225f);
        this.path.lineTo(rectF.centerX() + this.innerWidth * 0.32f, rectF.centerY() + this.innerWidth * 0.4225f);
        this.path.quadTo(rectF.centerX() + this.innerWidth * 0.49f, rectF.centerY() + this.innerWidth * 0.4275f, rectF.centerX() + this.innerWidth * 0.495f, rectF.centerY() + this.innerWidth * 0.27f);
        this.path.lineTo(rectF.centerX() + this.innerWidth * 0.495f, rectF.centerY() - this.innerWidth * 0.0425f);
        // Draws only the U-shaped band; the arches and diagonal were passed to the helper calls
        // before this point.
        canvas.drawPath(this.path, this.paint);
        return;
    }

    /**
     * Sets no colour, style or shader, so the result depends entirely on the paint state left by
     * the caller; all offsets here are anchored to the top edge, unlike the mixed anchoring in
     * drawContent.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        // First stripe, with innerWidth 100: rises from (1, 28) to a top run at y 8.5, comes down
        // the right to (99, 28), then returns by cubic curves along y 19, giving a band about 10.5
        // thick.
        path.moveTo(rectF.left + this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.28f);
        path.quadTo(rectF.left + this.innerWidth * 0.001f, rectF.top + this.innerWidth * 0.09f, rectF.left + this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.085f);
        path.lineTo(rectF.right - this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.085f);
        path.quadTo(rectF.right, rectF.top + this.innerWidth * 0.09f, rectF.right - this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.28f);
        path.cubicTo(rectF.right - this.innerWidth * 0.03f, rectF.top + this.innerWidth * 0.26f, rectF.right - this.innerWidth * 0.05f, rectF.top + this.innerWidth * 0.19f, rectF.right - this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.19f);
        path.lineTo(rectF.left + this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.19f);
        path.cubicTo(rectF.left + this.innerWidth * 0.05f, rectF.top + this.innerWidth * 0.19f, rectF.left + this.innerWidth * 0.03f, rectF.top + this.innerWidth * 0.26f, rectF.left + this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.28f);
        // Second stripe repeats the first shape shifted down by 0.13w: top run at y 21.5, lower
        // run at 32, ends at 41.
        path.moveTo(rectF.left + this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.41f);
        path.quadTo(rectF.left + this.innerWidth * 0.001f, rectF.top + this.innerWidth * 0.22f, rectF.left + this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.215f);
        path.lineTo(rectF.right - this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.215f);
        path.quadTo(rectF.right, rectF.top + this.innerWidth * 0.22f, rectF.right - this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.41f);
        path.cubicTo(rectF.right - this.innerWidth * 0.03f, rectF.top + this.innerWidth * 0.39f, rectF.right - this.innerWidth * 0.05f, rectF.top + this.innerWidth * 0.32f, rectF.right - this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.32f);
        path.lineTo(rectF.left + this.innerWidth * 0.18f, rectF.top + this.innerWidth * 0.32f);
        path.cubicTo(rectF.left + this.innerWidth * 0.05f, rectF.top + this.innerWidth * 0.32f, rectF.left + this.innerWidth * 0.03f, rectF.top + this.innerWidth * 0.39f, rectF.left + this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.41f);
        // Closed piece from y 34.5 to about 60, whose right side slants in to right-0.17w before
        // curving back to left+0.6w; close() joins it to its start.
        path.moveTo(rectF.left + this.innerWidth * 0.025f, rectF.top + this.innerWidth * 0.44f);
        path.quadTo(rectF.left + this.innerWidth * 0.06f, rectF.top + this.innerWidth * 0.345f, rectF.left + this.innerWidth * 0.15f, rectF.top + this.innerWidth * 0.345f);
        path.lineTo(rectF.right - this.innerWidth * 0.15f, rectF.top + this.innerWidth * 0.345f);
        path.quadTo(rectF.right - this.innerWidth * 0.06f, rectF.top + this.innerWidth * 0.345f, rectF.right - this.innerWidth * 0.025f, rectF.top + this.innerWidth * 0.45f);
        path.lineTo(rectF.right - this.innerWidth * 0.17f, rectF.top + this.innerWidth * 0.55f);
        path.quadTo(rectF.left + this.innerWidth * 0.75f, rectF.top + this.innerWidth * 0.6f, rectF.left + this.innerWidth * 0.6f, rectF.top + this.innerWidth * 0.57f);
        path.close();
        // Lower body from y 46 to its bottom run at 92, with a slanted top edge that follows just
        // below the piece above; close() returns from (left+0.59w, top+0.59w) to (left+0.01w,
        // top+0.46w).
        path.moveTo(rectF.left + this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.46f);
        path.lineTo(rectF.left + this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.78f);
        path.quadTo(rectF.left + this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.88f, rectF.left + this.innerWidth * 0.15f, rectF.top + this.innerWidth * 0.92f);
        path.lineTo(rectF.right - this.innerWidth * 0.15f, rectF.top + this.innerWidth * 0.92f);
        path.quadTo(rectF.right - this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.88f, rectF.right - this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.78f);
        path.lineTo(rectF.right - this.innerWidth * 0.01f, rectF.top + this.innerWidth * 0.463f);
        path.lineTo(rectF.right - this.innerWidth * 0.17f, rectF.top + this.innerWidth * 0.57f);
        path.quadTo(rectF.left + this.innerWidth * 0.74f, rectF.top + this.innerWidth * 0.625f, rectF.left + this.innerWidth * 0.59f, rectF.top + this.innerWidth * 0.59f);
        path.close();
        // All four subpaths are filled in one draw call with the current paint.
        canvas.drawPath(path, this.paint);
        return;
    }

    /**
     * Runs the base class drawing first and then drawStyled, so anything drawStyled paints lands
     * on top of what super.onDraw produced.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    /**
     * Ignores the canvas and only calls setAngleState with 13 and 45.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(13, 45);
    }

    /**
     * Passes both arguments straight to IconView; no fields are set here.
     */
    public IconView2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
