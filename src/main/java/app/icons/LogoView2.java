/*
 * Draws a vector logo on top of IconView's base drawing. Every point is the left or top of
 * strokeRect plus a fraction of innerWidth, so the artwork scales with innerWidth and moves with
 * the rect. onDraw runs the base drawing first and then the inherited drawStyled. drawContent
 * fills five shapes with secondaryColor and a diagonal linear shader. drawOutline fills five
 * similar shapes in secondaryColor and tertiaryColor, and drawOverlay redraws the drawContent
 * shapes with the current paint. All methods share the inherited paint and path, so each shape
 * resets path before it is built.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class LogoView2 extends IconView {
    /**
     * Passes both arguments straight to IconView; this class keeps no fields of its own, so all
     * geometry comes from the inherited strokeRect and innerWidth.
     */
    public LogoView2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing must run first because the canvas layers later draws on top, so the
        // logo shapes land above it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and draws nothing; it only hands two fixed values to setAngleState.
        setAngleState(20, 270);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The same 0.1 factor sets both the x and the y of the gradient's end point.
        float xOffset = 0.1F;
        // The gradient runs diagonally and sits off center. It starts 0.3 of innerWidth up and
        // left of the rect's center and ends 0.1 down and right. With center (60, 60) and
        // innerWidth 100, it runs from (30, 30) to (70, 70).
        setLinearShader(this.strokeRect.centerX() - (this.innerWidth * 0.3F), this.strokeRect.centerY() - (this.innerWidth * 0.3F), this.strokeRect.centerX() + (this.innerWidth * xOffset), this.strokeRect.centerY() + (this.innerWidth * xOffset), 0F, 1F);
        // secondaryColor must hold hex digits without a leading '#'; otherwise Color.parseColor
        // throws IllegalArgumentException.
        this.paint.setColor(Color.parseColor("#" + secondaryColor));
        this.paint.setStyle(Paint.Style.FILL);
        // The four upper shapes are filled before paint.setShader(shader) runs, so they use the
        // paint as it stands after setColor and setStyle. The lower shape is drawn only after the
        // shader is attached.
        drawUpperStroke(canvas);
        this.paint.setShader(shader);
        drawLowerStroke(canvas);
        // reset clears color, style, shader and flags, including anti-aliasing. Anti-aliasing is
        // switched back on so later draws with this shared paint stay smooth, and the shader and
        // fill style do not carry over.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    /**
     * Fills one rounded, slanted shape in the top-left area, about 0.21 to 0.5 of innerWidth
     * across and 0.019 to 0.48 down. The path is never closed, but a fill draw closes the contour,
     * and the last quadTo already ends at the start point.
     */
    public final void drawLowerStroke(Canvas canvas) {
        // path is a shared inherited object; without this reset, contours left by an earlier
        // method would be filled again.
        this.path.reset();
        // Worked example: with left 10, top 20 and innerWidth 200, the start point is (10 + 47, 20
        // + 22) = (57, 42).
        this.path.moveTo(this.strokeRect.left + (this.innerWidth * 0.235F), this.strokeRect.top + (this.innerWidth * 0.11F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.43F), this.strokeRect.top + (this.innerWidth * 0.029F));
        // Each quadTo rounds a corner. Its control point sits near where two straight edges would
        // meet, and its end point starts the next straight edge.
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.49F), this.strokeRect.top + (this.innerWidth * 0.019F), this.strokeRect.left + (this.innerWidth * 0.5F), this.strokeRect.top + (this.innerWidth * 0.06F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.5F), this.strokeRect.top + (this.innerWidth * 0.41F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.487F), this.strokeRect.top + (this.innerWidth * 0.48F), this.strokeRect.left + (this.innerWidth * 0.43F), this.strokeRect.top + (this.innerWidth * 0.43F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.228F), this.strokeRect.top + (this.innerWidth * 0.17F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.21F), this.strokeRect.top + (this.innerWidth * 0.13F), this.strokeRect.left + (this.innerWidth * 0.235F), this.strokeRect.top + (this.innerWidth * 0.11F));
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Fills four separate rounded shapes, each with its own drawPath call. The first lies right of
     * center (x 0.57 to 0.92, y 0.26 to 0.55) and the second lower right (x 0.565 to 0.9, y 0.61
     * to 0.93). The third lies at the bottom (x 0.245 to 0.5, y 0.66 to 0.997) and the fourth left
     * of center (x 0.11 to 0.45, y 0.41 to 0.69).
     */
    public final void drawUpperStroke(Canvas canvas) {
        this.path.reset();
        this.path.moveTo(this.strokeRect.left + (this.innerWidth * 0.58F), this.strokeRect.top + (this.innerWidth * 0.51F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.71F), this.strokeRect.top + (this.innerWidth * 0.285F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.74F), this.strokeRect.top + (this.innerWidth * 0.26F), this.strokeRect.left + (this.innerWidth * 0.78F), this.strokeRect.top + (this.innerWidth * 0.28F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.87F), this.strokeRect.top + (this.innerWidth * 0.39F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.92F), this.strokeRect.top + (this.innerWidth * 0.46F), this.strokeRect.left + (this.innerWidth * 0.85F), this.strokeRect.top + (this.innerWidth * 0.48F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.62F), this.strokeRect.top + (this.innerWidth * 0.545F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.57F), this.strokeRect.top + (this.innerWidth * 0.55F), this.strokeRect.left + (this.innerWidth * 0.58F), this.strokeRect.top + (this.innerWidth * 0.51F));
        // The last quadTo already returns to the start point, so close only marks the contour as
        // closed before it is filled.
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        // Reset between shapes so each drawPath fills only the shape just built.
        this.path.reset();
        this.path.moveTo(this.strokeRect.left + (this.innerWidth * 0.59F), this.strokeRect.top + (this.innerWidth * 0.69F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.72F), this.strokeRect.top + (this.innerWidth * 0.89F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.75F), this.strokeRect.top + (this.innerWidth * 0.93F), this.strokeRect.left + (this.innerWidth * 0.79F), this.strokeRect.top + (this.innerWidth * 0.89F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.88F), this.strokeRect.top + (this.innerWidth * 0.77F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.9F), this.strokeRect.top + (this.innerWidth * 0.72F), this.strokeRect.left + (this.innerWidth * 0.85F), this.strokeRect.top + (this.innerWidth * 0.7F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.65F), this.strokeRect.top + (this.innerWidth * 0.63F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.565F), this.strokeRect.top + (this.innerWidth * 0.61F), this.strokeRect.left + (this.innerWidth * 0.59F), this.strokeRect.top + (this.innerWidth * 0.69F));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.moveTo(this.strokeRect.left + (this.innerWidth * 0.5F), this.strokeRect.top + (this.innerWidth * 0.71F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.5F), this.strokeRect.top + (this.innerWidth * 0.95F));
        // The control point at 0.997 keeps the rounded bottom of this shape within one innerWidth
        // of the rect's top.
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.5F), this.strokeRect.top + (this.innerWidth * 0.997F), this.strokeRect.left + (this.innerWidth * 0.45F), this.strokeRect.top + (this.innerWidth * 0.98F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.3F), this.strokeRect.top + (this.innerWidth * 0.93F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.245F), this.strokeRect.top + (this.innerWidth * 0.92F), this.strokeRect.left + (this.innerWidth * 0.277F), this.strokeRect.top + (this.innerWidth * 0.86F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.43F), this.strokeRect.top + (this.innerWidth * 0.69F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.48F), this.strokeRect.top + (this.innerWidth * 0.66F), this.strokeRect.left + (this.innerWidth * 0.5F), this.strokeRect.top + (this.innerWidth * 0.71F));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.path.moveTo(this.strokeRect.left + (this.innerWidth * 0.4F), this.strokeRect.top + (this.innerWidth * 0.62F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.14F), this.strokeRect.top + (this.innerWidth * 0.69F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.11F), this.strokeRect.top + (this.innerWidth * 0.69F), this.strokeRect.left + (this.innerWidth * 0.11F), this.strokeRect.top + (this.innerWidth * 0.65F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.12F), this.strokeRect.top + (this.innerWidth * 0.47F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.13F), this.strokeRect.top + (this.innerWidth * 0.41F), this.strokeRect.left + (this.innerWidth * 0.21F), this.strokeRect.top + (this.innerWidth * 0.46F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.4F), this.strokeRect.top + (this.innerWidth * 0.55F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.45F), this.strokeRect.top + (this.innerWidth * 0.588F), this.strokeRect.left + (this.innerWidth * 0.4F), this.strokeRect.top + (this.innerWidth * 0.62F));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Unlike drawUpperStroke, the four secondary-color shapes are collected as separate contours
     * in one path and filled by a single drawPath. The shapes sit close to, but not on, the
     * drawContent shapes; the left one spans x 0.105 to 0.41 instead of 0.11 to 0.45. Paint style
     * and shader are not set here, so they come from whatever the paint holds when this runs.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + secondaryColor));
        this.path.reset();
        this.path.moveTo(this.strokeRect.left + (this.innerWidth * 0.36F), this.strokeRect.top + (this.innerWidth * 0.565F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.125F), this.strokeRect.top + (this.innerWidth * 0.455F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.11F), this.strokeRect.top + (this.innerWidth * 0.455F), this.strokeRect.left + (this.innerWidth * 0.11F), this.strokeRect.top + (this.innerWidth * 0.48F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.105F), this.strokeRect.top + (this.innerWidth * 0.66F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.105F), this.strokeRect.top + (this.innerWidth * 0.68F), this.strokeRect.left + (this.innerWidth * 0.15F), this.strokeRect.top + (this.innerWidth * 0.66F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.35F), this.strokeRect.top + (this.innerWidth * 0.6F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.41F), this.strokeRect.top + (this.innerWidth * 0.585F), this.strokeRect.left + (this.innerWidth * 0.36F), this.strokeRect.top + (this.innerWidth * 0.565F));
        this.path.close();
        // A moveTo after close starts a new contour in the same path, so the shape before it is
        // kept.
        this.path.moveTo(this.strokeRect.left + (this.innerWidth * 0.445F), this.strokeRect.top + (this.innerWidth * 0.72F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.28F), this.strokeRect.top + (this.innerWidth * 0.9F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.26F), this.strokeRect.top + (this.innerWidth * 0.93F), this.strokeRect.left + (this.innerWidth * 0.3F), this.strokeRect.top + (this.innerWidth * 0.94F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.45F), this.strokeRect.top + (this.innerWidth * 0.99F));
        // This control point uses the rect's bottom edge directly instead of a fraction of
        // innerWidth, so it follows the rect's height rather than innerWidth.
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.48F), this.strokeRect.bottom, this.strokeRect.left + (this.innerWidth * 0.48F), this.strokeRect.top + (this.innerWidth * 0.97F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.475F), this.strokeRect.top + (this.innerWidth * 0.73F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.47F), this.strokeRect.top + (this.innerWidth * 0.69F), this.strokeRect.left + (this.innerWidth * 0.445F), this.strokeRect.top + (this.innerWidth * 0.72F));
        this.path.close();
        this.path.moveTo(this.strokeRect.left + (this.innerWidth * 0.62F), this.strokeRect.top + (this.innerWidth * 0.69F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.755F), this.strokeRect.top + (this.innerWidth * 0.9F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.78F), this.strokeRect.top + (this.innerWidth * 0.93F), this.strokeRect.left + (this.innerWidth * 0.8F), this.strokeRect.top + (this.innerWidth * 0.9F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.895F), this.strokeRect.top + (this.innerWidth * 0.76F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.91F), this.strokeRect.top + (this.innerWidth * 0.735F), this.strokeRect.left + (this.innerWidth * 0.88F), this.strokeRect.top + (this.innerWidth * 0.725F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.655F), this.strokeRect.top + (this.innerWidth * 0.665F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.61F), this.strokeRect.top + (this.innerWidth * 0.65F), this.strokeRect.left + (this.innerWidth * 0.62F), this.strokeRect.top + (this.innerWidth * 0.69F));
        this.path.close();
        this.path.moveTo(this.strokeRect.left + (this.innerWidth * 0.66F), this.strokeRect.top + (this.innerWidth * 0.51F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.88F), this.strokeRect.top + (this.innerWidth * 0.445F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.92F), this.strokeRect.top + (this.innerWidth * 0.43F), this.strokeRect.left + (this.innerWidth * 0.885F), this.strokeRect.top + (this.innerWidth * 0.4F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.8F), this.strokeRect.top + (this.innerWidth * 0.29F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.76F), this.strokeRect.top + (this.innerWidth * 0.25F), this.strokeRect.left + (this.innerWidth * 0.74F), this.strokeRect.top + (this.innerWidth * 0.29F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.63F), this.strokeRect.top + (this.innerWidth * 0.47F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.59F), this.strokeRect.top + (this.innerWidth * 0.53F), this.strokeRect.left + (this.innerWidth * 0.66F), this.strokeRect.top + (this.innerWidth * 0.51F));
        this.path.close();
        // One call fills all four contours built so far in the secondary color.
        canvas.drawPath(this.path, this.paint);
        // the last shape is drawn in the tertiary color
        this.paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Without this reset, the four secondary shapes would be filled again in the tertiary
        // color.
        this.path.reset();
        this.path.moveTo(this.strokeRect.left + (this.innerWidth * 0.5F), this.strokeRect.top + (this.innerWidth * 0.03F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.48F), this.strokeRect.top + (this.innerWidth * 0.39F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.465F), this.strokeRect.top + (this.innerWidth * 0.43F), this.strokeRect.left + (this.innerWidth * 0.43F), this.strokeRect.top + (this.innerWidth * 0.39F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.22F), this.strokeRect.top + (this.innerWidth * 0.14F));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.19F), this.strokeRect.top + (this.innerWidth * 0.1F), this.strokeRect.left + (this.innerWidth * 0.26F), this.strokeRect.top + (this.innerWidth * 0.08F));
        this.path.lineTo(this.strokeRect.left + (this.innerWidth * 0.45F), this.strokeRect.top + (this.innerWidth * 0.01F));
        // The control point on the rect's top edge pulls the rounded tip of this top shape toward
        // that edge.
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.49F), this.strokeRect.top, this.strokeRect.left + (this.innerWidth * 0.5F), this.strokeRect.top + (this.innerWidth * 0.03F));
        this.path.close();
        // The paint is not reset afterwards, so it keeps the tertiary color for whatever draws
        // next.
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color or shader is set here, so both strokes take the paint's current state. The
        // upper shapes are drawn first, so the lower shape lies above any part they overlap.
        drawUpperStroke(canvas);
        drawLowerStroke(canvas);
    }
}
