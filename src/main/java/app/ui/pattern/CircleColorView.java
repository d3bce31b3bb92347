/*
 * Paints a static emblem on black: a random scatter of dots, concentric plain, ticked and dashed
 * rings, two crossed diagonal needles and a four-point star, all sized from unit, one fiftieth of
 * the view width. The constructor picks a two-colour pair, either derived from the seed string or
 * taken from getPossibleColorList. setBrightness later rebuilds that pair and triggers a redraw.
 * onDraw reads colors[0] for the dots, rings and needle outlines, and colors[1] for the thick ring
 * and the star outline. The mutable radius, angle and pointX fields are scratch values that are
 * overwritten throughout each draw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;

import app.ui.pattern.mathutil.DrawUtils;

import com.google.android.gms.internal.measurement.ColorGeometry;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class CircleColorView extends BaseColorView {
	/**
	 * This Random is reused across draws, so every redraw scatters the dots at new positions.
	 */
	public final Random random;
	public final float dotRadius;
	public final int size;
	public final int unit;
	public final int height;
	public final float radiusLarge;
	public final float strokeSmall;
	public final float radiusStar;
	public final String colorKey;
	public final float centerX;
	public final float centerY;
	public final Paint ringPaint;
	public final RectF bounds;
	public final Paint dotPaint;
	public final DashPathEffect dashEffect = new DashPathEffect(new float[]{5.0F, 5.0F}, 0.0F);
	public final Paint fillPaint;
	public final Path path;


	/**
	 * Holds colour strings for Color.parseColor and must have at least two entries. Index 0 is
	 * used for the dots, rings and needle outlines, and index 1 for the thick ring and the star
	 * outline.
	 */
	public String[] colors;
	public float pointX;
	/**
	 * Scratch radius that onDraw reassigns before every use, so no value carries over from one
	 * draw to the next.
	 */
	public float radius;
	public float angle;

	@Override
	public final void setBrightness(int idx) {
		final StringBuilder left = new StringBuilder().append("#");
		DrawUtils.appendHexValue(idx, 5, left);
		colors = new String[]{left.append(colorKey).toString(), ColorGeometry.alphaColor(idx, new StringBuilder("#"), colorKey)};
		invalidate();
	}

	@Override
	public final void startPreview() {
	}

	@Override
	public int getDefaultBrightness() {
		// This is the same level as the second seed-derived colour built in the constructor.
		return 20;
	}

	@Override
	public List<String[]> getPossibleColorList() {
		final List<String[]> list = new LinkedList<>();
		list.add(new String[]{"#2687CEFA", "#3387CEFA"});
		list.add(new String[]{"#26FFCD02", "#33FFCD02"});
		list.add(new String[]{"#260BD318", "#330BD318"});
		list.add(new String[]{"#26FF0000", "#33FF0000"});
		list.add(new String[]{"#2601FDD7", "#3301FDD7"});
		list.add(new String[]{"#26FF2D55", "#33FF2D55"});
		list.add(new String[]{"#26C86EDF", "#33C86EDF"});
		list.add(new String[]{"#26808000", "#33808000"});
		list.add(new String[]{"#26F0A30A", "#33F0A30A"});
		list.add(new String[]{"#26A04000", "#33A04000"});
		list.add(new String[]{"#26CCCCCC", "#33CCCCCC"});
		list.add(new String[]{"#2676608A", "#3376608A"});
		list.add(new String[]{"#2687794E", "#3387794E"});
		list.add(new String[]{"#26D80073", "#33D80073"});
		list.add(new String[]{"#266D8764", "#336D8764"});
		list.add(new String[]{"#26825A2C", "#33825A2C"});
		list.add(new String[]{"#264d79ff", "#334d79ff"});
		list.add(new String[]{"#26ff6600", "#33ff6600"});
		list.add(new String[]{"#266A00FF", "#336A00FF"});
		list.add(new String[]{"#261BA1E2", "#331BA1E2"});
		return list;
	}

	public CircleColorView(int size, int height, int colorIndex, Context context, String seedColor) {
		super(context);
		colorKey = seedColor;

		// A colorIndex of -1 with a seed derives the pair from the seed at levels 15 and 20. Any
		// other index outside the list falls back to the first preset, so colorIndex 25 gives
		// list.get(0).
		if (colorIndex == -1 && colorKey != null) {
			colors = new String[]{ColorGeometry.alphaColor(15, new StringBuilder("#"), colorKey),
					ColorGeometry.alphaColor(20, new StringBuilder("#"), colorKey)};
		} else {
			List<String[]> list = getPossibleColorList();
			if (list == null || colorIndex < 0 || colorIndex >= list.size()) {
				colors = list.get(0);
			} else {
				colors = list.get(colorIndex);
			}
		}
		this.size = size;
		this.height = height;

		ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		path = new Path();

		random = new Random();
		// This is integer division. A size of 500 gives unit 10, strokeSmall 20, radiusStar 170,
		// radius 140 and dotRadius 2.5. Any size below 50 gives unit 0, which collapses every
		// unit-based shape to nothing.
		unit = this.size / 50;
		strokeSmall = (float) unit * 2;
		radiusLarge = (float) unit * 11;
		radiusStar = (float) unit * 17;
		bounds = new RectF();
		centerX = (float) this.size / 2.0f;
		centerY = (float) this.height / 2.0f;
		radius = (float) unit * 14;

		dotRadius = (float) this.size / 200.0f;
		angle = 0.0f;
		pointX = 0.0f;
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		// The opaque black background wipes the previous frame, which matters because the dots
		// move on every draw.
		canvas.drawColor(0xFF000000);
		Paint paint = dotPaint;
		paint.setStyle(Style.FILL);
		paint.setDither(true);
		paint.setStrokeJoin(Join.ROUND);
		paint.setStrokeCap(Cap.ROUND);
		paint.setStrokeWidth(3.0F);
		paint.setColor(Color.parseColor(colors[0]));
		// Scatter random dots over the whole view
		for (int count = 0; count < size / 3; count += 1) {
			// nextInt needs size and height above zero; the dot count is size / 3, so a size of
			// 500 gives 166 dots.
			canvas.drawCircle((float) random.nextInt(size), (float) random.nextInt(height), dotRadius, paint);
		}
		Paint ring = ringPaint;
		// The outer ring sits at 14 units and is drawn as a full 360-degree arc with a half-unit
		// stroke.
		ring.setColor(Color.parseColor(colors[0]));
		ring.setStyle(Style.STROKE);
		ring.setStrokeWidth(((float)unit)/2.0f);
		radius = (float) unit * 14;
		bounds.set(centerX-radius, centerY-radius, centerX+radius, centerY+radius);
		canvas.drawArc(bounds, 0.0f, 360.0f, false, ring);
		ring.setStrokeWidth(strokeSmall);
		radius = (float) unit * 12.75f;
		bounds.set(centerX-radius, centerY-radius, centerX+radius, centerY+radius);
		// Short tick marks every 30 degrees
		float startAngle = 14.0f;
		// Draws twelve 2-degree arcs at 14, 44, … 344 degrees on a 12.75-unit circle, stroked at
		// strokeSmall.
		while (startAngle < 360.0f) {
			canvas.drawArc(bounds, startAngle, 2.0f, false, ring);
			startAngle += 30.0f;
		}
		ring.setColor(Color.parseColor(colors[1]));
		ring.setStrokeWidth((float)unit);
		radius = (float) unit * 10.0f;
		bounds.set(centerX-radius, centerY-radius, centerX+radius, centerY+radius);
		canvas.drawArc(bounds, 0.0f, 360.0f, false, ring);
		float thinStroke = ((float) unit) / 3.0f;
		ring.setColor(Color.parseColor(colors[0]));
		ring.setStrokeWidth(thinStroke);
		// The dash effect stays on ring until the reset below, so only the 9-unit ring is dashed.
		ring.setPathEffect(dashEffect);
		radius = (float) unit * 9.0f;
		bounds.set(centerX-radius, centerY-radius, centerX+radius, centerY+radius);
		canvas.drawArc(bounds, 0.0f, 360.0f, false, ring);
		// reset clears the dash effect, stroke width and style left by the ring passes, so
		// anti-aliasing has to be turned back on before DrawUtils.applyTextStyle configures the
		// paint from colors[0] and thinStroke.
		ring.reset();
		ring.setAntiAlias(true);
		DrawUtils.applyTextStyle(colors[0], ring, thinStroke);
		Style style = Style.FILL_AND_STROKE;
		ring.setStyle(style);
		// fillPaint paints the shape interiors black so the needles and star hide the rings
		// beneath them; each path is then outlined with ring on top.
		Paint fill = fillPaint;
		fill.setStyle(style);
		fill.setColor(0xFF000000);
		fill.setStrokeWidth(thinStroke);
		Path shape = path;
		// First diagonal needle
		shape.reset();
		// The first needle is a closed four-point shape. Its near points sit 1.5 units from the
		// center at 135 and 315 degrees, and its far points 11 units out at 225 and 45 degrees,
		// with positions taken from ColorGeometry.orbitX and orbitY.
		angle = 135.0f;
		radius = (float) unit * 1.5f;
		pointX = ColorGeometry.orbitX(135.0f, (double) radius, centerX);
		shape.moveTo(pointX, ColorGeometry.orbitY(angle, (double) radius, centerY));
		angle = 225.0f;
		radius = 11.0f * (float) unit;
		pointX = ColorGeometry.orbitX(225.0f, (double) radius, centerX);
		shape.lineTo(pointX, ColorGeometry.orbitY(angle, (double) radius, centerY));
		angle = 315.0f;
		radius = (float) unit * 1.5f;
		pointX = ColorGeometry.orbitX(315.0f, (double) radius, centerX);
		shape.lineTo(pointX, ColorGeometry.orbitY(angle, (double) radius, centerY));
		angle = 45.0f;
		radius = 11.0f * (float) unit;
		pointX = ColorGeometry.orbitX(45.0f, (double) radius, centerX);
		shape.lineTo(pointX, ColorGeometry.orbitY(angle, (double) radius, centerY));
		angle = 135.0f;
		radius = (float) unit * 1.5f;
		pointX = ColorGeometry.orbitX(135.0f, (double) radius, centerX);
		shape.lineTo(pointX, ColorGeometry.orbitY(angle, (double) radius, centerY));
		shape.close();
		// The fill is drawn before the outline; in the reverse order the black fill would cover
		// the outline.
		canvas.drawPath(shape, fill);
		canvas.drawPath(shape, ring);
		// Second diagonal needle
		shape.reset();
		// The second needle swaps roles: its near points are 1 unit out at 225 and 45 degrees and
		// its far points 11 units out at 315 and 135 degrees, so it crosses the first needle.
		angle = 225.0f;
		radius = 1.0f * (float) unit;
		pointX = ColorGeometry.orbitX(225.0f, (double) radius, centerX);
		shape.moveTo(pointX, ColorGeometry.orbitY(angle, (double) radius, centerY));
		angle = 315.0f;
		radius = 11.0f * (float) unit;
		pointX = ColorGeometry.orbitX(315.0f, (double) radius, centerX);
		shape.lineTo(pointX, ColorGeometry.orbitY(angle, (double) radius, centerY));
		angle = 45.0f;
		radius = 1.0f * (float) unit;
		pointX = ColorGeometry.orbitX(45.0f, (double) radius, centerX);
		shape.lineTo(pointX, ColorGeometry.orbitY(angle, (double) radius, centerY));
		angle = 135.0f;
		radius = 11.0f * (float) unit;
		pointX = ColorGeometry.orbitX(135.0f, (double) radius, centerX);
		shape.lineTo(pointX, ColorGeometry.orbitY(angle, (double) radius, centerY));
		angle = 225.0f;
		radius = 1.0f * (float) unit;
		pointX = ColorGeometry.orbitX(225.0f, (double) radius, centerX);
		shape.lineTo(pointX, ColorGeometry.orbitY(angle, (double) radius, centerY));
		shape.close();
		canvas.drawPath(shape, fill);
		canvas.drawPath(shape, ring);
		// Vertical and horizontal star points
		ring.setColor(Color.parseColor(colors[1]));
		shape.reset();
		// The vertical point starts strokeSmall to the left of center. DrawUtils.computeCurveX
		// adds to the path and returns the x that the next line goes to, and addCurveTo runs
		// toward centerY plus radiusStar and back to the start.
		float leftX = centerX - strokeSmall;
		shape.moveTo(leftX, centerY);
		float curveX = DrawUtils.computeCurveX(centerY, radiusStar, shape, centerX, centerX, strokeSmall);
		shape.lineTo(curveX, centerY);
		DrawUtils.addCurveTo(shape, centerX, centerY + radiusStar, leftX, centerY);
		canvas.drawPath(shape, fill);
		canvas.drawPath(shape, ring);
		shape.reset();
		// The horizontal point starts strokeSmall above center, goes straight to radiusStar left
		// of center and then to strokeSmall below center, and addCurveTo closes it through
		// radiusStar right of center back to the top.
		float topY = centerY - strokeSmall;
		shape.moveTo(centerX, topY);
		shape.lineTo(centerX - radiusStar, centerY);
		shape.lineTo(centerX, centerY + strokeSmall);
		DrawUtils.addCurveTo(shape, centerX + radiusStar, centerY, centerX, topY);
		canvas.drawPath(shape, fill);
		canvas.drawPath(shape, ring);
	}
}
