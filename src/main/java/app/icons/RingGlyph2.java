/*
 * Draws a ring-shaped glyph in outline, overlay and content passes using state inherited from
 * IconView. drawOutline draws two concentric arcs that leave gaps around 0°, on the right.
 * drawRingPath builds one closed band from an outer 350° arc and an inner arc traced backwards,
 * and both the overlay and content passes fill that band. drawContent first fills a solid
 * secondary-color disc, then paints the band over it with a horizontal gradient.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class RingGlyph2 extends IconView {
    // Concentric ring pattern

    public RingGlyph2(Context context, IconConfig config) {
        super(context, config);
    }

    /* ===================== PREVIEW ===================== */

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        // Outer border arc
        path.reset();
        // On the freshly reset path, the arc starts its own contour. It is inset by 1% of
        // innerWidth and sweeps from 6° to 354°, leaving a 12° gap centered on the right.
        path.arcTo(
                strokeRect.left + innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.01f,
                strokeRect.right - innerWidth * 0.01f,
                strokeRect.bottom - innerWidth * 0.01f,
                6f, 348, false
        );

        PathHelper.applyColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        // The inner arc is inset 25% of innerWidth and runs from 12° to 348°, a wider 24° gap.
        path.arcTo(
                strokeRect.left + innerWidth * 0.25f,
                strokeRect.top + innerWidth * 0.25f,
                strokeRect.right - innerWidth * 0.25f,
                strokeRect.bottom - innerWidth * 0.25f,
                12, 336, false
        );

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawRingPath(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();

        // Horizontal gradient across the icon
        setLinearShader(spareG - innerWidth * 0.50f, spareH, spareG + innerWidth * 0.50f, spareH, 0, 1);

        // Solid base circle
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // A radius of 0.49·innerWidth (49 for innerWidth 100) matches the outer edge of the band,
        // so the disc fills everything under and inside it.
        halfWidth = innerWidth * 0.49f;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The shader is set after the disc is drawn, so only the band carries the gradient.
        paint.setShader(shader);

        drawRingPath(canvas);

        // Restore paint
        paint.reset();
        paint.setAntiAlias(true);
    }

    /* ===================== HELPER ===================== */

    public final void drawRingPath(Canvas canvas) {
        path.reset();
        rectY.set(strokeRect.centerX() - innerWidth * 0.49f, strokeRect.centerY() - innerWidth * 0.49f,
                strokeRect.centerX() + innerWidth * 0.49f, strokeRect.centerY() + innerWidth * 0.49f);
        path.addArc(rectY, 5f, 350f);

        rectY.set(strokeRect.centerX() - innerWidth * 0.248f, strokeRect.centerY() - innerWidth * 0.248f,
                strokeRect.centerX() + innerWidth * 0.245f, strokeRect.centerY() + innerWidth * 0.248f);
        // The line from the outer end at 355° to the inner start at 350° is added because
        // forceMoveTo is false. The inner arc then sweeps back to 10°, and close() joins it to the
        // outer start at 5°, leaving a notch on the right.
        path.arcTo(rectY, 350, -340, false);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(34, 45);
    }
}
