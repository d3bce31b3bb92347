/*
 * Draws a preview card: a themed background frame is rendered once into a cached bitmap, and a
 * grid of app thumbnails is scaled into square cells on top of it. The constructor lays out a
 * 4-column grid of cell rectangles centred in the view. It also works out the scale that shrinks
 * an icon-sized thumbnail into one cell, builds one thumbnail view per cell and prepares the
 * vertical gradient. onDraw builds the bitmap through getBitmapImg on first use, and getBitmapImg
 * calls drawCorner for the small edge markers. Both share strokePaint and path, so each drawing
 * step sets again the style it needs.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.lw.striplauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import mathutil.PathRenderer;

import app.config.IconConfig;
import app.config.ItemInfo;
import app.icons.DrawHelpers;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public final class GradientPreview extends View {
   /**
    * Inset, in unscaled thumbnail pixels, that onDraw subtracts from each cell's top-left corner;
    * it is half the size lost when an icon-sized view is scaled down.
    */
   public final float offset;
   /**
    * Ratio of cell size to Launcher.instance.iconSize; onDraw applies it around each cell centre.
    */
   public final float scale;
   /**
    * Horizontal arm length of the inner corner brackets, 2.5 units.
    */
   public final int cornerOffsetX;
   /**
    * Vertical arm length of the inner corner brackets, 1.5 units.
    */
   public final int cornerOffsetY;
   public final int columns;
   public final int rows;
   public final int margin;
   public final int doubleMargin;
   public final int viewHeight;
   public final int viewWidth;
   /**
    * One fortieth of the constructor width; every frame measurement in getBitmapImg is a multiple
    * of it.
    */
   public final int unit;
   public final Paint strokePaint;
   public final Path path;
   public final Paint fillPaint;
   public final Paint bitmapPaint;
   public final String colorHexValue;
   public final Context context;
   /**
    * Colour strings, one per cell; buildThumbnails reads the first rows * columns of them by
    * index.
    */
   public final List colors;
   /**
    * Cell rectangles in row-major order; index i lines up with thumbViews index i in onDraw.
    */
   public final ArrayList cellRects;
   public final ArrayList thumbViews;
   public final RectF bounds;
   public final LinearGradient gradient;
   /**
    * Supplies the two colours of the selected item that buildThumbnails reads, and is passed to
    * each thumbnail.
    */
   public IconConfig themeModel;
   /**
    * Null until the first onDraw, then reused on every later draw; nothing in this class clears
    * it.
    */
   public Bitmap cachedBitmap;

   /**
    * Geometry depends on the width and height passed in, not on the later laid-out size, so the
    * two are expected to match.
    */
   public GradientPreview(Launcher context, int width, int height, ArrayList colors, IconConfig themeModel, int rows) {
      super(context);
      this.colors = colors;
      this.themeModel = themeModel;
      this.rows = rows;
      this.columns = 4;
      this.viewWidth = width;
      this.viewHeight = height;
      this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.colorHexValue = Launcher.instance.getThemeColor();
      this.unit = width / 40;
      this.setWillNotDraw(false);
      this.context = context;
      this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.fillPaint.setStrokeWidth(2.0F);
      this.fillPaint.setStyle(Paint.Style.FILL);
      this.fillPaint.setColor(Color.RED);
      this.path = new Path();
      this.cellRects = new ArrayList();
      this.bounds = new RectF(0.0F, 0.0F, (float)width, (float)height);
      // Grid takes 85% of the width with gaps of 5% of it, e.g. width 400, height 600, rows 2:
      // gridWidth 340, gridLeft 30, gap 17, cellSize (340 - 17*5)/4 = 63.75, itemHeight 178, first
      // row y = 422/2 + 17 = 228.
      int gridWidth = width * 85 / 100;
      int gridLeft = (width - gridWidth) / 2;
      float gapRatio = 0.05F;
      float gap = (float)gridWidth * gapRatio;
      float cellSize = ((float)gridWidth - gap * (float)(columns + 1)) / (float)columns;
      int itemHeight = (int)((float)(rows + 1) * gap + (float)rows * cellSize);
      // (height - itemHeight) / 2 is integer division, so an odd remainder shifts the grid up by
      // half a pixel.
      float y = (float)((height - itemHeight) / 2) + gap;

      for(int i = 0; i < rows; ++i) {
         float x = (float)gridLeft + gap;

         for(int j = 0; j < columns; ++j) {
            RectF r = new RectF();
            r.left = x;
            r.top = y;
            x += cellSize;
            r.right = x;
            r.bottom = y + cellSize;
            this.cellRects.add(r);
            x += gap;
         }

         y = y + cellSize + gap;
      }

      // E.g. iconSize 128 and cellSize 64 give scale 0.5 and offset (128 - 64) / 2 = 32.
      this.scale = cellSize / Launcher.instance.iconSize;
      this.offset = (Launcher.instance.iconSize - Launcher.instance.iconSize * this.scale) / 2.0F;
      // thumbViews has to exist before buildThumbnails, which clears and fills it.
      this.thumbViews = new ArrayList();
      this.buildThumbnails();
      // The gradient runs top to bottom over the full height, between two colours built from the
      // theme colour with the prefixes #33 and #66, and mirrors beyond its ends.
      this.gradient = new LinearGradient(0.0F, 0.0F, 0.0F, (float)height, ColorUtil.parseColor(new StringBuilder("#33"), this.colorHexValue), ColorUtil.parseColor(new StringBuilder("#66"), this.colorHexValue), Shader.TileMode.MIRROR);
      // Integer maths, e.g. unit 10 gives cornerOffsetX 25, cornerOffsetY 15, margin 10,
      // doubleMargin 20.
      this.cornerOffsetX = this.unit * 5 / 2;
      this.cornerOffsetY = this.unit * 3 / 2;
      this.margin = this.unit;
      this.doubleMargin = this.margin * 2;


      this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   }

   /**
    * Renders the static frame once: a gradient-filled panel, a thin outline in four broken corner
    * pieces, two rows of six markers on the top and bottom edges, and thicker inner L-brackets.
    */
   private Bitmap getBitmapImg() {
      // Uses the laid-out size; Bitmap.createBitmap throws if either is zero, so this runs only
      // from onDraw after layout.
      Bitmap bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      Paint fill = this.fillPaint;
      fill.setDither(true);
      fill.setShader(this.gradient);
      StringBuilder builder = DrawHelpers.prepareColorBuilder(fill, Paint.Style.FILL, "#");
      // The colour is set after the shader is attached; the shader still sets the colours of the
      // fill.
      ColorUtil.setPaintColor(builder, this.colorHexValue, fill);
      int unit = this.unit;
      // Panel is inset one unit left and right and two units top and bottom, e.g. unit 10, width
      // 400: x from 10 to 390, y from 20 to height - 20.
      float left = (float)unit;
      float top = (float)(unit * 2);
      float right = (float)(this.viewWidth - unit);
      float bottom = (float)(this.viewHeight - unit * 2);
      canvas.drawRect(left, top, right, bottom, fill);
      Paint stroke = this.strokePaint;
      stroke.setStyle(Paint.Style.STROKE);
      stroke.setColor(Color.parseColor("#" + this.colorHexValue));
      stroke.setStrokeWidth(left / 10.0F);
      Path path = this.path;
      path.reset();
      // Each corner piece leaves a gap along the edge, e.g. unit 10: the top-left piece runs from
      // x 60 to 10 and then down to y 160, and the top-right piece runs from x 130 to 390 and down
      // to 90; the bottom pieces mirror them.
      path.moveTo((float)(unit * 6), top);
      path.lineTo(left, top);
      path.lineTo(left, (float)(unit * 16));
      path.moveTo((float)(unit * 13), top);
      path.lineTo(right, top);
      path.lineTo(right, (float)(unit * 9));
      path.moveTo((float)(this.viewWidth - unit * 6), bottom);
      path.lineTo(right, bottom);
      path.lineTo(right, (float)(this.viewHeight - unit * 16));
      path.moveTo((float)(this.viewWidth - unit * 13), bottom);
      path.lineTo(left, bottom);
      path.lineTo(left, (float)(this.viewHeight - unit * 9));
      canvas.drawPath(path, stroke);
      // Markers sit in the top gap at units 7 to 12, and in the mirrored bottom gap measured from
      // the right.
      this.drawCorner((float)(unit * 7), top, unit, canvas);
      this.drawCorner((float)(unit * 8), top, unit, canvas);
      this.drawCorner((float)(unit * 9), top, unit, canvas);
      this.drawCorner((float)(unit * 10), top, unit, canvas);
      this.drawCorner((float)(unit * 11), top, unit, canvas);
      this.drawCorner((float)(unit * 12), top, unit, canvas);
      this.drawCorner((float)(this.viewWidth - unit * 7), bottom, unit, canvas);
      this.drawCorner((float)(this.viewWidth - unit * 8), bottom, unit, canvas);
      this.drawCorner((float)(this.viewWidth - unit * 9), bottom, unit, canvas);
      this.drawCorner((float)(this.viewWidth - unit * 10), bottom, unit, canvas);
      this.drawCorner((float)(this.viewWidth - unit * 11), bottom, unit, canvas);
      this.drawCorner((float)(this.viewWidth - unit * 12), bottom, unit, canvas);
      // drawCorner left strokePaint in FILL style with zero width, so stroke style and colour are
      // set again before the brackets.
      stroke.setStyle(Paint.Style.STROKE);
      // unit / 3 is integer division, e.g. unit 10 gives width 3, and unit below 3 gives a
      // hairline.
      stroke.setStrokeWidth((float)(unit / 3));
      stroke.setColor(Color.parseColor("#" + this.colorHexValue));
      path.reset();
      float marginX = (float)this.margin;
      float cornerBottom = (float)(this.doubleMargin + this.cornerOffsetY);
      float cornerTop = (float)this.doubleMargin;
      float innerX = (float)(this.margin + this.cornerOffsetX);
      // Top-left bracket, e.g. unit 10: from (10, 35) up to (10, 20) and across to (35, 20).
      path.moveTo(marginX, cornerBottom);
      path.lineTo(marginX, cornerTop);
      path.lineTo(innerX, cornerTop);
      canvas.drawPath(path, stroke);
      path.reset();
      int rightEdge = this.viewWidth - this.margin;
      float innerRightX = (float)(rightEdge - this.cornerOffsetX);
      float rightX = (float)rightEdge;
      path.moveTo(innerRightX, cornerTop);
      path.lineTo(rightX, cornerTop);
      path.lineTo(rightX, cornerBottom);
      canvas.drawPath(path, stroke);
      path.reset();
      int bottomEdge = this.viewHeight - this.doubleMargin;
      float lowerY = (float)(bottomEdge - this.cornerOffsetY);
      float bottomY = (float)bottomEdge;
      path.moveTo(rightX, lowerY);
      path.lineTo(rightX, bottomY);
      path.lineTo(innerRightX, bottomY);
      // The bottom-right bracket path is handed to DrawHelper.drawResetMoveTo before the
      // bottom-left bracket begins at (marginX, lowerY).
      DrawHelper.drawResetMoveTo(canvas, path, stroke, marginX, lowerY);
      path.lineTo(marginX, bottomY);
      path.lineTo(innerX, bottomY);
      canvas.drawPath(path, stroke);
      // Paint.reset clears the shader and dither left on the shared fillPaint, and also
      // anti-aliasing, so that flag is turned back on.
      fill.reset();
      fill.setAntiAlias(true);
      return bitmap;
   }

   /**
    * Fills one small closed marker shape just above centerY, using strokePaint switched to FILL in
    * the theme colour; the caller must restore the stroke settings afterwards.
    */
   public final void drawCorner(float centerX, float centerY, int unit, Canvas canvas) {
      // E.g. unit 10 gives step 2 and a shape reaching 4 px above centerY; unit below 5 makes step
      // 0 and the shape collapses.
      int step = unit / 5;
      Paint paint = this.strokePaint;
      paint.setStyle(Paint.Style.FILL);
      paint.setStrokeWidth(0.0F);
      ColorUtil.setPaintColor(new StringBuilder("#"), this.colorHexValue, paint);
      Path path = this.path;
      path.reset();
      float half = (float)step;
      float size = (float)(step * 2);
      float top = centerY - size;
      path.moveTo(centerX - half, top);
      float edgeY = PathRenderer.extendPath(centerX, half, path, top, centerY, size);
      path.lineTo(centerX, edgeY);
      path.lineTo(centerX - size, edgeY);
      path.close();
      canvas.drawPath(path, paint);
   }

   /**
    * Rebuilds one thumbnail view per cell; clearing first keeps repeated calls from appending
    * extra views.
    */
   public final void buildThumbnails() {
      ArrayList thumbViews = this.thumbViews;
      thumbViews.clear();
      float left = this.bounds.left;
      float top = this.bounds.top;
      float right = this.bounds.right;
      float bottom = this.bounds.bottom;
      int[] gradientColors = new int[2];
      IconConfig config = this.themeModel;
      // The selected item needs at least two colour strings, and selectedIndex must be a valid
      // index into items.
      String[] itemColors = config.items.get(config.selectedIndex).colors;
      gradientColors[0] = ColorUtil.parseColor(new StringBuilder("#"), itemColors[0]);
      IconConfig config1 = this.themeModel;
      gradientColors[1] = ColorUtil.parseColor(new StringBuilder("#"), config1.items.get(config1.selectedIndex).colors[1]);
      float[] positions = {0.0F, 1.0F};
      // the gradient built here is not kept
      new LinearGradient(left, top, right, bottom, gradientColors, positions, Shader.TileMode.CLAMP);

      // colors must hold at least rows * columns entries, or get throws IndexOutOfBoundsException.
      for(int i = 0; i < this.rows * this.columns; ++i) {
         thumbViews.add(app.launcher.misc.LauncherUtils.createAppView((String)this.colors.get(i), this.context, this.themeModel));
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.bounds.width();
      // Lazy creation defers the bitmap until getWidth and getHeight are known.
      if (this.cachedBitmap == null) {
         this.cachedBitmap = this.getBitmapImg();
      }

      canvas.drawBitmap(this.cachedBitmap, 0.0F, 0.0F, this.bitmapPaint);

      // save and restore keep each cell's scale and translate from piling onto the next.
      for(int i = 0; i < this.cellRects.size(); ++i) {
         canvas.save();
         float scale = this.scale;
         // Scaling about the cell centre and then translating by left - offset places an
         // icon-sized view inside the cell, e.g. scale 0.5 and offset 32 for a 128 px icon in a 64
         // px cell.
         canvas.scale(scale, scale, ((RectF)this.cellRects.get(i)).centerX(), ((RectF)this.cellRects.get(i)).centerY());
         canvas.translate(((RectF)this.cellRects.get(i)).left - this.offset, ((RectF)this.cellRects.get(i)).top - this.offset);
         ((View)this.thumbViews.get(i)).draw(canvas);
         canvas.restore();
      }

   }
}
