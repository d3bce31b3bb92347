/*
 * Draws a decorative frame on a canvas, tinted by the six hex colour digits held in label, with
 * onDraw choosing the layout from the final modeId. Modes 0, 1 and 2 each build the same notched
 * outline with clipped corners from the width and height fields, using unit = width / 60. They
 * fill it black, then with a translucent tint, then stroke it and add corner strokes and two
 * filled bars. Any other mode reads the laid-out size, uses unit = width / 40 and draws a full
 * black rectangle with stroked and filled border segments. All drawing goes through one shared
 * Path and Paint, so each step resets the path and sets the style and colour it needs; setText
 * swaps the colour and triggers a redraw.
 */
package app.paint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import app.theme.ThemeAware;

/**
 * Adds no child views in the code shown; everything visible comes from onDraw painting onto the
 * canvas it is given.
 */
public final class ShapeView extends LinearLayout implements ThemeAware {

	/**
	 * Selects the branch in onDraw: 0, 1 and 2 give the scaled outline, any other value gives the
	 * full-size rectangular frame. Being final, a view keeps one layout for its whole life.
	 */
	public final int modeId;
	/**
	 * Scale step recomputed on every draw with integer division: width / 60 in modes 0 to 2 and
	 * width / 40 otherwise, so a width of 600 gives 10 and 599 gives 9.
	 */
	public int unit;
	/**
	 * Modes 0 to 2 draw from these values as set by the constructor or by outside code; the
	 * default mode overwrites both with getWidth() and getHeight() on each draw.
	 */
	public int width;
	public int height;

	// Hex colour digits (without '#') used for fills and strokes
	public String label;
	/**
	 * Reused by every draw step; each step calls reset() before adding segments, so no outline
	 * carries into the next one.
	 */
	public final Path path;
	/**
	 * Anti-aliased. Its style, colour and stroke width persist between steps, so a step that skips
	 * setColor or setStyle inherits the previous step's setting.
	 */
	public final Paint paint;

	/**
	 * Stores the given size rather than a measured one; in modes 0 to 2 these numbers define the
	 * drawing until the fields are reassigned. label must be six hex digits, because draws prefix
	 * it with '#' or an alpha pair and Color.parseColor throws IllegalArgumentException for other
	 * forms.
	 */
	public ShapeView(int width, int height, int modeId, Context ctx, String label) {
		super(ctx);
		this.modeId = modeId;
		this.width = width;
		this.height = height;
		this.label = label;
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Replaces the colour digits and calls invalidate so onDraw runs again and re-parses every
     * colour from label; a malformed value only fails at that next draw.
     */
    @Override
	public final void setText(String text) {
		this.label = text;
		invalidate();
	}

	/**
	 * Empty body: nothing drawn here uses text, so the typeface is ignored.
	 */
	@Override
	public final void setTypeface(Typeface tf) {
	}

	/**
	 * Empty body; colour changes reach the view through setText instead.
	 */
	@Override
	public final void refresh() {
	}
	
    /**
     * Each branch calls super.onDraw first and then paints over whatever it produced.
     */
    @Override
    public final void onDraw(Canvas canvas) {
		var path = this.path;
		var paint = this.paint;

		switch (modeId) {
			case 0: drawFirstShape(canvas); break;
			case 1: drawSecondShape(canvas); break;
			case 2: {
			super.onDraw(canvas);

			// Integer division: width 600 gives unit 10. A width under 60 gives 0, which removes
			// every corner cut, dip and inset and leaves a stroke width of 0.
			unit = width / 60;

			path.reset();
			// Traces the outline clockwise from the top-left corner cut, with every y pushed down
			// by one unit. With width 600, height 300 and unit 10 the cut runs from (2.5, 30) to
			// (20, 12.5), the top edge sits at y 12.5, dips to 15 around 15% to 25% of the width
			// and to 20 from x 250 to 420.
			path.moveTo(unit / 4f, unit * 3);
			path.lineTo(unit * 2, unit / 4f + unit);
			path.lineTo(width * 15 / 100f, unit / 4f + unit);
			path.lineTo(width * 15 / 100f + unit, unit / 2f + unit);
			path.lineTo(width * 25 / 100f, unit / 2f + unit);
			path.lineTo(width * 25 / 100f + unit, unit / 4f + unit);
			path.lineTo(width * 40 / 100f, unit / 4f + unit);
			path.lineTo(width * 40 / 100f + unit, unit + unit);
			path.lineTo(width * 70 / 100f, unit + unit);
			path.lineTo(width * 70 / 100f + unit, unit / 4f + unit);
			path.lineTo(width - unit * 2, unit / 4f + unit);
			path.lineTo(width - unit / 4f, unit * 2 + unit);
			// Right edge runs at width - unit / 4 and steps in to width - 2·unit / 3 between about
			// 25% and 70% of the height; with the numbers above that is x 597.5 stepping to about
			// 593.3 from y 90 down to y 200.
			path.lineTo(width - unit / 4f, height * 25 / 100f + unit);
			path.lineTo(width - unit * 2 / 3f, unit / 2f + height * 25 / 100f + unit);
			path.lineTo(width - unit * 2 / 3f, height * 70 / 100f - unit);
			path.lineTo(width - unit / 4f, unit / 2f + height * 70 / 100f - unit);
			path.lineTo(width - unit / 4f, height - unit * 2 - unit);
			path.lineTo(width - unit * 2, height - unit / 4f - unit);
			path.lineTo(width * 70 / 100f, height - unit / 4f - unit);
			path.lineTo(width * 70 / 100f - unit, height - unit - unit);
			path.lineTo(width * 35 / 100f + unit, height - unit - unit);
			path.lineTo(width * 35 / 100f, height - unit / 4f - unit);
			path.lineTo(unit * 2, height - unit / 4f - unit);
			path.lineTo(unit / 4f, height - unit * 2 - unit);
			path.lineTo(unit / 4f, unit / 2f + height * 70 / 100f - unit);
			path.lineTo(unit * 2 / 3f, height * 70 / 100f - unit);
			path.lineTo(unit * 2 / 3f, unit / 2f + height * 25 / 100f + unit);
			path.lineTo(unit / 4f, height * 25 / 100f + unit);
			path.lineTo(unit / 4f, unit * 2 + unit);
			path.close();

			// The opaque black fill goes first so the translucent tint drawn over it looks the
			// same whatever lies behind the view.
			paint.setStyle(Style.FILL);
			paint.setColor(Color.parseColor("#000000"));
			canvas.drawPath(path, paint);
			// '4D' is prepended as the alpha byte of the #AARRGGBB form, so this second fill is a
			// partial tint of the label colour over the black.
			paint.setColor(Color.parseColor("#4D" + label));
			canvas.drawPath(path, paint);

			// Same outline stroked at full opacity; unit / 6f keeps the fraction, so unit 10 gives
			// a line about 1.67 wide.
			paint.setStyle(Style.STROKE);
			paint.setStrokeWidth(unit / 6f);
			paint.setColor(Color.parseColor("#" + label));
			canvas.drawPath(path, paint);

			// Four separate short diagonals, one alongside each corner cut; each moveTo starts a
			// new contour so they are not joined. They inherit the STROKE style and label colour
			// set above.
			path.reset();
			path.moveTo(unit / 3f, unit * 3 / 2f + unit);
			path.lineTo(unit * 3 / 2f, unit / 4f + unit);

			path.moveTo(unit / 3f, height - unit * 3 / 2f - unit);
			path.lineTo(unit * 3 / 2f, height - unit / 4f - unit);

			path.moveTo(width - unit / 3f, unit * 3 / 2f + unit);
			path.lineTo(width - unit * 3 / 2f, unit / 4f + unit);

			path.moveTo(width - unit / 3f, height - unit * 3 / 2f - unit);
			path.lineTo(width - unit * 3 / 2f, height - unit / 4f - unit);

			canvas.drawPath(path, paint);

			path.reset();
			// Filled bar along the top from 41% to 70.5% of the width, over the dip between 40%
			// and 70%; with width 600 it spans x 246 to 423 and y 12.5 to about 16.7.
			path.moveTo(width * 41 / 100f, unit / 4f + unit);
			path.lineTo(width * 70.5f / 100f, unit / 4f + unit);
			path.lineTo(width * 70.5f / 100f - unit / 2f, unit * 2 / 3f + unit);
			path.lineTo(width * 41 / 100f + unit / 2f, unit * 2 / 3f + unit);
			path.lineTo(width * 41 / 100f, unit / 4f + unit);
			path.close();
			paint.setStyle(Style.FILL);
			paint.setColor(Color.parseColor("#" + label));
			canvas.drawPath(path, paint);

			path.reset();
			// Matching bar over the bottom dip, 36% to 69% of the width, reusing the FILL style
			// and colour set just before.
			path.moveTo(width * 36 / 100f, height - unit / 4f - unit);
			path.lineTo(width * 69 / 100f, height - unit / 4f - unit);
			path.lineTo(width * 69 / 100f - unit / 2f, height - unit * 2 / 3f - unit);
			path.lineTo(width * 36 / 100f + unit / 2f, height - unit * 2 / 3f - unit);
			path.close();
			canvas.drawPath(path, paint);

			break;
		}
			default: {
			// Any other modeId: a rectangular frame covering the whole view, sized from the layout
			// rather than from the constructor arguments.
			super.onDraw(canvas);

			// Size taken from the laid-out view
			height = getHeight();
			width = getWidth();

			// Unit of measurement
			unit = width / 40;

			// Black over the whole view and then a '30'-alpha tint of label, the same two layers
			// as the outline modes; the full label colour set after them stays in the paint for
			// every later stroke and fill.
			paint.setStyle(Style.FILL);
			paint.setColor(Color.parseColor("#000000"));
			canvas.drawRect(0, 0, width, height, paint);

			paint.setColor(Color.parseColor("#30" + label));
			canvas.drawRect(0, 0, width, height, paint);
			paint.setColor(Color.parseColor("#" + label));

			paint.setStyle(Style.STROKE);
			// Integer division here, unlike the outline modes: unit 10 gives a stroke width of 1.
			paint.setStrokeWidth(unit / 6);

			// Draw upper left border

			path.reset();
			// Coordinates are counted in units from the edges: with width 400 and unit 10 this
			// starts at (20, 40), rises to the top line at y 5 and runs to x 150 before dropping
			// to (160, 15).
			path.moveTo(unit * 2, unit * 4);
			path.lineTo(unit * 5, unit / 2);
			path.lineTo(unit * 15, unit / 2);
			path.lineTo(unit * 16, unit * 1.5f);
			canvas.drawPath(path, paint);

			// Draw inner upper border

			path.reset();
			path.moveTo(unit * 12, unit / 2);
			path.lineTo(unit * 11, unit * 1.5f);
			path.lineTo(unit * 4, unit * 1.5f);
			canvas.drawPath(path, paint);

			// Draw upper pattern

			for(var shift = unit * 16; shift <= unit * 22 + unit / 4; shift += unit * 2) {
				// With unit 10 the loop bound is 222, so shift takes 160, 180, 200 and 220, giving
				// four stroked parallelograms between y 5 and y 15.
				path.reset();
				path.moveTo(shift, unit / 2);
				path.lineTo(shift + unit, unit / 2);
				path.lineTo(shift + unit * 2, unit * 1.5f);
				path.lineTo(shift + unit, unit * 1.5f);
				path.close();
				canvas.drawPath(path, paint);
			}

			// Draw upper right border

			path.reset();
			// A notch from 24 to 29 units, the top line out to width - unit, then back along y =
			// 1.5 units to 33 units.
			path.moveTo(unit * 24, unit / 2);
			path.lineTo(unit * 25, unit * 1.5f);
			path.lineTo(unit * 28, unit * 1.5f);
			path.lineTo(unit * 29, unit / 2);
			path.lineTo(width - unit, unit / 2);
			path.lineTo(width - unit * 2, unit * 1.5f);
			path.lineTo(unit * 34, unit * 1.5f);
			path.lineTo(unit * 33, unit / 2);
			canvas.drawPath(path, paint);

			// Draw right side and lower right border

			path.reset();
			// Starts partway down the right side, climbs to the top-right corner, descends the
			// outer edge to 60% of the height, steps in by half a unit and then runs along the
			// bottom with a notch between 34 and 29 units.
			path.moveTo(width - unit / 2, unit * 9.5f);
			path.lineTo(width - unit * 1.5f, unit * 7.5f);
			path.lineTo(width - unit * 1.5f, unit * 1.5f + unit / 4);
			path.lineTo(width - unit / 2, unit / 4 + unit / 2);
			path.lineTo(width - unit / 2, height * 60 / 100);
			path.lineTo(width - unit, height * 60 / 100 + unit);
			path.lineTo(width - unit, height - unit * 1.5f);
			path.lineTo(unit * 35, height - unit * 1.5f);
			path.lineTo(unit * 34, height - unit / 2);
			path.lineTo(unit * 29, height - unit / 2);
			path.lineTo(unit * 28, height - unit * 1.5f);
			path.lineTo(unit * 24, height - unit * 1.5f);
			path.lineTo(unit * 23, height - unit / 2);

			canvas.drawPath(path, paint);

			// Draw lower left border

			path.reset();
			// Continues the bottom edge leftward from 23 units and ends at (2 units, 4 units),
			// where the upper left border began.
			path.moveTo(unit * 23, height - unit * 1.5f);
			path.lineTo(unit * 22, height - unit / 2);
			path.lineTo(unit * 16, height - unit / 2);
			path.lineTo(unit * 15, height - unit * 1.5f);
			path.lineTo(unit * 8, height - unit * 1.5f);
			path.lineTo(unit * 7, height - unit / 2);
			path.lineTo(unit * 2, height - unit / 2);
			path.lineTo(unit * 2, unit * 4);
			canvas.drawPath(path, paint);

			// Draw lower left corner

			path.reset();
			// A second vertical line outside the left edge at x = unit, from the bottom up to 75%
			// of the height.
			path.moveTo(unit * 2, height - unit / 2);
			path.lineTo(unit, height - unit / 2);
			path.lineTo(unit, height * 75 / 100);
			path.lineTo(unit * 2, height * 75 / 100 - unit);
			canvas.drawPath(path, paint);

			// Draw lower right corner triangle

			path.reset();
			// Two stroked right triangles with two-unit legs inside the bottom corners; with width
			// 400, height 800 and unit 10 this one has vertices (380, 780), (380, 760) and (360,
			// 780).
			path.moveTo(width - unit * 2, height - unit * 2);
			path.lineTo(width - unit * 2, height - unit * 4);
			path.lineTo(width - unit * 4, height - unit * 2);
			path.close();
			canvas.drawPath(path, paint);

			// Draw lower left corner triangle

			path.reset();
			path.moveTo(unit * 3, height - unit * 2);
			path.lineTo(unit * 3, height - unit * 4);
			path.lineTo(unit * 5, height - unit * 2);
			path.close();
			canvas.drawPath(path, paint);

			// Draw bottom pattern

			paint.setStyle(Style.FILL);

			// From here the style is FILL, so every remaining path is solid. shift runs from 35 to
			// 38 units in one-unit steps, drawing four small slanted teeth between y = height -
			// unit and height - unit / 2.
			for(var shift = unit * 35; shift <= unit * 38; shift += unit) {
				path.reset();
				path.moveTo(shift, height - unit / 2);
				path.lineTo(shift + unit * .3f, height - unit);
				path.lineTo(shift + unit * .8f, height - unit);
				path.lineTo(shift + unit * .5f, height - unit / 2);
				path.close();
				canvas.drawPath(path, paint);
			}

			// Draw right pattern

			for(var shift = unit * 22; shift >= unit * 17; shift -= unit / 4 + unit) {
				// Steps leftward by unit + unit / 4 with integer division; with unit 10 the step
				// is 12 and shift takes 220, 208, 196, 184 and 172, so five teeth are drawn.
				path.reset();
				path.moveTo(shift, height - unit * 2);
				path.lineTo(shift - unit * .6f, height - unit);
				path.lineTo(shift - unit * 1.1f, height - unit);
				path.lineTo(shift - unit * .5f, height - unit * 2);
				path.close();
				canvas.drawPath(path, paint);
			}

			// Draw left pattern

			path.reset();
			// Filled trapezoid along the bottom notch between 8 and 15 units.
			path.moveTo(unit * 15, height - unit / 2);
			path.lineTo(unit * 8, height - unit / 2);
			path.lineTo(unit * 8.5f, height - unit);
			path.lineTo(unit * 14.5f, height - unit);
			path.close();
			canvas.drawPath(path, paint);
			path.reset();

			// Draw left side bar

			path.moveTo(unit, height * 73 / 100);
			// Filled strip half a unit wide on the left edge between 50% and 73% of the height,
			// with slanted ends.
			path.lineTo(unit, height / 2);
			path.lineTo(unit + unit / 2, height / 2 + unit);
			path.lineTo(unit + unit / 2, height * 73 / 100 - unit);
			path.close();
			canvas.drawPath(path, paint);
			// Only the drawLine hatch below depends on this thicker width; the quad after it is
			// filled.
			paint.setStrokeWidth(unit / 2);

			// Diagonal hatch one unit apart from 35% of the height to just past the middle; with
			// height 800 and unit 10 shift runs from 285 to 405, drawing 13 lines that rise from x
			// 20 to x 10.
			for(var shift = height * 35 / 100 + unit / 2; shift <= height / 2 + unit; shift += unit)
				canvas.drawLine(unit * 2, shift, unit, shift - unit, paint);

			path.reset();
			// Upper strip on the left edge between y = 4 units and two units above 35% of the
			// height, completing the left side above the hatch.
			path.moveTo(unit, height * 35 / 100 - unit);
			path.lineTo(unit, unit * 4);
			path.lineTo(unit + unit / 2, unit * 5);
			path.lineTo(unit + unit / 2, height * 35 / 100 - unit * 2);
			path.close();
			canvas.drawPath(path, paint);
		}
		}
    }
    
    /**
     * Runs the same steps as the mode-2 branch: it reads width and height from the fields rather
     * than the layout and leaves the paint in FILL style with the label colour.
     */
    private void drawFirstShape(Canvas canvas) {
		super.onDraw(canvas);
		var path = this.path;
		var paint = this.paint;

		unit = width / 60;
		path.reset();
		path.moveTo(unit / 4f, unit * 3);
		path.lineTo(unit * 2, unit / 4f + unit);
		path.lineTo(width * 15 / 100f, unit / 4f + unit);
		path.lineTo(width * 15 / 100f + unit, unit / 2f + unit);
		path.lineTo(width * 25 / 100f, unit / 2f + unit);
		path.lineTo(width * 25 / 100f + unit, unit / 4f + unit);
		path.lineTo(width * 40 / 100f, unit / 4f + unit);
		path.lineTo(width * 40 / 100f + unit, unit + unit);
		path.lineTo(width * 70 / 100f, unit + unit);
		path.lineTo(width * 70 / 100f + unit, unit / 4f + unit);
		path.lineTo(width - unit * 2, unit / 4f + unit);
		path.lineTo(width - unit / 4f, unit * 2 + unit);
		path.lineTo(width - unit / 4f, height * 25 / 100f + unit);
		path.lineTo(width - unit * 2 / 3f, unit / 2f + height * 25 / 100f + unit);
		path.lineTo(width - unit * 2 / 3f, height * 70 / 100f - unit);
		path.lineTo(width - unit / 4f, unit / 2f + height * 70 / 100f - unit);
		path.lineTo(width - unit / 4f, height - unit * 2 - unit);
		path.lineTo(width - unit * 2, height - unit / 4f - unit);
		path.lineTo(width * 70 / 100f, height - unit / 4f - unit);
		path.lineTo(width * 70 / 100f - unit, height - unit - unit);
		path.lineTo(width * 35 / 100f + unit, height - unit - unit);
		path.lineTo(width * 35 / 100f, height - unit / 4f - unit);
		path.lineTo(unit * 2, height - unit / 4f - unit);
		path.lineTo(unit / 4f, height - unit * 2 - unit);
		path.lineTo(unit / 4f, unit / 2f + height * 70 / 100f - unit);
		path.lineTo(unit * 2 / 3f, height * 70 / 100f - unit);
		path.lineTo(unit * 2 / 3f, unit / 2f + height * 25 / 100f + unit);
		path.lineTo(unit / 4f, height * 25 / 100f + unit);
		path.lineTo(unit / 4f, unit * 2 + unit);
		path.close();

		paint.setStyle(Style.FILL);
		paint.setColor(Color.parseColor("#000000"));
		canvas.drawPath(path, paint);
		paint.setColor(Color.parseColor("#4D" + label));
		canvas.drawPath(path, paint);

		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth(unit / 6f);
		paint.setColor(Color.parseColor("#" + label));
		canvas.drawPath(path, paint);

		path.reset();
		path.moveTo(unit / 3f, unit * 3 / 2f + unit);
		path.lineTo(unit * 3 / 2f, unit / 4f + unit);

		path.moveTo(unit / 3f, height - unit * 3 / 2f - unit);
		path.lineTo(unit * 3 / 2f, height - unit / 4f - unit);

		path.moveTo(width - unit / 3f, unit * 3 / 2f + unit);
		path.lineTo(width - unit * 3 / 2f, unit / 4f + unit);

		path.moveTo(width - unit / 3f, height - unit * 3 / 2f - unit);
		path.lineTo(width - unit * 3 / 2f, height - unit / 4f - unit);

		canvas.drawPath(path, paint);

		path.reset();
		path.moveTo(width * 41 / 100f, unit / 4f + unit);
		path.lineTo(width * 70.5f / 100f, unit / 4f + unit);
		path.lineTo(width * 70.5f / 100f - unit / 2f, unit * 2 / 3f + unit);
		path.lineTo(width * 41 / 100f + unit / 2f, unit * 2 / 3f + unit);
		path.lineTo(width * 41 / 100f, unit / 4f + unit);
		path.close();
		paint.setStyle(Style.FILL);
		paint.setColor(Color.parseColor("#" + label));
		canvas.drawPath(path, paint);

		path.reset();
		path.moveTo(width * 36 / 100f, height - unit / 4f - unit);
		path.lineTo(width * 69 / 100f, height - unit / 4f - unit);
		path.lineTo(width * 69 / 100f - unit / 2f, height - unit * 2 / 3f - unit);
		path.lineTo(width * 36 / 100f + unit / 2f, height - unit * 2 / 3f - unit);
		path.close();
		canvas.drawPath(path, paint);
	}

	/**
	 * Same sequence as drawFirstShape and the mode-2 branch, so modes 0, 1 and 2 all produce the
	 * same picture for the same fields and label.
	 */
	private void drawSecondShape(Canvas canvas) {
		super.onDraw(canvas);
		var path = this.path;
		var paint = this.paint;

		unit = width / 60;
		path.reset();
		path.moveTo(unit / 4f, unit * 3);
		path.lineTo(unit * 2, unit / 4f + unit);
		path.lineTo(width * 15 / 100f, unit / 4f + unit);
		path.lineTo(width * 15 / 100f + unit, unit / 2f + unit);
		path.lineTo(width * 25 / 100f, unit / 2f + unit);
		path.lineTo(width * 25 / 100f + unit, unit / 4f + unit);
		path.lineTo(width * 40 / 100f, unit / 4f + unit);
		path.lineTo(width * 40 / 100f + unit, unit + unit);
		path.lineTo(width * 70 / 100f, unit + unit);
		path.lineTo(width * 70 / 100f + unit, unit / 4f + unit);
		path.lineTo(width - unit * 2, unit / 4f + unit);
		path.lineTo(width - unit / 4f, unit * 2 + unit);
		path.lineTo(width - unit / 4f, height * 25 / 100f + unit);
		path.lineTo(width - unit * 2 / 3f, unit / 2f + height * 25 / 100f + unit);
		path.lineTo(width - unit * 2 / 3f, height * 70 / 100f - unit);
		path.lineTo(width - unit / 4f, unit / 2f + height * 70 / 100f - unit);
		path.lineTo(width - unit / 4f, height - unit * 2 - unit);
		path.lineTo(width - unit * 2, height - unit / 4f - unit);
		path.lineTo(width * 70 / 100f, height - unit / 4f - unit);
		path.lineTo(width * 70 / 100f - unit, height - unit - unit);
		path.lineTo(width * 35 / 100f + unit, height - unit - unit);
		path.lineTo(width * 35 / 100f, height - unit / 4f - unit);
		path.lineTo(unit * 2, height - unit / 4f - unit);
		path.lineTo(unit / 4f, height - unit * 2 - unit);
		path.lineTo(unit / 4f, unit / 2f + height * 70 / 100f - unit);
		path.lineTo(unit * 2 / 3f, height * 70 / 100f - unit);
		path.lineTo(unit * 2 / 3f, unit / 2f + height * 25 / 100f + unit);
		path.lineTo(unit / 4f, height * 25 / 100f + unit);
		path.lineTo(unit / 4f, unit * 2 + unit);
		path.close();

		paint.setStyle(Style.FILL);
		paint.setColor(Color.parseColor("#000000"));
		canvas.drawPath(path, paint);
		paint.setColor(Color.parseColor("#4D" + label));
		canvas.drawPath(path, paint);

		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth(unit / 6f);
		paint.setColor(Color.parseColor("#" + label));
		canvas.drawPath(path, paint);

		path.reset();
		path.moveTo(unit / 3f, unit * 3 / 2f + unit);
		path.lineTo(unit * 3 / 2f, unit / 4f + unit);

		path.moveTo(unit / 3f, height - unit * 3 / 2f - unit);
		path.lineTo(unit * 3 / 2f, height - unit / 4f - unit);

		path.moveTo(width - unit / 3f, unit * 3 / 2f + unit);
		path.lineTo(width - unit * 3 / 2f, unit / 4f + unit);

		path.moveTo(width - unit / 3f, height - unit * 3 / 2f - unit);
		path.lineTo(width - unit * 3 / 2f, height - unit / 4f - unit);

		canvas.drawPath(path, paint);

		path.reset();
		path.moveTo(width * 41 / 100f, unit / 4f + unit);
		path.lineTo(width * 70.5f / 100f, unit / 4f + unit);
		path.lineTo(width * 70.5f / 100f - unit / 2f, unit * 2 / 3f + unit);
		path.lineTo(width * 41 / 100f + unit / 2f, unit * 2 / 3f + unit);
		path.lineTo(width * 41 / 100f, unit / 4f + unit);
		path.close();
		paint.setStyle(Style.FILL);
		paint.setColor(Color.parseColor("#" + label));
		canvas.drawPath(path, paint);

		path.reset();
		path.moveTo(width * 36 / 100f, height - unit / 4f - unit);
		path.lineTo(width * 69 / 100f, height - unit / 4f - unit);
		path.lineTo(width * 69 / 100f - unit / 2f, height - unit * 2 / 3f - unit);
		path.lineTo(width * 36 / 100f + unit / 2f, height - unit * 2 / 3f - unit);
		path.close();
		canvas.drawPath(path, paint);
	}

}
