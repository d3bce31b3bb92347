/*
 * Draws one fixed icon glyph in which every coordinate is a fraction of innerWidth, measured from
 * strokeRect; both are inherited from IconView. drawContent paints two filled groups of shapes,
 * the left group before the base shader is attached and the right group after, and then resets the
 * paint. drawOverlay repaints the same shapes with whatever paint is current. drawOutline strokes
 * a separate open arc and a wave-like curve. Every builder resets the shared path and rewrites the
 * shared tmpRect and the scratch fields, so these methods must run on one thread and none may rely
 * on values left by another.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathOps;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * IconView10: 自定义图标视图。
 * <p>
 * 图形由左右两部分路径组合而成，左半区为两层环形结构，右半区为多段圆弧连接的图形。
 * 通过重写 onDraw、drawContent、drawOutline、drawOverlay 等方法完成绘制。
 */
public final class IconView10 extends IconView {
    /**
     * Scratch geometry fields, each written before it is read within a single drawing call.
     * Example with innerWidth 100: ringRadius takes the values 23, 17, 15 and 9.5 in turn inside
     * drawLeftHalf.
     */
    private float arcCenterX;
    private float arcCenterY;
    private float bowlRadius;
    private float cornerRadius;
    /**
     * Allocated once with the view and refilled through set() on each outline pass, so drawing the
     * outline creates no new RectF.
     */
    private RectF glyphRect = new RectF();
    private float glyphX;
    private float glyphY;
    private float joinRadius;
    private float ringRadius;

    /**
     * 构造方法。
     *
     * @param context 视图上下文
     * @param config  图标配置
     */
    public IconView10(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * onDraw(Canvas canvas)
     * 绘制视图主体：
     * - 调用 super.onDraw() 完成基础绘制
     * - 调用 drawStyled() 完成样式绘制
     *
     * @param canvas 绘图画布
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing goes first, so anything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * drawContent(Canvas canvas)
     * 绘制内部图案：
     * - 以 strokeRect 中心为基础，计算 baseX 与 centerY
     * - 左半区使用纯色绘制，右半区使用线性渐变绘制
     *
     * @param canvas 绘图画布
     */
    @Override
    public final void drawContent(Canvas canvas) {
        // baseX, centerY and halfWidth are inherited fields written here and then passed to
        // setLinearShader. For strokeRect centered at (50, 50) with innerWidth 100, halfWidth is
        // 50 and the gradient runs horizontally from x 50 to endX 87.5.
        final RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;

        // 设置线性渐变
        float endX = baseX + halfWidth * 0.75f;
        setLinearShader(baseX, centerY, endX, centerY, 0.0f, 1.0f);

        // 绘制左半区
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The left shapes are drawn before paint.setShader below, so only the right shapes are
        // drawn after this method attaches the shader. Color.parseColor throws
        // IllegalArgumentException if "#" plus secondaryColor is not a valid color string.
        drawLeftHalf(canvas);
        // 绘制右半区（带渐变效果）
        paint.setShader(shader);
        drawRightHalf(canvas);

        // 恢复默认画笔
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * drawOutline(Canvas canvas)
     * 绘制轮廓图形：
     * - 先绘制由圆弧及直线构成的左侧图形，再绘制由多段二次曲线构成的右侧图形。
     *
     * @param canvas 绘图画布
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        // expandStrokeRect is called with a negative amount, 2% of the rect width (for example -2
        // for width 100), before any outline coordinate is read from rect.
        final RectF rect = strokeRect;
        // 按宽度比例调整绘制区域
        expandStrokeRect(-rect.width() * 0.02f);

        final Paint strokePaint = paint;
        // 配置笔刷样式
        final String strokeColor = secondaryColor;
        // PathHelper receives Paint.Cap.ROUND, secondaryColor, paint and rect and returns an x
        // value; 31.3% of innerWidth is subtracted from it to place the left arc's center. glyphY
        // sits 0.3% of innerWidth above the rect center.
        glyphX = PathHelper.applyColorAndGetX(PathHelper.setCap(strokePaint,
                Paint.Cap.ROUND, "#"), strokeColor, strokePaint, rect) - innerWidth * 0.313f;
        glyphY = rect.centerY() - innerWidth * 0.003f;
        // 第一部分：绘制左侧圆弧结构
        halfWidth = innerWidth * 0.1835f;
        // With innerWidth 100 the glyphRect square has radius 18.35. The path starts on the top
        // edge 0.46 radius right of center, and arcTo first adds a line to the arc's top. From
        // 270° it sweeps -180° through the leftmost point to the bottom, and the last line ends
        // 0.52 radius right, giving an open left-facing semicircle with short tails.
        glyphRect.set(glyphX - halfWidth, glyphY - halfWidth, glyphX + halfWidth, glyphY + halfWidth);
        Path tmpPath = path;
        tmpPath.reset();
        tmpPath.moveTo(glyphX + halfWidth * 0.46f, glyphY - halfWidth);
        tmpPath.arcTo(glyphRect, 270.0f, -180.0f);
        tmpPath.lineTo(glyphX + halfWidth * 0.52f, glyphY + halfWidth);
        // The path is reset right after this call, so the arc must be consumed here, where canvas,
        // path and paint go to SharedHelpers and its result feeds ColorUtil.applyColor with
        // tertiaryColor.
        ColorUtil.applyColor(SharedHelpers.drawAndStartColor(canvas, tmpPath, strokePaint, "#"), tertiaryColor, strokePaint);
        // 第二部分：绘制右侧由二次曲线构成的图形
        halfWidth = innerWidth * 0.1825f;
        // The second shape uses a unit of 18.25 and sits 18.7 right of the rect center for
        // innerWidth 100. glyphY is kept from the arc, so both shapes share one baseline.
        glyphX = rect.centerX() + innerWidth * 0.187f;
        tmpPath.reset();
        tmpPath.moveTo(glyphX - halfWidth * 1.78f, glyphY + halfWidth);
        tmpPath.lineTo(glyphX - halfWidth * 1.66f, glyphY + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.9f, glyphY, tmpPath, glyphX - halfWidth * 1.66f);
        // Each quadTo control point lies farther from glyphY than its end point (offsets of 1.2,
        // 1.22, 1.27 and 1.31 units against 0.9 or 0.8). The segments therefore alternate as
        // rounded humps above and below glyphY, forming a wave from 1.78 units left of glyphX to
        // 1.69 units right of it.
        tmpPath.quadTo(glyphX - halfWidth * 1.6f, glyphY - halfWidth * 1.2f,
                glyphX - halfWidth * 1.385f, glyphY - halfWidth * 0.9f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.9f, glyphY, tmpPath, glyphX - halfWidth * 0.345f);
        tmpPath.quadTo(glyphX - halfWidth * 0.025f, glyphY + halfWidth * 1.22f,
                glyphX, glyphY + halfWidth * 0.8f);
        SharedHelpers.lineToMulSub(halfWidth, 0.8f, glyphY, tmpPath, glyphX);
        tmpPath.quadTo(glyphX + halfWidth * 0.045f, glyphY - halfWidth * 1.27f,
                glyphX + halfWidth * 0.34f, glyphY - halfWidth * 0.9f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.9f, glyphY, tmpPath, glyphX + halfWidth * 1.385f);
        tmpPath.quadTo(glyphX + halfWidth * 1.68f, glyphY + halfWidth * 1.31f,
                glyphX + halfWidth * 1.69f, glyphY + halfWidth * 0.8f);
        SharedHelpers.lineToMulSub(halfWidth, 1.07f, glyphY, tmpPath, glyphX + halfWidth * 1.69f);
        // Unlike the filled shapes, this path is never closed, so stroking leaves its ends open.
        canvas.drawPath(tmpPath, strokePaint);
    }

    /**
     * drawOverlay(Canvas canvas)
     * 绘制覆盖效果：
     * - 调用 drawLeftHalf() 与 drawRightHalf() 重新绘制内部图案
     *
     * @param canvas 绘图画布
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color or shader is set here, so the overlay uses paint exactly as the caller left it.
        // Each half resets path itself.
        drawLeftHalf(canvas);
        drawRightHalf(canvas);
    }

    /**
     * drawLeftHalf(Canvas canvas)
     * 绘制左半区图形：
     * - 根据 RectF tmpRect 经过多层圆弧组合绘制两层结构，叠加显示。
     *
     * @param canvas 绘图画布
     */
    public final void drawLeftHalf(Canvas canvas) {
        Path tmpPath = path;
        tmpPath.reset();
        // 该部分绘制左半区的路径，利用 moveToMulAdd 与 arcTo 结合多次绘制
        ringRadius = 0.23f * innerWidth;
        arcCenterX = strokeRect.left + innerWidth * 0.232f;
        arcCenterY = strokeRect.centerY() - innerWidth * 0.002f;
        tmpRect.set(arcCenterX - ringRadius, arcCenterY - ringRadius, arcCenterX + ringRadius, arcCenterY + ringRadius);
        final Paint fillPaint = paint;
        // 第一层绘制：带顶部与底部直线段的环形图形
        PathOps.moveToMulAdd(innerWidth, 0.059f, tmpRect.top, tmpPath, tmpRect.centerX() + innerWidth * 0.075f);
        tmpPath.lineTo(tmpRect.centerX() + innerWidth * 0.075f, tmpRect.top);
        // Sweeping -180° from -90° runs from the top through the leftmost point to the bottom,
        // forming the outer edge of a left-facing C. The lines at center x plus 7.5% of innerWidth
        // add flat tails at the top and bottom.
        tmpPath.arcTo(tmpRect, -90.0f, -180.0f);
        tmpPath.lineTo(tmpRect.centerX() + innerWidth * 0.075f, tmpRect.bottom);
        SharedHelpers.lineToMulSub(innerWidth, 0.059f, tmpRect.bottom, tmpPath, tmpRect.centerX() + innerWidth * 0.075f);
        // ringRadius is decremented rather than reassigned, so the inner edge and the second layer
        // depend on this order: 23 becomes 17 here, then 15 and 9.5 below, for innerWidth 100.
        ringRadius += -0.06f * innerWidth;
        arcCenterX = strokeRect.left + innerWidth * 0.232f;
        arcCenterY = strokeRect.centerY() - innerWidth * 0.002f;
        tmpRect.set(arcCenterX - ringRadius, arcCenterY - ringRadius, arcCenterX + ringRadius, arcCenterY + ringRadius);
        // The inner arc starts at the bottom and sweeps +180° back up through the left to the top.
        // With close(), the outline becomes a closed band 6% of innerWidth thick.
        tmpPath.arcTo(tmpRect, 90.0f, 180.0f);
        tmpPath.close();
        canvas.drawPath(tmpPath, fillPaint);
        // 第二层绘制：在内侧叠加一层较小的环形图形
        tmpPath.reset();
        // A second, narrower band sits inside the first with a gap of 2% of innerWidth. Its radii
        // are 15 and 9.5 for innerWidth 100, and its tails use 0.055 in place of 0.059.
        ringRadius += -0.02f * innerWidth;
        arcCenterX = strokeRect.left + innerWidth * 0.232f;
        arcCenterY = strokeRect.centerY() - innerWidth * 0.002f;
        tmpRect.set(arcCenterX - ringRadius, arcCenterY - ringRadius, arcCenterX + ringRadius, arcCenterY + ringRadius);
        PathOps.moveToMulAdd(innerWidth, 0.055f, tmpRect.top, tmpPath, tmpRect.centerX() + innerWidth * 0.075f);
        tmpPath.lineTo(tmpRect.centerX() + innerWidth * 0.075f, tmpRect.top);
        tmpPath.arcTo(tmpRect, -90.0f, -180.0f);
        tmpPath.lineTo(tmpRect.centerX() + innerWidth * 0.075f, tmpRect.bottom);
        SharedHelpers.lineToMulSub(innerWidth, 0.055f, tmpRect.bottom, tmpPath, tmpRect.centerX() + innerWidth * 0.075f);
        ringRadius += -0.055f * innerWidth;
        arcCenterX = strokeRect.left + innerWidth * 0.232f;
        arcCenterY = strokeRect.centerY() - innerWidth * 0.002f;
        tmpRect.set(arcCenterX - ringRadius, arcCenterY - ringRadius, arcCenterX + ringRadius, arcCenterY + ringRadius);
        tmpPath.arcTo(tmpRect, 90.0f, 180.0f);
        tmpPath.close();
        canvas.drawPath(tmpPath, fillPaint);
    }

    /**
     * drawRightHalf(Canvas canvas)
     * 绘制右半区图形：
     * - 利用多次圆弧与直线组合构造两段路径，并使用当前画笔绘制。
     *
     * @param canvas 绘图画布
     */
    public final void drawRightHalf(Canvas canvas) {
        Path tmpPath = path;
        tmpPath.reset();
        // 绘制右半区路径，采用大量圆弧及直线连接构成图形
        cornerRadius = 0.01f * innerWidth;
        arcCenterX = strokeRect.left + innerWidth * 0.325f;
        arcCenterY = strokeRect.centerY() + innerWidth * 0.083f;
        tmpRect.set(arcCenterX - cornerRadius, arcCenterY - cornerRadius, arcCenterX + cornerRadius, arcCenterY + cornerRadius);
        PathOps.moveToMulAdd(innerWidth, 0.055f, tmpRect.bottom, tmpPath, tmpRect.left - innerWidth * 0.012f);
        tmpPath.lineTo(tmpRect.left - innerWidth * 0.012f, tmpRect.bottom);
        tmpPath.arcTo(tmpRect, 90.0f, -90.0f);
        bowlRadius = 0.086f * innerWidth;
        arcCenterX = strokeRect.left + innerWidth * 0.419f;
        arcCenterY = strokeRect.centerY() - innerWidth * 0.145f;
        tmpRect.set(arcCenterX - bowlRadius, arcCenterY - bowlRadius, arcCenterX + bowlRadius, arcCenterY + bowlRadius);
        // From 180° a 145° sweep climbs from the left point over the top to 325°, the upper right.
        // For innerWidth 100, left 0 and centerY 50, this arc is centered at (41.9, 35.5), and the
        // next one at (68.4, 35.5), because bowlRadius is added to 59.8.
        tmpPath.arcTo(tmpRect, 180.0f, 145.0f);
        float lineX = strokeRect.left + innerWidth * 0.598f;
        SharedHelpers.lineToMulSub(innerWidth, 0.01f, strokeRect.centerY(), tmpPath, lineX);
        arcCenterX = strokeRect.left + innerWidth * 0.598f + bowlRadius;
        arcCenterY = strokeRect.centerY() - innerWidth * 0.145f;
        tmpRect.set(arcCenterX - bowlRadius, arcCenterY - bowlRadius, arcCenterX + bowlRadius, arcCenterY + bowlRadius);
        tmpPath.arcTo(tmpRect, 180.0f, 145.0f);
        lineX = strokeRect.left + innerWidth * 0.861f;
        SharedHelpers.lineToMulSub(innerWidth, 0.01f, strokeRect.centerY(), tmpPath, lineX);
        lineX = strokeRect.left + innerWidth * 0.861f;
        SharedHelpers.lineToMulSub(innerWidth, 0.23f, strokeRect.centerY(), tmpPath, lineX);
        lineX = strokeRect.left + innerWidth * 0.915f;
        SharedHelpers.lineToMulSub(innerWidth, 0.23f, strokeRect.centerY(), tmpPath, lineX);
        arcCenterX = strokeRect.left + innerWidth * 0.905f;
        arcCenterY = strokeRect.centerY() + innerWidth * 0.143f;
        tmpRect.set(arcCenterX - cornerRadius, arcCenterY - cornerRadius, arcCenterX + cornerRadius, arcCenterY + cornerRadius);
        tmpPath.arcTo(tmpRect, 0.0f, 150.0f);
        joinRadius = 0.033f * innerWidth;
        arcCenterX = strokeRect.left + innerWidth * 0.686f;
        arcCenterY = strokeRect.centerY() - innerWidth * 0.145f;
        tmpRect.set(arcCenterX - joinRadius, arcCenterY - joinRadius, arcCenterX + joinRadius, arcCenterY + joinRadius);
        // Corner arcs turn through the bottom (0° to 150°) and join arcs turn back over the top
        // (-30° to -180°). The returning edge therefore zigzags between roughly centerY plus 14%
        // and centerY minus 14.5% of innerWidth.
        tmpPath.arcTo(tmpRect, -30.0f, -150.0f);
        arcCenterX = strokeRect.left + innerWidth * 0.642f;
        arcCenterY = strokeRect.centerY() + innerWidth * 0.142f;
        tmpRect.set(arcCenterX - cornerRadius, arcCenterY - cornerRadius, arcCenterX + cornerRadius, arcCenterY + cornerRadius);
        tmpPath.arcTo(tmpRect, 0.0f, 150.0f);
        arcCenterX = strokeRect.left + innerWidth * 0.423f;
        arcCenterY = strokeRect.centerY() - innerWidth * 0.145f;
        tmpRect.set(arcCenterX - joinRadius, arcCenterY - joinRadius, arcCenterX + joinRadius, arcCenterY + joinRadius);
        tmpPath.arcTo(tmpRect, -30.0f, -150.0f);
        arcCenterX = strokeRect.left + innerWidth * 0.38f;
        arcCenterY = strokeRect.centerY() + innerWidth * 0.138f;
        tmpRect.set(arcCenterX - cornerRadius, arcCenterY - cornerRadius, arcCenterX + cornerRadius, arcCenterY + cornerRadius);
        tmpPath.arcTo(tmpRect, 0.0f, 90.0f);
        // close() joins the final 90° corner arc back to the starting point.
        tmpPath.close();
        final Paint fillPaint = paint;
        canvas.drawPath(tmpPath, fillPaint);
        // 绘制第二段路径
        arcCenterX = strokeRect.left + innerWidth * 0.377f;
        arcCenterY = strokeRect.centerY() + innerWidth * 0.136f;
        tmpRect.set(arcCenterX - joinRadius, arcCenterY - joinRadius, arcCenterX + joinRadius, arcCenterY + joinRadius);
        tmpPath.reset();
        PathOps.moveToMulAdd(innerWidth, 0.058f, tmpRect.bottom, tmpPath, tmpRect.left - innerWidth * 0.045f);
        tmpPath.lineTo(tmpRect.left - innerWidth * 0.045f, tmpRect.bottom);
        tmpPath.arcTo(tmpRect, 90.0f, -90.0f);
        arcCenterX = strokeRect.left + innerWidth * 0.421f;
        arcCenterY = strokeRect.centerY() - innerWidth * 0.148f;
        tmpRect.set(arcCenterX - cornerRadius, arcCenterY - cornerRadius, arcCenterX + cornerRadius, arcCenterY + cornerRadius);
        tmpPath.arcTo(tmpRect, 180.0f, 150.0f);
        arcCenterX = strokeRect.centerX() + innerWidth * 0.141f;
        arcCenterY = strokeRect.centerY() + innerWidth * 0.14f;
        tmpRect.set(arcCenterX - joinRadius, arcCenterY - joinRadius, arcCenterX + joinRadius, arcCenterY + joinRadius);
        tmpPath.arcTo(tmpRect, 150.0f, -150.0f);
        arcCenterX = strokeRect.centerX() + innerWidth * 0.186f;
        arcCenterY = strokeRect.centerY() - innerWidth * 0.148f;
        tmpRect.set(arcCenterX - cornerRadius, arcCenterY - cornerRadius, arcCenterX + cornerRadius, arcCenterY + cornerRadius);
        tmpPath.arcTo(tmpRect, 180.0f, 150.0f);
        arcCenterX = strokeRect.centerX() + innerWidth * 0.404f;
        arcCenterY = strokeRect.centerY() + innerWidth * 0.14f;
        tmpRect.set(arcCenterX - joinRadius, arcCenterY - joinRadius, arcCenterX + joinRadius, arcCenterY + joinRadius);
        tmpPath.arcTo(tmpRect, 150.0f, -150.0f);
        // arcCenterX + joinRadius is the right edge of the join circle just placed; the next call
        // extends 5.8% of innerWidth beyond it.
        SharedHelpers.lineToMulSub(innerWidth, 0.23f, strokeRect.centerY(), tmpPath, arcCenterX + joinRadius);
        SharedHelpers.lineToMulSub(innerWidth, 0.23f, strokeRect.centerY(), tmpPath, arcCenterX + joinRadius + innerWidth * 0.058f);
        arcCenterX = strokeRect.centerX() + innerWidth * 0.409f;
        arcCenterY = strokeRect.centerY() + innerWidth * 0.14f;
        tmpRect.set(arcCenterX - bowlRadius, arcCenterY - bowlRadius, arcCenterX + bowlRadius, arcCenterY + bowlRadius);
        // These bowl arcs sweep from 0° through the bottom to 150°. The last one sweeps only 90°
        // before close() returns to the start.
        tmpPath.arcTo(tmpRect, 0.0f, 150.0f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.005f, strokeRect.centerY(), tmpPath, strokeRect.centerX() + innerWidth * 0.228f);
        arcCenterX = strokeRect.centerX() + innerWidth * 0.144f;
        arcCenterY = strokeRect.centerY() + innerWidth * 0.14f;
        tmpRect.set(arcCenterX - bowlRadius, arcCenterY - bowlRadius, arcCenterX + bowlRadius, arcCenterY + bowlRadius);
        tmpPath.arcTo(tmpRect, 0.0f, 150.0f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.005f, strokeRect.centerY(), tmpPath, strokeRect.centerX() - innerWidth * 0.034f);
        arcCenterX = strokeRect.centerX() - innerWidth * 0.119f;
        arcCenterY = strokeRect.centerY() + innerWidth * 0.14f;
        tmpRect.set(arcCenterX - bowlRadius, arcCenterY - bowlRadius, arcCenterX + bowlRadius, arcCenterY + bowlRadius);
        tmpPath.arcTo(tmpRect, 0.0f, 90.0f);
        tmpPath.close();
        canvas.drawPath(tmpPath, fillPaint);
    }

    /**
     * setColorForIP13(Canvas canvas)
     * IP13 形状下的调整：调用 setAngleState(32, 0)。
     *
     * @param canvas 绘图画布
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        // Overrides the base hook with the fixed arguments 32 and 0; the canvas is not used.
        setAngleState(32, 0);
    }
}
