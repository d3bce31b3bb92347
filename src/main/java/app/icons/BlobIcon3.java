/*
 * Draws a blob-shaped icon: a ring around a smaller filled blob, with every point placed relative
 * to strokeRect and scaled by innerWidth. onDraw runs the base drawing and then drawStyled.
 * drawContent, drawOutline and drawOverlay each pair drawBlobRing with drawFilledBlob under
 * different paint settings. Both shape methods rebuild the shared path and draw with the shared
 * paint, so each caller sets colour and style first, and drawBlobRing returns with paint in FILL
 * style.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public final class BlobIcon3 extends IconView {

  public BlobIcon3(Context context, IconConfig config) {
    super(context, config);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // The base drawing happens first, so it lies beneath anything drawStyled paints.
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public final void drawContent(Canvas canvas) {
    // The gradient is vertical at the horizontal centre, running from 0.1·innerWidth below the top
    // to 0.1·innerWidth above the bottom. With strokeRect (0,0)-(100,100) and innerWidth 100 it
    // spans y 10 to y 90.
    setLinearShader(strokeRect.centerX(), strokeRect.top + innerWidth * 0.1f, strokeRect.centerX(),
        strokeRect.bottom - innerWidth * 0.1f, 0f, 1f);
    ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
    paint.setStyle(Paint.Style.STROKE);
    drawBlobRing(canvas);
    // The shader is attached here, between the two draws, so the filled blob takes the gradient.
    paint.setShader(shader);
    drawFilledBlob(canvas);
    // reset clears the shader, style and colour so later drawing does not inherit them. It also
    // turns anti-aliasing off, which is why the next line turns it back on.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    Paint.Style style = Paint.Style.FILL;
    ColorUtil.appendColor(PaintFactory.createStyleBuilder(paint, style, "#"), secondaryColor, paint);
    paint.setStyle(Paint.Style.STROKE);
    drawBlobRing(canvas);
    // Color.parseColor throws IllegalArgumentException unless "#" plus tertiaryColor is six or
    // eight hex digits, so tertiaryColor must carry no '#' of its own.
    paint.setColor(Color.parseColor(new StringBuilder().append('#').append(tertiaryColor)
                                                       .toString()));
    // The blob is filled in tertiaryColor over the ring drawn just above.
    paint.setStyle(style);
    drawFilledBlob(canvas);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
    paint.setStyle(Paint.Style.STROKE);
    drawBlobRing(canvas);
    // No colour change happens between the two calls, so the ring and the blob share one paint.
    drawFilledBlob(canvas);
  }

  /**
   * Fills one closed contour of four quadratic curves, symmetric about the vertical centre: the
   * right half uses right-minus offsets and the left half uses the same left-plus offsets. With
   * strokeRect (0,0)-(100,100) and innerWidth 100, the contour passes (80, 26.5), (50, 84) and
   * (20, 26.5) and ends at (50, 16).
   */
  public final void drawFilledBlob(Canvas canvas) {
    paint.setStyle(Paint.Style.FILL);
    // path is shared with drawBlobRing, so it must be cleared before the new contour is built.
    path.reset();
    DrawHelper.moveToMulAdd(innerWidth, 0.16f, strokeRect.top, path,
        strokeRect.left + innerWidth * 0.5f);
    path.quadTo(strokeRect.right - innerWidth * 0.35f, strokeRect.top + innerWidth * 0.270f,
        strokeRect.right - innerWidth * 0.20f, strokeRect.top + innerWidth * 0.265f);
    path.quadTo(strokeRect.right - innerWidth * 0.18f, strokeRect.top + innerWidth * 0.700f,
        strokeRect.right - innerWidth * 0.50f, strokeRect.bottom - innerWidth * 0.16f);
    path.quadTo(strokeRect.left + innerWidth * 0.18f, strokeRect.top + innerWidth * 0.700f,
        strokeRect.left + innerWidth * 0.20f, strokeRect.top + innerWidth * 0.265f);
    path.quadTo(strokeRect.left + innerWidth * 0.35f, strokeRect.top + innerWidth * 0.270f,
        strokeRect.left + innerWidth * 0.50f, strokeRect.top + innerWidth * 0.16f);
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * Draws an outer blob contour with the paint as the caller left it. It then appends a smaller
   * inner contour and fills both under even-odd, which paints only the band between them, and
   * returns with paint in FILL style.
   */
  public final void drawBlobRing(Canvas canvas) {
    path.reset();
    DrawHelper.moveToMulAdd(innerWidth, 0.010f, strokeRect.top, path,
        strokeRect.left + innerWidth * 0.5f);
    path.quadTo(strokeRect.right - innerWidth * 0.30f, strokeRect.top + innerWidth * 0.150f,
        strokeRect.right - innerWidth * 0.05500f, strokeRect.top + innerWidth * 0.15f);
    path.quadTo(strokeRect.right - innerWidth * 0.05f, strokeRect.top + innerWidth * 0.850f,
        strokeRect.right - innerWidth * 0.50f, strokeRect.bottom - innerWidth * 0.01f);
    path.quadTo(strokeRect.left + innerWidth * 0.05f, strokeRect.top + innerWidth * 0.850f,
        strokeRect.left + innerWidth * 0.05500f, strokeRect.top + innerWidth * 0.15f);
    path.quadTo(strokeRect.left + innerWidth * 0.30f, strokeRect.top + innerWidth * 0.150f,
        strokeRect.left + innerWidth * 0.50f, strokeRect.top + innerWidth * 0.010f);
    path.close();
    // This draws only the outer contour; under the callers' STROKE style that is its outline.
    canvas.drawPath(path, paint);

    // The inner contour is appended to the outer one; even-odd filling leaves a ring.
    paint.setStyle(Paint.Style.FILL);
    path.setFillType(Path.FillType.EVEN_ODD);
    // The path is not reset here, so the inner contour joins the outer one in the same path. With
    // the example rect, the inner sides sit at x 89 and 11 against 94.5 and 5.5 outside, and the
    // inner bottom at y 93 against 99, so the band is about 5.5 to 6 units wide.
    DrawHelper.moveToMulAdd(innerWidth, 0.070f, strokeRect.top, path,
        strokeRect.left + innerWidth * 0.5f);
    path.quadTo(strokeRect.right - innerWidth * 0.30f, strokeRect.top + innerWidth * 0.200f,
        strokeRect.right - innerWidth * 0.11f, strokeRect.top + innerWidth * 0.195f);
    path.quadTo(strokeRect.right - innerWidth * 0.11f, strokeRect.top + innerWidth * 0.780f,
        strokeRect.right - innerWidth * 0.50f, strokeRect.bottom - innerWidth * 0.07f);
    path.quadTo(strokeRect.left + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.780f,
        strokeRect.left + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.195f);
    path.quadTo(strokeRect.left + innerWidth * 0.30f, strokeRect.top + innerWidth * 0.20f,
        strokeRect.left + innerWidth * 0.50f, strokeRect.top + innerWidth * 0.070f);
    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setAngleState(13, 0);
  }
}
