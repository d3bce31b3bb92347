/*
 * Draws a glyph of two shapes with rounded corners and pointed tails, placed by fractions of
 * innerWidth inside strokeRect. drawUpperCurve and drawLowerCurve each reset and rebuild the
 * shared path before drawing, so either can run first. drawContent fills the upper shape in
 * secondaryColor and the lower one with a horizontal gradient, while drawOverlay draws both with
 * the paint as the caller left it. drawOutline builds two separate outlines in the same path,
 * switching from secondaryColor to tertiaryColor between them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathSteps;

public final class CurvedGlyph2 extends IconView {

    public CurvedGlyph2(Context p, IconConfig c) {
        super(p, c);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        spareZ = strokeRect.centerX();
        spareA = strokeRect.centerY();
        halfWidth = innerWidth * 0.5F;
        // The gradient runs horizontally from the left edge of the centred width to a quarter
        // width left of centre: innerWidth 100 and centre (50,50) give x 0 to 37.5 at y 50.
        setLinearShader(spareZ - halfWidth, spareA, spareZ - halfWidth * 0.25F, spareA, 0F, 1F);
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid colour string; this solid colour is for the upper shape, and the shader goes on
        // only after that shape is drawn.
        paint.setColor(Color.parseColor("#"+secondaryColor));
        drawUpperCurve(canvas);
        paint.setShader(shader);
        drawLowerCurve(canvas);
        // reset drops the shader and clears anti-aliasing, so the flag is set again for later
        // draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        path.reset();
        // The first outline follows drawUpperCurve's shape closely, with its top edge at 0.105
        // instead of 0.11 and its tail reaching 0.742 below the top; x values mix offsets from
        // strokeRect.left and strokeRect.right.
        DrawHelper.moveToMulAdd(innerWidth, 0.105F, strokeRect.top, path, innerWidth * 0.405F + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.105F, strokeRect.top, path, strokeRect.right - 0.1F * innerWidth);
        path.quadTo(strokeRect.right - innerWidth * 0.001F, innerWidth * 0.105F + strokeRect.top, strokeRect.right - innerWidth * 0.01F, innerWidth * 0.24F + strokeRect.top);
        PathSteps.lineToMulAdd(innerWidth, 0.55F, strokeRect.top, path, strokeRect.right - innerWidth * 0.01F);
        path.quadTo(strokeRect.right - 0.001F * innerWidth, 0.66F * innerWidth + strokeRect.top, strokeRect.right - innerWidth * 0.15F, innerWidth * 0.65F + strokeRect.top);
        PathSteps.lineToMulAdd(innerWidth, 0.65F, strokeRect.top, path, strokeRect.right - innerWidth * 0.195F);
        PathSteps.lineToMulAdd(innerWidth, 0.742F, strokeRect.top, path, strokeRect.right - 0.195F * innerWidth);
        PathSteps.lineToMulAdd(innerWidth, 0.65F, strokeRect.top, path, strokeRect.right - 0.43F * innerWidth);
        PathSteps.lineToMulAdd(innerWidth, 0.65F, strokeRect.top, path, strokeRect.right - 0.59F * innerWidth);
        path.quadTo(strokeRect.right - innerWidth * 0.69F, 0.65F * innerWidth + strokeRect.top, strokeRect.right - innerWidth * 0.69F, innerWidth * 0.55F + strokeRect.top);
        PathSteps.lineToMulAdd(innerWidth, 0.2F, strokeRect.top, path, strokeRect.right - innerWidth * 0.69F);
        path.quadTo(strokeRect.right - 0.69F * innerWidth, innerWidth * 0.105F + strokeRect.top, 0.405F * innerWidth + strokeRect.left, innerWidth * 0.105F + strokeRect.top);
        // Draws the first outline, then passes the result where other calls pass a new "#"
        // builder, switching to tertiaryColor. The path goes along too, because the second outline
        // is built into the same shared path object next.
        DrawHelper.applyColorAndReset(PathSteps.drawAndPrefix(canvas, path, paint, "#"), tertiaryColor, paint, path);

        // The second outline follows the lower shape, but its y values are measured upward from
        // strokeRect.bottom instead of down from the top.
        DrawHelper.moveToMulSub(innerWidth, 0.48F, strokeRect.bottom, path, innerWidth * 0.01F + strokeRect.left);
        PathSteps.lineToMulSub(innerWidth, 0.24F, strokeRect.bottom, path, innerWidth * 0.01F + strokeRect.left);
        // With innerWidth 100 and bottom 100, this corner's control point is (1,85) and it ends at
        // (14,84), with x measured from strokeRect.left.
        path.quadTo(innerWidth * 0.01F + strokeRect.left, strokeRect.bottom - innerWidth * 0.15F, innerWidth * 0.14F + strokeRect.left, strokeRect.bottom - innerWidth * 0.16F);
        PathSteps.lineToMulSub(innerWidth, 0.09F, strokeRect.bottom, path, 0.14F * innerWidth + strokeRect.left);
        PathSteps.lineToMulSub(innerWidth, 0.16F, strokeRect.bottom, path, 0.32F * innerWidth + strokeRect.left);
        PathSteps.lineToMulSub(innerWidth, 0.16F, strokeRect.bottom, path, 0.42F * innerWidth + strokeRect.left);
        path.quadTo(innerWidth * 0.505F + strokeRect.left, strokeRect.bottom - 0.15F * innerWidth, 0.505F * innerWidth + strokeRect.left, strokeRect.bottom - innerWidth * 0.265F);
        PathSteps.lineToMulSub(innerWidth, 0.265F, strokeRect.bottom, path, 0.33F * innerWidth + strokeRect.left);
        path.quadTo(0.23F * innerWidth + strokeRect.left, strokeRect.bottom - 0.265F * innerWidth, innerWidth * 0.225F + strokeRect.left, strokeRect.bottom - innerWidth * 0.37F);
        PathSteps.lineToMulSub(innerWidth, 0.56F, strokeRect.bottom, path, 0.225F * innerWidth + strokeRect.left);
        PathSteps.lineToMulSub(innerWidth, 0.56F, strokeRect.bottom, path, 0.09F * innerWidth + strokeRect.left);
        path.quadTo(innerWidth * 0.01F + strokeRect.left, strokeRect.bottom - 0.56F * innerWidth, 0.01F * innerWidth + strokeRect.left, strokeRect.bottom - innerWidth * 0.48F);
        // The last quad ends exactly at the start point (0.01 innerWidth, bottom minus 0.48), so
        // the outline meets itself without close().
        canvas.drawPath(path, paint);


    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Lower first, then upper; no shader is attached here, so both use the current paint.
        drawLowerCurve(canvas);
        drawUpperCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
    
    @Override
    public void setColorForIP13(Canvas c) {
        // Forwards the fixed pair (37, 0); the canvas argument is not used.
        setAngleState(37, 0);
    }

    /**
     * The final quad returns to the start point (0.38, 0.11), so the contour meets itself without
     * close().
     */
    public final void drawUpperCurve(Canvas canvas){

        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.11F, strokeRect.top, path, innerWidth * 0.38F + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.11F, strokeRect.top, path, innerWidth * 0.88F + strokeRect.left);
        path.quadTo(innerWidth * 0.97F + strokeRect.left, innerWidth * 0.12F + strokeRect.top, innerWidth * 0.99F + strokeRect.left, innerWidth * 0.22F + strokeRect.top);
        PathSteps.lineToMulAdd(innerWidth, 0.6F, strokeRect.top, path, 0.99F * innerWidth + strokeRect.left);
        path.quadTo(0.97F * innerWidth + strokeRect.left, innerWidth * 0.69F + strokeRect.top, 0.88F * innerWidth + strokeRect.left, innerWidth * 0.71F + strokeRect.top);
        // The tail drops from the bottom edge at x 0.8 down to 0.81, then runs diagonally back up
        // to the bottom edge at 0.55.
        PathSteps.lineToMulAdd(innerWidth, 0.71F, strokeRect.top, path, innerWidth * 0.8F + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.81F, strokeRect.top, path, 0.8F * innerWidth + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.71F, strokeRect.top, path, 0.55F * innerWidth + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.71F, strokeRect.top, path, innerWidth * 0.38F + strokeRect.left);
        path.quadTo(innerWidth * 0.28F + strokeRect.left, 0.69F * innerWidth + strokeRect.top, innerWidth * 0.26F + strokeRect.left, innerWidth * 0.6F + strokeRect.top);
        PathSteps.lineToMulAdd(innerWidth, 0.22F, strokeRect.top, path, 0.26F * innerWidth + strokeRect.left);
        path.quadTo(0.28F * innerWidth + strokeRect.left, 0.12F * innerWidth + strokeRect.top, 0.38F * innerWidth + strokeRect.left, innerWidth * 0.11F + strokeRect.top);
        canvas.drawPath(path, paint);

    }

    public final void drawLowerCurve(Canvas canvas){
        path.reset();
        // The left edge at x 0.23 and the curve to (0.38, 0.73) wrap around the upper shape's
        // bottom-left corner at (0.26, 0.6) to (0.38, 0.71), leaving a gap of about 0.02 to 0.03
        // innerWidth between the shapes.
        DrawHelper.moveToMulAdd(innerWidth, 0.44F, strokeRect.top, path, innerWidth * 0.23F + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.6F, strokeRect.top, path, 0.23F * innerWidth + strokeRect.left);
        path.quadTo(0.24F * innerWidth + strokeRect.left, 0.7F * innerWidth + strokeRect.top, 0.38F * innerWidth + strokeRect.left, innerWidth * 0.73F + strokeRect.top);
        PathSteps.lineToMulAdd(innerWidth, 0.73F, strokeRect.top, path, innerWidth * 0.51F + strokeRect.left);
        path.quadTo(0.51F * innerWidth + strokeRect.left, innerWidth * 0.82F + strokeRect.top, innerWidth * 0.44F + strokeRect.left, innerWidth * 0.84F + strokeRect.top);
        PathSteps.lineToMulAdd(innerWidth, 0.84F, strokeRect.top, path, 0.32F * innerWidth + strokeRect.left);
        // The tail points down and left to (0.14, 0.92) before returning to the bottom edge.
        PathSteps.lineToMulAdd(innerWidth, 0.92F, strokeRect.top, path, innerWidth * 0.14F + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.84F, strokeRect.top, path, 0.14F * innerWidth + strokeRect.left);
        PathSteps.lineToMulAdd(innerWidth, 0.84F, strokeRect.top, path, 0.09F * innerWidth + strokeRect.left);
        path.quadTo(0.02F * innerWidth + strokeRect.left, 0.82F * innerWidth + strokeRect.top, innerWidth * 0.01F + strokeRect.left, innerWidth * 0.76F + strokeRect.top);
        PathSteps.lineToMulAdd(innerWidth, 0.52F, strokeRect.top, path, 0.01F * innerWidth + strokeRect.left);
        path.quadTo(0.03F * innerWidth + strokeRect.left, 0.45F * innerWidth + strokeRect.top, 0.1F * innerWidth + strokeRect.left, innerWidth * 0.44F + strokeRect.top);
        // close() joins the last quad's end at (0.1, 0.44) straight back to the start at (0.23,
        // 0.44), forming the top edge.
        path.close();
        canvas.drawPath(path, paint);

    }

}
