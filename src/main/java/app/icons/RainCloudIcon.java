/*
 * Draws two filled groups of shapes inside strokeRect, with every coordinate given as
 * strokeRect.left or top plus a fraction of innerWidth. drawLeftPath builds one closed curved
 * wedge near the top. drawRightPath builds three closed contours below it in a single path: a
 * zigzag outline of straight segments, a T-shaped outline, and a rounded outline made of arcs.
 * drawContent paints the lower group in the secondary colour and the wedge with a gradient, while
 * drawOutline uses the tertiary and secondary colours. drawOverlay draws both groups with whatever
 * paint state it is given, and onDraw runs the base drawing and then drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class RainCloudIcon extends IconView {
    /**
     * Horizontal centre shared by every arc in the rounded contour of drawRightPath, at 0.785 of
     * innerWidth from the left.
     */
    private float arcCenterX;
    /**
     * Vertical centre of the small arc currently being drawn; drawRightPath moves it from 0.53 to
     * 0.86 of innerWidth between the two small arcs.
     */
    private float innerArcCenterY;
    private float innerArcRadius;
    /**
     * Bounds of the small arc, reused for both small arcs and rebuilt by set() each time
     * innerArcCenterY changes.
     */
    private android.graphics.RectF innerArcRect = new android.graphics.RectF();
    /**
     * Vertical centre of the large arc currently being drawn; it moves from 0.54 to 0.85 of
     * innerWidth between the two large arcs.
     */
    private float outerArcCenterY;
    private android.graphics.RectF outerArcRect = new android.graphics.RectF();

    public RainCloudIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient line runs diagonally from up-left of the centre (-0.4, -0.3 of innerWidth)
        // to down-right (+0.1, +0.2), which is 0.5 of innerWidth along each axis.
        setLinearShader(strokeRect.centerX() - innerWidth * 0.4f,
                strokeRect.centerY() - innerWidth * 0.3f,
                strokeRect.centerX() + innerWidth * 0.1f,
                strokeRect.centerY() + innerWidth * 0.2f, 0, 1);
        // The lower group is drawn before the shader is attached, so it gets the plain secondary
        // colour and only the wedge gets the gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawRightPath(canvas);
        paint.setShader(shader);
        drawLeftPath(canvas);
        // The reset drops the shader and colour from the shared paint, and anti-aliasing is turned
        // back on because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawLeftPath(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawRightPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawLeftPath(canvas);
        drawRightPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }

    /**
     * Builds one closed contour: a curve from (0.21, 0.02) to (0.35, 0.18), a line out to the far
     * point (0.89, 0.03), a line back to (0.36, 0.26), and a wide curve back to the start.
     */
    public final void drawLeftPath(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.left + 0.21f * innerWidth, strokeRect.top + 0.02f * innerWidth);
        path.quadTo(strokeRect.left + 0.1f * innerWidth, strokeRect.top + 0.23f * innerWidth, strokeRect.left + 0.35f * innerWidth, strokeRect.top + 0.18f * innerWidth);
        path.lineTo(strokeRect.left + 0.89f * innerWidth, strokeRect.top + 0.03f * innerWidth);
        path.lineTo(strokeRect.left + 0.36f * innerWidth, strokeRect.top + 0.26f * innerWidth);
        path.quadTo(strokeRect.left - 0.06f * innerWidth, strokeRect.top + 0.4f * innerWidth, strokeRect.left + 0.21f * innerWidth, strokeRect.top + 0.02f * innerWidth);
        canvas.drawPath(path, paint);
    }

    public final void drawRightPath(Canvas canvas) {
        path.reset();
        // This first contour is ten straight vertices between x 0.09 and 0.33 and y 0.42 and 0.97:
        // two upright bars joined by a diagonal from (0.175, 0.42) to (0.245, 0.65).
        path.moveTo(strokeRect.left + 0.09f * innerWidth, strokeRect.top + 0.42f * innerWidth);
        path.lineTo(strokeRect.left + 0.175f * innerWidth, strokeRect.top + 0.42f * innerWidth);
        path.lineTo(strokeRect.left + 0.245f * innerWidth, strokeRect.top + 0.65f * innerWidth);
        path.lineTo(strokeRect.left + 0.245f * innerWidth, strokeRect.top + 0.42f * innerWidth);
        path.lineTo(strokeRect.left + 0.33f * innerWidth, strokeRect.top + 0.42f * innerWidth);
        path.lineTo(strokeRect.left + 0.33f * innerWidth, strokeRect.top + 0.97f * innerWidth);
        path.lineTo(strokeRect.left + 0.245f * innerWidth, strokeRect.top + 0.97f * innerWidth);
        path.lineTo(strokeRect.left + 0.175f * innerWidth, strokeRect.top + 0.74f * innerWidth);
        path.lineTo(strokeRect.left + 0.175f * innerWidth, strokeRect.top + 0.97f * innerWidth);
        path.lineTo(strokeRect.left + 0.09f * innerWidth, strokeRect.top + 0.97f * innerWidth);
        path.close();
        // The bar ends are measured from strokeRect.right, so this outline is centred only when
        // strokeRect is innerWidth wide. With left 0, right 100 and innerWidth 100, the top bar
        // spans x 38.5 to 61.5 and the stem spans 45.75 to 54.25.
        path.moveTo(strokeRect.left + 0.385f * innerWidth, strokeRect.top + 0.42f * innerWidth);
        path.lineTo(strokeRect.right - 0.385f * innerWidth, strokeRect.top + 0.42f * innerWidth);
        path.lineTo(strokeRect.right - 0.385f * innerWidth, strokeRect.top + 0.5f * innerWidth);
        path.lineTo(strokeRect.right - 0.4575f * innerWidth, strokeRect.top + 0.5f * innerWidth);
        path.lineTo(strokeRect.right - 0.4575f * innerWidth, strokeRect.top + 0.97f * innerWidth);
        path.lineTo(strokeRect.left + 0.4575f * innerWidth, strokeRect.top + 0.97f * innerWidth);
        path.lineTo(strokeRect.left + 0.4575f * innerWidth, strokeRect.top + 0.5f * innerWidth);
        path.lineTo(strokeRect.left + 0.385f * innerWidth, strokeRect.top + 0.5f * innerWidth);
        path.close();
        arcCenterX = strokeRect.left + 0.785f * innerWidth;
        outerArcCenterY = strokeRect.top + 0.54f * innerWidth;
        innerArcCenterY = strokeRect.top + 0.53f * innerWidth;
        // This overwrites the inherited halfWidth with the large-arc radius, 0.12 of innerWidth,
        // so other code that reads halfWidth later sees this value.
        halfWidth = 0.12f * innerWidth;
        innerArcRadius = 0.035f * innerWidth;
        outerArcRect.set(arcCenterX - halfWidth, outerArcCenterY - halfWidth, arcCenterX + halfWidth, outerArcCenterY + halfWidth);
        innerArcRect.set(arcCenterX - innerArcRadius, innerArcCenterY - innerArcRadius, arcCenterX + innerArcRadius, innerArcCenterY + innerArcRadius);
        // The true flag on the next arcTo starts a new contour at the arc's start, angle 180,
        // which is (0.785 - 0.12, 0.54) = (0.665, 0.54), the same point as this moveTo. Angles
        // start at the right and increase clockwise on screen, so the sweep passes over the top
        // and ends at (0.905, 0.54).
        path.moveTo(strokeRect.left + 0.665f * innerWidth, strokeRect.top + 0.54f * innerWidth);
        path.arcTo(outerArcRect, 180, 180, true);
        path.lineTo(strokeRect.left + 0.905f * innerWidth, strokeRect.top + 0.62f * innerWidth);
        path.lineTo(strokeRect.left + 0.82f * innerWidth, strokeRect.top + 0.62f * innerWidth);
        path.lineTo(strokeRect.left + 0.82f * innerWidth, strokeRect.top + 0.53f * innerWidth);
        // The small arc starts at angle 0, (0.785 + 0.035, 0.53) = (0.82, 0.53), which matches the
        // previous line end. The negative sweep runs over the top to (0.75, 0.53).
        path.arcTo(innerArcRect, 0, -180, false);
        path.lineTo(strokeRect.left + 0.75f * innerWidth, strokeRect.top + 0.86f * innerWidth);
        // The rect is rebuilt after the centre moves, because set() takes the values as they are
        // when it is called.
        innerArcCenterY = strokeRect.top + 0.86f * innerWidth;
        innerArcRect.set(arcCenterX - innerArcRadius, innerArcCenterY - innerArcRadius, arcCenterX + innerArcRadius, innerArcCenterY + innerArcRadius);
        // Sweeping -180 from angle 180 starts at (0.75, 0.86), passes under the centre and ends at
        // (0.82, 0.86).
        path.arcTo(innerArcRect, 180, -180, false);
        path.lineTo(strokeRect.left + 0.82f * innerWidth, strokeRect.top + 0.77f * innerWidth);
        path.lineTo(strokeRect.left + 0.905f * innerWidth, strokeRect.top + 0.77f * innerWidth);
        path.lineTo(strokeRect.left + 0.905f * innerWidth, strokeRect.top + 0.85f * innerWidth);
        outerArcCenterY = strokeRect.top + 0.85f * innerWidth;
        outerArcRect.set(arcCenterX - halfWidth, outerArcCenterY - halfWidth, arcCenterX + halfWidth, outerArcCenterY + halfWidth);
        // Sweeping 180 from angle 0 starts at (0.905, 0.85), passes under the centre and ends at
        // (0.665, 0.85). close() then draws a straight line back up to (0.665, 0.54).
        path.arcTo(outerArcRect, 0, 180, false);
        path.close();
        canvas.drawPath(path, paint);
    }
}
