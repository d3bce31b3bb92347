/*
 * Draws a power/plug-style icon: a stroked rounded-square frame, an even-odd filled arc band
 * inside it, and a group of small bar-shaped marks. drawOuterRing must run first, because it draws
 * the frame, leaves the arc band pending in the shared `path`, and sets `baseX`, `centerY` and
 * `halfWidth`, which drawInnerMarks reads. drawInnerMarks appends to `path` without resetting it,
 * so each caller decides whether the pending band is drawn separately or together with the marks.
 * The three render modes differ only in how the paint and path are handled between these two
 * calls.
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

public final class PowerIcon10 extends IconView{

  public PowerIcon10(Context context, IconConfig config) {
    super(context,config);
  }

  @Override
  public final void drawContent(Canvas canvas) {
    RectF rectF = strokeRect;
    // A vertical gradient spanning 0.2·innerWidth around the center. It applies only to the marks,
    // since the shader is set after the band is drawn.
    setLinearShader(rectF.centerX(),rectF.centerY() - innerWidth*0.1f,rectF.centerX(),rectF.centerY() + innerWidth*0.1f,0.0f,1.0f);
    Paint paint = this.paint;
    paint.setColor(Color.parseColor("#"+ secondaryColor));
    drawOuterRing(canvas);
    // Fills the arc band that drawOuterRing left in `path`, using the flat secondary color.
    canvas.drawPath(path,paint);
    paint.setShader(shader);
    // Clears the band so drawInnerMarks, which does not reset, builds the marks on an empty path.
    path.reset();
    drawInnerMarks(canvas);
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    // With no reset between the calls, the band and the marks end up in one path and are filled
    // together by drawInnerMarks.
    drawOuterRing(canvas);
    drawInnerMarks(canvas);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    Paint paint = this.paint;
    paint.setColor(Color.parseColor("#"+ secondaryColor));
    drawOuterRing(canvas);
    // The pending band, canvas, paint and tertiary color are handed to helpers before the marks
    // are built, so the marks are drawn with the paint state those helpers leave.
    DrawHelper.appendColorReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
    drawInnerMarks(canvas);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // The two arguments are passed through unchanged to the base view.
    setAngleState(18,90);
  }
  
  public final void drawOuterRing(Canvas canvas) {
    Paint paint = this.paint;
    paint.setStyle(Paint.Style.STROKE);
    RectF rectF = strokeRect;
    baseX = rectF.centerX();
    centerY = rectF.centerY();
    // The frame reaches ±0.995·halfWidth, i.e. nearly the full innerWidth, and the corners are
    // rounded from ±0.825. With innerWidth 100 that puts the sides at ±49.75 and the corner curves
    // starting at ±41.25 from center.
    halfWidth = innerWidth * 0.5f;
    Path path = this.path;
    path.reset();
    DrawHelper.moveToAbove(halfWidth, 0.825f, centerY, path, baseX - halfWidth * 0.995f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.825f, centerY, path, baseX - halfWidth * 0.995f);
    path.quadTo(baseX - halfWidth * 0.95f, centerY + halfWidth * 0.975f, baseX - halfWidth * 0.805f, centerY + halfWidth * 0.995f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.995f, centerY, path, baseX + halfWidth * 0.805f);
    path.quadTo(baseX + halfWidth * 0.95f, centerY + halfWidth * 0.975f, baseX + halfWidth * 0.995f, centerY + halfWidth * 0.825f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.825f, centerY, path, baseX + halfWidth * 0.995f);
    path.quadTo(baseX + halfWidth * 0.95f, centerY - halfWidth * 0.975f, baseX + halfWidth * 0.805f, centerY - halfWidth * 0.995f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.995f, centerY, path, baseX - halfWidth * 0.805f);
    path.quadTo(baseX - halfWidth * 0.95f, centerY - halfWidth * 0.975f, baseX - halfWidth * 0.995f, centerY - halfWidth * 0.825f);
    // Drawn in STROKE style, so only the frame's outline appears.
    canvas.drawPath(path, paint);
    paint.setStyle(Paint.Style.FILL);
    // EVEN_ODD makes any overlapping contours in the band cancel to holes when it is filled later.
    path.setFillType(Path.FillType.EVEN_ODD);
    spareI = PathHelper.offsetX(rectF, 0.5f, 100.0f, baseX);
    spareN = PathHelper.offsetY(rectF, 41.0f, 100.0f, centerY);
    spareP = halfWidth * 0.4f;
    DrawHelper.moveToBelow(halfWidth, 0.02f, spareN, path, spareI - spareP * 0.99f);
    // Inner arc of radius 0.4·halfWidth, swept from 170° back to 5°. It passes through 90°, the
    // lowest point on screen, so it forms the bottom of a cup.
    path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 170.0f, -165.0f, false);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.04f, spareN, path, spareI + spareP * 1.18f);
    spareI = PathHelper.offsetX(rectF, 0.5f, 100.0f, baseX);
    spareN = PathHelper.offsetY(rectF, 41.0f, 100.0f, centerY);
    spareP = halfWidth * 0.47f;
    // Outer arc of radius 0.47·halfWidth over the same center, swept from 5° to 177°. It closes a
    // band 0.07·halfWidth thick under the center.
    path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 5.0f, 172.0f, false);
    path.close();
  }
  
  public final void drawInnerMarks(Canvas canvas) {
    Path path = this.path;
    // First bar, between baseX+0.135 and +0.205 halfWidth (0.07·halfWidth wide), running down to
    // 0.3·halfWidth below center.
    DrawHelper.moveToAbove(halfWidth, 0.02f, centerY, path, baseX + halfWidth * 0.135f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX + halfWidth * 0.135f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX + halfWidth * 0.205f);
    PathHelper.lineToAbove(halfWidth, 0.02f, centerY, path, baseX + halfWidth * 0.205f);
    // Second bar, between baseX−0.115 and −0.03 halfWidth. It starts at a different height from
    // the first bar.
    DrawHelper.moveToBelow(halfWidth, 0.09f, centerY, path, baseX - halfWidth * 0.115f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX - halfWidth * 0.115f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX - halfWidth * 0.03f);
    PathHelper.lineToBelow(halfWidth, 0.09f, centerY, path, baseX - halfWidth * 0.03f);
    // The third contour starts as a bar at baseX−0.225…−0.1575 halfWidth. It then turns along
    // 0.04·halfWidth below center to a second bar at +0.02…+0.09, and curves back toward the start
    // before closing.
    DrawHelper.moveToAbove(halfWidth, 0.02f, centerY, path, baseX - halfWidth * 0.225f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX - halfWidth * 0.225f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX - halfWidth * 0.1575f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.08f, centerY, path, baseX - halfWidth * 0.1575f);
    path.quadTo(baseX - halfWidth * 0.165f, centerY + halfWidth * 0.035f, baseX - halfWidth * 0.12f, centerY + halfWidth * 0.04f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.04f, centerY, path, baseX - halfWidth * 0.02f);
    path.quadTo(baseX + halfWidth * 0.025f, centerY + halfWidth * 0.035f, baseX + halfWidth * 0.02f, centerY + halfWidth * 0.07f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX + halfWidth * 0.02f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX + halfWidth * 0.09f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.05f, centerY, path, baseX + halfWidth * 0.09f);
    path.quadTo(baseX + halfWidth * 0.085f, centerY - halfWidth * 0.01f, baseX + halfWidth * 0.02f, centerY - halfWidth * 0.02f);
    path.close();
    // Every contour appended since the last reset is filled by this single draw, including a
    // pending band when the caller did not clear it.
    canvas.drawPath(path, paint);
  }
  
  
}
