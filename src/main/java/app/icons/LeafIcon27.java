/*
 * Draws an icon onto a Canvas by tracing shapes into the shared path field and drawing them with
 * the shared paint field, which each step recolors before drawing. drawContent and drawOverlay
 * both draw the drawOutline19 shapes in secondaryColor and then run drawHighlight, which draws two
 * drawWave copies and one final shape. drawContent also sets up two linear gradients first and
 * resets the paint at the end. drawOutline works on its own: it fixes baseX, centerY and halfWidth
 * from strokeRect, then draws segments, rotated ovals and curved strokes in secondaryColor and
 * tertiaryColor. Coordinates are fractions of innerWidth or halfWidth placed around strokeRect.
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

public final class LeafIcon27 extends IconView {
   public LeafIcon27(Context context, IconConfig cfg) { super(context, cfg); }

   /**
    * Both gradients are set up before any drawing. The first runs vertically, from 0.15*innerWidth
    * below the center of strokeRect to 0.2*innerWidth above it. The second runs horizontally, from
    * 0.2*innerWidth left of center to 0.15*innerWidth right of it. With innerWidth 100 and center
    * (50, 50), that is (50, 65) to (50, 30) and (30, 50) to (65, 50).
    */
   @Override public final void drawContent(Canvas canvas) {
      RectF stroke = strokeRect;
      float cx = stroke.centerX();
      float cy = stroke.centerY();
      this.setLinearShader(cx, this.innerWidth * 0.15F + cy, stroke.centerX(), stroke.centerY() - this.innerWidth * 0.2F, 0.0F, 1.0F);
      this.setAltLinearShader(stroke.centerX() - this.innerWidth * 0.2F, stroke.centerY(), this.innerWidth * 0.15F + stroke.centerX(), stroke.centerY(), 0.0F, 1.0F);
      // drawOutline19 sets no color of its own, so the secondary color must be on the paint before
      // the call. The shader is installed only afterwards, so it reaches the highlight shapes and
      // not these.
      paint.setColor(Color.parseColor("#" + this.secondaryColor));
      this.drawOutline19(canvas);
      // this.shader covers both drawWave copies in drawHighlight; drawHighlight then swaps in
      // altShader for its last shape.
      paint.setShader(this.shader);
      this.drawHighlight(canvas);
      // paint is a shared field, so the shader must be cleared here or it would tint whatever
      // draws with this paint next. reset() also drops anti-aliasing, which is why the next line
      // turns it back on.
      paint.reset();
      paint.setAntiAlias(true);
   }

   /**
    * baseX, centerY and halfWidth are written to fields here and read by every coordinate below,
    * so they must be set before the first path step. The color comes from passing secondaryColor
    * with a "#" prefix to ColorUtil.appendColor.
    */
   @Override
   public final void drawOutline(Canvas canvas) {
      Paint paint = this.paint;
      StringBuilder builder = new StringBuilder("#");
      String secondary = this.secondaryColor;
      ColorUtil.appendColor(builder, secondary, paint);
      RectF stroke = this.strokeRect;
      this.baseX = stroke.centerX();
      this.centerY = stroke.centerY();
      // Example: innerWidth 100 gives halfWidth 50, so the 0.91F offset on the next path step puts
      // x 45.5 px left of baseX.
      this.halfWidth = this.innerWidth * 0.5F;
      Path path = this.path;
      // The path field is shared by all drawing methods, so each shape starts with reset();
      // without it, earlier segments would be drawn again.
      path.reset();
      // Two move/line pairs give two separate segments, which a single drawPath call draws
      // together.
      DrawHelper.moveToMulSub(this.halfWidth, 0.37F, this.centerY, path, this.baseX - 0.91F * this.halfWidth);
      SharedHelpers.lineToMulAdd(this.halfWidth, 0.09F, this.centerY, path, this.baseX - 0.9975F * this.halfWidth);
      DrawHelper.moveToMulSub(this.halfWidth, 0.44F, this.centerY, path, this.baseX - 0.9F * this.halfWidth);
      SharedHelpers.lineToMulSub(this.halfWidth, 0.575F, this.centerY, path, this.baseX - 0.875F * this.halfWidth);
      canvas.drawPath(path, paint);
      path.reset();
      DrawHelper.moveToMulSub(this.halfWidth, 0.3225F, this.centerY, path, this.baseX - 0.795F * this.halfWidth);
      SharedHelpers.lineToMulSub(this.halfWidth, 0.3225F, this.centerY, path, this.baseX - 0.455F * this.halfWidth);
      DrawHelper.moveToMulAdd(this.halfWidth, 0.22F, this.centerY, path, this.baseX - 0.775F * this.halfWidth);
      SharedHelpers.lineToMulSub(this.halfWidth, 0.405F, this.centerY, path, this.baseX - 0.645F * this.halfWidth);
      path.quadTo(
         this.baseX - this.halfWidth * 0.575F,
         this.centerY - 0.615F * this.halfWidth,
         this.baseX - 0.365F * this.halfWidth,
         this.centerY - this.halfWidth * 0.51F
      );
      // drawAndStartColor receives the pending path and returns the builder that tertiaryColor is
      // then appended to, so the ovals after it take the tertiary color.
      StringBuilder colorBuilder = SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
      String tertiary = this.tertiaryColor;
      ColorUtil.appendColor(colorBuilder, tertiary, paint);
      this.spareI = PathHelper.arcX(stroke, 13.0F, 100.0F, this.baseX);
      this.spareN = PathHelper.arcY(stroke, 7.0F, 100.0F, this.centerY);
      this.spareP = this.halfWidth * 0.15F;
      // Each oval is rotated about its own center (spareI, spareN), and save/restore keeps the
      // rotation from leaking into later drawing. With halfWidth 50, spareP is 7.5, so the
      // unrotated oval has half-axes of 10.875 horizontally and 7.5 vertically before the
      // 140-degree turn.
      canvas.save();
      canvas.rotate(140.0F, this.spareI, this.spareN);
      canvas.drawOval(
         this.spareI - this.spareP * 1.45F,
         this.spareN - this.spareP,
         this.spareP * 1.45F + this.spareI,
         this.spareN + this.spareP,
         paint
      );
      canvas.restore();
      // Same size and angle as the first oval; only the x position differs, coming from
      // arcXShifted with 9.5 instead of arcX with 13.
      this.spareI = PathHelper.arcXShifted(stroke, 9.5F, 100.0F, this.baseX);
      this.spareN = PathHelper.arcY(stroke, 7.0F, 100.0F, this.centerY);
      this.spareP = this.halfWidth * 0.15F;
      canvas.save();
      canvas.rotate(140.0F, this.spareI, this.spareN);
      canvas.drawOval(
         this.spareI - this.spareP * 1.45F,
         this.spareN - this.spareP,
         1.45F * this.spareP + this.spareI,
         this.spareN + this.spareP,
         paint
      );
      canvas.restore();
      // Switches back to secondaryColor for the larger third oval; Color.parseColor throws
      // IllegalArgumentException if the string is not a parseable color.
      paint.setColor(Color.parseColor("#" + secondary));
      this.spareI = PathHelper.arcXShifted(stroke, 35.5F, 100.0F, this.baseX);
      this.spareN = PathHelper.arcY(stroke, 7.0F, 100.0F, this.centerY);
      // With halfWidth 50, spareP is 9.25, which gives half-axes of 13.875 and about 8.79 before
      // the 123-degree turn.
      this.spareP = this.halfWidth * 0.185F;
      canvas.save();
      canvas.rotate(123.0F, this.spareI, this.spareN);
      canvas.drawOval(
         this.spareI - this.spareP * 1.5F,
         this.spareN - this.spareP * 0.95F,
         1.5F * this.spareP + this.spareI,
         this.spareN + this.spareP * 0.95F,
         paint
      );
      canvas.restore();
      path.reset();
      // Unlike the other shapes, this segment lies right of baseX; drawColorPath is handed the
      // path together with tertiaryColor.
      DrawHelper.moveToMulSub(this.halfWidth, 0.575F, this.centerY, path, 0.975F * this.halfWidth + this.baseX);
      SharedHelpers.lineToMulAdd(this.halfWidth, 0.125F, this.centerY, path, this.halfWidth * 0.865F + this.baseX);
      PathHelper.drawColorPath(canvas, path, paint, "#", tertiary);
      // The round cap shapes the open ends of the final strokes, and it stays on the paint after
      // this method returns.
      paint.setStrokeCap(Paint.Cap.ROUND);
      path.reset();
      // A curve and two line segments go into one path and are drawn by a single drawPath. The
      // curve ends 0.305*halfWidth right of baseX and 0.295*halfWidth below centerY. Both line
      // segments reuse that x offset and the 0.295 fraction, so they share a joint with the curve.
      DrawHelper.moveToMulAdd(this.halfWidth, 0.205F, this.centerY, path, this.baseX - 0.585F * this.halfWidth);
      path.quadTo(
         this.baseX - 0.205F * this.halfWidth,
         0.865F * this.halfWidth + this.centerY,
         this.halfWidth * 0.305F + this.baseX,
         this.halfWidth * 0.295F + this.centerY
      );
      DrawHelper.moveToMulAdd(this.halfWidth, 0.2225F, this.centerY, path, 0.06F * this.halfWidth + this.baseX);
      SharedHelpers.lineToMulAdd(this.halfWidth, 0.295F, this.centerY, path, this.halfWidth * 0.305F + this.baseX);
      DrawHelper.moveToMulAdd(this.halfWidth, 0.295F, this.centerY, path, 0.305F * this.halfWidth + this.baseX);
      SharedHelpers.lineToMulAdd(this.halfWidth, 0.605F, this.centerY, path, 0.33F * this.halfWidth + this.baseX);
      canvas.drawPath(path, paint);
   }

   /**
    * Draws the same shapes as drawContent in secondaryColor, but skips the gradient setup and the
    * closing paint reset. Only the last drawHighlight shape gets a shader here: the altShader that
    * drawHighlight installs itself.
    */
   @Override
   public final void drawOverlay(Canvas canvas) {
      paint.setColor(Color.parseColor("#" + this.secondaryColor));
      this.drawOutline19(canvas);
      this.drawHighlight(canvas);
   }

   @Override public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      drawStyled(canvas);
   }

   @Override public void setColorForIP13(Canvas canvas) {
      this.setAngleState(32, 45);
   }

   /**
    * Sets no color or shader of its own, so callers must prepare the paint first. Coordinates are
    * fractions of innerWidth measured from strokeRect's left and top. The last shape is the
    * exception: it is measured leftward from strokeRect's right edge, so it stays pinned there at
    * any width. With innerWidth 100 and left 0, the first shape's x values are 5.2, 1.2, 8.5 and
    * 12.6.
    */
   public final void drawOutline19(Canvas canvas) {
      Path path = this.path;
      path.reset();
      RectF borderRect = this.strokeRect;
      DrawHelper.moveToMulAdd(this.innerWidth, 0.345F, borderRect.top, path, 0.052F * this.innerWidth + borderRect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.55F, borderRect.top, path, 0.012F * this.innerWidth + borderRect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.55F, borderRect.top, path, 0.085F * this.innerWidth + borderRect.left);
      PathHelper.lineToMulAdd(this.innerWidth, 0.345F, borderRect.top, path, 0.126F * this.innerWidth + borderRect.left);
      Paint paint = this.paint;
      canvas.drawPath(path, paint);
      path.reset();
      DrawHelper.moveToMulAdd(this.innerWidth, 0.245F, borderRect.top, path, 0.075F * this.innerWidth + borderRect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.313F, borderRect.top, path, 0.06F * this.innerWidth + borderRect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.313F, borderRect.top, path, 0.138F * this.innerWidth + borderRect.left);
      PathHelper.lineToMulAdd(this.innerWidth, 0.245F, borderRect.top, path, 0.156F * this.innerWidth + borderRect.left);
      canvas.drawPath(path, paint);
      path.reset();
      // The third shape places a chain of nine straight segments between two curves.
      DrawHelper.moveToMulAdd(this.innerWidth, 0.252F, borderRect.top, path, 0.34F * this.innerWidth + borderRect.left);
      path.quadTo(
         this.innerWidth * 0.195F + borderRect.left,
         0.235F * this.innerWidth + borderRect.top,
         0.173F * this.innerWidth + borderRect.left,
         this.innerWidth * 0.342F + borderRect.top
      );
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.342F, borderRect.top, path, this.innerWidth * 0.15F + borderRect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.383F, borderRect.top, path, this.innerWidth * 0.14F + borderRect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.383F, borderRect.top, path, 0.162F * this.innerWidth + borderRect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.61F, borderRect.top, path, 0.12F * this.innerWidth + borderRect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.61F, borderRect.top, path, 0.195F * this.innerWidth + borderRect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.383F, borderRect.top, path, 0.237F * this.innerWidth + borderRect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.383F, borderRect.top, path, this.innerWidth * 0.29F + borderRect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.345F, borderRect.top, path, this.innerWidth * 0.3F + borderRect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.345F, borderRect.top, path, 0.248F * this.innerWidth + borderRect.left);
      path.quadTo(
         0.25F * this.innerWidth + borderRect.left,
         0.277F * this.innerWidth + borderRect.top,
         0.33F * this.innerWidth + borderRect.left,
         this.innerWidth * 0.3F + borderRect.top
      );
      DrawHelper.drawAndReset(path, canvas, path, paint);
      // With innerWidth 100 and right 100, this shape starts at x 99 and reaches x 73 at its
      // leftmost curve end.
      DrawHelper.moveToMulAdd(this.innerWidth, 0.252F, borderRect.top, path, borderRect.right - 0.01F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.555F, borderRect.top, path, borderRect.right - 0.07F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.555F, borderRect.top, path, borderRect.right - 0.15F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.515F, borderRect.top, path, borderRect.right - this.innerWidth * 0.14F);
      path.quadTo(
         borderRect.right - 0.14F * this.innerWidth,
         0.54F * this.innerWidth + borderRect.top,
         borderRect.right - 0.22F * this.innerWidth,
         this.innerWidth * 0.556F + borderRect.top
      );
      path.quadTo(
         borderRect.right - 0.29F * this.innerWidth,
         0.545F * this.innerWidth + borderRect.top,
         borderRect.right - 0.27F * this.innerWidth,
         this.innerWidth * 0.48F + borderRect.top
      );
      path.quadTo(
         borderRect.right - 0.23F * this.innerWidth,
         0.325F * this.innerWidth + borderRect.top,
         borderRect.right - 0.105F * this.innerWidth,
         this.innerWidth * 0.335F + borderRect.top
      );
      PathHelper.lineToMulAdd(this.innerWidth, 0.252F, borderRect.top, path, borderRect.right - 0.08F * this.innerWidth);
      canvas.drawPath(path, paint);
   }

   /**
    * Draws one closed outline whose x coordinates are all offset by shift from strokeRect's left,
    * so callers can repeat it side by side. It starts and ends at 0.43 and 0.334 of innerWidth
    * before close(), and it draws with whatever color or shader the paint holds.
    */
   public final void drawWave(Canvas canvas, float shift) {
      Path path = this.path;
      path.reset();
      RectF borderRect = this.strokeRect;
      float xSh = borderRect.left + shift;
      DrawHelper.moveToMulAdd(this.innerWidth, 0.334F, borderRect.top, path, this.innerWidth * 0.43F + xSh);

      path.quadTo(
         this.innerWidth * 0.32F + (shift + borderRect.left),
         0.32F * this.innerWidth + borderRect.top,
         0.265F * this.innerWidth + (borderRect.left + shift),
         this.innerWidth * 0.45F + borderRect.top
      );

      path.quadTo(
         0.25F * this.innerWidth + (shift + borderRect.left),
         0.5F * this.innerWidth + borderRect.top,
         0.3F * this.innerWidth + (borderRect.left + shift),
         this.innerWidth * 0.545F + borderRect.top
      );

      path.quadTo(
         0.35F * this.innerWidth + (shift + borderRect.left),
         0.57F * this.innerWidth + borderRect.top,
         0.395F * this.innerWidth + (borderRect.left + shift),
         this.innerWidth * 0.55F + borderRect.top
      );

      path.quadTo(
         0.473F * this.innerWidth + (shift + borderRect.left),
         this.innerWidth * 0.53F + borderRect.top,
         0.495F * this.innerWidth + (borderRect.left + shift),
         this.innerWidth * 0.45F + borderRect.top
      );

      path.quadTo(
         0.53F * this.innerWidth + (shift + borderRect.left),
         0.36F * this.innerWidth + borderRect.top,
         0.43F * this.innerWidth + (shift + borderRect.left),
         this.innerWidth * 0.334F + borderRect.top
      );
      path.close();
      canvas.drawPath(path, this.paint);
   }

   /**
    * The second wave is shifted 0.24*innerWidth, i.e. 24 px right for innerWidth 100. altShader is
    * installed only after both waves, so it colors just the final shape. It remains on the paint
    * when this method returns; drawContent clears it with reset().
    */
   public final void drawHighlight(Canvas canvas) {
      this.drawWave(canvas, 0.0F);
      this.drawWave(canvas, this.innerWidth * 0.24F);
      Paint paint = this.paint;
      paint.setShader(this.altShader);
      Path path = this.path;

      path.reset();
      RectF highlight = this.strokeRect;

      // The final shape starts at 0.23 and 0.6 of innerWidth from strokeRect's left and top, and
      // its closing curve returns to that same point.
      DrawHelper.moveToMulAdd(innerWidth, 0.6F, highlight.top, path, innerWidth * 0.23F + highlight.left);

      path.quadTo(innerWidth * 0.35F + highlight.left, 0.785F * innerWidth + highlight.top,
         0.585F * innerWidth + highlight.left, innerWidth * 0.65F + highlight.top);

      SharedHelpers.lineToMulAdd(innerWidth, 0.61F, highlight.top, path, 0.53F * innerWidth + highlight.left);
      SharedHelpers.lineToMulAdd(innerWidth, 0.61F, highlight.top, path, 0.68F * innerWidth + highlight.left);
      SharedHelpers.lineToMulAdd(innerWidth, 0.77F, highlight.top, path, 0.65F * innerWidth + highlight.left);

      SharedHelpers.lineToMulAdd(innerWidth, 0.71F, highlight.top, path, 0.623F * innerWidth + highlight.left);

      path.quadTo(0.35F * innerWidth + highlight.left, 0.87F * innerWidth + highlight.top,
         0.23F * innerWidth + highlight.left, innerWidth * 0.6F + highlight.top);

      path.close();

      canvas.drawPath(path, paint);
   }
}
