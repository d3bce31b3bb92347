/*
 * Draws two pieces, both sized from innerWidth on strokeRect: a tall slanted band right of center
 * (drawDrop) and a small circle low and left (drawDot). drawContent fills the band in
 * secondaryColor and the circle with a vertical gradient. drawOutline uses secondaryColor and
 * tertiaryColor and leaves the paint in tertiaryColor. drawOverlay draws both shapes with the
 * caller's paint. Both helpers overwrite the inherited scratch fields spareG, spareH and
 * halfWidth.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class DropIcon extends IconView {
    public DropIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    @Override
    public final void drawContent(Canvas canvas) {
        // Repeats drawDot's placement so the gradient spans the circle's diameter. With innerWidth
        // 100 the circle has radius 14.5 and its center sits 16.5 above strokeRect.bottom, so the
        // gradient runs from bottom-31 to bottom-2.
        halfWidth = innerWidth * 0.145f;
        spareG = strokeRect.centerX() - (innerWidth * 0.205f);
        spareH = strokeRect.bottom - halfWidth - (innerWidth * 0.02f);
        setLinearShader(spareG, spareH - halfWidth, spareG, spareH + halfWidth, 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The shader is already built, so drawDrop overwriting the scratch fields does not move
        // the gradient.
        drawDrop(canvas);
        paint.setShader(shader);
        drawDot(canvas);
        // Paint.reset clears color, shader and all flags, so anti-aliasing has to be switched back
        // on.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDrop(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawDot(canvas);
    }
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawDrop(canvas);
        drawDot(canvas);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0, 180);
    }
    public final void drawDot(Canvas canvas) {
        halfWidth = innerWidth * 0.145f;
        spareG = strokeRect.centerX() - (innerWidth * 0.205f);
        spareH = strokeRect.bottom - halfWidth - (innerWidth * 0.02f);
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
    public final void drawDrop(Canvas canvas) {
        // With innerWidth 100 the outline starts at centerX+31.75, centerY+24 and curves down to
        // centerX+2.75, centerY+48. It rises straight to centerY-24, curves up to centerX+31.75,
        // centerY-48, and then closes, so both ends slant the same way.
        spareG = strokeRect.centerX() + (innerWidth * 0.1725f);
        spareH = strokeRect.centerY();
        halfWidth = innerWidth * 0.145f;
        path.reset();
        path.moveTo(spareG + halfWidth, spareH + (innerWidth * 0.24f));
        path.quadTo(spareG + halfWidth * 0.8f, spareH + (innerWidth * 0.45f), spareG - halfWidth, spareH + (innerWidth * 0.48f));
        path.lineTo(spareG - halfWidth, spareH - (innerWidth * 0.24f));
        path.quadTo(spareG - halfWidth * 0.8f, spareH - (innerWidth * 0.45f), spareG + halfWidth, spareH - (innerWidth * 0.48f));
        path.close();
        canvas.drawPath(path, paint);
    }
}
