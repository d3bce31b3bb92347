/*
 * Paints a hexagonal tab filled with a vertical tint gradient, with white end brackets, arrow
 * marks near both points and thin trim lines. The drawing is rendered once into cachedBitmap and
 * reused by onDraw. setText replaces the tint and gradient, clears the cache, and invalidates only
 * while attached. When the view is detached, the cleared cache is rebuilt on the next draw
 * instead.
 */
package app.widget.tabs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import com.lw.striplauncher.Launcher;

import mathutil.PathRenderer;

import app.ui.pattern.PathHelper;

import app.paint.ColorUtil;

import app.theme.ThemeAware;

public final class GradientTabView extends LinearLayout implements ThemeAware {

	public final int width;
	public final int height;
	public Bitmap cachedBitmap;
	public boolean attached = false;
	public LinearGradient gradient;
	public final Paint strokePaint;
	public final Path path;
	public final Paint fillPaint;
	public final Paint bitmapPaint;
	/**
	 * A field initializer, so it runs before the constructor body, and the gradient built there
	 * already sees the theme color.
	 */
	public String tintHex = Launcher.instance.getThemeColor();
	public final int stepX;
	public final int stepY;

	public GradientTabView(final Launcher launcher, final int width, final int height) {
		super(launcher);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		path = new Path();
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		this.width = width;
		this.height = height;
		// Integer grid units: width 500 and height 80 give stepX 10 and stepY 2.
		stepX = this.width / 50;
		stepY = this.height / 40;
		gradient = new LinearGradient(0.0f, 0.0f, 0.0f, height, ColorUtil.appendParseColor(new StringBuilder("#33"), tintHex), ColorUtil.appendParseColor(new StringBuilder("#66"), tintHex), Shader.TileMode.MIRROR);
	}

	private Bitmap getBitmapImg() {
		// Bitmap.createBitmap throws when the view has zero width or height; this method is
		// reached only from onDraw.
		final Bitmap bitmapImg = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bitmapImg);
		path.reset();
		// With those numbers the outline has a left point at (10, 40), a top edge from (30, 4) to
		// (470, 4), a right point at (490, 40), and two bottom corners at y 76 passed to
		// PathRenderer.lineToPair.
		path.moveTo(stepX, height / 2.0f);
		path.lineTo(stepX * 3, stepY * 2);
		path.lineTo(width - (stepX * 3), stepY * 2);
		path.lineTo(width - stepX, height / 2.0f);
		PathRenderer.lineToPair(path, width - (stepX * 3), (height - (stepY * 2)), stepX * 3, height - (stepY * 2));

		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setShader(gradient);
		fillPaint.setDither(true);
		ColorUtil.appendSetColor(new StringBuilder("#"), tintHex, fillPaint);
		canvas.drawPath(path, fillPaint);

		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStrokeWidth(stepY);
		path.reset();
		// White brackets trace the left point from 4.5 stepX along the top to 4.5 stepX along the
		// bottom; the next path mirrors this on the right.
		path.moveTo((9 * stepX) / 2.0f, stepY * 2);
		path.lineTo(stepX * 3, stepY * 2);
		path.lineTo(stepX, height / 2.0f);
		path.lineTo(stepX * 3, height - (stepY * 2));
		path.lineTo((9 * stepX) / 2.0f, height - (stepY * 2));
		canvas.drawPath(path, strokePaint);

		path.reset();
		path.moveTo(width - (9 * stepX) / 2.0f, stepY * 2);
		path.lineTo(width - (stepX * 3), stepY * 2);
		path.lineTo(width - stepX, height / 2.0f);
		path.lineTo(width - (stepX * 3), height - (stepY * 2));
		path.lineTo(width - (9 * stepX) / 2.0f, height - (stepY * 2));
		canvas.drawPath(path, strokePaint);
		// The width 5 stepY / 2 uses float math, so stepY 2 gives 5. These arrows reach 12 stepY
		// in from the top and bottom, which is y 24 to 56 at height 80.
		strokePaint.setStrokeWidth(5f * stepY / 2);
		path.reset();
		path.moveTo(stepX * 2, stepY * 12);
		path.lineTo(stepX, height / 2.0f);
		path.lineTo(stepX * 2, height - (stepY * 12));
		canvas.drawPath(path, strokePaint);
		path.reset();
		path.moveTo((width - (stepX * 2)), stepY * 12);
		path.lineTo(((width - stepX)), height / 2.0f);
		path.lineTo(width - (stepX * 2), height - (stepY * 12));
		canvas.drawPath(path, strokePaint);
		strokePaint.setStrokeWidth(stepY / 2.0f);
		path.reset();
		// Thin trim dips to 6 stepY between 4.5 and 14 stepX, then runs along the top to 21 stepX.
		// The right copy mirrors it, and a last segment 6 stepX wide is centered on the bottom
		// edge.
		path.moveTo(stepX * 4, stepY * 2);
		path.lineTo(9 * stepX / 2.0f, stepY * 6);
		path.lineTo(stepX * 14, stepY * 6);
		path.lineTo(14.5f * stepX, stepY * 2);
		path.lineTo(stepX * 21, stepY * 2);
		canvas.drawPath(path, strokePaint);
		path.reset();
		path.moveTo(width - (stepX * 4), stepY * 2);
		path.lineTo(width - (9 * stepX) / 2.0f, stepY * 6);
		path.lineTo(width - (stepX * 14), stepY * 6);
		path.lineTo(width - (14.5f * stepX), stepY * 2);
		path.lineTo(width - (stepX * 21), stepY * 2);
		canvas.drawPath(path, strokePaint);
		path.reset();
		path.moveTo((width / 2.0f) - stepX * 3, height - (stepY * 2));
		path.lineTo((width / 2.0f) + stepX * 3, height - (stepY * 2));
		canvas.drawPath(path, strokePaint);

		return bitmapImg;
	}

	@Override
	public final void setTypeface(final Typeface typeface) {
	}

	@Override
	public final void refresh() {
	}

	@Override
	public final void setText(String tintHex) {
		this.tintHex = tintHex;
		// This gradient runs from opaque black to the "#80" tint, unlike the lighter pair the
		// constructor uses.
		this.gradient = new LinearGradient(0.0f, 0.0f, 0.0f, this.height, Color.parseColor("#000000"), PathHelper.parseColorWithPrefix("#80", tintHex), Shader.TileMode.MIRROR);
		// Clearing the cache makes the next onDraw rebuild the bitmap with the new gradient.
		cachedBitmap = null;
		if (attached) invalidate();
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// setText reads this flag to decide whether to invalidate.
		attached = true;
	}

	@Override
	public final void onDetachedFromWindow() {
		attached = false;
		super.onDetachedFromWindow();
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		// The drawing is built once into a bitmap and reused until it is cleared.
		if (cachedBitmap == null) {
			cachedBitmap = getBitmapImg();
		}
		canvas.drawBitmap(cachedBitmap, 0.0f, 0.0f, bitmapPaint);
	}
}
