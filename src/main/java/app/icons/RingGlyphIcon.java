/*
 * Draws a glyph made of a notched block shape, an outlined shape that meets a ring, and the ring
 * itself, with every size a fraction of innerWidth placed inside strokeRect. onDraw hands off to
 * the base class and then to drawStyled. drawOverlay and drawContent both call drawLeaves and then
 * drawRing, and drawRing finds the ring centre from the anchorX that drawLeaves leaves behind, so
 * the two must run in that order. drawOutline draws its own strokes, curves and circles. The
 * paint, path and arcRect are shared by every method and reset or reconfigured between shapes.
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

public final class RingGlyphIcon extends IconView {
   /**
    * Moves through three values in drawLeaves: left+0.34w, then 0.44w further to the ring centre,
    * then back to left+0.34w. drawRing then adds 0.44w again, so with w=100 and left=0 both the
    * ring and the arc in drawLeaves are centred at x=78.
    */
   private float anchorX;
   /**
    * Reused as the bounds of every arc, so drawing allocates no new RectF.
    */
   private RectF arcRect = new RectF();
   private float baseY;

   public RingGlyphIcon(Context context, IconConfig config) {
      super(context, config);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      // Passes the fixed values 34 and 45 to setAngleState and does not use the canvas.
      this.setAngleState(34, 45);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      // Must come before drawRing, which offsets the anchorX set here.
      this.drawLeaves(canvas);
      this.drawRing(canvas);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      Paint paint = this.paint;
      // secondaryColor is held as hex digits without the leading '#', as the parse in drawContent
      // also shows.
      ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
      Path path = this.path;
      path.reset();
      RectF rect = this.strokeRect;
      // Both ends of this segment use x = left+0.01w, so it is vertical; the next pair slants from
      // 0.01w to 0.2w, and the pair after that is vertical again at 0.201w.
      PathHelper.moveToMulAdd(this.innerWidth, 0.29F, rect.top, path, this.innerWidth * 0.01F + rect.left);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.29F, rect.bottom, path, this.innerWidth * 0.01F + rect.left);
      canvas.drawPath(path, paint);
      path.reset();
      PathHelper.moveToMulAdd(this.innerWidth, 0.5F, rect.top, path, 0.01F * this.innerWidth + rect.left);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.5F, rect.bottom, path, 0.2F * this.innerWidth + rect.left);
      canvas.drawPath(path, paint);
      path.reset();
      PathHelper.moveToMulAdd(this.innerWidth, 0.29F, rect.top, path, this.innerWidth * 0.201F + rect.left);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.29F, rect.bottom, path, 0.201F * this.innerWidth + rect.left);
      PathHelper.setColorAndResetPath(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.tertiaryColor, paint, path);
      PathHelper.moveToMulAdd(this.innerWidth, 0.29F, rect.top, path, this.innerWidth * 0.32F + rect.left);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.305F, rect.bottom, path, this.innerWidth * 0.32F + rect.left);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.305F, rect.bottom, path, this.innerWidth * 0.47F + rect.left);
      path.quadTo(0.55F * this.innerWidth + rect.left, rect.bottom - 0.295F * this.innerWidth, this.innerWidth * 0.58F + rect.left, rect.bottom - this.innerWidth * 0.4F);
      path.quadTo(this.innerWidth * 0.58F + rect.left, rect.bottom - this.innerWidth * 0.5F, this.innerWidth * 0.47F + rect.left, rect.bottom - this.innerWidth * 0.5F);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.5F, rect.bottom, path, 0.32F * this.innerWidth + rect.left);
      canvas.drawPath(path, paint);
      path.reset();
      PathHelper.moveToMulAdd(this.innerWidth, 0.312F, rect.top, path, 0.3F * this.innerWidth + rect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.312F, rect.top, path, this.innerWidth * 0.47F + rect.left);
      path.quadTo(0.552F * this.innerWidth + rect.left, 0.302F * this.innerWidth + rect.top, 0.58F * this.innerWidth + rect.left, this.innerWidth * 0.4F + rect.top);
      path.quadTo(0.578F * this.innerWidth + rect.left, 0.495F * this.innerWidth + rect.top, 0.47F * this.innerWidth + rect.left, this.innerWidth * 0.5F + rect.top);
      canvas.drawPath(path, paint);
      // Both circles share a centre 0.298w right of the rect centre and 0.005w above it; with
      // w=100 their radii are 9 and 19.1.
      this.baseX = rect.centerX();
      float centerY = this.baseY = rect.centerY();
      canvas.drawCircle(this.innerWidth * 0.298F + this.baseX, centerY - this.innerWidth * 0.005F, this.innerWidth * 0.09F, paint);
      canvas.drawCircle(0.298F * this.innerWidth + this.baseX, this.baseY - 0.005F * this.innerWidth, this.innerWidth * 0.191F, paint);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      RectF rect = this.strokeRect;
      float centerX = rect.centerX();
      float centerY = rect.centerY();
      // The gradient runs vertically from 0.2w below centre to 0.2w above it. It is attached to
      // the paint only after drawLeaves, so the leaves use the flat secondaryColor and only the
      // ring gets the gradient.
      this.setLinearShader(centerX, this.innerWidth * 0.2F + centerY, rect.centerX(), rect.centerY() - this.innerWidth * 0.2F, 0.0F, 1.0F);
      Paint paint = this.paint;
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.parseColor("#" + this.secondaryColor));
      this.drawLeaves(canvas);
      paint.setShader(this.shader);
      this.drawRing(canvas);
      // reset drops the shader and fill style so later draws don't inherit them; antialiasing is
      // then switched back on.
      paint.reset();
      paint.setAntiAlias(true);
   }

   public final void drawLeaves(Canvas canvas) {
      Path path = this.path;
      path.reset();
      RectF rect = this.strokeRect;
      // Traces two tall blocks at x 0.03w to 0.13w and 0.2w to 0.3w, using the 0.19w vertical
      // offset, joined by a neck that uses the 0.055w offset.
      PathHelper.moveToMulSub(this.innerWidth, 0.19F, rect.centerY(), path, this.innerWidth * 0.03F + rect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.19F, rect.centerY(), path, this.innerWidth * 0.03F + rect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.19F, rect.centerY(), path, this.innerWidth * 0.13F + rect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.055F, rect.centerY(), path, this.innerWidth * 0.13F + rect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.055F, rect.centerY(), path, this.innerWidth * 0.2F + rect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.19F, rect.centerY(), path, this.innerWidth * 0.2F + rect.left);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.19F, rect.centerY(), path, this.innerWidth * 0.3F + rect.left);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.19F, rect.centerY(), path, this.innerWidth * 0.3F + rect.left);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.19F, rect.centerY(), path, this.innerWidth * 0.2F + rect.left);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.055F, rect.centerY(), path, this.innerWidth * 0.2F + rect.left);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.055F, rect.centerY(), path, this.innerWidth * 0.13F + rect.left);
      DrawHelper.lineToMulSub(this.innerWidth, 0.19F, rect.centerY(), path, this.innerWidth * 0.13F + rect.left);
      Paint paint = this.paint;
      canvas.drawPath(path, paint);
      paint.setStyle(Paint.Style.STROKE);
      // A stroke width of zero gives Android's hairline stroke, one pixel wide whatever the canvas
      // scale.
      paint.setStrokeWidth(0.0F);
      // Starts the second shape; with w=100 and left=0 this is x=34.
      this.anchorX = this.innerWidth * 0.34F + rect.left;
      path.reset();
      PathHelper.moveToMulAdd(this.innerWidth, 0.19F, rect.centerY(), path, this.anchorX);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.19F, rect.centerY(), path, this.anchorX);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.19F, rect.centerY(), path, this.innerWidth * 0.175F + this.anchorX);
      path.quadTo(this.innerWidth * 0.26F + this.anchorX, rect.centerY() - this.innerWidth * 0.18F, this.innerWidth * 0.255F + this.anchorX, rect.centerY() - this.innerWidth * 0.1F);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.1F, rect.centerY(), path, this.innerWidth * 0.275F + this.anchorX);
      // Moves to the ring centre (34+44=78 in the example); the arc below has radius 19.5, the
      // same as the ring's outer circle.
      this.anchorX = 0.44F * this.innerWidth + this.anchorX;
      this.halfWidth = this.innerWidth * 0.195F;
      RectF arcRect = this.arcRect;
      arcRect.set(this.anchorX - this.halfWidth, rect.centerY() - this.halfWidth, this.anchorX + this.halfWidth, rect.centerY() + this.halfWidth);
      // Sweeps from 211° back to 149°, tracing the left side of the ring circle so this shape's
      // edge follows the ring drawn later.
      path.arcTo(arcRect, 211.0F, -62.0F);
      // Restored to left+0.34w because the rest of this shape and drawRing both measure from this
      // value.
      this.anchorX = 0.34F * this.innerWidth + rect.left;
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.1F, rect.centerY(), path, this.innerWidth * 0.255F + this.anchorX);
      path.quadTo(this.innerWidth * 0.26F + this.anchorX, 0.18F * this.innerWidth + rect.centerY(), this.innerWidth * 0.175F + this.anchorX, this.innerWidth * 0.19F + rect.centerY());
      path.close();
      canvas.drawPath(path, paint);
      paint.setStyle(Paint.Style.FILL);
      // The path is not reset, so the outline just stroked is filled too. With EVEN_ODD, the small
      // arc piece and the two stepped shapes below turn into holes where they overlap it.
      path.setFillType(Path.FillType.EVEN_ODD);
      path.addArc(arcRect, 185.0F, -10.0F);
      path.quadTo(this.innerWidth * 0.23F + this.anchorX, 0.025F * this.innerWidth + rect.centerY(), this.innerWidth * 0.215F + this.anchorX, this.innerWidth * 0.01F + rect.centerY());
      path.quadTo(this.innerWidth * 0.21F + this.anchorX, rect.centerY(), this.innerWidth * 0.215F + this.anchorX, rect.centerY() - this.innerWidth * 0.01F);
      path.quadTo(this.innerWidth * 0.23F + this.anchorX, rect.centerY() - 0.025F * this.innerWidth, this.innerWidth * 0.245F + this.anchorX, rect.centerY() - this.innerWidth * 0.017F);
      path.close();
      // Two mirrored stepped shapes, one on each side of centreY, spanning x = anchorX+0.078w to
      // anchorX+0.16w.
      PathHelper.moveToMulSub(this.innerWidth, 0.1F, rect.centerY(), path, this.innerWidth * 0.078F + this.anchorX);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.1F, rect.centerY(), path, this.innerWidth * 0.15F + this.anchorX);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.085F, rect.centerY(), path, this.innerWidth * 0.15F + this.anchorX);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.085F, rect.centerY(), path, this.innerWidth * 0.16F + this.anchorX);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.055F, rect.centerY(), path, this.innerWidth * 0.16F + this.anchorX);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.055F, rect.centerY(), path, this.innerWidth * 0.15F + this.anchorX);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.04F, rect.centerY(), path, this.innerWidth * 0.15F + this.anchorX);
      DrawHelper.lineToMulSub(this.innerWidth, 0.04F, rect.centerY(), path, this.innerWidth * 0.078F + this.anchorX);
      PathHelper.moveToMulAdd(this.innerWidth, 0.1F, rect.centerY(), path, this.innerWidth * 0.078F + this.anchorX);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.1F, rect.centerY(), path, this.innerWidth * 0.15F + this.anchorX);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.085F, rect.centerY(), path, this.innerWidth * 0.15F + this.anchorX);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.085F, rect.centerY(), path, this.innerWidth * 0.16F + this.anchorX);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.055F, rect.centerY(), path, this.innerWidth * 0.16F + this.anchorX);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.055F, rect.centerY(), path, this.innerWidth * 0.15F + this.anchorX);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.04F, rect.centerY(), path, this.innerWidth * 0.15F + this.anchorX);
      DrawHelper.lineToMulAdd(this.innerWidth, 0.04F, rect.centerY(), path, this.innerWidth * 0.078F + this.anchorX);
      canvas.drawPath(path, paint);
   }

   // Continues from the anchorX left by drawLeaves.
   public final void drawRing(Canvas canvas) {
      Paint paint = this.paint;
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(0.0F);
      // With w=100 and left=0, the value 34 from drawLeaves becomes 78, the same centre as the arc
      // drawn there.
      this.anchorX = 0.44F * this.innerWidth + this.anchorX;
      this.halfWidth = this.innerWidth * 0.195F;
      Path path = this.path;
      path.reset();
      RectF rect = this.strokeRect;
      // The outer circle of radius 0.195w is stroked first and stays in the path for the fill
      // below.
      path.addCircle(this.anchorX, rect.centerY(), this.halfWidth, Path.Direction.CW);
      canvas.drawPath(path, paint);
      paint.setStyle(Paint.Style.FILL);
      // EVEN_ODD over circles of radius 0.195w, 0.1w and 0.082w: a point inside all three is
      // crossed three times and filled, the gap between 0.082w and 0.1w is empty, and the band
      // from 0.1w out to 0.195w is filled. The result is a thick ring around a centre dot.
      path.setFillType(Path.FillType.EVEN_ODD);
      this.halfWidth = this.innerWidth * 0.1F;
      RectF arcRect = this.arcRect;
      arcRect.set(this.anchorX - this.halfWidth, rect.centerY() - this.halfWidth, this.anchorX + this.halfWidth, rect.centerY() + this.halfWidth);
      path.addArc(arcRect, 0.0F, 360.0F);
      this.halfWidth = this.innerWidth * 0.082F;
      arcRect.set(this.anchorX - this.halfWidth, rect.centerY() - this.halfWidth, this.anchorX + this.halfWidth, rect.centerY() + this.halfWidth);
      // arcTo joins this circle to the end of the 0.1w circle with a short line at angle 0, so the
      // two inner circles form one contour, which close then ends.
      path.arcTo(arcRect, 0.0F, 359.9F);
      path.close();
      canvas.drawPath(path, paint);
   }
}
