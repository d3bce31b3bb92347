/*
 * Draws a disc with a four-sided shape made of inward-facing arcs, plus an outline variant with
 * four 80° arcs around a smaller version of that shape. drawSwirlArcs reads baseX, centerY and
 * halfWidth, so drawContent and drawOverlay set these from strokeRect first; drawOutline works
 * from rectK and the spare fields instead. drawContent paints the disc and the arc shape in two
 * separate draws. drawOverlay puts both into one EVEN_ODD path, so the arc shape is cut out of the
 * disc.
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

public final class SwirlIcon2 extends IconView {

    public SwirlIcon2(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
        this.tmpRect = new RectF();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(28, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        float startX = rect.centerX() - innerWidth * 0.65F;
        float top = rect.top;
        float cx = rect.centerX();
        // The gradient runs diagonally, from 0.65 innerWidth left of centre at the top to 0.65
        // right of centre at the bottom, with 0.3 and 0.7 as its last two arguments.
        this.setLinearShader(startX, top, cx + innerWidth * 0.65F, rect.bottom, 0.3F, 0.7F);
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = innerWidth * 0.5F;
        Paint paint = this.paint;
        Paint.Style style = Paint.Style.FILL;
        ColorUtil.appendColor(DrawHelpers.setStyleBuilder(paint, style, "#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        // The disc's radius is half of innerWidth, so it spans the full inner width.
        path.addCircle(this.baseX, this.centerY, this.halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The reset keeps the disc contour from being filled a second time with the shader.
        path.reset();
        paint.setStyle(style);
        paint.setShader(this.shader);
        this.drawSwirlArcs(canvas);
        // reset() also clears anti-aliasing, so it is turned back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        float cy = rect.centerY();
        this.centerY = cy;
        // The outline ring's radius is 0.48 innerWidth (48 for innerWidth 100). spareP ends up
        // equal to this radius, since it is half the square's width.
        float radius = this.innerWidth * 0.48F;
        this.spareU = radius;
        RectF bounds = this.rectK;
        float cx = this.baseX;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        this.spareH0 = bounds.centerX();
        this.spareI0 = bounds.centerY();
        this.spareP = bounds.width() * 0.5F;
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        ColorUtil.appendColor(sb, this.secondaryColor, paint);
        RectF arcRect = this.tmpRect;
        float arcCx = this.spareH0;
        float arcR = this.spareP;
        float arcCy = this.spareI0;
        arcRect.set(arcCx - arcR, arcCy - arcR, arcCx + arcR, arcCy + arcR);
        // Four 80° arcs with 10° gaps between them: 10–90 and 190–270 after the secondaryColor
        // call, 100–180 and 280–360 after the tertiaryColor call. With useCenter false, only the
        // curves are drawn.
        canvas.drawArc(this.tmpRect, 10.0F, 80.0F, false, paint);
        canvas.drawArc(this.tmpRect, 190.0F, 80.0F, false, paint);
        ColorUtil.appendColor(new StringBuilder("#"), this.tertiaryColor, paint);
        canvas.drawArc(this.tmpRect, 100.0F, 80.0F, false, paint);
        canvas.drawArc(this.tmpRect, 280.0F, 80.0F, false, paint);
        paint.setColor(Color.parseColor('#' + this.secondaryColor));
        this.spareH0 = bounds.centerX();
        this.spareI0 = bounds.centerY();
        // The shape's scale is 0.4 of the bounds width, 38.4 for innerWidth 100. Each oval's
        // narrow half-axis is 0.7 of that (26.88), and its far edge reaches 1.6 times it (61.44)
        // out from the centre.
        float width = bounds.width() * 0.4F;
        this.spareO = width;
        RectF petalRect = this.tmpRect;
        float petalCx = this.spareH0;
        float petalCy = this.spareI0;
        float narrow = width * 0.7F;
        petalRect.set(petalCx - width * 1.6F, petalCy - narrow, petalCx * 0.66F, narrow + petalCy);
        Path path = this.path;
        // These are the same four arcs as in drawSwirlArcs, with a factor of 0.7 in place of 0.62
        // for the narrow axis.
        path.addArc(this.tmpRect, 55.0F, -110.0F);
        petalRect = this.tmpRect;
        petalCx = this.spareH0;
        float size = this.spareO;
        narrow = size * 0.7F;
        petalCy = this.spareI0;
        petalRect.set(petalCx - narrow, petalCy - size * 1.6F, narrow + petalCx, petalCy * 0.66F);
        path.arcTo(this.tmpRect, 145.0F, -110.0F);
        petalRect = this.tmpRect;
        petalCx = this.spareH0;
        petalCy = this.spareI0;
        size = this.spareO;
        narrow = size * 0.7F;
        petalRect.set(petalCx * 1.34F, petalCy - narrow, size * 1.6F + petalCx, narrow + petalCy);
        path.arcTo(this.tmpRect, 235.0F, -110.0F);
        petalRect = this.tmpRect;
        petalCx = this.spareH0;
        size = this.spareO;
        narrow = 0.7F * size;
        petalCy = this.spareI0;
        petalRect.set(petalCx - narrow, 1.34F * petalCy, narrow + petalCx, size * 1.6F + petalCy);
        path.arcTo(this.tmpRect, 325.0F, -110.0F);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        this.halfWidth = this.innerWidth * 0.5F;
        paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        Path path = this.path;
        path.reset();
        path.addCircle(this.baseX, this.centerY, this.halfWidth, Path.Direction.CW);
        this.drawSwirlArcs(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    /**
     * Each of the four arcs is 110° wide, centred on the side of its oval that faces the centre.
     * The arc starting at 55° passes 0° (the left oval's right edge); 145° passes 90° of the top
     * oval, 235° passes 180° of the right oval, and 325° passes 270° of the bottom oval. arcTo
     * with forceMoveTo false joins each arc to the previous one with a straight line, and close()
     * joins the last arc back to the first.
     */
    public final void drawSwirlArcs(Canvas canvas) {
        RectF arcRect = this.tmpRect;
        float baseX = this.baseX;
        float radius = this.halfWidth;
        float centerY = this.centerY;
        // The left oval reaches 1.6 halfWidth left of centre and 0.62 halfWidth above and below
        // it; with halfWidth 50 that is 80 to the left and 31 each way.
        arcRect.set(baseX - radius * 1.6F, centerY - radius * 0.62F, baseX * 0.66F, centerY + radius * 0.62F);
        Path path = this.path;
        path.addArc(this.tmpRect, 55.0F, -110.0F);
        arcRect = this.tmpRect;
        baseX = this.baseX;
        radius = this.halfWidth;
        centerY = this.centerY;
        arcRect.set(baseX - radius * 0.62F, centerY - radius * 1.6F, baseX + radius * 0.62F, centerY * 0.66F);
        path.arcTo(this.tmpRect, 145.0F, -110.0F);
        arcRect = this.tmpRect;
        baseX = this.baseX;
        centerY = this.centerY;
        radius = this.halfWidth;
        arcRect.set(baseX * 1.34F, centerY - radius * 0.62F, baseX + radius * 1.6F, centerY + radius * 0.62F);
        path.arcTo(this.tmpRect, 235.0F, -110.0F);
        arcRect = this.tmpRect;
        baseX = this.baseX;
        radius = this.halfWidth;
        centerY = this.centerY;
        arcRect.set(baseX - radius * 0.62F, centerY * 1.34F, baseX + radius * 0.62F, centerY + radius * 1.6F);
        path.arcTo(this.tmpRect, 325.0F, -110.0F);
        path.close();
        // The arcs are appended to whatever the path already holds: in drawContent it is empty
        // after the reset, and in drawOverlay it holds the disc.
        canvas.drawPath(path, this.paint);
    }
}
