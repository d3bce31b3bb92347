/*
 * Paints one closed outline. In outline mode it instead paints a separate sketch made of two short
 * strokes and an S-shaped curve. All shapes are sized as fractions of innerWidth within
 * strokeRect. drawContent paints the outline with a vertical gradient and then resets the paint,
 * drawOverlay draws the same outline with the paint as it stands, and drawOutline draws the sketch
 * in the tertiary and secondary colours. Every method shares the inherited paint and path, and
 * path is reset before each shape is built.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class LeafIcon2 extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs straight down from 0.35 of innerWidth above the centre to 0.35 below
        // it; with centre y 100 and innerWidth 200 it spans y 30 to 170.
        setLinearShader(
            strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.35f,
            strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.35f,
            0f,
            1f
        );
        // The shader is installed on the paint before the outline is drawn so that the outline
        // picks up the gradient.
        paint.setShader(shader);
        drawOutline3(canvas);

        // Clearing the paint afterwards keeps the gradient from carrying into later draws;
        // anti-aliasing is restored because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF boxAreaHalf = strokeRect;
        spareG = boxAreaHalf.centerX();
        spareH = boxAreaHalf.centerY();

        // Two short tertiary strokes come first: one just right of centre from 0.38 to 0.517 above
        // it, and one just left of centre from 0.38 to 0.515 below it. Each is a separate path
        // because path is reset between them.
        paint.setColor(Color.parseColor("#" + (tertiaryColor)));

        path.reset();

        path.moveTo(spareG + innerWidth * .125f, spareH - innerWidth * .517f);
        path.lineTo(spareG + innerWidth * .11f, spareH - innerWidth * .38f);

        canvas.drawPath(path, paint);
        path.reset();

        path.moveTo(spareG - innerWidth * .114f, spareH + innerWidth * .515f);
        path.lineTo(spareG - innerWidth * .082f, spareH + innerWidth * .38f);

        canvas.drawPath(path, paint);
        // The secondary curve is an open path of five quadratic segments. It runs from upper right
        // of centre, through a point just above the centre, to the lower left, and is never
        // closed.
        paint.setColor(Color.parseColor("#" + (secondaryColor)));

        // outer
        path.reset();

        path.moveTo(spareG + innerWidth * .345f, spareH - innerWidth * .265f);
        path.quadTo(spareG + innerWidth * .09f, spareH - innerWidth * .471f, spareG - innerWidth * .11f, spareH - innerWidth * .313f);
        path.quadTo(spareG - innerWidth * .28f, spareH - innerWidth * .16f, spareG, spareH - innerWidth * .015f);
        path.quadTo(spareG + innerWidth * .337f, spareH + innerWidth * .12f, spareG + innerWidth * .2f, spareH + innerWidth * .3f);
        path.quadTo(spareG + innerWidth * .15f, spareH + innerWidth * .364f, spareG - innerWidth * .02f, spareH + innerWidth * .375f);
        path.quadTo(spareG - innerWidth * .25f, spareH + innerWidth * .38f, spareG - innerWidth * .323f, spareH + innerWidth * .25f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws the outline with whatever colour, style and shader the paint holds when this is
        // called.
        drawOutline3(canvas);
    }

    /**
     * Coordinates here are measured from the left and top of strokeRect rather than its centre, so
     * the shape spans roughly 0.16 to 0.86 of innerWidth across and 0.01 to 0.99 down.
     */
    public final void drawOutline3(Canvas canvas) {
        path.reset();

        RectF area = strokeRect;

        // The final curve returns to this starting point, so the outline meets itself without a
        // close call.
        path.moveTo(area.left + innerWidth * .514f, area.top + innerWidth * .11f);
        path.lineTo(area.left + innerWidth * .528f, area.top + innerWidth * .03f);

        path.quadTo(area.left + innerWidth * .53f, area.top + innerWidth * .01f, area.left + innerWidth * .57f, area.top + innerWidth * .01f);
        // This section forms a rounded tab at the top, between x 0.528 and 0.7, that reaches up to
        // 0.01 below the top.
        path.lineTo(area.left + innerWidth * .67f, area.top + innerWidth * .01f);

        path.quadTo(area.left + innerWidth * .71f, area.top + innerWidth * .014f, area.left + innerWidth * .7f, area.top + innerWidth * .07f);
        path.lineTo(area.left + innerWidth * .69f, area.top + innerWidth * .13f);

        path.quadTo(area.left + innerWidth * .77f, area.top + innerWidth * .16f, area.left + innerWidth * .84f, area.top + innerWidth * .22f);
        path.quadTo(area.left + innerWidth * .86f, area.top + innerWidth * .23f, area.left + innerWidth * .83f, area.top + innerWidth * .27f);
        path.lineTo(area.left + innerWidth * .77f, area.top + innerWidth * .335f);

        path.quadTo(area.left + innerWidth * .77f, area.top + innerWidth * .34f, area.left + innerWidth * .74f, area.top + innerWidth * .32f);

        path.quadTo(area.left + innerWidth * .7f, area.top + innerWidth * .275f, area.left + innerWidth * .6f, area.top + innerWidth * .255f);
        path.quadTo(area.left + innerWidth * .55f, area.top + innerWidth * .235f, area.left + innerWidth * .45f, area.top + innerWidth * .275f);
        path.quadTo(area.left + innerWidth * .42f, area.top + innerWidth * .32f, area.left + innerWidth * .47f, area.top + innerWidth * .375f);
        path.lineTo(area.left + innerWidth * .7f, area.top + innerWidth * .48f);
        path.quadTo(area.left + innerWidth * .77f, area.top + innerWidth * .51f, area.left + innerWidth * .8f, area.top + innerWidth * .63f);
        path.quadTo(area.left + innerWidth * .84f, area.top + innerWidth * .83f, area.left + innerWidth * .53f, area.top + innerWidth * .9f);
        // A matching rounded tab at the bottom spans x 0.33 to 0.51 and reaches 0.99 down.
        path.quadTo(area.left + innerWidth * .51f, area.top + innerWidth * .89f, area.left + innerWidth * .51f, area.top + innerWidth * .95f);
        path.quadTo(area.left + innerWidth * .5f, area.top + innerWidth * .99f, area.left + innerWidth * .45f, area.top + innerWidth * .99f);
        path.lineTo(area.left + innerWidth * .37f, area.top + innerWidth * .99f);
        path.quadTo(area.left + innerWidth * .32f, area.top + innerWidth * .98f, area.left + innerWidth * .33f, area.top + innerWidth * .96f);
        path.lineTo(area.left + innerWidth * .35f, area.top + innerWidth * .88f);
        path.quadTo(area.left + innerWidth * .2f, area.top + innerWidth * .82f, area.left + innerWidth * .16f, area.top + innerWidth * .74f);
        path.lineTo(area.left + innerWidth * .24f, area.top + innerWidth * .66f);
        path.quadTo(area.left + innerWidth * .27f, area.top + innerWidth * .65f, area.left + innerWidth * .3f, area.top + innerWidth * .68f);
        path.quadTo(area.left + innerWidth * .47f, area.top + innerWidth * .78f, area.left + innerWidth * .57f, area.top + innerWidth * .72f);
        path.quadTo(area.left + innerWidth * .65f, area.top + innerWidth * .68f, area.left + innerWidth * .56f, area.top + innerWidth * .61f);
        path.lineTo(area.left + innerWidth * .48f, area.top + innerWidth * .58f);
        path.quadTo(area.left + innerWidth * .19f, area.top + innerWidth * .45f, area.left + innerWidth * .25f, area.top + innerWidth * .29f);
        path.quadTo(area.left + innerWidth * .27f, area.top + innerWidth * .15f, area.left + innerWidth * .514f, area.top + innerWidth * .11f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
       // Passes 40 and 90 to setAngleState; the canvas argument is not read.
       setAngleState(40,  90);
    }

    public LeafIcon2(Context context, IconConfig params) {
        super(context, params);
    }
}
