/*
 * Draws a leaf-like icon as three filled shapes (a left piece, a mirrored right piece and a crown
 * on top), plus a separate outline drawing made of two side lobes and a ring. drawContent,
 * drawOverlay and drawOutline are the three render modes, and onDraw hands off to drawStyled in
 * the base view. Every shape method clears the shared `path` and rebuilds it from `strokeRect` and
 * `innerWidth`. The scratch fields `baseX`, `centerY`, `halfWidth`, `spareO`, `spareS` and
 * `spareR` are overwritten at each step, so no value carries over between methods.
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
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class LeafIcon36 extends IconView {

  public LeafIcon36(Context context, IconConfig config) {
    super(context,config);
  }

  @Override
  public final void drawContent(Canvas canvas) {
    RectF rectF = strokeRect;
    // The gradient runs horizontally and a little off-center, from 0.2·innerWidth left of center
    // to 0.25·innerWidth right of it. With innerWidth 100 it spans 45 units.
    setLinearShader(rectF.centerX() - innerWidth * 0.2f,rectF.centerY(),rectF.centerX() + innerWidth * 0.25f,rectF.centerY(),0.0f,1.0f);
    Paint paint = this.paint;
    // The two side pieces are filled with the flat secondary color, and only the crown gets the
    // gradient, because the shader is installed after them.
    paint.setColor(Color.parseColor("#" + secondaryColor));
    drawLeftHalf(canvas);
    drawRightHalf(canvas);
    paint.setShader(shader);
    drawCrown(canvas);
    // reset() drops the shader and the anti-alias flag, so anti-aliasing is turned back on to keep
    // later draws from inheriting the gradient or getting jagged edges.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    // Draws with whatever paint state the caller has set up; no color or shader is changed here.
    drawLeftHalf(canvas);
    drawRightHalf(canvas);
    drawCrown(canvas);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    Paint paint = this.paint;
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
    RectF rectF = strokeRect;
    // Left lobe: a circle of radius 0.24·innerWidth centered 0.15·innerWidth in from the left and
    // 0.21·innerWidth up from the bottom. With innerWidth 100 and left 0 that is center x 15 and
    // an oval spanning x −9..39, so the lobe bulges past the stroke rect.
    baseX = rectF.left + innerWidth * 0.15f;
    centerY = rectF.bottom - innerWidth * 0.21f;
    halfWidth = innerWidth * 0.24f;
    spareO = innerWidth * 0.24f;
    rectY.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
    Path path = this.path;
    path.reset();
    // Passing true starts a new contour at the 240° point. Sweeping 160° ends at 40°, since angles
    // run clockwise on screen.
    path.arcTo(rectY, 240.0f, 160.0f, true);
    float horizontal;
    horizontal = rectF.left + innerWidth * 0.3f;
    float vertical;
    vertical = rectF.top + innerWidth * 0.97f;
    path.quadTo(horizontal, vertical, rectF.left + innerWidth * 0.27f, rectF.top + innerWidth * 0.94f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.63f, rectF.top, path, rectF.left + innerWidth * 0.01f);
    // The contour is brought back to the arc's 240° start point so that close() adds no visible
    // straight seam.
    spareS = (float)(com.google.android.gms.internal.measurement.SharedHelpers.circleDx(240.0d, halfWidth) + baseX);
    spareR = PathRenderer.polarY(240.0d, halfWidth) + centerY;
    horizontal = rectF.left;
    vertical = rectF.top + innerWidth * 0.6f;
    path.quadTo(horizontal, vertical, spareS, spareR);
    path.close();
    // The right lobe mirrors the left one and is appended to the same path without a reset, so
    // both lobes are drawn together by the call below.
    baseX = rectF.right - innerWidth * 0.15f;
    centerY = rectF.bottom - innerWidth * 0.21f;
    halfWidth = innerWidth * 0.24f;
    spareO = innerWidth * 0.24f;
    rectY.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
    // A start of 300° with a −160° sweep is the mirror image of 240°/+160° about the vertical
    // axis, ending at 140°.
    path.arcTo(rectY, 300.0f, -160.0f, true);
    horizontal = rectF.right - innerWidth * 0.3f;
    vertical = rectF.top + innerWidth * 0.97f;
    path.quadTo(horizontal, vertical, rectF.right - innerWidth * 0.27f, rectF.top + innerWidth * 0.94f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.63f, rectF.top, path, rectF.right - innerWidth * 0.01f);
    spareS = (float)(com.google.android.gms.internal.measurement.SharedHelpers.circleDx(300.0d, halfWidth) + baseX);
    spareR = PathRenderer.polarY(300.0d, halfWidth) + centerY;
    horizontal = rectF.right;
    vertical = rectF.top + innerWidth * 0.6f;
    path.quadTo(horizontal, vertical, spareS, spareR);
    // The value returned by this helper chain becomes the center x of the ring, and it receives
    // the tertiary color and paint for the part drawn next.
    baseX = PathHelper.applyColorGetCenterX(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), tertiaryColor, paint, rectF);
    centerY = rectF.centerY() - innerWidth * 0.195f;
    halfWidth = innerWidth * 0.265f;
    rectY.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
    path.reset();
    // Large circle of radius 0.265·innerWidth, swept 320° from 110° to 70°. This leaves a 40° gap
    // at the bottom where the small inner circle joins.
    path.arcTo(rectY, 110.0f, 320.0f, true);
    baseX = rectF.centerX();
    centerY = rectF.centerY() - innerWidth * 0.09f;
    halfWidth = innerWidth * 0.1f;
    rectY.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
    // Point at 50° on the small circle (radius 0.1·innerWidth, 0.09·innerWidth above center),
    // reached by a cubic so the join with the large arc is smooth.
    spareS = (float)(com.google.android.gms.internal.measurement.SharedHelpers.circleDx(50.0d, halfWidth) + baseX);
    spareR = PathRenderer.polarY(50.0d, halfWidth) + centerY;
    path.cubicTo(spareS - innerWidth * 0.05f, spareR + innerWidth * 0.07f, spareS - innerWidth * 0.02f, spareR + innerWidth * 0.02f, spareS, spareR);
    // forceMoveTo is false, so the arc continues the current contour. Running −280° from 50° ends
    // at 130°, on the opposite side of the gap.
    path.arcTo(rectY, 50.0f, -280.0f);
    baseX = rectF.centerX();
    centerY = rectF.centerY() - innerWidth * 0.195f;
    halfWidth = innerWidth * 0.265f;
    rectY.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
    // Recomputed with the large circle's values, because the small circle overwrote the shared
    // fields. This gives the 110° start point so close() lands where the contour began.
    spareS = (float)(com.google.android.gms.internal.measurement.SharedHelpers.circleDx(110.0d, halfWidth) + baseX);
    spareR = PathRenderer.polarY(110.0d, halfWidth) + centerY;
    path.cubicTo(spareS + innerWidth * 0.04f, spareR - innerWidth * 0.05f, spareS + innerWidth * 0.07f, spareR + innerWidth * 0.01f, spareS, spareR);
    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // The two arguments are passed through unchanged to the base view.
    setAngleState(43,45);
  }
  
  public final void drawCrown(Canvas canvas) {
    Path path = this.path;
    path.reset();
    RectF rect = this.strokeRect;
    // Outer arc from 170° through the top to 366° (6°). Its oval is inset 0.24/0.245·innerWidth at
    // the sides, so the crown is nearly but not exactly symmetric.
    path.addArc(rect.left + innerWidth * 0.24f, rect.top + innerWidth * 0.039f, rect.right - innerWidth * 0.245f, rect.bottom - innerWidth * 0.4f, 170.0f, 196.0f);
    path.quadTo(rect.right - innerWidth * 0.285f, rect.top + innerWidth * 0.515f, rect.right - innerWidth * 0.39f, rect.top + innerWidth * 0.545f);
    path.quadTo(rect.right - innerWidth * 0.48f, rect.top + innerWidth * 0.57f, rect.right - innerWidth * 0.44f, rect.top + innerWidth * 0.485f);
    // Inner oval arc swept backward 260° from 45°. Because forceMoveTo is false, it is joined to
    // the preceding curve by a straight line, forming the crown's inner edge.
    path.arcTo(rect.left + innerWidth * 0.405f, rect.top + innerWidth * 0.31f, rect.right - innerWidth * 0.405f, rect.bottom - innerWidth * 0.5f, 45.0f, -260.0f, false);
    path.quadTo(rect.left + innerWidth * 0.48f, rect.top + innerWidth * 0.57f, rect.left + innerWidth * 0.39f, rect.top + innerWidth * 0.545f);
    path.quadTo(rect.left + innerWidth * 0.27f, rect.top + innerWidth * 0.48f, rect.left + innerWidth * 0.245f, rect.top + innerWidth * 0.37f);
    path.close();
    canvas.drawPath(path, paint);
  }
  
  public final void drawLeftHalf(Canvas canvas) {
    Path path = this.path;
    path.reset();
    RectF rect = this.strokeRect;
    DrawHelper.moveToAbove(innerWidth, 0.45f, rect.bottom, path, rect.left + innerWidth * 0.1f);
    path.quadTo(rect.left + innerWidth * 0.32f, rect.bottom - innerWidth * 0.46f, rect.left + innerWidth * 0.375f, rect.bottom - innerWidth * 0.3f);
    path.quadTo(rect.left + innerWidth * 0.41f, rect.bottom - innerWidth * 0.19f, rect.left + innerWidth * 0.36f, rect.bottom - innerWidth * 0.1f);
    // The control y is exactly rect.bottom, because the −0.01 and +0.01 terms cancel. That pulls
    // this curve down to the bottom edge.
    path.quadTo(rect.left + innerWidth * 0.31f, rect.bottom - innerWidth * 0.01f + innerWidth * 0.01f, rect.left + innerWidth * 0.245f, rect.bottom - innerWidth * 0.1f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.36f, rect.bottom, path, rect.left + innerWidth * 0.03f);
    // The control x lies 0.03·innerWidth left of rect.left, so this curve swells slightly outside
    // the stroke rect.
    path.quadTo(rect.left + innerWidth * 0.01f - innerWidth * 0.04f, rect.bottom - innerWidth * 0.43f, rect.left + innerWidth * 0.1f, rect.bottom - innerWidth * 0.45f);
    path.close();
    canvas.drawPath(path, paint);
  }
  
  public final void drawRightHalf(Canvas canvas) {
    Path path = this.path;
    path.reset();
    RectF rect = this.strokeRect;
    // Same coordinates as drawLeftHalf mirrored about the vertical center, measured from
    // rect.right with the x offsets negated.
    DrawHelper.moveToAbove(innerWidth, 0.45f, rect.bottom, path, rect.right - innerWidth * 0.1f);
    path.quadTo(rect.right - innerWidth * 0.32f, rect.bottom - innerWidth * 0.46f, rect.right - innerWidth * 0.375f, rect.bottom - innerWidth * 0.3f);
    path.quadTo(rect.right - innerWidth * 0.41f, rect.bottom - innerWidth * 0.19f, rect.right - innerWidth * 0.36f, rect.bottom - innerWidth * 0.1f);
    path.quadTo(rect.right - innerWidth * 0.31f, rect.bottom - innerWidth * 0.01f + innerWidth * 0.01f, rect.right - innerWidth * 0.245f, rect.bottom - innerWidth * 0.1f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.36f, rect.bottom, path, rect.right - innerWidth * 0.03f);
    // The control x lies 0.03·innerWidth right of rect.right, mirroring the left piece's
    // overshoot.
    path.quadTo(rect.right - innerWidth * 0.01f + innerWidth * 0.04f, rect.bottom - innerWidth * 0.43f, rect.right - innerWidth * 0.1f, rect.bottom - innerWidth * 0.45f);
    path.close();
    canvas.drawPath(path, paint);
  }
  
}
