/*
 * Paints a letter-like glyph from oval arcs, straight segments and quadratic curves, each placed
 * at a fraction of innerWidth inside strokeRect. drawContent fills a band with one gradient and an
 * upper stroke with a second, then fills a solid copy of the band shifted right and down.
 * drawOutline draws separate arcs and segments, switching between secondaryColor and
 * tertiaryColor. drawOverlay fills one closed outline. The methods share the inherited path, paint
 * and rectY and the scratch fields halfWidth, spareG and spareH, so each piece reassigns them
 * before use.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.MathHelper;

final public class LetterGlyphIcon
	extends IconView
{
	@Override
	public final void drawContent(Canvas canvas) {
      // Both gradients are set up before any drawing. This first one runs almost horizontally,
      // from 0.4 * innerWidth left of center to 0.15 * innerWidth right of it.
      setLinearShader(strokeRect.centerX() - innerWidth * 0.4F, strokeRect.centerY() - innerWidth * 0.01F, strokeRect.centerX() + innerWidth * 0.15F, strokeRect.centerY() + innerWidth * 0.01F,  0.1F, 1F);
      setAltLinearShader(strokeRect.centerX() - innerWidth * 0.15F, strokeRect.centerY() - innerWidth * 0.08F, strokeRect.centerX() + innerWidth * 0.45F, strokeRect.centerY() + innerWidth * 0.01F, 0.5F, 1F);
      paint.setShader(shader);
      path.reset();
      // The outer oval arc runs clockwise from 13 to 278 degrees, and the inner arc at 166 runs
      // back from 290 to 5. The filled region is therefore the band between the two ovals.
      path.arcTo(strokeRect.left + innerWidth * 0.07F, strokeRect.top + 0.35F * innerWidth,  strokeRect.right - 0.32F * innerWidth, strokeRect.bottom - innerWidth * 0.05F, 13, 265, false);
      SharedHelpers.lineToMulSub(innerWidth, 0.48F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.42F);
      path.arcTo(strokeRect.left + innerWidth * 0.235F, strokeRect.top + 0.51F * innerWidth,  strokeRect.right - 0.49F * innerWidth, strokeRect.bottom - innerWidth * 0.21F, 290, -285, false);
      SharedHelpers.lineToMulAdd(innerWidth, 0.001F, strokeRect.top, path, strokeRect.left + innerWidth * 0.51F);
      SharedHelpers.lineToMulAdd(innerWidth, 0.001F, strokeRect.top, path, strokeRect.left + innerWidth * 0.67F);
      PathHelper.lineToBelow(innerWidth, 0.04F, strokeRect.top, path, strokeRect.left + innerWidth * 0.67F);
      canvas.drawPath(path, paint);

      // upper stroke uses the second gradient
      paint.setShader(altShader);
      path.reset();
      // These are the same arguments as the lineToBelow call at 169, so the second piece starts
      // where the first one ended.
      DrawHelper.moveToBelow(innerWidth, 0.04F, strokeRect.top, path, strokeRect.left + innerWidth * 0.67F);
      SharedHelpers.lineToMulAdd(innerWidth, 0.04F, strokeRect.top, path, strokeRect.left + innerWidth * 0.72F);
      path.quadTo(strokeRect.right - innerWidth * 0.26F, strokeRect.top + innerWidth * 0.26F,  strokeRect.right - innerWidth * 0.1F, strokeRect.top + innerWidth * 0.225F);
      SharedHelpers.lineToMulAdd(innerWidth, 0.28F, strokeRect.top, path, strokeRect.right - innerWidth * 0.1F);
      PathHelper.lineToBelow(innerWidth, 0.28F, strokeRect.top, path, strokeRect.left + innerWidth * 0.67F);
      
      ColorUtil.applyColor(PathHelper.drawAndBuildColor(canvas, path, paint, true, "#"), secondaryColor, paint);
      paint.setStrokeWidth(innerWidth * 0.01F);
      paint.setStyle(Paint.Style.FILL);
      path.reset();
      
      // Every coordinate of the first band is shifted here by 0.04 * innerWidth: left 0.07 becomes
      // 0.11, right minus 0.32 becomes minus 0.28, top 0.35 becomes 0.39, bottom minus 0.05
      // becomes minus 0.01, and the line x 0.42 becomes 0.46. The result is the same band moved
      // right and down.
      path.arcTo(strokeRect.left + innerWidth * 0.11F, strokeRect.top + innerWidth * 0.39F, strokeRect.right - innerWidth * 0.28F, strokeRect.bottom - innerWidth * 0.01F, 13, 265, false);
      SharedHelpers.lineToMulSub(innerWidth, 0.44F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.46F);
      path.arcTo(strokeRect.left + innerWidth * 0.275F, strokeRect.top + 0.55F * innerWidth,  strokeRect.right - 0.45F * innerWidth, strokeRect.bottom - innerWidth * 0.17F, 290, -285, false);
      SharedHelpers.lineToMulAdd(innerWidth, 0.04F, strokeRect.top, path, strokeRect.left + innerWidth * 0.55F);
      SharedHelpers.lineToMulAdd(innerWidth, 0.04F, strokeRect.top, path, strokeRect.left + innerWidth * 0.67F);
      // Unlike the gradient version, this copy carries on as one piece through the upper stroke
      // and ends with two extra curves.
      path.quadTo(strokeRect.right - innerWidth * 0.265F, strokeRect.top + innerWidth * 0.23F,  strokeRect.right - innerWidth * 0.055F, strokeRect.top + innerWidth * 0.28F);
      SharedHelpers.lineToMulAdd(innerWidth, 0.44F, strokeRect.top, path, strokeRect.right - innerWidth * 0.055F);
      path.quadTo(strokeRect.right - innerWidth * 0.18F, strokeRect.top + innerWidth * 0.42F,  strokeRect.right - innerWidth * 0.285F, strokeRect.top + innerWidth * 0.37F);
      DrawHelper.drawShape(path, canvas, path, paint, true);
	}
	
	@Override
	public final void drawOutline(Canvas canvas) {
      ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
      {
         spareG = strokeRect.centerX() - innerWidth * 0.125F;
         spareH = strokeRect.centerY() + innerWidth * 0.185F;
         halfWidth = innerWidth * 0.305F;
         RectF rect = rectY;
         // The top and right edges are scaled by 1.01. With halfWidth 0.305 * innerWidth, the
         // right edge sits at spareG + 0.30805 * innerWidth while the left sits at spareG - 0.305
         // * innerWidth.
         rect.set(spareG - halfWidth, spareH - halfWidth * 1.01F, spareG + halfWidth * 1.01F, spareH + halfWidth);
         path.reset();
         // addArc starts a new contour with no connecting line. A sweep of -279.5 from 278 runs
         // counterclockwise and ends at -1.5 degrees.
         path.addArc(rect, 278, -279.5F);
         canvas.drawPath(path, paint);
		 
		 spareG = strokeRect.centerX() - innerWidth * 0.118F;
		 spareH = strokeRect.centerY() + innerWidth * 0.182F;
		 // This smaller circle's center sits 0.007 * innerWidth right of the first and 0.003 *
		 // innerWidth higher.
		 halfWidth = innerWidth * 0.150F;
         rect.set(spareG - halfWidth, spareH - halfWidth * 1.01F, spareG + halfWidth * 1.01F, spareH + halfWidth);
         path.reset();
         path.addArc(rect, 282, -283);
		 SharedHelpers.lineToMulSub(halfWidth, 2.76F, spareH, path, spareG + halfWidth * 1.03F);
         DrawHelper.applyColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
		 DrawHelper.moveToAbove(halfWidth, 3.05F, spareH, path, spareG + halfWidth * 1.03F);
		 SharedHelpers.lineToMulSub(halfWidth, 4.505F, spareH, path, spareG + halfWidth * 1.03F);
         canvas.drawPath(path, paint);
		 
		 // The larger circle's center and radius are restored, because the previous block
		 // overwrote the shared fields.
		 spareG = strokeRect.centerX() - innerWidth * 0.125F;
         spareH = strokeRect.centerY() + innerWidth * 0.185F;
         halfWidth = innerWidth * 0.305F;
		 path.reset();
		 DrawHelper.moveToAbove(halfWidth, 0.175F, spareH, path, spareG + halfWidth * 1.01F);
		 SharedHelpers.lineToMulSub(halfWidth, 1.16F, spareH, path, spareG + halfWidth * 1.01F);
		 PathHelper.drawAndSetColor(canvas, path, paint, "#", secondaryColor);

		 // The round cap stays on the paint for every later stroke in this method.
		 paint.setStrokeCap(Paint.Cap.ROUND);
		 spareG = strokeRect.centerX() - innerWidth * 0.118F;
		 spareH = strokeRect.centerY() + innerWidth * 0.182F;
		 halfWidth = innerWidth * 0.150F;
         path.reset();
		 DrawHelper.moveToAbove(halfWidth, 0.97F, spareH, path, spareG + halfWidth * 0.275F);
		 // halfWidth changes between the move and the line. The start x uses 0.150 * 0.275, giving
		 // spareG + 0.04125 * innerWidth, and the end uses 0.305 * 0.145, giving spareG + 0.044225
		 // * innerWidth.
		 halfWidth = innerWidth * 0.305F;
		 SharedHelpers.lineToMulSub(halfWidth, 0.99F, spareH, path, spareG + halfWidth * 0.145F);
		 PathHelper.drawAndSetColor(canvas, path, paint, "#", tertiaryColor);
         
         // A new center near the top-right corner serves two arcs of different radii.
         spareG = strokeRect.right - innerWidth * 0.07F;
         spareH = strokeRect.top + innerWidth * 0.005F;
         halfWidth = innerWidth * 0.249F;
         rect.set(spareG - halfWidth, spareH - halfWidth * 1.01F, spareG + halfWidth * 1.01F, spareH + halfWidth);
         path.reset();
         // The arc sweeps 88 degrees clockwise from 91 to 179, just short of the leftmost point.
         path.addArc(rect, 91, 88);
         canvas.drawPath(path, paint);
         
         halfWidth = innerWidth * 0.411F;
         rect.set(spareG - halfWidth, spareH - halfWidth * 1.01F, spareG + halfWidth * 1.01F, spareH + halfWidth);
         path.reset();
         // The radius is 0.411 * innerWidth and the sweep runs from 91 to 127 degrees.
         path.addArc(rect, 91, 36);
         canvas.drawPath(path, paint);
         
         path.reset();
         // halfWidth changes between the points, so this segment runs from y = spareH + 0.411 *
         // innerWidth up to spareH + 0.249 * innerWidth. That joins the 91-degree start points of
         // the two arcs.
         path.moveTo(spareG - halfWidth * 0.005F, spareH + halfWidth  * 1F);
         halfWidth = innerWidth * 0.249F;
         path.lineTo(spareG - halfWidth * 0.005F, spareH + halfWidth  * 1F);
         
         canvas.drawPath(path, paint);
         
         path.reset();
         // With halfWidth 0.249 * innerWidth, x runs from spareG - 0.2478 * innerWidth to spareG -
         // 0.3934 * innerWidth, near the small arc's 179-degree end.
         DrawHelper.moveToBelow(halfWidth, 0.007F, spareH, path, spareG - halfWidth * 0.995F);
         SharedHelpers.lineToMulAdd(halfWidth, 0.007F, spareH, path, spareG - halfWidth * 1.580F);
         canvas.drawPath(path, paint);
      }
	}
	
	@Override
	public final void drawOverlay(Canvas canvas) {
      ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
      
      // The shared path is reset first, or each redraw would add this shape to it again.
      path.reset();
      DrawHelper.moveToBelow(innerWidth, 0.01F, strokeRect.top, path, strokeRect.left + innerWidth * 0.523F);
      SharedHelpers.lineToMulAdd(innerWidth, 0.01F, strokeRect.top, path, strokeRect.left + innerWidth * 0.68F);
      // Two quadratic curves trace the upper-right stroke out to 0.92 * innerWidth and back in to
      // 0.695.
      path.quadTo(strokeRect.left + innerWidth * 0.71F ,        strokeRect.top + innerWidth * 0.25F, strokeRect.left + innerWidth * 0.92F ,   strokeRect.top + innerWidth * 0.26F);
      SharedHelpers.lineToMulAdd(innerWidth, 0.43F, strokeRect.top, path, strokeRect.left + innerWidth * 0.92F);
      path.quadTo(strokeRect.left + innerWidth * 0.80F ,        strokeRect.top + innerWidth * 0.45F, strokeRect.left + innerWidth * 0.695F,   strokeRect.top + innerWidth * 0.38F);
      // outer and inner arcs around the same center
      halfWidth = innerWidth * 0.315F;
      // Both arcs receive identical factor arguments and differ only in halfWidth. The outer arc
      // runs clockwise from 0 to 278 degrees and the inner one runs back from 287 to 9, so close()
      // closes a band between them.
      path.arcTo(MathHelper.centerMinus(innerWidth, 0.38F, strokeRect.left, halfWidth), MathHelper.centerMinus(innerWidth, 0.67F, strokeRect.top, halfWidth), DrawHelper.centerPlus(innerWidth, 0.38F, strokeRect.left, halfWidth), DrawHelper.centerPlus(innerWidth, 0.67F, strokeRect.top, halfWidth), 0, 278, false);
      halfWidth = innerWidth * 0.14F;
      path.arcTo(MathHelper.centerMinus(innerWidth, 0.38F, strokeRect.left, halfWidth), MathHelper.centerMinus(innerWidth, 0.67F, strokeRect.top, halfWidth), DrawHelper.centerPlus(innerWidth, 0.38F, strokeRect.left, halfWidth), DrawHelper.centerPlus(innerWidth, 0.67F, strokeRect.top, halfWidth), 287, -278, false);
      path.close();
      canvas.drawPath(path, paint);
	}
	
	@Override
	public void setColorForIP13(Canvas canvas) {
		 setAngleState(31, 90);
   }
	
   public LetterGlyphIcon(Context context, IconConfig config)
   {
      super(context, config);
   }
   
	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		
		// This runs after the base view's onDraw, so its output is painted on top.
		drawStyled(canvas);
	}
}
