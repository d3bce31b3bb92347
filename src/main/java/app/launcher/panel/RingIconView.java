/*
 * Abstract view base that draws a themed ring into a given rectangle on a caller's Canvas and
 * Paint. The ring is a filled disc, an outer ring of alternating solid and dashed arcs, an inner
 * circle and a band of tick marks. drawIcon also stores the size, center and stroke unit in
 * fields.
 */
package app.launcher.panel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.lw.striplauncher.Launcher;

import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public abstract class RingIconView extends View {
   public final DashPathEffect dashEffect;
   public final RectF arcBounds = new RectF();
   public float strokeUnit;
   public float ringSize;
   public float centerY;
   public float centerX;
   public float scaleFactor;
   // How much smaller than the ring the icon inside it is drawn, in pixels.
   public float ratio;

   public RingIconView(Launcher launcher) {
      super(launcher);
      // Dash pattern of 3 units drawn and 6 skipped, starting 1 unit into the pattern; it is
      // applied only to the dashed quarters of the outer ring.
      this.dashEffect = new DashPathEffect(new float[]{3.0F, 6.0F}, 1.0F);
      this.scaleFactor = 0.33F;
   }

   public final void drawIcon(Canvas canvas, Paint paint, RectF bounds) {
      this.ringSize = bounds.width();
      // The adapter has already multiplied scaleFactor by the icon size, so it is the inset.
      this.ratio = this.scaleFactor;
      // All stroke widths scale from the width. A 120-wide bounds gives strokeUnit 3, so the outer
      // ring is 1.5 wide, the inner circle 2.25 and the ticks 3.
      this.strokeUnit = this.ringSize / 40.0F;
      this.centerX = bounds.centerX();
      this.centerY = bounds.centerY();
      paint.setStrokeWidth(this.strokeUnit / 2.0F);
      DrawHelper.setStyleColor(paint, Paint.Style.FILL, "#000000");
      // With FILL style and a full 360-degree sweep, this arc paints a solid disc with a radius of
      // 49% of the width, which is 58.8 for a width of 120.
      float radius = this.ringSize * 49.0F / 100.0F;
      this.arcBounds.set(this.centerX - radius, this.centerY - radius, this.centerX + radius, this.centerY + radius);
      canvas.drawArc(this.arcBounds, 0.0F, 360.0F, false, paint);
      ColorUtil.setPaintHexColorBuilder((new StringBuilder()).append("#"), Launcher.instance.getThemeColor(), paint);
      paint.setStyle(Paint.Style.STROKE);
      // The outer ring uses the same radius. Solid arcs span 265 to 5 and 85 to 185 degrees, and
      // dashed arcs fill 5 to 85 and 185 to 265, so the four pieces close the circle.
      canvas.drawArc(this.arcBounds, 265.0F, 100.0F, false, paint);
      canvas.drawArc(this.arcBounds, 85.0F, 100.0F, false, paint);
      paint.setPathEffect(this.dashEffect);
      canvas.drawArc(this.arcBounds, 5.0F, 80.0F, false, paint);
      canvas.drawArc(this.arcBounds, 185.0F, 80.0F, false, paint);
      // reset drops the dash effect and every other setting, so anti-aliasing must be turned back
      // on. The caller's paint is left in the stroke state set below.
      paint.reset();
      paint.setAntiAlias(true);
      paint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(this.strokeUnit * 3.0F / 4.0F);
      radius = this.ringSize * 42.0F / 100.0F;
      this.arcBounds.set(this.centerX - radius, this.centerY - radius, this.centerX + radius, this.centerY + radius);
      canvas.drawArc(this.arcBounds, 0.0F, 360.0F, false, paint);
      paint.setStrokeWidth(this.strokeUnit);
      radius = this.ringSize * 44.0F / 100.0F;
      this.arcBounds.set(this.centerX - radius, this.centerY - radius, this.centerX + radius, this.centerY + radius);
      // Tick band at 44% of the width. Each quarter holds one 20-degree arc and three 8-degree
      // ticks, and the pattern repeats in 90-degree steps from 280, 10, 100 and 190 degrees.
      canvas.drawArc(this.arcBounds, 280.0F, 20.0F, false, paint);
      canvas.drawArc(this.arcBounds, 326.0F, 8.0F, false, paint);
      canvas.drawArc(this.arcBounds, 338.0F, 8.0F, false, paint);
      canvas.drawArc(this.arcBounds, 350.0F, 8.0F, false, paint);
      canvas.drawArc(this.arcBounds, 10.0F, 20.0F, false, paint);
      canvas.drawArc(this.arcBounds, 56.0F, 8.0F, false, paint);
      canvas.drawArc(this.arcBounds, 68.0F, 8.0F, false, paint);
      canvas.drawArc(this.arcBounds, 80.0F, 8.0F, false, paint);
      canvas.drawArc(this.arcBounds, 100.0F, 20.0F, false, paint);
      canvas.drawArc(this.arcBounds, 146.0F, 8.0F, false, paint);
      canvas.drawArc(this.arcBounds, 158.0F, 8.0F, false, paint);
      canvas.drawArc(this.arcBounds, 170.0F, 8.0F, false, paint);
      canvas.drawArc(this.arcBounds, 190.0F, 20.0F, false, paint);
      canvas.drawArc(this.arcBounds, 236.0F, 8.0F, false, paint);
      canvas.drawArc(this.arcBounds, 248.0F, 8.0F, false, paint);
      canvas.drawArc(this.arcBounds, 260.0F, 8.0F, false, paint);
   }
}
