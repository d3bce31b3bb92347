/*
 * Layout container that paints its own background as a tab: a path with quadratic rounded top
 * corners and square bottom corners. The path is filled once with a fixed base color and again
 * with colorHex behind a "#33" prefix. The outline is rebuilt from the current size on every draw,
 * so it follows resizes without extra calls.
 */
package ui.grid;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;

import app.paint.ColorUtil;

public final class CurvedTabView extends RelativeLayout {
   public final Path outline;
   public final Paint paint;
   public final String label;
   public final int style;
   public int viewWidth;
   public int viewHeight;
   public float cornerRadius;

   public CurvedTabView(Launcher launcher, String colorHex, int tabStyle) {
      super(launcher);
      this.style = tabStyle;
      Paint tabPaint;
      // Both constructor branches store colorHex and create the same path. They differ only in the
      // paint's starting color: style 1 takes colorHex through ColorUtil, and other styles take
      // the fixed "#262626".
      if (tabStyle != 1) {
         this.label = colorHex;
         (tabPaint = this.paint = new Paint(Paint.ANTI_ALIAS_FLAG)).setColor(Color.parseColor("#262626"));
         tabPaint.setStyle(Paint.Style.FILL);
         this.outline = new Path();
         // ViewGroups skip onDraw by default; turning that off makes onDraw run.
         this.setWillNotDraw(false);
      } else {
         this.label = colorHex;
         ColorUtil.setPaintHexColor("#", colorHex, tabPaint = this.paint = new Paint(Paint.ANTI_ALIAS_FLAG));
         tabPaint.setStyle(Paint.Style.FILL);
         this.outline = new Path();
         this.setWillNotDraw(false);
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      int tabStyle = this.style;
      String colorHex = this.label;
      // Style 0 and every other style run the same drawing steps.
      switch(tabStyle) {
         case 0:
            super.onDraw(canvas);
            this.viewWidth = this.getWidth();
            this.viewHeight = this.getHeight();
            // The corner radius is 9% of the width. A 200-wide tab gets 18, so the top edge runs
            // straight from x 18 to 182 and each corner curves down to y 18 at the side.
            this.cornerRadius = 0.09F * (float)this.getWidth();
            this.outline.reset();
            this.outline.moveTo(this.cornerRadius, 0.0F);
            this.outline.lineTo((float)this.viewWidth - this.cornerRadius, 0.0F);
            this.outline.quadTo((float)this.viewWidth, 0.0F, (float)this.viewWidth, this.cornerRadius);
            this.outline.lineTo((float)this.viewWidth, (float)this.viewHeight);
            this.outline.lineTo(0.0F, (float)this.viewHeight);
            this.outline.lineTo(0.0F, this.cornerRadius);
            this.outline.quadTo(0.0F, 0.0F, this.cornerRadius, 0.0F);
            // The fixed base color is painted first, so the "#33"-prefixed colorHex pass on the
            // next lines layers over it rather than over whatever lies behind the view.
            this.paint.setColor(-16777216);
            canvas.drawPath(this.outline, this.paint);
            ColorUtil.setPaintHexColor("#33", colorHex, this.paint);
            canvas.drawPath(this.outline, this.paint);
            return;
         default:
            super.onDraw(canvas);
            this.viewWidth = this.getWidth();
            this.viewHeight = this.getHeight();
            this.cornerRadius = 0.09F * (float)this.getWidth();
            this.outline.reset();
            this.outline.moveTo(this.cornerRadius, 0.0F);
            this.outline.lineTo((float)this.viewWidth - this.cornerRadius, 0.0F);
            this.outline.quadTo((float)this.viewWidth, 0.0F, (float)this.viewWidth, this.cornerRadius);
            this.outline.lineTo((float)this.viewWidth, (float)this.viewHeight);
            this.outline.lineTo(0.0F, (float)this.viewHeight);
            this.outline.lineTo(0.0F, this.cornerRadius);
            this.outline.quadTo(0.0F, 0.0F, this.cornerRadius, 0.0F);
            this.paint.setColor(-16777216);
            canvas.drawPath(this.outline, this.paint);
            ColorUtil.setPaintHexColor("#33", colorHex, this.paint);
            canvas.drawPath(this.outline, this.paint);
      }
   }
}
