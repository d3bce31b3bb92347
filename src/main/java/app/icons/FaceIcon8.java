/*
 * Draws a three-part vector icon in which every point is a fraction of innerWidth offset from the
 * centre of strokeRect: a pair of curved outlines near the upper right, a band between two
 * near-concentric ellipses, and an inner group made of a curved patch, a smaller elliptical band
 * and a curve with a small circle. drawContent, drawOutline and drawOverlay each call
 * expandStrokeRect and then the same three shape methods, in different orders and colours. onDraw
 * runs the base onDraw and then drawStyled. The shape methods share the path field, the rectY
 * rectangle and the paint, so any colour, shader or style one step leaves on the paint carries
 * into the next.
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

public final class FaceIcon8 extends IconView {
  @Override
  public final void drawContent(Canvas canvas) {
    RectF r = strokeRect;
    // The amount is 8% of the current width, e.g. 8 for a 100-pixel-wide rectangle; the three draw
    // modes pass the same factor, which keeps their coordinates identical.
    expandStrokeRect(r.width() * 0.08f);
    // The gradient runs straight up: both ends sit at x = centre + 0.05w, from y = centre + 0.1w
    // to y = centre − 0.25w, so with innerWidth 100 it spans 35 pixels; the last two arguments are
    // 0 and 1.
    setLinearShader(r.centerX() + (innerWidth * 0.05f), r.centerY() + (innerWidth * 0.1f), r.centerX() + (innerWidth * 0.05f), r.centerY() - (innerWidth * 0.25f), 0f, 1f);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor("#" + secondaryColor));
    // These outlines are drawn before the shader is attached, so they get the flat secondary
    // colour while the band and inner details drawn after it get the gradient.
    drawLeafOutline(canvas);
    paint.setShader(shader);
    drawEars(canvas);
    drawFaceDetails(canvas);
    // reset clears the shader and every other setting so later drawing starts from defaults;
    // Paint.reset also turns anti-aliasing off, hence the next line.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    RectF r = strokeRect;
    expandStrokeRect(r.width() * 0.08f);
    paint.setStyle(Paint.Style.FILL);
    // drawEars and drawFaceDetails switch the paint to STROKE for some paths, and a width of 0
    // makes those strokes one-pixel hairlines in this mode.
    paint.setStrokeWidth(0f);
    // Colours alternate: the upper-right outlines and the inner details use tertiaryColor, and the
    // elliptical band between them uses secondaryColor.
    paint.setColor(Color.parseColor("#" + tertiaryColor));
    drawLeafOutline(canvas);
    paint.setColor(Color.parseColor("#" + secondaryColor));
    drawEars(canvas);
    paint.setColor(Color.parseColor("#" + tertiaryColor));
    drawFaceDetails(canvas);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    RectF r = strokeRect;
    expandStrokeRect(r.width() * 0.08f);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor("#" + secondaryColor));
    drawEars(canvas);
    drawFaceDetails(canvas);
    // Everything is drawn in secondaryColor, with the upper-right outlines painted last, on top of
    // the other two shapes.
    drawLeafOutline(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setAngleState(5, 45);
  }

  /**
   * Builds a band between an outer and an inner ellipse in one path; the outer ellipse is also
   * stroked on its own first, so the band gets an extra edge line of the current stroke width. It
   * leaves the paint in FILL style, which the first shape drawn by drawFaceDetails inherits in all
   * three draw modes.
   */
  public final void drawEars(Canvas canvas) {
    RectF r = strokeRect;
    paint.setStyle(Paint.Style.STROKE);
    Path p = path;
    p.reset();
    DrawHelper.moveToMulSub(innerWidth, 0.3f, r.centerY(), p, r.centerX() - (innerWidth * 0.01f));
    // The outer ellipse is 0.62w wide and 0.625w tall, with its centre 0.005w left of and 0.0125w
    // below the rectangle's centre; with innerWidth 100 it runs from x = cx − 31.5 to cx + 30.5.
    rectY.set(
      r.centerX() - (innerWidth * 0.315f), r.centerY() - (innerWidth * 0.3f),
      r.centerX() + (innerWidth * 0.305f), r.centerY() + (innerWidth * 0.325f)
    );
    // The full turn is split into 330° starting at the top (270°) and then the last 30° from 240°,
    // so the two arcs together trace the whole ellipse and end where they began.
    p.arcTo(rectY, 270f, 330f);
    p.arcTo(rectY, 240f, 30f);
    canvas.drawPath(p, paint);
    // The inner ring is added to the same path so the even-odd fill leaves a band
    DrawHelper.moveToMulSub(innerWidth, 0.25f, r.centerY(), p, r.centerX() - (innerWidth * 0.01f));
    rectY.set(
      r.centerX() - (innerWidth * 0.27f), r.centerY() - (innerWidth * 0.25f),
      r.centerX() + (innerWidth * 0.26f), r.centerY() + (innerWidth * 0.28f)
    );
    p.arcTo(rectY, 270f, 330f);
    p.arcTo(rectY, 240f, 30f);
    paint.setStyle(Paint.Style.FILL);
    p.setFillType(Path.FillType.EVEN_ODD);
    canvas.drawPath(p, paint);
  }

  /**
   * Draws three pieces in sequence on the shared path: a four-curve patch, an elliptical band
   * built like the one in drawEars but smaller, and a four-curve shape with a small circle added
   * to the same path.
   */
  public final void drawFaceDetails(Canvas canvas) {
    RectF r = strokeRect;
    Path p = path;
    p.reset();
    // The patch is not closed explicitly: its last curve ends at (cx − 0.095w, cy − 0.1675w), the
    // same offsets given to the start call.
    DrawHelper.moveToMulSub(innerWidth, 0.1675f, r.centerY(), p, r.centerX() - (innerWidth * 0.095f));
    p.quadTo(
      r.centerX() - (innerWidth * 0.13f), r.centerY() - (innerWidth * 0.19f),
      r.centerX() - (innerWidth * 0.18f), r.centerY() - (innerWidth * 0.165f)
    );
    p.quadTo(
      r.centerX() - (innerWidth * 0.22f), r.centerY() - (innerWidth * 0.135f),
      r.centerX() - (innerWidth * 0.225f), r.centerY() - (innerWidth * 0.11f)
    );
    p.quadTo(
      r.centerX() - (innerWidth * 0.24f), r.centerY() - (innerWidth * 0.06f),
      r.centerX() - (innerWidth * 0.2025f), r.centerY() - (innerWidth * 0.03f)
    );
    p.quadTo(
      r.centerX() - (innerWidth * 0.2f), r.centerY() - (innerWidth * 0.12f),
      r.centerX() - (innerWidth * 0.095f), r.centerY() - (innerWidth * 0.1675f)
    );
    // No style is set before this draw, so the patch takes whatever style the caller left, which
    // is FILL after drawEars.
    canvas.drawPath(p, paint);
    paint.setStyle(Paint.Style.STROKE);
    p.reset();
    // The band is built as in drawEars at a smaller size: the outer ellipse is 0.3775w wide and
    // the inner one, appended without a reset, is 0.3w wide, leaving a band about 0.04w thick on
    // each side.
    DrawHelper.moveToMulSub(innerWidth, 0.18f, r.centerY(), p, r.centerX() - (innerWidth * 0.01f));
    rectY.set(
      r.centerX() - (innerWidth * 0.195f), r.centerY() - (innerWidth * 0.18f),
      r.centerX() + (innerWidth * 0.1825f), r.centerY() + (innerWidth * 0.1975f)
    );
    p.arcTo(rectY, 270f, 330f);
    p.arcTo(rectY, 240f, 30f);
    canvas.drawPath(p, paint);
    DrawHelper.moveToMulSub(innerWidth, 0.14f, r.centerY(), p, r.centerX() - (innerWidth * 0.01f));
    rectY.set(
      r.centerX() - (innerWidth * 0.155f), r.centerY() - (innerWidth * 0.14f),
      r.centerX() + (innerWidth * 0.145f), r.centerY() + (innerWidth * 0.16f)
    );
    p.arcTo(rectY, 270f, 330f);
    p.arcTo(rectY, 240f, 30f);
    paint.setStyle(Paint.Style.FILL);
    p.setFillType(Path.FillType.EVEN_ODD);
    canvas.drawPath(p, paint);
    paint.setStyle(Paint.Style.STROKE);
    p.reset();
    DrawHelper.moveToMulSub(innerWidth, 0.1125f, r.centerY(), p, r.centerX() - (innerWidth * 0.03f));
    p.quadTo(
      r.centerX() - (innerWidth * 0.09f), r.centerY() - (innerWidth * 0.105f),
      r.centerX() - (innerWidth * 0.12f), r.centerY() - (innerWidth * 0.045f)
    );
    p.quadTo(
      r.centerX() - (innerWidth * 0.1325f), r.centerY() - (innerWidth * 0.02f),
      r.centerX() - (innerWidth * 0.13f), r.centerY() + (innerWidth * 0.015f)
    );
    p.quadTo(
      r.centerX() - (innerWidth * 0.055f), r.centerY() + (innerWidth * 0.02f),
      r.centerX() - (innerWidth * 0.0325f), r.centerY() - (innerWidth * 0.03f)
    );
    p.quadTo(
      r.centerX() - (innerWidth * 0.02f), r.centerY() - (innerWidth * 0.075f),
      r.centerX() - (innerWidth * 0.03f), r.centerY() - (innerWidth * 0.1125f)
    );
    // The circle's x comes from the value IconShapes.drawThenCenterX returns, shifted left by
    // 0.075w; its radius is 0.0125w, e.g. 1.25 pixels for innerWidth 100.
    p.addCircle(
      IconShapes.drawThenCenterX(p, canvas, p, paint, r) - (innerWidth * 0.075f),
      r.centerY() - (innerWidth * 0.0425f),
      innerWidth * 0.0125f,
      Path.Direction.CW
    );
    paint.setStyle(Paint.Style.FILL);
    p.setFillType(Path.FillType.EVEN_ODD);
    canvas.drawPath(p, paint);
  }

  /**
   * Draws two curved outlines near the upper-right corner, each a chain of quadratic curves.
   */
  public final void drawLeafOutline(Canvas canvas) {
    RectF r = strokeRect;
    Path p = path;
    p.reset();
    // The twelve curves of the first outline end at (cx + 0.37w, cy − 0.4065w), just beside the
    // start offsets (cx + 0.3725w, cy − 0.406w).
    DrawHelper.moveToMulSub(innerWidth, 0.406f, r.centerY(), p, r.centerX() + (innerWidth * 0.3725f));
    p.quadTo(
      r.centerX() + (innerWidth * 0.34f), r.centerY() - (innerWidth * 0.37f),
      r.centerX() + (innerWidth * 0.365f), r.centerY() - (innerWidth * 0.33f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.38f), r.centerY() - (innerWidth * 0.29f),
      r.centerX() + (innerWidth * 0.365f), r.centerY() - (innerWidth * 0.25f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.355f), r.centerY() - (innerWidth * 0.235f),
      r.centerX() + (innerWidth * 0.34f), r.centerY() - (innerWidth * 0.235f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.32f), r.centerY() - (innerWidth * 0.24f),
      r.centerX() + (innerWidth * 0.305f), r.centerY() - (innerWidth * 0.215f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.335f), r.centerY() - (innerWidth * 0.225f),
      r.centerX() + (innerWidth * 0.37f), r.centerY() - (innerWidth * 0.205f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.41f), r.centerY() - (innerWidth * 0.1775f),
      r.centerX() + (innerWidth * 0.43f), r.centerY() - (innerWidth * 0.19f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.38f), r.centerY() - (innerWidth * 0.11f),
      r.centerX() + (innerWidth * 0.335f), r.centerY() - (innerWidth * 0.18f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.31f), r.centerY() - (innerWidth * 0.21f),
      r.centerX() + (innerWidth * 0.285f), r.centerY() - (innerWidth * 0.195f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.295f), r.centerY() - (innerWidth * 0.22f),
      r.centerX() + (innerWidth * 0.31f), r.centerY() - (innerWidth * 0.24f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.3225f), r.centerY() - (innerWidth * 0.27f),
      r.centerX() + (innerWidth * 0.3f), r.centerY() - (innerWidth * 0.31f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.27f), r.centerY() - (innerWidth * 0.34f),
      r.centerX() + (innerWidth * 0.29f), r.centerY() - (innerWidth * 0.36f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.32f), r.centerY() - (innerWidth * 0.4f),
      r.centerX() + (innerWidth * 0.37f), r.centerY() - (innerWidth * 0.4065f)
    );
    // The float PathHelper.drawAndReset returns becomes the base x of the second outline's start
    // point, which sits 0.24w to its right; the curves after that use r.centerX() directly.
    float leftX = PathHelper.drawAndReset(canvas, p, paint, r);
    DrawHelper.moveToMulSub(innerWidth, 0.4075f, r.centerY(), p, leftX + (innerWidth * 0.24f));
    p.quadTo(
      r.centerX() + (innerWidth * 0.23f), r.centerY() - (innerWidth * 0.37f),
      r.centerX() + (innerWidth * 0.26f), r.centerY() - (innerWidth * 0.32f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.315f), r.centerY() - (innerWidth * 0.25f),
      r.centerX() + (innerWidth * 0.28f), r.centerY() - (innerWidth * 0.21f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.275f), r.centerY() - (innerWidth * 0.2f),
      r.centerX() + (innerWidth * 0.2675f), r.centerY() - (innerWidth * 0.18f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.265f), r.centerY() - (innerWidth * 0.17f),
      r.centerX() + (innerWidth * 0.27f), r.centerY() - (innerWidth * 0.175f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.29f), r.centerY() - (innerWidth * 0.19f),
      r.centerX() + (innerWidth * 0.31f), r.centerY() - (innerWidth * 0.175f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.335f), r.centerY() - (innerWidth * 0.13f),
      r.centerX() + (innerWidth * 0.365f), r.centerY() - (innerWidth * 0.135f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.32f), r.centerY() - (innerWidth * 0.115f),
      r.centerX() + (innerWidth * 0.28f), r.centerY() - (innerWidth * 0.135f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.25f), r.centerY() - (innerWidth * 0.17f),
      r.centerX() + (innerWidth * 0.21f), r.centerY() - (innerWidth * 0.22f)
    );
    p.quadTo(
      r.centerX() + (innerWidth * 0.18f), r.centerY() - (innerWidth * 0.31f),
      r.centerX() + (innerWidth * 0.2375f), r.centerY() - (innerWidth * 0.4075f)
    );
    // Drawn with the colour and style the paint holds on entry, which differ from one draw mode to
    // another.
    canvas.drawPath(p, paint);
  }

  /**
   * Passes the context and config straight to IconView and sets up no state of its own.
   */
  public FaceIcon8(Context context, IconConfig config) {
    super(context, config);
  }
}
