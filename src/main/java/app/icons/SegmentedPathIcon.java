/*
 * Draws a zig-zag icon plus a thin strip along its left edge, building both in the inherited path
 * field. buildOutlinePath resets the path and traces a 16-point outline scaled by a given
 * rectangle and size. addLeftEdgeSegments appends the strip from the path's current point.
 * drawContent fills the outline in the secondary color and the strip with the gradient.
 * drawOutline repeats both inside a square of 0.96 × innerWidth, and drawOverlay draws them as one
 * path with the caller's paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class SegmentedPathIcon extends IconView {
    private float centerX;
    private float halfSize;

    public SegmentedPathIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        centerX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfSize = innerWidth * 0.5f;

        // The gradient runs vertically along the left edge, from the top of strokeRect to its
        // bottom.
        setLinearShader(
                strokeRect.left, strokeRect.top,
                strokeRect.left, strokeRect.bottom,
                0.4f,
                1.0f
        );

        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        // Zig-zag outline in the plain color
        buildOutlinePath(strokeRect, innerWidth);

        // Closing the path joins the last point (left + 0.175·size, bottom − 0.36·size) back to
        // the first, forming the outline's left side.
        path.close();
        canvas.drawPath(path, paint);

        // Left edge strip drawn with the gradient
        paint.setShader(shader);

        path.reset();

        PathHelper.moveToAbove(
                innerWidth,
                0.005f,
                strokeRect.bottom,
                path,
                strokeRect.left + innerWidth * 0.175f
        );

        // The strip continues from the start point set just above, and drawClosed then closes the
        // thin band, 0.17 × innerWidth wide, along the left edge.
        addLeftEdgeSegments(strokeRect, innerWidth);
        PathHelper.drawClosed(path, canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        // The square is centered with a side of 0.96 × innerWidth, and its width is passed as the
        // scale, so the outline shrinks to fit inside it.
        tmpRect.set(
                strokeRect.centerX() - innerWidth * 0.48f,
                strokeRect.centerY() - innerWidth * 0.48f,
                strokeRect.centerX() + innerWidth * 0.48f,
                strokeRect.centerY() + innerWidth * 0.48f
        );

        buildOutlinePath(tmpRect, tmpRect.width());

        Path tempPath = path;
        PathHelper.applyColorAndReset(
                PathHelper.closeAndDraw(tempPath, canvas, tempPath, paint, "#"),
                tertiaryColor,
                paint,
                tempPath
        );

        float x = DrawHelper.offsetByWidth(tmpRect, 0.175f, tmpRect.left);
        float y = tmpRect.bottom - tmpRect.width() * 0.005f;

        tempPath.moveTo(x, y);

        addLeftEdgeSegments(tmpRect, tmpRect.width());

        tempPath.close();
        PathRenderer.renderPath(canvas, tempPath, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The outline and the strip are appended to the same path without a reset in between, so
        // both are drawn by the single drawPath call.
        buildOutlinePath(strokeRect, innerWidth);

        Path tempPath = path;
        SharedHelpers.lineToMulSub(
                innerWidth,
                0.005f,
                strokeRect.bottom,
                tempPath,
                strokeRect.left + innerWidth * 0.175f
        );

        addLeftEdgeSegments(strokeRect, innerWidth);

        tempPath.close();
        canvas.drawPath(tempPath, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(37, 0);
    }

    /**
     * Appends three lines from whatever the path's current point is and never resets the path, so
     * the caller must first place the strip's start. With size 100, the inset is 0.5, and the
     * strip runs down to the bottom-left corner, up the left side, then right to x = left + 17.5.
     */
    public final void addLeftEdgeSegments(RectF rect, float size) {
        Path tempPath = path;

        float insetX = size * 0.005f;
        float insetY = size * 0.005f;

        tempPath.lineTo(rect.left + insetX, rect.bottom - insetY);
        tempPath.lineTo(rect.left + insetX, rect.top + insetY);
        tempPath.lineTo(rect.left + size * 0.175f, rect.top + insetY);
    }

    /**
     * Resets the path and takes its origin from r and its scale from size. The points mirror top
     * and bottom: each point at top + k·size has a twin at bottom − k·size. With size 100 and r at
     * 0..100, the trace starts at (17.5, 36), (43.5, 0.5) and (64, 0.5), then zig-zags to the
     * right edge at x 99.5.
     */
    public final void buildOutlinePath(RectF r, float size) {
        Path tempPath = path;
        tempPath.reset();

        tempPath.moveTo(r.left + size * 0.175f, r.top + size * 0.36f);
        tempPath.lineTo(r.left + size * 0.435f, r.top + size * 0.005f);
        tempPath.lineTo(r.left + size * 0.64f,  r.top + size * 0.005f);
        tempPath.lineTo(r.left + size * 0.27f,  r.top + size * 0.39f);
        tempPath.lineTo(r.left + size * 0.995f, r.top + size * 0.005f);
        tempPath.lineTo(r.left + size * 0.995f, r.top + size * 0.19f);
        tempPath.lineTo(r.left + size * 0.34f,  r.top + size * 0.45f);
        tempPath.lineTo(r.left + size * 0.995f, r.top + size * 0.41f);
        tempPath.lineTo(r.left + size * 0.995f, r.bottom - size * 0.41f);
        tempPath.lineTo(r.left + size * 0.34f,  r.bottom - size * 0.45f);
        tempPath.lineTo(r.left + size * 0.995f, r.bottom - size * 0.19f);
        tempPath.lineTo(r.left + size * 0.995f, r.bottom - size * 0.005f);
        tempPath.lineTo(r.left + size * 0.27f,  r.bottom - size * 0.39f);
        tempPath.lineTo(r.left + size * 0.64f,  r.bottom - size * 0.005f);
        tempPath.lineTo(r.left + size * 0.435f, r.bottom - size * 0.005f);
        tempPath.lineTo(r.left + size * 0.175f, r.bottom - size * 0.36f);
    }
}
