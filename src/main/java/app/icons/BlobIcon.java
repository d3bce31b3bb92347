/*
 * Draws a scalable icon inside the inherited bounds: an outer frame with two openings, and an
 * inner shape drawn on top. Every point is bounds.left/top plus a fraction of innerWidth, so the
 * figure grows with innerWidth and stays anchored at the top-left corner. drawContent, drawOutline
 * and drawOverlay each call drawOuterPath before drawInnerPath. The inner path has no style or
 * fill setting of its own, so it relies on the FILL style and even-odd fill type that the outer
 * path leaves on the shared path and paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

/**
 * Both axes scale by innerWidth alone, so the icon keeps its proportions even when bounds is not
 * square.
 */
public final class BlobIcon extends IconView {

    public BlobIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // minX is the gradient's end x, not a minimum. With bounds centred at (50, 50) and
        // innerWidth 100, the ramp runs from (25, 48) to (95, 55).
        float minX = bounds.centerX() + innerWidth * 0.45f;
        setLinearShader(bounds.centerX() - innerWidth * 0.25f,
                bounds.centerY() - innerWidth * 0.02f,
                minX,
                bounds.centerY() + innerWidth * 0.05f,
                0, 1);
        // The frame is painted in the flat secondary colour because the shader is attached only
        // afterwards. Moving setShader above this call would put the gradient on the frame too.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterPath(canvas);
        paint.setShader(shader);
        drawInnerPath(canvas);
        // reset clears the shader and style left by this pass, and anti-aliasing is restored
        // because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterPath(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawInnerPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Nothing is set here: both shapes use whatever colour, style and shader the paint already
        // carries.
        drawOuterPath(canvas);
        drawInnerPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds three closed contours in one path. The first is an outline spanning roughly 0.03 to
     * 0.97 of innerWidth. The other two are a large window and a narrow band near the top, both
     * inside the outline and apart from each other. Corners are rounded by a lineTo followed by a
     * quadTo whose control point sits at the corner.
     */
    public final void drawOuterPath(Canvas canvas) {
        path.reset();
        // Example: with bounds.left 10 and innerWidth 200, this point's x is 10 + 16 = 26.
        path.moveTo(bounds.left + innerWidth * 0.08f, bounds.top + innerWidth * 0.05f);
        path.lineTo(bounds.left + innerWidth * 0.66f, bounds.top + innerWidth * 0.01f);
        path.quadTo(bounds.left + innerWidth * 0.71f, bounds.top + innerWidth * 0.01f,
                bounds.left + innerWidth * 0.755f, bounds.top + innerWidth * 0.04f);
        path.lineTo(bounds.left + innerWidth * 0.95f, bounds.top + innerWidth * 0.18f);
        path.quadTo(bounds.left + innerWidth * 0.975f, bounds.top + innerWidth * 0.2f,
                bounds.left + innerWidth * 0.97f, bounds.top + innerWidth * 0.23f);
        path.lineTo(bounds.left + innerWidth * 0.97f, bounds.top + innerWidth * 0.89f);
        path.quadTo(bounds.left + innerWidth * 0.97f, bounds.top + innerWidth * 0.95f,
                bounds.left + innerWidth * 0.92f, bounds.top + innerWidth * 0.945f);
        path.lineTo(bounds.left + innerWidth * 0.28f, bounds.top + innerWidth * 0.983f);
        path.quadTo(bounds.left + innerWidth * 0.22f, bounds.top + innerWidth * 0.99f,
                bounds.left + innerWidth * 0.2f, bounds.top + innerWidth * 0.96f);
        path.lineTo(bounds.left + innerWidth * 0.06f, bounds.top + innerWidth * 0.78f);
        path.quadTo(bounds.left + innerWidth * 0.03f, bounds.top + innerWidth * 0.73f,
                bounds.left + innerWidth * 0.03f, bounds.top + innerWidth * 0.7f);
        path.lineTo(bounds.left + innerWidth * 0.03f, bounds.top + innerWidth * 0.1f);
        path.quadTo(bounds.left + innerWidth * 0.04f, bounds.top + innerWidth * 0.06f,
                bounds.left + innerWidth * 0.08f, bounds.top + innerWidth * 0.05f);
        path.close();

        path.moveTo(bounds.left + innerWidth * 0.28f, bounds.top + innerWidth * 0.265f);
        path.lineTo(bounds.left + innerWidth * 0.86f, bounds.top + innerWidth * 0.23f);
        path.quadTo(bounds.left + innerWidth * 0.9f, bounds.top + innerWidth * 0.23f,
                bounds.left + innerWidth * 0.905f, bounds.top + innerWidth * 0.26f);
        path.lineTo(bounds.left + innerWidth * 0.905f, bounds.top + innerWidth * 0.83f);
        path.quadTo(bounds.left + innerWidth * 0.9f, bounds.top + innerWidth * 0.88f,
                bounds.left + innerWidth * 0.86f, bounds.top + innerWidth * 0.88f);
        path.lineTo(bounds.left + innerWidth * 0.28f, bounds.top + innerWidth * 0.915f);
        path.quadTo(bounds.left + innerWidth * 0.22f, bounds.top + innerWidth * 0.91f,
                bounds.left + innerWidth * 0.22f, bounds.top + innerWidth * 0.87f);
        path.lineTo(bounds.left + innerWidth * 0.22f, bounds.top + innerWidth * 0.32f);
        path.quadTo(bounds.left + innerWidth * 0.22f, bounds.top + innerWidth * 0.265f,
                bounds.left + innerWidth * 0.28f, bounds.top + innerWidth * 0.265f);
        path.close();

        path.moveTo(bounds.left + innerWidth * 0.15f, bounds.top + innerWidth * 0.1f);
        path.lineTo(bounds.left + innerWidth * 0.66f, bounds.top + innerWidth * 0.062f);
        path.quadTo(bounds.left + innerWidth * 0.7f, bounds.top + innerWidth * 0.06f,
                bounds.left + innerWidth * 0.73f, bounds.top + innerWidth * 0.08f);
        path.lineTo(bounds.left + innerWidth * 0.83f, bounds.top + innerWidth * 0.15f);
        path.quadTo(bounds.left + innerWidth * 0.84f, bounds.top + innerWidth * 0.17f,
                bounds.left + innerWidth * 0.82f, bounds.top + innerWidth * 0.17f);
        path.lineTo(bounds.left + innerWidth * 0.25f, bounds.top + innerWidth * 0.205f);
        path.quadTo(bounds.left + innerWidth * 0.2f, bounds.top + innerWidth * 0.2f,
                bounds.left + innerWidth * 0.2f, bounds.top + innerWidth * 0.19f);
        path.lineTo(bounds.left + innerWidth * 0.13f, bounds.top + innerWidth * 0.13f);
        path.quadTo(bounds.left + innerWidth * 0.1f, bounds.top + innerWidth * 0.1f,
                bounds.left + innerWidth * 0.15f, bounds.top + innerWidth * 0.1f);
        path.close();

        // Under even-odd filling, points inside the outline and also inside one of the inner
        // contours are unpainted, leaving two holes. path.reset keeps the fill type, so
        // drawInnerPath inherits it along with the FILL style set next.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    /**
     * Traces one closed contour spanning about 0.33 to 0.83 of innerWidth, entirely inside the
     * outer path's large window. It is therefore seen through that opening rather than over the
     * frame.
     */
    public final void drawInnerPath(Canvas canvas) {
        path.reset();
        path.moveTo(bounds.left + innerWidth * 0.38f, bounds.top + innerWidth * 0.41f);
        path.lineTo(bounds.left + innerWidth * 0.33f, bounds.top + innerWidth * 0.405f);
        path.quadTo(bounds.left + innerWidth * 0.33f, bounds.top + innerWidth * 0.37f,
                bounds.left + innerWidth * 0.36f, bounds.top + innerWidth * 0.37f);
        path.lineTo(bounds.left + innerWidth * 0.5f, bounds.top + innerWidth * 0.36f);
        path.lineTo(bounds.left + innerWidth * 0.7f, bounds.top + innerWidth * 0.65f);
        path.lineTo(bounds.left + innerWidth * 0.702f, bounds.top + innerWidth * 0.39f);
        path.lineTo(bounds.left + innerWidth * 0.65f, bounds.top + innerWidth * 0.38f);
        path.quadTo(bounds.left + innerWidth * 0.65f, bounds.top + innerWidth * 0.355f,
                bounds.left + innerWidth * 0.68f, bounds.top + innerWidth * 0.35f);
        path.lineTo(bounds.left + innerWidth * 0.81f, bounds.top + innerWidth * 0.34f);
        path.quadTo(bounds.left + innerWidth * 0.83f, bounds.top + innerWidth * 0.37f,
                bounds.left + innerWidth * 0.76f, bounds.top + innerWidth * 0.375f);
        path.lineTo(bounds.left + innerWidth * 0.76f, bounds.top + innerWidth * 0.8f);
        path.quadTo(bounds.left + innerWidth * 0.69f, bounds.top + innerWidth * 0.83f,
                bounds.left + innerWidth * 0.65f, bounds.top + innerWidth * 0.8f);
        path.lineTo(bounds.left + innerWidth * 0.45f, bounds.top + innerWidth * 0.49f);
        path.lineTo(bounds.left + innerWidth * 0.45f, bounds.top + innerWidth * 0.77f);
        path.lineTo(bounds.left + innerWidth * 0.505f, bounds.top + innerWidth * 0.79f);
        path.quadTo(bounds.left + innerWidth * 0.5f, bounds.top + innerWidth * 0.81f,
                bounds.left + innerWidth * 0.47f, bounds.top + innerWidth * 0.815f);
        path.lineTo(bounds.left + innerWidth * 0.33f, bounds.top + innerWidth * 0.825f);
        path.quadTo(bounds.left + innerWidth * 0.33f, bounds.top + innerWidth * 0.79f,
                bounds.left + innerWidth * 0.38f, bounds.top + innerWidth * 0.79f);
        path.close();
        // No colour or style is set here; in drawContent the gradient shader is already attached.
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is unused; the fixed pair is only forwarded to the parent.
        setAngleState(43, 45);
    }
}
