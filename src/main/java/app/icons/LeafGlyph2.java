/*
 * Draws a leaf glyph as a ring-like outer band with an inner mark inside it, in filled, overlay
 * and outline modes that IconView selects through drawStyled. drawContent and drawOverlay both
 * paint drawOuterLeaf and then drawInnerLeaf. drawContent alone adds a diagonal gradient to the
 * inner mark and resets the paint afterwards. drawOutline draws two separate open curves, one in
 * each accent colour. Every point is an offset from strokeRect's centre or edges scaled by
 * innerWidth, and the shared path and paint carry state from one shape to the next.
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

public final class LeafGlyph2 extends IconView {
   @Override
   public void setColorForIP13(Canvas canvas) {
      this.setAngleState(43, 45);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      // The paint style is not set here, so these curves are stroked or filled according to
      // whatever style the paint already holds.
      this.paint.setColor(Color.parseColor("#" + this.tertiaryColor));
      this.path.reset();
      RectF rect = this.strokeRect;
      this.path.moveTo(rect.left + this.innerWidth * 0.92F, rect.top + this.innerWidth * 0.3F);
      // Both control points lie above strokeRect's top (negative offsets), so the curve from
      // (0.92, 0.3) to (0.08, 0.47) bulges up past the top edge.
      this.path.cubicTo(rect.left + this.innerWidth * 0.83F, rect.top - this.innerWidth * 0.1F, rect.left + this.innerWidth * 0.07F, rect.top - this.innerWidth * 0.15F, rect.left + this.innerWidth * 0.08F, rect.top + this.innerWidth * 0.47F);
      canvas.drawPath(this.path, this.paint);
      this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
      this.path.reset();
      // This path starts at 0.53, just below the tertiary curve's end at 0.47, leaving a gap of
      // 0.06 of innerWidth on the left where the two colours meet.
      this.path.moveTo(rect.left + this.innerWidth * 0.08F, rect.top + this.innerWidth * 0.53F);
      // The control points sit 0.1 and 0.15 below the bottom edge, so this lower sweep mirrors the
      // upper one.
      this.path.cubicTo(rect.left + this.innerWidth * 0.06F, rect.bottom + this.innerWidth * 0.1F, rect.left + this.innerWidth * 0.83F, rect.bottom + this.innerWidth * 0.15F, rect.left + this.innerWidth * 0.9F, rect.top + this.innerWidth * 0.7F);
      // The next four curves wind inward from the right edge and end unclosed at (0.34, 0.31).
      // They form a spiral rather than a closed outline.
      this.path.cubicTo(rect.left + this.innerWidth * 0.9F, rect.top + this.innerWidth * 0.37F, rect.left + this.innerWidth * 0.4F, rect.top + this.innerWidth * 0.38F, rect.left + this.innerWidth * 0.35F, rect.top + this.innerWidth * 0.5F);
      this.path.cubicTo(rect.left + this.innerWidth * 0.22F, rect.top + this.innerWidth * 0.7F, rect.left + this.innerWidth * 0.52F, rect.top + this.innerWidth * 0.89F, rect.left + this.innerWidth * 0.7F, rect.top + this.innerWidth * 0.65F);
      this.path.cubicTo(rect.left + this.innerWidth * 0.73F, rect.top + this.innerWidth * 0.55F, rect.left + this.innerWidth * 0.73F, rect.top + this.innerWidth * 0.45F, rect.left + this.innerWidth * 0.7F, rect.top + this.innerWidth * 0.35F);
      this.path.cubicTo(rect.left + this.innerWidth * 0.65F, rect.top + this.innerWidth * 0.2F, rect.left + this.innerWidth * 0.4F, rect.top + this.innerWidth * 0.2F, rect.left + this.innerWidth * 0.34F, rect.top + this.innerWidth * 0.31F);
      canvas.drawPath(this.path, this.paint);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      RectF rect = this.strokeRect;
      // The gradient axis runs diagonally down-right near the centre. With centre (50, 50) and
      // innerWidth 100, it runs from (48, 35) to (60, 70).
      this.setLinearShader(rect.centerX() - this.innerWidth * 0.02F, rect.centerY() - this.innerWidth * 0.15F, rect.centerX() + this.innerWidth * 0.1F, rect.centerY() + this.innerWidth * 0.2F, 0.0F, 1.0F);
      this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
      this.paint.setStyle(Paint.Style.FILL);
      // The outer band is drawn before the shader is set, so it gets the flat secondary colour.
      // Only the inner mark takes the gradient.
      this.drawOuterLeaf(canvas);
      this.paint.setShader(this.shader);
      this.drawInnerLeaf(canvas);
      // drawInnerLeaf leaves the paint on FILL with the shader attached. reset clears both, and
      // anti-aliasing is then restored.
      this.paint.reset();
      this.paint.setAntiAlias(true);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      // Unlike drawContent, no shader is set here, so both shapes use the solid secondary colour
      // unless a shader is already on the paint.
      this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
      this.paint.setStyle(Paint.Style.FILL);
      this.drawOuterLeaf(canvas);
      this.drawInnerLeaf(canvas);
   }

   /**
    * The first contour is stroked and the second is filled. Because the path is not reset between
    * them, the fill pass covers both contours.
    */
   public final void drawInnerLeaf(Canvas canvas) {
      this.paint.setStyle(Paint.Style.STROKE);
      this.path.reset();
      // The first contour starts and ends at (+0.218, -0.045) from centre. It is never closed
      // explicitly, but its last quad lands back on the start point.
      this.path.moveTo(this.strokeRect.centerX() + 0.218F * this.innerWidth, this.strokeRect.centerY() - this.innerWidth * 0.045F);
      this.path.quadTo(this.strokeRect.centerX() + 0.205F * this.innerWidth, this.strokeRect.centerY() - 0.23F * this.innerWidth, this.strokeRect.centerX() + 0.05F * this.innerWidth, this.strokeRect.centerY() - 0.26F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.09F * this.innerWidth, this.strokeRect.centerY() - 0.28F * this.innerWidth, this.strokeRect.centerX() - 0.172F * this.innerWidth, this.strokeRect.centerY() - 0.172F * this.innerWidth);
      // This short line steps inward from the top-left end to start the inner return curve. The
      // loop is therefore a hooked band rather than a simple oval.
      this.path.lineTo(this.strokeRect.centerX() - 0.102F * this.innerWidth, this.strokeRect.centerY() - 0.124F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.06F * this.innerWidth, this.strokeRect.centerY() - 0.185F * this.innerWidth, this.strokeRect.centerX() + 0.02F * this.innerWidth, this.strokeRect.centerY() - 0.177F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.12F * this.innerWidth, this.strokeRect.centerY() - 0.165F * this.innerWidth, this.strokeRect.centerX() + 0.13F * this.innerWidth, this.strokeRect.centerY() - 0.072F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.095F * this.innerWidth, this.strokeRect.centerY() - 0.1F * this.innerWidth, this.strokeRect.centerX() - 0.164F * this.innerWidth, this.strokeRect.centerY() + 0.015F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.225F * this.innerWidth, this.strokeRect.centerY() + 0.15F * this.innerWidth, this.strokeRect.centerX() - 0.09F * this.innerWidth, this.strokeRect.centerY() + 0.233F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.01F * this.innerWidth, this.strokeRect.centerY() + 0.263F * this.innerWidth, this.strokeRect.centerX() + 0.05F * this.innerWidth, this.strokeRect.centerY() + 0.248F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.19F * this.innerWidth, this.strokeRect.centerY() + 0.22F * this.innerWidth, this.strokeRect.centerX() + 0.215F * this.innerWidth, this.strokeRect.centerY() + 0.05F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.217F * this.innerWidth, this.strokeRect.centerY() + 0.05F * this.innerWidth, this.strokeRect.centerX() + 0.218F * this.innerWidth, this.strokeRect.centerY() - 0.045F * this.innerWidth);
      canvas.drawPath(this.path, this.paint);
      this.paint.setStyle(Paint.Style.FILL);
      // The Android Path reset does not change the fill type, so EVEN_ODD stays on the shared path
      // for every later shape built on it, including drawOuterLeaf's on the next draw.
      this.path.setFillType(Path.FillType.EVEN_ODD);
      // With no reset, this contour is appended to the stroked one. Where it lies inside the first
      // contour, the even-odd rule leaves the overlap unfilled, and the fill covers the rest of
      // both.
      this.path.moveTo(this.strokeRect.centerX() + 0.132F * this.innerWidth, this.strokeRect.centerY() + this.innerWidth * 0.018F);
      this.path.quadTo(this.strokeRect.centerX() + 0.01F * this.innerWidth, this.strokeRect.centerY() - 0.01F * this.innerWidth, this.strokeRect.centerX() - 0.06F * this.innerWidth, this.strokeRect.centerY() + 0.03F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.123F * this.innerWidth, this.strokeRect.centerY() + 0.07F * this.innerWidth, this.strokeRect.centerX() - 0.087F * this.innerWidth, this.strokeRect.centerY() + 0.13F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.045F * this.innerWidth, this.strokeRect.centerY() + 0.182F * this.innerWidth, this.strokeRect.centerX() + 0.04F * this.innerWidth, this.strokeRect.centerY() + 0.162F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.125F * this.innerWidth, this.strokeRect.centerY() + 0.14F * this.innerWidth, this.strokeRect.centerX() + 0.132F * this.innerWidth, this.strokeRect.centerY() + 0.018F * this.innerWidth);
      this.path.close();
      canvas.drawPath(this.path, this.paint);
   }

   /**
    * The band is one closed contour. It traces the outer edge counter-clockwise on screen, steps
    * in on the right, and traces the inner edge back clockwise. Only the strip between the two
    * edges is filled, which leaves the centre open for drawInnerLeaf.
    */
   public final void drawOuterLeaf(Canvas canvas) {
      this.path.reset();
      // With centre (50, 50) and innerWidth 100, the outer edge starts at (91.7, 31.8), peaks at
      // (50, 1), reaches x 9.8 on the left and bottoms out at (50, 98.2).
      this.path.moveTo(this.strokeRect.centerX() + 0.417F * this.innerWidth, this.strokeRect.centerY() - this.innerWidth * 0.182F);
      this.path.quadTo(this.strokeRect.centerX() + 0.33F * this.innerWidth, this.strokeRect.centerY() - 0.48F * this.innerWidth, this.strokeRect.centerX(), this.strokeRect.centerY() - 0.49F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.32F * this.innerWidth, this.strokeRect.centerY() - 0.48F * this.innerWidth, this.strokeRect.centerX() - 0.402F * this.innerWidth, this.strokeRect.centerY() - 0.18F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.442F * this.innerWidth, this.strokeRect.centerY(), this.strokeRect.centerX() - 0.402F * this.innerWidth, this.strokeRect.centerY() + 0.18F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.3F * this.innerWidth, this.strokeRect.centerY() + 0.48F * this.innerWidth, this.strokeRect.centerX(), this.strokeRect.centerY() + 0.482F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.33F * this.innerWidth, this.strokeRect.centerY() + 0.465F * this.innerWidth, this.strokeRect.centerX() + 0.376F * this.innerWidth, this.strokeRect.centerY() + 0.21F * this.innerWidth);
      // The outer edge ends at (+0.208, -0.045), only 0.01 left of where drawInnerLeaf's contour
      // starts at +0.218, so the two shapes meet at nearly the same point.
      this.path.quadTo(this.strokeRect.centerX() + 0.39F * this.innerWidth, this.strokeRect.centerY() + 0.04F * this.innerWidth, this.strokeRect.centerX() + 0.208F * this.innerWidth, this.strokeRect.centerY() - 0.045F * this.innerWidth);
      // This vertical step of 0.1 of innerWidth joins the outer edge to the inner edge and sets
      // the band's thickness at that spot.
      this.path.lineTo(this.strokeRect.centerX() + 0.208F * this.innerWidth, this.strokeRect.centerY() + 0.055F * this.innerWidth);
      // From here the curves retrace the leaf about 0.1 of innerWidth inside the outer edge, going
      // the opposite way round.
      this.path.quadTo(this.strokeRect.centerX() + 0.35F * this.innerWidth, this.strokeRect.centerY() + 0.15F * this.innerWidth, this.strokeRect.centerX() + 0.25F * this.innerWidth, this.strokeRect.centerY() + 0.3F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.12F * this.innerWidth, this.strokeRect.centerY() + 0.445F * this.innerWidth, this.strokeRect.centerX() - 0.15F * this.innerWidth, this.strokeRect.centerY() + 0.369F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.22F * this.innerWidth, this.strokeRect.centerY() + 0.338F * this.innerWidth, this.strokeRect.centerX() - 0.268F * this.innerWidth, this.strokeRect.centerY() + 0.27F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.415F * this.innerWidth, this.strokeRect.centerY(), this.strokeRect.centerX() - 0.273F * this.innerWidth, this.strokeRect.centerY() - 0.27F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.17F * this.innerWidth, this.strokeRect.centerY() - 0.425F * this.innerWidth, this.strokeRect.centerX() + 0.073F * this.innerWidth, this.strokeRect.centerY() - 0.4F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.274F * this.innerWidth, this.strokeRect.centerY() - 0.37F * this.innerWidth, this.strokeRect.centerX() + 0.338F * this.innerWidth, this.strokeRect.centerY() - 0.162F * this.innerWidth);
      // close adds the segment from (+0.338, -0.162) back to the start at (+0.417, -0.182),
      // sealing the band's top-right end.
      this.path.close();
      canvas.drawPath(this.path, this.paint);
   }

   public LeafGlyph2(Context context, IconConfig config) {
      super(context, config);
   }
}
