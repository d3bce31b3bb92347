/*
 * Draws a layered scene on black: a blurred fill shape, stacks of stroked and filled ellipses near
 * the top and bottom, and converging dashed, glowing and thin lines. Geometry is fixed in the
 * constructor as fractions of the maximum width and height, while onDraw rebuilds the reusable
 * path and reconfigures the one shared paint before each step. The color slots have set roles:
 * colors[2] fills the background shape, colors[1] is the blurred outline glow and colors[0] the
 * sharper fills and lines. Steps change the paint in place and reset it only at chosen points, so
 * reordering them changes which style, blur and dash each draw inherits.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.ui.pattern.mathutil.DrawUtils;
import app.paint.InterpolationUtils;

import java.util.LinkedList;
import java.util.List;

public final class ShapeWallpaperView extends BaseColorView {
	public final float halfUnit;
	public final float unit;
	public final Path path;
	public final float width;
	public final RectF rect;
	public final Paint paint;
	public final DashPathEffect dashEffect;
	public final BlurMaskFilter normalBlur;
	public final BlurMaskFilter thinBlur;
	public final float height;
	public final String colorSuffix;

	public final float centerX;
	public final float outerRadius;
	public final float innerRadius;
	public final float midRadius;
	public final float smallRadius;
	public final float leftX;
	public final float rightX;
	public final float farX;
	public final float centerY;
	public final float lowerY;
	public final float baseY;
	public final float topY;

	public String[] colors;

	public ShapeWallpaperView(final Context context, final float maxWidth, final float maxHeight, final int colorIndex, final String suffix) {
		super(context);
		colorSuffix = suffix;

		if (colorIndex == -1 && suffix != null) {
			// A custom color yields three entries built with 20, 80 and 10, in the same three-slot
			// order as the default entry. Other out-of-range indexes, or -1 without a custom
			// color, fall back to the single list entry.
			this.colors = new String[] { com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), suffix), com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(80, new StringBuilder("#"), suffix), com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), suffix) };
		} else {
			List<String[]> colors = getPossibleColorList();
			if (colors == null || colorIndex < 0 || colorIndex >= colors.size())
				this.colors = colors.get(0);
			else
				this.colors = colors.get(colorIndex);

		}

		height = maxHeight;
		width = maxWidth;
		// Float division, so nothing is truncated: a width of 1080 gives a unit of about 30.86 and
		// a halfUnit of about 15.43.
		unit = width / 35;
		halfUnit = unit / 2;

		centerX = width / 2;
		// At width 1080 the top ellipse is 432 by 216 pixels: outerRadius 216 is its horizontal
		// radius and innerRadius 108 its vertical one. centerY sits at 13 percent of the height.
		outerRadius = width * 20 / 100;
		innerRadius = width * 10 / 100;
		midRadius = width * 18 / 100;
		leftX = width * 44 / 100;
		smallRadius = width * 8 / 100;
		rightX = width * 43 / 100;
		farX = width * 56 / 100;
		centerY = height * 13 / 100;
		lowerY = height * 15 / 100;
		baseY = height * 90 / 100;
		topY = height * 11 / 100;

		path = new Path();
		rect = new RectF();
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The filters and the dash pattern depend on unit, so they are created only after it is
		// set. The dash alternates halfUnit of line and halfUnit of gap, starting a quarter unit
		// into the pattern.
		normalBlur = new BlurMaskFilter(unit, BlurMaskFilter.Blur.NORMAL);
		thinBlur = new BlurMaskFilter(halfUnit, BlurMaskFilter.Blur.NORMAL);
		dashEffect = new DashPathEffect(new float[] { halfUnit, halfUnit }, unit / 4);
	}

	@Override
	public final void setBrightness(final int opacity) {
		final StringBuilder sb = new StringBuilder();
		sb.append('#');
		final String colorSuffix = this.colorSuffix;
		// Each slot is rebuilt from opacity through a different helper call, keeping the slot
		// order onDraw relies on; every entry is later passed to Color.parseColor.
		DrawUtils.appendShade(opacity, 60, sb);
		sb.append(colorSuffix);
		final StringBuilder sb2 = new StringBuilder();
		sb2.append('#');
		colors = new String[] { sb.toString(), com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(opacity, sb2, colorSuffix), DrawUtils.buildShade(opacity, 70, new StringBuilder().append('#'), colorSuffix) };
		invalidate();
	}

	@Override
	public final void startPreview() {
	}

	/** Strokes an ellipse centred on the given point with the given horizontal and vertical radii. */
	public final void drawRing(final float centerX, final float centerY, final float outerRadius, final float innerRadius, final Canvas canvas, final Paint paint) {
		// Writes into the shared rect, so no RectF is allocated per draw and each call overwrites
		// the previous bounds. Sweeping 360 degrees with useCenter false outlines or fills the
		// whole ellipse, depending on the paint style.
		rect.set(centerX - outerRadius, centerY - innerRadius, centerX + outerRadius, centerY + innerRadius);
		canvas.drawArc(rect, 0, 360, false, paint);
	}

	@Override
	public int getDefaultBrightness() {
		return 80;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		final List<String[]> list = new LinkedList<String[]>();
		list.add(new String[] { "#3300ff00", "#CC00ff00", "#1A00ff00" });
		return list;
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		canvas.drawColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);

		paint.setColor(Color.parseColor(colors[2]));
		// The closed outline runs from 33 and 67 percent across, at 10 percent down, out to both
		// sides at baseY and along the bottom edge. The fill therefore widens from a narrow top to
		// the full width.
		path.reset();
		path.moveTo(width * 33 / 100, height * 10 / 100);
		path.lineTo(0, baseY);
		path.lineTo(0, height);
		path.lineTo(width, height);
		path.lineTo(width, baseY);
		path.lineTo(width * 67 / 100, height * 10 / 100);
		path.close();

		// The nested helper results become the coordinates passed to appendCurve, along with the
		// path.
		float pointX = DrawUtils.interpolatePoint(path, 0, DrawUtils.interpolateEdge(path, 0, 0, height, 5, 100), width, 40, 100);
		DrawUtils.appendCurve(path, width, DrawUtils.interpolatePoint(path, DrawUtils.interpolatePoint(path, pointX, lowerY, width, 60, 100), lowerY, height, 5, 100), width, 0);
		paint.setMaskFilter(normalBlur);
		canvas.drawPath(path, paint);

		// Redrawn on the same path with the normal blur still set, in translucent black, to darken
		// the colors[2] fill.
		paint.setColor(Color.parseColor("#4D000000"));
		canvas.drawPath(path, paint);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor("#4D000000"));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(unit / 4);
		paint.setMaskFilter(normalBlur);
		// Black first, then colors[1] over the same ellipse, so the glow lies on a dark blurred
		// base.
		paint.setColor(Color.BLACK);
		drawRing(centerX, centerY, outerRadius, innerRadius, canvas, paint);
		paint.setColor(Color.parseColor(colors[1]));
		drawRing(centerX, centerY, outerRadius, innerRadius, canvas, paint);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor(colors[1]));
		paint.setStrokeWidth(unit / 6);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor(colors[1]));
		paint.setMaskFilter(normalBlur);
		drawRing(centerX, centerY, outerRadius, innerRadius, canvas, paint);
		drawRing(centerX, centerY, midRadius, smallRadius, canvas, paint);
		drawRing(centerX, centerY, width * 14 / 100, width * 6 / 100, canvas, paint);

		// reset returns the style to FILL and drops the blur, so these three calls fill sharp
		// colors[0] ellipses over the glowing outlines.
		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor(colors[1]));
		paint.setColor(Color.parseColor(colors[0]));
		drawRing(centerX, centerY, outerRadius, innerRadius, canvas, paint);
		drawRing(centerX, centerY, midRadius, smallRadius, canvas, paint);
		drawRing(centerX, centerY, width * 14 / 100, width * 6 / 100, canvas, paint);

		// The lower stack is built bottom-up. Each ring is drawn first, then the black fills above
		// it, at baseY minus one, two, four, five and six units, cover whatever part of the
		// earlier rings falls inside them.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(unit / 4);
		paint.setMaskFilter(normalBlur);
		paint.setColor(Color.BLACK);
		drawRing(centerX, baseY, outerRadius, innerRadius, canvas, paint);
		paint.setColor(Color.parseColor(colors[1]));
		drawRing(centerX, baseY, outerRadius, innerRadius, canvas, paint);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(unit / 4);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		drawRing(centerX, baseY - unit, outerRadius, innerRadius, canvas, paint);
		drawRing(centerX, baseY - unit * 2, outerRadius, innerRadius, canvas, paint);

		paint.setStrokeWidth(halfUnit);
		paint.setStyle(Paint.Style.STROKE);
		paint.setMaskFilter(normalBlur);
		paint.setColor(Color.BLACK);
		// The ring at the y from InterpolationUtils.interpolate gets the same black-then-colors[1]
		// glow pair, then a colors[0] fill after the reset.
		drawRing(centerX, InterpolationUtils.interpolate(unit, 7, 2, baseY), outerRadius, innerRadius, canvas, paint);
		paint.setColor(Color.parseColor(colors[1]));
		drawRing(centerX, InterpolationUtils.interpolate(unit, 7, 2, baseY), outerRadius, innerRadius, canvas, paint);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor(colors[0]));
		drawRing(centerX, InterpolationUtils.interpolate(unit, 7, 2, baseY), outerRadius, innerRadius, canvas, paint);

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		drawRing(centerX, baseY - unit * 4, outerRadius, innerRadius, canvas, paint);
		drawRing(centerX, baseY - unit * 5, outerRadius, innerRadius, canvas, paint);
		drawRing(centerX, baseY - unit * 6, outerRadius, innerRadius, canvas, paint);

		paint.setStrokeWidth(unit / 6);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor(colors[1]));
		paint.setMaskFilter(normalBlur);
		// The top of the lower stack, at baseY minus six units, gets glowing outlines at two
		// sizes. After the reset these become hairline colors[0] outlines, because reset leaves a
		// stroke width of 0.
		drawRing(centerX, baseY - unit * 6, outerRadius, innerRadius, canvas, paint);
		drawRing(centerX, baseY - unit * 6, midRadius, smallRadius, canvas, paint);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor(colors[0]));
		drawRing(centerX, baseY - unit * 6, outerRadius, innerRadius, canvas, paint);
		drawRing(centerX, baseY - unit * 6, midRadius, smallRadius, canvas, paint);

		path.reset();
		float x = DrawUtils.interpolateEdge(path, outerRadius, height, width, 100 - 55, 100);
		path.lineTo(x, lowerY);
		path.moveTo(innerRadius, height);
		path.moveTo(0, DrawUtils.interpolatePoint(path, leftX, lowerY, height, 100 - 5, 100));
		path.moveTo(0, DrawUtils.interpolatePoint(path, rightX, lowerY, height, 100 - 55, 100));
		// Several segments start on the left edge at different heights and all end at (rightX,
		// lowerY), so they fan into one point.
		path.lineTo(rightX, lowerY);
		path.moveTo(0, height * 40 / 100);
		path.lineTo(rightX, lowerY);
		path.moveTo(0, height * 35 / 100);
		path.lineTo(rightX, lowerY);
		path.moveTo(DrawUtils.interpolatePoint(path, DrawUtils.interpolateEdge(path, width * 80 / 100, height, width, 100 - 45, 100), lowerY, width, 100 - 10, 100), height);
		path.lineTo(DrawUtils.interpolateEdge(path, width, DrawUtils.interpolatePoint(path, DrawUtils.interpolateEdge(path, width, DrawUtils.interpolatePoint(path, farX, lowerY, height, 100 - 5, 100), width, 100 - 43, 100), lowerY, height, 100 - 50, 100), width, 100 - 43, 100), lowerY);
		// The stroke width is still 0 from the reset, so these dashed lines draw as hairlines:
		// black first, then colors[0] over the same dashes.
		paint.setColor(Color.BLACK);
		paint.setPathEffect(dashEffect);
		canvas.drawPath(path, paint);
		paint.setColor(Color.parseColor(colors[0]));
		canvas.drawPath(path, paint);

		path.reset();
		path.moveTo(0, height * 72 / 100);
		path.lineTo(leftX, lowerY);
		path.moveTo(width + unit, height * 72 / 100);
		path.lineTo(farX, lowerY);
		// The dash effect is still on the paint, so these lines are dashed too. They run from the
		// side edges at 72 percent height to the left and right points at lowerY.
		paint.setColor(Color.parseColor(colors[0]));
		canvas.drawPath(path, paint);

		path.reset();
		path.moveTo(-unit, height * 68 / 100);
		path.lineTo(leftX, lowerY);
		path.moveTo(smallRadius, 0);
		path.lineTo(leftX, topY);
		path.moveTo(width + unit, height * 68 / 100);
		path.moveTo(DrawUtils.interpolatePoint(path, farX, lowerY, width, 100 - 8, 100), 0);
		path.lineTo(farX, topY);
		// Drawn first as sharp halfUnit dashes in colors[0], then again in translucent white with
		// the normal blur, adding a glow on the same geometry.
		paint.setStrokeWidth(halfUnit);
		canvas.drawPath(path, paint);
		paint.setColor(Color.parseColor("#4DFFFFFF"));
		paint.setMaskFilter(normalBlur);
		canvas.drawPath(path, paint);

		// reset removes the dash effect, so the lines from 58 percent height are solid: a
		// colors[0] stroke of a quarter unit, then a blurred translucent white pass.
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(halfUnit);
		paint.setColor(Color.parseColor("#4DFFFFFF"));
		path.reset();
		path.moveTo(-unit, height * 58 / 100);
		path.lineTo(leftX, lowerY);
		path.moveTo(width + unit, height * 58 / 100);
		path.lineTo(farX, lowerY);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor(colors[0]));
		paint.setStrokeWidth(unit / 4);
		canvas.drawPath(path, paint);
		paint.setColor(Color.parseColor("#4DFFFFFF"));
		paint.setMaskFilter(normalBlur);
		canvas.drawPath(path, paint);

		// These segments run from the top corners, the top edge and 80 percent height to the two
		// convergence points. They are drawn once in colors[1], a sixth of a unit wide, with the
		// thinner blur.
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(halfUnit);
		paint.setColor(Color.parseColor("#4DFFFFFF"));
		path.reset();
		path.moveTo(0, height * 80 / 100);
		path.lineTo(leftX, lowerY);
		path.moveTo(-unit, height * 60 / 100);
		path.moveTo(DrawUtils.interpolatePoint(path, leftX, lowerY, width, 100 - 85, 100), 0);
		path.lineTo(leftX, topY);
		path.moveTo(0, 0);
		path.lineTo(leftX, topY);
		path.moveTo(width, height * 80 / 100);
		path.lineTo(farX, lowerY);
		path.moveTo(width + unit, height * 60 / 100);
		path.moveTo(DrawUtils.interpolatePoint(path, farX, lowerY, width, 100 - 15, 100), 0);
		path.lineTo(farX, topY);
		path.moveTo(width, 0);
		path.lineTo(farX, topY);
		paint.setStrokeWidth(unit / 6);
		paint.setColor(Color.parseColor(colors[1]));
		paint.setMaskFilter(thinBlur);
		canvas.drawPath(path, paint);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(unit / 6);
		paint.setColor(Color.parseColor(colors[1]));
	}
}
