/*
 * Draws a three-part glyph inside the view's bounds. Each part is built as a path in the shared
 * path field and filled with the shared paint. Every point is an offset from the bounds' center,
 * scaled by half of innerWidth, so the glyph grows with the view. drawContent, drawOutline and
 * drawOverlay each recompute that center and scale first. Each then calls drawBody, drawLeftFin
 * and drawRightFin in its own order and colors.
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

public final class LeafIcon31 extends IconView {
	/**
	 * Vertical center of the glyph, assigned by each draw entry point before any part method reads
	 * it.
	 */
	private float baseY;

	public LeafIcon31(Context context, IconConfig config) {
		super(context, config);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public final void drawContent(Canvas canvas) {
		RectF bounds = this.bounds;
		// The gradient runs vertically at the center x, from 0.3 of innerWidth above center to 0.3
		// below; with innerWidth 200 that is centerY-60 to centerY+60.
		setLinearShader(bounds.centerX(), bounds.centerY() - innerWidth * 0.3f,
				bounds.centerX(), bounds.centerY() + innerWidth * 0.3f, 0, 1);

		Paint p = paint;
		p.setStyle(Paint.Style.FILL);
		p.setColor(Color.parseColor("#" + secondaryColor));
		// The part methods read baseX, baseY and halfWidth instead of taking arguments, so these
		// must be set before the first part is drawn.
		baseX = bounds.centerX();
		baseY = bounds.centerY();
		halfWidth = innerWidth * 0.5f;

		drawBody(canvas);
				
		drawLeftFin(canvas);
		
		// The shader is attached to the paint explicitly only here, right before the right fin;
		// body and left fin were drawn after the flat secondary color was set.
		p.setShader(shader);
		drawRightFin(canvas);
		
		// Reset clears the shader and fill style from the shared paint so later drawing starts
		// from defaults; it also clears anti-aliasing, hence the next line.
		p.reset();
		p.setAntiAlias(true);
	}

	@Override
	public final void drawOutline(Canvas canvas) {
		Paint p = paint;
		p.setStyle(Paint.Style.FILL);
		p.setColor(Color.parseColor("#" + secondaryColor));
		RectF bounds = this.bounds;
		baseX = bounds.centerX();
		baseY = bounds.centerY();
		halfWidth = innerWidth * 0.5f;
		
		// The right fin and body share the secondary color and only the left fin gets
		// tertiaryColor, so the color change must stay after the first two calls.
		drawRightFin(canvas);
		drawBody(canvas);
		
		p.setColor(Color.parseColor("#" + tertiaryColor));
		drawLeftFin(canvas);		
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		Paint p = paint;
		p.setStyle(Paint.Style.FILL);
		p.setColor(Color.parseColor("#" + secondaryColor));
		RectF bounds = this.bounds;
		baseX = bounds.centerX();
		baseY = bounds.centerY();
		halfWidth = innerWidth * 0.5f;
				
		// All three parts are filled with the secondary color set above.
		drawRightFin(canvas);
		drawBody(canvas);
		drawLeftFin(canvas);		
	}
	
	@Override
	public void setColorForIP13(Canvas canvas) {
		// Passes fixed values to setAngleState and draws nothing on the canvas.
		setAngleState(43, 45);
	}

	/**
	 * Fills a contour right of center, x offsets 0.47 to 0.97 of halfWidth and y offsets about
	 * -0.6 to +0.5. The path is left open; with a fill style the canvas fills it as if closed by a
	 * straight edge back to the start. Example: innerWidth 200 gives halfWidth 100, so the first
	 * point is (baseX+65, baseY-60).
	 */
	public final void drawBody(Canvas canvas) {
		float bx = baseX;
		float by = baseY;
		float f = halfWidth;
		Path path = this.path;
		path.reset();
		path.moveTo(bx+f*0.65f,by-f*0.6f);
		path.lineTo(bx+f*0.65f, by-f*0.56f);
		path.quadTo(bx+f*0.745f, by-f*0.58f, bx+f*0.745f, by-f*0.45f);
		path.lineTo(bx+f*0.745f, by+f*0.34f);
		path.quadTo(bx+f*0.725f, by+f*0.45f, bx+f*0.65f, by+f*0.455f);
		path.quadTo(bx+f*0.575f, by+f*0.45f, bx+f*0.57f, by+f*0.405f);
		path.quadTo(bx+f*0.565f, by+f*0.375f, bx+f*0.59f, by+f*0.365f);
		path.quadTo(bx+f*0.65f, by+f*0.325f, bx+f*0.655f, by+f*0.275f);
		path.quadTo(bx+f*0.665f, by+f*0.185f, bx+f*0.605f, by+f*0.175f);
		path.quadTo(bx+f*0.52f, by+f*0.155f, bx+f*0.49f, by+f*0.225f);
		path.quadTo(bx+f*0.47f, by+f*0.305f, bx+f*0.495f, by+f*0.375f);
		path.quadTo(bx+f*0.515f, by+f*0.45f, bx+f*0.625f, by+f*0.49f);
		path.quadTo(bx+f*0.725f, by+f*0.515f, bx+f*0.805f, by+f*0.45f);
		path.quadTo(bx+f*0.875f, by+f*0.375f, bx+f*0.88f, by+f*0.325f);
		path.lineTo(bx+f*0.88f, by-f*0.45f);
		path.quadTo(bx+f*0.88f, by-f*0.58f, bx+f*0.97f, by-f*0.56f);
		path.lineTo(bx+f*0.97f, by-f*0.6f);
		canvas.drawPath(path, paint);
	}
	
	/**
	 * Traces one closed contour near the center, x offsets about -0.05 to 0.455 of halfWidth. It
	 * leaves the top edge at y -0.6 and curves down to a short vertical stretch at x -0.01,
	 * between y +0.125 and +0.505. It then returns along an inner curve.
	 */
	public final void drawLeftFin(Canvas canvas) {
		float bx = baseX;
		float by = baseY;
		float f = halfWidth;
		Path path = this.path;
		path.reset();
		path.moveTo(bx+f*0.395f, by-f*0.6f);	
		
		path.lineTo(bx+f*0.395f, by-f*0.225f);
		path.lineTo(bx+f*0.355f, by-f*0.225f);
		path.quadTo(bx+f*0.35f, by-f*0.525f, bx+f*0.205f, by-f*0.555f);
		path.quadTo(bx+f*0.09f, by-f*0.55f, bx+f*0.1f, by-f*0.405f);
		path.quadTo(bx+f*0.125f, by-f*0.275f, bx+f*0.35f, by-f*0.065f);
		path.quadTo(bx+f*0.45f, by+f*0.05f, bx+f*0.455f, by+f*0.25f);
		path.quadTo(bx+f*0.42f, by+f*0.505f, bx+f*0.255f, by+f*0.515f);
		
		path.quadTo(bx+f*0.15f, by+f*0.525f, bx+f*0.1f, by+f*0.475f);
		path.quadTo(bx+f*0.05f, by+f*0.425f, bx+f*0.025f, by+f*0.505f);
		
		path.lineTo(bx-f*0.01f, by+f*0.505f);
		path.lineTo(bx-f*0.01f, by+f*0.125f);
		path.lineTo(bx+f*0.025f, by+f*0.125f);
		
		path.quadTo(bx+f*0.05f, by+f*0.425f, bx+f*0.225f, by+f*0.455f);
		path.quadTo(bx+f*0.305f, by+f*0.435f, bx+f*0.32f, by+f*0.375f);
		path.quadTo(bx+f*0.385f, by+f*0.225f, bx+f*0.225f, by+f*0.05f);
		
		path.quadTo(bx+f*0.06f, by-f*0.1f, bx-f*0.005f, by-f*0.25f);
		path.quadTo(bx-f*0.05f, by-f*0.5f, bx+f*0.08f, by-f*0.575f);
		path.quadTo(bx+f*0.205f, by-f*0.65f, bx+f*0.305f, by-f*0.575f);
		path.quadTo(bx+f*0.35f, by-f*0.525f, bx+f*0.365f, by-f*0.6f);
		// close() joins the last point (0.365, -0.6) back to the start (0.395, -0.6), sealing the
		// top edge.
		path.close();
		canvas.drawPath(path, paint);
	}
	
	/**
	 * Builds one zigzag contour left of center, x offsets -0.98 to -0.04 of halfWidth. Its lowest
	 * points sit at y +0.5, and the notches that stop at y +0.16 rise back to the top edge at y
	 * -0.6. The path is not closed and is filled as if it were. With halfWidth 100 the lowest
	 * points lie 50 units below baseY.
	 */
	public final void drawRightFin(Canvas canvas) {
		float bx = baseX;
		float by = baseY;
		float f = halfWidth;
		Path path = this.path;
		path.reset();
		path.moveTo(bx-f*0.98f, by-f*0.6f);	
		
		path.lineTo(bx-f*0.98f, by-f*0.56f);
		path.quadTo(bx-f*0.9f, by-f*0.56f, bx-f*0.885f, by-f*0.425f);
		path.lineTo(bx-f*0.69f, by+f*0.5f);
		path.lineTo(bx-f*0.64f, by+f*0.5f);
		path.lineTo(bx-f*0.51f, by-f*0.185f);
		path.lineTo(bx-f*0.36f, by+f*0.5f);
		path.lineTo(bx-f*0.32f, by+f*0.5f);
		path.lineTo(bx-f*0.11f, by-f*0.5f);
		path.quadTo(bx-f*0.1f, by-f*0.56f, bx-f*0.04f, by-f*0.56f);
		path.lineTo(bx-f*0.04f, by-f*0.6f);
		path.lineTo(bx-f*0.25f, by-f*0.6f);
		path.lineTo(bx-f*0.25f, by-f*0.56f);
		path.quadTo(bx-f*0.135f, by-f*0.58f, bx-f*0.165f, by-f*0.425f);
		path.lineTo(bx-f*0.29f, by+f*0.16f);
		path.lineTo(bx-f*0.405f, by-f*0.425f);
		path.quadTo(bx-f*0.44f, by-f*0.58f, bx-f*0.34f, by-f*0.56f);
		path.lineTo(bx-f*0.34f, by-f*0.6f);
		path.lineTo(bx-f*0.64f, by-f*0.6f);
		path.lineTo(bx-f*0.64f, by-f*0.56f);
		path.quadTo(bx-f*0.57f, by-f*0.58f, bx-f*0.555f, by-f*0.425f);
		path.lineTo(bx-f*0.53f, by-f*0.305f);
		path.lineTo(bx-f*0.62f, by+f*0.16f);
		path.lineTo(bx-f*0.75f, by-f*0.425f);
		path.quadTo(bx-f*0.775f, by-f*0.58f, bx-f*0.685f, by-f*0.56f);
		path.lineTo(bx-f*0.685f, by-f*0.6f);		
		canvas.drawPath(path, paint);
	}
}
