/*
 * Draws a two-part icon: a filled shell of two interlocking banded arcs, a double-headed arrow
 * body, and a stroked outline variant. Every coordinate is a fraction of innerWidth offset from
 * strokeRect, so the shape scales with the view. drawContent sets the inherited centre and
 * halfWidth fields and a horizontal gradient. It then fills the shell in secondaryColor and the
 * body with the shader, and resets the Paint afterwards. drawOutline reuses the same Path and
 * Paint but overwrites halfWidth with its own scale, so it must not rely on values drawContent
 * left behind.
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

public final class IconDrawable extends IconView {
  /**
   * Centre of the ellipse the current outline arc is built on; drawOutline moves it right of the
   * rect centre first, then left.
   */
  private float arcCenterX;
  private float arcCenterY;
  /**
   * Reused on every outline draw instead of allocating a new RectF per frame.
   */
  private RectF arcRect = new RectF();

  // Fills the two interlocking arc segments of the icon's outer shell.
  public final void drawShell(Canvas c) {
    // FILL is left set on the shared paint, so drawBody fills too when called after this method.
    final Paint p = paint;
    p.setStyle(Paint.Style.FILL);
    Path path = this.path;
    path.reset();
    final RectF rect = strokeRect;

    // With innerWidth 100 the outer oval is inset 2 left, 1 top, 32.5 right and 1 bottom, and the
    // inner oval 7, 7, 37.5, 7, giving a band about 5 thick.
    float innerWidth = this.innerWidth;
    // The outer arc runs 8° to 298° and the inner arc runs back from 290° to 9°, so joining them
    // outlines a closed crescent band.
    path.arcTo(rect.left + 0.02f * innerWidth, rect.top + 0.01f * innerWidth, rect.right - 0.325f * innerWidth, rect.bottom - 0.01f * innerWidth, 8f, 290f, false);
    SharedHelpers.lineToMulAdd(innerWidth, 0.11f, rect.top, path, rect.left + 0.46f * innerWidth);
    path.arcTo(rect.left + 0.07f * innerWidth, rect.top + 0.07f * innerWidth, rect.right - 0.375f * innerWidth, rect.bottom - 0.07f * innerWidth, 290f, -281f, false);
    PathHelper.closeAndDraw(path, c, path, p);

    // The second band mirrors the first: left and right insets are swapped and the start angle is
    // 8° plus 180°.
    path.arcTo(rect.left + 0.325f * innerWidth, rect.top + 0.01f * innerWidth, rect.right - 0.02f * innerWidth, rect.bottom - 0.01f * innerWidth, 188f, 290f, false);
    SharedHelpers.lineToMulSub(innerWidth, 0.11f, rect.bottom, path, rect.right - 0.46f * innerWidth);
    path.arcTo(rect.left + 0.375f * innerWidth, rect.top + 0.07f * innerWidth, rect.right - 0.07f * innerWidth, rect.bottom - 0.07f * innerWidth, 105f, -276f, false);
    path.close();
    c.drawPath(path, p);
  }

  // Draws the double-headed arrow shape in the middle of the icon.
  public final void drawBody(Canvas c) {
    // Style is not set here; fill comes from whatever style the shared paint already has.
    final Path path = this.path;
    path.reset();
    final RectF rect = strokeRect;

    float innerWidth = this.innerWidth;
    PathHelper.moveToBelow(innerWidth, 0.48f, rect.top, path, rect.left + 0.18f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.48f, rect.top, path, rect.left + 0.63f * innerWidth);
    path.quadTo(rect.right - 0.375f * innerWidth, rect.top + 0.31f * innerWidth, rect.right - 0.47f * innerWidth, rect.top + 0.175f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.145f, rect.top, path, rect.right - 0.42f * innerWidth);
    path.quadTo(rect.right - 0.314f * innerWidth, rect.top + 0.31f * innerWidth, rect.right - 0.32f * innerWidth, rect.top + 0.48f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.48f, rect.top, path, rect.right - 0.175f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.39f, rect.top, path, rect.right - 0.265f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.35f, rect.top, path, rect.right - 0.22f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.505f, rect.top, path, rect.right - 0.075f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.65f, rect.top, path, rect.right - 0.22f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.62f, rect.top, path, rect.right - 0.265f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.525f, rect.top, path, rect.right - 0.175f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.525f, rect.top, path, rect.left + 0.38f * innerWidth);
    path.quadTo(rect.left + 0.375f * innerWidth, rect.top + 0.68f * innerWidth, rect.left + 0.47f * innerWidth, rect.top + 0.825f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.86f, rect.top, path, rect.left + 0.435f * innerWidth);
    path.quadTo(rect.left + 0.315f * innerWidth, rect.top + 0.7f * innerWidth, rect.left + 0.325f * innerWidth, rect.top + 0.525f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.525f, rect.top, path, rect.left + 0.175f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.62f, rect.top, path, rect.left + 0.265f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.655f, rect.top, path, rect.left + 0.225f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.505f, rect.top, path, rect.left + 0.075f * innerWidth);
    SharedHelpers.lineToMulAdd(innerWidth, 0.35f, rect.top, path, rect.left + 0.225f * innerWidth);
    DrawHelper.lineToBelow(innerWidth, 0.39f, rect.top, path, rect.left + 0.265f * innerWidth);
    c.drawPath(path, paint);
  }

  public IconDrawable(Context context, IconConfig iconConfig) {
    super(context, iconConfig);
  }

  @Override
  public final void drawContent(Canvas canvas) {
    final RectF rect = strokeRect;
    // These inherited fields must be set before setLinearShader reads them. With innerWidth 100,
    // halfWidth is 50 and the gradient runs from baseX−50 to baseX+22.5 at constant y.
    baseX = rect.centerX();
    centerY = rect.centerY();
    halfWidth = innerWidth * 0.5f;
    setLinearShader(baseX - halfWidth, centerY, baseX + halfWidth * 0.45f, centerY, 0f, 1f);
    Paint paint = this.paint;
    // secondaryColor is stored without the leading hash, and Color.parseColor throws
    // IllegalArgumentException on a malformed value.
    paint.setColor(Color.parseColor("#" + secondaryColor));
    drawShell(canvas);
    // The shader is applied only after the shell, so the shell stays a flat colour and only the
    // body is gradient-filled.
    paint.setShader(shader);
    drawBody(canvas);
    // reset drops the shader and style, so anti-aliasing has to be turned back on for later draws.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOutline(Canvas outCanvas) {
    Paint paint = this.paint;
    StringBuilder colorBuilder = DrawHelper.applyCap(paint, Paint.Cap.ROUND, "#");
    ColorUtil.applyColor(colorBuilder, secondaryColor, paint);

    RectF rect = strokeRect;
    Path path = this.path;

    arcCenterX = rect.centerX() + 0.158f * innerWidth;
    arcCenterY = rect.centerY();
    // With innerWidth 100, halfWidth is 49.3 and the arc oval is about 65.3 wide and 98.6 tall.
    halfWidth = 0.493f * innerWidth;
    RectF arcRect = this.arcRect;
    arcRect.set(arcCenterX - 0.662f * halfWidth, arcCenterY - halfWidth, arcCenterX + 0.662f * halfWidth, arcCenterY + halfWidth);
    path.reset();
    // The arc covers 190.5° to 118.5° (478.5 − 360), leaving a 72° gap. The 130.5°–178.5° arc
    // below sits in that gap with 12° free on each side.
    path.addArc(arcRect, 190.5f, 288);
    StringBuilder tertiaryBuilder = SharedHelpers.drawAndStartColor(outCanvas, path, paint, "#");
    PathHelper.applyColorAndReset(tertiaryBuilder, tertiaryColor, paint, path);

    path.addArc(arcRect, 130.5f, 48);
    DrawHelper.drawPathAndSetColor(outCanvas, path, paint, "#", secondaryColor);

    arcCenterX = rect.centerX() - 0.16f * innerWidth;
    arcRect.set(arcCenterX - 0.662f * halfWidth, arcCenterY - halfWidth, arcCenterX + 0.662f * halfWidth, arcCenterY + halfWidth);
    path.reset();
    // The arc ends at 298°, leaving a 75° gap up to 13°. The 310.5°–358.5° arc fills it, leaving
    // 12.5° and 14.5° free.
    path.addArc(arcRect, 13.0f, 285.0f);
    DrawHelper.drawPathAndApplyColor(outCanvas, path, paint, "#", tertiaryColor);

    path.addArc(arcRect, 310.5f, 48f);
    outCanvas.drawPath(path, paint);

    path.reset();
    // The shaft spans from −0.518 to +1.16 halfWidth around the left arc's centre, about 82.7 px
    // when halfWidth is 49.3. The two strokes that follow converge on its right end to form the
    // head.
    path.moveTo(arcCenterX - 0.518f * halfWidth, arcCenterY);
    path.lineTo(arcCenterX + 1.16f * halfWidth, arcCenterY);
    outCanvas.drawPath(path, paint);
    path.reset();
    PathHelper.moveToAbove(halfWidth, 0.255f, arcCenterY, path, arcCenterX + 0.925f * halfWidth);
    path.lineTo(arcCenterX + 1.16f * halfWidth, arcCenterY);
    outCanvas.drawPath(path, paint);
    path.reset();
    PathHelper.moveToBelow(halfWidth, 0.26f, arcCenterY, path, arcCenterX + 0.93f * halfWidth);
    path.lineTo(arcCenterX + 1.16f * halfWidth, arcCenterY);
    outCanvas.drawPath(path, paint);
    path.reset();
    // Two short strokes fan out from the shaft's left end, forming the tail.
    path.moveTo(arcCenterX - 0.518f * halfWidth, arcCenterY);
    SharedHelpers.lineToMulSub(halfWidth, 0.255f, arcCenterY, path, arcCenterX - 0.29f * halfWidth);
    outCanvas.drawPath(path, paint);
    path.reset();
    path.moveTo(arcCenterX - 0.518f * halfWidth, arcCenterY);
    SharedHelpers.lineToMulAdd(halfWidth, 0.26f, arcCenterY, path, arcCenterX - 0.288f * halfWidth);
    PathRenderer.draw(outCanvas, path, paint, true);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    // No colour or shader is set here, so the caller's paint state decides the look.
    drawShell(canvas);
    drawBody(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setAngleState(43, 45);
  }
}
