/*
 * Draws nested regular octagons centered on the view, in one stroked color over black. The
 * constructor stores the center and picks a color string from baseHex or the palette, and
 * setBrightness replaces it and invalidates. For each octagon, onDraw rebuilds one shared Path,
 * placing the vertices through TrigUtils.cosOffset and SharedHelpers.sinOffset. It keeps growing
 * the size until it passes 1.2 times the height.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import geometry.TrigUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class PolygonSpiralView extends BaseColorView {
	public final Paint paint;
	public final float height;
	public final float halfWidth;
	public final float centerY;
	public Path path;
	public final String hexSuffix;
	public String[] colors;

	public PolygonSpiralView(int targetWidth, int targetHeight, int index, Context context, String baseHex) {
		super(context);
		hexSuffix = baseHex;
		// Index -1 with a hex suffix passes 30, the same value getDefaultBrightness returns. Any
		// other index uses the palette and falls back to entry 0 when out of range.
		if(index == -1 && baseHex != null) {
			colors = (new String[] {com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), baseHex)});
		}else {
			List<String[]> colorList = getPossibleColorList();
			if(colorList != null && index >= 0 && index < colorList.size()) {
				colors = colorList.get(index);
			}else {
				colors = colorList.get(0);
			}
		}

		float fullWidth = targetWidth;
		this.height = targetHeight;
		halfWidth = fullWidth / 2;
		centerY = height / 2;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setDither(true);
		DrawUtils.setColorAndStroke(colors[0], paint, 2);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		path = new Path();
	}

	@Override
	public int getDefaultBrightness() {
		return 30;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		List<String[]> list = new LinkedList<>();
		list.add(new String[] {"#2687CEFA"});
		list.add(new String[] {"#26FFCD02"});
		list.add(new String[] {"#260BD318"});
		list.add(new String[] {"#26FF0000"});
		list.add(new String[] {"#2601FDD7"});
		list.add(new String[] {"#26FF2D55"});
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

		// Concentric octagons, each about 9% larger than the previous one
		float interval = 1;
		// The limit is 1.2 times the height, so the outer octagons run past the view edges.
		// Starting from 1 with 9% growth, a height of 1920 (limit 2304) gives about 90 octagons.
		while(interval < height * 1.2) {
			// The eight vertices are 2π / 8, or 45 degrees, apart. Vertex 0 at angle 0 is set with
			// moveTo, vertices 1 to 7 with lineTo, and close joins the last vertex back to the
			// first.
			double angleStep = (2 * Math.PI) / 8;
			path.reset();
			path.moveTo(TrigUtils.cosOffset(0.0, interval, halfWidth), (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(0.0, interval, centerY));
			for(int n = 1; n < 8; n++) {
				path.lineTo(TrigUtils.cosOffset(angleStep * n, interval, halfWidth), (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleStep * n, interval, centerY));
			}
			path.close();
			this.path = path;
			canvas.drawPath(path, paint);
			// Growth is proportional to the current size, so the gaps between rings widen outward.
			// interval must start above zero for it to grow at all.
			interval += 0.09f * interval;
		}
	}
}
