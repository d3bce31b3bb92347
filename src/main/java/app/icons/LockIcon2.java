/*
 * Draws an elongated hexagon holding three horizontal rounded bars of different lengths, all sized
 * from innerWidth and strokeRect. drawLock builds both parts: in content mode the hexagon is drawn
 * first, before the shader is set, and the bars are then drawn with the gradient. In overlay mode
 * the bars stay in the hexagon's path and the even-odd fill cuts them out of it. drawOutline draws
 * its own version from straight lines: the hexagon in two pieces and the bars as round-capped
 * lines.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class LockIcon2 extends IconView {
  @Override
  public final void drawContent(Canvas canvas) {
    RectF r = strokeRect;
    baseX = r.centerX();
    centerY = r.centerY();
    halfWidth = innerWidth * 0.5f;
    // Here halfWidth is half of innerWidth, giving a horizontal gradient from cx − 0.5w to cx +
    // 0.275w (77.5 pixels with innerWidth 100); drawLock then overwrites halfWidth with 0.05w.
    setLinearShader(baseX - halfWidth, centerY, baseX + (halfWidth * 0.55f), centerY, 0.45f, 1f);
    ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
    drawLock(canvas, false);
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    RectF r = strokeRect;
    ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
    // Butt caps end the hexagon strokes exactly at their endpoints; the bars drawn further down
    // switch to round caps.
    paint.setStrokeCap(Paint.Cap.BUTT);
    path.reset();
    // The first piece starts on the right side 0.47w below the top, runs over the top edge and
    // down the left side, and ends on the bottom edge 0.26w from the right. The helper calls that
    // follow receive this path, the paint and tertiaryColor before the short lower-right piece is
    // built.
    DrawHelper.moveToMulAdd(innerWidth, 0.47f, r.top, path, (r.right - (innerWidth * 0.001f)));
    SharedHelpers.lineToMulAdd(innerWidth, 0.057f, r.top, path, (r.right - (innerWidth * 0.24f)));
    SharedHelpers.lineToMulAdd(innerWidth, 0.057f, r.top, path, (r.left + (innerWidth * 0.24f)));
    SharedHelpers.lineToMulAdd(innerWidth, 0.5f, r.top, path, (r.left + (innerWidth * 0.001f)));
    SharedHelpers.lineToMulSub(innerWidth, 0.06f, r.bottom, path, (r.left + (innerWidth * 0.24f)));
    SharedHelpers.lineToMulSub(innerWidth, 0.06f, r.bottom, path, (r.right - (innerWidth * 0.26f)));
    DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
    DrawHelper.moveToMulSub(innerWidth, 0.47f, r.bottom, path, (r.right - (innerWidth * 0.001f)));
    SharedHelpers.lineToMulSub(innerWidth, 0.094f, r.bottom, path, (r.right - (innerWidth * 0.22f)));
    canvas.drawPath(path, paint);
    paint.setStrokeCap(Paint.Cap.ROUND);
    path.reset();
    // The three bars sit 0.305w, 0.5w and 0.695w below the top and are 0.295w, 0.495w and 0.205w
    // long; they are added as separate segments of one path and drawn together.
    DrawHelper.moveToMulAdd(innerWidth, 0.305f, r.top, path, (r.left + (innerWidth * 0.35f)));
    SharedHelpers.lineToMulAdd(innerWidth, 0.305f, r.top, path, (r.left + (innerWidth * 0.645f)));
    DrawHelper.moveToMulAdd(innerWidth, 0.5f, r.top, path, (r.left + (innerWidth * 0.26f)));
    SharedHelpers.lineToMulAdd(innerWidth, 0.5f, r.top, path, (r.left + (innerWidth * 0.755f)));
    DrawHelper.moveToMulAdd(innerWidth, 0.695f, r.top, path, (r.left + (innerWidth * 0.405f)));
    SharedHelpers.lineToMulAdd(innerWidth, 0.695f, r.top, path, (r.left + (innerWidth * 0.61f)));
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    // No colour or style is set first, so the bars use whatever the paint already holds.
    drawLock(canvas, true);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setAngleState(28, 0);
  }

  /**
   * Overwrites the shared fields spareI, spareJ, spareN and halfWidth, and the rectangles rectK
   * and rectL, once for each bar.
   */
  public final void drawLock(Canvas canvas, boolean isOverlay) {
    RectF r = strokeRect;
    // Each bar is a capsule whose end caps are circles of radius halfWidth centred at spareI and
    // spareJ; with innerWidth 100 the middle bar's caps sit at cx ± 22, so the bar is 54 pixels
    // wide and 10 tall.
    spareI = r.centerX() - (innerWidth * 0.22f);
    spareJ = r.centerX() + (innerWidth * 0.22f);
    spareN = r.centerY();
    halfWidth = innerWidth * 0.05f;
    rectK.set(
      spareI - halfWidth, spareN - halfWidth,
      spareI + halfWidth, spareN + halfWidth
    );
    rectL.set(
      spareJ - halfWidth, spareN - halfWidth,
      spareJ + halfWidth, spareN + halfWidth
    );
    Path p = path;
    p.reset();
    DrawHelper.moveToMulAdd(innerWidth, 0.5f, r.top, p, r.left + (innerWidth * 0.01f));
    SharedHelpers.lineToMulAdd(innerWidth, 0.08f, r.top, p, r.left + (innerWidth * 0.25f));
    SharedHelpers.lineToMulAdd(innerWidth, 0.08f, r.top, p, r.right - (innerWidth * 0.25f));
    SharedHelpers.lineToMulAdd(innerWidth, 0.5f, r.top, p, r.right - (innerWidth * 0.01f));
    SharedHelpers.lineToMulSub(innerWidth, 0.08f, r.bottom, p, r.right - (innerWidth * 0.25f));
    PathHelper.lineToMulSub(innerWidth, 0.08f, r.bottom, p, r.left + (innerWidth * 0.25f));
    // In overlay mode the hexagon stays in the path for the even-odd fill; otherwise it is drawn
    // now and cleared, and the shader is attached so only the bars get the gradient.
    if (isOverlay) {
      p.setFillType(Path.FillType.EVEN_ODD);
    } else {
      canvas.drawPath(p, paint);
      p.reset();
      paint.setShader(shader);
    }
    // forceMoveTo starts a new contour at the bottom of the left circle and sweeps 180° through
    // its left side to the top; the second arc continues from the top of the right circle down its
    // right side, and close() adds the bottom edge.
    p.arcTo(rectK, 90f, 180f, true);
    p.arcTo(rectL, 270f, 180f, false);
    p.close();
    spareI = r.centerX() - (innerWidth * 0.12f);
    spareJ = r.centerX() + (innerWidth * 0.12f);
    // The upper bar has 0.24w between its cap centres and sits 0.185w above the centre; the lower
    // bar has 0.14w between its cap centres and sits 0.185w below.
    spareN = r.centerY() - (innerWidth * 0.185f);
    rectK.set(
      spareI - halfWidth, spareN - halfWidth,
      spareI + halfWidth, spareN + halfWidth
    );
    rectL.set(
      spareJ - halfWidth, spareN - halfWidth,
      spareJ + halfWidth, spareN + halfWidth
    );
    p.arcTo(rectK, 90f, 180f, true);
    p.arcTo(rectL, 270f, 180f, false);
    p.close();
    spareI = r.centerX() - (innerWidth * 0.07f);
    spareJ = r.centerX() + (innerWidth * 0.07f);
    spareN = r.centerY() + (innerWidth * 0.185f);
    rectK.set(
      spareI - halfWidth, spareN - halfWidth,
      spareI + halfWidth, spareN + halfWidth
    );
    rectL.set(
      spareJ - halfWidth, spareN - halfWidth,
      spareJ + halfWidth, spareN + halfWidth
    );
    p.arcTo(rectK, 90f, 180f, true);
    p.arcTo(rectL, 270f, 180f, false);
    p.close();
    paint.setStyle(Paint.Style.FILL);
    // The bars are 0.185w apart but only 0.1w tall, so they never overlap, and even-odd matters
    // only against the hexagon in overlay mode.
    p.setFillType(Path.FillType.EVEN_ODD);
    canvas.drawPath(p, paint);
  }

  /**
   * Passes the context and config straight to IconView; the shared fields are set later, during
   * drawing.
   */
  public LockIcon2(Context context, IconConfig config) {
    super(context, config);
  }
}
