/*
 * Renders the icon from circular arcs and curves placed around the centre of strokeRect, with
 * every size a fraction of innerWidth so the shape scales with it. drawOutline strokes an open
 * ring, then draws a closed curved shape and a filled dot. drawContent and drawOverlay both draw
 * the band from drawLowerArc first and then the shape from drawUpperArc; drawContent switches the
 * paint to the shader field between the two. Every method reuses the inherited paint, path and
 * rectY objects and resets the path before each shape, so the order of paint changes matters.
 * onDraw runs the superclass drawing and then drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;

public final class SpeechIcon extends IconView {

    public SpeechIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        RectF b = strokeRect;
        // The ring centre sits 6% of innerWidth below strokeRect's centre; with innerWidth 100 and
        // strokeRect centred at (50,50), the ring is centred at (50,56).
        float cx = b.centerX(), cy = innerWidth * 0.06F + b.centerY();
        baseX = cx; centerY = cy;
        // halfH and halfW are equal, so tmpRect is a square and the arc is circular; the same
        // half-size is also stored into halfWidth and spareO.
        float halfH = halfWidth = innerWidth * 0.5F;
        float halfW = spareO = innerWidth * 0.5F;
        RectF tmpRect = this.tmpRect;
        tmpRect.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
        // With useCenter false the arc stays open. It starts at 142 degrees and sweeps 256
        // clockwise to 398, which is 38 degrees, leaving a 104 degree gap centred on 90 degrees
        // (the bottom, since Android angles run with y pointing down); the round caps set above
        // finish both ends.
        canvas.drawArc(tmpRect, 135 + 7, 256, false, paint);

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        var path = this.path;
        path.reset();
        // The closed shape is three cubics that start and end at the same point, 0.76 and 0.42 of
        // innerWidth from strokeRect's top-left corner rather than from its centre.
        path.moveTo(b.left + innerWidth * 0.76F, b.top + innerWidth * 0.42F);
        path.cubicTo(b.left + innerWidth * 0.9F, b.top +  innerWidth * 0.6F, b.left + innerWidth * 0.9F, b.top + innerWidth * 0.94F, b.left + innerWidth * 0.5F, b.top + innerWidth * 0.97F);
        path.cubicTo(b.left + innerWidth * 0.13F, b.top +  innerWidth * 0.95F, b.left + innerWidth * 0.08F, b.top + innerWidth * 0.66F, b.left + innerWidth * 0.4F, b.top + innerWidth * 0.63F);
        path.cubicTo(b.left + innerWidth * 0.67F, b.top +  innerWidth * 0.64F, b.left + innerWidth * 0.8F, b.top + innerWidth * 0.5F, b.left + innerWidth * 0.76F, b.top + innerWidth * 0.42F);
        path.close();
        canvas.drawPath(path, paint);
        // The paint switches to zero-width fill for the dot and is not restored afterwards, so it
        // is still in fill style when this method returns.
        paint.setStrokeWidth(0F);
        paint.setStyle(Paint.Style.FILL);
        // The dot's radius is 0.06 × innerWidth; at innerWidth 100 it is 6 px, centred at
        // (left+70.5, top+68).
        canvas.drawCircle(b.left + innerWidth * 0.705F, b.top + innerWidth * 0.68F, innerWidth * 0.06F, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The centre is recomputed without the 6% drop used by drawOutline and written back to
        // baseX and centerY.
        float cx = baseX = strokeRect.centerX(), cy = centerY = strokeRect.centerY();
        float r = halfWidth = innerWidth * 0.5F;
        setLinearShader(cx - r * 0.35F, cy, cx + r * 0.25F, cy, 0.5F, 1F);
        var p = paint;
        p.setStyle(Paint.Style.FILL);
        // The lower band is painted flat in the secondary colour before the shader is attached, so
        // the shader applies only to the upper shape.
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawLowerArc(canvas);
        p.setShader(shader);
        drawUpperArc(canvas);
        // paint is a shared field, so it is reset after use; reset also clears anti-aliasing,
        // which is why that is switched back on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both shapes are drawn with whatever colour and shader the caller set; the only paint
        // change is the switch to fill inside drawLowerArc.
        drawLowerArc(canvas);
        drawUpperArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void drawUpperArc(Canvas canvas) {
        var path = this.path;
        path.reset();
        var rect = rectY;
        RectF b = strokeRect;
        // The y centre is centerY × 1.07, which scales the absolute coordinate rather than adding
        // an innerWidth offset: centerY 100 gives 107 and centerY 200 gives 214. The box is
        // slightly wider on the left (0.3115 against 0.3065) and taller below (0.32 against 0.30).
        rect.set(b.centerX() - innerWidth * 0.3115F, b.centerY() * 1.07F - innerWidth * 0.300F,
                b.centerX() + innerWidth * 0.3065F, b.centerY() * 1.07F + innerWidth * 0.320F);
        // The arc runs counter-clockwise from 148 degrees by 132 and ends at 16 degrees; the three
        // quads then return along the lower edge before close.
        path.addArc(rect, 135F + 13, -132);
        path.quadTo(b.centerX() + innerWidth * 0.2975F, b.centerX() + innerWidth * 0.045F,
                b.centerX() + innerWidth * 0.2175F, b.centerY() - innerWidth * 0.045F);
        path.quadTo(b.centerX() + innerWidth * 0.15F, b.centerY() + innerWidth * 0.093F,
                b.centerX(), b.centerY() + innerWidth * 0.094F);
        path.quadTo(b.centerX() - innerWidth * 0.24F, b.centerY() + innerWidth * 0.088F,
                b.centerX() - innerWidth * 0.266F, b.centerY() + innerWidth * 0.22F);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawLowerArc(Canvas canvas) {
        var path = this.path;
        path.reset();
        var rect = rectY;
        RectF b = strokeRect;
        // The outer circle has radius 0.49 × innerWidth; its arc runs clockwise from 145 to 395
        // degrees, which is 35 degrees.
        rect.set(b.centerX() - innerWidth * 0.49F, b.centerY() * 1.07F - innerWidth * 0.49F,
                b.centerX() + innerWidth * 0.49F, b.centerY() * 1.07F + innerWidth * 0.49F);
        path.addArc(rect, 135F + 10, 250F);
        // The small right end cap is centred at 1.5 × the absolute centre x; with forceMoveTo
        // false, arcTo joins it to the outer arc with a straight line.
        rect.set(b.centerX() * 1.5F - innerWidth * 0.0775F, b.centerY() * 1.4225F - innerWidth * 0.080F,
                b.centerX() * 1.5F + innerWidth * 0.0825F, b.centerY() * 1.4225F + innerWidth * 0.080F);
        path.arcTo(rect, 37F, 185F,false);
        rect.set(b.centerX() - innerWidth * 0.33F, b.centerY() * 1.07F - innerWidth * 0.320F,
                b.centerX() + innerWidth * 0.3265F, b.centerY() * 1.07F + innerWidth * 0.340F);
        // The inner arc runs back counter-clockwise from 32 degrees by 250 to -218, which is 142
        // degrees, so the outer arc, the two caps and the inner arc enclose one band.
        path.arcTo(rect, 32, -250, false);
        // The matching left cap, centred at 0.5 × the absolute centre x, leads back to the start
        // of the outer arc before close.
        rect.set(b.centerX() * 0.5F - innerWidth * 0.0815F, b.centerY() * 1.4225F - innerWidth * 0.080F,
                b.centerX() * 0.5F + innerWidth * 0.0765F, b.centerY() * 1.4225F + innerWidth * 0.080F);
        path.arcTo(rect, -18F, 165, false);
        path.close();
        var p = paint;
        canvas.drawPath(path, p);
        // The band above is drawn in the caller's style; only the second shape below is forced to
        // fill.
        p.setStyle(Paint.Style.FILL);
        path.reset();
        rect.set(b.centerX() - innerWidth * 0.3115F, b.centerY() * 1.07F - innerWidth * 0.300F,
                b.centerX() + innerWidth * 0.3065F, b.centerY() * 1.07F + innerWidth * 0.320F);
        // This uses the same box as drawUpperArc's rect; the sweep from 154 degrees by 208 ends at
        // 2 degrees.
        path.addArc(rect, 135F + 19, 208);
        path.quadTo(b.centerX() + innerWidth * 0.27F, b.centerX() - innerWidth * 0.03F,
                b.centerX() + innerWidth * 0.21F, b.centerY() - innerWidth * 0.08F);
        path.quadTo(b.centerX() + innerWidth * 0.15F, b.centerY() + innerWidth * 0.074F,
                b.centerX(), b.centerY() + innerWidth * 0.075F);
        path.quadTo(b.centerX() - innerWidth * 0.23F, b.centerY() + innerWidth * 0.07F,
                b.centerX() - innerWidth * 0.278F, b.centerY() + innerWidth * 0.19F);
        path.close();
        canvas.drawPath(path, p);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed arguments 4 and 45; canvas is not used.
        setAngleState(4, 45);
    }
}
