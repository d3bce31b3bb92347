/*
 * Draws a mirrored glowing figure on a black background, made of filled and stroked paths plus
 * scattered random dots, sized from the pixel width and height given at construction. The
 * constructor fixes most coordinates as percentages of those sizes and picks a palette, either
 * from a hex base color or from a built-in list. setBrightness later rebuilds the palette from the
 * base color and asks for a redraw. onDraw reuses one Paint and one Path for every shape and often
 * draws a shape twice, the second time in colors[0] with a blur mask, resetting the paint between
 * shapes.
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
import java.util.Random;

/**
 * Each instance is tied to one fixed size: every percentage field is computed once in the
 * constructor, so a view of another size needs a new instance.
 */
public final class FigureView extends BaseColorView {

	/**
	 * Stored as floats so that the drawing arithmetic in onDraw stays in floating point.
	 */
	public final float width;
	public final float height;
	/**
	 * One fortieth of the width; it scales the corner radius, the blur radius and the stroke
	 * widths. For a width of 400, unit is 10.
	 */
	public final float unit;

	/**
	 * Precomputed fractions of width and height; for example, with a width of 400, widthPct38 is
	 * 152.0.
	 */
	public final float widthPct20;
	public final float widthPct22;
	public final float widthPct26;
	public final float widthPct28;
	public final float widthPct30;
	public final float widthPct35;
	public final float widthPct38;
	public final float widthPct40;
	public final float widthPct42;
	public final float widthPct45;
	public final float widthPct46;
	public final float widthPct48;
	public final float widthPct60;
	public final float heightPct20;
	public final float heightPct22;
	public final float heightPct28;
	public final float heightPct35;
	public final float heightPct40;
	public final float heightPct60;
	public final float heightPct63;
	public final float heightPct70;
	public final float heightPct75;
	public final float heightPct92;

	public final Paint paint;
	public final Path path;
	public final CornerPathEffect cornerEffect;
	public final Random random;
	public final BlurMaskFilter blurFilter;
	/**
	 * Recomputed at the start of every onDraw as width / 200, so writes made to it between draws
	 * do not last.
	 */
	public float dotRadius;
	/**
	 * Palette read by index in onDraw, which reads entries 0 to 3: entry 0 for the blurred glow
	 * pass, 1 and 2 for shape colors, and 3 for the figure's inner passes.
	 */
	public String[] colors;
	/**
	 * Stays 0 until the first onDraw sets it to half the width.
	 */
	public float centerX;
	/**
	 * Hex digits without the leading "#"; every palette entry built from it gets "#" prepended.
	 */
	public final String baseColor;

	public FigureView(int width, int height, int colorIndex, Context context, String generatedColor) {
		super(context);

		this.baseColor = generatedColor;

		// An index of -1 selects the palette derived from baseColor, but only when a base color
		// was given; a null base color falls through to the built-in list.
		if (colorIndex == -1 && baseColor != null) {
			colors = new String[]{
				PathHelper.concat("#", baseColor),
				com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), baseColor),
				com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), baseColor),
				com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), baseColor)
			};
		} else {
			// Any index outside 0 to 19, including -1 when baseColor is null, falls back to the
			// first entry of the list.
			List<String[]> colorList = getPossibleColorList();

			if (colorList != null && colorIndex >= 0 && colorIndex < colorList.size()) {
				colors = colorList.get(colorIndex);
			} else {
				colors = colorList.get(0);
			}
		}

		this.width = width;
		this.height = height;

		// Uses float division, so widths that are not multiples of 40 keep their fraction; a width
		// of 410 gives 10.25.
		this.unit = width / 40.0F;

		// width * 20 is computed in int arithmetic before the float division, because the
		// constructor parameter is an int; the product leaves the int range only for widths above
		// Integer.MAX_VALUE / 63.
		this.widthPct20 = width * 20 / 100.0F;
		this.widthPct22 = width * 22 / 100.0F;
		this.widthPct26 = width * 26 / 100.0F;
		this.widthPct28 = width * 28 / 100.0F;
		this.widthPct30 = width * 30 / 100.0F;
		this.widthPct35 = width * 35 / 100.0F;
		this.widthPct38 = width * 38 / 100.0F;
		this.widthPct40 = width * 40 / 100.0F;
		this.widthPct42 = width * 42 / 100.0F;
		this.widthPct45 = width * 45 / 100.0F;
		this.widthPct46 = width * 46 / 100.0F;
		this.widthPct48 = width * 48 / 100.0F;
		this.widthPct60 = width * 60 / 100.0F;

		this.heightPct20 = height * 20 / 100.0F;
		this.heightPct22 = height * 22 / 100.0F;
		this.heightPct28 = height * 28 / 100.0F;
		this.heightPct35 = height * 35 / 100.0F;
		this.heightPct40 = height * 40 / 100.0F;
		this.heightPct60 = height * 60 / 100.0F;
		this.heightPct63 = height * 63 / 100.0F;
		this.heightPct70 = height * 70 / 100.0F;
		this.heightPct75 = height * 75 / 100.0F;
		this.heightPct92 = height * 92 / 100.0F;

		// Created once and reused for every shape. Each paint.reset() in onDraw also clears this
		// anti-alias flag, which is why setAntiAlias(true) follows every reset.
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.path = new Path();
		// Rounds path corners with a radius of half a unit; with a width of 400, that is 5 pixels.
		this.cornerEffect = new CornerPathEffect(unit / 2f);
		// Unseeded, and onDraw draws from it on every call, so the background dots move each time
		// the view is redrawn.
		this.random = new Random();
		// The blur radius equals unit, so the glow widens in step with the view; with a width of
		// 400, it is 10 pixels.
		this.blurFilter = new BlurMaskFilter(unit, BlurMaskFilter.Blur.NORMAL);
	}

	@Override
	public final void setBrightness(int brightness) {
		// Replaces the whole palette, including one picked from the built-in list, with four
		// colors derived from baseColor. Entry 0 is the plain base color, and entries 1 to 3
		// depend on brightness.
		colors = new String[]{
			"#" + baseColor,
			com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), baseColor),
			DrawUtils.alphaColor(brightness, 20, new StringBuilder("#"), baseColor),
			DrawUtils.alphaColor(brightness, 40, new StringBuilder("#"), baseColor)
		};
		// The new colors take effect only when onDraw runs again, which invalidate schedules.
		invalidate();
	}

	@Override
	public int getDefaultBrightness() {
		// 50 is the same alpha the constructor passes to the helper for colors[1], so applying the
		// default brightness reproduces that entry.
		return 50;
	}

	@Override
	public final void startPreview() {

	}

	@Override
	public List<String[]> getPossibleColorList() {
		// Builds a fresh list of 20 single-entry arrays on each call, so the constructor's index
		// is valid only from 0 to 19.
		List<String[]> colorList = new LinkedList<>();
		colorList.add(new String[]{"#26FFCD02"});
		colorList.add(new String[]{"#26FF0000"});
		colorList.add(new String[]{"#260BD318"});
		colorList.add(new String[]{"#2687CEFA"});
		colorList.add(new String[]{"#2601FDD7"});
		colorList.add(new String[]{"#26b3ffb3"});
		colorList.add(new String[]{"#26C86EDF"});
		colorList.add(new String[]{"#26808000"});
		colorList.add(new String[]{"#26F0A30A"});
		colorList.add(new String[]{"#26A04000"});
		colorList.add(new String[]{"#26CCCCCC"});
		colorList.add(new String[]{"#2676608A"});
		colorList.add(new String[]{"#2687794E"});
		colorList.add(new String[]{"#26D80073"});
		colorList.add(new String[]{"#266D8764"});
		colorList.add(new String[]{"#26825A2C"});
		colorList.add(new String[]{"#264d79ff"});
		colorList.add(new String[]{"#26ff6600"});
		colorList.add(new String[]{"#266A00FF"});
		colorList.add(new String[]{"#261BA1E2"});
		return colorList;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Clears the whole canvas to black before any shape is drawn, so nothing from an earlier
		// frame remains.
		canvas.drawColor(Color.BLACK);

		final Paint paint = this.paint;
		final Path path = this.path;
		final float unit = this.unit;

		paint.setColor(Color.parseColor(colors[1]));
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(unit / 6.0F);

		// With a width of 400, the dots have a radius of 2 pixels.
		dotRadius = width / 200.0F;

		// scattered background dots at random positions
		for (int i = 0; i < width / 3.0F; i++) {
			// width / 3.0F sets the dot count; a width of 300 gives 100 dots. nextInt needs a
			// positive bound, so width and height must each be at least 1 or this throws
			// IllegalArgumentException.
			canvas.drawCircle(random.nextInt((int) width), random.nextInt((int) height), dotRadius, paint);
		}

		paint.setColor(Color.parseColor(colors[1]));
		centerX = width / 2.0F;

		paint.setStyle(Paint.Style.FILL);
		path.reset();
		path.moveTo(centerX, heightPct92);
		path.lineTo(DrawUtils.scaledPoint(path, widthPct28, height, width, 72.0F, 100.0F), height);
		path.lineTo(centerX, heightPct92);
		path.close();
		canvas.drawPath(path, paint);

		paint.setColor(Color.parseColor(colors[0]));
		// The same path is drawn a second time in colors[0] with the blur mask, which puts a soft
		// glow under the sharp shape drawn just before.
		paint.setMaskFilter(blurFilter);
		canvas.drawPath(path, paint);
		// Clears the mask filter so that the next shape's first pass is drawn sharp; without it,
		// the blur would carry over to every later draw.
		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor(colors[1]));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(unit / 6.0F);
		path.reset();
		path.moveTo(widthPct38, heightPct92);
		// This open stroke has no close(), so only the line itself is drawn.
		path.lineTo(DrawUtils.scaledPointAlt(path, DrawUtils.scaledPoint(path, widthPct42, heightPct75, width, 62.0F, 100.0F), heightPct92, width, 58.0F, 100.0F), heightPct75);
		canvas.drawPath(path, paint);
		paint.setColor(Color.parseColor(colors[0]));
		paint.setMaskFilter(blurFilter);
		canvas.drawPath(path, paint);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor(colors[1]));
		paint.setStrokeWidth(unit / 6.0F);
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		// These bottom coordinates use inline percentages, 88%, 90%, 93% and 95% of the height,
		// rather than the precomputed fields.
		path.moveTo(centerX, 88.0F * height / 100.0F);
		float y95 = DrawUtils.scaledPoint(path, widthPct35, 93.0F * height / 100.0F, height, 95.0F, 100.0F);
		path.lineTo(widthPct35, y95);
		path.lineTo(centerX, 90.0F * height / 100.0F);
		path.lineTo(65.0F * width / 100.0F, 95.0F * height / 100.0F);
		path.lineTo(65.0F * width / 100.0F, 93.0F * height / 100.0F);
		path.close();
		canvas.drawPath(path, paint);
		paint.setColor(Color.parseColor(colors[0]));
		paint.setMaskFilter(blurFilter);
		canvas.drawPath(path, paint);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(unit / 6.0F);
		paint.setColor(Color.BLACK);
		// Only this shape and the ones after it, up to the next reset, get rounded corners; each
		// reset removes the path effect.
		paint.setPathEffect(cornerEffect);
		path.reset();
		path.moveTo(widthPct60, heightPct70);
		float y84 = DrawUtils.scaledPoint(path, widthPct40, DrawUtils.scaledPoint(path, widthPct40, heightPct70, height, 76.0F, 100.0F), height, 84.0F, 100.0F);
		path.lineTo(DrawUtils.scaledPoint(path, widthPct48, y84, width, 52.0F, 100.0F), 84.0F * height / 100.0F);
		path.lineTo(widthPct60, height * 76.0F / 100.0F);
		// After this helper call, the same path is drawn again in colors[1] with the style it
		// leaves set.
		PathHelper.closeAndDraw(path, canvas, path, paint, Paint.Style.STROKE);
		paint.setColor(Color.parseColor(colors[1]));
		canvas.drawPath(path, paint);
		// The thinner stroke, a tenth of a unit, applies to the short open line drawn next.
		paint.setStrokeWidth(unit / 10.0F);
		path.reset();
		path.moveTo(widthPct40, heightPct70);
		path.lineTo(50.0F * width / 100.0F, heightPct75);
		path.lineTo(widthPct60, heightPct70);
		canvas.drawPath(path, paint);
		paint.setColor(Color.parseColor(colors[2]));
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		path.lineTo(widthPct40, DrawUtils.scaledPoint(path, widthPct48, DrawUtils.scaledPointAlt(path, widthPct40, 71.0F * height / 100.0F, height, 76.0F, 100.0F), height, 76.0F, 100.0F));
		path.close();
		canvas.drawPath(path, paint);
		paint.setMaskFilter(blurFilter);
		paint.setColor(Color.parseColor(colors[0]));
		canvas.drawPath(path, paint);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor(colors[2]));
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(unit / 10.0F);
		path.reset();
		// Mirror of the left-hand shape: subtracting a left-side x from width reflects it about
		// centerX. With a width of 400, widthPct40 is 160 and width - widthPct40 is 240, each 40
		// pixels from the centre at 200.
		path.moveTo(width - widthPct40, 71.0F * height / 100.0F);
		path.lineTo(DrawHelper.lineToMulDivSub(height, 76.0F, 100.0F, path, width - widthPct48, width, widthPct40), height * 76.0F / 100.0F);
		path.close();
		canvas.drawPath(path, paint);
		paint.setMaskFilter(blurFilter);
		paint.setColor(Color.parseColor(colors[0]));
		canvas.drawPath(path, paint);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor(colors[1]));
		paint.setStrokeWidth(unit / 6.0F);
		paint.setStyle(Paint.Style.STROKE);
		path.reset();
		path.moveTo(widthPct40, 71.0F * height / 100.0F);
		path.lineTo(DrawUtils.scaledPoint(path, widthPct48, DrawUtils.scaledPoint(path, widthPct48, height * 76.0F / 100.0F, height, 80.0F, 100.0F), width, 52.0F, 100.0F), 80.0F * height / 100.0F);
		path.lineTo(52.0F * width / 100.0F, height * 76.0F / 100.0F);
		path.lineTo(widthPct60, 71.0F * height / 100.0F);
		canvas.drawPath(path, paint);
		path.reset();
		// Drawn with the stroke style still set from the shape above, so these curves are
		// outlined, not filled.
		path.lineTo(DrawUtils.scaledPointAlt(path, widthPct40, 72.0F * height / 100.0F, width, 36.0F, 100.0F), heightPct70);
		DrawUtils.curveTo(path, DrawUtils.scaledPoint(path, widthPct22, heightPct70, width, 32.0F, 100.0F), heightPct75, widthPct40, heightPct75);
		canvas.drawPath(path, paint);
		path.reset();
		path.lineTo(DrawUtils.scaledPoint(path, DrawUtils.scaledPoint(path, DrawUtils.scaledPointAlt(path, widthPct60, 72.0F * height / 100.0F, width, 64.0F, 100.0F), heightPct70, width, 78.0F, 100.0F), heightPct70, width, 68.0F, 100.0F), heightPct75);
		path.lineTo(widthPct60, heightPct75);
		path.close();
		canvas.drawPath(path, paint);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(unit / 6.0F);
		// Black fill first blanks out the glow and dots behind the shape, so the colored passes
		// that follow sit on a clean area.
		paint.setColor(Color.parseColor("#000000"));
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		path.lineTo(widthPct40, DrawUtils.scaledPoint(path, widthPct42, DrawUtils.scaledPointAlt(path, widthPct42, heightPct20, height, 10.0F, 100.0F), height, 9.0F, 100.0F));
		path.lineTo(widthPct40, heightPct20);
		PathHelper.closeAndDraw(path, canvas, path, paint, Paint.Style.FILL);
		// From here on, most shapes get the same three passes: black fill, then colors[3] with
		// FILL style, then colors[2] with STROKE style, each pass passing the style set just
		// before it into DrawHelper.setColorDraw.
		DrawHelper.setColorDraw(colors[3], paint, canvas, path, paint);
		paint.setStyle(Paint.Style.STROKE);
		DrawHelper.setColorDraw(colors[2], paint, canvas, path, paint);
		paint.setColor(Color.parseColor("#000000"));
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		path.moveTo(widthPct28, heightPct40);
		float y18 = DrawUtils.scaledPoint(path, widthPct28, heightPct28, height, 18.0F, 100.0F);
		float y17 = DrawUtils.scaledPoint(path, widthPct46, y18, height, 17.0F, 100.0F);
		path.lineTo(widthPct46, y17);
		DrawUtils.curveTo(path, widthPct26, heightPct28, widthPct26, heightPct40);
		canvas.drawPath(path, paint);
		paint.setStyle(Paint.Style.FILL);
		DrawHelper.setColorDraw(colors[3], paint, canvas, path, paint);
		paint.setStyle(Paint.Style.STROKE);
		DrawHelper.setColorDraw(colors[2], paint, canvas, path, paint);
		paint.setColor(Color.parseColor("#000000"));
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		path.lineTo(widthPct40, DrawUtils.scaledPointAlt(path, widthPct30, 45.0F * height / 100.0F, height, 42.0F, 100.0F));
		float y32 = DrawUtils.scaledPoint(path, widthPct40, heightPct35, height, 32.0F, 100.0F);
		float y31 = DrawUtils.scaledPoint(path, widthPct45, y32, height, 31.0F, 100.0F);
		path.lineTo(widthPct45, y31);
		path.lineTo(widthPct30, DrawUtils.scaledPoint(path, widthPct38, DrawUtils.scaledPoint(path, widthPct38, heightPct35, height, 41.0F, 100.0F), height, 43.0F, 100.0F));
		PathHelper.closeAndDraw(path, canvas, path, paint, Paint.Style.FILL);
		DrawHelper.setColorDraw(colors[3], paint, canvas, path, paint);
		paint.setStyle(Paint.Style.STROKE);
		DrawHelper.setColorDraw(colors[2], paint, canvas, path, paint);
		paint.setColor(Color.parseColor("#000000"));
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		// Right-hand counterpart of the shape above, built by applying width minus the same
		// percentages.
		path.moveTo(width - widthPct42, heightPct20);
		path.lineTo(DrawHelper.lineToMulDivSub(height, 9.0F, 100.0F, path, DrawHelper.lineToMulDivSub(height, 10.0F, 100.0F, path, width - widthPct42, width, widthPct40), width, widthPct40), heightPct20);
		PathHelper.closeAndDraw(path, canvas, path, paint, Paint.Style.FILL);
		DrawHelper.setColorDraw(colors[3], paint, canvas, path, paint);
		paint.setStyle(Paint.Style.STROKE);
		DrawHelper.setColorDraw(colors[2], paint, canvas, path, paint);
		paint.setColor(Color.parseColor("#000000"));
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		path.moveTo(width - widthPct28, heightPct40);
		path.lineTo(width - widthPct28, heightPct28);
		DrawUtils.lineToPercent(height, 18.0F, 100.0F, path, width - widthPct46);
		path.lineTo(DrawHelper.lineToMulDivSub(height, 17.0F, 100.0F, path, width - widthPct46, width, widthPct26), heightPct28);
		path.lineTo(width - widthPct26, heightPct40);
		path.close();
		canvas.drawPath(path, paint);
		paint.setStyle(Paint.Style.FILL);
		DrawHelper.setColorDraw(colors[3], paint, canvas, path, paint);
		paint.setStyle(Paint.Style.STROKE);
		DrawHelper.setColorDraw(colors[2], paint, canvas, path, paint);
		paint.setColor(Color.parseColor("#000000"));
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		path.moveTo(width - widthPct30, 45.0F * height / 100.0F);
		path.lineTo(DrawHelper.lineToMulDivSub(height, 42.0F, 100.0F, path, width - widthPct40, width, widthPct40), heightPct35);
		DrawUtils.lineToPercent(height, 32.0F, 100.0F, path, width - widthPct45);
		path.lineTo(DrawHelper.lineToMulDivSub(height, 31.0F, 100.0F, path, width - widthPct45, width, widthPct38), heightPct35);
		// The last point uses 43.5% of the height, while its left-hand twin uses a computed value,
		// so the two sides need not match exactly here.
		path.lineTo(DrawHelper.lineToMulDivSub(height, 41.0F, 100.0F, path, width - widthPct38, width, widthPct30), height * 43.5F / 100.0F);
		path.close();
		canvas.drawPath(path, paint);
		paint.setStyle(Paint.Style.FILL);
		DrawHelper.setColorDraw(colors[3], paint, canvas, path, paint);
		paint.setStyle(Paint.Style.STROKE);
		DrawHelper.setColorDraw(colors[2], paint, canvas, path, paint);
		paint.setColor(Color.parseColor("#000000"));
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		DrawUtils.curveTo(path, widthPct38,
				DrawUtils.scaledPoint(path, widthPct38,
				DrawUtils.scaledPoint(path, widthPct42, DrawUtils.scaledPoint(path, widthPct42, DrawUtils.scaledPointAlt(path, widthPct48, heightPct70, height, 67.0F, 100.0F), height, 50.0F, 100.0F), height, 52.0F, 100.0F),
				height, 69.0F, 100.0F), widthPct40, heightPct70);
		canvas.drawPath(path, paint);
		paint.setStyle(Paint.Style.FILL);
		DrawHelper.setColorDraw(colors[3], paint, canvas, path, paint);
		paint.setStyle(Paint.Style.STROKE);
		DrawHelper.setColorDraw(colors[2], paint, canvas, path, paint);
		paint.setColor(Color.parseColor("#000000"));
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		path.moveTo(width - widthPct48, heightPct70);
		path.lineTo(DrawHelper.lineToMulDivSub(height, 69.0F, 100.0F, path,
				DrawHelper.lineToMulDivSub(height, 52.0F, 100.0F, path,
				DrawHelper.lineToMulDivSub(height, 50.0F, 100.0F, path, DrawHelper.lineToMulDivSub(height, 67.0F, 100.0F, path, width - widthPct42, width, widthPct42), width, widthPct38), width, widthPct38), width, widthPct40), heightPct70);
		PathHelper.closeAndDraw(path, canvas, path, paint, Paint.Style.FILL);
		DrawHelper.setColorDraw(colors[3], paint, canvas, path, paint);
		paint.setStyle(Paint.Style.STROKE);
		DrawHelper.setColorDraw(colors[2], paint, canvas, path, paint);
		paint.setColor(Color.parseColor("#000000"));
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		// The largest left-hand shape, spanning from 14% to 63% of the height; its right-hand
		// mirror follows after the color passes.
		path.lineTo(widthPct30, DrawUtils.scaledPointAlt(path, widthPct38, heightPct60, height, 55.0F, 100.0F));
		path.lineTo(widthPct30, heightPct40);
		path.lineTo(widthPct22, heightPct35);
		float y15 = DrawUtils.scaledPoint(path, widthPct22, heightPct22, height, 15.0F, 100.0F);
		float y14 = DrawUtils.scaledPoint(path, widthPct35, y15, height, 14.0F, 100.0F);
		path.lineTo(widthPct35, y14);
		float y36 = DrawUtils.scaledPoint(path, widthPct20, heightPct22, height, 36.0F, 100.0F);
		path.lineTo(widthPct20, y36);
		path.lineTo(widthPct26, heightPct40);
		path.lineTo(widthPct26, 56.0F * height / 100.0F);
		path.lineTo(widthPct38, heightPct63);
		PathHelper.closeAndDraw(path, canvas, path, paint, Paint.Style.FILL);
		DrawHelper.setColorDraw(colors[3], paint, canvas, path, paint);
		paint.setStyle(Paint.Style.STROKE);
		DrawHelper.setColorDraw(colors[2], paint, canvas, path, paint);
		paint.setColor(Color.parseColor("#000000"));
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		path.moveTo(width - widthPct38, heightPct60);
		path.lineTo(DrawHelper.lineToMulDivSub(height, 55.0F, 100.0F, path, width - widthPct30, width, widthPct30), heightPct40);
		path.lineTo(width - widthPct22, heightPct35);
		path.lineTo(width - widthPct22, heightPct22);
		DrawUtils.lineToPercent(height, 15.0F, 100.0F, path, width - widthPct35);
		DrawUtils.lineToPercent(height, 14.0F, 100.0F, path, width - widthPct35);
		path.lineTo(width - widthPct20, heightPct22);
		path.lineTo(DrawHelper.lineToMulDivSub(height, 36.0F, 100.0F, path, width - widthPct20, width, widthPct26), heightPct40);
		path.lineTo(DrawHelper.lineToMulDivSub(height, 56.0F, 100.0F, path, width - widthPct26, width, widthPct38), heightPct63);
		PathHelper.closeAndDraw(path, canvas, path, paint, Paint.Style.FILL);
		DrawHelper.setColorDraw(colors[3], paint, canvas, path, paint);
		paint.setStyle(Paint.Style.STROKE);
		DrawHelper.setColorDraw(colors[2], paint, canvas, path, paint);
		paint.setStyle(Paint.Style.FILL);
		// The centre circle's radius is 5% of the width, 20 pixels for a width of 400. It is first
		// filled in whatever color the paint holds after the last helper call, then drawn again
		// blurred in colors[0].
		canvas.drawCircle(centerX, heightPct60, 5.0F * width / 100.0F, paint);
		paint.setColor(Color.parseColor(colors[0]));
		paint.setMaskFilter(blurFilter);
		canvas.drawCircle(centerX, heightPct60, width * 5.0F / 100.0F, paint);
		// Leaves the shared paint with no mask filter; the next onDraw sets color, style and
		// stroke width itself but never clears the mask, so without this reset its background dots
		// would be drawn blurred.
		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.parseColor(colors[0]));
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(unit / 6.0F);
	}
}
