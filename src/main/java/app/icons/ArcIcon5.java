/*
 * Draws one fixed figure, scaled by innerWidth inside strokeRect, in three modes for the IconView
 * base. drawContent fills it with the secondary colour and adds a diagonal gradient. drawOverlay
 * draws the same figure as one even-odd path. drawOutline draws nested near-full arcs, fills a
 * banner and strokes zigzag marks with tertiaryColor. Every method works on the shared path and
 * paint fields, resetting the path before each new shape, so paint state left by one step carries
 * into the next until something resets it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

public final class ArcIcon5 extends IconView {
    public ArcIcon5(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * The base drawing runs first, so the figure drawn by drawStyled lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        // The gradient runs from just up-left of the centre to down-right of it. With strokeRect
        // at the origin, 100 wide and high, and innerWidth 100, it goes from (48, 49) to (80, 90).
        float startX = strokeRect.centerX() - innerWidth * 0.02f;
        float startY = strokeRect.centerY() - innerWidth * 0.01f;
        float centerX = strokeRect.centerX();
        float endX = innerWidth * 0.3f + centerX;
        float centerY = strokeRect.centerY();
        setLinearShader(startX, startY, endX, innerWidth * 0.4f + centerY, 0.0f, 1.0f);
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        // Passing true makes drawFigure fill the banner in the solid secondary colour and paint
        // the marks with the shader built above.
        drawFigure(canvas, true);
        // Paint.reset drops the shader, colour and style that drawFigure left behind, and it also
        // clears anti-aliasing, so that has to be turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Passing false keeps the banner and the marks in one even-odd path, so the marks are cut
        // out of the banner rather than painted over it.
        drawFigure(canvas, false);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed pair 19 and 270 to setAngleState; the canvas is not used.
        setAngleState(19, 270);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        // Each arc sweeps 359 rather than 360 degrees, because arcTo takes the sweep mod 360 and a
        // full turn would collapse to nothing. On an empty path, arcTo starts a new contour at the
        // arc's start. These arcs use whatever style the paint had on entry. The first is inset by
        // only 0.001 of innerWidth, which is 0.1 px at width 100.
        path.arcTo(innerWidth * 0.001f + strokeRect.left, innerWidth * 0.001f + strokeRect.top,
                strokeRect.right - innerWidth * 0.001f, strokeRect.bottom - innerWidth * 0.001f, 0.0f, 359.0f, false);
        canvas.drawPath(path, paint);
        path.reset();
        // The left inset here is 0.25 and the right inset 0.001, so this arc sits toward the right
        // of the first one, starting at 5 degrees.
        path.arcTo(innerWidth * 0.25f + strokeRect.left, 0.08f * innerWidth + strokeRect.top,
                strokeRect.right - 0.001f * innerWidth, strokeRect.bottom - innerWidth * 0.09f, 5.0f, 359.0f, false);
        canvas.drawPath(path, paint);
        path.reset();
        // With 0.25 taken off both sides, this arc is narrower and centred, starting at 15
        // degrees.
        path.arcTo(innerWidth * 0.25f + strokeRect.left, 0.145f * innerWidth + strokeRect.top,
                strokeRect.right - innerWidth * 0.25f, strokeRect.bottom - innerWidth * 0.155f, 15.0f, 359.0f, false);
        canvas.drawPath(path, paint);
        // The banner below is filled, not stroked, in the secondary colour set at the top of this
        // method.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Banner outline: a top edge 0.52 of innerWidth below the top, a curved right side down to
        // 0.78, a flat bottom to right minus 0.59, a short left edge up to 0.65, and a curve back
        // to the start. The fill closes the contour implicitly.
        DrawHelper.moveToMulAdd(innerWidth, 0.52f, strokeRect.top, path, strokeRect.right - innerWidth * 0.46f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.52f, strokeRect.top, path, strokeRect.right - 0.02f * innerWidth);
        float right = strokeRect.right;
        float top = strokeRect.top;
        path.quadTo(right - 0.03f * innerWidth, 0.75f * innerWidth + top, right - 0.13f * innerWidth, innerWidth * 0.78f + top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.78f, strokeRect.top, path, strokeRect.right - innerWidth * 0.59f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.65f, strokeRect.top, path, strokeRect.right - 0.59f * innerWidth);
        float right2 = strokeRect.right;
        float top2 = strokeRect.top;
        path.quadTo(right2 - 0.58f * innerWidth, 0.55f * innerWidth + top2, right2 - 0.46f * innerWidth, innerWidth * 0.52f + top2);
        canvas.drawPath(path, paint);
        // Round caps and joins apply to the stroked marks built next.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // From here the paint draws with Paint.Style.STROKE and tertiaryColor.
        DrawHelper.appendColorReset(PaintStyles.withStyle(paint, Paint.Style.STROKE, "#"), tertiaryColor, paint, path);
        // This mark is one polyline zigzagging between rows 0.71 and 0.595, at x offsets 0.475,
        // 0.42 and 0.37 from the right edge.
        DrawHelper.moveToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - innerWidth * 0.475f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.595f, strokeRect.top, path, strokeRect.right - 0.475f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - 0.42f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.595f, strokeRect.top, path, strokeRect.right - innerWidth * 0.37f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - 0.37f * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        // Two single vertical strokes follow, at 0.307 and 0.105 from the right edge, each drawn
        // and then reset on its own.
        DrawHelper.moveToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - innerWidth * 0.307f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.595f, strokeRect.top, path, strokeRect.right - 0.307f * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - innerWidth * 0.105f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.595f, strokeRect.top, path, strokeRect.right - 0.105f * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        // The last zigzag runs from 0.25 to 0.165 and is drawn through PathRenderer.renderPath
        // rather than canvas.drawPath.
        DrawHelper.moveToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - innerWidth * 0.25f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.595f, strokeRect.top, path, strokeRect.right - 0.25f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - innerWidth * 0.165f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.595f, strokeRect.top, path, strokeRect.right - 0.165f * innerWidth);
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    // When shaded, the base shape is filled first and the marks use the gradient shader;
    // otherwise base and marks form one even-odd path.
    public final void drawFigure(Canvas canvas, boolean shaded) {
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        // The outer arc starts at 33 degrees and sweeps 330 clockwise, leaving a 30-degree gap on
        // the right. The line then runs inward to the inner arc, which sweeps 310 degrees back the
        // other way from 350, so close() seals a thick ring with a gap on its right side.
        path.arcTo(innerWidth * 0.01f + strokeRect.left, innerWidth * 0.04f + strokeRect.top,
                strokeRect.right - 0.06f * innerWidth, strokeRect.bottom - innerWidth * 0.04f, 33.0f, 330.0f, false);
        SharedHelpers.lineToMulAdd(innerWidth, 0.52f, strokeRect.top, path, strokeRect.right - innerWidth * 0.28f);
        path.arcTo(innerWidth * 0.25f + strokeRect.left, innerWidth * 0.17f + strokeRect.top,
                strokeRect.right - 0.28f * innerWidth, strokeRect.bottom - innerWidth * 0.17f, 350.0f, -310.0f, false);
        path.close();
        // The ring is drawn with whatever colour or shader the paint carries when this method is
        // called.
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        // The banner sits between rows 0.515 and 0.77. Its right-hand curve has its control point
        // at right minus 0.01w plus 0.02w, which is right plus 0.01w; at width 100 that is 1 px
        // beyond the right edge, so the side bulges outward.
        DrawHelper.moveToMulAdd(innerWidth, 0.515f, strokeRect.top, path, strokeRect.right - innerWidth * 0.01f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.515f, strokeRect.top, path, strokeRect.right - 0.43f * innerWidth);
        float right = strokeRect.right;
        float top = strokeRect.top;
        path.quadTo(right - innerWidth * 0.57f, innerWidth * 0.515f + top, right - 0.57f * innerWidth, innerWidth * 0.77f + top);
        SharedHelpers.lineToMulAdd(innerWidth, 0.77f, strokeRect.top, path, strokeRect.right - innerWidth * 0.15f);
        float right2 = strokeRect.right;
        float top2 = strokeRect.top;
        path.quadTo(0.02f * innerWidth + (right2 - innerWidth * 0.01f), 0.74f * innerWidth + top2,
                right2 - 0.01f * innerWidth, innerWidth * 0.515f + top2);
        path.close();
        if (shaded) {
            canvas.drawPath(path, paint);
            path.reset();
            // The shader stays on the paint after this method returns; drawContent clears it with
            // paint.reset.
            paint.setShader(this.shader);
        } else {
            // Path.reset keeps the fill type, so the shared path stays EVEN_ODD for later shapes
            // until something sets it again.
            path.setFillType(Path.FillType.EVEN_ODD);
        }
        // Each mark is built from straight segments between rows 0.58 and 0.71, inside the
        // banner's 0.515 to 0.77 span. In even-odd mode, the parts that overlap the banner become
        // holes.
        DrawHelper.moveToMulAdd(innerWidth, 0.58f, strokeRect.top, path, strokeRect.right - innerWidth * 0.46f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - 0.46f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - innerWidth * 0.435f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.65f, strokeRect.top, path, strokeRect.right - innerWidth * 0.435f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - 0.405f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - 0.385f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.65f, strokeRect.top, path, strokeRect.right - innerWidth * 0.355f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - innerWidth * 0.355f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - innerWidth * 0.33f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.58f, strokeRect.top, path, strokeRect.right - 0.33f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.58f, strokeRect.top, path, strokeRect.right - 0.355f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.663f, strokeRect.top, path, strokeRect.right - 0.393f * innerWidth);
        PathHelper.lineToMulSub(innerWidth, 0.58f, strokeRect.top, path, strokeRect.right - 0.435f * innerWidth);
        // New contours start here and further down, at x offsets 0.31, 0.27 and 0.15 from the
        // right edge, after the first one at 0.46.
        DrawHelper.moveToMulAdd(innerWidth, 0.58f, strokeRect.top, path, strokeRect.right - innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - 0.31f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - innerWidth * 0.29f);
        PathHelper.lineToMulSub(innerWidth, 0.58f, strokeRect.top, path, strokeRect.right - 0.29f * innerWidth);
        DrawHelper.moveToMulAdd(innerWidth, 0.58f, strokeRect.top, path, strokeRect.right - 0.27f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - 0.27f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - innerWidth * 0.25f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.63f, strokeRect.top, path, strokeRect.right - innerWidth * 0.25f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - innerWidth * 0.195f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - 0.172f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.58f, strokeRect.top, path, strokeRect.right - 0.172f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.58f, strokeRect.top, path, strokeRect.right - innerWidth * 0.195f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.66f, strokeRect.top, path, strokeRect.right - 0.195f * innerWidth);
        PathHelper.lineToMulSub(innerWidth, 0.58f, strokeRect.top, path, strokeRect.right - 0.25f * innerWidth);
        DrawHelper.moveToMulAdd(innerWidth, 0.58f, strokeRect.top, path, strokeRect.right - innerWidth * 0.15f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - 0.15f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.71f, strokeRect.top, path, strokeRect.right - 0.13f * innerWidth);
        PathHelper.lineToMulSub(innerWidth, 0.58f, strokeRect.top, path, strokeRect.right - 0.13f * innerWidth);
        // One draw covers all the marks, plus the banner when the method is not shaded.
        canvas.drawPath(path, paint);
    }
}
