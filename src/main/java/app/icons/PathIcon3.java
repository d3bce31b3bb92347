/*
 * Draws a vector icon in three layers, all on the path and paint inherited from IconView.
 * drawContent builds a closed shape around the centre of strokeRect, scaled by half of innerWidth,
 * and fills it with secondaryColor. It then fills a smaller inner shape with a linear shader.
 * drawOutline strokes lines around the centre of bounds, scaled by the full innerWidth, first in
 * secondaryColor with round caps and then in tertiaryColor. drawOverlay traces a shape measured
 * from the top-left corner of strokeRect. Each of the three methods resets the shared path before
 * its first shape.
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

public final class PathIcon3 extends IconView {
    /**
     * Centre of bounds, written at the start of drawOutline and read only there within this class.
     */
    private float boundsCenterX;
    private float boundsCenterY;
    public PathIcon3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // baseX, centerY and halfWidth are shared fields, and they are set here before any path
        // step reads them.
        baseX = rect.centerX();
        float centerY = rect.centerY();
        this.centerY = centerY;
        // For example, an innerWidth of 100 gives a halfWidth of 50, and every point below is a
        // multiple of it.
        float half = innerWidth * 0.5f;
        halfWidth = half;
        float tmp = baseX;
        // With baseX 50 and halfWidth 50, the gradient runs horizontally along centerY from x=25
        // to x=57.5.
        setLinearShader(tmp - half * 0.5f, centerY, tmp + half * 0.15f, centerY, 0.25f, 1.0f);

        Paint paint = this.paint;
        // The first shape is drawn with whatever style the paint already has, because FILL is only
        // set afterwards.
        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, paint);

        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.4f, centerY, path, baseX - halfWidth * 0.995f);

        SharedHelpers.lineToMulAdd(halfWidth, 0.4f, centerY, path, baseX - halfWidth * 0.995f);
        float x1 = baseX;
        float w1 = halfWidth;
        // With baseX 50, centerY 50 and halfWidth 50, the control point is (1.25, 81.25) and the
        // curve ends at (15, 83.75).
        path.quadTo(x1 - w1 * 0.975f, (0.625f * w1) + centerY, x1 - w1 * 0.7f, (w1 * 0.675f) + centerY);

        SharedHelpers.lineToMulAdd(halfWidth, 0.675f, centerY, path, (halfWidth * 0.35f) + baseX);

        float x2 = baseX;
        float w2 = halfWidth;
        path.quadTo(x2 + w2 * 0.45f, (0.665f * w2) + centerY, (0.5f * w2) + x2, (w2 * 0.615f) + centerY);

        SharedHelpers.lineToMulAdd(halfWidth, 0.05f, centerY, path, (halfWidth * 0.97f) + baseX);

        float x3 = baseX;
        float w3 = halfWidth;
        path.quadTo(x3 + w3 * 1.015f, centerY - (0.035f * w3), (0.975f * w3) + x3, centerY - (w3 * 0.1f));

        SharedHelpers.lineToMulSub(halfWidth, 0.62f, centerY, path, (halfWidth * 0.51f) + baseX);

        float x4 = baseX;
        float w4 = halfWidth;
        path.quadTo(x4 + w4 * 0.45f, centerY - (w4 * 0.675f), (w4 * 0.35f) + x4, centerY - (w4 * 0.675f));

        SharedHelpers.lineToMulSub(halfWidth, 0.675f, centerY, path, baseX - (halfWidth * 0.7f));

        float x5 = baseX;
        float w5 = halfWidth;
        path.quadTo(x5 - 0.96f * w5, centerY - (0.645f * w5), x5 - w5 * 0.995f, centerY - (w5 * 0.4f));

        // The last curve ends at baseX-0.995*halfWidth, centerY-0.4*halfWidth, the same x the
        // opening move used, so close() only joins points that already meet.
        path.close();
        canvas.drawPath(path, paint);

        // The fill style and the shader stay on the shared paint after this method returns.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);

        path.reset();
    DrawHelper.moveToMulAdd(halfWidth, 0.075f, centerY, path, baseX - (halfWidth * 0.175f));

    SharedHelpers.lineToMulSub(halfWidth, 0.12f, centerY, path, baseX - (halfWidth * 0.36f));

    SharedHelpers.lineToMulSub(halfWidth, 0.02f, centerY, path, baseX - (halfWidth * 0.45f));

    SharedHelpers.lineToMulAdd(halfWidth, 0.25f, centerY, path, baseX - (halfWidth * 0.175f));

    SharedHelpers.lineToMulSub(halfWidth, 0.19f, centerY, path, (halfWidth * 0.26f) + baseX);

    PathHelper.lineToMulSub(halfWidth, 0.28f, centerY, path, baseX + (halfWidth * 0.165f));

    PathRenderer.drawPath(canvas, path, paint, true);
}

    @Override
public final void drawOutline(Canvas canvas) {
    Paint paint = this.paint;
    // Round stroke caps, then "#" plus secondaryColor as the paint color
    ColorUtil.setHexColor(PathHelper.setStrokeCap(paint, Paint.Cap.ROUND, "#"), secondaryColor, paint);
    // Unlike drawContent, this method is centred on bounds rather than strokeRect, and it scales
    // by the full innerWidth rather than half of it.
    RectF rect = this.bounds;
    boundsCenterX = rect.centerX();
    boundsCenterY = rect.centerY();

    Path path = this.path;
    path.reset();
    DrawHelper.moveToMulAdd(innerWidth, 0.022f, boundsCenterY, path, boundsCenterX);
    SharedHelpers.lineToMulSub(innerWidth, 0.36f, boundsCenterY, path, boundsCenterX + (innerWidth * 0.269f));
    // With innerWidth 100 and the centre at (50, 50), the control point is (85, 3.2) and the curve
    // ends at (95, 8).
    path.quadTo(boundsCenterX + (innerWidth * 0.35f), boundsCenterY - (0.468f * innerWidth), boundsCenterX + (innerWidth * 0.45f), boundsCenterY - (innerWidth * 0.42f));
    path.quadTo(boundsCenterX + (innerWidth * 0.53f), boundsCenterY - (innerWidth * 0.35f), boundsCenterX + (innerWidth * 0.475f), boundsCenterY - (innerWidth * 0.25f));
    SharedHelpers.lineToMulAdd(innerWidth, 0.212f, boundsCenterY, path, boundsCenterX + (innerWidth * 0.142f));

    // No canvas.drawPath comes before this line, so the first stroke can reach the canvas only
    // through these helpers, which get the canvas, path, paint and tertiaryColor. The next move
    // follows without a path.reset() here.
    DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
    DrawHelper.moveToMulAdd(innerWidth, 0.08f, boundsCenterY, path, boundsCenterX - (innerWidth * 0.04f));
    SharedHelpers.lineToMulAdd(innerWidth, 0.16f, boundsCenterY, path, boundsCenterX - (innerWidth * 0.097f));
    canvas.drawPath(path, paint);
    path.reset();
    // This starts at the exact point where the previous stroke ended, so the two strokes meet.
    DrawHelper.moveToMulAdd(innerWidth, 0.16f, boundsCenterY, path, boundsCenterX - (innerWidth * 0.097f));
    SharedHelpers.lineToMulAdd(innerWidth, 0.03f, boundsCenterY, path, boundsCenterX - (innerWidth * 0.3f));
    path.quadTo(boundsCenterX - (innerWidth * 0.425f), boundsCenterY - (innerWidth * 0.042f), boundsCenterX - (innerWidth * 0.488f), boundsCenterY + (innerWidth * 0.06f));
    path.quadTo(boundsCenterX - (innerWidth * 0.528f), boundsCenterY + (innerWidth * 0.17f), boundsCenterX - (innerWidth * 0.4f), boundsCenterY + (innerWidth * 0.23f));
    SharedHelpers.lineToMulAdd(innerWidth, 0.415f, boundsCenterY, path, boundsCenterX - (innerWidth * 0.13f));
    // This curve ends directly below the centre, at boundsCenterX, boundsCenterY+0.405*innerWidth.
    path.quadTo(boundsCenterX - (innerWidth * 0.05f), boundsCenterY + (innerWidth * 0.46f), boundsCenterX, boundsCenterY + (innerWidth * 0.405f));
    SharedHelpers.lineToMulAdd(innerWidth, 0.27f, boundsCenterY, path, boundsCenterX + (innerWidth * 0.1f));
    canvas.drawPath(path, paint);
}

    @Override
public final void drawOverlay(Canvas canvas) {
    Paint paint = this.paint;
    // Assemble "#" + secondaryColor color value and store into paint
    ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, paint);
    Path path = this.path;
    path.reset();
    RectF rect = this.strokeRect;
    float left = rect.left;
    float top = rect.top;
    // Points here are offsets from the top-left corner of strokeRect, not from its centre.
    DrawHelper.moveToMulAdd(innerWidth, 0.5f, top, path, left + (innerWidth * 0.18f));
    SharedHelpers.lineToMulAdd(innerWidth, 0.66f, top, path, left + (innerWidth * 0.41f));
    SharedHelpers.lineToMulAdd(innerWidth, 0.1f, top, path, left + (innerWidth * 0.8f));
    // With left 0, top 0 and innerWidth 100, the control point is (100, 2) and the curve ends at
    // (99.9, 22).
    path.quadTo(left + innerWidth, (innerWidth * 0.02f) + top, left + (innerWidth * 0.999f), (innerWidth * 0.22f) + top);
    SharedHelpers.lineToMulAdd(innerWidth, 0.89f, top, path, left + (innerWidth * 0.52f));
    path.quadTo(left + (innerWidth * 0.437f), (innerWidth * 0.955f) + top, left + (innerWidth * 0.35f), (innerWidth * 0.88f) + top);
    SharedHelpers.lineToMulAdd(innerWidth, 0.67f, top, path, left + (innerWidth * 0.04f));
    // The curve ends at left+0.18*innerWidth, top+0.5*innerWidth, the starting point, so the
    // outline meets itself without close().
    path.quadTo(left - (innerWidth * 0.02f), top + (innerWidth * 0.48f), left + (innerWidth * 0.18f), top + (innerWidth * 0.5f));
    canvas.drawPath(path, paint);
}

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only the angle state changes; the canvas argument is not used.
        setAngleState(8, 90);
    }
}
