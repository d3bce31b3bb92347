/*
 * Draws a panel icon of rounded vertical bars above a row of dots, with every position taken as a
 * fraction of innerWidth within strokeRect. drawSideArcs must run before drawDots in each pass,
 * because it stores strokeRect's center in the baseX and centerY fields that drawDots reads. It
 * also sets the FILL style that both helpers rely on. drawContent draws the bars in the flat
 * secondary color and the dots through a linear shader, while drawOverlay draws both with the
 * paint's current color. drawOutline strokes a separate set of dashes and circles in the secondary
 * and tertiary colors.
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

public final class DotsPanelIcon extends IconView {

    /**
     * All eleven circles go into one path and are painted with a single drawPath, so they share
     * one color or shader. Two end dots of radius 0.0477 innerWidth sit 0.44 innerWidth either
     * side of baseX, with nine dots of radius 0.022 between them. With innerWidth 100 the end dots
     * have radius 4.77 at x = baseX ± 44.
     */
    public final void drawDots(Canvas canvas) {
        path.reset();
        // baseX and centerY hold the values from the latest drawSideArcs call; calling this method
        // first would place the dots from stale or default values.
        float dotY = centerY + innerWidth * 0.24F;

        float r1 = 0.0477F * innerWidth;
        float r2 = 0.022F * innerWidth;

        // two larger end dots
        path.addCircle(baseX + 0.44F * innerWidth, dotY, r1, Path.Direction.CW);
        path.addCircle(baseX - 0.44F * innerWidth, dotY, r1, Path.Direction.CW);

        // row of small dots between them
        path.addCircle(baseX - 0.325F * innerWidth, dotY, r2, Path.Direction.CW);
        path.addCircle(baseX - 0.24F * innerWidth, dotY, r2, Path.Direction.CW);
        path.addCircle(baseX - 0.155F * innerWidth, dotY, r2, Path.Direction.CW);
        path.addCircle(baseX - 0.077F * innerWidth, dotY, r2, Path.Direction.CW);
        path.addCircle(baseX + 0.005F * innerWidth, dotY, r2, Path.Direction.CW);
        path.addCircle(baseX + 0.085F * innerWidth, dotY, r2, Path.Direction.CW);
        path.addCircle(baseX + 0.165F * innerWidth, dotY, r2, Path.Direction.CW);
        path.addCircle(baseX + 0.250F * innerWidth, dotY, r2, Path.Direction.CW);
        path.addCircle(baseX + 0.325F * innerWidth, dotY, r2, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public final void drawSideArcs(Canvas canvas) {
        // Caches the center for drawDots, which runs after this method in both drawContent and
        // drawOverlay.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();

        // Forcing FILL here makes the bars and the dots that follow solid, whatever style earlier
        // drawing left on the paint.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        RectF rect = strokeRect;
        // left outer bar
        path.moveTo(rect.left + innerWidth * 0.04F,
                rect.top + innerWidth * 0.255F);

        path.lineTo(rect.left + innerWidth * 0.04F,
                rect.top + innerWidth * 0.635F);

        // Each bar is a capsule: two vertical edges 0.03 innerWidth apart, joined by quadratic
        // curves whose control points reach 0.025 innerWidth past the ends. The bars are measured
        // from rect.top, not from the center, so this outer bar runs from 0.23 to 0.66 innerWidth
        // below the top.
        path.quadTo(rect.left + innerWidth * 0.055F,
                rect.top + innerWidth * 0.66F,
                rect.left + innerWidth * 0.07F,
                rect.top + innerWidth * 0.635F);


        path.lineTo(rect.left + innerWidth * 0.07F,
                rect.top + innerWidth * 0.255F);

        path.quadTo(rect.left + innerWidth * 0.055F,
                rect.top + innerWidth * 0.23F,
                rect.left + innerWidth * 0.04F,
                rect.top + innerWidth * 0.255F);

        canvas.drawPath(path, paint);

        // four short bars on the left
        for (int i = 0; i < 4; i++) {
            // spareW is the step between the four left bars. With innerWidth 100 their left edges
            // land at left + 13, 21.95, 30.9 and 39.85. It is a shared field, overwritten on every
            // pass here and again by the right-hand loop with its own step.
            spareW = innerWidth * 0.0895F;
            // Each short bar is reset and drawn on its own; these bars start at 0.435 innerWidth
            // below the top, so they are shorter than the outer bars.
            path.reset();
            path.moveTo(rect.left + innerWidth * 0.13F + spareW * i,
                    rect.top + innerWidth * 0.435F);
            path.lineTo(rect.left + innerWidth * 0.13F + spareW * i,
                    rect.top + innerWidth * 0.635F);

            path.quadTo(rect.left + innerWidth * 0.145F + spareW * i,
                    rect.top + innerWidth * 0.66F,
                    rect.left + innerWidth * 0.160F + spareW * i,
                    rect.top + innerWidth * 0.635F);


            path.lineTo(rect.left + innerWidth * 0.16F + spareW * i,
                    rect.top + innerWidth * 0.435F);

            path.quadTo(rect.left + innerWidth * 0.145F + spareW * i,
                    rect.top + innerWidth * 0.42F,
                    rect.left + innerWidth * 0.130F + spareW * i,
                    rect.top + innerWidth * 0.435F);

            canvas.drawPath(path, paint);
        }

        // right outer bar
        path.moveTo(rect.right - innerWidth * 0.04F,
                rect.top + innerWidth * 0.255F);

        path.lineTo(rect.right - innerWidth * 0.04F,
                rect.top + innerWidth * 0.635F);

        path.quadTo(rect.right - innerWidth * 0.055F,
                rect.top + innerWidth * 0.66F,
                rect.right - innerWidth * 0.07F,
                rect.top + innerWidth * 0.635F);


        path.lineTo(rect.right - innerWidth * 0.07F,
                rect.top + innerWidth * 0.255F);

        path.quadTo(rect.right - innerWidth * 0.055F,
                rect.top + innerWidth * 0.23F,
                rect.right - innerWidth * 0.04F,
                rect.top + innerWidth * 0.255F);

        canvas.drawPath(path, paint);

        // four short bars on the right

        for (int i = 0; i < 4; i++) {
            // The right-hand bars step inward from rect.right by 0.088 innerWidth, slightly less
            // than the 0.0895 used on the left, so the two sides are not exact mirrors.
            spareW = innerWidth * 0.0880F;
            path.reset();
            path.moveTo(rect.right - innerWidth * 0.13F - spareW * i,
                    rect.top + innerWidth * 0.435F);
            path.lineTo(rect.right - innerWidth * 0.13F - spareW * i,
                    rect.top + innerWidth * 0.635F);

            path.quadTo(rect.right - innerWidth * 0.145F - spareW * i,
                    rect.top + innerWidth * 0.66F,
                    rect.right - innerWidth * 0.160F - spareW * i,
                    rect.top + innerWidth * 0.635F);


            path.lineTo(rect.right - innerWidth * 0.16F - spareW * i,
                    rect.top + innerWidth * 0.435F);

            path.quadTo(rect.right - innerWidth * 0.145F - spareW * i,
                    rect.top + innerWidth * 0.42F,
                    rect.right - innerWidth * 0.130F - spareW * i,
                    rect.top + innerWidth * 0.435F);

            canvas.drawPath(path, paint);
        }

        // middle bar
        path.reset();
        // The middle bar lies between 0.48 and 0.52 innerWidth left of rect.right, 0.04 innerWidth
        // wide, and starts at 0.345, higher than the short bars beside it.
        path.moveTo(rect.right - innerWidth * 0.48F,
                rect.top + innerWidth * 0.345F);
        path.lineTo(rect.right - innerWidth * 0.48F,
                rect.top + innerWidth * 0.635F);

        path.quadTo(rect.right - innerWidth * .50F,
                rect.top + innerWidth * 0.66F,
                rect.right - innerWidth * .52F,
                rect.top + innerWidth * 0.635F);


        path.lineTo(rect.right - innerWidth * .52F,
                rect.top + innerWidth * 0.345F);

        path.quadTo(rect.right - innerWidth * .50F,
                rect.top + innerWidth * 0.320F,
                rect.right - innerWidth * .48F,
                rect.top + innerWidth * 0.345F);

        canvas.drawPath(path, paint);

    }

    public DotsPanelIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color is set here, so the bars and dots take whatever color and shader the paint
        // already holds; drawSideArcs still forces FILL.
        drawSideArcs(canvas);
        drawDots(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        // Round caps only change stroked lines; the paint style is not set in this method, so it
        // comes from earlier drawing.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // The path is reset once for all the secondary-colored dashes, so each drawPath repaints
        // every segment added so far in that same color.
        path.reset();
        RectF rect = strokeRect;

        // outer vertical lines
        path.moveTo(rect.centerX() - innerWidth * 0.475F, rect.top + innerWidth * 0.200F);
        path.lineTo(rect.centerX() - innerWidth * 0.475F, rect.top + innerWidth * 0.635F);
        canvas.drawPath(path, paint);

        path.moveTo(rect.centerX() + innerWidth * 0.475F, rect.top + innerWidth * 0.200F);
        path.lineTo(rect.centerX() + innerWidth * 0.475F, rect.top + innerWidth * 0.635F);
        canvas.drawPath(path, paint);

        // short vertical dashes
        path.moveTo(rect.centerX() + innerWidth * 0.3825F, rect.centerY() - innerWidth * 0.1F);
        path.lineTo(rect.centerX() + innerWidth * 0.3825F, rect.centerY() + innerWidth * 0.14F);
        canvas.drawPath(path, paint);

        path.moveTo(rect.centerX() - innerWidth * 0.380F, rect.centerY() - innerWidth * 0.1F);
        path.lineTo(rect.centerX() - innerWidth * 0.380F, rect.centerY() + innerWidth * 0.14F);
        canvas.drawPath(path, paint);

        path.moveTo(rect.centerX() + innerWidth * 0.2825F, rect.centerY() - innerWidth * 0.1F);
        path.lineTo(rect.centerX() + innerWidth * 0.2825F, rect.centerY() + innerWidth * 0.14F);
        canvas.drawPath(path, paint);

        path.moveTo(rect.centerX() + innerWidth * 0.195F, rect.centerY() - innerWidth * 0.1F);
        path.lineTo(rect.centerX() + innerWidth * 0.195F, rect.centerY() + innerWidth * 0.14F);
        canvas.drawPath(path, paint);

        path.moveTo(rect.centerX() + innerWidth * 0.095F, rect.centerY() - innerWidth * 0.1F);
        path.lineTo(rect.centerX() + innerWidth * 0.095F, rect.centerY() + innerWidth * 0.14F);
        canvas.drawPath(path, paint);


        path.moveTo(rect.centerX() - innerWidth * 0.2825F, rect.centerY() - innerWidth * 0.1F);
        path.lineTo(rect.centerX() - innerWidth * 0.2825F, rect.centerY() + innerWidth * 0.14F);
        canvas.drawPath(path, paint);

        path.moveTo(rect.centerX() - innerWidth * 0.195F, rect.centerY() - innerWidth * 0.1F);
        path.lineTo(rect.centerX() - innerWidth * 0.195F, rect.centerY() + innerWidth * 0.14F);
        canvas.drawPath(path, paint);

        path.moveTo(rect.centerX() - innerWidth * 0.095F, rect.centerY() - innerWidth * 0.1F);
        path.lineTo(rect.centerX() - innerWidth * 0.095F, rect.centerY() + innerWidth * 0.14F);
        canvas.drawPath(path, paint);

        // longer center dash in the tertiary color
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Without this reset the path would still hold every earlier dash, and drawing it now
        // would repaint them all in the tertiary color.
        path.reset();
        // The center dash starts 0.21 innerWidth above center instead of 0.1, so it is 0.35
        // innerWidth long against 0.24 for the other dashes.
        path.moveTo(rect.centerX(), rect.centerY() - innerWidth * 0.21F);
        path.lineTo(rect.centerX(), rect.centerY() + innerWidth * 0.14F);
        canvas.drawPath(path, paint);
        // Restores the secondary color for the two end dots that follow.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // left end dot
        paint.setStyle(Paint.Style.FILL);
        // The end dots sit 0.4585 innerWidth either side of center with radius 0.055, larger than
        // the 0.0477 end dots of drawDots.
        canvas.drawCircle(rect.centerX() - innerWidth * 0.4585F,
                rect.centerY() + 0.240F * innerWidth,
                innerWidth * 0.0550F, paint);

        // right end dot
        canvas.drawCircle(rect.centerX() + innerWidth * 0.4585F,
                rect.centerY() + innerWidth * 0.240F,
                innerWidth * 0.055F, paint);

        // small dots in the tertiary color
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Nine small dots of radius 0.027 innerWidth share the row 0.24 innerWidth below center;
        // with innerWidth 100 each has radius 2.7.
        canvas.drawCircle(rect.centerX(),
                rect.centerY() + innerWidth * 0.240F,
                innerWidth * 0.027F, paint);

        canvas.drawCircle(rect.centerX() + innerWidth * 0.0950F,
                rect.centerY() + innerWidth * 0.240F,
                innerWidth * 0.027F, paint);

        canvas.drawCircle(rect.centerX() + innerWidth * 0.175F,
                rect.centerY() + innerWidth * 0.240F,
                innerWidth * 0.027F, paint);

        canvas.drawCircle(rect.centerX() + innerWidth * 0.270F,
                rect.centerY() + innerWidth * 0.240F,
                innerWidth * 0.027F, paint);

        canvas.drawCircle(rect.centerX() + innerWidth * 0.355F,
                rect.centerY() + innerWidth * 0.240F,
                innerWidth * 0.027F, paint);

        canvas.drawCircle(rect.centerX() - innerWidth * 0.0850F,
                rect.centerY() + innerWidth * 0.240F,
                innerWidth * 0.027F, paint);

        canvas.drawCircle(rect.centerX() - innerWidth * 0.1650F,
                rect.centerY() + innerWidth * 0.240F,
                innerWidth * 0.027F, paint);

        canvas.drawCircle(rect.centerX() - innerWidth * 0.2600F,
                rect.centerY() + innerWidth * 0.240F,
                innerWidth * 0.027F, paint);

        canvas.drawCircle(rect.centerX() - innerWidth * 0.3450F,
                rect.centerY() + innerWidth * 0.240F,
                innerWidth * 0.027F, paint);

    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        // The gradient runs upward from strokeRect's bottom edge to 0.1 innerWidth above its
        // center; with innerWidth 100 and a 100-unit-tall rect that spans 60 units.
        setLinearShader(
                rect.centerX(), rect.bottom,
                rect.centerX(), rect.centerY() - innerWidth * 0.1F ,
                0F, 1F);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The bars are drawn before the shader is attached, so they stay in the flat secondary
        // color and only the dots get the gradient.
        drawSideArcs(canvas);

        paint.setShader(shader);
        drawDots(canvas);


        // reset clears the shader, style and color for later drawing, but it also clears
        // anti-aliasing, which the next line turns back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 32 and 45; the canvas argument is not used.
        setAngleState(32, 45);
    }

}
