/*
 * Paints a themed frame panel: a tinted inner rectangle, accent strokes and small slanted markers
 * along the outer edge, and a tapered strip down the inner left side. The constructor fixes the
 * tint from the launcher's theme color, along with both insets and all three gradients.
 * getBitmapImg renders everything into a bitmap, which onDraw creates on its first call and then
 * reuses. Nothing in this class clears cachedBitmap, so the image keeps the size and color of its
 * first draw.
 */
package app.widget.tabs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import com.lw.striplauncher.Launcher;

import mathutil.PathRenderer;

import app.ui.pattern.PathHelper;

import app.paint.ColorUtil;

import app.theme.ThemeAware;

public final class FramedPanelView extends LinearLayout implements ThemeAware {

	public final LinearGradient topGradient;
	public final LinearGradient leftGradient;
	public final LinearGradient bottomGradient;
	public final Paint strokePaint;
	public final Path path;
	public final Paint fillPaint;
	/**
	 * Hex color digits without the leading '#'. The value must be six digits because it is parsed
	 * both as "#" + tintHex and as "#4D" + tintHex, and Color.parseColor throws
	 * IllegalArgumentException on any other form.
	 */
	public final String tintHex;
	public final Paint bitmapPaint;
	public Bitmap cachedBitmap;
	public final RectF outerRect = new RectF();
	public final RectF innerRect = new RectF();
	public final int stepX;
	public final int stepY;

	public FramedPanelView(final Context context, final int width, final int height) {
		super(context);
		tintHex = Launcher.instance.getThemeColor();
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		path = new Path();
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		// Both insets use stepY on all four sides, so the frame margin is the same horizontally
		// and vertically. Width 360 and height 500 give stepX 10, stepY 10, an outer rect 20..340
		// by 20..480 and an inner rect 40..320 by 40..460.
		stepX = width / 36;
		stepY = height / 50;
		outerRect.set(stepY * 2, stepY * 2, width - stepY * 2, height - (stepY * 2));
		innerRect.set(stepY * 4, stepY * 4, width - stepY * 4, height - (stepY * 4));

		this.topGradient = new LinearGradient(this.outerRect.left, this.outerRect.top, this.outerRect.left, this.outerRect.bottom, PathHelper.parseColorWithPrefix("#33", tintHex), PathHelper.parseColorWithPrefix("#66", tintHex), Shader.TileMode.MIRROR);
		// Both strip gradients run from the tint at 0.1, through a dark "#BF000000" at 0.5, back
		// to the tint at 0.9, across 6 stepX from the inner left edge; MIRROR tiling reflects the
		// pattern past those end points. leftGradient spans the upper half and bottomGradient the
		// lower.
		this.leftGradient = new LinearGradient(this.innerRect.left, this.innerRect.top, (this.stepX * 6 + this.innerRect.left), this.innerRect.centerY(), new int[]{PathHelper.parseColorWithPrefix("#4D", this.tintHex), Color.parseColor("#BF000000"), PathHelper.parseColorWithPrefix("#4D", this.tintHex)}, new float[]{0.1f, 0.5f, 0.9f}, Shader.TileMode.MIRROR);
		this.bottomGradient = new LinearGradient(this.innerRect.left, this.innerRect.centerY(), (this.stepX * 6 + this.innerRect.left), this.innerRect.bottom, new int[]{PathHelper.parseColorWithPrefix("#4D", this.tintHex), Color.parseColor("#BF000000"), PathHelper.parseColorWithPrefix("#4D", this.tintHex)}, new float[]{0.1f, 0.5f, 0.9f}, Shader.TileMode.MIRROR);
	}

	private Bitmap getBitmapImg() {
		// Uses the laid-out view size and is reached only from onDraw; Bitmap.createBitmap throws
		// if either dimension is zero.
		final Bitmap bitmapImg = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bitmapImg);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2.0f);
		strokePaint.setColor(Color.RED);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setDither(true);
		fillPaint.setShader(this.topGradient);
		ColorUtil.appendSetColor(new StringBuilder("#"), this.tintHex, this.fillPaint);
		canvas.drawRect(this.innerRect, this.fillPaint);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(this.stepY / 2.0f);
		strokePaint.setColor(Color.parseColor("#" + this.tintHex));
		path.reset();
		// Corner bracket: starts 2 stepX right of the outer top-left corner, runs into the corner,
		// then goes 8 stepY down.
		path.moveTo(this.outerRect.left + (this.stepX * 2), this.outerRect.top);
		path.lineTo(this.outerRect.left, this.outerRect.top);
		path.lineTo(this.outerRect.left, this.outerRect.top + (this.stepY * 8));
		canvas.drawPath(path, strokePaint);
		path.reset();
		// This right-edge accent starts one stepY outside outerRect and steps 2 stepY inside it
		// below the middle.
		path.moveTo(this.outerRect.right + this.stepY, this.outerRect.top + (this.stepY * 12));
		path.lineTo(this.outerRect.right + this.stepY, this.outerRect.centerY() + (this.stepY * 5));
		path.lineTo(this.outerRect.right - (this.stepY * 2), this.outerRect.centerY() + (this.stepY * 8));
		path.lineTo(this.outerRect.right - (this.stepY * 2), this.outerRect.bottom - (this.stepY * 5));
		PathHelper.drawSetColor(canvas, path, strokePaint, "#", this.tintHex);
		strokePaint.setStrokeWidth(this.stepY);
		path.reset();
		path.moveTo(this.outerRect.left + this.stepX, this.outerRect.bottom);
		path.lineTo(this.outerRect.left + (this.stepX * 11), this.outerRect.bottom);
		canvas.drawPath(path, strokePaint);
		path.reset();
		path.moveTo(this.outerRect.left + (this.stepX * 18), this.outerRect.top);
		path.lineTo(this.outerRect.left + (this.stepX * 28), this.outerRect.top);
		PathHelper.drawResetSetColor(canvas, path, strokePaint, "#", this.tintHex);
		path.moveTo(this.outerRect.right - (this.stepX * 8), this.innerRect.top);
		path.lineTo(this.outerRect.right, this.innerRect.top);
		path.lineTo(this.outerRect.right, this.innerRect.centerY() - (this.stepY * 3));
		path.lineTo(this.outerRect.right - (this.stepY * 3), this.innerRect.centerY());
		path.lineTo(this.outerRect.right - (this.stepY * 3), this.innerRect.top + (this.stepY * 3));
		PathRenderer.lineToOffset(this.innerRect.top, this.stepY * 3, path, ((this.outerRect.right - (this.stepX * 8)) + (this.stepY * 3)));
		// Switching the stroke paint to FILL makes this outline render as a solid block.
		strokePaint.setStyle(Paint.Style.FILL);
		canvas.drawPath(path, strokePaint);
		// Marker size (stepY * 3) / 2 uses integer division: stepY 10 gives 15 and stepY 3 gives
		// 4. Four markers sit along the outer top and four above the inner bottom on the right,
		// spaced one stepX apart.
		drawTab(this.outerRect.left + (this.stepX * 3), this.outerRect.top, (this.stepY * 3) / 2, canvas);
		drawTab(this.outerRect.left + (this.stepX * 4), this.outerRect.top, (this.stepY * 3) / 2, canvas);
		drawTab(this.outerRect.left + (this.stepX * 5), this.outerRect.top, (this.stepY * 3) / 2, canvas);
		drawTab(this.outerRect.left + (this.stepX * 6), this.outerRect.top, (this.stepY * 3) / 2, canvas);
		drawTab(this.outerRect.right - (this.stepX * 7), this.innerRect.bottom - (4 * this.stepY), (this.stepY * 3) / 2, canvas);
		drawTab(this.outerRect.right - (this.stepX * 8), this.innerRect.bottom - (4 * this.stepY), (this.stepY * 3) / 2, canvas);
		drawTab(this.outerRect.right - (this.stepX * 9), this.innerRect.bottom - (4 * this.stepY), (this.stepY * 3) / 2, canvas);
		drawTab(this.outerRect.right - (this.stepX * 10), this.innerRect.bottom - (4 * this.stepY), (this.stepY * 3) / 2, canvas);
		// The left strip is 6 stepX wide at the top and 5 stepX at the bottom, and is first filled
		// flat with the "#4D" tint.
		path.reset();
		path.moveTo(this.innerRect.left, this.innerRect.top);
		path.lineTo((this.innerRect.left + (this.stepX * 6)), this.innerRect.top);
		path.lineTo((this.innerRect.left + (this.stepX * 5)), this.innerRect.bottom);
		path.lineTo(this.innerRect.left, this.innerRect.bottom);
		path.close();
		// reset drops the shader set for the inner rectangle, so this fill is a plain color; the
		// two gradient halves are drawn over it next.
		fillPaint.reset();
		fillPaint.setAntiAlias(true);
		fillPaint.setDither(true);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.parseColor("#4D" + this.tintHex));
		canvas.drawPath(path, fillPaint);
		path.reset();
		path.moveTo(this.innerRect.left, this.innerRect.top);
		path.lineTo((this.innerRect.left + (this.stepX * 6)), this.innerRect.top);
		// At centerY the edge sits at 6 stepX minus half a stepX, the midpoint of the slanted
		// side, so the upper and lower halves meet exactly. With stepX 10 that is 55, between 60
		// at the top and 50 at the bottom.
		path.lineTo(((this.innerRect.left + (this.stepX * 6)) - (this.stepX / 2.0f)), this.innerRect.centerY());
		path.lineTo(this.innerRect.left, this.innerRect.centerY());
		path.close();
		fillPaint.reset();
		fillPaint.setAntiAlias(true);
		fillPaint.setDither(true);
		fillPaint.setShader(this.leftGradient);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.parseColor("#" + this.tintHex));
		canvas.drawPath(path, fillPaint);
		path.reset();
		path.moveTo(this.innerRect.left, this.innerRect.centerY());
		path.lineTo((this.innerRect.left + (this.stepX * 6) - (this.stepX / 2.0f)), this.innerRect.centerY());
		path.lineTo(this.innerRect.left + (this.stepX * 5), this.innerRect.bottom);
		path.lineTo(this.innerRect.left, this.innerRect.bottom);
		path.close();
		fillPaint.reset();
		fillPaint.setAntiAlias(true);
		fillPaint.setDither(true);
		fillPaint.setShader(this.bottomGradient);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.parseColor("#" + this.tintHex));
		canvas.drawPath(path, fillPaint);
		return bitmapImg;
	}

	@Override
	public final void setTypeface(final Typeface typeface) {
	}

	@Override
	public final void refresh() {
	}

	/**
	 * The tint stays as read in the constructor; a value passed here is not applied, and the
	 * cached bitmap is kept.
	 */
	@Override
	public final void setText(String tintHex) {
	}

	// Fills a slanted marker around (x, y), scaled by unit.
	public final void drawTab(final float x, final float y, final int unit, final Canvas canvas) {
		strokePaint.setStyle(Paint.Style.FILL);
		strokePaint.setStrokeWidth(0f);
		ColorUtil.appendSetColor(new StringBuilder("#"), tintHex, strokePaint);
		// Resetting the shared path discards anything still unbuilt, so callers draw their own
		// path before calling this.
		path.reset();
		// The top edge spans x - 2 unit to x + 2 unit at y - unit; the shape then slants right to
		// x + 4 unit at y + unit and back to x, a parallelogram 4 unit wide and 2 unit tall.
		path.moveTo(x - (2 * unit), y - unit);
		path.lineTo(x + (2 * unit), y - unit);
		path.lineTo(x + 2 * unit, y - unit);
		path.lineTo(x + (4 * unit), y + unit);
		path.lineTo(x, y + unit);
		path.close();
		canvas.drawPath(path, strokePaint);
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		// The drawing is built once into a bitmap and reused afterwards.
		if (cachedBitmap == null) {
			cachedBitmap = getBitmapImg();
		}
		canvas.drawBitmap(cachedBitmap, 0.0f, 0.0f, bitmapPaint);
	}
}
