/*
 * Draws a vector emblem onto a Canvas. Every point is the centre of strokeRect plus a fixed
 * multiple of innerWidth, so the figure scales with innerWidth and follows the rectangle.
 * drawContent fills a body shape with a vertical gradient and then paints the base and top details
 * in the secondary colour. drawOutline paints only those details in two flat colours, and
 * drawOverlay paints them with whatever paint the caller set. Every drawing step reuses the
 * inherited path and paint fields, and each shape resets path before it is built and drawn, so a
 * drawing step never depends on a path left by an earlier one.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class LogoDrawable extends IconView {
	
	// Appends the shared inner outline to the current path, starting from its last point.
	private void getInner() {
		// The path must already have a current point, because the first curve starts from it. Both
		// callers first bring the pen to (centre + 0.405w, centre - 0.08w), where w is innerWidth.
		// The route runs down the right side, across the bottom, up the left and over the top, and
		// ends at (0.31w, -0.27w). For example, with w = 200 and the centre at (100, 100), this
		// first curve ends at (188, 146).
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.5f,
				strokeRect.centerY()+innerWidth*0.07f,
				strokeRect.centerX()+innerWidth*0.44f,
				strokeRect.centerY()+innerWidth*0.23f
		);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.39f,
				strokeRect.centerY()+innerWidth*0.1875f
		);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.3825f,
				strokeRect.centerY()+innerWidth*0.3500f,
				strokeRect.centerX()+innerWidth*0.2275f,
				strokeRect.centerY()+innerWidth*0.445f
		);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.2125f,
				strokeRect.centerY()+innerWidth*0.39f
		);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.02f,
				strokeRect.centerY()+innerWidth*0.505f,
				strokeRect.centerX()-innerWidth*0.185f,
				strokeRect.centerY()+innerWidth*0.435f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.140f,
				strokeRect.centerY()+innerWidth*0.3f,
				strokeRect.centerX()-innerWidth*0.1975f,
				strokeRect.centerY()+innerWidth*0.1725f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.260f,
				strokeRect.centerY()+innerWidth*0.26f,
				strokeRect.centerX()-innerWidth*0.350f,
				strokeRect.centerY()+innerWidth*0.325f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.410f,
				strokeRect.centerY()+innerWidth*0.2f,
				strokeRect.centerX()-innerWidth*0.360f,
				strokeRect.centerY()+innerWidth*0.065f
		);
		path.lineTo(
				strokeRect.centerX()-innerWidth*0.455f,
				strokeRect.centerY()+innerWidth*0.0875f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.44f,
				strokeRect.centerY()-innerWidth*0.02f,
				strokeRect.centerX()-innerWidth*0.33f,
				strokeRect.centerY()-innerWidth*0.11f
		);
		path.lineTo(
				strokeRect.centerX()-innerWidth*0.395f,
				strokeRect.centerY()-innerWidth*0.12f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.38f,
				strokeRect.centerY()-innerWidth*0.15f,
				strokeRect.centerX()-innerWidth*0.275f,
				strokeRect.centerY()-innerWidth*0.23f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.275f,
				strokeRect.centerY()-innerWidth*0.17f,
				strokeRect.centerX()-innerWidth*0.225f,
				strokeRect.centerY()-innerWidth*0.1475f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.25f,
				strokeRect.centerY()-innerWidth*0.18f,
				strokeRect.centerX()-innerWidth*0.24f,
				strokeRect.centerY()-innerWidth*0.230f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.21f,
				strokeRect.centerY()-innerWidth*0.29f,
				strokeRect.centerX()-innerWidth*0.1275f,
				strokeRect.centerY()-innerWidth*0.25f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.13f,
				strokeRect.centerY()-innerWidth*0.27f,
				strokeRect.centerX()-innerWidth*0.16f,
				strokeRect.centerY()-innerWidth*0.285f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.00f,
				strokeRect.centerY()-innerWidth*0.34f,
				strokeRect.centerX()+innerWidth*0.13f,
				strokeRect.centerY()-innerWidth*0.3175f
		);
		// These two short lines and the curve after them make a small step near the top right, at
		// offsets 0.172w and 0.17w, before the outline ends.
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.172f,
				strokeRect.centerY()-innerWidth*0.281f
		);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.17f,
				strokeRect.centerY()-innerWidth*0.313f
		);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.25f,
				strokeRect.centerY()-innerWidth*0.295f,
				strokeRect.centerX()+innerWidth*0.31f,
				strokeRect.centerY()-innerWidth*0.27f
		);
	}
	
	/**
	 * Builds no geometry here; all state comes from the base class, configured by iconConfig.
	 */
	public LogoDrawable(Context context, IconConfig iconConfig) {
		super(context, iconConfig);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// The base pass runs first so that the styled drawing is layered over whatever the base
		// class paints.
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public final void drawContent(Canvas canvas) {
		
		// vertical gradient for the body fill
		setLinearShader(
				strokeRect.centerX(),
				strokeRect.centerY()+innerWidth*0.3f,
				strokeRect.centerX(),
				strokeRect.centerY()-innerWidth*0.150f,
				0f,1f);
		
		// The shader is attached before the body is drawn, so the fill takes its colour from the
		// gradient rather than from the paint's colour.
		paint.setShader(shader);
		
		// Clears any path left by an earlier draw, so the body contour is the only thing filled.
		path.reset();
		
		// This start point is the same point that drawDetailBase reaches just before it calls
		// getInner, so both shapes share one inner edge. With w = 100 and the centre at (50, 50),
		// it lies at (90.5, 42).
		path.moveTo(
				strokeRect.centerX()+innerWidth*0.405f,
				strokeRect.centerY()-innerWidth*0.08f
		);
		
		getInner();
		
		// Closing adds a straight edge from getInner's end point (0.31w, -0.27w) back to the start
		// point (0.405w, -0.08w), which seals the body.
		path.close();
		canvas.drawPath(path, paint);
		// The body has already been drawn with the paint's earlier anti-alias setting; only the
		// detail shapes drawn after this line are smoothed.
		paint.setAntiAlias(true);
		// The shader must be removed here. While a shader is set, the paint's colour is ignored
		// for RGB, so the details would repeat the gradient instead of using the flat secondary
		// colour.
		paint.setShader(null);
		
		// secondaryColor is expected as hex digits without the leading '#'. If the resulting text
		// is not a colour Color.parseColor understands, it throws IllegalArgumentException and
		// nothing further is drawn.
		paint.setColor(Color.parseColor("#" + secondaryColor));
		
		paint.setStyle(Paint.Style.FILL);
		
		// Base is painted before top, so where the two overlap the top shapes stay visible.
		drawDetailBase(canvas);
		drawDetailTop(canvas);
	}
	
	/**
	 * Unlike drawContent, no body fill or gradient is drawn here. The style is forced to FILL, the
	 * base gets the secondary colour and the top the tertiary colour, each parsed with a '#'
	 * prefix.
	 */
	@Override
	public final void drawOutline(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		drawDetailBase(canvas);
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		drawDetailTop(canvas);
	}

	/**
	 * Changes no paint state, so style, colour, shader and anti-aliasing are whatever the paint
	 * held when this is called; the base is still painted under the top.
	 */
	@Override
	public final void drawOverlay(Canvas canvas) {
		drawDetailBase(canvas);
		drawDetailTop(canvas);
	}
	
	/**
	 * Fills three separate closed shapes with the current paint, resetting path before each one,
	 * so the caller chooses the colour and style.
	 */
	public final void drawDetailTop(Canvas canvas) {
		path.reset();
		
		// The first shape starts at the upper left and returns to this same point, so close adds
		// no visible edge.
		path.moveTo(
				strokeRect.centerX()-innerWidth*0.225f,
				strokeRect.centerY()-innerWidth*0.3125f
				);
		
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.02f,
				strokeRect.centerY()-innerWidth*0.40f,
				strokeRect.centerX()+innerWidth*0.1875f,
				strokeRect.centerY()-innerWidth*0.35f
		);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.185f,
				strokeRect.centerY()-innerWidth*0.40f,
				strokeRect.centerX()+innerWidth*0.22f,
				strokeRect.centerY()-innerWidth*0.46f
		);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.15f,
				strokeRect.centerY()-innerWidth*0.42f,
				strokeRect.centerX()+innerWidth*0.14f,
				strokeRect.centerY()-innerWidth*0.395f
		);
		// These straight segments go up to -0.495w and back down to about -0.4w several times,
		// forming a jagged upper edge between x offsets 0.135w and -0.21w.
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.135f,
				strokeRect.centerY()-innerWidth*0.495f
		);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.030f,
				strokeRect.centerY()-innerWidth*0.405f
		);
		path.lineTo(
				strokeRect.centerX()-innerWidth*0.04f,
				strokeRect.centerY()-innerWidth*0.495f
		);
		path.lineTo(
				strokeRect.centerX()-innerWidth*0.085f,
				strokeRect.centerY()-innerWidth*0.395f
		);
		path.lineTo(
				strokeRect.centerX()-innerWidth*0.210f,
				strokeRect.centerY()-innerWidth*0.465f
		);
		path.lineTo(
				strokeRect.centerX()-innerWidth*0.195f,
				strokeRect.centerY()-innerWidth*0.370f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.240f,
				strokeRect.centerY()-innerWidth*0.395f,
				strokeRect.centerX()-innerWidth*0.285f,
				strokeRect.centerY()-innerWidth*0.415f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.230f,
				strokeRect.centerY()-innerWidth*0.350f,
				strokeRect.centerX()-innerWidth*0.225f,
				strokeRect.centerY()-innerWidth*0.3125f
		);
		path.close();
		
		canvas.drawPath(path, paint);
		// Each shape is drawn before the path is reset, because reset discards the geometry
		// already built.
		path.reset();
		
		// lineTo reuses the 0.2725w offset, so the first edge of this shape is vertical, from
		// -0.025w to +0.0325w.
		float x = strokeRect.centerX()+innerWidth*0.2725f;

		path.moveTo(x, strokeRect.centerY()-innerWidth*0.025f);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.2725f,
				strokeRect.centerY()+innerWidth*0.0325f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.16f, 
				strokeRect.centerY()+innerWidth*0.1000f,
				strokeRect.centerX()+innerWidth*0.1175f,
				strokeRect.centerY()+innerWidth*0.095f
				);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.065f,
				strokeRect.centerY()+innerWidth*0.0075f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.13f,
				strokeRect.centerY()-innerWidth*0.04f,
				strokeRect.centerX()+innerWidth*0.21f,
				strokeRect.centerY()-innerWidth*0.055f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.235f,
				strokeRect.centerY()-innerWidth*0.03f,
				strokeRect.centerX()+innerWidth*0.2725f,
				strokeRect.centerY()-innerWidth*0.025f
				);
		path.close();
		
		canvas.drawPath(path, paint);
		path.reset();
		path.moveTo(
				strokeRect.centerX()+innerWidth*0.36f, 
				strokeRect.centerY()-innerWidth*0.05f
				);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.31f,
				strokeRect.centerY()-innerWidth*0.0225f
				);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.31f,
				strokeRect.centerY()+innerWidth*0.0325f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.33f,
				strokeRect.centerY()+innerWidth*0.04f,
				strokeRect.centerX()+innerWidth*0.365f,
				strokeRect.centerY()+innerWidth*0.085f
				);
		// The last curve ends at the shape's start point (0.36w, -0.05w), so the contour is
		// already shut when close is called.
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.4f,
				strokeRect.centerY()+innerWidth*0.010f,
				strokeRect.centerX()+innerWidth*0.360f,
				strokeRect.centerY()-innerWidth*0.05f
				);
		path.close();
		canvas.drawPath(path, paint);
	}
	
	/**
	 * Fills three shapes with the current paint. The first is one contour that follows the outer
	 * edge, passes through getInner for the inner edge, and then returns along the top.
	 */
	public final void drawDetailBase(Canvas canvas) {
		path.reset();
		// The contour starts on the left edge, at (-0.4975w, 0.13w), and ends on it again after
		// going all the way around.
		path.moveTo(
				strokeRect.centerX()-innerWidth*0.4975f,
				strokeRect.centerY()+innerWidth*0.13f
				);
		
		path.lineTo(
				strokeRect.centerX()-innerWidth*0.4125f,
				strokeRect.centerY()+innerWidth*0.11f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.44f,
				strokeRect.centerY()+innerWidth*0.27f,
				strokeRect.centerX()-innerWidth*0.365f,
				strokeRect.centerY()+innerWidth*0.3725f
		);
		path.lineTo(
				strokeRect.centerX()-innerWidth*0.3f,
				strokeRect.centerY()+innerWidth*0.33f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.25f,
				strokeRect.centerY()+innerWidth*0.29f,
				strokeRect.centerX()-innerWidth*0.215f,
				strokeRect.centerY()+innerWidth*0.25f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.19f,
				strokeRect.centerY()+innerWidth*0.35f,
				strokeRect.centerX()-innerWidth*0.2275f,
				strokeRect.centerY()+innerWidth*0.45f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.02f,
				strokeRect.centerY()+innerWidth*0.54f,
				strokeRect.centerX()+innerWidth*0.189f,
				strokeRect.centerY()+innerWidth*0.4425f
		);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.205f,
				strokeRect.centerY()+innerWidth*0.4975f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.4000f,
				strokeRect.centerY()+innerWidth*0.390f,
				strokeRect.centerX()+innerWidth*0.4175f,
				strokeRect.centerY()+innerWidth*0.26f
				);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.455f,
				strokeRect.centerY()+innerWidth*0.290f
				);
		// The outer edge must finish exactly at (0.405w, -0.08w), the point where getInner expects
		// to begin. Its control point sits at 0.56w, yet the curve's midpoint is only at
		// 0.25·0.455 + 0.5·0.56 + 0.25·0.405 ≈ 0.495w.
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.560f,
				strokeRect.centerY()+innerWidth*0.07f,
				strokeRect.centerX()+innerWidth*0.405f,
				strokeRect.centerY()-innerWidth*0.08f);
		
		// The outer edge around the bottom goes from left to right, but the inner edge runs from
		// right to left, the other way round. The shape then covers the band between the two
		// edges, not the body that drawContent fills.
		getInner();
		
		// Continues from getInner's end (0.31w, -0.27w) leftward across the top, back toward the
		// start point.
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.10f, 
				strokeRect.centerY()-innerWidth*0.4f,
				strokeRect.centerX()-innerWidth*0.1925f,
				strokeRect.centerY()-innerWidth*0.295f
				);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.235f,
				strokeRect.centerY()-innerWidth*0.300f,
				strokeRect.centerX()-innerWidth*0.26f,
				strokeRect.centerY()-innerWidth*0.265f
				);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.380f,
				strokeRect.centerY()-innerWidth*0.2f,
				strokeRect.centerX()-innerWidth*0.455f,
				strokeRect.centerY()-innerWidth*0.095f
				);
		path.lineTo(
				strokeRect.centerX()-innerWidth*0.405f,
				strokeRect.centerY()-innerWidth*0.0875f
				);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.51f,
				strokeRect.centerY()+innerWidth*0.05f,
				strokeRect.centerX()-innerWidth*0.4975f,
				strokeRect.centerY()+innerWidth*0.13f
				);
		
		// The last curve already ends at the start point, so close only marks the contour as
		// closed.
		path.close();

		canvas.drawPath(path, paint);
		// The band's geometry is discarded once it has been drawn.
		path.reset();
		
		// This starting x is used only for the moveTo. The closing curve ends at (0.185w,
		// -0.2275w), so close adds a short final edge back to the start.
		float x = strokeRect.centerX()+innerWidth*0.1825f;
		path.moveTo(
				x,
				strokeRect.centerY()-innerWidth*0.23f
				);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.0800f,
				strokeRect.centerY()-innerWidth*0.2800f
		);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.000f,
				strokeRect.centerY()-innerWidth*0.2700f,
				strokeRect.centerX()-innerWidth*0.080f,
				strokeRect.centerY()-innerWidth*0.2275f
		);
		path.lineTo(
				strokeRect.centerX()-innerWidth*0.055f,
				strokeRect.centerY()-innerWidth*0.2100f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.110f,
				strokeRect.centerY()-innerWidth*0.1950f,
				strokeRect.centerX()-innerWidth*0.135f,
				strokeRect.centerY()-innerWidth*0.1650f
		);
		path.lineTo(
				strokeRect.centerX()-innerWidth*0.090f,
				strokeRect.centerY()-innerWidth*0.1575f
		);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.0975f,
				strokeRect.centerY()-innerWidth*0.1100f,
				strokeRect.centerX()-innerWidth*0.000f,
				strokeRect.centerY()-innerWidth*0.0875f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.060f,
				strokeRect.centerY()-innerWidth*0.0900f,
				strokeRect.centerX()+innerWidth*0.1625f,
				strokeRect.centerY()-innerWidth*0.0800f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.125f,
				strokeRect.centerY()-innerWidth*0.1100f,
				strokeRect.centerX()+innerWidth*0.090f,
				strokeRect.centerY()-innerWidth*0.1400f
				);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.005f,
				strokeRect.centerY()-innerWidth*0.1400f,
				strokeRect.centerX()-innerWidth*0.050f,
				strokeRect.centerY()-innerWidth*0.1675f
				);
		path.quadTo(
				strokeRect.centerX()-innerWidth*0.005f,
				strokeRect.centerY()-innerWidth*0.1900f,
				strokeRect.centerX()+innerWidth*0.030f,
				strokeRect.centerY()-innerWidth*0.2000f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.050f,
				strokeRect.centerY()-innerWidth*0.1925f,
				strokeRect.centerX()+innerWidth*0.110f,
				strokeRect.centerY()-innerWidth*0.1700f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.130f,
				strokeRect.centerY()-innerWidth*0.1800f,
				strokeRect.centerX()+innerWidth*0.155f,
				strokeRect.centerY()-innerWidth*0.1900f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.140f,
				strokeRect.centerY()-innerWidth*0.1600f,
				strokeRect.centerX()+innerWidth*0.135f,
				strokeRect.centerY()-innerWidth*0.1475f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.180f,
				strokeRect.centerY()-innerWidth*0.1200f,
				strokeRect.centerX()+innerWidth*0.210f,
				strokeRect.centerY()-innerWidth*0.0850f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.300f,
				strokeRect.centerY()-innerWidth*0.1100f,
				strokeRect.centerX()+innerWidth*0.345f,
				strokeRect.centerY()-innerWidth*0.0850f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.340f,
				strokeRect.centerY()-innerWidth*0.0950f,
				strokeRect.centerX()+innerWidth*0.275f,
				strokeRect.centerY()-innerWidth*0.1400f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.265f,
				strokeRect.centerY()-innerWidth*0.1600f,
				strokeRect.centerX()+innerWidth*0.240f,
				strokeRect.centerY()-innerWidth*0.1800f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.280f,
				strokeRect.centerY()-innerWidth*0.1700f,
				strokeRect.centerX()+innerWidth*0.285f,
				strokeRect.centerY()-innerWidth*0.1600f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.300f,
				strokeRect.centerY()-innerWidth*0.1700f,
				strokeRect.centerX()+innerWidth*0.320f,
				strokeRect.centerY()-innerWidth*0.1775f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.340f,
				strokeRect.centerY()-innerWidth*0.1600f,
				strokeRect.centerX()+innerWidth*0.340f,
				strokeRect.centerY()-innerWidth*0.1450f
				);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.3225f,
				strokeRect.centerY()-innerWidth*0.1350f
				);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.365f,
				strokeRect.centerY()-innerWidth*0.1000f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.385f,
				strokeRect.centerY()-innerWidth*0.1500f,
				strokeRect.centerX()+innerWidth*0.3275f,
				strokeRect.centerY()-innerWidth*0.2000f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.250f,
				strokeRect.centerY()-innerWidth*0.2500f,
				strokeRect.centerX()+innerWidth*0.200f,
				strokeRect.centerY()-innerWidth*0.2700f
				);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.200f,
				strokeRect.centerY()-innerWidth*0.2400f,
				strokeRect.centerX()+innerWidth*0.185f,
				strokeRect.centerY()-innerWidth*0.22750f
				);
		
		path.close();
		
		// This second shape is filled with the same paint as the band.
		canvas.drawPath(path, paint);
		path.reset();
		// Unlike the other shapes, this contour is not closed explicitly. Its last curve ends at
		// this same point (0.3125w, 0.085w), and a FILL paint treats the contour as closed anyway.
		path.moveTo(
				strokeRect.centerX()+innerWidth*0.3125f,
				strokeRect.centerY()+innerWidth*0.085f
				);
		
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.260f,
				strokeRect.centerY()+innerWidth*0.0875f
		);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.190f,
				strokeRect.centerY()+innerWidth*0.1300f,
				strokeRect.centerX()+innerWidth*0.15f,
				strokeRect.centerY()+innerWidth*0.1375f
		);
		path.lineTo(
				strokeRect.centerX()+innerWidth*0.1825f,
				strokeRect.centerY()+innerWidth*0.19f
		);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.23f,
				strokeRect.centerY()+innerWidth*0.18f,
				strokeRect.centerX()+innerWidth*0.265f,
				strokeRect.centerY()+innerWidth*0.155f
		);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.2750f,
				strokeRect.centerY()+innerWidth*0.18f,
				strokeRect.centerX()+innerWidth*0.2725f,
				strokeRect.centerY()+innerWidth*0.2150f
		);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.33f,
				strokeRect.centerY()+innerWidth*0.18f,
				strokeRect.centerX()+innerWidth*0.34f,
				strokeRect.centerY()+innerWidth*0.13f
		);
		path.quadTo(
				strokeRect.centerX()+innerWidth*0.3250f,
				strokeRect.centerY()+innerWidth*0.110f,
				strokeRect.centerX()+innerWidth*0.3125f,
				strokeRect.centerY()+innerWidth*0.0850f
		);
		canvas.drawPath(path, paint);
	}

	/**
	 * Draws nothing on the canvas; it only passes the constants 17 and 90 to the inherited
	 * setAngleState.
	 */
	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(17, 90);
	}
	
}
