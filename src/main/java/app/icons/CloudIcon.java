/*
 * Draws a cloud icon in three styles through the IconView hooks, with onDraw handing off to the
 * base class's drawStyled. Every hook reuses the inherited paint, path, rectY, bounds, innerWidth
 * and color strings, and each shape starts with path.reset(), so no geometry carries over between
 * hooks. drawCloud is the shared silhouette, drawn filled by drawOverlay and by drawContent.
 * drawContent then strokes a slightly smaller copy of that outline with a gradient.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.paint.ColorUtil;

public final class CloudIcon extends IconView {
    /**
     * Circle center and radius for drawOutline's arc. drawContent and drawCloud also overwrite
     * radius, so its value depends on the last hook that ran.
     */
    private float originX;
    private float originY;
    private float radius;
    public CloudIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(5, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.setColor(DrawHelper.withStrokeCap(paint, Paint.Cap.ROUND, "#"), secondaryColor, paint);

        // The circle sits right of and above center. With 100×100 bounds at the origin and
        // innerWidth 100, originX = 55, originY ≈ 37.1 and radius ≈ 36.7.
        originX = bounds.centerX() + innerWidth * 0.05F;
        originY = bounds.centerY() - 0.129F * innerWidth;
        radius = innerWidth * 0.367F;
        rectY.set(originX - radius, originY - radius, originX + radius, originY + radius);
        path.reset();
        // In Android angles 90° points straight down and a negative sweep runs counterclockwise.
        // So 93.5° swept by -187° traces the circle's right half, from just left of the bottom to
        // just left of the top.
        path.addArc(rectY, 93.5F, -187.0F);
        // The path then runs left along the circle's top edge to x = originX - 1.278·radius, which
        // is about 8.1 in the example above.
        path.lineTo(originX - radius * 1.278F, originY - radius);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(radius, 0.47F, originY, path,
                originX - radius * 1.278F);
        PathHelper.setColorAndReset(
                com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"),
                tertiaryColor, paint, path);

        PathHelper.moveToAbove(radius, 0.22F, originY, path, originX - radius * 1.278F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(radius, 1.7F, originY, path,
                originX - 1.278F * radius);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(radius, 1.7F, originY, path,
                originX - radius * 0.57F);
        path.lineTo(originX - 0.57F * radius, originY + radius);
        path.lineTo(originX - 0.31F * radius, originY + radius);
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawCloud(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float x = bounds.centerX() - innerWidth * 0.02F;
        float y = bounds.centerY() - innerWidth * 0.15F;
        float r = innerWidth * 0.1F;
        // The gradient runs down and right toward (centerX + 0.1·innerWidth, centerY +
        // 0.2·innerWidth). paint.setShader(shader) runs only after drawCloud, so the filled cloud
        // keeps the plain secondary color.
        setLinearShader(x, y, bounds.centerX() + r, bounds.centerY() + innerWidth * 0.2F, 0, 1);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawCloud(canvas);

        paint.setShader(shader);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke scales with the icon: innerWidth 100 gives a 4-pixel line.
        paint.setStrokeWidth(innerWidth * 0.04F);
        path.reset();
        PathHelper.moveToBelow(innerWidth, 0.035F, bounds.top, path, bounds.left + innerWidth * 0.1F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.035F, bounds.top, path,
                bounds.left + 0.54F * innerWidth);
        // The arc box spans vertically from top + 0.036·innerWidth to top + 0.725·innerWidth. That
        // is 0.689·innerWidth, a bit less than 2·radius = 0.704·innerWidth. Sweeping 180°
        // clockwise from 270° gives the box's right half, and forceMoveTo false joins it to the
        // previous line.
        radius = 0.352F * innerWidth;
        y = bounds.top + innerWidth * 0.725F - 2.0F * radius;
        path.arcTo(PathRenderer.arcLeft(innerWidth, 0.557F, bounds.left, radius), y + 0.015F * innerWidth,
                PathHelper.arcRight(innerWidth, 0.557F, bounds.left, radius), bounds.top + innerWidth * 0.725F,
                270.0F, 180.0F, false);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.725F, bounds.top, path,
                bounds.left + innerWidth * 0.35F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.96F, bounds.top, path,
                bounds.left + 0.35F * innerWidth);
        DrawHelper.lineToBelow(innerWidth, 0.96F, bounds.top, path, bounds.left + 0.1F * innerWidth);
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    /**
     * Builds and draws the filled silhouette using whatever style, color and shader the caller
     * left on paint.
     */
    public final void drawCloud(Canvas canvas) {
        path.reset();
        PathHelper.moveToBelow(innerWidth, 0.015F, bounds.top, path, bounds.left + innerWidth * 0.08F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.015F, bounds.top, path,
                bounds.left + 0.56F * innerWidth);
        // Same construction as drawContent's stroked outline, but larger: radius 0.372·innerWidth,
        // an arc spanning top + 0.016·innerWidth to top + 0.745·innerWidth, and edges about
        // 0.02·innerWidth further out.
        radius = 0.372F * innerWidth;
        float y = bounds.top + innerWidth * 0.745F - 2.0F * radius;
        path.arcTo(PathRenderer.arcLeft(innerWidth, 0.558F, bounds.left, radius), y + 0.015F * innerWidth,
                PathHelper.arcRight(innerWidth, 0.558F, bounds.left, radius), bounds.top + innerWidth * 0.745F,
                270.0F, 180.0F, false);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.745F, bounds.top, path,
                bounds.left + innerWidth * 0.37F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.98F, bounds.top, path,
                bounds.left + 0.37F * innerWidth);
        DrawHelper.lineToBelow(innerWidth, 0.98F, bounds.top, path, bounds.left + 0.08F * innerWidth);
        canvas.drawPath(path, paint);
    }
}
