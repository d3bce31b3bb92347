/*
 * Draws two closed shapes: a P-like letter outline and a small curved tail at its lower right.
 * Each is built from fractions of a square's width, measured from that square's left and top.
 * buildLeafPath clears the shared path before building, while buildCurvePath only appends, so
 * callers reset before the tail when it must be drawn alone. The content and outline renderings
 * draw the two shapes separately in different paints, while the overlay draws them as one path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class SwooshIcon extends IconView {

    public SwooshIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas c) {
         baseX = strokeRect.centerX();
         centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        // The gradient covers the tail's box; for innerWidth 100 with strokeRect at (0, 0) it runs
        // from (62, 78) to (99, 99).
        setLinearShader(strokeRect.left + innerWidth * 0.62f, strokeRect.top + innerWidth * 0.78f, strokeRect.left + innerWidth * 0.99f, strokeRect.top + innerWidth * 0.99f,0.5f,1);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildLeafPath(strokeRect, innerWidth);
        c.drawPath(path, paint);
        paint.setShader(shader);
        path.reset();
        buildCurvePath(strokeRect, innerWidth);
        c.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // The outline variant shrinks both shapes into a centred square whose side is 0.96 of
        // innerWidth. With innerWidth 100 centred at (50, 50), tmpRect spans 2 to 98, and its
        // width of 96 scales every point.
        halfWidth = innerWidth * 0.48f;
        tmpRect.set(baseX- halfWidth, centerY- halfWidth, baseX+ halfWidth, centerY+ halfWidth);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);
        buildLeafPath(tmpRect, tmpRect.width());
        c.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        buildCurvePath(tmpRect, tmpRect.width());
        c.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        buildLeafPath(strokeRect, innerWidth);
        // buildCurvePath appends to the leaf contour already in the path, so one drawPath call
        // renders both shapes.
        buildCurvePath(strokeRect, innerWidth);
        c.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        // Passes the fixed pair 36 and 0 to the inherited setAngleState; the canvas is unused.
        setAngleState(36,0);
    }

    public final void buildLeafPath(RectF rect, float width) {
        path.reset();
        // Builds one contour: a rounded top bar that bulges out to the right and ends at 0.68,
        // then a stem down the left to 0.88 with a round foot. It returns along an inner bowl
        // between 0.44 and 0.24 back to the start.
        path.moveTo(rect.left + width * .11f, rect.top + width * .24f);

        path.cubicTo(rect.left - width * .025f,
                rect.top + width * .23f,
                rect.left - width * .025f,
                rect.top + width * .015f,
                rect.left + width * .11f,
                rect.top + width * .005f);

        path.lineTo(rect.left + width * .68f, rect.top + width * .005f);
        // Control points at 1.1 of width let the bulge pass the right edge of rect.
        path.cubicTo(rect.left + width * 1.1f,
                rect.top + width * .055f,
                rect.left + width * 1.1f,
                rect.top + width * .63f,
                rect.left + width * .68f,
                rect.top + width * .68f);

        path.lineTo(rect.left+width*.245f, rect.top+width*.68f);
        path.lineTo(rect.left+width*.245f, rect.top+width*.88f);
        path.cubicTo(rect.left+width*.235f,
                rect.top+width*1.03f,
                rect.left+width*.015f,
                rect.top+width* 1.03f,
                rect.left+width*.005f,
                rect.top+width*.88f);

        path.lineTo(rect.left + width * .005f, rect.top + width * .55f);
        path.quadTo(rect.left + width * .025f, rect.top + width * .44f, rect.left + width * .125f, rect.top + width * .44f);
        path.lineTo(rect.left + width * .67f, rect.top +  width * .44f);
        path.cubicTo(rect.left + width * .79f, rect.top + width * .44f, rect.left + width * .79f, rect.top + width * .24f, rect.left + width * .67f, rect.top + width * .24f);
        path.close();
    }

    public final void buildCurvePath(RectF rect, float width) {
        path.moveTo(rect.left + width * .62f, rect.top + width * .78f);
        path.quadTo( rect.left + width * .75f, rect.top + width * .79f, rect.left + width * .89f, rect.top + width * .72f);
        path.lineTo(rect.left + width * .97f, rect.top + width * .8f);
        path.cubicTo( rect.left + width * 1.05f, rect.top + width * .9f, rect.left + width * .95f, rect.top + width * 1.07f, rect.left + width * .795f, rect.top + width * .96f);
        path.close();
    }


}
