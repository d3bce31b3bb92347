/*
 * Paints a circular badge in three styles on top of the base IconView drawing, using one Paint and
 * one Path held by the base class. drawContent fills a disc in the secondary color, then fills two
 * curve shapes and a small dot with a linear gradient. drawOutline strokes the ring and the inner
 * lines. drawOverlay strokes the ring and then fills the disc, curves and dot in one even-odd
 * pass. buildTopCurve and buildRightCurve only append to the shared path, so each caller decides
 * when it is reset and drawn.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class CircleBadgeIcon2 extends IconView {
    public CircleBadgeIcon2(Context context, IconConfig iconMap) {
        super(context, iconMap);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient endpoints are offsets from the stroke rectangle's center, scaled by
        // innerWidth. With innerWidth 100 and center (50, 50), the gradient runs from (48, 35) to
        // (60, 70).
        RectF area = this.strokeRect;
        float drawLeft = area.centerX() - (this.innerWidth * 0.02f);
        float drawTop = area.centerY() - (this.innerWidth * 0.15f);
        float dx = area.centerX() + (this.innerWidth * 0.1f);
        float dy = area.centerY() + (this.innerWidth * 0.2f);
        setLinearShader(drawLeft, drawTop, dx, dy, 0, 1.0f);
        Paint resPaint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, resPaint);
        resPaint.setStyle(Paint.Style.FILL);
        this.baseX = area.centerX();
        this.centerY = area.centerY();
        Path resPath = this.path;
        resPath.reset();
        // The disc is drawn before setShader is called, so it takes the flat secondary color. Its
        // radius of 0.49·innerWidth keeps it just inside the 0.5·innerWidth ring that drawOutline
        // strokes.
        resPath.addCircle(baseX, centerY, innerWidth * 0.49f, Path.Direction.CW);
        canvas.drawPath(resPath, resPaint);
        // From here on the shader is on the paint, so the curves and dot below are painted with
        // the gradient rather than the flat color.
        resPaint.setShader(shader);
        resPath.reset();
        // The reset before each builder call is needed because the builders only append. Without
        // it, the disc would be painted again under the gradient.
        buildTopCurve();
        canvas.drawPath(resPath, resPaint);
        resPath.reset();
        buildRightCurve();
        canvas.drawPath(resPath, resPaint);
        resPath.reset();
        // The dot sits 0.265·innerWidth right of and 0.12·innerWidth above center, with radius
        // 0.035·innerWidth. drawOverlay uses the same values, while drawOutline uses 0.13 and
        // 0.03.
        resPath.addCircle(baseX + innerWidth * 0.265f, centerY - innerWidth * 0.12f, innerWidth * 0.035f, Path.Direction.CW);
        PathRenderer.drawClosedPath(canvas, resPath, resPaint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder builder = DrawHelper.prepareStroke(paint, Paint.Cap.ROUND, "#");
        ColorUtil.applyColor(builder, secondaryColor, paint);
        RectF rect = this.strokeRect;
        canvas.drawCircle(rect.centerX(), rect.centerY(), innerWidth * 0.5f, paint);
        // The inner strokes use the tertiary color. Each stroke after the first takes its start x
        // from the value returned by the previous drawAndCenterX call, not from rect directly.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        Path mainPath = this.path;
        mainPath.reset();
        PathHelper.moveToNegOffset(innerWidth, 0.28f, rect.centerY(), mainPath, rect.centerX() - innerWidth * 0.04f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.18f, rect.centerY(), mainPath, rect.centerX() - innerWidth * 0.26f);
        // draws the stroke so far and returns the horizontal center for the next one
        float strokeX1 = DrawHelper.drawAndCenterX(canvas, mainPath, paint, rect);
        PathHelper.moveToNegOffset(innerWidth, 0.28f, rect.centerY(), mainPath, strokeX1 + innerWidth * 0.17f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.265f, rect.centerY(), mainPath, rect.centerX() - innerWidth * 0.09f);
        float strokeX2 = DrawHelper.drawAndCenterX(canvas, mainPath, paint, rect);
        PathHelper.moveToNegOffset(innerWidth, 0.04f, rect.centerY(), mainPath, strokeX2 + innerWidth * 0.05f);
        SharedHelpers.lineToMulSub(innerWidth, 0.04f, rect.centerY(), mainPath, rect.centerX() - innerWidth * 0.31f);
        float strokeX3 = DrawHelper.drawAndCenterX(canvas, mainPath, paint, rect);
        PathHelper.moveToNegOffset(innerWidth, 0.07f, rect.centerY(), mainPath, strokeX3 + innerWidth * 0.235f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1f, rect.centerY(), mainPath, rect.centerX() + innerWidth * 0.155f);
        mainPath.quadTo(rect.centerX() + innerWidth * 0.125f, rect.centerY() + innerWidth * 0.21f, rect.centerX() + innerWidth * 0.3f, rect.centerY() + innerWidth * 0.085f);
        // secondaryColor is passed here, and the dot filled below makes no color call of its own,
        // so the dot takes whatever color the paint holds after this call.
        DrawHelper.drawColorTo(canvas, mainPath, paint, "#", secondaryColor);
        paint.setStyle(Paint.Style.FILL);
        mainPath.reset();
        mainPath.addCircle(rect.centerX() + innerWidth * 0.265f, rect.centerY() - innerWidth * 0.13f, innerWidth * 0.03f, Path.Direction.CW);
        canvas.drawPath(mainPath, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = this.strokeRect;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        Path mainPath = this.path;
        // The path is reset only once. The circle stays in it after the stroke, so the later fill
        // covers the disc together with the curves and dot.
        mainPath.reset();
        mainPath.addCircle(baseX, centerY, innerWidth * 0.49f, Path.Direction.CW);
        canvas.drawPath(mainPath, paint);
        paint.setStyle(Paint.Style.FILL);
        buildTopCurve();
        buildRightCurve();
        mainPath.addCircle(baseX + innerWidth * 0.265f, centerY - innerWidth * 0.12f, innerWidth * 0.035f, Path.Direction.CW);
        // With EVEN_ODD, any point inside both the disc and one of the curves or the dot is left
        // unpainted, so those shapes show as holes in the disc. Path.reset does not clear the fill
        // type, so later fills of this shared path stay even-odd until the type is set again.
        mainPath.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(mainPath, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawStyled runs after the base class has drawn, so its output lands on top.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Nothing is drawn here; the fixed pair goes straight to setAngleState.
        setAngleState(34, 90);
    }

    public final void buildTopCurve() {
        Path mainPath = this.path;
        RectF rect = this.strokeRect;
        // Coordinates here are offsets from the stroke rectangle's top-left corner scaled by
        // innerWidth, unlike the center-based circles. The closing quadTo ends at left +
        // 0.42·innerWidth, top + 0.225·innerWidth, the same factors passed to the moveTo call, so
        // the outline returns to its start.
        PathHelper.moveToOffset(innerWidth, 0.225f, rect.top, mainPath, rect.left + innerWidth * 0.42f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.435f, rect.top, mainPath, rect.left + innerWidth * 0.32f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.435f, rect.top, mainPath, rect.left + innerWidth * 0.215f);
        mainPath.quadTo(rect.left + innerWidth * 0.165f, rect.top + innerWidth * 0.46f, rect.left + innerWidth * 0.205f, rect.top + innerWidth * 0.5f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.504f, rect.top, mainPath, rect.left + innerWidth * 0.285f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.655f, rect.top, mainPath, rect.left + innerWidth * 0.215f);
        mainPath.quadTo(rect.left + innerWidth * 0.225f, rect.top + innerWidth * 0.71f, rect.left + innerWidth * 0.275f, rect.top + innerWidth * 0.675f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.504f, rect.top, mainPath, rect.left + innerWidth * 0.355f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.504f, rect.top, mainPath, rect.left + innerWidth * 0.505f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.75f, rect.top, mainPath, rect.left + innerWidth * 0.385f);
        mainPath.quadTo(rect.left + innerWidth * 0.395f, rect.top + innerWidth * 0.81f, rect.left + innerWidth * 0.445f, rect.top + innerWidth * 0.77f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.25f, rect.top, mainPath, rect.left + innerWidth * 0.69f);
        mainPath.quadTo(rect.left + innerWidth * 0.69f, rect.top + innerWidth * 0.19f, rect.left + innerWidth * 0.635f, rect.top + innerWidth * 0.22f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.435f, rect.top, mainPath, rect.left + innerWidth * 0.535f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.435f, rect.top, mainPath, rect.left + innerWidth * 0.395f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.245f, rect.top, mainPath, rect.left + innerWidth * 0.48f);
        mainPath.quadTo(rect.left + innerWidth * 0.475f, rect.top + innerWidth * 0.185f, rect.left + innerWidth * 0.42f, rect.top + innerWidth * 0.225f);
    }

    public final void buildRightCurve() {
        Path mainPath = this.path;
        RectF rect = this.strokeRect;
        // Every x here is rect.right minus a multiple of innerWidth. The last quadTo ends at right
        // − 0.302·innerWidth, top + 0.45·innerWidth, matching the moveTo factors, so this shape
        // also closes on itself. Like buildTopCurve, it neither resets nor draws the path.
        PathHelper.moveToOffset(innerWidth, 0.45f, rect.top, mainPath, rect.right - innerWidth * 0.302f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.6f, rect.top, mainPath, rect.right - innerWidth * 0.372f);
        mainPath.quadTo(rect.right - innerWidth * 0.405f, rect.top + innerWidth * 0.69f, rect.right - innerWidth * 0.32f, rect.top + innerWidth * 0.7f);
        mainPath.quadTo(rect.right - innerWidth * 0.25f, rect.top + innerWidth * 0.69f, rect.right - innerWidth * 0.185f, rect.top + innerWidth * 0.62f);
        mainPath.quadTo(rect.right - innerWidth * 0.16f, rect.top + innerWidth * 0.57f, rect.right - innerWidth * 0.225f, rect.top + innerWidth * 0.58f);
        mainPath.quadTo(rect.right - innerWidth * 0.34f, rect.top + innerWidth * 0.675f, rect.right - innerWidth * 0.293f, rect.top + innerWidth * 0.58f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.48f, rect.top, mainPath, rect.right - innerWidth * 0.245f);
        mainPath.quadTo(rect.right - innerWidth * 0.25f, rect.top + innerWidth * 0.41f, rect.right - innerWidth * 0.302f, rect.top + innerWidth * 0.45f);
    }
}
