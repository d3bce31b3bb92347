/*
 * Draws a line-art pattern on black. Four fans of lines run from points along the top edge to the
 * right side at quarter, half, three-quarter and full height, with dots in rows at the first three
 * heights. Four more fans run from points along the bottom edge to the left side at the top,
 * quarter, half and three-quarter height. The constructor picks the colour array from the seed
 * string or the preset list and prepares the paints, and setBrightness swaps the array and
 * invalidates. Only colors[0] is read, and it is copied into linePaint and altPaint at the start
 * of every draw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;

import app.util.LauncherUtils;

import com.google.android.gms.internal.measurement.ColorGeometry;

import java.util.LinkedList;
import java.util.List;

public final class StripeColorView extends BaseColorView {
	public final float width;
	public final float height;
	/**
	 * This is the spacing between line starts, a thirtieth of width; the loops step by its integer
	 * part.
	 */
	public final float step;
	public final Paint dotPaint;
	public final Paint linePaint;
	public final Paint altPaint;
	public final String seedColor;
	/**
	 * Only index 0 is read here, so both the one-element seed array and the six-element presets
	 * work.
	 */
	public String[] colors;

	@Override
	public final void setBrightness(int idx) {
		// Replaces the array with a single colour: "#", then LauncherUtils.toAlphaHex(idx), then
		// seedColor.
		colors = new String[]{"#" + LauncherUtils.toAlphaHex(idx) + seedColor};
		invalidate();
	}

	@Override
	public final void startPreview() {
	}

	public StripeColorView(int width, int height, int colorIndex, Context context, String seedColor) {
		super(context);
		this.seedColor = seedColor;
		// A colorIndex of -1 with a seed builds one colour at level 15. Otherwise, an out-of-range
		// index falls back to the first preset.
		if (colorIndex == -1 && seedColor != null) {
			colors = new String[]{ColorGeometry.alphaColor(15, new StringBuilder("#"), seedColor)};
		} else {
			List<String[]> list = getPossibleColorList();

			if (list == null || colorIndex < 0 || colorIndex >= list.size()) {
				colors = list.get(0);
			} else {
				colors = list.get(colorIndex);
			}
		}
		this.width = width;
		this.height = height;
		// For example, a width of 600 gives a step of 20.
		this.step = this.width / 30f;


		// This paint uses stroke style, so each dot is drawn as a ring with a stroke width of 2.
		this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.dotPaint.setDither(true);
		this.dotPaint.setStrokeWidth(2.0F);
		this.dotPaint.setStyle(Style.STROKE);
		this.dotPaint.setStrokeJoin(Join.ROUND);
		this.dotPaint.setStrokeCap(Cap.ROUND);

		this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.linePaint.setDither(true);
		// onDraw sets this colour again, because setBrightness can replace colors after
		// construction.
		this.linePaint.setColor(Color.parseColor(colors[0]));
		this.linePaint.setStrokeWidth(2.0F);
		this.linePaint.setStyle(Style.STROKE);
		this.linePaint.setStrokeJoin(Join.ROUND);
		this.linePaint.setStrokeCap(Cap.ROUND);
		this.linePaint.setPathEffect(new CornerPathEffect(100.0F));

		this.altPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.altPaint.setDither(true);
		this.altPaint.setColor(Color.parseColor(colors[0]));
		this.altPaint.setStrokeWidth(2.0F);
		this.altPaint.setStyle(Style.STROKE);
		this.altPaint.setStrokeJoin(Join.ROUND);
		this.altPaint.setStrokeCap(Cap.ROUND);
		this.altPaint.setPathEffect(new CornerPathEffect(100.0F));
		new Path();
		new RectF();
	}

	@Override
	public int getDefaultBrightness() {
		// This is the same level the constructor uses for a seed-derived colour.
		return 15;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		// Returns twenty preset arrays, built anew on each call and selected by colorIndex.
		final List<String[]> list = new LinkedList<>();
		list.add(new String[]{"#26FF0000", "#33FF0000", "#4DFF0000", "#66FF0000", "#40FF0000", "#80FF0000"});
		list.add(new String[]{"#26FFCD02", "#33FFCD02", "#4DFFCD02", "#66FFCD02", "#40FFCD02", "#80FFCD02"});
		list.add(new String[]{"#260BD318", "#330BD318", "#4D0BD318", "#660BD318", "#400BD318", "#800BD318"});
		list.add(new String[]{"#2687CEFA", "#3387CEFA", "#4D87CEFA", "#6687CEFA", "#4087CEFA", "#8087CEFA"});
		list.add(new String[]{"#2601FDD7", "#3301FDD7", "#4D01FDD7", "#6601FDD7", "#4001FDD7", "#8001FDD7"});
		list.add(new String[]{"#26FF2D55", "#33FF2D55", "#4DFF2D55", "#66FF2D55", "#40FF2D55", "#80FF2D55"});
		list.add(new String[]{"#26C86EDF", "#33C86EDF", "#4DC86EDF", "#66C86EDF", "#40C86EDF", "#80C86EDF"});
		list.add(new String[]{"#26808000", "#33808000", "#4D808000", "#66808000", "#40808000", "#80808000"});
		list.add(new String[]{"#26F0A30A", "#33F0A30A", "#4DF0A30A", "#66F0A30A", "#40F0A30A", "#80F0A30A"});
		list.add(new String[]{"#26A04000", "#33A04000", "#4DA04000", "#66A04000", "#40A04000", "#80A04000"});
		list.add(new String[]{"#26CCCCCC", "#33CCCCCC", "#4DCCCCCC", "#66CCCCCC", "#40CCCCCC", "#80CCCCCC"});
		list.add(new String[]{"#2676608A", "#3376608A", "#4D76608A", "#6676608A", "#4076608A", "#8076608A"});
		list.add(new String[]{"#2687794E", "#3387794E", "#4D87794E", "#6687794E", "#4087794E", "#8087794E"});
		list.add(new String[]{"#26D80073", "#33D80073", "#4DD80073", "#66D80073", "#40D80073", "#80D80073"});
		list.add(new String[]{"#266D8764", "#336D8764", "#4D6D8764", "#666D8764", "#406D8764", "#806D8764"});
		list.add(new String[]{"#26825A2C", "#33825A2C", "#4D825A2C", "#66825A2C", "#40825A2C", "#80825A2C"});
		list.add(new String[]{"#264d79ff", "#334d79ff", "#4D4d79ff", "#664d79ff", "#404d79ff", "#804d79ff"});
		list.add(new String[]{"#26ff6600", "#33ff6600", "#4Dff6600", "#66ff6600", "#40ff6600", "#80ff6600"});
		list.add(new String[]{"#266A00FF", "#336A00FF", "#4D6A00FF", "#666A00FF", "#406A00FF", "#806A00FF"});
		list.add(new String[]{"#261BA1E2", "#331BA1E2", "#4D1BA1E2", "#661BA1E2", "#401BA1E2", "#801BA1E2"});
		return list;
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		System.currentTimeMillis();
		// The opaque black fill clears the previous frame before the lines are drawn.
		canvas.drawColor(0xFF000000);
		linePaint.setColor(Color.parseColor(colors[0]));
		altPaint.setColor(Color.parseColor(colors[0]));
		Paint paint = linePaint;
		// Fan of lines from the top edge, with dots at each quarter height
		for (int x = 0; ((float) x) < width; x += (int) step) {
			// With width 600 and height 800, x runs 0, 20, … 580, giving 30 lines to (600, 200)
			// and rings of radius 4 at height 200. The loops need a width of at least 30 so that
			// (int) step is at least 1 and x advances.
			canvas.drawLine(x, 0.0f, width, height / 4.0f, paint);
			canvas.drawCircle((float) x, height / 4.0f, step / 5.0f, dotPaint);
		}
		for (int x = 0; ((float) x) < width; x += (int) step) {
			canvas.drawLine(x, 0.0f, width, height / 2.0f, paint);
			canvas.drawCircle((float) x, height / 2.0f, step / 5.0f, dotPaint);
		}
		for (int x = 0; ((float) x) < width; x += (int) step) {
			canvas.drawLine(x, 0.0f, width, height * 3.0f / 4.0f, paint);
			canvas.drawCircle((float) x, height * 3.0f / 4.0f, step / 5.0f, dotPaint);
		}
		for (int x = 0; ((float) x) < width; x += (int) step) {
			// The last top fan ends at the bottom-right corner and has no dots.
			canvas.drawLine(x, 0.0f, width, height, paint);
		}
		// Fan of lines from the bottom edge back to the left side
		int startTop = (int) width;
		// x counts down from width to step, so the starts at width minus x run 0, step, … width
		// minus step along the bottom edge. For a width of 600, that gives 30 lines from x 0 to
		// 580, all ending at the top-left corner.
		for (int x = startTop; x > 0; x -= (int) step) {
			canvas.drawLine(width - ((float) x), height, 0.0f, 0.0f, paint);
		}
		int startQuarter = (int) width;
		// These use the same bottom starts as the previous fan, ending on the left edge at quarter
		// height; the next two fans end at half and three-quarter height.
		for (int x = startQuarter; x > 0; x -= (int) step) {
			canvas.drawLine(width - ((float) x), height, 0.0f, height / 4.0f, paint);
		}
		int startHalf = (int) width;
		for (int x = startHalf; x > 0; x -= (int) step) {
			canvas.drawLine(width - ((float) x), height, 0.0f, height / 2.0f, paint);
		}
		int startThreeQuarter = (int) width;
		for (int x = startThreeQuarter; x > 0; x -= (int) step) {
			canvas.drawLine(width - ((float) x), height, 0.0f, height * 3.0f / 4.0f, paint);
		}
	}
}
