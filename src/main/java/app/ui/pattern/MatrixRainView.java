/*
 * Paints columns of random text on a black background, with five nested pointed outlines centered
 * on top. The constructor works out integer spacing from the width (cell = width/35, step =
 * 2·cell) and picks the colors. onDraw draws new text for every column from the shared Random on
 * each call, so each redraw shows new characters. Color strings here carry no '#', which the parse
 * sites add; colors[0] colors the text and colors[1] the outlines. setBrightness replaces the pair
 * and invalidates to trigger a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class MatrixRainView extends BaseColorView {

	public final String suffix;
	public final int width;
	public final int height;

	/**
	 * Integer spacing: width 1080 gives cell 30, step 60, half 15 and quarter 7, since division
	 * truncates.
	 */
	public final int cell;
	public final int step;
	public final int half;
	public final int quarter;

	/**
	 * Column anchors as integer fractions of the width; width 1080 gives 540, 360, 270, 216, 154
	 * and 72.
	 */
	public final int centerX;
	public final int thirdX;
	public final int quarterX;
	public final int fifthX;
	public final int seventhX;
	public final int fifteenthX;

	public final Random random;

	public final Paint fillPaint;
	public final Paint textPaint;
	public final Paint shadowPaint;

	public final Path path;

	/**
	 * Color strings without a leading '#'; index 0 is for the text and index 1 for the outlines.
	 */
	public String[] colors;

	public MatrixRainView(final Context context, final int width, final int height, final int colorIndex, final String colorSuffix, final boolean strict) {
		super(context);
		System.currentTimeMillis();

		suffix = colorSuffix;
		// -1 with a suffix builds the pair from it; the strict prefixes leave out '#', which the
		// parse sites add, so a six-digit suffix becomes #AARRGGBB.
		if (colorIndex == -1 && colorSuffix != null) {
			if (strict) {
				colors = new String[]{StringConcat.concat("99", colorSuffix), StringConcat.concat("66", colorSuffix)};
			} else {
				colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(25, new StringBuilder(), colorSuffix),
						com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder(), colorSuffix)};
			}
		} else {
			// Any other case takes a preset, and an index outside the list falls back to entry 0.
			List<String[]> list = getPossibleColorList();
			if (list != null && colorIndex >= 0 && colorIndex < list.size()) {
				colors = list.get(colorIndex);
			} else {
				colors = list.get(0);
			}
		}
		path = new Path();

		this.width = width;
		this.height = height;

		cell = width / 35;
		step = cell * 2;
		half = cell / 2;
		quarter = cell / 4;

		centerX = width / 2;
		thirdX = width / 3;
		quarterX = width / 4;
		fifthX = width / 5;
		seventhX = width / 7;
		fifteenthX = width / 15;

		int centerY = height / 2;
		int onethirdY = height / 3;
		int quarterY = height / 4;
		int fifthY = height / 5;
		int sixthY = height / 6;
		int seventhY = height / 7;
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);

		// Text drawn with textPaint is step high and text drawn with shadowPaint is cell high, so
		// the shadowPaint columns show half-height characters in the same color.
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(Color.parseColor("#" + colors[0]));
		textPaint.setTextSize(step);

		shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		shadowPaint.setStyle(Paint.Style.FILL);
		shadowPaint.setColor(Color.parseColor("#" + colors[0]));
		shadowPaint.setTextSize(cell);

		random = new Random();
	}

	@Override
	public final void startPreview() {
		// Nothing to do
	}

	@Override
	public int getDefaultBrightness() {
		return 25;
	}

	@Override
	public final void setBrightness(final int colorA) {
		// Keeps the form without '#': the first entry is LauncherUtils.toAlphaHex(colorA) followed
		// by suffix, and the second comes from DrawUtils.buildColor with colorA and 5.
		colors = new String[]{LauncherUtils.toAlphaHex(colorA) + suffix, DrawUtils.buildColor(colorA, 5, new StringBuilder(), suffix)};
		invalidate();
	}

	/**
	 * Draws one pointed outline in a box w wide and 1.5·w tall, inset by w/20: from the top center
	 * down the left side, curving to a point near the bottom center, then up the right side. With
	 * w = 270 the inset is 13.5 and the height 405.
	 */
	public final void drawPointerIcon(Canvas canvas, float x, float y, float w, Path path, Paint paint) {
		float iw = w / 20;
		float ih = 1.5f * w;

		// the bounding rectangle is built and then discarded by the reset below
		path.reset();
		path.moveTo(x, y);
		path.lineTo(x + w, y);
		path.lineTo(x + w, y + ih);
		path.lineTo(x, y + ih);
		path.lineTo(x, y);
		path.reset();
		path.moveTo(x + w / 2, y + iw / 3);
		path.lineTo(x + iw, y + ih / 7);
		path.lineTo(x + iw, y + ih / 2);
		path.quadTo(x + iw, y + ih / 2 + ih / 4, x + w / 2, y + ih - iw);
		path.quadTo(x + w - iw, y + ih / 2 + ih / 4, x + w - iw, y + ih / 2 - iw);
		path.lineTo(x + w - iw, y + ih / 2);
		path.lineTo(x + w - iw, y + ih / 7);
		path.lineTo(x + w / 2, y + iw / 3);

		// paint.reset() also clears the text size set on textPaint. onDraw calls this only after
		// all the text is drawn, and sets the text size and style again at the next frame.
		paint.reset();
		paint.setAntiAlias(true);
		// The outline is drawn in colors[1] with a stroke width of half the inset.
		paint.setColor(Color.parseColor("#" + colors[1]));
		paint.setStrokeWidth(iw / 2);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(path, paint);
	}

	@Override
	public List<String[]> getPossibleColorList() {
		List<String[]> ret = new LinkedList<>();
		ret.add(new String[]{"01FDD7"});
		ret.add(new String[]{"FFCD02"});
		ret.add(new String[]{"0BD318"});
		ret.add(new String[]{"87CEFA"});
		ret.add(new String[]{"FF0000"});
		ret.add(new String[]{"FF2D55"});
		ret.add(new String[]{"C86EDF"});
		ret.add(new String[]{"808000"});
		ret.add(new String[]{"F0A30A"});
		ret.add(new String[]{"A04000"});
		ret.add(new String[]{"CCCCCC"});
		ret.add(new String[]{"76608A"});
		ret.add(new String[]{"87794E"});
		ret.add(new String[]{"D80073"});
		ret.add(new String[]{"6D8764"});
		ret.add(new String[]{"825A2C"});
		ret.add(new String[]{"4d79ff"});
		ret.add(new String[]{"ff6600"});
		ret.add(new String[]{"6A00FF"});
		ret.add(new String[]{"1BA1E2"});

		return ret;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Colors and text settings are set again on each frame, because setBrightness may have
		// replaced colors and drawPointerIcon reset textPaint at the end of the last frame.
		textPaint.setColor(Color.parseColor("#" + colors[0]));
		shadowPaint.setColor(Color.parseColor("#" + colors[0]));
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTextSize(step);

		canvas.drawColor(Color.BLACK);
		canvas.drawPaint(fillPaint);

		// Each loop draws one column from y = 0 in steps of step while y < height; y is the text
		// baseline, so the first row sits mostly above the top edge. The loops rely on step being
		// positive, which holds when width is at least 35.
		int y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), 0, y, textPaint);
			y += step;
		}

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), fifteenthX, y, textPaint);
			y += step;
		}

		y = 0;

		// This column and five later ones use shadowPaint and its smaller text size.
		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), seventhX, y, shadowPaint);
			y += step;
		}

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), fifthX - quarter, y, textPaint);
			y += step;
		} //fifth

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), quarterX + half, y, textPaint);
			y += step;
		} //quarter

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), thirdX, y, textPaint);
			y += step;
		} //1/3

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), thirdX + step, y, shadowPaint);
			y += step;
		}

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), thirdX + 4 * cell, y, shadowPaint);
			y += step;
		}

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), centerX, y, shadowPaint);
			y += step;
		}

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), centerX + step - half, y, textPaint);
			y += step;
		}

		y = 0;

		// The right-hand columns roughly mirror the left ones, measured back from width.
		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), width - thirdX - step, y, textPaint);
			y += step;
		}

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), width - thirdX + half, y, textPaint);
			y += step;
		}

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), width - quarterX, y, shadowPaint);
			y += step;
		}

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), width - seventhX - cell - half, y, shadowPaint);
			y += step;
		}

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), width - seventhX + half, y, textPaint);
			y += step;
		}

		y = 0;

		while (y < height) {
			canvas.drawText(DrawUtils.randomText(random, 2, new StringBuilder("")), width - fifteenthX, y, textPaint);
			y += step;
		}

		// Integer division: width 1080 gives x = 540 - 135 = 405 and y = height/2 - 135.
		float x = width / 2 - width / 8;
		y = height / 2 - width / 8;

		// Five nested outlines. Each call widens w by 4·cell and moves x left by 2·cell, so all
		// stay centered on width/2 (e.g. 405 + 270/2 = 540). Each also moves y up by 2.5 to 3
		// cells while the height grows by 6 cells, so each outline surrounds the one before.
		drawPointerIcon(canvas, x, y + cell/2, width / 4, path, textPaint);
		drawPointerIcon(canvas, width / 2 - width / 8 - 2 * cell, height / 2 - width / 8 - 2 * cell - cell/2, width/4 + 4*cell, path, textPaint);
		drawPointerIcon(canvas, width / 2 - width / 8 - 4 * cell, height / 2 - width / 8 - 4 * cell - cell, width/4 + 8*cell, path, textPaint);
		drawPointerIcon(canvas, width / 2 - width / 8 - 6 * cell, height / 2 - width / 8 - 6 * cell - cell/2 - cell, width/4 + 12*cell, path, textPaint);
		drawPointerIcon(canvas, width / 2 - width / 8 - 8 * cell, height / 2 - width / 8 - 8 * cell - 2 * cell, width/4 + 16*cell, path, textPaint);

	}

}
