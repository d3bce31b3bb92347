/*
 * Draws a ring between radii 0.19 and 0.5 of the rectangle's width, with four small round holes
 * above, below, left and right of center. drawCircles builds that figure as one even-odd path. It
 * is shared by drawContent, over a gradient-filled disc; by drawOutline, inside a two-color
 * rounded-square frame and shrunk by three stroke widths; and by drawOverlay. drawCircles
 * overwrites innerWidth, baseX, centerY and halfWidth and leaves them at the last hole's values,
 * so code reading them after a call sees those values, not the rectangle's center.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class SunIcon extends IconView {
    /**
     * Allocated once and refilled on each drawOutline call with the frame's inner rectangle.
     */
    private RectF insetRect = new RectF();
    public SunIcon(Context context, IconConfig config) {
        super(context, config);

    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectContent = this.strokeRect;
        baseX = rectContent.centerX();
        centerY = rectContent.centerY();
        // A disc radius of half innerWidth matches the ring's outer radius in drawCircles when
        // innerWidth equals strokeRect's width.
        halfWidth = innerWidth * 0.5f;
        // Horizontal gradient from the disc's left edge to 0.225w right of center.
        setLinearShader(rectContent.centerX() - innerWidth * 0.5f, rectContent.centerY(), rectContent.centerX() + 0.225f * innerWidth, rectContent.centerY(), 0.5f, 1.0f);

        paint.setStyle(Paint.Style.FILL);
        RectF tmpRect = this.tmpRect;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        paint.setShader(shader);

        path.reset();
        // forceMoveTo true starts a new contour at the arc's start instead of drawing a line from
        // the previous point.
        path.arcTo(tmpRect, 0, 359, true);
        path.close();
        canvas.drawPath(path, paint);
        // Drops the shader so the ring drawn next uses the flat secondary color; anti-aliasing is
        // restored because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        drawCircles(canvas, rectContent);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        RectF workRect = this.workRect;
        RectF rectContent = this.strokeRect;

        // workRect copies strokeRect, and the frame is traced along its edges with corners of
        // radius 0.2w.
        workRect.set(rectContent.left, rectContent.top, rectContent.right, rectContent.bottom);
        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);

        Path path = this.path;
        path.reset();

        // First stroke, in tertiaryColor: from 0.1w right of center along the top edge, round the
        // top-right corner and down the right side.
        path.moveTo(workRect.centerX() + 0.1f * innerWidth, workRect.top);
        path.lineTo(workRect.right - 0.2f * innerWidth, workRect.top);
        path.quadTo(workRect.right, workRect.top, workRect.right, workRect.top + 0.2f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.1f, workRect.centerY(), path, workRect.right);

        // The second stroke starts on the top edge at the x returned by IconPathUtils.nextStrokeX,
        // which receives the path, paint, workRect and secondaryColor.
        path.moveTo(IconPathUtils.nextStrokeX(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path, workRect), workRect.top);
        // The second stroke goes left along the top, round the top-left corner, down the left
        // side, along the bottom and up the right side to centerY.
        path.lineTo(workRect.left + 0.2f * innerWidth, workRect.top);
        path.quadTo(workRect.left, workRect.top, workRect.left, workRect.top + 0.2f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.3f, workRect.bottom, path, workRect.left);
        path.quadTo(workRect.left, workRect.bottom, workRect.left + 0.2f * innerWidth, workRect.bottom);
        path.lineTo(workRect.right - 0.2f * innerWidth, workRect.bottom);
        path.quadTo(workRect.right, workRect.bottom, workRect.right, workRect.bottom - 0.2f * innerWidth);
        path.lineTo(workRect.right, workRect.centerY());
        canvas.drawPath(path, paint);

        RectF insetRect = this.insetRect;
        // Insets by three stroke widths on each side. With strokeRect 100 wide and strokeWidth 4
        // the ring gets a 76-wide rectangle, so its outer radius is 38.
        insetRect.set(rectContent.left + 3 * strokeWidth, rectContent.top + 3 * strokeWidth, rectContent.right - 3 * strokeWidth, rectContent.bottom - 3 * strokeWidth);

        // drawCircles switches the style to FILL, so the frame's STROKE setting does not carry
        // past this call.
        drawCircles(canvas, insetRect);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.strokeRect;

        // Uses the paint as the caller left it; drawCircles sets only the style and the fill type.
        drawCircles(canvas, rect);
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

    public final void drawCircles(Canvas canvas, RectF rect) {
        // All sizes come from rect's width and its height is never read.
        innerWidth = rect.width();

        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;

        RectF tmpRect = this.tmpRect;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        Path path = this.path;
        path.reset();
        // Outer circle, radius 0.5w. forceMoveTo and close() make each circle its own contour, so
        // the even-odd rule can count overlaps between them.
        path.arcTo(tmpRect, 0, 359, true);
        path.close();
        // Inner circle, radius 0.19w, which is cut out of the outer one.
        halfWidth = 0.19f * innerWidth;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        path.arcTo(tmpRect, 0, 359, true);
        path.close();

        // The four holes have radius 0.05w and sit 0.34w from center. With width 100 each spans 29
        // to 39 from center, wholly inside the 19–50 ring, so each becomes a hole.
        centerY = rect.centerY() - 0.34f * innerWidth;
        halfWidth = 0.05f * innerWidth;

        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        path.arcTo(tmpRect, 0, 359, true);
        path.close();

        centerY = rect.centerY() + 0.34f * innerWidth;

        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        path.arcTo(tmpRect, 0, 359, true);
        path.close();

        baseX = rect.centerX() - 0.34f * innerWidth;
        centerY = rect.centerY();

        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        path.arcTo(tmpRect, 0, 359, true);
        path.close();

        baseX = rect.centerX() + 0.34f * innerWidth;

        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        path.arcTo(tmpRect, 0, 359, true);
        path.close();

        paint.setStyle(Paint.Style.FILL);
        // EVEN_ODD fills points covered an odd number of times. The ring between the two circles
        // is covered once and is filled; inside the inner circle or a hole a point is covered
        // twice and stays empty.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
