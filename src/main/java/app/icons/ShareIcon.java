/*
 * Draws an icon made of a rounded square holding a ring and two shapes separated by a diagonal
 * band, plus an open frame with a circle and an arc. drawContent fills a gradient rounded square
 * and then calls drawOutlineWithBars. drawOverlay stores the rect center in baseX and baseY and
 * calls the same method. drawOutline draws the circle and arc in the tertiary color and the frame
 * in the secondary color. Most coordinates are strokeRect edges or center, offset by fractions of
 * innerWidth.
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

public final class ShareIcon extends IconView {
    /**
     * Written in drawOverlay with the rect's vertical center, next to the inherited baseX.
     */
    private float baseY;
    public ShareIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes the two values to setAngleState; the canvas argument is not used.
        this.setAngleState(22, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The gradient runs from (cx - 0.25w, cy) to (cx + 0.1w, cy + 0.1w). With innerWidth 100
        // and the center at (50, 50), that is (25, 50) to (60, 60).
        float startX = rect.centerX() - innerWidth * 0.25F;
        float startY = rect.centerY();
        float centerX = rect.centerX();
        float endX = innerWidth * 0.1F + centerX;
        float centerY = rect.centerY();
        this.setLinearShader(startX, startY, endX, innerWidth * 0.1F + centerY, 0.0F, 1.0F);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.shader);
        Path path = this.path;
        path.reset();
        // Builds a rectangle inset 0.01w from every edge, with corners curving over 0.09w. The
        // helper fractions match the neighbouring quadTo points measured from rect.bottom or
        // rect.top.
        DrawHelper.moveToMulSub(innerWidth, 0.01F, rect.bottom, path, innerWidth * 0.1F + rect.left);
        SharedHelpers.lineToMulSub(innerWidth, 0.01F, rect.bottom, path, rect.right - innerWidth * 0.1F);
        path.quadTo(rect.right - innerWidth * 0.01F, rect.bottom - innerWidth * 0.01F, rect.right - innerWidth * 0.01F, rect.bottom - innerWidth * 0.1F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1F, rect.top, path, rect.right - innerWidth * 0.01F);
        path.quadTo(rect.right - innerWidth * 0.01F, innerWidth * 0.01F + rect.top, rect.right - innerWidth * 0.1F, innerWidth * 0.01F + rect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01F, rect.top, path, innerWidth * 0.1F + rect.left);
        path.quadTo(innerWidth * 0.01F + rect.left, innerWidth * 0.01F + rect.top, innerWidth * 0.01F + rect.left, innerWidth * 0.1F + rect.top);
        SharedHelpers.lineToMulSub(innerWidth, 0.1F, rect.bottom, path, innerWidth * 0.01F + rect.left);
        path.quadTo(innerWidth * 0.01F + rect.left, rect.bottom - innerWidth * 0.01F, 0.1F * innerWidth + rect.left, rect.bottom - innerWidth * 0.01F);
        // The helper receives the canvas, this path and the paint, and secondaryColor is appended
        // to the builder it returns. Color.parseColor throws IllegalArgumentException if the text
        // is not a color it recognizes.
        paint.setColor(Color.parseColor(PathHelper.buildColorPath(canvas, path, paint, true, "#").append(this.secondaryColor).toString()));
        // drawOutlineWithBars resets the path first, so it does not draw the rectangle built above
        // as part of its own work.
        this.drawOutlineWithBars(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), this.tertiaryColor, paint);
        RectF rect = this.strokeRect;
        // The center scales the rect's center coordinates themselves instead of offsetting them,
        // so it shifts with the rect's absolute position. For a rect from 0 to 100 with innerWidth
        // 100, it lands at (34.5, 35.5) with radius 17.
        canvas.drawCircle(rect.centerX() * 0.69F, rect.centerY() * 0.71F, innerWidth * 0.17F, paint);
        RectF arcRect = this.rectY;
        float right = rect.right;
        float bottom = rect.bottom;
        // rectY is reused as the arc bounds. With right and bottom at 100 and innerWidth 100, they
        // are (33, 42.5, 153, 160).
        arcRect.set(right * 0.93F - innerWidth * 0.6F, bottom - 0.575F * innerWidth, innerWidth * 0.6F + right * 0.93F, innerWidth * 0.6F + bottom);
        // Starts at 180 degrees, the left of the oval, and sweeps 98 degrees clockwise over the
        // top without lines to the center.
        canvas.drawArc(arcRect, 180.0F, 98.0F, false, paint);
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        float frameLeft = rect.centerX() - innerWidth * 0.5F;
        // The frame starts on the left side at fraction 0.01 from centerY and ends at fraction
        // 0.035 from it, leaving a short gap on that side.
        DrawHelper.moveToMulSub(innerWidth, 0.01F, rect.centerY(), path, frameLeft);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06F, rect.top, path, rect.centerX() - innerWidth * 0.5F);
        path.quadTo(rect.left, rect.top, innerWidth * 0.06F + rect.left, rect.top);
        path.lineTo(rect.centerX() - innerWidth * 0.02F, rect.top);
        // the top edge is interrupted around the center
        float gapEnd = PathHelper.drawCenterGap(canvas, path, paint, rect);
        // moveTo begins a new contour 0.02w past the x the helper returns, so nothing is drawn
        // across the gap that starts at cx - 0.02w.
        path.moveTo(innerWidth * 0.02F + gapEnd, rect.top);
        path.lineTo(rect.right - innerWidth * 0.06F, rect.top);
        // Corner control points sit on rect.right and rect.left, while the sides are placed at cx
        // plus or minus 0.5w.
        path.quadTo(rect.right, rect.top, innerWidth * 0.5F + rect.centerX(), innerWidth * 0.06F + rect.top);
        SharedHelpers.lineToMulSub(innerWidth, 0.06F, rect.bottom, path, innerWidth * 0.5F + rect.centerX());
        path.quadTo(rect.right, rect.bottom, rect.right - innerWidth * 0.06F, rect.bottom);
        path.lineTo(innerWidth * 0.06F + rect.left, rect.bottom);
        path.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - innerWidth * 0.06F);
        frameLeft = rect.centerX() - innerWidth * 0.5F;
        SharedHelpers.lineToMulAdd(innerWidth, 0.035F, rect.centerY(), path, frameLeft);
        // The path stays open and is drawn with the paint's existing style.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        this.baseY = rect.centerY();
        this.drawOutlineWithBars(canvas);
    }

    /**
     * The path is reset only at the start and before the border, so each later draw repeats every
     * contour added since the last reset.
     */
    public final void drawOutlineWithBars(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        Path.Direction direction = Path.Direction.CW;
        // ring made of two circles with even-odd fill
        path.addCircle(rect.centerX() - innerWidth * 0.21F, rect.centerY() - innerWidth * 0.19F, innerWidth * 0.11F, direction);
        path.addCircle(rect.centerX() - innerWidth * 0.21F, rect.centerY() - 0.19F * innerWidth, innerWidth * 0.17F, direction);
        Path.FillType fillType = Path.FillType.EVEN_ODD;
        path.setFillType(fillType);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // Stroke style applies to the border and to the lower shape's pass.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.01F, rect.bottom, path, innerWidth * 0.1F + rect.left);
        SharedHelpers.lineToMulSub(innerWidth, 0.01F, rect.bottom, path, rect.right - innerWidth * 0.1F);
        path.quadTo(rect.right - innerWidth * 0.01F, rect.bottom - innerWidth * 0.01F, rect.right - innerWidth * 0.01F, rect.bottom - innerWidth * 0.1F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1F, rect.top, path, rect.right - innerWidth * 0.01F);
        path.quadTo(rect.right - innerWidth * 0.01F, innerWidth * 0.01F + rect.top, rect.right - innerWidth * 0.1F, innerWidth * 0.01F + rect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01F, rect.top, path, innerWidth * 0.1F + rect.left);
        path.quadTo(innerWidth * 0.01F + rect.left, innerWidth * 0.01F + rect.top, innerWidth * 0.01F + rect.left, innerWidth * 0.1F + rect.top);
        SharedHelpers.lineToMulSub(innerWidth, 0.1F, rect.bottom, path, innerWidth * 0.01F + rect.left);
        path.quadTo(innerWidth * 0.01F + rect.left, rect.bottom - innerWidth * 0.01F, 0.1F * innerWidth + rect.left, rect.bottom - innerWidth * 0.01F);
        canvas.drawPath(path, paint);
        // Appended without a reset, so this pass strokes the border again together with a shape
        // bounded by the right side and a curve ending on the bottom edge at left + 0.36w.
        DrawHelper.moveToMulSub(innerWidth, 0.13F, rect.bottom, path, rect.right - innerWidth * 0.06F);
        SharedHelpers.lineToMulSub(innerWidth, 0.535F, rect.bottom, path, rect.right - innerWidth * 0.06F);
        path.quadTo(rect.right - 0.53F * innerWidth, rect.bottom - 0.515F * innerWidth, 0.36F * innerWidth + rect.left, rect.bottom - innerWidth * 0.06F);
        SharedHelpers.lineToMulSub(innerWidth, 0.06F, rect.bottom, path, rect.right - innerWidth * 0.13F);
        path.quadTo(rect.right - innerWidth * 0.06F, rect.bottom - innerWidth * 0.06F, rect.right - innerWidth * 0.06F, rect.bottom - innerWidth * 0.13F);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // A third shape is added above a curve running from the right side at 0.4w down to left +
        // 0.3w near the bottom. Under even-odd filling, while the shapes lie inside the border and
        // do not overlap, the margin and the diagonal band between them are filled and the shapes
        // stay empty.
        DrawHelper.moveToMulAdd(innerWidth, 0.06F, rect.top, path, innerWidth * 0.13F + rect.left);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06F, rect.top, path, rect.right - innerWidth * 0.13F);
        path.quadTo(rect.right - innerWidth * 0.06F, innerWidth * 0.06F + rect.top, rect.right - innerWidth * 0.06F, innerWidth * 0.16F + rect.top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4F, rect.top, path, rect.right - innerWidth * 0.06F);
        path.quadTo(rect.right - 0.58F * innerWidth, 0.45F * innerWidth + rect.top, 0.3F * innerWidth + rect.left, rect.bottom - innerWidth * 0.06F);
        SharedHelpers.lineToMulSub(innerWidth, 0.06F, rect.bottom, path, innerWidth * 0.13F + rect.left);
        path.quadTo(innerWidth * 0.06F + rect.left, rect.bottom - innerWidth * 0.06F, innerWidth * 0.06F + rect.left, rect.bottom - innerWidth * 0.13F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13F, rect.top, path, innerWidth * 0.06F + rect.left);
        path.quadTo(innerWidth * 0.06F + rect.left, innerWidth * 0.06F + rect.top, 0.13F * innerWidth + rect.left, innerWidth * 0.06F + rect.top);
        path.setFillType(fillType);
        canvas.drawPath(path, paint);
    }
}
