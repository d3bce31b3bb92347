package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.a_2;
import mathutil.PathRenderer;

public final class LogoIconView extends app.base.IconView {
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(38, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final float w = innerWidth;
        final RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = w * 0.5f;
        // The gradient runs from rect.top + 0.1w to rect.top + 0.565w, the same vertical span as
        // the detail path. With w = 100 that is 10 px to 56.5 px below the top.
        setLinearShader(rect.centerX(), rect.top + 0.1f*w, rect.centerX(), rect.top + 0.565f*w, 0.2f, 1f);
        // The body and inner shapes are filled with this flat color. The shader is attached only
        // afterwards, so only the detail path gets the gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildBodyPath();
        // The body path has an outer and an inner contour, so EVEN_ODD turns the inner one into a
        // hole. Path.reset() keeps the fill type, so later builds on this shared path also fill
        // even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        buildInnerPath();
        canvas.drawPath(path, paint);
        // The shader must be set after the first two fills. Moving this line up would shade the
        // body and inner shapes too.
        paint.setShader(shader);
        buildDetailPath();
        canvas.drawPath(path, paint);
        // Clearing the paint drops the shader and color so later draws start fresh. Anti-aliasing
        // is turned back on because reset clears it as well.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Every build method resets the shared path, so each draw has to follow its own build
        // directly.
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        buildBodyPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        buildInnerPath();
        canvas.drawPath(path, paint);

        // Only the detail shape is drawn in the tertiary color. The body and inner shapes keep the
        // secondary color.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        buildDetailPath();
        PathRenderer.drawAntiAliased(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // This uses whatever color and shader the paint already holds.
        buildBodyPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        buildDetailPath();
        canvas.drawPath(path, paint);
        buildInnerPath();
        canvas.drawPath(path, paint);
    }

    /**
     * This builds two closed contours mirrored about rect.centerX(). The outer one runs from
     * 0.005w to 0.66w and reaches ±0.33w. The inner one runs from 0.03w to 0.63w and reaches
     * ±0.3w. Under EVEN_ODD this leaves a rim about 0.025w thick at the top and 0.03w at the
     * sides.
     */
    public final void buildBodyPath() {
        float w = innerWidth;
        RectF rect = this.strokeRect;
        path.reset();
        // Helper points are given as (x, rect.top + w * fraction)
        PathHelper.moveToScaled(w, 0.005f, rect.top, path, rect.centerX() - 0.02f*w);
        a_2.p(w, 0.005f, rect.top, path, rect.centerX() + 0.02f*w);
        path.quadTo(rect.centerX() + 0.07f*w, rect.top + 0.245f*w, rect.centerX() + 0.33f*w, rect.top + 0.315f*w);
        a_2.p(w, 0.35f, rect.top, path, rect.centerX() + 0.33f*w);
        path.quadTo(rect.centerX() + 0.07f*w, rect.top + 0.42f*w, rect.centerX() + 0.02f*w, rect.top + 0.66f*w);
        a_2.p(w, 0.66f, rect.top, path, rect.centerX() - 0.02f*w);
        path.quadTo(rect.centerX() - 0.07f*w, rect.top + 0.42f*w, rect.centerX() - 0.33f*w, rect.top + 0.35f*w);
        a_2.p(w, 0.315f, rect.top, path, rect.centerX() - 0.33f*w);
        path.quadTo(rect.centerX() - 0.07f*w, rect.top + 0.245f*w, rect.centerX() - 0.02f*w, rect.top + 0.005f*w);
        path.close();
        // This second contour becomes the hole.
        PathHelper.moveToScaled(w, 0.03f, rect.top, path, rect.centerX());
        path.quadTo(rect.centerX() - 0.05f*w, rect.top + 0.25f*w, rect.centerX() - 0.3f*w, rect.top + 0.33f*w);
        path.quadTo(rect.centerX() - 0.05f*w, rect.top + 0.41f*w, rect.centerX(), rect.top + 0.63f*w);
        path.quadTo(rect.centerX() + 0.05f*w, rect.top + 0.41f*w, rect.centerX() + 0.3f*w, rect.top + 0.33f*w);
        path.quadTo(rect.centerX() + 0.05f*w, rect.top + 0.25f*w, rect.centerX(), rect.top + 0.03f*w);
        path.close();
    }

    /**
     * These contours sit in a band from 0.8w to 0.995w below the top. That is under the body,
     * which ends at 0.66w. The band spans x from rect.left + 0.04w to 0.965w.
     */
    public final void buildInnerPath() {
        float w = innerWidth;
        RectF rect = this.strokeRect;
        path.reset();
        PathHelper.moveToScaled(w, 0.8f, rect.top, path, rect.left + 0.04f*w);
        a_2.p(w, 0.8f, rect.top, path, rect.left + 0.2f*w);
        a_2.p(w, 0.835f, rect.top, path, rect.left + 0.2f*w);
        a_2.p(w, 0.95f, rect.top, path, rect.left + 0.105f*w);
        a_2.p(w, 0.95f, rect.top, path, rect.left + 0.21f*w);
        a_2.p(w, 0.995f, rect.top, path, rect.left + 0.21f*w);
        a_2.p(w, 0.995f, rect.top, path, rect.left + 0.04f*w);
        a_2.p(w, 0.96f, rect.top, path, rect.left + 0.04f*w);
        a_2.p(w, 0.84f, rect.top, path, rect.left + 0.135f*w);
        DrawHelper.lineToAndClose(w, 0.84f, rect.top, path, rect.left + 0.04f*w);
        PathHelper.moveToScaled(w, 0.80f, rect.top, path, rect.left + 0.235f*w);
        a_2.p(w, 0.8f, rect.top, path, rect.left + 0.288f*w);
        a_2.p(w, 0.92f, rect.top, path, rect.left + 0.288f*w);
        // Control points that sit 0.04w below the ends put the curve's lowest point at 0.92 + 0.75
        // × 0.04 = 0.95w.
        path.cubicTo(rect.left + 0.288f*w, rect.top + 0.96f*w, rect.left + 0.365f*w, rect.top + 0.96f*w,
                rect.left + 0.365f*w, rect.top + 0.92f*w);
        a_2.p(w, 0.8f, rect.top, path, rect.left + 0.365f*w);
        a_2.p(w, 0.8f, rect.top, path, rect.left + 0.415f*w);
        a_2.p(w, 0.92f, rect.top, path, rect.left + 0.415f*w);
        // The controls at 1.02w lie outside the band, but the curve itself reaches only 0.92 +
        // 0.75 × 0.1 = 0.995w, the band's bottom edge.
        path.cubicTo(rect.left + 0.415f*w, rect.top + 1.02f*w, rect.left + 0.235f*w, rect.top + 1.02f*w,
                rect.left + 0.235f*w, rect.top + 0.92f*w);
        path.close();
        PathHelper.moveToScaled(w, 0.80f, rect.top, path, rect.left + 0.455f*w);
        a_2.p(w, 0.8f, rect.top, path, rect.left + 0.55f*w);
        path.cubicTo(rect.left + 0.64f*w, rect.top + 0.8f*w, rect.left + 0.64f*w, rect.top + 0.94f*w,
                rect.left + 0.55f*w, rect.top + 0.94f*w);
        a_2.p(w, 0.94f, rect.top, path, rect.left + 0.505f*w);
        a_2.p(w, 0.995f, rect.top, path, rect.left + 0.505f*w);
        DrawHelper.lineToAndClose(w, 0.995f, rect.top, path, rect.left + 0.455f*w);
        // This contour lies inside the previous one, so EVEN_ODD cuts it out as a hole.
        PathHelper.moveToScaled(w, 0.84f, rect.top, path, rect.left + 0.505f*w);
        a_2.p(w, 0.84f, rect.top, path, rect.left + 0.53f*w);
        path.cubicTo(rect.left + 0.575f*w, rect.top + 0.84f*w, rect.left + 0.575f*w, rect.top + 0.9f*w,
                rect.left + 0.53f*w, rect.top + 0.9f*w);
        DrawHelper.lineToAndClose(w, 0.90f, rect.top, path, rect.left + 0.505f*w);
        PathHelper.moveToScaled(w, 0.80f, rect.top, path, rect.left + 0.645f*w);
        a_2.p(w, 0.8f, rect.top, path, rect.left + 0.78f*w);
        a_2.p(w, 0.84f, rect.top, path, rect.left + 0.778f*w);
        a_2.p(w, 0.84f, rect.top, path, rect.left + 0.695f*w);
        a_2.p(w, 0.875f, rect.top, path, rect.left + 0.695f*w);
        a_2.p(w, 0.875f, rect.top, path, rect.left + 0.767f*w);
        a_2.p(w, 0.915f, rect.top, path, rect.left + 0.765f*w);
        a_2.p(w, 0.915f, rect.top, path, rect.left + 0.695f*w);
        a_2.p(w, 0.95f, rect.top, path, rect.left + 0.695f*w);
        a_2.p(w, 0.95f, rect.top, path, rect.left + 0.79f*w);
        a_2.p(w, 0.995f, rect.top, path, rect.left + 0.788f*w);
        a_2.p(w, 0.995f, rect.top, path, rect.left + 0.695f*w);
        path.quadTo(rect.left + 0.64f*w, rect.top + 0.995f*w, rect.left + 0.645f*w, rect.top + 0.95f*w);
        path.close();
        // This has the same outline as the contour starting at 0.645w, shifted right by 0.175w.
        PathHelper.moveToScaled(w, 0.80f, rect.top, path, rect.left + 0.82f*w);
        a_2.p(w, 0.8f, rect.top, path, rect.left + 0.955f*w);
        a_2.p(w, 0.84f, rect.top, path, rect.left + 0.953f*w);
        a_2.p(w, 0.84f, rect.top, path, rect.left + 0.87f*w);
        a_2.p(w, 0.875f, rect.top, path, rect.left + 0.87f*w);
        a_2.p(w, 0.875f, rect.top, path, rect.left + 0.942f*w);
        a_2.p(w, 0.915f, rect.top, path, rect.left + 0.94f*w);
        a_2.p(w, 0.915f, rect.top, path, rect.left + 0.87f*w);
        a_2.p(w, 0.95f, rect.top, path, rect.left + 0.87f*w);
        a_2.p(w, 0.95f, rect.top, path, rect.left + 0.965f*w);
        a_2.p(w, 0.995f, rect.top, path, rect.left + 0.963f*w);
        a_2.p(w, 0.995f, rect.top, path, rect.left + 0.87f*w);
        path.quadTo(rect.left + 0.815f*w, rect.top + 0.995f*w, rect.left + 0.82f*w, rect.top + 0.95f*w);
        path.close();
    }

    /**
     * This builds three contours that lie within ±0.215w of the center, vertically between 0.1w
     * and 0.565w.
     */
    public final void buildDetailPath() {
        float w = innerWidth;
        RectF rect = this.strokeRect;
        path.reset();
        PathHelper.moveToScaled(w, 0.21f, rect.top, path, rect.centerX() - 0.13f*w);
        path.quadTo(rect.centerX() - 0.093f*w, rect.top + 0.18f*w, rect.centerX() - 0.05f*w, rect.top + 0.1f*w);
        a_2.p(w, 0.1f, rect.top, path, rect.centerX() - 0.205f*w);
        DrawHelper.lineToAndClose(w, 0.21f, rect.top, path, rect.centerX() - 0.21f*w);
        PathHelper.moveToScaled(w, 0.1f, rect.top, path, rect.centerX() + 0.05f*w);
        a_2.p(w, 0.1f, rect.top, path, rect.centerX() + 0.205f*w);
        a_2.p(w, 0.21f, rect.top, path, rect.centerX() + 0.215f*w);
        a_2.p(w, 0.505f, rect.top, path, rect.centerX() - 0.086f*w);
        path.quadTo(rect.centerX() - 0.065f*w, rect.top + 0.53f*w, rect.centerX() - 0.05f*w, rect.top + 0.565f*w);
        a_2.p(w, 0.565f, rect.top, path, rect.centerX() - 0.205f*w);
        a_2.p(w, 0.455f, rect.top, path, rect.centerX() - 0.215f*w);
        a_2.p(w, 0.415f, rect.top, path, rect.centerX() - 0.175f*w);
        a_2.p(w, 0.157f, rect.top, path, rect.centerX() + 0.085f*w);
        path.quadTo(rect.centerX() + 0.063f*w, rect.top + 0.13f*w, rect.centerX() + 0.05f*w, rect.top + 0.1f*w);
        path.close();
        PathHelper.moveToScaled(w, 0.452f, rect.top, path, rect.centerX() + 0.135f*w);
        path.quadTo(rect.centerX() + 0.09f*w, rect.top + 0.49f*w, rect.centerX() + 0.05f*w, rect.top + 0.565f*w);
        a_2.p(w, 0.565f, rect.top, path, rect.centerX() + 0.205f*w);
        DrawHelper.lineToAndClose(w, 0.452f, rect.top, path, rect.centerX() + 0.21f*w);
    }

    public LogoIconView(Context context, IconConfig config) {
        super(context, config);
    }
}
