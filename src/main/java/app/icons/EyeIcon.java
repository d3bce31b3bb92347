/*
 * Draws three closed shapes in a row across strokeRect, sized from innerWidth. drawRing puts a
 * circle and an oval into one path, and drawArc adds a narrow oval at the right. drawContent
 * paints the first two in secondaryColor and the narrow oval with a vertical gradient, then resets
 * the paint. drawOverlay uses the caller's paint. drawOutline lays out its own three ellipses
 * around the center and leaves the paint in tertiaryColor.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class EyeIcon extends IconView {
    public EyeIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs from 0.25 innerWidth above center to 0.15 below, and only drawArc gets
        // it, because drawRing is painted before the shader is attached.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - (innerWidth * 0.25f), strokeRect.centerX(), strokeRect.centerY() + (innerWidth * 0.15f), 0.5f, 1.0f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawRing(canvas);
        paint.setShader(shader);
        drawArc(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // Each ellipse fills the rectY box with half-width spareP and half-height halfWidth around
        // (baseX, centerY). With innerWidth 100 this first one is a circle of radius 25.15
        // centered 24.15 left of center.
        centerY = strokeRect.centerY() - (innerWidth * 0.0015f);
        baseX = strokeRect.centerX() - (innerWidth * 0.2415f);
        halfWidth = innerWidth * 0.2515f;
        spareP = innerWidth * 0.2515f;
        rectY.set(baseX - spareP, centerY - halfWidth, baseX + spareP, centerY + halfWidth);
        path.reset();
        path.addArc(rectY, 0f, 360f);
        canvas.drawPath(path, paint);
        centerY = strokeRect.centerY() - (innerWidth * 0.005f);
        baseX = strokeRect.centerX() + (innerWidth * 0.4425f);
        halfWidth = innerWidth * 0.235f;
        spareP = innerWidth * 0.05f;
        rectY.set(baseX - spareP, centerY - halfWidth, baseX + spareP, centerY + halfWidth);
        path.reset();
        path.addArc(rectY, 0f, 360f);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        centerY = strokeRect.centerY() + (innerWidth * 0.005f);
        baseX = strokeRect.centerX() + (innerWidth * 0.205f);
        halfWidth = innerWidth * 0.2515f;
        spareP = innerWidth * 0.12f;
        // The bottom edge is raised by 0.02 innerWidth, so this ellipse is a little shorter below
        // its center than above it.
        rectY.set(baseX - spareP, centerY - halfWidth, baseX + spareP, centerY + halfWidth - (innerWidth * 0.02f));
        path.reset();
        path.addArc(rectY, 0f, 360f);
        canvas.drawPath(path, paint);
    }
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawRing(canvas);
        drawArc(canvas);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }
    public final void drawRing(Canvas canvas) {
        path.reset();
        // With left 0 and innerWidth 100, the circle spans x 1 to 57 and the oval spans 59 to 87.
        // drawArc's oval then spans 89 to 99.
        path.addCircle(strokeRect.left + (innerWidth * 0.29f), strokeRect.centerY(), innerWidth * 0.28f, Path.Direction.CW);
        // forceMoveTo true starts a separate contour, so no line joins it to the circle. The 359.9
        // degree sweep stops just short of a full turn.
        path.arcTo(strokeRect.left + (innerWidth * 0.59f), strokeRect.centerY() - (innerWidth * 0.26f), strokeRect.left + (innerWidth * 0.87f), strokeRect.centerY() + (innerWidth * 0.26f), 0f, 359.9f, true);
        canvas.drawPath(path, paint);
    }
    public final void drawArc(Canvas canvas) {
        path.reset();
        path.arcTo(strokeRect.left + (innerWidth * 0.89f), strokeRect.centerY() - (innerWidth * 0.23f), strokeRect.left + (innerWidth * 0.99f), strokeRect.centerY() + (innerWidth * 0.23f), 0f, 359.9f, true);
        canvas.drawPath(path, paint);
    }
}
