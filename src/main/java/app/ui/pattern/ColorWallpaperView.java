/*
 * Draws a night-sky wallpaper on a black background: scattered dots and ten-pointed star outlines
 * at random positions, a curved shape filled in the palette colour, and three jagged black shapes
 * laid over it. The constructor picks a two-colour pair, index 0 for the small marks and star
 * fill, index 1 for the dots and the curved shape. It also fixes a grid of width/40 by height/100
 * units that every coordinate in onDraw is built from. setBrightness replaces the colour pair and
 * forces a redraw. Each onDraw re-randomises the dots and stars, so no two frames match.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.StringUtil;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class ColorWallpaperView extends BaseColorView {

	/**
	 * The size passed to the constructor, not the laid-out view size, drives every coordinate; the
	 * dot and star loops need both to be at least 2, because Random.nextInt rejects a bound of
	 * zero or less.
	 */
	public final int width;
	public final int height;
	/**
	 * Shared across draws: the constructor sets it up as a thin stroke, onDraw turns it into a
	 * blurred fill for the curved shape, then resets it to a plain black fill for the later
	 * shapes.
	 */
	public final Paint painter;
	public final Paint fillPainter;
	public final CornerPathEffect lineCornerPathEffect;
	public final BlurMaskFilter blurMaskFilter;
	public final Random random;
	/**
	 * Reused for every shape; drawStar resets it before building each star.
	 */
	public final Path path;
	public final Paint wallPaint;
	// centre and radius of the curved outline
	public float x;
	public float y;
	public float r;
	// current angle and x position while tracing the curved outline
	public float angle;
	public float pointX;
	/**
	 * Grid units from integer division; for a 1080 by 1920 view, wDetail is 27 and hDetail is 19,
	 * so x15 is 405 and y33 is 627.
	 */
	public final int wDetail;
	public final int hDetail;
	public final float circleRadius;
	public final String baseColor;
	public String[] colorArr;
	public final CornerPathEffect smallCornerPathEffect;
	/**
	 * Precomputed grid positions, e.g. y25 is 25 rows of hDetail and x28 is 28 columns of wDetail,
	 * reused by the jagged shapes in onDraw.
	 */
	public final float y25;
	public final float y27;
	public final float y31;
	public final float y32;
	public final float y33;
	public final float y34;
	public final float y35;
	public final float x15;
	public final float x16;
	public final float x18;
	public final float x19;
	public final float x25;
	public final float x26;
	public final float x28;

	public ColorWallpaperView(int viewWidth, int viewHeight, int colorType,
			Context context, String color) {
		super(context);
		baseColor = color;
		// A colorType of -1 with a base colour builds a pair from that hex with the prefixes 20
		// and 45. Otherwise colorType selects a palette entry, and any out-of-range index falls
		// back to entry 0.
		if (colorType == -1){
			if(baseColor == null){
				// Here colorType is -1, so the range check always fails and the first palette
				// entry is used.
				List<String[]> colorList = getPossibleColorList();
				if(colorList != null && colorType >= 0
					&&colorType <colorList.size()){
					colorArr = colorList.get(colorType);
				}else{
					colorArr = colorList.get(0);
				}
			}else
				colorArr = new String[] {"#" + 20 + baseColor,
						"#" + 45 + baseColor };
		}else{
			List<String[]> colorList = getPossibleColorList();
			if(colorList != null && colorType >= 0 &&colorType <colorList.size()){
				colorArr = colorList.get(colorType);
			}else{
				colorArr = colorList.get(0);
			}
		}
		width = viewWidth;
		height = viewHeight;
		painter = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPainter = new Paint(Paint.ANTI_ALIAS_FLAG);
		// A blur of radius 4 in NORMAL mode, applied only to the tinted curved shape so its edge
		// looks soft.
		blurMaskFilter = new BlurMaskFilter(4.0F, BlurMaskFilter.Blur.NORMAL);
		smallCornerPathEffect = new CornerPathEffect(50.0f);
		lineCornerPathEffect = new CornerPathEffect(10.0F);
		random = new Random();
		painter.setStrokeWidth(3.0F);
		painter.setColor(Color.parseColor(colorArr[0]));
		painter.setStyle(Paint.Style.STROKE);
		painter.setPathEffect(new CornerPathEffect(30.0F));
		path = new Path();
		wallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		wDetail = viewWidth / 40;
		hDetail = viewHeight / 100;
		// The first arc's centre sits at half the width and 30% of the height, with radius 5
		// wDetail; onDraw puts these back after it shifts them.
		x = viewWidth / 2.0F;
		y = 30 * viewHeight / 100.0F;
		r = (5 * wDetail);
		// For a 1080-wide view the dots get a radius of 5.4 pixels.
		circleRadius = (viewWidth / 200.0F);
		angle = 0.0F;
		pointX = 0.0F;
		y25 = (25 * hDetail);
		y27 = (27 * hDetail);
		y31 = (31 * hDetail);
		y32 = (32 * hDetail);
		y33 = (33 * hDetail);
		y34 = (34 * hDetail);
		y35 = (35 * hDetail);
		x15 = (15 * wDetail);
		x16 = (16 * wDetail);
		x25 = (25 * wDetail);
		x26 = (26 * wDetail);
		x18 = (18 * wDetail);
		x19 = (19 * wDetail);
		x28 = (28 * wDetail);
	}

	/**
	 * Paints the random background. It draws width/3 dots in colour 1 anywhere, then ten stars of
	 * 1.5 wDetail and ten of 2 wDetail, all placed only in the top half of the height.
	 */
	private void drawPattern(Canvas canvas) {
		wallPaint.setStyle(Paint.Style.FILL);
		wallPaint.setDither(true);
		wallPaint.setStrokeJoin(Paint.Join.ROUND);
		wallPaint.setStrokeCap(Paint.Cap.ROUND);
		wallPaint.setStrokeWidth(3.0F);
		wallPaint.setColor(Color.parseColor(colorArr[1]));
		// The dot count scales with the width: 360 dots for a 1080-wide view.
		for (int p = 0; p < width / 3; p++)
			canvas.drawCircle(random.nextInt(width),
					random.nextInt(height), circleRadius, wallPaint);
		for (int p = 0; p < 10; p++)
			drawStar(random.nextInt(width),
					random.nextInt(height / 2),
					(int) (wDetail * 1.5F), canvas);
		for (int p = 0; p < 10; p++)
			drawStar(random.nextInt(width),
					random.nextInt(height / 2), 2 * wDetail, canvas);
	}

	@Override
	public final void setBrightness(int brightness) {
		// Builds colour 0 from what appendValue writes for the brightness and 25, and colour 1
		// from the brightness as alpha hex, both joined to baseColor.
		StringBuilder builder = new StringBuilder("#");
		StringUtil.appendValue(brightness, 25, builder);
		colorArr = new String[] {
				builder.append(baseColor).toString(),
				"#" + LauncherUtils.toAlphaHex(brightness) + baseColor};
		// Schedules onDraw, which parses the new pair on the next frame.
		invalidate();
	}
	
	@Override
	public final void startPreview() {
	}

	/**
	 * Fills a ten-vertex star whose top point is at (left + size/2, top), using colour 0 and
	 * rounded corners. The size/2 offsets use integer division before they are added to the float
	 * position.
	 */
	public final void drawStar(float left, float top, int size,
			Canvas canvas) {
		wallPaint.setStyle(Paint.Style.FILL);
		wallPaint.setStrokeWidth(3.0F);
		wallPaint.setColor(Color.parseColor(colorArr[0]));
		wallPaint.setPathEffect(lineCornerPathEffect);
		// For size 30: q is 3, p is 7 and r is 2. The first side runs from (left+15, top) to
		// (left+19, top+9), then out to (left+30, top+9), giving the left-right symmetric points.
		int q = size / 9;
		int p = size / 4;
		int r = size / 15;
		path.reset();
		path.moveTo((int) (left + size / 2), (int) top);
		path.lineTo(
				(int) (left + size / 2 + q + r / 2),
				(int) (top + p + r));
		path.lineTo((int) (left + size),
				(int) (top + p + r));
		path.lineTo(
				(int) (left + size / 2 + 2 * q),
				(int) (top + size / 2 + p / 2));
		path.lineTo(
				(int) (left + size / 2 + 3 * q),
				(int) (top + size));
		path.lineTo((int) (left + size / 2),
				(int) (top + size - p));
		path.lineTo(
				(int) (left + size / 2 - 3 * q),
				(int) (top + size));
		path.lineTo(
				(int) (left + size / 2 - 2 * q),
				(int) (top + size / 2 + p / 2));
		path.lineTo((int) left, (int) (top + p + r));
		path.lineTo(
				(int) (left + size / 2 - q - r / 2),
				(int) (top + p + r));
		path.close();
		canvas.drawPath(path, wallPaint);
	}
		
	@Override
	public int getDefaultBrightness() {
		return 45;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		LinkedList<String[]> colorList = new LinkedList<String[]>();
        colorList.add(new String[]{"#33" + "87CEFA", "#73" + "87CEFA"});
        colorList.add(new String[]{"#33" + "FFCD02", "#73" + "FFCD02"});
        colorList.add(new String[]{"#33" + "0BD318", "#73" + "0BD318"});
        colorList.add(new String[]{"#33" + "FF0000", "#73" + "FF0000"});
        colorList.add(new String[]{"#33" + "01FDD7", "#73" + "01FDD7"});
        colorList.add(new String[]{"#33" + "FF2D55", "#73" + "FF2D55"});
        colorList.add(new String[]{"#33" + "C86EDF", "#73" + "C86EDF"});
        colorList.add(new String[]{"#33" + "808000", "#73" + "808000"});
        colorList.add(new String[]{"#33" + "F0A30A", "#73" + "F0A30A"});
        colorList.add(new String[]{"#33" + "A04000", "#73" + "A04000"});
        colorList.add(new String[]{"#33" + "CCCCCC", "#73" + "CCCCCC"});
        colorList.add(new String[]{"#33" + "76608A", "#73" + "76608A"});
        colorList.add(new String[]{"#33" + "87794E", "#73" + "87794E"});
        colorList.add(new String[]{"#33" + "D80073", "#73" + "D80073"});
        colorList.add(new String[]{"#33" + "6D8764", "#73" + "6D8764"});
        colorList.add(new String[]{"#33" + "825A2C", "#73" + "825A2C"});
        colorList.add(new String[]{"#33" + "4d79ff", "#73" + "4d79ff"});
        colorList.add(new String[]{"#33" + "ff6600", "#73" + "ff6600"});
        colorList.add(new String[]{"#33" + "6A00FF", "#73" + "6A00FF"});
        colorList.add(new String[]{"#33" + "1BA1E2", "#73" + "1BA1E2"});
        return colorList;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Clears the frame to black first, so the random marks from the last frame do not pile up.
		canvas.drawColor(Color.BLACK);
		drawPattern(canvas);
		painter.setColor(Color.parseColor(colorArr[1]));
		painter.setStyle(Paint.Style.FILL);
		painter.setStrokeWidth(width / 150.0F);

		painter.setPathEffect(smallCornerPathEffect);
		painter.setMaskFilter(blurMaskFilter);
		// Reset each frame so the black fill starts clean before it is given the large corner
		// radius.
		fillPainter.reset();
		fillPainter.setAntiAlias(true);
		fillPainter.setColor(Color.BLACK);
		fillPainter.setStyle(Paint.Style.FILL);
		fillPainter.setStrokeWidth(width / 200.0F);
		fillPainter.setPathEffect(smallCornerPathEffect);
		// curved outline: out along one radius, back along a wider one around a shifted centre
		this.angle = 70.0F;
		this.r = (wDetail * 5);
		this.pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(70.0F, this.r, this.x);
		path.moveTo(this.pointX,
				(float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(this.angle, this.r, this.y));
		// The first arc steps from 75 to 265 degrees in steps of 5 around the starting centre and
		// radius.
		for (int p = 75; p < 270; p += 5) {
			this.angle = p;
			this.pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(this.angle, this.r, this.x);
			path.lineTo(this.pointX,
					(float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(this.angle, this.r, this.y));
		}
		// The return arc uses radius 6 wDetail around a centre 2 wDetail to the left and 1% of the
		// height lower, and is traced from 270 back down to 70.
		this.r = (6 * wDetail);
		this.x = this.width / 2.0F - 2 * this.wDetail;
		this.y = (31 * this.height / 100.0F);
		for (int p = 270; p > 65; p -= 5) {
			this.angle = p;
			this.pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(this.angle, this.r, this.x);
			path.lineTo(this.pointX,
					(float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(this.angle, this.r, this.y));
		}
		// Restores the starting centre, radius and angle, then closes the outline back at its
		// 70-degree start point.
		this.x = (this.width / 2.0F);
		this.y = (30 * this.height / 100.0F);
		this.angle = 70.0F;
		this.r = (5 * this.wDetail);
		this.pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(70.0F, this.r, this.x);
		path.lineTo(this.pointX,
				(float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(this.angle, this.r, this.y));
		// The black fill goes down first so the blurred colour-1 fill on top covers the dots and
		// stars behind the shape.
		canvas.drawPath(path, fillPainter);
		canvas.drawPath(path, painter);
		// From here both paints draw plain black with a 10-pixel corner radius, so the three
		// jagged shapes come out solid black.
		painter.reset();
		painter.setAntiAlias(true);
		painter.setColor(Color.BLACK);
		painter.setStrokeWidth(width / 150.0F);
		painter.setStyle(Paint.Style.FILL);
		painter.setPathEffect(lineCornerPathEffect);
		fillPainter.setPathEffect(lineCornerPathEffect);
		path.reset();
		// r was just reset to 5 wDetail, so this outline starts 5 grid columns from the left on
		// row 33.
		path.moveTo(this.r, this.y33);
		path.lineTo(6 * this.wDetail, this.y32);
		path.lineTo(7 * this.wDetail, this.y32);
		path.lineTo(8 * this.wDetail, this.y31);
		path.lineTo(9 * this.wDetail, 30 * this.hDetail);
		path.lineTo(10 * this.wDetail, 29 * this.hDetail);
		path.lineTo(11 * this.wDetail, 29 * this.hDetail);
		path.lineTo(13 * this.wDetail, 30 * this.hDetail);
		path.lineTo(14 * this.wDetail, this.y31);
		path.lineTo(16 * this.wDetail, 31 * this.hDetail);
		path.lineTo(18 * this.wDetail, 32 * this.hDetail);
		path.lineTo(19 * this.wDetail, this.y33);
		path.lineTo(18 * this.wDetail, this.y33);
		path.lineTo(16 * this.wDetail, 32 * this.hDetail);
		path.lineTo(15 * this.wDetail, 33 * this.hDetail);
		path.lineTo(13 * this.wDetail, this.y33);
		path.lineTo(12 * this.wDetail, 32 * this.hDetail);
		path.lineTo(10 * this.wDetail, 32 * this.hDetail);
		path.lineTo(9 * this.wDetail, this.y33);
		path.lineTo(this.r, this.y33);
		canvas.drawPath(path, fillPainter);
		canvas.drawPath(path, painter);
		path.reset();
		// Second jagged outline, spanning columns 15 to 29 between rows 31 and 35.
		path.moveTo(this.x15, this.y35);
		path.lineTo(this.x16, this.y34);
		path.lineTo(17 * this.wDetail, this.y34);
		path.lineTo(this.x18, this.y33);
		path.lineTo(this.x19, 32 * this.hDetail);
		path.lineTo(20 * this.wDetail, this.y31);
		path.lineTo(21 * this.wDetail, this.y31);
		path.lineTo(23 * this.wDetail, 32 * this.hDetail);
		path.lineTo(24 * this.wDetail, this.y33);
		path.lineTo(this.x26, this.y33);
		path.lineTo(this.x28, this.y34);
		path.lineTo(29 * this.wDetail, this.y35);
		path.lineTo(this.x28, this.y35);
		path.lineTo(this.x26, this.y34);
		path.lineTo(this.x25, this.y35);
		path.lineTo(23 * this.wDetail, this.y35);
		path.lineTo(22 * this.wDetail, this.y34);
		path.lineTo(20 * this.wDetail, this.y34);
		path.lineTo(19 * this.wDetail, this.y35);
		path.lineTo(this.x15, this.y35);
		canvas.drawPath(path, fillPainter);
		canvas.drawPath(path, painter);
		path.reset();
		// Small third outline, spanning columns 25 to 32 with its peak at row 24.
		path.moveTo(this.x25, this.y27);
		path.lineTo(this.x26, 26 * this.hDetail);
		path.lineTo(27 * this.wDetail, 26 * this.hDetail);
		path.lineTo(this.x28, this.y25);
		path.lineTo(29 * this.wDetail, 24 * this.hDetail);
		path.lineTo(30 * this.wDetail, this.y25);
		path.lineTo(31 * this.wDetail, this.y25);
		path.lineTo(32 * this.wDetail, this.y27);
		path.lineTo(this.x25, this.y27);
		canvas.drawPath(path, fillPainter);
		canvas.drawPath(path, painter);
	}
}
