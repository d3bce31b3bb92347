/*
 * Draws one fixed vector glyph: a rounded-square body with a figure of hub, spokes and rings on
 * top, every coordinate being the centre of strokeRect plus a fraction of innerWidth, so the whole
 * glyph scales with innerWidth. drawContent, drawOutline and drawOverlay are three renderings, and
 * each starts by calling drawBody; drawContent and drawOverlay then call drawRing. All of them
 * reuse the inherited paint, path and rectY objects, so each shape resets the path first, and the
 * paint settings one method leaves behind carry into the next call unless drawContent has reset
 * them.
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
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class GlyphIcon10 extends IconView {
	/**
	 * Scratch value rewritten before each arc in drawRing; it keeps no state between draws.
	 */
	private float radius;
	public GlyphIcon10(Context context, IconConfig config) {
		super(context, config);
	}

	@Override
	public final void drawContent(Canvas canvas) {
		// The gradient runs from (cx-0.25w, cy-0.1w) to (cx+0.1w, cy-0.05w), where w is
		// innerWidth. With w=100 and the centre at (0,0), that is (-25,-10) to (10,-5).
		RectF rect = strokeRect;
		setLinearShader(
				rect.centerX() - 0.25F * innerWidth, rect.centerY() - 0.1F * innerWidth,
				rect.centerX() + 0.1F * innerWidth, rect.centerY() - 0.05F * innerWidth,
				0, 1);
		Paint paint = this.paint;
		// Color.parseColor throws IllegalArgumentException unless "#" plus tertiaryColor forms a
		// valid colour string.
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		// The body is drawn before the shader is attached, so it uses the plain colour and any
		// shader the paint already had; only the ring figure gets the gradient.
		drawBody(canvas);
		paint.setShader(shader);
		drawRing(canvas);
		// Resetting clears the shader and any style or stroke width. Anti-aliasing is turned back
		// on so later draws stay smooth.
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void drawOutline(Canvas canvas) {
		Paint paint = this.paint;
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		drawBody(canvas);
		// Everything after this line, the six dots and the spokes, uses the secondary colour over
		// the body drawn above.
		ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
		RectF rect = strokeRect;
		// The hub dot has radius 0.095w at (cx, cy+0.02w). The five outer dots have radius 0.066w
		// each: top, left, right and two lower ones mirrored about cx. With w=100 the left and
		// right dots sit at x=-25 and x=+24.5.
		canvas.drawCircle(rect.centerX(), rect.centerY() + 0.02F * innerWidth, 0.095F * innerWidth, paint);
		canvas.drawCircle(rect.centerX() - 0.005F * innerWidth, rect.centerY() - 0.2375F * innerWidth, 0.066F * innerWidth, paint);
		canvas.drawCircle(rect.centerX() - 0.25F * innerWidth, rect.centerY() - 0.0625F * innerWidth, 0.066F * innerWidth, paint);
		canvas.drawCircle(rect.centerX() + 0.245F * innerWidth, rect.centerY() - 0.0625F * innerWidth, 0.066F * innerWidth, paint);
		canvas.drawCircle(rect.centerX() + 0.1525F * innerWidth, rect.centerY() + 0.2275F * innerWidth, 0.066F * innerWidth, paint);
		canvas.drawCircle(rect.centerX() - 0.1525F * innerWidth, rect.centerY() + 0.2275F * innerWidth, 0.066F * innerWidth, paint);
		Path path = this.path;
		// The spokes are built on the shared path. Each value returned by drawPathAndMeasure, plus
		// or minus an offset, becomes the x of the next moveTo, so the order of these calls
		// matters.
		path.reset();
		PathHelper.moveToMulAdd(innerWidth, 0.066F, rect.centerY() - 0.23F * innerWidth, path, rect.centerX());
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.1F, rect.centerY(), path, rect.centerX());
		float x = DrawHelper.drawPathAndMeasure(canvas, path, paint, rect) + 0.175F * innerWidth;
		PathHelper.moveToMulSub(innerWidth, 0.045F, rect.centerY(), path, x);
		x = rect.centerX() + 0.1375F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.0125F, rect.centerY(), path, x);
		x = DrawHelper.drawPathAndMeasure(canvas, path, paint, rect) - 0.18F * innerWidth;
		PathHelper.moveToMulSub(innerWidth, 0.0425F, rect.centerY(), path, x);
		x = rect.centerX() - 0.1F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.0025F, rect.centerY(), path, x);
		x = DrawHelper.drawPathAndMeasure(canvas, path, paint, rect) - 0.12F * innerWidth;
		PathHelper.moveToMulAdd(innerWidth, 0.15F, rect.centerY(), path, x);
		x = rect.centerX() - 0.07F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.18F, rect.centerY(), path, x);
		x = DrawHelper.drawPathAndMeasure(canvas, path, paint, rect) + 0.12F * innerWidth;
		PathHelper.moveToMulAdd(innerWidth, 0.15F, rect.centerY(), path, x);
		x = rect.centerX() + 0.07F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.18F, rect.centerY(), path, x);
		// The last spoke is not passed through drawPathAndMeasure, so it is drawn here directly.
		canvas.drawPath(path, paint);
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		Paint paint = this.paint;
		ColorUtil.setPaintColor(new StringBuilder("#"), tertiaryColor, paint);
		// Stroke width is 0.045w, so 4.5 px when w=100. This method never resets the paint, so the
		// FILL style set below stays on the shared paint afterwards.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(0.045F * innerWidth);
		drawBody(canvas);
		paint.setStyle(Paint.Style.FILL);
		drawRing(canvas);
	}

	/**
	 * Traces a square with rounded corners and draws it in whatever style and colour the caller
	 * set on the paint.
	 */
	public final void drawBody(Canvas canvas) {
		Path path = this.path;
		path.reset();
		RectF rect = strokeRect;
		PathHelper.moveToMulSub(innerWidth, 0.49F, rect.centerY(), path, rect.centerX());
		float x = rect.centerX() + 0.52F * innerWidth;
		float controlY = rect.centerY() - 0.52F * innerWidth;
		// drawBody consumes the returned value as the next control x and adds 0.52w to it.
		float controlX = DrawHelper.lineToDivMul(rect, path, x, controlY, rect.centerX() + 0.495F * innerWidth);
		controlX += 0.52F * innerWidth;
		controlY = rect.centerY() + 0.52F * innerWidth;
		// Each quadTo bends through a control point 0.52w out on both axes and ends at 0.495w from
		// the centre. With w=100 the corner control sits at y=52 and the curve ends at y=49.5,
		// which gives the softened corners.
		path.quadTo(controlX, controlY, rect.centerX(), rect.centerY() + 0.495F * innerWidth);
		x = rect.centerX() - 0.52F * innerWidth;
		controlY = rect.centerY() + 0.52F * innerWidth;
		controlX = DrawHelper.lineToDivMul(rect, path, x, controlY, rect.centerX() - 0.495F * innerWidth);
		controlX -= 0.52F * innerWidth;
		controlY = rect.centerY() - 0.52F * innerWidth;
		path.quadTo(controlX, controlY, rect.centerX(), rect.centerY() - 0.495F * innerWidth);
		// Closing the path joins the last curve back to the starting point, so a FILL style paints
		// a solid shape.
		path.close();
		canvas.drawPath(path, paint);
	}

	/**
	 * Builds the figure as four filled paths. Each path pairs an outer outline with full circles
	 * added by addArc; because the fill type is EVEN_ODD, those circles are cut out as holes.
	 */
	public final void drawRing(Canvas canvas) {
		Path path = this.path;
		path.reset();

		RectF rect = strokeRect;
		float x = rect.centerX() - 0.0175F * innerWidth;
		PathHelper.moveToMulSub(innerWidth, 0.09F, rect.centerY(), path, x);
		x = rect.centerX() - 0.0175F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.1375F, rect.centerY(), path, x);
		radius = 0.08F * innerWidth;

		RectF rectY = this.rectY;
		// The box spans cx-0.085w to cx+0.08w across and cy-0.3025w to cy-0.1375w down, so it is
		// 0.165w on each side. The arc starts at 101° and sweeps 339°, which leaves a 21° gap
		// where the spoke lines join.
		rectY.set(rect.centerX() - radius - 0.005F * innerWidth, rect.centerY() - 0.1425F * innerWidth - 2.0F * radius,
				rect.centerX() + radius, rect.centerY() - 0.1375F * innerWidth);
		// arcTo without forceMoveTo first draws a straight line from the current point to the
		// arc's start, which links the spoke to the ring.
		path.arcTo(rectY, 101, 339);

		x = rect.centerX() + 0.015F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.09F, rect.centerY(), path, x);
		radius = 0.1075F * innerWidth;
		// This 0.22w-square box is centred near (cx-0.005w, cy+0.02w) and forms the outer rim of
		// the hub.
		rectY.set(rect.centerX() - radius - 0.005F * innerWidth, rect.centerY() - 0.09F * innerWidth,
				rect.centerX() + radius, rect.centerY() - 0.085F * innerWidth + 2.0F * radius);
		path.arcTo(rectY, 280, 268);
		radius = 0.08F * innerWidth;
		// spareDouble, spareC and spareD are inherited fields used here as scratch: an angle in
		// degrees and the point that lineTo then joins.
		spareDouble = 30;
		spareC = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(spareDouble, radius, rect.centerX() - 0.235F * innerWidth);
		spareD = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(spareDouble, radius, rect.centerY() - 0.055F * innerWidth);
		path.lineTo(spareC, spareD);
		rectY.set(rect.centerX() - 0.235F * innerWidth - radius, rect.centerY() - 0.055F * innerWidth - radius,
				rect.centerX() - 0.235F * innerWidth + radius, rect.centerY() - 0.055F * innerWidth + radius);
		// A 335° sweep from 30° draws the left ring and leaves a 25° opening for the spoke.
		path.arcTo(rectY, 30, 335);
		radius = 0.1075F * innerWidth;
		spareDouble = 207;
		spareC = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(spareDouble, radius, rect.centerX() - 0.005F * innerWidth);
		spareD = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(spareDouble, radius, rect.centerY() - 0.085F * innerWidth + radius);
		path.lineTo(spareC, spareD);
		radius = 0.1075F * innerWidth;
		rectY.set(rect.centerX() - radius - 0.005F * innerWidth, rect.centerY() - 0.09F * innerWidth,
				rect.centerX() + radius, rect.centerY() - 0.085F * innerWidth + 2.0F * radius);
		path.arcTo(rectY, 205, 58);
		radius = 0.075F * innerWidth;
		rectY.set(rect.centerX() - radius, rect.centerY() - radius + 0.02F * innerWidth,
				rect.centerX() + radius, rect.centerY() + radius + 0.02F * innerWidth);
		// Full-circle contours cut holes with EVEN_ODD. The hub hole has radius 0.075w inside the
		// 0.1075w rim; the left hole has radius 0.055w inside the 0.08w ring, so with w=100 the
		// ring is 2.5 px thick.
		path.addArc(rectY, 0, 360);
		radius = 0.055F * innerWidth;
		rectY.set(rect.centerX() - 0.235F * innerWidth - radius, rect.centerY() - 0.055F * innerWidth - radius,
				rect.centerX() - 0.235F * innerWidth + radius, rect.centerY() - 0.055F * innerWidth + radius);
		path.addArc(rectY, 0, 360);
		// This top hole box is 0.11w wide but only 0.1075w tall, so the hole is a slight oval.
		rectY.set(rect.centerX() - radius - 0.005F * innerWidth, rect.centerY() - 0.165F * innerWidth - 2.0F * radius,
				rect.centerX() + radius - 0.005F * innerWidth, rect.centerY() - 0.1675F * innerWidth);
		path.addArc(rectY, 0, 360);
		// EVEN_ODD must be set before drawing, or the added circles fill in solid instead of
		// leaving holes.
		path.setFillType(Path.FillType.EVEN_ODD);

		Paint paint = this.paint;
		canvas.drawPath(path, paint);
		// The path is reset between the four sub-figures so the next one does not redraw the
		// first.
		path.reset();
		radius = 0.08F * innerWidth;
		rectY.set(rect.centerX() + 0.2325F * innerWidth - radius, rect.centerY() - 0.055F * innerWidth - radius,
				rect.centerX() + 0.235F * innerWidth + radius, rect.centerY() - 0.055F * innerWidth + radius);
		// The right ring starts at 172° and sweeps 335°; its 0.05w hole leaves a band 0.03w thick.
		path.arcTo(rectY, 172, 335);
		x = rect.centerX() + 0.145F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.0025F, rect.centerY(), path, x);
		x = rect.centerX() + 0.13F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.03F, rect.centerY(), path, x);
		x = rect.centerX() + 0.155F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.045F, rect.centerY(), path, x);
		radius = 0.05F * innerWidth;
		rectY.set(rect.centerX() + 0.235F * innerWidth - radius, rect.centerY() - 0.055F * innerWidth - radius,
				rect.centerX() + 0.235F * innerWidth + radius, rect.centerY() - 0.055F * innerWidth + radius);
		path.addArc(rectY, 0, 360);
		path.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(path, paint);
		path.reset();

		x = rect.centerX() + 0.095F * innerWidth;
		PathHelper.moveToMulAdd(innerWidth, 0.13F, rect.centerY(), path, x);
		x = rect.centerX() + 0.115F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.145F, rect.centerY(), path, x);
		radius = 0.08F * innerWidth;
		rectY.set(rect.centerX() + 0.1475F * innerWidth - radius, rect.centerY() + 0.22F * innerWidth - radius,
				rect.centerX() + 0.1475F * innerWidth + radius, rect.centerY() + 0.22F * innerWidth + radius);
		// The lower-right ring starts at 247° and sweeps 335°.
		path.arcTo(rectY, 247, 335);
		x = rect.centerX() + 0.07F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.15F, rect.centerY(), path, x);
		x = rect.centerX() + 0.095F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.13F, rect.centerY(), path, x);
		radius = 0.05F * innerWidth;
		rectY.set(rect.centerX() + 0.1475F * innerWidth - radius, rect.centerY() + 0.22F * innerWidth - radius,
				rect.centerX() + 0.1475F * innerWidth + radius, rect.centerY() + 0.22F * innerWidth + radius);
		path.addArc(rectY, 0, 360);
		path.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(path, paint);
		path.reset();

		x = rect.centerX() - 0.1F * innerWidth;
		PathHelper.moveToMulAdd(innerWidth, 0.13F, rect.centerY(), path, x);
		x = rect.centerX() - 0.115F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.145F, rect.centerY(), path, x);
		radius = 0.08F * innerWidth;
		rectY.set(rect.centerX() - 0.1475F * innerWidth - radius, rect.centerY() + 0.22F * innerWidth - radius,
				rect.centerX() - 0.1475F * innerWidth + radius, rect.centerY() + 0.22F * innerWidth + radius);
		// The negative sweep runs counter-clockwise, from 291° through to 318°. This roughly
		// mirrors the lower-right arc, whose 247° start reflects to 293°.
		path.arcTo(rectY, 291, -333);
		x = rect.centerX() - 0.075F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.15F, rect.centerY(), path, x);
		x = rect.centerX() - 0.1F * innerWidth;
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.13F, rect.centerY(), path, x);
		// The lower-left hole has radius 0.055w, slightly larger than the lower-right hole of
		// 0.05w.
		radius = 0.055F * innerWidth;
		rectY.set(rect.centerX() - 0.1475F * innerWidth - radius, rect.centerY() + 0.22F * innerWidth - radius,
				rect.centerX() - 0.1475F * innerWidth + radius, rect.centerY() + 0.22F * innerWidth + radius);
		path.addArc(rectY, 0, 360);
		path.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(path, paint);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// All drawing goes through the inherited drawStyled.
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		// The values 28 and 180 are passed on to setAngleState; the canvas argument is not used.
		setAngleState(28, 180);
	}
}
