/*
 * Draws a cloud-shaped body and a smaller mark inside it: a round head with a vertical stem and a
 * rectangular flag. Both shapes are paths scaled from innerWidth and placed relative to
 * strokeRect. onDraw passes control to drawStyled, and each of the three passes (drawContent,
 * drawOutline, drawOverlay) draws the body first and the mark second, so the mark lands on top.
 * drawBody and drawHighlight share the single path field and reset it on entry, so their calls
 * must not interleave. The passes differ in paint: a flat body with a gradient mark, a secondary
 * body with a tertiary mark, or a stroked body with a filled mark.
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

public final class CloudIcon3 extends IconView
{
    public CloudIcon3(Context context, IconConfig config)
    {
        super(context, config);

        tmpRect = new RectF();
    }

    @Override
    public void setColorForIP13(Canvas canvas)
    {
        setAngleState(32, 315);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas)
    {
        RectF canvasRect = strokeRect;

        // The gradient runs vertically through the centre, from 0.1·innerWidth above it to
        // 0.13·innerWidth below it; with innerWidth 200 and centre y 100 it spans y 80 to 126.
        setLinearShader(canvasRect.centerX(), canvasRect.centerY() - innerWidth * .1f, 
            canvasRect.centerX(), canvasRect.centerY() + innerWidth * .13f, 0f, 1f);

        baseX = canvasRect.centerX();
        centerY = canvasRect.centerY();
        halfWidth = innerWidth * .5f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);

        paint.setStyle(Paint.Style.FILL);
        // The shader is attached only after the body is drawn, so the body stays in the flat
        // secondary colour and only the mark gets the gradient.
        paint.setShader(shader);
        drawHighlight(canvas);

        // Resetting drops the shader and style, so later passes start from a plain anti-aliased
        // paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas)
    {
        Paint paint = this.paint;

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawHighlight(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas)
    {
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width scales with the icon: innerWidth 100 gives a 4-unit outline around the
        // body.
        paint.setStrokeWidth(innerWidth * .04f);
        drawBody(canvas);

        paint.setStyle(Paint.Style.FILL);
        drawHighlight(canvas);
    }

    public final void drawHighlight(Canvas canvas)
    {
        Path path = this.path;

        path.reset();

        RectF canvasRect = strokeRect;

        // The head is centred 0.12·innerWidth left of and 0.07·innerWidth below the centre, with
        // radius 0.056·innerWidth. halfWidth is overwritten here, so its earlier value is lost
        // after this call.
        spareG = canvasRect.centerX() - innerWidth * .12f;
        spareH = canvasRect.centerY() + innerWidth * .07f;
        halfWidth = innerWidth * .056f;

        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        // The arc leaves a 64° gap. It ends at 296°, which is up and to the right of the head
        // because y grows downward, and the stem starts there.
        path.addArc(rectY, 0f, 296f);

        // The stem and flag go up to 0.19·innerWidth above the head centre, right to 0.108, down
        // to 0.13, then back left to x 0.056 (all scaled by innerWidth). Filling closes the open
        // path with a straight drop to the arc's 0° start point, which shares that x, and this
        // forms the stem's right edge.
        path.lineTo(spareG + innerWidth * .024f, spareH - innerWidth * .19f);
        path.lineTo(spareG + innerWidth * .108f, spareH - innerWidth * .19f);
        path.lineTo(spareG + innerWidth * .108f, spareH - innerWidth * .13f);
        path.lineTo(spareG + innerWidth * .056f, spareH - innerWidth * .13f);

        canvas.drawPath(path, paint);
    }

    public final void drawBody(Canvas canvas)
    {
        Path path = this.path;

        path.reset();

        RectF canvasRect = strokeRect;

        // Every point is offset from the left edge and the vertical centre and scaled by
        // innerWidth, so the outline stretches with the icon, and x stays between 0.02 and 0.94 of
        // innerWidth. The contour starts and ends at (left + 0.075·innerWidth, centerY), so
        // close() adds no visible segment.
        path.moveTo(canvasRect.left + innerWidth * .075f, canvasRect.centerY());
        path.lineTo(canvasRect.left + innerWidth * .11f, canvasRect.centerY() + innerWidth * .2f);
        path.quadTo(canvasRect.left + innerWidth * .16f, canvasRect.centerY() + innerWidth * .37f, canvasRect.left + 
            innerWidth * .35f, canvasRect.centerY() + innerWidth * .302f);
        path.lineTo(canvasRect.left + innerWidth * .6f, canvasRect.centerY() + innerWidth * .26f);
        path.quadTo(canvasRect.left + innerWidth * .72f, canvasRect.centerY() + innerWidth * .23f, canvasRect.left + 
            innerWidth * .715f, canvasRect.centerY() + innerWidth * .11f);
        path.lineTo(canvasRect.left + innerWidth * .75f, canvasRect.centerY() + innerWidth * .13f);
        path.lineTo(canvasRect.left + innerWidth * .82f, canvasRect.centerY() + innerWidth * .17f);
        path.quadTo(canvasRect.left + innerWidth * .86f, canvasRect.centerY() + innerWidth * .19f, canvasRect.left + 
            innerWidth * .89f, canvasRect.centerY() + innerWidth * .175f);
        path.quadTo(canvasRect.left + innerWidth * .94f, canvasRect.centerY() + innerWidth * .15f, canvasRect.left + 
            innerWidth * .92f, canvasRect.centerY() + innerWidth * .07f);
        // From here the contour climbs the right side and runs back left along the top edge to the
        // start point.
        path.lineTo(canvasRect.left + innerWidth * .865f, canvasRect.centerY() - innerWidth * .24f);
        path.quadTo(canvasRect.left + innerWidth * .85f, canvasRect.centerY() - innerWidth * .3f, canvasRect.left + 
            innerWidth * .8f, canvasRect.centerY() - innerWidth * .305f);
        path.quadTo(canvasRect.left + innerWidth * .8f, canvasRect.centerY() - innerWidth * .305f, canvasRect.left + 
            innerWidth * .8f, canvasRect.centerY() - innerWidth * .305f);
        path.quadTo(canvasRect.left + innerWidth * .76f, canvasRect.centerY() - innerWidth * .305f, canvasRect.left + 
            innerWidth * .74f, canvasRect.centerY() - innerWidth * .25f);
        path.lineTo(canvasRect.left + innerWidth * .69f, canvasRect.centerY() - innerWidth * .16f);
        path.quadTo(canvasRect.left + innerWidth * .65f, canvasRect.centerY() - innerWidth * .29f, canvasRect.left + 
            innerWidth * .55f, canvasRect.centerY() - innerWidth * .28f);
        path.lineTo(canvasRect.left + innerWidth * .17f, canvasRect.centerY() - innerWidth * .22f);
        path.quadTo(canvasRect.left + innerWidth * .02f, canvasRect.centerY() - innerWidth * .2f, canvasRect.left + 
            innerWidth * .075f, canvasRect.centerY());
        path.close();

        canvas.drawPath(path, paint);
    }
}
