/*
 * Draws a downward-pointing arrow over a rounded horizontal bar, sized from halfWidth (innerWidth
 * / 2) around the centre of strokeRect. drawContent fills the arrow in secondaryColor and the bar
 * with a gradient that runs right to left. drawOverlay fills both with the current paint.
 * drawOutline draws a thin base line and a smaller arrow in its own colours. drawCurvedOutline
 * reads baseX, centerY and halfWidth without setting them, so drawOuterShape, which sets them,
 * must run first, and both callers do run it first.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class HeartIcon3 extends IconView {

    public HeartIcon3(Context context, IconConfig config) {
        super(context, config);

    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.strokeRect;
        float centerX = bounds.centerX();
        // The gradient starts at the right (cx + 0.45w) and ends at the left (cx − 0.45w). With
        // innerWidth 100, it spans 90 units.
        centerX = centerX + innerWidth * 0.45F;
        float centerY = bounds.centerY();
        float leftX = bounds.centerX() - innerWidth * 0.45F;
        float leftCenterY = bounds.centerY();
        setLinearShader(centerX, centerY, leftX, leftCenterY, 0.0F, 1.0F);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawOuterShape(canvas);
        // The shader is attached only after the arrow is filled, so only the bar takes the
        // gradient.
        paint.setShader(shader);
        drawCurvedOutline(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        paint.setAntiAlias(true);
        RectF bounds = this.strokeRect;
        baseX = bounds.centerX();
        centerY = bounds.centerY();
        // halfWidth is half of innerWidth. The offsets below are fractions of it, not of
        // innerWidth.
        halfWidth = innerWidth * 0.5F;
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Base line underneath the shape
        canvas.drawLine(baseX - halfWidth, centerY + halfWidth * 0.965F, baseX + halfWidth, centerY + halfWidth * 0.965F, paint);
        // The paint switches from tertiaryColor, used for the base line, to secondaryColor for the
        // arrow.
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        // This smaller arrow has its shaft from 0.925h above the centre down to 0.205h above it,
        // wings at ±0.715h and its tip 0.5h below. With innerWidth 100, the tip sits at centre +
        // 25, above the base line at centre + 48.25.
        DrawHelper.moveToAbove(halfWidth, 0.925F, centerY, path, baseX - halfWidth * 0.32F);
        SharedHelpers.lineToMulSub(halfWidth, 0.205F, centerY, path, baseX - halfWidth * 0.32F);
        SharedHelpers.lineToMulSub(halfWidth, 0.205F, centerY, path, baseX - halfWidth * 0.715F);
        SharedHelpers.lineToMulAdd(halfWidth, 0.5F, centerY, path, baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.205F, centerY, path, baseX + halfWidth * 0.715F);
        SharedHelpers.lineToMulSub(halfWidth, 0.205F, centerY, path, baseX + halfWidth * 0.32F);
        PathHelper.lineToAbove(halfWidth, 0.925F, centerY, path, baseX + halfWidth * 0.32F);
        PathRenderer.renderPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawOuterShape(canvas);
        drawCurvedOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes this icon's two fixed values to setAngleState.
        setAngleState(9, 180);
    }

    /**
     * Sets the shared anchors that drawCurvedOutline also uses, then fills the arrow. The path is
     * left open across the top of the shaft, and the fill closes that edge.
     */
    public final void drawOuterShape(Canvas canvas) {
        RectF bounds = this.strokeRect;
        baseX = bounds.centerX();
        centerY = bounds.centerY();
        halfWidth = innerWidth * 0.5F;
        Path path = this.path;
        path.reset();
        // With innerWidth 100 (h = 50), the shaft spans x ±17.5 from y −49 to −15. The wings reach
        // ±40.5, and the tip sits at y +24.5.
        DrawHelper.moveToAbove(halfWidth, 0.98F, centerY, path, baseX - halfWidth * 0.35F);
        SharedHelpers.lineToMulSub(halfWidth, 0.3F, centerY, path, baseX - halfWidth * 0.35F);
        SharedHelpers.lineToMulSub(halfWidth, 0.3F, centerY, path, baseX - halfWidth * 0.81F);
        SharedHelpers.lineToMulAdd(halfWidth, 0.49F, centerY, path, baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.3F, centerY, path, baseX + halfWidth * 0.81F);
        SharedHelpers.lineToMulSub(halfWidth, 0.3F, centerY, path, baseX + halfWidth * 0.35F);
        PathHelper.lineToAbove(halfWidth, 0.98F, centerY, path, baseX + halfWidth * 0.35F);
        canvas.drawPath(path, paint);
    }

    public final void drawCurvedOutline(Canvas canvas) {
        Path path = this.path;
        path.reset();
        // The bar spans 0.765h to 0.975h below the centre, between x ±0.85h. With h = 50, that is
        // y 38.25 to 48.75, and it lies clear of the arrow's tip at 24.5.
        DrawHelper.moveToBelow(halfWidth, 0.765F, centerY, path, baseX - halfWidth * 0.85F);
        SharedHelpers.lineToMulAdd(halfWidth, 0.765F, centerY, path, baseX + halfWidth * 0.85F);
        // Three quads round each end, bulging out to ±0.965h at mid-height before turning back to
        // the bottom edge.
        path.quadTo(baseX + halfWidth * 0.91F, centerY + halfWidth * 0.77F, baseX + halfWidth * 0.94F, centerY + halfWidth * 0.815F);
        path.quadTo(baseX + halfWidth * 0.965F, centerY + halfWidth * 0.85F, baseX + halfWidth * 0.955F, centerY + halfWidth * 0.895F);
        path.quadTo(baseX + halfWidth * 0.94F, centerY + halfWidth * 0.96F, baseX + halfWidth * 0.85F, centerY + halfWidth * 0.975F);
        SharedHelpers.lineToMulAdd(halfWidth, 0.975F, centerY, path, baseX - halfWidth * 0.85F);
        path.quadTo(baseX - halfWidth * 0.94F, centerY + halfWidth * 0.96F, baseX - halfWidth * 0.955F, centerY + halfWidth * 0.895F);
        path.quadTo(baseX - halfWidth * 0.965F, centerY + halfWidth * 0.85F, baseX - halfWidth * 0.94F, centerY + halfWidth * 0.815F);
        path.quadTo(baseX - halfWidth * 0.91F, centerY + halfWidth * 0.77F, baseX - halfWidth * 0.85F, centerY + halfWidth * 0.765F);
        path.close();
        canvas.drawPath(path, paint);
    }
}
