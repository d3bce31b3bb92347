/*
 * Draws a glyph from three closed contours built with quadratic curves on the path and paint
 * inherited from IconView: an upper band, a lower band and a narrow inner loop. drawContent and
 * drawOverlay both call the contour methods in the same order, upper, lower, inner. drawContent
 * fills the upper band before attaching the linear shader, so only the lower band and inner loop
 * are filled through the gradient. drawOverlay strokes the upper band and fills the other two.
 * drawOutline builds a separate closed contour around the center, then a second curved stroke
 * below it. The upper band and inner loop reset the shared path themselves and the lower band does
 * not, so the call order decides what each fill covers.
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

public final class BowGlyphView extends IconView {

  public BowGlyphView(Context context, IconConfig config) {
    super(context, config);
  }

  // All path points are offsets from the drawing rect, scaled by its width.
  @Override
  public final void drawContent(Canvas canvas) {
    RectF rect = this.strokeRect;
    float centerX = rect.centerX();
    float centerY = rect.centerY();
    float size = this.innerWidth;
    // The gradient runs diagonally from 0.2*width left of and 0.15*width above the center to
    // 0.2*width right of and 0.3*width below it; with center (50, 50) and innerWidth 100 that is
    // (30, 35) to (70, 80).
    this.setLinearShader(centerX - size * 0.2F, centerY - size * 0.15F, centerX + size * 0.2F, centerY + size * 0.3F, 0.0F, 1.0F);
    Paint paint = this.paint;
    StringBuilder color = new StringBuilder();
    color.append('#');
    // The '#' builder, the secondary color and the paint go to ColorUtil before the upper band is
    // filled; this method attaches no shader until after that band is drawn.
    ColorUtil.applyColor(color, this.secondaryColor, paint);
    paint.setStyle(Paint.Style.FILL);
    this.drawUpperBand(canvas);
    paint.setShader(this.shader);
    paint.setStyle(Paint.Style.FILL);
    // EVEN_ODD matters here because drawLowerBand appends to a path that still holds the upper
    // band, and areas covered by both contours are left unfilled. Android's Path.reset keeps the
    // fill type, so drawInnerLoop also fills with EVEN_ODD.
    this.path.setFillType(Path.FillType.EVEN_ODD);
    this.drawLowerBand(canvas);
    this.drawInnerLoop(canvas);
    // The paint is shared with the other passes, and resetting it drops the shader and style set
    // here. Reset also clears anti-aliasing, which is then switched back on.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    Paint paint = this.paint;
    StringBuilder color = new StringBuilder();
    color.append('#');
    ColorUtil.applyColor(color, this.secondaryColor, paint);
    Path path = this.path;
    path.reset();
    RectF rect = this.strokeRect;
    float centerX = rect.centerX();
    float size = this.innerWidth;
    float centerY = rect.centerY();
    // The contour starts above and left of the center: the x passed is centerX - 0.25*width, e.g.
    // 25 for center 50 and innerWidth 100, with 0.39 as the vertical factor.
    DrawHelper.moveToMulSub(size, 0.39F, centerY, path, centerX - size * 0.25F);
    centerX = rect.centerX();
    size = this.innerWidth;
    centerY = rect.centerY();
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 0.39F, centerY, path, centerX + size * 0.25F);
    size = this.innerWidth;
    // Right shoulder: the curve's control hugs rect.right - 0.04*width and it ends 0.5*width right
    // of the center, 0.14*width above it.
    path.quadTo(rect.right - size * 0.04F, rect.centerY() - size * 0.35F, rect.centerX() + size * 0.5F, rect.centerY() - size * 0.14F);
    centerX = rect.centerX();
    size = this.innerWidth;
    centerY = rect.centerY();
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.06F, centerY, path, centerX + size * 0.5F);
    size = this.innerWidth;
    path.quadTo(rect.right - size * 0.04F, rect.centerY() + size * 0.2F, rect.centerX() + size * 0.35F, rect.centerY() + size * 0.25F);
    centerX = rect.centerX();
    size = this.innerWidth;
    centerY = rect.centerY();
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.39F, centerY, path, centerX + size * 0.05F);
    size = this.innerWidth;
    // Control and end share x = centerX + 0.0215*width, so this curve is a short vertical turn
    // from 0.39*width below the center up to 0.35*width below it.
    path.quadTo(rect.centerX() + size * 0.0215F, rect.centerY() + 0.39F * size, rect.centerX() + size * 0.0215F, rect.centerY() + size * 0.35F);
    centerX = rect.centerX();
    size = this.innerWidth;
    centerY = rect.centerY();
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.285F, centerY, path, centerX + size * 0.0215F);
    centerX = rect.centerX();
    size = this.innerWidth;
    centerY = rect.centerY();
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.285F, centerY, path, centerX - size * 0.25F);
    size = this.innerWidth;
    // The left side mirrors the right shoulder, with its control hugging rect.left + 0.04*width.
    path.quadTo(rect.left + size * 0.04F, rect.centerY() + size * 0.245F, rect.centerX() - size * 0.5F, rect.centerY() + size * 0.035F);
    centerX = rect.centerX();
    size = this.innerWidth;
    centerY = rect.centerY();
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 0.14F, centerY, path, centerX - size * 0.5F);
    size = this.innerWidth;
    path.quadTo(rect.left + size * 0.04F, rect.centerY() - size * 0.35F, rect.centerX() - size * 0.25F, rect.centerY() - size * 0.39F);
    // The last curve already ends at centerX - 0.25*width, 0.39*width above the center, where the
    // contour began, so close only seals it for filling.
    path.close();
    canvas.drawPath(path, paint);
    // The helper receives a '#' builder set up by PathHelper with a round cap, plus the tertiary
    // color, paint, path and rect. Its float result, less 0.25*width, becomes the x where the
    // second stroke starts, at the center's height.
    path.moveTo(DrawHelpers.appendColorAndReset(PathHelper.setCapBuilder(paint, Paint.Cap.ROUND, "#"), this.tertiaryColor, paint, path, rect) - this.innerWidth * 0.25F, rect.centerY());
    size = this.innerWidth;
    // The control point sits 0.21*width below the center, between two ends on the center line, so
    // the stroke sags downward and ends at centerX + 0.235*width.
    path.quadTo(rect.centerX(), rect.centerY() + size * 0.21F, rect.centerX() + size * 0.235F, rect.centerY());
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    Paint paint = this.paint;
    paint.setStyle(Paint.Style.STROKE);
    // Only the upper band is stroked. drawLowerBand then appends to the path that still holds that
    // band, so the EVEN_ODD rule applies just as it does in drawContent.
    this.drawUpperBand(canvas);
    paint.setStyle(Paint.Style.FILL);
    this.path.setFillType(Path.FillType.EVEN_ODD);
    this.drawLowerBand(canvas);
    this.drawInnerLoop(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // The base class draws first and drawStyled afterwards, so the styled passes are painted on
    // top.
    super.onDraw(canvas);
    this.drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    this.setAngleState(34, 90);
  }

  /**
   * Builds a closed sliver between two curves: the upper one runs right to left with its control
   * at top + 0.68*width, a hook drops 0.04*width at the left end, and the lower one returns with
   * its control at top + 0.75*width. Both controls sit at left + 0.5*width, so the loop is
   * mirrored about that x.
   */
  public final void drawInnerLoop(Canvas canvas) {
    Path path = this.path;
    path.reset();
    RectF rect = this.strokeRect;
    float right = rect.right;
    float size = this.innerWidth;
    DrawHelper.moveToMulAdd(size, 0.54F, rect.top, path, right - size * 0.31F);
    float left = rect.left;
    size = this.innerWidth;
    path.quadTo(left + 0.5F * size, rect.top + 0.68F * size, left + size * 0.31F, rect.top + size * 0.54F);
    left = rect.left;
    size = this.innerWidth;
    // The hook bends out to left + 0.275*width while dropping from 0.54*width to 0.58*width below
    // top; with innerWidth 100 each end of the loop is 4 units tall.
    path.quadTo(left + 0.275F * size, rect.top + size * 0.54F, left + size * 0.31F, rect.top + size * 0.58F);
    left = rect.left;
    size = this.innerWidth;
    path.quadTo(left + 0.5F * size, rect.top + size * 0.75F, rect.right - size * 0.31F, rect.top + size * 0.58F);
    right = rect.right;
    size = this.innerWidth;
    path.quadTo(right - 0.275F * size, rect.top + 0.54F * size, right - size * 0.31F, rect.top + size * 0.54F);
    path.close();
    canvas.drawPath(path, this.paint);
  }

  /**
   * Appends without resetting, so its contour is drawn together with whatever the path still
   * holds; both callers run drawUpperBand just before. The contour runs along a top edge at factor
   * 0.25, down the left side through left + 0.12*width at mid-height, across the bottom with a
   * step at left + 0.55*width, and up the right side. It has no explicit close, and filling closes
   * it implicitly.
   */
  public final void drawLowerBand(Canvas canvas) {
    Path path = this.path;
    RectF rect = this.strokeRect;
    float right = rect.right;
    float size = this.innerWidth;
    DrawHelper.moveToMulAdd(size, 0.25F, rect.top, path, right - size * 0.33F);
    float left = rect.left;
    size = this.innerWidth;
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.25F, rect.top, path, left + size * 0.33F);
    left = rect.left;
    size = this.innerWidth;
    float top = rect.top;
    path.quadTo(left + 0.14F * size, top + size * 0.28F, size * 0.12F + left, top + size * 0.5F);
    left = rect.left;
    size = this.innerWidth;
    float bottom = rect.bottom;
    path.quadTo(size * 0.14F + left, bottom - size * 0.28F, size * 0.33F + left, bottom - size * 0.25F);
    left = rect.left;
    size = this.innerWidth;
    // Two successive lines at x = left + 0.55*width, with factors 0.25 and 0.19 from rect.bottom,
    // form a short vertical step in the bottom edge.
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 0.25F, rect.bottom, path, left + size * 0.55F);
    left = rect.left;
    size = this.innerWidth;
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 0.19F, rect.bottom, path, left + size * 0.55F);
    left = rect.left;
    size = this.innerWidth;
    bottom = rect.bottom;
    // The right side is not an exact mirror of the left: this curve ends at right - 0.305*width
    // instead of an inset of 0.33, and the next control sits 0.13*width in rather than 0.14.
    path.quadTo(left + 0.55F * size, bottom - 0.155F * size, rect.right - 0.305F * size, bottom - size * 0.25F);
    right = rect.right;
    size = this.innerWidth;
    bottom = rect.bottom;
    path.quadTo(right - size * 0.13F, bottom - 0.35F * size, right - size * 0.12F, bottom - size * 0.5F);
    right = rect.right;
    size = this.innerWidth;
    top = rect.top;
    path.quadTo(right - size * 0.14F, top + size * 0.28F, right - size * 0.33F, top + size * 0.25F);
    canvas.drawPath(path, this.paint);
  }

  /**
   * Resets the path and builds a rounded band with a top edge at factor 0.14 between 0.33*width
   * insets. Its sides bulge to within 0.01*width of left and right at top + 0.5*width, and its
   * bottom edge sits 0.15*width above rect.bottom. The last curve returns to the start point.
   */
  public final void drawUpperBand(Canvas canvas) {
    Path path = this.path;
    path.reset();
    RectF rect = this.strokeRect;
    float left = rect.left;
    float size = this.innerWidth;
    DrawHelper.moveToMulAdd(size, 0.14F, rect.top, path, left + size * 0.33F);
    float right = rect.right;
    size = this.innerWidth;
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.14F, rect.top, path, right - size * 0.33F);
    right = rect.right;
    size = this.innerWidth;
    float top = rect.top;
    path.quadTo(right - size * 0.02F, top + 0.18F * size, right - size * 0.01F, top + size * 0.5F);
    right = rect.right;
    size = this.innerWidth;
    float bottom = rect.bottom;
    path.quadTo(right - size * 0.02F, bottom - 0.18F * size, right - size * 0.33F, bottom - size * 0.15F);
    left = rect.left;
    size = this.innerWidth;
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 0.15F, rect.bottom, path, left + 0.33F * size);
    left = rect.left;
    size = this.innerWidth;
    path.quadTo(left + size * 0.02F, rect.bottom - size * 0.18F, left + size * 0.01F, rect.top + size * 0.5F);
    left = rect.left;
    size = this.innerWidth;
    top = rect.top;
    path.quadTo(left + size * 0.02F, top + 0.18F * size, left + size * 0.33F, top + size * 0.14F);
    canvas.drawPath(path, this.paint);
  }
}
