/*
 * Draws an icon from one closed wave-shaped outline made of curves and lines, plus an open ring of
 * two arcs. drawWave builds the shared shape: the content pass draws it and then strokes the same
 * outline with the gradient, the outline pass draws a smaller copy inset inside the arcs, and the
 * overlay pass draws it at full size. drawWave stores the width of its rectangle in innerWidth, so
 * each call changes the scale that later geometry reads.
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

public final class ArcIcon2 extends IconView {

  @Override
  public void drawContent(Canvas canvas) {
    final RectF rect = strokeRect;

    // The gradient endpoints straddle the centre, from slightly up and left of it to lower right,
    // scaled by innerWidth.
    setLinearShader(
      rect.centerX() - (innerWidth * 0.02F),
      rect.centerY() - (innerWidth * 0.15F),
      rect.centerX() + (innerWidth * 0.2F),
      rect.centerY() + (innerWidth * 0.2F),
      0.0F,
      1.0F
    );

    final Paint paint = this.paint;
    paint.setColor(Color.parseColor("#" + secondaryColor));

    // drawWave sets innerWidth to strokeRect's width, so the stroke width and outline below scale
    // with strokeRect.
    drawWave(canvas, rect);

    paint.setShader(shader);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(innerWidth * 0.015F);

    // Rebuilds the same outline as drawWave with identical fractions, now stroked with the
    // gradient at 1.5% of innerWidth, for example 1.5 px for a 100 px rect.
    final Path path = this.path;
    path.reset();
    path.moveTo(rect.left + (innerWidth * 0.15F), rect.top + (innerWidth * 0.36F));
    path.quadTo(
      rect.left + (innerWidth * 0.06F),
      rect.top + (innerWidth * 0.58F),
      rect.left + (innerWidth * 0.28F),
      rect.top + (innerWidth * 0.54F)
    );
    path.lineTo(rect.left + (innerWidth * 0.99F), rect.top + (innerWidth * 0.35F));
    path.lineTo(rect.left + (innerWidth * 0.25F), rect.top + (innerWidth * 0.66F));

    path.quadTo(
      rect.left + (innerWidth * 0.06F),
      rect.top + (innerWidth * 0.72F),
      rect.left + (innerWidth * 0.025F),
      rect.top + (innerWidth * 0.62F)
    );
    path.quadTo(
      rect.left - (innerWidth * 0.01F),
      rect.top + (innerWidth * 0.55F),
      rect.left + (innerWidth * 0.15F),
      rect.top + (innerWidth * 0.36F)
    );

    canvas.drawPath(path, paint);
  }

  @Override
  public void drawOutline(Canvas canvas) {
    final Paint paint = this.paint;
    paint.setColor(Color.parseColor("#" + tertiaryColor));

    final RectF rect = strokeRect;
    // The tertiary arc covers 275° to 345°, and the secondary one starts at -10° (350°) and sweeps
    // 280° to 270°, so two 5° gaps separate the colours.
    canvas.drawArc(rect, 275.0F, 70.0F, false, paint);

    paint.setColor(Color.parseColor("#" + secondaryColor));
    paint.setStyle(Paint.Style.STROKE);

    canvas.drawArc(rect, -10.0F, 280.0F, false, paint);

    final RectF tmp = tmpRect;
    // Insets by three stroke widths per side, so with strokeWidth 4 the rect shrinks by 24 in each
    // dimension. drawWave then leaves innerWidth at this smaller width.
    tmp.set(
      rect.left + (strokeWidth * 3.0F),
      rect.top + (strokeWidth * 3.0F),
      rect.right - (strokeWidth * 3.0F),
      rect.bottom - (strokeWidth * 3.0F)
    );

    paint.setStyle(Paint.Style.FILL);
    drawWave(canvas, tmp);
  }

  @Override
  public void drawOverlay(Canvas canvas) {
    drawWave(canvas, strokeRect);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // Canvas is unused, and only the two angle values reach the base class.
    setAngleState(43, 45);
  }

  /**
   * Every point is left/top plus a fraction of the width on both axes, so the shape keeps its
   * proportions whatever the rect's height. For a 100-wide rect at the origin it starts at
   * (15,36), curves via (6,58) to (28,54), runs to (99,35), back to (25,66), curves to (2.5,62)
   * and returns to (15,36) through a control point at x = -1, just outside the rect. It is drawn
   * with the caller's style, colour and shader.
   */
  public void drawWave(Canvas canvas, RectF rect) {
    final float width = rect.width();
    innerWidth = width;

    final Path path = this.path;

    path.reset();
    path.moveTo(
      rect.left + (width * 0.15F),
      rect.top + (width * 0.36F)
    );

    path.quadTo(
      rect.left + (width * 0.06F),
      rect.top + (width * 0.58F),
      rect.left + (width * 0.28F),
      rect.top + (width * 0.54F)
    );

    path.lineTo(
      rect.left + (width * 0.99F),
      rect.top + (width * 0.35F)
    );

    path.lineTo(
      rect.left + (width * 0.25F),
      rect.top + (width * 0.66F)
    );

    path.quadTo(
      rect.left + (width * 0.06F),
      rect.top + (width * 0.72F),
      rect.left + (width * 0.025F),
      rect.top + (width * 0.62F)
    );

    path.quadTo(
      rect.left - (width * 0.01F),
      rect.top + (width * 0.55F),
      rect.left + (width * 0.15F),
      rect.top + (width * 0.36F)
    );

    canvas.drawPath(path, this.paint);
  }

  public ArcIcon2(Context context, IconConfig iconConfig) {
    super(context, iconConfig);
  }
}
