/*
 * Draws a fixed ring ornament in one colour: a wide outer arc, two small circles with a band
 * between them, a four-part dashed ring set with eight dots, and two five-segment rings joined by
 * radial ticks under a wide segmented band. Sizes come from the constructor's size through unit
 * and radius, while the vertical centre comes from w. The colour string in label goes through
 * ColorUtil before each group. setText swaps that string and asks for a redraw only while
 * attached. onDraw reuses one Paint, one RectF and the radius and angle fields as scratch.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.icons.DrawHelpers;
import app.paint.ColorUtil;
import app.theme.ThemeAware;
import app.ui.pattern.DrawHelper;

public final class RingDialView extends RelativeLayout implements ThemeAware {
	public final Paint paint;
	public final RectF arcBounds;
	/**
	 * width, centerX and unit all come from size, but centerY comes from w, so a non-square view
	 * only shifts the rings vertically. Integer division applies: size 290 gives unit 10 and
	 * centerX 145, and any size below 29 gives unit 0.
	 */
	public final int centerX, centerY, width, unit;
	public boolean attached = false;
	/**
	 * Holds the constructor's color argument and is what every ColorUtil.applyColor call receives.
	 */
	public String label;

	public RingDialView(int size, int w, Context _c, String color) {
		super(_c);
		width = size;
		label = color;
		unit = size / 29;
		centerX = size / 2;
		centerY = w / 2;
		arcBounds = new RectF();
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	@Override
	public final void setTypeface(Typeface tf) {
	}

	@Override
	public final void refresh() {
	}

	@Override
	public final void setText(String s) {
		// A detached view skips invalidate, and the new label is used by whatever onDraw runs
		// next.
		label = s;
		if (attached) invalidate();
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
	}

	@Override
	public final void onDetachedFromWindow() {
		attached = false;
		super.onDetachedFromWindow();
	}

	/**
	 * These are recomputed on every draw and carry nothing between frames. The dot and tick blocks
	 * read the arcRadius left by the group just before them, so that order must hold.
	 */
	public int radius, arcRadius, tickRadius;
	public float dotX, dotY, tickX;
	public double angle;

	/**
	 * Each group sets only some of stroke width, style and colour on the shared paint, so
	 * reordering the groups would let one inherit another's settings.
	 */
	@Override public final void onDraw(Canvas c) {
		super.onDraw(c);
		// Stroke widths use int arithmetic: unit 10 gives 1 here, and any unit below 6 gives 0,
		// which Android draws as a hairline.
		paint.setStrokeWidth(unit / 6);
		ColorUtil.applyColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#"), label, paint);
		radius = width / 2;
		// With radius 145 the outer arc radius is 145 - 29 = 116.
		arcRadius = radius - radius / 5;
		arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
		// Android arc angles are in degrees, clockwise from the positive x axis. This arc starts
		// at 230 with a sweep of -275, and useCenter false keeps the wedge edges from being drawn.
		c.drawArc(arcBounds, 230, -275, false, paint);
		// radius/2 truncates, so for radius 145 these circles get 72 - 29 = 43 and 72 - 48 = 24.
		arcRadius = radius / 2 - radius / 5;
		arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
		c.drawArc(arcBounds, 0, 360, false, paint);
		arcRadius = radius / 2 - radius / 3;
		arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
		c.drawArc(arcBounds, 0, 360, false, paint);
		// The band lies between those circles: its stroke is 19 for unit 10 and its radius is 72 -
		// 36 - 2 = 34. Its colour builder starts from "#80" rather than "#".
		paint.setStrokeWidth(unit * 2 - unit / 6);
		ColorUtil.applyColor(new StringBuilder("#80"), label, paint);
		arcRadius = radius / 2 - radius / 4 - unit / 4;
		arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
		c.drawArc(arcBounds, 0, 360, false, paint);
		paint.setStrokeWidth(unit / 8);
		paint.setStyle(Paint.Style.STROKE);
		ColorUtil.applyColor(new StringBuilder("#"), label, paint);
		// The dashed ring sits at 72 - 14 = 58 for radius 145. Its four 60-degree arcs start at 0,
		// 90, 180 and 270 and leave 30-degree gaps.
		arcRadius = radius / 2 - radius / 10;
		arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
		c.drawArc(arcBounds, 0, 60, false, paint);
		c.drawArc(arcBounds, 90, 60, false, paint);
		c.drawArc(arcBounds, 180, 60, false, paint);
		c.drawArc(arcBounds, 270, 60, false, paint);
		// draw circles
		paint.setStyle(Paint.Style.FILL);
		// Eight dots of radius unit/4 are placed from the angle, this ring's arcRadius and radius
		// through the cosOffset and sinOffset helpers. FILL makes them solid, and STROKE is
		// restored afterwards for the rings.
		angle = 0;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		c.drawCircle(dotX, dotY, unit / 4, paint);
		angle = Math.PI / 3.0;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		c.drawCircle(dotX, dotY, unit / 4, paint);
		angle = Math.PI / 2.0;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		c.drawCircle(dotX, dotY, unit / 4, paint);
		angle = 2.6179938779914944;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		c.drawCircle(dotX, dotY, unit / 4, paint);
		angle = Math.PI;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		c.drawCircle(dotX, dotY, unit / 4, paint);
		angle = 4.1887902047863905;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		c.drawCircle(dotX, dotY, unit / 4, paint);
		angle = Math.PI + (Math.PI / 2.0);
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		c.drawCircle(dotX, dotY, unit / 4, paint);
		angle = 5.759586531581287;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		c.drawCircle(dotX, dotY, unit / 4, paint);

		paint.setStyle(Paint.Style.STROKE);

		// The segmented rings sit at 88 and 77 for radius 145 and keep stroke unit/8. Their
		// 50-degree segments start at 5, 65, 125, 185 and 295, so no segment starts at 245 and one
		// gap runs from 235 to 295 degrees.
		arcRadius = radius - radius / 3 - radius / 15;
		arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
		c.drawArc(arcBounds, 5, 50, false, paint);
		c.drawArc(arcBounds, 65, 50, false, paint);
		c.drawArc(arcBounds, 125, 50, false, paint);
		c.drawArc(arcBounds, 185, 50, false, paint);
		c.drawArc(arcBounds, 295, 50, false, paint);

		arcRadius = radius - radius / 3 - radius / 7;
		arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
		c.drawArc(arcBounds, 5, 50, false, paint);
		c.drawArc(arcBounds, 65, 50, false, paint);
		c.drawArc(arcBounds, 125, 50, false, paint);
		c.drawArc(arcBounds, 185, 50, false, paint);
		c.drawArc(arcBounds, 295, 50, false, paint);

		// radial ticks joining the two segmented rings
		tickRadius = radius - radius / 3 - radius / 15;

		// Each tick joins one angle on the inner ring (arcRadius, still 77 for radius 145) to the
		// same angle on tickRadius, which equals the outer ring's radius.
		angle = 0.08726646259971647;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		tickX = (float) DrawHelpers.cosOffset(angle, tickRadius, radius);
		float tickY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, tickRadius, radius);
		c.drawLine(dotX, dotY, tickX, tickY, paint);

		angle = 0.9599310885968813;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		tickX = (float) DrawHelpers.cosOffset(angle, tickRadius, radius);
		tickY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, tickRadius, radius);
		c.drawLine(dotX, dotY, tickX, tickY, paint);

		angle = 1.1344640137963142;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		tickX = (float) DrawHelpers.cosOffset(angle, tickRadius, radius);
		tickY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, tickRadius, radius);
		c.drawLine(dotX, dotY, tickX, tickY, paint);

		angle = 2.007128639793479;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		tickX = (float) DrawHelpers.cosOffset(angle, tickRadius, radius);
		tickY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, tickRadius, radius);
		c.drawLine(dotX, dotY, tickX, tickY, paint);

		angle = 2.1816615649929116;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		tickX = (float) DrawHelpers.cosOffset(angle, tickRadius, radius);
		tickY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, tickRadius, radius);
		c.drawLine(dotX, dotY, tickX, tickY, paint);

		angle = 3.0543261909900763;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		tickX = (float) DrawHelpers.cosOffset(angle, tickRadius, radius);
		tickY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, tickRadius, radius);
		c.drawLine(dotX, dotY, tickX, tickY, paint);

		angle = 3.2288591161895095;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		tickX = (float) DrawHelpers.cosOffset(angle, tickRadius, radius);
		tickY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, tickRadius, radius);
		c.drawLine(dotX, dotY, tickX, tickY, paint);

		angle = 4.101523742186674;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		tickX = (float) DrawHelpers.cosOffset(angle, tickRadius, radius);
		tickY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, tickRadius, radius);
		c.drawLine(dotX, dotY, tickX, tickY, paint);

		angle = 5.1487212933832724;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		tickX = (float) DrawHelpers.cosOffset(angle, tickRadius, radius);
		tickY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, tickRadius, radius);
		c.drawLine(dotX, dotY, tickX, tickY, paint);

		angle = 6.021385919380437;
		dotX = (float) DrawHelpers.cosOffset(angle, arcRadius, radius);
		dotY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, arcRadius, radius);
		tickX = (float) DrawHelpers.cosOffset(angle, tickRadius, radius);
		tickY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angle, tickRadius, radius);
		c.drawLine(dotX, dotY, tickX, tickY, paint);

		// The wide band uses stroke unit + unit/8 (11 for unit 10) and a "#80" colour prefix. Its
		// radius comes from DrawHelper.subDivSubInt with radius, 10, radius - radius/3 and unit/8.
		// The five segments repeat the ring start angles and sweeps above.
		paint.setStrokeWidth(unit / 8 + unit);
		ColorUtil.applyColor(new StringBuilder("#80"), label, paint);
		arcRadius = DrawHelper.subDivSubInt(radius, 10, radius - radius / 3, unit / 8);
		arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
		c.drawArc(arcBounds, 5, 50, false, paint);
		c.drawArc(arcBounds, 65, 50, false, paint);
		c.drawArc(arcBounds, 125, 50, false, paint);
		c.drawArc(arcBounds, 185, 50, false, paint);
		c.drawArc(arcBounds, 295, 50, false, paint);
	}
}
