/*
 * Draws a rounded square holding four round cells with plus, minus, cross and double-bar marks,
 * all positioned as fractions of innerWidth from strokeRect's edges or center. drawContent fills
 * the cells in secondaryColor, then fills the left-column marks with one horizontal gradient and
 * the right-column marks with another. drawOutline strokes a two-run square border and draws the
 * marks as line strokes. drawOverlay strokes the cells and then fills them with the marks cut out.
 * drawDots, drawLeaves and drawRidges all build on the single shared path and paint. drawLeaves
 * only appends shapes and drawRidges draws whatever has accumulated, so the callers control
 * resets.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

public final class GridIcon3 extends IconView {

	@Override
	public final void drawContent(Canvas canvas) {
		float minSize = innerWidth;

		// Colors
		setLinearShader (
				strokeRect.centerX() - minSize * 0.4f,
				strokeRect.centerY(),
				strokeRect.centerX() - minSize * 0.17f,
				strokeRect.centerY(), 0, 1);

		// Both gradients run horizontally: with innerWidth 100, the first spans centerX −40 to −17
		// across the left column, and the second spans +10 to +35 across the right column.
		setAltLinearShader (strokeRect.centerX() + minSize * 0.1f, strokeRect.centerY(), strokeRect.centerX() + minSize * 0.35f, strokeRect.centerY(), 0, 1);

		Paint paint = this.paint;
		ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
		paint.setStyle(Paint.Style.FILL);

		// The cells are filled in a flat colour before any shader is set, so they form a plain
		// backdrop under the gradient marks.
		drawDots(canvas);

		// Draw Leaves

		paint.setShader(shader);
		paint.setStyle(Paint.Style.FILL);

		Path path = this.path;
		// drawLeaves only appends to the path, so it has to be cleared here and drawn immediately
		// afterwards.
		path.reset();

		drawLeaves();

		canvas.drawPath(path, paint);

		// Draw Ridges

		paint.setShader(altShader);
		// Without this reset, drawRidges would draw the plus and cross again under altShader.
		path.reset();

		drawRidges(canvas);

		// Clears both shaders so that later passes on the shared paint do not inherit a gradient.
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void drawOutline(Canvas canvas) {
		ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

		// Big Square Box
		baseX = strokeRect.centerX();
		// baseX, centerY and halfWidth are shared scratch fields, and every block below reassigns
		// them before it builds its path, so moving a block means moving its assignments with it.
		// Each corner is a quadratic curve from 0.572 × halfWidth along one edge to the same point
		// on the next edge, with its control point at 0.96.
		centerY = strokeRect.centerY();
		halfWidth = innerWidth * 0.4885F;

		Path path = this.path;
		path.reset();

		// The first run starts on the right edge at −0.572 × halfWidth, goes over the top and down
		// the left side, and stops on the bottom edge at −0.56 × halfWidth.
		DrawHelper.moveToMulSub(halfWidth, 0.572F, centerY, path, baseX + halfWidth);
		path.quadTo(baseX + halfWidth * 0.96F,
				centerY - halfWidth * 0.96F, baseX + halfWidth * 0.572F,
				centerY - halfWidth);

		path.lineTo(baseX - halfWidth * 0.572F, centerY - halfWidth);


		path.quadTo(
				baseX - halfWidth * 0.96F,
				centerY - halfWidth * 0.96F, baseX - halfWidth,
				centerY - halfWidth * 0.572F);

		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.572F, centerY, path, baseX - halfWidth);

		path.quadTo(

				baseX - halfWidth * 0.96F,
				centerY + halfWidth * 0.96F,
				baseX - halfWidth * 0.56F,
				centerY + halfWidth);

		// The second run starts on the right edge at −0.48 × halfWidth rather than −0.572, and it
		// ends on the bottom edge at −0.47 rather than −0.56. With innerWidth 100, halfWidth is
		// 48.85, which leaves gaps of about 4.5 and 4.4 between the two runs.
		DrawHelper.appendColorReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

		// Big Square Box Follow line

		DrawHelper.moveToMulSub(halfWidth, 0.48F, centerY, path, baseX + halfWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.572F, centerY, path, baseX + halfWidth);
		path.quadTo(baseX + halfWidth * 0.96F,
				centerY + halfWidth * 0.96F, baseX + halfWidth * 0.572F,
				centerY + halfWidth);
		path.lineTo(baseX - halfWidth * 0.47F, centerY + halfWidth);

		canvas.drawPath(path, paint);

		// Cross

		baseX = strokeRect.centerX() - innerWidth * 0.233f;
		// The plus is two separate strokes with arms of 0.107 × innerWidth. The vertical stroke
		// sits at an x offset of 0.2365, slightly left of the horizontal stroke's center at 0.233.
		centerY = strokeRect.centerY() - innerWidth * 0.184f;
		halfWidth = innerWidth * 0.107f;

		path.reset();
		path.moveTo(baseX - halfWidth, centerY);
		path.lineTo(baseX + halfWidth, centerY);
		canvas.drawPath(path, paint);

		baseX = strokeRect.centerX() - innerWidth * 0.2365f;

		path.reset();
		path.moveTo(baseX, centerY - halfWidth);
		path.lineTo(baseX, centerY + halfWidth);
		canvas.drawPath(path, paint);

		// The same height and half-length are reused at the right column, where one horizontal
		// stroke forms the minus.
		baseX = strokeRect.centerX() + innerWidth * 0.245f;

		path.reset();
		path.moveTo(baseX - halfWidth, centerY);
		path.lineTo(baseX + halfWidth, centerY);
		canvas.drawPath(path, paint);

		// X

		baseX = strokeRect.centerX() - innerWidth * 0.235f;
		// The cross is two diagonals through its center, each spanning ±0.076 × innerWidth on both
		// axes and each drawn with its own path.
		centerY = strokeRect.centerY() + innerWidth * 0.215f;
		halfWidth = innerWidth * 0.076F;

		path.reset();
		path.moveTo(baseX - halfWidth, centerY - halfWidth);
		path.lineTo(baseX + halfWidth, centerY + halfWidth);
		canvas.drawPath(path, paint);
		path.reset();
		path.moveTo(baseX + halfWidth, centerY - halfWidth);
		path.lineTo(baseX - halfWidth, centerY + halfWidth);
		PathHelper.drawPathAndSetColor(canvas, path, paint, "#", secondaryColor);

		baseX = strokeRect.centerX() + innerWidth * 0.245f;
		// The lower-right mark is two short horizontal strokes spanning baseX ± halfWidth, each
		// built and drawn in its own path.
		centerY = strokeRect.centerY() + innerWidth * 0.184f;
		halfWidth = innerWidth * 0.107f;

		path.reset();
		PathRenderer.moveToDivSub(halfWidth, 7.5f, centerY, path, baseX - halfWidth);
		PathRenderer.lineToDivSub(halfWidth, 7.5f, centerY, path, baseX + halfWidth);
		canvas.drawPath(path, paint);

		path.reset();
		DrawHelper.moveToDivAdd(halfWidth, 1.45f, centerY, path, baseX - halfWidth);
		PathRenderer.lineToDivAdd(halfWidth, 1.45f, centerY, path, baseX + halfWidth);
		canvas.drawPath(path, paint);

	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		Paint paint = this.paint;
		ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

		paint.setStyle(Paint.Style.STROKE);
		drawDots(canvas);

		paint.setStyle(Paint.Style.FILL);

		// Neither call resets the path, so the circles added by drawDots are still in it. The
		// single drawPath in drawRidges therefore fills the circles together with all the marks.
		drawLeaves();
		drawRidges(canvas);

	}

	public GridIcon3(Context context, IconConfig config) {
		super(context, config);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		drawStyled(canvas);

	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(2, 90);
	}

	// Draw Dots

	public final void drawDots(Canvas canvas) {
		// The four circles have radius 0.19 × innerWidth. If strokeRect spans 0 to 100 and
		// innerWidth is 100, the centers sit at x 27.5 and 74, so the left pair is not mirrored
		// exactly with the right pair.
		Path path = this.path;
		path.reset();
		path.addCircle(
				innerWidth * 0.275F + strokeRect.left,
				innerWidth * 0.26F + strokeRect.top,
				innerWidth * 0.19F, Path.Direction.CW);
		path.addCircle(
				strokeRect.right - innerWidth * 0.26F,
				innerWidth * 0.26F + strokeRect.top,
				innerWidth * 0.19F, Path.Direction.CW);
		path.addCircle(innerWidth * 0.275F + strokeRect.left, strokeRect.bottom - innerWidth * 0.26F,
				innerWidth * 0.19F, Path.Direction.CW);
		path.addCircle(strokeRect.right - innerWidth * 0.26F, strokeRect.bottom - innerWidth * 0.26F,
				innerWidth * 0.19F, Path.Direction.CW);
		canvas.drawPath(path, paint);
	}

	public final void drawLeaves() {
		// The first shape is a plus with rounded arm tips, centered at (0.27, 0.26) × innerWidth
		// from the top-left corner. Each arm is 0.04 thick and spans 0.24 end to end, which places
		// the plus inside the top-left circle.
		Path path = this.path;
		DrawHelper.moveToMulAdd(innerWidth, 0.14F, strokeRect.top, path, 0.29F * innerWidth + strokeRect.left);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24F, strokeRect.top, path, 0.29F * innerWidth + strokeRect.left);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24F, strokeRect.top, path, 0.39F * innerWidth + strokeRect.left);
		path.quadTo(
				0.41F * innerWidth + strokeRect.left, 0.26F * innerWidth + strokeRect.top,
				0.39F * innerWidth + strokeRect.left, 0.28F * innerWidth + strokeRect.top);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.28F, strokeRect.top, path, 0.29F * innerWidth + strokeRect.left);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.38F, strokeRect.top, path, 0.29F * innerWidth + strokeRect.left);
		path.quadTo(
				0.27F * innerWidth + strokeRect.left, 0.4F * innerWidth + strokeRect.top,
				0.25F * innerWidth + strokeRect.left, 0.38F * innerWidth + strokeRect.top);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.28F, strokeRect.top, path, 0.25F * innerWidth + strokeRect.left);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.28F, strokeRect.top, path, 0.15F * innerWidth + strokeRect.left);
		path.quadTo(
				0.13F * innerWidth + strokeRect.left, 0.26F * innerWidth + strokeRect.top,
				0.15F * innerWidth + strokeRect.left, 0.24F * innerWidth + strokeRect.top);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24F, strokeRect.top, path, 0.25F * innerWidth + strokeRect.left);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.14F, strokeRect.top, path, 0.25F * innerWidth + strokeRect.left);
		path.quadTo(0.27F * innerWidth + strokeRect.left, 0.12F * innerWidth + strokeRect.top,
				0.29F * innerWidth + strokeRect.left, 0.14F * innerWidth + strokeRect.top);
		path.close();
		// Under even-odd filling, areas covered by two subpaths stay empty. In drawOverlay the
		// path still holds the circles, so the marks come out as holes in the filled cells.
		Path.FillType type = Path.FillType.EVEN_ODD;
		path.setFillType(type);

		// The second shape is a cross with rounded tips, centered about 0.27 from the left and
		// 0.25 up from the bottom, inside the bottom-left circle. It is left unclosed, and filling
		// closes it implicitly.
		DrawHelper.moveToMulSub(innerWidth, 0.15F, strokeRect.bottom, path, 0.21F * innerWidth + strokeRect.left);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.21F, strokeRect.bottom, path, 0.27F * innerWidth + strokeRect.left);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.15F, strokeRect.bottom, path, 0.34F * innerWidth + strokeRect.left);
		path.quadTo(

				0.38F * innerWidth + strokeRect.left,

				strokeRect.bottom - 0.14F * innerWidth,

				0.37F * innerWidth + strokeRect.left,

				strokeRect.bottom - 0.18F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.25F, strokeRect.bottom, path, 0.3F * innerWidth + strokeRect.left);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.315F, strokeRect.bottom, path, 0.37F * innerWidth + strokeRect.left);
		path.quadTo(
				0.38F * innerWidth + strokeRect.left,

				(strokeRect.bottom - 0.35F * innerWidth),

				0.34F * innerWidth + strokeRect.left,

				strokeRect.bottom - 0.35F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.29F, strokeRect.bottom, path, 0.27F * innerWidth + strokeRect.left);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.35F, strokeRect.bottom, path, 0.21F * innerWidth + strokeRect.left);
		path.quadTo(
				0.17F * innerWidth + strokeRect.left,
				strokeRect.bottom - 0.36F * innerWidth,
				0.17F * innerWidth + strokeRect.left,
				strokeRect.bottom - 0.32F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.25F, strokeRect.bottom, path, 0.24F * innerWidth + strokeRect.left);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.19F, strokeRect.bottom, path, 0.18F * innerWidth + strokeRect.left);
		path.quadTo(0.17F * innerWidth + strokeRect.left, strokeRect.bottom - 0.16F * innerWidth,
				0.21F * innerWidth + strokeRect.left, strokeRect.bottom - 0.15F * innerWidth);
		path.setFillType(type);
	}

	public final void drawRidges(Canvas canvas) {
		// The first bar, at 0.24 to 0.28 from the top with rounded ends, sits inside the top-right
		// circle. This is the only helper here that draws, and it draws everything accumulated in
		// the path.
		Path path = this.path;
		DrawHelper.moveToMulAdd(innerWidth, 0.24F, strokeRect.top, path, strokeRect.right - 0.13F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24F, strokeRect.top, path, strokeRect.right - 0.37F * innerWidth);
		path.quadTo(
				strokeRect.right - 0.39F * innerWidth,
				0.26F * innerWidth + strokeRect.top,
				strokeRect.right - 0.37F * innerWidth,
				0.28F * innerWidth + strokeRect.top);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.28F, strokeRect.top, path, strokeRect.right - 0.13F * innerWidth);
		path.quadTo(
				strokeRect.right - 0.11F * innerWidth,
				0.26F * innerWidth + strokeRect.top,

				strokeRect.right - 0.13F * innerWidth,
				0.24F * innerWidth + strokeRect.top);
		path.close();
		// Two bars, each 0.04 thick and 0.19 long, sit 0.21 to 0.25 and 0.28 to 0.32 up from the
		// bottom, with a 0.03 gap between them inside the bottom-right circle.
		DrawHelper.moveToMulSub(innerWidth, 0.21F, strokeRect.bottom, path, strokeRect.right - 0.16F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.21F, strokeRect.bottom, path, strokeRect.right - 0.35F * innerWidth);
		path.quadTo(strokeRect.right - 0.37F * innerWidth,

				strokeRect.bottom - 0.23F * innerWidth,

				strokeRect.right - 0.35F * innerWidth,
				strokeRect.bottom - 0.25F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.25F, strokeRect.bottom, path, strokeRect.right - 0.16F * innerWidth);
		path.quadTo(strokeRect.right - 0.14F * innerWidth, strokeRect.bottom - 0.23F * innerWidth,

				strokeRect.right - 0.16F * innerWidth, strokeRect.bottom - 0.21F * innerWidth);
		DrawHelper.moveToMulSub(innerWidth, 0.28F, strokeRect.bottom, path, strokeRect.right - 0.16F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.28F, strokeRect.bottom, path, strokeRect.right - 0.35F * innerWidth);
		path.quadTo(strokeRect.right - 0.37F * innerWidth, strokeRect.bottom - 0.3F * innerWidth,

				strokeRect.right - 0.35F * innerWidth, strokeRect.bottom - 0.32F * innerWidth);
		com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.32F, strokeRect.bottom, path, strokeRect.right - 0.16F * innerWidth);
		path.quadTo(strokeRect.right - 0.14F * innerWidth, strokeRect.bottom - 0.3F * innerWidth,

				strokeRect.right - 0.16F * innerWidth, strokeRect.bottom - 0.28F * innerWidth);
		path.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(path, paint);
	}



}
