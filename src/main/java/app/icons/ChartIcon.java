/*
 * Draws a chart-like icon from two groups of shapes: flat rectangles on the left (drawBars) and a
 * rounded frame ring on the right (drawFrame). drawContent fills the bars with the secondary
 * colour and the frame with a vertical gradient, and drawOverlay draws both groups with the
 * caller's paint. drawOutline instead draws line and path versions using the inherited baseX,
 * centerY and halfWidth fields, which it sets from strokeRect. Sizes are multiples of innerWidth
 * or of the bounds width, offset from strokeRect.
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
import app.ui.pattern.PathHelper;

public final class ChartIcon extends IconView{
    /**
     * Center and radius of the arc that drawOutline last built.
     */
    private float arcCenterX;
    private float arcCenterY;
    private float arcRadius;

    public ChartIcon(Context context, IconConfig cfg) {
        super(context, cfg);
    }

    @Override
    public final void drawContent(Canvas screen) {

        RectF r = strokeRect;
        // Gradient from 0.25 innerWidth above the center to 0.25 below, stops 0 and 1, so it flows
        // top to bottom; only the frame is drawn after the setShader call.
        setLinearShader(r.centerX(), r.centerY() - 0.25f * innerWidth,
                r.centerX(), r.centerY() + .25f * innerWidth,
                0.0f, 1.0f);
        paint.setColor(Color.parseColor("#"+ secondaryColor));
        drawBars(screen);
        paint.setShader(shader);
        drawFrame(screen);
        // Clears the shader and colour so the next drawing starts from a plain paint, with
        // anti-aliasing restored.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas ui) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        RectF r = strokeRect;
        baseX = r.centerX();
        centerY = r.centerY();
        // Factors below are in half-widths, so 1.035 halfWidth is about 0.52 innerWidth.
        halfWidth = 0.5f * innerWidth;

        // Crossbar and stem: the stem starts 0.04 halfWidth above the crossbar, so the two lines
        // overlap at the join.
        ui.drawLine(baseX - 1.035f * halfWidth, centerY - 0.295f * halfWidth,
                baseX - 0.405f * halfWidth, centerY - 0.295f * halfWidth, paint);
        ui.drawLine(baseX - 0.71f * halfWidth, centerY - 0.335f * halfWidth,
                baseX - 0.71f * halfWidth, centerY + 0.345f * halfWidth, paint);
        path.reset();
        // A three-sided open path plus the middle line drawn after it trace an E-like figure that
        // is open on the right.
        path.moveTo(baseX + 0.295f * halfWidth, centerY - 0.295f * halfWidth);
        path.lineTo(baseX - 0.26f * halfWidth, centerY - 0.295f * halfWidth);
        path.lineTo(baseX - 0.26f * halfWidth, centerY + 0.2975f * halfWidth);
        path.lineTo(baseX + 0.295f * halfWidth, centerY + 0.2975f * halfWidth);
        ui.drawPath(path, paint);

        ui.drawLine(baseX - 0.26f * halfWidth, centerY, baseX + 0.295f * halfWidth, centerY, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        // Tertiary shape: left edge, then bottom edge; arcTo with forceMoveTo false links the last
        // point to the arc's start with a straight line.
        path.moveTo(baseX + 0.45f * halfWidth, centerY - 0.295f * halfWidth);
        path.lineTo(baseX + 0.45f * halfWidth, centerY + 0.295f * halfWidth);
        path.lineTo(baseX + 0.75f * halfWidth, centerY + 0.295f * halfWidth);

        final float radius = 0.3f * halfWidth;
        arcCenterX = PathHelper.offsetByPercent(r, 35.0f, 100.0f, baseX);
        arcCenterY = centerY;
        arcRadius = radius;
        // In Android angles are clockwise from the positive x axis with y pointing down, so 82
        // degrees is just right of straight down. Sweeping -164 degrees passes through 0 to -82,
        // which covers the right side; close() then draws the top edge back to the start.
        path.arcTo(arcCenterX - radius, arcCenterY - radius, arcCenterX + radius, arcCenterY + radius, 82.0F, -164.0F, false);
        path.close();
        ui.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas ui) {
        drawBars(ui);
        drawFrame(ui);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas screen) {
        setAngleState(20, 0);
    }

    /**
     * Reuses tmpRect for six zero-radius rectangles filled with the current paint. The first two
     * form a stem (0.105 to 0.215 innerWidth from the left) under a crossbar (0.001 to 0.315) that
     * shares its top. The last four form a full-height stem at 0.33 to 0.44, with bars reaching
     * 0.635 at the top, middle and bottom.
     */
    public final void drawBars(Canvas screen) {
        paint.setStyle(Paint.Style.FILL);
        RectF s = tmpRect, r = strokeRect;
        s.set(r.left + 0.105f * innerWidth, r.top + 0.315f * innerWidth,
                r.left + 0.215f * innerWidth, r.bottom - 0.317f * innerWidth);
        screen.drawRoundRect(s, 0.0f, 0.0f, paint);

        s.set(r.left + 0.001f * innerWidth, r.top + 0.315f * innerWidth,
                r.left + 0.315f * innerWidth, r.bottom - 0.59f * innerWidth);
        screen.drawRoundRect(s, 0.0f, 0.0f, paint);

        s.set(r.left + 0.33f * innerWidth, r.top + 0.315f * innerWidth,
                r.left + 0.44f * innerWidth, r.bottom - 0.317f * innerWidth);
        screen.drawRoundRect(s, 0.0f, 0.0f, paint);

        s.set(r.left + 0.33f * innerWidth, r.top + 0.315f * innerWidth,
                r.left + 0.635f * innerWidth, r.bottom - 0.59f * innerWidth);
        screen.drawRoundRect(s, 0.0f, 0.0f, paint);

        s.set(r.left + 0.33f * innerWidth, r.top + 0.458f * innerWidth,
                r.left + 0.635f * innerWidth, r.bottom - 0.458f * innerWidth);
        screen.drawRoundRect(s, 0.0f, 0.0f, paint);

        s.set(r.left + 0.33f * innerWidth, r.top + 0.59f * innerWidth,
                r.left + 0.635f * innerWidth, r.bottom - 0.317f * innerWidth);
        screen.drawRoundRect(s, 0.0f, 0.0f, paint);
    }

    /**
     * Adds an outer rectangle and a smaller inner one, both with only their right corners rounded
     * (0.12 and 0.06 of the bounds width), and fills them together to leave a ring. Each radii
     * array holds x/y pairs for top-left, top-right, bottom-right and bottom-left.
     */
    public final void drawFrame(Canvas screen) {
        path.reset();
        paint.setStyle(Paint.Style.STROKE);
        RectF s = tmpRect, r = strokeRect;
        s.set(r.left + 0.655f * innerWidth, r.top + 0.315f * innerWidth,
                r.right - 0.005f * innerWidth, r.bottom - 0.317f * innerWidth);
        path.addRoundRect(s, new float[]{0.0f, 0.0f,
                        bounds.width() * 0.12f, bounds.width() * 0.12f,
                        bounds.width() * 0.12f, bounds.width() * 0.12f,
                        0.0f, 0.0f},
                Path.Direction.CW);
        // FILL is the style in effect at drawPath. Even-odd is what makes the inner rectangle a
        // hole: both rectangles run clockwise, so the default winding rule would fill it.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        s.set(r.left + 0.765f * innerWidth, r.top + 0.41f * innerWidth,
                r.right - 0.115f * innerWidth, r.bottom - 0.41f * innerWidth);
        path.addRoundRect(s, new float[]{0.0f, 0.0f,
                        bounds.width() * 0.06f, bounds.width() * 0.06f,
                        bounds.width() * 0.06f, bounds.width() * 0.06f,
                        0.0f, 0.0f},
                Path.Direction.CW);
        screen.drawPath(path, paint);
    }
}
