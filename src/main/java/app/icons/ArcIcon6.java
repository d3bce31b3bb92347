/*
 * Renders an icon from two filled shapes: a symmetric zig-zag polygon from drawWaves and a
 * crescent band between two concentric arcs from drawArcs. drawContent, drawOutline and
 * drawOverlay each call drawWaves and then drawArcs, and differ only in the rectangle and paint
 * they set up first. Both helpers reset the shared path and set innerWidth to the width of the
 * rectangle they receive, so later code that reads innerWidth sees that width. drawOutline then
 * strokes a rounded frame around strokeRect.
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
import mathutil.PathRenderer;
import mathutil.ArcMath;

public final class ArcIcon6 extends IconView {
	@Override
	public final void drawContent(Canvas c) {
		RectF r = strokeRect;
		float cx = r.centerX() + innerWidth * 0.5F, cy = r.centerY();

		setLinearShader(cx, cy, r.centerX() - innerWidth * 0.49F, cy, 0, 1);

		ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
		drawWaves(c, r);

		paint.setShader(shader);
		drawArcs(c, r);

		// Paint.reset clears the shader set above and also the anti-alias flag, so anti-aliasing
		// is switched back on here.
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void drawOutline(Canvas c) {
		RectF r = rectI;
		// The fills are inset by three stroke widths on each side: with strokeWidth 2 on a
		// 100-wide strokeRect, rectI is 88 wide.
		float d = strokeWidth * 3;
		r.set(strokeRect.left + d, strokeRect.top + d, strokeRect.right - d, strokeRect.bottom - d);

		StringBuilder builder = PaintStyles.styleAndPrefix(paint, Paint.Style.FILL, "#");
		ColorUtil.applyColor(builder, tertiaryColor, paint);
		drawWaves(c, r);

		ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
		drawArcs(c, r);

		paint.setStrokeWidth(strokeWidth);
		DrawHelper.setStyleAndColor(paint, Paint.Style.STROKE, "#", secondaryColor);

		r = rectY;
		// rectY copies the full bounds while rectI keeps the inset. innerWidth still holds rectI's
		// width from drawArcs, so the 0.2 corner sizes scale with the inset width.
		r.set(strokeRect.left, strokeRect.top, strokeRect.right, strokeRect.bottom);
		Path pt = path;
		pt.reset();

		pt.moveTo(r.centerX(), r.top);
		pt.lineTo(r.left + innerWidth * 0.2F, r.top);
		pt.quadTo(r.left, r.top, r.left, r.top + innerWidth * 0.2F);
		PathRenderer.lineAbove(innerWidth, 0.3F, r.bottom, pt, r.left);
		pt.quadTo(r.left, r.bottom, r.left + innerWidth * 0.2F, r.bottom);
		pt.lineTo(r.right - innerWidth * 0.2F, r.bottom);
		pt.quadTo(r.right, r.bottom, r.right, r.bottom - innerWidth * 0.2F);
		pt.lineTo(r.right, r.centerY());

		DrawHelper.drawPathAndColor(c, pt, paint, "#", tertiaryColor);

		// The path is not reset, so the drawPath below strokes the first run again along with this
		// top-right run. The moveTo leaves the top edge open between centerX and centerX plus 0.1
		// of innerWidth.
		pt.moveTo(r.centerX() + innerWidth * 0.1F, r.top);
		pt.lineTo(r.right - innerWidth * 0.2F, r.top);
		pt.quadTo(r.right, r.top, r.right, r.top + innerWidth * 0.2F);
		PathRenderer.lineAbove(innerWidth, 0.1F, r.centerY(), pt, r.right);

		c.drawPath(pt, paint);
	}

	@Override
	public final void drawOverlay(Canvas c) {
		RectF r = strokeRect;
		drawWaves(c, r);
		drawArcs(c, r);
	}

	@Override
	public final void onDraw(Canvas c) {
		super.onDraw(c);
		drawStyled(c);
	}

	@Override
	public void setColorForIP13(Canvas c) {
		setAngleState(13, 270);
	}

	public final void drawArcs(Canvas c, RectF r) {
		innerWidth = r.width();

		Path pt = path;
		pt.reset();

		// With a 100-wide rect, the arcs are centred 5.3 below the rect centre, with an inner
		// radius of 27 and an outer radius of 43.5.
		baseX = r.centerX();
		centerY = r.centerY() + innerWidth * 0.053F;
		halfWidth = innerWidth * 0.27F;

		tmpRect.set(baseX - halfWidth, centerY - halfWidth,
			baseX + halfWidth, centerY + halfWidth);

		halfWidth = innerWidth * 0.435F;
		tmpRect.set(baseX - halfWidth, centerY - halfWidth,
			baseX + halfWidth, centerY + halfWidth);

		// forceMoveTo starts a new contour at 156 degrees, and the negative sweep runs back
		// through 0 to 358 degrees.
		pt.arcTo(tmpRect, 156, -158, true);
		// end point of the outer arc at 358 degrees
		spareS = PathRenderer.arcX(358, halfWidth) + baseX;
		spareR = ArcMath.arcY(358, halfWidth) + centerY;

		PathRenderer.lineAbove(innerWidth, 0.155F, spareR, pt, spareS);
		PathRenderer.lineBelow(innerWidth, 0.45F, r.top, pt, r.right - innerWidth * 0.23F);

		baseX = r.centerX();
		centerY = r.centerY() + innerWidth * 0.053F;
		halfWidth = innerWidth * 0.27F;

		tmpRect.set(baseX - halfWidth, centerY - halfWidth,
			baseX + halfWidth, centerY + halfWidth);

		// Without forceMoveTo, arcTo first joins the current point to the inner arc's start at 356
		// degrees and then sweeps forward to 154. close joins back to 156 to finish the band.
		pt.arcTo(tmpRect, 356, 158);
		pt.close();

		c.drawPath(pt, paint);
	}

	public final void drawWaves(Canvas c, RectF r) {
		innerWidth = r.width();

		Path pt = path;
		pt.reset();

		// The x vertices form pairs mirrored about the centre (left plus 0.063 or 0.22 of the
		// width against right minus the same). Every offset is a fraction of innerWidth, so the
		// polygon scales with the rectangle.
		PathHelper.moveBelow(innerWidth, 0.63F, r.top, pt, r.left + innerWidth * 0.063F);
		PathRenderer.lineBelow(innerWidth, 0.01F, r.top, pt, r.left + innerWidth * 0.063F);
		PathRenderer.lineBelow(innerWidth, 0.01F, r.top, pt, r.left + innerWidth * 0.22F);
		PathRenderer.lineBelow(innerWidth, 0.13F, r.top, pt, r.left + innerWidth * 0.5F);
		PathRenderer.lineBelow(innerWidth, 0.01F, r.top, pt, r.right - innerWidth * 0.22F);
		PathRenderer.lineBelow(innerWidth, 0.01F, r.top, pt, r.right - innerWidth * 0.063F);
		PathRenderer.lineBelow(innerWidth, 0.25F, r.top, pt, r.right - innerWidth * 0.063F);
		PathRenderer.lineBelow(innerWidth, 0.32F, r.top, pt, r.right - innerWidth * 0.22F);
		PathRenderer.lineBelow(innerWidth, 0.19F, r.top, pt, r.right - innerWidth * 0.22F);
		PathRenderer.lineBelow(innerWidth, 0.305F, r.top, pt, r.right - innerWidth * 0.5F);
		PathRenderer.lineBelow(innerWidth, 0.19F, r.top, pt, r.left + innerWidth * 0.22F);
		DrawHelper.closeBelow(innerWidth, 0.56F, r.top, pt, r.left + innerWidth * 0.22F);

		c.drawPath(pt, paint);
	}

	public ArcIcon6(Context context, IconConfig config) {
		super(context, config);
	}
}
