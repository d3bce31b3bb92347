/*
 * Draws one fixed vector icon whose every coordinate is strokeRect's edges or center plus a
 * fraction of innerWidth, so the icon scales with that width. drawContent, drawOutline and
 * drawOverlay are three ways of painting it, and onDraw hands off to drawStyled after the base
 * drawing. drawContent and drawOverlay both paint the same two shape groups, drawDetails first and
 * drawEyes second. All of the methods reuse the inherited path and paint and overwrite the scratch
 * fields spareG, spareH, baseX, centerY, halfWidth and spareO on every call, so the draws must run
 * one after another on the same thread.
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
import app.ui.pattern.DrawHelper;

public final class ShapeIcon7 extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient is set up horizontally through the center and is half of innerWidth wide.
        // For example, innerWidth 100 with centerX 60 gives x from 35 to 85 at the center height.
        RectF strokeRect = this.strokeRect;
        setLinearShader(
                strokeRect.centerX() - innerWidth * 0.25F,
                strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * 0.25F,
                strokeRect.centerY(),
                0.0F,
                1.0F);
        Paint paint = this.paint;
        // The colour fields hold hex digits without a leading '#'. Color.parseColor throws
        // IllegalArgumentException if the joined string is not a valid colour.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The detail row is drawn while the paint still has only a solid colour, before the shader
        // is attached on the next line.
        this.drawDetails(canvas);
        paint.setShader(shader);
        // The drawEyes shapes are the only ones filled through the shader in this method.
        this.drawEyes(canvas);
        // Paint.reset clears the shader, colour, style and flags, so later draws do not inherit
        // this gradient. Anti-aliasing is turned back on because reset also clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // Nothing in this method sets the paint style, so the open subpaths below are drawn with
        // whatever style the paint already has.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        // The first subpath is an open bracket. It runs from the top edge at 0.47, down the left
        // side and along the bottom, then up the right side to 0.53, leaving the top-right corner
        // for the later subpath.
        path.moveTo(strokeRect.left + innerWidth * 0.47F, strokeRect.top + innerWidth * 0.01F);
        path.lineTo(strokeRect.left + innerWidth * 0.01F, strokeRect.top + innerWidth * 0.01F);
        path.lineTo(strokeRect.left + innerWidth * 0.01F, strokeRect.top + innerWidth * 0.99F);
        path.lineTo(strokeRect.right - innerWidth * 0.01F, strokeRect.top + innerWidth * 0.99F);
        path.lineTo(strokeRect.right - innerWidth * 0.01F, strokeRect.top + innerWidth * 0.53F);
        // The second subpath starts inside the frame, steps up twice, and then joins the oval arc
        // at the point (0.62, 0.67).
        path.moveTo(strokeRect.left + innerWidth * 0.2F, strokeRect.top + innerWidth * 0.83F);
        path.lineTo(strokeRect.left + innerWidth * 0.42F, strokeRect.top + innerWidth * 0.83F);
        path.lineTo(strokeRect.left + innerWidth * 0.42F, strokeRect.top + innerWidth * 0.67F);
        path.lineTo(strokeRect.left + innerWidth * 0.62F, strokeRect.top + innerWidth * 0.67F);
        // These fields define the oval for the arc: center (left+0.62w, centerY-0.075w),
        // half-height 0.245w and half-width 0.21w. With w 100 and the center 50 below the top, its
        // bottom lands at top+67, which is the current point, so arcTo adds no joining segment.
        baseX = strokeRect.left + innerWidth * 0.62F;
        centerY = strokeRect.centerY() - innerWidth * 0.075F;
        halfWidth = innerWidth * 0.245F;
        spareO = innerWidth * 0.21F;
        tmpRect.set(
                baseX - spareO,
                centerY - halfWidth,
                baseX + spareO,
                centerY + halfWidth);
        // In Android, 90 degrees is the bottom of the oval, and a negative sweep runs through its
        // rightmost point up to the top at (0.62, 0.18). The loop therefore bulges to the right.
        path.arcTo(tmpRect, 90.0F, -180.0F);
        // The line runs back left from the arc's top end, and the curve turns down toward (0.2,
        // 0.28).
        path.lineTo(strokeRect.left + innerWidth * 0.3F, strokeRect.top + innerWidth * 0.18F);
        path.quadTo(
                strokeRect.left + innerWidth * 0.2F,
                strokeRect.top + innerWidth * 0.18F,
                strokeRect.left + innerWidth * 0.2F,
                strokeRect.top + innerWidth * 0.28F);
        // closeAndDraw runs first, because its return value is an argument to appendColorReset
        // together with tertiaryColor. The commands that follow are appended to the same path
        // object.
        DrawHelper.appendColorReset(
                DrawHelper.closeAndDraw(path, canvas, path, paint, "#"), tertiaryColor, paint, path);
        // This bracket covers the top-right corner, from 0.45 down the right side to 0.46 in from
        // the right on the top edge. It leaves gaps at the top (0.47 to right-0.46) and on the
        // right side (0.45 to 0.53).
        path.moveTo(strokeRect.right - innerWidth * 0.01F, strokeRect.top + innerWidth * 0.45F);
        path.lineTo(strokeRect.right - innerWidth * 0.01F, strokeRect.top + innerWidth * 0.01F);
        path.lineTo(strokeRect.right - innerWidth * 0.46F, strokeRect.top + innerWidth * 0.01F);
        // This is a right-pointing triangle with rounded corners, spanning x 0.4 to about 0.65 and
        // y 0.31 to 0.55, so it sits inside the arc's loop.
        path.moveTo(strokeRect.left + innerWidth * 0.43F, strokeRect.top + innerWidth * 0.31F);
        path.lineTo(strokeRect.left + innerWidth * 0.62F, strokeRect.top + innerWidth * 0.39F);
        path.quadTo(
                strokeRect.left + innerWidth * 0.68F,
                strokeRect.top + innerWidth * 0.425F,
                strokeRect.left + innerWidth * 0.62F,
                strokeRect.top + innerWidth * 0.46F);
        path.lineTo(strokeRect.left + innerWidth * 0.43F, strokeRect.top + innerWidth * 0.55F);
        path.quadTo(
                strokeRect.left + innerWidth * 0.395F,
                strokeRect.top + innerWidth * 0.55F,
                strokeRect.left + innerWidth * 0.4F,
                strokeRect.top + innerWidth * 0.5F);
        path.lineTo(strokeRect.left + innerWidth * 0.4F, strokeRect.top + innerWidth * 0.36F);
        path.quadTo(
                strokeRect.left + innerWidth * 0.395F,
                strokeRect.top + innerWidth * 0.31F,
                strokeRect.left + innerWidth * 0.43F,
                strokeRect.top + innerWidth * 0.31F);
        DrawHelper.closeDrawResetAntiAlias(path, canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Unlike drawContent, this sets no colour or shader. Both groups are drawn with the paint
        // exactly as the caller left it.
        this.drawDetails(canvas);
        this.drawEyes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so drawStyled paints on top of it.
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the fixed values 15 and 180 are passed on.
        this.setAngleState(15, 180);
    }

    public final void drawEyes(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        // The first shape is anchored at the exact center of strokeRect.
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();
        Path path = this.path;
        path.reset();
        // This traces a rounded rectangle from 0.485 above the center down to 0.025 below it, and
        // from x -0.31 to +0.3.
        path.moveTo(spareG - innerWidth * 0.085F, spareH + innerWidth * 0.025F);
        path.lineTo(spareG + innerWidth * 0.185F, spareH + innerWidth * 0.025F);
        path.quadTo(
                spareG + innerWidth * 0.285F,
                spareH + innerWidth * 0.005F,
                spareG + innerWidth * 0.3F,
                spareH - innerWidth * 0.09F);
        path.lineTo(spareG + innerWidth * 0.3F, spareH - innerWidth * 0.38F);
        path.quadTo(
                spareG + innerWidth * 0.28F,
                spareH - innerWidth * 0.475F,
                spareG + innerWidth * 0.18F,
                spareH - innerWidth * 0.485F);
        path.lineTo(spareG - innerWidth * 0.19F, spareH - innerWidth * 0.485F);
        path.quadTo(
                spareG - innerWidth * 0.285F,
                spareH - innerWidth * 0.475F,
                spareG - innerWidth * 0.31F,
                spareH - innerWidth * 0.38F);
        // The left side continues below the body to 0.205 and curves back in at -0.085. This forms
        // a tail on the lower-left before close joins it to the starting point.
        path.lineTo(spareG - innerWidth * 0.31F, spareH + innerWidth * 0.1F);
        path.quadTo(
                spareG - innerWidth * 0.3F,
                spareH + innerWidth * 0.19F,
                spareG - innerWidth * 0.2F,
                spareH + innerWidth * 0.205F);
        path.quadTo(
                spareG - innerWidth * 0.095F,
                spareH + innerWidth * 0.2F,
                spareG - innerWidth * 0.085F,
                spareH + innerWidth * 0.1F);
        path.close();
        // The anchor moves up by 0.228 for the second subpath; spareG is reset to the same x.
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY() - innerWidth * 0.228F;
        // This is a right-pointing rounded triangle spanning about y -0.37 to -0.09 and x -0.1 to
        // +0.15 from the center, which lies fully inside the first shape.
        path.moveTo(spareG - innerWidth * 0.1F, spareH - innerWidth * 0.105F);
        path.lineTo(spareG - innerWidth * 0.1F, spareH + innerWidth * 0.105F);
        path.quadTo(
                spareG - innerWidth * 0.08F,
                spareH + innerWidth * 0.138F,
                spareG - innerWidth * 0.05F,
                spareH + innerWidth * 0.118F);
        path.lineTo(spareG + innerWidth * 0.135F, spareH + innerWidth * 0.015F);
        path.quadTo(
                spareG + innerWidth * 0.15F,
                spareH,
                spareG + innerWidth * 0.135F,
                spareH - innerWidth * 0.019F);
        path.lineTo(spareG - innerWidth * 0.05F, spareH - innerWidth * 0.122F);
        path.quadTo(
                spareG - innerWidth * 0.08F,
                spareH - innerWidth * 0.142F,
                spareG - innerWidth * 0.1F,
                spareH - innerWidth * 0.105F);
        path.close();
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD filling, the triangle that lies inside the body is left unpainted, so it
        // shows as a cut-out hole instead of being filled over.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawDetails(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        spareG = strokeRect.centerX();
        // The detail row is centered 0.395w below the center and is 0.17w tall (±0.085w). With w
        // 100 and the center 50 below the top, it spans from top+81 to top+98.5, inside the
        // frame's bottom edge at 0.99.
        spareH = strokeRect.centerY() + innerWidth * 0.395F;
        Path path = this.path;
        path.reset();
        // The first glyph has a stem from -0.425 to -0.365 with a rounded bowl reaching -0.275 on
        // its upper half.
        path.moveTo(spareG - innerWidth * 0.425F, spareH - innerWidth * 0.085F);
        path.lineTo(spareG - innerWidth * 0.425F, spareH + innerWidth * 0.085F);
        path.lineTo(spareG - innerWidth * 0.365F, spareH + innerWidth * 0.085F);
        path.lineTo(spareG - innerWidth * 0.365F, spareH + innerWidth * 0.025F);
        path.lineTo(spareG - innerWidth * 0.325F, spareH + innerWidth * 0.025F);
        path.quadTo(
                spareG - innerWidth * 0.28F,
                spareH + innerWidth * 0.024F,
                spareG - innerWidth * 0.275F,
                spareH - innerWidth * 0.025F);
        path.quadTo(
                spareG - innerWidth * 0.275F,
                spareH - innerWidth * 0.085F,
                spareG - innerWidth * 0.325F,
                spareH - innerWidth * 0.085F);
        path.close();
        // This small inner subpath falls inside the bowl, so the EVEN_ODD fill cuts it out as a
        // counter.
        path.moveTo(spareG - innerWidth * 0.37F, spareH - innerWidth * 0.046F);
        path.lineTo(spareG - innerWidth * 0.37F, spareH - innerWidth * 0.013F);
        path.lineTo(spareG - innerWidth * 0.345F, spareH - innerWidth * 0.013F);
        path.quadTo(
                spareG - innerWidth * 0.315F,
                spareH - innerWidth * 0.029F,
                spareG - innerWidth * 0.345F,
                spareH - innerWidth * 0.046F);
        path.close();
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Path.reset clears the geometry but keeps the fill type, so every later glyph in this
        // method is still filled EVEN_ODD.
        path.reset();
        // An L-shaped glyph, with a stem from -0.255 to -0.2 and a foot reaching -0.12 along the
        // lower 0.045.
        path.moveTo(spareG - innerWidth * 0.255F, spareH - innerWidth * 0.085F);
        path.lineTo(spareG - innerWidth * 0.255F, spareH + innerWidth * 0.085F);
        path.lineTo(spareG - innerWidth * 0.12F, spareH + innerWidth * 0.085F);
        path.lineTo(spareG - innerWidth * 0.12F, spareH + innerWidth * 0.04F);
        path.lineTo(spareG - innerWidth * 0.2F, spareH + innerWidth * 0.04F);
        path.lineTo(spareG - innerWidth * 0.2F, spareH - innerWidth * 0.085F);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // A trapezoid glyph with a notched base; the triangle added next lies inside it and
        // becomes a hole.
        path.moveTo(spareG - innerWidth * 0.113F, spareH + innerWidth * 0.085F);
        path.lineTo(spareG - innerWidth * 0.05F, spareH - innerWidth * 0.085F);
        path.lineTo(spareG + innerWidth * 0.006F, spareH - innerWidth * 0.085F);
        path.lineTo(spareG + innerWidth * 0.07F, spareH + innerWidth * 0.085F);
        path.lineTo(spareG + innerWidth * 0.01F, spareH + innerWidth * 0.085F);
        path.lineTo(spareG + innerWidth * 0.005F, spareH + innerWidth * 0.06F);
        path.lineTo(spareG - innerWidth * 0.053F, spareH + innerWidth * 0.06F);
        path.lineTo(spareG - innerWidth * 0.058F, spareH + innerWidth * 0.085F);
        path.close();
        path.moveTo(spareG - innerWidth * 0.023F, spareH - innerWidth * 0.033F);
        path.lineTo(spareG - innerWidth * 0.043F, spareH + innerWidth * 0.02F);
        path.lineTo(spareG - innerWidth * 0.003F, spareH + innerWidth * 0.02F);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // From here on spareG is moved to each glyph's own column, while spareH stays fixed so the
        // glyphs share one baseline.
        spareG = strokeRect.centerX() + innerWidth * 0.158F;
        path.reset();
        // A forked glyph: two arms meet at (spareG, -0.03) above a stem 0.05 wide.
        path.moveTo(spareG - innerWidth * 0.025F, spareH + innerWidth * 0.085F);
        path.lineTo(spareG - innerWidth * 0.025F, spareH + innerWidth * 0.015F);
        path.lineTo(spareG - innerWidth * 0.095F, spareH - innerWidth * 0.085F);
        path.lineTo(spareG - innerWidth * 0.033F, spareH - innerWidth * 0.085F);
        path.lineTo(spareG, spareH - innerWidth * 0.03F);
        path.lineTo(spareG + innerWidth * 0.033F, spareH - innerWidth * 0.085F);
        path.lineTo(spareG + innerWidth * 0.095F, spareH - innerWidth * 0.085F);
        path.lineTo(spareG + innerWidth * 0.025F, spareH + innerWidth * 0.015F);
        path.lineTo(spareG + innerWidth * 0.025F, spareH + innerWidth * 0.085F);
        path.close();
        canvas.drawPath(path, paint);
        // This column holds a stem from -0.04 to 0.085 and a separate cap from -0.085 to -0.05,
        // which are drawn as two paths with a gap between them.
        spareG = strokeRect.centerX() + innerWidth * 0.288F;
        path.reset();
        path.moveTo(spareG - innerWidth * 0.025F, spareH + innerWidth * 0.085F);
        path.lineTo(spareG - innerWidth * 0.025F, spareH - innerWidth * 0.04F);
        path.lineTo(spareG + innerWidth * 0.025F, spareH - innerWidth * 0.04F);
        path.lineTo(spareG + innerWidth * 0.025F, spareH + innerWidth * 0.085F);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(spareG - innerWidth * 0.025F, spareH - innerWidth * 0.085F);
        path.lineTo(spareG - innerWidth * 0.025F, spareH - innerWidth * 0.05F);
        path.lineTo(spareG + innerWidth * 0.025F, spareH - innerWidth * 0.05F);
        path.lineTo(spareG + innerWidth * 0.025F, spareH - innerWidth * 0.085F);
        path.close();
        canvas.drawPath(path, paint);
        // The last glyph is a narrow stem with a crossbar at y -0.04 to 0 and a foot that curves
        // out to the right at the bottom.
        spareG = strokeRect.centerX() + innerWidth * 0.38F;
        path.reset();
        path.moveTo(spareG + innerWidth * 0.02F, spareH - innerWidth * 0.085F);
        path.lineTo(spareG + innerWidth * 0.02F, spareH - innerWidth * 0.04F);
        path.lineTo(spareG + innerWidth * 0.045F, spareH - innerWidth * 0.04F);
        path.lineTo(spareG + innerWidth * 0.045F, spareH);
        path.lineTo(spareG + innerWidth * 0.02F, spareH);
        path.lineTo(spareG + innerWidth * 0.02F, spareH + innerWidth * 0.045F);
        path.quadTo(
                spareG + innerWidth * 0.02F,
                spareH + innerWidth * 0.052F,
                spareG + innerWidth * 0.03F,
                spareH + innerWidth * 0.052F);
        path.lineTo(spareG + innerWidth * 0.045F, spareH + innerWidth * 0.052F);
        path.lineTo(spareG + innerWidth * 0.045F, spareH + innerWidth * 0.085F);
        path.lineTo(spareG - innerWidth * 0.005F, spareH + innerWidth * 0.085F);
        path.quadTo(
                spareG - innerWidth * 0.03F,
                spareH + innerWidth * 0.085F,
                spareG - innerWidth * 0.03F,
                spareH + innerWidth * 0.065F);
        path.lineTo(spareG - innerWidth * 0.03F, spareH);
        path.lineTo(spareG - innerWidth * 0.05F, spareH);
        path.lineTo(spareG - innerWidth * 0.05F, spareH - innerWidth * 0.04F);
        path.lineTo(spareG - innerWidth * 0.03F, spareH - innerWidth * 0.04F);
        path.lineTo(spareG - innerWidth * 0.03F, spareH - innerWidth * 0.06F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Construction is passed straight to IconView; this class adds no state of its own beyond what
     * the draw methods write into inherited fields.
     */
    public ShapeIcon7(Context context, IconConfig config) {
        super(context, config);
    }
}
