/*
 * Draws an icon made of circular dots, with every position and radius taken as a fraction of
 * innerWidth around strokeRect. drawContent fills the side groups from drawRows in the secondary
 * colour, then fills the centre column from drawColumn through a horizontal linear gradient.
 * drawOutline places its own fixed set of circles and alternates the paint colour between the
 * secondary and tertiary colours. drawOverlay fills both groups in the secondary colour. The
 * methods share the inherited paint, so drawContent resets that paint between stages.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;

public final class DotsIcon2 extends IconView {

	@Override
	public final void drawContent(Canvas canvas) {
		RectF rectSW = strokeRect;
		float width = innerWidth;
		float cX1 = rectSW.centerX();
		float x0 = cX1 - 0.015F * width;
		float x1 = x0 - 0.08F * width;
		float cY0 = rectSW.centerY();
		float cX2 = rectSW.centerX();
		float x3 = cX2 - 0.015F * width;
		float x2 = x3 + 0.08F * width;
		// The gradient runs from centre − 0.095·width to centre + 0.065·width, which are the left
		// and right edges of the column dots (centre − 0.015·width ± radius 0.08·width), so the
		// gradient spans each dot exactly once.
		setLinearShader(x1, cY0, x2, rectSW.centerY(), 0.0F, 1.0F);
		Paint p = paint;
		// The side groups are drawn first, while only the plain secondary colour is set and no
		// shader has been attached yet.
		p.setColor(Color.parseColor("#" + secondaryColor));
		drawRows(canvas);
		// The reset clears the earlier paint state before the shader is attached. The reset after
		// the column keeps the gradient off later drawing that uses the shared paint.
		p.reset();
		p.setAntiAlias(true);
		p.setShader(shader);
		p.setStyle(Paint.Style.FILL);
		p.setDither(true);
		// While a shader is attached, Android takes the colour from the shader and applies only
		// this colour's alpha, which is opaque.
		p.setColor(Color.parseColor("#FF00FF"));
		drawColumn(canvas);
		p.reset();
		p.setAntiAlias(true);
	}

	@Override
	public final void drawOutline(Canvas canvas) {
		Paint p = paint;
		ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, p);
		RectF rectSW = strokeRect;
		float width = innerWidth;
		// Coordinates are fractions of innerWidth measured from strokeRect's top-left corner.
		// Because y is also scaled by width, the layout assumes a square area. Columns of 1, 3, 5,
		// 3 and 1 dots run right to left, with radii shrinking 0.09, 0.08, 0.07, 0.055, 0.045.
		canvas.drawCircle(0.894F * width + rectSW.left, 0.5F * width + rectSW.top, 0.09F * width, p);
		// The colour alternates by column: secondary, tertiary, secondary, tertiary, secondary.
		// Each colour call comes before the circles it colours.
		ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, p);
		canvas.drawCircle(0.65F * width + rectSW.left, 0.5F * width + rectSW.top, 0.08F * width, p);
		canvas.drawCircle(0.65F * width + rectSW.left, 0.276F * width + rectSW.top, 0.08F * width, p);
		canvas.drawCircle(0.65F * width + rectSW.left, 0.722F * width + rectSW.top, 0.08F * width, p);
		ColorUtil.setPaintColor("#", secondaryColor, p);
		canvas.drawCircle(0.425F * width + rectSW.left, 0.5F * width + rectSW.top, 0.07F * width, p);
		canvas.drawCircle(0.425F * width + rectSW.left, 0.276F * width + rectSW.top, 0.07F * width, p);
		canvas.drawCircle(0.425F * width + rectSW.left, 0.722F * width + rectSW.top, 0.07F * width, p);
		canvas.drawCircle(0.425F * width + rectSW.left, 0.08F * width + rectSW.top, 0.07F * width, p);
		canvas.drawCircle(0.425F * width + rectSW.left, 0.92F * width + rectSW.top, 0.07F * width, p);
		ColorUtil.setPaintColor("#", tertiaryColor, p);
		canvas.drawCircle(0.225F * width + rectSW.left, 0.5F * width + rectSW.top, 0.055F * width, p);
		canvas.drawCircle(0.225F * width + rectSW.left, 0.276F * width + rectSW.top, 0.055F * width, p);
		canvas.drawCircle(0.225F * width + rectSW.left, 0.722F * width + rectSW.top, 0.055F * width, p);
		ColorUtil.setPaintColor("#", secondaryColor, p);
		canvas.drawCircle(0.05F * width + rectSW.left, 0.5F * width + rectSW.top, 0.045F * width, p);
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		Paint p = paint;
		p.setStyle(Paint.Style.FILL);
		p.setColor(Color.parseColor("#" + secondaryColor));
		drawColumn(canvas);
		drawRows(canvas);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(35, 45);
	}

	// Vertical column of dots just left of the center.
	public final void drawColumn(Canvas canvas) {
		RectF rectSW = strokeRect;
		float startY = rectSW.centerY() - 0.405F * innerWidth;

		// The y value is truncated to int on every step, so small errors add up. Example with
		// innerWidth 100 and centreY 100: y starts at 59 and steps by 20.5 (then truncated) to 79,
		// 99, 119 and 139; 159 exceeds the limit of 142, which gives 5 dots.
		for(int y = (int)startY; (float)y <= rectSW.centerY() + 0.42F * innerWidth; y = (int)((float)y + 0.205F * innerWidth)) {
			float width = innerWidth;
			float x = rectSW.centerX() - 0.015F * width;
			canvas.drawCircle(x, (float)y, 0.08F * width, paint);
		}
	}

	// Two shorter columns on either side plus a single dot at each end.
	public final void drawRows(Canvas canvas) {
		RectF rectSW = strokeRect;
		float startY = rectSW.centerY() - 0.2F * innerWidth;

		// With innerWidth 100 and centreY 100, y takes the values 80, 100 and 120; 140 exceeds the
		// limit of 122, so each side column gets 3 dots.
		for(int y = (int)startY; (float)y <= rectSW.centerY() + 0.22F * innerWidth; y = (int)((float)y + 0.205F * innerWidth)) {
			float width = innerWidth;
			float x = rectSW.centerX() - 0.22F * width;
			canvas.drawCircle(x, (float)y, 0.07F * width, paint);
		}

		// This is the small end dot on the far left, placed at the vertical centre.
		canvas.drawCircle(rectSW.centerX() - 0.42F * innerWidth, rectSW.centerY(), innerWidth * 0.06F, paint);
		float rightStartY = rectSW.centerY() - 0.2F * innerWidth;

		for(int y = (int)rightStartY; (float)y <= rectSW.centerY() + 0.22F * innerWidth; y = (int)((float)y + 0.205F * innerWidth)) {
			float width = innerWidth;
			float x = rectSW.centerX() + 0.18F * width;
			canvas.drawCircle(x, (float)y, 0.09F * width, paint);
		}

		// This is the largest dot, placed at the far right end at the vertical centre.
		canvas.drawCircle(rectSW.centerX() + 0.385F * innerWidth, rectSW.centerY(), 0.1F * innerWidth, paint);
	}

	public DotsIcon2(Context context, IconConfig config) {
		super(context, config);
	}
}
