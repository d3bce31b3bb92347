/*
 * Draws a wavy-edged blob with three curled detail shapes. Every point is strokeRect's top-left
 * corner plus a fraction of innerWidth on both axes. buildBodyPath resets the shared path and
 * traces the outer outline. buildDetailPath only appends three closed loops, so each caller
 * decides how the details combine with the body. drawContent and drawOutline reset before adding
 * the details and draw them on their own. drawOverlay appends them to the body, so even-odd
 * filling cuts them out as holes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

/**
 * 波浪状斑块图标
 * 不规则波浪边缘斑块，细节路径叠加在主体之上。
 */
public final class WavyBlobDrawable extends IconView {

    /**
     * 构建主体路径：不规则波浪边缘斑块形状。
     * 填充、描边与覆盖模式共用。
     */
    public final void buildBodyPath() {
        path.reset();
        // With innerWidth 100 and corner (10, 10), the start point is (14, 42). The x fractions
        // span 0.01 to 0.999 but the y fractions only 0.19 to 0.78, so the blob is wider than it
        // is tall. It ignores strokeRect's height.
        RectF r = strokeRect;
        // 波浪边缘：多个控制点制造不规则宽窄起伏
        PathHelper.moveToMulAdd(innerWidth, 0.32f, r.top, path, r.left + innerWidth * 0.04f);
        // The left edge drops to y 0.67. The lower edge then rises to bumps at (0.395, 0.68) and
        // (0.695, 0.65), between low points of 0.73 to 0.75.
        path.quadTo(r.left + innerWidth * 0.01f, r.top + innerWidth * 0.54f,
                r.left + innerWidth * 0.01f, r.top + innerWidth * 0.67f);
        path.quadTo(r.left + innerWidth * 0.015f, r.top + innerWidth * 0.73f,
                r.left + innerWidth * 0.08f, r.top + innerWidth * 0.75f);
        path.quadTo(r.left + innerWidth * 0.17f, r.top + innerWidth * 0.78f,
                r.left + innerWidth * 0.22f, r.top + innerWidth * 0.73f);
        path.quadTo(r.left + innerWidth * 0.27f, r.top + innerWidth * 0.755f,
                r.left + innerWidth * 0.32f, r.top + innerWidth * 0.75f);
        path.quadTo(r.left + innerWidth * 0.385f, r.top + innerWidth * 0.75f,
                r.left + innerWidth * 0.395f, r.top + innerWidth * 0.68f);
        path.quadTo(r.left + innerWidth * 0.46f, r.top + innerWidth * 0.735f,
                r.left + innerWidth * 0.55f, r.top + innerWidth * 0.73f);
        path.quadTo(r.left + innerWidth * 0.62f, r.top + innerWidth * 0.735f,
                r.left + innerWidth * 0.695f, r.top + innerWidth * 0.65f);
        path.quadTo(r.left + innerWidth * 0.715f, r.top + innerWidth * 0.695f,
                r.left + innerWidth * 0.77f, r.top + innerWidth * 0.705f);
        path.quadTo(r.left + innerWidth * 0.8f, r.top + innerWidth * 0.71f,
                r.left + innerWidth * 0.95f, r.top + innerWidth * 0.68f);
        // After rounding the right end, the outline cuts inward to (0.89, 0.455) before bulging
        // out again. This forms the notch on the right side.
        path.quadTo(r.left + innerWidth * 0.999f, r.top + innerWidth * 0.66f,
                r.left + innerWidth * 0.99f, r.top + innerWidth * 0.60f);
        path.quadTo(r.left + innerWidth * 0.985f, r.top + innerWidth * 0.55f,
                r.left + innerWidth * 0.962f, r.top + innerWidth * 0.50f);
        path.quadTo(r.left + innerWidth * 0.94f, r.top + innerWidth * 0.45f,
                r.left + innerWidth * 0.89f, r.top + innerWidth * 0.455f);
        path.quadTo(r.left + innerWidth * 0.9f, r.top + innerWidth * 0.40f,
                r.left + innerWidth * 0.915f, r.top + innerWidth * 0.325f);
        path.quadTo(r.left + innerWidth * 0.925f, r.top + innerWidth * 0.235f,
                r.left + innerWidth * 0.85f, r.top + innerWidth * 0.228f);
        // The top edge alternates low points at y 0.28 with higher control points near 0.19 and
        // 0.228, which gives it three humps.
        path.quadTo(r.left + innerWidth * 0.7f, r.top + innerWidth * 0.19f,
                r.left + innerWidth * 0.68f, r.top + innerWidth * 0.28f);
        path.quadTo(r.left + innerWidth * 0.54f, r.top + innerWidth * 0.19f,
                r.left + innerWidth * 0.405f, r.top + innerWidth * 0.28f);
        path.quadTo(r.left + innerWidth * 0.255f, r.top + innerWidth * 0.228f,
                r.left + innerWidth * 0.22f, r.top + innerWidth * 0.28f);
        // The last quad ends on the start point (0.04, 0.32), so the loop meets itself without
        // close().
        path.quadTo(r.left + innerWidth * 0.08f, r.top + innerWidth * 0.24f,
                r.left + innerWidth * 0.04f, r.top + innerWidth * 0.32f);
    }

    /**
     * 构建细节路径：三段子路径。
     * 不重置当前路径，覆盖模式下与主体路径叠加后按 EVEN_ODD 镂空。
     */
    public final void buildDetailPath() {
        // Nothing here resets the path. A caller that wants the details alone must reset it first,
        // as drawContent and drawOutline do.
        RectF r = strokeRect;

        // 子路径 1: 左侧
        PathHelper.moveToMulAdd(innerWidth, 0.35f, r.top, path, r.left + innerWidth * 0.1f);
        // The left loop runs from (0.10, 0.35) down to a bottom near y 0.70. It rises to an inner
        // peak at (0.175, 0.515) and dips again. It then climbs to (0.37, 0.35) and returns along
        // the top to its start.
        path.quadTo(r.left + innerWidth * 0.07f, r.top + innerWidth * 0.54f,
                r.left + innerWidth * 0.07f, r.top + innerWidth * 0.67f);
        path.quadTo(r.left + innerWidth * 0.06f, r.top + innerWidth * 0.685f,
                r.left + innerWidth * 0.165f, r.top + innerWidth * 0.70f);
        path.quadTo(r.left + innerWidth * 0.16f, r.top + innerWidth * 0.60f,
                r.left + innerWidth * 0.175f, r.top + innerWidth * 0.515f);
        path.quadTo(r.left + innerWidth * 0.20f, r.top + innerWidth * 0.60f,
                r.left + innerWidth * 0.21f, r.top + innerWidth * 0.64f);
        path.quadTo(r.left + innerWidth * 0.215f, r.top + innerWidth * 0.69f,
                r.left + innerWidth * 0.33f, r.top + innerWidth * 0.68f);
        path.quadTo(r.left + innerWidth * 0.33f, r.top + innerWidth * 0.55f,
                r.left + innerWidth * 0.37f, r.top + innerWidth * 0.35f);
        path.quadTo(r.left + innerWidth * 0.37f, r.top + innerWidth * 0.32f,
                r.left + innerWidth * 0.28f, r.top + innerWidth * 0.32f);
        path.quadTo(r.left + innerWidth * 0.26f, r.top + innerWidth * 0.32f,
                r.left + innerWidth * 0.25f, r.top + innerWidth * 0.49f);
        path.quadTo(r.left + innerWidth * 0.22f, r.top + innerWidth * 0.35f,
                r.left + innerWidth * 0.225f, r.top + innerWidth * 0.37f);
        path.quadTo(r.left + innerWidth * 0.22f, r.top + innerWidth * 0.33f,
                r.left + innerWidth * 0.15f, r.top + innerWidth * 0.332f);
        path.quadTo(r.left + innerWidth * 0.11f, r.top + innerWidth * 0.325f,
                r.left + innerWidth * 0.10f, r.top + innerWidth * 0.35f);

        // 子路径 2: 中央
        PathHelper.moveToMulAdd(innerWidth, 0.47f, r.top, path, r.left + innerWidth * 0.53f);
        // The central loop starts and ends at (0.53, 0.47). It curls outward as far as x 0.39 to
        // 0.67 and y 0.275 to 0.67, then winds back in. Being a single contour, its overlaps are
        // settled by the fill rule.
        path.quadTo(r.left + innerWidth * 0.57f, r.top + innerWidth * 0.46f,
                r.left + innerWidth * 0.635f, r.top + innerWidth * 0.455f);
        path.quadTo(r.left + innerWidth * 0.655f, r.top + innerWidth * 0.46f,
                r.left + innerWidth * 0.67f, r.top + innerWidth * 0.54f);
        path.quadTo(r.left + innerWidth * 0.67f, r.top + innerWidth * 0.645f,
                r.left + innerWidth * 0.54f, r.top + innerWidth * 0.67f);
        path.quadTo(r.left + innerWidth * 0.38f, r.top + innerWidth * 0.655f,
                r.left + innerWidth * 0.39f, r.top + innerWidth * 0.50f);
        path.quadTo(r.left + innerWidth * 0.40f, r.top + innerWidth * 0.35f,
                r.left + innerWidth * 0.49f, r.top + innerWidth * 0.30f);
        path.quadTo(r.left + innerWidth * 0.55f, r.top + innerWidth * 0.275f,
                r.left + innerWidth * 0.65f, r.top + innerWidth * 0.333f);
        path.quadTo(r.left + innerWidth * 0.68f, r.top + innerWidth * 0.35f,
                r.left + innerWidth * 0.664f, r.top + innerWidth * 0.42f);
        path.quadTo(r.left + innerWidth * 0.63f, r.top + innerWidth * 0.435f,
                r.left + innerWidth * 0.58f, r.top + innerWidth * 0.435f);
        path.quadTo(r.left + innerWidth * 0.55f, r.top + innerWidth * 0.33f,
                r.left + innerWidth * 0.51f, r.top + innerWidth * 0.435f);
        path.quadTo(r.left + innerWidth * 0.485f, r.top + innerWidth * 0.56f,
                r.left + innerWidth * 0.53f, r.top + innerWidth * 0.57f);
        path.quadTo(r.left + innerWidth * 0.56f, r.top + innerWidth * 0.57f,
                r.left + innerWidth * 0.575f, r.top + innerWidth * 0.54f);
        path.quadTo(r.left + innerWidth * 0.56f, r.top + innerWidth * 0.54f,
                r.left + innerWidth * 0.545f, r.top + innerWidth * 0.54f);
        path.quadTo(r.left + innerWidth * 0.53f, r.top + innerWidth * 0.50f,
                r.left + innerWidth * 0.53f, r.top + innerWidth * 0.47f);

        // 子路径 3: 右侧
        PathHelper.moveToMulAdd(innerWidth, 0.30f, r.top, path, r.left + innerWidth * 0.74f);
        // The right loop runs from (0.74, 0.30) down to (0.76, 0.63) and along the bottom to x
        // 0.91. It turns back through an inner notch near (0.82, 0.49), goes up to (0.85, 0.31),
        // then across the top to its start.
        path.quadTo(r.left + innerWidth * 0.71f, r.top + innerWidth * 0.50f,
                r.left + innerWidth * 0.71f, r.top + innerWidth * 0.54f);
        path.quadTo(r.left + innerWidth * 0.71f, r.top + innerWidth * 0.57f,
                r.left + innerWidth * 0.76f, r.top + innerWidth * 0.63f);
        path.quadTo(r.left + innerWidth * 0.77f, r.top + innerWidth * 0.655f,
                r.left + innerWidth * 0.91f, r.top + innerWidth * 0.62f);
        path.quadTo(r.left + innerWidth * 0.94f, r.top + innerWidth * 0.62f,
                r.left + innerWidth * 0.925f, r.top + innerWidth * 0.58f);
        path.quadTo(r.left + innerWidth * 0.90f, r.top + innerWidth * 0.51f,
                r.left + innerWidth * 0.87f, r.top + innerWidth * 0.52f);
        path.quadTo(r.left + innerWidth * 0.80f, r.top + innerWidth * 0.555f,
                r.left + innerWidth * 0.82f, r.top + innerWidth * 0.49f);
        path.quadTo(r.left + innerWidth * 0.815f, r.top + innerWidth * 0.50f,
                r.left + innerWidth * 0.85f, r.top + innerWidth * 0.31f);
        path.quadTo(r.left + innerWidth * 0.85f, r.top + innerWidth * 0.285f,
                r.left + innerWidth * 0.795f, r.top + innerWidth * 0.28f);
        path.quadTo(r.left + innerWidth * 0.75f, r.top + innerWidth * 0.275f,
                r.left + innerWidth * 0.74f, r.top + innerWidth * 0.30f);
    }

    @Override public final void drawContent(Canvas canvas) {
        // The gradient runs from left of centre down to the right. Only the details get it,
        // because the shader is attached after the body is filled in solid secondaryColor.
        setLinearShader(strokeRect.centerX() - innerWidth * 0.10f, strokeRect.centerY(),
                        strokeRect.centerX() + innerWidth * 0.20f, strokeRect.centerY() + innerWidth * 0.30f,
                        0f, 1f);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        buildBodyPath();
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        // Clearing the body first means only the three detail loops are drawn over it.
        path.reset();
        buildDetailPath();
        // Nothing here resets the paint. The shader and FILL style remain on it when this method
        // returns.
        PathRenderer.drawPathOutline(canvas, path, paint, true);
    }

    @Override public final void drawOutline(Canvas canvas) {
        // The body is stroked in secondaryColor. The helper's result supplies the prefix that
        // applyColor joins with tertiaryColor.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        buildBodyPath();
        // 先绘制主体描边，再切换为第三色
        ColorUtil.applyColor(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"),
                tertiaryColor, paint);
        // After the reset, the details are filled solid in tertiaryColor on their own rather than
        // cut out of the body.
        paint.setStyle(android.graphics.Paint.Style.FILL);
        path.reset();
        buildDetailPath();
        canvas.drawPath(path, paint);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        // No colour is set here, so the stroke and fill use whatever colour and shader the caller
        // left on paint.
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        buildBodyPath();
        canvas.drawPath(path, paint);

        paint.setStyle(android.graphics.Paint.Style.FILL);
        // Fill type covers the body contour already in the path. path.reset() does not clear it,
        // so later draws on this shared path stay EVEN_ODD until something changes it.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The details are appended without a reset. Each loop inside the body is crossed twice, is
        // left unpainted and shows as a cut-out.
        buildDetailPath();
        canvas.drawPath(path, paint);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Base drawing runs first, then drawStyled.
        drawStyled(canvas);
    }

    public WavyBlobDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        // Only sets the angle state. The canvas is not used.
        setAngleState(0, 225);
    }
}
