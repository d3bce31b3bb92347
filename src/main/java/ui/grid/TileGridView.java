/*
 * Preview view that lays out rows of four square cells inside a rounded themed frame and draws one
 * app view per cell, scaled down to fit. The constructor computes the cell rectangles and the
 * scale once from the given size. rebuildChildren creates a view for each of the first rows times
 * four items. onDraw paints the frame, then draws each child through its own canvas transform.
 */
package ui.grid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.lw.striplauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import app.config.IconConfig;
import app.config.ItemInfo;
import app.launcher.misc.LauncherUtils;
import app.paint.ColorUtil;

public final class TileGridView extends View {
   public final int rows;
   public final int cols;
   public final Context context;
   public final Paint paint;
   public final List items;
   public final ArrayList cells;
   public final ArrayList childViews;
   public final RectF bounds;
   public IconConfig state;
   public final float cellScale;
   public final float cellOffset;

   public TileGridView(Context context, int width, int height, ArrayList items, IconConfig state, int rows) {
      super(context);
      this.items = items;
      this.state = state;
      this.rows = rows;
      this.cols = 4;
      this.setWillNotDraw(false);
      this.context = context;
      (this.paint = new Paint(Paint.ANTI_ALIAS_FLAG)).setStrokeWidth(2.0F);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(-65536);
      this.cells = new ArrayList();
      this.bounds = new RectF(0.0F, 0.0F, (float)width, (float)height);
      // Worked example for 400 by 400 with 2 rows: grid width 340, side margin 30, gap 17, cell
      // size (340 - 5 * 17) / 4 = 63.75. The grid height truncates to 178, so the first row starts
      // at (400 - 178) / 2 + 17 = 128.
      int gridWidth = width * 85 / 100;
      int sideMargin = (width - gridWidth) / 2;
      float gridWidthF = (float)gridWidth;
      float gap = 0.05F * gridWidthF;
      // each row holds the cells plus one gap more than there are cells
      float cellSize = (gridWidthF - (float)(this.cols + 1) * gap) / (float)this.cols;
      // the grid is centered vertically
      float top = (float)((height - (int)((float)(rows + 1) * gap + (float)rows * cellSize)) / 2) + gap;

      for(int row = 0; row < rows; ++row) {
         float left = (float)sideMargin + gap;

         for(int col = 0; col < this.cols; ++col) {
            RectF cell = new RectF();
            cell.left = left;
            cell.top = top;
            cell.right = left + cellSize;
            cell.bottom = top + cellSize;
            this.cells.add(cell);
            left = cell.right + gap;
         }

         top = top + cellSize + gap;
      }

      // Ratio that shrinks a child drawn at the launcher icon size down to one cell; it is 0.5
      // when the icon size is twice the cell size. cellOffset is half of the space that this
      // scaling removes.
      this.cellScale = cellSize / Launcher.instance.iconSize;
      this.cellOffset = (Launcher.instance.iconSize - Launcher.instance.iconSize * this.cellScale) / 2.0F;
      this.childViews = new ArrayList();
      this.rebuildChildren();
   }

   public final void rebuildChildren() {
      this.childViews.clear();
      RectF rect = this.bounds;
      int[] colors = new int[2];
      // Reads the first two colors of the selected entry in state.items, so selectedIndex must be
      // a valid index and that entry must hold at least two colors.
      colors[0] = ColorUtil.parseHexColor(new StringBuilder("#"), this.state.items.get(this.state.selectedIndex).colors[0]);
      colors[1] = ColorUtil.parseHexColor(new StringBuilder("#"), this.state.items.get(this.state.selectedIndex).colors[1]);
      // the gradient is built but never applied
      new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, colors, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP);

      // One child per cell, in the same row-major order as cells, so items must hold at least rows
      // times four strings or get throws.
      for(int index = 0; index < this.rows * this.cols; ++index) {
         this.childViews.add(LauncherUtils.createAppView((String)this.items.get(index), this.context, this.state));
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(Color.parseColor("#000000"));
      RectF rect = this.bounds;
      // The frame is three passes over one rounded rectangle with a corner radius of 7% of the
      // width. First comes an opaque fill, then a fill of "#33" plus the theme color, which
      // parseColor reads as alpha 0x33, then a theme-colored outline using the 2-unit stroke set
      // in the constructor.
      canvas.drawRoundRect(rect, rect.width() * 0.07F, this.bounds.width() * 0.07F, this.paint);
      Paint framePaint;
      (framePaint = this.paint).setColor(Color.parseColor("#33" + Launcher.instance.getThemeColor()));
      framePaint.setStyle(Paint.Style.FILL);
      rect = this.bounds;
      canvas.drawRoundRect(rect, rect.width() * 0.07F, rect.width() * 0.07F, framePaint);
      framePaint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
      framePaint.setStyle(Paint.Style.STROKE);
      rect = this.bounds;
      canvas.drawRoundRect(rect, rect.width() * 0.07F, rect.width() * 0.07F, framePaint);

      int index = 0;

      for(int count = this.cells.size(); index < count; ++index) {
         // save and restore keep each cell's scale and translation from carrying over to the next
         // child.
         canvas.save();
         float scale = this.cellScale;
         float centerX = ((RectF)this.cells.get(index)).centerX();
         float centerY = ((RectF)this.cells.get(index)).centerY();
         canvas.scale(scale, scale, centerX, centerY);
         float left = ((RectF)this.cells.get(index)).left;
         float offset = this.cellOffset;
         canvas.translate(left - offset, ((RectF)this.cells.get(index)).top - offset);
         ((View)this.childViews.get(index)).draw(canvas);
         canvas.restore();
      }

   }
}
