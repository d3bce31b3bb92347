/*
 * Draws a square badge on a Canvas that a horizontal zigzag band splits in two. There is a
 * flat-coloured rounded fill above and below the band, a gradient-shaded band between them, and an
 * outline mode with a rounded rectangle plus a zigzag polyline. Every coordinate is strokeRect's
 * centre plus or minus innerWidth times a fixed factor, so the drawing scales with innerWidth and
 * stays centred. All methods share the inherited paint and path objects, so whatever one leaves in
 * them (a shader on paint, contours in path) is seen by the next unless it is overwritten. The
 * band's edge vertices in drawContent repeat the cut edges in drawShape, so the band and both
 * fills meet on the same points.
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
import mathutil.PathRenderer;

public final class BadgeIcon6 extends IconView {

  public BadgeIcon6(final Context context, final IconConfig iconConfig) {
    super(context, iconConfig);
  }

  @Override
  public final void onDraw(final Canvas canvas) {
    // The base drawing runs before drawStyled, so whatever drawStyled paints lands on top of it on
    // the canvas.
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(final Canvas canvas) {
    // Passes the fixed values 40 and 315 to setAngleState; the canvas argument is not used.
    setAngleState(40, 315);
  }

  // Fills the shape, then draws the zigzag band with the gradient shader.
  @Override
  public final void drawContent(final Canvas canvas) {
    final RectF strokeRect = this.strokeRect;
    // This gradient runs vertically from the bottom of strokeRect to a point 0.1·innerWidth above
    // its centre; with innerWidth 100 and strokeRect spanning 0 to 100, that is from (50,100) to
    // (50,40).
    setLinearShader(
              strokeRect.centerX(),
              strokeRect.bottom,
              strokeRect.centerX(),
              strokeRect.centerY() - innerWidth * 0.1F,
              0.0F, 1.0F);

    // The second gradient spans the full height instead, top to bottom; with the same numbers,
    // from (50,0) to (50,100).
    setAltLinearShader(
              strokeRect.centerX(),
              strokeRect.top,
              strokeRect.centerX(),
              strokeRect.bottom,
              0.0F, 1.0F);

    final Paint paint = this.paint;
    // drawShape sets no colour itself, so the flat secondary colour for the two outer pieces must
    // be on paint before it is called.
    paint.setColor(Color.parseColor("#" + secondaryColor));
    // drawShape resets and overwrites path, so it has to run before path is rebuilt for the band
    // below.
    drawShape(canvas);
    // The shader is attached only after the outer pieces are drawn, so they keep the flat colour;
    // the shader stays on paint after this method returns.
    paint.setShader(shader);
    final Path path = this.path;
    path.reset();
    PathHelper.moveToAboveCenter(innerWidth, 0.495F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.495F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.495F,
              strokeRect.centerY() - innerWidth * 0.485F,
              strokeRect.centerX() + innerWidth * 0.495F,
              strokeRect.centerY() - innerWidth * 0.45F);
    // From here the band's upper edge is traced right to left from the right side at x = cx +
    // 0.495·innerWidth. Its vertices and curve points are the same as the lower edge of
    // drawShape's upper piece.
    PathHelper.moveToBelowCenter(innerWidth, 0.08F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.495F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.08F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.32F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.26F,
              strokeRect.centerY() + innerWidth * 0.09F,
              strokeRect.centerX() + innerWidth * 0.25F,
              strokeRect.centerY() + innerWidth * 0.03F);
    SharedHelpers.lineToMulSub(innerWidth, 0.17F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.1825F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.16F,
              strokeRect.centerY() - innerWidth * 0.23F,
              strokeRect.centerX() + innerWidth * 0.1275F,
              strokeRect.centerY() - innerWidth * 0.17F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.07F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.045F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.035F,
              strokeRect.centerY() + innerWidth * 0.105F,
              strokeRect.centerX() + innerWidth * 0.025F,
              strokeRect.centerY() + innerWidth * 0.07F);
    SharedHelpers.lineToMulSub(innerWidth, 0.43F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.09F);
    path.quadTo(
              strokeRect.centerX() - innerWidth * 0.11F,
              strokeRect.centerY() - innerWidth * 0.495F,
              strokeRect.centerX() - innerWidth * 0.1325F,
              strokeRect.centerY() - innerWidth * 0.43F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.03F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.24F);
    path.quadTo(
              strokeRect.centerX() - innerWidth * 0.25F,
              strokeRect.centerY() + innerWidth * 0.09F,
              strokeRect.centerX() - innerWidth * 0.32F,
              strokeRect.centerY() + innerWidth * 0.08F);
    // At the left side the path moves from the upper edge's 0.08 factor to the lower edge's 0.1925
    // factor, then turns back to the right along the lower edge.
    SharedHelpers.lineToMulAdd(innerWidth, 0.08F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.495F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.1925F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.495F);
    // The lower edge repeats, in reverse order, the vertices that form the top of drawShape's
    // lower piece, so the band fills exactly the gap between the two pieces.
    SharedHelpers.lineToMulAdd(innerWidth, 0.1925F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.25F);
    path.quadTo(
              strokeRect.centerX() - innerWidth * 0.175F,
              strokeRect.centerY() + innerWidth * 0.1975F,
              strokeRect.centerX() - innerWidth * 0.155F,
              strokeRect.centerY() + innerWidth * 0.15F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.02F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.1225F);
    path.quadTo(
              strokeRect.centerX() - innerWidth * 0.11F,
              strokeRect.centerY() - innerWidth * 0.03F,
              strokeRect.centerX() - innerWidth * 0.1F,
              strokeRect.centerY() + innerWidth * 0.02F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.43F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.0025F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.02F,
              strokeRect.centerY() + innerWidth * 0.46F,
              strokeRect.centerX() + innerWidth * 0.0375F,
              strokeRect.centerY() + innerWidth * 0.43F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.13F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.145F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.155F,
              strokeRect.centerY() + innerWidth * 0.095F,
              strokeRect.centerX() + innerWidth * 0.1675F,
              strokeRect.centerY() + innerWidth * 0.13F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.175F,
              strokeRect.centerY() + innerWidth * 0.185F,
              strokeRect.centerX() + innerWidth * 0.23F,
              strokeRect.centerY() + innerWidth * 0.1925F);
    // The lower edge ends on the right side at cx + 0.495·innerWidth, the same x at which the
    // upper edge began.
    DrawHelper.lineToBelowCenter(innerWidth, 0.1925F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.495F);
    PathRenderer.drawPath(canvas, path, paint, true);
  }

  @Override
  public final void drawOutline(final Canvas canvas) {
    final Paint paint = this.paint;
    // The rounded square is coloured with secondaryColor before it is drawn.
    ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
    final RectF rectY = this.rectY;
    final RectF strokeRect = this.strokeRect;
    // The square has side innerWidth and is centred on strokeRect. With innerWidth 100 and centre
    // (50,50) it is (0,0,100,100).
    rectY.set(
              strokeRect.centerX() - innerWidth * 0.5F,
              strokeRect.centerY() - innerWidth * 0.5F,
              strokeRect.centerX() + innerWidth * 0.5F,
              strokeRect.centerY() + innerWidth * 0.5F);
    final Path path = this.path;
    // The corner radius is 0.06·innerWidth, which is 6 for innerWidth 100. path is not reset
    // before this call, so anything already in it stays part of the shape.
    path.addRoundRect(
              rectY,
              innerWidth * 0.06F,
              innerWidth * 0.06F,
              Path.Direction.CW);
    // The helper receives the canvas, the rounded-rect path and the paint, and its result goes to
    // applyColor with tertiaryColor. That means the zigzag drawn next uses the tertiary colour.
    ColorUtil.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint);
    // A miter join keeps the zigzag's corners pointed instead of rounded.
    paint.setStrokeJoin(Paint.Join.MITER);
    // Resetting here keeps the rounded rectangle out of the zigzag path.
    path.reset();
    // The zigzag is an open polyline of seven vertices from cx − 0.45·innerWidth to cx +
    // 0.45·innerWidth, which is x = 5 to 95 for innerWidth 100 centred at 50. It is never closed,
    // so no segment joins its ends.
    PathHelper.moveToBelowCenter(innerWidth, 0.15F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.45F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.15F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.23F);
    SharedHelpers.lineToMulSub(innerWidth, 0.4F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.125F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.36F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.01F);
    SharedHelpers.lineToMulSub(innerWidth, 0.2F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.16F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.14F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.25F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.14F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.45F);
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawOverlay(final Canvas canvas) {
    final Paint paint = this.paint;
    // drawShape sets no style, so the fill style must be on paint before the call; other methods
    // may have left it otherwise.
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor("#" + secondaryColor));
    drawShape(canvas);
  }

  // Fills the parts of the rounded square above and below the zigzag band.
  public final void drawShape(final Canvas canvas) {
    final Path path = this.path;
    path.reset();
    final RectF strokeRect = this.strokeRect;
    // The upper piece starts on the left side at factor 0.08, runs up the left side, across the
    // top through two rounded corners and down the right side. It then follows the zigzag back to
    // the left.
    PathHelper.moveToBelowCenter(innerWidth, 0.08F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.495F);
    SharedHelpers.lineToMulSub(innerWidth, 0.45F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.495F);
    // Each corner is one quadratic curve from 0.45 on one edge to 0.45 on the adjacent edge, with
    // its control point at 0.49/0.485. This rounds about 0.045·innerWidth of the corner, 4.5 px
    // for innerWidth 100.
    path.quadTo(
              strokeRect.centerX() - innerWidth * 0.49F,
              strokeRect.centerY() - innerWidth * 0.485F,
              strokeRect.centerX() - innerWidth * 0.45F,
              strokeRect.centerY() - innerWidth * 0.495F);
    SharedHelpers.lineToMulSub(innerWidth, 0.495F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.45F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.49F,
              strokeRect.centerY() - innerWidth * 0.485F,
              strokeRect.centerX() + innerWidth * 0.495F,
              strokeRect.centerY() - innerWidth * 0.45F);
    // From here on, the points are the same as the band's upper edge in drawContent, in the same
    // right-to-left order.
    SharedHelpers.lineToMulAdd(innerWidth, 0.08F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.495F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.08F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.32F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.26F,
              strokeRect.centerY() + innerWidth * 0.09F,
              strokeRect.centerX() + innerWidth * 0.25F,
              strokeRect.centerY() + innerWidth * 0.03F);
    SharedHelpers.lineToMulSub(innerWidth, 0.17F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.1825F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.16F,
              strokeRect.centerY() - innerWidth * 0.23F,
              strokeRect.centerX() + innerWidth * 0.1275F,
              strokeRect.centerY() - innerWidth * 0.17F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.07F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.045F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.035F,
              strokeRect.centerY() + innerWidth * 0.105F,
              strokeRect.centerX() + innerWidth * 0.025F,
              strokeRect.centerY() + innerWidth * 0.07F);
    SharedHelpers.lineToMulSub(innerWidth, 0.43F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.09F);
    path.quadTo(
              strokeRect.centerX() - innerWidth * 0.11F,
              strokeRect.centerY() - innerWidth * 0.495F,
              strokeRect.centerX() - innerWidth * 0.1325F,
              strokeRect.centerY() - innerWidth * 0.43F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.03F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.24F);
    path.quadTo(
              strokeRect.centerX() - innerWidth * 0.25F,
              strokeRect.centerY() + innerWidth * 0.09F,
              strokeRect.centerX() - innerWidth * 0.32F,
              strokeRect.centerY() + innerWidth * 0.08F);
    // Closing adds a straight segment from the last zigzag point at cx − 0.32·innerWidth back to
    // the starting point on the left side.
    path.close();
    final Paint paint = this.paint;
    // The value drawAndGetCenterX returns, minus 0.495·innerWidth, is used as the starting x of
    // the lower piece.
    final float lowerStartX = DrawHelper.drawAndGetCenterX(canvas, path, paint, strokeRect) - innerWidth * 0.495F;
    // The lower piece mirrors the upper one. It starts on the left side at factor 0.1925, runs
    // down to the bottom, around both bottom corners and up the right side.
    PathHelper.moveToBelowCenter(innerWidth, 0.1925F, strokeRect.centerY(), path, lowerStartX);
    SharedHelpers.lineToMulAdd(innerWidth, 0.45F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.495F);
    path.quadTo(
              strokeRect.centerX() - innerWidth * 0.49F,
              strokeRect.centerY() + innerWidth * 0.485F,
              strokeRect.centerX() - innerWidth * 0.45F,
              strokeRect.centerY() + innerWidth * 0.495F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.495F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.45F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.49F,
              strokeRect.centerY() + innerWidth * 0.485F,
              strokeRect.centerX() + innerWidth * 0.495F,
              strokeRect.centerY() + innerWidth * 0.45F);
    // From the right side at factor 0.1925, the top of the lower piece follows the band's lower
    // edge leftwards, using drawContent's vertices in reverse order.
    SharedHelpers.lineToMulAdd(innerWidth, 0.1925F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.495F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.1925F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.23F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.175F,
              strokeRect.centerY() + innerWidth * 0.185F,
              strokeRect.centerX() + innerWidth * 0.1675F,
              strokeRect.centerY() + innerWidth * 0.13F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.155F,
              strokeRect.centerY() + innerWidth * 0.095F,
              strokeRect.centerX() + innerWidth * 0.145F,
              strokeRect.centerY() + innerWidth * 0.13F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.43F, strokeRect.centerY(), path,
              strokeRect.centerX() + innerWidth * 0.0375F);
    path.quadTo(
              strokeRect.centerX() + innerWidth * 0.02F,
              strokeRect.centerY() + innerWidth * 0.46F,
              strokeRect.centerX() + innerWidth * 0.0025F,
              strokeRect.centerY() + innerWidth * 0.43F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.02F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.1F);
    path.quadTo(
              strokeRect.centerX() - innerWidth * 0.11F,
              strokeRect.centerY() - innerWidth * 0.03F,
              strokeRect.centerX() - innerWidth * 0.1225F,
              strokeRect.centerY() + innerWidth * 0.02F);
    SharedHelpers.lineToMulAdd(innerWidth, 0.15F, strokeRect.centerY(), path,
              strokeRect.centerX() - innerWidth * 0.155F);
    path.quadTo(
              strokeRect.centerX() - innerWidth * 0.175F,
              strokeRect.centerY() + innerWidth * 0.1975F,
              strokeRect.centerX() - innerWidth * 0.25F,
              strokeRect.centerY() + innerWidth * 0.1925F);
    // Closing joins the last point at cx − 0.25·innerWidth back to the starting point on the left
    // side, and the following drawPath fills whatever path now holds.
    path.close();
    canvas.drawPath(path, paint);
  }
}
