/*
 * Draws a two-part glyph from shared path and paint state: an upper band made of two concentric
 * arcs, and a closed lower shape. An outline variant draws an arc and a vertical line instead.
 * drawUpperStroke writes the baseX, centerY and halfWidth fields, and drawLowerStroke only reads
 * them, so each caller here runs the upper stroke first. drawContent fills the upper stroke with a
 * flat color and the lower one with a horizontal gradient. It then resets the paint for later
 * passes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class FaceIcon24 extends IconView {
    public FaceIcon24(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(34, 180);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs horizontally from the left edge of the inner area (center minus half
        // of innerWidth) to its center. With innerWidth 80 and center x 50 it spans x 10 to 50 at
        // a single y.
        float x0 = strokeRect.centerX() - innerWidth * 0.500f;
        float y0 = strokeRect.centerY();
        float x1 = strokeRect.centerX() + innerWidth * 0.000f;
        float y1 = strokeRect.centerY();
        setLinearShader(x0, y0, x1, y1, 0, 1);
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // The upper stroke is filled with the flat secondary color before the shader is attached,
        // so only the lower stroke gets the gradient. It also sets the layout fields that
        // drawLowerStroke reads.
        drawUpperStroke(canvas);
        paint.setShader(shader);
        drawLowerStroke(canvas);

        // Clearing the paint keeps the shader and fill style from carrying into the next pass;
        // anti-aliasing is set again explicitly afterwards.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);

        // The outline recomputes the shared layout fields itself, so it does not depend on
        // drawUpperStroke having run.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();

        halfWidth = innerWidth * 0.500f;

        //ARC
        spareI = PathHelper.rectScaleX(strokeRect, 27.75f, 100, baseX);
        path.reset();
        DrawHelper.moveToAbove(halfWidth, 0.985f, centerY, path, baseX - 0.750f * halfWidth);
        path.quadTo(baseX - 0.575f * halfWidth, centerY - 0.925f * halfWidth,
                baseX - 0.565f * halfWidth, centerY - 0.805f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.250f, centerY, path, baseX - .565f * halfWidth);
        spareI = PathHelper.rectOffsetX(strokeRect, 4f, 100, baseX);
        spareN = PathHelper.rectOffsetY(strokeRect, 15f, 100, centerY);
        // Radius is 0.65 of halfWidth, so 32.5 when halfWidth is 50. The arc starts at 175 degrees
        // (184 - 9) and sweeps -295 (-180 - 115), counterclockwise. Because forceMoveTo is false
        // it joins the preceding straight segment with a line.
        spareP = 0.650f * halfWidth;
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP,
                184 - 9f, -180f - 115f, false);
        // The helper receives the finished path and the paint, and its return value stands in for
        // the "#" builder used elsewhere to switch the paint to the secondary color for the line
        // below.
        ColorUtil.applyHexColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint);
        canvas.drawLine(baseX - .550f * halfWidth, centerY + .305f * halfWidth,
                baseX - .550f * halfWidth, centerY + .995f * halfWidth, paint);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawUpperStroke(canvas);
        drawLowerStroke(canvas);
    }

    /**
     * Reads baseX, centerY and halfWidth without setting them, so it depends on drawUpperStroke or
     * drawOutline having set them for the current size. The path starts and ends at x = baseX -
     * 0.7 halfWidth, and its lowest curve reaches 0.97 halfWidth below center.
     */
    public final void drawLowerStroke(Canvas canvas) {
        path.reset();
        DrawHelper.moveToBelow(halfWidth, 0.16f, centerY, path, baseX - halfWidth * 0.700f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.970f, centerY, path, baseX - halfWidth * 0.700f);
        path.quadTo(baseX - 0.290f * halfWidth, centerY + halfWidth * 0.970f,
                baseX - 0.260f * halfWidth, centerY + halfWidth * 0.700f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.565f, centerY, path, baseX - 0.260f * halfWidth);
        path.quadTo(baseX - 0.500f * halfWidth, centerY + halfWidth * 0.495f,
                baseX - 0.700f * halfWidth, centerY + halfWidth * 0.160f);
        canvas.drawPath(path, paint);
    }

    /**
     * Sets the shared layout fields, then traces a thick curved band: an outer arc and an inner
     * arc about the same center, joined by straight and quadratic segments.
     */
    public final void drawUpperStroke(Canvas canvas) {
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.500f;
        path.reset();
        DrawHelper.moveToAbove(halfWidth, 0.910f, centerY, path, baseX - halfWidth * 0.770f);
        path.quadTo(baseX - halfWidth * 0.705f, centerY - halfWidth * 0.850f,
                baseX - halfWidth * 0.700f, centerY - halfWidth * 0.750f);
        SharedHelpers.lineToMulSub(halfWidth, 0.250f, centerY, path, baseX - 0.700f * halfWidth);
        spareI = PathHelper.rectOffsetX(strokeRect, 1.75f, 100, baseX);
        spareN = PathHelper.rectOffsetY(strokeRect, 10f, 100, centerY);
        // Outer arc radius is 0.73 halfWidth (36.5 when halfWidth is 50). It starts at 180 degrees
        // and sweeps 298 degrees counterclockwise.
        spareP = 0.730f * halfWidth;
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP,
                180, -298f, false);
        path.quadTo(baseX - halfWidth * 0.200f, centerY - halfWidth * 0.750f,
                baseX - halfWidth * 0.190f, centerY - halfWidth * 0.600f);
        SharedHelpers.lineToMulSub(halfWidth, 0.385f, centerY, path, baseX - 0.190f * halfWidth);
        spareI = PathHelper.rectOffsetX(strokeRect, 1.75f, 100, baseX);
        spareN = PathHelper.rectOffsetY(strokeRect, 10f, 100, centerY);
        // Inner arc radius is 0.29 halfWidth about the same center as the outer arc. It sweeps 317
        // degrees clockwise from 230, so the band closes back toward its start.
        spareP = 0.290f * halfWidth;
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP,
                230f, 317f, false);
        SharedHelpers.lineToMulSub(halfWidth, 0.550f, centerY, path, baseX - 0.250f * halfWidth);
        path.quadTo(baseX - halfWidth * 0.325f, centerY - halfWidth * 0.950f,
                baseX - halfWidth * 0.770f, centerY - halfWidth * 0.910f);
        canvas.drawPath(path, paint);
    }
}
