/*
 * Renders a badge-like icon: a closed outline, mirrored left to right, with two rounded lobes
 * along its top edge and three geometric shapes inside it, drawn in a filled, an outlined and an
 * overlay style. drawContent and drawOverlay first store the centre and half of innerWidth in
 * baseX, centerY and halfWidth. The append methods read only those fields and add contours to the
 * shared path field, so the fields must be set before any append call. appendOuterRing resets the
 * path itself, while the other three only add to it and leave resets to the caller. drawOutline
 * instead scales every point by innerWidth around the centre of strokeRect and draws with the
 * secondary and tertiary colours.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * The drawing methods share the inherited paint and path, so a style, shader or fill type one
 * method leaves behind carries into the next call unless it is reset.
 */
public final class BubbleIcon2 extends IconView {
   @Override
   public final void onDraw(Canvas canvas) {
      // The base class draws first; drawStyled is inherited, so the icon's own drawing always
      // comes after the base drawing.
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      // Caches the centre and half of innerWidth in fields that the append methods read. With
      // innerWidth 200 and strokeRect centred at (150, 150), baseX and centerY are 150 and
      // halfWidth is 100.
      float x = this.strokeRect.centerX();
      this.baseX = x;
      float y = this.strokeRect.centerY();
      this.centerY = y;
      float half = innerWidth * 0.5F;
      this.halfWidth = half;
      x = this.baseX;
      // Both ends share y, so the gradient runs horizontally. With baseX 150 and halfWidth 100 it
      // spans x 50 to 200, so it ends a quarter width right of centre instead of mirroring its
      // start.
      this.setLinearShader(x - half, y, x + half * 0.5F, y, 0.5F, 1.0F);
      Paint paint = this.paint;
      paint.setStyle(Paint.Style.FILL);
      // Color.parseColor throws IllegalArgumentException for text it can't read, so secondaryColor
      // must be bare hex digits such as FF8800, which becomes #FF8800.
      StringBuilder color = new StringBuilder("#");
      color.append(this.secondaryColor);
      paint.setColor(Color.parseColor(color.toString()));
      // The ring is drawn before the shader is set, so it gets the flat secondary colour while the
      // three shapes below get the gradient.
      this.appendOuterRing(canvas);
      paint.setShader(this.shader);
      Path path = this.path;
      // appendOuterRing left its contour in the path; clearing it keeps the ring from being
      // painted again with the gradient.
      path.reset();
      this.appendLeftPart();
      canvas.drawPath(path, paint);
      path.reset();
      this.appendRightPart();
      canvas.drawPath(path, paint);
      // There is no reset here. appendCircle adds its contours to the path that still holds the
      // right-hand shape, so this draw covers both, and the even-odd fill type it sets applies to
      // all of them.
      this.appendCircle();
      canvas.drawPath(path, paint);
      // Clears the gradient shader, fill style and colour so later draws on this shared paint
      // don't inherit them. Anti-aliasing is turned back on because reset clears it too.
      paint.reset();
      paint.setAntiAlias(true);
   }

   /**
    * Adds two contours to the shared path without resetting it: a partial ring ending in an arc,
    * then a smaller circle at the same centre. The fill type becomes even-odd, so wherever the
    * small circle lies inside the first contour it is left unpainted as a hole.
    */
   public final void appendCircle() {
      Path path = this.path;
      float x = this.baseX;
      float half = this.halfWidth;
      float y = this.centerY;
      DrawHelper.moveToMulSub(half, 0.275F, y, path, 0.175F * half + x);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.165F, y, path, 0.175F * half + x);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.165F, y, path, 0.08F * half + x);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.15F, y, path, 0.06F * half + x);
      x = this.baseX;
      RectF rect = this.strokeRect;
      // The arc centre comes from PathHelper, using strokeRect and the 2.0/100.0 and 2.5/100.0
      // arguments offset from baseX and centerY. It is also kept in spareI and spareN.
      this.spareI = PathHelper.offsetX(rect, 2.0F, 100.0F, x);
      float circleY = PathHelper.offsetY(rect, 2.5F, 100.0F, this.centerY);
      this.spareN = circleY;
      float radius = this.halfWidth;
      // With halfWidth 100 the arc radius is 22.5, against 13.5 for the inner circle added below.
      radius *= 0.225F;
      this.spareP = radius;
      x = this.spareI;
      // Starts at 64 degrees and sweeps 233 degrees clockwise. forceMoveTo false joins the arc to
      // the previous point with a straight line instead of starting a new contour.
      path.arcTo(x - radius, circleY - radius, x + radius, circleY + radius, 64.0F, 233.0F, false);
      x = this.baseX;
      half = this.halfWidth;
      PathHelper.closeAtMulSub(half, 0.275F, this.centerY, path, 0.08F * half + x);
      this.paint.setStyle(Paint.Style.FILL);
      // The fill type applies to the whole path at draw time, including contours the caller added
      // before this method ran.
      path.setFillType(Path.FillType.EVEN_ODD);
      x = this.baseX;
      rect = this.strokeRect;
      // Recomputes the centre from the same unchanged inputs, so the circle is concentric with the
      // arc above.
      this.spareI = PathHelper.offsetX(rect, 2.0F, 100.0F, x);
      circleY = PathHelper.offsetY(rect, 2.5F, 100.0F, this.centerY);
      this.spareN = circleY;
      radius = this.halfWidth;
      radius *= 0.135F;
      this.spareP = radius;
      path.addCircle(this.spareI, circleY, radius, Path.Direction.CW);
   }

   // Builds and draws the rounded badge outline around the glyphs.
   public final void appendOuterRing(Canvas canvas) {
      Path path = this.path;
      // Resetting first drops whatever a caller had appended. The ring is drawn with the paint as
      // the caller set it: a solid fill in drawContent and a stroke in drawOverlay.
      path.reset();
      float x = this.baseX;
      float half = this.halfWidth;
      float y = this.centerY;
      DrawHelper.moveToMulSub(half, 0.525F, y, path, x - 0.98F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.225F, y, path, x - 0.98F * half);
      x = this.baseX;
      half = this.halfWidth;
      // Each straight run ends in a quadTo whose control point sits just outside the corner, which
      // rounds it. The points mirror in x around baseX, for example -0.98 and +0.98 of halfWidth
      // on the two sides.
      path.quadTo(x - 0.99F * half, y + 0.305F * half, x - 0.92F * half, y + 0.335F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.815F, y, path, x - 0.08F * half);
      x = this.baseX;
      half = this.halfWidth;
      path.quadTo(x, y + 0.855F * half, x + 0.08F * half, y + 0.815F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.335F, y, path, x + 0.92F * half);
      x = this.baseX;
      half = this.halfWidth;
      path.quadTo(x + 0.99F * half, y + 0.305F * half, x + 0.98F * half, y + 0.225F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulSub(half, 0.525F, y, path, x + 0.98F * half);
      x = this.baseX;
      half = this.halfWidth;
      path.quadTo(x + 0.99F * half, y - 0.625F * half, x + 0.92F * half, y - 0.645F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulSub(half, 0.825F, y, path, x + 0.605F * half);
      x = this.baseX;
      half = this.halfWidth;
      path.quadTo(x + 0.565F * half, y - 0.855F * half, x + 0.525F * half, y - 0.825F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulSub(half, 0.625F, y, path, x + 0.175F * half);
      x = this.baseX;
      half = this.halfWidth;
      // The control point at 0.555 halfWidth above centre dips the top edge between the two lobes,
      // which reach 0.825 above centre.
      path.quadTo(x, y - 0.555F * half, x - 0.175F * half, y - 0.625F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulSub(half, 0.825F, y, path, x - 0.525F * half);
      x = this.baseX;
      half = this.halfWidth;
      path.quadTo(x - 0.565F * half, y - 0.855F * half, x - 0.605F * half, y - 0.825F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulSub(half, 0.645F, y, path, x - 0.92F * half);
      x = this.baseX;
      half = this.halfWidth;
      path.quadTo(x - 0.99F * half, y - 0.625F * half, x - 0.98F * half, y - 0.525F * half);
      // Closing joins the path back to its start on the left side. The path is drawn immediately
      // and not cleared, so the caller decides whether the ring stays in the path.
      path.close();
      canvas.drawPath(path, this.paint);
   }

   /**
    * Appends, without a reset, a closed straight-edged polygon lying between 0.575 and 0.275 of
    * halfWidth left of baseX. The caller must clear the path first if the ring should not be drawn
    * with it.
    */
   public final void appendLeftPart() {
      Path path = this.path;
      float x = this.baseX;
      float half = this.halfWidth;
      float y = this.centerY;
      DrawHelper.moveToMulSub(half, 0.35F, y, path, x - 0.575F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.165F, y, path, x - 0.575F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.165F, y, path, x - 0.275F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.08F, y, path, x - 0.275F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.08F, y, path, x - 0.475F * half);
      x = this.baseX;
      half = this.halfWidth;
      PathHelper.closeAtMulSub(half, 0.35F, y, path, x - 0.475F * half);
   }

   /**
    * Appends, without a reset, a closed straight-edged outline right of baseX. Its x values step
    * between 0.225, 0.44 and 0.575 of halfWidth and end at 0.35 before closing.
    */
   public final void appendRightPart() {
      Path path = this.path;
      float x = this.baseX;
      float half = this.halfWidth;
      float y = this.centerY;
      DrawHelper.moveToMulAdd(half, 0.08F, y, path, x + 0.575F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.165F, y, path, x + 0.575F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.165F, y, path, x + 0.225F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulAdd(half, 0.08F, y, path, x + 0.225F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulSub(half, 0.175F, y, path, x + 0.44F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulSub(half, 0.175F, y, path, x + 0.225F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulSub(half, 0.265F, y, path, x + 0.225F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulSub(half, 0.265F, y, path, x + 0.575F * half);
      x = this.baseX;
      half = this.halfWidth;
      SharedHelpers.lineToMulSub(half, 0.175F, y, path, x + 0.575F * half);
      x = this.baseX;
      half = this.halfWidth;
      PathHelper.closeAtMulAdd(half, 0.08F, y, path, x + 0.35F * half);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      Paint paint = this.paint;
      // Fills the outline in the secondary colour. Round joins keep the corners soft when the same
      // paint strokes later.
      ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
      paint.setStrokeJoin(Paint.Join.ROUND);
      Path path = this.path;
      path.reset();
      RectF rect = this.strokeRect;
      // Unlike the other methods, this one scales by the full innerWidth, so 0.495 here lands
      // where 0.99 of halfWidth would. With innerWidth 200 the outline spans about 99 on each side
      // of centre.
      float x = innerWidth * 0.32F + rect.centerX();
      DrawHelper.moveToMulSub(innerWidth, 0.37F, rect.centerY(), path, x);
      x = innerWidth * 0.495F + rect.centerX();
      SharedHelpers.lineToMulSub(innerWidth, 0.2625F, rect.centerY(), path, x);
      x = innerWidth * 0.495F + rect.centerX();
      SharedHelpers.lineToMulAdd(innerWidth, 0.06F, rect.centerY(), path, x);
      path.quadTo(innerWidth * 0.5065F + rect.centerX(), innerWidth * 0.1F + rect.centerY(), innerWidth * 0.44F + rect.centerX(), innerWidth * 0.13F + rect.centerY());
      x = innerWidth * 0.04F + rect.centerX();
      SharedHelpers.lineToMulAdd(innerWidth, 0.3875F, rect.centerY(), path, x);
      path.quadTo(innerWidth * 0.0F + rect.centerX(), innerWidth * 0.42F + rect.centerY(), rect.centerX() - innerWidth * 0.0375F, innerWidth * 0.3875F + rect.centerY());
      x = rect.centerX() - innerWidth * 0.44F;
      SharedHelpers.lineToMulAdd(innerWidth, 0.14F, rect.centerY(), path, x);
      path.quadTo(rect.centerX() - innerWidth * 0.5075F, innerWidth * 0.11F + rect.centerY(), rect.centerX() - innerWidth * 0.4975F, innerWidth * 0.06F + rect.centerY());
      x = rect.centerX() - innerWidth * 0.4975F;
      SharedHelpers.lineToMulSub(innerWidth, 0.2625F, rect.centerY(), path, x);
      x = rect.centerX() - innerWidth * 0.32F;
      SharedHelpers.lineToMulSub(innerWidth, 0.37F, rect.centerY(), path, x);
      path.quadTo(rect.centerX() - innerWidth * 0.3F, rect.centerY() - innerWidth * 0.39F, rect.centerX() - innerWidth * 0.27F, rect.centerY() - innerWidth * 0.365F);
      path.quadTo(rect.centerX() - innerWidth * 0.14F, rect.centerY() - innerWidth * 0.28F, rect.centerX() - innerWidth * 0.07F, rect.centerY() - innerWidth * 0.245F);
      path.quadTo(rect.centerX() - innerWidth * 0.0F, rect.centerY() - innerWidth * 0.215F, innerWidth * 0.07F + rect.centerX(), rect.centerY() - innerWidth * 0.2425F);
      path.quadTo(innerWidth * 0.14F + rect.centerX(), rect.centerY() - innerWidth * 0.28F, innerWidth * 0.27F + rect.centerX(), rect.centerY() - innerWidth * 0.365F);
      path.quadTo(innerWidth * 0.295F + rect.centerX(), rect.centerY() - innerWidth * 0.39F, innerWidth * 0.32F + rect.centerX(), rect.centerY() - innerWidth * 0.37F);
      path.close();
      canvas.drawPath(path, paint);
      // Through the helpers, the paint switches to round-capped strokes in the tertiary colour.
      // The value the helpers return is the base for the start x of the next stroke.
      x = StrokeColorHelper.applyColorAndReset(PathHelper.prepareStroke(paint, Paint.Cap.ROUND, "#"), this.tertiaryColor, paint, path, rect) - innerWidth * 0.275F;
      DrawHelper.moveToMulSub(innerWidth, 0.14F, rect.centerY(), path, x);
      x = rect.centerX() - innerWidth * 0.275F;
      SharedHelpers.lineToMulAdd(innerWidth, 0.12F, rect.centerY(), path, x);
      x = rect.centerX() - innerWidth * 0.17F;
      SharedHelpers.lineToMulAdd(innerWidth, 0.12F, rect.centerY(), path, x);
      // The helper's result is the base x for the vertical stroke that follows.
      float lineX = PathHelper.drawAndReset(canvas, path, paint, rect);
      x = innerWidth * 0.0275F + lineX;
      DrawHelper.moveToMulSub(innerWidth, 0.07F, rect.centerY(), path, x);
      x = innerWidth * 0.0275F + rect.centerX();
      SharedHelpers.lineToMulAdd(innerWidth, 0.125F, rect.centerY(), path, x);
      canvas.drawPath(path, paint);
      // The ellipse box runs from 0.12 left to 0.025 right of centre, and from 0.05 above to 0.12
      // below; with innerWidth 200 that is 29 wide and 34 tall. Sweeping 360 degrees with
      // useCenter false draws the whole ellipse without radii to its centre.
      RectF oval = this.rectY;
      oval.set(rect.centerX() - innerWidth * 0.12F, rect.centerY() - innerWidth * 0.05F, innerWidth * 0.025F + rect.centerX(), innerWidth * 0.12F + rect.centerY());
      canvas.drawArc(this.rectY, 0.0F, 360.0F, false, paint);
      // Clears the earlier strokes so the final drawPath paints only the three segments below.
      path.reset();
      // Draws three segments: across from 0.12 to 0.265, diagonally back to 0.12, and across to
      // 0.27 of innerWidth right of centre.
      x = innerWidth * 0.12F + rect.centerX();
      DrawHelper.moveToMulSub(innerWidth, 0.065F, rect.centerY(), path, x);
      x = innerWidth * 0.265F + rect.centerX();
      SharedHelpers.lineToMulSub(innerWidth, 0.065F, rect.centerY(), path, x);
      x = innerWidth * 0.12F + rect.centerX();
      SharedHelpers.lineToMulAdd(innerWidth, 0.115F, rect.centerY(), path, x);
      x = innerWidth * 0.27F + rect.centerX();
      SharedHelpers.lineToMulAdd(innerWidth, 0.115F, rect.centerY(), path, x);
      canvas.drawPath(path, paint);
   }

   /**
    * Ignores the canvas and only passes 4 and 45 to setAngleState.
    */
   @Override
   public void setColorForIP13(Canvas canvas) {
      this.setAngleState(4, 45);
   }

   /**
    * Recomputes the same fields as drawContent, so it does not depend on drawContent having run
    * first.
    */
   @Override
   public final void drawOverlay(Canvas canvas) {
      Paint paint = this.paint;
      paint.setStyle(Paint.Style.STROKE);
      float value = this.strokeRect.centerX();
      this.baseX = value;
      value = this.strokeRect.centerY();
      this.centerY = value;
      value = this.innerWidth * 0.5F;
      this.halfWidth = value;
      // Strokes the ring with whatever colour the paint holds. The ring contour stays in the path
      // because nothing resets it before the shapes are appended.
      this.appendOuterRing(canvas);
      paint.setStyle(Paint.Style.FILL);
      Path path = this.path;
      // With even-odd filling, the ring contour is filled and the three shapes, where they lie
      // inside it, come out as holes.
      path.setFillType(Path.FillType.EVEN_ODD);
      this.appendLeftPart();
      this.appendRightPart();
      this.appendCircle();
      canvas.drawPath(path, paint);
   }

   /**
    * All setup is left to IconView.
    */
   public BubbleIcon2(Context context, IconConfig config) {
      super(context, config);
   }
}
