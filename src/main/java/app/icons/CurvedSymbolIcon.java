/*
 * Draws a symmetric curved icon on an Android Canvas from arcs and quadratic curves, with every
 * coordinate scaled from innerWidth around the centre of strokeRect. Each drawing entry point
 * first stores the centre and half-width into the inherited fields baseX, centerY and halfWidth,
 * which drawTopArc and drawBottomWave read, so those fields must be set before either helper runs.
 * drawContent fills both shapes with a horizontal linear gradient, drawOutline paints its own
 * arcs, oval and curves in the secondary and tertiary colours, and drawOverlay strokes the top
 * shape and then fills the lower details with the even-odd rule. The paint and path fields are
 * shared across all steps, so the resets between steps decide which style, shader and contours
 * carry over.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

/**
 * 曲线符号 - 由圆弧和曲线组成
 * 适用于Android Canvas
 */
public final class CurvedSymbolIcon extends IconView {
    public CurvedSymbolIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so everything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Fills the top shape and then the lower details, both with the gradient shader.
     */
    @Override public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;

        // 渐变
        float x1 = r.centerX() - innerWidth * 0.35f;
        // The gradient runs horizontally through the centre: with innerWidth 200 it spans from 70
        // px left of centre to 10 px right of it.
        float x2 = r.centerX() + innerWidth * 0.05f;
        float y = r.centerY();
        setLinearShader(x1, y, x2, y, 0f, 1f);

        ColorUtil.setColorFromBuilder(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // drawTopArc and drawBottomWave read these fields, so they must be assigned before either
        // call.
        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5f;

        // 绘制上部圆弧
        drawTopArc(canvas);
        // reset clears colour, style and shader, so fill style, dithering and the inherited shader
        // are set again before the second shape.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        paint.setDither(true);
        // drawBottomWave appends to path without clearing it, so without this reset the top-arc
        // contour would be filled a second time.
        path.reset();
        // 绘制下部曲线
        drawBottomWave(canvas);
        // Leaves the shared paint with only anti-aliasing, so the gradient does not leak into
        // later drawing that reuses it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawOutline(Canvas canvas) {
        ColorUtil.setColorFromBuilder(new StringBuilder("#"), secondaryColor, paint);
        RectF r = strokeRect;
        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5f;

        ColorUtil.setColorFromBuilder(new StringBuilder("#"), tertiaryColor, paint);
        // Places a small arc left of centre; its radius is 0.265 of halfWidth, so halfWidth 100
        // gives a 53 px bounding square.
        spareI = PathHelper.pointX(r, 33.75f, 100, baseX);
        spareN = PathHelper.pointY(r, 32.75f, 100, centerY);
        spareP = halfWidth * 0.265f;
        // Android measures angles clockwise from the positive x axis, so this arc runs from 125°
        // to 335° and is left open because useCenter is false.
        canvas.drawArc(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP,
                125f, 210f, false, paint);

        // The matching arc on the other side uses the same centre height and radius but starts at
        // 200°.
        spareI = PathHelper.pointXMirror(r, 33.75f, 100, baseX);
        spareN = PathHelper.pointY(r, 32.75f, 100, centerY);
        canvas.drawArc(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP,
                200f, 210f, false, paint);

        ColorUtil.setColorFromPrefix("#", secondaryColor, paint);
        spareP = halfWidth * 0.99f;
        // With halfWidth 100 the oval reaches 99 px to each side, 86.1 px above the centre and 93
        // px below it, so it sits slightly low.
        canvas.drawOval(baseX - spareP, centerY - spareP * 0.87f, baseX + spareP, centerY + spareP * 0.93f, paint);

        ColorUtil.setColorFromPrefix("#", tertiaryColor, paint);
        spareI = PathHelper.pointX(r, 1f, 100, baseX);
        spareN = PathHelper.pointYMirror(r, 1f, 100, centerY);

        // Left swirl: every control point and end point is an offset from (spareI, spareN) scaled
        // by halfWidth, so the shape grows with the icon.
        path.reset();
        DrawHelper.moveToOffset(halfWidth, 0.2f, spareN, path, spareI - halfWidth * 0.22f);
        path.quadTo(spareI - halfWidth * 0.41f, spareN + halfWidth * 0.05f,
                spareI - halfWidth * 0.395f, spareN + halfWidth * 0.07f);
        path.quadTo(spareI - halfWidth * 0.41f, spareN + halfWidth * 0.185f,
                spareI - halfWidth * 0.525f, spareN + halfWidth * 0.2f);
        path.quadTo(spareI - halfWidth * 0.705f, spareN + halfWidth * 0.15f,
                spareI - halfWidth * 0.75f, spareN - halfWidth * 0.05f);
        path.quadTo(spareI - halfWidth * 0.75f, spareN - halfWidth * 0.25f,
                spareI - halfWidth * 0.625f, spareN - halfWidth * 0.35f);
        path.quadTo(spareI - halfWidth * 0.45f, spareN - halfWidth * 0.5f,
                spareI - halfWidth * 0.3f, spareN - halfWidth * 0.45f);
        path.quadTo(spareI - halfWidth * 0.1f, spareN - halfWidth * 0.35f,
                spareI - halfWidth * 0.22f, spareN - halfWidth * 0.2f);
        canvas.drawPath(path, paint);

        // Right swirl repeats the left one with every x offset negated; spareN is still the value
        // set for the left swirl.
        spareI = PathHelper.pointXMirror(r, 0.5f, 100, baseX);
        path.reset();
        DrawHelper.moveToOffset(halfWidth, 0.2f, spareN, path, spareI + halfWidth * 0.22f);
        path.quadTo(spareI + halfWidth * 0.41f, spareN + halfWidth * 0.05f,
                spareI + halfWidth * 0.395f, spareN + halfWidth * 0.07f);
        path.quadTo(spareI + halfWidth * 0.41f, spareN + halfWidth * 0.185f,
                spareI + halfWidth * 0.525f, spareN + halfWidth * 0.2f);
        path.quadTo(spareI + halfWidth * 0.705f, spareN + halfWidth * 0.15f,
                spareI + halfWidth * 0.75f, spareN - halfWidth * 0.05f);
        path.quadTo(spareI + halfWidth * 0.75f, spareN - halfWidth * 0.25f,
                spareI + halfWidth * 0.625f, spareN - halfWidth * 0.35f);
        path.quadTo(spareI + halfWidth * 0.45f, spareN - halfWidth * 0.5f,
                spareI + halfWidth * 0.3f, spareN - halfWidth * 0.45f);
        path.quadTo(spareI + halfWidth * 0.1f, spareN - halfWidth * 0.35f,
                spareI + halfWidth * 0.22f, spareN - halfWidth * 0.2f);
        canvas.drawPath(path, paint);

        // A cup shape just below the centre, built from a straight top edge and two curves meeting
        // at 0.445 halfWidth below spareN.
        spareI = PathHelper.pointX(r, 1f, 100, baseX);
        spareN = PathHelper.pointYMirror(r, 3f, 100, centerY);
        path.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.265f, spareN, path, spareI - halfWidth * 0.23f);
        com.google.android.gms.internal.measurement.PathLineHelper.lineToMulAdd(halfWidth, 0.265f, spareN, path, spareI + halfWidth * 0.24f);
        path.quadTo(spareI + halfWidth * 0.225f, spareN + halfWidth * 0.425f,
                spareI, spareN + halfWidth * 0.445f);
        path.quadTo(spareI - halfWidth * 0.21f, spareN + halfWidth * 0.425f,
                spareI - halfWidth * 0.23f, spareN + halfWidth * 0.265f);
        DrawHelper.applyColorResetPath(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"),
                secondaryColor, paint, path);

        // A small lens around the centre whose curves stay within 0.175 halfWidth of baseX.
        DrawHelper.moveToMulAdd(halfWidth, 0.175f, centerY, path, baseX);
        path.quadTo(baseX - halfWidth * 0.125f, centerY + halfWidth * 0.175f,
                baseX - halfWidth * 0.155f, centerY + halfWidth * 0.1f);
        path.quadTo(baseX - halfWidth * 0.175f, centerY + halfWidth * 0.080f,
                baseX - halfWidth * 0.155f, centerY + halfWidth * 0.06f);
        path.quadTo(baseX, centerY + halfWidth * 0.005f,
                baseX + halfWidth * 0.155f, centerY + halfWidth * 0.06f);
        path.quadTo(baseX + halfWidth * 0.175f, centerY + halfWidth * 0.080f,
                baseX + halfWidth * 0.155f, centerY + halfWidth * 0.1f);
        path.quadTo(baseX + halfWidth * 0.125f, centerY + halfWidth * 0.175f,
                baseX, centerY + halfWidth * 0.175f);
        DrawHelper.closeDrawResetAntiAlias(path, canvas, path, paint, true);
    }

    /**
     * Strokes the outline of the top shape thinly and then fills the lower details.
     */
    @Override public final void drawOverlay(Canvas canvas) {
        ColorUtil.setColorFromBuilder(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke scales with the icon: innerWidth 250 gives a 1 px line.
        paint.setStrokeWidth(innerWidth / 250f);

        RectF r = strokeRect;
        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.5f;

        drawTopArc(canvas);

        paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so path keeps filling even-odd in any later drawing on
        // this view until the type is set again.
        path.setFillType(Path.FillType.EVEN_ODD);

        // path still holds the closed top-arc contour from drawTopArc, so the fill below covers
        // that contour along with the new shapes.
        drawBottomWave(canvas);
    }

    /**
     * Builds one closed contour. With halfWidth 100, the main arc has radius 98 and sweeps
     * clockwise from 327° through the bottom to 213°, leaving a gap at the top. Because
     * forceMoveTo is false, each later arcTo joins its arc to the previous point with a straight
     * line.
     */
    public final void drawTopArc(Canvas canvas) {
        RectF r = strokeRect;
        spareP = halfWidth * 0.98f;
        path.reset();
        path.arcTo(baseX - spareP, centerY - spareP,
                baseX + spareP, centerY + spareP, 327f, 246f, false);
        spareI = PathHelper.pointX(r, 32f, 100, baseX);
        spareN = PathHelper.pointY(r, 36f, 100, centerY);
        spareP = halfWidth * 0.26f;
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP,
                150f, 180f, false);
        // The control point lies 1.05 halfWidth above the centre, outside the 0.98 radius circle,
        // so the curve bulges over the top gap.
        path.quadTo(baseX, centerY - halfWidth * 1.05f, baseX + halfWidth * 0.425f, centerY - halfWidth * 0.86f);
        spareI = PathHelper.pointXMirror(r, 32f, 100, baseX);
        spareN = PathHelper.pointY(r, 36f, 100, centerY);
        spareP = halfWidth * 0.26f;
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP,
                213f, 190f, false);
        // Closing draws a straight line back to the start of the main arc at 327°.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Appends several shapes to path without resetting it, then fills them all in one drawPath, so
     * the caller owns resetting the path and setting the paint.
     */
    public final void drawBottomWave(Canvas canvas) {
        RectF r = strokeRect;

        DrawHelper.moveToOffset(halfWidth, 0.6f, centerY, path, baseX - halfWidth * 0.76f);
        spareI = PathHelper.pointX(r, 32f, 100, baseX);
        spareN = PathHelper.pointY(r, 36f, 100, centerY);
        spareP = halfWidth * 0.17f;
        // Left arc of radius 0.17 halfWidth sweeps clockwise from 150° to 326°.
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP,
                150f, 176f, false);
        path.quadTo(baseX - halfWidth * 0.725f, centerY - halfWidth * 0.65f, baseX - halfWidth * 0.76f, centerY - halfWidth * 0.6f);

        DrawHelper.moveToOffset(halfWidth, 0.6f, centerY, path, baseX + halfWidth * 0.77f);
        spareI = PathHelper.pointXMirror(r, 32.5f, 100, baseX);
        spareN = PathHelper.pointY(r, 36f, 100, centerY);
        spareP = halfWidth * 0.17f;
        // The negative sweep runs counterclockwise from 30° to -146°, mirroring the left arc
        // across the vertical axis (180 - 150 = 30 and 180 - 326 = -146).
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP,
                30f, -176f, false);
        path.quadTo(baseX + halfWidth * 0.725f, centerY - halfWidth * 0.675f, baseX + halfWidth * 0.77f, centerY - halfWidth * 0.6f);

        DrawHelper.moveToMulAdd(halfWidth, 0.265f, centerY, path, baseX - halfWidth * 0.23f);
        com.google.android.gms.internal.measurement.PathLineHelper.lineToMulAdd(halfWidth, 0.265f, centerY, path, baseX + halfWidth * 0.24f);
        path.quadTo(baseX + halfWidth * 0.225f, centerY + halfWidth * 0.405f, baseX + halfWidth * 0.05f, centerY + halfWidth * 0.465f);
        // Flat bottom edge of the cup, from 0.05 halfWidth right of centre to 0.05 halfWidth left
        // of it, at 0.465 halfWidth below the centre.
        com.google.android.gms.internal.measurement.PathLineHelper.lineToMulAdd(halfWidth, 0.465f, centerY, path, baseX - halfWidth * 0.05f);
        path.quadTo(baseX - halfWidth * 0.23f, centerY + halfWidth * 0.405f, baseX - halfWidth * 0.23f, centerY + halfWidth * 0.265f);

        DrawHelper.moveToMulAdd(halfWidth, 0.2f, centerY, path, baseX);
        path.quadTo(baseX - halfWidth * 0.125f, centerY + halfWidth * 0.175f, baseX - halfWidth * 0.155f, centerY + halfWidth * 0.1f);
        path.quadTo(baseX - halfWidth * 0.175f, centerY + halfWidth * 0.080f, baseX - halfWidth * 0.155f, centerY + halfWidth * 0.06f);
        path.quadTo(baseX, centerY + halfWidth * 0.01f, baseX + halfWidth * 0.155f, centerY + halfWidth * 0.06f);
        path.quadTo(baseX + halfWidth * 0.175f, centerY + halfWidth * 0.080f, baseX + halfWidth * 0.155f, centerY + halfWidth * 0.1f);
        path.quadTo(baseX + halfWidth * 0.125f, centerY + halfWidth * 0.175f, baseX, centerY + halfWidth * 0.2f);

        // Left swirl, the same curve sequence drawOutline anchors at spareI and spareN, here
        // anchored at the centre.
        DrawHelper.moveToOffset(halfWidth, 0.2f, centerY, path, baseX - halfWidth * 0.22f);
        path.quadTo(baseX - halfWidth * 0.41f, centerY + halfWidth * 0.05f, baseX - halfWidth * 0.395f, centerY + halfWidth * 0.07f);
        path.quadTo(baseX - halfWidth * 0.41f, centerY + halfWidth * 0.185f, baseX - halfWidth * 0.525f, centerY + halfWidth * 0.2f);
        path.quadTo(baseX - halfWidth * 0.705f, centerY + halfWidth * 0.15f, baseX - halfWidth * 0.725f, centerY - halfWidth * 0.05f);
        path.quadTo(baseX - halfWidth * 0.75f, centerY - halfWidth * 0.25f, baseX - halfWidth * 0.625f, centerY - halfWidth * 0.35f);
        path.quadTo(baseX - halfWidth * 0.45f, centerY - halfWidth * 0.5f, baseX - halfWidth * 0.3f, centerY - halfWidth * 0.45f);
        path.quadTo(baseX - halfWidth * 0.1f, centerY - halfWidth * 0.35f, baseX - halfWidth * 0.22f, centerY - halfWidth * 0.2f);

        // Right swirl: the left swirl with every x offset negated.
        DrawHelper.moveToOffset(halfWidth, 0.2f, centerY, path, baseX + halfWidth * 0.22f);
        path.quadTo(baseX + halfWidth * 0.41f, centerY + halfWidth * 0.05f, baseX + halfWidth * 0.395f, centerY + halfWidth * 0.07f);
        path.quadTo(baseX + halfWidth * 0.41f, centerY + halfWidth * 0.185f, baseX + halfWidth * 0.525f, centerY + halfWidth * 0.2f);
        path.quadTo(baseX + halfWidth * 0.705f, centerY + halfWidth * 0.15f, baseX + halfWidth * 0.725f, centerY - halfWidth * 0.05f);
        path.quadTo(baseX + halfWidth * 0.75f, centerY - halfWidth * 0.25f, baseX + halfWidth * 0.625f, centerY - halfWidth * 0.35f);
        path.quadTo(baseX + halfWidth * 0.45f, centerY - halfWidth * 0.5f, baseX + halfWidth * 0.3f, centerY - halfWidth * 0.45f);
        path.quadTo(baseX + halfWidth * 0.1f, centerY - halfWidth * 0.35f, baseX + halfWidth * 0.22f, centerY - halfWidth * 0.2f);
        // One fill covers every contour added here under the path's current fill type, which is
        // winding unless drawOverlay has set even-odd.
        canvas.drawPath(path, paint);
    }

    /**
     * Ignores the canvas and only passes fixed values to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(12, 45);
    }


}
