/*
 * Draws an icon from two point-symmetric pairs of closed shapes. drawBody traces an outer shape
 * left of baseX and repeats it rotated 180 degrees about (baseX, centerY); drawSymmetricBody does
 * the same for an inner shape around two supplied x positions. drawContent, drawOutline and
 * drawOverlay each write baseX, centerY and halfWidth from strokeRect before calling these,
 * because both helpers read those fields. The three modes differ in colors, shader and spacing,
 * and all geometry scales with halfWidth and reuses the single path field.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ShieldIcon3 extends IconView {

   public ShieldIcon3(Context context, IconConfig cfg) {
      super(context, cfg);
   }

   /**
    * The gradient spans from 0.5 to 0.25 of innerWidth left of center, at the center height; with
    * innerWidth 100 and center x 50 that is x 0 to 25. The shader is applied for drawBody and
    * cleared by reset() before the inner shapes, which use secondaryColor.
    */
   @Override
   public final void drawContent(Canvas canvas) {
      RectF stroke = this.strokeRect;

      final double ratio = 0.5;
      final float alt = 0.25F;

      final float cx = stroke.centerX();
      final float cy = stroke.centerY();
      final float startX = cx - (float) (innerWidth * ratio);
      final float endX = cx - innerWidth * alt;

      setLinearShader(startX, cy, endX, cy, 0.0f, 1.0f);

      // layout params
      baseX = stroke.centerX();
      centerY = stroke.centerY();
      halfWidth = (float) (innerWidth * ratio);

      Paint paint = this.paint;
      paint.setShader(shader);
      drawBody(canvas);

      paint.reset();
      paint.setAntiAlias(true);

      ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);

      // Equal xLeft and xRight make the inner pair point-symmetric about the icon center.
      final float leftX = baseX;
      final float rightX = baseX;
      drawSymmetricBody(leftX, rightX, canvas);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      Paint paint = this.paint;

      // The outer shapes use tertiaryColor and the inner ones secondaryColor.
      ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);

      RectF stroke = this.strokeRect;

      baseX = stroke.centerX();
      centerY = stroke.centerY();

      // halfWidth here is 0.485 of innerWidth (48.5 for innerWidth 100) instead of 0.5, so the
      // outer shapes sit slightly inside those of the other two modes.
      halfWidth = innerWidth * 0.485F;

      drawBody(canvas);

      ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);

      // Moving xLeft left and xRight right by 0.075*halfWidth opens a gap: with halfWidth 48.5,
      // each inner shape moves about 3.64 px outward, about 7.3 px in total.
      final float leftX = baseX - halfWidth * 0.075F;
      final float rightX = halfWidth * 0.075F + baseX;

      drawSymmetricBody(leftX, rightX, canvas);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      Paint paint = this.paint;

      ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);

      RectF stroke = this.strokeRect;
      baseX = stroke.centerX();
      centerY = stroke.centerY();
      halfWidth = (float) (innerWidth * 0.5);
      // Both pairs are drawn in secondaryColor, with FILL style set explicitly.
      paint.setStyle(Paint.Style.FILL);
      paint.setStrokeWidth(innerWidth * 0.045F);
      drawBody(canvas);

      final float xLeft = baseX;
      final float xRight = baseX;

      drawSymmetricBody(xLeft, xRight, canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      this.setAngleState(18, 135);
   }

   /**
    * The left shape spans from baseX - halfWidth to baseX - 0.725*halfWidth. Rotating the canvas
    * 180 degrees about (baseX, centerY) and tracing the identical path mirrors it to the right;
    * with baseX 50 and halfWidth 50, the left edge at x 0 lands at x 100. The two traced copies
    * must stay identical or the halves stop matching.
    */
   public final void drawBody(Canvas canvas) {
      Path path = this.path;

      path.reset();
      DrawHelper.moveToMulSub(halfWidth, 0.125F, centerY, path, baseX - halfWidth);
      SharedHelpers.lineToMulAdd(halfWidth, 0.53F, centerY, path, baseX - halfWidth);
      SharedHelpers.lineToMulAdd(halfWidth, 0.53F, centerY, path, baseX - halfWidth * 0.725F);
      SharedHelpers.lineToMulSub(halfWidth, 0.205F, centerY, path, baseX - halfWidth * 0.725F);

      path.quadTo(
         baseX - halfWidth * 0.725f,
         centerY - halfWidth * 0.35f,
         baseX - halfWidth * 0.64f,
         centerY - halfWidth * 0.475f
      );

      path.quadTo(
         baseX - halfWidth * 0.95f,
         centerY - halfWidth * 0.45f,
         baseX - halfWidth,
         centerY - halfWidth * 0.125f
      );

      path.close();
      Paint paint = this.paint;
      canvas.drawPath(path, paint);

      // same shape again, turned half a circle around the center
      canvas.save();
      canvas.rotate(180f, baseX, centerY);

      path.reset();
      DrawHelper.moveToMulSub(halfWidth, 0.125F, centerY, path, baseX - halfWidth);
      SharedHelpers.lineToMulAdd(halfWidth, 0.53F, centerY, path, baseX - halfWidth);
      SharedHelpers.lineToMulAdd(halfWidth, 0.53F, centerY, path, baseX - halfWidth * 0.725F);
      SharedHelpers.lineToMulSub(halfWidth, 0.205F, centerY, path, baseX - halfWidth * 0.725F);

      path.quadTo(
         baseX - 0.725f * halfWidth,
         centerY - 0.35f * halfWidth,
         baseX - 0.64f * halfWidth,
         centerY - halfWidth * 0.475f
      );

      path.quadTo(
         baseX - 0.95f * halfWidth,
         centerY - halfWidth * 0.45f,
         baseX - halfWidth,
         centerY - halfWidth * 0.125f
      );

      path.close();
      canvas.drawPath(path, paint);
      // restore() undoes the rotation so that later drawing uses the unrotated canvas.
      canvas.restore();
   }

   /**
    * The shape lies left of xLeft, between 0.03 and 0.65 of halfWidth, and its copy is rotated 180
    * degrees about (xRight, centerY), so it lands the same distance right of xRight. With xLeft =
    * xRight = 50 and halfWidth 50, the left shape reaches x 17.5 and the copy reaches x 82.5.
    */
   public final void drawSymmetricBody(float xLeft, float xRight, Canvas canvas) {
      Path path = this.path;

      path.reset();
      DrawHelper.moveToMulSub(halfWidth, 0.125F, centerY, path, xLeft - halfWidth * 0.315F);
      SharedHelpers.lineToMulAdd(halfWidth, 0.53F, centerY, path, xLeft - halfWidth * 0.315F);
      SharedHelpers.lineToMulAdd(halfWidth, 0.53F, centerY, path, xLeft - halfWidth * 0.03F);

      SharedHelpers.lineToMulSub(halfWidth, 0.15F, centerY, path, xLeft - halfWidth * 0.03F);

      path.quadTo(
         xLeft - halfWidth * 0.05f,
         centerY - halfWidth * 0.4f,
         xLeft - halfWidth * 0.2f,
         centerY - halfWidth * 0.5f
      );

      path.quadTo(
         xLeft - halfWidth * 0.425f,
         centerY - halfWidth * 0.65f,
         xLeft - halfWidth * 0.65f,
         centerY - halfWidth * 0.45f
      );

      path.quadTo(
         xLeft - halfWidth * 0.35f,
         centerY - halfWidth * 0.425f,
         xLeft - halfWidth * 0.315f,
         centerY - halfWidth * 0.125f
      );

      path.close();
      Paint paint = this.paint;
      canvas.drawPath(path, paint);
      // save/restore keep the rotation local to the copy.
      canvas.save();
      canvas.rotate(180f, xRight, centerY);

      path.reset();
      DrawHelper.moveToMulSub(halfWidth, 0.125F, centerY, path, xRight - halfWidth * 0.315F);
      SharedHelpers.lineToMulAdd(halfWidth, 0.53F, centerY, path, xRight - halfWidth * 0.315F);
      SharedHelpers.lineToMulAdd(halfWidth, 0.53F, centerY, path, xRight - halfWidth * 0.03F);

      SharedHelpers.lineToMulSub(halfWidth, 0.15F, centerY, path, xRight - 0.03F * halfWidth);

      path.quadTo(
         xRight - 0.05f * halfWidth,
         centerY - halfWidth * 0.4f,
         xRight - halfWidth * 0.2f,
         centerY - halfWidth * 0.5f
      );

      path.quadTo(
         xRight - halfWidth * 0.425f,
         centerY - halfWidth * 0.65f,
         xRight - halfWidth * 0.65f,
         centerY - halfWidth * 0.45f
      );

      path.quadTo(
         xRight - halfWidth * 0.35f,
         centerY - 0.425f * halfWidth,
         xRight - 0.315f * halfWidth,
         centerY - halfWidth * 0.125f
      );

      path.close();
      canvas.drawPath(path, paint);
      canvas.restore();
   }
}
