/*
 * Draws a scalable emblem icon in three filled layers: a large body outline with a centre circle,
 * ring pieces and dots; a small leaf shape plus a dotted ring; and two small tail shapes near the
 * bottom-right corner. Every point is a fraction of innerWidth added to strokeRect's left and top,
 * so the emblem fills a square of side innerWidth anchored at that corner. drawContent,
 * drawOutline and drawOverlay each call drawBody, drawLeaf and drawTail in that order. They differ
 * only in how they set up the shared paint before each layer. The layers share the inherited path,
 * paint, tmpRect, auxRect, baseX, centerY and halfWidth, and the methods that use these scratch
 * values set them before reading them.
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
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

/**
 * Icon view that draws an emblem built from filled paths.
 */
public final class EmblemDrawable extends IconView {
	/**
	 * Scratch centre of the dot being placed on the middle ring; rewritten for each dot in
	 * drawBody and drawLeaf.
	 */
	private float pointX;
	private float pointY;
	/**
	 * Half-size of small shapes: 0.05·innerWidth for the rects built at the start of drawBody,
	 * then 0.012·innerWidth for the ring dots, for example 1.2 px at innerWidth 100.
	 */
	private float smallRadius;


	/**
	 * Fill pass: the body gets a flat secondary colour, the leaf gets the first gradient and the
	 * tail gets the alternate gradient; while a shader is set, Paint paints with it instead of the
	 * colour's RGB and keeps only the colour's alpha.
	 */
	@Override
	public final void drawContent(Canvas canvas) {
		RectF contentRect = this.strokeRect;
		this.baseX = contentRect.centerX();
		this.centerY = contentRect.centerY();
		
		// Both gradients run left to right along the centre row and must be built here, before
		// drawBody overwrites baseX, centerY and halfWidth. With innerWidth 100 and a strokeRect
		// centred at x 50, the first spans x 0 to 82.5 and the second x 0 to 77.5.
		float halfR = this.innerWidth * 0.5f;
		this.halfWidth = halfR;
		setLinearShader(this.baseX - halfR, this.centerY,
				this.baseX + halfR * 0.65f, this.centerY, 0.25f, 1.0f);
		setAltLinearShader(this.baseX - this.halfWidth, this.centerY,
				this.baseX + this.halfWidth * 0.55f, this.centerY, 0.25f, 1.0f);

		Paint paint = this.paint;
		paint.setStyle(Paint.Style.FILL);
		// secondaryColor is stored without its leading '#'; Color.parseColor throws
		// IllegalArgumentException if the joined string is not a colour it can read.
		paint.setColor(Color.parseColor("#" + this.secondaryColor));
		this.drawBody(canvas);
		paint.setShader(this.shader);
		this.drawLeaf(canvas);
		paint.setShader(this.altShader);
		this.drawTail(canvas);

		// reset() also clears anti-aliasing and the shader, so anti-aliasing is turned back on and
		// later passes start with no gradient on the paint.
		paint.reset();
		paint.setAntiAlias(true);
	}


	/**
	 * Draws the same three layers in flat colours, with body and tail in the secondary colour and
	 * leaf in the tertiary colour; no shader is set here, and after drawContent the paint holds
	 * none because reset() cleared it.
	 */
	@Override
	public final void drawOutline(Canvas canvas) {
		Paint paint = this.paint;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#" + this.secondaryColor));
		this.drawBody(canvas);
		paint.setColor(Color.parseColor("#" + this.tertiaryColor));
		this.drawLeaf(canvas);
		paint.setColor(Color.parseColor("#" + this.secondaryColor));
		this.drawTail(canvas);
	}


	/**
	 * Draws the three layers with whatever style, colour and shader the paint currently holds,
	 * changing none of them.
	 */
	@Override
	public final void drawOverlay(Canvas canvas) {
		this.drawBody(canvas);
		this.drawLeaf(canvas);
		this.drawTail(canvas);
	}


	public EmblemDrawable(Context context, IconConfig cfg) {
		super(context, cfg);
	}


	/**
	 * The base view draws first, then the inherited drawStyled runs on the same canvas.
	 */
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		this.drawStyled(canvas);
	}


	/**
	 * The canvas is ignored; the method only passes 12 and 0 to the inherited setAngleState.
	 */
	@Override
	public void setColorForIP13(Canvas canvas) {
		this.setAngleState(12, 0);
	}


	/**
	 * Builds the body into the shared path as several contours and fills them all with one
	 * drawPath at the end, using the paint as the caller left it. Points are (left + f·innerWidth,
	 * top + g·innerWidth); with strokeRect at (10,10) and innerWidth 200, f 0.21 and g 0.37 give
	 * (52, 84).
	 */
	public final void drawBody(Canvas canvas) {
		RectF contentRect = this.strokeRect;
		this.baseX = contentRect.left + this.innerWidth * 0.21f;
		this.centerY = contentRect.top + this.innerWidth * 0.37f;
		this.halfWidth = this.innerWidth * 0.06f;
		this.smallRadius = this.innerWidth * 0.05f;
		// tmpRect and auxRect become two 0.12 by 0.1 innerWidth rects at the same x, 0.03
		// innerWidth apart vertically; both are set again before any arc below reads them.
		this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.smallRadius,
				this.baseX + this.halfWidth, this.centerY + this.smallRadius);
		this.centerY = contentRect.top + this.innerWidth * 0.4f;
		this.auxRect.set(this.baseX - this.halfWidth, this.centerY - this.smallRadius,
				this.baseX + this.halfWidth, this.centerY + this.smallRadius);

		// The helper calls take innerWidth, a fraction, the top edge, the path and an x already
		// scaled from left, the same parts the inline quadTo points are built from.
		Path path = this.path;

		// body 1::
		DrawHelper.moveToMulAdd(this.innerWidth, 0.4f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.01f);
		path.quadTo(contentRect.left - this.innerWidth * 0.01f, contentRect.top + this.innerWidth * 0.27f,
				contentRect.left + this.innerWidth * 0.12f, contentRect.top + this.innerWidth * 0.265f);
		path.quadTo(contentRect.left + this.innerWidth * 0.11f, contentRect.top + this.innerWidth * 0.235f,
				contentRect.left + this.innerWidth * 0.14f, contentRect.top + this.innerWidth * 0.235f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.22f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.22f);
		path.quadTo(contentRect.left + this.innerWidth * 0.24f, contentRect.top + this.innerWidth * 0.22f,
				contentRect.left + this.innerWidth * 0.243f, contentRect.top + this.innerWidth * 0.246f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.221f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.382f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.15f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.382f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.13f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.5f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.2f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.52f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.175f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.655f);
		path.quadTo(contentRect.left + this.innerWidth * 0.655f, contentRect.top + this.innerWidth * 0.14f,
				contentRect.left + this.innerWidth * 0.68f, contentRect.top + this.innerWidth * 0.14f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.128f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.76f);
		path.quadTo(contentRect.left + this.innerWidth * 0.79f, contentRect.top + this.innerWidth * 0.127f,
				contentRect.left + this.innerWidth * 0.79f, contentRect.top + this.innerWidth * 0.15f);
		path.quadTo(contentRect.left + this.innerWidth * 0.91f, contentRect.top + this.innerWidth * 0.12f,
				contentRect.left + this.innerWidth * 0.93f, contentRect.top + this.innerWidth * 0.22f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.55f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.99f);
		path.quadTo(contentRect.left + this.innerWidth * 1.01f, contentRect.top + this.innerWidth * 0.68f,
				contentRect.left + this.innerWidth * 0.9f, contentRect.top + this.innerWidth * 0.697f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.82f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.2f);
		path.quadTo(contentRect.left + this.innerWidth * 0.09f, contentRect.top + this.innerWidth * 0.84f,
				contentRect.left + this.innerWidth * 0.07f, contentRect.top + this.innerWidth * 0.73f);
		path.close();

		// body 2::
		DrawHelper.moveToMulAdd(this.innerWidth, 0.31f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.167f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.755f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.25f);
		path.quadTo(contentRect.left + this.innerWidth * 0.12f, contentRect.top + this.innerWidth * 0.8f,
				contentRect.left + this.innerWidth * 0.117f, contentRect.top + this.innerWidth * 0.7f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.4f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.065f);
		path.quadTo(contentRect.left + this.innerWidth * 0.045f, contentRect.top + this.innerWidth * 0.31f,
				contentRect.left + this.innerWidth * 0.167f, contentRect.top + this.innerWidth * 0.31f);
		path.close();

		// body 3::
		DrawHelper.moveToMulAdd(this.innerWidth, 0.2f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.765f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.65f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.842f);
		path.quadTo(contentRect.left + this.innerWidth * 0.96f, contentRect.top + this.innerWidth * 0.65f,
				contentRect.left + this.innerWidth * 0.93f, contentRect.top + this.innerWidth * 0.55f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.24f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.878f);
		path.quadTo(contentRect.left + this.innerWidth * 0.87f, contentRect.top + this.innerWidth * 0.17f,
				contentRect.left + this.innerWidth * 0.765f, contentRect.top + this.innerWidth * 0.2f);
		path.close();

		// circle::
		this.baseX = contentRect.centerX();
		// The emblem centre sits 0.02·innerWidth above strokeRect's centre; with strokeRect
		// (0,0,100,100) the circle of radius 12 gets tmpRect (38,36,62,60).
		this.centerY = contentRect.centerY() - this.innerWidth * 0.02f;
		this.halfWidth = this.innerWidth * 0.12f;
		this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.halfWidth,
				this.baseX + this.halfWidth, this.centerY + this.halfWidth);
		// A 359° sweep with forceMoveTo true starts a fresh contour instead of joining the
		// previous one, and close() then bridges the missing degree with a short straight segment.
		path.arcTo(this.tmpRect, 0.0f, 359.0f, true);
		path.close();

		// outer ring arcs and connecting lines::
		this.halfWidth = this.innerWidth * 0.205f;
		this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.halfWidth,
				this.baseX + this.halfWidth, this.centerY + this.halfWidth);
		// Each arcTo here passes forceMoveTo true, so every arc starts its own contour and the two
		// lines after it continue from that arc's end. The third arc has a negative sweep and runs
		// back from 60° to 16°. These contours are not closed explicitly; filling joins each end
		// back to its start.
		path.arcTo(this.tmpRect, 201.0f, 124.0f, true);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.225f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.643f);
		PathHelper.lineToMulAdd(this.innerWidth, 0.29f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.29f);
		path.arcTo(this.tmpRect, 95.0f, 44.0f, true);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.733f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.37f);
		PathHelper.lineToMulAdd(this.innerWidth, 0.713f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.485f);
		path.arcTo(this.tmpRect, 60.0f, -44.0f, true);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.67f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.72f);
		PathHelper.lineToMulAdd(this.innerWidth, 0.69f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.61f);

		// moveTo starts a separate four-point contour, left open for the fill to close.
		DrawHelper.moveToMulAdd(this.innerWidth, 0.158f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.48f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.17f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.41f);
		SharedHelpers.lineToMulAdd(this.innerWidth, 0.21f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.412f);
		PathHelper.lineToMulAdd(this.innerWidth, 0.198f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.49f);

		// The fill type is read when the path is drawn, so setting it here applies to every
		// contour already added as well as those that follow; any area covered by an even number
		// of contours stays empty.
		path.setFillType(Path.FillType.EVEN_ODD);
		
		// dots on the middle ring::
		this.halfWidth = this.innerWidth * 0.163f;
		this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.halfWidth,
				this.baseX + this.halfWidth, this.centerY + this.halfWidth);
		
		// Dots are 0.024·innerWidth across and sit on the middle ring of radius 0.163·innerWidth,
		// between the 0.12 circle and the 0.205 ring.
		this.smallRadius = this.innerWidth * 0.012f;

		// dot at 167 degrees::
		this.pointX = (float) (SharedHelpers.circleDx(167.0, this.halfWidth) + this.baseX);
		// circleDx and sinAt receive the angle in degrees and the ring radius, and the emblem
		// centre is added to their results.
		this.pointY = PathRenderer.sinAt(167.0, this.halfWidth) + this.centerY;
		this.auxRect.set(this.pointX - this.smallRadius, this.pointY - this.smallRadius,
				this.pointX + this.smallRadius, this.pointY + this.smallRadius);

		path.arcTo(this.auxRect, 0.0f, 359.0f, true);
		path.close();

		// dot at 353 degrees::
		this.pointX = (float) (SharedHelpers.circleDx(353.0, this.halfWidth) + this.baseX);
		this.pointY = PathRenderer.sinAt(353.0, this.halfWidth) + this.centerY;
		this.auxRect.set(this.pointX - this.smallRadius, this.pointY - this.smallRadius,
				this.pointX + this.smallRadius, this.pointY + this.smallRadius);

		path.arcTo(this.auxRect, 0.0f, 359.0f, true);
		path.close();

		// One drawPath fills all contours together, so the even-odd rule and the current paint
		// apply to the whole body.
		canvas.drawPath(path, this.paint);
	}


	/**
	 * Resets the shared path so the body's contours are not drawn again, fills the leaf, then adds
	 * the ring and dots to the same path and fills again with the same paint.
	 */
	public final void drawLeaf(Canvas canvas) {
		Path path = this.path;

		path.reset();

		RectF contentRect = this.strokeRect;
		DrawHelper.moveToMulAdd(this.innerWidth, 0.16f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.16f);
		// The three cubics end on the start point (0.16, 0.16 of innerWidth), and all their points
		// lie within 0.19 of innerWidth from the top-left corner, clear of the ring whose left
		// edge is at 0.295.
		path.cubicTo(contentRect.left + this.innerWidth * 0.15f, contentRect.top + this.innerWidth * 0.13f,
				contentRect.left + this.innerWidth * 0.11f, contentRect.top + this.innerWidth * 0.15f,
				contentRect.left + this.innerWidth * 0.07f, contentRect.top + this.innerWidth * 0.12f);
		path.cubicTo(contentRect.left + this.innerWidth * 0.03f, contentRect.top + this.innerWidth * 0.09f,
				contentRect.left + this.innerWidth * 0.09f, contentRect.top + this.innerWidth * 0.06f,
				contentRect.left + this.innerWidth * 0.11f, contentRect.top + this.innerWidth * 0.08f);
		path.cubicTo(contentRect.left + this.innerWidth * 0.09f, contentRect.top + this.innerWidth * 0.01f,
				contentRect.left + this.innerWidth * 0.19f, contentRect.top + this.innerWidth * 0.01f,
				contentRect.left + this.innerWidth * 0.16f, contentRect.top + this.innerWidth * 0.16f);
		path.close();

		Paint paint = this.paint;
		canvas.drawPath(path, paint);

		// ring between the outer and inner circles::
		this.baseX = contentRect.centerX();
		this.centerY = contentRect.centerY() - this.innerWidth * 0.02f;
		this.halfWidth = this.innerWidth * 0.205f;
		this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.halfWidth,
				this.baseX + this.halfWidth, this.centerY + this.halfWidth);

		path.arcTo(this.tmpRect, 0.0f, 359.0f, true);

		// Under even-odd, the 0.205 circle and the 0.12 circle inside it leave an annulus. Each
		// dot spans radii 0.151 to 0.175, wholly inside that band, so the dots are cut out as
		// holes; at innerWidth 100 this is a ring from 12 to 20.5 px with 2.4 px holes.
		path.setFillType(Path.FillType.EVEN_ODD);
		this.halfWidth = this.innerWidth * 0.12f;
		this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.halfWidth,
				this.baseX + this.halfWidth, this.centerY + this.halfWidth);
		path.arcTo(this.tmpRect, 0.0f, 359.0f, true);

		// dots on the middle ring::
		this.halfWidth = this.innerWidth * 0.163f;
		this.tmpRect.set(this.baseX - this.halfWidth, this.centerY - this.halfWidth,
				this.baseX + this.halfWidth, this.centerY + this.halfWidth);

		this.smallRadius = this.innerWidth * 0.012f;

		// dot at 167 degrees::
		this.pointX = (float) (SharedHelpers.circleDx(167.0, this.halfWidth) + this.baseX);
		this.pointY = PathRenderer.sinAt(167.0, this.halfWidth) + this.centerY;
		this.auxRect.set(this.pointX - this.smallRadius, this.pointY - this.smallRadius,
				this.pointX + this.smallRadius, this.pointY + this.smallRadius);

		path.arcTo(this.auxRect, 0.0f, 359.0f, true);
		path.close();

		// dot at 353 degrees::
		this.pointX = (float) (SharedHelpers.circleDx(353.0, this.halfWidth) + this.baseX);
		this.pointY = PathRenderer.sinAt(353.0, this.halfWidth) + this.centerY;
		this.auxRect.set(this.pointX - this.smallRadius, this.pointY - this.smallRadius,
				this.pointX + this.smallRadius, this.pointY + this.smallRadius);

		// This last dot has no close(); the fill closes it anyway.
		path.arcTo(this.auxRect, 0.0f, 359.0f, true);
		canvas.drawPath(path, paint);
	}


	/**
	 * Fills two small closed quad shapes near the bottom-right corner, using the paint as the
	 * caller set it.
	 */
	public final void drawTail(Canvas canvas) {
		Path path = this.path;
		path.reset();

		RectF contentRect = this.strokeRect;
		DrawHelper.moveToMulAdd(this.innerWidth, 0.86f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.68f);
		// The first shape ends on its start point (0.68, 0.86 of innerWidth); with innerWidth 100
		// at the origin, its points span x 68 to 79 and y 79 to 91.
		path.quadTo(contentRect.left + this.innerWidth * 0.72f, contentRect.top + this.innerWidth * 0.86f,
				contentRect.left + this.innerWidth * 0.72f, contentRect.top + this.innerWidth * 0.79f);
		path.quadTo(contentRect.left + this.innerWidth * 0.76f, contentRect.top + this.innerWidth * 0.85f,
				contentRect.left + this.innerWidth * 0.79f, contentRect.top + this.innerWidth * 0.83f);
		path.quadTo(contentRect.left + this.innerWidth * 0.75f, contentRect.top + this.innerWidth * 0.85f,
				contentRect.left + this.innerWidth * 0.75f, contentRect.top + this.innerWidth * 0.91f);
		path.quadTo(contentRect.left + this.innerWidth * 0.73f, contentRect.top + this.innerWidth * 0.86f,
				contentRect.left + this.innerWidth * 0.68f, contentRect.top + this.innerWidth * 0.86f);

		path.close();

		Paint paint = this.paint;
		canvas.drawPath(path, paint);

		// Resetting here keeps the first shape out of the second drawPath, so each tail piece is
		// filled once.
		path.reset();

		DrawHelper.moveToMulAdd(this.innerWidth, 0.905f, contentRect.top, path,
				contentRect.left + this.innerWidth * 0.83f);
		// The second shape spans x 0.83 to 0.98 and y 0.8 to 0.97 of innerWidth and returns to its
		// start at (0.83, 0.905).
		path.quadTo(contentRect.left + this.innerWidth * 0.9f, contentRect.top + this.innerWidth * 0.88f,
				contentRect.left + this.innerWidth * 0.88f, contentRect.top + this.innerWidth * 0.8f);
		path.quadTo(contentRect.left + this.innerWidth * 0.9f, contentRect.top + this.innerWidth * 0.86f,
				contentRect.left + this.innerWidth * 0.98f, contentRect.top + this.innerWidth * 0.865f);
		path.quadTo(contentRect.left + this.innerWidth * 0.93f, contentRect.top + this.innerWidth * 0.87f,
				contentRect.left + this.innerWidth * 0.93f, contentRect.top + this.innerWidth * 0.97f);
		path.quadTo(contentRect.left + this.innerWidth * 0.91f, contentRect.top + this.innerWidth * 0.905f,
				contentRect.left + this.innerWidth * 0.83f, contentRect.top + this.innerWidth * 0.905f);

		path.close();
		canvas.drawPath(path, paint);
	}

}
