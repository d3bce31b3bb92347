/*
 * Draws a wheel icon: a ring with a central hub and six spokes, each spoke a closed shape built
 * from arcs and repeated every 60 degrees around strokeRect's centre. drawContent fills the ring
 * through a horizontal gradient, then draws the spokes in secondaryColor. drawOverlay draws the
 * same two parts with the current paint. drawOutline strokes a separate circle, a hub dot and six
 * rounded spoke outlines. Both drawContent and drawOutline recompute the shared baseX, centerY and
 * halfWidth fields from strokeRect before using them.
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
import util.PathLoop;

public final class RingWheelIcon extends IconView {
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(17, 45);
	}

	@Override
	public final void drawContent(Canvas canvas) {
		RectF r = strokeRect;
		// These inherited fields are refreshed here so the shader bounds follow the current
		// strokeRect.
		baseX = r.centerX();
		centerY = r.centerY();
		halfWidth = innerWidth * 0.5f;

		// The gradient runs horizontally from the circle's left edge to a quarter radius right of
		// centre. With centre x 50 and innerWidth 100, halfWidth is 50 and the gradient spans x 0
		// to 62.5.
		float startX = baseX - halfWidth;
		float startY = centerY;
		float endX = baseX + halfWidth * 0.25f;
		float endY = centerY;

		setLinearShader(startX, startY, endX, endY, 0.5f, 1f);
		ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
		// The shader is attached only for the ring; the reset afterwards drops it, and
		// drawSpokeArcs sets its own colour and fill style.
		paint.setShader(shader);
		drawRingOutline(canvas);
		paint.reset();
		paint.setAntiAlias(true);

		drawSpokeArcs(canvas);
		paint.reset();
		paint.setAntiAlias(true);
	}

	/**
	 * Strokes a circle of radius 1.008 * halfWidth (50.4 for innerWidth 100) and fills a hub dot
	 * of 0.08 * halfWidth. It then strokes six spoke outlines, still in tertiaryColor and with the
	 * round caps set above.
	 */
	@Override
	public final void drawOutline(Canvas canvas) {
		ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
		paint.setStrokeCap(Paint.Cap.ROUND);
		RectF r = strokeRect;
		baseX = r.centerX();
		centerY = r.centerY();
		halfWidth = innerWidth * 0.5f;
		canvas.drawCircle(baseX, centerY, halfWidth * 1.008f, paint);
		ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(baseX, centerY, halfWidth * 0.08f, paint);
		paint.setStyle(Paint.Style.STROKE);

		// Each spoke outline is built in the unrotated frame, pointing along +x from the centre,
		// and the canvas is rotated about the centre by 0, 60, up to 300 degrees. save and restore
		// keep the rotations from adding up.
		for (int angle = 0; angle < 360; angle += 60) {
			spareI = baseX;
			spareN = centerY;
			canvas.save();
			canvas.rotate(angle, spareI, spareN);
			path.reset();
			DrawHelper.moveAbove(halfWidth, 0.05f, spareN, path, halfWidth * 0.275f + spareI);
			com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.235f, spareN, path, halfWidth * 0.6f + spareI);
			path.quadTo(spareI + halfWidth * 0.725f, spareN - halfWidth * 0.325f, spareI +
					halfWidth * 0.75f, spareN - halfWidth * 0.15f);
			path.quadTo(spareI + halfWidth * 0.775f, spareN, spareI +
					halfWidth * 0.75f, spareN + halfWidth * 0.15f);
			path.quadTo(spareI + halfWidth * 0.725f, spareN + halfWidth * 0.325f, spareI + halfWidth *
					0.6f, spareN + halfWidth * 0.235f);
			com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.05f, spareN, path, halfWidth * 0.275f + spareI);
			// The last curve ends at spareI + 0.275 * halfWidth, the x the outline starts from;
			// the path is drawn stroked and is not closed.
			path.quadTo(spareI + halfWidth * 0.165f, spareN, spareI + halfWidth * 0.275f, spareN -
					halfWidth * 0.05f);
			canvas.drawPath(path, paint);
			canvas.restore();
		}
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		drawRingOutline(canvas);
		drawSpokeArcs(canvas);
	}

	/**
	 * Strokes the full circle of strokeRect, then adds a circle inset by 0.06 * innerWidth without
	 * resetting. Filling with EVEN_ODD leaves only the band between the two circles, 6 wide for
	 * innerWidth 100. A hub disc of radius 0.065 * innerWidth is filled last.
	 */
	public final void drawRingOutline(Canvas canvas) {
		paint.setStyle(Paint.Style.STROKE);
		path.reset();
		RectF rect = tmpRect;
		RectF r = strokeRect;
		rect.set(r.left, r.top, r.right, r.bottom);
		path.addArc(rect, 0, 360);
		canvas.drawPath(path, paint);
		paint.setStyle(Paint.Style.FILL);
		path.setFillType(Path.FillType.EVEN_ODD);
		rect.set(r.left + innerWidth * 0.06f, r.top + innerWidth * 0.06f, r.right - innerWidth * 0.06f,
				r.bottom - innerWidth * 0.06f);
		path.addArc(rect, 0, 360);
		canvas.drawPath(path, paint);
		canvas.drawCircle(r.centerX(), r.centerY(), innerWidth * 0.065f, paint);
	}

	/**
	 * Builds each spoke from four arcTo calls. When the path is not empty, each arcTo first adds a
	 * straight line from the current point to the arc's start, which joins the four arcs into one
	 * outline.
	 */
	public final void drawSpokeArcs(Canvas canvas) {
		ColorUtil.applyColor(IconHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#"), secondaryColor, paint);
		// Radius of each small rounding arc: 5 for innerWidth 100, which gives 10 by 10 rects.
		float dynamicRadius = innerWidth * 0.05f;

		// one spoke every 60 degrees
		for (int angle = 0; angle < 360; angle = PathLoop.drawAndStep(path, canvas, path, paint, angle, 60)) {
			path.reset();
			float x = IconHelpers.cosOffset(angle * Math.PI / 180.0, innerWidth * 0.16f,
					strokeRect.centerX());
			float y = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle * Math.PI / 180.0,
					innerWidth * 0.16f, strokeRect.centerY());
			tmpRect.set(x - dynamicRadius, y - dynamicRadius, x + dynamicRadius, y + dynamicRadius);
			// This arc starts the spoke on the freshly reset path, sweeping 135 degrees from 114
			// degrees past the spoke angle.
			path.arcTo(tmpRect, angle + 114, 135f);

			// The two middle rounding arcs are centred 0.334 * innerWidth from the centre, 16.2
			// degrees to either side of the spoke angle.
			x = IconHelpers.cosOffset((angle - 16.2) * Math.PI / 180.0, innerWidth * 0.334f,
					strokeRect.centerX());
			y = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset((angle - 16.2) * Math.PI / 180.0,
					innerWidth * 0.334f, strokeRect.centerY());
			tmpRect.set(x - dynamicRadius, y - dynamicRadius, x + dynamicRadius, y + dynamicRadius);
			path.arcTo(tmpRect, angle - 115, 85f);

			// The outer edge is a 30-degree arc of radius 0.385 * innerWidth from angle - 15.5 to
			// angle + 14.5, which is 38.5 from the centre for innerWidth 100.
			tmpRect.set(strokeRect.centerX() - innerWidth * 0.385f, strokeRect.centerY() - innerWidth *
					0.385f, strokeRect.centerX() + innerWidth * 0.385f, strokeRect.centerY() + innerWidth *
					0.385f);
			path.arcTo(tmpRect, angle - 15.5f, 30f);

			x = IconHelpers.cosOffset((angle + 16.2) * Math.PI / 180.0, innerWidth * 0.334f,
					strokeRect.centerX());
			y = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset((angle + 16.2) * Math.PI / 180.0,
					innerWidth * 0.334f, strokeRect.centerY());
			tmpRect.set(x - dynamicRadius, y - dynamicRadius, x + dynamicRadius, y + dynamicRadius);
			path.arcTo(tmpRect, angle + 16, 110f);
		}
	}

	/**
	 * Passes context and config straight to IconView.
	 */
	public RingWheelIcon(Context context, IconConfig config) {
		super(context, config);
	}
}
