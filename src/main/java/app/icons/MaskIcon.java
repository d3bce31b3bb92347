/*
 * Draws a composite icon, made of two vector shapes plus dots and short bars, in coordinates
 * scaled by the inherited innerWidth around the inherited strokeRect. drawContent sets a linear
 * gradient. It draws drawArcShape with the paint's solid colour, then attaches the shader and
 * draws drawLeafPath, and finally resets the paint. drawOverlay draws the same two shapes with
 * whatever paint state it finds. drawOutline draws five circles and three vertical bars in two
 * colours. All methods share the inherited paint, path and rectY objects and the scratch fields
 * halfWidth, spareG, spareI, spareN, spareP, baseX and centerY, which each method overwrites
 * before reading.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.Path.FillType;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Holds no fields of its own; every geometric value comes from inherited state, so the results
 * depend on strokeRect and innerWidth having been set before any draw method runs.
 */
public final class MaskIcon extends IconView {

   public MaskIcon(Context context, IconConfig config) {
      super(context, config);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      // Only passes 35 and 0 to setAngleState; the canvas argument is not used.
      this.setAngleState(35, 0);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // The superclass draws first, so everything drawStyled paints lands on top of it.
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      // Gradient runs from (cx - 0.2w, cy - 0.2w) to (cx + 0.05w, cy + 0.1w); with w = 100 and
      // centre (50, 50) that is (30, 30) to (55, 60).
      RectF rect = this.strokeRect;
      float x0 = rect.centerX() - 0.2F * this.innerWidth;
      float y0 = rect.centerY() - 0.2F * this.innerWidth;
      float x1 = rect.centerX() + 0.05F * this.innerWidth;
      float y1 = rect.centerY() + 0.1F * this.innerWidth;
      this.setLinearShader(x0, y0, x1, y1, 0.0F, 1.0F);
      Paint paint = this.paint;
      // secondaryColor must be bare hex digits, because "#" is prepended here; Color.parseColor
      // throws IllegalArgumentException for a string it cannot parse.
      paint.setColor(Color.parseColor("#" + this.secondaryColor));
      // The arc shape is drawn before the shader is attached, so it uses the solid secondary
      // colour while the leaf below gets the gradient.
      this.drawArcShape(canvas);
      paint.setShader(this.shader);
      this.drawLeafPath(canvas);
      // reset clears the shader, colour, style and anti-aliasing, so anti-aliasing is switched
      // back on for later drawing with this shared paint.
      paint.reset();
      paint.setAntiAlias(true);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      // Sets no colour, shader or style first, so both shapes use the paint exactly as the caller
      // left it.
      this.drawArcShape(canvas);
      this.drawLeafPath(canvas);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      // Negative offset of 2% of the bounds width, for example -4 for a 200-wide bounds.
      float shadowOffset = -(0.02F * this.bounds.width());
      this.expandStrokeRect(shadowOffset);
      Paint paint = this.paint;
      // Colour for the first two circles and both bars that follow.
      ColorUtil.applyHexColor(new StringBuilder("#"), this.secondaryColor, paint);
      RectF rect = this.strokeRect;
      float x0 = this.baseX = rect.centerX();
      float y0 = this.centerY = rect.centerY();
      // h is half of innerWidth, so the dot radius 0.15h is 0.075 × innerWidth, which is 7.5 when
      // innerWidth is 100.
      float h = 0.5F * this.innerWidth;
      this.halfWidth = h;
      float x1 = this.spareI = PathHelper.xMinusPercent(rect, 42.6F, 100.0F, x0);
      // spareN is assigned only here, so all five circles share this one y coordinate and the one
      // radius in spareP.
      float y1 = this.spareN = PathHelper.yMinusPercent(rect, 2.25F, 100.0F, y0);
      float r = this.spareP = 0.15F * h;
      canvas.drawCircle(x1, y1, r, paint);
      // Second dot sits just left of the centre, offset by 0.25% of the rect width.
      x0 = this.spareI = this.baseX - rect.width() * 0.0025F;
      y0 = this.spareN;
      r = this.spareP;
      canvas.drawCircle(x0, y0, r, paint);
      x0 = this.baseX;
      h = this.halfWidth;
      y0 = this.centerY;
      // Vertical bar (both ends share x) at cx - 0.995h, running from 0.21h above the centre down
      // to it; with h = 50 that is x = cx - 49.75 from cy - 10.5 to cy.
      canvas.drawLine(x0 - 0.995F * h, y0 - 0.21F * h, x0 - 0.995F * h, y0, paint);
      x0 = this.baseX;
      h = this.halfWidth;
      y0 = this.centerY;
      // Same bar shape, at cx + 0.139h, which is cx + 6.95 when h = 50.
      canvas.drawLine(x0 + 0.139F * h, y0 - 0.21F * h, x0 + 0.139F * h, y0, paint);
      // Switches to the tertiary colour for the remaining three circles and the last bar.
      ColorUtil.applyHexColor(new StringBuilder("#"), this.tertiaryColor, paint);
      x0 = this.spareI = PathHelper.xMinusPercent(rect, 21.4F, 100.0F, this.baseX);
      y0 = this.spareN;
      r = this.spareP;
      canvas.drawCircle(x0, y0, r, paint);
      x0 = this.baseX;
      h = this.halfWidth;
      y0 = this.centerY;
      // This bar hangs below the centre instead, from cy + 0.205h up to cy, at x = cx - 0.2825h.
      canvas.drawLine(x0 - 0.2825F * h, y0 + 0.205F * h, x0 - 0.2825F * h, y0, paint);
      // The last two dots use xPlusPercent with nearly the same percentages as the left-hand dots
      // (42.6 and 21.15 against 42.6 and 21.4).
      x0 = this.spareI = PathHelper.xPlusPercent(rect, 42.6F, 100.0F, this.baseX);
      y0 = this.spareN;
      r = this.spareP;
      canvas.drawCircle(x0, y0, r, paint);
      x0 = this.spareI = PathHelper.xPlusPercent(rect, 21.15F, 100.0F, this.baseX);
      y0 = this.spareN;
      r = this.spareP;
      canvas.drawCircle(x0, y0, r, paint);
   }

   /**
    * Strokes one long outline and then fills small discs on the same path object; it leaves the
    * paint in FILL style and halfWidth, spareG and rectY holding its last values.
    */
   public final void drawArcShape(Canvas canvas) {
      Paint paint = this.paint;
      paint.setStyle(Style.STROKE);
      Path path = this.path;
      // The shared path is cleared because it still holds whatever the previous draw built.
      path.reset();
      RectF rect = this.strokeRect;
      // The outline starts 0.38 × innerWidth in from the rect's left edge and works rightward
      // along the centre line.
      float startX = rect.left + 0.38F * this.innerWidth;
      float startY = rect.centerY();
      DrawHelper.moveToMulAdd(this.innerWidth, 0.077F, startY, path, startX);
      startX = rect.left + 0.38F * this.innerWidth;
      startY = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.103F, startY, path, startX);
      float endX = rect.left + 0.47F * this.innerWidth;
      float endY = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.103F, endY, path, endX);
      float j0x = rect.centerX() + 0.035F * this.innerWidth;
      float j0y = rect.centerY() + 0.093F * this.innerWidth;
      endX = rect.centerX() + 0.05F * this.innerWidth;
      endY = rect.centerY() + 0.035F * this.innerWidth;
      // Quadratic curve whose control point (cx + 0.035w, cy + 0.093w) bends the lower edge into
      // the ring section.
      path.quadTo(j0x, j0y, endX, endY);
      endX = rect.centerX() + 0.061F * this.innerWidth;
      endY = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.035F, endY, path, endX);
      // Ring radius of 0.107 × innerWidth, shared by the three arcs that follow; with w = 100 each
      // oval is 21.4 wide.
      this.halfWidth = 0.107F * this.innerWidth;
      endX = this.spareG = rect.centerX() + 0.163F * this.innerWidth;
      RectF oval = this.rectY;
      oval.set(endX - this.halfWidth, rect.centerY() - this.halfWidth, this.spareG + this.halfWidth, rect.centerY() + this.halfWidth);
      // A negative sweep goes counter-clockwise on screen, from 161° down to 19° through 90°, so
      // this traces the lower side of the first ring; arcTo joins the current point to the arc's
      // start with a straight line.
      path.arcTo(oval, 161.0F, -142.0F);
      endX = this.spareG = rect.centerX() + 0.378F * this.innerWidth;
      oval.set(endX - this.halfWidth, rect.centerY() - this.halfWidth, this.spareG + this.halfWidth, rect.centerY() + this.halfWidth);
      // Sweeping -322° goes almost all the way round the second ring, at cx + 0.378w, and stops at
      // 199°.
      path.arcTo(oval, 161.0F, -322.0F);
      endX = this.spareG = rect.centerX() + 0.163F * this.innerWidth;
      oval.set(endX - this.halfWidth, rect.centerY() - this.halfWidth, this.spareG + this.halfWidth, rect.centerY() + this.halfWidth);
      // From -19° to -161° through -90°, so the return trip runs over the top of the first ring.
      path.arcTo(oval, -19.0F, -142.0F);
      endX = rect.centerX() + 0.05F * this.innerWidth;
      endY = rect.centerY();
      // These steps mirror the lower edge above the centre line, with the same quad control but a
      // negated y offset.
      SharedHelpers.lineToMulSub(this.innerWidth, 0.035F, endY, path, endX);
      j0x = rect.centerX() + 0.035F * this.innerWidth;
      j0y = rect.centerY() - 0.093F * this.innerWidth;
      endX = rect.left + 0.47F * this.innerWidth;
      endY = rect.centerY() - 0.103F * this.innerWidth;
      path.quadTo(j0x, j0y, endX, endY);
      endX = rect.left + 0.38F * this.innerWidth;
      endY = rect.centerY();
      SharedHelpers.lineToMulSub(this.innerWidth, 0.103F, endY, path, endX);
      endX = rect.left + 0.38F * this.innerWidth;
      endY = rect.centerY();
      PathHelper.lineToScaled(this.innerWidth, 0.04F, endY, path, endX);
      // Draws the outline while the style is still STROKE.
      canvas.drawPath(path, paint);
      paint.setStyle(Style.FILL);
      // The path is not reset here, so the contours added below join the outline already in it;
      // even-odd filling leaves any area covered by two contours unfilled.
      path.setFillType(FillType.EVEN_ODD);
      startX = rect.centerX() - 0.07F * this.innerWidth;
      startY = rect.centerY();
      // Half-disc: a vertical edge at cx - 0.07w, from cy - 0.057w to cy + 0.057w, closed by an
      // arc around cx - 0.05w that sweeps from 80° to -80° through 0°, the right-hand side.
      DrawHelper.moveToMulSub(this.innerWidth, 0.057F, startY, path, startX);
      startX = rect.centerX() - 0.07F * this.innerWidth;
      startY = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.057F, startY, path, startX);
      this.halfWidth = 0.0575F * this.innerWidth;
      endX = this.spareG = rect.centerX() - 0.05F * this.innerWidth;
      oval.set(endX - this.halfWidth, rect.centerY() - this.halfWidth, this.spareG + this.halfWidth, rect.centerY() + this.halfWidth);
      path.arcTo(oval, 80.0F, -160.0F);
      path.close();
      endX = this.spareG = rect.centerX() + 0.163F * this.innerWidth;
      // Two full discs of radius 0.0575w on the same centres as the two ring arcs, cx + 0.163w and
      // cx + 0.378w.
      path.addCircle(endX, rect.centerY(), this.halfWidth, Direction.CW);
      endX = this.spareG = rect.centerX() + 0.378F * this.innerWidth;
      path.addCircle(endX, rect.centerY(), this.halfWidth, Direction.CW);
      canvas.drawPath(path, paint);
   }

   /**
    * Builds a closed outline along the left part of the rect, from about 0.014w to 0.365w from the
    * left edge, and strokes it; then, without resetting the path, it adds three small closed
    * contours and fills everything with even-odd.
    */
   public final void drawLeafPath(Canvas canvas) {
      Paint paint = this.paint;
      paint.setStyle(Style.STROKE);
      Path path = this.path;
      path.reset();
      RectF rect = this.strokeRect;
      // Starts at the left end, 0.103w above the centre, then drops to the same height below it
      // before running right.
      float startX = rect.left + 0.014F * this.innerWidth;
      float startY = rect.centerY();
      DrawHelper.moveToMulSub(this.innerWidth, 0.103F, startY, path, startX);
      startX = rect.left + 0.014F * this.innerWidth;
      startY = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.103F, startY, path, startX);
      float leftEnd = rect.left + 0.13F * this.innerWidth;
      float topEnd = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.103F, topEnd, path, leftEnd);
      float j0x = rect.left + 0.17F * this.innerWidth;
      float j0y = rect.centerY() + 0.1F * this.innerWidth;
      float j1x = rect.left + 0.183F * this.innerWidth;
      float j1y = rect.centerY() + 0.068F * this.innerWidth;
      // Each quadTo takes a control point and an end point; this run of curves forms the lower,
      // scalloped edge.
      path.quadTo(j0x, j0y, j1x, j1y);
      float x1 = rect.left + 0.198F * this.innerWidth;
      float y1 = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.068F, y1, path, x1);
      j0x = rect.left + 0.21F * this.innerWidth;
      j0y = rect.centerY() + 0.105F * this.innerWidth;
      j1x = rect.left + 0.25F * this.innerWidth;
      j1y = rect.centerY() + 0.105F * this.innerWidth;
      path.quadTo(j0x, j0y, j1x, j1y);
      j0x = rect.left + 0.292F * this.innerWidth;
      j0y = rect.centerY() + 0.105F * this.innerWidth;
      j1x = rect.left + 0.312F * this.innerWidth;
      j1y = rect.centerY() + 0.081F * this.innerWidth;
      path.quadTo(j0x, j0y, j1x, j1y);
      j0x = rect.left + 0.328F * this.innerWidth;
      j0y = rect.centerY() + 0.117F * this.innerWidth;
      j1x = rect.left + 0.34F * this.innerWidth;
      j1y = rect.centerY() + 0.102F * this.innerWidth;
      path.quadTo(j0x, j0y, j1x, j1y);
      // Vertical segment at 0.365w from the left edge, stepping from 0.077w to 0.04w below the
      // centre, then to 0.05w above it.
      float x0 = rect.left + 0.365F * this.innerWidth;
      float y0 = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.077F, y0, path, x0);
      x0 = rect.left + 0.365F * this.innerWidth;
      y0 = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.04F, y0, path, x0);
      x0 = rect.left + 0.365F * this.innerWidth;
      y0 = rect.centerY();
      SharedHelpers.lineToMulSub(this.innerWidth, 0.05F, y0, path, x0);
      float j0x0 = rect.left + 0.353F * this.innerWidth;
      float j0y0 = rect.centerY() - 0.105F * this.innerWidth;
      float j1x0 = rect.left + 0.28F * this.innerWidth;
      float j1y0 = rect.centerY() - 0.106F * this.innerWidth;
      // Upper edge, which curves back left and then dips down to 0.037w above the centre.
      path.quadTo(j0x0, j0y0, j1x0, j1y0);
      float j0x1 = rect.left + 0.197F * this.innerWidth;
      float j0y1 = rect.centerY() - 0.105F * this.innerWidth;
      float j1x1 = rect.left + 0.197F * this.innerWidth;
      float j1y1 = rect.centerY() - 0.037F * this.innerWidth;
      path.quadTo(j0x1, j0y1, j1x1, j1y1);
      float x = rect.left + 0.25F * this.innerWidth;
      float y = rect.centerY();
      SharedHelpers.lineToMulSub(this.innerWidth, 0.037F, y, path, x);
      float j0x2 = rect.left + 0.252F * this.innerWidth;
      float j0y2 = rect.centerY() - 0.066F * this.innerWidth;
      float j1x2 = rect.left + 0.285F * this.innerWidth;
      float j1y2 = rect.centerY() - 0.065F * this.innerWidth;
      path.quadTo(j0x2, j0y2, j1x2, j1y2);
      float j0x3 = rect.left + 0.313F * this.innerWidth;
      float j0y3 = rect.centerY() - 0.064F * this.innerWidth;
      float j1x3 = rect.left + 0.315F * this.innerWidth;
      float j1y3 = rect.centerY() - 0.045F * this.innerWidth;
      path.quadTo(j0x3, j0y3, j1x3, j1y3);
      x = rect.left + 0.315F * this.innerWidth;
      y = rect.centerY();
      SharedHelpers.lineToMulSub(this.innerWidth, 0.018F, y, path, x);
      x = rect.left + 0.25F * this.innerWidth;
      y = rect.centerY();
      SharedHelpers.lineToMulSub(this.innerWidth, 0.018F, y, path, x);
      float j0x4 = rect.left + 0.213F * this.innerWidth;
      float j0y4 = rect.centerY() - 0.018F * this.innerWidth;
      float j1x4 = rect.left + 0.198F * this.innerWidth;
      float j1y4 = rect.centerY() + 0.018F * this.innerWidth;
      path.quadTo(j0x4, j0y4, j1x4, j1y4);
      x0 = rect.left + 0.185F * this.innerWidth;
      y0 = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.018F, y0, path, x0);
      float j0x5 = rect.left + 0.183F * this.innerWidth;
      float j0y5 = rect.centerY() + 0.002F * this.innerWidth;
      float j1x5 = rect.left + 0.162F * this.innerWidth;
      float j1y5 = rect.centerY() - 0.005F * this.innerWidth;
      path.quadTo(j0x5, j0y5, j1x5, j1y5);
      float j0x6 = rect.left + 0.184F * this.innerWidth;
      float j0y6 = rect.centerY() - 0.02F * this.innerWidth;
      float j1x6 = rect.left + 0.183F * this.innerWidth;
      float j1y6 = rect.centerY() - 0.05F * this.innerWidth;
      path.quadTo(j0x6, j0y6, j1x6, j1y6);
      float j0x7 = rect.left + 0.18F * this.innerWidth;
      float j0y7 = rect.centerY() - 0.1F * this.innerWidth;
      float j1x7 = rect.left + 0.123F * this.innerWidth;
      float j1y7 = rect.centerY() - 0.103F * this.innerWidth;
      path.quadTo(j0x7, j0y7, j1x7, j1y7);
      // Closing draws a straight line from the last point back to the starting point.
      path.close();
      canvas.drawPath(path, paint);
      paint.setStyle(Style.FILL);
      // Even-odd again, as in drawArcShape; the stroked outline is still part of the path for this
      // fill.
      path.setFillType(FillType.EVEN_ODD);
      // Upper small shape: a vertical edge at 0.067w, then a curve to 0.118w; the lower one after
      // it is nearly a mirror but uses 0.122w and 0.154w in place of 0.118w and 0.15w.
      startX = rect.left + 0.067F * this.innerWidth;
      startY = rect.centerY();
      DrawHelper.moveToMulSub(this.innerWidth, 0.056F, startY, path, startX);
      startX = rect.left + 0.067F * this.innerWidth;
      startY = rect.centerY();
      SharedHelpers.lineToMulSub(this.innerWidth, 0.019F, startY, path, startX);
      leftEnd = rect.left + 0.118F * this.innerWidth;
      topEnd = rect.centerY();
      SharedHelpers.lineToMulSub(this.innerWidth, 0.019F, topEnd, path, leftEnd);
      j0x = rect.left + 0.15F * this.innerWidth;
      j0y = rect.centerY() - 0.037F * this.innerWidth;
      j1x = rect.left + 0.118F * this.innerWidth;
      j1y = rect.centerY() - 0.056F * this.innerWidth;
      path.quadTo(j0x, j0y, j1x, j1y);
      path.close();
      startX = rect.left + 0.067F * this.innerWidth;
      startY = rect.centerY();
      DrawHelper.moveToMulAdd(this.innerWidth, 0.056F, startY, path, startX);
      startX = rect.left + 0.067F * this.innerWidth;
      startY = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.019F, startY, path, startX);
      leftEnd = rect.left + 0.122F * this.innerWidth;
      topEnd = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.019F, topEnd, path, leftEnd);
      j0x = rect.left + 0.154F * this.innerWidth;
      j0y = rect.centerY() + 0.037F * this.innerWidth;
      j1x = rect.left + 0.122F * this.innerWidth;
      j1y = rect.centerY() + 0.056F * this.innerWidth;
      path.quadTo(j0x, j0y, j1x, j1y);
      path.close();
      // Third shape sits below the centre between about 0.245w and 0.315w, closed back to its
      // start at 0.315w.
      startX = rect.left + 0.315F * this.innerWidth;
      startY = rect.centerY();
      DrawHelper.moveToMulAdd(this.innerWidth, 0.018F, startY, path, startX);
      startX = rect.left + 0.315F * this.innerWidth;
      startY = rect.centerY();
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.04F, startY, path, startX);
      leftEnd = rect.left + 0.303F * this.innerWidth;
      topEnd = rect.centerY() + 0.065F * this.innerWidth;
      float rightStart = rect.left + 0.27F * this.innerWidth;
      float bottomStart = rect.centerY() + 0.063F * this.innerWidth;
      path.quadTo(leftEnd, topEnd, rightStart, bottomStart);
      j0x = rect.left + 0.245F * this.innerWidth;
      j0y = rect.centerY() + 0.06F * this.innerWidth;
      j1x = rect.left + 0.245F * this.innerWidth;
      j1y = rect.centerY() + 0.043F * this.innerWidth;
      path.quadTo(j0x, j0y, j1x, j1y);
      j0x = rect.left + 0.243F * this.innerWidth;
      j0y = rect.centerY() + 0.018F * this.innerWidth;
      j1x = rect.left + 0.27F * this.innerWidth;
      j1y = rect.centerY() + 0.018F * this.innerWidth;
      path.quadTo(j0x, j0y, j1x, j1y);
      path.close();
      // The fill covers the outline contour and all three small contours together.
      canvas.drawPath(path, paint);
   }
}
