/*
 * Draws an icon from two closed curved shapes, a larger contour with small cut-outs and a wavy
 * strip toward the right, in three variants. The filled variant paints the larger shape in the
 * secondary color and the strip through a horizontal gradient. The outlined variant first strokes
 * a square frame in two runs, then draws both shapes in a slightly inset square. The overlay
 * variant draws them with the paint as it is. Both shape methods rebuild the shared path and draw
 * with whatever color and shader the paint carries when called.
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

public final class LeafIcon26 extends IconView {
    public LeafIcon26(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas c) {
        RectF r = bounds;
        float cx = baseX = r.centerX();
        float cy = centerY = r.centerY();
        float rad = halfWidth = innerWidth * 0.5f;
        // The gradient runs horizontally from the center to 0.85 of half the inner width right of
        // it; with center (50, 50) and innerWidth 100 that is (50, 50) to (92.5, 50).
        setLinearShader(cx, cy, cx + rad * 0.85f, cy, 0f, 1f);

        Paint p = paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, p);

        drawLeafOutline(innerWidth, c, r);
        // The larger shape is drawn before the shader is set, so only the strip gets the gradient;
        // the paint reset afterwards removes it and restores anti-aliasing.
        p.setShader(shader);
        drawLeafVeins(innerWidth, c, r);
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        RectF r = bounds;
        float iconWidth = r.width();
        float expand = -iconWidth * 0.02f;
        expandStrokeRect(expand);

        Paint p = paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, p);

        Path path = this.path;
        path.reset();
        // The first run starts on the bottom edge at 0.48·innerWidth and goes up the left side and
        // along the top; the second run, colored through the helpers with tertiaryColor, ends on
        // the bottom at 0.52·innerWidth, so the bottom strip between 0.48 and 0.52 is covered by
        // neither.
        path.moveTo(r.left + innerWidth * 0.48f, r.bottom);
        path.lineTo(r.left, r.bottom);
        path.lineTo(r.left, r.top);
        path.lineTo(r.right, r.top);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.48f, r.top, path, r.right);
        DrawHelper.setColorResetPath(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(c, path, p, "#"), tertiaryColor, p, path);
        DrawHelper.moveToOffset(innerWidth, 0.52f, r.top, path, r.right);
        path.lineTo(r.right, r.bottom);
        path.lineTo(r.left + innerWidth * 0.52f, r.bottom);
        c.drawPath(path, p);

        RectF tr = tmpRect;
        // The shapes go into the bounds shrunk by 0.05·innerWidth per side, with that square's own
        // width as size; with bounds width and innerWidth 100, size is 90.
        tr.set(r.left + innerWidth * 0.05f, r.top + innerWidth * 0.05f, r.right - innerWidth * 0.05f, r.bottom - innerWidth * 0.05f);
        p.setStrokeWidth(0f);
        drawLeafOutline(tr.width(), c, tr);
        drawLeafVeins(tr.width(), c, tr);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        RectF oval = bounds;
        drawLeafOutline(innerWidth, c, oval);

        drawLeafVeins(innerWidth, c, oval);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        // The arguments evaluate to 8 and 135.
        setAngleState(360 / 45, 3 * (360 / 8));
    }

    /**
     * The contour is stroked first; its last curve ends at the start point (left+0.2·size,
     * top+0.29·size), so it looks closed without a close call. The second curve's control point
     * lies at left−0.01·size, one unit outside r when size is 100.
     */
    public final void drawLeafOutline(float size, Canvas c, RectF r) {
        Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(r.left + size * 0.2f, r.top + size * 0.29f);

        path.quadTo(r.left + size * 0.07f, r.top + size * 0.32f, r.left + size * 0.015f, r.top + size * 0.5f);

        path.quadTo(r.left + size * 0.01f - size * 0.02f, r.top + size * 0.76f, r.left + size * 0.24f, r.top + size * 0.63f);

        path.quadTo(r.left + size * 0.28f, r.top + size * 0.69f, r.left + size * 0.33f, r.top + size * 0.63f);

        path.quadTo(r.left + size * 0.39f, r.top + size * 0.69f, r.left + size * 0.44f, r.top + size * 0.59f);

        path.quadTo(r.left + size * 0.48f, r.top + size * 0.72f, r.left + size * 0.6f, r.top + size * 0.6f);

        path.quadTo(r.right - size * 0.37f, r.top + size * 0.53f, r.right - size * 0.5f, r.top + size * 0.62f);

        path.quadTo(r.right - size * 0.52f, r.top + size * 0.6f, r.right - size * 0.53f, r.top + size * 0.55f);

        path.quadTo(r.right - size * 0.475f, r.top + size * 0.48f, r.right - size * 0.485f, r.top + size * 0.36f);

        path.quadTo(r.right - size * 0.515f, r.top + size * 0.26f, r.right - size * 0.56f, r.top + size * 0.36f);

        path.quadTo(r.right - size * 0.585f, r.top + size * 0.46f, r.right - size * 0.575f, r.top + size * 0.555f);

        path.quadTo(r.left + size * 0.385f, r.top + size * 0.635f, r.left + size * 0.36f, r.top + size * 0.62f);

        path.quadTo(r.left + size * 0.365f, r.top + size * 0.52f, r.left + size * 0.3f, r.top + size * 0.53f);

        path.quadTo(r.left + size * 0.26f, r.top + size * 0.54f, r.left + size * 0.225f, r.top + size * 0.58f);

        path.quadTo(r.left + size * 0.1f, r.top + size * 0.685f, r.left + size * 0.06f, r.top + size * 0.58f);

        path.quadTo(r.left + size * 0.05f, r.top + size * 0.46f, r.left + size * 0.125f, r.top + size * 0.39f);

        path.quadTo(r.left + size * 0.21f, r.top + size * 0.3f, r.left + size * 0.245f, r.top + size * 0.34f);

        path.quadTo(r.left + size * 0.285f, r.top + size * 0.4f, r.left + size * 0.275f, r.top + size * 0.34f);

        path.quadTo(r.left + size * 0.27f, r.top + size * 0.29f, r.left + size * 0.2f, r.top + size * 0.29f);

        c.drawPath(path, p);

        // Filled inner cut-outs, appended to the stroked outline path
        p.setStyle(Paint.Style.FILL);
        path.moveTo(r.left + size * 0.295f, r.top + size * 0.57f);

        path.quadTo(r.left + size * 0.265f, r.top + size * 0.595f, r.left + size * 0.28f, r.top + size * 0.62f);

        path.quadTo(r.left + size * 0.3f, r.top + size * 0.63f, r.left + size * 0.32f, r.top + size * 0.59f);

        path.quadTo(r.left + size * 0.32f, r.top + size * 0.55f, r.left + size * 0.295f, r.top + size * 0.57f);

        path.moveTo(r.left + size * 0.48f, r.top + size * 0.35f);

        path.quadTo(r.left + size * 0.45f, r.top + size * 0.42f, r.left + size * 0.465f, r.top + size * 0.49f);

        path.quadTo(r.left + size * 0.5f, r.top + size * 0.42f, r.left + size * 0.48f, r.top + size * 0.35f);
        // The fill covers the stroked contour and both cut-outs together, so even-odd leaves the
        // cut-outs empty where they overlap it. Path.reset keeps the fill type, so later fills on
        // this shared path stay even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, p);
    }

    /**
     * One contour returns to its start (left+0.59·size, top+0.6·size). Points mix r.left and
     * r.right, which line up only when size equals r.width(): then the start also equals
     * right−0.41·size. One control point lies at right+0.01·size, just past the edge.
     */
    public final void drawLeafVeins(float size, Canvas c, RectF r) {
        Path path = this.path;
        path.reset();
        path.moveTo(r.left + size * 0.59f, r.top + size * 0.6f);

        path.quadTo(r.right - size * 0.41f, r.top + size * 0.725f, r.right - size * 0.34f, r.top + size * 0.6f);

        path.quadTo(r.right - size * 0.3f, r.top + size * 0.54f, r.right - size * 0.29f, r.top + size * 0.6f);

        path.quadTo(r.right - size * 0.275f, r.top + size * 0.7f, r.right - size * 0.23f, r.top + size * 0.62f);

        path.quadTo(r.right - size * 0.2f, r.top + size * 0.54f, r.right - size * 0.17f, r.top + size * 0.62f);

        path.quadTo(r.right - size * 0.15f, r.top + size * 0.66f, r.right - size * 0.08f, r.top + size * 0.66f);

        path.quadTo(r.right - size * 0.03f, r.top + size * 0.645f, r.right - size * 0.03f, r.top + size * 0.64f);

        path.quadTo(r.right - size * 0.01f + size * 0.02f, r.top + size * 0.61f, r.right - size * 0.04f, r.top + size * 0.615f);

        path.quadTo(r.right - size * 0.125f, r.top + size * 0.65f, r.right - size * 0.15f, r.top + size * 0.58f);

        path.quadTo(r.right - size * 0.2f, r.top + size * 0.5f, r.right - size * 0.26f, r.top + size * 0.58f);

        path.quadTo(r.right - size * 0.3f, r.top + size * 0.485f, r.right - size * 0.38f, r.top + size * 0.59f);

        path.quadTo(r.right - size * 0.395f, r.top + size * 0.55f, r.left + size * 0.59f, r.top + size * 0.6f);

        c.drawPath(path, paint);
    }
}
