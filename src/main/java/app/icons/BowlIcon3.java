/*
 * Draws a bowl icon from a small offset circle and one outline path, sized as fractions of
 * innerWidth so the shape scales with the view. drawContent paints the circle in the flat
 * secondary color and then the outline through a linear shader. drawOverlay paints both shapes in
 * the secondary color. drawOutline strokes a separate line, chevron and circle over strokeRect.
 * The two shape helpers draw with whatever paint state the caller left, so each caller sets style
 * and color first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class BowlIcon3 extends IconView {

    /**
     * The circle sits right of and below the middle of bounds; with innerWidth 100 its center is
     * (centerX+30, centerY+16) and its radius is 10.5.
     */
    public final void drawKnob(Canvas canvas) {
        RectF rect = bounds;
        float knobRadius = 0.105F * innerWidth;
        float xOffset = 0.3F * innerWidth;
        float yOffset = 0.16F * innerWidth;
        canvas.drawCircle(rect.centerX() + xOffset,
                rect.centerY() + yOffset, knobRadius, paint);
    }


    /**
     * Builds one path from lines, a quadratic curve and four half-ellipse arcs, reusing the rectY
     * field as the scratch oval for each arcTo. The path ends back at the starting x without
     * close(), which a FILL paint closes implicitly.
     */
    public final void drawBowlOutline(Canvas canvas) {
        path.reset();
        RectF rectY = this.rectY;
        RectF rect = bounds;
        path.moveTo(rect.centerX() - innerWidth * 0.4F, rect.centerY());
        path.lineTo(rect.centerX() - innerWidth * 0.4F, rect.centerY() - innerWidth * 0.4F);
        rectY.set(rect.centerX() - innerWidth * 0.4F, rect.centerY() - innerWidth * 0.490F,
                rect.centerX()
                        - innerWidth * 0.225F, (rect.centerY() - innerWidth * 0.310F));
        // arcTo without forceMoveTo joins each arc to the current point with a straight segment.
        // This one sweeps over the top of an oval 0.175 innerWidth wide and ends at x = centerX -
        // 0.225 innerWidth, where the next line continues.
        path.arcTo(rectY, 180F, 180F);

        path.lineTo(rect.centerX() - innerWidth * 0.225F, rect.centerY() + innerWidth * 0.0345F);
        path.lineTo(rect.centerX(), rect.centerY() - innerWidth * 0.2F);
        rectY.set(rect.centerX() - innerWidth * 0.020F, rect.centerY() - innerWidth * 0.230F,
                rect.centerX()
                        + innerWidth * 0.155F, (rect.centerY() - innerWidth * 0.055F));
        path.arcTo(rectY, 230F, 180F);


        path.lineTo(rect.centerX() + innerWidth * 0.010F, rect.centerY() + innerWidth * 0.035F);
        path.quadTo(rect.centerX() - innerWidth * 0.040F, rect.centerY() + innerWidth * 0.070F,
                rect.centerX() - innerWidth * 0.015F, rect.centerY() + innerWidth * 0.100F);

        path.lineTo(rect.centerX() + innerWidth * 0.1500F, rect.centerY() + innerWidth * 0.345F);
        rectY.set(rect.centerX() - innerWidth * 0.0175F, rect.centerY() + innerWidth * 0.31F,
                rect.centerX()
                        + innerWidth * 0.1675F, (rect.centerY() + innerWidth * 0.490F));
        path.arcTo(rectY, 330F, 180F);


        path.lineTo(rect.centerX() - innerWidth * 0.155F, rect.centerY() + innerWidth * 0.215F);
        path.lineTo(rect.centerX() - innerWidth * 0.225F, rect.centerY() + innerWidth * 0.275F);
        path.lineTo(rect.centerX() - innerWidth * 0.225F, rect.centerY() + innerWidth * 0.275F);
        rectY.set(rect.centerX() - innerWidth * 0.400F, rect.centerY() + innerWidth * 0.31F,
                rect.centerX()
                        - innerWidth * 0.225F, (rect.centerY() + innerWidth * 0.490F));
        path.arcTo(rectY, 0F, 180F);
        path.lineTo(rect.centerX() - innerWidth * 0.400F, rect.centerY());

        canvas.drawPath(path, paint);
    }

    public BowlIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs vertically from 0.2 innerWidth above strokeRect's center to 0.25 below
        // it; with innerWidth 100 it spans 45 units.
        RectF rect = strokeRect;
        setLinearShader(
                rect.centerX(), rect.centerY() - innerWidth * 0.2F,
                rect.centerX(), rect.centerY() + innerWidth * 0.25F,
                0F, 1F);
        paint.setStyle(Paint.Style.FILL);
        // The color field is stored without a leading '#'; Color.parseColor throws
        // IllegalArgumentException if the joined text is not a valid color.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The knob is drawn before the shader is attached, so only the outline gets the gradient.
        drawKnob(canvas);
        paint.setShader(shader);
        drawBowlOutline(canvas);
        // reset clears the shader, style and color so later drawing does not inherit them, but it
        // also clears anti-aliasing, which the next line restores.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawKnob(canvas);
        drawBowlOutline(canvas);

    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The paint style is not set here, so the strokes take whatever style the paint already
        // holds.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();

        RectF rect = strokeRect;
        path.moveTo(rect.left + innerWidth * 0.11F, rect.top);
        path.lineTo(rect.left + innerWidth * 0.11F, rect.bottom);

        // This second moveTo starts a new contour, so the chevron is not joined to the vertical
        // line above.
        path.moveTo(rect.left + innerWidth * 0.44F, rect.top + innerWidth * 0.36F);
        path.lineTo(rect.left + innerWidth * 0.14F, rect.bottom - innerWidth * 0.395F);
        path.lineTo(rect.left + innerWidth * 0.45F, rect.bottom);
        canvas.drawPath(path, paint);

        // filled circle on the right in the tertiary color
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        canvas.drawCircle(rect.right - innerWidth * 0.23F,
                rect.bottom - 0.297F * innerWidth,
                innerWidth * 0.12F, paint);
    }


    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 38 and 90; the canvas argument is not used.
        setAngleState(38, 90);
    }
}
