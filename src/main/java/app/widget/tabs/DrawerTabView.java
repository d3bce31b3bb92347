/*
 * Draws a tab shape directly in onDraw, with no cached bitmap. A closed outline is filled opaque
 * black and then with a half-transparent tint, traced in white, and finished with two thick edge
 * marks. Every coordinate is a multiple of stepX or stepY, so the shape scales with the width and
 * height given at construction. setText swaps the tint and requests a redraw.
 */
package app.widget.tabs;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;

import mathutil.PathRenderer;

import app.ui.pattern.DrawHelper;

import app.paint.ColorUtil;

import app.theme.ThemeAware;

public final class DrawerTabView extends RelativeLayout implements ThemeAware {
	public final int width;
	public final int height;
	public String tintHex;
	/**
	 * Grid units from integer division: width 500 gives stepX 10, and height 80 gives stepY 2. A
	 * width under 50 or a height under 40 makes the unit 0, and the shape collapses.
	 */
	public final int stepX;
	public final int stepY;
	public final Paint strokePaint;
	public final Path path;
	public final Paint fillPaint;

	public DrawerTabView(final int width, final int height, final Launcher launcher, final String color) {
		super(launcher);
		this.tintHex = color;
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		path = new Path();
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		final CornerPathEffect cornerPathEffect = new CornerPathEffect(20);

		this.width = width;
		this.height = height;
		stepX = this.width / 50;
		stepY = this.height / 40;
	}

	@Override
	public final void setTypeface(final Typeface typeface) {
	}

	@Override
	public final void refresh() {
	}

	@Override
	public final void setText(String tintHex) {
		// The argument is taken as the tint hex, not as text; invalidate schedules onDraw, which
		// reads it on the next frame.
		this.tintHex = tintHex;
		invalidate();
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		// The single Path object is reset and rebuilt on every draw because the stroke passes
		// below reuse it.
		path.reset();
		path.moveTo(stepX * 4, stepY * 2);
		path.lineTo(DrawHelper.lineToDivMul(height, 2, path, stepX * 2, stepX, 4), height - stepY * 2);
		path.lineTo(PathRenderer.lineToSubMul(path, width - (stepX * 4), height - (stepY * 2), stepX, 2, width), height / 2.0f);
		path.lineTo(width - (stepX * 4), stepY * 2);
		path.close();

		// Filling black first gives the translucent tint pass an opaque base, so the tab color
		// does not depend on what lies behind the view.
		DrawHelper.setStyleColor(fillPaint, Paint.Style.FILL, "#000000");
		canvas.drawPath(path, fillPaint);
		fillPaint.setStyle(Paint.Style.FILL);
		ColorUtil.appendSetColor(new StringBuilder("#80"), tintHex, fillPaint);
		canvas.drawPath(path, fillPaint);

		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStrokeWidth(stepY);
		path.reset();
		path.moveTo(stepX * 4, stepY * 2);
		path.lineTo(DrawHelper.lineToDivMul(height, 2, path, stepX * 2, stepX, 4), height - (stepY * 2));
		path.lineTo(DrawHelper.moveToSubMul(path, DrawHelper.drawResetSubMul(canvas, path, strokePaint, stepX, 4, width), stepY * 2, stepX, 2, width), height / 2.0f);
		path.lineTo(width - (stepX * 4), height - (stepY * 2));
		canvas.drawPath(path, strokePaint);

		// Heavier strokes draw marks near both ends. On the right the mark is an arrow pointing
		// outward, reaching 11 stepY above and below the middle; height 80 with stepY 2 spans y 18
		// to 62.
		strokePaint.setStrokeWidth(stepY * 3.0f);
		path.reset();
		path.moveTo((stepX * 5) / 2.0f, (height / 2.0f) - stepY * 11);
		path.lineTo((DrawHelper.lineToDivMul(height, 2, path, (stepX * 3) / 2.0f, stepX, 5)) / 2.0f, (height / 2.0f) + stepY * 11);
		path.moveTo(width - ((stepX * 5) / 2.0f), (height / 2.0f) - stepY * 11);
		path.lineTo(width - ((stepX * 3) / 2.0f), height / 2.0f);
		path.lineTo(width - ((stepX * 5) / 2.0f), (height / 2.0f) + stepY * 11);
		canvas.drawPath(path, strokePaint);
	}
}
