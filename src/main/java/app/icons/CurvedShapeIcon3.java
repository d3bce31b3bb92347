/*
 * Draws a filled icon made of three curved shapes inside strokeRect: one large contour that runs
 * from above the centre down to the lower left, and two smaller contours in the upper right. Every
 * point is strokeRect's centre, edge or corner plus a fraction of innerWidth, so the drawing
 * scales with that width. drawContent and drawOverlay reuse drawLeftHalf and drawRightHalf.
 * drawOutline traces near copies of the same contours with its own coordinates, so a change to a
 * shape has to be made in both places. All methods share the inherited path and paint, resetting
 * the path before each contour.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public final class CurvedShapeIcon3 extends IconView {
	/**
	 * Calls the base class first, so its drawing stays underneath whatever drawStyled paints.
	 */
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	/**
	 * Only records the angle state 23, 225 through the base class; the canvas argument is not
	 * used.
	 */
	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(23, 225);
	}

	/**
	 * Fills the large contour and then the two small ones with secondaryColor. The shader field is
	 * attached to paint only between the two draw calls. The trailing reset and antialias call
	 * hand a plain, smooth paint to whatever draws next.
	 */
	@Override
	public final void drawContent(Canvas canvas) {
		RectF r = strokeRect;

		// The gradient runs from slightly left of and above the centre to right of and below it.
		// With innerWidth 100 and centre (50, 50), that is (48, 35) to (60, 70). The trailing 0
		// and 1 go unchanged to the base helper.
		setLinearShader(r.centerX() - innerWidth * 0.02f, r.centerY() - innerWidth * 0.15f, r.centerX() + innerWidth * 0.10f,
				r.centerY() + innerWidth * 0.20f, 0f, 1f);

		ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
		paint.setStyle(Paint.Style.FILL);
		drawLeftHalf(canvas);
		paint.setShader(shader);
		drawRightHalf(canvas);
		paint.reset();
		paint.setAntiAlias(true);
	}

	/**
	 * Redraws the three contours of drawLeftHalf and drawRightHalf with slightly shifted points.
	 * The first contour uses tertiaryColor, and secondaryColor is passed in before the second one
	 * starts.
	 */
	@Override
	public final void drawOutline(Canvas canvas) {
		ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
		path.reset();
		RectF r = strokeRect;
		float x = r.centerX() - innerWidth * 0.12f;
		DrawHelper.moveAbove(innerWidth, 0.12f, r.centerY(), path, x);
		x = r.centerX() - innerWidth * 0.055f;
		path.quadTo(x, r.centerY() - 0.18f * innerWidth, r.centerX() + innerWidth * 0.025f, r.centerY() - 0.165f * innerWidth);
		x = r.centerX() + innerWidth * 0.175f;
		path.quadTo(x, r.centerY() - 0.09f * innerWidth, r.centerX() + innerWidth * 0.214f, r.centerY() + innerWidth * 0.05f);
		x = r.centerX() + innerWidth * 0.215f;
		path.quadTo(x, r.centerY() + innerWidth * 0.08f, r.centerX() + innerWidth * 0.19f, r.centerY() + innerWidth * 0.13f);
		x = r.centerX() + innerWidth * 0.065f;
		path.quadTo(x, r.centerY() + 0.3f * innerWidth, r.left + innerWidth * 0.135f, r.bottom - 0.025f * innerWidth);
		x = r.left + innerWidth * 0.02f;
		// The control point's y works out to r.bottom + 0.02 * innerWidth, which is bottom + 2 for
		// innerWidth 100, just below the rect. The matching curve in drawLeftHalf uses r.bottom
		// itself.
		path.quadTo(x, r.bottom - 0.01f * innerWidth + 0.03f * innerWidth, r.left + innerWidth * 0.053f,
				r.bottom - 0.075f * innerWidth);
		x = r.left + innerWidth * 0.2f;
		path.quadTo(x, r.centerY() + innerWidth * 0.032f, r.centerX() - innerWidth * 0.12f, r.centerY() - innerWidth * 0.12f);
		// secondaryColor goes into this nested helper chain before the second contour. The float
		// it returns, plus 0.06 * innerWidth, becomes that contour's start x, where drawRightHalf
		// uses centerX + 0.09 * innerWidth instead.
		float anchorX = IconHelpers.appendColorAndReset(
				DrawHelper.closeDrawAndStartColor(path, canvas, path, paint, "#"), secondaryColor, paint, path, r);
		DrawHelper.moveBelow(innerWidth, 0.035f, r.top, path, innerWidth * 0.06f + anchorX);
		path.quadTo(r.centerX() + innerWidth * 0.1f, r.top + innerWidth * 0.01f - innerWidth * 0.026f,
				r.centerX() + innerWidth * 0.22f, r.top + innerWidth * 0.01f);
		path.quadTo(r.centerX() + innerWidth * 0.33f, r.top + innerWidth * 0.04f, r.centerX() + innerWidth * 0.295f,
				r.top + 0.159f * innerWidth);
		path.quadTo(r.centerX() + innerWidth * 0.26f, r.top + innerWidth * 0.23f, r.centerX() + innerWidth * 0.15f,
				r.top + innerWidth * 0.31f);
		path.quadTo(r.centerX() + innerWidth * 0.11f, r.top + innerWidth * 0.34f, r.centerX() + 0.087f * innerWidth,
				r.top + innerWidth * 0.29f);
		path.quadTo(r.centerX() + innerWidth * 0f, r.top + innerWidth * 0.13f, r.centerX() + 0.06f * innerWidth,
				r.top + innerWidth * 0.035f);
		DrawHelper.closeDrawReset(path, canvas, path, paint);
		// The third contour follows the second one in drawRightHalf but sits mostly 0.01 *
		// innerWidth further right. For example, its start x is right - 17.5 rather than right -
		// 18.5 for innerWidth 100.
		DrawHelper.moveAbove(innerWidth, 0.225f, r.centerY(), path, r.right - innerWidth * 0.175f);
		path.quadTo(r.right - innerWidth * 0.11f, r.centerY() - innerWidth * 0.255f, r.right - innerWidth * 0.075f,
				r.centerY() - innerWidth * 0.2f);
		path.quadTo(r.right - innerWidth * 0.05f, r.centerY() - innerWidth * 0.15f, r.right - innerWidth * 0.062f,
				r.centerY() - innerWidth * 0.1f);
		path.quadTo(r.right - innerWidth * 0.07f, r.centerY() - innerWidth * 0.041f, r.right - innerWidth * 0.157f,
				r.centerY() - innerWidth * 0.049f);
		path.quadTo(r.right - innerWidth * 0.22f, r.centerY() - innerWidth * 0.055f, r.right - innerWidth * 0.257f,
				r.centerY() - innerWidth * 0.075f);
		path.quadTo(r.right - innerWidth * 0.315f, r.centerY() - innerWidth * 0.1f, r.right - innerWidth * 0.265f,
				r.centerY() - innerWidth * 0.15f);
		path.quadTo(r.right - innerWidth * 0.225f, r.centerY() - innerWidth * 0.2f, r.right - innerWidth * 0.175f,
				r.centerY() - innerWidth * 0.225f);
		// The last curve ends at x = right - 0.175 * innerWidth, the x the contour started from;
		// close() joins the two ends before the fill.
		path.close();
		canvas.drawPath(path, paint);
	}

	/**
	 * Draws all three contours with whatever colour, style and shader paint currently holds;
	 * nothing is reset here.
	 */
	@Override
	public final void drawOverlay(Canvas canvas) {
		drawLeftHalf(canvas);
		drawRightHalf(canvas);
	}

	/**
	 * The large contour's last curve ends at x = centerX - 0.085 * innerWidth, the same x it
	 * starts from (41.5 for centre x 50 and innerWidth 100), so close() adds little or no straight
	 * edge.
	 */
	public final void drawLeftHalf(Canvas canvas) {
		path.reset();
		RectF r = strokeRect;
		float x = r.centerX() - innerWidth * 0.085f;
		DrawHelper.moveAbove(innerWidth, 0.16f, r.centerY(), path, x);
		x = r.centerX() - innerWidth * 0.03f;
		path.quadTo(x, r.centerY() - 0.205f * innerWidth, r.centerX() + innerWidth * 0.05f, r.centerY() - 0.165f *
				innerWidth);
		x = r.centerX() + innerWidth * 0.2f;
		path.quadTo(x, r.centerY() - 0.09f * innerWidth, r.centerX() + innerWidth * 0.234f, r.centerY() + innerWidth * 0.05f);
		x = r.centerX() + innerWidth * 0.239f;
		path.quadTo(x, r.centerY() + innerWidth * 0.09f, r.centerX() + innerWidth * 0.213f, r.centerY() + innerWidth * 0.13f);
		x = r.centerX() + innerWidth * 0.085f;
		path.quadTo(x, r.centerY() + 0.3f * innerWidth, r.left + innerWidth * 0.13f, r.bottom - 0.025f * innerWidth);
		x = r.left + innerWidth * 0.05f;
		// The control point lies on r.bottom, pulling the lower-left tip toward the rect's bottom
		// edge.
		path.quadTo(x, r.bottom, r.left + innerWidth * 0.073f, r.bottom - innerWidth * 0.075f);
		x = r.left + innerWidth * 0.2f;
		path.quadTo(x, r.centerY() + innerWidth * 0.04f, r.centerX() - innerWidth * 0.085f, r.centerY() - innerWidth * 0.16f);
		path.close();
		canvas.drawPath(path, paint);
	}

	/**
	 * Draws two separate closed contours with the same paint: one hanging from the top edge right
	 * of centre, and one right of centre above the middle. The path is reset between them, so the
	 * first contour is not drawn a second time.
	 */
	public final void drawRightHalf(Canvas canvas) {
		path.reset();
		RectF r = strokeRect;
		DrawHelper.moveBelow(innerWidth, 0.06f, r.top, path, innerWidth * 0.09f + r.centerX());
		// The control y is r.top - 0.01 * innerWidth, just above the rect, which pulls the top of
		// this shape toward the rect's top edge.
		path.quadTo(r.centerX() + innerWidth * 0.13f, r.top - innerWidth * 0.01f, r.centerX() + innerWidth * 0.25f,
				r.top + innerWidth * 0.027f);
		path.quadTo(r.centerX() + innerWidth * 0.36f, r.top + innerWidth * 0.07f, r.centerX() + innerWidth * 0.325f,
				r.top + innerWidth * 0.17f);
		path.quadTo(r.centerX() + innerWidth * 0.29f, r.top + innerWidth * 0.25f, r.centerX() + 0.18f * innerWidth,
				r.top + 0.33f * innerWidth);
		path.quadTo(r.centerX() + innerWidth * 0.14f, r.top + 0.36f * innerWidth, r.centerX() + 0.117f * innerWidth,
				r.top + innerWidth * 0.31f);
		path.quadTo(r.centerX() + innerWidth * 0.045f, r.top + 0.16f * innerWidth, r.centerX() + 0.09f * innerWidth,
				r.top + innerWidth * 0.06f);
		path.close();
		canvas.drawPath(path, paint);

		path.reset();
		DrawHelper.moveAbove(innerWidth, 0.225f, r.centerY(), path, r.right - innerWidth * 0.185f);
		path.quadTo(r.right - innerWidth * 0.12f, r.centerY() - innerWidth * 0.255f, r.right - innerWidth * 0.085f,
				r.centerY() - innerWidth * 0.2f);
		path.quadTo(r.right - innerWidth * 0.055f, r.centerY() - innerWidth * 0.15f, r.right - innerWidth * 0.067f,
				r.centerY() - innerWidth * 0.1f);
		path.quadTo(r.right - innerWidth * 0.085f, r.centerY() - innerWidth * 0.041f, r.right - innerWidth * 0.167f,
				r.centerY() - innerWidth * 0.049f);
		path.quadTo(r.right - innerWidth * 0.23f, r.centerY() - innerWidth * 0.055f, r.right - innerWidth * 0.267f,
				r.centerY() - innerWidth * 0.075f);
		path.quadTo(r.right - innerWidth * 0.325f, r.centerY() - innerWidth * 0.1f, r.right - innerWidth * 0.275f,
				r.centerY() - innerWidth * 0.15f);
		path.quadTo(r.right - innerWidth * 0.235f, r.centerY() - innerWidth * 0.2f, r.right - innerWidth * 0.185f,
				r.centerY() - innerWidth * 0.225f);
		path.close();
		canvas.drawPath(path, paint);
	}

	/**
	 * Passes context and config straight to IconView; the class declares no fields of its own.
	 */
	public CurvedShapeIcon3(Context context, IconConfig config) {
		super(context, config);
	}
}
