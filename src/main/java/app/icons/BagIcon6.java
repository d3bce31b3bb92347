/*
 * Draws a bag shape with seven narrow petal shapes in a row to its left, scaled from innerWidth
 * and placed relative to strokeRect, both inherited from IconView. drawContent, drawOutline and
 * drawOverlay each build their shapes in the shared path and paint fields, so each shape is reset,
 * built and drawn before the next one starts. drawContent and drawOutline finish by resetting
 * paint and restoring anti-aliasing, while drawOverlay leaves paint as it finds it. onDraw runs
 * the base drawing and then drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class BagIcon6 extends IconView {
    /**
     * Half the side of the square that drawOutline centres on strokeRect, written only there;
     * innerWidth 100 gives 48.
     */
    private float outlineRadius;

    public BagIcon6(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        // The gradient runs from just above the centre to about 0.45 innerWidth right of it, and
        // only the bag receives it.
        setLinearShader(
                rect.centerX() - innerWidth * 0.00f,
                rect.centerY() - innerWidth * 0.02f,
                rect.centerX() + innerWidth * 0.45f,
                rect.centerY() + innerWidth * 0.05f,
                0f, 1f
        );
        // The petals are filled with this solid colour because the shader is attached only after
        // they are drawn.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // The centres run from 0.03 to 0.44 innerWidth past rect.left and the half-heights from
        // 0.05 to 0.155 innerWidth. The same seven calls appear in drawOutline and drawOverlay, so
        // changing one set means changing all three.
        drawPetal(rect.left + innerWidth * 0.030f, rect.centerY() + innerWidth * 0.1f, innerWidth * 0.05f, canvas);
        drawPetal(rect.left + innerWidth * 0.10f, rect.centerY() + innerWidth * 0.1f, innerWidth * 0.09f, canvas);
        drawPetal(rect.left + innerWidth * 0.165f, rect.centerY() + innerWidth * 0.115f, innerWidth * 0.085f, canvas);
        drawPetal(rect.left + innerWidth * 0.235f, rect.centerY() + innerWidth * 0.075f, innerWidth * 0.125f, canvas);
        drawPetal(rect.left + innerWidth * 0.305f, rect.centerY() + innerWidth * 0.06f, innerWidth * 0.14f, canvas);
        drawPetal(rect.left + innerWidth * 0.370f, rect.centerY() + innerWidth * 0.068f, innerWidth * 0.132f, canvas);
        drawPetal(rect.left + innerWidth * 0.440f, rect.centerY() + innerWidth * 0.045f, innerWidth * 0.155f, canvas);

        paint.setShader(shader);
        drawBag(innerWidth, canvas, rect);

        // Clearing paint drops the shader and colour so later passes do not inherit them, and
        // because reset also clears anti-aliasing it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // rectI becomes a square of side 0.96 innerWidth around strokeRect's centre; with
        // innerWidth 100 it spans the centre ±48.
        outlineRadius = innerWidth * 0.48f;
        RectF rect = strokeRect;

        rectI.set(
                rect.centerX() - outlineRadius,
                rect.centerY() - outlineRadius,
                rect.centerX() + outlineRadius,
                rect.centerY() + outlineRadius
        );

        paint.setColor(Color.parseColor("#" + secondaryColor));
        float w = rectI.width();
        // rectI is square, so its width serves as the scale for both axes.
        float h = rectI.width();

        // This is the same bag curve as drawBag, but it is measured from rectI and starts at 0.475
        // rather than 0.505 of the side. It is filled in the secondary colour before the petals
        // are painted over it.
        path.reset();
        path.moveTo(rectI.right - w * 0.475f, rectI.bottom - h * 0.290f);
        path.quadTo(rectI.right - w * 0.475f, rectI.bottom - h * 0.270f, rectI.right - w * 0.460f, rectI.bottom - h * 0.270f);
        path.lineTo(rectI.right - w * 0.12f, rectI.bottom - h * 0.270f);
        path.quadTo(rectI.right - w * 0.03f, rectI.bottom - h * 0.290f, rectI.right - w * 0.01f, rectI.bottom - h * 0.39f);
        path.quadTo(rectI.right - w * 0.015f, rectI.bottom - h * 0.54f, rectI.right - w * 0.18f, rectI.bottom - h * 0.52f);
        path.quadTo(rectI.right - w * 0.28f, rectI.top + h * 0.23f, rectI.right - w * 0.475f, rectI.top + h * 0.33f);
        path.close();
        canvas.drawPath(path, paint);

        // The petals go on top in the tertiary colour as solid fills, at the same positions used
        // in drawContent.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        paint.setStyle(Paint.Style.FILL);
        drawPetal(rect.left + innerWidth * 0.030f, rect.centerY() + innerWidth * 0.1f, innerWidth * 0.05f, canvas);
        drawPetal(rect.left + innerWidth * 0.10f, rect.centerY() + innerWidth * 0.1f, innerWidth * 0.09f, canvas);
        drawPetal(rect.left + innerWidth * 0.165f, rect.centerY() + innerWidth * 0.115f, innerWidth * 0.085f, canvas);
        drawPetal(rect.left + innerWidth * 0.235f, rect.centerY() + innerWidth * 0.075f, innerWidth * 0.125f, canvas);
        drawPetal(rect.left + innerWidth * 0.305f, rect.centerY() + innerWidth * 0.06f, innerWidth * 0.14f, canvas);
        drawPetal(rect.left + innerWidth * 0.370f, rect.centerY() + innerWidth * 0.068f, innerWidth * 0.132f, canvas);
        drawPetal(rect.left + innerWidth * 0.440f, rect.centerY() + innerWidth * 0.045f, innerWidth * 0.155f, canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = strokeRect; // local alias for cleaner refs

        // bag body
        drawBag(innerWidth, canvas, rect);

        // petals
        drawPetal(rect.left + innerWidth * 0.030f, rect.centerY() + innerWidth * 0.1f, innerWidth * 0.05f, canvas);
        drawPetal(rect.left + innerWidth * 0.10f, rect.centerY() + innerWidth * 0.1f, innerWidth * 0.09f, canvas);
        drawPetal(rect.left + innerWidth * 0.165f, rect.centerY() + innerWidth * 0.115f, innerWidth * 0.085f, canvas);
        drawPetal(rect.left + innerWidth * 0.235f, rect.centerY() + innerWidth * 0.075f, innerWidth * 0.125f, canvas);
        drawPetal(rect.left + innerWidth * 0.305f, rect.centerY() + innerWidth * 0.06f, innerWidth * 0.14f, canvas);
        drawPetal(rect.left + innerWidth * 0.370f, rect.centerY() + innerWidth * 0.068f, innerWidth * 0.132f, canvas);
        drawPetal(rect.left + innerWidth * 0.440f, rect.centerY() + innerWidth * 0.045f, innerWidth * 0.155f, canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, then drawStyled draws this icon over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes a fixed pair of values to the base class's angle state; the canvas is not used.
        setAngleState(43, 45);
    }

    public final void drawBag(float size, Canvas c, RectF rect) {

        path.reset();
        path.moveTo(rect.right - size * 0.505f, rect.bottom - size * 0.290f);
        path.quadTo(rect.right - size * 0.505f, rect.bottom - size * 0.270f, rect.right - size * 0.470f, rect.bottom - size * 0.270f);
        path.lineTo(rect.right - size * 0.12f, rect.bottom - size * 0.270f);
        path.quadTo(rect.right - size * 0.03f, rect.bottom - size * 0.290f, rect.right - size * 0.01f, rect.bottom - size * 0.39f);
        path.quadTo(rect.right - size * 0.015f, rect.bottom - size * 0.54f, rect.right - size * 0.18f, rect.bottom - size * 0.52f);
        path.quadTo(rect.right - size * 0.28f, rect.top + size * 0.23f, rect.right - size * 0.505f, rect.top + size * 0.33f);
        path.close();

        c.drawPath(path, paint);

    }

    /**
     * Builds a closed lens centred at (x, y) in the shared path, with sides 0.015 innerWidth
     * either side of x at the ends that bow out through 0.0275 control points. Each end is capped
     * by a cubic whose controls sit 0.04 innerWidth past y ∓ radius. With innerWidth 100 and
     * radius 9, the body spans y−9 to y+9, is about ±2.1 wide at y, and each cap peaks 3 beyond
     * the body's end.
     */
    public final void drawPetal(float x, float y, float radius, Canvas c) {

        path.reset();
        path.moveTo(x - innerWidth * 0.015f, y - radius);
        path.cubicTo(
                x - innerWidth * 0.010f, y - radius - innerWidth * 0.040f,
                x + innerWidth * 0.010f, y - radius - innerWidth * 0.040f,
                x + innerWidth * 0.015f, y - radius
        );
        path.quadTo(
                x + innerWidth * 0.0275f, y,
                x + innerWidth * 0.015f, y + radius
        );
        path.cubicTo(
                x + innerWidth * 0.010f, y + radius + innerWidth * 0.040f,
                x - innerWidth * 0.010f, y + radius + innerWidth * 0.040f,
                x - innerWidth * 0.015f, y + radius
        );
        path.quadTo(
                x - innerWidth * 0.0275f, y,
                x - innerWidth * 0.015f, y - radius
        );
        path.close();
        c.drawPath(path, paint);
    }

}
