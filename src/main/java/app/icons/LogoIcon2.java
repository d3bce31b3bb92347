/*
 * Draws a logo icon on an Android Canvas through overrides of IconView, using the Path, Paint and
 * rectangles the base class holds. Shapes are placed relative to the center of strokeRect, with
 * every offset given as a fraction of a size argument. drawOutline strokes a rounded frame, then
 * fills the emblem and the outline shape at 1.35 times innerWidth. drawContent and drawOverlay
 * reuse those two shapes at innerWidth, which this class sets only in drawOutline. drawEmblem
 * resets and draws the shared path itself, while addOutlinePath only appends to it, so each of its
 * callers resets and draws.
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
import mathutil.PathRenderer;

public final class LogoIcon2 extends IconView {
  /**
   * Set in drawOutline to 2% of strokeRect's width and scaled by 15 for each rounded corner, so a
   * corner spans 30% of that width: for a width of 100 the unit is 2 and each corner offset is 30.
   */
  private float cornerUnit;

  public LogoIcon2(Context context, IconConfig config) {
    super(context, config);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // Later draws paint over earlier ones, so the base drawing goes first and drawStyled lands on
    // top of it.
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    RectF rect2 = this.strokeRect;
    // The inset box comes from strokeRect, strokeWidth and the constants 9 and 2; only its width
    // is used below.
    this.tmpRect.set(
        PathHelper.insetStart(this.strokeWidth, 9.0f, 2.0f, rect2.left), PathHelper.insetStart(this.strokeWidth, 9.0f, 2.0f, rect2.top), ColorUtil.insetEnd(this.strokeWidth, 9.0f, 2.0f, rect2.right), ColorUtil.insetEnd(this.strokeWidth, 9.0f, 2.0f, rect2.bottom));
    float f = this.tmpRect.width();
    // Stored for drawContent and drawOverlay, which size their emblem and outline from it instead
    // of recomputing it.
    this.innerWidth = f;
    Paint p = this.paint;
    p.setStrokeWidth(this.strokeWidth);
    String temp0 = this.tertiaryColor;
    // The color fields hold hex digits without a leading '#'. Color.parseColor throws
    // IllegalArgumentException if the result is not a valid color string.
    p.setColor(Color.parseColor('#' + temp0));
    // Based on strokeRect's full width, not the inset width f, so the corners and the straight
    // runs scale from different bases.
    this.cornerUnit = rect2.width() * 0.02F;
    Path p4 = this.path;
    p4.reset();
    // The first run starts 0.14f right of center on the top edge, goes right 0.21f, rounds the
    // corner with a quad whose control point sits at the corner, then runs down 0.28f.
    p4.moveTo((rect2.centerX() + (0.14F * f)), rect2.top);
    p4.rLineTo((0.21F * f), 0f);
    float s2 = this.cornerUnit;
    p4.rQuadTo((15.0F * s2), 0f, (15.0F * s2), (s2 * 15.0F));
    p4.rLineTo(0f, (0.28F * f));
    // The helper gets the canvas, the path built so far and the paint, and its StringBuilder,
    // seeded with "#", is passed on with secondaryColor, this paint and this path to the next
    // helper.
    StringBuilder builder = com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, p4, p, "#");
    String temp1 = this.secondaryColor;
    DrawHelper.appendColorReset(builder, temp1, p, p4);
    DrawHelper.moveToOffset(f, 0.02F, rect2.centerY(), p4, rect2.right);
    // From the new start point the path runs down, left and up, with a cornerUnit-based corner
    // between each pair of runs. With f = 80 that is 29.6 down, 56 left, 56 up, then 33.6 right.
    p4.rLineTo(0f, (0.37F * f));
    float s9 = this.cornerUnit;
    p4.rQuadTo(0f, (15.0F * s9), (-s9 * 15.0F), (s9 * 15.0F));
    p4.rLineTo((-f * 0.7F), 0f);
    float s10 = this.cornerUnit;
    p4.rQuadTo((-s10 * 15.0F), 0f, (-s10 * 15.0F), (-s10 * 15.0F));
    p4.rLineTo(0f, (-f * 0.7F));
    float s14 = this.cornerUnit;
    p4.rQuadTo(0f, (-s14 * 15.0F), (s14 * 15.0F), (-s14 * 15.0F));
    p4.rLineTo((0.42F * f), 0f);
    canvas.drawPath(p4, p);
    // The stroke width is cleared before the paint switches to FILL in secondaryColor for the
    // emblem.
    p.setStrokeWidth(0f);
    PathHelper.applyStyleAndColor(p, Paint.Style.FILL, "#", temp1);
    // Drawn at 1.35 times the inner width, larger than in the other two styles: with f = 80 the
    // emblem size is 108.
    drawEmblem((1.35F * f), canvas, rect2);
    // drawEmblem leaves the paint in secondaryColor, so tertiaryColor is set again before the
    // outline shape is drawn.
    p.setColor(Color.parseColor('#' + temp0));
    // drawEmblem leaves its last sub-path in the shared path, and addOutlinePath only appends, so
    // the reset keeps that sub-path out of the outline.
    p4.reset();
    addOutlinePath(rect2, (f * 1.35F));
    canvas.drawPath(p4, p);
  }

  @Override
  public final void drawContent(Canvas canvas) {
    RectF rect = this.strokeRect;
    // The gradient runs horizontally along the center line, from 3% of innerWidth left of center
    // to the right edge of strokeRect, with stops at 0 and 1.
    setLinearShader((rect.centerX() - (this.innerWidth * 0.03F)), rect.centerY(), rect.right, rect.centerY(), 0f, 1f);
    ColorUtil.applyHexColor(new StringBuilder("#"), this.secondaryColor, this.paint);
    this.paint.setStyle(Paint.Style.FILL);
    // The emblem is filled before this.shader is put on the paint, so only the outline shape below
    // is drawn with that shader.
    drawEmblem(this.innerWidth, canvas, rect);
    this.paint.setShader(this.shader);
    this.path.reset();
    addOutlinePath(rect, this.innerWidth);
    // The outline goes through PathRenderer rather than canvas.drawPath, so it lands over the
    // emblem already drawn.
    PathRenderer.renderPath(canvas, this.path, this.paint, true);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    // No color or shader is set here, so both shapes use whatever state this.paint already carries
    // from earlier calls.
    this.paint.setStyle(Paint.Style.FILL);
    RectF rect = this.strokeRect;
    drawEmblem(this.innerWidth, canvas, rect);
    this.path.reset();
    addOutlinePath(rect, this.innerWidth);
    canvas.drawPath(this.path, this.paint);
  }

  // Draws the emblem as three separately filled sub-paths.
  public final void drawEmblem(float size, Canvas canvas, RectF rect) {
    // This method overwrites the shared path and leaves its third sub-path in it. Every point is
    // centerX or centerY plus a multiple of size, so the emblem spans x from −0.4925·size to
    // +0.28·size and y from −0.305·size to +0.46·size. With size 100 and center (50, 50), the
    // first point is (0.75, 19.5).
    Path path = this.path;
    path.reset();
    // The first sub-path starts at the top-left corner of the emblem, runs right along y =
    // −0.305·size, and closes back to its start after the curves.
    path.moveTo((rect.centerX() - (0.4925F * size)), (rect.centerY() - (0.305F * size)));
    path.lineTo((rect.centerX() - (0.125F * size)), (rect.centerY() - (0.305F * size)));
    path.quadTo((rect.centerX() - (0.1F * size)), (rect.centerY() - (0.23F * size)), (rect.centerX() - (0.11F * size)), (rect.centerY() - (0.155F * size)));
    path.quadTo((rect.centerX() - (0.16F * size)), (rect.centerY() - (0.185F * size)), (rect.centerX() - (0.19F * size)), (rect.centerY() - (0.1875F * size)));
    path.quadTo((rect.centerX() - (0.225F * size)), (rect.centerY() - (0.19F * size)), (rect.centerX() - (0.235F * size)), (rect.centerY() - (0.15F * size)));
    path.quadTo((rect.centerX() - (0.255F * size)), (rect.centerY() - (0.07F * size)), (rect.centerX() - (0.2F * size)), (rect.centerY() - (0.05F * size)));
    path.quadTo((rect.centerX() - (0.17F * size)), (rect.centerY() - (0.045F * size)), (rect.centerX() - (0.12F * size)), (rect.centerY() - (0.075F * size)));
    path.quadTo((rect.centerX() - (0.105F * size)), (rect.centerY() - (0.0F * size)), (rect.centerX() - (0.115F * size)), (rect.centerY() + (0.07F * size)));
    path.quadTo((rect.centerX() - (0.26F * size)), (rect.centerY() + (0.115F * size)), (rect.centerX() - (0.2525F * size)), (rect.centerY() + (0.065F * size)));
    path.quadTo((rect.centerX() - (0.225F * size)), (rect.centerY() - (0.01F * size)), (rect.centerX() - (0.2625F * size)), (rect.centerY() - (0.04F * size)));
    path.quadTo((rect.centerX() - (0.31F * size)), (rect.centerY() - (0.07F * size)), (rect.centerX() - (0.36F * size)), (rect.centerY() - (0.04F * size)));
    path.quadTo((rect.centerX() - (0.4F * size)), (rect.centerY() - (0.01F * size)), (rect.centerX() - (0.3625F * size)), (rect.centerY() + (0.065F * size)));
    path.quadTo((rect.centerX() - (0.35F * size)), (rect.centerY() + (0.095F * size)), (rect.centerX() - (0.45F * size)), (rect.centerY() + (0.08F * size)));
    path.quadTo((rect.centerX() - (0.4975F * size)), (rect.centerY() + (0.07F * size)), (rect.centerX() - (0.4925F * size)), (rect.centerY() + (0.045F * size)));
    path.close();
    canvas.drawPath(path, this.paint);
    // Each sub-path is drawn before the path is reset, because a reset throws away any shape not
    // yet drawn.
    path.reset();
    // The second sub-path is not closed, but its last curve ends exactly at its start point, so
    // the fill outline is still continuous.
    path.moveTo((rect.centerX() - (0.4925F * size)), (rect.centerY() + (0.09F * size)));
    path.lineTo((rect.centerX() - (0.4925F * size)), (rect.centerY() + (0.46F * size)));
    path.lineTo((rect.centerX() - (0.125F * size)), (rect.centerY() + (0.46F * size)));
    path.quadTo((rect.centerX() - (0.105F * size)), (rect.centerY() + (0.38F * size)), (rect.centerX() - (0.11F * size)), (rect.centerY() + (0.33F * size)));
    path.quadTo((rect.centerX() - (0.115F * size)), (rect.centerY() + (0.31F * size)), (rect.centerX() - (0.13F * size)), (rect.centerY() + (0.325F * size)));
    path.quadTo((rect.centerX() - (0.195F * size)), (rect.centerY() + (0.37F * size)), (rect.centerX() - (0.24F * size)), (rect.centerY() + (0.31F * size)));
    path.quadTo((rect.centerX() - (0.26F * size)), (rect.centerY() + (0.26F * size)), (rect.centerX() - (0.21F * size)), (rect.centerY() + (0.215F * size)));
    path.quadTo((rect.centerX() - (0.18F * size)), (rect.centerY() + (0.19F * size)), (rect.centerX() - (0.12F * size)), (rect.centerY() + (0.225F * size)));
    path.quadTo((rect.centerX() - (0.105F * size)), (rect.centerY() + (0.23F * size)), (rect.centerX() - (0.105F * size)), (rect.centerY() + (0.18F * size)));
    path.quadTo((rect.centerX() - (0.105F * size)), (rect.centerY() + (0.14F * size)), (rect.centerX() - (0.12F * size)), (rect.centerY() + (0.095F * size)));
    path.quadTo((rect.centerX() - (0.29F * size)), (rect.centerY() + (0.13F * size)), (rect.centerX() - (0.28F * size)), (rect.centerY() + (0.07F * size)));
    path.quadTo((rect.centerX() - (0.25F * size)), (rect.centerY() + (0.01F * size)), (rect.centerX() - (0.28F * size)), (rect.centerY() - (0.02F * size)));
    path.quadTo((rect.centerX() - (0.32F * size)), (rect.centerY() - (0.045F * size)), (rect.centerX() - (0.3475F * size)), (rect.centerY() - (0.01F * size)));
    path.quadTo((rect.centerX() - (0.36F * size)), (rect.centerY() + (0.02F * size)), (rect.centerX() - (0.3375F * size)), (rect.centerY() + (0.07F * size)));
    path.quadTo((rect.centerX() - (0.35F * size)), (rect.centerY() + (0.14F * size)), (rect.centerX() - (0.4925F * size)), (rect.centerY() + (0.09F * size)));
    canvas.drawPath(path, this.paint);
    // The second sub-path is already on the canvas, so the path can be cleared for the third.
    path.reset();
    // The third sub-path runs from −0.1·size to +0.28·size along the bottom line y = +0.46·size,
    // then curves back to its start point.
    path.moveTo((rect.centerX() - (0.1F * size)), (rect.centerY() + (0.46F * size)));
    path.lineTo((rect.centerX() + (0.28F * size)), (rect.centerY() + (0.46F * size)));
    path.lineTo((rect.centerX() + (0.28F * size)), (rect.centerY() + (0.08F * size)));
    path.quadTo((rect.centerX() + (0.17F * size)), (rect.centerY() + (0.15F * size)), (rect.centerX() + (0.1075F * size)), (rect.centerY() + (0.1025F * size)));
    path.quadTo((rect.centerX() + (0.0975F * size)), (rect.centerY() + (0.09F * size)), (rect.centerX() + (0.1175F * size)), (rect.centerY() + (0.04F * size)));
    path.quadTo((rect.centerX() + (0.125F * size)), (rect.centerY() + (0.01F * size)), (rect.centerX() + (0.11F * size)), (rect.centerY() - (0.01F * size)));
    path.quadTo((rect.centerX() + (0.075F * size)), (rect.centerY() - (0.04F * size)), (rect.centerX() + (0.035F * size)), (rect.centerY() - (0.01F * size)));
    path.quadTo((rect.centerX() + (0.005F * size)), (rect.centerY() + (0.04F * size)), (rect.centerX() + (0.06F * size)), (rect.centerY() + (0.08F * size)));
    path.quadTo((rect.centerX() + (0.075F * size)), (rect.centerY() + (0.11F * size)), (rect.centerX() + (0.03F * size)), (rect.centerY() + (0.11F * size)));
    path.quadTo((rect.centerX() - (0.02F * size)), (rect.centerY() + (0.11F * size)), (rect.centerX() - (0.095F * size)), (rect.centerY() + (0.095F * size)));
    path.quadTo((rect.centerX() - (0.06F * size)), (rect.centerY() + (0.23F * size)), (rect.centerX() - (0.11F * size)), (rect.centerY() + (0.2475F * size)));
    path.quadTo((rect.centerX() - (0.13F * size)), (rect.centerY() + (0.25F * size)), (rect.centerX() - (0.16F * size)), (rect.centerY() + (0.235F * size)));
    path.quadTo((rect.centerX() - (0.19F * size)), (rect.centerY() + (0.22F * size)), (rect.centerX() - (0.215F * size)), (rect.centerY() + (0.25F * size)));
    path.quadTo((rect.centerX() - (0.23F * size)), (rect.centerY() + (0.28F * size)), (rect.centerX() - (0.215F * size)), (rect.centerY() + (0.31F * size)));
    path.quadTo((rect.centerX() - (0.2F * size)), (rect.centerY() + (0.33F * size)), (rect.centerX() - (0.15F * size)), (rect.centerY() + (0.3125F * size)));
    path.quadTo((rect.centerX() - (0.11F * size)), (rect.centerY() + (0.29F * size)), (rect.centerX() - (0.095F * size)), (rect.centerY() + (0.3125F * size)));
    path.quadTo((rect.centerX() - (0.07F * size)), (rect.centerY() + (0.35F * size)), (rect.centerX() - (0.1F * size)), (rect.centerY() + (0.46F * size)));
    canvas.drawPath(path, this.paint);
  }

  // Appends the outline shape to the shared path; the caller resets it beforehand.
  public final void addOutlinePath(RectF rect, float size) {
    Path p = this.path;
    // The move and first line come from helpers given size, a fraction, a center coordinate and a
    // horizontal position; the quads after them are absolute points scaled from the center.
    DrawHelper.moveToOffset(size, 0.2475F, rect.centerY(), p, (rect.centerX() + (size * 0.4975F)));
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 0.47F, rect.centerY(), p, (rect.centerX() + (size * 0.19F)));
    p.quadTo((rect.centerX() + (size * 0.145F)), (rect.centerY() - (size * 0.33F)), (rect.centerX() + (size * 0.09F)), (rect.centerY() - (size * 0.35F)));
    p.quadTo((rect.centerX() + (size * 0.08F)), (rect.centerY() - (size * 0.4F)), (rect.centerX() + (size * 0.015F)), (rect.centerY() - (size * 0.41F)));
    p.quadTo((rect.centerX() - (size * 0.02F)), (rect.centerY() - (size * 0.39F)), (rect.centerX() - (size * 0.0225F)), (rect.centerY() - (size * 0.35F)));
    p.quadTo((rect.centerX() - (size * 0.03F)), (rect.centerY() - (size * 0.32F)), (rect.centerX() + (size * 0.025F)), (rect.centerY() - (size * 0.3F)));
    p.quadTo((rect.centerX() + (size * 0.12F)), (rect.centerY() - (size * 0.295F)), (rect.centerX() + (size * 0.025F)), (rect.centerY() - (size * 0.205F)));
    p.quadTo((rect.centerX() - (size * 0.03F)), (rect.centerY() - (size * 0.16F)), (rect.centerX() - (size * 0.01F)), (rect.centerY() - (size * 0.14F)));
    p.quadTo((rect.centerX() + (size * 0.06F)), (rect.centerY() - (size * 0.05F)), (rect.centerX() + (size * 0.08F)), (rect.centerY() - (size * 0.08F)));
    p.quadTo((rect.centerX() + (size * 0.08F)), (rect.centerY() - (size * 0.19F)), (rect.centerX() + (size * 0.185F)), (rect.centerY() - (size * 0.15F)));
    p.quadTo((rect.centerX() + (size * 0.26F)), (rect.centerY() - (size * 0.08F)), (rect.centerX() + (size * 0.18F)), (rect.centerY() - (size * 0.035F)));
    p.quadTo((rect.centerX() + (size * 0.15F)), (rect.centerY() - (size * 0.02F)), (rect.centerX() + (size * 0.155F)), (rect.centerY() + (size * 0.0F)));
    // The last curve ends at (+0.29·size, +0.05·size) right of and below center, and close() joins
    // it back to the start with a straight line.
    p.quadTo((rect.centerX() + (size * 0.155F)), (rect.centerY() + (size * 0.035F)), (rect.centerX() + (size * 0.29F)), (rect.centerY() + (size * 0.05F)));
    p.close();
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // The canvas argument is unused; this override only calls setAngleState with two fixed
    // arguments.
    setAngleState(0x1F, 45);
  }
}
