/*
 * Draws a capsule-pattern icon on a Canvas using state inherited from IconView: strokeRect and
 * innerWidth give positions and sizes, and every drawing call reuses the shared path, paint and
 * rectK/rectL rectangles. drawCapsule builds one rounded vertical bar, and drawLeftDots and
 * drawRightDots place fixed sets of bars at fractions of innerWidth. drawOutline strokes vertical
 * segments in two colors, while drawContent fills the left group in a solid color and the right
 * group with a linear shader. drawLeftDots sets halfWidth, which drawRightDots only reads, so the
 * left group must be drawn first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Capsule icon: vertical capsules with a gradient on the right-hand group.
 */
public final class CapsuleIcon extends IconView {

  public CapsuleIcon(Context context, IconConfig config) {
    super(context, config);
  }

  /**
   * Builds a stadium shape: the top half-circle of rectK, a straight right edge, the bottom
   * half-circle of rectL, then close() adds the left edge. halfH covers the caps, so with
   * halfWidth 5 and halfH 20 the bar is 40 tall with a 30-unit straight part; halfH should be at
   * least halfWidth.
   */
  public final void drawCapsule(float cx, float cy, float halfH, Canvas canvas) {
    float l = cx - halfWidth;
    float r = cx + halfWidth;
    float t = cy - halfH;
    float b = cy + halfH;
    rectK.set(l, t, r, t + halfWidth * 2f);
    rectL.set(l, b - halfWidth * 2f, r, b);
    path.reset();
    path.arcTo(rectK, 180f, 180f, true);
    path.lineTo(r, b - halfWidth);
    path.arcTo(rectL, 0f, 180f, false);
    path.close();
    canvas.drawPath(path, paint);
  }

  public final void drawLeftDots(Canvas canvas) {
    // With innerWidth 100 this gives bars 10 wide.
    halfWidth = innerWidth * 0.05f;
    RectF r = strokeRect;
    float groupCx = r.centerX();
    float groupCy = r.centerY();
    float whole   = innerWidth;
    // The central bar is the tallest, spanning 0.48 of innerWidth.
    drawCapsule(groupCx, groupCy, whole * 0.24f, canvas);
    float left    = r.left + whole * 0.08f;
    drawCapsule(left, groupCy, whole * 0.09f, canvas);
    float cx1     = r.centerX();
    float cy1     = r.top + whole * 0.11f;
    drawCapsule(cx1, cy1, whole * 0.09f, canvas);
    float cy2     = r.bottom - whole * 0.11f;
    drawCapsule(cx1, cy2, whole * 0.09f, canvas);
    // These two side bars are mirrored through the center by the bars at +0.213 in drawRightDots.
    float sub1Cx  = cx1 - whole * 0.213f;
    float sub1Cy  = r.bottom - whole * 0.3f;
    drawCapsule(sub1Cx, sub1Cy, whole * 0.09f, canvas);
    float sub2Cy  = r.top + whole * 0.38f;
    drawCapsule(sub1Cx, sub2Cy, whole * 0.16f, canvas);
  }

  public final void drawRightDots(Canvas canvas) {
    RectF r  = strokeRect;
    float w  = innerWidth;

    float ax = r.right - w * 0.08f;
    float ay = r.centerY();
    drawCapsule(ax, ay, w * 0.09f, canvas);

    float bx = r.centerX() + w * 0.213f;
    float by = r.top + w * 0.3f;
    drawCapsule(bx, by, w * 0.09f, canvas);

    float cx = r.centerX() + w * 0.213f;
    float cy = r.bottom - w * 0.38f;
    drawCapsule(cx, cy, w * 0.16f, canvas);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    ColorUtil.setColor(new StringBuilder("#"), secondaryColor, paint);
    paint.setStrokeCap(Paint.Cap.ROUND);
    path.reset();
    RectF r = strokeRect;
    float w = innerWidth;

    // Center column of line segments, drawn in the main color
    float x = w * 0.5f + r.left;
    // Segments sit in columns at 0.5, 0.725 and 0.95 of innerWidth from the left edge, and the
    // fractions give their vertical extents.
    DrawHelper.moveToScaled(w, 0.0f, r.top, path, x);
    SharedHelpers.lineToMulAdd(w, 0.16f, r.top, path, x);
    DrawHelper.moveToScaled(w, 0.255f, r.top, path, x);
    SharedHelpers.lineToMulAdd(w, 0.73f, r.top, path, x);
    DrawHelper.moveToScaled(w, 0.84f, r.top, path, x);
    SharedHelpers.lineToMulSub(w, 0.0f, r.bottom, path, x);
    x = w * 0.725f + r.left;
    DrawHelper.moveToScaled(w, 0.21f, r.top, path, x);
    SharedHelpers.lineToMulAdd(w, 0.36f, r.top, path, x);
    DrawHelper.moveToScaled(w, 0.49f, r.top, path, x);
    SharedHelpers.lineToMulAdd(w, 0.78f, r.top, path, x);
    x = w * 0.95f + r.left;
    DrawHelper.moveToScaled(w, 0.42f, r.top, path, x);
    SharedHelpers.lineToMulAdd(w, 0.56f, r.top, path, x);

    // Draw the first set, then switch to the second color for the remaining segments
    DrawHelper.setColorResetPath(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
    // The tertiary-color segments use the columns at 0.27 and 0.05.
    x = w * 0.27f + r.left;
    DrawHelper.moveToScaled(w, 0.23f, r.top, path, x);
    SharedHelpers.lineToMulAdd(w, 0.51f, r.top, path, x);
    DrawHelper.moveToScaled(w, 0.62f, r.top, path, x);
    SharedHelpers.lineToMulAdd(w, 0.79f, r.top, path, x);
    x = w * 0.05f + r.left;
    DrawHelper.moveToScaled(w, 0.43f, r.top, path, x);
    SharedHelpers.lineToMulAdd(w, 0.57f, r.top, path, x);
    canvas.drawPath(path, paint);
  }

  @Override
  public final void drawContent(Canvas canvas) {
    RectF r = strokeRect;
    // left and right are equal, so the two gradient endpoints differ only vertically, spanning
    // 0.35 of innerWidth either side of center.
    float left   = r.centerX() + innerWidth * 0.3f;
    float top    = r.centerY() - innerWidth * 0.35f;
    float right  = r.centerX() + innerWidth * 0.3f;
    float bottom = r.centerY() + innerWidth * 0.35f;
    setLinearShader(left, top, right, bottom, 0f, 1f);

    paint.setColor(Color.parseColor("#" + secondaryColor));
    drawLeftDots(canvas);
    // The shader is set only after the left group, so just the right group gets the gradient.
    paint.setShader(shader);
    drawRightDots(canvas);

    // reset clears the shader and color for later drawing, and also clears anti-aliasing, which is
    // turned back on.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    // Uses whatever paint state the caller has set, so both groups share one style.
    drawLeftDots(canvas);
    drawRightDots(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setAngleState(34, 45);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

}
