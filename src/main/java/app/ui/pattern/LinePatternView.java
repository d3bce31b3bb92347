/*
 * Paints a black background with repeating line-art motifs in one translucent color: staggered
 * stepped polylines, diagonals, hatching and vertical bars. Every size is a multiple of step, one
 * sixtieth of the width in whole pixels, fixed in the constructor. onDraw draws upright copies of
 * the motif down a single column at 40 percent of the width, then a grid of copies turned 180°
 * about their anchor points. The single Path and Paint are shared and reconfigured for every copy.
 * setBrightness swaps in a color with a new alpha and requests a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class LinePatternView extends BaseColorView {
   public Path path;
   /**
    * width / 60 in integer division, so 1080 px gives 18 and any width under 60 gives 0.
    */
   public int step;
   public Paint paint;
   public int width;
   public int height;
   /**
    * Palette entries hold two strings, but onDraw reads only element 0.
    */
   public String[] colors;
   public final String colorHex;

   public LinePatternView(int width, int height, int colorIndex, Context context, String colorHex) {
      super(context);
      // Dimensions, step, path and paint are set only when both sizes are non-zero; otherwise the
      // int fields keep 0 and path and paint stay null.
      if(width != 0 && height != 0) {
         this.width = width;
         this.height = height;
         this.step = width / 60;
         this.path = new Path();
         this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      }

      this.colorHex = colorHex;
      // colorIndex -1 with a non-null colorHex builds a custom color with alpha argument 10,
      // matching getDefaultBrightness. Other indexes pick from the palette, and out-of-range
      // values fall back to entry 0.
      if(colorIndex == -1 && colorHex != null) {
         this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), colorHex)};
      } else {
         List<String[]> possibleColorList = this.getPossibleColorList();
         if(possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
            this.colors = possibleColorList.get(colorIndex);
         } else {
            this.colors = possibleColorList.get(0);
         }
      }

   }

   @Override
   public final void setBrightness(int index) {
      // Replaces the palette choice with "#" + LauncherUtils.toAlphaHex(index) + colorHex, so
      // colorHex holds only the RGB digits; invalidate() schedules a repaint with the new color.
      this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(index) + this.colorHex};
      this.invalidate();
   }

   @Override
   public final void startPreview() {
   }

   @Override
   public int getDefaultBrightness() {
      return 10;
   }

   @Override
   public List<String[]> getPossibleColorList() {
      // Builds a new three-entry list on each call; the constructor selects an entry by its
      // position.
      LinkedList<String[]> list = new LinkedList<>();
      list.add(new String[]{"000000", "ffffff"});
      list.add(new String[]{"008000", "ffffff"});
      list.add(new String[]{"0D000000", "ffffff"});
      return list;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // 0xFF000000, opaque black, fills the view before any lines are drawn.
      canvas.drawColor(-16777216);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeWidth((float)(this.step * 3) / 4.0F);

      // One upright motif per row, all anchored at 40 percent of the width. A motif reaches from
      // 10.5 steps above rowY to 30 steps below it, so starting 12 steps above the top lets the
      // first copy overlap the edge. At 1080 by 1920 px, step 18 gives rows at -216, 432, 1080 and
      // 1728.
      for(int rowY = -this.step * 12; rowY <= this.height; rowY = this.step * 36 + rowY) {
         int centerX = this.width * 40 / 100;
         canvas.save();
         float pivotX = (float)centerX;
         float pivotY = (float)rowY;
         // A zero-degree rotation leaves this pass upright; save and restore keep each copy's
         // canvas state separate, in step with the rotated second pass.
         canvas.rotate(0, pivotX, pivotY);
         // Width, style and color are reapplied for every copy, and every line in the motif is
         // drawn half a step wide.
         this.paint.setStrokeWidth((float)this.step / 2.0F);
         this.paint.setStyle(Paint.Style.STROKE);
         this.paint.setColor(Color.parseColor(this.colors[0]));
         this.path.reset();
         // Half-step offsets such as 7.5 and 17.5 steps are computed in double and then cast,
         // since int step products cannot express them.
         double x = (double)centerX;
         double unit = (double)this.step;
         double y = (double)rowY;
         // Four staggered polylines, each running down-left from its start and then dropping
         // vertically. Their starts shift right 2.5 steps and down 1.5 steps per polyline (c - 7.5
         // / r - 10.5, c - 5 / r - 9, c - 2.5 / r - 7.5, c / r - 6), and the drops fall at c -
         // 17.5, -15, -12.5 and -10 steps.
         this.path.moveTo((float)(x - unit * 7.5D), (float)(y - unit * 10.5D));
         this.path.lineTo((float)(x - unit * 17.5D), (float)(rowY - this.step * 5));
         this.path.lineTo((float)(x - unit * 17.5D), (float)(unit * 7.5D + y));
         canvas.drawPath(this.path, this.paint);
         this.path.reset();
         this.path.moveTo((float)(centerX - this.step * 5), (float)(rowY - this.step * 9));
         this.path.lineTo((float)(centerX - this.step * 15), (float)(rowY - this.step * 4));
         this.path.lineTo((float)(centerX - this.step * 15), (float)(this.step * 9 + rowY));
         canvas.drawPath(this.path, this.paint);
         this.path.reset();
         this.path.moveTo((float)(x - unit * 2.5D), (float)(y - unit * 7.5D));
         this.path.lineTo((float)(x - unit * 12.5D), (float)(y - unit * 2.5D));
         this.path.lineTo((float)(x - unit * 12.5D), (float)(unit * 10.5D + y));
         canvas.drawPath(this.path, this.paint);
         this.path.reset();
         this.path.moveTo(pivotX, (float)(rowY - this.step * 6));
         this.path.lineTo((float)(centerX - this.step * 10), (float)(rowY - this.step));
         this.path.lineTo((float)(centerX - this.step * 10), (float)(this.step * 12 + rowY));
         canvas.drawPath(this.path, this.paint);
         this.path.reset();
         // Continues from the fourth polyline's corner at (c - 10 steps, r - step) to the anchor
         // column, then runs 24 steps straight down to r + 30 steps.
         this.path.moveTo((float)(centerX - this.step * 10), (float)(rowY - this.step));
         this.path.lineTo(pivotX, (float)(this.step * 6 + rowY));
         this.path.lineTo(pivotX, (float)(this.step * 30 + rowY));
         canvas.drawPath(this.path, this.paint);
         int offset = this.step * 6;
         // Four diagonals rising to the right; for example, this one runs from (c, r + 6 steps) to
         // (c + 20 steps, r - 6 steps).
         canvas.drawLine(pivotX, (float)(offset + rowY), (float)(this.step * 20 + centerX), (float)(rowY - offset), this.paint);
         canvas.drawLine((float)(centerX - this.step * 8), (float)(this.step * 3) / 4.0F + pivotY, (float)(12.5D * unit + x), (float)(y - unit * 10.5D), this.paint);
         canvas.drawLine((float)(centerX - this.step * 5), (float)(unit * 2.75D + y), (float)(this.step * 15 + centerX), (float)(rowY - this.step * 9), this.paint);
         canvas.drawLine((float)(x - unit * 2.5D), (float)(unit * 4.5D + y), (float)(17.5D * unit + x), (float)(y - unit * 7.5D), this.paint);

         // Hatching between the vertical at c - 10 steps and the anchor column, with each stroke
         // dropping 6.25 steps over 10 across. Starting at (int)(2.75 * step) and advancing 3
         // steps up to 22 steps gives 7 strokes for step 18, at offsets 49, 103, and so on up to
         // 373.
         for(int hatch = (int)(this.step * 2.75D); hatch <= this.step * 22; hatch += this.step * 3) {
            int lineY = rowY + hatch;
            canvas.drawLine((float)(centerX - this.step * 10), (float)lineY, pivotX, (float)(this.step * 6.25D + lineY), this.paint);
         }

         // Three short strokes at step 18 (offsets -45, 9 and 63), running from c + 20 steps back
         // to c + 10 steps; step / 2 is integer division, so odd steps round down.
         for(int hatch = (int)(-this.step * 2.5D); hatch <= this.step * 6; hatch += this.step * 3) {
            int lineY = rowY + hatch;
            canvas.drawLine((float)(this.step * 20 + centerX), (float)(lineY - this.step / 2), pivotX + this.step * 10, (float)(this.step * 5.5D + lineY), this.paint);
         }

         // Vertical bars: one at c + 10 steps from rowY to 12 steps below, then three more at 7.5,
         // 5 and 2.5 steps right of the anchor, each 24 steps long and each starting 1.5 steps
         // lower than the one before.
         int sideOffset = this.step * 10;
         canvas.drawLine((float)(sideOffset + centerX), (float)(this.step * 12 + rowY), pivotX + sideOffset, pivotY, this.paint);
         float lineX = (float)(7.5D * unit + x);
         canvas.drawLine(lineX, (float)(25.5D * unit + y), lineX, (float)(unit * 1.5D + y), this.paint);
         lineX = (float)(this.step * 5 + centerX);
         canvas.drawLine(lineX, (float)(this.step * 27 + rowY), lineX, (float)(this.step * 3 + rowY), this.paint);
         lineX = (float)(2.5D * unit + x);
         canvas.drawLine(lineX, (float)(28.5D * unit + y), lineX, (float)(unit * 4.5D + y), this.paint);
         // Undoes this copy's save so the next row starts from the untransformed canvas.
         canvas.restore();
      }

      // Same motif, rotated half a turn around each grid point
      for(int columnX = -this.step * 6; columnX <= this.width * 3 / 2; columnX = this.step * 60 + columnX) {
         for(int rowY = this.step * 6; rowY <= this.height; rowY = this.step * 36 + rowY) {
            canvas.save();
            float pivotX = (float)columnX;
            float pivotY = (float)rowY;
            // A half turn about the anchor point reflects the motif through that point, so the
            // coordinates below are written exactly as in the upright pass but land point-mirrored
            // on screen.
            canvas.rotate(180, pivotX, pivotY);
            this.paint.setStrokeWidth((float)this.step / 2.0F);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setColor(Color.parseColor(this.colors[0]));
            this.path.reset();
            double x = (double)columnX;
            double unit = (double)this.step;
            double y = (double)rowY;
            this.path.moveTo((float)(x - unit * 7.5D), (float)(y - unit * 10.5D));
            this.path.lineTo((float)(x - unit * 17.5D), (float)(rowY - this.step * 5));
            this.path.lineTo((float)(x - unit * 17.5D), (float)(unit * 7.5D + y));
            canvas.drawPath(this.path, this.paint);
            this.path.reset();
            this.path.moveTo((float)(columnX - this.step * 5), (float)(rowY - this.step * 9));
            this.path.lineTo((float)(columnX - this.step * 15), (float)(rowY - this.step * 4));
            this.path.lineTo((float)(columnX - this.step * 15), (float)(this.step * 9 + rowY));
            canvas.drawPath(this.path, this.paint);
            this.path.reset();
            this.path.moveTo((float)(x - unit * 2.5D), (float)(y - unit * 7.5D));
            this.path.lineTo((float)(x - unit * 12.5D), (float)(y - unit * 2.5D));
            this.path.lineTo((float)(x - unit * 12.5D), (float)(unit * 10.5D + y));
            canvas.drawPath(this.path, this.paint);
            this.path.reset();
            this.path.moveTo(pivotX, (float)(rowY - this.step * 6));
            this.path.lineTo((float)(columnX - this.step * 10), (float)(rowY - this.step));
            this.path.lineTo((float)(columnX - this.step * 10), (float)(this.step * 12 + rowY));
            canvas.drawPath(this.path, this.paint);
            this.path.reset();
            this.path.moveTo((float)(columnX - this.step * 10), (float)(rowY - this.step));
            this.path.lineTo(pivotX, (float)(this.step * 6 + rowY));
            this.path.lineTo(pivotX, (float)(this.step * 30 + rowY));
            canvas.drawPath(this.path, this.paint);
            int offset = this.step * 6;
            canvas.drawLine(pivotX, (float)(offset + rowY), (float)(this.step * 20 + columnX), (float)(rowY - offset), this.paint);
            canvas.drawLine((float)(columnX - this.step * 8), (float)(this.step * 3) / 4.0F + pivotY, (float)(unit * 12.5D + x), (float)(y - unit * 10.5D), this.paint);
            canvas.drawLine((float)(columnX - this.step * 5), (float)(unit * 2.75D + y), (float)(this.step * 15 + columnX), (float)(rowY - this.step * 9), this.paint);
            canvas.drawLine((float)(x - unit * 2.5D), (float)(unit * 4.5D + y), (float)(unit * 17.5D + x), (float)(y - unit * 7.5D), this.paint);

            for(int hatch = (int)(this.step * 2.75D); hatch <= this.step * 22; hatch = this.step * 3 + hatch) {
               int lineY = rowY + hatch;
               canvas.drawLine((float)(columnX - this.step * 10), (float)lineY, pivotX, (float)(this.step * 6.25D + lineY), this.paint);
            }

            for(int hatch = (int)(-this.step * 2.5D); hatch <= this.step * 6; hatch += this.step * 3) {
               int lineY = rowY + hatch;
               canvas.drawLine((float)(this.step * 20 + columnX), (float)(lineY - this.step / 2), this.step * 10 + pivotX, (float)(this.step * 5.5D + lineY), this.paint);
            }

            int sideOffset = this.step * 10;
            canvas.drawLine((float)(sideOffset + columnX), (float)(this.step * 12 + rowY), pivotX + sideOffset, pivotY, this.paint);
            float lineX = (float)(unit * 7.5D + x);
            canvas.drawLine(lineX, (float)(25.5D * unit + y), lineX, (float)(unit * 1.5D + y), this.paint);
            lineX = (float)(this.step * 5 + columnX);
            canvas.drawLine(lineX, (float)(this.step * 27 + rowY), lineX, (float)(this.step * 3 + rowY), this.paint);
            lineX = (float)(unit * 2.5D + x);
            canvas.drawLine(lineX, (float)(28.5D * unit + y), lineX, (float)(unit * 4.5D + y), this.paint);
            // Removes this copy's rotation before the next anchor point is drawn.
            canvas.restore();
         }
      }

   }
}
