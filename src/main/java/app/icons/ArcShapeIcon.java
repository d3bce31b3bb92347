/*
 * Draws a glyph from three path pieces placed at fixed fractions of innerWidth around the centre
 * of strokeRect: a closed loop, an open hook, and a two-colour outline. onDraw runs the base
 * onDraw, then the inherited drawStyled. drawContent fills the loop with the flat secondary colour
 * and the hook with a linear gradient. drawOverlay draws both with the paint as the caller left
 * it. All methods share the inherited path, rectY, halfWidth and paint as scratch state, and each
 * one resets path before building. Only drawOutline sets innerWidth, so the other methods use
 * whatever value it last held.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class ArcShapeIcon extends IconView {

	public ArcShapeIcon(final Context context,
						final IconConfig config) {
		super(context, config);
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(final Canvas canvas) {
		// The canvas is not used; this override only passes the fixed pair 31, 90 to the inherited
		// setAngleState.
		setAngleState(31, 90);
	}

	@Override
	public final void drawOverlay(final Canvas canvas) {
		drawLoopPath(canvas);
		drawHook(canvas);
	}

	@Override
	public final void drawContent(final Canvas canvas) {
		// innerWidth is read without being set here, so it holds the value from the last
		// drawOutline (95% of strokeRect width) or from the base class. The gradient runs upward
		// from the bottom centre to 10% of innerWidth above the centre.
		final RectF rect = strokeRect;
		setLinearShader(rect.centerX(), rect.bottom, rect.centerX(),
				rect.centerY() - innerWidth * .1f, .4f, .8f);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		// The loop is drawn before the shader is attached, so it gets the flat secondary colour;
		// only the hook uses the gradient.
		drawLoopPath(canvas);
		paint.setShader(shader);
		drawHook(canvas);
		// reset drops the shader and colour before the next drawing method, but it also turns
		// anti-aliasing off, so anti-aliasing is switched back on.
		paint.reset();
		paint.setAntiAlias(true);
	}

	public final void drawLoopPath(final Canvas canvas) {
		path.reset();
		path.moveTo(strokeRect.centerX(), strokeRect.centerY() + innerWidth * .32f);
		// halfWidth is a shared field used here as a scratch radius; with innerWidth 95 it is
		// 29.45, giving a circle whose top sits 30.4 above the centre.
		halfWidth = innerWidth * .31f;
		path.lineTo(strokeRect.centerX() + innerWidth * .29f,
				strokeRect.centerY() + innerWidth * .3f - halfWidth);
		rectY.set(strokeRect.centerX() + innerWidth * .0075f - halfWidth,
				strokeRect.centerY() - innerWidth * .32f,
				strokeRect.centerX() + innerWidth * .0075f + halfWidth,
				strokeRect.centerY() - innerWidth * .32f + halfWidth * 2);
		// A negative sweep runs counter-clockwise from 340°, and arcTo first draws a straight line
		// from the current point to the arc start.
		path.arcTo(rectY, 340f, -126f);
		halfWidth = innerWidth * .2525f;
		rectY.set(strokeRect.centerX() - innerWidth * .4975f,
				strokeRect.centerY() - innerWidth * .1825f,
				strokeRect.centerX() - innerWidth * .4975f + halfWidth * 2,
				strokeRect.centerY()  + innerWidth * .32f);
		// This nearly circular oval (0.505 by 0.5025 of innerWidth) forms the left end by sweeping
		// 180° counter-clockwise from the top; close then returns to the start point.
		path.arcTo(rectY, 268f, -180f);
		path.close();
		canvas.drawPath(path, paint);
	}

	public final void drawHook(final Canvas canvas) {
		path.reset();
		path.moveTo(strokeRect.centerX(), strokeRect.centerY() + innerWidth * .32f);
		path.lineTo(strokeRect.centerX() + innerWidth * .29f, strokeRect.centerY() +
						innerWidth * .32f);
		halfWidth = innerWidth * .205f;
		// This circle has radius 0.205 innerWidth and its lowest point is exactly where the line
		// ends, so the arc starting at 90° joins without an extra segment. The path is left open.
		rectY.set(strokeRect.centerX() + innerWidth * .29f - halfWidth,
				strokeRect.centerY() + innerWidth * .32f - halfWidth * 2,
				strokeRect.centerX() + innerWidth * .29f + halfWidth,
				strokeRect.centerY() + innerWidth * .32f);
		path.arcTo(rectY, 90f, -175f);
		canvas.drawPath(path, paint);
	}

	@Override
	public final void drawOutline(final Canvas canvas) {
		// For example, a strokeRect width of 100 gives 95, and drawContent and the path methods
		// reuse that value later.
		innerWidth = strokeRect.width() * .95f;
		paint.setColor(Color.parseColor("#" + secondaryColor));
		path.reset();
		// The right end is an oval centred 0.2775 innerWidth right of the centre, 0.39 wide and
		// 0.4 tall. addArc from 270° by 180° traces its right half from top to bottom, ending at y
		// = centre + 0.315 innerWidth. The lineTo below keeps that y.
		rectY.set(strokeRect.centerX() + innerWidth * .2775f - innerWidth * .195f,
				strokeRect.centerY() + innerWidth * .12f - innerWidth * .205f,
				strokeRect.centerX() + innerWidth * .2775f + innerWidth * .195f,
				strokeRect.centerY() + innerWidth * .12f + innerWidth * .195f);
		path.addArc(rectY, 270f, 180f);
		path.lineTo(strokeRect.left + innerWidth * .25f,
				strokeRect.centerY() + innerWidth * .12f + innerWidth * .195f);
		rectY.set(strokeRect.centerX() - innerWidth * .2725f - innerWidth * .245f,
				strokeRect.centerY() + innerWidth * .12f - innerWidth * .3f,
				strokeRect.centerX() - innerWidth * .2725f + innerWidth * .245f,
				strokeRect.centerY() + innerWidth * .12f + innerWidth * .195f);
		// The second oval has the same bottom edge, so this clockwise 165° sweep from its bottom
		// point rounds off the left end.
		path.arcTo(rectY, 90f, 165f);
		canvas.drawPath(path, paint);
		// The closing arc is drawn separately in the tertiary colour.
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		path.reset();
		float centerX = strokeRect.centerX();
		// With the path just reset, arcTo starts a new contour at the 214° point instead of
		// drawing a line from the origin. centerX equals strokeRect.centerX(), so the box is 0.615
		// innerWidth wide and 0.63 tall.
		rectY.set(centerX - innerWidth * .3f, strokeRect.centerY() - innerWidth * .315f,
				strokeRect.centerX() + innerWidth * .315f,
				strokeRect.centerY() + innerWidth * .315f);
		path.arcTo(rectY, 214f, 123f);
		canvas.drawPath(path, paint);
	}
}
