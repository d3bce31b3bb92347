/*
 * Draws a fixed line figure on a black background, symmetric left to right and scaled from the
 * width and height given to the constructor. The constructor works out every offset as a fraction
 * of the width (unit = width/35, span = width/3) and picks a two-entry color pair. onDraw then
 * rebuilds the shared Path piece by piece and strokes it, using colors[0] for the outer figure and
 * colors[1] for the inner shapes and the bottom rings. setBrightness replaces the pair and
 * invalidates, so the next onDraw uses it. The Path and Paint objects are reused across frames, so
 * onDraw resets or sets again the state each stage depends on.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;

public final class GlyphIconView extends BaseColorView {

	public final String label;
	public final float height;

	/**
	 * Base length for small offsets, width/35; a 350-pixel-wide view gives 10 pixels, and the unit
	 * multiples below are fixed multiples of it.
	 */
	public final float unit;

	public final float quarterUnit;
	public final float eighth;
	public final float threeQuarterUnit;
	public final float threeHalfUnit;
	public final float fiveHalfUnit;

	/**
	 * centerX is the axis of symmetry: each left-side point in onDraw has a right-side twin with
	 * the sign of its offset from centerX flipped. topY sits at 40% of the height and is the
	 * vertical reference; height 500 gives 200.
	 */
	public final float centerX;
	public final float topY;

	/**
	 * Large-scale length, width/3; half, third, quarter and the rest are fractions of span, not of
	 * the width, so width 350 gives span about 116.7 and quarter about 29.2.
	 */
	public final float span;
	public final float wide;
	public final float half;
	public final float third;
	public final float quarter;
	public final float fifth;
	public final float sixth;
	public final float threeQuarter;
	public final float fiveQuarter;

	public final float halfUnit;
	public final float twoUnit;
	public final float threeUnit;
	public final float fourUnit;
	public final float fiveUnit;
	public final float sixUnit;
	public final float sevenUnit;

	public final Path path;
	public final Paint fillPaint;
	public final Paint strokePaint;

	public final CornerPathEffect cornerEffect;
	public final BlurMaskFilter blurFilter;

	/**
	 * Holds the two color strings parsed in onDraw, each starting with '#'; index 0 strokes the
	 * outer figure and index 1 the inner shapes and rings. It is not final because setBrightness
	 * replaces it.
	 */
	public String[] colors;

	public GlyphIconView(Context context, final float width, final float height, final int colorIndex, final String colorSuffix, final boolean strict) {
		super(context);
		label = colorSuffix;
		this.height = height;

		unit = width / 35;

		centerX = width / 2;
		topY = height * 40 / 100;

		span = width / 3;
		wide = 2 * span;
		half = span / 2;
		third = span / 3;
		quarter = span / 4;
		fifth = span / 5;
		sixth = span / 6;
		eighth = span / 8;
		threeQuarter = 3 * span / 4;
		fiveQuarter = 5 * span / 4;

		halfUnit = unit / 2;
		quarterUnit = unit / 4;

		twoUnit = 2 * unit;
		threeUnit = 3 * unit;
		fourUnit = 4 * unit;
		fiveUnit = 5 * unit;
		sixUnit = 6 * unit;
		sevenUnit = 7 * unit;

		threeHalfUnit = 3 * unit / 2;
		threeQuarterUnit = 3 * unit / 4;
		fiveHalfUnit = 5 * unit / 2;

		// A colorIndex of -1 with a suffix builds the pair from the suffix. In strict mode a fixed
		// two-digit prefix goes in front of it, so a six-digit suffix gives Color.parseColor's
		// #AARRGGBB form. Otherwise colorWithAlpha builds the two entries from the suffix with 20
		// and 40.
		if (colorIndex == -1 && colorSuffix != null) {
			if (strict) {
				colors = new String[]{StringConcat.concat("#59", colorSuffix), StringConcat.concat("#8C", colorSuffix)};
			} else {
				colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorSuffix),
						com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(40, new StringBuilder("#"), colorSuffix)};
			}
		} else {
			// Every other case takes a preset, including -1 with a null suffix; an index outside
			// the list falls back to entry 0, so colorIndex 5 against the single-entry list here
			// yields entry 0.
			List<String[]> list = getPossibleColorList();
			if (list != null && colorIndex >= 0 && colorIndex < list.size()) {
				colors = list.get(colorIndex);
			} else {
				colors = list.get(0);
			}
		}
		path = new Path();

		// Starts as a black fill, but onDraw turns it into a blurred, half-transparent white
		// stroke on first use and never restores it.
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setColor(0xff000000);
		fillPaint.setStyle(Paint.Style.FILL);

		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		// onDraw overwrites these settings, setting the width to unit/6 on every frame.
		strokePaint.setStrokeWidth(2.2f);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setDither(true);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);

		// Corner radius and blur radius scale with the view: width 350 rounds corners by 10 and
		// blurs by 5 pixels.
		cornerEffect = new CornerPathEffect(unit);
		blurFilter = new BlurMaskFilter(halfUnit, BlurMaskFilter.Blur.NORMAL);
	}

	@Override
	public final void startPreview() {
		// Nothing to do
	}

	@Override
	public int getDefaultBrightness() {
		return 40;
	}

	@Override
	public final void setBrightness(int colorA) {
		// Builds the pair again from label and the given value: the first entry is '#', then what
		// DrawUtils.appendValue adds for colorA and 20, then label; the second comes from
		// colorWithAlpha.
		StringBuilder builder = new StringBuilder("#");
		DrawUtils.appendValue(colorA, 20, builder);
		colors = new String[]{builder.append(label).toString(), com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(colorA, new StringBuilder("#"), label)};
		invalidate();
	}

	@Override
	public List<String[]> getPossibleColorList() {
		List<String[]> ret = new LinkedList<>();
		ret.add(new String[]{"#FF0000"});
		return ret;
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		// Clears the whole view to black so nothing from earlier frames shows through.
		canvas.drawColor(Color.BLACK);

		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setDither(true);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		// unit/6 replaces the constructor's 2.2 on the first frame; the other calls repeat what
		// the reset near the end of onDraw leaves.
		strokePaint.setStrokeWidth(unit / 6);

		strokePaint.setColor(Color.parseColor(colors[0]));

		path.reset();
		// Upper outline: from outside the left edge down to a point, up again, a curve dipping
		// toward topY + half at the center, then the mirrored steps on the right. With width 350
		// and height 500 it starts at x ≈ 48.3, y ≈ 209.2.
		path.moveTo(centerX - span - unit, topY + quarter - twoUnit);
		path.lineTo(centerX - span, topY + quarter);
		path.lineTo(centerX - span + unit, topY + quarter - threeUnit);
		path.quadTo(centerX, topY + half, centerX + span - unit, topY + quarter - threeUnit);
		path.lineTo(centerX + span, topY + quarter);
		path.lineTo(centerX + span + unit, topY + quarter - twoUnit);

		// draws the outline built so far; the result is the x where the lower curve starts
		path.moveTo(DrawUtils.drawPath(canvas, path, strokePaint, centerX, span), topY + quarter);
		// Lower outline from the returned x: curves inward to just left of center, dips through
		// the center at topY + half, and comes back out to the right point at centerX + span.
		path.quadTo(centerX - span, topY + half, centerX - fifth - halfUnit, topY + third + twoUnit);
		path.lineTo(centerX - fifth, topY + third + unit);
		path.quadTo(centerX, topY + half, centerX + fifth, topY + third + unit);
		path.lineTo(centerX + fifth + halfUnit, topY + third + twoUnit);
		path.quadTo(centerX + span, topY + half, centerX + span, topY + quarter);

		canvas.drawPath(path, strokePaint);

		// From here strokePaint rounds corners with radius unit until the reset further down;
		// fillPaint gets the blur and corner effect and keeps them for all later frames.
		strokePaint.setPathEffect(cornerEffect);
		strokePaint.setColor(Color.parseColor(colors[1]));
		fillPaint.setMaskFilter(blurFilter);
		fillPaint.setPathEffect(cornerEffect);

		// fillPaint becomes a stroke slightly wider than strokePaint (unit/5 against unit/6), so
		// with the blur it shows as a soft white halo drawn before each sharp outline.
		fillPaint.setStyle(Paint.Style.STROKE);
		fillPaint.setColor(0x80ffffff);
		fillPaint.setStrokeWidth(unit / 5);


		path.reset();
		// Left inner closed shape between the two outlines; the next block is its mirror with the
		// sign of each span offset flipped. Each is drawn first with the halo, then outlined in
		// colors[1].
		path.moveTo(centerX - span + threeHalfUnit, topY + quarter + halfUnit);
		path.quadTo(centerX - span + fourUnit, topY + half - unit, centerX - fifth - fiveUnit / 4, topY + third + unit);
		path.lineTo(centerX - fifth - halfUnit, topY + third - unit);
		path.quadTo(centerX - span + threeUnit, topY + half - threeUnit, centerX - span + threeHalfUnit, topY + quarter - fiveUnit / 4);
		path.close();
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);

		path.reset();
		path.moveTo(centerX + span - threeHalfUnit, topY + quarter + halfUnit);
		path.quadTo(centerX + span - fourUnit, topY + half - unit, centerX + fifth + fiveUnit / 4, topY + third + unit);
		path.lineTo(centerX + fifth + halfUnit, topY + third - unit);
		path.quadTo(centerX + span - threeUnit, topY + half - threeUnit, centerX + span - threeHalfUnit, topY + quarter - fiveUnit / 4);
		path.close();
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);

		// Back to colors[0] for the side strokes and top band; each moveTo starts a new open
		// contour, so they are stroked together as one path.
		strokePaint.setColor(Color.parseColor(colors[0]));

		path.reset();
		// The left side rises from near the upper outline to topY - span and curls back down; the
		// next group mirrors it on the right.
		path.moveTo(centerX - span + threeQuarterUnit, topY + quarter - fourUnit);
		path.quadTo(centerX - span - unit, topY - half, centerX - span, topY - span);
		path.quadTo(centerX - span - twoUnit, topY - half, centerX - span - halfUnit, topY + quarter - fiveUnit);
		path.lineTo(centerX - span - unit, topY + quarter - fiveHalfUnit);

		path.moveTo(centerX + span - threeQuarterUnit, topY + quarter - fourUnit);
		path.quadTo(centerX + span + unit, topY - half, centerX + span, topY - span);
		path.quadTo(centerX + span + twoUnit, topY - half, centerX + span + halfUnit, topY + quarter - fiveUnit);
		path.lineTo(centerX + span + unit, topY + quarter - fiveHalfUnit);

		path.moveTo(centerX - span + halfUnit, topY - span - halfUnit);
		path.quadTo(centerX - wide / 3, topY - span - threeUnit, centerX - quarter, topY - span - threeUnit);

		// The center notch of the top band dips from topY - span - twoUnit down to topY - half;
		// the curves on either side join it from the outer tops.
		path.moveTo(centerX - quarter, topY - span - twoUnit);
		path.lineTo(centerX - sixth, topY - half);
		path.lineTo(centerX + sixth, topY - half);
		path.lineTo(centerX + quarter, topY - span - twoUnit);

		path.moveTo(centerX + span - halfUnit, topY - span - halfUnit);
		path.quadTo(centerX + wide / 3, topY - span - threeUnit, centerX + quarter, topY - span - threeUnit);

		canvas.drawPath(path, strokePaint);

		path.reset();
		// Lower side strokes, left then right, each an outer curve reaching down to about topY +
		// wide plus a shorter inner curve.
		path.moveTo(centerX - span - unit, topY + quarter - unit);
		path.quadTo(centerX - fiveQuarter - unit, topY + half, centerX - span + twoUnit, topY + 3 * span / 2 - threeUnit);
		path.quadTo(centerX - span + fourUnit, topY + wide - fiveUnit, centerX - span + threeUnit, topY + wide - unit);

		path.moveTo(centerX - span + unit - quarterUnit, topY + 3 * span / 2 - fiveUnit);
		path.quadTo(centerX - span + sixUnit, topY + wide - fiveUnit, centerX - span + fiveUnit, topY + 2 * span);

		path.moveTo(centerX + span + unit, topY + quarter - unit);
		path.quadTo(centerX + fiveQuarter + unit, topY + half, centerX + span - twoUnit, topY + 3 * span / 2 - threeUnit);
		path.quadTo(centerX + span - fourUnit, topY + wide - fiveUnit, centerX + span - threeUnit, topY + wide - unit);

		path.moveTo(centerX + span - unit + quarterUnit, topY + 3 * span / 2 - fiveUnit);
		path.quadTo(centerX + span - sixUnit, topY + wide - fiveUnit, centerX + span - fiveUnit, topY + 2 * span);

		canvas.drawPath(path, strokePaint);

		// reset clears the corner effect and every other setting, including the anti-aliasing from
		// the constructor flag, so the needed ones are set again; strokePaint has no path effect
		// from here until the corner effect is applied again in the next frame.
		strokePaint.reset();
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setDither(true);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setStrokeWidth(unit / 6);

		strokePaint.setColor(Color.parseColor(colors[0]));

		path.reset();
		// Base band below the figure: a zigzag across at about topY + wide, then a second contour
		// running back along the bottom down to topY + wide + sixUnit.
		path.moveTo(centerX - span + twoUnit, topY + wide + twoUnit);
		path.lineTo(centerX - span + threeUnit, topY + wide - quarterUnit);
		path.lineTo(centerX - span + fiveUnit, topY + wide + twoUnit);
		path.lineTo(centerX - span + sixUnit, topY + wide);
		path.lineTo(centerX + span - sixUnit, topY + wide);
		path.lineTo(centerX + span - fiveUnit, topY + wide + twoUnit);
		path.lineTo(centerX + span - threeUnit, topY + wide - quarterUnit);
		path.lineTo(centerX + span - twoUnit, topY + wide + twoUnit);
		path.moveTo(centerX + span - twoUnit, topY + wide + fiveHalfUnit);
		path.lineTo(centerX + span - fiveUnit, topY + wide + sixUnit);
		path.lineTo(centerX + span - sevenUnit, topY + wide + fourUnit);
		path.lineTo(centerX + fiveHalfUnit, topY + wide + fourUnit);
		path.lineTo(centerX + twoUnit, topY + wide + threeUnit);
		path.lineTo(centerX - twoUnit, topY + wide + threeUnit);
		path.lineTo(centerX - fiveHalfUnit, topY + wide + fourUnit);
		path.lineTo(centerX - span + sevenUnit, topY + wide + fourUnit);
		path.lineTo(centerX - span + fiveUnit, topY + wide + sixUnit);
		path.lineTo(centerX - span + twoUnit, topY + wide + fiveHalfUnit);

		canvas.drawPath(path, strokePaint);
		// Short slanted ticks inside the band, one per side, mirrored about centerX.
		canvas.drawLine(centerX - span + sevenUnit, topY + wide + threeUnit, centerX - span + sixUnit + halfUnit, topY + wide + unit, strokePaint);
		canvas.drawLine(centerX + span - sevenUnit, topY + wide + threeUnit, centerX + span - sixUnit - halfUnit, topY + wide + unit, strokePaint);

		// Two small rings of radius halfUnit, half a span left and right of center, just above the
		// top band.
		canvas.drawCircle(centerX - half, topY - span - unit, halfUnit, strokePaint);
		canvas.drawCircle(centerX + half, topY - span - unit, halfUnit, strokePaint);

		// Three concentric rings centered threeQuarter above the bottom edge, with radii quarter,
		// sixth and eighth of span (about 29.2, 19.4 and 14.6 for width 350); each gets the halo,
		// then the colors[1] outline.
		strokePaint.setColor(Color.parseColor(colors[1]));
		canvas.drawCircle(centerX, height - threeQuarter, quarter, fillPaint);
		canvas.drawCircle(centerX, height - threeQuarter, quarter, strokePaint);
		canvas.drawCircle(centerX, height - threeQuarter, sixth, fillPaint);
		canvas.drawCircle(centerX, height - threeQuarter, sixth, strokePaint);
		canvas.drawCircle(centerX, height - threeQuarter, eighth, fillPaint);
		canvas.drawCircle(centerX, height - threeQuarter, eighth, strokePaint);

	}

}
