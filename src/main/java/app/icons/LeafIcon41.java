/*
 * Draws a slanted stroke flanked by two curved bands, or a rounded diamond with an inner outline,
 * in three passes over the inherited paint and path. drawUpperStroke stores the centre in spareG
 * and spareH, and drawLowerStroke reads those fields, so both callers run the upper stroke first.
 * drawContent fills the upper stroke with a gradient and the bands in secondaryColor; drawOutline
 * works from strokeRect's top-left corner instead; drawOverlay redraws both strokes with whatever
 * paint is current.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public final class LeafIcon41 extends IconView {

   public LeafIcon41(Context context, IconConfig config) {
      super(context, config);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      // The gradient spans 0.244 innerWidth across the centre, close to the upper stroke's width,
      // which runs from 0.133 left to 0.143 right of centre.
      setLinearShader(strokeRect.centerX() - innerWidth * 0.122f, strokeRect.centerY(),
            strokeRect.centerX() + innerWidth * 0.122f, strokeRect.centerY(),
            0f, 1f);
      paint.setShader(shader);
      drawUpperStroke(canvas);
      // Resetting drops the shader so the bands come out in a plain colour; anti-aliasing is
      // cleared too and is restored.
      paint.reset();
      paint.setAntiAlias(true);
      paint.setColor(Color.parseColor("#" + secondaryColor));
      drawLowerStroke(canvas);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      // Background
      ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
      path.reset();
      // Straight edges join points 0.04 innerWidth in from each side, and each quad, its control
      // point 0.03 innerWidth outside strokeRect, rounds one of the four tips of this rhombus.
      path.moveTo(strokeRect.left + innerWidth * 0.04f, strokeRect.top + innerWidth * 0.445f);
      path.lineTo(strokeRect.left + innerWidth * 0.445f, strokeRect.top + innerWidth * 0.04f);
      path.quadTo(strokeRect.right - innerWidth * 0.5f, strokeRect.top - innerWidth * 0.03f, strokeRect.right - innerWidth * 0.445f, strokeRect.top + innerWidth * 0.04f);
      path.lineTo(strokeRect.right - innerWidth * 0.04f, strokeRect.top + innerWidth * 0.445f);
      path.quadTo(strokeRect.right + innerWidth * 0.03f, strokeRect.top + innerWidth * 0.5f, strokeRect.right - innerWidth * 0.04f, strokeRect.bottom - innerWidth * 0.445f);
      path.lineTo(strokeRect.right - innerWidth * 0.445f, strokeRect.bottom - innerWidth * 0.04f);
      path.quadTo(strokeRect.right - innerWidth * 0.5f, strokeRect.bottom + innerWidth * 0.03f, strokeRect.left + innerWidth * 0.445f, strokeRect.bottom - innerWidth * 0.04f);
      path.lineTo(strokeRect.left + innerWidth * 0.04f, strokeRect.bottom - innerWidth * 0.445f);
      path.quadTo(strokeRect.left - innerWidth * 0.03f, strokeRect.bottom - innerWidth * 0.5f, strokeRect.left + innerWidth * 0.04f, strokeRect.top + innerWidth * 0.445f);
      // The last quad ends on the starting point; DrawHelper.closeDrawBuilder receives the path,
      // canvas and paint, and the builder it returns goes to ColorUtil.appendColor with
      // tertiaryColor before the inner outline.
      ColorUtil.appendColor(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), tertiaryColor, paint);
      path.reset();
      // The inner outline is one closed path; with innerWidth 100 and strokeRect at the origin its
      // points stay within x 27 to 72.7 and y 33 to 67.5, well inside the background.
      path.moveTo(strokeRect.left + innerWidth * 0.34f, strokeRect.top + innerWidth * 0.39f);
      path.lineTo(strokeRect.left + innerWidth * 0.27f, strokeRect.top + innerWidth * 0.673f);
      path.lineTo(strokeRect.left + innerWidth * 0.35f, strokeRect.top + innerWidth * 0.673f);
      path.quadTo(strokeRect.left + innerWidth * 0.395f, strokeRect.top + innerWidth * 0.675f, strokeRect.left + innerWidth * 0.41f, strokeRect.top + innerWidth * 0.6f);
      path.lineTo(strokeRect.left + innerWidth * 0.43f, strokeRect.top + innerWidth * 0.52f);
      path.lineTo(strokeRect.left + innerWidth * 0.508f, strokeRect.top + innerWidth * 0.673f);
      path.lineTo(strokeRect.left + innerWidth * 0.6f, strokeRect.top + innerWidth * 0.673f);
      path.quadTo(strokeRect.left + innerWidth * 0.655f, strokeRect.top + innerWidth * 0.673f, strokeRect.left + innerWidth * 0.67f, strokeRect.top + innerWidth * 0.6f);
      path.lineTo(strokeRect.left + innerWidth * 0.727f, strokeRect.top + innerWidth * 0.33f);
      path.lineTo(strokeRect.left + innerWidth * 0.65f, strokeRect.top + innerWidth * 0.33f);
      path.quadTo(strokeRect.left + innerWidth * 0.6f, strokeRect.top + innerWidth * 0.325f, strokeRect.left + innerWidth * 0.59f, strokeRect.top + innerWidth * 0.4f);
      path.lineTo(strokeRect.left + innerWidth * 0.562f, strokeRect.top + innerWidth * 0.5f);
      path.lineTo(strokeRect.left + innerWidth * 0.495f, strokeRect.top + innerWidth * 0.335f);
      path.lineTo(strokeRect.left + innerWidth * 0.41f, strokeRect.top + innerWidth * 0.335f);
      path.quadTo(strokeRect.left + innerWidth * 0.345f, strokeRect.top + innerWidth * 0.335f, strokeRect.left + innerWidth * 0.34f, strokeRect.top + innerWidth * 0.39f);
      canvas.drawPath(path, paint);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      drawUpperStroke(canvas);
      drawLowerStroke(canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      setAngleState(19, 45);
   }

   public final void drawUpperStroke(Canvas canvas) {
      spareG = strokeRect.centerX();
      spareH = strokeRect.centerY();
      path.reset();
      // Five points make a slanted sliver: a flat top 0.006 wide at 0.372 above centre, a right
      // shoulder at (0.143, -0.09), a bottom tip at (-0.003, 0.373) and a left shoulder at
      // (-0.133, 0.134), all in innerWidth units.
      path.moveTo(spareG + innerWidth * 0.021f, spareH - innerWidth * 0.372f);
      path.lineTo(spareG + innerWidth * 0.027f, spareH - innerWidth * 0.372f);
      path.lineTo(spareG + innerWidth * 0.143f, spareH - innerWidth * 0.09f);
      path.lineTo(spareG - innerWidth * 0.003f, spareH + innerWidth * 0.373f);
      path.lineTo(spareG - innerWidth * 0.133f, spareH + innerWidth * 0.134f);
      path.close();
      canvas.drawPath(path, paint);
   }

   public final void drawLowerStroke(Canvas canvas) {
      path.reset();
      // The left band rises from (-0.496, 0.369) and ends its top edge at x = 0.022, where the
      // upper stroke's flat top lies, so the two meet.
      path.moveTo(spareG - innerWidth * 0.496f, spareH + innerWidth * 0.369f);
      path.lineTo(spareG - innerWidth * 0.340f, spareH - innerWidth * 0.280f);
      path.quadTo(spareG - innerWidth * 0.305f, spareH - innerWidth * 0.362f, spareG - innerWidth * 0.220f, spareH - innerWidth * 0.372f);
      path.lineTo(spareG + innerWidth * 0.022f, spareH - innerWidth * 0.372f);
      path.lineTo(spareG - innerWidth * 0.18f, spareH + innerWidth * 0.332f);
      path.quadTo(spareG - innerWidth * 0.195f, spareH + innerWidth * 0.370f, spareG - innerWidth * 0.235f, spareH + innerWidth * 0.370f);
      path.close();
      canvas.drawPath(path, paint);
      // Resetting here draws each band on its own; the right band is the left one turned half a
      // turn about the centre, its bottom edge ending at x = -0.005 beside the upper stroke's
      // bottom tip.
      path.reset();
      path.moveTo(spareG + innerWidth * 0.496f, spareH - innerWidth * 0.369f);
      path.lineTo(spareG + innerWidth * 0.35f, spareH + innerWidth * 0.28f);
      path.quadTo(spareG + innerWidth * 0.335f, spareH + innerWidth * 0.372f, spareG + innerWidth * 0.25f, spareH + innerWidth * 0.372f);
      path.lineTo(spareG - innerWidth * 0.005f, spareH + innerWidth * 0.372f);
      path.lineTo(spareG + innerWidth * 0.2f, spareH - innerWidth * 0.31f);
      path.quadTo(spareG + innerWidth * 0.235f, spareH - innerWidth * 0.370f, spareG + innerWidth * 0.3f, spareH - innerWidth * 0.370f);
      path.close();
      canvas.drawPath(path, paint);
   }

}
