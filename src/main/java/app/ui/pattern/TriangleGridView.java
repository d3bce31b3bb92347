/*
 * Tiles a black background with hatched triangles, drawn in one color on a canvas turned 30
 * degrees about the view center. The constructor sets the cell size from the width and starts the
 * grid two cells up and to the left. onDraw walks a grid of positions and calls
 * drawTriangleCluster for each one. That method strokes many short parallel segments through one
 * shared Path and Paint, once plainly and twice under stacked 120-degree rotations, then does the
 * same for a smaller triangle beside it. setBrightness swaps the color and invalidates, and onDraw
 * logs each frame's duration.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class TriangleGridView extends BaseColorView {
	public final Paint paint;
	public final Path path;
	public final int width;
	public final int height;
	public final float cellSize;
	public final float offsetX;
	public final float offsetY;
	public final String hexSuffix;
	public String[] colors;

	public TriangleGridView(int targetWidth, int targetHeight, int index, Context context, String baseHex) {
		super(context);
		hexSuffix = baseHex;
		if(index == -1 && baseHex != null) {
			colors = (new String[] {com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), baseHex)});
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
		int baseUnit = targetWidth / 40;
		path = new Path();
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);

		// baseUnit is integer-divided first: width 1080 gives a baseUnit of 27, a cellSize of 216,
		// and -432 for both offsets.
		cellSize = baseUnit * 8;
		offsetX = -cellSize * 2;
		offsetY = -cellSize * 2;
	}

	/**
	 * Draws one large hatched triangle and a smaller one beside it at the given grid position.
	 */
	private final void drawTriangleCluster(Canvas canvas, float yPos, float xPos) {
		// The parameter named yPos is added to the x offset and xPos to the y offset, so the outer
		// loop in onDraw moves clusters horizontally.
		float cx = offsetX + yPos;
		float cy = offsetY + xPos;
		float segmentLength = cellSize / 11;
		float increment = cellSize / 19;
		paint.setStrokeWidth(segmentLength * 45 / 100);

		float segStartX = 0;
		float segStartY = 0;
		// 1.732 approximates the square root of 3, so maxRange is the height of an equilateral
		// triangle with side cellSize. For cellSize 216, segmentLength is about 19.64, increment
		// about 11.37 and maxRange about 187.1. The loop then runs 10 times, with segStartX going
		// from 0 to about 176.7.
		double maxRange = (cellSize * 1.732 / 2.0);
		while (segStartX <= maxRange) {
			// From halfway on (segStartX of at least about 93.5 here, the sixth segment onward)
			// each segment starts half a cell lower: cellSize / 2 above cy instead of cellSize.
			if (segStartX >= maxRange / 2.0) {
				path.reset();
				float fromX = cx - segStartX;
				float fromY = cy - cellSize / 2.0f + segStartY;
				path.moveTo(fromX, fromY);
				DrawUtils.addLineSegment(segmentLength, 2, cy + segStartY, path, fromX);
				canvas.drawPath(path, paint);
			}else {
				path.reset();
				float fromX = cx - segStartX;
				float fromY = cy - cellSize + segStartY;
				path.moveTo(fromX, fromY);
				DrawUtils.addLineSegment(segmentLength, 2, cy + segStartY, path, fromX);
				canvas.drawPath(path, paint);
			}
			segStartX += segmentLength;
			segStartY += increment;
		}

		float subX = segmentLength / 2;
		float subY = segmentLength / 2;
		float subCx = cx + subX;
		float subCy = cy - subY;
		// save here and restore after the third pass keep both rotations local to this triangle.
		// The second pass turns 120 degrees about a point half a segment right of and above cx,
		// cy, and each of its segments ends subX higher.
		canvas.save();
		canvas.rotate(120, subCx, subCy);
		segStartX = 0;
		segStartY = 0;
		while (segStartX <= maxRange) {
			if (segStartX >= maxRange / 2.0) {
				path.reset();
				float fromX = subCx - segStartX;
				float fromY = subCy - cellSize / 2.0f + segStartY;
				path.moveTo(fromX, fromY);
				path.lineTo(fromX, subCy + segStartY - subX);
				canvas.drawPath(path, paint);
			}else {
				path.reset();
				float fromX = subCx - segStartX;
				float fromY = subCy - cellSize + segStartY;
				path.moveTo(fromX, fromY);
				path.lineTo(fromX, subCy + segStartY - subX);
				canvas.drawPath(path, paint);
			}
			segStartX += segmentLength;
			segStartY += increment;
		}

		subCx = subCx + subX;
		subCy = subCy - subY;
		// This rotation stacks on the previous one, so the third pass turns a further 120 degrees
		// about a pivot moved another half segment right and up.
		canvas.rotate(120, subCx, subCy);
		segStartX = 0;
		segStartY = 0;
		while (segStartX <= maxRange) {
			if (segStartX >= maxRange / 2.0) {
				path.reset();
				float fromX = subCx - segStartX;
				float fromY = subCy - cellSize / 2.0f + segStartY;
				path.moveTo(fromX, fromY);
				path.lineTo(fromX, subCy + segStartY - subX);
				canvas.drawPath(path, paint);
			}else {
				path.reset();
				float fromX = subCx - segStartX;
				float fromY = subCy - cellSize + segStartY;
				path.moveTo(fromX, fromY);
				path.lineTo(fromX, subCy + segStartY - subX);
				canvas.drawPath(path, paint);
			}
			segStartX += segmentLength;
			segStartY += increment;
		}
		canvas.restore();

		// The smaller triangle: for cellSize 216, subcellSize is 102.6, subsegmentLength about
		// 18.65, subIncrement 10.8 and maxRange about 88.9. Each of its three passes therefore
		// draws 5 segments, and it has no halfway switch.
		float subcellSize = cellSize / 2 - cellSize / 40;
		float subsegmentLength = subcellSize / 11 * 2;
		float subIncrement = subcellSize / 19 * 2;
		paint.setStrokeWidth(subsegmentLength * 42 / 100);
		// Its anchor sits roughly one cell right of and half a cell above the large triangle's cx,
		// cy.
		float subcx = offsetX + cellSize + yPos - cellSize / 13;
		float subcy = offsetY - cellSize / 2 - cellSize / 22 + xPos;

		segStartX = 0;
		segStartY = 0;
		maxRange = (subcellSize * 1.732 / 2.0);

		while (segStartX <= maxRange) {
			path.reset();
			float fromX = subcx - segStartX;
			float fromY = subcy - subcellSize + segStartY;
			path.moveTo(fromX, fromY);
			DrawUtils.addLineSegment(subsegmentLength, 2, subcy + segStartY, path, fromX);
			canvas.drawPath(path, paint);
			segStartX += subsegmentLength;
			segStartY += subIncrement;
		}
		subX = subsegmentLength / 2;
		subY = subsegmentLength / 2;
		subCx = subcx + subX;
		subCy = subcy - subY;
		canvas.save();
		canvas.rotate(120, subCx, subCy);
		segStartX = 0;
		segStartY = 0;
		while (segStartX <= maxRange) {
			path.reset();
			float fromX = subCx - segStartX;
			float fromY = subCy - subcellSize + segStartY;
			path.moveTo(fromX, fromY);
			path.lineTo(fromX, subCy + segStartY - subX);
			canvas.drawPath(path, paint);
			segStartX += subsegmentLength;
			segStartY += subIncrement;
		}
		subCx = subCx + subX;
		subCy = subCy - subY;
		canvas.rotate(120, subCx, subCy);
		segStartX = 0;
		segStartY = 0;
		while (segStartX <= maxRange) {
			path.reset();
			float fromX = subCx - segStartX;
			float fromY = subCy - subcellSize + segStartY;
			path.moveTo(fromX, fromY);
			path.lineTo(fromX, subCy + segStartY - subX);
			canvas.drawPath(path, paint);
			segStartX += subsegmentLength;
			segStartY += subIncrement;
		}
		canvas.restore();
	}

	@Override
	public int getDefaultBrightness() {
		return 10;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		List<String[]> list = new LinkedList<>();
		list.add(new String[] {"#3300ff00", "#1A00ff00"});
		list.add(new String[] {"#26FFCD02", "#000000"});
		list.add(new String[] {"#260BD318", "#000000"});
		list.add(new String[] {"#2687CEFA", "#000000"});
		list.add(new String[] {"#26FF0000", "#000000"});
		list.add(new String[] {"#26b3ffb3", "#000000"});
		list.add(new String[] {"#26C86EDF", "#000000"});
		list.add(new String[] {"#26808000", "#000000"});
		list.add(new String[] {"#26F0A30A", "#000000"});
		list.add(new String[] {"#26A04000", "#000000"});
		list.add(new String[] {"#26CCCCCC", "#000000"});
		list.add(new String[] {"#2676608A", "#000000"});
		list.add(new String[] {"#2687794E", "#000000"});
		list.add(new String[] {"#26D80073", "#000000"});
		list.add(new String[] {"#266D8764", "#000000"});
		list.add(new String[] {"#26825A2C", "#000000"});
		list.add(new String[] {"#264d79ff", "#000000"});
		list.add(new String[] {"#26ff6600", "#000000"});
		list.add(new String[] {"#266A00FF", "#000000"});
		list.add(new String[] {"#261BA1E2", "#000000"});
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
		long startTime = System.currentTimeMillis();
		canvas.drawColor(Color.BLACK);

		paint.setColor(Color.parseColor(colors[0]));

		canvas.save();
		canvas.rotate(30, width / 2.0f, height / 2.0f);
		// For cellSize 216, the outer value steps about 395.7 from -1080 up to the height. The
		// inner value steps 345.6 from 0 up to height plus width.
		for (float yPos = -5 * cellSize; yPos <= height; yPos += cellSize * 1.732 + cellSize / 10) {
			for (float xPos = 0; xPos <= height + width; xPos += cellSize / 10 + 3 * cellSize / 2) {
				drawTriangleCluster(canvas, yPos, xPos);
			}
		}
		canvas.restore();
		// Logs the frame's draw time in milliseconds under the tag wallpaperTime, prefixed by the
		// class name.
		Log.d("wallpaperTime", this.getClass().getSimpleName() + "-" + (System.currentTimeMillis() - startTime));
	}
}
