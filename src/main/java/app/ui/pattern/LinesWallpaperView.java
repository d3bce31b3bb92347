/*
 * Paints a black background tiled with short line pairs in one color. The constructor picks the
 * color entry and sets the tile unit from the width. onDraw walks a staggered grid and, at each
 * grid point, calls drawRotatedLines three times, at 0, -61 and 59 degrees. setBrightness swaps
 * the color array and invalidates, so the next onDraw parses the new colors[0].
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class LinesWallpaperView extends BaseColorView {

	public final int unit;
	public final Path path;
	public final Paint paint;
	public String[] colors;
	public final int width;
	public final int height;
	public final String suffix;

	public LinesWallpaperView(final int maxWidth, final int maxHeight, final int colorIndex, final Context context, final String customColor) {
		super(context);
		suffix = customColor;
		// A custom color applies only with colorIndex -1. Any out-of-range index, or -1 without a
		// custom color, falls back to the first entry; with this single-entry list, every index in
		// this branch resolves to entry 0.
		if (colorIndex == -1 && customColor != null) {
			this.colors = new String[] { com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), customColor) };
		} else {
			List<String[]> colors = getPossibleColorList();
			if (colors == null || colorIndex < 0 || colorIndex >= colors.size())
				this.colors = colors.get(0);
			else
				this.colors = colors.get(colorIndex);
		}

		this.width = maxWidth;
		this.height = maxHeight;

		// Integer division: a width of 1080 gives a unit of 30, and every spacing in onDraw scales
		// from it.
		unit = this.width / 35;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		path = new Path();
	}

	@Override
	public final void setBrightness(final int opacity) {
		// onDraw passes this string to Color.parseColor, so the toAlphaHex result followed by
		// suffix must form a color string it accepts.
		colors = new String[] { "#" + LauncherUtils.toAlphaHex(opacity) + suffix };
		invalidate();
	}

	@Override
	public final void startPreview() {
	}

	/** Draws a pair of offset parallel lines rotated by the given angle around the given point. */
	public final void drawRotatedLines(float centerX, final float centerY, final float lineWidth, final Canvas canvas, final int rotation, final int color) {
		// save and restore bracket the rotation so it does not carry into the next call, and reset
		// clears settings left on the shared paint.
		canvas.save();
		canvas.rotate(rotation, centerX, centerY);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(lineWidth / 4);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(color);
		path.reset();
		path.moveTo(centerX + lineWidth * 3.9F, centerY - lineWidth * 1.7F);
		path.lineTo(centerX - lineWidth * 4.05F, centerY - lineWidth * 1.7F);
		canvas.drawPath(path, paint);
		path.reset();
		path.moveTo(centerX - lineWidth * 5.85F, centerY + lineWidth * 1.8F);
		path.lineTo(centerX + lineWidth * 1.97F, centerY + lineWidth * 1.8F);
		canvas.drawPath(path, paint);
		canvas.restore();
	}

	@Override
	public int getDefaultBrightness() {
		return 10;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		final List<String[]> list = new LinkedList<String[]>();
		list.add(new String[] { "#1Affffff" });
		return list;
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		canvas.drawColor(Color.BLACK);
		int unit = this.unit;
		// Each row is shifted left further than the one above, giving a staggered tiling
		float rowOffset = 0f;
		// With unit 30, the first row starts at y = -150 and columns step 363 pixels. Rows advance
		// 318 pixels, and each new row starts 177 further left, so row two begins at x = 150 - 177
		// = -27.
		float y = -(5 * unit);
		while (y <= height) {
			float x = unit * 5 - rowOffset;
			while (x <= width) {
				float size = unit;
				drawRotatedLines(x, y + size * 6.36F, size, canvas, 0, Color.parseColor(colors[0]));
				drawRotatedLines(x + size * 5.5F, y + size * 5.5F, size, canvas, -61, Color.parseColor(colors[0]));
				drawRotatedLines(x + size * 2.6F, y + size * 12.6F, size, canvas, 59, Color.parseColor(colors[0]));
				x = (float) (unit * 12.1 + x);
			}
			y = (float) (unit * 10.6 + y);
			rowOffset = (float) (unit * 5.9 + rowOffset);
		}
	}
}
