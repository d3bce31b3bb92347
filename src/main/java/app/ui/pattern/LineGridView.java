/*
 * Strokes a fixed grid of thin vertical and horizontal lines over black, built once into path by
 * the constructor. Each of the 26 columns and 26 rows is shortened by an offset that grows toward
 * the middle index and shrinks again. onDraw only strokes the stored path with colors[0], and
 * setBrightness just swaps that colour, so the geometry never changes after construction.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.paint.InterpolationUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class LineGridView extends BaseColorView {

	public final String tag;
	public String[] colors;
	public final Paint paint;
	public final Path path;
	/**
	 * width/35 runs in integer arithmetic before widening, so width 710 gives 20.0, not about
	 * 20.29.
	 */
	public final float unit;
	/**
	 * Half the width less one unit, 330 for width 700; radius/13.5 sets the column margin and the
	 * vertical offset step.
	 */
	public final float radius;
	public final int halfWidth;
	public final int halfHeight;

	public LineGridView(Context context, int width, int height, int colorIndex, String colorTag, boolean isPadMode) {
		super(context);
		this.tag = colorTag;

		if (colorIndex == -1 && colorTag != null) {
			colors = new String[1];
			String alpha = LauncherUtils.toAlphaHex(20);
			colors[0] = "#"+alpha+colorTag;

			// Pad mode swaps the computed alpha prefix for a fixed 73, and does so only for tag
			// colours.
			if (isPadMode) 
				colors[0] = "#"+"73"+colorTag;
		}
		else {
			List<String[]> colorCombos = getPossibleColorList();
			if (colorCombos != null && colorIndex >= 0 && colorIndex < colorCombos.size()) {
				colors = colorCombos.get(colorIndex);
			} else {
				colors = colorCombos.get(0);
			}
		}

		float unit = width / 35;
		int halfWidth = width/2;
		int halfHeight = height/2;
		float radius = width/2.0f - unit;
		this.unit = unit;
		this.halfWidth = halfWidth;
		this.halfHeight = halfHeight;

		this.radius = radius;
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.path = new Path();
		this.paint.setStrokeWidth(2.2f);
		this.paint.setColor(Color.parseColor(colors[0]));
		this.paint.setStyle(Paint.Style.STROKE);
		this.paint.setDither(true);
		this.paint.setStrokeJoin(Paint.Join.ROUND);
		this.paint.setStrokeCap(Paint.Cap.ROUND);
		// Both start at radius/13.5: a is the current column's x, and offset is how far its inner
		// endpoints pull in from halfHeight plus or minus radius.
		float offset = (float) (radius / 13.5);
		float a = radius / 13.5f;

		// Vertical lines
		for(int i = 0; i <= 25; i++){
			// The five branches together list each i from 0 to 25 once and add identical segments.
			// Every column therefore gets the same four strokes, from the two scaled points to
			// halfHeight-(radius-offset) and halfHeight+(radius-offset), and out to y = 0 and y =
			// height.
			if(i == 0 || i == 25 || i == 4 || i == 13 || i == 6|| i == 19){
				path.moveTo(a, InterpolationUtils.subtractScaled(radius,5,4,halfHeight));
				path.lineTo(a , halfHeight - radius + offset);
				path.moveTo(a, PathHelper.addScaled(radius, 5, 4, halfHeight));
					path.lineTo(a , halfHeight + radius - offset);

				path.moveTo(a, InterpolationUtils.subtractScaled(radius,5,4,halfHeight));
				path.lineTo(a, 0);
				path.moveTo(a, PathHelper.addScaled(radius, 5, 4, halfHeight));
				path.lineTo(a, height);
			}
			if(i == 7 || i == 18|| i == 9 || i == 16|| i == 3 || i == 22){
				path.moveTo(a , InterpolationUtils.subtractScaled(radius,5,4,halfHeight));
				path.lineTo(a , halfHeight - radius + offset);
				path.moveTo(a, PathHelper.addScaled(radius, 5, 4, halfHeight));
				path.lineTo(a , halfHeight + radius - offset);
				path.moveTo(a, InterpolationUtils.subtractScaled(radius,5,4,halfHeight));
				path.lineTo(a, 0);
				path.moveTo(a, PathHelper.addScaled(radius, 5, 4, halfHeight));
				path.lineTo(a, height);

			}
			if(i == 1 || i == 24|| i == 5 || i == 20|| i == 11 || i == 14){
				path.moveTo(a ,InterpolationUtils.subtractScaled(radius,5,4,halfHeight));
				path.lineTo(a,  halfHeight - radius + offset);
				path.moveTo(a, PathHelper.addScaled(radius, 5, 4, halfHeight));
				path.lineTo(a, halfHeight + radius - offset );
				path.moveTo(a, InterpolationUtils.subtractScaled(radius,5,4,halfHeight));
				path.lineTo(a, 0);
				path.moveTo(a, PathHelper.addScaled(radius, 5, 4, halfHeight));
				path.lineTo(a, height);
			}
			if(i == 2 || i == 23|| i == 8 || i == 17){
				path.moveTo(a, InterpolationUtils.subtractScaled(radius,5,4,halfHeight));
				path.lineTo(a , halfHeight - radius + offset);
				path.moveTo(a, PathHelper.addScaled(radius, 5, 4, halfHeight));
				path.lineTo(a, halfHeight + radius - offset);
				path.moveTo(a, InterpolationUtils.subtractScaled(radius,5,4,halfHeight));
				path.lineTo(a, 0);
				path.moveTo(a, PathHelper.addScaled(radius, 5, 4, halfHeight));
				path.lineTo(a, height);
			}
			if(i == 12 || i == 21|| i == 10 || i == 15){
				path.moveTo(a, InterpolationUtils.subtractScaled(radius,5,4,halfHeight));
				path.lineTo(a , halfHeight - radius + offset);
				path.moveTo(a, PathHelper.addScaled(radius, 5, 4, halfHeight));
				path.lineTo(a, halfHeight + radius - offset);
				path.moveTo(a, InterpolationUtils.subtractScaled(radius,5,4,halfHeight));
				path.lineTo(a, 0);
				path.moveTo(a, PathHelper.addScaled(radius, 5, 4, halfHeight));
				path.lineTo(a, height);
			}
			// offset rises by radius/13.5 through i = 11, holds at i = 12 and falls from i = 13,
			// so columns i and 25-i share an offset: one step at the edges, thirteen at i = 12 and
			// 13.
			if(i <= 11)
				offset = (float) (offset + (radius / 13.5));
			else if(i > 12)
				offset = (float) (offset - (radius / 13.5));
			// This step brings the last column to width - radius/13.5, mirroring the first; for
			// width 700 the columns run from about 24.4 to 675.6, 26.0 apart.
			a = (float) (a + ((width - (radius / 13.5 * 2)) / 25));
		}
		float firstLineY = unit / 17f + radius / 13.5f;
		float firstLineOffset = radius / 13.5f;
		float firstLineOffsetX = halfWidth;

		// lineOutXR and lineOutX end up 5/4 of (halfWidth - unit) right and left of centre, 762.5
		// and -62.5 for width 700, so rows enter from beyond both edges.
		float lineOutX = 5*(halfWidth - unit)/4;
		float lineOutXR = halfWidth + lineOutX;
		lineOutX = halfWidth - lineOutX;
		float lineTop = halfHeight - radius;
		// Horizontal lines
		for (int i = 0; i <= 25; i++) {
			float lineY = lineTop + firstLineY;
			if(i == 0 || i == 25 || i == 4 || i == 13 || i == 6|| i == 19){
				path.moveTo(lineOutX, lineY);
				// halfWidth - firstLineOffsetX is 0, so the left segment ends at x =
				// firstLineOffset and the right at 2*halfWidth - firstLineOffset, leaving each
				// row's middle unlined; as with the columns, every branch adds the same segments.
				path.lineTo(halfWidth - firstLineOffsetX + firstLineOffset , lineY);
				path.moveTo(lineOutXR, lineY);
				path.lineTo(halfWidth + firstLineOffsetX - firstLineOffset, lineY);
			}
			if(i == 7 || i == 18|| i == 9 || i == 16|| i == 3 || i == 22){
				path.moveTo(lineOutX, lineY);
				path.lineTo(halfWidth - firstLineOffsetX + firstLineOffset, lineY);
				path.moveTo(lineOutXR, lineY);
				path.lineTo(halfWidth + firstLineOffsetX - firstLineOffset, lineY);
			}
			if(i == 1 || i == 24|| i == 5 || i == 20|| i == 11 || i == 14){
				path.moveTo(lineOutX, lineY);
				path.lineTo(halfWidth - firstLineOffsetX + firstLineOffset, lineY);
				path.moveTo(lineOutXR, lineY);
				path.lineTo(halfWidth + firstLineOffsetX - firstLineOffset, lineY);
			}
			if(i == 2 || i == 23|| i == 8 || i == 17){
				path.moveTo(lineOutX, lineY);
				path.lineTo(halfWidth - firstLineOffsetX + firstLineOffset, lineY);
				path.moveTo(lineOutXR, lineY);
				path.lineTo(halfWidth + firstLineOffsetX - firstLineOffset, lineY);
			}
			if(i == 12 || i == 21|| i == 10 || i == 15){
				path.moveTo(lineOutX, lineY);
				path.lineTo(halfWidth - firstLineOffsetX + firstLineOffset, lineY);
				path.moveTo(lineOutXR, lineY);
				path.lineTo(halfWidth + firstLineOffsetX - firstLineOffset, lineY);
			}
			// This step uses halfWidth/13.5, not radius/13.5; at i = 12 and 13 the inset is about
			// 335.6 for width 700, so those rows stop just short of the centre at 350.
			if (i <= 11)
				firstLineOffset = (float) (firstLineOffset + (halfWidth / 13.5));
			else if(i > 12)
				firstLineOffset = (float) (firstLineOffset - (halfWidth / 13.5));
			// Row spacing follows width, not height, with three divisors: about 24.09, 25.04 and
			// 23.94 for width 700, which puts the last row near halfHeight + 305.
			if (i < 8) {
                firstLineY = (float) (firstLineY + ((width - (radius / 13.5 * 4)) / 25));
            }
            if (i >= 8 && i <= 16) {
                firstLineY = (float) (firstLineY + ((width - (radius / 13.5 * 2)) / 26));
            }
            if (i > 16) {
                firstLineY = (float) (firstLineY + ((width - (radius / 13.5 * 2)) / 27.2));
            }
		}
	}

	@Override
	public final void setBrightness(int colorIndex) {
		String alpha = LauncherUtils.toAlphaHex(colorIndex);
		colors = new String[1];
		colors[0] = "#" + alpha + tag;
		invalidate();
	}

	@Override
	public final void startPreview() {

	}

	@Override
	public int getDefaultBrightness() {
		return 20;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		List<String[]> colors = new LinkedList<String[]>();
		colors.add(new String[]{"#26FF0000"});
		colors.add(new String[]{"#26FFCD02"});

		colors.add(new String[]{"#260BD318"});
		colors.add(new String[]{"#2687CEFA"});
		colors.add(new String[]{"#2601FDD7"});
		colors.add(new String[]{"#26FF2D55"});
		colors.add(new String[]{"#26C86EDF"});
		colors.add(new String[]{"#26808000"});
		colors.add(new String[]{"#26F0A30A"});
		colors.add(new String[]{"#26A04000"});
		colors.add(new String[]{"#26CCCCCC"});
		colors.add(new String[]{"#2676608A"});
		colors.add(new String[]{"#2687794E"});
		colors.add(new String[]{"#26D80073"});
		colors.add(new String[]{"#266D8764"});
		colors.add(new String[]{"#26825A2C"});
		colors.add(new String[]{"#264d79ff"});
		colors.add(new String[]{"#26ff6600"});
		colors.add(new String[]{"#266A00FF"});
		colors.add(new String[]{"#261BA1E2"});
		return colors;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		System.currentTimeMillis();
		canvas.drawColor(Color.BLACK);
		Paint paint = this.paint;
		// Parsing here on every frame is how setBrightness takes effect without touching the
		// paint.
		paint.setColor(Color.parseColor(colors[0]));

		canvas.drawPath(path, paint);
	}

}
