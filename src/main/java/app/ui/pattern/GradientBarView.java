/*
 * Paints a black background crossed by twenty pill-shaped bars tilted by -45 degrees, each filled
 * with a two-colour linear gradient from colors. The constructor picks colors from a tag when the
 * index is -1, otherwise from getPossibleColorList. It then builds the two shaders that the bar
 * helpers attach to the shared paint, and setBrightness rebuilds them from tag. Sizes derive from
 * unit, so the pattern scales with width.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class GradientBarView extends BaseColorView {

	public final String tag;
	public String[] colors;

	/**
	 * Integer width/35, e.g. 20 for width 700; bar half-lengths of 14 to 33 units and a
	 * half-thickness of unit + unit/2 derive from it.
	 */
	public final int unit;
	public final Paint paint;
	public final int width;
	public final int height;
	public final RectF rect;
	/**
	 * Spans x = 0 to width, mirrored beyond; gradientHalf runs from width/2 to 2*width, giving the
	 * half bars a wider, shifted stretch of the same colours.
	 */
	public LinearGradient gradientFull;
	public LinearGradient gradientHalf;

	public GradientBarView(int width, int height, int colorIndex, Context context, String colorTag) {
		super(context);
		this.tag = colorTag;

		// Index -1 with a tag gives a gradient from the tag behind the alpha prefix for level 15
		// to the bare tag; Color.parseColor accepts only #RRGGBB or #AARRGGBB, so tag and prefix
		// together must fit one of them.
		if (colorIndex == -1 && colorTag != null) {
			colors = new String[2];
			String alpha = LauncherUtils.toAlphaHex(15);
			colorTag = tag;
			colors[0] = "#" + alpha + colorTag;
			colors[1] = "#" + colorTag;
		} else {
			// An index outside the list falls back to entry 0, the only entry this palette has.
			List<String[]> colorCombos = getPossibleColorList();
			if (colorCombos != null && colorIndex >= 0 && colorIndex < colorCombos.size()) {
				colors = colorCombos.get(colorIndex);
			} else {
				colors = colorCombos.get(0);
			}
		}

		this.width = width;
		this.height = height;
		this.unit = this.width / 35;
		int stroke = this.unit / 6;
		this.rect = new RectF();
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Shader coordinates follow the canvas matrix at draw time, so after each helper's
		// rotation the gradient runs along the bar.
		gradientFull = new LinearGradient(0, 0, this.width, 0, Color.parseColor(colors[0]), Color.parseColor(colors[1]), Shader.TileMode.MIRROR);
		gradientHalf = new LinearGradient(this.width/2.0f, 0, this.width*2, 0, Color.parseColor(colors[0]), Color.parseColor(colors[1]), Shader.TileMode.MIRROR);
	}

	@Override
	public final void setBrightness(int colorIndex) {
		// The level only sets the start colour's alpha prefix; both shaders are recreated because
		// a LinearGradient's colours are fixed at construction.
		String alpha = LauncherUtils.toAlphaHex(colorIndex);
		colors = new String[2];
		colors[0] = "#"+alpha+tag;
		colors[1] = "#"+tag;
		gradientFull = new LinearGradient(0, 0, width, 0, Color.parseColor(colors[0]), Color.parseColor(colors[1]), Shader.TileMode.MIRROR);
		gradientHalf = new LinearGradient(this.width/2.0f, 0, this.width*2, 0, Color.parseColor(colors[0]), Color.parseColor(colors[1]), Shader.TileMode.MIRROR);
		invalidate();
	}

	@Override
	public final void startPreview() {

	}

	@Override
	public int getDefaultBrightness() {
		return 15;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		List<String[]> colors = new LinkedList<String[]>();
		colors.add(new String[]{"#3300ff00", "#1A00ff00"});
		return colors;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.BLACK);

		Paint paint = this.paint;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor(colors[0]));

		int transY = 0;
		// With width 700 and unit 20 this bar is centred at (350, 0) with half-length 320 and
		// half-thickness 30, so its upper part lies off-screen.
		drawSlantedFull(width/2, transY , unit*16 , unit + unit / 2, canvas, paint);
		drawSlantedFull(width/2, transY + (8*height)/100, unit*16 , unit + unit / 2, canvas, paint);
		drawSlantedFull(40*width/100, transY+(21*height)/100 , unit*16, unit + unit / 2, canvas, paint);
		drawSlantedFull(width/2+3*unit, transY+(21*height)/100 , unit*16 , unit + unit / 2, canvas, paint);
		drawSlantedFull(width*55/100 + unit, transY+(30*height)/100 , unit*16 , unit + unit / 2, canvas, paint);
		// Half bars sit on the right edge or left of 0, so only part of each shows.
		drawSlantedHalf(width*85/100 + unit, transY+(25*height)/100 , unit*16 , unit + unit / 2, canvas, paint);
		drawSlantedFull(width*75/100 + unit, transY+(39*height)/100 , unit*16 , unit + unit / 2, canvas, paint);
		drawSlantedHalf(width , transY+(42*height)/100 , unit*16 , unit + unit / 2, canvas, paint);
		drawSlantedHalf(width , transY+(50*height)/100 , unit*16 , unit + unit / 2, canvas, paint);
		drawSlantedHalf(width  , transY+(58*height)/100 , unit*16 , unit + unit / 2, canvas, paint);
		drawSlantedHalf(-unit*2 , transY+(52*height)/100 , unit*14 , unit + unit / 2, canvas, paint);
		drawSlantedHalf((int) (-unit*1.2) , transY+(59*height)/100 , unit*14 , unit + unit / 2, canvas, paint);
		drawSlantedHalf(0 , transY+(66*height)/100 , unit*14 , unit + unit / 2, canvas, paint);
		drawSlantedFull(0, transY+(77*height)/100 , unit*19 , unit + unit / 2, canvas, paint);
		drawSlantedFull(0, transY+(87*height)/100 , unit*33 , unit + unit / 2, canvas, paint);
		drawSlantedFull(0, transY+(96*height)/100 , unit*28 , unit + unit / 2, canvas, paint);
		drawSlantedFull(width/4, transY + (93*height)/100 , unit*20 , unit + unit / 2, canvas, paint);
		drawSlantedFull(width/2, transY + (93*height)/100 , unit*20 , unit + unit / 2, canvas, paint);
		drawSlantedHalf(width , transY+(80*height)/100 , unit*16 , unit + unit / 2, canvas, paint);
		drawSlantedHalf(width , transY+(88*height)/100 , unit*16 , unit + unit / 2, canvas, paint);
	}

	// Draws a rounded bar rotated by -45 degrees around its centre
	public final void drawSlantedFull(int centerX, int centerY, int height, int width, Canvas canvas, Paint paint) {
		// save and restore confine each rotation to one bar instead of letting rotations pile up
		// across the twenty calls.
		canvas.save();
		canvas.rotate(-45, centerX, centerY);
		paint.setShader(gradientFull);
		// Despite the names, height is the half-length along x and width the half-thickness along
		// y; a corner radius equal to the half-length gives the bar rounded ends.
		rect.set(centerX-height, centerY-width, centerX+height, centerY+width);
		canvas.drawRoundRect(rect, height, height, paint);
		canvas.restore();
	}

	public final void drawSlantedHalf(int centerX, int centerY, int height, int width, Canvas canvas, Paint paint) {
		canvas.save();
		canvas.rotate(-45, centerX, centerY);
		paint.setShader(gradientHalf);
		rect.set(centerX-height, centerY-width, centerX+height, centerY+width);
		canvas.drawRoundRect(rect, height, height, paint);
		canvas.restore();
	}
}
