/*
 * Draws a leaf-like icon in three styles on the Paint and Path inherited from IconView. drawShell
 * builds the body as an outer contour with an inner contour cut out by the even-odd rule. drawTip
 * builds a small closed shape near the lower left. Both draw with whatever style, colour or shader
 * the paint holds when they are called, so each style method sets the paint before calling them.
 * drawContent fills the tip with a diagonal gradient, drawOutline strokes the tip and three curves
 * placed around the centre, and drawOverlay fills body and tip.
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

public final class LeafIcon32 extends IconView {

    public LeafIcon32(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Lets IconView.onDraw run before drawStyled, so anything the base class paints sits
     * underneath.
     */
    @Override
    public final void onDraw(final Canvas canvas) {

        super.onDraw(canvas);

        drawStyled(canvas);
    }

    /**
     * Draws the body first, then the gradient tip on top of it; the final reset returns the paint
     * to defaults, with anti-aliasing turned back on for the next style.
     */
    @Override
    public final void drawContent(final Canvas canvas) {

        final RectF bounds = this.bounds;

        // Set gradient
        final float start_x = bounds.centerX() - 0.30F * innerWidth;
        // The gradient runs diagonally, in units of innerWidth: with innerWidth 100 it goes from
        // (−30, −15) to (+20, +20) relative to the centre of bounds.
        final float start_y = bounds.centerY() - 0.15F * innerWidth;

        final float end_x = bounds.centerX() + 0.20F * innerWidth;
        final float end_y = bounds.centerY() + 0.20F * innerWidth;

        setLinearShader(start_x, start_y, end_x, end_y, 0F, 1F);

        // drawShell runs before the shader is set, so the body is painted with the colour that
        // drawShell applies itself.
        drawShell(canvas);

        final Paint paint = this.paint;

        paint.setShader(shader);
        // drawTip uses the paint exactly as given, so the shader and fill style are fixed here
        // before the call.
        paint.setStyle(Paint.Style.FILL);

        drawTip(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Strokes the tip and a short curve near the top left in tertiaryColor. It then hands
     * secondaryColor to a helper and strokes two longer curves: a loop around the leaf edge and a
     * line up the left side towards the right.
     */
    @Override
    public final void drawOutline(final Canvas canvas) {

        final Path path = this.path;
        final RectF bounds = this.bounds;
        final Paint paint = this.paint;

        baseX = bounds.centerX();
        centerY = bounds.centerY();
        // Every point below is baseX or centerY plus a factor of halfWidth, so with innerWidth 100
        // a factor of 0.9 means 45 units.
        halfWidth = 0.50F * innerWidth;

        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        drawTip(canvas);

        path.reset();

        // These locals hold the same values as the fields just written.
        final float baseX    = this.baseX;
        final float centerY  = this.centerY;
        final float halfWidth1 = halfWidth;

        // The short curve starts at baseX − 0.705·halfWidth, with 0.65 as its y factor, and rises
        // through two segments to baseX − 0.305·halfWidth, centerY − 0.85·halfWidth.
        DrawHelper.moveToMulSub(
            halfWidth1, 0.65F, centerY, path, baseX - 0.705F * halfWidth1
        );

        final float halfWidth2 = halfWidth;

        path.quadTo(
            baseX - 0.875F * halfWidth2,
            centerY - 0.905F * halfWidth2,
            baseX - 0.600F * halfWidth2,
            centerY - 0.995F * halfWidth2
        );

        final float halfWidth3 = halfWidth;

        path.quadTo(
            baseX - 0.405F * halfWidth3,
            centerY - 1.080F * halfWidth3,
            baseX - 0.305F * halfWidth3,
            centerY - 0.850F * halfWidth3
        );

        canvas.drawPath(path, paint);

        // The style stays STROKE for the two long curves, and secondaryColor is passed to the
        // helper for them.
        paint.setStyle(Paint.Style.STROKE);
        DrawHelper.appendColorReset(new StringBuilder("#"), secondaryColor, paint, path);

        final float cx01  = baseX - 0.20F * halfWidth;
        final float cy12  = centerY - 0.25F * halfWidth;
        final float cx22  = baseX + 0.80F * halfWidth;
        final float cy22  = centerY - 0.175F * halfWidth;
        final float cx31  = baseX + 1.08F * halfWidth;
        final float cy32  = centerY - 0.155F * halfWidth;
        final float x33   = baseX + 0.925F * halfWidth;
        final float y33   = centerY + 0.125F * halfWidth;
        final float cx42  = baseX + 0.45F * halfWidth;
        final float cy42  = centerY + 0.795F * halfWidth;
        final float cx51  = baseX - 0.55F * halfWidth;
        final float cy52  = centerY + 0.999F * halfWidth;
        final float cx61  = baseX - 0.875F * halfWidth;
        final float cy62  = centerY + 1.05F * halfWidth;
        final float x63   = baseX - 0.95F * halfWidth;
        final float y63   = centerY + 0.90F * halfWidth;
        final float cx71  = baseX - halfWidth;
        final float cy72  = centerY + 0.80F * halfWidth;
        final float cx81  = baseX - 0.90F * halfWidth;
        final float cy82  = centerY + 0.68F * halfWidth;

        // The loop starts at baseX − 0.9·halfWidth, with 0.68 as its y factor. It swings out to
        // baseX + 1.08·halfWidth on the right and ends back at baseX − 0.9·halfWidth, centerY +
        // 0.68·halfWidth.
        DrawHelper.moveToMulAdd(halfWidth, 0.68F, centerY, path, baseX - 0.90F * halfWidth);
        path.quadTo(cx01, cy12, cx22, cy22);
        path.quadTo(cx31, cy32, x33, y33);
        path.quadTo(cx42, cy42, cx51, cy52);
        path.quadTo(cx61, cy62, x63, y63);
        path.quadTo(cx71, cy72, cx81, cy82);
        canvas.drawPath(path, paint);

        // The reset makes the second long curve draw alone, so the loop is not stroked a second
        // time.
        path.reset();
        // This curve starts just beside the loop's start and climbs the left side to about centerY
        // − 0.85·halfWidth. It ends inside the leaf at baseX + 0.745·halfWidth, centerY −
        // 0.185·halfWidth and stays open at both ends.
        DrawHelper.moveToMulAdd(halfWidth, 0.665F, centerY, path, baseX - 0.905F * halfWidth);

        final float cx11  = baseX - 0.775F * halfWidth;
        final float cy11  = centerY + 0.45F * halfWidth;
        final float cx21  = baseX - 0.875F * halfWidth;
        final float cy21  = centerY + 0.05F * halfWidth;
        final float cx32  = baseX - 0.95F * halfWidth;
        final float cy31  = centerY - 0.35F * halfWidth;
        final float cx41  = baseX - 0.705F * halfWidth;
        final float cy41  = centerY - 0.60F * halfWidth;
        final float cx52  = baseX - 0.45F * halfWidth;
        final float cy51  = centerY - 0.85F * halfWidth;
        final float cx62  = baseX - 0.15F * halfWidth;
        final float y62   = centerY - 0.81F * halfWidth;
        final float cx73  = baseX + 0.085F * halfWidth;
        final float cy71  = centerY - 0.805F * halfWidth;
        final float cx82  = baseX + 0.1875F * halfWidth;
        final float y83   = centerY - 0.651F * halfWidth;
        final float cx91  = baseX + 0.525F * halfWidth;
        final float cy92  = centerY - 0.305F * halfWidth;
        final float x93   = baseX + 0.745F * halfWidth;
        final float y93   = centerY - 0.185F * halfWidth;

        path.quadTo(cx11, cy11, cx21, cy21);
        path.quadTo(cx32, cy31, cx41, cy41);
        path.quadTo(cx52, cy51, cx62, y62);
        path.quadTo(cx73, cy71, cx82, y83);
        path.quadTo(cx91, cy92, x93, y93);

        canvas.drawPath(path, paint);
    }

    /**
     * Fills the body through drawShell, then the tip with the paint state drawShell leaves; the
     * tip is drawn last, so it covers the body where they overlap.
     */
    @Override
    public final void drawOverlay(final Canvas canvas) {

        drawShell(canvas);

        paint.setStyle(Paint.Style.FILL);

        drawTip(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setAngleState(36, 0);
    }

    /**
     * Replaces the path with two closed contours and draws them in a single call. The outer
     * contour has ten segments: along the bottom, up the right side, to about bottom −
     * 0.999·innerWidth at the top and back down the left. It ends at its start point, left +
     * 0.02·innerWidth, bottom − 0.18·innerWidth.
     */
    public final void drawShell(final Canvas canvas) {

        final Paint paint = this.paint;
        final Path path = this.path;
        final RectF bounds = this.bounds;

        // The style passed to this helper does not last: it is switched to FILL before the single
        // draw at the end.
        ColorUtil.applyHexColor(PaintStyles.applyStyle(paint, Paint.Style.STROKE, "#"), secondaryColor, paint);
        path.reset();

        // Points are measured from the left or right edge and from the bottom, scaled by
        // innerWidth. Some lie slightly outside bounds, such as left − 0.05·innerWidth and right +
        // 0.04·innerWidth.
        final float left   = bounds.left;
        final float bottom = bounds.bottom;

        final float x01    = left + 0.02F * innerWidth;
        final float cx21   = left - 0.05F * innerWidth;
        final float cy22   = bottom - 0.015F * innerWidth;
        final float x23    = left + 0.15F * innerWidth;
        final float y23    = bottom - 0.002F * innerWidth;
        final float cx33   = left + 0.32F * innerWidth;
        final float cy33   = bottom - 0.002F * innerWidth;
        final float x34    = bounds.right - 0.45F * innerWidth;
        final float y34    = bottom - 0.122F * innerWidth;
        final float cx43   = left + 0.90F * innerWidth;
        final float cy45   = bottom - 0.30F * innerWidth;
        final float x45    = bounds.right - 0.015F * innerWidth;
        final float y45    = bottom - 0.47F * innerWidth;
        final float cx54   = bounds.right + 0.04F * innerWidth;
        final float cy56   = bottom - 0.59F * innerWidth;
        final float x56    = bounds.right - 0.10F * innerWidth;
        final float y56    = bottom - 0.625F * innerWidth;
        final float cx65   = bounds.right - 0.20F * innerWidth;
        final float cy67   = bottom - 0.64F * innerWidth;
        final float x67    = bounds.right - 0.245F * innerWidth;
        final float y67    = bottom - 0.70F * innerWidth;
        final float cx76   = bounds.right - 0.45F * innerWidth;
        final float cy78   = bottom - 0.97F * innerWidth;
        final float x78    = bounds.right - 0.632F * innerWidth;
        final float y78    = bottom - 0.945F * innerWidth;
        final float cx87   = bounds.right - 0.685F * innerWidth;
        final float cy89   = bottom - 0.999F * innerWidth;
        final float x89    = bounds.right - 0.750F * innerWidth;
        final float y89    = bottom - 0.999F * innerWidth;
        final float cx98   = bounds.right - 0.89F * innerWidth;
        final float cy9_10 = bottom - 0.97F * innerWidth;
        final float x9_10  = bounds.right - 0.87F * innerWidth;
        final float y9_10  = bottom - 0.82F * innerWidth;
        final float cx10_9 = left;
        final float cy10_11 = bottom - 0.69F * innerWidth;
        final float x10_11  = bounds.right - 0.94F * innerWidth;
        final float y10_11  = bottom - 0.42F * innerWidth;
        final float cx11_10 = left + 0.095F * innerWidth;
        final float cy11_12 = bottom - 0.29F * innerWidth;
        final float x11_12  = left + 0.020F * innerWidth;
        final float y11_12  = bottom - 0.180F * innerWidth;

        DrawHelper.moveToMulSub(innerWidth, 0.18F, bottom, path, x01);
        path.quadTo(cx21, cy22, x23, y23);
        path.quadTo(cx33, cy33, x34, y34);
        path.quadTo(cx43, cy45, x45, y45);
        path.quadTo(cx54, cy56, x56, y56);
        path.quadTo(cx65, cy67, x67, y67);
        path.quadTo(cx76, cy78, x78, y78);
        path.quadTo(cx87, cy89, x89, y89);
        path.quadTo(cx98, cy9_10, x9_10, y9_10);
        path.quadTo(cx10_9, cy10_11, x10_11, y10_11);
        path.quadTo(cx11_10, cy11_12, x11_12, y11_12);
        path.close();

        // Outer contour and inner cut-out are filled together with the even-odd rule
        paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps this fill type, so the shared path stays EVEN_ODD when drawTip and
        // other methods reuse it.
        path.setFillType(Path.FillType.EVEN_ODD);

        final float s2cx21  = left - 0.02F * innerWidth;
        final float s2cy22  = bottom - 0.026F * innerWidth;
        final float s2x23   = left + 0.24F * innerWidth;
        final float s2y23   = bottom - 0.08F * innerWidth;
        final float s2cx33  = left + 0.41F * innerWidth;
        final float s2cy33  = bottom - 0.12F * innerWidth;
        final float s2x34   = bounds.right - 0.54F * innerWidth;
        final float s2y34   = bottom - 0.155F * innerWidth;
        final float s2cx43  = left + 0.76F * innerWidth;
        final float s2cy45  = bottom - 0.28F * innerWidth;
        final float s2x45   = bounds.right - 0.091F * innerWidth;
        final float s2y45   = bottom - 0.47F * innerWidth;
        final float s2cx54  = bounds.right - 0.035F * innerWidth;
        final float s2cy56  = bottom - 0.56F * innerWidth;
        final float s2x56   = bounds.right - 0.12F * innerWidth;
        final float s2y56   = bottom - 0.555F * innerWidth;
        final float s2cx65  = left + 0.44F * innerWidth;
        final float s2cy67  = bottom - 0.565F * innerWidth;
        final float s2x67   = left + 0.11F * innerWidth;
        final float s2y67   = bottom - 0.198F * innerWidth;

        // The inner contour starts and ends at left + 0.11·innerWidth, bottom − 0.198·innerWidth.
        // Only the area between the two contours is filled; with innerWidth 100 the hole's
        // lower-left point sits 19.8 above the bottom.
        DrawHelper.moveToMulSub(innerWidth, 0.198F, bottom, path, left + 0.11F * innerWidth);
        path.quadTo(s2cx21, s2cy22, s2x23, s2y23);
        path.quadTo(s2cx33, s2cy33, s2x34, s2y34);
        path.quadTo(s2cx43, s2cy45, s2x45, s2y45);
        path.quadTo(s2cx54, s2cy56, s2x56, s2y56);
        path.quadTo(s2cx65, s2cy67, s2x67, s2y67);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Replaces the path with one closed shape of three segments, from left + 0.19·innerWidth,
     * bottom − 0.23·innerWidth out to left + 0.495, bottom − 0.445 and back. It draws with the
     * paint as the caller set it: filled with the gradient in drawContent, stroked in drawOutline,
     * filled in drawOverlay.
     */
    public final void drawTip(final Canvas canvas) {

        final Path path = this.path;
        final RectF bounds = this.bounds;

        path.reset();

        final float left   = bounds.left;
        final float bottom = bounds.bottom;

        final float x01    = left + 0.190F * innerWidth;
        final float cx21   = left + 0.350F * innerWidth;
        final float cy21   = bottom - 0.385F * innerWidth;
        final float x22    = left + 0.495F * innerWidth;
        final float y22    = bottom - 0.445F * innerWidth;
        final float cx31   = left + 0.500F * innerWidth;
        final float cy31   = bottom - 0.315F * innerWidth;
        final float x32    = left + 0.410F * innerWidth;
        final float y32    = bottom - 0.255F * innerWidth;
        final float cx41   = left + 0.300F * innerWidth;
        final float cy41   = bottom - 0.180F * innerWidth;
        final float x42    = left + 0.190F * innerWidth;
        final float y42    = bottom - 0.230F * innerWidth;

        // The last segment ends at x01, bottom − 0.23·innerWidth, matching the factor given here,
        // so close adds no visible edge.
        DrawHelper.moveToMulSub(innerWidth, 0.23F, bottom, path, x01);
        path.quadTo(cx21, cy21, x22, y22);
        path.quadTo(cx31, cy31, x32, y32);
        path.quadTo(cx41, cy41, x42, y42);
        path.close();

        canvas.drawPath(path, paint);
    }
}
