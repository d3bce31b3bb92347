/*
 * Draws a square frame icon: a rounded outer plate with four inner panels, all positioned from
 * strokeRect and scaled by innerWidth. getOuterDesign and getInnerDesign only build contours on
 * the shared path field. drawContent, drawOutline and drawOverlay choose what gets reset, which
 * colour or shader the shared paint carries, and when the path is drawn. getOuterDesign resets the
 * path, but getInnerDesign appends to it, so a caller must reset first or deliberately keep the
 * outer contour.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathOps;
import mathutil.PathRenderer;

public final class DecoratedFrameIcon extends IconView {

	/**
	 * Appends four panel contours without resetting the path. Each x is strokeRect.left plus
	 * innerWidth times a fraction: 0.07 to 0.45 for the left panels and 0.52 to 0.93 for the
	 * right, which leaves a vertical gap between them. Each panel rounds only the corner nearest
	 * the frame corner, using a quadTo. With innerWidth 100 and left 0, the top-left curve ends at
	 * x 18 around control point (6, 9).
	 */
	private void getInnerDesign() {
		Path path = this.path;
		RectF strokeRect = this.strokeRect;
	    DrawHelper.moveToMulAdd(this.innerWidth, 0.07f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.18f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.07f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.45f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.58f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.45f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.58f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.07f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.21f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.07f));
	    path.quadTo(strokeRect.left + (this.innerWidth * 0.06f), strokeRect.top + (this.innerWidth * 0.09f), strokeRect.left + (this.innerWidth * 0.18f), strokeRect.top + (this.innerWidth * 0.07f));
	    path.close();
	    DrawHelper.moveToMulAdd(this.innerWidth, 0.07f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.52f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.07f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.81f));
	    path.quadTo(strokeRect.left + (this.innerWidth * 0.91f), strokeRect.top + (this.innerWidth * 0.08f), strokeRect.left + (this.innerWidth * 0.93f), strokeRect.top + (this.innerWidth * 0.17f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.39f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.93f));
	    PathHelper.lineToMulAddClose(this.innerWidth, 0.39f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.52f));
	    DrawHelper.moveToMulAdd(this.innerWidth, 0.455f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.52f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.455f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.93f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.81f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.93f));
	    path.quadTo(strokeRect.left + (this.innerWidth * 0.92f), strokeRect.top + (this.innerWidth * 0.94f), strokeRect.left + (this.innerWidth * 0.81f), strokeRect.top + (this.innerWidth * 0.93f));
	    PathHelper.lineToMulAddClose(this.innerWidth, 0.93f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.52f));
	    DrawHelper.moveToMulAdd(this.innerWidth, 0.93f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.45f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.93f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.19f));
	    path.quadTo(strokeRect.left + (this.innerWidth * 0.07f), strokeRect.top + (this.innerWidth * 0.93f), strokeRect.left + (this.innerWidth * 0.07f), strokeRect.top + (this.innerWidth * 0.82f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.65f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.07f));
	    PathHelper.lineToMulAddClose(this.innerWidth, 0.65f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.45f));
	}
	/**
	 * Resets the path and builds one rounded square whose side fractions are 0.01 and 0.99, so it
	 * fills almost the whole innerWidth. Each corner is a quadTo whose control point is pulled
	 * slightly inward, for example (0.96, 0.03) at the top right. With innerWidth 100 and left 10,
	 * the top edge runs from x 24 to x 96.
	 */
	private void getOuterDesign() {
		Path path = this.path;
		path.reset();
		RectF strokeRect = this.strokeRect;
		DrawHelper.moveToMulAdd(this.innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.14f));
		PathOps.lineToMulAdd(this.innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.86f));
		path.quadTo(strokeRect.left + (this.innerWidth * 0.96f), strokeRect.top + (this.innerWidth * 0.03f), strokeRect.left + (this.innerWidth * 0.99f), strokeRect.top + (this.innerWidth * 0.15f));
		PathOps.lineToMulAdd(this.innerWidth, 0.85f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.99f));
		path.quadTo(strokeRect.left + (this.innerWidth * 0.97f), strokeRect.top + (this.innerWidth * 0.97f), strokeRect.left + (this.innerWidth * 0.86f), strokeRect.top + (this.innerWidth * 0.99f));
		PathOps.lineToMulAdd(this.innerWidth, 0.99f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.14f));
		path.quadTo(strokeRect.left + (this.innerWidth * 0.03f), strokeRect.top + (this.innerWidth * 0.97f), strokeRect.left + (this.innerWidth * 0.01f), strokeRect.top + (this.innerWidth * 0.86f));
		PathOps.lineToMulAdd(this.innerWidth, 0.15f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.01f));
		path.quadTo(strokeRect.left + (this.innerWidth * 0.02f), strokeRect.top + (this.innerWidth * 0.03f), strokeRect.left + (this.innerWidth * 0.14f), strokeRect.top + (this.innerWidth * 0.01f));
		path.close();
	}

	public DecoratedFrameIcon(Context context, IconConfig params) {
		super(context, params);
	}

	@Override
	public final void drawContent(Canvas canvas) {
		final RectF strokeRect = this.strokeRect;
		// Vertical gradient through the centre, from 0.35 innerWidth above it to 0.35 below; with
		// centerY 50 and innerWidth 100 it spans y 15 to 85.
		this.setLinearShader( strokeRect.centerX(), strokeRect.centerY() - (this.innerWidth * 0.35f),
				strokeRect.centerX(), strokeRect.centerY() + (this.innerWidth * 0.35f), 0f, 1f );
		Paint paint = this.paint;
		ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
		// The frame is drawn in the flat colour before the shader is attached, so the panels drawn
		// next lie on top of it.
		getOuterDesign();
		canvas.drawPath(this.path,paint);
		final Path path = this.path;
		// Needed because getInnerDesign appends; without this reset the frame contour would be
		// drawn again with the gradient.
		path.reset();
		paint.setShader(this.shader);
		getInnerDesign();
		PathRenderer.drawPath(canvas, path, paint, true);
	}
	@Override
	public final void drawOutline(Canvas canvas) {
		Paint paint = this.paint;
		ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
		final Path path = this.path;
		path.reset();
		RectF strokeRect = this.strokeRect;
	    // Divider strokes in tertiaryColor. A vertical line at 0.495 innerWidth runs through the
	    // gap between the left and right panels, and there is one horizontal stub on each side.
	    // Every stroke starts with its own moveTo, so they remain separate segments.
	    DrawHelper.moveToMulAdd(this.innerWidth, 0.03f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.495f));
	    PathOps.lineToMulSub(this.innerWidth, 0.03f, strokeRect.bottom, path, strokeRect.left + (this.innerWidth * 0.495f));
	    DrawHelper.moveToMulSub(this.innerWidth, 0.37f, strokeRect.bottom, path, strokeRect.left + (this.innerWidth * 0.03f));
	    PathOps.lineToMulSub(this.innerWidth, 0.37f, strokeRect.bottom, path, strokeRect.left + (this.innerWidth * 0.495f));
	    DrawHelper.moveToMulAdd(this.innerWidth, 0.42f, strokeRect.top, path, strokeRect.right - (this.innerWidth * 0.03f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.42f, strokeRect.top, path, strokeRect.right - (this.innerWidth * 0.495f));
	    // The divider path, canvas, paint and secondaryColor go to this helper pair; the border
	    // contours built afterwards are what the final PathRenderer call draws.
	    DrawHelper.appendColorReset(PathOps.drawAndStartColor(canvas, path, paint, "#"),
	    		secondaryColor, paint, path);
	    // The border is two open strokes: one from the left edge over the top to the right edge,
	    // and one from the left edge under the bottom to the right edge. Their end factors differ
	    // (0.275 and 0.315 on the left; 0.305 and 0.255 from the bottom on the right), which
	    // leaves a short break on each side.
	    DrawHelper.moveToMulAdd(this.innerWidth, 0.275f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.01f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.15f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.01f));
	    path.quadTo(strokeRect.left + (this.innerWidth * 0.01f), strokeRect.top + (this.innerWidth * 0.01f), strokeRect.left + (this.innerWidth * 0.15f), strokeRect.top + (this.innerWidth * 0.01f));
	    PathOps.lineToMulAdd(this.innerWidth, 0.01f, strokeRect.top, path, strokeRect.right - (this.innerWidth * 0.15f));
	    path.quadTo(strokeRect.right - (this.innerWidth * 0.01f), strokeRect.top + (this.innerWidth * 0.01f), strokeRect.right - (this.innerWidth * 0.01f), strokeRect.top + (this.innerWidth * 0.15f));
	    PathOps.lineToMulSub(this.innerWidth, 0.305f, strokeRect.bottom, path, strokeRect.right - (this.innerWidth * 0.01f));
	    DrawHelper.moveToMulAdd(this.innerWidth, 0.315f, strokeRect.top, path, strokeRect.left + (this.innerWidth * 0.01f));
	    PathOps.lineToMulSub(this.innerWidth, 0.15f, strokeRect.bottom, path, strokeRect.left + (this.innerWidth * 0.01f));
	    path.quadTo(strokeRect.left + (this.innerWidth * 0.01f), strokeRect.bottom - (this.innerWidth * 0.01f), strokeRect.left + (this.innerWidth * 0.15f), strokeRect.bottom - (this.innerWidth * 0.01f));
	    PathOps.lineToMulSub(this.innerWidth, 0.01f, strokeRect.bottom, path, strokeRect.right - (this.innerWidth * 0.15f));
	    path.quadTo(strokeRect.right - (this.innerWidth * 0.01f), strokeRect.bottom - (this.innerWidth * 0.01f), strokeRect.right - (this.innerWidth * 0.01f), strokeRect.bottom - (this.innerWidth * 0.15f));
	    PathOps.lineToMulSub(this.innerWidth, 0.255f, strokeRect.bottom, path, strokeRect.right - (this.innerWidth * 0.01f));
	    PathRenderer.drawPath(canvas, path, paint, true);
	}
	/**
	 * Puts the outer and inner contours in one path. Under even-odd filling, points inside both
	 * the frame and a panel stay unfilled, so a single draw gives the frame with the panels as
	 * holes, in whatever state the paint already has. Path.reset keeps the fill type, so later
	 * draws on this shared path also use even-odd.
	 */
	@Override
	public final void drawOverlay(Canvas canvas){
		getOuterDesign();
		getInnerDesign();
		final Path path = this.path;
		path.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(path, this.paint);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setAngleState(36, 225);
	}

	/**
	 * The base drawing runs before drawStyled.
	 */
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		this.drawStyled(canvas);
	}
}
