/*
 * Draws a cup-shaped icon on a Canvas using fields inherited from IconView: strokeRect,
 * innerWidth, the shared path and paint, and the scratch values baseX, centerY and halfWidth.
 * drawContent and drawOverlay assign those three values and then call drawCupBody and
 * drawCupHandle, which read them instead of taking parameters, so they must be set before either
 * helper runs. drawCupBody and drawCupHandle each reset the shared path before tracing.
 * drawOutline builds its shapes directly from strokeRect and innerWidth.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

final public class CupIcon9
	extends IconView
{         
	@Override
	public final void drawContent(Canvas canvas) {
       // The gradient runs vertically, from the bottom of strokeRect to 0.1 * innerWidth above its
       // center, with stops 0 and 1.
       setLinearShader(strokeRect.centerX(), strokeRect.bottom,  strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.1F, 0.0F, 1F);
		baseX = PathHelper.changeBaseX(new StringBuilder("#"), secondaryColor, paint, strokeRect);
		centerY = strokeRect.centerY();
		
		// halfWidth scales every offset in the two helpers; with innerWidth 200 it is 100.
		halfWidth = innerWidth * 0.5F;
		// The body is drawn before paint.setShader(shader), so it uses whatever paint state
		// changeBaseX left, and only the handle gets the gradient from this call.
		drawCupBody(canvas);
		paint.setShader(shader);
		drawCupHandle(canvas);
      
      // reset() clears shader, color, style and flags, so anti-aliasing has to be switched back on
      // for later drawing.
      paint.reset();
		paint.setAntiAlias(true);
	}
	
	@Override
	public final void drawOutline(Canvas canvas) {
      ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
      path.reset();
      
      DrawHelper.moveToAbove(innerWidth, 0.085F, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.325F);
      SharedHelpers.lineToMulSub(innerWidth, 0.085F, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.25F);
      // rect aliases the rectY field, so set() overwrites that shared RectF instead of allocating
      // a new one.
      RectF rect = rectY;
      rect.set(strokeRect.centerX() - innerWidth * 0.25F, strokeRect.centerY() - innerWidth * 0.1F, strokeRect.centerX() + innerWidth * 0.25F, strokeRect.centerY() + innerWidth * 0.35F);
		// A 180 degree sweep from 0 runs clockwise through the bottom. The rect spans centerX ±
		// 0.25 * innerWidth, so the arc ends share x with the neighbouring lines. Its vertical
		// center is centerY + 0.125 * innerWidth, the midpoint of -0.1 and +0.35, and its vertical
		// radius is 0.225 * innerWidth.
		path.arcTo(rect, 0.0F, 180.0F, false);
      SharedHelpers.lineToMulSub(innerWidth, 0.085F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.25F);
      SharedHelpers.lineToMulSub(innerWidth, 0.085F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.325F);
      // The x returned here becomes the start of the next segment.
      float x = PathHelper.drawAndCenterX(canvas, path, paint, strokeRect);
      DrawHelper.moveToBelow(innerWidth, 0.35F, strokeRect.centerY(), path, x);
      SharedHelpers.lineToMulAdd(innerWidth, 0.5F, strokeRect.centerY(), path, strokeRect.centerX());
      x = PathHelper.drawAndCenterX(canvas, path, paint, strokeRect) - innerWidth * 0.085F;
      DrawHelper.moveToBelow(innerWidth, 0.5F, strokeRect.centerY(), path, x);
      SharedHelpers.lineToMulAdd(innerWidth, 0.5F, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.085F);
      
      float left = PathHelper.changeBaseX(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, strokeRect) - innerWidth * 0.175F;
      // The corner radius is 0.2 * innerWidth on both axes. The right edge is centerX + 0.175 *
      // innerWidth, and the left edge is the changeBaseX result minus the same 0.175.
      canvas.drawRoundRect(left, strokeRect.top, strokeRect.centerX() + innerWidth * 0.175F, strokeRect.centerY() + innerWidth * 0.28F, innerWidth * 0.2F, innerWidth * 0.2F, paint);
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
      // Unlike drawContent, baseX here is strokeRect's center, and no shader is set before the two
      // helpers draw.
      baseX = strokeRect.centerX();
      centerY = strokeRect.centerY();
      halfWidth = innerWidth * 0.5F;
      drawCupBody(canvas);
      drawCupHandle(canvas);
	}
	
	@Override
	public void setColorForIP13(Canvas canvas) {
      setAngleState(8, 90);
   }
	
	public final void drawCupBody(Canvas canvas) {
      	path.reset();
		
		// With halfWidth 100, the walls sit at baseX ∓ 33.5. Each arc radius spareP is also 33.5,
		// so both arcs start and end exactly on these wall x values.
		float leftX = baseX - halfWidth * 0.335F;
		float rightX = baseX + halfWidth * 0.335F;
		
		DrawHelper.moveToAbove(halfWidth, 0.7F, centerY, path, leftX);
		SharedHelpers.lineToMulAdd(halfWidth, 0.2F, centerY, path, leftX);
		// spareI, spareN and spareP are shared scratch fields, reassigned before each arc.
		spareI = baseX;
		spareN = PathHelper.topYFromPerimeter(strokeRect, 10F, 100F, centerY);
		spareP = 0.335F * halfWidth;
		// Starting at 180 with sweep -180 goes counterclockwise through 90, the bottom point. The
		// arc at 85 starts at 0 and passes through 270, the top point. Because forceMoveTo is
		// false, arcTo links each arc to the current point with a straight line, and close() joins
		// the last arc back to the start.
		path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 180.0F, -180.0F, false);
		SharedHelpers.lineToMulSub(halfWidth, 0.7F, centerY, path, rightX);
		spareI = baseX;
		spareN = PathHelper.bottomYFromPerimeter(strokeRect, 33F, 100F, centerY);
		spareP = 0.335F * halfWidth;
		path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 0.0F, -180.0F, false);
		path.close();
		canvas.drawPath(path, paint);
   }
   
   public final void drawCupHandle(Canvas canvas) {
      path.reset();
      // leftY and oLeftY serve as vertical factors of halfWidth; leftX and lX serve as horizontal
      // ones.
      float leftY = 0.225F;
		float leftX = 0.435F;
		float oLeftY = 0.115F;
		float lX = 0.625F;
    	DrawHelper.moveToAbove(halfWidth, leftY, centerY, path, baseX - halfWidth * lX);
    	SharedHelpers.lineToMulSub(halfWidth, leftY, centerY, path, baseX - halfWidth * leftX);
		SharedHelpers.lineToMulAdd(halfWidth, leftY, centerY, path, baseX - halfWidth * leftX);
    	
    	spareI = baseX;
		spareN = PathHelper.topYFromPerimeter(strokeRect, 9F, 100F, centerY);
		spareP = leftX * halfWidth;
		// The radius is leftX * halfWidth, which is 43.5 at halfWidth 100. That matches the x
		// offsets of the lines at 98 and 104, so the arc meets them end to end.
		path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 180.0F, -180.0F, false);
		SharedHelpers.lineToMulAdd(halfWidth, leftY, centerY, path, baseX + halfWidth * leftX);
		SharedHelpers.lineToMulSub(halfWidth, leftY, centerY, path, baseX + halfWidth * leftX);
		SharedHelpers.lineToMulSub(halfWidth, leftY, centerY, path, baseX + halfWidth * lX);
		SharedHelpers.lineToMulSub(halfWidth, oLeftY, centerY, path, baseX + halfWidth * lX);
		SharedHelpers.lineToMulSub(halfWidth, oLeftY, centerY, path, baseX + halfWidth * 0.54F);
		SharedHelpers.lineToMulAdd(halfWidth, 0.3F, centerY, path, baseX + halfWidth * 0.54F);
		// This curve runs from 0.54 out from baseX in to the stem at 0.0875; the curve at 120
		// mirrors it on the other side of baseX.
		path.quadTo(baseX + halfWidth * 0.45F, centerY + halfWidth * 0.65F, baseX + halfWidth * 0.0875F, centerY + halfWidth * 0.72F); 
		
		// stem and foot of the cup
		SharedHelpers.lineToMulAdd(halfWidth, 0.92F, centerY, path, baseX + halfWidth * 0.0875F);
		// At halfWidth 100, the stem spans baseX ± 8.75 and the foot spans baseX ± 15.5, between
		// the vertical factors 0.92 and 0.995.
		SharedHelpers.lineToMulAdd(halfWidth, 0.92F, centerY, path, baseX + halfWidth * 0.155F);
		SharedHelpers.lineToMulAdd(halfWidth, 0.995F, centerY, path, baseX + halfWidth * 0.155F);
		SharedHelpers.lineToMulAdd(halfWidth, 0.995F, centerY, path, baseX - halfWidth * 0.155F);
		SharedHelpers.lineToMulAdd(halfWidth, 0.92F, centerY, path, baseX - halfWidth * 0.155F);
		SharedHelpers.lineToMulAdd(halfWidth, 0.92F, centerY, path, baseX - halfWidth * 0.0875F);
		SharedHelpers.lineToMulAdd(halfWidth, 0.72F, centerY, path, baseX - halfWidth * 0.0875F);
		path.quadTo(baseX - halfWidth * 0.45F, centerY + halfWidth * 0.65F, baseX - halfWidth * 0.54F, centerY + halfWidth * 0.3F);

		SharedHelpers.lineToMulSub(halfWidth, oLeftY, centerY, path, baseX - halfWidth * 0.54F);
		PathHelper.lineToAbove(halfWidth, oLeftY, centerY, path, baseX - halfWidth * lX);
		
		canvas.drawPath(path, paint);
   }
	
	public CupIcon9(Context context, IconConfig config)
	{
		super(context, config);
	}
	
	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// This runs after the base view's onDraw, so anything it paints lands on top.
		drawStyled(canvas);
	}
}
