/*
 * Draws a cup-like glyph on an IconView through three routines that share one Path, one Paint and
 * the geometry fields inherited from the base. drawOutline builds offset circular arcs and
 * quadratic curves in two colors. drawContent fills a left piece in a flat color and a right piece
 * with a linear gradient. drawOverlay redraws both pieces with whatever paint the caller has set.
 * Every coordinate is a factor of innerWidth (or halfWidth) placed relative to strokeRect, so the
 * glyph scales with its bounds, and each path builder resets the shared path first so geometry
 * never accumulates between shapes.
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

public final class CupGlyph2 extends IconView {
    /**
     * Center and radius of the arc being added in drawOutline; they are reassigned before every
     * arc, so no value carries over from one arc to the next.
     */
    private float arcCenterX;
    private float arcCenterY;
    private float arcRadius;

    public CupGlyph2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(19, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, this.paint);
        this.paint.setStrokeCap(Paint.Cap.ROUND);

        RectF r = this.strokeRect;
        this.baseX = r.centerX();
        this.centerY = r.centerY();
        // All outline factors are relative to halfWidth; for innerWidth 100, halfWidth is 50, so
        // the first arc's radius is 45 and the second's is 49.25.
        this.halfWidth = innerWidth * 0.500f;

        Path p = this.path;
        p.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.890F, this.centerY, p, this.baseX + this.halfWidth * 0.450f);
        this.arcCenterX = PathHelper.shiftByPercent(r, 20.000f, 100.000f, this.baseX);
        this.arcCenterY = this.centerY;
        this.arcRadius = this.halfWidth * 0.900f;
        // Android angles run clockwise from 3 o'clock, so starting at 270 (top) and sweeping -185
        // goes counterclockwise over the left side to 85, just past the bottom; forceMoveTo false
        // joins the arc to the current point with a straight line.
        p.arcTo(arcCenterX - arcRadius, centerY - arcRadius, arcCenterX + arcRadius, centerY + arcRadius, 270.000f, -185.000f, false);
        DrawHelper.moveToMulAdd(this.halfWidth, 0.900F, this.centerY, p, this.baseX + this.halfWidth * 0.450f);

        this.arcCenterX = PathHelper.shiftByPercent(r, 1.000f, 100.000f, this.baseX);
        this.arcCenterY = this.centerY;
        this.arcRadius = this.halfWidth * 0.985f;
        // Clockwise from 80 (near the bottom) through the left and top to 295 in the upper right,
        // on a circle centred only 1 percent away from baseX.
        p.arcTo(arcCenterX - arcRadius, centerY - arcRadius, arcCenterX + arcRadius, centerY + arcRadius, 80.000f, 215.000f, false);

        // draws the outer shape, switches to the second color and starts a new path
        DrawHelper.setColorAndReset(SharedHelpers.drawAndStartColor(canvas, p, this.paint, "#"), this.tertiaryColor, this.paint, p);

        this.arcCenterX = PathHelper.shiftBackByPercent(r, 0.250f, 100.000f, this.baseX);
        this.arcCenterY = this.centerY;
        this.arcRadius = this.halfWidth * 0.668f;
        // Right half of an ellipse squeezed horizontally to 0.85 of its height (33.4 tall and
        // about 28.4 wide for halfWidth 50), from the top clockwise to the bottom, drawn at once
        // in the tertiary color.
        p.arcTo(arcCenterX - arcRadius * 0.850f, centerY - arcRadius, arcCenterX + arcRadius * 0.850f, centerY + arcRadius, 270.000f, 180.000f, false);
        canvas.drawPath(p, this.paint);
        p.reset();
        // The next shape is symmetric about centerY: the two lower quads reuse the x factors of
        // the two upper quads with their y offsets negated, and a short arc on the right joins the
        // two halves.
        DrawHelper.moveToMulSub(this.halfWidth, 0.680f, this.centerY, p, this.baseX);
        p.quadTo(this.baseX + this.halfWidth * 0.350f,
                 this.centerY - this.halfWidth * 0.895f,
                 this.baseX + this.halfWidth * 0.685f,
                 this.centerY - this.halfWidth * 0.645f);
        p.quadTo(this.baseX + this.halfWidth * 0.800f,
                 this.centerY - this.halfWidth * 0.550f,
                 this.baseX + this.halfWidth * 0.840f,
                 this.centerY - this.halfWidth * 0.450f);
        this.arcCenterX = PathHelper.shiftByPercent(r, 5.000f, 100.000f, this.baseX);
        this.arcCenterY = this.centerY;
        this.arcRadius = this.halfWidth * 0.985f;
        // The sweep from 335 to 25 degrees crosses 0, the rightmost point of a horizontally
        // squeezed ellipse, linking the upper curves to the lower ones.
        p.arcTo(this.arcCenterX - this.arcRadius * 0.850f, this.arcCenterY - this.arcRadius, this.arcCenterX + this.arcRadius * 0.850f, this.arcCenterY + this.arcRadius, 335.000f, 50.000f, false);
        p.quadTo(this.baseX + this.halfWidth * 0.800f,
                 this.centerY + this.halfWidth * 0.550f,
                 this.baseX + this.halfWidth * 0.685f,
                 this.centerY + this.halfWidth * 0.645f);
        p.quadTo(this.baseX + this.halfWidth * 0.350f,
                 this.centerY + this.halfWidth * 0.895f,
                 this.baseX,
                 this.centerY + this.halfWidth * 0.680f);
        // The path ends at baseX, 0.68·halfWidth below centerY, and is handed to PathRenderer with
        // true rather than drawn directly.
        PathRenderer.drawPath(canvas, p, this.paint, true);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = this.strokeRect;
        // The gradient axis runs from just left of and above the centre to the lower right; for
        // innerWidth 100 the offsets from the centre are (-2, -15) to (40, 45).
        setLinearShader(r.centerX() - this.innerWidth * 0.020f, r.centerY() - this.innerWidth * 0.150f, r.centerX() + this.innerWidth * 0.400f, r.centerY() + this.innerWidth * 0.450f, 0.0f, 1.0f);
        // The shader is attached only after the left piece is drawn, so within this call only the
        // right piece uses the gradient.
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawLeftSide(canvas);
        this.paint.setShader(this.shader);
        drawRightSide(canvas);
        // Resetting the shared paint keeps the shader from reaching later drawing; reset also
        // drops anti-aliasing, which is why it is switched back on right after.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both pieces use the paint exactly as the caller left it, left piece first.
        drawLeftSide(canvas);
        drawRightSide(canvas);
    }

    /**
     * Builds a closed crescent on the right from an arc, four inward-bowing quads and a close()
     * back to the arc's start.
     */
    public final void drawRightSide(Canvas canvas) {
        Path p = this.path;
        p.reset();
        RectF r = this.strokeRect;
        // The circle is inset 0.01·innerWidth from every side of strokeRect; it starts at 308
        // (upper right) and sweeps 103 clockwise to 51 (lower right).
        p.arcTo(r.left + this.innerWidth * 0.010f, r.top + this.innerWidth * 0.010f,
                r.right - this.innerWidth * 0.010f,
                r.bottom - this.innerWidth * 0.010f,
                308.000f, 103.000f, false);
        p.quadTo(r.right - this.innerWidth * 0.350f,
                r.bottom - this.innerWidth * 0.035f,
                r.right - this.innerWidth * 0.540f,
                r.bottom - this.innerWidth * 0.135f);
        // This quad ends 0.23·innerWidth in from the right edge and half of innerWidth above the
        // bottom, the innermost point of the crescent.
        p.quadTo(r.right - this.innerWidth * 0.250f,
                 r.bottom - this.innerWidth * 0.115f,
                 r.right - this.innerWidth * 0.230f,
                 r.bottom - this.innerWidth * 0.500f);
        p.quadTo(r.right - this.innerWidth * 0.250f, r.top + this.innerWidth * 0.120f, r.right - this.innerWidth * 0.540f, r.top + this.innerWidth * 0.135f);
        // The last end point (right-0.192, top+0.119 of innerWidth) lies near the arc's start, so
        // close() adds only a short segment.
        p.quadTo(r.right - this.innerWidth * 0.350f, r.top + this.innerWidth * 0.035f, r.right - this.innerWidth * 0.192f, r.top + this.innerWidth * 0.119f);
        p.close();
        canvas.drawPath(p, this.paint);
    }

    /**
     * Builds the larger left piece on the same inset circle as drawRightSide, so the two pieces
     * share their outer edge.
     */
    public final void drawLeftSide(Canvas canvas) {
        Path p = this.path;
        p.reset();
        RectF r = this.strokeRect;
        p.arcTo(r.left + this.innerWidth * 0.010f,
                r.top + this.innerWidth * 0.010f,
                r.right - this.innerWidth * 0.010f,
                r.bottom - this.innerWidth * 0.010f,
                64.000f, 231.000f, false);
        p.quadTo(r.left + this.innerWidth * 0.273f,
                r.top + this.innerWidth * 0.060f,
                r.left + this.innerWidth * 0.240f,
                r.bottom - this.innerWidth * 0.500f);
        // The two quads cut back down through a point 0.24·innerWidth in from the left edge to a
        // point near the bottom right; close() then joins it to the arc's start.
        p.quadTo(r.left + this.innerWidth * 0.273f,
                r.bottom - this.innerWidth * 0.060f,
                r.right - this.innerWidth * 0.298f,
                r.bottom - this.innerWidth * 0.054f);
        p.close();
        canvas.drawPath(p, this.paint);
    }
}
