/*
 * Draws a ring that is open at the lower left, with a closed two-lobed shape inside it, all scaled
 * by innerWidth from strokeRect's edges. drawContent fills the ring with a linear gradient, then
 * strokes the ring and the inner shape. drawOutline strokes three arc runs around the ring and
 * then the inner shape at the base stroke width. drawOverlay strokes only the ring and the inner
 * shape. drawArcHalf and drawFace both reset and rebuild the shared path field, and drawArcHalf
 * leaves its own stroke width on the shared paint, so each caller sets the width again before
 * calling drawFace.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import mathutil.PathRenderer;

public final class ArcFaceIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {

        // The gradient line runs from just above and left of the center to half of innerWidth
        // right of it, so the colour change falls mostly across the right half of the ring.
        setLinearShader (
		        strokeRect.centerX() - innerWidth * 0.05F,
		        strokeRect.centerY() - innerWidth * 0.08F,
		        strokeRect.centerX() + innerWidth * 0.5F,
		        strokeRect.centerY() + innerWidth * 0.01F,
		        0, 1);
	    Paint paint = this.paint;
	        paint.setShader(shader);
	        paint.setStyle(Paint.Style.FILL);

	        drawArcHalf(innerWidth, canvas, strokeRect);

	    // reset clears the shader and the fill style used above, so the second ring pass is a
	    // plain stroke; reset also turns anti-aliasing off, which is why it is enabled again on
	    // the next line.
	    paint.reset();
	    paint.setAntiAlias(true);

	    Paint.Style STROKE;
	    paint.setStyle(STROKE = Paint.Style.STROKE);

	        drawArcHalf(innerWidth, canvas, strokeRect);

	        paint.setStyle(STROKE);
	        // drawArcHalf left the stroke width at 0.1 × innerWidth; the inner shape is drawn
	        // thinner, at 7 px when innerWidth is 100.
	        paint.setStrokeWidth(innerWidth * 0.07F);

	        drawFace(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
	    RectF tmpRect = this.tmpRect;

	    float left = this.strokeRect.left;
	    float innerWidth = this.innerWidth;

	    float top = this.strokeRect.top;
	    float right = this.strokeRect.right;
	    float bottom = this.strokeRect.bottom;

	    tmpRect.set(
	            left  - innerWidth * 0.05f,
	            top   - innerWidth * 0.05f,
	            right + innerWidth * 0.05f,
	            bottom+ innerWidth * 0.05f
        );

	    float size = this.innerWidth;

	    ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
	    Path path = this.path;
        path.reset();

	    // Three arcs share one inset oval: 45° to 120°, then 149° to 268.7°, and finally 272°
	    // round to 42°. Because forceMoveTo is false, the straight line to the lower-left point
	    // joins the first two arcs, and narrow angular gaps remain between the runs.
	    path.addArc(left + size * 0.065F, top + size * 0.06F, right - size * 0.065F, bottom - size * 0.066F, 45, 75);

	    path.lineTo(left + size * 0.078F, bottom - size * 0.078F);
	    path.arcTo(left + size * 0.065F, top + size * 0.06F, right - size * 0.065F, bottom - size * 0.066F, 149.0F, 119.7F, false);
	    DrawHelper.appendColorReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

	    path.addArc(left + size * 0.065F, top + size * 0.06F, right - size * 0.065F, bottom - size * 0.066F, 272, 130);
	    canvas.drawPath(path, paint);
	    // Restores the base stroke width, so the inner shape in this mode uses strokeWidth rather
	    // than 0.07 × innerWidth.
	    paint.setStrokeWidth(strokeWidth);

	    drawFace(canvas);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
	    Paint paint = this.paint;
	    Paint.Style STROKE;
	    paint.setStyle(STROKE = Paint.Style.STROKE);

	        drawArcHalf(innerWidth, canvas, strokeRect);

	        paint.setStyle(STROKE);
	        paint.setStrokeWidth(innerWidth * 0.07F);

	        drawFace(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

	    drawStyled(canvas);

    }

    public ArcFaceIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(17, 45);
    }

    public final void drawFace(Canvas canvas) {
        // The outline has a straight left side at 0.39 × innerWidth and two rounded bulges that
        // reach 0.645 on the right and meet at height 0.49. A separate bar at 0.49, from 0.39 to
        // 0.56, splits it into two lobes. Style and width come from the caller; only the join is
        // forced to round.
        paint.setStrokeJoin(Paint.Join.ROUND);
	    Path path = this.path;
	    path.reset();

	    DrawHelper.moveToMulAdd(innerWidth, 0.315f, this.strokeRect.top, path, 0.39f * innerWidth + this.strokeRect.left);
	    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.66f, this.strokeRect.top, path, 0.39f * innerWidth + this.strokeRect.left);
	    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.66f, this.strokeRect.top, path, 0.57f * innerWidth + this.strokeRect.left);

	    path.quadTo(
			    0.64f * innerWidth + this.strokeRect.left, 0.65f * innerWidth + this.strokeRect.top,

			    0.645f * innerWidth + this.strokeRect.left, 0.57f * innerWidth + this.strokeRect.top);

	    path.quadTo(
			    0.64f * innerWidth + this.strokeRect.left, 0.5f * innerWidth + this.strokeRect.top, 0.56f * innerWidth + this.strokeRect.left, 0.49f * innerWidth + this.strokeRect.top);


	    path.quadTo(
			    0.64f * innerWidth + this.strokeRect.left, 0.47f * innerWidth + this.strokeRect.top, 0.645f * innerWidth + this.strokeRect.left, 0.41f * innerWidth + this.strokeRect.top);
	    path.quadTo(0.64f * innerWidth + this.strokeRect.left,  0.325f * innerWidth + this.strokeRect.top,

			    0.57f * innerWidth + this.strokeRect.left, 0.315f * innerWidth + this.strokeRect.top);
	    DrawHelper.closeDrawReset(path, canvas, path, paint);


	    DrawHelper.moveToMulAdd(innerWidth, 0.49f, strokeRect.top, path, 0.39f * innerWidth + strokeRect.left);
	    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.49f, strokeRect.top, path, 0.56f * innerWidth + strokeRect.left);
	    canvas.drawPath(path, paint);
    }

    public final void drawArcHalf(float size, Canvas canvas, RectF square) {
        paint.setStrokeWidth(size * 0.1F);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

	    Path path = this.path;
	    path.reset();

	    float left = square.left;
	    float top = square.top;

	    // A 330° sweep starting at 150° ends at 120°, which leaves a 30° opening at the lower
	    // left. For size 100, the stroke is 10, the oval is inset 6.5 horizontally and 6
	    // vertically, and the closing line uses an offset of 8.15.
	    path.addArc(left + 0.065f * size,
			    top + 0.06f * size, square.right - 0.065F * size, square.bottom - 0.06F * size,

			    150.0f, 330.0f);

	    left = square.left;
	    float offset = size * 0.0815F;

	    PathRenderer.lineToFromBottom(square.bottom, offset, path, left + offset);


	    canvas.drawPath(path, paint);
    }
}
