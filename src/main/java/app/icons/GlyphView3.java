/*
 * Draws one fixed vector glyph on a Canvas, with every coordinate a fraction of innerWidth
 * measured from strokeRect's center or its left and top edges, so the picture scales with that
 * width. buildUpperPath and drawLowerShape both write into the single inherited path, and
 * drawLowerShape appends to it without resetting, so callers decide what it already holds.
 * drawContent fills the upper shape in flat secondary color and the lower shape with a shader.
 * drawOverlay draws both in secondary color, and drawOutline adds line and ring details in
 * tertiary and secondary color. The paint and the scratch fields spareG, spareH, spareI, spareN,
 * spareO and halfWidth are shared, so each step must set what it needs before drawing.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * An IconView subclass whose shapes are fixed in code; the only per-instance input is what the
 * base class supplies, such as the rects, innerWidth and the color fields.
 */
public final class GlyphView3 extends IconView {
  @Override
  public final void drawContent(Canvas canvas) {
    // strokeRect positions the glyph; innerWidth scales it, so a larger width grows the shapes
    // around the same center.
    RectF rect = this.strokeRect;
    
    // The gradient runs from just above-left of center to below-right of it. For example, with
    // innerWidth 100 and center (50, 50) it goes from (48, 35) to (90, 70).
    float x = rect.centerX() - this.innerWidth * 0.02F;
    float y = rect.centerY() - this.innerWidth * 0.15F;
    float x1 = rect.centerX() + this.innerWidth * 0.4F;
    float y1 = rect.centerY() + this.innerWidth * 0.2F;
    setLinearShader(x, y, x1, y1, 0.0F, 1.0F);
    Paint paint = this.paint;
    // Each color is applied by passing a builder that already holds "#" together with a color
    // field and the paint to ColorUtil.applyColor; the same pattern repeats in every draw method.
    StringBuilder stringBuilder = new StringBuilder("#");
    ColorUtil.applyColor(stringBuilder, this.secondaryColor, paint);
    Paint.Style style = Paint.Style.FILL;
    paint.setStyle(style);
    // buildUpperPath resets the path itself, so stale contours from an earlier draw do not leak
    // into this fill.
    buildUpperPath();
    Path path = this.path;
    canvas.drawPath(path, paint);
    // The shader is attached only after the upper fill has been drawn, so the upper shape keeps
    // the flat secondary color and only the lower shape is shaded.
    paint.setShader(this.shader);
    paint.setStyle(style);
    // drawLowerShape appends to the path without resetting it, so without this reset the upper
    // outline would be filled a second time with the shader.
    path.reset();
    drawLowerShape(canvas);
    // Clears the shader, style and color so later draws start clean; anti-aliasing must be turned
    // back on because the reset also clears it.
    paint.reset();
    paint.setAntiAlias(true);
  }
  
  @Override
  public final void drawOutline(Canvas canvas) {
    // No style is set on entry, so every stroke up to the filled dot uses whatever style the paint
    // already holds.
    Paint paint = this.paint;
    StringBuilder stringBuilder = new StringBuilder("#");
    ColorUtil.applyColor(stringBuilder, this.tertiaryColor, paint);
    RectF rect = this.strokeRect;
    // spareG and spareH act as a moving anchor. Each group of strokes is placed by offsets from
    // them, and spareG is moved before the next group. With innerWidth 100 and center x 50, spareG
    // starts at 7.
    this.spareG = rect.centerX() - 0.43F * this.innerWidth;
    float centerY = rect.centerY();
    this.spareH = centerY + 0.32F * this.innerWidth;
    Path path = this.path;
    path.reset();
    // Each helper call gets innerWidth, a factor, the anchor y, the path and an x that is already
    // computed. Only the factor and the x offset change between segments.
    DrawHelper.moveToMulSub(this.innerWidth, 0.07F, this.spareH, path, this.spareG + this.innerWidth * 0.07F);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.142F, this.spareH, path, this.spareG - this.innerWidth * 0.026F);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToMulSub(this.innerWidth, 0.07F, this.spareH, path, this.spareG - 0.07F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.07F, this.spareH, path, this.spareG + 0.003F * this.innerWidth);
    canvas.drawPath(path, paint);
    // The anchor shifts right while spareH keeps its value, so the next shapes share one baseline.
    this.spareG = rect.centerX() - 0.25F * this.innerWidth;
    path.reset();
    DrawHelper.moveToMulSub(this.innerWidth, 0.072F, this.spareH, path, this.spareG + 0.061F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.085F, this.spareH, path, this.spareG + 0.061F * this.innerWidth);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToMulSub(this.innerWidth, 0.02F, this.spareH, path, this.spareG + 0.061F * this.innerWidth);
    float f1 = this.spareG, f2 = this.innerWidth;
    float f3 = this.spareH, f4 = this.innerWidth;
    // Two quadratic curves, each ending near the anchor, form a hooked stroke that starts above
    // and to the right of the anchor.
    path.quadTo(f1 - 0.045F * f2, f3 - 0.097F * f4, f1 - 0.062F * f2, f3 + 0.002F * f4);
    float f5 = this.spareG, f6 = this.innerWidth;
    float f7 = this.spareH, f8 = this.innerWidth;
    path.quadTo(f5 - 0.064F * f6, f7 + 0.095F * f8, f5 + 0.061F * f6, f7 + 0.043F * f8);
    canvas.drawPath(path, paint);
    this.spareG = rect.centerX() - 0.07F * this.innerWidth;
    path.reset();
    DrawHelper.moveToMulSub(this.innerWidth, 0.14F, this.spareH, path, this.spareG - 0.049F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.085F, this.spareH, path, this.spareG - 0.049F * this.innerWidth);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToMulAdd(this.innerWidth, 0.092F, this.spareH, path, this.spareG + 0.053F * this.innerWidth);
    SharedHelpers.lineToMulSub(this.innerWidth, 0.015F, this.spareH, path, this.spareG + 0.053F * this.innerWidth);
    float f9 = this.spareG, f10 = this.innerWidth;
    float f11 = this.spareH, f12 = this.innerWidth;
    path.quadTo(f9 + 0.023F * f10, f11 - 0.088F * f12, f9 - 0.049F * f10, f11 - 0.005F * f12);
    canvas.drawPath(path, paint);
    // Both ovals are 1.78 halfWidth wide and 2 halfWidth tall, and sit slightly left of spareG.
    // With innerWidth 100 the first spans x 54.81 to 66.56 around spareG 60.75.
    this.spareG = rect.centerX() + 0.1075F * this.innerWidth;
    this.spareH = rect.centerY() + 0.328F * this.innerWidth;
    this.halfWidth = 0.066F * this.innerWidth;
    RectF rect1 = this.rectY;
    // rectY is reused for the second oval, so its bounds must be reset before each addArc.
    rect1.set(this.spareG - 0.9F * this.halfWidth, this.spareH - this.halfWidth, this.spareG + 0.88F * this.halfWidth, this.spareH + this.halfWidth);
    path.reset();
    path.addArc(rect1, 0.0F, 360.0F);
    canvas.drawPath(path, paint);
    this.spareG = rect.centerX() + 0.289F * this.innerWidth;
    float f14 = this.halfWidth, f15 = this.spareG, f16 = this.spareH;
    rect1.set(f15 - 0.9F * f14, f16 - f14, f15 + 0.88F * f14, f16 + f14);
    path.reset();
    path.addArc(rect1, 0.0F, 360.0F);
    canvas.drawPath(path, paint);
    this.spareG = rect.centerX() + 0.47F * this.innerWidth;
    path.reset();
    DrawHelper.moveToMulSub(this.innerWidth, 0.15F, this.spareH, path, this.spareG + 0.028F * this.innerWidth);
    path.lineTo(this.spareG - 0.032F * this.innerWidth, this.spareH);
    // The builder returned by SharedHelpers.drawAndStartColor takes the place of a new builder
    // holding "#" in the color step that follows.
    StringBuilder stringBuilder1 = SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
    ColorUtil.applyColor(stringBuilder1, this.secondaryColor, paint);
    // The small dot, radius 0.026 innerWidth, is the only filled item in this method.
    paint.setStyle(Paint.Style.FILL);
    this.spareG = rect.centerX() + 0.417F * this.innerWidth;
    float f17 = rect.centerY(), f18 = this.innerWidth;
    this.spareH = f17 + 0.367F * f18;
    this.halfWidth = 0.026F * f18;
    path.reset();
    path.addCircle(this.spareG, this.spareH, this.halfWidth, Path.Direction.CW);
    canvas.drawPath(path, paint);
    // Every segment drawn after the dot is stroked around a new anchor above center, 0.06
    // innerWidth left of it and 0.245 innerWidth up.
    paint.setStyle(Paint.Style.STROKE);
    this.spareG = rect.centerX() - 0.06F * this.innerWidth;
    this.spareH = rect.centerY() - 0.245F * this.innerWidth;
    path.reset();
    // Vertical and horizontal segments at fixed offsets from the new anchor; both ends of each
    // line are derived from the same spareH.
    DrawHelper.moveToMulSub(this.innerWidth, 0.22F, this.spareH, path, this.spareG - 0.245F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.22F, this.spareH, path, this.spareG - 0.245F * this.innerWidth);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToMulSub(this.innerWidth, 0.22F, this.spareH, path, this.spareG + 0.235F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.22F, this.spareH, path, this.spareG + 0.235F * this.innerWidth);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToMulSub(this.innerWidth, 0.19F, this.spareH, path, this.spareG + 0.355F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.215F, this.spareH, path, this.spareG + 0.317F * this.innerWidth);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToMulAdd(this.innerWidth, 0.085F, this.spareH, path, this.spareG - 0.245F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.085F, this.spareH, path, this.spareG + 0.235F * this.innerWidth);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToMulSub(this.innerWidth, 0.22F, this.spareH, path, this.spareG + 0.058F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.085F, this.spareH, path, this.spareG + 0.058F * this.innerWidth);
    canvas.drawPath(path, paint);
    // Round caps stay on the paint after this method returns, since nothing here resets them.
    paint.setStrokeCap(Paint.Cap.ROUND);
    path.reset();
    DrawHelper.moveToMulSub(this.innerWidth, 0.217F, this.spareH, path, this.spareG - 0.245F * this.innerWidth);
    SharedHelpers.lineToMulSub(this.innerWidth, 0.217F, this.spareH, path, this.spareG + 0.235F * this.innerWidth);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToMulAdd(this.innerWidth, 0.217F, this.spareH, path, this.spareG - 0.245F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.217F, this.spareH, path, this.spareG + 0.317F * this.innerWidth);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToMulSub(this.innerWidth, 0.187F, this.spareH, path, this.spareG + 0.355F * this.innerWidth);
    SharedHelpers.lineToMulSub(this.innerWidth, 0.187F, this.spareH, path, this.spareG + 0.25F * this.innerWidth);
    canvas.drawPath(path, paint);
  }
  
  /**
   * Both shapes are drawn in flat secondary color, with no shader set and no paint reset
   * afterwards.
   */
  @Override
  public final void drawOverlay(Canvas canvas) {
    Paint paint = this.paint;
    StringBuilder stringBuilder = new StringBuilder("#");
    ColorUtil.applyColor(stringBuilder, this.secondaryColor, paint);
    Paint.Style style = Paint.Style.FILL;
    paint.setStyle(style);
    // The path is not reset before drawLowerShape, so its first drawPath fills this upper outline
    // together with the lower bars.
    buildUpperPath();
    paint.setStyle(style);
    drawLowerShape(canvas);
  }
  
  /**
   * The base class drawing runs first, then drawStyled; the canvas is handed on unchanged.
   */
  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }
  
  /**
   * The canvas is ignored; this only passes the values 8 and 0 to setAngleState.
   */
  @Override
  public void setColorForIP13(Canvas canvas) {
    setAngleState(8, 0);
  }
  
  // Draws the bars, the two rings and the small marker in the lower part of the glyph.
  public final void drawLowerShape(Canvas canvas) {
    // With EVEN_ODD, the parts where contours overlap become holes, which is what turns each pair
    // of circles below into a ring.
    Path path = this.path;
    Path.FillType fillType = Path.FillType.EVEN_ODD;
    path.setFillType(fillType);
    RectF rect = this.strokeRect;
    // Four rectangles, each drawn as one moveTo and three lineTo calls, form the bars. The first
    // spans x factors 0.22 to 0.49 and y factors 0.1 to 0.365 of innerWidth.
    DrawHelper.moveToMulAdd(this.innerWidth, 0.1F, this.strokeRect.top, path, rect.left + 0.22F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.1F, this.strokeRect.top, path, rect.left + 0.49F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.365F, this.strokeRect.top, path, rect.left + 0.49F * this.innerWidth);
    PathHelper.lineToMulAdd(this.innerWidth, 0.365F, this.strokeRect.top, path, rect.left + 0.22F * this.innerWidth);
    DrawHelper.moveToMulAdd(this.innerWidth, 0.435F, this.strokeRect.top, path, rect.left + 0.22F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.435F, this.strokeRect.top, path, rect.left + 0.685F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.49F, this.strokeRect.top, path, rect.left + 0.685F * this.innerWidth);
    PathHelper.lineToMulAdd(this.innerWidth, 0.49F, this.strokeRect.top, path, rect.left + 0.22F * this.innerWidth);
    DrawHelper.moveToMulAdd(this.innerWidth, 0.1F, this.strokeRect.top, path, rect.left + 0.56F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.1F, this.strokeRect.top, path, rect.left + 0.685F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.25F, this.strokeRect.top, path, rect.left + 0.685F * this.innerWidth);
    PathHelper.lineToMulAdd(this.innerWidth, 0.25F, this.strokeRect.top, path, rect.left + 0.56F * this.innerWidth);
    DrawHelper.moveToMulAdd(this.innerWidth, 0.31F, this.strokeRect.top, path, rect.left + 0.56F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.31F, this.strokeRect.top, path, rect.left + 0.685F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.37F, this.strokeRect.top, path, rect.left + 0.685F * this.innerWidth);
    PathHelper.lineToMulAdd(this.innerWidth, 0.37F, this.strokeRect.top, path, rect.left + 0.56F * this.innerWidth);
    // The last contour is a tall bar with a rounded upper-right corner drawn by the quadTo.
    DrawHelper.moveToMulAdd(this.innerWidth, 0.125F, this.strokeRect.top, path, rect.left + 0.78F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.125F, this.strokeRect.top, path, rect.left + 0.8F * this.innerWidth);
    path.quadTo(rect.left + 0.825F * this.innerWidth, this.strokeRect.top + 0.125F * this.innerWidth, rect.left + 0.825F * this.innerWidth, this.strokeRect.top + 0.15F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.467F, this.strokeRect.top, path, rect.left + 0.8F * this.innerWidth);
    PathHelper.lineToMulAdd(this.innerWidth, 0.467F, this.strokeRect.top, path, rect.left + 0.78F * this.innerWidth);
    Paint paint = this.paint;
    // Uses the paint's current style and is not followed by a reset, so the drawPath after the
    // rings paints these bars again.
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);
    // rectK holds the inner circle, radius 0.03 innerWidth, and rectL the outer one, radius 0.07.
    // With innerWidth 100 and left and top 0, the centers are (60.8, 87.6) and (60.5, 87.8), which
    // leaves a ring about 4 wide.
    this.spareI = rect.left + 0.608F * this.innerWidth;
    this.spareN = this.strokeRect.top + 0.876F * this.innerWidth;
    this.halfWidth = 0.03F * this.innerWidth;
    RectF rect1 = this.rectK;
    rect1.set(this.spareI - this.halfWidth, this.spareN - this.halfWidth, this.spareI + this.halfWidth, this.spareN + this.halfWidth);
    this.spareI = rect.left + 0.605F * this.innerWidth;
    this.spareN = this.strokeRect.top + 0.878F * this.innerWidth;
    this.spareO = 0.07F * this.innerWidth;
    RectF rect2 = this.rectL;
    rect2.set(this.spareI - this.spareO, this.spareN - this.spareO, this.spareI + this.spareO, this.spareN + this.spareO);
    // forceMoveTo starts a separate contour. The 359 degree sweep leaves a one-degree gap, which
    // close() seals with a short chord.
    path.arcTo(rect2, 0.0F, 359.0F, true);
    path.close();
    path.arcTo(rect1, 0.0F, 359.0F, true);
    path.close();
    // The second ring repeats the same radii 0.155 innerWidth further right and reuses rectK and
    // rectL.
    this.spareI = rect.left + 0.763F * this.innerWidth;
    this.spareN = this.strokeRect.top + 0.876F * this.innerWidth;
    this.halfWidth = 0.03F * this.innerWidth;
    rect1.set(this.spareI - this.halfWidth, this.spareN - this.halfWidth, this.spareI + this.halfWidth, this.spareN + this.halfWidth);
    this.spareI = rect.left + 0.761F * this.innerWidth;
    this.spareN = this.strokeRect.top + 0.878F * this.innerWidth;
    this.spareO = 0.07F * this.innerWidth;
    rect2.set(this.spareI - this.spareO, this.spareN - this.spareO, this.spareI + this.spareO, this.spareN + this.spareO);
    path.arcTo(rect2, 0.0F, 359.0F, true);
    path.close();
    path.arcTo(rect1, 0.0F, 359.0F, true);
    path.close();
    // The fill type was already EVEN_ODD; setting it again keeps the rings hollow at this draw.
    path.setFillType(fillType);
    canvas.drawPath(path, paint);
    path.reset();
    // A four-point closed contour with corners at x factors 0.86, 0.91, 0.96 and 0.91 and y
    // factors 0.87 and 0.75, drawn after a reset so it stands alone.
    DrawHelper.moveToMulAdd(this.innerWidth, 0.87F, this.strokeRect.top, path, rect.left + 0.86F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.75F, this.strokeRect.top, path, rect.left + 0.91F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.75F, this.strokeRect.top, path, rect.left + 0.96F * this.innerWidth);
    PathHelper.lineToMulAdd(this.innerWidth, 0.87F, this.strokeRect.top, path, rect.left + 0.91F * this.innerWidth);
    canvas.drawPath(path, paint);
    this.spareI = rect.left + 0.872F * this.innerWidth;
    this.spareN = this.strokeRect.top + 0.915F * this.innerWidth;
    this.spareO = 0.032F * this.innerWidth;
    rect2.set(this.spareI - this.spareO, this.spareN - this.spareO, this.spareI + this.spareO, this.spareN + this.spareO);
    // A full 360 degree sweep with useCenter false and the FILL style set earlier gives a solid
    // dot of radius 0.032 innerWidth.
    canvas.drawArc(rect2, 0.0F, 360.0F, false, paint);
  }
  
  // Builds the rounded body outline and the shapes along its bottom edge into the shared path.
  public final void buildUpperPath() {
    // Everything added from here to the end is one path, so the caller must draw it before
    // anything else resets it.
    Path path = this.path;
    path.reset();
    RectF rect = this.strokeRect;
    // The body is a rectangle with rounded corners, drawn clockwise from near the top-left corner.
    // Each corner is a quadTo, and the top edge dips at its right end.
    DrawHelper.moveToMulAdd(this.innerWidth, 0.08F, this.strokeRect.top, path, rect.left + 0.13F * this.innerWidth);
    float f1 = rect.left, f2 = this.innerWidth;
    float f3 = this.strokeRect.top + 0.01F * this.innerWidth;
    path.quadTo(f1 + 0.12F * f2, f3, f1 + 0.19F * f2, f3);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.01F, this.strokeRect.top, path, rect.right - 0.28F * this.innerWidth);
    float f4 = rect.right, f5 = this.innerWidth;
    float f6 = this.strokeRect.top;
    path.quadTo(f4 - 0.21F * f5, f6 + 0.0F * f5, f4 - 0.22F * f5, f6 + 0.06F * f5);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.06F, this.strokeRect.top, path, rect.right - 0.15F * this.innerWidth);
    float f7 = rect.right, f8 = this.innerWidth;
    float f9 = this.strokeRect.top;
    path.quadTo(f7 - 0.095F * f8, f9 + 0.06F * f8, f7 - 0.105F * f8, f9 + 0.13F * f8);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.5F, this.strokeRect.top, path, rect.right - 0.14F * this.innerWidth);
    float f10 = rect.right, f11 = this.innerWidth;
    float f12 = this.strokeRect.top + 0.59F * f11;
    path.quadTo(f10 - 0.16F * f11, f12, f10 - 0.23F * f11, f12);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.59F, this.strokeRect.top, path, rect.left + 0.21F * this.innerWidth);
    float f13 = rect.left, f14 = this.innerWidth;
    float f15 = this.strokeRect.top;
    path.quadTo(f13 + 0.125F * f14, f15 + 0.59F * f14, f13 + 0.13F * f14, f15 + 0.5F * f14);
    path.close();
    // The shapes along the bottom edge are separate contours in the same path. This first one is a
    // pointed shape with a notch, between y factors 0.81 and 0.99.
    DrawHelper.moveToMulAdd(this.innerWidth, 0.81F, this.strokeRect.top, path, rect.left + 0.08F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.81F, this.strokeRect.top, path, rect.left + 0.13F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.88F, this.strokeRect.top, path, rect.left + 0.16F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.81F, this.strokeRect.top, path, rect.left + 0.19F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.81F, this.strokeRect.top, path, rect.left + 0.24F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.99F, this.strokeRect.top, path, rect.left + 0.165F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.99F, this.strokeRect.top, path, rect.left + 0.115F * this.innerWidth);
    PathHelper.lineToMulAdd(this.innerWidth, 0.945F, this.strokeRect.top, path, rect.left + 0.135F * this.innerWidth);
    // rectK is an oval 0.122 wide and 0.14 tall, in units of innerWidth. rectL is a circle of
    // radius 0.028 shifted 0.01 right of it, and is drawn later as its own contour.
    this.spareI = rect.left + 0.295F * this.innerWidth;
    this.spareN = this.strokeRect.top + 0.878F * this.innerWidth;
    this.halfWidth = 0.061F * this.innerWidth;
    float f16 = this.halfWidth, f17 = this.innerWidth;
    this.spareO = 0.07F * f17;
    RectF rect1 = this.rectK;
    rect1.set(this.spareI - f16, this.spareN - this.spareO, this.spareI + this.halfWidth, this.spareN + this.spareO);
    this.spareI = rect.left + 0.305F * this.innerWidth;
    this.halfWidth = 0.028F * this.innerWidth;
    RectF rect2 = this.rectL;
    rect2.set(this.spareI - this.halfWidth, this.spareN - this.halfWidth, this.spareI + this.halfWidth, this.spareN + this.halfWidth);
    // The 254 degree arc from 53 degrees forms the curved left side of this shape before the
    // straight edges continue it to the right.
    path.arcTo(rect1, 53.0F, 254.0F, true);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.81F, this.strokeRect.top, path, rect.left + 0.331F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.81F, this.strokeRect.top, path, rect.left + 0.38F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.943F, this.strokeRect.top, path, rect.left + 0.38F * this.innerWidth);
    PathHelper.lineToMulAdd(this.innerWidth, 0.943F, this.strokeRect.top, path, rect.left + 0.331F * this.innerWidth);
    // Under EVEN_ODD this small closed circle cuts a hole where it overlaps the shape just drawn.
    path.arcTo(rect2, 0.0F, 359.0F, true);
    path.close();
    // An arch-like contour. The quadTo rounds its upper-right side, and the cubicTo, with both
    // control points at y factor 0.843, rounds the top of the gap between its legs.
    DrawHelper.moveToMulAdd(this.innerWidth, 0.75F, this.strokeRect.top, path, rect.left + 0.393F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.75F, this.strokeRect.top, path, rect.left + 0.443F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.82F, this.strokeRect.top, path, rect.left + 0.443F * this.innerWidth);
    float f18 = rect.left, f19 = this.innerWidth;
    float f20 = this.strokeRect.top;
    path.quadTo(f18 + 0.505F * f19, f20 + 0.78F * f19, f18 + 0.525F * f19, f20 + 0.85F * f19);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.943F, this.strokeRect.top, path, rect.left + 0.525F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.943F, this.strokeRect.top, path, rect.left + 0.475F * this.innerWidth);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.86F, this.strokeRect.top, path, rect.left + 0.475F * this.innerWidth);
    float f21 = rect.left, f22 = this.innerWidth;
    float f23 = this.strokeRect.top + 0.843F * f22;
    path.cubicTo(f21 + 0.475F * f22, f23, f21 + 0.443F * f22, f23, f21 + 0.443F * f22, this.strokeRect.top + 0.86F * f22);
    SharedHelpers.lineToMulAdd(this.innerWidth, 0.94F, this.strokeRect.top, path, rect.left + 0.443F * this.innerWidth);
    PathHelper.lineToMulAdd(this.innerWidth, 0.94F, this.strokeRect.top, path, rect.left + 0.393F * this.innerWidth);
    // Set last so it applies to the whole path when the caller draws it.
    path.setFillType(Path.FillType.EVEN_ODD);
  }
  
  /**
   * All sizing comes from the base class, which receives the context and config unchanged.
   */
  public GlyphView3(Context context, IconConfig config) {
    super(context, config);
  }
}
