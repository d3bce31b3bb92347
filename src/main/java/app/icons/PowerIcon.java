/*
 * Draws a power icon in three styles through the IconView hooks, reusing the inherited paint,
 * path, rectY, bounds and innerWidth. drawPower is the shared glyph: it strokes a circle, then
 * appends an inner shape to the same path and fills the whole path with the even-odd rule, which
 * cuts that shape out of the disk. drawContent paints a gradient disk first and draws drawPower
 * over it in the secondary color. drawOutline instead strokes a circle on bounds and fills an
 * arc-built shape in the tertiary color. drawOutline also rewrites innerWidth, and every other
 * hook reads it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.PathHelper;
import app.paint.ColorUtil;

public final class PowerIcon extends IconView {
    /**
     * Holds bounds inset by half the stroke width on every side.
     */
    private android.graphics.RectF innerRect = new android.graphics.RectF();
    private float radius;
    private float shapeCenterX;
    private float shapeCenterY;
    /**
     * Center and size of drawOutline's tertiary shape; only that method reads them.
     */
    private float shapeRadius;
    public PowerIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(19, 90);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        innerRect.set(bounds.left + strokeWidth / 2.0F, bounds.top + strokeWidth / 2.0F,
                bounds.right - strokeWidth / 2.0F, bounds.bottom - strokeWidth / 2.0F);
        // Overwrites the inherited innerWidth with the inset width. Bounds 100 wide with
        // strokeWidth 8 give 92, and any later hook then scales from 92.
        innerWidth = innerRect.width();

        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        canvas.drawArc(bounds, 0.0F, 360.0F, false, paint);
        ColorUtil.setColor(new StringBuilder("#"), tertiaryColor, paint);

        path.reset();
        shapeCenterX = innerRect.centerX();
        shapeCenterY = innerRect.centerY();
        shapeRadius = innerWidth * 0.26F;
        // The box is 2.05·shapeRadius wide and 2·shapeRadius tall. The arc from -70° sweeps 244°
        // clockwise: it starts at the upper right, passes round the bottom and ends at 174°, on
        // the left.
        rectY.set(shapeCenterX - shapeRadius, shapeCenterY - shapeRadius,
                shapeCenterX + 1.05F * shapeRadius, shapeCenterY + shapeRadius);
        path.arcTo(rectY, -70.0F, 244.0F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.027F, shapeCenterY, path,
                shapeCenterX - shapeRadius - 0.004F * innerWidth);
        rectY.set(shapeCenterX - 1.013F * shapeRadius, shapeCenterY - 1.62F * shapeRadius,
                shapeCenterX + 1.55F * shapeRadius, shapeCenterY + shapeRadius);
        path.arcTo(rectY, 178.0F, 110.0F);
        float top = innerRect.top;
        // This box is anchored to innerRect.top rather than the shape's center. The negative sweep
        // runs counterclockwise from 257° back to 179°, and close() then joins the end to the
        // start.
        rectY.set(shapeCenterX + innerWidth * 0.07F, top + innerWidth * 0.1F,
                shapeCenterX + innerWidth * 0.38F, top + innerWidth * 0.39F);
        path.arcTo(rectY, 257.0F, -78.0F);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawPower(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float x = bounds.centerX() - innerWidth * 0.1F;
        float y = bounds.centerY();
        float r = innerWidth * 0.4F;
        setLinearShader(x, y, bounds.centerX() + r, bounds.centerY(), 0, 1);
        paint.setShader(shader);

        radius = innerWidth * 0.485F;
        path.reset();
        // The circle is built from a 90° arc and a 270° arc because arcTo takes its sweep modulo
        // 360, so one 360° sweep would add nothing.
        path.moveTo(bounds.centerX(), bounds.centerY() - radius);

        rectY.set(bounds.centerX() - radius, bounds.centerY() - radius,
                bounds.centerX() + radius, bounds.centerY() + radius);
        path.arcTo(rectY, 270.0F, 90.0F);
        path.arcTo(rectY, 0.0F, 270.0F);
        canvas.drawPath(path, paint);

        // The reset drops the gradient so drawPower paints in flat secondary color. Anti-aliasing
        // is re-enabled because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawPower(canvas);
    }

    public final void drawPower(Canvas canvas) {
        // The ring is stroked with whatever stroke width and color the caller left on paint.
        paint.setStyle(Paint.Style.STROKE);

        // outer ring
        radius = innerWidth * 0.485F;
        path.reset();
        path.moveTo(bounds.centerX(), bounds.centerY() - radius);

        rectY.set(bounds.centerX() - radius, bounds.centerY() - radius,
                bounds.centerX() + radius, bounds.centerY() + radius);
        path.arcTo(rectY, 270.0F, 90.0F);
        path.arcTo(rectY, 0.0F, 270.0F);
        canvas.drawPath(path, paint);

        // inner glyph, filled with the even-odd rule
        radius = innerWidth * 0.25F;
        // There is no path.reset() before this, so the glyph is appended to the ring's circle, and
        // the fill below covers both subpaths.
        PathHelper.moveToAbove(innerWidth, 0.415F, bounds.centerY(), path,
                bounds.centerX() + innerWidth * 0.185F);
        path.quadTo(bounds.centerX() + innerWidth * 0.035F, bounds.centerY() - innerWidth * 0.35F,
                bounds.centerX() + innerWidth * 0.045F, bounds.centerY() - innerWidth * 0.22F);
        rectY.set(bounds.centerX() - radius, bounds.centerY() - radius + innerWidth * 0.03F,
                bounds.centerX() + radius + innerWidth * 0.01F, bounds.centerY() + radius + innerWidth * 0.03F);
        path.arcTo(rectY, 290.0F, 75.0F);
        radius = innerWidth * 0.28F;
        rectY.set(bounds.centerX() - radius + innerWidth * 0.01F, bounds.centerY() - radius,
                bounds.centerX() + radius - innerWidth * 0.015F, bounds.centerY() + radius);
        path.arcTo(rectY, 10.0F, 160.0F);
        rectY.set(bounds.centerX() - innerWidth * 0.27F, bounds.centerY() - innerWidth * 0.425F,
                bounds.centerX() + innerWidth * 0.55F, bounds.centerY() + innerWidth * 0.41F);
        path.arcTo(rectY, 170.0F, 40.0F);
        path.quadTo(bounds.centerX() - innerWidth * 0.095F, bounds.centerY() - innerWidth * 0.405F,
                bounds.centerX() + innerWidth * 0.185F, bounds.centerY() - innerWidth * 0.4225F);
        paint.setStyle(Paint.Style.FILL);
        // Points inside both the circle and the glyph go unpainted, which leaves the glyph as a
        // hole in the disk. path.reset() keeps the fill type, so the shared path stays EVEN_ODD
        // for later drawing.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
