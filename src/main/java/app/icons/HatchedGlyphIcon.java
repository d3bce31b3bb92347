/*
 * Draws a rectangular icon glyph on a Canvas: a rounded body with a top-right tab, and an inner
 * block of small cells. Coordinates are fractions of innerWidth taken from the centre of
 * strokeRect. drawOutline keeps its origin in anchorX and anchorY. drawOverlay draws the tab, the
 * body outline and the cells in that order. drawContent paints the body in the secondary colour,
 * then the cells and tab with the shader. All steps share the inherited paint and path, so styles
 * and path contents carry from one step to the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.PathSteps;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class HatchedGlyphIcon extends IconView {
    /**
     * This is the x origin for drawOutline, taken from the colour helper's return value. anchorY
     * moves between the centre and a point 0.055 of innerWidth below it.
     */
    private float anchorX;
    private float anchorY;

    public HatchedGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The negative amount is 2% of the rectangle's width, and it is applied before any centre
        // or innerWidth-based point is read.
        expandStrokeRect(-strokeRect.width() * 0.02f);
        anchorX = DrawHelper.setColorAndCenterX(new StringBuilder("#"), secondaryColor, paint, strokeRect);
        anchorY = strokeRect.centerY();
        // This is the half-height of the body. With innerWidth 100 its top edge is 49.6 above
        // anchorY.
        halfWidth = innerWidth * 0.496f;

        path.reset();
        path.moveTo(anchorX + innerWidth * 0.11f, anchorY - halfWidth);
        path.lineTo(anchorX - innerWidth * 0.29f, anchorY - halfWidth);
        path.quadTo(anchorX - innerWidth * 0.365f, anchorY - halfWidth, anchorX - innerWidth * 0.362f, anchorY - halfWidth * 0.8f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.8f, anchorY, path, anchorX - innerWidth * 0.362f);
        path.quadTo(anchorX - innerWidth * 0.365f, anchorY + halfWidth, anchorX - innerWidth * 0.29f, anchorY + halfWidth);
        path.lineTo(anchorX + innerWidth * 0.29f, anchorY + halfWidth);
        path.quadTo(anchorX + innerWidth * 0.367f, anchorY + halfWidth, anchorX + innerWidth * 0.364f, anchorY + halfWidth * 0.8f);
        // The outline ends at half the half-height instead of at the top. This leaves the
        // top-right corner open for the tab lines drawn below.
        SharedHelpers.lineToMulSub(halfWidth, 0.5f, anchorY, path, anchorX + innerWidth * 0.364f);
        paint.setColor(Color.parseColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#").append(tertiaryColor).toString()));

        // The cross and box sit 0.055 of innerWidth below the centre. With innerWidth 100,
        // halfWidth 13.3 makes the horizontal bar 39.9 wide.
        anchorY = strokeRect.centerY() + innerWidth * 0.055f;
        halfWidth = innerWidth * 0.133f;
        path.reset();
        path.moveTo(anchorX, anchorY - halfWidth);
        path.lineTo(anchorX, anchorY + halfWidth);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(anchorX - halfWidth * 1.5f, anchorY);
        path.lineTo(anchorX + halfWidth * 1.5f, anchorY);
        canvas.drawPath(path, paint);
        path.reset();
        // The box's left edge uses 1.53 instead of 1.5, so it lies just outside the end of the
        // horizontal bar.
        path.moveTo(anchorX - halfWidth * 1.53f, anchorY - halfWidth);
        path.lineTo(anchorX - halfWidth * 1.53f, anchorY + halfWidth);
        path.lineTo(anchorX + halfWidth * 1.5f, anchorY + halfWidth);
        PathSteps.lineToAbove(anchorY, halfWidth, path, anchorX + halfWidth * 1.5f);
        canvas.drawPath(path, paint);

        // Round caps apply only to the three tab lines after this point.
        paint.setStrokeCap(Paint.Cap.ROUND);
        anchorY = strokeRect.centerY();
        halfWidth = innerWidth * 0.496f;
        path.reset();
        path.moveTo(anchorX + innerWidth * 0.115f, anchorY - halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.51f, anchorY, path, anchorX + innerWidth * 0.366f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(anchorX + innerWidth * 0.115f, anchorY - halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.51f, anchorY, path, anchorX + innerWidth * 0.115f);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToAbove(halfWidth, 0.51f, anchorY, path, anchorX + innerWidth * 0.115f);
        SharedHelpers.lineToMulSub(halfWidth, 0.51f, anchorY, path, anchorX + innerWidth * 0.366f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawTopStroke(canvas);
        drawBodyOutline(canvas);
        drawHatching(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        setLinearShader(strokeRect.left, strokeRect.top, strokeRect.right, strokeRect.bottom, 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBodyOutline(canvas);
        paint.setShader(shader);
        path.reset();
        drawHatching(canvas);
        drawTopStroke(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    public final void drawTopStroke(Canvas c) {
        // The tab lies between x offsets 0.12 and 0.35 of innerWidth and is drawn with whatever
        // style the caller set on paint.
        float cx = strokeRect.centerX(), cy = strokeRect.centerY(), W = innerWidth;
        path.reset();
        PathHelper.moveToAbove(W, 0.49f, cy, path, cx + W * 0.12f);
        SharedHelpers.lineToMulSub(W, 0.265f, cy, path, cx + W * 0.12f);
        DrawHelper.closeAbove(W, 0.265f, cy, path, cx + W * 0.35f);
        c.drawPath(path, paint);
    }

    public final void drawBodyOutline(Canvas c) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        float cx = strokeRect.centerX(), cy = strokeRect.centerY(), W = innerWidth;

        PathHelper.moveToAbove(W, 0.495f, cy, path, cx + W * 0.1f);
        SharedHelpers.lineToMulSub(W, 0.495f, cy, path, cx - W * 0.29f);
        path.quadTo(cx - W * 0.35f, cy - W * 0.495f, cx - W * 0.36f, cy - W * 0.425f);
        SharedHelpers.lineToMulAdd(W, 0.425f, cy, path, cx - W * 0.36f);
        path.quadTo(cx - W * 0.35f, cy + W * 0.4925f, cx - W * 0.29f, cy + W * 0.4925f);
        SharedHelpers.lineToMulAdd(W, 0.4925f, cy, path, cx + W * 0.29f);
        path.quadTo(cx + W * 0.35f, cy + W * 0.4925f, cx + W * 0.36f, cy + W * 0.425f);
        SharedHelpers.lineToMulSub(W, 0.2425f, cy, path, cx + W * 0.36f);
        DrawHelper.closeAbove(W, 0.2425f, cy, path, cx + W * 0.1f);
        c.drawPath(path, paint);

        // path is not reset here, so the final fill covers both the outline contour and this inner
        // rectangle. Under EVEN_ODD, where the rectangle overlaps the body the result is left
        // unfilled.
        PathHelper.moveToAbove(W, 0.105f, cy, path, cx - W * 0.225f);
        SharedHelpers.lineToMulSub(W, 0.105f, cy, path, cx + W * 0.215f);
        SharedHelpers.lineToMulAdd(W, 0.2125f, cy, path, cx + W * 0.215f);
        SharedHelpers.lineToMulAdd(W, 0.2125f, cy, path, cx - W * 0.225f);
        SharedHelpers.lineToMulSub(W, 0.1065f, cy, path, cx - W * 0.225f);
        paint.setStyle(Paint.Style.FILL);
        // The FILL style and even-odd fill type both persist after this method, so drawHatching
        // fills its cells the same way; path.reset does not change the fill type.
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, paint);
    }

    /**
     * Each cell is 0.1425 of innerWidth wide. For innerWidth 100 and centre (50, 50), rows start
     * at 44 and 57 and columns at 32 and 51, giving a 2×2 grid. The steps must be at least one
     * pixel, which needs innerWidth of about 7.6 or more, or row stops advancing.
     */
    public final void drawHatching(Canvas c) {
        // Grid of small rectangles; each step is truncated to whole pixels
        for (int row = (int) (strokeRect.centerY() - innerWidth * 0.0525f); row <= strokeRect.centerY() + innerWidth * 0.1525f; row = (int) (row + innerWidth * 0.1325f)) {
            float y = row;
            for (int column = (int) (strokeRect.centerX() - innerWidth * 0.1725f); column <= strokeRect.centerX() + innerWidth * 0.02f; column = (int) (column + innerWidth * 0.1925f)) {
                float x = column;
                path.moveTo(x, y); path.lineTo(x + innerWidth * 0.1425f, y);
                SharedHelpers.lineToMulAdd(innerWidth, 0.0825f, y, path, x + innerWidth * 0.1425f);
                DrawHelper.closeBelow(innerWidth, 0.0825f, y, path, x);
                c.drawPath(path, paint);
            }
        }
    }

    /**
     * Ignores the canvas and only passes the fixed pair 3, 45 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(3, 45);
    }
}
