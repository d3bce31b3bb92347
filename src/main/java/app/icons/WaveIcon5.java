/*
 * Draws an icon from two rounded shapes, a wide outer shape on the left and a narrower inner shape
 * at the right edge, with coordinates given as fractions of halfWidth around the centre of
 * strokeRect. drawOuterShape stores baseX, centerY and halfWidth in fields, and drawInnerShape
 * reads them without setting them, so the outer shape must run first, as drawContent and
 * drawOverlay both ensure. drawOutline sets those fields itself and draws its own two-part
 * outline, first in tertiary and then passing secondaryColor to a helper for the second part.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import mathutil.PathRenderer;

public final class WaveIcon5 extends IconView {

    public WaveIcon5(Context c, IconConfig config) {
        super(c, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        // Only records the angle state 34 and 270; nothing is drawn here.
        setAngleState(34, 270);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient is vertical, a quarter of innerWidth either side of the centre: with
        // innerWidth 100 and centre y 50 it runs from y 25 to y 75.
        setLinearShader(
                strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.25f,
                strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.25f
                , 0, 1
        );

        // The shader is attached only after the outer shape, so the outer shape stays a flat
        // secondary color and only the inner shape gets the gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterShape(canvas);
        paint.setShader(shader);
        drawInnerShape(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        final var p = paint;
        p.setColor(Color.parseColor("#" + tertiaryColor));

        // Sets the shared fields itself, so drawOutline does not depend on drawOuterShape having
        // run.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        path.reset();
        // The first part, in tertiary, is a right-edge shape from x 0.575 to 0.985 of halfWidth;
        // with halfWidth 50 and centre x 50 that is x 78.75 to 99.25.
        path.moveTo(baseX + halfWidth * 0.575f, centerY - halfWidth * 0.275f);
        path.lineTo(baseX + halfWidth * 0.575f, centerY + halfWidth * 0.325f);
        path.lineTo(baseX + halfWidth * 0.85f, centerY + halfWidth * 0.53f);
        path.quadTo(
                baseX + halfWidth, centerY + halfWidth * 0.65f,
                baseX + halfWidth * 0.985f, centerY + halfWidth * 0.45f
        );

        path.lineTo(baseX + halfWidth * 0.985f, centerY - halfWidth * 0.475f);
        path.quadTo(
                baseX + halfWidth * 0.975f, centerY - halfWidth * 0.675f,
                baseX + halfWidth * 0.8f, centerY - halfWidth * 0.48f
        );

        // closes and draws the first part, then switches to the secondary color
        DrawHelper.applyColor(DrawHelper.closeDrawBuilder(path, c, path, p, "#"), secondaryColor, p, path);

        // The second part is a rounded rectangle from x −0.9875 to +0.375 of halfWidth and y
        // −0.575 to +0.505, built on the same path after the helper call.
        path.moveTo(baseX - halfWidth * 0.9875f, centerY - halfWidth * 0.475f);
        path.lineTo(baseX - halfWidth * 0.9875f, centerY + halfWidth * 0.325f);
        path.quadTo(
                baseX - halfWidth * 0.975f, centerY + halfWidth * 0.525f,
                baseX - halfWidth * 0.75f, centerY + halfWidth * 0.505f
        );

        path.lineTo(baseX + halfWidth * 0.25f, centerY + halfWidth * 0.505f);
        path.quadTo(
                baseX + halfWidth * 0.405f, centerY + halfWidth * 0.515f,
                baseX + halfWidth * 0.375f, centerY + halfWidth * 0.35f
        );

        path.lineTo(baseX + halfWidth * 0.375f, centerY - halfWidth * 0.425f);
        path.quadTo(
                baseX + halfWidth * 0.325f, centerY - halfWidth * 0.595f,
                baseX + halfWidth * 0.15f, centerY - halfWidth * 0.575f
        );

        path.lineTo(baseX - halfWidth * 0.9f, centerY - halfWidth * 0.575f);
        path.quadTo(
                baseX - halfWidth * 0.988f, centerY - halfWidth * 0.575f,
                baseX - halfWidth * 0.9875f, centerY - halfWidth * 0.475f
        );


        // Renders the second part with the paint as the helper chain left it.
        PathRenderer.drawPath(c, path, p, true);


    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawOuterShape(canvas);
        drawInnerShape(canvas);
    }

    /**
     * Reads baseX, centerY and halfWidth as last set, so it must run after drawOuterShape or
     * drawOutline.
     */
    public final void drawInnerShape(Canvas c) {
        path.reset();

        // Starts at the upper right and runs down the right edge at 0.985 of halfWidth, then back
        // along the left side at 0.485 and up again.
        path.moveTo(baseX + halfWidth * 0.985f, centerY - halfWidth * 0.45f);

        path.lineTo(baseX + halfWidth * 0.985f, centerY + halfWidth * 0.325f);
        path.quadTo(
                baseX + halfWidth * 0.985f, centerY + halfWidth * 0.415f,
                baseX + halfWidth * 0.9f, centerY + halfWidth * 0.435f
        );

        path.quadTo(
                baseX + halfWidth * 0.825f, centerY + halfWidth * 0.45f,
                baseX + halfWidth * 0.79f, centerY + halfWidth * 0.4f
        );

        path.lineTo(baseX + halfWidth * 0.55f, centerY + halfWidth * 0.15f);
        path.quadTo(
                baseX + halfWidth * 0.5f, centerY + halfWidth * 0.1f,
                baseX + halfWidth * 0.485f, centerY - halfWidth * 0.01f
        );

        path.lineTo(baseX + halfWidth * 0.485f, centerY - halfWidth * 0.09f);
        path.quadTo(
                baseX + halfWidth * 0.5f, centerY - halfWidth * 0.215f,
                baseX + halfWidth * 0.55f, centerY - halfWidth * 0.265f
        );

        path.lineTo(baseX + halfWidth * 0.8f, centerY - halfWidth * 0.535f);
        path.quadTo(
                baseX + halfWidth * 0.95f, centerY - halfWidth * 0.605f,
                baseX + halfWidth * 0.985f, centerY - halfWidth * 0.45f
        );

        path.close();
        c.drawPath(path, paint);
    }

    /**
     * Spans x −0.985 to +0.415 and y −0.595 to +0.475 of halfWidth, to the left of the inner
     * shape, and draws with the caller's color and shader.
     */
    public final void drawOuterShape(Canvas c) {
        final var p = paint;
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        path.reset();
        path.moveTo(baseX - halfWidth * 0.985f, centerY - halfWidth * 0.45f);
        path.lineTo(baseX - halfWidth * 0.985f, centerY + halfWidth * 0.105f);
        path.quadTo(
                baseX - halfWidth * 0.97f, centerY + halfWidth * 0.275f,
                baseX - halfWidth * 0.85f, centerY + halfWidth * 0.375f
        );
        path.quadTo(
                baseX - halfWidth * 0.725f, centerY + halfWidth * 0.475f,
                baseX - halfWidth * 0.615f, centerY + halfWidth * 0.475f
        );

        path.lineTo(baseX + halfWidth * 0.275f, centerY + halfWidth * 0.475f);
        path.quadTo(
                baseX + halfWidth * 0.435f, centerY + halfWidth * 0.45f,
                baseX + halfWidth * 0.415f, centerY + halfWidth * 0.3f
        );

        path.lineTo(baseX + halfWidth * 0.415f, centerY - halfWidth * 0.25f);
        path.quadTo(
                baseX + halfWidth * 0.4f, centerY - halfWidth * 0.375f,
                baseX + halfWidth * 0.315f, centerY - halfWidth * 0.465f
        );

        path.quadTo(
                baseX + halfWidth * 0.2f, centerY - halfWidth * 0.575f,
                baseX + halfWidth * 0.05f, centerY - halfWidth * 0.595f
        );

        path.lineTo(baseX - halfWidth * 0.825f, centerY - halfWidth * 0.595f);
        path.quadTo(
                baseX - halfWidth * 0.975f, centerY - halfWidth * 0.575f,
                baseX - halfWidth * 0.985f, centerY - halfWidth * 0.45f
        );

        path.close();
        c.drawPath(path, p);
    }
}
