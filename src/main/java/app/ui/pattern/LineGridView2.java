/*
 * Draws a square grid of thin lines over a black background, spaced one thirty-fifth of the target
 * width apart. The constructor picks one color string, either derived from baseHex or taken from
 * the palette, and prepares the paints. setBrightness swaps that color and invalidates, and onDraw
 * reapplies colors[0] to both paints before drawing.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class LineGridView2 extends BaseColorView {
	public final Paint paint;
	public final Paint strokePaint;
	public final int width;
	public final int height;
	public final int step;
	public final String hexSuffix;
	public String[] colors;

	public LineGridView2(int targetWidth, int targetHeight, int index, Context context, String baseHex) {
		super(context);
		System.currentTimeMillis();
		hexSuffix = baseHex;
		// Index -1 with a hex suffix derives the color with the same 20 that getDefaultBrightness
		// returns. Any other index uses the palette, and an out-of-range index falls back to entry
		// 0.
		if(index == -1 && baseHex != null) {
			colors = (new String[] {com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), baseHex)});
		}else {
			List<String[]> colorList = getPossibleColorList();
			if(colorList != null && index >= 0 && index < colorList.size()) {
				colors = colorList.get(index);
			}else {
				colors = colorList.get(0);
			}
		}

		this.width = targetWidth;
		this.height = targetHeight;
		// This is integer division: a width of 1080 gives a step of 30. The width must be at least
		// 35 so that step is positive and the draw loops advance.
		this.step = targetWidth / 35;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		DrawUtils.setColorAndStroke(colors[0], paint, 4);
		strokePaint = com.google.android.gms.internal.measurement.SharedHelpers.styleAndNewPaint(paint, Paint.Style.STROKE, 1);
		// Paint.set copies every attribute of paint, so strokePaint starts as a full copy before
		// its own stroke width is applied.
		strokePaint.set(paint);
		DrawUtils.setColorAndStroke(colors[0], strokePaint, 3);
	}

	@Override
	public int getDefaultBrightness() {
		return 20;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		List<String[]> list = new LinkedList<>();
		list.add(new String[] {"#2687CEFA"});
		list.add(new String[] {"#26FFCD02"});
		list.add(new String[] {"#260BD318"});
		list.add(new String[] {"#26FF0000"});
		list.add(new String[] {"#2601FDD7"});
		list.add(new String[] {"#26b3ffb3"});
		list.add(new String[] {"#26C86EDF"});
		list.add(new String[] {"#26808000"});
		list.add(new String[] {"#26F0A30A"});
		list.add(new String[] {"#26A04000"});
		list.add(new String[] {"#26CCCCCC"});
		list.add(new String[] {"#2676608A"});
		list.add(new String[] {"#2687794E"});
		list.add(new String[] {"#26D80073"});
		list.add(new String[] {"#266D8764"});
		list.add(new String[] {"#26825A2C"});
		list.add(new String[] {"#264d79ff"});
		list.add(new String[] {"#26ff6600"});
		list.add(new String[] {"#266A00FF"});
		list.add(new String[] {"#261BA1E2"});
		return list;
	}

	@Override
	public final void setBrightness(int brightness) {
		String color = "#" + LauncherUtils.toAlphaHex(brightness) + hexSuffix;
		this.colors = new String[] {color};
		invalidate();
	}

	@Override
	public final void startPreview() {
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.BLACK);
		paint.setColor(Color.parseColor(colors[0]));
		strokePaint.setColor(Color.parseColor(colors[0]));
		// With width 1080 and step 30, x runs from 0 to 1050, giving 36 vertical lines; no line is
		// drawn at the width itself.
		for(int x = 0; x < width; x += step) {
			canvas.drawLine(x, 0, x, height, strokePaint);
		}
		for(int y = 0; y < height; y += step) {
			canvas.drawLine(0, y, width, y, strokePaint);
		}
	}
}
