/*
 * Draws a wide, low figure in two parts: a closed body outline across the left two thirds of
 * strokeRect, and a detail made of a small circle and a separate closed shape at the right end.
 * drawShape resets the shared path and traces the body; drawDetail only appends to the path, so
 * each caller decides whether the detail is drawn alone (after a reset) or together with the body.
 * Every coordinate is bounds.left or bounds.centerY() plus a multiple of innerWidth, so the figure
 * scales with the view. The three render variants differ in colours and in whether a gradient
 * shader is applied.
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
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class LeafIcon7 extends IconView {
    private float baseY;


    public LeafIcon7(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = strokeRect;
        baseX = bounds.centerX();
        baseY = bounds.centerY();
        halfWidth = innerWidth * 0.5f;

        float left = bounds.centerX();
        // The gradient runs vertically along the centre x, from 0.14 innerWidth above the centre
        // to 0.087 innerWidth below it; with centerY 100 and innerWidth 100 that is y 86 to y
        // 108.7.
        float top = bounds.centerY() - innerWidth * 0.14f;
        float right = bounds.centerX();
        float bottom = bounds.centerY() + innerWidth * 0.087f;

        setLinearShader(left, top, right, bottom, 0.5f, 1f);


        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // The body is filled in the solid secondary colour before the shader is attached, so only
        // the detail drawn afterwards carries the gradient.
        drawShape();

        Path path = this.path;
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        // drawDetail appends rather than resets, so clearing the path here keeps the body from
        // being drawn a second time with the shader.
        path.reset();
        drawDetail();

        canvas.drawPath(path, paint);
        // Clears the shader and colour left on the shared paint, then restores anti-aliasing,
        // which the reset turns off.
        paint.reset();
        paint.setAntiAlias(true);


    }


    @Override
    public final void drawOutline(Canvas canvas) {

        Paint paint = this.paint;
        // The body is filled with tertiaryColor; the detail below is drawn with secondaryColor.
        ColorUtil.setPaintColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        drawShape();

        Path path = this.path;


        // The helper receives the path while it still holds the body; the StringBuilder it returns
        // is completed with secondaryColor and parsed as the detail colour.
        paint.setColor(Color.parseColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#").append(secondaryColor)
                .toString()));

        // Empties the path so that only the detail is passed to PathRenderer.
        path.reset();
        drawDetail();
        PathRenderer.drawAndReset(canvas, path, paint, true);


    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The body and the detail end up in one path and one drawPath call, all in secondaryColor
        // with whatever shader and style the paint already holds.
        drawShape();
        drawDetail();
        canvas.drawPath(path, paint);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 29 and 45 to setAngleState; the canvas is not used.
        setAngleState(29, 45);
    }


    /**
     * Traces the body as a single closed contour from x = left + 0.015 innerWidth to x = left +
     * 0.66 innerWidth, staying within about 0.18 innerWidth of the centre line; the path is reset
     * first, so anything already in it is lost.
     */
    public final void drawShape() {
        Path path = this.path;
        path.reset();
        RectF bounds = strokeRect;
        DrawHelper.moveToMulSub(innerWidth, 0.04f, bounds.centerY(), path, bounds.left + innerWidth * 0.015f);
        SharedHelpers.lineToMulSub(innerWidth, 0.04f, bounds.centerY(), path, bounds.left + innerWidth * 0.095f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.08f, bounds.centerY(), path, bounds.left + innerWidth * 0.095f);
        path.cubicTo(
                bounds.left + innerWidth * 0.095f, bounds.centerY() + innerWidth * 0.12f,
                bounds.left + innerWidth * 0.195f, bounds.centerY() + innerWidth * 0.12f,
                bounds.left + innerWidth * 0.195f, bounds.centerY() + innerWidth * 0.08f);
        SharedHelpers.lineToMulSub(innerWidth, 0.12f, bounds.centerY(), path, bounds.left + innerWidth * 0.195f);
        path.cubicTo(
                bounds.left + innerWidth * 0.195f, bounds.centerY() - innerWidth * 0.15f,
                bounds.left + innerWidth * 0.28f, bounds.centerY() - innerWidth * 0.15f,
                bounds.left + innerWidth * 0.28f, bounds.centerY() - innerWidth * 0.12f);
        SharedHelpers.lineToMulSub(innerWidth, 0.045f, bounds.centerY(), path, bounds.left + innerWidth * 0.28f);
        SharedHelpers.lineToMulSub(innerWidth, 0.045f, bounds.centerY(), path, bounds.left + innerWidth * 0.35f);
        // These two lines step back along the centre line from 0.35 to 0.28 innerWidth, forming a
        // notch before the contour continues.
        path.lineTo(bounds.left + innerWidth * 0.35f, bounds.centerY());
        path.lineTo(bounds.left + innerWidth * 0.28f, bounds.centerY());
        SharedHelpers.lineToMulAdd(innerWidth, 0.075f, bounds.centerY(), path, bounds.left + innerWidth * 0.28f);
        path.cubicTo(
                bounds.left + innerWidth * 0.3f, bounds.centerY() + innerWidth * 0.12f,
                bounds.left + innerWidth * 0.41f, bounds.centerY() + innerWidth * 0.14f,
                bounds.left + innerWidth * 0.42f, bounds.centerY() + innerWidth * 0.05f);
        path.quadTo(
                bounds.left + innerWidth * 0.42f, bounds.centerY() + innerWidth * 0.02f,
                bounds.left + innerWidth * 0.405f, bounds.centerY());
        path.cubicTo(
                bounds.left + innerWidth * 0.39f, bounds.centerY() - innerWidth * 0.03f,
                bounds.left + innerWidth * 0.47f, bounds.centerY() - innerWidth * 0.06f,
                bounds.left + innerWidth * 0.475f, bounds.centerY() - innerWidth * 0.045f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.09f, bounds.centerY(), path, bounds.left + innerWidth * 0.555f);
        path.quadTo(
                bounds.left + innerWidth * 0.6f, bounds.centerY() + innerWidth * 0.02f,
                bounds.left + innerWidth * 0.61f, bounds.centerY() - innerWidth * 0.05f);
        SharedHelpers.lineToMulSub(innerWidth, 0.033f, bounds.centerY(), path, bounds.left + innerWidth * 0.66f);
        path.quadTo(
                bounds.left + innerWidth * 0.63f, bounds.centerY() + innerWidth * 0.06f,
                bounds.left + innerWidth * 0.565f, bounds.centerY() + innerWidth * 0.16f);
        path.quadTo(
                bounds.left + innerWidth * 0.53f, bounds.centerY() + innerWidth * 0.17f,
                bounds.left + innerWidth * 0.51f, bounds.centerY() + innerWidth * 0.16f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.095f, bounds.centerY(), path, bounds.left + innerWidth * 0.465f);
        path.cubicTo(
                bounds.left + innerWidth * 0.43f, bounds.centerY() + innerWidth * 0.18f,
                bounds.left + innerWidth * 0.27f, bounds.centerY() + innerWidth * 0.175f,
                bounds.left + innerWidth * 0.23f, bounds.centerY() + innerWidth * 0.125f);
        path.cubicTo(
                bounds.left + innerWidth * 0.2f, bounds.centerY() + innerWidth * 0.18f,
                bounds.left + innerWidth * 0.015f, bounds.centerY() + innerWidth * 0.18f,
                bounds.left + innerWidth * 0.015f, bounds.centerY() + innerWidth * 0.07f);
        // Closing joins the last point, at left + 0.015 innerWidth and 0.07 innerWidth off centre,
        // back to the start point.
        path.close();

    }

    /**
     * Adds two closed subpaths without resetting the path: a circle near the left edge, and a
     * shape spanning roughly 0.66 to 0.985 innerWidth from the left.
     */
    public final void drawDetail() {
        Path path = this.path;
        RectF bounds = strokeRect;
        // The circle's centre is 0.055 innerWidth right of bounds.left and 0.12 innerWidth above
        // the centre line, with radius 0.04 innerWidth; for innerWidth 200 that is x = left + 11,
        // y = centre - 24, radius 8.
        path.addCircle(bounds.left + innerWidth * 0.055f, bounds.centerY() - innerWidth * 0.12f, innerWidth * 0.04f, Path.Direction.CW);
        DrawHelper.moveToMulAdd(innerWidth, 0.12f, bounds.centerY(), path, bounds.left + innerWidth * 0.68f);
        path.lineTo(bounds.left + innerWidth * 0.765f, bounds.centerY());
        SharedHelpers.lineToMulSub(innerWidth, 0.12f, bounds.centerY(), path, bounds.left + innerWidth * 0.68f);
        path.cubicTo(
                bounds.left + innerWidth * 0.66f, bounds.centerY() - innerWidth * 0.15f,
                bounds.left + innerWidth * 0.67f, bounds.centerY() - innerWidth * 0.17f,
                bounds.left + innerWidth * 0.71f, bounds.centerY() - innerWidth * 0.15f);
        SharedHelpers.lineToMulSub(innerWidth, 0.06f, bounds.centerY(), path, bounds.left + innerWidth * 0.825f);
        SharedHelpers.lineToMulSub(innerWidth, 0.15f, bounds.centerY(), path, bounds.left + innerWidth * 0.935f);
        path.cubicTo(
                bounds.left + innerWidth * 0.965f, bounds.centerY() - innerWidth * 0.17f,
                bounds.left + innerWidth * 0.985f, bounds.centerY() - innerWidth * 0.15f,
                bounds.left + innerWidth * 0.965f, bounds.centerY() - innerWidth * 0.12f);
        // The contour cuts in to left + 0.88 innerWidth on the centre line, which gives the right
        // end a notch between its upper and lower lobes.
        path.lineTo(bounds.left + innerWidth * 0.880f, bounds.centerY());
        SharedHelpers.lineToMulAdd(innerWidth, 0.12f, bounds.centerY(), path, bounds.left + innerWidth * 0.965f);
        path.cubicTo(
                bounds.left + innerWidth * 0.98f, bounds.centerY() + innerWidth * 0.15f,
                bounds.left + innerWidth * 0.965f, bounds.centerY() + innerWidth * 0.17f,
                bounds.left + innerWidth * 0.935f, bounds.centerY() + innerWidth * 0.15f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06f, bounds.centerY(), path, bounds.left + innerWidth * 0.825f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.15f, bounds.centerY(), path, bounds.left + innerWidth * 0.71f);
        path.cubicTo(
                bounds.left + innerWidth * 0.67f, bounds.centerY() + innerWidth * 0.17f,
                bounds.left + innerWidth * 0.66f, bounds.centerY() + innerWidth * 0.15f,
                bounds.left + innerWidth * 0.68f, bounds.centerY() + innerWidth * 0.12f);
        // Closes the second subpath back to its start, so a fill covers it as one region.
        path.close();
    }

}
