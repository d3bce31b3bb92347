/*
 * Draws a fixed pattern of angled line traces and ringed dots on a black background, scaled to the
 * size given at construction. The constructor picks a two-color pair, either from a
 * caller-supplied hex string or from a fixed palette by index. It then precomputes a grid of
 * column and row offsets from the width and height and creates the paints. onDraw rebuilds one
 * shared Path from those offsets and strokes it in the first color. It then draws each dot as a
 * circle in the first color, overlaid by a half-radius circle in the second. setBrightness
 * rebuilds both colors from hexCode with a new alpha and requests a redraw; the grid offsets never
 * change after construction.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

public final class PatternColorView extends BaseColorView {
	/**
	 * Distance from the top edge to the lowest horizontal trace and its dot, computed once in the
	 * constructor.
	 */
	public final float bottomY;
	public final float colX10;
	public final float colX11;

	public final float colX12;
	public final float colX15;

	public final float colX2;
	public final float colX3;
	public final float colX4;
	public final float colX5;

	public final float colX6;
	public final float colX7;
	public final float colX8;
	public final float colX9;

	/**
	 * Two color strings: index 0 colors the traces and the large circles, index 1 colors the small
	 * inner circles. Every path that sets this array gives it two elements, which onDraw and the
	 * constructor rely on.
	 */
	public String[] colors;

	public final Paint dotPaint;
	/**
	 * Dot radius. It is zero until the first onDraw assigns width / 45, so any field derived from
	 * it in the constructor gets no dotSize term.
	 */
	public float dotSize;
	public final Paint fillPaint;
	/**
	 * Small horizontal nudge, a fifteenth of dotSize, used to shift a few trace corners and dot
	 * centers off the grid columns.
	 */
	public float gap;

	/**
	 * Color digits without '#' or alpha; setBrightness prefixes them with a new alpha, so it is
	 * needed even when the view started from a palette entry.
	 */
	public final String hexCode;
	public final float height;
	public final Path linePath;
	public final Paint linePaint;
	public final float lowRowY;
	public final float midRowY;
	/**
	 * Column three units in from the right edge, where the dots on rows 3, 18 and 19 sit and where
	 * the short right-edge traces on rows 18 and 19 end.
	 */
	public final float rightCol;
	public final float rightX;
	public final float rowY10;
	public final float rowY11;
	public final float rowY12;
	public final float rowY13;
	public final float rowY14;
	public final float rowY15;
	public final float rowY16;
	public final float rowY17;
	public final float rowY18;
	public final float rowY19;
	public final float rowY2;
	public final float rowY20;
	public final float rowY21;
	public final float rowY22;
	public final float rowY23;
	public final float rowY24;
	public final float rowY27;
	public final float rowY28;
	public final float rowY29;
	public final float rowY3;
	public final float rowY30;
	public final float rowY31;
	public final float rowY4;
	public final float rowY5;
	public final float rowY6;
	public final float rowY7;
	public final float rowY8;
	public final float rowY9;
	public float strokeBase;
	public final float topY;
	public final float unitX;
	public final float unitY;
	public final float width;
	/**
	 * colorIndex of -1 together with a non-null hexCode selects the custom color; any other index
	 * is looked up in getPossibleColorList, and defaultStyle only matters in the custom case.
	 */
	public PatternColorView(Context context, final int width, final int height, final int colorIndex, final String hexCode, final boolean defaultStyle) {
		super(context);
		System.currentTimeMillis();
		this.hexCode = hexCode;
		// Custom color: the hex digits get alpha 20 for the fill, and white gets alpha 30 for the
		// inner dots, both built by colorWithAlpha.
		if (colorIndex == -1 && hexCode != null) {
			this.colors = new String[]{
				com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), hexCode),
				com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), "FFFFFF")};
			// defaultStyle replaces both strings with fixed alpha prefixes, #73 on the custom hex
			// and #80 on white.
			if (defaultStyle) {
				this.colors = new String[]{PathHelper.concat("#73", hexCode), "#80FFFFFF"};
			}
		} else {
			final List<String[]> possibleColors = this.getPossibleColorList();
			// An index outside the palette falls back to the first entry instead of failing.
			if (possibleColors != null && colorIndex >= 0 && colorIndex < possibleColors.size()) {
				this.colors = possibleColors.get(colorIndex);
			} else {
				this.colors = possibleColors.get(0);
			}
		}
		this.width = width;
		this.height = height;
		// The int parameters are divided as ints before widening to float, so fractions are
		// dropped. For example, width 1080 and height 1920 give unitX 43 (not 43.2), topY 120 and
		// unitY 53 (not 53.33).
		this.unitX = width / 25;
		this.topY = height / 16;
		this.unitY = height / 36;
		this.colX2 = 2 * this.unitX;
		this.colX3 = 3 * this.unitX;
		this.colX4 = 4 * this.unitX;
		this.colX5 = 5 * this.unitX;
		this.colX6 = 6 * this.unitX;
		this.colX7 = 7 * this.unitX;
		this.colX8 = 8 * this.unitX;
		this.colX9 = 9 * this.unitX;
		this.colX10 = 10 * this.unitX;
		this.colX11 = 11 * this.unitX;
		this.colX12 = 12 * this.unitX;
		this.colX15 = 15 * this.unitX;
		this.rowY2 = 2 * this.unitY;
		this.rowY3 = 3 * this.unitY;
		this.rowY4 = 4 * this.unitY;
		this.rowY5 = 5 * this.unitY;
		this.rowY6 = 6 * this.unitY;
		this.rowY7 = 7 * this.unitY;
		this.rowY8 = 8 * this.unitY;
		this.rowY9 = 9 * this.unitY;
		this.rowY10 = 10 * this.unitY;
		this.rowY11 = 11 * this.unitY;
		this.rowY12 = 12 * this.unitY;
		this.rowY13 = 13 * this.unitY;
		this.rowY14 = 14 * this.unitY;
		this.rowY15 = 15 * this.unitY;
		this.rowY16 = 16 * this.unitY;
		this.rowY17 = 17 * this.unitY;
		this.rowY18 = 18 * this.unitY;
		this.rowY19 = 19 * this.unitY;
		this.rowY20 = 20 * this.unitY;
		this.rowY21 = 21 * this.unitY;
		this.rowY22 = 22 * this.unitY;
		this.rowY23 = 23 * this.unitY;
		this.rowY24 = 24 * this.unitY;
		this.rowY27 = 27 * this.unitY;
		this.rowY28 = 28 * this.unitY;
		this.rowY29 = 29 * this.unitY;
		this.rowY30 = 30 * this.unitY;
		this.rowY31 = 31 * this.unitY;
		// dotSize has not been assigned yet at this point, so the dotSize terms in this and the
		// next three fields evaluate to 0.
		this.bottomY = this.height - this.rowY2 - this.dotSize / 2;
		this.midRowY = this.dotSize / 2.0f + (this.rowY2 + this.topY);
		this.lowRowY = this.dotSize / 2.0f + (this.topY + this.rowY6);
		this.rightX = this.width - this.colX11 - this.dotSize;
		// With width 1080 and unitX 43 this is 1080 - 129 = 951.
		this.rightCol = this.width - this.colX3;
		(this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG)).setColor(Color.parseColor(this.colors[0]));
		(this.dotPaint = com.google.android.gms.internal.measurement.SharedHelpers.styleAndNewPaint(this.fillPaint, Paint.Style.FILL, 1)).setColor(Color.parseColor(this.colors[1]));
		// Its color and stroke are set in onDraw rather than here, so they follow whatever
		// colors[0] holds at draw time.
		this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.linePath = new Path();
	}

	/**
	 * Builds the first color as '#', the alpha digits written by appendAlpha, then hexCode. The
	 * second color is white with the same alpha. Both paints are updated here because they are
	 * otherwise only colored in the constructor; the traces take the new colors[0] on the
	 * invalidate-driven onDraw.
	 */
	@Override
	public final void setBrightness(final int alpha) {
		final String[] colors = new String[2];
		final StringBuilder builder = new StringBuilder("#");
		app.ui.pattern.mathutil.DrawUtils.appendAlpha(alpha, 10, builder);
		colors[0] = builder.append(this.hexCode).toString();
		colors[1] = com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(alpha, new StringBuilder("#"), "FFFFFF");
		this.colors = colors;
		this.fillPaint.setColor(Color.parseColor(colors[0]));
		this.dotPaint.setColor(Color.parseColor(colors[1]));
		this.invalidate();
	}

	// 获取默认亮度
	@Override
	public int getDefaultBrightness() {
		// Fixed value for this pattern; SolidColorView returns 20 instead.
		return 30;
	}

	// 获取支持的颜色列表
	@Override
	public List<String[]> getPossibleColorList() {
		// A fresh list is built on every call in a fixed order, so an index chosen by the
		// constructor keeps meaning the same pair. Each of the 20 pairs combines a different fill
		// color with the same inner-dot color, #4DFFFFFF.
		final LinkedList<String[]> linkedList = new LinkedList<String[]>();
		linkedList.add(new String[]{"#26FF0000", "#4DFFFFFF"});
		linkedList.add(new String[]{"#26FFCD02", "#4DFFFFFF"});
		linkedList.add(new String[]{"#260BD318", "#4DFFFFFF"});
		linkedList.add(new String[]{"#2687CEFA", "#4DFFFFFF"});
		linkedList.add(new String[]{"#2601FDD7", "#4DFFFFFF"});
		linkedList.add(new String[]{"#26FF2D55", "#4DFFFFFF"});
		linkedList.add(new String[]{"#26C86EDF", "#4DFFFFFF"});
		linkedList.add(new String[]{"#26808000", "#4DFFFFFF"});
		linkedList.add(new String[]{"#26F0A30A", "#4DFFFFFF"});
		linkedList.add(new String[]{"#26A04000", "#4DFFFFFF"});
		linkedList.add(new String[]{"#26CCCCCC", "#4DFFFFFF"});
		linkedList.add(new String[]{"#2676608A", "#4DFFFFFF"});
		linkedList.add(new String[]{"#2687794E", "#4DFFFFFF"});
		linkedList.add(new String[]{"#26D80073", "#4DFFFFFF"});
		linkedList.add(new String[]{"#266D8764", "#4DFFFFFF"});
		linkedList.add(new String[]{"#26825A2C", "#4DFFFFFF"});
		linkedList.add(new String[]{"#264d79ff", "#4DFFFFFF"});
		linkedList.add(new String[]{"#26ff6600", "#4DFFFFFF"});
		linkedList.add(new String[]{"#266A00FF", "#4DFFFFFF"});
		linkedList.add(new String[]{"#261BA1E2", "#4DFFFFFF"});
		return linkedList;
	}

	/**
	 * Recomputes the size-dependent stroke values, then draws in three layers: the trace path, the
	 * large circles, and the small circles on top. The later layers cover the trace ends that meet
	 * a dot center.
	 */
	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		// Paints the whole canvas opaque black first (-16777216 is the ARGB int of Color.BLACK),
		// so the translucent pattern colors always blend over black.
		canvas.drawColor(-16777216);
		// These derive from width on every draw. With width 1080, dotSize is 24, gap 1.6,
		// strokeBase 27, and the trace stroke strokeBase / 3 is 9.
		this.dotSize = this.width / 45.0f;
		this.gap = this.dotSize / 15.0f;
		this.strokeBase = this.width / 40.0f;
		// width / 40 is negative only for a negative width, so this fallback to 2 covers only that
		// case.
		if (this.strokeBase < 0.0f) {
			this.strokeBase = 2.0f;
		}
		final int parseColor = Color.parseColor(this.colors[0]);
		this.linePaint.setColor(parseColor);
		this.linePaint.setStyle(Paint.Style.STROKE);
		this.linePaint.setStrokeWidth(this.strokeBase / 3.0f);
		// linePath is a field, so it is reset before the pattern is built; otherwise every onDraw
		// would append the whole pattern again and the path would grow with each redraw.
		final Path linePath = this.linePath;
		linePath.reset();
		final float width = this.width;
		final float unitX = this.unitX;
		// Top-left group: each trace starts on the top edge at a multiple of unitX, runs down, and
		// turns left to the left edge at a lower row. A column further right reaches a row further
		// down, and some traces bend at gap-shifted corners.
		linePath.moveTo(width / 25, 0.0f);
		linePath.lineTo(width / 25, this.topY);
		linePath.lineTo(0.0f, this.topY);
		linePath.moveTo(this.colX2, 0.0f);
		// The helper's return value is used as the y of the following lineTo, so that call both
		// adds segments to linePath and supplies the end row.
		linePath.lineTo(0.0f, PathSteps.lineThenAdd(this.topY, this.unitY, linePath, this.colX2, this.topY, this.unitY));
		linePath.moveTo(this.colX3, 0.0f);
		linePath.lineTo(this.colX3, this.topY + this.rowY2);
		linePath.lineTo(0.0f, this.topY + this.rowY2);
		linePath.moveTo(this.colX4, 0.0f);
		linePath.lineTo(this.colX4, this.midRowY);
		linePath.lineTo(0.0f, PathSteps.lineThenAdd(this.topY, this.rowY3, linePath, this.colX3 + this.gap, this.topY, this.rowY3));
		linePath.moveTo(this.colX5, 0.0f);
		linePath.lineTo(this.colX5, this.midRowY);
		linePath.lineTo(this.colX3 + this.gap, this.topY + this.rowY4);
		linePath.lineTo(0.0f, this.topY + this.rowY4);
		linePath.moveTo(this.colX6, 0.0f);
		linePath.lineTo(this.colX6, this.midRowY);
		linePath.lineTo(0.0f, PathSteps.lineThenAdd(this.topY, this.rowY5, linePath, this.colX3 + this.gap, this.topY, this.rowY5));
		linePath.moveTo(this.colX7, 0.0f);
		linePath.lineTo(this.colX7, this.topY + this.rowY6);
		linePath.lineTo(0.0f, this.topY + this.rowY6);
		linePath.moveTo(this.colX8, 0.0f);
		linePath.lineTo(this.colX8, this.lowRowY);
		linePath.lineTo(this.colX7 + this.gap, this.topY + this.rowY7);
		linePath.lineTo(0.0f, this.topY + this.rowY7);
		linePath.moveTo(this.colX9, 0.0f);
		linePath.lineTo(this.colX9, this.lowRowY);
		linePath.lineTo(0.0f, PathSteps.lineThenAdd(this.topY, this.rowY8, linePath, this.colX7 + this.gap, this.topY, this.rowY8));
		linePath.moveTo(this.colX10, 0.0f);
		linePath.lineTo(this.colX10, this.lowRowY);
		linePath.lineTo(this.colX7 + this.gap, this.topY + this.rowY9);
		linePath.lineTo(0.0f, this.topY + this.rowY9);
		linePath.moveTo(this.colX11, 0.0f);
		linePath.lineTo(this.colX11, this.lowRowY);
		linePath.lineTo(0.0f, app.ui.pattern.mathutil.DrawUtils.lineThenScale(this.topY, this.rowY10, linePath, this.gap + this.colX7, this.unitY, 10.0f, this.topY));
		// Ends at (colX12, topY + rowY4), the center of a dot drawn later, so the dot caps this
		// trace.
		linePath.moveTo(12.0f * unitX, 0.0f);
		linePath.lineTo(12.0f * unitX, this.topY + this.rowY4);
		// Nested brackets on the left edge: each leaves x = 0 at one row, runs right, down, and
		// back to x = 0 at a lower row.
		linePath.moveTo(0.0f, this.topY + this.rowY11);
		linePath.lineTo(this.colX3, this.topY + this.rowY11);
		linePath.lineTo(this.colX3, this.topY + this.rowY23);
		linePath.lineTo(0.0f, this.topY + this.rowY23);
		linePath.moveTo(0.0f, this.topY + this.rowY12);
		linePath.lineTo(this.colX2, app.ui.pattern.mathutil.DrawUtils.lineThenScale(this.topY, this.rowY12, linePath, this.colX2, this.unitY, 22.0f, this.topY));
		linePath.lineTo(0.0f, this.topY + 22.0f * this.unitY);
		linePath.moveTo(0.0f, this.topY + this.rowY13);
		linePath.lineTo(unitX, this.topY + this.rowY13);
		linePath.lineTo(unitX, this.topY + this.rowY21);
		linePath.lineTo(0.0f, this.topY + this.rowY21);
		// Traces from the left edge at rows 24 and below, which cross toward the bottom edge.
		// Their x positions come back from the DrawUtils helpers, which also add segments to the
		// path.
		linePath.moveTo(0.0f, this.topY + this.rowY24);
		linePath.lineTo(app.ui.pattern.mathutil.DrawUtils.lineThenSubtract(this.topY, this.rowY24, linePath, this.dotSize + this.colX5, this.width, this.colX5), this.bottomY);
		linePath.lineTo(this.width - this.colX5, this.height);
		linePath.moveTo(0.0f, this.rowY27 + this.topY);
		final float innerX = app.ui.pattern.mathutil.DrawUtils.lineThenSubtract(this.topY, this.rowY27, linePath, this.colX9, this.width, this.colX8);
		final float outerX = app.ui.pattern.mathutil.DrawUtils.lineUpThenSubtract(this.height, this.rowY2, linePath, this.dotSize * 2.0f + innerX, this.width, this.colX8);
		linePath.lineTo(this.dotSize * 2.0f + outerX, this.height);
		linePath.moveTo(0.0f, this.rowY28 + this.topY);
		final float nextX = app.ui.pattern.mathutil.DrawUtils.lineThenSubtract(this.topY, this.rowY28, linePath, this.colX9, this.width, this.colX9) + this.dotSize;
		linePath.lineTo(app.ui.pattern.mathutil.DrawUtils.lineUpThenSubtract(this.height, this.rowY2, linePath, nextX, this.width, this.colX9) + this.dotSize, this.height);
		linePath.moveTo(0.0f, this.rowY29 + this.topY);
		linePath.lineTo(this.colX9, this.rowY29 + this.topY);
		linePath.lineTo(this.width - this.colX10, this.height - this.rowY2);
		linePath.lineTo(this.width - this.colX10, this.height);
		linePath.moveTo(0.0f, this.rowY30 + this.topY);
		linePath.lineTo(this.colX9, this.rowY30 + this.topY);
		linePath.lineTo(this.width - this.colX11 - this.dotSize, this.height - this.rowY2);
		linePath.lineTo(this.width - this.colX11 - this.dotSize, this.height);
		linePath.moveTo(0.0f, this.rowY31 + this.topY);
		linePath.lineTo(this.colX9, this.rowY31 + this.topY);
		linePath.lineTo(this.width - 12.0f * unitX - this.dotSize * 2.0f, this.height - this.rowY2 + this.dotSize / 2);
		linePath.lineTo(this.width - 12.0f * unitX - this.dotSize * 2.0f, this.height);
		linePath.moveTo(0.0f, this.height - this.unitY);
		linePath.lineTo(this.colX5, this.height - this.unitY);
		linePath.lineTo(this.colX5, this.height);
		// Short horizontal trace ending at (colX9, bottomY), the center of one of the dots.
		linePath.moveTo(0.0f, this.bottomY);
		linePath.lineTo(this.colX9, this.bottomY);
		// Top-right group: each trace starts on the right edge at rows 1 to 8, runs left by a
		// growing number of columns, then up to the top edge. Some turn through a half-dot offset
		// on the way.
		linePath.moveTo(this.width, this.unitY);
		linePath.lineTo(this.width - this.colX4, this.unitY);
		linePath.lineTo(this.width - this.colX4, 0.0f);
		linePath.moveTo(this.width, this.rowY2);
		linePath.lineTo(this.width - this.colX5, this.rowY2);
		linePath.lineTo(this.width - this.colX5, 0.0f);
		linePath.moveTo(this.width, this.rowY3);
		linePath.lineTo(this.width - this.colX6, this.rowY3);
		linePath.lineTo(this.width - this.colX6, 0.0f);
		linePath.moveTo(this.width, this.rowY4);
		linePath.lineTo(this.width - this.colX7, this.rowY4);
		linePath.lineTo(this.width - this.colX7, 0.0f);
		linePath.moveTo(this.width, this.rowY5);
		linePath.lineTo(this.width - 8.0f * unitX, this.rowY5);
		linePath.lineTo(this.width - 8.0f * unitX, 0.0f);
		linePath.moveTo(this.width, this.rowY6);
		linePath.lineTo(this.width - 8.0f * unitX - this.dotSize / 2, this.rowY6);
		linePath.lineTo(this.width - this.colX9 - this.dotSize / 20.0f, this.dotSize / 2 + this.rowY5);
		linePath.lineTo(this.width - this.colX9, 0.0f);
		linePath.moveTo(this.width, this.rowY7);
		linePath.lineTo(this.width - this.colX8 - this.dotSize / 2, this.rowY7);
		app.ui.pattern.mathutil.DrawUtils.lineToOffset(this.dotSize, 2.0f, this.rowY5, linePath, this.width - this.colX10 - this.dotSize / 20.0f);
		linePath.lineTo(this.width - this.colX10, 0.0f);
		linePath.moveTo(this.width, this.rowY8);
		linePath.lineTo(this.width - this.colX11, this.rowY8);
		linePath.lineTo(this.width - this.colX11, 0.0f);
		linePath.moveTo(this.width - this.colX12, 0.0f);
		linePath.lineTo(this.width - this.colX12, this.dotSize / 2 + this.rowY6);
		// Long traces from the right edge at rows 9 to 17, winding across the middle of the view.
		// Several pass through rightX and end back on the right edge or the bottom. The nested
		// helper calls are evaluated innermost first, each adding its segments before returning
		// the next coordinate.
		linePath.moveTo(this.width, this.rowY9);
		linePath.lineTo(this.width - this.colX11 + this.dotSize, this.rowY9);
		linePath.lineTo(this.width - this.colX11 + this.dotSize, this.topY + this.rowY12);
		linePath.lineTo(this.rightX, this.topY + this.rowY13);
		linePath.lineTo(this.colX4, PathSteps.lineThenAdd(this.topY, this.rowY13, linePath, this.rightX, this.topY, this.rowY13));
		linePath.lineTo(this.colX4, this.topY + 22.0f * this.unitY);
		linePath.lineTo(this.width, app.ui.pattern.mathutil.DrawUtils.lineUpThenSubtract(this.height, this.rowY3, linePath, this.width - this.colX4, this.height, this.rowY3));
		linePath.moveTo(this.width, this.rowY10);
		linePath.lineTo(this.width - this.colX10 + this.dotSize, this.rowY10);
		linePath.lineTo(this.width - this.colX10 + this.dotSize, this.topY + this.rowY12);
		linePath.lineTo(this.rightX, this.topY + this.rowY14);
		linePath.lineTo(app.ui.pattern.mathutil.DrawUtils.lineUpThenSubtract(app.ui.pattern.mathutil.DrawUtils.lineThenScale(this.topY, this.rowY14, linePath, this.colX5, this.unitY, 22.0f, this.topY), this.dotSize, linePath, this.colX5, this.width, this.colX4), this.height - this.rowY4);
		linePath.lineTo(this.width, this.height - this.rowY4);
		linePath.moveTo(this.width, this.rowY11);
		linePath.lineTo(this.width - this.colX9 + this.dotSize, this.rowY11);
		linePath.lineTo(this.width - this.colX9 + this.dotSize, this.topY + this.rowY12);
		linePath.lineTo(this.rightX, this.topY + this.rowY15);
		linePath.lineTo(this.colX6, this.topY + this.rowY15);
		linePath.lineTo(this.colX6, this.topY + this.rowY21);
		linePath.lineTo(this.width, app.ui.pattern.mathutil.DrawUtils.lineUpThenSubtract(this.height, this.rowY5, linePath, this.width - this.colX4, this.height, this.rowY5));
		linePath.moveTo(this.width, this.rowY12);
		linePath.lineTo(this.width - this.colX8 + this.dotSize, this.rowY12);
		linePath.lineTo(this.width - this.colX8 + this.dotSize, this.topY + this.rowY12);
		linePath.lineTo(this.rightX, this.topY + this.rowY16);
		linePath.lineTo(this.colX7, this.topY + this.rowY16);
		linePath.lineTo(this.colX7, this.topY + this.rowY21 - this.dotSize);
		final float cornerX = app.ui.pattern.mathutil.DrawUtils.lineUpThenSubtract(this.height, this.rowY12, linePath, app.ui.pattern.mathutil.DrawUtils.lineUpThenSubtract(this.height, this.rowY12, linePath, this.width - this.colX15, this.width, this.colX3) - this.dotSize * 2.0f, this.width, this.colX3);
		linePath.lineTo(app.ui.pattern.mathutil.DrawUtils.lineUpThenSubtract(this.height, this.rowY11, linePath, cornerX, this.width, this.colX3), this.height - this.rowY6);
		linePath.lineTo(this.width, this.height - this.rowY6);
		linePath.moveTo(this.width, this.rowY13);
		linePath.lineTo(this.width - 7.0f * unitX + this.dotSize, this.rowY13);
		linePath.lineTo(this.width - 7.0f * unitX + this.dotSize, this.topY + this.rowY12);
		linePath.lineTo(this.rightX, this.topY + this.rowY17);
		linePath.lineTo(this.colX8, this.topY + this.rowY17);
		linePath.lineTo(this.colX8, this.topY + this.rowY20);
		linePath.lineTo(this.width - this.colX15, this.height - this.rowY13);
		linePath.lineTo(this.width - this.colX2 - this.dotSize * 2.0f, this.height - this.rowY13);
		linePath.lineTo(this.width - this.colX2, this.height - this.rowY12);
		linePath.lineTo(this.width - this.colX2, this.height - this.rowY7);
		linePath.lineTo(this.width, this.height - this.rowY7);
		linePath.moveTo(this.width, this.rowY14);
		linePath.lineTo(this.width - this.colX6 + this.dotSize, this.rowY14);
		linePath.lineTo(this.width - this.colX6 + this.dotSize, this.topY + this.rowY12);
		linePath.lineTo(this.rightX, this.topY + this.rowY18);
		linePath.lineTo(this.colX9, this.topY + this.rowY18);
		linePath.lineTo(this.colX9, this.topY + this.rowY19 + this.dotSize);
		linePath.lineTo(this.width - this.colX15, this.height - this.rowY14);
		linePath.lineTo(this.width, app.ui.pattern.mathutil.DrawUtils.lineUpThenSubtract(this.height, this.rowY8, linePath, app.ui.pattern.mathutil.DrawUtils.lineUpThenSubtract(this.height, this.rowY12, linePath, app.ui.pattern.mathutil.DrawUtils.lineUpThenSubtract(this.height, this.rowY14, linePath, this.width - this.colX2 - this.dotSize * 2.0f, this.width, unitX), this.width, unitX), this.height, this.rowY8));
		linePath.moveTo(this.width, this.rowY15);
		linePath.lineTo(this.width - this.colX5, this.rowY15);
		linePath.lineTo(this.rightX, this.topY + this.rowY19 + this.dotSize);
		linePath.lineTo(app.ui.pattern.mathutil.DrawUtils.lineThenSubtract(this.topY + this.rowY19, this.dotSize, linePath, this.width - 3.0f * unitX, this.width, unitX), this.rowY21 + this.topY + this.dotSize);
		linePath.lineTo(this.width, this.rowY21 + this.topY + this.dotSize);
		linePath.moveTo(this.width, this.rowY16);
		linePath.lineTo(this.width - this.colX4 - this.dotSize, this.rowY16);
		linePath.lineTo(this.width - this.colX10 + this.dotSize, this.topY + this.rowY19 - this.dotSize / 2.0f);
		linePath.lineTo(this.width - this.colX3, this.topY + this.rowY19 - this.dotSize / 2.0f);
		linePath.lineTo(this.width - unitX, this.rowY20 + this.topY + this.dotSize);
		linePath.lineTo(this.width, this.rowY20 + this.topY + this.dotSize);
		linePath.moveTo(this.width, this.rowY17);
		linePath.lineTo(this.width - this.colX3 - this.dotSize * 2.0f, this.rowY17);
		linePath.lineTo(this.width - this.colX5, this.rowY16 + this.topY - this.dotSize / 2.0f);
		linePath.lineTo(app.ui.pattern.mathutil.DrawUtils.lineThenSubtract(this.topY, this.rowY17, linePath, this.width - this.colX5, this.width, this.colX4), this.rowY18 + this.topY);
		linePath.lineTo(this.width, this.rowY18 + this.topY);
		// Rows 18 and 19 stop at width - 3 * unitX, which equals rightCol, where dots are drawn on
		// those rows.
		linePath.moveTo(this.width, this.rowY18);
		linePath.lineTo(this.width - 3.0f * unitX, this.rowY18);
		linePath.moveTo(this.width, this.rowY19);
		linePath.lineTo(this.width - 3.0f * unitX, this.rowY19);
		// The whole pattern is one path, stroked once with linePaint.
		canvas.drawPath(linePath, this.linePaint);
		final float dotSize = this.dotSize;
		final Paint fillPaint = this.fillPaint;
		// First dot pass: 22 circles of radius dotSize in the fill color, drawn after the path so
		// they sit over the trace ends.
		canvas.drawCircle(this.colX4, dotSize / 2.0f + (this.topY + this.unitY), dotSize, fillPaint);
		canvas.drawCircle(this.colX5, this.topY, this.dotSize, fillPaint);
		canvas.drawCircle(unitX + this.gap, this.topY + this.rowY5, this.dotSize, fillPaint);
		canvas.drawCircle(this.colX3, this.topY + this.rowY5, this.dotSize, fillPaint);
		canvas.drawCircle(this.dotSize + this.colX5, this.rowY24 + this.topY, this.dotSize, fillPaint);
		canvas.drawCircle(this.colX3, this.rowY31 + this.topY, this.dotSize, fillPaint);
		canvas.drawCircle(this.colX5, this.rowY31 + this.topY, this.dotSize, fillPaint);
		canvas.drawCircle(this.colX12, this.rowY4 + this.topY, this.dotSize, fillPaint);
		canvas.drawCircle(this.colX9, this.bottomY, this.dotSize, fillPaint);
		canvas.drawCircle(this.colX4, this.topY + this.rowY13, this.dotSize, fillPaint);
		canvas.drawCircle(this.colX4, this.rowY16 + this.topY, this.dotSize, fillPaint);
		canvas.drawCircle(this.colX4, this.topY + this.rowY19, this.dotSize, fillPaint);
		canvas.drawCircle(this.colX4, this.rowY22 + this.topY, this.dotSize, fillPaint);
		canvas.drawCircle(this.width - this.colX12, this.dotSize / 2.0f + this.rowY6, this.dotSize, fillPaint);
		canvas.drawCircle(this.rightCol, this.rowY19, this.dotSize, fillPaint);
		canvas.drawCircle(this.rightCol, this.rowY18, this.dotSize, fillPaint);
		canvas.drawCircle(this.rightCol, this.rowY3, this.dotSize, fillPaint);
		canvas.drawCircle(this.width - this.colX11, this.rowY8, this.dotSize, fillPaint);
		canvas.drawCircle(this.width - this.colX8, this.rowY8, this.dotSize, fillPaint);
		canvas.drawCircle(this.width - this.colX5, this.rowY8, this.dotSize, fillPaint);
		canvas.drawCircle(this.width - this.colX7, this.rowY5, this.dotSize, fillPaint);
		canvas.drawCircle(this.width - this.colX4, this.height - this.rowY3, this.dotSize, fillPaint);
		final float dotSize2 = this.dotSize;
		final Paint dotPaint = this.dotPaint;
		// Second pass: 22 circles of half the radius in the inner-dot color, over the same centers
		// as the first pass. The only exception is the fourth dot, which is shifted right by gap;
		// each pair appears as a ring around a lighter center.
		canvas.drawCircle(this.colX4, dotSize2 / 2.0f + (this.topY + this.unitY), dotSize2 / 2.0f, dotPaint);
		canvas.drawCircle(this.colX5, this.topY, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(unitX + this.gap, this.topY + this.rowY5, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.gap + this.colX3, this.topY + this.rowY5, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.dotSize + this.colX5, this.rowY24 + this.topY, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.colX3, this.rowY31 + this.topY, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.colX5, this.rowY31 + this.topY, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.colX12, this.rowY4 + this.topY, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.colX9, this.bottomY, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.colX4, this.topY + this.rowY13, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.colX4, this.rowY16 + this.topY, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.colX4, this.topY + this.rowY19, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.colX4, this.topY + this.rowY22, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.width - this.colX12, this.dotSize / 2.0f + this.rowY6, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.rightCol, this.rowY19, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.rightCol, this.rowY18, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.rightCol, this.rowY3, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.width - this.colX11, this.rowY8, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.width - this.colX8, this.rowY8, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.width - this.colX5, this.rowY8, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.width - this.colX7, this.rowY5, this.dotSize / 2.0f, dotPaint);
		canvas.drawCircle(this.width - this.colX4, this.height - this.rowY3, this.dotSize / 2.0f, dotPaint);
	}

	/**
	 * Nothing to start; the pattern is static and only redraws on invalidate.
	 */
	@Override
	public final void startPreview() {
	}
}
