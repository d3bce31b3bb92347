/*
 * Draws an icon in two layers, drawBody and then drawDetails, which drawContent, drawOutline and
 * drawOverlay all call in that order after preparing the paint. drawBody builds a row of separate
 * shapes along the bottom edge of strokeRect, resetting the shared path and drawing after each
 * one. It leaves the paint in FILL style with stroke width 0 and the path in EVEN_ODD fill.
 * drawDetails collects six mirrored contours hanging from the top edge into one path and draws
 * them once. Neither helper assigns innerWidth, so every size uses the value the base class holds.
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
import mathutil.PathRenderer;

public final class LeafIcon45 extends IconView {
	@Override
	public final void drawContent(Canvas c) {
		RectF r = strokeRect;

		baseX = r.centerX();
		centerY = r.centerY();
		halfWidth = innerWidth * 0.5F;

		// The two shader endpoints share baseX and differ only in y: with innerWidth 100 and
		// centerY 50, halfWidth is 50 and they sit at y 0 and y 67.5.
		setLinearShader(baseX, centerY - halfWidth, baseX, centerY + halfWidth * 0.35F, 0, 1);

		Paint p = paint;
		p.setStyle(Paint.Style.FILL);
		// Color.parseColor throws IllegalArgumentException if '#' plus secondaryColor is not a
		// colour string it accepts.
		p.setColor(Color.parseColor('#' + secondaryColor));

		drawBody(c);

		p.setShader(shader);
		drawDetails(c);

		// Paint.reset drops the shader and the anti-alias flag, so anti-aliasing is switched back
		// on afterwards.
		p.reset();
		p.setAntiAlias(true);
	}

	@Override
	public final void drawOutline(Canvas c) {
		Paint p = paint;
		p.setStyle(Paint.Style.FILL);
		p.setColor(Color.parseColor('#' + secondaryColor));

		drawBody(c);

		// Only the colour changes here; the FILL style set above stays, so the details are filled
		// with tertiaryColor over the body.
		p.setColor(Color.parseColor('#' + tertiaryColor));
		drawDetails(c);
	}

	@Override
	public final void drawOverlay(Canvas c) {
		// Draws with whatever style, colour and shader the paint already has, since nothing here
		// sets them.
		drawBody(c);
		drawDetails(c);
	}

	@Override
	public final void onDraw(Canvas c) {
		super.onDraw(c);
		drawStyled(c);
	}

	@Override
	public void setColorForIP13(Canvas c) {
		setAngleState(43, 45);
	}

	public final void drawBody(Canvas c) {
		Path pt = path;
		pt.reset();

		RectF r = strokeRect;
		// Each position in this method is x or y plus a fraction of innerWidth. The x fractions
		// grow from 0 to 0.96, so the shapes run left to right and the last one ends at r.right.
		float x = r.left, y = r.bottom;
		PathHelper.moveAbove(innerWidth, 0.16F, y, pt, x);
		pt.lineTo(x, y);
		pt.lineTo(x + innerWidth * 0.04F, y);

		PathRenderer.lineAbove(innerWidth, 0.07F, y, pt, x + innerWidth * 0.04F);
		PathRenderer.lineAbove(innerWidth, 0.07F, y, pt, x + innerWidth * 0.12F);

		pt.lineTo(x + innerWidth * 0.12F, y);
		pt.lineTo(x + innerWidth * 0.16F, y);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.16F);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.12F);
		PathRenderer.lineAbove(innerWidth, 0.1F, y, pt, x + innerWidth * 0.12F);
		PathRenderer.lineAbove(innerWidth, 0.1F, y, pt, x + innerWidth * 0.04F);
		DrawHelper.closeAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.04F);

		Paint p = paint;
		c.drawPath(pt, p);

		pt.reset();
		PathHelper.moveAbove(innerWidth, 0.05F, y, pt, x + innerWidth * 0.23F);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.23F);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.19F);
		PathRenderer.lineAbove(innerWidth, 0.05F, y, pt, x + innerWidth * 0.19F);
		pt.cubicTo(x + innerWidth * 0.19F, y + innerWidth * 0.02F, x + innerWidth * 0.34F, y + innerWidth * 0.02F, x + innerWidth * 0.34F, y - innerWidth * 0.05F);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.34F);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.30F);
		PathRenderer.lineAbove(innerWidth, 0.05F, y, pt, x + innerWidth * 0.30F);
		pt.cubicTo(x + innerWidth * 0.30F, y - innerWidth * 0.025F, x + innerWidth * 0.23F, y - innerWidth * 0.025F, x + innerWidth * 0.23F, y - innerWidth * 0.05F);
		pt.close();

		c.drawPath(pt, p);

		// A stroke width of 0 makes Android draw a one-pixel hairline whatever the canvas scale.
		// This width stays on the paint after the method returns.
		p.setStrokeWidth(0);
		p.setStyle(Paint.Style.STROKE);
		pt.reset();

		pt.moveTo(x + innerWidth * 0.375F, y);
		pt.lineTo(x + innerWidth * 0.345F, y);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.42F);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.46F);
		pt.lineTo(x + innerWidth * 0.53F, y);
		pt.lineTo(x + innerWidth * 0.5F, y);
		PathRenderer.lineAbove(innerWidth, 0.04F, y, pt, x + innerWidth * 0.48F);
		DrawHelper.closeAbove(innerWidth, 0.04F, y, pt, x + innerWidth * 0.395F);

		c.drawPath(pt, p);

		// the inner triangle is added to the same path and cut out of the shape
		p.setStyle(Paint.Style.FILL);
		// Path.reset keeps the fill type, so EVEN_ODD stays set for every later path in this
		// method and in drawDetails. There, areas covered by two overlapping contours are left
		// unfilled.
		pt.setFillType(Path.FillType.EVEN_ODD);
		PathHelper.moveAbove(innerWidth, 0.13F, y, pt, x + innerWidth * 0.44F);
		PathRenderer.lineAbove(innerWidth, 0.07F, y, pt, x + innerWidth * 0.465F);
		DrawHelper.closeAbove(innerWidth, 0.07F, y, pt, x + innerWidth * 0.415F);

		c.drawPath(pt, p);

		// The paint is now in FILL style, so this and the following shapes are solid rather than
		// outlined.
		pt.reset();
		PathHelper.moveAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.62F);
		PathRenderer.lineAbove(innerWidth, 0.05F, y, pt, x + innerWidth * 0.59F);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.55F);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.51F);
		pt.lineTo(x + innerWidth * 0.57F, y);
		pt.lineTo(x + innerWidth * 0.61F, y);
		PathRenderer.lineAbove(innerWidth, 0.12F, y, pt, x + innerWidth * 0.645F);
		pt.lineTo(x + innerWidth * 0.68F, y);
		pt.lineTo(x + innerWidth * 0.72F, y);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.78F);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.74F);
		PathRenderer.lineAbove(innerWidth, 0.05F, y, pt, x + innerWidth * 0.70F);
		DrawHelper.closeAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.67F);

		c.drawPath(pt, p);

		pt.reset();
		PathHelper.moveAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.93F);
		PathRenderer.lineAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.87F);
		// Both control points sit at 0.76 of the width, left of the stem at 0.87, so this curve
		// bulges leftward between the top and bottom of the shape.
		pt.cubicTo(x + innerWidth * 0.76F, y - innerWidth * 0.16F, x + innerWidth * 0.76F, y, x + innerWidth * 0.87F, y);
		pt.lineTo(x + innerWidth * 0.93F, y);
		PathRenderer.lineAbove(innerWidth, 0.03F, y, pt, x + innerWidth * 0.93F);
		PathRenderer.lineAbove(innerWidth, 0.03F, y, pt, x + innerWidth * 0.87F);
		pt.quadTo(x + innerWidth * 0.83F, y - innerWidth * 0.03F, x + innerWidth * 0.83F, y - innerWidth * 0.07F);
		PathRenderer.lineAbove(innerWidth, 0.07F, y, pt, x + innerWidth * 0.93F);
		PathRenderer.lineAbove(innerWidth, 0.1F, y, pt, x + innerWidth * 0.93F);
		PathRenderer.lineAbove(innerWidth, 0.1F, y, pt, x + innerWidth * 0.83F);
		pt.quadTo(x + innerWidth * 0.83F, y - innerWidth * 0.13F, x + innerWidth * 0.87F, y - innerWidth * 0.13F);
		DrawHelper.closeAbove(innerWidth, 0.13F, y, pt, x + innerWidth * 0.93F);

		c.drawPath(pt, p);

		// The last shape spans from 0.96 of the width to r.right.
		pt.reset();
		PathHelper.moveAbove(innerWidth, 0.16F, y, pt, x + innerWidth * 0.96F);
		pt.lineTo(x + innerWidth * 0.96F, y);
		pt.lineTo(r.right, y);
		DrawHelper.closeAbove(innerWidth, 0.16F, y, pt, r.right);

		c.drawPath(pt, p);
	}

	public final void drawDetails(Canvas c) {
		Path pt = path;
		pt.reset();

		RectF r = strokeRect;
		float x = r.left, y = r.top;
		// Contours come in pairs: each left one is built from r.left with offsets added, and its
		// twin from r.right with the same offsets subtracted, so each pair mirrors about the
		// vertical centre line.
		PathHelper.moveBelow(innerWidth, 0.65F, y, pt, x + innerWidth * 0.4F);
		pt.cubicTo(x + innerWidth * 0.24F, y + innerWidth * 0.77F, x + innerWidth * 0.2F, y + innerWidth * 0.8F, x + innerWidth * 0.1F, y + innerWidth * 0.66F);
		// Each close ends its contour, so the next moveBelow opens a new one in the same path, and
		// all six are filled by the single drawPath at the end.
		pt.close();

		x = r.right; y = r.top;
		PathHelper.moveBelow(innerWidth, 0.65F, y, pt, x - innerWidth * 0.4F);
		pt.cubicTo(x - innerWidth * 0.24F, y + innerWidth * 0.77F, x - innerWidth * 0.2F, y + innerWidth * 0.8F, x - innerWidth * 0.1F, y + innerWidth * 0.66F);
		pt.close();

		x = r.left; y = r.top;
		PathHelper.moveBelow(innerWidth, 0.62F, y, pt, x + innerWidth * 0.4F);
		PathRenderer.lineBelow(innerWidth, 0.62F, y, pt, x + innerWidth * 0.20F);
		pt.quadTo(x - innerWidth * 0.01F, y + innerWidth * 0.6F, x, y + innerWidth * 0.386F);
		pt.close();

		x = r.right; y = r.top;
		PathHelper.moveBelow(innerWidth, 0.62F, y, pt, x - innerWidth * 0.4F);
		PathRenderer.lineBelow(innerWidth, 0.62F, y, pt, x - innerWidth * 0.20F);
		pt.quadTo(x + innerWidth * 0.01F, y + innerWidth * 0.6F, x, y + innerWidth * 0.386F);
		pt.close();

		x = r.left; y = r.top;
		PathHelper.moveBelow(innerWidth, 0.58F, y, pt, x + innerWidth * 0.435F);

		pt.cubicTo(x + innerWidth * 0.05F, y + innerWidth * 0.4F, x + innerWidth * 0.01F, y + innerWidth * 0.3F, x + innerWidth * 0.16F, y + innerWidth * 0.14F);
		pt.quadTo(x + innerWidth * 0.33F, y + innerWidth * 0.35F, x + innerWidth * 0.435F, y + innerWidth * 0.58F);
		pt.close();

		x = r.right; y = r.top;
		PathHelper.moveBelow(innerWidth, 0.58F, y, pt, x - innerWidth * 0.435F);

		pt.cubicTo(x - innerWidth * 0.05F, y + innerWidth * 0.4F, x - innerWidth * 0.01F, y + innerWidth * 0.3F, x - innerWidth * 0.16F, y + innerWidth * 0.14F);
		pt.quadTo(x - innerWidth * 0.33F, y + innerWidth * 0.35F, x - innerWidth * 0.435F, y + innerWidth * 0.58F);
		pt.close();

		x = r.left; y = r.top;
		PathHelper.moveBelow(innerWidth, 0.55F, y, pt, x + innerWidth * 0.47F);

		// This curve ends at 0.43 of the width on r.top itself, so these two contours touch the
		// top edge.
		pt.cubicTo(x + innerWidth * 0.24F, y + innerWidth * 0.24F, x + innerWidth * 0.21F, y + innerWidth * 0.03F, x + innerWidth * 0.43F, y);
		pt.quadTo(x + innerWidth * 0.52F, y + innerWidth * 0.25F, x + innerWidth * 0.47F, y + innerWidth * 0.55F);
		pt.close();

		x = r.right; y = r.top;
		PathHelper.moveBelow(innerWidth, 0.55F, y, pt, x - innerWidth * 0.47F);

		pt.cubicTo(x - innerWidth * 0.24F, y + innerWidth * 0.24F, x - innerWidth * 0.21F, y + innerWidth * 0.03F, x - innerWidth * 0.43F, y);
		pt.quadTo(x - innerWidth * 0.52F, y + innerWidth * 0.25F, x - innerWidth * 0.47F, y + innerWidth * 0.55F);
		pt.close();

		c.drawPath(pt, paint);
	}

	public LeafIcon45(Context context, IconConfig config) {
		super(context, config);
	}
}
