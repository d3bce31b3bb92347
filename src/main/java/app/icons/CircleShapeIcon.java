/*
 * Draws a circle holding a rounded triangle that points right, in three passes over the inherited
 * paint and path. drawCircle, or drawOutline inline, sets baseX, centerY and halfWidth, and
 * drawCurvedShape reads those fields, so it must run after one of them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.FillType;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;

public final class CircleShapeIcon extends IconView {


   public CircleShapeIcon(Context context, IconConfig config) {
      super(context, config);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      paint.setColor(Color.parseColor("#" + secondaryColor));

      // Circle
      drawCircle(canvas);

      // Curved shape
      setLinearShader(strokeRect.centerX() - innerWidth * 0.2f, strokeRect.centerY(),
            strokeRect.centerX() + innerWidth * 0.2f, strokeRect.centerY(),
            0f, 1f);
      paint.setShader(shader);
      path.reset();
      drawCurvedShape(canvas);

      // Paint.reset drops the shader but also clears anti-aliasing, so that flag is set again.
      paint.reset();
      paint.setAntiAlias(true);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      // Circle
      ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
      baseX = strokeRect.centerX();
      centerY = strokeRect.centerY();
      halfWidth = innerWidth * 0.5f;
      canvas.drawCircle(baseX, centerY, halfWidth * 0.975f, paint);

      // Curved shape
      ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);
      paint.setStyle(Style.FILL);
      drawCurvedShape(canvas);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      // Circle
      paint.setStyle(Style.STROKE);
      drawCircle(canvas);

      // Curved shape
      paint.setStyle(Style.FILL);
      path.setFillType(FillType.EVEN_ODD);
      // The circle added by drawCircle is still in the path, so with EVEN_ODD the triangle is cut
      // out of the filled disc.
      drawCurvedShape(canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      setAngleState(31, 0);
   }

   public final void drawCircle(Canvas canvas) {
      baseX = strokeRect.centerX();
      centerY = strokeRect.centerY();
      halfWidth = innerWidth * 0.5f;
      path.reset();
      path.addCircle(baseX, centerY, halfWidth * 0.97f, Path.Direction.CW);
      canvas.drawPath(path, paint);
   }

   public final void drawCurvedShape(Canvas canvas) {
      // With halfWidth 100 the outline runs from (42.5, -3) to the upper-left near (-25, -42.5),
      // down the edge at x = -30, back to (42.5, 3), and the final quad bulges the tip out to x =
      // 46.25.
      path.moveTo(baseX + halfWidth * 0.425f, centerY - halfWidth * 0.03f);

      path.lineTo(baseX - halfWidth * 0.25f, centerY - halfWidth * 0.425f);
      path.quadTo(baseX - halfWidth * 0.305f, centerY - halfWidth * 0.45f, baseX - halfWidth * 0.3f, centerY - halfWidth * 0.4f);
      path.lineTo(baseX - halfWidth * 0.3f, centerY + halfWidth * 0.4f);
      path.quadTo(baseX - halfWidth * 0.305f, centerY + halfWidth * 0.45f, baseX - halfWidth * 0.25f, centerY + halfWidth * 0.425f);
      path.lineTo(baseX + halfWidth * 0.425f, centerY + halfWidth * 0.03f);

      path.quadTo(baseX + halfWidth * 0.5f, centerY, baseX + halfWidth * 0.425f, centerY - halfWidth * 0.03f);
      canvas.drawPath(path, paint);
   }
}
