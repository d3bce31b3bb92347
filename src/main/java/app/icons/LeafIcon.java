/*
 * Draws a leaf icon from two filled pieces. drawLeafHalf puts three subpaths into one path and
 * fills them in a single call; drawLeafSide adds a separate upper-right lobe. All coordinates are
 * fractions of innerWidth, measured right from bounds.left and up from bounds.bottom. Both
 * builders reset the shared path and paint with whatever the paint currently holds. The outline
 * style fills the two pieces in the secondary and tertiary colors, the overlay style reuses the
 * current paint for both, and the content style puts a gradient on the lobe only.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class LeafIcon extends IconView {
	public LeafIcon(Context context, IconConfig config) {
		super(context, config);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(33, 225);
	}

	@Override
	public final void drawOutline(Canvas canvas) {
		// FILL is set explicitly because neither path builder sets a style.
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		drawLeafHalf(canvas);
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		drawLeafSide(canvas);
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		drawLeafHalf(canvas);
		drawLeafSide(canvas);
	}

	@Override
	public final void drawContent(Canvas canvas) {
		// The gradient runs diagonally up and to the right. With center (50, 50) and innerWidth
		// 100 it goes from (70, 30) to (95, 5).
		float x = bounds.centerX() + innerWidth * 0.2F;
		float y = bounds.centerY() - innerWidth * 0.2F;
		float r = innerWidth * 0.45F;
		setLinearShader(x, y, bounds.centerX() + r, bounds.centerY() - r, 0, 1);
		paint.setColor(Color.parseColor("#" + secondaryColor));

		drawLeafHalf(canvas);

		// The shader is attached only after drawLeafHalf, so the lobe alone gets the gradient.
		paint.setShader(shader);
		drawLeafSide(canvas);

		// reset() clears the shader and color so later drawing starts from a default paint.
		// Anti-aliasing has to be turned back on because reset clears it as well.
		paint.reset();
		paint.setAntiAlias(true);
	}

	/**
	 * All three subpaths are filled by one drawPath call. The first and third end with close();
	 * the second returns to its start with a line instead.
	 */
	public final void drawLeafHalf(Canvas canvas) {
		path.reset();
		float left = bounds.left;
		float bottom = bounds.bottom;
		PathHelper.moveToAbove(innerWidth, 0.005F, bottom, path, left + innerWidth * 0.165F);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.005F, bottom, path, left + 0.13F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.32F, bottom, path, left + 0.22F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.5F, bottom, path, left + 0.186F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.732F, bottom, path, left + 0.362F * innerWidth);
		// These two quadratic curves carry the first subpath up to its tip, 0.78·innerWidth above
		// bottom, and back down to the starting point (left + 0.165·innerWidth, bottom -
		// 0.005·innerWidth).
		path.quadTo(left + 0.49F * innerWidth, bottom - 0.765F * innerWidth,
				left + 0.623F * innerWidth, bottom - innerWidth * 0.78F);
		path.quadTo(left + 0.3F * innerWidth, bottom - 0.39F * innerWidth,
				left + 0.165F * innerWidth, bottom - innerWidth * 0.005F);
		path.close();

		PathHelper.moveToAbove(innerWidth, 0.085F, bottom, path, left + innerWidth * 0.245F);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.155F, bottom, path, left + 0.274F * innerWidth);
		path.quadTo(left + 0.36F * innerWidth, bottom - 0.195F * innerWidth,
				left + 0.45F * innerWidth, bottom - innerWidth * 0.222F);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.172F, bottom, path, left + 0.425F * innerWidth);
		DrawHelper.lineToAbove(innerWidth, 0.085F, bottom, path, left + 0.245F * innerWidth);

		PathHelper.moveToAbove(innerWidth, 0.2F, bottom, path, left + innerWidth * 0.29F);
		path.quadTo(left + 0.41F * innerWidth, bottom - 0.475F * innerWidth,
				left + 0.651F * innerWidth, bottom - innerWidth * 0.75F);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.5F, bottom, path, left + 0.67F * innerWidth);
		path.quadTo(left + 0.603F * innerWidth, bottom - 0.398F * innerWidth,
				left + 0.548F * innerWidth, bottom - innerWidth * 0.288F);
		path.quadTo(left + 0.415F * innerWidth, bottom - 0.25F * innerWidth,
				left + 0.29F * innerWidth, bottom - innerWidth * 0.2F);
		path.close();
		canvas.drawPath(path, paint);
	}

	/**
	 * The lobe starts at (left + 0.408·innerWidth, bottom - 0.78·innerWidth) and ends with a line
	 * back to that same point, with no close().
	 */
	public final void drawLeafSide(Canvas canvas) {
		path.reset();
		float left = bounds.left;
		float bottom = bounds.bottom;
		PathHelper.moveToAbove(innerWidth, 0.78F, bottom, path, left + innerWidth * 0.408F);
		path.quadTo(left + 0.495F * innerWidth, bottom - 0.875F * innerWidth,
				left + 0.585F * innerWidth, bottom - innerWidth * 0.965F);
		// This control point is the only coordinate in the file measured from bounds.top rather
		// than bounds.bottom.
		path.quadTo(left + 0.925F * innerWidth, bounds.top - 0.085F * innerWidth,
				left + 0.865F * innerWidth, bottom - innerWidth * 0.756F);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.55F, bottom, path, left + 0.7F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.79F, bottom, path, left + 0.69F * innerWidth);
		path.quadTo(left + 0.694F * innerWidth, bottom - 0.83F * innerWidth,
				left + 0.65F * innerWidth, bottom - innerWidth * 0.82F);
		DrawHelper.lineToAbove(innerWidth, 0.78F, bottom, path, left + 0.408F * innerWidth);
		canvas.drawPath(path, paint);
	}
}
