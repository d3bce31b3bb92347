/*
 * Draws a bottle icon on a Canvas using curves whose every coordinate is an edge of rectL plus or
 * minus a fraction of innerWidth. It has three variants: drawContent paints a filled body with a
 * shaded top region, drawOutline strokes a line drawing, and drawOverlay fills a solid silhouette.
 * All three share the inherited paint and path, and each resets the path before building its first
 * contour. drawDot and getLowerPartPath are reused pieces. The dot is drawn first in the filled
 * variants, and the lower inner contour is appended to an outer contour that is already built, so
 * the even-odd fill rule cuts it out as a hole. Right-hand points mirror left-hand ones by
 * subtracting from rect.right the same fractions that left points add to rect.left.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Keeps no geometry of its own: every method reads rectL and innerWidth when it draws, so changing
 * either between frames moves and rescales the whole icon with no other update.
 */
public final class BottleIcon extends IconView {
   // Appends the lower inner contour of the bottle to the current path.
   private void getLowerPartPath() {
      // Does not reset the path, so the caller's contour stays in place; both callers set EVEN_ODD
      // first so that this contour becomes a hole when the path is filled. It opens with the move
      // helper rather than a line, which starts a separate subpath instead of joining the caller's
      // contour.
      Path p = this.path;
      RectF rect = this.rectL;
      float edge = rect.left;
      float w = this.innerWidth;
      float base = rect.top;
      // Starts at the left shoulder: with innerWidth 100 the x is rect.left + 19, and the helper
      // also receives the fraction 0.45 and rect.top.
      DrawHelper.moveToMulAdd(w, 0.45F, base, p, edge + w * 0.19F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.45F, base, p, edge - w * 0.19F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.bottom;
      // The six quadratic segments run down the right wall, round the base and climb the left
      // wall; each left point adds to rect.left the same fraction its right twin subtracts from
      // rect.right, for example 0.37 and 0.44.
      p.quadTo(edge - w * 0.155F, base - w * 0.4F, edge - w * 0.37F, base - w * 0.405F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.bottom;
      p.quadTo(edge - w * 0.46F, base - w * 0.39F, edge - w * 0.44F, base - w * 0.25F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.bottom;
      // The lowest inner point is at rect.left + 0.5 * innerWidth, 0.065 * innerWidth above
      // rect.bottom; with innerWidth 100 that is 6.5 px up, leaving a 5.5 px band above the outer
      // base, which both callers place 1 px above rect.bottom.
      p.quadTo(edge - w * 0.39F, base - w * 0.06F, rect.left + 0.5F * w, base - w * 0.065F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.bottom;
      p.quadTo(edge + w * 0.39F, base - 0.06F * w, edge + w * 0.44F, base - w * 0.25F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.bottom;
      p.quadTo(edge + 0.46F * w, base - 0.39F * w, edge + 0.37F * w, base - w * 0.405F);
      edge = rect.left;
      w = this.innerWidth;
      // Ends at x = rect.left + 0.19 * innerWidth, the x the contour began at; the contour is left
      // open and a fill treats it as closed.
      p.quadTo(edge + w * 0.155F, rect.bottom - w * 0.4F, edge + w * 0.19F, rect.top + w * 0.45F);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      // Paints in three passes with the one paint: first the dot, then the hollow body in
      // secondaryColor, then the top region with the shader field.
      RectF rect = this.rectL;
      float startX = rect.centerX() - this.innerWidth * 0.35F;
      float startY = rect.centerY() - this.innerWidth * 0.15F;
      float endX = rect.centerX() + this.innerWidth * 0.01F;
      // With innerWidth 100 and centre (cx, cy), the gradient runs diagonally from (cx - 35, cy -
      // 15) to (cx + 1, cy + 20).
      this.setLinearShader(startX, startY, endX, rect.centerY() + this.innerWidth * 0.2F, 0.0F, 1.0F);
      Paint p = this.paint;
      ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
      p.setStrokeWidth(this.innerWidth * 0.01F);
      // drawDot resets the shared path and sets FILL style, so it must run before the body contour
      // is built; calling it after close() would erase the body.
      this.drawDot(canvas);
      p.setStyle(Paint.Style.STROKE);
      Path path = this.path;
      // The outer body contour starts at the right neck, 0.155 of innerWidth in from rect.right.
      // It runs down the right wall to a base 0.01 * innerWidth above rect.bottom, climbs the left
      // wall to the mirrored neck point, and close() joins the two ends.
      path.reset();
      float edge = rect.right;
      float w = this.innerWidth;
      float base = rect.top;
      DrawHelper.moveToMulAdd(w, 0.385F, base, path, edge - w * 0.155F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - w * 0.127F, base + w * 0.4F, edge - w * 0.13F, base + w * 0.41F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.bottom;
      path.quadTo(edge - w * 0.11F, base - 0.33F * w, edge - w * 0.34F, base - w * 0.345F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.bottom;
      path.quadTo(edge - w * 0.38F, base - w * 0.345F, edge - w * 0.39F, base - w * 0.3F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.bottom;
      path.quadTo(edge - w * 0.31F, base - w * 0.01F, edge - 0.5F * w, base - w * 0.01F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.bottom;
      path.quadTo(edge + w * 0.31F, base - 0.02F * w, edge + w * 0.39F, base - w * 0.3F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.bottom;
      path.quadTo(edge + w * 0.38F, base - 0.36F * w, edge + w * 0.31F, base - w * 0.345F);
      edge = rect.left;
      w = this.innerWidth;
      path.quadTo(edge + w * 0.12F, rect.bottom - w * 0.34F, edge + w * 0.13F, rect.top + w * 0.41F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + w * 0.14F, base + 0.39F * w, edge + w * 0.155F, base + w * 0.385F);
      path.close();
      p.setStyle(Paint.Style.FILL);
      // EVEN_ODD makes points that lie inside both this contour and the inner one appended next
      // count as outside, so only the band between them, the bottle wall, is painted.
      path.setFillType(Path.FillType.EVEN_ODD);
      this.getLowerPartPath();
      canvas.drawPath(path, p);
      // reset clears the contours but keeps the EVEN_ODD fill type set above; this second fill
      // uses the shader field rather than the flat color.
      p.setShader(shader);
      p.setStyle(Paint.Style.FILL);
      path.reset();
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      // Traces the top region: a top edge, a right side and short inward steps given to the
      // helpers, then quadratic curves back to the left that dip between 0.19 and 0.32 of
      // innerWidth below rect.top, forming the wavy lower edge of the region.
      DrawHelper.moveToMulAdd(w, 0.01F, base, path, edge + w * 0.16F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.01F, base, path, edge - w * 0.16F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - w * 0.135F, base + 0.01F * w, edge - w * 0.13F, base + w * 0.04F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.385F, base, path, edge - w * 0.155F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.385F, base, path, edge - w * 0.21F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.21F, base, path, edge - w * 0.2F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - w * 0.24F, base + 0.19F * w, edge - 0.315F * w, base + w * 0.27F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - w * 0.4F, base + 0.31F * w, edge - 0.43F * w, base + w * 0.2F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - 0.47F * w, base + 0.125F * w, rect.left + 0.485F * w, base + w * 0.23F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + w * 0.4F, base + 0.32F * w, edge + w * 0.34F, base + w * 0.22F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + 0.32F * w, base + 0.195F * w, edge + 0.29F * w, base + w * 0.24F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + 0.25F * w, base + 0.28F * w, edge + w * 0.21F, base + w * 0.27F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.385F, base, path, edge + w * 0.21F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.385F, base, path, edge + w * 0.155F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.04F, base, path, edge + w * 0.13F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + w * 0.135F, base + 0.01F * w, edge + w * 0.16F, base + w * 0.01F);
      canvas.drawPath(path, p);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      // Strokes two open contours at strokeWidth: the body outline around a narrow stem, then a
      // profile along the top. Every y is rect.top plus a fraction of innerWidth, up to 1.02, so
      // the drawing's height follows innerWidth and never reads rect.bottom.
      Paint p = this.paint;
      p.setStyle(Paint.Style.STROKE);
      p.setStrokeWidth(strokeWidth);
      ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
      Path path = this.path;
      path.reset();
      RectF rect = this.rectL;
      float edge = rect.left;
      float w = this.innerWidth;
      float base = rect.top;
      DrawHelper.moveToMulAdd(w, 0.4F, base, path, edge + w * 0.12F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.54F, base, path, edge + w * 0.12F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + w * 0.13F, base + 0.6F * w, edge + w * 0.2F, base + w * 0.6F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.6F, base, path, edge + w * 0.36F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + w * 0.43F, base + 0.6F * w, edge + w * 0.43F, base + w * 0.68F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.93F, base, path, edge + w * 0.43F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      float opposite = rect.right;
      // Both control points lie 1.02 * innerWidth below rect.top and the endpoints lie at 0.93, so
      // at its midpoint the curve reaches 0.125*0.93*2 + 0.375*1.02*2 = 0.9975; with innerWidth
      // 100 the stem's bottom bulges about 6.75 px below its ends.
      path.cubicTo(edge + w * 0.43F, base + 1.02F * w, opposite - w * 0.43F, base + w * 1.02F, opposite - w * 0.43F, base + w * 0.93F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.68F, base, path, edge - w * 0.43F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - w * 0.43F, base + 0.6F * w, edge - w * 0.36F, base + w * 0.6F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.6F, base, path, edge - w * 0.2F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - w * 0.13F, base + 0.6F * w, edge - w * 0.12F, base + w * 0.54F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.4F, base, path, edge - w * 0.12F);
      // The second contour is built only after this nested helper call returns, and the call
      // receives the canvas, path, paint and tertiaryColor, so whatever it does to them happens
      // between the two contours.
      DrawHelper.appendColorReset(
         SharedHelpers.drawAndStartColor(canvas, path, p, "#"),
         tertiaryColor,
         p,
         path
      );
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      DrawHelper.moveToMulAdd(w, 0.3F, base, path, edge + w * 0.12F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.07F, base, path, edge + w * 0.12F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + w * 0.12F, base + 0.01F * w, edge + w * 0.18F, base + w * 0.01F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.01F, base, path, edge + w * 0.24F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.12F, base, path, edge + w * 0.24F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      // The top profile dips below the top edge three times, in cubic bumps whose control points
      // sit 0.19, 0.24 and 0.16 of innerWidth below rect.top; the middle bump spans from rect.left
      // + 0.45 to rect.right - 0.45 of innerWidth.
      path.cubicTo(edge + w * 0.24F, base + 0.19F * w, edge + w * 0.345F, base + 0.19F * w, edge + w * 0.345F, base + w * 0.12F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.01F, base, path, edge + 0.345F * w);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.01F, base, path, edge + w * 0.45F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.17F, base, path, edge + w * 0.45F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      opposite = rect.right;
      path.cubicTo(edge + w * 0.45F, base + w * 0.24F, opposite - w * 0.45F, base + w * 0.24F, opposite - w * 0.45F, base + w * 0.17F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.01F, base, path, edge - 0.45F * w);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.01F, base, path, edge - w * 0.34F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.09F, base, path, edge - w * 0.34F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.cubicTo(edge - w * 0.34F, base + 0.16F * w, edge - w * 0.24F, base + 0.16F * w, edge - w * 0.24F, base + w * 0.09F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.01F, base, path, edge - 0.24F * w);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.01F, base, path, edge - w * 0.18F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - w * 0.12F, base + 0.01F * w, edge - w * 0.12F, base + w * 0.07F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.3F, base, path, edge - 0.12F * w);
      canvas.drawPath(path, p);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      // Fills the whole silhouette in a single draw: one closed outer outline of the cap and body,
      // with two holes cut out by the even-odd rule.
      Paint p = this.paint;
      // The string '#' followed by secondaryColor must parse as a color, as in '#ff0000';
      // otherwise Color.parseColor throws IllegalArgumentException before anything is drawn.
      p.setColor(Color.parseColor("#" + secondaryColor));
      this.drawDot(canvas);
      p.setStyle(Paint.Style.STROKE);
      Path path = this.path;
      path.reset();
      RectF rect = this.rectL;
      float edge = rect.left;
      float w = this.innerWidth;
      float base = rect.top;
      // Unlike drawContent's body contour, this one also takes in the top edge and the cap sides,
      // so a single contour encloses the whole bottle; from the right neck down and around, it
      // repeats drawContent's body coordinates.
      DrawHelper.moveToMulAdd(w, 0.01F, base, path, edge + w * 0.16F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.01F, base, path, edge - w * 0.16F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - w * 0.143F, base + 0.01F * w, edge - w * 0.13F, base + w * 0.04F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.385F, base, path, edge - w * 0.155F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - w * 0.127F, base + w * 0.4F, edge - w * 0.13F, base + w * 0.41F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.bottom;
      path.quadTo(edge - w * 0.11F, base - 0.33F * w, edge - w * 0.34F, base - w * 0.345F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.bottom;
      path.quadTo(edge - w * 0.38F, base - w * 0.345F, edge - w * 0.39F, base - w * 0.3F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.bottom;
      path.quadTo(edge - w * 0.31F, base - w * 0.01F, edge - 0.5F * w, base - w * 0.01F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.bottom;
      path.quadTo(edge + w * 0.31F, base - 0.02F * w, edge + w * 0.39F, base - w * 0.3F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.bottom;
      path.quadTo(edge + w * 0.38F, base - 0.36F * w, edge + w * 0.31F, base - w * 0.345F);
      edge = rect.left;
      w = this.innerWidth;
      path.quadTo(edge + w * 0.12F, rect.bottom - w * 0.34F, edge + w * 0.13F, rect.top + w * 0.41F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + w * 0.14F, base + 0.39F * w, edge + w * 0.155F, base + w * 0.385F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.04F, base, path, edge + w * 0.13F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + w * 0.14F, base + 0.012F * w, edge + w * 0.16F, base + w * 0.01F);
      path.close();
      p.setStyle(Paint.Style.FILL);
      // The fill type is set before the holes are appended, and all three contours share one path,
      // so EVEN_ODD can subtract the two inner ones from the outer one.
      path.setFillType(Path.FillType.EVEN_ODD);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      // Reuses drawContent's wavy curve but closes it against a straight edge at fraction 0.38, so
      // this hole is the band beneath the wave. It is left open, and the move inside
      // getLowerPartPath starts the next contour.
      DrawHelper.moveToMulAdd(w, 0.38F, base, path, edge + w * 0.21F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.38F, base, path, edge - w * 0.21F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      SharedHelpers.lineToMulAdd(w, 0.21F, base, path, edge - w * 0.2F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - w * 0.24F, base + 0.19F * w, edge - 0.315F * w, base + w * 0.27F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - w * 0.4F, base + w * 0.31F, edge - 0.43F * w, base + w * 0.2F);
      edge = rect.right;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge - 0.47F * w, base + 0.125F * w, rect.left + 0.485F * w, base + w * 0.23F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + w * 0.4F, base + 0.32F * w, edge + w * 0.34F, base + w * 0.22F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + 0.32F * w, base + 0.195F * w, edge + 0.29F * w, base + w * 0.24F);
      edge = rect.left;
      w = this.innerWidth;
      base = rect.top;
      path.quadTo(edge + 0.25F * w, base + 0.28F * w, edge + w * 0.21F, base + w * 0.27F);
      this.getLowerPartPath();
      canvas.drawPath(path, p);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // The base class draws first, so anything it paints lies beneath this icon's drawing on the
      // canvas.
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      // Draws nothing itself; it only passes 40 and 45 to setAngleState.
      this.setAngleState(40, 45);
   }

   /**
    * Fills a circle of radius 0.045 * innerWidth, centred at rect.left + 0.5 * innerWidth and
    * 0.148 * innerWidth above rect.bottom. With innerWidth 100 it spans 10.3 to 19.3 px above the
    * bottom, inside the lower hole, whose lowest inner point is 6.5 px up. It resets the shared
    * path and leaves the paint in FILL style.
    */
   public final void drawDot(Canvas canvas) {
      Paint p = this.paint;
      p.setStyle(Paint.Style.FILL);
      Path path = this.path;
      path.reset();
      RectF rect = this.rectL;
      float w = this.innerWidth;
      path.addCircle(rect.left + w * 0.5F, rect.bottom - 0.148F * w, w * 0.045F, Path.Direction.CW);
      canvas.drawPath(path, p);
   }

   public BottleIcon(Context context, IconConfig config) {
      super(context, config);
   }
}
