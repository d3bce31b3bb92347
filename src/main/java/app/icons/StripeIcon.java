/*
 * Draws an icon from eight filled triangles: four "stripe" triangles and four "wave" triangles,
 * each built as a fresh three-point path on the shared path field. The outline pass fills the
 * waves in the secondary color and the stripes in the tertiary color. The content pass fills the
 * waves flat and the stripes with a diagonal linear gradient, then resets the paint. The overlay
 * pass draws both groups with the caller's paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class StripeIcon extends app.base.IconView {

    @Override
    public final void drawOutline(Canvas canvas) {
        // FILL is set explicitly because each path has only three points and is never closed;
        // Android fills an open contour as if it were closed, so each path paints a solid
        // triangle.
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawWavePaths(canvas);
        this.paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        drawStripePaths(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs diagonally, from (cx - 0.2w, cy) to (cx + 0.122w, cy + 0.1w); with w
        // 100 it moves 32.2 right and 10 down.
        this.setLinearShader(this.strokeRect.centerX() - this.innerWidth * 0.2f, this.strokeRect.centerY(),
                this.strokeRect.centerX() + this.innerWidth * 0.122f, this.strokeRect.centerY() + this.innerWidth * 0.1f, 0.0f, 1.0f);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // The waves are drawn before the shader is attached, so they stay a flat secondary color.
        drawWavePaths(canvas);
        this.paint.setShader(this.shader);
        drawStripePaths(canvas);
        // The paint is reset so the gradient does not carry over to other drawing, and
        // anti-aliasing is restored because reset clears it.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The waves are drawn last, so they cover the stripes wherever the two overlap.
        drawStripePaths(canvas);
        drawWavePaths(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is ignored; only fixed values are forwarded to the base class.
        this.setAngleState(39, 90);
    }

    public final void drawStripePaths(Canvas canvas) {
        // Resetting before each triangle keeps each drawPath call to exactly one triangle on the
        // shared path.
        this.path.reset();
        this.path.moveTo(this.strokeRect.left + this.innerWidth * 0.015f, this.strokeRect.top + this.innerWidth * 0.03f);
        this.path.lineTo(this.strokeRect.left + this.innerWidth * 0.365f, this.strokeRect.top + this.innerWidth * 0.47f);
        this.path.lineTo(this.strokeRect.left + this.innerWidth * 0.47f, this.strokeRect.top + this.innerWidth * 0.08f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.moveTo(this.strokeRect.left + this.innerWidth * 0.48f, this.strokeRect.top + this.innerWidth * 0.09f);
        this.path.lineTo(this.strokeRect.left + this.innerWidth * 0.375f, this.strokeRect.top + this.innerWidth * 0.475f);
        // Some points are measured from strokeRect.right and others from left, all scaled by
        // innerWidth. With left 0, right 100 and innerWidth 100, right - 0.195w gives 80.5. If the
        // rect width differs from innerWidth, the two groups of points shift relative to each
        // other.
        this.path.lineTo(this.strokeRect.right - this.innerWidth * 0.195f, this.strokeRect.top + this.innerWidth * 0.54f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.moveTo(this.strokeRect.right - this.innerWidth * 0.177f, this.strokeRect.top + this.innerWidth * 0.54f);
        this.path.lineTo(this.strokeRect.right - this.innerWidth * 0.09f, this.strokeRect.top + this.innerWidth * 0.32f);
        this.path.lineTo(this.strokeRect.right - this.innerWidth * 0.31f, this.strokeRect.top + this.innerWidth * 0.36f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.moveTo(this.strokeRect.right - this.innerWidth * 0.075f, this.strokeRect.top + this.innerWidth * 0.325f);
        // This point, at right - 0.001w, lies almost on the right edge of strokeRect.
        this.path.lineTo(this.strokeRect.right - this.innerWidth * 0.001f, this.strokeRect.top + this.innerWidth * 0.415f);
        this.path.lineTo(this.strokeRect.right - this.innerWidth * 0.11f, this.strokeRect.top + this.innerWidth * 0.415f);
        canvas.drawPath(this.path, this.paint);
    }

    public final void drawWavePaths(Canvas canvas) {
        this.path.reset();
        // The wave triangles use the same left/right anchoring scheme, so they share the stripes'
        // sensitivity to strokeRect width.
        this.path.moveTo(this.strokeRect.right - this.innerWidth * 0.19f, this.strokeRect.top + this.innerWidth * 0.555f);
        this.path.lineTo(this.strokeRect.left + this.innerWidth * 0.38f, this.strokeRect.top + this.innerWidth * 0.49f);
        this.path.lineTo(this.strokeRect.left + this.innerWidth * 0.435f, this.strokeRect.top + this.innerWidth * 0.75f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.moveTo(this.strokeRect.right - this.innerWidth * 0.19f, this.strokeRect.top + this.innerWidth * 0.565f);
        this.path.lineTo(this.strokeRect.left + this.innerWidth * 0.5f, this.strokeRect.top + this.innerWidth * 0.73f);
        this.path.lineTo(this.strokeRect.right - this.innerWidth * 0.19f, this.strokeRect.top + this.innerWidth * 0.6f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.moveTo(this.strokeRect.left + this.innerWidth * 0.36f, this.strokeRect.top + this.innerWidth * 0.495f);
        // At 0.96 of innerWidth below the top, this vertex lies near the bottom of the square
        // area.
        this.path.lineTo(this.strokeRect.left + this.innerWidth * 0.23f, this.strokeRect.top + this.innerWidth * 0.96f);
        this.path.lineTo(this.strokeRect.left + this.innerWidth * 0.43f, this.strokeRect.top + this.innerWidth * 0.8f);
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.moveTo(this.strokeRect.left + this.innerWidth * 0.01f, this.strokeRect.top + this.innerWidth * 0.105f);
        this.path.lineTo(this.strokeRect.left + this.innerWidth * 0.06f, this.strokeRect.top + this.innerWidth * 0.105f);
        this.path.lineTo(this.strokeRect.left + this.innerWidth * 0.2f, this.strokeRect.top + this.innerWidth * 0.28f);
        canvas.drawPath(this.path, this.paint);
    }

    public StripeIcon(Context context, app.config.IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
