/*
 * Draws a leaf-on-a-stem icon in three variants: drawContent, drawOutline and drawOverlay. All
 * three share the Paint, Path and strokeRect inherited from IconView. drawContent and drawOverlay
 * both call drawCurvedStem, which places every point as a fraction of innerWidth around
 * strokeRect's centre. drawContent then builds a gradient shader and strokes the leaf lobe a
 * second time over the stem. drawOutline is a separate two-stroke line drawing, measured from
 * strokeRect's edges instead of its centre.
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
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathOps;

public final class LeafIcon3 extends IconView {
   public LeafIcon3(Context context, IconConfig iconConfig) {
      super(context, iconConfig);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      // The gradient runs horizontally from the centre to the right edge at y = centerY +
      // 0.1·innerWidth. With innerWidth 100 and centre (50, 50), it goes from (50, 60) to
      // (rect.right, 60).
      RectF rect = this.strokeRect;
      this.setLinearShader(rect.centerX(), this.innerWidth * 0.1F + rect.centerY(), rect.right, this.innerWidth * 0.1F + rect.centerY(), 0.0F, 1.0F);
      Paint paint = this.paint;
      Paint.Style style = Paint.Style.STROKE;
      // secondaryColor is appended after '#', so it must be bare hex digits that Color.parseColor
      // accepts; otherwise parseColor throws IllegalArgumentException.
      paint.setColor(Color.parseColor(IconPaints.setStyleBuilder(paint, style, "#").append(this.secondaryColor).toString()));
      this.drawCurvedStem(canvas);
      // The shader is attached only after the stem has been drawn, so the gradient applies to the
      // lobe stroked below.
      paint.setShader(this.shader);
      paint.setStyle(style);
      Path path = this.path;
      // The reset is needed because drawCurvedStem leaves its contours in the shared path.
      path.reset();
      // The four curves below repeat, point for point, the lobe section at the end of
      // drawCurvedStem's outline. The lobe is therefore stroked a second time with the gradient,
      // and close() joins the last point back to the start.
      DrawHelper.moveToMulAdd(this.innerWidth, 0.1425F, rect.centerY(), path, this.innerWidth * 0.125F + rect.centerX());
      path.quadTo(this.innerWidth * 0.25F + rect.centerX(), this.innerWidth * 0.25F + rect.centerY(), this.innerWidth * 0.39F + rect.centerX(), this.innerWidth * 0.2575F + rect.centerY());
      path.quadTo(this.innerWidth * 0.48F + rect.centerX(), this.innerWidth * 0.255F + rect.centerY(), this.innerWidth * 0.4975F + rect.centerX(), this.innerWidth * 0.18F + rect.centerY());
      path.quadTo(this.innerWidth * 0.4925F + rect.centerX(), this.innerWidth * 0.0825F + rect.centerY(), this.innerWidth * 0.38F + rect.centerX(), this.innerWidth * 0.0725F + rect.centerY());
      path.quadTo(this.innerWidth * 0.25F + rect.centerX(), this.innerWidth * 0.0575F + rect.centerY(), this.innerWidth * 0.1475F + rect.centerX(), this.innerWidth * 0.085F + rect.centerY());
      path.close();
      canvas.drawPath(path, paint);
      // The vein contour is filled. EVEN_ODD makes any contour that overlaps another in the path
      // cut a hole instead of adding to the fill.
      paint.setStyle(Paint.Style.FILL);
      path.setFillType(Path.FillType.EVEN_ODD);
      DrawHelper.moveToMulAdd(this.innerWidth, 0.1225F, rect.centerY(), path, this.innerWidth * 0.19F + rect.centerX());
      path.quadTo(this.innerWidth * 0.27F + rect.centerX(), this.innerWidth * 0.1075F + rect.centerY(), this.innerWidth * 0.36F + rect.centerX(), this.innerWidth * 0.12F + rect.centerY());
      // rectY is a shared scratch rectangle. Here it spans 0.32 to 0.405 innerWidth right of
      // centre and 0.12 to 0.195 below it.
      RectF arcRect = this.rectY;
      arcRect.set(this.innerWidth * 0.32F + rect.centerX(), this.innerWidth * 0.12F + rect.centerY(), this.innerWidth * 0.405F + rect.centerX(), this.innerWidth * 0.195F + rect.centerY());
      // Android angles run clockwise from three o'clock, so starting at 270° (the oval's top) and
      // sweeping 180° traces the right half. This rounds the vein tip from (0.3625, 0.12) to
      // (0.3625, 0.195) in innerWidth units.
      path.arcTo(arcRect, 270.0F, 180.0F);
      path.quadTo(this.innerWidth * 0.27F + rect.centerX(), this.innerWidth * 0.2F + rect.centerY(), this.innerWidth * 0.19F + rect.centerX(), this.innerWidth * 0.1225F + rect.centerY());
      DrawHelper.drawPathAndReset(path, canvas, path, paint, true);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      Paint paint = this.paint;
      ColorUtil.applyColor(PathHelper.capColorBuilder(paint, Paint.Cap.ROUND, "#"), this.secondaryColor, paint);
      Path path = this.path;
      path.reset();
      RectF rect = this.strokeRect;
      DrawHelper.moveToMulAdd(this.innerWidth, 0.506F, rect.top, path, 0.428F * this.innerWidth + rect.left);
      path.quadTo(0.55F * this.innerWidth + rect.left, this.innerWidth * 0.2F + rect.top, 0.543F * this.innerWidth + rect.left, this.innerWidth * 0.14F + rect.top);
      path.quadTo(0.565F * this.innerWidth + rect.left, this.innerWidth * 0.03F + rect.top, 0.47F * this.innerWidth + rect.left, this.innerWidth * 0.01F + rect.top);
      path.quadTo(0.385F * this.innerWidth + rect.left, this.innerWidth * 0.01F + rect.top, 0.39F * this.innerWidth + rect.left, this.innerWidth * 0.14F + rect.top);
      // This curve swings from the top loop down to the lower right. With innerWidth 100 and
      // strokeRect (0, 0, 100, 100), it ends at (85.5, 75.5).
      path.quadTo(0.445F * this.innerWidth + rect.left, 0.56F * this.innerWidth + rect.top, rect.right - 0.145F * this.innerWidth, rect.bottom - this.innerWidth * 0.245F);
      path.quadTo(rect.right - this.innerWidth * 0.02F, rect.bottom - 0.21F * this.innerWidth, rect.right - this.innerWidth * 0.01F, rect.bottom - this.innerWidth * 0.3F);
      path.quadTo(rect.right - 0.025F * this.innerWidth, rect.bottom - 0.44F * this.innerWidth, rect.right - 0.42F * this.innerWidth, rect.bottom - this.innerWidth * 0.34F);
      // These helpers receive canvas, path and paint, then tertiaryColor. This marks the switch
      // from the first stroke to the second one, which is drawn at the end.
      DrawHelper.appendColorReset(PathOps.drawThenBuilder(canvas, path, paint, "#"), this.tertiaryColor, paint, path);
      DrawHelper.moveToMulAdd(this.innerWidth, 0.64F, rect.top, path, 0.37F * this.innerWidth + rect.left);
      path.quadTo(0.25F * this.innerWidth + rect.left, rect.bottom - 0.13F * this.innerWidth, 0.17F * this.innerWidth + rect.left, rect.bottom - this.innerWidth * 0.05F);
      // The control point's y is bottom + 0.03·innerWidth, slightly below strokeRect. With bottom
      // 100 and innerWidth 100, it is 103.
      path.quadTo(0.08F * this.innerWidth + rect.left, 0.04F * this.innerWidth + (rect.bottom - this.innerWidth * 0.01F), 0.03F * this.innerWidth + rect.left, rect.bottom - this.innerWidth * 0.02F);
      // 0.01·innerWidth − 0.07·innerWidth places this control point 0.06·innerWidth left of
      // rect.left, for example x = −6 when left is 0 and innerWidth is 100. This bends the stroke
      // outside the rect.
      path.quadTo(0.01F * this.innerWidth + rect.left - 0.07F * this.innerWidth, rect.bottom - 0.2F * this.innerWidth, 0.435F * this.innerWidth + rect.left, rect.bottom - this.innerWidth * 0.3F);
      canvas.drawPath(path, paint);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      Paint paint = this.paint;
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(Color.parseColor("#" + this.secondaryColor));
      this.drawCurvedStem(canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      this.setAngleState(32, 45);
   }

   /**
    * Callers must set the paint's style and colour beforehand, because the outline is drawn with
    * them unchanged. The detail contours are then drawn with FILL, and the paint is left in that
    * style.
    */
   public final void drawCurvedStem(Canvas canvas) {
      Path path = this.path;
      path.reset();
      RectF rect = this.strokeRect;
      // Coordinates are in innerWidth units relative to the centre. The outline climbs the stem to
      // about −0.48 above centre and sweeps to the lower left near (−0.48, 0.45). Its last four
      // curves form the lobe, and the final curve ends at (0.1475, 0.085), the start coordinates
      // passed here.
      DrawHelper.moveToMulAdd(this.innerWidth, 0.085F, rect.centerY(), path, this.innerWidth * 0.1475F + rect.centerX());
      path.quadTo(this.innerWidth * 0.065F + rect.centerX(), this.innerWidth * 0.0F + rect.centerY(), this.innerWidth * 0.0075F + rect.centerX(), rect.centerY() - this.innerWidth * 0.1F);
      path.quadTo(this.innerWidth * 0.075F + rect.centerX(), rect.centerY() - this.innerWidth * 0.3F, this.innerWidth * 0.0475F + rect.centerX(), rect.centerY() - this.innerWidth * 0.4F);
      path.quadTo(this.innerWidth * 0.03F + rect.centerX(), rect.centerY() - this.innerWidth * 0.475F, rect.centerX() - this.innerWidth * 0.05F, rect.centerY() - this.innerWidth * 0.4825F);
      path.quadTo(rect.centerX() - this.innerWidth * 0.12F, rect.centerY() - this.innerWidth * 0.475F, rect.centerX() - this.innerWidth * 0.1325F, rect.centerY() - this.innerWidth * 0.4F);
      path.quadTo(rect.centerX() - this.innerWidth * 0.14F, rect.centerY() - this.innerWidth * 0.25F, rect.centerX() - this.innerWidth * 0.08F, rect.centerY() - this.innerWidth * 0.135F);
      path.quadTo(rect.centerX() - this.innerWidth * 0.1425F, this.innerWidth * 0.05F + rect.centerY(), rect.centerX() - this.innerWidth * 0.215F, this.innerWidth * 0.18F + rect.centerY());
      path.quadTo(rect.centerX() - this.innerWidth * 0.35F, this.innerWidth * 0.23F + rect.centerY(), rect.centerX() - this.innerWidth * 0.44F, this.innerWidth * 0.3F + rect.centerY());
      path.quadTo(rect.centerX() - this.innerWidth * 0.52F, this.innerWidth * 0.37F + rect.centerY(), rect.centerX() - this.innerWidth * 0.4765F, this.innerWidth * 0.45F + rect.centerY());
      path.quadTo(rect.centerX() - this.innerWidth * 0.41F, this.innerWidth * 0.51F + rect.centerY(), rect.centerX() - this.innerWidth * 0.3F, this.innerWidth * 0.4425F + rect.centerY());
      path.quadTo(rect.centerX() - this.innerWidth * 0.1625F, this.innerWidth * 0.32F + rect.centerY(), rect.centerX() - this.innerWidth * 0.1175F, this.innerWidth * 0.205F + rect.centerY());
      path.quadTo(rect.centerX() - this.innerWidth * 0.0F, this.innerWidth * 0.17F + rect.centerY(), this.innerWidth * 0.125F + rect.centerX(), this.innerWidth * 0.1425F + rect.centerY());
      path.quadTo(this.innerWidth * 0.25F + rect.centerX(), this.innerWidth * 0.25F + rect.centerY(), this.innerWidth * 0.39F + rect.centerX(), this.innerWidth * 0.2575F + rect.centerY());
      path.quadTo(this.innerWidth * 0.48F + rect.centerX(), this.innerWidth * 0.255F + rect.centerY(), this.innerWidth * 0.4975F + rect.centerX(), this.innerWidth * 0.18F + rect.centerY());
      path.quadTo(this.innerWidth * 0.4925F + rect.centerX(), this.innerWidth * 0.0825F + rect.centerY(), this.innerWidth * 0.38F + rect.centerX(), this.innerWidth * 0.0725F + rect.centerY());
      path.quadTo(this.innerWidth * 0.25F + rect.centerX(), this.innerWidth * 0.0575F + rect.centerY(), this.innerWidth * 0.1475F + rect.centerX(), this.innerWidth * 0.085F + rect.centerY());
      Paint paint = this.paint;
      canvas.drawPath(path, paint);
      // Detail contours follow: a vein up the stem, a curl at the lower left, the lobe vein that
      // drawContent also draws, and a short notch near the centre. The single drawPath at the end
      // fills them together.
      DrawHelper.moveToMulSub(this.innerWidth, 0.2F, rect.centerY(), path, rect.centerX() - this.innerWidth * 0.045F);
      path.quadTo(rect.centerX() - this.innerWidth * 0.01F, rect.centerY() - this.innerWidth * 0.3F, rect.centerX() - this.innerWidth * 0.0175F, rect.centerY() - this.innerWidth * 0.4F);
      RectF arcRect = this.rectY;
      arcRect.set(rect.centerX() - this.innerWidth * 0.0825F, rect.centerY() - this.innerWidth * 0.435F, rect.centerX() - this.innerWidth * 0.0175F, rect.centerY() - this.innerWidth * 0.365F);
      // The arc starts at 0°, the oval's right middle at (−0.0175, −0.4), which is where the
      // previous curve ended. Sweeping −180° runs counter-clockwise over the top and rounds the
      // vein's upper end to (−0.0825, −0.4).
      path.arcTo(arcRect, 0.0F, -180.0F);
      path.quadTo(rect.centerX() - this.innerWidth * 0.0925F, rect.centerY() - this.innerWidth * 0.3F, rect.centerX() - this.innerWidth * 0.045F, rect.centerY() - this.innerWidth * 0.2F);
      DrawHelper.moveToMulAdd(this.innerWidth, 0.25F, rect.centerY(), path, rect.centerX() - this.innerWidth * 0.25F);
      path.quadTo(rect.centerX() - this.innerWidth * 0.32F, this.innerWidth * 0.27F + rect.centerY(), rect.centerX() - this.innerWidth * 0.42F, this.innerWidth * 0.355F + rect.centerY());
      path.quadTo(rect.centerX() - this.innerWidth * 0.45F, this.innerWidth * 0.38F + rect.centerY(), rect.centerX() - this.innerWidth * 0.435F, this.innerWidth * 0.41F + rect.centerY());
      path.quadTo(rect.centerX() - this.innerWidth * 0.42F, this.innerWidth * 0.43F + rect.centerY(), rect.centerX() - this.innerWidth * 0.39F, this.innerWidth * 0.415F + rect.centerY());
      path.quadTo(rect.centerX() - this.innerWidth * 0.32F, this.innerWidth * 0.37F + rect.centerY(), rect.centerX() - this.innerWidth * 0.25F, this.innerWidth * 0.25F + rect.centerY());
      DrawHelper.moveToMulAdd(this.innerWidth, 0.1225F, rect.centerY(), path, this.innerWidth * 0.19F + rect.centerX());
      path.quadTo(this.innerWidth * 0.27F + rect.centerX(), this.innerWidth * 0.1075F + rect.centerY(), this.innerWidth * 0.36F + rect.centerX(), this.innerWidth * 0.12F + rect.centerY());
      arcRect.set(this.innerWidth * 0.32F + rect.centerX(), this.innerWidth * 0.12F + rect.centerY(), this.innerWidth * 0.405F + rect.centerX(), this.innerWidth * 0.195F + rect.centerY());
      path.arcTo(arcRect, 270.0F, 180.0F);
      path.quadTo(this.innerWidth * 0.27F + rect.centerX(), this.innerWidth * 0.2F + rect.centerY(), this.innerWidth * 0.19F + rect.centerX(), this.innerWidth * 0.1225F + rect.centerY());
      DrawHelper.moveToMulSub(this.innerWidth, 0.02F, rect.centerY(), path, rect.centerX() - this.innerWidth * 0.01F);
      path.quadTo(this.innerWidth * 0.015F + rect.centerX(), this.innerWidth * 0.03F + rect.centerY(), this.innerWidth * 0.075F + rect.centerX(), this.innerWidth * 0.09F + rect.centerY());
      path.quadTo(rect.centerX() - this.innerWidth * 0.025F, this.innerWidth * 0.11F + rect.centerY(), rect.centerX() - this.innerWidth * 0.0725F, this.innerWidth * 0.13F + rect.centerY());
      path.quadTo(rect.centerX() - this.innerWidth * 0.025F, this.innerWidth * 0.03F + rect.centerY(), rect.centerX() - this.innerWidth * 0.01F, rect.centerY() - this.innerWidth * 0.02F);
      paint.setStyle(Paint.Style.FILL);
      path.setFillType(Path.FillType.EVEN_ODD);
      canvas.drawPath(path, paint);
   }
}
