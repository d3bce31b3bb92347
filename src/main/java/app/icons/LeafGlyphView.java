/*
 * Draws a glyph from quadratic curves scaled by innerWidth and anchored to strokeRect's left, top
 * and right edges: an upper closed shape, a lower pointed shape and a curved band between them.
 * drawInnerShapes and drawOuterOutline each reset the shared inherited path themselves, so they
 * can run in any order. drawContent, drawOutline and drawOverlay differ only in the paint colour,
 * style and shader they set before each call. onDraw runs the base drawing and then drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public final class LeafGlyphView extends IconView {

    public LeafGlyphView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();
        // With innerWidth 100 and centre (50, 50), the gradient runs from (35, 50) to (62.2, 65).
        setLinearShader(
                cx - innerWidth * 0.15f, cy,
                cx + innerWidth * 0.122f, cy + innerWidth * 0.15f,
                0.0f, 1.0f
        );

        // The inner shapes take the solid secondary colour; the shader is attached only after
        // them, so only the outer band gets the gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawInnerShapes(canvas);
        paint.setShader(shader);
        drawOuterOutline(canvas);
        // The reset removes the shader for later drawing and also turns anti-aliasing off, which
        // is restored here.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The band is filled in the tertiary colour first, then the inner shapes are stroked in
        // secondary on top of it.
        ColorUtil.mergeColorWithAlpha(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawOuterOutline(canvas);
        ColorUtil.mergeColorWithAlpha(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        drawInnerShapes(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Uses whatever paint state the caller left; the band is drawn last, so it lies over the
        // inner shapes.
        drawInnerShapes(canvas);
        drawOuterOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Each of the two contours is reset, built and drawn on its own.
     */
    public final void drawInnerShapes(Canvas canvas) {
        float left = strokeRect.left;
        float top = strokeRect.top;
        float right = strokeRect.right;

        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.08f, top, path, left + innerWidth * 0.5f);
        path.quadTo(left + innerWidth * 0.42f, top + innerWidth * 0.185f, left + innerWidth * 0.207f, top + innerWidth * 0.168f);
        path.quadTo(left + innerWidth * 0.16f, top + innerWidth * 0.3f, left + innerWidth * 0.16f, top + innerWidth * 0.413f);
        path.quadTo(left + innerWidth * 0.502f, top + innerWidth * 0.584f, right - (innerWidth * 0.16f), top + innerWidth * 0.522f);
        path.quadTo(right - innerWidth * 0.144f, top + innerWidth * 0.32f, right - innerWidth * 0.207f, top + innerWidth * 0.168f);
        // This curve ends at x = right - 0.5 w, which equals the starting x of left + 0.5 w when
        // strokeRect is exactly innerWidth wide (for example, 50 for left 0 and width 100).
        path.quadTo(right - innerWidth * 0.422f, top + innerWidth * 0.18f, right - innerWidth * 0.5f, top + innerWidth * 0.08f);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.582f, top, path, left + innerWidth * 0.178f);
        // The lower contour reaches down to top + 0.93 w, and its last curve returns to (left +
        // 0.178 w, top + 0.582 w) before close().
        path.quadTo(left + innerWidth * 0.49f, top + innerWidth * 0.71f, left + innerWidth * 0.782f, top + innerWidth * 0.68f);
        path.quadTo(left + innerWidth * 0.71f, top + innerWidth * 0.8f, left + innerWidth * 0.5f, top + innerWidth * 0.93f);
        path.quadTo(left + innerWidth * 0.24f, top + innerWidth * 0.8f, left + innerWidth * 0.178f, top + innerWidth * 0.582f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds one contour that runs along an outer curve to near the right edge, turns at (right -
     * 0.18 w, top + 0.35 w) and comes back along an inner curve. It ends at its start, (left + 0.2
     * w, top + 0.258 w), so the band is closed without close().
     */
    public final void drawOuterOutline(Canvas canvas) {
        path.reset();
        float left = strokeRect.left;
        float top = strokeRect.top;
        float right = strokeRect.right;
        DrawHelper.moveToBelow(innerWidth, 0.258f, top, path, left + innerWidth * 0.2f);
        path.quadTo(left + 0.001f * innerWidth, top + 0.279f * innerWidth, left + 0.015f * innerWidth, top + 0.400f * innerWidth);
        path.quadTo(left + 0.05f * innerWidth, top + 0.56f * innerWidth, left + 0.5f * innerWidth, top + 0.635f * innerWidth);
        path.quadTo(right - (0.08f * innerWidth), top + 0.695f * innerWidth, right - (0.01f * innerWidth), top + 0.53f * innerWidth);
        path.quadTo(right - (0.001f * innerWidth), top + 0.432f * innerWidth, right - (0.18f * innerWidth), top + 0.35f * innerWidth);
        path.quadTo(right - (0.004f * innerWidth), top + 0.459f * innerWidth, right - (0.09f * innerWidth), top + 0.52f * innerWidth);
        path.quadTo(right - (0.22f * innerWidth), top + 0.61f * innerWidth, right - (0.5f * innerWidth), top + 0.56f * innerWidth);
        path.quadTo(left + 0.18f * innerWidth, top + 0.513f * innerWidth, left + 0.098f * innerWidth, top + 0.4f * innerWidth);
        path.quadTo(left + 0.02f * innerWidth, top + 0.317f * innerWidth, left + 0.2f * innerWidth, top + 0.258f * innerWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 16 and 0; the canvas is not used.
        setAngleState(16, 0);
    }
}
