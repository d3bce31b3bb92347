/*
 * Draws a glow-ring pattern over a canvas filled with one fixed color. The pattern has six
 * widening ovals with a blurred halo, two smaller inner outlines, 36 curved rays and a layered
 * central oval. The constructor derives all geometry from the width and picks a four-entry colors
 * array. That array is either built from the color suffix or is one palette color repeated.
 * setBrightness rebuilds colors from the suffix and invalidates, so the next onDraw repaints from
 * colors and the fixed geometry alone.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.ui.pattern.mathutil.DrawUtils;
import app.paint.InterpolationUtils;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

public final class GlowRingView extends BaseColorView {
   public final String suffix;
   public final float centerX;
   public final float centerY;
   public final float size;
   public final float radius;
   /**
    * Base length for every other size: a width of 400 gives unit 10, radius 40 and step 40.
    */
   public final float unit;
   public final float step;
   public final Path path;
   public final BlurMaskFilter blurFilter;
   public final RectF bounds;
   public final Paint fillPaint;
   public final Paint strokePaint;
   /**
    * Always four entries. Index 0 strokes rings and rays, 1 fills the ring halos, 2 is the central
    * halo and 3 the central fill.
    */
   public String[] colors;
   /**
    * These point fields and angle are rewritten for each ray in onDraw, so they only ever hold the
    * last ray drawn.
    */
   public float startX;
   public float startY;
   public float controlX;
   public float controlY;
   public float endX;
   public float endY;
   public float angle;


   public GlowRingView(Context context, float width, float height, int index, String colorSuffix) {
      super(context);
      this.size = width;
      this.unit = width / 40.0F;
      this.centerX = width / 2.0F;
      this.centerY = height / 2.0F;
      this.radius = width / 10.0F;
      this.step = 4.0F * this.unit;
      this.suffix = colorSuffix;
      // With index -1 and a suffix, the four colors come from the suffix with different first
      // arguments: 20, 30, 50 and 10.
      if(index == -1 && this.suffix != null) {
         this.colors = new String[]{SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), this.suffix), SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), this.suffix), SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), this.suffix), SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), this.suffix)};
      } else {
         List<String[]> colorList = this.getPossibleColorList();
         // Any index outside the palette, or -1 without a suffix, falls back to palette entry 0.
         if(colorList != null && index >= 0 && index < colorList.size()) {
            this.colors = colorList.get(index);
         } else {
            this.colors = colorList.get(0);
         }
         // Palette entries hold a single color, so it is copied into all four slots to keep
         // indexes 0 to 3 valid in onDraw.
         this.colors = new String[]{this.colors[0], this.colors[0], this.colors[0], this.colors[0]};
      }

      this.path = new Path();
      this.bounds = new RectF();
      this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.fillPaint.setColor(-16777216);
      this.strokePaint = SharedHelpers.styleAndNewPaint(this.fillPaint, Paint.Style.FILL, 1);
      // This width only lasts until the first onDraw, which sets the stroke width to unit / 4.
      this.strokePaint.setStrokeWidth(2.2F);
      this.strokePaint.setColor(Color.parseColor(this.colors[1]));
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.strokePaint.setDither(true);
      this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
      this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
      // The blur radius is two units. OUTER paints the blur only outside the shape, so filled
      // ovals get a halo rather than a solid body.
      this.blurFilter = new BlurMaskFilter(this.unit * 2.0F, BlurMaskFilter.Blur.OUTER);
   }

   @Override
   public int getDefaultBrightness() {
      return 50;
   }

   @Override
   public final void setBrightness(int alpha) {
      StringBuilder builder = new StringBuilder("#");
      DrawUtils.appendAlphaHex(alpha, 30, builder);
      String s = this.suffix;
      // The four slots use different second arguments: 30, 20, none and 40. All are combined with
      // the suffix.
      String[] colors = new String[]{builder.append(s).toString(), DrawUtils.buildColorString(alpha, 20, new StringBuilder("#"), s), SharedHelpers.colorWithAlpha(alpha, new StringBuilder("#"), s), DrawUtils.buildColorString(alpha, 40, new StringBuilder("#"), s)};
      this.colors = colors;
      this.invalidate();
   }

   @Override
   public List<String[]> getPossibleColorList() {
      // A new list is built on every call. It has 20 entries of one color each.
      LinkedList list = new LinkedList();
      list.add(new String[]{"#26FF0000"});
      list.add(new String[]{"#26FFCD02"});
      list.add(new String[]{"#260BD318"});
      list.add(new String[]{"#2687CEFA"});
      list.add(new String[]{"#2601FDD7"});
      list.add(new String[]{"#26FF2D55"});
      list.add(new String[]{"#26C86EDF"});
      list.add(new String[]{"#26808000"});
      list.add(new String[]{"#26F0A30A"});
      list.add(new String[]{"#26A04000"});
      list.add(new String[]{"#26CCCCCC"});
      list.add(new String[]{"#2676608A"});
      list.add(new String[]{"#2687794E"});
      list.add(new String[]{"#26D80073"});
      list.add(new String[]{"#266D8764"});
      list.add(new String[]{"#26825A2C"});
      list.add(new String[]{"#264d79ff"});
      list.add(new String[]{"#26ff6600"});
      list.add(new String[]{"#266A00FF"});
      list.add(new String[]{"#261BA1E2"});
      return list;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      canvas.drawColor(-16777216);
      // Paint style and color are set again on every draw because the end of onDraw switches
      // strokePaint to FILL and changes its color.
      this.fillPaint.setMaskFilter(this.blurFilter);
      Paint strokePaint = this.strokePaint;
      strokePaint.setStyle(Paint.Style.STROKE);
      Paint fillPaint = this.fillPaint;
      fillPaint.setStyle(Paint.Style.FILL);
      fillPaint.setColor(Color.parseColor(this.colors[1]));
      strokePaint.setColor(Color.parseColor(this.colors[0]));
      strokePaint.setStrokeWidth(this.unit / 4.0F);
      float step = this.step;
      float radius = this.radius;
      float centerY = this.centerY;
      float centerX = this.centerX;
      RectF bounds = this.bounds;

      int i;
      // Growing glowing ovals around the center
      for(i = 1; i < 7; ++i) {
         float scale = (float)i;
         // The left edge grows by 85 percent of step per ring, and the other edges grow by twice
         // step. With radius 40 and step 40, ring 1 spans from centerX - 74 to centerX + 120.
         bounds.set(centerX - radius - step * scale * 85.0F / 100.0F, centerY - radius - step * scale * 2.0F, centerX + radius + step * scale * 2.0F, centerY + radius + step * scale * 2.0F);
         canvas.drawOval(bounds, strokePaint);
         canvas.drawOval(bounds, fillPaint);
      }

      for(i = 1; i < 3; ++i) {
         // The left edge is the same for both inner ovals. Only the right edge and the height grow
         // with i.
         float left = DrawHelper.floatSubDivSub(radius, 2.0F, centerX, this.unit);
         float rightBase = radius / 2.0F + centerX - this.unit;
         float scale = (float)i;
         bounds.set(left, centerY - radius / 2.0F - step * scale * 80.0F / 100.0F, rightBase + step * scale, centerY + radius / 2.0F + step * scale * 80.0F / 100.0F);
         canvas.drawOval(bounds, strokePaint);
      }

      // The angle is reset so that every draw starts the rays from the same place.
      this.angle = 0.0F;

      // Curved rays every 10 degrees
      for(i = 1; i <= 36; ++i) {
         // The angle advances by 10 per ray, covering 0 to 350 over 36 rays. The control point and
         // end point lag by 20 and 40, so each curve bends. All three x values are shifted left by
         // half a unit.
         this.startX = (float)((double)centerX + SharedHelpers.circleDx(this.angle, 0.0D) - (double)(this.unit / 2.0F));
         this.startY = (float)((double)centerY + DrawUtils.sinPoint(this.angle, 0.0D));
         this.controlX = (float)((double)centerX + SharedHelpers.circleDx(this.angle - 20.0F, (double)centerX) - (double)(this.unit / 2.0F));
         this.controlY = (float)((double)centerY + DrawUtils.sinPoint(this.angle - 20.0F, (double)centerX));
         this.endX = (float)((double)centerX + SharedHelpers.circleDx(this.angle - 40.0F, (double)this.size) - (double)(this.unit / 2.0F));
         this.endY = (float)((double)centerY + DrawUtils.sinPoint(this.angle - 40.0F, (double)this.size));
         Path path = this.path;
         // The path is reset so that each ray is stroked as its own curve and earlier rays are not
         // redrawn.
         path.reset();
         path.moveTo(this.startX, this.startY);
         path.quadTo(this.controlX, this.controlY, this.endX, this.endY);
         canvas.drawPath(path, strokePaint);
         this.angle += 10.0F;
      }

      // The central oval sits just off the center, and its size is derived from unit, step and a
      // tenth of the radius.
      float left = InterpolationUtils.interpolate(this.unit, 3.0F, 2.0F, centerX - radius / 10.0F);
      float top = InterpolationUtils.interpolate(step, 80.0F, 100.0F, centerY - radius / 10.0F);
      float right = radius / 10.0F + centerX - this.unit * 3.0F / 2.0F + step;
      bounds.set(left, top, right, PathHelper.scaledCoord(step, 80.0F, 100.0F, radius / 10.0F + centerY));
      canvas.drawOval(bounds, strokePaint);
      // Drawing order for the center: first the colors[0] outline, then a fill with the background
      // color to hide the rays beneath, then the blurred colors[2] halo, and last a colors[3]
      // fill.
      strokePaint.setStyle(Paint.Style.FILL);
      strokePaint.setColor(-16777216);
      canvas.drawOval(bounds, strokePaint);
      fillPaint.setColor(Color.parseColor(this.colors[2]));
      canvas.drawOval(bounds, fillPaint);
      strokePaint.setColor(Color.parseColor(this.colors[3]));
      canvas.drawOval(bounds, strokePaint);
   }

   /**
    * There is no preview behavior, and nothing here is animated.
    */
   @Override
   public final void startPreview() {
   }
}
