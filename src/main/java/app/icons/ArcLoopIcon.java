/*
 * Draws a ring-shaped icon by building Android Path outlines from fixed fractions of innerWidth,
 * placed around the center of strokeRect, and painting them in the content, outline and overlay
 * styles. The build methods share the inherited path, tmpRect and innerWidth fields, and each one
 * first sets innerWidth to the width of the rect it is given. buildLeftCurve resets the path and
 * so starts each figure; buildOuterLoop, buildCircleArc, buildTopArc and buildRightCurve only
 * append to it. drawInnerCurve resets the path and draws on its own, so a caller must rebuild the
 * path after calling it.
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

public final class ArcLoopIcon extends IconView {

    public ArcLoopIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Appends six points to the current path without resetting it, so it only makes sense after
     * buildLeftCurve. Every x is centerX plus or minus a fraction of innerWidth, which makes the
     * shape scale with the rect width.
     */
    public final void buildOuterLoop(RectF outRect) {
        innerWidth = outRect.width();
        Path path = this.path;

        // With innerWidth 100 and a center of (50, 50), the x passed here is 50 + 0.300 * 100 =
        // 80, and 0.300 is the factor given to the helper together with centerY.
        SharedHelpers.lineToMulSub(innerWidth, 0.300f, strokeRect.centerY(), path, strokeRect.centerX() + 0.300f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.425f, strokeRect.centerY(), path, strokeRect.centerX() + 0.175f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.425f, strokeRect.centerY(), path, strokeRect.centerX() - 0.175f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.175f, strokeRect.centerY(), path, strokeRect.centerX() - 0.425f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.175f, strokeRect.centerY(), path, strokeRect.centerX() - 0.425f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.300f, strokeRect.centerY(), path, strokeRect.centerX() - 0.300f * innerWidth);
    }

    /**
     * Shades the whole ring with a linear shader first, then paints the loop figure and the inner
     * curve, then the arc band. The second and third parts each rebuild the path, because earlier
     * steps either reset it or leave it holding another figure.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = strokeRect;
        // The shader's end points use innerWidth as it stands before the build calls below
        // overwrite it with bounds.width().
        float x0 = bounds.centerX() - 0.1f * innerWidth;
        float y0 = bounds.centerY() - 0.15f * innerWidth;
        float x1 = bounds.centerX();
        float y1 = bounds.centerY() + 0.15f * innerWidth;

        setLinearShader(x0, y0, x1, y1, 0f, 1f);
        paint.setShader(shader);
        buildLeftCurve(bounds);
        buildCircleArc(bounds);

        // The helper gets the ring path built just above, and the color string comes from the
        // builder it returns with secondaryColor appended. Color.parseColor throws
        // IllegalArgumentException if that string is not a valid color.
        paint.setColor(Color.parseColor(PathHelper.drawAndStartColor(canvas, path, paint, true, "#").append(secondaryColor).toString()));
        buildLeftCurve(bounds);
        buildOuterLoop(bounds);
        path.close();
        canvas.drawPath(path, paint);

        // drawInnerCurve resets the path and draws it, so the path is reset and rebuilt for the
        // arc band that follows.
        drawInnerCurve(canvas, bounds);
        path.reset();
        buildCircleArc(bounds);
        buildTopArc(bounds);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Insets strokeRect by half the stroke width on each side into tmpRect, so that a stroke
        // drawn along its edge stays inside strokeRect.
        RectF rect = tmpRect;
        float strokeR = strokeRect.left, strokeWidth2 = strokeWidth, strokeTop = strokeRect.top, strokeB = strokeRect.right, strokeB2 = strokeRect.bottom;
        rect.set(strokeR + strokeWidth2 / 2f, strokeTop + strokeWidth2 / 2f, strokeB - strokeWidth2 / 2f, strokeB2 - strokeWidth2 / 2f);

        ColorUtil.setStrokeColor(new StringBuilder("#"), tertiaryColor, paint);
        buildLeftCurve(tmpRect);
        DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), secondaryColor, paint, path);
        // buildCircleArc overwrites tmpRect with a square of half-side 0.495 times the inset
        // width, so later steps here that use tmpRect work on that square and not on the inset
        // rect.
        buildCircleArc(tmpRect);
        canvas.drawPath(path, paint);

        // Switches the paint to FILL for the right-hand tab shape and the inner curve.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.15f, strokeRect.centerY(), path, strokeRect.centerX() + 0.32f * innerWidth);
        buildRightCurve(tmpRect);
        RectF b = this.tmpRect;
        // Android measures arc angles clockwise from the positive x axis, so this adds an arc from
        // 30° that sweeps 54° counterclockwise back to -24°.
        path.arcTo(b, 30.0f, -54.0f);
        path.close();
        canvas.drawPath(path, paint);

        // Uses strokeRect and not the inset rect, so the inner curve is drawn at full size.
        drawInnerCurve(canvas, strokeRect);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Repeats the figures from the second half of drawContent, stroked in secondaryColor and
        // without a shader.
        ColorUtil.setStrokeColor(new StringBuilder("#"), secondaryColor, paint);
        RectF bounds = strokeRect;
        buildLeftCurve(bounds);
        buildOuterLoop(bounds);
        path.close();
        canvas.drawPath(path, paint);

        drawInnerCurve(canvas, bounds);
        path.reset();
        buildCircleArc(bounds);
        buildTopArc(bounds);
        canvas.drawPath(path, paint);
    }

    /**
     * The base view draws first, and drawStyled is called after it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Ignores the canvas and only passes fixed values to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(19, 45);
    }

    /**
     * Appends an arc on a circle of radius 0.425 * innerWidth, then the right-hand curve, then
     * another arc on the same tmpRect. This works because buildRightCurve does not touch tmpRect.
     * With innerWidth 100 and a center of (50, 50), the square runs from 7.5 to 92.5.
     */
    public final void buildTopArc(RectF outRect) {
        innerWidth = outRect.width();
        RectF rect = tmpRect;
        float dx = innerWidth * 0.425f;
        float dy = innerWidth * 0.425f;
        rect.set(strokeRect.centerX() - dx, strokeRect.centerY() - dy, strokeRect.centerX() + dx, strokeRect.centerY() + dy);
        Path p = path;
        // Starts at 315° and sweeps 21° clockwise, ending at 336°.
        p.arcTo(rect, 315.0f, 21.0f);
        buildRightCurve(outRect);
        RectF rect2 = tmpRect;
        // Sweeps 105° clockwise from 30° to 135°, through the bottom of the circle, because y
        // grows downward.
        p.arcTo(rect2, 30.0f, 105.0f);
    }

    /**
     * Appends the right-hand notch to the current path. It mixes helper calls with two quadratic
     * curves, so its points have to follow the order the outline is traced in.
     */
    public final void buildRightCurve(RectF outRect) {
        innerWidth = outRect.width();
        Path path = this.path;

        SharedHelpers.lineToMulSub(innerWidth, 0.150f, strokeRect.centerY(), path, strokeRect.centerX() + 0.320f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.160f, strokeRect.centerY(), path, strokeRect.centerX() + 0.240f * innerWidth);
        // The control point and the end point share the same centerX offsets. With innerWidth 100
        // and a center of (50, 50), the curve bends at (72, 34) and ends at (70, 30).
        path.quadTo(strokeRect.centerX() + 0.220f * innerWidth, strokeRect.centerY() - 0.160f * innerWidth, strokeRect.centerX() + 0.200f * innerWidth, strokeRect.centerY() - 0.200f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.100f, strokeRect.centerY(), path, strokeRect.centerX() + 0.100f * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.110f * innerWidth, strokeRect.centerY() - 0.085f * innerWidth, strokeRect.centerX() + 0.190f * innerWidth, strokeRect.centerY() - 0.0525f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.070f, strokeRect.centerY(), path, strokeRect.centerX() + 0.240f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.030f, strokeRect.centerY(), path, strokeRect.centerX() + 0.300f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0275f, strokeRect.centerY(), path, strokeRect.centerX() + 0.3025f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.140f, strokeRect.centerY(), path, strokeRect.centerX() + 0.360f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1925f, strokeRect.centerY(), path, strokeRect.centerX() + 0.360f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2075f, strokeRect.centerY(), path, strokeRect.centerX() + 0.370f * innerWidth);
    }

    /**
     * Resets the path, traces a closed inner curve in absolute coordinates and draws it at once
     * with whatever style and color the caller set on the paint.
     */
    public final void drawInnerCurve(Canvas canvas, RectF bounds) {
        innerWidth = bounds.width();
        path.reset();

        float dxOuter = innerWidth * 0.0575f;
        float dxInner = innerWidth * 0.1425f;
        float dxM1 = innerWidth * 0.09f;
        float dxM2 = innerWidth * 0.055f;
        // dxM3 and dxM4 are both 0.06 * innerWidth, so the curve ends and the next line starts at
        // the same x.
        float dxM3 = innerWidth * 0.06f;
        float dxM4 = innerWidth * 0.06f;
        float dxM5 = innerWidth * 0.035f;
        float dxM6 = innerWidth * 0.0175f;
        float dxCtrl = innerWidth * 0.015f;
        float dxEnd = innerWidth * 0.0375f;
        float dxEnd2 = innerWidth * 0.0425f;
        float dxEnd3 = innerWidth * 0.1025f;
        float dxEnd4 = innerWidth * 0.11f;

        DrawHelper.moveToBelow(innerWidth, 0.0575f, strokeRect.centerY(), path, strokeRect.centerX() - dxOuter);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1425f, strokeRect.centerY(), path, strokeRect.centerX() - dxInner);
        SharedHelpers.lineToMulAdd(innerWidth, 0.155f, strokeRect.centerY(), path, strokeRect.centerX() - dxM1);
        path.quadTo(strokeRect.centerX() - dxM2, strokeRect.centerY() + 0.1575f * innerWidth, strokeRect.centerX() - dxM3, strokeRect.centerY() + 0.180f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.320f, strokeRect.centerY(), path, strokeRect.centerX() - dxM4);
        SharedHelpers.lineToMulAdd(innerWidth, 0.385f, strokeRect.centerY(), path, strokeRect.centerX() - dxM5);
        SharedHelpers.lineToMulAdd(innerWidth, 0.390f, strokeRect.centerY(), path, strokeRect.centerX() - dxM6);
        SharedHelpers.lineToMulAdd(innerWidth, 0.330f, strokeRect.centerY(), path, strokeRect.centerX() - dxCtrl);
        SharedHelpers.lineToMulAdd(innerWidth, 0.285f, strokeRect.centerY(), path, strokeRect.centerX() + dxEnd);
        SharedHelpers.lineToMulAdd(innerWidth, 0.240f, strokeRect.centerY(), path, strokeRect.centerX() + dxEnd2);
        SharedHelpers.lineToMulAdd(innerWidth, 0.175f, strokeRect.centerY(), path, strokeRect.centerX() + dxEnd3);
        SharedHelpers.lineToMulAdd(innerWidth, 0.130f, strokeRect.centerY(), path, strokeRect.centerX() + dxEnd4);
        path.quadTo(strokeRect.centerX() + 0.055f * innerWidth, strokeRect.centerY() + 0.140f * innerWidth, strokeRect.centerX() + 0.045f * innerWidth, strokeRect.centerY() + 0.100f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.055f, strokeRect.centerY(), path, strokeRect.centerX() + 0.020f * innerWidth);
        // Repeats the factor and x of the opening move, so the traced outline ends where it began.
        SharedHelpers.lineToMulAdd(innerWidth, 0.0575f, strokeRect.centerY(), path, strokeRect.centerX() - dxOuter);

        canvas.drawPath(path, paint);
    }

    /**
     * Appends a half circle of radius 0.495 * innerWidth from 135°, sweeping 180°
     * counterclockwise. Because arcTo is used, the arc is joined to the end of the current path.
     * It also overwrites tmpRect.
     */
    public final void buildCircleArc(RectF outRect) {
        innerWidth = outRect.width();
        RectF rect = tmpRect;
        float dx = innerWidth * 0.495f;
        float dy = innerWidth * 0.495f;
        rect.set(strokeRect.centerX() - dx, strokeRect.centerY() - dy, strokeRect.centerX() + dx, strokeRect.centerY() + dy);
        path.arcTo(rect, 135.0f, -180.0f);
    }

    /**
     * Resets the path and starts the left and top part of the loop, so every figure in the draw
     * methods begins here.
     */
    public final void buildLeftCurve(RectF outRect) {
        innerWidth = outRect.width();
        path.reset();

        float dxMain = innerWidth * 0.35f;
        float dxOuter = innerWidth * 0.495f;
        float dxInner = innerWidth * 0.205f;

        // The first point sits at 0.35 * innerWidth left of center. With innerWidth 100 and a
        // center of (50, 50), its x is 15.
        DrawHelper.moveToBelow(innerWidth, 0.35f, strokeRect.centerY(), path, strokeRect.centerX() - dxMain);
        // The outer x of 0.495 * innerWidth keeps the shape 0.005 * innerWidth inside each
        // half-width of the rect.
        SharedHelpers.lineToMulAdd(innerWidth, 0.205f, strokeRect.centerY(), path, strokeRect.centerX() - dxOuter);
        SharedHelpers.lineToMulSub(innerWidth, 0.205f, strokeRect.centerY(), path, strokeRect.centerX() - dxOuter);
        SharedHelpers.lineToMulSub(innerWidth, 0.495f, strokeRect.centerY(), path, strokeRect.centerX() - dxInner);
        SharedHelpers.lineToMulSub(innerWidth, 0.495f, strokeRect.centerY(), path, strokeRect.centerX() + dxInner);
        SharedHelpers.lineToMulSub(innerWidth, 0.350f, strokeRect.centerY(), path, strokeRect.centerX() + dxMain);
    }
}
