/*
 * Draws a ring between radii 0.496·innerWidth and 0.275·innerWidth around the centre of
 * strokeRect, divided into 17 segments of 17.5° each. drawContent fills the whole ring with a
 * gradient, then lays the segments over it in the secondary colour through drawRing. drawOutline
 * draws the same segments, with every sixth one in the tertiary colour. drawOverlay reuses
 * drawRing with whatever paint is current. Each segment is rebuilt in the shared path and rectY,
 * which are reset for every segment.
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

public final class RingIcon8 extends IconView
{
    public RingIcon8(Context context, IconConfig config)
    {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas)
    {
        setAngleState(2, 45);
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

        // The gradient runs horizontally from the left edge to the vertical centre line.
        setLinearShader(canvasRect.left, canvasRect.centerY(), canvasRect.centerX(), canvasRect.centerY(), 0f, 1f);

        paint.setShader(shader);

        spareG = canvasRect.centerX();
        spareH = canvasRect.centerY();
        
        halfWidth = innerWidth * .496f;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.reset();
        path.addArc(rectY, 0, 360);
        path.close();
        halfWidth = innerWidth * .275f;
        rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
        path.addArc(rectY, 0, 360);
        path.close();

        // Both circles run in the same direction, so under the default winding rule the inner disc
        // would be filled too; even-odd leaves it empty. With innerWidth 100 the band is 49.6 −
        // 27.5 = 22.1 units wide.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // Resetting clears the shader, so the segments come out in the flat secondary colour
        // rather than the gradient.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawRing(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas)
    {
        Paint paint = this.paint;

        paint.setStyle(Paint.Style.FILL);

        float angle, shifter;
        
        RectF canvasRect = strokeRect;

        spareG = canvasRect.centerX();
        spareH = canvasRect.centerY();

        // every sixth segment is drawn in the tertiary colour
        for (angle = -4f, shifter = 0f; angle <= 340f; angle += 21.2f, shifter++)
        {
            RectF tmpRect = rectY;
            Path path = this.path;

            // shifter counts segments from 0, so segments 0, 6 and 12 of the 17 take the tertiary
            // colour. Apart from the colour, the two branches build identical geometry.
            if (shifter % 6f == 0f)
            {
                ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);

                halfWidth = innerWidth * .496f;
                tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
                path.reset();
                path.addArc(tmpRect, angle, 17.5f);

                halfWidth = innerWidth * .275f;
                tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
                path.arcTo(tmpRect, angle + 17.5f, -17.5f);
                path.close();

                canvas.drawPath(path, paint);
            }
            else
            {
                ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

                halfWidth = innerWidth * .496f;
                tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
                path.reset();
                path.addArc(tmpRect, angle, 17.5f);

                halfWidth = innerWidth * .275f;
                tmpRect.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
                path.arcTo(tmpRect, angle + 17.5f, -17.5f);
                path.close();

                canvas.drawPath(path, paint);
            }
        }

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas)
    {
        drawRing(canvas);
    }

    public final void drawRing(Canvas canvas)
    {
        float angle;

        RectF canvasRect = strokeRect;

        spareG = canvasRect.centerX();
        spareH = canvasRect.centerY();

        // The start angles run -4, 17.2, 38.4 … 335.2, which gives 17 segments, because one more
        // step would reach 356.4, past 340. Each segment covers 17.5° and leaves a 3.7° gap to the
        // next. The last segment ends at 352.7°, 3.3° before the first begins at 356°.
        for (angle = -4f; angle <= 340f; angle += 21.2f)
        {
            halfWidth = innerWidth * .496f;
            rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
            path.reset();
            path.addArc(rectY, angle, 17.5f);

            halfWidth = innerWidth * .275f;
            rectY.set(spareG - halfWidth, spareH - halfWidth, spareG + halfWidth, spareH + halfWidth);
            // arcTo joins the outer arc's end to the inner arc with a straight radial edge, then
            // runs the inner arc backwards. close() then adds the second radial edge, which
            // completes one closed piece of the band.
            path.arcTo(rectY, angle + 17.5f, -17.5f);
            path.close();

            canvas.drawPath(path, paint);
        }
    }
}
