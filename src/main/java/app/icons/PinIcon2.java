/*
 * Draws a rounded six-sided plate that holds a small circle and a pointed tail shape, in several
 * passes on top of the shared IconView drawing state. drawContent fills the plate in the secondary
 * colour and then the inner shapes through the gradient shader. drawOverlay strokes the plate and
 * then fills it with the inner contours cut out. drawOutline draws a slightly wider plate, a
 * circle and a tail in the secondary and tertiary colours. Every coordinate is an edge or the
 * centre of strokeRect, offset by a fraction of innerWidth, so the drawing scales with that width.
 * All passes share the inherited path, paint, rectY and halfWidth fields, so when each pass resets
 * or overwrites them decides what gets drawn.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class PinIcon2 extends IconView {

	public PinIcon2(Context context, IconConfig conf) {
		super(context, conf);
	}
	
	@Override
	public final void drawContent(Canvas canvas) {
		// The shader span runs from half of innerWidth left of centre to 0.225 of it right of
		// centre; with innerWidth 100 and centerX 50, s is 0 and e is 72.5, both at the vertical
		// centre.
		float s = strokeRect.centerX() - innerWidth * .5f;
		float e = strokeRect.centerX() + innerWidth * .225f;
		
		setLinearShader(s, strokeRect.centerY(), e, strokeRect.centerY(),
				0.5f, 1);
		// The plate is drawn in a plain colour before the shader is attached, so only the inner
		// shapes get the gradient.
		paint.setColor(Color.parseColor("#" + secondaryColor));
		drawOuterShape(canvas);

		paint.setShader(shader);
		// drawOuterShape leaves its contour in the shared path and drawInnerShape only appends to
		// it, so without this reset the plate would be filled again with the gradient.
		path.reset();
		drawInnerShape(canvas);

		// Clears the shader and colour so that later passes on the shared paint start from a
		// plain, anti-aliased state.
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void drawOutline(Canvas canvas) {

		// Traces the plate with vertical sides inset 0.07 of innerWidth and each corner rounded by
		// a quadratic curve, just outside the 0.08 inset that drawOuterShape uses.
		paint.setColor(Color.parseColor("#" + secondaryColor));
		path.reset();

		path.moveTo(strokeRect.left + innerWidth * .07f,
				strokeRect.bottom - innerWidth * .3f);
		path.lineTo(strokeRect.left + innerWidth * .07f,
				strokeRect.top + innerWidth * .3f);
		path.quadTo(strokeRect.left + innerWidth * .07f, strokeRect.top
				+ innerWidth * .25f, strokeRect.left + innerWidth * .12f,
				strokeRect.top + innerWidth * .22f);
		path.lineTo(strokeRect.left + innerWidth * .46f,
				strokeRect.top + innerWidth * .02f);
		path.quadTo(strokeRect.left + innerWidth * .505f,
				strokeRect.top + innerWidth * .01f - innerWidth * .02f,
				strokeRect.right - innerWidth * .43f, strokeRect.top
						+ innerWidth * .04f);
		path.lineTo(strokeRect.right - innerWidth * 0.1f,
				strokeRect.top + innerWidth * .23f);
		path.quadTo(strokeRect.right - innerWidth * .07f, strokeRect.top
				+ innerWidth * .26f, strokeRect.right - innerWidth * .07f,
				strokeRect.top + innerWidth * .3f);
		path.lineTo(strokeRect.right - innerWidth * .07f, strokeRect.bottom
				- innerWidth * .3f);
		path.quadTo(strokeRect.right - innerWidth * .07f, strokeRect.bottom
				- innerWidth * .25f, strokeRect.right - innerWidth * 0.12f,
				strokeRect.bottom - innerWidth * .22f);
		path.lineTo(strokeRect.right - innerWidth * .46f, strokeRect.bottom
				- innerWidth * .03f);
		path.quadTo(strokeRect.right - innerWidth * .5f, strokeRect.bottom
				- innerWidth * .01f + innerWidth * .02f, strokeRect.left
				+ innerWidth * .43f, strokeRect.bottom - innerWidth * 0.04f);
		path.lineTo(strokeRect.left + innerWidth * .11f, strokeRect.bottom
				- innerWidth * .22f);
		path.quadTo(strokeRect.left + innerWidth * .07f, strokeRect.bottom
				- innerWidth * .25f, strokeRect.left + innerWidth * .07f,
				strokeRect.bottom - innerWidth * .3f);

		canvas.drawPath(path, paint);
		float x = strokeRect.centerX();
		path.reset();

		// The circle is moved 0.004 of innerWidth left of centre; with innerWidth 100 and centre
		// (50, 50) it sits at (49.6, 31.7) with radius 11.9.
		x -= innerWidth * .004f;
		float y = strokeRect.centerY() - innerWidth * 0.183f;

		canvas.drawCircle(x, y, innerWidth * 0.119f, paint);

		// halfWidth is the shared field and is overwritten here; with innerWidth 100 and centre
		// (50, 50) the oval spans x 15 to 85 and y -2 to 81.
		halfWidth = innerWidth * .35f;
		rectY.set(strokeRect.centerX() - halfWidth, strokeRect.centerY() - innerWidth * 0.17f - halfWidth,
				strokeRect.centerX() + halfWidth, strokeRect.centerY() - innerWidth * .04f + halfWidth);
		// The 180-degree sweep from 359 runs clockwise through the bottom of the oval, and the two
		// curves that follow continue from its end, down to a point 0.2 of innerWidth above the
		// bottom and back up on the right, before close joins the contour.
		path.addArc(rectY, 359, 180);

		path.quadTo(strokeRect.left + innerWidth * .49f, strokeRect.bottom
				- innerWidth * .54f, strokeRect.left + innerWidth * .5f,
				strokeRect.bottom - innerWidth * .2f);
		path.quadTo(strokeRect.right - innerWidth * .49f, strokeRect.bottom
				- innerWidth * .54f, strokeRect.right - innerWidth * .17f,
				strokeRect.top + innerWidth * .39f);

		path.close();
		// The tail is filled after the plate and the circle, so the tertiary colour paints over
		// them wherever they overlap.
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		canvas.drawPath(path, paint);
	}

	@Override
	public final void drawOverlay(Canvas canvas) {

		// The plate is stroked first, then the fill type becomes even-odd before drawInnerShape
		// appends to the same path without a reset, so the fill covers the plate with the areas
		// under the inner contours left out; the fill type stays set on the shared path
		// afterwards.
		paint.setStyle(Paint.Style.STROKE);
		drawOuterShape(canvas);
		path.setFillType(Path.FillType.EVEN_ODD);
		paint.setStyle(Paint.Style.FILL);
		drawInnerShape(canvas);
	}

	/**
	 * Appends to the shared path without resetting it, so the caller decides whether these shapes
	 * draw alone (drawContent resets first) or together with the plate (drawOverlay); they are a
	 * circle of radius 0.10 of innerWidth, 0.17 above centre, and a closed shape built from the
	 * lower half of an oval and two curves that meet 0.26 of innerWidth above the bottom edge.
	 */
	public final void drawInnerShape(Canvas canvas) {

		path.addCircle(strokeRect.centerX(),
				strokeRect.centerY() - innerWidth * .17f, innerWidth * .10f,
				Path.Direction.CW);

		// The oval uses 0.33 here against 0.35 in drawOutline, so it is slightly smaller, and
		// halfWidth keeps this value after the call.
		halfWidth = innerWidth * .33f;
		rectY.set(strokeRect.centerX() - halfWidth, strokeRect.centerY() - innerWidth * 0.17f - halfWidth,
				strokeRect.centerX() + halfWidth, strokeRect.centerY() - innerWidth * .05f + halfWidth);
		path.addArc(rectY, 0, 180);

		path.quadTo(strokeRect.left + innerWidth * .48f, strokeRect.bottom
				- innerWidth * .53f, strokeRect.left + innerWidth * .5f,
				strokeRect.bottom - innerWidth * .26f);
		path.quadTo(strokeRect.right - innerWidth * .48f, strokeRect.bottom
				- innerWidth * .53f, strokeRect.right - innerWidth * .17f,
				strokeRect.top + innerWidth * .39f);

		path.close();

		canvas.drawPath(path, paint);
	}

	/**
	 * Resets the shared path and leaves the plate contour in it after drawing, which drawOverlay
	 * relies on; the sides are inset 0.08 of innerWidth and the top and bottom peaks sit 0.03 of
	 * innerWidth inside the edges.
	 */
	public final void drawOuterShape(Canvas canvas) {

		path.reset();

		path.moveTo(strokeRect.left + innerWidth * .08f,
				strokeRect.bottom - innerWidth * .3f);
		path.lineTo(strokeRect.left + innerWidth * .08f,
				strokeRect.top + innerWidth * .3f);
		path.quadTo(strokeRect.left + innerWidth * .08f, strokeRect.top
				+ innerWidth * .26f, strokeRect.left + innerWidth * .12f,
				strokeRect.top + innerWidth * .23f);
		path.lineTo(strokeRect.left + innerWidth * .46f,
				strokeRect.top + innerWidth * .03f);
		path.quadTo(strokeRect.left + innerWidth * .5f, strokeRect.top
				+ innerWidth * .001f, strokeRect.right - innerWidth * .46f,
				strokeRect.top + innerWidth * .03f);
		path.lineTo(strokeRect.right - innerWidth * 0.12f,
				strokeRect.top + innerWidth * .23f);
		path.quadTo(strokeRect.right - innerWidth * .08f, strokeRect.top
				+ innerWidth * .26f, strokeRect.right - innerWidth * .08f,
				strokeRect.top + innerWidth * .3f);
		path.lineTo(strokeRect.right - innerWidth * .08f, strokeRect.bottom
				- innerWidth * .3f);
		path.quadTo(strokeRect.right - innerWidth * .08f, strokeRect.bottom
				- innerWidth * .26f, strokeRect.right - innerWidth * 0.12f,
				strokeRect.bottom - innerWidth * .23f);
		path.lineTo(strokeRect.right - innerWidth * .46f, strokeRect.bottom
				- innerWidth * .03f);
		path.quadTo(strokeRect.right - innerWidth * .5f, strokeRect.bottom
				- innerWidth * .001f, strokeRect.left + innerWidth * .46f,
				strokeRect.bottom - innerWidth * .03f);
		path.lineTo(strokeRect.left + innerWidth * .12f, strokeRect.bottom
				- innerWidth * .23f);
		path.quadTo(strokeRect.left + innerWidth * .08f, strokeRect.bottom
				- innerWidth * .26f, strokeRect.left + innerWidth * .08f,
				strokeRect.bottom - innerWidth * .3f);

		canvas.drawPath(path, paint);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// The base view draws first, so whatever drawStyled puts on the canvas lands on top of it.
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		// The canvas argument is not used; only the two fixed values are passed to setAngleState.
		setAngleState(40, 45);
	}

}
