/*
 * Draws a two-part icon onto a canvas, with every coordinate a fraction of innerWidth offset from
 * an edge of bounds, so the figure scales with the view. drawContent, drawOutline and drawOverlay
 * each set up the inherited paint (colour or shader) and then call drawUpperPart and
 * drawLowerPart, which only set paint style and stroke width and build shapes in the shared path.
 * Subpaths often pile up in that path between draws, so later draw calls repaint earlier shapes
 * too. drawContent resets the paint at the end, so nothing it set carries into later drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

public final class DualToneIcon extends IconView {

  public DualToneIcon(final Context context, final IconConfig config) {
    super(context, config);
  }

  @Override public void setColorForIP13(final Canvas canvas) {
    setAngleState(40, 90);
  }

  /**
   * Upper part in flat secondary colour, lower part through a linear gradient around the centre of
   * bounds.
   */
  @Override public final void drawContent(final Canvas canvas) {
    // With bounds centred at (100,100) and innerWidth 200, the gradient runs from (70,100) to
    // (130,140).
    setLinearShader(
      bounds.centerX() - innerWidth * 0.15f,
      bounds.centerY(),
      bounds.centerX() + innerWidth * 0.15f,
      bounds.centerY() + innerWidth * 0.2f,
      0.0f,
      1.0f
    );
    // secondaryColor must be hex digits with no leading '#'; Color.parseColor throws
    // IllegalArgumentException on anything it cannot read.
    paint.setColor(Color.parseColor("#" + secondaryColor));
    drawUpperPart(canvas);
    // The shader is attached only after the upper part is drawn, so in this call only the lower
    // part goes through it.
    paint.setShader(shader);
    drawLowerPart(canvas);

    // Clears the shader, colour and style left by this call so later drawing starts from defaults;
    // anti-aliasing is turned back on because reset clears it too.
    paint.reset();
    paint.setAntiAlias(true);
  }

  /**
   * Outline mode uses two flat colours, secondary below and tertiary above, and draws the lower
   * part first.
   */
  @Override public final void drawOutline(final Canvas canvas) {
    paint.setColor(Color.parseColor("#" + secondaryColor));
    drawLowerPart(canvas);
    paint.setColor(Color.parseColor("#" + tertiaryColor));
    drawUpperPart(canvas);
  }

  /**
   * Uses whatever colour or shader the paint already holds; both parts set their own style and
   * stroke width.
   */
  @Override public final void drawOverlay(final Canvas canvas) {
    drawUpperPart(canvas);
    drawLowerPart(canvas);
  }

  @Override public final void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  /**
   * Builds the upper shapes one at a time, mixing hairline strokes with even-odd fills. The path
   * is reset only before the third and fourth shapes, so draws in between repaint the shapes added
   * before them.
   */
  public final void drawUpperPart(final Canvas canvas) {
    Paint.Style offStyle = Paint.Style.STROKE;
    paint.setStyle(offStyle);
    // A stroke width of 0 gives a one-pixel hairline whatever the canvas scale.
    paint.setStrokeWidth(0);
    float x, y, radius;
    path.reset();
    // With innerWidth 200 and bounds.left/top at 10/20, this start point is (12,39).
    x = innerWidth * 0.01f + bounds.left;
    y = innerWidth * 0.095f + bounds.top;
    path.moveTo(x, y);

    x = innerWidth * 0.01f + bounds.left;
    y = innerWidth * 0.43f + bounds.top;
    path.lineTo(x, y);

    x = innerWidth * 0.16f + bounds.left;
    y = innerWidth * 0.43f + bounds.top;
    path.lineTo(x, y);

    x = innerWidth * 0.23f + bounds.left;
    y = innerWidth * 0.43f + bounds.top;
    // For each quadTo the point just computed is kept in x2/y2 as the control point, and x/y are
    // then overwritten with the end point.
    float x2 = x;
    float y2 = y;
    x = innerWidth * 0.251f + bounds.left;
    y = innerWidth * 0.35f + bounds.top;
    path.quadTo(x2, y2, x, y);

    x = innerWidth * 0.26f + bounds.left;
    y = innerWidth * 0.275f + bounds.top;
    x2 = x;
    y2 = y;
    x = innerWidth * 0.22f + bounds.left;
    y = innerWidth * 0.25f + bounds.top;
    path.quadTo(x2, y2, x, y);

    x = innerWidth * 0.25f + bounds.left;
    y = innerWidth * 0.2f + bounds.top;
    x2 = x;
    y2 = y;
    x = innerWidth * 0.23f + bounds.left;
    y = innerWidth * 0.15f + bounds.top;
    path.quadTo(x2, y2, x, y);

    x = innerWidth * 0.2f + bounds.left;
    y = innerWidth * 0.075f + bounds.top;
    x2 = x;
    y2 = y;

    x = innerWidth * 0.01f + bounds.left;
    y = innerWidth * 0.095f + bounds.top;
    path.quadTo(x2, y2, x, y);
    // The outline stays in the path, so the filled subpaths added next are drawn together with it.
    canvas.drawPath(path, paint);

    Paint.Style onStyle;

    onStyle = Paint.Style.FILL;
    paint.setStyle(onStyle);

    // Two small closed loops inside the outline; with even-odd filling, their overlap with the
    // outline sets which areas get painted.
    x = innerWidth * 0.09f + bounds.left;
    y = innerWidth * 0.17f + bounds.top;
    path.moveTo(x, y);

    x = innerWidth * 0.09f + bounds.left;
    y = innerWidth * 0.22f + bounds.top;
    path.lineTo(x, y);

    x = innerWidth * 0.145f + bounds.left;
    y = innerWidth * 0.22f + bounds.top;
    path.lineTo(x, y);
    x2 = innerWidth * 0.17f + bounds.left;
    y2 = innerWidth * 0.19f + bounds.top;
    x = innerWidth * 0.145f + bounds.left;
    y = innerWidth * 0.17f + bounds.top;
    path.quadTo(x2, y2, x, y);

    path.close();

    x = innerWidth * 0.09f + bounds.left;
    y = innerWidth * 0.3f + bounds.top;
    path.moveTo(x, y);

    x = innerWidth * 0.09f + bounds.left;
    y = innerWidth * 0.35f + bounds.top;
    path.lineTo(x, y);

    x = innerWidth * 0.16f + bounds.left;
    y = innerWidth * 0.35f + bounds.top;
    path.lineTo(x, y);
    x2 = innerWidth * 0.18f + bounds.left;
    y2 = innerWidth * 0.325f + bounds.top;
    x = innerWidth * 0.16f + bounds.left;
    y = innerWidth * 0.3f + bounds.top;
    path.quadTo(x2, y2, x, y);

    path.close();

    // Fill type applies to the whole path, earlier outline included.
    path.setFillType(Path.FillType.EVEN_ODD);
    PathRenderer.drawPath(canvas, path, paint, offStyle);

    x = innerWidth * 0.4f + bounds.left;
    y = innerWidth * 0.31f + bounds.top;
    radius = innerWidth * 0.04f;
    // A small circle added to the same path, drawn with whatever style the paint holds at this
    // point.
    path.addCircle(x, y, radius, Path.Direction.CW);

    canvas.drawPath(path, paint);

    onStyle = Paint.Style.FILL;
    paint.setStyle(onStyle);

    // The inner circle is still in the path, so the even-odd fill draws a ring
    x = innerWidth * 0.4f + bounds.left;
    y = innerWidth * 0.31f + bounds.top;
    radius = innerWidth * 0.12f;
    path.addCircle(x, y, radius, Path.Direction.CW);

    path.setFillType(Path.FillType.EVEN_ODD);
    PathRenderer.drawPath(canvas, path, paint, onStyle);

    x = innerWidth * 0.4f + bounds.left;
    y = innerWidth * 0.5f + bounds.top;
    radius = innerWidth * 0.04f;
    path.addCircle(x, y, radius, Path.Direction.CW);

    canvas.drawPath(path, paint);

    // Starts a fresh path so the rings above are not drawn again with the next shape.
    path.reset();
    x = innerWidth * 0.55f + bounds.left;
    y = innerWidth * 0.11f + bounds.top;
    path.moveTo(x, y);

    x = innerWidth * 0.55f + bounds.left;
    y = innerWidth * 0.43f + bounds.top;
    path.lineTo(x, y);

    x = innerWidth * 0.63f + bounds.left;
    y = innerWidth * 0.43f + bounds.top;
    path.lineTo(x, y);

    PathHelper.moveToMulAdd(innerWidth, 0.095f, bounds.top, path, innerWidth * 0.63f + bounds.left);
    canvas.drawPath(path, paint);

    // Another reset keeps the previous shape out of this last one.
    path.reset();
    x = innerWidth * 0.66f + bounds.left;
    y = innerWidth * 0.15f + bounds.top;
    path.moveTo(x, y);

    x = innerWidth * 0.66f + bounds.left;
    y = innerWidth * 0.375f + bounds.top;
    path.lineTo(x, y);
    x2 = innerWidth * 0.66f + bounds.left;
    y2 = innerWidth * 0.435f + bounds.top;

    x = innerWidth * 0.775f + bounds.left;
    y = innerWidth * 0.43f + bounds.top;
    path.quadTo(x2, y2, x, y);

    x = innerWidth * 0.775f + bounds.left;
    y = innerWidth * 0.37f + bounds.top;
    path.lineTo(x, y);
    x2 = innerWidth * 0.74f + bounds.left;
    y2 = innerWidth * 0.37f + bounds.top;

    x = innerWidth * 0.74f + bounds.left;
    y = innerWidth * 0.34f + bounds.top;
    path.quadTo(x2, y2, x, y);
    x = innerWidth * 0.74f + bounds.left;
    y = innerWidth * 0.27f + bounds.top;
    path.lineTo(x, y);

    x = innerWidth * 0.78f + bounds.left;
    y = innerWidth * 0.27f + bounds.top;
    path.lineTo(x, y);
    x = innerWidth * 0.78f + bounds.left;
    y = innerWidth * 0.2f + bounds.top;
    path.lineTo(x, y);

    x = innerWidth * 0.74f + bounds.left;
    y = innerWidth * 0.2f + bounds.top;
    path.lineTo(x, y);

    PathHelper.moveToMulAdd(innerWidth, 0.125f, bounds.top, path, innerWidth * 0.74f + bounds.left);

    canvas.drawPath(path, paint);
  }

  /**
   * Builds the lower shapes, with y measured up from bounds.bottom; the left and right shapes
   * mirror each other about the centre of bounds.
   */
  public final void drawLowerPart(final Canvas canvas) {
    float x, y, radius;

    Paint.Style onStyle = Paint.Style.FILL;
    paint.setStyle(onStyle);

    paint.setStrokeWidth(0);
    path.reset();
    x = innerWidth * 0.01f + bounds.left;
    // With bounds.bottom 220 and innerWidth 200, this is y = 220 - 86 = 134.
    y = bounds.bottom - innerWidth * 0.43f;
    path.moveTo(x, y);

    x = innerWidth * 0.01f + bounds.left;
    y = bounds.bottom - innerWidth * 0.09f;
    path.lineTo(x, y);

    x = innerWidth * 0.09f + bounds.left;
    y = bounds.bottom - innerWidth * 0.09f;
    path.lineTo(x, y);

    x = innerWidth * 0.09f + bounds.left;
    y = bounds.bottom - innerWidth * 0.225f;
    path.lineTo(x, y);

    x = innerWidth * 0.19f + bounds.left;
    y = bounds.bottom - innerWidth * 0.225f;
    path.lineTo(x, y);

    x = innerWidth * 0.19f + bounds.left;
    y = bounds.bottom - innerWidth * 0.3f;
    path.lineTo(x, y);

    x = innerWidth * 0.09f + bounds.left;
    y = bounds.bottom - innerWidth * 0.3f;
    path.lineTo(x, y);

    x = innerWidth * 0.09f + bounds.left;
    y = bounds.bottom - innerWidth * 0.35f;
    path.lineTo(x, y);

    x = innerWidth * 0.22f + bounds.left;
    y = bounds.bottom - innerWidth * 0.35f;
    path.lineTo(x, y);

    // The path is drawn as a filled step shape before it is reset for the circles.
    PathHelper.moveToMulSub(innerWidth, 0.43f, bounds.bottom, path, innerWidth * 0.22f + bounds.left);

    canvas.drawPath(path, paint);

    Paint.Style offStyle = Paint.Style.STROKE;
    paint.setStyle(offStyle);

    // A small circle at (0.34, bottom-0.22) is drawn as a hairline stroke first.
    path.reset();
    x = innerWidth * 0.34f + bounds.left;
    y = bounds.bottom - innerWidth * 0.22f;
    radius = innerWidth * 0.04f;
    path.addCircle(x, y, radius, Path.Direction.CW);

    canvas.drawPath(path, paint);

    paint.setStyle(onStyle);

    x = innerWidth * 0.34f + bounds.left;
    y = bounds.bottom - innerWidth * 0.22f;
    radius = innerWidth * 0.12f;
    // Adding a circle three times wider at the same centre gives a ring under even-odd filling,
    // since the small circle is still in the path.
    path.addCircle(x, y, radius, Path.Direction.CW);

    path.setFillType(Path.FillType.EVEN_ODD);
    PathRenderer.drawPath(canvas, path, paint, offStyle);

    // The first ring stays in the path, so each later draw repaints it.
    x = innerWidth * 0.6f + bounds.left;
    y = bounds.bottom - innerWidth * 0.22f;
    radius = innerWidth * 0.04f;
    path.addCircle(x, y, radius, Path.Direction.CW);

    canvas.drawPath(path, paint);

    paint.setStyle(onStyle);

    x = innerWidth * 0.6f + bounds.left;
    y = bounds.bottom - innerWidth * 0.22f;
    radius = innerWidth * 0.12f;
    path.addCircle(x, y, radius, Path.Direction.CW);

    path.setFillType(Path.FillType.EVEN_ODD);
    PathRenderer.drawPath(canvas, path, paint, offStyle);

    // x is measured in from bounds.right, mirroring the left step shape.
    x = bounds.right - innerWidth * 0.01f;
    y = bounds.bottom - innerWidth * 0.43f;
    path.moveTo(x, y);

    x = bounds.right - innerWidth * 0.01f;
    y = bounds.bottom - innerWidth * 0.09f;
    path.lineTo(x, y);

    x = bounds.right - innerWidth * 0.09f;
    y = bounds.bottom - innerWidth * 0.09f;
    path.lineTo(x, y);

    x = bounds.right - innerWidth * 0.09f;
    y = bounds.bottom - innerWidth * 0.11f;
    path.lineTo(x, y);

    x = bounds.left + innerWidth * 0.75f;
    y = bounds.top + innerWidth * 0.67f;
    float right = bounds.right - innerWidth * 0.01f;
    float bottom = bounds.bottom - innerWidth * 0.1f;
    float startAngle = 83f;
    float sweepAngle = 207f;
    // Since forceMoveTo is false, a straight line joins the current point to where the arc starts;
    // the arc starts at 83 degrees, just off the bottom of the oval, and sweeps clockwise to 290
    // degrees.
    path.arcTo(x, y, right, bottom, startAngle, sweepAngle, false);

    PathHelper.moveToMulSub(innerWidth, 0.43f, bounds.bottom, path, bounds.right - innerWidth * 0.09f);
    canvas.drawPath(path, paint);

    paint.setStyle(onStyle);
    path.setFillType(Path.FillType.EVEN_ODD);
    // With even-odd filling and no reset, this small circle inverts coverage wherever it overlaps
    // shapes already in the path.
    x = bounds.right - innerWidth * 0.135f;
    y = bounds.bottom - innerWidth * 0.21f;
    radius = innerWidth * 0.04f;
    path.addCircle(x, y, radius, Path.Direction.CW);
    canvas.drawPath(path, paint);
  }

}
