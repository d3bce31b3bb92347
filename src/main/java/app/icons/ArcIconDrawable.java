/*
 * Paints an icon of two arc bands in one of three styles: a filled style with a solid inner band
 * and a gradient outer band, an outline of stroked concentric arcs plus a joined curve, and an
 * overlay that reuses the two band shapes. All three share the inherited path, paint and position
 * fields. drawOuterArc and drawInnerArc reset the path before adding to it, so they can run in
 * either order.
 */
package app.icons;

import app.paint.ColorUtil;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

/**
 * Icon made of an outer and an inner arc band; the outline style strokes
 * concentric arcs and a curve in the second color.
 */
public final class ArcIconDrawable extends IconView {

    public ArcIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas c) {
        RectF os = strokeRect;
        baseX = os.centerX();
        centerY = os.centerY();
        // halfWidth only feeds the shader call below: with innerWidth 100 and a center at x 50,
        // the gradient runs from x 0 to x 72.5.
        halfWidth = innerWidth * 0.5f;

        setLinearShader(baseX - halfWidth, centerY, baseX + halfWidth * 0.45f, centerY, 0.25f, 1.0f);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // The inner band takes the solid secondary color because the shader is attached only
        // afterwards, so only the outer band gets the gradient.
        drawInnerArc(c);

        paint.setShader(shader);

        drawOuterArc(c);

        // Resetting drops the shader and fill style so later draws with this paint start plain;
        // reset also clears anti-aliasing, hence the next line.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        RectF os = strokeRect;
        expandStrokeRect(-os.width() * 0.04f);

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // Outer arc: radius 0.52, from 87° sweeping 275°
        baseX = os.centerX();
        centerY = os.centerY();
        halfWidth = innerWidth * 0.52f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        // With innerWidth 100 the square is 104 wide; 87° plus 275° ends at 2°, leaving an 85° gap
        // clockwise from 2° to 87°, in the lower-right part of the circle.
        c.drawArc(tmpRect, 87.0f, 275.0f, false, paint);

        // Arc 1: (0.06, 0.06) center, R=0.46
        baseX = os.centerX() + innerWidth * 0.06f;
        centerY = os.centerY() + innerWidth * 0.06f;
        halfWidth = innerWidth * 0.46f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        c.drawArc(tmpRect, 95.0f, 260.0f, false, paint);

        // Curve: (0.083, 0.073) center, R=0.33
        baseX = os.centerX() + innerWidth * 0.083f;
        centerY = os.centerY() + innerWidth * 0.073f;
        halfWidth = innerWidth * 0.33f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        // forceMoveTo starts this arc as a new contour instead of joining it with a line to the
        // point the path already ends on.
        path.arcTo(tmpRect, 350.0f, 300.0f, true); // forceMoveTo=true

        // Arc 2: (0.295, -0.08) center, R=0.15
        baseX = os.centerX() + innerWidth * 0.295f;
        centerY = os.centerY() - innerWidth * 0.08f;
        halfWidth = innerWidth * 0.15f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        // Without forceMoveTo this arc is joined by a straight line from the curve's end; the
        // negative sweep runs counterclockwise from 245° to 45°.
        path.arcTo(tmpRect, 245.0f, -200.0f);

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        c.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        drawInnerArc(c);
        drawOuterArc(c);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(24, 0);
    }

    public final void drawOuterArc(Canvas c) {
        path.reset();
        RectF os = strokeRect;
        // The freshly reset path makes this first arc begin the contour; the second arc is linked
        // to it by a line and runs back with a negative sweep, and close joins its end to the
        // start, enclosing the band.
        path.arcTo(os.left + innerWidth * 0.23f, os.top + innerWidth * 0.24f, os.right - innerWidth * 0.07f, os.bottom - innerWidth * 0.07f, 347.0f, 312.0f, false);
        path.arcTo(os.left + innerWidth * 0.645f, os.top + innerWidth * 0.28f, os.right - innerWidth * 0.05f, os.bottom - innerWidth * 0.425f, 250.0f, -215.0f, false);
        path.close();
        c.drawPath(this.path, this.paint);
    }

    public final void drawInnerArc(Canvas c) {
        path.reset();
        RectF os = strokeRect;
        path.arcTo(os.left + innerWidth * 0.01f, os.top + innerWidth * 0.01f, os.right - innerWidth * 0.02f, os.bottom - innerWidth * 0.01f, 88.0f, 275.0f, false);
        path.arcTo(os.left + innerWidth * 0.15f, os.top + innerWidth * 0.15f, os.right - innerWidth * 0.02f, os.bottom - innerWidth * 0.01f, 352.0f, -255.0f, false);
        path.close();
        c.drawPath(path, paint);
    }
}
