/*
 * Draws a glyph from two hand-traced paths: a small open lower stroke and a large closed upper
 * shape, with every point a fixed fraction of innerWidth from the centre of strokeRect. Each path
 * method first sets the shared innerWidth to the width of the rect it receives, so the size of
 * later drawing depends on the last rect passed in. drawContent paints the lower path in the flat
 * secondary colour and the upper path with a vertical gradient. drawOverlay draws both with the
 * paint as the caller left it, and drawOutline draws both at a reduced size in the secondary and
 * tertiary colours. Every method reuses the inherited path and paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class LeafShapeIcon extends IconView {

	public LeafShapeIcon(final Context context,
						 final IconConfig config) {
		super(context, config);
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		drawStyled(canvas);
	}

	@Override
	public void setColorForIP13(final Canvas canvas) {
		// The canvas is not used; this override only passes the fixed pair 43, 45 to the inherited
		// setAngleState.
		setAngleState(43, 45);
	}

	@Override
	public final void drawContent(final Canvas canvas) {
		final RectF rect = strokeRect;
		// innerWidth still holds the width from the previous path call or from the base class,
		// because the path methods below set it only when they run. The gradient spans 0.4
		// innerWidth vertically, centred on strokeRect.
		setLinearShader(rect.centerX(), rect.centerY() - innerWidth * .2f, rect.centerX(),
				rect.centerY() + innerWidth * .2f, 0f, 1f);
		paint.setColor(Color.parseColor("#" + secondaryColor));
		// The lower stroke is drawn before the shader is attached, so only the upper shape gets
		// the gradient.
		drawLowerPath(canvas, strokeRect);
		paint.setShader(shader);
		drawUpperPath(canvas, strokeRect);
		// reset also turns anti-aliasing off, hence it is switched back on here.
		paint.reset();
		paint.setAntiAlias(true);
	}

	// Only the width of the given rect is used; the shape is always centred on strokeRect.
	public final void drawLowerPath(final Canvas canvas, final RectF rect) {
		// This overwrites the shared field, and the value remains after the call: drawOutline
		// leaves it at the reduced tmpRect width, while drawContent and drawOverlay leave it at
		// strokeRect's width.
		innerWidth = rect.width();
		path.reset();
		// The stroke runs left from just below the centre, swings out to 0.495 innerWidth left of
		// centre between y offsets 0.175 and 0.3875, and comes back near its start at (-0.065,
		// +0.27). It is not closed.
		path.moveTo(strokeRect.centerX() - innerWidth * .05f,
				strokeRect.centerY() + innerWidth * .2975f);
		path.lineTo(strokeRect.centerX() - innerWidth * .2f,
				strokeRect.centerY() + innerWidth * .3875f);
		path.quadTo(strokeRect.centerX() - innerWidth * .26f,
				strokeRect.centerY() + innerWidth * .26f, strokeRect.centerX() -
						innerWidth * .485f, strokeRect.centerY() + innerWidth * .3875f);
		path.lineTo(strokeRect.centerX() - innerWidth * .495f,
				strokeRect.centerY() + innerWidth * .37f);
		path.quadTo(strokeRect.centerX() - innerWidth * .26f,
				strokeRect.centerY() + innerWidth * .175f, strokeRect.centerX() -
						innerWidth * .1175f, strokeRect.centerY() + innerWidth * .295f);
		path.lineTo(strokeRect.centerX() - innerWidth * .11f, strokeRect.centerY() +
				innerWidth * .295f);
		path.lineTo(strokeRect.centerX() - innerWidth * .065f,
				strokeRect.centerY() + innerWidth * .27f);
		canvas.drawPath(path, paint);
	}

	// Only the width of the given rect is used; the shape is always centred on strokeRect.
	public final void drawUpperPath(final Canvas canvas, final RectF rect) {
		// This has the same lasting effect on innerWidth as drawLowerPath.
		innerWidth = rect.width();
		path.reset();
		// Starts at the lower right, drops to the bottom edge, then turns up into a vertical side
		// at x = +0.275 innerWidth.
		path.moveTo(strokeRect.centerX() + innerWidth * .48f,
				strokeRect.centerY() + innerWidth * .305f);
		path.lineTo(strokeRect.centerX() + innerWidth * .35f,
				strokeRect.centerY() + innerWidth * .385f);
		path.lineTo(strokeRect.centerX() + innerWidth * .305f,
				strokeRect.centerY() + innerWidth * .355f);
		path.quadTo(strokeRect.centerX() + innerWidth * .265f,
				strokeRect.centerY() + innerWidth * .345f,
				strokeRect.centerX() + innerWidth * .275f,
				strokeRect.centerY() + innerWidth * .25f);
		path.lineTo(strokeRect.centerX() + innerWidth * .275f,
				strokeRect.centerY() - innerWidth * .1f);
		// Curves out to the upper right, crosses the top to +0.215, then runs down a second
		// vertical at x = +0.16 to near the bottom.
		path.quadTo(strokeRect.centerX() + innerWidth * .285f,
				strokeRect.centerY() - innerWidth * .18f,
				strokeRect.centerX() + innerWidth * .34f,
				strokeRect.centerY() - innerWidth * .205f);
		path.lineTo(strokeRect.centerX() + innerWidth * .34f,
				strokeRect.centerY() - innerWidth * .215f);
		path.lineTo(strokeRect.centerX() + innerWidth * .215f,
				strokeRect.centerY() - innerWidth * .285f);
		path.lineTo(strokeRect.centerX() + innerWidth * .16f,
				strokeRect.centerY() - innerWidth * .25f);
		path.lineTo(strokeRect.centerX() + innerWidth * .16f,
				strokeRect.centerY() + innerWidth * .28f);
		path.quadTo(strokeRect.centerX() + innerWidth * .16f,
				strokeRect.centerY() + innerWidth * .33f,
				strokeRect.centerX() + innerWidth * .13f,
				strokeRect.centerY() + innerWidth * .34f);
		// The middle column bottoms out at y = +0.3875, the same level as the lower stroke's
		// lowest points, then rises along x = +0.0325.
		path.lineTo(strokeRect.centerX() + innerWidth * .0325f,
				strokeRect.centerY() + innerWidth * .3875f);
		path.lineTo(strokeRect.centerX() + innerWidth * .0325f,
				strokeRect.centerY() - innerWidth * .21f);
		// Rounds over the top into the column at x = -0.09, which descends only to +0.08 before
		// bending out toward the lower left.
		path.quadTo(strokeRect.centerX() + innerWidth * .04f,
				strokeRect.centerY() - innerWidth * .235f,
				strokeRect.centerX() - innerWidth * .035f,
				strokeRect.centerY() - innerWidth * .285f);
		path.lineTo(strokeRect.centerX() - innerWidth * .09f,
				strokeRect.centerY() - innerWidth * .25f);
		path.lineTo(strokeRect.centerX() - innerWidth * .09f,
				strokeRect.centerY() + innerWidth * .08f);
		path.quadTo(strokeRect.centerX() - innerWidth * .09f,
				strokeRect.centerY() + innerWidth * .15f,
				strokeRect.centerX() - innerWidth * .15f,
				strokeRect.centerY() + innerWidth * .175f);
		path.lineTo(strokeRect.centerX() - innerWidth * .24f,
				strokeRect.centerY() + innerWidth * .235f);
		path.lineTo(strokeRect.centerX() - innerWidth * .255f,
				strokeRect.centerY() + innerWidth * .22f);
		// After a short step the outline rises again along x = -0.21 toward the upper left.
		path.quadTo(strokeRect.centerX() - innerWidth * .21f,
				strokeRect.centerY() + innerWidth * .18f,
				strokeRect.centerX() - innerWidth * .21f,
				strokeRect.centerY() + innerWidth * .14f);
		path.lineTo(strokeRect.centerX() - innerWidth * .21f,
				strokeRect.centerY() - innerWidth * .22f);
		path.quadTo(strokeRect.centerX() - innerWidth * .215f,
				strokeRect.centerY() - innerWidth * .26f,
				strokeRect.centerX() - innerWidth * .25f,
				strokeRect.centerY() - innerWidth * .255f);
		path.lineTo(strokeRect.centerX() - innerWidth * .33f,
				strokeRect.centerY() - innerWidth * .2425f);
		// This forms the hooked tip at the upper left, reaching x = -0.38 and y = -0.395. Three
		// quadratic curves then carry the top edge back to just left of centre.
		path.quadTo(strokeRect.centerX() - innerWidth * .44f,
				strokeRect.centerY() - innerWidth * .235f,
				strokeRect.centerX() - innerWidth * .38f,
				strokeRect.centerY() - innerWidth * .345f);
		path.lineTo(strokeRect.centerX() - innerWidth * .34f,
				strokeRect.centerY() - innerWidth * .395f);
		path.lineTo(strokeRect.centerX() - innerWidth * .32f,
				strokeRect.centerY() - innerWidth * .38f);
		path.lineTo(strokeRect.centerX() - innerWidth * .34f,
				strokeRect.centerY() - innerWidth * .35f);
		path.quadTo(strokeRect.centerX() - innerWidth * .36f,
				strokeRect.centerY() - innerWidth * .3f,
				strokeRect.centerX() - innerWidth * .3f,
				strokeRect.centerY() - innerWidth * .32f);
		path.quadTo(strokeRect.centerX() - innerWidth * .2f,
				strokeRect.centerY() - innerWidth * .37f,
				strokeRect.centerX() - innerWidth * .15f,
				strokeRect.centerY() - innerWidth * .36f);
		path.quadTo(strokeRect.centerX() - innerWidth * .1f,
				strokeRect.centerY() - innerWidth * .35f,
				strokeRect.centerX() - innerWidth * .085f,
				strokeRect.centerY() - innerWidth * .285f);
		// From here the top edge peaks twice at y = -0.36 with a dip to -0.28 between, then curves
		// out to the far right tip at +0.495.
		path.lineTo(strokeRect.centerX() + innerWidth * .0375f,
				strokeRect.centerY() - innerWidth * .36f);
		path.lineTo(strokeRect.centerX() + innerWidth * .0425f,
				strokeRect.centerY() - innerWidth * .36f);
		path.lineTo(strokeRect.centerX() + innerWidth * .1475f,
				strokeRect.centerY() - innerWidth * .28f);
		path.lineTo(strokeRect.centerX() + innerWidth * .28f,
				strokeRect.centerY() - innerWidth * .36f);
		path.lineTo(strokeRect.centerX() + innerWidth * .2825f,
				strokeRect.centerY() - innerWidth * .36f);
		path.lineTo(strokeRect.centerX() + innerWidth * .37f,
				strokeRect.centerY() - innerWidth * .31f);
		path.quadTo(strokeRect.centerX() + innerWidth * .42f,
				strokeRect.centerY() - innerWidth * .27f,
				strokeRect.centerX() + innerWidth * .48f,
				strokeRect.centerY() - innerWidth * .3125f);
		path.lineTo(strokeRect.centerX() + innerWidth * .495f,
				strokeRect.centerY() - innerWidth * .2875f);
		// Turns down into the outer right side at x = +0.395 and ends with a curve near the start;
		// close joins it back to (+0.48, +0.305).
		path.quadTo(strokeRect.centerX() + innerWidth * .39f,
				strokeRect.centerY() - innerWidth * .255f,
				strokeRect.centerX() + innerWidth * .395f,
				strokeRect.centerY() - innerWidth * .15f);
		path.lineTo(strokeRect.centerX() + innerWidth * .395f,
				strokeRect.centerY() + innerWidth * .27f);
		path.quadTo(strokeRect.centerX() + innerWidth * .425f,
				strokeRect.centerY() + innerWidth * .33f,
				strokeRect.centerX() + innerWidth * .465f,
				strokeRect.centerY() + innerWidth * .28f);
		path.close();
		canvas.drawPath(path, paint);
	}

	@Override
	public final void drawOverlay(final Canvas canvas) {
		// The upper shape is drawn first, so the lower stroke lies on top wherever they overlap.
		// No colour or shader is set here, so both use the paint as it stands.
		drawUpperPath(canvas, strokeRect);
		drawLowerPath(canvas, strokeRect);
	}

	@Override
	public final void drawOutline(Canvas canvas) {
		paint.setColor(Color.parseColor("#" + secondaryColor));
		// tmpRect's width is strokeRect's width minus strokeWidth, and only that width matters
		// because the paths centre on strokeRect. For example, width 100 with strokeWidth 8 gives
		// innerWidth 92, shrinking both shapes by 8%. The top edge uses the previous innerWidth,
		// which does not affect the drawing.
		tmpRect.set(strokeRect.left + strokeWidth / 2, strokeRect.top + innerWidth / 2,
				strokeRect.right - strokeWidth / 2, strokeRect.bottom - strokeWidth / 2);
		drawUpperPath(canvas, tmpRect);
		// The lower stroke is drawn last in the tertiary colour, and innerWidth stays at the
		// tmpRect width after this method returns.
		paint.setColor(Color.parseColor("#" + tertiaryColor));
		drawLowerPath(canvas, tmpRect);
	}
}
