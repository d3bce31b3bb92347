/*
 * Draws a framed panel icon with a pointer mark from strokeRect and innerWidth, in three styles.
 * drawOuterFrame draws a small top tab and an even-odd frame band. drawFilledShape only builds a
 * rounded panel in the shared path without drawing it, and drawPointer appends its polygon to
 * whatever the path holds and draws the result. drawFilledShape therefore has to run before
 * drawPointer for the panel to be drawn. drawOutline works on its own: it insets strokeRect, then
 * builds its own rounded rectangles and marks.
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

public final class FrameIcon2 extends IconView {
    public FrameIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;

        // The gradient runs vertically from the bottom edge up to 0.1 innerWidth above centre;
        // with centre y 50, bottom 100 and innerWidth 100 it spans y 100 to y 40.
        setLinearShader(
                rectF.centerX(),
                rectF.bottom,
                rectF.centerX(),
                rectF.centerY() - innerWidth * 0.1f,
                0,
                1);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterFrame(canvas);
        // The shader goes on the paint only after drawOuterFrame has drawn, so it applies to the
        // panel and pointer.
        paint.setShader(shader);
        drawFilledShape();
        // drawFilledShape left its panel in path undrawn; this call receives that path together
        // with canvas and paint.
        DrawHelper.appendColorReset(PathHelper.drawAndBeginColor(canvas, path, paint, true, "#"), secondaryColor, paint, path);
        drawPointer(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Insets strokeRect in place by half the stroke width on each side and derives innerWidth
        // from it, e.g. 0..100 with strokeWidth 4 becomes 2..98 and innerWidth 96; the fields keep
        // these values afterwards.
        strokeRect.set(
                strokeRect.left + strokeWidth / 2,
                strokeRect.top + strokeWidth / 2,
                strokeRect.right - strokeWidth / 2,
                strokeRect.bottom - strokeWidth / 2);
        innerWidth = strokeRect.width();

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();

        float lw = innerWidth;
        // Outer rounded rectangle 0.668 innerWidth wide and 0.935 tall, set lower than centre
        // (0.445 up, 0.49 down) with corner radius 0.1; at 96 that is about 64 by 90 with radius
        // 9.6.
        rectY.set(
                cx - lw * 0.334f,
                cy - lw * 0.445f,
                cx + lw * 0.334f,
                cy + lw * 0.49f);
        path.addRoundRect(rectY, lw * 0.1f, lw * 0.1f, Path.Direction.CW);

        PathHelper.drawAndSetColor(canvas, path, paint, "#", secondaryColor);

        // Inner rounded rectangle 0.48 by 0.75 innerWidth with radius 0.05, offset downward the
        // same way (0.355 up, 0.395 down).
        rectY.set(
                cx - innerWidth * 0.24f,
                cy - innerWidth * 0.355f,
                cx + innerWidth * 0.24f,
                cy + innerWidth * 0.395f);
        path.addRoundRect(rectY, innerWidth * 0.05f, innerWidth * 0.05f, Path.Direction.CW);
        float startX = PathHelper.drawAndCenterX(canvas, path, paint, strokeRect);

        // Short segment from startX - 0.1 to cx + 0.1 innerWidth, both ends given the 0.01 factor
        // from strokeRect.top.
        DrawHelper.moveToBelow(innerWidth, 0.01f, strokeRect.top, path, startX - innerWidth * 0.1f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, strokeRect.top, path, cx + innerWidth * 0.1f);
        ColorUtil.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint);

        // Switches to fill for the tertiary mark, a six-point polygon around the centre whose x
        // values span cx-0.14 to cx+0.14 innerWidth.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.21f, cy, path, cx - innerWidth * 0.01f);
        SharedHelpers.lineToMulSub(innerWidth, 0.02f, cy, path, cx - innerWidth * 0.01f);
        SharedHelpers.lineToMulSub(innerWidth, 0.02f, cy, path, cx + innerWidth * 0.14f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.25f, cy, path, cx);
        SharedHelpers.lineToMulAdd(innerWidth, 0.065f, cy, path, cx);
        PathHelper.finishBelow(innerWidth, 0.065f, cy, path, cx - innerWidth * 0.14f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // drawPointer does not reset path, so the pointer is appended to the panel from
        // drawFilledShape and both are drawn together; the final drawPath then draws that combined
        // path a second time.
        drawOuterFrame(canvas);
        drawFilledShape();
        drawPointer(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes this icon's fixed pair of values to setAngleState; the canvas argument is not
        // used.
        setAngleState(15, 180);
    }

    /**
     * First a small filled tab at the top centre, built from relative moves with each size halved
     * by /2: 0.165 innerWidth of straight edge plus two 0.02 quad corners makes it 0.205 wide and
     * 0.09 tall.
     */
    public final void drawOuterFrame(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();

        DrawHelper.moveToBelow(innerWidth, 0.002f, strokeRect.top, path, strokeRect.left + innerWidth * 0.5f);

        path.rLineTo(-innerWidth * 0.166f / 2, 0);
        path.rQuadTo(-innerWidth * 0.04f / 2, 0, -innerWidth * 0.04f / 2, innerWidth * 0.04f / 2);

        path.rLineTo(0, innerWidth * 0.1f / 2);
        path.rQuadTo(0, innerWidth * 0.04f / 2, innerWidth * 0.04f / 2, innerWidth * 0.04f / 2);

        path.rLineTo(innerWidth * 0.33f / 2, 0);
        path.rQuadTo(innerWidth * 0.04f / 2, 0, innerWidth * 0.04f / 2, -innerWidth * 0.04f / 2);

        path.rLineTo(0, -innerWidth * 0.1f / 2);
        path.rQuadTo(0, -innerWidth * 0.04f / 2, -innerWidth * 0.04f / 2, -innerWidth * 0.04f / 2);

        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        // Outer contour of the frame, 0.659 by 0.93 innerWidth with 0.09 corners, traced the same
        // way from the top centre.
        DrawHelper.moveToBelow(innerWidth, 0.068f, strokeRect.top, path, strokeRect.left + innerWidth * 0.5f);

        path.rLineTo(-innerWidth * 0.48f / 2, 0);
        path.rQuadTo(-innerWidth * 0.18f / 2, 0, -innerWidth * 0.18f / 2, innerWidth * 0.18f / 2);

        path.rLineTo(0, innerWidth * 1.5f / 2);
        path.rQuadTo(0, innerWidth * 0.18f / 2, innerWidth * 0.18f / 2, innerWidth * 0.18f / 2);

        path.rLineTo(innerWidth * 0.958f / 2, 0);
        path.rQuadTo(innerWidth * 0.18f / 2, 0, innerWidth * 0.18f / 2, -innerWidth * 0.18f / 2);

        path.rLineTo(0, -innerWidth * 1.5f / 2);
        path.rQuadTo(0, -innerWidth * 0.18f / 2, -innerWidth * 0.18f / 2, -innerWidth * 0.18f / 2);

        path.close();
        paint.setStyle(Paint.Style.FILL);
        // With even-odd filling, the inner contour added next (0.537 by 0.807, corners 0.03)
        // becomes a hole, leaving a filled band about 0.06 innerWidth wide on each side.
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToBelow(innerWidth, 0.13f, strokeRect.top, path, strokeRect.left + innerWidth * 0.5f);

        path.rLineTo(-innerWidth * 0.478f / 2, 0);
        path.rQuadTo(-innerWidth * 0.06f / 2, 0, -innerWidth * 0.06f / 2, innerWidth * 0.06f / 2);

        path.rLineTo(0, innerWidth * 1.494f / 2);
        path.rQuadTo(0, innerWidth * 0.06f / 2, innerWidth * 0.06f / 2, innerWidth * 0.06f / 2);

        path.rLineTo(innerWidth * 0.954f / 2, 0);
        path.rQuadTo(innerWidth * 0.06f / 2, 0, innerWidth * 0.06f / 2, -innerWidth * 0.06f / 2);

        path.rLineTo(0, -innerWidth * 1.494f / 2);
        path.rQuadTo(0, -innerWidth * 0.06f / 2, -innerWidth * 0.06f / 2, -innerWidth * 0.06f / 2);

        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds a panel 0.474 by 0.742 innerWidth with 0.03 corners and leaves it undrawn for the
     * caller; Path.reset keeps the fill type, so after drawOuterFrame it is still even-odd, and
     * where a pointer appended later overlaps it that area stays unfilled.
     */
    public final void drawFilledShape() {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.162f, strokeRect.top, path, strokeRect.left + innerWidth * 0.5f);

        path.rLineTo(-innerWidth * 0.414f / 2, 0);
        path.rQuadTo(-innerWidth * 0.06f / 2, 0, -innerWidth * 0.06f / 2, innerWidth * 0.06f / 2);

        path.rLineTo(0, innerWidth * 1.364f / 2);
        path.rQuadTo(0, innerWidth * 0.06f / 2, innerWidth * 0.06f / 2, innerWidth * 0.06f / 2);

        path.rLineTo(innerWidth * 0.828f / 2, 0);
        path.rQuadTo(innerWidth * 0.06f / 2, 0, innerWidth * 0.06f / 2, -innerWidth * 0.06f / 2);

        path.rLineTo(0, -innerWidth * 1.364f / 2);
        path.rQuadTo(0, -innerWidth * 0.06f / 2, -innerWidth * 0.06f / 2, -innerWidth * 0.06f / 2);

        path.close();
    }

    /**
     * Appends a six-vertex zigzag to the current path without resetting it, so whatever the caller
     * left in path is drawn too; its first move is 0.144 innerWidth left and 0.282 down from the
     * start point.
     */
    public final void drawPointer(Canvas canvas) {
        Path path = this.path;
        DrawHelper.moveToBelow(innerWidth, 0.3f, strokeRect.top, path, strokeRect.left + innerWidth * 0.491f);

        path.rLineTo(-innerWidth * 0.288f / 2, innerWidth * 0.564f / 2);
        path.rLineTo(innerWidth * 0.304f / 2, 0);

        path.rLineTo(0, innerWidth * 0.384f / 2);
        path.rLineTo(innerWidth * 0.29f / 2, -innerWidth * 0.58f / 2);
        path.rLineTo(-innerWidth * 0.3f / 2, 0);

        path.close();
        canvas.drawPath(path, paint);
    }
}
