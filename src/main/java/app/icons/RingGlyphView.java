/*
 * Draws an icon made of a concave four-sided shape traced by quarter-circle arcs on the corners of
 * `strokeRect`, plus a lens-shaped centre piece. `drawContent` fills the arc shape with a narrow
 * horizontal gradient, then resets the paint and fills the centre piece in `secondaryColor`.
 * `drawOutline` draws four separate round-capped arcs. `drawOverlay` repeats only the arc shape
 * with the paint as it stands. All steps reuse the inherited `path`, `paint` and `rectY`, so each
 * one resets `path` before adding to it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

/**
 * @file: RingGlyphView.java
 * Ícone com quatro arcos centrados nos cantos do retângulo e uma forma central.
 */
public final class RingGlyphView extends IconView {

    public RingGlyphView(Context context, IconConfig config) { super(context, config); }

    @Override public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;

        // The gradient spans only ±0.085·`innerWidth` around the centre. With `innerWidth`=200 and
        // centre x 100, it runs from x=83 to x=117.
        final float dx = r.centerX() - innerWidth * 0.085f;
        final float dy = r.centerY();
        final float ex = r.centerX() + innerWidth * 0.085f;
        final float ey = r.centerY();

        setLinearShader(dx, dy, ex, ey, 0F, 1F);
        paint.setShader(shader);
        drawCircleArcs(canvas);
        // Resetting drops the gradient so the centre piece gets a flat colour. Anti-aliasing must
        // be turned back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);

        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        final float pxt = r.centerX(), pyt = r.centerY();
        DrawHelper.moveToAbove(innerWidth, 0.32f, pyt, path, pxt);
        // The two curves end at (centre x, centre y ± 0.32·`innerWidth`) with control y at
        // ±0.10·`innerWidth`, so the piece spans 0.64·`innerWidth` vertically. The x value of each
        // control point comes from `PathHelper.quadToCenterY`.
        path.quadTo  (PathHelper.quadToCenterY(r, path, r.centerX() - innerWidth * 0.08f, r.centerY() - innerWidth * 0.10f, r.centerX() - innerWidth * 0.32f) - (innerWidth * 0.08f), r.centerY() + innerWidth * 0.10f, r.centerX()                      , r.centerY() + innerWidth * 0.32f);
        path.quadTo  (PathHelper.quadToCenterY(r, path, r.centerX() + innerWidth * 0.08f, r.centerY() + innerWidth * 0.10f, r.centerX() + innerWidth * 0.32f) + (innerWidth * 0.08f), r.centerY() - innerWidth * 0.10f, r.centerX()                      , r.centerY() - innerWidth * 0.32f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override public final void drawOutline(Canvas canvas) {
        ColorUtil.setHexColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF r = strokeRect;
        halfWidth = innerWidth * 0.4975f;
        baseX = r.centerX() + innerWidth * 0.4975f;
        centerY = r.centerY() - innerWidth * 0.4975f;
        rectY.set   (baseX - halfWidth, centerY - halfWidth, baseX +  halfWidth, centerY + halfWidth + (innerWidth * 0.005f));
        path.reset();
        // Angles run clockwise from 3 o'clock. Sweeping −85° from 175° traces roughly the
        // lower-left quarter of a circle centred up and to the right of the centre.
        path.addArc   (rectY, 175, -85);
        canvas.drawPath(path, paint);

        centerY = r.centerY() + innerWidth * 0.4975f;
        rectY.set   (baseX - halfWidth, centerY - halfWidth, baseX +  halfWidth, centerY + halfWidth);
        path.reset();
        path.addArc   (rectY, 265, -85);
        canvas.drawPath(path, paint);

        halfWidth = innerWidth * 0.4975f;
        // The x centre of the last two arcs comes from the return value of
        // `PathHelper.setHexColorCenterX`, minus 0.4975·`innerWidth`.
        baseX = PathHelper.setHexColorCenterX(new StringBuilder("#"), secondaryColor, paint, r) - innerWidth * 0.4975f;
        centerY = r.centerY() - innerWidth * 0.4975f;
        // The small extra 0.005 and 0.0025·`innerWidth` on some edges make those ovals slightly
        // wider or taller than a circle.
        rectY.set   (baseX - halfWidth, centerY - halfWidth, baseX +  halfWidth + (innerWidth * 0.005f), centerY + halfWidth + (innerWidth * 0.0025f));
        path.reset();
        path.addArc   (rectY, 0, 90);
        canvas.drawPath(path, paint);
        centerY = r.centerY() + innerWidth * 0.4975f;
        rectY.set   (baseX - halfWidth, centerY - halfWidth, baseX +  halfWidth + (innerWidth * 0.0025f), centerY + halfWidth);
        path.reset();
        path.addArc   (rectY, 275, 85);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        // Sets no colour or shader, so the arcs take whatever paint state is current.
        drawCircleArcs(canvas);
    }

	// Quatro arcos centrados nos cantos de strokeRect, unidos num único path fechado
	public final void drawCircleArcs(Canvas canvas) {
        RectF r = strokeRect;
        path.reset();

        // Each oval has radius 0.5·`innerWidth` and is centred on a corner of `strokeRect`. For
        // `innerWidth`=100 and r=(0,0,100,100), this first oval is (−50,−50,50,50).
        rectY.set(r.left - (innerWidth * 0.5f), r.top - (innerWidth * 0.5f), r.left + (innerWidth * 0.5f), r.top + (innerWidth * 0.5f));
        // Each −86° sweep covers the quarter of its corner circle that lies inside the rectangle,
        // less 2° at each end. Here that is from 88° back to 2°.
        path.addArc     (rectY, 88f, -86f);
        rectY.set(r.right - (innerWidth * 0.5f), r.top - (innerWidth * 0.5f), r.right + (innerWidth * 0.5f), r.top + (innerWidth * 0.5f));
        // With `forceMoveTo` false, `arcTo` adds a straight line from the previous arc's end to
        // this arc's start. The four arcs therefore join clockwise into one contour that `close()`
        // seals.
        path.arcTo    (rectY, 178f, -86f, false);
        rectY.set(r.right - (innerWidth * 0.5f), r.bottom - (innerWidth * 0.5f), r.right + (innerWidth * 0.5f), r.bottom + (innerWidth * 0.5f));
        path.arcTo    (rectY, 268f, -86f, false);
        rectY.set(r.left - (innerWidth * 0.5f), r.bottom - (innerWidth * 0.5f), r.left + (innerWidth * 0.5f), r.bottom + (innerWidth * 0.5f));
        path.arcTo    (rectY, 358f, -86f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

	@Override
	public void setColorForIP13(Canvas canvas) {
		// Ignores `canvas` and only passes a fixed pair to the inherited `setAngleState`.
		setAngleState(16, 90);
	}
}
