/*
 * Draws a two-tone vector glyph using IconView's shared strokeRect, path and paint, placing each
 * point at a fraction of innerWidth from the rect's edges or center. drawTopPanels traces an outer
 * contour that returns along a wider inset, plus a smaller shape near the center. drawBottomPanels
 * traces a lower shape and a block near the top. Neither panel method changes paint settings, so
 * the caller chooses the look. drawContent uses a flat secondary color for the top and a
 * horizontal gradient for the bottom, drawOutline fills the top with the secondary color and the
 * bottom with the tertiary color, and drawOverlay keeps the current paint.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class TwoToneGlyphIcon extends IconView {

    public TwoToneGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        RectF rect = this.strokeRect;

        // innerCY holds rect.centerX(), not a y value, so shaderEndX mirrors cx across the
        // horizontal center.
        float innerW = innerWidth;
        float innerCX = rect.centerX();
        float cx = innerCX - (0.35f * innerW);
        float cy = rect.centerY();
        float innerCY = rect.centerX();

        // With innerWidth 100 and centerX 50, the gradient runs from x 15 to x 85 along the middle
        // height.
        float shaderEndX = innerCY + (0.35f * innerW);

        setLinearShader(cx, cy,
                shaderEndX, rect.centerY(),
                0, 1);

        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException on an invalid color string; a stored
        // value such as 1E88E5 becomes #1E88E5.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // -------------------------------------------------
        // TOP PANEL DRAW
        // -------------------------------------------------
        drawTopPanels(canvas);

        // -------------------------------------------------
        // BOTTOM PANEL DRAW (GRADIENT)
        // -------------------------------------------------

        paint.setShader(shader);

        // The shader was attached after the top panels were drawn in the flat color, so only these
        // bottom panels carry the gradient.
        drawBottomPanels(canvas);

        // reset() also drops the shader and color, so anti-aliasing is restored for the next pass
        // that shares this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;

        // Style and colors are set here because the panel methods set none themselves: the top
        // pass uses the secondary color and the bottom pass uses the tertiary.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawTopPanels(canvas);

        paint.setColor(Color.parseColor("#" + tertiaryColor));

        drawBottomPanels(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws with the paint as the caller left it, since neither panel method changes it.
        drawTopPanels(canvas);
        drawBottomPanels(canvas);
    }

    // =====================================================
    // MAIN DRAW
    // =====================================================
    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing happens first, then drawStyled paints over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only the angle state changes, with these two fixed values; the canvas is unused.
        setAngleState(43, 45);
    }

    public final void drawTopPanels(Canvas canvas) {

        Path path = this.path;
        path.reset();

        RectF rect = this.strokeRect;
        float w = innerWidth;

        // The outward trace steps through x insets of 0.072w and 0.095w from each side, and the
        // return trace runs back through insets of 0.125w and 0.135w. For w 100, the outer sides
        // lie 7.2 px inside the rect and the inner sides 12.5 px inside.
        PathHelper.moveToAbove(w, 0.008f, rect.bottom, path, rect.centerX());
        SharedHelpers.lineToMulAdd(w, 0.258f, rect.centerY(), path, w * 0.072f + rect.left);
        SharedHelpers.lineToMulAdd(w, 0.035f, rect.top, path, w * 0.072f + rect.left);
        SharedHelpers.lineToMulAdd(w, 0.015f, rect.top, path, w * 0.095f + rect.left);
        SharedHelpers.lineToMulAdd(w, 0.015f, rect.top, path, rect.right - 0.095f * w);
        SharedHelpers.lineToMulAdd(w, 0.035f, rect.top, path, rect.right - w * 0.072f);
        SharedHelpers.lineToMulAdd(w, 0.258f, rect.centerY(), path, rect.right - w * 0.072f);
        SharedHelpers.lineToMulSub(w, 0.008f, rect.bottom, path, rect.centerX());
        SharedHelpers.lineToMulSub(w, 0.065f, rect.bottom, path, rect.centerX());
        SharedHelpers.lineToMulAdd(w, 0.228f, rect.centerY(), path, rect.right - w * 0.125f);
        SharedHelpers.lineToMulAdd(w, 0.08f, rect.top, path, rect.right - w * 0.125f);
        SharedHelpers.lineToMulAdd(w, 0.07f, rect.top, path, rect.right - w * 0.135f);
        SharedHelpers.lineToMulAdd(w, 0.07f, rect.top, path, 0.135f * w + rect.left);
        SharedHelpers.lineToMulAdd(w, 0.08f, rect.top, path, w * 0.125f + rect.left);
        SharedHelpers.lineToMulAdd(w, 0.228f, rect.centerY(), path, w * 0.125f + rect.left);
        DrawHelper.finishAbove(w, 0.065f, rect.bottom, path, rect.centerX());

        Paint paint = this.paint;
        // The returned float is the x origin for the next shape, which starts 0.14w to its right.
        float centerX = DrawHelper.drawPathGetCenterX(canvas, path, paint, rect);

        // This smaller shape has points at centerX, centerX-0.13w and centerX-0.185w, with y
        // values as fractions of w from centerY.
        PathHelper.moveToBelow(w, 0.075f, rect.centerY(), path, w * 0.14f + centerX);
        SharedHelpers.lineToMulAdd(w, 0.155f, rect.centerY(), path, rect.centerX());
        SharedHelpers.lineToMulAdd(w, 0.083f, rect.centerY(), path, rect.centerX() - w * 0.13f);
        SharedHelpers.lineToMulSub(w, 0.059f, rect.centerY(), path, rect.centerX() - w * 0.13f);
        SharedHelpers.lineToMulSub(w, 0.059f, rect.centerY(), path, rect.centerX() - w * 0.185f);
        SharedHelpers.lineToMulAdd(w, 0.11f, rect.centerY(), path, rect.centerX() - w * 0.185f);
        SharedHelpers.lineToMulAdd(w, 0.213f, rect.centerY(), path, rect.centerX());
        DrawHelper.finishBelow(w, 0.12f, rect.centerY(), path, w * 0.165f + rect.centerX());
        canvas.drawPath(path, paint);
    }

    public final void drawBottomPanels(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF rect = this.strokeRect;
        float w = innerWidth;

        // The x points of this lower shape fall at left+0.2w, left+0.21w, left+0.25w,
        // centerX+0.125w, centerX, right-0.25w and right-0.2w, with y values taken from centerY or
        // rect.bottom.
        PathHelper.moveToAbove(w, 0.145f, rect.bottom, path, rect.centerX());
        SharedHelpers.lineToMulAdd(w, 0.188f, rect.centerY(), path, w * 0.2f + rect.left);
        SharedHelpers.lineToMulSub(w, 0.23f, rect.centerY(), path, w * 0.2f + rect.left);
        SharedHelpers.lineToMulSub(w, 0.235f, rect.centerY(), path, w * 0.21f + rect.left);
        SharedHelpers.lineToMulSub(w, 0.235f, rect.centerY(), path, w * 0.125f + rect.centerX());
        SharedHelpers.lineToMulSub(w, 0.18f, rect.centerY(), path, w * 0.125f + rect.centerX());
        SharedHelpers.lineToMulSub(w, 0.18f, rect.centerY(), path, w * 0.25f + rect.left);
        SharedHelpers.lineToMulAdd(w, 0.153f, rect.centerY(), path, w * 0.25f + rect.left);
        SharedHelpers.lineToMulSub(w, 0.205f, rect.bottom, path, rect.centerX());
        SharedHelpers.lineToMulAdd(w, 0.153f, rect.centerY(), path, rect.right - w * 0.25f);
        // These two plain lineTo calls sit exactly on the horizontal center line, at right-0.25w
        // and right-0.2w.
        path.lineTo(rect.right - w * 0.25f, rect.centerY());
        path.lineTo(rect.right - w * 0.2f, rect.centerY());
        DrawHelper.finishBelow(w, 0.188f, rect.centerY(), path, rect.right - w * 0.2f);

        Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // This second shape near the top reuses the same paint; x runs from left+0.31w to
        // right-0.2w, and y takes fractions 0.14 to 0.38 of w relative to rect.top.
        path.reset();
        PathHelper.moveToBelow(w, 0.14f, rect.top, path, w * 0.31f + rect.left);
        SharedHelpers.lineToMulAdd(w, 0.14f, rect.top, path, rect.right - 0.21f * w);
        SharedHelpers.lineToMulAdd(w, 0.15f, rect.top, path, rect.right - w * 0.2f);
        SharedHelpers.lineToMulAdd(w, 0.38f, rect.top, path, rect.right - 0.2f * w);
        SharedHelpers.lineToMulAdd(w, 0.38f, rect.top, path, rect.right - w * 0.25f);
        SharedHelpers.lineToMulAdd(w, 0.195f, rect.top, path, rect.right - 0.25f * w);
        DrawHelper.finishBelow(w, 0.195f, rect.top, path, 0.31f * w + rect.left);

        canvas.drawPath(path, paint);
    }
}
