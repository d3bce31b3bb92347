/*
 * Paints a round badge: a ring, five dots and a closed glyph in its middle, all sized from
 * innerWidth and placed from strokeRect. drawContent and drawOverlay share drawDotCircle and
 * drawWavyOutline, which both build on the single inherited path and paint. What the path holds
 * when it is drawn therefore depends on the order of calls. drawDotCircle leaves its dots in the
 * path without drawing them, and drawWavyOutline appends to the path instead of clearing it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class DotCircleIcon extends IconView {

    public DotCircleIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas c) {
        // The gradient runs horizontally through the centre, from 0.2 of innerWidth left of it to
        // 0.2 right of it; with innerWidth 100 and centre (50, 50) it spans x 30 to 70 at y 50.
        final float x = strokeRect.centerX();
        final float y = strokeRect.centerY();
        final float width = innerWidth;
        final float f = width * 0.2f;
        final float x2 = innerWidth * 0.2f + x;
        final float y2 = strokeRect.centerY();
        setLinearShader(x - f, y, x2, y2,0,1);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // drawDotCircle leaves the ring circle plus five dots in the path, with FILL style and
        // even-odd filling. This call fills the disk in secondaryColor and leaves unpainted any
        // area where a dot overlaps it.
        drawDotCircle(c);
        c.drawPath(path, paint);
        paint.setShader(shader);
        // Clearing here keeps the ring and dots out of the next draw, so the shaded paint covers
        // only the glyph that drawWavyOutline adds.
        path.reset();
        drawWavyOutline(c);
        // The reset drops the shader and style set above; anti-aliasing is turned back on so later
        // draws with the shared paint keep it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        float width = innerWidth;
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // No style is set before the three glyph strokes, so they use whatever style the paint
        // already has.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();

        // A vertical stem sits at 0.405 of innerWidth and runs from 0.285 to 0.715 down. The two
        // diagonals start on it at 0.52 and 0.48 and spread up-right and down-right.
        path.moveTo(strokeRect.left + width * 0.405f, strokeRect.top + width * 0.285f);
        path.lineTo(strokeRect.left + width * .405f, strokeRect.top + width * .715f);
        c.drawPath(path, paint);
        path.reset();

        path.moveTo(strokeRect.left + width * .405f, strokeRect.top + width * .52f);
        path.lineTo(strokeRect.left + width * .625f, strokeRect.top + width * .285f);
        c.drawPath(path, paint);

        path.reset();

        path.moveTo(strokeRect.left + width * .405f, strokeRect.top + width * .48f);
        path.lineTo(strokeRect.left + width * .66f, strokeRect.top + width * .715f);
        c.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);

        // The ring radius is 0.495 of innerWidth, e.g. 49.5 for 100, and the five filled dots that
        // follow have radius 0.05; the method ends with the paint in STROKE.
        c.drawCircle(baseX, centerY, width * 0.495f, paint);
        paint.setStyle(Paint.Style.FILL);

        c.drawCircle(baseX- width * 0.36f, centerY-width*.115f, innerWidth*.05f, paint);
        c.drawCircle(baseX + width * .36f, centerY-width* .115f, innerWidth * .05f, paint);

        c.drawCircle(baseX-width*.001f, centerY-width*.377f, innerWidth*.05f, paint);

        c.drawCircle(baseX- width * .222f, centerY + width * .305f, innerWidth * .05f, paint);

        c.drawCircle(baseX+ width * .222f, centerY + width * .305f, innerWidth * .05f, paint);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        // There is no reset between the two calls, so the glyph contour is appended to the ring
        // and dots and the whole path is filled at once under even-odd. Where the glyph overlaps
        // the disk, the areas alternate between painted and unpainted.
        drawDotCircle(c);
        drawWavyOutline(c);

    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        // Passes the fixed pair 20 and 225 to the inherited setAngleState; the canvas is not used.
        setAngleState(20,225);
    }

    /**
     * Strokes the ring once, then leaves the ring circle plus five dots in the path without
     * drawing them. The caller must draw or reset the path, and the paint is left in FILL.
     */
    public final void drawDotCircle(Canvas c) {
        float width = innerWidth;

        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        path.addCircle(strokeRect.centerX(), strokeRect.centerY(), width * 0.49f , Path.Direction.CW);
        c.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // With even-odd filling, any dot lying within the ring circle becomes a hole when the path
        // is later filled.
        path.setFillType(Path.FillType.EVEN_ODD);

        // dots inside the ring, added to the path without drawing it
        path.addCircle(strokeRect.left + width * .147f, strokeRect.centerY() - width * .113f, width * .06f, Path.Direction.CW);

        path.addCircle(strokeRect.right - width * .147f, strokeRect.centerY() - width * .113f, width * .06f, Path.Direction.CW);

        path.addCircle(strokeRect.centerX(), strokeRect.top + width * .13f, width * .06f, Path.Direction.CW);

        path.addCircle(strokeRect.centerX() - width * .217f, strokeRect.centerY() + width * .297f, width * .06f, Path.Direction.CW);

        path.addCircle(strokeRect.centerX() + width * .217f, strokeRect.centerY() + width * .297f, width * .06f, Path.Direction.CW);
    }

    /**
     * Appends one closed contour to whatever the path already holds and draws the whole path with
     * the current paint, so the caller decides whether earlier contours are drawn again.
     */
    public final void drawWavyOutline(Canvas c) {
        // The contour is a bar from 0.15 to 0.07 of innerWidth left of centre, reaching 0.195
        // above and below it, with rounded ends. Two arms reach out to 0.171 right of centre. For
        // innerWidth 100 centred at 50, the bar spans x 35 to 43.
        path.moveTo(strokeRect.centerX() - innerWidth * .15f, strokeRect.centerY() - innerWidth * .195f);
        path.lineTo(strokeRect.centerX() - innerWidth * .15f, strokeRect.centerY() + innerWidth * .195f);
        path.quadTo(strokeRect.centerX() - innerWidth * .1475f, strokeRect.centerY() + innerWidth * .2025f, strokeRect.centerX() - innerWidth * .14f, strokeRect.centerY() + innerWidth * .205f);
        path.lineTo(strokeRect.centerX() - innerWidth * .08f, strokeRect.centerY() + innerWidth * .205f);
        path.quadTo(strokeRect.centerX() - innerWidth * .0725f, strokeRect.centerY() + innerWidth * .2025f, strokeRect.centerX() - innerWidth * .07f, strokeRect.centerY() + innerWidth * .195f);
        path.lineTo(strokeRect.centerX() - innerWidth * .07f, strokeRect.centerY() + innerWidth * .035f);
        path.lineTo(strokeRect.centerX() - innerWidth * .051f, strokeRect.centerY() + innerWidth * .035f);
        path.lineTo(strokeRect.centerX() + innerWidth * .091f, strokeRect.centerY() + innerWidth * .205f);
        path.lineTo(strokeRect.centerX() + innerWidth * .171f, strokeRect.centerY() + innerWidth * .205f);
        path.quadTo(strokeRect.centerX() + innerWidth * .188f, strokeRect.centerY() + innerWidth * .202f, strokeRect.centerX() + innerWidth * .171f, strokeRect.centerY() + innerWidth * .18f);
        path.lineTo(strokeRect.centerX() + innerWidth * .015f, strokeRect.centerY() - innerWidth * .005f);
        path.lineTo(strokeRect.centerX() + innerWidth * .151f, strokeRect.centerY() - innerWidth * .18f);
        path.quadTo(strokeRect.centerX() + innerWidth * .168f, strokeRect.centerY() - innerWidth * .202f, strokeRect.centerX() + innerWidth * .151f, strokeRect.centerY() - innerWidth * .2f);
        path.lineTo(strokeRect.centerX() + innerWidth * .066f, strokeRect.centerY() - innerWidth * .2f);
        path.lineTo(strokeRect.centerX() - innerWidth * .051f, strokeRect.centerY() - innerWidth * .043f);
        path.lineTo(strokeRect.centerX() - innerWidth * .07f, strokeRect.centerY() - innerWidth * .043f);
        path.lineTo(strokeRect.centerX() - innerWidth * .07f, strokeRect.centerY() - innerWidth * .195f);
        path.quadTo(strokeRect.centerX() - innerWidth * .0725f, strokeRect.centerY() - innerWidth * .2025f, strokeRect.centerX() - innerWidth * .08f, strokeRect.centerY() - innerWidth * .205f);
        path.lineTo(strokeRect.centerX() - innerWidth * .14f, strokeRect.centerY() - innerWidth * .205f);
        path.quadTo(strokeRect.centerX() - innerWidth * .1475f, strokeRect.centerY() - innerWidth * .2025f, strokeRect.centerX() - innerWidth * .15f, strokeRect.centerY() - innerWidth * .195f);
        path.close();
        c.drawPath(path, paint);
    }

}
