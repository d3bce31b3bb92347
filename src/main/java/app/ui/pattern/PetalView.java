/*
 * Draws concentric star-shaped outlines, all in one color, centered in the view over a canvas
 * filled with one fixed color. The constructor picks colors from the suffix or the palette, and
 * derives step, stroke width and center from the size. setBrightness replaces colors with one
 * suffix-based color and invalidates. onDraw grows the radius until it passes the height and logs
 * how long the pass took.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import app.icons.DrawHelpers;
import app.util.LauncherUtils;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

public final class PetalView extends BaseColorView {
   /**
    * pointX and angle are scratch fields rewritten while each star is traced. No value carries
    * between draws, because angle is reset for every star.
    */
   public float pointX;
   public double angle;
   public final Paint paint;
   public final Path path;
   public final String suffix;
   public final int height;
   public final float centerX;
   public final float centerY;
   /**
    * step uses integer division, so a width of 1080 gives 27, a stroke of 16.2 and a center x of
    * 540.
    */
   public final int step;
   public String[] colors;


   public PetalView(int width, int height, int index, Context context, String suffix) {
      super(context);
      this.suffix = suffix;
      // With index -1 and a suffix, colors holds a single entry. onDraw only reads index 0.
      if(index == -1 && suffix != null) {
         this.colors = new String[]{SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), suffix)};
      } else {
         List<String[]> colorList = this.getPossibleColorList();
         // An out-of-range index, or -1 without a suffix, falls back to palette entry 0.
         if(colorList != null && index >= 0 && index < colorList.size()) {
            this.colors = colorList.get(index);
         } else {
            this.colors = colorList.get(0);
         }
      }

      this.height = height;
      this.step = width / 40;
      this.path = new Path();
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeWidth((float)this.step * 60.0F / 100.0F);
      this.centerX = (float)width / 2.0F;
      this.centerY = (float)height / 2.0F;
   }

   @Override
   public int getDefaultBrightness() {
      return 10;
   }

   @Override
   public final void setBrightness(int alpha) {
      String hex = LauncherUtils.toAlphaHex(alpha);
      // Only one entry is kept, which is enough because onDraw reads nothing past colors[0].
      this.colors = new String[]{"#" + hex + this.suffix};
      this.invalidate();
   }

   @Override
   public List<String[]> getPossibleColorList() {
      // Each palette entry has two colors, but only the first is used for drawing.
      LinkedList list = new LinkedList();
      list.add(new String[]{"#3300ff00", "#1A00ff00"});
      list.add(new String[]{"#26FFCD02", "#000000"});
      list.add(new String[]{"#260BD318", "#000000"});
      list.add(new String[]{"#2687CEFA", "#000000"});
      list.add(new String[]{"#26FF0000", "#000000"});
      list.add(new String[]{"#26b3ffb3", "#000000"});
      list.add(new String[]{"#26C86EDF", "#000000"});
      list.add(new String[]{"#26808000", "#000000"});
      list.add(new String[]{"#26F0A30A", "#000000"});
      list.add(new String[]{"#26A04000", "#000000"});
      list.add(new String[]{"#26CCCCCC", "#000000"});
      list.add(new String[]{"#2676608A", "#000000"});
      list.add(new String[]{"#2687794E", "#000000"});
      list.add(new String[]{"#26D80073", "#000000"});
      list.add(new String[]{"#266D8764", "#000000"});
      list.add(new String[]{"#26825A2C", "#000000"});
      list.add(new String[]{"#264d79ff", "#000000"});
      list.add(new String[]{"#26ff6600", "#000000"});
      list.add(new String[]{"#266A00FF", "#000000"});
      list.add(new String[]{"#261BA1E2", "#000000"});
      return list;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      long startTime = System.currentTimeMillis();
      canvas.drawColor(-16777216);
      Paint paint = this.paint;
      paint.setColor(Color.parseColor(this.colors[0]));
      // The first star has a radius of two steps, and each later one is 1.5 steps wider. With step
      // 27 that gives 54, 94.5, 135 and so on, while the radius stays at or below the height.
      float radius = (float)(this.step * 2);

      // Concentric star outlines: every 10 degrees the path dips in to 90% of the radius halfway between points
      while(radius <= this.height) {
         final Path path = this.path;
         path.reset();
         // Each star starts at angle 0 on the full radius.
         angle = 0;
         pointX = (float)(this.centerX + radius * Math.cos(this.angle));
         float pointY = (float)SharedHelpers.sinOffset(this.angle, radius, this.centerY);
         path.moveTo(this.pointX, pointY);
         int i = 10;

         do {
            int degrees = i;
            // The angle field is assigned inline in radians. This inner point lies 5 degrees
            // before the tip at i.
            pointX = (float)(this.centerX + radius * 90.0D / 100.0D * Math.cos(this.angle = (double)(degrees - 5) * Math.PI / 180.0D));
            pointY = (float)(Math.sin(this.angle) * radius * 90.0D / 100.0D + this.centerY);
            path.lineTo(this.pointX, pointY);
            // The tip is on the full radius at i degrees. When i reaches 360, it lands back on the
            // starting point before close.
            pointX = (float)DrawHelpers.cosOffset((this.angle = (double)degrees * Math.PI / 180.0D), radius, this.centerX);
            pointY = (float)SharedHelpers.sinOffset(this.angle, radius, this.centerY);
            path.lineTo(this.pointX, pointY);
            i = degrees + 10;
         } while(i <= 360);

         path.close();
         canvas.drawPath(path, paint);
         radius += (float)(this.step * 3) / 2.0F;
      }

      // Logs the elapsed milliseconds for this draw, tagged with the class name.
      Log.d("wallpaperTime", PetalView.class.getSimpleName() + "-" + (System.currentTimeMillis() - startTime));
   }

   @Override
   public final void startPreview() {
   }
}
