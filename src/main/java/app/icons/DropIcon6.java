/*
 * Draws a small filled circle and a closed, curved band, both placed around strokeRect's centre
 * and scaled by innerWidth. Every drawing method first copies that centre into baseX and centerY
 * and sets halfWidth to half of innerWidth, because drawDot and drawCurvePath read only those
 * shared inherited fields. The methods differ only in paint: drawContent uses the secondary colour
 * and a gradient, drawOutline uses the tertiary and secondary colours, and drawOverlay uses the
 * secondary colour for both shapes. onDraw runs the base drawing and then the inherited
 * drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class DropIcon6 extends IconView {

    public DropIcon6(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient line is horizontal through the centre and spans a quarter of innerWidth to
        // each side; with innerWidth 200 it runs from centerX - 50 to centerX + 50.
        setLinearShader(strokeRect.centerX() - innerWidth * 0.25f,
                strokeRect.centerY(), strokeRect.centerX() + innerWidth * 0.25f,
                strokeRect.centerY(), 0, 1);
        // These must be set before drawDot and drawCurvePath, which read them; otherwise the
        // shapes use whatever values an earlier call left behind.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = 0.5f * innerWidth;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDot(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        drawCurvePath(canvas);
        // The reset clears the shader, so later drawing with this shared paint is not tinted by
        // the gradient. Anti-aliasing is switched back on because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Leaves the paint in FILL style with the secondary colour afterwards, because nothing resets
     * it here.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = 0.5f * innerWidth;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawDot(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawCurvePath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = 0.5f * innerWidth;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);
        drawCurvePath(canvas);
        drawDot(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(27, 0);
    }

    /**
     * The x coordinate scales baseX rather than offsetting it, so the dot's horizontal position
     * depends on where the view's centre is. The y coordinate and the radius are offsets from
     * halfWidth: with halfWidth 100 the dot sits 74.5 above centerY with radius 16, and with baseX
     * 100 its x is 156.
     */
    public final void drawDot(Canvas canvas) {
        canvas.drawCircle(baseX * 1.56f, centerY - 0.745f * halfWidth, halfWidth * 0.16f, paint);
    }

    /**
     * The shared path is reset first, because it would otherwise keep contours from earlier calls.
     * The final quad returns to the start point (+0.48, -0.7 halfWidth), so the fill is one closed
     * outline running from about -0.85 to +0.9 halfWidth vertically.
     */
    public final void drawCurvePath(Canvas canvas) {
        path.reset();
        path.moveTo(baseX + halfWidth * 0.48f, centerY - halfWidth * 0.7f);
        path.quadTo(baseX + halfWidth * 0.40f, centerY - halfWidth * 0.85f, baseX + halfWidth * 0.12f, centerY - halfWidth * 0.76f);
        path.quadTo(baseX - halfWidth * 0.12f, centerY - halfWidth * 0.72f, baseX - halfWidth * 0.36f, centerY - halfWidth * 0.59f);
        path.quadTo(baseX - halfWidth * 0.95f, centerY - halfWidth * 0.21f, baseX - halfWidth * 0.36f, centerY - halfWidth * 0.14f);
        path.quadTo(baseX + halfWidth * 0.12f, centerY - halfWidth * 0.155f, baseX + halfWidth * 0.24f, centerY - halfWidth * 0.14f);
        path.quadTo(baseX + halfWidth * 0.625f, centerY - halfWidth * 0.07f, baseX + halfWidth * 0.24f, centerY + halfWidth * 0.18f);
        path.quadTo(baseX - halfWidth * 0.99f, centerY + halfWidth * 0.82f, baseX - halfWidth * 0.85f, centerY + halfWidth * 0.9f);
        path.lineTo(baseX + halfWidth * 0.50f, centerY + halfWidth * 0.26f);
        path.quadTo(baseX + halfWidth * 0.75f, centerY + halfWidth * 0.125f, baseX + halfWidth * 0.69f, centerY - halfWidth * 0.125f);
        path.quadTo(baseX + halfWidth * 0.55f, centerY - halfWidth * 0.465f, baseX - halfWidth * 0.175f, centerY - halfWidth * 0.375f);
        path.quadTo(baseX - halfWidth * 0.50f, centerY - halfWidth * 0.35f, baseX - halfWidth * 0.175f, centerY - halfWidth * 0.455f);
        path.quadTo(baseX + halfWidth * 0.125f, centerY - halfWidth * 0.525f, baseX + halfWidth * 0.40f, centerY - halfWidth * 0.525f);
        path.quadTo(baseX + halfWidth * 0.56f, centerY - halfWidth * 0.525f, baseX + halfWidth * 0.48f, centerY - halfWidth * 0.7f);
        canvas.drawPath(path, paint);
    }
}
