/*
 * Draws a glyph of two side-by-side shapes, a left column and a right hooked shape, in three
 * passes. Each pass first sets the shared baseX, centerY and halfWidth fields from strokeRect and
 * innerWidth, and then drawLowerBowl and drawUpperBowl build their paths from those fields, each
 * resetting path and drawing it. drawContent fills the right shape in secondaryColor and the left
 * one through the shader, drawOutline strokes them in secondaryColor and tertiaryColor with a
 * smaller halfWidth, and drawOverlay fills both in secondaryColor.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class BowlGlyph extends IconView {

	@Override
	public final void drawContent(Canvas canvas) {
		RectF b = strokeRect;
		// Unlike the other coordinates, the third argument scales centerX instead of offsetting
		// it; with center (50, 50) and innerWidth 100 the points are (0, 50) and (35, 50).
		setLinearShader(
				b.centerX() - innerWidth * .5f, b.centerY(),
				b.centerX() * .7f, b.centerY(), 0, .8f
		);
		baseX = b.centerX();
		centerY = b.centerY();
		halfWidth = innerWidth * .5f;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		drawUpperBowl(canvas);
		paint.setStyle(Paint.Style.FILL);
		// Set only after drawUpperBowl, so that shape keeps the plain color.
		paint.setShader(shader);
		drawLowerBowl(canvas);
		// Clears the shader and style before the next pass; anti-aliasing is cleared too and
		// restored on the next line.
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void drawOutline(Canvas c) {
		RectF b = strokeRect;
		baseX = b.centerX();
		centerY = b.centerY();
		// At .48 instead of .5, both outlines shrink; with innerWidth 100, the left column's outer
		// edge sits 44.88 from center instead of 46.75.
		halfWidth = innerWidth * .48f;
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		drawUpperBowl(c);
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		drawLowerBowl(c);
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		RectF b = strokeRect;
		baseX = b.centerX();
		centerY = b.centerY();
		halfWidth = innerWidth * .5f;
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(innerWidth / 250.0f);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		drawLowerBowl(canvas);
		drawUpperBowl(canvas);
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(37, 90);
	}

	public BowlGlyph(Context context, IconConfig config) {
		super(context, config);
		// drawUpperBowl calls set() on tmpRect in every call, so it must exist before the first
		// draw; this one instance is reused.
		tmpRect = new RectF();
	}

	/**
	 * Left column whose outer edge is at -.935 halfWidth and inner edge at -.6, running from .815
	 * above center down to a rounded base .85 below. With halfWidth 50 it spans x from -46.75 to
	 * -30 around baseX. The path stays open at the top, and a fill closes it back to the start.
	 */
	public final void drawLowerBowl(Canvas c) {
		path.reset();
		path.moveTo(
				baseX - halfWidth * .935f,
				centerY - halfWidth * .815f
		);
		path.lineTo(
				baseX - halfWidth * .935f,
				centerY + halfWidth * .5f
		);
		path.quadTo(
				baseX - halfWidth * .835f,
				centerY + halfWidth * .85f,
				baseX - halfWidth * .435f,
				centerY + halfWidth * .85f
		);
		path.lineTo(
				baseX - halfWidth * .13f,
				centerY + halfWidth * .85f
		);
		path.lineTo(
				baseX - halfWidth * .045f,
				centerY + halfWidth * .5f
		);
		path.lineTo(
				baseX - halfWidth * .45f,
				centerY + halfWidth * .5f
		);
		path.quadTo(
				baseX - halfWidth * .6f,
				centerY + halfWidth * .5f,
				baseX - halfWidth * .6f,
				centerY + halfWidth * .35f
		);
		path.lineTo(
				baseX - halfWidth * .6f,
				centerY - halfWidth * .815f
		);
		c.drawPath(path, paint);
	}

	public final void drawUpperBowl(Canvas c) {
		path.reset();
		path.moveTo(
				baseX + halfWidth * .92f,
				centerY - halfWidth * .815f
		);
		path.lineTo(
				baseX + halfWidth * .435f,
				centerY - halfWidth * .815f
		);
		// Box spanning x -.1 to +.75 and y -.815 to +.15 halfWidth. The arcTo from 270° sweeping
		// -180° runs from its top middle at x .325, leftward round to its bottom middle, after a
		// straight line in from x .435.
		tmpRect.set(
				baseX - halfWidth * .1f,
				centerY - halfWidth * .815f,
				baseX + halfWidth * .75f,
				centerY + halfWidth * .15f
		);
		path.arcTo(tmpRect, 270, -180, false);
		path.lineTo(
				baseX + halfWidth * .535f,
				centerY + halfWidth * .17f
		);
		path.quadTo(
				baseX + halfWidth * .645f,
				centerY + halfWidth * .17f,
				baseX + halfWidth * .645f,
				centerY + halfWidth * .25f
		);
		path.lineTo(
				baseX + halfWidth * .645f,
				centerY + halfWidth * .425f
		);
		path.quadTo(
				baseX + halfWidth * .645f,
				centerY + halfWidth * .5f,
				baseX + halfWidth * .55f,
				centerY + halfWidth * .5f
		);
		path.lineTo(
				baseX + halfWidth * .09f,
				centerY + halfWidth * .5f
		);
		// From here the path drops to the base at .85, climbs the right side at x .985, and turns
		// back in at .175 above center.
		path.lineTo(
				baseX + halfWidth * .025f,
				centerY + halfWidth * .85f
		);
		path.lineTo(
				baseX + halfWidth * .475f,
				centerY + halfWidth * .85f
		);
		path.quadTo(
				baseX + halfWidth * .985f,
				centerY + halfWidth * .85f,
				baseX + halfWidth * .985f,
				centerY + halfWidth * .4f
		);
		path.lineTo(
				baseX + halfWidth * .985f,
				centerY + halfWidth * .25f
		);
		path.quadTo(
				baseX + halfWidth * .98f,
				centerY - halfWidth * .175f,
				baseX + halfWidth * .475f,
				centerY - halfWidth * .175f
		);
		path.lineTo(
				baseX + halfWidth * .32f,
				centerY - halfWidth * .19f
		);
		path.quadTo(
				baseX + halfWidth * .265f,
				centerY - halfWidth * .195f,
				baseX + halfWidth * .245f,
				centerY - halfWidth * .25f
		);
		path.lineTo(
				baseX + halfWidth * .245f,
				centerY - halfWidth * .375f
		);
		path.quadTo(
				baseX + halfWidth * .245f,
				centerY - halfWidth * .46f,
				baseX + halfWidth * .335f,
				centerY - halfWidth * .46f
		);
		path.lineTo(
				baseX + halfWidth * .835f,
				centerY - halfWidth * .47f
		);
		// Path ends open at (.835, -.47); a fill closes it straight back to the start at (.92,
		// -.815).
		c.drawPath(path, paint);
	}
}
