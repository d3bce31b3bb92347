/*
 * Draws an angular polyline (drawWave) and an open arc (drawArc) on the view's canvas, placed from
 * strokeRect and scaled by innerWidth. drawContent paints the polyline in the secondary colour and
 * the arc with a gradient. drawOutline draws three separate shapes in the secondary and tertiary
 * colours. drawOverlay repeats the polyline and arc with whatever paint state is current. Every
 * method shares the inherited paint, path and rectY objects, so each shape resets or overwrites
 * them first, and paint changes carry over to later draws.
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
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class AvatarIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        // The gradient axis is horizontal at centre height, from 0.5 innerWidth left of centre to
        // 0.05 right; with innerWidth 100 that is x offsets -50 to +5.
        setLinearShader(
                rectF.centerX() - innerWidth * 0.50F, rectF.centerY(),
                rectF.centerX() + innerWidth * 0.05F, rectF.centerY(),
                0.50F, 1.00F
        );

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawWave(canvas);

        // The shader is attached only after drawWave, so the polyline keeps the flat secondary
        // colour and only the arc gets the gradient.
        paint.setShader(shader);
        drawArc(canvas);

        // reset drops the shader so later passes do not inherit it, but it also clears
        // anti-aliasing, which is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        Path pa = path;
        RectF rectF = strokeRect;
        // The outline is three shapes drawn one after another from the shared path: a polyline in
        // secondary, a second path whose start x comes from the PathHelper call, and a filled
        // circle in tertiary.
        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, p);
        pa.reset();
        DrawHelper.moveTo(innerWidth, 0.010F, rectF.top, pa, rectF.centerX() + innerWidth * 0.475F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.010F, rectF.top, pa, rectF.centerX() + innerWidth * 0.100F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.360F, rectF.top, pa, rectF.centerX() + innerWidth * 0.100F);
        canvas.drawPath(pa, p);

        pa.reset();
        float centerX = PathHelper.setColorAndCenterX(new StringBuilder("#"), tertiaryColor, p, rectF);
        DrawHelper.moveTo(innerWidth, 0.425F, rectF.top, pa, centerX + innerWidth * 0.100F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.750F, rectF.top, pa, rectF.centerX() + innerWidth * 0.100F);
        canvas.drawPath(pa, p);

        // FILL is set only for the circle and stays on the paint after return; with innerWidth 100
        // the circle sits 12.75 left of and 26 below strokeRect's centre, radius 25.
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + tertiaryColor));
        pa.reset();
        pa.addCircle(rectF.centerX() - innerWidth * 0.1275F, rectF.centerY() + innerWidth * 0.26F,
                innerWidth * 0.25F, Path.Direction.CW);
        canvas.drawPath(pa, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawWave(canvas);
        drawArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 270);
    }

    public final void drawArc(Canvas canvas) {
        RectF rectF = rectY;
        // rectY is reused as scratch space; with innerWidth 100 the oval spans 14 to 63.5 right of
        // strokeRect.left and 49 down from the centre line.
        rectF.set(
                strokeRect.left + innerWidth * 0.14F, strokeRect.centerY(),
                strokeRect.left + innerWidth * 0.635F, strokeRect.centerY() + innerWidth * 0.490F
        );
        // Angles run clockwise from the positive x axis, so starting at 290 and sweeping -290 ends
        // at 0, leaving a 70-degree gap open in the upper right; useCenter false keeps the ends
        // from joining the centre.
        canvas.drawArc(rectF, 290.0F, -290.0F, false, paint);
    }

    public final void drawWave(Canvas canvas) {
        Path pa = path;
        pa.reset();
        RectF rectF = strokeRect;
        // The polyline visits x offsets 0.75, 0.47, 0.47, 0.635, 0.635, 0.86 and 0.86 of
        // innerWidth from strokeRect.left, each paired with a fraction from 0.001 to 0.75 passed
        // alongside rectF.top.
        DrawHelper.moveTo(innerWidth, 0.001F, rectF.top, pa, rectF.left + innerWidth * 0.75F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.001F, rectF.top, pa, rectF.left + innerWidth * 0.47F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.515F, rectF.top, pa, rectF.left + innerWidth * 0.47F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.750F, rectF.top, pa, rectF.left + innerWidth * 0.635F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.173F, rectF.top, pa, rectF.left + innerWidth * 0.635F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.173F, rectF.top, pa, rectF.left + innerWidth * 0.860F);
        PathHelper.endPath(innerWidth, 0.001F, rectF.top, pa, rectF.left + innerWidth * 0.860F);
        canvas.drawPath(pa, paint);
    }

    public AvatarIcon(Context context, IconConfig config) {
        super(context, config);
    }

}
