/*
 * Draws an icon on a shared paint and path: a rounded frame, a crescent band near its top and a
 * row of six glyphs in a lower-middle band, with every coordinate an offset of innerWidth times a
 * fraction from a strokeRect edge. drawOutline fills a rounded rectangle, strokes a lower half-arc
 * and strokes the glyphs' centre lines. drawContent fills the frame in secondaryColor and the
 * glyph outlines with the shader. drawOverlay fills the frame and glyph outlines as one even-odd
 * path. drawOutlineFrame leaves its contours in path and the paint in FILL style, and
 * drawInnerShape appends to path without resetting it, so callers reset path when the glyphs must
 * be drawn alone.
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

public final class ShapeIconView4 extends IconView {
    public ShapeIconView4(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(39, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The path is not reset between these calls, so the glyph contours join the frame and band
        // contours in a single even-odd fill. The glyphs and the band lie inside the frame
        // contour, so both come out as holes cut into the filled frame.
        drawOutlineFrame(canvas);
        drawInnerShape(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        //以轮廓区域范围设置线性渐变
        RectF rect = strokeRect;
        // The gradient line runs horizontally across the outline rect at its vertical centre, so
        // any colour change goes from left to right.
        setLinearShader(rect.left, rect.centerY(), rect.right, rect.centerY(), 0, 1);
        //以纯色绘制外框
        Paint paint = this.paint;
        // secondaryColor must be bare hex digits such as RRGGBB or AARRGGBB, because
        // Color.parseColor throws IllegalArgumentException for any other text after "#".
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutlineFrame(canvas);
        Path path = this.path;
        // drawOutlineFrame has already stroked the frame and switched the paint to FILL, so this
        // call fills the frame with the band left open under EVEN_ODD.
        canvas.drawPath(path, paint);
        //设置渐变着色器
        paint.setShader(shader);
        // Without this reset, the frame contour would stay in the path and the glyphs would become
        // holes in a gradient-filled frame.
        path.reset();
        //绘制内部形状
        drawInnerShape(canvas);
        // reset clears the shader, colour, style and stroke settings so later draws on the shared
        // paint do not inherit them, and it also clears anti-aliasing, which is why that is turned
        // back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        //绘制圆角矩形背景
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        RectF rectY = this.rectY;
        RectF rect = strokeRect;
        float innerWidth = this.innerWidth;
        // With strokeRect 0..100 and innerWidth 100, rectY becomes 0.5..99.5, and the corner
        // radius on the next line is 99 × 0.22 ≈ 21.8.
        rectY.set(rect.left + innerWidth * 0.005f, rect.top + innerWidth * 0.005f,
                rect.right - innerWidth * 0.005f, rect.bottom - innerWidth * 0.005f);
        canvas.drawRoundRect(rectY, rectY.width() * 0.22f, rectY.width() * 0.22f, paint);
        //绘制弧线
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        paint.setStrokeWidth(strokeWidth * 0.8f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // In the 100-unit example, this oval spans x 34..66 and y 1..31, so its lower edge at 31
        // falls between the band arcs of drawOutlineFrame, which end at 32 and 29.
        rectY.set(rect.left + innerWidth * 0.34f, rect.top + innerWidth * 0.01f,
                rect.right - innerWidth * 0.34f, rect.bottom - innerWidth * 0.69f);
        // Android angles start at three o'clock and run clockwise, so a 0→180 sweep draws the
        // lower half of the oval.
        canvas.drawArc(rectY, 0, 180, false, paint);
        //绘制线条笔画
        Path path = this.path;
        // The shared path may still hold contours from another method, and they would be stroked
        // again without this reset.
        path.reset();
        // The glyph centre lines all lie between top+0.5w and top+0.625w. Each moveTo starts a
        // separate open segment, so the round caps give every stroke end a rounded tip.
        path.moveTo(rect.left + innerWidth * 0.13f, rect.top + innerWidth * 0.5f);
        path.lineTo(rect.left + innerWidth * 0.13f, rect.top + innerWidth * 0.625f);
        path.moveTo(rect.left + innerWidth * 0.215f, rect.top + innerWidth * 0.5f);
        path.lineTo(rect.left + innerWidth * 0.215f, rect.top + innerWidth * 0.625f);
        path.moveTo(rect.left + innerWidth * 0.13f, rect.top + innerWidth * 0.565f);
        path.lineTo(rect.left + innerWidth * 0.215f, rect.top + innerWidth * 0.565f);
        path.moveTo(rect.left + innerWidth * 0.275f, rect.top + innerWidth * 0.5f);
        path.lineTo(rect.left + innerWidth * 0.275f, rect.top + innerWidth * 0.58f);
        path.quadTo(rect.left + innerWidth * 0.27f, rect.top + innerWidth * 0.62f,
                rect.left + innerWidth * 0.32f, rect.top + innerWidth * 0.625f);
        path.quadTo(rect.left + innerWidth * 0.35f, rect.top + innerWidth * 0.625f,
                rect.left + innerWidth * 0.36f, rect.top + innerWidth * 0.59f);
        path.lineTo(rect.left + innerWidth * 0.36f, rect.top + innerWidth * 0.5f);
        path.moveTo(rect.left + innerWidth * 0.405f, rect.top + innerWidth * 0.625f);
        path.lineTo(rect.left + innerWidth * 0.455f, rect.top + innerWidth * 0.5025f);
        path.moveTo(rect.left + innerWidth * 0.455f, rect.top + innerWidth * 0.5025f);
        path.lineTo(rect.left + innerWidth * 0.51f, rect.top + innerWidth * 0.625f);
        path.moveTo(rect.left + innerWidth * 0.43f, rect.top + innerWidth * 0.595f);
        path.lineTo(rect.left + innerWidth * 0.48f, rect.top + innerWidth * 0.595f);
        path.moveTo(rect.left + innerWidth * 0.53f, rect.top + innerWidth * 0.5f);
        path.lineTo(rect.left + innerWidth * 0.57f, rect.top + innerWidth * 0.625f);
        path.moveTo(rect.left + innerWidth * 0.57f, rect.top + innerWidth * 0.625f);
        path.lineTo(rect.left + innerWidth * 0.61f, rect.top + innerWidth * 0.5f);
        path.moveTo(rect.left + innerWidth * 0.61f, rect.top + innerWidth * 0.5f);
        path.lineTo(rect.left + innerWidth * 0.65f, rect.top + innerWidth * 0.625f);
        path.moveTo(rect.left + innerWidth * 0.65f, rect.top + innerWidth * 0.625f);
        path.lineTo(rect.left + innerWidth * 0.69f, rect.top + innerWidth * 0.5f);
        // The last two glyphs are measured from rect.right, so they stay anchored to the right
        // edge even when the rect is wider than innerWidth.
        path.moveTo(rect.right - innerWidth * 0.2575f, rect.top + innerWidth * 0.5f);
        path.lineTo(rect.right - innerWidth * 0.2575f, rect.top + innerWidth * 0.62f);
        path.moveTo(rect.right - innerWidth * 0.2575f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.right - innerWidth * 0.18f, rect.top + innerWidth * 0.495f);
        path.moveTo(rect.right - innerWidth * 0.2575f, rect.top + innerWidth * 0.62f);
        path.lineTo(rect.right - innerWidth * 0.18f, rect.top + innerWidth * 0.62f);
        path.moveTo(rect.right - innerWidth * 0.2575f, rect.top + innerWidth * 0.555f);
        path.lineTo(rect.right - innerWidth * 0.2f, rect.top + innerWidth * 0.555f);
        path.moveTo(rect.right - innerWidth * 0.13f, rect.top + innerWidth * 0.5f);
        path.lineTo(rect.right - innerWidth * 0.13f, rect.top + innerWidth * 0.62f);
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制轮廓外框
     */
    public final void drawOutlineFrame(Canvas canvas) {
        // The stroke uses whatever colour the paint already holds, because this method sets only
        // the style.
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        RectF rect = strokeRect;
        float innerWidth = this.innerWidth;
        // The frame contour is inset by 0.01w. Each corner is a quadratic curve that runs from
        // 0.2w along one side to 0.2w along the next, with its control point 0.03w in from the
        // corner, and the contour ends at its start point.
        path.moveTo(rect.left + innerWidth * 0.2f, rect.top + innerWidth * 0.01f);
        path.lineTo(rect.right - innerWidth * 0.2f, rect.top + innerWidth * 0.01f);
        path.quadTo(rect.right - innerWidth * 0.03f, rect.top + innerWidth * 0.01f,
                rect.right - innerWidth * 0.01f, rect.top + innerWidth * 0.2f);
        path.lineTo(rect.right - innerWidth * 0.01f, rect.bottom - innerWidth * 0.2f);
        path.quadTo(rect.right - innerWidth * 0.03f, rect.bottom - innerWidth * 0.01f,
                rect.right - innerWidth * 0.2f, rect.bottom - innerWidth * 0.01f);
        path.lineTo(rect.left + innerWidth * 0.2f, rect.bottom - innerWidth * 0.01f);
        path.quadTo(rect.left + innerWidth * 0.03f, rect.bottom - innerWidth * 0.01f,
                rect.left + innerWidth * 0.01f, rect.bottom - innerWidth * 0.2f);
        path.lineTo(rect.left + innerWidth * 0.01f, rect.top + innerWidth * 0.2f);
        path.quadTo(rect.left + innerWidth * 0.03f, rect.top + innerWidth * 0.01f,
                rect.left + innerWidth * 0.2f, rect.top + innerWidth * 0.01f);
        // The frame is stroked before the band contour is appended, so the stroke never includes
        // the band.
        canvas.drawPath(path, paint);
        //顶部弧形区域，留在路径中供后续填充
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // forceMoveTo=true starts a new contour at the outer oval's three o'clock point, then
        // sweeps clockwise through the bottom. In the 100-unit example, this oval spans x 33..67
        // and y 1..32.
        path.arcTo(rect.left + innerWidth * 0.33f, rect.top + innerWidth * 0.01f,
                rect.right - innerWidth * 0.33f, rect.bottom - innerWidth * 0.68f,
                0, 180, true);
        // This line steps inward from the outer arc's end at about (33, 16.5) toward the inner
        // arc, so the contour has no gap between the two arcs.
        path.lineTo(rect.left + innerWidth * 0.36f, rect.top + innerWidth * 0.165f);
        // The inner oval (x 36..64, y 1..29 in the example) is swept backwards from 167° to 5°,
        // and the line is joined because forceMoveTo is false. The contour closes into a crescent
        // about 3 units thick at the bottom. It is left in the path unfilled for the caller to
        // draw.
        path.arcTo(rect.left + innerWidth * 0.36f, rect.top + innerWidth * 0.01f,
                rect.right - innerWidth * 0.36f, rect.bottom - innerWidth * 0.71f,
                167, -162, false);
        path.close();
    }

    /**
     * 绘制内部的形状
     */
    public final void drawInnerShape(Canvas canvas) {
        Path path = this.path;
        RectF rect = strokeRect;
        float innerWidth = this.innerWidth;
        // The first glyph is one closed outline: two uprights 0.035w wide joined by a bar between
        // 0.55w and 0.575w.
        path.moveTo(rect.left + innerWidth * 0.11f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.left + innerWidth * 0.11f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.left + innerWidth * 0.145f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.left + innerWidth * 0.145f, rect.top + innerWidth * 0.575f);
        path.lineTo(rect.left + innerWidth * 0.195f, rect.top + innerWidth * 0.575f);
        path.lineTo(rect.left + innerWidth * 0.195f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.left + innerWidth * 0.23f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.left + innerWidth * 0.23f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.left + innerWidth * 0.195f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.left + innerWidth * 0.195f, rect.top + innerWidth * 0.55f);
        path.lineTo(rect.left + innerWidth * 0.145f, rect.top + innerWidth * 0.55f);
        path.lineTo(rect.left + innerWidth * 0.145f, rect.top + innerWidth * 0.495f);
        path.close();
        // One contour traces both the outer and inner curves of the U shape, so it fills as a band
        // 0.035w thick without needing a hole.
        path.moveTo(rect.left + innerWidth * 0.26f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.left + innerWidth * 0.26f, rect.top + innerWidth * 0.59f);
        path.quadTo(rect.left + innerWidth * 0.27f, rect.top + innerWidth * 0.63f,
                rect.left + innerWidth * 0.32f, rect.top + innerWidth * 0.635f);
        path.quadTo(rect.left + innerWidth * 0.37f, rect.top + innerWidth * 0.63f,
                rect.left + innerWidth * 0.38f, rect.top + innerWidth * 0.59f);
        path.lineTo(rect.left + innerWidth * 0.38f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.left + innerWidth * 0.345f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.left + innerWidth * 0.345f, rect.top + innerWidth * 0.585f);
        path.quadTo(rect.left + innerWidth * 0.32f, rect.top + innerWidth * 0.615f,
                rect.left + innerWidth * 0.295f, rect.top + innerWidth * 0.585f);
        path.lineTo(rect.left + innerWidth * 0.295f, rect.top + innerWidth * 0.495f);
        path.close();
        // The zigzag glyph is a single polygon that alternates between the bottom at 0.63w and
        // inner points at 0.555w or 0.575w.
        path.moveTo(rect.left + innerWidth * 0.52f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.left + innerWidth * 0.56f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.left + innerWidth * 0.585f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.left + innerWidth * 0.615f, rect.top + innerWidth * 0.555f);
        path.lineTo(rect.left + innerWidth * 0.64f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.left + innerWidth * 0.665f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.left + innerWidth * 0.71f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.left + innerWidth * 0.68f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.left + innerWidth * 0.655f, rect.top + innerWidth * 0.575f);
        path.lineTo(rect.left + innerWidth * 0.625f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.left + innerWidth * 0.6f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.left + innerWidth * 0.575f, rect.top + innerWidth * 0.575f);
        path.lineTo(rect.left + innerWidth * 0.55f, rect.top + innerWidth * 0.495f);
        path.close();
        // This glyph is anchored to the right edge: a spine with three arms, where the middle arm
        // is shorter (reaching to right−0.2w).
        path.moveTo(rect.right - innerWidth * 0.27f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.right - innerWidth * 0.27f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.right - innerWidth * 0.17f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.right - innerWidth * 0.17f, rect.top + innerWidth * 0.605f);
        path.lineTo(rect.right - innerWidth * 0.24f, rect.top + innerWidth * 0.605f);
        path.lineTo(rect.right - innerWidth * 0.24f, rect.top + innerWidth * 0.575f);
        path.lineTo(rect.right - innerWidth * 0.2f, rect.top + innerWidth * 0.575f);
        path.lineTo(rect.right - innerWidth * 0.2f, rect.top + innerWidth * 0.55f);
        path.lineTo(rect.right - innerWidth * 0.24f, rect.top + innerWidth * 0.55f);
        path.lineTo(rect.right - innerWidth * 0.24f, rect.top + innerWidth * 0.52f);
        path.lineTo(rect.right - innerWidth * 0.17f, rect.top + innerWidth * 0.52f);
        path.lineTo(rect.right - innerWidth * 0.17f, rect.top + innerWidth * 0.495f);
        path.close();
        // The last glyph is a plain bar 0.03w wide.
        path.moveTo(rect.right - innerWidth * 0.14f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.right - innerWidth * 0.14f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.right - innerWidth * 0.11f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.right - innerWidth * 0.11f, rect.top + innerWidth * 0.495f);
        path.close();
        // The outer outline of the A-shaped glyph has a gap between its feet, from 0.43w to 0.49w
        // at height 0.6w.
        path.moveTo(rect.left + innerWidth * 0.45f, rect.top + innerWidth * 0.495f);
        path.lineTo(rect.left + innerWidth * 0.39f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.left + innerWidth * 0.42f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.left + innerWidth * 0.43f, rect.top + innerWidth * 0.6f);
        path.lineTo(rect.left + innerWidth * 0.49f, rect.top + innerWidth * 0.6f);
        path.lineTo(rect.left + innerWidth * 0.5f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.left + innerWidth * 0.53f, rect.top + innerWidth * 0.63f);
        path.lineTo(rect.left + innerWidth * 0.47f, rect.top + innerWidth * 0.495f);
        path.close();
        // This small triangle lies inside the previous contour. Under EVEN_ODD it is covered
        // twice, so it stays unfilled and forms the glyph's counter.
        path.moveTo(rect.left + innerWidth * 0.46f, rect.top + innerWidth * 0.535f);
        path.lineTo(rect.left + innerWidth * 0.445f, rect.top + innerWidth * 0.575f);
        path.lineTo(rect.left + innerWidth * 0.475f, rect.top + innerWidth * 0.575f);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        // The paint style is not set here, so the result depends on the caller. drawContent and
        // drawOverlay both run drawOutlineFrame first, which leaves the paint in FILL.
        canvas.drawPath(path, paint);
    }
}
