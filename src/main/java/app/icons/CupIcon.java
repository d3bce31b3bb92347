/*
 * Draws an icon from filled circles, pie-slice wedges and half-discs, each placed and sized as
 * fractions of innerWidth from strokeRect. drawContent fills the upper shapes in the secondary
 * color and the lower half-disc with the gradient, while drawOverlay repeats both groups with the
 * current paint. drawLowerArc reuses the halfWidth that drawUpperArc sets, so it must run after
 * it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.PathHelper;

public final class CupIcon extends IconView {

    public CupIcon(Context ctx, IconConfig cfg) { super(ctx, cfg); }

    @Override public final void drawContent(Canvas canvas) {
        // The gradient runs from the top to the bottom edge of strokeRect and reaches the paint
        // only at setShader below, after the upper shapes are drawn.
        setLinearShader(
            strokeRect.left, strokeRect.top,
            strokeRect.left, strokeRect.bottom,
            0f, 1f);
        // secondaryColor must be stored without the hash, or Color.parseColor throws
        // IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperArc(canvas);
        paint.setShader(shader);
        drawLowerArc(canvas);
        // reset also clears the anti-alias flag, so it is switched back on for later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        baseX = strokeRect.centerX() + innerWidth * 0.48f;
        centerY = strokeRect.top + innerWidth * 0.06f;
        halfWidth = innerWidth * 0.35f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        // Start 90 with sweep 90 and useCenter true gives a lower-left quarter wedge of radius
        // 0.35 innerWidth, 35 px when innerWidth is 100.
        canvas.drawArc(tmpRect, 90f, 90f, true, paint);

        canvas.drawCircle(strokeRect.left + innerWidth * 0.805f, strokeRect.top + innerWidth * 0.757f, innerWidth * 0.18f, paint);

        baseX = strokeRect.centerX() - innerWidth * 0.05f;
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.44f;
        spareO = innerWidth * 0.44f;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        tmpRect.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
        // Sweeping 180 from 90 fills the left half of a circle of radius 0.44 innerWidth.
        canvas.drawArc(tmpRect, 90f, 180f, true, paint);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        drawUpperArc(canvas);
        drawLowerArc(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        setAngleState(36, 45);
    }

    public final void drawUpperArc(Canvas canvas) {
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        spareI = PathHelper.xAt(strokeRect, 25.65f, 100f, baseX);
        spareN = PathHelper.yAt(strokeRect, 23.95f, 100f, centerY);
        spareP = halfWidth * 0.45f;
        canvas.drawCircle(spareI, spareN, spareP, paint);

        spareI = PathHelper.xAt(strokeRect, 45f, 100f, baseX);
        spareN = PathHelper.yAt(strokeRect, 5f, 100f, strokeRect.top);
        spareP = halfWidth * 0.85f;
        // Start 180 with sweep -90 runs counterclockwise back to 90, a lower-left wedge of radius
        // 0.425 innerWidth.
        canvas.drawArc(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 180f, -90f, true, paint);
    }

    public final void drawLowerArc(Canvas canvas) {
        spareI = PathHelper.xAtAlt(strokeRect, 4f, 100f, baseX);
        spareN = PathHelper.yAtAlt(strokeRect, 0.5f, 100f, centerY);
        spareP = halfWidth * 0.905f;
        // The sweep from 270 through 180 to 90 fills the left half-disc, with radius 0.905 × 0.5 =
        // 0.4525 innerWidth.
        canvas.drawArc(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 270f, -180f, true, paint);
    }
}
