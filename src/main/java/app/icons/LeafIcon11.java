/*
 * Draws a ring-shaped body, a figure inside it and several short strokes, all placed as fractions
 * of innerWidth from the edges of strokeRect. drawOutline9 fills the body from an outer and an
 * inner contour with the even-odd rule, so the inner one cuts a hole. drawInnerDetail fills a
 * separate figure made of lines, curves and two arcs. drawContent paints the body in
 * secondaryColor and the figure with a linear gradient, then resets the paint, while drawOverlay
 * draws both in plain secondaryColor. drawOutline strokes three accent curves, fills a shape and
 * strokes a mark on top of it, changing cap and color on the shared paint between steps.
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
import mathutil.PathRenderer;

public final class LeafIcon11 extends IconView {
    /**
     * Centre of the arc most recently built in drawInnerDetail: first the large arc's centre, then
     * overwritten by the small end arc's, so after each call these hold the small arc's centre.
     */
    private float arcCenterX;
    private float arcCenterY;
    /**
     * Radius of the small end arc, 0.032 innerWidth, written on every drawInnerDetail call.
     */
    private float innerRadius;
    /**
     * The body is drawn first in flat secondaryColor; the shader is attached only afterwards, so
     * only the figure from drawInnerDetail gets the gradient.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        float startX = rect.centerX() - innerWidth * 0.1F;
        float centerY = rect.centerY();
        float centerX = rect.centerX();
        // The gradient axis is horizontal at the vertical centre, from 0.1w left of centre to
        // 0.12w right of it; with innerWidth 100 that is a 22-pixel span across the figure's
        // middle.
        setLinearShader(startX, centerY, innerWidth * 0.12F + centerX, rect.centerY(), 0.0F, 1.0F);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline9(canvas);
        paint.setShader(shader);
        drawInnerDetail(canvas);
        // reset() clears the shader, the FILL style set in drawOutline9 and every other paint
        // setting, so anti-aliasing has to be switched back on for later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Three open accent curves with round caps, then a filled shape with butt caps, then a mark
     * with round caps again; the same Paint is changed between steps, so the order of the steps
     * matters.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        Paint.Cap cap = Paint.Cap.ROUND;
        // The round cap and tertiaryColor go to the helpers before anything is drawn; the cap is
        // kept in a local so it can be restored after the filled shape.
        StringBuilder builder = DrawHelper.applyCap(paint, cap, "#");
        String tertiary = this.tertiaryColor;
        ColorUtil.applyColor(builder, tertiary, paint);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float left = rect.left;
        float size = this.innerWidth;
        // First accent: starts 0.675w right of left, 0.2w below top, and bows through a control
        // 0.16w above top; its midpoint works out to 0.25·0.2 − 0.5·0.16 + 0.25·0.17 = 0.0125w
        // below top, so it stays just inside the top edge.
        PathHelper.moveToBelow(size, 0.2F, rect.top, path, 0.675F * size + left);
        float left1 = rect.left;
        float size1 = this.innerWidth;
        float top = rect.top;
        path.quadTo(size1 * 0.5F + left1, top - 0.16F * size1, 0.252F * size1 + left1, size1 * 0.17F + top);
        canvas.drawPath(path, paint);
        path.reset();
        float left2 = rect.left;
        float size2 = this.innerWidth;
        // The control lies 0.15w outside the left edge, but the midpoint x is 0.25·0.11 − 0.5·0.15
        // + 0.25·0.3 = 0.0275w right of left, so the curve stays inside.
        PathHelper.moveToBelow(size2, 0.54F, rect.top, path, 0.11F * size2 + left2);
        float left3 = rect.left;
        float size3 = this.innerWidth;
        float top1 = rect.top;
        path.quadTo(left3 - size3 * 0.15F, 0.87F * size3 + top1, size3 * 0.3F + left3, size3 * 0.92F + top1);
        canvas.drawPath(path, paint);
        path.reset();
        float right = rect.right;
        float size4 = this.innerWidth;
        // Mirror case on the right: the control is 0.15w outside, and the midpoint sits 0.25·0.3 −
        // 0.5·0.15 + 0.25·0.09 = 0.0225w inside the right edge.
        PathHelper.moveToBelow(size4, 0.84F, rect.top, path, right - 0.3F * size4);
        float right1 = rect.right;
        float size5 = this.innerWidth;
        float top2 = rect.top;
        path.quadTo(0.15F * size5 + right1, 0.83F * size5 + top2, right1 - 0.09F * size5, size5 * 0.49F + top2);
        canvas.drawPath(path, paint);
        // Butt caps and secondaryColor are handed to the helpers here, before the filled shape is
        // built on the path.
        PathHelper.applyColorAndReset(DrawHelper.applyCap(paint, Paint.Cap.BUTT, "#"), secondaryColor, paint, path);
        float left4 = rect.left;
        float size6 = this.innerWidth;
        PathHelper.moveToBelow(size6, 0.38F, rect.top, path, size6 * 0.06F + left4);
        float left5 = rect.left;
        float size7 = this.innerWidth;
        float top3 = rect.top;
        path.quadTo(0.4F * size7 + left5, 0.19F * size7 + top3, 0.845F * size7 + left5, size7 * 0.22F + top3);
        float left6 = rect.left;
        float size8 = this.innerWidth;
        // This one point is measured from bottom rather than top, so the shape's lower tip follows
        // the rect's height while every other point follows innerWidth.
        path.quadTo(0.89F * size8 + left6, 0.5F * size8 + rect.top, 0.593F * size8 + left6, rect.bottom - size8 * 0.01F);
        float left7 = rect.left;
        float size9 = this.innerWidth;
        float top4 = rect.top;
        path.quadTo(0.25F * size9 + left7, 0.8F * size9 + top4, 0.06F * size9 + left7, size9 * 0.38F + top4);
        // Closing joins the last curve's end at left + 0.06w, 0.38w below top, back to the start.
        path.close();
        canvas.drawPath(path, paint);
        // Restores the saved round cap and tertiaryColor for the mark drawn over the filled shape.
        paint.setStrokeCap(cap);
        paint.setColor(Color.parseColor("#" + tertiary));
        path.reset();
        float left8 = rect.left;
        float size10 = this.innerWidth;
        // The mark: a vertical from 0.693w up to 0.37w below top at left + 0.42w, then a loop out
        // to left + 0.58w and back to the vertical at 0.55w; drawn and reset before the diagonal.
        PathHelper.moveToBelow(size10, 0.693F, rect.top, path, size10 * 0.42F + left8);
        float left9 = rect.left;
        float size11 = this.innerWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size11, 0.37F, rect.top, path, size11 * 0.42F + left9);
        float left10 = rect.left;
        float size12 = this.innerWidth;
        float top5 = rect.top;
        path.quadTo(0.56F * size12 + left10, 0.34F * size12 + top5, size12 * 0.58F + left10, size12 * 0.45F + top5);
        float left11 = rect.left;
        float size13 = this.innerWidth;
        float top6 = rect.top;
        path.quadTo(0.59F * size13 + left11, 0.577F * size13 + top6, 0.42F * size13 + left11, size13 * 0.55F + top6);
        canvas.drawPath(path, paint);
        path.reset();
        float left12 = rect.left;
        float size14 = this.innerWidth;
        // Diagonal from left + 0.435w at 0.55w below top, where the loop meets the vertical, down
        // to left + 0.58w at 0.693w, the vertical's bottom height.
        PathHelper.moveToBelow(size14, 0.55F, rect.top, path, 0.435F * size14 + left12);
        float left13 = rect.left;
        float size15 = this.innerWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size15, 0.693F, rect.top, path, 0.58F * size15 + left13);
        PathRenderer.drawAndReset(canvas, path, paint, true);
    }

    /**
     * Draws body and figure in plain secondaryColor, keeping the paint's other settings as they
     * are; drawOutline9 sets FILL style itself.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline9(canvas);
        drawInnerDetail(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Passes the fixed pair 4 and 135 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(4, 135);
    }

    /**
     * Two closed contours go into one path, which is filled with the even-odd rule, so the inner
     * contour cuts a hole in the outer one; the paint is left in FILL style on return.
     */
    public final void drawOutline9(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float left = rect.left;
        float size = this.innerWidth;
        // The outer contour starts at left + 0.1w, 0.35w below top; along the top it doubles back
        // (out to 0.68w, back to 0.32w and 0.26w, then out to 0.75w), and under even-odd filling
        // any area these folds cover twice is left empty.
        PathHelper.moveToBelow(size, 0.35F, rect.top, path, size * 0.1F + left);
        float left1 = rect.left;
        float size1 = this.innerWidth;
        float top = rect.top;
        path.quadTo(size1 * 0.35F + left1, size1 * 0.21F + top, 0.68F * size1 + left1, size1 * 0.215F + top);
        float left2 = rect.left;
        float size2 = this.innerWidth;
        float top1 = rect.top;
        path.cubicTo(size2 * 0.54F + left2, top1 - size2 * 0.06F, size2 * 0.35F + left2, size2 * 0.18F + top1, size2 * 0.32F + left2,
                size2 * 0.22F + top1);
        float left3 = rect.left;
        float size3 = this.innerWidth;
        float top2 = rect.top;
        path.cubicTo(0.3F * size3 + left3, size3 * 0.25F + top2, 0.24F * size3 + left3, size3 * 0.26F + top2, 0.26F * size3 + left3,
                size3 * 0.18F + top2);
        float left4 = rect.left;
        float size4 = this.innerWidth;
        float top3 = rect.top;
        path.cubicTo(0.42F * size4 + left4, top3 - size4 * 0.05F, size4 * 0.65F + left4, top3 - size4 * 0.06F, 0.75F * size4 + left4,
                size4 * 0.21F + top3);
        float left5 = rect.left;
        float size5 = this.innerWidth;
        float top4 = rect.top;
        path.cubicTo(0.83F * size5 + left5, size5 * 0.22F + top4, 0.88F * size5 + left5, 0.22F * size5 + top4, size5 * 0.87F + left5,
                size5 * 0.27F + top4);
        float left6 = rect.left;
        float size6 = this.innerWidth;
        float top5 = rect.top;
        path.quadTo(size6 * 0.85F + left6, 0.6F * size6 + top5, 0.695F * size6 + left6, size6 * 0.845F + top5);
        float left7 = rect.left;
        float size7 = this.innerWidth;
        float top6 = rect.top;
        path.cubicTo(0.98F * size7 + left7, 0.86F * size7 + top6, size7 * 0.92F + left7, 0.63F * size7 + top6, size7 * 0.87F + left7,
                size7 * 0.53F + top6);
        float left8 = rect.left;
        float size8 = this.innerWidth;
        float top7 = rect.top;
        path.cubicTo(0.84F * size8 + left8, size8 * 0.45F + top7, 0.93F * size8 + left8, 0.46F * size8 + top7, size8 * 0.94F + left8,
                size8 * 0.51F + top7);
        float left9 = rect.left;
        float size9 = this.innerWidth;
        float top8 = rect.top;
        // Control points reach 1.02w from left; the cubic's midpoint works out to 0.125·0.94 +
        // 0.375·1.02 + 0.375·1.02 + 0.125·0.66 = 0.965w from left.
        path.cubicTo(size9 * 1.02F + left9, 0.7F * size9 + top8, 1.02F * size9 + left9, 0.94F * size9 + top8, 0.66F * size9 + left9,
                size9 * 0.91F + top8);
        float left10 = rect.left;
        float size10 = this.innerWidth;
        float top9 = rect.top;
        path.cubicTo(0.588F * size10 + left10, 1.01F * size10 + top9, 0.59F * size10 + left10, 1.01F * size10 + top9,
                0.544F * size10 + left10, size10 * 0.97F + top9);
        float left11 = rect.left;
        float size11 = this.innerWidth;
        float top10 = rect.top;
        path.quadTo(0.27F * size11 + left11, 0.8F * size11 + top10, 0.14F * size11 + left11, size11 * 0.54F + top10);
        float left12 = rect.left;
        float size12 = this.innerWidth;
        float top11 = rect.top;
        path.cubicTo(0.05F * size12 + left12, 0.7F * size12 + top11, size12 * 0.06F + left12, 0.8F * size12 + top11,
                size12 * 0.32F + left12, size12 * 0.85F + top11);
        float left13 = rect.left;
        float size13 = this.innerWidth;
        float top12 = rect.top;
        path.cubicTo(size13 * 0.39F + left13, 0.85F * size13 + top12, size13 * 0.39F + left13, 0.91F * size13 + top12,
                0.32F * size13 + left13, size13 * 0.92F + top12);
        float left14 = rect.left;
        float size14 = this.innerWidth;
        float top13 = rect.top;
        path.cubicTo(left14 - 0.02F * size14, 0.87F * size14 + top13, left14 - 0.035F * size14, 0.66F * size14 + top13,
                0.105F * size14 + left14, size14 * 0.475F + top13);
        float left15 = rect.left;
        float size15 = this.innerWidth;
        float top14 = rect.top;
        path.cubicTo(size15 * 0.06F + left15, 0.39F * size15 + top14, 0.06F * size15 + left15, 0.38F * size15 + top14,
                0.1F * size15 + left15, size15 * 0.35F + top14);
        path.close();
        float left16 = rect.left;
        float size16 = this.innerWidth;
        // The second contour starts after close(): a three-curve loop from left + 0.15w at 0.405w
        // below top, out to 0.79w and down to 0.57w, lying inside the outer contour.
        PathHelper.moveToBelow(size16, 0.405F, rect.top, path, 0.15F * size16 + left16);
        float left17 = rect.left;
        float size17 = this.innerWidth;
        float top15 = rect.top;
        path.quadTo(0.45F * size17 + left17, size17 * 0.25F + top15, 0.79F * size17 + left17, size17 * 0.29F + top15);
        float left18 = rect.left;
        float size18 = this.innerWidth;
        float top16 = rect.top;
        path.quadTo(0.78F * size18 + left18, 0.61F * size18 + top16, 0.57F * size18 + left18, size18 * 0.905F + top16);
        float left19 = rect.left;
        float size19 = this.innerWidth;
        float top17 = rect.top;
        path.quadTo(0.25F * size19 + left19, 0.65F * size19 + top17, 0.15F * size19 + left19, size19 * 0.405F + top17);
        path.close();
        // Android's Path.reset() does not change the fill type, so the shared path keeps EVEN_ODD
        // for every later shape drawn with it.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds and fills one closed figure with the current paint, so the caller sets color or
     * shader: a short curve into a line meeting a large arc, lines and cubics forming a loop, and
     * a downstroke ending in a small half-circle. It also overwrites the shared halfWidth field
     * with the large arc's radius.
     */
    public final void drawInnerDetail(Canvas canvas) {
        RectF rect = this.strokeRect;
        float left = rect.left;
        float size = this.innerWidth;
        float arcX = size * 0.54F + left;
        arcCenterX = arcX;
        float arcY = 0.466F * size + rect.top;
        arcCenterY = arcY;
        // With innerWidth 100 and rect at 0,0 the large arc is centred at 54, 46.6 with radius
        // 10.5, so its top point is at y 36.1.
        float radius = size * 0.105F;
        halfWidth = radius;
        RectF arcRect = this.rectK;
        arcRect.set(arcX - radius, arcY - radius, arcX + radius, arcY + radius);
        Path path = this.path;
        path.reset();
        float left1 = rect.left;
        float size1 = this.innerWidth;
        PathHelper.moveToBelow(size1, 0.4F, rect.top, path, 0.382F * size1 + left1);
        float left2 = rect.left;
        float size2 = this.innerWidth;
        float top = rect.top;
        path.quadTo(0.385F * size2 + left2, size2 * 0.36F + top, 0.43F * size2 + left2, size2 * 0.36F + top);
        float left3 = rect.left;
        float size3 = this.innerWidth;
        // The line ends 0.36w below top at the arc's x, 0.001w above the arc's start point; the
        // path is not empty, so arcTo joins that small gap with a line.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size3, 0.36F, rect.top, path, 0.54F * size3 + left3);
        // Starting at 270°, the top of arcRect, the positive 173° sweep runs clockwise down the
        // right side to 83°, about 0.553w from left and 0.570w below top.
        path.arcTo(arcRect, 270.0F, 173.0F);
        float left4 = rect.left;
        float size4 = this.innerWidth;
        // Out to left + 0.63w at 0.65w below top; the cubic below then turns back to left + 0.58w
        // at 0.7w.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size4, 0.65F, rect.top, path, 0.63F * size4 + left4);
        float left5 = rect.left;
        float size5 = this.innerWidth;
        float top1 = rect.top;
        path.cubicTo(0.67F * size5 + left5, 0.71F * size5 + top1, 0.61F * size5 + left5, 0.73F * size5 + top1, 0.58F * size5 + left5,
                size5 * 0.7F + top1);
        float left6 = rect.left;
        float size6 = this.innerWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size6, 0.59F, rect.top, path, 0.47F * size6 + left6);
        float left7 = rect.left;
        float size7 = this.innerWidth;
        float top2 = rect.top;
        path.cubicTo(0.44F * size7 + left7, size7 * 0.53F + top2, size7 * 0.5F + left7, size7 * 0.5F + top2, size7 * 0.51F + left7,
                size7 * 0.51F + top2);
        float left8 = rect.left;
        float size8 = this.innerWidth;
        float top3 = rect.top;
        path.cubicTo(size8 * 0.59F + left8, 0.5F * size8 + top3, 0.59F * size8 + left8, 0.445F * size8 + top3, 0.53F * size8 + left8,
                size8 * 0.435F + top3);
        float left9 = rect.left;
        float size9 = this.innerWidth;
        // Across to left + 0.45w, then straight down to 0.68w below top, which is the small arc's
        // start: 0.418w + 0.032w = 0.45w, so arcTo adds no joining line.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size9, 0.435F, rect.top, path, size9 * 0.45F + left9);
        float left10 = rect.left;
        float size10 = this.innerWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size10, 0.68F, rect.top, path, 0.45F * size10 + left10);
        float left11 = rect.left;
        float size11 = this.innerWidth;
        float holeX = 0.418F * size11 + left11;
        arcCenterX = holeX;
        float holeY = 0.68F * size11 + rect.top;
        arcCenterY = holeY;
        // With innerWidth 100 and rect at 0,0 the small arc has radius 3.2 and holeRect spans x
        // 38.6 to 45.0 and y 64.8 to 71.2.
        float holeRadius = size11 * 0.032F;
        innerRadius = holeRadius;
        RectF holeRect = this.rectL;
        holeRect.set(holeX - holeRadius, holeY - holeRadius, holeX + holeRadius, holeY + holeRadius);
        // Sweeping 180° clockwise from 0° passes under the small circle and ends at its left side,
        // left + 0.386w; close() then draws the straight edge back up to the start at left +
        // 0.382w, 0.4w below top.
        path.arcTo(holeRect, 0.0F, 180.0F);
        path.close();
        canvas.drawPath(path, paint);
    }

    public LeafIcon11(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
