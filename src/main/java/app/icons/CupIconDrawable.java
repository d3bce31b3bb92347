/*
 * Draws a cup icon inside the inherited strokeRect, scaling every coordinate by the inherited
 * innerWidth so the artwork grows with the view. drawContent fills a gradient-shaded rounded
 * backdrop and then the cup, drawOverlay repaints only the cup, and drawOutline draws a rounded
 * frame with a V and two diagonals in a second color. All three share the inherited paint and path
 * objects and reset them between shapes, so each drawing step starts from a known paint state.
 * Colors come from secondaryColor and tertiaryColor as hex digits without the leading '#'.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class CupIconDrawable extends IconView {

	@Override
	public final void drawContent(Canvas canvas) {
		RectF rect = strokeRect;
		// Center point kept in the shared spareG/spareH fields so the backdrop below is laid out
		// around it.
		spareG = rect.centerX();
		spareH = rect.centerY();
		// Horizontal gradient spanning the rect's full width at its center height; it is set up
		// before the shader field is attached to the paint.
		setLinearShader(rect.left, spareH, rect.right, spareH, 0f, 1f);
		paint.setShader(shader);
		// Backdrop is 0.96 by 0.73 of innerWidth with 0.05 corner radius: for innerWidth 100
		// centered at (50,50) it spans x 2..98 and y 13.5..86.5.
		canvas.drawRoundRect(spareG - .48f * innerWidth, spareH - .365f * innerWidth,
				spareG + .48f * innerWidth, spareH + .365f * innerWidth, .05f * innerWidth, .05f * innerWidth, paint);
		// Reset removes the gradient so the cup fills in a flat color; anti-aliasing must be
		// turned back on because reset clears it.
		paint.reset();
		paint.setAntiAlias(true);
		// Color.parseColor throws IllegalArgumentException if secondaryColor is not a valid hex
		// color.
		paint.setColor(Color.parseColor("#" + secondaryColor));
				
		// draw cup
		drawCup(canvas);
	}
	
	@Override
	public final void drawOutline(Canvas canvas) {
		paint.setColor(Color.parseColor("#" + secondaryColor));
		paint.setStrokeCap(Paint.Cap.ROUND);
		RectF rect = strokeRect;
		// Shared center and half-width fields are overwritten on every call, so nothing here
		// depends on earlier values.
		baseX = rect.centerX();
		centerY = rect.centerY();
		halfWidth = innerWidth * .5f;
		
		path.reset();
		// Rounded frame spanning the full innerWidth and, vertically, from 0.8125 above to 0.685
		// below the center in half-width units; with halfWidth 50 that is 40.6 above and 34.25
		// below.
		path.moveTo(baseX - halfWidth, centerY - .625f * halfWidth);
		path.lineTo(baseX - halfWidth, centerY + .5f * halfWidth);
		path.quadTo(baseX - halfWidth, centerY + .705f * halfWidth, baseX - .75f * halfWidth, centerY + .685f * halfWidth);
		path.lineTo(baseX + .75f * halfWidth, centerY + .685f * halfWidth);
		path.quadTo(baseX + halfWidth, centerY + .705f * halfWidth, baseX + halfWidth, centerY + .5f * halfWidth);
		path.lineTo(baseX + halfWidth, centerY - .625f * halfWidth);
		path.quadTo(baseX + halfWidth, centerY - .84f * halfWidth, baseX + .75f * halfWidth, centerY - .8125f * halfWidth);
		path.lineTo(baseX - .75f * halfWidth, centerY - .8125f * halfWidth);
		path.quadTo(baseX - halfWidth, centerY - .84f * halfWidth, baseX - halfWidth, centerY - .625f * halfWidth);
		canvas.drawPath(path, paint);
		
		// Butt caps for the inner strokes so their ends stop exactly at the given points.
		paint.setStrokeCap(Paint.Cap.BUTT);
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		path.reset();
		// V whose arms meet slightly below center, at 0.075 of halfWidth.
		path.moveTo(baseX - .75f * halfWidth, centerY - .505f * halfWidth);
		path.lineTo(baseX, centerY + .075f * halfWidth);
		path.lineTo(baseX + .75f * halfWidth, centerY - .505f * halfWidth);
		canvas.drawPath(path, paint);
		// Two diagonals run from points on the V's arms out toward the lower corners, mirrored
		// about baseX.
		canvas.drawLine(baseX - .33f * halfWidth, centerY + .04f * halfWidth, baseX - .75f * halfWidth, centerY + .375f * halfWidth, paint);
		canvas.drawLine(baseX + .33f * halfWidth, centerY + .04f * halfWidth, baseX + .75f * halfWidth, centerY + .375f * halfWidth, paint);
		paint.reset();
		paint.setAntiAlias(true);
	}
	
	@Override
	public final void drawOverlay(Canvas canvas) {
		// Stroke width is applied before drawCup, which switches the style to FILL.
		paint.setStrokeWidth(strokeWidth);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		drawCup(canvas);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}
	
	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(8, 90);
	}
	
	// ____constructor______________
	public CupIconDrawable(Context con, IconConfig cfg) {
		super(con, cfg);
	}
	
	/**
	 * Fills four separate shapes measured from strokeRect's edges rather than its center, so a
	 * rect wider than innerWidth pushes them apart; the caller chooses the color.
	 */
	public final void drawCup(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		path.reset();
		// Top piece: a band at top+0.135 tapering down; with rect 0..100 and innerWidth 100 its
		// top runs x 6.5..93.5 and its bottom narrows to x 45..55 at y 55.5.
		RectF r = strokeRect;
		// first coordinate
		path.moveTo(r.left + .065f * innerWidth, r.top + .135f * innerWidth);
		// top outer edge
		path.lineTo(r.right - .065f * innerWidth, r.top + .135f * innerWidth);
		// right upper corner
		path.quadTo(r.right - .025f * innerWidth, r.top + .14f * innerWidth, r.right - .065f * innerWidth, r.top + .18f * innerWidth);
		// right bottom outer edge
		path.lineTo(r.right - .45f * innerWidth, r.top + .555f * innerWidth);
		// bottom
		path.quadTo(r.centerX(), r.top + .605f * innerWidth, r.left + .45f * innerWidth, r.top + .555f * innerWidth);
		// left bottom outer edge
		path.lineTo(r.left + .065f * innerWidth, r.top + .18f * innerWidth);
		// left upper corner
		path.quadTo(r.left + .025f * innerWidth, r.top + .14f * innerWidth, r.left + .065f * innerWidth, r.top + .135f * innerWidth);
		canvas.drawPath(path, paint);
		
		// bottom base edge
		path.reset();
		// Base piece anchored to the bottom edge, rising to a peak near bottom-0.425 with a curved
		// dip at the center.
		path.moveTo(r.left + .065f * innerWidth, r.bottom - .125f * innerWidth);
		path.lineTo(r.right - .065f * innerWidth, r.bottom - .125f * innerWidth);
		path.quadTo(r.right - .025f * innerWidth, r.bottom - .13f * innerWidth,
				r.right - .075f * innerWidth, r.bottom - .17f * innerWidth);
		path.lineTo(r.right - .345f * innerWidth, r.bottom - .425f * innerWidth);
		path.quadTo(r.right - .38f * innerWidth, r.bottom - .465f * innerWidth, r.right - .4f * innerWidth, r.bottom - .425f * innerWidth);
		path.quadTo(r.centerX(), r.bottom - .315f * innerWidth, r.left + .4f * innerWidth, r.bottom - .425f * innerWidth);
		path.quadTo(r.left + .38f * innerWidth, r.bottom - .465f * innerWidth, r.left + .345f * innerWidth, r.bottom - .425f * innerWidth);
		path.lineTo(r.left + .075f * innerWidth, r.bottom - .17f * innerWidth);
		path.quadTo(r.left + .025f * innerWidth, r.bottom - .13f * innerWidth, r.left + .065f * innerWidth, r.bottom - .125f * innerWidth);
		canvas.drawPath(path, paint);
		
		// left side shape
		path.reset();
		// Left piece reaching from the upper left in toward the center line; the right piece
		// mirrors it using the same fractions taken from r.right.
		path.moveTo(r.left + .015f * innerWidth, r.top + .205f * innerWidth);
		path.lineTo(r.left + .015f * innerWidth, r.bottom - .185f * innerWidth);
		path.quadTo(r.left + .025f * innerWidth, r.bottom - .1625f * innerWidth,
				r.left + .0475f * innerWidth, r.bottom - .19f * innerWidth);
		path.lineTo(r.left + .35f * innerWidth, r.centerY() + .03f * innerWidth);
		path.quadTo(r.left + .365f * innerWidth, r.centerY() + .015f * innerWidth, r.left + .345f * innerWidth, r.centerY());
		path.lineTo(r.left + .045f * innerWidth, r.top + .205f * innerWidth);
		path.quadTo(r.left + .02f * innerWidth, r.top + .185f * innerWidth, r.left + .015f * innerWidth, r.top + .205f * innerWidth);
		canvas.drawPath(path, paint);
		
		// right side shape
		path.reset();
		path.moveTo(r.right - .015f * innerWidth, r.top + .205f * innerWidth);
		path.lineTo(r.right - .015f * innerWidth, r.bottom - .185f * innerWidth);
		path.quadTo(r.right - .025f * innerWidth, r.bottom - .1625f * innerWidth,
				r.right - .0475f * innerWidth, r.bottom - .19f * innerWidth);
		path.lineTo(r.right - .35f * innerWidth, r.centerY() + .03f * innerWidth);
		path.quadTo(r.right - .365f * innerWidth, r.centerY() + .015f * innerWidth, r.right - .345f * innerWidth, r.centerY());
		path.lineTo(r.right - .045f * innerWidth, r.top + .205f * innerWidth);
		path.quadTo(r.right - .02f * innerWidth, r.top + .185f * innerWidth, r.right - .015f * innerWidth, r.top + .205f * innerWidth);
		canvas.drawPath(path, paint);
	}
}
