/*
 * Draws a cluster of four circles, two in a left column and two in a right column, each centred
 * and sized as a fraction of innerWidth from the top-left of strokeRect. drawContent paints the
 * left pair in the secondary color and the right pair with the gradient shader. drawOutline uses
 * the secondary and tertiary colors, and drawOverlay reuses the two helpers with the paint as it
 * stands.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.base.IconView;
import app.config.IconConfig;

public final class CircleClusterIcon extends IconView {
    public CircleClusterIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(26, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float gradientStartX;
        float gradientStartY;
        float gradientEndX;
        float gradientEndY;

        // With innerWidth 100 and strokeRect centred at (50,50), the gradient runs from (40,49) to
        // (100,80), towards the lower right.
        gradientStartX = strokeRect.centerX() - innerWidth * 0.1f;
        gradientStartY = strokeRect.centerY() - innerWidth * 0.01f;
        gradientEndX = strokeRect.centerX() + innerWidth * 0.5f;
        gradientEndY = strokeRect.centerY() + innerWidth * 0.3f;

        setLinearShader(gradientStartX, gradientStartY,
                gradientEndX, gradientEndY
                , 0, 1);

        // The left pair is drawn before the shader is set, so only the right pair gets the
        // gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftCircles(canvas);

        paint.setShader(shader);
        drawRightCircles(canvas);

        // reset() also clears anti-aliasing, so it is turned back on; without the reset the shader
        // would carry into later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        c.drawCircle(strokeRect.left + innerWidth * 0.227f,
                strokeRect.top + innerWidth * 0.22f,
                innerWidth * 0.205f, paint);
        c.drawCircle(strokeRect.left + innerWidth * 0.72f,
                strokeRect.top + innerWidth * 0.73f,
                innerWidth * 0.25f, paint);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        c.drawCircle(strokeRect.left + innerWidth * 0.72f,
                strokeRect.top + innerWidth * 0.22f,
                innerWidth * 0.16f, paint);
        c.drawCircle(strokeRect.left + innerWidth * 0.23f,
                strokeRect.top + innerWidth * 0.73f,
                innerWidth * 0.12f, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawLeftCircles(canvas);
        drawRightCircles(canvas);
    }


    /**
     * Uses whatever color, shader and style the shared paint already holds, so callers set them
     * first.
     */
    public final void drawRightCircles(Canvas c) {

        c.drawCircle(strokeRect.left + innerWidth * 0.72f,
                strokeRect.top + innerWidth * 0.73f,
                innerWidth * 0.26f, paint);

        c.drawCircle(strokeRect.left + innerWidth * 0.72f,
                strokeRect.top + innerWidth * 0.22f,
                innerWidth * 0.165f, paint);

    }

    /**
     * Radii 0.2125 and 0.1225 of innerWidth, slightly larger than the outline's 0.205 and 0.12.
     */
    public final void drawLeftCircles(Canvas c) {
        c.drawCircle(strokeRect.left + innerWidth * 0.227f,
                strokeRect.top + innerWidth * 0.22f,
                innerWidth * 0.2125f, paint);
        c.drawCircle(strokeRect.left + innerWidth * 0.23f,
                strokeRect.top + innerWidth * 0.73f,
                innerWidth * 0.1225f, paint);

    }
}
