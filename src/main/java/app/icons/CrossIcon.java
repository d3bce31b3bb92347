/*
 * Draws an icon of two rounded horizontal bars, one 0.38 widths above and one 0.38 below the
 * centre of strokeRect, with a wider rounded panel between them that has a small rectangular hole
 * near its left end. drawContent fills the bars in the flat secondary colour and the panel with a
 * diagonal gradient. drawOutline fills the bars in the tertiary colour and the panel in the
 * secondary one, and drawOverlay draws all three with the caller's paint. Each of these methods
 * draws a bar before the panel, because the panel reads the centre x a bar leaves behind.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CrossIcon extends IconView {

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(40, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        // The gradient runs diagonally from 0.25 widths left of centre to 0.1 widths right of and
        // below it; with innerWidth 100 that is 35 across and 10 down.
        setLinearShader(strokeRect.centerX() - innerWidth * 0.25f, strokeRect.centerY()
                , strokeRect.centerX() + innerWidth * 0.1f
                , strokeRect.centerY() + innerWidth * 0.1f
                , 0, 1);

        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawUpperBar(canvas, strokeRect.centerY() - innerWidth * 0.38f);
        drawUpperBar(canvas, strokeRect.centerY() + innerWidth * 0.38f);

        // The shader is attached only after both bars are filled, so the bars stay flat and only
        // the panel takes the gradient.
        paint.setShader(shader);
        drawLowerShape(canvas);
        // Clearing the paint drops the shader before the next pass; anti-aliasing has to be
        // restored because reset clears it as well.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {

        // Both bars are drawn with the tertiary colour passed here; the colour is switched to
        // secondary only for the panel below.
        ColorUtil.applyHexColor(DrawHelpers.setStyleAndPrefix(paint, Paint.Style.FILL, "#"), tertiaryColor, paint);
        drawUpperBar(canvas, strokeRect.centerY() - innerWidth * 0.38f);
        drawUpperBar(canvas, strokeRect.centerY() + innerWidth * 0.38f);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLowerShape(canvas);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The caller's paint is used unchanged, and drawing a bar first also sets spareG for
        // drawLowerShape.
        drawUpperBar(canvas, strokeRect.centerY() - innerWidth * 0.38f);
        drawUpperBar(canvas, strokeRect.centerY() + innerWidth * 0.38f);

        drawLowerShape(canvas);
    }

    // Uses the horizontal center left in spareG by drawUpperBar.
    public final void drawLowerShape(Canvas canvas) {
        // spareH is overwritten with the vertical centre on every call, so no value left by
        // another method reaches the panel.
        spareH = strokeRect.centerY();
        path.reset();

        // The outer contour is a rounded rectangle reaching ±0.496 widths across and ±0.213 down,
        // with each corner curve spanning 0.02 widths (0.496 - 0.476, 0.213 - 0.193). With
        // innerWidth 100, the bar edges at 38 - 8.3 = 29.7 leave an 8.4 gap to the panel's 21.3.
        DrawHelper.moveToMulSub(innerWidth, 0.213f, spareH, path, spareG + innerWidth * 0.476f);

        path.quadTo(spareG + innerWidth * 0.496f, spareH - innerWidth * 0.213f
                , spareG + innerWidth * 0.496f, spareH - innerWidth * 0.193f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.193f, spareH, path, spareG + innerWidth * 0.496f);

        path.quadTo(spareG + innerWidth * 0.496f, spareH + innerWidth * 0.213f
                , spareG + innerWidth * 0.476f, spareH + innerWidth * 0.213f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.213f, spareH, path, spareG - innerWidth * 0.476f);

        path.quadTo(spareG - innerWidth * 0.496f, spareH + innerWidth * 0.213f
                , spareG - innerWidth * 0.496f, spareH + innerWidth * 0.193f);

        SharedHelpers.lineToMulSub(innerWidth, 0.193f, spareH, path, spareG - innerWidth * 0.496f);

        path.quadTo(spareG - innerWidth * 0.496f, spareH - innerWidth * 0.213f
                , spareG - innerWidth * 0.476f, spareH - innerWidth * 0.213f);

        path.close();

        // A second contour is added to the same path, with x arguments from centre - 0.385 to
        // centre - 0.288 widths and y factors of 0.01 and 0.121, all inside the outer contour's
        // ±0.496 and 0.213.
        DrawHelper.moveToMulSub(innerWidth, 0.121f, spareH, path, spareG - innerWidth * 0.288f);
        SharedHelpers.lineToMulSub(innerWidth, 0.01f, spareH, path, spareG - innerWidth * 0.288f);
        SharedHelpers.lineToMulSub(innerWidth, 0.01f, spareH, path, spareG - innerWidth * 0.385f);
        PathHelper.lineToMulSubClose(innerWidth, 0.121f, spareH, path, spareG - innerWidth * 0.385f);

        // EVEN_ODD counts the overlap of the two contours twice, so the small rectangle is left
        // unfilled as a hole in the panel.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills one rounded horizontal bar centred on yOf, spanning ±0.44 widths across and ±0.083
     * widths down, with 0.02-width corner curves. With innerWidth 100 and yOf 38 from the centre
     * line, the bar covers 29.7 to 46.3 from that line.
     */
    public final void drawUpperBar(Canvas canvas, float yOf) {

        // Setting spareG on every call is what gives drawLowerShape its centre x; drawing the
        // panel without a bar first would leave spareG at whatever it last held.
        spareG = strokeRect.centerX();

        path.reset();

        DrawHelper.moveToMulSub(innerWidth, 0.083f, yOf, path, spareG + innerWidth * 0.420f);

        path.quadTo(spareG + innerWidth * 0.440f, yOf - innerWidth * 0.083f
                , spareG + innerWidth * 0.440f, yOf - innerWidth * 0.063f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.063f, yOf, path, spareG + innerWidth * 0.440f);

        path.quadTo(spareG + innerWidth * 0.440f, yOf + innerWidth * 0.083f
                , spareG + innerWidth * 0.420f, yOf + innerWidth * 0.083f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.083f, yOf, path, spareG - innerWidth * 0.420f);

        path.quadTo(spareG - innerWidth * 0.440f, yOf + innerWidth * 0.083f
                , spareG - innerWidth * 0.440f, yOf + innerWidth * 0.063f);

        SharedHelpers.lineToMulSub(innerWidth, 0.063f, yOf, path, spareG - innerWidth * 0.440f);

        path.quadTo(spareG - innerWidth * 0.440f, yOf - innerWidth * 0.083f
                , spareG - innerWidth * 0.420f, yOf - innerWidth * 0.083f);

        path.close();
        canvas.drawPath(path, paint);
    }

    public CrossIcon(Context context, IconConfig config) {
        super(context, config);
    }

}
