/*
 * Draws a layered vector icon in which each point sits at a fraction of innerWidth measured from
 * the top-left corner of strokeRect, so the shape scales with that width. drawContent fills the
 * drawFlesh shape in a flat color, then fills the drawMask shape and its small oval with a linear
 * gradient. drawOutline strokes a zigzag line across the full width in two colors, and drawOverlay
 * repeats both fills with whatever paint is current. The methods share the inherited path and
 * paint and reset the path before building on it, so their calls must not overlap.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.ui.pattern.PathSteps;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.base.IconView;

public final class ShapeIconView5 extends IconView {
    /**
     * Reused for the oval in drawMask, so each draw sets it in place instead of allocating a new
     * rectangle.
     */
    private RectF arcRect = new RectF();
    /**
     * Vertical radius of that oval, set in drawMask to 0.02 of innerWidth; the horizontal radius
     * uses the inherited halfWidth.
     */
    private float halfHeight;

    public ShapeIconView5(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        Paint p = this.paint;

        // No shader is set yet, so the flesh shape fills in flat secondaryColor.
        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, p);
        p.setStyle(Paint.Style.FILL);

        drawFlesh(canvas);

        RectF r = this.strokeRect;

        // The gradient axis runs from up and to the left of the rectangle's centre to just below
        // it. With the centre at (60,60) and innerWidth 100, it goes from (35,45) to (61,80).
        setLinearShader(
                r.centerX() - innerWidth * 0.25f,
                r.centerY() - innerWidth * 0.15f,
                r.centerX() + innerWidth * 0.01f,
                r.centerY() + innerWidth * 0.2f,
                0.0f,
                1.0f
        );

        // Reads the shader that setLinearShader has just built, so the mask and its oval fill with
        // the gradient rather than the flat color.
        p.setShader(shader);

        drawMask(canvas);

        // Clears the shader, color and style so that later calls on this shared paint start from
        // defaults. Reset also turns anti-aliasing off, which is why the next line turns it back
        // on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        // The first segments are stroked in tertiaryColor.
        ColorUtil.setColor(new StringBuilder("#"), tertiaryColor, p);

        Path c = path;
        c.reset();
        RectF r = strokeRect;

        // A short tick at the left edge, from left to left+0.035 of the width at 0.49 of the width
        // below the top, is drawn on its own before the path is cleared.
        PathHelper.moveTo(innerWidth, 0.49f, r.top, c, r.left);
        PathSteps.lineTo(innerWidth, 0.49f, r.top, c, r.left + 0.035f * innerWidth);
        canvas.drawPath(c, p);
        c.reset();
        PathHelper.moveTo(innerWidth, 0.49f, r.top, c, r.left + 0.105f * innerWidth);
        // Worked example with innerWidth 100, left 10 and top 20: the control point is at (30,
        // 72.3) and the curve ends at (35.9, 65).
        c.quadTo(r.left + 0.2f * innerWidth, r.top + 0.523f * innerWidth, r.left + 0.259f * innerWidth, r.top + 0.45f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.48f, r.top, c, r.left + 0.265f * innerWidth);
        // the remaining outline is drawn in the secondary color
        PathHelper.applyColor(PathSteps.drawPath(canvas, c, p, "#"), secondaryColor, p, c);
        // The zigzag alternates between low and high fractions of the width, such as 0.59, 0.38,
        // 0.625 and 0.31, as it moves right.
        PathHelper.moveTo(innerWidth, 0.54f, r.top, c, r.left + 0.27f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.59f, r.top, c, r.left + 0.285f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.38f, r.top, c, r.left + 0.42f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.625f, r.top, c, r.left + 0.47f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.31f, r.top, c, r.left + 0.655f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.72f, r.top, c, r.left + 0.64f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.78f, r.top, c, r.left + 0.674f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.215f, r.top, c, r.left + 0.852f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.56f, r.top, c, r.left + 0.861f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.592f, r.top, c, r.left + 0.88f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.55f, r.top, c, r.left + 0.91f * innerWidth);
        // The curve ends exactly at r.right, so the line spans the full width of strokeRect.
        c.quadTo(r.right - 0.06f * innerWidth, r.top + 0.5f * innerWidth, r.right, r.top + 0.513f * innerWidth);
        canvas.drawPath(c, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The paint is used as it stands; no color, style or shader is set here.
        drawFlesh(canvas);
        drawMask(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the base view has drawn.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(15, 45);
    }

    public final void drawFlesh(Canvas canvas) {

        // The path is never closed here. When it is filled, it closes implicitly from the last
        // point back to the start at (0.49, 0.51) of the width.
        Path c = path;
        c.reset();

        RectF r = this.strokeRect;

        PathHelper.moveTo(innerWidth, 0.51f, r.top, c, r.left + innerWidth * 0.49f);
        PathSteps.lineTo(innerWidth, 0.3f, r.top, c, r.left + 0.604f * innerWidth);
        c.cubicTo(
                r.left + 0.624f * innerWidth, r.top + 0.26f * innerWidth,
                r.left + 0.68f * innerWidth, r.top + 0.26f * innerWidth,
                r.left + 0.68f * innerWidth, r.top + 0.32f * innerWidth
        );
        PathSteps.lineTo(innerWidth, 0.59f, r.top, c, r.left + 0.675f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.2f, r.top, c, r.left + 0.795f * innerWidth);
        c.cubicTo(
                r.left + 0.81f * innerWidth, r.top + 0.15f * innerWidth,
                r.left + 0.895f * innerWidth, r.top + 0.15f * innerWidth,
                r.left + 0.893f * innerWidth, r.top + 0.22f * innerWidth
        );
        PathSteps.lineTo(innerWidth, 0.54f, r.top, c, r.left + 0.87f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.54f, r.top, c, r.left + 0.88f * innerWidth);
        c.quadTo(r.left + 0.88f * innerWidth, r.top + 0.48f * innerWidth, r.left + 0.99f * innerWidth, r.top + 0.49f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.55f, r.top, c, r.left + 0.99f * innerWidth);
        c.cubicTo(
                r.left + 0.87f * innerWidth, r.top + 0.56f * innerWidth,
                r.left + 0.92f * innerWidth, r.top + 0.61f * innerWidth,
                r.left + 0.875f * innerWidth, r.top + 0.645f * innerWidth
        );
        PathSteps.lineTo(innerWidth, 0.59f, r.top, c, r.left + 0.78f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.51f, r.top, c, r.left + 0.79f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.51f, r.top, c, r.left + 0.78f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.8f, r.top, c, r.left + 0.68f * innerWidth);
        c.quadTo(r.left + 0.66f * innerWidth, r.top + 0.87f * innerWidth, r.left + 0.59f * innerWidth, r.top + 0.79f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.49f, r.top, c, r.left + 0.59f * innerWidth);
        PathSteps.lineTo(innerWidth, 0.49f, r.top, c, r.left + 0.58f * innerWidth);
        // The path ends at (0.47, 0.66). drawMask passes through this point and through the start
        // point at (0.49, 0.51), so the two filled shapes meet along that edge.
        DrawHelper.lineTo(innerWidth, 0.66f, r.top, c, r.left + 0.47f * innerWidth);

        canvas.drawPath(c, paint);
    }

    public final void drawMask(Canvas canvas) {

        Path c = path;
        c.reset();

        RectF r = this.strokeRect;

        // The mask runs right along a wavy upper edge to (0.49, 0.51), then back left along a
        // lower edge to (0.09, 0.52).
        PathHelper.moveTo(innerWidth, 0.47f, r.top, c, r.left + 0.10f * innerWidth);
        c.cubicTo(
                r.left + 0.22f * innerWidth, r.top + 0.54f * innerWidth,
                r.left + 0.24f * innerWidth, r.top + 0.36f * innerWidth,
                r.left + 0.285f * innerWidth, r.top + 0.49f * innerWidth
        );
        c.cubicTo(
                r.left + 0.30f * innerWidth, r.top + 0.50f * innerWidth,
                r.left + 0.42f * innerWidth, r.top + 0.27f * innerWidth,
                r.left + 0.44f * innerWidth, r.top + 0.40f * innerWidth
        );
        c.quadTo(
                r.left + 0.45f * innerWidth, r.top + 0.46f * innerWidth,
                r.left + 0.49f * innerWidth, r.top + 0.51f * innerWidth
        );
        PathSteps.lineTo(innerWidth, 0.66f, r.top, c, r.left + 0.47f * innerWidth);
        c.quadTo(
                r.left + 0.45f * innerWidth, r.top + 0.68f * innerWidth,
                r.left + 0.44f * innerWidth, r.top + 0.65f * innerWidth
        );
        PathSteps.lineTo(innerWidth, 0.50f, r.top, c, r.left + 0.395f * innerWidth);
        c.quadTo(
                r.left + 0.39f * innerWidth, r.top + 0.49f * innerWidth,
                r.left + 0.375f * innerWidth, r.top + 0.51f * innerWidth
        );
        c.cubicTo(
                r.left + 0.27f * innerWidth, r.top + 0.64f * innerWidth,
                r.left + 0.26f * innerWidth, r.top + 0.64f * innerWidth,
                r.left + 0.24f * innerWidth, r.top + 0.51f * innerWidth
        );
        c.cubicTo(
                r.left + 0.23f * innerWidth, r.top + 0.50f * innerWidth,
                r.left + 0.19f * innerWidth, r.top + 0.58f * innerWidth,
                r.left + 0.09f * innerWidth, r.top + 0.52f * innerWidth
        );
        // Closing the path joins the lower end back to the start at (0.10, 0.47).
        c.close();

        Paint p = this.paint;
        canvas.drawPath(c, p);

        // small oval near the left edge, drawn as a full arc
        baseX = r.left + innerWidth * 0.04f;
        // With innerWidth 100, left 10 and a centre y of 60, the oval is centred at (14, 59.5),
        // giving arcRect (11.5, 57.5, 16.5, 61.5).
        centerY = r.centerY() - innerWidth * 0.005f;
        halfWidth = innerWidth * 0.025f;
        halfHeight = innerWidth * 0.02f;

        arcRect.set(
                baseX - halfWidth,
                centerY - halfHeight,
                baseX + halfWidth,
                centerY + halfHeight
        );

        // A 360-degree sweep with useCenter false traces the whole oval, and the current paint
        // (the gradient, when called from drawContent) fills it.
        canvas.drawArc(arcRect, 0f, 360f, false, p);
    }
}
