/*
 * Draws one scalable icon on an Android Canvas. Every shape is a Path whose points are the center
 * of strokeRect plus fixed multiples of innerWidth, so the figure grows with innerWidth and stays
 * centered on strokeRect. Three shape builders share the inherited path, rectY and paint fields:
 * drawBody traces a filled outline with cut-out details, drawHighlight a small patch, and drawDash
 * a small mark placed at a given anchor. drawContent, drawOutline and drawOverlay stack those
 * builders in different orders with different paint setups. Each builder resets path before
 * tracing and draws it at the end, so no shape carries into the next call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Declares no fields of its own. All geometry and paint state comes from IconView, so the three
 * drawing modes differ only in how the shared paint is set up before each builder runs.
 */
public final class PathIconView5 extends IconView {
   public PathIconView5(Context context, IconConfig config) {
      super(context, config);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      // The gradient runs vertically along the center line, from 0.47 innerWidth below the center
      // to 0.37 above it. With innerWidth 100 and a center at (50, 50), that is from y 97 up to y
      // 13, spanning the body's vertical extent.
      this.setLinearShader(this.strokeRect.centerX(), this.strokeRect.centerY() + 0.47F * this.innerWidth, this.strokeRect.centerX(), this.strokeRect.centerY() - 0.37F * this.innerWidth, 0.0F, 1.0F);
      // The color is parsed from the secondaryColor string with a leading '#' added. This means
      // the string must hold only the hex digits; a value that already has '#' or is not valid hex
      // makes Color.parseColor throw.
      this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
      this.drawBody(canvas);
      // The shader is attached to the paint only after drawBody has run, so the highlight and all
      // three dashes are painted with it.
      this.paint.setShader(this.shader);
      this.drawHighlight(canvas);
      // The three dash anchors are the same in all three drawing modes. With innerWidth 100 and a
      // center at (50, 50), they land at (7.75, 62.5), (22.5, 77) and (27.75, 56.85).
      this.drawDash(this.strokeRect.centerX() - 0.4225F * this.innerWidth, this.strokeRect.centerY() + 0.125F * this.innerWidth, canvas);
      this.drawDash(this.strokeRect.centerX() - 0.275F * this.innerWidth, this.strokeRect.centerY() + 0.27F * this.innerWidth, canvas);
      this.drawDash(this.strokeRect.centerX() - 0.2225F * this.innerWidth, this.strokeRect.centerY() + 0.0685F * this.innerWidth, canvas);
      // Paint.reset clears the shader, color, style and flags, including anti-aliasing.
      // Anti-aliasing is turned back on so later users of the shared paint start from a known
      // state without the gradient.
      this.paint.reset();
      this.paint.setAntiAlias(true);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      // The shared paint is set up with Paint.Style.FILL and the tertiary color. The dashes drawn
      // next use that color; they are painted before the body, so the body covers them wherever
      // the two overlap.
      ColorUtil.applyColor(PaintFactory.prepare(this.paint, Paint.Style.FILL, "#"), this.tertiaryColor, this.paint);
      this.drawDash(this.strokeRect.centerX() - 0.4225F * this.innerWidth, this.strokeRect.centerY() + 0.125F * this.innerWidth, canvas);
      this.drawDash(this.strokeRect.centerX() - 0.275F * this.innerWidth, this.strokeRect.centerY() + 0.27F * this.innerWidth, canvas);
      this.drawDash(this.strokeRect.centerX() - 0.2225F * this.innerWidth, this.strokeRect.centerY() + 0.0685F * this.innerWidth, canvas);
      // The color switches to the secondary color only after the dashes, so the body and highlight
      // share one color that differs from the dashes.
      this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
      this.drawBody(canvas);
      this.drawHighlight(canvas);
      // This gets the same reset as drawContent, so the fill style and colors set here do not
      // reach other drawing on the shared paint.
      this.paint.reset();
      this.paint.setAntiAlias(true);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      // Nothing here sets or resets the paint. All five shapes use whatever color, style and
      // shader the caller left on it, and that state is still there afterwards.
      this.drawBody(canvas);
      this.drawHighlight(canvas);
      this.drawDash(this.strokeRect.centerX() - 0.4225F * this.innerWidth, this.strokeRect.centerY() + 0.125F * this.innerWidth, canvas);
      this.drawDash(this.strokeRect.centerX() - 0.275F * this.innerWidth, this.strokeRect.centerY() + 0.27F * this.innerWidth, canvas);
      this.drawDash(this.strokeRect.centerX() - 0.2225F * this.innerWidth, this.strokeRect.centerY() + 0.0685F * this.innerWidth, canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // The base class draws first; the styled pass from drawStyled then paints on top of it.
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      // The canvas argument is not used. The method only passes the fixed pair 43 and 45 to
      // setAngleState.
      this.setAngleState(43, 45);
   }

   /**
    * Builds the main silhouette as several contours in one path. The first contour is the outer
    * edge and ends at close(); every later moveTo opens an inner contour. Drawing with even-odd
    * fill turns the overlapping inner areas into holes.
    */
   public final void drawBody(Canvas canvas) {
      // The path is shared with drawHighlight and drawDash, so it must be cleared here, or this
      // outline would be added to the previous shape.
      this.path.reset();
      // The outer contour starts right of the center. With innerWidth 100 and center x 50, its x
      // is 50 + 31.5 = 81.5. The helper receives the x coordinate last and the vertical factor
      // together with centerY.
      PathHelper.moveToMulSub(this.innerWidth, 0.245F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.315F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.2875F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.2925F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.205F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.205F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.205F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.14F * this.innerWidth);
      // Each quadTo takes a control point and an end point, both given as center-relative offsets
      // scaled by innerWidth. This makes the curves bend with the icon's size instead of being
      // fixed in pixels.
      this.path.quadTo(this.strokeRect.centerX() + 0.0975F * this.innerWidth, this.strokeRect.centerY() - 0.205F * this.innerWidth, this.strokeRect.centerX() + 0.0825F * this.innerWidth, this.strokeRect.centerY() - 0.2475F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.075F * this.innerWidth, this.strokeRect.centerY() - 0.255F * this.innerWidth, this.strokeRect.centerX() + 0.0625F * this.innerWidth, this.strokeRect.centerY() - 0.26F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.2675F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.0625F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.0975F * this.innerWidth, this.strokeRect.centerY() - 0.27F * this.innerWidth, this.strokeRect.centerX() + 0.095F * this.innerWidth, this.strokeRect.centerY() - 0.31F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.095F * this.innerWidth, this.strokeRect.centerY() - 0.32F * this.innerWidth, this.strokeRect.centerX() + 0.085F * this.innerWidth, this.strokeRect.centerY() - 0.3325F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.355F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1125F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.35F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.075F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.045F * this.innerWidth, this.strokeRect.centerY() - 0.38F * this.innerWidth, this.strokeRect.centerX() + 0.0065F * this.innerWidth, this.strokeRect.centerY() - 0.3425F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.01F * this.innerWidth, this.strokeRect.centerY() - 0.29F * this.innerWidth, this.strokeRect.centerX() + 0.0325F * this.innerWidth, this.strokeRect.centerY() - 0.27F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.2625F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.0325F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.15F * this.innerWidth, this.strokeRect.centerY() - 0.13F * this.innerWidth, this.strokeRect.centerX() - 0.1975F * this.innerWidth, this.strokeRect.centerY() - 0.13F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.2025F * this.innerWidth, this.strokeRect.centerY() - 0.125F * this.innerWidth, this.strokeRect.centerX() - 0.1975F * this.innerWidth, this.strokeRect.centerY() - 0.1225F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.15F * this.innerWidth, this.strokeRect.centerY() - 0.105F * this.innerWidth, this.strokeRect.centerX() - 0.045F * this.innerWidth, this.strokeRect.centerY() - 0.1335F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.0675F * this.innerWidth, this.strokeRect.centerY() - 0.07F * this.innerWidth, this.strokeRect.centerX() - 0.04F * this.innerWidth, this.strokeRect.centerY() - 0.035F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.085F * this.innerWidth, this.strokeRect.centerY() - 0.005F * this.innerWidth, this.strokeRect.centerX() - 0.075F * this.innerWidth, this.strokeRect.centerY() + 0.0F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.08F * this.innerWidth, this.strokeRect.centerY() + 0.01F * this.innerWidth, this.strokeRect.centerX() - 0.05F * this.innerWidth, this.strokeRect.centerY() + 0.005F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() - 0.04F * this.innerWidth, this.strokeRect.centerY() + 0.005F * this.innerWidth, this.strokeRect.centerX() - 0.0125F * this.innerWidth, this.strokeRect.centerY() - 0.0175F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.0225F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.035F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.075F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.03F * this.innerWidth);
      // The oval's width and height are both 0.2525 innerWidth, so it is a circle of radius
      // 0.12625 innerWidth. Its center lies at (cx + 0.02125w, cy + 0.20125w).
      this.rectY.set(this.strokeRect.centerX() - 0.105F * this.innerWidth, this.strokeRect.centerY() + 0.075F * this.innerWidth, this.strokeRect.centerX() + 0.1475F * this.innerWidth, this.strokeRect.centerY() + 0.3275F * this.innerWidth);
      // arcTo measures angles clockwise from the positive x axis, and a negative sweep runs
      // counterclockwise. The start at 275° lies at about (cx + 0.032w, cy + 0.075w), almost
      // exactly the previous point, so the connecting line Android adds is nearly zero length. The
      // arc ends near 332°, at about (cx + 0.133w, cy + 0.142w).
      this.path.arcTo(this.rectY, 275.0F, -303.0F);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.13F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1475F * this.innerWidth);
      // rectY is a single shared rectangle. It is overwritten before each arcTo, so each arc reads
      // only the bounds set just before it.
      this.rectY.set(this.strokeRect.centerX() + 0.1375F * this.innerWidth, this.strokeRect.centerY() + 0.085F * this.innerWidth, this.strokeRect.centerX() + 0.1975F * this.innerWidth, this.strokeRect.centerY() + 0.14F * this.innerWidth);
      this.path.arcTo(this.rectY, 120.0F, -145.0F);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.085F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.2525F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.2575F * this.innerWidth, this.strokeRect.centerY() + 0.075F * this.innerWidth, this.strokeRect.centerX() + 0.2475F * this.innerWidth, this.strokeRect.centerY() + 0.0675F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.0675F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.2F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.035F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.19F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.12F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.215F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.0875F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.26F * this.innerWidth);
      this.rectY.set(this.strokeRect.centerX() + 0.2375F * this.innerWidth, this.strokeRect.centerY() - 0.145F * this.innerWidth, this.strokeRect.centerX() + 0.495F * this.innerWidth, this.strokeRect.centerY() + 0.11F * this.innerWidth);
      // This oval is 0.2575 innerWidth wide and 0.255 tall. The sweep of -350° runs almost a full
      // turn counterclockwise, leaving only a 10° gap at the join.
      this.path.arcTo(this.rectY, 210.0F, -350.0F);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.135F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.22F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.295F * this.innerWidth, this.strokeRect.centerY() - 0.1625F * this.innerWidth, this.strokeRect.centerX() + 0.23F * this.innerWidth, this.strokeRect.centerY() - 0.165F * this.innerWidth);
      // close() joins the last point back to the start at (cx + 0.315w). This ends the outer
      // contour before the inner cut-outs begin.
      this.path.close();
      // This moveTo opens the first inner contour. It returns to its own start at the next-to-last
      // step, not via close().
      PathHelper.moveToMulSub(this.innerWidth, 0.18F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.18F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.1775F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1185F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.16F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.14F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.161F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.165F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.165F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1875F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.18F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.18F * this.innerWidth);
      // A new moveTo starts a separate contour. Without it, the line would continue from the
      // previous contour's last point and join the two shapes.
      PathHelper.moveToMulSub(this.innerWidth, 0.1425F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.185F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.13F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1975F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.0775F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.14F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.13F * this.innerWidth, this.strokeRect.centerY() - 0.1025F * this.innerWidth, this.strokeRect.centerX() + 0.0275F * this.innerWidth, this.strokeRect.centerY() - 0.0875F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.05F * this.innerWidth, this.strokeRect.centerY() - 0.12F * this.innerWidth, this.strokeRect.centerX() + 0.0675F * this.innerWidth, this.strokeRect.centerY() - 0.165F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.12F * this.innerWidth, this.strokeRect.centerY() - 0.1175F * this.innerWidth, this.strokeRect.centerX() + 0.14F * this.innerWidth, this.strokeRect.centerY() - 0.1275F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.1425F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.185F * this.innerWidth);
      // This is a small four-sided cut-out. Its last lineTo lands back on the same coordinates it
      // started from.
      PathHelper.moveToMulSub(this.innerWidth, 0.11F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1975F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.01F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1775F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.045F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1525F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.155F * this.innerWidth, this.strokeRect.centerY() - 0.06F * this.innerWidth, this.strokeRect.centerX() + 0.15F * this.innerWidth, this.strokeRect.centerY() - 0.07F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.11F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1975F * this.innerWidth);
      // This contour ends on a quadTo rather than a line back to the start. When filled, Android
      // closes it implicitly with a straight edge.
      PathHelper.moveToMulSub(this.innerWidth, 0.03F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.0825F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.01F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.045F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.025F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.005F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.04F * this.innerWidth, this.strokeRect.centerY() - 0.0225F * this.innerWidth, this.strokeRect.centerX() + 0.0825F * this.innerWidth, this.strokeRect.centerY() - 0.03F * this.innerWidth);
      // This contour starts and ends at the same coordinates (0.0525, 0.0325). Two arcs are
      // spliced in between, each preceded by an automatic connecting line.
      PathHelper.moveToMulAdd(this.innerWidth, 0.0325F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.0525F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.0775F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.0475F * this.innerWidth);
      // These bounds match the circle used for the outer contour, except the top is 0.0725 instead
      // of 0.075. The result is a slightly taller oval, so this arc runs close beside the outer
      // arc without sitting on it.
      this.rectY.set(this.strokeRect.centerX() - 0.105F * this.innerWidth, this.strokeRect.centerY() + 0.0725F * this.innerWidth, this.strokeRect.centerX() + 0.1475F * this.innerWidth, this.strokeRect.centerY() + 0.3275F * this.innerWidth);
      this.path.arcTo(this.rectY, 285.0F, 40.0F);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.1175F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1375F * this.innerWidth);
      this.rectY.set(this.strokeRect.centerX() + 0.1375F * this.innerWidth, this.strokeRect.centerY() + 0.085F * this.innerWidth, this.strokeRect.centerX() + 0.1975F * this.innerWidth, this.strokeRect.centerY() + 0.14F * this.innerWidth);
      // This uses the same small oval as the outer contour, but with a short 20° clockwise sweep.
      this.path.arcTo(this.rectY, 190.0F, 20.0F);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.08F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.09F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.065F * this.innerWidth, this.strokeRect.centerY() + 0.075F * this.innerWidth, this.strokeRect.centerX() + 0.0775F * this.innerWidth, this.strokeRect.centerY() + 0.0525F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.0325F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.0525F * this.innerWidth);
      // This is a triangle. The fourth point repeats the first, which closes the triangle without
      // close().
      PathHelper.moveToMulAdd(this.innerWidth, 0.0175F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.0575F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.03F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1075F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.035F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.085F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.0175F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.0575F * this.innerWidth);
      // This six-sided contour also returns to its start point explicitly.
      PathHelper.moveToMulAdd(this.innerWidth, 0.01F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.135F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.05F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.115F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.0825F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.155F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.08F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.165F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.06F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1675F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.01F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.135F * this.innerWidth);
      // This contour ends on an arc over a 0.205 by 0.2 innerWidth oval. The sweep is -344°
      // counterclockwise, and the fill closes the last gap.
      PathHelper.moveToMulSub(this.innerWidth, 0.085F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.29F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.025F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.37F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.38F * this.innerWidth, this.strokeRect.centerY() - 0.01F * this.innerWidth, this.strokeRect.centerX() + 0.36F * this.innerWidth, this.strokeRect.centerY() - 0.01F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.0715F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.2775F * this.innerWidth);
      this.rectY.set(this.strokeRect.centerX() + 0.2625F * this.innerWidth, this.strokeRect.centerY() - 0.1175F * this.innerWidth, this.strokeRect.centerX() + 0.4675F * this.innerWidth, this.strokeRect.centerY() + 0.0825F * this.innerWidth);
      this.path.arcTo(this.rectY, 206.0F, -344.0F);
      // This contour and the one opened by the next moveTo both place arcs on the same 0.2025 by
      // 0.205 innerWidth oval. One arc sweeps 292° and the other 33°, both clockwise.
      PathHelper.moveToMulAdd(this.innerWidth, 0.0975F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.0275F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.19F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.015F * this.innerWidth);
      this.path.quadTo(this.strokeRect.centerX() + 0.0085F * this.innerWidth, this.strokeRect.centerY() + 0.22F * this.innerWidth, this.strokeRect.centerX() + 0.03F * this.innerWidth, this.strokeRect.centerY() + 0.2075F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.155F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1125F * this.innerWidth);
      this.rectY.set(this.strokeRect.centerX() - 0.0775F * this.innerWidth, this.strokeRect.centerY() + 0.0975F * this.innerWidth, this.strokeRect.centerX() + 0.125F * this.innerWidth, this.strokeRect.centerY() + 0.3025F * this.innerWidth);
      this.path.arcTo(this.rectY, 340.0F, 292.0F);
      PathHelper.moveToMulAdd(this.innerWidth, 0.1875F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.0325F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.1F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.0425F * this.innerWidth);
      this.rectY.set(this.strokeRect.centerX() - 0.0775F * this.innerWidth, this.strokeRect.centerY() + 0.0975F * this.innerWidth, this.strokeRect.centerX() + 0.125F * this.innerWidth, this.strokeRect.centerY() + 0.3025F * this.innerWidth);
      this.path.arcTo(this.rectY, 290.0F, 33.0F);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.1875F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.0325F * this.innerWidth);
      // With even-odd filling, areas covered by an even number of contours stay unpainted, so
      // inner contours inside the outer one become holes. Path.reset does not change the fill
      // type, so drawHighlight and drawDash, which reuse this path, also fill even-odd.
      this.path.setFillType(Path.FillType.EVEN_ODD);
      // The body is drawn with whatever the caller put on the paint, such as the secondary color
      // alone or that color plus the gradient.
      canvas.drawPath(this.path, this.paint);
   }

   /**
    * Traces a small patch near the upper right of the body from four center-relative coordinate
    * pairs. The patch is drawn with the paint as the caller left it.
    */
   public final void drawHighlight(Canvas canvas) {
      this.path.reset();
      PathHelper.moveToMulSub(this.innerWidth, 0.2225F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.1925F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.3F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.27F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.3F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.2375F * this.innerWidth);
      // The fourth coordinate pair, (cx + 0.16w) with factor 0.2275, is passed to this helper
      // instead of a lineTo.
      DrawHelper.finishPath(this.innerWidth, 0.2275F, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + 0.16F * this.innerWidth);
      canvas.drawPath(this.path, this.paint);
   }

   /**
    * Draws a small mark whose points are all offsets from the anchor (x, y), scaled by innerWidth.
    * Its x values span from x - 0.075w to x + 0.0725w. Callers only supply the anchor, so the same
    * shape repeats at any position.
    */
   public final void drawDash(float x, float y, Canvas canvas) {
      this.path.reset();
      // With innerWidth 100 and the anchor (7.75, 62.5), the first point's x is 7.75 + 4.75 =
      // 12.5. The remaining offsets are applied the same way around that anchor.
      PathHelper.moveToMulSub(this.innerWidth, 0.065F, y, this.path, x + 0.0475F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.035F, y, this.path, x);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.075F, y, this.path, x - 0.0425F * this.innerWidth);
      SharedHelpers.lineToMulSub(this.innerWidth, 0.0175F, y, this.path, x - 0.03F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.015F, y, this.path, x - 0.075F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.02F, y, this.path, x - 0.0175F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.075F, y, this.path, x - 0.0025F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.0225F, y, this.path, x + 0.0175F * this.innerWidth);
      SharedHelpers.lineToMulAdd(this.innerWidth, 0.0275F, y, this.path, x + 0.0725F * this.innerWidth);
      DrawHelper.finishPath(this.innerWidth, 0.0125F, y, this.path, x + 0.0275F * this.innerWidth);
      // The path is drawn at once, because the next drawDash or builder call resets it.
      canvas.drawPath(this.path, this.paint);
   }
}
