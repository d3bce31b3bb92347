/*
 * Paints a shutter-like panel: a gradient-filled rectangle, stroked corner brackets, two rows of
 * six small markers in the gaps of those brackets, and four solid corner pieces. Everything is
 * rendered once into cachedBitmap, which onDraw reuses until setText swaps the tint and gradient
 * and clears it. The attached flag, kept current by the window callbacks, decides whether setText
 * also invalidates.
 */
package app.widget.tabs;

import android.content.Context;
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
import app.ui.pattern.DrawHelper;

import app.icons.DrawHelpers;

import app.paint.ColorUtil;

import app.theme.ThemeAware;

public final class ShutterPanelView extends LinearLayout implements ThemeAware {
	public LinearGradient gradient;
	public final int height;
	public final int width;
	public final Paint strokePaint;
	public final Path path;
	public final Paint fillPaint;
	public final Paint bitmapPaint;
	public Bitmap cachedBitmap;
	public final int stepX;
	public final int stepY;
	public boolean attached = false;
	public String tintHex;

	public ShutterPanelView(final Context context, final int width, final int height) {
		super(context);
		tintHex = Launcher.instance.getThemeColor();
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		path = new Path();
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		this.width = width;
		this.height = height;
		stepX = this.width / 50;
		// Integer grid units: width 500 and height 400 give stepX 10 and stepY 10.
		stepY = this.height / 40;
		gradient = new LinearGradient(0.0f, 0.0f, 0.0f, height, ColorUtil.appendParseColor(new StringBuilder("#33"), tintHex), ColorUtil.appendParseColor(new StringBuilder("#66"), tintHex), Shader.TileMode.MIRROR);
	}

	private Bitmap getBitmapImg() {
		final Bitmap bitmapImg = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bitmapImg);
		fillPaint.setDither(true);
		fillPaint.setShader(gradient);
		ColorUtil.appendSetColor(DrawHelpers.setStyleNewBuilder(fillPaint, Paint.Style.FILL, "#"), tintHex, this.fillPaint);
		// The body is inset one stepX from each side and 2 stepY from top and bottom; with those
		// numbers it spans 10..490 by 20..380.
		canvas.drawRect(stepX, stepY * 2, width - stepX, height - (stepY * 2), fillPaint);
		ColorUtil.appendSetColor(DrawHelpers.setStyleNewBuilder(strokePaint, Paint.Style.STROKE, "#"), tintHex, strokePaint);
		strokePaint.setStrokeWidth(stepY / 2.0f);
		// One path holds four corner brackets, each begun with moveTo. The top-left bracket stops
		// at 6 stepX and the top-right one starts at 13 stepX, leaving the gap that the markers at
		// 7 to 12 stepX fill; the bottom pair mirrors this.
		path.reset();
		path.moveTo(stepX * 6, stepY * 2);
		path.lineTo(stepX, stepY * 2);
		path.lineTo(stepX, stepY * 16);
		path.moveTo(stepX * 13, stepY * 2);
		path.lineTo(width - stepX, stepY * 2);
		path.lineTo(width - stepX, stepY * 9);
		path.moveTo(width - (stepX * 6), height - (stepY * 2));
		path.lineTo(width - stepX, height - (stepY * 2));
		path.lineTo(width - stepX, height - (stepY * 16));
		path.moveTo(width - (stepX * 13), height - (stepY * 2));
		path.lineTo(stepX, height - (stepY * 2));
		path.lineTo(stepX, height - (stepY * 9));
		canvas.drawPath(path, strokePaint);
		// drawTab resets the shared path, so the brackets must be drawn before these calls.
		drawTab(stepX * 7, stepY * 2, stepY, canvas);
		drawTab(stepX * 8, stepY * 2, stepY, canvas);
		drawTab(stepX * 9, stepY * 2, stepY, canvas);
		drawTab(stepX * 10, stepY * 2, stepY, canvas);
		drawTab(stepX * 11, stepY * 2, stepY, canvas);
		drawTab(stepX * 12, stepY * 2, stepY, canvas);
		drawTab(width - (stepX * 7), height - (stepY * 2), stepY, canvas);
		drawTab(width - (stepX * 8), height - (stepY * 2), stepY, canvas);
		drawTab(width - (stepX * 9), height - (stepY * 2), stepY, canvas);
		drawTab(width - (stepX * 10), height - (stepY * 2), stepY, canvas);
		drawTab(width - (stepX * 11), height - (stepY * 2), stepY, canvas);
		drawTab(width - (stepX * 12), height - (stepY * 2), stepY, canvas);
		// The width goes back to 2 here because each drawTab call set it to 0.
		strokePaint.setStyle(Paint.Style.FILL);
		strokePaint.setStrokeWidth(2.0f);
		DrawHelper.appendColorReset(new StringBuilder("#"), tintHex, strokePaint, path);
		// This top-left corner piece mixes stepX and stepY offsets, so its proportions follow the
		// view's aspect ratio.
		path.moveTo(stepX, stepY * 9);
		path.lineTo(stepX, stepY * 2);
		path.lineTo(stepX * 3, stepY * 2);
		path.lineTo((stepX * 3) - (stepY), stepY * 4);
		path.lineTo((stepY * 2) + stepX, stepY * 4);
		path.lineTo((stepY * 2) + stepX, stepY * 7);
		DrawHelper.closeDrawReset(path, canvas, path, strokePaint);
		path.moveTo(width - stepX, stepY * 9);
		path.lineTo(width - stepX, stepY * 2);
		path.lineTo(width - (stepX * 3), stepY * 2);
		path.lineTo((width - (stepX * 3)) + (stepY), stepY * 4);
		PathRenderer.lineToPair(path, (width - stepX) - (stepY * 2), stepY * 4, (width - stepX) - (stepY * 2), stepY * 7);
		DrawHelper.drawResetMoveTo(canvas, path, strokePaint, width - stepX, height - (stepY * 9));
		// The two y values returned here are reused for the bottom-left piece, so both bottom
		// corners share the same inner and tip heights.
		final float lowerInnerY = PathRenderer.lineToPairSub(path, width - stepX, height - (stepY * 2), width - (stepX * 3), height - (stepY * 2), height, stepY * 4);
		final float lowerTipY = PathRenderer.lineToPairSub(path, (width - (stepX * 3)) + (stepY), lowerInnerY, (width - stepX) - (stepY * 2), lowerInnerY, height, stepY * 7);
		path.lineTo((width - stepX) - (stepY * 2), lowerTipY);
		DrawHelper.closeDrawReset(path, canvas, path, strokePaint);
		path.moveTo(stepX, height - (stepY * 9));
		path.lineTo(stepX, height - (stepY * 2));
		path.lineTo(stepX * 3, height - (stepY * 2));
		path.lineTo((stepX * 3) - (stepY), lowerInnerY);
		PathRenderer.lineToPair(path, (stepY * 2) + stepX, lowerInnerY, (stepY * 2) + stepX, lowerTipY);
		canvas.drawPath(path, strokePaint);

		// reset clears the gradient shader and dither; the next build sets them again before
		// filling.
		fillPaint.reset();
		fillPaint.setAntiAlias(true);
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
		// After the first setText the gradient runs from opaque black to the "#80" tint instead of
		// the constructor's lighter pair.
		this.gradient = new LinearGradient(0.0f, 0.0f, 0.0f, this.height, Color.parseColor("#000000"), PathHelper.parseColorWithPrefix("#80", this.tintHex), Shader.TileMode.MIRROR);
		// The cleared cache is rebuilt on the next onDraw. invalidate is skipped while detached,
		// and the first draw after attaching picks up the change.
		cachedBitmap = null;
		if (attached) invalidate();
	}

	// Fills a small marker below (x, y), scaled by unit.
	public final void drawTab(final float x, final float y, final int unit, final Canvas canvas) {
		strokePaint.setStyle(Paint.Style.FILL);
		strokePaint.setStrokeWidth(0f);
		ColorUtil.appendSetColor(new StringBuilder("#"), this.tintHex, this.strokePaint);
		path.reset();
		path.moveTo(x - unit, y - 2 * unit);
		// The last two corners sit at the y returned by PathRenderer.lineToSum, which is given y
		// and 2 unit.
		final float lowerY = PathRenderer.lineToSum(x, unit, path, (y - (2 * unit)), y, (2 * unit));
		path.lineTo(x, lowerY);
		path.lineTo(x - (2 * unit), lowerY);
		path.close();
		canvas.drawPath(path, strokePaint);
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
	}

	@Override
	public final void onDetachedFromWindow() {
		this.attached = false;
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
