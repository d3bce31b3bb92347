/*
 * Draws an icon of stacked diagonal wave bands inside the inherited strokeRect, with every
 * coordinate scaled by the inherited innerWidth. drawContent prepares a vertical gradient and
 * fills the waves, letting drawWaves decide which single band takes the gradient; drawOverlay
 * fills the waves with whatever paint the caller left. drawOutline draws a rounded frame, three
 * horizontal rules on the right and three check marks on the left in the tertiary color. The
 * shared paint is reset after the content and outline passes, so anti-aliasing is restored each
 * time.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class WaveIconDrawable2 extends IconView {

	@Override
	public final void drawContent(Canvas canvas) {
		RectF rect = strokeRect;
		// Vertical gradient from 0.2 innerWidth above center to 0.25 below; with center 50 and
		// innerWidth 100 it runs y 40..75.
		setLinearShader(rect.centerX(), rect.centerY() - innerWidth * .2f,
				rect.centerX(), rect.centerY() + innerWidth * .25f, 0f, 1f);
		// Flat color used for every wave that drawWaves leaves without the shader.
		paint.setColor(Color.parseColor("#" + secondaryColor));
		// draw wave texture
		drawWaves(canvas);
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void drawOutline(Canvas canvas) {
		paint.setColor(Color.parseColor("#" + secondaryColor));
		paint.setAntiAlias(true);
		paint.setStrokeCap(Paint.Cap.ROUND);
		// draw outer edge
		RectF rect = strokeRect;
		baseX = rect.centerX();
		centerY = rect.centerY();
		halfWidth = innerWidth * .5f;
		path.reset();
		// Frame edges are slightly asymmetric: the left side sits at 0.885 and the right at 0.89
		// of halfWidth.
		path.moveTo(baseX - halfWidth * .885f, centerY - halfWidth * .7f);
		path.lineTo(baseX - halfWidth * .885f, centerY + halfWidth * .7f);
		path.quadTo(baseX - halfWidth * .85f, centerY + halfWidth * .975f, baseX - halfWidth * .55f, centerY + halfWidth * .985f);
		path.lineTo(baseX + halfWidth * .55f, centerY + halfWidth * .985f);
		path.quadTo(baseX + halfWidth * .85f, centerY + halfWidth * .975f, baseX + halfWidth * .89f, centerY + halfWidth * .7f);
		path.lineTo(baseX + halfWidth * .89f, centerY - halfWidth * .7f);
		path.quadTo(baseX + halfWidth * .85f, centerY - halfWidth * .985f, baseX + halfWidth * .55f, centerY - halfWidth * .985f);
		path.lineTo(baseX - halfWidth * .55f, centerY - halfWidth * .985f);
		path.quadTo(baseX - halfWidth * .85f, centerY - halfWidth * .985f, baseX - halfWidth * .885f, centerY - halfWidth * .7f);
		canvas.drawPath(path, paint);
		// Three rules at rows -0.48, +0.0185 and +0.525 of halfWidth, the same rows as the check
		// marks.
		canvas.drawLine(baseX + halfWidth * .075f, centerY - halfWidth * .48f, baseX + halfWidth * .585f, centerY - halfWidth * .48f, paint);
		canvas.drawLine(baseX + halfWidth * .075f, centerY + halfWidth * .0185f, baseX + halfWidth * .585f, centerY + halfWidth * .0185f, paint);
		canvas.drawLine(baseX + halfWidth * .075f, centerY + halfWidth * .525f, baseX + halfWidth * .585f, centerY + halfWidth * .525f, paint);
		
		// Round caps set above still apply, since only the color changes here.
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		path.reset();
		path.moveTo(baseX - halfWidth * .565f, centerY - halfWidth * .525f);
		path.lineTo(baseX - halfWidth * .425f, centerY - halfWidth * .39f);
		// moveTo onto the previous end point starts a new contour, so the check's corner gets two
		// rounded caps instead of a join.
		path.moveTo(baseX - halfWidth * .425f, centerY - halfWidth * .39f);
		path.lineTo(baseX - halfWidth * .195f, centerY - halfWidth * .61f);
		canvas.drawPath(path, paint);
		
		path.reset();
		path.moveTo(baseX - halfWidth * .56f, centerY - halfWidth * .0185f);
		path.lineTo(baseX - halfWidth * .415f, centerY + halfWidth * .135f);
		path.moveTo(baseX - halfWidth * .415f, centerY + halfWidth * .135f);
		path.lineTo(baseX - halfWidth * .185f, centerY - halfWidth * .11f);
		canvas.drawPath(path, paint);
		
		path.reset();
		path.moveTo(baseX - halfWidth * .56f, centerY + halfWidth * .485f);
		path.lineTo(baseX - halfWidth * .415f, centerY + halfWidth * .615f);
		path.moveTo(baseX - halfWidth * .415f, centerY + halfWidth * .615f);
		path.lineTo(baseX - halfWidth * .185f, centerY + halfWidth * .385f);
		canvas.drawPath(path, paint);
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		// Sets no color or shader beforehand, so the fill depends on the paint state left by the
		// caller.
		drawWaves(canvas);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(20, 0);
	}
	
	public WaveIconDrawable2(Context con, IconConfig cfg) {
		super(con, cfg);
	}
	
	/**
	 * Draws stacked wave shapes; only the band right below the first wave gets the shader.
	 * The wave position is truncated to whole pixels on each step.
	 * @param canvas
	 */
	public final void drawWaves(Canvas canvas) {
		RectF rect = strokeRect;
		float waveY = rect.top;
		// First step is 0.3 of innerWidth; after the first wave it drops to 0.2025.
		float step = innerWidth * .3f;
		// With top 0 and innerWidth 100 the loop stops past 70.5: waveY 30, then 50, then 70, and
		// 90 ends the loop, giving three waves.
		while ((waveY = (int) (waveY + step)) <= rect.top + innerWidth * .705f) {
			// Band is (top+0.3w, top+0.5025w]; in the trace only waveY 50 falls inside, because 30
			// is not greater than 30, so only the middle wave gets the gradient.
			if (waveY > rect.top + innerWidth * .3f && waveY <= rect.top + innerWidth * .3f + innerWidth * .2025f)
				paint.setShader(shader);
			else
				paint.setShader(null);
			path.reset();
			// Each wave is a closed slanted band that dips at about 0.31w and rises to a rounded
			// tip near 0.84w.
			path.moveTo(rect.left + innerWidth * .005f, waveY);
			path.lineTo(rect.left + innerWidth * .005f, waveY - innerWidth * .1f);
			path.lineTo(rect.left + innerWidth * .27f, waveY + innerWidth * .0525f);
			path.quadTo(rect.left + innerWidth * .31f, waveY + innerWidth * .0825f, rect.left + innerWidth * .35f, waveY + innerWidth * .05f);
			path.lineTo(rect.left + innerWidth * .72f, waveY - innerWidth * .165f);
			path.quadTo(rect.left + innerWidth * .75f, waveY - innerWidth * .185f, rect.left + innerWidth * .765f, waveY - innerWidth * .18f);
			path.lineTo(rect.left + innerWidth * .81f, waveY - innerWidth * .155f);
			path.quadTo(rect.left + innerWidth * .84f, waveY - innerWidth * .13f, rect.left + innerWidth * .81f, waveY - innerWidth * .115f);
			path.lineTo(rect.left + innerWidth * .34f, waveY + innerWidth * .155f);
			path.quadTo(rect.left + innerWidth * .3f, waveY + innerWidth * .1825f, rect.left + innerWidth * .27f, waveY + innerWidth * .1525f);
			path.close();
			canvas.drawPath(path, paint);
			// Later waves use the smaller spacing so they stack more closely.
			step = innerWidth * .2025f;
		}
	}
}
