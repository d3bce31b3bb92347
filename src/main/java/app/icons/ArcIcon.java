/*
 * Draws a small icon on a Canvas from filled shapes and stroked glyphs, with every size taken as a
 * fraction of the inherited innerWidth and offset from strokeRect or bounds, so the icon scales
 * with innerWidth. drawContent and drawOverlay both fill the same three shapes built by
 * drawLeftShape, drawRightShape and drawBottomShape; drawContent gives two of them gradient
 * shaders, while drawOverlay uses one flat color. drawOutline instead strokes three separate
 * glyphs with round caps. The float fields, halfWidth, tmpRect, path and paint are shared scratch
 * state. Each shape method sets every coordinate it reads before using it, so the shape methods
 * can run in any order.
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

public final class ArcIcon extends IconView {
    /**
     * Scratch pixel coordinates. They are rewritten by the shape or glyph code before being read,
     * so no value carries from one draw to the next.
     */
    private float bottomY;
    private float firstArcX;
    private float glyphX;
    private float glyphY;
    private float middleY;
    private float radiusX;
    /**
     * These two rects are allocated once and reused by every shape method, so drawing allocates no
     * new rects.
     */
    private RectF secondArcRect = new RectF();
    private float secondArcX;
    private RectF thirdArcRect = new RectF();
    private float thirdArcX;
    private float topY;


    /**
     * Fills the right shape in the plain secondary color, the left shape with shader and the
     * bottom shape with altShader. The shaders are configured before any fill.
     */
    @Override
    public final void drawContent(Canvas canvas) {

        RectF rect = strokeRect;
        final float w = innerWidth;
        // With innerWidth 100, the gradient runs from centerX-25 to centerX-5, rising 4 px across
        // that span.
        final float left = rect.centerX() - w * 0.25f;
        final float top = rect.centerY() - w * 0.02f;
        final float right = rect.centerX() - w * 0.05f;
        final float bottom = rect.centerY() + w * 0.02f;
        setLinearShader(left, top, right, bottom, 0f, 1f);

        // top2 equals bottom2, so this gradient is purely horizontal, from centerX+25 to
        // centerX+45 when innerWidth is 100.
        final float left2 = rect.centerX() + w * 0.25f;
        final float top2 = rect.centerY();
        final float right2 = rect.centerX() + w * 0.45f;
        final float bottom2 = rect.centerY();
        setAltLinearShader(left2, top2, right2, bottom2, 0f, 1f);

        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid color string.
        paint.setColor(Color.parseColor(("#" + secondaryColor)));
        drawRightShape(canvas);

        // The shader is installed only after the right shape is drawn, so that shape keeps the
        // flat color. A fill shader takes the place of the paint color.
        paint.setShader(shader);
        drawLeftShape(canvas);

        paint.setShader(altShader);
        drawBottomShape(canvas);

        // Paint.reset clears the shaders, the FILL style and anti-aliasing, so anti-aliasing is
        // switched back on for later drawing with this shared paint.
        paint.reset();
        paint.setAntiAlias(true);
    }



    /**
     * Strokes three glyphs with round caps. Each stroke resets the shared path so that earlier
     * segments are not drawn again. Color changes happen through the helper calls between strokes.
     */
    @Override
    public final void drawOutline(Canvas canvas) {

        final Paint paint = this.paint;

        StringBuilder builder = PathHelper.startCapColor(paint, Paint.Cap.ROUND, "#");
        ColorUtil.appendColor(builder, secondaryColor, paint);
        final RectF rect = bounds;

        // first glyph
        glyphX = rect.centerX() - innerWidth * 0.395f;
        glyphY = rect.centerY() - innerWidth * 0.001f;
        halfWidth = innerWidth * 0.196f;

        final Path path = this.path;
        path.reset();
        path.moveTo(glyphX, glyphY - halfWidth);
        path.lineTo(glyphX, glyphY + halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // The top bar is slightly asymmetric: it runs from 0.51 halfWidth left of the stem to 0.5
        // halfWidth right of it.
        path.moveTo(glyphX - halfWidth * 0.51f, glyphY - halfWidth);
        path.lineTo(glyphX + halfWidth / 2f, glyphY - halfWidth);
        builder = SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
        // glyphX is replaced by the helper's return value minus 0.13 innerWidth. glyphY and
        // halfWidth carry over, so this glyph's position depends on what the helper returns.
        glyphX = PathHelper.appendTextWidth(builder, tertiaryColor, paint, rect) - innerWidth * 0.130f;

        path.reset();
        path.moveTo(glyphX - halfWidth * 0.425f, glyphY - halfWidth);
        path.lineTo(glyphX - halfWidth * 0.425f, glyphY + halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(glyphX - halfWidth * 0.425f, glyphY - halfWidth);
        path.lineTo(glyphX + halfWidth * 0.425f, glyphY - halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // The middle bar runs from 0.4 halfWidth left of the new glyphX to 0.35 halfWidth right of
        // it, drawn through the helper calls.
        PathOps.beginScaled(halfWidth, 0.1f, glyphY, path, glyphX - halfWidth * 0.4f);
        SharedHelpers.lineToMulSub(halfWidth, 0.1f, glyphY, path, glyphX + halfWidth * 0.35f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(glyphX - halfWidth * 0.425f, glyphY + halfWidth);
        path.lineTo(glyphX + halfWidth * 0.425f, glyphY + halfWidth);
        PathHelper.drawColoredPath(canvas, path, paint, "#", secondaryColor);

        // second glyph
        glyphX = bounds.centerX() + innerWidth * 0.1280f;
        halfWidth = innerWidth * 0.193f;

        path.reset();
        path.moveTo(glyphX - 0.5f * halfWidth, glyphY - halfWidth);
        path.lineTo(glyphX - 0.5f * halfWidth, glyphY + halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(glyphX + 0.5f * halfWidth, glyphY - halfWidth);
        path.lineTo(glyphX + 0.5f * halfWidth, glyphY + halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        // Each vertical's top joins, through the helper, to the same point at glyphX-0.02
        // halfWidth, forming two diagonals that meet between the stems.
        path.moveTo(glyphX - 0.5f * halfWidth, glyphY - halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.39f, glyphY, path, glyphX - 0.02f * halfWidth);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(glyphX + 0.5f * halfWidth, glyphY - halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.39f, glyphY, path, glyphX - 0.02f * halfWidth);
        PathHelper.drawColoredPath(canvas, path, paint, "#", tertiaryColor);

        // third glyph
        glyphX = rect.centerX() + innerWidth * 0.4085f;
        glyphY = rect.centerY() - innerWidth * 0.025f;
        halfWidth = innerWidth * 0.173f;

        path.reset();
        path.moveTo(glyphX - halfWidth * 0.5f, glyphY - halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.5f, glyphY, path, glyphX - halfWidth * 0.5f);
        // The two quads round off the bottom between the sides. With halfWidth 17.3, the lowest
        // point is 21.6 px below glyphY.
        path.quadTo(glyphX - halfWidth * 0.47f, glyphY + 1.27f * halfWidth, glyphX, glyphY + 1.25f * halfWidth);
        path.quadTo(glyphX + halfWidth * 0.47f, glyphY + 1.27f * halfWidth, glyphX + halfWidth * 0.5f, glyphY + halfWidth * 0.5f);
        path.lineTo(glyphX + halfWidth * 0.5f, glyphY - halfWidth);
        canvas.drawPath(path, paint);
    }


    /**
     * Fills the same three shapes as drawContent but sets only the color, with no shaders
     * configured here.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {

        final Paint paint = this.paint;
        paint.setColor(Color.parseColor(("#" + secondaryColor)));

        drawRightShape(canvas);
        drawLeftShape(canvas);
        drawBottomShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public ArcIcon(Context context, IconConfig config) {
        super(context, config);
    }


    /**
     * Passes 24 and 0 to the base class's setAngleState and does not use the canvas.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(24, 0);
    }


    /**
     * Builds one closed outline with three prongs extending right from a left edge at 0.265
     * innerWidth. Each prong ends in a semicircle of radius 0.022 innerWidth, and the left corners
     * are rounded with quads.
     */
    public final void drawLeftShape(Canvas canvas) {

        final RectF rect = strokeRect;

        topY = rect.top + innerWidth * 0.410f;
        bottomY = rect.top + innerWidth * 0.590f;
        middleY = rect.top + innerWidth * 0.500f;
        firstArcX = rect.left + innerWidth * 0.435f;

        secondArcX = rect.left + innerWidth * 0.420f;
        thirdArcX = rect.left + innerWidth * 0.435f;
        halfWidth = innerWidth * 0.022f;

        RectF tmp = this.tmpRect;
        // Each arc rect is centered on a prong's midline. The top one spans 0.388 to 0.432
        // innerWidth below rect.top, matching the y factors passed to the helper calls on either
        // side of its arc.
        tmp.set(firstArcX - halfWidth, topY - halfWidth, firstArcX + halfWidth, topY + halfWidth);
        secondArcRect.set(secondArcX - halfWidth, middleY - halfWidth, secondArcX + halfWidth, middleY + halfWidth);
        thirdArcRect.set(thirdArcX - halfWidth, bottomY - halfWidth, thirdArcX + halfWidth, bottomY + halfWidth);

        final Path pathBuilder = this.path;
        pathBuilder.reset();
        PathOps.moveScaled(innerWidth, 0.388f, rect.top, pathBuilder, rect.left + innerWidth * 0.29f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.388f, rect.top, pathBuilder, rect.left + innerWidth * 0.435f);
        // Starting at 270 degrees (top) and sweeping 180 clockwise traces the right half of the
        // circle. The line before the arc ends at the arc's start point, so no gap appears.
        pathBuilder.arcTo(tmp, 270f, 180f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.432f, rect.top, pathBuilder, rect.left + innerWidth * 0.315f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.478f, rect.top, pathBuilder, rect.left + innerWidth * 0.315f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.478f, rect.top, pathBuilder, rect.left + innerWidth * 0.42f);
        pathBuilder.arcTo(secondArcRect, 270f, 180f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.522f, rect.top, pathBuilder, rect.left + innerWidth * 0.315f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.568f, rect.top, pathBuilder, rect.left + innerWidth * 0.315f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.568f, rect.top, pathBuilder, rect.left + innerWidth * 0.435f);
        pathBuilder.arcTo(thirdArcRect, 270f, 180f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.612f, rect.top, pathBuilder, rect.left + innerWidth * 0.29f);

        // The last quad returns to the starting point at 0.29, 0.388, closing the outline without
        // a close() call.
        pathBuilder.quadTo(rect.left + innerWidth * 0.26f, rect.top + innerWidth * 0.615f,
            rect.left + innerWidth * 0.265f, rect.top + innerWidth * 0.59f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.41f, rect.top, pathBuilder, rect.left + innerWidth * 0.265f);

        pathBuilder.quadTo(rect.left + innerWidth * 0.26f, rect.top + innerWidth * 0.39f,
            rect.left + innerWidth * 0.29f, rect.top + innerWidth * 0.388f);
        canvas.drawPath(pathBuilder, paint);
    }

    /**
     * Draws two separate filled paths. The first is a bar with both ends rounded plus a stem with
     * a rounded foot. The second is an outline with a V notch in its top edge and two rounded
     * feet.
     */
    public final void drawRightShape(Canvas canvas) {

        final RectF rect = strokeRect;
        topY = rect.top + innerWidth * 0.410f;
        bottomY = rect.top + innerWidth * 0.590f;
        firstArcX = rect.left + innerWidth * 0.04f;

        secondArcX = rect.left + innerWidth * 0.2f;
        thirdArcX = rect.left + innerWidth * 0.12f;
        halfWidth = innerWidth * 0.022f;

        RectF tmp = this.tmpRect;
        tmp.set(firstArcX - halfWidth, topY - halfWidth,
            firstArcX + halfWidth, topY + halfWidth);
        secondArcRect.set(secondArcX - halfWidth, topY - halfWidth, secondArcX + halfWidth, topY + halfWidth);
        thirdArcRect.set(thirdArcX - halfWidth, bottomY - halfWidth, thirdArcX + halfWidth, bottomY + halfWidth);

        final Path pathBuilder = this.path;
        pathBuilder.reset();
        // forceMoveTo true starts a new contour at the arc's start. Sweeping from 90 degrees
        // (bottom) through the left side to the top rounds the bar's left end at 0.04 innerWidth.
        pathBuilder.arcTo(tmp, 90f, 180f, true);
        SharedHelpers.lineToMulAdd(innerWidth, 0.388f, rect.top, pathBuilder, rect.left + innerWidth * 0.2f);
        pathBuilder.arcTo(secondArcRect, 270f, 180f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.432f, rect.top, pathBuilder, rect.left + innerWidth * 0.142f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.59f, rect.top, pathBuilder, rect.left + innerWidth * 0.142f);
        // From 0 degrees (right, at x 0.142) clockwise through the bottom to 180 (left, at 0.098):
        // the stem's rounded foot. The stem's walls sit at thirdArcX plus or minus halfWidth.
        pathBuilder.arcTo(thirdArcRect, 0f, 180f);
        PathHelper.addScaledPoint(innerWidth, 0.432f, rect.top, pathBuilder, rect.left + innerWidth * 0.098f);
        final Paint paint = this.paint;
        canvas.drawPath(pathBuilder, paint);

        // second shape
        topY = rect.top + innerWidth * 0.410f;
        bottomY = rect.top + innerWidth * 0.590f;
        middleY = rect.top + innerWidth * 0.50f;
        firstArcX = rect.left + innerWidth * 0.435f;

        secondArcX = rect.left + innerWidth * 0.7f;
        thirdArcX = rect.left + innerWidth * 0.52f;
        halfWidth = innerWidth * 0.022f;
        tmp.set(firstArcX - halfWidth, topY - halfWidth, firstArcX + halfWidth, topY + halfWidth);
        secondArcRect.set(secondArcX - halfWidth, bottomY - halfWidth, secondArcX + halfWidth, bottomY + halfWidth);
        thirdArcRect.set(thirdArcX - halfWidth, bottomY - halfWidth, thirdArcX + halfWidth, bottomY + halfWidth);
        pathBuilder.reset();
        // The path starts at the right end of the left foot's arc, at 0.542, 0.59, and close()
        // later returns to that point.
        pathBuilder.arcTo(thirdArcRect, 0f, 180f, true);
        SharedHelpers.lineToMulAdd(innerWidth, 0.41f, rect.top, pathBuilder, rect.left + innerWidth * 0.498f);
        pathBuilder.quadTo(rect.left + innerWidth * 0.503f, rect.top + innerWidth * 0.39f,
            rect.left + innerWidth * 0.523f, rect.top + innerWidth * 0.388f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.388f, rect.top, pathBuilder, rect.left + innerWidth * 0.545f);
        // Down to 0.61, 0.48, then back up to 0.675, 0.388: the V notch in the top edge.
        SharedHelpers.lineToMulAdd(innerWidth, 0.48f, rect.top, pathBuilder, rect.left + innerWidth * 0.61f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.388f, rect.top, pathBuilder, rect.left + innerWidth * 0.675f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.388f, rect.top, pathBuilder, rect.left + innerWidth * 0.697f);

        pathBuilder.quadTo(rect.left + innerWidth * 0.715f, rect.top + innerWidth * 0.39f,
            rect.left + innerWidth * 0.722f, rect.top + innerWidth * 0.41f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.59f, rect.top, pathBuilder, rect.left + innerWidth * 0.722f);

        // The rect is centered at 0.7, so the arc starts at the right wall at 0.722 and ends at
        // 0.678, the right foot's inner wall.
        pathBuilder.arcTo(secondArcRect, 0f, 180f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.47f, rect.top, pathBuilder, rect.left + innerWidth * 0.678f);

        // The cubic's control points dip to 0.58 innerWidth, bowing the inner edge between the
        // feet downward before it returns to 0.542, 0.47.
        pathBuilder.cubicTo(rect.left + innerWidth * 0.600f, rect.top + innerWidth * 0.58f,
            rect.left + innerWidth * 0.620f, rect.top + innerWidth * 0.58f,
            rect.left + innerWidth * 0.542f, rect.top + innerWidth * 0.470f);

        pathBuilder.close();
        canvas.drawPath(pathBuilder, paint);

    }

    /**
     * Builds one closed shape: two thin prongs with rounded tops joined below by concentric
     * half-ellipses centered at 0.871, 0.525.
     */
    public final void drawBottomShape(Canvas canvas) {

        final RectF rect = strokeRect;
        topY = rect.top + innerWidth * 0.410f;
        bottomY = rect.top + innerWidth * 0.590f;
        middleY = rect.top + innerWidth * 0.525f;

        firstArcX = rect.left + innerWidth * 0.792f;
        secondArcX = rect.left + innerWidth * 0.95f;
        thirdArcX = rect.left + innerWidth * 0.871f;
        halfWidth = innerWidth * 0.022f;

        RectF tmp = this.tmpRect;
        tmp.set(firstArcX - halfWidth, topY - halfWidth,
            firstArcX + halfWidth, topY + halfWidth);
        secondArcRect.set(secondArcX - halfWidth, topY - halfWidth, secondArcX + halfWidth, topY + halfWidth);
        // inner elliptical arc
        halfWidth = innerWidth * 0.048f;
        radiusX = innerWidth * 0.057f;
        thirdArcRect.set(thirdArcX - radiusX, middleY - halfWidth, thirdArcX + radiusX, middleY + halfWidth);

        final Path pathBuilder = this.path;
        pathBuilder.reset();
        pathBuilder.arcTo(tmp, 180f, 180f, true);
        SharedHelpers.lineToMulAdd(innerWidth, 0.525f, rect.top, pathBuilder, rect.left + innerWidth * 0.814f);
        // The negative sweep runs from 180 degrees (left) through the bottom to the right, keeping
        // the outline moving in one direction around the shape.
        pathBuilder.arcTo(thirdArcRect, 180f, -180f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.41f, rect.top, pathBuilder, rect.left + innerWidth * 0.928f);
        pathBuilder.arcTo(secondArcRect, 180f, 180f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.525f, rect.top, pathBuilder, rect.left + innerWidth * 0.972f);
        // outer elliptical arc
        halfWidth = innerWidth * 0.092f;
        radiusX = innerWidth * 0.101f;
        thirdArcRect.set(thirdArcX - radiusX, middleY - halfWidth, thirdArcX + radiusX, middleY + halfWidth);
        pathBuilder.arcTo(thirdArcRect, 0f, 180f);
        pathBuilder.close();
        canvas.drawPath(pathBuilder, paint);
    }

}
