/*
 * Draws two mirrored drop shapes, each with a round dot, sized from innerWidth around the centre
 * of strokeRect, in three passes: drawContent paints the drops in the secondary colour and the
 * dots with a gradient, drawOutline uses the secondary then the tertiary colour, and drawOverlay
 * strokes each drop and then fills it with the dot cut out. drawDropShape stores the drop's centre
 * in spareH and drawDot reads it, so each dot call must follow the drop call for the same side.
 * Both helpers work on the inherited path, paint and halfWidth fields.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class DropIcon8 extends IconView {
    public DropIcon8(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY() - 0.085f * innerWidth;
        halfWidth = 0.04f * innerWidth;
        // The gradient is centred 0.085 innerWidth above the middle and spans 0.04 innerWidth
        // either way, so with innerWidth 100 it runs from centreY-12.5 to centreY-4.5. The floats
        // are passed by value, so when drawDropShape later overwrites spareH and halfWidth the
        // gradient does not move.
        setLinearShader(spareG, spareH - halfWidth, spareG, spareH + halfWidth, 0.0f, 1.0f);
        drawDropShape(canvas, DrawHelper.setColorAndCenterX(new StringBuilder("#"), secondaryColor, paint, strokeRect) - 0.232f * innerWidth);
        paint.setShader(shader);
        // drawDot adds its circle to path without clearing it, so this reset keeps the drop
        // outline from being drawn again with the gradient.
        path.reset();
        drawDot(canvas, strokeRect.centerX() - 0.232f * innerWidth);
        // reset clears the shader and anti-aliasing, so the second drop is painted in a plain
        // colour, and smoothing is turned back on right away.
        paint.reset();
        paint.setAntiAlias(true);
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // colour it can parse.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawDropShape(canvas, strokeRect.centerX() + 0.232f * innerWidth);
        paint.setShader(shader);
        path.reset();
        drawDot(canvas, strokeRect.centerX() + 0.232f * innerWidth);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        drawDropShape(canvas, strokeRect.centerX() - 0.245f * innerWidth);
        path.reset();
        drawDot(canvas, strokeRect.centerX() + 0.245f * innerWidth);
        float centerX = DrawHelper.setColorAndCenterX(new StringBuilder("#"), tertiaryColor, paint, strokeRect);
        drawDropShape(canvas, centerX + 0.245f * innerWidth);
        path.reset();
        drawDot(canvas, strokeRect.centerX() - 0.245f * innerWidth);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawDropShape(canvas, strokeRect.centerX() - 0.232f * innerWidth);
        paint.setStyle(Paint.Style.FILL);
        // There is no reset before drawDot, so the circle joins the drop contour in one path.
        // Under EVEN_ODD the overlap is left unpainted, and the dot shows as a hole in the filled
        // drop.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(canvas, strokeRect.centerX() - 0.232f * innerWidth);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline at any scale. It is set only before the
        // second drop, so the first drop keeps whatever width the paint already had.
        paint.setStrokeWidth(0.0f);
        drawDropShape(canvas, strokeRect.centerX() + 0.232f * innerWidth);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDot(canvas, strokeRect.centerX() + 0.232f * innerWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(9, 90);
    }

    public final void drawDot(Canvas canvas, float x) {
        // The radius is 0.08 innerWidth (8 at innerWidth 100), centred on spareH as last set by
        // drawDropShape, which is the centre of the drop's arc.
        halfWidth = 0.08f * innerWidth;
        path.addCircle(x, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public final void drawDropShape(Canvas canvas, float x) {
        float y = strokeRect.centerY() - 0.097f * innerWidth;
        spareH = y;
        halfWidth = 0.215f * innerWidth;
        tmpRect.set(x - halfWidth, y - halfWidth, x + halfWidth, y + halfWidth);
        path.reset();
        // The arc starts at 102 degrees and sweeps 292, ending at 34 degrees. That leaves a
        // 68-degree gap at the bottom, where the tail segments join. With innerWidth 100 the
        // circle has radius 21.5 and is centred 9.7 above strokeRect's centre.
        path.addArc(tmpRect, 102.0f, 292.0f);
        SharedHelpers.lineToMulAdd(halfWidth, 1.88f, spareH, path, x - (0.05f * halfWidth));
        SharedHelpers.lineToMulAdd(halfWidth, 1.88f, spareH, path, x - (0.7f * halfWidth));
        path.quadTo(x - (0.83f * halfWidth), spareH + (1.88f * halfWidth), x - (0.75f * halfWidth), spareH + (1.78f * halfWidth));
        path.close();
        canvas.drawPath(path, paint);
    }
}
