/*
 * Draws a two-part angular icon onto a canvas, scaling every vertex from the inherited stroke
 * rectangle and inner width. The outline mode strokes two short polylines in two colours around
 * the centre of the rectangle. The content mode fills the top shape with a solid colour and then
 * draws the bottom strokes with a linear gradient. The overlay mode draws both shapes in one call
 * using whatever paint state the caller left. The shared path and paint objects are reused by
 * every method, so each drawing step resets or rebuilds the path before it draws.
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

public final class BarIconDrawable extends IconView {

    public BarIconDrawable(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException unless the field holds 6 or 8 hex
        // digits, because the '#' is added here.
        paint.setColor(Color.parseColor(new StringBuilder("#").append(secondaryColor).toString()));
        Path path1 = this.path;
        path1.reset();
        RectF rect = this.strokeRect;
        // Each vertex is an offset from the rectangle centre, scaled by innerWidth; with
        // innerWidth 100 and centre (50, 50) this first point is (30.5, 79.75).
        float f2 = rect.centerX() - this.innerWidth * 0.195F;
        float f1 = this.strokeRect.centerY();
        path1.moveTo(f2, this.innerWidth * 0.2975F + f1);
        f1 = this.strokeRect.centerX() - this.innerWidth * 0.4875F;
        rect = this.strokeRect;
        path1.lineTo(f1, rect.centerY() - this.innerWidth * 0.0075F);
        f1 = this.strokeRect.centerX() - this.innerWidth * 0.185F;
        rect = this.strokeRect;
        path1.lineTo(f1, rect.centerY() - this.innerWidth * 0.32F);
        f1 = this.strokeRect.centerX() + this.innerWidth * 0.4125F;
        rect = this.strokeRect;
        path1.lineTo(f1, rect.centerY() - this.innerWidth * 0.32F);
        canvas.drawPath(path1, paint);
        // The second polyline reuses the same path and paint after a reset, so only the colour
        // changes between the two strokes.
        paint.setColor(Color.parseColor(new StringBuilder("#").append(tertiaryColor).toString()));
        path1.reset();
        f1 = this.strokeRect.centerX() - this.innerWidth * 0.0F;
        f2 = this.strokeRect.centerY();
        path1.moveTo(f1, f2 + this.innerWidth * 0.32F);
        f1 = this.strokeRect.centerX();
        rect = this.strokeRect;
        f2 = rect.centerY();
        float f3 = this.innerWidth;
        path1.lineTo(f1 + f3 * 0.4625F, f2 + f3 * 0.32F);
        f1 = this.strokeRect.centerX();
        rect = this.strokeRect;
        f2 = rect.centerY();
        f3 = this.innerWidth;
        path1.lineTo(f1 + f3 * 0.1925F, f2 + f3 * 0.0475F);
        f1 = this.strokeRect.centerX() - this.innerWidth * 0.08F;
        rect = this.strokeRect;
        f2 = rect.centerY();
        f3 = this.innerWidth;
        path1.lineTo(f1, f2 + f3 * 0.32F);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // A fixed pair of values is passed to setAngleState, and the canvas is not used.
        setAngleState(37, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        float f1 = rect.centerX() - this.innerWidth * 0.02F;
        rect = this.strokeRect;
        float f2 = rect.centerY() - this.innerWidth * 0.15F;
        rect = this.strokeRect;
        float f3 = rect.centerX() + this.innerWidth * 0.45F;
        rect = this.strokeRect;
        // The gradient runs from just left of and above the centre to the lower right; with
        // innerWidth 100 and centre (50, 50) it goes from (48, 35) to (95, 70).
        setLinearShader(f1, f2, f3, rect.centerY() + this.innerWidth * 0.2F, 0.0F, 1.0F);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor(new StringBuilder("#").append(secondaryColor).toString()));
        paint.setStyle(Paint.Style.FILL);
        // The top shape is filled with the solid colour before the shader is attached, so only the
        // bottom strokes get the gradient.
        buildTopPath();
        Path path = this.path;
        canvas.drawPath(path, this.paint);
        this.paint.setShader(this.shader);
        path = this.path;
        // drawBottomStrokes appends to the path without clearing it, so this reset keeps the top
        // shape from being painted again with the gradient.
        path.reset();
        drawBottomStrokes(canvas);
        // Clearing the paint drops the shader, fill style and colour so later drawing starts from
        // defaults with anti-aliasing on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        buildTopPath();
        // The path is not cleared here, so the bottom strokes are added as a second contour and
        // the call draws the top and bottom shapes together.
        drawBottomStrokes(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Appends a three-point chevron anchored to the left and bottom edges and draws the whole
     * path; with left 0, bottom 100 and innerWidth 100 the points are (37, 83), (68, 51.5) and
     * (99, 83).
     */
    public final void drawBottomStrokes(Canvas canvas) {
        Path path = this.path;
        RectF rect = this.strokeRect;
        float f1 = rect.left;
        float f2 = this.innerWidth;
        float f3 = rect.bottom;
        path.moveTo(f1 + f2 * 0.37F, f3 - f2 * 0.17F);
        rect = this.strokeRect;
        f1 = rect.left;
        f2 = this.innerWidth;
        f3 = rect.bottom;
        path.lineTo(f1 + f2 * 0.68F, f3 - f2 * 0.485F);
        rect = this.strokeRect;
        f1 = rect.left;
        f2 = this.innerWidth;
        f3 = rect.bottom;
        path.lineTo(f1 + f2 * 0.99F, f3 - f2 * 0.17F);
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Rebuilds the path as a four-point polyline along the left and top edges but does not draw
     * it; callers draw it themselves or append more contours first.
     */
    public final void buildTopPath() {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float f1 = rect.left;
        float f2 = this.innerWidth;
        float f3 = rect.bottom;
        path.moveTo(f1 + f2 * 0.32F, f3 - f2 * 0.18F);
        rect = this.strokeRect;
        f1 = rect.left;
        f2 = this.innerWidth;
        f3 = rect.top;
        path.lineTo(f1 + f2 * 0.005F, f3 + f2 * 0.5F);
        rect = this.strokeRect;
        f1 = rect.left;
        f2 = this.innerWidth;
        f3 = rect.top;
        path.lineTo(f1 + f2 * 0.32F, f3 + f2 * 0.18F);
        rect = this.strokeRect;
        f1 = rect.left;
        f2 = this.innerWidth;
        path.lineTo(f1 + f2 * 0.95F, rect.top + f2 * 0.18F);
    }

}
