/*
 * Draws a decorative icon as an IconView, building every shape in the inherited path around the
 * centre of strokeRect with offsets scaled by innerWidth. drawContent and drawOutline each draw a
 * large outer polygon in secondaryColor and then a small inner polygon; in drawContent the inner
 * one gets the inherited shader, and in drawOutline it gets tertiaryColor with a FILL style.
 * drawOverlay traces a four-fold outline of lines and quadratic curves through points on circles
 * of varying radius. All routines share the inherited paint and path and write several inherited
 * scratch fields, so each resets the path before a new shape. onDraw runs the base drawing and
 * then drawStyled.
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
import mathutil.PathRenderer;

public final class DecorativeShapeView extends IconView {
    /**
     * Last angle given to the circle helpers in drawOverlay; it is assigned right before each
     * circleX call and then passed to circleY, so both coordinates of a point use the same angle.
     */
    private double angle;
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // Gradient runs horizontally along centerY from 0.05 innerWidth left of centre to 0.15
        // innerWidth right of it; with centerX 50 and innerWidth 100 that is x 45 to x 65.
        float shaderStartX = rectF.centerX() - innerWidth * 0.05F;
        float centerY = rectF.centerY();
        float centerX = rectF.centerX();
        setLinearShader(shaderStartX, centerY, innerWidth * 0.15F + centerX, rectF.centerY(), 0.0F, 1.0F);
        Paint paint = this.paint;
        // The colour is set before the first polygon, which is drawn before the shader is attached
        // below.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        Path path = this.path;
        // The path is shared with the other routines, so without this reset contours from an
        // earlier draw would be filled again.
        path.reset();
        float centerX1 = rectF.centerX();
        float centerY1 = rectF.centerY();
        // Vertices are given as fractions of innerWidth around the centre; each helper receives
        // innerWidth, a factor, centerY, the path and an x value.
        DrawHelper.moveToOffset(innerWidth, 0.2475F, centerY1, path, centerX1);
        float centerX2 = rectF.centerX();
        float centerY2 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.4975F, centerY2, path, centerX2);
        float centerX3 = rectF.centerX();
        float x1 = innerWidth * 0.25F + centerX3;
        float centerY3 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.25F, centerY3, path, x1);
        float centerX4 = rectF.centerX();
        // lineToCenterY returns a float that becomes the base for the next x, so the following x
        // values are chained from its result plus multiples of innerWidth.
        float nextX = IconPathUtil.lineToCenterY(rectF, path, innerWidth * 0.25F + centerX4);
        float nextX1 = IconPathUtil.lineToCenterY(rectF, path, innerWidth * 0.4975F + nextX);
        float x2 = innerWidth * 0.25F + nextX1;
        float centerY4 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.25F, centerY4, path, x2);
        float centerX5 = rectF.centerX();
        float centerY5 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.25F, centerY5, path, centerX5);
        float centerX6 = rectF.centerX();
        float centerY6 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.4975F, centerY6, path, centerX6);
        float centerX7 = rectF.centerX();
        float centerY7 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.4975F, centerY7, path, centerX7);
        float x3 = rectF.centerX() - innerWidth * 0.25F;
        float centerY8 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.25F, centerY8, path, x3);
        // The inner lineToCenterY call runs first and appends its segment before the outer one,
        // and the final result minus 0.25 innerWidth becomes x4, so the nesting also fixes the
        // order of the vertices.
        float x4 = IconPathUtil.lineToCenterY(rectF, path, IconPathUtil.lineToCenterY(rectF, path, rectF.centerX() - innerWidth * 0.25F) - innerWidth * 0.4975F) - innerWidth * 0.25F;
        float centerY9 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.25F, centerY9, path, x4);
        float centerX8 = rectF.centerX();
        float centerY10 = rectF.centerY();
        // Closes the outer contour before it is filled.
        PathHelper.lineToAndClose(innerWidth, 0.25F, centerY10, path, centerX8);
        canvas.drawPath(path, paint);
        // The shader is attached only after the outer polygon is drawn, so in this method it
        // affects only the inner polygon.
        paint.setShader(shader);
        // Cleared again so the inner polygon is not drawn together with the outer one.
        path.reset();
        float centerX9 = rectF.centerX();
        float centerY11 = rectF.centerY();
        // Inner polygon uses much smaller factors (0.135, 0.0375, 0.04) around the same centre.
        DrawHelper.moveToOffset(innerWidth, 0.135F, centerY11, path, centerX9);
        float centerX10 = rectF.centerX();
        float x5 = innerWidth * 0.0375F + centerX10;
        float centerY12 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.04F, centerY12, path, x5);
        float centerX11 = rectF.centerX();
        float nextX2 = IconPathUtil.lineToCenterY(rectF, path, innerWidth * 0.135F + centerX11);
        float x6 = innerWidth * 0.0375F + nextX2;
        float centerY13 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.04F, centerY13, path, x6);
        float centerX12 = rectF.centerX();
        float centerY14 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.135F, centerY14, path, centerX12);
        float x7 = rectF.centerX() - innerWidth * 0.0375F;
        float centerY15 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.04F, centerY15, path, x7);
        float x8 = IconPathUtil.lineToCenterY(rectF, path, rectF.centerX() - innerWidth * 0.135F) - innerWidth * 0.0375F;
        float centerY16 = rectF.centerY();
        PathHelper.lineToAndClose(innerWidth, 0.04F, centerY16, path, x8);
        // The inner polygon goes through PathRenderer.drawPath with the flag true instead of
        // canvas.drawPath.
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        // Most x values sit 0.0025 innerWidth left of centre; with centerX 100 and innerWidth 200
        // this gives 99.5.
        float startX = rectF.centerX() - innerWidth * 0.0025F;
        float centerY = rectF.centerY();
        DrawHelper.moveToOffset(innerWidth, 0.21F, centerY, path, startX);
        float x2 = rectF.centerX() - innerWidth * 0.0025F;
        float centerY1 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.465F, centerY1, path, x2);
        float centerX = rectF.centerX();
        float x3 = innerWidth * 0.23F + centerX;
        float centerY2 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.23F, centerY2, path, x3);
        float centerX1 = rectF.centerX();
        float x4 = innerWidth * 0.23F + centerX1;
        float centerY3 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.0025F, centerY3, path, x4);
        float centerX2 = rectF.centerX();
        float x5 = innerWidth * 0.465F + centerX2;
        float centerY4 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.0025F, centerY4, path, x5);
        float centerX3 = rectF.centerX();
        float x6 = innerWidth * 0.23F + centerX3;
        float centerY5 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.2325F, centerY5, path, x6);
        float x7 = rectF.centerX() - innerWidth * 0.0025F;
        float centerY6 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.2325F, centerY6, path, x7);
        float x8 = rectF.centerX() - innerWidth * 0.0025F;
        float centerY7 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.4675F, centerY7, path, x8);
        float x9 = rectF.centerX() - innerWidth * 0.0025F;
        float centerY8 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.4675F, centerY8, path, x9);
        // x values on this side are taken by subtracting from centerX, the earlier ones by adding
        // to it.
        float x10 = rectF.centerX() - innerWidth * 0.2325F;
        float centerY9 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.2325F, centerY9, path, x10);
        float x11 = rectF.centerX() - innerWidth * 0.2325F;
        float centerY10 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.0025F, centerY10, path, x11);
        float x12 = rectF.centerX() - innerWidth * 0.4625F;
        float centerY11 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.0025F, centerY11, path, x12);
        float x13 = rectF.centerX() - innerWidth * 0.2325F;
        float centerY12 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.2325F, centerY12, path, x13);
        float x14 = rectF.centerX() - innerWidth * 0.0025F;
        float centerY13 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.2325F, centerY13, path, x14);
        // Outer outline is drawn with the paint in its current style and secondaryColor.
        canvas.drawPath(path, paint);
        // styledColorBuilder receives Paint.Style.FILL for the paint, and the float returned by
        // applyColorAndReset, which is given tertiaryColor, becomes the start x of the inner
        // polygon.
        float startX1 = IconPathUtil.applyColorAndReset(IconPathUtil.styledColorBuilder(paint, Paint.Style.FILL, "#"), tertiaryColor, paint, path, rectF);
        float centerY14 = rectF.centerY();
        DrawHelper.moveToOffset(innerWidth, 0.135F, centerY14, path, startX1);
        float centerX4 = rectF.centerX();
        float x15 = innerWidth * 0.0375F + centerX4;
        float centerY15 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.04F, centerY15, path, x15);
        float centerX5 = rectF.centerX();
        // The horizontal offset here is 0.13 innerWidth, where drawContent uses 0.135 for the
        // matching point.
        float nextX = IconPathUtil.lineToCenterY(rectF, path, innerWidth * 0.13F + centerX5);
        float x16 = innerWidth * 0.0375F + nextX;
        float centerY16 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.04F, centerY16, path, x16);
        float centerX6 = rectF.centerX();
        float centerY17 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.135F, centerY17, path, centerX6);
        float x17 = rectF.centerX() - innerWidth * 0.0375F;
        float centerY18 = rectF.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.04F, centerY18, path, x17);
        float x18 = IconPathUtil.lineToCenterY(rectF, path, rectF.centerX() - innerWidth * 0.13F) - innerWidth * 0.0375F;
        float centerY19 = rectF.centerY();
        PathHelper.lineToAndClose(innerWidth, 0.04F, centerY19, path, x18);
        // Drawn with the same paint, which now carries tertiaryColor.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // baseX and centerY are inherited fields, overwritten on every call and read as the origin
        // for every circle helper call below.
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        Path path = this.path;
        path.reset();
        // halfWidth serves as scratch storage for the current radius; each assignment here and in
        // the loop replaces it, e.g. innerWidth 100 gives 5 here.
        float radius = halfWidth = innerWidth * 0.05F;
        // The start uses angle 360 and radius 0.05 innerWidth, the same inputs as the last
        // endpoint of the loop (270 + 90 = 360), so the outline ends where it began.
        angle = 360.0;
        spareC = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(360.0, radius, baseX);
        double originY = centerY;
        double radiusD = halfWidth;
        float startY = spareD = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angle, radiusD, originY);
        path.moveTo(spareC, startY);
        int i = 0;
        // one petal per 90 degrees, each made of a line and two quadratic curves
        while (i < 360) {
            // Radii per pass with innerWidth 100: 47 for the line end, 54.5 and 37 for the first
            // curve, 26.5 and 5 for the second.
            float radius1 = halfWidth = innerWidth * 0.47F;
            spareC = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angle = i, radius1, baseX);
            double originY1 = centerY;
            double radiusD1 = halfWidth;
            float pointY1 = spareD = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angle, radiusD1, originY1);
            path.lineTo(spareC, pointY1);
            float radius2 = halfWidth = innerWidth * 0.545F;
            // The control point at i + 27 has the largest radius of the pass, so the first curve
            // bends outward before returning to radius 0.37 at i + 45.
            spareC = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angle = i + 27, radius2, baseX);
            double originY2 = centerY;
            double radiusD2 = halfWidth;
            spareD = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angle, radiusD2, originY2);
            float radius3 = halfWidth = innerWidth * 0.37F;
            spareA0 = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angle = i + 45, radius3, baseX);
            double originY3 = centerY;
            double radiusD3 = halfWidth;
            float pointY3 = spareB0 = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angle, radiusD3, originY3);
            path.quadTo(spareC, spareD, spareA0, pointY3);
            float radius4 = halfWidth = innerWidth * 0.265F;
            // Control point at i + 85, just before the next quarter, with a smaller radius of
            // 0.265.
            spareC = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angle = i + 85, radius4, baseX);
            double originY4 = centerY;
            double radiusD4 = halfWidth;
            spareD = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angle, radiusD4, originY4);
            // i is advanced by 90 before the last point, so the curve ends at the angle where the
            // next pass starts; the loop runs for i = 0, 90, 180 and 270.
            float radius5 = halfWidth = innerWidth * 0.05F;
            i += 90;
            spareA0 = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angle = i, radius5, baseX);
            double originY5 = centerY;
            double radiusD5 = halfWidth;
            float pointY5 = spareB0 = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angle, radiusD5, originY5);
            path.quadTo(spareC, spareD, spareA0, pointY5);
            // Both draws happen inside the loop, after that pass's segments are added to the path,
            // and use the same paint.
            RectF rect = this.rectY;
            Paint paint = this.paint;
            canvas.drawRect(rect, paint);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Canvas draws in call order, so whatever drawStyled paints lies over the base class
        // drawing.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only forwards the fixed values 22 and 90 to setAngleState.
        setAngleState(22, 90);
    }

    /**
     * No state of its own is set up; angle stays 0.0 until drawOverlay assigns it.
     */
    public DecorativeShapeView(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
