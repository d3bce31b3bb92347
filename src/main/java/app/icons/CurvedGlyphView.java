/*
 * Draws a curved glyph in three passes on the path and paint inherited from IconView, and each
 * pass resets the path before building its first contour. drawContent fills a sweeping body from
 * near the top-left to near the bottom-right. It then adds a cap at the body's upper end under the
 * alternate shader and a tip at its lower end under the main shader, and both pieces reuse the
 * body's end coordinates so they meet it. drawOutline lays four open strokes inside a bounds
 * rectangle built around the center, handing alternating secondary and tertiary colors to the
 * helpers between strokes. drawOverlay fills one long outline of the whole shape.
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

public final class CurvedGlyphView extends IconView {
  private final RectF overlayRect = new RectF();

  public CurvedGlyphView(Context context, IconConfig config) {
    super(context, config);
  }

  // All path points are offsets from the drawing rect, scaled by its width.
  @Override
  public final void drawContent(Canvas canvas) {
    RectF rect = this.strokeRect;
    float centerX = rect.centerX();
    float size = this.innerWidth;
    float centerY = rect.centerY();
    // The main gradient runs vertically from rect.bottom up to 0.1*width above the center. The
    // alternate one runs from top to bottom over the whole rect.
    this.setLinearShader(centerX, rect.bottom, centerX, centerY - size * 0.1F, 0.0F, 1.0F);
    centerX = rect.centerX();
    float top = rect.top;
    this.setAltLinearShader(centerX, top, centerX, rect.bottom, 0.0F, 1.0F);
    Paint paint = this.paint;
    // The body is filled in FILL style with the paint prepared from the secondary color; neither
    // shader is attached until the body has been drawn.
    ColorUtil.applyColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#"), this.secondaryColor, paint);
    Path path = this.path;
    path.reset();
    float left = rect.left;
    size = this.innerWidth;
    // The body's outer edge starts at left + 0.235*width near the top and sweeps down through
    // (left + 0.15*width, top + 0.325*width) and (left + 0.45*width, top + 0.875*width). It
    // reaches the lower tip at (left + 0.762*width, top + 0.95*width).
    DrawHelper.moveToMulAdd(size, 0.065F, rect.top, path, left + size * 0.235F);
    left = rect.left;
    size = this.innerWidth;
    top = rect.top;
    path.quadTo(left + size * 0.095F, top + 0.155F * size, left + size * 0.15F, top + size * 0.325F);
    left = rect.left;
    size = this.innerWidth;
    top = rect.top;
    path.quadTo(left + size * 0.215F, top + 0.6F * size, left + size * 0.45F, top + size * 0.875F);
    left = rect.left;
    size = this.innerWidth;
    top = rect.top;
    path.quadTo(left + size * 0.625F, top + 1.05F * size, left + size * 0.762F, top + size * 0.95F);
    left = rect.left;
    size = this.innerWidth;
    // The line back to left + 0.625*width starts the inner edge, which curves up through left +
    // 0.39*width and ends at (left + 0.38*width, top + 0.32*width); close then joins that point to
    // the start.
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.7F, rect.top, path, left + size * 0.625F);
    left = rect.left;
    size = this.innerWidth;
    top = rect.top;
    path.quadTo(left + size * 0.5F, top + 0.76F * size, left + size * 0.39F, top + size * 0.55F);
    left = rect.left;
    size = this.innerWidth;
    top = rect.top;
    path.quadTo(left + size * 0.32F, top + 0.425F * size, size * 0.38F + left, top + size * 0.32F);
    path.close();
    canvas.drawPath(path, paint);
    paint.setShader(this.altShader);
    path.reset();
    size = this.innerWidth;
    left = rect.left;
    top = rect.top;
    // The cap starts at the body's own start point. Its final line uses the same x and the 0.32
    // factor of the body's last point, so cap and body share the edge between those two points.
    DrawHelper.moveToMulAdd(size, 0.065F, top, path, 0.235F * size + left);
    left = rect.left;
    size = this.innerWidth;
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.0175F, rect.top, path, left + size * 0.32F);
    size = this.innerWidth;
    left = rect.left;
    top = rect.top;
    // A small rounded corner near the top edge at left + 0.355*width comes before the cap's right
    // side runs down to left + 0.475*width.
    path.quadTo(left + size * 0.335F, top + 0.005F * size, left + size * 0.355F, top + size * 0.0185F);
    left = rect.left;
    size = this.innerWidth;
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.225F, rect.top, path, left + size * 0.475F);
    size = this.innerWidth;
    left = rect.left;
    top = rect.top;
    path.quadTo(left + size * 0.495F, top + 0.255F * size, left + size * 0.455F, top + size * 0.275F);
    left = rect.left;
    size = this.innerWidth;
    PathHelper.lineToAndClose(size, 0.32F, rect.top, path, left + size * 0.38F);
    canvas.drawPath(path, paint);
    paint.setShader(this.shader);
    path.reset();
    size = this.innerWidth;
    left = rect.left;
    top = rect.top;
    // The tip starts where the body's outer curve ends, at (left + 0.762*width, top + 0.95*width).
    // It closes on the body's inner-edge point at left + 0.625*width with factor 0.7, so it seals
    // the body's lower end.
    DrawHelper.moveToMulAdd(size, 0.95F, top, path, 0.762F * size + left);
    left = rect.left;
    size = this.innerWidth;
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.9F, rect.top, path, left + size * 0.85F);
    size = this.innerWidth;
    left = rect.left;
    top = rect.top;
    path.quadTo(left + size * 0.87F, top + 0.89F * size, left + size * 0.865F, top + size * 0.87F);
    left = rect.left;
    size = this.innerWidth;
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.67F, rect.top, path, left + size * 0.75F);
    size = this.innerWidth;
    left = rect.left;
    top = rect.top;
    path.quadTo(left + size * 0.73F, top + 0.64F * size, left + size * 0.7F, top + size * 0.655F);
    left = rect.left;
    size = this.innerWidth;
    PathHelper.lineToAndClose(size, 0.7F, rect.top, path, left + size * 0.625F);
    canvas.drawPath(path, paint);
    // The paint is shared with the other passes, so the shaders set here are dropped, and
    // anti-aliasing, which reset also clears, is restored.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    Paint paint = this.paint;
    StringBuilder color = new StringBuilder();
    color.append('#');
    ColorUtil.applyColor(color, this.secondaryColor, paint);
    RectF bounds = this.tmpRect;
    RectF rect = this.strokeRect;
    float centerX = rect.centerX();
    float centerY = rect.centerY();
    // The bounds come from the center and innerWidth, with factors 48 and 100 passed to
    // ColorUtil.subtractScaled and PathHelper.addScaled. Every point below is an offset from
    // tmpRect rather than strokeRect.
    bounds.set(ColorUtil.subtractScaled(this.innerWidth, 48.0F, 100.0F, centerX), ColorUtil.subtractScaled(this.innerWidth, 48.0F, 100.0F, centerY), PathHelper.addScaled(this.innerWidth, 48.0F, 100.0F, rect.centerX()), PathHelper.addScaled(this.innerWidth, 48.0F, 100.0F, rect.centerY()));
    float width = this.tmpRect.width();
    // halfWidth is given the whole width of tmpRect and is the scale for every point in this
    // method; it is a field, so the value remains after the call.
    this.halfWidth = width;
    Path path = this.path;
    path.reset();
    float left = this.tmpRect.left;
    width = this.halfWidth;
    // The first stroke runs down the left edge to (left + 0.078*width, top + 0.375*width), then
    // sweeps to the lower right and ends at (right - 0.045*width, bottom - 0.175*width). It is
    // never closed, so it draws as an open line.
    DrawHelper.moveToMulAdd(width, 0.05F, this.tmpRect.top, path, left + 0.155F * width);
    left = this.tmpRect.left;
    width = this.halfWidth;
    float top = this.tmpRect.top;
    path.quadTo(left + 0.04F * width, top + 0.085F * width, left + 0.035F * width, top + width * 0.225F);
    left = this.tmpRect.left;
    width = this.halfWidth;
    top = this.tmpRect.top;
    path.quadTo(left + 0.036F * width, top + 0.295F * width, left + 0.078F * width, top + width * 0.375F);
    left = this.tmpRect.left;
    width = this.halfWidth;
    centerY = this.tmpRect.centerY();
    path.quadTo(left + 0.33F * width, centerY + width * 0.32F, this.tmpRect.right - 0.278F * width, this.tmpRect.bottom - width * 0.045F);
    float right = this.tmpRect.right;
    width = this.halfWidth;
    float bottom = this.tmpRect.bottom;
    path.quadTo(right - 0.075F * width, bottom - width * 0.02F, right - 0.045F * width, bottom - width * 0.175F);
    // The first stroke is drawn with the secondary color set at the start; the tertiary color and
    // the path are then handed to DrawHelper ahead of the next stroke.
    StringBuilder nextColor = com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
    DrawHelper.recolorAndResetPath(nextColor, this.tertiaryColor, paint, path);
    right = this.tmpRect.right;
    width = this.halfWidth;
    // The second stroke starts near the lower-right corner and curls left to (right - 0.34*width,
    // bottom - 0.334*width).
    DrawHelper.moveToMulSub(width, 0.195F, this.tmpRect.bottom, path, right - 0.04F * width);
    right = this.tmpRect.right;
    width = this.halfWidth;
    bottom = this.tmpRect.bottom;
    path.quadTo(right - 0.03F * width, bottom - 0.26F * width, right - 0.1F * width, bottom - width * 0.285F);
    right = this.tmpRect.right;
    width = this.halfWidth;
    bottom = this.tmpRect.bottom;
    path.quadTo(right - 0.21F * width, bottom - 0.325F * width, right - width * 0.225F, bottom - width * 0.335F);
    right = this.tmpRect.right;
    width = this.halfWidth;
    bottom = this.tmpRect.bottom;
    path.quadTo(right - 0.29F * width, bottom - width * 0.385F, right - 0.34F * width, bottom - width * 0.334F);
    // Each drawAndRecolor call comes after a stroke is built and is handed the color for the one
    // that follows, so the colors passed alternate: secondary after the second stroke, tertiary
    // after the third.
    PathHelper.drawAndRecolor(canvas, path, paint, "#", this.secondaryColor);
    right = this.tmpRect.right;
    width = this.halfWidth;
    // The third stroke starts at right - 0.355*width, just beside the second stroke's end at 0.34,
    // and runs up-left to (left + 0.31*width, top + 0.355*width).
    DrawHelper.moveToMulSub(width, 0.314F, this.tmpRect.bottom, path, right - width * 0.355F);
    right = this.tmpRect.right;
    width = this.halfWidth;
    bottom = this.tmpRect.bottom;
    path.quadTo(right - 0.4F * width, bottom - 0.25F * width, right - 0.46F * width, bottom - width * 0.314F);
    left = this.tmpRect.left;
    width = this.halfWidth;
    centerY = this.tmpRect.centerY();
    path.quadTo(left + 0.37F * width, centerY + width * 0.055F, this.tmpRect.left + 0.295F * width, this.tmpRect.top + width * 0.435F);
    left = this.tmpRect.left;
    width = this.halfWidth;
    top = this.tmpRect.top;
    path.quadTo(left + 0.27F * width, top + width * 0.39F, left + 0.31F * width, top + width * 0.355F);
    PathHelper.drawAndRecolor(canvas, path, paint, "#", this.tertiaryColor);
    left = this.tmpRect.left;
    width = this.halfWidth;
    // The fourth stroke starts close to where the third ended and climbs to (left + 0.175*width,
    // top + 0.04*width), near the first stroke's start. The final drawPath uses whatever color the
    // last helper left on the paint.
    DrawHelper.moveToMulAdd(width, 0.345F, this.tmpRect.top, path, left + 0.33F * width);
    left = this.tmpRect.left;
    width = this.halfWidth;
    top = this.tmpRect.top;
    path.quadTo(left + 0.385F * width, top + width * 0.3F, left + 0.335F * width, top + width * 0.225F);
    left = this.tmpRect.left;
    width = this.halfWidth;
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(width, 0.085F, this.tmpRect.top, path, left + width * 0.2775F);
    left = this.tmpRect.left;
    width = this.halfWidth;
    top = this.tmpRect.top;
    path.quadTo(left + 0.255F * width, top + width * 0.026F, left + 0.175F * width, top + width * 0.04F);
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    Paint paint = this.paint;
    StringBuilder color = new StringBuilder();
    color.append('#');
    ColorUtil.applyColor(color, this.secondaryColor, paint);
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(this.innerWidth * 0.045F);
    Path path = this.path;
    RectF rect = this.strokeRect;
    float left = rect.left;
    float size = this.innerWidth;
    // The shared path is reset first, or it would carry over what the last pass or the last draw
    // left in it and grow with each redraw.
    path.reset();
    DrawHelper.moveToMulAdd(size, 0.18F, rect.top, path, left + size * 0.0375F);
    left = rect.left;
    size = this.innerWidth;
    path.quadTo(left + size * 0.035F, rect.top + size * 0.34F, left + size * 0.14F, rect.centerY());
    left = rect.left;
    size = this.innerWidth;
    // The control's y comes from PathHelper.addScaled, given size, 35.75 and 100 around centerY;
    // the curve then runs to right - 0.25*width, just above the bottom.
    path.quadTo(left + 0.375F * size, PathHelper.addScaled(size, 35.75F, 100.0F, rect.centerY()), rect.right - size * 0.25F, rect.bottom - size * 0.025F);
    float right = rect.right;
    size = this.innerWidth;
    path.quadTo(right - size * 0.18F, rect.bottom - 0.01F * size, right - size * 0.15F, rect.bottom - size * 0.025F);
    right = rect.right;
    size = this.innerWidth;
    // The outline turns up around the lower-right end, then heads back toward the upper left
    // through a chain of curves along the shape's inner side.
    path.quadTo(right - size * 0.005F, rect.bottom - 0.11F * size, right - size * 0.03F, rect.bottom - size * 0.2F);
    right = rect.right;
    size = this.innerWidth;
    path.quadTo(right - size * 0.1F, rect.bottom - 0.365F * size, right - size * 0.25F, rect.bottom - size * 0.34F);
    right = rect.right;
    size = this.innerWidth;
    path.quadTo(right - size * 0.275F, rect.bottom - size * 0.335F, right - size * 0.3F, rect.bottom - size * 0.31F);
    right = rect.right;
    size = this.innerWidth;
    path.quadTo(right - size * 0.355F, rect.bottom - size * 0.24F, right - size * 0.44F, rect.bottom - size * 0.31F);
    right = rect.right;
    size = this.innerWidth;
    path.quadTo(right - size * 0.57F, rect.bottom - size * 0.4F, right - size * 0.72F, rect.bottom - size * 0.61F);
    right = rect.right;
    size = this.innerWidth;
    path.quadTo(right - size * 0.745F, rect.bottom - size * 0.65F, right - size * 0.65F, rect.bottom - size * 0.72F);
    right = rect.right;
    size = this.innerWidth;
    path.quadTo(right - size * 0.615F, rect.bottom - size * 0.76F, right - size * 0.665F, rect.bottom - size * 0.85F);
    right = rect.right;
    size = this.innerWidth;
    path.quadTo(right - size * 0.707F, rect.bottom - size * 0.93F, right - size * 0.75F, rect.bottom - size * 0.95F);
    left = rect.left;
    size = this.innerWidth;
    // The last two curves return along the top-left edge and end at (left + 0.0375*width, top +
    // 0.18*width), the start point, so the contour meets itself without a close call.
    path.quadTo(left + size * 0.2F, rect.top + size * 0.0175F, left + size * 0.15F, rect.top + size * 0.045F);
    left = rect.left;
    size = this.innerWidth;
    path.quadTo(left + 0.045F * size, rect.top + size * 0.105F, left + size * 0.0375F, rect.top + size * 0.18F);
    // The rectangle is drawn before the path, so the path is painted over it.
    canvas.drawRect(this.overlayRect, paint);
    canvas.drawPath(path, paint);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The base class draws first, and drawStyled runs afterwards so its passes are painted on top.
    this.drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    this.setAngleState(23, 225);
  }
}
