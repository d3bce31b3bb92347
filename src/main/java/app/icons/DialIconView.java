/*
 * Draws a dial-shaped icon onto a Canvas: a ring of six petal shapes around the center of
 * strokeRect, six spokes between two radii, and short mirrored segments left and right of center.
 * Every petal point and spoke point comes from SharedHelpers.circleX/circleY, given an angle in
 * degrees, a radius (halfWidth) and a center coordinate. drawPetal reads the center from the baseX
 * and centerY fields, so each caller sets them first. The shared path and scratch fields
 * (halfWidth, spareDouble, spareC, spareD, spareF0, spareG0) are overwritten on every step, so
 * each draw method rebuilds from path.reset().
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class DialIconView extends IconView {
    
    public DialIconView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient line runs from up-left of center to down-right of it, with offsets scaled
        // by innerWidth so it grows with the icon.
        float x0 = strokeRect.centerX() - innerWidth * 0.2f;
        float y0 = strokeRect.centerY() - innerWidth * 0.15f;
        float x1 = strokeRect.centerX() + innerWidth * 0.3f;
        float y1 = strokeRect.centerY() + innerWidth * 0.2f;

        setLinearShader(x0, y0, x1, y1, 0, 1);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // drawPetal reads baseX and centerY, so they are set before any petal is drawn.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();

        drawPetals(canvas);

        // The second pass uses the shader field and redraws only three petals over the six already
        // filled: degree takes 30, 90 and 150, and stops at 210.
        paint.setShader(shader);
        float degree = 30f;
        while (degree < 160f) {
            drawPetal(canvas, degree);
            degree += 60f;
        }
        // reset clears the shader and fill style set above so later drawing starts clean; it also
        // clears anti-aliasing, which is switched back on next.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(DrawHelper.newCapBuilder(paint, Paint.Cap.ROUND, "#"), primaryColor, paint);

        // degree takes 270, 330, 390, 450, 510 and 570, so six spokes are drawn 60 degrees apart;
        // 630 fails the test.
        int degree = 270;
        while (degree < 610) {
            path.reset();

            // Each spoke runs outward along one angle, from radius 0.18 of innerWidth to radius
            // 0.37 of innerWidth.
            this.halfWidth = this.innerWidth * 0.18f;
            this.spareDouble = degree;
            this.spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
            this.spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
            path.moveTo(spareC, spareD);

            this.halfWidth = this.innerWidth * 0.37f;
            this.spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, strokeRect.centerX());
            this.spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, strokeRect.centerY());
            path.lineTo(spareC, spareD);

            canvas.drawPath(path, paint);

            degree += 60;
        }

        // The segments left of center subtract offsets of 0.495 and 0.19 of innerWidth from the
        // center x.
        float x0 = OutlineUtil.prepareOutline(new StringBuilder("#"), secondaryColor, paint, path, strokeRect) - innerWidth * 0.495f;
        float y0 = strokeRect.centerY();
        PathHelper.moveToMulSub(innerWidth, 0.02f, y0, path, x0);
        x0 = strokeRect.centerX() - innerWidth * 0.495f;
        y0 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(innerWidth, 0.495f, y0, path, x0);
        x0 = strokeRect.centerX() - innerWidth * 0.19f;
        y0 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(innerWidth, 0.495f, y0, path, x0);

        // The right-hand segments mirror the left ones by adding the same offsets. drawCap is
        // called on the left group's path before this group is built.
        x0 = DrawHelper.drawCap(canvas, path, paint, strokeRect) + innerWidth * 0.495f;
        y0 = strokeRect.centerY();
        PathHelper.moveToMulAdd(innerWidth, 0.02f, y0, path, x0);
        x0 = strokeRect.centerX() + innerWidth * 0.495f;
        y0 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(innerWidth, 0.495f, y0, path, x0);
        x0 = strokeRect.centerX() + innerWidth * 0.19f;
        y0 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(innerWidth, 0.495f, y0, path, x0);

        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Same center as drawContent, so the overlay petals line up with the filled ones.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        drawPetals(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void drawPetals(Canvas canvas) {
        // degree takes 30, 90, 150, 210, 270 and 330, six petals 60 degrees apart; 390 ends the
        // loop.
        float degree = 30f;
        while (degree < 390f) {
            drawPetal(canvas, degree);
            degree += 60f;
        }
    }

    // Builds and draws one petal around (baseX, centerY) at the given angle in degrees.
    public final void drawPetal(Canvas canvas, float degree) {
        // The outline is traced clockwise from degree-7 at radius 0.475. A curved tip bulges out
        // to radius 0.51 at degree, and the shoulders sit at degree±10, radius 0.45. Straight
        // sides run inward to degree±15.75 at radius 0.2, and a small inner curve passes radius
        // 0.147 at degree. The petal spans about 31.5 degrees.
        path.reset();
        halfWidth = innerWidth * 0.475f;
        spareDouble = degree - 7f;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        path.moveTo(spareC, spareD);

        // The control point is stored in spareF0/spareG0 before spareC/spareD are overwritten with
        // the endpoint, because quadTo needs both at once.
        halfWidth = innerWidth * 0.51f;
        spareDouble = degree;
        spareF0 = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareG0 = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        halfWidth = innerWidth * 0.475f;
        spareDouble = degree + 7f;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        path.quadTo(spareF0, spareG0, spareC, spareD);

        halfWidth = innerWidth * 0.47f;
        spareDouble = degree + 8.75f;
        spareF0 = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareG0 = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        halfWidth = innerWidth * 0.45f;
        spareDouble = degree + 10f;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        path.quadTo(spareF0, spareG0, spareC, spareD);

        halfWidth = innerWidth * 0.2f;
        spareDouble = degree + 15.75f;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        path.lineTo(spareC, spareD);

        halfWidth = innerWidth * 0.147f;
        spareDouble = degree;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        halfWidth = innerWidth * 0.15f;
        spareDouble = degree + 15f;
        spareF0 = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareG0 = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        path.quadTo(spareF0, spareG0, spareC, spareD);

        halfWidth = innerWidth * 0.2f;
        spareDouble = degree - 15.75f;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        halfWidth = innerWidth * 0.15f;
        spareDouble = degree - 15f;
        spareF0 = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareG0 = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        path.quadTo(spareF0, spareG0, spareC, spareD);

        halfWidth = innerWidth * 0.45f;
        spareDouble = degree - 10f;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        path.lineTo(spareC, spareD);

        halfWidth = innerWidth * 0.47f;
        spareDouble = degree - 8.75f;
        spareF0 = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareG0 = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        halfWidth = innerWidth * 0.475f;
        spareDouble = degree - 7f;
        spareC = (float) SharedHelpers.circleX(spareDouble, halfWidth, baseX);
        spareD = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
        path.quadTo(spareF0, spareG0, spareC, spareD);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only the angle state is changed; nothing is drawn on the canvas.
        setAngleState(10, 0);
    }

}
