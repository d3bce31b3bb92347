/*
 * Draws two pairs of curved bands, an upper pair and a lower pair. Each band is bounded by an
 * outer elliptical arc, a short quadratic join and an inner arc run backwards. The bounds come
 * from baseX, centerY and halfWidth, which each pass sets before calling drawUpperWing and
 * drawLowerWing; both helpers read these fields and share tmpRect and path. drawContent draws the
 * lower pair in the flat secondary colour, then the upper pair with a diagonal gradient.
 * drawOutline repeats this at a smaller halfWidth, with the tertiary colour for the upper pair.
 * drawOverlay draws both pairs in the secondary colour, upper pair first.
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

public final class WingIcon extends IconView
{
    public WingIcon(Context context, IconConfig config)
    {
        super(context, config);

        // drawUpperWing and drawLowerWing write into tmpRect on every call, so it must exist
        // before the first draw.
        tmpRect = new RectF();
    }

    @Override
    public void setColorForIP13(Canvas canvas)
    {
        setAngleState(14, 45);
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

        // The gradient runs diagonally from the top-right corner to the bottom-left corner.
        setLinearShader(canvasRect.right, canvasRect.top, canvasRect.left, canvasRect.bottom, 0f, .6f);

        baseX = canvasRect.centerX();
        centerY = canvasRect.centerY();
        halfWidth = innerWidth * .5f;

        Paint paint = this.paint;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The lower pair is drawn first, so wherever the upper pair overlaps it, the gradient lies
        // on top.
        drawLowerWing(canvas);

        path.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        drawUpperWing(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas)
    {
        Paint paint = this.paint;

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        RectF canvasRect = strokeRect;

        baseX = canvasRect.centerX();
        centerY = canvasRect.centerY();
        // Using 0.465 instead of 0.5 scales every band to 93% of the size the other passes use;
        // with innerWidth 100, halfWidth is 46.5 rather than 50.
        halfWidth = innerWidth * .465f;
        paint.setStyle(Paint.Style.FILL);

        drawLowerWing(canvas);

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);

        path.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        drawUpperWing(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas)
    {
        Paint paint = this.paint;

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        RectF canvasRect = strokeRect;

        baseX = canvasRect.centerX();
        centerY = canvasRect.centerY();
        halfWidth = innerWidth * .5f;
        paint.setStrokeWidth(innerWidth / 250f);
        paint.setStyle(Paint.Style.FILL);

        drawUpperWing(canvas);
        drawLowerWing(canvas);
    }

    public final void drawUpperWing(Canvas canvas)
    {
        Path path = this.path;

        path.reset();

        // The outer ellipse reaches 0.89·halfWidth above the centre but a full halfWidth below it.
        // Its 165° sweep from 200° to 365° passes over the top, because y grows downward.
        tmpRect.set(baseX - halfWidth, centerY - halfWidth * .89f, baseX + halfWidth, centerY + halfWidth);
        path.addArc(tmpRect, 200, 165);

        path.quadTo(baseX + halfWidth * .935f, centerY + halfWidth * .175f, baseX + halfWidth * .905f, 
            centerY + halfWidth * .120f);

        tmpRect.set(baseX - halfWidth, centerY - halfWidth * .84f, baseX + halfWidth * .905f, centerY + halfWidth);
        // 362 is 2°, so the inner arc runs back from just below the right side to 200°. Its box is
        // slightly smaller (top 0.84, right 0.905·halfWidth), and the gap between the two boxes
        // sets the band's thickness.
        path.arcTo(tmpRect, 362, -162);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();

        tmpRect.set(baseX - halfWidth * .85f, centerY - halfWidth * .668f, baseX + halfWidth * .78f, centerY + 
            halfWidth * .910f);
        // This is the second, smaller band of the upper pair, built the same way over 230° to
        // 405°; the 406 in the arcTo below is 46°.
        path.addArc(tmpRect, 230, 175);

        path.quadTo(baseX + halfWidth * .480f, centerY + halfWidth * .7f, baseX + halfWidth * .455f, 
            centerY + halfWidth * .620f);

        tmpRect.set(baseX - halfWidth * .85f, centerY - halfWidth * .64f, baseX + halfWidth * .695f, 
            centerY + halfWidth * .82f);
        path.arcTo(tmpRect, 406, -175);
        path.close();

        canvas.drawPath(path, paint);
    }

    public final void drawLowerWing(Canvas canvas)
    {
        Path path = this.path;

        path.reset();

        tmpRect.set(baseX - halfWidth * .65f, centerY - halfWidth * .435f, baseX + halfWidth * .555f, centerY + 
            halfWidth * .7f);
        path.addArc(tmpRect, 290, 160);

        path.quadTo(baseX - halfWidth * .1f, centerY + halfWidth * .65f, baseX - halfWidth * .05f, 
            centerY + halfWidth * .6f);

        tmpRect.set(baseX - halfWidth * .65f, centerY - halfWidth * .435f, baseX + halfWidth * .5f, 
            centerY + halfWidth * .6f);
        // 445 is 85°, so the inner arc runs back from near the bottom, where the outer arc ended
        // at 90°, to 285°.
        path.arcTo(tmpRect, 445, -160);
        path.close();

        canvas.drawPath(path, paint);

        path.reset();

        tmpRect.set(baseX - halfWidth * .41f, centerY - halfWidth * .235f, baseX + halfWidth * .325f, 
            centerY + halfWidth * .475f);
        path.addArc(tmpRect, 345, 155);

        path.quadTo(baseX - halfWidth * .335f, centerY + halfWidth * .28f, baseX - halfWidth * .25f, 
            centerY + halfWidth * .285f);

        tmpRect.set(baseX - halfWidth * .35f, centerY - halfWidth * .235f, baseX + halfWidth * .305f, 
            centerY + halfWidth * .375f);
        // The outer arc ends at 140° (345 + 155 = 500). The inner arc starts just short of that at
        // 135° and runs back to 345°, which matches the outer arc's start.
        path.arcTo(tmpRect, 135, -150);
        path.close();

        canvas.drawPath(path, paint);
    }
}
