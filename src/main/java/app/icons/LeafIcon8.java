/*
 * Draws a mirror-symmetric, right-pointing arrowhead with a notch cut into its left side and
 * rounded corners, all scaled from innerWidth around (baseX, centerY). drawShape builds the closed
 * contour from a given rectangle. drawContent uses it twice, for a gradient fill and then a
 * secondary-colored stroke, on a rectangle inset so the stroke stays inside strokeRect;
 * drawOverlay draws it once on strokeRect itself. drawOutline instead traces two open pieces of
 * that contour in two colors. Both drawShape and drawOutline overwrite innerWidth, baseX and
 * centerY from their rectangle, so those fields reflect the last rectangle used.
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
import app.paths.PathUtils;
import app.ui.pattern.ShapeUtils;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class LeafIcon8 extends IconView {

    public LeafIcon8(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        // Horizontal gradient from 0.1w left of center to 0.16w right of it, computed from
        // innerWidth before drawShape rescales it.
        setLinearShader(strokeRect.centerX() - 0.1f * innerWidth, strokeRect.centerY(), strokeRect.centerX() + 0.16f * innerWidth, strokeRect.centerY(), 0f, 1f);
        // The stroke width is fixed here from the incoming innerWidth, and the inset is half of it
        // so the stroke's outer edge lands on strokeRect. With innerWidth 100 the stroke is 4 and
        // the inset 2.
        halfWidth = 0.04f * innerWidth;
        float inset = halfWidth / 2f;
        this.tmpRect.set(strokeRect.left + inset, strokeRect.top + inset, strokeRect.right - inset, strokeRect.bottom - inset);
        Paint paint1 = this.paint;
        paint1.setShader(shader);
        // Fill pass. drawShape also sets innerWidth to tmpRect's width, so later reads see the
        // inset width, not the original.
        drawShape(canvas, tmpRect);
        // Drops the shader before the stroke pass; reset also clears anti-aliasing, which is
        // restored next.
        paint1.reset();
        paint1.setAntiAlias(true);
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint1);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(halfWidth);
        drawShape(canvas, tmpRect);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rect = this.tmpRect;
        RectF strokeRect = this.strokeRect;
        // Uses the same half-stroke inset as drawContent but based on strokeWidth, and the outline
        // is then scaled from the inset rectangle's width.
        float inset = strokeWidth / 2f;
        rect.set(strokeRect.left + inset, strokeRect.top + inset, strokeRect.right - inset, strokeRect.bottom - inset);
        innerWidth = rect.width();
        baseX = rect.centerX();
        centerY = rect.centerY();
        Paint paint = this.paint;
        // Passes Paint.Cap.ROUND and the secondary color for the first piece. That piece is an
        // open path, so its two ends are exposed.
        ColorUtil.appendColor(ShapeUtils.setCapColor(paint, Paint.Cap.ROUND, "#"), secondaryColor, paint);
        Path path = this.path;
        path.reset();
        // First piece: the notched left part of the contour, from near the top tip down to near
        // the bottom tip. It uses drawShape's corners but stops at x = baseX − 0.0875w instead of
        // joining the right edge.
        PathUtils.moveToMulSub(innerWidth, 0.47f, centerY, path, (baseX - 0.0875f * innerWidth));
        path.quadTo(baseX - 0.12f * innerWidth, centerY - 0.5f * innerWidth, baseX - 0.1325f * innerWidth, centerY - 0.49f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.265f, centerY, path, (baseX - 0.355f * innerWidth));
        path.quadTo(baseX - 0.365f * innerWidth, centerY - 0.2525f * innerWidth, baseX - 0.355f * innerWidth, centerY - 0.24f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.015f, centerY, path, (baseX - 0.13f * innerWidth));
        path.quadTo(baseX - 0.12f * innerWidth, centerY, baseX - 0.13f * innerWidth, centerY + 0.015f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.24f, centerY, path, (baseX - 0.355f * innerWidth));
        path.quadTo(baseX - 0.365f * innerWidth, centerY + 0.2525f * innerWidth, baseX - 0.355f * innerWidth, centerY + 0.265f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.49f, centerY, path, (baseX - 0.1325f * innerWidth));
        path.quadTo(baseX - 0.12f * innerWidth, centerY + 0.5f * innerWidth, baseX - 0.0875f * innerWidth, centerY + 0.47f * innerWidth);
        // Receives the canvas with the finished first piece before tertiaryColor is applied and
        // the same path is rebuilt for the second piece.
        PathUtils.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
        // Second piece: the right tip, from x = baseX on the lower side out to the rounded point
        // near baseX + 0.375w and back to baseX on the upper side. This leaves gaps to the first
        // piece's ends at baseX − 0.0875w.
        PathUtils.moveToMulAdd(innerWidth, 0.381f, centerY, path, (baseX - 0.0f * innerWidth));
        SharedHelpers.lineToMulAdd(innerWidth, 0.015f, centerY, path, (baseX + 0.365f * innerWidth));
        path.quadTo(baseX + 0.375f * innerWidth, centerY, baseX + 0.365f * innerWidth, centerY - 0.015f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.38f, centerY, path, (baseX - 0.0f * innerWidth));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = strokeRect;
        // No inset here, so innerWidth becomes strokeRect's full width.
        drawShape(canvas, rect);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(3, 90);
    }

    /**
     * Sets innerWidth, baseX and centerY from rect, then traces one contour. Each corner is a
     * quadTo whose control point is the corner itself, with endpoints just either side, which
     * rounds it: top at (−0.12w, −0.5w), outer left corners at x −0.365w, notch at (−0.12w, 0),
     * right tip at (+0.375w, 0). The y offsets mirror about centerY. A quadratic reaches only
     * halfway from its chord to the control point, so with innerWidth 100 the tips land at x −36
     * and +37 around baseX.
     */
    public final void drawShape(Canvas canvas, RectF rect) {
        innerWidth = rect.width();
        baseX = rect.centerX();
        centerY = rect.centerY();
        Path path = this.path;
        path.reset();
        // The first and last calls take the same arguments, 0.19 and baseX + 0.195w, so the
        // contour ends where it began.
        PathUtils.moveToMulSub(innerWidth, 0.19f, centerY, path, (baseX + 0.195f * innerWidth));
        SharedHelpers.lineToMulSub(innerWidth, 0.49f, centerY, path, (baseX - 0.1075f * innerWidth));
        path.quadTo(baseX - 0.12f * innerWidth, centerY - 0.5f * innerWidth, baseX - 0.1325f * innerWidth, centerY - 0.49f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.265f, centerY, path, (baseX - 0.355f * innerWidth));
        path.quadTo(baseX - 0.365f * innerWidth, centerY - 0.2525f * innerWidth, baseX - 0.355f * innerWidth, centerY - 0.24f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.015f, centerY, path, (baseX - 0.13f * innerWidth));
        path.quadTo(baseX - 0.12f * innerWidth, centerY, baseX - 0.13f * innerWidth, centerY + 0.015f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.24f, centerY, path, (baseX - 0.355f * innerWidth));
        path.quadTo(baseX - 0.365f * innerWidth, centerY + 0.2525f * innerWidth, baseX - 0.355f * innerWidth, centerY + 0.265f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.49f, centerY, path, (baseX - 0.1325f * innerWidth));
        path.quadTo(baseX - 0.12f * innerWidth, centerY + 0.5f * innerWidth, baseX - 0.1075f * innerWidth, centerY + 0.49f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.015f, centerY, path, baseX + 0.365f * innerWidth);
        path.quadTo(baseX + 0.375f * innerWidth, centerY, baseX + 0.365f * innerWidth, centerY - 0.015f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.19f, centerY, path, (baseX + 0.195f * innerWidth));
        canvas.drawPath(path, paint);
    }
}
