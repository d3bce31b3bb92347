/*
 * Draws one scalable vector icon made of closed quadratic-curve contours and two small circles,
 * each placed as an offset from the centre of strokeRect, with every offset a fraction of
 * innerWidth. drawContent, drawOutline and drawOverlay all run the same sequence of shape methods
 * and differ only in colour, alpha and shader. The shape methods share the inherited path and
 * paint fields: each draws with whatever paint state its caller left. Some shape methods add to
 * path without clearing it, so the order of calls decides which earlier contours are painted
 * again.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

/**
 * Every point is centreX or centreY plus or minus a factor times innerWidth, so the drawing scales
 * with innerWidth and stays centred. For example, with innerWidth 200 and centre (100,100), the
 * crown's first curve ends at (100 − 56, 100 − 59.5) = (44, 40.5).
 */
public final class ShapeIconView13 extends IconView {

	public ShapeIconView13(Context context, IconConfig config) {
		super(context, config);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// The base drawing runs first, so anything drawStyled paints lands on top of it.
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	/**
	 * Ignores the canvas and only hands the two fixed values to the base class.
	 */
	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(34, 45);
	}

	/**
	 * Clears path, then builds a single closed contour. It climbs the left edge, runs over the top
	 * with quadratic curves that peak about 0.47–0.48 × innerWidth above centre, and comes down
	 * the right edge. The last two lineToMulAdd calls reuse factor 0.495, the second with the same
	 * x and factor given to moveToBelow, so the outline ends on its start point.
	 */
	public final void drawCrown(Canvas canvas) {
		path.reset();
		DrawHelper.moveToBelow(innerWidth, 0.495f, strokeRect.centerY(), path,
				strokeRect.centerX() - innerWidth * 0.495f);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.0425f, strokeRect.centerY(), path,
				strokeRect.centerX() - innerWidth * 0.495f);

		path.quadTo(strokeRect.centerX() - innerWidth * 0.395f, strokeRect.centerY() - innerWidth * 0.25f,
				strokeRect.centerX() - innerWidth * 0.28f, strokeRect.centerY() - innerWidth * 0.2975f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.19f, strokeRect.centerY() - innerWidth * 0.345f,
				strokeRect.centerX() - innerWidth * 0.065f, strokeRect.centerY() - innerWidth * 0.34f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.04f, strokeRect.centerY() - innerWidth * 0.45f,
				strokeRect.centerX() + innerWidth * 0.06f, strokeRect.centerY() - innerWidth * 0.47f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.1f, strokeRect.centerY() - innerWidth * 0.48f,
				strokeRect.centerX() + innerWidth * 0.095f, strokeRect.centerY() - innerWidth * 0.44f);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.4f, strokeRect.centerY(), path,
				strokeRect.centerX() + innerWidth * 0.07f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.05f, strokeRect.centerY() - innerWidth * 0.38f,
				strokeRect.centerX() + innerWidth * 0.07f, strokeRect.centerY() - innerWidth * 0.38f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.135f, strokeRect.centerY() - innerWidth * 0.36f,
				strokeRect.centerX() + innerWidth * 0.07f, strokeRect.centerY() - innerWidth * 0.325f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.19f, strokeRect.centerY() - innerWidth * 0.3075f,
				strokeRect.centerX() + innerWidth * 0.28f, strokeRect.centerY() - innerWidth * 0.25f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.39f, strokeRect.centerY() - innerWidth * 0.2f,
				strokeRect.centerX() + innerWidth * 0.495f, strokeRect.centerY() + innerWidth * 0.09f);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.495f, strokeRect.centerY(), path,
				strokeRect.centerX() + innerWidth * 0.495f);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.495f, strokeRect.centerY(), path,
				strokeRect.centerX() - innerWidth * 0.495f);
		// After this, path still holds the crown; callers that do not reset it paint the crown
		// again with their next drawPath.
		canvas.drawPath(path, paint);
	}

	/**
	 * Does not reset path, so any contours already in it are drawn again with the current paint.
	 * drawContent resets first. drawOutline and drawOverlay do not, so there the crown is filled
	 * together with the cheek. Under EVEN_ODD, the region where the cheek lies inside the crown is
	 * left unfilled.
	 */
	public final void drawLeftCheek(Canvas canvas) {
		DrawHelper.moveToBelow(innerWidth, 0.1f, strokeRect.centerY(), path,
				strokeRect.centerX() - innerWidth * 0.35f);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.01f, strokeRect.centerY(), path,
				strokeRect.centerX() - innerWidth * 0.3425f);

		path.quadTo(strokeRect.centerX() - innerWidth * 0.335f, strokeRect.centerY() - innerWidth * 0.12f,
				strokeRect.centerX() - innerWidth * 0.25f, strokeRect.centerY() - innerWidth * 0.1475f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.2f, strokeRect.centerY() - innerWidth * 0.1525f,
				strokeRect.centerX() - innerWidth * 0.15f, strokeRect.centerY() - innerWidth * 0.14f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.1f, strokeRect.centerY() - innerWidth * 0.12f,
				strokeRect.centerX() - innerWidth * 0.06f, strokeRect.centerY() - innerWidth * 0.11f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.02f, strokeRect.centerY() - innerWidth * 0.1f,
				strokeRect.centerX() + innerWidth * 0.04f, strokeRect.centerY() - innerWidth * 0.1225f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.15f, strokeRect.centerY() - innerWidth * 0.15f,
				strokeRect.centerX() + innerWidth * 0.2f, strokeRect.centerY() - innerWidth * 0.15f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.3065f, strokeRect.centerY() - innerWidth * 0.14f,
				strokeRect.centerX() + innerWidth * 0.32f, strokeRect.centerY() - innerWidth * 0.01f);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1f, strokeRect.centerY(), path,
				strokeRect.centerX() + innerWidth * 0.3275f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.325f, strokeRect.centerY() + innerWidth * 0.32f,
				strokeRect.centerX() + innerWidth * 0.23f, strokeRect.centerY() + innerWidth * 0.395f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.12f, strokeRect.centerY() + innerWidth * 0.48f,
				strokeRect.centerX() - innerWidth * 0.02f, strokeRect.centerY() + innerWidth * 0.47f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.14f, strokeRect.centerY() + innerWidth * 0.48f,
				strokeRect.centerX() - innerWidth * 0.25f, strokeRect.centerY() + innerWidth * 0.395f);
		// This closing curve ends at the same x and factor passed to moveToBelow, which closes the
		// loop.
		path.quadTo(strokeRect.centerX() - innerWidth * 0.3425f, strokeRect.centerY() + innerWidth * 0.315f,
				strokeRect.centerX() - innerWidth * 0.35f, strokeRect.centerY() + innerWidth * 0.1f);
		canvas.drawPath(path, paint);
	}

	/**
	 * Builds two separate closed loops, one left of centre and one right, and draws both with one
	 * drawPath. Whether they are stroked or filled depends on the paint style the caller set.
	 */
	public final void drawRightBrow(Canvas canvas) {
		path.reset();
		DrawHelper.moveToAbove(innerWidth, 0.0675f, strokeRect.centerY(), path,
				strokeRect.centerX() - innerWidth * 0.2075f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.15f, strokeRect.centerY() - innerWidth * 0.06f,
				strokeRect.centerX() - innerWidth * 0.09f, strokeRect.centerY() - innerWidth * 0.04f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.085f, strokeRect.centerY() + innerWidth * 0.025f,
				strokeRect.centerX() - innerWidth * 0.14f, strokeRect.centerY() + innerWidth * 0.045f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.2f, strokeRect.centerY() + innerWidth * 0.05f,
				strokeRect.centerX() - innerWidth * 0.21f, strokeRect.centerY() + innerWidth * 0.0f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.22f, strokeRect.centerY() - innerWidth * 0.035f,
				strokeRect.centerX() - innerWidth * 0.2075f, strokeRect.centerY() - innerWidth * 0.0675f);
		// A second moveTo starts a new subpath without clearing the first loop, so both loops are
		// drawn together.
		DrawHelper.moveToAbove(innerWidth, 0.0575f, strokeRect.centerY(), path,
				strokeRect.centerX() + innerWidth * 0.1575f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.1f, strokeRect.centerY() - innerWidth * 0.05f,
				strokeRect.centerX() + innerWidth * 0.04f, strokeRect.centerY() - innerWidth * 0.04f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.035f, strokeRect.centerY() + innerWidth * 0.035f,
				strokeRect.centerX() + innerWidth * 0.09f, strokeRect.centerY() + innerWidth * 0.05f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.15f, strokeRect.centerY() + innerWidth * 0.06f,
				strokeRect.centerX() + innerWidth * 0.16f, strokeRect.centerY() + innerWidth * 0.0f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.17f, strokeRect.centerY() - innerWidth * 0.045f,
				strokeRect.centerX() + innerWidth * 0.1575f, strokeRect.centerY() - innerWidth * 0.0575f);
		canvas.drawPath(path, paint);
	}

	/**
	 * Builds two loops on either side of centre. The first loop is handed to PathHelper before the
	 * second is built.
	 */
	public final void drawRightCheek(Canvas canvas) {
		path.reset();
		DrawHelper.moveToAbove(innerWidth, 0.0725f, strokeRect.centerY(), path,
				strokeRect.centerX() - innerWidth * 0.25f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.145f, strokeRect.centerY() - innerWidth * 0.06f,
				strokeRect.centerX() - innerWidth * 0.065f, strokeRect.centerY() - innerWidth * 0.0375f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.07f, strokeRect.centerY() + innerWidth * 0.06f,
				strokeRect.centerX() - innerWidth * 0.14f, strokeRect.centerY() + innerWidth * 0.0925f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.24f, strokeRect.centerY() + innerWidth * 0.11f,
				strokeRect.centerX() - innerWidth * 0.27f, strokeRect.centerY() + innerWidth * 0.02f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.275f, strokeRect.centerY() - innerWidth * 0.01f,
				strokeRect.centerX() - innerWidth * 0.27f, strokeRect.centerY() - innerWidth * 0.05f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.27f, strokeRect.centerY() - innerWidth * 0.0675f,
				strokeRect.centerX() - innerWidth * 0.25f, strokeRect.centerY() - innerWidth * 0.0725f);
		// draws the first half and returns the x the second half is placed from
		float baseX = PathHelper.drawPathAndGetX(canvas, path, paint, strokeRect);
		// The start x is baseX + 0.2025 × innerWidth, while the closing curve ends at
		// strokeRect.centerX() + 0.2025 × innerWidth. The loop therefore closes on its start only
		// when baseX equals the centre x. path is not reset here, so the first loop stays in it
		// unless the helper cleared it.
		DrawHelper.moveToAbove(innerWidth, 0.0625f, strokeRect.centerY(), path, innerWidth * 0.2025f + baseX);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.1f, strokeRect.centerY() - innerWidth * 0.06f,
				strokeRect.centerX() + innerWidth * 0.015f, strokeRect.centerY() - innerWidth * 0.045f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.015f, strokeRect.centerY() + innerWidth * 0.06f,
				strokeRect.centerX() + innerWidth * 0.09f, strokeRect.centerY() + innerWidth * 0.1f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.195f, strokeRect.centerY() + innerWidth * 0.12f,
				strokeRect.centerX() + innerWidth * 0.225f, strokeRect.centerY() + innerWidth * 0.02f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.225f, strokeRect.centerY() - innerWidth * 0.0f,
				strokeRect.centerX() + innerWidth * 0.225f, strokeRect.centerY() - innerWidth * 0.04f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.22f, strokeRect.centerY() - innerWidth * 0.06f,
				strokeRect.centerX() + innerWidth * 0.2025f, strokeRect.centerY() - innerWidth * 0.0625f);
		canvas.drawPath(path, paint);
	}

	/**
	 * Appends two circles without resetting, so the brow loops are still in path and get filled
	 * too. With innerWidth 100 and centre (50,50), the circles sit at (36.75, 46.75) and (61.5,
	 * 46.5) with radius 1.25. Both centres fall inside the brow loops, so under EVEN_ODD they come
	 * out as round holes in the filled brows.
	 */
	public final void drawEyes(Canvas canvas) {
		path.addCircle(strokeRect.centerX() - innerWidth * 0.1325f, strokeRect.centerY() - innerWidth * 0.0325f,
				innerWidth * 0.0125f, Path.Direction.CW);
		path.addCircle(strokeRect.centerX() + innerWidth * 0.115f, strokeRect.centerY() - innerWidth * 0.035f,
				innerWidth * 0.0125f, Path.Direction.CW);
		canvas.drawPath(path, paint);
	}

	/**
	 * Clears path, so the brow and eye contours left by drawEyes are not painted again.
	 */
	public final void drawLeftLeaf(Canvas canvas) {
		path.reset();
		DrawHelper.moveToBelow(innerWidth, 0.235f, strokeRect.centerY(), path,
				strokeRect.centerX() - innerWidth * 0.02f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.03f, strokeRect.centerY() + innerWidth * 0.23f,
				strokeRect.centerX() + innerWidth * 0.06f, strokeRect.centerY() + innerWidth * 0.2f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.08f, strokeRect.centerY() + innerWidth * 0.2f,
				strokeRect.centerX() + innerWidth * 0.06f, strokeRect.centerY() + innerWidth * 0.23f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.02f, strokeRect.centerY() + innerWidth * 0.28f,
				strokeRect.centerX() - innerWidth * 0.02f, strokeRect.centerY() + innerWidth * 0.29f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.085f, strokeRect.centerY() + innerWidth * 0.29f,
				strokeRect.centerX() - innerWidth * 0.125f, strokeRect.centerY() + innerWidth * 0.21f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.195f,
				strokeRect.centerX() - innerWidth * 0.1f, strokeRect.centerY() + innerWidth * 0.21f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.06f, strokeRect.centerY() + innerWidth * 0.235f,
				strokeRect.centerX() - innerWidth * 0.02f, strokeRect.centerY() + innerWidth * 0.235f);
		canvas.drawPath(path, paint);
	}

	/**
	 * Starts with the same point and first curve as drawLeftLeaf, then bends up toward 0.12 ×
	 * innerWidth below centre instead of down to 0.29. It closes on the shared start point, so the
	 * two leaves meet at one tip.
	 */
	public final void drawRightLeaf(Canvas canvas) {
		path.reset();
		DrawHelper.moveToBelow(innerWidth, 0.235f, strokeRect.centerY(), path,
				strokeRect.centerX() - innerWidth * 0.02f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.03f, strokeRect.centerY() + innerWidth * 0.23f,
				strokeRect.centerX() + innerWidth * 0.06f, strokeRect.centerY() + innerWidth * 0.2f);
		path.quadTo(strokeRect.centerX() + innerWidth * 0.04f, strokeRect.centerY() + innerWidth * 0.15f,
				strokeRect.centerX() + innerWidth * 0.0f, strokeRect.centerY() + innerWidth * 0.12f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.04f, strokeRect.centerY() + innerWidth * 0.1f,
				strokeRect.centerX() - innerWidth * 0.07f, strokeRect.centerY() + innerWidth * 0.12f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.18f,
				strokeRect.centerX() - innerWidth * 0.12f, strokeRect.centerY() + innerWidth * 0.21f);
		path.quadTo(strokeRect.centerX() - innerWidth * 0.06f, strokeRect.centerY() + innerWidth * 0.235f,
				strokeRect.centerX() - innerWidth * 0.02f, strokeRect.centerY() + innerWidth * 0.235f);
		canvas.drawPath(path, paint);
	}

	/**
	 * Only the left cheek gets the gradient. The crown is drawn before the shader is assigned, and
	 * paint.reset() removes the shader before the rest.
	 */
	@Override
	public final void drawContent(Canvas canvas) {
		// The gradient runs from (centreX − 0.1w, centreY − 0.15w) to (centreX, centreY + 0.15w).
		// With w = 100 and centre (50,50), that is (40,35) to (50,65).
		setLinearShader(
				strokeRect.centerX() - innerWidth * 0.1f, strokeRect.centerY() - innerWidth * 0.15f,
				strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.15f,
				0.0f, 1.0f);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		drawCrown(canvas);
		paint.setShader(shader);
		// Needed because drawLeftCheek appends; without it the crown would be painted again with
		// the shader.
		path.reset();
		drawLeftCheek(canvas);
		// reset() restores all Paint defaults, clearing the shader, colour, style, stroke width
		// and anti-aliasing. That is why anti-aliasing is turned back on right after.
		paint.reset();
		paint.setAntiAlias(true);
		// The "#80" prefix becomes the alpha byte 0x80 (128/255, about 50%). Color.parseColor
		// accepts only #RRGGBB or #AARRGGBB, so secondaryColor must be six hex digits without '#',
		// otherwise parseColor throws IllegalArgumentException.
		PathHelper.setStyleAndColor(paint, Paint.Style.FILL, "#80", secondaryColor);
		drawRightCheek(canvas);
		// Safe to use a plain colour here because the reset above removed the shader, which would
		// otherwise override it.
		paint.setColor(Color.parseColor("#" + secondaryColor));
		// A stroke width of 0 draws a hairline one pixel wide, whatever the canvas scale.
		paint.setStrokeWidth(0.0f);
		paint.setStyle(Paint.Style.STROKE);
		drawRightBrow(canvas);
		paint.setStyle(Paint.Style.FILL);
		// The fill type stays on path through later path.reset() calls, so it also applies to both
		// leaves.
		path.setFillType(Path.FillType.EVEN_ODD);
		drawEyes(canvas);
		drawLeftLeaf(canvas);
		// 0xCC is 204/255, about 80% opacity, which sets the second leaf apart from the first
		// where they overlap.
		paint.setColor(Color.parseColor("#CC" + secondaryColor));
		drawRightLeaf(canvas);
	}

	/**
	 * Runs the same shape sequence as drawContent with no shader. The right cheek and leaves use
	 * tertiaryColor, and path is not reset between the crown and the left cheek.
	 */
	@Override
	public final void drawOutline(Canvas canvas) {
		paint.setColor(Color.parseColor("#" + secondaryColor));
		paint.setStrokeWidth(0.0f);
		paint.setStyle(Paint.Style.STROKE);
		drawCrown(canvas);
		paint.setStyle(Paint.Style.FILL);
		// The crown is still in path, so this fill covers the crown together with the cheek, and
		// even-odd leaves their overlap empty.
		path.setFillType(Path.FillType.EVEN_ODD);
		drawLeftCheek(canvas);
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		drawRightCheek(canvas);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		paint.setStyle(Paint.Style.STROKE);
		drawRightBrow(canvas);
		paint.setStyle(Paint.Style.FILL);
		path.setFillType(Path.FillType.EVEN_ODD);
		drawEyes(canvas);
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		drawLeftLeaf(canvas);
		paint.setColor(Color.parseColor("#CC" + tertiaryColor));
		drawRightLeaf(canvas);
	}

	/**
	 * Matches drawOutline step for step, except the right cheek uses secondaryColor at 50% alpha.
	 * The leaves use secondaryColor at full and 80% alpha.
	 */
	@Override
	public final void drawOverlay(Canvas canvas) {
		paint.setColor(Color.parseColor("#" + secondaryColor));
		paint.setStrokeWidth(0.0f);
		paint.setStyle(Paint.Style.STROKE);
		drawCrown(canvas);
		paint.setStyle(Paint.Style.FILL);
		path.setFillType(Path.FillType.EVEN_ODD);
		drawLeftCheek(canvas);
		// Like "#CC" below, this prefix only works if secondaryColor is exactly six hex digits.
		paint.setColor(Color.parseColor("#80" + secondaryColor));
		drawRightCheek(canvas);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		paint.setStyle(Paint.Style.STROKE);
		drawRightBrow(canvas);
		paint.setStyle(Paint.Style.FILL);
		path.setFillType(Path.FillType.EVEN_ODD);
		drawEyes(canvas);
		drawLeftLeaf(canvas);
		paint.setColor(Color.parseColor("#CC" + secondaryColor));
		drawRightLeaf(canvas);
	}
}
