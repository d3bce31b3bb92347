/*
 * Draws a mirror-symmetric icon shape made of straight edges and rounded quadratic corners, scaled
 * to whatever rectangle it is given. drawShape builds the path from a rect and writes the shared
 * baseX, centerY and innerWidth fields, which the other drawing methods read along with the
 * inherited paint, path and tmpRect. drawContent fills the shape with a horizontal gradient,
 * resets the paint, then strokes a slightly inset copy. drawOutline strokes a path inset by half
 * the stroke width and adds two side lines in a third color.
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

public final class ShapeIconView11 extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {

        RectF rectF = strokeRect;

        // innerWidth here is whatever the last drawShape or drawOutline call left behind, so the
        // gradient span depends on earlier calls; for a width of 100 centered at x 50, the span
        // runs from x 30 to x 70 at the vertical center.
        float startX = rectF.centerX() - innerWidth * 0.2f;
        float startY = rectF.centerY();
        float endX = rectF.centerX() + innerWidth * 0.2f;
        float endY = rectF.centerY();
        setLinearShader(startX, startY, endX, endY, 0, 1);

        paint.setShader(shader);
        drawShape(canvas, rectF, Paint.Style.FILL);
        // The reset drops the shader, style and anti-aliasing from the fill pass, which is why
        // anti-aliasing is turned back on just below.
        paint.reset();

        // 不规则形
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        RectF oval =  tmpRect;
        // innerWidth now equals the strokeRect width set by the fill pass, so with a width of 100
        // the inset is 2 per side, giving a 96-wide rect.
        oval.set(
                rectF.left + innerWidth * 0.02f,
                rectF.top + innerWidth * 0.02f,
                rectF.right- innerWidth * 0.02f,
                rectF.bottom - innerWidth * 0.02f);
        // Stroke width is taken before drawShape rescales innerWidth to the inset rect, so it is 4
        // for a 100-wide strokeRect, not 3.84.
        paint.setStrokeWidth(innerWidth * 0.04f);
        drawShape(canvas, tmpRect, Paint.Style.STROKE);

    }

    @Override
    public final void drawOutline(Canvas canvas) {

        RectF oval =  tmpRect;
        // Insetting by half the stroke width keeps the stroked line inside strokeRect.
        oval.set(
                strokeRect.left + strokeWidth / 2,
                strokeRect.top + strokeWidth / 2,
                strokeRect.right - strokeWidth / 2,
                strokeRect.bottom - strokeWidth / 2);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        baseX = oval.centerX();
        centerY = oval.centerY();
        innerWidth = oval.width();

        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Same points as drawShape but with no close(), so the path ends 0.04 of the width below
        // its start on the left edge; the paint style is not set here and keeps whatever earlier
        // calls left.
        Path p = path;
        p.reset();
        p.moveTo(baseX - innerWidth * 0.43f, centerY);

        p.lineTo(baseX - innerWidth * 0.43f, centerY - innerWidth * 0.47f);
        p.quadTo(baseX - innerWidth * 0.41f, centerY - innerWidth * 0.51f, baseX - innerWidth * 0.3675f, centerY - innerWidth * 0.47f);
        p.lineTo(baseX - innerWidth * 0.055f, centerY - innerWidth * 0.09f);
        p.quadTo(baseX, centerY - innerWidth * 0.015f, baseX + innerWidth * 0.055f, centerY - innerWidth * 0.09f);
        p.lineTo(baseX + innerWidth * 0.3675f, centerY - innerWidth * 0.47f);
        p.quadTo(baseX + innerWidth * 0.41f, centerY - innerWidth * 0.52f, baseX + innerWidth * 0.43f, centerY - innerWidth * 0.47f);
        p.lineTo(baseX + innerWidth * 0.43f, centerY + innerWidth * 0.04f);
        p.quadTo(baseX + innerWidth * 0.43f, centerY + innerWidth * 0.07f, baseX + innerWidth * 0.4f, centerY + innerWidth * 0.1085f);
        p.lineTo(baseX + innerWidth * 0.055f, centerY +  innerWidth * 0.455f);
        p.quadTo(strokeRect.centerX(), centerY + innerWidth * 0.5275f, baseX - innerWidth * 0.055f, centerY + innerWidth * 0.455f);
        p.lineTo(baseX - innerWidth * 0.4f, centerY +  innerWidth * 0.1085f);
        p.quadTo(baseX - innerWidth * 0.43f, centerY + innerWidth * 0.07f, baseX - innerWidth * 0.43f, centerY + innerWidth * 0.04f);

        canvas.drawPath(p, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Draws lines over the left and right vertical edges, from 0.04 to 0.39 of the width above
        // center.
        canvas.drawLine(baseX - innerWidth * 0.43f, centerY - innerWidth * 0.04f,
                baseX - innerWidth * 0.43f, centerY - innerWidth * 0.39f, paint);
        canvas.drawLine(baseX + innerWidth * 0.43f, centerY - innerWidth * 0.04f,
                baseX + innerWidth * 0.43f, centerY - innerWidth * 0.39f, paint);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Fills with whatever color and shader the paint currently holds.
        drawShape(canvas, strokeRect, Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawStyled draws on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only fixed values are passed to setAngleState.
        setAngleState(8, 90);
    }

    public final void drawShape(Canvas canvas, RectF rectF, Paint.Style style) {

        // These fields stay set after the call returns and are read by later drawing code.
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        innerWidth = rectF.width();

        paint.setStyle(style);
        paint.setStrokeJoin(Paint.Join.ROUND);

        Path p = path;
        p.reset();
        // Edges sit at ±0.43 of the width, with two top corners, a notch dipping to near center
        // and a pointed bottom; for a rect spanning 0 to 100, the sides are at x 7 and 93, the top
        // corners reach y 3, and the bottom curve peaks near y 99.1.
        p.moveTo(baseX - innerWidth * 0.43f, centerY);
        p.lineTo(baseX - innerWidth * 0.43f, centerY - innerWidth * 0.47f);
        p.quadTo(baseX - innerWidth * 0.41f, centerY - innerWidth * 0.51f, baseX - innerWidth * 0.3675f, centerY - innerWidth * 0.47f);
        p.lineTo(baseX - innerWidth * 0.055f, centerY - innerWidth * 0.09f);
        p.quadTo(baseX, centerY - innerWidth * 0.015f, baseX + innerWidth * 0.055f, centerY - innerWidth * 0.09f);
        p.lineTo(baseX + innerWidth * 0.3675f, centerY - innerWidth * 0.47f);
        p.quadTo(baseX + innerWidth * 0.41f, centerY - innerWidth * 0.52f, baseX + innerWidth * 0.43f, centerY - innerWidth * 0.47f);
        p.lineTo(baseX + innerWidth * 0.43f, centerY + innerWidth * 0.04f);
        p.quadTo(baseX + innerWidth * 0.43f, centerY + innerWidth * 0.07f, baseX + innerWidth * 0.4f, centerY + innerWidth * 0.1085f);
        p.lineTo(baseX + innerWidth * 0.055f, centerY +  innerWidth * 0.455f);
        // The control x comes from strokeRect rather than baseX; the rects passed in this class
        // share its center, so both give the same x.
        p.quadTo(strokeRect.centerX(), centerY + innerWidth * 0.5275f, baseX - innerWidth * 0.055f, centerY + innerWidth * 0.455f);
        p.lineTo(baseX - innerWidth * 0.4f, centerY +  innerWidth * 0.1085f);
        p.quadTo(baseX - innerWidth * 0.43f, centerY + innerWidth * 0.07f, baseX - innerWidth * 0.43f, centerY + innerWidth * 0.04f);
        p.close();

        canvas.drawPath(p, paint);

    }

    public ShapeIconView11(Context context, IconConfig config) {
        super(context, config);
    }

}
