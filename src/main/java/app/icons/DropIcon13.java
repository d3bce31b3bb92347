/*
 * Draws an icon from filled circles and ovals, stroked line paths and one long curved contour,
 * with every coordinate an edge or the center of strokeRect offset by a multiple of innerWidth, so
 * the figure scales with innerWidth. drawContent, drawOutline and drawOverlay all draw through the
 * inherited paint, path and rectY objects. Style, shader, color and stroke width left on paint by
 * one step therefore carry into the next unless that step sets them again. onDraw lets the base
 * class draw first and then calls drawStyled, so anything drawStyled paints lands on top.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Declares no fields of its own; geometry and colors come from state inherited from IconView,
 * built from the IconConfig passed to the constructor.
 */
public final class DropIcon13 extends IconView {

    public DropIcon13(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void drawContent(Canvas cv) {
        // The end points passed to setLinearShader lie 0.1·innerWidth left and 0.01·innerWidth
        // above the center, and 0.15·innerWidth right and 0.01·innerWidth below it. With
        // innerWidth 100 and center (50, 50) that is (40, 49) to (65, 51), a nearly horizontal
        // span.
        setLinearShader(strokeRect.centerX() - innerWidth * 0.1f, strokeRect.centerY() - innerWidth * 0.01f,
                strokeRect.centerX() + innerWidth * 0.15f, strokeRect.centerY() + innerWidth * 0.01f,
                0f, 1f);
        // The backing circle is drawn before shader is attached to paint, so it takes
        // secondaryColor. Its center sits 0.023·innerWidth left of and 0.07·innerWidth below the
        // rect center, with radius 0.42·innerWidth, which is 42 when innerWidth is 100.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        cv.drawCircle(strokeRect.centerX() - innerWidth * 0.023f, strokeRect.centerY() + innerWidth * 0.07f,
                innerWidth * 0.42f, paint);

        // shader is attached only from here on, so the shape built below uses it and keeps it on
        // paint until something changes it again.
        paint.setShader(shader);
        paint.setStrokeWidth(innerWidth * 0.01f);
        paint.setStyle(Paint.Style.FILL);
        // Clearing path drops the contours left by any earlier draw, so the arc below starts a
        // fresh shape.
        path.reset();
        // The arc follows the oval from left+0.31·innerWidth, top+0.41·innerWidth to
        // right−0.36·innerWidth, bottom−0.26·innerWidth. It starts at 13 degrees and sweeps 270
        // degrees clockwise, leaving a 90 degree opening that the following segments continue
        // from. With strokeRect 0..100 and innerWidth 100 the oval spans x 31..64 and y 41..74.
        path.arcTo(strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.41f,
                strokeRect.right - innerWidth * 0.36f, strokeRect.bottom - innerWidth * 0.26f,
                13f, 270f, false);
        // Each quadTo takes a control point, then an end point, and continues from wherever the
        // previous segment stopped.
        path.quadTo(strokeRect.left + innerWidth * 0.57f, strokeRect.top + innerWidth * 0.42f,
                strokeRect.left + innerWidth * 0.565f, strokeRect.top + innerWidth * 0.37f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.565f);
        path.quadTo(strokeRect.right - innerWidth * 0.2f, strokeRect.top + innerWidth * 0.13f,
                strokeRect.right - innerWidth * 0.02f, strokeRect.top + innerWidth * 0.045f);
        path.quadTo(strokeRect.right - innerWidth * 0.18f, strokeRect.top + innerWidth * 0.2f,
                strokeRect.right - innerWidth * 0.38f, strokeRect.top + innerWidth * 0.13f);
        // The finished path is passed to DrawHelper together with the canvas and paint to finish
        // this layer.
        DrawHelper.closeDrawResetAntiAlias(path, cv, path, paint, true);
    }

    @Override
    public void drawOutline(Canvas cv) {
        ColorUtil.applyColor(PaintStyles.setStyleBuilder(paint, Paint.Style.FILL, "#"), secondaryColor, paint);
        // rectY is reused for both ovals in this method, so each set replaces the previous bounds.
        // This one is 0.36·innerWidth wide and 0.225·innerWidth tall, 36 by 22.5 when innerWidth
        // is 100.
        rectY.set(strokeRect.left + innerWidth * 0.58f, strokeRect.top + innerWidth * 0.595f,
                strokeRect.left + innerWidth * 0.94f, strokeRect.top + innerWidth * 0.82f);
        // A 360 degree sweep with useCenter false traces the whole oval, and with the fill style
        // that paints a solid ellipse.
        cv.drawArc(rectY, 0f, 360f, false, paint);
        // Stroke style makes the following open polyline show as a line rather than a filled area.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.292f, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.082f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.005f, strokeRect.top, path, strokeRect.right - innerWidth * 0.082f);
        // The four helper calls in this group use last arguments of right−0.082·innerWidth twice
        // and then right−0.605·innerWidth twice.
        SharedHelpers.lineToMulAdd(innerWidth, 0.195f, strokeRect.top, path, strokeRect.right - innerWidth * 0.605f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.32f, strokeRect.top, path, strokeRect.right - innerWidth * 0.605f);
        cv.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Style goes back to fill before the second oval so drawArc paints it solid in
        // tertiaryColor.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // The bottom of this oval is 0.017·innerWidth past strokeRect.bottom, so it reaches
        // slightly outside the rect, by 1.7 when innerWidth is 100.
        rectY.set(strokeRect.left + innerWidth * 0.06f, strokeRect.top + innerWidth * 0.791f,
                strokeRect.left + innerWidth * 0.42f, strokeRect.bottom + innerWidth * 0.017f);
        cv.drawArc(rectY, 0f, 360f, false, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Both helper calls get the same last argument, strokeRect.left + 0.397·innerWidth, and
        // differ only in the factor and the base edge.
        DrawHelper.moveToAbove(innerWidth, 0.1f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.397f);
        SharedHelpers.lineToMulSub(innerWidth, 0.65f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.397f);
        cv.drawPath(path, paint);
    }

    @Override
    public void drawOverlay(Canvas cv) {
        // Nothing here sets style, color or shader; paint is drawn with whatever the caller or the
        // previous step left on it.
        path.reset();
        // A single contour of quadratic segments starts at left+0.32·innerWidth and runs up,
        // across the top and down the right side. It then turns back inward along x near
        // right−0.2·innerWidth and left+0.4·innerWidth and loops around the bottom left before
        // closing.
        DrawHelper.moveToAbove(innerWidth, 0.31f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.32f);
        path.quadTo(strokeRect.left + innerWidth * 0.33f, strokeRect.bottom - innerWidth * 0.58f,
                strokeRect.left + innerWidth * 0.32f, strokeRect.top + innerWidth * 0.17f);
        path.quadTo(strokeRect.left + innerWidth * 0.33f, strokeRect.top + innerWidth * 0.13f,
                strokeRect.left + innerWidth * 0.36f, strokeRect.top + innerWidth * 0.12f);
        path.quadTo(strokeRect.left + innerWidth * 0.55f, strokeRect.top + innerWidth * 0.08f,
                strokeRect.right - innerWidth * 0.17f, strokeRect.top + innerWidth * 0.03f);
        path.quadTo(strokeRect.right - innerWidth * 0.14f, strokeRect.top + innerWidth * 0.02f,
                strokeRect.right - innerWidth * 0.14f, strokeRect.top + innerWidth * 0.08f);
        path.quadTo(strokeRect.right - innerWidth * 0.15f, strokeRect.top + innerWidth * 0.7f,
                strokeRect.right - innerWidth * 0.15f, strokeRect.bottom - innerWidth * 0.24f);
        path.quadTo(strokeRect.right - innerWidth * 0.18f, strokeRect.bottom - innerWidth * 0.09f,
                strokeRect.right - innerWidth * 0.33f, strokeRect.bottom - innerWidth * 0.12f);
        path.quadTo(strokeRect.right - innerWidth * 0.45f, strokeRect.bottom - innerWidth * 0.17f,
                strokeRect.right - innerWidth * 0.41f, strokeRect.bottom - innerWidth * 0.28f);
        path.quadTo(strokeRect.right - innerWidth * 0.37f, strokeRect.bottom - innerWidth * 0.34f,
                strokeRect.right - innerWidth * 0.24f, strokeRect.bottom - innerWidth * 0.36f);
        path.quadTo(strokeRect.right - innerWidth * 0.193f, strokeRect.bottom - innerWidth * 0.37f,
                strokeRect.right - innerWidth * 0.2f, strokeRect.bottom - innerWidth * 0.43f);
        path.quadTo(strokeRect.right - innerWidth * 0.2f, strokeRect.bottom - innerWidth * 0.30f,
                strokeRect.right - innerWidth * 0.2f, strokeRect.top + innerWidth * 0.32f);
        path.quadTo(strokeRect.right - innerWidth * 0.2f, strokeRect.top + innerWidth * 0.25f,
                strokeRect.right - innerWidth * 0.24f, strokeRect.top + innerWidth * 0.27f);
        path.quadTo(strokeRect.left + innerWidth * 0.52f, strokeRect.top + innerWidth * 0.32f,
                strokeRect.left + innerWidth * 0.43f, strokeRect.top + innerWidth * 0.33f);
        path.quadTo(strokeRect.left + innerWidth * 0.41f, strokeRect.top + innerWidth * 0.33f,
                strokeRect.left + innerWidth * 0.4f, strokeRect.top + innerWidth * 0.37f);
        path.quadTo(strokeRect.left + innerWidth * 0.4f, strokeRect.top + innerWidth * 0.52f,
                strokeRect.left + innerWidth * 0.4f, strokeRect.bottom - innerWidth * 0.18f);
        path.quadTo(strokeRect.left + innerWidth * 0.38f, strokeRect.bottom - innerWidth * 0.03f,
                strokeRect.left + innerWidth * 0.23f, strokeRect.bottom - innerWidth * 0.025f);
        path.quadTo(strokeRect.left + innerWidth * 0.09f, strokeRect.bottom - innerWidth * 0.045f,
                strokeRect.left + innerWidth * 0.13f, strokeRect.bottom - innerWidth * 0.19f);
        path.quadTo(strokeRect.left + innerWidth * 0.17f, strokeRect.bottom - innerWidth * 0.27f,
                strokeRect.left + innerWidth * 0.27f, strokeRect.bottom - innerWidth * 0.26f);
        path.quadTo(strokeRect.left + innerWidth * 0.31f, strokeRect.bottom - innerWidth * 0.26f,
                strokeRect.left + innerWidth * 0.32f, strokeRect.bottom - innerWidth * 0.31f);
        // close joins the last end point back to the contour's start, so a stroke style would also
        // draw that final edge.
        path.close();
        cv.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas cv) {
        // The base class draws first, so whatever drawStyled paints afterward covers it.
        super.onDraw(cv);
        drawStyled(cv);
    }

    @Override
    public void setColorForIP13(Canvas cv) {
        // Draws nothing on cv; it only forwards two fixed values to setAngleState.
        setAngleState(31, 90);
    }
}
