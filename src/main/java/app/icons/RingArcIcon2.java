/*
 * Draws an icon from arcs around the centre of strokeRect, scaled by innerWidth. The inherited
 * floats baseX, centerY, halfWidth and the spare fields serve as scratch space shared across
 * methods. getOuterDesign rebuilds path, writes spareG and spareH, and leaves halfWidth at 0.362w.
 * drawOverlay and drawContent read those values afterwards, so each must set halfWidth again after
 * calling it.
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
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

public final class RingArcIcon2 extends IconView {
   public RingArcIcon2(Context c, IconConfig config) {
      super(c, config);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      setAngleState(18, 45);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      Paint paint = this.paint;
      paint.setColor(Color.parseColor("#" + tertiaryColor));

      RectF s = strokeRect;
      baseX = s.centerX();
      centerY = s.centerY();
      halfWidth = innerWidth * 0.5F;

      // (spareI, spareN) is the point PathHelper returns for this rect. It is the centre of the
      // tertiaryColor disc, whose radius is 0.4 × halfWidth, or 0.2w, and of both arcs below.
      spareI = PathHelper.arcPointX(s, 0.5F, 100f, baseX);
      spareN = PathHelper.arcPointY(s, 0.5F, 100f, centerY);
      canvas.drawCircle(spareI, spareN, halfWidth * 0.4F, paint);

      paint.setColor(Color.parseColor("#" + secondaryColor));
      spareP = halfWidth * 0.725F;

      Path path = this.path;
      path.reset();

      // The first arc has radius 0.3625w and starts at 78°, sweeping 114° clockwise. Because
      // forceMoveTo is false, each later arc is joined to the previous point by a line, keeping
      // the outline a single contour.
      path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 78F, 114F, false);

      // This builds a notched tab at the top edge, from 0.2w to 0.075w left of centre at centerY −
      // 0.5w.
      path.lineTo(baseX - halfWidth * 0.4F, centerY - halfWidth);
      path.lineTo(baseX - halfWidth * 0.15F, centerY - halfWidth);

      path.quadTo(baseX - halfWidth * 0.05F, centerY - halfWidth * 1.005F, baseX - halfWidth * 0.09F, centerY - halfWidth * 0.9F);

      path.lineTo(baseX - halfWidth * 0.135F, centerY - halfWidth * 0.75F);

      // The second arc's radius grows slightly, to 0.3725w. It starts at 260° and sweeps 110°,
      // ending at 10°.
      spareP = halfWidth * 0.745F;
      path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 260F, 110F, false);

      // A matching tab is built at the bottom edge, right of centre.
      path.lineTo(baseX + halfWidth * 0.4F, centerY + halfWidth);
      path.lineTo(baseX + halfWidth * 0.15F, centerY + halfWidth);

      path.quadTo(baseX + halfWidth * 0.02F, centerY + halfWidth * 1.005F, baseX + halfWidth * 0.07F, centerY + halfWidth * 0.9F);

      path.lineTo(baseX + halfWidth * 0.14F, centerY + halfWidth * 0.725F);


      PathRenderer.drawPath(canvas, path, paint, true);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      getOuterDesign();

      // getOuterDesign left halfWidth at 0.362w, so it is set to the centre circle's radius of
      // 0.193w before use.
      halfWidth = innerWidth * 0.193F;

      Path path = this.path;
      path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);

      // The circle is added to the same path as the outer outline. Under EVEN_ODD, where it
      // overlaps the filled outline it is left as a hole.
      path.setFillType(Path.FillType.EVEN_ODD);
      canvas.drawPath(path, paint);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      RectF s = strokeRect;
      baseX = s.centerX();
      centerY = s.centerY();

      halfWidth = innerWidth * 0.5F;
      // The gradient is horizontal, running from 0.5w left of centre to 0.225w right of it.
      setLinearShader(baseX - halfWidth, centerY, baseX + halfWidth * 0.45F, centerY, 0.5F, 1F);

      Paint paint = this.paint;
      paint.setColor(Color.parseColor("#" + secondaryColor));

      getOuterDesign();
      canvas.drawPath(path, paint);

      // The outline has already been drawn in secondaryColor, so the shader applies only to the
      // centre disc.
      paint.setShader(shader);
      halfWidth = innerWidth * 0.193F;

      canvas.drawCircle(spareG, spareH, halfWidth, paint);

      // Reset clears the shader and colour from the shared paint, and anti-aliasing is restored
      // because reset also clears it.
      paint.reset();
      paint.setAntiAlias(true);
   }

   // Outer ring: two arcs joined by notched tabs at the top-left and bottom-right.
   private void getOuterDesign() {
      float g, h;
      // The centre is kept in spareG and spareH for the callers' circle, and rectY holds a square
      // of radius 0.362w for both arcs.
      g = spareG = strokeRect.centerX();
      h = spareH = strokeRect.centerY();

      halfWidth = innerWidth * 0.362F;
      rectY.set(g - halfWidth, h - halfWidth, g + halfWidth, h + halfWidth);

      Path path = this.path;
      path.reset();

      // addArc starts a new contour at 21° and sweeps 122° counter-clockwise, ending at 259° near
      // the top.
      path.addArc(rectY, 21F, -122F);

      path.lineTo(g - innerWidth * 0.032F, h - innerWidth * 0.46F);
      path.quadTo(g - innerWidth * 0.03F, h - innerWidth * 0.492F , g - innerWidth * 0.052F, h - innerWidth * 0.496F);
      path.lineTo(g - innerWidth * 0.18F, h - innerWidth * 0.496F);
      path.quadTo(g - innerWidth * 0.2F, h - innerWidth * 0.496F , g - innerWidth * 0.21F, h - innerWidth * 0.47F);


      // arcTo joins the end of the tab by a line and then sweeps from 200° back to 78°, covering
      // the lower-left side.
      path.arcTo(rectY, 200F, -122F);

      path.lineTo(g + innerWidth * 0.032F, h + innerWidth * 0.46F);
      path.quadTo(g + innerWidth * 0.03F, h + innerWidth * 0.492F , g + innerWidth * 0.052F, h + innerWidth * 0.496F);
      path.lineTo(g + innerWidth * 0.18F, h + innerWidth * 0.496F);
      path.quadTo(g + innerWidth * 0.2F, h + innerWidth * 0.496F , g + innerWidth * 0.212F, h + innerWidth * 0.47F);



      // close draws a line from the bottom-right tab back to the first arc's start at 21°.
      path.close();
   }
}
