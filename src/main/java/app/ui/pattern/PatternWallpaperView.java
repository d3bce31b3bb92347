/*
 * Draws a fixed set of stepped traces as one blurred, stroked Path on black. The constructor
 * resolves the color, configures the paint and builds the whole path once from the maximum width
 * and height. onDraw only clears to black, reapplies colors[0] to the paint and strokes that path.
 * Because onDraw sets the color each time, setBrightness takes effect by replacing colors and
 * calling invalidate, without rebuilding the path.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class PatternWallpaperView extends BaseColorView {
	public Path path;
	public final Paint paint;
	public final String suffix;
	public String[] colors;

	public PatternWallpaperView(Context context, final int maxWidth, final int maxHeight, final int colorIndex, final String customColor, final boolean isTransparent) {
		super(context);
		System.currentTimeMillis();
		suffix = customColor;
		// The custom branch builds its entry with 50, the same value getDefaultBrightness returns;
		// with isTransparent, that entry is replaced by "#BF" followed by customColor. An
		// out-of-range index, or -1 without a custom color, uses the first of the twenty list
		// entries.
		if (colorIndex == -1 && customColor != null) {
			this.colors = new String[] { com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), customColor) };
			if (isTransparent)
				this.colors = new String[] { StringUtils.concat("#BF", customColor) };
		} else {
			List<String[]> colors = getPossibleColorList();
			if (colors == null || colorIndex < 0 || colorIndex >= colors.size())
				this.colors = colors.get(0);
			else
				this.colors = colors.get(colorIndex);
		}

		path = new Path();
		// Integer arithmetic keeps every segment on whole pixels
		int width = maxWidth;
		int height = maxHeight;
		// Example at 1080 x 1920: unit 30, sixthWidth 180, halfWidth 540, thirteenthHeight 147
		// (1920 / 13 truncated), quarterHeight 480, twoThirdsHeight 1280.
		int unit = width / 35;
		int unit2 = unit * 2;
		int unit3 = unit * 3;
		int unit4 = unit * 4;
		int unit5 = unit * 5;
		int unit6 = unit * 6;
		int unit7 = unit * 7;
		int unit10 = unit * 10;
		int halfWidth = width / 2;
		int thirdWidth = width / 3;
		int fifthWidth = width / 5;
		int sixthWidth = width / 6;
		int eighthWidth = width / 8;
		int fourFifthsWidth = width * 4 / 5;
		int fiveSixthsWidth = width * 5 / 6;
		int sevenEighthsWidth = width * 7 / 8;
		int halfHeight = height / 2;
		int twoThirdsHeight = height * 2 / 3;
		int thirdHeight = height / 3;
		int quarterHeight = height / 4;
		int fifthHeight = height / 5;
		int sixthHeight = height / 6;
		int eighthHeight = height / 8;
		int eleventhHeight = height / 11;
		int thirteenthHeight = height / 13;
		int threeQuartersHeight = height * 3 / 4;
		int fourFifthsHeight = height * 4 / 5;
		int sevenEighthsHeight = height * 7 / 8;
		int tenEleventhsHeight = height * 10 / 11;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.parseColor(this.colors[0]));
		paint.setStyle(Paint.Style.STROKE);
		// With the OUTER blur style nothing is drawn inside the stroke itself, only a 5-pixel blur
		// around it, and round caps and joins soften the ends and right-angle corners of each
		// trace.
		paint.setStrokeWidth(5.0f);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.OUTER));
		path = new Path();
		// Each moveTo starts a new contour, so the traces stay unconnected. This first trace steps
		// down from the top edge; at 1080 x 1920 it runs from (180, 0) to (180, 147), right to
		// (270, 147), then down to (270, 320).
		path.moveTo(sixthWidth, 0);
		path.lineTo(sixthWidth, thirteenthHeight);
		path.lineTo(sixthWidth + unit3, thirteenthHeight);
		path.lineTo(sixthWidth + unit3, sixthHeight);
		path.lineTo(sixthWidth + unit5, sixthHeight);
		path.lineTo(sixthWidth + unit5, quarterHeight + unit2);
		path.lineTo(sixthWidth + unit2, quarterHeight + unit2);
		path.lineTo(sixthWidth + unit2, quarterHeight + unit7);
		path.lineTo(sixthWidth - unit, quarterHeight + unit7);
		path.lineTo(sixthWidth - unit, halfHeight - unit4);
		path.lineTo(sixthWidth + unit, halfHeight - unit4);
		path.lineTo(sixthWidth + unit, twoThirdsHeight - unit4);
		path.moveTo(halfWidth, 0);
		path.lineTo(halfWidth, eleventhHeight);
		path.lineTo(halfWidth + unit5, eleventhHeight);
		path.lineTo(halfWidth + unit5, quarterHeight);
		path.lineTo(halfWidth + unit2, quarterHeight);
		path.lineTo(halfWidth + unit2, quarterHeight + unit7);
		path.lineTo(halfWidth, quarterHeight + unit7);
		path.lineTo(halfWidth, halfHeight - unit4);
		path.lineTo(halfWidth, halfHeight + unit);
		path.moveTo(width - unit3, 0);
		path.lineTo(width - unit3, eleventhHeight);
		path.lineTo(width - unit, eleventhHeight);
		path.lineTo(width - unit, quarterHeight - unit4);
		// The x returned by pathEdgeX is used for both points of the next vertical step, so that
		// segment stays straight.
		float x = DrawUtils.pathEdgeX(path, width - unit4, quarterHeight - unit4, width - unit4, quarterHeight, width, unit7);
		path.lineTo(x, quarterHeight);
		path.lineTo(x, quarterHeight + unit6);
		path.lineTo(width - unit5, quarterHeight + unit6);
		path.lineTo(width - unit5, quarterHeight + unit10);
		path.lineTo(width - unit3, quarterHeight + unit10);
		path.lineTo(width - unit3, twoThirdsHeight);
		// The next two traces start on the bottom edge and climb, ending at halfHeight and
		// thirdHeight.
		path.moveTo(fiveSixthsWidth, height);
		path.lineTo(fiveSixthsWidth, height - unit3);
		path.lineTo(fiveSixthsWidth - unit4, height - unit3);
		path.lineTo(fiveSixthsWidth - unit4, fourFifthsHeight);
		path.lineTo(fiveSixthsWidth - unit2, fourFifthsHeight);
		path.lineTo(fiveSixthsWidth - unit2, twoThirdsHeight);
		path.lineTo(fiveSixthsWidth, twoThirdsHeight);
		path.lineTo(fiveSixthsWidth, halfHeight);
		path.moveTo(halfWidth - unit3, height);
		path.lineTo(halfWidth - unit3, tenEleventhsHeight);
		path.lineTo(halfWidth - unit, tenEleventhsHeight);
		path.lineTo(halfWidth - unit, threeQuartersHeight + unit4);
		path.lineTo(halfWidth - unit4, threeQuartersHeight + unit4);
		path.lineTo(halfWidth - unit4, threeQuartersHeight);
		path.lineTo(halfWidth - unit7, threeQuartersHeight);
		path.lineTo(halfWidth - unit7, threeQuartersHeight - unit6);
		path.lineTo(halfWidth - unit5, threeQuartersHeight - unit6);
		path.lineTo(halfWidth - unit5, threeQuartersHeight - unit10);
		path.lineTo(halfWidth - unit3, threeQuartersHeight - unit10);
		path.lineTo(halfWidth - unit3, thirdHeight);
		new PathMeasure(path, false).getLength();
		// Six straight stubs follow, each starting on a screen edge and running inward.
		path.moveTo(0, fifthHeight);
		path.lineTo(fifthWidth, fifthHeight);

		path.moveTo(width, sevenEighthsHeight);
		path.lineTo(fourFifthsWidth, sevenEighthsHeight);

		path.moveTo(eighthWidth, height);
		path.lineTo(eighthWidth, halfHeight + unit);

		path.moveTo(width, thirdHeight - unit2);
		path.lineTo(sevenEighthsWidth, thirdHeight - unit2);

		path.moveTo(0, sevenEighthsHeight);
		path.lineTo(thirdWidth, sevenEighthsHeight);

		path.moveTo(fourFifthsWidth, 0);
		path.lineTo(fourFifthsWidth, eighthHeight);
	}

	private void drawPattern(Canvas canvas) {
		// Strokes every contour of the shared path in one call, using the blurred paint.
		canvas.drawPath(path, paint);
	}

	@Override
	public final void setBrightness(final int opacity) {
		// onDraw parses this string with Color.parseColor, so the hex from toAlphaHex followed by
		// suffix must form a color it accepts.
		colors = new String[] { "#" + LauncherUtils.toAlphaHex(opacity) + suffix };
		invalidate();
	}

	@Override
	public final void startPreview() {
	}

	@Override
	public int getDefaultBrightness() {
		return 50;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		// Twenty one-element entries, so valid colorIndex values run from 0 to 19.
		final List<String[]> list = new LinkedList<String[]>();
		list.add(new String[] { "#400BD318" });
		list.add(new String[] { "#40FFCD02" });
		list.add(new String[] { "#40FF0000" });
		list.add(new String[] { "#4087CEFA" });
		list.add(new String[] { "#4001FDD7" });
		list.add(new String[] { "#40FF2D55" });
		list.add(new String[] { "#40C86EDF" });
		list.add(new String[] { "#40808000" });
		list.add(new String[] { "#40F0A30A" });
		list.add(new String[] { "#40A04000" });
		list.add(new String[] { "#40CCCCCC" });
		list.add(new String[] { "#4076608A" });
		list.add(new String[] { "#4087794E" });
		list.add(new String[] { "#40D80073" });
		list.add(new String[] { "#406D8764" });
		list.add(new String[] { "#40825A2C" });
		list.add(new String[] { "#404d79ff" });
		list.add(new String[] { "#40ff6600" });
		list.add(new String[] { "#406A00FF" });
		list.add(new String[] { "#401BA1E2" });
		return list;
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		canvas.drawColor(Color.BLACK);
		// Parsed again on every draw so a color set by setBrightness is applied; the path itself
		// never changes after construction.
		paint.setColor(Color.parseColor(colors[0]));
		drawPattern(canvas);
	}
}
