/*
 * Draws one fixed vector glyph from three filled paths: a curved piece on the left, a left shape
 * with an oval cut out of it, and a right shape built from several contours. Every point is a
 * fraction of innerWidth measured from an edge of strokeRect, so the glyph scales with the view.
 * drawContent, drawOutline and drawOverlay all reuse the same three path builders and differ only
 * in how the shared paint is set up before each call. The builders rebuild the shared path field
 * each time but never set a color or shader, so each caller has to prepare the paint first.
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
import mathutil.PathRenderer;

public final class GlyphIcon3 extends IconView {
   public GlyphIcon3(Context context, IconConfig config) {
      super(context, config);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // The base view draws first, so anything drawStyled paints lands on top of it.
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      // The canvas is ignored and no color is set here; the hook only passes fixed values to
      // setAngleState.
      this.setAngleState(36, 45);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      float x0 = this.strokeRect.centerX();
      float y0 = this.strokeRect.centerY();
      // The gradient spans a tenth of innerWidth above and below the center. For example, with
      // center y 50 and innerWidth 80, delta is 8, so the gradient runs from y 42 down to y 58
      // along a vertical line.
      float delta = this.innerWidth * 0.1f;
      float startY = y0 - delta;
      float endY = y0 + delta;
      this.setLinearShader(x0, startY, x0, endY, 0.0F, 1.0F);
      // The shader set here paints both left-hand parts. It stays on the paint until the reset
      // below.
      this.paint.setShader(shader);
      this.drawLeftCurve(canvas);
      this.drawLeftShape(canvas);
      // reset also clears anti-aliasing, which is why it is switched back on right away. Without
      // the reset, the right shape would pick up the gradient instead of a flat color.
      this.paint.reset();
      this.paint.setAntiAlias(true);
      // secondaryColor must be a hex string without the leading '#'. Color.parseColor throws
      // IllegalArgumentException for anything it cannot parse.
      this.paint.setColor(Color.parseColor("#" + secondaryColor));
      this.drawRightShape(canvas);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      // In outline mode the left curve and the right shape share secondaryColor, and only the left
      // shape gets tertiaryColor.
      this.paint.setColor(Color.parseColor("#" + secondaryColor));
      this.drawLeftCurve(canvas);
      this.drawRightShape(canvas);
      this.paint.setColor(Color.parseColor("#" + tertiaryColor));
      // drawLeftShape never sets a paint style of its own. It draws with the FILL style that
      // drawLeftCurve and drawRightShape have just set.
      this.drawLeftShape(canvas);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      // In overlay mode all three parts are drawn in the same flat secondaryColor.
      this.paint.setColor(Color.parseColor("#" + secondaryColor));
      this.drawLeftCurve(canvas);
      this.drawLeftShape(canvas);
      this.drawRightShape(canvas);
   }

   /**
    * Builds two closed contours from curves measured leftward from strokeRect.right, fills them,
    * then appends a straight-edged contour and fills the path again. The paint's color or shader
    * comes from the caller; only the style is forced to FILL.
    */
   public final void drawRightShape(Canvas canvas) {
      this.paint.setStyle(Paint.Style.FILL);
      // path is a shared field, so resetting it drops whatever the previous builder left behind.
      // Android's Path.reset keeps the fill type.
      Path path = this.path;
      path.reset();
      RectF rectF = this.strokeRect;
      float x0 = rectF.right;
      float size = this.innerWidth;
      float value = 0.285f * size;
      float y0 = rectF.top;
      // This starts the first contour at x = right − 0.285·innerWidth, passing top and the 0.42
      // fraction for its height. With right 100 and innerWidth 80, x is 100 − 22.8 = 77.2.
      DrawHelper.moveToMulAdd(size, 0.42f, y0, path, x0 - value);
      // These fields do not change during a draw, so reloading them before each point always gives
      // the same values. Only the fraction constants differ from point to point.
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.33f * size;
      y0 = rectF.top;
      float cx = x0 - value;
      float cy = y0 + 0.38f * size;
      x0 = rectF.right;
      size = this.innerWidth;
      float x1 = x0 - 0.4f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.395f * size);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.455f * size;
      y0 = rectF.top;
      cx = x0 - value;
      cy = y0 + 0.4f * size;
      x0 = rectF.right;
      size = this.innerWidth;
      x1 = x0 - 0.47f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.47f * size);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.42f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.47f, y0, path, x0 - value);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.415f * size;
      y0 = rectF.top;
      cx = x0 - value;
      cy = y0 + 0.445f * size;
      x0 = rectF.right;
      size = this.innerWidth;
      x1 = x0 - 0.37f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.44f * size);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.31f * size;
      y0 = rectF.top;
      cx = x0 - value;
      cy = y0 + 0.435f * size;
      x0 = rectF.right;
      size = this.innerWidth;
      x1 = x0 - 0.31f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.49f * size);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.4f * size;
      y0 = rectF.top;
      cx = x0 - value;
      cy = y0 + 0.475f * size;
      x0 = rectF.right;
      size = this.innerWidth;
      x1 = x0 - 0.45f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.506f * size);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.507f * size;
      y0 = rectF.top;
      cx = x0 - value;
      cy = y0 + 0.57f * size;
      x0 = rectF.right;
      size = this.innerWidth;
      x1 = x0 - 0.45f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.625f * size);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.37f * size;
      y0 = rectF.top;
      cx = x0 - value;
      cy = y0 + 0.663f * size;
      x0 = rectF.right;
      size = this.innerWidth;
      x1 = x0 - 0.305f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.605f * size);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.305f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.627f, y0, path, x0 - value);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.253f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.627f, y0, path, x0 - value);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.253f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.5f, y0, path, x0 - value);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.25f * size;
      y0 = rectF.top;
      cx = x0 - value;
      cy = y0 + 0.46f * size;
      x0 = rectF.right;
      size = this.innerWidth;
      x1 = x0 - 0.285f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.42f * size);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.32f * size;
      y0 = rectF.top;
      // This starts a second contour inside the first without closing the first one. The even-odd
      // fill set below turns the overlap between the two into a hole.
      DrawHelper.moveToMulAdd(size, 0.53f, y0, path, x0 - value);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.315f * size;
      y0 = rectF.top;
      cx = x0 - value;
      cy = y0 + 0.6f * size;
      x0 = rectF.right;
      size = this.innerWidth;
      x1 = x0 - 0.4f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.595f * size);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.46f * size;
      y0 = rectF.top;
      cx = x0 - value;
      cy = y0 + 0.57f * size;
      x0 = rectF.right;
      size = this.innerWidth;
      x1 = x0 - 0.4f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.535f * size);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.35f * size;
      y0 = rectF.top;
      cx = x0 - value;
      cy = y0 + 0.52f * size;
      x0 = rectF.right;
      size = this.innerWidth;
      x1 = x0 - 0.32f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.53f * size);
      // close only joins the second contour back to its start at (right − 0.32·w, top + 0.53·w).
      // The first contour is left as it ended, at its own start point.
      path.close();
      path.setFillType(Path.FillType.EVEN_ODD);
      // This first fill covers only the two curved contours.
      PathRenderer.drawPath(canvas, path, this.paint, Paint.Style.FILL);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.01f * size;
      y0 = rectF.top;
      // The path is not reset here, so this straight-edged contour is added to the ones already
      // drawn. The drawPath at the end therefore renders all three contours together, again under
      // the even-odd rule.
      DrawHelper.moveToMulAdd(size, 0.415f, y0, path, x0 - value);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.16f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.715f, y0, path, x0 - value);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.217f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.715f, y0, path, x0 - value);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.18f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.62f, y0, path, x0 - value);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.28f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.42f, y0, path, x0 - value);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.22f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.42f, y0, path, x0 - value);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.14f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.57f, y0, path, x0 - value);
      x0 = rectF.right;
      size = this.innerWidth;
      value = 0.07f * size;
      y0 = rectF.top;
      // finishPath receives the last corner, at right − 0.07·w and top + 0.415·w, which is next to
      // the start at right − 0.01·w.
      PathHelper.finishPath(size, 0.415f, y0, path, x0 - value);
      canvas.drawPath(path, this.paint);
   }

   /**
    * Builds the left shape as an outer outline made of straight edges and quadratic curves, plus
    * an almost complete oval, filled with whatever color, shader and style the paint already
    * holds.
    */
   public final void drawLeftShape(Canvas canvas) {
      Path path = this.path;
      path.reset();
      RectF rectF = this.strokeRect;
      float x0 = rectF.left;
      float size = this.innerWidth;
      float value = 0.275f * size;
      float y0 = rectF.top;
      // The outline begins at left + 0.275·w, top + 0.31·w. It runs straight down to 0.62, then
      // loops right through curves that reach out as far as left + 0.55·w.
      DrawHelper.moveToMulAdd(size, 0.31f, y0, path, x0 + value);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.275f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.62f, y0, path, x0 + value);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.315f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.62f, y0, path, x0 + value);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.315f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.6f, y0, path, x0 + value);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.4f * size;
      y0 = rectF.top;
      float cx = x0 + value;
      float cy = y0 + 0.68f * size;
      x0 = rectF.left;
      size = this.innerWidth;
      float x1 = x0 + 0.49f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.59f * size);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.55f * size;
      y0 = rectF.top;
      cx = x0 + value;
      cy = y0 + 0.5f * size;
      x0 = rectF.left;
      size = this.innerWidth;
      x1 = x0 + 0.49f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.43f * size);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.42f * size;
      y0 = rectF.top;
      cx = x0 + value;
      cy = y0 + 0.37f * size;
      x0 = rectF.left;
      size = this.innerWidth;
      x1 = x0 + 0.31f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.425f * size);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.315f * size;
      y0 = rectF.top;
      // The outline ends at left + 0.315·w, top + 0.31·w, a short step right of where it started.
      PathHelper.finishPath(size, 0.31f, y0, path, x0 + value);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.325f * size;
      y0 = rectF.top;
      // forceMoveTo true starts the oval as a separate contour. The oval's box mixes both edges of
      // strokeRect, so its size also depends on the rect's own width and height. For example, with
      // a 0–100 rect and w 100, the box spans x 32.5–46 and y 45–58.5. The 359° sweep leaves a
      // one-degree gap, which close then bridges with a short straight line.
      path.arcTo(x0 + value, y0 + 0.45f * size, rectF.right - 0.54f * size, rectF.bottom - 0.415f * size, 0.0F, 359.0F, true);
      path.close();
      // With even-odd filling, wherever the oval lies inside the outer outline it becomes a hole.
      path.setFillType(Path.FillType.EVEN_ODD);
      canvas.drawPath(path, this.paint);
   }

   /**
    * Builds the left curve as one closed crescent-like contour plus a small dome, and fills it in
    * FILL style with the caller's color or shader.
    */
   public final void drawLeftCurve(Canvas canvas) {
      this.paint.setStyle(Paint.Style.FILL);
      Path path = this.path;
      path.reset();
      RectF rectF = this.strokeRect;
      float x0 = rectF.left;
      float size = this.innerWidth;
      float value = 0.265f * size;
      float y0 = rectF.top;
      // The outer edge starts at left + 0.265·w, top + 0.529·w. It sweeps out to a leftmost point
      // of left + 0.025·w, then returns through an inner edge.
      DrawHelper.moveToMulAdd(size, 0.529f, y0, path, x0 + value);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.28f * size;
      y0 = rectF.top;
      float cx = x0 + value;
      float cy = y0 + 0.385f * size;
      x0 = rectF.left;
      size = this.innerWidth;
      float x1 = x0 + 0.12f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.395f * size);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.035f * size;
      y0 = rectF.top;
      cx = x0 + value;
      cy = y0 + 0.41f * size;
      x0 = rectF.left;
      size = this.innerWidth;
      x1 = x0 + 0.025f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.52f * size);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.035f * size;
      y0 = rectF.top;
      cx = x0 + value;
      cy = y0 + 0.63f * size;
      x0 = rectF.left;
      size = this.innerWidth;
      x1 = x0 + 0.14f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.64f * size);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.24f * size;
      y0 = rectF.top;
      cx = x0 + value;
      cy = y0 + 0.63f * size;
      x0 = rectF.left;
      size = this.innerWidth;
      x1 = x0 + 0.265f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.565f * size);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.21f * size;
      y0 = rectF.top;
      // This straight step left along y = top + 0.565·w turns the path from the outer edge to the
      // inner edge.
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.565f, y0, path, x0 + value);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.195f * size;
      y0 = rectF.top;
      cx = x0 + value;
      cy = y0 + 0.6f * size;
      x0 = rectF.left;
      size = this.innerWidth;
      x1 = x0 + 0.14f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.595f * size);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.08f * size;
      y0 = rectF.top;
      cx = x0 + value;
      cy = y0 + 0.59f * size;
      x0 = rectF.left;
      size = this.innerWidth;
      x1 = x0 + 0.08f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.529f * size);
      // close draws a straight line from left + 0.08·w back to the start at left + 0.265·w, both
      // at height 0.529.
      path.close();
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.205f * size;
      y0 = rectF.top;
      // The dome spans left + 0.09·w to 0.205·w and rises to top + 0.44·w. It is not closed
      // explicitly; filling treats it as closed.
      DrawHelper.moveToMulAdd(size, 0.49f, y0, path, x0 + value);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.09f * size;
      y0 = rectF.top;
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.49f, y0, path, x0 + value);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.095f * size;
      y0 = rectF.top;
      cx = x0 + value;
      cy = y0 + 0.44f * size;
      x0 = rectF.left;
      size = this.innerWidth;
      x1 = x0 + 0.15f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.44f * size);
      x0 = rectF.left;
      size = this.innerWidth;
      value = 0.203f * size;
      y0 = rectF.top;
      cx = x0 + value;
      cy = y0 + 0.44f * size;
      x0 = rectF.left;
      size = this.innerWidth;
      x1 = x0 + 0.205f * size;
      y0 = rectF.top;
      path.quadTo(cx, cy, x1, y0 + 0.49f * size);
      // Where the dome falls inside the first contour, even-odd filling leaves it unpainted.
      path.setFillType(Path.FillType.EVEN_ODD);
      canvas.drawPath(path, this.paint);
   }
}
