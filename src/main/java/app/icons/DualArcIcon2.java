/*
 * Draws a symmetric four-part icon around the centre of strokeRect, in three modes reached through
 * drawContent, drawOutline and drawOverlay. drawBodyPath builds the upper-right piece from two
 * nested contours filled EVEN_ODD, so the inner contour is cut out. drawDetailPath adds solid
 * pieces in the other three quadrants by flipping the signs of the same offsets. Both methods
 * share one Path and one Paint, and drawBodyPath writes innerWidth, spareG and spareH, which
 * drawDetailPath then reads, so the body must be drawn before the detail for each rectangle.
 * drawContent fills the body with a gradient and the detail with secondaryColor, while drawOutline
 * adds rounded edge strokes and then redraws both pieces in an inset rectangle.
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

/**
 * 双弧画子项图标
 * <p>
 * 主体：渐变填充（描边模式下为 tertiaryColor），奇偶填充形成内部镂空
 * 细节：secondaryColor 填充三个对称弧形
 * 外轮廓：两段圆角描边弧线
 */
public final class DualArcIcon2 extends IconView {

    public DualArcIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        // The gradient's end points are the top-right corner of strokeRect and its centre, the
        // same corner the body piece occupies.
        setLinearShader(r.right, r.top, r.centerX(), r.centerY(), 0f, 1f);

        Paint paint = this.paint;
        // The shader is set before drawBodyPath so the body gets the gradient; drawBodyPath itself
        // only forces FILL and leaves the shader alone.
        paint.setShader(shader);
        drawBodyPath(canvas, r);

        // The reset drops the gradient shader so the detail pieces draw in flat secondaryColor;
        // anti-aliasing and FILL are set again because reset clears them. parseColor throws
        // IllegalArgumentException if secondaryColor is not a valid hex colour string.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // Uses the innerWidth, spareG and spareH that drawBodyPath has just stored for strokeRect.
        drawDetailPath(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // This working copy of strokeRect keeps the path math below from changing strokeRect.
        RectF rectY = this.rectY;
        RectF r = strokeRect;
        rectY.set(r.left, r.top, r.right, r.bottom);

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        Path path = this.path;
        path.reset();
        // The first stroke runs from 0.1·innerWidth right of the top centre to the right edge,
        // with a rounded corner of 0.2·innerWidth. For a 0..100 rect with innerWidth 100 it starts
        // at (60,0), runs to (80,0) and curves to (100,20). innerWidth here is the value last
        // stored, normally by an earlier drawBodyPath call.
        path.moveTo(rectY.centerX() + 0.1f * innerWidth, rectY.top);
        path.lineTo(rectY.right - 0.2f * innerWidth, rectY.top);
        path.quadTo(rectY.right, rectY.top, rectY.right, rectY.top + 0.2f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.1f, rectY.centerY(), path, rectY.right);
        StringBuilder prefix = SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
        path.moveTo(IconPaths.applyColorAndStartX(prefix, secondaryColor, paint, path, rectY), rectY.top);
        // The second stroke wraps the left side: along the top edge to a rounded top-left corner,
        // down toward the bottom, round the bottom-left and bottom-right corners, and up the right
        // edge to its vertical centre.
        path.lineTo(rectY.left + 0.2f * innerWidth, rectY.top);
        path.quadTo(rectY.left, rectY.top, rectY.left, rectY.top + 0.2f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.3f, rectY.bottom, path, rectY.left);
        path.quadTo(rectY.left, rectY.bottom, rectY.left + 0.2f * innerWidth, rectY.bottom);
        path.lineTo(rectY.right - 0.2f * innerWidth, rectY.bottom);
        path.quadTo(rectY.right, rectY.bottom, rectY.right, rectY.bottom - 0.2f * innerWidth);
        path.lineTo(rectY.right, rectY.centerY());
        canvas.drawPath(path, paint);

        // 内缩区域
        RectF tmp = this.tmpRect;
        // The rectangle is inset by three stroke widths per side. A 100-wide rect with strokeWidth
        // 2 becomes 88 wide, and drawBodyPath then rescales both pieces to innerWidth 88.
        tmp.set(r.left + strokeWidth * 3, r.top + strokeWidth * 3, r.right - strokeWidth * 3, r.bottom - strokeWidth * 3);
        // 绘制内缩（填充色）
        ColorUtil.applyPrefixedColor("#", tertiaryColor, paint);
        // drawBodyPath switches the paint back to FILL, so both pieces here are filled even though
        // the paint was set to STROKE above.
        drawBodyPath(canvas, tmp);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // Runs after drawBodyPath(tmp), so the detail uses the inset size and centre.
        drawDetailPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF r = strokeRect;
        // Draws with whatever colour and shader the paint currently holds; only the style is
        // forced to FILL, inside drawBodyPath.
        drawBodyPath(canvas, r);
        drawDetailPath(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 90);
    }

    //==================== 内部路径 ====================

    public final void drawDetailPath(Canvas canvas) {
        // 三个对称弧形
        Path path = this.path;
        // Three closed contours share one path and one drawPath call. The second repeats the first
        // with every x offset negated, mirroring it across the vertical centre line. The third
        // repeats the second with its y offsets negated. This gives lower-right, lower-left and
        // upper-left pieces beside the body's upper-right one.
        path.reset();
        DrawHelper.startBelow(innerWidth, 0.48f, spareH, path, spareG + 0.495f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.48f, spareH, path, spareG + 0.15f * innerWidth);
        // This is a rounded corner: with innerWidth 100 and centre (50,50) it curves through
        // control point (55.8,95.7) to (53.5,86.5).
        path.quadTo(spareG + 0.058f * innerWidth, spareH + 0.457f * innerWidth, spareG + 0.035f * innerWidth, spareH + 0.365f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, spareH, path, spareG + 0.035f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, spareH, path, spareG + 0.38f * innerWidth);
        path.quadTo(spareG + 0.477f * innerWidth, spareH + 0.063f * innerWidth, spareG + 0.495f * innerWidth, spareH + 0.155f * innerWidth);
        path.close();
        DrawHelper.startBelow(innerWidth, 0.48f, spareH, path, spareG - 0.495f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.48f, spareH, path, spareG - 0.15f * innerWidth);
        path.quadTo(spareG - 0.058f * innerWidth, spareH + 0.457f * innerWidth, spareG - 0.035f * innerWidth, spareH + 0.365f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, spareH, path, spareG - 0.035f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.03f, spareH, path, spareG - 0.38f * innerWidth);
        path.quadTo(spareG - 0.477f * innerWidth, spareH + 0.063f * innerWidth, spareG - 0.495f * innerWidth, spareH + 0.155f * innerWidth);
        path.close();
        DrawHelper.startAbove(innerWidth, 0.48f, spareH, path, spareG - 0.495f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.48f, spareH, path, spareG - 0.15f * innerWidth);
        path.quadTo(spareG - 0.058f * innerWidth, spareH - 0.457f * innerWidth, spareG - 0.035f * innerWidth, spareH - 0.365f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.03f, spareH, path, spareG - 0.035f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.03f, spareH, path, spareG - 0.38f * innerWidth);
        path.quadTo(spareG - 0.477f * innerWidth, spareH - 0.063f * innerWidth, spareG - 0.495f * innerWidth, spareH - 0.155f * innerWidth);
        path.close();
        // The fill style comes from the caller's paint; in drawOutline it is FILL because
        // drawBodyPath set it just before.
        canvas.drawPath(path, paint);
    }

    /**
     * Stores the rect's width and centre in innerWidth, spareG and spareH. These fields stay set
     * after return, and drawDetailPath and drawOutline's edge strokes scale from them.
     */
    public final void drawBodyPath(Canvas canvas, RectF r) {
        innerWidth = r.width();
        spareG = r.centerX();
        spareH = r.centerY();

        // 外形与内部镂空（奇偶填充）
        Path path = this.path;
        path.reset();
        // The outer contour of the upper-right piece spans x from 0.035 to 0.495·innerWidth right
        // of centre. With innerWidth 100 and centre (50,50), its rounded corner runs through
        // control point (55.8,4.3) to (53.5,13.5).
        DrawHelper.startAbove(innerWidth, 0.48f, spareH, path, spareG + 0.495f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.48f, spareH, path, spareG + 0.15f * innerWidth);
        path.quadTo(spareG + 0.058f * innerWidth, spareH - 0.457f * innerWidth, spareG + 0.035f * innerWidth, spareH - 0.365f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.03f, spareH, path, spareG + 0.035f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.03f, spareH, path, spareG + 0.38f * innerWidth);
        path.quadTo(spareG + 0.477f * innerWidth, spareH - 0.063f * innerWidth, spareG + 0.495f * innerWidth, spareH - 0.155f * innerWidth);
        path.close();
        // The inner contour spans x from 0.155 to 0.375·innerWidth right of centre, inside the
        // outer one, so the EVEN_ODD fill below turns it into a hole.
        DrawHelper.startAbove(innerWidth, 0.357f, spareH, path, spareG + 0.375f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.357f, spareH, path, spareG + 0.185f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.327f, spareH, path, spareG + 0.155f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.145f, spareH, path, spareG + 0.155f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.145f, spareH, path, spareG + 0.35f * innerWidth);
        PathHelper.endAbove(innerWidth, 0.173f, spareH, path, spareG + 0.375f * innerWidth);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // The fill type is set on the shared path after both contours are added; Path.reset does
        // not clear the fill type, so later drawings on this path keep EVEN_ODD.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
