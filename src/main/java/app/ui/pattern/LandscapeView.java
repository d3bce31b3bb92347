/*
 * Paints a fixed scene over black: two fans of thin colored lines, black blurred shapes laid over
 * them, a large circle and a stroked arc with an outer glow. Line spacing, stroke widths and blur
 * radii scale from unit, one fortieth of the width (27 for width 1080). The paints, blur filters
 * and a reused Path are made once in the constructor. setBrightness replaces colors and
 * invalidates, so onDraw redraws with the new values. onDraw reads colors[1] for the lines and
 * colors[0] for the arc, so colors needs two entries.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.paint.InterpolationUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class LandscapeView extends BaseColorView {
	public final Paint fillPaint;
	public final Paint linePaint;
	public final float width;
	public final float height;
	public final float unit;
	public final float halfUnit;
	public final BlurMaskFilter blurInner;
	public final BlurMaskFilter blurOuter;
	public final Path tempPath;
	public final String baseColor;
	public String[] colors;

	public LandscapeView(Context context, float width, float height, int colorIndex, String baseColor, boolean transparentEdge) {
		super(context);
		this.width = width;
		this.height = height;
		this.baseColor = baseColor;
		this.unit = width / 40;
		this.halfUnit = unit / 2;

		// Index -1 with a base color builds a two-entry array starting with baseColor, and
		// transparentEdge picks which helper derives the second entry. Any other index reads the
		// palette, and an index outside it falls back to entry 0.
		if(colorIndex == -1 && baseColor != null) {
			if(transparentEdge) {
				this.colors = (new String[] {baseColor, PathHelper.concat("#73", baseColor)});
			}else {
				this.colors = new String[] {baseColor, com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), baseColor)};
			}
		}else {
			List<String[]> colorList = getPossibleColorList();
			if(colorList != null && colorIndex >= 0 && colorIndex < colorList.size()) {
				colors = colorList.get(colorIndex);
			}else {
				colors = colorList.get(0);
			}
		}
		tempPath = new Path();
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setColor(Color.BLACK);
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setStrokeWidth(2.2f);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setDither(true);
		// Both filters use a radius of 2 * unit (54 for width 1080). NORMAL blurs both sides of a
		// shape's edge, while OUTER keeps only the glow outside it.
		blurInner = new BlurMaskFilter(2.0f * unit, BlurMaskFilter.Blur.NORMAL);
		blurOuter = new BlurMaskFilter(2.0f * unit, BlurMaskFilter.Blur.OUTER);
	}

	@Override
	public int getDefaultBrightness() {
		return 20;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		List<String[]> list = new LinkedList<>();
		list.add(new String[] {"#26FF0000"});
		list.add(new String[] {"#26FFCD02"});
		list.add(new String[] {"#260BD318"});
		list.add(new String[] {"#2687CEFA"});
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
		// Rebuilds the same {baseColor, second} shape as the constructor, with the brightness
		// turned into the hex prefix.
		String fullColor = "#" + LauncherUtils.toAlphaHex(brightness) + baseColor;
		this.colors = new String[] {baseColor, fullColor};
		invalidate();
	}

	@Override
	public final void startPreview() {
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.BLACK);

		fillPaint.setMaskFilter(blurInner);
		fillPaint.setColor(Color.parseColor(colors[1]));
		linePaint.setColor(Color.parseColor(colors[1]));
		linePaint.setStyle(Paint.Style.STROKE);
		fillPaint.setStyle(Paint.Style.STROKE);
		linePaint.setColor(Color.parseColor(colors[1]));
		linePaint.setStrokeWidth(unit / 6);

		// Both ends of line i move up by unit * i, and its left end also moves further off screen
		// by halfUnit * i, so the 25 lines fan out toward the left.
		for(int i = 0; i < 25; i++) {
			canvas.drawLine(-halfUnit * i, height / 2.0f - halfUnit * i * 2.0f, width, 3.0f * height / 4.0f - halfUnit * i * 2.0f, linePaint);

		}
		// The black quad is drawn after the first fan so it covers part of it, and the inner blur
		// still set on fillPaint softens its edge.
		fillPaint.setColor(Color.BLACK);
		fillPaint.setStyle(Paint.Style.FILL);

		Path fillPath = tempPath;
		fillPath.reset();
		fillPath.moveTo(-unit * 2.0f, height / 2.0f);
		fillPath.lineTo(90f * width / 100f, 40f * height / 100f);
		fillPath.lineTo(70f * width / 100f, height / 6.0f);
		fillPath.lineTo(-unit * 2.0f, height / 6.0f);
		fillPath.close();

		canvas.drawPath(fillPath, fillPaint);

		// The second fan of 31 lines is drawn over the black quad. Both ends move right by
		// halfUnit * i, while the start moves down by unit * i and the end only by halfUnit * i.
		for(int i = 0; i < 31; i++) {
			canvas.drawLine((-width / 8f) + halfUnit * i, height + halfUnit * i * 2.0f, (95f * width / 100f) + halfUnit * i, (-height / 10f) + halfUnit * i, linePaint);
		}
		fillPaint.setMaskFilter(blurInner);

		fillPath.reset();
		// After reset the path has no moveTo, so this first lineTo starts from the origin (0, 0).
		fillPath.lineTo(DrawUtils.computeEdgeX(fillPath, width / 16f, height, width, 80f, 100f), 70f * height / 100f);
		fillPath.lineTo(85f * width / 100f, 75f * height / 100f);
		fillPath.lineTo(90f * width / 100f, height);
		fillPath.close();

		canvas.drawPath(fillPath, fillPaint);

		fillPaint.setColor(Color.parseColor("#66000000"));
		// Centered at one and a half widths with radius two thirds of a width, the circle reaches
		// only from about 0.83 of the width to the right edge of the view.
		canvas.drawCircle(3f * width / 2.0f, height / 4.0f, 2.0f * width / 3.0f, fillPaint);
		InterpolationUtils.setColorFromHex(new StringBuilder("#"), colors[0], fillPaint);

		fillPaint.setMaskFilter(blurOuter);
		fillPaint.setStyle(Paint.Style.STROKE);
		fillPaint.setStrokeWidth(unit / 2);

		fillPath.reset();
		fillPath.moveTo(PathHelper.computeStartX(unit, 3f, 2f, width / 4f), 57f * height / 100f + unit / 2);
		DrawUtils.addArc(unit, 4, 45f * height / 100f, fillPath, width);
		canvas.drawPath(fillPath, fillPaint);
	}
}
