/*
 * Draws a logo made of three parts: an outline shape with a rounded window cut out of it, a narrow
 * gradient band along the outline's right-hand notch, and a ring of two ovals. Every part is
 * placed from strokeRect and scaled by innerWidth. drawCurves and drawDots both reuse the shared
 * path and paint, and drawCurves leaves FILL style and an even-odd fill type behind for drawDots,
 * which is why drawContent and drawOverlay call them in that order. drawOutline strokes a separate
 * open frame, an ellipse and a tertiary-coloured box.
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

public final class CircleLogoIcon extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        // Both gradients start half an innerWidth left of centre. With innerWidth 100 the main one
        // ends at centreX + 25 (75 px long) and the alternative one ends at centreX - 12.5 (37.5
        // px), so the second reaches its end colour sooner.
        var centerX = rect.centerX() - innerWidth * 0.5f;
        var centerY = rect.centerY();
        var centerX1 = rect.centerX();
        var f = centerX1 + innerWidth * 0.25f;
        var centerY1 = rect.centerY();
        setLinearShader(centerX, centerY, f, centerY1, 0.5f, 1f);
        setAltLinearShader(
                rect.centerX() - innerWidth * 0.5f,
                rect.centerY(),
                rect.centerX() - innerWidth * 0.125f,
                rect.centerY(),
                0.5f,
                1f
        );

        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // drawCurves leaves the paint in FILL style, so the band below is filled, not stroked.
        drawCurves(canvas);
        paint.setShader(shader);
        Path path = this.path;
        path.reset();
        // The band repeats the notch points of drawCurves, from (0.485, 0.06) to (0.485, 0.03) of
        // innerWidth, so the gradient is laid only over that notch, a strip about 0.03 ×
        // innerWidth thick.
        path.moveTo(rect.centerX() + innerWidth * 0.485f, rect.centerY() + innerWidth * 0.06f);
        path.lineTo(rect.centerX() + innerWidth * 0.145f, rect.centerY() + innerWidth * 0.255f);
        path.lineTo(rect.centerX() + innerWidth * 0.145f, rect.centerY() + innerWidth * 0.255f);
        path.lineTo(rect.centerX() + innerWidth * 0.04f, rect.centerY() + innerWidth * 0.195f);
        path.lineTo(rect.centerX() + innerWidth * 0.04f, rect.centerY() + innerWidth * 0.165f);
        path.lineTo(rect.centerX() + innerWidth * 0.145f, rect.centerY() + innerWidth * 0.225f);
        path.lineTo(rect.centerX() + innerWidth * 0.485f, rect.centerY() + innerWidth * 0.03f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setShader(altShader);
        drawDots(canvas);

        // Reset drops both shaders so later drawing starts from a plain paint, and anti-aliasing
        // has to be turned back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        // The frame is one open path. It runs round the top, right and bottom with quadratic
        // corners and stops at bottom - 0.24 × innerWidth, leaving the left side open between top
        // + 0.24 and bottom - 0.24; the box drawn last covers that gap.
        path.moveTo(rect.left + innerWidth * 0.26f, rect.top + innerWidth * 0.24f);
        path.lineTo(rect.left + innerWidth * 0.26f, rect.top + innerWidth * 0.13f);
        path.quadTo(rect.left + innerWidth * 0.26f, rect.top + innerWidth * 0.07f, rect.left + innerWidth * 0.34f, rect.top + innerWidth * 0.07f);
        path.lineTo(rect.right - innerWidth * 0.09f, rect.top + innerWidth * 0.07f);
        path.quadTo(
                rect.right - innerWidth * 0.01f,
                rect.top + innerWidth * 0.07f,
                rect.right - innerWidth * 0.01f,
                rect.top + innerWidth * 0.13f
        );
        path.lineTo(rect.right - innerWidth * 0.01f, rect.bottom - innerWidth * 0.13f);
        path.quadTo(
                rect.right - innerWidth * 0.01f,
                rect.bottom - innerWidth * 0.075f,
                rect.right - innerWidth * 0.1f,
                rect.bottom - innerWidth * 0.075f
        );
        path.lineTo(rect.left + innerWidth * 0.35f, rect.bottom - innerWidth * 0.075f);
        path.quadTo(rect.left + innerWidth * 0.26f, rect.bottom - innerWidth * 0.075f, rect.left + innerWidth * 0.26f, rect.bottom - innerWidth * 0.13f);
        path.lineTo(rect.left + innerWidth * 0.26f, rect.bottom - innerWidth * 0.24f);
        // Second, open sub-path stroked together with the frame
        path.moveTo(rect.left + innerWidth * 0.51f, rect.bottom - innerWidth * 0.34f);
        path.lineTo(rect.left + innerWidth * 0.64f, rect.bottom - innerWidth * 0.255f);
        path.lineTo(rect.left + innerWidth * 0.99f, rect.bottom - innerWidth * 0.45f);
        canvas.drawPath(path, paint);
        // These inherited fields are overwritten as scratch. baseX and centerY give the centre,
        // halfWidth the vertical radius and spareO the horizontal one, so with innerWidth 100 the
        // ellipse is 15 wide and 21 tall.
        baseX = rect.left + 0.255f * innerWidth;
        centerY = rect.centerY() - innerWidth * 0.01f;
        halfWidth = innerWidth * 0.105f;
        spareO = innerWidth * 0.075f;
        tmpRect.set(baseX - spareO, centerY - halfWidth, baseX + spareO, centerY + halfWidth);
        // A 360° sweep with useCenter false draws the whole ellipse outline without lines to its
        // centre.
        canvas.drawArc(tmpRect, 0f, 360f, false, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        // The tertiary box spans left + 0.01 to left + 0.51 across and top + 0.24 to bottom - 0.25
        // down. The last quadTo ends just above the starting point, so close adds a short joining
        // line.
        path.moveTo(rect.left + innerWidth * 0.01f, rect.top + innerWidth * 0.31f);
        path.lineTo(rect.left + innerWidth * 0.01f, rect.bottom - innerWidth * 0.31f);
        path.quadTo(rect.left + innerWidth * 0.01f, rect.bottom - innerWidth * 0.25f, rect.left + innerWidth * 0.1f, rect.bottom - innerWidth * 0.25f);
        path.lineTo(rect.left + innerWidth * 0.45f, rect.bottom - innerWidth * 0.25f);
        path.quadTo(rect.left + innerWidth * 0.51f, rect.bottom - innerWidth * 0.25f, rect.left + innerWidth * 0.51f, rect.bottom - innerWidth * 0.31f);
        path.lineTo(rect.left + innerWidth * 0.51f, rect.top + innerWidth * 0.31f);
        path.quadTo(rect.left + innerWidth * 0.51f, rect.top + innerWidth * 0.24f, rect.left + innerWidth * 0.45f, rect.top + innerWidth * 0.24f);
        path.lineTo(rect.left + innerWidth * 0.07f, rect.top + innerWidth * 0.24f);
        path.quadTo(rect.left + innerWidth * 0.01f, rect.top + innerWidth * 0.24f, rect.left + innerWidth * 0.01f, rect.top + innerWidth * 0.3f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The same order as drawContent, so drawDots inherits the style and fill type that
        // drawCurves leaves. The colour is whatever the paint already holds.
        drawCurves(canvas);
        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the two values go straight to setAngleState.
        setAngleState(34, 180);
    }

    /**
     * Path.reset keeps the fill type. When drawCurves has already set EVEN_ODD on this path, as in
     * drawContent and drawOverlay, the inner oval is cut out of the outer one and a ring is drawn.
     */
    public final void drawDots(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        var rectY = this.rectY;
        var rect = this.strokeRect;
        var d = rect.left + innerWidth * 0.275f;
        var centerY = rect.centerY() - innerWidth * 0.115f;
        var f = rect.left + innerWidth * 0.275f + innerWidth * 0.1f;
        var centerY1 = rect.centerY();
        // With innerWidth 100 the outer oval spans left + 18.5 to left + 37.5 and centreY ± 11.5.
        // The inner oval spans left + 22.5 to left + 33.5 and centreY ± 8, so it lies wholly
        // inside. Only the style at drawPath time counts, so both ovals are filled.
        rectY.set(d - innerWidth * 0.09f, centerY, f, centerY1 + innerWidth * 0.115f);
        path.addOval(rectY, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        var left = rect.left + innerWidth * 0.275f;
        var centerY2 = rect.centerY();
        rectY.set(left - innerWidth * 0.05f, centerY2 - innerWidth * 0.08f, rect.left + innerWidth * 0.275f + innerWidth * 0.06f, rect.centerY() + innerWidth * 0.08f);
        path.addOval(rectY, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public final void drawCurves(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a hairline one pixel wide at any canvas scale. The outline is
        // stroked before the rectangle is added to the same path.
        paint.setStrokeWidth(0f);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        path.moveTo(rect.centerX(), rect.centerY() + innerWidth * 0.42f);
        path.lineTo(rect.centerX() + innerWidth * 0.425f, rect.centerY() + innerWidth * 0.42f);
        path.quadTo(rect.centerX() + innerWidth * 0.485f, rect.centerY() + innerWidth * 0.42f, rect.centerX() + innerWidth * 0.485f, rect.centerY() + innerWidth * 0.36f);
        // The right edge dips inward here, reaching centreX + 0.04 × innerWidth and coming back
        // out; drawContent fills this notch with its gradient band.
        path.lineTo(rect.centerX() + innerWidth * 0.485f, rect.centerY() + innerWidth * 0.06f);
        path.lineTo(rect.centerX() + innerWidth * 0.145f, rect.centerY() + innerWidth * 0.255f);
        path.lineTo(rect.centerX() + innerWidth * 0.145f, rect.centerY() + innerWidth * 0.255f);
        path.lineTo(rect.centerX() + innerWidth * 0.04f, rect.centerY() + innerWidth * 0.195f);
        path.lineTo(rect.centerX() + innerWidth * 0.04f, rect.centerY() + innerWidth * 0.165f);
        path.lineTo(rect.centerX() + innerWidth * 0.145f, rect.centerY() + innerWidth * 0.225f);
        path.lineTo(rect.centerX() + innerWidth * 0.485f, rect.centerY() + innerWidth * 0.03f);
        path.lineTo(rect.centerX() + innerWidth * 0.485f, rect.centerY() - innerWidth * 0.36f);
        path.quadTo(
                rect.centerX() + innerWidth * 0.485f,
                rect.centerY() - innerWidth * 0.42f,
                rect.centerX() + innerWidth * 0.425f,
                rect.centerY() - innerWidth * 0.42f
        );
        path.lineTo(rect.centerX() - innerWidth * 0.185f, rect.centerY() - innerWidth * 0.42f);
        path.quadTo(
                rect.centerX() - innerWidth * 0.245f,
                rect.centerY() - innerWidth * 0.42f,
                rect.centerX() - innerWidth * 0.245f,
                rect.centerY() - innerWidth * 0.36f
        );
        path.lineTo(rect.centerX() - innerWidth * 0.245f, rect.centerY() - innerWidth * 0.26f);
        path.lineTo(rect.centerX() - innerWidth * 0.425f, rect.centerY() - innerWidth * 0.26f);
        path.quadTo(
                rect.centerX() - innerWidth * 0.47f,
                rect.centerY() - innerWidth * 0.26f,
                rect.centerX() - innerWidth * 0.48f,
                rect.centerY() - innerWidth * 0.21f
        );
        path.lineTo(rect.centerX() - innerWidth * 0.48f, rect.centerY() + innerWidth * 0.2f);
        path.quadTo(
                rect.centerX() - innerWidth * 0.47f,
                rect.centerY() + innerWidth * 0.25f,
                rect.centerX() - innerWidth * 0.425f,
                rect.centerY() + innerWidth * 0.25f
        );
        path.lineTo(rect.centerX() - innerWidth * 0.245f, rect.centerY() + innerWidth * 0.25f);
        path.lineTo(rect.centerX() - innerWidth * 0.245f, rect.centerY() + innerWidth * 0.36f);
        path.quadTo(
                rect.centerX() - innerWidth * 0.245f,
                rect.centerY() + innerWidth * 0.42f,
                rect.centerX() - innerWidth * 0.185f,
                rect.centerY() + innerWidth * 0.42f
        );
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        var rectY = this.rectY;
        var d = rect.centerX() - innerWidth * 0.45f;
        var centerY = rect.centerY() - innerWidth * 0.235f;
        var f = rect.centerX() + innerWidth * 0.005f;
        var centerY1 = rect.centerY();
        // With innerWidth 100 the rectangle runs from centreX - 45 to centreX + 0.5 and is 45.5
        // tall, with 4 px corners. It lies wholly inside the outline, so even-odd filling leaves
        // it as a hole.
        rectY.set(d, centerY, f, centerY1 + innerWidth * 0.22f);
        path.addRoundRect(rectY, innerWidth * 0.04f, innerWidth * 0.04f, Path.Direction.CW);
        // Even-odd fill cuts the rounded rect out of the outline shape
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public CircleLogoIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
