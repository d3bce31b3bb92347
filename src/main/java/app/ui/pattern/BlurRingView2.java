/*
 * Draws a static pattern on a black background by tiling a small arc over an arrow-like motif.
 * Each tile is drawn in layers: a black stroke, a blurred colored stroke and a sharp colored
 * stroke. The constructor picks a two-entry color array and derives every dimension from unit, one
 * hundredth of size. setBrightness replaces the colors and invalidates the view. onDraw reapplies
 * the colors to the reused paints on every tile, so a new palette appears on the next draw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.util.LauncherUtils;
import mathutil.PathRenderer;

import java.util.LinkedList;
import java.util.List;

public final class BlurRingView2 extends BaseColorView {
  /**
   * Shared by maskPaint on every tile; a radius of 5 px with NORMAL blur spreads the colors[0]
   * stroke into a soft glow under the sharp colors[1] stroke.
   */
  public final BlurMaskFilter blurFilter;
  public final RectF arcBounds;
  public final Paint maskPaint;
  /**
   * All geometry scales with this value. For size 1080, unit is 10.8, so arcRadius is 108,
   * arrowWidth 75.6, arrowHeight 64.8, arcInset 21.6 and arrowInset 5.4.
   */
  public final float unit;
  public final Paint strokePaint;
  public final String colorSuffix;
  public final float height;
  public final float size;
  /**
   * Index 0 colors the blurred layer, and index 1 colors the sharp layer and the filled shape.
   * onDraw reads both, so any replacement array needs at least two entries.
   */
  public String[] colors;
  public final Path arrowPath;
  public final float arrowWidth;
  public final float arrowInset;
  public final float arrowHeight;
  public final float arcInset;
  public final float arcRadius;
  public final Paint fillPaint;

  public BlurRingView2(
      int size, int height, int brightness,
      Context context,
      String colorSuffix) {
    super(context);

    this.colorSuffix = colorSuffix;
    // A brightness of -1 together with a suffix selects a custom color: both entries are built
    // from the suffix by the shared helper, with 20 and 15 as its first arguments.
    if ((brightness == -1) && (colorSuffix != null)) {
      this.colors = new String[]{
          com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorSuffix),
          com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), colorSuffix)};
    } else {
      List<String[]> possibleColors = this.getPossibleColorList();
      // Any other brightness is an index into the palette, and out-of-range values fall back to
      // entry 0. For example, brightness 25 against the 20-entry list picks the first pair.
      if ((possibleColors != null) && (brightness >= 0) && (brightness < possibleColors.size())) {
        this.colors = possibleColors.get(brightness);
      } else {
        this.colors = possibleColors.get(0);
      }
    }

    this.size = (float) size;
    this.height = (float) height;
    this.unit = this.size / 100.0F;

    this.blurFilter = new BlurMaskFilter(5.0F, BlurMaskFilter.Blur.NORMAL);
    this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // arcBounds and arrowPath are reused for every tile and every shape in onDraw, so drawing
    // allocates no new geometry objects.
    this.arcBounds = new RectF();
    this.arrowPath = new Path();
    this.arrowWidth = 7.0F * this.unit;
    this.arrowInset = this.unit / 2.0F;
    this.arrowHeight = 6.0F * this.unit;
    this.arcInset = 2.0F * this.unit;
    this.arcRadius = this.unit * 10.0F;
    this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  @Override
  public final void setBrightness(int opacity) {
    // Both entries are rebuilt from the same opacity and the suffix given to the constructor,
    // replacing any palette pair chosen earlier; invalidate schedules onDraw so the new colors
    // show.
    this.colors = new String[]{
        "#" + LauncherUtils.toAlphaHex(opacity) + this.colorSuffix,
        PathRenderer.buildColor(opacity, 5, new StringBuilder("#"), this.colorSuffix)
    };
    this.invalidate();
  }

  @Override
  public int getDefaultBrightness() {
    return 20;
  }
  @Override
  public final void startPreview() {
  }

  @Override
  public List<String[]> getPossibleColorList() {
    List<String[]> list = new LinkedList<>();
    // Each pair uses one RGB value with the alpha prefix 33 for the blurred layer and 26 for the
    // sharp layer, in the #AARRGGBB form that Color.parseColor accepts.
    list.add(new String[]{"#33"+"6e52ec", "#26"+"6e52ec"});
    list.add(new String[]{"#33"+"FF0000", "#26"+"FF0000"});
    list.add(new String[]{"#33"+"FFCD02", "#26"+"FFCD02"});
    list.add(new String[]{"#33"+"0BD318", "#26" + "0BD318"});
    list.add(new String[]{"#33"+"87CEFA", "#26"+"87CEFA"});
    list.add(new String[]{"#33"+"b3ffb3", "#26"+"b3ffb3"});
    list.add(new String[]{"#33"+"C86EDF", "#26"+"C86EDF"});
    list.add(new String[]{"#33"+"808000", "#26"+"808000"});
    list.add(new String[]{"#33"+"F0A30A", "#26"+"F0A30A"});
    list.add(new String[]{"#33"+"A04000", "#26"+"A04000"});
    list.add(new String[]{"#33"+"CCCCCC", "#26"+"CCCCCC"});
    list.add(new String[]{"#33"+"76608A", "#26"+"76608A"});
    list.add(new String[]{"#33"+"87794E", "#26"+"87794E"});
    list.add(new String[]{"#33"+"D80073", "#26"+"D80073"});
    list.add(new String[]{"#33"+"6D8764", "#26"+"6D8764"});
    list.add(new String[]{"#33"+"825A2C", "#26"+"825A2C"});

    list.add(new String[]{"#33" + "4d79ff", "#26" + "4d79ff"});
    list.add(new String[]{"#33" + "ff6600", "#26" + "ff6600"});
    list.add(new String[]{"#33" + "6A00FF", "#26" + "6A00FF"});
    list.add(new String[]{"#33" + "1BA1E2", "#26" + "1BA1E2"});
    return list;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(Color.BLACK);
    // Tile the ring-and-arrow motif over the whole view.
    for (float startHeight = 0.0F; startHeight <= this.height; startHeight += 16.0F * this.unit) {
      // Rows step 16 units and columns step 13 units, both starting at 0 and including their end
      // values. With size 1080 that is 172.8 px down and 140.4 px across, and columns run to twice
      // size, well past the right edge.
      for (float startWidth = 0.0F; startWidth <= this.size * 2.0F; startWidth += 13.0F * this.unit) {
        // The paints are set up again at the top of each tile because the previous tile leaves
        // strokePaint in FILL style with colors[1]. Without this reset, the next arc would be
        // drawn filled and in the wrong color.
        Paint strokePaint = this.strokePaint;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(this.unit);

        Paint fillPaint = this.fillPaint;
        fillPaint.setStyle(Paint.Style.STROKE);
        PathRenderer.applyColorAndWidth(this.colors[1], fillPaint, this.unit);

        Paint maskPaint = this.maskPaint;
        maskPaint.setMaskFilter(this.blurFilter);
        maskPaint.setStyle(Paint.Style.STROKE);
        PathRenderer.applyColorAndWidth(this.colors[0], maskPaint, this.unit);

        RectF arcBounds = this.arcBounds;
        // The box is a square of side 2 * arcRadius centered on the tile origin. Android angles
        // run clockwise from three o'clock, so 230 degrees sweeping 80 traces the upper part of
        // that circle.
        arcBounds.set(
            startWidth - this.arcRadius, startHeight - this.arcRadius, startWidth + this.arcRadius, this.arcRadius + startHeight);
        // The same arc is drawn three times in this order: a black stroke, the blurred colors[0]
        // glow, then colors[1] on top.
        canvas.drawArc(arcBounds, 230.0F, 80.0F, false, strokePaint);
        canvas.drawArc(arcBounds, 230.0F, 80.0F, false, maskPaint);
        canvas.drawArc(arcBounds, 230.0F, 80.0F, false, fillPaint);

        Path path = this.arrowPath;
        // The path is cleared first because it still holds the previous tile's last shape.
        path.reset();
        path.moveTo(startWidth - this.arrowWidth + this.arrowInset,
            PathRenderer.scaleAndOffset(this.unit, 9.0F, startHeight, this.arrowInset));
        // A vertical stroke on the left edge of the arrow box that ends at the row line
        // startHeight.
        path.lineTo(startWidth - this.arrowWidth + this.arrowInset, startHeight);

        arcBounds.set(startWidth - this.arrowWidth + this.arrowInset, startHeight - this.arrowHeight,
            this.arrowWidth + startWidth - this.arrowInset, startHeight + this.arrowHeight);
        // A half ellipse over the top, 2 * (arrowWidth - arrowInset) wide and 2 * arrowHeight
        // tall, sweeping 180 degrees from 180. It begins exactly where the vertical stroke ends.
        path.arcTo(arcBounds, 180.0F, 180.0F, true);
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, maskPaint);
        canvas.drawPath(path, fillPaint);

        // The last shape is filled rather than stroked, in colors[1]. This leaves strokePaint
        // changed for the next tile, which is why its setup repeats at the top of the loop.
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.parseColor(this.colors[1]));

        path.reset();
        // A small filled cap built around a half circle 2 * arcInset wide. Its x values come from
        // PathRenderer.lineToAndOffset, which is also handed the path.
        path.moveTo(startWidth - this.arcInset, startHeight + this.arrowHeight);
        arcBounds.set(
            PathRenderer.lineToAndOffset(startHeight, this.unit, path, startWidth - this.arcInset, startWidth, this.arcInset), startHeight - this.unit, startWidth + this.arcInset, startHeight + this.arcInset);

        path.arcTo(arcBounds, 180.0F, 180.0F, true);
        path.lineTo(PathRenderer.lineToAndOffset(startHeight, this.arrowHeight, path, startWidth + this.arcInset, startWidth, this.arcInset),
            startHeight + this.arrowHeight);
        canvas.drawPath(path, strokePaint);
      }
    }
  }
}
