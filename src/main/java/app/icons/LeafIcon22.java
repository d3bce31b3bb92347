/*
 * Draws a vector icon as filled closed paths, each built from lines and quadratic curves whose
 * points are offsets from the edges of strokeRect, given as fractions of innerWidth, so the figure
 * scales with innerWidth. Every drawing method clears and rebuilds the single shared path field
 * and fills it with the shared paint, so the paint's state at the call decides each shape's look.
 * drawContent fills the upper part in the solid secondaryColor and the lower part with a vertical
 * gradient, then resets the paint. drawOverlay redraws both parts with whatever paint the caller
 * prepared, and drawOutline fills its own set of three shapes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class LeafIcon22 extends IconView {

    public LeafIcon22(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the base drawing, so anything drawStyled paints lands on top of it.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(4, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs straight down from the rect's center over 0.425 of innerWidth; with
        // innerWidth 100 it ends 42.5 px below the center.
        setLinearShader(strokeRect.centerX(),
                strokeRect.centerY(),
                strokeRect.centerX(),
                strokeRect.centerY() + innerWidth * 0.425F,
                0.5F,
                1.0F);

        // Color.parseColor throws IllegalArgumentException if secondaryColor is not valid hex once
        // "#" is prepended.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperPart(canvas);

        // The shader is attached only after the upper part is filled, so only the lower part gets
        // the gradient.
        paint.setShader(shader);
        drawLowerPart(canvas);

        // Clears the shader and color so later drawing with the shared paint does not inherit the
        // gradient; reset also turns off anti-aliasing, which the next line turns back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        // The first of the three outline shapes is filled with secondaryColor; tertiaryColor is
        // applied between the second and third shapes.
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();

        DrawHelper.moveToMulAdd(innerWidth, 0.2F, strokeRect.top, path, strokeRect.left + innerWidth * 0.405F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06F, strokeRect.top, path, strokeRect.left + innerWidth * 0.405F);
        path.quadTo(strokeRect.left + innerWidth * 0.45F,
                strokeRect.top - innerWidth * 0.03F,
                strokeRect.right - innerWidth * 0.4F,
                strokeRect.top + innerWidth * 0.03F);

        // This curve starts where the previous one ended, at (right − 0.4W, top + 0.03W), with W
        // as innerWidth; at its midpoint it passes through about (right − 0.13W, top + 0.195W),
        // since a quadratic curve there weighs start and end by 0.25 and the control point by 0.5.
        path.quadTo(strokeRect.right - innerWidth * 0.04F,
                strokeRect.top + innerWidth * 0.2F,
                strokeRect.right - innerWidth * 0.04F,
                strokeRect.top + innerWidth * 0.35F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.505F, strokeRect.top, path, strokeRect.right - innerWidth * 0.04F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.3F, strokeRect.top, path, strokeRect.right - innerWidth * 0.4F);
        path.quadTo(strokeRect.right - innerWidth * 0.52F,
                strokeRect.top + innerWidth * 0.23F,
                strokeRect.left + innerWidth * 0.405F,
                strokeRect.top + innerWidth * 0.28F);

        DrawHelper.closeDrawReset(path, canvas, path, paint);

        DrawHelper.moveToMulSub(innerWidth, 0.27F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.25F);
        SharedHelpers.lineToMulSub(innerWidth, 0.21F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.15F);
        path.quadTo(strokeRect.left + innerWidth * 0.03F,
                strokeRect.bottom - innerWidth * 0.22F,
                strokeRect.left + innerWidth * 0.03F,
                strokeRect.bottom - innerWidth * 0.4F);

        path.quadTo(strokeRect.left + innerWidth * 0.015F,
                strokeRect.top + innerWidth * 0.21F,
                strokeRect.left + innerWidth * 0.14F,
                strokeRect.top + innerWidth * 0.155F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.08F, strokeRect.top, path, strokeRect.left + innerWidth * 0.27F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.55F, strokeRect.top, path, strokeRect.left + innerWidth * 0.27F);
        path.quadTo(strokeRect.left + innerWidth * 0.265F,
                strokeRect.top + innerWidth * 0.635F,
                strokeRect.left + innerWidth * 0.35F,
                strokeRect.top + innerWidth * 0.67F);

        DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), tertiaryColor, paint, path);

        DrawHelper.moveToMulSub(innerWidth, 0.43F, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.2F);
        SharedHelpers.lineToMulSub(innerWidth, 0.37F, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.09F);
        path.quadTo(strokeRect.right - innerWidth * 0.015F,
                strokeRect.bottom - innerWidth * 0.28F,
                strokeRect.right - innerWidth * 0.19F,
                strokeRect.bottom - innerWidth * 0.17F);

        // The control point lies 0.05W below bottom, yet the curve does not reach it: from the
        // start at bottom − 0.17W to the end at bottom − 0.04W, the midpoint sits at 0.25·(−0.17)
        // + 0.5·0.05 + 0.25·(−0.04) = −0.0275, so about 0.0275W above bottom.
        path.quadTo(strokeRect.right - innerWidth * 0.5F,
                strokeRect.bottom + innerWidth * 0.05F,
                strokeRect.right - innerWidth * 0.64F,
                strokeRect.bottom - innerWidth * 0.04F);

        SharedHelpers.lineToMulSub(innerWidth, 0.11F, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.75F);
        SharedHelpers.lineToMulSub(innerWidth, 0.36F, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.33F);
        path.quadTo(strokeRect.right - innerWidth * 0.28F,
                strokeRect.bottom - innerWidth * 0.402F,
                strokeRect.right - innerWidth * 0.283F,
                strokeRect.bottom - innerWidth * 0.477F);

        // The shape is closed and filled directly here, not through the helper, so no color change
        // follows it.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Sets no color or shader, so both parts take the caller's paint, and the lower part
        // covers the upper one wherever they overlap.
        drawUpperPart(canvas);
        drawLowerPart(canvas);
    }

    public final void drawLowerPart(Canvas canvas) {

        // The path is shared with the other drawing methods, so it must be cleared before a new
        // shape is started.
        path.reset();

        DrawHelper.moveToMulAdd(innerWidth, 0.6F, strokeRect.top, path, strokeRect.left + innerWidth * 0.9F);
        path.quadTo(strokeRect.left + innerWidth * 0.98F,
                strokeRect.top + innerWidth * 0.7F,
                strokeRect.left + innerWidth * 0.88F,
                strokeRect.top + innerWidth * 0.78F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.95F, strokeRect.top, path, strokeRect.left + innerWidth * 0.6F);
        // The control point sits at top + 1.01W, just past top + W, which bends the lower edge of
        // this shape downward.
        path.quadTo(strokeRect.left + innerWidth * 0.48F,
                strokeRect.top + innerWidth * 1.01F,
                strokeRect.left + innerWidth * 0.38F,
                strokeRect.top + innerWidth * 0.94F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.84F, strokeRect.top, path, strokeRect.left + innerWidth * 0.24F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.59F, strokeRect.top, path, strokeRect.left + innerWidth * 0.65F);
        path.quadTo(strokeRect.left + innerWidth * 0.7F,
                strokeRect.top + innerWidth * 0.54F,
                strokeRect.left + innerWidth * 0.68F,
                strokeRect.top + innerWidth * 0.47F);

        path.close();
        // Fills with the paint as the caller left it; drawContent sets a gradient shader before
        // calling this.
        canvas.drawPath(path, paint);
    }

    public final void drawUpperPart(Canvas canvas) {

        path.reset();

        DrawHelper.moveToMulAdd(innerWidth, 0.07F, strokeRect.top, path, strokeRect.left + innerWidth * 0.38F);
        // The control point sits 0.06W above top, so this edge bulges upward between its start and
        // end points.
        path.quadTo(strokeRect.left + innerWidth * 0.47F,
                strokeRect.top - innerWidth * 0.06F,
                strokeRect.left + innerWidth * 0.65F,
                strokeRect.top + innerWidth * 0.06F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.18F, strokeRect.top, path, strokeRect.left + innerWidth * 0.85F);
        path.quadTo(strokeRect.left + innerWidth * 0.93F,
                strokeRect.top + innerWidth * 0.23F,
                strokeRect.left + innerWidth * 0.96F,
                strokeRect.top + innerWidth * 0.35F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.55F, strokeRect.top, path, strokeRect.left + innerWidth * 0.96F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.32F, strokeRect.top, path, strokeRect.left + innerWidth * 0.56F);
        path.quadTo(strokeRect.left + innerWidth * 0.42F,
                strokeRect.top + innerWidth * 0.26F,
                strokeRect.left + innerWidth * 0.38F,
                strokeRect.top + innerWidth * 0.35F);

        path.close();
        canvas.drawPath(path, paint);

        // The second shape is built in the same path object, so it is cleared again before the
        // second outline begins.
        path.reset();

        DrawHelper.moveToMulAdd(innerWidth, 0.08F, strokeRect.top, path, strokeRect.left + innerWidth * 0.31F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.57F, strokeRect.top, path, strokeRect.left + innerWidth * 0.31F);
        path.quadTo(strokeRect.left + innerWidth * 0.35F,
                strokeRect.top + innerWidth * 0.655F,
                strokeRect.left + innerWidth * 0.41F,
                strokeRect.top + innerWidth * 0.66F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.76F, strokeRect.top, path, strokeRect.left + innerWidth * 0.25F);
        path.quadTo(strokeRect.left + innerWidth * 0.1F,
                strokeRect.top + innerWidth * 0.87F,
                strokeRect.left + innerWidth * 0.02F,
                strokeRect.top + innerWidth * 0.64F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.3F, strokeRect.top, path, strokeRect.left + innerWidth * 0.02F);
        path.quadTo(strokeRect.left + innerWidth * 0.1F,
                strokeRect.top + innerWidth * 0.19F,
                strokeRect.left + innerWidth * 0.31F,
                strokeRect.top + innerWidth * 0.08F);

        path.close();
        // Both shapes in this method are filled with the same paint, because nothing between the
        // two fills changes it.
        canvas.drawPath(path, paint);
    }
}
