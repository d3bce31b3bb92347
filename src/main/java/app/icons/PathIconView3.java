/*
 * Draws an icon whose outline is a chain of quadratic curves, each point placed at baseX or
 * centerY plus a fixed factor times halfWidth, with all three values taken from strokeRect and
 * innerWidth. drawContent, drawOutline and drawOverlay each set up the shared paint and those
 * three fields, then build the shape in the shared path field. drawContent and drawOverlay reuse
 * drawOutline16 for the full shape. drawOutline builds its own copy at a slightly smaller scale
 * and draws it in two parts with two colours. drawOutline16 only reads the fields, so a caller
 * must set them first.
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
import com.google.android.gms.internal.measurement.PathDrawing;

public final class PathIconView3 extends IconView {

    public PathIconView3(Context context, IconConfig config) {
        super(context, config);
        this.tmpRect = new RectF();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        // The gradient runs horizontally along centerY and stops 0.2 × innerWidth short of the
        // right edge. For example, with strokeRect from 0 to 100 and innerWidth 100, it runs from
        // x 0 to x 80.
        setLinearShader(rectF.left, rectF.centerY(), rectF.right - 0.2f * innerWidth, rectF.centerY(), 0.3f, 0.7f);
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // Every point in drawOutline16 is scaled by halfWidth, so it must hold its value before
        // that call.
        halfWidth = innerWidth * 0.5f;
        paint.setShader(shader);
        drawOutline16(canvas);
        // reset clears the shader and every other paint setting, so later drawing does not inherit
        // the gradient. It also clears anti-aliasing, which is why the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas c) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        RectF r = this.strokeRect;
        this.baseX = r.centerX();
        this.centerY = r.centerY();
        // The factor 0.485 instead of 0.5 draws this outline about 3% smaller than the other two
        // passes. With innerWidth 200, halfWidth is 97 rather than 100.
        this.halfWidth = innerWidth * 0.485f;

        Path p = path;
        p.reset();

        // From the next line on, the curves repeat drawOutline16 from its second curve. This
        // stroke therefore begins where that shape's first curve ends.
        DrawHelper.moveToMulSub(halfWidth, 0.54f, centerY, p, baseX - 0.235f * halfWidth);
        p.quadTo(baseX - 0.15f * halfWidth, centerY - 0.605f * halfWidth, baseX - 0.205f * halfWidth, centerY - 0.695f * halfWidth);
        p.quadTo(baseX - 0.305f * halfWidth, centerY - 0.805f * halfWidth, baseX - 0.405f * halfWidth, centerY - 0.705f * halfWidth);
        p.quadTo(baseX - 0.525f * halfWidth, centerY - 0.45f * halfWidth, baseX - 0.535f * halfWidth, centerY);
        p.quadTo(baseX - 0.55f * halfWidth, centerY + 0.405f * halfWidth, baseX - 0.425f * halfWidth, centerY + 0.625f * halfWidth);
        p.quadTo(baseX - 0.25f * halfWidth, centerY + 0.875f * halfWidth, baseX - 0.025f * halfWidth, centerY + 0.625f * halfWidth);
        p.quadTo(baseX + 0.1f * halfWidth, centerY + 0.45f * halfWidth, baseX + 0.12f * halfWidth, centerY + 0.365f * halfWidth);
        p.quadTo(baseX + 0.125f * halfWidth, centerY + 0.55f * halfWidth, baseX + 0.165f * halfWidth, centerY + 0.705f * halfWidth);
        p.quadTo(baseX + 0.17f * halfWidth, centerY + 0.85f * halfWidth, baseX + 0.25f * halfWidth, centerY + 0.925f * halfWidth);
        p.quadTo(baseX + 0.35f * halfWidth, centerY + 0.975f * halfWidth, baseX + 0.425f * halfWidth, centerY + 0.915f * halfWidth);
        p.quadTo(baseX + 0.5f * halfWidth, centerY + 0.85f * halfWidth, baseX + 0.4f * halfWidth, centerY + 0.72f * halfWidth);
        p.quadTo(baseX + 0.325f * halfWidth, centerY + 0.45f * halfWidth, baseX + 0.375f * halfWidth, centerY - 0.25f * halfWidth);
        PathDrawing.lineToMulSub(halfWidth, 0.695f, centerY, p, baseX + 0.51f * halfWidth);
        p.quadTo(baseX + 0.55f * halfWidth, centerY - 0.85f * halfWidth, baseX + 0.475f * halfWidth, centerY - 0.935f * halfWidth);
        p.quadTo(baseX + 0.355f * halfWidth, centerY - 0.995f * halfWidth, baseX + 0.28f * halfWidth, centerY - 0.875f * halfWidth);
        p.quadTo(baseX + 0.195f * halfWidth, centerY - 0.65f * halfWidth, baseX + 0.145f * halfWidth, centerY - 0.325f * halfWidth);
        // This curve ends at factors −0.195 and +0.475, not at drawOutline16's −0.235 and +0.495,
        // so this stroke stops short of the shape's starting point.
        p.quadTo(baseX + 0.025f * halfWidth, centerY + 0.15f * halfWidth, baseX - 0.195f * halfWidth, centerY + 0.475f * halfWidth);
        // The path built so far goes to PathDrawing and DrawHelper together with tertiaryColor
        // before the remaining segment is added.
        DrawHelper.appendColorReset(PathDrawing.drawPathAndBuilder(c, p, paint, "#"), tertiaryColor, paint, p);

        // The same helper as drawOutline16's start is called with 0.35 in place of 0.495. The
        // curve then ends on the same control point and end point as drawOutline16's first curve.
        DrawHelper.moveToMulAdd(halfWidth, 0.35f, centerY, p, baseX - 0.275f * halfWidth);
        p.quadTo(baseX - 0.385f * halfWidth, centerY + 0.125f * halfWidth, baseX - 0.235f * halfWidth, centerY - 0.54f * halfWidth);
        c.drawPath(p, paint);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        RectF r = this.strokeRect;
        this.baseX = r.centerX();
        this.centerY = r.centerY();
        this.halfWidth = innerWidth * 0.5f;
        // With FILL style, the stroke width set next does not affect how the shape is painted.
        paint.setStyle(Paint.Style.FILL);

        paint.setStrokeWidth(innerWidth / 250.0f);// 根据元素尺寸调整
        drawOutline16(c);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then drawStyled runs.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is ignored, and fixed values are passed on.
        setAngleState(35, 0);
    }

    // Builds the closed outline of the icon and draws it with the current paint.
    public final void drawOutline16(Canvas c) {
        // path is the shared field, and reset discards any segments left from an earlier pass. For
        // example, with baseX 100 and halfWidth 100, the start x is 100 − 23.5 = 76.5.
        Path p = path;
        p.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.495f, centerY, p, baseX - 0.235f * halfWidth);
        p.quadTo(baseX - 0.385f * halfWidth, centerY + 0.125f * halfWidth, baseX - 0.235f * halfWidth, centerY - 0.54f * halfWidth);
        p.quadTo(baseX - 0.15f * halfWidth, centerY - 0.605f * halfWidth, baseX - 0.205f * halfWidth, centerY - 0.695f * halfWidth);

        p.quadTo(baseX - 0.305f * halfWidth, centerY - 0.805f * halfWidth, baseX - 0.405f * halfWidth, centerY - 0.705f * halfWidth);

        p.quadTo(baseX - 0.525f * halfWidth, centerY - 0.45f * halfWidth, baseX - 0.535f * halfWidth, centerY);
        p.quadTo(baseX - 0.55f * halfWidth, centerY + 0.405f * halfWidth, baseX - 0.425f * halfWidth, centerY + 0.625f * halfWidth);

        p.quadTo(baseX - 0.25f * halfWidth, centerY + 0.875f * halfWidth, baseX - 0.025f * halfWidth, centerY + 0.625f * halfWidth);

        p.quadTo(baseX + 0.1f * halfWidth, centerY + 0.45f * halfWidth, baseX + 0.12f * halfWidth, centerY + 0.365f * halfWidth);
        p.quadTo(baseX + 0.125f * halfWidth, centerY + 0.55f * halfWidth, baseX + 0.165f * halfWidth, centerY + 0.705f * halfWidth);
        p.quadTo(baseX + 0.17f * halfWidth, centerY + 0.85f * halfWidth, baseX + 0.25f * halfWidth, centerY + 0.925f * halfWidth);
        p.quadTo(baseX + 0.35f * halfWidth, centerY + 0.975f * halfWidth, baseX + 0.425f * halfWidth, centerY + 0.915f * halfWidth);
        p.quadTo(baseX + 0.5f * halfWidth, centerY + 0.85f * halfWidth, baseX + 0.4f * halfWidth, centerY + 0.72f * halfWidth);
        p.quadTo(baseX + 0.325f * halfWidth, centerY + 0.45f * halfWidth, baseX + 0.375f * halfWidth, centerY - 0.25f * halfWidth);
        // This is the one step in the shape that is not built with quadTo.
        PathDrawing.lineToMulSub(halfWidth, 0.695f, centerY, p, baseX + 0.51f * halfWidth);
        p.quadTo(baseX + 0.55f * halfWidth, centerY - 0.85f * halfWidth, baseX + 0.475f * halfWidth, centerY - 0.935f * halfWidth);
        p.quadTo(baseX + 0.355f * halfWidth, centerY - 0.995f * halfWidth, baseX + 0.28f * halfWidth, centerY - 0.875f * halfWidth);
        p.quadTo(baseX + 0.195f * halfWidth, centerY - 0.65f * halfWidth, baseX + 0.145f * halfWidth, centerY - 0.325f * halfWidth);
        p.quadTo(baseX + 0.025f * halfWidth, centerY + 0.15f * halfWidth, baseX - 0.235f * halfWidth, centerY + 0.495f * halfWidth); // 闭合到起点

        // The paint comes from the caller: a gradient shader in drawContent, and a plain fill in
        // secondaryColor in drawOverlay.
        c.drawPath(p, this.paint);
    }

}
