/*
 * Draws a ring-shaped badge with three filled glyph shapes inside it, placing every point as a
 * fraction of innerWidth away from the centre or edges of the inherited strokeRect, so the whole
 * icon scales with that width. drawContent, drawOverlay and drawOutline are three rendering modes
 * that combine the same helpers: drawUpperArc and drawLowerArc trace an outer and an inner closed
 * contour, and drawDetails paints the glyphs. All helpers share the inherited paint and path. Each
 * leaves paint style, path contents and fill type for the next step to rely on, so the order of
 * calls within a mode matters.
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
import app.ui.pattern.PathHelper;

public final class CheckIconDrawable extends IconView {
  /**
   * Scratch oval bounds reused by every circle and arc in drawDetails, so no RectF is created per
   * draw.
   */
  private RectF arcRect = new RectF();
  /**
   * Fills the outer disc and then the inner disc, then draws the glyphs with the inherited shader
   * applied.
   */
  @Override
  public final void drawContent(Canvas canvas) {
    float innerWidth = this.innerWidth;

    // Gradient runs vertically from 0.13 innerWidth above the centre to 0.15 below; with
    // innerWidth 100 and centre y 50 that is y 37 to y 65.
    setLinearShader(strokeRect.centerX(), strokeRect.centerY() - 0.13f * innerWidth,
                    strokeRect.centerX(), strokeRect.centerY() + 0.15f * innerWidth,
                    0, 1);

    paint.setColor(Color.parseColor("#" + secondaryColor));
    drawUpperArc(canvas);

    // drawUpperArc leaves paint in FILL and the path holding the outer contour, so this fills that
    // whole disc.
    canvas.drawPath(path, paint);
    // Clearing here keeps the inner contour drawn alone, as a filled disc over the outer one,
    // instead of combining with it.
    path.reset();

    drawLowerArc(canvas);
    paint.setShader(shader);
    drawDetails(canvas);

    // Returns paint to a plain anti-aliased state so later drawing does not inherit this mode's
    // style or shader.
    paint.reset();
    paint.setAntiAlias(true);
  }

  /**
   * Fills the glyphs, then strokes a rounded square around them in two pieces, ending with the
   * top-right corner.
   */
  @Override
  public final void drawOutline(Canvas canvas) {
    paint.reset();
    paint.setAntiAlias(true);
    String secondaryColor = this.secondaryColor;
    paint.setColor(Color.parseColor("#" + secondaryColor));

    // Runs after paint.reset, so the glyphs are filled in secondaryColor before the stroke style
    // is applied.
    drawDetails(canvas);

    paint.setStrokeWidth(strokeWidth);
    PathHelper.setStyleAndColor(paint, Paint.Style.STROKE, "#", secondaryColor);

    // Traces counter-clockwise from top centre. Straight edges stop 0.10 innerWidth short of each
    // centre line, and the corners bend through control points inset 0.03 innerWidth.
    path.reset();
    path.moveTo(strokeRect.centerX(), strokeRect.top);
    float innerWidth = this.innerWidth;
    path.lineTo(strokeRect.centerX() - 0.10f * innerWidth,
                strokeRect.top);
    path.quadTo(strokeRect.left + 0.03f * innerWidth,
                strokeRect.top + 0.03f * innerWidth,
                strokeRect.left,
                strokeRect.centerY() - 0.10f * innerWidth);
    path.lineTo(strokeRect.left,
                strokeRect.centerY() + 0.10f * innerWidth);
    path.quadTo(strokeRect.left + 0.03f * innerWidth,
                strokeRect.bottom - 0.03f * innerWidth,
                strokeRect.centerX() - 0.10f * innerWidth,
                strokeRect.bottom);
    path.lineTo(strokeRect.centerX() + 0.10f * innerWidth,
                strokeRect.bottom);
    path.quadTo(strokeRect.right - 0.03f * innerWidth,
                strokeRect.bottom - 0.03f * innerWidth,
                strokeRect.right,
                strokeRect.centerY() + 0.10f * innerWidth);
    // Stops at the middle of the right edge, leaving the top-right corner for the separate path
    // below.
    path.lineTo(strokeRect.right, strokeRect.centerY());

    canvas.drawPath(path, paint);
    // The returned value is the x base for the last corner; the helper also receives
    // tertiaryColor, paint and path before that corner is built.
    float startX = DrawHelpers.appendColorAndReset(
        new StringBuilder("#"),
        tertiaryColor, paint, path, strokeRect);

    // Starts 0.10 innerWidth right of the returned x and mirrors the other corners, ending 0.10
    // innerWidth above the centre on the right edge.
    path.moveTo(startX + 0.10f * innerWidth, strokeRect.top);
    path.quadTo(strokeRect.right - 0.03f * innerWidth,
                strokeRect.top + 0.03f * innerWidth,
                strokeRect.right,
                strokeRect.centerY() - 0.10f * innerWidth);

    canvas.drawPath(path, paint);
  }

  /**
   * Without a path reset between the two arcs, both contours sit in one path. Filled with
   * EVEN_ODD, only the band between them is painted, followed by the glyphs.
   */
  @Override
  public final void drawOverlay(Canvas canvas) {
    drawUpperArc(canvas);
    drawLowerArc(canvas);

    drawDetails(canvas);
  }

  /**
   * Runs the base drawing first, then the styled rendering on top.
   */
  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  /**
   * Ignores the canvas and only sets the angle state from two fixed arguments.
   */
  @Override
  public void setColorForIP13(Canvas canvas) {
    setAngleState(4, 45);
  }

  /**
   * Strokes a closed outer contour 0.495 innerWidth from the centre at top, right, bottom and
   * left, with controls pushed out to 0.52. With innerWidth 100 and centre (50,50), it starts at
   * (50,0.5) and the first control is (102,-2).
   */
  public final void drawUpperArc(Canvas canvas) {
    final Paint paint = this.paint;
    paint.setStyle(Paint.Style.STROKE);

    final Path path = this.path;
    path.reset();

    final RectF rect = strokeRect;
    final float innerWidth = this.innerWidth;

    float startX = rect.centerX();
    float startY = rect.centerY() - 0.495f * innerWidth;

    path.moveTo(startX, startY);

    float ctrlX1 = rect.centerX() + 0.52f * innerWidth;
    float ctrlY1 = rect.centerY() - 0.52f * innerWidth;
    startX = rect.centerX() + 0.495f * innerWidth;
    // The helper's return value, stored in startY, is used as the x base for the next control
    // point.
    startY = PathHelper.quadMidX(rect, path, ctrlX1, ctrlY1, startX);

    path.quadTo(startY + 0.52f * innerWidth,
                rect.centerY() + 0.52f * innerWidth,
                rect.centerX(),
                rect.centerY() + 0.495f * innerWidth);

    startX = rect.centerX() - 0.495f * innerWidth;

    ctrlX1 = rect.centerX() - 0.52f * innerWidth;
    ctrlY1 = rect.centerY() + 0.52f * innerWidth;
    startY = PathHelper.quadMidX(rect, path, ctrlX1, ctrlY1, startX) - 0.52f * innerWidth;

    path.quadTo(startY,
                rect.centerY() - 0.52f * innerWidth,
                rect.centerX(),
                rect.centerY() - 0.495f * innerWidth);

    canvas.drawPath(path, paint);

    // Leaves FILL style and EVEN_ODD fill on the shared paint and path for whatever draws next.
    paint.setStyle(Paint.Style.FILL);
    path.setFillType(Path.FillType.EVEN_ODD);
  }

  /**
   * Appends an inner contour 0.44 innerWidth from the centre without resetting, so the result
   * depends on what the caller left in the path. It draws with the current paint style.
   */
  public final void drawLowerArc(Canvas canvas) {
    final Path path = this.path;
    final RectF rect = strokeRect;
    final Paint paint = this.paint;
    final float innerWidth = this.innerWidth;

    // The 0.055 innerWidth gap to the outer contour (5.5 with innerWidth 100) sets the band width.
    float startY = rect.centerY() - 0.44f * innerWidth;
    float startX = rect.centerX();

    path.moveTo(startX, startY);

    float ctrlX1 = rect.centerX() + 0.47f * innerWidth;
    float ctrlY1 = rect.centerY() - 0.47f * innerWidth;
    startX = rect.centerX() + 0.44f * innerWidth;
    startY = PathHelper.quadMidX(rect, path, ctrlX1, ctrlY1, startX);

    path.quadTo(startY + 0.47f * innerWidth,
                rect.centerY() + 0.47f * innerWidth,
                rect.centerX(),
                rect.centerY() + 0.44f * innerWidth);

    startX = rect.centerX() - 0.44f * innerWidth;

    ctrlX1 = rect.centerX() - 0.47f * innerWidth;
    ctrlY1 = rect.centerY() + 0.47f * innerWidth;
    startY = PathHelper.quadMidX(rect, path, ctrlX1, ctrlY1, startX);

    path.quadTo(startY - 0.455f * innerWidth,
                rect.centerY() - 0.475f * innerWidth,
                rect.centerX(),
                rect.centerY() - 0.44f * innerWidth);

    canvas.drawPath(path, paint);
  }

  /**
   * Builds the three glyphs left to right, each from fractions of innerWidth relative to the
   * centre, and ends with paint in FILL style.
   */
  public final void drawDetails(Canvas canvas) {
    final Path path = this.path;
    path.reset();

    final RectF rect = strokeRect;
    float innerWidth = this.innerWidth;
    path.moveTo(rect.centerX() - 0.205f * innerWidth,
                rect.centerY() - 0.075f * innerWidth);
    path.lineTo(rect.centerX() - 0.195f * innerWidth,
                rect.centerY() - 0.105f * innerWidth);
    path.quadTo(rect.centerX() - 0.28f * innerWidth,
                rect.centerY() - 0.14f * innerWidth,
                rect.centerX() - 0.315f * innerWidth,
                rect.centerY() - 0.10f * innerWidth);
    path.quadTo(rect.centerX() - 0.35f * innerWidth,
                rect.centerY() - 0.05f * innerWidth,
                rect.centerX() - 0.30f * innerWidth,
                rect.centerY() - 0.0175f * innerWidth);
    path.quadTo(rect.centerX() - 0.23f * innerWidth,
                rect.centerY() + 0.01f * innerWidth,
                rect.centerX() - 0.225f * innerWidth,
                rect.centerY() + 0.02f * innerWidth);
    path.quadTo(rect.centerX() - 0.21f * innerWidth,
                rect.centerY() + 0.05f * innerWidth,
                rect.centerX() - 0.25f * innerWidth,
                rect.centerY() + 0.0525f * innerWidth);
    path.quadTo(rect.centerX() - 0.28f * innerWidth,
                rect.centerY() + 0.055f * innerWidth,
                rect.centerX() - 0.3225f * innerWidth,
                rect.centerY() + 0.0375f * innerWidth);
    path.lineTo(rect.centerX() - 0.3325f * innerWidth,
                rect.centerY() + 0.0675f * innerWidth);
    path.quadTo(rect.centerX() - 0.2475f * innerWidth,
                rect.centerY() + 0.105f * innerWidth,
                rect.centerX() - 0.195f * innerWidth,
                rect.centerY() + 0.0625f * innerWidth);
    path.quadTo(rect.centerX() - 0.16f * innerWidth,
                rect.centerY() + 0.005f * innerWidth,
                rect.centerX() - 0.2225f * innerWidth,
                rect.centerY() - 0.0275f * innerWidth);
    path.quadTo(rect.centerX() - 0.30f * innerWidth,
                rect.centerY() - 0.045f * innerWidth,
                rect.centerX() - 0.285f * innerWidth,
                rect.centerY() - 0.08f * innerWidth);
    path.quadTo(rect.centerX() - 0.26f * innerWidth,
                rect.centerY() - 0.10f * innerWidth,
                rect.centerX() - 0.205f * innerWidth,
                rect.centerY() - 0.075f * innerWidth);

    final Paint paint = this.paint;

    // The left glyph is drawn through the helper, whose returned value, less 0.1175 innerWidth,
    // becomes the start x of the middle glyph.
    float startX = PathHelper.drawAndMeasure(canvas, path, paint, rect) - 0.1175f * innerWidth;

    // Middle glyph: two vertical bars 0.0825 innerWidth below centre joined by a curved top. It is
    // filled with the paint style the caller set.
    path.moveTo(startX,
                rect.centerY() - 0.050f * innerWidth);
    path.lineTo(rect.centerX() - 0.1175f * innerWidth,
                rect.centerY() - 0.125f * innerWidth);
    path.lineTo(rect.centerX() - 0.1525f * innerWidth,
                rect.centerY() - 0.125f * innerWidth);
    path.lineTo(rect.centerX() - 0.1525f * innerWidth,
                rect.centerY() + 0.0825f * innerWidth);
    path.lineTo(rect.centerX() - 0.1175f * innerWidth,
                rect.centerY() + 0.0825f * innerWidth);
    path.lineTo(rect.centerX() - 0.1175f * innerWidth,
                rect.centerY() - 0.0225f * innerWidth);
    path.quadTo(rect.centerX() - 0.0700f * innerWidth,
                rect.centerY() - 0.055f * innerWidth,
                rect.centerX() - 0.0575f * innerWidth,
                rect.centerY() - 0.0225f * innerWidth);
    path.lineTo(rect.centerX() - 0.0575f * innerWidth,
                rect.centerY() + 0.0825f * innerWidth);
    path.lineTo(rect.centerX() - 0.0200f * innerWidth,
                rect.centerY() + 0.0825f * innerWidth);
    path.lineTo(rect.centerX() - 0.0200f * innerWidth,
                rect.centerY() - 0.0300f * innerWidth);
    path.quadTo(rect.centerX() - 0.0400f * innerWidth,
                rect.centerY() - 0.095f * innerWidth,
                rect.centerX() - 0.1175f * innerWidth,
                rect.centerY() - 0.050f * innerWidth);

    canvas.drawPath(path, paint);

    paint.setStyle(Paint.Style.STROKE);
    path.reset();

    // Outer oval of the right glyph is stroked first, then the inner oval is appended to the same
    // path.
    RectF arcRect = this.arcRect;
    arcRect.set(rect.centerX() + 0.010f * innerWidth,
               rect.centerY() - 0.070f * innerWidth,
               rect.centerX() + 0.160f * innerWidth,
               rect.centerY() + 0.0875f * innerWidth);
    path.addArc(arcRect, 0, 360.0f);

    canvas.drawPath(path, paint);
    arcRect.set(rect.centerX() + 0.050f * innerWidth,
               rect.centerY() - 0.040f * innerWidth,
               rect.centerX() + 0.125f * innerWidth,
               rect.centerY() + 0.0575f * innerWidth);
    // With both ovals in one path and EVEN_ODD fill, the fill covers only the ring between them.
    path.addArc(arcRect, 0, 360.0f);

    paint.setStyle(Paint.Style.FILL);
    path.setFillType(Path.FillType.EVEN_ODD);

    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.STROKE);
    path.reset();

    // Outer outline: a bar from 0.065 above to 0.1475 below centre, closed by a 205-degree
    // clockwise sweep and a curve back to the start, then stroked.
    path.moveTo(rect.centerX() + 0.225f * innerWidth,
                rect.centerY() - 0.045f * innerWidth);
    path.lineTo(rect.centerX() + 0.225f * innerWidth,
                rect.centerY() - 0.065f * innerWidth);
    path.lineTo(rect.centerX() + 0.190f * innerWidth,
                rect.centerY() - 0.065f * innerWidth);
    path.lineTo(rect.centerX() + 0.190f * innerWidth,
                rect.centerY() + 0.1475f * innerWidth);
    path.lineTo(rect.centerX() + 0.225f * innerWidth,
                rect.centerY() + 0.1475f * innerWidth);
    path.lineTo(rect.centerX() + 0.225f * innerWidth,
                rect.centerY() + 0.07f * innerWidth);

    arcRect.set(rect.centerX() + 0.200f * innerWidth,
               rect.centerY() - 0.070f * innerWidth,
               rect.centerX() + 0.330f * innerWidth,
               rect.centerY() + 0.0875f * innerWidth);
    path.arcTo(arcRect, 115.0f, -205.0f);
    path.quadTo(rect.centerX() + 0.250f * innerWidth,
                rect.centerY() - 0.070f * innerWidth,
                rect.centerX() + 0.225f * innerWidth,
                rect.centerY() - 0.045f * innerWidth);
    canvas.drawPath(path, paint);

    // Inner counter is appended without a reset, so the EVEN_ODD fill below covers the outline
    // minus this hole.
    path.moveTo(rect.centerX() + 0.225f * innerWidth,
                rect.centerY() - 0.025f * innerWidth);
    path.lineTo(rect.centerX() + 0.225f * innerWidth,
                rect.centerY() + 0.045f * innerWidth);

    arcRect.set(rect.centerX() + 0.210f * innerWidth,
               rect.centerY() - 0.040f * innerWidth,
               rect.centerX() + 0.295f * innerWidth,
               rect.centerY() + 0.0575f * innerWidth);
    path.arcTo(arcRect, 120.0f, -250.0f);

    path.lineTo(rect.centerX() + 0.225f * innerWidth,
                rect.centerY() - 0.025f * innerWidth);
    paint.setStyle(Paint.Style.FILL);
    path.setFillType(Path.FillType.EVEN_ODD);

    canvas.drawPath(path, paint);
  }

  /**
   * Passes context and configuration straight to the base view; all geometry comes from inherited
   * fields at draw time.
   */
  public CheckIconDrawable(Context context, IconConfig config) {
    super(context, config);
  }
}
