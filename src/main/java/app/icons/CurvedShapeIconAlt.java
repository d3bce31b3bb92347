/*
 * Draws a rounded-rectangle icon with a three-point mark inside, using the IconView base's shared
 * path, paint, strokeRect and innerWidth. buildOutline resets the path and fills it with the
 * closed rounded body, while drawHighlight appends the mark to whatever the path already holds and
 * draws it, so call order decides the result. drawContent fills the body in secondaryColor, then
 * resets and draws the mark with the shader. drawOverlay keeps body and mark in one path and
 * switches to even-odd filling so the mark becomes a hole in the body. drawOutline draws the
 * border in two color segments, then a filled mark.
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

public final class CurvedShapeIconAlt extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        float cx = r.centerX();
        float cy = r.centerY();
        float iw = innerWidth;
        // The gradient runs vertically from 0.12·innerWidth above center to as far below; at
        // innerWidth 100 that is 24 pixels tall.
        setLinearShader(cx, cy - iw * 0.12f, cx, cy + iw * 0.12f, 0f, 1f);

        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid color string.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        buildOutline();
        Path path = this.path;
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        // Resetting here leaves drawHighlight to draw only the mark, so the gradient does not
        // cover the body.
        path.reset();

        drawHighlight(canvas);

        // Paint.reset clears the shader, color, style and the anti-alias flag, so anti-aliasing
        // must be turned back on; the gradient does not leak into later draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        Path path = this.path;
        path.reset();

        RectF r = strokeRect;
        // The first segment starts on the bottom edge, runs left, up the left side, across the top
        // and partway down the right side, rounding each corner.
        DrawHelper.moveToMulSub(innerWidth, 0.11f, r.bottom, path, r.right - innerWidth * 0.53f);
        SharedHelpers.lineToMulSub(innerWidth, 0.11f, r.bottom, path, r.left + innerWidth * 0.13f);
        path.quadTo(r.left + innerWidth * 0.01f, r.bottom - innerWidth * 0.11f,
                r.left + innerWidth * 0.01f, r.bottom - innerWidth * 0.25f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.25f, r.top, path, r.left + innerWidth * 0.01f);
        path.quadTo(r.left + innerWidth * 0.01f, r.top + innerWidth * 0.11f,
                r.left + innerWidth * 0.13f, r.top + innerWidth * 0.11f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.11f, r.top, path, r.right - innerWidth * 0.13f);
        path.quadTo(r.right - innerWidth * 0.01f, r.top + innerWidth * 0.11f,
                r.right - innerWidth * 0.01f, r.top + innerWidth * 0.25f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.48f, r.top, path, r.right - innerWidth * 0.01f);

        // The path built so far goes to a helper chain that takes the canvas, paint and
        // tertiaryColor; the segment after it covers the lower-right corner.
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        DrawHelper.moveToMulSub(innerWidth, 0.448f, r.bottom, path, r.right - innerWidth * 0.01f);
        SharedHelpers.lineToMulSub(innerWidth, 0.25f, r.bottom, path, r.right - innerWidth * 0.01f);
        path.quadTo(r.right - innerWidth * 0.01f, r.bottom - innerWidth * 0.10f,
                r.right - innerWidth * 0.25f, r.bottom - innerWidth * 0.11f);
        SharedHelpers.lineToMulSub(innerWidth, 0.11f, r.bottom, path, r.right - innerWidth * 0.458f);

        canvas.drawPath(path, paint);

        // The mark is filled solid, whatever style the border segments used.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.33f, r.top, path, r.left + innerWidth * 0.35f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.67f, r.top, path, r.left + innerWidth * 0.35f);
        PathHelper.lineToMulAdd(innerWidth, 0.51f, r.top, path, r.left + innerWidth * 0.653f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        buildOutline();
        drawHighlight(canvas);

        Path path = this.path;
        // Path.reset does not change the fill type, so the shared path stays even-odd for later
        // draws until something sets it again.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(19, 45);
    }

    /**
     * The contour starts at (left + 0.15·innerWidth, top + 0.17·innerWidth) and the last quadTo
     * ends on that point before close().
     */
    public final void buildOutline() {
        Path path = this.path;
        path.reset();

        RectF r = strokeRect;
        float iw = innerWidth;

        DrawHelper.moveToMulAdd(iw, 0.17f, r.top, path, r.left + iw * 0.15f);
        path.quadTo(r.left + iw * 0.5f, r.top + iw * 0.15f,
                r.right - iw * 0.15f, r.top + iw * 0.17f);
        path.quadTo(r.right - iw * 0.07f, r.top + iw * 0.18f,
                r.right - iw * 0.03f, r.top + iw * 0.26f);
        path.quadTo(r.right - iw * 0.01f, r.top + iw * 0.35f,
                r.right - iw * 0.03f, r.bottom - iw * 0.32f);
        path.quadTo(r.right - iw * 0.06f, r.bottom - iw * 0.17f,
                r.right - iw * 0.19f, r.bottom - iw * 0.18f);
        path.quadTo(r.right - iw * 0.4f, r.bottom - iw * 0.16f,
                r.left + iw * 0.18f, r.bottom - iw * 0.18f);
        path.quadTo(r.left + iw * 0.02f, r.bottom - iw * 0.20f,
                r.left + iw * 0.02f, r.bottom - iw * 0.32f);
        path.quadTo(r.left + iw * 0.01f, r.bottom - iw * 0.50f,
                r.left + iw * 0.02f, r.top + iw * 0.32f);
        path.quadTo(r.left + iw * 0.04f, r.top + iw * 0.17f,
                r.left + iw * 0.15f, r.top + iw * 0.17f);
        path.close();
    }

    /**
     * Appends without resetting and draws the entire path, so whatever contours it already holds
     * are drawn along with the mark.
     */
    public final void drawHighlight(Canvas canvas) {
        Path path = this.path;
        RectF r = strokeRect;
        DrawHelper.moveToMulAdd(innerWidth, 0.36f, r.top, path, r.left + innerWidth * 0.41f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.62f, r.top, path, r.left + innerWidth * 0.41f);
        PathHelper.lineToMulAdd(innerWidth, 0.49f, r.top, path, r.left + innerWidth * 0.64f);
        canvas.drawPath(path, paint);
    }

    public CurvedShapeIconAlt(Context context, IconConfig config) {
        super(context, config);
    }
}
