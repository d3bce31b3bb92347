/*
 * Draws a two-part glyph twice across the icon's stroke rectangle, plus a small four-curve mark
 * with a tail to its lower right. drawContent, drawOutline and drawOverlay each expand the stroke
 * rectangle, then call drawLock once per horizontal centre and drawDrop once. drawLock and
 * drawDrop build everything in the shared path and paint and overwrite the shared fields spareG,
 * spareH, halfWidth, spareP and centerY. Any value a caller needs from those fields must therefore
 * be used before the next drawLock or drawDrop call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

/**
 * Draws the same glyph group twice, side by side, with a small drop-shaped
 * mark and tail below the right group.
 */
public final class TearIconView extends IconView {

    public TearIconView(Context ctx, IconConfig cfg) { super(ctx, cfg); }

    /**
     * The base view draws first, and the styled drawing is layered on top of it.
     */
    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) { setAngleState(4, 315); }

    /**
     * The shader is built from spareG, spareH and halfWidth before the first drawLock, because
     * drawLock overwrites all three. Since setShader is called only after the left glyph and the
     * mark are drawn, only the right glyph is painted with the shader.
     */
    @Override public final void drawContent(Canvas c) {
        expandStrokeRect(bounds.width() * 0.02f);
        spareG = baseX - innerWidth * 0.16f;
        spareH = strokeRect.centerY() - innerWidth * 0.027f;
        halfWidth = innerWidth * 0.11f;
        setLinearShader(spareG, spareH - halfWidth, spareG, spareH + halfWidth, 0f, 1f);
        Paint p = paint;
        drawLock(c, PathHelper.measureLabel(new StringBuilder(LABEL), secondaryColor, p, strokeRect) - innerWidth * 0.243f);
        drawDrop(c);
        p.setShader(shader);
        drawLock(c, strokeRect.centerX() + 0.23f * innerWidth);
        // reset clears the shader and any style drawLock left set, so the next pass starts from a
        // plain paint; reset also clears anti-aliasing, which is then turned back on.
        p.reset();
        p.setAntiAlias(true);
    }

    /**
     * The left glyph uses a fixed centre offset from the rectangle's middle. The right glyph's
     * centre comes from the value measureLabel returns, plus 0.23 of innerWidth.
     */
    @Override public final void drawOutline(Canvas c) {
        expandStrokeRect(bounds.width() * 0.02f);
        Paint p = paint;
        ColorUtil.applyColor(DrawHelpers.setStyleBuilder(p, Paint.Style.FILL, LABEL), secondaryColor, p);
        drawLock(c, strokeRect.centerX() - innerWidth * 0.243f);
        drawDrop(c);
        float right = PathHelper.measureLabel(new StringBuilder(LABEL), tertiaryColor, p, strokeRect);
        drawLock(c, right + 0.23f * innerWidth);
    }

    /**
     * This pass expands the rectangle by 2.5% of the bounds width instead of 2%, so the overlay
     * glyphs sit on a slightly larger rectangle than the other passes.
     */
    @Override public final void drawOverlay(Canvas c) {
        expandStrokeRect(bounds.width() * 0.025f);
        drawLock(c, strokeRect.centerX() - innerWidth * 0.243f);
        drawLock(c, strokeRect.centerX() + 0.23f * innerWidth);
        drawDrop(c);
    }

    private static final String LABEL = "#";

    /**
     * The mark's centre is 0.433 and 0.177 of innerWidth right of and below the rectangle's
     * centre. With innerWidth 100 that is an offset of (43.3, 17.7), and a half-size of 4.3.
     */
    public final void drawDrop(Canvas c) {
        spareG = strokeRect.centerX() + 0.433f * innerWidth;
        spareH = strokeRect.centerY() + 0.177f * innerWidth;
        halfWidth = innerWidth * 0.043f;

        Path path = this.path;
        Paint paint = this.paint;

        path.reset();
        // Each quadratic runs between two adjacent extreme points, with its control point only a
        // tenth of halfWidth from the centre. This bows every side inward and gives four sharp
        // points.
        path.moveTo(spareG, spareH - halfWidth);
        path.quadTo(spareG - halfWidth * 0.1f, spareH - halfWidth * 0.1f, spareG - halfWidth, spareH);
        path.quadTo(spareG - halfWidth * 0.1f, spareH + halfWidth * 0.1f, spareG, spareH + halfWidth);
        path.quadTo(spareG + halfWidth * 0.1f, spareH + halfWidth * 0.1f, spareG + halfWidth, spareH);
        path.quadTo(spareG + halfWidth * 0.1f, spareH - halfWidth * 0.1f, spareG, spareH - halfWidth);
        path.close();
        c.drawPath(path, paint);

        // The tail is a separate closed path drawn after the mark. It starts 1.3 halfWidths left
        // of the mark's centre and reaches back to 0.55 innerWidth left of it.
        path.reset();
        PathRenderer.curveTipLeft(halfWidth, 2f, spareH, path, spareG - halfWidth * 1.3f);
        PathRenderer.curveTipRight(halfWidth, 2f, spareH, path, spareG - innerWidth * 0.55f);
        path.lineTo(spareG - halfWidth * 1.3f, spareH + halfWidth * 0.5f);
        path.close();
        c.drawPath(path, paint);
    }

    /**
     * The left part is centred 0.16 innerWidth left of centerX and the right part 0.16 innerWidth
     * right of it. Both share a half-height of 0.123 innerWidth; for innerWidth 100 and centerX
     * 50, the parts are centred at x 34 and x 66.
     */
    public final void drawLock(Canvas c, float centerX) {
        spareG = centerX - innerWidth * 0.16f;
        spareH = strokeRect.centerY() - innerWidth * 0.027f;
        halfWidth = innerWidth * 0.123f;

        Path path = this.path;
        Paint paint = this.paint;

        path.reset();
        path.moveTo(spareG - halfWidth * 0.5f, spareH - halfWidth);
        path.lineTo(spareG - halfWidth * 0.5f, spareH + halfWidth);
        path.lineTo(spareG + halfWidth * 0.5f, spareH + halfWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.59f, spareH, path, spareG + halfWidth * 0.5f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.59f, spareH, path, spareG + halfWidth * 0.035f);
        PathRenderer.curveBottom(spareH, halfWidth, path, spareG + halfWidth * 0.035f);
        c.drawPath(path, paint);

        // A stroke width of 0 tells Android to draw a one-pixel hairline, whatever the canvas
        // scale.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);

        // The curved middle stroke uses two circles of radius 0.75 halfWidth. They sit a quarter
        // halfWidth below and above spareH, and the path joins their arcs with short lines and
        // quadratics.
        spareG = centerX - innerWidth * 0.007f;
        spareP = halfWidth * 0.75f;
        centerY = spareH + halfWidth * 0.25f;
        tmpRect.set(spareG - spareP, centerY - spareP, spareG + spareP, centerY + spareP);
        path.reset();
        path.addArc(tmpRect, 45f, 90f);
        path.quadTo(tmpRect.centerX() - spareP * 0.82f, tmpRect.centerY() + spareP * 0.6f,
                tmpRect.centerX() - spareP * 0.82f, tmpRect.centerY() + spareP * 0.5f);

        centerY = spareH - halfWidth * 0.25f;
        tmpRect.set(spareG - spareP, centerY - spareP, spareG + spareP, centerY + spareP);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(spareP, 0.5f, tmpRect.centerY(), path,
                tmpRect.centerX() - spareP * 0.82f);
        path.quadTo(tmpRect.centerX() - spareP * 0.82f, tmpRect.centerY() - spareP * 0.6f,
                tmpRect.centerX() - spareP * 0.72f, tmpRect.centerY() - spareP * 0.7f);
        path.arcTo(tmpRect, 225f, 90f);

        centerY = spareH - halfWidth * 0.25f;
        tmpRect.set(spareG - spareP, centerY - spareP, spareG + spareP, centerY + spareP);
        path.quadTo(tmpRect.centerX() + spareP * 0.77f, tmpRect.centerY() - spareP * 0.6f,
                tmpRect.centerX() + spareP * 0.77f, tmpRect.centerY() - spareP * 0.5f);

        centerY = spareH + halfWidth * 0.25f;
        tmpRect.set(spareG - spareP, centerY - spareP, spareG + spareP, centerY + spareP);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(spareP, 0.5f, tmpRect.centerY(), path,
                tmpRect.centerX() + spareP * 0.77f);
        path.quadTo(tmpRect.centerX() + spareP * 0.77f, tmpRect.centerY() + spareP * 0.6f,
                tmpRect.centerX() + spareP * 0.72f, tmpRect.centerY() + spareP * 0.7f);
        path.close();
        c.drawPath(path, paint);

        // The path is not reset here, so the two small arcs are added after the stroked outline.
        // Under EVEN_ODD, the areas where they overlap cancel out when the path is filled.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        spareP = halfWidth * 0.08f;
        centerY = spareH + halfWidth * 0.61f;
        tmpRect.set(spareG - innerWidth * 0.001f - spareP, centerY - spareP,
                spareG - innerWidth * 0.001f + spareP, centerY + spareP);
        path.addArc(tmpRect, 40f, 100f);
        centerY = spareH - halfWidth * 0.61f;
        tmpRect.set(spareG - innerWidth * 0.001f - spareP, centerY - spareP,
                spareG - innerWidth * 0.001f + spareP, centerY + spareP);
        path.arcTo(tmpRect, 220f, 100f);
        path.close();
        c.drawPath(path, paint);

        // The paint is left in FILL style for this last shape and for whatever the caller draws
        // next.
        spareG = centerX + innerWidth * 0.16f;
        path.reset();
        path.moveTo(spareG - halfWidth * 0.6f, spareH - halfWidth);
        path.lineTo(spareG - halfWidth * 0.6f, spareH + halfWidth);
        path.lineTo(spareG - halfWidth * 0.05f, spareH + halfWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.25f, spareH, path, spareG - halfWidth * 0.05f);
        path.lineTo(spareG + halfWidth * 0.13f, spareH + halfWidth);
        path.lineTo(spareG + halfWidth * 0.68f, spareH + halfWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.02f, spareH, path, spareG + halfWidth * 0.38f);
        path.quadTo(spareG + halfWidth * 0.33f, spareH - halfWidth * 0.12f,
                spareG + halfWidth * 0.38f, spareH - halfWidth * 0.22f);
        path.lineTo(spareG + halfWidth * 0.65f, spareH - halfWidth);
        path.lineTo(spareG + halfWidth * 0.13f, spareH - halfWidth);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.25f, spareH, path, spareG - halfWidth * 0.05f);
        PathRenderer.curveBottom(spareH, halfWidth, path, spareG - halfWidth * 0.05f);
        c.drawPath(path, paint);
    }
}
