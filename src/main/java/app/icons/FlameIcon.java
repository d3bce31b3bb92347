/*
 * Draws a flame-shaped icon on a shared canvas through three overrides of the base view:
 * drawContent fills a gradient outer flame with a solid inner flame on top, drawOutline strokes a
 * pair of arcs, and drawOverlay fills a separate three-lobed shape with a stem. Every figure is
 * placed from the inherited strokeRect and innerWidth, so the icon scales with the view. The
 * methods share the inherited paint, path and rectY objects and write the scratch fields baseX,
 * centerY, halfWidth, spareG and spareH, so each method resets or overwrites them before use.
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

public final class FlameIcon extends IconView {

    @Override
    public final void drawContent(Canvas c) {
        RectF rS = strokeRect;
        // The chained assignments store the centre and half-width in inherited fields, and the
        // path code below reads those fields rather than the locals. For example, a strokeRect
        // centred at (50, 50) with innerWidth 100 gives grad 50, so the first point lands at
        // (44.5, 97.5).
        float gX = baseX = rS.centerX();
        float gY = centerY = rS.centerY();
        float grad = halfWidth = innerWidth * 0.5f;
        // The gradient runs horizontally from the flame's left edge to a quarter of grad right of
        // centre, so most of its change happens on the left half.
        setLinearShader(gX - grad, gY, gX + grad*0.25f, gY, 0.3f, 1.0f);
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + secondaryColor));
        p.setShader(shader);
        Path pa = path;
        pa.reset();
        // outer shape
        pa.moveTo(baseX - grad*0.11f, centerY + grad*0.95f);
        pa.lineTo(baseX - grad*0.11f, centerY + grad*0.65f);
        pa.quadTo(baseX - grad*0.1f , centerY + grad*0.575f, baseX - grad*0.085f, centerY + grad*0.55f);
        pa.quadTo(baseX - grad*0.305f, centerY + grad*0.555f, baseX - grad*0.475f, centerY + grad*0.485f);
        pa.quadTo(baseX - grad*0.74f , centerY + grad*0.34f, baseX - grad*0.78f, centerY + grad*0.15f);
        pa.quadTo(baseX - grad*0.825f, centerY, baseX - grad*0.78f, centerY - grad*0.15f);
        pa.quadTo(baseX - grad*0.705f, centerY - grad*0.35f, baseX - grad*0.55f, centerY - grad*0.475f);
        pa.quadTo(baseX - grad*0.525f, centerY - grad*0.775f, baseX - grad*0.275f, centerY - grad*0.935f);
        pa.quadTo(baseX           , centerY - grad*1.07f, baseX + grad*0.275f, centerY - grad*0.935f);
        pa.quadTo(baseX + grad*0.525f, centerY - grad*0.775f, baseX + grad*0.55f, centerY - grad*0.475f);
        pa.quadTo(baseX + grad*0.705f, centerY - grad*0.35f, baseX + grad*0.78f, centerY - grad*0.15f);
        pa.quadTo(baseX + grad*0.825f, centerY, baseX + grad*0.78f, centerY + grad*0.15f);
        pa.quadTo(baseX + grad*0.74f , centerY + grad*0.34f, baseX + grad*0.475f, centerY + grad*0.485f);
        pa.quadTo(baseX + grad*0.375f, centerY + grad*0.535f, baseX + grad*0.275f, centerY + grad*0.53f);
        pa.quadTo(baseX + grad*0.1f , centerY + grad*0.55f, baseX + grad*0.12f, centerY + grad*0.7f);
        pa.lineTo(baseX + grad*0.12f, centerY + grad*0.95f);
        pa.quadTo(baseX + grad*0.12f, centerY + grad*0.995f, baseX + grad*0.08f , centerY + grad*0.995f);
        pa.lineTo(baseX - grad*0.08f, centerY + grad*0.995f);
        pa.quadTo(baseX - grad*0.11f, centerY + grad*0.995f, baseX - grad*0.11f , centerY + grad*0.95f);
        // The contour is left open, and the fill joins its last point back to the start.
        c.drawPath(pa, p);
        // Resetting drops the gradient shader so the inner shape gets flat secondaryColor, and
        // anti-aliasing must be switched back on because reset clears it too.
        p.reset();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + secondaryColor));
        pa.reset();
        // inner shape
        pa.moveTo(baseX - grad*0.085f, centerY + grad*0.55f);
        pa.quadTo(baseX - grad*0.225f, centerY + grad*0.555f, baseX - grad*0.305f, centerY + grad*0.525f);
        pa.quadTo(baseX - grad*0.285f, centerY + grad*0.525f, baseX - grad*0.25f, centerY + grad*0.4f);
        pa.quadTo(baseX - grad*0.245f, centerY + grad*0.325f, baseX - grad*0.305f, centerY + grad*0.3f);
        pa.quadTo(baseX - grad*0.505f, centerY + grad*0.265f, baseX - grad*0.56f, centerY + grad*0.05f);
        pa.quadTo(baseX - grad*0.595f, centerY - grad*0.15f, baseX - grad*0.46f, centerY - grad*0.25f);
        pa.quadTo(baseX - grad*0.32f, centerY - grad*0.325f, baseX - grad*0.315f, centerY - grad*0.4f);
        pa.quadTo(baseX - grad*0.32f, centerY - grad*0.575f, baseX - grad*0.22f, centerY - grad*0.685f);
        pa.quadTo(baseX           , centerY - grad*0.87f, baseX + grad*0.22f, centerY - grad*0.685f);
        pa.quadTo(baseX + grad*0.32f, centerY - grad*0.575f, baseX + grad*0.32f, centerY - grad*0.4f);
        pa.quadTo(baseX + grad*0.33f, centerY - grad*0.325f, baseX + grad*0.46f, centerY - grad*0.25f);
        pa.quadTo(baseX + grad*0.595f, centerY - grad*0.15f, baseX + grad*0.56f, centerY + grad*0.05f);
        pa.quadTo(baseX + grad*0.505f, centerY + grad*0.265f, baseX + grad*0.305f, centerY + grad*0.3f);
        pa.lineTo(baseX + grad*0.25f, centerY + grad*0.3f);
        pa.quadTo(baseX - grad*0.02f, centerY + grad*0.35f, baseX - grad*0.085f, centerY + grad*0.55f);
        pa.close();
        c.drawPath(pa, p);
    }

    @Override
    public final void drawOutline(Canvas c) {
        Paint p = paint;
        // This method sets no paint style, so strokes use whatever style the paint already
        // carries.
        p.setColor(Color.parseColor("#" + tertiaryColor));
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        Path pa = path;
        pa.reset();
        float iW = innerWidth;
        float lE = strokeRect.left;
        float tE = strokeRect.top;
        float rE = strokeRect.right;
        // fSW lies 0.07·innerWidth above the top edge, and both cubic control points use it to
        // lift the arc's crest. With end points at top + 0.24·innerWidth, the midpoint comes out
        // at 0.25·0.24 − 0.75·0.07 = +0.0075·innerWidth, just below the top edge.
        float fSW = strokeRect.top - iW*0.07f;
        pa.moveTo(lE + iW*0.13f, tE + iW*0.4f);
        pa.quadTo(lE + iW*0.16f, tE + iW*0.3f, lE + iW*0.28f, tE + iW*0.24f);
        pa.cubicTo(lE + iW*0.28f, fSW, rE - iW*0.28f, fSW, rE - iW*0.28f, tE + iW*0.24f);
        pa.quadTo(rE - iW*0.16f, tE + iW*0.3f, rE - iW*0.13f, tE + iW*0.4f);
        c.drawPath(pa, p);
        p.setColor(Color.parseColor("#" + secondaryColor));
        pa.reset();
        // The second moveTo begins a separate sub-path, so the left hook and the right hook are
        // not joined. Only the right hook continues downward into the vertical line ending at
        // 0.98·innerWidth below the top.
        pa.moveTo(lE + iW*0.13f, tE + iW*0.49f);
        pa.quadTo(lE + iW*0.17f, tE + iW*0.68f, lE + iW*0.35f, tE + iW*0.7f);
        pa.moveTo(rE - iW*0.13f, tE + iW*0.49f);
        pa.quadTo(rE - iW*0.17f, tE + iW*0.68f, rE - iW*0.35f, tE + iW*0.7f);
        pa.quadTo(rE - iW*0.48f, tE + iW*0.72f, rE - iW*0.5f, tE + iW*0.85f);
        pa.lineTo(rE - iW*0.5f, tE + iW*0.98f);
        c.drawPath(pa, p);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        Paint p = paint;
        Path pa = path;
        RectF rS = strokeRect;
        p.setColor(Color.parseColor("#" + secondaryColor));
        float iW = innerWidth;
        // spareG and spareH act as a moving centre for each arc in turn: first the left lobe, then
        // the upper lobe at 0.235·innerWidth above centre, then the right lobe. Each bounding box
        // in rectY is made slightly taller than wide by the extra offsets on top and bottom.
        float oX0 = spareG = rS.centerX() - 0.14f*iW;
        float oY0 = spareH = rS.centerY();
        float grad = halfWidth = iW*0.14f;
        RectF b = rectY;
        b.set(oX0 - grad, oY0-grad - iW*0.015f, oX0+grad, oY0+grad + iW*0.008f);
        pa.reset();
        // addArc starts a new contour at the arc's start, and the following quadTo continues from
        // the arc's end point.
        pa.addArc(b, 100.0f, 145.0f);
        pa.quadTo(spareG - iW*0.015f, spareH - iW*0.17f, spareG - iW*0.016f, spareH - iW*0.215f);
        spareG = rS.centerX();
        spareH = rS.centerY() - iW*0.235f;
        grad = halfWidth = iW*0.14f;
        b.set(spareG - grad - iW*0.0175f, spareH - grad, spareG + grad + iW*0.011f, spareH + grad);
        // arcTo joins the current point to the arc's start with a straight line whenever the two
        // differ.
        pa.arcTo(b, 172.0f, 188.0f);
        spareG = rS.centerX() + iW*0.14f;
        spareH = rS.centerY();
        pa.quadTo(spareG + iW*0.01f, spareH - iW*0.17f, spareG + iW*0.063f, spareH - iW*0.137f);
        grad = halfWidth;
        b.set(spareG - grad, spareH - grad - iW*0.015f, spareG + grad - iW*0.004f, spareH + grad + iW*0.008f);
        pa.arcTo(b, 298.0f, 156.0f);
        spareG = rS.centerX();
        pa.quadTo(spareG - iW*0.03f, spareH + iW*0.157f, spareG - iW*0.058f, spareH + iW*0.31f);
        pa.lineTo(spareG - iW*0.058f, spareH + iW*0.43f);
        pa.quadTo(spareG - iW*0.06f, spareH + iW*0.48f, spareG - iW*0.038f, spareH + iW*0.485f);
        pa.quadTo(spareG - iW*0.01f, spareH + iW*0.492f, spareG + iW*0.025f, spareH + iW*0.486f);
        pa.quadTo(spareG + iW*0.055f, spareH + iW*0.483f, spareG + iW*0.054f, spareH + iW*0.43f);
        pa.lineTo(spareG + iW*0.054f, spareH + iW*0.32f);
        pa.quadTo(spareG + iW*0.063f, spareH + iW*0.26f, spareG + iW*0.125f, spareH + iW*0.259f);
        spareG = rS.centerX() + iW*0.14f;
        grad = halfWidth = iW*0.25f;
        b.set(spareG - grad, spareH - grad - iW*0.017f, spareG + grad - iW*0.005f, spareH + grad + iW*0.009f);
        // From here the sweeps are negative, so the arcs run counter-clockwise and trace the lobes
        // back toward the start. They use the 0.25·innerWidth radius, which is kept in halfWidth
        // for the next two arcs.
        pa.arcTo(b, 93.0f, -152.0f);
        spareG = rS.centerX();
        spareH = rS.centerY() - iW*0.235f;
        grad = halfWidth;
        b.set(spareG - grad - iW*0.016f, spareH - grad, spareG + grad + iW*0.01f, spareH + grad);
        pa.arcTo(b, -1.0f, -178.0f);
        spareG = rS.centerX() - iW*0.14f;
        spareH = rS.centerY();
        grad = halfWidth;
        b.set(spareG - grad, spareH - grad - iW*0.015f, spareG + grad, spareH + grad + iW*0.008f);
        pa.arcTo(b, 238.0f, -140.0f);
        pa.quadTo(spareG, spareH + iW*0.262f, spareG + iW*0.008f, spareH + iW*0.23f);
        pa.quadTo(spareG + iW*0.037f, spareH + iW*0.157f, spareG - iW*0.007f, spareH + iW*0.15f);
        pa.close();
        c.drawPath(pa, p);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        // Passes fixed values to the base class and does not use the canvas.
        setAngleState(22, 90);
    }

    @Override
    public final void onDraw(Canvas c) {
        // The base drawing runs first, then drawStyled.
        super.onDraw(c);
        drawStyled(c);
    }

    public FlameIcon(Context ctx, IconConfig ic) {
        super(ctx, ic);
    }
}
