/*
 * Fills two four-point facets, one either side of the stroke rectangle's centre, using the paint,
 * path, shader and size fields inherited from IconView. Each of drawContent, drawOverlay and
 * drawOutline first stores the rect's centre in baseX and centerY and a half-width taken from
 * innerWidth. It then calls drawLeftHalf and/or drawRightHalf, which rebuild the shared path from
 * those three fields, so the fields must be set before either half is drawn. The three entry
 * points differ in colour, in shader and in how wide halfWidth is.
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
import com.google.android.gms.internal.measurement.LinePathHelper;
import mathutil.PathRenderer;

public final class DiamondIcon extends IconView {

    @Override // app.base.IconView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override // app.base.IconView
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        // Both end points lie on the vertical centre, so the gradient runs horizontally from the
        // left edge to the centre; 0.2 and 1.0 are passed through to the base class as given.
        setLinearShader(strokeRect.left, strokeRect.centerY(), strokeRect.centerX(), strokeRect.centerY(), 0.2f, 1.0f);
        this.baseX = strokeRect.centerX();
        this.centerY = strokeRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // Scales with the icon, e.g. innerWidth 250 gives 1 px; with FILL style the stroke width
        // does not change the filled shape.
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // colour string it accepts.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // The right facet is drawn before the shader is attached, so only the left facet is
        // painted by the gradient rather than the flat colour.
        drawRightHalf(canvas);
        paint.setShader(this.shader);
        drawLeftHalf(canvas);
        // reset clears shader, style and stroke width from the shared paint and also turns
        // anti-aliasing off, hence the line after it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override // app.base.IconView
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        RectF strokeRect = this.strokeRect;
        this.baseX = strokeRect.centerX();
        this.centerY = strokeRect.centerY();
        // 0.465 instead of 0.5 narrows this facet, e.g. innerWidth 200 gives halfWidth 93 rather
        // than 100.
        this.halfWidth = this.innerWidth * 0.465f;
        drawRightHalf(canvas);
        // The left facet is built inline here with its own offsets and the tertiary colour instead
        // of calling drawLeftHalf.
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(this.halfWidth, 0.65f, this.centerY, path, this.baseX - this.halfWidth);
        LinePathHelper.lineToAbove(this.halfWidth, 0.65f, this.centerY, path, this.baseX - (0.485f * this.halfWidth));
        LinePathHelper.lineToBelow(this.halfWidth, 0.2f, this.centerY, path, this.baseX - (0.15f * this.halfWidth));
        PathHelper.lineToBelowAndClose(this.halfWidth, 0.7f, this.centerY, path, this.baseX - (0.4f * this.halfWidth));
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    public DiamondIcon(Context context, IconConfig config) {
        super(context, config);
        this.tmpRect = new RectF();
    }

    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 0 and 45 to setAngleState; the canvas is not used.
        setAngleState(0, 45);
    }

    @Override // app.base.IconView
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        RectF strokeRect = this.strokeRect;
        this.baseX = strokeRect.centerX();
        this.centerY = strokeRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(this.innerWidth / 250.0f);
        // Same geometry as drawContent but with no shader, so both facets come out in the flat
        // secondary colour.
        drawLeftHalf(canvas);
        drawRightHalf(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * x values are baseX minus 1, 0.465, 0.024 and 0.265 times halfWidth; with baseX 100 and
     * halfWidth 50 that is 50, 76.75, 98.8 and 86.75.
     */
    public final void drawLeftHalf(Canvas canvas) {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(this.halfWidth, 0.65f, this.centerY, path, this.baseX - this.halfWidth);
        LinePathHelper.lineToAbove(this.halfWidth, 0.65f, this.centerY, path, this.baseX - (0.465f * this.halfWidth));
        LinePathHelper.lineToBelow(this.halfWidth, 0.305f, this.centerY, path, this.baseX - (0.024f * this.halfWidth));
        PathHelper.lineToBelowAndClose(this.halfWidth, 0.77f, this.centerY, path, this.baseX - (0.265f * this.halfWidth));
        canvas.drawPath(path, this.paint);
    }

    /**
     * The third point sits at baseX - 0.255*halfWidth, left of centre, so this facet reaches
     * across the midline.
     */
    public final void drawRightHalf(Canvas canvas) {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(this.halfWidth, 0.65f, this.centerY, path, this.baseX + this.halfWidth);
        LinePathHelper.lineToAbove(this.halfWidth, 0.65f, this.centerY, path, (0.475f * this.halfWidth) + this.baseX);
        LinePathHelper.lineToBelow(this.halfWidth, 0.77f, this.centerY, path, this.baseX - (0.255f * this.halfWidth));
        PathHelper.lineToBelowAndClose(this.halfWidth, 0.77f, this.centerY, path, (0.265f * this.halfWidth) + this.baseX);
        canvas.drawPath(path, this.paint);
    }
}
