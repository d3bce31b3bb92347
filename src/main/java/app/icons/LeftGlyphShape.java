/*
 * Draws a horizontal glyph icon on top of the base drawing from IconView, using the shared paint,
 * path, strokeRect and innerWidth fields it inherits. drawBaseGlyph fills an outline that has a
 * small circular hole near its left end. drawContent puts a linear shader behind that fill and
 * then strokes an inset copy of the outline. drawOutline strokes two outline pieces in
 * secondaryColor and tertiaryColor, and drawOverlay repeats only the base glyph. Every method
 * resets the one shared path before building on it, so the methods can run in any order without
 * carrying geometry into each other.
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
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.LineHelper;
import app.ui.pattern.PathHelper;

/**
 * Positions are all fractions of innerWidth measured from strokeRect, so the glyph scales with the
 * view.
 */
public final class LeftGlyphShape extends IconView {

    public LeftGlyphShape(Context context, IconConfig config) {

        super(context, config);
    }

    /**
     * Only records an angle state through setAngleState; the canvas argument is not read.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {

        this.setAngleState(11, 225);
    }

    /**
     * Paints the gradient variant: it builds the shader, lets drawBaseGlyph fill the glyph, then
     * strokes a slightly smaller outline with that shader.
     */
    @Override
    public final void drawContent(Canvas canvas) {

        RectF bounds = this.strokeRect;
        float cx = bounds.centerX();
        float cy = bounds.centerY();

        // With innerWidth 100 and the center at (50, 50), the shader spans from (48, 35) to (60,
        // 70).
        float shaderX = cx - innerWidth * 0.02f;
        float shaderY = cy - innerWidth * 0.15f;
        float shaderWidth = cx + innerWidth * 0.10f;
        float shaderHeight = cy + innerWidth * 0.20f;
        float startAngle = 0.0f;
        float endAngle = 1.0f;

        this.setLinearShader(shaderX, shaderY, shaderWidth, shaderHeight, startAngle, endAngle);

        // The base glyph is drawn before the shader is put on the paint, and drawBaseGlyph sets
        // the fill style itself, so the style has to be switched back to stroke afterwards.
        this.drawBaseGlyph(canvas);

        Paint paint = this.paint;
        paint.setShader(this.shader);
        // For innerWidth 100 this gives a 6 px stroke.
        paint.setStrokeWidth(innerWidth * 0.06f);
        paint.setStyle(Paint.Style.STROKE);

        // The path is shared with the other drawing methods and still holds their last shape, so
        // it has to be cleared first.
        Path path = this.path;
        path.reset();

        // This outline uses the same steps as drawBaseGlyph but sits 0.03 of innerWidth inside
        // each side and uses 0.29 instead of 0.32 as the vertical factor. With left 0 and
        // innerWidth 100 the points start at x 3 and 20.5 instead of 0 and 20.
        float baseX = bounds.left + innerWidth * 0.03f;
        float baseY = bounds.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.13f, baseY, path, baseX);

        float leftX = bounds.left + innerWidth * 0.205f;
        float rightX = bounds.right - innerWidth * 0.03f;
        float leftY = bounds.centerY();
        LineHelper.lineToMulSub(this.innerWidth, 0.29f, leftY, path, leftX);

        float rightYLower = bounds.centerY();
        LineHelper.lineToMulSub(this.innerWidth, 0.29f, rightYLower, path, rightX);

        float curveX = bounds.right - innerWidth * 0.03f;
        float curveYFront = bounds.centerY();
        LineHelper.lineToMulAdd(this.innerWidth, 0.29f, curveYFront, path, curveX);

        float curveLeftX = bounds.left + innerWidth * 0.205f;
        float curveLeftY = bounds.centerY();
        LineHelper.lineToMulAdd(this.innerWidth, 0.29f, curveLeftY, path, curveLeftX);

        float closeX = bounds.left + innerWidth * 0.03f;
        float closeY = bounds.centerY();
        PathHelper.lineToMulAddClose(this.innerWidth, 0.13f, closeY, path, closeX);

        boolean shouldClose = true;
        PathRenderer.drawPath(canvas, path, paint, shouldClose);

    }

    /**
     * Strokes the outline variant in two passes: first a left piece plus a small circle in
     * secondaryColor, then a right piece in tertiaryColor.
     */
    @Override
    public final void drawOutline(Canvas canvas) {

        Paint paint = this.paint;
        paint.setStrokeWidth(this.strokeWidth);
        Paint.Style outlineStyle = Paint.Style.STROKE;
        String hex = "#";
        StringBuilder builder = DrawHelpers.setStyleBuilder(paint, outlineStyle, hex);

        // secondaryColor is passed with the "#" builder, so ColorUtil receives the color text
        // together with that prefix.
        String paletteIndex = this.secondaryColor;
        ColorUtil.applyColor(builder, paletteIndex, paint);

        Path path = this.path;
        path.reset();

        RectF bounds = this.strokeRect;
        float baseX = bounds.centerX() + innerWidth * 0.18f;
        float baseY = bounds.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.32f, baseY, path, baseX);

        float qx1 = bounds.centerX() - innerWidth * 0.295f;
        float qy1 = bounds.centerY();
        LineHelper.lineToMulSub(this.innerWidth, 0.32f, qy1, path, qx1);

        float qx2 = bounds.centerX() - innerWidth * 0.495f;
        float qy2 = bounds.centerY();
        LineHelper.lineToMulSub(this.innerWidth, 0.135f, qy2, path, qx2);

        float qx3 = bounds.centerX() - innerWidth * 0.495f;
        float qy3 = bounds.centerY();
        LineHelper.lineToMulAdd(this.innerWidth, 0.135f, qy3, path, qx3);

        float qx4 = bounds.centerX() - innerWidth * 0.295f;
        float qy4 = bounds.centerY();
        LineHelper.lineToMulAdd(this.innerWidth, 0.32f, qy4, path, qx4);

        float qx5 = bounds.centerX() + innerWidth * 0.065f;
        float qy5 = bounds.centerY();
        LineHelper.lineToMulAdd(this.innerWidth, 0.32f, qy5, path, qx5);

        // The circle's center is taken from the x value returned by drawThenCenterX. If that value
        // is 50 and innerWidth is 100, the circle is centered at x 13 with radius 4.
        float circleRight = PathHelper.drawThenCenterX(canvas, path, paint, bounds);
        float circleCx = circleRight - innerWidth * 0.37f;
        float circleCy = bounds.centerY();
        float circleRadius = innerWidth * 0.04f;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(circleCx, circleCy, circleRadius, direction);

        // The second piece builds its x positions from the value returned by applyColorThenCenterX
        // after tertiaryColor has been applied, and it is drawn at the end with canvas.drawPath.
        StringBuilder nextBuilder = LineHelper.drawAndStartHex(canvas, path, paint, hex);
        float bottomStart = DrawHelpers.applyColorThenCenterX(nextBuilder, this.tertiaryColor, paint, path, bounds);
        float textCurveX = bottomStart + innerWidth * 0.235f;
        float textCurveY = bounds.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.32f, textCurveY, path, textCurveX);

        float seg1X = bounds.centerX() + innerWidth * 0.495f;
        float seg1Y = bounds.centerY();
        LineHelper.lineToMulSub(this.innerWidth, 0.32f, seg1Y, path, seg1X);

        float seg2X = bounds.centerX() + innerWidth * 0.495f;
        float seg2Y = bounds.centerY();
        LineHelper.lineToMulAdd(this.innerWidth, 0.32f, seg2Y, path, seg2X);

        float seg3X = bounds.centerX() + innerWidth * 0.12f;
        float seg3Y = bounds.centerY();
        LineHelper.lineToMulAdd(this.innerWidth, 0.32f, seg3Y, path, seg3X);

        canvas.drawPath(path, paint);

    }

    /**
     * The overlay is just the filled base glyph, without the gradient or the inset stroke.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {

        this.drawBaseGlyph(canvas);

    }

    /**
     * Fills the base glyph in secondaryColor: a six-point outline that runs from the left edge to
     * the right edge of strokeRect, with a circular hole near its left end.
     */
    public final void drawBaseGlyph(Canvas canvas) {

        Paint paint = this.paint;
        String hex = "#";
        StringBuilder builder = new StringBuilder(hex);
        String strokeColor = this.secondaryColor;
        ColorUtil.applyColor(builder, strokeColor, paint);

        // The style is switched to fill again before canvas.drawPath, and only the style in force
        // at drawing time counts, so the glyph comes out filled.
        paint.setStyle(Paint.Style.STROKE);

        Path path = this.path;
        path.reset();

        RectF bounds = this.strokeRect;
        float baseX = bounds.left;
        float baseY = bounds.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.13f, baseY, path, baseX);

        float leftSide = bounds.left + innerWidth * 0.2f;
        float topY = bounds.centerY();
        LineHelper.lineToMulSub(this.innerWidth, 0.32f, topY, path, leftSide);

        float rightSide = bounds.right;
        float rightY = bounds.centerY();
        LineHelper.lineToMulSub(this.innerWidth, 0.32f, rightY, path, rightSide);

        float outerRight = bounds.right;
        float outerRightY = bounds.centerY();
        LineHelper.lineToMulAdd(this.innerWidth, 0.32f, outerRightY, path, outerRight);

        float curveStart = bounds.left + innerWidth * 0.2f;
        float curveY = bounds.centerY();
        LineHelper.lineToMulAdd(this.innerWidth, 0.32f, curveY, path, curveStart);

        float closeX = bounds.left;
        float closeY = bounds.centerY();
        PathHelper.lineToMulAddClose(this.innerWidth, 0.13f, closeY, path, closeX);

        Paint.Style fillStyle = Paint.Style.FILL;
        paint.setStyle(fillStyle);
        // With even-odd filling, the part of the circle that lies inside the outline has two edges
        // around it and stays unfilled, which makes the hole.
        path.setFillType(Path.FillType.EVEN_ODD);

        // With left 0 and innerWidth 100, the hole is centered at x 12.5 with radius 4.
        float circleX = bounds.left + innerWidth * 0.125f;
        float circleY = bounds.centerY();
        float radius = innerWidth * 0.04f;
        Path.Direction direction = Path.Direction.CW;
        path.addCircle(circleX, circleY, radius, direction);

        canvas.drawPath(path, paint);

    }

    /**
     * The inherited onDraw runs first, then drawStyled, in that order.
     */
    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        this.drawStyled(canvas);

    }

}
