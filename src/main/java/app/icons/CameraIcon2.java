/*
 * Draws a camera-style glyph inside strokeRect, placing every shape by offsets from its center
 * scaled by innerWidth. onDraw hands off to the inherited drawStyled, and drawContent and
 * drawOverlay both draw drawBody and then drawTicks with the inherited paint and path. drawBody
 * leaves the paint in FILL style and the shared path in EVEN_ODD fill, so later draws inherit that
 * state unless they reset it.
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

public final class CameraIcon2 extends IconView {
    /**
     * Written on every drawOutline call and read only there, so their values carry nothing from
     * one call to the next.
     */
    private float circleRadius;
    private float circleX;
    private float circleY;
    private float cx;
    private float cy;
    private float radius;
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // secondaryColor is joined after a '#', so it must hold only hex digits; Color.parseColor
        // throws IllegalArgumentException if the result is not a valid color.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF outercalc = strokeRect;
        cx = outercalc.centerX();
        cy = outercalc.centerY();
        radius = innerWidth * 0.5F;
        // circle position as a percentage of the bounds
        circleX = (outercalc.width() * 30.25F) / 100.0F + cx;
        circleY = cy - (outercalc.height() * 4.0F) / 100.0F;
        circleRadius = radius * 0.37F;
        canvas.drawCircle(circleX, circleY, circleRadius, paint);
        // The two lines cross in an X right of center, from 0.4 to 0.995 radius across; the round
        // caps set above soften their ends.
        canvas.drawLine(cx + radius * 0.4F, cy - radius * 0.4F, cx + radius * 0.995F, cy + radius * 0.195F, paint);
        canvas.drawLine(cx + radius * 0.995F, cy - radius * 0.39F, cx + radius * 0.4F, cy + radius * 0.205F, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        canvas.drawLine(cx + radius * 0.09F, cy - radius * 0.705F, cx + radius * 0.09F, cy + radius * 0.495F, paint);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawBody(canvas);
        drawTicks(canvas);

    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(21, 0);

    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF outercalc = strokeRect;
        // Vertical gradient from a quarter innerWidth below center to a quarter above, with stops
        // 0 to 1.
        setLinearShader(outercalc.centerX(), outercalc.centerY() + innerWidth * 0.25F, outercalc.centerX(), outercalc.centerY() - innerWidth * 0.25F, 0.0F, 1.0F);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The body takes the flat secondary color because the shader is attached only afterwards,
        // so the gradient shows on the ticks alone.
        drawBody(canvas);
        paint.setShader(shader);
        drawTicks(canvas);
        // Reset clears the shader and style so they do not leak into later draws; it also clears
        // antialiasing, so that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawBody(Canvas canvas) {
        RectF outercalc = strokeRect;
        canvas.drawRect(outercalc.centerX() + innerWidth * 0.02F, outercalc.centerY() - innerWidth * 0.28F, outercalc.centerX() + innerWidth * 0.155F, outercalc.centerY() + innerWidth * 0.28F, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.addCircle(outercalc.centerX() - innerWidth * 0.26F, outercalc.centerY(), innerWidth * 0.2325F, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The inner circle goes into the same path so the even-odd fill paints only the band
        // between radius 0.07 and 0.2325 innerWidth; with innerWidth 100 that is a ring from 7 to
        // 23.25 around a round hole.
        path.addCircle(outercalc.centerX() - innerWidth * 0.26F, outercalc.centerY(), innerWidth * 0.07F, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds one closed polygon from 0.21 to 0.49 innerWidth right of center and 0.14 innerWidth
     * above and below. A V notch 0.05 innerWidth deep is cut into each of its four sides: the top
     * dips to -0.09, the right to 0.44, the bottom to +0.09 and the left to 0.26.
     */
    public final void drawTicks(Canvas canvas) {
        path.reset();
        RectF outercalc = strokeRect;
        path.moveTo(outercalc.centerX() + innerWidth * 0.21F, outercalc.centerY() - innerWidth * 0.14F);
        path.lineTo(outercalc.centerX() + innerWidth * 0.3F, outercalc.centerY() - innerWidth * 0.14F);
        path.lineTo(outercalc.centerX() + innerWidth * 0.35F, outercalc.centerY() - innerWidth * 0.09F);
        path.lineTo(outercalc.centerX() + innerWidth * 0.4F, outercalc.centerY() - innerWidth * 0.14F);
        path.lineTo(outercalc.centerX() + 0.49F * innerWidth, outercalc.centerY() - innerWidth * 0.14F);
        path.lineTo(outercalc.centerX() + innerWidth * 0.49F, outercalc.centerY() - innerWidth * 0.05F);
        path.lineTo(outercalc.centerX() + innerWidth * 0.44F, outercalc.centerY());
        path.lineTo(outercalc.centerX() + innerWidth * 0.49F, outercalc.centerY() + innerWidth * 0.05F);
        path.lineTo(outercalc.centerX() + innerWidth * 0.49F, outercalc.centerY() + innerWidth * 0.14F);
        path.lineTo(outercalc.centerX() + 0.4F * innerWidth, outercalc.centerY() + innerWidth * 0.14F);
        path.lineTo(outercalc.centerX() + innerWidth * 0.35F, outercalc.centerY() + innerWidth * 0.09F);
        path.lineTo(outercalc.centerX() + innerWidth * 0.3F, outercalc.centerY() + innerWidth * 0.14F);
        path.lineTo(outercalc.centerX() + innerWidth * 0.21F, outercalc.centerY() + innerWidth * 0.14F);
        path.lineTo(outercalc.centerX() + innerWidth * 0.21F, outercalc.centerY() + innerWidth * 0.05F);
        path.lineTo(outercalc.centerX() + innerWidth * 0.26F, outercalc.centerY());
        path.lineTo(outercalc.centerX() + innerWidth * 0.21F, outercalc.centerY() - innerWidth * 0.05F);
        path.close();
        canvas.drawPath(path, paint);

    }

    public CameraIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
