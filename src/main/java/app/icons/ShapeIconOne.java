/*
 * Draws a vector icon on an IconView by placing every point at a fixed fraction of innerWidth from
 * an edge of strokeRect, so the drawing scales with the view. strokeOutlinePaths and
 * fillDetailPaths are the two layers. drawContent, drawOutline and drawOverlay each call them in
 * that order. The three differ only in how they prepare the inherited paint beforehand: a flat
 * secondary colour and then a gradient shader, flat secondary and tertiary colours, or the
 * caller's own setup. Both layer methods rebuild the one inherited path object and set the paint
 * style they need themselves.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Coordinates are read from strokeRect and innerWidth on every call and none are cached, so a
 * resize takes effect on the next draw.
 */
public final class ShapeIconOne
  extends IconView
{
  @Override
  public final void drawContent(Canvas paramCanvas)
  {
    RectF localRectF = this.strokeRect;
    float f1 = localRectF.centerX();
    float f3 = localRectF.centerY();
    float f4 = localRectF.centerX();
    float f6 = localRectF.centerY();
    // Gradient endpoints are offsets from the centre of strokeRect. With innerWidth 100 and a
    // centre at (50, 50), the shader runs from (35, 50) to (62.2, 80), which is down and to the
    // right of centre.
    setLinearShader(f1 - this.innerWidth * 0.15F, f3, f4 + this.innerWidth * 0.122F, this.innerWidth * 0.3F + f6, 0.4F, 1.0F);
    Paint localPaint = this.paint;
    // Color.parseColor needs a string like #RRGGBB, so secondaryColor is held as hex digits
    // without the '#'. An unparsable value throws IllegalArgumentException and the draw stops
    // here.
    localPaint.setColor(Color.parseColor("#" + this.secondaryColor));
    // The outline is drawn before the shader is attached, so it uses the flat secondary colour.
    // Only the detail fills get the gradient, which replaces the colour's RGB.
    strokeOutlinePaths(paramCanvas);
    localPaint.setShader(this.shader);
    fillDetailPaths(paramCanvas);
    // The paint is shared by every draw method, so clearing it here keeps the gradient out of
    // later draws. reset also turns anti-aliasing off, which the next line turns back on.
    localPaint.reset();
    this.paint.setAntiAlias(true);
  }
  
  /**
   * Draws the same two layers as drawContent, but both in flat colours: the outline in the
   * secondary colour and the details in the tertiary colour. No shader is set here, so the result
   * assumes the paint has none attached.
   */
  @Override
  public final void drawOutline(Canvas paramCanvas)
  {
    Paint localPaint = this.paint;
    localPaint.setColor(Color.parseColor("#" + this.secondaryColor));
    strokeOutlinePaths(paramCanvas);
    localPaint.setColor(Color.parseColor("#" + this.tertiaryColor));
    fillDetailPaths(paramCanvas);
  }
  
  /**
   * Draws both layers with whatever colour, shader and alpha the caller already put on the paint.
   * Only the style is set, inside each layer method.
   */
  @Override
  public final void drawOverlay(Canvas paramCanvas)
  {
    strokeOutlinePaths(paramCanvas);
    fillDetailPaths(paramCanvas);
  }
  
  /**
   * Fills four separate shapes. Each is built on the shared path and drawn before the path is
   * reset for the next one, so they are never merged into one fill. The first shape is placed by x
   * fractions taken from the left edge; the other three use fractions taken back from the right
   * edge, so they stay anchored to that side.
   */
  public final void fillDetailPaths(Canvas paramCanvas)
  {
    Object localObject2 = this.paint;
    ((Paint)localObject2).setStyle(Paint.Style.FILL);
    Object localObject1 = this.path;
    ((Path)localObject1).reset();
    Object localObject3 = this.strokeRect;
    float f1 = ((RectF)localObject3).left;
    float f2 = this.innerWidth;
    float f3 = ((RectF)localObject3).bottom;
    // First shape: starts at x = left + 0.63w with a vertical factor of 0.35 against bottom. It
    // then runs through x = 0.49, 0.54, 0.63, 0.72 and 0.775 of w, all measured from top. For w =
    // 100 and left = 0 the x values are 63, 49, 54, 63, 72 and 77.5.
    DrawHelper.moveToMulSub(f2, 0.35F, f3, (Path)localObject1, f1 + f2 * 0.63F);
    float f4 = ((RectF)localObject3).left;
    float f5 = this.innerWidth;
    float f6 = ((RectF)localObject3).top;
    SharedHelpers.lineToMulAdd(f5, 0.39F, f6, (Path)localObject1, f4 + f5 * 0.49F);
    float f7 = ((RectF)localObject3).left;
    float f8 = this.innerWidth;
    float f9 = ((RectF)localObject3).top;
    SharedHelpers.lineToMulAdd(f8, 0.39F, f9, (Path)localObject1, f7 + f8 * 0.54F);
    float f10 = ((RectF)localObject3).left;
    float f11 = this.innerWidth;
    float f12 = ((RectF)localObject3).top;
    SharedHelpers.lineToMulAdd(f11, 0.555F, f12, (Path)localObject1, f10 + f11 * 0.63F);
    float f13 = ((RectF)localObject3).left;
    float f14 = this.innerWidth;
    float f15 = ((RectF)localObject3).top;
    SharedHelpers.lineToMulAdd(f14, 0.39F, f15, (Path)localObject1, f13 + f14 * 0.72F);
    float f16 = ((RectF)localObject3).left;
    float f17 = this.innerWidth;
    float f18 = ((RectF)localObject3).top;
    PathHelper.moveToTop(f17, 0.39F, f18, (Path)localObject1, f16 + f17 * 0.775F);
    paramCanvas.drawPath((Path)localObject1, (Paint)localObject2);
    ((Path)localObject1).reset();
    f13 = ((RectF)localObject3).right;
    f14 = this.innerWidth;
    f8 = ((RectF)localObject3).top;
    // Second shape: x offsets of 0.14, 0.28, 0.23, 0.14, 0.05 and 0.001 of w in from the right
    // edge, with vertical factors of 0.35 to 0.615 against top. The last offset puts its final
    // point almost on right.
    DrawHelper.moveToMulAdd(f14, 0.35F, f8, (Path)localObject1, f13 - f14 * 0.14F);
    f10 = ((RectF)localObject3).right;
    f11 = this.innerWidth;
    f8 = ((RectF)localObject3).top;
    SharedHelpers.lineToMulAdd(f11, 0.615F, f8, (Path)localObject1, f10 - f11 * 0.28F);
    f10 = ((RectF)localObject3).right;
    f11 = this.innerWidth;
    f8 = ((RectF)localObject3).top;
    SharedHelpers.lineToMulAdd(f11, 0.615F, f8, (Path)localObject1, f10 - f11 * 0.23F);
    f10 = ((RectF)localObject3).right;
    f11 = this.innerWidth;
    f8 = ((RectF)localObject3).top;
    SharedHelpers.lineToMulAdd(f11, 0.45F, f8, (Path)localObject1, f10 - f11 * 0.14F);
    f10 = ((RectF)localObject3).right;
    f11 = this.innerWidth;
    f8 = ((RectF)localObject3).top;
    SharedHelpers.lineToMulAdd(f11, 0.615F, f8, (Path)localObject1, f10 - f11 * 0.05F);
    f10 = ((RectF)localObject3).right;
    f11 = this.innerWidth;
    f8 = ((RectF)localObject3).top;
    PathHelper.moveToTop(f11, 0.615F, f8, (Path)localObject1, f10 - f11 * 0.001F);
    paramCanvas.drawPath((Path)localObject1, (Paint)localObject2);
    ((Path)localObject1).reset();
    f10 = ((RectF)localObject3).right;
    f11 = this.innerWidth;
    float f19 = ((RectF)localObject3).bottom;
    // Third shape: twelve points between 0.145 and 0.235 of w in from right, with vertical factors
    // between 0.18 and 0.275 against bottom. Neighbouring points often share either an x offset or
    // a vertical factor, which gives the outline its stepped form.
    DrawHelper.moveToMulSub(f11, 0.275F, f19, (Path)localObject1, f10 - f11 * 0.235F);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    float f20 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.18F, f20, (Path)localObject1, f16 - 0.235F * f17);
    f18 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.18F, f15, (Path)localObject1, f18 - 0.215F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.235F, f15, (Path)localObject1, f16 - 0.215F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.18F, f15, (Path)localObject1, f16 - 0.195F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.18F, f15, (Path)localObject1, f16 - 0.185F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.235F, f15, (Path)localObject1, f16 - 0.165F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.18F, f15, (Path)localObject1, f16 - 0.165F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.18F, f15, (Path)localObject1, f16 - 0.145F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.275F, f15, (Path)localObject1, f16 - 0.145F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.275F, f15, (Path)localObject1, f16 - 0.17F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.21F, f15, (Path)localObject1, f16 - 0.19F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    PathHelper.moveToBottom(f17, 0.275F, f15, (Path)localObject1, f16 - f17 * 0.21F);
    paramCanvas.drawPath((Path)localObject1, (Paint)localObject2);
    ((Path)localObject1).reset();
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    // Fourth shape, nearest the right edge: x offsets from 0.05 to 0.13 of w, with vertical
    // factors from 0.18 to 0.27 against bottom. The path is not reset after this last draw; each
    // method here that builds on the path resets it first.
    DrawHelper.moveToMulSub(f17, 0.21F, f15, (Path)localObject1, f16 - f17 * 0.09F);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f20 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.18F, f20, (Path)localObject1, f16 - 0.11F * f17);
    f18 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.18F, f15, (Path)localObject1, f18 - 0.13F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.225F, f15, (Path)localObject1, f16 - 0.1F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.27F, f15, (Path)localObject1, f16 - 0.125F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.27F, f15, (Path)localObject1, f16 - 0.105F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.245F, f15, (Path)localObject1, f16 - 0.089F * f17);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.27F, f15, (Path)localObject1, f16 - f17 * 0.07F);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.27F, f15, (Path)localObject1, f16 - f17 * 0.05F);
    f16 = ((RectF)localObject3).right;
    f17 = this.innerWidth;
    f15 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f17, 0.225F, f15, (Path)localObject1, f16 - 0.08F * f17);
    f1 = ((RectF)localObject3).right;
    f2 = this.innerWidth;
    f5 = ((RectF)localObject3).bottom;
    SharedHelpers.lineToMulSub(f2, 0.18F, f5, (Path)localObject1, f1 - f2 * 0.05F);
    f1 = ((RectF)localObject3).right;
    f2 = this.innerWidth;
    f5 = ((RectF)localObject3).bottom;
    PathHelper.moveToBottom(f2, 0.18F, f5, (Path)localObject1, f1 - f2 * 0.07F);
    paramCanvas.drawPath((Path)localObject1, (Paint)localObject2);
  }
  
  /**
   * Lets the base view draw first, then hands the same canvas to drawStyled.
   */
  @Override
  public final void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    drawStyled(paramCanvas);
  }
  
  /**
   * Ignores the canvas and draws nothing; it only passes the fixed pair 11 and 135 to
   * setAngleState.
   */
  @Override
  public void setColorForIP13(Canvas paramCanvas)
  {
    setAngleState(11, 135);
  }
  
  /**
   * Draws two copies of one motif side by side, the second shifted right by 0.26 of innerWidth
   * (0.001→0.26, 0.15→0.41, 0.22→0.48, and 0.04→0.30 for the inner contours). Each copy has two
   * steps. First a hairline stroke of an outer contour, then a fill of that contour together with
   * two smaller closed contours. The style is switched between STROKE and FILL along the way.
   */
  public final void strokeOutlinePaths(Canvas canvas)
  {
    Paint paint = this.paint;
    paint.setStyle(Paint.Style.STROKE);
    // A width of 0 gives Android's hairline stroke, which is one pixel wide whatever the canvas
    // scale.
    paint.setStrokeWidth(0.0F);
    Path localPath = this.path;
    localPath.reset();
    RectF rectF = this.strokeRect;
    float f1 = rectF.left;
    float f2 = this.innerWidth;
    float f3 = rectF.top;
    // Outer contour: two straight edges from x = left + 0.001w out to 0.15w, then four quadratic
    // curves that bulge to 0.22w and end back at 0.15w. With w = 100, left = 0 and bottom = 100,
    // the first curve has its control point at (21, 65) and ends at (22, 58).
    DrawHelper.moveToMulAdd(f2, 0.39F, f3, localPath, 0.001F * f2 + f1);
    float f4 = rectF.left;
    float f5 = this.innerWidth;
    float f6 = rectF.bottom;
    SharedHelpers.lineToMulSub(f5, 0.35F, f6, localPath, 0.001F * f5 + f4);
    float f7 = rectF.left;
    float f8 = this.innerWidth;
    float f9 = rectF.bottom;
    SharedHelpers.lineToMulSub(f8, 0.35F, f9, localPath, 0.15F * f8 + f7);
    f4 = rectF.left;
    f5 = this.innerWidth;
    f7 = rectF.bottom;
    localPath.quadTo(f4 + 0.21F * f5, f7 - 0.35F * f5, f4 + f5 * 0.22F, f7 - 0.42F * f5);
    f7 = rectF.left;
    f4 = this.innerWidth;
    f8 = rectF.bottom;
    localPath.quadTo(f7 + f4 * 0.22F, f8 - 0.48F * f4, f7 + f4 * 0.18F, f8 - 0.49F * f4);
    f8 = rectF.left;
    f7 = this.innerWidth;
    f6 = rectF.top;
    localPath.quadTo(f8 + f7 * 0.22F, f7 * 0.48F + f6, f8 + f7 * 0.21F, f6 + f7 * 0.44F);
    f6 = rectF.left;
    f8 = this.innerWidth;
    f4 = rectF.top;
    localPath.quadTo(f6 + 0.2F * f8, f4 + f8 * 0.4F, f6 + 0.15F * f8, f4 + f8 * 0.39F);
    // close joins the last curve end back to the start, so the stroke and the later fill both see
    // one closed contour.
    localPath.close();
    canvas.drawPath(localPath, paint);
    Paint.Style localStyle = Paint.Style.FILL;
    paint.setStyle(localStyle);
    // even-odd fill cuts the inner shapes out of the outer ones
    localPath.setFillType(Path.FillType.EVEN_ODD);
    // The path is not reset after the stroke, so the outer contour is still in it. The two small
    // closed contours added next sit inside it and become holes. Path.reset keeps the fill type,
    // so EVEN_ODD also stays set on the shared path afterwards.
    f9 = rectF.left;
    f4 = this.innerWidth;
    f7 = rectF.top;
    // Upper inner contour: x from 0.04w to 0.165w, with vertical factors from 0.425 to 0.495
    // measured from top. With w = 100 and left = 0 its straight edges run between x = 4 and x =
    // 13.
    DrawHelper.moveToMulAdd(f4, 0.425F, f7, localPath, f9 + 0.04F * f4);
    f6 = rectF.left;
    f8 = this.innerWidth;
    f2 = rectF.top;
    SharedHelpers.lineToMulAdd(f8, 0.495F, f2, localPath, f6 + f8 * 0.04F);
    f3 = rectF.left;
    f5 = this.innerWidth;
    f1 = rectF.top;
    SharedHelpers.lineToMulAdd(f5, 0.495F, f1, localPath, f3 + f5 * 0.13F);
    f3 = rectF.left;
    f5 = this.innerWidth;
    f1 = rectF.top;
    localPath.quadTo(f3 + 0.16F * f5, f5 * 0.49F + f1, f3 + f5 * 0.165F, f1 + f5 * 0.465F);
    f1 = rectF.left;
    f3 = this.innerWidth;
    f5 = rectF.top;
    localPath.quadTo(f1 + f3 * 0.165F, f3 * 0.43F + f5, f1 + f3 * 0.13F, f5 + f3 * 0.425F);
    localPath.close();
    f5 = rectF.left;
    f1 = this.innerWidth;
    f3 = rectF.bottom;
    // Lower inner contour: the same layout measured from bottom, with factors from 0.39 to 0.465
    // and x reaching 0.18w.
    DrawHelper.moveToMulSub(f1, 0.39F, f3, localPath, f5 + f1 * 0.04F);
    f4 = rectF.left;
    f6 = this.innerWidth;
    f7 = rectF.bottom;
    SharedHelpers.lineToMulSub(f6, 0.465F, f7, localPath, f4 + f6 * 0.04F);
    f3 = rectF.left;
    f5 = this.innerWidth;
    f9 = rectF.bottom;
    SharedHelpers.lineToMulSub(f5, 0.465F, f9, localPath, f3 + f5 * 0.14F);
    f4 = rectF.left;
    f6 = this.innerWidth;
    f7 = rectF.bottom;
    localPath.quadTo(f4 + f6 * 0.18F, f7 - 0.46F * f6, f4 + f6 * 0.18F, f7 - f6 * 0.43F);
    f9 = rectF.left;
    f4 = this.innerWidth;
    f8 = rectF.bottom;
    localPath.quadTo(f9 + f4 * 0.18F, f8 - f4 * 0.39F, f9 + f4 * 0.13F, f8 - f4 * 0.39F);
    localPath.close();
    // A single fill call draws the outer contour and both inner ones together, which is what lets
    // even-odd cut them out. Splitting this into separate draws would lose the cut-outs.
    canvas.drawPath(localPath, paint);
    // Switches back to a hairline stroke for the second copy, and resets the path so the first
    // copy's contours are not drawn again.
    paint.setStyle(Paint.Style.STROKE);
    localPath.reset();
    f9 = rectF.left;
    f6 = this.innerWidth;
    f7 = rectF.top;
    // Second outer contour: each x offset is the first contour's plus 0.26w. With w = 100, its
    // first straight edge sits at x = 26 instead of 0.1, and its curves peak at 48 instead of 22.
    DrawHelper.moveToMulAdd(f6, 0.39F, f7, localPath, 0.26F * f6 + f9);
    f3 = rectF.left;
    f5 = this.innerWidth;
    f8 = rectF.bottom;
    SharedHelpers.lineToMulSub(f5, 0.35F, f8, localPath, f3 + f5 * 0.26F);
    f1 = rectF.left;
    f4 = this.innerWidth;
    f3 = rectF.bottom;
    SharedHelpers.lineToMulSub(f4, 0.35F, f3, localPath, f1 + f4 * 0.41F);
    f5 = rectF.left;
    f1 = this.innerWidth;
    f4 = rectF.bottom;
    localPath.quadTo(f5 + 0.47F * f1, f4 - 0.35F * f1, f5 + f1 * 0.48F, f4 - f1 * 0.42F);
    f3 = rectF.left;
    f1 = this.innerWidth;
    f4 = rectF.bottom;
    localPath.quadTo(f3 + f1 * 0.48F, f4 - f1 * 0.48F, f3 + f1 * 0.44F, f4 - f1 * 0.49F);
    f4 = rectF.left;
    f3 = this.innerWidth;
    f1 = rectF.top;
    localPath.quadTo(f4 + f3 * 0.48F, f3 * 0.48F + f1, f4 + f3 * 0.47F, f1 + f3 * 0.44F);
    f1 = rectF.left;
    f4 = this.innerWidth;
    f3 = rectF.top;
    localPath.quadTo(f1 + 0.46F * f4, f3 + f4 * 0.4F, f1 + f4 * 0.41F, f3 + f4 * 0.39F);
    // The FILL style captured earlier is handed to this helper together with the path and the
    // paint. The two inner contours below are then added to the same path object.
    PathHelper.closeAndDraw(localPath, canvas, localPath, paint, localStyle);
    // Set again before the second pair of inner contours is added, matching the first copy.
    localPath.setFillType(Path.FillType.EVEN_ODD);
    f2 = rectF.left;
    f6 = this.innerWidth;
    f4 = rectF.top;
    // The second copy's inner contours use the first ones' x offsets plus 0.26w (0.30 to 0.44 of
    // w), with the same vertical factors.
    DrawHelper.moveToMulAdd(f6, 0.425F, f4, localPath, f2 + 0.3F * f6);
    f5 = rectF.left;
    f7 = this.innerWidth;
    f3 = rectF.top;
    SharedHelpers.lineToMulAdd(f7, 0.495F, f3, localPath, f5 + 0.3F * f7);
    f5 = rectF.left;
    f7 = this.innerWidth;
    f3 = rectF.top;
    SharedHelpers.lineToMulAdd(f7, 0.495F, f3, localPath, f5 + 0.39F * f7);
    f1 = rectF.left;
    f2 = this.innerWidth;
    f3 = rectF.top;
    localPath.quadTo(f1 + f2 * 0.42F, f3 + f2 * 0.49F, f1 + f2 * 0.425F, f3 + f2 * 0.465F);
    f3 = rectF.left;
    f2 = this.innerWidth;
    f1 = rectF.top;
    localPath.quadTo(f3 + f2 * 0.425F, f1 + f2 * 0.43F, f3 + f2 * 0.39F, f1 + f2 * 0.425F);
    localPath.close();
    f1 = rectF.left;
    f2 = this.innerWidth;
    f3 = rectF.bottom;
    DrawHelper.moveToMulSub(f2, 0.39F, f3, localPath, f1 + f2 * 0.3F);
    f1 = rectF.left;
    f2 = this.innerWidth;
    f3 = rectF.bottom;
    SharedHelpers.lineToMulSub(f2, 0.465F, f3, localPath, f1 + f2 * 0.3F);
    f1 = rectF.left;
    f2 = this.innerWidth;
    f3 = rectF.bottom;
    SharedHelpers.lineToMulSub(f2, 0.465F, f3, localPath, f1 + f2 * 0.4F);
    f1 = rectF.left;
    f2 = this.innerWidth;
    f3 = rectF.bottom;
    localPath.quadTo(f1 + f2 * 0.44F, f3 - 0.46F * f2, f1 + f2 * 0.44F, f3 - f2 * 0.43F);
    f3 = rectF.left;
    f1 = this.innerWidth;
    f2 = rectF.bottom;
    localPath.quadTo(f3 + f1 * 0.44F, f2 - f1 * 0.39F, f3 + f1 * 0.39F, f2 - f1 * 0.39F);
    localPath.close();
    // Draws with the paint as the helper call above left it, since no style is set between them.
    canvas.drawPath(localPath, paint);
  }
  
  /**
   * Adds nothing to the base constructor; context and config go straight to IconView.
   */
  public ShapeIconOne(Context context, IconConfig config)
  {
    super(context, config);
  }
}
