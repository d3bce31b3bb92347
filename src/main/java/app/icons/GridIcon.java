/*
 * Draws a layered icon on the IconView base from straight-line paths scaled by innerWidth.
 * drawFrame outlines the main body, drawLeftShape and drawRightShape add inner shapes, and
 * drawOutline traces a separate stroked version directly from the bounds edges. drawFrame must run
 * before the two shape methods because it stores baseX, centerY and halfWidth, which they read.
 * Every method reuses the inherited path and paint, and drawLeftShape does not reset the path, so
 * it appends to whatever contour the caller left there.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class GridIcon extends IconView {

    public GridIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Both x arguments are the centre x, while the y arguments span from 0.33 innerWidth above
        // the centre to 0.23 below it.
        RectF bounds = this.bounds;
        setLinearShader(
                bounds.centerX(),
                bounds.centerY() - innerWidth * 0.33f,
                bounds.centerX(),
                bounds.centerY() + innerWidth * 0.23f,
                0.0f,
                1.0f
        );

        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // drawFrame goes first because it stores the centre and halfWidth that both shape methods
        // read.
        drawFrame(canvas);

        paint.setShader(shader);
        // The reset keeps the frame contour out of the gradient fill, since drawLeftShape appends
        // to the path without resetting it.
        path.reset();
        drawLeftShape(canvas);

        // Paint.reset clears the shader along with other settings, so the right shape is drawn in
        // flat secondary colour and anti-aliasing has to be set again.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawRightShape(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        // Every x here is a fraction of innerWidth measured from bounds.left or bounds.right, so
        // the outline scales with the view; the helpers also receive a second fraction and the top
        // or bottom edge for y.
        Path outlinePath = path;
        outlinePath.reset();
        RectF bounds = this.bounds;
        DrawHelper.moveToBelow(innerWidth, 0.15f, bounds.top, outlinePath, bounds.left + innerWidth * 0.07f);
        SharedHelpers.lineToMulSub(innerWidth, 0.235f, bounds.bottom, outlinePath, bounds.left + innerWidth * 0.07f);
        SharedHelpers.lineToMulSub(innerWidth, 0.22f, bounds.bottom, outlinePath, bounds.left + innerWidth * 0.09f);
        SharedHelpers.lineToMulSub(innerWidth, 0.22f, bounds.bottom, outlinePath, bounds.left + innerWidth * 0.26f);
        SharedHelpers.lineToMulSub(innerWidth, 0.21f, bounds.bottom, outlinePath, bounds.left + innerWidth * 0.27f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, bounds.bottom, outlinePath, bounds.left + innerWidth * 0.27f);
        canvas.drawPath(outlinePath, paint);

        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.005f, bounds.bottom, path, bounds.left + innerWidth * 0.273f);
        SharedHelpers.lineToMulSub(innerWidth, 0.215f, bounds.bottom, path, bounds.left + innerWidth * 0.47f);
        SharedHelpers.lineToMulSub(innerWidth, 0.215f, bounds.bottom, path, bounds.left + innerWidth * 0.74f);
        SharedHelpers.lineToMulSub(innerWidth, 0.4f, bounds.bottom, path, bounds.right - innerWidth * 0.07f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.025f, bounds.top, path, bounds.right - innerWidth * 0.07f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, bounds.top, path, bounds.right - innerWidth * 0.085f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, bounds.top, path, bounds.left + innerWidth * 0.085f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.025f, bounds.top, path, bounds.left + innerWidth * 0.07f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2f, bounds.top, path, bounds.left + innerWidth * 0.07f);
        DrawHelper.applyColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        // Each of the two last strokes keeps the same x at both ends, giving vertical lines at
        // 0.46 and 0.68 of innerWidth from the left edge.
        DrawHelper.moveToBelow(innerWidth, 0.255f, bounds.top, path, bounds.left + innerWidth * 0.46f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, bounds.top, path, bounds.left + innerWidth * 0.46f);
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.255f, bounds.top, path, bounds.left + innerWidth * 0.68f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, bounds.top, path, bounds.left + innerWidth * 0.68f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        // A stroke width of 0 draws the frame as a hairline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawFrame(canvas);

        paint.setStyle(Paint.Style.FILL);
        // The path still holds the frame contour, so the left shape is filled together with it,
        // and under even-odd the areas where they overlap stay unfilled; drawRightShape resets the
        // path first and is filled alone.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawLeftShape(canvas);
        drawRightShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(18, 0);
    }

    /**
     * All points are offsets from baseX and centerY in units of halfWidth, so drawFrame must have
     * run first.
     */
    public final void drawLeftShape(Canvas canvas) {
        Path shapePath = path;
        DrawHelper.moveToAbove(halfWidth, 0.7f, centerY, shapePath, baseX - halfWidth * 0.5f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, shapePath, baseX - halfWidth * 0.5f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, shapePath, baseX - halfWidth * 0.18f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.465f, centerY, shapePath, baseX - halfWidth * 0.18f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, shapePath, baseX - halfWidth * 0.02f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, shapePath, baseX + halfWidth * 0.45f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.1f, centerY, shapePath, baseX + halfWidth * 0.65f);
        PathHelper.lineToAbove(halfWidth, 0.7f, centerY, shapePath, baseX + halfWidth * 0.65f);
        canvas.drawPath(shapePath, paint);
    }

    public final void drawRightShape(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        Path shapePath = path;
        shapePath.reset();
        // Two bars share the same y range, with x from 0.2 left of baseX to 0.05 right, and from
        // 0.2 to 0.45 right, each in halfWidth units and built on a freshly reset path.
        DrawHelper.moveToAbove(halfWidth, 0.475f, centerY, shapePath, baseX - halfWidth * 0.2f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.08f, centerY, shapePath, baseX - halfWidth * 0.2f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.08f, centerY, shapePath, baseX + halfWidth * 0.05f);
        PathHelper.lineToAbove(halfWidth, 0.475f, centerY, shapePath, baseX + halfWidth * 0.05f);
        canvas.drawPath(shapePath, paint);

        shapePath.reset();
        DrawHelper.moveToAbove(halfWidth, 0.475f, centerY, shapePath, baseX + halfWidth * 0.2f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.08f, centerY, shapePath, baseX + halfWidth * 0.2f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.08f, centerY, shapePath, baseX + halfWidth * 0.45f);
        PathHelper.lineToAbove(halfWidth, 0.475f, centerY, shapePath, baseX + halfWidth * 0.45f);
        canvas.drawPath(shapePath, paint);
    }

    public final void drawFrame(Canvas canvas) {
        RectF bounds = this.bounds;
        // e.g. innerWidth 200 gives halfWidth 100, so the outermost points at ±0.95 halfWidth land
        // at baseX ± 95.
        baseX = bounds.centerX();
        centerY = bounds.centerY();
        float width = halfWidth = innerWidth * 0.5f;

        Path framePath = path;
        framePath.reset();
        DrawHelper.moveToAbove(width, 0.6f, centerY, framePath, baseX - width * 0.95f);
        SharedHelpers.lineToMulAdd(width, 0.75f, centerY, framePath, baseX - width * 0.95f);
        SharedHelpers.lineToMulAdd(width, 0.75f, centerY, framePath, baseX - width * 0.5f);
        SharedHelpers.lineToMulAdd(width, 0.995f, centerY, framePath, baseX - width * 0.5f);
        SharedHelpers.lineToMulAdd(width, 0.995f, centerY, framePath, baseX - width * 0.15f);
        SharedHelpers.lineToMulAdd(width, 0.75f, centerY, framePath, baseX + width * 0.08f);
        SharedHelpers.lineToMulAdd(width, 0.75f, centerY, framePath, baseX + width * 0.405f);
        SharedHelpers.lineToMulAdd(width, 0.25f, centerY, framePath, baseX + width * 0.95f);
        SharedHelpers.lineToMulSub(width, 0.975f, centerY, framePath, baseX + width * 0.95f);
        // The last point stops short of the start, which is at -0.95 halfWidth; a fill closes the
        // contour implicitly, a stroke does not.
        PathHelper.lineToAbove(width, 0.975f, centerY, framePath, baseX - width * 0.785f);
        canvas.drawPath(framePath, paint);
    }
}
