/*
 * Draws a square glyph in three passes, each scaled from strokeRect and innerWidth: drawContent
 * fills a rounded square in secondaryColor and then fills three shapes through the shader,
 * drawOutline draws a rounded border, a bottom line and two curves with a round cap, and
 * drawOverlay fills the shapes together with the square using even-odd. Every helper except
 * drawCenterShape appends to the shared path without resetting it, and the helpers overwrite the
 * shared spareG and spareH fields. drawTopArc must run before drawLowerCurve, which builds on the
 * spareH that drawTopArc leaves.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class ArcGlyph2 extends IconView {

	@Override
	public final void drawContent(Canvas c) {
		RectF b = strokeRect;
		// Arguments are offsets from the strokeRect center in units of innerWidth; with center
		// (50, 50) and innerWidth 100 the points are (48, 35) and (60, 70).
		setLinearShader(
				b.centerX() - innerWidth * .02f,
				b.centerY() - innerWidth * .15f,
				b.centerX() + innerWidth * .1f,
				b.centerY() + innerWidth * .2f, 0, 1);

		// center
		paint.setColor(Color.parseColor("#" + secondaryColor));
		paint.setStyle(Paint.Style.FILL);
		drawCenterShape(c);

		// Set only after the center square, so the square keeps the plain secondaryColor while the
		// three pieces below take the shader.
		paint.setShader(shader);

		// Each piece gets its own reset and drawPath because drawTopArc, drawLowerCurve and
		// drawMidStrokes only append; without the resets, earlier contours would be drawn again.
		path.reset();
		drawTopArc();
		c.drawPath(path, paint);
		path.reset();
		// Must follow drawTopArc, because this curve reads back the spareH that drawTopArc leaves;
		// reordering moves the curve.
		drawLowerCurve();
		c.drawPath(path, paint);
		path.reset();
		drawMidStrokes();
		c.drawPath(path, paint);
		// reset clears shader, color and style for the next pass, and it also clears
		// anti-aliasing, which the next line restores.
		paint.reset();
		paint.setAntiAlias(true);
	}

	/**
	 * Uses whatever paint style and width are already on paint; the color switches from
	 * secondaryColor to tertiaryColor after the bottom line.
	 */
	@Override
	public final void drawOutline(Canvas c) {
		// main border
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		path.reset();
		RectF b = strokeRect;
		// Border runs clockwise from the top edge, inset .01 innerWidth, and each corner is a quad
		// whose control point sits just outside the rect; with innerWidth 100, each straight edge
		// stops 19 from the corner.
		path.moveTo(b.left + innerWidth * .19f, b.top + innerWidth * .01f);
		path.lineTo(b.right - innerWidth * .19f, b.top + innerWidth * .01f);
		path.quadTo(
				b.right + innerWidth * .01f, b.top + innerWidth * .01f,
				b.right - innerWidth * .01f, b.top + innerWidth * .19f);
		path.lineTo(b.right - innerWidth * .01f, b.bottom - innerWidth * .19f);
		path.quadTo(
				b.right + innerWidth * .01f, b.bottom - innerWidth * .01f,
				b.right - innerWidth * .19f, b.bottom - innerWidth * .01f);
		path.lineTo(b.left + innerWidth * .19f, b.bottom - innerWidth * .01f);
		path.quadTo(
				b.left - innerWidth * .01f, b.bottom - innerWidth * .01f,
				b.left + innerWidth * .01f, b.bottom - innerWidth * .19f);
		path.lineTo(b.left + innerWidth * .01f, b.top + innerWidth * .19f);
		path.quadTo(
				b.left - innerWidth * .01f, b.top + innerWidth * .01f,
				b.left + innerWidth * .2f, b.top + innerWidth * .01f);
		c.drawPath(path, paint);
		path.reset();

		// bottom stroke
		path.moveTo(b.left + innerWidth * .02f, b.bottom - innerWidth * .225f);
		path.lineTo(b.right - innerWidth * .02f, b.bottom - innerWidth * .225f);
		c.drawPath(path, paint);
		// Everything after this point, meaning both inner curves, uses tertiaryColor.
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		path.reset();

		// left outer
		path.moveTo(b.left + innerWidth * .435f, b.top + innerWidth * .315f);
		// Left curve starts and ends at x .435 (y .315 and .5) and goes round through x .15, so it
		// is open on its right side.
		path.quadTo(
				b.left + innerWidth * .42f, b.top + innerWidth * .2f,
				b.left + innerWidth * .31f, b.top + innerWidth * .19f);
		path.quadTo(
				b.left + innerWidth * .16f, b.top + innerWidth * .19f,
				b.left + innerWidth * .15f, b.top + innerWidth * .315f);
		path.lineTo(b.left + innerWidth * .15f, b.top + innerWidth * .5f);
		path.quadTo(
				b.left + innerWidth * .16f, b.top + innerWidth * .62f,
				b.left + innerWidth * .31f, b.top + innerWidth * .62f);
		path.quadTo(
				b.left + innerWidth * .42f, b.top + innerWidth * .61f,
				b.left + innerWidth * .435f, b.top + innerWidth * .5f);
		c.drawPath(path, paint);
		path.reset();

		// right outer
		path.moveTo(b.right - innerWidth * .145f, b.top + innerWidth * .255f);
		// Right curve is one open stroke that runs left along y .19, turns back right at y .41 and
		// left again at y .62, ending at (.415, .57) measured from the right edge.
		path.quadTo(
				b.right - innerWidth * .16f, b.top + innerWidth * .195f,
				b.right - innerWidth * .22f, b.top + innerWidth * .19f);
		path.lineTo(b.right - innerWidth * .3f, b.top + innerWidth * .19f);
		path.quadTo(
				b.right - innerWidth * .43f, b.top + innerWidth * .19f,
				b.right - innerWidth * .43f, b.top + innerWidth * .3f);
		path.quadTo(
				b.right - innerWidth * .43f, b.top + innerWidth * .4f,
				b.right - innerWidth * .3f, b.top + innerWidth * .41f);
		path.lineTo(b.right - innerWidth * .26f, b.top + innerWidth * .41f);
		path.quadTo(
				b.right - innerWidth * .135f, b.top + innerWidth * .413f,
				b.right - innerWidth * .14f, b.top + innerWidth * .5f);
		path.quadTo(
				b.right - innerWidth * .125f, b.top + innerWidth * .62f,
				b.right - innerWidth * .25f, b.top + innerWidth * .62f);
		path.lineTo(b.right - innerWidth * .32f, b.top + innerWidth * .62f);
		path.quadTo(
				b.right - innerWidth * .385f, b.top + innerWidth * .62f,
				b.right - innerWidth * .415f, b.top + innerWidth * .57f);
		c.drawPath(path, paint);
	}

	@Override
	public final void drawOverlay(Canvas c) {
		paint.setStyle(Paint.Style.STROKE);
		drawCenterShape(c);
		paint.setStyle(Paint.Style.FILL);
		// path still holds the square that drawCenterShape just stroked, and the bar, top arc and
		// lower curve are appended to it; with even-odd, areas covered twice stay unpainted, so
		// the three pieces show as holes in the filled square.
		drawMidStrokes();
		// top
		drawTopArc();
		drawLowerCurve();
		// reset() keeps the fill type, so path stays even-odd for later drawing on this view as
		// well.
		path.setFillType(Path.FillType.EVEN_ODD);
		c.drawPath(path, paint);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		// Fixed arguments for this glyph; BowlGlyph passes 37 and 90.
		setAngleState(21, 270);
	}

	/**
	 * Rounded square centered on strokeRect with half side .49 innerWidth and corners bending over
	 * .15 innerWidth, so with innerWidth 100 it is 98 wide. Resets path itself and draws with
	 * whatever style paint has, so it serves as a fill in drawContent and as a stroke in
	 * drawOverlay, and it leaves spareG and spareH at the center.
	 */
	public final void drawCenterShape(Canvas c) {
		RectF b = strokeRect;
		spareG = b.centerX();
		spareH = b.centerY();
		path.reset();
		path.moveTo(spareG + innerWidth * .34f, spareH - innerWidth * .49f);
		path.quadTo(
				spareG + innerWidth * .49f, spareH - innerWidth * .49f,
				spareG + innerWidth * .49f, spareH - innerWidth * .34f);
		path.lineTo(spareG + innerWidth * .49f, spareH + innerWidth * .34f);
		path.quadTo(
				spareG + innerWidth * .49f, spareH + innerWidth * .49f,
				spareG + innerWidth * .34f, spareH + innerWidth * .49f);
		path.lineTo(spareG - innerWidth * .34f, spareH + innerWidth * .49f);
		path.quadTo(
				spareG - innerWidth * .49f, spareH + innerWidth * .49f,
				spareG - innerWidth * .49f, spareH + innerWidth * .34f);
		path.lineTo(spareG - innerWidth * .49f, spareH - innerWidth * .34f);
		path.quadTo(
				spareG - innerWidth * .49f, spareH - innerWidth * .49f,
				spareG - innerWidth * .34f, spareH - innerWidth * .49f);
		path.close();
		c.drawPath(path, paint);
	}

	/**
	 * Appends one closed C-shaped band whose inner arc has radius .132 innerWidth and whose outer
	 * arc has radius .234, both centered .155 left of and .105 above the strokeRect center, joined
	 * by short quads and lines at the opening. Does not reset path, and leaves spareH at that
	 * center for drawLowerCurve.
	 */
	public final void drawTopArc() {
		RectF b = strokeRect;
		spareG = b.centerX() - innerWidth * .155f;
		spareH = b.centerY() - innerWidth * .105f;
		halfWidth = innerWidth * .132f;
		// Left edge is moved right by .005 innerWidth, so the oval is slightly narrower than it is
		// tall; with innerWidth 100 it is 25.9 wide and 26.4 tall.
		rectY.set(
				spareG - halfWidth + innerWidth * .005f,
				spareH - halfWidth,
				spareG + halfWidth,
				spareH + halfWidth
		);
		// inner arc
		path.addArc(rectY, 49, 262);
		// addArc opened a new contour at 49° and swept clockwise 262° to 311°, leaving the right
		// side between 311° and 49° open for the joins here.
		path.quadTo(
				spareG + innerWidth * .1f, spareH - innerWidth * .085f,
				spareG + innerWidth * .11f, spareH - innerWidth * .1f
		);
		path.lineTo(spareG + innerWidth * .155f, spareH - innerWidth * .155f);
		path.quadTo(
				spareG + innerWidth * .165f, spareH - innerWidth * .17f,
				spareG + innerWidth * .151f, spareH - innerWidth * .179f
		);
		halfWidth = innerWidth * .234f;
		rectY.set(
				spareG - halfWidth + innerWidth * .004f,
				spareH - halfWidth,
				spareG + halfWidth,
				spareH + halfWidth
		);
		// outer arc, drawn back counter-clockwise
		path.arcTo(rectY, 310, -260);
		// arcTo drew a line from the last point to the outer arc at 310° and swept back 260° to
		// 50°, so the outer edge retraces the inner one in reverse and the contour encloses the
		// band.
		path.quadTo(
				spareG + innerWidth * .165f, spareH + innerWidth * .17f,
				spareG + innerWidth * .155f, spareH + innerWidth * .155f
		);
		path.lineTo(spareG + innerWidth * .11f, spareH + innerWidth * .1f);
		path.quadTo(
				spareG + innerWidth * .1f, spareH + innerWidth * .085f,
				spareG + innerWidth * .09f, spareH + innerWidth * .097f
		);
		path.close();
	}

	/**
	 * Appends a thin bar .49 innerWidth to either side of center, from .27 to .29 innerWidth below
	 * it. The contour is left open, and a fill closes it back to its start. Sets spareG and spareH
	 * to the center, and drawTopArc later overwrites them.
	 */
	public final void drawMidStrokes() {
		RectF b = strokeRect;
		spareG = b.centerX();
		spareH = b.centerY();
		path.moveTo(spareG - innerWidth * .49f, spareH + innerWidth * .27f);
		path.lineTo(spareG + innerWidth * .49f, spareH + innerWidth * .27f);
		path.lineTo(spareG + innerWidth * .49f, spareH + innerWidth * .29f);
		path.lineTo(spareG - innerWidth * .49f, spareH + innerWidth * .29f);
	}

	/**
	 * Appends one closed curve centered .205 innerWidth right of the strokeRect center, with its
	 * vertical center taken from the previous spareH. After drawTopArc, spareH is centerY - .105
	 * innerWidth and becomes centerY - .113 innerWidth here; with innerWidth 100 and centerY 50,
	 * that is 38.7.
	 */
	public final void drawLowerCurve() {
		RectF b = strokeRect;
		spareG = b.centerX() + innerWidth * .205f;
		// shifts the center left by the previous drawing step
		spareH = spareH - innerWidth * .008f;
		path.moveTo(spareG + innerWidth * .15f, spareH - innerWidth * .17f);
		path.quadTo(
				spareG + innerWidth * .16f, spareH - innerWidth * .187f,
				spareG + innerWidth * .14f, spareH - innerWidth * .195f);
		path.quadTo(
				spareG - innerWidth * .02f, spareH - innerWidth * .26f,
				spareG - innerWidth * .098f, spareH - innerWidth * .184f);
		path.quadTo(
				spareG - innerWidth * .178f, spareH - innerWidth * .09f,
				spareG - innerWidth * .1f, spareH + innerWidth * .008f);
		path.quadTo(
				spareG - innerWidth * .07f, spareH + innerWidth * .035f,
				spareG + innerWidth * .02f, spareH + innerWidth * .067f);
		path.quadTo(
				spareG + innerWidth * .08f, spareH + innerWidth * .087f,
				spareG + innerWidth * .073f, spareH + innerWidth * .11f);
		path.quadTo(
				spareG + innerWidth * .075f, spareH + innerWidth * .157f,
				spareG - innerWidth * .095f, spareH + innerWidth * .098f);
		path.quadTo(
				spareG - innerWidth * .12f, spareH + innerWidth * .088f,
				spareG - innerWidth * .122f, spareH + innerWidth * .105f);
		path.lineTo(spareG - innerWidth * .145f, spareH + innerWidth * .17f);
		path.quadTo(
				spareG - innerWidth * .155f, spareH + innerWidth * .187f,
				spareG - innerWidth * .135f, spareH + innerWidth * .195f);
		path.quadTo(
				spareG + innerWidth * .1f, spareH + innerWidth * .287f,
				spareG + innerWidth * .16f, spareH + innerWidth * .17f);
		path.quadTo(
				spareG + innerWidth * .21f, spareH + innerWidth * .055f,
				spareG + innerWidth * .1f, spareH - innerWidth * .013f);
		path.quadTo(
				spareG + innerWidth * .07f, spareH - innerWidth * .03f,
				spareG - innerWidth * .02f, spareH - innerWidth * .063f);
		path.quadTo(
				spareG - innerWidth * .048f, spareH - innerWidth * .08f,
				spareG - innerWidth * .025f, spareH - innerWidth * .11f);
		path.quadTo(
				spareG, spareH - innerWidth * .135f,
				spareG + innerWidth * .095f, spareH - innerWidth * .098f);
		path.quadTo(
				spareG + innerWidth * .124f, spareH - innerWidth * .088f,
				spareG + innerWidth * .126f, spareH - innerWidth * .105f);
		path.close();
	}

	public ArcGlyph2(Context context, IconConfig config) {
		super(context, config);
	}
}
