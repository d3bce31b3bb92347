/*
 * Draws an icon from two filled outlines built with lines and quadratic curves, plus a dot, a ring
 * and a stroked polyline with two half-arcs, all scaled by innerWidth from strokeRect. drawContent
 * fills the body outline in the secondary color and the lower outline with the gradient.
 * drawOverlay draws both outlines with the current paint. The shared path field is reset at the
 * start of each method that builds a shape, so no shape carries over into the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.PathHelper;

public final class LeafIcon4 extends IconView {

    public LeafIcon4(Context ctx, IconConfig cfg) { super(ctx, cfg); }

    @Override public final void drawContent(Canvas canvas) {
        // The gradient runs diagonally from just left of and above the centre (−0.01, −0.15
        // innerWidth) to the lower right (+0.30, +0.40 innerWidth).
        setLinearShader(
            strokeRect.centerX() - innerWidth * 0.01f, strokeRect.centerY() - innerWidth * 0.15f,
            strokeRect.centerX() + innerWidth * 0.30f, strokeRect.centerY() + innerWidth * 0.40f,
            0f, 1f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBodyPath(canvas);
        paint.setShader(shader);
        drawLowerPath(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawOutline(Canvas canvas) {
        // The amount passed is minus 2% of the current width, so −4 for a 200 px wide strokeRect.
        expandStrokeRect(-strokeRect.width() * 0.02f);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0f);
        // The paint goes to this helper with the "#" builder and secondaryColor, and no setColor
        // runs before the dot. The returned x is the base from which the dot is placed.
        float baseLeft = PathHelper.applyColorAndGetX(new StringBuilder("#"), secondaryColor, paint, strokeRect);
        // The dot has radius 0.05 innerWidth, 5 px when innerWidth is 100.
        canvas.drawCircle(baseLeft + innerWidth * 0.195f, strokeRect.centerY() - innerWidth * 0.22f, innerWidth * 0.05f, paint);

        // These stroke settings stay on the paint after this method returns, until a later reset
        // or style change.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        // A full 360-degree sweep with useCenter false strokes a ring of radius 0.5 innerWidth
        // around the centre.
        canvas.drawArc(tmpRect, 0f, 360f, false, paint);
        // The tertiary color is set after the ring, so it applies only to the polyline below.
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.25f, strokeRect.top + innerWidth * 0.22f);
        path.lineTo(strokeRect.left + innerWidth * 0.25f, strokeRect.top + innerWidth * 0.78f);

        baseX = strokeRect.left + innerWidth * 0.39f;
        centerY = strokeRect.centerY() + innerWidth * 0.075f;
        halfWidth = innerWidth * 0.14f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        // forceMoveTo true starts a new contour, so the upper half-arc is not joined to the
        // vertical line. With innerWidth 100 the arc spans left+25 to left+53.
        path.arcTo(tmpRect, 180f, 180f, true);

        path.lineTo(strokeRect.left + innerWidth * 0.53f, strokeRect.centerY() + innerWidth * 0.20f);
        baseX = strokeRect.centerX() + innerWidth * 0.1125f;
        centerY = strokeRect.centerY() + innerWidth * 0.20f;
        halfWidth = innerWidth * 0.0825f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        // Without forceMoveTo, arcTo first draws a line from the current point to the arc start.
        // Sweep −180 from 180 passes through 90, giving the lower half of a circle of radius
        // 0.0825 innerWidth.
        path.arcTo(tmpRect, 180f, -180f);

        path.lineTo(strokeRect.centerX() + innerWidth * 0.195f, strokeRect.centerY() - innerWidth * 0.09f);
        canvas.drawPath(path, paint);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        drawBodyPath(canvas);
        drawLowerPath(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        setAngleState(13, 135);
    }

    /**
     * The closed outline is filled, and the FILL style it sets stays on the paint. Its vertices at
     * (left+0.50, bottom−0.20) and (right−0.35, bottom−0.18) are where drawLowerPath starts and
     * ends.
     */
    public final void drawBodyPath(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.065f, strokeRect.top + innerWidth * 0.04f);
        path.lineTo(strokeRect.left + innerWidth * 0.065f, strokeRect.bottom - innerWidth * 0.07f);
        path.quadTo(strokeRect.left + innerWidth * 0.145f, strokeRect.bottom - innerWidth * 0.01f, strokeRect.left + innerWidth * 0.22f, strokeRect.bottom - innerWidth * 0.07f);
        path.lineTo(strokeRect.left + innerWidth * 0.22f, strokeRect.bottom - innerWidth * 0.42f);
        path.quadTo(strokeRect.left + innerWidth * 0.23f, strokeRect.bottom - innerWidth * 0.54f, strokeRect.left + innerWidth * 0.34f, strokeRect.bottom - innerWidth * 0.555f);
        path.quadTo(strokeRect.left + innerWidth * 0.49f, strokeRect.bottom - innerWidth * 0.56f, strokeRect.left + innerWidth * 0.5f, strokeRect.bottom - innerWidth * 0.42f);
        path.lineTo(strokeRect.left + innerWidth * 0.5f, strokeRect.bottom - innerWidth * 0.20f);
        path.lineTo(strokeRect.right - innerWidth * 0.35f, strokeRect.bottom - innerWidth * 0.18f);
        path.lineTo(strokeRect.right - innerWidth * 0.35f, strokeRect.top + innerWidth * 0.5f);
        path.quadTo(strokeRect.left + innerWidth * 0.63f, strokeRect.top + innerWidth * 0.30f, strokeRect.left + innerWidth * 0.43f, strokeRect.top + innerWidth * 0.285f);
        path.quadTo(strokeRect.left + innerWidth * 0.26f, strokeRect.top + innerWidth * 0.295f, strokeRect.left + innerWidth * 0.22f, strokeRect.top + innerWidth * 0.39f);
        path.lineTo(strokeRect.left + innerWidth * 0.22f, strokeRect.top + innerWidth * 0.10f);
        // The control point sits at top + 0.01 − 0.02 = top − 0.01 innerWidth, slightly above
        // strokeRect's top edge.
        path.quadTo(strokeRect.left + innerWidth * 0.18f, strokeRect.top + innerWidth * 0.01f - innerWidth * 0.02f, strokeRect.left + innerWidth * 0.065f, strokeRect.top + innerWidth * 0.04f);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    /**
     * No paint style is set here, so this method relies on the style already on the paint, FILL
     * after drawBodyPath.
     */
    public final void drawLowerPath(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.50f, strokeRect.bottom - innerWidth * 0.20f);
        path.quadTo(strokeRect.right - innerWidth * 0.48f, strokeRect.bottom - innerWidth * 0.02f, strokeRect.right - innerWidth * 0.26f, strokeRect.bottom - innerWidth * 0.02f);
        path.quadTo(strokeRect.right - innerWidth * 0.06f, strokeRect.bottom - innerWidth * 0.02f, strokeRect.right - innerWidth * 0.055f, strokeRect.bottom - innerWidth * 0.20f);
        path.lineTo(strokeRect.right - innerWidth * 0.055f, strokeRect.top + innerWidth * 0.42f);
        path.quadTo(strokeRect.right - innerWidth * 0.07f, strokeRect.top + innerWidth * 0.29f, strokeRect.right - innerWidth * 0.205f, strokeRect.top + innerWidth * 0.32f);
        path.lineTo(strokeRect.right - innerWidth * 0.205f, strokeRect.bottom - innerWidth * 0.18f);
        path.quadTo(strokeRect.right - innerWidth * 0.27f, strokeRect.bottom - innerWidth * 0.08f, strokeRect.right - innerWidth * 0.35f, strokeRect.bottom - innerWidth * 0.18f);
        path.close();
        // The returned x is the base for the added circle's centre, offset by 0.37 innerWidth.
        float circleBase = PathHelper.drawPathAndGetX(canvas, path, paint, strokeRect);
        // path is not reset first, so the drawPath below draws the closed outline again together
        // with a circle of radius 0.08 innerWidth.
        path.addCircle(circleBase + innerWidth * 0.37f, strokeRect.centerY() - innerWidth * 0.37f, innerWidth * 0.08f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
