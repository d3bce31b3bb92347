/*
 * Draws a symmetric glowing line figure on black: a curve across the lower part, a filled outline
 * around midY, two mirrored shapes around baseY and a U-shaped centre piece. The constructor
 * derives every size as a fraction of width or height. onDraw rebuilds the one shared path for
 * each shape in turn, strokes it with paint, and draws it again with blurPaint, whose outer blur
 * adds a halo. setBrightness recolours blurPaint directly, while paint takes colors[0] at the
 * start of each onDraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.paint.InterpolationUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class OutlineArtView extends BaseColorView {
	
	public final String tag;
	public String[] colors;
	public final Paint paint;
	public final Path path;
	/**
	 * FILL with an OUTER blur draws only the soft halo outside each shape, so the glow surrounds
	 * the outlines without covering their interior.
	 */
	public final Paint blurPaint;
	public BlurMaskFilter blurFilter;
	public final float unit;
	
	public final float width;
	public final float height;
	public final float leftInset;
	public final float cornerRadius;
	public final float centerX;
	public final float topEdge;
	public final float midY;
	public final float jitter;
	public final float blurRadius;
	public final float halfUnit;
	public final float lineOffset;
	public final float baseY;
	public final float thickWidth;
	public final float gap;
	public final float gapLarge;
	public final float wideOffset;
	public final float midHeight;
	public final CornerPathEffect shadowEffect;
	public final CornerPathEffect cornerEffect;
	
	public OutlineArtView(Context context, float width, float height, int colorIndex, String colorTag) {
		super(context);
		this.tag = colorTag;
		
		if (colorIndex == -1 && colorTag != null) {
			colors = new String[1]; 
			String alpha = LauncherUtils.toAlphaHex(30);
			colors[0] = "#"+alpha+colorTag;
		}
		else {
			List<String[]> colorCombos = getPossibleColorList();
			if (colorCombos != null && colorIndex >= 0 && colorIndex < colorCombos.size()) {
				colors = colorCombos.get(colorIndex);
			} else {
				colors = colorCombos.get(0);
			}
		}
		
		// For width 600 and height 1200 these come to unit 20, leftInset 100, cornerRadius 150,
		// centerX 300, topEdge 720, midY 780, jitter 20, blurRadius 40, halfUnit 10, lineOffset
		// 40, baseY 400, thickWidth 30, gap 60, gapLarge 80, wideOffset 50 and midHeight 600.
		this.width = width;
		this.height = height;
		this.unit = width/30;
		this.leftInset = width/6;
		this.cornerRadius = width/4;
		this.centerX = width/2;
		this.topEdge = 3*height/5;
		this.midY = 65*height/100;
		this.jitter = height/60;
		this.blurRadius = 2*unit;
		this.halfUnit = unit / 2;
		this.lineOffset = height/30;
		this.baseY = height/3;
		this.thickWidth = width/20;
		this.gap = height/20;
		this.gapLarge = height/15;
		this.wideOffset = (unit*5)/2;
		this.midHeight = height/2;
		
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.path = new Path();
		// Uses blurRadius, 2 units, for every glow except the final centre shape.
		this.blurFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER);
		this.blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.blurPaint.setColor(Color.parseColor(colors[0]));
		// shadowEffect rounds corners with radius thickWidth; cornerEffect uses width/4, which is
		// far rounder, and both paints carry it from the baseY shapes to the end of onDraw.
		this.shadowEffect = new CornerPathEffect(thickWidth);
		this.blurPaint.setPathEffect(this.shadowEffect);
		this.blurPaint.setStyle(Paint.Style.FILL);
		this.cornerEffect = new CornerPathEffect(cornerRadius);
		
	}

	@Override
	public final void setBrightness(int colorIndex) {
		// Only the alpha prefix changes; blurPaint is recoloured here because, unlike paint, it is
		// not recoloured in onDraw.
		String alpha = LauncherUtils.toAlphaHex(colorIndex);
		colors = new String[1]; 
		colors[0] = "#"+alpha+tag;
		blurPaint.setColor(Color.parseColor(colors[0]));
		invalidate();
	}
	
	@Override
	public final void startPreview() {

	}

	@Override
	public int getDefaultBrightness() {
		return 30;
	}

	
	@Override
	public List<String[]> getPossibleColorList() {
		List<String[]> colors = new LinkedList<String[]>();
		colors.add(new String[]{"#26FFCD02"});
		colors.add(new String[]{"#26FF0000"});
		colors.add(new String[]{"#260BD318"});
		colors.add(new String[]{"#2687CEFA"});
		colors.add(new String[]{"#2601FDD7"});
		colors.add(new String[]{"#26b3ffb3"});
		colors.add(new String[]{"#26C86EDF"});
		colors.add(new String[]{"#26808000"});
		colors.add(new String[]{"#26F0A30A"});
		colors.add(new String[]{"#26A04000"});
		colors.add(new String[]{"#26CCCCCC"});
		colors.add(new String[]{"#2676608A"});
		colors.add(new String[]{"#2687794E"});
		colors.add(new String[]{"#26D80073"});
		colors.add(new String[]{"#266D8764"});
		colors.add(new String[]{"#26825A2C"});
		colors.add(new String[]{"#264d79ff"});
		colors.add(new String[]{"#26ff6600"});
		colors.add(new String[]{"#266A00FF"});
		colors.add(new String[]{"#261BA1E2"});		
		return colors;
	}
	
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		canvas.drawColor(Color.BLACK);
		Paint paint = this.paint;
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(Color.parseColor(colors[0]));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(unit/8);
		Paint blurPaint = this.blurPaint;
		// The small filter is set here, so a filter of radius unit*10 first takes effect on this
		// paint at the later setMaskFilter call.
		blurPaint.setMaskFilter(blurFilter);
		BlurMaskFilter wideFilter = new BlurMaskFilter(unit*10, BlurMaskFilter.Blur.OUTER);
		
		
		Path path = this.path;
		// path is a shared field, so each shape begins with reset to drop the previous shape's
		// segments.
		path.reset();
		float startX = leftInset;
		// Three quadratic segments run from here to the mirrored point; for 600x1200 they pass
		// (100,700), (270,840), (330,840) and (500,700), with control points (150,800), (300,1080)
		// and (450,800), so the curve sags lowest near the centre.
		float startY = topEdge + jitter - lineOffset;
		path.moveTo(startX, startY);
		float quadX = cornerRadius;
		float quadY = midY+jitter;
		path.quadTo(quadX, quadY, centerX-thickWidth, 70*height/100);
		quadX = centerX;
		quadY = 90*height/100;
		path.quadTo(quadX, quadY, centerX+thickWidth, 70*height/100);
		quadX = width-cornerRadius;
		quadY = midY+jitter;
		path.quadTo(quadX, quadY, width-leftInset, topEdge + jitter - lineOffset);
		canvas.drawPath(path, paint);
		// The blurred fill closes the open curve implicitly, so its halo outlines the area between
		// the curve and the chord joining its ends.
		canvas.drawPath(path, blurPaint);
		
		
		// The helper calls below add their own segment to the path before returning the next x
		paint.setPathEffect(shadowEffect);
		path.reset();
		// This outline goes out along midY to the right side and comes back through midY-jitter
		// and midY-gap, and its last lineTo returns exactly to this start point.
		startX = leftInset+halfUnit;
		startY = topEdge + jitter - lineOffset;
		path.moveTo(startX, startY);
		startX = cornerRadius+unit;
		startY = midY;
		path.lineTo(startX, startY);
		startX = centerX-blurRadius;
		path.lineTo(startX, startY);
		startX = DrawUtils.lineBelowAndAdd(midY, gap, path, centerX, centerX, blurRadius);
		path.lineTo(startX, startY);
		startX = width-cornerRadius-unit;
		path.lineTo(startX, startY);
		startX = width-leftInset-halfUnit;
		startY = topEdge + jitter - lineOffset;
		path.lineTo(startX, startY);
		startX = width-leftInset-blurRadius;
		path.lineTo(startX, startY);
		startX = InterpolationUtils.subtractScaled(unit, 3.0F, 2.0F, width-cornerRadius);
		startY = midY-jitter;
		path.lineTo(startX, startY);
		startX = DrawUtils.lineAboveAndSubtract(midY, gap, path, DrawUtils.lineBelowAndAdd(midY, jitter, path, centerX + wideOffset, centerX, blurRadius), centerX, blurRadius);
		startY = midY-gap;
		path.lineTo(startX, startY);
		startX = centerX - wideOffset;
		startY = midY-jitter;
		path.lineTo(startX, startY);
		startX = DrawUtils.lineBelowAndAdd(midY, jitter, path, unit*3.0F/2.0F+cornerRadius, leftInset, blurRadius);
		startY = topEdge+jitter-lineOffset;
		path.lineTo(startX, startY);
		startX = leftInset+halfUnit;
		path.lineTo(startX, startY);
		// Order matters: the stroke and halo drawn next land on top of whatever this first pass
		// paints with FILL and #000000.
		DrawHelper.setStyleColor(paint, Paint.Style.FILL, "#000000");
		canvas.drawPath(path, paint);
		paint.setStyle(Paint.Style.STROKE);
		DrawHelper.setColorDraw(colors[0], paint, canvas, path, paint);
		blurPaint.setPathEffect(shadowEffect);
		canvas.drawPath(path, blurPaint);
		
		
		path.reset();
		paint.setPathEffect(cornerEffect);
		blurPaint.setPathEffect(cornerEffect);
		
		// The left shape starts just left of centre; the y values written here range from
		// baseY-height/50 to baseY+height/10, and x reaches out to leftInset-blurRadius.
		startX = centerX-blurRadius;
		startY = baseY;
		path.moveTo(startX, startY);
		startX = DrawUtils.lineAboveAndSubtract(baseY, gapLarge, path, leftInset-blurRadius, leftInset, blurRadius);
		startY = baseY-height/50;
		path.lineTo(startX, startY);
		startX = DrawUtils.lineAboveAndSubtract(baseY, lineOffset, path, leftInset+unit, centerX, blurRadius);
		startY = height/40+baseY;
		path.lineTo(startX, startY);
		startX = DrawHelper.lineToAndAdd(baseY, gapLarge, path, centerX-blurRadius, cornerRadius, unit);
		startY = baseY+gap-lineOffset;
		path.lineTo(startX, startY);
		startX = leftInset;
		startY = baseY+gap;
		path.lineTo(startX, startY);
		startX = leftInset-blurRadius;
		startY = baseY;
		path.lineTo(startX, startY);
		startX = DrawHelper.lineToAndAdd(baseY, lineOffset, path, DrawUtils.lineBelowAndSubtract(baseY, gapLarge, path, DrawUtils.lineBelowAndSubtract(baseY, lineOffset, path, leftInset-unit, leftInset, blurRadius), leftInset, unit), cornerRadius, unit);
		startY = height/10+baseY;
		path.lineTo(startX, startY);
		DrawUtils.lineToScaledY(height, 12.0F, baseY, path, centerX-unit*3.0F);
		canvas.drawPath(path, paint);
		canvas.drawPath(path, blurPaint);
		
		
		path.reset();
		paint.setPathEffect(cornerEffect);
		// width-centerX equals centerX, so this start is centerX+blurRadius, the mirror of the
		// left shape's start; the explicit points below mirror that shape about centerX, e.g.
		// leftInset-blurRadius becomes width-leftInset+blurRadius.
		startX = width-centerX+blurRadius;
		startY = baseY;
		path.moveTo(startX, startY);
		startX = DrawUtils.lineToMirrored(baseY, gapLarge, path, width-leftInset+blurRadius, width, leftInset, blurRadius);
		startY = baseY-height/50;
		path.lineTo(startX, startY);
		startX = DrawUtils.lineToMirrored(baseY, lineOffset, path, width-leftInset-unit, width, centerX, blurRadius);
		startY = height/40+baseY;
		path.lineTo(startX, startY);
		startX = width-centerX+blurRadius;
		startY = baseY+gapLarge;
		path.lineTo(startX, startY);
		startX = width-cornerRadius-unit;
		startY = baseY+gap-lineOffset;
		path.lineTo(startX, startY);
		startX = width-leftInset;
		startY = baseY+gap;
		path.lineTo(startX, startY);
		startX = width-leftInset+blurRadius;
		startY = baseY;
		path.lineTo(startX, startY);
		startX = width-leftInset+unit;
		startY = baseY+lineOffset;
		path.lineTo(startX, startY);
		startX = width-leftInset+blurRadius;
		startY = baseY+gapLarge;
		path.lineTo(startX, startY);
		startX = width-leftInset+unit;
		startY = baseY+lineOffset;
		path.lineTo(startX, startY);
		startX = width-cornerRadius-unit;
		startY = height/10+baseY;
		path.lineTo(startX, startY);
		DrawUtils.lineToScaledY(height, 12.0F, baseY, path, unit*3.0F + (width-centerX));
		canvas.drawPath(path, paint);
		canvas.drawPath(path, blurPaint);
		
		// The centre piece gets the wider unit*10 filter, 200 px for width 600; blurPaint keeps it
		// until the next onDraw sets blurFilter again.
		blurPaint.setMaskFilter(wideFilter);
		path.reset();
		// Three quadratic curves run from (centerX-blurRadius, baseY+gap) down and back up to
		// (centerX+blurRadius, baseY+gap); for 600x1200 the end points are (260,460), (260,700),
		// (340,700) and (340,460), with the bottom control point at (300,740).
		startX = centerX - blurRadius;
		startY = baseY+gap;
		path.moveTo(startX, startY);
		startX = centerX - halfUnit;
		startY = baseY+height/12;
		path.quadTo(startX, startY, centerX-blurRadius, gapLarge+midHeight+jitter);
		startX = centerX;
		startY = midHeight+height/10+jitter;
		path.quadTo(startX, startY, centerX+blurRadius, gapLarge+midHeight+jitter);
		startX = centerX + halfUnit;
		startY = baseY+height/12;
		path.quadTo(startX, startY, centerX+blurRadius, baseY+gap);
		// Stroked first, then filled black on top, so the fill covers the inner half of the stroke
		// and closes the open top; only the outer edge and the wide halo stay visible.
		canvas.drawPath(path, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#000000"));
		canvas.drawPath(path, paint);
		canvas.drawPath(path, blurPaint);
		
		paint.setColor(Color.parseColor(colors[0]));
		paint.setStyle(Paint.Style.STROKE);
		path.reset();
	}

}
