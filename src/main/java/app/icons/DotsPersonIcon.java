/*
 * Draws two point-mirrored rounded bands and three dots in three passes over the inherited paint
 * and path. drawCurves builds both bands in one path and drawDots only appends circles, so what a
 * pass fills depends on whether the path was reset between them. drawContent paints the bands in
 * secondaryColor and the dots with a gradient, drawOutline draws two diamonds and three smaller
 * dots, and drawOverlay strokes the bands before filling the dots.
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

public final class DotsPersonIcon extends IconView {


   public DotsPersonIcon(Context context, IconConfig config) {
      super(context, config);
   }

   @Override
   public final void drawContent(Canvas canvas) {

      // The gradient runs from 0.35 innerWidth left of centre to 0.25 right; it is only attached
      // to the paint after the bands have been drawn.
      setLinearShader(strokeRect.centerX() - innerWidth * 0.35f, strokeRect.centerY(),
            strokeRect.centerX() + innerWidth * 0.25f, strokeRect.centerY(),
            0f, 1f);
      paint.setStyle(Style.FILL);
      paint.setColor(Color.parseColor("#" + secondaryColor));
      drawCurves(canvas);

      // Dots
      paint.setShader(shader);
      paint.setStyle(Style.FILL);
      path.setFillType(FillType.EVEN_ODD);
      // Clearing the bands here leaves drawDots' path holding the three circles alone.
      path.reset();
      drawDots(canvas);

      paint.reset();
      paint.setAntiAlias(true);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      baseX = strokeRect.centerX();
      centerY = strokeRect.centerY();
      ColorUtil.appendColor(new StringBuilder("#"), primaryColor, paint);
      paint.setStyle(Style.FILL);
      paint.setStrokeWidth(strokeWidth);

      // Outlined diamonds
      paint.setStyle(Style.STROKE);
      paint.setColor(Color.parseColor("#" + secondaryColor));
      path.reset();
      // With innerWidth 100 and strokeRect from (0, 0) to (100, 100), this lower-left diamond has
      // corners (31, 40.5), (2, 69.8), (31, 98) and (60, 69.8); the next path mirrors it into the
      // upper-right corner.
      path.moveTo(strokeRect.left + innerWidth * 0.31f, strokeRect.bottom - innerWidth * 0.595f);
      path.lineTo(strokeRect.left + innerWidth * 0.02f, strokeRect.bottom - innerWidth * 0.302f);
      path.lineTo(strokeRect.left + innerWidth * 0.31f, strokeRect.bottom - innerWidth * 0.02f);
      path.lineTo(strokeRect.left + innerWidth * 0.60f, strokeRect.bottom - innerWidth * 0.302f);
      path.close();
      canvas.drawPath(path, paint);
      ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);
      path.reset();
      path.moveTo(strokeRect.right - innerWidth * 0.31f, strokeRect.top + innerWidth * 0.595f);
      path.lineTo(strokeRect.right - innerWidth * 0.02f, strokeRect.top + innerWidth * 0.302f);
      path.lineTo(strokeRect.right - innerWidth * 0.31f, strokeRect.top + innerWidth * 0.02f);
      path.lineTo(strokeRect.right - innerWidth * 0.60f, strokeRect.top + innerWidth * 0.302f);
      path.close();
      canvas.drawPath(path, paint);

      // Dots
      paint.setStyle(Style.FILL);
      path.reset();
      ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);
      canvas.drawCircle(baseX - innerWidth * 0.108f, centerY + innerWidth * 0.196f, innerWidth * 0.052f, paint);
      canvas.drawCircle(baseX - innerWidth * 0.270f, centerY + innerWidth * 0.196f, innerWidth * 0.052f, paint);
      ColorUtil.applyColorPair("#", secondaryColor, paint);
      canvas.drawCircle(baseX + innerWidth * 0.195f, centerY - innerWidth * 0.194f, innerWidth * 0.054f, paint);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      paint.setStyle(Style.STROKE);
      paint.setColor(Color.parseColor("#" + secondaryColor));
      drawCurves(canvas);

      // Dots
      paint.setStyle(Style.FILL);
      path.setFillType(FillType.EVEN_ODD);
      // No reset comes first, so the path still holds both bands and the dots are added to it;
      // under EVEN_ODD any spot covered by both a band and a dot is left empty.
      drawDots(canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      setAngleState(8, 225);
   }

   public final void drawDots(Canvas canvas) {
      float cx = strokeRect.centerX();
      float cy = strokeRect.centerY();
      path.addCircle(cx - innerWidth * 0.1825f, cy + innerWidth * 0.18f, innerWidth * 0.0775f, Path.Direction.CW);
      path.addCircle(cx + innerWidth * 0.05f, cy - innerWidth * 0.2075f, innerWidth * 0.0775f, Path.Direction.CW);
      path.addCircle(cx + innerWidth * 0.31f, cy - innerWidth * 0.155f, innerWidth * 0.0775f, Path.Direction.CW);
      canvas.drawPath(path, paint);
   }

   /**
    * Each band runs from an inner corner out to the edge, round a curved tip and back, and is
    * closed; the second band is the first turned half a turn about the centre, so (-0.47, 0.0875)
    * maps to (0.47, -0.0875).
    */
   public final void drawCurves(Canvas canvas) {
      path.reset();
      float cx = strokeRect.centerX();
      float cy = strokeRect.centerY();
      path.moveTo(cx - innerWidth * 0.22f, cy - innerWidth * 0.17f);
      path.lineTo(cx - innerWidth * 0.47f, cy + innerWidth * 0.0875f);
      path.quadTo(cx - innerWidth * 0.525f, cy + innerWidth * 0.15f, cx - innerWidth * 0.47f, cy + innerWidth * 0.22f);
      path.lineTo(cx - innerWidth * 0.22f, cy + innerWidth * 0.47f);
      path.quadTo(cx - innerWidth * 0.15f, cy + innerWidth * 0.5225f, cx - innerWidth * 0.09f, cy + innerWidth * 0.47f);
      path.lineTo(cx + innerWidth * 0.165f, cy + innerWidth * 0.2175f);
      path.close();
      canvas.drawPath(path, paint);
      // The second half is added to the same path without resetting it
      path.moveTo(cx + innerWidth * 0.2175f, cy + innerWidth * 0.1675f);
      path.lineTo(cx + innerWidth * 0.47f, cy - innerWidth * 0.0875f);
      path.quadTo(cx + innerWidth * 0.525f, cy - innerWidth * 0.15f, cx + innerWidth * 0.47f, cy - innerWidth * 0.22f);
      path.lineTo(cx + innerWidth * 0.22f, cy - innerWidth * 0.47f);
      path.quadTo(cx + innerWidth * 0.15f, cy - innerWidth * 0.5225f, cx + innerWidth * 0.09f, cy - innerWidth * 0.47f);
      path.lineTo(cx - innerWidth * 0.165f, cy - innerWidth * 0.2175f);
      path.close();
      // This draw repeats the first band as well, since it is still in the path; under STROKE it
      // is outlined twice.
      canvas.drawPath(path, paint);
   }

}
