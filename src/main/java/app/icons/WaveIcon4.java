/*
 * Draws an icon from two closed freeform outlines built from quadratic curves: drawUpperWave
 * traces a wavy band along the left, top and right, and drawLowerWave adds a narrow pillar plus a
 * figure whose top edge has rounded bumps. Positions are fractions of innerWidth from strokeRect
 * edges. Each method's float argument, innerWidth·0.01 at every shown call, scales the small
 * rQuadTo and rLineTo corner curves and shadows the strokeWidth field. drawUpperWave resets path
 * itself, but drawLowerWave appends to whatever path holds, so callers reset path before it when
 * the lower figure should stand alone.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class WaveIcon4 extends IconView {
    public WaveIcon4(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // This icon passes 24 and 0 to setAngleState; the canvas is unused.
        setAngleState(24, 0);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // The reset is needed because drawLowerWave appends to path without clearing it.
        path.reset();
        drawLowerWave(canvas, innerWidth * 0.01F);
        paint.setStyle(Paint.Style.STROKE);
        // This uses the strokeWidth field, not the small innerWidth·0.01 step passed as the
        // argument.
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperWave(canvas, innerWidth * 0.01F);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // With innerWidth 100 and a center y of 50, the gradient spans y 40 to 90, biased below
        // center toward the lower figure.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.1F, strokeRect.centerX(),
                strokeRect.centerY() + innerWidth * 0.4F, 0.0F, 1.0F);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // No style is set here, so the upper wave is drawn with whatever style paint currently
        // has, and before the shader is attached.
        drawUpperWave(canvas, innerWidth * 0.01F);
        paint.setShader(shader);
        // Without this reset the lower figure would be drawn together with the upper wave's
        // contour still in path.
        path.reset();
        drawLowerWave(canvas, innerWidth * 0.01F);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a hairline one pixel wide.
        paint.setStrokeWidth(0.0F);
        drawUpperWave(canvas, innerWidth * 0.01F);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // path is not reset after drawUpperWave, so this fill covers both outlines, and EVEN_ODD
        // makes their overlap unfilled. The fill type also survives later Path.reset calls.
        drawLowerWave(canvas, innerWidth * 0.01F);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * With innerWidth 100 the step is 1, so the rQuadTo below ends 5 units to the left with its
     * control point at (−2, −4).
     */
    public final void drawLowerWave(Canvas canvas, float strokeWidth) {
        DrawHelper.moveToMulSub(innerWidth, 0.0005F, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.3F);
        path.quadTo(strokeRect.right - innerWidth * 0.266F, strokeRect.bottom - innerWidth * 0.32F,
                strokeRect.right - innerWidth * 0.29F, strokeRect.bottom - innerWidth * 0.64F);
        path.rQuadTo(-strokeWidth * 2.0F, 4.0F * -strokeWidth, -strokeWidth * 5.0F,
                0.0F);
        path.quadTo(strokeRect.right - innerWidth * 0.47F, strokeRect.bottom - innerWidth * 0.45F,
                strokeRect.right - innerWidth * 0.452F, strokeRect.bottom - innerWidth * 0.212F);
        path.rQuadTo(0.0F, 3.0F * strokeWidth, 3.0F * strokeWidth, 3.0F * strokeWidth);
        path.rLineTo(innerWidth * 0.045F, innerWidth * 0.006F);
        path.rQuadTo(strokeWidth, 0.0F, strokeWidth, strokeWidth);
        // This line closes the pillar on the bottom edge. The moveTo after it starts a second
        // subpath and leaves the pillar unclosed. A fill closes an open subpath implicitly, but a
        // stroke leaves a gap.
        PathHelper.lineToMulSub(innerWidth, 0.0005F, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.374F);
        DrawHelper.moveToMulSub(innerWidth, 0.0005F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.41F);
        path.rLineTo(-innerWidth * 0.007F, -innerWidth * 0.19F);
        // With a step of 1 the control point is (5.5, −3.5) and the end is (5.25, −8), measured
        // from the current point.
        path.rQuadTo(5.5F * strokeWidth, 3.5F * -strokeWidth,
                5.0F * strokeWidth + strokeWidth / 4.0F, 8.0F * -strokeWidth);
        // From here the curves zig-zag leftward from right − 0.54 to right − 0.74 of innerWidth,
        // alternating between heights of 0.61 and 0.38 above bottom to form the rounded bumps.
        path.quadTo(strokeRect.right - innerWidth * 0.55F, strokeRect.bottom - innerWidth * 0.45F,
                strokeRect.right - innerWidth * 0.54F, strokeRect.bottom - innerWidth * 0.61F);
        path.quadTo(strokeRect.right - innerWidth * 0.555F, strokeRect.bottom - innerWidth * 0.64F,
                strokeRect.right - innerWidth * 0.57F, strokeRect.bottom - innerWidth * 0.61F);
        path.quadTo(strokeRect.right - innerWidth * 0.57F, strokeRect.bottom - innerWidth * 0.61F,
                strokeRect.right - innerWidth * 0.58F, strokeRect.bottom - innerWidth * 0.38F);
        path.quadTo(strokeRect.right - innerWidth * 0.6025F, strokeRect.bottom - innerWidth * 0.34F,
                strokeRect.right - innerWidth * 0.625F, strokeRect.bottom - innerWidth * 0.38F);
        path.quadTo(strokeRect.right - innerWidth * 0.63F, strokeRect.bottom - innerWidth * 0.45F,
                strokeRect.right - innerWidth * 0.62F, strokeRect.bottom - innerWidth * 0.61F);
        path.quadTo(strokeRect.right - innerWidth * 0.635F, strokeRect.bottom - innerWidth * 0.64F,
                strokeRect.right - innerWidth * 0.65F, strokeRect.bottom - innerWidth * 0.61F);
        path.quadTo(strokeRect.right - innerWidth * 0.66F, strokeRect.bottom - innerWidth * 0.45F,
                strokeRect.right - innerWidth * 0.658F, strokeRect.bottom - innerWidth * 0.38F);
        path.quadTo(strokeRect.right - innerWidth * 0.685F, strokeRect.bottom - innerWidth * 0.34F,
                strokeRect.right - innerWidth * 0.706F, strokeRect.bottom - innerWidth * 0.38F);
        path.quadTo(strokeRect.right - innerWidth * 0.71F, strokeRect.bottom - innerWidth * 0.45F,
                strokeRect.right - innerWidth * 0.7F, strokeRect.bottom - innerWidth * 0.61F);
        path.quadTo(strokeRect.right - innerWidth * 0.715F, strokeRect.bottom - innerWidth * 0.64F,
                strokeRect.right - innerWidth * 0.73F, strokeRect.bottom - innerWidth * 0.61F);
        path.quadTo(strokeRect.right - innerWidth * 0.74F, strokeRect.bottom - innerWidth * 0.45F,
                strokeRect.right - innerWidth * 0.74F, strokeRect.bottom - innerWidth * 0.28F);
        path.rQuadTo(0.0F, 5.0F * strokeWidth, 6.0F * strokeWidth, 9.0F * strokeWidth);
        // The end point sits 0.0005·innerWidth above bottom, so close draws only a short edge back
        // to the subpath start at left + 0.41·innerWidth.
        path.quadTo(strokeRect.right - innerWidth * 0.67F, strokeRect.bottom,
                strokeRect.right - innerWidth * 0.67F, strokeRect.bottom - innerWidth * 0.0005F);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawUpperWave(Canvas canvas, float strokeWidth) {
        path.reset();
        // The start x is shifted 3 steps right so the rQuadTo below can round the corner back to
        // left + 0.17·innerWidth, 3 steps above bottom. With a step of 1 the curve starts at
        // left+17+3 and ends at (left+17, bottom−3) when innerWidth is 100.
        DrawHelper.moveToMulSub(innerWidth, 0.0F, strokeRect.bottom, path,
                strokeRect.left + innerWidth * 0.17F + 3.0F * strokeWidth); //leftmost wave
        path.rQuadTo(-3.0F * strokeWidth, 0.0F, -3.0F * strokeWidth, -3.0F * strokeWidth);
        path.quadTo(strokeRect.left + innerWidth * 0.14F, strokeRect.bottom - innerWidth * 0.25F,
                strokeRect.left + innerWidth * 0.149F,
                strokeRect.bottom - innerWidth * 0.46F + 2.0F * strokeWidth);
        path.rQuadTo(0.0F, -2.0F * strokeWidth, -2.0F * strokeWidth, -2.0F * strokeWidth);
        path.rLineTo(-innerWidth * 0.07F, -innerWidth * 0.006F);
        path.rQuadTo(5.0F * -strokeWidth, 0.0F, -2.0F * strokeWidth + 2.0F, 6.0F * -strokeWidth); //first dip
        path.quadTo(strokeRect.left + innerWidth * 0.19F, strokeRect.top + innerWidth * 0.21F,
                strokeRect.left + innerWidth * 0.455F, strokeRect.top + 2.0F * strokeWidth);
        // This small hump is 8 steps plus 0.009·innerWidth wide and ends at its starting height.
        path.rQuadTo(4.0F * strokeWidth + innerWidth * 0.006F, 3.0F * -strokeWidth - innerWidth * 0.006F,
                8.0F * strokeWidth + innerWidth * 0.009F, 0.0F);
        path.quadTo(strokeRect.left + innerWidth * 0.59F, strokeRect.top + innerWidth * 0.05F,
                strokeRect.left + innerWidth * 0.66F, strokeRect.top + innerWidth * 0.114F);
        // This short chain of relative moves cuts a square-cornered step into the top edge, using
        // a 0.04 rise and a 0.08 run of innerWidth.
        path.rQuadTo(strokeWidth, strokeWidth / 2.0F, strokeWidth, -strokeWidth);
        path.rLineTo(0.0F, -innerWidth * 0.04F);
        path.rQuadTo(0.0F, -3.0F * strokeWidth, 3.0F * strokeWidth, -3.0F * strokeWidth);
        path.rLineTo(innerWidth * 0.08F, innerWidth * 0.007F);
        path.rQuadTo(2.0F * strokeWidth, 0.0F, 2.0F * strokeWidth + strokeWidth / 2.0F,
                2.0F * strokeWidth); //second dip
        path.quadTo(strokeRect.left + innerWidth * 0.825F, strokeRect.top + innerWidth * 0.14F,
                strokeRect.left + innerWidth * 0.835F, strokeRect.top + innerWidth * 0.28F);
        path.quadTo(strokeRect.left + innerWidth * 0.838F, strokeRect.top + innerWidth * 0.31F,
                strokeRect.left + innerWidth * 0.875F, strokeRect.top + innerWidth * 0.35F);
        path.quadTo(strokeRect.right - innerWidth * 0.08F, strokeRect.top + innerWidth * 0.41F,
                strokeRect.right - innerWidth * 0.038F, strokeRect.top + innerWidth * 0.495F);
        // These relative curves round the right-hand notch, and the steps keep the corner size
        // tied to innerWidth.
        path.rQuadTo(strokeWidth, 4.0F * strokeWidth, 4.0F * -strokeWidth, 4.0F * strokeWidth);
        path.rLineTo(-innerWidth * 0.055F, innerWidth * 0.006F);
        path.rQuadTo(-2.0F * strokeWidth, 0.0F, -2.0F * strokeWidth, 2.0F * strokeWidth); //last dip
        path.quadTo(strokeRect.right - innerWidth * 0.15F, strokeRect.bottom - innerWidth * 0.2F,
                strokeRect.right - innerWidth * 0.172F, strokeRect.bottom - innerWidth * 0.04F);
        path.rQuadTo(0.0F, 4.0F * strokeWidth, 4.0F * -strokeWidth, 4.0F * strokeWidth);
        // close draws the bottom edge from the last corner back to the starting point.
        path.close();
        canvas.drawPath(path, paint);
    }
}
