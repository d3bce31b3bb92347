/*
 * Draws a fixed line-art pattern in one translucent colour on a black background, scaled so the
 * view width spans 100 drawing units. The constructor picks the colour, from a custom suffix or
 * from a built-in list, and precomputes every unit length once. onDraw then reuses one Path and
 * one Paint through several stages. First come concentric rings, then stroked polylines, then
 * filled dots on many vertices, and last two fans of thin hatching lines at the top and bottom
 * edges. setBrightness rebuilds the colour from the stored suffix and asks for a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class PatternView3 extends BaseColorView {


	public final float width;
	public final float height;
	public final float scale;
	public final float centerX;
	public final float centerY;
	public final Paint paint;
	/**
	 * Holds the current colour strings; onDraw only ever reads element 0, which must be a string
	 * Color.parseColor accepts.
	 */
	public String[] colors;
	public final Path path;
	/**
	 * Hex colour body without the leading '#' or alpha; setBrightness joins it with a fresh alpha
	 * prefix, so it is needed each time brightness changes.
	 */
	public final String colorSuffix;
	/**
	 * Each unitN is N times scale, so N is a distance in drawing units; with width 1000, scale is
	 * 10 and unit46 is 460 pixels.
	 */
	public final float unit46;
	public final float unit2;
	public final float unit24;
	public final float unit27;
	public final float unit36;
	public final float unit7;
	public final float unit15;
	public final float unit11;
	public final float unit9;
	public final float unit20;
	public final float unit30;
	public final float unit14;
	public final float unit32;
	public final float unit28;
	public final float unit5;
	public final float unit25;
	public final float unit17;
	public final float unit3;
	public final float unit8;
	public final float unit16;
	public final float unit23;
	public final float unit29;
	public final float unit6;
	public final float unit19;
	public final float unit39;
	public final float unit18;
	public final float unit12;
	public final float unit31;
	public final float unit26;
	public final float unit22;
	public final float unit33;
	public final float unit13;
	public final float unit21;
	public final float unit34;
	public final float unit37;
	public final float unit4;
	public final float unit45;

	public PatternView3(final int width, final int height, int colorIndex, Context context, String colorSuffix) {
		super(context);
		this.colorSuffix = colorSuffix;
		// The custom suffix is used only when the caller passes index -1; the value 20 passed here
		// matches getDefaultBrightness.
		if (colorIndex == -1 && colorSuffix != null) {
			colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorSuffix)};  //use colorSuffix only if valid
		} else {
			// Any other case takes a colour array from the prebuilt list.
			List<String[]> list = getPossibleColorList();  //prebuilt ARGB colors
			// An index below 0 or at or past the list size falls back to the first entry rather
			// than throwing.
			if (list != null && colorIndex >= 0 && colorIndex < list.size()) {
				colors = list.get(colorIndex);
			} else {
				colors = list.get(0);
			}
		}

		this.width = width;
		this.height = height;

		// Scale comes from width alone, so on a non-square view the pattern keeps its proportions
		// and height only moves the centre and bounds the hatching.
		scale = this.width / 100f;

		centerX = this.width / 2f;
		centerY = this.height / 2f;


		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		path = new Path();

		unit46 = 46f * scale;
		unit2 = 2f * scale;
		unit24 = 24f * scale;
		unit27 = 27f * scale;
		unit36 = 36f * scale;
		unit7 = 7f * scale;
		unit15 = 15f * scale;
		unit11 = 11f * scale;
		unit9 = 9f * scale;
		unit20 = 20f * scale;
		unit30 = 30f * scale;
		unit14 = 14f * scale;
		unit32 = 32f * scale;
		unit28 = 28f * scale;
		unit5 = 5f * scale;
		unit25 = 25f * scale;
		unit17 = 17f * scale;
		unit3 = 3f * scale;
		unit8 = 8f * scale;
		unit16 = 16f * scale;
		unit23 = 23f * scale;
		unit29 = 29f * scale;
		unit6 = 6f * scale;
		unit19 = 19f * scale;
		unit39 = 39f * scale;
		unit18 = 18f * scale;
		unit12 = 12f * scale;
		unit31 = 31f * scale;
		unit26 = 26f * scale;
		unit22 = 22f * scale;
		unit33 = 33f * scale;
		unit13 = 13f * scale;
		unit21 = 21f * scale;
		unit34 = 34f * scale;
		unit37 = 37f * scale;
		unit4 = 4f * scale;
		unit45 = 45f * scale;


	}

	/**
	 * Builds a new list on each call, with 20 single-colour entries in #AARRGGBB form, all sharing
	 * the alpha byte 26 (38 of 255), so the default colours are faint.
	 */
	@Override
	public List<String[]> getPossibleColorList() {

		List<String[]> colorsList = new LinkedList<>();
		colorsList.add(new String[]{"#2600FFFF"});
		colorsList.add(new String[]{"#26FF0000"});
		colorsList.add(new String[]{"#26FFCD02"});
		colorsList.add(new String[]{"#260BD318"});
		colorsList.add(new String[]{"#2687CEFA"});
		colorsList.add(new String[]{"#26b3ffb3"});
		colorsList.add(new String[]{"#26C86EDF"});
		colorsList.add(new String[]{"#26808000"});
		colorsList.add(new String[]{"#26F0A30A"});
		colorsList.add(new String[]{"#26A04000"});
		colorsList.add(new String[]{"#26CCCCCC"});
		colorsList.add(new String[]{"#2676608A"});
		colorsList.add(new String[]{"#2687794E"});
		colorsList.add(new String[]{"#26D80073"});
		colorsList.add(new String[]{"#266D8764"});
		colorsList.add(new String[]{"#26825A2C"});
		colorsList.add(new String[]{"#264d79ff"});
		colorsList.add(new String[]{"#26ff6600"});
		colorsList.add(new String[]{"#266A00FF"});
		colorsList.add(new String[]{"#261BA1E2"});

		return colorsList;
	}

	/**
	 * Does nothing for this pattern; the drawing is static, so there is nothing to start.
	 */
	@Override
	public final void startPreview() {

	}

	@Override
	public int getDefaultBrightness() {
		return 20;
	}

	/**
	 * Replaces the whole colour array with one colour made from the brightness and the stored
	 * suffix, then invalidates so onDraw repaints with it.
	 */
	@Override
	public final void setBrightness(int brightness) {
		String hex = LauncherUtils.toAlphaHex(brightness);
		colors = new String[]{"#" + hex + colorSuffix};
		invalidate();
	}
	/**
	 * Paint and path are shared fields, so each stage sets style, width and colour before drawing
	 * and resets the path before starting new geometry; changing the order changes which style a
	 * shape is drawn with.
	 */
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Clears to black first so the translucent colour is drawn over a known background on
		// every frame.
		canvas.drawColor(Color.BLACK);
		paint.setColor(Color.parseColor(colors[0]));
		paint.setStyle(Paint.Style.STROKE);
		// Stroke width is one drawing unit, e.g. 10 pixels when width is 1000.
		paint.setStrokeWidth(scale);

		// A radius of 50 units equals half the width, so the outer ring touches the left and right
		// edges.
		canvas.drawCircle(centerX, centerY, 50*scale,paint);
		canvas.drawCircle(centerX, centerY, 48*scale,paint);
		canvas.drawCircle(centerX, centerY, unit46,paint);
		canvas.drawCircle(centerX, centerY, unit46,paint);

		// Starts the main polyline; later x or y values come from helper calls that also take the
		// path, so their order in the expression follows the order of those calls.
		path.reset();
		path.moveTo(centerX- unit2,centerY- unit24);
		path.lineTo(DrawUtils.lineToAddAdd(centerY, unit27, path ,centerX+ scale,centerX, scale),centerY- unit36);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(scale, 42.0F, centerY, path, centerX- unit7);
		path.lineTo(centerX- unit15,centerY- unit36);
		path.lineTo(centerX- unit15,centerY- unit27);
		path.lineTo(DrawUtils.lineToSubAdd(centerY, unit24, path ,centerX- unit11,centerX, unit11),centerY- unit15);

		// Nested helper calls run from the innermost outward, so the innermost call with
		// centerX+unit9 is made first and the outermost one supplies the x of this lineTo.
		path.lineTo(DrawService.lineToAddAdd(centerY, unit30, path,DrawService.lineToAddAdd(centerY, unit20, path,DrawService.lineToAddAdd(centerY, unit11, path,DrawService.lineToAddAdd(centerY, scale, path,centerX+ unit9,centerX, unit9),centerX, unit2),centerX, unit2),centerX, unit9) ,centerY+ unit36);

		path.lineTo(centerX+ unit14,centerY+ unit36);
		// moveTo begins a new subpath, so the next segments do not join the previous stroke.
		path.moveTo(DrawUtils.resetMoveToX(canvas, path, paint, centerX, unit2),centerY- unit32);
		path.lineTo(centerX- unit2,centerY- unit28);
		path.lineTo(centerX- unit5,centerY- unit25);
		path.lineTo(DrawUtils.lineToAddAdd(centerY, unit17, path, centerX- unit5, centerX, unit14),centerY- unit3);
		path.moveTo(DrawUtils.resetMoveToX(canvas, path, paint, centerX, unit11),centerY- unit32);
		path.lineTo(centerX- unit11,centerY- unit28);
		path.lineTo(centerX- unit8,centerY- unit25);
		path.lineTo(centerX- unit8,centerY- unit16);

		path.lineTo(DrawService.lineToAddAdd(centerY, unit23, path, DrawService.lineToAddAdd(centerY, unit8, path,centerX+ unit23,centerX, unit23),centerX, unit28) ,centerY+ unit29);

		path.moveTo(DrawUtils.resetMoveToX(canvas, path, paint, centerX, unit11) ,centerY- unit11);
		path.lineTo(centerX+ unit6,centerY+ unit3);
		path.lineTo(centerX+ unit6,10f * scale + centerY);
		path.lineTo(DrawUtils.lineToSubSub(centerY, unit19, path, centerX- scale,centerX, scale),centerY+ unit28);
		path.moveTo(centerX,DrawUtils.resetMoveToY(canvas, path, paint, centerY, unit32) );
		path.lineTo(centerX+ unit9,centerY+ unit39);
		path.lineTo(DrawService.lineToAddAdd(centerY, unit39, path,centerX+ unit18,centerX, unit20),centerY+ unit36);
		path.moveTo(DrawUtils.resetMoveToY(canvas, path, paint, centerX, unit20),centerY+ unit17);
		path.lineTo(centerX+ unit20,centerY+ unit9);
		path.lineTo(DrawService.lineToAddAdd(centerY, unit12, path, DrawService.lineToAddAdd(centerY, unit3, path,centerX+ unit12,centerX, unit12),centerX, unit7) ,centerY+ unit18);



		// Strokes every subpath built since the reset in one call.
		canvas.drawPath(path,paint);

		//shapes
		path.reset();
		// Each later group resets the path first, so segments from an earlier group are not drawn
		// twice.
		path.moveTo(centerX+ unit31,centerY+ unit19);
		path.lineTo(centerX+ unit26,centerY+ unit22);
		path.lineTo(centerX+ unit33,centerY+ unit24);
		path.moveTo(DrawUtils.resetMoveToX(canvas, path, paint, centerX, unit2),centerY- unit20);
		path.lineTo(centerX- unit2,centerY- unit18);
		path.lineTo(DrawUtils.lineToAddAdd(centerY, unit12, path, DrawUtils.lineToAddAdd(centerY, unit12, path ,centerX+ unit6, centerX,unit12), centerX, unit25), centerY- unit22);
		canvas.drawPath(path,paint);

		path.reset();
		path.moveTo(centerX+ unit16,centerY- unit11);
		path.lineTo(centerX+ unit23,centerY- unit17);
		path.lineTo(centerX+ unit29,centerY- unit13);
		canvas.drawPath(path,paint);
		// A single short vertical stroke at x = +17 units, from y = -24 to -20; its two ends get
		// dots further down.
		canvas.drawLine(centerX+ unit17,centerY- unit24,centerX+ unit17 ,centerY- unit20,paint);

		path.reset();
		path.moveTo(centerX- unit13,centerY- unit14);
		path.lineTo(centerX- unit21,centerY- unit14);
		path.lineTo(centerX- unit34,centerY- unit22);
		path.moveTo(DrawUtils.resetMoveToX(canvas, path, paint, centerX, unit24),centerY- unit12);
		path.lineTo(centerX- unit31,centerY- unit17);
		path.lineTo(centerX- unit37,centerY- unit13);
		canvas.drawPath(path,paint);

		canvas.drawLine(centerX- unit27,centerY- unit25,centerX- unit27,centerY- unit21,paint);
		path.reset();
		path.moveTo(centerX- unit5,centerY- unit3);
		path.lineTo(DrawUtils.lineToSubAdd(centerY, unit3, path, centerX- unit17, centerX, unit27) ,centerY+ unit7);
		path.lineTo(centerX- unit33,centerY+ unit7);
		path.moveTo(DrawUtils.resetMoveToX(canvas, path, paint, centerX, unit2),centerY);
		path.lineTo(centerX- unit15,centerY);
		path.lineTo(centerX- unit23,centerY+ unit7);

		canvas.drawPath(path,paint);

		path.reset();
		path.moveTo(centerX- unit30,centerY- scale);
		path.lineTo(centerX- unit28,centerY+ unit4);
		path.lineTo(centerX- unit26,centerY- unit2);
		path.moveTo(DrawUtils.resetMoveToY(canvas, path, paint, centerX, scale), centerY+ unit2);
		path.lineTo(centerX+ unit4,centerY+ unit4);
		path.lineTo(DrawUtils.lineToSubSub(centerY, unit18, path, DrawUtils.lineToSubSub(centerY, unit9, path ,centerX+unit4, centerX, unit3), centerX, unit3), centerY+unit23);
		canvas.drawPath(path,paint);
		// Switches to fill so the small circles below become solid dots of radius one unit.
		paint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(centerX- unit3,centerY+ unit23, scale,paint);
		canvas.drawCircle(centerX+ scale,centerY+ unit2, scale,paint);
		canvas.drawCircle(centerX- unit26,centerY- unit2, scale,paint);
		// Dots mark path vertices, e.g. this one sits on the start point at -30, -1 units, and the
		// one before sits on the end point at -26, -2 units.
		canvas.drawCircle(centerX- unit30,centerY- scale, scale,paint);
		canvas.drawCircle(centerX- unit23,centerY+ unit7, scale,paint);
		canvas.drawCircle(centerX- unit2,centerY, scale,paint);
		canvas.drawCircle(centerX- unit5,centerY- unit3, scale,paint);
		canvas.drawCircle(centerX- unit33,centerY+ unit7, scale,paint);
		canvas.drawCircle(centerX- unit37,centerY- unit13, scale,paint);
		canvas.drawCircle(centerX- unit24,centerY- unit12, scale,paint);
		canvas.drawCircle(centerX- unit34,centerY- unit22, scale,paint);
		canvas.drawCircle(centerX- unit13,centerY- unit14, scale,paint);
		canvas.drawCircle(centerX+ unit17,centerY- unit24, scale,paint);
		canvas.drawCircle(centerX+ unit17,centerY- unit20, scale,paint);
		canvas.drawCircle(centerX- unit27,centerY- unit25, scale,paint);
		canvas.drawCircle(centerX- unit27,centerY- unit21, scale,paint);
		canvas.drawCircle(centerX+ unit16,centerY- unit11, scale,paint);
		canvas.drawCircle(centerX+ unit29,centerY- unit13, scale,paint);
		canvas.drawCircle(centerX- unit2,centerY- unit20, scale,paint);
		canvas.drawCircle(centerX+ unit25,centerY- unit22, scale,paint);
		canvas.drawCircle(centerX+ unit33,centerY+ unit24, scale,paint);
		canvas.drawCircle(centerX+ unit31,centerY+ unit19, scale,paint);
		canvas.drawCircle(centerX+ unit20,centerY+ unit17, scale,paint);
		canvas.drawCircle(centerX+ unit7,centerY+  unit18, scale,paint);
		canvas.drawCircle(centerX, centerY+ unit32, scale,paint);
		canvas.drawCircle(centerX+ unit20,centerY+unit36, scale,paint);
		canvas.drawCircle(centerX- unit11,centerY- unit32, scale,paint);
		canvas.drawCircle(centerX+ unit28,centerY+ unit29, scale,paint);
		canvas.drawCircle(centerX+ unit14,centerY- unit3, scale,paint);
		canvas.drawCircle(centerX - unit2, centerY- unit32, scale, paint);
		canvas.drawCircle(centerX - unit2, centerY- unit24, scale, paint);
		canvas.drawCircle(centerX + unit14, centerY + unit36, scale, paint);


		// The hatching uses half the main stroke width, e.g. 5 pixels when scale is 10.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(scale/2);
		// Top fan: each path runs from the left edge at height x to the top centre and then to the
		// right edge at the same x.
		float x = centerY- unit45; // starting point from center to top
		// x drops one unit per pass and stops below 0; with width and height 1000, x runs 50, 40
		// and so on down to 0, giving six paths.
		while(x>=0){
			path.reset();
			path.moveTo(0,x);
			path.lineTo(centerX,0);
			path.lineTo(width,x);
			canvas.drawPath(path, paint);
			x-=scale;
		}
		// The bottom fan mirrors the top one and converges on the bottom centre instead.
		x = centerY+ unit45; // starting point from center to bottom
		// x rises one unit per pass until it passes the height; with height 1000 it runs 950 up to
		// 1000, six paths again.
		while(x<=height){
			path.reset();
			path.moveTo(0,x);
			path.lineTo(centerX,height); // center to bottom
			path.lineTo(width,x);
			canvas.drawPath(path, paint);
			x+= scale;
		}

	}

}
