/*
 * Draws a sparkle icon in three variants that share the Paint, Path and strokeRect inherited from
 * IconView. drawContent and drawOverlay both step drawDotAt along a row from left +
 * 0.02·innerWidth up to left + 0.86·innerWidth, then draw a zigzag of straight segments.
 * drawContent uses the wider step and a gradient shader; drawOverlay uses half that step and only
 * the lower part of the zigzag. drawOutline instead draws four squares rotated 45°, two in
 * secondaryColor and two in tertiaryColor, around centres offset from strokeRect's centre.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathOps;
import mathutil.PathRenderer;

public final class SparkleIcon extends IconView {
   /**
    * Centre of strokeRect, recorded by drawOutline after the rect is adjusted and used there as
    * the base for the offset square centres.
    */
   private float anchorX;
   private float anchorY;
   public SparkleIcon(Context context, IconConfig iconConfig) {
      super(context, iconConfig);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      Paint paint = this.paint;
      ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
      RectF rect = this.strokeRect;
      // x is truncated to an int at each step. With innerWidth 100 and left 0, x goes 2 then 65;
      // the next value, 128, exceeds 86, so two shapes are drawn.
      int x = (int) (this.innerWidth * 0.02F + rect.left);

      while ((float) x <= this.innerWidth * 0.86F + rect.left) {
         this.drawDotAt(canvas, x);
         x = (int) (this.innerWidth * 0.63 + x);
      }

      // The shader is attached only after the shapes are drawn, so it affects the zigzag. The
      // gradient runs from (centre − 0.02w, centre − 0.1w) to (centre + 0.5w, centre + 0.2w),
      // where w is innerWidth.
      this.setLinearShader(rect.centerX() - this.innerWidth * 0.02F, rect.centerY() - this.innerWidth * 0.1F, this.innerWidth * 0.5F + rect.centerX(), this.innerWidth * 0.2F + rect.centerY(), 0.0F, 1.0F);
      paint.setShader(this.shader);
      Path path = this.path;
      path.reset();
      // The zigzag alternates x between 0.5, 0.66 and 0.34 of innerWidth from left, while the
      // factor against top steps by 0.155: 0.195, 0.35, 0.505, 0.66, 0.815, then back up the other
      // side.
      DrawHelper.moveToMulAdd(this.innerWidth, 0.195F, rect.top, path, this.innerWidth * 0.5F + rect.left);
      PathOps.lineToMulAdd(this.innerWidth, 0.35F, rect.top, path, this.innerWidth * 0.66F + rect.left);
      PathOps.lineToMulAdd(this.innerWidth, 0.505F, rect.top, path, this.innerWidth * 0.5F + rect.left);
      PathOps.lineToMulAdd(this.innerWidth, 0.66F, rect.top, path, this.innerWidth * 0.66F + rect.left);
      PathOps.lineToMulAdd(this.innerWidth, 0.815F, rect.top, path, this.innerWidth * 0.5F + rect.left);
      PathOps.lineToMulAdd(this.innerWidth, 0.66F, rect.top, path, this.innerWidth * 0.34F + rect.left);
      PathOps.lineToMulAdd(this.innerWidth, 0.505F, rect.top, path, 0.5F * this.innerWidth + rect.left);
      PathHelper.finishAtMulAdd(this.innerWidth, 0.35F, rect.top, path, 0.34F * this.innerWidth + rect.left);
      PathRenderer.drawPath(canvas, path, paint, true);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      // Passes a negative amount, 2% of the bounds width, before the centre is read, so anchorX
      // and anchorY come from the adjusted rect.
      this.expandStrokeRect(-this.bounds.width() * 0.02F);
      Paint paint = this.paint;
      ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
      RectF rect = this.strokeRect;
      this.anchorX = rect.centerX();
      float centerY = this.anchorY = rect.centerY();
      // halfWidth, spareI, spareN and spareP are inherited fields, overwritten on every call.
      // spareP = 0.2 × halfWidth = 0.1·innerWidth, so each square is 0.2·innerWidth wide: 20 when
      // innerWidth is 100.
      this.halfWidth = this.innerWidth * 0.5F;
      this.spareI = this.anchorX;
      this.spareN = PathHelper.yOffset(rect, 18.0F, 100.0F, centerY);
      this.spareP = this.halfWidth * 0.2F;
      // save, rotate and restore turn each square 45° about its own centre into a diamond, and
      // keep the rotation from affecting later draws.
      canvas.save();
      canvas.rotate(45.0F, this.spareI, this.spareN);
      canvas.drawRect(this.spareI - this.spareP, this.spareN - this.spareP, this.spareI + this.spareP, this.spareN + this.spareP, paint);
      canvas.restore();
      this.spareI = PathHelper.xOffset(rect, 35.75F, 100.0F, this.anchorX);
      this.spareN = PathHelper.yOffset(rect, 18.0F, 100.0F, this.anchorY);
      this.spareP = this.halfWidth * 0.2F;
      canvas.save();
      canvas.rotate(45.0F, this.spareI, this.spareN);
      canvas.drawRect(this.spareI - this.spareP, this.spareN - this.spareP, this.spareI + this.spareP, this.spareN + this.spareP, paint);
      canvas.restore();
      // The remaining two squares use tertiaryColor.
      ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
      this.spareI = PathHelper.xOffsetAlt(rect, 35.75F, 100.0F, this.anchorX);
      this.spareN = PathHelper.yOffset(rect, 18.0F, 100.0F, this.anchorY);
      this.spareP = this.halfWidth * 0.2F;
      canvas.save();
      canvas.rotate(45.0F, this.spareI, this.spareN);
      canvas.drawRect(this.spareI - this.spareP, this.spareN - this.spareP, this.spareI + this.spareP, this.spareN + this.spareP, paint);
      canvas.restore();
      this.spareI = this.anchorX;
      // spareP is not reassigned for this square; it keeps the value from the previous one.
      this.spareN = PathHelper.yOffsetAlt(rect, 18.0F, 100.0F, this.anchorY);
      canvas.save();
      canvas.rotate(45.0F, this.spareI, this.spareN);
      canvas.drawRect(this.spareI - this.spareP, this.spareN - this.spareP, this.spareI + this.spareP, this.spareN + this.spareP, paint);
      canvas.restore();
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      RectF rect = this.strokeRect;
      // The step of 0.315·innerWidth is half of drawContent's. With innerWidth 100 and left 0, x
      // goes 2, 33 (33.5 truncated), 64 (64.5 truncated), then 95 ends the loop, giving three
      // shapes.
      int x = (int) (this.innerWidth * 0.02F + rect.left);

      while ((float) x <= this.innerWidth * 0.86F + rect.left) {
         this.drawDotAt(canvas, x);
         x = (int) (this.innerWidth * 0.315 + x);
      }

      Path path = this.path;
      path.reset();
      // Redraws only the lower part of the zigzag, from factor 0.66 down to 0.815 and back up to
      // 0.505.
      DrawHelper.moveToMulAdd(this.innerWidth, 0.66F, rect.top, path, this.innerWidth * 0.66F + rect.left);
      PathOps.lineToMulAdd(this.innerWidth, 0.815F, rect.top, path, this.innerWidth * 0.5F + rect.left);
      PathOps.lineToMulAdd(this.innerWidth, 0.66F, rect.top, path, 0.34F * this.innerWidth + rect.left);
      PathOps.lineToMulAdd(this.innerWidth, 0.505F, rect.top, path, 0.5F * this.innerWidth + rect.left);
      canvas.drawPath(path, this.paint);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      this.setAngleState(43, 45);
   }

   /**
    * Resets the shared path, so anything a caller had built in it is lost. The four helper calls
    * pass x positions x, x + 0.16w, x + 0.32w and x + 0.16w with factors 0.35, 0.195, 0.35 and
    * 0.505 of innerWidth against top. The result is a shape 0.32w wide and symmetric about x +
    * 0.16w.
    */
   public final void drawDotAt(Canvas canvas, int x) {
      Path path = this.path;
      path.reset();
      float left = (float) x;
      RectF rect = this.strokeRect;
      DrawHelper.moveToMulAdd(this.innerWidth, 0.35F, rect.top, path, left);
      PathOps.lineToMulAdd(this.innerWidth, 0.195F, rect.top, path, this.innerWidth * 0.16F + left);
      PathOps.lineToMulAdd(this.innerWidth, 0.35F, rect.top, path, 0.32F * this.innerWidth + left);
      PathHelper.finishAtMulAdd(this.innerWidth, 0.505F, rect.top, path, 0.16F * this.innerWidth + left);
      canvas.drawPath(path, this.paint);
   }
}
