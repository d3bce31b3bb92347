/*
 * Draws an angular icon made only of straight-edged shapes: a large many-sided shape on the left
 * and two smaller shapes on the right. Coordinates are strokeRect edges offset by fractions of
 * innerWidth. Each shape method clears the inherited path before building and drawing it with the
 * inherited paint. drawContent fills the left shape solid and the right shapes with a vertical
 * gradient. drawOverlay uses the paint as it stands. drawOutline draws a separate set of strokes
 * and filled shapes inside an inset rectangle.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class OutlineIcon extends IconView {

    @Override
    public final void drawContent(Canvas c) {
        RectF r = strokeRect;
        // Vertical gradient along centerX: with centerY 100 and innerWidth 200 it runs from y 60
        // to y 140.
        setLinearShader(r.centerX(), r.centerY() - innerWidth * 0.2f,
                r.centerX(), r.centerY() + innerWidth * 0.2f, 0, 1f);

        // No style is set here, so the paint's current style decides fill or stroke; the upper
        // shape stays solid because the shader is attached only after it is drawn.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperPath(c);
        paint.setShader(shader);
        drawLowerPath(c);
        // reset drops the shader and the anti-alias flag, so anti-aliasing is turned back on for
        // later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {

      float adjustedStroke =   strokeWidth * 1;
        // rectY is inset by strokeWidth on every side: strokeRect 0..100 with strokeWidth 4 gives
        // rectY 4..96 on both axes.
        rectY.set(strokeRect.left + adjustedStroke,
                strokeRect.top + adjustedStroke,
                strokeRect.right - adjustedStroke,
                strokeRect.bottom - adjustedStroke
        );
        // The helpers are given STROKE, "#" and secondaryColor. Each of the three pairs below
        // starts with moveToMulAdd, so the first drawPath strokes three separate segments.
        ColorUtil.applyColor(PaintFactory.setStyleBuilder(paint, Paint.Style.STROKE,"#"),secondaryColor, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.01f, rectY.top, path,
                rectY.left + innerWidth * 0.01f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.95f, rectY.top, path,
                rectY.left + innerWidth * 0.01f);
        DrawHelper.moveToMulAdd(innerWidth, 0.58f, rectY.top, path,
                rectY.left + innerWidth * 0.01f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.095f, rectY.top, path,
                rectY.left + innerWidth * 0.52f);
        DrawHelper.moveToMulAdd(innerWidth, 0.33f, rectY.top, path,
                rectY.left + innerWidth * 0.27f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.95f, rectY.top, path,
                rectY.left + innerWidth * 0.45f);
        c.drawPath(path, paint);

        // FILL and tertiaryColor are passed for the second batch, two shapes near the right edge
        // of rectY that each end in lineToAndClose.
        DrawHelper.appendColorReset(PaintFactory.setStyleBuilder(paint,Paint.Style.FILL, "#"),tertiaryColor ,paint ,path);

        DrawHelper.moveToMulAdd(innerWidth, 0.1f, rectY.top, path,
                rectY.right);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.78f, rectY.top, path,
                rectY.right - innerWidth * 0.1f);

        PathHelper.lineToAndClose(innerWidth, 0.04f, rectY.top, path,
                rectY.right - innerWidth * 0.26f);

        // Five-point shape near the bottom right: a start, three lines, then lineToAndClose.
        DrawHelper.moveToMulAdd(innerWidth, 0.93f, rectY.top, path,
                rectY.right - innerWidth * 0.2f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.81f, rectY.top, path,
                rectY.right - innerWidth * 0.16f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.81f, rectY.top, path,
                rectY.right - innerWidth * 0.05f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.93f, rectY.top, path,
                rectY.right - innerWidth * 0.01f);

        PathHelper.lineToAndClose(innerWidth, 0.99f, rectY.top, path,
                rectY.right - innerWidth * 0.1f);

        c.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        // Sets no colour or style; both shapes take whatever the caller or the previous draw left
        // on paint.
        drawUpperPath(c);
        drawLowerPath(c);
    }

    @Override
    public final void onDraw(Canvas c) {
        // The base drawing runs first so drawStyled paints over it.
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes 10 and 180 to setAngleState; the canvas argument is not used.
        setAngleState(10, 180);
    }

    public final void drawUpperPath(Canvas c) {
        // Twelve vertices: one start, ten lineToMulAdd calls and lineToAndClose, with x arguments
        // between 0.04 and 0.63 of innerWidth from r.left.
        path.reset();
        RectF r = strokeRect;

        DrawHelper.moveToMulAdd(innerWidth, 0.11f, r.top, path,
                r.left + innerWidth * 0.04f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.06f, r.top, path,
                r.left + innerWidth * 0.21f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.39f, r.top, path,
                r.left + innerWidth * 0.21f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.13f, r.top, path,
                r.left + innerWidth * 0.49f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.19f, r.top, path,
                r.left + innerWidth * 0.63f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.42f, r.top, path,
                r.left + innerWidth * 0.42f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.9f, r.top, path,
                r.left + innerWidth * 0.56f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.9f, r.top, path,
                r.left + innerWidth * 0.41f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.52f, r.top, path,
                r.left + innerWidth * 0.3f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.62f, r.top, path,
                r.left + innerWidth * 0.21f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.9f, r.top, path,
                r.left + innerWidth * 0.21f);

        PathHelper.lineToAndClose(innerWidth, 0.89f, r.top, path,
                r.left + innerWidth * 0.04f);

        c.drawPath(path, paint);
    }

    public final void drawLowerPath(Canvas c) {
        // Two shapes with their own starts: three points with x at 0.67, 0.96 and 0.85 of
        // innerWidth, then five points with x between 0.745 and 0.92.
        path.reset();
        RectF r = strokeRect;

        DrawHelper.moveToMulAdd(innerWidth, 0.01f, r.top, path,
                r.left + innerWidth * 0.67f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.07f, r.top, path,
                r.left + innerWidth * 0.96f);

        PathHelper.lineToAndClose(innerWidth, 0.79f, r.top, path,
                r.left + innerWidth * 0.85f);

        DrawHelper.moveToMulAdd(innerWidth, 0.84f, r.top, path,
                r.left + innerWidth * 0.78f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.84f, r.top, path,
                r.left + innerWidth * 0.88f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.94f, r.top, path,
                r.left + innerWidth * 0.92f);

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.999f, r.top, path,
                r.left + innerWidth * 0.83f);

        PathHelper.lineToAndClose(innerWidth, 0.94f, r.top, path,
                r.left + innerWidth * 0.745f);

        c.drawPath(path, paint);
    }

    public OutlineIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
