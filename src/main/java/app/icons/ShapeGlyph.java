/*
 * Draws a fixed vector glyph on a Canvas. Every point comes from hard-coded quadratic curves
 * placed as fractions of innerWidth, measured from the edges of strokeRect, so the glyph scales
 * with the inherited sizing. The three render modes, drawContent, drawOutline and drawOverlay,
 * reuse the same four shape builders in different orders and colors. The builders share the
 * inherited path, paint, tmpRect and halfWidth fields plus this class's arc-center fields. Each
 * builder resets the path itself, but the call order decides which halfWidth the arcs in
 * drawShiftedPart read.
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

public final class ShapeGlyph extends IconView {
  /**
   * Scratch coordinates. Each arc writes both of them just before building tmpRect from them, so
   * no value has to survive between calls. After drawDetailPaths returns, they hold the center of
   * its second arc.
   */
  private float arcCenterX;
  private float arcCenterY;

  public ShapeGlyph(final Context context, final IconConfig config) {
    super(context, config);
  }

  /**
   * Filled mode. A flat secondary color is used for the detail paths and the first shifted part.
   * The horizontal gradient shader is installed afterwards, so only the second shifted copy and
   * the upper and lower shapes are painted with it.
   */
  @Override
  public final void drawContent(final Canvas canvas) {
    final Paint paint = this.paint;
    final RectF contentRect = this.strokeRect;
    // baseX, centerY and halfWidth feed only the shader bounds here. halfWidth is overwritten by
    // drawDetailPaths (to innerWidth * 0.025) before drawShiftedPart reads it for its arcs.
    this.baseX = contentRect.centerX();
    this.centerY = contentRect.centerY();
    this.halfWidth = this.innerWidth * 0.5f;
    // Worked example: with innerWidth 200 and a content center x of 100, halfWidth is 100. The
    // gradient then runs horizontally from x = 0 to x = 115 along centerY.
    this.setLinearShader(this.baseX - this.halfWidth, this.centerY, this.baseX + (this.halfWidth * 0.15f), this.centerY, 0.5f, 1f);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor("#" + this.secondaryColor));
    this.drawDetailPaths(canvas);
    this.drawShiftedPart(canvas, 0);
    paint.setShader(this.shader);
    this.drawShiftedPart(canvas, this.innerWidth * 0.24f);
    this.drawUpperShape(canvas);
    this.drawLowerShape(canvas);
    // Paint.reset clears the shader, the style and anti-aliasing together. Anti-aliasing is turned
    // back on so later drawing with this shared paint does not inherit the gradient but stays
    // smooth.
    paint.reset();
    paint.setAntiAlias(true);
  }

  /**
   * Outline mode. The four builders are layered with alternating tertiary and secondary colors,
   * and the detail paths are drawn twice. Their second pass comes last, so it sits on top of the
   * upper shape and the shifted parts.
   */
  @Override
  public final void drawOutline(final Canvas canvas) {
    final Paint paint = this.paint;
    final StringBuilder builder = new StringBuilder("#");
    final String tertiaryColor = this.tertiaryColor;
    ColorUtil.appendAndApplyColor(builder, tertiaryColor, paint);
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(0f);

    // drawDetailPaths runs before either drawShiftedPart call and sets halfWidth to innerWidth *
    // 0.025. That is the value the shifted arcs use in this mode.
    this.halfWidth = this.innerWidth * 0.03f;
    paint.setColor(Color.parseColor("#" + tertiaryColor));
    this.drawLowerShape(canvas);
    paint.setColor(Color.parseColor("#" + this.secondaryColor));
    this.drawDetailPaths(canvas);
    ColorUtil.applyColor("#", tertiaryColor, paint);
    this.drawShiftedPart(canvas, 0);
    paint.setColor(Color.parseColor("#" + tertiaryColor));
    this.drawShiftedPart(canvas, this.innerWidth * 0.24f);
    paint.setColor(Color.parseColor("#" + this.secondaryColor));
    this.drawUpperShape(canvas);
    this.drawDetailPaths(canvas);
  }

  /**
   * Overlay mode sets no color or shader, so it paints with whatever the paint currently holds.
   * drawDetailPaths runs last here, so the shifted arcs read this innerWidth * 0.03 halfWidth.
   */
  @Override
  public final void drawOverlay(final Canvas canvas) {
    final Paint paint = this.paint;
    paint.setStyle(Paint.Style.FILL);
    this.halfWidth = this.innerWidth * 0.03f;
    this.drawLowerShape(canvas);
    this.drawShiftedPart(canvas, 0f);
    this.drawShiftedPart(canvas, this.innerWidth * 0.24f);
    this.drawUpperShape(canvas);
    this.drawDetailPaths(canvas);
  }

  /**
   * The canvas argument is not used. The method only passes a fixed pair of values to
   * setAngleState.
   */
  @Override
  public void setColorForIP13(final Canvas canvas) {
    this.setAngleState(39, 45);
  }

  /**
   * The base class draws first, and then drawStyled runs on the same canvas.
   */
  @Override
  public final void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    this.drawStyled(canvas);
  }

  /**
   * Fills an oval and then a closed curved outline, with every x shifted right by shiftR. The
   * callers pass 0 and innerWidth * 0.24, which produces two identical copies side by side. The
   * oval size comes from the current halfWidth field, not from a local constant.
   */
  public final void drawShiftedPart(final Canvas canvas, final float shiftR) {
    final Paint paint = this.paint;
    final RectF r = this.strokeRect;
    final float iw = this.innerWidth;

    this.arcCenterX = r.left + shiftR + iw * 0.221f;
    this.arcCenterY = r.top + iw * 0.333f;
    final float hw = this.halfWidth;
    // The oval is lopsided: it reaches 1.15 halfWidth to the right and 1.35 halfWidth upward.
    // Example with innerWidth 200, halfWidth 5 and shiftR 0: the center is (left + 44.2, top +
    // 66.6), and the rect spans x from center − 5 to center + 5.75 and y from center − 6.75 to
    // center + 5.
    this.tmpRect.set(this.arcCenterX - hw, this.arcCenterY - hw * 1.35f, this.arcCenterX + hw * 1.15f, this.arcCenterY + hw);
    // A 360-degree sweep with useCenter true fills the whole oval. The 180-degree start only sets
    // where the sweep begins.
    canvas.drawArc(this.tmpRect, 180f, 360f, true, paint);

    final Path path = this.path;
    path.reset();
    // The last quadTo ends at the same relative offsets (0.175, 0.605) passed here, so close()
    // joins the outline back to its start with no visible gap.
    PathHelper.moveToMulSub(iw, 0.605f, r.bottom, path, r.left + shiftR + iw * 0.175f);
    path.quadTo(r.left + shiftR + iw * 0.178f, r.bottom - iw * 0.62f, r.left + shiftR + iw * 0.21f,
                r.bottom - iw * 0.622f);
    path.quadTo(r.left + shiftR + iw * 0.23f, r.bottom - iw * 0.62f, r.left + shiftR + iw * 0.235f,
                r.bottom - iw * 0.6f);
    path.quadTo(r.left + shiftR + iw * 0.24f, r.bottom - iw * 0.58f, r.left + shiftR + iw * 0.223f,
                r.bottom - iw * 0.53f);
    path.quadTo(r.left + shiftR + iw * 0.21f, r.bottom - iw * 0.49f, r.left + shiftR + iw * 0.227f,
                r.bottom - iw * 0.47f);
    path.quadTo(r.left + shiftR + iw * 0.22f, r.bottom - iw * 0.45f, r.left + shiftR + iw * 0.19f,
                r.bottom - iw * 0.45f);
    path.quadTo(r.left + shiftR + iw * 0.16f, r.bottom - iw * 0.45f, r.left + shiftR + iw * 0.16f,
                r.bottom - iw * 0.48f);
    path.quadTo(r.left + shiftR + iw * 0.165f, r.bottom - iw * 0.51f, r.left + shiftR + iw * 0.18f,
                r.bottom - iw * 0.56f);
    path.quadTo(r.left + shiftR + iw * 0.185f, r.bottom - iw * 0.59f, r.left + shiftR + iw * 0.175f,
                r.bottom - iw * 0.605f);
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * Draws several contours with the current paint. It has side effects that later calls depend on:
   * the paint style is left FILL, the shared path's fill type becomes EVEN_ODD, and halfWidth and
   * the arc centers are overwritten.
   */
  public final void drawDetailPaths(final Canvas canvas) {
    final Path path = this.path;
    path.reset();
    final Paint paint = this.paint;
    final RectF r = this.strokeRect;
    final float iw = this.innerWidth;

    // The first contour extends slightly left of strokeRect.left, because one control point uses
    // −0.005.
    PathHelper.moveToMulSub(iw, 0.69f, r.bottom, path, r.left + iw * 0.035f);
    path.quadTo(r.left + iw * 0.057f, r.bottom - iw * 0.64f, r.left + iw * 0.010f, r.bottom - iw * 0.51f);
    path.quadTo(r.left - iw * 0.005f, r.bottom - iw * 0.47f, r.left + iw * 0.019f, r.bottom - iw * 0.448f);
    path.quadTo(r.left + iw * 0.035f, r.bottom - iw * 0.468f, r.left + iw * 0.090f, r.bottom - iw * 0.45f);
    path.quadTo(r.left + iw * 0.130f, r.bottom - iw * 0.44f, r.left + iw * 0.143f, r.bottom - iw * 0.46f);
    path.quadTo(r.left + iw * 0.160f, r.bottom - iw * 0.49f, r.left + iw * 0.130f, r.bottom - iw * 0.518f);
    path.quadTo(r.left + iw * 0.110f, r.bottom - iw * 0.502f, r.left + iw * 0.065f, r.bottom - iw * 0.508f);
    path.quadTo(r.left + iw * 0.110f, r.bottom - iw * 0.62f, r.left + iw * 0.105f, r.bottom - iw * 0.67f);
    path.quadTo(r.left + iw * 0.100f, r.bottom - iw * 0.71f, r.left + iw * 0.070f, r.bottom - iw * 0.706f);
    path.quadTo(r.left + iw * 0.045f, r.bottom - iw * 0.702f, r.left + iw * 0.035f,
                r.bottom - iw * 0.690f);
    path.close();
    canvas.drawPath(path, paint);

    paint.setStyle(Paint.Style.STROKE);
    path.reset();
    PathHelper.moveToMulSub(iw, 0.53f, r.bottom, path, r.left + iw * 0.485f);
    path.quadTo(r.left + iw * 0.505f, r.bottom - iw * 0.622f, r.left + iw * 0.590f,
                r.bottom - iw * 0.622f);
    path.quadTo(r.left + iw * 0.670f, r.bottom - iw * 0.620f, r.left + iw * 0.660f,
                r.bottom - iw * 0.54f);
    path.quadTo(r.left + iw * 0.640f, r.bottom - iw * 0.45f, r.left + iw * 0.560f,
                r.bottom - iw * 0.45f);
    path.quadTo(r.left + iw * 0.475f, r.bottom - iw * 0.45f, r.left + iw * 0.485f,
                r.bottom - iw * 0.53f);
    path.close();
    paint.setStyle(Paint.Style.FILL);
    // The inner contour's bounds (x 0.53–0.612, y 0.468–0.605) lie inside the outer one's (x
    // 0.475–0.67, y 0.45–0.622). Under EVEN_ODD, the inner area is therefore left out of any fill
    // of this path. Android's Path.reset does not change the fill type, so EVEN_ODD remains on the
    // shared path for later builders.
    path.setFillType(Path.FillType.EVEN_ODD);
    PathHelper.moveToMulSub(iw, 0.57f, r.bottom, path, r.left + iw * 0.553f);
    path.quadTo(r.left + iw * 0.583f, r.bottom - iw * 0.605f, r.left + iw * 0.600f,
                r.bottom - iw * 0.57f);
    path.quadTo(r.left + iw * 0.612f, r.bottom - iw * 0.53f, r.left + iw * 0.591f,
                r.bottom - iw * 0.50f);
    path.quadTo(r.left + iw * 0.570f, r.bottom - iw * 0.468f, r.left + iw * 0.547f,
                r.bottom - iw * 0.500f);
    path.quadTo(r.left + iw * 0.530f, r.bottom - iw * 0.53f, r.left + iw * 0.553f,
                r.bottom - iw * 0.57f);
    DrawHelper.drawWithStyle(path, canvas, path, paint, Paint.Style.FILL);

    // The first four segments reuse the same relative offsets as drawShiftedPart's outline,
    // anchored at left + 0.51 innerWidth. The tail then diverges, with different end points.
    final float notchCenterX = r.left + iw * 0.51f;
    path.reset();
    PathHelper.moveToMulSub(iw, 0.605f, r.bottom, path, notchCenterX + iw * 0.175f);
    path.quadTo(notchCenterX + iw * 0.178f, r.bottom - iw * 0.62f, notchCenterX + iw * 0.21f,
                r.bottom - iw * 0.622f);
    path.quadTo(notchCenterX + iw * 0.23f, r.bottom - iw * 0.62f, notchCenterX + iw * 0.235f,
                r.bottom - iw * 0.6f);
    path.quadTo(notchCenterX + iw * 0.24f, r.bottom - iw * 0.58f, notchCenterX + iw * 0.223f,
                r.bottom - iw * 0.53f);
    path.quadTo(notchCenterX + iw * 0.214f, r.bottom - iw * 0.495f, notchCenterX + iw * 0.235f,
                r.bottom - iw * 0.502f);
    path.quadTo(notchCenterX + iw * 0.260f, r.bottom - iw * 0.51f, notchCenterX + iw * 0.280f,
                r.bottom - iw * 0.58f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(iw, 0.5f, r.bottom, path, notchCenterX + iw * 0.265f);
    path.quadTo(notchCenterX + iw * 0.230f, r.bottom - iw * 0.45f, notchCenterX + iw * 0.190f,
                r.bottom - iw * 0.45f);
    path.quadTo(notchCenterX + iw * 0.160f, r.bottom - iw * 0.45f, notchCenterX + iw * 0.160f,
                r.bottom - iw * 0.48f);
    path.quadTo(notchCenterX + iw * 0.165f, r.bottom - iw * 0.51f, notchCenterX + iw * 0.180f,
                r.bottom - iw * 0.56f);
    path.quadTo(notchCenterX + iw * 0.185f, r.bottom - iw * 0.59f, notchCenterX + iw * 0.175f,
                r.bottom - iw * 0.605f);
    path.close();
    canvas.drawPath(path, paint);

    // The same pattern is repeated, anchored at left + 0.605 innerWidth. Its tail reaches 0.275
    // and 0.290 instead of 0.280 and 0.265.
    final float eyeCenterX = r.left + iw * 0.605f;
    path.reset();
    PathHelper.moveToMulSub(iw, 0.605f, r.bottom, path, eyeCenterX + iw * 0.175f);
    path.quadTo(eyeCenterX + iw * 0.178f, r.bottom - iw * 0.62f, eyeCenterX + iw * 0.210f,
                r.bottom - iw * 0.622f);
    path.quadTo(eyeCenterX + iw * 0.230f, r.bottom - iw * 0.620f, eyeCenterX + iw * 0.235f,
                r.bottom - iw * 0.60f);
    path.quadTo(eyeCenterX + iw * 0.240f, r.bottom - iw * 0.58f, eyeCenterX + iw * 0.223f,
                r.bottom - iw * 0.53f);
    path.quadTo(eyeCenterX + iw * 0.214f, r.bottom - iw * 0.495f, eyeCenterX + iw * 0.235f,
                r.bottom - iw * 0.502f);
    path.quadTo(eyeCenterX + iw * 0.260f, r.bottom - iw * 0.51f, eyeCenterX + iw * 0.275f,
                r.bottom - iw * 0.58f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(iw, 0.54f, r.bottom, path, eyeCenterX + iw * 0.290f);
    path.quadTo(eyeCenterX + iw * 0.255f, r.bottom - iw * 0.45f, eyeCenterX + iw * 0.190f,
                r.bottom - iw * 0.45f);
    path.quadTo(eyeCenterX + iw * 0.160f, r.bottom - iw * 0.45f, eyeCenterX + iw * 0.160f,
                r.bottom - iw * 0.48f);
    path.quadTo(eyeCenterX + iw * 0.165f, r.bottom - iw * 0.51f, eyeCenterX + iw * 0.180f,
                r.bottom - iw * 0.56f);
    path.quadTo(eyeCenterX + iw * 0.185f, r.bottom - iw * 0.59f, eyeCenterX + iw * 0.175f,
                r.bottom - iw * 0.605f);
    PathHelper.closeDrawReset(path, canvas, path, paint);

    // This contour is measured back from strokeRect.right, not forward from left, so it follows
    // the right edge even if the width and innerWidth differ.
    PathHelper.moveToMulSub(iw, 0.617f, r.bottom, path, r.right - iw * 0.047f);
    path.quadTo(r.right - iw * 0.076f, r.bottom - iw * 0.645f, r.right - iw * 0.108f,
                r.bottom - iw * 0.616f);
    path.quadTo(r.right - iw * 0.128f, r.bottom - iw * 0.595f, r.right - iw * 0.115f,
                r.bottom - iw * 0.550f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(iw, 0.485f, r.bottom, path, r.right - iw * 0.071f);
    path.quadTo(r.right - iw * 0.067f, r.bottom - iw * 0.475f, r.right - iw * 0.067f,
                r.bottom - iw * 0.470f);
    // These halfWidth and arc-center writes build circles for arcTo. They also remain in the
    // fields afterwards, which is why later drawShiftedPart calls see innerWidth * 0.025.
    this.halfWidth = iw * 0.016f;
    this.arcCenterX = r.right - iw * 0.085f;
    this.arcCenterY = r.bottom - iw * 0.465f;
    this.tmpRect.set(this.arcCenterX - this.halfWidth, this.arcCenterY - this.halfWidth,
                     this.arcCenterX + this.halfWidth, this.arcCenterY + this.halfWidth);
    // arcTo without forceMoveTo first draws a straight line from the current point to the arc's
    // start. It then sweeps 205 degrees clockwise from 20 degrees. Example with innerWidth 200:
    // the radius is 3.2 and the center is (right − 17, bottom − 93).
    path.arcTo(this.tmpRect, 20, 205);

    this.halfWidth = iw * 0.025f;
    this.arcCenterX = r.right - iw * 0.108f;
    this.arcCenterY = r.bottom - iw * 0.457f;
    this.tmpRect.set(this.arcCenterX - this.halfWidth, this.arcCenterY - this.halfWidth,
                     this.arcCenterX + this.halfWidth, this.arcCenterY + this.halfWidth);
    // A negative sweep runs counter-clockwise, here 90 degrees back from 290 degrees on a circle
    // of radius innerWidth * 0.025.
    path.arcTo(this.tmpRect, 290, -90);

    path.quadTo(r.right - iw * 0.142f, r.bottom - iw * 0.440f, r.right - iw * 0.128f,
                r.bottom - iw * 0.420f);
    path.quadTo(r.right - iw * 0.105f, r.bottom - iw * 0.395f, r.right - iw * 0.080f,
                r.bottom - iw * 0.397f);
    path.quadTo(r.right - iw * 0.009f, r.bottom - iw * 0.397f, r.right - iw * 0.005f,
                r.bottom - iw * 0.460f);
    path.quadTo(r.right - iw * 0.005f, r.bottom - iw * 0.500f, r.right - iw * 0.046f,
                r.bottom - iw * 0.540f);
    path.quadTo(r.right - iw * 0.091f, r.bottom - iw * 0.600f, r.right - iw * 0.047f,
                r.bottom - iw * 0.617f);
    // This last contour is never explicitly closed. A FILL draw closes it implicitly from the
    // final point back to its start at (right − 0.047, bottom − 0.617).
    canvas.drawPath(path, paint);
  }

  /**
   * One closed contour that turns back on itself, drawn with whatever color or shader the caller
   * left on the paint. In drawContent it receives the gradient.
   */
  public final void drawUpperShape(final Canvas canvas) {
    final Path path = this.path;
    path.reset();
    final RectF r = this.strokeRect;
    final float iw = this.innerWidth;
    PathHelper.moveToMulSub(iw, 0.560f, r.bottom, path, r.left + iw * 0.345f);
    path.quadTo(r.left + iw * 0.360f, r.bottom - iw * 0.574f, r.left + iw * 0.345f,
                r.bottom - iw * 0.584f);
    path.quadTo(r.left + iw * 0.310f, r.bottom - iw * 0.588f, r.left + iw * 0.301f,
                r.bottom - iw * 0.530f);
    path.quadTo(r.left + iw * 0.305f, r.bottom - iw * 0.490f, r.left + iw * 0.335f,
                r.bottom - iw * 0.490f);
    path.quadTo(r.left + iw * 0.350f, r.bottom - iw * 0.490f, r.left + iw * 0.370f,
                r.bottom - iw * 0.515f);
    path.quadTo(r.left + iw * 0.395f, r.bottom - iw * 0.510f, r.left + iw * 0.380f,
                r.bottom - iw * 0.480f);
    path.quadTo(r.left + iw * 0.350f, r.bottom - iw * 0.445f, r.left + iw * 0.310f,
                r.bottom - iw * 0.450f);
    path.quadTo(r.left + iw * 0.245f, r.bottom - iw * 0.455f, r.left + iw * 0.245f,
                r.bottom - iw * 0.520f);
    path.quadTo(r.left + iw * 0.245f, r.bottom - iw * 0.585f, r.left + iw * 0.320f,
                r.bottom - iw * 0.619f);
    path.quadTo(r.left + iw * 0.360f, r.bottom - iw * 0.630f, r.left + iw * 0.385f,
                r.bottom - iw * 0.610f);
    path.quadTo(r.left + iw * 0.405f, r.bottom - iw * 0.590f, r.left + iw * 0.387f,
                r.bottom - iw * 0.560f);
    path.quadTo(r.left + iw * 0.368f, r.bottom - iw * 0.540f, r.left + iw * 0.345f,
                r.bottom - iw * 0.560f);
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * One closed band between two arcs: an outer curve through (0.330, 0.300) and an inner curve
   * back through (0.320, 0.362). For example, with innerWidth 200 the band is about 12 pixels
   * thick at its middle.
   */
  public final void drawLowerShape(final Canvas canvas) {
    final Path path = this.path;
    path.reset();
    final RectF r = this.strokeRect;
    final float iw = this.innerWidth;
    PathHelper.moveToMulSub(iw, 0.445f, r.bottom, path, r.left + iw * 0.160f);
    path.quadTo(r.left + iw * 0.125f, r.bottom - iw * 0.438f, r.left + iw * 0.145f,
                r.bottom - iw * 0.395f);
    path.quadTo(r.left + iw * 0.190f, r.bottom - iw * 0.310f, r.left + iw * 0.330f,
                r.bottom - iw * 0.300f);
    path.quadTo(r.left + iw * 0.490f, r.bottom - iw * 0.310f, r.left + iw * 0.520f,
                r.bottom - iw * 0.400f);
    path.quadTo(r.left + iw * 0.528f, r.bottom - iw * 0.428f, r.left + iw * 0.491f,
                r.bottom - iw * 0.448f);
    path.quadTo(r.left + iw * 0.425f, r.bottom - iw * 0.360f, r.left + iw * 0.320f,
                r.bottom - iw * 0.362f);
    path.quadTo(r.left + iw * 0.215f, r.bottom - iw * 0.362f, r.left + iw * 0.160f,
                r.bottom - iw * 0.445f);
    path.close();
    canvas.drawPath(path, paint);
  }

}
