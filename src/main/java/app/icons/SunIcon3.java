/*
 * Draws an icon made of a ring of thin triangular rays around a filled disc near the top of
 * strokeRect, with two compound shapes below the vertical center, all scaled by innerWidth. Each
 * of the three entry points sets the shared inherited geometry fields that drawRays reads, then
 * calls the three shape builders in a fixed order. Every builder reuses the one inherited path and
 * paint and resets the path before adding to it. drawRays switches the path to WINDING while the
 * other two builders need EVEN_ODD, so callers must set the fill type between calls. Color and
 * shader are chosen by the entry point, never by the builders.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Keeps almost no geometry of its own: it works through IconView's fields (paint, path,
 * strokeRect, innerWidth, halfWidth, centerY, baseX, spareDouble, shader and the color strings),
 * apart from the three fields below.
 */
public final class SunIcon3 extends IconView {
  /**
   * Radius of the ray tips. Every entry point sets it to 0.16·innerWidth before drawRays reads it.
   * Calling drawRays without that setup uses whatever a previous call left, which is zero on a
   * fresh instance.
   */
  private float outerRadius;
  /**
   * Scratch coordinates, written and read only inside the drawRays loop; no other method here
   * reads them.
   */
  private float pointX;
  private float pointY;

  /**
   * Passes both arguments straight to the base and computes no geometry, since every size depends
   * on innerWidth and strokeRect, which the entry points read at draw time.
   */
  public SunIcon3(final Context context, final IconConfig config) {
    super(context, config);
  }

  /**
   * Base drawing runs before drawStyled, so anything drawStyled paints lands on top of it.
   */
  @Override
  public void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  /**
   * Solid two-color rendering: the rays in tertiaryColor, then both compound shapes in
   * secondaryColor, all with FILL style. Color.parseColor throws IllegalArgumentException if "#"
   * followed by the stored string is not a valid color.
   */
  @Override
  public void drawOutline(final Canvas canvas) {
    final Paint p = paint;
    // The same geometry is set in all three entry points. With innerWidth 100, the ray bases sit
    // on a circle of radius 13 and the tips at radius 16, centered horizontally and 19 below
    // strokeRect.top, so each ray sticks out 3 units.
    halfWidth = 0.13f * innerWidth;
    outerRadius = 0.16f * innerWidth;
    centerY = strokeRect.top + 0.19f * innerWidth;
    baseX = strokeRect.centerX();
    p.setStyle(Paint.Style.FILL);
    p.setStrokeWidth(0);
    p.setColor(Color.parseColor("#" + tertiaryColor));
    drawRays(canvas);
    // drawRays has just switched the shared path to WINDING, and Path.reset keeps the fill type.
    // So EVEN_ODD must be set again here, or the hole subpaths in drawDetail and drawBody could be
    // filled depending on their direction.
    path.setFillType(Path.FillType.EVEN_ODD);
    p.setColor(Color.parseColor("#" + secondaryColor));
    drawDetail(canvas);
    drawBody(canvas);
    // Clears the color, style and stroke width so they do not leak to the next user of the shared
    // paint. Anti-aliasing is set again afterwards because reset returns the paint to its
    // defaults.
    p.reset();
    p.setAntiAlias(true);
  }

  /**
   * Draws the same shapes as drawOutline but changes no paint state. Color, style and shader come
   * from whatever the shared paint holds on entry; only the geometry fields and the path's fill
   * type are touched.
   */
  @Override
  public void drawOverlay(final Canvas canvas) {
    halfWidth = 0.13f * innerWidth;
    outerRadius = 0.16f * innerWidth;
    centerY = strokeRect.top + 0.19f * innerWidth;
    baseX = strokeRect.centerX();
    drawRays(canvas);
    // Needed for the same reason as in drawOutline: drawRays left the path on WINDING.
    path.setFillType(Path.FillType.EVEN_ODD);
    drawDetail(canvas);
    drawBody(canvas);
  }

  /**
   * Shaded rendering. Both compound shapes are filled in secondaryColor first, then the shader is
   * attached and the rays and disc are drawn with it, so the call order decides which parts get
   * the gradient.
   */
  @Override
  public void drawContent(final Canvas canvas) {
    halfWidth = 0.13f * innerWidth;
    outerRadius = 0.16f * innerWidth;
    centerY = strokeRect.top + 0.19f * innerWidth;
    baseX = strokeRect.centerX();
    // The gradient box is the square around the ray-base circle. For example, with innerWidth 100
    // and baseX 50 it spans x 37 to 63, and 13 units above and below centerY. It must run after
    // the four assignments above because it reads them.
    setLinearShader(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth, 0.3f, 1f);
    final Paint p = paint;
    p.setColor(Color.parseColor("#" + secondaryColor));
    // Set here because drawRays runs last in this method, so a previous call may have left the
    // path on WINDING.
    path.setFillType(Path.FillType.EVEN_ODD);
    drawDetail(canvas);
    drawBody(canvas);
    // Attached only after drawDetail and drawBody, so those keep the flat color. drawRays uses
    // this paint for both the triangles and the disc, so both get the shader.
    p.setShader(shader);
    drawRays(canvas);
    p.reset();
    p.setAntiAlias(true);
  }

  /**
   * Ignores the canvas and only forwards two fixed values to setAngleState.
   */
  @Override
  public void setColorForIP13(final Canvas canvas) {
    setAngleState(43, 45);
  }

  /**
   * Fills one compound shape lying roughly 0.21 to 0.49·innerWidth below strokeRect.centerY().
   * Every point is rect.left or centerY plus a fraction of innerWidth, so the shape scales with
   * innerWidth and moves with strokeRect. It reads none of the ray fields, so it only depends on
   * the caller's paint and fill type.
   */
  public void drawBody(final Canvas canvas) {
    final Path path = this.path;
    final RectF rect = this.strokeRect;
    final Paint paint = this.paint;
    // Drops the previous builder's subpaths so only this shape is drawn; the fill type set by the
    // caller survives the reset.
    path.reset();
    path.moveTo(rect.left + 0.155f * innerWidth, rect.centerY() + 0.26f * innerWidth);
    path.lineTo(rect.left + 0.98f * innerWidth, rect.centerY() + 0.26f * innerWidth);
    path.lineTo(rect.left + 0.98f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    path.lineTo(rect.left + 0.945f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    path.cubicTo(rect.left + 0.98f * innerWidth, rect.centerY() + 0.34f * innerWidth,
        rect.left + 0.97f * innerWidth, rect.centerY() + 0.39f * innerWidth,
        rect.left + 0.885f * innerWidth, rect.centerY() + 0.4f * innerWidth);
    path.quadTo(rect.left + 0.91f * innerWidth, rect.centerY() + 0.44f * innerWidth,
        rect.left + 0.96f * innerWidth, rect.centerY() + 0.43f * innerWidth);
    path.lineTo(rect.left + 0.94f * innerWidth, rect.centerY() + 0.47f * innerWidth);
    path.cubicTo(rect.left + 0.8f * innerWidth, rect.centerY() + 0.47f * innerWidth,
        rect.left + 0.865f * innerWidth, rect.centerY() + 0.43f * innerWidth,
        rect.left + 0.805f * innerWidth, rect.centerY() + 0.38f * innerWidth);
    path.lineTo(rect.left + 0.82f * innerWidth, rect.centerY() + 0.35f * innerWidth);
    path.cubicTo(rect.left + 0.905f * innerWidth, rect.centerY() + 0.38f * innerWidth,
        rect.left + 0.91f * innerWidth, rect.centerY() + 0.3f * innerWidth,
        rect.left + 0.87f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    path.lineTo(rect.left + 0.685f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    path.lineTo(rect.left + 0.685f * innerWidth, rect.centerY() + 0.315f * innerWidth);
    // This curve and the mirrored one after it bulge out to 0.83 and 0.47. They frame the region
    // that holds the two small subpaths added after the first close.
    path.cubicTo(rect.left + 0.83f * innerWidth, rect.centerY() + 0.285f * innerWidth,
        rect.left + 0.83f * innerWidth, rect.centerY() + 0.475f * innerWidth,
        rect.left + 0.685f * innerWidth, rect.centerY() + 0.445f * innerWidth);
    path.lineTo(rect.left + 0.685f * innerWidth, rect.centerY() + 0.46f * innerWidth);
    path.lineTo(rect.left + 0.62f * innerWidth, rect.centerY() + 0.46f * innerWidth);
    path.lineTo(rect.left + 0.62f * innerWidth, rect.centerY() + 0.445f * innerWidth);
    path.cubicTo(rect.left + 0.47f * innerWidth, rect.centerY() + 0.475f * innerWidth,
        rect.left + 0.47f * innerWidth, rect.centerY() + 0.285f * innerWidth,
        rect.left + 0.62f * innerWidth, rect.centerY() + 0.315f * innerWidth);
    path.lineTo(rect.left + 0.62f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    path.lineTo(rect.left + 0.48f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    path.quadTo(rect.left + 0.51f * innerWidth, rect.centerY() + 0.32f * innerWidth,
        rect.left + 0.5f * innerWidth, rect.centerY() + 0.35f * innerWidth);
    path.lineTo(rect.left + 0.512f * innerWidth, rect.centerY() + 0.35f * innerWidth);
    path.lineTo(rect.left + 0.509f * innerWidth, rect.centerY() + 0.38f * innerWidth);
    path.lineTo(rect.left + 0.48f * innerWidth, rect.centerY() + 0.38f * innerWidth);
    path.quadTo(rect.left + 0.465f * innerWidth, rect.centerY() + 0.405f * innerWidth,
        rect.left + 0.425f * innerWidth, rect.centerY() + 0.4f * innerWidth);
    path.quadTo(rect.left + 0.45f * innerWidth, rect.centerY() + 0.44f * innerWidth,
        rect.left + 0.49f * innerWidth, rect.centerY() + 0.43f * innerWidth);
    path.lineTo(rect.left + 0.48f * innerWidth, rect.centerY() + 0.47f * innerWidth);
    path.cubicTo(rect.left + 0.34f * innerWidth, rect.centerY() + 0.47f * innerWidth,
        rect.left + 0.405f * innerWidth, rect.centerY() + 0.43f * innerWidth,
        rect.left + 0.345f * innerWidth, rect.centerY() + 0.38f * innerWidth);
    path.lineTo(rect.left + 0.36f * innerWidth, rect.centerY() + 0.35f * innerWidth);
    path.cubicTo(rect.left + 0.445f * innerWidth, rect.centerY() + 0.38f * innerWidth,
        rect.left + 0.45f * innerWidth, rect.centerY() + 0.3f * innerWidth,
        rect.left + 0.41f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    path.lineTo(rect.left + 0.335f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    path.lineTo(rect.left + 0.335f * innerWidth, rect.centerY() + 0.46f * innerWidth);
    path.lineTo(rect.left + 0.265f * innerWidth, rect.centerY() + 0.46f * innerWidth);
    path.lineTo(rect.left + 0.265f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    path.lineTo(rect.left + 0.24f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    path.lineTo(rect.left + 0.24f * innerWidth, rect.centerY() + 0.46f * innerWidth);
    path.lineTo(rect.left + 0.17f * innerWidth, rect.centerY() + 0.46f * innerWidth);
    path.lineTo(rect.left + 0.17f * innerWidth, rect.centerY() + 0.375f * innerWidth);
    path.lineTo(rect.left + 0.13f * innerWidth, rect.centerY() + 0.375f * innerWidth);
    path.lineTo(rect.left + 0.13f * innerWidth, rect.centerY() + 0.43f * innerWidth);
    // The middle control point lies 0.05·innerWidth left of rect.left, but the traced curve stays
    // right of that edge. Its x reaches a minimum of about 0.024·innerWidth near t = 0.75.
    path.cubicTo(rect.left + 0.11f * innerWidth, rect.centerY() + 0.49f * innerWidth,
        rect.left - 0.05f * innerWidth, rect.centerY() + 0.37f * innerWidth,
        rect.left + 0.065f * innerWidth, rect.centerY() + 0.34f * innerWidth);
    path.lineTo(rect.left + 0.065f * innerWidth, rect.centerY() + 0.3f * innerWidth);
    path.cubicTo(rect.left + 0.065f * innerWidth, rect.centerY() + 0.28f * innerWidth,
        rect.left + 0.055f * innerWidth, rect.centerY() + 0.29f * innerWidth,
        rect.left + 0.04f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    path.lineTo(rect.left + 0.02f * innerWidth, rect.centerY() + 0.27f * innerWidth);
    path.cubicTo(rect.left + 0.03f * innerWidth, rect.centerY() + 0.25f * innerWidth,
        rect.left + 0.135f * innerWidth, rect.centerY() + 0.21f * innerWidth,
        rect.left + 0.135f * innerWidth, rect.centerY() + 0.3f * innerWidth);
    path.lineTo(rect.left + 0.135f * innerWidth, rect.centerY() + 0.345f * innerWidth);
    path.lineTo(rect.left + 0.17f * innerWidth, rect.centerY() + 0.345f * innerWidth);
    path.lineTo(rect.left + 0.17f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    path.lineTo(rect.left + 0.155f * innerWidth, rect.centerY() + 0.29f * innerWidth);
    // Closing adds the last straight edge, back up to the start at (0.155, 0.26).
    path.close();
    // A half-oval from 0.685 bulging right to 0.74, closed by a vertical line. Together with its
    // mirror below, it lies inside the loop framed by the two side curves, so under EVEN_ODD the
    // pair is cut out of the fill.
    path.moveTo(rect.left + 0.685f * innerWidth, rect.centerY() + 0.345f * innerWidth);
    path.cubicTo(rect.left + 0.74f * innerWidth, rect.centerY() + 0.345f * innerWidth,
        rect.left + 0.74f * innerWidth, rect.centerY() + 0.415f * innerWidth,
        rect.left + 0.685f * innerWidth, rect.centerY() + 0.415f * innerWidth);
    path.close();
    path.moveTo(rect.left + 0.62f * innerWidth, rect.centerY() + 0.345f * innerWidth);
    path.cubicTo(rect.left + 0.565f * innerWidth, rect.centerY() + 0.345f * innerWidth,
        rect.left + 0.565f * innerWidth, rect.centerY() + 0.415f * innerWidth,
        rect.left + 0.62f * innerWidth, rect.centerY() + 0.415f * innerWidth);
    path.close();
    // Drawn with the paint exactly as the caller left it.
    canvas.drawPath(path, paint);
  }

  /**
   * Fills a second compound shape, from about 0.14·innerWidth above to 0.24·innerWidth below
   * strokeRect.centerY(). It is built like drawBody: one long outline, then closed subpaths lying
   * inside it that become holes under EVEN_ODD.
   */
  public void drawDetail(final Canvas canvas) {
    final Path path = this.path;
    final RectF rect = this.strokeRect;
    final Paint paint = this.paint;
    path.reset();
    path.moveTo(rect.left + 0.12f * innerWidth, rect.centerY() - 0.065f * innerWidth);
    path.lineTo(rect.left + 0.195f * innerWidth, rect.centerY() - 0.095f * innerWidth);
    path.lineTo(rect.left + 0.232f * innerWidth, rect.centerY() - 0.03f * innerWidth);
    path.lineTo(rect.left + 0.225f * innerWidth, rect.centerY() - 0.09f * innerWidth);
    path.lineTo(rect.left + 0.29f * innerWidth, rect.centerY() - 0.095f * innerWidth);
    path.quadTo(rect.left + 0.28f * innerWidth, rect.centerY() - 0.05f * innerWidth,
        rect.left + 0.295f * innerWidth, rect.centerY() - 0.015f * innerWidth);
    path.lineTo(rect.left + 0.28f * innerWidth, rect.centerY());
    path.lineTo(rect.left + 0.33f * innerWidth, rect.centerY());
    // This arch spans x 0.33 to 0.61 with its control points 0.14 above centerY. The smaller arch
    // added after the first close (0.41 to 0.53, controls 0.1 above) sits beneath it and is cut
    // out.
    path.cubicTo(rect.left + 0.27f * innerWidth, rect.centerY() - 0.14f * innerWidth,
        rect.left + 0.67f * innerWidth, rect.centerY() - 0.14f * innerWidth,
        rect.left + 0.61f * innerWidth, rect.centerY());
    path.lineTo(rect.left + 0.92f * innerWidth, rect.centerY());
    path.lineTo(rect.left + 0.92f * innerWidth, rect.centerY() + 0.035f * innerWidth);
    path.lineTo(rect.left + 0.805f * innerWidth, rect.centerY() + 0.035f * innerWidth);
    path.lineTo(rect.left + 0.805f * innerWidth, rect.centerY() + 0.06f * innerWidth);
    // This side curve and the mirrored one after it frame the region holding the two half-ovals at
    // 0.805 and 0.74, which are added last.
    path.cubicTo(rect.left + 0.95f * innerWidth, rect.centerY() + 0.03f * innerWidth,
        rect.left + 0.95f * innerWidth, rect.centerY() + 0.22f * innerWidth,
        rect.left + 0.805f * innerWidth, rect.centerY() + 0.19f * innerWidth);
    path.lineTo(rect.left + 0.805f * innerWidth, rect.centerY() + 0.205f * innerWidth);
    path.lineTo(rect.left + 0.74f * innerWidth, rect.centerY() + 0.205f * innerWidth);
    path.lineTo(rect.left + 0.74f * innerWidth, rect.centerY() + 0.19f * innerWidth);
    path.cubicTo(rect.left + 0.59f * innerWidth, rect.centerY() + 0.22f * innerWidth,
        rect.left + 0.59f * innerWidth, rect.centerY() + 0.03f * innerWidth,
        rect.left + 0.74f * innerWidth, rect.centerY() + 0.06f * innerWidth);
    path.lineTo(rect.left + 0.74f * innerWidth, rect.centerY() + 0.035f * innerWidth);
    path.lineTo(rect.left + 0.61f * innerWidth, rect.centerY() + 0.035f * innerWidth);
    path.lineTo(rect.left + 0.61f * innerWidth, rect.centerY() + 0.205f * innerWidth);
    path.lineTo(rect.left + 0.535f * innerWidth, rect.centerY() + 0.205f * innerWidth);
    path.lineTo(rect.left + 0.535f * innerWidth, rect.centerY() + 0.1f * innerWidth);
    path.quadTo(rect.left + 0.52f * innerWidth, rect.centerY() + 0.09f * innerWidth,
        rect.left + 0.505f * innerWidth, rect.centerY() + 0.09f * innerWidth);
    path.cubicTo(rect.left + 0.52f * innerWidth, rect.centerY() + 0.13f * innerWidth,
        rect.left + 0.52f * innerWidth, rect.centerY() + 0.15f * innerWidth,
        rect.left + 0.484f * innerWidth, rect.centerY() + 0.175f * innerWidth);
    path.cubicTo(rect.left + 0.39f * innerWidth, rect.centerY() + 0.195f * innerWidth,
        rect.left + 0.39f * innerWidth, rect.centerY() + 0.035f * innerWidth,
        rect.left + 0.535f * innerWidth, rect.centerY() + 0.06f * innerWidth);
    path.lineTo(rect.left + 0.535f * innerWidth, rect.centerY() + 0.035f * innerWidth);
    path.lineTo(rect.left + 0.405f * innerWidth, rect.centerY() + 0.035f * innerWidth);
    path.lineTo(rect.left + 0.405f * innerWidth, rect.centerY() + 0.205f * innerWidth);
    path.lineTo(rect.left + 0.332f * innerWidth, rect.centerY() + 0.205f * innerWidth);
    path.lineTo(rect.left + 0.332f * innerWidth, rect.centerY() + 0.035f * innerWidth);
    path.lineTo(rect.left + 0.285f * innerWidth, rect.centerY() + 0.035f * innerWidth);
    path.lineTo(rect.left + 0.305f * innerWidth, rect.centerY() + 0.07f * innerWidth);
    path.cubicTo(rect.left + 0.16f * innerWidth, rect.centerY() + 0.04f * innerWidth,
        rect.left + 0.12f * innerWidth, rect.centerY() + 0.175f * innerWidth,
        rect.left + 0.225f * innerWidth, rect.centerY() + 0.165f * innerWidth);
    path.cubicTo(rect.left + 0.175f * innerWidth, rect.centerY() + 0.07f * innerWidth,
        rect.left + 0.355f * innerWidth, rect.centerY() + 0.075f * innerWidth,
        rect.left + 0.29f * innerWidth, rect.centerY() + 0.165f * innerWidth);
    path.quadTo(rect.left + 0.28f * innerWidth, rect.centerY() + 0.17f * innerWidth,
        rect.left + 0.31f * innerWidth, rect.centerY() + 0.19f * innerWidth);
    path.lineTo(rect.left + 0.28f * innerWidth, rect.centerY() + 0.21f * innerWidth);
    path.quadTo(rect.left + 0.25f * innerWidth, rect.centerY() + 0.2f * innerWidth,
        rect.left + 0.24f * innerWidth, rect.centerY() + 0.185f * innerWidth);
    path.cubicTo(rect.left + 0.045f * innerWidth, rect.centerY() + 0.24f * innerWidth,
        rect.left + 0.045f * innerWidth, rect.centerY() + 0.035f * innerWidth,
        rect.left + 0.215f * innerWidth, rect.centerY() + 0.05f * innerWidth);
    path.lineTo(rect.left + 0.215f * innerWidth, rect.centerY() + 0.03f * innerWidth);
    path.lineTo(rect.left + 0.085f * innerWidth, rect.centerY() + 0.03f * innerWidth);
    path.lineTo(rect.left + 0.085f * innerWidth, rect.centerY());
    path.lineTo(rect.left + 0.185f * innerWidth, rect.centerY());
    path.close();
    // Starts on the centerY line, so this hole's flat base lies on the same line as the ends of
    // the larger arch around it.
    path.moveTo(rect.left + 0.41f * innerWidth, rect.centerY());
    path.cubicTo(rect.left + 0.35f * innerWidth, rect.centerY() - 0.1f * innerWidth,
        rect.left + 0.6f * innerWidth, rect.centerY() - 0.1f * innerWidth,
        rect.left + 0.53f * innerWidth, rect.centerY());
    path.close();
    path.moveTo(rect.left + 0.805f * innerWidth, rect.centerY() + 0.09f * innerWidth);
    path.cubicTo(rect.left + 0.86f * innerWidth, rect.centerY() + 0.09f * innerWidth,
        rect.left + 0.86f * innerWidth, rect.centerY() + 0.16f * innerWidth,
        rect.left + 0.805f * innerWidth, rect.centerY() + 0.16f * innerWidth);
    path.close();
    path.moveTo(rect.left + 0.74f * innerWidth, rect.centerY() + 0.09f * innerWidth);
    path.cubicTo(rect.left + 0.68f * innerWidth, rect.centerY() + 0.09f * innerWidth,
        rect.left + 0.68f * innerWidth, rect.centerY() + 0.16f * innerWidth,
        rect.left + 0.74f * innerWidth, rect.centerY() + 0.16f * innerWidth);
    path.close();
    // Every entry point calls this before drawBody, so wherever the two shapes overlap, drawBody's
    // fill ends up on top.
    canvas.drawPath(path, paint);
  }

  /**
   * Draws the ray ring and a central disc with the current paint. It needs halfWidth, outerRadius,
   * baseX and centerY set beforehand, which the three entry points do, and it leaves the shared
   * path on WINDING.
   */
  public void drawRays(final Canvas canvas) {
    final Path path = this.path;
    final RectF rect = this.strokeRect;
    path.setFillType(Path.FillType.WINDING); // do union, not subtract

    // The reset keeps the WINDING type just set, so every triangle accumulates into one path and
    // their overlaps are unioned.
    path.reset();
    // each ray is a triangle from the inner radius out to the outer radius
    for (float r = -2.5f; r < 360; r += 5) {
      // r takes the 73 values -2.5, 2.5, …, 357.5. Each triangle has its base from r to r+5 on the
      // halfWidth circle and its tip at r+2.5 on the outerRadius circle. Each base ends where the
      // next begins, so neighbors touch at their base corners. The angle goes into spareDouble so
      // the matching circleY call reuses it.
      pointX = (float) SharedHelpers.circleX(spareDouble = r, halfWidth, baseX);
      pointY = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
      path.moveTo(pointX, pointY);
      pointX = (float) SharedHelpers.circleX(spareDouble = r + 2.5f, outerRadius, baseX);
      pointY = (float) SharedHelpers.circleY(spareDouble, outerRadius, centerY);
      path.lineTo(pointX, pointY);
      pointX = (float) SharedHelpers.circleX(spareDouble = r + 5f, halfWidth, baseX);
      pointY = (float) SharedHelpers.circleY(spareDouble, halfWidth, centerY);
      path.lineTo(pointX, pointY);
      path.close();
    }
    final Paint p = paint;
    // All triangles are filled in a single drawPath call.
    canvas.drawPath(path, p);

    // Recomputes the same center as baseX and centerY straight from strokeRect. The radius
    // 0.132·innerWidth is just over halfWidth: 13.2 against 13 with innerWidth 100. The disc
    // therefore covers the whole base circle, including the flat chords between neighboring
    // triangle corners.
    canvas.drawCircle(rect.centerX(), rect.top + 0.19f * innerWidth, 0.132f * innerWidth, p);
  }
}
