/*
 * Draws a scalable logo as a custom icon view, placing every point at strokeRect's centre plus a
 * fraction of innerWidth so the shape keeps its proportions at any size. Three drawing modes
 * combine the same three shape routines: drawContent fills the head with a vertical gradient and
 * then draws details and shadow in the secondary colour; drawOutline uses flat tertiary and
 * secondary fills; drawOverlay draws only shadow and details. The routines share the inherited
 * path, paint and rectY objects, and each rebuilds path from a reset, so their calls must run one
 * after another and not interleave. drawShadow sets no paint style or colour of its own and draws
 * with whatever state the preceding call left.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.PathHelper;

/**
 * Coordinate fractions stay within ±0.495 horizontally and ±0.4 vertically, so the logo fills a
 * box 0.99 by 0.8 of innerWidth; with innerWidth 200 that is 198 by 160 pixels centred on
 * strokeRect.
 */
public final class LogoIcon3 extends IconView {

	/**
	 * Gradient mode paints the head with the shader, then wipes paint before the flat-coloured
	 * details so the gradient does not reach them.
	 */
	@Override
	public final void drawContent(final Canvas c) {

		// The gradient axis is vertical through the centre and spans exactly the logo's height:
		// with centre y 100 and innerWidth 200 it runs from y 20 to y 180, the top and bottom
		// edges used by drawHead and drawDetails.
		setLinearShader(strokeRect.centerX(), (strokeRect.centerY() - (0.4F * innerWidth)),
						strokeRect.centerX(), (strokeRect.centerY() + (0.4F * innerWidth)),
						0,1);

		// The inherited shader is attached to paint only for the head fill.
		paint.setShader(shader);
		drawHead(c);

		// Paint.reset clears the shader, colour, style and anti-aliasing together, so
		// anti-aliasing has to be switched back on here; drawDetails sets its own style
		// afterwards.
		paint.reset();
		paint.setAntiAlias(true);
		// secondaryColor must hold hex digits without the leading '#'; Color.parseColor throws
		// IllegalArgumentException for a string it cannot parse, which aborts the draw.
		paint.setColor(Color.parseColor("#" + secondaryColor));
		drawDetails(c);
		// drawShadow runs after drawDetails and so inherits its fill style, secondary colour and
		// the path's even-odd fill type.
		drawShadow(c);
	}

	/**
	 * Flat mode uses no gradient: the head is filled in the tertiary colour and everything else in
	 * the secondary colour.
	 */
	@Override
	public final void drawOutline(final Canvas c) {

		// drawHead sets no style of its own, so the fill style has to be in place before it runs.
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		drawHead(c);

		paint.setColor(Color.parseColor("#" + secondaryColor));
		drawDetails(c);
		drawShadow(c);
	}

	/**
	 * Overlay mode draws the shadow first, with whatever style and colour paint carries on entry,
	 * and then the details, which set their own style.
	 */
	@Override
	public final void drawOverlay(final Canvas c) {

		drawShadow(c);
		drawDetails(c);
	}

	/**
	 * The base view draws first, then the inherited drawStyled takes over.
	 */
	@Override
	public final void onDraw(final Canvas c) {
		super.onDraw(c);
		drawStyled(c);
	}

	/**
	 * Passes context and config straight to IconView; this class sets up no state of its own.
	 */
	public LogoIcon3(Context context, IconConfig config){
		super(context, config);
	}

	/**
	 * Ignores the canvas and only calls setAngleState with fixed arguments.
	 */
	@Override
	public void setColorForIP13(Canvas c){
		setAngleState(8,45);
	}

	/**
	 * Builds the outer outline and the inner shapes as one path, so that under an even-odd fill
	 * any inner shape lying inside the outline becomes a hole through it; a small rounded bar is
	 * then filled from a fresh path.
	 */
	public final void drawDetails(final Canvas c) {

		// A stroke width of 0 is Android's hairline, one pixel wide at any canvas scale.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(0);
		path.reset();

		// The outer outline starts on the top edge just right of centre, runs down the right side,
		// across the bottom and back up a stepped diagonal on the left; it stays open, and the
		// later fill closes it implicitly.
		path.moveTo(
				(strokeRect.centerX() + 0.0075F * innerWidth),
				(strokeRect.centerY() - 0.400F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.495F * innerWidth),
				(strokeRect.centerY() - 0.400F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.495F * innerWidth),
				(strokeRect.centerY() + 0.400F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.495F * innerWidth),
				(strokeRect.centerY() + 0.400F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.3575F * innerWidth),
				(strokeRect.centerY() + 0.180F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.3575F * innerWidth),
				(strokeRect.centerY() + 0.1125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.3125F * innerWidth),
				(strokeRect.centerY() + 0.1125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.170F * innerWidth),
				(strokeRect.centerY() - 0.1175F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.170F * innerWidth),
				(strokeRect.centerY() - 0.185F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.1225F * innerWidth),
				(strokeRect.centerY() - 0.185F * innerWidth));
		// This hairline stroke draws only the outline built so far; path is not reset, so the
		// outline stays in it and is filled again together with the inner shapes below.
		c.drawPath(path, paint);

		// First inner shape: a closed polygon that ends on its starting point, spanning x −0.1575
		// to +0.005 of innerWidth.
		path.moveTo(
				(strokeRect.centerX() - 0.1575F * innerWidth),
				(strokeRect.centerY() - 0.175F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.000F * innerWidth),
				(strokeRect.centerY() - 0.175F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.005F * innerWidth),
				(strokeRect.centerY() - 0.105F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.0875F * innerWidth),
				(strokeRect.centerY() - 0.105F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.0875F * innerWidth),
				(strokeRect.centerY() - 0.07F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.015F * innerWidth),
				(strokeRect.centerY() - 0.07F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.01F * innerWidth),
				(strokeRect.centerY() - 0.0025F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.0875F * innerWidth),
				(strokeRect.centerY() - 0.0025F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.0875F * innerWidth),
				(strokeRect.centerY() + 0.08F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.1575F * innerWidth),
				(strokeRect.centerY() + 0.08F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.1575F * innerWidth),
				(strokeRect.centerY() - 0.175F * innerWidth));
		// The start point is the right end of rectY's horizontal middle: x equals rectY's right
		// edge, +0.26, and y is the midpoint of −0.175 and +0.085, which is −0.045.
		path.moveTo(
				(strokeRect.centerX() + 0.26F * innerWidth),
				(strokeRect.centerY() - 0.045F * innerWidth));
		rectY.set(
				(strokeRect.centerX() + 0.0025F * innerWidth),
				(strokeRect.centerY() - 0.175F * innerWidth),
				(strokeRect.centerX() + 0.26F * innerWidth),
				(strokeRect.centerY() + 0.085F * innerWidth));
		// Because the arc at angle 0 begins exactly at the moveTo point, arcTo adds no connecting
		// line, and the 270° and 90° sweeps together close a full ellipse.
		path.arcTo(rectY, 0, 270);
		path.arcTo(rectY, 270, 90);
		// Another closed polygon, which returns to its start at (+0.23, −0.175).
		path.moveTo(
				(strokeRect.centerX() + 0.23F * innerWidth),
				(strokeRect.centerY() - 0.175F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.31F * innerWidth),
				(strokeRect.centerY() - 0.175F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.3425F * innerWidth),
				(strokeRect.centerY() - 0.1225F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.375F * innerWidth),
				(strokeRect.centerY() - 0.175F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.455F * innerWidth),
				(strokeRect.centerY() - 0.175F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.3825F * innerWidth),
				(strokeRect.centerY() - 0.055F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.460F * innerWidth),
				(strokeRect.centerY() + 0.080F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.380F * innerWidth),
				(strokeRect.centerY() + 0.080F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.3425F * innerWidth),
				(strokeRect.centerY() + 0.015F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.3075F * innerWidth),
				(strokeRect.centerY() + 0.080F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.2275F * innerWidth),
				(strokeRect.centerY() + 0.080F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.3025F * innerWidth),
				(strokeRect.centerY() - 0.055F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.23F * innerWidth),
				(strokeRect.centerY() - 0.175F * innerWidth));
		// This polygon and the next two all span the band y +0.125 to +0.355 of innerWidth, so
		// they share a top and bottom line; shifting one vertically breaks that alignment.
		path.moveTo(
				(strokeRect.centerX() - 0.28F * innerWidth),
				(strokeRect.centerY() + 0.225F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.2875F * innerWidth),
				(strokeRect.centerY() + 0.225F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.2875F * innerWidth),
				(strokeRect.centerY() + 0.355F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.3425F * innerWidth),
				(strokeRect.centerY() + 0.355F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.3425F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.2775F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.2075F * innerWidth),
				(strokeRect.centerY() + 0.240F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.2075F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.15F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.15F * innerWidth),
				(strokeRect.centerY() + 0.355F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.205F * innerWidth),
				(strokeRect.centerY() + 0.355F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.280F * innerWidth),
				(strokeRect.centerY() + 0.225F * innerWidth));
		// Closed polygon spanning x −0.1325 to +0.0175, ending on its start point.
		path.moveTo(
				(strokeRect.centerX() + 0.0175F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.1325F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.1325F * innerWidth),
				(strokeRect.centerY() + 0.355F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.0175F * innerWidth),
				(strokeRect.centerY() + 0.355F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.0175F * innerWidth),
				(strokeRect.centerY() + 0.305F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.075F * innerWidth),
				(strokeRect.centerY() + 0.305F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.075F * innerWidth),
				(strokeRect.centerY() + 0.26F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.0025F * innerWidth),
				(strokeRect.centerY() + 0.26F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.0025F * innerWidth),
				(strokeRect.centerY() + 0.215F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.075F * innerWidth),
				(strokeRect.centerY() + 0.215F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.075F * innerWidth),
				(strokeRect.centerY() + 0.175F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.0175F * innerWidth),
				(strokeRect.centerY() + 0.175F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.0175F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		// Closed polygon spanning x +0.0325 to +0.3, ending on its start point.
		path.moveTo(
				(strokeRect.centerX() + 0.0325F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.090F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.115F * innerWidth),
				(strokeRect.centerY() + 0.255F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.120F * innerWidth),
				(strokeRect.centerY() + 0.255F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.145F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.195F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.220F * innerWidth),
				(strokeRect.centerY() + 0.255F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.225F * innerWidth),
				(strokeRect.centerY() + 0.255F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.2525F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.300F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.2475F * innerWidth),
				(strokeRect.centerY() + 0.355F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.195F * innerWidth),
				(strokeRect.centerY() + 0.355F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.1675F * innerWidth),
				(strokeRect.centerY() + 0.2275F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.1625F * innerWidth),
				(strokeRect.centerY() + 0.2275F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.1375F * innerWidth),
				(strokeRect.centerY() + 0.355F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.085F * innerWidth),
				(strokeRect.centerY() + 0.355F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.0325F * innerWidth),
				(strokeRect.centerY() + 0.125F * innerWidth));
		// A closed contour of lines and quadratic curves that starts and ends at (+0.4625,
		// +0.175); its control points reach at most x +0.48, inside the outline's +0.495 right
		// edge.
		path.moveTo(
				(strokeRect.centerX() + 0.4625F * innerWidth),
				(strokeRect.centerY() + 0.175F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.415F * innerWidth),
				(strokeRect.centerY() + 0.190F * innerWidth));
		path.quadTo(
				(strokeRect.centerX() + 0.390F * innerWidth),
				(strokeRect.centerY() + 0.150F * innerWidth),
				(strokeRect.centerX() + 0.3625F * innerWidth),
				(strokeRect.centerY() + 0.175F * innerWidth));
		path.quadTo(
				(strokeRect.centerX() + 0.355F * innerWidth),
				(strokeRect.centerY() + 0.200F * innerWidth),
				(strokeRect.centerX() + 0.390F * innerWidth),
				(strokeRect.centerY() + 0.205F * innerWidth));
		path.quadTo(
				(strokeRect.centerX() + 0.435F * innerWidth),
				(strokeRect.centerY() + 0.2075F * innerWidth),
				(strokeRect.centerX() + 0.465F * innerWidth),
				(strokeRect.centerY() + 0.250F * innerWidth));
		path.quadTo(
				(strokeRect.centerX() + 0.480F * innerWidth),
				(strokeRect.centerY() + 0.280F * innerWidth),
				(strokeRect.centerX() + 0.460F * innerWidth),
				(strokeRect.centerY() + 0.320F * innerWidth));
		path.quadTo(
				(strokeRect.centerX() + 0.395F * innerWidth),
				(strokeRect.centerY() + 0.395F * innerWidth),
				(strokeRect.centerX() + 0.310F * innerWidth),
				(strokeRect.centerY() + 0.330F * innerWidth));
		path.quadTo(
				(strokeRect.centerX() + 0.2875F * innerWidth),
				(strokeRect.centerY() + 0.3F * innerWidth),
				(strokeRect.centerX() + 0.290F * innerWidth),
				(strokeRect.centerY() + 0.290F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() + 0.3425F * innerWidth),
				(strokeRect.centerY() + 0.275F * innerWidth));
		path.quadTo(
				(strokeRect.centerX() + 0.365F * innerWidth),
				(strokeRect.centerY() + 0.315F * innerWidth),
				(strokeRect.centerX() + 0.400F * innerWidth),
				(strokeRect.centerY() + 0.300F * innerWidth));
		path.quadTo(
				(strokeRect.centerX() + 0.420F * innerWidth),
				(strokeRect.centerY() + 0.285F * innerWidth),
				(strokeRect.centerX() + 0.395F * innerWidth),
				(strokeRect.centerY() + 0.270F * innerWidth));
		path.quadTo(
				(strokeRect.centerX() + 0.310F * innerWidth),
				(strokeRect.centerY() + 0.260F * innerWidth),
				(strokeRect.centerX() + 0.300F * innerWidth),
				(strokeRect.centerY() + 0.200F * innerWidth));
		path.quadTo(
				(strokeRect.centerX() + 0.300F * innerWidth),
				(strokeRect.centerY() + 0.115F * innerWidth),
				(strokeRect.centerX() + 0.400F * innerWidth),
				(strokeRect.centerY() + 0.1175F * innerWidth));
		path.quadTo(
				(strokeRect.centerX() + 0.440F * innerWidth),
				(strokeRect.centerY() + 0.1175F * innerWidth),
				(strokeRect.centerX() + 0.4625F * innerWidth),
				(strokeRect.centerY() + 0.175F * innerWidth));
		// Switching to FILL after the hairline stroke fills every contour gathered since the start
		// of the method, including the open outline.
		paint.setStyle(Paint.Style.FILL);
		// Under EVEN_ODD a point inside both the outline and an inner shape is crossed twice and
		// stays unpainted, whereas the default winding rule would fill it solid when both contours
		// run the same way; path.reset keeps this fill type, so later drawHead and drawShadow
		// calls fill with it too.
		path.setFillType(Path.FillType.EVEN_ODD);

		c.drawPath(path, paint);
		// The reset starts a fresh path so the bar below is filled by itself and not counted
		// against the contours above.
		path.reset();

		// The bar is 0.05 of innerWidth wide, from x +0.1075 to +0.1575, with a semicircular end
		// at the top and at the bottom.
		path.moveTo(
				(strokeRect.centerX() + 0.1075F * innerWidth),
				(strokeRect.centerY() - 0.100F * innerWidth));
		rectY.set(
				(strokeRect.centerX() + 0.1075F * innerWidth),
				(strokeRect.centerY() - 0.125F * innerWidth),
				(strokeRect.centerX() + 0.1575F * innerWidth),
				(strokeRect.centerY() - 0.075F * innerWidth));
		// A sweep of 180° from 180° runs over the top of the upper oval (y −0.125 to −0.075,
		// centre −0.1), starting at the moveTo point and ending at (+0.1575, −0.1).
		path.arcTo(rectY, 180,180);
		path.lineTo(
				(strokeRect.centerX() + 0.1575F * innerWidth),
				(strokeRect.centerY() + 0.000F * innerWidth));

		// The lower oval's centre is y +0.005, so its arc at angle 0 begins at (+0.1575, +0.005),
		// and arcTo joins it to the line's end at y 0 with a short straight segment.
		rectY.set(
				(strokeRect.centerX() + 0.1075F * innerWidth),
				(strokeRect.centerY() - 0.020F * innerWidth),
				(strokeRect.centerX() + 0.1575F * innerWidth),
				(strokeRect.centerY() + 0.030F * innerWidth));
		// The 180° sweep from 0° runs under the bottom and ends at (+0.1075, +0.005).
		path.arcTo(rectY, 0,180);

		// close draws the left straight side back up to the start at (+0.1075, −0.1).
		path.close();
		c.drawPath(path, paint);
	}

	/**
	 * Fills the head region left of the details outline; its stepped diagonal repeats the
	 * outline's vertices from (−0.3575, +0.18) to (−0.1225, −0.185) exactly, so the two shapes
	 * meet along a shared edge and those coordinates must change together.
	 */
	public final void drawHead(final Canvas c) {

		path.reset();
		// The left edge sits at −0.4925, just inside the −0.495 of the outline's bottom-left
		// corner.
		path.moveTo(
				(strokeRect.centerX() - 0.4925F * innerWidth),
				(strokeRect.centerY() - 0.400F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.4925F * innerWidth),
				(strokeRect.centerY() + 0.400F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.3575F * innerWidth),
				(strokeRect.centerY() + 0.180F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.3575F * innerWidth),
				(strokeRect.centerY() + 0.1125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.3125F * innerWidth),
				(strokeRect.centerY() + 0.1125F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.170F * innerWidth),
				(strokeRect.centerY() - 0.1175F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.170F * innerWidth),
				(strokeRect.centerY() - 0.185F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.1225F * innerWidth),
				(strokeRect.centerY() - 0.185F * innerWidth));
		// The path ends at the outline's start point (+0.0075, −0.4), and the fill closes it back
		// to the top-left corner without an explicit close.
		path.lineTo(
				(strokeRect.centerX() + 0.0075F * innerWidth),
				(strokeRect.centerY() - 0.400F * innerWidth));
		// Style, colour and shader all come from the caller: drawContent supplies the gradient and
		// drawOutline the tertiary colour.
		c.drawPath(path, paint);
	}

	/**
	 * Draws two shadow pieces along the left edge with the current paint, unchanged.
	 */
	public final void drawShadow(final Canvas c) {

		path.reset();
		// First piece: an open corner from the top edge at −0.335 to the left edge, then down to y
		// +0.37 of innerWidth.
		path.moveTo(
				(strokeRect.centerX() - 0.335F * innerWidth),
				(strokeRect.centerY() - 0.400F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.495F * innerWidth),
				(strokeRect.centerY() - 0.400F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.495F * innerWidth),
				(strokeRect.centerY() + 0.370F * innerWidth));

		// The helper gets the partial path and strokeRect, and the x it returns, not
		// strokeRect.centerX(), anchors the second piece's start point.
		float extraX = PathHelper.drawPathAndGetCenterX(c,path,paint,strokeRect);

		// The second piece starts 0.49 of innerWidth left of extraX near the bottom and rises to
		// the top edge at −0.22 and −0.115, and those two points still use strokeRect.centerX().
		path.moveTo(
				extraX - 0.490F * innerWidth,
				(strokeRect.centerY() + 0.3775F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.220F * innerWidth),
				(strokeRect.centerY() - 0.400F * innerWidth));
		path.lineTo(
				(strokeRect.centerX() - 0.115F * innerWidth),
				(strokeRect.centerY() - 0.400F * innerWidth));
		// No reset precedes the second piece, so the path drawn here holds whatever the helper
		// left in path plus these three points.
		c.drawPath(path, paint);
	}
}
