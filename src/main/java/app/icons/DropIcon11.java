/*
 * Draws a drop-shaped icon, with every coordinate a fraction of innerWidth around the centre of
 * strokeRect. drawContent fills the drop body in the secondary colour, then attaches a narrow
 * horizontal gradient and uses it to paint a curved band under the drop and a circle in its upper
 * part. drawOutline builds a circle, a pointed shape and an arc-topped contour, changing colours
 * between them through the ColorUtil and helper calls. drawOverlay strokes a symmetric drop
 * outline, then fills it together with a circle using even-odd filling. The path, rectY,
 * halfWidth, baseX and centerY members are shared and reset or reassigned by each method before
 * use.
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
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

public final class DropIcon11 extends IconView {

	@Override
	public final void drawContent(Canvas canvas) {
		float xStart = strokeRect.centerX() - 0.085F * innerWidth;
		float yStart = strokeRect.centerY();
		float xEnd = strokeRect.centerX() + 0.085F * innerWidth;
		float yEnd = strokeRect.centerY();
		// The gradient spans only ±0.085·innerWidth horizontally around the centre.
		setLinearShader(xStart, yStart, xEnd, yEnd, 0.0F, 1.0F);
		Paint p = paint;
		float size = innerWidth;
		ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, p);
		Path path = this.path;
		path.reset();
		DrawHelper.moveToScaled(size, 0.375F, strokeRect.centerY(), path, strokeRect.centerX());
		float controlX = strokeRect.centerX() + 0.1975F * size;
		float controlY = strokeRect.centerY() + 0.13F * size;
		float endX = strokeRect.centerX() + 0.255F * size;
		float endY = strokeRect.centerY() - 0.055F * size;
		// The quad ends at (centre + 0.255·size, centre − 0.055·size). This is the 30° point of
		// the arc rectangle below, whose centre y is −0.2025·size and radius is 0.295·size
		// (0.295·cos30 ≈ 0.255, −0.2025 + 0.295·sin30 ≈ −0.055), so the arc joins the curve
		// without a step.
		path.quadTo(controlX, controlY, endX, endY);
		RectF arcRect = this.rectY;
		float left = strokeRect.centerX() - 0.295F * size;
		float top = strokeRect.centerY() - 0.4975F * size;
		float right = strokeRect.centerX() + 0.295F * size;
		float bottom = strokeRect.centerY() + 0.0925F * size;
		arcRect.set(left, top, right, bottom);
		// A sweep of −240° runs counter-clockwise over the top, from 30° to 150° at the lower
		// left. The next quad then closes down to the bottom tip at centreY + 0.375·size.
		path.arcTo(arcRect, 30.0F, -240.0F);
		float leftControlX = strokeRect.centerX() - 0.1925F * size;
		float leftControlY = strokeRect.centerY() + 0.14F * size;
		float tipX = strokeRect.centerX();
		float tipY = strokeRect.centerY() + 0.375F * size;
		path.quadTo(leftControlX, leftControlY, tipX, tipY);
		// The body is drawn before the shader is attached. Only the band and the circle below use
		// the gradient.
		canvas.drawPath(path, p);
		p.setShader(shader);
		path.reset();
		// The band's outer curve reaches centreY + 0.495·size at the middle. Its inner curve comes
		// back higher (ends at 0.415, control at 0.49) to the same starting factors, which forms a
		// crescent under the drop.
		DrawHelper.moveToScaled(size, 0.275F, strokeRect.centerY(), path, strokeRect.centerX() - 0.08F * size);
		float cx1 = strokeRect.centerX() - 0.335F * size;
		float cy1 = strokeRect.centerY() + 0.3275F * size;
		float x1 = strokeRect.centerX() - 0.24F * size;
		float y1 = strokeRect.centerY() + 0.435F * size;
		path.quadTo(cx1, cy1, x1, y1);
		cx1 = strokeRect.centerX() - 0.13F * size;
		cy1 = strokeRect.centerY() + 0.505F * size;
		x1 = strokeRect.centerX() + 0.0F * size;
		y1 = strokeRect.centerY() + 0.495F * size;
		path.quadTo(cx1, cy1, x1, y1);
		cx1 = strokeRect.centerX() + 0.13F * size;
		cy1 = strokeRect.centerY() + 0.505F * size;
		x1 = strokeRect.centerX() + 0.24F * size;
		y1 = strokeRect.centerY() + 0.435F * size;
		path.quadTo(cx1, cy1, x1, y1);
		cx1 = strokeRect.centerX() + 0.33F * size;
		cy1 = strokeRect.centerY() + 0.3275F * size;
		x1 = strokeRect.centerX() + 0.08F * size;
		y1 = strokeRect.centerY() + 0.275F * size;
		path.quadTo(cx1, cy1, x1, y1);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.29F, strokeRect.centerY(), path, strokeRect.centerX() + 0.07F * size);
		cx1 = strokeRect.centerX() + 0.26F * size;
		cy1 = strokeRect.centerY() + 0.345F * size;
		x1 = strokeRect.centerX() + 0.15F * size;
		y1 = strokeRect.centerY() + 0.415F * size;
		path.quadTo(cx1, cy1, x1, y1);
		cx1 = strokeRect.centerX() + 0.0F * size;
		cy1 = strokeRect.centerY() + 0.49F * size;
		x1 = strokeRect.centerX() - 0.1575F * size;
		y1 = strokeRect.centerY() + 0.415F * size;
		path.quadTo(cx1, cy1, x1, y1);
		cx1 = strokeRect.centerX() - 0.265F * size;
		cy1 = strokeRect.centerY() + 0.345F * size;
		x1 = strokeRect.centerX() - 0.07F * size;
		y1 = strokeRect.centerY() + 0.2875F * size;
		path.quadTo(cx1, cy1, x1, y1);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.275F, strokeRect.centerY(), path, strokeRect.centerX() - 0.08F * size);
		// The helper's return value becomes the circle's x. The circle's y of centreY − 0.21·size
		// lies close to the arc centre of the body (−0.2025·size).
		float circleX = PathHelper.drawPathArc(canvas, path, p, strokeRect);
		float circleY = strokeRect.centerY() - 0.21F * size;
		float radius = size * 0.16F;
		path.addCircle(circleX, circleY, radius, Path.Direction.CW);
		PathRenderer.renderPath(canvas, path, p, true);
	}

	@Override
	public final void drawOutline(Canvas canvas) {
		Paint p = paint;
		StringBuilder sb = new StringBuilder("#");
		ColorUtil.appendColor(sb, tertiaryColor, p);
		Path path = this.path;
		path.reset();
		float circleX = strokeRect.centerX() - 0.005F * innerWidth;
		float circleY = strokeRect.centerY() - 0.21F * innerWidth;
		// This outline circle (radius 0.18·innerWidth) is a little larger than the 0.16 circle in
		// drawContent and is shifted slightly left.
		float circleRadius = innerWidth * 0.18F;
		path.addCircle(circleX, circleY, circleRadius, Path.Direction.CW);
		float startX = PathHelper.drawPathArc(canvas, path, p, strokeRect) - 0.07F * innerWidth;
		DrawHelper.moveToScaled(innerWidth, 0.3325F, strokeRect.centerY(), path, startX);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.47F, strokeRect.centerY(), path, strokeRect.centerX() - 0.0025F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.3325F, strokeRect.centerY(), path, strokeRect.centerX() + 0.07F * innerWidth);
		// The float returned by the colour helpers, minus 0.0875·innerWidth, gives the x where the
		// arc-topped contour starts.
		float secondX = IconPathUtil.applyColor(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, p, "#"), secondaryColor, p, path, strokeRect)
				- 0.0875F * innerWidth;
		DrawHelper.moveToScaled(innerWidth, 0.2975F, strokeRect.centerY(), path, secondX);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.07F, strokeRect.centerY(), path, strokeRect.centerX() - 0.2625F * innerWidth);
		// halfWidth is also written by drawOverlay, so each method sets it before it reads it.
		this.halfWidth = innerWidth * 0.29F;
		RectF arcRect = this.rectY;
		arcRect.set(strokeRect.centerX() - halfWidth - innerWidth * 0.0075F, strokeRect.centerY() - innerWidth * 0.2075F - halfWidth,
				strokeRect.centerX() + halfWidth, strokeRect.centerY() - innerWidth * 0.2075F + halfWidth);
		// The rectangle is centred near (centre − 0.00375·w, centre − 0.2075·w) with radius
		// 0.29·w. A 236° clockwise sweep from 152° ends at 28°, which passes over the top.
		path.arcTo(arcRect, 152.0F, 236.0F);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.3F, strokeRect.centerY(), path, strokeRect.centerX() + 0.085F * innerWidth);
		canvas.drawPath(path, p);
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		Paint p = paint;
		p.setStyle(Paint.Style.STROKE);
		// baseX, centerY and halfWidth are recomputed on every call; nothing carries over from an
		// earlier draw.
		this.baseX = strokeRect.centerX();
		this.centerY = PathHelper.computeOffset(strokeRect, 25.0F, 100.0F, strokeRect.centerY());
		this.halfWidth = innerWidth * 0.24F;
		Path path = this.path;
		path.reset();
		float x = this.baseX;
		float half = this.halfWidth;
		float top = this.centerY;
		// Every point below is in units of half (0.24·innerWidth) around (x, top). For example,
		// innerWidth 100 gives half 24, so the bottom points sit at top + 72, ±3.6 from x.
		DrawHelper.moveToScaled(half, 3.0F, top, path, x - half * 0.15F);
		path.quadTo(x - half * 0.2F, top + half * 2.5F, x - half * 0.625F, top + half * 2.0F);
		path.quadTo(x - half * 0.85F, top + half * 1.75F, x - half * 1.05F, top + half * 1.5F);
		// The left side bulges out to the control at x − 1.85·half. The top peak is shaped by the
		// control at top − 1.525·half, and the right side mirrors the left.
		path.quadTo(x - half * 1.85F, top + half * 0.525F, x - half * 1.115F, top - half * 0.47F);
		path.quadTo(x, top - half * 1.525F, x + half * 1.115F, top - half * 0.47F);
		path.quadTo(x + half * 1.8F, top + half * 0.55F, x + half * 1.05F, top + half * 1.5F);
		path.quadTo(x + half * 0.85F, top + half * 1.75F, x + half * 0.625F, top + half * 2.0F);
		path.quadTo(x + half * 0.2F, top + half * 2.5F, x + half * 0.15F, top + half * 3.0F);
		// This final quad, through the control (x, top + 3.15·half), rounds the bottom between x ±
		// 0.15·half and returns to the start.
		path.quadTo(x, top + half * 3.15F, x - half * 0.15F, top + half * 3.0F);
		path.close();
		canvas.drawPath(path, p);
		p.setStyle(Paint.Style.FILL);
		// The path is not reset, so the circle is added to the drop outline. Where the two
		// overlap, even-odd filling leaves the area unpainted.
		path.setFillType(Path.FillType.EVEN_ODD);
		this.baseX = strokeRect.centerX();
		float circleY = PathHelper.computeOffset(strokeRect, 15.0F, 100.0F, strokeRect.centerY());
		this.centerY = circleY;
		path.addCircle(this.baseX, circleY, innerWidth * 0.125F, Path.Direction.CW);
		canvas.drawPath(path, p);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(16, 45);
	}

	public DropIcon11(Context context, IconConfig config) {
		super(context, config);
	}
}
