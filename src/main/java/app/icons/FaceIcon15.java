/*
 * Draws a vector icon in two layers, with every coordinate taken from an edge of strokeRect plus a
 * fraction of innerWidth. drawUpperPart builds one even-odd path: an outer body with two bottom
 * semicircle tabs and two slanted top strokes with round caps, cut by an inner rounded rectangle
 * and two small circles. drawLowerPart then fills two separate paths of smaller shapes.
 * drawContent, drawOutline and drawOverlay each call both parts, upper first, and differ only in
 * how they set up the shared paint. All of them reuse the inherited path, tmpRect, rectI, baseX,
 * centerY, halfWidth, spareO and paint, so their calls must not interleave.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.config.IconConfig;
import app.base.IconView;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

/**
 * Left-side points are measured from strokeRect.left and right-side points from strokeRect.right,
 * each in steps of innerWidth, so resizing either value moves the whole drawing.
 */
public final class FaceIcon15 extends IconView {

    public FaceIcon15(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient box sits around the centre of strokeRect and leans to the right. With
        // centre (50, 50) and innerWidth 100 it runs from (25, 48) to (95, 55).
        float left = strokeRect.centerX() - innerWidth * 0.25f;
        float top = strokeRect.centerY() - innerWidth * 0.02f;
        float right = strokeRect.centerX() + innerWidth * 0.45f;
        float bottom = strokeRect.centerY() + innerWidth * 0.05f;
        setLinearShader(left, top, right, bottom, 0, 1);
        // Color.parseColor throws IllegalArgumentException if secondaryColor is not a hex colour
        // it accepts once '#' is prefixed.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperPart(canvas);
        // The shader is attached only after the upper part has been drawn, so the gradient reaches
        // the lower part alone.
        paint.setShader(shader);
        drawLowerPart(canvas);
        // Paint.reset clears the shader, colour, style and flags, so anti-aliasing has to be
        // switched back on before the paint is used again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Unlike drawContent, this leaves the paint with FILL style and the tertiary colour set
        // afterwards.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperPart(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawLowerPart(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws both layers with whatever colour, style and shader the shared paint already holds.
        drawUpperPart(canvas);
        drawLowerPart(canvas);
    }

    /**
     * Ends by drawing the finished path. It first fills tmpRect and rectI with the two bottom tab
     * circles, which the outline picks up with arcTo. Then it reuses tmpRect for the top caps and
     * both rects for the side circles.
     */
    public final void drawUpperPart(Canvas canvas) {
        baseX = strokeRect.left + 0.205f * innerWidth;
        centerY = strokeRect.top + 0.91f * innerWidth;
        halfWidth = 0.04f * innerWidth;
        spareO = 0.04f * innerWidth;
        tmpRect.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);


        baseX = strokeRect.right - 0.205f * innerWidth;
        centerY = strokeRect.top + 0.91f * innerWidth;
        halfWidth = 0.04f * innerWidth;
        spareO = 0.04f * innerWidth;
        rectI.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
        path.reset();
        // Each helper call receives innerWidth, a vertical fraction, strokeRect.top, the path and
        // an x coordinate already worked out.
        PathHelper.moveToMul(innerWidth, 0.25f, strokeRect.top, path, strokeRect.left + 0.435f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.25f, strokeRect.top, path, strokeRect.left + 0.15f * innerWidth);
        path.quadTo(strokeRect.left + 0.02f * innerWidth, strokeRect.top + 0.25f * innerWidth, strokeRect.left + 0.02f * innerWidth, strokeRect.top + 0.35f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.81f, strokeRect.top, path, strokeRect.left + 0.02f * innerWidth);
        path.quadTo(strokeRect.left + 0.02f * innerWidth, strokeRect.top + 0.92f * innerWidth, strokeRect.left + 0.165f * innerWidth, strokeRect.top + 0.91f * innerWidth);
        // Android takes positive sweeps as clockwise, so -180 from 180° passes through 90°, the
        // bottom, and draws a downward half circle ending at left+0.245·innerWidth.
        path.arcTo(tmpRect, 180, -180);
        // The target right-0.245·innerWidth is the leftmost point of rectI, so the second tab arc
        // on the next line also starts where the line ends.
        SharedHelpers.lineToMulAdd(innerWidth, 0.91f, strokeRect.top, path, strokeRect.right - 0.245f * innerWidth);
        path.arcTo(rectI, 180, -180);
        path.quadTo(strokeRect.right - 0.015f * innerWidth, strokeRect.top + 0.92f * innerWidth, strokeRect.right - 0.015f * innerWidth, strokeRect.top + 0.81f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.35f, strokeRect.top, path, strokeRect.right - 0.015f * innerWidth);
        path.quadTo(strokeRect.right - 0.015f * innerWidth, strokeRect.top + 0.24f * innerWidth, strokeRect.right - 0.165f * innerWidth, strokeRect.top + 0.25f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.25f, strokeRect.top, path, strokeRect.right - 0.435f * innerWidth);
        baseX = strokeRect.left + 0.69f * innerWidth;
        centerY = strokeRect.top + 0.081f * innerWidth;
        halfWidth = 0.03f * innerWidth;
        spareO = 0.03f * innerWidth;
        tmpRect.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
        // Because arcTo is not forced to move here, it first draws a line from the last point to
        // the 40° point of this small circle. The sweep of -180 then runs over the top of the
        // circle.
        path.arcTo(tmpRect, 40, -180);
        SharedHelpers.lineToMulAdd(innerWidth, 0.235f, strokeRect.top, path, strokeRect.right - 0.5f * innerWidth);

        baseX = strokeRect.left + 0.392f * innerWidth;
        centerY = strokeRect.top + 0.157f * innerWidth;
        halfWidth = 0.03f * innerWidth;
        spareO = 0.03f * innerWidth;
        tmpRect.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
        // The sweep from 315° back through 270° caps the second slanted stroke at the top, and
        // close() returns to the first moveTo at left+0.435·innerWidth.
        path.arcTo(tmpRect, 315, -180);
        path.close();
        // The four cubics below trace a rounded rectangle inside the outer body. Under even-odd
        // filling it becomes a hole.
        PathHelper.moveToMul(innerWidth, 0.30f, strokeRect.top, path, strokeRect.left + 0.15f * innerWidth);
        path.cubicTo(strokeRect.left + 0.03f * innerWidth, strokeRect.top + 0.3f * innerWidth, strokeRect.left + 0.03f * innerWidth, strokeRect.top + 0.85f * innerWidth, strokeRect.left + 0.15f * innerWidth, strokeRect.top + 0.85f * innerWidth);
        path.cubicTo(strokeRect.left + 0.3f * innerWidth, strokeRect.top + 0.88f * innerWidth, strokeRect.left + 0.63f * innerWidth, strokeRect.top + 0.88f * innerWidth, strokeRect.left + 0.78f * innerWidth, strokeRect.top + 0.85f * innerWidth);
        path.cubicTo(strokeRect.left + 0.88f * innerWidth, strokeRect.top + 0.85f * innerWidth, strokeRect.left + 0.88f * innerWidth, strokeRect.top + 0.3f * innerWidth, strokeRect.left + 0.76f * innerWidth, strokeRect.top + 0.3f * innerWidth);
        path.cubicTo(strokeRect.left + 0.63f * innerWidth, strokeRect.top + 0.28f * innerWidth, strokeRect.left + 0.3f * innerWidth, strokeRect.top + 0.28f * innerWidth, strokeRect.left + 0.15f * innerWidth, strokeRect.top + 0.3f * innerWidth);
        baseX = strokeRect.left + 0.92f * innerWidth;
        centerY = strokeRect.top + 0.49f * innerWidth;
        halfWidth = 0.035f * innerWidth;
        spareO = 0.035f * innerWidth;
        // Both side circles share baseX and radius, and only centerY changes. With innerWidth 100
        // their centres sit at top+49 and top+66.5 with radius 3.5, leaving a gap of 10.5 between
        // them.
        tmpRect.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);

        centerY = strokeRect.top + 0.665f * innerWidth;
        rectI.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);

        // forceMoveTo true starts a new contour. A 359° sweep and then close() adds a one-degree
        // chord, giving a nearly full circle inside the body that even-odd filling cuts out.
        path.arcTo(tmpRect, 0, 359, true);
        path.close();
        path.arcTo(rectI, 0, 359, true);
        path.close();
        // Overlapping sub-paths become holes
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills two paths one after the other. The first holds two separate polygons, and the second
     * holds an elliptical ring plus two curved outlines, the last of which has a hole.
     */
    public final void drawLowerPart(Canvas canvas) {
        // Path.reset does not change the fill type, so this first path keeps the even-odd setting
        // from drawUpperPart. The polygons span x 0.3–0.43 and 0.445–0.595 and do not overlap, so
        // the rule has no effect on them.
        path.reset();
        PathHelper.moveToMul(innerWidth, 0.67f, strokeRect.top, path, strokeRect.left + 0.3f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.67f, strokeRect.top, path, strokeRect.left + 0.43f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.705f, strokeRect.top, path, strokeRect.left + 0.43f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.705f, strokeRect.top, path, strokeRect.left + 0.39f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.81f, strokeRect.top, path, strokeRect.left + 0.39f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.81f, strokeRect.top, path, strokeRect.left + 0.345f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.705f, strokeRect.top, path, strokeRect.left + 0.345f * innerWidth);
        DrawHelper.lineToAndClose(innerWidth, 0.705f, strokeRect.top, path, strokeRect.left + 0.3f * innerWidth);
        PathHelper.moveToMul(innerWidth, 0.67f, strokeRect.top, path, strokeRect.left + 0.445f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.67f, strokeRect.top, path, strokeRect.left + 0.49f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.765f, strokeRect.top, path, strokeRect.left + 0.52f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.67f, strokeRect.top, path, strokeRect.left + 0.55f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.67f, strokeRect.top, path, strokeRect.left + 0.595f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.81f, strokeRect.top, path, strokeRect.left + 0.545f * innerWidth);
        DrawHelper.lineToAndClose(innerWidth, 0.81f, strokeRect.top, path, strokeRect.left + 0.495f * innerWidth);
        // The first path has to be drawn before the reset on the next line, because the path
        // object is reused.
        canvas.drawPath(path, paint);
        path.reset();
        baseX = strokeRect.left + 0.25f * innerWidth;
        centerY = strokeRect.top + 0.48f * innerWidth;
        halfWidth = 0.09f * innerWidth;
        spareO = 0.11f * innerWidth;
        // The outer ellipse measures 0.18 by 0.22 of innerWidth and the inner one 0.10 by 0.152,
        // both around one centre. Even-odd filling turns them into a ring.
        tmpRect.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
        halfWidth = 0.05f * innerWidth;
        spareO = 0.076f * innerWidth;
        rectI.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
        path.arcTo(tmpRect, 0, 359, true);
        path.close();
        path.arcTo(rectI, 0, 359, true);
        path.close();
        // This contour closes back at left+0.39·innerWidth near its start. It rises in two arches
        // between the vertical edges at 0.37, 0.41, 0.458, 0.5, 0.548 and 0.585.
        PathHelper.moveToMul(innerWidth, 0.439f, strokeRect.top, path, strokeRect.left + 0.358f * innerWidth);
        path.quadTo(strokeRect.left + 0.37f * innerWidth, strokeRect.top + 0.44f * innerWidth, strokeRect.left + 0.37f * innerWidth, strokeRect.top + 0.47f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.585f, strokeRect.top, path, strokeRect.left + 0.37f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.585f, strokeRect.top, path, strokeRect.left + 0.41f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + 0.41f * innerWidth);
        path.cubicTo(strokeRect.left + 0.42f * innerWidth, strokeRect.top + 0.46f * innerWidth, strokeRect.left + 0.458f * innerWidth, strokeRect.top + 0.45f * innerWidth, strokeRect.left + 0.458f * innerWidth, strokeRect.top + 0.48f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.585f, strokeRect.top, path, strokeRect.left + 0.458f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.585f, strokeRect.top, path, strokeRect.left + 0.5f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + 0.5f * innerWidth);
        path.cubicTo(strokeRect.left + 0.51f * innerWidth, strokeRect.top + 0.46f * innerWidth, strokeRect.left + 0.548f * innerWidth, strokeRect.top + 0.45f * innerWidth, strokeRect.left + 0.548f * innerWidth, strokeRect.top + 0.48f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.585f, strokeRect.top, path, strokeRect.left + 0.548f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.585f, strokeRect.top, path, strokeRect.left + 0.585f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.48f, strokeRect.top, path, strokeRect.left + 0.585f * innerWidth);
        path.cubicTo(strokeRect.left + 0.585f * innerWidth, strokeRect.top + 0.41f * innerWidth, strokeRect.left + 0.5f * innerWidth, strokeRect.top + 0.42f * innerWidth, strokeRect.left + 0.495f * innerWidth, strokeRect.top + 0.45f * innerWidth);
        path.cubicTo(strokeRect.left + 0.49f * innerWidth, strokeRect.top + 0.415f * innerWidth, strokeRect.left + 0.405f * innerWidth, strokeRect.top + 0.415f * innerWidth, strokeRect.left + 0.405f * innerWidth, strokeRect.top + 0.46f * innerWidth);
        DrawHelper.lineToAndClose(innerWidth, 0.43f, strokeRect.top, path, strokeRect.left + 0.39f * innerWidth);
        // This outline's loop surrounds the small closed curve added below, so that curve becomes
        // a hole.
        PathHelper.moveToMul(innerWidth, 0.428f, strokeRect.top, path, strokeRect.left + 0.69f * innerWidth);
        path.cubicTo(strokeRect.left + 0.58f * innerWidth, strokeRect.top + 0.428f * innerWidth, strokeRect.left + 0.58f * innerWidth, strokeRect.top + 0.6f * innerWidth, strokeRect.left + 0.69f * innerWidth, strokeRect.top + 0.585f * innerWidth);
        path.quadTo(strokeRect.left + 0.7f * innerWidth, strokeRect.top + 0.585f * innerWidth, strokeRect.left + 0.74f * innerWidth, strokeRect.top + 0.575f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.55f, strokeRect.top, path, strokeRect.left + 0.73f * innerWidth);
        path.quadTo(strokeRect.left + 0.65f * innerWidth, strokeRect.top + 0.57f * innerWidth, strokeRect.left + 0.65f * innerWidth, strokeRect.top + 0.525f * innerWidth);
        path.cubicTo(strokeRect.left + 0.76f * innerWidth, strokeRect.top + 0.525f * innerWidth, strokeRect.left + 0.75f * innerWidth, strokeRect.top + 0.42f * innerWidth, strokeRect.left + 0.69f * innerWidth, strokeRect.top + 0.428f * innerWidth);
        path.close();
        PathHelper.moveToMul(innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + 0.65f * innerWidth);
        path.cubicTo(strokeRect.left + 0.67f * innerWidth, strokeRect.top + 0.4f * innerWidth, strokeRect.left + 0.75f * innerWidth, strokeRect.top + 0.5f * innerWidth, strokeRect.left + 0.65f * innerWidth, strokeRect.top + 0.5f * innerWidth);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the method only passes two fixed values to setAngleState.
        setAngleState(37, 90);
    }

}
