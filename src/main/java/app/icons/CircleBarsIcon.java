/*
 * Draws a three-part glyph in content, outline and overlay passes: a notched polygon with a small
 * four-sided block, a circle, and a zigzag polygon right of centre. The three shape helpers share
 * the inherited path and paint. Each one resets path, overwrites innerWidth with the width of its
 * bounds argument, and draws with whatever colour, style and shader paint already holds, so
 * callers must set paint first. Bounds only set the scale, because every coordinate is measured
 * from strokeRect's centre; a smaller bounds shrinks the shapes around the same point.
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
import app.ui.pattern.DrawHelper;

public final class CircleBarsIcon extends IconView {

    public CircleBarsIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0, 90);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;

        float centerX = r.centerX();

        float down = r.centerY();

        // ip95 uses the innerWidth current at entry, so the gradient endpoints sit 0.15*innerWidth
        // above and below the centre; with innerWidth 100 they are centreY-15 and centreY+15.
        float ip95 = innerWidth * 0.15f;

        setLinearShader(centerX, down - ip95, r.centerX(), down + ip95, 0f, 1f);


        // Letters and dot are drawn in flat secondary colour before the shader is attached, so
        // only the zigzag gets the gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        final RectF rect = strokeRect;

        drawLetters(canvas, rect);

        drawDot(canvas, rect);

        paint.setShader(shader);

        drawZigzag(canvas, rect);

        // reset returns paint to defaults after this pass, so anti-aliasing is set again
        // explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        {
            // Inset of 1.25*strokeWidth per side: with strokeRect 100 wide and strokeWidth 4,
            // tmpRect is 90 wide, so these fills come out at 0.9 scale around the unchanged
            // centre.
            tmpRect.set(strokeRect.left + strokeWidth * 1.25f,
                    strokeRect.top + strokeWidth * 1.25f,
                    strokeRect.right - strokeWidth * 1.25f,
                    strokeRect.bottom - strokeWidth * 1.25f
            );
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#" + secondaryColor));

            drawLetters(canvas, tmpRect);

            drawZigzag(canvas, tmpRect);

            {
                paint.setColor(Color.parseColor("#" + tertiaryColor));

                drawDot(canvas, tmpRect);
            }

            DrawHelper.setStyleAndColor(paint, Paint.Style.STROKE, "#", secondaryColor);

            {
                // The frame traces strokeRect's outer edge, but innerWidth still holds tmpRect's
                // width from drawDot, so corner sizes use the inset scale.
                final RectF o = rectY;
                final RectF s = strokeRect;
                o.set(s.left, s.top, s.right, s.bottom);


                final Path pth = path;
                pth.reset();

                // First contour runs left from the top centre, down the left side, across the
                // bottom and up to the right edge's midpoint, rounding three corners. The
                // bottom-left corner reaches 0.3 vertically and 0.2 horizontally, and the
                // upper-right quarter stays open.
                pth.moveTo(o.centerX(), o.top);
                pth.lineTo(o.left + innerWidth * 0.2f, o.top);
                pth.quadTo(o.left, o.top, o.left, o.top + innerWidth * 0.2f);
                pth.lineTo(o.left, o.bottom - innerWidth * 0.3f);
                pth.quadTo(o.left, o.bottom, o.left + innerWidth * 0.2f, o.bottom);
                pth.lineTo(o.right - innerWidth * 0.2f, o.bottom);
                pth.quadTo(o.right, o.bottom, o.right, o.bottom - innerWidth * 0.2f);
                pth.lineTo(o.right, o.centerY());

                // path is not reset after this draw, so the next contour is appended and the final
                // drawPath renders both contours with the colour paint then has.
                DrawHelper.drawColoredPath(canvas, pth, paint, "#", tertiaryColor);
                // Second contour fills the upper-right corner, starting 0.1*innerWidth right of
                // the top centre and ending 0.1*innerWidth above the right midpoint; with
                // innerWidth 90, each gap to the first contour is 9.
                pth.moveTo(o.centerX() + innerWidth * 0.1f, o.top);
                pth.lineTo(o.right - innerWidth * 0.2f, o.top);
                pth.quadTo(o.right, o.top, o.right, o.top + innerWidth * 0.2f);
                pth.lineTo(o.right, o.centerY() - innerWidth * 0.1f);

                canvas.drawPath(pth, paint);
            }
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        final RectF r = strokeRect;
        drawLetters(canvas, r);
        drawDot(canvas, r);
        drawZigzag(canvas, r);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Circle centred 0.0075*innerWidth left of and 0.11*innerWidth above strokeRect's centre with
     * radius 0.07*innerWidth; with bounds 100 wide, that is centre (cx-0.75, cy-11), radius 7.
     */
    public final void drawDot(Canvas canvas, RectF bounds) {
        innerWidth = bounds.width();

        Path path = this.path;
        path.reset();

        RectF r = strokeRect;
        path.addCircle(
                r.centerX() - innerWidth * 0.0075f,
                r.centerY() - innerWidth * 0.11f,
                innerWidth * 0.07f, Path.Direction.CW);

        canvas.drawPath(path, paint);
    }

    /**
     * First builds a closed seven-vertex outline left of centre, spanning x -0.495 to -0.095 and y
     * -0.18 to +0.185 of innerWidth, with a notch dipping to +0.065 between its two top arms.
     */
    public final void drawLetters(Canvas canvas, RectF bounds) {
        innerWidth = bounds.width();

        Path path = this.path;
        path.reset();

        final RectF rect = strokeRect;

        path.moveTo(
                rect.centerX() - innerWidth * 0.495f,
                rect.centerY() - innerWidth * 0.18f);
        path.lineTo(
                rect.centerX() - innerWidth * 0.365f,
                rect.centerY() - innerWidth * 0.18f);
        path.lineTo(
                rect.centerX() - innerWidth * 0.295f,
                rect.centerY() + innerWidth * 0.065f);
        path.lineTo(
                rect.centerX() - innerWidth * 0.225f,
                rect.centerY() - innerWidth * 0.18f);
        path.lineTo(
                rect.centerX() - innerWidth * 0.095f,
                rect.centerY() - innerWidth * 0.18f);
        path.lineTo(
                rect.centerX() - innerWidth * 0.21f,
                rect.centerY() + innerWidth * 0.185f);
        path.lineTo(
                rect.centerX() - innerWidth * 0.385f,
                rect.centerY() + innerWidth * 0.185f);
        path.lineTo(
                rect.centerX() - innerWidth * 0.495f,
                rect.centerY() - innerWidth * 0.18f);

        final Paint paint = this.paint;
        // The helper's float result, moved 0.075*innerWidth left, becomes the x where the second
        // outline starts; its other corners are fixed offsets from the centre.
        final float signX = DrawHelper.drawAndMeasure(canvas, path, paint, rect) - innerWidth * 0.075f;

        // This outline is appended with no reset of its own and is not closed, so a fill joins its
        // last corner back to signX along y = centreY-0.0075*innerWidth.
        path.moveTo(signX, rect.centerY() - innerWidth * 0.0075f);
        path.lineTo(
                rect.centerX() + innerWidth * 0.06f,
                rect.centerY() - innerWidth * 0.0075f);
        path.lineTo(
                rect.centerX() + innerWidth * 0.06f,
                rect.centerY() + innerWidth * 0.185f);
        path.lineTo(
                rect.centerX() - innerWidth * 0.075f,
                rect.centerY() + innerWidth * 0.185f);
        path.lineTo(
                rect.centerX() - innerWidth * 0.075f,
                rect.centerY() - innerWidth * 0.0075f);
        canvas.drawPath(path, paint);
    }

    /**
     * Closed twelve-point polygon right of centre, mirrored about the horizontal centre line. Its
     * top and bottom edges span x 0.0925 to 0.4975 with notches reaching to 0.07 at x 0.295, and
     * its sides point inward to x 0.2 and 0.39 on the centre line.
     */
    public final void drawZigzag(Canvas canvas, RectF bounds) {
        innerWidth = bounds.width();
        path.reset();

        final RectF s1 = this.strokeRect;
        path.moveTo(
                s1.centerX() + innerWidth * 0.0925f,
                s1.centerY() - innerWidth * 0.18f);
        path.lineTo(
                s1.centerX() + innerWidth * 0.2325f,
                s1.centerY() - innerWidth * 0.18f);
        path.lineTo(
                s1.centerX() + innerWidth * 0.295f,
                s1.centerY() - innerWidth * 0.07f);
        path.lineTo(
                s1.centerX() + innerWidth * 0.36f,
                s1.centerY() - innerWidth * 0.18f);
        path.lineTo(
                s1.centerX() + innerWidth * 0.4975f,
                s1.centerY() - innerWidth * 0.18f);
        path.lineTo(
                s1.centerX() + innerWidth * 0.39f,
                s1.centerY() - 0f);
        path.lineTo(
                s1.centerX() + innerWidth * 0.4975f,
                s1.centerY() + innerWidth * 0.18f);
        path.lineTo(
                s1.centerX() + innerWidth * 0.36f,
                s1.centerY() + innerWidth * 0.18f);
        path.lineTo(
                s1.centerX() + innerWidth * 0.295f,
                s1.centerY() + innerWidth * 0.07f);
        path.lineTo(
                s1.centerX() + innerWidth * 0.2325f,
                s1.centerY() + innerWidth * 0.18f);
        path.lineTo(
                s1.centerX() + innerWidth * 0.0925f,
                s1.centerY() + innerWidth * 0.18f);
        path.lineTo(
                s1.centerX() + innerWidth * 0.2f,
                s1.centerY());
        path.close();

        canvas.drawPath(path, paint);
    }

}
