/*
 * Draws a two-part glyph on a Canvas, with every coordinate given as a fraction of innerWidth,
 * offset from strokeRect's center or edges, so the figure scales with the view. drawContent and
 * drawOverlay both store a horizontal anchor in the shared field spareG and then call
 * drawUpperShape and drawLowerShape, which read it, so spareG must be set before either helper
 * runs. drawOutline strokes its own separate lines in the tertiary and then the secondary color.
 * All methods share one Paint and one Path from the base class, so each step resets or
 * reconfigures them before reusing them.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class StrokeGlyphIcon extends IconView {
    public StrokeGlyphIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        float fCenterX = rectF.centerX();
        float size = this.innerWidth;
        // horizontal anchor shared by both glyph shapes
        float anchorX = fCenterX - (0.018f * size);
        this.spareG = anchorX;
        // Sets a horizontal gradient across the anchor. For example, with innerWidth 100 and
        // center x 50, the anchor is 48.2 and the gradient runs from x 36.7 to x 64.2 at the
        // vertical center.
        setLinearShader(anchorX - (0.115f * size), rectF.centerY(), this.spareG + (size * 0.16f), rectF.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        // The upper shape is filled with a flat secondary color, not the gradient; the shader is
        // attached only after this draw.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawUpperShape(canvas);
        // reset() also clears anti-aliasing, color and style, so anti-aliasing is turned back on
        // and FILL is set explicitly for the gradient shape.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(this.shader);
        paint.setStyle(Paint.Style.FILL);
        // drawLowerShape appends to the path without clearing it. Without this reset, the upper
        // contour would be painted again, this time with the gradient.
        this.path.reset();
        drawLowerShape(canvas);
        // Leaves the shared paint anti-aliased, with no shader, for whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        // The same cap value is reused further down to give the last short segment round ends
        // again.
        Paint.Cap cap = Paint.Cap.ROUND;
        paint.setStrokeCap(cap);
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.4975f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.3f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.49f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.2f));
        canvas.drawPath(path, paint);
        // The long multi-segment stroke gets butt ends, while the short segments drawn before and
        // after it use round ends.
        Paint.Cap cap2 = Paint.Cap.BUTT;
        paint.setStrokeCap(cap2);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.49f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.2f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.48f, rectF.centerY(), path, rectF.centerX() + (this.innerWidth * 0.02f));
        path.quadTo(rectF.centerX() + (this.innerWidth * 0.08f), rectF.centerY() + (this.innerWidth * 0.47f), rectF.centerX() + (this.innerWidth * 0.105f), rectF.centerY() + (this.innerWidth * 0.4f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.165f, rectF.centerY(), path, rectF.centerX() + (this.innerWidth * 0.155f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.1575f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.06f));
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.1875f), rectF.centerY() + (this.innerWidth * 0.1425f), rectF.centerX() - (this.innerWidth * 0.1835f), rectF.centerY() + (this.innerWidth * 0.02f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.35f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.1225f));
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.1f), rectF.centerY() - (this.innerWidth * 0.4925f), rectF.centerX() + (this.innerWidth * 0.05f), rectF.centerY() - (this.innerWidth * 0.4975f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.4975f, rectF.centerY(), path, rectF.centerX() + (this.innerWidth * 0.25f));
        canvas.drawPath(path, paint);
        paint.setStrokeCap(cap);
        path.reset();
        DrawHelper.moveToMulSub(this.innerWidth, 0.4975f, rectF.centerY(), path, rectF.centerX() + (this.innerWidth * 0.25f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.4975f, rectF.centerY(), path, rectF.centerX() + (this.innerWidth * 0.3f));
        // The helper chain draws the pending segment, passes secondaryColor and the paint, path
        // and rect on, and returns the x base that the next segment uses in place of
        // rectF.centerX().
        float centerX = DrawHelpers.appendColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.secondaryColor, paint, path, rectF);
        DrawHelper.moveToMulSub(this.innerWidth, 0.41f, rectF.centerY(), path, (this.innerWidth * 0.2725f) + centerX);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.08f, rectF.centerY(), path, (this.innerWidth * 0.17f) + rectF.centerX());
        canvas.drawPath(path, paint);
        // Returns with butt caps on the shared paint.
        paint.setStrokeCap(cap2);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // Recomputes the same anchor as drawContent, so the overlay shapes line up with the
        // content shapes whichever method runs first.
        this.spareG = rectF.centerX() - (this.innerWidth * 0.018f);
        Paint paint = this.paint;
        // Here the upper shape is stroked, whereas drawContent fills it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawUpperShape(canvas);
        paint.setStyle(Paint.Style.FILL);
        // drawUpperShape leaves its closed contour in the path, and drawLowerShape appends to it.
        // The combined path is filled with the even-odd rule, so regions inside both contours stay
        // unpainted. Path.reset() keeps the fill type, so EVEN_ODD stays on this.path for later
        // draws.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawLowerShape(canvas);
    }

    /**
     * Appends a closed contour, positioned from spareG, to the existing path without resetting it,
     * then draws the whole path with the current paint style, color and shader.
     */
    public final void drawLowerShape(Canvas canvas) {
        Path path = this.path;
        DrawHelper.moveToMulSub(this.innerWidth, 0.345f, this.strokeRect.centerY(), path, this.spareG + (this.innerWidth * 0.1f));
        path.quadTo(this.spareG + (this.innerWidth * 0.16f), this.strokeRect.centerY() - (this.innerWidth * 0.341f), this.spareG + (this.innerWidth * 0.145f), this.strokeRect.centerY() - (this.innerWidth * 0.27f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.067f, this.strokeRect.centerY(), path, this.spareG + (this.innerWidth * 0.085f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.065f, this.strokeRect.centerY(), path, this.spareG - (this.innerWidth * 0.05f));
        path.quadTo(this.spareG - (this.innerWidth * 0.115f), this.strokeRect.centerY() + (this.innerWidth * 0.06f), this.spareG - (this.innerWidth * 0.105f), this.strokeRect.centerY() - (this.innerWidth * 0.01f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.27f, this.strokeRect.centerY(), path, this.spareG - (this.innerWidth * 0.058f));
        path.quadTo(this.spareG - (this.innerWidth * 0.045f), this.strokeRect.centerY() - (this.innerWidth * 0.345f), this.spareG + (this.innerWidth * 0.03f), this.strokeRect.centerY() - (this.innerWidth * 0.345f));
        // close() adds the straight edge from the last curve end back to the start point near the
        // top of the shape.
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Starts from an empty path, so this contour is always drawn alone. It spans from
     * strokeRect.top down to strokeRect.bottom and is drawn with whatever style the paint
     * currently has.
     */
    public final void drawUpperShape(Canvas canvas) {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.015f, this.strokeRect.top, path, this.spareG + (this.innerWidth * 0.325f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.015f, this.strokeRect.top, path, this.spareG + (this.innerWidth * 0.04f));
        path.quadTo(this.spareG - (this.innerWidth * 0.145f), this.strokeRect.top + (this.innerWidth * 0.025f), this.spareG - (this.innerWidth * 0.195f), this.strokeRect.top + (this.innerWidth * 0.2f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.015f, this.strokeRect.centerY(), path, this.spareG - (this.innerWidth * 0.25f));
        path.quadTo(this.spareG - (this.innerWidth * 0.265f), this.strokeRect.centerY() + (this.innerWidth * 0.185f), this.spareG - (this.innerWidth * 0.09f), this.strokeRect.centerY() + (this.innerWidth * 0.208f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.208f, this.strokeRect.centerY(), path, this.spareG + (this.innerWidth * 0.06f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.275f, this.strokeRect.centerY(), path, this.spareG + (this.innerWidth * 0.048f));
        path.quadTo(this.spareG + (this.innerWidth * 0.035f), this.strokeRect.centerY() + (this.innerWidth * 0.34f), this.spareG - (this.innerWidth * 0.025f), this.strokeRect.centerY() + (this.innerWidth * 0.34f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.34f, this.strokeRect.centerY(), path, this.spareG - (this.innerWidth * 0.267f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.015f, this.strokeRect.bottom, path, this.spareG - (this.innerWidth * 0.292f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.015f, this.strokeRect.bottom, path, this.spareG - (this.innerWidth * 0.05f));
        // The final curve ends to the right of the anchor, and close() joins it straight back to
        // the starting point near the top edge.
        path.quadTo(this.spareG + (this.innerWidth * 0.15f), this.strokeRect.centerY() + (this.innerWidth * 0.465f), this.spareG + (this.innerWidth * 0.19f), this.strokeRect.centerY() + (this.innerWidth * 0.28f));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super.onDraw, so its output is painted over whatever the base class draws.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and passes a fixed pair of values to setAngleState.
        setAngleState(19, 45);
    }
}
